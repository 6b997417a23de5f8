package com.Galrovio.KorGG.Lite;

/**
 * Integer code groups shared across the game. Within a group, the MAX entry is one past the
 * highest value, so it can size arrays indexed by that group. The eDB_ROW values are not in
 * declaration order, and the EXCEPT rows restart at 0, sharing numbers 0 to 20 with PLAYER, WAGON
 * and the MACE rows. A row number alone therefore does not say which group it came from.
 */
public class CM {
	/**
	 * The grade sits in bit 16 and up, leaving the low 16 bits zero. For example, GRADE_01 is
	 * 65536 and GRADE_04 is 4 * 65536 = 262144. The shift runs in int before widening to long,
	 * which is exact for grades this small.
	 */
	public static final long   eITEM_ATTR_GRADE_00=(0<<16)+0;
	public static final long   eITEM_ATTR_GRADE_01=(1<<16)+0;
	public static final long   eITEM_ATTR_GRADE_02=(2<<16)+0;
	public static final long   eITEM_ATTR_GRADE_03=(3<<16)+0;
	public static final long   eITEM_ATTR_GRADE_04=(4<<16)+0;
	
	
	/**
	 * The value 1 is not named here, yet MAX is 3. An array sized by MAX has a slot at index 1
	 * that no named kind uses.
	 */
	public static final int eHERO_KIND_GALROVIO=0,
							eHERO_KIND_DARKDOG=2,
							eHERO_KIND_MAX=3;
	
	
	/**
	 * NONE is 0, so a zeroed field reads as no hole. LEFT, RIGHT and CENTER run 1 to 3.
	 */
	public static final int eHOLE_KIND_NONE=0,
							eHOLE_KIND_LEFT=1,
							eHOLE_KIND_RIGHT=2,
							eHOLE_KIND_CENTER=3,
							eHOLE_KIND_MAX=4;
	
	
	/**
	 * Kinds run 0 to 7 with no gaps. The PRICE and COUNT groups below pair with these kinds by
	 * name suffix, not by value order.
	 */
	public static final int eGEMITEM_KIND_NONE=0,					// None
							eGEMITEM_KIND_RINGSLOT=1,				// Add slot for 1 ring
							eGEMITEM_KIND_GOLD=2,					// Gold
							eGEMITEM_KIND_GOLDMACE=3,				// Gold Mace
							eGEMITEM_KIND_REBIRTH=4,				// Rebirth
							eGEMITEM_KIND_STONE=5,					// Stone
							eGEMITEM_KIND_GEM=6,					// Gem
							eGEMITEM_KIND_GOLDSWORD=7,				// Gold Sowrd
							eGEMITEM_KIND_MAX=8;
	
	/**
	 * GEM has no price entry. GOLDSWORD is declared here out of kind order, so match entries by
	 * name. For example, GOLD costs 1000 and STONE costs 200.
	 */
	public static final int eGEMITEM_PRICE_NONE=0,					// None
							eGEMITEM_PRICE_RINGSLOT=1000,				// Add slot for 1 ring
							eGEMITEM_PRICE_GOLD=1000,					// Gold
							eGEMITEM_PRICE_GOLDMACE=1,					// Gold Mace
							eGEMITEM_PRICE_GOLDSWORD=1,					// Gold Sowrd
							eGEMITEM_PRICE_REBIRTH=20,					// Rebirth
							eGEMITEM_PRICE_STONE=200;					// Stone
	
	
	/**
	 * This is the amount granted per purchase of the same-named kind. For example, GOLD gives
	 * 1,000,000 for a price of 1000, which is 1000 per unit of price. STONE gives 100 for 200,
	 * which is 0.5 per unit.
	 */
	public static final int	eGEMITEM_COUNT_NONE=0,					// None
							eGEMITEM_COUNT_RINGSLOT=1,				// Add slot for 1 ring
							eGEMITEM_COUNT_GOLD=1000000,					// Gold
							eGEMITEM_COUNT_GOLDMACE=1,					// Gold Mace
							eGEMITEM_COUNT_GOLDSWORD=1,					// Gold Sowrd
							eGEMITEM_COUNT_REBIRTH=1,				// Rebirth
							eGEMITEM_COUNT_STONE=100;					// Stone
	
