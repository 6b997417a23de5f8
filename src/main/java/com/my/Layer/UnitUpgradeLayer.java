/*
 * Builds and runs the unit upgrade screen. The constructor loads sprite-frame sheets, registers
 * numbered UI entries with the shared UI manager and creates its own sprites and labels, choosing
 * assets by hkHeroKind (0 versus any other value) and by iLanguageKind. A touch on the 3x3 grid
 * picks one of nine units, and SelectUnit then refreshes the description, character sprite, cost,
 * stat gains, level digits, button states and gauge bars from DB rows at 230 or 410 plus the level
 * plus 20 per unit. The upgrade button spends gold, raises the unit's level through the game
 * manager and calls SelectUnit again. A per-frame callback keeps the gold label current and spins
 * the achievement popup, a modal message box and a one-time tutorial overlay limit which touches
 * are handled, and deallocForce removes everything and saves the slot.
 */
package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import android.view.MotionEvent;
import com.my.DB.DBInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;

/**
 * The layer keeps two kinds of display objects: entries owned by the shared m_pUIManager,
 * addressed by fixed IDs, and sprites and labels that are its own children, held in the fields
 * below. deallocForce resets the UI manager and removes its own children, so both kinds go away
 * together when the layer is torn down.
 */
public class UnitUpgradeLayer extends MLayerBase {
    
    /**
     * Slot map: 0-17 hold two level digits per unit, 18-26 the normal unit buttons, 27-35 the
     * disabled buttons, 36 the selection frame and 37 the max-level icon. Slots 38-46 hold the
     * unit character sprites, 47-49 extra character parts (filled only when hkHeroKind is not 0),
     * 50-55 the gauge bars and 56-59 the achievement popup. For a unit numbered 1 to 9 the button
     * slot is 18+unit-1 and the character slot is 38+unit-1.
     */
    public CCSprite[] m_SpData = new CCSprite[60];
    /**
     * Player's current gold. UnitUpgradeProc rewrites it only when g_GI.iCurGold differs from
     * m_iLastGold.
     */
    public CCLabelAtlas m_pLabelGold;
    /**
     * Cost of the selected unit's next level. SetNumNeedGold recentres it each time its text
     * changes length.
     */
    public CCLabelAtlas m_pLabelNeedGold;
    /**
     * Attack gain of the next upgrade. SetNumDamageHealth fills it, and for most units it shows
     * the DB difference times 10.
     */
    public CCLabelAtlas m_pLabelDamage;
    /**
     * Health gain of the next upgrade. It is shown without scaling, or as a tick difference times
     * 10 for one special unit.
     */
    public CCLabelAtlas m_pLabelHealth;
    
    /**
     * Last gold value written to the label. Starting at -1 makes the first frame write the label
     * for any gold amount other than -1.
     */
    public int m_iLastGold;
    public int m_iLastNeedGold;
    /**
     * One-based unit number, 1 to 9, once SelectUnit has run. UpgradeEnableCheck and UnitStatusBar
     * return early while it is outside that range.
     */
    public int m_iSelectedUnit;
    /**
     * While true, ccTouchesBegan tests only the message-box buttons (IDs 42-45) and ignores the
     * grid, the strip and every other UI entry.
     */
    public boolean m_bShowMsgBox;
    /**
     * Kind 1 fills the box with the survival-mode lines and kind 2 with a single middle line. Any
     * other kind leaves all three lines blank.
     */
    int m_iMsgBoxKind;
    
    /**
     * Seconds into the current turn of the achievement shine. AchieveDispProc wraps it by
     * subtracting 5 once it reaches 5.
     */
    float m_fTimeForAchieveDisp;
    
    /**
     * The three text lines of the message box. MsgBox sets their text and moves them just before
     * showing them.
     */
    public CCLabel[] m_pLabelForMsgBox = new CCLabel[3];

