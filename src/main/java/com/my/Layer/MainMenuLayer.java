/*
 * Builds and runs the title and main-menu screen as one cocos2d layer. The constructor registers
 * several hundred UI elements by numeric ID in the shared UI manager, creates labels and three
 * title characters, parks every panel off-screen and schedules MainMenuProc to run each frame.
 * Touches and the back key go through ccTouchesBegan, ccTouchesEnded, onMyHardKeyPressed and
 * TouchEndUIProc, which mostly set a mode field and reset its tick. MainMenuProc, TutorialProc and
 * GModeProc then advance those modes over time, moving panels through the *FramePlusX methods.
 * Setting m_iNeedMove makes the next frame replace the scene, and deallocForce tears everything
 * down.
 */
package com.my.Layer;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import com.my.Char.ObjInfo;
import com.Galrovio.KorGG.Lite.CM;
import android.view.MotionEvent;
import org.cocos2d.nodes.CCDirector;
import com.my.Struct.GAMESAVESLOTINFO;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;

public class MainMenuLayer extends MLayerBase {

	/**
	 * Page shown in the notice popup, from 0 to m_iWhatsNewMaxPage-1. ChangeWhatsnewMsg reads
	 * m_strTitle and m_strCont at index m_iWhatsNewMaxPage-(page+1), so the highest page shows the
	 * first entry recvNotice parsed. MainMenuProc opens the popup on that highest page, and
	 * buttons 118 and 119 step it down and up within the range.
	 */
	public int m_iWhatsNewPage;
	
	// one entry per save slot
	public float []	m_fSlotTickSlide = new float[3];
	/**
	 * Per-slot X offset that SaveSlotPlusX adds to the slot's base x of 175. A value of 65 puts
	 * the slot at 240, flush with the panel, which is the closed look. A value of 0 shifts it 65
	 * pixels left, the open look that uncovers its start and delete buttons.
	 */
	public float []	m_fSlotPlusSlide = new float[3];
	
	/**
	 * Digit labels for the three visible save slots. The index is the on-screen slot, 0 to 2, not
	 * the SlotInfo index, which is 4 higher for hero kind 2. Their base positions live in
	 * m_v2LabelPos rows 0 to 5, and every move adds a panel or slot offset to those bases.
	 */
	public CCLabelAtlas [] m_pLabelLevel = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelStar = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelGold = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelTime = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelMin = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelSec = new CCLabelAtlas[3];
	
	public int		m_iSelSlot;
		
	/**
	 * Seconds since the hero-button transition started. Only GModeProc advances it, and only while
	 * m_iGModeSelect is 1 or 3. Tapping button 98 or 99 resets it to 0 so each transition starts
	 * from its first phase.
	 */
	float m_fGModeSelTick;
	
	/**
	 * Full-screen service information image, toggled by button 335. OptionFramePlusX hides it
	 * whenever the option panel offset is above 0, so it can only be seen while the option panel
	 * sits fully in place.
	 */
	public CCSprite m_sprServiceInfo;
	
	/**
	 * Timer for the intro sequence held in m_iModeGalrovio. Each intro mode compares it with its
	 * own length (2, 2, 1 and 1 seconds for modes 0 to 3) and resets it to 0 when moving on.
	 */
	public float m_fTickGalrovio;
	
	/**
	 * Wind step. Steps 0 to 3 launch four scripted flag animations 0.7 seconds apart. Step 4 picks
	 * a random wait. Step 5 waits, launches one random flag and returns to 4, so after the opening
	 * the flags fire at random intervals forever.
	 */
	public int m_iModeWind;
	public float m_fTickWind;
	
	public float m_fTickCloud;
	
	/**
	 * Lightning step. Step 0 is off; steps 1 to 6 cycle through three flashes on IDs 27, 28 and
	 * 29, then return to 1. Intro mode 2 or 4 sets it to 1 to start the cycle.
	 */
	public int m_iModeLightning;
	public float m_fTickLightning;
	
	/**
	 * Gem count returned by checkGemGift. It is shown in MsgBox mode 3, checked against the 9999
	 * cap in MainMenuProc, and added by recvGiftGem. It is zeroed before each check and after a
	 * successful receive.
	 */
	int m_giftGem; 

	/**
	 * Version label. It is made visible when the option panel finishes sliding in and hidden when
	 * button 67 starts the panel sliding out.
	 */
	public CCLabel m_lbVersion;

	/**
	 * Slide step for each visible slot: 0 closed, 1 opening, 2 open with its buttons shown, 3
	 * closing. Tapping a slot sets that slot to 1 and every other slot that is not already closed
	 * to 3, so at most one slot ends up open.
	 */
	public	int			m_iSlotSlideMode[] = new int[3];
	
	/**
	 * Base label positions indexed [field][slot], with fields 0 level, 1 stars, 2 gold, 3 hours, 4
	 * minutes and 5 seconds. The y values are set once in the constructor. ApplySavedInfoToUI
	 * rewrites the x values so each number is centred on its digit count.
	 */
	public VEC2	m_v2LabelPos[][] = new VEC2[6][3];
	
	/**
	 * Notice popup lines. Index 0 is the page title; indices 1 to 7 take successive
	 * newline-separated lines of the page content, filled by ChangeWhatsnewMsg.
	 */
	public CCLabel		m_lbWhatsNew[] = new CCLabel[8];
	
	/**
	 * Number of notice pages recvNotice parsed. It is at most 3, the size of m_strTitle and
	 * m_strCont. A value of 0 means no notice, and MainMenuProc then shows MsgBox mode 12 instead
	 * of opening the popup.
	 */
	public int			m_iWhatsNewMaxPage = 0;
	
	/**
	 * Captions for the five help-menu buttons 90 to 94. OTFramePlusX moves them with the help
	 * panel, each 35 pixels below the previous one.
	 */
	public CCLabel		m_lbHelpMenu[] = new CCLabel[5];
	/**
	 * Four explanatory lines shown over the mode buttons when hero kind 2 is chosen without
	 * iDarkdogAllow. GModeProc shows and hides them, and GModeFramePlusX positions them with the
	 * mode panel.
	 */
	public CCLabel		m_lbDarkLock[] = new CCLabel[4];
	/**
	 * Only index 0, the exit confirmation text, is created in the constructor. The other entries
	 * stay null, which is why deallocForce checks each entry before removing it.
	 */
	public CCLabel		m_lbMsgboxText[] = new CCLabel[4];
	/**
	 * Three text lines for the system message box. MsgBox fills them for each mode and places them
	 * 20 pixels apart.
	 */
	CCLabel		m_pLabelForMainMenuMsgBox[] = new CCLabel[3];
	
	/**
	 * Notice titles and bodies parsed by recvNotice. Their length of 3 caps the page count read
	 * from the server, whatever count the response gives.
	 */
	public String		m_strTitle[] = new String[3];
	public String		m_strCont[] = new String[3];

	/**
	 * Whether m_sprServiceInfo is visible. Button 335 flips it, and OptionFramePlusX forces it
	 * false while the option panel is pushed aside.
	 */
	public boolean		m_bServiceInfo = false;
	
	public float		m_fTickSlide;		// Timer
	/**
	 * Offset 342 keeps the save-slot panel off to the right and 0 puts it in place.
	 * SaveSlotFramePlusX adds this value to the fixed base x of every panel element and label.
	 */
	public float		m_fPlusSlide;		// Offset X

	/**
	 * True while the exit confirmation (IDs 1000, 1002 and 1003) is up. ccTouchesBegan then tests
	 * only the yes and no buttons, and the back key does not open it a second time.
	 */
	public boolean		m_bShowMsgboxExit = false;
	/**
	 * State of the gift and notice flow run by MainMenuProc. 0 is idle, 1 and 2 check for a gift,
	 * 3 and 4 ask about it, 5 receives it, 6 to 8 report results, 9 to 11 fetch and open the
	 * notice, and 12 reports an error. Any non-zero value makes the back key do nothing.
	 */
	int		m_iMsgMode = 0;
	
	boolean		m_bShowMsgBox = false;
	
	// option
	public float		m_fTickSlideForOption;		// Timer
	public float		m_fPlusSlideForOption;		// Offset X
	
	// option tutorial
	float		m_fTickSlideForOT;		// Timer
	float		m_fPlusSlideForOT;		// Offset X
	
	// game mode
	public float		m_fTickSlideForGMode;		// Timer
	/**
	 * Offset of the hero and mode panel. -260 parks it to the left and 0 puts it in place, so this
	 * panel slides in from the opposite side to the save-slot, option and help panels.
	 */
	public float		m_fPlusSlideForGMode;		// Offset X

	public int			m_iSnd01;
	
	/**
	 * The two text lines of the achievement popup (IDs 121 and 122). ShowAchieveMsg shows and
	 * hides them together.
	 */
	public CCLabel		m_pLabelForAchieve01;
	public CCLabel		m_pLabelForAchieve02;
	
	/**
	 * Builds the whole screen in one pass, and the order matters. Sprite sheets are cached before
	 * elements are added. UI elements and labels exist before ApplySavedInfoToUI, ApplyOptionToUI
	 * and the *FramePlusX calls move them. Animations are cached before GetAniInfo is used.
	 * schedule runs last so MainMenuProc never sees a half-built layer.
	 */
	public MainMenuLayer()
	{
		// Without touch enabled, none of ccTouchesBegan, ccTouchesEnded or the UI manager's touch
		// checks would run for this layer.
		isTouchEnabled_ = true;

		m_bServiceInfo = false;
		
		// The game kind starts at 0 on the menu. Button 100 sets 1 for campaign and button 101
		// sets 2 for survival before the scene changes.
		AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
		
		m_iSlideMode = 0;
		m_fTickSlide = 0.0f;
		m_fPlusSlide = 0.0f;
		
		m_bShowMsgboxExit = false;
		m_iMsgMode = 0;
		
		m_bShowMsgBox = false;
		// Only entry 0 is filled later, so the other entries must start null for the null checks
		// in deallocForce.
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
		
		m_iSnd01 = -1;
		m_iSnd02 = -1;
		m_iSnd03 = -1;
		
		//////////////////////////////////////////////////////////////////////////
		// ADD UIINFO
		//////////////////////////////////////////////////////////////////////////
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		// These sheets go into the shared frame cache before any UI element is added below. Only
		// the language block further down differs per language; this part is common to all of
		// them.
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
		// Each language case loads the same set of text sheets with its own suffix. The default
		// branch covers language 2 and any other value, so an unexpected language falls back to
		// the sheets with the English suffix.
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
		
		// AddUI takes the ID, a kind, x, y, a depth and up to three images. Kind 1 marks the
		// elements that ccTouchesEnded releases from state 1 back to 0, and every kind-1 element
		// here has an up/down image pair. IDs 1 and 2 are moved to their starting spots further
		// down.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 102.0f, "title_mountain_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 98.0f, "title_mountain_01.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 102.0f, "title_manto_stand_0001.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, 95.0f, "title_sky_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, 95.0f, "title_sky_02.png", "", "",this);
		// Second copy of the sky image, 480 pixels to the right of ID 5. Cloud mode 2 in
		// MainMenuProc moves ID 5 from 240 to -240 and ID 6 from 720 to 240 over 15 seconds. When
		// the loop restarts, ID 5 returns to 240, exactly where ID 6 ended.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 720, 160, 95.0f, "title_sky_02.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, 95.0f, "title_volcano_cloud.png", "", "",this);
		// Mirror of ID 7 for the opposite direction. Cloud mode 2 moves ID 7 from 240 to 720 and
		// ID 8 from -240 to 240, so ID 8 arrives where ID 7 starts when the 15-second loop
		// restarts.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, -240, 160, 95.0f, "title_volcano_cloud.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, 95.0f, "title_volcano.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 95.0f, "title_dark_cloud_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, 95.0f, "title_dark_cloud2_00.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 306, 64, 104.0f, "title_logo.png", "", "",this);
		// ID 13 reuses the logo image as an overlay. Logo mode 1 fades it to about 51 opacity
		// while shrinking it from 1.2 to 0.8 over 0.6 seconds, then hides it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 306, 64, 104.0f, "title_logo.png", "", "",this);
		// The crown, ID 14, starts 55 pixels above its resting y of 28. Logo mode 2 drops it into
		// place over 0.2 seconds and then rocks it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 186, -27, 105.0f, "title_logo_crown.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 104.0f, "title_logo_gloss_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240, 160, 104.0f, "title_logo_twinkle1_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, 104.0f, "title_logo_twinkle2_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, 104.0f, "title_logo_twinkle3_01.png", "", "",this);
		
		// IDs 20 to 22 line up with cached animations 3 to 5, so MainMenuProc can pick random flag
		// n with UI ID 20+n and animation 3+n.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 160, 101.0f, "title_wind_00_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 160, 101.0f, "title_wind_01_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, 101.0f, "title_wind_02_00.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240, 160, 103.0f, "title_cloud_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, 97.0f, "title_cloud_02.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, 103.0f, "title_cloud_bottom_01.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, 97.0f, "title_cloud_bottom_02.png", "", "",this);
		
		// Three lightning sprites at different spots. All three run the same looping animation 1
		// with additive blending, and the lightning steps show at most one of them at a time.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, 100.0f, "title_lightning_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 280, 140, 100.0f, "title_lightning_00.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 330, 153, 100.0f, "title_lightning_00.png", "", "",this);
		
		// Main buttons 30, 31 and 342 start hidden. At the end of intro mode 2 they are shown at
		// opacity 0 and fade in during mode 3; a skipped intro shows them at full opacity in mode
		// 4.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 1, 80, 266, 199.0f, "title_btn_newgame_up.png", "title_btn_newgame_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 450, 292, 199.0f, "title_btn_info_up.png", "title_btn_info_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(342, 1, 240, 160, 199.0f, "title_btn_buy_up.png", "title_btn_buy_down.png", "",this);
		
		// Buttons 32 and 33 request scenes 9 and 10 through m_iNeedMove. IDs 34 and 35 are their
		// captions and are shown and hidden together with them throughout this file.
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
		// State 2 is the hidden state used throughout this file, 0 is shown and 1 is pressed or
		// selected. These elements wait for the intro or a menu action to show them.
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
		lc_pUI.m_pSpUp.setScaleX(80.0f);
		
		// IDs 5, 7, 9, 10 and 11 start transparent. Intro mode 2 fades 5, 7, 9 and 10 in over one
		// second and sets all five to 255 at its end.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 0.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 0.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, 0.0f);
		
		// The mountains start offset. Intro mode 1 moves ID 1 from (262,242) by (-171,-82) to
		// (91,160), and ID 2 from (11,270) by (+450,-110) to (461,160), both over two seconds.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262, 242);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11, 270);
		
		// The cloud layers start partly transparent: 23 and 24 at 180, the bottom ones 25 and 26
		// at 210. Cloud mode 0 first spreads them apart and then pushes them off-screen.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(23, 180);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(24, 180);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(25, 210);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(26, 210);
		
		//////////////////////////////////////////////////////////////////////////
		// Save Slot
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, -40.0f, 200.0f, "slot_board.png", "", "",this);
		// Save-slot panel, IDs 38 to 58. SaveSlotFramePlusX moves every element in it, and
		// SaveSlotPlusX moves the per-slot IDs. Slot rows are 91 pixels apart, at y 160, 251 and
		// 342.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160.0f, 205.0f, "msg_select_slot.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160.0f, 205.0f, "slot_info_empty.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 251.0f, 205.0f, "slot_info_empty.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240, 342.0f, 205.0f, "slot_info_empty.png", "", "",this);
		
		// IDs 43 to 45 are the frames for slots holding data. ApplySavedInfoToUI shows them only
		// for started slots, and MainMenuProc checks their state to decide whether an opened slot
		// also gets a delete button.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160.0f, 205.0f, "data_slot.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 251.0f, 205.0f, "data_slot.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 0, 240, 342.0f, 205.0f, "data_slot.png", "", "",this);
		
		// IDs 46 to 48 carry three images in easy, normal and hard order, and ApplySavedInfoToUI
		// gives them state iDifficulty, 0 to 2. Difficulty 3 shows the matching single-image ID 49
		// to 51 instead.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0, 240, 160.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 0, 240, 251.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 0, 240, 342.0f, 205.0f, "slot_info_easy.png", "slot_info_normal.png", "slot_info_hard.png",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240, 160.0f, 205.0f, "slot_info_hell.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 0, 240, 251.0f, 205.0f, "slot_info_hell.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 0, 240, 342.0f, 205.0f, "slot_info_hell.png", "", "",this);
		
		// Button IDs follow 53+2n for start and 54+2n for delete on visible slot n. MainMenuProc
		// and TouchEndUIProc compute them that way, so each pair must stay adjacent. ID 52 closes
		// the whole panel.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52, 1, 240, 160.0f, 205.0f, "btn_exit_up.png", "btn_exit_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(53, 1, 240, 160.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(54, 1, 240, 160.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(55, 1, 240, 251.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56, 1, 240, 251.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1, 240, 342.0f, 203.0f, "btn_slot_start_up.png", "btn_slot_start_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58, 1, 240, 342.0f, 203.0f, "btn_slot_delete_up.png", "btn_slot_delete_down.png", "",this);
		
