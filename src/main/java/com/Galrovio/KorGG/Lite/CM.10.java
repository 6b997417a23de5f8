package com.Galrovio.KorGG.Lite;

// Integer constants that identify UI elements, covering the main menu tutorial screens,
// opening, ranking and equipment shop.
public class CM {

	public static final int eUI_OPENING_WALL = 0;
	public static final int eUI_OPENING_WALL2 = 1;
	public static final int eUI_OPENING_DARK = 2;
	public static final int eUI_OPENING_BTN_NEXT = 3;
	public static final int eUI_OPENING_MSG_00 = 4;
	public static final int eUI_OPENING_MSG_01 = 5;
	public static final int eUI_OPENING_MSG_02 = 6;
	public static final int eUI_OPENING_MSG_03 = 7;
	public static final int eUI_OPENING_MSG_04 = 8;
	public static final int eUI_OPENING_MSG_05 = 9;
	public static final int eUI_OPENING_MSG_06 = 10;
	public static final int eUI_OPENING_MSG_07 = 11;
	public static final int eUI_OPENING_MSG_08 = 12;
	/**
	 * Scene 01 has nine parts (13 to 21), while scenes 02 to 07 have a single part each, at 22 to
	 * 27.
	 */
	public static final int eUI_OPENING_SCENE_01_P01 = 13;
	public static final int eUI_OPENING_SCENE_01_P02 = 14;
	public static final int eUI_OPENING_SCENE_01_P03 = 15;
	public static final int eUI_OPENING_SCENE_01_P04 = 16;
	public static final int eUI_OPENING_SCENE_01_P05 = 17;
	public static final int eUI_OPENING_SCENE_01_P06 = 18;
	public static final int eUI_OPENING_SCENE_01_P07 = 19;
	public static final int eUI_OPENING_SCENE_01_P08 = 20;
	public static final int eUI_OPENING_SCENE_01_P09 = 21;
	public static final int eUI_OPENING_SCENE_02_P01 = 22;
	public static final int eUI_OPENING_SCENE_03_P01 = 23;
	public static final int eUI_OPENING_SCENE_04_P01 = 24;
	public static final int eUI_OPENING_SCENE_05_P01 = 25;
	public static final int eUI_OPENING_SCENE_06_P01 = 26;
	public static final int eUI_OPENING_SCENE_07_P01 = 27;
	/**
	 * Shadows alternate left and right from 28 to 33. Each left id is even and its right partner
	 * is the next odd value.
	 */
	public static final int eUI_OPENING_SHADOW_LEFT = 28;
	public static final int eUI_OPENING_SHADOW_RIGHT = 29;
	public static final int eUI_OPENING_SHADOW_LEFT2 = 30;
	public static  final int eUI_OPENING_SHADOW_RIGHT2 = 31;
	public static   final int eUI_OPENING_SHADOW_LEFT3 = 32;
	public static    final int eUI_OPENING_SHADOW_RIGHT3 = 33;
	public static final int eUI_OPENING_SPOT_ADDITIVE = 34;
	public static final int eUI_OPENING_LAST_DARK = 35;
	public static final int eUI_OPENING_BACK = 36;
	public static final int eUI_OPENING_SKY = 37;
	public static final int eUI_OPENING_SKY_01 = 38;
	public static final int eUI_OPENING_SKY_02 = 39;
	public static final int eUI_OPENING_SKY_02_2 = 40;
	public static final int eUI_OPENING_SKY_03 = 41;
	public static final int eUI_OPENING_SKY_03_2 = 42;
	public static final int eUI_OPENING_MOUNTAIN_00 = 43;
	public static final int eUI_OPENING_MOUNTAIN_01 = 44;
	public static final int eUI_OPENING_DARKDOG_MANTO = 45;
	public static final int eUI_OPENING_VOLCANO = 46;
	public static  final int eUI_OPENING_DARK_CLOUD = 47;
	public static   final int eUI_OPENING_DARK_CLOUD2 = 48;
	public static final int eUI_OPENING_WIND_00 = 49;
	public static    final int eUI_OPENING_WIND_01 = 50;
	public static    final int eUI_OPENING_WIND_02 = 51;
	public static final int eUI_OPENING_CLOUD_00 = 52;
	public static   final int eUI_OPENING_CLOUD_01 = 53;
	public static   final int eUI_OPENING_CLOUD_02 = 54;
	public static   final int eUI_OPENING_CLOUD_03 = 55;
	public static final int eUI_OPENING_LIGHTNING_00 = 56;
	public static   final int eUI_OPENING_LIGHTNING_01 = 57;
	public static   final int eUI_OPENING_LIGHTNING_02 = 58;
	/**
	 * One past the last opening id (58), so 0 to 58 form a contiguous range of 59 elements. A new
	 * opening element must take 59 and push this value up, or any loop or array sized by it will
	 * skip the new element.
	 */
	public static  final int eUI_OPENING_MAX = 59;

