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
 * Opening cutscene layer. Scenes lie side by side in 480-wide pages: scene n is centred at x =
 * n*480+240, and the layer shifts left by 480 per scene. UI IDs: 0 and 1 are backgrounds for even
 * and odd pages, 2 is the dark overlay, 3 the next button, 4 to 12 captions, 13 and 22 to 27 scene
 * pictures, 28 to 34 the light shapes, 35 the closing blackout, and 36 to 58 the title screen
 * driven by GalrovioProc.
 */
public class OpeningLayer extends MLayerBase {
	
	public int				m_iReservedCnt;
	public float			m_fWaitTime;
    
	/**
	 * Current step; see OpeningProc. 100 means finished.
	 */
	public int				m_iCurProc;
	/**
	 * Seconds spent in the current step, reset to 0 at every transition.
	 */
	public float			m_fCurTick;
	/**
	 * Layer offset in layout units, 0 or negative: -480*n once scene n is in view.
	 */
	public float			m_fScrollX;
	/**
	 * Multiplies every title timer; set only to 1 here.
	 */
	public float			m_fTickMul;
	
	/**
	 * -1 until the title starts, then 0 to 5.
	 */
	public int				m_iModeGalrovio;
	public float			m_fTickGalrovio;

	public int				m_iModeWind;
	public float			m_fTickWind;
	/**
	 * Whole seconds, 3 to 6.
	 */
	public float			m_fTickWindNext;
	
	public int				m_iModeCloud;
	public float			m_fTickCloud;

	public int				m_iModeLightning;
	public float			m_fTickLightning;
	
	int						m_iIDBack;
	int						m_iIDGalrovio;
	int						m_iIDDarkdog;
	
	public int				m_iSnd02;
	
