/*
 * Builds and runs the equipment screen. It has six equip slots, a panel for the selected item,
 * counters for gold, gems, stones and rebirths, a confirmation box for stone upgrades and gem
 * items, a gem shop for in-app packs, two tutorials and a system message box. The constructor
 * loads sprite sheets and registers every element with the shared UI manager, mostly hidden. The
 * scheduled ShopEquipProc then polls shared game state each frame to refresh labels, the info
 * panel, purchase progress and pulse effects. Touch handlers pass taps to TouchBeginUIProc and
 * TouchEndUIProc, and hand shop and inventory selection, scrolling and item moves to the parent,
 * which is cast to UnitUpgradeScene and so must be one.
 */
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
import android.view.MotionEvent;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;

/**
 * Sprites in m_SpData and the labels are children of this layer, while the tagged elements live in
 * the app-wide UI manager. The touch and TouchEndUIProc code switches on the tag values written as
 * plain numbers, not on these constants. Changing a constant's value without changing those
 * numbers therefore breaks button handling.
 */
public class ShopEquipLayer extends MLayerBase{
    /**
     * Tags of the board parts and buttons. Several runs of consecutive tags are hidden or shown by
     * loops: 86 to 98 for the buy box, 99 to 104 and 105 to 113 for the two tutorials, 114 to 121
     * for the gem shop, and 123 to 128 for the system box. A new tag placed inside one of these
     * ranges is therefore switched along with it.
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
    /**
     * The TUT1 tags serve the tutorial built outside survival, tracked by iTutorialState[7]. The
     * TUT2 tags serve the survival tutorial, tracked by iTutorialState[8]. Each set is shown by
     * CheckAndShowTutorial and dismissed through its next button.
     */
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
    /**
     * Tag 122 is the dimmed backdrop behind the buy box and the purchase prompt. Tag 123 is a
     * second backdrop with a higher z value, shown only behind the system message box.
     */
    public static final int TAG_UI_MES_BACK = 122;
    public static final int TAG_UI_MES_BACK2 = 123;
    public static final int TAG_UI_MSG_SYSTEM_BD = 124;
    public static final int TAG_UI_MSG_SYSTEM_OK = 127;
    public static final int TAG_UI_MSG_SYSTEM_CANCEL = 128;
    public static final int TAG_UI_MSG_SYSTEM_YES = 125;
    public static final int TAG_UI_MSG_SYSTEM_NO = 126;

    /**
     * These are indices into m_SpData. Several named slots are later overwritten. CreateItem puts
     * item pictures at 6 to 11 and grade markers at 12 to 17. The enlarged item in the buy box
     * reuses 25 to 27, written by ShowShopItemInfo with kind 3 and by CreateItem with a negative
     * index.
     */
    public static final int SP_EQUIP_TARGET = 0x0;
    public static final int SP_COMMON_LEVEL = 0x6;
    public static final int SP_WEAPON_LEVEL = 0xc;
    /**
     * Indices 18 to 22 form the selection info panel: frame, item picture, grade, description and
     * highlight. ShowShopItemInfo replaces 19 to 21 and positions all five.
     */
    public static final int SP_TARGET_INFO = 0x12;
    public static final int SP_LEVEL_BIG = 0x13;
    public static final int SP_LEVEL_HIGH = 0x14;
    public static final int SP_HIGHLIGHT = 0x16;
    public static final int SP_ITEM_INFO_TXT = 0x15;
    /**
     * Index 23 and index 24 are the two shines that turn in opposite directions behind the buy
     * box. Indices 25 to 27 start as hidden shines and are later replaced as described above.
     */
    public static final int SP_ITEM_SHINE1 = 0x17;
    public static final int SP_ITEM_SHINE2 = 0x18;
    public static final int SP_ITEM_SHINE3 = 0x19;
    public static final int SP_ITEM_SHINE4 = 0x1A;
    public static final int SP_ITEM_SHINE5 = 0x1B;
    /**
     * Indices 28 to 31 make up the achievement banner. AchieveDispProc and ShowAchieveDisp treat a
     * null at 28 as a banner that does not exist and do nothing.
     */
    public static final int SP_ACHIEVE_BACK = 0x1C;
    public static final int SP_ACHIEVE_BACK2 = 0x1D;
    public static final int SP_ACHIEVE_ICON = 0x1E;
    public static final int SP_ACHIEVE_TEXT = 0x1F;

    /**
     * Sixty slots, of which the constructor fills 0 to 31 and deallocForce removes 0 to 30. Slots
     * are overwritten after removeChild, so any other reference to an old entry points at a sprite
     * no longer on the layer.
     */
    public CCSprite[] m_SpData = new CCSprite[60];

    /**
     * These layers belong to the parent and are passed in through SetScrollLayerShopEquip. The
     * scroll methods only move them, and they skip all work while the matching layer is null.
     */
    public CCLayer m_pScrollLayerShop = null;
    public CCLayer m_pScrollLayerEquip = null;

    /**
     * A scroll flag is set by a touch-down inside the shop or inventory strip and cleared on
     * touch-up. The start X holds the last finger X already applied, so each move adds only the
     * new difference.
     */
    public boolean m_bScrollShop = false;
    public int m_iScrollStartXShop = 0;
    public boolean m_bScrollInven = false;
    public int m_iScrollStartXInven = 0;
    /**
     * These flags record which overlay is open. ccTouchesBegan and onMyHardKeyPressed read them so
     * that input reaches only the open overlay's buttons.
     */
    public boolean m_bGemShopShow = false;
    public boolean m_bBuyInfoShow = false;
    public CCLabel m_gemShopLable1;
    public CCLabel m_gemShopLable2;
    public CCLabel m_gemShopLable3;
    /**
     * Three text lines of the system message box, filled and placed by MsgBox.
     */
    public CCLabel[] m_pLabelForMsgBox = new CCLabel[3];

    /**
     * Bitmap labels whose atlas starts at the character '.'. That makes '.' and '/' the first two
     * cells of the image, with the digits after them. Price strings begin with one of these two
     * characters so that gold prices and gem prices carry different leading marks.
     */
    public CCLabelAtlas m_pLabelSelPrice;
    public CCLabelAtlas m_pLabelGold;
    public CCLabelAtlas m_pLabelGem;
    public CCLabelAtlas m_pLabelStone;
    public CCLabelAtlas m_pLabelRebirth;
    public CCLabelAtlas m_pLabelSlotUnlock;
    public CCLabelAtlas m_pLabelGemForShop;
    public CCLabelAtlas m_pLabelForBuyInfo;

    /**
     * These hold the amounts last written to the counters. They start at -1 so the first tick
     * always writes real amounts. m_iLastGold can lag behind the real gold while the count-up
     * runs.
     */
    public int m_iLastGold = -1;
    public int m_iLastGem = -1;
    public int m_iLastStone = -1;
    public int m_iLastRebirth = -1;
    /**
     * Ticks counted since creation, used for the 15-tick blink of the equip targets. It resets
     * after two billion so it never reaches the int limit.
     */
    public int m_iCountTimer = 0;
    /**
     * The selections seen on the previous tick. Comparing them with the shared selection lets
     * ShopEquipProc redraw the info panel only on a change, whichever code made the change.
     */
    public int m_iLastInvenSelected = -1;
    public int m_iLastShopSelectedForInfo = -1;
    public int m_iLastInvenSelectedForInfo  =-1;
    public int m_iLastEquipSelectedForInfo = -1;
    /**
     * These drive the count-up of the gold label. NeedTime is its length in seconds, and 0 means
     * jump at once. PastTime is the elapsed part, and NeedPlus is the total gain measured on the
     * first animated tick.
     */
    public float m_fLastGoldNeedTime = 0.0f;
    public float m_fLastGoldPastTime = 0.0f;
    public int m_iLastGoldNeedPlus = 0;
    /**
     * Phase timers for the rotating achievement banner and the buy-box shines.
     */
    public float m_fTimeForAchieveDisp = 0.0f;
    public float m_fTimeForBuyInfoEff;

    /**
     * The flag is true while the system box is open, and touches then reach only tags 125 to 128.
     * m_fMessageBoxTime counts the seconds a purchase result has been awaited, and 0 means no wait
     * is running.
     */
    public boolean m_bShowMsgBox = false;
    public float m_fMessageBoxTime = 0.0f;
    /**
     * Screen X of the last touch-down. ccTouchesMoved begins scrolling only once the finger is 10
     * px or more away from it.
     */
    public int m_iTouchX;

    /**
     * Resets the shared scroll, selection, purchase prompt and effect state first. The screen
     * therefore always opens with both strips at offset 0, nothing selected and no pulse running.
     * It then builds every element.
     */
    public ShopEquipLayer() {
        AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = 0;
        AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = 0;

        // The shop scroll limit shrinks by one 73 px slot for each shop item below 24. With
        // GetCurShopMax() returning 20, the limit is 1376 - 4*73 - 85 = 999. With 24 items it is
        // 1291.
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

        // RscToSpriteFromFrame2 looks up each frame by name in this cache, so every sheet must be
        // loaded before the sprites below are built. Which sheets are loaded depends on the hero
        // kind and the language.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_gem_shop.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_buyinfo.plist");

        // Hero kind 0 uses the item sheets without the _2 suffix, and any other kind uses the _2
        // sheets. CreateItem and ShowShopItemInfo choose their texture files by the same test, so
        // they must stay in step with this.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
        } else {
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
        }

        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
            CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
            // Language codes 1, 3 and 4 have their own sheets. Every other value, including 2,
            // falls through to the default branch.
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