	/**
	 * Shop ids share one number space with the opening ids, so 47 to 51 here equal the opening
	 * dark cloud to wind values. An id is only meaningful together with the screen it belongs to,
	 * and a bare value cannot tell which group it came from. This block is also not in numeric
	 * order: the buy text is 65 while the back panels start at 47.
	 */
	public static final int eUI_SHOP_EQUIP_TXT_BUY = 65;
	public static final int eUI_SHOP_EQUIP_BACK_LFT = 47;
	public static           final int eUI_SHOP_EQUIP_BACK_RGT = 48;
	public static           final int eUI_SHOP_EQUIP_BACK_TOP = 49;
	public static           final int eUI_SHOP_EQUIP_BACK_BTM = 50;
	public static           final int eUI_SHOP_EQUIP_BACK_MID = 51;

	public static           final int eUI_SHOP_EQUIP_ACHIEVE = 77;

	public static final int eUI_SHOP_EQUIP_ENCHANT = 58;
	public static           final int eUI_SHOP_EQUIP_ENCHANT_2 = 60;
	public static           final int eUI_SHOP_EQUIP_NEXT = 62;
	public static           final int eUI_SHOP_EQUIP_BUY = 64;
	public static           final int eUI_SHOP_EQUIP_SELL = 66;

	/**
	 * The three mace and three ring slot descriptions are contiguous (80 to 85), so slot k of a
	 * kind is its _01 id + k - 1. For example, ring slot 3 is 83 + 2 = 85.
	 */
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_MACE_01 = 80;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_MACE_02 = 81;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_MACE_03 = 82;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_RING_01 = 83;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_RING_02 = 84;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_RING_03 = 85;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_BACK = 86;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_STONE = 87;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_GEM = 88;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_MSG_MORE_GEMS = 89;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_MSG_BUY = 90;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_MSG_MORE_STNS = 91;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_MSG_UPGRADE = 92;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_YES = 93;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_NO = 94;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_OK = 95;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_CANCEL = 96;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_BUY = 97;
	public static           final int eUI_SHOP_EQUIP_BUYINFO_GEMSHOP = 98;

	public static           final int eUI_SHOP_EQUIP_NEEDMOREGOLD = 68;
	public static           final int eUI_SHOP_EQUIP_GEM_MENU = 69;
	public static           final int eUI_SHOP_EQUIP_MORE_SLOT = 70;
	public static           final int eUI_SHOP_EQUIP_SORT = 71;
	public static           final int eUI_SHOP_EQUIP_REBIRTH = 72;
	public static           final int eUI_SHOP_EQUIP_STONE = 73;
	public static           final int eUI_SHOP_EQUIP_SURVIVAL_COVER = 74;
	public static           final int eUI_SHOP_EQUIP_SURVIVAL_TITLE = 75;
	public static           final int eUI_SHOP_EQUIP_DUMMY = 76;
	public static           final int eUI_SHOP_EQUIP_RANK = 78;
	public static       		final int eUI_SHOP_EQUIP_EXIT = 79;

	/**
	 * The shop tutorial texts reuse the U_S_02 and U_S_03 suffixes of the main menu tutorial but
	 * take different values. The shop U_S_02_TXT_01 is 100, while the main menu one is 209. The
	 * back panel is numbered after its texts (104, 113), and the next button is numbered before
	 * them (99, 105).
	 */
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_BACK = 104;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_CAMPAIGN_BTN_NEXT = 99;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_02_TXT_01 = 100;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_02_TXT_02 = 101;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_02_TXT_03 = 102;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_02_TXT_04 = 103;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_BACK = 113;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_SURVIVAL_BTN_NEXT = 105;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_01 = 106;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_02 = 107;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_03 = 108;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_04 = 109;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_05 = 110;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_06 = 111;
	public static           final int eUI_SHOP_EQUIP_TUTORIAL_U_S_03_TXT_07 = 112;

	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BACK = 114;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_1 = 115;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_2 = 116;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_3 = 117;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BUY_1 = 118;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BUY_2 = 119;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BUY_3 = 120;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_EXIT = 121;

	public static           final int eUI_SHOP_EQUIP_COVER = 122;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_COVER = 123;
	/**
	 * Shop message box parts use the same order as the ranking message box at 9 to 13: back, yes,
	 * no, ok, cancel. Each shop id is 115 above its ranking counterpart.
	 */
	public static           final int eUI_SHOP_EQUIP_MSGBOX_BACK = 124;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_YES = 125;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_NO = 126;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_OK = 127;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_CANCEL = 128;


