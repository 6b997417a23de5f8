package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

/**
 * Shop and equipment screen. The constructor loads frame sheets for the current hero kind and
 * language, then creates every panel up front: board, buttons, buy-info box, tutorial, gem shop
 * and system message box. It ends by scheduling the per-frame update.
 */
public class ShopEquipLayer extends MLayerBase{
    /**
     * UI tags are IDs passed to m_pUIManager. Several loops below walk ranges of them (86-98,
     * 99-104, 105-113, 114-121, 123-128), so renumbering a tag can pull it into or out of one of
     * those loops.
     */
    public static final int TAG_UI_EQUIPBD_LEFT = 47;
    public static final int TAG_UI_EQUIPBD_RIGHT = 48;
    public static final int TAG_UI_EQUIPBD_TOP = 49;
    public static final int TAG_UI_EQUIPBD_BOTTOM = 50;
    public static final int TAG_UI_EQUIPBD_MIDDLE = 51;
    public static final int TAG_UI_EQUIPBD_TOP_TITLE = 52;
    public static final int TAG_UI_EQUIPBD_TOP_TITLE2_TXT = 55;
    public static final int TAG_UI_BTN_NEXT_UP = 62;
    public static final int TAG_UI_BTN_NEXT_DOWN = 63;
    public static final int TAG_UI_BTN_UNEQ_UP = 56;
    public static final int TAG_UI_BTN_UNEQ_DOWN = 57;
    public static final int TAG_UI_BTN_UPGRADE_UP = 58;
    public static final int TAG_UI_BTN_UPGRADE_DOWN = 59;
    public static final int TAG_UI_BTN_ENCHANT_UP = 60;
    public static final int TAG_UI_BTN_ENCHANT_DOWN = 61;
    public static final int TAG_UI_BTN_BUY_UP = 64;
    public static final int TAG_UI_BTN_BUY_DOWN = 65;
    public static final int TAG_UI_BTN_SELL_UP = 66;
    public static final int TAG_UI_BTN_SELL_DOWN = 67;
    public static final int TAG_UI_MSG_NEEDMOREG = 68;
    public static final int TAG_UI_BTN_SORT_UP = 71;
    public static final int TAG_UI_ICON_REBIRTH = 72;
    public static final int TAG_UI_EQUIPBD_SURVIVAL_TOP = 74;
    public static final int TAG_UI_EQUIPBD_SURVIVAL_TOP_TXT = 75;
    public static final int TAG_UI_BTN_ACHIEVE_UP = 77;
    public static final int TAG_UI_BTN_RANKING = 78;
    public static final int TAG_UI_BTN_EXIT_UP = 79;
    public static final int TAG_UI_MSG_BUY_INFO = 86;
    public static final int TAG_UI_MSG_ICON_STONE = 87;
    public static final int TAG_UI_MSG_ICON_GEM = 88;
    public static final int TAG_UI_MSG_BUYINFO_TXT1_1 = 89;
    public static final int TAG_UI_MSG_BUYINFO_TXT1_2 = 90;
    public static final int TAG_UI_MSG_BUYINFO_TXT2_1 = 91;
    public static final int TAG_UI_MSG_BUYINFO_TXT2_2 = 92;
    public static final int TAG_UI_BTN_BUYINFO_YES = 93;
    public static final int TAG_UI_BTN_BUYINFO_NO = 94;
    public static final int TAG_UI_BTN_BUYINFO_OK = 95;
    public static final int TAG_UI_BTN_BUYINFO_CANCEL = 96;
    public static final int TAG_UI_BTN_BUYINFO_BUY = 97;
    public static final int TAG_UI_BTN_BUYINFO_TO_GEMSHOP = 98;
    public static final int TAG_UI_TUT1_BTN_NEXT_UP = 99;
    public static final int TAG_UI_TUT1_TXT_01 = 100;
    public static final int TAG_UI_TUT1_TXT_02 = 101;
    public static final int TAG_UI_TUT1_BD = 104;
    public static final int TAG_UI_TUT2_BTN_NEXT_UP = 105;
    public static final int TAG_UI_TUT2_TXT_01 = 106;
    public static final int TAG_UI_TUT2_TXT_02 = 107;
    public static final int TAG_UI_TUT2_TXT_03 = 108;
    public static final int TAG_UI_TUT2_TXT_04 = 111;
    public static final int TAG_UI_TUT2_TXT_05 = 112;
    public static final int TAG_UI_TUT2_BD = 113;
    public static final int TAG_UI_GEMSHOP_BD = 114;
    public static final int TAG_UI_GEMSHOP_ICON_01 = 115;
    public static final int TAG_UI_GEMSHOP_ICON_02 = 116;
    public static final int TAG_UI_GEMSHOP_ICON_03 = 117;
    public static final int TAG_UI_GEMSHOP_BUY_01 = 118;
    public static final int TAG_UI_GEMSHOP_BUY_02 = 119;
    public static final int TAG_UI_GEMSHOP_BUY_03 = 120;
    public static final int TAG_UI_GEMSHOP_BACK = 121;
    public static final int TAG_UI_MES_BACK = 122;
    public static final int TAG_UI_MES_BACK2 = 123;
    public static final int TAG_UI_MSG_SYSTEM_BD = 124;
    public static final int TAG_UI_MSG_SYSTEM_OK = 127;
    public static final int TAG_UI_MSG_SYSTEM_CANCEL = 128;
    public static final int TAG_UI_MSG_SYSTEM_YES = 125;
    public static final int TAG_UI_MSG_SYSTEM_NO = 126;

