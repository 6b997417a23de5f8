/*
 * Runs the stage selection screen. It shows five pages of twelve stage tiles each and animates the
 * turn between pages. It also has a lock panel that opens later pages for gems, a gem shop, a
 * full-version panel and a small message box. The constructor registers every sprite with the
 * shared UI manager under fixed IDs and hides most of them; after that, the class only toggles
 * those IDs through ChangeStateByID, SetPosByID and the opacity setters. The touch handlers route
 * input to whichever overlay is on top and record requests in m_iNeedMove and m_iAniCount. The
 * scheduled StageSelectProc tick then acts on those requests, reacts to g_GI.iIAPMode and keeps
 * the gem label in step with the saved gem count; StageEnableStarDisplay must run after every
 * change of m_iPageCur so the screen matches the page.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * Sprites added through AddUI live in the shared UI manager and are reached only by numeric ID.
 * The layer itself holds just the CCLabel and CCLabelAtlas children it adds with addChild.
 */
public class StageSelectLayer extends MLayerBase
{
	/**
	 * Page count, set to 5 in the constructor; page p covers tiles for stages 12*p+1 to 12*p+12,
	 * so five pages span stages 1 to 60.
	 */
	public int m_iPageMax; 
	/**
	 * Zero-based page on screen. It indexes the per-page sprites as 9+p, 14+p and 26+p, and the
	 * stars array as 12*p+i.
	 */
	public int m_iPageCur; 
	/**
	 * Tile index 0..11 pressed in ccTouchesBegan, or -1; ccTouchesEnded starts that stage only if
	 * the release lands inside the same tile, then clears it.
	 */
	public int m_iReservedSel; 
	/**
	 * Pending value for g_GI.iReservedScene, or -1 for none. Touch handlers set it and the next
	 * StageSelectProc tick performs the scene change, so the switch happens outside the touch
	 * callback.
	 */
	public int m_iNeedMove; 
	// 1..9: page forward animation, 101..109: page back animation
	public int m_iAniCount; 
	/**
	 * Seconds spent in the current animation step. It is reset to 0 at each step change, and steps
	 * 9, 102 and 109 test it for exactly 0.0f to run one-time setup on their first tick.
	 */
	public float m_fAniTime; 
	/**
	 * Seconds since the page-turn slide began; it drives the flag slide and the area-image fade
	 * across steps 2..8 and 102..108 and is not reset between those steps.
	 */
	public float m_fAniTime2; 
	/**
	 * This class only ever sets these two labels to null; deallocForce still removes them and
	 * frees their textures if they are set.
	 */
	public CCLabel m_lbVersion;
	public CCLabel m_lbVersionDB;
	/**
	 * Gem count label shown in two spots: (130, fScreenH-117) inside the gem shop and (439,
	 * fScreenH-309) on the lock panel.
	 */
	CCLabelAtlas m_pLabelGemForShop; 
	/**
	 * Gem count last written to the label; it starts at -1 so the first tick always formats the
	 * real count, even when that count is 0.
	 */
	int m_iLastGem; 
	/**
	 * True while the gem shop is up; only GemShopShow sets it, and the touch routers test it right
	 * after the message box flag.
	 */
	boolean m_bGemShopShow; 
	boolean m_bShowMsgBox; 
	/**
	 * Three stacked text lines for the message box, created once in the constructor and rewritten
	 * by MsgBox each time it opens.
	 */
	CCLabel[] m_pLabelForMsgBox;
	/**
	 * Text set MsgBox last used: 1 for the gem cap notice, 2 for the survival notice.
	 */
	int m_iMsgBoxKind; 
	/**
	 * True while the full-version panel (IDs 5..7) is open; while set, ccTouchesBegan tests only
	 * those three entries.
	 */
	boolean m_bShowFullVersion; 

	/**
	 * Builds the whole screen up front: it loads sprite sheets, registers each UI entry by ID,
	 * hides the overlays, draws the first page and starts the per-frame tick.
	 */
	public StageSelectLayer()
	{
		super();

		// Without this flag the layer would not receive the ccTouchesBegan and ccTouchesEnded
		// calls below.
		isTouchEnabled_ = true;

		m_pLabelForMsgBox = new CCLabel[3];

		m_lbVersion = null;
		m_lbVersionDB = null;
		m_iLastGem = -1; 
		m_bGemShopShow = false; 
		m_bShowMsgBox = false; 

		// Frames from these sheets enter the shared cache before any entry below is added;
		// stage_unlock.plist is added later, just before the lock-panel entries.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("paper.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gem_shop.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_select_lite.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("buy_fullver.plist");

		// IDs 0..4 are the background and the four board edges; the groups from ID 8 onward are
		// added by purpose, and the background is scaled up tenfold below.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240.0f, 160.0f, -1.0f, "stage_select__back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240.0f, 160.0f, 1.0f, "st_sel_board_top.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240.0f, 160.0f, 1.0f, "st_sel_board_bottom.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240.0f, 160.0f, 1.0f, "st_sel_board_left.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240.0f, 160.0f, 1.0f, "st_sel_board_right.png", "", "", this);

		// IDs 9..13 hold one area image per page, and 14..18 a second set of the same five images;
		// the page-turn fades the second set while the first set switches page.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240.0f, 160.0f, 0.0f, "stage_select_map_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240.0f, 160.0f, 1.0f, "area_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240.0f, 160.0f, 1.0f, "area_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240.0f, 160.0f, 1.0f, "area_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240.0f, 160.0f, 1.0f, "area_04.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 240.0f, 160.0f, 1.0f, "area_05.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_04.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "area_05.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240.0f, 160.0f, 4.0f, "num_board.png", "", "", this); 

		// Six paper frames, IDs 20..25, shown one at a time, 0.03 s each, while a page turns.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_04.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_05.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "paper_06.png", "", "", this);

		// One flag per page, IDs 26..30; StageEnableStarDisplay shows only the current page's
		// flag, and the animations slide a neighbour's flag.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_03.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_04.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "stage_flag_05.png", "", "", this);

		// ID 31 turns back a page, 32 opens the full-version panel, 33 and 34 set m_iNeedMove to 4
		// and 1, 35 marks the current page on the map and 36 highlights a pressed tile.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_stage_left_up.png", "btn_stage_left_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "btn_stage_right_up.png", "btn_stage_right_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "st_sel_back_up.png", "st_sel_back_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 1, 233.0f, 170.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11, "btn_exit_up.png", "btn_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "st_sel_map_now.png", "", "", this); 
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "st_sel_point_up.png", "", "", this);
		
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(0, 10.0f); 

