package com.Galrovio.KorGG.Lite;

/**
 * Holds only static final constants. The int and long values are compile-time constants, so Java
 * copies them into every class that reads them; after changing a value, recompile the classes that
 * use it as well.
 */
public class CM {
	
	public static final int	eSVVRANK_IMG_OFFLINE				= 1;
	public static final int	eSVVRANK_IMG_MARK_BEST				= 3;
	public static final int	eSVVRANK_IMG_MARK_YOU				= 4;
	/**
	 * This is the count of 6, so valid indices run from 0 to 5. Only 1, 3 and 4 are named here.
	 */
	public static final int	eSVVRANK_IMG_MAX					= 6;
	
	// Tile
	public static final int eTILE_STATE_IDLE = 0;
	public static final int eTILE_STATE_DEAD = 1;
	public static final int eTILE_STATE_WAIT_FOR_REMOVE = 2;
	/**
	 * This is the count of tile states 0 to 2. It is not a state a tile can hold.
	 */
	public static final int eTILE_STATE_MAX = 3;
	
	
	/**
	 * Each kind is a single bit, so kinds can be combined with | and tested with &. For example,
	 * BASE | GOLD is 1 + 8 = 9, and (9 & eTOBJ_KIND_HOLE) is 0. NONE is 0, so no flag test against
	 * it is ever true. The shifts are done in int and then widened to long. A new flag at bit 31
	 * or above must use 1L << n, because the int 1 << 32 wraps to 1 and would collide with BASE.
	 */
	public static final long eTOBJ_KIND_NONE	= (0);
	public static final long eTOBJ_KIND_BASE	= (1<<0);
	public static final long eTOBJ_KIND_HOLE	= (1<<1);
	public static final long eTOBJ_KIND_BLOCK	= (1<<2);
	public static final long eTOBJ_KIND_GOLD 	= (1<<3);
	
	public static final int	eTUTORIAL_KIND_OPENING			= 0;
	public static final int	eTUTORIAL_KIND_GAME_NORMAL		= 1;
	public static final int	eTUTORIAL_KIND_GAME_DESTINY		= 2;
	public static final int	eTUTORIAL_KIND_GAME_WAGON		= 3;
	public static final int	eTUTORIAL_KIND_GAME_TOWER		= 4;
	public static final int	eTUTORIAL_KIND_GAME_BOSS		= 5;
	public static final int	eTUTORIAL_KIND_UPGRADE			= 6;
	public static final int	eTUTORIAL_KIND_SHOP				= 7;
	public static final int	eTUTORIAL_KIND_SHOP_SVV			= 8;
	public static final int	eTUTORIAL_KIND_STATE_SELECT		= 9;
	public static final int	eTUTORIAL_KIND_MAX				= 10;
	/**
	 * MAX_SAVE is 20, while only 10 kinds (0 to 9) are defined. Storage sized by MAX_SAVE
	 * therefore keeps 10 slots that no kind above uses. Raising eTUTORIAL_KIND_MAX past 20 would
	 * index past such storage.
	 */
	public static final int	eTUTORIAL_KIND_MAX_SAVE			= 20;
	
	// Ach Scroll ====================================================================================
	public static final int eUI_ACHIEVESCROLL_BACK_000		= 5;
	/**
	 * The back, icon and lock ranges each span 41 indices: 5 to 45, 46 to 86, and 87 to 127. Entry
	 * k sits at BACK_000 + k, ICON_000 + k and LOCK_000 + k. For k = 3 that gives 8, 49 and 90.
	 * Keep the three ranges the same length so one offset reaches all three.
	 */
	public static final int eUI_ACHIEVESCROLL_BACK_END		= 45;
	public static final int eUI_ACHIEVESCROLL_ICON_000		= 46;
	public static final int eUI_ACHIEVESCROLL_ICON_END		= 86;
	public static final int eUI_ACHIEVESCROLL_ICON_LOCK_000	= 87;
	public static final int eUI_ACHIEVESCROLL_ICON_LOCK_END	= 127;
	public static final int	eUI_ACHIEVESCROLL_MAX			= 128;							// 인덱스 127번까지 사용