    /**
     * The first three constants are bases of six-entry blocks filled by the slot loop below (0-5,
     * 6-11, 12-17). They must stay six apart, and SP_TARGET_INFO must stay above 17, or blocks
     * overwrite each other.
     */
    public static final int SP_EQUIP_TARGET = 0x0;
    public static final int SP_COMMON_LEVEL = 0x6;
    public static final int SP_WEAPON_LEVEL = 0xc;
    public static final int SP_TARGET_INFO = 0x12;
    public static final int SP_LEVEL_BIG = 0x13;
    public static final int SP_LEVEL_HIGH = 0x14;
    public static final int SP_HIGHLIGHT = 0x16;
    /**
     * 0x15 lies between SP_LEVEL_HIGH and SP_HIGHLIGHT even though it is declared after them. The
     * hide loop over 0x12..0x16 relies on this numeric order.
     */
    public static final int SP_ITEM_INFO_TXT = 0x15;
    public static final int SP_ITEM_SHINE1 = 0x17;
    public static final int SP_ITEM_SHINE2 = 0x18;
    public static final int SP_ITEM_SHINE3 = 0x19;
    public static final int SP_ITEM_SHINE4 = 0x1A;
    public static final int SP_ITEM_SHINE5 = 0x1B;
    public static final int SP_ACHIEVE_BACK = 0x1C;
    public static final int SP_ACHIEVE_BACK2 = 0x1D;
    public static final int SP_ACHIEVE_ICON = 0x1E;
    public static final int SP_ACHIEVE_TEXT = 0x1F;

    /**
     * Room for 60 sprites; the highest index defined here is 0x1F (31).
     */
    public CCSprite[] m_SpData = new CCSprite[60];

    public int m_iBuyStep = 0;
    public CCLayer m_pScrollLayerShop = null;
    public CCLayer m_pScrollLayerEquip = null;

    public boolean m_bScrollShop = false;
    public int m_iScrollStartXShop = 0;
    public boolean m_bScrollInven = false;
    public int m_iScrollStartXInven = 0;
    public boolean m_bGemShopShow = false;
    public boolean m_bBuyInfoShow = false;
    public CCLabel m_gemShopLable1;
    public CCLabel m_gemShopLable2;
    public CCLabel m_gemShopLable3;
    /**
     * One label per message box text line. The constructor places them 20 px apart.
     */
    public CCLabel[] m_pLabelForMsgBox = new CCLabel[3];

    public CCLabelAtlas m_pLabelSelPrice;
    public CCLabelAtlas m_pLabelGold;
    public CCLabelAtlas m_pLabelGem;
    public CCLabelAtlas m_pLabelStone;
    public CCLabelAtlas m_pLabelRebirth;
    public CCLabelAtlas m_pLabelSlotUnlock;
    public CCLabelAtlas m_pLabelGemForShop;
    public CCLabelAtlas m_pLabelForBuyInfo;

    /**
     * -1 differs from any count of zero or more, so the first comparison against a real value
     * always sees a change.
     */
    public int m_iLastGold = -1;
    public int m_iLastGem = -1;
    public int m_iLastStone = -1;
    public int m_iLastRebirth = -1;
    public int m_iCountTimer = 0;
    public int m_iLastInvenSelected = -1;
    public int m_iLastShopSelectedForInfo = -1;
    public int m_iLastInvenSelectedForInfo  =-1;
    public int m_iLastEquipSelectedForInfo = -1;
    public float m_fLastGoldNeedTime = 0.0f;
    public float m_fLastGoldPastTime = 0.0f;
    public int m_iLastGoldNeedPlus = 0;
    public float m_fTimeForAchieveDisp = 0.0f;
    public float m_fTimeForBuyInfoEff;

    public boolean m_bShowMsgBox = false;
    public int m_iMsgBoxKind = 0;
    public float m_fMessageBoxTime = 0.0f;
    public int m_iTouchX;