    /**
     * The order of steps matters. Frame sheets are loaded before any RscToSpriteFromFrame* call,
     * because those look frames up by name and use the result without a null test. The labels
     * exist before the SetNum* calls, and every sprite SelectUnit touches exists before
     * SelectUnit(1) runs.
     */
    public UnitUpgradeLayer() {
        
        for(int i = 0; i< 60; i++)
            m_SpData[i] = null;
        
        // Touch must be enabled for ccTouchesBegan and ccTouchesEnded to receive events on this
        // layer.
        isTouchEnabled_ = true;
        
        m_iSelectedUnit = 0;
        // Because m_iLastGold starts at -1, the gold label is written on the very first scheduled
        // tick.
        m_iLastGold = -1;
        m_bShowMsgBox = false;
        
        m_fTimeForAchieveDisp = 0.f;
        
        // AchieveDispProc only shows a popup when iNeedShowAchieveKind is 0 or more, so -1 means
        // nothing is waiting to be shown on this layer yet.
        AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
        
        // Sheets shared by both hero kinds: the exit button, the two upgrade screen sheets and the
        // message box. The frames in these sheets supply the rectangles that the sprite helpers
        // cut from the matching textures.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
        
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
        
        String lc_pnsStringImgUpgradeEquip;
        String lc_pnsStringImgUpgradeEquip2;
        String lc_pnsStringImgBtnUnit;
        
        for(int i = 0; i< 60; i++)
            m_SpData[i] = null;
        
        // hkHeroKind 0 loads the unit button sheet and the plain info text sheets. Any other value
        // loads the totem button sheet and the alternate info sheets further down.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_unit.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
            // iLanguageKind 1, 3 and 4 pick their own text sheet. Every other value, including 0
            // and 2, falls to the English sheet.
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
                case 1:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_kor.plist");
                    break;
                case 3:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_jp.plist");
                    break;
                case 4:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_ch.plist");
                    break;
                default:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_eng.plist");
                    break;
            }
        } else {
            // The non-zero hero kinds share one branch. Later code tells them apart only where it
            // tests for hkHeroKind == 2 explicitly.
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_totem.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
                case 1:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_kor.plist");
                    break;
                case 3:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_jp.plist");
                    break;
                case 4:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_ch.plist");
                    break;
                default:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_eng.plist");
                    break;
            }
        }
        
        // Texture files whose sub-rectangles are cut out using the frame rects. Each name must be
        // the texture that the looked-up frame really came from, or the wrong pixels are shown.
        lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
        lc_pnsStringImgUpgradeEquip2 = "upgrade_equip_02.png";
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_pnsStringImgBtnUnit = "btn_unit.png";
        } else {
            lc_pnsStringImgBtnUnit = "btn_totem.png";
        }
        
        // AddUI takes an ID, then 1 for entries that have a pressed image and 0 for plain images,
        // then x, y, a z value, and up, down and disabled image names. The IDs used here are 0-1
        // for the background and title, 2 and 4 for the next button and its text, 3 and 5 for the
        // upgrade button and its text, 6-14 for unit names and 15-23 for lock icons. Further IDs
        // are 24-31 for stat captions, 32 for exit, 33-39 for the tutorial and 40-45 for the
        // message box.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1.f, "unit_upgrade_back.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 215, 133, -1.f, "unit_upgrade_back_title.png", "", "", this);
        
        // The next button (ID 2) and its caption (ID 4) are separate entries. TouchEndUIProc and
        // TouchBeginUIProc react only to ID 2.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1, 240, 160, -1.f, "btn_next_up.png", "btn_next_down.png", "" , this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 276, 186, -1.f, "btn_next_up_txt.png", "", "" ,this);
        
        // Both the upgrade button (ID 3) and its caption (ID 5) have disabled images.
        // UpgradeEnableCheck always switches the two together, so the caption matches the button.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1, 240, 160, -1.f, "btn_upgrade_up.png", "btn_upgrade_down.png", "btn_upgrade_disable.png",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 276, 164, -1.f, "btn_upgrade_up_txt.png", "", "btn_upgrade_disable_txt.png",this);
        
        // The title and both button captions are drawn at 80 percent of their image size.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(1, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(4, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(5, 0.8f);
        
        // unit names
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // Name entries follow ID = 6+unit-1, so unit 1 is ID 6 and unit 9 is ID 14. SelectUnit
            // switches on only the selected unit's name and switches the other eight off.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 250, 118, -1.f, "unit_name_00.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 255, 115, -1.f, "unit_name_01.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 245, 119, -1.f, "unit_name_02.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 270, 114, -1.f, "unit_name_03.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 260, 115, -1.f, "unit_name_04.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 250, 120, -1.f, "unit_name_05.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 242, 115, -1.f, "unit_name_06.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 263, 114, -1.f, "unit_name_07.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 255, 114, -1.f, "unit_name_08.png", "", "",this);
            
        } else {
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 247, 115, -1.f, "unit_name_darkdog_00.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 235, 115, -1.f, "unit_name_darkdog_01.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 250, 115, -1.f, "unit_name_darkdog_02.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 248, 115, -1.f, "unit_name_darkdog_03.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 251, 115, -1.f, "unit_name_darkdog_04.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 248, 114, -1.f, "unit_name_darkdog_05.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240, 114, -1.f, "unit_name_darkdog_06.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 0, 242, 114, -1.f, "unit_name_darkdog_07.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 241, 114, -1.f, "unit_name_darkdog_08.png", "", "",this);
            
        }
        
        // All nine unit names are drawn at half size.
        for(int i = 6; i <= 14; i++)
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(i, 0.5f);
        
        // Lock icons follow ID = 15+unit-1. UnitEnableCheck turns each one on while the unit is
        // unowned and its predecessor is also unowned.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 295, 160, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 350, 160, 9.f, "icon_locked.png", "", "",this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 230, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 295, 230, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 350, 230, 9.f, "icon_locked.png", "", "",this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 300, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 295, 300, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 350, 300, 9.f, "icon_locked.png", "", "",this);
        
        // For hero kind 0 the lock icons of units 5 and 6 trade places. This matches the swapped
        // buttons, digits, selection frame and touch mapping used for that hero kind. The other
        // hero kinds instead get the stat caption and graph entries 24-31.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(19, 350, 230);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(20, 295, 230);
        } else {
            // These captions and graphs describe units 2, 4 and 9 only. They start switched off,
            // and SelectUnit turns on the subset that belongs to the selected unit.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, 9.f, "stats_name_enemy.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, 9.f, "stats_name_second.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, 9.f, "stats_name_heal.png", "", "",this);
            
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, 9.f, "stats_name_att.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240, 160, 9.f, "stats_name_def.png", "", "",this);
            
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240, 160, 9.f, "graph_darkdog_2.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240, 160, 9.f, "graph_darkdog_3.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 0, 240, 160, 9.f, "graph_darkdog_1.png", "", "",this);
            
            // The code uses state 2 to switch an entry off and state 0 to switch it back on, here
            // and throughout the file.
            for(int i = 24; i <= 31; i++)
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
        }
        
        // The exit button is created for every game kind but stays off unless gkGameKind is 2.
        // This matches TouchEndUIProc, which acts on ID 32 only in that game kind.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 233, 163, -1.f, "btn_exit_up.png", "btn_exit_down.png", "",this);
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
        }
        
        // The tutorial overlay shows only while iTutorialState[6] is 0. The value 1 means it is on
        // screen, and tapping ID 33 sets it to 2. If the layer is torn down while it is still 1,
        // deallocForce puts it back to 0 so the overlay appears again next time.
        if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] == 0) {
            // Setting 1 here also changes touch handling. ccTouchesBegan then tests only ID 33
            // until the overlay is dismissed.
            AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 1;
            
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
            
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
                case 1:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
                    break;
                case 3:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
                    break;
                case 4:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
                    break;
                default:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
                    break;
            }
            
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
                case 1:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_kor.plist");
                    break;
                case 3:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_jp.plist");
                    break;
                case 4:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_ch.plist");
                    break;
                default:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_eng.plist");
                    break;
            }
            
            // The tutorial picture (ID 39) depends on the hero kind. Its z of 27 places it under
            // the dismiss button and the texts at 28.
            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, 27.f, "tut_equip_shop_03.png", "", "", this);
            } else {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, 27.f, "tut_equip_shop_darkdog_03.png", "", "", this);
            }
            
            // ID 33 is the only button in the overlay. Its touch end hides IDs 33 to 39 together
            // and marks the tutorial as done.
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 240, 160, 28.f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
            
            // The five tutorial text images, IDs 34-38, use per-language file names. Any language
            // other than 1, 3 or 4 gets the English set.
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)  {
                case 1:
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 28.f, "tut_shop_03_txt_01.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 28.f, "tut_shop_03_txt_02.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, 28.f, "tut_shop_03_txt_03.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, 28.f, "tut_shop_03_txt_04.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, 28.f, "tut_shop_03_txt_05.png", "", "", this);
                    break;
                    
                case 3:
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 28.f, "tut_shop_03_txt_jp_01.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 28.f, "tut_shop_03_txt_jp_02.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, 28.f, "tut_shop_03_txt_jp_03.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, 28.f, "tut_shop_03_txt_jp_04.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, 28.f, "tut_shop_03_txt_jp_05.png", "", "", this);
                    break;
                    
                case 4:
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 28.f, "tut_shop_03_txt_ch_01.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 28.f, "tut_shop_03_txt_ch_02.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, 28.f, "tut_shop_03_txt_ch_03.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, 28.f, "tut_shop_03_txt_ch_04.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, 28.f, "tut_shop_03_txt_ch_05.png", "", "", this);
                    break;
                    
                default:
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 160, 28.f, "tut_shop_03_txt_eng_01.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 0, 240, 160, 28.f, "tut_shop_03_txt_eng_02.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 0, 240, 160, 28.f, "tut_shop_03_txt_eng_03.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, 28.f, "tut_shop_03_txt_eng_04.png", "", "", this);
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, 28.f, "tut_shop_03_txt_eng_05.png", "", "", this);
                    break;
            }
            
        }
        
        // system message box
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 160, 29.f, "back_msgbox_sys.png", "", "",this);
        // The backdrop is scaled up 7 times and set to opacity 200 on the usual 0-255 scale, so it
        // covers a large area behind the message box.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(40, 7.f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(40,200.f);
        // IDs 42-45 are four possible buttons, but MsgBox only ever turns on ID 44 and moves it.
        // TouchEndUIProc reacts only to 44, by closing the box.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 160, 30.f, "msx_box_system.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 1, 240, 160, 30.f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 1, 240, 160, 30.f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 1, 240, 160, 30.f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 1, 240, 160, 30.f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "",this);
        
        // Every message-box part starts switched off. MsgBox is the only place that switches them
        // on.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
        for(int i = 41 ; i <= 45 ; i++)
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
        
        // message box text lines
        for(int i = 0 ; i<3 ; i++) {
            // Japanese (language 3) gets a 12-point font and every other language gets 14 point.
            // The placeholder text only sizes the label until MsgBox sets the real lines.
            if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) {
                m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12.f);
            } else {
                m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14.f);
            }
            addChild(m_pLabelForMsgBox[i] , 30);
            // The starting y is fScreenH - (140+20i). MsgBox later moves each line to fScreenH -
            // (125+20i), so the final lines sit 15 points higher.
            m_pLabelForMsgBox[i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140+(20*i))));
            m_pLabelForMsgBox[i].setVisible(false);
        }
        
        // unit description lines
        for(int i = 0 ; i<4 ; i++) {
            if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2 && i==3) {
                m_pLabelForUnitDesc[i] = CCLabel.makeLabel("A", "DroidSans", 10.f);
            } else {
                m_pLabelForUnitDesc[i] = CCLabel.makeLabel("A", "DroidSans", 11.f);
            }
            
            addChild(m_pLabelForUnitDesc[i], 0);
            // The y offset from the top is 209 + 12i, plus (i/3) in integer division, which is 1
            // only for i = 3. This gives 209, 221, 233 and then 246, one extra point of gap before
            // the last line.
            m_pLabelForUnitDesc[i].setPosition( CGPoint.ccp(188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((209+(i*12)) + (int)(i/3)* 1)) );
            
            // The top-left anchor makes each line start at x 188 and extend right and down,
            // whatever its length.
            m_pLabelForUnitDesc[i].setAnchorPoint( CGPoint.ccp( 0.f , 1.f ) );
            if (i<3) {
                m_pLabelForUnitDesc[i].setColor( ccColor3B.ccc3(173, 150, 107) );
            } else {
                m_pLabelForUnitDesc[i].setColor( ccColor3B.ccc3(0, 150, 222) );
            }
        }
        
        
        // skill level digits
        for(int i = 0; i<18 ; i++) {
            // Eighteen placeholder digit sprites are created, two per unit. SetNumSkillLevel
            // removes and recreates each pair, so these only hold the slots until then.
            m_SpData[i+0] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "skill_level_num_0.png", 240, 160, -1);
        }
        
        // The normal buttons for units 1 to 9 fill slots 18-26 in a 3x3 grid. The columns are at x
        // 12, 67 and 122 and the rows at y 265, 195 and 125, measured to each sprite's top-left
        // corner.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {           
            m_SpData[18] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_00_up.png", 12, 265, -1);
            m_SpData[19] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_01_up.png", 67, 265, -1);
            m_SpData[20] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_02_up.png", 122, 265, -1);
            m_SpData[21] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_03_up.png", 12, 195, -1);
            m_SpData[22] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_04_up.png", 67, 195, -1);
            m_SpData[23] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_05_up.png", 122, 195, -1);
            m_SpData[24] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_06_up.png", 12, 125, -1);
            m_SpData[25] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_07_up.png", 67, 125, -1);
            m_SpData[26] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_08_up.png", 122, 125, -1);
            
            // The disabled buttons go in slots 27-35 at the same positions and z. They are added
            // after the normal ones, so they draw on top. UnitEnableCheck hides a disabled sprite
            // once its unit is owned, which lets the normal button show through.
            m_SpData[27] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_00_disable.png", 12, 265, -1);
            m_SpData[28] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_01_disable.png", 67, 265, -1);
            m_SpData[29] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_02_disable.png", 122, 265, -1);
            m_SpData[30] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_03_disable.png", 12, 195, -1);
            m_SpData[31] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_04_disable.png", 67, 195, -1);
            m_SpData[32] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_05_disable.png", 122, 195, -1);
            m_SpData[33] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_06_disable.png", 12, 125, -1);
            m_SpData[34] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_07_disable.png", 67, 125, -1);
            m_SpData[35] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_08_disable.png", 122, 125, -1);
        } else {
            m_SpData[18] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_00_up.png", 12, 265, -1);
            m_SpData[19] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_01_up.png", 67, 265, -1);
            m_SpData[20] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_02_up.png", 122, 265, -1);
            m_SpData[21] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_03_up.png", 12, 195, -1);
            m_SpData[22] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_04_up.png", 67, 195, -1);
            m_SpData[23] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_05_up.png", 122, 195, -1);
            m_SpData[24] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_06_up.png", 12, 125, -1);
            m_SpData[25] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_07_up.png", 67, 125, -1);
            m_SpData[26] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_08_up.png", 122, 125, -1);
            
            m_SpData[27] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_00_disable.png", 12, 265, -1);
            m_SpData[28] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_01_disable.png", 67, 265, -1);
            m_SpData[29] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_02_disable.png", 122, 265, -1);
            m_SpData[30] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_03_disable.png", 12, 195, -1);
            m_SpData[31] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_04_disable.png", 67, 195, -1);
            m_SpData[32] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_05_disable.png", 122, 195, -1);
            m_SpData[33] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_06_disable.png", 12, 125, -1);
            m_SpData[34] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_07_disable.png", 67, 125, -1);
            m_SpData[35] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_totem_08_disable.png", 122, 125, -1);
        }
        
        // The selection frame uses z 20, so it draws over the grid. SelectUnit moves it, and the
        // max-level icon at z 19 is shown only by UpgradeEnableCheck at level 20.
        m_SpData[36] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_selected.png", 8, 273, 20);
        m_SpData[37] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "icon_level_max.png", 374, 164, 19);
        
        // Slots 50 and 51 are the preview bars for next-level health and attack. They sit at the
        // same y values as the current bars in slots 52 and 53.
        m_SpData[50] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_preview.png", 226, 47, 9);
        m_SpData[51] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_preview.png", 226, 37, 9);
        
        // The current bars are added after the previews at the same z 9, so they draw on top. Only
        // the part of a preview bar that extends past its current bar stays visible. Slots 54 and
        // 55 are the speed and delay bars, which have no preview.
        m_SpData[52] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 47, 9);
        m_SpData[53] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 37, 9);
        m_SpData[54] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 27, 9);
        m_SpData[55] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 16, 9);
        
        // The anchor is changed after the sprites were placed, so the given point becomes each
        // bar's left middle. setScaleX in UnitStatusBar then stretches the bar rightward from a
        // fixed left edge.
        for(int i = 50 ; i<=55; i++) {
            m_SpData[i].setAnchorPoint(CGPoint.ccp(0.f, 0.5f));
        }
        
        // For hero kind 0, slots 22/23 and 31/32, which belong to units 5 and 6, trade the second
        // and third columns (x 68 and 123). SetNumSkillLevel, SelectUnit, the touch grid and the
        // lock icons all apply the same swap.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // the hero's unit buttons 4 and 5 swap places
            m_SpData[22].setPosition(CGPoint.ccp(123, 195));
            m_SpData[23].setPosition(CGPoint.ccp(68, 195));
            m_SpData[31].setPosition(CGPoint.ccp(123, 195));
            m_SpData[32].setPosition(CGPoint.ccp(68, 195));
        }
        
        // The max-level icon stays hidden until UpgradeEnableCheck finds the selected unit at
        // level 20.
        m_SpData[37].setVisible(false);
        
        
        // In the atlas, each cell is 28x32 and the first glyph belongs to the character '.'. A
        // character's glyph index is therefore its code minus '.', so '0' is cell 2. SetCustomSize
        // is given 14x16, half of each cell size.
        m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
        addChild(m_pLabelGold, 19);
        m_pLabelGold.SetCustomSize(14, 16);
        m_pLabelGold.setPosition(CGPoint.ccp( 106, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 301 ));
        // Anchor (0.5, 0) centres the gold number horizontally on x 106 whatever its digit count.
        m_pLabelGold.setAnchorPoint( CGPoint.ccp(0.5f, 0.f));
        
        // This position lasts only until the first SetNumNeedGold call, which moves the label to
        // centre it near x 418.
        m_pLabelNeedGold = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
        addChild(m_pLabelNeedGold, 19);
        m_pLabelNeedGold.SetCustomSize(14, 16);
        m_pLabelNeedGold.setPosition(CGPoint.ccp( 293, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 183));
        
        // Anchor (1, 0) right-aligns the number at x 453, so added digits grow to the left. The
        // health label below uses the same anchor and x.
        m_pLabelDamage = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
        addChild(m_pLabelDamage, 19);
        m_pLabelDamage.SetCustomSize(11, 12);
        m_pLabelDamage.setPosition(CGPoint.ccp( 453, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 92));
        m_pLabelDamage.setAnchorPoint( CGPoint.ccp(1.f, 0.f));
        
        m_pLabelHealth = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
        addChild(m_pLabelHealth, 19);
        m_pLabelHealth.SetCustomSize(11, 12);
        m_pLabelHealth.setPosition(CGPoint.ccp( 453, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 131));
        m_pLabelHealth.setAnchorPoint( CGPoint.ccp(1.f, 0.f));
        
        // These calls fill the labels before SelectUnit(1) fills them again for unit 1. The loop
        // after UnitEnableCheck draws level digits for all nine units, because SelectUnit redraws
        // only the selected unit's pair.
        SetNumNeedGold(0);
        SetNumDamageHealth(1);
        UnitEnableCheck();
        // Units are numbered from 1 to 9, matching the GetUnitLevel indices used throughout this
        // file.
        for(int i = 1 ; i <= 9 ; i++) {
            SetNumSkillLevel(i, AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(i));
        }
        
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
        // The popup's z values rise from fScreenH+11 for the shines to +12 for the icon and +13
        // for the caption. The caption therefore draws over the icon, and the icon over the two
        // shines.
        m_SpData[56] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
        m_SpData[57] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
        m_SpData[58] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
        m_SpData[59] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
        // additive blending (SRC_ALPHA, ONE)
        m_SpData[56].setBlendFunc(new ccBlendFunc( 770, 1 ));
        m_SpData[57].setBlendFunc(new ccBlendFunc( 770, 1 ));
        // All four popup sprites start hidden. ShowAchieveDisp shows or hides them as a group.
        for(int i = 56 ; i<= 59 ; i++)
            m_SpData[i].setVisible(false);
        
        // Each character animation plays once over 0.5 seconds and then repeats forever.
        float lc_fTime =.5f;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // For hero kind 0, slots 38-46 get walking sprites named after the unit number. For
            // example, i = 0 gives "u01_walk_0001.png". Each starts at x -500, outside the screen,
            // until SelectUnit moves the selected one on.
            AppDelegate.sharedAppDelegate().PrecacheForChar(16842753L);
            for(int i=0; i<9 ; i++) {
                String lc_pStrFN =String.format("u%02d_walk_0001.png", i+1);
                m_SpData[i+38] = CCSprite.sprite(lc_pStrFN, true);
                m_SpData[i+38].setAnchorPoint( CGPoint.ccp( 0.5f, 0.5f) );
                m_SpData[i+38].setPosition( CGPoint.ccp( -500.f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120 ) );
                addChild(m_SpData[i+38], 5);
                
                int lc_iAniNum =-1;
                // This maps the unit index to an animation index in the animation manager. The
                // default of -1 would skip the animation, but every index from 0 to 8 has a case.
                switch(i) {
                    case 0 :
                        lc_iAniNum =32;
                        break;
                        
                    case 1 :
                        lc_iAniNum =36;
                        break;
                        
                    case 2 :
                        lc_iAniNum =41;
                        break;
                        
                    case 3 :
                        lc_iAniNum =46;
                        break;
                        
                    case 4 :
                        lc_iAniNum =50;
                        break;
                        
                    case 5 :
                        lc_iAniNum =54;
                        break;
                        
                    case 6 :
                        lc_iAniNum =59;
                        break;
                        
                    case 7 :
                        lc_iAniNum =63;
                        break;
                        
                    case 8 :
                        lc_iAniNum =67;
                        break;
                }
                
                // If GetAniInfo returns null, the sprite stays on its first frame rather than
                // failing.
                if( lc_iAniNum >= 0 ) {
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
                    if( pAI != null)
                        m_SpData[i+38].runAction( CCRepeatForever.action(CCAnimate.action( lc_fTime, pAI.m_pAnimation, false)));
                }
                
            }
        } else {
            // For the other hero kinds, three extra part sprites are built first, in slots 47-49.
            AppDelegate.sharedAppDelegate().PrecacheForChar(16842755L);
            
            // SelectUnit shows parts 0 and 1 (slots 47 and 48) with unit 2, and part 2 (slot 49)
            // with unit 9. All three start at x -500.
            for(int i=0; i<3 ; i++) {
                int lc_iAniNum =-1;
                String lc_pStrFN =" ";
                switch(i) {
                    case 0 :
                        lc_iAniNum =23;
                        lc_pStrFN ="hero2_shout_manto_0001.png";
                        break;
                        
                    case 1 :
                        lc_iAniNum =24;
                        lc_pStrFN ="hero2_wait_leg.png";
                        break;
                        
                    case 2 :
                        lc_iAniNum =26;
                        lc_pStrFN ="hero2_change_wait_leg.png";
                        break;
                }
                
                // lc_pStrFN starts as " " but each of the three cases assigns a frame name before
                // this call.
                m_SpData[47+i] = CCSprite.sprite(lc_pStrFN, true);
                
                m_SpData[47+i].setAnchorPoint( CGPoint.ccp( 0.5f, 0.5f) );
                m_SpData[47+i].setPosition( CGPoint.ccp( -500.f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120 ) );
                
                addChild(m_SpData[47+i], 5);
                
                if( lc_iAniNum >= 0 ) {
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
                    if(pAI != null)
                        m_SpData[47+i].runAction( CCRepeatForever.action(CCAnimate.action( lc_fTime, pAI.m_pAnimation, false)));
                }
            }
            
            
            // These are the nine main character sprites for the non-zero hero kinds, in the same
            // slots 38-46 as for hero kind 0. Each has its own first frame and animation index.
            for(int i=0; i<9 ; i++) {
                int lc_iAniNum =-1;
                String lc_pStrFN =" ";
                switch(i) {
                    case 0 :
                        lc_iAniNum =69;
                        lc_pStrFN ="t01_wait_0001.png";
                        break;
                        
                    case 1 :
                        lc_iAniNum =14;
                        lc_pStrFN ="hero2_shout_body_0001.png";
                        break;
                        
                    case 2 :
                        lc_iAniNum =77;
                        lc_pStrFN ="t03_walk_0001.png";
                        break;
                        
                    case 3 :
                        lc_iAniNum =83;
                        lc_pStrFN ="t04_wait_0001.png";
                        break;
                        
                    case 4 :
                        lc_iAniNum =376;
                        lc_pStrFN ="t05_att_0001.png";
                        
                        break;
                        
                    case 5 :
                        
                        lc_iAniNum =88;
                        lc_pStrFN ="t06_wait_0001.png";
                        break;
                        
                    case 6 :
                        lc_iAniNum =90;
                        lc_pStrFN ="t07_wait_0001.png";
                        break;
                        
                    case 7 :
                        lc_iAniNum =94;
                        lc_pStrFN ="t08_wait_0001.png";
                        break;
                        
                    case 8 :
                        lc_iAniNum =16;
                        lc_pStrFN ="hero2_change_wait_body_0001.png";
                        break;
                }
                
                m_SpData[i+38] = CCSprite.sprite(lc_pStrFN, true);
                m_SpData[i+38].setAnchorPoint( CGPoint.ccp( 0.5f, 0.5f) );
                m_SpData[i+38].setPosition( CGPoint.ccp( -500.f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120 ) );
                addChild(m_SpData[i+38], 5);
                
                if( lc_iAniNum >= 0 ) {
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
                    if( pAI != null)
                        m_SpData[i+38].runAction( CCRepeatForever.action(CCAnimate.action( lc_fTime, pAI.m_pAnimation, false)));
                }
                
            }
        }
        
        // The first selection is made only after every sprite and label it updates has been
        // created.
        SelectUnit(1);
        
        // The layer's common sounds are loaded here, and PlayCommon later plays them by number.
        AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(4);
        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
        
        // The cocos2d scheduler calls UnitUpgradeProc every frame with the elapsed time, until the
        // layer is unscheduled or torn down.
        schedule("UnitUpgradeProc");

        // ask for a review once, after stage 36 has been cleared
        if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview == 0 && AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage >= 36 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared) {
            // Three conditions must all hold: the review was never asked, the current stage is 36
            // or more, and the stage was cleared. Game mode 12 and iClearFirst 2 are set before
            // AskReview runs.
            AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 12;
            AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 2;
            // The counter rises to 1, so the condition above no longer holds on later
            // constructions as long as g_GISaved keeps the value.
            AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview++;
            AppDelegate.sharedAppDelegate().AskReview();
        }
        
        // Survival is checked only while it is not yet allowed. If CheckAllowSurvival moves the
        // counter from 0 or less to above 0, the kind-1 message box opens over the screen. Hero
        // kind 0 reads iAllowSurvival and the others read iDarkdogAllowSurvival.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) {
                AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();
                if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival > 0) {
                    MsgBox( 1, true );
                }
            }
        } else {
            if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) {
                AppDelegate.sharedAppDelegate().m_pGameManager.CheckAllowSurvival();
                if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival > 0) {
                    MsgBox( 1, true );
                }
            }
        }
        
    }

	// -------------------------------------------------------------------------------------------------------

	public void dealloc() {
	}
	/**
	 * Teardown runs super first and then resets the shared UI and animation managers, which drops
	 * every ID registered here. It then removes this layer's own sprites and labels, resets
	 * sounds, rolls back an unfinished tutorial and saves the current slot.
	 */
	@Override
	public void deallocForce() {
		super.deallocForce();

		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();

		int lc_i;
		// The null test skips slots that were never filled, such as 47-49 for hero kind 0, and
		// slots already cleared by an earlier pass.
		for( lc_i=0 ; lc_i<60 ; lc_i++ ){
			if( m_SpData[lc_i]!=null ){
				this.removeChild( m_SpData[lc_i], true );
				m_SpData[lc_i] = null;
			}
		}

		// The four atlas labels are removed without a texture release, unlike the CCLabel arrays
		// below.
		this.removeChild( m_pLabelGold, true );
		m_pLabelGold = null;
		this.removeChild( m_pLabelNeedGold, true );
		m_pLabelNeedGold = null;
		this.removeChild( m_pLabelDamage, true );
		m_pLabelDamage = null;
		this.removeChild( m_pLabelHealth, true );
		m_pLabelHealth = null;

		// Each message-box and description label is a CCLabel that renders its text into its own
		// texture. removeLoaderForce is called on that texture when one exists.
		for( lc_i=0 ; lc_i<3 ; lc_i++ ){
			this.removeChild( m_pLabelForMsgBox[lc_i], true );
			if( m_pLabelForMsgBox[lc_i].getTexture()!=null )
				m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}
		for( lc_i=0 ; lc_i<4 ; lc_i++ ){
			this.removeChild( m_pLabelForUnitDesc[lc_i], true );
			if( m_pLabelForUnitDesc[lc_i].getTexture()!=null )
				m_pLabelForUnitDesc[lc_i].getTexture().removeLoaderForce();
			m_pLabelForUnitDesc[lc_i] = null;
		}

		// Sounds are reset after all sprites are gone, which undoes LoadCommonForLayer from the
		// constructor.
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();

		// Only state 1, overlay shown but not dismissed, is reset. State 2, dismissed, is kept.
		if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6]==1 ){
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 0;
		}

		// The slot is saved last, after the tutorial state has been adjusted.
		AppDelegate.sharedAppDelegate().SaveSlot( AppDelegate.sharedAppDelegate().g_GI.iCurSlot );
	}

	// -------------------------------------------------------------------------------------------------------

	@Override
	public boolean onMyHardKeyPressed() {
		// The hardware key is handled like the exit button. It leaves only when gkGameKind is 2
		// and does nothing otherwise, and returning true reports the key as consumed in every
		// case.
		TouchEndUIProc( 32 );
		return true;
	}

	// -------------------------------------------------------------------------------------------------------

	public void UnitUpgradeProc(float t) {
		// Scheduled ticks can still arrive after deallocForce. The flag stops them from touching
		// cleared sprites and labels.
		if (m_bAfterDeallocForce)
			return;

		// Sound and game-manager processing run every frame, before this layer's own popup update.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc( t );
		AchieveDispProc(t);

		// 골드
		if( m_pLabelGold!=null ){
			// Comparing with the cached value avoids rebuilding the label string on frames when
			// the gold has not changed.
			if( m_iLastGold!=AppDelegate.sharedAppDelegate().g_GI.iCurGold ){
				m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;

				SetNumGold( AppDelegate.sharedAppDelegate().g_GI.iCurGold );
			}
		}
	}

	// -------------------------------------------------------------------------------------------------------

    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
    	// Android reports touches with y growing downward. convertToGL flips them to cocos2d's
    	// bottom-left origin before any hit test.
    	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

    	if( this.getVisible()==true ){
    		// While the box is open, only IDs 42-45 are tested, and the first hit only plays a
    		// sound. Closing happens on touch end, through ID 44.
    		if( m_bShowMsgBox==true ){
    			int lc_i;
        		// The loop stops at the first button that reports the touch.
        		for( lc_i=42 ; lc_i<=45 ; lc_i++ ){
            		// UI
        			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
        			if( lc_pUI!=null ) {
        				boolean lc_bProc = lc_pUI.CheckTouchBegin((int) convertedLocation.x, (int) convertedLocation.y, this);
        				if( lc_bProc==true ){
        	    			TouchBeginUIProc(lc_i);
        					break;
        				}
        			}
        		}
        		// This returns before the grid and strip tests, so nothing behind the box reacts
        		// to the touch.
        		return false;
    		}

    		// The normal path runs while the tutorial overlay is not on screen. Any state other
    		// than 1 counts, including 0 when no tutorial was created.
    		if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6]!=1 ){
        		// UI
    			int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        		// Entries are tested in manager order, and the first index that returns an ID of 0
        		// or more gets its press sound. This loop only plays sounds. Actions happen on
        		// touch end.
        		for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ){
        			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.
        					CheckTouchBegin(lc_i,(int)convertedLocation.x,(int)convertedLocation.y,this); 
        			if( lc_iRet>=0 ){
        				TouchBeginUIProc(lc_iRet);
        				break;
        			}
        		}

				// The grid and strip tests use their own coordinates, with y measured from the top
				// of the screen.
				int lc_iX = (int)convertedLocation.x;
				// Subtracting from fScreenH turns the GL y back into a distance from the top edge.
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);
    			int lc_iSel = -1;
				// The grid box spans x 6 to 169 and y 46 to 255, in cells 55 wide and 70 tall. For
				// example, x 100 and y 150 give row (104/70) = 1 and column (94/55) = 1, so the
				// index is 4 and the unit is 5. For hero kind 0 that unit then becomes 6.
				if (lc_iX >= 6 && lc_iX <= 169 && lc_iY >= 46 && lc_iY <= 255) {
					// 3x3 유닛 칸 선택 (영웅 0은 5번과 6번 칸이 서로 바뀜)
					lc_iSel = ((lc_iY - 46) / 70) * 3 + (lc_iX - 6) / 55;
					// The clamps keep the index between 0 and 8 before it is made one-based.
					if (lc_iSel < 0)
						lc_iSel = 0;
					if (lc_iSel >= 9)
						lc_iSel = 8;

					// The index becomes a unit number from 1 to 9.
					lc_iSel = lc_iSel + 1;

					// Swapping 5 and 6 matches the swapped button positions set in the constructor
					// for hero kind 0.
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						if (lc_iSel == 5)
							lc_iSel = 6;
						else if (lc_iSel == 6)
							lc_iSel = 5;
					}
	    		}

    			// A grid hit selects the unit and returns at once, so the strip test below does
    			// not run for the same touch.
    			if( lc_iSel>0 ){
    				SelectUnit( lc_iSel );
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
    	    		return false;
    			}

	    		// The strip spans x 230 to 435 and y 0 to 45 from the top. A touch there does what
	    		// the next button does outside gkGameKind 2: it switches the parent scene to the
	    		// shop equipment layer.
	    		if( lc_iX>=(460/2) && lc_iX<=(870/2) && lc_iY>=0 && lc_iY<=(90/2) ){
	        		// This cast works only while the layer's parent is a UnitUpgradeScene.
	        		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)this.getParent();
	        		lc_pParent.ShowUnitUpgradeLayer( false );
	        		lc_pParent.ShowShopEquipLayer( true );
	        		lc_pParent.InvenArrangeItem();
	        		lc_pParent.ShopSelectNone();
	        		lc_pParent.InvenSelectNone();
	        		lc_pParent.EquipSelectNone();
	        		lc_pParent.ScrollXInvenToSlot(0,0);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
	    		}
    		}
    		else {
    			// While the overlay is up, only the dismiss button (ID 33) is tested. Grid, strip
    			// and other buttons are ignored.
    			int lc_i = 33;
    			// UI
    			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
    			if( lc_pUI!=null ) {
    				boolean lc_bProc = lc_pUI.CheckTouchBegin((int) convertedLocation.x, (int) convertedLocation.y, this);
    				if( lc_bProc==true ){
    	    			TouchBeginUIProc(lc_i);
    				}
    			}
    		}
    	}

        // This returns false on every path.
        return false;
    }

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
    	// Touch end is not gated by the message box or tutorial state. Every UI entry is tested.
    	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

    	if( this.getVisible()==true ){
    		// UI
        	int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
    		// There is no break here. Every entry whose CheckTouchEnd returns an ID gets its
    		// action run for the same touch.
    		for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ){
    			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.
    					CheckTouchEnd(lc_i,(int)convertedLocation.x,(int)convertedLocation.y,this); 
    			if( lc_iRet>=0 ){
    				TouchEndUIProc(lc_iRet);
    			}
    		}

    		// UI
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
    		// After the actions, any entry still in state 1 is put back to 0, so no entry stays in
    		// that state after the finger lifts.
    		for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ){
    			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i)==1 ){
        			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
        			if( lc_pUI!=null )
        				lc_pUI.ChangeState( 0 );
    			}
    		}
    	}

        return false;
    }

	// -------------------------------------------------------------------------------------------------------

	public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
	    // The sprite uses a sub-rectangle of the texture file and keeps CCSprite's default centre
	    // anchor. It is added as a child with the given z and returned, so the caller can store it
	    // for later removal.
	    CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh) );
	    lc_sSp.setPosition( CGPoint.ccp(p_iPx,p_iPy) );
	    this.addChild(lc_sSp,p_iZ);
	    return lc_sSp;
	}

	/**
	 * This works like RscToSprite2, except the given position refers to the sprite's top-left
	 * corner.
	 */
	public CCSprite RscToSpriteA2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
		// 좌상앵커임
	    CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh) );
	    lc_sSp.setAnchorPoint( CGPoint.ccp(0.0f,1.0f) );		// 좌상앵커
	    lc_sSp.setPosition( CGPoint.ccp(p_iPx,p_iPy) );
	    this.addChild(lc_sSp,p_iZ);
	    return lc_sSp;
	}

	/**
	 * The frame's rectangle is looked up by name and cut from p_Filename. The frame's sheet must
	 * have been loaded into the cache already, because a missing frame is used without a null
	 * test.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_FrameName );
		return RscToSprite2( p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
							(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ );
	}

	/**
	 * This is the top-left anchored version of RscToSpriteFromFrame2, used for the grid buttons,
	 * digits, frame, icons and gauges made in the constructor.
	 */
	public CCSprite RscToSpriteFromFrameA2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ) {
		// 좌상앵커임
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_FrameName );
		return RscToSpriteA2( p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
							(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ );
	}

	/**
	 * The sprite is not added as a child and is not stored in m_SpData. Whoever calls this must
	 * add it and remove it, because deallocForce will not.
	 */
	public CCSprite RscToSpriteA3(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
		// 좌상앵커임 (자식으로 추가하지 않음)
	    CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh) );
	    lc_sSp.setAnchorPoint( CGPoint.ccp(0.0f,1.0f) );		// 좌상앵커
	    lc_sSp.setPosition( CGPoint.ccp(p_iPx,p_iPy) );
	    return lc_sSp;
	}

	// -------------------------------------------------------------------------------------------------------

	public void TouchBeginUIProc(int p_iUIID) {
		// Touch begin only plays sounds. ID 2 uses sound 7 in gkGameKind 2 and sound 8 otherwise,
		// the upgrade button uses 9, and every other ID uses 8.
		switch( p_iUIID ){
		case 2:
			if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			else
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		default :
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		}
	}

	/**
	 * This runs the action for an entry whose touch ended on it. IDs without a case here do
	 * nothing.
	 */
	public void TouchEndUIProc(int p_iUIID) {
		switch( p_iUIID ){
		case 2:
			// In gkGameKind 2, the next button sets reserved scene 2, asks for a reset flag and
			// game mode 9, and replaces the scene. Otherwise it switches the parent to the shop
			// layer and clears its selections.
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 ){
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
				AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
			}
			else {
        		// These are the same parent calls the strip touch makes in ccTouchesBegan. Both
        		// paths need to change together.
        		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)this.getParent();
        		lc_pParent.ShowUnitUpgradeLayer( false );
        		lc_pParent.ShowShopEquipLayer( true );
        		lc_pParent.InvenArrangeItem();
        		lc_pParent.ShopSelectNone();
        		lc_pParent.InvenSelectNone();
        		lc_pParent.EquipSelectNone();
        		lc_pParent.ScrollXInvenToSlot(0,0);
			}
			break;
		case 3:
			{
    			// The upgrade reads the current level, finds the DB row for the next one and
    			// charges its m_iLvUpCost.
    			int lc_i=0,lc_iIspellelvUp;

    			lc_i = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
					// The row is 230 + level + (unit-1)*20 for hero kind 0, or 410 for the others.
					// For example, unit 3 at level 4 uses row 230+4+40 = 274.
					lc_iIspellelvUp = 230 + lc_i + (m_iSelectedUnit - 1) * 20;
				}
				else {
					lc_iIspellelvUp = 410 + lc_i + (m_iSelectedUnit - 1) * 20;
				}

				// A missing row makes the tap do nothing, with no gold spent.
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iIspellelvUp);
    			if( lc_pDBI!=null ){
    				// Gold equal to the cost is enough. AddGold receives the negated cost.
    				if( lc_pDBI.m_iLvUpCost<=AppDelegate.sharedAppDelegate().g_GI.iCurGold ){
    	    			AppDelegate.sharedAppDelegate().AddGold( -(lc_pDBI.m_iLvUpCost) );
    	    			// The level is read again right before it is written back plus one.
    	    			lc_i = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel( m_iSelectedUnit );
    	    			AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel( m_iSelectedUnit,lc_i+1 );

						// SelectUnit redraws everything for the new level: cost, gains, digits,
						// the upgrade button state, lock states and gauges.
						SelectUnit(m_iSelectedUnit);

						// Achievement 16 is checked on every upgrade. Then achievement 17 + unit
						// index is checked.
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(16);

						// For hero kind 0 the zero-based indices 4 and 5 trade IDs. Unit 5 checks
						// 22 and unit 6 checks 21, while unit 1, for example, checks 17.
						lc_i = m_iSelectedUnit - 1;
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							if (lc_i == 4) {
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i + 1 + 17);
							} else if (lc_i == 5) {
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i - 1 + 17);
							} else
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i + 17);
						}
						else {
							AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i + 17);
						}
    				}
    			}
			}
			break;
		case 32:
			// Exit acts only in gkGameKind 2. It resets the game kind to 0, reserves scene 1, sets
			// game mode 9 and replaces the scene.
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 ){
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
			}
			break;
		case 33:
			{
				int lc_i;
				// Dismissing the tutorial switches off all seven of its entries, 33 through 39.
				for( lc_i=33 ; lc_i<=39 ; lc_i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i,2 );

				// State 2 keeps deallocForce from resetting the tutorial, so the overlay is not
				// shown again.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 2;
			}
			break;
		// OK closes the message box. MsgBox(0, false) hides every part and clears m_bShowMsgBox.
		case 44:
			MsgBox(0,false);
			break;
		}
	}

	// -------------------------------------------------------------------------------------------------------

	public void SetNumGold(int p_iNum) {
		// The gold label shows a plain decimal number with no prefix.
		String numText = String.format("%d", p_iNum);

		m_pLabelGold.setString( numText );
	}

	public void SetNumNeedGold(int p_iNum) {
		// The leading '.' is the atlas start character, so the atlas's first glyph precedes the
		// digits.
		String numText = String.format(".%d", p_iNum);

		m_pLabelNeedGold.setString( numText );

		// The x position centres the text near 418. For example, a cost of 1500 formats as
		// ".1500", five characters, so x = 418 - (5*14)/2 = 383.
		int lc_iX = 418 - ((numText.length()*14)/2);
		m_pLabelNeedGold.setPosition( CGPoint.ccp(lc_iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(306/2)) );
	}

	public void SetNumDamage(int p_iNum) {
		String numText;

		// Zero is shown as a bare "0". Any other value gets the '.' prefix glyph, and SetNumHealth
		// below follows the same rule.
		if( p_iNum==0 )
			numText = String.format("%d", p_iNum);
		else
			numText = String.format(".%d", p_iNum);

		m_pLabelDamage.setString( numText );
	}

	public void SetNumHealth(int p_iNum) {
		String numText;

		if( p_iNum==0 )
			numText = String.format("%d", p_iNum);
		else
			numText = String.format(".%d", p_iNum);

		m_pLabelHealth.setString( numText );
	}

	// -------------------------------------------------------------------------------------------------------

	public void SetNumDamageHealth(int p_iUnit)
	{
		// Unit numbers outside 1 to 9 leave both labels unchanged.
		if(p_iUnit<1||p_iUnit>9) return;
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(p_iUnit);

		// At the top level, 20, there is no further gain, so both labels show 0.
		if(lc_iLevel==20)
		{
			SetNumDamage(0);
			SetNumHealth(0);
		}
		else
		{
			// The current-level row is looked up only when the level is above 0. At level 0 the
			// gain equals the next row's full values.
			DBInfo lc_pDBICur = null;

			// Upgrade rows start at 230 (hero kind 0) or 410 (others), 20 levels per unit
			if(lc_iLevel>0)
			{
				// The current row is one before the next row. For example, hero kind 0, unit 2 at
				// level 3 gives row 3-1+230+20 = 252.
				int lc_i;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
					lc_i = lc_iLevel-1 + 230+((p_iUnit-1)*20);
				else
					lc_i = lc_iLevel-1 + 410+((p_iUnit-1)*20);

				lc_pDBICur = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			}
			// The next row is the level's own row, 253 in the same example. Its values are what
			// the unit will have after the upgrade.
			int lc_i;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				lc_i = lc_iLevel + 230+((p_iUnit-1)*20);
			else
				lc_i = lc_iLevel + 410+((p_iUnit-1)*20);

			DBInfo lc_pDBINext = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			
			// The next-level row is used without a null test, so it must exist for every level
			// below 20.
			int lc_iDamage = lc_pDBINext.m_iLvUpNewAP;
			int lc_iHealth = lc_pDBINext.m_iLvUpNewHP;
			// Subtracting the current row leaves only the increase the upgrade brings.
			if(lc_pDBICur!=null)
			{
				lc_iDamage-=lc_pDBICur.m_iLvUpNewAP;
				lc_iHealth-=lc_pDBICur.m_iLvUpNewHP;
			}
			// Only hkHeroKind 2 replaces the DB differences for units 2 and 9 with values from the
			// game manager. The file pairs each getter's true result with the preview and its
			// false result with the current value.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				if(p_iUnit==2)
				{
					// For unit 2, the attack label shows the difference in knockdown count.
					lc_iDamage = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true)-
							AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false);
					// The tick difference is multiplied by 10 and truncated. A difference of 0.5,
					// for example, shows as 5.
					lc_iHealth = (int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)-
							AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false))*10.0f);
				}
				else if(p_iUnit==9)
				{
					// The attack multipliers are compared as percentages. Going from 2.5 to 2.7
					// shows 20, subject to float rounding before truncation.
					lc_iDamage = (int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100.0f)-
							(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100.0f));
					// Each damage percentage is truncated separately before subtracting.
					float lc_fA = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100.0f;
					float lc_fB = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100.0f;
					lc_iHealth = ((int)lc_fA)-((int)lc_fB);
				}
			}
			
			// Unit 1 never shows a zero attack gain. A DB difference of 0 becomes 1, which
			// displays as 10.
			if(p_iUnit==1&&lc_iDamage==0) lc_iDamage=1;

			// Most attack gains are shown times 10. The two special units of hero kind 2 show
			// their computed values unscaled.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2&&(p_iUnit==2||p_iUnit==9))
				SetNumDamage(lc_iDamage);
			else
				SetNumDamage(lc_iDamage*10);
			// Health is passed unscaled, so a 0 result shows as a bare "0".
			SetNumHealth(lc_iHealth);
		}
		
	}
	/**
	 * This draws a unit's level as two digit sprites in its grid cell, rebuilding the sprites on
	 * every call.
	 */
	public void SetNumSkillLevel(int p_iUnit, int p_iNum)
	{
		int lc_iSX = 21; 
		int lc_iSY = 116; 
		String lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
		
		int [] lc_iN = new int[2];
		// Negative levels are ignored and the old digits stay on screen.
		if(p_iNum<0) return;
		
		// Only the last two digits are shown. A level of 7 gives 0 and 7, and 20 gives 2 and 0.
		lc_iN[0] = (p_iNum%100)/10;
		lc_iN[1] = (p_iNum%10)/1;
		int lc_iPlusX = 0, lc_iPlusY = 0;
		// Cell offsets are 55 per column and 70 per row from unit 1's cell.
		lc_iPlusX = ((p_iUnit-1)%3)*55;
		lc_iPlusY = ((p_iUnit-1)/3)*70;
		// For hero kind 0, unit 5 moves one column right and unit 6 one column left, matching
		// their swapped buttons.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			if(p_iUnit==5)
			{
				lc_iPlusX+=55;
			}
			else if(p_iUnit==6)
			{
				lc_iPlusX-=55;
			}
		}
		String lc_pStrFN;
		CCSpriteFrame lc_pFrame;
		int lc_i, lc_iPlusID = 0;
		// Two digit sprites per unit
		lc_iPlusID = (p_iUnit-1)*2;
		// Slots (unit-1)*2 and the next one are replaced. Unit 4, for example, uses slots 6 and 7.
		for(lc_i=0; lc_i<2; lc_i++)
		{
			lc_pStrFN = String.format("skill_level_num_%d.png", lc_iN[lc_i]);
			lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_pStrFN);
			// The old sprite is removed before its slot is overwritten, so repeated calls do not
			// stack children.
			removeChild(m_SpData[lc_i+lc_iPlusID], true);
			// Each digit is cut from upgrade_equip_01.png using the cached frame for that digit
			// and created at a temporary centre point. It is moved on the next line.
			m_SpData[lc_i+lc_iPlusID] = RscToSprite2(lc_pnsStringImgUpgradeEquip, 
					(int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, 
					120*2, 80*2, -1);
			// The digits sit 9 points apart at x 21 plus the cell offset and y fScreenH - (116 +
			// row offset). For example, hero kind 0, unit 5 at level 12 puts '1' at x 131 and '2'
			// at x 140, at y fScreenH-186.
			m_SpData[lc_i+lc_iPlusID].setPosition(CGPoint.ccp(lc_iSX+lc_i*9+lc_iPlusX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iSY+lc_iPlusY)));
		}
		return;
	}
	/**
	 * This makes p_iUnit the selected unit and redraws everything that depends on it. The touch
	 * grid and the constructor pass values from 1 to 9.
	 */
	public void SelectUnit(int p_iUnit)
	{
		int lc_i;
		int lc_iPlusX = 0, lc_iPlusY = 0;
		
		// These offsets place the selection frame, and for hero kind 0 they are adjusted for the
		// swapped cells further down.
		lc_iPlusX = ((p_iUnit-1)%3)*55;
		lc_iPlusY = ((p_iUnit-1)/3)*70;

		// The unit is stored before the refresh calls below, because they read m_iSelectedUnit
		// rather than the argument.
		m_iSelectedUnit = p_iUnit;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			UnitDescChange(p_iUnit);
		else
			UnitDescChangeDark(p_iUnit);
		

		// Show the selected unit's NPC sprite, move the others off screen
		for(lc_i = 0; lc_i < 9; lc_i++)
		{
			// Only the selected unit's name entry and character sprite are brought on screen. The
			// other eight are switched off or moved away.
			if(lc_i==m_iSelectedUnit-1)
			{
				for(int lc_j = 0; lc_j<4;  lc_j++)
				{
				}
				// Name IDs follow 6 + index, so index 0 is ID 6.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+lc_i,0);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					// Each g_iUUNpcPos row holds x and a distance from the top. The y passed in is
					// fScreenH minus that distance.
					m_SpData[38+lc_i].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPos[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPos[lc_i][1]));
					
				}
				else
				{
					// The other hero kinds read their positions from g_iUUNpcPosDark instead.
					m_SpData[38+lc_i].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
					
					// Units 2 and 9 bring their extra parts to the same point as the main sprite,
					// so the pieces line up.
					if(lc_i==1)
					{
						m_SpData[47].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
						m_SpData[48].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
					}
					else if(lc_i==8)
					{
						m_SpData[49].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
					}

					
				}
			}
			else
			{
				for(int lc_j = 0; lc_j<4;  lc_j++)
				{
				}
				// Unselected names are switched off and their sprites moved to x -500, outside the
				// screen.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+lc_i,2);
				

				// Parking sprites off-screen rather than hiding them keeps their looping
				// animations running unchanged.
				m_SpData[38+lc_i].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
				// Here only hkHeroKind 2 moves the extra parts away. The show branch above places
				// them for any non-zero kind.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
				{
					if(lc_i==1)
					{
						m_SpData[47].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
						m_SpData[48].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
					}
					else if(lc_i==8)
					{
						m_SpData[49].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
					}

				}
				
			}
		}
		
		// For the non-zero hero kinds, all stat captions and graphs are switched off first. Then
		// only the selected unit's set is switched back on.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind!=0)
		{
			for(lc_i = 24; lc_i <= 31; lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
			}
			// Unit 2 shows captions 24 and 25 with graph 29, unit 4 shows caption 26 with graph
			// 30, and unit 9 shows captions 27 and 28 with graph 31. Other units show none.
			if(m_iSelectedUnit==2)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29,0);
			}
			else if(m_iSelectedUnit==4)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30,0);
			}
			else if(m_iSelectedUnit==9)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31,0);
			}
		}
		else
		{
			// For hero kind 0, units 5 and 6 trade columns for the frame too, matching their
			// buttons.
			if(m_iSelectedUnit==5)
			{
				lc_iPlusX+=55;
			}
			else if(m_iSelectedUnit==6)
			{
				lc_iPlusX-=55;
			}
		}
		// The frame goes to (offset x + 7, fScreenH - (offset y + 51)). For example, unit 1 gives
		// (7, fScreenH-51), and hero kind 0 unit 5 gives (117, fScreenH-121).
		m_SpData[36].setPosition(CGPoint.ccp(lc_iPlusX+7, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iPlusY+51)));
		// Both branches run the same five refreshes. They differ only in where the cost comes
		// from.
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
		// At level 20 no cost row is read, and the cost label shows 0.
		if(lc_iLevel==20)
		{
			SetNumNeedGold(0);
			SetNumDamageHealth(m_iSelectedUnit);
			SetNumSkillLevel(m_iSelectedUnit, lc_iLevel);
			UpgradeEnableCheck();
			UnitEnableCheck();
			UnitStatusBar();
		}
		else
		{
			// This reads the next-level row, 230 or 410 + level + (unit-1)*20, the same formula
			// TouchEndUIProc uses to charge for the upgrade.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				lc_i = lc_iLevel + 230+((m_iSelectedUnit-1)*20);
			else
				lc_i = lc_iLevel + 410+((m_iSelectedUnit-1)*20);
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			// If the row is missing, none of the refreshes run. The labels, digits, buttons and
			// bars keep showing the previously selected unit.
			if(lc_pDBI!=null)
			{
				SetNumNeedGold(lc_pDBI.m_iLvUpCost);
				SetNumDamageHealth(m_iSelectedUnit);
				SetNumSkillLevel(m_iSelectedUnit, lc_iLevel);
				UpgradeEnableCheck();
				UnitEnableCheck();
				UnitStatusBar();
			}
		}
	}

	/**
	 * This sets each unit's button look from the levels. An owned unit shows its normal button. An
	 * unowned unit whose predecessor is owned shows the disabled button without a lock, and any
	 * other unowned unit shows the disabled button with a lock.
	 */
	public void UnitEnableCheck()
	{
		int lc_i;
		int lc_iLevel = 0;
		// Lock sprites start at index 27, unit select buttons at ID 15
		for(lc_i = 1; lc_i<=9; lc_i++)
		{
			// The disabled sprite is slot 27+unit-1 and the lock icon is ID 15+unit-1. Both depend
			// on the unit's own level first.
			lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i);
			// Level 1 or more means the unit is owned. The disabled cover and the lock both go
			// away, and the normal button shows through.
			if(lc_iLevel>=1)
			{
				m_SpData[27+lc_i-1].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
			}
			else
			{
				m_SpData[27+lc_i-1].setVisible(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,0);
			}
			
			// An unowned unit loses only its lock, keeping the disabled cover, when its
			// predecessor is owned.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i)<=0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					// For hero kind 0 the order is 1, 2, 3, 4, 6, 5, 7, 8, 9: unit 5 needs 6, unit
					// 6 needs 4 and unit 7 needs 5. With units 5 and 6 trading grid cells, this
					// order reads left to right across the grid.
					if(lc_i == 5)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(6)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
					else if(lc_i == 6)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(4)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
					else if(lc_i == 7)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(5)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
					else
					{
						// The remaining units need unit-1. Unit 1 has no predecessor, so it keeps
						// its lock whenever it is unowned.
						if(lc_i > 1&&AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i-1)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
				}
				else
				{
					// The other hero kinds use plain numeric order, where each unit needs the one
					// before it.
					if(lc_i > 1&&AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i-1)>=1)
					{
						m_SpData[27+lc_i-1].setVisible(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
					}
				}
			}
		}
	}

	/**
	 * This enables or disables the upgrade button (ID 3) and its caption (ID 5) for the selected
	 * unit, and shows the max-level icon at level 20.
	 */
	public void UpgradeEnableCheck()
	{
		// Comparing with 9L widens the int to long and gives the same result as comparing with 9.
		if(m_iSelectedUnit<=0 || m_iSelectedUnit>9L){ return; }		
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
		if(lc_iLevel==20)	// max level: upgrade is no longer possible
		{
			// At level 20 the button is switched off and its m_pSpDs sprite hidden. The caption is
			// set to state 0 but made invisible.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2);
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
			// m_pSpDs is touched only when the button entry exists.
			if(lc_pUI!=null){ lc_pUI.m_pSpDs.setVisible(false); }
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,0);
			// SetVisibleUpByID hides the caption even though its state was just set to 0.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(5,false);
			m_SpData[37].setVisible(true);
		}else{
			// Below level 20 the max icon goes away, and the button is judged on cost and
			// prerequisites.
			m_SpData[37].setVisible(false);
			int lc_i;
			// DB row holding the upgrade data for the unit's next level
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
				lc_i = 230 + (lc_iLevel) + (m_iSelectedUnit-1)*20;
			}else{
				lc_i = 410 + (lc_iLevel) + (m_iSelectedUnit-1)*20;
			}			
			// This reads the next-level row, matching what the upgrade tap will charge.
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			// A missing row disables both the button and its caption, and nothing further is
			// checked.
			if(lc_pDBI==null){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
			// 1. enough gold for the upgrade
			if(AppDelegate.sharedAppDelegate().g_GI.iCurGold < lc_pDBI.m_iLvUpCost){
				// Gold below the cost disables the pair, and otherwise both are enabled. The
				// prerequisite test below can still disable them.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2);
			}else{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,0);	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,0);
			}			
			// 2. the preceding unit must already be unlocked
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
				// This applies the same predecessor order as UnitEnableCheck. For example, hero
				// kind 0 unit 7 stays disabled while unit 5 is unowned, however much gold there
				// is.
				if(m_iSelectedUnit==5){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(6) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
				}else if(m_iSelectedUnit==6){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(4) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
				}else if(m_iSelectedUnit==7){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(5) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
				}else{
					if(m_iSelectedUnit>1){ if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit-1) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }}
				}
			}else{
				// For the other hero kinds, unit 1 has no predecessor and every later unit needs
				// unit-1 to be owned.
				if(m_iSelectedUnit>1){ if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit-1) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }}
			}
		}
	}
	/**
	 * This sets the widths of the six gauge bars for the selected unit from DB rows and fixed
	 * maximum values.
	 */
	public void UnitStatusBar()
	{
		// Units outside 1 to 9 leave the bars as they were.
		if(m_iSelectedUnit<=0 || m_iSelectedUnit>9L){ return; }
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
		int lc_i;
		// DB row holding the upgrade data for the unit's current level
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
			// The current row is one before the next-level row. At level 0 it falls outside this
			// unit's block of 20, but it must still exist or the method returns early.
			lc_i = 230 + (lc_iLevel-1) + (m_iSelectedUnit-1)*20;
		}else{
			lc_i = 410 + (lc_iLevel-1) + (m_iSelectedUnit-1)*20;
		}
		DBInfo lc_pDBIChar;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
			// The per-unit row with move speed and attack timing is 87 + unit - 1 for hero kind 0,
			// or 96 + unit - 1 for the others.
			lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(m_iSelectedUnit-1 + 87);
		}else{
			lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(m_iSelectedUnit-1 + 96);
		}
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
		DBInfo lc_pDBINew;
		// At level 20 the preview uses the current row, so the preview and current bars match.
		if(lc_iLevel==20){
			lc_pDBINew = lc_pDBI;
		}else{
			lc_pDBINew = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+1);
		}
		// If any of the three rows is missing, the bars keep their previous widths.
		if(lc_pDBIChar==null || lc_pDBI==null || lc_pDBINew==null){ return; }		
		// Each width is the value divided by its maximum, times 62.5. For example, health 7000
		// against 14000 gives a scale of 31.25, half of a full bar.
		float lc_fMaxBar = 62.5f;
		float lc_fMaxHP = 14000.0f;
		float lc_fMaxAttack = 400.0f;
		float lc_fMaxSpeed = 30.0f;
		float lc_fMaxDelay = 6.17f;
		// hkHeroKind 2 uses larger maxima, and units 2, 4 and 9 override some of them. The maxima
		// for units 2 and 9 match the special values computed below.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
			lc_fMaxHP = 24000.0f;
			lc_fMaxAttack = 1200.0f;
			lc_fMaxSpeed = 100.0f;
			lc_fMaxDelay = 15.67f;
			// The small maxima for unit 2 fit knockdown ticks and counts rather than DB health and
			// attack.
			if(m_iSelectedUnit==2){
				lc_fMaxHP = 6.0f;
				lc_fMaxAttack = 7.0f;
			}else if(m_iSelectedUnit==4){
				lc_fMaxAttack = 400.0f;
			}else if(m_iSelectedUnit==9){
				lc_fMaxHP = 30.0f;
				lc_fMaxAttack = 400.0f;
			}
		}
		// The bars scale from 0 upward, so a value above its maximum draws a bar longer than 62.5
		// units of scale.
		float lc_fHPNew = (lc_pDBINew.m_iLvUpNewHP) / lc_fMaxHP * lc_fMaxBar;
		float lc_fAttackNew = (lc_pDBINew.m_iLvUpNewAP) / lc_fMaxAttack * lc_fMaxBar;
		float lc_fHP = (lc_pDBI.m_iLvUpNewHP) / lc_fMaxHP * lc_fMaxBar;
		float lc_fAttack = (lc_pDBI.m_iLvUpNewAP) / lc_fMaxAttack * lc_fMaxBar;
		// Speed and delay come from the per-unit row and do not change with level.
		float lc_fSpeed = (lc_pDBIChar.m_iMoveSpeed) / lc_fMaxSpeed * lc_fMaxBar;
		// The delay adds m_iAttack1Frame divided by 30 to m_fAttackDelay. For example, 1.5 and 30
		// frames give 2.5, and 2.5/6.17*62.5 is about 25.3.
		float lc_fDelay = (lc_pDBIChar.m_fAttackDelay + ((float)lc_pDBIChar.m_iAttack1Frame)/30.0f) / lc_fMaxDelay * lc_fMaxBar;
		// For hkHeroKind 2, units 2 and 9 replace the DB-based health and attack bars and set the
		// delay bar to 0.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
			if(m_iSelectedUnit==2){
				// Unit 2's health bars use knockdown ticks and its attack bars use knockdown
				// counts. The true values go to the preview bars and the false values to the
				// current bars.
				lc_fHPNew = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)) / lc_fMaxHP * lc_fMaxBar;
				lc_fAttackNew = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true)) / lc_fMaxAttack * lc_fMaxBar;
				lc_fHP = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false)) / lc_fMaxHP * lc_fMaxBar;
				lc_fAttack = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false)) / lc_fMaxAttack * lc_fMaxBar;
				// Zero times the bar length makes the delay bar empty.
				lc_fDelay = 0.0f * lc_fMaxBar;
			}else if(m_iSelectedUnit==9){
				// Unit 9's health bar is 60 minus the damage percentage over 30. For example, a
				// multiplier of 0.4 gives 20/30*62.5, about 41.7. Its attack bar is the attack
				// percentage minus 200 over 400, so 3.0 gives 15.6.
				lc_fHPNew = ((60.0f-(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100.0f)) ) / lc_fMaxHP * lc_fMaxBar;
				lc_fAttackNew = ((AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100.0f)-200.0f) / lc_fMaxAttack * lc_fMaxBar;
				lc_fHP = ((60.0f-(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100.0f))  )/ lc_fMaxHP * lc_fMaxBar;
				lc_fAttack = ((AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100.0f)-200.0f) / lc_fMaxAttack * lc_fMaxBar;
				lc_fDelay = 0.0f * lc_fMaxBar;				
			}
		}

		if(lc_iLevel==0){ lc_fHP=0.0f; lc_fAttack=0.0f; }	// not yet bought: no current stats
		// Bars 50-51 are the previews and 52-55 the current values. This matches the slot comments
		// in the constructor.
		m_SpData[50].setScaleX(lc_fHPNew);
		m_SpData[51].setScaleX(lc_fAttackNew);
		m_SpData[52].setScaleX(lc_fHP);
		m_SpData[53].setScaleX(lc_fAttack);
		m_SpData[54].setScaleX(lc_fSpeed);
		m_SpData[55].setScaleX(lc_fDelay);		
	}
	//--------------------------------------------------------------------------------------------
	public void MsgBox(int p_iKind, boolean p_bShow)
	{		
		// The string is declared outside the loop. For a kind other than 1 or 2 it stays " ", so
		// all three lines show blank.
		String lc_pStrWN = " ";
		// The flag is set before anything is drawn. From now on ccTouchesBegan routes touches by
		// it.
		m_bShowMsgBox = p_bShow; m_iMsgBoxKind = p_iKind;
		// Every part and line is hidden first, so a call with p_bShow false simply closes the box.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
		for(int lc_i=41; lc_i<=45; lc_i++){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2); }
		for(int lc_i=0; lc_i<3; lc_i++){ m_pLabelForMsgBox[lc_i].setVisible(false); }
		// Showing plays sound 51 and switches on the backdrop (ID 40), the frame (ID 41) and only
		// the OK button (ID 44).
		if(p_bShow)
		{	
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 0);
			// OK is moved to x 295 each time the box opens.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44, 295.0f,160.0f);
			for(int lc_i=0; lc_i<3; lc_i++)	// one label per message line
			{
				// Kind 1 gives three lines about survival mode. Languages 1, 3 and 4 have their
				// own text, and every other value gets the English lines.
				if(m_iMsgBoxKind==1)
				{
					// The language switch is checked again for each line. Only the line index
					// changes between passes.
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind){
						case 1:
							switch(lc_i){
								case 0:	lc_pStrWN = "서바이벌 모드가 열렸습니다."; break;
								case 1: lc_pStrWN = "이제 메인 메뉴에서 서바이벌"; break;
								case 2: default: lc_pStrWN = "모드를 선택하실 수 있습니다."; break;
							}
							break;
						case 3:
							switch(lc_i){
								case 0:	lc_pStrWN = "サバイバルモードがオープンしました。"; break;
								case 1: lc_pStrWN = "これで、メインメニューからサバイバル"; break;
								case 2: default: lc_pStrWN = "モードを選択することができます。"; break;
							}
							break;
						case 4:
							switch(lc_i){
								case 0:	lc_pStrWN = "开启了生存模式"; break;
								case 1: lc_pStrWN = " "; break;
								case 2: default: lc_pStrWN = "在上一页可以选择生存模式"; break;
							}
							break;
						default:
							switch(lc_i){
								case 0:	lc_pStrWN = "Survival mode is opened."; break;
								case 1: lc_pStrWN = "You can select survival mode"; break;
								case 2: default: lc_pStrWN = "from the main menu."; break;
							}
							break;
					}					
				}else if(m_iMsgBoxKind==2){
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind){
						case 1:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "다크독 모드가 열렸습니다."; break;
								case 2: default: lc_pStrWN = " "; break;
							}
							break;
						case 3:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "ダークドッグモードがオープンしました。"; break;
								case 2: default: lc_pStrWN = " "; break;
							}
							break;
						case 4:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "开启了Darkdog模式"; break;
								case 2: default: lc_pStrWN = " "; break;
							}							
							break;
						default:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "Darkdog mode is opened."; break;
								case 2: default: lc_pStrWN = " "; break;
							}							
							break;
					}					
				}
				// Each line is set, moved to fScreenH - (20i + 125), 20 points apart, and shown.
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				// The final position differs from the one given in the constructor, so any change
				// to the layout must be made here.
				m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));	m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}		
	}
	//--------------------------------------------------------------
	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		// After deallocForce, slot 56 is null, and the popup cannot be shown or hidden.
		if(m_SpData[56]==null){ return; }
		// Hiding covers all four popup sprites: both shines, the icon and the caption.
		if(p_bShow==false){
			for(int lc_i=56; lc_i<=59; lc_i++){ m_SpData[lc_i].setVisible(false); }
		}else{
			// Icons outside 0 to 40 leave the popup as it was, hidden or showing.
			if(p_iIconNum<0 || p_iIconNum>=41){ return; }
			// The icon sprite is rebuilt with the requested frame. Icon 7, for example, uses
			// "ingame_achieve_icon_007.png". The old sprite is removed first, so only one icon
			// child exists at a time.
			removeChild(m_SpData[58],true); String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png",p_iIconNum);
			m_SpData[58] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN ,428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12.0f));
			// The new icon keeps the z of fScreenH+12, between the shines and the caption.
			for(int lc_i=56; lc_i<=59; lc_i++){ m_SpData[lc_i].setVisible(true); }
		}
	}
	public void AchieveDispProc(float t)
	{
		// This is the same guard as in ShowAchieveDisp, because the scheduled callback can outlive
		// the sprites.
		if(m_SpData[56]==null){ return; }
		// A kind of 41 or more aimed at this layer cannot be drawn. It is cleared and the popup
		// hidden.
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer==3 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			ShowAchieveDisp(false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}
	
		// With an empty achievement display list the method returns before the rotation code, so
		// the shines stop turning.
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
		if(lc_iMax<=0){ return; }
		// A pending kind from 0 to 40 aimed at this layer is shown once. Resetting it to -1 keeps
		// it from being rebuilt every frame.
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer==3 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind>=0)
		{
			ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}
		//--------------------------------------------------------------------------------------------
		float lc_fNeedT = (float)(5.0);
		float lc_fAng;
		// Frame times add up here, and the wrap on the next line keeps the total below 5 seconds.
		m_fTimeForAchieveDisp += t;
		if(m_fTimeForAchieveDisp >= lc_fNeedT){ m_fTimeForAchieveDisp -= lc_fNeedT; }	// one full turn per lc_fNeedT seconds
		// The angle is the fraction of 5 seconds times 360. For example, 1.25 seconds gives 90
		// degrees.
		lc_fAng = ((m_fTimeForAchieveDisp)*(float)360.0) / lc_fNeedT;
		// Adding 360 and subtracting it again when the angle is 360 or more keeps the result in
		// the range 0 up to, but not including, 360.
		lc_fAng += (float)360.0;
		if(lc_fAng >= 360.0f){ lc_fAng -= 360.0f; }
		// The second shine turns the opposite way, 270 degrees when the first is at 90, so the two
		// overlapping additive shines turn in opposite directions.
		m_SpData[56].setRotation(lc_fAng);
		m_SpData[57].setRotation(360.0f-lc_fAng);
	}