	/**
	 * One past the highest shop id listed (128, message box cancel). Not every value below it is
	 * named here, for example 52 to 57, so a loop up to this bound also visits unnamed ids.
	 */
	public static           final int eUI_SHOP_EQUIP_MAX = 129;

	/**
	 * Ranking ids restart at 0, so they overlap both the opening and shop ids. Like those groups,
	 * they are unique only within their own screen.
	 */
	public static           final int eUI_RANKING_BACK = 0;
	public static           final int eUI_RANKING_BACK_LEFT = 1;
	public static           final int eUI_RANKING_BACK_RIGHT = 2;
	public static           final int eUI_RANKING_BACK_BOTTOM = 3;
	public static           final int eUI_RANKING_BACK_BOTTOM_GLOBAL = 4;
	public static           final int eUI_RANKING_BACK_BOTTOM_FRIENDS = 5;
	public static           final int eUI_RANKING_PALA_DARK = 6;
	public static           final int eUI_RANKING_EXIT = 7;
	public static           final int eUI_RANKING_COVER = 8;
	public static           final int eUI_RANKING_MSGBOX_BACK = 9;
	public static           final int eUI_RANKING_MSGBOX_YES = 10;
	public static           final int eUI_RANKING_MSGBOX_NO = 11;
	public static           final int eUI_RANKING_MSGBOX_OK = 12;
	public static           final int eUI_RANKING_MSGBOX_CANCEL = 13;
	/**
	 * One past eUI_RANKING_MSGBOX_CANCEL (13), giving 14 fixed ranking elements numbered 0 to 13.
	 * It also doubles as the first scroll row id.
	 */
	public static  final int eUI_RANKING_MAX = 14;
	/**
	 * Scroll rows start exactly at eUI_RANKING_MAX, so they follow the fixed ranking elements with
	 * no gap. Row n has id 14 + n; for example, row 0 is 14, row 42 is 56 and row 99 is 113.
	 * Moving eUI_RANKING_MAX without moving this base would make the two ranges overlap or leave a
	 * hole.
	 */
	public static   final int eUI_RANKINGSCROLL_BACK_000 = 14;
	public static final int eUI_RANKINGSCROLL_BACK_099 = 113;
	/**
	 * One past the last row (113 + 1), giving 100 rows in all. Changing the row count means
	 * changing BACK_099, this value and the row arithmetic together.
	 */
	public static final int eUI_RANKINGSCROLL_MAX = 114;

	/**
	 * These main menu ids are not contiguous and have no max bound here. The main menu set cannot
	 * be sized or iterated from the constants in this file.
	 */
	public static final int eUI_MAINMENU_VOLCANO = 9;
	public static final int eUI_MAINMENU_TXT_RANK = 34;
	public static final int eUI_MAINMENU_TXT_ACHIEVE = 35;
	public static final int eUI_MAINMENU_WIND_00 = 20;
	public static final int eUI_MAINMENU_WIND_01 = 21;
	public static final int eUI_MAINMENU_WIND_02 = 22;

	/**
	 * The new image (117) is numbered after the back panel (116) even though it is declared first.
	 * The three buttons follow at 118 to 120.
	 */
	public static final int eUI_MAINMENU_WHATSNEW_IMG_NEW = 117;
	public static final int eUI_MAINMENU_WHATSNEW_BACK = 116;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_LEFT = 118;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_RIGHT = 119;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_OK = 120;

	public static final int eUI_MAINMENU_TUTORIAL_N_BTN_NEXT = 123;
	public static final int eUI_MAINMENU_TUTORIAL_N_BACK = 124;
	public static final int eUI_MAINMENU_TUTORIAL_N_GALROVIO = 125;
	public static final int eUI_MAINMENU_TUTORIAL_N_01_01 = 126;
	public static final int eUI_MAINMENU_TUTORIAL_N_01_02 = 127;
	public static final int eUI_MAINMENU_TUTORIAL_N_01_03 = 128;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_01 = 129;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_02 = 130;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_03 = 131;
	public static final int eUI_MAINMENU_TUTORIAL_N_02_04 = 132;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_01 = 133;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_02 = 134;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_03 = 135;
	public static final int eUI_MAINMENU_TUTORIAL_N_03_04 = 136;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_01 = 137;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_02 = 138;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_03 = 139;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_04 = 140;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_05 = 141;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_06 = 142;
	public static final int eUI_MAINMENU_TUTORIAL_N_04_07 = 143;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_01 = 144;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_02 = 145;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_03 = 146;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_04 = 147;
	public static final int eUI_MAINMENU_TUTORIAL_N_05_05 = 148;