		// #38
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(38);
		// Anchoring at the top and stretching 90 times vertically turns the slot board into a tall
		// strip hanging from y -40. IDs 59, 85 and 102 use the same approach.
		lc_pUI.m_pSpUp.setAnchorPoint(CGPoint.ccp(0.5f,1.0f));
		lc_pUI.m_pSpUp.setScaleY(90.0f);
		
		for(int lc_i = 52;lc_i <= 58;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		//////////////////////////////////////////////////////////////////////////
		// Option
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 0, 240, -50, 210.0f, "slot_board.png", "", "",this);
		// Option panel, IDs 59 to 84. OptionFramePlusX moves every ID in that range and adds 75 to
		// y for the effect-volume row (64, 65 and 79 to 84).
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
		
		// Created directly as a layer child rather than through the UI manager, at depth 255 above
		// every menu element. For that reason deallocForce removes it itself.
		m_sprServiceInfo = CCSprite.sprite("service_info.png");
		m_sprServiceInfo.setPosition(CGPoint.ccp(0.0f, 0.0f));
		m_sprServiceInfo.setAnchorPoint(CGPoint.ccp(0.0f,0.0f));
		m_sprServiceInfo.setScale(0.47f);
		m_sprServiceInfo.setVisible(false);
		m_bServiceInfo = false;
		addChild(m_sprServiceInfo,255);
		
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
			// ID 68 and the vibration toggle, ID 70, are only shown on phones. ApplyOptionToUI
			// hides both on other devices.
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
			// ApplyOptionToUI sets ID 70 to state 0 when iVibrate is 1, to state 1 for any other
			// value, and to state 2 on devices that are not phones.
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
		
		// Six volume bars per row: music uses IDs 73 to 78 and effects use 79 to 84.
		// ApplyOptionToUI shows bar n when n is at most the volume. For example, music volume 4
		// shows 73 to 76 and hides 77 and 78.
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
		// Help panel, IDs 85 to 95: five menu buttons 90 to 94, stacked 35 pixels apart by
		// OTFramePlusX, and exit button 95. While the panel is open (m_iSlideModeForOT 2),
		// ccTouchesBegan tests only these buttons.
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
		
		// Help captions use a 12-point font for language 3 and 14 points for the rest. All five
		// anchor at their bottom-left corner, so OTFramePlusX positions each text from its start.
		for(int lc_i = 0;lc_i < 5;lc_i++)
		{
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
		
		// Caption i names the tutorial opened by button 90+i. TouchEndUIProc maps those buttons to
		// the starting help steps 0, 11, 16, 19 and 26.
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
		// Hero and mode selection, IDs 96 to 101. ID 97 has two images for the hero and mode
		// titles. Buttons 98 and 99 pick hero kind 0 or 2, 100 is campaign, and 101 is survival,
		// which also has a disabled image.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(97, 0, 240.0f, 160.0f, 220.0f, "txt_heroselect.png", "txt_modeselect.png", "",this);

		// hero select
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(98, 1, 240.0f, 160.0f, 221.0f, "hero_galrovio_up.png", "hero_galrovio_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(99, 1, 240.0f, 160.0f, 221.0f, "hero_darkdog_up.png", "hero_darkdog_down.png", "",this);
		
		// game kind
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(100, 1, 240.0f, 160.0f, 221.0f, "btn_campaign_up.png", "btn_campaign_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(101, 1, 240.0f, 160.0f, 221.0f, "btn_survival_up.png", "btn_survival_down.png", "btn_survival_disable.png",this);

		// The lock lines use 12 points for language 2 and 16 points otherwise, anchored at bottom
		// centre so each line is centred on x.
		for(int lc_i = 0;lc_i < 4;lc_i++)
		{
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
			// These positions last only until the end of the constructor. GModeFramePlusX, called
			// there, re-places the labels 20 pixels apart from a base of 220 instead of 233.
			int lc_iY = (20 * lc_i) + 233;
			m_lbDarkLock[lc_i].setPosition(CGPoint.ccp(lc_iX,AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY) );
		}
		
		// The lock lines stay hidden until GModeProc finishes expanding the mode buttons for a
		// locked hero kind 2.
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
		// ID 102 is a shared dimming board behind the delete, difficulty and achievement popups.
		// Each popup shows it when it opens and hides it when it closes.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID(102, CGPoint.ccp(0.5f,1.0f));
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(102,90.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(102, 180.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
		
		// Slot rows are 91 pixels apart. For example, slot 1's level label sits at y
		// fScreenH-(91+76) = fScreenH-167, because labels are plain layer children whose y is
		// measured from the bottom.
		for(int lc_i = 0;lc_i < 3;lc_i++)
		{
			// 0: level, 1: star, 2: gold, 3: time, 4: min, 5: sec
			m_v2LabelPos[0][lc_i] = VEC2.make(216.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 76));
			m_v2LabelPos[1][lc_i] = VEC2.make(408.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 77));
			m_v2LabelPos[2][lc_i] = VEC2.make(312.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 102));
			m_v2LabelPos[3][lc_i] = VEC2.make(295.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 125));
			m_v2LabelPos[4][lc_i] = VEC2.make(344.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 125));
			m_v2LabelPos[5][lc_i] = VEC2.make(394.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i * 91) + 125));
			
			// Each atlas label maps characters from '.' onward to 32 by 36 cells of the digit
			// sheet. SetCustomSize is given half that cell size, 16 by 18; the gold labels use 28
			// by 32 halved to 14 by 16.
			m_pLabelLevel[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelLevel[lc_i],205);
			m_pLabelLevel[lc_i].SetCustomSize(16, 18);
			m_pLabelLevel[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[0][lc_i].x, m_v2LabelPos[0][lc_i].y));
			
			m_pLabelStar[lc_i] = CCLabelAtlas.label("0", "num_wht_16x18.png", 32, 36, '.');
			addChild(m_pLabelStar[lc_i],205);
			m_pLabelStar[lc_i].SetCustomSize(16, 18);
			m_pLabelStar[lc_i].setPosition(CGPoint.ccp(m_v2LabelPos[1][lc_i].x, m_v2LabelPos[1][lc_i].y));
			
			m_pLabelGold[lc_i] = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
			addChild(m_pLabelGold[lc_i],205);
			m_pLabelGold[lc_i].SetCustomSize(14, 16);
			// Gold is the only label anchored at its left edge, so ApplySavedInfoToUI gives it a
			// fixed x of 323 instead of centring it on its digit count.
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
		// Delete confirmation, IDs 103 to 107. Yes (106) clears the reserved slot; no (107) only
		// closes the popup.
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

		// Difficulty icons 110 to 113 stand for difficulties 0 to 3. TouchEndUIProc puts the
		// chosen one in state 1 and the rest in state 0. They are kind 0, so ccTouchesEnded leaves
		// their state 1 alone and the choice stays marked.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(110, 0, 240.0f, 160.0f, 250.0f, "icon_easy_off.png", "icon_easy_on.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(111, 0, 240.0f, 160.0f, 250.0f, "icon_normal_off.png", "icon_normal_on.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(112, 0, 240.0f, 160.0f, 250.0f, "icon_hard_off.png", "icon_hard_on.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(113, 0, 240.0f, 160.0f, 250.0f, "icon_hell_off.png", "icon_hell_on.png", "",this);
		
		// ID 114 closes the difficulty popup. ID 115 confirms the choice and starts the new game,
		// and it stays hidden until a difficulty is chosen.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(114, 1, 202.0f, 219.0f, 250.0f, "btn_exit_up.png", "btn_exit_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(115, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png",this);

		// 블럼 상태 변경
		for(int lc_i = 108;lc_i <= 115;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		// The confirm button's sprites are hidden directly as well as through its state. The slot
		// start path makes m_pSpUp visible again when it opens the popup, and button 114 hides
		// both sprites again.
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(115);
		lc_pUI.m_pSpUp.setVisible(false);
		lc_pUI.m_pSpDs.setVisible(false);
		
		//////////////////////////////////////////////////////////////////////////
		// Info & Help 
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(116, 0, 240.0f, 160.0f, 250.0f, "msg_box_02.png", "", "",this);
		// Notice popup, IDs 116 to 120: page arrows left 118 and right 119, and OK 120.
		// MainMenuProc mode 11 opens it; button 120 or the back key closes it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(117, 0, 240.0f, 160.0f, 250.0f, "msg_notice.png", "", "",this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(118, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_left_up.png", "btn_msgbox_left_down.png", "btn_msgbox_left_disable.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(119, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_right_up.png", "btn_msgbox_right_down.png", "btn_msgbox_right_disable.png",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(120, 1, 240.0f, 160.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "btn_msgbox_ok_disable.png",this);
		
		// 블럼 상태 변경
		for(int lc_i = 116;lc_i <= 120;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(118);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(119);
		AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(120);
		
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
		// Achievement popup. AchieveCheckForSavedSlot opens it at the end of the constructor when
		// any saved slot reports an achievement, and button 122 closes it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(122, 1, 93.0f, 129.0f, 250.0f, "btn_msgbox_ok_up.png", "btn_msgbox_ok_down.png", "",this);
		
		String str0 = " ";
		String str1 = " ";
		
		// Only the four known languages get text here. Any other value keeps the single-space
		// strings set above.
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
		// Both refresh calls change the states of IDs 43 to 51, 70 and 73 to 84 and the slot
		// labels, so they must run after all of those have been created.
		ApplyOptionToUI();

		//////////////////////////////////////////////////////////////////////////
		// 최초 화면 밖으로 넣고 시작
		//////////////////////////////////////////////////////////////////////////
		SaveSlotFramePlusX(342.0f, true);
		// Panels start out of view: the save-slot, option and help panels 342 pixels to the right,
		// and the hero and mode panel 260 pixels to the left. MainMenuProc slides each back to 0
		// once its slide mode is set to 1.
		OptionFramePlusX(342.0f, true);
		OTFramePlusX(342.0f, true);
		GModeFramePlusX(-260.0f, true);
		

		//////////////////////////////////////////////////////////////////////////
		// 클릭 사운드 (공통)
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(1);
		
		//////////////////////////////////////////////////////////////////////////
		m_fTickMul = 1.0f;
		
		// Scene change request, where -1 means none. Any value of 0 or more is picked up on the
		// next MainMenuProc frame, which replaces the scene and clears it.
		m_iNeedMove = -1;
		
		// Pending selections, where -1 means none. While one is set, ccTouchesBegan tests only the
		// buttons of the matching popup.
		m_iReservedDelSlot = -1;
		m_iReservedStartSlot = -1;
		
		m_iReservedDfct = -1;
		m_iReservedHelp = -1;
		
		m_bShowAchieveMsg = false;
		
		// The intro, wind and cloud steps start running from mode 0 straight away. The logo and
		// lightning steps wait in mode 0 until intro mode 2 or 4 sets them to 1.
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
		
		// CacheAni indices are what GetAniInfo looks up later. 0 and 8 are the dark clouds on IDs
		// 10 and 11, 1 is the lightning, 2 the logo gloss, 3 to 5 the wind flags, 6 and 7 the
		// action and stand loops on ID 3, and 9 to 11 the logo twinkles on IDs 16 to 18.
		AppDelegate.sharedAppDelegate().CacheAni(0, 0, 6, "title_dark_cloud_%02d.png", "title_dark_cloud", 0.25f);
		AppDelegate.sharedAppDelegate().CacheAni(1, 0, 2, "title_lightning_%02d.png", "title_lightning", 0.2f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(2, 1, 7, "title_logo_gloss_%02d.png", "title_logo_gloss", 0.2f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(3, 0, 6, "title_wind_00_%02d.png", "title_wind_00", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(4, 0, 6, "title_wind_01_%02d.png", "title_wind_01", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(5, 0, 6, "title_wind_02_%02d.png", "title_wind_02", 0.2f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(6, 1, 30, "title_manto_action_00%02d.png", "title_ddog_action", 0.1f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(7, 1, 30, "title_manto_stand_00%02d.png", "title_ddog_stand", 0.1f/3.0f);
		
		AppDelegate.sharedAppDelegate().CacheAni(8, 0, 6, "title_dark_cloud2_%02d.png", "title_dark_cloud2", 0.25f);
		
		AppDelegate.sharedAppDelegate().CacheAni(9, 1, 4, "title_logo_twinkle1_%02d.png", "title_logo_twinkle1", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(10, 1, 4, "title_logo_twinkle2_%02d.png", "title_logo_twinkle2", 0.2f/3.0f);
		AppDelegate.sharedAppDelegate().CacheAni(11, 1, 4, "title_logo_twinkle3_%02d.png", "title_logo_twinkle3", 0.2f/3.0f);
		
		//////////////////////////////////////////////////////////////////////////
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);
		// Flag 20 plays once at start. AniEndHide then hides it, and wind mode 2 makes it visible
		// again before replaying it.
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
		if(pAI != null)
		{
			// CCCallFuncN finds the callback by its method name string, so AniEndHide must keep
			// that name and its single Object parameter.
			lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation,false),CCCallFuncN.action_2(this, "AniEndHide")));
		}
		//////////////////////////////////////////////////////////////////////////
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(27);
		// Additive blending (source alpha, one) brightens what lies behind the flash instead of
		// covering it.
		lc_pUI.m_pSpUp.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE));
		
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(1);
		if(pAI != null)
		{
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
		// Tutorial pages. Each help step shows or hides a block of these IDs in TutorialProc.
		// Depth is fScreenH plus an offset, so within a page the backgrounds (+300), buttons
		// (+305) and texts (+310) stack in that order.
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
		
		// The aura images 144 and 147 draw additively. Help step 8 later shrinks 147 to 0.38 and
		// moves it to (325,160), making it a smaller copy of 144.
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
			// The third battle-two text uses ID 195, and TutorialProc shows and hides 195 together
			// with 181 to 184.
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
		
		// Exit text at (240,180) on depth 252, just above the box at 250. onMyHardKeyPressed shows
		// it, button 1003 hides it, and button 1002 saves and finishes.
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
		
		// Shop tutorial for hero kind 0: next buttons 201, 208 and 212, and pages 202 to 220. In
		// the default language branch some texts use depth +305 rather than +310.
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
			// Every tutorial ID from 123 to 220 starts hidden; TutorialProc then shows them one
			// page at a time.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//////////////////////////////////////////////////////////////////////////
		// 추가 떨굼 파트
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(221,1,240,160,AppDelegate.sharedAppDelegate().g_GI.fScreenH+305,"tut_btn_next_up.png","tut_btn_next_down.png","",this);
		// Hero-2 version of the basic tutorial, IDs 221 to 247, laid out like 123 to 148 with its
		// own portrait, icons and texts. Help steps 33 to 45 drive it.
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
		
		// Boar dash tutorial, IDs 248 to 268, at depth fScreenH+200 or +201. Help steps 46 to 54
		// drive it.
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
		
		// Rocking horse tutorial, IDs 269 to 288. Its backdrop 273 sits at depth fScreenH+11,
		// below the rest of the page. Help steps 55 to 61 drive it.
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
		
		// Dungeon defense tutorial, IDs 289 to 312, driven by help steps 62 to 68. Its texts use
		// depth +211, one above the images at +210.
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
		
		// Shop tutorial for the second hero, IDs 313 to 334, driven by help steps 69 to 75.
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
		// The version label uses the saved display version string. It stays hidden until the
		// option panel finishes sliding in.
		m_lbVersion = CCLabel.makeLabel(lc_pStr, "DroidSans", 10.0f);
		m_lbVersion.setPosition(CGPoint.ccp(39.0f,AppDelegate.sharedAppDelegate().g_GI.fScreenH - 119.0f) );
		m_lbVersion.setColor(ccColor3B.ccc3(255, 255, 255));
		addChild(m_lbVersion,212);
		m_lbVersion.setVisible(false);
		
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();
		// CheckAllowSurvival runs first, then the achievement check. That check may open the
		// achievement popup, with dimming board 102, before the first frame.
		AchieveCheckForSavedSlot();
		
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
		lc_pCI.LoadMCE("title_wood.mce", 102.0f, this);
		lc_pCI.LoadMAE("title_wood.mae");
		
		m_iIDBack = lc_pCI.m_iID;
		
		lc_pCI.ChangeState(44);
		// The background character is placed at (-88,-88) and not moved again in this file. Intro
		// modes 0 and 1 later switch its part animation to 1 and then 2.
		lc_pCI.SetPos(-88,-88, lc_pCI.m_vPos.z);
		lc_pCI.PartAniChange(0,true, -1);
		// A 0.01 step processes the chosen part animation once at construction;
		// CharManager.Process in MainMenuProc continues it every frame.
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
		// The hero-0 character is drawn at half scale. It starts on stage at (155,23) for hero
		// kind 0 and is parked at x -300 otherwise; intro mode 1 slides it to (-16,-59).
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
		// The hero-2 character, also at half scale, uses the reverse placement: on stage at
		// (128,23) when the hero kind is not 0. Intro mode 1 moves it by the same (-171,-82) to
		// (-43,-59).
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
		// ID 3 runs the stand loop, animation 7, at half scale from (240,113). It is hidden again
		// straight away for hero kind 0, so only the other hero shows it; intro mode 1 slides it
		// to (69,31).
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 240,113);
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
		pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
		
		if(lc_pUI != null && pAI != null)
		{
			lc_pUI.m_pSpUp.setScale(0.5f);
			lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation,false)));
		}
		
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
		// BGM 3 is loaded now and replaced by BGM 0, which then plays, once the intro reaches mode
		// 4. Sounds 92 and 125 are the appearance sounds that the intro and GModeBtnApply play for
		// the two heroes.
		m_iSnd03 = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(125);
		
		//////////////////////////////////////////////////////////////////////////
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(336, 0, 240, 160, 255.0f, "back_msgbox_sys.png", "", "",this);
		// System message box, IDs 336 to 341: dim backdrop 336 scaled 7 times at opacity 200, box
		// 337, and yes, no, OK and cancel buttons. MsgBox shows only the parts each mode needs.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(336,7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(336, 200.0f);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(337, 0, 240,160,255.0f, "msx_box_system.png", "", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(338, 1, 240, 160, 255.0f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(339, 1, 240, 160, 255.0f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(340, 1, 240, 160, 255.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "",this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(341, 1, 240, 160, 255.0f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "",this);
		
		// 블럼 상태 변경
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 2);
		
		for(int lc_i = 337;lc_i <= 341;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		for(int lc_i = 0;lc_i < 3;lc_i++)
		{
			m_pLabelForMainMenuMsgBox[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 14.0f);
			addChild(m_pLabelForMainMenuMsgBox[lc_i],255);
			// The lines start 20 pixels apart from 140 below the top. MsgBox re-places them at 125
			// plus 20 per line each time it shows them.
			m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((20 * lc_i) + 140)));
			m_pLabelForMainMenuMsgBox[lc_i].setVisible(false);
		}

		// Scheduling last means MainMenuProc, which uses all the IDs and fields above, starts only
		// after the layer is fully built.
		schedule("MainMenuProc");
	}
	
	public void dealloc(){
	}
	
	/**
	 * Tears the menu down. Characters and objects are reserved for removal and then removed,
	 * labels and the service sprite are detached, and the shared UI, animation and sound managers
	 * are reset so the next scene starts from an empty state.
	 */
	public void deallocForce()
	{
		super.deallocForce();
		int lc_iMax=0;
		int lc_i=0;
		// 캐릭터 reserve 리스트 검사
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		// 오브젝트 reserve 리스트 검사
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);

			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
		
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		
		// 메인메뉴용 메세지 박스 텍스트 제거
		for(lc_i=0; lc_i<4; lc_i++)
		{
			// Each text label's texture loader is released after the label is detached. The atlas
			// labels further down are only detached.
			if(m_lbMsgboxText[lc_i]!=null){
				removeChild(m_lbMsgboxText[lc_i],true);
				if ( m_lbMsgboxText[lc_i].getTexture() != null)
					m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
				m_lbMsgboxText[lc_i] = null;
			}
		}
		
		for(lc_i=0; lc_i<3; lc_i++)
		{
			removeChild(m_pLabelForMainMenuMsgBox[lc_i],true);
			if ( m_pLabelForMainMenuMsgBox[lc_i].getTexture() != null)
				m_pLabelForMainMenuMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMainMenuMsgBox[lc_i] = null;
		}


		if(m_sprServiceInfo != null){
			removeChild(m_sprServiceInfo,true);
		}
		
		
		// This layer registered its UI elements, cached animations and sounds in these shared
		// managers, so they are reset here.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		// 메인메뉴 도움말 텍스트 제거
		for(lc_i=0; lc_i<5; lc_i++){
			removeChild(m_lbHelpMenu[lc_i],true);
			m_lbHelpMenu[lc_i] = null;
		}
		// 메인메뉴 다크 스크린의 텍스트 제거
		for(lc_i=0; lc_i<4; lc_i++){
			removeChild(m_lbDarkLock[lc_i],true);
			m_lbDarkLock[lc_i] = null;
		}
		
		// 버전정보
		removeChild(m_lbVersion,true);
		if ( m_lbVersion.getTexture() != null)
			m_lbVersion.getTexture().removeLoaderForce();
		m_lbVersion = null;
		
		// 메인메뉴의 Whats New
		for(lc_i=0; lc_i<8; lc_i++)
		{
			removeChild(m_lbWhatsNew[lc_i],true);
			if ( m_lbWhatsNew[lc_i].getTexture() != null)
				m_lbWhatsNew[lc_i].getTexture().removeLoaderForce();
			m_lbWhatsNew[lc_i]=null;
		}

		// 업적
		removeChild(m_pLabelForAchieve01, true);
		if ( m_pLabelForAchieve01.getTexture() != null)
			m_pLabelForAchieve01.getTexture().removeLoaderForce();
		m_pLabelForAchieve01 = null;
		removeChild(m_pLabelForAchieve02, true);
		if ( m_pLabelForAchieve02.getTexture() != null)
			m_pLabelForAchieve02.getTexture().removeLoaderForce();
		m_pLabelForAchieve02 = null;
		
		for(lc_i=0; lc_i<3; lc_i++){
			if(m_pLabelLevel[lc_i]!=null){
				removeChild(m_pLabelLevel[lc_i], true);
				m_pLabelLevel[lc_i] = null; 
			}
			if(m_pLabelStar[lc_i]!=null){
				removeChild(m_pLabelStar[lc_i], true);
				m_pLabelStar[lc_i] = null;
			}
			if(m_pLabelGold[lc_i]!=null){
				removeChild(m_pLabelGold[lc_i], true);
				m_pLabelGold[lc_i] = null;
			}
			if(m_pLabelTime[lc_i]!=null){
				removeChild(m_pLabelTime[lc_i], true);
				m_pLabelTime[lc_i] = null;
			}
			if(m_pLabelMin[lc_i]!=null){
				removeChild(m_pLabelMin[lc_i], true);
				m_pLabelMin[lc_i] = null;
			}
			if(m_pLabelSec[lc_i]!=null){
				removeChild(m_pLabelSec[lc_i], true);
				m_pLabelSec[lc_i] = null;
			}
		}

		for(lc_i=0; lc_i<3; lc_i++){
			m_strTitle[lc_i] = null;
			m_strCont[lc_i] = null;
		}
	}


	/**
	 * The value 0 means parked off-screen to the left, 1 sliding in, 2 shown and 3 sliding out,
	 * the same scheme as the other panel slide fields.
	 */
	public int				m_iSlideModeForGMode;	//2->슬라이드인된다...
	/**
	 * Difficulty chosen in the popup, 0 to 3, or -1 while the popup is closed. ccTouchesBegan and
	 * the back key also use it as the sign that the popup is open.
	 */
	public int				m_iReservedDfct;

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//-------------------------------------------------------------------------
	//MsgBox --- 상황별메시지처리루틴
	/*
	 * 
	2 :"서버에서 데이타를 수신중 입니다."
	3 :선물받기 확인
	6 :"선물받기에 성공했습니다."
	7 :"선물받기에 실패했습니다." 
	8 :최대 GEM 보유량 초과
	10 :"서버에서 데이타를 수신중 입니다."
	12 :"서버 통신오류"
	 * 
	 */		
	public void MsgBox( int p_iMode, boolean p_bShow)
	{
		int lc_i;
		String lc_pStrWN;
		// Each call first hides the whole system box and its three lines. So MsgBox(mode, false)
		// simply closes it, and a new mode never shows buttons left from an earlier one.
		m_bShowMsgBox = p_bShow;
		
		//모두 끔.....
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 2);
		for(lc_i=337;lc_i<=341;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		
		for(lc_i=0;lc_i<3;lc_i++)
				m_pLabelForMainMenuMsgBox[lc_i].setVisible(false);
		
		if(p_bShow)
		{
			//---실제메시지박스창을 켜는 안쪽만 처리한다.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			// Sound 51, backdrop 336 and box 337 are common to every shown mode; each mode below
			// adds its own text and buttons.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
			
			// Mode 2 shows a loading message on the middle line with no buttons. MainMenuProc
			// shows it and then calls checkGemGift on the following frame.
			if( p_iMode==2 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					// The language switch has no default, so for an unlisted language every line
					// keeps the single space set just above it.
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "서버에서 데이타를 수신중 입니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Loading data from Server.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "サーバーのデータを受信中です。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "服务器正在接收数据中.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, 	(AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
				}
			} 
			else 
			if( p_iMode==3 )
			{
				// Mode 3 asks about the gift, with the gem count from checkGemGift on the first
				// line and yes (338) and no (339) buttons. MainMenuProc then moves to mode 4,
				// where 338 goes on to receive (mode 5) and 339 skips to the notice (mode 9).
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEM[%d]이 선물되었습니다",m_giftGem); break;
								case 1:		lc_pStrWN = " ";				break;
								default:	lc_pStrWN = "받으시겠습니까?"; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEM[%d] is presented.",m_giftGem); break;
								case 1:		lc_pStrWN = " ";				break;
								default:	lc_pStrWN = "Receive the gift?";	break; 
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEM[%d] がプレゼントされています。",m_giftGem); break;
								case 1:		lc_pStrWN = " ";				break;
								default:	lc_pStrWN = "受けますか？";	break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(338, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(339, 0);						
				}
			}
			else
			if( p_iMode==6 )
			{
				// Modes 6, 7, 12 and 8 show OK button 340 moved to (295,160). TouchEndUIProc
				// closes the box and returns the flow to mode 0 only for those four modes.
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "선물받기에 성공했습니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Gift was successfully received.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "プレゼントを受けるに成功しました。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else
			if( p_iMode==7 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "선물받기에 실패했습니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Failed receiving the gift.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "プレゼントを受けるに失敗しました。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else
			if( p_iMode==10 )
			{
				// Mode 10 shows a loading message while MainMenuProc fetches the notice on the
				// next frame. It has no button.
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "서버에서 데이타를 수신중 입니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Downloading data from the server.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "サーバーからデータを受信中です。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
				}
			} 
			else
			if( p_iMode==7 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "선물받기에 실패했습니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Failed receiving the gift.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "プレゼントを受けるに失敗しました。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else
			if( p_iMode==12 )
			{
				// Mode 12 is shown when the gift check gets no response, or when no notice page
				// was parsed.
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = "서버 통신오류 "; break;
								case 1:		lc_pStrWN = " ";	break;
								default:	lc_pStrWN = "잠시후 다시 시도하십시오"; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = "Server network error. "; break;
								case 1:		lc_pStrWN = " ";		break;
								default:	lc_pStrWN = "Please try again after awhile."; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = "サーバー通信エラー。 "; break;
								case 1:		lc_pStrWN = "しばらくしてもう一度";	break;
								default:	lc_pStrWN = "やり直してください。"; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else 
			if(p_iMode==8)
			{
				// Mode 8 means the gift would push the gems above 9999, the same cap MainMenuProc
				// tests. The gift is not received, and OK returns the flow to idle.
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("최대 GEM은 보유량은 %d입니다",9999); 	break;
								case 1:		lc_pStrWN = "보유하신 GEM을 사용 후";					break;
								default:	lc_pStrWN = "다시 시도해주세요.";						break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("The maximum GEM you can have is %d",9999); 	break;
								case 1:		lc_pStrWN = "Please try again after using";		break;
								default:	lc_pStrWN = "the GEM you have.";				break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEMの最大保有可能量は%dです。",9999);	break;
								case 1:		lc_pStrWN = "お持ちのGEMを使用して";	break;
								default:	lc_pStrWN = "再試行してください。";	break;
							};
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
		} 
	}

    /**
     * Back-key handler. It closes the topmost open thing, in priority order, and returns true when
     * it used the key. It returns false, letting the caller handle the key, while a slot delete
     * awaits confirmation and when the exit confirmation is already up.
     */
    @Override
       public boolean onMyHardKeyPressed()
    {
        //messagebox->options->slideIn....
        boolean lc_bIgnorthis = true;
        
         // While the gift or notice flow runs, the key is used up and nothing changes, so a
         // network step cannot be interrupted.
         if( m_iMsgMode!=0 )
         {
            return lc_bIgnorthis;
         }
         else
         if(m_iReservedDelSlot>=0)		//현재슬라이드아웃중임
         {
            return false;
         }
         else
            if(m_iReservedDfct>=0)
            {
                // The difficulty popup is closed as if its exit button 114 had been tapped.
                TouchEndUIProc(114);
                return lc_bIgnorthis;
            }
            else
            if( m_iSlideModeForGMode==2 )
            {
                // With a hero chosen, the first press collapses the mode buttons (GModeProc mode
                // 3). The next press slides the whole hero panel out and restores the main
                // buttons.
                if( m_iGModeSelect==2 )
                {
                    m_iGModeSelect = 3;
                    return lc_bIgnorthis;
                }
                else
                {
                    m_iSlideModeForGMode = 3;
                    m_fTickSlideForGMode = 0.f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);					
                    return lc_bIgnorthis;					
                }
            } 
            else
            if( m_iSlideMode==2 )
            {
                int lc_iTarget=-1;
                // An open slot is closed first, and m_iReservedStartSlot is cleared with it. Only
                // when no slot is open does the key close the whole save panel through button 52's
                // handler.
                for(int lc_i=0;lc_i<3;lc_i++)
                {
                    if( m_iSlotSlideMode[lc_i]==2 )
                    {
                        lc_iTarget = lc_i;//슬라이드아웃.....현재상태 기억한다.
                        break;
                    }
                }
                if(lc_iTarget>=0)
                {
                    m_iReservedStartSlot = -1;//슬라이드아웃해라
                    m_iSlotSlideMode[lc_iTarget] = 3;//ui모드의 코드를 바꾼다
                    return lc_bIgnorthis;
                }
                else
                {
                    TouchEndUIProc(52); //기본은 계속 종료쪽으로...
                    return lc_bIgnorthis;
                }
            }
            else			
            if( m_bShowWhatsNew )
            {
                TouchEndUIProc(120); //기본은 계속 종료쪽으로...
                return lc_bIgnorthis;
            }
            else
            if( m_iSlideModeForOption==2 )	//현재 옵션상태가,,,,보이는상태.
            {
                // The help panel closes before the option panel. While the help panel is still
                // sliding (mode 1 or 3), neither handler runs, but the key is still reported as
                // used.
                if(m_iSlideModeForOT==2)
                    TouchEndUIProc(95); //기본은 계속 종료쪽으로...
                else
                if(m_iSlideModeForOT==0)
                    TouchEndUIProc(67); //기본은 계속 종료쪽으로...
                return lc_bIgnorthis;
            }
            else
            if( m_bShowMsgboxExit==false )
            {
                // 종료 확인 메시지박스를 띄운다
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
                // With nothing else open, the key brings up the exit confirmation. The next press
                // reaches the end and returns false.
                m_lbMsgboxText[0].setVisible(true);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);                
                m_bShowMsgboxExit = true;
                return lc_bIgnorthis;
            }
        
        return false;
    }
    