	/**
	 * Builds every UI, animation and character up front; the state machine reveals them later.
	 * Picture, caption and sound sets depend on hkHeroKind: 0 selects the Galrovio set and any
	 * other value the darkdog set. The dark character and UI 45 exist only for kind 2. Captions
	 * depend on iLanguageKind: 1, 3 and 4 have their own sheets, and any other value uses English.
	 */
	public OpeningLayer() {
		super();
		isTouchEnabled_ = true;
		
		// Sheets go into the shared frame cache before any AddUI or CacheAni call below names
		// their frames.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_02.plist");
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_galrovio_01.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_galrovio_02.plist");
		} else {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_darkdog.plist");
		}
		switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_txt_kor.plist");
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_txt_jp.plist");
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_txt_ch.plist");
				break;
			default:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_txt_eng.plist");
		}
		
		//배경
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0,0,240,160,149,"op_wall.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1,0,720,160,149,"op_wall.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3,1,240,160,499,"btn_op_next_up.png","btn_op_next_down.png","",this);
		//배경(어둡게)
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2,0,-60,160,399,"op_dark.png","","",this);
		
		//텍스트(팔라독)
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_00.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_01.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_02.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_03.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_04.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_05.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_06.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_07.png","","",this);
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_00_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_01_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_02_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_03_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_04_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_05_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_06_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_07_jp.png","","",this);
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_00_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_01_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_02_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_03_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_04_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_05_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_06_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_07_ch.png","","",this);
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_00_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_01_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_02_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_03_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_04_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_05_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_06_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_07_eng.png","","",this);
					break;
			}
		} else {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					// UI 4 is shown only for hero kind 0. Here caption n+4 gives images 00 to 06
					// over scenes 1 to 7, and UI 12 holds 07 for the closing fade.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_darkdog_00.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_darkdog_00.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_darkdog_01.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_darkdog_02.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_darkdog_03.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_darkdog_04.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_darkdog_05.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_darkdog_06.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12,0,240,160,499,"op_msg_darkdog_07.png","","",this);
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_darkdog_00_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_darkdog_00_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_darkdog_01_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_darkdog_02_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_darkdog_03_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_darkdog_04_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_darkdog_05_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_darkdog_06_jp.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12,0,240,160,499,"op_msg_darkdog_07_jp.png","","",this);
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_darkdog_00_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_darkdog_00_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_darkdog_01_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_darkdog_02_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_darkdog_03_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_darkdog_04_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_darkdog_05_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_darkdog_06_ch.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12,0,240,160,499,"op_msg_darkdog_07_ch.png","","",this);
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,0,240,160,499,"op_msg_darkdog_00_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,0,240,160,499,"op_msg_darkdog_00_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,0,240,160,499,"op_msg_darkdog_01_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,0,240,160,499,"op_msg_darkdog_02_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,0,240,160,499,"op_msg_darkdog_03_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,0,240,160,499,"op_msg_darkdog_04_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,0,240,160,499,"op_msg_darkdog_05_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,0,240,160,499,"op_msg_darkdog_06_eng.png","","",this);
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12,0,240,160,499,"op_msg_darkdog_07_eng.png","","",this);
					break;
			}
		}
		
		//텍스트, 시작 그림(팔라독)
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
			// Only ID 13 is a scene-1 picture; scene n from 2 on uses ID n+20.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13,0,240,160,199,"op_scene_01.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22,0,240,160,199,"op_scene_02.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23,0,240,160,199,"op_scene_03.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24,0,240,160,199,"op_scene_04.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25,0,240,160,199,"op_scene_05.png","","",this);
		} else {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13,0,240,160,199,"op_scene_darkdog_01.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22,0,240,160,199,"op_scene_darkdog_02.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23,0,240,160,199,"op_scene_darkdog_03.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24,0,240,160,199,"op_scene_darkdog_04.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25,0,240,160,199,"op_scene_darkdog_05.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26,0,240,160,199,"op_scene_darkdog_06.png","","",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27,0,240,160,199,"op_scene_darkdog_07.png","","",this);
		}
		
		//가로 그림자
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28,0,240,160,319,"op_shadow_left.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29,0,240,160,319,"op_shadow_right.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30,0,240,160,320,"op_shadow_left.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31,0,240,160,320,"op_shadow_right.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32,0,240,160,321,"op_shadow_left.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33,0,240,160,321,"op_shadow_right.png","","",this);
		//엘레로 그림자
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34,0,240,160,309,"op_spot_additive.png","","",this);
		//배경(어둡게) - 암전용
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35,0,240,160,399,"opening_dark.png","","",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(34);
		// Anchor x 0 with x-scale 140 makes UI 2 extend rightward from its position across the
		// view.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(2,CGPoint.ccp(0, 0.5f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(2, 140);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2, 200);
		// Scaled 100 so the blackout covers the whole view.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(35, 100);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(30, 1.15f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(31, 1.15f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(32, 1.3f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(33, 1.3f);
		
		// UIs 3 to 35 start in state 2; backgrounds 0 and 1 stay as added.
		for (int lc_i=3;lc_i<=35;lc_i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36,0,240,160,-1,"title_back.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37,0,240,160,95,"title_sky_01.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39,0,240,160,95,"title_sky_02.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40,0,720,160,95,"title_sky_02.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41,0,240,160,95,"title_volcano_cloud.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42,0,-240,160,95,"title_volcano_cloud.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43,0,240,160,102,"title_mountain_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44,0,240,160,98,"title_mountain_01.png","","",this);
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45,0,240,160,102,"title_manto_stand_0001.png","","",this);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46,0,240,160,95,"title_volcano.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47,0,240,160,95,"title_dark_cloud_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48,0,240,160,95,"title_dark_cloud2_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49,0,240,160,101,"title_wind_00_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50,0,240,160,101,"title_wind_01_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51,0,240,160,101,"title_wind_02_00.png","","",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52,0,240,160,103,"title_cloud_01.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(53,0,240,160,97,"title_cloud_02.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(54,0,240,160,103,"title_cloud_bottom_01.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(55,0,240,160,97,"title_cloud_bottom_02.png","","",this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56,0,240,160,100,"title_lightning_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57,0,280,140,100,"title_lightning_00.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58,0,330,153,100,"title_lightning_00.png","","",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(36, 70);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(39,0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(41,0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46,0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47,0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(48,0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(43,262,242);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44,11,270);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(52,180);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(53,180);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(54,210);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(55,210);
		
		// Slots are fetched by index with GetAniInfo: 0 and 2 are dark clouds (UI 47, 48), 1 is
		// lightning (56 to 58), 3 to 5 are winds (49 to 51), 6 and 7 are the action and stand
		// loops of UI 45. Frame delays are 1/4, 1/15 and 1/30 s.
		AppDelegate.sharedAppDelegate().CacheAni(0,0,5,"title_dark_cloud_%02d.png","title_dark_cloud",0.25f);
		AppDelegate.sharedAppDelegate().CacheAni(1,0,2,"title_lightning_%02d.png","title_lightning",0.0666666667f);
		AppDelegate.sharedAppDelegate().CacheAni(2,0,6,"title_dark_cloud2_%02d.png","title_dark_cloud2",0.25f);
		AppDelegate.sharedAppDelegate().CacheAni(3,0,6,"title_wind_00_%02d.png","title_wind_00",0.0666666667f);
		AppDelegate.sharedAppDelegate().CacheAni(4,0,6,"title_wind_01_%02d.png","title_wind_01",0.0666666667f);
		AppDelegate.sharedAppDelegate().CacheAni(5,0,6,"title_wind_02_%02d.png","title_wind_02",0.0666666667f);
		
		AppDelegate.sharedAppDelegate().CacheAni(6,1,30,"title_manto_action_00%02d.png","title_ddog_action",0.0333333334f);
		AppDelegate.sharedAppDelegate().CacheAni(7,1,30,"title_manto_stand_00%02d.png","title_ddog_stand",0.0333333334f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(56);
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(56);
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI!=null) {
			// The bolt loops run while hidden; the lightning cycle only switches their state.
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56,2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(57);
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(57);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI!=null) {
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57,2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(58);
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(58);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if (pAI!=null) {
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58,2);
		
		// The whole title set starts in state 2 until GalrovioProc mode 0.
		for (int lc_i=36;lc_i<=58;lc_i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
		}
		
		m_iReservedCnt = 0;
		m_fWaitTime = 0;
		
		m_iCurProc = 0;
		m_fCurTick = 0;
		m_fScrollX = 0;
		m_fTickMul = 1;

		m_iModeGalrovio = -1;
		m_fTickGalrovio = 0;
		
		m_iModeWind = 0;
		m_fTickWind = 0;
		
		m_iModeCloud = 0;
		m_fTickCloud = 0;

		m_iModeLightning = 0;
		m_fTickLightning = 0;
		
		//백라이트
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI,true);
		// IDs come from the global counter, so each is unique. They are kept to look the
		// characters up again in GalrovioProc.
		lc_pCI.m_iID=AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind=16777216L;
		lc_pCI.m_dwKindCur=lc_pCI.m_dwKind;
		lc_pCI.LoadMCE("title_wood.mce",102,this);
		lc_pCI.LoadMAE("title_wood.mae");
		m_iIDBack = lc_pCI.m_iID;
		lc_pCI.ChangeState(44);
		lc_pCI.SetPos(-88, -88, lc_pCI.m_vPos.z);
		lc_pCI.PartAniChange(0,true,-1);
		lc_pCI.PartAniProc(0.01f);

		//팔라독
		CharInfo lc_pCIP = new CharInfo();
		lc_pCIP.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCIP,true);
		lc_pCIP.m_iID=AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCIP.m_dwKind=16777216L;
		lc_pCIP.m_dwKindCur=lc_pCIP.m_dwKind;
		lc_pCIP.LoadMCE("title_galrovio.mce",102,this);
		lc_pCIP.LoadMAE("title_galrovio.mae");
		m_iIDGalrovio = lc_pCIP.m_iID;
		lc_pCIP.ChangeState(44);
		lc_pCIP.PartAniChange(0,true,-1);
		lc_pCIP.Scale(0.5f);
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
			lc_pCIP.SetPos(155, 23, lc_pCIP.m_vPos.z);
		} else {
			// For other hero kinds the Galrovio is parked at x -300, out of view.
			lc_pCIP.SetPos(-300, 23, lc_pCIP.m_vPos.z);
		}
		lc_pCIP.PartAniProc(0.01f);

		//어둠의 독
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
			CharInfo lc_pCID = new CharInfo();
			lc_pCID.Initialize();
			AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCID,true);
			lc_pCID.m_iID=AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
			lc_pCID.m_dwKind=16777216L;
			lc_pCID.m_dwKindCur=lc_pCID.m_dwKind;
			lc_pCID.LoadMCE("title_darkdog.mce",102,this);
			lc_pCID.LoadMAE("title_darkdog.mae");
			m_iIDDarkdog = lc_pCID.m_iID;
			lc_pCID.ChangeState(44);
			lc_pCID.PartAniChange(0,true,-1);
			lc_pCID.Scale(0.5f);
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
				lc_pCID.SetPos(-300, 23, lc_pCID.m_vPos.z);
			} else {
				lc_pCID.SetPos(128, 23, lc_pCID.m_vPos.z);				
			}
			lc_pCID.PartAniProc(0.01f);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45,240,113);
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
			if (lc_pUI!=null && pAI!=null) {
				lc_pUI.m_pSpUp.setScale(0.5f);
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
			}
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 2);
			}
		}
		
		// BGM 0 loops from construction; title mode 4 calls BGMPlay again.
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
			// Chosen by hero kind and played when the title slide ends.
			m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		} else {
			m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);
		}
		
		// The scheduler finds OpeningProc by this string, so the two names must change together.
		schedule("OpeningProc");
	}
	
	/**
	 * Characters in both lists and all objects are only reserved inside the index loops.
	 * RemoveProcess runs after the loops, so the lists stay unchanged while they are walked by
	 * index. The managers are then reset.
	 */
	@Override
	public void deallocForce() {
		super.deallocForce();
		
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for (int lc_i=0;lc_i<lc_iMax;lc_i++) {
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i,true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID,lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for (int lc_i=0;lc_i<lc_iMax;lc_i++) {
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i,false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID,lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for (int lc_i=0;lc_i<lc_iMax;lc_i++) {
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	
	public void dealloc() {
	}
	
	@Override
	public boolean onMyHardKeyPressed() {
		return false;
	}
	
	/**
	 * Called every frame by name through schedule, so renaming it breaks the schedule call in the
	 * constructor. Each scene n runs ProcScroll, then ProcLightOn, then a waiting state with no
	 * branch here (2, 6, 10, 14, 18, 22, 26) that only button 3 ends, then ProcLightOff. A step
	 * that finishes returns at once. That skips GalrovioProc, the tick increment and char/object
	 * processing for that frame, so the next state's first call sees m_fCurTick exactly 0. Every
	 * "m_fCurTick==0" setup block depends on this.
	 */
	public void OpeningProc(float t) {
		// The scheduled callback can still fire after deallocForce has reset the managers; this
		// keeps it away from them.
		if (m_bAfterDeallocForce) return;
		
		// Sound is processed before the stop check, so it keeps running after the state machine
		// halts at 100.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);

		if (m_iCurProc>=100) return;
		
		if (m_iCurProc==0) {
			if (m_fCurTick==0.0f) {
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 0);
				}
			}
			// UI 4 stays centred only while this matches the scene-1 duration in ProcScroll, which
			// writes m_fScrollX again in this same frame.
			float lc_fNeedTick = 5.0f;
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
				lc_fNeedTick = 1.0f;
			}
            if (m_fCurTick<lc_fNeedTick) {
            	m_fScrollX = -480.0f*(m_fCurTick/lc_fNeedTick);
            	// Placing UI 4 at 240 - m_fScrollX cancels the layer shift, so the caption holds
            	// still on screen. At 2.5 s of 5, m_fScrollX is -240 and UI 4 sits at x 480.
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(4,240.0f-m_fScrollX, 160);
            	// Fades from 255 to 0 between 2 s and 3 s, e.g. 127.5 at 2.5 s. With a 1 s
            	// duration this window is never reached.
            	if (m_fCurTick>=2.0f && m_fCurTick<=3.0f) {
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4,255.0f-(m_fCurTick-2.0f)*255.0f);
            	} else if (m_fCurTick>=3.0f && m_fCurTick<=4.0f) {
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(4,0);
            	}
            }
			if (ProcScroll(1)) return;
		} else if (m_iCurProc==1) {
			if (ProcLightOn(1)) return;
		} else if (m_iCurProc==3) {
			if (ProcLightOff(1)) return;
		} else if (m_iCurProc==4) {
			if (ProcScroll(2)) return;
		} else if (m_iCurProc==5) {
			if (ProcLightOn(2)) return;
		} else if (m_iCurProc==7) {
			if (ProcLightOff(2)) return;
		} else if (m_iCurProc==8) {
			if (ProcScroll(3)) return;
		} else if (m_iCurProc==9) {
			if (ProcLightOn(3)) return;
		} else if (m_iCurProc==11) {
			if (ProcLightOff(3)) return;
		} else if (m_iCurProc==12) {
			if (ProcScroll(4)) return;
		} else if (m_iCurProc==13) {
			if (ProcLightOn(4)) return;
		} else if (m_iCurProc==15) {
			if (ProcLightOff(4)) return;
		} else if (m_iCurProc==16) {
			if (ProcScroll(5)) return;
		} else if (m_iCurProc==17) {
			if (ProcLightOn(5)) return;
		} else if (m_iCurProc==19) {
			// Hero kind 0 starts the title animation during its last light-off.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
				if (m_iModeGalrovio<0) {
					m_iModeGalrovio = 0;
				}
			}
			if (ProcLightOff(5)) {
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					// ProcLightOff has already advanced to 20. Hero kind 0 has only five scenes,
					// so this overrides to 28 and skips states 20 to 27.
					m_iCurProc=28;
				}
				return;
			}
		} else if (m_iCurProc==20) {
			if (ProcScroll(6)) return;
		} else if (m_iCurProc==21) {
			if (ProcLightOn(6)) return;
		} else if (m_iCurProc==23) {
			if (ProcLightOff(6)) return;
		} else if (m_iCurProc==24) {
			if (ProcScroll(7)) return;
		} else if (m_iCurProc==25) {
			if (ProcLightOn(7)) return;
		} else if (m_iCurProc==27) {
			// The check keeps a title sequence that is already running from restarting at mode 0.
			if (m_iModeGalrovio<0) {
				m_iModeGalrovio = 0;
			}
			if (ProcLightOff(7)) return;
		} else if (m_iCurProc==28) {
			// Caption 10 fades in over 1 s, holds for 1 s and is gone by 3 s. Independently, the
			// state waits for GalrovioProc to spend 1.5 s in mode 5.
			if (m_fCurTick==0.0f) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10,0);
			} else if (m_fCurTick>=0 && m_fCurTick<=1) {
				float lc_fVal255 = 255*(m_fCurTick-0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10,lc_fVal255);
			} else if (m_fCurTick>=1 && m_fCurTick<=2) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10,255);
			} else if (m_fCurTick>=2 && m_fCurTick<=3) {
				float lc_fVal = 255*(m_fCurTick-2);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10,255-lc_fVal);
			} else if (m_fCurTick>=3) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10,2);
			}

			// Mode 5 comes only after modes 0 to 3 (2+2+1+1 s) and one frame of mode 4. This state
			// therefore ends no sooner than about 7.5 s of title time after mode 0 began, with
			// m_fTickMul at 1.
			if (m_iModeGalrovio==5) {
				if (m_fTickGalrovio>1.5f) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
						m_iCurProc++;
						m_fCurTick = 0;
					} else {
						m_iCurProc++;
						m_fCurTick = 0;
					}
					return;
				}
			}
		} else if (m_iCurProc==29) {
			// Blackout 35 and the closing caption (11 for hero kind 0, 12 otherwise) fade in
			// together over 1 s, e.g. 127.5 at 0.5 s. The final branch sets both fully opaque.
			float lc_fNeedTick=1.0f;
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
				if (m_fCurTick==0.0f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(35,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11,0);
				} else {
					if (m_fCurTick<lc_fNeedTick) {
						float lc_fVal255 = 255.0f*(m_fCurTick);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(35,lc_fVal255);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11,lc_fVal255);
					} else {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11,0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(35,255);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11,255);
						++m_iCurProc;
						m_fCurTick = 0;
						return;
					}
				}
			} else {
				if (m_fCurTick==0.0f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(35,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12,0);
				} else {
					if (m_fCurTick<lc_fNeedTick) {
						float lc_fVal255 = 255.0f*(m_fCurTick);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(35,lc_fVal255);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12,lc_fVal255);
					} else {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11,2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35,0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12,0);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(35,255);
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12,255);
						++m_iCurProc;
						m_fCurTick = 0;
						return;
					}
				}
			}
		} else if (m_iCurProc==30) {
			// After 3.5 s the next scene is reserved (4 when gkGameKind is 2, otherwise 3) and the
			// scene is replaced. m_iCurProc 100 then stops everything above except sound.
			if (m_fCurTick>3.5f) {
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2) {
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene=4;
				} else {
					AppDelegate.sharedAppDelegate().g_GI.iReservedScene=3;
				}
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode=9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				m_iCurProc=100;
				m_fCurTick = 0;
			}
		}
		
		GalrovioProc(t);
		
		// Ticks advance only after the state code has run, so the first frame of any state always
		// sees 0.
		m_fCurTick += t;
		
		AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
	        
		boolean lc_bProc = false;
		
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (int lc_i=0;lc_i<lc_iMax;lc_i++) {
			// Touch x is shifted by m_fScrollX into the unscrolled layout the UI positions use. On
			// scene 2 (m_fScrollX -960), a touch at x 240 is tested as 1200, where ProcLightOn
			// placed button 3.
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i,(int)(convertedLocation.x-m_fScrollX),(int)convertedLocation.y,this);
			if (lc_iRet>=0) {
				TouchBeginUIProc(lc_iRet);
				lc_bProc = true;
				// Only the first UI that reports a hit is handled, and any hit suppresses the skip
				// logic below.
				break;
			}
        }
		
		// A touch on empty space jumps to the matching light-on state with m_fCurTick 1.
		// ProcLightOn then finishes on its next call, and its completion branch redoes placement
		// and scroll itself. Waiting states 2, 6, 10, 14, 18, 22 and 26 fall outside every range,
		// so in them only button 3 advances.
		if (!lc_bProc) {
			if (m_iCurProc<=1) {
				// Only state 0 shows UI 4, so it is hidden when the first scroll is skipped.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4,2);
				m_iCurProc = 1;
				m_fCurTick = 1;
			} else if (m_iCurProc>=3 && m_iCurProc<=5) {
				m_iCurProc = 5;
				m_fCurTick = 1;
			} else if (m_iCurProc>=7 && m_iCurProc<=9) {
				m_iCurProc = 9;
				m_fCurTick = 1;
			} else if (m_iCurProc>=11 && m_iCurProc<=13) {
				m_iCurProc = 13;
				m_fCurTick = 1;
			} else if (m_iCurProc>=15 && m_iCurProc<=17) {
				m_iCurProc = 17;
				m_fCurTick = 1;
			} else if (m_iCurProc>=19 && m_iCurProc<=21) {
				// Hero kind 0 ends after scene 5, so the skip goes straight to the closing fade.
				// Entering state 29 with tick 1 completes it in one frame.
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					m_iCurProc = 29;
				} else {
					m_iCurProc = 21;
				}
				m_fCurTick = 1;
			} else if (m_iCurProc>=23 && m_iCurProc<=25) {
				m_iCurProc = 25;
				m_fCurTick = 1;
			} else if (m_iCurProc>=27 && m_iCurProc<=29) {
			} else if (m_iCurProc==30) {
				// Anything above 3.5 makes state 30 replace the scene on its next call.
				m_fCurTick = 4.0f;
			}			
		}
		return false;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (int lc_i=0;lc_i<lc_iMax;lc_i++) {
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i,(int)(convertedLocation.x-m_fScrollX),(int)convertedLocation.y,this);
			if (lc_iRet>=0) {
				TouchEndUIProc(lc_iRet);
			}
        }
		// After the release checks, any kind-1 UI still in state 1 is set back to 0, so a press
		// released elsewhere does not leave it in state 1.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for (int lc_i=0;lc_i<lc_iMax;lc_i++) {
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if (lc_iRet==1) {
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if (lc_pUI!=null && lc_pUI.GetKind()==1) {
					lc_pUI.ChangeState(0);
				}
			}
		}
		return false;
	}
	
	public void TouchBeginUIProc(int p_iUIID) {
		switch (p_iUIID) {
			case 2:
				break;
				
			case 4:
				break;
				
			case 5:
				break;
				
			case 6:
				break;
		}
	}
	
	/**
	 * Button 3 ends a waiting state and starts the light-off that follows. The ifs are
	 * independent, but no target state is tested again further down, so one release advances at
	 * most one step. Scenes 6 and 7 exist only for hero kind 2.
	 */
	public void TouchEndUIProc(int p_iUIID) {
		switch (p_iUIID) {
			case 3:
				if (m_iCurProc==2) {
					m_iCurProc = 3;
					m_fCurTick = 0;
				}
				if (m_iCurProc==6) {
					m_iCurProc = 7;
					m_fCurTick = 0;
				}
				if (m_iCurProc==10) {
					m_iCurProc = 11;
					m_fCurTick = 0;
				}
				if (m_iCurProc==14) {
					m_iCurProc = 15;
					m_fCurTick = 0;
				}
				if (m_iCurProc==18) {
					m_iCurProc = 19;
					m_fCurTick = 0;
				}
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
					if (m_iCurProc==22) {
						m_iCurProc = 23;
						m_fCurTick = 0;
					}
					if (m_iCurProc==26) {
						m_iCurProc = 27;
						m_fCurTick = 0;
					}
				}
				break;				
		}
	}

	/**
	 * Moves the layer from page n-1 to page n over 2 s; scene 1 takes 5 s for hero kind 0 and 1 s
	 * otherwise. Returns true on the frame it finishes, after advancing m_iCurProc. For scene 3 at
	 * 1 s: m_fScrollX = -960 - 240 = -1200.
	 */
	public boolean ProcScroll(int p_iScene) {
		if (m_fCurTick==0.0f) {
			// Backgrounds alternate by parity, so two images cover any pair of neighbouring pages.
			// Scene 3 puts UI 1 at 1680.
			if (p_iScene%2==1) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1,(p_iScene*480)+240,160);
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(0,(p_iScene*480)+240,160);
			}
			if (p_iScene==1) {
				// Scene 1 shows IDs 13 to 21. A later scene n shows picture n+20, so scene 2 uses
				// 22 and scene 7 uses 27.
				for (int lc_i=0;lc_i<9;lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+13,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i+13,(p_iScene*480)+240,160);
				}
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iScene-2+22,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iScene-2+22,(p_iScene*480)+240,160);
			}
		}

		float lc_fNeedTick=2.0f;
		if (p_iScene==1) {
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
				lc_fNeedTick = 5.0f;
			} else {
				lc_fNeedTick = 1.0f;
			}
		}
		
		if (m_fCurTick<lc_fNeedTick) {
			m_fScrollX=-(480.0f*(p_iScene-1));
			m_fScrollX+=-480.0f*(m_fCurTick/lc_fNeedTick);
			// UI 2 is anchored at x 0, so its left edge stays 60 units left of the visible area
			// while the layer moves.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2,-60.0f-m_fScrollX, 160);
			// setPosition takes screen units, hence the fScreenScaleW factor. m_fScrollX itself
			// stays in the 480-wide layout.
			setPosition(CGPoint.ccp(m_fScrollX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, 0));
		} else {
			// Snaps exactly to the page so frame-time overshoot leaves no fractional offset.
			m_fScrollX=-(480.0f*p_iScene);
			setPosition(CGPoint.ccp(m_fScrollX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, 0));
			m_iCurProc++;
			m_fCurTick = 0;
			return true;
		}
		return false;
	}
	
	/**
	 * Over 1 s, the dark overlay drops from 200 to 0 while caption n+4, shadows 28 to 33 (up to
	 * 80) and spot 34 (up to 255) fade in at page n. At 0.5 s: overlay 100, caption 127.5, shadows
	 * 40.
	 */
	public boolean ProcLightOn(int p_iScene) {
		if (m_fCurTick==0.0f) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iScene-1+5,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iScene-1+5,(p_iScene*480)+240,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,0);
			
			for (int lc_i=28;lc_i<=34;lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,(p_iScene*480)+240,160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,0);
			}
		}

		float lc_fNeedTick=1.0f;
		if (m_fCurTick<lc_fNeedTick) {
			float lc_fVal200 = 200*m_fCurTick; 
			float lc_fVal255 = 255*m_fCurTick; 
			float lc_fVal80 = 80*m_fCurTick; 
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2,200-lc_fVal200);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,lc_fVal255);
			for (int lc_i=28;lc_i<=33;lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,lc_fVal80);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34,lc_fVal255);
		} else {
			// Completion repeats the tick-0 setup and sets the scroll position. A touch-skip
			// enters with m_fCurTick 1 and never runs the tick-0 block.
			m_fScrollX=-(480.0f*p_iScene);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2,-60.0f-m_fScrollX, 160);
			setPosition(CGPoint.ccp(m_fScrollX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, 0));
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iScene-1+5,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iScene-1+5,(p_iScene*480)+240,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,0);
			for (int lc_i=28;lc_i<=34;lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,(p_iScene*480)+240,160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,0);
			}
			
			// Pre-places the next page's background (chosen by parity) and picture n+21 before the
			// next scroll begins.
			if ((p_iScene+1)%2==1) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1,((p_iScene+1)*480)+240,160);
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(0,((p_iScene+1)*480)+240,160);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iScene+1-2+22,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iScene+1-2+22,((p_iScene+1)*480)+240,160);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2,2);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,255);
			for (int lc_i=28;lc_i<=33;lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,80);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34,255);
			// The next button appears on the current page only once lighting is complete.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3,(p_iScene*480)+240,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(28,(p_iScene*480)+240,160);

			++m_iCurProc;
			m_fCurTick = 0;
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true when finished. The last scene (5, or 7 for hero kind 2) fades out to the title
	 * instead of back to the dark overlay.
	 */
	public boolean ProcLightOff(int p_iScene) {
		int lc_iLastScene = 5;
		int lc_iLastUIID = 25;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
			lc_iLastScene = 7;
			lc_iLastUIID = 27;
		}
		if (m_fCurTick==0.0f) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2);

			if (p_iScene==lc_iLastScene) {
				// The last scene's parts move to x 240 and the layer returns to 0. This is the
				// unscrolled frame in which the title UIs 36 to 58 are laid out.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iLastUIID,240,160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(0,240,160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iScene-1+5,240,160);
				for (int lc_i=28;lc_i<=33;lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i,240,160);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(34,240,160);
			
				setPosition(CGPoint.ccp(0, 0));
			} else {
				// Ordinary scenes bring UI 2 back in at 0 so it can fade up to 200 below.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(2,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2,0);
			}
		}

		float lc_fNeedTick=1.0f;
		if (m_fCurTick<lc_fNeedTick) {
			float lc_fVal200 = 200*m_fCurTick; 
			float lc_fVal255 = 255*m_fCurTick; 
			float lc_fVal80 = 80*m_fCurTick; 
			if (p_iScene==lc_iLastScene) {
				// Last-scene timing within the 1 s: the picture is gone by 0.5 s; backgrounds 0
				// and 1 fade from 0.3 to 0.8 s (127.5 at 0.55 s); caption and lights are gone by
				// 0.8 s.
				if (m_fCurTick<0.5f) {
					float lc_fVal = 255*(m_fCurTick/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_iLastUIID,255-lc_fVal);
				} else {
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_iLastUIID,0);
				}

				if (m_fCurTick>=0.3f && m_fCurTick<0.8f) {
					float lc_fVal = 255*((m_fCurTick-0.3f)/0.5f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(0,255-lc_fVal);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1,255-lc_fVal);
				} else if (m_fCurTick>=0.8f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(0,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(1,0);
				}
	
				if (m_fCurTick<0.8f) {
					float lc_fVal = 255*(m_fCurTick/0.8f);
					float lc_fVal2 = 80*(m_fCurTick/0.8f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,255-lc_fVal);
					for (int lc_i=28;lc_i<=33;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,80-lc_fVal2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34,255-lc_fVal);
				} else {
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,0);
					for (int lc_i=28;lc_i<=33;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,0);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34,0);
				}
			} else {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2,lc_fVal200);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(p_iScene-1+5,255-lc_fVal255);
				for (int lc_i=28;lc_i<=33;lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i,80-lc_fVal80);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(34,255-lc_fVal255);
			}
		} else {
			if (p_iScene==lc_iLastScene) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iLastUIID,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(0,2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1,2);
			} else {
				// UI 2 ends at 200, the opacity ProcLightOn fades it down from.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(2,200);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iScene-1+5,2);
			for (int lc_i=28;lc_i<=33;lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34,2);
			++m_iCurProc;
			m_fCurTick = 0;
			return true;
		}
		return false;
	}
	
	/**
	 * Title animation, active once m_iModeGalrovio is 0 or more. Modes: 0 waits 2 s, 1 slides 2 s,
	 * 2 fades the sky in over 1 s, 3 waits 1 s, 4 writes the final layout for one frame, 5 holds.
	 * Wind, cloud and lightning run on their own timers alongside, all scaled by m_fTickMul.
	 */
	public void GalrovioProc(float t) {
		// While the title is inactive, every title timer is held at 0 so each starts from zero
		// when mode 0 begins.
		if (m_iModeGalrovio<0) {
			m_fTickGalrovio = 0;
			m_iModeWind = 0;
			m_fTickWind = 0;
			m_iModeCloud = 0;
			m_fTickCloud = 0;
			m_iModeLightning = 0;
			m_fTickLightning = 0;
			return;
		}
		
		if (m_iModeGalrovio==0) {
			// Reapplied on every frame of mode 0. Winds 49 to 51 and bolts 56 to 58 are kept at
			// state 2 here; their own timers bring them up.
			for (int lc_i=36;lc_i<=58;lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(49, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(51, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
			
			if (m_fTickGalrovio>=2.0f) {
				m_fTickGalrovio = 0;
				m_iModeGalrovio = 1;
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
				if (lc_pCI!=null) {
					lc_pCI.PartAniChange(1,false,-1);
				}
			}
		} else if (m_iModeGalrovio==1) {
			if (m_fTickGalrovio>=2.0f) {
				m_fTickGalrovio = 0;
				m_iModeGalrovio = 2;
				CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
				if (lc_pCI!=null) {
					lc_pCI.PartAniChange(2,true,-1);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(43,91,160);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44,461,160);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
					if (lc_pCIP!=null) {
						lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
						lc_pCIP.PartAniChange(1,false,3001);
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02,false);
					}
				} else {
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
					if (lc_pCID!=null) {
						lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
						lc_pCID.PartAniChange(1,false,3003);
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02,false);
					}
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
					if (lc_pUI!=null && pAI!=null) {
						// runAction adds to the actions already running, so the looping stand
						// animation is stopped before the action loop starts.
						lc_pUI.m_pSpUp.stopAllActions();
						lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
					}
				}
			} else {
				// Slides over 2 s toward the positions set at the end of this mode and again in
				// mode 4. Mountain 43 goes from (262,242) to (91,160), i.e. 262-171 and 242-82.
				// The hero goes from (155,23) to (-16,-59), the dark one from (128,23) to
				// (-43,-59), and UI 45 from (240,113) to (69,31). A change to a start or end point
				// needs both these deltas and those fixed positions updated.
				float lc_fCalcX = 171.0f*m_fTickGalrovio/2.0f;
				float lc_fCalcY = 82.0f*m_fTickGalrovio/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(43,262-lc_fCalcX,242-lc_fCalcY);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
					if (lc_pCIP!=null) {
						lc_pCIP.SetPos(155-lc_fCalcX, 23-lc_fCalcY, lc_pCIP.m_vPos.z);
					}
				} else {
					CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
					if (lc_pCID!=null) {
						lc_pCID.SetPos(128-lc_fCalcX, 23-lc_fCalcY, lc_pCID.m_vPos.z);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45,240-lc_fCalcX, 113-lc_fCalcY);
				}
				// Mountain 44 moves the other way, from (11,270) to (461,160): +450 and -110.
				lc_fCalcX = 450.0f*m_fTickGalrovio/2.0f;
				lc_fCalcY = 110.0f*m_fTickGalrovio/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44,11+lc_fCalcX,270-lc_fCalcY);
			}
		} else if (m_iModeGalrovio==2) {
			if (m_fTickGalrovio>=1.0f) {
				m_fTickGalrovio = 0;
				m_iModeGalrovio = 3;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(39,255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(41,255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46,255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47,255);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(48,255);
				
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(47);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
				if (pAI!=null) {
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
				}

				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(48);
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
				if (pAI!=null) {
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
				}

				// Lightning is switched on here. Its tick has been counting since mode 0 (about 5
				// s by now), past the 2.5 s first wait, so the first bolt shows on the next frame.
				m_iModeLightning = 1;
			} else {
				// Opacity is 255 times the tick, e.g. 127 at 0.5 s after the short cast. UI 48 is
				// not faded and jumps to 255 at the end.
				float lc_fCalc = 255.0f*m_fTickGalrovio/1.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(39,(short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(41,(short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46,(short)lc_fCalc);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47,(short)lc_fCalc);
			}
		} else if (m_iModeGalrovio==3) {
			if (m_fTickGalrovio>=1.0f) {
				m_fTickGalrovio = 0;
				m_iModeGalrovio = 4;
			} else {
				float lc_fVal = 255.0f*m_fTickGalrovio/1.0f;
			}
		} else if (m_iModeGalrovio==4) {
			// Mode 4 lasts one frame and writes the complete end layout that modes 1 and 2 finish
			// on; state 28 waits for the mode 5 set here.
			m_iModeGalrovio = 5;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(43,91,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44,461,160);
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
				CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
				if (lc_pCIP!=null) {
					lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
				}
			} else {
				CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
				if (lc_pCID!=null) {
					lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45,69, 31);
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if (lc_pUI!=null && pAI!=null) {
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(39,255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(41,255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46,255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(47,255);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(48,255);
			
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(47);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
			if (pAI!=null) {
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
			}

			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(48);
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
			if (pAI!=null) {
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
			}

			m_iModeLightning = 1;

			// Clouds 52 to 55 are placed outside the 0 to 480 view on both sides.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(52,-50,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(54,-110,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(53,530,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(55,590,160);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
		}
		m_fTickGalrovio += m_fTickMul*t;
		
		// The first gusts play 50, 51, 49, 50 at 0.7 s spacing; modes 4 and 5 then repeat random
		// gusts.
		if (m_iModeWind==0) {
			if (m_fTickWind>=0.7f) {
				m_fTickWind = 0;
				m_iModeWind = 1;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(50);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if (lc_pUI!=null && pAI!=null) {
					// CCCallFuncN finds AniEndHide by name. The one-shot wind animation is
					// followed by a call that stops the sprite's actions and hides it.
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false)
							, CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		} else if (m_iModeWind==1) {
			if (m_fTickWind>=0.7f) {
				m_fTickWind = 0;
				m_iModeWind = 2;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(51);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
				if (lc_pUI!=null && pAI!=null) {
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false)
							, CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		} else if (m_iModeWind==2) {
			if (m_fTickWind>=0.7f) {
				m_fTickWind = 0;
				m_iModeWind = 3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(49);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
				if (lc_pUI!=null && pAI!=null) {
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false)
							, CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		} else if (m_iModeWind==3) {
			if (m_fTickWind>=0.7f) {
				m_fTickWind = 0;
				m_iModeWind = 4;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(50);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
				if (lc_pUI!=null && pAI!=null) {
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false)
							, CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		} else if (m_iModeWind==4) {
			// Each pass through mode 4 draws a fresh delay before the next gust.
			m_fTickWind = 0;
			m_iModeWind = 5;
			// 다음 바람까지 3~6초 대기
			m_fTickWindNext = (int)(Math.random()*10000)%4+3;
		} else if (m_iModeWind==5) {
			if (m_fTickWind>=m_fTickWindNext) {
				m_fTickWind = 0;
				m_iModeWind = 4;
				
				// Index 0 to 2 picks wind UI 49+i with animation 3+i; 2 gives UI 51 with animation
				// 5. This relies on CacheAni slots 3 to 5 matching IDs 49 to 51.
				int lc_iWind = (int)(Math.random()*10000)%3;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(49+lc_iWind);
				lc_pUI.m_pSpUp.setVisible(true);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3+lc_iWind);
				if (lc_pUI!=null && pAI!=null) {
					lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false)
							, CCCallFuncN.action_2(this, "AniEndHide")));
				}
			}
		}
		m_fTickWind += m_fTickMul*t;
		
		// For 0 to 2 s the clouds drift 10 units apart from 240. From 2 to 3.5 s they part to the
		// sides: 52 to -60, 54 to -120, 53 to 540, 55 to 600. Mode 1 then waits for title mode 3
		// before the sky scroll starts.
		if (m_iModeCloud==0) {
			if (m_fTickCloud<2.0f) {
				float lc_fCalcX = 10.0f*m_fTickCloud/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(52,240-lc_fCalcX,160);

				lc_fCalcX = 10.0f*m_fTickCloud/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(54,240-lc_fCalcX,160);

				lc_fCalcX = 10.0f*m_fTickCloud/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(53,240+lc_fCalcX,160);

				lc_fCalcX = 10.0f*m_fTickCloud/2.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(55,240+lc_fCalcX,160);

			} else if (m_fTickCloud>=2.0f && m_fTickCloud<=3.5f) {
				float lc_fCalcX = 290.0f*(m_fTickCloud-2.0f)/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(52,230-lc_fCalcX,160);

				lc_fCalcX = 350.0f*(m_fTickCloud-2.0f)/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(54,230-lc_fCalcX,160);

				lc_fCalcX = 290.0f*(m_fTickCloud-2.0f)/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(53,250+lc_fCalcX,160);

				lc_fCalcX = 350.0f*(m_fTickCloud-2.0f)/1.5f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(55,250+lc_fCalcX,160);

			} else {
				m_fTickCloud = 0;
				m_iModeCloud = 1;
			}			
		} else if (m_iModeCloud==1) {
			if (m_iModeGalrovio>=3) {
				m_fTickCloud = 0;
				m_iModeCloud = 2;
			}
		} else if (m_iModeCloud==2) {
			// The scroll has a 15 s period. UIs 39 and 40 sit 480 apart and both move 480 left, so
			// 40 ends where 39 started and the reset is seamless; 41 and 42 do the same rightward.
			// At 7.5 s the offset is 240.
			if (m_fTickCloud>15) {
				m_fTickCloud = 0;
			}
			float lc_fCalc = 480.0f*m_fTickCloud/15.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(39,240-lc_fCalc,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(40,720-lc_fCalc,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(41,240+lc_fCalc,160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(42,-240+lc_fCalc,160);
		}
		m_fTickCloud += m_fTickMul*t;
		
		//Lightning: 1->2->3->4->5->6->1
		if (m_iModeLightning!=0) {
			// A full cycle is 2.5+0.3+1.2+0.3+2.0+0.3 = 6.6 s, and each bolt shows for 0.3 s.
			if (m_iModeLightning==1) {
				if (m_fTickLightning>=2.5f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
					m_fTickLightning = 0;
					m_iModeLightning = 2;
				}
			} else if (m_iModeLightning==2) {
				if (m_fTickLightning>=0.3f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
					m_fTickLightning = 0;
					m_iModeLightning = 3;
				}
			} else if (m_iModeLightning==3) {
				if (m_fTickLightning>=1.2f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
					m_fTickLightning = 0;
					m_iModeLightning = 4;
				}
			} else if (m_iModeLightning==4) {
				if (m_fTickLightning>=0.3f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
					m_fTickLightning = 0;
					m_iModeLightning = 5;
				}
			} else if (m_iModeLightning==5) {
				if (m_fTickLightning>=2.0f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 0);
					m_fTickLightning = 0;
					m_iModeLightning = 6;
				}
			} else if (m_iModeLightning==6) {
				if (m_fTickLightning>=0.3f) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
					m_fTickLightning = 0;
					m_iModeLightning = 1;
				}
			}
		}
		// Counts even while lightning is off, which is why the first bolt after mode 2 comes at
		// once.
		m_fTickLightning += m_fTickMul*t;
	}
	
	public void AniEnd(Object sender) {
	}

	/**
	 * Stops every action on the sprite whose one-shot animation just ended and hides it.
	 */
	public void AniEndHide(Object sender) {
		CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}

	/**
	 * Cuts rect (p_iRx, p_iRy, p_iRw, p_iRh) from p_Filename, places it at (p_iPx, p_iPy) in layer
	 * coordinates, adds it as a child at z order p_iZ and returns it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh
			, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp;
		
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
        lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
		addChild(lc_sSp,p_iZ);
		
		return lc_sSp;
	}
}