    public ShopEquipLayer() {
        // Shared scroll and selection state is reset each time this layer is built, so values left
        // by an earlier visit do not carry over. -1 marks no selection.
        AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = 0;
        AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = 0;

        // Shop scroll limit, shrinking by 73 for each shop entry below 24. With GetCurShopMax() at
        // 24 this gives 1376 - 0 - 85 = 1291. At 20 it gives 1376 - 4*73 - 85 = 999. At 7 it gives
        // 50, and at 6 it drops to -23, so any code that clamps against iScrollMaxShop sees a
        // negative bound once fewer than 7 entries exist.
        AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop = 1376 - (24 - AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax())*73 - 85;
        AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven = 6841;
        AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
        AppDelegate.sharedAppDelegate().g_GI.iIAPMode = 0;
        AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
        AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = -1;
        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Gold = 0;

        isTouchEnabled_ = true;
        m_iTouchX = 0;

        // Frame sheets are registered before any sprite or UI entry below names a frame from them.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gem_shop.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo.plist");

        // Item sheets depend on hero kind. The same sheet names are used again below as
        // lc_pnsStringImgItem.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
        } else {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
        }

        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
            // Cases 1, 3 and 4 pick their own sheets. Every other value, 2 included, reaches
            // default and loads the English sheets. The default sitting mid-switch does not change
            // matching, since each case ends in break.
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_kor.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_kor.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_kor.plist");
                    break;
                default:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_eng.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_eng.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_eng.plist");
                    break;
                case 3:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_jp.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_jp.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_jp.plist");
                    break;
                case 4:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_ch.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_ch.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_ch.plist");
                    break;
            }
        } else{//darkdog
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_kor.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_kor.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_kor.plist");
                    break;
                default:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_eng.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_eng.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_language.plist");
                    break;
                case 3:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_jp.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_jp.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_jp.plist");
                    break;
                case 4:
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_ch.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_etc_ch.plist");
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo_txt_ch.plist");
                    break;
            }
        }

        // Shifts the stone counter 26 px left in every game kind except 2. With the offset its x
        // is -26 + 240 - 136 = 78; without it, 104.
        int lc_iPlusSX = -26;
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            lc_iPlusSX = 0;
        }

        // The second argument is 1 for entries given both an up and a down image, and 0 for
        // single-image entries.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_LEFT, 0, 240, 160, -1, "equip_board_left.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_RIGHT, 0, 240, 160, -1, "equip_board_right.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_TOP, 0, 240, 160, -1, "equip_board_top.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM, 0, 240, 160, -1, "equip_board_bottom.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_MIDDLE, 0, 240, 160, -1, "equip_board_middle.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_TOP_TITLE, 0, 265, 133, -1, "equip_board_top_title.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_TOP_TITLE2_TXT, 0, 196, 179, -1, "equip_board_title_03.png", "", "", this);
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_NEXT_UP, 1, 240, 160, -1, "btn_battle_up.png", "btn_battle_down.png", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_NEXT_DOWN, 0, 273, 185, -1, "btn_battle_up_txt.png", "", "", this);
        } else {
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_NEXT_UP, 1, 240, 160, -1, "btn_next_up.png", "btn_next_down.png", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_NEXT_DOWN, 0, 275, 187, -1, "btn_next_up_txt.png", "", "", this);
        }
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_UNEQ_UP, 1, 240, 160, 5, "btn_unequip_up.png", "btn_unequip_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_UNEQ_DOWN, 0, 240, 160, 5, "btn_unequip_up_txt.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_UPGRADE_UP, 1, 240, 160, 5, "btn_enchant_up.png", "btn_enchant_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_UPGRADE_DOWN, 0, 240, 160, 5, "btn_enchant_up_txt.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_ENCHANT_UP, 1, 240, 160, 5, "btn_enchant_up_02.png", "btn_enchant_down_02.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_ENCHANT_DOWN, 0, 240, 160, 5, "btn_enchant_up_txt_02.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUY_UP, 1, 240, 160, -1, "btn_buy_up.png", "btn_buy_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUY_DOWN, 0, 279, 161, -1, "btn_buy_up_txt.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_SELL_UP, 1, 240, 160, -1, "btn_sell_up.png", "btn_sell_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_SELL_DOWN, 0, 279, 161, -1, "btn_sell_up_txt.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_NEEDMOREG, 0, 240, 160, -1, "msg_needmoregold.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_SORT_UP, 1, 240, 160, -1, "btn_sort_up.png", "btn_sort_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_ICON_REBIRTH, 0, 242, 155, -1, "icon_rebirth.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_SURVIVAL_TOP, 0, 240, 160, -1, "equip_board_survival_top.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_SURVIVAL_TOP_TXT, 0, 221, 132, -1, "equip_board_survival_top_title.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_ACHIEVE_UP, 1, 240, 160, -1, "btn_achievements_shop_up.png", "btn_achievements_shop_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_RANKING, 1, 240, 160, -1, "btn_ranking_shop_up.png", "btn_ranking_shop_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_EXIT_UP, 1, 233, 163, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_EQUIPBD_TOP_TITLE, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_EQUIPBD_TOP_TITLE2_TXT, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_UNEQ_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_UPGRADE_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_ENCHANT_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_NEXT_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_BUY_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_SELL_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_EQUIPBD_SURVIVAL_TOP_TXT, 0.8f);

        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_BUY_UP, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_BUY_DOWN, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_SELL_UP, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_SELL_DOWN, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_UNEQ_UP, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_UNEQ_DOWN, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_UPGRADE_UP, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_UPGRADE_DOWN, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_ENCHANT_UP, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_ENCHANT_DOWN, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_MSG_NEEDMOREG, 2);

        // Outside game kind 2 the survival header, exit, achievement, ranking and rebirth controls
        // all go to state 2. The rebirth label further down follows the same rule.
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_EQUIPBD_SURVIVAL_TOP, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_EQUIPBD_SURVIVAL_TOP_TXT, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_EXIT_UP, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_ACHIEVE_UP, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_RANKING, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_ICON_REBIRTH, 2);
        }

        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            // Slot frames take tags 80 to 84, derived from TAG_UI_EQUIPBD_BOTTOM (50) + 30..34.
            // They fit between TAG_UI_BTN_EXIT_UP (79) and TAG_UI_MSG_BUY_INFO (86), so changing
            // the base or offsets can collide with those tags. The three wide slots are 55 px
            // apart (198, 253, 308), and the two small ones sit between them (232, 287).
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+30, 0, 198, 186, -1, "equip_board_bottom_maceslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+31, 0, 253, 186, -1, "equip_board_bottom_maceslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+32, 0, 308, 186, -1, "equip_board_bottom_maceslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+33, 0, 232, 186, -1, "equip_board_bottom_ringslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+34, 0, 287, 186, -1, "equip_board_bottom_ringslot.png", "", "", this);
        } else {
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+30, 0, 198, 186, -1, "equip_board_bottom_swordslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+31, 0, 253, 186, -1, "equip_board_bottom_swordslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+32, 0, 308, 186, -1, "equip_board_bottom_swordslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+33, 0, 232, 186, -1, "equip_board_bottom_amuletslot.png", "", "", this);
            AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM+34, 0, 287, 186, -1, "equip_board_bottom_amuletslot.png", "", "", this);
        }

        for(int lc_i=TAG_UI_EQUIPBD_BOTTOM+30;lc_i<=TAG_UI_EQUIPBD_BOTTOM+34;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(lc_i, 0.8f);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1:
                // The fifth argument here is 70, the same value used with addChild for
                // m_pLabelForBuyInfo. Likewise 50/51 pair with the gem shop labels and 101 with
                // the message box labels.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUY_INFO, 0, 240, 160, 70, "msg_box_buyinfo.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_STONE, 0, 240, 160, 70, "icon_stone_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_GEM, 0, 240, 160, 70, "icon_gems_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_1, 0, 240, 160, 70, "txt_require_more_gems.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_2, 0, 240, 160, 70, "txt_buy_it.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_1, 0, 240, 160, 70, "txt_require_more_stone.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_2, 0, 240, 160, 70, "txt_upgrade_it.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_YES, 1, 240, 160, 70, "btn_buyinfo_yes_.png", "btn_buyinfo_yes_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_NO, 1, 240, 160, 70, "btn_buyinfo_no_up.png", "btn_buyinfo_no_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_OK, 1, 240, 160, 70, "btn_buyinfo_ok_up.png", "btn_buyinfo_ok_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_CANCEL, 1, 240, 160, 70, "btn_buyinfo_cancle_up.png", "btn_buyinfo_cancle_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_BUY, 1, 240, 160, 70, "btn_buyinfo_buy_up.png", "btn_buyinfo_buy_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_TO_GEMSHOP, 1, 240, 160, 70, "btn_move_to_gemshop_up.png", "btn_move_to_gemshop_down.png", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUY_INFO, 0, 240, 160, 70, "msg_box_buyinfo.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_STONE, 0, 240, 160, 70, "icon_stone_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_GEM, 0, 240, 160, 70, "icon_gems_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_1, 0, 240, 160, 70, "txt_require_more_gems_eng.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_2, 0, 240, 160, 70, "txt_buy_it_eng.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_1, 0, 240, 160, 70, "txt_require_more_stone_eng.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_2, 0, 240, 160, 70, "txt_upgrade_it_eng.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_YES, 1, 240, 160, 70, "btn_buyinfo_yes_.png", "btn_buyinfo_yes_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_NO, 1, 240, 160, 70, "btn_buyinfo_no_up.png", "btn_buyinfo_no_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_OK, 1, 240, 160, 70, "btn_buyinfo_ok_up.png", "btn_buyinfo_ok_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_CANCEL, 1, 240, 160, 70, "btn_buyinfo_cancle_up.png", "btn_buyinfo_cancle_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_BUY, 1, 240, 160, 70, "btn_buyinfo_buy_up.png", "btn_buyinfo_buy_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_TO_GEMSHOP, 1, 240, 160, 70, "btn_move_to_gemshop_up_eng.png", "btn_move_to_gemshop_down_eng.png", "", this);
                break;
            case 3:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUY_INFO, 0, 240, 160, 70, "msg_box_buyinfo.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_STONE, 0, 240, 160, 70, "icon_stone_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_GEM, 0, 240, 160, 70, "icon_gems_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_1, 0, 240, 160, 70, "txt_require_more_gems_jp.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_2, 0, 240, 160, 70, "txt_buy_it_jp.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_1, 0, 240, 160, 70, "txt_require_more_stone_jp.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_2, 0, 240, 160, 70, "txt_upgrade_it_jp.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_YES, 1, 240, 160, 70, "btn_buyinfo_yes_.png", "btn_buyinfo_yes_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_NO, 1, 240, 160, 70, "btn_buyinfo_no_up.png", "btn_buyinfo_no_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_OK, 1, 240, 160, 70, "btn_buyinfo_ok_up.png", "btn_buyinfo_ok_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_CANCEL, 1, 240, 160, 70, "btn_buyinfo_cancle_up.png", "btn_buyinfo_cancle_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_BUY, 1, 240, 160, 70, "btn_buyinfo_buy_up.png", "btn_buyinfo_buy_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_TO_GEMSHOP, 1, 240, 160, 70, "btn_move_to_gemshop_up_jp.png", "btn_move_to_gemshop_down_jp.png", "", this);
                break;
            case 4:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUY_INFO, 0, 240, 160, 70, "msg_box_buyinfo.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_STONE, 0, 240, 160, 70, "icon_stone_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_ICON_GEM, 0, 240, 160, 70, "icon_gems_sys.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_1, 0, 240, 160, 70, "txt_require_more_gems_ch.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT1_2, 0, 240, 160, 70, "txt_buy_it_ch.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_1, 0, 240, 160, 70, "txt_require_more_stone_ch.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_BUYINFO_TXT2_2, 0, 240, 160, 70, "txt_upgrade_it_ch.png", "", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_YES, 1, 240, 160, 70, "btn_buyinfo_yes_.png", "btn_buyinfo_yes_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_NO, 1, 240, 160, 70, "btn_buyinfo_no_up.png", "btn_buyinfo_no_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_OK, 1, 240, 160, 70, "btn_buyinfo_ok_up.png", "btn_buyinfo_ok_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_CANCEL, 1, 240, 160, 70, "btn_buyinfo_cancle_up.png", "btn_buyinfo_cancle_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_BUY, 1, 240, 160, 70, "btn_buyinfo_buy_up.png", "btn_buyinfo_buy_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_BTN_BUYINFO_TO_GEMSHOP, 1, 240, 160, 70, "btn_move_to_gemshop_up_ch.png", "btn_move_to_gemshop_down_ch.png", "", this);
                break;
        }

        // Depends on tags 86 through 98 being contiguous and all added just above. A new buy-info
        // tag placed outside this range would miss the state change.
        for(int lc_i=TAG_UI_MSG_BUY_INFO;lc_i<=TAG_UI_BTN_BUYINFO_TO_GEMSHOP;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        // Game kind 2 checks tutorial entry 8 and builds the TUT2 set. Every other game kind
        // checks entry 7 and builds the TUT1 set. When the entry is not 0, none of these tags are
        // added.
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] == 0) {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                    case 1:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
                        break;
                    default:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
                        break;
                    case 3:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
                        break;
                    case 4:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
                        break;
                }
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                    case 1:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_kor.plist");
                        break;
                    default:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_eng.plist");
                        break;
                    case 3:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_jp.plist");
                        break;
                    case 4:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_ch.plist");
                        break;
                }

                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_BD, 0, 240, 160, 48, "tut_equip_shop_01.png", "", "", this);
                } else {
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_BD, 0, 240, 160, 48, "tut_equip_shop_darkdog_01.png", "", "", this);
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_BTN_NEXT_UP, 1, 240, 160, 49, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                    case 1:
                        // The last coordinate argument is fScreenH + 310 for tutorial text, while
                        // other entries use a fixed number.
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_01.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_02.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_03, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_03.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_04, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_06.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_05, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_07.png", "", "", this);
                        break;
                    default:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_eng_01.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_eng_02.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_03, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_eng_03.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_04, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_eng_06.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_05, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_eng_07.png", "", "", this);
                        break;
                    case 3:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_01.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_02.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_03, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_03.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_04, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_06.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_05, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_jp_07.png", "", "", this);
                        break;
                    case 4:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_01.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_02.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_03, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_03.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_04, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_06.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT2_TXT_05, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_01_txt_ch_07.png", "", "", this);
                        break;
                }

                // Puts the whole TUT2 set into state 2 right after it is created. The loop assumes
                // the TUT2 tags lie between 105 and 113.
                for(int lc_i=TAG_UI_TUT2_BTN_NEXT_UP;lc_i<=TAG_UI_TUT2_BD;lc_i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
            }
        } else {
            if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] == 0) {
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc.plist");
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                    case 1:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_kor.plist");
                        break;
                    default:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_eng.plist");
                        break;
                    case 3:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_jp.plist");
                        break;
                    case 4:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_etc_ch.plist");
                        break;
                }
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                    case 1:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_kor.plist");
                        break;
                    default:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_eng.plist");
                        break;
                    case 3:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_jp.plist");
                        break;
                    case 4:
                        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_txt_ch.plist");
                        break;
                }
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade.plist");
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_BD, 0, 240, 160, 48, "tut_equip_shop_02.png", "", "", this);
                } else {
                    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("tutorial_equip_upgrade_darkdog.plist");
                    AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_BD, 0, 240, 160, 48, "tut_equip_shop_darkdog_02.png", "", "", this);
                }
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_BTN_NEXT_UP, 1, 240, 160, 49, "tut_btn_next_up.png", "tut_btn_next_down.png", "", this);
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                    case 1:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_05.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_02.png", "", "", this);
                        break;
                    default:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_eng_05.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_eng_02.png", "", "", this);
                        break;
                    case 3:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_05.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_jp_02.png", "", "", this);
                        break;
                    case 4:
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_01, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_05.png", "", "", this);
                        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_TUT1_TXT_02, 0, 240, 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310, "tut_shop_02_txt_ch_02.png", "", "", this);
                        break;
                }

                // Same as above for the TUT1 set, tags 99 through 104.
                for(int lc_i=TAG_UI_TUT1_BTN_NEXT_UP;lc_i<=TAG_UI_TUT1_BD;lc_i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
            }
        }

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BD, 0, 240, 160, 50, "gem_shop_back.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_ICON_01, 0, 240, 160, 51, "icon_gem_type01.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_ICON_02, 0, 240, 160, 51, "icon_gem_type02.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_ICON_03, 0, 240, 160, 51, "icon_gem_type03.png", "", "", this);
        // Buy buttons are spaced 146 px apart: 240, 386, 532.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BUY_01, 1, 240, 160, 50, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BUY_02, 1, 386, 160, 50, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BUY_03, 1, 532, 160, 50, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BACK, 1, 240, 160, 50, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // Gem shop tags 114 through 121 must stay contiguous for this loop to reach all of them.
        for(int lc_i=TAG_UI_GEMSHOP_BD;lc_i<=TAG_UI_GEMSHOP_BACK;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        //For Price to Show
        String lc_Text = " ";
        // This switch has no default. For a language value outside 1 to 4, lc_Text keeps its
        // previous value. The two later price switches also leave it unchanged, so all three gem
        // shop labels would show the single space.
        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1:
                lc_Text = "1,000원";
                break;
            case 2:
                lc_Text = "$0.99";
                break;
            case 3:
                lc_Text = "$0.99";
                break;
            case 4:
                lc_Text = "$0.99";
                break;
        }
        // Price labels sit 145 px apart (100, 245, 390), one under each gem shop buy button.
        m_gemShopLable1 = CCLabel.makeLabel(lc_Text, "DroidSans", 14);
        addChild(m_gemShopLable1, 52);
        m_gemShopLable1.setPosition(CGPoint.ccp(100,42));
        m_gemShopLable1.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
        m_gemShopLable1.setVisible(false);

        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1:
                lc_Text = "2,000원";
                break;
            case 2:
                lc_Text = "$1.99";
                break;
            case 3:
                lc_Text = "$1.99";
                break;
            case 4:
                lc_Text = "$1.99";
                break;
        }
        m_gemShopLable2 = CCLabel.makeLabel(lc_Text, "DroidSans", 14);
        addChild(m_gemShopLable2, 52);
        m_gemShopLable2.setPosition(CGPoint.ccp(245,42));
        m_gemShopLable2.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
        m_gemShopLable2.setVisible(false);

        //For Price to Show
        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1:
                lc_Text = "3,000원";
                break;
            case 2:
                lc_Text = "$2.99";
                break;
            case 3:
                lc_Text = "$2.99";
                break;
            case 4:
                lc_Text = "$2.99";
                break;
        }
        m_gemShopLable3 = CCLabel.makeLabel(lc_Text, "DroidSans", 14);
        addChild(m_gemShopLable3, 52);
        m_gemShopLable3.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
        m_gemShopLable3.setPosition(CGPoint.ccp(390,42));
        m_gemShopLable3.setVisible(false);

        // Backdrop scaled 7x with opacity 200 of 255. It sits at 60, between the gem shop entries
        // (50/51) and the buy-info entries (70).
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MES_BACK, 0, 240, 160, 60, "back_msgbox_sys.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(TAG_UI_MES_BACK, 7.0f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(TAG_UI_MES_BACK, 200);
        // Tag 122 lies outside both the gem shop range (114-121) and the system box range
        // (123-128), so it is handled on its own here.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_MES_BACK, 2);

        String lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
        String lc_pnsStringImgItem = "item.png";
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 0) {
            lc_pnsStringImgItem = "item_2.png";
        }

        String lc_pnsStringImgEquipUnitInfo = "equip_unit_info_eng.png";
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
            // Unlike the branch below, this switch has no default. Language values other than 1 to
            // 4 keep the English sheet name set just above.
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 2:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_eng.png";
                    break;
                case 1:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_kor.png";
                    break;
                case 3:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_jp.png";
                    break;
                case 4:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_ch.png";
                    break;
            }
        } else{//darkdog
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_kor.png";
                    break;
                default:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_eng.png";
                    break;
                case 3:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_jp.png";
                    break;
                case 4:
                    lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_ch.png";
                    break;
            }
        }
        for(int lc_i=0;lc_i<6;lc_i++) {
            int lc_iPlusX = 0;
            // The second group of three slots is pushed 8 px right. Slot x positions come out as
            // 33, 88, 143, 206, 261 and 316.
            if(lc_i >= 3) lc_iPlusX = 8;
            // One iteration fills the same slot index in all three six-entry blocks. The bound of
            // 6 must match the block size in the SP_ constants.
            m_SpData[SP_EQUIP_TARGET+lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgUpgradeEquip, "equip_target.png", 33+lc_i*55+lc_iPlusX, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 289), 1);
            m_SpData[SP_EQUIP_TARGET+lc_i].setScale(0.75f);
            m_SpData[SP_EQUIP_TARGET+lc_i].setVisible(false);

            // Level number for each slot sits 19 px right of the slot frame. The weapon level
            // below sits a further 22 px right and 20 px higher, anchored at its top right corner.
            m_SpData[SP_COMMON_LEVEL+lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 52+lc_i*55+lc_iPlusX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 289, 0);
            m_SpData[SP_COMMON_LEVEL+lc_i].setScale(0.75f);
            m_SpData[SP_COMMON_LEVEL+lc_i].setVisible(false);

            m_SpData[SP_WEAPON_LEVEL+lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 52+22+lc_i*55+lc_iPlusX, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 269), 0);
            m_SpData[SP_WEAPON_LEVEL+lc_i].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
            m_SpData[SP_WEAPON_LEVEL+lc_i].setScale(0.75f);
            m_SpData[SP_WEAPON_LEVEL+lc_i].setVisible(false);
        }

        // The selected-item info column is centred at x = 111. The target frame, level numbers,
        // info text and price label all use this x, and the highlight is offset 26 px right.
        m_SpData[SP_TARGET_INFO] = RscToSpriteFromFrame2(lc_pnsStringImgUpgradeEquip, "equip_info_target.png", 111, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-190), 3);
        m_SpData[SP_TARGET_INFO].setScale(0.8f);

        m_SpData[SP_LEVEL_BIG] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_20.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-190, 3);
        // Created at the column centre. Its real position is set further down from the info text
        // width.
        m_SpData[SP_LEVEL_HIGH] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_20.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-190, 4);

        m_SpData[SP_HIGHLIGHT] = RscToSpriteFromFrame2(lc_pnsStringImgUpgradeEquip, "target_highlight.png", 111+26, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-176, 3);
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_mace_01.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
                default:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_mace_01_eng.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
                case 3:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_mace_01_jp.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
                case 4:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_mace_01_ch.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
            }
        } else {
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_sword_01.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
                default:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_sword_01_eng.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
                case 3:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_sword_01_jp.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
                case 4:
                    m_SpData[SP_ITEM_INFO_TXT] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, "item_info_sword_01_ch.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-210, 4);
                    break;
            }
        }

        // CCLabelAtlas maps each character to cell (char - '.'), so this atlas holds '.', then
        // '/', then '0' to '9'. '/' is cell 1 and '0' is cell 2. A minus sign or comma lies below
        // '.' and has no cell here, so strings set on these labels must use only '.', '/' and
        // digits.
        m_pLabelSelPrice = CCLabelAtlas.label(".11000", "num_yell_14x16.png", 28, 32,'.');
        addChild(m_pLabelSelPrice, 5);
        m_pLabelSelPrice.SetCustomSize(14, 16);
        m_pLabelSelPrice.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelSelPrice.setPosition(CGPoint.ccp(111f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-248));

        // Only the big level number is scaled up. The slot level numbers stay at 0.75.
        m_SpData[SP_LEVEL_BIG].setScale(1.6f);

        // This reads the texture width of SP_ITEM_INFO_TXT, so that sprite must already exist.
        // Both hero branches above have a default case, so it is always assigned. The level badge
        // sits 13 px right of the text's right edge, measured from the column centre at 111; a 120
        // px wide text gives 60 + 13 = 73, placing it at x = 184. This overrides the position
        // given at creation.
        int lc_iPlusX = ((int) m_SpData[SP_ITEM_INFO_TXT].getTextureRect().size.width)/2+13;
        // This lc_iPlusX is a new local. The loop variable of the same name was scoped to the loop
        // body above.
        m_SpData[SP_LEVEL_HIGH].setPosition(CGPoint.ccp(111+lc_iPlusX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-195));

        // Additive blending (source alpha, one) brightens what lies beneath instead of covering
        // it.
        m_SpData[SP_HIGHLIGHT].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        // The shine sprites overlap at x = 168 (240 - 72), at the same 70 used for the buy-info
        // panel. The first two are additive and doubled in size.
        m_SpData[SP_ITEM_SHINE1] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", (int)(240-72), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130), 70);
        m_SpData[SP_ITEM_SHINE2] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", (int)(240-72), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130), 70);

        m_SpData[SP_ITEM_SHINE1].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        m_SpData[SP_ITEM_SHINE2].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        m_SpData[SP_ITEM_SHINE1].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
        m_SpData[SP_ITEM_SHINE2].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
        m_SpData[SP_ITEM_SHINE1].setScale(2.0f);
        m_SpData[SP_ITEM_SHINE2].setScale(2.0f);
        m_SpData[SP_ITEM_SHINE1].setVisible(false);
        m_SpData[SP_ITEM_SHINE2].setVisible(false);

        m_SpData[SP_ITEM_SHINE3] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", (int)(240-72), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130), 70);
        m_SpData[SP_ITEM_SHINE4] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", (int)(240-72), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130), 70);
        m_SpData[SP_ITEM_SHINE5] = RscToSpriteFromFrame2("msg_box_buyinfo.png", "eft_item_shine.png", (int)(240-72), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130), 70);
        m_SpData[SP_ITEM_SHINE3].setVisible(false);
        m_SpData[SP_ITEM_SHINE4].setVisible(false);
        m_SpData[SP_ITEM_SHINE5].setVisible(false);

        // Runs over indices 0x12 through 0x16 inclusive, so it also covers SP_ITEM_INFO_TXT
        // (0x15), whose constant is declared after SP_HIGHLIGHT. Every index in this range must
        // hold a sprite by now, or setVisible is called on null.
        for(int lc_i=SP_TARGET_INFO;lc_i<=SP_HIGHLIGHT;lc_i++) {
            m_SpData[lc_i].setVisible(false);
        }
        m_pLabelSelPrice.setVisible(false);

        //현재 Gold
        m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32,'.');
        addChild(m_pLabelGold, 2);
        m_pLabelGold.SetCustomSize(14, 16);
        m_pLabelGold.setAnchorPoint(CGPoint.ccp(0.5f,0));
        // Gold is centred on x = 329. The gem count at x = 222 shares its row at fScreenH - 173.
        m_pLabelGold.setPosition(CGPoint.ccp(240+89f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-173));

        //현재 Gem
        m_pLabelGem = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32,'.');
        addChild(m_pLabelGem, 2);
        m_pLabelGem.SetCustomSize(14, 16);
        m_pLabelGem.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelGem.setPosition(CGPoint.ccp(240-18f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-173));
        m_pLabelGem.setVisible(false);

        //현재 Stone
        m_pLabelStone = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20,'.');
        addChild(m_pLabelStone, 2);
        m_pLabelStone.SetCustomSize(9, 10);
        m_pLabelStone.setAnchorPoint(CGPoint.ccp(1.0f,0));
        // Right-anchored, so the number grows leftward from x = 78 (or 104 in game kind 2).
        m_pLabelStone.setPosition(CGPoint.ccp(lc_iPlusSX+240-136, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-227));
        String tempString = String.format("%d", 0);
        m_pLabelStone.setString(tempString);
        m_pLabelStone.setVisible(false);

        //현재 Rebirth
        m_pLabelRebirth = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20,'.');
        addChild(m_pLabelRebirth, 2);
        m_pLabelRebirth.SetCustomSize(9, 10);
        m_pLabelRebirth.setAnchorPoint(CGPoint.ccp(1.0f,0));
        m_pLabelRebirth.setPosition(CGPoint.ccp(50, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-227));
        tempString = String.format("%d", 0);
        m_pLabelRebirth.setString(tempString);
        // The rebirth count stays visible only in game kind 2, matching the rebirth icon handled
        // above.
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
            m_pLabelRebirth.setVisible(false);
        }

        //Slot Unlock
        m_pLabelSlotUnlock = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20,'.');
        addChild(m_pLabelSlotUnlock, 2);
        m_pLabelSlotUnlock.SetCustomSize(9,10);
        m_pLabelSlotUnlock.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelSlotUnlock.setPosition(CGPoint.ccp(240f+75f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-309));
        // Writes "/" followed by the price of gem item 1, e.g. "/30". This relies on '/' coming
        // right after the '.' start character in the atlas.
        tempString = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(1));
        m_pLabelSlotUnlock.setString(tempString);
        m_pLabelSlotUnlock.setVisible(false);

        m_pLabelGemForShop = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32,'.');
        addChild(m_pLabelGemForShop, 51);
        m_pLabelGemForShop.SetCustomSize(14, 16);
        m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f,0));
        // Gem count inside the gem shop, drawn at 51 with the gem shop entries.
        m_pLabelGemForShop.setPosition(CGPoint.ccp(240-110f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-117));
        m_pLabelGemForShop.setVisible(false);

        m_pLabelForBuyInfo = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32,'.');
        addChild(m_pLabelForBuyInfo, 70);
        m_pLabelForBuyInfo.SetCustomSize(14, 16);
        m_pLabelForBuyInfo.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelForBuyInfo.setPosition(CGPoint.ccp(240+107f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-128));
        m_pLabelForBuyInfo.setVisible(false);

        //Message Box For System
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MES_BACK2, 0, 240, 160, 100, "back_msgbox_sys.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(TAG_UI_MES_BACK2, 7.0f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(TAG_UI_MES_BACK2, 200);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_SYSTEM_BD, 0, 240, 160, 101, "msx_box_system.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_SYSTEM_YES, 1, 240, 160, 101, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_SYSTEM_NO, 1, 240, 160, 101, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_SYSTEM_OK, 1, 240, 160, 101, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MSG_SYSTEM_CANCEL, 1, 240, 160, 101, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

        // Starts at TAG_UI_MES_BACK2 (123), so the system box backdrop changes state together with
        // the box and its four buttons (124-128).
        for(int lc_i=TAG_UI_MES_BACK2;lc_i<=TAG_UI_MSG_SYSTEM_CANCEL;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        for(int lc_i=0;lc_i<3;lc_i++) {
            // Three lines spaced 20 px apart, at fScreenH - 140, -160 and -180, drawn at 101 with
            // the system box.
            m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12);
            addChild(m_pLabelForMsgBox[lc_i], 101);
            m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140+(lc_i)*20)));
            m_pLabelForMsgBox[lc_i].setVisible(false);
        }

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
        // The last argument steps 11, 12, 13 above fScreenH for back, icon and text. It is passed
        // in the same place as the layer values used elsewhere.
        m_SpData[SP_ACHIEVE_BACK] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-56), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+11));
        m_SpData[SP_ACHIEVE_BACK2] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-56), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+11));
        m_SpData[SP_ACHIEVE_ICON] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-56), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
        m_SpData[SP_ACHIEVE_TEXT] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-83), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+13));
        m_SpData[SP_ACHIEVE_BACK].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        m_SpData[SP_ACHIEVE_BACK2].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        for(int lc_i=SP_ACHIEVE_BACK;lc_i<=SP_ACHIEVE_TEXT;lc_i++) {
            m_SpData[lc_i].setVisible(false);
        }

        // Unlocked slot count is read per hero kind from the saved info.
        int lc_iUnlockedSlot = 0;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_iUnlockedSlot = AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot;
        } else {
            lc_iUnlockedSlot = AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark;
        }
        // One CreateItem call per equip slot, 0 to 5, the same count as the slot sprite loop
        // above.
        for(int lc_i=0;lc_i<6;lc_i++) {
            long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i);

            CreateItem(lc_i, lc_dwItemID);
        }

        // Only the value 1 triggers this notice. Setting it to 2 right after MsgBox keeps it from
        // showing again the next time this layer is built.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 1) {// Notify when you can change your hero kind
            MsgBox(7, true);
            AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 2;
        }

        // Starts the per-frame callback by method name, so a method named exactly ShopEquipProc
        // must exist. It comes last so that every sprite, label and UI entry it might touch
        // already exists.
        schedule("ShopEquipProc");
    }

}