	// Achievement ====================================================================================
	public static final int	eUI_ACHIEVE_BACK 				= 0;
	public static final int	eUI_ACHIEVE_BACK_LEFT			= 1;
	public static final int	eUI_ACHIEVE_BACK_RIGHT 			= 2;
	public static final int	eUI_ACHIEVE_BACK_BOTTOM			= 3;
	public static final int	eUI_ACHIEVE_EXIT				= 4;
	/**
	 * This count of 5 equals eUI_ACHIEVESCROLL_BACK_000. If both groups index one array, the
	 * scroll entries begin right after these five without overlapping.
	 */
	public static final int	eUI_ACHIEVE_MAX					= 5;

	// Ending ====================================================================================
	public static final int	eUI_ENDING_CASTLE				= 0;
	public static final int	eUI_ENDING_BLANK_WHITE			= 1;
	public static final int	eUI_ENDING_EFT_BOOM				= 2;
	public static final int	eUI_ENDING_MSG_PEACE			= 3;
	public static final int	eUI_ENDING_MSG_THANKS			= 4;
	public static final int	eUI_ENDING_MSG_THE_END			= 5;
	public static final int	eUI_ENDING_BLANK_BLACK			= 6;
	public static final int	eUI_ENDING_BACK					= 7;
	public static final int	eUI_ENDING_SKY_02				= 8;
	public static final int	eUI_ENDING_SKY_02_2				= 9;
	public static final int	eUI_ENDING_SKY_03				= 10;
	public static final int	eUI_ENDING_SKY_03_2				= 11;
	public static final int	eUI_ENDING_MOUNTAIN_00			= 12;
	public static final int	eUI_ENDING_MOUNTAIN_01			= 13;
	public static final int	eUI_ENDING_DARKDOG_MANTO		= 14;
	public static final int	eUI_ENDING_VOLCANO				= 15;
	/**
	 * Numbering jumps from 15 to 18 here. No name in this group uses 16 or 17, yet an array sized
	 * by eUI_ENDING_MAX still has those two slots.
	 */
	public static final int	eUI_ENDING_WIND_00				= 18;
	public static final int	eUI_ENDING_WIND_01				= 19;
	public static final int	eUI_ENDING_WIND_02				= 20;
	public static final int	eUI_ENDING_CLOUD_00				= 21;
	public static final int	eUI_ENDING_CLOUD_01				= 22;
	public static final int	eUI_ENDING_LIGHTNING_00			= 23;
	public static final int	eUI_ENDING_LIGHTNING_01			= 24;
	public static final int	eUI_ENDING_LIGHTNING_02			= 25;
	public static final int	eUI_ENDING_BG_01				= 26;
	public static final int	eUI_ENDING_BG_02				= 27;
	public static final int	eUI_ENDING_BG_03				= 28;
	public static final int	eUI_ENDING_BG_04				= 29;
	public static final int	eUI_ENDING_BG_05				= 30;
	public static final int	eUI_ENDING_BG_06				= 31;
	public static final int	eUI_ENDING_BG_07				= 32;
	public static final int	eUI_ENDING_BG_08				= 33;
	public static final int	eUI_ENDING_BG_09				= 34;
	public static final int	eUI_ENDING_BG_10				= 35;
	public static final int	eUI_ENDING_TXT_01				= 36;
	public static final int	eUI_ENDING_TXT_02				= 37;
	public static final int	eUI_ENDING_TXT_03				= 38;
	public static final int	eUI_ENDING_TXT_04				= 39;
	public static final int	eUI_ENDING_TXT_05				= 40;
	public static final int	eUI_ENDING_TXT_06				= 41;
	public static final int	eUI_ENDING_TXT_07				= 42;
	public static final int	eUI_ENDING_TXT_08				= 43;
	public static final int	eUI_ENDING_TXT_09				= 44;
	public static final int	eUI_ENDING_TXT_10				= 45;
	public static final int	eUI_ENDING_BLANK_WHITE_2		= 46;
	/**
	 * This is the count of 47, one past eUI_ENDING_BLANK_WHITE_2 at 46.
	 */
	public static final int	eUI_ENDING_MAX					= 47;
	
