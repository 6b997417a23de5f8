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

/**
 * Upgrade screen layer. The constructor loads every sheet, builds UI IDs 0 to 45 through the UI
 * manager and fills m_SpData, then starts the per-frame UnitUpgradeProc.
 */
public class UnitUpgradeLayer extends MLayerBase {
    
    /**
     * Slot layout: 0-17 skill level digits, 18-26 unit buttons, 27-35 their disabled images in the
     * same order and positions, 36 selection frame, 37 max-level icon, 38-46 unit previews, 47-49
     * extra hero part sprites, 50-51 preview gauges, 52-55 current gauges, 56-59 achievement
     * popup. Slots 47-49 are filled only when hkHeroKind is not 0 and stay null otherwise.
     */
    public CCSprite[] m_SpData = new CCSprite[60];
    public CCLabelAtlas m_pLabelGold;
    public CCLabelAtlas m_pLabelNeedGold;
    public CCLabelAtlas m_pLabelDamage;
    public CCLabelAtlas m_pLabelHealth;
    
    public int m_iLastGold;
    public int m_iLastNeedGold;
    public int m_iSelectedUnit;
    public boolean m_bShowMsgBox;
    int m_iMsgBoxKind;
    
    float m_fTimeForAchieveDisp;
    
    public CCLabel[] m_pLabelForMsgBox = new CCLabel[3];
    public CCLabel[] m_pLabelForUnitDesc = new CCLabel[4];

    public UnitUpgradeLayer() {
        
        for(int i = 0; i< 60; i++)
            m_SpData[i] = null;
        
        isTouchEnabled_ = true;
        
        m_iSelectedUnit = 0;
        m_iLastGold = -1;
        m_bShowMsgBox = false;
        
        m_fTimeForAchieveDisp = 0.f;
        
        // Reset to -1 on every construction; the popup sprites 56-59 are also hidden at line 427.
        AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
        
        // Each sheet must be in the frame cache before any sprite or UI entry below names one of
        // its frames.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
        
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
        
        String lc_pnsStringImgUpgradeEquip;
        String lc_pnsStringImgUpgradeEquip2;
        String lc_pnsStringImgBtnUnit;
        
        for(int i = 0; i< 60; i++)
            m_SpData[i] = null;
        
        // The button sheet loaded here must match lc_pnsStringImgBtnUnit, which line 104 picks
        // from the same hkHeroKind test; the button sprites take their frames from it by name.
        // Language kinds 1, 3 and 4 get their own info sheet. Every other value, including 2,
        // falls to the _eng sheet.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_unit.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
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
        
        // These texture names pair with the plists loaded at lines 53 and 54.
        lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
        lc_pnsStringImgUpgradeEquip2 = "upgrade_equip_02.png";
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_pnsStringImgBtnUnit = "btn_unit.png";
        } else {
            lc_pnsStringImgBtnUnit = "btn_totem.png";
        }
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1.f, "unit_upgrade_back.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 215, 133, -1.f, "unit_upgrade_back_title.png", "", "", this);
        
        // Buttons 2 and 3 each have a text overlay (4 and 5), scaled to 0.8 at line 120. Only
        // button 3 and its overlay carry a disabled image.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1, 240, 160, -1.f, "btn_next_up.png", "btn_next_down.png", "" , this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 276, 186, -1.f, "btn_next_up_txt.png", "", "" ,this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1, 240, 160, -1.f, "btn_upgrade_up.png", "btn_upgrade_down.png", "btn_upgrade_disable.png",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 276, 164, -1.f, "btn_upgrade_up_txt.png", "", "btn_upgrade_disable_txt.png",this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(1, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(4, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(5, 0.8f);
        
        // unit names
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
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
        
        // The nine unit name images, IDs 6 to 14, are drawn at half size.
        for(int i = 6; i <= 14; i++)
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(i, 0.5f);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 0, 240, 160, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 0, 295, 160, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 350, 160, 9.f, "icon_locked.png", "", "",this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 230, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 295, 230, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 350, 230, 9.f, "icon_locked.png", "", "",this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 300, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 295, 300, 9.f, "icon_locked.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 350, 300, 9.f, "icon_locked.png", "", "",this);
        
