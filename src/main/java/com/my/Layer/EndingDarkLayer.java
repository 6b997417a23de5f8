/*
 * Runs the dark ending scene: the constructor loads sprite sheets, registers UI elements 0–31,
 * caches animation slots 0–7, creates the backdrop and ending characters, the hero and a mace
 * object, and then schedules EndingDarkProc. Each frame EndingDarkProc processes sound, characters
 * and ZombieProc, runs one step of the m_iCurProc sequence, and then calls GalrovioProc. The steps
 * and GalrovioProc share the UI manager's IDs and the animation manager's slot numbers, so both
 * sides must agree on these numbers. ZombieProc and outside code coordinate through the shared
 * g_GI.bDDEndingNeedKill flag. deallocForce queues every character and object for removal and
 * resets the UI, animation and sound managers.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * Dark ending scene. The constructor builds every element up front under fixed UI and character
 * IDs. EndingDarkProc then steps m_iCurProc through 0–25, showing and fading those IDs.
 * GalrovioProc meanwhile animates the title backdrop: wind, clouds, sky scroll and lightning.
 * Throughout, ChangeStateByID(id, 0) comes before a fade-in and ChangeStateByID(id, 2) after a
 * fade-out.
 */
public class EndingDarkLayer extends MLayerBase {
	/**
	 * Random wait in whole seconds before the next random gust. Wind mode 4 draws it as
	 * (int)(random*10000)%4+3, which gives 3 to 6.
	 */
	float m_fTickWindNext;
	int m_iReservedCnt;
	float m_fWaitTime;
	/**
	 * Current step of EndingDarkProc. Steps run 0–25, and the value is set to 100 once the scene
	 * has been replaced.
	 */
	int m_iCurProc;
	/**
	 * Seconds spent in the current step. It is exactly 0 only on a step's first frame, which is
	 * what the m_fCurTick == 0f setup checks rely on.
	 */
	float m_fCurTick;
	/**
	 * Subtracted from the touch x before UI hit tests. The constructor sets it to 0.
	 */
	float m_fScrollX;
	/**
	 * Multiplier applied to t for the GalrovioProc timers. At 1 they advance in real time.
	 */
	float m_fTickMul;
	
	/**
	 * Backdrop mode. A negative value resets the wind, cloud and lightning sub-modes. Modes 0–3
	 * are timed intro stages, and mode 4 snaps to the final layout and moves on to 5. Mode 5
	 * matches no branch, so only the timer advances.
	 */
	int m_iModeGalrovio;
	float m_fTickGalrovio;
	/**
	 * Wind mode: 0–3 play the fixed gusts, 4 draws a random wait, and 5 waits for it and then
	 * plays a random gust.
	 */
	int m_iModeWind;
	float m_fTickWind;
	/**
	 * Cloud mode: 0 is a 4 s cloud slide, 1 hides the clouds and waits for backdrop mode 3 or
	 * later, and 2 is the endless sky scroll.
	 */
	int m_iModeCloud;
	float m_fTickCloud;
	
	/**
	 * Lightning mode: 0 leaves the flashes off, 1–6 form the flash cycle, and any other value
	 * freezes it.
	 */
	int m_iModeLightning;
	float m_fTickLightning;
	
	/**
	 * Sound handles returned by LoadSound. Step 0 plays m_iSnd03, step 2 plays m_iSnd04, and step
	 * 5 plays m_iSnd05.
	 */
	int m_iSnd02;
	int m_iSnd03;
	int m_iSnd04;
	int m_iSnd05;
	
	/**
	 * Character IDs drawn from g_GI.iIDCount when the characters are created. They are used later
	 * to look the characters up again in m_pCharManager.
	 */
	int m_iIDBack;
	int m_iIDGalrovio;
	int m_iIDDarkdog;
	int m_iIDEnd;
	int m_iIDDark;
	int m_iIDZombie;
	