	/**
	 * Indices 0 to 15 use the same names and values as the normal ending group. Code written for
	 * either group agrees on that range only.
	 */
	public static final int	eUI_ENDING_DARK_CASTLE			= 0;
	public static final int	eUI_ENDING_DARK_BLANK_WHITE		= 1;
	public static final int	eUI_ENDING_DARK_EFT_BOOM		= 2;
	public static final int	eUI_ENDING_DARK_MSG_PEACE		= 3;
	public static final int	eUI_ENDING_DARK_MSG_THANKS		= 4;
	public static final int	eUI_ENDING_DARK_MSG_THE_END		= 5;
	public static final int	eUI_ENDING_DARK_BLANK_BLACK		= 6;
	public static final int	eUI_ENDING_DARK_BACK			= 7;
	public static final int	eUI_ENDING_DARK_SKY_02			= 8;
	public static final int	eUI_ENDING_DARK_SKY_02_2		= 9;
	public static final int	eUI_ENDING_DARK_SKY_03			= 10;
	public static final int	eUI_ENDING_DARK_SKY_03_2		= 11;
	public static final int	eUI_ENDING_DARK_MOUNTAIN_00		= 12;
	public static final int	eUI_ENDING_DARK_MOUNTAIN_01		= 13;
	public static final int	eUI_ENDING_DARK_DARKDOG_MANTO	= 14;
	public static final int	eUI_ENDING_DARK_VOLCANO			= 15;
	public static final int	eUI_ENDING_DARK_CLOUD			= 16;
	public static final int	eUI_ENDING_DARK_CLOUD2			= 17;
	/**
	 * These two names reuse slots 16 and 17, the same values as eUI_ENDING_DARK_CLOUD and
	 * eUI_ENDING_DARK_CLOUD2. Either name reaches the same entry, so an array indexed by this
	 * group holds one element for each pair, not two.
	 */
	public static final int	eUI_ENDING_DARK_DARK_CLOUD		= 16;
	public static final int	eUI_ENDING_DARK_DARK_CLOUD2		= 17;
	public static final int	eUI_ENDING_DARK_WIND_00			= 18;
	public static final int	eUI_ENDING_DARK_WIND_01			= 19;
	public static final int	eUI_ENDING_DARK_WIND_02			= 20;
	public static final int	eUI_ENDING_DARK_CLOUD_00		= 21;
	public static final int	eUI_ENDING_DARK_CLOUD_01		= 22;
	public static final int	eUI_ENDING_DARK_LIGHTNING_00	= 23;
	public static final int	eUI_ENDING_DARK_LIGHTNING_01	= 24;
	public static final int	eUI_ENDING_DARK_LIGHTNING_02	= 25;
	/**
	 * From 26 on, this group diverges from the normal ending, where 26 is eUI_ENDING_BG_01. The
	 * two groups are separate index spaces sharing values, so never index one group's array with
	 * the other's constants past 15.
	 */
	public static final int	eUI_ENDING_DARK_TXT_01			= 26;
	public static final int	eUI_ENDING_DARK_TXT_02			= 27;
	public static final int	eUI_ENDING_DARK_TXT_03			= 28;
	public static final int	eUI_ENDING_DARK_TXT_04			= 29;
	public static final int	eUI_ENDING_DARK_TOMB			= 30;
	public static final int	eUI_ENDING_DARK_BLANK_WHITE_2	= 31;
	/**
	 * This is the count of 32, one past eUI_ENDING_DARK_BLANK_WHITE_2 at 31.
	 */
	public static final int	eUI_ENDING_DARK_MAX				= 32;

