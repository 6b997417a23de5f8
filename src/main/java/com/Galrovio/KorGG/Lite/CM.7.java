package com.Galrovio.KorGG.Lite;

/**
 * Each group below is its own index space starting near 0, so equal values in different groups are
 * unrelated. Only compare or add IDs within one group.
 */
public class CM
{

	// Ranking, Achieve Matche, For Game Display
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_EFFECT		= 0;
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_EFFECT_2		= 1;
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_ICON			= 2;
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_TEXT			= 3;

	/**
	 * One past the last ranking ID, so ranking IDs run 0 to 3.
	 */
	public static final int	eSPID_RANKING_MAX							= 4;
	
	
	// Equip,Achieve Matche, For Game Display
	public static final int	eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_EFFECT	= 28;
	/**
	 * Shop equip display IDs 28 to 31 sit right after the shop equip icon IDs 25 to 27.
	 */
	public static final int	eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_EFFECT_2	= 29;
	public static final int	eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_ICON		= 30;
	public static final int	eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_TEXT		= 31;
	
	
	// Unit Upgrade, Achieve Matche, For Game Display
	public static final int	eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_EFFECT		= 56;
	public static final int	eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_EFFECT_2	= 57;
	public static final int	eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_ICON		= 58;
	public static final int	eSPID_UNIT_UPGRADE_ACHIEVE_GAMEDISP_TEXT		= 59;
	
	// Sound EFF
	public static final int	eSND_EFF_UNIT_CREATE						= 13;
	public static final int	eSND_EFF_UNIT_ACTIVE						= 11;
	public static final int	eSND_EFF_TTM01_DEAD							= 120;
	public static final int	eSND_EFF_TTM_SET							= 121;
	public static final	int eSND_EFF_TTM_CHICKEN						= 123;
	public static final int eSND_EFF_TTM_EAGLE							= 124;
	public static final int	eSND_EFF_WAGON_MOVE							= 80;
	public static final int eSND_EFF_TMODE_SKILL						= 105;
	public static final int eSND_EFF_WAVE_CLEAR							= 115;
	
	/**
	 * Sound IDs are not in a sequence, so they cannot be looped over or sized from a max.
	 */
	public static final int eSND_EFF_TOTEM_04_DEAD						= 143;
	public static final int eSND_EFF_TOTEM_06_DEAD						= 144;
	public static final int eSND_EFF_TOTEM_08_DEAD						= 145;
	
	public static final int eSND_EFF_UNEQUIP							= 6;

	// Sort kind
	public static final int eSORT_KIND_ITEM		= 0;
	public static final int eSORT_KIND_GRADE	= 1;
	/**
	 * Count of sort kinds, so valid values are 0 and 1.
	 */
	public static final int eSORT_KIND_MAX		= 2;

	/**
	 * The only negative value in this group, which keeps it below every NORMAL and SELNUM value.
	 */
	public static final int eSPZ_BG      = -1;
	public static final int eSPZ_NORMAL  = 0;
	public static final int eSPZ_NORMAL_2 = 1;
	public static final int eSPZ_NORMAL_3 = 2;
	public static final int eSPZ_NORMAL_4 = 3;
	public static final int eSPZ_NORMAL_5 = 4;
	public static final int eSPZ_NORMAL_6 = 5;
	public static final int eSPZ_SELNUM = 6;
	public static final int eSPZ_SELNUM_2 = 7;
	
	public static final int eSPID_LOADING_BACK			= 0;
	public static final int eSPID_LOADING_CHAR			= 1;
	public static final int eSPID_LOADING_CHAR2			= 2;
	/**
	 * One past the last loading ID, so the loading set has 3 entries.
	 */
	public static final int eSPID_LOADING_MAX			= 3;

	public static final int eSPID_LOADING2_BACK			= 0;
	public static final int eSPID_LOADING2_CHAR			= 1;
	public static final int eSPID_LOADING2_CHAR2		= 2;
	public static final int eSPID_LOADING2_MAX			= 3;
	
	public static final int eSPID_GAME_BACK          	= 0;
	public static final int eSPID_GAME_ECASTLE_F	 	= 1;
	