//메인메뉴.
	
	//공지
	
	//첫접속시 젬 선물 받을 수 있는가?
	
	//------------------------------------------------------
	//공지 받기
	//------------------------------------------------------
	public void recvNotice() {
		// Fetches up to 3 notice pages in one blocking call, made by MainMenuProc in mode 10. The
		// response is semicolon separated: a leading integer that is parsed but not kept, the page
		// count, then title and content pairs.
		String url = "";						//주소.
		String param;							//뒤에 붙는 변수들
		String tmp;
		
		int					index;				//시작
		int					end;				//끝		
		
		url += CM.SERVER_ADDRESS_GETNOTICE;
		
		// The query asks for 3 pages, matching the size of m_strTitle and m_strCont.
		param = String.format( "?pageCount=%d", 3 );
		url += param;
		
		tmp = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(url);
		// Any failure before the pages leaves m_iWhatsNewMaxPage at 0, which MainMenuProc reports
		// as MsgBox mode 12.
		if ( tmp == null || tmp.length() == 0 ) {
			m_iWhatsNewMaxPage = 0;
			return;
		}
		
		index = 0;	end = tmp.indexOf(";", index);	//세미 콜론 나뉘어 확인		
		if ( end == -1 ) {
			m_iWhatsNewMaxPage = 0;
			return;
		}
		
		int pageCount;
		// The first field must still parse as an integer. A non-number there, like a bad count,
		// ends the call with no pages.
		try {
			//첫 값은 읽기만 하고 쓰지 않는다
			Integer.valueOf( tmp.substring(index, end) );
			index = end+1;	end = tmp.indexOf(";", index);		
			if ( end == -1 ) {
				m_iWhatsNewMaxPage = 0;
				return;
			}

			//최대 페이지
			pageCount = Integer.valueOf( tmp.substring(index, end) );
		} catch ( NumberFormatException e ) {
			m_iWhatsNewMaxPage = 0;
			return;
		}
		index = end+1;
		
		// Negative counts become 0 and larger ones are capped at 3, so a count of 5 still reads
		// only three pages.
		if ( pageCount < 0 || m_strTitle == null || m_strCont == null )
			pageCount = 0;
		else
			pageCount = Math.min( pageCount, Math.min( m_strTitle.length, m_strCont.length ) );
		m_iWhatsNewMaxPage = pageCount;
		
		// If a page's separator is missing, the loop stops with m_iWhatsNewMaxPage set to the
		// number of pages completed so far, and those pages are kept.
		for ( int i = 0; i < pageCount; ++i ) {
			end = tmp.indexOf(";", index);
			if ( end == -1 ) {
				m_iWhatsNewMaxPage = i;
				break;
			}
			
			//제목
			m_strTitle[i] = tmp.substring(index, end);
			index = end+1;
			
			//내용
			if ( i < pageCount-1 )
				end = tmp.indexOf(";", index);
			else
				end = tmp.length()-1;
			// Every body except the last ends at the next semicolon; the last runs to length()-1,
			// one character short of the response end. Tracing "1;2;T1;C1;T2;C2x": the count is 2,
			// and the pages are (T1, C1) and (T2, C2).
			if ( end == -1 || end < index ) {
				m_iWhatsNewMaxPage = i;
				break;
			}
			
			m_strCont[i] = tmp.substring(index, end);	//끝까지니까.
			index = end+1;
		}
	}
	
	//------------------------------------------------------
	//젬 선물 확인
	//------------------------------------------------------
	public int checkGemGift() {
		// Asks the server how many gems are waiting for the saved phone number, URL-encoded
		// through LoginLayer.encodeQueryValue. Returns -1 with no response, 1 when the leading
		// number is positive and 0 otherwise. That number is kept in m_giftGem.
		String url = "";						//주소.
		String param;							//뒤에 붙는 변수들
		String tmp;
		
		int					index;				//시작
		int					end;				//끝		
		
		url += CM.SERVER_ADDRESS_CHECKGEM;
		
		param = String.format( "?gPhoneNo=%s", LoginLayer.encodeQueryValue(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum) );
		url += param;
		
		// Zeroed before the request, so a failed check never leaves an older count for MsgBox or
		// recvGiftGem.
		m_giftGem = 0;
		
		tmp = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(url);
		if ( tmp == null || tmp.length() == 0 )
			return -1;
		
		// The number ends at the first comma. Without a comma it runs to length()-1, leaving out
		// the response's last character, so "25\n" reads as 25.
		index = 0;	end = tmp.indexOf(",", index);
		if ( end == -1 )
			end = tmp.length()-1;
		
		//선물받을 젬 개수
		m_giftGem = Integer.valueOf( tmp.substring(index, end) );

		return (m_giftGem > 0) ? 1 : 0;
	}
	
	//------------------------------------------------------
	//젬 선물 받기
	//------------------------------------------------------
	public int recvGiftGem() {
		// Claims the gift for the same phone number. A leading result of 0 means success: the
		// stored gem count is added, both save files are written, m_giftGem is cleared and 1 is
		// returned. Any other result returns 0, and no response returns -1; MainMenuProc treats
		// both as a failure (MsgBox mode 7).
		String url = "";						//주소.
		String param;							//뒤에 붙는 변수들
		String tmp;
		
		int					index;				//시작
		int					end;				//끝
		
		url += CM.SERVER_ADDRESS_RECVGEM;
		
		param = String.format( "?gPhoneNo=%s", LoginLayer.encodeQueryValue(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum) );
		url += param;
		
		tmp = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(url);
		if ( tmp == null || tmp.length() == 0 ) {
			return -1;
		}
		
		index = 0;	end = tmp.indexOf(",", index);
		if ( end == -1 )
			end = tmp.length()-1;
		
		//결과
		int result = Integer.valueOf( tmp.substring(index, end) );
		if ( result == 0 ) {
			// Battle info is written before the account info, and both writes come after AddGem,
			// so the saved files include the new gems.
			AppDelegate.sharedAppDelegate().AddGem(m_giftGem);
			
			//플레이 정보를 파일에 기록시킨다.
			AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
			
			//계정 정보를 파일에 기록시킨다.
			AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			
			//기록 후 초기화
			m_giftGem = 0;
			
			return 1;		
		}
				
		return 0;
	}