	// Game ====================================================================================
	public static final int	eUI_GAME_DASHBOARD				= 0;
	public static final int	eUI_GAME_FIST					= 1;
	public static final int	eUI_GAME_HEAL					= 2;
	public static final int	eUI_GAME_TURNUNDEAD				= 3;
	public static final int	eUI_GAME_LEFT					= 4;
	public static final int	eUI_GAME_RIGHT					= 5;
	public static final int	eUI_GAME_PAUSE					= 6;
	public static final int	eUI_GAME_SLIDE					= 7;
	public static final int	eUI_GAME_JUMP					= 8;
	public static final int	eUI_GAME_FAST_1					= 9;
	public static final int	eUI_GAME_FAST_2					= 10;
	public static final int	eUI_GAME_FAST_3					= 11;
	public static final int	eUI_GAME_UNIT_01				= 12;
	public static final int	eUI_GAME_UNIT_02				= 13;
	public static final int	eUI_GAME_UNIT_03				= 14;
	public static final int	eUI_GAME_UNIT_04				= 15;
	public static final int	eUI_GAME_UNIT_05				= 16;
	public static final int	eUI_GAME_UNIT_06				= 17;
	public static final int	eUI_GAME_UNIT_07				= 18;
	public static final int	eUI_GAME_UNIT_08				= 19;
	public static final int	eUI_GAME_UNIT_09				= 20;
	/**
	 * Unit n is at 11 + n and its CT entry is at 20 + n, a fixed offset of 9. For unit 4 that
	 * gives 15 and 24.
	 */
	public static final int	eUI_GAME_UNIT_CT_01				= 21;
	public static final int	eUI_GAME_UNIT_CT_02				= 22;
	public static final int	eUI_GAME_UNIT_CT_03				= 23;
	public static final int	eUI_GAME_UNIT_CT_04				= 24;
	public static final int	eUI_GAME_UNIT_CT_05				= 25;
	public static final int	eUI_GAME_UNIT_CT_06				= 26;
	public static final int	eUI_GAME_UNIT_CT_07				= 27;
	public static final int	eUI_GAME_UNIT_CT_08				= 28;
	public static final int	eUI_GAME_UNIT_CT_09				= 29;
	/**
	 * Numbering jumps from 29 to 39. Indices 30 to 38 have no name here but still count toward
	 * eUI_GAME_MAX.
	 */
	public static final int	eUI_GAME_GOLD_ICON				= 39;
	public static final int	eUI_GAME_FOOD_ICON				= 40;
	public static final int	eUI_GAME_MANA_ICON				= 41;
	public static final int	eUI_GAME_SKILL_UNDERCOVER		= 42;
	public static final int	eUI_GAME_INFO_BACK				= 43;
	public static final int	eUI_GAME_INFO_FRAME				= 44;
	public static final int	eUI_GAME_INFO_HERE				= 45;
	public static final int	eUI_GAME_INFO_WAGON				= 46;
	public static final int	eUI_GAME_INFO_EXP_BACK			= 47;
	public static final int	eUI_GAME_INFO_EXP_FRAME			= 48;
	public static final int	eUI_GAME_RESULT_BACK			= 49;
	public static final int	eUI_GAME_RESULT_NEXT			= 50;
	public static final int	eUI_GAME_RESULT_BUY				= 51;
	public static final int	eUI_GAME_RESULT_HYP				= 52;
	public static final int	eUI_GAME_RESULT_NUM_LAND		= 53;
	public static final int	eUI_GAME_RESULT_NUM_STAGE_0		= 54;
	public static final int	eUI_GAME_RESULT_NUM_STAGE_1		= 55;
	public static final int	eUI_GAME_RESULT_NEW_RECORD		= 56;
	public static final int	eUI_GAME_RESULT_OLD_START_1		= 57;
	public static final int	eUI_GAME_RESULT_OLD_START_2		= 58;
	public static final int	eUI_GAME_RESULT_OLD_START_3		= 59;
	/**
	 * NEW_START_n sits 3 above OLD_START_n, so star 2 is 58 for old and 61 for new.
	 */
	public static final int	eUI_GAME_RESULT_NEW_START_1		= 60;
	public static final int	eUI_GAME_RESULT_NEW_START_2		= 61;
	public static final int	eUI_GAME_RESULT_NEW_START_3		= 62;
	public static final int	eUI_GAME_READY_BACK1			= 63;
	public static final int	eUI_GAME_READY_BACK2			= 64;
	public static final int	eUI_GAME_READY_BACK3			= 65;
	public static final int	eUI_GAME_READY_MSG				= 66;
	public static final int	eUI_GAME_READY_HYP				= 67;
	public static final int	eUI_GAME_READY_NUM_LAND			= 68;
	public static final int	eUI_GAME_READY_NUM_STAGE_0		= 69;
	public static final int	eUI_GAME_READY_NUM_STAGE_1		= 70;
	public static final int	eUI_GAME_OPTION_BACK_ALPHA		= 71;
	public static final int	eUI_GAME_OPTION_BACK			= 72;
	public static final int	eUI_GAME_OPTION_MSG_PAUSE		= 73;
	public static final int	eUI_GAME_OPTION_BTN_QUIT		= 74;
	public static final int	eUI_GAME_OPTION_BTN_RESUME		= 75;
	public static final int	eUI_GAME_TU_BACK_ALPHA			= 76;
	public static final int	eUI_GAME_FAIL_BACK_ALPHA		= 77;
	public static final int	eUI_GAME_FAIL_MSG				= 78;
	public static final int	eUI_GAME_FAIL_SPOT				= 79;
	public static final int	eUI_GAME_FAIL_REBIRTH_ICON		= 80;
	public static final int	eUI_GAME_FAIL_REBIRTH			= 81;
	public static final int	eUI_GAME_FAIL_GIVEUP			= 82;
	