	/**
	 * Gate for ZombieProc. It is set when step 14 ends and cleared in steps 23 and 25.
	 */
	boolean m_bNeedZombie;
	/**
	 * Time accumulated while waiting to spawn the next zombie. It is reset after each spawn and
	 * after each kill.
	 */
	float m_fTickZombie;
	public EndingDarkLayer(){
		isTouchEnabled_ = true;
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "opening.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "opening_ending_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "opening_ending_02.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "opening_ending_03.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "opening_ending_04.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "manto_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "manto_02.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_darkdog.plist" );
		
		
		// iLanguageKind 1, 3 and 4 each load their own text sheets. Any other value, including 0
		// and 2, falls back to the _eng sheets.
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind ){
		case 1:
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_darkdog_txt_kor.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_msg_kor.plist" );
			break;
		case 3:
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_darkdog_txt_jp.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_msg_jp.plist" );
			break;
		case 4:
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_darkdog_txt_ch.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_msg_ch.plist" );
			break;
		default:
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_darkdog_txt_eng.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ending_msg_eng.plist" );
			break;
		}
		
		// IDs 0–6 hold the ending effects: castle, two explosion layers, two messages, the end
		// title and a stretched tomb layer used for fades.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, 94f, "ed_castle.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 0, -200f, -100f, 300f, "ed_eft_boom.png", "", "", this );
		// Message layers 3–5 and the explosion layers are added once here. Steps 2, 5, 23 and 24
		// bring them into state 0 with opacity 0 and then fade them in.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 0, 240f, 160f, 301f, "ed_eft_boom.png", "", "", this );
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind ){
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 0, 240f, 160f, 301f, "ed_msg_peace.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 0, 240f, 160f, 252+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_thanks.png", "", "", this );
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 0, 240f, 160f, 301f, "ed_msg_peace_jp.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 0, 240f, 160f, 252+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_thanks_jp.png", "", "", this );
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 0, 240f, 160f, 301f, "ed_msg_peace_ch.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 0, 240f, 160f, 252+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_thanks_ch.png", "", "", this );
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 0, 240f, 160f, 301f, "ed_msg_peace_eng.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 0, 240f, 160f, 252+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_thanks_eng.png", "", "", this );
			break;
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 5, 0, 240f, 160f, 252+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_the_end.png", "", "", this );
		// ID 6 is placed at y = -1710 + fScreenH and is later stretched, so it covers the screen
		// as a fade layer. Step 0 fades it out and step 6 fades it back in.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 6, 0, -10f, -1710+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 301f, "ed_tomb.png", "", "", this );
		
		// The explosion glow (ID 1) is scaled up 7 times. Step 2 raises its opacity to 180 and
		// then sets 255, and step 4 fades it out.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 1, 7f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 6, CGPoint.ccp( 0.5f, 0.5f ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 6, 10f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 6, 20f );
		// Puts IDs 0–6 into state 2 first. The next call brings only ID 6 back to state 0, so the
		// fade layer is up when step 0 starts fading it out.
		for( int lc_i=0; lc_i<=6; lc_i++ ){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
		
		// IDs 7–25 rebuild the title backdrop, which GalrovioProc animates for the whole scene.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 0, 240f, 160f, -1f, "title_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 8, 0, 240f, 160f, 95f, "title_sky_02.png", "", "", this );
		// The second sky copy sits at x = 720, 480 to the right of the first. Cloud mode 2 slides
		// both left by up to 480, so the second copy covers the gap the first leaves.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 9, 0, 720f, 160f, 95f, "title_sky_02.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 10, 0, 240f, 160f, 95f, "title_volcano_cloud.png", "", "", this );
		// The second cloud copy sits at x = -240 for the same reason, because cloud mode 2 scrolls
		// the clouds to the right.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 11, 0, -240f, 160f, 95f, "title_volcano_cloud.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 0, 240f, 160f, 102f, "title_mountain_00.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 0, 240f, 160f, 98f, "title_mountain_01.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 0, 240f, 160f, 102f, "title_manto_stand_0001.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 0, 240f, 160f, 95f, "title_volcano.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 0, 240f, 160f, 95f, "title_dark_cloud_00.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 0, 240f, 160f, 95f, "title_dark_cloud2_00.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 0, 240f, 160f, 101f, "title_wind_00_00.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 0, 240f, 160f, 101f, "title_wind_01_00.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 0, 240f, 160f, 101f, "title_wind_02_00.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 21, 0, 240f, 160f, 97f, "title_cloud_01.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 22, 0, 240f, 160f, 103f, "title_cloud_01.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 23, 0, 240f, 160f, 100f, "title_lightning_00.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 24, 0, 280f, 140f, 100f, "title_lightning_00.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 25, 0, 330f, 153f, 100f, "title_lightning_00.png", "", "", this );
		
		// Stretches the back image 70 times on x. The sky, cloud, volcano and dark cloud layers
		// start transparent, and backdrop mode 4 sets them to 255 on the first GalrovioProc call.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 7, 70f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 8, 0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 15, 0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 16, 0f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 17, 0f );
		
		// These are the start points of the mode 1 mountain slide. Mode 4 overwrites them at once
		// with the end points (91,160) and (461,160).
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 12, 262f, 242f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 13, 11f, 270f );
		
		// Clouds 21 and 22 start at (400,160). Because cloud mode starts at 1, they go to state 2
		// on the first GalrovioProc call.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 21, 400f, 160f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 22, 400f, 160f );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 21, 180f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 22, 210f );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 22, 1.5f );
		
		// Slots 0–7 are fetched by number with GetAniInfo below and in GalrovioProc. The numbers
		// here must match those calls.
		AppDelegate.sharedAppDelegate().CacheAni( 0, 0, 5, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f );
		AppDelegate.sharedAppDelegate().CacheAni( 1, 0, 2, "title_lightning_%02d.png", "title_lightning", 0.06666667f );
		AppDelegate.sharedAppDelegate().CacheAni( 2, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f );
		// Slots 3–5 are paired with UI 18–20 by offset in GalrovioProc, so keep this order. A frame
		// time of 0.0666667 is 1/15 s, and 0.0333 is 1/30 s.
		AppDelegate.sharedAppDelegate().CacheAni( 3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 0.06666667f );
		AppDelegate.sharedAppDelegate().CacheAni( 4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 0.06666667f );
		AppDelegate.sharedAppDelegate().CacheAni( 5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 0.06666667f );
		
		// Slot 6 is run on UI 14 in backdrop mode 1, and slot 7 is run on UI 14 here and in mode
		// 4.
		AppDelegate.sharedAppDelegate().CacheAni( 6, 1, 30, "title_manto_action_00%02d.png", "title_ddog_action", 0.033333335f );
		AppDelegate.sharedAppDelegate().CacheAni( 7, 1, 30, "title_manto_stand_00%02d.png", "title_ddog_stand", 0.033333335f );
		
		// Each lightning sprite gets additive blending and an endless loop of slot 1 before it is
		// put into state 2. The loop keeps running while GalrovioProc switches the sprite between
		// states 0 and 2.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 23 );
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 23 );
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 1 );
		if( pAI != null ){
			lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 24 );
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 24 );
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 1 );
		if( pAI != null ){
			lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID( 25 );
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 25 );
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 1 );
		if( pAI != null ){
			lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
		
		// The three wind sprites start in state 2. Each gust in GalrovioProc runs its animation on
		// them once.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 18, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 19, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 20, 2 );
		
		// Step, tick and mode counters start at zero. The two lines below then override the
		// backdrop and cloud modes.
		m_iReservedCnt = 0;
		m_fWaitTime = 0f;
		m_iCurProc = 0;
		m_fCurTick = 0f;
		m_fScrollX = 0f;
		m_fTickMul = 1f;
		
		m_iModeGalrovio = 0;
		m_fTickGalrovio = 0f;
		m_iModeWind = 0;
		m_fTickWind = 0f;
		m_iModeCloud = 0;
		m_fTickCloud = 0f;
		
		m_iModeLightning = 0;
		m_fTickLightning = 0f;
		
		// Starting at Galrovio mode 4 and cloud mode 1 puts the title backdrop in its final layout
		// from the first frame.
		m_iModeGalrovio = 4;
		m_iModeCloud = 1;
		
		// The music is loaded and paused here. Step 7 starts it with BGMPlay(true).
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound( 92 );
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound( 93 );
		m_iSnd04 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound( 94 );
		m_iSnd05 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound( 9 );
		
		// Each scripted character follows the same pattern: it is initialized, added to the list
		// that GetCharInfo(id, true) searches, given the next shared g_GI.iIDCount value, loaded
		// from its mce/mae pair and put into state 44.
		CharInfo lc_pCIW = new CharInfo();
		lc_pCIW.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo( lc_pCIW, true );
		lc_pCIW.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCIW.m_dwKind = 16777216L;
		lc_pCIW.m_dwKindCur = lc_pCIW.m_dwKind;
		lc_pCIW.LoadMCE( "title_wood.mce", 102f, this );
		lc_pCIW.LoadMAE( "title_wood.mae" );
		// GalrovioProc modes 0 and 1 change this character's part animation through this ID.
		m_iIDBack = lc_pCIW.m_iID;
		lc_pCIW.ChangeState( 44 );
		lc_pCIW.SetPos( -88f, -88f, lc_pCIW.m_vPos.z );
		lc_pCIW.PartAniChange( 2, true, -1 );
		lc_pCIW.PartAniProc( 0.01f );
		
		CharInfo lc_pCIP = new CharInfo();
		lc_pCIP.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo( lc_pCIP, true );
		lc_pCIP.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCIP.m_dwKind = 16777216L;
		lc_pCIP.m_dwKindCur = lc_pCIP.m_dwKind;
		lc_pCIP.LoadMCE( "title_galrovio.mce", 102f, this );
		lc_pCIP.LoadMAE( "title_galrovio.mae" );
		m_iIDGalrovio = lc_pCIP.m_iID;
		lc_pCIP.ChangeState( 44 );
		lc_pCIP.PartAniChange( 0, true, -1 );
		lc_pCIP.Scale( 0.5f );
		lc_pCIP.SetPos( -300f, 23f, lc_pCIP.m_vPos.z );
		lc_pCIP.PartAniProc( 0.01f );
		
		CharInfo lc_pCID = new CharInfo();
		lc_pCID.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo( lc_pCID, true );
		lc_pCID.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCID.m_dwKind = 16777216L;
		lc_pCID.m_dwKindCur = lc_pCID.m_dwKind;
		lc_pCID.LoadMCE( "title_darkdog.mce", 102f, this );
		lc_pCID.LoadMAE( "title_darkdog.mae" );
		m_iIDDarkdog = lc_pCID.m_iID;
		lc_pCID.ChangeState( 44 );
		lc_pCID.PartAniChange( 0, true, -1 );
		lc_pCID.Scale( 0.5f );
		// Darkdog starts at (128,23). Mode 1 slides it by up to (171,82), which ends at (-43,-59),
		// the same point that mode 4 sets directly.
		lc_pCID.SetPos( 128f, 23f, lc_pCID.m_vPos.z );
		lc_pCID.PartAniProc( 0.01f );
		
		// UI 14 is shown at half scale with the looping slot 7 animation. It starts at (240,113),
		// and subtracting the mode 1 slide (171,82) gives the mode 4 position (69,31).
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 14, 0 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 240f, 113f );
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 14 );
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 7 );
		if( lc_pUI != null && pAI != null ){
			lc_pUI.m_pSpUp.setScale( 0.5f );
			
			lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
		}

		// The ending character uses a draw value of 200 + fScreenH. Steps 7 and 14 look it up by
		// m_iIDEnd and switch its part animation to 0 and then 1.
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo( lc_pCI, true );
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 16777216L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.LoadMCE( "d_ending.mce", 200 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, this );
		lc_pCI.LoadMAE( "d_ending.mae" );
		m_iIDEnd = lc_pCI.m_iID;
		lc_pCI.ChangeState( 44 );
		
		// Messages 26–29 are shown one after another by steps 8–10, 11–13, 15–17 and 18–20.
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind ){
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 26, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_01.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 27, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_02.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 28, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_03.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 29, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_04.png", "", "", this );
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 26, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_01_jp.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 27, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_02_jp.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 28, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_03_jp.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 29, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_04_jp.png", "", "", this );
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 26, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_01_ch.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 27, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_02_ch.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 28, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_03_ch.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 29, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_04_ch.png", "", "", this );
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 26, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_01_eng.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 27, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_02_eng.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 28, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_03_eng.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 29, 0, 240f, 160f, 200+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_msg_darkdog_04_eng.png", "", "", this );
			break;
		}
		// All four messages start transparent and in state 2, so each step's fade-in begins from
		// opacity 0.
		for( int lc_i=26; lc_i<=29; lc_i++ ){
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, 0f );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		// Tomb 30 sits at x = 240 and y = -160 + fScreenH. Step 14 slides it left by 96 px per
		// second for 5 s, a total of 480 px, so it ends at x = -240.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 30, 0, 240f, -160+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 201+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_tomb.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 2 );
		
		// ID 31 is a second stretched fade layer with a higher draw value than ID 6. Step 6 raises
		// it, step 7 fades it out, and step 22 fades it back in.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 31, 0, -10f, -1710+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, 250+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ed_tomb.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 31, CGPoint.ccp( 0.5f, 0.5f ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 31, 10f );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 31, 20f );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 2 );
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_normal_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_blend_02.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_blend_03.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_darkaura.plist" );
		
		// These kind values match the zombie (33816577) and the hero (34078733) that are created
		// below and in ZombieProc.
		AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );
		AppDelegate.sharedAppDelegate().PrecacheForChar( 34078733L );
		
		// The mace object is stored in the shared m_pGameManager.m_pMaceDD, added as a child at
		// its own z, and tinted to (50,50,50) like the hero and zombie.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD = lc_pCI.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34603018L, "s01_wait_0001.png", 0f, 0f, 202+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
		addChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite, (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_vPos.z );
		AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setColor( ccColor3B.ccc3( 50, 50, 50 ) );
		
		// The hero is stored in the list that GetCharInfo(id, false) searches, unlike the
		// characters added above with true.
		lc_pCI = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078733L, "hero2_wait_body_0001.png", 100f, 255f, 202+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1f, -1, this );
		m_iIDDark = lc_pCI.m_iID;
		lc_pCI.m_fDir = 1f;
		// The x scale is GetScale times GetMulScale times m_fDir. With m_fDir = 1 it stays
		// positive. For example, 0.5 × 1 × 1 gives 0.5, applied to the body, legs and cloak alike.
		float lc_fScaleX = lc_pCI.GetScale()*lc_pCI.GetMulScale() * lc_pCI.m_fDir;
		lc_pCI.m_pSprite.setScaleX( lc_fScaleX );
		lc_pCI.m_pSpLeg.setScaleX( lc_fScaleX );
		lc_pCI.m_pSpManto.setScaleX( lc_fScaleX );
		
		lc_pCI.m_pSprite.setColor( ccColor3B.ccc3( 50, 50, 50 ) );
		lc_pCI.m_pSpLeg.setColor( ccColor3B.ccc3( 50, 50, 50 ) );
		lc_pCI.m_pSpManto.setColor( ccColor3B.ccc3( 50, 50, 50 ) );
		
		
		// The hero is raised 500 and given a move speed of 0. Step 7 lowers it by 500 back to its
		// created position.
		lc_pCI.ChangeState( 0 );
		lc_pCI.SetPos( lc_pCI.m_vPos.x, lc_pCI.m_vPos.y + 500f, lc_pCI.m_vPos.z );
		lc_pCI.m_fMoveSpeed = 0f;
		
		// -1 means no zombie exists. ZombieProc uses this to choose between spawning and tracking.
		m_iIDZombie = -1;
		m_bNeedZombie = false;
		m_fTickZombie = 0f;
		
		// ZombieProc acts on this flag only once it has been set to true, and it clears the flag
		// again after each kill.
		AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = false;
		
		// EndingDarkProc is called every frame with the elapsed time t.
		schedule( "EndingDarkProc" );
	}
	
	@Override
	public void deallocForce(){
		super.deallocForce();
		
		CharInfo lc_pCI = null;
		int lc_iMax, lc_i;
		// Each loop reads its count once before walking the list by index.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
		for( lc_i=0; lc_i<lc_iMax; lc_i++ ){
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
		for( lc_i=0; lc_i<lc_iMax; lc_i++ ){
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, false );
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
		}
		
		ObjInfo lc_pOI = null;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for( lc_i=0; lc_i<lc_iMax; lc_i++ ){
			lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex( lc_i );
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( lc_pOI.m_iID );
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		
	}
	void dealloc(){
	}
	public boolean onMyHardKeyPressed(){
		return false;
	}
	
	// Ending sequence: each m_iCurProc step runs for a set time, then advances to the next.
	public void EndingDarkProc( float t ){
		// Once deallocForce has run, this returns before any manager is touched, because those
		// managers have already been reset.
		if( m_bAfterDeallocForce == true ){
			return;
		}
		
		// Sound is processed on every frame, including after the step reaches 100.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );
		
		// Characters and ZombieProc are updated before the step logic, so a step sees positions
		// from the current frame.
		if( m_iCurProc < 100 ){
			AppDelegate.sharedAppDelegate().m_pCharManager.Process( t );
			
			ZombieProc( t );
			
			if( m_iCurProc == 0 ){
				// The sound plays only on the step's first frame, where m_fCurTick is exactly 0.
				if( m_fCurTick == 0f ){
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd03, false );
				}
				float lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					// Fades ID 6 from 255 to 0 over 1 s. At 0.5 s the value is 127.5, so the
					// opacity is 127.5.
					float lc_fVal255 = 255f*(m_fCurTick/lc_fNeedTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 6, 255-lc_fVal255 );
					
					// (int)(random*10000)%6-3 gives an integer from -3 to 2, and the whole layer
					// is offset by it to shake the screen.
					float fPlusX = (int)(Math.random()*10000f)%6-3;
					float fPlusY = (int)(Math.random()*10000f)%6-3;
					setPosition( CGPoint.ccp( fPlusX, fPlusY ) );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 1 ){
				float lc_fNeedTick = 1.5f;
				if( m_fCurTick < lc_fNeedTick ){
					// The shake grows with 1 + tick/5.5 before truncation. At 1.1 s the factor is
					// 1.2, so a roll of -3 becomes -3.6, which truncates to -3.
					float fPlusX = (int)(((int)(Math.random()*10000f)%6-3)*(1f+(m_fCurTick/5.5f)));
					float fPlusY = (int)(((int)(Math.random()*10000f)%6-3)*(1f+(m_fCurTick/5.5f)));
					setPosition( CGPoint.ccp( fPlusX, fPlusY ) );
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 2 ){
				float lc_fVal, lc_fNeedTick, lc_fCalcX;
				if( m_fCurTick == 0f ){
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd04, false );
					// The castle and both explosion layers go to state 0. The growing explosion
					// (ID 2) starts at scale 0 and opacity 0.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 0, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 2, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1, 0 );
					
					lc_fVal = 0.0f;
					lc_fCalcX = -(151f*lc_fVal)/2f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 2, lc_fVal );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 323f + lc_fCalcX, 199f + lc_fCalcX );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, 0f );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 1, 0f );
				}
				
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					// Scale grows from 0 to 6.3 over the first second. The offset -(151 × scale)/2
					// is added to both x and y. At scale 6.3 it is -475.65, which puts ID 2 at
					// about (-152.65, -276.65).
					lc_fVal = 63f*(m_fCurTick/lc_fNeedTick)/10f;
					lc_fCalcX = -(151f*lc_fVal)/2f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 2, lc_fVal );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 2, 323f + lc_fCalcX, 199f + lc_fCalcX );
					
					// This shake continues the growth from step 1 by adding 2.5 to the tick. In
					// the first second, the shake in the next block runs after it in the same
					// frame and sets the position last.
					float fPlusX = (int)(((int)(Math.random()*10000f)%6-3)*(1f+((m_fCurTick+2.5f)/5.5f)));
					float fPlusY = (int)(((int)(Math.random()*10000f)%6-3)*(1f+((m_fCurTick+2.5f)/5.5f)));
					setPosition( CGPoint.ccp( fPlusX, fPlusY ) );
				}
				
				// The opacity fade runs for 2 s, so in the second second only the fade and the
				// plain shake remain. ID 2 reaches 255 and ID 1 reaches 180.
				lc_fNeedTick = 2.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal = 255f*(m_fCurTick/lc_fNeedTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 2, lc_fVal );
					
					lc_fVal = 180f*(m_fCurTick/lc_fNeedTick);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 1, lc_fVal );
					
					float fPlusX = (int)(Math.random()*10000f)%6-3;
					float fPlusY = (int)(Math.random()*10000f)%6-3;
					setPosition( CGPoint.ccp( fPlusX, fPlusY ) );
				}
				else{
					// The layer position is reset to (0,0) so no shake offset remains. ID 2 goes
					// to state 2 and ID 1 is set fully opaque.
					setPosition( CGPoint.ccp( 0f, 0f ) );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 2, 2 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 1, 255f );
					
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 3 ){
				float lc_fNeedTick;
				if( m_fCurTick == 0f ){
					// 100 is non-zero but matches none of the lightning branches in GalrovioProc.
					// The flash cycle stops here, leaving UI 23–25 in whatever state they had.
					m_iModeLightning = 100;
				}
				
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 4 ){
				float lc_fNeedTick;
				
				if( m_fCurTick == 0f ){
					// Hides the title sky, clouds and volcano layers. GalrovioProc keeps setting
					// their positions regardless.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 8, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 9, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 10, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 11, 2 );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 15, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 16, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 17, 2 );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
				// Fades ID 1 out over 1 s. This line sits after the check, so it does not run on
				// the frame that finishes the step.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 1, 255f - 255f*m_fCurTick );
			}
			else if( m_iCurProc == 5 ){
				float lc_fVal255;
				if( m_fCurTick == 0f ){
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound( m_iSnd05, false );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 3, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 3, 0f );
				}
				
				// Message 3 runs for 7 s: it fades in for 0.5 s, holds until 5.5 s, fades out
				// until 6 s, and is put into state 2 until 7 s. At a shared bound such as 5.5, the
				// earlier branch wins and the opacity stays 255.
				if( m_fCurTick < 0.5f ){
					lc_fVal255 = 255f*(m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 3, lc_fVal255 );
				}
				else if( m_fCurTick >= 0.5f && m_fCurTick <= 5.5f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 3, 255f );
				}
				else if( m_fCurTick >= 5.5f && m_fCurTick <= 6.0f ){
					lc_fVal255 = 255f*((m_fCurTick-5.5f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 3, 255-lc_fVal255 );
				}
				else if( m_fCurTick >= 6.0f && m_fCurTick <= 7.0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 3, 2 );
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			
			else if( m_iCurProc == 6 ){
				float lc_fNeedTick;
				float lc_fVal255;
				if( m_fCurTick == 0f ){
					// ID 6 fades back in over 1 s, reaching 255.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 6, 0f );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 6, lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 6, 255f );
					// ID 31 is raised fully opaque in state 0 before the step advances, so step 7
					// can fade it out from 255.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 255f );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 7 ){
				float lc_fNeedTick;
				float lc_fCalcX, lc_fCalcY, lc_fVal255;
				CharInfo lc_pCI;
				if( m_fCurTick == 0f ){
					// The paused music starts here. The ending character is moved to (-88,-88)
					// with part animation 0, the hero is lowered 500, and tomb 30 is shown under
					// ID 31.
					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay( true );
					
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDEnd, true );
					if( lc_pCI != null ){
						lc_fCalcX = -88f;
						lc_fCalcY = -88f;
						lc_pCI.SetPos( lc_fCalcX, lc_fCalcY, lc_pCI.m_vPos.z );
						lc_pCI.PartAniChange( 0, false, -1 );
					}
					
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDark, false );
					if( lc_pCI != null ){
						lc_pCI.SetPos( lc_pCI.m_vPos.x, lc_pCI.m_vPos.y-500f, lc_pCI.m_vPos.z );
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 0 );
				}
				lc_fNeedTick = 2.0f;
				if( m_fCurTick < lc_fNeedTick ){
					// ID 31 fades from 255 to 0 over 2 s. At 1 s the value is 127.5, and the
					// opacity is 255 - 127.5 = 127.5.
					lc_fVal255 = 255f*(m_fCurTick/2f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 255f - lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 8 ){
				float lc_fNeedTick, lc_fVal255;
				if( m_fCurTick == 0f ){
					// Steps 8–10 show message 26: it fades in for 1 s, holds for 4 s, and fades
					// out for 1 s. Steps 11–13 do the same for 27.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 26, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 26, 0f );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 26, lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 26, 255f );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 9 ){
				float lc_fNeedTick;
				lc_fNeedTick = 4.0f;
				if( m_fCurTick < lc_fNeedTick ){
					
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 10 ){
				float lc_fNeedTick, lc_fVal255;
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 26, 255f-lc_fVal255 );
				}
				else{
					// After the fade-out ends, the message goes to state 2.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 26, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			
			
			else if( m_iCurProc == 11 ){
				float lc_fNeedTick, lc_fVal255;
				if( m_fCurTick == 0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 27, 0f );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 27, lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 27, 255f );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 12 ){
				float lc_fNeedTick;
				lc_fNeedTick = 4.0f;
				if( m_fCurTick < lc_fNeedTick ){
					
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 13 ){
				float lc_fNeedTick, lc_fVal255;
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 27, 255f-lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 27, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			
			
			
			else if( m_iCurProc == 14 ){
				float lc_fNeedTick;
				float lc_fCalcX, lc_fCalcY;
				CharInfo lc_pCI;
				if( m_fCurTick == 0f ){
					// The ending character is put back at (-88,-88) and switched to part animation
					// 1. The hero enters state 1.
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDEnd, true );
					if( lc_pCI != null ){
						lc_fCalcX = -88f;
						lc_fCalcY = -88f;
						lc_pCI.SetPos( lc_fCalcX, lc_fCalcY, lc_pCI.m_vPos.z );
						lc_pCI.PartAniChange( 1, true, -1 );
					}
					
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDark, false );
					if( lc_pCI != null ){
						lc_pCI.ChangeState( 1 );
					}
				}
				lc_fNeedTick = 5.0f;
				if( m_fCurTick < lc_fNeedTick ){
					// Tomb 30 moves left by 96 px per second. At 2.5 s it is at x = 240 - 240 = 0.
					lc_fCalcX = 96f*m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 30, 240f - lc_fCalcX, -160 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
					
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 30, 2 );
					
					// Zombie spawning starts when the tomb slide ends and continues until step 23.
					m_bNeedZombie = true;
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 15 ){
				float lc_fNeedTick, lc_fVal255;
				if( m_fCurTick == 0f ){
					// Steps 15–17 show message 28, and steps 18–20 show message 29, each with the
					// same 1 s in, 4 s hold and 1 s out.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 28, 0f );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 28, lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 28, 255f );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 16 ){
				float lc_fNeedTick;
				lc_fNeedTick = 4.0f;
				if( m_fCurTick < lc_fNeedTick ){
					
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 17 ){
				float lc_fNeedTick, lc_fVal255;
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 28, 255f-lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 28, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			
			
			else if( m_iCurProc == 18 ){
				float lc_fNeedTick, lc_fVal255;
				if( m_fCurTick == 0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 29, 0f );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 29, lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 29, 255f );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 19 ){
				float lc_fNeedTick;
				lc_fNeedTick = 4.0f;
				if( m_fCurTick < lc_fNeedTick ){
					
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 20 ){
				float lc_fNeedTick, lc_fVal255;
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick/lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 29, 255f-lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 29, 2 );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 21 ){
				float lc_fNeedTick;
				// Waits 6 s with no message on screen while zombies keep spawning.
				lc_fNeedTick = 6.0f;
				if( m_fCurTick < lc_fNeedTick ){
					
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			
			
			
			else if( m_iCurProc == 22 ){
				float lc_fNeedTick;
				float lc_fVal255;
				if( m_fCurTick == 0f ){
					// ID 31 fades in over 1 s and stays opaque for the closing messages.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 31, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 0f );
				}
				lc_fNeedTick = 1.0f;
				if( m_fCurTick < lc_fNeedTick ){
					lc_fVal255 = 255f*m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, lc_fVal255 );
				}
				else{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 31, 255f );
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			
			
			else if( m_iCurProc == 23 ){
				float lc_fVal255;
				if( m_fCurTick == 0f ){
					// No new zombie spawns from here on. Message 4 follows the same 3 s pattern as
					// message 3, with a hold of only 1 s.
					m_bNeedZombie = false;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 4, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 4, 0f );
				}
				
				if( m_fCurTick < 0.5f ){
					lc_fVal255 = 255f*(m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 4, lc_fVal255 );
				}
				else if( m_fCurTick >= 0.5f && m_fCurTick <= 1.5f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 4, 255f );
				}
				else if( m_fCurTick >= 1.5f && m_fCurTick <= 2.0f ){
					lc_fVal255 = 255f*((m_fCurTick-1.5f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 4, 255-lc_fVal255 );
				}
				else if( m_fCurTick >= 2.0f && m_fCurTick <= 3.0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 4, 2 );
				}
				else{
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 24 ){
				float lc_fVal255;
				if( m_fCurTick == 0f ){
					// The end title (ID 5) repeats the same 3 s pattern.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 5, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 0f );
				}
				
				if( m_fCurTick < 0.5f ){
					lc_fVal255 = 255f*(m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, lc_fVal255 );
				}
				else if( m_fCurTick >= 0.5f && m_fCurTick <= 1.5f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 255f );
				}
				else if( m_fCurTick >= 1.5f && m_fCurTick <= 2.0f ){
					lc_fVal255 = 255f*((m_fCurTick-1.5f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 5, 255-lc_fVal255 );
				}
				else if( m_fCurTick >= 2.0f && m_fCurTick <= 3.0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 5, 2 );
				}
				else{	
					m_iCurProc++;
					m_fCurTick = 0f;
					return;
				}
			}
			else if( m_iCurProc == 25 ){
				float lc_fNeedTick;
				lc_fNeedTick = 2.0f;
				// The scene change happens on the first frame where more than 2 s have passed.
				if( m_fCurTick > lc_fNeedTick ){
					// The review prompt runs only when iAskReview is exactly 2, and it raises the
					// value to 3, so the prompt fires at most once. AskReview runs while
					// gmGameMode is 12, and the lines below set it to 9 before ReplaceScene.
					if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview == 2 ){
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 12;
						AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 2;
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview++;
						
						AppDelegate.sharedAppDelegate().AskReview();
					}
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
					AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
					
					m_bNeedZombie = false;
					
					// At 100 the outer check fails, so later frames only process sound. This frame
					// has no return, so GalrovioProc and the tick add still run once.
					m_iCurProc = 100;
					m_fCurTick = 0f;
				}
				else{
					
				}
			}
			else if( m_iCurProc == 100 ){
				return;
			}
			// Reached only on frames where no step advanced. A step that finishes returns before
			// this point, so the tick does not grow and GalrovioProc is skipped for that frame. The
			// next frame then sees m_fCurTick == 0 and runs the new step's once-only setup.
			GalrovioProc( t );
			m_fCurTick += t;
		}
		
	}
	public boolean ccTouchesBegan(MotionEvent event) {
		// The touch is converted to GL coordinates, and x is shifted by m_fScrollX before each UI
		// hit test.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make( event.getX(), event.getY() ));
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int lc_iRet;
		// UI entries are tested in index order. The first one that returns a non-negative ID is
		// passed to TouchBeginUIProc, and the search stops there.
		for( int lc_i=0; lc_i<lc_iMax; lc_i++ ){
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin( lc_i, (int)(convertedLocation.x-m_fScrollX), (int)convertedLocation.y, this );
			if( lc_iRet >= 0 ){
				TouchBeginUIProc( lc_iRet );
				break;
			}
		}
		return false;
	}
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make( event.getX(), event.getY() ));
		
		int lc_iMax, lc_i, lc_iRet;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Unlike the begin handler, every UI entry that reports a hit is passed to TouchEndUIProc.
		for( lc_i=0; lc_i<lc_iMax; lc_i++ ){
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd( lc_i, (int)(convertedLocation.x-m_fScrollX), (int)convertedLocation.y, this );
			if( lc_iRet >= 0 ){
				TouchEndUIProc( lc_iRet );
			}
		}
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Any UI entry in state 1 whose kind is 1 is put back into state 0 after the touch ends.
		for( lc_i=0; lc_i<lc_iMax; lc_i++ ){
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex( lc_i );
			if( lc_iRet == 1 ){
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex( lc_i );
				if( lc_pUI != null ){
					if( lc_pUI.GetKind() == 1 ){
						lc_pUI.ChangeState( 0 );
					}
				}
			}
		}
		return false;
	}
	
	public void TouchBeginUIProc( int p_iUIID ){
		
	}
	public void TouchEndUIProc( int p_iUIID ){
		
	}
	
	
	public void GalrovioProc( float t ){
		// A negative mode zeroes the wind, cloud and lightning timers and modes and returns before
		// anything moves.
		if( m_iModeGalrovio < 0 ){
			m_fTickGalrovio = 0f;
			m_iModeWind = 0;
			m_fTickWind = 0f;
			m_iModeCloud = 0;
			m_fTickCloud = 0f;
			
			m_iModeLightning = 0;
			m_fTickLightning = 0f;
			
			return;
		}
		
		if( m_iModeGalrovio == 0 ){
			// Every frame in mode 0 puts IDs 7–25 into state 0, then puts the wind (18–20) and
			// lightning (23–25) sprites back into state 2.
			for( int lc_i=7; lc_i<=25; lc_i++ ){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 18, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 19, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 20, 2 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
			
			if( m_fTickGalrovio >= 2.0f ){
				m_fTickGalrovio = 0f;
				m_iModeGalrovio = 1;
				
				CharInfo lc_pCI = null;
				
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack, true );
				if( lc_pCI != null ){
					lc_pCI.PartAniChange( 1, false, -1 );
				}
				
			}
		}
		else if( m_iModeGalrovio == 1 ){
			// After 2 s, the slide ends at its final positions: mountains at (91,160) and
			// (461,160), and darkdog at (-43,-59) playing part animation 1. UI 14 switches to the
			// slot 6 loop.
			if( m_fTickGalrovio >= 2.0f ){
				m_fTickGalrovio = 0f;
				m_iModeGalrovio = 2;
				
				CharInfo lc_pCI = null;
				
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDBack, true );
				if( lc_pCI != null ){
					lc_pCI.PartAniChange( 2, true, -1 );
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 12, 91f, 160f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 13, 461f, 160f );
				
				CharInfo lc_pCID;
				lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true );
				if( lc_pCID != null ){
					lc_pCID.SetPos( -43f, -59f, lc_pCID.m_vPos.z );
					lc_pCID.PartAniChange( 1, false, 3005 );
				}
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 14 );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 6 );
				if( lc_pUI != null && pAI != null ){
					lc_pUI.m_pSpUp.stopAllActions();
					
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
				}
				
			}
			else{
				float lc_fCalcX, lc_fCalcY;
				
				// The slide is linear over 2 s. At 1 s, mountain 12 is at (262 - 85.5, 242 - 41) =
				// (176.5, 201), and mountain 13 is at (11 + 225, 270 - 55) = (236, 215).
				lc_fCalcX = 171f*m_fTickGalrovio/2f;
				lc_fCalcY = 82f*m_fTickGalrovio/2f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 12, 262f-lc_fCalcX, 242f-lc_fCalcY );
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true );
				if( lc_pCID != null ){
					lc_pCID.SetPos( 128f-lc_fCalcX, 23f-lc_fCalcY, lc_pCID.m_vPos.z );
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 240f-lc_fCalcX, 113f-lc_fCalcY );
				
				lc_fCalcX = 450f*m_fTickGalrovio/2f;
				lc_fCalcY = 110f*m_fTickGalrovio/2f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 13, 11f+lc_fCalcX, 270f-lc_fCalcY );
			}
		}
		else if( m_iModeGalrovio == 2 ){
			// After 1 s, the sky, cloud, volcano and dark cloud layers are set to 255, the dark
			// cloud loops start, and the lightning cycle begins.
			if( m_fTickGalrovio >= 1.0f ){
				m_fTickGalrovio = 0f;
				m_iModeGalrovio = 3;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 8, 255f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 15, 255f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 16, 255f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 17, 255f );
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 16 );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 0 );
				if( pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 17 );
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 2 );
				if( pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
				}
				
				m_iModeLightning = 1;
				
			}
			else{
				// Opacity rises linearly from 0 to 255 over 1 s and is truncated to short. At 0.4
				// s the value is 102.
				float lc_fCalc = 255f*m_fTickGalrovio/1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 8, (short)lc_fCalc );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, (short)lc_fCalc );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 15, (short)lc_fCalc );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 16, (short)lc_fCalc );
			}
		}
		else if( m_iModeGalrovio == 3 ){
			if( m_fTickGalrovio >= 1.0f ){
				m_fTickGalrovio = 0f;
				m_iModeGalrovio = 4;
				
				
			}
			else{
				float lc_fCalc = 255f*m_fTickGalrovio/1.0f;
				
			}
		}
		else if( m_iModeGalrovio == 4 ){
			// Runs for a single frame. It sets the same end layout as modes 1 and 2 directly, and
			// then the mode becomes 5, which has no branch.
			m_iModeGalrovio = 5;
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 12, 91f, 160f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 13, 461f, 160f );
			
			CharInfo lc_pCI;
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDarkdog, true );
			if( lc_pCI != null ){
				lc_pCI.SetPos( -43f, -59f, lc_pCI.m_vPos.z );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 14, 69f, 31f );
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 14 );
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 7 );
			if( lc_pUI != null && pAI != null ){
				// stopAllActions runs before each runAction, so a repeat loop never runs alongside
				// an earlier one on the same sprite.
				lc_pUI.m_pSpUp.stopAllActions();
				
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 8, 255f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 10, 255f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 15, 255f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 16, 255f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 17, 255f );
			
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 16 );
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 0 );
			if( pAI != null ){
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
			}
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 17 );
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 2 );
			if( pAI != null ){
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false ) ) );
			}
			
			m_iModeLightning = 1;
		}
		
		// The backdrop timer keeps advancing in every mode, including mode 5.
		m_fTickGalrovio += m_fTickMul*t;
		
		if( m_iModeWind == 0 ){
			// The first four gusts play in a fixed order, 19, 20, 18, 19, at 0.7 s spacing, before
			// the random phase. AniEndHide stops and hides the sprite when each one-shot ends.
			if( m_fTickWind >= 0.7f ){
				m_fTickWind = 0f;
				m_iModeWind = 1;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 19 );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 4 );
				if( lc_pUI != null && pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ), CCCallFuncN.action_2( this, "AniEndHide" ) ) );
				}
			}
		}
		else if( m_iModeWind == 1 ){
			if( m_fTickWind >= 0.7f ){
				m_fTickWind = 0f;
				m_iModeWind = 2;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 20 );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 5 );
				if( lc_pUI != null && pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ), CCCallFuncN.action_2( this, "AniEndHide" ) ) );
				}
			}
		}
		else if( m_iModeWind == 2 ){
			if( m_fTickWind >= 0.7f ){
				m_fTickWind = 0f;
				m_iModeWind = 3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 18 );
				lc_pUI.m_pSpUp.setVisible( true );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 3 );
				if( lc_pUI != null && pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ), CCCallFuncN.action_2( this, "AniEndHide" ) ) );
				}
			}
		}
		else if( m_iModeWind == 3 ){
			if( m_fTickWind >= 0.7f ){
				m_fTickWind = 0f;
				m_iModeWind = 4;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 19 );
				lc_pUI.m_pSpUp.setVisible( true );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 4 );
				if( lc_pUI != null && pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ), CCCallFuncN.action_2( this, "AniEndHide" ) ) );
				}
			}
		}
		
		else if( m_iModeWind == 4 ){
			// Runs for one frame after each gust and draws the next random wait.
			m_fTickWind = 0f;
			m_iModeWind = 5;
			m_fTickWindNext = (int)(Math.random()*10000f)%4+3;
		}
		else if( m_iModeWind == 5 ){
			if( m_fTickWind >= m_fTickWindNext ){
				m_fTickWind = 0f;
				m_iModeWind = 4;
				
				// The same roll from 0 to 2 picks both UI 18 + n and animation slot 3 + n, relying
				// on the order of the CacheAni calls.
				int lc_iWind = (int)(Math.random()*10000f)%3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 18+lc_iWind );
				lc_pUI.m_pSpUp.setVisible( true );
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 3+lc_iWind );
				if( lc_pUI != null && pAI != null ){
					lc_pUI.m_pSpUp.runAction( CCSequence.actions( CCAnimate.action( pAI.m_pAnimation, false ), CCCallFuncN.action_2( this, "AniEndHide" ) ) );
				}
			}
		}
		m_fTickWind += m_fTickMul*t;
		
		if( m_iModeCloud == 0 ){
			// Over 4 s, cloud 21 moves left by 550 from x = 400 to -150. Cloud 22 moves from
			// (40,480) to (-60,-160).
			if( m_fTickCloud >= 4.0f ){
				m_fTickCloud = 0f;
				m_iModeCloud = 1;
			}
			else{
				float lc_fCalcX, lc_fCalcY;
				lc_fCalcX = 550f*m_fTickCloud/4f;
				lc_fCalcY = -0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 21, 400f - lc_fCalcX, 160f - lc_fCalcY );
				lc_fCalcX = 100f*m_fTickCloud/4f;
				lc_fCalcY = 640f*m_fTickCloud/4f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 22, 40f - lc_fCalcX, 480f - lc_fCalcY );
			}
		}
		else if( m_iModeCloud == 1 ){
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 21, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 22, 2 );
			
			// Waits for Galrovio mode 3 or later. Since the constructor starts at mode 4, this
			// moves to the sky scroll on the first frame.
			if( m_iModeGalrovio >= 3 ){
				m_fTickCloud = 0f;
				m_iModeCloud = 2;
			}
		}
		else if( m_iModeCloud == 2 ){
			float lc_fCalcX;
			// The scroll wraps every 15 s. At 7.5 s the offset is 240, so the skies are at x = 0
			// and 480, and the clouds are at 480 and 0.
			if( m_fTickCloud > 15f ){
				m_fTickCloud = 0f;
			}
			
			lc_fCalcX = 480f*m_fTickCloud/15f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 8, 240f-lc_fCalcX, 160f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 9, 720f-lc_fCalcX, 160f );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 10, 240f+lc_fCalcX, 160f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 11, -240f+lc_fCalcX, 160f );
		}
		m_fTickCloud += m_fTickMul*t;
		
		
		// The lightning cycle lasts 6.6 s: 2.5 s dark, ID 23 for 0.3 s, 1.2 s dark, ID 24 for 0.3
		// s, 2.0 s dark, ID 25 for 0.3 s, and then back to mode 1.
		if( m_iModeLightning != 0 ){
			if( m_iModeLightning == 1 ){
				if( m_fTickLightning >= 2.5f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
					
					m_fTickLightning = 0f;
					m_iModeLightning = 2;
				}
			}
			else if( m_iModeLightning == 2 ){
				if( m_fTickLightning >= 0.3f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
					
					m_fTickLightning = 0f;
					m_iModeLightning = 3;
				}
			}
			
			else if( m_iModeLightning == 3 ){
				if( m_fTickLightning >= 1.2f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
					
					m_fTickLightning = 0f;
					m_iModeLightning = 4;
				}
			}
			else if( m_iModeLightning == 4 ){
				if( m_fTickLightning >= 0.3f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
					
					m_fTickLightning = 0f;
					m_iModeLightning = 5;
				}
			}
			
			else if( m_iModeLightning == 5 ){
				if( m_fTickLightning >= 2.0f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 0 );
					
					m_fTickLightning = 0f;
					m_iModeLightning = 6;
				}
			}
			else if( m_iModeLightning == 6 ){
				if( m_fTickLightning >= 0.3f ){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 23, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 24, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 25, 2 );
					
					m_fTickLightning = 0f;
					m_iModeLightning = 1;
				}
			}
		}
		else{
			
		}
		// The lightning timer advances even when the cycle is off or frozen. It is reset only when
		// a cycle stage changes.
		m_fTickLightning += m_fTickMul*t;
		
	}
	
	public void ZombieProc( float t ){
		// While no zombie exists, a new threshold of 2 to 6 whole seconds is drawn on every call.
		// A spawn happens on the first frame where the accumulated time reaches that frame's draw,
		// and it is certain once 6 s have passed.
		if( m_bNeedZombie == true ){
			if( m_iIDZombie < 0 ){
				float lc_fNeedTick;
				lc_fNeedTick = (int)(Math.random()*10000f)%5+2;
				m_fTickZombie += t;
				if( m_fTickZombie < lc_fNeedTick ){
				}
				else{
					// The zombie spawns at (520,255) with a draw value of 201 + fScreenH, is
					// tinted gray and moves at three times its speed.
					CharInfo lc_pZ = AppDelegate.sharedAppDelegate().CreateZombi( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 33816577L, "e01_walk_0001.png", 520f, 255f, 201+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1f, -1, this );
					lc_pZ.m_pSprite.setColor( ccColor3B.ccc3( 50, 50, 50 ) );
					lc_pZ.m_fMoveSpeed *= 3f;
					m_iIDZombie = lc_pZ.m_iID;
					m_fTickZombie = 0f;
				}
				
				// This returns on both paths, so a new zombie is first tracked on the next frame.
				return;
			}
			
			
			CharInfo lc_pH = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDDark, false );
			CharInfo lc_pZ = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iIDZombie, false );
			if( lc_pH != null && lc_pZ != null ){
				// The check passes when the zombie's x is at most 100 beyond the hero's x, and
				// also when the zombie has passed the hero. If either lookup returns null, nothing
				// changes and no new zombie spawns.
				if( lc_pZ.m_vPos.x - lc_pH.m_vPos.x <= 100f ){
					// The hero first enters state 6. On later frames, once bDDEndingNeedKill is
					// true, the zombie enters state 5, the flag is consumed, and the slot is freed
					// for the next spawn.
					if( lc_pH.m_iState != 6 ){
						lc_pH.ChangeState( 6 );
					}
					else{
						if( AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill == true ){
							lc_pZ.ChangeState( 5 );
							AppDelegate.sharedAppDelegate().g_GI.bDDEndingNeedKill = false;
							
							m_iIDZombie = -1;
							m_fTickZombie = 0f;
						}
					}
				}
			}
		}
	}
	
	public void AniEnd( Object sender ){
		
	}
	
	public void AniEndHide( Object sender ){
		// sender is the sprite the CCCallFuncN ran on. Its actions are stopped and it is hidden;
		// the wind code sets it visible again before each replay.
		CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
	}
	
	
	
	public CCSprite RscToSprite2( String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ ){
		// Builds a sprite from the file's sub-rectangle (rx, ry, rw, rh), places it at (px, py),
		// adds it as a child at depth z and returns it.
		CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make( p_iRx, p_iRy, p_iRw, p_iRh ) );
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy ) );
		
		addChild( lc_sSp, p_iZ );
		
		return lc_sSp ;
	}
}
