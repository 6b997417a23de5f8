/*
 * Builds a scrolling list screen. The constructor registers four background images and an exit
 * button (UI id 4) with the shared UI manager, loads sounds, resets the shared scroll offset and
 * schedules AchieveProc. A touch is first offered to the UI manager. A touch that hits no element
 * inside the list area starts a drag, and each move goes to Scroll, which clamps the offset in
 * g_GI and hands it to the parent AchieveScene. Leaving only sets m_iNeedMove; the scene change
 * happens on the next AchieveProc tick, and Scroll and ScrollToTop need the parent to be an
 * AchieveScene.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class AchieveLayer extends MLayerBase {
	
	/**
	 * Scene number to switch to on the next AchieveProc tick, or -1 when no switch is pending.
	 */
	int m_iNeedMove;
	/**
	 * True while a drag that began inside the list area is in progress.
	 */
	boolean m_bScroll;
	/**
	 * Y of the last handled touch point, measured from the top of the screen, used to compute each
	 * move's delta.
	 */
	int m_iScrollStartY;
	
	public AchieveLayer()
	{
		isTouchEnabled_ = true;
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("achieve.plist");
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240.0f, 160.0f, -1, "achieve_bg_01.png", "" ,"",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240.0f, 160.0f, -1, "achieve_bg_02.png", "" ,"",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240.0f, 160.0f, -1, "achieve_bg_03.png", "" ,"",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240.0f, 160.0f, -1, "achieve_bg_04.png", "" ,"",this);
		// Kind 1 with up and down images makes this a button; its id 4 is the one TouchEndUIProc
		// and onMyHardKeyPressed act on.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 1, 240.0f, 160.0f, -1, "achieve_exit_up.png", "achieve_exit_down.png" ,"",this);
		
		// 공통사운드 (5:로그인,6:로비,7:게임,8:결과,9:UI반응,10:MENU화면)
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(10);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		
		m_iNeedMove = -1;
		m_bScroll = false;
		m_iScrollStartY = 0;
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		// The maximum is unscaled; Scroll multiplies it by fScreenScaleH before clamping.
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve = 1728;
		
		// From here AchieveProc runs each tick, updating sound and carrying out the deferred scene
		// change.
		schedule("AchieveProc");
	}
	
	@Override
	public void deallocForce()
	{
		// The base teardown runs first, then the shared managers this constructor filled are
		// cleared.
		super.deallocForce();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	
	public void dealloc()
	{
	}
	
	@Override
	public boolean onMyHardKeyPressed()
	{
		// The hardware key takes the same path as releasing the exit button.
		TouchEndUIProc(4);
		
		return true;
	}	
	
	public void AchieveProc(float dt)
	{
		// Once m_bAfterDeallocForce is set, no sound update or scene change is done.
		if(m_bAfterDeallocForce==false)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.Process(dt);
			
			if(m_iNeedMove>=0)
			{
				AppDelegate.sharedAppDelegate().ProcBeforeReplace(); 
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
			    // Resetting to -1 keeps the switch from repeating on later ticks.
			    m_iNeedMove = -1;
			}			
		}
	}	
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		boolean lc_bProc = false;
		int lc_iRet;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)location.x, (int)location.y, this);
			// The first element returning a non-negative id takes the touch and ends the loop, so
			// only one element reacts and no drag starts.
			if(lc_iRet>=0)
			{
				TouchBeginUIProc(lc_iRet);
				lc_bProc = true;
				break;
			}
		}
		
		if(lc_bProc==false)
		{
			int lc_iX = (int)location.x;
			// Y is flipped with fScreenH so it grows downward; a touch at x 100, flipped y 120
			// lies inside the 15..465 by 60..300 list area and starts a drag.
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-location.y);
			
			if(lc_iX>=15 && lc_iX<=465 && lc_iY>=60 && lc_iY<=300)	
			{
				m_bScroll = true;
				m_iScrollStartY = lc_iY;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int lc_iRet;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)location.x, (int)location.y, this);
			// Unlike the begin handler, every element is checked here, so more than one release
			// can fire.
			if(lc_iRet>=0) TouchEndUIProc(lc_iRet);
		}
		
		int lc_iState;
		UIInfo lc_pUI = null;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{	
			lc_iState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			
			// A button still held down is set back to state 0, so a press that slid off it is not
			// left drawn pressed.
			if(lc_iState==1)
			{ // Down 이면
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI!=null)
				{
					if(lc_pUI.GetKind()==1)
					{ // 버튼이면
						lc_pUI.ChangeState(0);
					}
				}
			}				
		}	
		
		// Releasing anywhere ends the drag.
		if(m_bScroll) m_bScroll = false;
		
		return false;
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-location.y);
		
		if(m_bScroll) Scroll(lc_iY);
		
		return false;
	}	
	
	public void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	public void TouchEndUIProc(int p_iUIID)
	{
		// Only the exit button (id 4) has an action; the target is 1 when iLastLayer is 1 and 4
		// otherwise.
		switch(p_iUIID)
		{
		case 4 : 
			if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer==1)
			{
				m_iNeedMove = 1;
			}
			else
			{
				m_iNeedMove = 4; 
			}
			break;
		}
	}
	
	public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
	{
		// The sprite shows the given rectangle of the image and keeps its default anchor, so the
		// position names its center.
		CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
		this.addChild(lc_sSp,p_iZ);
		
		return lc_sSp;
	}
	
	public CCSprite RscToSpriteA2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		// With this anchor the position names the sprite's top-left corner instead of its center.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f)); // 좌상단
		lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
		this.addChild(lc_sSp,p_iZ);
		
		return lc_sSp;
	}
	
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// The frame's rectangle comes from the cache filled by addSpriteFrames in the constructor
		// and is passed on as the source rectangle.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);			
		return this.RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);			
		return this.RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	public void Scroll(int p_iY)
	{
		int lc_iMoved;

		// Example: the drag started at y 100 and now reads 80, so the delta is -20, the offset
		// grows by 20 and the next move is measured from 80.
		lc_iMoved = p_iY-m_iScrollStartY; 
		m_iScrollStartY = p_iY;
	
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve -= lc_iMoved;

		// The offset is clamped to 0..(int)(iScrollMaxAchieve*fScreenScaleH); with a max of 1728
		// and a scale of 1.0 the ceiling is 1728.
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve<0) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve>(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH)) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = (int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxAchieve*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
		
		AchieveScene lc_pParent = (AchieveScene)this.getParent();
		lc_pParent.ScrollAchieve(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve);
	}
	
	public void ScrollToTop()
	{
		// Resets the shared offset and moves the scroll layer back in one step, with no clamping
		// needed.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve = 0;
		
		AchieveScene lc_pParent = (AchieveScene)this.getParent();
		lc_pParent.ScrollAchieve(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYAchieve);
	}
}