	public static final int eUI_GAME_TUTORIAL_N_BTN_NEXT	= 83;
	public static final int eUI_GAME_TUTORIAL_N_GALROVIO		= 84;
	public static final int eUI_GAME_TUTORIAL_N_01_01		= 85;
	public static final int eUI_GAME_TUTORIAL_N_01_02		= 86;
	public static final int eUI_GAME_TUTORIAL_N_01_03		= 87;
	public static final int eUI_GAME_TUTORIAL_N_02_01		= 88;
	public static final int eUI_GAME_TUTORIAL_N_02_02		= 89;
	public static final int eUI_GAME_TUTORIAL_N_02_03		= 90;
	public static final int eUI_GAME_TUTORIAL_N_02_04		= 91;
	public static final int eUI_GAME_TUTORIAL_N_03_01		= 92;
	public static final int eUI_GAME_TUTORIAL_N_03_02		= 93;
	public static final int eUI_GAME_TUTORIAL_N_03_03		= 94;
	public static final int eUI_GAME_TUTORIAL_N_03_04		= 95;
	public static final int eUI_GAME_TUTORIAL_N_04_01		= 96;
	public static final int eUI_GAME_TUTORIAL_N_04_02		= 97;
	public static final int eUI_GAME_TUTORIAL_N_04_03		= 98;
	public static final int eUI_GAME_TUTORIAL_N_04_04		= 99;
	public static final int eUI_GAME_TUTORIAL_N_04_05		= 100;
	public static final int eUI_GAME_TUTORIAL_N_04_06		= 101;
	public static final int eUI_GAME_TUTORIAL_N_04_07		= 102;
	public static final int eUI_GAME_TUTORIAL_N_05_01		= 103;
	public static final int eUI_GAME_TUTORIAL_N_05_02		= 104;
	public static final int eUI_GAME_TUTORIAL_N_05_03		= 105;
	public static final int eUI_GAME_TUTORIAL_N_05_04		= 106;
	public static final int eUI_GAME_TUTORIAL_N_05_05_0		= 107;
	public static final int eUI_GAME_TUTORIAL_N_05_05		= 108;
	public static final int eUI_GAME_TUTORIAL_N_06_01		= 109;
	public static final int eUI_GAME_TUTORIAL_D_BTN_NEXT	= 110;
	public static final int eUI_GAME_TUTORIAL_D_TITLE		= 111;
	public static final int eUI_GAME_TUTORIAL_D_TOP			= 112;
	public static final int eUI_GAME_TUTORIAL_D_GALROVIO		= 113;
	public static final int eUI_GAME_TUTORIAL_D_01_01		= 114;
	public static final int eUI_GAME_TUTORIAL_D_01_02		= 115;
	public static final int eUI_GAME_TUTORIAL_D_01_03		= 116;
	public static final int eUI_GAME_TUTORIAL_D_01_04		= 117;
	public static final int eUI_GAME_TUTORIAL_D_02_01		= 118;
	public static final int eUI_GAME_TUTORIAL_D_02_02		= 119;
	public static final int eUI_GAME_TUTORIAL_D_02_03		= 120;
	public static final int eUI_GAME_TUTORIAL_D_02_04		= 121;
	public static final int eUI_GAME_TUTORIAL_D_03_01		= 122;
	public static final int eUI_GAME_TUTORIAL_D_03_02		= 123;
	public static final int eUI_GAME_TUTORIAL_D_03_03		= 124;
	public static final int eUI_GAME_TUTORIAL_D_04_01		= 125;
	public static final int eUI_GAME_TUTORIAL_D_04_02		= 126;
	public static final int eUI_GAME_TUTORIAL_D_04_03		= 127;
	public static final int eUI_GAME_TUTORIAL_D_04_04		= 128;
	public static final int eUI_GAME_TUTORIAL_D_04_05		= 129;
	public static final int eUI_GAME_TUTORIAL_D_05_01		= 130;
	public static final int eUI_GAME_TUTORIAL_W_BTN_NEXT	= 131;
	public static final int eUI_GAME_TUTORIAL_W_TITLE		= 132;
	public static final int eUI_GAME_TUTORIAL_W_WAGON		= 133;
	public static final int eUI_GAME_TUTORIAL_W_GALROVIO		= 134;
	public static final int eUI_GAME_TUTORIAL_W_GAUGE		= 135;
	public static final int eUI_GAME_TUTORIAL_W_01_01		= 136;
	public static final int eUI_GAME_TUTORIAL_W_01_02		= 137;
	public static final int eUI_GAME_TUTORIAL_W_01_03		= 138;
	public static final int eUI_GAME_TUTORIAL_W_01_04		= 139;
	public static final int eUI_GAME_TUTORIAL_W_02_01		= 140;
	public static final int eUI_GAME_TUTORIAL_W_02_02		= 141;
	public static final int eUI_GAME_TUTORIAL_W_02_03		= 142;
	public static final int eUI_GAME_TUTORIAL_W_02_04		= 143;
	public static final int eUI_GAME_TUTORIAL_W_02_05		= 144;
	public static final int eUI_GAME_TUTORIAL_W_03_01		= 145;
	public static final int eUI_GAME_TUTORIAL_W_03_02		= 146;
	public static final int eUI_GAME_TUTORIAL_W_03_03		= 147;
	public static final int eUI_GAME_TUTORIAL_W_03_04		= 148;
	public static final int eUI_GAME_TUTORIAL_W_03_05		= 149;
	public static final int eUI_GAME_TUTORIAL_W_04_01		= 150;
	public static final int eUI_GAME_TUTORIAL_T_BTN_NEXT	= 151;
	public static final int eUI_GAME_TUTORIAL_T_TITLE		= 152;
	public static final int eUI_GAME_TUTORIAL_T_BACK		= 153;
	public static final int eUI_GAME_TUTORIAL_T_01_01		= 154;
	public static final int eUI_GAME_TUTORIAL_T_01_02		= 155;
	public static final int eUI_GAME_TUTORIAL_T_01_03		= 156;
	public static final int eUI_GAME_TUTORIAL_T_01_04		= 157;
	public static final int eUI_GAME_TUTORIAL_T_01_05		= 158;
	public static final int eUI_GAME_TUTORIAL_T_01_06		= 159;
	public static final int eUI_GAME_TUTORIAL_T_02_01		= 160;
	public static final int eUI_GAME_TUTORIAL_T_02_02		= 161;
	public static final int eUI_GAME_TUTORIAL_T_02_03		= 162;
	public static final int eUI_GAME_TUTORIAL_T_02_04		= 163;
	public static final int eUI_GAME_TUTORIAL_T_02_05		= 164;
	public static final int eUI_GAME_TUTORIAL_T_02_06		= 165;
	public static final int eUI_GAME_TUTORIAL_T_02_07		= 166;
	public static final int eUI_GAME_TUTORIAL_T_02_08		= 167;
	public static final int eUI_GAME_TUTORIAL_T_02_09		= 168;
	public static final int eUI_GAME_TUTORIAL_T_02_10		= 169;
	public static final int eUI_GAME_TUTORIAL_T_03_01		= 170;
	public static final int eUI_GAME_TUTORIAL_T_03_02		= 171;
	public static final int eUI_GAME_TUTORIAL_T_03_03		= 172;
	public static final int eUI_GAME_TUTORIAL_T_03_04		= 173;
	public static final int eUI_GAME_TUTORIAL_T_03_05		= 174;
	public static final int eUI_GAME_TUTORIAL_T_04_01		= 175;
	public static final int eUI_GAME_DD_EVENT_BALLOON		= 176;
	public static final int eUI_GAME_DD_EVENT_BALLOON_TXT	= 177;
	
