/*
 * Runs the ending as a per-frame step machine. The constructor registers numbered UI elements,
 * five slideshow characters and the title backdrop characters in AppDelegate's shared managers,
 * then schedules EndingProc. EndingProc walks m_iCurProc through timed steps: a shake and blast, a
 * message, a slideshow, and the closing messages. It then replaces the scene. Steps 14 to 76 hand
 * each frame to SubProc, which runs a seven-mode cycle for each slide. Around the slideshow,
 * GalrovioProc animates the title backdrop on its own timers. Each step's one-time setup depends
 * on m_fCurTick being exactly zero on the frame after an advance.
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

/**
 * All state lives in the fields below. It is driven only by the scheduled EndingProc and the two
 * touch callbacks.
 */
public class EndingLayer extends MLayerBase {
	/**
	 * Seconds spent in the current step of EndingProc. Every advance sets it back to exactly 0 and
	 * returns before t is added. The m_fCurTick == 0 tests in the steps and in SubProc therefore
	 * see zero on exactly one frame and run their setup once.
	 */
	float		m_fCurTick;
	/**
	 * Subtracted from the touch x before hit-testing in both touch handlers. This class only ever
	 * sets it to 0, so touches are tested at their GL position.
	 */
	float		m_fScrollX;
	float		m_fWaitTime;
	/**
	 * Current step of the ending. It runs 0 to 80 in order, with 14 to 76 handled by SubProc, and
	 * becomes 100 once the scene has been replaced. Any value of 100 or more skips all step and
	 * character work in EndingProc.
	 */
	int			m_iCurProc;
	int			m_iReservedCnt;

	/**
	 * Mode of the hero and mountain part of GalrovioProc, with m_fTickGalrovio as its timer in
	 * seconds. Modes 0 to 4 have branches. Mode 5 has none, so that part idles once it is reached.
	 */
	int m_iModeGalrovio;
	float m_fTickGalrovio;

	/**
	 * Wind cycle mode 0 to 5 and its timer. m_fTickWindNext is the random wait, 3 to 6 whole
	 * seconds, that mode 5 holds before replaying a wind.
	 */
	int m_iModeWind;
	float m_fTickWind;
	float m_fTickWindNext;
	
	/**
	 * Cloud mode 0 to 2 and its timer. Mode 2 loops the sky scroll every 15 seconds.
	 */
	int m_iModeCloud;
	float m_fTickCloud;
	
	/**
	 * Lightning mode and timer. Modes 1 to 6 form the bolt cycle. Any other value, such as 0 or
	 * the 100 set at step 3, leaves the bolts as they are.
	 */
	int m_iModeLightning;
	float m_fTickLightning;
	
	/**
	 * Multiplier applied to every backdrop timer in GalrovioProc. It is 1 in this layer.
	 */
	float m_fTickMul;
	/**
	 * Sound handles returned by LoadSound for sound numbers 92, 93, 94 and 9. m_iSnd03 plays at
	 * step 0, m_iSnd04 at step 2 and m_iSnd05 at step 5.
	 */
	int m_iSnd02;
	int m_iSnd03;
	int m_iSnd04;
	int m_iSnd05;
	
	/**
	 * Character IDs taken from g_GI.iIDCount when each character is created, and used later to
	 * find the character with GetCharInfo(id, true). m_iIDDarkdog is assigned only when hkHeroKind
	 * is 2; otherwise it keeps the field default of 0.
	 */
	int m_iIDBack;
	int m_iIDGalrovio;
	int m_iIDDarkdog;
	/**
	 * Slideshow characters, one per .mce/.mae file pair. Each drives two slides. m_iID0102 acts in
	 * steps 7 to 13 and for BG ID 1. m_iID0304 covers BG IDs 2 and 3, m_iID0506 covers 4 and 5,
	 * m_iID0708 covers 6 and 7, and m_iID0910 covers 8 and 9.
	 */
	int m_iID0102;
	int m_iID0304;
	int m_iID0506;
	int m_iID0708;
	int m_iID0910;

	public EndingLayer() {
		// Lets the layer receive the ccTouchesBegan and ccTouchesEnded callbacks below.
		this.isTouchEnabled_ = true;
		
		// Registers every sprite sheet the ending draws from before the UI elements and cached
		// animations below are created by image name.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_02.plist");
		
		// Language kinds 1, 3 and 4 select the _kor, _jp and _ch message sheet; every other value
		// falls back to _eng. The same mapping is repeated for the peace and thanks images, the
		// text sheets and captions 36 to 45. A new language must therefore be added to all four
		// switches.
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_msg_kor.plist"); break;
		case 3:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_msg_jp.plist"); break;
		case 4:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_msg_ch.plist"); break;
		default:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_msg_eng.plist"); break;
		}
		