		int lc_i;
		// The paper frames, both area sets and the flags start hidden; state 2 is the state every
		// hide path in this class uses.
		for(lc_i=20; lc_i<=25; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

		for(lc_i=0; lc_i<5; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+9, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+14, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+26, 2);
		}

		// Twelve star icons, IDs 61..72, on a 4x3 grid 85 px apart across and 62 px down; tile i
		// sits at column i%4 and row i/4, so i=6 gets offsets (170, 62). Each has three images,
		// and StageEnableStarDisplay picks one through the state.
		for(lc_i=0; lc_i<12; lc_i++)
		{
			int lc_iPlusX = 85*(lc_i%4);
			int lc_iPlusY = 62*(int)(lc_i/4);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(61+lc_i, 0, 240.0f-1+lc_iPlusX, 160.0f+lc_iPlusY, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1, "icon_small_star.png", "icon_small_star2.png", "icon_small_star3.png", this);
		}

		// Lock icons, IDs 73..84, use the same grid, so icon 73+i covers star 61+i.
		for(lc_i=0; lc_i<12; lc_i++)
		{
			int lc_iPlusX = 85*(lc_i%4);
			int lc_iPlusY = 62*(int)(lc_i/4);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(73+lc_i, 0, 240.0f-1+lc_iPlusX, 160.0f+lc_iPlusY, AppDelegate.sharedAppDelegate().g_GI.fScreenH, "icon_stage_locked.png", "", "", this);
		}

		// The tile pointer stays hidden until ccTouchesBegan finds a pressed tile.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);

		// Full-version panel, IDs 5..7, at fScreenH+100 and hidden until button 32 opens it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100.0f, "buy_full_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100.0f, "btn_buy_bullversion_up.png", "btn_buy_bullversion_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 1, 240.0f, 160.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100.0f, "btn_buy_later_up.png", "btn_buy_later_down.png", "", this);