        // Horizontal shift of the stone counter. It is -26 px outside survival (game kind 2) and 0
        // inside it, which puts the counter's right edge at x 78 or x 104.
        int lc_iPlusSX = -26;
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
            lc_iPlusSX = 0;
        }

        // Boards and buttons are registered under their tags. Entries given 1 and a second image
        // are the pressable buttons, and the touch handlers receive their tags. Most are hidden
        // further down.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_LEFT, 0, 240, 160, -1, "equip_board_left.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_RIGHT, 0, 240, 160, -1, "equip_board_right.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_TOP, 0, 240, 160, -1, "equip_board_top.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_BOTTOM, 0, 240, 160, -1, "equip_board_bottom.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_MIDDLE, 0, 240, 160, -1, "equip_board_middle.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_TOP_TITLE, 0, 265, 133, -1, "equip_board_top_title.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_EQUIPBD_TOP_TITLE2_TXT, 0, 196, 179, -1, "equip_board_title_03.png", "", "", this);
        // In survival the next button uses the battle images and a slightly different text
        // position.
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

        // Text overlays are drawn at 80 percent of their size.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_EQUIPBD_TOP_TITLE, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_EQUIPBD_TOP_TITLE2_TXT, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_UNEQ_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_UPGRADE_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_ENCHANT_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_NEXT_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_BUY_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_BTN_SELL_DOWN, 0.8f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(TAG_UI_EQUIPBD_SURVIVAL_TOP_TXT, 0.8f);

        // State 2 hides an element. The buy, sell, unequip, upgrade and enchant buttons start
        // hidden, and the equip-selection code or SelectNone later shows or hides them.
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

        // Outside survival this hides the survival header, exit, achievement and ranking buttons
        // and the rebirth icon. In survival they stay visible together with the rebirth counter.
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_EQUIPBD_SURVIVAL_TOP, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_EQUIPBD_SURVIVAL_TOP_TXT, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_EXIT_UP, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_ACHIEVE_UP, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_BTN_RANKING, 2);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_ICON_REBIRTH, 2);
        }

        // Images for empty equip slots use tags 80 to 84. CreateItem and the unequip case address
        // them as 80 plus the slot index. The knight gets the mace and ring images, and other
        // heroes get the sword and amulet images.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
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

        // All empty-slot images start small and hidden. CreateItem shows the one for each empty
        // slot.
        for(int lc_i=TAG_UI_EQUIPBD_BOTTOM+30;lc_i<=TAG_UI_EQUIPBD_BOTTOM+34;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(lc_i, 0.8f);
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        // Buy-box parts per language. Only the text images and the gem-shop link differ between
        // languages, and the buttons are shared.
        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1:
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

        // Hides the whole buy box, tags 86 to 98, until ShowBuyInfo opens it.
        for(int lc_i=TAG_UI_MSG_BUY_INFO;lc_i<=TAG_UI_BTN_BUYINFO_TO_GEMSHOP;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        // A tutorial is built only while its state is 0. Survival uses iTutorialState[8] with tags
        // 105 to 113, and the other modes use iTutorialState[7] with tags 99 to 104. Both start
        // hidden, and CheckAndShowTutorial reveals them.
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

                for(int lc_i=TAG_UI_TUT1_BTN_NEXT_UP;lc_i<=TAG_UI_TUT1_BD;lc_i++) {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                }
            }
        }

        // Gem shop: a board, three pack icons, three buy buttons at x 240, 386 and 532, and a back
        // button. All stay hidden until case 98 of TouchEndUIProc opens the shop.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BD, 0, 240, 160, 50, "gem_shop_back.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_ICON_01, 0, 240, 160, 51, "icon_gem_type01.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_ICON_02, 0, 240, 160, 51, "icon_gem_type02.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_ICON_03, 0, 240, 160, 51, "icon_gem_type03.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BUY_01, 1, 240, 160, 50, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BUY_02, 1, 386, 160, 50, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BUY_03, 1, 532, 160, 50, "btn_buy_gem_up.png", "btn_buy_gem_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_GEMSHOP_BACK, 1, 240, 160, 50, "btn_exit_up.png", "btn_exit_down.png", "", this);

        for(int lc_i=TAG_UI_GEMSHOP_BD;lc_i<=TAG_UI_GEMSHOP_BACK;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        //For Price to Show
        String lc_Text = " ";
        // Price texts for the three packs, chosen by language. A language code outside 1 to 4
        // leaves the single space assigned above.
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
        // The price labels start hidden and are shown and hidden together with the gem shop in
        // cases 98 and 121.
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

        // Backdrop 122 is scaled seven times and set to opacity 200 of 255, so it dims the whole
        // screen behind the buy box or the purchase prompt.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(TAG_UI_MES_BACK, 0, 240, 160, 60, "back_msgbox_sys.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(TAG_UI_MES_BACK, 7.0f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(TAG_UI_MES_BACK, 200);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(TAG_UI_MES_BACK, 2);

        String lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
        String lc_pnsStringImgItem = "item.png";
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 0) {
            lc_pnsStringImgItem = "item_2.png";
        }

        // Outside the two switches, the description sheet defaults to the English one for any code
        // not handled.
        String lc_pnsStringImgEquipUnitInfo = "equip_unit_info_eng.png";
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {//knight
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
        // Six equip targets are placed at x = 33 + i*55, with 8 px more for slots 3 to 5. That
        // gives 33 for slot 0, 143 for slot 2 and 206 for slot 3. Entries 6 to 17 made here only
        // fill the array until CreateItem replaces them.
        for(int lc_i=0;lc_i<6;lc_i++) {
            int lc_iPlusX = 0;
            if(lc_i >= 3) lc_iPlusX = 8;
            m_SpData[SP_EQUIP_TARGET+lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgUpgradeEquip, "equip_target.png", 33+lc_i*55+lc_iPlusX, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 289), 1);
            m_SpData[SP_EQUIP_TARGET+lc_i].setScale(0.75f);
            m_SpData[SP_EQUIP_TARGET+lc_i].setVisible(false);

            m_SpData[SP_COMMON_LEVEL+lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 52+lc_i*55+lc_iPlusX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 289, 0);
            m_SpData[SP_COMMON_LEVEL+lc_i].setScale(0.75f);
            m_SpData[SP_COMMON_LEVEL+lc_i].setVisible(false);

            m_SpData[SP_WEAPON_LEVEL+lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 52+22+lc_i*55+lc_iPlusX, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 269), 0);
            m_SpData[SP_WEAPON_LEVEL+lc_i].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
            m_SpData[SP_WEAPON_LEVEL+lc_i].setScale(0.75f);
            m_SpData[SP_WEAPON_LEVEL+lc_i].setVisible(false);
        }

        // The info panel parts are built once at a default spot. ShowShopItemInfo moves them next
        // to whatever item is selected.
        m_SpData[SP_TARGET_INFO] = RscToSpriteFromFrame2(lc_pnsStringImgUpgradeEquip, "equip_info_target.png", 111, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-190), 3);
        m_SpData[SP_TARGET_INFO].setScale(0.8f);

        m_SpData[SP_LEVEL_BIG] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_20.png", 111, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-190, 3);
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

        // The initial text is overwritten by ShowShopItemInfo before the label is first shown.
        m_pLabelSelPrice = CCLabelAtlas.label(".11000", "num_yell_14x16.png", 28, 32,'.');
        addChild(m_pLabelSelPrice, 5);
        m_pLabelSelPrice.SetCustomSize(14, 16);
        m_pLabelSelPrice.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelSelPrice.setPosition(CGPoint.ccp(111f, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-248));

        m_SpData[SP_LEVEL_BIG].setScale(1.6f);

        // Places the high-grade marker half the description width plus 13 px right of centre. A
        // 120 px wide description gives 60 + 13 = 73, so x becomes 184. It reads the description
        // sprite made just above, so that sprite must exist first.
        int lc_iPlusX = ((int) m_SpData[SP_ITEM_INFO_TXT].getTextureRect().size.width)/2+13;
        m_SpData[SP_LEVEL_HIGH].setPosition(CGPoint.ccp(111+lc_iPlusX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-195));

        // The blend pair GL_SRC_ALPHA, GL_ONE adds the sprite's colour to what lies behind it, so
        // the highlight and shines brighten the scene rather than cover it.
        m_SpData[SP_HIGHLIGHT].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        // The two shines sit where the enlarged item of the buy box is drawn, at (168,
        // fScreenH-130), and are doubled in size. ShopEquipProc spins them while the box is open.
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

        // Hides the info panel, entries 18 to 22, until something is selected.
        for(int lc_i=SP_TARGET_INFO;lc_i<=SP_HIGHLIGHT;lc_i++) {
            m_SpData[lc_i].setVisible(false);
        }
        m_pLabelSelPrice.setVisible(false);

        //현재 Gold
        m_pLabelGold = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32,'.');
        addChild(m_pLabelGold, 2);
        m_pLabelGold.SetCustomSize(14, 16);
        m_pLabelGold.setAnchorPoint(CGPoint.ccp(0.5f,0));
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
        if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
            m_pLabelRebirth.setVisible(false);
        }

        //Slot Unlock
        m_pLabelSlotUnlock = CCLabelAtlas.label("0", "num_wht_9x10.png", 18, 20,'.');
        addChild(m_pLabelSlotUnlock, 2);
        m_pLabelSlotUnlock.SetCustomSize(9,10);
        m_pLabelSlotUnlock.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelSlotUnlock.setPosition(CGPoint.ccp(240f+75f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-309));
        tempString = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(1));
        m_pLabelSlotUnlock.setString(tempString);
        m_pLabelSlotUnlock.setVisible(false);

        // Gem count inside the gem shop. ShopEquipProc updates it together with the main gem
        // label.
        m_pLabelGemForShop = CCLabelAtlas.label("0", "num_wht_14x16.png", 28, 32,'.');
        addChild(m_pLabelGemForShop, 51);
        m_pLabelGemForShop.SetCustomSize(14, 16);
        m_pLabelGemForShop.setAnchorPoint(CGPoint.ccp(0.5f,0));
        m_pLabelGemForShop.setPosition(CGPoint.ccp(240-110f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-117));
        m_pLabelGemForShop.setVisible(false);

        // Number shown in the buy box. ShowBuyInfo sets it to the stones or gems needed.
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

        for(int lc_i=TAG_UI_MES_BACK2;lc_i<=TAG_UI_MSG_SYSTEM_CANCEL;lc_i++) {
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
        }

        // Three text lines at y fScreenH-140, -160 and -180. MsgBox later moves them to -125, -145
        // and -165 when it fills them, and the initial text is never shown.
        for(int lc_i=0;lc_i<3;lc_i++) {
            m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12);
            addChild(m_pLabelForMsgBox[lc_i], 101);
            m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140+(lc_i)*20)));
            m_pLabelForMsgBox[lc_i].setVisible(false);
        }

        // The banner is given z values from fScreenH+11 to +13 so it draws above the other
        // children, which use smaller values.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
        m_SpData[SP_ACHIEVE_BACK] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-56), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+11));
        m_SpData[SP_ACHIEVE_BACK2] = RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-56), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+11));
        m_SpData[SP_ACHIEVE_ICON] = RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-56), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+12));
        m_SpData[SP_ACHIEVE_TEXT] = RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png", 428, (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH-83), (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH+13));
        m_SpData[SP_ACHIEVE_BACK].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        m_SpData[SP_ACHIEVE_BACK2].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
        for(int lc_i=SP_ACHIEVE_BACK;lc_i<=SP_ACHIEVE_TEXT;lc_i++) {
            m_SpData[lc_i].setVisible(false);
        }

        int lc_iUnlockedSlot = 0;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
            lc_iUnlockedSlot = AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot;
        } else {
            lc_iUnlockedSlot = AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark;
        }
        // Builds the six equip slots from the saved equipment, so the board shows the current
        // gear. An empty slot shows its empty-slot image instead.
        for(int lc_i=0;lc_i<6;lc_i++) {
            long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i);

            CreateItem(lc_i, lc_dwItemID);
        }

        // iDarkdogAllow equal to 1 means the notice is waiting. Setting it to 2 makes the message
        // appear only once, and only while the knight is the active hero.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 1) {// Notify when you can change your hero kind
            MsgBox(7, true);
            AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 2;
        }

        // From here on ShopEquipProc is called every frame with the elapsed seconds.
        schedule("ShopEquipProc");
    }

	//스프라이트
	
	//글자
	
	//구매
	
	public void dealloc() {	
		
	}
	
	/**
	 * Calls the base teardown first, then removes sprites and labels and resets tutorial states.
	 * ShopEquipProc returns at once when m_bAfterDeallocForce is true, which guards any tick after
	 * teardown.
	 */
	@Override
	public void deallocForce() {
		super.deallocForce();		
		int lc_i;

		// Removes and clears entries 0 to 30 of m_SpData.
		for(lc_i=0;lc_i<31;lc_i++) {
			removeChild(m_SpData[lc_i], true);
			m_SpData[lc_i] = null;			
		}
		
		removeChild(m_pLabelGold, true);
		m_pLabelGold = null;	
		removeChild(m_pLabelSelPrice, true);
		m_pLabelSelPrice = null;	
		removeChild(m_pLabelGem, true);
		m_pLabelGem = null;	
		removeChild(m_pLabelStone, true);
		m_pLabelStone = null;	
		removeChild(m_pLabelRebirth, true);
		m_pLabelRebirth = null;	
		
		removeChild(m_pLabelGemForShop, true);
		m_pLabelGemForShop = null;	
		removeChild(m_pLabelForBuyInfo, true);
		m_pLabelForBuyInfo = null;
		
		
		//튜토리얼 상태 초기화
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8]==1) {
			// A tutorial that was shown but not dismissed, state 1, goes back to 0 so it is built
			// and shown again next time. A dismissed tutorial, state 2, stays dismissed.
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 0;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7]==1) {
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 0;
		}
		
		for(lc_i=0;lc_i<3;lc_i++) {		
			removeChild(m_pLabelForMsgBox[lc_i], true);
			// Text labels own their rendered texture, which is released through removeLoaderForce
			// after removal. The bitmap-font labels above are only removed.
			if(m_pLabelForMsgBox[lc_i].getTexture()!=null) m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}
		
		removeChild(m_gemShopLable1, true);
		if(m_gemShopLable1.getTexture()!=null) m_gemShopLable1.getTexture().removeLoaderForce();
		m_gemShopLable1=null;
		
		removeChild(m_gemShopLable2, true);
		if(m_gemShopLable2.getTexture()!=null) m_gemShopLable2.getTexture().removeLoaderForce();
		m_gemShopLable2=null;
		
		removeChild(m_gemShopLable3, true);
		if(m_gemShopLable3.getTexture()!=null) m_gemShopLable3.getTexture().removeLoaderForce();
		m_gemShopLable3=null;
	}
	

	/**
	 * Per-frame driver. In order, it handles the purchase wait, the achievement banner, the
	 * delayed purchase launch, the counter labels, the equip-target blink, the info panel, the
	 * purchase prompt backdrop, the buy-box shine and the pulse effects. It mostly reacts to
	 * shared state that touch handlers or purchase callbacks changed.
	 */
	public void ShopEquipProc(float t) {
		if(m_bAfterDeallocForce==true) return;		
		
		//타이머 카운트 업
		m_iCountTimer++;

		//타이머 오버플러우 체크
		if(m_iCountTimer>2000000000) {
			m_iCountTimer=0;
		}
		
		// While g_bPurchaseOK is true, the first tick opens the waiting box, kind 9, which has no
		// OK button. When the result code becomes 10 or 11 and at least 3 seconds have passed,
		// that result is shown and the flag, code and timer are cleared.
		if(AppDelegate.sharedAppDelegate().g_bPurchaseOK==true) {
			if(m_fMessageBoxTime==0.0f) MsgBox(9, true);			
			m_fMessageBoxTime += t;		
			if(AppDelegate.sharedAppDelegate().g_iMsgBoxCode==10 || 
			   AppDelegate.sharedAppDelegate().g_iMsgBoxCode==11
			   ) {
				if(m_fMessageBoxTime>=3.0f) {
					MsgBox(AppDelegate.sharedAppDelegate().g_iMsgBoxCode,true);
					AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;
					AppDelegate.sharedAppDelegate().g_iMsgBoxCode = 0;	
					m_fMessageBoxTime=0.0f;				
				}
			}else {
				// With no result code, the waiting box closes itself after 60 seconds and the flag
				// is cleared, so the screen does not stay blocked.
				if(m_fMessageBoxTime>60.0f) {					
					MsgBox(0,false);
					AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;
					m_fMessageBoxTime=0.0f;
				}
			}	
		}
        
        //업적 문열기
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(t);
        		
        //업적 디스플레이
		AchieveDispProc(t);
		
		//구매 프로세스
		if(m_iBuyStep==1) {
			m_iBuyStep=2;
		}else if(m_iBuyStep==2) {
			if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind==1) {
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity(this, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind==2) {
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity(this, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind==3) {
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity(this, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03);
			}
			m_iBuyStep=0;
		}
		
		
		int lc_i;		
		long lc_dwItemID;
		boolean lc_bItemMace;

		//골드
		if(m_pLabelGold!=null && m_iLastGold!=AppDelegate.sharedAppDelegate().g_GI.iCurGold ) {    
			if(m_fLastGoldNeedTime==0.0f) { //시작
				m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;	
			}else {
				if(m_fLastGoldPastTime==0.0f) {
					m_iLastGoldNeedPlus = AppDelegate.sharedAppDelegate().g_GI.iCurGold-m_iLastGold;
				}	
				m_fLastGoldPastTime+=t;
				if(m_fLastGoldPastTime>=m_fLastGoldNeedTime) { //끝나는 시점
					m_fLastGoldNeedTime=0.0f;
					m_fLastGoldPastTime=0.0f;
					m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;	
				}else { //중간
					// Worked example: gold rising from 1000 to 6000 over 0.7 s at t = 1/60 adds
					// 5000*0.0167/0.7, about 119, per tick. The int cast drops fractions, and the
					// final snap covers any shortfall.
					float lc_fVal = (float)m_iLastGoldNeedPlus*t/m_fLastGoldNeedTime;
					m_iLastGold += (int)lc_fVal;
				}				
			}
			String buf = String.format("%d",m_iLastGold);
			m_pLabelGold.setString(buf);
		}
		
		//젬
		if(m_pLabelGem!=null && m_iLastGem!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem ) {
			m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;			
			String buf = String.format("%d",m_iLastGem);
			m_pLabelGem.setString(buf);
						
			m_pLabelGemForShop.setString(buf);
		}
		
		//스톤
		if(m_pLabelStone!=null && m_iLastStone!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone ) {
			m_iLastStone = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone;			
			String buf = String.format("%d",m_iLastStone);
			m_pLabelStone.setString(buf);						
		}
		
		//환생석
		if(m_pLabelRebirth!=null && m_iLastRebirth!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth ) {
			m_iLastRebirth = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth;			
			String buf = String.format("%d",m_iLastRebirth);
			m_pLabelRebirth.setString(buf);						
		}
		
		// A new inventory selection first hides all six targets, so targets from the previous item
		// do not stay lit.
		if(m_iLastInvenSelected!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected) { //인벤 선택이 바뀌었는가
			m_iLastInvenSelected = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
			
			for(lc_i=0;lc_i<6;lc_i++) {
				m_SpData[0+lc_i].setVisible(false);
			}
			
		}	
		
		// While an inventory item is selected, its allowed equip targets blink. Items with the
		// first kind bit (0x01000000 for hero kind 0, 0x08000000 otherwise) light targets 0 to 2,
		// and other items light targets 3 and 4.
		if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected>=0) { //인벤이 선택되었는가
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
			lc_bItemMace=false;
			if(lc_dwItemID>0) {
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					lc_bItemMace = AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,16777216L);	
				}else {
					lc_bItemMace = AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,134217728L);	
				}				
				// m_iCountTimer/15%2 flips every 15 ticks. Ticks 0 to 14 show the targets, 15 to
				// 29 hide them, and 30 to 44 show them again.
				if(m_iCountTimer/15%2==0) {	
					if(lc_bItemMace==true) {
						m_SpData[0].setVisible(true);
						m_SpData[1].setVisible(true);
						m_SpData[2].setVisible(true);	
					}else {
						m_SpData[3].setVisible(true);
						m_SpData[4].setVisible(true);	
					}
					
				}else {
					if(lc_bItemMace==true) {
						m_SpData[0].setVisible(false);
						m_SpData[1].setVisible(false);
						m_SpData[2].setVisible(false);		
					}else {
						m_SpData[3].setVisible(false);
						m_SpData[4].setVisible(false);
					}					
				}
			}			
		}	
		
		
		//아이템 정보 디스플레이
		if( m_iLastShopSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iShopSelected
		 || m_iLastInvenSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected
		 || m_iLastEquipSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iEquipSelected
		) {
			// Only when shop, inventory and equip selections are all negative does the panel
			// close, through ShowShopItemInfo with -1.
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSelected<0) {
				if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected<0) {
					if(AppDelegate.sharedAppDelegate().g_GI.iEquipSelected<0) {
						ShowShopItemInfo(-1, 4, 0);
					}
				}
			}
        }
		
		// Each tracker redraws the panel for its own kind: 0 for shop, 1 for inventory, 2 for
		// equip. If several selections change on the same tick, the last drawn is the one shown.
		if(m_iLastShopSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iShopSelected) {
			m_iLastShopSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iShopSelected;
			if(m_iLastShopSelectedForInfo>=0) {
				ShowShopItemInfo(m_iLastShopSelectedForInfo, 0, 0);
			}
		}
		if(m_iLastInvenSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected) {
			m_iLastInvenSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
			if(m_iLastInvenSelectedForInfo>=0) {
				ShowShopItemInfo(m_iLastInvenSelectedForInfo, 1, 0);
			}
		}

		if(m_iLastEquipSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iEquipSelected) {
			m_iLastEquipSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
			if(m_iLastEquipSelectedForInfo>=0) {
				ShowShopItemInfo(m_iLastEquipSelectedForInfo, 2, 0);
			}
		}
		
		//주의 - 구매 확정이 아님		
		if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode==1) { //선택 해서 구매 확인창을 띄운다
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode=2;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
		}else if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode==3) { //취소          
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode=0;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);          
		}
		
		// The shine angle is 360*time/5 + 360, reduced into the range 0 to 360. At 1.25 s it is
		// 450 - 360 = 90, so shine 23 is at 90 degrees and shine 24 at 270, one full turn every 5
		// s.
		if(m_bBuyInfoShow==true) {
			float lc_fNeedT = 5.0f;
			m_fTimeForBuyInfoEff+=t;
			// The timer wraps after 50000 s so the float keeps enough precision. The reduction
			// loop above handles the larger angles before that.
			if(m_fTimeForBuyInfoEff>=lc_fNeedT*10000) m_fTimeForBuyInfoEff=0;
			float lc_fAng;			
			lc_fAng = 360*m_fTimeForBuyInfoEff/lc_fNeedT+360;
			while(lc_fAng>=360) lc_fAng-=360;
		    m_SpData[23].setRotation(lc_fAng);
		    m_SpData[24].setRotation(360-lc_fAng);
		}
		
		//샾 이펙트
		ShopEffectProc(t);
		
	}
	
	
	
	/**
	 * Runs three pulse effects, each a small state machine in shared state. Mode 1 is a request:
	 * it resets the timer and becomes 2. In mode 2 the timer grows by t and yields time*3.33,
	 * rising from 0 toward about 1 over 0.3 s. After that the mode returns to 0 and 0 is passed
	 * once, which restores normal scale.
	 */
	public void ShopEffectProc(float t) {
		UnitUpgradeScene lc_pParent;
		int lc_iIndex;
		float lc_fVal;
		
		//코인 업그레이드
		if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade==1) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade = 0;
			AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 2;
		}else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade==2) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade += t;
			lc_fVal = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade > 0.3f) {
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
			}else {
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade * 3.33f;
			}
			
			// An index of 100 or more marks an equip slot, with slot = index - 100. A smaller
			// index is an inventory slot, which the parent animates. Case 93 of TouchEndUIProc
			// sets the index this way.
			lc_iIndex = AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade;
			if(lc_iIndex>=100) {	
				lc_iIndex-=100;
				EquipItemEffOne(lc_iIndex,lc_fVal);
			}else {
				lc_pParent = (UnitUpgradeScene)getParent();
				lc_pParent.InvenItemEffOne(lc_iIndex, lc_fVal);
			}
		}
		
		//스톤 업그레이드
		if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone==1) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone = 0;
			AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 2;
		}else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone==2) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone += t;
			lc_fVal = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone > 0.3f) {
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
			}else {
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone * 3.33f;
			}
			
			// The stone pulse scales the stone counter. Any tag other than 72 reaches the stone
			// branch of UIEffOne.
			UIEffOne(87, lc_fVal);
		}
		
		//환생
		if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth==1) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth = 0;
			AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 2;
		}else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth==2) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth += t;
			lc_fVal = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth > 0.3f) {
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
			}else {
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth * 3.33f;
			}
			
			UIEffOne(72, lc_fVal);
			
		}
		
	}

    /**
     * Back key. It returns true when handled and false to let the caller do its default. An active
     * purchase swallows the key. An open gem shop closes as if its back button were tapped, unless
     * a purchase wait is timing. The buy box and message box swallow it. Otherwise, in survival
     * only, it acts as the exit button.
     */
    @Override
    public boolean onMyHardKeyPressed() {
        boolean lc_rkValue = false;

        if (AppDelegate.sharedAppDelegate().g_bBuying) {
            lc_rkValue = true;
        } else if (m_bGemShopShow && m_fMessageBoxTime == 0.0f) {
            TouchEndUIProc(121);
            lc_rkValue = true;
        } else if (m_bBuyInfoShow) {
            lc_rkValue = true;
        } else if (m_bShowMsgBox) {
            lc_rkValue = true;
        } else {
            if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
                TouchEndUIProc(79);
                lc_rkValue = true;
            }
        }

        return lc_rkValue;
    }

	//변수
	// Touch 관련 변수
	
	/////////////
	// Touches //
	/////////////
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// Converts the screen touch point to GL coordinates, whose Y grows upward.
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );

		// Touches are ignored while the layer is hidden, while a purchase prompt is up (iIAPMode
		// not 0) and during an active purchase.
		if( getVisible()==false || AppDelegate.sharedAppDelegate().g_GI.iIAPMode!=0 || AppDelegate.sharedAppDelegate().g_bBuying==true )
			return false;

		int lc_iX=(int)convertedLocation.x;
		// lc_iY measures from the top of the screen, so the hit boxes below use top-left
		// coordinates, while the UI checks receive the GL point.
		int lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);
		m_iTouchX=lc_iX;

		// Input goes to one place in priority order. The system box gets it first, then a running
		// tutorial's next button, the gem shop, the buy box, and finally the full board.
		if( m_bShowMsgBox==true )
		{
			for( int lc_i=125; lc_i<=128; lc_i++ )
			{
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI==null )
					continue;
				if( lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
				{
					TouchBeginUIProc(lc_i);
					return false;
				}
			}
		}
		else
		{
			// While a tutorial is showing, only its next button can be pressed.
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7]==1 )
			{
				int lc_i=99;
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
					TouchBeginUIProc(lc_i);
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8]==1 )
			{
				int lc_i=105;
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
					TouchBeginUIProc(lc_i);
			}
			else
			{
				if( m_bGemShopShow==true )
				{
					for( int lc_i=118; lc_i<=121; lc_i++ )
					{
						UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
						if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
						{
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
				else if( m_bBuyInfoShow==true )
				{
					for( int lc_i=93; lc_i<=98; lc_i++ )
					{
						UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
						if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
						{
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
				else
				{
					boolean lc_bProc=false;

					// The first UI element that claims the touch wins, and the loop stops there.
					int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
					for( int lc_i=0; lc_i<lc_iMax; lc_i++ )
					{
						int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
						if( lc_iRet>=0 )
						{
							TouchBeginUIProc(lc_iRet);
							lc_bProc=true;
							break;
						}
					}

					// Outside survival, a touch in the top-left area, 230 px wide and 45 px tall,
					// switches the parent back to the unit upgrade layer.
					if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind!=2 )
					{
						if( lc_iX>=0 && lc_iX<=230 && lc_iY>=0 && lc_iY<=45 )
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.ShowUnitUpgradeLayer(true);
							lc_pParent.ShowShopEquipLayer(false);
							lc_bProc=true;
						}
					}

					// Nothing below runs if a button or that top-left area took the touch.
					if( lc_bProc==true )
					{
					}
					else
					{
						//Shop
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=80 && lc_iY<=148 )
						{
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.Shop_Force_TouchesBegan(lc_iX, lc_iY);
						}
						//Inven
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=190 && lc_iY<=259 )
						{
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.Inven_Force_TouchesBegan(lc_iX, lc_iY);
						}
						//Scroll Shop
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=49 && lc_iY<=150 )
						{
							m_bScrollShop=true;
							m_iScrollStartXShop=lc_iX;
						}
						//Scroll Inven
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=157 && lc_iY<=258 )
						{
							m_bScrollInven=true;
							m_iScrollStartXInven=lc_iX;
						}
						// Touches in the equip row (y 266 to 314) either move the selected
						// inventory item into a slot or select an equipped item. A miss clears
						// every selection.
						boolean lc_bNeedReset=false;
						// Equip
						if( lc_iY>=266 && lc_iY<=314 )
						{
							// Slots are 48 px wide, 55 px apart, with an extra gap before slot 3
							// (167 to 182). For example, x 200 maps to slot 3 and x 175 maps to no
							// slot.
							int lc_iSel=-1;
							if( lc_iX>=9 && lc_iX<=57 ) { lc_iSel=0; }
							if( lc_iX>=64 && lc_iX<=112 ) { lc_iSel=1; }
							if( lc_iX>=119 && lc_iX<=167 ) { lc_iSel=2; }
							if( lc_iX>=182 && lc_iX<=230 ) { lc_iSel=3; }
							if( lc_iX>=237 && lc_iX<=285 ) { lc_iSel=4; }
							if( lc_iX>=293 && lc_iX<=341 ) { lc_iSel=5; }

							// Item kind bits decide which slots (0-2 or 3-5) the selected inventory item may go into
							long lc_dwItemIDInven=AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
							// Besides the kind rule, slot 5 is refused until the extra slot has
							// been unlocked with gems in case 97.
							if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 )
							{
								if( ( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 134217728L)==true && lc_iSel>=3 ) ||
									( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 268435456L)==true && lc_iSel<3 ) )
									lc_iSel=-1;

								if( lc_iSel==5 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark<=0 )
									lc_iSel=-1;
							}
							else
							{
								if( ( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 16777216L)==true && lc_iSel>=3 ) ||
									( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 33554432L)==true && lc_iSel<3 ) )
									lc_iSel=-1;

								if( lc_iSel==5 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot<=0 )
									lc_iSel=-1;
							}

							if( lc_iSel>=0 )
							{
								// With an inventory item selected, this swaps it with the slot's
								// contents. Slot 0 to 2 plays sound 10 and slot 3 to 5 plays sound
								// 11, and the inventory selection is cleared afterwards.
								if( AppDelegate.sharedAppDelegate().g_GI.iInvenSelected>=0 )
								{
									long lc_dwItemIDEquip= AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);

									// The slot is cleared before the inventory item is read again,
									// removed and placed. The old equipped item then returns to
									// the same inventory index, or that index is emptied when the
									// slot was empty.
									AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(lc_iSel);
									lc_dwItemIDInven=AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
									AppDelegate.sharedAppDelegate().m_pItemManager.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
									AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel, lc_dwItemIDInven);

									CreateItem(lc_iSel, lc_dwItemIDInven);

									UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
									if( lc_dwItemIDEquip>0 )
										lc_pParent.InvenAddItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected, (int)lc_dwItemIDEquip);
									else
										lc_pParent.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

									if( lc_iSel<3 )
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
									else
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);

									lc_pParent.InvenSelectNone();
								}
								else
								{
									// With no inventory selection, tapping a filled slot selects
									// it: iSelSIEKind 2 marks it as an equip selection, and the
									// shop and inventory selections are cleared. Tapping an empty
									// slot clears everything.
									long lc_dwItemID=AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
									if( lc_dwItemID>0 )
									{
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
										AppDelegate.sharedAppDelegate().g_GI.iEquipSelected=lc_iSel;
										AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind=2;
										UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
										lc_pParent.ShopSelectNone();
										lc_pParent.InvenSelectNone();

										// The unequip and upgrade buttons are centred over the
										// slot at x = slot*55 + 25, plus 8 from slot 3 on, and
										// never left of 37. Slot 0 gives 25, clamped to 37, and
										// slot 4 gives 253. The enchant button stays hidden.
										lc_iX=AppDelegate.sharedAppDelegate().g_GI.iEquipSelected*55+25;
										if( AppDelegate.sharedAppDelegate().g_GI.iEquipSelected>=3 ) lc_iX+=8;

										if( lc_iX<37 ) lc_iX=37;
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(56, lc_iX+0, 323.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(58, lc_iX+0, 323.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(60, lc_iX+0, 323.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(57, lc_iX+0-7, 301.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(59, lc_iX+0+17, 301.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(61, lc_iX+0-8, 301.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
									}
									else
										lc_bNeedReset=true;
								}
							}
							else
								lc_bNeedReset=true;
						}

						// Clears shop, inventory and equip selections through the parent, which is
						// also expected to hide the related buttons.
						if( lc_bNeedReset==true )
						{
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.ShopSelectNone();
							lc_pParent.InvenSelectNone();
							lc_pParent.EquipSelectNone();
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Sends the release to every UI element, so each button whose touch ended runs TouchEndUIProc.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );

		if( getVisible()==false || AppDelegate.sharedAppDelegate().g_bBuying==true )
			return false;
		
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( int lc_i=0; lc_i<lc_iMax; lc_i++ )
		{
			int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if( lc_iRet>=0 )
				TouchEndUIProc(lc_iRet);
		}
		
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int lc_i;
		for( lc_i=0; lc_i<lc_iMax; lc_i++ )
		{
			// Any element still in state 1 returns to state 0 after a release, so a button pressed
			// with the finger sliding off it does not stay pressed.
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i)==1 )
			{
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( lc_pUI!=null ) lc_pUI.ChangeState(0);
			}
		}

		if( m_bScrollShop==true )
			m_bScrollShop=false;
		if( m_bScrollInven==true )
			m_bScrollInven=false;

		return false;
	}

	/**
	 * Only a strip armed by ccTouchesBegan scrolls, and a drag in it also clears that strip's
	 * selection.
	 */
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );

		int lc_iX=(int)convertedLocation.x;

		// m_iTouchX is not updated while moving. Once the finger is 10 px from where it touched
		// down, every later move scrolls, by the difference from the previous move.
		if( Math.abs(m_iTouchX-lc_iX)>=10 )
		{
			if( m_bScrollShop==true )
			{
				UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
				lc_pParent.ShopSelectNone();
				ScrollXShop(lc_iX);
			}
			else if( m_bScrollInven==true )
			{
				UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
				lc_pParent.InvenSelectNone();
				ScrollXInven(lc_iX);
			}
		}
		return false;
	}

	///////////////
	// Interface //
	///////////////
	
	// Common
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		// Builds a sprite from a rectangle of an image file, positions it by its centre, which is
		// the default anchor, and adds it as a child at depth p_iZ.
		CCSprite lc_sSp=CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	/**
	 * Same as RscToSprite2 but anchored at the top-left corner, so the position is that corner.
	 */
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp=CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	/**
	 * Looks up the named frame's rectangle in the shared frame cache and cuts the same rectangle
	 * from p_Filename. The frame's sheet must already be loaded, and p_Filename must be the
	 * texture the rectangle refers to.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame=CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
	    return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame=CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
	    return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	/**
	 * Like RscToSpriteA2 but not added to the layer, so the caller must add the sprite itself.
	 */
	public CCSprite RscToSpriteA3(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp=CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		return lc_sSp;
	}
	

	/**
	 * Plays the press sound per button. The confirm-style buttons (125, 127, 93, 95, 97 and 118 to
	 * 120) play sound 9, the gem-shop link 98 plays 54, the next button 62 plays 7, and the rest
	 * play 8. The sort button acts on touch-down, as described next.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		switch( p_iUIID )
		{
			case 125:
			case 127:
			case 118:
			case 95:
			case 97:
			case 120:
			case 93:
			case 119:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
				break;
			// Sorts the inventory by the current iSortKind, then toggles it between 0 and 1, so
			// successive taps alternate between the two sort orders.
			case 71:
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
					lc_pParent.InvenSort(AppDelegate.sharedAppDelegate().g_GI.iSortKind);
					AppDelegate.sharedAppDelegate().g_GI.iSortKind=(AppDelegate.sharedAppDelegate().g_GI.iSortKind+1)%2;
				}
				break;
			case 98:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
				break;
			case 62:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				break;
		}
	}

    /**
     * Step of the gem-pack purchase hand-off: 0 idle, 1 requested, 2 launching on the next tick.
     */
    public int m_iBuyStep = 0;

    /**
     * Runs the action of a released button. The case values are the TAG_ constants written as
     * numbers. Scene changes set a reserved scene, game mode 9 and a save request before
     * ReplaceScene(0).
     */
    public void TouchEndUIProc(int p_iUIID)
    {
        long lc_dwItemID;

        switch(p_iUIID)
        {
            // Next button. In survival it reserves scene 2 and asks for a survival reset;
            // otherwise it reserves scene 3.
            case 62:
                if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
                {
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
                    AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
                }
                else
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 3;

                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;

            // buy the selected shop item (gem items only open the purchase prompt)
            case 64:
                // Buys the selected shop item if the index is within the current shop size.
                if(AppDelegate.sharedAppDelegate().g_GI.iShopSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iShopSelected < AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax())
                {
                    UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(AppDelegate.sharedAppDelegate().g_GI.iShopSelected);

                    // Items with the bit 0x04000000 are gem items. They are not bought here: after
                    // a cap check they open the buy box, and case 97 completes the purchase.
                    if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true)
                    {
                        lc_pParent.ShopSelectNone();

                        int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
                        if(lc_iItemNum == 2)
                        {
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            // Caps are checked by subtraction rather than addition, so the sum is
                            // never formed and cannot overflow. For example, with 999,000,000 gold
                            // a gem item worth 2,000,000 exceeds the 999,999 of headroom and shows
                            // box 3. Rebirths are capped at 99 and stones at 9999.
                            if(lc_iAddGold > 999999999 - AppDelegate.sharedAppDelegate().g_GI.iCurGold)
                            {
                                this.MsgBox(3, true);
                                break;
                            }
                        }
                        else if(lc_iItemNum == 4)
                        {
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            if(lc_iAdd > 99 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth)
                            {
                                this.MsgBox(4, true);
                                break;
                            }
                        }
                        else if(lc_iItemNum == 5)
                        {
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            if(lc_iAdd > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone)
                            {
                                this.MsgBox(5, true);
                                break;
                            }
                        }

                        // The gem price and kind are stored for case 97. The buy box shows kind 2
                        // (Buy and Cancel) when there are enough gems, else kind 3 (gem shop link
                        // and Cancel).
                        int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);
                        AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = lc_iItemNum;

                        if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem)
                            ShowBuyInfo(true, 2, lc_iNeedGem);
                        else
                            ShowBuyInfo(true, 3, lc_iNeedGem);

                        // Puts the gem item, enlarged, inside the buy box.
                        ShowShopItemInfo(0, 3, lc_dwItemID);
                        break;
                    }


                    // Gold items go to the first free inventory slot, which is what -1 requests.
                    // Gold is taken only if a slot was found, and the inventory then scrolls to
                    // show that slot. With too little gold nothing happens.
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);

                    if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iPrice)
                    {
                        int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                        if(lc_iSlot >= 0)
                        {
                            AppDelegate.sharedAppDelegate().AddGold(-lc_iPrice);

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                            ScrollXInvenToSlot(lc_iSlot, -25);
                        }
                    }
                }
                break;

            // sell the selected inventory item
            case 66:
                // Sells the selected inventory item: its sell price is added, the item is removed,
                // and box 1 warns when gold is at the 999,999,999 cap.
                if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100)
                {
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);

                    AppDelegate.sharedAppDelegate().AddGold(lc_iPrice);
                    UnitUpgradeScene lc_pParent= (UnitUpgradeScene)getParent();
                    lc_pParent.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                    if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 999999999)
                        this.MsgBox(1, true);
                }
                break;

            // ask to upgrade the selected inventory or equipped item with stones
            case 58:
            case 60:
            {
                int lc_iSel = -1;
                lc_dwItemID = 0;

                // The upgrade source comes from iSelSIEKind: 1 means the inventory selection and 2
                // means the equip selection. Any other value, or an index out of range, does
                // nothing.
                if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100)
                {
                    lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
                }
                else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6)
                {
                    lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
                }

                if(lc_iSel >= 0)
                {
                    int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
                    // Grade 50 is the top, and box 6 reports it.
                    if(lc_iGrade >= 50)
                    {
                        this.MsgBox(6, true);
                        break;
                    }

                    // An upgrade costs the current grade plus one in stones, so grade 7 costs 8.
                    int lc_iNeedStone = lc_iGrade + 1;
                    AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = lc_iSel;

                    UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                    lc_pParent.ShopSelectNone();
                    lc_pParent.InvenSelectNone();
                    lc_pParent.EquipSelectNone();

                    // All selections are cleared and the panel hidden. iSelForUpgrade keeps the
                    // index, and iSelSIEKind is left as is, so case 93 knows where the item came
                    // from.
                    ShowShopItemInfo(-1, 4, 0);

                    if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone >= lc_iNeedStone)
                        ShowBuyInfo(true, 0, lc_iNeedStone);
                    else
                        ShowBuyInfo(true, 1, lc_iNeedStone);

                    ShowShopItemInfo(0, 3, lc_dwItemID);
                }
                break;
            }

            // take the selected equipped item off into the inventory
            case 56:
                // Unequips the selected slot into the first free inventory slot. If the inventory
                // is full, the item stays equipped. The selection buttons are hidden either way.
                if(AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6)
                {
                    int lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;

                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);

                    UnitUpgradeScene lc_pParent= (UnitUpgradeScene)getParent();

                    if(lc_dwItemID > 0)
                    {
                        int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                        if(lc_iSlot >= 0)
                        {
                            DelItem(lc_iSel);

                            if(lc_iSel < 3)
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
                            else
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);

                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(80 + lc_iSel, 0);
                            AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;

                        }
                    }

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
                }
                break;

            // confirm the stone upgrade of the item chosen before
            case 93:
                // Checks the item again when Yes is pressed, so stones are taken only if the grade
                // and stone count still allow the upgrade.
                if(AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade >= 0)
                {
                    int lc_iSel = -1;
                    lc_dwItemID = 0;

                    if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade >= 0 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade < 100)
                    {
                        lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade;
                        lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
                    }
                    else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade >= 0 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade < 6)
                    {
                        lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade;
                        lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
                    }

                    if(lc_iSel < 0)
                        break;

                    int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
                    if(lc_iGrade >= 50)
                        break;

                    int lc_iNeedStone = lc_iGrade + 1;
                    if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone < lc_iNeedStone)
                        break;

                    AppDelegate.sharedAppDelegate().AddStone(-lc_iNeedStone);

                    // keep the kind byte and the low 16 bits, replace the grade field
                    long lc_dwGrade = (long)(lc_iGrade + 1) << 16;
                    // Worked example: ID 0x01070003, kind byte 0x01, grade byte 0x07 and low part
                    // 0x0003, becomes 0x01080003. The kind bits and the low 16 bits are kept, and
                    // the byte at bits 16 to 23 is set to the new grade.
                    long lc_dwItemIDNew = (0xff000000L & lc_dwItemID) | lc_dwGrade | (0xffffL & lc_dwItemID);

                    // The upgraded item replaces the old one at the same index and starts the
                    // grade pulse. An inventory index is passed as is, and an equip slot as 100
                    // plus the slot.
                    if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1)
                    {
                        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                        lc_pParent.InvenDelItem(lc_iSel);
                        lc_pParent.InvenAddItem(lc_iSel, lc_dwItemIDNew);

                        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 1;
                        AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade = lc_iSel;
                    }
                    else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2)
                    {
                        DelItem(lc_iSel);
                        AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel, lc_dwItemIDNew);
                        CreateItem(lc_iSel, lc_dwItemIDNew);

                        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 1;
                        AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade = 100 + lc_iSel;
                    }
                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
                }

                // The box is closed and the pending gem kind and upgrade index are cleared whether
                // or not an upgrade took place.
                ShowBuyInfo(false, 0, 0);
                AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = -1;
                break;

            // No and Cancel close the box and forget the pending gem item or upgrade.
            case 94:
            case 96:
                ShowBuyInfo(false, 0, 0);
                AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = -1;
                break;

            // confirm buying the chosen gem item
            case 97:
                // Completes a gem item chosen in case 64. Gems are checked again, and iGemItemKind
                // decides the effect.
                ShowBuyInfo(false, 0, 0);

                int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);

                if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem)
                {
                    switch(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind)
                    {
                        case 1:
                            // Gem item 1 unlocks the extra equip slot of the current hero, which
                            // allows slot 5.
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);

                            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot = 1;
                            else
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark = 1;
                            break;

                        case 2:
                        {
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);
                            AppDelegate.sharedAppDelegate().AddGold(lc_iAddGold);

                            // Gold bought with gems counts up over 0.7 s instead of jumping.
                            m_fLastGoldNeedTime = 0.7f;
                            m_fLastGoldPastTime = 0.0f;

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(48);
                            break;
                        }
                        case 3:
                        {
                            // Items 3 and 7 put a fixed item, grade 0 and number 11 of the knight
                            // or the other hero kind, into the inventory. Gems are taken only if a
                            // slot was free.
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 11L);

                            UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                            int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if(lc_iSlot >= 0)
                            {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);

                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                                ScrollXInvenToSlot(lc_iSlot, -25);
                            }
                            break;
                        }
                        case 4:
                        {
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);
                            AppDelegate.sharedAppDelegate().AddRebirth(lc_iAdd);

                            // Rebirth and stone gains start the counter pulse in ShopEffectProc.
                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 1;

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            break;
                        }
                        case 5:
                        {
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);
                            AppDelegate.sharedAppDelegate().AddStone(lc_iAdd);

                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 1;

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            break;
                        }
                        case 7:
                        {
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 11L);

                            UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                            int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if(lc_iSlot >= 0)
                            {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);

                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                                ScrollXInvenToSlot(lc_iSlot, -25);
                            }
                            break;
                        }
                    }
                    // The pending kind is cleared whether or not the purchase went through.
                    AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                }
                else
                    AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                break;

            // close the buy box and open the gem shop
            case 98:
                // Swaps the buy box for the gem shop: tags 114 to 121, the gem count and the three
                // price labels.
                ShowBuyInfo(false, 0, 0);
                for(int lc_i = 114; lc_i <= 121; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
                m_pLabelGemForShop.setVisible(true);
                m_gemShopLable1.setVisible(true);
                m_gemShopLable2.setVisible(true);
                m_gemShopLable3.setVisible(true);
                m_bGemShopShow = true;
                break;

            // Achievement and ranking buttons save and change scene like the next button,
            // reserving scenes 10 and 9.
            case 77:
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 10;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;

            case 78:
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;

            // Exit works only in survival, where it also resets the game kind to 0 before changing
            // scene.
            case 79:
                if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
                {
                    AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
                    AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                    AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                    AppDelegate.sharedAppDelegate().ReplaceScene(0);
                }
                break;

            // Dismissing a tutorial hides its elements and sets its state to 2, which deallocForce
            // keeps and the constructor skips.
            case 99:
                for(int lc_i = 99; lc_i <= 104; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 2;
                break;

            case 105:
                for(int lc_i = 105; lc_i <= 113; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 2;
                break;

            // gem packs: refuse when the gems would pass the limit of 9999
            case 118:
                // Each pack is refused when it would push gems past 9999. With 8000 gems, pack 1
                // (1000) fits the 1999 headroom, but pack 2 (2200) opens box 2.
                if(1000 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
                {
                    this.MsgBox(2, true);
                    break;
                }
                // A second tap before the launch does not restart the hand-off but does overwrite
                // iIAPKind. The pack launched is therefore the last one tapped.
                if(m_iBuyStep == 0)
                    m_iBuyStep = 1;
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 1;
                break;

            case 119:
                if(2200 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
                {
                    this.MsgBox(2, true);
                    break;
                }
                if(m_iBuyStep == 0)
                    m_iBuyStep = 1;
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 2;
                break;

            case 120:
                if(3600 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
                {
                    this.MsgBox(2, true);
                    break;
                }
                if(m_iBuyStep == 0)
                    m_iBuyStep = 1;
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 3;
                break;

            // close the gem shop
            case 121:
                // Closing the gem shop also clears any pending purchase result and the wait timer.
                for(int lc_i = 114; lc_i <= 121; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

                m_pLabelGemForShop.setVisible(false);

                m_gemShopLable1.setVisible(false);

                m_gemShopLable2.setVisible(false);

                m_gemShopLable3.setVisible(false);

                m_bGemShopShow = false;

                AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;

                AppDelegate.sharedAppDelegate().g_iMsgBoxCode = 0;

                m_fMessageBoxTime = 0;
                break;

            // OK closes the system box.
            case 127:
                this.MsgBox(0, false);
                break;
        }
    }

/*
 * Shop and inventory scrolling, the layer wiring, and the creation and removal
 * of item sprites and their grade markers.
 */

	public void ScrollXShop(int i)
	{
		// Adds the finger's movement since the last call and clamps the offset between
		// -iScrollMaxShop*scale and 116*scale. At scale 1.0 with a limit of 1291, the offset stays
		// within -1291 to 116.
		if (m_pScrollLayerShop != null) {
			int iMoved;
			iMoved = i - m_iScrollStartXShop;
			m_iScrollStartXShop = i;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop += iMoved;
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop > (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop < -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

			m_pScrollLayerShop.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop,0));
		}
	}

	public void ScrollXInven(int i)
	{
		// Same as ScrollXShop for the inventory strip, with the fixed limit iScrollMaxInven.
		if (m_pScrollLayerEquip != null) {
			int iMoved;
			iMoved = i - m_iScrollStartXInven;
			m_iScrollStartXInven = i;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven += iMoved;
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven > (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven < -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

			m_pScrollLayerEquip.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven,0));
		}
	}

	/**
	 * The parent calls this to hand over the two strip layers. Until then scrolling has no effect.
	 */
	public void SetScrollLayerShopEquip(CCLayer p_pLayerShop, CCLayer p_pLayerEquip)
	{
		m_pScrollLayerShop = p_pLayerShop;
		m_pScrollLayerEquip = p_pLayerEquip;
	}

	/**
	 * Rebuilds the picture and grade marker of equip slot p_iIndex from the item ID. Sprites
	 * 6+index and 12+index are used for the slot, and a negative index draws into the enlarged
	 * buy-box entries 25 and 26. An item number of 0 means the slot is empty.
	 */
	public void CreateItem(int p_iIndex, long p_dwItemID)
	{
		String lc_pnsStringImgItem;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) lc_pnsStringImgItem = "item_s.png";
		else lc_pnsStringImgItem = "item_2_s.png";
		int lc_iSpID = p_iIndex+6;
		int lc_iSpIDGrade = p_iIndex+12;
		int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(p_dwItemID);
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(p_dwItemID);

		// Item pictures sit 19 px left of the slot centre, 12 px for slots 3 to 5. Slot 4 lands at
		// 4*55 + 52 - 12 = 260.
		int lc_iPlusX = -19;
		if( p_iIndex >= 3 ) lc_iPlusX += 7;

		// A negative index uses the separate, enlarged item slot
		if( p_iIndex < 0 ) {
			lc_iSpID = 25;
			lc_iSpIDGrade = 26;
		}

		removeChild(m_SpData[lc_iSpID], true);
		String lc_pStrFN;
		// For an empty slot, the empty-slot image 80+index is shown. Slot 5 shows it only when the
		// current hero has the extra slot unlocked.
		if( lc_iItemNum == 0 ) {
			if( p_iIndex >= 0 && p_iIndex < 6 ) {
				if( p_iIndex != 5 || ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot > 0)
									|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark > 0) ) ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iIndex + 80, 0);
				}
			}
			// The format argument is not used here, and the frame is fixed. The resulting sprite
			// is hidden below but still exists, so later calls can remove it.
			lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
		} else {
			// For a filled slot the empty-slot image is hidden. The kind bit chooses between the
			// two picture sets of the current hero.
			if( p_iIndex >= 0 && p_iIndex < 6 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iIndex+80,2);
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L) )
					lc_pStrFN = String.format("item_mace_s_%02d.png", lc_iItemNum);
				else lc_pStrFN = String.format("item_ring_s_%02d.png", lc_iItemNum);
			} else {
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L) )
					lc_pStrFN = String.format("item_sword_s_%02d.png", lc_iItemNum);
				else lc_pStrFN = String.format("item_charm_s_%02d.png", lc_iItemNum);
			}
		}

		int lc_iX,lc_iY,lc_iZ;
		if (p_iIndex < 0) {
			lc_iX = 168;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130f);
			lc_iZ = 70;
		} else {
			lc_iX = p_iIndex*55+52+lc_iPlusX;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-289f);
			lc_iZ = -1;
		}

		m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, lc_iX,lc_iY, lc_iZ);
		if( p_iIndex < 0 ) m_SpData[lc_iSpID].setScale(1.6f);
		if( lc_iItemNum == 0 ) m_SpData[lc_iSpID].setVisible(false);

		removeChild(m_SpData[lc_iSpIDGrade], true);
		String lc_pStrFN1;
		// Grade 0 uses the first marker frame but hides it, so the array entry is never null.
		if( lc_iGrade == 0 ) {
			lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
		} else lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGrade);
		if (p_iIndex < 0) {
			lc_iX = 200;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-98f);
			lc_iZ = 70;
		} else {
			lc_iX = p_iIndex*55+52+21+lc_iPlusX;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-269f);
			lc_iZ = 0;
		}
		// The marker is built at (0, fScreenH), then anchored at its top-right corner and moved,
		// so its corner sits at the computed point.
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN1, 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-0f), lc_iZ);
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.f,1.f));
		m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(lc_iX,lc_iY));
		if( lc_iGrade == 0 ) m_SpData[lc_iSpIDGrade].setVisible(false);
	}

	/**
	 * Hides the slot's picture and grade and clears the slot in the item manager. The sprites stay
	 * children until CreateItem replaces them.
	 */
	public void DelItem(int p_iIndex)
	{
		int lc_iSpID = p_iIndex+6;
		int lc_iSpIDGrade = p_iIndex+12;
		m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpIDGrade].setVisible(false);

		AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(p_iIndex);
	}


	/**
	 * Fills the info panel for a shop (kind 0), inventory (1) or equip (2) index read from the
	 * item manager, or for a given ID (kind 3) drawn enlarged at z 70 in the buy box. A negative
	 * index hides the panel.
	 */
	public void ShowShopItemInfo(int p_iSel, int p_iKind, long p_dwItemID)
	{
		if (p_iSel < 0)
		{
			for (int lc_i = 18; lc_i <= 22; lc_i++)
				m_SpData[lc_i].setVisible(false);

			m_pLabelSelPrice.setVisible(false);
			return;
		}

		long lc_dwItemID = 0;
		int lc_iZ = 3;

		if (p_iKind == 0)
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(p_iSel);
		else if (p_iKind == 1)
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(p_iSel);
		else if (p_iKind == 2)
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iSel);
		else if (p_iKind == 3)
		{
			lc_dwItemID = p_dwItemID;
			lc_iZ = 70;
		}

		// An ID of 0 leaves the panel as it was.
		if (lc_dwItemID != 0)
		{
			int lc_iSPID_SelItem;
			int lc_iSPID_SelItemGrade;
			int lc_iSPID_SelItemInfo;

			if (p_iKind == 3)
			{
				lc_iSPID_SelItem = 25;
				lc_iSPID_SelItemGrade = 26;
				lc_iSPID_SelItemInfo = 27;
			}
			else
			{
				lc_iSPID_SelItem = 19;
				lc_iSPID_SelItemGrade = 20;
				lc_iSPID_SelItemInfo = 21;
			}

			removeChild(m_SpData[lc_iSPID_SelItem], true);
			removeChild(m_SpData[lc_iSPID_SelItemGrade], true);
			removeChild(m_SpData[lc_iSPID_SelItemInfo], true);

			String lc_pnsStringImgItem;
			String lc_pnsStringImgGrade;
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				lc_pnsStringImgItem = "item.png";
				lc_pnsStringImgGrade = "item_s.png";
			}
			else
			{
				lc_pnsStringImgItem = "item_2.png";
				lc_pnsStringImgGrade = "item_2_s.png";
			}

			String lc_pnsStringImgEquipUnitInfo;

			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_kor.png";
						break;
					case 3:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_jp.png";
						break;
					case 4:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_ch.png";
						break;

					default:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_eng.png";
				}
			}
			else
			{
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_kor.png";
						break;
					case 3:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_jp.png";
						break;
					case 4:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_ch.png";
						break;

					default:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_eng.png";
				}
			}

			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);

			String lc_pStrFN;
			String lc_pStrFNInfo;

			// Kind bits choose the picture and text files: 0x01000000 mace, 0x02000000 ring,
			// 0x08000000 sword and 0x10000000 charm. Any other item takes the fixed names below.
			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L))
			{
				lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_mace_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_mace_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_mace_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_mace_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L))
			{
				lc_pStrFN = String.format("item_ring_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_ring_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_ring_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_ring_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_ring_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L))
			{
				lc_pStrFN = String.format("item_sword_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_sword_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_sword_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_sword_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_sword_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L))
			{
				lc_pStrFN = String.format("item_charm_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_charm_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_charm_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_charm_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_charm_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else
			{
				// items 3 and 7 keep the hero's unit info sheet; all other common items use the etc sheet
				if (lc_iItemNum != 3 && lc_iItemNum != 7)
				{
					switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_kor.png";
							break;

						case 3:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_jp.png";
							break;

						case 4:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_ch.png";
							break;

						default:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_eng.png";
							break;
					}
				}

				// Other items map by number to fixed pictures. Unknown numbers fall back to the
				// stone picture.
				switch (lc_iItemNum)
				{
					case 1:
						lc_pStrFN = String.format("item_more_slot.png");
						lc_pStrFNInfo = String.format("item_info_more_slot");
						break;

					case 2:
						lc_pStrFN = String.format("item_gold.png");
						lc_pStrFNInfo = String.format("item_info_gold");
						break;

					case 3:
						lc_pStrFN = String.format("item_mace_11.png");
						lc_pStrFNInfo = String.format("item_info_mace_11");
						break;

					case 4:
						lc_pStrFN = String.format("item_rebirth_01.png");
						lc_pStrFNInfo = String.format("item_info_phoenix");
						break;

					case 7:
						lc_pStrFN = String.format("item_sword_11.png");
						lc_pStrFNInfo = String.format("item_info_sword_11");
						break;

					default:
						lc_pStrFN = String.format("item_mineral_01.png");
						lc_pStrFNInfo = String.format("item_info_stone");
						break;
				}

				// The base text name gets the language suffix here, with no suffix for code 1.
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("%s.png", lc_pStrFNInfo);
						break;

					case 3:
						lc_pStrFNInfo = String.format("%s_jp.png", lc_pStrFNInfo);
						break;

					case 4:
						lc_pStrFNInfo = String.format("%s_ch.png", lc_pStrFNInfo);
						break;

					default:
						lc_pStrFNInfo = String.format("%s_eng.png", lc_pStrFNInfo);
						break;
				}
			}

			m_SpData[lc_iSPID_SelItem] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, 111, (int) (AppDelegate
					.sharedAppDelegate().g_GI.fScreenH - 190.0f), lc_iZ);

			m_SpData[lc_iSPID_SelItemInfo] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, lc_pStrFNInfo, 111,
					(int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 210.0f), lc_iZ + 1);

			// Grade 0 still builds a hidden marker so the entry is not null.
			if (lc_iGradeNum == 0)
			{
				String lc_pStrFN1 = String.format("mace_grade_num_%02d.png", 1);

				m_SpData[lc_iSPID_SelItemGrade] = RscToSpriteFromFrame2(lc_pnsStringImgGrade, lc_pStrFN1, 111,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 190, lc_iZ + 1);

				m_SpData[lc_iSPID_SelItemGrade].setVisible(false);
			}
			else
			{
				String lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGradeNum);

				m_SpData[lc_iSPID_SelItemGrade] = RscToSpriteFromFrame2(lc_pnsStringImgGrade, lc_pStrFN1, 111,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 190, lc_iZ + 1);
			}

			m_SpData[lc_iSPID_SelItem].setScale(1.0f);

			// The frame, highlight and price appear only for the panel, not for the buy-box
			// preview.
			if (p_iKind != 3)
			{
				m_SpData[18].setVisible(true);
				m_SpData[22].setVisible(true);
				m_pLabelSelPrice.setVisible(true);
			}

			// Shop items show the buy price and inventory items the sell price. Gem items always
			// show their gem price. A price of 0, including any equipped item, hides the label.
			int lc_iPrice = 0;

			if (p_iKind == 0)
				lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
			else if (p_iKind == 1)
				lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);

			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L))
				lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);

			if (lc_iPrice > 0)
			{
				String lc_pStrPrice;

				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L))
					lc_pStrPrice = String.format("/%d", lc_iPrice);
				else
					lc_pStrPrice = String.format(".%d", lc_iPrice);

				m_pLabelSelPrice.setString(lc_pStrPrice);
			}
			else
				m_pLabelSelPrice.setVisible(false);

			int lc_iX = 0;
			int lc_iY = 0;

			int lc_iPlusX2 = 0;

			// The grade marker is offset right by half the description width.
			int lc_iPlusX = (int) m_SpData[lc_iSPID_SelItemInfo].getTextureRect().size.width / 2 + 0;

			int lc_iPlusY = -10;

			// The shop X follows the scrolled strip: slot*73 + 44 + offset/scale. Slot 5 with
			// offset -100 at scale 1.0 gives 365 + 44 - 100 = 309.
			if (p_iKind == 0)
			{
				lc_iX = p_iSel * 73 + 10 + 34
						+ (int) (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop / AppDelegate
								.sharedAppDelegate().g_GI.fScreenScaleW);
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 94.0f);
			}
			else if (p_iKind == 1)
			{
				lc_iX = p_iSel * 73 + 10 + 34
						+ (int) (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven / AppDelegate
								.sharedAppDelegate().g_GI.fScreenScaleW);
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 201.0f);
				// Inventory items far to the right get the panel 40 px lower.
				if (lc_iX > 350)
				{
					lc_iY -= 40;
				}
			}
			else if (p_iKind == 2)
			{
				lc_iX = p_iSel * 55 + 52;
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 270.0f);

				if (p_iSel >= 3)
					lc_iPlusX2 += 8;
			}
			else if (p_iKind == 3)
			{
				lc_iX = 168;
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130.0f);
			}

			// X is clamped to 63 through 410 so the panel stays on screen.
			if (lc_iX < 63)
				lc_iX = 63;

			if (lc_iX > 410)
				lc_iX = 410;

			// Mace items raise their grade marker by 5 px.
			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L))
				lc_iPlusY = -5;

			m_SpData[18].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX2, lc_iY));
			m_SpData[lc_iSPID_SelItem].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX2, lc_iY));
			m_SpData[lc_iSPID_SelItemGrade].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX + lc_iPlusX2, lc_iY + lc_iPlusY));
			m_SpData[lc_iSPID_SelItemInfo].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX2, lc_iY - 20));

			m_SpData[22].setPosition(CGPoint.ccp(lc_iX + 26 + lc_iPlusX2, lc_iY + 14));

			m_pLabelSelPrice.setPosition(CGPoint.ccp(lc_iX, lc_iY - 62));
		}
	}

	/**
	 * Clears the equip selection and hides the unequip, upgrade and enchant buttons with their
	 * texts.
	 */
	public void SelectNone()
	{
		AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
	}

	/**
	 * Scrolls the inventory so a slot is near the left edge. At scale 1.0, slot 10 with -25 gives
	 * 730 - 116 - 25 = 589. The offset is set to 116, then ScrollXInven(-589) moves it by -705 to
	 * -589.
	 */
	public void ScrollXInvenToSlot(int p_iSlot, int p_iPlusX)
	{
		p_iPlusX = (int) (p_iPlusX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		int lc_iMoveX = (int) (73.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * p_iSlot)
				- (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * 116.0f) + p_iPlusX;

		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * 116.0f);

		this.m_iScrollStartXInven = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * 116.0f);

		ScrollXInven(-lc_iMoveX);
	}

	/**
	 * Opens or closes the buy box. It always resets the box first, so a call with false only
	 * closes it. p_iVal is the number shown in the box.
	 */
	public void ShowBuyInfo(boolean p_bShow, int p_iKind, int p_iVal)
	{
		int i;

		m_bBuyInfoShow = p_bShow;

		// state 2 hides/disables a UI element, state 0 shows it
		for(i = 86; i <= 98; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);

		// Hides the shines, the preview entries 25 to 27 and the number.
		m_SpData[23].setVisible(false);
		m_SpData[24].setVisible(false);
		m_SpData[25].setVisible(false);
		m_SpData[26].setVisible(false);
		m_SpData[27].setVisible(false);
		m_pLabelForBuyInfo.setVisible(false);

		if(p_bShow == true) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(86, 0);

			m_SpData[23].setVisible(true);
			m_SpData[24].setVisible(true);
			m_SpData[23].setRotation(0.0f);
			m_SpData[24].setRotation(0.0f);
			m_fTimeForBuyInfoEff = 0.0f;

			String lc_str = String.format("%d", p_iVal);
			m_pLabelForBuyInfo.setString(lc_str);
			m_pLabelForBuyInfo.setVisible(true);

			// Kind 0: enough stones, with Yes and No. Kind 1: too few stones, with Cancel. Kind 2:
			// enough gems, with Buy and Cancel. Kind 3: too few gems, with the gem-shop link and
			// Cancel.
			switch(p_iKind)
			{
			case 0:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(93, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(94, 0);
				break;
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(90, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
				break;
			}
		}
	}

	/**
	 * Scales the grade marker of equip slot p_iIndex, entry 12 plus the index. The scale is 4 -
	 * 3*value, so it shrinks from 4 toward 1; a value of 0.5 gives 2.5. A value of 0 or less
	 * restores scale 1.
	 */
	public void EquipItemEffOne(int p_iIndex, float p_fValue)
	{
		int lc_iSpID = p_iIndex + 12;

		if(p_fValue <= 0.0f)
		{
			m_SpData[lc_iSpID].setScale(1.0f);
		}
		else
		{
			m_SpData[lc_iSpID].setScale(4.0f - 3.0f * p_fValue);
		}

		return;
	}

	/**
	 * Pulses the rebirth counter for tag 72 and the stone counter for any other tag, using the
	 * same scale curve as EquipItemEffOne.
	 */
	public void UIEffOne(int p_iUIID, float p_fValue)
	{
		if(p_iUIID == 72) 
		{
			if(p_fValue <= 0.0f)
			{
				m_pLabelRebirth.setScale(1.0f);
			}
			else
			{
				m_pLabelRebirth.setScale(4.0f - p_fValue * 3.0f);
			}
		}
		else
		{
			if(p_fValue <= 0.0f)
			{
				m_pLabelStone.setScale(1.0f);
			}
			else
			{
				m_pLabelStone.setScale(4.0f - p_fValue * 3.0f);
			}
		}
		
		return;
	}

	/**
	 * Shows the banner with icon p_iIconNum, or hides it. A valid icon number is 0 to 40, and
	 * anything else is ignored.
	 */
	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		int i;

		if(m_SpData[28] == null)
		{
			return;
		}

		if(p_bShow == false)
		{
			for(i = 28; i <= 31; i++)
			{
				m_SpData[i].setVisible(false);
			}
		}
		else
		{
			if(p_iIconNum < 0 || p_iIconNum >= 41)
			{
				return;
			}

			this.removeChild(m_SpData[30], true);

			// The icon frame name uses three digits, so icon 7 becomes
			// ingame_achieve_icon_007.png.
			String lc_pStrFN = "ingame_achieve_icon_" + String.format("%03d.png", p_iIconNum);

			m_SpData[30] =
				RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN, 428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56.0f), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f));

			for(i = 28; i <= 31; i++)
			{
				m_SpData[i].setVisible(true);
			}
		}
		
		return;
	}

	/**
	 * Draws the banner queued by the game manager while this layer is the target. A kind of 41 or
	 * more closes it, a kind of 0 or more opens it, and -1 marks the request as handled.
	 */
	public void AchieveDispProc(float t)
	{
		if(m_SpData[28] == null)
		{
			return;
		}

		float lc_fAng, lc_fNeedT;
		int lc_iMax;

		// layer 4 is this shop equip layer
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 &&
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			ShowAchieveDisp(false, 0);

			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}
		else
		{
			lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();

			if(lc_iMax > 0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 &&
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
				{
					ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);

					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
				}

				lc_fNeedT = 5.0f;
				m_fTimeForAchieveDisp += t;

				// The timer wraps at 5 s. At 2.5 s the angle is 180 + 360, reduced to 180, so the
				// two halves counter-rotate once every 5 s.
				if(m_fTimeForAchieveDisp >= lc_fNeedT)
				{
					m_fTimeForAchieveDisp -= lc_fNeedT;
				}

				lc_fAng = (360.0f * m_fTimeForAchieveDisp) / lc_fNeedT;
				lc_fAng += 360.0f;

				if(lc_fAng >= 360.0f) lc_fAng -= 360.0f;

				m_SpData[28].setRotation(lc_fAng);
				m_SpData[29].setRotation(360.0f - lc_fAng);
			}
		}

		return;
	}