	public static final int eSPID_GAME_ECASTLE_B	 	= 2;
	public static final int eSPID_GAME_WAGON_GOAL	 	= 3;
	public static final int eSPID_GAME_BARRICADE_SHADOW_01	 	= 4;
	public static final int eSPID_GAME_BARRICADE_SHADOW_02	 	= 5;
	public static final int eSPID_GAME_BARRICADE_SHADOW_03	 	= 6;
	
	public static final int eSPID_GAME_BARRICADE_01	 	= 7;
	public static final int eSPID_GAME_BARRICADE_02	 	= 8;
	public static final int eSPID_GAME_BARRICADE_03	 	= 9;
		
	public static final int eSPID_GAME_TOWER_SEL_01	 	= 10;
	public static final int eSPID_GAME_TOWER_SEL_02	 	= 11;
	public static final int eSPID_GAME_TOWER_SEL_03	 	= 12;
	public static final int eSPID_GAME_TOWER_SEL_04	 	= 13;
	public static final int eSPID_GAME_TOWER_SEL_05	 	= 14;
	
	public static final int eSPID_GAME_TOWER_SEL_01_2 	= 15;
	public static final int eSPID_GAME_TOWER_SEL_02_2 	= 16;
	public static final int eSPID_GAME_TOWER_SEL_03_2 	= 17;
	public static final int eSPID_GAME_TOWER_SEL_04_2 	= 18;
	public static final int eSPID_GAME_TOWER_SEL_05_2 	= 19;
	
	public static final int eSPID_GAME_SVVRANK_GLOBAL 		= 20;
	public static final int eSPID_GAME_SVVRANK_OFFLINE 		= 21;
	public static final int eSPID_GAME_SVVRANK_GAUGE 		= 22;
	
	public static final int eSPID_GAME_SVVRANK_MARK_BEST 	= 23;
	public static final int eSPID_GAME_SVVRANK_MARK_YOU 	= 24;
	public static final int eSPID_GAME_SVVRANK_ARROW_YOU 	= 25;
	
	public static final int eSPID_GAME_SVVRANK_PERCENT_01 	= 26;
	public static final int eSPID_GAME_SVVRANK_PERCENT_02 	= 27;
	public static final int eSPID_GAME_SVVRANK_PERCENT_03 	= 28;

	/**
	 * Only the ends of each run are named. Inner IDs are reached by offset, so DGBG_n is 29 + (n -
	 * 1): 24 IDs from 29 to 52.
	 */
	public static final int eSPID_GAME_DGBG_01 		= 29;
	public static final int eSPID_GAME_DGBG_24 		= 52;
	/**
	 * DGBG_TOP_n is 53 + (n - 1): 8 IDs from 53 to 60.
	 */
	public static final int eSPID_GAME_DGBG_TOP_01 	= 53;
	public static final int eSPID_GAME_DGBG_TOP_08 	= 60;

	/**
	 * DGSEL_n is 61 + (n - 1): 24 IDs from 61 to 84.
	 */
	public static final int eSPID_GAME_DGSEL_01 	= 61;
	public static final int eSPID_GAME_DGSEL_24		= 84;
	
	public static final int eSPID_GAME_SK_LV_MAX     = 17;
	
	/**
	 * These background IDs restart at 0 with their own max of 2, apart from the game IDs around
	 * them.
	 */
	public static final int eSPID_GAME_JUMP_BG_BACK = 0;
	public static final int eSPID_GAME_JUMP_BG_BACK2 = 1;
	public static final int eSPID_GAME_JUMP_BG_MAX = 2;
	public static final int eSPID_GAME_JUMP_HERO = 84;
	public static final int eSPID_GAME_JUMP_HERO_FOOD = 85;
	
	/**
	 * One past eSPID_GAME_JUMP_HERO_FOOD (85).
	 */
	public static final int eSPID_GAME_MAX				= 86;
	
	// in-game ui img idx
	public static final int eSPID_GAME_UI_ITEM_01				= 0;	// Item
	public static final int eSPID_GAME_UI_ITEM_02				= 1;	// Item
	public static final int eSPID_GAME_UI_ITEM_03				= 2;	// Item
	public static final int eSPID_GAME_UI_ITEM_GRADE_01			= 3;	// Item
	public static final int eSPID_GAME_UI_ITEM_GRADE_02			= 4;	// Item
	public static final int eSPID_GAME_UI_ITEM_GRADE_03			= 5;	// Item
	