		// UI IDs 0 to 6 belong to the ending itself: 0 is ed_castle, 1 and 2 the two blast images,
		// 3 to 5 the peace, thanks and end messages, and 6 a dark cover. EndingProc refers to them
		// only by these numbers.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, 94, "ed_castle.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, -200, -100, 300, "ed_eft_boom.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 301, "ed_eft_boom.png", "", "", this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 301, "ed_msg_peace.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "ed_msg_thanks.png", "", "", this); break;
		case 3:AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 301, "ed_msg_peace_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "ed_msg_thanks_jp.png", "", "", this); break;
		case 4:AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 301, "ed_msg_peace_ch.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "ed_msg_thanks_ch.png", "", "", this); break;
		default:AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 301, "ed_msg_peace_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "ed_msg_thanks_eng.png", "", "", this); break;
		}
		
		// The end message UI 5 uses the same image for every language, so it sits outside the
		// language switch.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "ed_msg_the_end.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 240, 160, 301, "opening_dark.png", "", "", this);

		// UI 1 is enlarged 7 times and the dark cover 6 is enlarged 100 times. Step 2 later sets
		// the scale of UI 2 itself on every frame.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(1, 7.f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(6, 100.f);

		// Puts all seven ending elements in state 2, then returns only the dark cover 6 to state
		// 0. Step 0 starts by fading that cover from full opacity to nothing, so it must begin in
		// state 0.
		for(int i=0;i<=6;++i)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);

		// UI IDs 7 to 25 make up the title backdrop that GalrovioProc animates. Pairs 8 and 9 and
		// 10 and 11 use the same image 480 apart in x, which the sky scroll of cloud mode 2 relies
		// on to keep the width covered.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, -1, "title_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240, 160, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 720, 160, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 95, "title_volcano_cloud.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, -240, 160, 95, "title_volcano_cloud.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240, 160, 102, "title_mountain_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240, 160, 98, "title_mountain_01.png", "", "", this);
		// UI 14 exists only when hkHeroKind is 2. Every later access to its sprite first checks
		// the fetched UIInfo for null.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 240, 160, 102,  "title_manto_stand_0001.png", "", "", this);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 95, "title_volcano.png", "", "", this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240, 160, 95, "title_dark_cloud_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, 95, "title_dark_cloud2_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, 101, "title_wind_00_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240, 160, 101, "title_wind_01_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 160, 101, "title_wind_02_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 160, 97, "title_cloud_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, 103, "title_cloud_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240, 160, 100, "title_lightning_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 280, 140, 100, "title_lightning_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 330, 153, 100, "title_lightning_00.png", "", "", this);

		// Stretches title_back 70 times in x only.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(7, 70.f);
		
		// The sky, volcano cloud, volcano and two dark cloud images start transparent.
		// GalrovioProc mode 4, reached on the first frame, sets all five to 255.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(17, 0);

		// Starting positions of the two mountains, which are the origin of the mode 1 slide.
		// Because the constructor begins in mode 4, the first GalrovioProc call moves them
		// straight to (91, 160) and (461, 160).
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 262, 242);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 11, 270);

		// Clouds 21 and 22 are parked at (400, 160) with partial opacity, and 22 is widened 1.5
		// times. Cloud mode 1, set below, keeps both in state 2 until mode 2 takes over.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(21, 400, 160);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(22, 400, 160);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(21, 180.f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(22, 210.f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(22, 1.5f);

		// Animation slots read back with GetAniInfo: 0 and 2 for dark clouds 16 and 17, 1 for
		// bolts 23..25, 3..5 for winds 18..20, 6 and 7 for UI 14. GalrovioProc picks a wind as slot
		// lc_iWind+3 together with UI lc_iWind+18, so these two ranges must stay aligned.
		AppDelegate.sharedAppDelegate().CacheAni(0, 0, 5, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f);
		// A frame delay of 0.2 / 3, about 0.067 s, is shared by the lightning and wind animations.
		// The dark clouds use 0.25 s and slots 6 and 7 use 1/30 s.
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(2, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f);

		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 0.2f / 3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(6, 1, 30, "title_manto_action_00%02d.png", "title_ddog_action", 1.f/30.f);
		AppDelegate.sharedAppDelegate().CacheAni(7, 1, 30, "title_manto_stand_00%02d.png", "title_ddog_stand", 1.f/30.f);

		// Each bolt gets additive blending and loops animation slot 1 forever, then is set to
		// state 2. The lightning cycle in GalrovioProc later switches one bolt at a time to state
		// 0. If slot 1 is missing, the bolt gets no animation but its state is still set.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(23);
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(24);
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(24);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(25);
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(25);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
		// The three winds start in state 2. Each wind played in GalrovioProc ends in AniEndHide,
		// which hides the sprite again.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 2);

		m_iReservedCnt = 0;
		
		// Every step and backdrop timer starts at zero before the two mode overrides below.
		m_fWaitTime = 0.f;
		m_iCurProc = 0;
		m_fCurTick = 0;
		m_fScrollX = 0;
		m_fTickMul = 1.f;
		
		m_iModeGalrovio = 0;
		m_fTickGalrovio = 0.f;

		m_iModeWind = 0;
		m_fTickWind = 0.f;

		m_iModeCloud = 0;
		m_fTickCloud = 0.f;

		m_iModeLightning = 0;
		m_fTickLightning = 0.f;

		// start the title backdrop directly in its settled layout
		m_iModeGalrovio = 4;
		// Cloud mode 1 moves to the scrolling mode 2 once m_iModeGalrovio is 3 or more. Mode 4
		// provides that on the first GalrovioProc call.
		m_iModeCloud = 1;

		// Loads background music 1 and pauses it at once. Step 7 starts it with BGMPlay(true) as
		// the slideshow begins.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(93);
		m_iSnd04 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(94);
		m_iSnd05 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(9);

		// Creates the five slideshow characters. Each takes the current g_GI.iIDCount as its ID
		// and post-increments the counter, so the IDs are distinct. For example, a count of 40
		// gives IDs 40 to 44 here and 45 to the wood character below.
		for(int i=0;i<5;++i)
		{
			CharInfo lc_pCI = new CharInfo();
			lc_pCI.Initialize();
			AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
			lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
			lc_pCI.m_dwKind = 16777216L;
			lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
			
			switch(i)
			{
			// Every slideshow character loads with fScreenH + 200 after the file name, the same
			// offset the captions use. The backdrop characters pass the fixed value 102 instead.
			case 0: lc_pCI.LoadMCE("u0102.mce", (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, this);
					lc_pCI.LoadMAE("u0102.mae");
					m_iID0102 = lc_pCI.m_iID;
					break;
			case 1: lc_pCI.LoadMCE("u0304.mce", (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, this);
					lc_pCI.LoadMAE("u0304.mae");
					m_iID0304 = lc_pCI.m_iID;
					break;
			case 2: lc_pCI.LoadMCE("u0506.mce", (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, this);
					lc_pCI.LoadMAE("u0506.mae");
					m_iID0506 = lc_pCI.m_iID;
					break;
			case 3: lc_pCI.LoadMCE("u0708.mce", (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, this);
					lc_pCI.LoadMAE("u0708.mae");
					m_iID0708 = lc_pCI.m_iID;
					break;
			case 4: lc_pCI.LoadMCE("u0910.mce", (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 200, this);
					lc_pCI.LoadMAE("u0910.mae");
					m_iID0910 = lc_pCI.m_iID;
					break;
			}

			// Every character in this layer is put in state 44 right after loading.
			lc_pCI.ChangeState(44);
		}

		// The wood backdrop character is placed at (-88, -88) like every character here and set to
		// part animation 2. It is stepped once by 0.01 s straight away instead of waiting for the
		// first character update in EndingProc. GalrovioProc modes 0 and 1 find it again through
		// m_iIDBack.
		CharInfo lc_pCI;

		lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI, true);
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 16777216L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.LoadMCE("title_wood.mce", 102, this);
		lc_pCI.LoadMAE("title_wood.mae");
		m_iIDBack = lc_pCI.m_iID;
		lc_pCI.ChangeState(44);
		lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
		lc_pCI.PartAniChange(2, true, -1);
		lc_pCI.PartAniProc(0.01f);

		// Half-scale galrovio character running part animation 0, stepped once by 0.01 s like the
		// wood character. Its starting x of 155 is the origin of the mode 1 slide.
		CharInfo lc_pCIP = new CharInfo();
		lc_pCIP.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCIP, true);
		lc_pCIP.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCIP.m_dwKind = 16777216L;
		lc_pCIP.m_dwKindCur = lc_pCIP.m_dwKind;
		lc_pCIP.LoadMCE("title_galrovio.mce", 102, this);
		lc_pCIP.LoadMAE("title_galrovio.mae");
		m_iIDGalrovio = lc_pCIP.m_iID;
		lc_pCIP.ChangeState(44);
		lc_pCIP.PartAniChange(0, true, -1);
		lc_pCIP.Scale(0.5f);
		// Hero kind 0 places the galrovio on screen. Any other kind parks it at x -300.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_pCIP.SetPos(155, 23, lc_pCIP.m_vPos.z);
		}
		else
		{
			lc_pCIP.SetPos(-300, 23, lc_pCIP.m_vPos.z);
		}
		lc_pCIP.PartAniProc(0.01f);
	
		// The darkdog character and the UI 14 sprite are set up only for hero kind 2. UI 14 is
		// moved to (240, 113), halved and set looping animation slot 7. GalrovioProc mode 4 later
		// moves it to (69, 31) and restarts the same loop.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
		{
			CharInfo lc_pCID = new CharInfo();
			lc_pCID.Initialize();
			AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCID, true);
			lc_pCID.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
			lc_pCID.m_dwKind = 16777216L;
			lc_pCID.m_dwKindCur = lc_pCID.m_dwKind;
			lc_pCID.LoadMCE("title_darkdog.mce", 102, this);
			lc_pCID.LoadMAE("title_darkdog.mae");
			m_iIDDarkdog = lc_pCID.m_iID;
			lc_pCID.ChangeState(44);
			lc_pCID.PartAniChange(0, true, -1);
			lc_pCID.Scale(0.5f);
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				lc_pCID.SetPos(-300, 23, lc_pCID.m_vPos.z);
			}
			else
			{
				// For hero kind 2 the darkdog starts at x 128, the origin of the mode 1 slide that
				// ends at -43.
				lc_pCID.SetPos(128, 23, lc_pCID.m_vPos.z);
			}
			lc_pCID.PartAniProc(0.01f);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 240 , 113);
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(14);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
			if(lc_pUI != null && pAI != null)
			{
				lc_pUI.m_pSpUp.setScale(0.5f);
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14, 2);
			}
		}

		// Slide backgrounds 26 to 35 and captions 36 to 45 are paired by offset. SubProc slides in
		// UI p_iBGID + 26 and fades UI p_iBGID + 36, so both ranges must stay ten long and in the
		// same order.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_bg.plist");
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_txt_kor.plist"); break;
		case 3:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_txt_jp.plist"); break;
		case 4:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_txt_ch.plist"); break;
		default:CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ending_galrovio_txt_eng.plist"); break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_04.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_05.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_06.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_07.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_08.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_09.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+199, "ending_galrovio_bg_10.png", "", "", this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1: AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_06.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_07.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_08.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_09.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_10.png", "", "", this);
			break;
		case 3: AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_01_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_02_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_03_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_04_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_05_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_06_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_07_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_08_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_09_jp.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_10_jp.png", "", "", this); break;
		case 4:AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_01_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_02_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_03_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_04_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_05_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_06_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_07_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_08_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_09_ch.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_10_ch.png", "", "", this);
			break;
		default:AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_01_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_02_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_03_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_04_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_05_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_06_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_07_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_08_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_09_eng.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "ed_msg_10_eng.png", "", "", this); break;
		}

		// Slides are drawn at double scale and start in state 2. SubProc mode 0 brings each one in
		// from the right.
		for(int i=26;i<=35;++i)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(i, 2.f);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		// Only slide 26 starts transparent, because step 7 fades it in. The later slides enter
		// fully opaque by sliding.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 0);

		// Captions start transparent in state 2. Each is faded in over 0.5 s and out again before
		// its state returns to 2.
		for(int i=36;i<=45;++i)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i, 0);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}

		// UI 46 is a second dark cover, enlarged 100 times. It stays in state 2 until step 77
		// fades it in over the last slide.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0, 240, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "opening_dark.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(46, 100.f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);

		// cocos2d calls the named method EndingProc(float) on every frame with the elapsed
		// seconds, and that call drives everything below.
		schedule("EndingProc");
	}
	
	@Override
	public void deallocForce()
	{
		// Runs the base teardown first. It then reserves every character in both manager lists and
		// every object for removal by ID, and finally resets the UI, animation and sound managers
		// that the constructor filled.
		super.deallocForce();

		// Removals are only reserved here. Each character passes its own side through IsAlly() so
		// the manager can find it in the right list.
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(int i=0;i<lc_iMax;++i)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true); 
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}

		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(int i=0;i<lc_iMax;++i)
		{
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, false); 
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(int i=0;i<lc_iMax;++i)
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(i); 
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	
	public void dealloc()
	{
		// Empty; the shared managers are released in deallocForce, not here.
		return;
	}

	@Override
	public boolean onMyHardKeyPressed()
	{
		// Reports false for every hard key press and does nothing else.
		boolean lc_bRet = false;

		return lc_bRet;
	}

	public void EndingProc(float t)
	{
		// Once m_bAfterDeallocForce is set, frames that still arrive do nothing at all, not even
		// sound processing, so the reset managers are left alone.
		if(m_bAfterDeallocForce)
		{
			return;
		}
		// Sound processing runs on every frame, including after step 100. Characters and steps run
		// only below 100.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		if(m_iCurProc < 100)
		{
			// Characters are updated before the step checks, including on slideshow frames that
			// return early from SubProc, so part animations keep advancing throughout.
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);

			// Step 0 lasts one second. It plays m_iSnd03 on the first frame, fades the dark cover
			// 6 as 255 - 255 * tick (127.5 at 0.5 s) and shakes the layer.
			if(m_iCurProc == 0)
			{
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);
				}

				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(6, 255.f - lc_fVal255);
	
					int lc_iWNum = 6;
					int lc_iHNum = 6;
					// The shake picks a whole-number offset from -3 to 2 on each axis.
					// (int)(random * 10000) % 6 gives 0 to 5, and subtracting 3 centres it. For
					// example, 0.4321 gives 4321 % 6 = 1, an offset of -2.
					int lc_iRandommX = (int)(Math.random() * 10000.f)%lc_iWNum;
					int lc_iRandommY = (int)(Math.random() * 10000.f)%lc_iHNum;
					int fPlusX = lc_iRandommX - lc_iWNum / 2;
					int fPlusY = lc_iRandommY - lc_iHNum / 2;
					setPosition(CGPoint.ccp(fPlusX, fPlusY));
				}
				else
				{
					// After one second the cover goes to state 2 and the step advances. Returning
					// here skips GalrovioProc and the tick increment, so the next step starts at
					// exactly 0.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);

					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 1)
			{
				// Step 1 keeps the shake going for 1.5 s, scaled by 1 + tick / 5.5, which reaches
				// about 1.27. The compound assignment casts the product back to int, truncating
				// toward zero.
				float lc_fNeedTick = 1.5f;
				if(m_fCurTick < lc_fNeedTick)
				{
					int lc_iWNum = 6;
					int lc_iHNum = 6;
					int lc_iRandommX = (int)(Math.random() * 10000.f)%lc_iWNum;
					int lc_iRandommY = (int)(Math.random() * 10000.f)%lc_iHNum;
					int fPlusX = lc_iRandommX - lc_iWNum / 2;
					int fPlusY = lc_iRandommY - lc_iHNum / 2;
					fPlusX *= (1.f + m_fCurTick / 5.5f);
					fPlusY *= (1.f + m_fCurTick / 5.5f);
					setPosition(CGPoint.ccp(fPlusX, fPlusY));
				}
				else
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 2)
			{
				// Step 2, first frame: plays m_iSnd04 and switches the castle and both blast
				// images to state 0. It also resets blast 2 to scale 0 at (323, 199) and makes
				// both blasts transparent.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd04, false);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(0, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);

					float lc_fVal = 0.f;
					float lc_fPlus = -(lc_fVal * 151) / 2.f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(2, lc_fVal);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 323+lc_fPlus,199+lc_fPlus);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 0);
				}

				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					// During the first second, blast 2 grows to scale 6.3 while its position
					// shifts by -(scale * 151) / 2 on both axes. At 0.5 s the scale is 3.15 and
					// the shift -237.8, which puts it at about (85.2, -38.8).
					float lc_fVal = (63 * (m_fCurTick / lc_fNeedTick))/10.f;
					float lc_fPlus = -(lc_fVal * 151) / 2.f;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(2, lc_fVal);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 323+lc_fPlus,199+lc_fPlus);

					int lc_iWNum = 6;
					int lc_iHNum = 6;
					int lc_iRandommX = (int)(Math.random() * 10000.f)%lc_iWNum;
					int lc_iRandommY = (int)(Math.random() * 10000.f)%lc_iHNum;
					int fPlusX = lc_iRandommX - lc_iWNum / 2;
					int fPlusY = lc_iRandommY - lc_iHNum / 2;
					fPlusX *= (float)(1.f + (m_fCurTick+2.5f) / 5.5f);
					fPlusY *= (float)(1.f + (m_fCurTick+2.5f) / 5.5f);
					setPosition(CGPoint.ccp(fPlusX, fPlusY));
				}
				
				// Over two seconds blast 2 fades up to 255 and blast 1 to 180; at one second they
				// read 127.5 and 90.
				lc_fNeedTick = 2.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick / lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, lc_fVal255);
					float lc_fVal180 = 180.f * m_fCurTick / lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, lc_fVal180);
	
					int lc_iWNum = 6;
					int lc_iHNum = 6;
					int lc_iRandommX = (int)(Math.random() * 10000.f)%lc_iWNum;
					int lc_iRandommY = (int)(Math.random() * 10000.f)%lc_iHNum;
					int fPlusX = lc_iRandommX - lc_iWNum / 2;
					int fPlusY = lc_iRandommY - lc_iHNum / 2;
					setPosition(CGPoint.ccp(fPlusX, fPlusY));
				}
				else
				{
					// At two seconds the layer returns to (0, 0) and blast 2 goes to state 2.
					// Blast 1 is left at full opacity until step 4 fades it out.
					setPosition(CGPoint.ccp(0, 0));
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255);
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 3)
			{
				if(m_fCurTick == 0)
				{
					// The value 100 matches no branch of the lightning cycle in GalrovioProc. The
					// cycle therefore stops, with bolts 23..25 left in their current states.
					m_iModeLightning = 100;
				}

				// Step 3 holds for one second while GalrovioProc still runs the winds and clouds.
				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
				}
				else
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 4)
			{
				// Step 4, first frame: sets skies 8 and 9, volcano clouds 10 and 11, the volcano
				// 15 and the dark clouds 16 and 17 to state 2. Blast 1 then fades from 255 to 0
				// over a second and goes to state 2.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
				}

				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255.f - lc_fVal255);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 5)
			{
				// Step 5 shows the peace message UI 3 for seven seconds. It fades in over 0.5 s,
				// holds until 5.5 s, fades out by 6 s, then stays in state 2 until 7 s. The ranges
				// share their end points and the earlier branch wins, so at exactly 5.5 s the
				// opacity is 255.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd05, false);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 0);
				}

				if(m_fCurTick < 0.5f)
				{
					float lc_fVal255 = 255.f * (m_fCurTick / 0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, lc_fVal255);
				}
				else if(m_fCurTick >= 0.5f && m_fCurTick <= 5.5f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 255);
				}
				else if(m_fCurTick >= 5.5f && m_fCurTick <= 6.f)
				{
					// Fade-out example: at 5.75 s the computed value is 127.5, so the opacity is
					// also 127.5.
					float lc_fVal255 = 255.f * ((m_fCurTick - 5.5f) / 0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(3, 255.f - lc_fVal255);
				}
				else if(m_fCurTick >= 6.f && m_fCurTick <= 7.f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
				}
				else
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}

			}
			else if(m_iCurProc == 6)
			{
				// Step 6 brings blast 1 back, fading it from 0 to 255 over one second.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 0);
				}

				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, lc_fVal255);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1, 255);
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 7)
			{
				// Step 7 starts the paused music and fades in the first slide 26 over one second.
				// It then starts part animation 0 on character m_iID0102, which step 8 waits on.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 0);
				}

				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, lc_fVal255);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 255);

					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iID0102, true);
					if(lc_pCI != null)
					{
						lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
						lc_pCI.PartAniChange(0, false, -1);
					}
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 8)
			{
				// Step 8 waits for that animation to stop. The wait has no time limit, and a null
				// lookup also keeps the step waiting.
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iID0102, true);
				if(lc_pCI != null
				&& lc_pCI.m_bPartAniPlaying == false)
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 9)
			{
				// Step 9 switches the character to part animation 1, passed true and not waited
				// on, and fades caption 36 in over 0.5 s.
				if(m_fCurTick == 0)
				{
					CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iID0102, true);
					if(lc_pCI != null)
					{
						lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
						lc_pCI.PartAniChange(1, true, -1);
					}

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, 0);
				}

				float lc_fNeedTick = 0.5f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick / lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, lc_fVal255);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, 255);
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 10)
			{
				// Step 10 keeps caption 36 up for three seconds.
				float lc_fNeedTick = 3.f;
				if(m_fCurTick < lc_fNeedTick)
				{
				}
				else
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 11)
			{
				// Step 11 fades caption 36 out over 0.5 s and then sets it to state 2.
				float lc_fNeedTick = 0.5f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick / lc_fNeedTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(36, 255.f - lc_fVal255);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 12)
			{
				// Step 12 starts part animation 2. It advances only once the character lookup
				// succeeds, so a null result repeats the attempt on each frame.
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iID0102, true);
				if(lc_pCI != null)
				{
					lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
					lc_pCI.PartAniChange(2, false, -1);

					++m_iCurProc;
					m_fCurTick = 0.f;

					return;
				}
			}
			else if(m_iCurProc == 13)
			{
				// Step 13 waits for animation 2 to stop before the first slide change.
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iID0102, true);
				if(lc_pCI != null
				&& lc_pCI.m_bPartAniPlaying == false)
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 14)
			{
				// Slideshow steps 14..76 return here. m_fCurTick then advances only inside
				// SubProc, and GalrovioProc is not called, so the title backdrop timers stand still
				// during the slideshow.
				SubProc(t, 0, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 15)
			{
				// Slideshow steps follow step = 7 * (p_iBGID + 1) + mode. For example, step 30 is
				// 7 * 4 + 2, mode 2 of BG ID 3, which fades in caption 39. Adding a slide needs
				// seven new steps and shifts every later step number.
				SubProc(t, 1, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 16)
			{
				// BG ID 1 still uses character m_iID0102, whose animations 0 to 2 played in steps
				// 7 to 13. The (1 % 2) * 3 term in SubProc moves it on to animations 3 to 5.
				SubProc(t, 2, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 17)
			{
				SubProc(t, 3, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 18)
			{
				SubProc(t, 4, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 19)
			{
				SubProc(t, 5, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 20)
			{
				SubProc(t, 6, m_iID0102, 1);
				return;
			}
			else if(m_iCurProc == 21)
			{
				// From here character m_iID0304 takes over for BG IDs 2 and 3. It uses animations
				// 0 to 2 for the even ID and 3 to 5 for the odd one.
				SubProc(t, 0, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 22)
			{
				SubProc(t, 1, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 23)
			{
				SubProc(t, 2, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 24)
			{
				SubProc(t, 3, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 25)
			{
				SubProc(t, 4, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 26)
			{
				SubProc(t, 5, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 27)
			{
				SubProc(t, 6, m_iID0304, 2);
				return;
			}
			else if(m_iCurProc == 28)
			{
				SubProc(t, 0, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 29)
			{
				SubProc(t, 1, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 30)
			{
				SubProc(t, 2, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 31)
			{
				SubProc(t, 3, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 32)
			{
				SubProc(t, 4, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 33)
			{
				SubProc(t, 5, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 34)
			{
				SubProc(t, 6, m_iID0304, 3);
				return;
			}
			else if(m_iCurProc == 35)
			{
				// m_iID0506 covers BG IDs 4 and 5, following the same two-slide pattern as the
				// character before it.
				SubProc(t, 0, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 36)
			{
				SubProc(t, 1, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 37)
			{
				SubProc(t, 2, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 38)
			{
				SubProc(t, 3, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 39)
			{
				SubProc(t, 4, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 40)
			{
				SubProc(t, 5, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 41)
			{
				SubProc(t, 6, m_iID0506, 4);
				return;
			}
			else if(m_iCurProc == 42)
			{
				SubProc(t, 0, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 43)
			{
				SubProc(t, 1, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 44)
			{
				SubProc(t, 2, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 45)
			{
				SubProc(t, 3, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 46)
			{
				SubProc(t, 4, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 47)
			{
				SubProc(t, 5, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 48)
			{
				SubProc(t, 6, m_iID0506, 5);
				return;
			}
			else if(m_iCurProc == 49)
			{
				SubProc(t, 0, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 50)
			{
				SubProc(t, 1, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 51)
			{
				SubProc(t, 2, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 52)
			{
				SubProc(t, 3, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 53)
			{
				SubProc(t, 4, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 54)
			{
				SubProc(t, 5, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 55)
			{
				SubProc(t, 6, m_iID0708, 6);
				return;
			}
			else if(m_iCurProc == 56)
			{
				SubProc(t, 0, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 57)
			{
				SubProc(t, 1, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 58)
			{
				SubProc(t, 2, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 59)
			{
				SubProc(t, 3, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 60)
			{
				SubProc(t, 4, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 61)
			{
				SubProc(t, 5, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 62)
			{
				SubProc(t, 6, m_iID0708, 7);
				return;
			}
			else if(m_iCurProc == 63)
			{
				// m_iID0910 covers the last two BG IDs, 8 and 9, ending on slide 35 with caption
				// 45.
				SubProc(t, 0, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 64)
			{
				SubProc(t, 1, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 65)
			{
				SubProc(t, 2, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 66)
			{
				SubProc(t, 3, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 67)
			{
				SubProc(t, 4, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 68)
			{
				SubProc(t, 5, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 69)
			{
				SubProc(t, 6, m_iID0910, 8);
				return;
			}
			else if(m_iCurProc == 70)
			{
				SubProc(t, 0, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 71)
			{
				SubProc(t, 1, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 72)
			{
				SubProc(t, 2, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 73)
			{
				SubProc(t, 3, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 74)
			{
				SubProc(t, 4, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 75)
			{
				SubProc(t, 5, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 76)
			{
				// The last SubProc step. Its advance to 77 leaves slide 35 in state 0 beneath the
				// cover that step 77 fades in.
				SubProc(t, 6, m_iID0910, 9);
				return;
			}
			else if(m_iCurProc == 77)
			{
				// Step 77 fades the second dark cover 46 in over one second and leaves it at 255.
				// GalrovioProc runs again from this step on.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, 0);
				}

				float lc_fNeedTick = 1.f;
				if(m_fCurTick < lc_fNeedTick)
				{
					float lc_fVal255 = 255.f * m_fCurTick;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, lc_fVal255);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, 255);
	
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 78)
			{
				// Step 78 shows the thanks message UI 4 for three seconds: 0.5 s in, held to 1.5
				// s, out by 2 s, then state 2 until 3 s.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 0);
				}

				if(m_fCurTick < 0.5f)
				{
					float lc_fVal255 = 255.f * (m_fCurTick / 0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, lc_fVal255);
				}
				else if(m_fCurTick >= 0.5f && m_fCurTick <= 1.5f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255);
				}
				else if(m_fCurTick >= 1.5f && m_fCurTick <= 2.f)
				{
					float lc_fVal255 = 255.f * ((m_fCurTick - 1.5f) / 0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4, 255.f - lc_fVal255);
				}
				else if(m_fCurTick >= 2.f && m_fCurTick <= 3.f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
				}
				else
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 79)
			{
				// Step 79 repeats the same three-second timing for the end message UI 5.
				if(m_fCurTick == 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0);
				}

				if(m_fCurTick < 0.5f)
				{
					float lc_fVal255 = 255.f * (m_fCurTick / 0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, lc_fVal255);
				}
				else if(m_fCurTick >= 0.5f && m_fCurTick <= 1.5f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255);
				}
				else if(m_fCurTick >= 1.5f && m_fCurTick <= 2.f)
				{
					float lc_fVal255 = 255.f * ((m_fCurTick - 1.5f) / 0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255.f - lc_fVal255);
				}
				else if(m_fCurTick >= 2.f && m_fCurTick <= 3.f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5, 2);
				}
				else
				{
					++m_iCurProc;
					m_fCurTick = 0.f;
	
					return;
				}
			}
			else if(m_iCurProc == 80)
			{
				// Step 80 waits just over two seconds and then leaves the ending. When
				// g_GISaved.Info.iAskReview is exactly 2, it is raised to 3 and AskReview is
				// called first. The branch is then not taken again while the value stays above 2.
				if(m_fCurTick > 2.f)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview == 2)
					{
						AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 12;
						AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 2;
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview++;
						AppDelegate.sharedAppDelegate().AskReview();
					}

					// ProcBeforeReplace runs before the reserved scene and game mode are set, and
					// ReplaceScene(0) comes last.
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
					AppDelegate.sharedAppDelegate().ReplaceScene(0);

					// From the next frame on, 100 stops all step and character updates; only sound
					// processing continues.
					m_iCurProc = 100;
					m_fCurTick = 0.f;
				}
			}
			else if(m_iCurProc == 100)
			{
				return;
			}
			
			// Reached by every step that neither advanced nor returned this frame. The backdrop is
			// animated and the step timer advances by t.
			GalrovioProc(t);
			m_fCurTick += t;
		}
	}

	/**
	 * Runs one mode of a slide's seven-mode cycle for slide UI p_iBGID + 26 and caption p_iBGID +
	 * 36, with p_iCharID as the acting character. Like EndingProc, it reads and advances the
	 * shared m_iCurProc and m_fCurTick. A finishing mode increments the step, zeroes the tick and
	 * returns before t is added. p_iBGID must be 1 to 9, since mode 0 also moves the previous
	 * slide p_iBGID + 25 and the captions end at 45.
	 */
	public void SubProc(float t, int p_iMode, int p_iCharID, int p_iBGID)
	{
		if(p_iMode == 0)
		{
			// Mode 0, first frame: puts the new slide one screen width right of centre, sets it to
			// state 0 and starts the character's first animation for this slide.
			if(m_fCurTick == 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID+26, 240+AppDelegate.sharedAppDelegate().g_GI.fScreenW, 160);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID+26, 0);

				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
				if(lc_pCI != null)
				{
					lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
					// (p_iBGID % 2) * 3 picks animations 0 to 2 for even BG IDs and 3 to 5 for odd
					// ones, so one character's set covers two slides. BG ID 3 gives animation 3
					// here, 4 in mode 2 and 5 in mode 5.
					lc_pCI.PartAniChange((p_iBGID%2)*3+0, false, -1);
				}
			}

			float lc_fNeedTick = 1.f;
			if(m_fCurTick < lc_fNeedTick)
			{
				// Both slides move left together by fScreenW per second. With fScreenW 480, at
				// 0.25 s the old slide sits at x 120 and the new one at 600. After one second the
				// new slide snaps to 240 and the old one goes to state 2.
				float lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fScreenW * m_fCurTick;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID+26-1, 240-lc_fVal, 160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID+26, 240+AppDelegate.sharedAppDelegate().g_GI.fScreenW-lc_fVal, 160);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID+26-1, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iBGID+26, 240, 160);

				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		else if(p_iMode == 1)
		{
			// Mode 1 waits for the animation started in mode 0 to stop; a null lookup keeps
			// waiting.
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
			if(lc_pCI != null
			&& lc_pCI.m_bPartAniPlaying == false)
			{
				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		else if(p_iMode == 2)
		{
			// Mode 2 starts the middle animation with true as the second argument and fades the
			// slide's caption in over 0.5 s, ending at 255.
			if(m_fCurTick == 0)
			{
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
				if(lc_pCI != null)
				{
					lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
					lc_pCI.PartAniChange((p_iBGID%2)*3+1, true, -1);
				}

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID+36, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID+36, 0);
			}

			float lc_fNeedTick = 0.5f;
			if(m_fCurTick < lc_fNeedTick)
			{
				float lc_fVal255 = 255.f * m_fCurTick / lc_fNeedTick;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID+36, lc_fVal255);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID+36, 255);

				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		else if(p_iMode == 3)
		{
			// Mode 3 holds the caption for three seconds.
			float lc_fNeedTick = 3.f;
			if(m_fCurTick < lc_fNeedTick)
			{
			}
			else
			{
				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		else if(p_iMode == 4)
		{
			// Mode 4 fades the caption out over 0.5 s (127.5 at 0.25 s) and then sets it to state
			// 2.
			float lc_fNeedTick = 0.5f;
			if(m_fCurTick < lc_fNeedTick)
			{
				float lc_fVal255 = 255.f * m_fCurTick / lc_fNeedTick;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iBGID+36, 255.f - lc_fVal255);
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iBGID+36, 2);

				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		else if(p_iMode == 5)
		{
			// Mode 5 starts the last animation and advances in the same frame if the character is
			// found, so mode 6 begins waiting from tick 0.
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
			if(lc_pCI != null)
			{
				lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
				lc_pCI.PartAniChange((p_iBGID%2)*3+2, false, -1);

				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		else if(p_iMode == 6)
		{
			// Mode 6 waits until that animation stops. EndingProc's next step then brings in the
			// following slide, or fades the cover at step 77.
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(p_iCharID, true);
			if(lc_pCI != null
			&& lc_pCI.m_bPartAniPlaying == false)
			{
				++m_iCurProc;
				m_fCurTick = 0.f;

				return;
			}
		}
		
		// Only frames that did not advance add t. A mode outside 0 to 6 would let the tick grow
		// without ever advancing.
		m_fCurTick += t;
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		// Converts the touch from view coordinates to cocos2d GL coordinates, whose y axis points
		// up, before hit-testing.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int i=0;i<lc_iMax;++i)
		{
			// Tests UI elements by index in manager order. It stops at the first one that returns
			// 0 or more and passes that result to TouchBeginUIProc.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(i, (int)(convertedLocation.x-m_fScrollX), (int)(convertedLocation.y), this);
			if(lc_iRet >= 0)
			{
				TouchBeginUIProc(lc_iRet);
				break;
			}
		}

		// Returns false in every case.
		return false;		
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int i=0;i<lc_iMax;++i)
		{
			// Unlike the began handler, this loop does not stop at the first hit. Every element
			// gets CheckTouchEnd, and each hit calls TouchEndUIProc.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(i, (int)(convertedLocation.x-m_fScrollX), (int)(convertedLocation.y), this);
			if(lc_iRet >= 0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		
		// Afterwards, any element still in state 1 whose kind is 1 goes back to state 0, whether
		// or not the touch ended on it.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int i=0;i<lc_iMax;++i)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(i);
			if(lc_iRet == 1)
			{
    			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(i);
			
				if(lc_pUI != null
				&& lc_pUI.GetKind() == 1)
				{
			       	lc_pUI.ChangeState(0);
				}
			}
		}
		
		return false;		
	}
	
	public void TouchBeginUIProc(int p_iUIID)
	{
		// Does nothing with the result passed from ccTouchesBegan.
		return;
	}
	
	public void TouchEndUIProc(int p_iUIID)
	{
		// Does nothing with the result passed from ccTouchesEnded.
		return;
	}
	
	/**
	 * Animates the title backdrop with independent timers: m_iModeGalrovio for the hero and
	 * mountains, plus m_iModeWind, m_iModeCloud and m_iModeLightning. All of them advance by
	 * m_fTickMul * t. A negative m_iModeGalrovio resets every timer and mode and does nothing else.
	 */
	public void GalrovioProc(float t)
	{
		// A negative mode is left negative, so every later call resets the other timers again and
		// returns.
		if(m_iModeGalrovio < 0)
		{
			m_fTickGalrovio = 0.f;
			m_iModeWind = 0;
			m_fTickWind = 0.f;
			m_iModeCloud = 0;
			m_fTickCloud = 0.f;
			m_iModeLightning = 0;
			m_fTickLightning = 0.f;
			
			return;
		}
		
		if(m_iModeGalrovio == 0)
		{
			// Mode 0 sets every backdrop element 7 to 25 to state 0 on each frame, then puts the
			// winds and bolts back to state 2. After two seconds it moves on and starts part
			// animation 1 of the wood character.
			for(int i=7;i<=25;++i)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 0);
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(19, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(20, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
			
			if(m_fTickGalrovio >= 2.f)
			{
				m_fTickGalrovio = 0.f;
				m_iModeGalrovio = 1;

				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
				if(lc_pCI!=null)
				{
					lc_pCI.PartAniChange(1, false, -1);
				}
			}
		}
		else if(m_iModeGalrovio == 1)
		{
			// Mode 1, once two seconds have passed, switches the wood character to animation 2,
			// snaps the mountains and starts the hero's follow-up animation. Until then the else
			// branch slides them.
			if(m_fTickGalrovio >= 2.f)
			{
				m_fTickGalrovio = 0.f;
				m_iModeGalrovio = 2;
	
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
				if(lc_pCI != null)
				{
					lc_pCI.PartAniChange(2, true, -1);
				}
		
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12,  91, 160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 461, 160);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
					if(lc_pCIP!=null)
					{
						lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
						lc_pCIP.PartAniChange(1, false, 3001);
					}
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
					if(lc_pCID!=null)
					{
						lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
						lc_pCID.PartAniChange(1, false, 3004);
					}
					
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(14);
					// For other hero kinds, UI 14 switches from the stand loop in slot 7 to the
					// action loop in slot 6. The old action is stopped first so the two do not run
					// together.
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
					if(lc_pUI != null && pAI != null)
					{
        	            lc_pUI.m_pSpUp.stopAllActions();
        	            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
					
				}
			}
			else
			{
				// Mountain 12 moves by (171, 82) over 2 s, so at m_fTickGalrovio 2 it reaches (91,
				// 160). Mode 1 snaps to that position on exit, and mode 4 sets it directly. The
				// heroes and UI 14 use the same offsets and end at (-16, -59), (-43, -59) and (69,
				// 31). Change the slide and those fixed positions together.
				float lc_fCalcX = 171 * m_fTickGalrovio / 2.f;
				float lc_fCalcY =  82 * m_fTickGalrovio / 2.f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 262-lc_fCalcX, 242-lc_fCalcY);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
					if(lc_pCIP!=null)
					{
						lc_pCIP.SetPos(155-lc_fCalcX, 23-lc_fCalcY, lc_pCIP.m_vPos.z);
					}
				}
				else
				{
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
					if(lc_pCID!=null)
					{
						lc_pCID.SetPos(128-lc_fCalcX, 23-lc_fCalcY, lc_pCID.m_vPos.z);
					}
	
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 240 - lc_fCalcX, 113-lc_fCalcY);
				}
				// Mountain 13 slides the other way, by (450, -110) over two seconds, from (11,
				// 270) to (461, 160), the same spot the mode 1 exit and mode 4 set.
				lc_fCalcX = 450 * m_fTickGalrovio / 2.f;
				lc_fCalcY = 110 * m_fTickGalrovio / 2.f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 11+lc_fCalcX, 270-lc_fCalcY);
			}
		}
		else if(m_iModeGalrovio == 2)
		{
			// Mode 2 fades sky 8, cloud 10, volcano 15 and dark cloud 16 in over one second, cast
			// to short, so 0.5 s gives 127. At one second all five start images are set to 255,
			// the dark cloud loops start and the lightning cycle begins.
			if(m_fTickGalrovio >= 1.f)
			{
				m_fTickGalrovio = 0.f;
				m_iModeGalrovio = 3;
	
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(17, 255);

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
				if(pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
	
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
				if(pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
	
				m_iModeLightning = 1;
			}
			else
			{
				float lc_fCalc = 255.f * m_fTickGalrovio / 1.f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, (short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, (short)lc_fCalc);
			}
		}
		else if(m_iModeGalrovio == 3)
		{
			// Mode 3 waits one second before mode 4.
			if(m_fTickGalrovio >= 1.f)
			{
				m_fTickGalrovio = 0.f;
				m_iModeGalrovio = 4;
			}
			else
			{
				float lc_fCalc = 255.f * m_fTickGalrovio / 1.f;
			}
		}
		else if(m_iModeGalrovio == 4)
		{
			// Mode 4 runs for a single frame. It moves straight to mode 5, which has no branch,
			// and applies the settled layout that modes 1 to 3 would otherwise reach over time.
			m_iModeGalrovio = 5;

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12,  91, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(13, 461, 160);
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
				if(lc_pCIP!=null)
				{
					lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
				}
			}
			else
			{
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
				if(lc_pCID!=null)
				{
					lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
				}

				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 69, 31);

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(14);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && pAI != null)
				{
    	            // stopAllActions before each runAction keeps loops from stacking on a sprite
    	            // that already runs one, such as UI 14 started in the constructor.
    	            lc_pUI.m_pSpUp.stopAllActions();
    	            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8, 255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(15, 255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(16, 255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(17, 255);
			
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
			if(pAI != null)
			{
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}

			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
			if(pAI != null)
			{
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}

			// Starts the lightning cycle at mode 1, so the first bolt appears 2.5 s later.
			m_iModeLightning = 1;
		}

		// The hero timer advances after the mode branches. A mode switch zeroes it, so the next
		// mode first sees one frame's t.
		m_fTickGalrovio += m_fTickMul * t;
		
		
		// Wind modes 0 to 3 play winds 19, 20, 18 and 19 at 0.7 s intervals, each as a one-shot
		// followed by AniEndHide. Mode 4 then draws the next wait, and mode 5 replays a random
		// wind before returning to 4.
		if(m_iModeWind == 0)
		{
			if(m_fTickWind >= 0.7f)
			{
				m_fTickWind = 0.f;
				m_iModeWind = 1;
	
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if(lc_pUI != null && pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		}
		else if(m_iModeWind == 1)
		{
			if(m_fTickWind >= 0.7f)
			{
				m_fTickWind = 0.f;
				m_iModeWind = 2;
	
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
				if(lc_pUI != null && pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		}
		else if(m_iModeWind == 2)
		{
			if(m_fTickWind >= 0.7f)
			{
				m_fTickWind = 0.f;
				m_iModeWind = 3;
	
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
				if(lc_pUI != null && pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		}
		else if(m_iModeWind == 3)
		{
			if(m_fTickWind >= 0.7f)
			{
				m_fTickWind = 0.f;
				m_iModeWind = 4;
	
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(19);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if(lc_pUI != null && pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		}
		else if(m_iModeWind == 4)
		{
			m_fTickWind = 0.f;
			m_iModeWind = 5;

			// The wait is 3 + (int)(random * 10000) % 4, so 3 to 6 whole seconds. For example,
			// 0.2503 gives 2503 % 4 = 3 and a 6 s wait.
			m_fTickWindNext = 3 + ((int)(Math.random()*10000.0f)%4);
		}
		else if(m_iModeWind == 5)
		{
			if(m_fTickWind >= m_fTickWindNext)
			{
				m_fTickWind = 0.f;
				m_iModeWind = 4;
	
				// Picks wind 0 to 2. Its UI is 18 plus that value and its animation slot 3 plus
				// it, so 1 plays UI 19 with slot 4.
				int lc_iWind = ((int)(Math.random()*10000.0f)%3);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iWind + 18);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iWind + 3);
				if(lc_pUI != null && pAI != null)
				{
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		}
		m_fTickWind += m_fTickMul * t;
		
		
		// Cloud mode 0 moves cloud 21 from x 400 to -150, and cloud 22 from (40, 480) to (-60,
		// -160), over four seconds.
		if(m_iModeCloud == 0)
		{
			if(m_fTickCloud >= 4.f)
			{
				m_fTickCloud = 0.f;
				m_iModeCloud = 1;
			}
			else
			{
				float lc_fCalcX = 550 * m_fTickCloud / 4.f;
				float lc_fCalcY = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(21, 400 - lc_fCalcX, 160-lc_fCalcY);
				lc_fCalcX = 100 * m_fTickCloud / 4.f;
				lc_fCalcY = 640 * m_fTickCloud / 4.f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(22, 40 - lc_fCalcX, 480-lc_fCalcY);
			}
		}
		else if(m_iModeCloud == 1)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
			
			if(m_iModeGalrovio >= 3)
			{
				m_fTickCloud = 0.f;
				m_iModeCloud = 2;
			}
		}
		else if(m_iModeCloud == 2)
		{
			if(m_fTickCloud > 15.f)
			{
				m_fTickCloud = 0.f;
			}

			// The scroll offset grows from 0 to 480 over 15 s, moving skies 8 and 9 left and
			// volcano clouds 10 and 11 right. At 7.5 s the offset is 240: 8 at 0, 9 at 480, 10 at
			// 480, 11 at 0. At 15 s sky 9 sits where sky 8 started, so the restart at 0 swaps
			// identical images.
			float lc_fCalc = 480 * m_fTickCloud / 15.f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(8,  240-lc_fCalc, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(9,  720-lc_fCalc, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(10, 240+lc_fCalc, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(11,-240+lc_fCalc, 160);
		}
		
		m_fTickCloud += m_fTickMul * t;

		// The cycle lasts 6.6 s. After 2.5 s bolt 23 is in state 0 for 0.3 s; after 1.2 s more,
		// bolt 24 for 0.3 s; after 2 s more, bolt 25 for 0.3 s. Between bolts all three are in
		// state 2.
		if(m_iModeLightning != 0)
		{
			if(m_iModeLightning == 1)
			{
				if(m_fTickLightning >= 2.5f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
	
					m_fTickLightning = 0.f;
					m_iModeLightning = 2;
				}
			}
			else if(m_iModeLightning == 2)
			{
				if(m_fTickLightning >= 0.3f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
	
					m_fTickLightning = 0.f;
					m_iModeLightning = 3;
				}
			}
			else if(m_iModeLightning == 3)
			{
				if(m_fTickLightning >= 1.2f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
	
					m_fTickLightning = 0.f;
					m_iModeLightning = 4;
				}
			}
			else if(m_iModeLightning == 4)
			{
				if(m_fTickLightning >= 0.3f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
	
					m_fTickLightning = 0.f;
					m_iModeLightning = 5;
				}
			}
			else if(m_iModeLightning == 5)
			{
				if(m_fTickLightning >= 2.f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 0);
	
					m_fTickLightning = 0.f;
					m_iModeLightning = 6;
				}
			}
			else if(m_iModeLightning == 6)
			{
				if(m_fTickLightning >= 0.3f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
	
					m_fTickLightning = 0.f;
					m_iModeLightning = 1;
				}
			}
		}

		// The lightning timer keeps growing while the mode is 0 or 100. Setting mode 1 without
		// zeroing it would fire the first bolt at once if the timer had passed 2.5 s.
		m_fTickLightning += m_fTickMul * t;
	}
	
	public void AniEnd(Object sender)
	{
		return;
	}
	
	/**
	 * Called when a one-shot wind animation ends. It stops all actions on that sprite and hides
	 * it, which is why the later wind modes call setVisible(true) before
	 * replaying.
	 */
	public void AniEndHide(Object sender)
	{
		// The sender is the sprite the CCCallFuncN action ran on, which for every wind play here
		// is a CCSprite.
		CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}
	
	/**
	 * Creates a sprite from the rectangle (p_iRx, p_iRy, p_iRw, p_iRh) of an image file, places it
	 * at (p_iPx, p_iPy) and adds it to this layer with z order p_iZ. The sprite is returned so the
	 * caller can keep adjusting it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
}