	public static final int eUI_GAME_SURVIVAL_END_WAVE_01		= 178;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_02		= 179;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_03		= 180;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_04		= 181;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_05		= 182;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_06		= 183;
	public static final int eUI_GAME_SURVIVAL_END_WAVE_LAST		= 184;
	public static final int eUI_GAME_SURVIVAL_TXT_WAVE_CLEAR	= 185;
	public static final int eUI_GAME_SURVIVAL_TXT_NO1			= 186;
	public static final int eUI_GAME_SURVIVAL_TXT_DOT_PER		= 187;
	public static final int eUI_GAME_SURVIVAL_TXT_IN_TOP		= 188;
	public static final int eUI_GAME_SURVIVAL_TXT_KILL			= 189;
	public static final int eUI_GAME_SURVIVAL_TXT_TIME			= 190;
	public static final int eUI_GAME_SURVIVAL_TXT_GETREADY_WAVE	= 191;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST01		= 192;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST02		= 193;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST03		= 194;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST04		= 195;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST05		= 196;
	/**
	 * NUM entry n is 5 above LIST entry n, for example 193 and 198 for n = 2.
	 */
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM01		= 197;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM02		= 198;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM03		= 199;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM04		= 200;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM05		= 201;
	public static final int eUI_GAME_SURVIVAL_FRANK_TITLE		= 202;
	
	public static final int eUI_GAME_BUYFULL_BACK	= 203;
	public static final int eUI_GAME_BUYFULL_BUY	= 204;
	public static final int eUI_GAME_BUYFULL_LATER	= 205;
	
	/**
	 * As with every *_MAX here, this is one past the highest index, 205, and serves as the element
	 * count. A new entry at 206 needs this raised to 207. Otherwise an array sized by it throws
	 * ArrayIndexOutOfBoundsException on that index.
	 */
	public static final int	eUI_GAME_MAX					= 206;
	
}