	public static final int eSPID_GAME_UI_DROP_ITEM_01			= 6;	// Item Drop Back
	public static final int eSPID_GAME_UI_DROP_ITEM_02			= 7;	// Item Drop Back
	public static final int eSPID_GAME_UI_DROP_ITEM_03			= 8;	// Item Drop Back
	public static final int eSPID_GAME_UI_DROP_ITEM_04			= 9;	// Item Drop Back
	public static final int eSPID_GAME_UI_DROP_ITEM_05			= 10;	// Item Drop Back
	public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_01	= 11;	// Item Drop Grade
	public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_02	= 12;	// Item Drop Grade
	public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_03	= 13;	// Item Drop Grade
	public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_04	= 14;	// Item Drop Grade
	public static final int eSPID_GAME_UI_DROP_ITEM_GRADE_05	= 15;	// Item Drop Grade
	
	public static final int eSPID_GAME_UI_GAUGE_BACK			= 16;	// UI Bar back
	public static final int eSPID_GAME_UI_GAUGE_FOOD			= 17;	// Food Gauge
	public static final int eSPID_GAME_UI_GAUGE_MANA			= 18;	// MANA Gauge
	public static final int eSPID_GAME_UI_GAUGE_GALROVIO_HP		= 19;	// Galrovio HP Gauge
	public static final int eSPID_GAME_UI_GAUGE_GALROVIO_EXP		= 20;	// Galrovio EXP Gauge
	public static final int eSPID_GAME_UI_GAUGE_CASTLE_HP		= 21;	// Castle Gauge
	
	/**
	 * Boxes 05 to 08 are unnamed at 26 to 29, so the nine boxes run 22 to 30.
	 */
	public static final int eSPID_GAME_UI_DESTINY_BOX_01		= 22; 	// Destiny Back
	public static final int eSPID_GAME_UI_DESTINY_BOX_02		= 23; 	// Destiny Back
	public static final int eSPID_GAME_UI_DESTINY_BOX_03		= 24; 	// Destiny Back
	public static final int eSPID_GAME_UI_DESTINY_BOX_04		= 25; 	// Destiny Back
	
	public static final int eSPID_GAME_UI_DESTINY_BOX_09		= 30; 	// Destiny Back
	
	/**
	 * Nine item IDs from 31 to 39, one per box. Box n uses 30 + n.
	 */
	public static final int eSPID_GAME_UI_DESTINY_BOX_ITEM_01	= 31; 	// Destiny Item
	public static final int eSPID_GAME_UI_DESTINY_BOX_ITEM_09	= 39; 	// Destiny Item
	
	/**
	 * Nine grade IDs from 40 to 48. Box n uses 39 + n.
	 */
	public static final int eSPID_GAME_UI_DESTINY_BOX_GRADE_01	= 40; 	// Destiny Item Grade
	public static final int eSPID_GAME_UI_DESTINY_BOX_GRADE_09	= 48; 	// Destiny Item Grade
	
	/**
	 * Skill panel IDs restart at 0 and run to 16, reusing numbers already taken by the item and
	 * gauge IDs above.
	 */
	public static final int eSPID_GAME_UI_SKILL_BACK_CENTER		= 0; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_TOP		= 1; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_BOTTOM		= 2; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_LEFT		= 3; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_RIGHT		= 4; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_TITLE		= 5; 	// Skill Back
	
	/**
	 * Each skill takes three consecutive IDs: paper, level back, then info. For skill k from 0:
	 * paper is 7 + 3k, level back 8 + 3k, info 9 + 3k. Skill 2 gives 13, 14, 15.
	 */
	public static final int eSPID_GAME_UI_SKILL_PAPER_01		= 7; 	// Skill 0
	public static final int eSPID_GAME_UI_SKILL_PAPER_02		= 10; 	// Skill 1
	public static final int eSPID_GAME_UI_SKILL_PAPER_03		= 13; 	// Skill 2
	
	public static final int eSPID_GAME_UI_SKILL_TITLE			= 6; 	// Skill Title
	