		for(lc_i=5; lc_i<=7; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

		m_bShowFullVersion = false; 

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("stage_unlock.plist");

		// Lock panel, IDs 37..45. The background image 38 depends on hkHeroKind, and 39 and 40
		// each carry two images so DarkStageLockShow can pick one with state 0 or 1.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "back_stage_unlock.png", "", "", this);
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "bg_stage_unlock_galrovio.png", "", "", this);
		else
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "bg_stage_unlock_darkdog.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "num_stage_2.png", "num_stage_3.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "num_stage_4.png", "num_stage_5.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "num_stage_survival.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "stage_unlock_gem.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_stage_left_up.png", "btn_stage_left_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "btn_unlock_buy_up.png", "btn_unlock_buy_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12, "btn_exit_up.png", "btn_exit_down.png", "", this);
		// The panel back is scaled up eightfold and set to 200 of 255 opacity so the grid shows
		// through.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(37, 8.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(37, 200.0f);

		// ID 46 is a second dimming layer at fScreenH+20, above the message box's +16;
		// StageSelectProc shows it when g_GI.iIAPMode moves from 1 to 2 and hides it again on 3.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+20, "back_stage_unlock.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(46, 8.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(46, 200.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);

		// Runs before m_pLabelGemForShop exists, which its null check allows;
		// StageEnableStarDisplay below sets the real lock state for the page.
		DarkStageLockShow(false);
		
		// Digits come from a 28x32 atlas drawn at 14x16 with a bottom-centre anchor; the label
		// starts at the shop position and hidden.
		m_pLabelGemForShop = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
		addChild(m_pLabelGemForShop, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+15);
		m_pLabelGemForShop.SetCustomSize(14, 16);
		m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_pLabelGemForShop.setPosition(CGPoint.ccp(130.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-117.0f));
		m_pLabelGemForShop.setVisible(false); 

		// Gem shop, IDs 47..54: back, three gem icons, three buy buttons at x 240, 386 and 532
		// (146 apart) and a close button, all hidden at first.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "gem_shop_back.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+14, "icon_gem_type01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+14, "icon_gem_type02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+14, "icon_gem_type03.png", "", "", this);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(52, 1, 386.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(53, 1, 532.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(54, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+13, "btn_exit_up.png", "btn_exit_down.png", "", this);
		for(lc_i=47; lc_i<=54; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

		// Message box, IDs 55..60: dimmed back, frame, and yes, no, ok and cancel buttons; MsgBox
		// shows only 59 of the four buttons.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(55, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+15, "back_msgbox_sys.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(55, 7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(55, 200.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(56, 0, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "msx_box_system.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(57, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(58, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(59, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(60, 1, 240.0f, 160.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);
		for(lc_i=55; lc_i<=60; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

		for(lc_i=0; lc_i<3; lc_i++)
		{
			// Placeholder text; MsgBox rewrites and repositions each line before showing it.
			m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12.0f);
			addChild(m_pLabelForMsgBox[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+16);
			m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(140+lc_i*20)));
			m_pLabelForMsgBox[lc_i].setVisible(false); 
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(3);

		int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage-1;
		if(lc_iCurStageCalc < 0)
			lc_iCurStageCalc = 0;

		m_iPageMax = 5; 
		m_iPageCur = (int)(lc_iCurStageCalc/12);
		if((lc_iCurStageCalc+1)%12 == 0)
			if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] > 0)
				m_iPageCur++;
		if(!AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur))
			m_iPageCur--;
		if(m_iPageCur < 0)
			m_iPageCur = 0;
		if(m_iPageCur >= m_iPageMax)
			m_iPageCur = m_iPageMax-1;
		m_iPageCur = 0; 

		// Applies the page to the tiles, stars, arrows, map marker and lock panel before the first
		// frame draws.
		StageEnableStarDisplay();

		m_iReservedSel = -1; 
		m_iNeedMove = -1; 
		m_iAniCount = 0; 

		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0); 

		// Registers StageSelectProc to run each frame with the elapsed seconds.
		schedule("StageSelectProc");
	}

	/**
	 * Tears the screen down: the base class first, then all entries and animations in the shared
	 * managers, then the labels this layer added itself together with their textures, and finally
	 * the sounds.
	 */
	public void deallocForce()
	{
		super.deallocForce();

		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll(); 
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

		if(m_lbVersion != null)
		{
			// The label is removed from the layer, then its texture loader is released, then the
			// field is nulled.
			removeChild(m_lbVersion, true);
			if(m_lbVersion.getTexture() != null)
				m_lbVersion.getTexture().removeLoaderForce();
			m_lbVersion = null;
		}
		if(m_lbVersionDB != null)
		{
			removeChild(m_lbVersionDB, true);
			if(m_lbVersionDB.getTexture() != null)
				m_lbVersionDB.getTexture().removeLoaderForce();
			m_lbVersionDB = null;
		}
		
		removeChild(m_pLabelGemForShop, true);
		m_pLabelGemForShop = null;

		int lc_i;
		// The three message lines were created in the constructor, so each is removed and released
		// here the same way as the version labels.
		for(lc_i=0; lc_i<3; lc_i++)
		{
			removeChild(m_pLabelForMsgBox[lc_i], true);
			if(m_pLabelForMsgBox[lc_i].getTexture() != null)
				m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll(); 
	}

	/**
	 * Empty; the teardown work is in deallocForce.
	 */
	void dealloc(){
	}

	/**
	 * The hardware key acts exactly like a release on button 34, so it queues m_iNeedMove 1, and
	 * it reports the key as handled.
	 */
	public boolean onMyHardKeyPressed()
	{
		TouchEndUIProc(34); 
		return true;
	}

	/**
	 * Per-frame tick; t is seconds since the last frame. If a scene change is pending it performs
	 * that change and nothing else. Otherwise it handles the purchase mode flag, refreshes the gem
	 * label and advances the running page-turn animation by one step.
	 */
	public void StageSelectProc(float t)
	{
		// Keeps the tick from touching the managers and labels once teardown has run.
		if(m_bAfterDeallocForce == true) return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t); 
		
		if(m_iNeedMove >= 0)
		{
			// The pending scene goes through g_GI with game mode 9, then m_iNeedMove is cleared so
			// the switch is requested only once.
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove = -1;
		}
		else
		{
			// This class never sets iIAPMode to 1 or 3; it only reacts. It moves 1 to 2 and shows
			// the dimming layer 46. It moves 3 back to 0, hides 46 and the shop, and re-decides
			// the lock panel for the page. While iIAPMode is not 0, ccTouchesBegan drops touches
			// unless the full-version panel is open.
			if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 1)
			{
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 2;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 0);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode == 3)
			{
				AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);

				GemShopShow(false);
				if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false)
					DarkStageLockShow(true);
				else 
					DarkStageLockShow(false);
			}

			// The label is reformatted only when the saved gem count differs from the last value
			// written.
			if(m_pLabelGemForShop != null)
			{
				if(m_iLastGem != AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
				{
					m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;
					String str = String.format("%d", m_iLastGem);
					m_pLabelGemForShop.setString(str);
				}
			}
			
			// Forward turn, m_iAniCount 1..9: step 1 fades the stars, locks and number board out,
			// steps 2..8 play the paper frames while the next flag slides in, and step 9 switches
			// the page and fades the grid back in. Values from 101 up match none of these branches
			// and go to the second chain below.
			if(m_iAniCount != 0)
			{
				if(m_iAniCount == 1)
				{
					int lc_iVal;
					m_fAniTime += t;
					float lc_fMax = 0.1f;
					if(m_fAniTime >= lc_fMax)
					{
						m_iAniCount ++;
						m_fAniTime = 0.0f;
						m_fAniTime2 = 0.0f;
						lc_iVal = 0;
					}
					else
					{
						// Linear fade from 255 to 0 over 0.1 s: at m_fAniTime 0.05 the value is
						// 255 - 127 = 128.
						lc_iVal = 255-(int)(255.0f*(m_fAniTime/lc_fMax));
					}

					// The opacity setter follows the star's current state: Up for 0, Dn for 1 and
					// Ds for any other value. The lock icon on the same tile always uses Up.
					for(int lc_i=0; lc_i<12; lc_i++)
					{
						int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(61+lc_i);
						if(lc_iCurState == 0)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(61+lc_i, lc_iVal);
						else if(lc_iCurState == 1)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(61+lc_i, (short)lc_iVal);
						else
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(61+lc_i, (short)lc_iVal);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73+lc_i, lc_iVal);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(19, lc_iVal);
				}
				else if(m_iAniCount >= 2 && m_iAniCount <= 8)
				{
					// Each step lasts 0.03 s. On the first step (2) the sound plays, the second
					// area image for this page appears at full opacity, and the first set swaps
					// from this page's image to the next one.
					if(m_fAniTime >= 0.03f)
					{
						if(m_iAniCount == 2)
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);

							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+m_iPageCur, 0);
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14+m_iPageCur, 255.0f);
							
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9+m_iPageCur, 2);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((9+m_iPageCur)+1, 0);
						}

						// With k = m_iAniCount-2, paper 25-k is shown and 25-(k-1) hidden. Step 2
						// shows 25, step 7 shows 20 and hides 21, and step 8 only hides 20, so all
						// six are hidden when step 9 begins.
						if(m_iAniCount-2 <= 5)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25-(m_iAniCount-2), 0);
						if(m_iAniCount-3 >= 0)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25-(m_iAniCount-3), 2);

						m_iAniCount++;
						m_fAniTime = 0.0f;
					}
					else
					{
						m_fAniTime += t;
					}

					// The next page's flag starts 66 below its rest y and rises at 198 per second,
					// clamped at 0, so it arrives after about 0.33 s; m_fAniTime2 0.2 gives 39 -
					// 66 = -27.
					m_fAniTime2 += t;
					int lc_iY = (int)(m_fAniTime2*198.0f)-66;
					if(lc_iY > 0)
						lc_iY = 0;

					// The flag is 26+m_iPageCur+1, the page being turned to. On the same clock,
					// area image 14+m_iPageCur fades from 255 to 0 over 0.5 s, floored at 0.
					int lc_iArea = (26+m_iPageCur)+1;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iArea, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iArea, 240.0f, 160+lc_iY);
					int lc_iVal = 255-(int)(255.0f*(m_fAniTime2/0.5f));
					if(lc_iVal < 0)
						lc_iVal = 0;

					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14+m_iPageCur, lc_iVal);
				}
				else if(m_iAniCount == 9)
				{
					// Runs once on entering step 9, because the step change reset m_fAniTime to 0.
					// It hides the faded area copy, advances the page (clamped to 4) and redraws
					// the grid before the fade-in.
					if(m_fAniTime == 0.0f)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+m_iPageCur, 2);
						m_iPageCur++;
						if(m_iPageCur >= m_iPageMax)
							m_iPageCur = m_iPageMax-1;
						StageEnableStarDisplay();
					}
					m_fAniTime += t;
					int lc_iVal;
					float lc_fMax = 0.3f;
					if(m_fAniTime >= lc_fMax)
					{
						m_iAniCount = 0;
						m_fAniTime = 0.0f;
						m_fAniTime2 = 0.0f;
						lc_iVal = 255;
					}
					else
					{
						// Fade-in from 0 to 255 over 0.3 s. When time is up the value is set to
						// exactly 255 and m_iAniCount returns to 0, which lets touches through
						// again.
						lc_iVal = (int)(255.0f*(m_fAniTime/lc_fMax));
					}

					for(int lc_i=0; lc_i<12; lc_i++)
					{
						int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(61+lc_i);
						if(lc_iCurState == 0)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(61+lc_i, lc_iVal);
						else if(lc_iCurState == 1)
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(61+lc_i, (short)lc_iVal);
						else
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(61+lc_i, (short)lc_iVal);
						
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73+lc_i, lc_iVal);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(19, lc_iVal);
				}
			}

			// The back turn starts at 101, set by buttons 31, 43 and 45. This step only resets
			// both timers, costing one frame, so step 102 begins with m_fAniTime at exactly 0.
			if(m_iAniCount == 101)
			{
				m_iAniCount++;
				m_fAniTime = 0.0f;
				m_fAniTime2 = 0.0f;
			}
			else if(m_iAniCount >= 102 && m_iAniCount <= 108)
			{
				// First tick of 102: plays the sound and shows the previous page's second area
				// image at opacity 0 so it can fade in.
				if(m_iAniCount == 102 && m_fAniTime == 0.0f)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(45);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+m_iPageCur-1, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14+m_iPageCur-1, 0.0f);
				}

				if(m_fAniTime >= 0.03f)
				{
					// With k = m_iAniCount-102, the paper frames run in the reverse order of the
					// forward turn, 20 up to 25, each hiding the one before. Step 108 changes
					// nothing, so paper 25 stays visible until step 109 hides it.
					if(m_iAniCount-102 <= 5)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((m_iAniCount-102)+20, 0);
					if(m_iAniCount-103 >= 0 && m_iAniCount-102 <= 5)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID((m_iAniCount-103)+20, 2);
					m_iAniCount++;
					m_fAniTime = 0.0f;
				}
				else
				{
					m_fAniTime += t;
				}

				// The previous page's flag (26+m_iPageCur-1) is shown, and the current flag slides
				// away at 198 per second with no clamp, 49 after 0.25 s. The previous area image
				// fades from 0 to 255 over 0.5 s.
				m_fAniTime2 += t;
				int lc_iY = (int)(m_fAniTime2*198.0f);
				int lc_iArea = (26+m_iPageCur)-1;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iArea, 0);
				lc_iArea = 26+m_iPageCur;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_iArea, 240.0f, 160-lc_iY);

				int lc_iVal = (int)(255.0f*(m_fAniTime2/0.5f));
				if(lc_iVal > 255)
					lc_iVal = 255;

				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(14+m_iPageCur-1, lc_iVal);
			}
			else if(m_iAniCount == 109)
			{
				// Runs once on entering 109: it hides paper 25 and the faded-in area copy, steps
				// the page back (clamped at 0) and redraws the grid, which shows only the new
				// page's flag.
				if(m_fAniTime == 0.0f)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(14+m_iPageCur-1, 2);

					m_iPageCur--;
					if(m_iPageCur < 0)
						m_iPageCur = 0;
					StageEnableStarDisplay();
				}
				m_fAniTime += t;
				int lc_iVal;
				float lc_fMax = 0.3f;
				if(m_fAniTime >= lc_fMax)
				{
					m_iAniCount = 0;
					m_fAniTime = 0.0f;
					m_fAniTime2 = 0.0f;
					lc_iVal = 255;
				}
				else
				{
					lc_iVal = (int)(255.0f*(m_fAniTime/lc_fMax));
				}

				for(int lc_i=0; lc_i<12; lc_i++)
				{
					int lc_iCurState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(61+lc_i);
					if(lc_iCurState == 0)
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(61+lc_i, lc_iVal);
					else if(lc_iCurState == 1)
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDnByID(61+lc_i, (short)lc_iVal);
					else
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityDsByID(61+lc_i, (short)lc_iVal);
					
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(73+lc_i, lc_iVal);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(19, lc_iVal);
			}
		}
	}

	/**
	 * Touch-down router; it tests only the topmost set of controls. In order: the full-version
	 * panel, then, if no animation or purchase mode is active, the message box, the gem shop and
	 * the lock panel of a locked page above 0; each passes a hit to its own buttons and returns.
	 * Otherwise the first UI entry that accepts the touch is handled, and if none does, the stage
	 * tiles are tested. It always returns false.
	 */
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// convertToGL turns the view's top-left y into the layer's bottom-left coordinates.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		boolean lc_bProc = false;
		int lc_i, lc_iMax, lc_iRet;
		UIInfo lc_pUI;

		if(m_bShowFullVersion == true)
		{
			for(lc_i=5; lc_i<=7; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					lc_bProc = lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this);
					if(lc_bProc)
					{
						TouchBeginUIProc(lc_i); 
						break;
					}
				}
			}
			return false; 
		}
		else 
		{
			// Touches are dropped while a page turn runs or g_GI.iIAPMode is not 0; the
			// full-version branch above returns before this test.
			if(m_iAniCount != 0 || AppDelegate.sharedAppDelegate().g_GI.iIAPMode != 0)
				return false; 
		}

		if(m_bShowMsgBox)
		{
			for(lc_i=57; lc_i<=60; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					lc_bProc = lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this);
					if(lc_bProc)
					{
						TouchBeginUIProc(lc_i); 
						break;
					}
				}
			}
			return false; 
		}
		else if(m_bGemShopShow)
		{
			for(lc_i=51; lc_i<=54; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					lc_bProc = lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this);
					if(lc_bProc)
					{
						TouchBeginUIProc(lc_i); 
						break;
					}
				}
			}
			return false; 
		}
		else 
		{

			// A page above 0 that IsAllowDarkStage rejects shows the lock panel, so only its back
			// (43), unlock (44) and close (45) buttons respond.
			if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false && m_iPageCur > 0)
			{
				int[] lc_iBtnList = new int[] { 43, 44, 45 }; 
				for(lc_i=0; lc_i<3; lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iBtnList[lc_i]);
					if(lc_pUI != null)
					{
						if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y, this))
						{
							TouchBeginUIProc(lc_iBtnList[lc_i]); 
							break;
						}
					}
				}
				return false; 
			}
		}

		lc_bProc = false; 

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// CheckTouchBegin takes an index and returns a UI ID when it accepts, so the first
		// accepting index in manager order wins.
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)location.x, (int)location.y, this);
			if(lc_iRet >= 0)
			{
				TouchBeginUIProc(lc_iRet); 
				lc_bProc = true;
				break;
			}
		}

		if(lc_bProc == false)
		{
			// The tile test uses top-left coordinates, so y is flipped back with fScreenH. Tile i
			// spans x from 76+85*(i%4) over 61 and y from 79+62*(i/4) over 47. A touch at (170,
			// 150) hits column 1 (161..222) and row 1 (141..188), which is tile 5. Tiles whose
			// iStageStar is negative are skipped.
			int lc_iX = (int)location.x;
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-location.y);
			m_iReservedSel = -1;
			int lc_iStartX, lc_iStartY, lc_iW, lc_iH;

			for(lc_i=0; lc_i<12; lc_i++)
			{	
				if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[m_iPageCur*12+lc_i] >= 0)
				{
					lc_iStartX = 76+(lc_i%4)*85; 
					lc_iStartY = 79+(int)(lc_i/4)*62; 
					lc_iW = 61; 
					lc_iH = 47; 
					if(lc_iX >= lc_iStartX && lc_iX <= (lc_iStartX+lc_iW) && lc_iY >= lc_iStartY && lc_iY <= (lc_iStartY+lc_iH))
					{
						m_iReservedSel = lc_i;
						break;
					}
				}
			}
			
			// Plays the select sound and moves pointer 36 to (240 + 85*col - 4, 160 + 62*row - 1);
			// tile 5 puts it at (321, 221).
			if(m_iReservedSel >= 0)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7); 

				lc_iStartX = (m_iReservedSel%4)*85-33+29;
				lc_iStartY = (int)(m_iReservedSel/4)*62-9+9;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(36, 240.0f+lc_iStartX, 160+lc_iStartY-1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
			}
		}

		return false;
	}

	/**
	 * Touch-up router that mirrors ccTouchesBegan: the message box, the gem shop and a locked
	 * page's panel each fire their own buttons and return. Otherwise every UI entry that accepts
	 * the release fires, and a release on the tile pressed at touch-down picks that stage.
	 * Afterwards any entry still in state 1 with kind 1 goes back to state 0, so a press that slid
	 * off its button does not stay down.
	 */
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		int lc_iMax, lc_i, lc_iRet;
		UIInfo lc_pUI;
		boolean lc_bProc;

		if(m_bShowMsgBox)
		{
			for(lc_i=57; lc_i<=60; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					lc_bProc = lc_pUI.CheckTouchEnd((int)location.x, (int)location.y, this);
					if(lc_bProc)
					{
						TouchEndUIProc(lc_i); 
						break;
					}
				}
			}
			// Resets the box's pressed buttons even when the release missed them.
			for(lc_i=57; lc_i<=60; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					if(lc_pUI.GetCurState() == 1)
					{
						if(lc_pUI.GetKind() == 1) 	
							lc_pUI.ChangeState(0);
					}
				}
			}
			return false; 
		}
		else if(m_bGemShopShow)
		{
			for(lc_i=51; lc_i<=54; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					lc_bProc = lc_pUI.CheckTouchEnd((int)location.x, (int)location.y, this);
					if(lc_bProc)
					{
						TouchEndUIProc(lc_i); 
						break;
					}
				}
			}
			for(lc_i=51; lc_i<=54; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					if(lc_pUI.GetCurState() == 1)
					{
						if(lc_pUI.GetKind() == 1) 	
							lc_pUI.ChangeState(0);
					}
				}
			}
			return false; 
		}
		else 
		{

			if(AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false && m_iPageCur > 0)
			{
				int[] lc_iBtnList = new int[] { 43, 44, 45 }; 
				for(lc_i=0; lc_i<3; lc_i++)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iBtnList[lc_i]);
					if(lc_pUI != null)
					{
						if(lc_pUI.CheckTouchEnd((int)location.x, (int)location.y, this))
						{
							// Unlike the touch-down side, this loop has no break, so each of the
							// three buttons that accepts the release fires.
							TouchEndUIProc(lc_iBtnList[lc_i]); 
						}
					}
				}
				
				lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
				for(lc_i=0; lc_i<lc_iMax; lc_i++)
				{
					lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
					if(lc_iRet == 1)
					{
						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i); 
						if(lc_pUI != null)
						{
							if(lc_pUI.GetKind() == 1) 	
								lc_pUI.ChangeState(0);
						}
					}
				}
				return false; 
			}
		}

		// No break here: every index whose CheckTouchEnd returns an ID is handled, in manager
		// order.
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)location.x, (int)location.y, this);
			if(lc_iRet >= 0)
			{
				TouchEndUIProc(lc_iRet); 
			}
		}

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet == 1)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i); 
				if(lc_pUI != null)
				{
					if(lc_pUI.GetKind() == 1) 	
						lc_pUI.ChangeState(0);
				}
			}
		}

		int lc_iNextStage;
		// The pointer is hidden whenever a tile was pressed; the stage starts only if the release
		// is still inside the same tile's rectangle.
		if(m_iReservedSel >= 0)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 2);

			int lc_iX = (int)location.x;
			int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-location.y);
			int lc_iStartX = 76+(m_iReservedSel%4)*85; 
			int lc_iStartY = 79+(int)(m_iReservedSel/4)*62; 
			int lc_iW = 61; 
			int lc_iH = 47; 
			if(lc_iX >= lc_iStartX && lc_iX <= (lc_iStartX+lc_iW) && lc_iY >= lc_iStartY && lc_iY <= (lc_iStartY+lc_iH))
			{
				{
					// Stage numbers are 1-based: page 1, tile 5 gives 5 + 12 + 1 = 18. The number
					// goes to m_pStageManager.m_iNextStage, and m_iNeedMove 2 asks the next tick
					// to switch scenes.
					lc_iNextStage = m_iReservedSel+m_iPageCur*12 + 1; 

					if(lc_iNextStage >= 1 && lc_iNextStage <= 120)
					{
						AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = (int)lc_iNextStage; 
						m_iNeedMove = 2; 
					}
				}
			}
			// Cleared on every release so the next touch-down starts without a stale tile.
			m_iReservedSel = -1;
		}
		return false;
	}

	/**
	 * Press feedback only: sound 8 for buttons 31, 32, 34, 44 and 45, sound 9 for 33. Any other
	 * ID, 43 included, is silent, and nothing changes state here.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		case 31: 
		case 32: 
		case 45: 
		case 44:
		case 34: 
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8); 
			break;

		case 33: 
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9); 
			break;
		}
	}

	/**
	 * Acts on a released button by ID. Most cases only set fields (m_iNeedMove, m_iAniCount,
	 * overlay flags) that the tick or the touch routers read later. IDs with no case, such as 57,
	 * 58 and 60, do nothing.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		// Switches scene at once, with iReservedScene 12 and mode 9, instead of queuing the change
		// through m_iNeedMove.
		case 6: 
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 12;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);		
			break;
		case 7: 
			
			m_bShowFullVersion = false;
			for(int lc_i=5; lc_i<=7; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			break;
		case 31: 
			// Starts the back turn only when no animation is running, so repeated taps cannot
			// restart it midway.
			if(m_iAniCount == 0)
			{
				m_iAniCount = 101;
				m_fAniTime = 0.0f;
			}

			break;
		case 32: 
			
			m_bShowFullVersion = true;
			for(int lc_i=5; lc_i<=7; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			break;
		case 33: 
			// The scene changes for 33 and 34 are queued; StageSelectProc performs them on its
			// next tick.
			m_iNeedMove = 4;
			break;
		case 34: 
			m_iNeedMove = 1;
			break;
		case 45: 
		case 43:
			if(m_iAniCount == 0)
			{
				m_iAniCount = 101;
				m_fAniTime = 0.0f;
			}
			break;
		case 44: 
			{
				ChapterUnlockTry();
			}	
			break;
		case 51: 
			
			// The purchase is refused when it would push the count past the 9999 cap. With 9500
			// gems, 9999 - 9500 = 499 is less than 1000, so the cap message (kind 1) opens
			// instead.
			if(1000 > (9999-AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem))
			{
				MsgBox(1, true); 
				break;
			}
			
			// iIAPKind records which of the three packs was requested before IAP_BuyItem is
			// called.
			AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 1;
			AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01);
			break;
		case 52: 
			// Same cap test for the 2200 pack: 7799 gems still pass, and from 7800 upward the cap
			// message opens.
			if(2200 > (9999-AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem))
			{
				MsgBox(1, true); 
				break;
			}
			
			AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 2;
			AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02);
			break;
		case 53: 
			
			// Same cap test for the 3600 pack: 6399 gems still pass, and from 6400 upward the cap
			// message opens.
			if(3600 > (9999-AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem))
			{
				MsgBox(1, true); 
				break;
			}
			
			AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 3;
			AppDelegate.sharedAppDelegate().IAP_BuyItem(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03);
			break;
		case 54: 
			// GemShopShow(false) hides the gem label, so it must run first. The unlock button that
			// ChapterUnlockTry hid is then shown again, and the label is moved back to the
			// lock-panel spot and shown.
			GemShopShow(false);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);
			
			if(m_pLabelGemForShop != null)
			{
				m_pLabelGemForShop.setPosition(CGPoint.ccp(439.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-309.0f));
				m_pLabelGemForShop.setVisible(true);
			}
			break;

		case 59: 
			// MsgBox with false hides all of 55..60 and the text lines, which closes the box.
			MsgBox(0, false);
			break;
		}
	}

	/**
	 * Builds a sprite from a rectangle of the given texture file, centred at (p_iPx, p_iPy), adds
	 * it to this layer at depth p_iZ and returns it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);

		return lc_sSp;
	}

	/**
	 * Same as RscToSprite2, but the anchor is (0, 1), so the position marks the sprite's top-left
	 * corner.
	 */
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);

		return lc_sSp;
	}

	/**
	 * Looks up a named frame in the shared frame cache and cuts that frame's rectangle, truncated
	 * to whole pixels, out of p_Filename; only frames from sheets already added to the cache are
	 * found.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	/**
	 * Top-left-anchored form of RscToSpriteFromFrame2, built on RscToSpriteA2.
	 */
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	/**
	 * Redraws everything that depends on m_iPageCur: the lock panel, the page's area image and
	 * flag, the twelve tiles, both arrows and the map marker. The constructor and animation steps
	 * 9 and 109 change the page, and each calls this afterwards.
	 */
	public void StageEnableStarDisplay()
	{
		// Page 0 never shows the lock panel, whatever IsAllowDarkStage returns.
		if(m_iPageCur > 0 && AppDelegate.sharedAppDelegate().IsAllowDarkStage(m_iPageCur) == false)
			DarkStageLockShow(true);
		else 
			DarkStageLockShow(false);

		int lc_i;
		for(lc_i=0; lc_i<5; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+9, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26+lc_i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9+m_iPageCur, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26+m_iPageCur, 0);

		int lc_iCur;
		UIInfo lc_pUI;

		for(lc_i=0; lc_i<12; lc_i++)
		{
			// iStageStar[12*p+i] sets the tile. A negative value shows the lock icon. A value of 0
			// puts the star in state 0 with its first image hidden, and a positive n selects state
			// n-1. On page 2, tile 3 reads index 27, and a value of 2 there gives state 1.
			lc_iCur = 12*m_iPageCur+lc_i;
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(61+lc_i);
			if(lc_pUI != null)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur] < 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(73+lc_i, 0);
				else 
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(73+lc_i, 2);

				if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur] <= 0)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61+lc_i, 0);
					lc_pUI.m_pSpUp.setVisible(false); 
				}
				else 
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61+lc_i, (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCur]+0-1));
				}
			}
		}

		// Both arrows are shown first; then 31 is hidden on the first page and 32 on the last
		// (m_iPageMax-1 = 4).
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
		
		if(m_iPageCur == 0)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
		if(m_iPageCur == m_iPageMax-1)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);

		// Map marker x is 240 plus 18 per page, plus 1 from page 2 on: page 3 gives 240 + 54 + 1 =
		// 295.
		float lc_fAdditionalPlusX = 0.0f;
		
		if(m_iPageCur >= 2)
			lc_fAdditionalPlusX = 1.0f;
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(35,  240.0f+m_iPageCur*18+lc_fAdditionalPlusX, 160.0f);
	}

	/**
	 * Shows or hides the lock panel, IDs 37..45, and the gem label with it. When showing, 39..41
	 * are set per page: page 1 uses 39 in state 0 and also 41 unless hkHeroKind is 0, page 2 uses
	 * 39 in state 1, and pages 3 and 4 use 40 in states 0 and 1. Any other page leaves all three
	 * in state 0.
	 */
	public void DarkStageLockShow(boolean p_bShow)
	{
		int lc_i;

		for(lc_i=37; lc_i<=45; lc_i++)
		{
			if(p_bShow == true)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}

		if(p_bShow == true)
		{
			switch(m_iPageCur)
			{
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 2);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 0);
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 2);
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 2);
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(39, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 2);
				break;
			}
			
			// The label moves to the lock-panel spot only when the shop is closed, so showing this
			// panel under an open shop leaves the label in the shop.
			if(m_pLabelGemForShop != null)
			{
				if(m_bGemShopShow == false)
					m_pLabelGemForShop.setPosition(CGPoint.ccp(439.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-309.0f));
				m_pLabelGemForShop.setVisible(true);
			}
		}
		else
		{
			if(m_pLabelGemForShop != null)
				m_pLabelGemForShop.setVisible(false);
		}
	}

	/**
	 * Shows or hides shop entries 47..54 together, moves the gem label to (130, fScreenH-117) on
	 * show and hides it on hide. It keeps m_bGemShopShow in step so the touch routers send input
	 * to the shop.
	 */
	public void GemShopShow(boolean p_bShow)
	{
		if(p_bShow == true)
		{
			for(int lc_i=47; lc_i<=54; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

			if(m_pLabelGemForShop != null)
			{
				m_pLabelGemForShop.setPosition(CGPoint.ccp(130.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH-117.0f));
				m_pLabelGemForShop.setVisible(true);
			}
			m_bGemShopShow = true;
		}
		else
		{
			for(int lc_i=47; lc_i<=54; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

			if(m_pLabelGemForShop != null)
				m_pLabelGemForShop.setVisible(false);
			m_bGemShopShow = false;
		}
	}

	/**
	 * Opens or closes the message box. Everything in 55..60 and the three text lines are hidden
	 * first, so a call with p_bShow false just closes it. With true, the back, the frame and
	 * button 59 (moved to x 295) are shown, and three lines are written for p_iKind. iLanguageKind
	 * 1, 3 and 4 pick the Korean, Japanese and Chinese texts, and any other value picks English; a
	 * kind other than 1 or 2 leaves every line as a single space.
	 */
	public void MsgBox(int p_iKind, boolean p_bShow)
	{
		int lc_i;
		String lc_pStrWN = " "; 

		// From the next touch, m_bShowMsgBox sends input to the box's buttons before any other
		// control.
		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;

		for(lc_i=55; lc_i<=60; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		
		for(lc_i=0; lc_i<3; lc_i++)
			m_pLabelForMsgBox[lc_i].setVisible(false);

		if(p_bShow == true)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51); 

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(55, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(59,  240.0f+55, 160.0f);

			for(lc_i=0; lc_i<3; lc_i++)
			{
				if(m_iMsgBoxKind == 1)
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					default: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = "You can have gems up to";break;
							case 1: lc_pStrWN = " ";break;
							default: lc_pStrWN = String.format("[%d] maximum.", 9999);break;
							}
						}
						break;
					case 1: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = String.format("Gem은 최대 %d만큼만", 9999);break;
							case 1: lc_pStrWN = " ";break;
							default: lc_pStrWN = "소유가 가능합니다.";break;
							}
						}
						break;
					case 3: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = String.format("Gemは最大 %d個まで", 9999);break;
							case 1: lc_pStrWN = " ";break;
							default: lc_pStrWN = "持つことができます。";break;
							}
						}

						break;
					case 4: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = " ";break;
							case 1: lc_pStrWN = String.format("Gem最多可持%d", 9999);break;
							default: lc_pStrWN = " ";break;
							}
						}
						break;
					}
				}
				else if(m_iMsgBoxKind == 2)
				{
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					default: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = "Survival mode is opened.";break;
							case 1: lc_pStrWN = "You can select survival mode";break;
							default: lc_pStrWN = "from the main menu.";break;
							}
						}
						break;
					case 1: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = "서바이벌 모드가 열렸습니다.";break;
							case 1: lc_pStrWN = "이제 메인 메뉴에서 서바이벌";break;
							default: lc_pStrWN = "모드를 선택하실 수 있습니다.";break;
							}
						}
						break;
					case 3: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = "サバイバルモードがオープンしました。";break;
							case 1: lc_pStrWN = "これで、メインメニューからサバイバル";break;
							default: lc_pStrWN = "モードを選択することができます。";break;
							}
						}

						break;
					case 4: 
						{
							switch(lc_i)
							{
							case 0: lc_pStrWN = "开启了生存模式";break;
							case 1: lc_pStrWN = " ";break;
							default: lc_pStrWN = "在上一页可以选择生存模式";break;
							}
						}
						break;
					}
				}

				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				// Lines sit 20 apart, from y = fScreenH-125 down to fScreenH-165, centred at x
				// 240.
				m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(125+lc_i*20)));
				m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}
	}

	/**
	 * Tries to unlock the current locked page for gems; only pages 1..4 qualify. Each page costs
	 * 200 for either hero kind. With fewer than 200 gems the shop opens instead; otherwise
	 * AddGem(-200) is called, EnableAllowDarkStage records the page and the lock panel closes.
	 * With hkHeroKind 2, unlocking page 1 also opens the survival notice (kind 2).
	 */
	public void ChapterUnlockTry()
	{
		if(m_iPageCur <= 0 || m_iPageCur >= 5)
		{
			return;
		}

		// The unlock button is hidden before either outcome; case 54 of TouchEndUIProc shows it
		// again when the shop closes.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 2);

		boolean lc_bNeedGem = false; 

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			if((m_iPageCur == 1 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200) ||
			(m_iPageCur == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200)||
			(m_iPageCur == 3 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200)||
			(m_iPageCur == 4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200)
			)
				lc_bNeedGem = true;
		}
		else
		{
			if((m_iPageCur == 1 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200) ||
			(m_iPageCur == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200)||
			(m_iPageCur == 3 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200)||
			(m_iPageCur == 4 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem < 200)
			)
				lc_bNeedGem = true;
		}

		// With 150 gems on page 2 the shop opens; with 250 the check passes and AddGem(-200) is
		// called.
		if(lc_bNeedGem)
		{
			GemShopShow(true);
		}
		else
		{
			int lc_iNeedGem = 0; 

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				if(m_iPageCur == 1) lc_iNeedGem = 200;
					else if(m_iPageCur == 2) lc_iNeedGem = 200;
					else if(m_iPageCur == 3) lc_iNeedGem = 200;
					else if(m_iPageCur == 4) lc_iNeedGem = 200;
			}
			else
			{
				if(m_iPageCur == 1) lc_iNeedGem = 200;
					else if(m_iPageCur == 2) lc_iNeedGem = 200;
					else if(m_iPageCur == 3) lc_iNeedGem = 200;
					else if(m_iPageCur == 4) lc_iNeedGem = 200;
			}

			if(lc_iNeedGem > 0)
			{
				AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
				AppDelegate.sharedAppDelegate().EnableAllowDarkStage(m_iPageCur);
				DarkStageLockShow(false);

				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
				{
					if(m_iPageCur == 1)
					{
						MsgBox(2, true); 
					}
				}
			}
		}
	}
}