        // Lock icons 15 to 23 sit on a three by three grid with the same 55 by 70 spacing as the
        // unit buttons. For hero kind 0, icons 19 and 20 trade x positions, as buttons 4 and 5 do
        // at line 378. Keep both swaps in step.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(19, 350, 230);
            AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(20, 295, 230);
        } else {
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, 9.f, "stats_name_enemy.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, 9.f, "stats_name_second.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, 9.f, "stats_name_heal.png", "", "",this);
            
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, 9.f, "stats_name_att.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240, 160, 9.f, "stats_name_def.png", "", "",this);
            
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240, 160, 9.f, "graph_darkdog_2.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240, 160, 9.f, "graph_darkdog_3.png", "", "",this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 0, 240, 160, 9.f, "graph_darkdog_1.png", "", "",this);
            
            // The stat names and graphs for the non-zero hero kind start in state 2, the same
            // state the message box parts start in at line 280.
            for(int i = 24; i <= 31; i++)
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
        }
        
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 233, 163, -1.f, "btn_exit_up.png", "btn_exit_down.png", "",this);
        // The exit button (ID 32) is put in state 2 for any game kind other than 2.
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
        }
        
        // The flag is set before anything is loaded, so the tutorial overlay (IDs 33 to 39) is
        // built only on the first visit. On later visits those IDs are never added.
        if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] == 0) {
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
            
            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, 27.f, "tut_equip_shop_03.png", "", "", this);
            } else {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 160, 27.f, "tut_equip_shop_darkdog_03.png", "", "", this);
            }
            
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 1, 240, 160, 28.f, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
            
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
        // The backdrop behind the message box is scaled 7 times with opacity 200. Its z of 29,
        // with the box parts at 30, keeps it above the tutorial layers at 27 and 28.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(40, 7.f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(40,200.f);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 0, 240, 160, 30.f, "msx_box_system.png", "", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 1, 240, 160, 30.f, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 1, 240, 160, 30.f, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 1, 240, 160, 30.f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "",this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 1, 240, 160, 30.f, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "",this);
        
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
        for(int i = 41 ; i <= 45 ; i++)
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
        
        // message box text lines
        for(int i = 0 ; i<3 ; i++) {
            // Language kind 3 uses a 12-point font instead of 14. The labels start hidden with
            // placeholder text.
            if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) {
                m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12.f);
            } else {
                m_pLabelForMsgBox[i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14.f);
            }
            addChild(m_pLabelForMsgBox[i] , 30);
            // The lines step down 20 apart. With an fScreenH of 320 they sit at y 180, 160 and
            // 140, all centred on x 240.
            m_pLabelForMsgBox[i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140+(20*i))));
            m_pLabelForMsgBox[i].setVisible(false);
        }
        
        // unit description lines
        for(int i = 0 ; i<4 ; i++) {
            // Only the fourth line for language kind 2 drops to 10 points; every other line uses
            // 11.
            if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2 && i==3) {
                m_pLabelForUnitDesc[i] = CCLabel.makeLabel("A", "DroidSans", 10.f);
            } else {
                m_pLabelForUnitDesc[i] = CCLabel.makeLabel("A", "DroidSans", 11.f);
            }
            
            addChild(m_pLabelForUnitDesc[i], 0);
            // The row offset is 209 + 12*i, plus 1 once i reaches 3 through integer division. That
            // gives H-209, H-221, H-233 and H-246, so the fourth, differently coloured line gets
            // one extra pixel of gap. fScreenH is truncated to int first. The anchor set below
            // pins each line's top-left corner.
            m_pLabelForUnitDesc[i].setPosition( CGPoint.ccp(188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((209+(i*12)) + (int)(i/3)* 1)) );
            
            m_pLabelForUnitDesc[i].setAnchorPoint( CGPoint.ccp( 0.f , 1.f ) );
            if (i<3) {
                m_pLabelForUnitDesc[i].setColor( ccColor3B.ccc3(173, 150, 107) );
            } else {
                m_pLabelForUnitDesc[i].setColor( ccColor3B.ccc3(0, 150, 222) );
            }
        }
        
        
        // skill level digits
        for(int i = 0; i<18 ; i++) {
            // All 18 skill digits start on the zero frame until the SetNumSkillLevel calls at line
            // 415 set them.
            m_SpData[i+0] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip2, "skill_level_num_0.png", 240, 160, -1);
        }
        
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {           
            // The buttons lie on a three by three grid, with columns 55 apart at x 12, 67 and 122
            // and rows 70 apart at y 265, 195 and 125. The disabled image for unit k sits in slot
            // 27 + k, at the same spot as its up image in slot 18 + k.
            m_SpData[18] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_00_up.png", 12, 265, -1);
            m_SpData[19] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_01_up.png", 67, 265, -1);
            m_SpData[20] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_02_up.png", 122, 265, -1);
            m_SpData[21] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_03_up.png", 12, 195, -1);
            m_SpData[22] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_04_up.png", 67, 195, -1);
            m_SpData[23] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_05_up.png", 122, 195, -1);
            m_SpData[24] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_06_up.png", 12, 125, -1);
            m_SpData[25] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_07_up.png", 67, 125, -1);
            m_SpData[26] = RscToSpriteFromFrameA2(lc_pnsStringImgBtnUnit, "btn_unit_08_up.png", 122, 125, -1);
            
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
        
        m_SpData[36] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_selected.png", 8, 273, 20);
        m_SpData[37] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "icon_level_max.png", 374, 164, 19);
        
        m_SpData[50] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_preview.png", 226, 47, 9);
        m_SpData[51] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_preview.png", 226, 37, 9);
        
        m_SpData[52] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 47, 9);
        m_SpData[53] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 37, 9);
        m_SpData[54] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 27, 9);
        m_SpData[55] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "unit_status_gauge_now.png", 226, 16, 9);
        
        // A left-centre anchor keeps each gauge's left end at x 226, so horizontal scaling grows
        // it to the right.
        for(int i = 50 ; i<=55; i++) {
            m_SpData[i].setAnchorPoint(CGPoint.ccp(0.f, 0.5f));
        }
        
        // Mirrors the lock icon swap at line 164. The up images (22, 23) and the disabled images
        // (31, 32) share positions, so they must move together. The new x values are 123 and 68,
        // one more than the grid's 122 and 67.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // the hero's unit buttons 4 and 5 swap places
            m_SpData[22].setPosition(CGPoint.ccp(123, 195));
            m_SpData[23].setPosition(CGPoint.ccp(68, 195));
            m_SpData[31].setPosition(CGPoint.ccp(123, 195));
            m_SpData[32].setPosition(CGPoint.ccp(68, 195));
        }
        
        m_SpData[37].setVisible(false);
        
        
        // Atlas cells are 28x32 in the image and are drawn at 14x16 after SetCustomSize. The start
        // character is '.', so a character's cell index is its code minus '.'. That puts '.' in
        // cell 0, '0' in cell 2 and '9' in cell 11.
        m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32, '.');
        addChild(m_pLabelGold, 19);
        m_pLabelGold.SetCustomSize(14, 16);
        m_pLabelGold.setPosition(CGPoint.ccp( 106, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 301 ));
        m_pLabelGold.setAnchorPoint( CGPoint.ccp(0.5f, 0.f));
        
        m_pLabelNeedGold = CCLabelAtlas.label("0", "num_yell_14x16.png", 28, 32, '.');
        addChild(m_pLabelNeedGold, 19);
        m_pLabelNeedGold.SetCustomSize(14, 16);
        m_pLabelNeedGold.setPosition(CGPoint.ccp( 293, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 183));
        
        m_pLabelDamage = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
        addChild(m_pLabelDamage, 19);
        m_pLabelDamage.SetCustomSize(11, 12);
        m_pLabelDamage.setPosition(CGPoint.ccp( 453, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 92));
        // A right-bottom anchor fixes the last digit at x 453, so longer numbers extend leftward.
        // Gold at line 393 is centred instead.
        m_pLabelDamage.setAnchorPoint( CGPoint.ccp(1.f, 0.f));
        
        m_pLabelHealth = CCLabelAtlas.label("0", "num_wht_11x12.png", 22, 24, '.');
        addChild(m_pLabelHealth, 19);
        m_pLabelHealth.SetCustomSize(11, 12);
        m_pLabelHealth.setPosition(CGPoint.ccp( 453, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 131));
        m_pLabelHealth.setAnchorPoint( CGPoint.ccp(1.f, 0.f));
        
        // Units are numbered 1 to 9 in these calls and in SelectUnit(1) below, while image names
        // and loop indices run 0 to 8.
        SetNumNeedGold(0);
        SetNumDamageHealth(1);
        UnitEnableCheck();
        for(int i = 1 ; i <= 9 ; i++) {
            SetNumSkillLevel(i, AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(i));
        }
        
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
        m_SpData[56] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
        m_SpData[57] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11);
        m_SpData[58] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12);
        m_SpData[59] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13);
        // additive blending (SRC_ALPHA, ONE)
        m_SpData[56].setBlendFunc(new ccBlendFunc( 770, 1 ));
        m_SpData[57].setBlendFunc(new ccBlendFunc( 770, 1 ));
        for(int i = 56 ; i<= 59 ; i++)
            m_SpData[i].setVisible(false);
        
        // A CCAnimate duration covers one full pass of its animation, so every preview loops once
        // per half second whatever its frame count.
        float lc_fTime =.5f;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // The character frames must be in the cache before CCSprite.sprite looks them up by
            // frame name below.
            AppDelegate.sharedAppDelegate().PrecacheForChar(16842753L);
            for(int i=0; i<9 ; i++) {
                // For example, i = 0 gives "u01_walk_0001.png" and i = 8 gives
                // "u09_walk_0001.png".
                String lc_pStrFN =String.format("u%02d_walk_0001.png", i+1);
                m_SpData[i+38] = CCSprite.sprite(lc_pStrFN, true);
                m_SpData[i+38].setAnchorPoint( CGPoint.ccp( 0.5f, 0.5f) );
                // Previews start at x -500, left of the visible area.
                m_SpData[i+38].setPosition( CGPoint.ccp( -500.f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - 120 ) );
                addChild(m_SpData[i+38], 5);
                
                int lc_iAniNum =-1;
                // An index with no case keeps -1 and skips the animation. A null AniInfo also
                // leaves the sprite on its first frame.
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
                
                if( lc_iAniNum >= 0 ) {
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( lc_iAniNum );
                    if( pAI != null)
                        m_SpData[i+38].runAction( CCRepeatForever.action(CCAnimate.action( lc_fTime, pAI.m_pAnimation, false)));
                }
                
            }
        } else {
            AppDelegate.sharedAppDelegate().PrecacheForChar(16842755L);
            
            for(int i=0; i<3 ; i++) {
                int lc_iAniNum =-1;
                // The " " default is never used, because the loop only covers cases 0 to 2.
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
            
            
            // This loop runs after the one above, so these sprites are added after the part
            // sprites in slots 47-49. At the shared z of 5 and the same starting point, they draw
            // on top wherever they overlap.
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
        
        // Called after every sprite slot this hero kind uses has been filled.
        SelectUnit(1);
        
        AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(4);
        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
        
        // schedule takes the method name as a string, so UnitUpgradeProc is looked up by
        // reflection at run time. Renaming that method stops the per-frame update with no compile
        // error.
        schedule("UnitUpgradeProc");

        // ask for a review once, after stage 36 has been cleared
        if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview == 0 && AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage >= 36 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared) {
            AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 12;
            AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 2;
            AppDelegate.sharedAppDelegate().g_GISaved.Info.iAskReview++;
            AppDelegate.sharedAppDelegate().AskReview();
        }
        
        // The check runs only while the current hero's survival counter is 0 or less. The message
        // box appears only if CheckAllowSurvival moves that counter above 0 during this call, so
        // it shows on the visit that unlocks survival. This must stay after the message box parts
        // (40-45) and their labels are created.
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
}
