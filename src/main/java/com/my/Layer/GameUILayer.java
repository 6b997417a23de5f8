package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * Builds the in-game HUD and every overlay it may later show: mode-specific dashboards and
 * buttons, result, get-ready, pause, tutorial, boss, full-version and quit boxes. Most parts are
 * registered with the shared UI manager by numeric ID. Loose sprites go into m_SpData by fixed
 * slot number. Which IDs and slots exist depends on m_iGamePlayKind, hkHeroKind, iLanguageKind and
 * the tutorial flags read when this layer is constructed.
 */
public class GameUILayer extends MLayerBase{
	public boolean m_bShowMsgboxExit;
	public int m_iDungeonReadyUnitNum;
	public int m_iDungeonSel;
	public int m_iLastTowerPoint;
	public int m_iTowerReadyUnitNum;
	public int m_iTowerSelLine;
	public CCSprite[] m_SpData = new CCSprite[60];
	public CCLabel[] m_lbMsgboxText = new CCLabel[4];
	public CCLabel[] m_lbDDEventSay = new CCLabel[3];
	
	public CCLabelAtlas m_pLabelSVVWave;
	
	public boolean m_bShowFullVersion;
	public CCLayer m_pScrollLayer;
	public boolean m_bAutoScrollPause;
	public boolean m_bScroll;
	public int m_iScrollStartX;
	public int m_iTestMode;
	public int m_iTestMode2;
	public boolean m_bNeedBtnCalc;
	public float m_fTickForLevelUp;
	public CCLabelAtlas m_pLabelGold;
	public CCLabelAtlas m_pLabelManaCur;
	public CCLabelAtlas m_pLabelManaMax;
	public CCLabelAtlas m_pLabelFoodCur;
	public CCLabelAtlas m_pLabelFoodMax;
	public CCLabelAtlas m_pLabelLevel;
	public CCLabelAtlas m_pLabelPlayTime;
	public CCLabelAtlas m_pLabelReward;
	public int m_iLastGold;
	public int m_iLastManaCur;
	public int m_iLastManaMax;
	public int m_iLastFoodCur;
	public int m_iLastFoodMax;
	public int m_iLastLevel;
	public int m_iLastPlayTime;
	public int m_iLastReward;
	public int m_iLastKillCount;
	public int m_iLastResultTime;
	public int m_iLastResultMin;
	public int m_iLastResultSec;
	public float m_fLastGaugePDogHP;
	public int m_iLastGaugePDogExp;
	public float m_fLastGaugeCastleHP;	
	public float m_fTimeForAchieveDisp;
	int m_iChapterClear;
	float m_fChapterClearPastTick;
	
	public CCLabelAtlas m_pLabelResultTime;
	public CCLabelAtlas m_pLabelResultMin;
	public CCLabelAtlas m_pLabelResultSec;
	public CCLabelAtlas m_pLabelMaceMana01;
	public CCLabelAtlas m_pLabelMaceMana02;
	public CCLabelAtlas m_pLabelMaceMana03;
	
