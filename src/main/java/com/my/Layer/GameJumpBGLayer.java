/*
 * Builds and scrolls one background layer made of up to two sprites cut from sprite-sheet frames.
 * A scene creates the layer and calls one of two init methods. InitBG, used for jump play, makes
 * two side-by-side copies 512 units apart and scrolls them in a repeating way. InitBGForNormal
 * makes one sprite chosen from the stage number and scrolls it plainly. After that, ScrollLayer is
 * called each time the view moves, and each layer multiplies the offset by its own factor, so
 * stacked layers move at different speeds. ReloadBGForNormal swaps the single sprite for another
 * background index, SetOpacity fades whatever sprites exist, and deallocForce removes them.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

//-----------------------------------------------------------------------------
//----- 게임 배경화면 보여주기
//-----------------------------------------------------------------------------

// 1. 배경이미지 갖고있음.
// 2. 터치 이벤트는 여기서 처리하지 않음


public class GameJumpBGLayer extends MLayerBase {

	//-----------------------------------
	//--- variable
	//-----------------------------------
	int m_iScrollMode;		//(0: 점프용 반복 스크롤, 1: 일반)
	/**
	 * Sprites owned by this layer. InitBG fills both slots, but the normal-play init and the
	 * reload fill only slot 0, so slot 1 can stay null and callers null-check it.
	 */
	public CCSprite[] m_SpData = new CCSprite[2];
	/**
	 * Factor applied to every scroll offset: 1.0 follows the input exactly, and 0.0 pins the layer
	 * at x = 0.
	 */
	float m_fMultiScroll;

	//-----------------------------------
	//--- method
	//-----------------------------------
	public GameJumpBGLayer(){

		//구성
		isTouchEnabled_ = true;

		// A default of 1.0 keeps ScrollLayer usable before either init method sets a real factor.
		m_fMultiScroll = 1.0f;

		for(int lc_i = 0; lc_i < 2; lc_i++){ m_SpData[ lc_i ] = null; }


		//-- schedule
		schedule("GameJumpBGProc");
	}

	@Override
	public void deallocForce()
	{
		// Base cleanup runs first; then each sprite that was created is detached with cleanup, and
		// null slots are skipped.
		super.deallocForce();

		//강제로 지워야 하는것...
		for(int lc_i = 0; lc_i < 2; lc_i++){ if( m_SpData[ lc_i ] != null ){ removeChild( m_SpData[lc_i] , true ); } }
	}

	public void dealloc()
	{
	}

