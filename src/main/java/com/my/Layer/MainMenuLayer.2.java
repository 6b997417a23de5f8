package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Struct.VEC2;
import com.my.UI.UIInfo;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * This is the title screen layer. Its constructor builds everything at once: language-dependent
 * sprite sheets, several hundred UI elements registered by numeric ID with the shared UI manager,
 * number and text labels, cached title animations, three title characters and the sounds. Most
 * elements start in state 2 or off to the side, and the scheduled MainMenuProc drives them from
 * there.
 */
public class MainMenuLayer extends MLayerBase
{
	/**
	 * One entry per save slot for its slide mode, timer and x offset. All three arrays are indexed
	 * by slot 0 to 2.
	 */
	public	int			m_iSlotSlideMode[] = new int[3];
	public	float		m_fSlotTickSlide[] = new float[3];
	public	float		m_fSlotPlusSlide[] = new float[3];
	
	public CCLabelAtlas		m_pLabelLevel[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelStar[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelGold[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelTime[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelMin[] = new CCLabelAtlas[3];
	public CCLabelAtlas		m_pLabelSec[] = new CCLabelAtlas[3];
	
	/**
	 * The first index is the label kind 0 to 5 listed where the positions are filled, and the
	 * second index is the save slot.
	 */
	public VEC2	m_v2LabelPos[][] = new VEC2[6][3];
	
	public CCLabel		m_lbWhatsNew[] = new CCLabel[8];
	
	public int			m_iWhatsNewMaxPage = 0;
	
	public CCLabel		m_lbHelpMenu[] = new CCLabel[5];
	public CCLabel		m_lbDarkLock[] = new CCLabel[4];
	public CCLabel		m_lbMsgboxText[] = new CCLabel[4];
	CCLabel		m_pLabelForMainMenuMsgBox[] = new CCLabel[3];
	
	public String		m_strTitle[] = new String[3];
	public String		m_strCont[] = new String[3];

	public boolean		m_bServiceInfo = false;
	
	public int			m_iSlideMode;
	public float		m_fTickSlide;		// Timer
	public float		m_fPlusSlide;		// Offset X

	public boolean		m_bShowMsgboxExit = false;
	int		m_iMsgMode = 0;
	
	boolean		m_bShowMsgBox = false;
	
	public int			m_iSelSlot;
	
	public boolean		m_bShowWhatsNew;
	
	// option
	public int			m_iSlideModeForOption;
	public float		m_fTickSlideForOption;		// Timer
	public float		m_fPlusSlideForOption;		// Offset X
	
	// option tutorial
	int			m_iSlideModeForOT;
	float		m_fTickSlideForOT;		// Timer
	float		m_fPlusSlideForOT;		// Offset X
	
	// game mode
	public int			m_iSlideModeForGMode;
	public float		m_fTickSlideForGMode;		// Timer
	public float		m_fPlusSlideForGMode;		// Offset X

	int			m_iGModeSelect;
	float		m_fGModeSelTick;
	
	public int			m_iSnd01;
	public int			m_iSnd02;
	public int			m_iSnd03;
	
	public CCSprite		m_sprServiceInfo;
	
	public CCLabel		m_pLabelForAchieve01;
	public CCLabel		m_pLabelForAchieve02;
	
	public float		m_fTickMul;
	
	public int			m_iNeedMove;
	
	public int			m_iReservedDelSlot;
	public int			m_iReservedStartSlot;
	
	public int			m_iReservedDfct;
	
	public int			m_iReservedHelp;
	
	public boolean		m_bShowAchieveMsg;
	
	public int			m_iModeGalrovio;
	public float		m_fTickGalrovio;
	
	public int			m_iModeWind;
	public float		m_fTickWind;
	
	public int			m_iModeCloud;
	public float		m_fTickCloud;
	
	public int			m_iModeLightning;
	public float		m_fTickLightning;
	
	float		m_fTickLogo;
	int			m_iModeLogo;
	
	public CCLabel		m_lbVersion;
	
	int		m_iIDBack;
	int		m_iIDGalrovio;
	int		m_iIDDarkdog;
	
	/**
	 * Language is read from g_GI.iLanguageKind over and over instead of once. Each switch picks
	 * the asset suffix: none for 1, "_ch" for 4, "_jp" for 3, "_eng" for all else.
	 */
	public MainMenuLayer()
	{
		isTouchEnabled_ = true;

		m_bServiceInfo = false;
		
		// Entering the main menu always resets the game kind to 0, whatever the previous screen
		// left there.
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
		
		m_iSlideMode = 0;
		m_fTickSlide = 0.0f;
		m_fPlusSlide = 0.0f;
		
		m_bShowMsgboxExit = false;
		m_iMsgMode = 0;
		
		m_bShowMsgBox = false;
		// All four message box label slots start null. Only slot 0 is filled later in this
		// constructor.
		for(int lc_i = 0;lc_i < 4;lc_i++)
		{
			m_lbMsgboxText[lc_i] = null;
		}
		
		for(int lc_i = 0;lc_i < 3;lc_i++)
		{
			m_iSlotSlideMode[lc_i] = 0;
			m_fSlotTickSlide[lc_i] = 0.0f;
			m_fSlotPlusSlide[lc_i] = 0.0f;
		}
		// -1 means no save slot is selected. The m_iReserved fields and m_iNeedMove use the same
		// -1 for nothing pending.
		m_iSelSlot = -1;
		
		m_bShowWhatsNew = false;
		
		// option
		m_iSlideModeForOption = 0;
		m_fTickSlideForOption = 0.0f;		// Timer
		m_fPlusSlideForOption = 0.0f;		// Offset X
		
		// option tutorial
		m_iSlideModeForOT = 0;
		m_fTickSlideForOT = 0.0f;		// Timer
		m_fPlusSlideForOT = 0.0f;		// Offset X
	
		// game mode
		m_iSlideModeForGMode = 0;
		m_fTickSlideForGMode = 0.0f;		// Timer
		m_fPlusSlideForGMode = 0.0f;		// Offset X
		m_iGModeSelect = 0;
		m_fGModeSelTick = 0.0f;
		
		// m_iSnd01 is never loaded in this constructor and stays -1. Only m_iSnd02 and m_iSnd03
		// get sound handles further down.
		m_iSnd01 = -1;
		m_iSnd02 = -1;
		m_iSnd03 = -1;
		
		//////////////////////////////////////////////////////////////////////////
		// ADD UIINFO
		//////////////////////////////////////////////////////////////////////////
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_02.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_service_info.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("title_btn_buy.plist");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_tut_img.plist");
		
		// language kind: 1 Korean, 2 English, 3 Japanese, 4 Chinese
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_kor.plist");
				
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_kor.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_kor.plist");
			}
			break;
		case 4:
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_ch.plist");
				
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_ch.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_ch.plist");
			}
			break;
		case 3:
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_jp.plist");
				
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_jp.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_jp.plist");
			}
			break;
			
		default:
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_txt_eng.plist");
				
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_darkdog_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_01_galrovio_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_02_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_battle_field_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_boar_dash_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_dungeon_defense_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_rocking_horse_alert_txt_eng.plist");
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_wagon_mode_txt_eng.plist");
			}
			break;
		}
		