	/**
	 * Touch input is switched on before anything else. The constructor then loads sheets, builds
	 * UI per mode, resets shared g_GI state, creates the labels and finally schedules GameUIProc.
	 * Steps that name UI IDs assume the earlier steps have already added them.
	 */
	public GameUILayer()
	{
		isTouchEnabled_ = true;
		int lc_i;
		// Java already fills a new array with nulls. Only the slots the current mode uses are
		// assigned below, so every other m_SpData slot stays null for the life of this layer. For
		// example, slots 0–5 stay null in kinds 1, 3, 6 and 7, and slots 16–18 stay null in kinds
		// 1 and 7.
		for( lc_i=0; lc_i<60; lc_i++ ) m_SpData[lc_i] = null;
		
		m_pLabelSVVWave = null;
		for( lc_i=0; lc_i<3; lc_i++ ) m_lbDDEventSay[lc_i] = null;

		for( lc_i=0; lc_i<4; lc_i++ ) m_lbMsgboxText[lc_i] = null;
		
		// These sheets are shared by every mode and registered first. The frames named by the
		// AddUI and sprite calls below come from them.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_exit.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_pause.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_timespeed.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "enemybase.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "get_ready.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "result.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "game_option.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_game_info.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_normal_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "option_msg_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_result_buy.plist" );
		// The hero kind decides which unit-button and item-icon sheets are loaded. Later code
		// picks frames from the same pair through lc_pnsStringImgItem.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_unit.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "item_s.plist" );
		}
		else
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_totem.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "item_2_s.plist" );
		}
		
		// Each level-up text sheet has versions for language 1, 3 and 4, with the English file for
		// all other values. The darkdog set is chosen for any hero kind other than 0.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_kor.plist" );	break;
			case 3:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_jp.plist" );	break;
			case 4:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_ch.plist" );	break;
			default:	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_eng.plist" );	break;
			}
		}
		else
		{
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog.plist" );	break;
			case 3:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog_jp.plist" );	break;
			case 4:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog_ch.plist" );	break;
			default:	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog_eng.plist" );	break;
			}
		}
		
		// Kinds 3 and 6 push the lower control rows 52 px further down. Every place that adds
		// lc_iUIPlusY is affected: unit buttons (y 212 instead of 160), cooldown gauges (294
		// instead of 242), lock icons, the food/mana gauge sprites (fScreenH − 261 instead of
		// fScreenH − 209) and the food/mana labels (fScreenH − 257 instead of fScreenH − 205).
		int lc_iUIPlusY = 0;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			lc_iUIPlusY = 52;
		}
		
		// Kind 7 skips all of this block and builds the pig-dash controls at 480. Kind 1 builds
		// the destiny layout, and every other kind goes through the dashboard, tower or dungeon
		// layout.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "destiny_mode.plist" );
				DestinyInit();
				// UI ID 0 is the destiny board here and the dashboard or tower board in the other
				// branches. The modes are exclusive, so only one is ever added.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
						"ui_destiny_board.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 30, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
						"ui_nyam_char.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 31, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
						"pointer_0000.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 31, CGPoint.ccp( 0.5f, 1f ) );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 31, 0.5f );
				// A negative y scale flips the pointer vertically while halving it. With the
				// anchor at top centre (0.5, 1), the flipped image hangs from its anchor point.
				// The same −0.5 pair is used for IDs 45 and 7 in the wagon, pig-dash and dungeon
				// layouts.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 31, -0.5f );
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(31);
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
				// The pointer animation is started only when GetAniInfo(390) returns non-null.
				// Otherwise the pointer keeps its static pointer_0000 frame. CCRepeatForever loops
				// it, and false tells CCAnimate not to restore the original frame.
				if( pAI != null )
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 32, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
						"d_mode_top_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 33, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
						"d_mode_top.png", "", "", this );
				String lc_pnsDestinyMode = "destiny_mode.png";
				// The destiny grid uses three groups of nine slots: 22–30, 31–39 and 40–48. These
				// stay below the shared slots 49–55 assigned later, and the m_SpData array has 60
				// slots. Each starts as a hidden unit_01_board.png placeholder.
				for( lc_i=0; lc_i<9; lc_i++ )
				{
					int lc_iSpID = lc_i + 22;
					int lc_iSpIDItem = lc_i + 31;
					int lc_iSpIDGrade = lc_i + 40;
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
					m_SpData[lc_iSpID].setVisible(false);
					m_SpData[lc_iSpIDItem] = RscToSpriteFromFrame2( lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
					m_SpData[lc_iSpIDItem].setVisible(false);
					m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
					m_SpData[lc_iSpIDGrade].setVisible(false);
				}
				// Same test01.png rect and x 173 as the hkHeroKind 0 wagon bar at line 225.
				m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 173, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
				m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
			}
			else
			{
				// Kinds 3 and 6 take the tower/dungeon else below. All other kinds besides 1 and 7
				// get the standard dashboard.
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_gameplay.plist" );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_game_dashboard.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_fist_up.png", "btn_fist_down.png", "btn_fist_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_heal_up.png", "btn_heal_down.png", "btn_heal_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_turnundead_up.png", "btn_turnundead_down.png", "btn_turnundead_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_left_up.png", "btn_left_down.png", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 5, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_right_up.png", "btn_right_down.png", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 42, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3f, "ui_macebtn_case.png", "", "", this );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "gauge_icon_food.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 41, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "gauge_icon_mana.png", "", "", this );
					
					// Pointer 45 exists for every kind in this branch except 5. The kind-2 and
					// fallback branches below scale ID 45 and rely on that.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
								"pointer_0000.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 45, CGPoint.ccp( 0.5f, 1f ) );
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
						if( pAI != null )
						{
							lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
						}
					}
					
					// Kind 2 halves the pointer and flips it vertically. The fallback HP-info
					// branch at 257 scales it by 0.5 without the flip.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
					{
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_wagon.plist" );
						// Needs ID 45 from the block above; kind 2 is not 5, so it exists.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 45, 0.5f );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 45, -0.5f );
						
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"ui_wagon_back.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
								"ui_wagon.png", "", "", this );
						
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 172f, 6f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
									"wagon_pointer.png", "", "", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 46, 0.5f );
							
							m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 173, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
							m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
							m_SpData[19] = RscToSpriteFromFrame2( "ui_wagon.png", "ui_wagon_flag.png", 315, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 172f, 6f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
									"woodhorse_pointer.png", "", "", this );
							
							m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 307, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
							m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
							// A negative x scale mirrors the bar. With anchor x 0 at x 307, it
							// extends leftward from 307 instead of rightward. At −0.01 it starts
							// almost zero width. The other wagon branch anchors the same rect at
							// 173 and keeps the default positive scale.
							m_SpData[21].setScaleX(-0.01f);
							
							m_SpData[19] = RscToSpriteFromFrame2( "ui_wagon.png", "ui_wagon_flag.png", 188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
						}
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					{
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_ingame_ranking.plist" );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 191, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12f, "getready_txt_wave.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 191, 2 );
						// The wave counter exists only for kind 5; in every other mode
						// m_pLabelSVVWave stays null. It is anchored bottom centre, enlarged to
						// 1.3× and starts hidden.
						m_pLabelSVVWave = CCLabelAtlas.label( "0", "num_blue_21x22.png", 42, 44, '.');
						addChild( m_pLabelSVVWave, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12 );
						m_pLabelSVVWave.SetCustomSize( 21, 22 );
						m_pLabelSVVWave.setPosition( CGPoint.ccp( 296f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 121 ) );
						m_pLabelSVVWave.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
						m_pLabelSVVWave.setScale(1.3f);
						m_pLabelSVVWave.setVisible(false);
					}
					else
					{
						// HP Info
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 45, 0.5f );
						
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"ui_hp_info_back.png", "", "", this );
						// Same layering as the wagon block. The back is at fScreenH, bars 19 and
						// 21 are at fScreenH + 1 and this layout frame is at fScreenH + 2.
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2f,
								"ui_hp_info_layout.png", "", "", this );
						
						m_SpData[19] = RscToSprite2( "test01.png", 0, 12, 56, 8, 229, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-6, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
						m_SpData[21] = RscToSprite2( "test01.png", 0, 21, 56, 8, 251, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-6, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
						// Bar 19 is anchored at its right edge at x 229, and bar 21 at its left
						// edge at x 251. Scaling either in x shrinks or grows it away from the 22
						// px gap between them, not from its centre.
						m_SpData[19].setAnchorPoint( CGPoint.ccp( 1f, 1f ) );
						m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
					}
				}
				else
				{
					// Kinds 3 and 6 share this board and its sheet. Only kind 3 adds the three
					// skill buttons (IDs 1–3) and the gauge sprites in slots 23, 24 and 19.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_tower_mode.plist" );
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )	TowerInit();
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	DungeonInit();
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_tower_board.png", "", "", this );
					
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_tower_skill_01_up.png", "btn_tower_skill_01_down.png", "btn_tower_skill_01_disable.png", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_tower_skill_02_up.png", "btn_tower_skill_02_down.png", "btn_tower_skill_02_disable.png", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_tower_skill_03_up.png", "btn_tower_skill_03_down.png", "btn_tower_skill_03_disable.png", this );
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "t_icon_food.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 41, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "t_icon_mana.png", "", "", this );
					
					String lc_pnsTowerMode = "ui_tower_mode.png";
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
					case 1:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					case 3:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one_jp.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					case 4:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one_ch.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					default:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one_eng.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					}
					
					// The select-one message in slot 22 is built for every language and starts
					// hidden.
					m_SpData[22].setVisible(false);
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
					{
						m_SpData[23] = RscToSpriteFromFrame2( lc_pnsTowerMode, "tower_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						m_SpData[24] = RscToSpriteFromFrame2( lc_pnsTowerMode, "tower_top.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
						// Tower gauge fill, anchored top-left at x 160 and drawn at half width. It
						// sits at z fScreenH + 1, between tower_gauge_back (fScreenH) and
						// tower_top (fScreenH + 2).
						m_SpData[19] = RscToSprite2( "test01.png", 68, 20, 160, 9, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-4, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
						m_SpData[19].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
						m_SpData[19].setScaleX(0.5f);
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						// Dungeon uses slot 19 for a full-width bar at x 165 with the same
						// test01.png rect as the wagon bar. It also builds its own pointer under
						// ID 7 instead of 45.
						m_SpData[19] = RscToSprite2( "test01.png", 60, 0, 134, 6, 165, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						m_SpData[19].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
						m_SpData[19].setScaleX(1f);
						
						m_SpData[23] = RscToSpriteFromFrame2( lc_pnsTowerMode, "d_mode_top_01.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-12, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
								"pointer_0000.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 7, CGPoint.ccp( 0.5f, 1f ) );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 7, 0.5f );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 7, -0.5f );
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(7);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
						if( pAI != null )
						{
							lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
						}
					}
				}
				
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					// Unit buttons 12–20 share one x of 240 and differ only in frames. They are
					// offset down by lc_iUIPlusY in tower and dungeon modes.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_00_up.png", "btn_unit_00_down.png", "btn_unit_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_01_up.png", "btn_unit_01_down.png", "btn_unit_01_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_02_up.png", "btn_unit_02_down.png", "btn_unit_02_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_03_up.png", "btn_unit_03_down.png", "btn_unit_03_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_04_up.png", "btn_unit_04_down.png", "btn_unit_04_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_05_up.png", "btn_unit_05_down.png", "btn_unit_05_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_06_up.png", "btn_unit_06_down.png", "btn_unit_06_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_07_up.png", "btn_unit_07_down.png", "btn_unit_07_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_08_up.png", "btn_unit_08_down.png", "btn_unit_08_disable.png", this );
				}
				else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				{
					// In dungeon mode a non-zero hero kind gets only six totem buttons, using IDs
					// 12, 14, 15, 17, 18 and 19. IDs 13, 16 and 20 go to the dungeon buttons
					// below. This is the same slot mapping the dungeon cases in the gauge and lock
					// loops reshuffle.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_00_up.png", "btn_totem_00_down.png", "btn_totem_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 189f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_02_up.png", "btn_totem_02_down.png", "btn_totem_02_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 189f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_03_up.png", "btn_totem_03_down.png", "btn_totem_03_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 1, 138f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_05_up.png", "btn_totem_05_down.png", "btn_totem_05_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 138f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_06_up.png", "btn_totem_06_down.png", "btn_totem_06_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 138f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_07_up.png", "btn_totem_07_down.png", "btn_totem_07_disable.png", this );
					
					// The three dungeon buttons use a plain 160 rather than lc_iUIPlusY + 160. In
					// kind 6 the offset is 52, so these sit on a different row from the totem
					// buttons added just above.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_dungeon_00_up.png", "btn_dungeon_00_down.png", "btn_dungeon_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_dungeon_01_up.png", "btn_dungeon_01_down.png", "btn_dungeon_01_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_dungeon_02_up.png", "btn_dungeon_02_down.png", "btn_dungeon_02_disable.png", this );
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_00_up.png", "btn_totem_00_down.png", "btn_totem_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_01_up.png", "btn_totem_01_down.png", "btn_totem_01_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_02_up.png", "btn_totem_02_down.png", "btn_totem_02_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_03_up.png", "btn_totem_03_down.png", "btn_totem_03_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_04_up.png", "btn_totem_04_down.png", "btn_totem_04_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_05_up.png", "btn_totem_05_down.png", "btn_totem_05_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_06_up.png", "btn_totem_06_down.png", "btn_totem_06_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_07_up.png", "btn_totem_07_down.png", "btn_totem_07_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_08_up.png", "btn_totem_08_down.png", "btn_totem_08_disable.png", this );
				}
				
				//쿨다운 게이지
				for( lc_i=0; lc_i<9; lc_i++ )
				{
					// Slot x starts at 51 px spacing from 36: 36, 87, 138, 189, 240, 291, 342,
					// 393, 444. The adjustments below reorder these slots per hero and mode. Each
					// gauge must land on the same slot as its unit button, so changes here have to
					// be mirrored in the lock loop further down.
					int lc_iX = (51*lc_i) + 36;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						// For hkHeroKind 0, slots 4 and 5 trade places. Slot 4 gets 240 + 51 = 291
						// and slot 5 gets 291 − 51 = 240. The lock icons get the same swap at
						// 434–435.
						if( lc_i == 4 ) lc_iX += 51;
						if( lc_i == 5 ) lc_iX -= 51;
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						// Dungeon (kind 6) with a non-zero hero kind remaps every slot except 0
						// and 8. The results are 1→342, 2→87, 3→138, 4→393, 5→189, 6→240, 7→291,
						// while 0 stays 36 and 8 stays 444.
						switch( lc_i )
						{
						case 1: lc_iX += 255; break;
						case 2: lc_iX -= 51; break;
						case 3: lc_iX -= 51; break;
						case 4: lc_iX += 153; break;
						case 5: lc_iX -= 102; break;
						case 6: lc_iX -= 102; break;
						case 7: lc_iX -= 102; break;
						default : break;
						}
					}
					// Gauge IDs are slot + 21, giving 21–29. Each starts in state 2.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( lc_i + 21, 0, lc_iX, lc_iUIPlusY + 242, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"cooltime_gauge_00.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 21, 2 );
				}
				
				//UI 잠금 설정
				for( lc_i=0; lc_i<9; lc_i++ )
				{
					// The lock row uses the same 51 px step from a base of 240, so its slots run
					// 240…648. The hero-0 swap below gives slot 4 x 444 + 51 = 495 and slot 5 x
					// 495 − 51 = 444.
					int lc_iX = (51*lc_i) + 240;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						if( lc_i == 4 ) lc_iX += 51;
						if( lc_i == 5 ) lc_iX -= 51;
						
						// Lock IDs are slot + 30, giving 30–38. They sit on the same row as the
						// unit buttons.
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
								AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"btn_unit_lock.png", "", "", this );
					}
					else
					{
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
						{
							// Dungeon lock offsets are close to the gauge offsets at 413–419 but
							// not identical. Here 2 uses −50, 3 uses −49 and 5–7 use −99, where
							// the gauges use −51 and −102. The results are 1→546, 2→292, 3→344,
							// 4→597, 5→396, 6→447, 7→498, with 0 at 240 and 8 at 648. Keep this
							// table and the gauge table in step when changing either one.
							switch( lc_i )
							{
							case 1: lc_iX += 255; break;
							case 2: lc_iX -= 50; break;
							case 3: lc_iX -= 49; break;
							case 4: lc_iX += 153; break;
							case 5: lc_iX -= 99; break;
							case 6: lc_iX -= 99; break;
							case 7: lc_iX -= 99; break;
							default : break;
							}
						}
						
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
								AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"btn_totem_lock.png", "", "", this );
					}
				}
				
				// Runs after the unit buttons (12–20), cooldown gauges (21–29) and lock icons
				// (30–38) all exist. The gkGameKind 2 block below runs after it, so for that game
				// kind the lock states set there are final.
				UnitCreateEnable();
				
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					// For gkGameKind 2, lock 30 (slot 0) gets state 2 and locks 31–38 get state 0.
					for( lc_i=0; lc_i<9; lc_i++ )
					{
						if( lc_i == 0 )
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 30, 2 );
						else
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 30, 0 );
					}
				}
			}
		}
		else
		{
			// Kind 7 takes only this branch. It has no dashboard, unit buttons, cooldowns or
			// locks, so UI IDs 12–38 are never added in this mode. Slot 19/21 and pointer 45
			// mirror the hkHeroKind 0 wagon layout.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_wagon.plist" );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					"btn_pigdash_slide_up.png", "btn_pigdash_slide_down.png", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 8, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					"btn_pigdash_jump_up.png", "btn_pigdash_jump_down.png", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
					"pointer_0000.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 45, CGPoint.ccp( 0.5f, 1f ) );
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
			if( pAI != null )
			{
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 45, 0.5f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 45, -0.5f );
			// In kind 7 the pointer is put into state 2 right after being built.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 45, 2 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					"ui_wagon_back.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
					"ui_wagon.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
					"pigdash_pointer.png", "", "", this );
			// The three heart frames are passed as the up, down and disable images of a single UI
			// entry (ID 40). In other modes ID 40 is the food icon.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 280f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
					"heart_01.png", "heart_02.png", "heart_03.png", this );
			
			m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 173, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-15f), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
			m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
			m_SpData[19] = RscToSpriteFromFrame2( "ui_wagon.png", "ui_wagon_flag.png", 315, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 6, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_pause_up.png", "btn_pause_down.png", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 9, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_timespeed_01_up.png", "btn_timespeed_01_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 10, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_timespeed_02_up.png", "btn_timespeed_02_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 11, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_timespeed_03_up.png", "btn_timespeed_03_down.png", "", this );
		
		// Called after the three time-speed buttons (IDs 9–11) have been added.
		AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( true );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 39, 0, 578f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"gold_icon.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 47, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"ui_exp_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 48, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f,
				"ui_exp.png", "", "", this );
		// The exp fill (z fScreenH + 1) sits between ui_exp_back (ID 47, z fScreenH) and ui_exp
		// (ID 48, z fScreenH + 2). Its anchor is bottom centre (0.5, 0).
		m_SpData[20] = RscToSprite2( "test01.png", 41, 3, 17, 6, 13, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-20, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
		m_SpData[20].setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		
		//보상표시
		int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;
		
		// The level-clear result parts are IDs 49–62. The loop at 576 puts all of them into state
		// 2. A new part in this group needs an ID inside that range or its own call.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 49, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"level_clear_back.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 50, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_next_btn_up.png", "lv_clear_next_btn_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 51, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_buy_btn_up.png", "lv_clear_buy_btn_down.png", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"stage_num_-.png", "", "", this );
		
		// Chapter digit for the result banner: ((stage − 1) / 12) + 1. With twelve stages per
		// chapter, stage 14 gives 13 / 12 + 1 = 2, so the file is "stage_num_02.png". Java integer
		// division truncates toward zero, so a stage of 0 also yields chapter 1.
		String lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( ((lc_iStage-1)/12)+1 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0, 236f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				lc_pStrFN, "", "", this );
		
		// Tens digit of the stage within its chapter: ((stage − 1) % 12) + 1 is 1–12, then divided
		// by 10. Stage 12 gives 12 / 10 = 1, and stage 14 gives 2 / 10 = 0, so "stage_num_00.png"
		// must exist for single-digit stages. A stage of 0 gives (−1 % 12) + 1 = 0, not 12.
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) / 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 0, 288f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				lc_pStrFN, "", "", this );
		
		// Ones digit of the same 1–12 value. Stage 12 gives 2 and stage 14 gives 2. Together with
		// 549 and 553, stage 14 is drawn as chapter 2, digits 0 and 2.
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) % 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 0, 316f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				lc_pStrFN, "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"new_record.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_small_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 58, 0, 268f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_small_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 59, 0, 295f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_small_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 60, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_big_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 61, 0, 303f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_big_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 62, 0, 366f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_big_star.png", "", "", this );
		
		// Covers 49–62 inclusive. This range has to grow if a result part is added past 62.
		for( lc_i=49; lc_i<=62; lc_i++ )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		
		// The get-ready parts are IDs 63–70. Three copies of the same back image are stretched
		// 3.5× in x, with opacity 90 of 255, about 35 %.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 63, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"getready_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 64, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"getready_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 65, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"getready_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 66, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"msg_getready.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 67, 0, 319f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"stage_num_-.png", "", "", this );
		
		// The get-ready banner (IDs 67–70) repeats the three-digit split above at y 214 and
		// different x positions. A change to the stage-number formula has to be made in both
		// places.
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( ((lc_iStage-1)/12)+1 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 68, 0, 315f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				lc_pStrFN, "", "", this );
		
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) / 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 69, 0, 367f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				lc_pStrFN, "", "", this );
		
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) % 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 70, 0, 395f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				lc_pStrFN, "", "", this );
		
		UIInfo lc_pUI;
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(63);
		lc_pUI.m_pSpUp.setScaleX( 3.5f );
		lc_pUI.m_pSpUp.setOpacity( 90 );
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(64);
		lc_pUI.m_pSpUp.setScaleX( 3.5f );
		lc_pUI.m_pSpUp.setOpacity( 90 );
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(65);
		lc_pUI.m_pSpUp.setScaleX( 3.5f );
		lc_pUI.m_pSpUp.setOpacity( 90 );
		
		// Covers 63–70 inclusive, after the scale and opacity above have been set.
		for( lc_i=63; lc_i<=70; lc_i++ )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 71, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"back_alpha.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 72, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"gameplay_option_board.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 73, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"msg_pause.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 74, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"gp_option_btn_quit_up.png", "gp_option_btn_quit_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 75, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"gp_option_btn_resume_up.png", "gp_option_btn_resume_down.png", "", this );
		
		// The dim backdrop for the pause board is scaled 11× at opacity 220 of 255, about 86 %.
		// m_SpData[49] copies these values at 641–642 from the same frame name.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(71);
		lc_pUI.m_pSpUp.setScale( 11f );
		lc_pUI.m_pSpUp.setOpacity( 220 );
		
		// The pause group is IDs 71–75.
		for( lc_i=71; lc_i<=75; lc_i++ )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		
		m_SpData[49] = RscToSpriteFromFrame2( "game_option.png", "back_alpha.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		m_SpData[50] = RscToSpriteFromFrame2( "ui_level_up.png", "eft_level_up_glow.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		m_SpData[51] = RscToSpriteFromFrame2( "eff_normal_01.png", "hero_levelup.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-50, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		
		m_SpData[49].setOpacity(220);
		m_SpData[49].setScale(11f);
		// additive blending (GL_SRC_ALPHA, GL_ONE)
		m_SpData[50].setBlendFunc(new ccBlendFunc(770, 1));
		m_SpData[50].setScaleX(5f);
		m_SpData[50].setScaleY(2f);
		// The top-centre anchor at y fScreenH makes the 5×2 stretched glow hang down from the top
		// edge. Its additive blend adds light rather than covering what is behind it.
		m_SpData[50].setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		// Slots 49–51 start hidden regardless of mode.
		for( lc_i=49; lc_i<=51; lc_i++ )
			m_SpData[lc_i].setVisible(false);
		
		// Must match the sheet chosen at 98–106. item_s.png goes with hkHeroKind 0 and
		// item_2_s.png with any other kind. Otherwise the placeholder frames below are not in the
		// loaded sheets.
		String lc_pnsStringImgItem;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_pnsStringImgItem = "item_s.png";
		else
			lc_pnsStringImgItem = "item_2_s.png";
		
		String lc_pnsStringUI = "ui_gameplay.png";
		String lc_pnsStringUITower = "ui_tower_mode.png";
		
		// The three equipped-mace icons exist only for kinds other than 1, 3, 6 and 7. Slots 0–2
		// hold icons and 3–5 hold their grade sprites.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			for( lc_i=0; lc_i<3; lc_i++ )
			{
				int lc_iSpID = lc_i + 0;
				int lc_iSpIDGrade = lc_i + 3;
				// Placeholders fill slots 0–5 first. ItemIconLoad below is handed the same slot
				// numbers for each equipped item.
				m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
				m_SpData[lc_iSpID].setVisible(false);
				m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
				m_SpData[lc_iSpIDGrade].setVisible(false);
			}
			
			for( lc_i=0; lc_i<3; lc_i++ )
			{
				int lc_iSpID = lc_i + 0;
				int lc_iSpIDGrade = lc_i + 3;
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i);
				float lc_fScale = 1f;
				// Icons are 76 px apart from x 282 (282, 358, 434), all at y fScreenH − 290. The
				// grade offset is (25, 17).
				int lc_iX = 282 + (76*lc_i);
				int lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-290;
				int lc_iGPX = 25;
				int lc_iGPY = 17;
				int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;
				ItemIconLoad( lc_iSpID, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ, 0 );
			}
		}
		
		// Slots 6–10 and 11–15 are built hidden in every mode, including those that skip the mace
		// icons.
		for( lc_i=0; lc_i<5; lc_i++ )
		{
			int lc_iSpID = lc_i + 6;
			int lc_iSpIDGrade = lc_i + 11;
			m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
			m_SpData[lc_iSpID].setVisible(false);
			m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
			m_SpData[lc_iSpIDGrade].setVisible(false);
		}
		
		// The food/mana gauges exist for every kind except 1 and 7. Tower and dungeon use the t_*
		// frames from ui_tower_mode.png, which is loaded only in that branch at 272.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
			{
				// The gauge back sits at z fScreenH − 2 and the food/mana fills at fScreenH − 1,
				// both under the dashboard at fScreenH. Changing these z values can hide the fills
				// or draw them over the frame.
				m_SpData[16] = RscToSpriteFromFrame2( lc_pnsStringUI, "ui_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+209), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2f) );
				m_SpData[17] = RscToSpriteFromFrame2( lc_pnsStringUI, "gauge_food.png", 37, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
				m_SpData[18] = RscToSpriteFromFrame2( lc_pnsStringUI, "gauge_mana.png", 443, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
			}
			else
			{
				m_SpData[16] = RscToSpriteFromFrame2( lc_pnsStringUITower, "t_ui_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+209), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2f) );
				m_SpData[17] = RscToSpriteFromFrame2( lc_pnsStringUITower, "t_gauge_food.png", 37, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
				m_SpData[18] = RscToSpriteFromFrame2( lc_pnsStringUITower, "t_gauge_mana.png", 443, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
			}
			// Food is anchored top-left at x 37 and mana top-right at x 443. An x scale below 1
			// therefore shortens food toward the left edge and mana toward the right edge. Both
			// start at full width (scale 1).
			m_SpData[17].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
			m_SpData[18].setAnchorPoint( CGPoint.ccp( 1f, 1f ) );
			m_SpData[17].setScaleX(1f);
			m_SpData[18].setScaleX(1f);
		}
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ingame_archievements.plist" );
		m_SpData[52] = RscToSpriteFromFrame2( "ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f) );
		m_SpData[53] = RscToSpriteFromFrame2( "ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f) );
		m_SpData[54] = RscToSpriteFromFrame2( "ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		m_SpData[55] = RscToSpriteFromFrame2( "ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-83, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+13f) );
		// Both shine sprites share the additive blend used for m_SpData[50]. They sit at z
		// fScreenH + 11, under the icon (+12) and the text (+13).
		m_SpData[52].setBlendFunc(new ccBlendFunc(770, 1));
		m_SpData[53].setBlendFunc(new ccBlendFunc(770, 1));
		// Slots 52–55 start hidden.
		for( lc_i=52; lc_i<=55; lc_i++ )
			m_SpData[lc_i].setVisible(false);
		
		// The first tutorial is built only for kind 0 while iTutorialState[1] is 0.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 )
		{
			// Sheets are registered before the UI entries below that name their frames. The *_etc
			// sheets are loaded for every tutorial variant.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_eng.plist" );
				break;
			}
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
				break;
			}
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio.plist" );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_kor.plist" );
					break;
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_jp.plist" );
					break;
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_ch.plist" );
					break;
				default :
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_eng.plist" );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 83, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 84, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_galrovio.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 85, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_move.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 86, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_msg_move.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 88, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 89, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food_01.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 90, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut2_unit_icon.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 92, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 93, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut3_mace_icon.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 94, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 96, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut4_msg_top.png", "", "", this );
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 103, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 104, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_msg.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 105, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+301f,
						"tut5_unit_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 106, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_eng.png", "", "", this );
					break;
				}
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_eng.png", "", "", this );
					break;
				}
				
				// IDs 103 and 106 use the same aura image and are both switched to additive mode.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(103);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(106);
			}
			else
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog.plist" );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_kor.plist" );
					break;
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_jp.plist" );
					break;
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_ch.plist" );
					break;
				default :
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_eng.plist" );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 83, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 84, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_darkdog.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 85, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_move.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 86, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_msg_move.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 88, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 89, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food_01.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 90, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut2_unit_icon_darkdog.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_darkdog.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_jp_darkdog.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_ch_darkdog.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_eng_darkdog.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 92, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 93, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut3_mace_icon_darkdog.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 94, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_darkdog.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_jp_darkdog.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_ch_darkdog.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_eng_darkdog.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 96, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut4_msg_top.png", "", "", this );
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 103, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura_darkdog.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 104, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_msg.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 105, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+301f,
						"tut5_unit_01_darkdog.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 106, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura_darkdog.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_darkdog_01.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_jp_darkdog_01.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_ch_darkdog_01.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_eng_darkdog_01.png", "", "", this );
					break;
				}
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_darkdog_02.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_jp_darkdog_02.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_ch_darkdog_02.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_eng_darkdog_02.png", "", "", this );
					break;
				}
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_eng.png", "", "", this );
					break;
				}
			}
			// The range has to span every ID either hero branch adds. ID 107 is added only in the
			// second branch and 108 in both.
			for( lc_i=83; lc_i<=109; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 ||
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] != 0 )
		{
			// This block runs when (m_iGamePlayKind is neither 1 nor 7) or iTutorialState[2] != 0,
			// because && binds tighter than ||. For kind 1 or 7 with iTutorialState[2] != 0 it is
			// entered, but neither inner test matches, so no tutorial parts are built. Adding
			// parentheses around the || would change which players see the next two tutorials.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 &&
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 131, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon_eng.png", "", "", this );
						break;
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 133, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_wagon.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 134, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_wagon_galrovio.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 135, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_wagon_gauge.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_wagon_msg_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 137, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_wagon_msg_02.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02_eng.png", "", "", this );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					// The wagon tutorial group is IDs 131–140.
					for( lc_i=131; lc_i<=140; lc_i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
				}
				else
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 134, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
							"tut_horse_back.png", "", "", this );
					// The horse backdrop is doubled in size and sits at z fScreenH + 11, far below
					// the rest of this group (fScreenH + 200 to + 210).
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 134, 2f );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 131, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_horse2_horse.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 141, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse2_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 142, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse2_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 145, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_horse3_gauge.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 146, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse3_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 147, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse3_02.png", "", "", this );
					// The horse group is wider than the wagon group (131–150) because it adds IDs
					// 141–150.
					for( lc_i=131; lc_i<=150; lc_i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
				}
			}
			else if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) &&
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 151, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_icon_battle1.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_msg_battle1_02.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 160, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_battle2_gauge.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 161, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_msg_battle2_01.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 170, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_msg_battle3_01.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04_eng.png", "", "", this );
						break;
					}
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					
					// Battle-field group 151–175. The loop at 1819 repeats this range for both
					// hero kinds.
					for( lc_i=151; lc_i<=175; lc_i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
				}
				else
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 153, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_dungeon_back.png", "", "", this );
					// The dungeon backdrop is doubled like the horse one. The top-variant next
					// button is used here instead of tut_btn_next.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 153, 2f );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 151, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this );
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon1_msg.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 160, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_icon_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 161, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_icon_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_msg_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_msg_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 170, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon3_darkdog.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon3_msg_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon3_msg_02.png", "", "", this );
				}
				// Covers the dungeon tutorial IDs as well as the battle-field ones. Both share the
				// 151–175 block.
				for( lc_i=151; lc_i<=175; lc_i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			}
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Reached only when the kind-0 first tutorial was not built and the condition above
			// failed. That means m_iGamePlayKind is 1 or 7 and iTutorialState[2] == 0. This branch
			// takes hkHeroKind 0, and the final else takes every other hero kind under the same
			// condition.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_eng.plist" );
				break;
			}
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
				break;
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 110, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this );
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny_eng.png", "", "", this );
				break;
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 112, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_destiny_top.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 113, 0, 55f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut2_galrovio.png", "", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d1_img.png", "", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 116, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d1_msg_02.png", "", "", this );
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01_eng.png", "", "", this );
				break;
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 118, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d2_msg_01.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 119, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d2_msg_02.png", "", "", this );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02_eng.png", "", "", this );
				break;
			}
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_eng.png", "", "", this );
				break;
			}
			
			// The first destiny tutorial group is IDs 110–122.
			for( lc_i=110; lc_i<=122; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_eng.plist" );
				break;
			}
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
				break;
			}
			
			// Reuses IDs 110–130. This branch is exclusive with the one above, so the IDs never
			// coexist.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 113, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar_back.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 110, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this );
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_eng.png", "", "", this );
				break;
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 118, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar1_icon.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 119, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar1_msg.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar2_icon.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 123, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar2_msg.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 125, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar3_gauge.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 126, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar3_msg_01.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 127, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar3_msg_02.png", "", "", this );
			
			// The boar-dash group runs to 130, past the 122 used by the other branch.
			for( lc_i=110; lc_i<=130; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_msgbox.plist" );
		// The boss message box (ID 176) is built for every mode.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 176, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
				"boss_msg.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 176, 2 );
		// Three event-speech labels are created in every mode, anchored bottom centre, hidden, at
		// z fScreenH + 210.
		for( lc_i=0; lc_i<3; lc_i++ )
		{
			m_lbDDEventSay[lc_i] = CCLabel.makeLabel( " ", "DroidSans", 14f );
			addChild( m_lbDDEventSay[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+210 );
			m_lbDDEventSay[lc_i].setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
			m_lbDDEventSay[lc_i].setVisible(false);
		}
		
		// Boss text is built only for kind 4. The sheet matching iLanguageKind must be loaded
		// before ID 177 names a frame from it.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 )
		{
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_eng.plist" );
				break;
			}
			
			// Boss Type Display
			int stageNum = 3;
			String lc_pStrF;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			// stageNum is fixed at 3, so the frame is always boss_txt_03 with the language suffix.
			case 1:		lc_pStrF = String.format( "boss_txt_%02d.png", Integer.valueOf(stageNum) );	break;
			case 3:		lc_pStrF = String.format( "boss_txt_%02d_jp.png", Integer.valueOf(stageNum) );	break;
			case 4:		lc_pStrF = String.format( "boss_txt_%02d_ch.png", Integer.valueOf(stageNum) );	break;
			default :	lc_pStrF = String.format( "boss_txt_%02d_eng.png", Integer.valueOf(stageNum) );	break;
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 177, 0, 250f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					lc_pStrF, "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 177, 2 );
		}
		
		// When a saved battle is being loaded under gkGameKind 2, the pause button (ID 6) is put
		// into state 2.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
		}
		
		// The full-version prompt is built only when the next stage is exactly 12.
		// m_bShowFullVersion is explicitly cleared only here and is otherwise left at Java's
		// default of false.
		if( lc_iStage == 12 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "buy_fullver.plist" );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 203, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100f,
					"buy_full_back.png", "", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 204, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100f,
					"btn_buy_bullversion_up.png",
					"btn_buy_bullversion_down.png",
					"", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 205, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100f,
					"btn_buy_later_up.png",
					"btn_buy_later_down.png",
					"", this );
			
			for( lc_i=203; lc_i<=205; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			m_bShowFullVersion = false;
		}
		
		// These writes go to the shared g_GI state, not just this layer. Building a GameUILayer
		// always sets gmGameMode to 6, clears pause, level-up, move and slide flags, and sets
		// iNeedShowAchieveKind to −1.
		m_pScrollLayer = null;
		m_bAutoScrollPause = false;
		// Sets the shared game mode to 6 while this layer is alive.
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		
		AppDelegate.sharedAppDelegate().g_GI.bPause = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
		m_bScroll = false;
		m_iScrollStartX = 0;
		m_iTestMode = 0;
		m_iTestMode2 = 0;
		m_bNeedBtnCalc = false;
		m_fTickForLevelUp = 0f;
		m_pLabelGold = null;
		m_pLabelManaCur = null;
		m_pLabelManaMax = null;
		m_pLabelFoodCur = null;
		m_pLabelFoodMax = null;
		m_pLabelLevel = null;
		m_pLabelPlayTime = null;
		m_pLabelReward = null;
		// All cached last-shown values start at −1. The HP and castle gauge caches are float and
		// use −1f.
		m_iLastGold = -1;
		m_iLastManaCur = -1;
		m_iLastManaMax = -1;
		m_iLastFoodCur = -1;
		m_iLastFoodMax = -1;
		m_iLastLevel = -1;
		m_iLastPlayTime = -1;
		m_iLastReward = -1;
		m_iLastKillCount = -1;
		m_iLastResultTime = -1;
		m_iLastResultMin = -1;
		m_iLastResultSec = -1;
		m_fLastGaugePDogHP = -1f;
		m_iLastGaugePDogExp = -1;
		m_fLastGaugeCastleHP = -1f;
		m_fTimeForAchieveDisp = 0f;
		m_iChapterClear = 0;
		m_fChapterClearPastTick = 0f;
		// Called after every button and lock ID above exists. BtnEnableCalcMace is called once for
		// each of the three mace indices, 0 to 2. This happens even in modes where slots 0–5 were
		// never filled.
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);
		// Called after iScrollLayerX was reset to 0 at 2164.
		ScrollX(0);
		
		// The atlas cell size given here (24×30) is twice what SetCustomSize gets (12×15). The
		// same 2:1 pairing is used for every CCLabelAtlas in this constructor: 22×24/11×12,
		// 26×28/13×14 and 42×44/21×22. '.' is the atlas start character, so glyphs in the image
		// are indexed from '.' onward.
		m_pLabelGold = CCLabelAtlas.label( "0", "num_yel_12x15.png", 24, 30, '.');
		addChild( m_pLabelGold, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
		m_pLabelGold.SetCustomSize( 12, 15 );
		m_pLabelGold.setPosition( CGPoint.ccp( 358f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 18 ) );
		
		// Mana and food labels exist only when the matching gauges were built, that is for kinds
		// other than 1 and 7. They are anchored so the current value ends 8 px left of where the
		// maximum starts: 398 vs 406 for mana, 73 vs 81 for food.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			m_pLabelManaCur = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelManaCur, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelManaCur.SetCustomSize( 11, 12 );
			m_pLabelManaCur.setPosition( CGPoint.ccp( 398f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelManaCur.setAnchorPoint( CGPoint.ccp( 1f, 0f ) );
			
			m_pLabelManaMax = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelManaMax, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelManaMax.SetCustomSize( 11, 12 );
			m_pLabelManaMax.setPosition( CGPoint.ccp( 406f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelManaMax.setAnchorPoint( CGPoint.ccp( 0f, 0f ) );
			
			m_pLabelFoodCur = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelFoodCur, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelFoodCur.SetCustomSize( 11, 12 );
			m_pLabelFoodCur.setPosition( CGPoint.ccp( 73f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelFoodCur.setAnchorPoint( CGPoint.ccp( 1f, 0f ) );
			
			m_pLabelFoodMax = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelFoodMax, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelFoodMax.SetCustomSize( 11, 12 );
			m_pLabelFoodMax.setPosition( CGPoint.ccp( 81f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelFoodMax.setAnchorPoint( CGPoint.ccp( 0f, 0f ) );
		}
		
		m_pLabelLevel = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelLevel, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelLevel.SetCustomSize( 11, 12 );
		m_pLabelLevel.setPosition( CGPoint.ccp( 14f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 12 ) );
		
		// The reward and result-time labels are built hidden at z fScreenH + 11, the same layer as
		// the level-clear parts at 538–573.
		m_pLabelReward = CCLabelAtlas.label( "0", "num_yel_12x15.png", 24, 30, '.');
		addChild( m_pLabelReward, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelReward.SetCustomSize( 12, 15 );
		m_pLabelReward.setPosition( CGPoint.ccp( 253f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130 ) );
		m_pLabelReward.setVisible(false);
		
		m_pLabelResultTime = CCLabelAtlas.label( "0", "num_wht_13x14.png", 26, 28, '.');
		addChild( m_pLabelResultTime, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelResultTime.SetCustomSize( 13, 14 );
		m_pLabelResultTime.setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		m_pLabelResultTime.setPosition( CGPoint.ccp( 139f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ) );
		m_pLabelResultTime.setVisible(false);
		
		m_pLabelResultMin = CCLabelAtlas.label( "0", "num_wht_13x14.png", 26, 28, '.');
		addChild( m_pLabelResultMin, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelResultMin.SetCustomSize( 13, 14 );
		m_pLabelResultMin.setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		m_pLabelResultMin.setPosition( CGPoint.ccp( 186f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ) );
		m_pLabelResultMin.setVisible(false);
		
		m_pLabelResultSec = CCLabelAtlas.label( "0", "num_wht_13x14.png", 26, 28, '.');
		addChild( m_pLabelResultSec, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelResultSec.SetCustomSize( 13, 14 );
		m_pLabelResultSec.setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		m_pLabelResultSec.setPosition( CGPoint.ccp( 237f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ) );
		m_pLabelResultSec.setVisible(false);
		
		// Each mace label starts as "99" and is overwritten by DispManaForMaces() once all three
		// exist. Their x values 269, 346 and 421 sit 12–13 px left of the mace icon x values 282,
		// 358 and 434 from line 681.
		m_pLabelMaceMana01 = CCLabelAtlas.label( "99", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelMaceMana01, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelMaceMana01.SetCustomSize( 11, 12 );
		m_pLabelMaceMana01.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		m_pLabelMaceMana01.setPosition( CGPoint.ccp( 269f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ) );
		
		m_pLabelMaceMana02 = CCLabelAtlas.label( "99", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelMaceMana02, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelMaceMana02.SetCustomSize( 11, 12 );
		m_pLabelMaceMana02.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		m_pLabelMaceMana02.setPosition( CGPoint.ccp( 346f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ) );
		
		m_pLabelMaceMana03 = CCLabelAtlas.label( "99", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelMaceMana03, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelMaceMana03.SetCustomSize( 11, 12 );
		m_pLabelMaceMana03.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		m_pLabelMaceMana03.setPosition( CGPoint.ccp( 421f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ) );
		
		DispManaForMaces();
		LabelProc(0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1000, 0, 240f, 160f,
			AppDelegate.sharedAppDelegate().g_GI.fScreenH+221f,
			"msg_box_01.png",
			"",
			"",
			this );
		// The quit box starts in state 2, like its buttons at 2364–2365, and its three text labels
		// start hidden.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1000, 2 );
		// Every line starts as a single space, so each label gets non-empty text even when
		// iLanguageKind matches no case below. The switch in this box differs from the other
		// language switches in this constructor. Case 2 is written out here, while any value other
		// than 1–4 leaves the three spaces. Elsewhere every value other than 1, 3 and 4 falls to
		// the *_eng files.
		String strMsg[] = new String[3];
		strMsg[0] = " ";
		strMsg[1] = " ";
		strMsg[2] = " ";
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			strMsg[0] = "\uc885\ub8cc\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
			strMsg[1] = "(\uc9c4\ud589\uc911\uc778 \uc804\ud22c\ub294 \uc790\ub3d9\uc73c\ub85c \uc800\uc7a5\ub418\uba70,";
			strMsg[2] = "\uc774\ud6c4\uc5d0 \uc774\uc5b4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4)";
			break;
		case 2:
			strMsg[0] = "Are you sure to quit? (The ongoing battle";
			strMsg[1] = "will be automatically saved,";
			strMsg[2] = "and can be resumed later.)";
			break;
		case 3:
			strMsg[0] = "\u7d42\u4e86\u3057\u307e\u3059\u304b\uff1f";
			strMsg[1] = "(\u9032\u884c\u4e2d\u306e\u6226\u95d8\u306f\u81ea\u52d5\u7684\u306b\u4fdd\u5b58\u3055\u308c\u3001";
			strMsg[2] = "\u6b21\u56de\u8d77\u52d5\u6642\u306b\u7d9a\u304d\u304b\u3089\u30d7\u30ec\u30a4\u3067\u304d\u307e\u3059\u3002)";
			break;
		case 4:
			strMsg[0] = "\u8981\u7ed3\u675f\u6e38\u620f\u4e48\uff1f";
			strMsg[1] = "(\u8fdb\u884c\u4e2d\u7684\u6e38\u620f\u5185\u5bb9\u5c06\u81ea\u52a8";
			strMsg[2] = "\u4fdd\u5b58\uff0c\u4ee5\u540e\u53ef\u4ee5\u7ee7\u7eed\u8fdb\u884c\uff09";
			break;
		default:
			break;
		}
		
		// The three lines are 20 px apart (y 200, 180, 160) and share z fScreenH + 221 with the
		// box (ID 1000) and its yes/no buttons (1002, 1003). A lower z would draw them under the
		// box image.
		m_lbMsgboxText[0] = CCLabel.makeLabel( strMsg[0], "DroidSans", 14f );
		m_lbMsgboxText[0].setPosition( CGPoint.ccp( 240f, 200f ) );
		m_lbMsgboxText[0].setColor( ccColor3B.ccc3( 255, 255, 255 ) );
		m_lbMsgboxText[0].setVisible(false);
		addChild( m_lbMsgboxText[0], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
		m_lbMsgboxText[1] = CCLabel.makeLabel( strMsg[1], "DroidSans", 14f );
		m_lbMsgboxText[1].setPosition( CGPoint.ccp( 240f, 180f ) );
		m_lbMsgboxText[1].setColor( ccColor3B.ccc3( 255, 255, 255 ) );
		m_lbMsgboxText[1].setVisible(false);
		addChild( m_lbMsgboxText[1], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
		m_lbMsgboxText[2] = CCLabel.makeLabel( strMsg[2], "DroidSans", 14f );
		m_lbMsgboxText[2].setPosition( CGPoint.ccp( 240f, 160f ) );
		m_lbMsgboxText[2].setColor( ccColor3B.ccc3( 255, 255, 255 ) );
		m_lbMsgboxText[2].setVisible(false);
		addChild( m_lbMsgboxText[2], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1002, 1, 240f, 160f,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH+221f,
				"btn_msgbox_yes_up.png",
				"btn_msgbox_yes_down.png",
				"",
				this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1003, 1, 240f, 160f,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH+221f,
				"btn_msgbox_no_up.png",
				"btn_msgbox_no_down.png",
				"",
				this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1002, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003, 2 );
		
		// Scheduled last, so the first GameUIProc tick sees every UI ID, sprite slot and label
		// that this constructor creates.
		schedule("GameUIProc");
	}
}