	/**
	 * NONE is 0 and MAX is 4, and the values are consecutive.
	 */
	public static final int eIAP_MODE_NONE=0,
							eIAP_MODE_NEED_COVER=1,
							eIAP_MODE_PROCESSING=2,
							eIAP_MODE_NEED_CLEAR=3,
							eIAP_MODE_MAX=4;
	
	public static final int eIAP_KIND_NONE=0,
							eIAP_KIND_GEM_1_DOLLAR=1,
							eIAP_KIND_GEM_2_DOLLAR=2,
							eIAP_KIND_GEM_3_DOLLAR=3,
							eIAP_KIND_MAX=4;
	
	/**
	 * Paired with eIAP_KIND by the digit in the name. Per dollar in the kind name, 2200 / 2 = 1100
	 * and 3600 / 3 = 1200, so larger kinds give more per dollar than 1000.
	 */
	public static final int	eIAP_COUNT_GEM_1=1000,
							eIAP_COUNT_GEM_2=2200,
							eIAP_COUNT_GEM_3=3600;
	
	/**
	 * Steps run 0 to 26 without gaps, with MAX at 27. Inserting a step means renumbering
	 * everything after it and MAX.
	 */
	public static final int eGAME_STEP_NONE=0,
							eGAME_STEP_GAME_SCENE_READY=1,
							eGAME_STEP_WAIT_START_STAGE=2,
							eGAME_STEP_START_STAGE=3,
							eGAME_STEP_GET_READY=4,
							eGAME_STEP_GAME=5,
							eGAME_STEP_DEAD_HERO=6,
							eGAME_STEP_DEAD_CASTLE=7,
							eGAME_STEP_CLEAR_DESTINY=8,     // When user clear 
							eGAME_STEP_CLEAR_TOWER=9,
							eGAME_STEP_SKILL_UP_CHECK=10,
							eGAME_STEP_SKILL_UP_WAIT=11,
							eGAME_STEP_CALC_RESULT_BEFORE=12,
							eGAME_STEP_CALC_RESULT=13,
							eGAME_STEP_SHOW_RESULT=14,
							eGAME_STEP_WAIT_RESULT=15,
							eGAME_STEP_NEED_CLEAR=16,
							eGAME_STEP_WAIT_CLEAR=17,
							eGAME_STEP_GOTO_UNIT_UPGRADE=18,
							eGAME_STEP_REPLAY=19,
							eGAME_STEP_DEAD_HERO_WAIT=20,
							eGAME_STEP_TUTORIAL=21,
							eGAME_STEP_REBIRTH=22,
							eGAME_STEP_REBIRTH_WAIT=23,
							eGAME_STEP_GOTO_RANKING=24,
							eGAME_STEP_CLEAR_JUMP=25,   // When user clear 
							eGAME_STEP_DEAD_HERO_SVV_WAIT=26,
							eGAME_STEP_MAX=27;
	
	/**
	 * The comments group the values as pre, main, post and event steps. The numbers stay
	 * consecutive across those groups, with MAX at 11.
	 */
	public static final int eGAME_SUB_STEP_NONE=0,
							eGAME_SUB_STEP_CACHE=1,
							
							// pre-step
							eGAME_SUB_STEP_BEFORE_READY=2,
							
							// step
							eGAME_SUB_STEP_READY=3,
							eGAME_SUB_STEP_GAME=4,
							eGAME_SUB_STEP_END=5,
							eGAME_SUB_STEP_END_2=6,
							
							// post-step
							eGAME_SUB_STEP_UNLOAD=7,
							eGAME_SUB_STEP_UNLOAD_CONFIRM=8,
							