/**
 * Shop layer that shows a modal message box of up to three text lines over the UI elements with
 * IDs 123 to 128.
 */
	// 메시지 박스 표시를 위한 라벨

	// 메시지 창 관리 변수들..
	public int				m_iMsgBoxKind = 0;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// 메시지 박스 처리 관련 함수														//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void MsgBox(int p_iKind, boolean p_bShow)
	{
		// Opens or closes the system box. It always hides tags 123 to 128 and the three lines
		// first, so a call with false only closes it. On show it plays sound 51 and shows the
		// backdrop, the board and OK at (295, 160), then fills three lines by kind and language.
		String  lc_pStrWN = String.format(" ");

		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		
		// UI Off..
		for(int lc_i=123;lc_i<=128;lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		for(int lc_i=0;lc_i<3;lc_i++)
		{
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}
		
		// 메시지 박스 표시
		if(p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			
			// BG
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(123, 0);

			// 타이틀
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(124, 0);

			// 탭시 우.그.확/취
            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 0);
	        AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(127,
	        		295.0F,
	        		160.0F);

			// 메시지 문구 (3줄)
            int			lc_i;

            for(lc_i=0;lc_i<3;lc_i++)
	        {
				lc_pStrWN = " ";
			
				// 언어: 1 한국어, 2 영어, 3 일본어, 4 중국어
				if(m_iMsgBoxKind == 1)		// 최대 골드 안내
				{
					// Kinds used by callers: 1 gold at cap after selling, 2 gem pack over 9999, 3
					// gold item over cap, 4 rebirth over 99, 5 stones over 9999, 6 top grade, 7
					// new hero unlocked, 9 purchase waiting, 10 and 11 purchase result. Kinds 1 to
					// 6 leave a line blank for any language code outside 1 to 4.
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("소유가 가능한 최대 골드는"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("[%d] 입니다.", 999999999); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Maximum gold you can have"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("is [%d]", 999999999); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("所持出来るゴールドの最大は、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("[%d]です。", 999999999); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("最多可持金币 [%d]", 999999999); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 2)	// 젬 최대
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Gem은 최대 %d만큼만", 9999); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("소유가 가능합니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("You can have gems up to", 9999); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("[%d] maximum.", 9999); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Gemは最大 %d個まで", 9999); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("持つことができます。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("Gem最多可持%d", 9999); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 3)	// 구매시 최대 초과
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("구매시 최대 골드를 초과하므로"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("구매할 수 없습니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Puchase cannot be made since"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the gold amount exceeds the maximum."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("ゴールドの最大値を超えるため、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("売却できません。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("已超过可购买的金币数"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 4)	// 장비 최대지급 초과
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("구매시 최대 갯수를 초과하므로"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("구매할 수 없습니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Puchase cannot be made since"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the number exceeds the maximum."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("ゴールドの最大値を超えるため、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("売却できません。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("已超过可购买的数量"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 5)	// 소모품 최대지급 초과
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("구매시 최대 갯수를 초과하므로"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("구매할 수 없습니다."); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("Puchase cannot be made since"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the number exceeds the maximum."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("ゴールドの最大値を超えるため、"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("売却できません。"); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("已超过可购买的数量"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 6)	// 장비업그레이드 최대
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("최고 등급의 아이템입니다."); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
						case 2 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format("The item is already"); } break;
							case 1 : {lc_pStrWN = String.format(" "); } break;
							default : {lc_pStrWN = String.format("the highest grade."); } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("レベルが最高のアイテムです。"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = String.format(" "); } break;
							case 1 : {lc_pStrWN = String.format("有最高级别的道具"); } break;
							default : {lc_pStrWN = String.format(" "); } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 7)	// Darkdog 모드 오픈
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "다크독 모드가 열렸습니다."; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "ダークドッグモードがオープンしました。"; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "开启了Darkdog模式"; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						default : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = "Darkdog mode is opened."; } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 9)		// ★아이템 구매...
				{
					// The waiting box hides OK, so the user cannot dismiss it; ShopEquipProc
					// closes it.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(127, 2);
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM추가를 처리하고 있습니다."; } break;
							case 1 : {lc_pStrWN = "최대 1분 정도 소요될 수 있으니"; } break;
							default : {lc_pStrWN = "그대로 기다려 주세요."; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM追加処理を行っております。"; } break;
							case 1 : {lc_pStrWN = "最大で1分ほどかかる場合があります"; } break;
							default : {lc_pStrWN = "が、そのままお待ちください。"; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM추가를 처리하고 있습니다."; } break;
							case 1 : {lc_pStrWN = "최대 1분 정도 소요될 수 있으니"; } break;
							default : {lc_pStrWN = "그대로 기다려 주세요."; } break;
							}
						} break;
						default : 
						{
							// dummy..
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = "GEM추가를 처리하고 있습니다."; } break;
							case 1 : {lc_pStrWN = "최대 1분 정도 소요될 수 있으니"; } break;
							default : {lc_pStrWN = "그대로 기다려 주세요."; } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 10)	// ★아이템 구매 완료
				{
					// The amount comes from matching the purchased product code with the three
					// pack codes: 1000, 2200 or 3600 gems, the same amounts the gem-shop buttons
					// check against 9999. An unknown code shows 0.
					int		lc_iGemAmount = 0;
					
					if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01))
					{
						lc_iGemAmount = 1000;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02))
					{
						lc_iGemAmount = 2200;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03))
					{
						lc_iGemAmount = 3600;
					}
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d개를 추가하였습니다", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d個 追加しました。", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("成功增加%d宝石。", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						default : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d is added.", lc_iGemAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
					}
				}
				else if(m_iMsgBoxKind == 11)		// ★아이템 구매 취소
				{
					int 	lc_iFailAmount = 0;

					if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01))
					{
						lc_iFailAmount = 1000;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02))
					{
						lc_iFailAmount = 2200;
					}
					else if(AppDelegate.sharedAppDelegate().g_strPurchaseCode.equals(AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03))
					{
						lc_iFailAmount = 3600;
					}
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1 :
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d개 추가에 취소(실패)하였습니다", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 3 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("GEM × %d個追加を取消(失敗)しました。", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						case 4 : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("您购买的%d个宝石未能成功。", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
						default : 
						{
							switch(lc_i)
							{
							case 0 : {lc_pStrWN = " "; } break;
							case 1 : {lc_pStrWN = String.format("Canceled or failed adding GEM×%d", lc_iFailAmount); } break;
							default : {lc_pStrWN = " "; } break;
							}
						} break;
					}
				}
				
				// The lines are placed at fScreenH-125, -145 and -165, overriding the positions
				// set in the constructor.
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				m_pLabelForMsgBox[lc_i].setPosition(
						CGPoint.ccp(
								240.0F,
								AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (lc_i * 20))));

				m_pLabelForMsgBox[lc_i].setVisible(true);
		    }
		}
	}
	/////////////////////////////////////////////////////////////////////////////////////////////////

	// On the first visit for the current game kind, records the tutorial step and sets the state of its UI elements.
	public void CheckAndShowTutorial()
    {
        // A tutorial is shown only on the first visit, when its state is 0. It is set to state 1
        // and its elements shown, until the next button sets it to 2 or deallocForce returns it to
        // 0.
        if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 )
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] ==0 )
            {
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] =1;

                for( int lc_i=105; lc_i<=113; lc_i++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,  0 );
            }
        }
        else
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] ==0 )
            {
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] =1;
        
                for( int lc_i=99; lc_i<=104; lc_i++)    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,  0 );
            }
        }
    }
}