// Main menu layer. MainMenuProc runs the per-frame update of the main menu:
// the message-box state machine, the character and logo animations, wind and cloud movement,
// lightning, and the slide-in and slide-out panels.
    public float					m_fTickWindNext;				// 다음 휘날림 시작 시간

    // 흐르는 글 관련

    public int						m_iSnd02;						// 팔라독 등장 사운드
    public int						m_iSnd03;						// 다크독 등장 사운드
    /**
     * Multiplier applied to the timers advanced in MainMenuProc; TutorialProc and GModeProc take
     * the raw frame time instead. 1.0 runs the animations in real time.
     */
    public float					m_fTickMul;
    public int						m_iNeedMove;

    /**
     * CharManager IDs of the three title characters. Every lookup uses GetCharInfo(id, true) and
     * is guarded by a null check.
     */
    int m_iIDBack;													// 배경
    int											m_iIDGalrovio;	// 팔라독
    int											m_iIDDarkdog;	// 다크독
	
	/**
	 * Per-frame driver, where t is the frame time in seconds. A pending scene change takes the
	 * whole frame. Otherwise it runs, in order, the gift and notice flow, the intro, logo, wind,
	 * cloud and lightning steps, the four panel slides, TutorialProc, GModeProc and character and
	 * object processing. Each timer is advanced after its own mode checks, so a mode that resets
	 * its timer still gets this frame's time added.
	 */
	public void MainMenuProc(float t)
	{
		// deallocForce sets this flag. A scheduled call can still arrive afterwards and must not
		// touch the released labels.
		if (m_bAfterDeallocForce == true) return;		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);

        // 이동할 씬이 있으면 이동
        if (m_iNeedMove >= 0)
        {
            // A scene request takes the whole frame: no animation or slide runs, and m_iNeedMove
            // is cleared so the replace happens only once. The requested scene is stored in
            // iReservedScene before the replace.
            AppDelegate.sharedAppDelegate().ProcBeforeReplace();    // 씬 교체 전에 해줄 것들

            AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
            AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);     // 씬 교체

            m_iNeedMove = -1;
        }
        else
        {
            // Gift and notice flow. Steps that need a network call change mode and show their
            // message first, then make the blocking call on the next frame. Mode 4 waits for the
            // yes or no button, and modes 6, 7, 8 and 12 wait for OK.
            if (m_iMsgMode == 1)
            {
                m_iMsgMode = 2;
                MsgBox(m_iMsgMode, true);
            }
            else if (2 == m_iMsgMode)
            {
                // A positive gift that would take the saved gems past 9999 becomes the cap warning
                // (mode 8); for example, 500 gifted with 9600 held gives 10100. No gift goes
                // straight to the notice (mode 9), and no response goes to the error box (mode
                // 12).
                int rVal = checkGemGift();
                if (rVal > 0)
                {
                    if (m_giftGem + AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem > 9999)
                    {
                        // 더 이상 보석이 못들어감 경고창
                        m_iMsgMode = 8;
                        MsgBox(m_iMsgMode, true);
                    }
                    else
                    {
                        m_iMsgMode = 3;
                    }
                }
                else if (0 == rVal)
                {
                    m_iMsgMode = 9;
                }
                else
                {
                    m_iMsgMode = 12;
                    MsgBox(m_iMsgMode, true);
                }
            }
            else if (3 == m_iMsgMode)
            {
                MsgBox(m_iMsgMode, true);
                // Mode 4 has no branch here. It lasts until button 338 sets 5 or button 339 sets
                // 9.
                m_iMsgMode = 4;
            }
            else if (5 == m_iMsgMode)
            {
                if (recvGiftGem() > 0)
                {
                    // 수령 성공
                    m_iMsgMode = 6;
                    MsgBox(m_iMsgMode, true);
                }
                else
                {
                    // 수령 실패
                    m_iMsgMode = 7;
                    MsgBox(m_iMsgMode, true);
                }
            }
            else if (9 == m_iMsgMode)
            {
                m_iMsgMode = 10;
                MsgBox(m_iMsgMode, true);
            }
            else if (10 == m_iMsgMode)
            {
                // Mode 11 is set before the fetch so that, when pages exist, the next frame opens
                // the popup.
                m_iMsgMode = 11;

                // 공지를 받아온다.
                recvNotice();

                if (m_iWhatsNewMaxPage == 0)
                {
                    // 공지가 없음.
                    m_iMsgMode = 12;
                    MsgBox(m_iMsgMode, true);
                }
            }
            // 공지 창 표시
            else if (11 == m_iMsgMode)
            {
                // Opening the notice closes the system box, shows popup IDs 116 to 120 and all
                // eight lines, and hides the main buttons. It starts on the last page, which
                // ChangeWhatsnewMsg maps to the first parsed entry.
                m_iMsgMode = 0;
                MsgBox(m_iMsgMode, false);

                // 공지 UI 표시
                for (int lc_i = 116; lc_i <= 120; lc_i++)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
                }

                for (int lc_i = 0; lc_i < 8; lc_i++) m_lbWhatsNew[lc_i].setVisible(true);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
                m_bShowWhatsNew = true;
                m_iWhatsNewPage = m_iWhatsNewMaxPage - 1;
                ChangeWhatsnewMsg(m_iWhatsNewPage);
            }

            // 2초 대기 후 배경 캐릭터 애니 변경
            if (0 == m_iModeGalrovio)
            {
                // Intro mode 0 waits 2 seconds, then switches the background character to part
                // animation 1.
                if (m_fTickGalrovio >= 2)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 1;

                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
                    if (lc_pCI != null)
                    {
                        lc_pCI.PartAniChange(1, false, -1);
                    }
                }
            }
            else if (1 == m_iModeGalrovio)
            {
                // At 2 seconds, mode 1 switches the background character to part animation 2,
                // snaps the mountains to their end spots and brings in the chosen hero with its
                // sound. For a non-zero hero kind, ID 3 also switches to the looping action
                // animation 6.
                if (m_fTickGalrovio >= 2)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 2;

                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
                    if (lc_pCI != null)
                    {
                        lc_pCI.PartAniChange(2, true, -1);
                    }

                    // 원래 위치로 돌아간다
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 91, 160);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461, 160);

                    // 위치 재조정
                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        // hkHeroKind 0 uses the Galrovio sprite and sound m_iSnd02. Every other
                        // value uses the Darkdog, sound m_iSnd03 and the extra UI ID 3.
                        CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
                        if (lc_pCIP != null)
                        {
                            lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
                            lc_pCIP.PartAniChange(1,false, 3001);
                        }

                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
                    }
                    else
                    {
                        CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
                        if (lc_pCID != null)
                        {
                            lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
                            lc_pCID.PartAniChange(1, false, 3002);
                        }
                        
                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);

                        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
                        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
                        if (lc_pUI != null && pAI != null)
                        {
                            lc_pUI.m_pSpUp.stopAllActions();
                            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                        }
                    }
                }
                else
                {
                    // The offsets reach 171 and 82 at tick 2. ID 1 then ends at (262-171, 242-82)
                    // = (91, 160), the Galrovio at (-16, -59), the Darkdog at (-43, -59) and ID 3
                    // at (69, 31). The snap positions in this mode's end branch and in mode 4 must
                    // equal these end values, or the sprites jump.
                    float lc_fCalcX = (float) (171 * m_fTickGalrovio / 2);
                    float lc_fCalcY = (float) (82 * m_fTickGalrovio / 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262 - lc_fCalcX, 242 - lc_fCalcY);

                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
                        if (lc_pCIP != null)
                        {
                            lc_pCIP.SetPos(155 - lc_fCalcX, 23 - lc_fCalcY, lc_pCIP.m_vPos.z);
                        }
                    }
                    else
                    {
                        CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
                        if (lc_pCID != null)
                        {
                            lc_pCID.SetPos(128 - lc_fCalcX, 23 - lc_fCalcY, lc_pCID.m_vPos.z);
                        }
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 240 - lc_fCalcX, 113 - lc_fCalcY);
                    }

                    // ID 2 moves the other way: x grows by 450 and y drops by 110 over the two
                    // seconds, ending at (461,160).
                    lc_fCalcX = (float) (450 * m_fTickGalrovio / 2);
                    lc_fCalcY = (float) (110 * m_fTickGalrovio / 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11 + lc_fCalcX, 270 - lc_fCalcY);
                }
            }
            // 로고 배경 페이드 인 (1초)
            else if (2 == m_iModeGalrovio)
            {
                // Intro mode 2 fades IDs 5, 7, 9 and 10 from 0 to 255 over one second; opacity is
                // 255 times the tick, for example 127 at 0.5 seconds. At its end all five layers
                // are set to 255, the dark-cloud loops and logo start, lightning starts, and the
                // main buttons appear at opacity 0.
                if (m_fTickGalrovio >= 1)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 3;

                    // 로고 동작 시작
                    m_fTickLogo = 0;
                    m_iModeLogo = 1;

                    // 로고 제일 아래 애들 등장
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255);

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(10);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
                    if (pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }

                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
                    if (pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }
                    // 다음 번개가 시작한다 + 버튼 나타남도 동시에.
                    m_iModeLightning = 1;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(342, 0);
                }
                else
                {
                    float lc_fCalc = (float) (255 * m_fTickGalrovio / 1);

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short) lc_fCalc);
                }
            }
            // 버튼 페이드 인 (1초)
            else if (3 == m_iModeGalrovio)
            {
                // Intro mode 3 fades the three main buttons in over one second, using the same
                // 255-times-tick curve.
                if (m_fTickGalrovio >= 1)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 4;

                }
                else
                {
                    float lc_fCalc = (float) (255 * m_fTickGalrovio / 1);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(342, (short) lc_fCalc);
                }
            }
            // 최종 상태로 설정
            else if (4 == m_iModeGalrovio)
            {
                // Intro mode 4 is the final state, reached after mode 3 or straight from a
                // skipping tap in ccTouchesEnded. It puts everything where the animations would
                // have ended, restarts the loops, starts lightning, shows the buttons at full
                // opacity, moves the clouds off-screen, switches to BGM 0 and moves to mode 5,
                // which has no branch.
                m_fTickGalrovio = 0;
                m_iModeGalrovio = 5;

                // 원래 위치로 돌아간다
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 91, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461, 160);

                // 위치 재조정
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
                    if (lc_pCIP != null)
                    {
                        lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
                    }
                }
                else
                {
                    CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
                    if (lc_pCID != null)
                    {
                        lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
                    }
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 69, 31);
                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.stopAllActions();
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }

                }

                // 로고 제일 아래 애들 등장
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255);

                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(10);
                AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
                // stopAllActions first keeps a second looping animation from stacking on a sprite
                // where mode 2 has already started one.
                if (pAI != null)
                {
                    lc_pUI.m_pSpUp.stopAllActions();
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }

                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
                pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
                if (pAI != null)
                {
                    lc_pUI.m_pSpUp.stopAllActions();
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }

                // 번개 시작, 버튼 표시
                m_iModeLightning = 1;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(342, 255);

                // 구름 위치 설정
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(23, -50, 160);  // 좌측
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, -110, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 530, 160);  // 우측
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 590, 160);

                // 배경음 재생
                AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
                AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
            }

            m_fTickGalrovio += m_fTickMul * t;

            // 로고 동작관련 처리
            if (0 == m_iModeLogo)
            {
            }
            // 메쉬 등장
            else if (1 == m_iModeLogo)
            {
                // Logo mode 1 lasts one second. The overlay ID 13 fades to 51 (0.2 times 255)
                // while shrinking from 1.2 to 0.8 over 0.6 seconds, then hides. The main logo ID
                // 12 fades in between 0.2 and 0.7 seconds while shrinking from 0.8 to 0.6, then
                // grows back to 0.7 by 0.9 seconds.
                if (m_fTickLogo >= 1)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 2;

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, -27);
                }
                else
                {
                    if (m_fTickLogo < 0.6f)
                    {
                        float lc_fCalc = (float) (0.2f * m_fTickLogo / 0.6f);
                        lc_fCalc *= (float) (255);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, (short) lc_fCalc);

                        lc_fCalc = (float) (0.4f * m_fTickLogo / 0.6f);
                        lc_fCalc = 1.2f - lc_fCalc;
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, lc_fCalc);
                    }
                    else
                    {

                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(13, 2);
                    }

                    // 메쉬 0.5초 등장, 크기 크게->작게, 작게->원래대로
                    if (m_fTickLogo < 0.2f)
                    {
                    }
                    else if (m_fTickLogo >= 0.2f && m_fTickLogo < 0.7f)
                    {
                        // At tick 0.45 this gives opacity 255 times 0.25/0.5, which is 127, and
                        // scale 0.8-0.1 = 0.7.
                        float lc_fCalc = (float) (1.0f * ((float) (m_fTickLogo - 0.2f) / 0.5f));

                        lc_fCalc *= (float) (255);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, (short) lc_fCalc);

                        lc_fCalc = (float) (0.2f * (m_fTickLogo - 0.2f) / 0.5f);
                        lc_fCalc = 0.8f - lc_fCalc;
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, lc_fCalc);
                    }
                    else if (m_fTickLogo >= 0.7f && m_fTickLogo < 0.9f)
                    {

                        float lc_fCalc = (float) (0.1f * (m_fTickLogo - 0.7f) / 0.2f);

                        lc_fCalc += 0.6f;

                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, lc_fCalc);
                    }
                    else
                    {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);
                    }
                }
            }
            // 검 등장 후 흔들림
            else if (2 == m_iModeLogo)
            {
                // Logo mode 2 lasts 0.7 seconds. The crown ID 14 drops from y -27 to 28 in 0.2
                // seconds, then rotates from 0 to -30 by 0.3 seconds, to +30 by 0.5 seconds and
                // back to 0 by 0.6 seconds, and rests until 0.7 seconds.
                if (m_fTickLogo >= 0.7f)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 3;

                    // 검 위치 고정
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, 28);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(14, 0);
                }
                else if (m_fTickLogo < 0.2f)
                {
                    // At tick 0.1 the crown is at 28-(55-27.5) = 0.5, halfway down its 55-pixel
                    // drop.
                    float lc_fCalc = (float) (55 * m_fTickLogo / 0.2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, (float) (28 - (55 - lc_fCalc)));
                }
                else
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, 28);

                    float lc_fCalc = 0;
                    if (m_fTickLogo >= 0.2f && m_fTickLogo <= 0.3f)
                        lc_fCalc = (float) -(30 * (m_fTickLogo - 0.2f) / 0.1f);
                    else if (m_fTickLogo >= 0.3f && m_fTickLogo <= 0.5f)
                        lc_fCalc = (float) (-30 + 60 * (m_fTickLogo - 0.3f) / 0.2f);
                    else if (m_fTickLogo >= 0.5f && m_fTickLogo <= 0.6f)
                        lc_fCalc = (float) (30 - 30 * (m_fTickLogo - 0.5f) / 0.1f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(14, lc_fCalc);
                }
            }
            // 로고 최종 상태
            else if (3 == m_iModeLogo)
            {
                // Logo mode 3 snaps the logo to its final look. ccTouchesEnded jumps here when the
                // intro is skipped.
                m_fTickLogo = 0;
                m_iModeLogo = 4;

                // 초기화
                // 메쉬
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);

                // 크랙
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(13, 2);

                // 검
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, 28);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(14, 0);
            }
            // 파워 1 시작
            else if (4 == m_iModeLogo)
            {
                // 1. 이미지 고르고 등장시킨 후 동작 시작
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 0);
                // Logo modes 4 to 9 loop forever: gloss plus the first twinkle, 0.3 seconds, the
                // second twinkle, 0.3 seconds, the third twinkle, then 3 seconds before mode 4
                // again. Each one-shot animation hides its sprite through AniEndHide when it ends.
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
                AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(9);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }
                // 2. 파워1 등장
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 0);
                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(15);
                lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }

                m_fTickLogo = 0;
                m_iModeLogo = 5;
            }
            // 0.3초 대기
            else if (5 == m_iModeLogo)
            {
                if (m_fTickLogo >= 0.3f)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 6;
                }
            }
            // 파워 2 시작
            else if (6 == m_iModeLogo)
            {
                // 1. 이미지 고르고 등장시킨 후 동작 시작
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 0);
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
                AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(10);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }

                m_fTickLogo = 0;
                m_iModeLogo = 7;
            }
            // 0.3초 대기
            else if (7 == m_iModeLogo)
            {
                if (m_fTickLogo >= 0.3f)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 8;
                }
            }
            // 파워 3 시작
            else if (8 == m_iModeLogo)
            {
                // 1. 이미지 고르고 등장시킨 후 동작 시작
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 0);
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
                AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(11);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }

                m_fTickLogo = 0;
                m_iModeLogo = 9;
            }
            // 3초 대기 후 다시 파워 1로
            else if (9 == m_iModeLogo)
            {
                if (m_fTickLogo >= 3)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 4;
                }
            }

            m_fTickLogo += m_fTickMul * t;

            // 휘날림 동작관련
            if (0 == m_iModeWind)
            {
                // Wind modes 0 to 3 fire flags 21, 22, 20 and 21 at 0.7-second intervals. Each
                // flag plays once and hides itself via AniEndHide.
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 1;

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 0);

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (1 == m_iModeWind)
            {
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 2;

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 0);

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (2 == m_iModeWind)
            {
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 3;

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (3 == m_iModeWind)
            {
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 4;

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (4 == m_iModeWind)
            {
                // 랜덤 대기 시간 (3~6초)
                m_fTickWind = 0;
                m_iModeWind = 5;

                // Math.random()*10000, truncated and taken mod 4, gives 0 to 3, so the wait is 3
                // to 6 whole seconds.
                m_fTickWindNext = (int) (Math.random() * 10000) % 4 + 3;
            }
            // 지정된 랜덤 타임만큼 기다린다.
            else if (5 == m_iModeWind)
            {
                if (m_fTickWind >= m_fTickWindNext)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 4;

                    // 랜덤 깃발 등장
                    int lc_iWind = (int) (Math.random() * 10000) % 3;

                    // lc_iWind is 0 to 2 and picks flag ID 20+lc_iWind with its matching animation
                    // 3+lc_iWind. setVisible undoes the hide left by AniEndHide.
                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iWind + 20);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iWind + 3);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            m_fTickWind += m_fTickMul * t;

            // 배경 구름 동작관련
            if (0 == m_iModeCloud)
            {
                // 2초간 천천히 벌어짐
                if (m_fTickCloud < 2)
                {
                    // 왼쪽 것들
                    float lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    // Cloud mode 0, first 2 seconds: the left pair moves from 240 to 230 and the
                    // right pair to 250, a 10-pixel spread.
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(23, 240 - lc_fCalcX, 160);
                    lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 240 - lc_fCalcX, 160);

                    // 오른쪽 것들
                    lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 240 + lc_fCalcX, 160);
                    lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 240 + lc_fCalcX, 160);
                }
                // 1.5초간 화면 밖으로
                else if (m_fTickCloud >= 2 && m_fTickCloud <= 3.5f)
                {
                    // 왼쪽 것들
                    float lc_fCalcX = (float) (290 * (m_fTickCloud - 2) / 1.5f);

                    // From 2 to 3.5 seconds the pairs leave the screen. ID 23 reaches 230-290 =
                    // -60, 25 reaches 230-350 = -120, 24 reaches 540 and 26 reaches 600. The
                    // bottom clouds travel 350 pixels against 290, so they move faster.
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(23, 230 - lc_fCalcX, 160);
                    lc_fCalcX = (float) (350 * (m_fTickCloud - 2) / 1.5f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 230 - lc_fCalcX, 160);

                    // 오른쪽 것들
                    lc_fCalcX = (float) (290 * (m_fTickCloud - 2) / 1.5f);

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 250 + lc_fCalcX, 160);
                    lc_fCalcX = (float) (350 * (m_fTickCloud - 2) / 1.5f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 250 + lc_fCalcX, 160);
                }
                else
                {
                    m_fTickCloud = 0;
                    m_iModeCloud = 1;
                }
            }
            // 팔라독 연출이 3단계 이상이면 다음으로
            else if (1 == m_iModeCloud)
            {
                // Cloud mode 1 waits until the intro has reached mode 3 before starting the sky
                // loop.
                if (m_iModeGalrovio >= 3)
                {
                    m_fTickCloud = 0;
                    m_iModeCloud = 2;
                }
            }
            // 구름이 15초 주기로 계속 흐른다
            else if (2 == m_iModeCloud)
            {
                if (m_fTickCloud > 15)
                    m_fTickCloud = 0;

                // Mode 2 scroll: at tick 7.5 the offset is 240, putting ID 5 at 0 and ID 6 at 480,
                // halfway through the 15-second loop.
                float lc_fCalc = (float) (480 * m_fTickCloud / 15f);

                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(5, 240 - lc_fCalc, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(6, 720 - lc_fCalc, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(7, 240 + lc_fCalc, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(8, -240 + lc_fCalc, 160);
            }

            m_fTickCloud += m_fTickMul * t;

            // 번개 처리
            if (0 == m_iModeLightning)
            {
                // 없음
            }
            else if (1 == m_iModeLightning)
            {
                // 1. 2.5초간 대기 후 번개 표현
                if (m_fTickLightning >= 2.5f)
                {
                    // Flash cycle, each time measured from the previous step: wait 2.5 seconds,
                    // show ID 27 for 0.3, wait 1.2, show ID 28 for 0.3, wait 2, show ID 29 for
                    // 0.3, then back to step 1. One cycle takes about 6.6 seconds.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 2;
                }
            }
            else if (2 == m_iModeLightning)
            {
                // 2. 0.3 동안 보여주고.
                if (m_fTickLightning >= 0.3f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 3;
                }
            }
            // 3. 1.2초 후에 2번째 보여주고.
            else if (3 == m_iModeLightning)
            {
                if (m_fTickLightning >= 1.2f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 4;
                }
            }
            // 4. 0.3 동안 보여주고
            else if (4 == m_iModeLightning)
            {
                if (m_fTickLightning >= 0.3f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 5;
                }
            }
            // 5. 2.0초 후에 3번째 보여주고.
            else if (5 == m_iModeLightning)
            {
                if (m_fTickLightning >= 2)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0);

                    m_fTickLightning = 0;
                    m_iModeLightning = 6;
                }
            }
            // 6. 0.3 동안 보여주고, 1부터 다시 반복.
            else if (6 == m_iModeLightning)
            {
                if (m_fTickLightning >= 0.3f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 1;
                }
            }

            m_fTickLightning += m_fTickMul * t;

            // 슬라이드 관련
            if (m_iSlideMode == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                // The step added each frame is 342*tick/0.5, and tick grows, so the panel
                // accelerates. At 60 frames per second the steps are 0, 11.4, 22.8 and so on, and
                // the 342 pixels are covered on the ninth frame, after about 0.15 seconds.
                float lc_fPlusX = (float) (342 * m_fTickSlide / lc_fNeedTick);
                SaveSlotFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlide <= 0)
                {
                    // Once the offset reaches 0 it is forced to exactly 0, so no overshoot
                    // remains. The panel is then marked open and its exit button 52 is shown.
                    SaveSlotFramePlusX(0, true);
                    m_iSlideMode = 2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(52, 0);
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideMode)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlide / lc_fNeedTick);
                SaveSlotFramePlusX(lc_fPlusX, false);
                if (m_fPlusSlide >= 342)
                {
                    // Closing ends with the offset forced to exactly 342, and the three main
                    // buttons are shown again.
                    SaveSlotFramePlusX(342, true);
                    m_iSlideMode = 0;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                }
            }

            m_fTickSlide += m_fTickMul * t;

            // 개별 슬롯 슬라이드 관련
            if (m_iSlideMode == 2)
            {
                // Per-slot slides run only while the panel is fully open. They use the same
                // accelerating step at 65*tick/0.5, which at 60 frames per second also needs nine
                // frames.
                for (int lc_i = 0; lc_i < 3; lc_i++)
                {
                    if (m_iSlotSlideMode[lc_i] == 1)
                    {
                        // 해당 시간안에 가야된다.
                        float lc_fNeedTick = 0.5f;
                        float lc_fPlusX = (float) (65 * m_fSlotTickSlide[lc_i] / lc_fNeedTick);
                        SaveSlotPlusX(lc_i, -lc_fPlusX, false);
                        if (m_fSlotPlusSlide[lc_i] <= 0)
                        {
                            SaveSlotPlusX(lc_i, 0, true);
                            m_iSlotSlideMode[lc_i] = 2;
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(53 + lc_i * 2, 0);

                            // The delete button appears only when the slot's data frame 43+n is
                            // shown, which ApplySavedInfoToUI does only for started slots. An
                            // empty slot gets just the start button.
                            if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(43 + lc_i) == 0)
                            {
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(54 + lc_i * 2, 0);
                            }
                        }
                    }
                    // 0.5초안에 와야된다.
                    else if (3 == m_iSlotSlideMode[lc_i])
                    {
                        float lc_fNeedTick = 0.5f;
                        float lc_fPlusX = (float) (65 * m_fSlotTickSlide[lc_i] / lc_fNeedTick);
                        SaveSlotPlusX(lc_i, lc_fPlusX, false);
                        if (m_fSlotPlusSlide[lc_i] >= 65)
                        {
                            SaveSlotPlusX(lc_i, 65, true);
                            m_iSlotSlideMode[lc_i] = 0;

                            // 버튼 감춤
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(53 + lc_i * 2, 2);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(54 + lc_i * 2, 2);

                            // 슬롯 반투명 표시
                            UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(40 + lc_i);
                            // A closed slot goes back to the dimmed look at opacity 178; tapping
                            // it restores 255.
                            lc_pUI.m_pSpUp.setOpacity(178);
                        }
                    }
                    m_fSlotTickSlide[lc_i] += m_fTickMul * t;
                }
            }

            // 개별 슬라이드 관련
            if (m_iSlideModeForOption == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOption / lc_fNeedTick);
                OptionFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlideForOption <= 0)
                {
                    OptionFramePlusX(0, true);
                    m_iSlideModeForOption = 2;

                    // The version label is shown only once the option panel is fully in place.
                    m_lbVersion.setVisible(true);
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideModeForOption)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOption / lc_fNeedTick);
                OptionFramePlusX((lc_fPlusX), false);
                if (m_fPlusSlideForOption >= 342)
                {
                    OptionFramePlusX(342, true);
                    m_iSlideModeForOption = 0;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                }
            }

            m_fTickSlideForOption += m_fTickMul * t;

            // 개별 슬라이드 관련
            if (m_iSlideModeForOT == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOT / lc_fNeedTick);
                OTFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlideForOT <= 0)
                {
                    OTFramePlusX(0, true);
                    m_iSlideModeForOT = 2;
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideModeForOT)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOT / lc_fNeedTick);
                OTFramePlusX((lc_fPlusX), false);
                if (m_fPlusSlideForOT >= 342)
                {
                    OTFramePlusX(342, true);
                    m_iSlideModeForOT = 0;
                }
            }

            m_fTickSlideForOT += m_fTickMul * t;

            // 게임모드 버튼 슬라이드 관련
            if (m_iSlideModeForGMode == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                // This panel works from the left. The base -260*tick/0.5 is negative, so negating
                // it moves the offset up from -260 to 0 with the same accelerating step.
                float lc_fPlusX = (float) (-260 * m_fTickSlideForGMode / lc_fNeedTick);

                GModeFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlideForGMode >= 0)
                {
                    GModeFramePlusX(0, true);
                    m_iSlideModeForGMode = 2;
                    // The ranking and achievement buttons come back unless hero kind 2 is chosen
                    // without iDarkdogAllow.
                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 2 || AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow > 0)
                    {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
                    }
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideModeForGMode)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (-260 * m_fTickSlideForGMode / lc_fNeedTick);
                GModeFramePlusX(lc_fPlusX, false);
                if (m_fPlusSlideForGMode <= -260)
                {
                    GModeFramePlusX(-260, true);

                    m_iSlideModeForGMode = 0;
                }
            }

            m_fTickSlideForGMode += m_fTickMul * t;

            // TutorialProc and GModeProc take the raw frame time, not scaled by m_fTickMul.
            TutorialProc(t);
            GModeProc(t);

            AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
            AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
        }

	}

	// mode
	public int m_iModeGalrovio;		// 페이퍼독 로고 제어
	public int m_iModeCloud;		// 구름 이동모드
	int m_iModeLogo;				// 로고 등장 모드
	float m_fTickLogo;				// 로고 등장 시 컬러값을 조절하는 값
	
	// 버튼 UI
	int m_iGModeSelect;					// 선택된 게임모드 (3: closing 중)
	
	/**
	 * 0 means closed and off-screen, 1 sliding in, 2 open and 3 sliding out. The option, help and
	 * mode panel slide fields use the same values.
	 */
	public int m_iSlideMode;			// start slide모드 (2: start Open)

	public int m_iSlideModeForOption;	// option slide모드
	int m_iSlideModeForOT;				// OT slide모드 (2: open)
	
	/**
	 * While true, ccTouchesBegan tests only the popup's OK button 122.
	 */
	public boolean m_bShowAchieveMsg;	// 업적 메세지
	
	/**
	 * SlotInfo index awaiting delete confirmation: 0 to 2, or 4 to 6 for hero kind 2, and -1 when
	 * none. While it is set, the back key returns false.
	 */
	public int m_iReservedDelSlot;		// 삭제할 슬롯번호(0 ~ 2)

	/**
	 * True while the notice popup is open. It blocks the intro skip in ccTouchesEnded and sends
	 * the back key to button 120.
	 */
	public boolean m_bShowWhatsNew;		// whats new tab 

	/**
	 * Current tutorial step for TutorialProc, or -1 when no tutorial is open. While it is 0 or
	 * more, ccTouchesBegan tests only the next buttons.
	 */
	public int m_iReservedHelp;

	/**
	 * Touch-down router. It converts the touch to GL coordinates and, from the topmost context
	 * down, tests only the buttons of the first open layer: exit confirmation, tutorial pages,
	 * help panel, difficulty popup, delete confirmation, reserved start slot or achievement.
	 * Otherwise it tests every UI element and then the save-slot, option and mode-panel touch
	 * areas. It always returns false.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint ptTouchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		UIInfo pUI;
		boolean bProc = false, bSelected;
		
		if(m_bShowMsgboxExit)
		{
			for(int i = 1002; i <=1003; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		
		// During a tutorial every next button is tested. The buttons of the hero-2 and later
		// tutorials reuse the touch-down handling of 123, 149, 162 and 172. No check returns
		// early, so every next button under the finger gets TouchBeginUIProc.
		if(m_iReservedHelp >= 0)
		{
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(123);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(123);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(149);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(149);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(162);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(162);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(172);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(172);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(201);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(201);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(208);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(208);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(212);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(212);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(221);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(123);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(248);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(149);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(269);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(162);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(289);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(172);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(313);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(313);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(320);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(320);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(326);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(326);
				}
			}
			return false;
		}
		
		// OT가 열린 상태에서는 해당 버튼들만 터치 적용
		if(m_iSlideModeForOT == 2)
		{
			for(int i = 90; i <= 95; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		
		// Besides its exit and OK buttons, the difficulty popup has four 96-pixel touch areas at y
		// 102 to 198. The y is measured from the top, hence fScreenH minus the GL y. They pick
		// difficulty 0 to 3 on touch-down; for example, x 200 falls in 144 to 240 and selects 1.
		if(m_iReservedDfct >= 0)
		{
			int iTouchedX, iTouchedY;
			iTouchedX = (int)ptTouchPoint.x;
			iTouchedY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ptTouchPoint.y);
			
			for(int i = 114; i <= 115; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				bProc = pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this);
				if(bProc)
				{
					TouchBeginUIProc(i);
					break;
				}
			}
			if(bProc)
				return false;
			
			// 체크에 안걸린 경우
			if(iTouchedX >= 45 && iTouchedX <= 141 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 0;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			else if(iTouchedX >= 144 && iTouchedX <= 240 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 1;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			else if(iTouchedX >= 242 && iTouchedX <= 338 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 2;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			else if(iTouchedX >= 341 && iTouchedX <= 437 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 3;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			return false;
		}
		else if(m_iReservedDelSlot >= 0)
		{
			for(int i = 106; i <= 107; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		else if(m_iReservedStartSlot >= 0)
		{
			// A start slot is reserved but the difficulty popup reports no choice, so only its
			// exit and OK buttons, 114 and 115, are tested.
			for(int i = 114; i <= 115; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		else if(m_bShowAchieveMsg)
		{
			for(int i = 122; i <= 122; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}

		// General pass in UI index order, where the first element that accepts the touch wins.
		// With hero kind 2 chosen but not unlocked, 99, 100 and 101 are skipped so the locked
		// buttons cannot be pressed.
		int iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int iRet;
		for(int i = 0; i < iMax; i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 && m_iGModeSelect == 2)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(i);
				if(pUI != null)
				{
					if(pUI.GetID() == 99 || pUI.GetID() == 100 || pUI.GetID() == 101)
						continue;
				}
			}
			iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(i, (int)ptTouchPoint.x, (int)ptTouchPoint.y, this);
			if(iRet >= 0)
			{
				TouchBeginUIProc(iRet);
				bProc = true;
				break;
			}
		}

		// 세이브슬롯 선택모드 slot1~3
		int iTouchedX, iTouchedY;
		iTouchedX = (int)ptTouchPoint.x;
		iTouchedY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ptTouchPoint.y);
		
		if(!bProc)
		{
			// With the save panel open, the three 91-pixel bands from y 43 match the slot spacing.
			// The tapped slot starts opening at full opacity, every other slot not already closed
			// starts closing, and all slot timers restart. Tapping an already open slot reopens it
			// at once, since its offset is already 0.
			if(m_iSlideMode == 2)
			{
				bSelected = false;
				boolean[] bSelSlot = {false, false, false};

				if(iTouchedX >= 140 && iTouchedX <= 450)		// Save Slot1
				{
					if(iTouchedY >= 43 && iTouchedY <= 133)
					{
						bSelSlot[0] = true;
						bSelected = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					}
					else if(iTouchedY >= 134 && iTouchedY <= 224)	// Save Slot2
					{
						bSelSlot[1] = true;
						bSelected = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					}
					else if(iTouchedY >= 225 && iTouchedY <= 315)	// Save Slot3
					{
						bSelSlot[2] = true;
						bSelected = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					}
				}
				if(bSelected)
				{	// 선택된 슬롯은 Selected, 나머지 열린 슬롯은 닫히기 시작함.
					for(int i = 0; i < 3; i++)
					{
						m_fSlotTickSlide[i] = 0f;
						if(bSelSlot[i])
						{
							m_iSlotSlideMode[i] = 1;
							UIInfo p2UIs = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(40 + i);
							p2UIs.m_pSpUp.setOpacity(255);
						}
						else
						{
							if(m_iSlotSlideMode[i] != 0)
								m_iSlotSlideMode[i] = 3;
						}
					}
					return false;
				}
				return false;
			}

			if(!bProc)
			{				
				if(m_iSlideModeForOption == 2)
				{
					// With the option panel open, the box at x 306 to 470, y 228 to 303 flips
					// iVibrate between 0 and 1 on phones. Any other tap on the panel is ignored.
					if(iTouchedX >= 306 && iTouchedX <= 470 && iTouchedY >= 228 && iTouchedY <= 303)
					{
						if(AppDelegate.sharedAppDelegate().m_lib.IsPhone())
						{
							AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate = (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate + 1) % 2);
							ApplyOptionToUI();
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
						}
					}
					return false;
				}
			}

			// A tap outside the buttons of the open hero and mode panel acts like the back key: it
			// collapses a chosen hero's mode buttons, or slides the panel out and restores the
			// main buttons.
			if(!bProc && m_iSlideModeForGMode == 2)
			{	// select modes
				iTouchedY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ptTouchPoint.y);
				if(m_iGModeSelect == 2)
				{
					m_iGModeSelect = 3;	// closing수행하게
				}
				else
				{
					m_iSlideModeForGMode = 3;
					m_fTickSlideForGMode = 0f;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
				}
			}
		}

		return false;
	}

	/**
	 * Touch-up router. Unlike ccTouchesBegan, every UI element that reports a release is handled,
	 * and then all kind-1 buttons left in state 1 are returned to 0. Kind-0 elements such as the
	 * difficulty icons keep their state 1.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint ptTouchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int iRet, iMax;
		boolean bProc = false;

		iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int i = 0; i < iMax; i++)
		{
			iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(i, (int)ptTouchPoint.x, (int)ptTouchPoint.y, this);
			if(iRet >= 0)
			{
				TouchEndUIProc(iRet);
				bProc = true;
			}
		}
		
		iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int i = 0; i < iMax; i++)
		{
			iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(i);
			if(iRet == 1)
			{
				UIInfo pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(i);
				if(pUI != null)
				{
					if(pUI.GetKind() == 1)
					{
						pUI.ChangeState(0);
					}
				}
			}
		}
		// A tap that hits nothing while all four panels are closed and no notice is shown skips
		// the intro. On the next frame, intro mode 4 and logo mode 3 run their final-state setup.
		if(!bProc)
		{
			// 메인메뉴가 다 닫혀있는 상태에서(not sliding) 의미없는 화면터치했을 때 처리용
			if(m_iSlideMode == 0 && m_iSlideModeForOption == 0 && m_iSlideModeForOT == 0 && m_iSlideModeForGMode == 0)
			{
				if(!m_bShowWhatsNew && m_iModeGalrovio != 5)
				{
					m_iModeGalrovio = 4;
					m_iModeCloud = 1;
					m_fTickLogo = 0f;
					m_iModeLogo = 3;

					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
					CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
					if(pCI != null)
						pCI.PartAniChange(2, true, -1);
				}
			}
		}
		return false;
	}

	/**
	 * Touch-down feedback only: it plays a click sound for the button and changes no state. The
	 * start-type buttons use sound 7, button 36 uses sound 54 only when the message flow is idle,
	 * and every other button uses sound 9.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		case 30:
		case 53:
		case 55:
		case 57:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			break;

		case 36:
			if(m_iMsgMode == 0)
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
			break;

		case 106:
		case 115:
		case 335:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		}
	}


	/**
	 * SlotInfo index chosen for a start: 0 to 2 or 4 to 6, or 3 and 7 for survival, and -1 when
	 * none. It stays set while the difficulty popup is open, so button 115 knows which slot to
	 * use.
	 */
	public int m_iReservedStartSlot;

	/**
	 * Touch-up actions, also called directly by the back key, by the touch-down areas and by this
	 * method itself. Most cases only set a mode and reset its tick for MainMenuProc, or set
	 * m_iNeedMove so the screen changes on the next frame.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		// button 30 is handled like button 100
		if (p_iUIID == 30) {
			p_iUIID = 100;
		}

		switch (p_iUIID) {
			// Button 52 closes the save panel. It hides the panel buttons, puts every slot back at
			// the closed offset 65 so the panel moves as one piece, and dims the frames of slots
			// whose first skill level is 0.
			case 52:
			{
				m_iSlideMode = 3;
				m_fTickSlide = 0.0f;
				int lc_i;
				for (lc_i = 52; lc_i <= 58; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);
				for (lc_i = 0; lc_i < 3; lc_i++) {
					m_iSlotSlideMode[lc_i] = 0;
					m_fSlotTickSlide[lc_i] = 0.0f;
					m_fSlotPlusSlide[lc_i] = 0.0f;
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i].iSkillLevelCur[0] == 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i + 40, 178.0f);
					}
				}
				break;
			}
			case 67:
				m_iSlideModeForOption = 3;
				m_fTickSlideForOption = 0.0f;
				m_lbVersion.setVisible(false);
				break;
			case 122:
				ShowAchieveMsg(false);
				break;
			// Campaign is refused for hero kind 2 without iDarkdogAllow. Otherwise the mode panel
			// slides out while the save panel slides in, the main and ranking buttons hide, and
			// the slots start closed. The game kind becomes 1 with iLevel2Allow 0 before
			// DefineMaxValue(false).
			case 100:
				if ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) &&
						(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0)) {
					break;
				}

				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;

				m_iSlideMode = 1;
				m_fTickSlide = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);

				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);

				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 1;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 0;
				AppDelegate.sharedAppDelegate().DefineMaxValue(false);

				break;
			// Survival uses a fixed slot per hero: index 3 for hero kind 0 and 7 otherwise, past
			// the three campaign slots in each four-slot block. A slot never started before is
			// created at difficulty 1, given 10000 gold and saved at once; a started one is
			// loaded.
			case 101:
				{
					if ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) &&
							(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0)) {
						break;
					}

					AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;

					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						m_iReservedStartSlot = 3;
					} else {
						m_iReservedStartSlot = 7;
					}

					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iDifficulty = 1;
						AppDelegate.sharedAppDelegate().ResetForNewGame();
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[ AppDelegate.sharedAppDelegate().g_GI.iCurSlot ].iStartSlot = 1;
						AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold ,
								AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
						AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp ,
								AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
						AppDelegate.sharedAppDelegate().AddGold(10000);
						AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
					} else {
						AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
					}

					AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
					AppDelegate.sharedAppDelegate().DefineMaxValue(true);
					m_iNeedMove = 4;
					m_iNeedMove = 8;
					break;
				}
			// Difficulty pick: shows OK, marks one icon and stores 0 to 3 in m_iReservedDfct. The
			// touch-down areas and the start-slot path call these cases too.
			case 110:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
				m_iReservedDfct = 0;
				break;
			case 111:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
				m_iReservedDfct = 1;
				break;
			case 112:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
				m_iReservedDfct = 2;
				break;
			case 113:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 1);
				m_iReservedDfct = 3;
				break;
			// The difficulty popup's exit clears both reservations, which lets ccTouchesBegan
			// route touches normally again.
			case 114:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
				for (int lc_i = 108; lc_i <= 115; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(115);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDs.setVisible(false);

				m_iReservedStartSlot = -1;
				m_iReservedDfct = -1;
				break;
			}
			// Confirms a new campaign game in the reserved slot with the chosen difficulty,
			// starting at stage 0. While iTutorialState[0] is still 0, it becomes 1 and scene 6 is
			// requested; after that, scene 3 is requested.
			case 115:
			{
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				AppDelegate.sharedAppDelegate().g_GI.iDifficulty = m_iReservedDfct;
				AppDelegate.sharedAppDelegate().ResetForNewGame();
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[ AppDelegate.sharedAppDelegate().g_GI.iCurSlot ].iStartSlot = 1;
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = 0;
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold ,
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp ,
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
				AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

				if (AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0] == 0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]++;
					m_iNeedMove = 6;
				} else {
					m_iNeedMove = 3;
				}
				break;
			}
			case 53:
			case 55:
			case 57:
				// Start buttons do nothing while a delete awaits confirmation. Button 53+2n picks
				// visible slot n, and hero kind 2 adds 4 to reach its own block; for example,
				// button 55 with hero kind 2 gives SlotInfo[5].
				if (m_iReservedDelSlot < 0) {
				if (p_iUIID == 53) {
					m_iReservedStartSlot = 0;
				} else if (p_iUIID == 55) {
					m_iReservedStartSlot = 1;
				} else if (p_iUIID == 57) {
					m_iReservedStartSlot = 2;
				}

				// the second hero's slots start at index 4
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
					m_iReservedStartSlot += 4;
				}

				// An empty slot opens the difficulty popup with normal (1) preselected, through
				// the handler for button 111.
				if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
					for (int lc_i = 108; lc_i <= 115; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}

					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(115);
					lc_pUI.m_pSpUp.setVisible(true);

					m_iReservedDfct = 1;
					TouchEndUIProc( m_iReservedDfct + 110 );
				} else {
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;

					AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

					// A saved game resumes after the highest stage, scanning down from stage 119,
					// whose star value is 0 or more. For example, values recorded up to stage 9
					// give m_iCurStage 10. If none is found, m_iCurStage keeps its current value.
					for (int lc_i = 119; lc_i >= 0; lc_i--) {
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i] >= 0) {
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = lc_i + 1;
							break;
						}
					}

					m_iNeedMove = 3;
				}
				}
				break;
			case 54:
			case 56:
			case 58:
			{
				// Delete buttons clear iCurSlot, reserve slot n (plus 4 for hero kind 2), and open
				// the confirmation with its dimming board.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = -1;

				int lc_iDelSlot = -1;
				if (p_iUIID == 54) {
					lc_iDelSlot = 0;
				} else if (p_iUIID == 56) {
					lc_iDelSlot = 1;
				} else if (p_iUIID == 58) {
					lc_iDelSlot = 2;
				}

				if (lc_iDelSlot >= 0) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						lc_iDelSlot += 4;
					}

					m_iReservedDelSlot = lc_iDelSlot;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
					for (int lc_i = 103; lc_i <= 107; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}
				break;
			}
			case 106:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
				for (int lc_i = 103; lc_i <= 107; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}

				// slot%4 turns the SlotInfo index back into the visible slot, so 5 becomes 1, for
				// button 54+2n, frame 40+n and the check-code arrays. Slots below 4 use
				// ulCheckCode and the rest use ulDarkdogCheckCode.
				int lc_iSlot = m_iReservedDelSlot % 4;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_iSlot * 2) + 54, 2);

				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedDelSlot].ClassInit();
				if (m_iReservedDelSlot < 4) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.ulCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode(0L, lc_iSlot);
				} else {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.ulDarkdogCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode(0L, lc_iSlot);
				}
				ApplySavedInfoToUI();

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iSlot + 40);
				lc_pUI.m_pSpUp.setOpacity(255);


				m_iReservedDelSlot = -1;
				break;
			}
			case 107:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
				for (int lc_i = 103; lc_i <= 107; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}

				m_iReservedDelSlot = -1;
				break;
			case 32:
				m_iNeedMove = 9;
				break;
			case 33:
				m_iNeedMove = 10;
				break;
			case 36:
				// Button 36 starts the flow at the notice fetch (mode 9), skipping the gift check,
				// and only when no flow is running.
				if (m_iMsgMode == 0) {
					m_iMsgMode = 9;
				}
				break;
			case 30:
				AppDelegate.sharedAppDelegate().CheckHack( AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne ,
						AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc, 999);

				m_iSlideModeForGMode = 1;
				m_fTickSlideForGMode = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);

				m_iGModeSelect = 0;
				GModeBtnApply(false);
				break;
			case 31:
				// The options slide in from the right, and the main buttons stay hidden until
				// button 67 or the back key closes the panel.
				m_iSlideModeForOption = 1;
				m_fTickSlideForOption = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
				break;
			case 62:
				// Volumes are clamped to 0 to 6. Music volume goes to the player immediately;
				// effect volume is only stored and redrawn here.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol > 6) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				ApplyOptionToUI();
				break;
			case 63:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol < 0) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 0;
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				ApplyOptionToUI();
				break;
			case 64:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol > 6) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
				}
				ApplyOptionToUI();
				break;
			case 65:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol < 0) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 0;
				}
				ApplyOptionToUI();
				break;
			case 66:
				// Buttons 66 and 95 only start the help panel slide; MainMenuProc and OTFramePlusX
				// do the rest.
				m_iSlideModeForOT = 1;
				m_fTickSlideForOT = 0.0f;
				break;
			case 95:
				m_iSlideModeForOT = 3;
				m_fTickSlideForOT = 0.0f;
				break;
			case 118:
				// Paging clamps to 0 and m_iWhatsNewMaxPage-1, then redraws, which also hides the
				// arrow at either end.
				m_iWhatsNewPage--;
				if (m_iWhatsNewPage < 0) {
					m_iWhatsNewPage = 0;
				}
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			case 119:
				m_iWhatsNewPage++;
				if (m_iWhatsNewPage >= m_iWhatsNewMaxPage) {
					m_iWhatsNewPage = m_iWhatsNewMaxPage - 1;
				}
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			case 120:
			{
				for (int lc_i = 116; lc_i <= 120; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(118);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(119);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(120);
				for (int lc_i = 0; lc_i < 8; lc_i++) {
					m_lbWhatsNew[lc_i].setVisible(false);
				}

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);

				m_bShowWhatsNew = false;

				break;
			}
			case 1003:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				m_lbMsgboxText[0].setVisible( false );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
				m_bShowMsgboxExit = false;
				break;
			case 1002:
				// Exit saves the data file first and then finishes through m_Galrovio.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			case 340:
				// OK closes the system box only in the result and error modes, returning the flow
				// to idle.
				if ((m_iMsgMode == 6) || (m_iMsgMode == 7) || (m_iMsgMode == 12) || (m_iMsgMode == 8)) {
					m_iMsgMode = 0;
					MsgBox(0, false);
				}
				break;
			case 335:
			{
				if (m_bServiceInfo) {
					m_bServiceInfo = false;
				} else {
					m_bServiceInfo = true;
				}

				m_sprServiceInfo.setVisible( m_bServiceInfo );
				break;
			}
			// Yes and no count only while the gift question waits in mode 4.
			case 338:
				if (m_iMsgMode == 4) {
					m_iMsgMode = 5;
				}
				break;
			case 339:
				if (m_iMsgMode == 4) {
					m_iMsgMode = 9;

				}

				break;
			case 342:
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyFullVersion();
				break;

			case 123:
			case 149:
			case 172:
			case 289:
			case 221:
			case 162:
			case 201:
			case 212:
			case 313:
			case 269:
			case 248:
			case 208:
			case 326:
			case 320:
				// Every next button advances the help step by one, turning the value TutorialProc
				// left waiting into the next value it handles on the following frame.
				m_iReservedHelp++;
				break;
			case 90:
				// Help menu entries set the first step of each tutorial: 0 basics, 11 destiny, 16
				// wagon, 19 battlefield and 26 shop. TutorialProc shows the first page on the next
				// frame.
				m_iReservedHelp = 0;
				break;
			case 91:
				m_iReservedHelp = 11;
				break;
			case 92:
				m_iReservedHelp = 16;
				break;
			case 93:
				m_iReservedHelp = 19;
				break;
			case 94:
				m_iReservedHelp = 26;
				break;

			case 98:
				// A second tap on a hero button while the mode buttons are shown collapses them
				// again (m_iGModeSelect 3).
				if (m_iGModeSelect == 2) {
					m_iGModeSelect = 3;
				} else {
					// Choosing hero kind 0 reloads the hero-specific values and slot labels and
					// parks the save panel. The mode buttons then line up in the column of button
					// 99 (x offset -52), which GModeProc collapses to make room.
					m_iGModeSelect = 1;

					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 0;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();

					SaveSlotFramePlusX(342.0f, true);

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(100, 240.0f + m_fPlusSlideForGMode - 52.0f, 203.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(101, 240.0f + m_fPlusSlideForGMode - 52.0f, 265.0f);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
				}
				// Resetting the tick restarts the GModeProc transition from its first phase.
				m_fGModeSelTick = 0.0f;
				break;
			case 99:
				if (m_iGModeSelect == 2) {
					m_iGModeSelect = 3;
				} else {
					m_iGModeSelect = 1;

					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 2;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();

					SaveSlotFramePlusX(342.0f, true);

					// For hero kind 2 the mode buttons take the column of button 98 (x offset
					// -162), and the ranking and achievement buttons hide while that hero is
					// locked.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(100, 240.0f + m_fPlusSlideForGMode - 162.0f, 203.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(101, 240.0f + m_fPlusSlideForGMode - 162.0f, 265.0f);

					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
					}
				}
				m_fGModeSelTick = 0.0f;
				break;
			default:
				;
		}
	}

	// 저장 슬롯 관련

	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp;

		// Creates a sprite from the rectangle (p_iRx, p_iRy, p_iRw, p_iRh) of the image file,
		// centred on the given position, and adds it to this layer at depth p_iZ.
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp;

		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Same as RscToSprite2, but anchored at the top-left corner, so the position is where the
		// image's top-left corner lands.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// FrameCache에서 렉트 받아 CCSprite 생성 리턴
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		// The frame's rectangle is looked up by name in the shared cache, so its sheet must have
		// been added to the cache first, as the constructor does.
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width
											, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// FrameCache에서 렉트 받아 CCSprite 생성 리턴
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width
											, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public void AniEnd(Object sender)
	{
	}

	public void AniEndHide(Object sender)
	{
		// Target of the CCCallFuncN at the end of the one-shot animations, found by name. Stopping
		// all actions and hiding the sprite leaves it ready for the next runAction; callers make
		// it visible again before replaying.
		CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}

	public void SaveSlotFramePlusX(float p_fPlus, boolean p_bForce)
	{
		// p_bForce sets the panel offset outright; otherwise the value is added to it.
		// MainMenuProc adds per-frame steps, and other callers force 0 or 342.
		if (p_bForce)
			m_fPlusSlide = p_fPlus;
		else
			m_fPlusSlide += p_fPlus;

		// Each element keeps a fixed base and gains the panel offset; at offset 342 the frames sit
		// at x 582 and the difficulty images at 648. The per-slot offset is not included, so slots
		// must be at their closed offset 65 (x 240) while the panel moves.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(38, 240 + m_fPlusSlide, -40);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(39, 254 + m_fPlusSlide, 131);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(40, 240 + m_fPlusSlide, 160);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(41, 240 + m_fPlusSlide, 251);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(42, 240 + m_fPlusSlide, 342);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(43, 240 + m_fPlusSlide, 160);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44, 240 + m_fPlusSlide, 251);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, 240 + m_fPlusSlide, 342);
		// Difficulty images sit 66 pixels to the right of their slot's centre and 20 pixels off
		// its row.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, 306 + m_fPlusSlide, 140);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 306 + m_fPlusSlide, 231);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(48, 306 + m_fPlusSlide, 322);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(49, 306 + m_fPlusSlide, 140);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(50, 306 + m_fPlusSlide, 231);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(51, 306 + m_fPlusSlide, 322);
		SaveSlotFramePlusXLabel();
	}

	public void SaveSlotFramePlusXLabel()
	{
		for (int i=0; i<3; i++)
		{
			// Labels get the same panel offset on top of their stored base positions, keeping the
			// digits on their slot frames while the panel slides.
			m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x + m_fPlusSlide, m_v2LabelPos[0][i].y));
			m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x + m_fPlusSlide, m_v2LabelPos[1][i].y));
			m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x + m_fPlusSlide, m_v2LabelPos[2][i].y));
			m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x + m_fPlusSlide, m_v2LabelPos[3][i].y));
			m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x + m_fPlusSlide, m_v2LabelPos[4][i].y));
			m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x + m_fPlusSlide, m_v2LabelPos[5][i].y));
		}
	}

	public void SaveSlotPlusX(int p_iIndex, float p_fPlus, boolean p_bForce)
	{
		if (p_iIndex >= 0 && p_iIndex <= 3)
		{
			// Moves one slot's frames, difficulty images and labels by that slot's own offset.
			// With 65 the frames sit at 175+65 = 240, exactly where SaveSlotFramePlusX puts them
			// at panel offset 0; with 0 they move to 175.
			if (p_bForce)
				m_fSlotPlusSlide[p_iIndex] = p_fPlus;
			else
				m_fSlotPlusSlide[p_iIndex] += p_fPlus;

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 40, (int)(175+m_fSlotPlusSlide[p_iIndex]), p_iIndex * 91 + 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 43, (int)(175+m_fSlotPlusSlide[p_iIndex]), p_iIndex * 91 + 160);

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 46, 241+m_fSlotPlusSlide[p_iIndex], p_iIndex * 91 + 140);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 49, 241+m_fSlotPlusSlide[p_iIndex], p_iIndex * 91 + 140);

			SaveSlotPlusXLabel(p_iIndex);
		}
	}

	public void SaveSlotPlusXLabel(int p_iIndex)
	{
		if (p_iIndex < 0 || p_iIndex > 3) return;

		int i = p_iIndex;
		// Label x is base - 65 + slot offset. The closed offset 65 leaves the label on its base,
		// and the open offset 0 shifts it 65 pixels left along with its frame.
		m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[0][i].y));
		m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[1][i].y));
		m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[2][i].y));
		m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[3][i].y));
		m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[4][i].y));
		m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[5][i].y));
	}

	public void ApplySavedInfoToUI()
	{
		// Refreshes the three visible slots from SlotInfo 0 to 2 for hero kind 0, or 4 to 6
		// otherwise. Positions written here leave out the panel and slot offsets, so callers such
		// as the constructor and the hero buttons apply SaveSlotFramePlusX afterwards.
		GAMESAVESLOTINFO lc_pSI = new GAMESAVESLOTINFO();

		for (int i=0; i<3; i++)
		{
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i];
			else
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i+4];
			// iStartSlot 0 marks an unused slot; any other value shows the data frame and labels.
			if (lc_pSI.iStartSlot != 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+43, 0);
				m_pLabelLevel[i].setVisible(true);
				m_pLabelStar[i].setVisible(true);
				m_pLabelGold[i].setVisible(true);
				m_pLabelTime[i].setVisible(true);
				m_pLabelMin[i].setVisible(true);
				m_pLabelSec[i].setVisible(true);
				if (lc_pSI.iDifficulty == 3)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+46);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+49, 0);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+46, lc_pSI.iDifficulty);
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+49);
				}

				String str = String.format("%d", lc_pSI.iSkillLevelCur[0]);
				m_pLabelLevel[i].setString(str);
				int len = str.length();
				// 16*len/2 is integer arithmetic, so each digit shifts the label 8 pixels left:
				// level 7 lands at 229 and level 12 at 221.
				m_v2LabelPos[0][i].x = 237 - 16*len / 2;
				
				int lc_iCnt = 0;
				// Stars are the sum of the positive entries across the 120 stage slots; entries of
				// 0 or less add nothing.
				for (int j = 0; j < 120; j++)
				{
					if (lc_pSI.iStageStar[j] > 0)
						lc_iCnt += lc_pSI.iStageStar[j];
				}
				str = String.format("%d", lc_iCnt);
				m_pLabelStar[i].setString(str);
				len = str.length();
				m_v2LabelPos[1][i].setX(422 - 16*len / 2);

				str = String.format("%d", lc_pSI.iCurGold);
				m_pLabelGold[i].setString(str);
				len = str.length();
				m_v2LabelPos[2][i].x = 323;

				// 플레이 타임
				str = String.format("%d", lc_pSI.dwPlaySec / 3600);
				// Play time splits into whole hours, minutes and seconds; 3725 seconds shows 1, 2
				// and 5. Hours are not wrapped, so 100 hours shows 100.
				m_pLabelTime[i].setString(str);
				len = str.length();
				m_v2LabelPos[3][i].x = 311 - 16*len / 2;

				str = String.format("%d", (lc_pSI.dwPlaySec / 60) % 60);
				m_pLabelMin[i].setString(str);
				len = str.length();
				m_v2LabelPos[4][i].x = 361 - 16*len / 2;

				str = String.format("%d", lc_pSI.dwPlaySec % 60);
				m_pLabelSec[i].setString(str);
				len = str.length();
				m_v2LabelPos[5][i].x = 410 - 16*len / 2;

				// 저장 정보 반영
				m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x, m_v2LabelPos[0][i].y));
				m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x, m_v2LabelPos[1][i].y));
				m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x, m_v2LabelPos[2][i].y));
				m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x, m_v2LabelPos[3][i].y));
				m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x, m_v2LabelPos[4][i].y));
				m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x, m_v2LabelPos[5][i].y));
			}
			else
			{
				// An empty slot hides its data frame, both difficulty images and every label, and
				// dims its empty frame to 178.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+43, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+46);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+49);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i+40,  178.0f);
				m_pLabelLevel[i].setVisible(false);
				m_pLabelStar[i].setVisible(false);
				m_pLabelGold[i].setVisible(false);
				m_pLabelTime[i].setVisible(false);
				m_pLabelMin[i].setVisible(false);
				m_pLabelSec[i].setVisible(false);
			}
		}
	}

	public void OptionFramePlusX(float p_fPlus, boolean p_bForce)
	{
		int i, lc_iPlusX, lc_iPlusY;

		// Uses the same force-or-add rule as SaveSlotFramePlusX for every ID from 59 to 84. At
		// offset 0, ID 64 sits at (240,235), ID 61 at (243,133), and board 59 hangs from y -50.
		if (p_bForce)
			m_fPlusSlideForOption = p_fPlus;
		else
			m_fPlusSlideForOption += p_fPlus;

		for (i=59; i<=84; i++)
		{
			lc_iPlusX = lc_iPlusY = 0;
			if (i == 61)
				lc_iPlusX = 3;
			if (i==59)
				lc_iPlusY = -210;
			else if (i == 64 || i == 65)
				lc_iPlusY = 75;
			else if (i >= 79 && i <= 84)
				lc_iPlusY = 75;
			else if (i == 61)
				lc_iPlusY = -27;
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 + m_fPlusSlideForOption +lc_iPlusX, 160 +lc_iPlusY);
		}

		// 옵션 창이 밀려나 있으면 서비스 정보 화면을 숨긴다.
		if (m_fPlusSlideForOption > 0)
		{
			m_bServiceInfo = false;
			m_sprServiceInfo.setVisible(m_bServiceInfo);
		}
	}

	public void OTFramePlusX(float p_fPlus, boolean p_bForce)
	{
		int i, lc_iPlusX, lc_iPlusY;

		// Moves IDs 85 to 95 and the help captions with the help panel offset. Board 85 hangs from
		// y -50, like the option board.
		if (p_bForce)
			m_fPlusSlideForOT = p_fPlus;
		else
			m_fPlusSlideForOT += p_fPlus;

		for (i=85; i<=95; i++)
		{
			lc_iPlusX = lc_iPlusY = 0;
			if (i==85)
				lc_iPlusY = -210;
			else if (i >= 90 && i <= 94)
			{
				// Buttons 90 to 94 stack 35 pixels apart from y 160, so 92 is at 230. The x term
				// is 0 for all five.
				lc_iPlusX = ((i-90) / 5)*170;
				lc_iPlusY = (i-90) % 5 *35;
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 + m_fPlusSlideForOT +lc_iPlusX, 160 +lc_iPlusY);
		}

		// 도움말 라벨들
		for (i=0; i<5; i++)
		{
			lc_iPlusX = lc_iPlusY = 0;
			// 언어에 따라 X, Y 보정값 세팅

			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
			{
				if (i==7)
					lc_iPlusX = 5;
			}	
			else if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
				lc_iPlusY = 2;

			// Captions sit at x 160 plus the panel offset and at fScreenH-(35i+143) from the
			// bottom, so they keep the buttons' 35-pixel spacing. Language 3 raises them by 2
			// pixels.
			m_lbHelpMenu[i].setPosition(CGPoint.ccp(
									(i/5)*306 + 160 +m_fPlusSlideForOT +lc_iPlusX, 
									AppDelegate.sharedAppDelegate().g_GI.fScreenH - (i%5*35 + 143)+lc_iPlusY));
		}
	}

	public void GModeFramePlusX(float p_fPlus, boolean p_bForce)
	{
		int i, lc_iPlusX, lc_iPlusY;

		// Moves IDs 96 to 101 and the lock lines with the mode panel offset. Per-ID offsets put
		// hero buttons 98 and 99 at x -162 and -52 from 240, and campaign 100 and survival 101 in
		// the -52 column, 31 pixels either side of 99.
		if (p_bForce)
			m_fPlusSlideForGMode = p_fPlus;
		else
			m_fPlusSlideForGMode += p_fPlus;

		for (i=96; i<=101; i++)
		{
			if (i==98) {
				lc_iPlusX = -162;
				lc_iPlusY = 74;
			}
			else if (i==99) {
				lc_iPlusX = -52;
				lc_iPlusY = 74;
			}
			else if (i==100) {
				lc_iPlusX = -52;
				lc_iPlusY = 43;
			}
			else if (i==101) {
				lc_iPlusX = -52;
				lc_iPlusY = 105;
			}
			else if (i==97) {
				lc_iPlusX = -32;
				lc_iPlusY = -2;
			}
			else {
				lc_iPlusX = 0;
				lc_iPlusY = 0;
			}
	
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 + m_fPlusSlideForGMode +lc_iPlusX, 160 +lc_iPlusY);
		}

		// 잠김 표지 라벨들
		for (i=0; i<4; i++)
		{
			int lc_iX = 136, lc_iY = i*20+220;
			lc_iPlusX = lc_iPlusY = 0;
			
			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
				lc_iPlusY = -3;
			else if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 4)
				lc_iPlusY = 10;
			
			m_lbDarkLock[i].setPosition(CGPoint.ccp(
									lc_iX +m_fPlusSlideForGMode +lc_iPlusX,
									AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iY +lc_iPlusY)));
		}
	}

	public void ApplyOptionToUI()
	{
		// Bar n of each volume row (IDs 72+n and 78+n) is shown when n is at most the stored
		// volume and hidden otherwise.
		for (int i=1; i<=6; i++)
		{
			if (i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 73 - 1, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 73 - 1, 2);

			if (i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 79 - 1, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 79 - 1, 2);
		}

		if (AppDelegate.sharedAppDelegate().m_lib.IsPhone())
		{
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate == 1)					// 진동
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);	// 활성화
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 1);	// 비활성화
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 0);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 2);
		}
	}

	// Advances the pending help step: each step shows (0) or hides (2) a range of UI elements by ID
	public void TutorialProc( float dt )
	{
		int lc_i;
		
			// Each value handled here shows its page and moves one step higher, to a value nothing
			// here matches, so the page waits. A next-button tap then adds one more, producing the
			// next handled value. The last step of each tutorial hides its whole ID range and sets
			// -1, which ends the tutorial.
			if( m_iReservedHelp == 0 )
		{
			m_iReservedHelp = 1;
			for( lc_i = 123; lc_i <= 128; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 2 )
		{
			m_iReservedHelp = 3;
			for( lc_i = 126; lc_i <= 128; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 129; lc_i <= 132; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 4 )
		{
			m_iReservedHelp = 5;
			for( lc_i = 129; lc_i <= 132; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 133; lc_i <= 136; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 6 )
		{
			m_iReservedHelp = 7;
			for( lc_i = 133; lc_i <= 136; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 137; lc_i <= 143; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 8 )
		{
			m_iReservedHelp = 9;
			for( lc_i = 137; lc_i <= 143; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			// Step 8 shows the fifth basic page and shrinks the second aura 147 to 0.38 at
			// (325,160), a smaller copy of 144.
			for( lc_i = 144; lc_i <= 148; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 147, 0.38f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 147, 325.0f, 160.0f );
		}
		else if( m_iReservedHelp == 10 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 123; lc_i <= 148; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 11 )
		{
			// Destiny tutorial: step 11 shows its page but keeps 152 hidden, step 13 swaps 155 to
			// 157 for 152 and 158 to 161, and step 15 hides 149 to 161.
			m_iReservedHelp = 12;
			for( lc_i = 149; lc_i <= 153; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 154, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 155, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 156, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 157, 0 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 152, 2 );
		}
		else if( m_iReservedHelp == 13 )
		{
			m_iReservedHelp = 14;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 155, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 156, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 157, 2 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 152, 0 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 158, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 159, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 160, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 161, 0 );
		}
		else if( m_iReservedHelp == 15 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 149; lc_i <= 161; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 16 )
		{
			m_iReservedHelp = 17;
			for( lc_i = 162; lc_i <= 171; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 18 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 162; lc_i <= 171; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 19 )
		{
			m_iReservedHelp = 20;
			// Battlefield tutorial: steps 19, 21 and 23 show three pages in turn, and 195 belongs
			// to the second page. Step 25 hides 172 to 200.
			for( lc_i = 172; lc_i <= 180; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 21 )
		{
			m_iReservedHelp = 22;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 175, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 176, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 177, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 179, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 180, 2 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 181, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 182, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 183, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 195, 0 );
		}
		else if( m_iReservedHelp == 23 )
		{
			m_iReservedHelp = 24;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 181, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 182, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 183, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 195, 2 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 196, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 197, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 198, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 199, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 200, 0 );
		}
		else if( m_iReservedHelp == 25 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 172; lc_i <= 200; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 26 )
		{
			m_iReservedHelp = 27;
			// Shop tutorial for hero kind 0: step 26 shows 201 to 207, step 28 swaps to 208 to
			// 211, and step 30 hides those.
			for( lc_i = 201; lc_i <= 207; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 28 )
		{
			m_iReservedHelp = 29;
			for( lc_i = 201; lc_i <= 207; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 208; lc_i <= 211; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 30 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 208; lc_i <= 211; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 32 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 212; lc_i <= 220; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		// Second chain, for the later tutorials, which wait on even values and handle odd ones.
		// Being a separate if, it is also tested after the first chain has acted in the same call,
		// but no value the first chain sets matches it.
		if( m_iReservedHelp == 33 )
		{
			m_iReservedHelp = 34;
			for( lc_i = 221; lc_i <= 226; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 35 )
		{
			m_iReservedHelp = 36;
			for( lc_i = 224; lc_i <= 226; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 227; lc_i <= 230; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 37 )
		{
			m_iReservedHelp = 38;
			for( lc_i = 227; lc_i <= 230; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 231; lc_i <= 234; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 39 )
		{
			m_iReservedHelp = 40;
			for( lc_i = 231; lc_i <= 234; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 235; lc_i <= 241; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 41 )
		{
			m_iReservedHelp = 42;
			for( lc_i = 235; lc_i <= 241; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 242; lc_i <= 247; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

			// Step 41 shows the hero-2 fifth page, 242 to 247, and shrinks its second aura 245
			// like 147, but then keeps 244, 245 and 247 hidden. Step 43 swaps text 246 for 247 and
			// shows 244 and 245.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 245, 0.38f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 245, 325.0f, 160.0f );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 244, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 245, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 247, 2 );
		}
		else if( m_iReservedHelp == 43 )
		{
			m_iReservedHelp = 44;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 246, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 247, 0 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 244, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 245, 0 );
		}
		else if( m_iReservedHelp == 45 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 221; lc_i <= 247; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

		}
		else if( m_iReservedHelp == 46 )
		{
			m_iReservedHelp = 47;
			
			// Boar dash: step 46 shows 248 to 253. Steps 48, 50 and 52 swap in 257 to 259, 261 to
			// 263 and 264 to 268, and step 54 hides the whole range.
			for( lc_i = 248; lc_i <= 253; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 48 )
		{
			m_iReservedHelp = 49;
						
			for( lc_i = 253; lc_i <= 253; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 257; lc_i <= 259; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 50 )
		{
			m_iReservedHelp = 51;
						
			for( lc_i = 257; lc_i <= 259; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 261; lc_i <= 263; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 52 )
		{
			m_iReservedHelp = 53;
						
			for( lc_i = 261; lc_i <= 263; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 264; lc_i <= 268; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
		}
		else if( m_iReservedHelp == 54 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 248; lc_i <= 268; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		}
		else if( m_iReservedHelp == 55 )
		{
			m_iReservedHelp = 56;
			
			// Rocking horse: step 55 shows the backdrop, button, message and 275 to 278. Step 57
			// swaps to 279 to 283, step 59 to 284 to 288, and step 61 hides 269 to 288.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 273, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 269, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 271, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 275, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 276, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 277, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 278, 0 );	
		}
		else if( m_iReservedHelp == 57 )
		{
			m_iReservedHelp = 58;
						
			for( lc_i = 275; lc_i <= 278; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );		

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 269, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 271, 0 );		
			
			for( lc_i = 279; lc_i <= 283; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
	
		}
		else if( m_iReservedHelp == 59 )
		{
			m_iReservedHelp = 60;
			
			for( lc_i = 279; lc_i <= 283; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );		
			
			for( lc_i = 284; lc_i <= 288; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
		}
		else if( m_iReservedHelp == 61 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 269; lc_i <= 288; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		
		}
		else if( m_iReservedHelp == 62 )
		{
			m_iReservedHelp = 63;
			
			// Dungeon defense: steps 62, 64 and 66 show 289 to 294, 298 to 307 and 308 to 312,
			// with 64 and 66 hiding the previous texts. Step 68 hides the range.
			for( lc_i = 289; lc_i <= 294; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
		}
		else if( m_iReservedHelp == 64 )
		{
			m_iReservedHelp = 65;
			
			for( lc_i = 292; lc_i <= 294; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 298; lc_i <= 307; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 66 )
		{
			m_iReservedHelp = 67;
			
			for( lc_i = 298; lc_i <= 307; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 308; lc_i <= 312; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 68 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 289; lc_i <= 312; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		}
		else if( m_iReservedHelp == 69 )
		{
			m_iReservedHelp = 70;
			
			// Shop tutorial for the second hero: steps 69, 71 and 73 show 313 to 319, 320 to 325
			// and 326 to 334, and step 75 hides the last page.
			for( lc_i = 313; lc_i <= 319; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 71 )
		{
			m_iReservedHelp = 72;
			
			for( lc_i = 313; lc_i <= 319; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
	
			for( lc_i = 320; lc_i <= 325; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 73 )
		{
			m_iReservedHelp = 74;
			
			for( lc_i = 320; lc_i <= 325; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 326; lc_i <= 334; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 75 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 326; lc_i <= 334; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		}
	}

	public void AchieveCheckForSavedSlot() {
		// Asks the game manager about each visible slot, 0 to 2, without stopping at the first
		// hit, so all three checks run. Any true result opens the achievement popup.
		boolean lc_bCheck = false;

		for (int lc_i = 0; lc_i < 3; lc_i++) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager
					.AchieveCheckForSavedSlot(lc_i) == true)
				lc_bCheck = true;
		}

		if (lc_bCheck == true)
			ShowAchieveMsg(true);
	}

	public void GModeBtnApply(boolean p_bAni)
	{
		// 게임모드 적용
		if(m_iGModeSelect==0) // scenario
		{
		    // No hero chosen (m_iGModeSelect 0): the title 97 and both hero buttons are shown at
		    // their 0.85 width, and the mode buttons are hidden completely.
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);	
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(99, 0);
		    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(98, 0.85f);
		    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(99, 0.85f);

		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 2);	
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
		    AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(100);
		    AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(101);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) // 페라독-survival
		{
			// Hero kind 0: campaign is shown, and survival only once iAllowSurvival is positive.
			// The hero-0 character steps on stage with part animation 1 and its sound, while the
			// other character and ID 3 leave.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 0);
		    if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <=0) // 생존모드 해금안됨
		    	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
		    else
		    	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 0);
		    
		    CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
			if (lc_pCIP != null)
			{
				lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
				lc_pCIP.PartAniChange(1, false, 3001);
				
			}
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02 , false);
			
			CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
			if (lc_pCID != null)
			{
				lc_pCID.SetPos(-300, -59, lc_pCID.m_vPos.z);
			}
			
			
			// 3 탭 아래애니메이션 적용	    
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);	
			ShowDarkLockMsg(false);
		}
		else // 다크독-survival
		{
			// Any other hero kind gets the reverse: the hero-2 character at (-43,-59), sound
			// m_iSnd03, and ID 3 at (69,31) looping the action animation 6. The mode button states
			// are left to GModeProc.
			CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
			if (lc_pCIP != null)
			{
				lc_pCIP.SetPos(-300, -59, lc_pCIP.m_vPos.z);				
			}
			
			CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
			if (lc_pCID != null)
			{
				lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);	
				lc_pCID.PartAniChange(1, false, 3002);
			}
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03 , false);
			
			
			// 3 탭 위애니메이션 적용
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);	
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 69, 31);
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
			AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
			if (lc_pUI!=null && lc_pAI!=null)
			{
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction(
						CCRepeatForever.action(
								CCAnimate.action(lc_pAI.m_pAnimation, false)
								)
								);
			}		
			
			
		}
	}

	public void ShowAchieveMsg(boolean p_bShow)
	{
		// Shows or hides the achievement popup together with the shared dimming board 102. While
		// it is shown, ccTouchesBegan tests only its OK button 122.
		m_bShowAchieveMsg = p_bShow;
		if (m_bShowAchieveMsg)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);	
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
			for (int lc_i=121; lc_i<=122; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			m_pLabelForAchieve01.setVisible(true);
			m_pLabelForAchieve02.setVisible(true);		
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);	
			for (int lc_i=121; lc_i<=122; lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);				
			}
			m_pLabelForAchieve01.setVisible(false);
			m_pLabelForAchieve02.setVisible(false);
			
		}
	}
	
	public void ChangeWhatsnewMsg(int p_iPageNum)
	{
	    String lc_pStrWN ;
	    int sPos = 0, ePos,i,lc_iX,lc_iY;
	    ccColor3B lc_colorWordWN ;
	    ccColor3B lc_colorWordWN2 ;
	    // Both arrows are shown, then 118 is hidden on page 0 and 119 on the last page, so with a
	    // single page both stay hidden.
	    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
	    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
	    if (p_iPageNum == 0)
	        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 2);
		if (p_iPageNum==m_iWhatsNewMaxPage-1)
	        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 2);
	    
	    // Page p reads entry m_iWhatsNewMaxPage-(p+1), clamped at 0. With three pages, page 2
	    // shows entry 0 and page 0 shows entry 2.
	    i = m_iWhatsNewMaxPage-(p_iPageNum+1);
	    if (i < 0)
	        i = 0;
	    
	    for(int lc_i = 0; lc_i<8; lc_i++)
	    {
	        if (lc_i == 0)
	        {
				lc_pStrWN = m_strTitle[i];        		    	
		    }
	        else
	        {
	            ePos = m_strCont[i].indexOf("\n",sPos);
	            if (ePos < 0)
	                ePos = m_strCont[i].length();
	            if (ePos > sPos)
	                lc_pStrWN = m_strCont[i].substring(sPos, ePos);
	            else
	            	lc_pStrWN = " ";
	        	sPos = ePos+1;
	        }
	        m_lbWhatsNew[lc_i].setString( lc_pStrWN);
	        lc_colorWordWN = ccColor3B.ccWHITE;
	        lc_colorWordWN2 = ccColor3B.ccGREEN;
	        if(lc_i==0)
	        	m_lbWhatsNew[lc_i].setColor(lc_colorWordWN2);
	        else	
	        	m_lbWhatsNew[lc_i].setColor(lc_colorWordWN);
	        m_lbWhatsNew[lc_i].setAnchorPoint(CGPoint.ccp(0, 1));
	        lc_iX = 50;
	        lc_iY = lc_i*15+80;
	        		        
	        if (lc_i==0)
	        {
	            lc_iX += 207;lc_iY-=16;
	        }
	        if (lc_i >= 6)
	            lc_iY += 3;
	        m_lbWhatsNew[lc_i].setPosition(CGPoint.ccp(lc_iX,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
	        
	    }	    
	}

	public void ShowDarkLockMsg(boolean p_bShow)
	{
    	for(int lc_i=0; lc_i<4; lc_i++)
    		m_lbDarkLock[lc_i].setVisible(p_bShow);
		
	}

	public void GModeProc(float t)
	{		
		// The button to collapse is the hero that was not chosen: 99 when the hero kind is 0,
		// otherwise 98. The mode buttons then take its place.
		int lc_iBtnID = 98;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			// galrovio
			lc_iBtnID = 99;
		
		// Mode 1 takes 0.2 seconds. The other hero button narrows from 0.85 to 0 over 0.1 seconds
		// while the mode buttons are set up at width 0, then they widen to 0.8 over the next 0.1
		// seconds. At the end, a locked hero kind 2 shows the lock lines and dims 99 to 101 to 50,
		// and the state becomes 2.
		if (m_iGModeSelect==1) // 화면 중앙으로...
		{			
			if (m_fGModeSelTick < 0.1f) //0.1초안에
			{
				// At tick 0.05 the width is 0.85-0.425 = 0.425.
				float lc_fVal = 0.85f - 0.85f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);
				// Survival is hidden here only for a hero kind 2 that is unlocked but lacks the
				// survival unlock; in every other case it is set to shown.
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2
					    && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow>0 
					    && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival<=0)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 0);
			    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, 0.0f);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, 0.0f);				
			}
			else if (m_fGModeSelTick < 0.2f) // 0.1초- 0.2초
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);	
				float lc_fVal = 0.8f*(m_fGModeSelTick-0.1f)/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, lc_fVal);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, lc_fVal);				
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);					
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, 0.8f);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, 0.8f);	
				
            	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow==0)
            	{
            		ShowDarkLockMsg(true);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(99, 50);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(100, 50);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(101, 50);
            	}
				m_iGModeSelect = 2;
				m_fGModeSelTick = 0;
			}	
		}
		else if (m_iGModeSelect == 3) // 화면 좌우로...
		{
			// Mode 3 runs the same 0.2 seconds in reverse: the mode buttons narrow and the lock
			// display is undone, then the hero button widens back to 0.85. The state becomes 4,
			// which this method does not animate.
			if (m_fGModeSelTick < 0.1f) //0.1초안에
			{
				float lc_fVal = 0.8f-0.8f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, lc_fVal);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, lc_fVal);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 0);					
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, 0.0f);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow==0)
				{
					ShowDarkLockMsg(false);
        			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(99, 255);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(100, 255);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(101, 255);
            	}
				
				
			}
			else if (m_fGModeSelTick < 0.2f) // 0.1초- 0.2초
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 2);	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(100);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(101);
								
				float lc_fVal = 0.85f*(m_fGModeSelTick-0.1f)/0.1f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);				
				
				
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, 0.85f);				
				m_iGModeSelect = 4;
				m_fGModeSelTick = 0;
			}	
			
			
		}
		else
			return;
		// Only the two transition states reach here, so the tick advances only during a
		// transition; other states return early.
		m_fGModeSelTick += t;
	}

}