							// event-step
							eGAME_SUB_STEP_DARKDOG_EVENT_PRE=9,
							eGAME_SUB_STEP_DARKDOG_EVENT_POST=10,
							
							
							eGAME_SUB_STEP_MAX=11;
	
	/**
	 * Each numbered CHECK and LOADING series (0 to 3, or 0 to 1) takes consecutive values. Adding
	 * a mode in the middle shifts every later value and MAX.
	 */
	public static final int eGAME_MODE_NONE=0,
							eGAME_MODE_ASK_DB=1,
							eGAME_MODE_WAIT_ASK=2,
							eGAME_MODE_START_LOADING=3,
							eGAME_MODE_WAIT_LOADING=4,
							eGAME_MODE_WAIT_ASK_CONTINUE_BATTLE=5,
							eGAME_MODE_GAME=6,
							eGAME_MODE_WAIT_RELOADING=7,
							eGAME_MODE_RELOADING=8,
							eGAME_MODE_CHANGE_TO_RESERVED_START=9,
							eGAME_MODE_CHANGE_TO_RESERVED_WAIT=10,
							eGAME_MODE_ASK_NEW_GAME=11,
							eGAME_MODE_ASK_REVIEW=12,
							eGAME_MODE_WRITE_SAVE_INFO=13,
							eGAME_MODE_BEFORE_RATING=14,
							eGAME_MODE_WAIT_RATING=15,
							eGAME_MODE_EXIT_HACK=16,
							eGAME_MODE_ARM_CHECK0=17,
							eGAME_MODE_ARM_CHECK1=18,
							eGAME_MODE_ARM_CHECK2=19,
							eGAME_MODE_ARM_CHECK3=20,
							eGAME_MODE_REAL_DOWNLOAD_CHECK0=21,
							eGAME_MODE_REAL_DOWNLOAD_CHECK1=22,
							eGAME_MODE_REAL_DOWNLOAD_CHECK2=23,
							eGAME_MODE_REAL_DOWNLOAD_CHECK3=24,
							eGAME_MODE_REAL_RECIEVE_CHECK0=25, 
							eGAME_MODE_REAL_RECIEVE_CHECK1=26,
							eGAME_MODE_REAL_RECIEVE_CHECK2=27,
							eGAME_MODE_REAL_RECIEVE_CHECK3=28,
							eGAME_MODE_CONTINUE_BATTLE_LOADING0=29,
							eGAME_MODE_CONTINUE_BATTLE_LOADING1=30,
							eGAME_MODE_CONTINUE_MAINMENU_LOADING0=31,
							eGAME_MODE_CONTINUE_MAINMENU_LOADING1=32,
							eGAME_MODE_ASK_REVIEW_LITE=33,
							eGAME_MODE_MAX=34;
	
	/**
	 * NEED_ASK is 0, so a zeroed setting means asking again.
	 */
	public static final int eFBLOGIN_NEED_ASK=0,
							eFBLOGIN_AUTO_LOGIN=1,
							eFBLOGIN_DONOT_ASK=2,
							eFBLOGIN_MAX=3;
	
	/**
	 * SIMUL is 1, separate from NONE at 0. Device models run 2 to 10, and MAX is 11.
	 */
	public static final int eDEVICE_NONE=0,
							eDEVICE_SIMUL=1,
							eDEVICE_PHONE_1G=2,
							eDEVICE_PHONE_3G=3,
							eDEVICE_PHONE_3GS=4,
							eDEVICE_PHONE_4G=5,
							eDEVICE_TOUCH_1G=6,
							eDEVICE_TOUCH_2G=7,
							eDEVICE_TOUCH_3G=8,
							eDEVICE_TOUCH_4G=9,
							eDEVICE_PAD_1G=10,
							
							eDEVICE_MAX=11;
	