// 하드키 눌림
    @Override
    public boolean onMyHardKeyPressed()
    {

    	return false;
    }

	@Override
	public boolean ccTouchesBegan(MotionEvent event) { return false; }
	@Override
	public boolean ccTouchesEnded(MotionEvent event) { return false; }


	//------------------------------------------
	//---- 스케줄 처리
	//------------------------------------------

	public void GameJumpBGProc( float dt )
	{
		// Ticks that arrive after forced cleanup end here; the next check also skips ticks during
		// a memory warning, a pause or game step 5.
		if(m_bAfterDeallocForce) return;

		if(AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning ||
			AppDelegate.sharedAppDelegate().g_GI.bPause ||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ) return;


	}








	//====================================
	// 지원 함수
	//====================================

	//--- 래핑된 스프라이트2 생성함수(이미지이름, 리소스 좌표x, 리소스 좌표y, 리소스 가로, 세로, 배치좌표X, 배치좌표Y, SP내z)
	CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ){

		// The rect cuts a region out of the named image. The sprite keeps the default center
		// anchor, so the given point is its middle, and it is attached to this layer at depth
		// p_iZ.
		CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
		this.addChild(lc_sSp,p_iZ);

		return lc_sSp;
	}
	//--- 래핑된 스프라이트2 생성함수(왼쪽 위 기준점)
	CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ){

		CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		// Anchor (0,1) makes the given position the sprite's top-left corner instead of its
		// center.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0,1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
		this.addChild(lc_sSp,p_iZ);

		return lc_sSp;
	}

	//--- 프레임을 이용한 스프라이트2 생성함수(이미지이름, 프레임이름, 배치X, 배치Y, Z)
	CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ){

		// The frame must already be in the shared cache, which is why the init methods load the
		// plist before calling this. Only the frame's rect is used, and it is cut from p_Filename.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	//--- 프레임을 이용한 스프라이트2 생성함수(왼쪽 위 기준점)
	CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ){

		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}


	//레이어를 숨긴다
	void HideLayer(){
		// Only visibility changes; the sprites and the scroll position stay, so setVisible(true)
		// brings the layer back as it was.
		setVisible(false);
	}

	//배경을 옆으로 스크롤
	void ScrollLayer( float p_fX ){

		//p_fX 스크롤 X(좌)

		//lc_fX에 배율과 스크린배율 적용.
		float lc_fX = (float)(m_fMultiScroll * p_fX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

		//반복 스크롤 모드
		if( m_iScrollMode == 0 )
		{
			//(512-layer가 화면을 벗어난 경우는 안그려지게..)
			while( lc_fX < -(float)(512 * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ){ lc_fX += (float)(512 * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW); }
		}

		// The offset is the input times this layer's factor times the screen width scale. In
		// repeat mode, any offset left of -512 scaled units is shifted right by 512 scaled units
		// until it no longer is; with scale 1, factor 0.75 and p_fX -1000, the offset -750 becomes
		// -238. Positive offsets, and any offset in mode 1, are applied unchanged.
		setPosition(CGPoint.ccp(lc_fX,0));
	}

	//--------------------------------------
	//--- 배경 이미지 생성함수
	//--------------------------------------
	void InitBG(int p_iMode, float p_fVal)
	{

		//스크롤 모드 설정
		m_iScrollMode = 0;
		// InitBG always selects repeating scroll mode; p_fVal is the parallax factor.
		m_fMultiScroll = p_fVal;

		// Loads the sheet's frames so the frame lookups below succeed; all three modes share this
		// one sheet.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dash_bg_01.plist");
		String lc_pStringImg = "dash_bg_01.png";

		// Each mode places two copies of the same frame at x 0 and 512, so a 512-wide shift in
		// ScrollLayer lines the second copy up where the first was. Only the frame and the drop
		// from the screen top (109, 17 or 0) differ between modes.
		if( p_iMode == 0)
		{
			//[왼쪽]
			m_SpData[0] = RscToSpriteFromFrame2(lc_pStringImg, "dash_bg_01_a.png",  0,				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-109, -1);
			// The anchor is changed after placement, so the stored position becomes the top-left
			// corner and the image hangs down from the given height.
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
			//[오른쪽]
			m_SpData[1] = RscToSpriteFromFrame2(lc_pStringImg, "dash_bg_01_a.png",	 512,			(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-109, -1);
			m_SpData[1].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}

		else if( p_iMode == 1)
		{
			//[왼쪽]
			m_SpData[0] = RscToSpriteFromFrame2(lc_pStringImg, "dash_bg_01_b.png",  0,				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-17, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) ); 			//왼쪽 위 기준점
			//[오른쪽]
			m_SpData[1] = RscToSpriteFromFrame2(lc_pStringImg, "dash_bg_01_b.png",	 512,			(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-17, -1);
			m_SpData[1].setAnchorPoint(CGPoint.ccp(0, 1) ); 			//왼쪽 위 기준점
		}

		else{
			//[왼쪽]
			m_SpData[0] = RscToSpriteFromFrame2(lc_pStringImg, "dash_bg_01_c.png",  0,				(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) ); 			//왼쪽 위 기준점
			//[오른쪽]
			m_SpData[1] = RscToSpriteFromFrame2(lc_pStringImg, "dash_bg_01_c.png",	 512,			(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, -1);
			m_SpData[1].setAnchorPoint(CGPoint.ccp(0, 1) ); 			//왼쪽 위 기준점
		}
	}

	//--------------------------------------
	//--- 배경 이미지 생성함수(보통 퀘스트 등)
	//--------------------------------------
	public void InitBGForNormal(int p_iMode, float p_fVal)
	{
		//스크롤 모드 설정
		m_iScrollMode = 1;
		// Plain scroll mode: ScrollLayer does no wrapping, so the single sprite simply slides.
		m_fMultiScroll = p_fVal;

		int lc_iBGNum = 0;

		// Play kind 5 always uses background 0. Otherwise every 12 stages move to the next index,
		// capped at 9; for example, stage 30 gives 2 and stage 120 gives 9.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) { lc_iBGNum = 0; }

		else
		{
			if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 12) { lc_iBGNum = 0; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 24) { lc_iBGNum = 1; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 36) { lc_iBGNum = 2; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 48) { lc_iBGNum = 3; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 60) { lc_iBGNum = 4; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 72) { lc_iBGNum = 5; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 84) { lc_iBGNum = 6; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 96) { lc_iBGNum = 7; }
			else if (AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <= 108) { lc_iBGNum = 8; }
			else { lc_iBGNum = 9; }
		}

		//저사양 기기는 별도 리소스 사용
		String lc_pnsPlistBg01;
		String lc_pnsImgBg01;
		// Low-CPU devices load the "_l" sheet and image for the same index, for example
		// background_02_l.plist instead of background_02.plist.
		if( AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel ){
			lc_pnsPlistBg01 = String.format("background_%02d_l.plist", lc_iBGNum);
			lc_pnsImgBg01 = String.format("background_%02d_l.png", lc_iBGNum);
		}else{
			lc_pnsPlistBg01 = String.format("background_%02d.plist", lc_iBGNum);
			lc_pnsImgBg01 = String.format("background_%02d.png", lc_iBGNum);
		}

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
		String lc_pStringBg01;


		//0이면 제일 위에 있는 것:
		if( p_iMode == 0)
		{
			// The mode picks the frame suffix a, b or c. Only slot 0 is created here; slot 1 is
			// left untouched.
			lc_pStringBg01 = String.format("background_%02d_a.png", lc_iBGNum);
			m_SpData[0] = RscToSpriteFromFrame2(lc_pnsImgBg01, lc_pStringBg01,  0,	(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}
		else if( p_iMode == 1)
		{
			lc_pStringBg01 = String.format("background_%02d_b.png", lc_iBGNum);

			int p_iY = 0;

			// Mode-1 frames of backgrounds 4 and 5 hang 54 units below the top, and background 8
			// hangs 17 below; all other frames start at the top edge.
			if( lc_iBGNum == 4 || lc_iBGNum == 5 ){ p_iY = 54; }
			else if( lc_iBGNum == 8 ){ p_iY = 17; }

			m_SpData[0] = RscToSpriteFromFrame2(lc_pnsImgBg01, lc_pStringBg01,  0,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-p_iY, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}
		else
		{
			lc_pStringBg01 = String.format("background_%02d_c.png", lc_iBGNum);
			m_SpData[0] = RscToSpriteFromFrame2(lc_pnsImgBg01, lc_pStringBg01,  0,	(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}
	}

	//--------------------------------------
	//--- 배경 이미지 생성 후 재생성(바꾸기) 함수(보통 퀘스트 등)
	//--------------------------------------
	public void ReloadBGForNormal(int p_iMode, int p_iBGNum)
	{
		// Slot 0 is expected to hold a sprite from an earlier init, because it is removed before
		// the new one is built. Unlike InitBGForNormal, the index is used as given rather than
		// derived from the stage, and the scroll mode and factor set at init are kept.
		int lc_iBGNum = p_iBGNum;

		//기존에 있던 것 지워준다 (한개만 사용하므로 0번만 지운다)
		removeChild( m_SpData[0], true );		//지워

		//저사양 기기는 별도 리소스 사용
		String lc_pnsPlistBg01;
		String lc_pnsImgBg01;
		if( AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel ){
			lc_pnsPlistBg01 = String.format("background_%02d_l.plist", lc_iBGNum);
			lc_pnsImgBg01 = String.format("background_%02d_l.png", lc_iBGNum);
		}else{
			lc_pnsPlistBg01 = String.format("background_%02d.plist", lc_iBGNum);
			lc_pnsImgBg01 = String.format("background_%02d.png", lc_iBGNum);
		}

		// Loads the chosen sheet before the frame lookup; the rest mirrors InitBGForNormal,
		// including the mode-1 offsets for indices 4, 5 and 8.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_pnsPlistBg01);
		String lc_pStringBg01;


		//0이면 제일 위에 있는 것:
		if( p_iMode == 0)
		{
			lc_pStringBg01 = String.format("background_%02d_a.png", lc_iBGNum);
			m_SpData[0] = RscToSpriteFromFrame2(lc_pnsImgBg01, lc_pStringBg01,  0,	(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}
		else if( p_iMode == 1)
		{
			lc_pStringBg01 = String.format("background_%02d_b.png", lc_iBGNum);

			int p_iY = 0;

			if( lc_iBGNum == 4 || lc_iBGNum == 5 ){ p_iY = 54; }
			else if( lc_iBGNum == 8 ){ p_iY = 17; }

			m_SpData[0] = RscToSpriteFromFrame2(lc_pnsImgBg01, lc_pStringBg01,  0,		(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-p_iY, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}
		else
		{
			lc_pStringBg01 = String.format("background_%02d_c.png", lc_iBGNum);
			m_SpData[0] = RscToSpriteFromFrame2(lc_pnsImgBg01, lc_pStringBg01,  0,	(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, -1);
			m_SpData[0].setAnchorPoint(CGPoint.ccp(0, 1) );			//왼쪽 위 기준점
		}
	}

	//투명도 설정
	public void SetOpacity(int p_Opacity){

		// The null checks cover slot 1, which only InitBG fills, and slot 0 before any init has
		// run.
		if( m_SpData[0] != null ){ m_SpData[0].setOpacity(p_Opacity); }
		if( m_SpData[1] != null ){ m_SpData[1].setOpacity(p_Opacity); }
	}
}