/**
 * Upgrade screen layer whose four description labels are rewritten by UnitDescChange. The array
 * starts with four null slots, so all four labels must be assigned before UnitDescChange is first
 * called.
 */
	//LABELS

	//UNIT INFO
	public void UnitDescChange(int p_iUnit)						// 유닛 설명을 변화 시키는 함수
	{

		if(p_iUnit!=6)
			m_pLabelForUnitDesc[2].setColor(ccColor3B.ccc3(173,150,107));
		else
			m_pLabelForUnitDesc[2].setColor(ccColor3B.ccc3(0,150,222));


		// iLanguageKind: 1 = Korean, 3 = Japanese, 4 = Chinese, anything else = English
		if(p_iUnit==1)
		{
			// Each unit branch loops over the four lines and picks the text by language and then
			// by line index. Line index 3, and any higher one, uses the default case.
			for(int lc_i=0; lc_i<4;lc_i++)
			{
				String lc_pStrWN="";
				// The default case is listed first but still only catches languages other than 1,
				// 3 and 4.
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "Don’t be fooled by the size of his stature!";		break;
					case 1 :	lc_pStrWN = "Once a notorious gangster who owned the streets,"; 	break;
					case 2 :	lc_pStrWN = "now a patriotic soldier to fight for Critterland.";	break;
					default :	lc_pStrWN = "Aura enables him jumping assault on enemy.";			break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "전쟁 전에는 길거리 불량배였지만 전쟁이 일어나자";	break;
					case 1 :	lc_pStrWN = "가장 먼저 군대에 합류한 의리의 싸움꾼."; 			break;
					case 2 :	lc_pStrWN = "작다고 얕보면 큰 코 다친다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 강력한 점프공격을 한다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "战争前，虽然是街头混混，";	break;
					case 1 :	lc_pStrWN = "但战争一爆发最先参军是个义气鼠，";				break;
					case 2 :	lc_pStrWN = "千万不能小看身材小";				break;
					default :	lc_pStrWN = "灵气使跳击更为强大";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "小さいからって甘く見ると痛い目にあうぞ！";	break;
					case 1 :	lc_pStrWN = "札付きのストリートギャングだったが戦争が";				break;
					case 2 :	lc_pStrWN = "起きるやいなや一番に軍隊に合流した義理堅い戦士だ。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと強力なジャンプ攻撃を繰り出す。";				break;
					}

					break;
				}

				// The text is written to the label created in the constructor. Label sizes and
				// colours are not changed here.
				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}


		}
		else if(p_iUnit==2)
		{
			// Unit 2 uses the same four-line, four-language layout as unit 1. The branches for
			// units 3 to 9 follow the same pattern.
			for(int lc_i=0; lc_i<4;lc_i++)
			{

				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A toxophilite capable of long distance attacks.";		break;
					case 1 :	lc_pStrWN = "Once peace loving herbivore, but now arisen to"; 	break;
					case 2 :	lc_pStrWN = "save their burning forest against the enemy force.";	break;
					default :	lc_pStrWN = "Within aura, launch fire arrows.";			break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "원거리 공격에 능한 궁수";	break;
					case 1 :	lc_pStrWN = "평화를 사랑하는 그들이지만 전쟁으로 점점 불타 없어"; 			break;
					case 2 :	lc_pStrWN = "져 가는 그들의 숲을 더 이상 보고만 있을 순 없었다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 적을 관통하는 불화살을 발사한다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "擅长远距离攻击";	break;
					case 1 :	lc_pStrWN = "虽然他们热爱和平，";				break;
					case 2 :	lc_pStrWN = "但战争日益燃烧森林无法再忍受";				break;
					default :	lc_pStrWN = "接收灵气会发射穿透敌人的火箭";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "遠距離攻撃に秀でた弓手。";	break;
					case 1 :	lc_pStrWN = "平和を愛する彼らだが、焼かれていく";				break;
					case 2 :	lc_pStrWN = "森を守るために立ち上がった。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと敵を貫く炎の矢を発射します。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}
		else if(p_iUnit==3)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{


				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "He was trained to protect the royal palace but ";		break;
					case 1 :	lc_pStrWN = "the demands of the times made him defeat "; 			break;
					case 2 :	lc_pStrWN = "the enemy ruthlessly.";							break;
					default :	lc_pStrWN = "Within the range, inflict damage to enemy in its path.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "창으로 중거리 공격을 하는 창병. 궁전의 안전을";	break;
					case 1 :	lc_pStrWN = "위해 늘 몸을 단련한 이 기사들은 다가오는 모든"; 			break;
					case 2 :	lc_pStrWN = "적을 설명하기 위해 몸을 사리지 않을것이다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 창에 닿는 모든 적들을 공격한다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "使用枪攻击的枪兵";	break;
					case 1 :	lc_pStrWN = "他们为了宫殿的安全时时刻刻锻炼了身体，";				break;
					case 2 :	lc_pStrWN = "为了歼灭所有敌人他们会不惜性命";				break;
					default :	lc_pStrWN = "接收灵气的枪一碰到敌人会受到破坏";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "中距離攻撃を得意とする槍兵。";	break;
					case 1 :	lc_pStrWN = "王宮を守るために訓練をつんだ彼らは、必要があれば";				break;
					case 2 :	lc_pStrWN = "全ての敵を倒すまで戦い続けます。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと刺された全ての敵を倒す。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else if(p_iUnit==4)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{


				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "Master of martial arts. ";		break;
					case 1 :	lc_pStrWN = "Always been looking for stronger opponents,"; 			break;
					case 2 :	lc_pStrWN = "and the battlefield has become his own trial.";							break;
					default :	lc_pStrWN = "Attacks with several punches within the aura.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "주먹으로 빠르고 강한 펀치를 날리는 무도가.";	break;
					case 1 :	lc_pStrWN = "좀 더 강한 상대와 싸우기 위해 여행중이다."; 			break;
					case 2 :	lc_pStrWN = "전쟁을 통해 더 강한 상대와 싸워보기 위해 참전하였다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 순식간에 여러발의 펀치를 날린다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "他的拳头又快又强";	break;
					case 1 :	lc_pStrWN = "旅途中他在寻找强对手";				break;
					case 2 :	lc_pStrWN = "参加战争是为了跟强有力的对手较量";				break;
					default :	lc_pStrWN = "接收灵气瞬间会连续出击拳头";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "素早く強力なパンチを放つ武道家。";	break;
					case 1 :	lc_pStrWN = "より強い相手を求め続けています。";				break;
					case 2 :	lc_pStrWN = "彼らにとって戦場は試練の場となります。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと同時に複数のパンチ攻撃が可能です。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else if(p_iUnit==5)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{



				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "Master of explosives. ";		break;
					case 1 :	lc_pStrWN = "Although he is a mercenary, there is no "; 			break;
					case 2 :	lc_pStrWN = "doubt he is a great addition to the ally force.";							break;
					default :	lc_pStrWN = "Throws more powerful bombs within the aura.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "폭탄으로 여러 적을 한꺼번에 공격하는 폭파 전문가.";	break;
					case 1 :	lc_pStrWN = "돈으로만 움직이는 해적이지만"; 			break;
					case 2 :	lc_pStrWN = "일단 참전하면 큰 전력이 되는것은 틀림없다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 더 강력한 폭탄을 던진다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "使用炸弹一次攻击多个敌人的炸弹专家";	break;
					case 1 :	lc_pStrWN = "虽然他图钱，";				break;
					case 2 :	lc_pStrWN = "但战争中无疑成为很重要的战力";				break;
					default :	lc_pStrWN = "灵气使炸弹更为强大\t";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "爆弾の専門家。";	break;
					case 1 :	lc_pStrWN = "爆弾の力で多数の敵を一網打尽。海賊だが";				break;
					case 2 :	lc_pStrWN = "彼の参戦で戦力増加を疑うものはいない。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと、より強力な爆弾を投げつける。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else if(p_iUnit==6)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{



				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A heavily armored unit that bares enemy attack";		break;
					case 1 :	lc_pStrWN = "and defend his friends."; 			break;
					case 2 :	lc_pStrWN = "Recoil-free when hit.";							break;
					default :	lc_pStrWN = "Doubles defense within aura.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "다른 아군들이 더 잘 싸우도록 대신 맞는 맞기의 달인";	break;
					case 1 :	lc_pStrWN = "겉 모습은 험상궂지만 마음은 따뜻한 진정한 사나이다."; 			break;
					case 2 :	lc_pStrWN = "적의 공격을 받아도 뒤로 밀리지 않는 특성이 있으며";							break;
					default :	lc_pStrWN = "오오라를 받으면 방어력이 두배가 된다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "替我军挨打的挨打达人";	break;
					case 1 :	lc_pStrWN = "虽然外表恐怖，但是个内心温暖的真正的男子汉";				break;
					case 2 :	lc_pStrWN = "受到攻击也不会退缩，";				break;
					default :	lc_pStrWN = "灵气加倍提升防御力";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "仲間が安心して戦うための盾となる守りの達人。";	break;
					case 1 :	lc_pStrWN = "見た目はは荒々しいが、心は温かい男の中の男だ。";				break;
					case 2 :	lc_pStrWN = "敵の攻撃を受けても後ろに退かない特徴をもち、";				break;
					default :	lc_pStrWN = "オーラ範囲内だと防御力が二倍になる";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}
		else if(p_iUnit==7)
		{
			for(int lc_i=0; lc_i<4;lc_i++)
			{
				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 : lc_pStrWN = "Natural born fighter ready to charge off ";		break;
					case 1 : lc_pStrWN = "whatever comes in his way.";				break;
					case 2 : lc_pStrWN = " ";						break;
					default : lc_pStrWN = "Within aura, he charges enemies with his horn.";			break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "모닝 스타를 들고 적들을 날려버리는 최정예 병사";	break;
					case 1 :	lc_pStrWN = "싸우고 싶어서 몸이 근질근질 했던 그들은"; 			break;
					case 2 :	lc_pStrWN = "오히려 전쟁이 일어나서 기뻤다.";							break;
					default :	lc_pStrWN = "오오라를 받으면 적을 날려버리는 강력한 뿔 공격을 함";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "带着晨星消灭敌人的精锐兵士";	break;
					case 1 :	lc_pStrWN = "战争爆发让他们非常兴奋，";				break;
					case 2 :	lc_pStrWN = "因为十分渴望打仗";				break;
					default :	lc_pStrWN = "灵气使犀牛角更为强大";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "モーニングスターを振り回し敵を吹き飛ばす屈強な戦士。";	break;
					case 1 :	lc_pStrWN = "戦いたくてムズムズしている彼らは、";				break;
					case 2 :	lc_pStrWN = "いつでも闘う準備ができている。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと強力なツノで敵を吹っ飛ばす。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}


		else if(p_iUnit==8)
		{

			for(int lc_i=0; lc_i<4;lc_i++)
			{
				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A wise critter who researches magical powers.";		break;
					case 1 :	lc_pStrWN = "It came to an agreement to use forbidden magic "; 			break;
					case 2 : lc_pStrWN = "for this wartime: cryo-attack. ";							break;
					default :	lc_pStrWN = "Within the aura, the ice attack becomes stronger.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "적에게 얼음을 날리는 마법사";	break;
					case 1 :	lc_pStrWN = "동물들에게 이로운 마법을 연구하는 그들이지만";				break;
					case 2 :	lc_pStrWN = "이번만은 금지 된 마법을 사용하기로 합의하였다.";				break;
					default :	lc_pStrWN = "오오라를 받으면 더 강력한 얼음 마법을 쓴다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "吹起冰块打中敌人的法师, ";	break;
					case 1 :	lc_pStrWN = "他们研究魔法是为了有利于动物，但这次是例外";				break;
					case 2 :	lc_pStrWN = "他们协议这次使用禁止的魔法";				break;
					default :	lc_pStrWN = "灵气使冰块魔法变得更为强大";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "氷のパワーを操る魔法使い。";		break;
					case 1 :	lc_pStrWN = "魔術の研究をする彼らだが"; 			break;
					case 2 : lc_pStrWN = "ついに禁止された強力な魔法を使うことを決めた。";							break;
					default :	lc_pStrWN = "オーラ範囲内だと氷の魔法はより強力になる。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}

		else
		{
			// The last branch handles unit 9 and also any number outside 1 to 8.
			for(int lc_i=0; lc_i<4;lc_i++)
			{

				String lc_pStrWN="";
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "A living flamethrower. ";		break;
					case 1 :	lc_pStrWN = "Chosen by other dragons "; 			break;
					case 2 : lc_pStrWN = "for his braveness. ";							break;
					default :	lc_pStrWN = "Spits more powerful flame within the aura range.";				break;
					}

					break;
				case 1 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "적들에게 불의 입김을 쏘는 용";	break;
					case 1 :	lc_pStrWN = "다른 동물들과 말이 통하지 않지만 이번 전쟁에";				break;
					case 2 :	lc_pStrWN = "용들의 대표로써 동물들을 도와주기로 한 용이다.";				break;
					default :	lc_pStrWN = "오오라를 받으면 더 강력한 불을 뿜는다.";				break;
					}

					break;
				case 4 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "向敌人喷火";	break;
					case 1 :	lc_pStrWN = "虽然与其特动物无法沟通，";				break;
					case 2 :	lc_pStrWN = "但这场战争将代表恐龙帮助动物";			        break;
					default :	lc_pStrWN = "接收灵气会喷出更强大的火";				break;
					}

					break;
				case 3 :

					switch (lc_i)
					{
					case 0 :	lc_pStrWN = "火炎を吐き出すドラゴン。";	break;
					case 1 :	lc_pStrWN = "他の動物たちと話が通じないが、今回の戦争は";				break;
					case 2 :	lc_pStrWN = "ドラゴンの代表で動物たちを助けることにした。";				break;
					default :	lc_pStrWN = "オーラ範囲内だと、より強力な炎を吐き出す。";				break;
					}

					break;
				}

				m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
			}
		}
	}

    /**
     * The array is allocated when the object is created, before the constructor body runs, so the
     * constructor can fill all four slots even though the field is declared here.
     */
    public CCLabel[] m_pLabelForUnitDesc = new CCLabel[4];
    
    public void UnitDescChangeDark(int p_iUnit)
    {
        // The variable has no initial value. Every language and line path, including the default
        // cases, assigns it before setString, which satisfies Java's definite-assignment rule.
        String lc_pStrWN;
        
        if(p_iUnit == 1)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                // Here the language switch puts its cases first and the default last. Languages
                // other than 1, 3 and 4 still get English.
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "바람의 신 - 닭의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "다가오는 적에게 계란을 발사한다.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 계란을 발사한다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "風神「チキン」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "近寄る敵に卵を発射する。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと強力な卵を発射する。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "风之神、鸡之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "向逼近来的敌人扔鸡蛋";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会发射更强大的鸡蛋";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Chicken, the God of Wind";
                        break;
                    case 1:
                        lc_pStrWN = "Shoots egg to coming enemies.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Shoots more powerful eggs when upgraded.";
                        break;
                    }
                    break;
                }
                // Texts of different lengths share the same four labels. Any line longer than the
                // space next to the grid is not wrapped or clipped by this code.
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 2)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "적에게 큰 고함을 내질러 잠시 동안";
                        break;
                    case 1:
                        lc_pStrWN = "적을 어리둥절한 상태로 만드는 기술.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 오랫동안 적을 기절 시킬 수 있다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "咆哮に驚いた敵は恐怖で動けない";
                        break;
                    case 1:
                        lc_pStrWN = " ";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、気絶する時間の増加。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大声喊叫击晕敌人一段时间";
                        break;
                    case 1:
                        lc_pStrWN = " ";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会长时间晕倒更多敌人";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Shouts out loudly to stun";
                        break;
                    case 1:
                        lc_pStrWN = "the enemies for awhile.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Enemies get stunned for longer time when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 3)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "다크독의 친구이자 용사인 멧돼지";
                        break;
                    case 1:
                        lc_pStrWN = "적에게 순식간에 달려가 박치기 공격을 한다.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 박치기 공격을 한다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "ダークドッグの戦友であり友人のイノシシ。";
                        break;
                    case 1:
                        lc_pStrWN = "敵に殺到して攻撃する。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードするともっと強くなる。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "野猪不只是Darkdog的朋友而且是战友";
                        break;
                    case 1:
                        lc_pStrWN = "迅速攻击敌人";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会变得更为强大";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "The comrade and friend boar of Darkdog.";
                        break;
                    case 1:
                        lc_pStrWN = "Rushes to enemy and attacks them.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "The attack gets stronger when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 4)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "물의 신 - 고래의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "아군의 HP를 회복시켜 주지만";
                        break;
                    case 2:
                        lc_pStrWN = "고래의 토템끼리의 HP는 회복되지 않는다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 HP 회복량이 더 늘어난다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "水神「ホエール」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "仲間のHPを回復させるが、ダークドッグは回復されない。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、回復量が増加する。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "水之神、鲸之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "可以恢复我军的HP，但无法恢复自己的";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使恢复量增加";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Whale, the god of water";
                        break;
                    case 1:
                        lc_pStrWN = "Doesn't recover Darkdog's HP, but the own army.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Recovering amount increases when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 5)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "땅에서 다수의 칼날을 소환하여";
                        break;
                    case 1:
                        lc_pStrWN = "넓은 범위의 모든 적을 공격하는 기술";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 칼날 공격을 한다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大地から多数の剣を呼び出し、";
                        break;
                    case 1:
                        lc_pStrWN = "広範囲の敵を一気に攻撃する技";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、より攻撃が強化される。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "从地面召唤很多刀片攻击大范围的所有敌人";
                        break;
                    case 1:
                        lc_pStrWN = " ";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使刀片更为锋利";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Summon several blades from the ground ";
                        break;
                    case 1:
                        lc_pStrWN = "and gives damage to enemies in wide range";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Stronger blades are summoned when upgraded";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 6)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "대지의 신 - 소의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "적의 공격에도 절대 밀리지 않고";
                        break;
                    case 2:
                        lc_pStrWN = "단단한 몸으로 적의 공격을 방어해준다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 단단한 방어력을 갖춘다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大地神「オックス」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "敵の攻撃にも押されない。";
                        break;
                    case 2:
                        lc_pStrWN = "硬い体で敵の攻撃を阻止する。";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと硬くなる。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "大地之神、牛之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "敌人攻击也不会退缩";
                        break;
                    case 2:
                        lc_pStrWN = "用强硬的身体阻挡敌人的攻击";
                        break;
                    default:
                        lc_pStrWN = "升级会使身体更为强硬";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Ox, the God of Earth";
                        break;
                    case 1:
                        lc_pStrWN = "Doesn't get pushed back by enemies' attack.";
                        break;
                    case 2:
                        lc_pStrWN = "Bares the enemy attack with the hard skin.";
                        break;
                    default:
                        lc_pStrWN = "The skin gets harder when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 7)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "불 속에서 태어난 매";
                        break;
                    case 1:
                        lc_pStrWN = "적에게 맹렬한 속도로 날아가";
                        break;
                    case 2:
                        lc_pStrWN = "스스로의 몸을 날려 강력한 폭발을 일으킨다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 폭발을 일으킨다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "炎から生まれたイーグル";
                        break;
                    case 1:
                        lc_pStrWN = "猛烈なスピードで敵に向かい、";
                        break;
                    case 2:
                        lc_pStrWN = "自らを燃やすことで強力な爆発を起こす。";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと強力な爆発を起こす。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "从火焰里出生的鹰";
                        break;
                    case 1:
                        lc_pStrWN = "急速飞到敌人中间后燃烧自己并引爆";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使爆炸效果更为强大";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "The eagle born from the fire.";
                        break;
                    case 1:
                        lc_pStrWN = "Flies to enemies with breakneck speed and put";
                        break;
                    case 2:
                        lc_pStrWN = "fire on himself and makes a powerful explosion";
                        break;
                    default:
                        lc_pStrWN = "The explosion gets powerful when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else if(p_iUnit == 8)
        {
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "불의 신 - 불도마뱀의 토템";
                        break;
                    case 1:
                        lc_pStrWN = "입에서 강력한 화염을 내뿜어";
                        break;
                    case 2:
                        lc_pStrWN = "적들을 불태워 버린다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 불을 내뿜는다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "火神「リザード」のトーテム";
                        break;
                    case 1:
                        lc_pStrWN = "口から強い火炎を吐き出して敵を燃やす。";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、もっと強力な火炎を吐き出す。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "火之神，火蜥蜴之图腾";
                        break;
                    case 1:
                        lc_pStrWN = "从嘴里喷出强烈的火焰燃烧敌人";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "升级会使火焰更为强烈";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "Totem of Fire Lizard, the God of Fire";
                        break;
                    case 1:
                        lc_pStrWN = "Belches out fire and burns enemy.";
                        break;
                    case 2:
                        lc_pStrWN = " ";
                        break;
                    default:
                        lc_pStrWN = "Belches more powerful fire when upgraded.";
                        break;
                    }
                    break;
                }
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
        else
        {
            // The last branch covers unit 9 and any other number. All four of its lines have text
            // in every language.
            for(int lc_i=0; lc_i<4; lc_i++)
            {
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "다크독이 어둠의 화신으로 변신하는 기술";
                        break;
                    case 1:
                        lc_pStrWN = "변신 후 공격력, 방어력, 이동속도 등이";
                        break;
                    case 2:
                        lc_pStrWN = "일정한 시간 동안 대폭 상승해 강력한 힘을 갖는다.";
                        break;
                    default:
                        lc_pStrWN = "업그레이드 시 더 강력한 데빌독의 힘을 가지게 된다.";
                        break;
                    }
                    break;
                case 3:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "ダークドッグ自身が闇の化身に変身する技。";
                        break;
                    case 1:
                        lc_pStrWN = "デビルドッグに変身すると、攻撃力・ディフェンス";
                        break;
                    case 2:
                        lc_pStrWN = "・移動スピードなどが大幅に増加する。";
                        break;
                    default:
                        lc_pStrWN = "アップグレードすると、攻撃力・防御力が増加する。";
                        break;
                    }
                    break;
                case 4:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "这个技术可以让Darkdog成为黑暗的化身";
                        break;
                    case 1:
                        lc_pStrWN = "变成恶魔犬攻击力、防御力、";
                        break;
                    case 2:
                        lc_pStrWN = "移动速度会大大增大";
                        break;
                    default:
                        lc_pStrWN = "升级会提升变身时间、攻击力、防御力";
                        break;
                    }
                    break;
                default:
                    switch(lc_i)
                    {
                    case 0:
                        lc_pStrWN = "transforms himself into the dark incarnate.";
                        break;
                    case 1:
                        lc_pStrWN = "Attack, defense and moving speed increases ";
                        break;
                    case 2:
                        lc_pStrWN = "a lot when transformed into Devil Dog.";
                        break;
                    default:
                        lc_pStrWN = "Attack and defense increases when upgraded.";
                        break;
                    }
                    break;
                }
                // After the loop, all four labels hold this unit's text. The previous unit's text
                // is fully replaced, because every line gets a string, at least " ".
                m_pLabelForUnitDesc[lc_i].setString(lc_pStrWN);
            }
        }
    }
    
}