	public static final int eSPID_GAME_UI_SKILL_INFO_01			= 9; 	// Skill Info 0
	public static final int eSPID_GAME_UI_SKILL_INFO_02			= 12; 	// Skill Info 1
	public static final int eSPID_GAME_UI_SKILL_INFO_03			= 15; 	// Skill Info 2
	
	public static final int eSPID_GAME_UI_SKILL_LEVEL_BACK_01	= 8; 	// Level 0
	public static final int eSPID_GAME_UI_SKILL_LEVEL_BACK_02	= 11; 	// Level 1
	public static final int eSPID_GAME_UI_SKILL_LEVEL_BACK_03	= 14; 	// Level 2
	
	/**
	 * Follows the last skill info ID (15).
	 */
	public static final int eSPID_GAME_UI_SKILL_TXT_UPGRADE		= 16; 	// SKILL TXT UPGRADE
	
	/**
	 * Resumes after the destiny grade IDs, which end at 48.
	 */
	public static final int eSPID_GAME_UI_SKILL_LEVEL_UP_BLANK	= 49;
	public static final int eSPID_GAME_UI_SKILL_LEVEL_UP_GLOW	= 50;
	public static final int eSPID_GAME_UI_SKILL_LEVEL_UP		= 51;

	// Achieve Matches
	public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_EFFECT 		= 52;
	public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_EFFECT_2 	= 53;
	public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_ICON 		= 54;
	public static final int eSPID_GAME_UI_ACHIEVE_GAMEDISP_TEXT 		= 55;
	
	// Chapter Clear Flash
	public static final int eSPID_GAME_UI_CHAPTER_CLEAR_BG_01 			= 56;
	public static final int eSPID_GAME_UI_CHAPTER_CLEAR_BG_02 			= 57;
	public static final int eSPID_GAME_UI_CHAPTER_CLEAR_TXT 			= 58;
	public static final int eSPID_GAME_UI_CHAPTER_CLEAR_TXT_NUM 		= 59;

	/**
	 * One past the last in-game UI ID (59).
	 */
	public static final int eSPID_GAME_UI_MAX				= 60;
	
	
	// Tower Create Unit Select MODE
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_NONE			= 0;
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_UNIT		= 1;
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_UNIT_2		= 2;
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_WAIT_SEL_LINE	= 3;
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_LINE		= 4;
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_SEL_LINE_2		= 5;
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_NEED_RESET		= 6;
	
	public static final int eSPID_TOWER_CREATE_UNIT_MODE_MAX			= 7;
	

	// Equip Scroll  IMG
	public static final int eSPID_EQUIP_SCROLL_BACK_01			= 0;
	public static final int eSPID_EQUIP_SCROLL_BACK_100			= 33;
	
	/**
	 * Item IDs run 34 to 133, which is 100 entries.
	 */
	public static final int eSPID_EQUIP_SCROLL_ITEM_01			= 34;
	public static final int eSPID_EQUIP_SCROLL_ITEM_100			= 133;
	
	/**
	 * Grade IDs run 134 to 233, which is 100 entries despite the _20 suffix. The max of 234 is one
	 * past the last.
	 */
	public static final int eSPID_EQUIP_SCROLL_ITEM_GRADE_01	= 134;
	public static final int eSPID_EQUIP_SCROLL_ITEM_GRADE_20	= 233;
	public static final int eSPID_EQUIP_SCROLL_MAX				= 234;
	

	// SHOP EQUIP
	public static final int eSPID_SHOP_EQUIP_EQUIP_SEL_01			= 0;
	public static final int eSPID_SHOP_EQUIP_EQUIP_SEL_02			= 1;
	public static final int eSPID_SHOP_EQUIP_EQUIP_SEL_03			= 2;
	public static final int eSPID_SHOP_EQUIP_EQUIP_SEL_04			= 3;
	public static final int eSPID_SHOP_EQUIP_EQUIP_SEL_05			= 4;
	public static final int eSPID_SHOP_EQUIP_EQUIP_SEL_06			= 5;
	
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_01			= 6;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_02			= 7;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_03			= 8;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_04			= 9;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_05			= 10;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_06			= 11;

	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_01	= 12;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_02	= 13;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_03	= 14;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_04	= 15;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_05	= 16;
	public static final int eSPID_SHOP_EQUIP_EQUIP_ITEM_GRADE_06	= 17;
	