	/**
	 * The values are 0 to 2, and MAX is 3.
	 */
	public static final int eGAME_KIND_NONE=0,
							eGAME_KIND_NORMAL=1,
							eGAME_KIND_SURVIVAL=2,
							eGAME_KIND_MAX=3;
	
	// UNIT DATA.
	public static final int	eDB_ROW_PLAYER=0,
							eDB_ROW_WAGON=1,
							eDB_ROW_REGEN=4,
							eDB_ROW_REGEN_DARK=5,
							eDB_ROW_SKILL_DARK=6,
							
							eDB_ROW_MACE_01=7,
							eDB_ROW_MACE_02=8,
							eDB_ROW_MACE_03=9,
							eDB_ROW_MACE_04=10,
							eDB_ROW_MACE_05=11,
							eDB_ROW_MACE_06=12,
							eDB_ROW_MACE_07=13,
							eDB_ROW_MACE_08=14,
							eDB_ROW_MACE_09=15,
							eDB_ROW_MACE_10=16,
							eDB_ROW_MACE_11=17,
							eDB_ROW_MACE_12=18,
							eDB_ROW_MACE_13=19,
							eDB_ROW_MACE_14=20,
							eDB_ROW_MACE_15=21,
							eDB_ROW_MACE_16=22,
							eDB_ROW_MACE_17=23,
							eDB_ROW_MACE_18=24,
							eDB_ROW_MACE_19=25,
							eDB_ROW_MACE_20=26,
							
							eDB_ROW_RING_01=27,
							eDB_ROW_RING_02=28,
							eDB_ROW_RING_03=29,
							eDB_ROW_RING_04=30,
							eDB_ROW_RING_05=31,
							eDB_ROW_RING_06=32,
							eDB_ROW_RING_07=33,
							eDB_ROW_RING_08=34,
							eDB_ROW_RING_09=35,
							eDB_ROW_RING_10=36,
							eDB_ROW_RING_11=37,
							eDB_ROW_RING_12=38,
							eDB_ROW_RING_13=39,
							eDB_ROW_RING_14=40,
							eDB_ROW_RING_15=41,
							eDB_ROW_RING_16=42,
							eDB_ROW_RING_17=43,
							eDB_ROW_RING_18=44,
							eDB_ROW_RING_19=45,
							eDB_ROW_RING_20=46,
							
							eDB_ROW_SWORD_01=47,
							eDB_ROW_SWORD_02=48,
							eDB_ROW_SWORD_03=49,
							eDB_ROW_SWORD_04=50,
							eDB_ROW_SWORD_05=51,
							eDB_ROW_SWORD_06=52,
							eDB_ROW_SWORD_07=53,
							eDB_ROW_SWORD_08=54,
							eDB_ROW_SWORD_09=55,
							eDB_ROW_SWORD_10=56,
							eDB_ROW_SWORD_11=57,
							eDB_ROW_SWORD_12=58,
							eDB_ROW_SWORD_13=59,
							eDB_ROW_SWORD_14=60,
							eDB_ROW_SWORD_15=61,
							eDB_ROW_SWORD_16=62,
							eDB_ROW_SWORD_17=63,
							eDB_ROW_SWORD_18=64,
							eDB_ROW_SWORD_19=65,
							eDB_ROW_SWORD_20=66,
							
							eDB_ROW_ENE_01=105,
							eDB_ROW_ENE_02=106,
							eDB_ROW_ENE_03=107,
							eDB_ROW_ENE_04=108,
							eDB_ROW_ENE_05=109,
							eDB_ROW_ENE_06=110,
							eDB_ROW_ENE_07=111,
							eDB_ROW_ENE_08=112,
							eDB_ROW_ENE_09=113,
							eDB_ROW_ENE_10=114,
							eDB_ROW_ENE_11=115,
							eDB_ROW_ENE_12=116,
							eDB_ROW_ENE_13=117,
							eDB_ROW_ENE_14=118,
							eDB_ROW_ENE_15=119,
							eDB_ROW_ENE_16=120,
							eDB_ROW_ENE_17=121,
							eDB_ROW_ENE_18=122,
							eDB_ROW_ENE_19=123,
							eDB_ROW_ENE_20=124,
							