	public static final int eUI_MAINMENU_TUTORIAL_D_BTN_NEXT = 149;
	public static final int eUI_MAINMENU_TUTORIAL_D_BACK = 150;
	public static final int eUI_MAINMENU_TUTORIAL_D_TITLE = 151;
	public static final int eUI_MAINMENU_TUTORIAL_D_TOP = 152;
	public static final int eUI_MAINMENU_TUTORIAL_D_GALROVIO = 153;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_01 = 154;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_02 = 155;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_03 = 156;
	public static final int eUI_MAINMENU_TUTORIAL_D_01_04 = 157;
	public static final int eUI_MAINMENU_TUTORIAL_D_02_01 = 158;
	public static final int eUI_MAINMENU_TUTORIAL_D_02_02 = 159;
	public static final int eUI_MAINMENU_TUTORIAL_D_02_03 = 160;
	public static final int eUI_MAINMENU_TUTORIAL_D_02_04 = 161;

	public static final int eUI_MAINMENU_TUTORIAL_W_BTN_NEXT = 162;
	public static final int eUI_MAINMENU_TUTORIAL_W_BACK = 163;
	public static final int eUI_MAINMENU_TUTORIAL_W_TITLE = 164;
	public static final int eUI_MAINMENU_TUTORIAL_W_WAGON = 165;
	public static final int eUI_MAINMENU_TUTORIAL_W_GALROVIO = 166;
	public static final int eUI_MAINMENU_TUTORIAL_W_GAUGE = 167;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_01 = 168;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_02 = 169;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_03 = 170;
	public static final int eUI_MAINMENU_TUTORIAL_W_01_04 = 171;

	public static final int eUI_MAINMENU_TUTORIAL_T_BTN_NEXT = 172;
	public static final int eUI_MAINMENU_TUTORIAL_T_BACK = 173;
	public static final int eUI_MAINMENU_TUTORIAL_T_TITLE = 174;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_01 = 175;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_02 = 176;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_03 = 177;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_04 = 178;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_05 = 179;
	public static final int eUI_MAINMENU_TUTORIAL_T_01_06 = 180;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_01 = 181;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_02 = 182;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_03 = 183;
	public static final int eUI_MAINMENU_TUTORIAL_T_02_04 = 184;
	/**
	 * The fifth step of page 02 jumps to 195 rather than following 184. Because of this, the T ids
	 * cannot be walked as one contiguous range from T_01_01. Pages 02 and 03 continue from 195
	 * onward.
	 */
	public static final int eUI_MAINMENU_TUTORIAL_T_02_05 = 195;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_01 = 196;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_02 = 197;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_03 = 198;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_04 = 199;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_05 = 200;

	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_BTN_NEXT = 201;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_01 = 202;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_02 = 203;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_03 = 204;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_04 = 205;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_TXT_05 = 206;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_01_BACK = 207;

	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_BTN_NEXT = 208;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_TXT_01 = 209;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_TXT_02 = 210;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_02_BACK = 211;

	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_BTN_NEXT = 212;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_01 = 213;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_02 = 214;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_03 = 215;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_04 = 216;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_05 = 217;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_06 = 218;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_TXT_07 = 219;
	public static final int eUI_MAINMENU_TUTORIAL_U_S_03_BACK = 220;

	/**
	 * This second wagon tutorial keeps the layout of the first one at 162: button, back, title,
	 * wagon, Galrovio and gauge first, then the page texts. It adds pages 02 and 03 and runs
	 * contiguously from 269 to 288.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_W_BTN_NEXT = 269;
	public static final int eUI_MAINMENU_TUTORIAL2_W_BACK = 270;
	public static final int eUI_MAINMENU_TUTORIAL2_W_TITLE = 271;
	public static final int eUI_MAINMENU_TUTORIAL2_W_WAGON = 272;
	public static final int eUI_MAINMENU_TUTORIAL2_W_GALROVIO = 273;
	public static final int eUI_MAINMENU_TUTORIAL2_W_GAUGE = 274;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_01 = 275;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_02 = 276;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_03 = 277;
	public static final int eUI_MAINMENU_TUTORIAL2_W_01_04 = 278;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_01 = 279;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_02 = 280;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_03 = 281;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_04 = 282;
	public static final int eUI_MAINMENU_TUTORIAL2_W_02_05 = 283;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_01 = 284;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_02 = 285;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_03 = 286;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_04 = 287;
	public static final int eUI_MAINMENU_TUTORIAL2_W_03_05 = 288;

	/**
	 * These seven texts run 327 to 333, exactly 114 above the eUI_MAINMENU_TUTORIAL_U_S_03_TXT ids
	 * (213 to 219), in the same order. Code that maps one set onto the other by offset depends on
	 * both ranges staying contiguous.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_01 = 327;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_02 = 328;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_03 = 329;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_04 = 330;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_05 = 331;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_06 = 332;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_07 = 333;

}