	/**
	 * Buy info and icon IDs continue from 23 after the unnamed 18 to 22.
	 */
	public static final int eSPID_SHOP_EQUIP_BUYINFO_EFF01			= 23;
	public static final int eSPID_SHOP_EQUIP_BUYINFO_EFF02			= 24;
	
	public static final int eSPID_SHOP_EQUIP_ICON_ITEM				= 25;
	public static final int eSPID_SHOP_EQUIP_ICON_ITEM_GRADE		= 26;
	public static final int eSPID_SHOP_EQUIP_ICON_ITEM_INFO			= 27;
	
	
	public static final int eSPID_SHOP_EQUIP_MAX	= 31;
	
	
	
	// SHOP SCROLL
	public static final int eSPID_SHOP_SCROLL_BACK_01			= 0;
	public static final int eSPID_SHOP_SCROLL_BACK_02			= 1;
	public static final int eSPID_SHOP_SCROLL_BACK_03			= 2;
	public static final int eSPID_SHOP_SCROLL_BACK_04			= 3;
	public static final int eSPID_SHOP_SCROLL_BACK_05			= 4;
	public static final int eSPID_SHOP_SCROLL_BACK_06			= 5;
	public static final int eSPID_SHOP_SCROLL_BACK_07			= 6;
	public static final int eSPID_SHOP_SCROLL_BACK_08			= 7;

	/**
	 * Twenty item IDs from 9 to 28.
	 */
	public static final int eSPID_SHOP_SCROLL_ITEM_01			= 9;
	public static final int eSPID_SHOP_SCROLL_ITEM_END			= 28;
	
	/**
	 * Twenty grade IDs from 29 to 48. The max of 49 is one past the last.
	 */
	public static final int eSPID_SHOP_SCROLL_ITEM_GRADE_01		= 29;
	public static final int eSPID_SHOP_SCROLL_ITEM_GRADE_END	= 48;
	public static final int eSPID_SHOP_SCROLL_MAX				= 49;
	
	/**
	 * These values lie inside the item range 9 to 28, so they must not be used in the same lookup
	 * as item IDs.
	 */
	public static final int eSPID_SHOP_SCROLL_SEL_BOX			= 18;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM			= 19;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM_GRADE	= 20;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM_INFO		= 21;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM_HLGT		= 22;
	
	
	
	/**
	 * Starts at 1000, far above every screen ID here (the highest is 233), so message layer
	 * sprites stay apart from screen sprites.
	 */
	public static final int eSPID_COMM_LAYER_MSG_BACK			= 1000;
	public static final int eSPID_COMM_LAYER_MSG_BACK1			= 1001;
	public static final int eSPID_COMM_LAYER_MSG_BTN_YES		= 1002;
	public static final int eSPID_COMM_LAYER_MSG_BTN_NO			= 1003;
	public static final int eSPID_COMM_LAYER_MSG_BTN_OK			= 1004;
	public static final int eSPID_COMM_LAYER_MSG_BTN_CANCEL		= 1005;
	
	public static final int eSTATE_SELECT_MSGBOX_KIND_NONE			=  0;
	public static final int eSTATE_SELECT_MSGBOX_KIND_OVER_GEM		=  1;		// if Gem is less, this msg popup...
	public static final int eSTATE_SELECT_MSGBOX_KIND_UNLOCK_SVV	=  2;
	
	
	/**
	 * Count of message box kinds, so valid kinds are 0 to 2.
	 */
	public static final int eSTATE_SELECT_MSGBOX_KIND_MAX           =  3;
		
	
	/**
	 * These match offsets from eSPID_GAME_SVVRANK_GLOBAL (20): gauge is 20 + 2 = 22 and arrow is
	 * 20 + 5 = 25.
	 */
	public static final int eSVVRANK_IMG_GLOBAL				= 0;
	public static final int eSVVRANK_IMG_GAUGE				= 2;
	public static final int eSVVRANK_IMG_ARROW_YOU			= 5;
	