							eDB_ROW_NPC_01=87,
							eDB_ROW_NPC_02=88,
							eDB_ROW_NPC_03=89,
							eDB_ROW_NPC_04=90,
							eDB_ROW_NPC_05=91,
							eDB_ROW_NPC_06=92,
							eDB_ROW_NPC_07=93,
							eDB_ROW_NPC_08=94,
							eDB_ROW_NPC_09=95,
							
							eDB_ROW_TTM_01=96,
							eDB_ROW_TTM_02=97,
							eDB_ROW_TTM_03=98,
							eDB_ROW_TTM_04=99,
							eDB_ROW_TTM_05=100,
							eDB_ROW_TTM_06=101,
							eDB_ROW_TTM_07=102,
							eDB_ROW_TTM_08=103,
							eDB_ROW_TTM_09=104,
							
							eDB_ROW_FROG=145,
							
							eDB_ROW_KANG_FIST=144,
							eDB_ROW_ICE_S=143,
							eDB_ROW_ICE_N=142,
							
							eDB_ROW_EGG=156,
							
							eDB_ROW_MULTI_VAL=229,
							
							
							// Heros
							eDB_ROW_HERO_TU=152,
							eDB_ROW_HERO_CHARM=151,
							eDB_ROW_HERO2_DARK=155,
							eDB_ROW_HERO_GOLD=154,
							eDB_ROW_HERO_FIRE=153,
							eDB_ROW_HERO_WIND=150,
							eDB_ROW_HERO_METEO=149,
							eDB_ROW_HERO_LIGHTNING=148,
							eDB_ROW_HERO_ICE=147,
							eDB_ROW_HERO_FIST=146,
							eDB_ROW_HERO2_SHOUT=157,
							
							// Second hero.
							eDB_ROW_HERO_02_POISON=163,
							eDB_ROW_HERO_02_VAMPIRE=162,
							eDB_ROW_HERO_02_GIANT=164,
							eDB_ROW_HERO_02_SOUL=165,
							eDB_ROW_HERO_02_WARP=166,
							eDB_ROW_HERO_02_ICE=167,
							eDB_ROW_HERO_02_FIRE=168,
							eDB_ROW_HERO_02_THOR=169,
							
							// Skill.
							eDB_ROW_SPMGR=158,
							
							
							eDB_ROW_SPIKE=159,
							eDB_ROW_SWD02_ARROW=160,
							eDB_ROW_SWD04_ARROW=161,
							eDB_ROW_MINE=171,
							
							eDB_ROW_FIRE_MINE=172,
							
							eDB_ROW_SK_ARROW=174,
							eDB_ROW_SPIT=175,
							eDB_ROW_PUMPKIN=176,
							
							eDB_ROW_LAZER=177,
							
							eDB_ROW_MAGIC=178,
							
							// Effects
							eDB_ROW_EFF_UNIT_GOAL=215,
							
							eDB_ROW_EFF_TTM04_A=218,
							eDB_ROW_EFF_TTM04_B=219,
							eDB_ROW_EFF_TTM04_C=220,
							
							eDB_ROW_EFF_TTM08_FIRE=221,
							eDB_ROW_EFF_TRANSFORM=222,
							
							eDB_ROW_EFF_SWD06_B=225,
							
							eDB_ROW_EFF_SWD10_A=226,
							eDB_ROW_EFF_SWD10_B=227,
							
							eDB_ROW_MACE_OBJ_01=182,
							eDB_ROW_MACE_OBJ_02=183,
							eDB_ROW_MACE_OBJ_03=184,
							
							eDB_ROW_END=230,
							
							eDB_ROW_UNIT_LEVEL_START=eDB_ROW_END,
							