		///////////////////////////////////////////////////////////////////////////
		// 통상 상태
		///////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1.0f, "title_back.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 102.0f, "title_mountain_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 98.0f, "title_mountain_01.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 102.0f, "title_manto_stand_0001.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, 95.0f, "title_sky_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, 95.0f, "title_sky_02.png", "", "",this);
		// This second copy of sky_02 sits 480 to the right of element 5, so the two tile side by
		// side across two screen widths.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 720, 160, 95.0f, "title_sky_02.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, 95.0f, "title_volcano_cloud.png", "", "",this);
		// The second volcano cloud sits 480 to the left of element 7, so the pair covers two
		// screen widths.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, -240, 160, 95.0f, "title_volcano_cloud.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, 95.0f, "title_volcano.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 95.0f, "title_dark_cloud_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, 95.0f, "title_dark_cloud2_00.png", "", "",this);
		
		// The logo is added twice at the same place, as elements 12 and 13. Both are scaled to 0.7
		// and start fully transparent below.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 306, 64, 104.0f, "title_logo.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 306, 64, 104.0f, "title_logo.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 186, -27, 105.0f, "title_logo_crown.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 104.0f, "title_logo_gloss_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240, 160, 104.0f, "title_logo_twinkle1_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, 104.0f, "title_logo_twinkle2_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, 104.0f, "title_logo_twinkle3_01.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 160, 101.0f, "title_wind_00_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 160, 101.0f, "title_wind_01_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, 101.0f, "title_wind_02_00.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240, 160, 103.0f, "title_cloud_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, 97.0f, "title_cloud_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, 103.0f, "title_cloud_bottom_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, 97.0f, "title_cloud_bottom_02.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, 100.0f, "title_lightning_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 280, 140, 100.0f, "title_lightning_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 330, 153, 100.0f, "title_lightning_00.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 1, 80, 266, 199.0f, "title_btn_newgame_up.png", "title_btn_newgame_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 450, 292, 199.0f, "title_btn_info_up.png", "title_btn_info_down.png", "",this);
		// The buy button uses ID 342, outside the 30s block and above every range loop in this
		// constructor. Its state is set by its own call further down. Element IDs are plain
		// numbers shared across the whole layer, so a new element must pick a number no other
		// AddUI here uses.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(342, 1, 240, 160, 199.0f, "title_btn_buy_up.png", "title_btn_buy_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 439, 269, 199.0f, "btn_survivalranking_up.png", "btn_survivalranking_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 361, 273, 199.0f, "btn_achievements_up.png", "btn_achievements_down.png", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250.0f, "txt_svranking.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250.0f, "txt_achievements.png", "", "",this);
			}
			break;
		case 4:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250.0f, "txt_svranking_ch.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250.0f, "txt_achievements_ch.png", "", "",this);
			}
			break;
		case 3:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250.0f, "txt_svranking_jp.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250.0f, "txt_achievements_jp.png", "", "",this);
			}
			break;
		default:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 250.0f, "txt_svranking_eng.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 250.0f, "txt_achievements_eng.png", "", "",this);
			}
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(30, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(31, 0.7f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(14, 0.7f);
		
		// 블럼 상태 변경
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 2);
		
		///////////////////////////////////////////////////////////////////////////
		// 별도 이펙트 진행 상태 
		///////////////////////////////////////////////////////////////////////////
		UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(0);
		// The background is stretched 80 times along x only, so a narrow image fills the whole
		// width.
		lc_pUI.m_pSpUp.setScaleX(80.0f);
		
		// These sky, cloud, volcano and logo elements start at opacity 0 and stay fully
		// transparent until something raises it.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 0.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 0.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262, 242);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11, 270);
		
		// Opacity is on the 0 to 255 scale. 180 is about 70 % and 210 about 82 %.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(23, 180);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(24, 180);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 210);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 210);
		
		//////////////////////////////////////////////////////////////////////////
		// Save Slot
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, -40.0f, 200.0f, "slot_board.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160.0f, 205.0f, "msg_select_slot.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160.0f, 205.0f, "slot_info_empty.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 251.0f, 205.0f, "slot_info_empty.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 342.0f, 205.0f, "slot_info_empty.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160.0f, 205.0f, "data_slot.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 251.0f, 205.0f, "data_slot.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 342.0f, 205.0f, "data_slot.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0, 240, 160.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 0, 240, 251.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 0, 240, 342.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240, 160.0f, 205.0f, "slot_info_hell.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 0, 240, 251.0f, 205.0f, "slot_info_hell.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 0, 240, 342.0f, 205.0f, "slot_info_hell.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52, 1, 240, 160.0f, 205.0f, "btn_exit_up.png", "btn_exit_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(53, 1, 240, 160.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(54, 1, 240, 160.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(55, 1, 240, 251.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56, 1, 240, 251.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1, 240, 342.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58, 1, 240, 342.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "",this);
		
		// #38
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(38);
		// The top-centre anchor makes the 90x vertical stretch grow downward from the board's top
		// edge instead of about its middle. The board's position then fixes where its top edge
		// sits.
		lc_pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(0.5f,1.0f));
		lc_pUI.m_pSpUp.setScaleY(90.0f);
		
		// Every save slot button, including exit, start and delete for all three slots, starts in
		// state 2.
		for(int lc_i = 52;lc_i <= 58;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		//////////////////////////////////////////////////////////////////////////
		// Option
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 0, 240, -50, 210.0f, "slot_board.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 0, 240, 160.0f, 211.0f, "paper_option.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61, 0, 240, 160.0f, 211.0f, "txt_option.png", "", "",this);
		
		// BGM
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(62, 1, 240, 160.0f, 212.0f, "btn_volup_up.png", "btn_volup_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(63, 1, 240, 160.0f, 212.0f, "btn_voldown_up.png", "btn_voldown_down.png", "",this);

		// SE
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(64, 1, 240, 235.0f, 212.0f, "btn_volup_up.png", "btn_volup_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(65, 1, 240, 235.0f, 212.0f, "btn_voldown_up.png", "btn_voldown_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(66, 1, 240, 160.0f, 212.0f, "btn_option_help_up.png", "btn_option_help_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(67, 1, 240, 160.0f, 212.0f, "btn_exit_up.png", "btn_exit_down.png", "",this);
		
		// This sprite is owned by the layer directly, not by the UI manager, so the ID-based calls
		// never reach it. It is shown and hidden through m_sprServiceInfo only.
		m_sprServiceInfo = CCSprite.sprite("service_info.png");
		m_sprServiceInfo.setPosition(CGPoint.ccp(0.0f, 0.0f));
		m_sprServiceInfo.setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
		m_sprServiceInfo.setScale(0.47f);
		m_sprServiceInfo.setVisible(false);
		m_bServiceInfo = false;
		// z 255 is the same as the system message labels added near the end. Among children at
		// equal z, the later-added ones draw on top, so those labels cover this sprite.
		addChild(m_sprServiceInfo,255);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160.0f, 212.0f, "txt_animation.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160.0f, 212.0f, "txt_animation_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160.0f, 212.0f, "txt_animation_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(68, 0, 240, 160.0f, 212.0f, "txt_animation_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(69, 0, 240, 160.0f, 211.0f, "btn_sub_option.png", "", "",this);
		
		// 부가 설정
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160.0f, 211.0f, "btn_vibration_on.png", "btn_vibration_off.png", "btn_vibration_disable.png",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160.0f, 211.0f, "btn_vibration_on.png", "btn_vibration_off.png", "btn_vibration_disable_ch.png",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160.0f, 211.0f, "btn_vibration_on.png", "btn_vibration_off.png", "btn_vibration_disable_jp.png",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(70, 0, 240, 160.0f, 211.0f, "btn_vibration_on.png", "btn_vibration_off.png", "btn_vibration_disable_eng.png",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(73, 0, 240, 160.0f, 212.0f, "vol_level_1.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(74, 0, 240, 160.0f, 212.0f, "vol_level_2.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(75, 0, 240, 160.0f, 212.0f, "vol_level_3.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(76, 0, 240, 160.0f, 212.0f, "vol_level_4.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(77, 0, 240, 160.0f, 212.0f, "vol_level_5.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(78, 0, 240, 160.0f, 212.0f, "vol_level_6.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(79, 0, 240, 235.0f, 212.0f, "vol_level_1.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(80, 0, 240, 235.0f, 212.0f, "vol_level_2.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(81, 0, 240, 235.0f, 212.0f, "vol_level_3.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(82, 0, 240, 235.0f, 212.0f, "vol_level_4.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(83, 0, 240, 235.0f, 212.0f, "vol_level_5.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(84, 0, 240, 235.0f, 212.0f, "vol_level_6.png", "", "",this);
		
		// #59
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(59, CGPoint.ccp(0.5f,1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(59,90.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(61,0.8f);
		
		//////////////////////////////////////////////////////////////////////////
		// Option Tutorial
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(85, 0, 240, -50, 220.0f, "slot_board.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(86, 0, 240, 160.0f, 221.0f, "txt_tutorial.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(87, 0, 240, 160.0f, 221.0f, "tutorial_board.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(88, 0, 240, 160.0f, 221.0f, "tutorial_galrovio.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(89, 0, 240, 160.0f, 221.0f, "tut_img.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(90, 1, 240, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(91, 1, 240, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(92, 1, 240, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(93, 1, 240, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(94, 1, 240, 160.0f, 221.0f, "tutorial_btn_up.png", "tutorial_btn_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(95, 1, 240, 160.0f, 222.0f, "btn_exit_up.png", "btn_exit_down.png", "",this);
		
		// #85
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(85, CGPoint.ccp(0.5f,1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(85,90.0f);
		
		for(int lc_i = 0;lc_i < 5;lc_i++)
		{
			// Language 3 alone uses 12 pt for the help menu. Every other value, including ones
			// outside 1 to 4, uses 14 pt.
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
			{
				m_lbHelpMenu[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			}
			else
			{
				m_lbHelpMenu[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			}
			
			addChild(m_lbHelpMenu[lc_i],223);
			
			if(lc_i < 5)
			{
				m_lbHelpMenu[lc_i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
			}
			else
			{
				m_lbHelpMenu[lc_i].setAnchorPoint(CGPoint.ccp(1.0f,0.0f));
			}
		}
		
		String lc_pStrHM = String.format(" ");
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			{
				for(int lc_i = 0;lc_i < 5;lc_i++)
				{
					switch(lc_i)
					{
					case 0:
						// String.format reads '%' as a format specifier. A menu label containing a
						// percent sign would need it written as "%%" in these Korean branches. The
						// other language branches assign plain literals and have no such rule.
						lc_pStrHM = String.format("기본설명 및 조작");
						break;
					case 1:
						lc_pStrHM = String.format("데스티니 모드");
						break;
					case 2:
						lc_pStrHM = String.format("마차 호위 미션");
						break;
					case 3:
						lc_pStrHM = String.format("배틀필드 미션");
						break;
					case 4:
						lc_pStrHM = String.format("상점 및 업그레이드");
						break;
						
					case 5:
						lc_pStrHM = String.format("기본설명 및 조작");
						break;
					case 6:
						lc_pStrHM = String.format("멧돼지 대쉬");
						break;
					case 7:
						lc_pStrHM = String.format("목마 디펜스");
						break;
					case 8:
						lc_pStrHM = String.format("던전 디펜스");
						break;
					case 9:
						lc_pStrHM = String.format("상점 및 업그레이드");
						break;
					}
					
					m_lbHelpMenu[lc_i].setString(lc_pStrHM);
				}
			}
			break;
		case 4:
			{
				for(int lc_i = 0;lc_i < 5;lc_i++)
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrHM = "基本描述和操作";
						break;
					case 1:
						lc_pStrHM = "命运模式";
						break;
					case 2:
						lc_pStrHM = "护卫马车任务";
						break;
					case 3:
						lc_pStrHM = "战场任务";
						break;
					case 4:
						lc_pStrHM = "商店和升级";
						break;
						
					case 5:
						lc_pStrHM = "基本描述和操作";
						break;
					case 6:
						lc_pStrHM = "野猪短跑";
						break;
					case 7:
						lc_pStrHM = "木马警报";
						break;
					case 8:
						lc_pStrHM = "地下城防御";
						break;
					case 9:
						lc_pStrHM = "商店和升级";
						break;
					}
					
					m_lbHelpMenu[lc_i].setString(lc_pStrHM);
				}
			}
			break;
		case 3:
			{
				for(int lc_i = 0;lc_i < 5;lc_i++)
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrHM = "基本的な説明と操作";
						break;
					case 1:
						lc_pStrHM = "デスティニーモード";
						break;
					case 2:
						lc_pStrHM = "馬車護衛ミッション";
						break;
					case 3:
						lc_pStrHM = "バトルフィールド";
						break;
						
					case 4:
						lc_pStrHM = "商店とアップグレード";
						break;
					case 5:
						lc_pStrHM = "基本的な説明と操作";
						break;
					case 6:
						lc_pStrHM = "イノシシダッシュ";
						break;
					case 7:
						lc_pStrHM = "木馬ディフェンス";
						break;
					case 8:
						lc_pStrHM = "ダンジョンディフェンス";
						break;
					case 9:
						lc_pStrHM = "商店とアップグレード";
						break;
					}
					
					m_lbHelpMenu[lc_i].setString(lc_pStrHM);
				}
			}
			break;
		default:
			{
				for(int lc_i = 0;lc_i < 5;lc_i++)
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrHM = "Basics & Control";
						break;
					case 1:
						lc_pStrHM = "Destiny mode";
						break;
					case 2:
						lc_pStrHM = "Escort the carriage";
						break;
					case 3:
						lc_pStrHM = "Battlefield mode";
						break;
					case 4:
						lc_pStrHM = "Shop & Upgrade";
						break;
						
					case 5:
						lc_pStrHM = "Basics & Control";
						break;
					case 6:
						lc_pStrHM = "Boar Dash";
						break;
					case 7:
						lc_pStrHM = "Rocking Horse Alert";
						break;
					case 8:
						lc_pStrHM = "Dungeon Defense";
						break;
					case 9:
						lc_pStrHM = "Shop & Upgrade";
						break;
					}
					
					m_lbHelpMenu[lc_i].setString(lc_pStrHM);
				}
			}
			break;
		}
		
		///////////////////////////////////////////////////////////////////////////
		// 게임 모드 선택
		///////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(96, 0, 240.0f, 160.0f, 220.0f, "modeselect_box.png", "", "",this);
		// One element carries both titles. The hero select text is its first image and the mode
		// select text its second.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(97, 0, 240.0f, 160.0f, 220.0f, "txt_heroselect.png", "txt_modeselect.png", "",this);

		// hero select
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(98, 1, 240.0f, 160.0f, 221.0f, "hero_galrovio_up.png", "hero_galrovio_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(99, 1, 240.0f, 160.0f, 221.0f, "hero_darkdog_up.png", "hero_darkdog_down.png", "",this);
		
		// game kind
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 1, 240.0f, 160.0f, 221.0f, "btn_campaign_up.png", "btn_campaign_down.png", "",this);
		// Only the survival button has a third, disabled image, and it gets no special state here.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 1, 240.0f, 160.0f, 221.0f, "btn_survival_up.png", "btn_survival_down.png", "btn_survival_disable.png",this);

		for(int lc_i = 0;lc_i < 4;lc_i++)
		{
			// Only language 2 gets the smaller 12 pt font for the locked-hero text. Values outside
			// 1 to 4 also fall to the English text in the switch below, but they keep the 16 pt
			// size.
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
			{
				m_lbDarkLock[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			}
			else
			{
				m_lbDarkLock[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 16.0f);
			}
			addChild(m_lbDarkLock[lc_i],221);
			m_lbDarkLock[lc_i].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
		}
		
		for(int lc_i = 0;lc_i < 4;lc_i++)
		{
			String lc_pStrDL;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrDL = "서바이벌 모드  3웨이브";
						break;
					case 1:
						lc_pStrDL = "클리어 후 다크독과의";
						break;
					case 2:
						lc_pStrDL = "전투에서 승리하면";
						break;
					default:
						lc_pStrDL = "플레이 하실수 있습니다.";
						break;
					}
				}
				break;
			case 4:
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrDL = "生存模式3关通关后，";
						break;
					case 1:
						lc_pStrDL = "与Darkdog战斗中胜利就";
						break;
					case 2:
						lc_pStrDL = "可以进行游戏";
						break;
					default:
						lc_pStrDL = " ";
						break;
					}
				}
				break;
			case 3:
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrDL = "サバイバルモードで";
						break;
					case 1:
						lc_pStrDL = "WAVE 3をクリアし、";
						break;
					case 2:
						lc_pStrDL = "ダークドッグとの戦闘に";
						break;
					default:
						lc_pStrDL = "勝利すればプレイできます";
						break;
					}
				}
				break;
			default:
				{
					switch(lc_i)
					{
					case 0:
						lc_pStrDL = "Playable after winning";
						break;
					case 1:
						lc_pStrDL = "the battle against Darkdog";
						break;
					case 2:
						lc_pStrDL = "that shows out after clearing";
						break;
					default:
						lc_pStrDL = "the 3rd wave in Survival Mode.";
						break;
					}
				}
				break;
			}
			
			m_lbDarkLock[lc_i].setString(lc_pStrDL);
			m_lbDarkLock[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
			
			
			int lc_iX = 136;
			// Each line of the locked-hero text is 20 lower than the one before. On a screen with
			// fScreenH 320, line 0 is at y 87 and line 3 at y 27.
			int lc_iY = (20 * lc_i) + 233;
			m_lbDarkLock[lc_i].setPosition(CGPoint.ccp(lc_iX,AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY) );
		}
		
		// Called only after all four lines have their text, colour and position.
		ShowDarkLockMsg(false);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(32, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(33, 0.8f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(97, 0.7f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(98, 0.85f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(99, 0.85f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(100, 0.8f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(101, 0.8f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(39, 0.8f);	// 'select save slot' message
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(46, 0.8f);	// easy
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(47, 0.8f);	// easy
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(48, 0.8f);	// easy
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(49, 0.8f);	// hell
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(50, 0.8f);	// hell
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(51, 0.8f);	// hell
		
		//////////////////////////////////////////////////////////////////////////
		// Save slot labels
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(102, 0, 40.0f, -50.0f, 240.0f, "slot_board.png", "", "",this);
		// The slot label board is anchored at its top like the others. It is scaled 90 on both
		// axes, not only vertically, and drawn at 180 of 255 opacity (about 70 %).
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(102, CGPoint.ccp(0.5f,1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(102,90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(102, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
		
		// One pass creates all six number labels for one save slot. The slot index picks both the
		// position row and the array element.
		for(int lc_i = 0;lc_i < 3;lc_i++)
		{
			// 0: level, 1: star, 2: gold, 3: time, 4: min, 5: sec
			m_v2LabelPos[0][lc_i] = VEC2.make(216.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 76));
			m_v2LabelPos[1][lc_i] = VEC2.make(408.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 77));
			m_v2LabelPos[2][lc_i] = VEC2.make(312.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 102));
			m_v2LabelPos[3][lc_i] = VEC2.make(295.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 125));
			m_v2LabelPos[4][lc_i] = VEC2.make(344.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 125));
			m_v2LabelPos[5][lc_i] = VEC2.make(394.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 125));
			
			// The atlas cells are 32x36 and start at the character '.', so each character picks
			// the cell (char - '.'). SetCustomSize then draws them at 16x18, the size named in the
			// image file. A new label on this atlas needs the same cell size and start character,
			// or its digits map to the wrong cells.
			m_pLabelLevel[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelLevel[lc_i],205);
			m_pLabelLevel[lc_i].SetCustomSize(16, 18);
			m_pLabelLevel[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[0][lc_i].x, m_v2LabelPos[0][lc_i].y));
			
			m_pLabelStar[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelStar[lc_i],205);
			m_pLabelStar[lc_i].SetCustomSize(16, 18);
			m_pLabelStar[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[1][lc_i].x, m_v2LabelPos[1][lc_i].y));
			
			// The gold atlas has 28x32 cells drawn at 14x16. It alone is anchored at its
			// bottom-left corner, so longer gold values grow to the right from the stored position
			// instead of around it.
			m_pLabelGold[lc_i] = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
			addChild(m_pLabelGold[lc_i],205);
			m_pLabelGold[lc_i].SetCustomSize(14, 16);
			m_pLabelGold[lc_i].setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
			m_pLabelGold[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[2][lc_i].x, m_v2LabelPos[2][lc_i].y));
			
			m_pLabelTime[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelTime[lc_i],205);
			m_pLabelTime[lc_i].SetCustomSize(16, 18);
			m_pLabelTime[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[3][lc_i].x, m_v2LabelPos[3][lc_i].y));
			
			m_pLabelMin[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelMin[lc_i],205);
			m_pLabelMin[lc_i].SetCustomSize(16, 18);
			m_pLabelMin[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[4][lc_i].x, m_v2LabelPos[4][lc_i].y));
			
			m_pLabelSec[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelSec[lc_i],205);
			m_pLabelSec[lc_i].SetCustomSize(16, 18);
			m_pLabelSec[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[5][lc_i].x, m_v2LabelPos[5][lc_i].y));
		}
		
		//////////////////////////////////////////////////////////////////////////
		// Msgbox complete, delete data
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(103, 0, 240.0f, 160.0f, 250.0f, "msg_box_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(106, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(107, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_1.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_2.png", "", "",this);
			}
			break;
		case 4:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_1_ch.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_2_ch.png", "", "",this);
			}
			break;
		case 3:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_1_jp.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_2_jp.png", "", "",this);
			}
			break;
		default:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(104, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_1_eng.png", "", "",this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(105, 0, 240.0f, 160.0f, 250.0f, "msg_remove_data_2_eng.png", "", "",this);
			}
			break;
		}
		
		// 블럼 상태 변경
		for(int lc_i = 103;lc_i <= 107;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		//////////////////////////////////////////////////////////////////////////
		// Select difficulties
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(108, 0, 240.0f, 160.0f, 250.0f, "msg_box_02.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, 160.0f, 250.0f, "msg_select_difficulty.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, 160.0f, 250.0f, "msg_select_difficulty_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, 160.0f, 250.0f, "msg_select_difficulty_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(109, 0, 240.0f, 160.0f, 250.0f, "msg_select_difficulty_eng.png", "", "",this);
			break;
		}

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240.0f, 160.0f, 250.0f, "icon_easy_off.png", "icon_easy_on.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 0, 240.0f, 160.0f, 250.0f, "icon_normal_off.png", "icon_normal_on.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(112, 0, 240.0f, 160.0f, 250.0f, "icon_hard_off.png", "icon_hard_on.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 0, 240.0f, 160.0f, 250.0f, "icon_hell_off.png", "icon_hell_on.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 1, 202.0f, 219.0f, 250.0f, "btn_exit_up.png", "btn_exit_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(115, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png",this);

		// 블럼 상태 변경
		for(int lc_i = 108;lc_i <= 115;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		// The OK button's up and disabled sprites are hidden directly after the state loop above
		// has run over it.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(115);
		lc_pUI.m_pSpUp.setVisible(false);
		lc_pUI.m_pSpDs.setVisible(false);
		
		//////////////////////////////////////////////////////////////////////////
		// Info & Help 
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(116, 0, 240.0f, 160.0f, 250.0f, "msg_box_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(117, 0, 240.0f, 160.0f, 250.0f, "msg_notice.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(118, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_left_up.png", "btn_msgbox_left_down.png", "btn_msgbox_left_disable.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(119, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_right_up.png", "btn_msgbox_right_down.png", "btn_msgbox_right_disable.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(120, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png",this);
		
		// 블럼 상태 변경
		for(int lc_i = 116;lc_i <= 120;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		// The left, right and OK buttons of the info box are hidden after their state change. They
		// stay hidden until something shows them again.
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(118);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(119);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(120);
		
		// Eight lines of what's-new text are made up front and kept hidden. They are filled and
		// shown elsewhere, and m_iWhatsNewMaxPage starts at 0.
		for(int lc_i = 0;lc_i < 8;lc_i++)
		{
			m_lbWhatsNew[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12.0f);
			addChild(m_lbWhatsNew[lc_i],250);
			m_lbWhatsNew[lc_i].setVisible(false);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// Achivement popup
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(121, 0, 240.0f, 160.0f, 250.0f, "msg_box_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(122, 1, 93.0f, 129.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "",this);
		
		String str0 = " ";
		String str1 = " ";
		
		// Unlike the image switches, which fall back to English in their default branch, English
		// here is set only for language 2. Any language value outside 1 to 4 leaves both
		// achievement lines as a single space.
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			{
				str0 = "달성된 업적이 있습니다.";
				str1 = "업적메뉴를 확인해 주세요.";
			}
			break;
		case 4:
			{
				str0 = "有达成的成就";
				str1 = "请确认成就菜单";
			}
			break;
		case 3:
			{
				str0 = "達成された業績があります。";
				str1 = "業績のメニューを確認してください。";
			}
			break;
		case 2:
			{
				str0 = "New Achivement gained.";
				str1 = "Please check the Achivement menu.";
			}
			break;
		default:
			break;
		}

		m_pLabelForAchieve01 = CCLabel.makeLabel(str0, "DroidSans", 15.0f);
		addChild(m_pLabelForAchieve01,250);
		// The two achievement lines sit 40 apart, at fScreenH - 120 and fScreenH - 160, centred at
		// x 240.
		m_pLabelForAchieve01.setPosition(CGPoint.ccp(240.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120.0f) );
		
		m_pLabelForAchieve02 = CCLabel.makeLabel(str1, "DroidSans", 15.0f);
		addChild(m_pLabelForAchieve02,250);
		m_pLabelForAchieve02.setPosition(CGPoint.ccp(240.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160.0f) );
		
		// 블럼 상태 변경
		for(int lc_i = 121;lc_i <= 122;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		m_pLabelForAchieve01.setVisible(false);
		m_pLabelForAchieve02.setVisible(false);
		
		//////////////////////////////////////////////////////////////////////////
		// REFRESH
		//////////////////////////////////////////////////////////////////////////
		ApplySavedInfoToUI();
		ApplyOptionToUI();

		//////////////////////////////////////////////////////////////////////////
		// 최초 화면 밖으로 넣고 시작
		//////////////////////////////////////////////////////////////////////////
		SaveSlotFramePlusX(342.0f, true);
		OptionFramePlusX(342.0f, true);
		OTFramePlusX(342.0f, true);
		// The game mode frame is the only one pushed the other way, by a negative offset.
		GModeFramePlusX(-260.0f, true);
		

		//////////////////////////////////////////////////////////////////////////
		// 클릭 사운드 (공통)
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);
		
		//////////////////////////////////////////////////////////////////////////
		m_fTickMul = 1.0f;
		
		m_iNeedMove = -1;
		
		m_iReservedDelSlot = -1;
		m_iReservedStartSlot = -1;
		
		m_iReservedDfct = -1;
		m_iReservedHelp = -1;
		
		m_bShowAchieveMsg = false;
		
		m_iModeGalrovio = 0;
		m_fTickGalrovio = 0.0f;
		
		m_iModeWind = 0;
		m_fTickWind = 0.0f;
		
		m_iModeCloud = 0;
		m_fTickCloud = 0.0f;
		
		m_iModeLightning = 0;
		m_fTickLightning = 0.0f;
		
		m_fTickLogo = 0.0f;
		m_iModeLogo = 0;
		
		// The animation indices cached here are fetched by number further down: 3 for the first
		// wind sprite, 1 for the three lightning sprites, and 7 for the cape stand loop. These
		// CacheAni calls must therefore stay above those GetAniInfo calls. If they move below,
		// GetAniInfo may find nothing, and the null checks then leave the sprites frozen on their
		// first image.
		AppDelegate.sharedAppDelegate().CacheAni(0, 0, 6, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f);
		// The delay 0.2f/3.0f is about 0.0667 seconds per frame. The cape animations below use
		// 0.1f/3.0f, about 0.0333 seconds. The dark cloud animations run much slower at 0.25
		// seconds.
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning", 0.2f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(2, 1, 7, "title_logo_gloss_%02d.png", "title_logo_gloss", 0.2f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 0.2f/3.0f);
		
		// The format string already holds two zeros, so %02d pads the frame number out to four
		// digits. For example, 1 gives "title_manto_action_0001.png" and 30 gives
		// "title_manto_action_0030.png". The names keep four digits only while the number stays
		// below 100.
		AppDelegate.sharedAppDelegate().CacheAni(6, 1, 30, "title_manto_action_00%02d.png", "title_ddog_action", 0.1f/3.0f);
		// With frame 1, this pattern gives "title_manto_stand_0001.png". That is the image UI 3
		// was created with, so the still image and the first frame of the loop are the same
		// picture.
		AppDelegate.sharedAppDelegate().CacheAni(7, 1, 30, "title_manto_stand_00%02d.png", "title_ddog_stand", 0.1f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(8, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f);
		
		AppDelegate.sharedAppDelegate().CacheAni(9, 1, 4, "title_logo_twinkle1_%02d.png", "title_logo_twinkle1", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(10, 1, 4, "title_logo_twinkle2_%02d.png", "title_logo_twinkle2", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(11, 1, 4, "title_logo_twinkle3_%02d.png", "title_logo_twinkle3", 0.2f/3.0f);
		
		//////////////////////////////////////////////////////////////////////////
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
		if(pAI != null)
		{
			// AniEndHide is passed by name as a string. A rename or signature change is not caught
			// by the compiler. The call runs once, after the single pass of the wind animation
			// ends; CCRepeatForever is not used here, unlike the lightning sprites.
			lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation,false),CCCallFuncN.action_2(this, "AniEndHide")));
		}
		//////////////////////////////////////////////////////////////////////////
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(27);
		// Source alpha with GL_ONE is additive blending. The lightning adds its colour to what
		// lies underneath and never darkens it.
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE));
		
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
			// Each lightning sprite gets its own CCAnimate action built from the shared animation
			// 1. A single action instance cannot run on more than one node at a time.
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
		//////////////////////////////////////////////////////////////////////////
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(28);
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE));
		
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
		//////////////////////////////////////////////////////////////////////////
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(29);
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE));
		
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);
		
		//////////////////////////////////////////////////////////////////////////
		//////////////////////////////////////////////////////////////////////////
		//////////////////////////////////////////////////////////////////////////
		// Tutorial
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(123,1,240,160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+305),"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(124, 1, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(124,2.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(125, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_galrovio.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(126, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_move.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(127, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_msg_move.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(128, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(129, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_food.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(130, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_food_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(131, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+309, "tut2_unit_icon.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(132, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(133, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_mana_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(134, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+309, "tut3_mace_icon.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(135, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_mana.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(136, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(137, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_msg_top.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(138, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(142, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(138, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(142, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(138, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(142, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(138, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(139, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(140, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(141, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(142, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(143, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(144, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_aura.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(145, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_msg.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(146, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+301), "tut5_unit_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(147, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_aura.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_txt.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_txt_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_txt_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(148, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut5_txt_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(144);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(147);

		// destiny mode
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(149,1,240,160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+305),"tut_btn_top_next_up.png","tut_btn_top_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(150, 1, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_destiny_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(150,2.0f);

		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(151, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_destiny.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(151, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_destiny_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(151, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_destiny_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(151, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_destiny_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(152, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_destiny_top.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(153, 0, 55.0f, 160.0f,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut2_galrovio.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(154, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_img.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(156, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_msg_02.png", "", "",this);
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_msg_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_txt_01.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_msg_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_txt_01_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_msg_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_txt_01_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(155, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_msg_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(157, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d1_txt_01_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(158, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_msg_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(159, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_msg_02.png", "", "",this);

		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(161, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_02.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(161, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_02_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(161, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_02_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(160, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(161, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_d2_txt_02_eng.png", "", "",this);
			break;
		}
		
		// Wagon mode
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(162,1,240,160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+305),"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(163, 1, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_wagon_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(163,2.0f);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+301), "tut_msg_wagon.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+301), "tut_msg_wagon_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+301), "tut_msg_wagon_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(164, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+301), "tut_msg_wagon_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(165, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_wagon.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(166, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_wagon_galrovio.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(167, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_wagon_gauge.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(168, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_msg_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(169, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_msg_02.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(170, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(171, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_02.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(170, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(171, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_02_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(170, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(171, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_02_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(170, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(171, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_wagon_txt_02_eng.png", "", "",this);
			break;
		}

		// Battle Field mode
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(172,1,240,160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+305),"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(173, 1, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_battle_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(173,2.0f);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(174, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_msg_battle1_field.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(174, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_msg_battle1_field_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(174, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_msg_battle1_field_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(174, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+300), "tut_msg_battle1_field_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(175, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_icon_battle1.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle1_01.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle1_01_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle1_01_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(176, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle1_01_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(177, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle1_02.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(178, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(180, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_03.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(178, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(180, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_03_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(178, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(180, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_03_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(178, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(179, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(180, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle1_03_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(181, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_battle2_gauge.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(182, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle2_01.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_02.png", "", "",this);
			// The third battle text takes ID 195, jumping over 185 to 194. It still falls inside
			// the 123 to 220 state loop.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_03.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_03_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_03_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(183, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(184, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(195, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle2_03_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(196, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_msg_battle3_01.png", "", "",this);

		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_04.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_03_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_04_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_03_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_04_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(197, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(198, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(199, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_03_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(200, 0, 240, 160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+310), "tut_txt_battle3_04_eng.png", "", "",this);
			break;
		}
		
		///////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240, 160, 250.0f, "msg_box_01.png", "", "",this);
		
		// 블럼 상태 변경
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
		
		str0 = " ";
		// The same rule holds for the quit prompt. Language 2 gets English, and any unlisted value
		// leaves str0 as " ", giving an empty-looking message box.
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			str0 = "종료하시겠습니까?";
			break;
		case 4:
			str0 = "要结束游戏么？";
			break;
		case 3:
			str0 = "終了しますか？";
			break;
		case 2:
			str0 = "Are you sure to quit?";
			break;
		default:
			break;
		}
		
		// Only index 0 of m_lbMsgboxText is ever created. Indices 1 to 3 stay null from the loop
		// at the top of the constructor, so any code that reaches them must handle null.
		m_lbMsgboxText[0] = CCLabel.makeLabel(str0, "DroidSans", 14.0f);
		m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,180));
		m_lbMsgboxText[0].setColor(ccColor3B.ccc3(255, 255, 255));
		m_lbMsgboxText[0].setVisible(false);
		addChild(m_lbMsgboxText[0],252);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
		
		//////////////////////////////////////////////////////////////////////////
		// Shop
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(201,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+311,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		
		// The shop tutorial's three next buttons use IDs 201, 208 and 212, one before each block
		// of page text.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(208,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+311,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(212,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+311,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(207,0,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_equip_shop_03.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(211,0,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_equip_shop_02.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(220,0,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_equip_shop_01.png","","",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(217, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(218, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(219, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(209, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_05.png", "", "",this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(202, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(203, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_05.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(217, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(218, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(219, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(209, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_05.png", "", "",this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(202, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(203, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_05.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(217, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(218, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(219, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(209, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_05.png", "", "",this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(202, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(203, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_05.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(213, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(214, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(215, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(216, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(217, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(218, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(219, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(209, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_eng_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(210, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_eng_05.png", "", "",this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(202, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(203, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(204, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(205, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(206, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_05.png", "", "",this);
			break;
		}
		
		// 블럼 상태 변경
		for(int lc_i = 123;lc_i <= 220;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// 추가 떨굼 파트
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(221,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(222, 1, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(222,2.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(223, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_darkdog.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(224, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_move.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(225, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_msg_move.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(226, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(226, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(226, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(226, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut1_txt_move_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(227, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_food.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(228, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_food_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(229, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+309, "tut2_unit_icon_darkdog.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(230, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_darkdog.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(230, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_ch_darkdog.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(230, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_jp_darkdog.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(230, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut2_txt_food_eng_darkdog.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(231, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_mana_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(232, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+309, "tut3_mace_icon_darkdog.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(233, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_mana.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_darkdog.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_ch_darkdog.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_jp_darkdog.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(234, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut3_txt_mana_01_eng_darkdog.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(235, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_msg_top.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(239, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(240, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(241, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(239, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(240, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(241, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(239, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(240, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(241, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(236, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(237, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_txt_top_gauge_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(238, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_gold_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(239, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(240, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_level_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(241, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut4_txt_pause_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(242, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_aura_darkdog.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(243, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_msg.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(244, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+301, "tut5_unit_01_darkdog.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(245, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_aura_darkdog.png", "", "",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(246, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_darkdog_01.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(246, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_ch_darkdog_01.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(246, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_jp_darkdog_01.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(246, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_eng_darkdog_01.png", "", "",this);
			break;
		}
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_darkdog_02.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_ch_darkdog_02.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_jp_darkdog_02.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(247, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+300, "tut5_txt_eng_darkdog_02.png", "", "",this);
			break;
		}
		
		// 블럼 상태 변경
		for(int lc_i = 221;lc_i <= 247;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// Boar Dash
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(252, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar_back.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(248,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200,"tut_btn_top_next_up.png","tut_btn_top_next_down.png","",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_msg_boar.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(253, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_boar_01.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(259, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar1_txt.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(263, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar2_txt.png", "", "",this); 
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(267, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_02.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_msg_boar_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(253, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_boar_01_ch.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(259, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar1_txt_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(263, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar2_txt_ch.png", "", "",this); 
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(267, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_02_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_msg_boar_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(253, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_boar_01_jp.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(259, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar1_txt_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(263, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar2_txt_jp.png", "", "",this); 
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(267, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_02_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(250, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_msg_boar_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(253, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_boar_01_eng.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(259, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar1_txt_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(263, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar2_txt_eng.png", "", "",this); 
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(267, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(268, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_boar3_txt_02_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(257, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar1_icon.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(258, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar1_msg.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(261, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar2_icon.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(262, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar2_msg.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(264, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar3_gauge.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(265, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar3_msg_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(266, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_boar3_msg_02.png", "", "",this);
		
		// 블럼 상태 변경
		for(int lc_i = 248;lc_i <= 268;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// Rocking Horse
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(273, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "tut_horse_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(273,2.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(269,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(271, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(275, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_01.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(282, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(283, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_02.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(287, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_02.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(271, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(275, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_01_ch.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(282, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(283, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_02_ch.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(287, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_02_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(271, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(275, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_01_jp.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(282, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(283, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_02_jp.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(287, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_02_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(271, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(275, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse_01_eng.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(282, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(283, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse2_02_eng.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(287, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(288, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+202, "tut_txt_horse3_02_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(279, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_horse2_horse.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(280, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse2_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(281, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse2_02.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(284, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_horse3_gauge.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(285, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse3_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(286, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+201, "tut_msg_horse3_02.png", "", "",this);
		
		// 블럼 상태 변경
		for(int lc_i = 269;lc_i <= 288;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// Dungeon Defense
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(290, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200, "tut_dungeon_back.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(290,2.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(289,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+200,"tut_btn_top_next_up.png","tut_btn_top_next_down.png","",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(292, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_01.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(294, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon1_txt.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(305, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(306, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(307, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_05.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_02.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(292, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_01_ch.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(294, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon1_txt_ch.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_02_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(305, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_03_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(306, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_04_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(307, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_05_ch.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_01_ch.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_02_ch.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(292, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_01_jp.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(294, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon1_txt_jp.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_02_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(305, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_03_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(306, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_04_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(307, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_05_jp.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_01_jp.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_02_jp.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(291, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(292, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_msg_dungeon_01_eng.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(294, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon1_txt_eng.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(302, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(303, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(304, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_02_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(305, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_03_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(306, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_04_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(307, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon2_txt_05_eng.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(311, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_01_eng.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(312, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+211, "tut_dungeon3_txt_02_eng.png", "", "",this);
			break;
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(293, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon1_msg.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(298, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon2_icon_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(299, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon2_icon_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(300, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon2_msg_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(301, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon2_msg_02.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(308, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon3_darkdog.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(309, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon3_msg_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(310, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+210, "tut_dungeon3_msg_02.png", "", "",this);
		
		// 블럼 상태 변경
		for(int lc_i = 289;lc_i <= 312;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		
		//////////////////////////////////////////////////////////////////////////
		// shop
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(313,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+311,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(320,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+311,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(326,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+311,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(319,0,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_equip_shop_darkdog_03.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(325,0,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_equip_shop_darkdog_02.png","","",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(334,0,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_equip_shop_darkdog_01.png","","",this);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(331, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(332, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(333, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(322, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(323, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_04.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(316, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(317, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_05.png", "", "",this);
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(331, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(332, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(333, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(322, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(323, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_04.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(316, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(317, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_ch_05.png", "", "",this);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(331, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(332, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(333, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(322, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(323, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_04.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(316, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(317, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_03_txt_jp_05.png", "", "",this);
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(327, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(328, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(329, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(330, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(331, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_05.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(332, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_06.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(333, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_01_txt_eng_07.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(321, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_02_txt_eng_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(322, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_02_txt_eng_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(323, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_02_txt_eng_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(324, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_02_txt_eng_04.png", "", "",this);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(314, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_01.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(315, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_02.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(316, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_03.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(317, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_04.png", "", "",this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(318, 0, 240, 160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305, "tut_shop_03_txt_eng_05.png", "", "",this);
			break;
		}

		// 블럼 상태 변경
		for(int lc_i = 313;lc_i <= 334;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// Version string
		//////////////////////////////////////////////////////////////////////////
		String lc_pStr = String.format("Ver. %s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion);
		m_lbVersion = CCLabel.makeLabel(lc_pStr, "DroidSans", 10.0f);
		m_lbVersion.setPosition(CGPoint.ccp(39.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - 119.0f) );
		m_lbVersion.setColor(ccColor3B.ccc3(255, 255, 255));
		addChild(m_lbVersion,212);
		m_lbVersion.setVisible(false);
		
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();
		
		//////////////////////////////////////////////////////////////////////////
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI,true);
		// Each title character takes the next value of the global iIDCount and bumps the counter.
		// The three IDs are kept in m_iIDBack, m_iIDGalrovio and m_iIDDarkdog, because the manager
		// holds the characters by ID and not by this local reference.
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 16777216L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		// The wood backdrop is placed at -88, -88 after its state is set.
		lc_pCI.LoadMCE("title_wood.mce", 102.0f, this);
		lc_pCI.LoadMAE("title_wood.mae");
		
		m_iIDBack = lc_pCI.m_iID;
		
		lc_pCI.ChangeState(44);
		lc_pCI.SetPos(-88,-88, lc_pCI.m_vPos.z);
		lc_pCI.PartAniChange(0,true, -1);
		// A single 0.01-second step is run here so the part animation has advanced once before the
		// first scheduled frame.
		lc_pCI.PartAniProc(0.01f);
		
		//////////////////////////////////////////////////////////////////////////
		lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI,true);
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 16777216L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.LoadMCE("title_galrovio.mce", 102.0f, this);
		lc_pCI.LoadMAE("title_galrovio.mae");
		
		m_iIDGalrovio = lc_pCI.m_iID;
		
		lc_pCI.ChangeState(44);
		lc_pCI.PartAniChange(0,true, -1);
		// Both heroes are drawn at half size. The background wood keeps its loaded scale.
		lc_pCI.Scale(0.5f);
		
		// hero kind 0: Galrovio
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_pCI.SetPos(155, 23, lc_pCI.m_vPos.z);
		}
		else
		{
			lc_pCI.SetPos(-300, 23, lc_pCI.m_vPos.z);
		}
		lc_pCI.PartAniProc(0.01f);
		
		//////////////////////////////////////////////////////////////////////////
		lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		AppDelegate.sharedAppDelegate().m_pCharManager.AddCharInfo(lc_pCI,true);
		lc_pCI.m_iID = AppDelegate.sharedAppDelegate().g_GI.iIDCount++;
		lc_pCI.m_dwKind = 16777216L;
		lc_pCI.m_dwKindCur = lc_pCI.m_dwKind;
		lc_pCI.LoadMCE("title_darkdog.mce", 102.0f, this);
		lc_pCI.LoadMAE("title_darkdog.mae");
		
		m_iIDDarkdog = lc_pCI.m_iID;
		
		lc_pCI.ChangeState(44);
		lc_pCI.PartAniChange(0,true, -1);
		lc_pCI.Scale(0.5f);
		
		// This mirrors the Galrovio branch above. Only a hkHeroKind of exactly 0 counts as Galrovio;
		// every other value places Darkdog on stage.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_pCI.SetPos(-300, 23, lc_pCI.m_vPos.z);
		}
		else
		{
			lc_pCI.SetPos(128, 23, lc_pCI.m_vPos.z);
		}
		lc_pCI.PartAniProc(0.01f);
		
		//////////////////////////////////////////////////////////////////////////
		//////////////////////////////////////////////////////////////////////////
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 240,113);
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
		
		// Unlike the other GetUIInfoByID results in this constructor, this one is checked for
		// null. It is checked together with the animation, so the scale and the stand loop are
		// both skipped if either is missing.
		if(lc_pUI != null && pAI != null)
		{
			lc_pUI.m_pSpUp.setScale(0.5f);
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		
		// Cape element 3 is set to state 0 for every hero kind. Only hero kind 0 then moves it on
		// to state 2, the same state the hidden menu panels get at start-up.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// BGM
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(3);

		//////////////////////////////////////////////////////////////////////////
		// 추가 로딩 
		//////////////////////////////////////////////////////////////////////////
		m_iSnd02 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(92);
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);
		
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(336, 0, 240, 160, 255.0f, "back_msgbox_sys.png", "", "",this);
		// The system message backdrop is stretched 7 times to cover the screen and drawn at 200 of
		// 255 opacity.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(336,7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(336, 200.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(337, 0, 240,160,255.0f, "msx_box_system.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(338, 1, 240, 160, 255.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(339, 1, 240, 160, 255.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(340, 1, 240, 160, 255.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(341, 1, 240, 160, 255.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "",this);
		
		// 블럼 상태 변경
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 2);
		
		// The system message box and its four buttons start in state 2 together with the backdrop
		// above.
		for(int lc_i = 337;lc_i <= 341;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		for(int lc_i = 0;lc_i < 3;lc_i++)
		{
			m_pLabelForMainMenuMsgBox[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			// These labels go in at z 255 after the service info sprite, so they draw over it.
			addChild(m_pLabelForMainMenuMsgBox[lc_i],255);
			// Same spacing for the three system message lines. With fScreenH 320 they sit at y
			// 180, 160 and 140.
			m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((20 * lc_i) + 140)));
			m_pLabelForMainMenuMsgBox[lc_i].setVisible(false);
		}

		// The per-frame method is named by a string, so renaming MainMenuProc breaks nothing at
		// compile time and fails only when the schedule fires. This call comes last so the first
		// tick sees every field and UI element above already set up.
		schedule("MainMenuProc");
	}
	
}