	// UNIT Upgrade
	public static final int eSPID_UNIT_UPGRADE_SKILL_01_01		= 0;
	public static final int eSPID_UNIT_UPGRADE_SKILL_01_02		= 1;
	public static final int eSPID_UNIT_UPGRADE_SKILL_02_01		= 2;
	public static final int eSPID_UNIT_UPGRADE_SKILL_02_02		= 3;
	public static final int eSPID_UNIT_UPGRADE_SKILL_03_01		= 4;
	public static final int eSPID_UNIT_UPGRADE_SKILL_03_02		= 5;
	public static final int eSPID_UNIT_UPGRADE_SKILL_04_01		= 6;
	public static final int eSPID_UNIT_UPGRADE_SKILL_04_02		= 7;
	public static final int eSPID_UNIT_UPGRADE_SKILL_05_01		= 8;
	public static final int eSPID_UNIT_UPGRADE_SKILL_05_02		= 9;
	public static final int eSPID_UNIT_UPGRADE_SKILL_06_01		= 10;
	public static final int eSPID_UNIT_UPGRADE_SKILL_06_02		= 11;
	public static final int eSPID_UNIT_UPGRADE_SKILL_07_01		= 12;
	public static final int eSPID_UNIT_UPGRADE_SKILL_07_02		= 13;
	public static final int eSPID_UNIT_UPGRADE_SKILL_08_01		= 14;
	public static final int eSPID_UNIT_UPGRADE_SKILL_08_02		= 15;
	public static final int eSPID_UNIT_UPGRADE_SKILL_09_01		= 16;
	public static final int eSPID_UNIT_UPGRADE_SKILL_09_02		= 17;
	
	/**
	 * Button for unit u is 17 + u, from 18 to 26.
	 */
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_01		= 18;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_02		= 19;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_03		= 20;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_04		= 21;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_05		= 22;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_06		= 23;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_07		= 24;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_08		= 25;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_09		= 26;
	
	/**
	 * DS button for unit u is 26 + u, from 27 to 35.
	 */
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_01	= 27;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_02	= 28;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_03	= 29;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_04	= 30;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_05	= 31;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_06	= 32;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_07	= 33;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_08	= 34;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_DS_09	= 35;
	
	public static final int eSPID_UNIT_UPGRADE_SELECTED			= 36;
	
	public static final int eSPID_UNIT_UPGRADE_ICON_LEVEL_MAX	= 37;
	
	/**
	 * NPC for unit u is 37 + u, from 38 to 46. The three ADD IDs follow from 47 to 49.
	 */
	public static final int eSPID_UNIT_UPGRADE_NPC_01			= 38;
	public static final int eSPID_UNIT_UPGRADE_NPC_02			= 39;
	public static final int eSPID_UNIT_UPGRADE_NPC_03			= 40;
	public static final int eSPID_UNIT_UPGRADE_NPC_04			= 41;
	public static final int eSPID_UNIT_UPGRADE_NPC_05			= 42;
	public static final int eSPID_UNIT_UPGRADE_NPC_06			= 43;
	public static final int eSPID_UNIT_UPGRADE_NPC_07			= 44;
	public static final int eSPID_UNIT_UPGRADE_NPC_08			= 45;
	public static final int eSPID_UNIT_UPGRADE_NPC_09			= 46;
	public static final int eSPID_UNIT_UPGRADE_NPC_ADD_01		= 47;
	public static final int eSPID_UNIT_UPGRADE_NPC_ADD_02		= 48;
	public static final int eSPID_UNIT_UPGRADE_NPC_ADD_03		= 49;
	
	public static final int eSPID_UNIT_UPGRADE_BAR_HP_NEW		= 50;
	public static final int eSPID_UNIT_UPGRADE_BAR_ATTACK_NEW	= 51;
	public static final int eSPID_UNIT_UPGRADE_BAR_HP			= 52;
	public static final int eSPID_UNIT_UPGRADE_BAR_ATTACK		= 53;
	public static final int eSPID_UNIT_UPGRADE_BAR_SPEED		= 54;
	public static final int eSPID_UNIT_UPGRADE_BAR_DELAY		= 55;
	
	/**
	 * One past the last unit upgrade display ID (59).
	 */
	public static final int eSPID_UNIT_UPGRADE_MAX				= 60;
}