							eDB_ROW_TTM_LEVEL_START=410,
							
							eDB_ROW_EXCEPT_S001=0,
							eDB_ROW_EXCEPT_S002=1,
							eDB_ROW_EXCEPT_S004=2,
							eDB_ROW_EXCEPT_S005=3,
							eDB_ROW_EXCEPT_S007=4,
							eDB_ROW_EXCEPT_S008=5,
							eDB_ROW_EXCEPT_S010=6,
							eDB_ROW_EXCEPT_S011=7,
							eDB_ROW_EXCEPT_S036=8,
							eDB_ROW_EXCEPT_S065=9,
							eDB_ROW_EXCEPT_S067=10,
							eDB_ROW_EXCEPT_S072=11,
							eDB_ROW_EXCEPT_S082=12,
							eDB_ROW_EXCEPT_S084=13,
							eDB_ROW_EXCEPT_S108=14,
							eDB_ROW_EXCEPT_S113=15,
							eDB_ROW_EXCEPT_S115=16,
							eDB_ROW_EXCEPT_S116=17,
							eDB_ROW_EXCEPT_S118=18,
							eDB_ROW_EXCEPT_S119=19,
							eDB_ROW_EXCEPT_S120=20,
							eDB_ROW_EXCEPT_MAX=21;
	
	/**
	 * Difficulty runs from EASY at 0 to HELL at 3. MAX is 4 and fits arrays indexed per
	 * difficulty.
	 */
	public static final int eDFCT_MODE_EASY=0,
							eDFCT_MODE_NORMAL=1,
							eDFCT_MODE_HARD=2,
							eDFCT_MODE_HELL=3,
							eDFCT_MODE_MAX=4;
	
	/**
	 * Play kinds run 0 to 7. This group has no MAX or NONE entry, so 0 is NORMAL, not an empty
	 * value.
	 */
	public static final int	eGAME_PLAY_KIND_NORMAL=0,
							eGAME_PLAY_KIND_DESTINY=1,
							eGAME_PLAY_KIND_WAGON=2,
							eGAME_PLAY_KIND_TOWER=3,
							eGAME_PLAY_KIND_BOSS=4,
							eGAME_PLAY_KIND_SURVIVAL=5,
							eGAME_PLAY_KIND_DUNGEON=6,
							eGAME_PLAY_KIND_JUMP=7;
							
	
	// START AMULET.
	public static final int	eITEM_AMULET_NUM_EXP=1,
							eITEM_AMULET_NUM_RICH=2,
							eITEM_AMULET_NUM_LUCK=3,
							eITEM_AMULET_NUM_HP=4,
							eITEM_AMULET_NUM_REGEN=5,
							eITEM_AMULET_NUM_SPEED=6,
							eITEM_AMULET_NUM_STAMINA=7,
							eITEM_AMULET_NUM_ENERGY=8,
							eITEM_AMULET_NUM_SOUL=9,
							eITEM_AMULET_NUM_SPIRIT=10;
	
	/**
	 * NONE is 0. The SEL_UNIT, WAIT_SEL_LINE and SEL_LINE entries come in order before NEED_RESET
	 * at 6, and MAX is 7.
	 */
	public static final int eDUNGEON_CREATE_UNIT_MODE_NONE=0,
							eDUNGEON_CREATE_UNIT_MODE_SEL_UNIT=1,
							eDUNGEON_CREATE_UNIT_MODE_SEL_UNIT_2=2,
							eDUNGEON_CREATE_UNIT_MODE_WAIT_SEL_LINE=3,
							eDUNGEON_CREATE_UNIT_MODE_SEL_LINE=4,
							eDUNGEON_CREATE_UNIT_MODE_SEL_LINE_2=5,
							eDUNGEON_CREATE_UNIT_MODE_NEED_RESET=6,
							eDUNGEON_CREATE_UNIT_MODE_MAX=7;
}
