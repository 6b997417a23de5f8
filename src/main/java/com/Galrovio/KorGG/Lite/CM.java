/*
 * Collects the game's shared constants in one holder, CM, which has no methods and no mutable
 * state; other classes read them as CM.NAME. Most groups are int enumerations that count up from 0
 * and end with a _MAX one past the last value, so that _MAX can serve as an array length or loop
 * bound. Some groups are sparse, declared out of order or split across the class. Character and
 * item kinds are long bit masks that pack a side or family bit, a category and a serial number.
 * Nested classes give save fields numeric string keys, and the SERVER_ADDRESS_ strings are built
 * at class load from a host that a system property can override.
 */
package com.Galrovio.KorGG.Lite;

//-------------------------------------------------------------------------------------------------------
public class CM {
    //--------------------------------------------------------------------------
	public static final int 		PDW_VERSION					= 20;
	/**
	 * PDW_VERSION just above and PDW_PRE_VERSION are independent ints; nothing in CM ties them
	 * together. Like every primitive or String field here with a constant initializer, they are
	 * compile-time constants that Java copies into each class reading them, so a new value only
	 * reaches classes that are recompiled.
	 */
	public static final int 		PDW_PRE_VERSION				= 10;
    /**
     * A third version number, kept apart from the save and XML versions.
     * SAVE_LOCALRANKSAVE.RANKING_VERSION is a different thing: a string key naming a save field,
     * not this value.
     */
    public static final int         PDW_RANK_VERSION            = 2;
    /**
     * An int grouped with the version numbers. The key SAVE_GAMESAVEINFOETC.iSecret is only the
     * name of a save field and has no link to this value.
     */
    public static final int         PDW_SECRET                  = 138;

    /**
     * MAX_CHECKSUM and CHECKSUM_SIZE, declared further down, both hold 5 but are separate fields,
     * so editing one leaves the other as it is.
     */
    public static final int			MAX_CHECKSUM				= 5;
    public static final int			MAX_CHECKSUM2				= 375;

	/**
	 * Storage sizes for the nickname, password and e-mail strings. Each is larger than the
	 * matching entry limit declared further down: INPUT_NICK_MAX 12, INPUT_PW_MAX 16 and
	 * INPUT_EMAIL_MAX 50.
	 */
	public static final int			STR_NICK_SIZE				= 80;
	public static final int			STR_PASSWD_SIZE				= 52;
	public static final int			STR_EMAIL_SIZE				= 52;
	/**
	 * The scheme prefix, including its colon. The SERVER_ADDRESS_ strings at the end of CM spell
	 * out the same "http:" text in their own String.format calls instead of reading this field, so
	 * editing STR_HTTP alone leaves those addresses unchanged.
	 */
	public static final String		STR_HTTP					= "http:";
	
	/**
	 * Build switches. As compile-time constant booleans they are inlined where read, and the body
	 * of an if whose condition is a false constant may be left out of the built class, so turning
	 * one on only takes effect in callers that are recompiled.
	 */
	public static final boolean		M_DEBUG_PRINTF				= false;
	public static final boolean		M_DEBUG_SURVIVAL			= false;
	public static final boolean		M_DISP_FPS					= false;

	/**
	 * Behaviour switches of the same kind as the debug flags above. M_ARM_CHECK shares its ARM
	 * naming with eGAME_MODE_ARM_CHECK0 to 3, ACTIVITY_ARM_ERROR_MESSAGEBOX and
	 * eCHECK_HACK_KIND_ARM, which are the other constants a search for that name turns up.
	 */
	public static final boolean		M_LOAD_SOUND_ONCE			= true;
	public static final boolean		M_ARM_CHECK					= true;
	public static final boolean		M_SPEED_BTN					= true;
	/**
	 * False here. Because the flag is a constant, code guarded by it is decided when it is
	 * compiled, not while the game runs.
	 */
	public static final boolean		M_DATE_LIMIT				= false;
	/**
	 * Unlike its boolean neighbours this switch is an int, 0 here, so callers compare it as a
	 * number rather than test it as a flag.
	 */
	public static final int 		M_RATING_VERSION			= 0;
	
	/**
	 * Same value as MAX_CHECKSUM (5), but a separate field.
	 */
	public static final int 		CHECKSUM_SIZE				= 5;
	/**
	 * Main save file name; _SAVE_FILE_BACKUP next names a second file with the same prefix. Like
	 * _SAVE_LOCAL_RANK_FILE, _SAVE_ANDROID_FILE, _SAVE_BATTLE_FILE and _NEW_INFOFILE it ends in
	 * .sav, while _NEW_EACHFILE has no extension.
	 */
	public static final String 		_SAVE_FILE					= "PDWSave.sav";
	public static final String 		_SAVE_FILE_BACKUP			= "PDWSaveBackup.sav";
	 
	//メール
	public static final int 		ACTIVITY_REGIST_NICKNAME		= 0;
	/**
	 * ACTIVITY_ codes run from 0 to 21 without gaps or repeats across the mail, purchase, FB and
	 * ARM groups, so any two differ and one switch can tell them apart. The next free value is 22.
	 */
	public static final int 		ACTIVITY_REGIST_EMAIL			= 1;
	public static final int 		ACTIVITY_REGIST_PASSWORD		= 2;
	public static final int 		ACTIVITY_REGIST_PASSWORD_C		= 3;
	public static final int 		ACTIVITY_LOGIN_EMAIL			= 4;
	public static final int 		ACTIVITY_LOGIN_PASSWORD			= 5;
	public static final int 		ACTIVITY_FORGOT_EMAIL			= 6;
	public static final int 		ACTIVITY_CHANGE_EMAIL			= 7;
	public static final int 		ACTIVITY_CHANGE_PASSWORD_O		= 8;
	public static final int 		ACTIVITY_CHANGE_PASSWORD_N		= 9;
	public static final int 		ACTIVITY_CHANGE_PASSWORD_C		= 10;
	public static final int 		ACTIVITY_CHANGE_NICKNAME_NICK	= 11;
	public static final int 		ACTIVITY_CHANGE_NICKNAME_EMAIL	= 12;
	public static final int 		ACTIVITY_CHANGE_NICKNAME_PASSWD	= 13;
	/**
	 * The message box (14) and purchase (15) codes sit between the account entry codes 0 to 13 and
	 * the FB codes 16 to 20.
	 */
	public static final int 		ACTIVITY_MESSAGEBOX				= 14;
	public static final int 		ACTIVITY_INPURCHASE				= 15;

	/**
	 * The five FB request codes, LOGIN0, LOGIN1, LOGOUT, MYINFO and FRIENDSLIST, take 16 to 20 in
	 * a row; the ARM message box takes 21 after them.
	 */
	public static final int 		ACTIVITY_FACEBOOK_LOGIN0		= 16;
	public static final int 		ACTIVITY_FACEBOOK_LOGIN1		= 17;
	public static final int 		ACTIVITY_FACEBOOK_LOGOUT		= 18;
	public static final int 		ACTIVITY_FACEBOOK_MYINFO		= 19;
	public static final int 		ACTIVITY_FACEBOOK_FRIENDSLIST	= 20;

	public static final int 		ACTIVITY_ARM_ERROR_MESSAGEBOX	= 21;

	//Facebook
	public static final String		FB_APP_ID						= "YOUR_FACEBOOK_APP_ID";

	//---	定数	----------------------------
	public static final String		_XML_INFO_FILE					= "PDWXMLInfo";
	/**
	 * Base names of XML files, given without an extension, unlike _DB_FILE and _DB_STAGE_FILE,
	 * which include .xml.
	 */
	public static final String		_XML_BATTLE_FILE				= "PDWXMLBattle";
	public static final String		_XML_SLOT_FILE					= "PDWXMLSlot";
	public static final String		_XML_LOCAL_RANK_FILE			= "PDWXMLLocalRank";
	/**
	 * 104 equals SAVE_FILE_VERSION.xml_encode64, the highest of the values 100 to 104 listed in
	 * that nested class at the end of CM.
	 */
	public static final int			_XML_FILE_VERSION				= 104;

	/**
	 * Three save slots. The main menu save screen has one set of ids per slot for SLOT1 to SLOT3
	 * (backs, difficulty images, start and delete buttons), so a larger value would also need new
	 * UI ids.
	 */
	public static final int 		SAVESLOT_MAX					= 3;

	//---	ローカルランキング	------------
	public static final String 		_SAVE_LOCAL_RANK_FILE			= "PDWSaveLocalRank.sav";

	/**
	 * The local ranking holds 10 entries; SAVE_LOCALRANKINFO gives the keys of one entry.
	 */
	public static final int			LOCAL_RANK_MAX					= 10;
	/**
	 * 30000, the same value as GAMESAVEINFO_SIZE further down, held in a separate field.
	 */
	public static final int			LOCAL_RANK_SIZE					= 30000;
	/**
	 * Size constants for battle, Android and character save data: 2000, 150 and 150.
	 */
	public static final int 		GAMESAVEBATTLEINFO_SIZE			= 2000;
	public static final int 		GAMESAVEANDROIDINFO_SIZE		= 150;
	public static final int 		GAMESAVECHARINFO_SIZE			= 150;

	/**
	 * Lengths for FB friend names (100) and friend user ids (30).
	 */
	public static final int 		FB_FRIEND_NAME_LEN				= 100;
	public static final int 		FB_FRIEND_UID_LEN				= 30;

	//--------------------------------------------------------------------------
	public static final int  		TOUCH_POINT					=  2;
	/**
	 * Entry limits for e-mail, password and nickname text, each smaller than the storage size of
	 * the matching STR_ constant above.
	 */
	public static final int  		INPUT_EMAIL_MAX				=  50;
	public static final int  		INPUT_PW_MAX			 	=  16;
	public static final int  		INPUT_NICK_MAX				=  12;
	/**
	 * Four login and register inputs, matching eLOGIN_INPUT_ID, PWD, PWD_CONFIRM and NICK (1 to
	 * 4); eLOGIN_INPUT_MAX is 5 because that group also counts NONE at 0.
	 */
	public static final int  		LOGIN_REGISTER_INPUT_MAX	= 4;

	/**
	 * 100 ranking rows, the same count as the ranking scroll ids eUI_RANKINGSCROLL_BACK_000 (14)
	 * to _099 (113).
	 */
	public static final int			RANKING_MAX					= 100;

	/**
	 * Caps for gems and stones. The largest gem count, eIAP_COUNT_GEM_3 3600, added to a full 9999
	 * gives 13599, far inside the int range.
	 */
	public static final int			GEM_MAX						= 9999;
	public static final int			STONE_MAX					= 9999;
	/**
	 * Six equip slots, matching eITEM_EQUIP_SLOT_MACE_01 to RING_03 (0 to 5) and the six SEL, ITEM
	 * and GRADE sprite ids of the shop equip screen.
	 */
	public static final int			EQUIP_SLOT_MAX				= 6;
	/**
	 * 999999999 is below the int limit 2147483647. Even adding eGEMITEM_COUNT_GOLD 1000000 to a
	 * full purse gives 1000999999, so one such sum before clamping stays inside int.
	 */
	public static final int 		GOLD_MAX					= 999999999;
	/**
	 * LEVEL_MAX 200 and LEVEL_2_MAX 999 are separate caps; LEVEL_MAX_SAVE further down is derived
	 * from LEVEL_MAX, not from LEVEL_2_MAX.
	 */
	public static final int 		LEVEL_MAX					= 200;
	public static final int 		LEVEL_2_MAX					= 999;
	/**
	 * 100 inventory slots; the equip scroll sprite ids eSPID_EQUIP_SCROLL_ITEM_01 (34) to
	 * _ITEM_100 (133) give one id per slot, and INVEN_SLOT_MAX_SAVE doubles this to 200.
	 */
	public static final int 		INVEN_SLOT_MAX				= 100;
	/**
	 * 34 is the number of eSPID_EQUIP_SCROLL_BACK ids, 0 through 33.
	 */
	public static final int 		INVEN_SLOT_BACK_MAX			= 34;

	/**
	 * Refers forward to eACHIEVE_KIND_MAX through its qualified name. Java accepts this because
	 * the target is a compile-time constant, so ACHIEVE_MAX is 41 (eACHIEVE_KIND_10_FRIEND 40 plus
	 * one) no matter where the two are declared.
	 */
	public static final int 		ACHIEVE_MAX					= (CM.eACHIEVE_KIND_MAX);
	public static final int 		ACHIEVE_SCROLL_DOT_MAX		= 1728;
	/**
	 * One scroll line per achievement, 41. The achievement scroll UI ids BACK, ICON and ICON_LOCK
	 * each span 41 values: 5 to 45, 46 to 86 and 87 to 127.
	 */
	public static final int 		ACHIEVE_SCROLL_LINE_MAX		= (ACHIEVE_MAX);

	//---	配置	
	public static final float 		_LEFT				= 0.0f;
	public static final float 		_CENTER 			= 0.5f;
	public static final float 		_RIGHT				= 1.0f;
	
	public static final float 		_BOTTOM				= 0.0f;
	public static final float 		_TOP				= 1.0f;

	public static final float 		BTN_DOWN_NEED_TICK			=  -0.1f;

	public static final int  		CALC_FOR_HACK_MAX	= 10;

	/**
	 * Fills the value between eANI_ID_EFF_ICE_DMG (321) and eANI_ID_EFF_FIRE_S (323) among the
	 * effect animation ids declared much further down. Ids are matched by value, so where a field
	 * sits in the class has no effect.
	 */
	public static final int 	eANI_ID_EFF_FIRE_N				= 322;
	
	//-------------------------------------------------------------------------------------------------------
	public static final int 		STAGE_MAX 					= 120;
	/**
	 * The saved stage count keeps room beyond the live count: 120 + 180 = 300. The two are
	 * separate numbers, so STAGE_MAX can grow up to 300 without changing STAGE_MAX_SAVE.
	 */
	public static final int 		STAGE_MAX_SAVE				= (STAGE_MAX + 180);
	/**
	 * Same idea for levels: 200 + 800 = 1000 saved level entries, derived from LEVEL_MAX and so
	 * moving with it.
	 */
	public static final int 		LEVEL_MAX_SAVE  			= (LEVEL_MAX + 800);
	/**
	 * REBIRTH_MAX 99 and ITEM_GRADE_MAX 50. The grade field selected by eITEM_ATTR_GRADE_MASK can
	 * hold 0 to 255, while the named grade constants in CM stop at eITEM_ATTR_GRADE_25.
	 */
	public static final int 		REBIRTH_MAX  				= 99;
	public static final int 		ITEM_GRADE_MAX 				= 50;
	public static final int 		COOLTIME_MAX				= 9;
	/**
	 * 9 + 41 = 50 saved cooldown entries.
	 */
	public static final int 		COOLTIME_MAX_SAVE  			= (COOLTIME_MAX + 41);
	/**
	 * 6 + 14 = 20 saved equip entries.
	 */
	public static final int 		EQUIP_SLOT_MAX_SAVE			= ((EQUIP_SLOT_MAX) + 14);
	public static final int 		SHOP_SLOT_MAX  				= 20;
	/**
	 * 41 + 59 = 100 saved achievement entries.
	 */
	public static final int 		ACHIEVE_MAX_SAVE  			= (ACHIEVE_MAX + 59);
	/**
	 * Nine destiny boxes, matching the UI sprite ids DESTINY_BOX_01 to 09 (22 to 30), their items
	 * (31 to 39) and grades (40 to 48); DESTINY_BOX_MAX_SAVE keeps room for 20.
	 */
	public static final int 		DESTINY_BOX_MAX				= 9;
	public static final int 		DESTINY_BOX_MAX_SAVE		= 20;
	public static final int 		COSTUME_SLOT_MAX_SAVE		= 20;
	public static final int 		DESTINY_ZOMBIE_MAX			= 60;

	/**
	 * Twenty kinds for each equipment family, matching the 20 consecutive DB rows each family has:
	 * maces 7 to 26, rings 27 to 46, swords 47 to 66 and amulets 67 to 86.
	 */
	public static final int 		SWORD_KIND_MAX				= 20;
	public static final int 		MACE_KIND_MAX				= 20;
	public static final int 		RING_KIND_MAX				= 20;
	public static final int 		AMULET_KIND_MAX				= 20;

	/**
	 * Offsets named per game mode: survival 50, destiny 20, and 10 each for dungeon, jump and
	 * woodhorse.
	 */
	public static final int 		STAGE_SURVIVAL_DB_PLUS		= 50;
	public static final int 		STAGE_DESTINY_DB_PLUS		= 20;
	public static final int 		STAGE_DUNGEON_DB_PLUS		= 10;
	public static final int 		STAGE_JUMP_DB_PLUS			= 10;
	public static final int 		STAGE_WOODHORSE_DB_PLUS		= 10;

	/**
	 * Survival uses 3 slots. SVV_FRIEND_MAX 5 matches the five survival friend-rank UI ids
	 * FRANK_LIST01 to 05 and FRANK_NUM01 to 05.
	 */
	public static final int 		SURVIVAL_SLOT_NUM			= 3;
	public static final int 		SVV_FRIEND_MAX				= 5;
	public static final int 		SVV_FRIEND_RANK_MAX			= 100;

	public static final int 		WAVE_PRE_CNT				= 30;
	public static final int 		WAVE_LOOP_CNT				= 20;

	/**
	 * 24 dungeon spaces, matching the 24 eSPID_GAME_DGBG ids (29 to 52) and the 24 DGSEL ids (61
	 * to 84).
	 */
	public static final int 		DUNGEON_SPACE_MAX			= 24;
	/**
	 * Five drops at a time, matching eSPID_GAME_UI_DROP_ITEM_01 to 05 (6 to 10) and their grade
	 * ids (11 to 15).
	 */
	public static final int 		DROP_ITEM_DISP_MAX			= 5;
	public static final float 		DARK_TRANSFORM_SCALE		= 1.2f;

	/**
	 * -999 lies far outside the values around CHAR_CREATE_Y_BASE 145 and CHAR_CREATE_Y_RANGE 40,
	 * so a caller can tell it apart from any of those y values.
	 */
	public static final int 		CHAR_CREATE_Y_AUTO			= -999;
	public static final int 		CHAR_CREATE_Y_BASE			= 145;
	public static final int 		CHAR_CREATE_Y_RANGE			= 40;

	/**
	 * Fixed position pair for the NPC on the unit upgrade screen, x 288 and y 120.
	 */
	public static final int 		UNIT_UPGRADE_NPC_POS_X		= 288;
	public static final int 		UNIT_UPGRADE_NPC_POS_Y		= 120;

	/**
	 * Gem costs for chapters 2 to 5, all 200, kept in separate fields for the DD set and the PD
	 * set below, so changing one chapter's cost leaves the others as they are.
	 */
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_2 = 200;
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_3 = 200;
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_4 = 200;
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_5 = 200;

    /**
     * The PD chapter costs, also 200 each and independent of the DD ones above.
     */
    public static final int         NEED_PD_UNLOCK_GEMS_CHAPTER_2 = 200;
    public static final int         NEED_PD_UNLOCK_GEMS_CHAPTER_3 = 200;
    public static final int         NEED_PD_UNLOCK_GEMS_CHAPTER_4 = 200;
    public static final int         NEED_PD_UNLOCK_GEMS_CHAPTER_5 = 200;
	
	//-------------------------------------------------------------------------------------------------------
	public static final int			LABEL_FOR_MSGBOX_MAX			= 3;
	public static final int			LABEL_FOR_LOGIN_MSGBOX_MAX		= 3;
	public static final int			LABEL_FOR_RANKING_MSGBOX_MAX	= 3;
	public static final int			LABEL_FOR_STATE_SELECT_MSGBOX_MAX = 3;
	public static final int			LABEL_FOR_MAINMENU_MSGBOX_MAX = 3;
	public static final int			LABEL_FOR_SHOP_EQUIP_MSGBOX_MAX=3;

	/**
	 * Small fixed counts for e-mail labels, description labels, help pages and message texts;
	 * WHATSNEW_MSG_MAX 8 and WHATSNEW_MSG_PAGE_MAX 3 are separate numbers.
	 */
	public static final int			LABEL_FOR_RECV_EMAIL_MAX		= 3;

	public static final int			LABEL_FOR_LOGIN_DESC_MAX		= 2;
	public static final int			LABEL_FOR_UNIT_DESC				= 4;
	public static final int			HELPMENU_MSG_MAX				= 5;
	public static final int			MAX_MSG_TXT						= 4;
	public static final int			DARKLOCK_MSG_MAX				= 4;
	public static final int			DD_EVENT_SAY_MAX				= 3;
	public static final int			WHATSNEW_MSG_MAX				= 8;
	public static final int			WHATSNEW_MSG_PAGE_MAX			= 3;
	/**
	 * Derived from INVEN_SLOT_MAX: 2 × 100 = 200.
	 */
	public static final int			INVEN_SLOT_MAX_SAVE				= (INVEN_SLOT_MAX *2);
	/**
	 * Float offsets for the save slot slide; the GMODE offset is negative, -260.
	 */
	public static final float 		SAVESLOT_PLUS_MAX				= 342.0f; 
	public static final float 		SAVESLOT_PLUS_GMODE_MAX			= -260.0f;
	public static final float 		SAVESLOT_SLOT_PLUS_MAX			= 65.0f;

	/**
	 * 20 unit upgrade levels.
	 */
	public static final int  		UNIT_UPGRADE_MAX		= 20;

	//-------------------------------------------------------------------------------------------------------
	public static final long CHECKSUM_DB					= 5769281L;
	public static final long CHECKSUM_DB_STAGE				= 4327427L;
	//-------------------------------------------------------------------------------------------------------
	//サウンド関係
	public static final float 		SOUND_TICK_FOR_REPLAY		= 0.1f;
	public static final int 		SOUND_BUFFER_MAX			= 128;


//-------------------------------------------------------------------------------------------------------
    //XML
	public static final String _DB_FILE							= "pdw_db.xml";
	public static final String _DB_STAGE_FILE					= "pdw_db_stage.xml";

	//ファイル
	public static final String 	_SAVE_ANDROID_FILE				= "PDWSaveAndroid.sav";
	public static final String 	_SAVE_BATTLE_FILE				= "PDWSaveBattle2.sav";
	/**
	 * GAMESAVEINFO_SIZE is 30000; the _1 and _2 variants are computed from it as 30001 and 30002,
	 * so they follow it when it changes.
	 */
	public static final int 	GAMESAVEINFO_SIZE				= 30000;
	public static final int		GAMESAVEINFO_SIZE_1				= (GAMESAVEINFO_SIZE+1);
	public static final int		GAMESAVEINFO_SIZE_2				= (GAMESAVEINFO_SIZE+2);

	/**
	 * _NEW_INFOFILE has a .sav extension while _NEW_EACHFILE is a bare prefix.
	 * GAMESAVE_NEWINFO_SIZE_2 484 and GAMESAVE_NEWSLOT_SIZE_2 7006 are fixed and do not depend on
	 * GAMESAVEINFO_SIZE.
	 */
	public static final String 	_NEW_INFOFILE					= "PDWNewInfo.sav";
	public static final String 	_NEW_EACHFILE					= "PDWNewEach";
	public static final int		GAMESAVE_NEWINFO_SIZE_2			= 484;
	public static final int		GAMESAVE_NEWSLOT_SIZE_2			= 7006;

			
	//[アチーブ]
	public static final int 	eACHIEVE_KIND_1_MIN_CLEAR		= 0;
	public static final int 	eACHIEVE_KIND_2_LEVEL_UP		= 1;
	public static final int 	eACHIEVE_KIND_100_KILL			= 2;
	/**
	 * Boss achievement for boss n is 2 + n: BOSS01 is 3 and BOSS05 is 7.
	 */
	public static final int 	eACHIEVE_KIND_BOSS01_KILL		= 3;
	public static final int 	eACHIEVE_KIND_BOSS02_KILL		= 4;
	public static final int 	eACHIEVE_KIND_BOSS03_KILL		= 5;
	public static final int 	eACHIEVE_KIND_BOSS04_KILL		= 6;
	public static final int 	eACHIEVE_KIND_BOSS05_KILL		= 7;
	public static final int 	eACHIEVE_KIND_BOSS06_KILL		= 8;
	public static final int 	eACHIEVE_KIND_BOSS07_KILL		= 9;
	public static final int 	eACHIEVE_KIND_BOSS08_KILL		= 10;
	public static final int 	eACHIEVE_KIND_BOSS09_KILL		= 11;
	public static final int 	eACHIEVE_KIND_BOSS10_KILL		= 12;
	public static final int 	eACHIEVE_KIND_200_LEVEL	 		= 13;
	public static final int 	eACHIEVE_KIND_1000000_GOLD 		= 14;
	public static final int 	eACHIEVE_KIND_FIRST_RANK 		= 15;
	public static final int 	eACHIEVE_KIND_ALL_UNLOCK 		= 16;

	/**
	 * Unit grade achievements 17 to 25, one per unit, in the order rat, rabbit, bear, kang,
	 * turtle, monkey, rhino, penguin, dragon.
	 */
	public static final int 	eACHIEVE_KIND_20GRADE_RAT 		= 17;
	public static final int 	eACHIEVE_KIND_20GRADE_RABBIT 	= 18;
	public static final int 	eACHIEVE_KIND_20GRADE_BEAR 		= 19;
	public static final int 	eACHIEVE_KIND_20GRADE_KANG 		= 20;
	public static final int 	eACHIEVE_KIND_20GRADE_TURTLE 	= 21;
	public static final int 	eACHIEVE_KIND_20GRADE_MONKEY 	= 22;
	public static final int 	eACHIEVE_KIND_20GRADE_RHINO 	= 23;
	public static final int 	eACHIEVE_KIND_20GRADE_PENGUIN 	= 24;
	public static final int 	eACHIEVE_KIND_20GRADE_DRAGON 	= 25;

	public static final int 	eACHIEVE_KIND_360_STAR 			= 26;
	public static final int 	eACHIEVE_KIND_10000000_GOLD 	= 27;
	public static final int 	eACHIEVE_KIND_100000000_GOLD 	= 28;
	public static final int 	eACHIEVE_KIND_DARK_ENDING 		= 29;
	public static final int 	eACHIEVE_KIND_DARK_SURVIVAL 	= 30;

	/**
	 * Friend achievements: n friends is 30 + n, so 5 friends is 35 and 10 friends is 40.
	 */
	public static final int 	eACHIEVE_KIND_1_FRIEND 			= 31;
	public static final int 	eACHIEVE_KIND_2_FRIEND 			= 32;
	public static final int 	eACHIEVE_KIND_3_FRIEND 			= 33;
	public static final int 	eACHIEVE_KIND_4_FRIEND 			= 34;
	public static final int 	eACHIEVE_KIND_5_FRIEND 			= 35;
	public static final int 	eACHIEVE_KIND_6_FRIEND 			= 36;
	public static final int 	eACHIEVE_KIND_7_FRIEND 			= 37;
	public static final int 	eACHIEVE_KIND_8_FRIEND 			= 38;
	public static final int 	eACHIEVE_KIND_9_FRIEND 			= 39;
	public static final int 	eACHIEVE_KIND_10_FRIEND			= 40;

	/**
	 * One past the last kind, 41; ACHIEVE_MAX and the achievement scroll counts come from this
	 * value.
	 */
	public static final int 	eACHIEVE_KIND_MAX 				= (eACHIEVE_KIND_10_FRIEND + 1);

	/**
	 * Layers where an achievement can be shown: NONE plus game, rank, unit upgrade and shop, MAX
	 * 5.
	 */
	public static final int 	eACHIEVE_SHOW_LAYER_NONE		= 0;
	public static final int 	eACHIEVE_SHOW_LAYER_GAME		= 1;
	public static final int 	eACHIEVE_SHOW_LAYER_RANK  		= 2;
	public static final int 	eACHIEVE_SHOW_LAYER_UNIT_UPGRADE= 3;
	public static final int 	eACHIEVE_SHOW_LAYER_SHOP		= 4;
	public static final int 	eACHIEVE_SHOW_LAYER_MAX 		= 5;

	//-------------------------------------------------------------------------------------------------------
	public static final int 	STAGE_PER_PAGE					=	12;

	//CCSprite操作
	public static final int		eANI_ID_ENE01_ATTACK			= 99;
	/**
	 * Enemy animation ids come in blocks of four, ATTACK, ATTACK_DLY, DOWN, WALK, starting at 99,
	 * so ENEnn ATTACK is 99 + 4 × (nn − 1): ENE02 gives 103 and ENE40 gives 255. The block breaks
	 * off after ENE05 ATTACK and resumes with ENE05 ATTACK_DLY further down, ending at ENE40 WALK
	 * 258.
	 */
	public static final int		eANI_ID_ENE01_ATTACK_DLY		= 100;
	public static final int		eANI_ID_ENE01_DOWN				= 101;
	public static final int		eANI_ID_ENE01_WALK				= 102;
	public static final int		eANI_ID_ENE02_ATTACK			= 103;
	public static final int		eANI_ID_ENE02_ATTACK_DLY		= 104;
	public static final int		eANI_ID_ENE02_DOWN				= 105;
	public static final int		eANI_ID_ENE02_WALK				= 106;
	public static final int		eANI_ID_ENE03_ATTACK			= 107;
	public static final int		eANI_ID_ENE03_ATTACK_DLY		= 108;
	public static final int		eANI_ID_ENE03_DOWN				= 109;
	public static final int		eANI_ID_ENE03_WALK				= 110;
	public static final int		eANI_ID_ENE04_ATTACK			= 111;
	public static final int		eANI_ID_ENE04_ATTACK_DLY		= 112;
	public static final int		eANI_ID_ENE04_DOWN				= 113;
	public static final int		eANI_ID_ENE04_WALK				= 114;
	public static final int		eANI_ID_ENE05_ATTACK			= 115;

	/**
	 * Boss animation blocks hold five ids, ATTACK, ATTACK_DLY, DEAD, WALK, WAIT, from 259, so
	 * EBSnn ATTACK is 259 + 5 × (nn − 1) for 01 to 10: EBS10 gives 304.
	 */
	public static final int		eANI_ID_EBS01_ATTACK			= 259;
	public static final int		eANI_ID_EBS01_ATTACK_DLY		= 260;
	public static final int		eANI_ID_EBS01_DEAD				= 261;
	public static final int		eANI_ID_EBS01_WALK				= 262;
	public static final int		eANI_ID_EBS01_WAIT				= 263;
	public static final int		eANI_ID_EBS02_ATTACK			= 264;
	public static final int		eANI_ID_EBS02_ATTACK_DLY		= 265;
	public static final int		eANI_ID_EBS02_DEAD				= 266;
	public static final int		eANI_ID_EBS02_WALK				= 267;
	public static final int		eANI_ID_EBS02_WAIT				= 268;
	public static final int		eANI_ID_EBS03_ATTACK			= 269;
	public static final int		eANI_ID_EBS03_ATTACK_DLY		= 270;
	public static final int		eANI_ID_EBS03_DEAD				= 271;
	public static final int		eANI_ID_EBS03_WALK				= 272;
	public static final int		eANI_ID_EBS03_WAIT				= 273;
	public static final int		eANI_ID_EBS04_ATTACK			= 274;
	public static final int		eANI_ID_EBS04_ATTACK_DLY		= 275;
	public static final int		eANI_ID_EBS04_DEAD				= 276;
	public static final int		eANI_ID_EBS04_WALK				= 277;
	public static final int		eANI_ID_EBS04_WAIT				= 278;
	public static final int		eANI_ID_EBS05_ATTACK			= 279;
	public static final int		eANI_ID_EBS05_ATTACK_DLY		= 280;
	public static final int		eANI_ID_EBS05_DEAD				= 281;
	public static final int		eANI_ID_EBS05_WALK				= 282;
	public static final int		eANI_ID_EBS05_WAIT				= 283;
	public static final int		eANI_ID_EBS06_ATTACK			= 284;
	public static final int		eANI_ID_EBS06_ATTACK_DLY		= 285;
	public static final int		eANI_ID_EBS06_DEAD				= 286;
	public static final int		eANI_ID_EBS06_WALK				= 287;
	public static final int		eANI_ID_EBS06_WAIT				= 288;
	public static final int		eANI_ID_EBS07_ATTACK			= 289;
	public static final int		eANI_ID_EBS07_ATTACK_DLY		= 290;
	public static final int		eANI_ID_EBS07_DEAD				= 291;
	public static final int		eANI_ID_EBS07_WALK				= 292;
	public static final int		eANI_ID_EBS07_WAIT				= 293;
	public static final int		eANI_ID_EBS08_ATTACK			= 294;
	public static final int		eANI_ID_EBS08_ATTACK_DLY		= 295;
	public static final int		eANI_ID_EBS08_DEAD				= 296;
	public static final int		eANI_ID_EBS08_WALK				= 297;
	public static final int		eANI_ID_EBS08_WAIT				= 298;
	public static final int		eANI_ID_EBS09_ATTACK			= 299;
	public static final int		eANI_ID_EBS09_ATTACK_DLY		= 300;
	public static final int		eANI_ID_EBS09_DEAD				= 301;
	public static final int		eANI_ID_EBS09_WALK				= 302;
	public static final int		eANI_ID_EBS09_WAIT				= 303;
	public static final int		eANI_ID_EBS10_ATTACK			= 304;
	public static final int		eANI_ID_EBS10_ATTACK_DLY		= 305;
	public static final int		eANI_ID_EBS10_DEAD				= 306;
	public static final int		eANI_ID_EBS10_WALK				= 307;
	public static final int		eANI_ID_EBS10_WAIT				= 308;
	/**
	 * EBS12 follows EBS10 directly at 309 and has no WAIT; its fifth id goes to ATTACK_HD 313, and
	 * ATTACK_DLY_HD 314 and WALK_HD 315 close the boss range just below the effects at 316.
	 */
	public static final int		eANI_ID_EBS12_ATTACK			= 309;
	public static final int		eANI_ID_EBS12_ATTACK_DLY		= 310;
	public static final int		eANI_ID_EBS12_DEAD				= 311;
	public static final int		eANI_ID_EBS12_WALK				= 312;
	public static final int		eANI_ID_EBS12_ATTACK_HD			= 313;

	public static final int		eANI_ID_EBS12_ATTACK_DLY_HD		= 314;
	public static final int		eANI_ID_EBS12_WALK_HD			= 315;

	/**
	 * BOSS13's sword set takes 415 to 419, above all other animation ids and just below
	 * eANI_ID_MAX 420. Its order is ATTACK, ATTACK_DLY, DEAD, WAIT, WALK, unlike the EBS blocks
	 * where WALK comes before WAIT.
	 */
	public static final int		eANI_ID_BOSS13_SWD_ATTACK		= 415;
	public static final int		eANI_ID_BOSS13_SWD_ATTACK_DLY	= 416;
	public static final int		eANI_ID_BOSS13_SWD_DEAD			= 417;
	public static final int		eANI_ID_BOSS13_SWD_WAIT			= 418;
	public static final int		eANI_ID_BOSS13_SWD_WALK			= 419;

	/**
	 * Effect animation ids run from 316 to 360, with several values declared elsewhere: SPIT_DMG
	 * 320, FIRE_N 322, MACE10_POISON 337, CASTLE_HIT 339, TRANSFORM 351 and JCOIN 360. Ids 411 to
	 * 414 add more effects near the top of the range.
	 */
	public static final int 	eANI_ID_EFF_HIT_01				= 316;
	public static final int 	eANI_ID_EFF_HIT_02				= 317;
	public static final int 	eANI_ID_EFF_DIE_01				= 318;
	public static final int 	eANI_ID_EFF_SUMMON_B01			= 319;
	public static final int 	eANI_ID_EFF_ICE_DMG				= 321;
	public static final int 	eANI_ID_EFF_FIRE_S				= 323;
	public static final int 	eANI_ID_EFF_FIRE_DMG			= 324;
	public static final int 	eANI_ID_EFF_STUN				= 325;
	public static final int 	eANI_ID_EFF_PUMPKIN				= 326;
	public static final int 	eANI_ID_EFF_EXPL_S				= 327;
	public static final int 	eANI_ID_EFF_EXPL_B				= 328;
	public static final int 	eANI_ID_EFF_EXPL_A				= 329;
	public static final int 	eANI_ID_EFF_SUMMON_B04			= 330;
	public static final int 	eANI_ID_EFF_FROG				= 331;
	public static final int 	eANI_ID_EFF_B07_SKILL			= 332;
	public static final int 	eANI_ID_EFF_B08_BREATH			= 333;
	public static final int 	eANI_ID_EFF_B09_POISON			= 334;
	public static final int 	eANI_ID_EFF_AURA				= 335;
	
	public static final int 	eANI_ID_EFF_AURA_2				= 336;

	public static final int 	eANI_ID_EFF_CASTLE_50			= 338;
	public static final int 	eANI_ID_EFF_CASTLE_DESTROY		= 340;
	public static final int 	eANI_ID_EFF_B10_LOOP			= 341;
	public static final int 	eANI_ID_EFF_UNIT_GOAL			= 342;
	public static final int 	eANI_ID_EFF_ENEMY_GOAL			= 343;
	public static final int 	eANI_ID_EFF_TMODE_HEAL			= 344;
	public static final int 	eANI_ID_EFF_ENEMY_DIE			= 345;
	public static final int 	eANI_ID_EFF_EGG_BREAK			= 346;
	public static final int 	eANI_ID_EFF_TTM04_A				= 347;
	public static final int 	eANI_ID_EFF_TTM04_B				= 348;
	public static final int 	eANI_ID_EFF_TTM04_C				= 349;
	public static final int 	eANI_ID_EFF_TTM08_FIRE			= 350;
	public static final int 	eANI_ID_EFF_SWD04_GAS			= 352;
	public static final int 	eANI_ID_EFF_SWD03_B				= 353;
	public static final int 	eANI_ID_EFF_SWD06_B				= 354;
	public static final int 	eANI_ID_EFF_SWD10_A				= 355;
	public static final int 	eANI_ID_EFF_SWD10_B				= 356;
	public static final int 	eANI_ID_EFF_SWD04_POISON		= 357;
	public static final int 	eANI_ID_EFF_BOSS12_FIRE			= 358;
	public static final int 	eANI_ID_EFF_THORN				= 359;
	public static final int 	eANI_ID_EFF_BG_FRONT_A			= 413;
	public static final int 	eANI_ID_EFF_BG_FRONT_B			= 414;

	/**
	 * These three take 351, 339 and 337, values skipped in the effect list above.
	 */
	public static final int 	eANI_ID_EFF_TRANSFORM			= 351;		//変身エフェクト
	public static final int 	eANI_ID_EFF_CASTLE_HIT			= 339;		//城　ヒット
	public static final int 	eANI_ID_EFF_MACE10_POISON		= 337;		//ポイズン
	public static final int 	eANI_ID_EFF_SPIT_DMG			= 320;
	public static final int 	eANI_ID_EFF_JCOIN				= 360;		//コイン

	/**
	 * PUMPKIN_34 and SPIT_DMG_30 take 412 and 411, next to BG_FRONT_A 413 and BG_FRONT_B 414.
	 */
	public static final int 	eANI_ID_EFF_PUMPKIN_34			= 412;
    public static final int 	eANI_ID_EFF_SPIT_DMG_30			= 411;


	
    //-------------------------------------------------------------------------------------------------------



	/***
	 * app setting
	 ***/

	public static final int eAPP_MODE_NONE = 0;

	/**
	 * eAPP_MODE_NONE 0 is the only mode below MAX 1.
	 */
	public static final int eAPP_MODE_MAX = 1;

		/** ref size margine. */
		public final static int eAPP_MARGINE_W = 0;
		/** ref size margine. */
		public final static int eAPP_MARGINE_H = 1;


	// hero
	public static final int		eANI_ID_HERO_ATTACK					= 0;
	/**
	 * Hero animation ids start at 0; the wagon (5 to 7), second hero (8 to 27), NPCs (28 to 67)
	 * and TTM units (68 to 98) follow, up to the enemy block at 99.
	 */
	public static final int		eANI_ID_HERO_ATTACK_DLY				= 1;
	public static final int		eANI_ID_HERO_DEAD					= 2;
	public static final int		eANI_ID_HERO_WAIT					= 3;
	public static final int		eANI_ID_HERO_WALK					= 4;

	// wagon
	public static final int		eANI_ID_WAGON_DEAD					= 5;
	public static final int		eANI_ID_WAGON_WAIT					= 6;
	public static final int		eANI_ID_WAGON_WALK					= 7;

	//hero2
	public static final int		eANI_ID_HERO2_TRANSFORM				= 8;
	/**
	 * The second hero has plain, TF, MANTO and LEG variants, taking 8 to 27.
	 */
	public static final int		eANI_ID_HERO2_ATTACK				= 9;
	public static final int		eANI_ID_HERO2_ATTACK_DLY			= 10;
	public static final int		eANI_ID_HERO2_DEAD					= 11;
	public static final int		eANI_ID_HERO2_WAIT					= 12;
	public static final int		eANI_ID_HERO2_WALK					= 13;
	public static final int		eANI_ID_HERO2_SHOUT					= 14;
	public static final int		eANI_ID_HERO2_TF_ATTACK				= 15;
	public static final int		eANI_ID_HERO2_TF_WAIT				= 16;
	public static final int		eANI_ID_HERO2_TF_WALK				= 17;
	public static final int		eANI_ID_HERO2_TF_SHOUT				= 18;
	public static final int		eANI_ID_HERO2_MANTO_ATTACK			= 19;
	public static final int		eANI_ID_HERO2_MANTO_ATTACK_DLY		= 20;
	public static final int		eANI_ID_HERO2_MANTO_WAIT			= 21;
	public static final int		eANI_ID_HERO2_MANTO_WALK			= 22;
	public static final int		eANI_ID_HERO2_MANTO_SHOUT			= 23;
	public static final int		eANI_ID_HERO2_LEG_WAIT				= 24;
	public static final int		eANI_ID_HERO2_LEG_WALK				= 25;
	public static final int		eANI_ID_HERO2_LEG_TF_WAIT			= 26;
	public static final int		eANI_ID_HERO2_LEG_TF_WALK			= 27;

	// npc
	public static final int		eANI_ID_NPC01_ATTACK1				= 28;
	/**
	 * NPC blocks differ in size: NPC01, 03, 04 and 07 have a second attack and take five ids, the
	 * others take four, so an NPC's ids cannot be computed from its number and must be read from
	 * these names.
	 */
	public static final int		eANI_ID_NPC01_ATTACK2				= 29;
	public static final int		eANI_ID_NPC01_ATTACK_DLY			= 30;
	public static final int		eANI_ID_NPC01_DEAD					= 31;
	public static final int		eANI_ID_NPC01_WALK					= 32;

	public static final int		eANI_ID_NPC02_ATTACK1				= 33;
	public static final int		eANI_ID_NPC02_ATTACK_DLY			= 34;
	public static final int		eANI_ID_NPC02_DEAD					= 35;
	public static final int		eANI_ID_NPC02_WALK					= 36;

	public static final int		eANI_ID_NPC03_ATTACK1				= 37;
	public static final int		eANI_ID_NPC03_ATTACK2				= 38;
	public static final int		eANI_ID_NPC03_ATTACK_DLY			= 39;
	public static final int		eANI_ID_NPC03_DEAD					= 40;
	public static final int		eANI_ID_NPC03_WALK					= 41;

	public static final int		eANI_ID_NPC04_ATTACK1				= 42;
	public static final int		eANI_ID_NPC04_ATTACK2				= 43;
	public static final int		eANI_ID_NPC04_ATTACK_DLY			= 44;
	public static final int		eANI_ID_NPC04_DEAD					= 45;
	public static final int		eANI_ID_NPC04_WALK					= 46;

	public static final int		eANI_ID_NPC05_ATTACK1				= 47;
	public static final int		eANI_ID_NPC05_ATTACK_DLY			= 48;
	public static final int		eANI_ID_NPC05_DEAD					= 49;
	public static final int		eANI_ID_NPC05_WALK					= 50;

	public static final int		eANI_ID_NPC06_ATTACK1				= 51;
	public static final int		eANI_ID_NPC06_ATTACK_DLY			= 52;
	public static final int		eANI_ID_NPC06_DEAD					= 53;
	public static final int		eANI_ID_NPC06_WALK					= 54;

	public static final int		eANI_ID_NPC07_ATTACK1				= 55;
	public static final int		eANI_ID_NPC07_ATTACK2				= 56;
	public static final int		eANI_ID_NPC07_ATTACK_DLY			= 57;
	public static final int		eANI_ID_NPC07_DEAD					= 58;
	public static final int		eANI_ID_NPC07_WALK					= 59;

	public static final int		eANI_ID_NPC08_ATTACK1				= 60;
	public static final int		eANI_ID_NPC08_ATTACK_DLY			= 61;
	public static final int		eANI_ID_NPC08_DEAD					= 62;
	public static final int		eANI_ID_NPC08_WALK					= 63;

	public static final int		eANI_ID_NPC09_ATTACK1				= 64;
	public static final int		eANI_ID_NPC09_ATTACK_DLY			= 65;
	public static final int		eANI_ID_NPC09_DEAD					= 66;
	public static final int		eANI_ID_NPC09_WALK					= 67;

	// ttm
	public static final int		eANI_ID_TTM01_ATTACK1				= 68;
	/**
	 * TTM units do not share one layout: TTM01, 04 and 07 have only ATTACK1 and WAIT, TTM06 only
	 * WAIT, and TTM03 adds SLIDE and JUMP states. TTM09 WALK at 98 is the last id before the enemy
	 * block.
	 */
	public static final int		eANI_ID_TTM01_WAIT					= 69;
	public static final int		eANI_ID_TTM02_ATTACK1				= 70;
	public static final int		eANI_ID_TTM02_ATTACK_DLY			= 71;
	public static final int		eANI_ID_TTM02_DEAD					= 72;
	public static final int		eANI_ID_TTM02_WALK					= 73;
	public static final int		eANI_ID_TTM03_ATTACK1				= 74;
	public static final int		eANI_ID_TTM03_ATTACK_DLY			= 75;
	public static final int		eANI_ID_TTM03_DEAD					= 76;
	public static final int		eANI_ID_TTM03_WALK					= 77;
	public static final int		eANI_ID_TTM03_SLIDE					= 78;
	public static final int		eANI_ID_TTM03_JUMP					= 79;
	public static final int		eANI_ID_TTM03_JUMP_DEAD				= 80;
	public static final int		eANI_ID_TTM03_JUMP_DEAD2			= 81;
	public static final int		eANI_ID_TTM04_ATTACK1				= 82;
	public static final int		eANI_ID_TTM04_WAIT					= 83;
	public static final int		eANI_ID_TTM05_ATTACK1				= 84;
	public static final int		eANI_ID_TTM05_ATTACK_DLY			= 85;
	public static final int		eANI_ID_TTM05_DEAD					= 86;
	public static final int		eANI_ID_TTM05_WALK					= 87;
	public static final int		eANI_ID_TTM06_WAIT					= 88;
	public static final int		eANI_ID_TTM07_ATTACK1				= 89;
	public static final int		eANI_ID_TTM07_WAIT					= 90;
	public static final int		eANI_ID_TTM08_ATTACK1				= 91;
	public static final int		eANI_ID_TTM08_ATTACK_DLY			= 92;
	public static final int		eANI_ID_TTM08_DEAD					= 93;
	public static final int		eANI_ID_TTM08_WAIT					= 94;
	public static final int		eANI_ID_TTM09_ATTACK1				= 95;
	public static final int		eANI_ID_TTM09_ATTACK_DLY			= 96;
	public static final int		eANI_ID_TTM09_DEAD					= 97;
	public static final int		eANI_ID_TTM09_WALK					= 98;

	// etc
	public static final int		eANI_ID_UI_COOLTIME					= 389;
	/**
	 * UI animations 389 and 390 sit between the object ids and the mace sets.
	 */
	public static final int		eANI_ID_UI_POINTER					= 390;

	// mace
	public static final int		eANI_ID_MACE01_ATTACK				= 391;
	/**
	 * Three mace sets of five ids each, 391 to 405, in ATTACK, ATTACK_DLY, DEAD, WAIT, WALK order;
	 * set n ATTACK is 391 + 5 × (n − 1), so MACE03 ATTACK is 401.
	 */
	public static final int		eANI_ID_MACE01_ATTACK_DLY			= 392;
	public static final int		eANI_ID_MACE01_DEAD					= 393;
	public static final int		eANI_ID_MACE01_WAIT					= 394;
	public static final int		eANI_ID_MACE01_WALK					= 395;

	public static final int		eANI_ID_MACE02_ATTACK				= 396;
	public static final int		eANI_ID_MACE02_ATTACK_DLY			= 397;
	public static final int		eANI_ID_MACE02_DEAD					= 398;
	public static final int		eANI_ID_MACE02_WAIT					= 399;
	public static final int		eANI_ID_MACE02_WALK					= 400;

	public static final int		eANI_ID_MACE03_ATTACK				= 401;
	public static final int		eANI_ID_MACE03_ATTACK_DLY			= 402;
	public static final int		eANI_ID_MACE03_DEAD					= 403;
	public static final int		eANI_ID_MACE03_WAIT					= 404;
	public static final int		eANI_ID_MACE03_WALK					= 405;

	/**
	 * Numbered object variants 406 to 410; the base objects with the same names without a number
	 * (BONE, SK_ARROW, SPIT, PUMPKIN, LAZER) are 381 to 385.
	 */
	public static final int		eANI_ID_OBJ_BONE_22					= 406;
	public static final int		eANI_ID_OBJ_SK_ARROW_26				= 407;
	public static final int		eANI_ID_OBJ_SPIT_30					= 408;
	public static final int		eANI_ID_OBJ_PUMPKIN_34				= 409;
	public static final int		eANI_ID_OBJ_LAZER_38				= 410;
	/**
	 * Continues the enemy block from ENE05 ATTACK 115, keeping the stride of four: ENE06 ATTACK is
	 * 99 + 4 × 5 = 119.
	 */
	public static final int		eANI_ID_ENE05_ATTACK_DLY			= 116;
	public static final int		eANI_ID_ENE05_DOWN					= 117;
	public static final int		eANI_ID_ENE05_WALK					= 118;
	public static final int		eANI_ID_ENE06_ATTACK				= 119;
	public static final int		eANI_ID_ENE06_ATTACK_DLY			= 120;
	public static final int		eANI_ID_ENE06_DOWN					= 121;
	public static final int		eANI_ID_ENE06_WALK					= 122;
	public static final int		eANI_ID_ENE07_ATTACK				= 123;
	public static final int		eANI_ID_ENE07_ATTACK_DLY			= 124;
	public static final int		eANI_ID_ENE07_DOWN					= 125;
	public static final int		eANI_ID_ENE07_WALK					= 126;
	public static final int		eANI_ID_ENE08_ATTACK				= 127;
	public static final int		eANI_ID_ENE08_ATTACK_DLY			= 128;
	public static final int		eANI_ID_ENE08_DOWN					= 129;
	public static final int		eANI_ID_ENE08_WALK					= 130;
	public static final int		eANI_ID_ENE09_ATTACK				= 131;
	public static final int		eANI_ID_ENE09_ATTACK_DLY			= 132;
	public static final int		eANI_ID_ENE09_DOWN					= 133;
	public static final int		eANI_ID_ENE09_WALK					= 134;
	public static final int		eANI_ID_ENE10_ATTACK				= 135;
	public static final int		eANI_ID_ENE10_ATTACK_DLY			= 136;
	public static final int		eANI_ID_ENE10_DOWN					= 137;
	public static final int		eANI_ID_ENE10_WALK					= 138;
	public static final int		eANI_ID_ENE11_ATTACK				= 139;
	public static final int		eANI_ID_ENE11_ATTACK_DLY			= 140;
	public static final int		eANI_ID_ENE11_DOWN					= 141;
	public static final int		eANI_ID_ENE11_WALK					= 142;
	public static final int		eANI_ID_ENE12_ATTACK				= 143;
	public static final int		eANI_ID_ENE12_ATTACK_DLY			= 144;
	public static final int		eANI_ID_ENE12_DOWN					= 145;
	public static final int		eANI_ID_ENE12_WALK					= 146;
	public static final int		eANI_ID_ENE13_ATTACK				= 147;
	public static final int		eANI_ID_ENE13_ATTACK_DLY			= 148;
	public static final int		eANI_ID_ENE13_DOWN					= 149;
	public static final int		eANI_ID_ENE13_WALK					= 150;
	public static final int		eANI_ID_ENE14_ATTACK				= 151;
	public static final int		eANI_ID_ENE14_ATTACK_DLY			= 152;
	public static final int		eANI_ID_ENE14_DOWN					= 153;
	public static final int		eANI_ID_ENE14_WALK					= 154;
	public static final int		eANI_ID_ENE15_ATTACK				= 155;
	public static final int		eANI_ID_ENE15_ATTACK_DLY			= 156;
	public static final int		eANI_ID_ENE15_DOWN					= 157;
	public static final int		eANI_ID_ENE15_WALK					= 158;
	public static final int		eANI_ID_ENE16_ATTACK				= 159;
	public static final int		eANI_ID_ENE16_ATTACK_DLY			= 160;
	public static final int		eANI_ID_ENE16_DOWN					= 161;
	public static final int		eANI_ID_ENE16_WALK					= 162;
	public static final int		eANI_ID_ENE17_ATTACK				= 163;
	public static final int		eANI_ID_ENE17_ATTACK_DLY			= 164;
	public static final int		eANI_ID_ENE17_DOWN					= 165;
	public static final int		eANI_ID_ENE17_WALK					= 166;
	public static final int		eANI_ID_ENE18_ATTACK				= 167;
	public static final int		eANI_ID_ENE18_ATTACK_DLY			= 168;
	public static final int		eANI_ID_ENE18_DOWN					= 169;
	public static final int		eANI_ID_ENE18_WALK					= 170;
	public static final int		eANI_ID_ENE19_ATTACK				= 171;
	public static final int		eANI_ID_ENE19_ATTACK_DLY			= 172;
	public static final int		eANI_ID_ENE19_DOWN					= 173;
	public static final int		eANI_ID_ENE19_WALK					= 174;
	public static final int		eANI_ID_ENE20_ATTACK				= 175;
	public static final int		eANI_ID_ENE20_ATTACK_DLY			= 176;
	public static final int		eANI_ID_ENE20_DOWN					= 177;
	public static final int		eANI_ID_ENE20_WALK					= 178;
	public static final int		eANI_ID_ENE21_ATTACK				= 179;
	public static final int		eANI_ID_ENE21_ATTACK_DLY			= 180;
	public static final int		eANI_ID_ENE21_DOWN					= 181;
	public static final int		eANI_ID_ENE21_WALK					= 182;
	public static final int		eANI_ID_ENE22_ATTACK				= 183;
	public static final int		eANI_ID_ENE22_ATTACK_DLY			= 184;
	public static final int		eANI_ID_ENE22_DOWN					= 185;
	public static final int		eANI_ID_ENE22_WALK					= 186;
	public static final int		eANI_ID_ENE23_ATTACK				= 187;
	public static final int		eANI_ID_ENE23_ATTACK_DLY			= 188;
	public static final int		eANI_ID_ENE23_DOWN					= 189;
	public static final int		eANI_ID_ENE23_WALK					= 190;
	public static final int		eANI_ID_ENE24_ATTACK				= 191;
	public static final int		eANI_ID_ENE24_ATTACK_DLY			= 192;
	public static final int		eANI_ID_ENE24_DOWN					= 193;
	public static final int		eANI_ID_ENE24_WALK					= 194;
	public static final int		eANI_ID_ENE25_ATTACK				= 195;
	public static final int		eANI_ID_ENE25_ATTACK_DLY			= 196;
	public static final int		eANI_ID_ENE25_DOWN					= 197;
	public static final int		eANI_ID_ENE25_WALK					= 198;
	public static final int		eANI_ID_ENE26_ATTACK				= 199;
	public static final int		eANI_ID_ENE26_ATTACK_DLY			= 200;
	public static final int		eANI_ID_ENE26_DOWN					= 201;
	public static final int		eANI_ID_ENE26_WALK					= 202;
	public static final int		eANI_ID_ENE27_ATTACK				= 203;
	public static final int		eANI_ID_ENE27_ATTACK_DLY			= 204;
	public static final int		eANI_ID_ENE27_DOWN					= 205;
	public static final int		eANI_ID_ENE27_WALK					= 206;
	public static final int		eANI_ID_ENE28_ATTACK				= 207;
	public static final int		eANI_ID_ENE28_ATTACK_DLY			= 208;
	public static final int		eANI_ID_ENE28_DOWN					= 209;
	public static final int		eANI_ID_ENE28_WALK					= 210;
	public static final int		eANI_ID_ENE29_ATTACK				= 211;
	public static final int		eANI_ID_ENE29_ATTACK_DLY			= 212;
	public static final int		eANI_ID_ENE29_DOWN					= 213;
	public static final int		eANI_ID_ENE29_WALK					= 214;
	public static final int		eANI_ID_ENE30_ATTACK				= 215;
	public static final int		eANI_ID_ENE30_ATTACK_DLY			= 216;
	public static final int		eANI_ID_ENE30_DOWN					= 217;
	public static final int		eANI_ID_ENE30_WALK					= 218;
	public static final int		eANI_ID_ENE31_ATTACK				= 219;
	public static final int		eANI_ID_ENE31_ATTACK_DLY			= 220;
	public static final int		eANI_ID_ENE31_DOWN					= 221;
	public static final int		eANI_ID_ENE31_WALK					= 222;
	public static final int		eANI_ID_ENE32_ATTACK				= 223;
	public static final int		eANI_ID_ENE32_ATTACK_DLY			= 224;
	public static final int		eANI_ID_ENE32_DOWN					= 225;
	public static final int		eANI_ID_ENE32_WALK					= 226;
	public static final int		eANI_ID_ENE33_ATTACK				= 227;
	public static final int		eANI_ID_ENE33_ATTACK_DLY			= 228;
	public static final int		eANI_ID_ENE33_DOWN					= 229;
	public static final int		eANI_ID_ENE33_WALK					= 230;
	public static final int		eANI_ID_ENE34_ATTACK				= 231;
	public static final int		eANI_ID_ENE34_ATTACK_DLY			= 232;
	public static final int		eANI_ID_ENE34_DOWN					= 233;
	public static final int		eANI_ID_ENE34_WALK					= 234;
	public static final int		eANI_ID_ENE35_ATTACK				= 235;
	public static final int		eANI_ID_ENE35_ATTACK_DLY			= 236;
	public static final int		eANI_ID_ENE35_DOWN					= 237;
	public static final int		eANI_ID_ENE35_WALK					= 238;
	public static final int		eANI_ID_ENE36_ATTACK				= 239;
	public static final int		eANI_ID_ENE36_ATTACK_DLY			= 240;
	public static final int		eANI_ID_ENE36_DOWN					= 241;
	public static final int		eANI_ID_ENE36_WALK					= 242;
	public static final int		eANI_ID_ENE37_ATTACK				= 243;
	public static final int		eANI_ID_ENE37_ATTACK_DLY			= 244;
	public static final int		eANI_ID_ENE37_DOWN					= 245;
	public static final int		eANI_ID_ENE37_WALK					= 246;
	public static final int		eANI_ID_ENE38_ATTACK				= 247;
	public static final int		eANI_ID_ENE38_ATTACK_DLY			= 248;
	public static final int		eANI_ID_ENE38_DOWN					= 249;
	public static final int		eANI_ID_ENE38_WALK					= 250;
	public static final int		eANI_ID_ENE39_ATTACK				= 251;
	public static final int		eANI_ID_ENE39_ATTACK_DLY			= 252;
	public static final int		eANI_ID_ENE39_DOWN					= 253;
	public static final int		eANI_ID_ENE39_WALK					= 254;
	public static final int		eANI_ID_ENE40_ATTACK				= 255;
	public static final int		eANI_ID_ENE40_ATTACK_DLY			= 256;
	public static final int		eANI_ID_ENE40_DOWN					= 257;
	public static final int		eANI_ID_ENE40_WALK					= 258;

	/**
	 * Object animation ids 361 to 388; the ARROW, BOMB and ICE ones (361 to 366) come first by
	 * value though they are declared last.
	 */
	public static final int		eANI_ID_OBJ_KANG_FIST				= 367;
	public static final int		eANI_ID_OBJ_FROG_WAIT				= 368;
	public static final int		eANI_ID_OBJ_FROG_DEAD				= 369;
	public static final int		eANI_ID_OBJ_HERO_FIST_MOVE			= 370;
	public static final int		eANI_ID_OBJ_HERO_FIST_ATK			= 371;
	public static final int		eANI_ID_OBJ_HERO_TU					= 372;
	public static final int		eANI_ID_OBJ_HERO_FIRE				= 373;
	public static final int		eANI_ID_OBJ_DUMMY_INVISIBLE			= 374;
	public static final int		eANI_ID_OBJ_EGG						= 375;
	public static final int		eANI_ID_OBJ_SPIKE					= 376;
	public static final int		eANI_ID_OBJ_SWD02_ARROW				= 377;
	public static final int		eANI_ID_OBJ_SWD04_ARROW				= 378;
	public static final int		eANI_ID_OBJ_BANANA_COVER			= 379;
	public static final int		eANI_ID_OBJ_MINE					= 380;
	public static final int		eANI_ID_OBJ_BONE					= 381;
	public static final int		eANI_ID_OBJ_SK_ARROW				= 382;
	public static final int		eANI_ID_OBJ_SPIT					= 383;
	public static final int		eANI_ID_OBJ_PUMPKIN					= 384;
	public static final int		eANI_ID_OBJ_LAZER					= 385;
	public static final int		eANI_ID_OBJ_B07_SKILL				= 386;
	public static final int		eANI_ID_OBJ_B09_KISS				= 387;
	public static final int		eANI_ID_OBJ_B10_SKILL				= 388;
	public static final int		eANI_ID_OBJ_ICE_N					= 365;
	public static final int		eANI_ID_OBJ_ICE_S					= 366;
	public static final int		eANI_ID_OBJ_ARROW_N					= 361;
	public static final int		eANI_ID_OBJ_ARROW_S					= 362;
	public static final int		eANI_ID_OBJ_BOMB_N					= 363;
	/**
	 * The object ids end at 388. eANI_ID_MAX, which follows, is 420, one past the highest
	 * animation id 419, so it can size an array indexed by any eANI_ID_ value.
	 */
	public static final int		eANI_ID_OBJ_BOMB_S					= 364;

	// max
	public static final int		eANI_ID_MAX							= 420;

	//////
	public static final int		eANI_MACE_ID_01_A					= 0;
	/**
	 * Mace effect ids: three maces with variants A, B and C, so id = 3 × (mace − 1) + variant,
	 * e.g. 02_C is 5. The same order holds for eCHAR_KIND_EFF_MACE_01_A to 03_C, whose serials are
	 * 15 plus this id, and for eDB_ROW_EFF_MACE_01_A to 03_C, which are 199 plus this id.
	 */
	public static final int		eANI_MACE_ID_01_B					= 1;
	public static final int		eANI_MACE_ID_01_C					= 2;

	public static final int		eANI_MACE_ID_02_A					= 3;
	public static final int		eANI_MACE_ID_02_B					= 4;
	public static final int		eANI_MACE_ID_02_C					= 5;

	public static final int		eANI_MACE_ID_03_A					= 6;
	public static final int		eANI_MACE_ID_03_B					= 7;
	public static final int		eANI_MACE_ID_03_C					= 8;

	/**
	 * 9 = 3 maces × 3 variants.
	 */
	public static final int		eANI_MACE_ID_MAX					= 9;

	/////////// graphic quality
	public static final int	eANI_QLT_LOW = 0;
	/**
	 * Graphic quality levels 0 to 2 with MAX 3.
	 */
	public static final int	eANI_QLT_MID = 1;
	public static final int	eANI_QLT_HI = 2;
	public static final int	eANI_QLT_MAX = 3;

	//////////
	public static final int	eBUYINFO_KIND_UPGRADE = 0;
	/**
	 * Buy info kinds 0 to 3: upgrade and buy, each with a variant for needing stones or gems.
	 */
	public static final int	eBUYINFO_KIND_UPGRADE_NEED_STONES = 1;
	public static final int	eBUYINFO_KIND_BUY = 2;
	public static final int	eBUYINFO_KIND_BUY_NEED_GEMS = 3;
	public static final int	eBUYINFO_KIND_MAX = 4;

	/** char kind. */
	public final static long		eCHAR_KIND_ALLY = 0x01000000;
	/**
	 * Character kinds are bit masks. Bit 0x01000000 marks the ally side and 0x02000000
	 * (eCHAR_KIND_ENEMY) the enemy side; 0x00010000 hero, 0x00020000 NPC, 0x00040000 zombie,
	 * 0x00080000 boss, 0x00100000 object and 0x00200000 effect mark categories; the low 16 bits
	 * hold a serial. BOSS_01 is 0x02000000 | 0x00080000 | 1 = 0x02080001, and (kind &
	 * eCHAR_KIND_BOSS) != 0 is true for each BOSS_ kind defined here.
	 */
	public final static long		eCHAR_KIND_BOSS = 0x00080000;
	public final static long		eCHAR_KIND_BOSS_01 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000001);
	public final static long		eCHAR_KIND_BOSS_02 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000002);
	public final static long		eCHAR_KIND_BOSS_03 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000003);
	public final static long		eCHAR_KIND_BOSS_04 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000004);
	public final static long		eCHAR_KIND_BOSS_05 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000005);
	public final static long		eCHAR_KIND_BOSS_06 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000006);
	public final static long		eCHAR_KIND_BOSS_07 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000007);
	public final static long		eCHAR_KIND_BOSS_08 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000008);
	public final static long		eCHAR_KIND_BOSS_09 = (0x02000000 | eCHAR_KIND_BOSS | 0x00000009);
	public final static long		eCHAR_KIND_BOSS_10 = (0x02000000 | eCHAR_KIND_BOSS | 0x0000000A);
	public final static long		eCHAR_KIND_BOSS_11 = (0x02000000 | eCHAR_KIND_BOSS | 0x0000000B);
	public final static long		eCHAR_KIND_BOSS_12 = (0x02000000 | eCHAR_KIND_BOSS | 0x0000000C);
	/**
	 * Boss serials run 1 to 13, so BOSS_13 is 0x0208000D.
	 */
	public final static long		eCHAR_KIND_BOSS_13 = (0x02000000 | eCHAR_KIND_BOSS | 0x0000000D);

	/**
	 * Effect kinds carry the effect bit plus a serial and no side bit. The serials of the effect
	 * kinds, in this list and in the longer eCHAR_KIND_EFF_ list further down, are all different.
	 */
	public final static long		eCHAR_KIND_EFF = 0x00200000;

	/**
	 * Built with |; the later list uses + instead, which gives the same result because 0x00200000
	 * shares no bits with the serials.
	 */
	public final static long		eCHAR_KIND_EFF_CASTLE_50 = (eCHAR_KIND_EFF | 0x0000001B);

	public final static long		eCHAR_KIND_EFF_B07_SKILL = (eCHAR_KIND_EFF | 0x0000000B);
	public final static long		eCHAR_KIND_EFF_B08_BREATH = (eCHAR_KIND_EFF | 0x0000000C);
	public final static long		eCHAR_KIND_EFF_B09_POISON = (eCHAR_KIND_EFF | 0x0000000D);
	public final static long		eCHAR_KIND_EFF_B10_LOOP = (eCHAR_KIND_EFF | 0x0000001E);

	public final static long		eCHAR_KIND_EFF_AURA = (eCHAR_KIND_EFF | 0x0000000E);
	public final static long		eCHAR_KIND_EFF_BG_FRONT_A = (eCHAR_KIND_EFF | 0x00000030);
	public final static long		eCHAR_KIND_EFF_BG_FRONT_B = (eCHAR_KIND_EFF | 0x00000031);

	public final static long		eCHAR_KIND_EFF_BOSS12_FIRE = (eCHAR_KIND_EFF | 0x00000036);


    /**
     * NPC kinds combine the ally bit, the NPC bit and a serial: NPC_01 is 0x01000000 | 0x00020000
     * | 1 = 0x01020001. Serials 1 to 9 are NPCs and 0x0A to 0x12 are the TTM kinds further down,
     * so both share one serial space. eCHAR_KIND_NPC_MAX 9 is a long; the _SAVE count is an int,
     * 50.
     */
    public static final long eCHAR_KIND_NPC = 0x00020000;
    public static final long eCHAR_KIND_NPC_01 = 0x01020001;
    public static final long eCHAR_KIND_NPC_02 = 0x01020002;
    public static final long eCHAR_KIND_NPC_03 = 0x01020003;
    public static final long eCHAR_KIND_NPC_04 = 0x01020004;
    public static final long eCHAR_KIND_NPC_05 = 0x01020005;
    public static final long eCHAR_KIND_NPC_06 = 0x01020006;
    public static final long eCHAR_KIND_NPC_07 = 0x01020007;
    public static final long eCHAR_KIND_NPC_08 = 0x01020008;
    public static final long eCHAR_KIND_NPC_09 = 0x01020009;
    public static final long eCHAR_KIND_NPC_MAX = 9;
    public static final int eCHAR_KIND_NPC_MAX_SAVE = 50;

    /**
     * The wagon has the ally and hero bits with serial 2, between HERO_01 (1) and HERO_02 (3), so
     * a test against eCHAR_KIND_HERO is also true for the wagon.
     */
    public static final long eCHAR_KIND_WAGON_01 = 0x01010002;

    /**
     * HERO_01 0x01010001 and HERO_02 0x01010003 both carry the ally and hero bits.
     */
    public static final long eCHAR_KIND_HERO = 0x00010000;
    public static final long eCHAR_KIND_HERO_01 = 0x01010001;
    public static final long eCHAR_KIND_HERO_02 = 0x01010003;

    /**
     * The enemy side bit; the zombie, boss and enemy object kinds all include it.
     */
    public static final long eCHAR_KIND_ENEMY = 0x02000000;

    //obj is used on both enemy and hero.
    public static final long eCHAR_KIND_OBJ = 0x00100000;

    /**
     * Object kinds are built with + rather than |. Because 0x00100000 shares no bits with the
     * added value, the sum equals an or: HERO_ICE is 0x00100000 + 0x0100000A = 0x0110000A, which
     * carries the ally bit. This first run uses the ally side with serials 0x01 to 0x24.
     */
    public static final long eCHAR_KIND_OBJ_HERO_ICE = 							    (eCHAR_KIND_OBJ + 	0x0100000A);
    public static final long eCHAR_KIND_OBJ_HERO_LIGHTNING = 				        (eCHAR_KIND_OBJ + 	0x0100000B);
    public static final long eCHAR_KIND_OBJ_HERO_METEO = 			                (eCHAR_KIND_OBJ + 	0x0100000C);
    public static final long eCHAR_KIND_OBJ_HERO_WIND = 					        (eCHAR_KIND_OBJ + 	0x0100000D);
    public static final long eCHAR_KIND_OBJ_HERO_CHARM = 						    (eCHAR_KIND_OBJ + 	0x0100000E);
    public static final long eCHAR_KIND_OBJ_HERO_TU = 						        (eCHAR_KIND_OBJ + 	0x0100000F);

    /**
     * For these ally objects the eDB_ROW_ value is 137 plus the serial: ARROW_N (serial 1) is row
     * 138, HERO_TU (0x0F) is row 152 and FIRE_MINE (0x23) is row 172.
     */
    public static final long eCHAR_KIND_OBJ_ARROW_N =  					              (eCHAR_KIND_OBJ + 	0x01000001);
    public static final long eCHAR_KIND_OBJ_ARROW_S =  						          (eCHAR_KIND_OBJ + 	0x01000002);
    public static final long eCHAR_KIND_OBJ_BOMB_N = 						          (eCHAR_KIND_OBJ + 	0x01000003);
    public static final long eCHAR_KIND_OBJ_BOMB_S =                                  (eCHAR_KIND_OBJ +     0x01000004);
    public static final long eCHAR_KIND_OBJ_ICE_N = 				                  (eCHAR_KIND_OBJ + 	0x01000005);
    public static final long eCHAR_KIND_OBJ_ICE_S = 					              (eCHAR_KIND_OBJ + 	0x01000006);
    public static final long eCHAR_KIND_OBJ_KANG_FIST = 					          (eCHAR_KIND_OBJ + 	0x01000007);
    public static final long eCHAR_KIND_OBJ_FROG = 						              (eCHAR_KIND_OBJ + 	0x01000008);
    public static final long eCHAR_KIND_OBJ_HERO_FIST = 				              (eCHAR_KIND_OBJ + 	0x01000009);
    public static final long eCHAR_KIND_OBJ_HERO_GOLD = 							  (eCHAR_KIND_OBJ + 	0x01000011);
    public static final long eCHAR_KIND_OBJ_HERO_FIRE = 							  (eCHAR_KIND_OBJ + 	0x01000010);
    public static final long eCHAR_KIND_OBJ_HERO_02_DARK = 							  (eCHAR_KIND_OBJ + 	0x01000012);
    public static final long eCHAR_KIND_OBJ_EGG = 										  (eCHAR_KIND_OBJ + 	0x01000013);
    public static final long eCHAR_KIND_OBJ_HERO_02_SHOUT = 							(eCHAR_KIND_OBJ + 	0x01000014);
    public static final long eCHAR_KIND_OBJ_SPMGR = 				                  (eCHAR_KIND_OBJ + 	0x01000015);
    public static final long eCHAR_KIND_OBJ_SPIKE = 				                  (eCHAR_KIND_OBJ + 	0x01000016);
    public static final long eCHAR_KIND_OBJ_SWD02_ARROW = 				            (eCHAR_KIND_OBJ + 	0x01000017);
    public static final long eCHAR_KIND_OBJ_SWD04_ARROW = 				            (eCHAR_KIND_OBJ + 	0x01000018);
    public static final long eCHAR_KIND_OBJ_HERO_02_VAMPIRE = 				          (eCHAR_KIND_OBJ + 	0x01000019);
    public static final long eCHAR_KIND_OBJ_HERO_02_POISON = 				            (eCHAR_KIND_OBJ + 	0x0100001A);
    public static final long eCHAR_KIND_OBJ_HERO_02_GIANT = 				            (eCHAR_KIND_OBJ + 	0x0100001B);
    public static final long eCHAR_KIND_OBJ_HERO_02_SOUL = 				              (eCHAR_KIND_OBJ + 	0x0100001C);
    public static final long eCHAR_KIND_OBJ_HERO_02_WARP = 				              (eCHAR_KIND_OBJ + 	0x0100001D);
    public static final long eCHAR_KIND_OBJ_HERO_02_ICE =      				    (eCHAR_KIND_OBJ + 	0x0100001E);
    public static final long eCHAR_KIND_OBJ_HERO_02_FIRE = 				        (eCHAR_KIND_OBJ + 	0x0100001F);
    public static final long eCHAR_KIND_OBJ_HERO_02_THOR = 			                (eCHAR_KIND_OBJ + 	0x01000020);
    public static final long eCHAR_KIND_OBJ_BANANA_COVER = 		                  (eCHAR_KIND_OBJ + 	0x01000021);
    public static final long eCHAR_KIND_OBJ_MINE = 		                              (eCHAR_KIND_OBJ + 	0x01000022);
    public static final long eCHAR_KIND_OBJ_FIRE_MINE = 		                      (eCHAR_KIND_OBJ + 	0x01000023);
    public static final long eCHAR_KIND_OBJ_HERO_02_GOLD =                (eCHAR_KIND_OBJ + 	0x01000024);

    /**
     * Enemy objects carry the enemy bit as well as the object bit, so PUMPKIN is 0x02100004. Where
     * a row exists it is 172 plus the serial: BONE (1) is row 173, LAZER (5) is 177, and MACE_01
     * (0x0A) is eDB_ROW_MACE_OBJ_01 182.
     */
    public static final long eCHAR_KIND_OBJ_PUMPKIN =  			  			       (eCHAR_KIND_OBJ + 	0x02000004);
    public static final long eCHAR_KIND_OBJ_SK_ARROW =  						       (eCHAR_KIND_OBJ + 	0x02000002);
    public static final long eCHAR_KIND_OBJ_SK_ARROW_26 =  					(eCHAR_KIND_OBJ + 	0x0200000E);
    public static final long eCHAR_KIND_OBJ_BONE =  						           (eCHAR_KIND_OBJ + 	0x02000001);
    public static final long eCHAR_KIND_OBJ_BONE_22 =  					    (eCHAR_KIND_OBJ + 	0x0200000D);
    public static final long eCHAR_KIND_OBJ_SPIT =  						           (eCHAR_KIND_OBJ + 	0x02000003);
    public static final long eCHAR_KIND_OBJ_SPIT_30 =  					    (eCHAR_KIND_OBJ + 	0x0200000F);
    public static final long eCHAR_KIND_OBJ_LAZER =  						          (eCHAR_KIND_OBJ + 	0x02000005);
    public static final long eCHAR_KIND_OBJ_LAZER_38 =  				    (eCHAR_KIND_OBJ + 	0x02000011);
    public static final long eCHAR_KIND_OBJ_MAGIC =  						          (eCHAR_KIND_OBJ + 	0x02000006);
    public static final long eCHAR_KIND_OBJ_MACE_01 =  					    (eCHAR_KIND_OBJ + 	0x0200000A);
    public static final long eCHAR_KIND_OBJ_MACE_02 =  					    (eCHAR_KIND_OBJ + 	0x0200000B);
    public static final long eCHAR_KIND_OBJ_MACE_03 =  					    (eCHAR_KIND_OBJ + 	0x0200000C);
    public static final long eCHAR_KIND_OBJ_B07_SKILL =  					          (eCHAR_KIND_OBJ + 	0x02000007);
    public static final long eCHAR_KIND_OBJ_B09_KISS =  					          (eCHAR_KIND_OBJ + 	0x02000008);
    public static final long eCHAR_KIND_OBJ_B10_SKILL =   					          (eCHAR_KIND_OBJ + 	0x02000009);
    public static final long eCHAR_KIND_OBJ_PUMPKIN_34 =  				    (eCHAR_KIND_OBJ + 	0x02000010);

    /**
     * Zombie kinds are the enemy bit, the zombie bit and a serial from 1 to 40, so ZOMBI_40 is
     * 0x02040028. For serials 1 to 20 the eDB_ROW_ENE_ row is 104 plus the serial, so ZOMBI_20
     * lines up with eDB_ROW_ENE_20, 124.
     */
    public static final long eCHAR_KIND_ZOMBI = 0x00040000;
    public static final long eCHAR_KIND_ZOMBI_01 = 0x02040001;
    public static final long eCHAR_KIND_ZOMBI_02 = 0x02040002;
    public static final long eCHAR_KIND_ZOMBI_03 = 0x02040003;
    public static final long eCHAR_KIND_ZOMBI_04 = 0x02040004;
    public static final long eCHAR_KIND_ZOMBI_05 = 0x02040005;
    public static final long eCHAR_KIND_ZOMBI_06 = 0x02040006;
    public static final long eCHAR_KIND_ZOMBI_07 = 0x02040007;
    public static final long eCHAR_KIND_ZOMBI_08 = 0x02040008;
    public static final long eCHAR_KIND_ZOMBI_09 = 0x02040009;
    public static final long eCHAR_KIND_ZOMBI_10 = 0x0204000A;
    public static final long eCHAR_KIND_ZOMBI_11 = 0x0204000B;
    public static final long eCHAR_KIND_ZOMBI_12 = 0x0204000C;
    public static final long eCHAR_KIND_ZOMBI_13 = 0x0204000D;
    public static final long eCHAR_KIND_ZOMBI_14 = 0x0204000E;
    public static final long eCHAR_KIND_ZOMBI_15 = 0x0204000F;
    public static final long eCHAR_KIND_ZOMBI_16 = 0x02040010;
    public static final long eCHAR_KIND_ZOMBI_17 = 0x02040011;
    public static final long eCHAR_KIND_ZOMBI_18 = 0x02040012;
    public static final long eCHAR_KIND_ZOMBI_19 = 0x02040013;
    public static final long eCHAR_KIND_ZOMBI_20 = 0x02040014;
    public static final long eCHAR_KIND_ZOMBI_21 = 0x02040015;
    public static final long eCHAR_KIND_ZOMBI_22 = 0x02040016;
    public static final long eCHAR_KIND_ZOMBI_23 = 0x02040017;
    public static final long eCHAR_KIND_ZOMBI_24 = 0x02040018;
    public static final long eCHAR_KIND_ZOMBI_25 = 0x02040019;
    public static final long eCHAR_KIND_ZOMBI_26 = 0x0204001A;
    public static final long eCHAR_KIND_ZOMBI_27 = 0x0204001B;
    public static final long eCHAR_KIND_ZOMBI_28 = 0x0204001C;
    public static final long eCHAR_KIND_ZOMBI_29 = 0x0204001D;
    public static final long eCHAR_KIND_ZOMBI_30 = 0x0204001E;
    public static final long eCHAR_KIND_ZOMBI_31 = 0x0204001F;
    public static final long eCHAR_KIND_ZOMBI_32 = 0x02040020;
    public static final long eCHAR_KIND_ZOMBI_33 = 0x02040021;
    public static final long eCHAR_KIND_ZOMBI_34 = 0x02040022;
    public static final long eCHAR_KIND_ZOMBI_35 = 0x02040023;
    public static final long eCHAR_KIND_ZOMBI_36 = 0x02040024;
    public static final long eCHAR_KIND_ZOMBI_37 = 0x02040025;
    public static final long eCHAR_KIND_ZOMBI_38 = 0x02040026;
    public static final long eCHAR_KIND_ZOMBI_39 = 0x02040027;
    public static final long eCHAR_KIND_ZOMBI_40 = 0x02040028;

    /**
     * Event animation ids 3001 to 3005, well away from the eANI_ID_ range 0 to 419.
     */
    public static final int eCHAR_PARTANI_EVENT_TITLE_GALROVIO = 3001;
    public static final int eCHAR_PARTANI_EVENT_TITLE_DARKDOG = 3002;
    public static final int eCHAR_PARTANI_EVENT_OPENING_DARKDOG = 3003;
    public static final int eCHAR_PARTANI_EVENT_ENDING_DARKDOG = 3004;
    public static final int eCHAR_PARTANI_EVENT_ENDING_DARK_DARKDOG = 3005;

    /**
     * TTM kinds continue the NPC serials at 0x0A to 0x12. Their eDB_ROW_TTM_ rows are 86 plus the
     * serial, the same offset as the NPC rows: TTM_01 (0x0A) is row 96 and NPC_01 (1) is row 87.
     */
    public static final long eCHAR_KIND_TTM_01 = 0x0102000A;
    public static final long eCHAR_KIND_TTM_02 = 0x0102000B;
    public static final long eCHAR_KIND_TTM_03 = 0x0102000C;
    public static final long eCHAR_KIND_TTM_04 = 0x0102000D;
    public static final long eCHAR_KIND_TTM_05 = 0x0102000E;
    public static final long eCHAR_KIND_TTM_06 = 0x0102000F;
    public static final long eCHAR_KIND_TTM_07 = 0x01020010;
    public static final long eCHAR_KIND_TTM_08 = 0x01020011;
    public static final long eCHAR_KIND_TTM_09 = 0x01020012;
    /**
     * Count of TTM kinds, 9, held as a long like eCHAR_KIND_NPC_MAX.
     */
    public static final long eCHAR_KIND_TTM_MAX = 9;

    /**
     * Two cruelty settings, 0 and 1, with MAX 2.
     */
    public static final int eCRUEL_QLT_CRUEL = 0;
    public static final int eCRUEL_QLT_NO_CRUEL = 1;
    public static final int eCRUEL_QLT_MAX = 2;

    /**
     * Character states 0 to 43 with MAX 44. The sword states follow the sword item numbers: state
     * = 23 + eITEM_SWORD_NUM_, so DARK 1 gives 24 and GOLD 11 gives 34.
     */
    public static final int eCHAR_STATE_IDLE = 0;
    public static final int eCHAR_STATE_MOVE = 1;
    public static final int eCHAR_STATE_FIST = 2;
    public static final int eCHAR_STATE_HEAL = 3;
    public static final int eCHAR_STATE_TURNUNDEAD = 4;
    public static final int eCHAR_STATE_DEAD = 5;
    public static final int eCHAR_STATE_ATTACK1 = 6;
    public static final int eCHAR_STATE_ATTACK1_DELAY = 7;
    public static final int eCHAR_STATE_ATTACK2 = 8;
    public static final int eCHAR_STATE_KNOCK_DOWN = 9;
    public static final int eCHAR_STATE_KNOCK_DOWN_WAIT = 10;
    public static final int eCHAR_STATE_WAIT_FOR_REMOVE = 11;
    public static final int eCHAR_STATE_ICE = 12;
    public static final int eCHAR_STATE_GHOST = 13;
    /**
     * The mace states do not share one offset with the mace numbers: ICE 4 to CHARM 10 give 14 to
     * 20 (number + 10), FIST, HEAL and TURNUNDEAD give 2, 3 and 4, and GOLD 11 gives 23.
     */
    public static final int eCHAR_STATE_MACE_ICE = 14;
    public static final int eCHAR_STATE_MACE_LIGHTNING = 15;
    public static final int eCHAR_STATE_MACE_FIRE = 16;
    public static final int eCHAR_STATE_MACE_METEO = 17;
    public static final int eCHAR_STATE_MACE_WIND = 18;
    public static final int eCHAR_STATE_MACE_FOOD = 19;
    public static final int eCHAR_STATE_MACE_CHARM = 20;
    public static final int eCHAR_STATE_DAMAGE = 21;
    public static final int eCHAR_STATE_JUST_WAIT = 22;
    public static final int eCHAR_STATE_MACE_GOLD = 23;
    public static final int eCHAR_STATE_SWORD_DARK = 24;
    public static final int eCHAR_STATE_SWORD_WIND = 25;
    public static final int eCHAR_STATE_SWORD_VAMPIRE = 26;
    public static final int eCHAR_STATE_SWORD_POISON = 27;
    public static final int eCHAR_STATE_SWORD_GIANT = 28;
    public static final int eCHAR_STATE_SWORD_SOUL = 29;
    public static final int eCHAR_STATE_SWORD_WARP = 30;
    public static final int eCHAR_STATE_SWORD_ICE = 31;
    public static final int eCHAR_STATE_SWORD_FIRE = 32;
    public static final int eCHAR_STATE_SWORD_THOR = 33;
    public static final int eCHAR_STATE_SWORD_GOLD = 34;
    /**
     * States 35 to 43 complete the list; the three JUMPMODE states are last, 41 to 43.
     */
    public static final int eCHAR_STATE_SHOUT = 35;
    public static final int eCHAR_STATE_SPIKE = 36;
    public static final int eCHAR_STATE_ANI_FOR_NEXT = 37;
    public static final int eCHAR_STATE_RETURN_TO_HERO = 38;
    public static final int eCHAR_STATE_TRANSFORM = 39;
    public static final int eCHAR_STATE_APPEAR = 40;
    public static final int eCHAR_STATE_JUMPMODE_MOVE = 41;
    public static final int eCHAR_STATE_JUMPMODE_DROP = 42;
    public static final int eCHAR_STATE_JUMPMODE_RESTART = 43;
    public static final int eCHAR_STATE_MAX = 44;

    /**
     * Effect kinds written as sums of the effect bit and a serial. Where an eDB_ROW_EFF_ row
     * exists it is 184 plus the serial: SPIT_DMG (1) is row 185 and SWD04_POISON (0x2C) is row
     * 228.
     */
    public static final long eCHAR_KIND_EFF_SPIT_DMG =   		(0x00200000 + 0x00000001);
    public static final long eCHAR_KIND_EFF_ICE_DMG =   		(0x00200000 + 0x00000002);
    public static final long eCHAR_KIND_EFF_FIRE_N =   		(0x00200000 + 0x00000003);
    public static final long eCHAR_KIND_EFF_FIRE_S =   		(0x00200000 + 0x00000004);
    public static final long eCHAR_KIND_EFF_FIRE_DMG =    	(0x00200000 + 0x00000005);
    public static final long eCHAR_KIND_EFF_STUN =   		(0x00200000 + 0x00000006);
    public static final long eCHAR_KIND_EFF_PUMPKIN = 		(0x00200000 + 0x00000007);
    public static final long eCHAR_KIND_EFF_EXPL_S =  		(0x00200000 + 0x00000008);
    public static final long eCHAR_KIND_EFF_SUMM_B04 =  		(0x00200000 + 0x00000009);
    public static final long eCHAR_KIND_EFF_FROG =  			(0x00200000 + 0x0000000A);
    public static final long eCHAR_KIND_EFF_TRANSFORM =  		(0x00200000 + 0x00000026);
    public static final long eCHAR_KIND_EFF_SWD04_GAS =  		(0x00200000 + 0x00000027);
    public static final long eCHAR_KIND_EFF_SWD03_B =  			(0x00200000 + 0x00000028);
    public static final long eCHAR_KIND_EFF_SWD06_B =  			(0x00200000 + 0x00000029);
    public static final long eCHAR_KIND_EFF_SWD10_A =  			(0x00200000 + 0x0000002A);
    public static final long eCHAR_KIND_EFF_SWD10_B =  			(0x00200000 + 0x0000002B);
    public static final long eCHAR_KIND_EFF_SWD04_POISON =   (0x00200000 + 0x0000002C);
    /**
     * Serials 0x2D to 0x39 continue the numbering; 0x30 and 0x31 are BG_FRONT_A and B and 0x36 is
     * BOSS12_FIRE, declared in the bit-or list above.
     */
    public static final long eCHAR_KIND_EFF_SPIT_DMG_30 = 	(0x00200000 + 0x0000002D);
    public static final long eCHAR_KIND_EFF_PUMPKIN_34 =  	(0x00200000 + 0x0000002E);
    public static final long eCHAR_KIND_EFF_TMODE_HEAL =   (0x00200000 + 0x0000002F);
    public static final long eCHAR_KIND_EFF_EAGLE_EXPL_S =   (0x00200000 + 0x00000032);
    public static final long eCHAR_KIND_EFF_CRITICAL =   (0x00200000 + 0x00000034);
    public static final long eCHAR_KIND_EFF_ENEMY_DIE =   (0x00200000 + 0x00000035);
    public static final long eCHAR_KIND_EFF_MISS =   (0x00200000 + 0x00000033);
    public static final long eCHAR_KIND_EFF_THORN =   (0x00200000 + 0x00000037);
    public static final long eCHAR_KIND_EFF_JCOIN =   (0x00200000 + 0x00000038);
    public static final long eCHAR_KIND_EFF_SWD11_GOLD =   (0x00200000 + 0x00000039);
    public static final long eCHAR_KIND_EFF_CASTLE_HIT =   (0x00200000 + 0x0000001C);
    public static final long eCHAR_KIND_EFF_CASTLE_DESTROY =   (0x00200000 + 0x0000001D);
    public static final long eCHAR_KIND_EFF_ENEMY_GOAL =   (0x00200000 + 0x00000020);
    public static final long eCHAR_KIND_EFF_EGG_BREAK =   (0x00200000 + 0x00000021);

    /**
     * TTM effect serials 0x22 to 0x25, matching rows 218 to 221 (184 plus the serial).
     */
    public static final long eCHAR_KIND_EFF_TTM04_A = 			  			                (0x00200000 + 	0x00000022);
    public static final long eCHAR_KIND_EFF_TTM04_B = 			  			                (0x00200000 + 	0x00000023);
    public static final long eCHAR_KIND_EFF_TTM04_C = 			  			                (0x00200000 + 	0x00000024);
    public static final long eCHAR_KIND_EFF_TTM08_FIRE = 			  			              (0x00200000 + 	0x00000025);

    public static final long eCHAR_KIND_EFF_UNIT_GOAL =   		(0x00200000 + 0x0000001F);
    public static final long eCHAR_KIND_EFF_EXPL_A = (0x00200000 + 0x00000019);
    public static final long eCHAR_KIND_EFF_EXPL_B = (0x00200000 + 0x00000018);
    public static final long eCHAR_KIND_EFF_MACE10_POISON = (0x00200000 + 0x0000001A);
    /**
     * Mace effect serials 0x0F to 0x17 follow the eANI_MACE_ID_ order, serial = 15 + id, and rows
     * 199 to 207.
     */
    public static final long eCHAR_KIND_EFF_MACE_01_A = (0x00200000 + 0x0000000F);
    public static final long eCHAR_KIND_EFF_MACE_01_B = (0x00200000 + 0x00000010);
    public static final long eCHAR_KIND_EFF_MACE_01_C = (0x00200000 + 0x00000011);
    public static final long eCHAR_KIND_EFF_MACE_02_A = (0x00200000 + 0x00000012);
    public static final long eCHAR_KIND_EFF_MACE_02_B = (0x00200000 + 0x00000013);
    public static final long eCHAR_KIND_EFF_MACE_02_C = (0x00200000 + 0x00000014);
    public static final long eCHAR_KIND_EFF_MACE_03_A = (0x00200000 + 0x00000015);
    public static final long eCHAR_KIND_EFF_MACE_03_B = (0x00200000 + 0x00000016);
    public static final long eCHAR_KIND_EFF_MACE_03_C = (0x00200000 + 0x00000017);

    /**
     * Rows of the unit database. Equipment takes runs of 20: mace n is row 6 + n, ring 26 + n,
     * sword 46 + n, amulet 66 + n. NPCs are 87 to 95, TTM 96 to 104, enemies 105 to 124 and EBS
     * bosses 125 to 137, followed by objects and effects up to 229. eDB_ROW_END 230 is one past
     * that and also serves as eDB_ROW_UNIT_LEVEL_START.
     */
    public static final int eDB_ROW_DARK_HERO = 2;
    public static final int eDB_ROW_DEBUG_VALUE = 3;
    /**
     * Boss rows: EBS_nn is 124 + nn, which is also 124 plus the serial of eCHAR_KIND_BOSS_nn, so
     * EBS_13 is 137.
     */
    public static final int eDB_ROW_EBS_01 = 125;
    public static final int eDB_ROW_EBS_02 = 126;
    public static final int eDB_ROW_EBS_03 = 127;
    public static final int eDB_ROW_EBS_04 = 128;
    public static final int eDB_ROW_EBS_05 = 129;
    public static final int eDB_ROW_EBS_06 = 130;
    public static final int eDB_ROW_EBS_07 = 131;
    public static final int eDB_ROW_EBS_08 = 132;
    public static final int eDB_ROW_EBS_09 = 133;
    public static final int eDB_ROW_EBS_10 = 134;
    public static final int eDB_ROW_EBS_11 = 135;
    public static final int eDB_ROW_EBS_12 = 136;
    public static final int eDB_ROW_EBS_13 = 137;
    /**
     * Rows 138 to 141 are the arrow and bomb objects; ICE_N, ICE_S, KANG_FIST and FROG, declared
     * in the list further down, take 142 to 145.
     */
    public static final int eDB_ROW_ARROW_N = 138;
    public static final int eDB_ROW_ARROW_S = 139;
    public static final int eDB_ROW_BOMB_N = 140;
    public static final int eDB_ROW_BOMB_S = 141;
    /**
     * BONE 173 and BANANA_COVER 170 are declared out of value order among the other object rows.
     */
    public static final int eDB_ROW_BONE = 173;
    public static final int eDB_ROW_BANANA_COVER = 170;
    public static final int eDB_ROW_B07_SKILL = 179;
    public static final int eDB_ROW_B09_KISS = 180;
    public static final int eDB_ROW_B10_SKILL = 181;
    /**
     * Effect rows 185 to 228; each is 184 plus the serial of its eCHAR_KIND_EFF_ kind.
     */
    public static final int eDB_ROW_EFF_SPIT_DMG = 185;
    public static final int eDB_ROW_EFF_ICE_DMG = 186;
    public static final int eDB_ROW_EFF_FIRE_N = 187;
    public static final int eDB_ROW_EFF_FIRE_S = 188;
    public static final int eDB_ROW_EFF_FIRE_DMG = 189;
    public static final int eDB_ROW_EFF_STUN = 190;
    public static final int eDB_ROW_EFF_PUMPKIN = 191;
    public static final int eDB_ROW_EFF_EXPL_S = 192;
    public static final int eDB_ROW_EFF_SUMM_B04 = 193;
    public static final int eDB_ROW_EFF_FROG = 194;
    public static final int eDB_ROW_EFF_B07_SKILL = 195;
    public static final int eDB_ROW_EFF_B08_BREATH = 196;
    public static final int eDB_ROW_EFF_B09_POISON = 197;
    public static final int eDB_ROW_EFF_AURA = 198;
    public static final int eDB_ROW_EFF_MACE_01_A = 199;
    public static final int eDB_ROW_EFF_MACE_01_B = 200;
    public static final int eDB_ROW_EFF_MACE_01_C = 201;
    public static final int eDB_ROW_EFF_MACE_02_A = 202;
    public static final int eDB_ROW_EFF_MACE_02_B = 203;
    public static final int eDB_ROW_EFF_MACE_02_C = 204;
    public static final int eDB_ROW_EFF_MACE_03_A = 205;
    public static final int eDB_ROW_EFF_MACE_03_B = 206;
    public static final int eDB_ROW_EFF_MACE_03_C = 207;
    public static final int eDB_ROW_EFF_EXPL_B= 208;
    public static final int eDB_ROW_EFF_EXPL_A= 209;
    public static final int eDB_ROW_EFF_MACE10_POISON = 210;
    public static final int eDB_ROW_EFF_CASTLE_50 = 211;
    public static final int eDB_ROW_EFF_CASTLE_HIT = 212;
    public static final int eDB_ROW_EFF_CASTLE_DESTROY = 213;
    public static final int eDB_ROW_EFF_B10_LOOP = 214;
    /**
     * Row 215, between B10_LOOP 214 and ENEMY_GOAL 216, is eDB_ROW_EFF_UNIT_GOAL in the multi-name
     * list further down.
     */
    public static final int eDB_ROW_EFF_ENEMY_GOAL = 216;
    public static final int eDB_ROW_EFF_EGG_BREAK = 217;
    public static final int eDB_ROW_EFF_SWD04_GAS = 223;
    public static final int eDB_ROW_EFF_SWD03_B = 224;
    public static final int eDB_ROW_EFF_SWD04_POISON = 228;

    /**
     * Amulet rows 67 to 86, one per amulet kind 1 to 20 (AMULET_KIND_MAX); row = 66 + n.
     */
    public static final int eDB_ROW_AMULET_01 = 67;
    public static final int eDB_ROW_AMULET_02 = 68;
    public static final int eDB_ROW_AMULET_03 = 69;
    public static final int eDB_ROW_AMULET_04 = 70;
    public static final int eDB_ROW_AMULET_05 = 71;
    public static final int eDB_ROW_AMULET_06 = 72;
    public static final int eDB_ROW_AMULET_07 = 73;
    public static final int eDB_ROW_AMULET_08 = 74;
    public static final int eDB_ROW_AMULET_09 = 75;
    public static final int eDB_ROW_AMULET_10 = 76;
    public static final int eDB_ROW_AMULET_11 = 77;
    public static final int eDB_ROW_AMULET_12 = 78;
    public static final int eDB_ROW_AMULET_13 = 79;
    public static final int eDB_ROW_AMULET_14 = 80;
    public static final int eDB_ROW_AMULET_15 = 81;
    public static final int eDB_ROW_AMULET_16 = 82;
    public static final int eDB_ROW_AMULET_17 = 83;
    public static final int eDB_ROW_AMULET_18 = 84;
    public static final int eDB_ROW_AMULET_19 = 85;
    public static final int eDB_ROW_AMULET_20 = 86;

    /**
     * Hack check kinds 0 to 5, with ARM set apart at 999 so it cannot clash with any future kind
     * added after 5.
     */
    public static final int eCHECK_HACK_KIND_WAVE 			= 0;
    public static final int eCHECK_HACK_KIND_GOLD 			= 1;
    public static final int eCHECK_HACK_KIND_GEM 			= 2;
    public static final int eCHECK_HACK_KIND_STONE 			= 3;
    public static final int eCHECK_HACK_KIND_EXP 			= 4;
    public static final int eCHECK_HACK_KIND_KILL 			= 5;
    public static final int eCHECK_HACK_KIND_ARM 			= 999;

	/**
	 * Grade values put the grade in bits 16 to 23: grade g is g << 16, so grade 3 is 0x30000. The
	 * shifts are done in int and widened to long, which is exact for grades this small; grades 05
	 * and up are written as hex literals with the same layout.
	 */
	public static final long   eITEM_ATTR_GRADE_00=(0<<16)+0;
	public static final long   eITEM_ATTR_GRADE_01=(1<<16)+0;
	public static final long   eITEM_ATTR_GRADE_02=(2<<16)+0;
	public static final long   eITEM_ATTR_GRADE_03=(3<<16)+0;
	public static final long   eITEM_ATTR_GRADE_04=(4<<16)+0;
	
	
	/**
	 * Hero kinds are 0 and 2; MAX 3 is one past the larger, so it sizes an array indexed by
	 * either.
	 */
	public static final int eHERO_KIND_GALROVIO=0,
							eHERO_KIND_DARKDOG=2,
							eHERO_KIND_MAX=3;
	
	
	/**
	 * Hole kinds 0 to 3 with MAX 4.
	 */
	public static final int eHOLE_KIND_NONE=0,
							eHOLE_KIND_LEFT=1,
							eHOLE_KIND_RIGHT=2,
							eHOLE_KIND_CENTER=3,
							eHOLE_KIND_MAX=4;
	
	
	/**
	 * Gem shop items 0 to 7 with MAX 8. The PRICE and COUNT groups below use the same suffixes but
	 * a different order and have no GEM entry, so they must be matched to items by name, not by
	 * position.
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
	 * Price per item: 1000 for a ring slot or for gold, 1 for the gold mace or sword, 20 for
	 * rebirth, 200 for stones.
	 */
	public static final int eGEMITEM_PRICE_NONE=0,					// None
							eGEMITEM_PRICE_RINGSLOT=1000,				// Add slot for 1 ring
							eGEMITEM_PRICE_GOLD=1000,					// Gold
							eGEMITEM_PRICE_GOLDMACE=1,					// Gold Mace
							eGEMITEM_PRICE_GOLDSWORD=1,					// Gold Sowrd
							eGEMITEM_PRICE_REBIRTH=20,					// Rebirth
							eGEMITEM_PRICE_STONE=200;					// Stone
	
	
	/**
	 * Amount one purchase grants: one ring slot, mace, sword or rebirth, 1000000 gold or 100
	 * stones.
	 */
	public static final int	eGEMITEM_COUNT_NONE=0,					// None
							eGEMITEM_COUNT_RINGSLOT=1,				// Add slot for 1 ring
							eGEMITEM_COUNT_GOLD=1000000,					// Gold
							eGEMITEM_COUNT_GOLDMACE=1,					// Gold Mace
							eGEMITEM_COUNT_GOLDSWORD=1,					// Gold Sowrd
							eGEMITEM_COUNT_REBIRTH=1,				// Rebirth
							eGEMITEM_COUNT_STONE=100;					// Stone
	
	/**
	 * IAP flow states 0 to 3 with MAX 4.
	 */
	public static final int eIAP_MODE_NONE=0,
							eIAP_MODE_NEED_COVER=1,
							eIAP_MODE_PROCESSING=2,
							eIAP_MODE_NEED_CLEAR=3,
							eIAP_MODE_MAX=4;
	
	/**
	 * IAP kinds 1 to 3; the counts below are named GEM_1 to GEM_3 to match them.
	 */
	public static final int eIAP_KIND_NONE=0,
							eIAP_KIND_GEM_1_DOLLAR=1,
							eIAP_KIND_GEM_2_DOLLAR=2,
							eIAP_KIND_GEM_3_DOLLAR=3,
							eIAP_KIND_MAX=4;
	
	/**
	 * 1000, 2200 and 3600 gems. 3600 plus a full GEM_MAX 9999 is 13599, far inside int.
	 */
	public static final int	eIAP_COUNT_GEM_1=1000,
							eIAP_COUNT_GEM_2=2200,
							eIAP_COUNT_GEM_3=3600;
	
	/**
	 * Game steps 0 to 26 with MAX 27, contiguous, so every step fits an array of length 27.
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
	 * Sub steps 0 to 10 with MAX 11, grouped by the comments inside as cache, pre-step, main
	 * steps, post-steps and event steps.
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
	 * Game modes 0 to 33 with MAX 34. The ARM, download and receive checks each take four
	 * consecutive values, 17 to 20, 21 to 24 and 25 to 28, so stage k of a check is its CHECK0
	 * value plus k.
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
	 * FB login choice 0 to 2 with MAX 3.
	 */
	public static final int eFBLOGIN_NEED_ASK=0,
							eFBLOGIN_AUTO_LOGIN=1,
							eFBLOGIN_DONOT_ASK=2,
							eFBLOGIN_MAX=3;
	
	/**
	 * Device ids 0 to 10 with MAX 11.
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
	 * Game kinds NONE, NORMAL and SURVIVAL, MAX 3.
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
	 * Difficulty 0 easy to 3 hell, MAX 4.
	 */
	public static final int eDFCT_MODE_EASY=0,
							eDFCT_MODE_NORMAL=1,
							eDFCT_MODE_HARD=2,
							eDFCT_MODE_HELL=3,
							eDFCT_MODE_MAX=4;
	
	/**
	 * Play kinds 0 to 7; unlike most groups there is no _MAX, so a bound for them would be 8. The
	 * amulet numbers declared next run 1 to 10, and their first six names follow the
	 * eITEM_RING_NUM_ order EXP, RICH, LUCK, HP, REGEN, SPEED.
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
	 * Same seven suffixes and values as eSPID_TOWER_CREATE_UNIT_MODE_: 0 to 6 with MAX 7.
	 */
	public static final int eDUNGEON_CREATE_UNIT_MODE_NONE=0,
							eDUNGEON_CREATE_UNIT_MODE_SEL_UNIT=1,
							eDUNGEON_CREATE_UNIT_MODE_SEL_UNIT_2=2,
							eDUNGEON_CREATE_UNIT_MODE_WAIT_SEL_LINE=3,
							eDUNGEON_CREATE_UNIT_MODE_SEL_LINE=4,
							eDUNGEON_CREATE_UNIT_MODE_SEL_LINE_2=5,
							eDUNGEON_CREATE_UNIT_MODE_NEED_RESET=6,
							eDUNGEON_CREATE_UNIT_MODE_MAX=7;


	/**
	 * Languages 1 to 4, NONE 0 and MAX 5.
	 */
	public static final int eLANG_NONE = 0;
    public static final int eLANG_KO   = 1;
    public static final int eLANG_EN   = 2;
    public static final int eLANG_JA   = 3;
    public static final int eLANG_CH   = 4;
    public static final int eLANG_MAX  = 5;

    /** 레이어 종류 */
	public static final int eLAYER_KIND_LOADING           = 0;
	/**
	 * Layer kinds 0 to 12. eLAYER_KIND__MAX 13 has a doubled underscore, so code has to use that
	 * exact name.
	 */
	public static final int eLAYER_KIND_MAINMENU          = 1;
	public static final int eLAYER_KIND_GAME              = 2;
	public static final int eLAYER_KIND_STAGE_SELECT      = 3;
	public static final int eLAYER_KIND_UNIT_UPGRADE      = 4;
	public static final int eLAYER_KIND_LOADING_FOR_REPLAY= 5;
	public static final int eLAYER_KIND_OPENING           = 6;
	public static final int eLAYER_KIND_ENDING            = 7;
	public static final int eLAYER_KIND_LOGIN             = 8;
	public static final int eLAYER_KIND_RANKING           = 9;
	public static final int eLAYER_KIND_ACHIEVE           = 10;
	public static final int eLAYER_KIND_ENDING_DARK       = 11;
    public static final int eLAYER_KIND_GOWEB             = 12;
	public static final int eLAYER_KIND__MAX              = 13;
	
	/** 메인메뉴 상태 */
	public static final int eMAINMENU_MODE_NONE             = 0x0000;
	/**
	 * Main menu modes 0x0000 to 0x000d in steps of one, written in hex: the gem check takes eight
	 * steps, 1 to 8, and the what's new check three, 9 to 11.
	 */
	public static final int eMAINMENU_MODE_CHECK_GEM_STEP0  = 0x0001;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP1  = 0x0002;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP2  = 0x0003;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP3  = 0x0004;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP4  = 0x0005;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP5  = 0x0006;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP6  = 0x0007;
    public static final int eMAINMENU_MODE_CHECK_GEM_STEP7  = 0x0008;
	public static final int eMAINMENU_MODE_WHAT_NEW_STEP0   = 0x0009;
    public static final int eMAINMENU_MODE_WHAT_NEW_STEP1   = 0x000a;
    public static final int eMAINMENU_MODE_WHAT_NEW_STEP2   = 0x000b;
    public static final int eMAINMENU_MODE_WHAT_SERVER_ERR  = 0x000c;
    public static final int eMAINMENU_MODE_MAX              = 0x000d;

    // 랭킹 관련
    public static final int eRANKING_MODE_NONE         = 0x0000;
    /**
     * Ranking modes follow READY, NEED_SEND, WAIT for each request: my score 1 to 3, rank request
     * 4 to 6, FB score 10 to 12.
     */
    public static final int eRANKING_MODE_REGMYSCORE_READY    = 0x0001; // 준비된상태. 등록해!
	public static final int eRANKING_MODE_REGMYSCORE_NEED_SEND= 0x0002; // 전송 요청
	public static final int eRANKING_MODE_REGMYSCORE_WAIT     = 0x0003; // 결과 대기

	public static final int eRANKING_MODE_REQRANK_READY       = 0x0004;
	public static final int eRANKING_MODE_REQRANK_NEED_SEND   = 0x0005;
	public static final int eRANKING_MODE_REQRANK_WAIT        = 0x0006;

	public static final int eRANKING_MODE_ASK_LOGIN           = 0x0007;
	public static final int eRANKING_MODE_ASK_LOGIN_WAIT      = 0x0008;

	public static final int eRANKING_MODE_CHECK_GLOBAL_TAB    = 0x0009;

	public static final int eRANKING_MODE_REGFBSCORE_READY     = 0x000a;
	public static final int eRANKING_MODE_REGFBSCORE_NEED_SEND = 0x000b;
	public static final int eRANKING_MODE_REGFBSCORE_WAIT      = 0x000c;

	public static final int eRANKING_MODE_REQFRIENDLIST = 0x000d;

	public static final int eRANKING_MODE_MAX = 0x000e;

	/**
	 * 19 fills the only gap in the ranking message modes declared further down, which otherwise
	 * run 0 to 18 and 20 to 23 with MAX 24.
	 */
	public static final int eRANKING_MSG_MODE_ASK_LOGIN = 19;


	// FB 통신 시나리오
    public static final int eRANKING_FBPROC_NONE            = 0;
    /**
     * FB steps for the ranking screen, 0 to 9 with MAX 10. They match the eLOGIN_FBPROC_ values by
     * number except in name at 1 (FRIENDLIST_TRY here, MYINFO_WAIT there); the login version adds
     * SPRITE_WAIT 10.
     */
    public static final int eRANKING_FBPROC_FRIENDLIST_TRY  = 1; // 친구목록을 얻어오기 위해 로그인 하자
    public static final int eRANKING_FBPROC_FRIENDLIST_NEED = 2;
    public static final int eRANKING_FBPROC_FRIENDLIST_WAIT = 3; // 친구정보를 DB로부터 얻어옴. 점수와 무관.

    public static final int eRANKING_FBPROC_FRIENDLIST_DB_NEED  = 4;
    public static final int eRANKING_FBPROC_FRIENDLIST_DB_WAIT  = 5; // 친구들점수를 DB로부터 얻어옴.

    public static final int eRANKING_FBPROC_FRIENDLIST_PIC_NEED   = 6;
    public static final int eRANKING_FBPROC_FRIENDLIST_PIC_WAIT   = 7; // 친구들 사진을 FB 서버로부터 얻어옴.
    public static final int eRANKING_FBPROC_FRIENDLIST_PIC_WAIT_2 = 8; // 친구들 사진을 FB 서버로부터 얻어옴.

    public static final int eRANKING_FBPROC_FRIENDLIST_SPRITE_NEED = 9; // 얻어온 친구들 사진을 한장에 모은다.

    public static final int eRANKING_FBPROC_MAX = 10;

	/** 어떤 입력창에 대해서 */
	public static final int eLOGIN_INPUT_NONE        = 0;
	/**
	 * Login inputs 1 to 4 with NONE 0; LOGIN_REGISTER_INPUT_MAX 4 counts the four real inputs.
	 */
	public static final int eLOGIN_INPUT_ID           = 1;
	public static final int eLOGIN_INPUT_PWD          = 2;
	public static final int eLOGIN_INPUT_PWD_CONFIRM  = 3;
	public static final int eLOGIN_INPUT_NICK         = 4;
	public static final int eLOGIN_INPUT_MAX          = 5;

	/** 어떤 메세지를 보여줄 것인지 */
	public static final int eLOGIN_MSG_MODE_NONE                = 0;
	/**
	 * Login messages 0 to 60 with MAX 61. Each request has WAIT, OK and error messages, and the
	 * error suffixes share names with the negative return codes further down, such as ERR_MYSQL
	 * for -1 and ERR_CONNECT for -100.
	 */
	public static final int eLOGIN_MSG_MODE_LOGIN_WAIT          = 1;
	public static final int eLOGIN_MSG_MODE_LOGIN_OK            = 2;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_MYSQL     = 3;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_EMAIL     = 4;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_INSERT    = 5;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_DATA      = 6;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR_CONNECT   = 7;
	public static final int eLOGIN_MSG_MODE_LOGIN_ERR           = 8;
	public static final int eLOGIN_MSG_MODE_REGISTER_WAIT       = 9;
	public static final int eLOGIN_MSG_MODE_REGISTER_OK         = 10;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_MYSQL  = 11;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_EMAIL  = 12;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_NICK   = 13;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_INSERT = 14;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_DATA   = 15;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR_CONNECT= 16;
	public static final int eLOGIN_MSG_MODE_REGISTER_ERR        = 17;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_WAIT       = 18;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_OK         = 19;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_MYSQL  = 20;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_EMAIL  = 21;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_INSERT = 22;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_DATA   = 23;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR_CONNECT= 24;
	public static final int eLOGIN_MSG_MODE_CHANGEPW_ERR        = 25;
	public static final int eLOGIN_MSG_MODE_FORGETPW_WAIT       = 26;
	public static final int eLOGIN_MSG_MODE_FORGETPW_OK         = 27;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_MYSQL  = 28;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_EMAIL  = 29;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_SEND   = 30;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_INSERT = 31;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_DATA   = 32;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR_CONNECT= 33;
	public static final int eLOGIN_MSG_MODE_FORGETPW_ERR        = 34;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_WAIT       = 35;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_OK         = 36;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_MYSQL  = 37;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_EMAIL  = 38;
	/**
	 * Nick changes have two separate duplicate messages, ERR_NICK_DUP 39 and ERR_DUP 44.
	 */
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_NICK_DUP  = 39;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_INSERT = 40;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_DATA   = 41;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_CONNECT= 42;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR        = 43;
	public static final int eLOGIN_MSG_MODE_CHANGENICK_ERR_DUP    = 44;
	public static final int eLOGIN_MSG_MODE_FBASK                 = 45; // 리스트 받고 있니?
	public static final int eLOGIN_MSG_MODE_FBFRIEND_WAIT         = 46; // 친구 이름만 받고 있어
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_WAIT    = 47; // 증정 정보 받고 있어
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_OK      = 48;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_MYSQL     = 49;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_NONEMYINFO= 50;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_OVERMAX   = 51;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_INSERT    = 52;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_DATA      = 53;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR_CONNECT   = 54;
	public static final int eLOGIN_MSG_MODE_FBFRIENDSINFO_ERR           = 55;
	/**
	 * Server gem messages 56 to 60.
	 */
	public static final int eLOGIN_MSG_MODE_SERVERGEM_ASK               = 56;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_OVER_MAX          = 57;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_WAIT              = 58;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_OK                = 59;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_ERR               = 60;
	public static final int eLOGIN_MSG_MODE_MAX                         = 61;

	/** 현재 어떤 상태인가? */
	public static final int eLOGIN_MODE_NONE                = 0;  // 대기.
	/**
	 * Each request passes READY, NEED_SEND and WAIT in turn: register 1 to 3, login 4 to 6, change
	 * password 7 to 9, forgotten password 10 to 12, change nick 13 to 15; server gems use
	 * ASK_WAIT, NEED_SEND, SEND_WAIT at 16 to 18.
	 */
	public static final int eLOGIN_MODE_REGISTER_READY      = 1;  // 회원가입 정보가 준비되었다. 보내자.
	public static final int eLOGIN_MODE_REGISTER_NEED_SEND  = 2;  // 서버로 전송 요청
	public static final int eLOGIN_MODE_REGISTER_WAIT       = 3;  // 서버의 리턴 대기
	public static final int eLOGIN_MODE_LOGIN_READY         = 4;
	public static final int eLOGIN_MODE_LOGIN_NEED_SEND     = 5;
	public static final int eLOGIN_MODE_LOGIN_WAIT          = 6;
	public static final int eLOGIN_MODE_CHANGEPW_READY      = 7;
	public static final int eLOGIN_MODE_CHANGEPW_NEED_SEND  = 8;
	public static final int eLOGIN_MODE_CHANGEPW_WAIT       = 9;
	public static final int eLOGIN_MODE_FORGETPW_READY      = 10;
	public static final int eLOGIN_MODE_FORGETPW_NEED_SEND  = 11;
	public static final int eLOGIN_MODE_FORGETPW_WAIT       = 12;
	public static final int eLOGIN_MODE_CHANGENICK_READY      = 13;
	public static final int eLOGIN_MODE_CHANGENICK_NEED_SEND  = 14;
	public static final int eLOGIN_MODE_CHANGENICK_WAIT       = 15;
	public static final int eLOGIN_MODE_SERVERGEM_ASK_WAIT    = 16;
	public static final int eLOGIN_MODE_SERVERGEM_NEED_SEND   = 17;
	public static final int eLOGIN_MODE_SERVERGEM_SEND_WAIT   = 18;
	public static final int eLOGIN_MODE_MAX                   = 19;

	/** 어떤 창을 보여줄 것인지 */
	public static final int eLOGIN_VIEW_LOGIN               = 0;
	/**
	 * Login views 0 to 4 with MAX 5.
	 */
	public static final int eLOGIN_VIEW_REGISTER            = 1;
	public static final int eLOGIN_VIEW_CHANGEPW            = 2;
	public static final int eLOGIN_VIEW_FORGETPW            = 3;
	public static final int eLOGIN_VIEW_CHANGENICK          = 4;
	public static final int eLOGIN_VIEW_MAX                 = 5;

	/** 로그인 에러코드 */
	public static final int eLOGIN_LOGIN_RET_CODE_OK            = 0;
	/**
	 * Return codes: 0 for success and negatives for errors. The login, register, change password,
	 * change nick and forgotten password groups all use -1, -2, -9, -99 and -100 for MYSQL, EMAIL,
	 * INSERT, DATA and CONNECT, so code < 0 separates failure from success.
	 */
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_EMAIL     =-2;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_INSERT    =-9;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_DATA      =-99;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_CONNECT   =-100;




	/** 서버잼 받아오기 에러코드 */
	public static final int eLOGIN_SERVERGEM_OK             = 0;
	/**
	 * Server gem results: 0 OK, -2 for the HACK error.
	 */
	public static final int eLOGIN_SERVERGEM_ERR_HACK       =-2;

	/** 회원가입 에러코드 */
	public static final int eLOGIN_REGISTER_RET_CODE_OK            = 0;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_EMAIL     =-2;
	/**
	 * -3 has a different meaning in each group: NICK here, NICK_DUP for nick changes, SEND for
	 * forgotten passwords, OVERMAX for friend info and rank requests, BLACKLIST for FB score. A
	 * code can only be read together with the request that produced it.
	 */
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_NICK      =-3;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_INSERT    =-9;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_DATA      =-99;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_CONNECT   =-100;

	/** 비번 변경 에러코드 */
	public static final int eLOGIN_CHANGEPW_RET_CODE_OK            = 0;
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_EMAIL     =-2;
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_INSERT    =-9;
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_DATA      =-99;
	public static final int eLOGIN_CHANGEPW_RET_CODE_ERR_CONNECT   =-100;

	/** 닉네임 변경 에러코드 */
	public static final int eLOGIN_CHANGENICK_RET_CODE_OK            = 0;
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_EMAIL     =-2;
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_NICK_DUP  =-3; // 중복닉이다
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_INSERT    =-9;
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_DATA      =-99;
	public static final int eLOGIN_CHANGENICK_RET_CODE_ERR_CONNECT   =-100;

	/** 비번 찾기 에러코드 */
	public static final int eLOGIN_FORGETPW_RET_CODE_OK            = 0;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_EMAIL     =-2;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_SEND      =-3; // 비번 변경은 되었으나 이메일로 보내지 못했다.
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_INSERT    =-9;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_DATA      =-99;
	public static final int eLOGIN_FORGETPW_RET_CODE_ERR_CONNECT   =-100;

	/** FACEBOOK 프로세스
	 * 1. 야 니 친구들 누구냐?
	 * 2. 아래것들 친구야
	 * 3. 대기
	 * 4. db 상태 서버서 땡겨 와
	 * 5. 대기
	 * 6. FB 서버서 링크 준 사진 가져와
	 * 7. 대기
	 * 8. 사진들 파일로 저장 시키는 중.
	 * 9. 객체 생성해라
	 * 10. 대기
	 * 11. 모든과정 끝. 수고해라
	 **/
	public static final int eLOGIN_FBPROC_NONE                    = 0;
	/**
	 * Login FB steps 0 to 10 with MAX 11, one value for each of the eleven steps listed above.
	 */
	public static final int eLOGIN_FBPROC_MYINFO_WAIT             = 1;
	public static final int eLOGIN_FBPROC_FRIENDLIST_NEED         = 2;
	public static final int eLOGIN_FBPROC_FRIENDLIST_WAIT         = 3;
	public static final int eLOGIN_FBPROC_FRIENDLIST_DB_NEED      = 4;
	public static final int eLOGIN_FBPROC_FRIENDLIST_DB_WAIT      = 5;
	public static final int eLOGIN_FBPROC_FRIENDLIST_PIC_NEED     = 6;
	public static final int eLOGIN_FBPROC_FRIENDLIST_PIC_WAIT     = 7;
	public static final int eLOGIN_FBPROC_FRIENDLIST_PIC_WAIT_2   = 8;
	public static final int eLOGIN_FBPROC_FRIENDLIST_SPRITE_NEED  = 9;
	public static final int eLOGIN_FBPROC_FRIENDLIST_SPRITE_WAIT  =10;
	public static final int eLOGIN_FBPROC_MAX                     =11;

	/** 증정 정보 받기 에러코드 */
	public static final int eLOGIN_FBFRIENDSINFO_OK            =  0;
	/**
	 * Friend info codes: -2 means no own info and -3 over the maximum; -1, -9, -99 and -100 keep
	 * the meanings of the login groups.
	 */
	public static final int eLOGIN_FBFRIENDSINFO_ERR_MYSQL     = -1;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_NONEMYINFO= -2;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_OVERMAX   = -3;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_INSERT    = -9;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_DATA      = -99;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_CONNECT   = -100;

    /** Object States */
    public final static int eOBJ_STATE_IDLE = 0; // 대기상태
    /**
     * Object states 0 to 5 with MAX 6, separate from the 44 character states.
     */
    public final static int eOBJ_STATE_MOVE = 1;
    public final static int eOBJ_STATE_ATTACK = 2;
    public final static int eOBJ_STATE_DEAD = 3;
    public final static int eOBJ_STATE_WAIT_FOR_REMOVE = 4;
	public final static int eOBJ_STATE_EFF_PLAY = 5;
	public final static int eOBJ_STATE_MAX = 6;

    /** 스테이지 선택창의 조작 */
    public final static int eMOVE_MODE_NONE  = 0;
    /**
     * Stage select scroll direction 0 to 2 with MAX 3.
     */
    public final static int eMOVE_MODE_LEFT  = 1;
    public final static int eMOVE_MODE_RIGHT = 2;
    public final static int eMOVE_MODE_MAX   = 3;
    
    /** Item attributes */
    public static final long eITEM_ATTR_GRADE_05        = 0x00050000L; // Grade 5
    /**
     * Grades 5 to 25 written directly in hex; each is the grade times 0x10000, e.g. grade 25 is
     * 0x00190000 = 25 << 16, the same layout as grades 00 to 04.
     */
    public static final long eITEM_ATTR_GRADE_06        = 0x00060000L; // Grade 6
    public static final long eITEM_ATTR_GRADE_07        = 0x00070000L; // Grade 7
    public static final long eITEM_ATTR_GRADE_08        = 0x00080000L; // Grade 8
    public static final long eITEM_ATTR_GRADE_09        = 0x00090000L; // Grade 9
    public static final long eITEM_ATTR_GRADE_10        = 0x000A0000L; // Grade 10
    public static final long eITEM_ATTR_GRADE_11        = 0x000B0000L; // Grade 11
    public static final long eITEM_ATTR_GRADE_12        = 0x000C0000L; // Grade 12
    public static final long eITEM_ATTR_GRADE_13        = 0x000D0000L; // Grade 13
    public static final long eITEM_ATTR_GRADE_14        = 0x000E0000L; // Grade 14
    public static final long eITEM_ATTR_GRADE_15        = 0x000F0000L; // Grade 15
    public static final long eITEM_ATTR_GRADE_16        = 0x00100000L; // Grade 16
    public static final long eITEM_ATTR_GRADE_17        = 0x00110000L; // Grade 17
    public static final long eITEM_ATTR_GRADE_18        = 0x00120000L; // Grade 18
    public static final long eITEM_ATTR_GRADE_19        = 0x00130000L; // Grade 19
    public static final long eITEM_ATTR_GRADE_20        = 0x00140000L; // Grade 20
    public static final long eITEM_ATTR_GRADE_21        = 0x00150000L; // Grade 21
    public static final long eITEM_ATTR_GRADE_22        = 0x00160000L; // Grade 22
    public static final long eITEM_ATTR_GRADE_23        = 0x00170000L; // Grade 23
    public static final long eITEM_ATTR_GRADE_24        = 0x00180000L; // Grade 24
    public static final long eITEM_ATTR_GRADE_25        = 0x00190000L; // Grade 25



    /**
     * An item value packs kind, grade and number: kind in the top byte (KIND_MASK), grade in bits
     * 16 to 23 (GRADE_MASK), number in the low 16 bits (NUM_MASK). An ice mace of grade 3 is
     * 0x01000000 | 0x00030000 | 0x0004 = 0x01030004; (v & GRADE_MASK) >> 16 gives 3 and (v &
     * NUM_MASK) gives 4. The masks are long, so 0xFF000000L stays positive.
     */
    public static final long eITEM_ATTR_KIND_MASK        = 0xFF000000L;

    public static final long eITEM_ATTR_NUM_MASK        = 0x0000FFFFL;

    public static final long eITEM_ATTR_GRADE_MASK        = 0x00FF0000L;

    /**
     * Each kind is one bit of the top byte (0x01, 0x02, 0x04, 0x08, 0x10), so (v &
     * eITEM_ATTR_KIND_SWORD) != 0 tests one family; SWORD 0x08 is declared after AMULET 0x10.
     */
    public static final long eITEM_ATTR_KIND_MACE        = 0x01000000L;
    public static final long eITEM_ATTR_KIND_RING        = 0x02000000L;
    public static final long eITEM_ATTR_KIND_SELL        = 0x04000000L;
    public static final long eITEM_ATTR_KIND_AMULET        = 0x10000000L;
    public static final long eITEM_ATTR_KIND_SWORD        = 0x08000000L;


    /**
     * Mace numbers 1 to 11, stored in the low 16 bits of an item value.
     */
    public static final int eITEM_MACE_NUM_FIST            = 0x0001;
    public static final int eITEM_MACE_NUM_HEAL            = 0x0002;
    public static final int eITEM_MACE_NUM_TURNUNDEAD    = 0x0003;
    public static final int eITEM_MACE_NUM_ICE            = 0x0004;
    public static final int eITEM_MACE_NUM_LIGHTNING    = 0x0005;
    public static final int eITEM_MACE_NUM_FIRE            = 0x0006;
    public static final int eITEM_MACE_NUM_METEO        = 0x0007;
    public static final int eITEM_MACE_NUM_WIND            = 0x0008;

    public static final int eITEM_MACE_NUM_FOOD            = 0x0009;
    public static final int eITEM_MACE_NUM_CHARM        = 0x000A;
    public static final int eITEM_MACE_NUM_GOLD            = 0x000B;


    /**
     * Ring numbers 1 to 10.
     */
    public static final int eITEM_RING_NUM_EXP                    = 0x0001;
    public static final int eITEM_RING_NUM_RICH                = 0x0002;
    public static final int eITEM_RING_NUM_LUCK                = 0x0003;
    public static final int eITEM_RING_NUM_HP                    = 0x0004;
    public static final int eITEM_RING_NUM_REGEN                = 0x0005;
    public static final int eITEM_RING_NUM_SPEED                = 0x0006;
    public static final int eITEM_RING_NUM_MP                    = 0x0007;
    public static final int eITEM_RING_NUM_PRAY                    = 0x0008;
    public static final int eITEM_RING_NUM_FOOD                    = 0x0009;
    public static final int eITEM_RING_NUM_FOODSTORAGE            = 0x000A;


    /**
     * Sword numbers 1 to 11; the matching eCHAR_STATE_SWORD_ state is 23 + n.
     */
    public static final int eITEM_SWORD_NUM_DARK                = 0x0001;
    public static final int eITEM_SWORD_NUM_WIND                = 0x0002;
    public static final int eITEM_SWORD_NUM_VAMPIRE                = 0x0003;
    public static final int eITEM_SWORD_NUM_POISON                = 0x0004;
    public static final int eITEM_SWORD_NUM_GIANT                = 0x0005;
    public static final int eITEM_SWORD_NUM_SOUL                = 0x0006;
    public static final int eITEM_SWORD_NUM_WARP                = 0x0007;
    public static final int eITEM_SWORD_NUM_ICE                    = 0x0008;
    public static final int eITEM_SWORD_NUM_FIRE                = 0x0009;
    public static final int eITEM_SWORD_NUM_THOR                = 0x000A;
    public static final int eITEM_SWORD_NUM_GOLD                = 0x000B;


    /**
     * Equip slots: maces 0 to 2, rings 3 to 5, six in all as EQUIP_SLOT_MAX. On the shop equip
     * screen slot k uses sprite ids SEL k, ITEM 6 + k and GRADE 12 + k.
     */
    public static final int eITEM_EQUIP_SLOT_MACE_01    = 0;
    public static final int eITEM_EQUIP_SLOT_MACE_02    = 1;
    public static final int eITEM_EQUIP_SLOT_MACE_03    = 2;

    public static final int eITEM_EQUIP_SLOT_RING_01    = 3;
    public static final int eITEM_EQUIP_SLOT_RING_02    = 4;
    public static final int eITEM_EQUIP_SLOT_RING_03    = 5;

/**
 * Holds only int constants. Each group numbers from 0, and its trailing _MAX is one past the last
 * value. For example, eRANKING_PAGE_MAX = 3 covers pages 0 to 2, so it can serve as an array
 * length or loop bound.
 */
    //--- 랭킹 페이지
    public static final int eRANKING_PAGE_LOCAL 	= 0;
    public static final int eRANKING_PAGE_GLOBAL 	= 1;
    public static final int eRANKING_PAGE_FRIENDS	= 2;
    public static final int eRANKING_PAGE_MAX      	= 3;

    //--- 랭킹 메시지
    public static final int eRANKING_MSG_MODE_REGMYSCORE_WAIT			= 1;
    /**
     * Messages for registering my score, 1 to 9, and for requesting the ranking, 10 to 18; their
     * error suffixes follow the return codes below.
     */
    public static final int eRANKING_MSG_MODE_REGMYSCORE_OK				= 2;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_MYSQL		= 3;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_NOUSERID	= 4;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_INSERT		= 5;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_CHECKSUM	= 6;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_DATA		= 7;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_CONNECT	= 8;
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR			= 9;

    public static final int eRANKING_MSG_MODE_REQRANK_WAIT				= 10;
    public static final int eRANKING_MSG_MODE_REQRANK_OK				= 11;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR_MYSQL			= 12;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR_NONEMYINFO	= 13;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR_OVERMAX		= 14;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR_INSERT		= 15;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR_DATA			= 16;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR_CONNECT		= 17;
    public static final int eRANKING_MSG_MODE_REQRANK_ERR				= 18;

    /**
     * The values 20 to 23 are declared out of order, with REQFRIENDLIST 21 after BLACKLIST 23.
     */
    public static final int eRANKING_MSG_MODE_REGFBSCORE_WAIT			= 20;
    public static final int eRANKING_MSG_MODE_NEEDFBLOGIN_OK			= 22;

    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_BLACKLIST	= 23;

    public static final int eRANKING_MSG_MODE_REQFRIENDLIST				= 21;

    public static final int eRANKING_MSG_MODE_NONE						= 0;
    public static final int eRANKING_MSG_MODE_MAX						= 24;

    //--- 랭킹 응답 코드
    public static final int eRANKING_REGMYSCORE_RET_CODE_OK				= 0;
    /**
     * My score codes add -98 for a checksum error to the shared -1, -9, -99 and -100; here -2
     * means no user id.
     */
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_MYSQL		= -1;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_NOUSERID	= -2;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_INSERT		= -9;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_CHECKSUM	= -98;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_DATA		= -99;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_CONNECT	= -100;

    /**
     * Rank request codes: -2 no own info, -3 over the maximum.
     */
    public static final int eRANKING_REQRANK_RET_CODE_OK				= 0;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_MYSQL			= -1;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_NONEMYINFO	= -2;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_OVERMAX		= -3;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_INSERT		= -9;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_DATA			= -99;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_CONNECT		= -100;

    /**
     * FB score: 0 OK or -3 blacklist.
     */
    public static final int eRANKING_REGFBSCORE_RET_CODE_OK				= 0;
    public static final int eRANKING_REGFBSCORE_RET_CODE_ERR_BLACKLIST	= -3;

    //--- 스크롤
    public static final int eSCROLLMODE_FOR_JUMP 		= 0;
    /**
     * Scroll modes jump 0 and normal 1, MAX 2.
     */
    public static final int eSCROLLMODE_FOR_NORMAL		= 1;
    public static final int eSCROLLMODE_FOR_MAX			= 2;

    //--- 요청 종류
    public static final int eREQUEST_KIND_NONE			= 0;
    /**
     * Request kinds 0 to 3 with MAX 4.
     */
    public static final int eREQUEST_KIND_MYINFO		= 1;
    public static final int eREQUEST_KIND_FRIENDSLIST	= 2;
    public static final int eREQUEST_KIND_FRIENDPIC		= 3;
    public static final int eREQUEST_KIND_MAX			= 4;

    //--- 세이브 슬롯 슬라이드
    public static final int eSAVESLOT_SLIDE_MODE_HIDE	= 0;
    /**
     * Slide states 0 to 3 with MAX 4, ordered HIDE, H2S, SHOWN, S2H, so stepping past S2H wraps
     * back to HIDE with (mode + 1) % 4.
     */
    public static final int eSAVESLOT_SLIDE_MODE_H2S	= 1;
    public static final int eSAVESLOT_SLIDE_MODE_SHOWN	= 2;
    public static final int eSAVESLOT_SLIDE_MODE_S2H	= 3;
    public static final int eSAVESLOT_SLIDE_MODE_MAX	= 4;

    //--- 상점 이펙트
    public static final int eSHOPEFF_MODE_NONE			= 0;
    /**
     * Shop effect modes 0 to 2 with MAX 3.
     */
    public static final int eSHOPEFF_MODE_NEED_START	= 1;
    public static final int eSHOPEFF_MODE_PROCESS		= 2;
    public static final int eSHOPEFF_MODE_MAX			= 3;

    //--- 상점 장비 메시지박스
    public static final int eSHOP_EQUIP_MSGBOX_KIND_NONE				= 0;
    /**
     * Shop equip message kinds 0 to 11 with MAX 12.
     */
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_GOLD			= 1;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_GEM			= 2;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_GOLD_BY_GEM	= 3;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_REBIRTH		= 4;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_STONE			= 5;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_MAX_ITEM_GRADE		= 6;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_UNLOCK_DARK			= 7;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_NOT_SALE			= 8;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_WAIT_RECV			= 9;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_PURCHASE_OK0		= 10;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_PURCHASE_OK1		= 11;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_MAX					= 12;

    //--- 무기 상점
    public static final int eSIE_KIND_SHOP			= 0;
    /**
     * Shop screen areas shop, inventory, equip and buy info, MAX 4.
     */
    public static final int eSIE_KIND_INVEN			= 1;
    public static final int eSIE_KIND_EQUIP			= 2;
    public static final int eSIE_KIND_BUYINFO		= 3;
    public static final int eSIE_KIND_MAX			= 4;

    //--- 스킬
    public static final int eSKILL_KIND_HERO		= 0;
    /**
     * Skill kinds 0 to 23; eSKILL_KIND_MAX below is 24, one past RINGMASTERY 23.
     */
    public static final int eSKILL_KIND_LEARN		= 1;
    public static final int eSKILL_KIND_GETGOLD		= 2;
    public static final int eSKILL_KIND_DROPITEM	= 3;
    public static final int eSKILL_KIND_HPMAX		= 4;
    public static final int eSKILL_KIND_HPREGEN		= 5;
    public static final int eSKILL_KIND_RIDEHORSE	= 6;
    public static final int eSKILL_KIND_DEFENSE		= 7;
    public static final int eSKILL_KIND_FAITH		= 8;
    public static final int eSKILL_KIND_PRAY		= 9;
    public static final int eSKILL_KIND_MAGICMASTER	= 10;
    public static final int eSKILL_KIND_FARMING		= 11;
    public static final int eSKILL_KIND_FOODSTORAGE	= 12;
    public static final int eSKILL_KIND_LEADERSHIP	= 13;
    public static final int eSKILL_KIND_AURAMOVE	= 14;
    public static final int eSKILL_KIND_AURAWAR		= 15;
    public static final int eSKILL_KIND_AURADEFENSE	= 16;
    public static final int eSKILL_KIND_AURAENERGY	= 17;
    public static final int eSKILL_KIND_AURAABILITY	= 18;
    public static final int eSKILL_KIND_AURAPOWER	= 19;
    public static final int eSKILL_KIND_AURAREGEN	= 20;
    public static final int eSKILL_KIND_AURABERSERK	= 21;

    public static final int eSKILL_KIND_MACEMASTERY	= 22;
    public static final int eSKILL_KIND_RINGMASTERY	= 23;

    /**
     * The DD skill list reuses 0 to 24. Its first six entries (HERO to HPREGEN) have the same
     * suffixes as the other list, but from 6 on the same number names a different skill, so a kind
     * value only has meaning together with its list; eSKILL_KIND_DD_MAX is 25.
     */
    public static final int eSKILL_KIND_DD_HERO			= 0;
    public static final int eSKILL_KIND_DD_LEARN		= 1;
    public static final int eSKILL_KIND_DD_GETGOLD	    = 2;
    public static final int eSKILL_KIND_DD_DROPITEM	    = 3;
    public static final int eSKILL_KIND_DD_HPMAX		= 4;
    public static final int eSKILL_KIND_DD_HPREGEN	    = 5;

    public static final int eSKILL_KIND_DD_RUN		    = 6;
    public static final int eSKILL_KIND_DD_DEFENSE	    = 7;
    public static final int eSKILL_KIND_DD_GOODHAND	    = 8;
    public static final int eSKILL_KIND_DD_APSTORAGE    = 9;
    public static final int eSKILL_KIND_DD_APFAST	    = 10;
    public static final int eSKILL_KIND_DD_SPSTORAGE	= 11;
    public static final int eSKILL_KIND_DD_SPFAST 	    = 12;
    public static final int eSKILL_KIND_DD_ATKMISS	    = 13;
    public static final int eSKILL_KIND_DD_CRITICAL	    = 14;
    public static final int eSKILL_KIND_DD_CRITICALPLUS = 15;
    public static final int eSKILL_KIND_DD_AURAREDUCEDFS= 16;
    public static final int eSKILL_KIND_DD_AURAREDUCEATK= 17;
    public static final int eSKILL_KIND_DD_AURAREDUCESPD= 18;
    public static final int eSKILL_KIND_DD_AURAPLUSATK	= 19;
    public static final int eSKILL_KIND_DD_AURAAPFAST	= 20;
    public static final int eSKILL_KIND_DD_AURADAMAGE	= 21;
    public static final int eSKILL_KIND_DD_AURAPOWER	= 22;
    public static final int eSKILL_KIND_DD_WEAPONMASTERY= 23;
    public static final int eSKILL_KIND_DD_AMULETMASTERY= 24;
    public static final int eSKILL_KIND_DD_MAX			= 25;

    /**
     * 24 skills in the first list; eSKILL_KIND_MAX_SAVE 100 leaves room beyond either list.
     */
    public static final int eSKILL_KIND_MAX				= 24;
    public static final int eSKILL_KIND_MAX_SAVE		= 100;
    //--- 사운드
    public static final int eSND_BGM_KIND_TITLE			= 0;
    /**
     * BGM kinds 0 to 5 with MAX 6.
     */
    public static final int eSND_BGM_KIND_STAGE			= 1;
    public static final int eSND_BGM_KIND_BOSS			= 2;
    public static final int eSND_BGM_CLOUD_WIND			= 3;
    public static final int eSND_BGM_STAGE_CLEAR		= 4;
    public static final int eSND_BGM_STAGE_FAIL			= 5;
    public static final int eSND_BGM_KIND_MAX			= 6;
    //--- 사운드 이펙트
    public static final int eSND_EFF_NONE		= 0;
    /**
     * Sound effect ids are sparse and declared out of order, reaching 145 at
     * eSND_EFF_TOTEM_08_DEAD; eSND_EFF_MAX 146 is one past that. The MP3 names repeat START_BATTLE
     * 8, STAGE_CLEAR 9 and STAGE_FAIL 10.
     */
    public static final int eSND_EFF_START		= 1;
    public static final int eSND_EFF_BUTTON		= 2;
    public static final int eSND_EFF_OK_BUTTON	= 3;
    public static final int eSND_EFF_EQUIP_MACE	= 4;
    public static final int eSND_EFF_EQUIP_RING	= 5;
    public static final int eSND_EFF_START_BATTLE	= 8;
    public static final int eSND_EFF_STAGE_CLEAR	= 9;
    public static final int eSND_EFF_STAGE_FAIL	= 10;
    public static final int eSND_EFF_HORSE_RUN	= 12;
    public static final int eSND_EFF_MOVE_MOVE	= 14;
    public static final int eSND_EFF_SWORD_01	= 15;
    public static final int eSND_EFF_ARROW		= 16;
    public static final int eSND_EFF_HIT_METAL	= 19;
    public static final int eSND_EFF_DIE_MAN	= 76;
    public static final int eSND_EFF_DIE_MONSTER= 79;
    public static final int eSND_EFF_DIE_WOMAN	= 77;
    public static final int eSND_EFF_HIT_03		= 75;

    public static final int eSND_EFF_C_CRASH	= 83;
    public static final int eSND_EFF_C_HIT	= 82;

    public static final int eSND_EFF_CLOUD_WIND				= 91;
    public static final int eSND_EFF_ENDING_01				= 93;
    public static final int eSND_EFF_ENDING_02				= 94;

    public static final int eSND_EFF_HORSE2_RUN				= 95;
    public static final int eSND_EFF_HORSE_CRY				= 92;
    public static final int eSND_EFF_MACE2_CHARM			= 103;
    public static final int eSND_EFF_MACE2_FIRE				= 100;
    public static final int eSND_EFF_MACE2_FIST				= 96;
    public static final int eSND_EFF_MACE2_FOOD				= 102;
    public static final int eSND_EFF_MACE2_GOLD				= 110;
    public static final int eSND_EFF_MACE2_HEAL				= 97;
    public static final int eSND_EFF_MACE2_ICE				= 99;
    public static final int eSND_EFF_MACE2_TURNUNDEAD		= 98;
    public static final int eSND_EFF_MACE2_WIND				= 101;
    public static final int eSND_EFF_MACE_CHARM				= 44;
    public static final int eSND_EFF_MACE_FIRE				= 38;
    public static final int eSND_EFF_MACE_FIST				= 33;
    public static final int eSND_EFF_MACE_FOOD				= 43;
    public static final int eSND_EFF_MACE_GOLD				= 109;
    public static final int eSND_EFF_MACE_HEAL				= 34;
    public static final int eSND_EFF_MACE_ICE				= 30;
    public static final int eSND_EFF_MACE_LIGHTNING_1		= 36;
    public static final int eSND_EFF_MACE_LIGHTNING_2		= 37;
    public static final int eSND_EFF_MACE_METEO				= 41;
    public static final int eSND_EFF_MACE_TURNUNDEAD		= 35;
    public static final int eSND_EFF_MACE_WIND				= 42;
    /**
     * One past the highest sound id, 145.
     */
    public static final int eSND_EFF_MAX		= 146;
    public static final int eSND_EFF_MP3_STAGE_CLEAR	= 9;
    public static final int eSND_EFF_MP3_STAGE_FAIL		= 10;
    public static final int eSND_EFF_MP3_START_BATTLE	= 8;
    public static final int eSND_EFF_NEW_RECORD					= 116;
    public static final int eSND_EFF_PAPER						= 106;
    public static final int eSND_EFF_POPUP_01					= 113;
    public static final int eSND_EFF_POPUP_02					= 114;
    public static final int eSND_EFF_RAIL_SELECT				= 104;
    public static final int eSND_EFF_BUY_GOLD					= 111;
    public static final int eSND_EFF_BUY_GEM					= 112;
    public static final int eSND_EFF_T03_DEAD								= 135;
    public static final int eSND_EFF_TEMPTATION				= 45;
    public static final int eSND_EFF_TMODE_LOST							= 107;
    public static final int eSND_EFF_TMODE_SCORE						= 108;
    public static final int eSND_EFF_B10_EFF	= 72;
    public static final int eSND_EFF_BUY		= 7;
    public static final int eSND_EFF_BOMBGHOST_ATK		= 85;
    public static final int eSND_EFF_HERO2_WALK				= 119;
    public static final int eSND_EFF_HERO2_WALK_2			= 136;
    public static final int eSND_EFF_HERO2_CHANGE				= 122;
    public static final int eSND_EFF_HERO2_SHOUT					= 125;
    public static final int eSND_EFF_HERO2_SPIKE					= 126;
    public static final int eSND_EFF_GOLD_SWORD				= 138;
    public static final int eSND_EFF_GOLD_SWORD_2			= 139;
    public static final int eSND_EFF_HIT_CRITICAL					= 137;
    public static final int eSND_EFF_CAT 						= 117;
    public static final int eSND_EFF_HIT_METAL_2		= 141;
    public static final int eSND_EFF_B05				= 67;
    public static final int eSND_EFF_CLOAKING		= 59;

    public static final int eSND_EFF_HIT04						= 127;
    public static final int eSND_EFF_HIT05						= 128;
    public static final int eSND_EFF_HIT_BACK					= 129;
    public static final int eSND_EFF_SWORD_01_2				= 130;
    public static final int eSND_EFF_J_COIN						= 131;
    public static final int eSND_EFF_J_COIN2						= 132;
    public static final int eSND_EFF_J_COIN3						= 133;
    public static final int eSND_EFF_J_JUMP						= 134;
    public static final int eSND_EFF_HERO2_DEAD						= 118;

    /**
     * Common sound ids; eSND_EFF_COMMON_INDEX_ below gives each of them a dense position.
     */
    public static final int eSND_EFF_COMMON_EXPL_01 	= 20;
    public static final int eSND_EFF_COMMON_EXPL_02 	= 40;
    public static final int eSND_EFF_COMMON_BURN		= 24;
    public static final int eSND_EFF_COMMON_FREEZE		= 31;
    public static final int eSND_EFF_COMMON_DAMAGE		= 73;
    public static final int eSND_EFF_COMMON_KNOCKDOWN	= 74;
    public static final int eSND_EFF_COMMON_DAMAGE_2	= 140;
    public static final int eSND_EFF_COMMON_DAMAGE_NOUSE	= 142;

    //--- 공용 사운드 이펙트 인덱스
    public static final int eSND_EFF_COMMON_INDEX_COMMON_NOUSE		= 0;
    /**
     * Dense positions 0 to 69 with MAX 70 for a subset of the sparse sound ids: COMMON_DAMAGE is
     * position 1 but id 73, HIT_CRITICAL position 68 but id 137. The two are paired by name only,
     * not by any formula.
     */
    public static final int eSND_EFF_COMMON_INDEX_COMMON_DAMAGE		= 1;
    public static final int eSND_EFF_COMMON_INDEX_COMMON_KNOCKDOWN	= 2;
    public static final int eSND_EFF_COMMON_INDEX_COMMON_FREEZE		= 3;
    public static final int eSND_EFF_COMMON_INDEX_COMMON_BURN		= 4;
    public static final int eSND_EFF_COMMON_INDEX_COMMON_EXPL_01	= 5;
    public static final int eSND_EFF_COMMON_INDEX_COMMON_EXPL_02	= 6;
    public static final int eSND_EFF_COMMON_INDEX_START				= 7;
    public static final int eSND_EFF_COMMON_INDEX_BUTTON			= 8;
    public static final int eSND_EFF_COMMON_INDEX_OK_BUTTON			= 9;
    public static final int eSND_EFF_COMMON_INDEX_EQUIP_MACE		= 10;
    public static final int eSND_EFF_COMMON_INDEX_EQUIP_RING		= 11;
    public static final int eSND_EFF_COMMON_INDEX_UNEQUIP			= 12;
    public static final int eSND_EFF_COMMON_INDEX_BUY				= 13;
    public static final int eSND_EFF_COMMON_INDEX_START_BATTLE		= 14;
    public static final int eSND_EFF_COMMON_INDEX_STAGE_CLEAR		= 15;
    public static final int eSND_EFF_COMMON_INDEX_STAGE_FAIL		= 16;
    public static final int eSND_EFF_COMMON_INDEX_UNIT_ACTIVE		= 17;
    public static final int eSND_EFF_COMMON_INDEX_UNIT_CREATE		= 18;
    public static final int eSND_EFF_COMMON_INDEX_MOVE_MOVE			= 19;
    public static final int eSND_EFF_COMMON_INDEX_SWORD_01			= 20;
    public static final int eSND_EFF_COMMON_INDEX_WAGON_MOVE		= 21;
    public static final int eSND_EFF_COMMON_INDEX_C_HIT				= 22;
    public static final int eSND_EFF_COMMON_INDEX_C_CRASH			= 23;
    public static final int eSND_EFF_COMMON_INDEX_TEMPTATION		= 24;
    public static final int eSND_EFF_COMMON_INDEX_B10_EFF			= 25;
    public static final int eSND_EFF_COMMON_INDEX_BOMBGHOST_ATK		= 26;
    public static final int eSND_EFF_COMMON_INDEX_HIT_METAL			= 27;
    public static final int eSND_EFF_COMMON_INDEX_B05				= 28;
    public static final int eSND_EFF_COMMON_INDEX_CLOAKING			= 29;
    public static final int eSND_EFF_COMMON_INDEX_HORSE_RUN			= 30;
    public static final int eSND_EFF_COMMON_INDEX_MACE_FIST			= 31;
    public static final int eSND_EFF_COMMON_INDEX_MACE_HEAL			= 32;
    public static final int eSND_EFF_COMMON_INDEX_MACE_TURNUNDEAD	= 33;
    public static final int eSND_EFF_COMMON_INDEX_MACE_ICE			= 34;
    public static final int eSND_EFF_COMMON_INDEX_MACE_LIGHTNING_1	= 35;
    public static final int eSND_EFF_COMMON_INDEX_MACE_LIGHTNING_2	= 36;
    public static final int eSND_EFF_COMMON_INDEX_MACE_FIRE			= 37;
    public static final int eSND_EFF_COMMON_INDEX_MACE_METEO		= 38;
    public static final int eSND_EFF_COMMON_INDEX_MACE_WIND			= 39;
    public static final int eSND_EFF_COMMON_INDEX_MACE_FOOD			= 40;
    public static final int eSND_EFF_COMMON_INDEX_MACE_CHARM		= 41;
    public static final int eSND_EFF_COMMON_INDEX_MACE_GOLD			= 42;
    public static final int eSND_EFF_COMMON_INDEX_RAIL_SELECT		= 43;
    public static final int eSND_EFF_COMMON_INDEX_TMODE_SKILL		= 44;
    public static final int eSND_EFF_COMMON_INDEX_PAPER				= 45;
    public static final int eSND_EFF_COMMON_INDEX_TMODE_LOST		= 46;
    public static final int eSND_EFF_COMMON_INDEX_TMODE_SCORE		= 47;
    public static final int eSND_EFF_COMMON_INDEX_BUY_GOLD			= 48;
    public static final int eSND_EFF_COMMON_INDEX_BUY_GEM			= 49;
    public static final int eSND_EFF_COMMON_INDEX_POPUP_01			= 50;
    public static final int eSND_EFF_COMMON_INDEX_POPUP_02			= 51;
    public static final int eSND_EFF_COMMON_INDEX_WAVE_CLEAR		= 52;
    public static final int eSND_EFF_COMMON_INDEX_NEW_RECORD		= 53;
    public static final int eSND_EFF_COMMON_INDEX_CAT				= 54;
    public static final int eSND_EFF_COMMON_INDEX_HERO2_WALK		= 55;
    public static final int eSND_EFF_COMMON_INDEX_TTM01_DEAD		= 56;
    public static final int eSND_EFF_COMMON_INDEX_TTM_SET			= 57;
    public static final int eSND_EFF_COMMON_INDEX_HERO2_CHANGE		= 58;
    public static final int eSND_EFF_COMMON_INDEX_TTM_CHICKEN		= 59;
    public static final int eSND_EFF_COMMON_INDEX_TTM_EAGLE			= 60;
    public static final int eSND_EFF_COMMON_INDEX_HERO2_SHOUT		= 61;
    public static final int eSND_EFF_COMMON_INDEX_HERO2_SPIKE		= 62;
    public static final int eSND_EFF_COMMON_INDEX_HIT_BACK			= 63;
    public static final int eSND_EFF_COMMON_INDEX_J_COIN_01			= 64;
    public static final int eSND_EFF_COMMON_INDEX_J_JUMP			= 65;
    public static final int eSND_EFF_COMMON_INDEX_T03_DEAD			= 66;
    public static final int eSND_EFF_COMMON_INDEX_ARROW				= 67;
    public static final int eSND_EFF_COMMON_INDEX_HIT_CRITICAL		= 68;
    public static final int eSND_EFF_COMMON_INDEX_GOLD_SWORD		= 69;
    public static final int eSND_EFF_COMMON_INDEX_MAX				= 70;


	// Ranking, Achieve Matche, For Game Display
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_EFFECT		= 0;
	/**
	 * Ranking screen achievement display sprites 0 to 3, MAX 4. The shop equip (28 to 31), unit
	 * upgrade (56 to 59) and in-game UI (52 to 55) sets use the same order: EFFECT, EFFECT_2,
	 * ICON, TEXT.
	 */
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_EFFECT_2		= 1;
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_ICON			= 2;
	public static final int	eSPID_RANKING_ACHIEVE_GAMEDISP_TEXT			= 3;

	public static final int	eSPID_RANKING_MAX							= 4;
	
	
	// Equip,Achieve Matche, For Game Display
	public static final int	eSPID_SHOP_EQUIP_ACHIEVE_GAMEDISP_EFFECT	= 28;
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
	/**
	 * More sparse sound ids kept apart from the main list; they take values such as 6, 11, 13, 80
	 * and 105.
	 */
	public static final int	eSND_EFF_UNIT_ACTIVE						= 11;
	public static final int	eSND_EFF_TTM01_DEAD							= 120;
	public static final int	eSND_EFF_TTM_SET							= 121;
	public static final	int eSND_EFF_TTM_CHICKEN						= 123;
	public static final int eSND_EFF_TTM_EAGLE							= 124;
	public static final int	eSND_EFF_WAGON_MOVE							= 80;
	public static final int eSND_EFF_TMODE_SKILL						= 105;
	public static final int eSND_EFF_WAVE_CLEAR							= 115;
	
	public static final int eSND_EFF_TOTEM_04_DEAD						= 143;
	public static final int eSND_EFF_TOTEM_06_DEAD						= 144;
	public static final int eSND_EFF_TOTEM_08_DEAD						= 145;
	
	public static final int eSND_EFF_UNEQUIP							= 6;

	// Sort kind
	public static final int eSORT_KIND_ITEM		= 0;
	/**
	 * Sort by item or by grade, MAX 2.
	 */
	public static final int eSORT_KIND_GRADE	= 1;
	public static final int eSORT_KIND_MAX		= 2;

	/**
	 * Sprite z levels: background -1 below NORMAL 0, up to SELNUM_2 7.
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
	
	/**
	 * Loading sprites back, character and second character, MAX 3; the LOADING2 set repeats the
	 * same layout.
	 */
	public static final int eSPID_LOADING_BACK			= 0;
	public static final int eSPID_LOADING_CHAR			= 1;
	public static final int eSPID_LOADING_CHAR2			= 2;
	public static final int eSPID_LOADING_MAX			= 3;

	public static final int eSPID_LOADING2_BACK			= 0;
	public static final int eSPID_LOADING2_CHAR			= 1;
	public static final int eSPID_LOADING2_CHAR2		= 2;
	public static final int eSPID_LOADING2_MAX			= 3;
	
	/**
	 * In-game sprite ids. Barricade shadows 4 to 6 pair with barricades 7 to 9 at an offset of 3,
	 * and tower selections 10 to 14 with their _2 variants 15 to 19 at an offset of 5.
	 */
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
	
	/**
	 * Survival rank sprites 20 to 28; the first six are 20 plus the matching eSVVRANK_IMG_ value,
	 * so GAUGE 2 is sprite 22.
	 */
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
	 * Dungeon sprites: backgrounds DGBG 29 to 52 and selections DGSEL 61 to 84, 24 each as
	 * DUNGEON_SPACE_MAX, with tops 53 to 60 between; for space s from 1 they are 28 + s and 60 +
	 * s.
	 */
	public static final int eSPID_GAME_DGBG_01 		= 29;
	public static final int eSPID_GAME_DGBG_24 		= 52;
	public static final int eSPID_GAME_DGBG_TOP_01 	= 53;
	public static final int eSPID_GAME_DGBG_TOP_08 	= 60;

	public static final int eSPID_GAME_DGSEL_01 	= 61;
	public static final int eSPID_GAME_DGSEL_24		= 84;
	
	public static final int eSPID_GAME_SK_LV_MAX     = 17;
	
	/**
	 * Jump backgrounds 0 and 1 with their own MAX 2. JUMP_HERO and JUMP_HERO_FOOD are 84 and 85 in
	 * the game sprite range, and eSPID_GAME_MAX 86 is one past 85.
	 */
	public static final int eSPID_GAME_JUMP_BG_BACK = 0;
	public static final int eSPID_GAME_JUMP_BG_BACK2 = 1;
	public static final int eSPID_GAME_JUMP_BG_MAX = 2;
	public static final int eSPID_GAME_JUMP_HERO = 84;
	public static final int eSPID_GAME_JUMP_HERO_FOOD = 85;
	
	public static final int eSPID_GAME_MAX				= 86;
	
	// in-game ui img idx
	public static final int eSPID_GAME_UI_ITEM_01				= 0;	// Item
	public static final int eSPID_GAME_UI_ITEM_02				= 1;	// Item
	public static final int eSPID_GAME_UI_ITEM_03				= 2;	// Item
	public static final int eSPID_GAME_UI_ITEM_GRADE_01			= 3;	// Item
	public static final int eSPID_GAME_UI_ITEM_GRADE_02			= 4;	// Item
	public static final int eSPID_GAME_UI_ITEM_GRADE_03			= 5;	// Item
	
	/**
	 * Drop items 6 to 10 and their grades 11 to 15: drop k from 0 is 6 + k and its grade 11 + k.
	 */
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
	
	/**
	 * Gauges 16 to 21, backing first.
	 */
	public static final int eSPID_GAME_UI_GAUGE_BACK			= 16;	// UI Bar back
	public static final int eSPID_GAME_UI_GAUGE_FOOD			= 17;	// Food Gauge
	public static final int eSPID_GAME_UI_GAUGE_MANA			= 18;	// MANA Gauge
	public static final int eSPID_GAME_UI_GAUGE_GALROVIO_HP		= 19;	// Galrovio HP Gauge
	public static final int eSPID_GAME_UI_GAUGE_GALROVIO_EXP		= 20;	// Galrovio EXP Gauge
	public static final int eSPID_GAME_UI_GAUGE_CASTLE_HP		= 21;	// Castle Gauge
	
	/**
	 * Destiny boxes 22 to 30, items 31 to 39, grades 40 to 48: box k from 1 is 21 + k, its item 30
	 * + k and grade 39 + k, so k = 9 gives 30, 39 and 48.
	 */
	public static final int eSPID_GAME_UI_DESTINY_BOX_01		= 22; 	// Destiny Back
	public static final int eSPID_GAME_UI_DESTINY_BOX_02		= 23; 	// Destiny Back
	public static final int eSPID_GAME_UI_DESTINY_BOX_03		= 24; 	// Destiny Back
	public static final int eSPID_GAME_UI_DESTINY_BOX_04		= 25; 	// Destiny Back
	
	public static final int eSPID_GAME_UI_DESTINY_BOX_09		= 30; 	// Destiny Back
	
	public static final int eSPID_GAME_UI_DESTINY_BOX_ITEM_01	= 31; 	// Destiny Item
	public static final int eSPID_GAME_UI_DESTINY_BOX_ITEM_09	= 39; 	// Destiny Item
	
	public static final int eSPID_GAME_UI_DESTINY_BOX_GRADE_01	= 40; 	// Destiny Item Grade
	public static final int eSPID_GAME_UI_DESTINY_BOX_GRADE_09	= 48; 	// Destiny Item Grade
	
	/**
	 * Skill popup sprites restart at 0, sharing numbers with the item sprites above; they index a
	 * different set.
	 */
	public static final int eSPID_GAME_UI_SKILL_BACK_CENTER		= 0; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_TOP		= 1; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_BOTTOM		= 2; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_LEFT		= 3; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_RIGHT		= 4; 	// Skill Back
	public static final int eSPID_GAME_UI_SKILL_BACK_TITLE		= 5; 	// Skill Back
	
	/**
	 * Each of the three skill choices takes three ids in a row: paper 7 + 3k, level back 8 + 3k,
	 * info 9 + 3k for k = 0, 1, 2.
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
	
	public static final int eSPID_GAME_UI_SKILL_TXT_UPGRADE		= 16; 	// SKILL TXT UPGRADE
	
	/**
	 * Level-up sprites 49 to 51 follow the destiny grades that end at 48.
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
	
	public static final int eSPID_EQUIP_SCROLL_ITEM_01			= 34;
	public static final int eSPID_EQUIP_SCROLL_ITEM_100			= 133;
	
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
	 * Buy info effects 23 and 24, then the selected item's icon, grade and info at 25 to 27.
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

	public static final int eSPID_SHOP_SCROLL_ITEM_01			= 9;
	public static final int eSPID_SHOP_SCROLL_ITEM_END			= 28;
	
	public static final int eSPID_SHOP_SCROLL_ITEM_GRADE_01		= 29;
	public static final int eSPID_SHOP_SCROLL_ITEM_GRADE_END	= 48;
	public static final int eSPID_SHOP_SCROLL_MAX				= 49;
	
	/**
	 * Selection sprites 18 to 22 of the shop scroll.
	 */
	public static final int eSPID_SHOP_SCROLL_SEL_BOX			= 18;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM			= 19;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM_GRADE	= 20;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM_INFO		= 21;
	public static final int eSPID_SHOP_SCROLL_SEL_ITEM_HLGT		= 22;
	
	
	
	/**
	 * Shared message layer sprites start at 1000, above every other eSPID_ value in CM, the
	 * largest of which is 234.
	 */
	public static final int eSPID_COMM_LAYER_MSG_BACK			= 1000;
	public static final int eSPID_COMM_LAYER_MSG_BACK1			= 1001;
	public static final int eSPID_COMM_LAYER_MSG_BTN_YES		= 1002;
	public static final int eSPID_COMM_LAYER_MSG_BTN_NO			= 1003;
	public static final int eSPID_COMM_LAYER_MSG_BTN_OK			= 1004;
	public static final int eSPID_COMM_LAYER_MSG_BTN_CANCEL		= 1005;
	
	/**
	 * State select message kinds 0 to 2 with MAX 3.
	 */
	public static final int eSTATE_SELECT_MSGBOX_KIND_NONE			=  0;
	public static final int eSTATE_SELECT_MSGBOX_KIND_OVER_GEM		=  1;		// if Gem is less, this msg popup...
	public static final int eSTATE_SELECT_MSGBOX_KIND_UNLOCK_SVV	=  2;
	
	
	public static final int eSTATE_SELECT_MSGBOX_KIND_MAX           =  3;
		
	
	/**
	 * Survival rank image indexes 0 to 5 with MAX 6; OFFLINE 1, MARK_BEST 3 and MARK_YOU 4 are
	 * declared further down.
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
	
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_01		= 18;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_02		= 19;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_03		= 20;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_04		= 21;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_05		= 22;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_06		= 23;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_07		= 24;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_08		= 25;
	public static final int eSPID_UNIT_UPGRADE_UNITBTN_09		= 26;
	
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
	
	public static final int eSPID_UNIT_UPGRADE_NPC_01			= 38;
	public static final int eSPID_UNIT_UPGRADE_NPC_02			= 39;
	public static final int eSPID_UNIT_UPGRADE_NPC_03			= 40;
	public static final int eSPID_UNIT_UPGRADE_NPC_04			= 41;
	public static final int eSPID_UNIT_UPGRADE_NPC_05			= 42;
	public static final int eSPID_UNIT_UPGRADE_NPC_06			= 43;
	public static final int eSPID_UNIT_UPGRADE_NPC_07			= 44;
	public static final int eSPID_UNIT_UPGRADE_NPC_08			= 45;
	public static final int eSPID_UNIT_UPGRADE_NPC_09			= 46;
	/**
	 * Extra NPC sprites 47 to 49.
	 */
	public static final int eSPID_UNIT_UPGRADE_NPC_ADD_01		= 47;
	public static final int eSPID_UNIT_UPGRADE_NPC_ADD_02		= 48;
	public static final int eSPID_UNIT_UPGRADE_NPC_ADD_03		= 49;
	
	/**
	 * Upgrade bars 50 to 55; eSPID_UNIT_UPGRADE_MAX is 60, one past the highest upgrade sprite 59
	 * used for achievement display.
	 */
	public static final int eSPID_UNIT_UPGRADE_BAR_HP_NEW		= 50;
	public static final int eSPID_UNIT_UPGRADE_BAR_ATTACK_NEW	= 51;
	public static final int eSPID_UNIT_UPGRADE_BAR_HP			= 52;
	public static final int eSPID_UNIT_UPGRADE_BAR_ATTACK		= 53;
	public static final int eSPID_UNIT_UPGRADE_BAR_SPEED		= 54;
	public static final int eSPID_UNIT_UPGRADE_BAR_DELAY		= 55;
	
	public static final int eSPID_UNIT_UPGRADE_MAX				= 60;

	
	/**
	 * The other three survival image indexes: OFFLINE 1, MARK_BEST 3, MARK_YOU 4.
	 */
	public static final int	eSVVRANK_IMG_OFFLINE				= 1;
	public static final int	eSVVRANK_IMG_MARK_BEST				= 3;
	public static final int	eSVVRANK_IMG_MARK_YOU				= 4;
	public static final int	eSVVRANK_IMG_MAX					= 6;
	
	// Tile
	public static final int eTILE_STATE_IDLE = 0;
	public static final int eTILE_STATE_DEAD = 1;
	public static final int eTILE_STATE_WAIT_FOR_REMOVE = 2;
	public static final int eTILE_STATE_MAX = 3;
	
	
	/**
	 * Tile object kinds are single bits 1, 2, 4 and 8 with NONE 0, so they combine with | and test
	 * with &. They are long but built from int shifts, which is exact for values this small.
	 */
	public static final long eTOBJ_KIND_NONE	= (0);
	public static final long eTOBJ_KIND_BASE	= (1<<0);
	public static final long eTOBJ_KIND_HOLE	= (1<<1);
	public static final long eTOBJ_KIND_BLOCK	= (1<<2);
	public static final long eTOBJ_KIND_GOLD 	= (1<<3);
	
	/**
	 * Tutorial kinds 0 to 9 with MAX 10; saved data keeps room for 20.
	 */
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
	public static final int	eTUTORIAL_KIND_MAX_SAVE			= 20;
	
	// Ach Scroll ====================================================================================
	public static final int eUI_ACHIEVESCROLL_BACK_000		= 5;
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
	public static final int	eUI_ENDING_MAX					= 47;
	
	/**
	 * Dark ending ids 0 to 31 with MAX 32. Values 0 to 15 and 18 to 25 use the same suffixes and
	 * values as the normal ending, and 16 and 17 each have two names, CLOUD and DARK_CLOUD.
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
	public static final int	eUI_ENDING_DARK_TXT_01			= 26;
	public static final int	eUI_ENDING_DARK_TXT_02			= 27;
	public static final int	eUI_ENDING_DARK_TXT_03			= 28;
	public static final int	eUI_ENDING_DARK_TXT_04			= 29;
	public static final int	eUI_ENDING_DARK_TOMB			= 30;
	public static final int	eUI_ENDING_DARK_BLANK_WHITE_2	= 31;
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
	 * Icons and info ids continue at 39, after the lock run 30 to 38.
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
	/**
	 * Result screen 49 to 62; OLD_START_k is 56 + k and NEW_START_k is 59 + k for k = 1 to 3.
	 */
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
	
	/**
	 * In-game tutorial ids 83 to 175, in N, D, W and T sets, each opening with its next button.
	 */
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
	/**
	 * DD event balloon 176 and its text 177.
	 */
	public static final int eUI_GAME_DD_EVENT_BALLOON		= 176;
	public static final int eUI_GAME_DD_EVENT_BALLOON_TXT	= 177;
	
	/**
	 * Survival end-of-wave ids 178 to 184 and texts 185 to 191.
	 */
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
	/**
	 * Friend rank list 192 to 196 and numbers 197 to 201, five each as SVV_FRIEND_MAX; friend k
	 * from 1 uses 191 + k and 196 + k.
	 */
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST01		= 192;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST02		= 193;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST03		= 194;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST04		= 195;
	public static final int eUI_GAME_SURVIVAL_FRANK_LIST05		= 196;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM01		= 197;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM02		= 198;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM03		= 199;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM04		= 200;
	public static final int eUI_GAME_SURVIVAL_FRANK_NUM05		= 201;
	public static final int eUI_GAME_SURVIVAL_FRANK_TITLE		= 202;
	
	/**
	 * Buy-full popup 203 to 205, the last ids before MAX 206.
	 */
	public static final int eUI_GAME_BUYFULL_BACK	= 203;
	public static final int eUI_GAME_BUYFULL_BUY	= 204;
	public static final int eUI_GAME_BUYFULL_LATER	= 205;
	
	public static final int	eUI_GAME_MAX					= 206;
	

	
	/**
	 * UI element kinds image 0 and button 1, MAX 2.
	 */
	public static final int eUI_KIND_IMG = 0;
	public static final int eUI_KIND_BTN = 1;
	public static final int eUI_KIND_MAX = 2;

	/**
	 * Lock ids 30 to 38 fill the run between the unit cooldown ids (21 to 29) and the gold icon
	 * 39.
	 */
	public static final int eUI_GAME_UNIT_LOCK_01 = 30;
	public static final int eUI_GAME_UNIT_LOCK_02 = 31;
	public static final int eUI_GAME_UNIT_LOCK_03 = 32;
	public static final int eUI_GAME_UNIT_LOCK_04 = 33;
	public static final int eUI_GAME_UNIT_LOCK_05 = 34;
	public static final int eUI_GAME_UNIT_LOCK_06 = 35;
	public static final int eUI_GAME_UNIT_LOCK_07 = 36;
	public static final int eUI_GAME_UNIT_LOCK_08 = 37;
	public static final int eUI_GAME_UNIT_LOCK_09 = 38;

	//enum eUI_LOGIN_LOGIN
	public static final int eUI_LOGIN_LOGIN_BACK_BASE 		= 0;	// 로그인 뒤 판
	public static final int eUI_LOGIN_LOGIN_BACK_INPUT_1 	= 1;	// 아이디 입력 판
	public static final int eUI_LOGIN_LOGIN_BACK_INPUT_2 	= 2;	// 패스워드 입력 판
	public static final int eUI_LOGIN_LOGIN_BACK_INPUT_3 	= 3;	// 닉네임 입력 판
	public static final int eUI_LOGIN_LOGIN_BACK_INPUT_4	= 4;	// 게임 로컬 닉네임 입력 판
	public static final int eUI_LOGIN_LOGIN_BACK			= 5;    // 로그인 배경
	public static final int eUI_LOGIN_LOGIN_TXT_1			= 6;    // 로그인 아이디 텍스트
	public static final int eUI_LOGIN_LOGIN_TXT_2			= 7;	// 로그인 패스워드 텍스트
	public static final int eUI_LOGIN_LOGIN_CHECK_1			= 8;	// 로그인 아이디 기억하기 체크
	public static final int eUI_LOGIN_LOGIN_CHECK_2			= 9;	// 로그인 로그인 유지 체크
	public static final int eUI_LOGIN_LOGIN_BTN_LOGIN 		= 10;	// 로그인 로그인 버튼
	public static final int eUI_LOGIN_LOGIN_BTN_LOCAL 		= 11;	// 로그인 게스트 버튼
	public static final int eUI_LOGIN_LOGIN_BTN_REGISTER 	= 12;	// 로그인 등록 버튼
	public static final int eUI_LOGIN_LOGIN_BTN_CHANGEPW 	= 13;	// 로그인 패스워드 변경 버튼
	public static final int eUI_LOGIN_LOGIN_BTN_FORGETPW 	= 14; 	// 로그인 페스워드 찾기 버튼
	public static final int eUI_LOGIN_LOGIN_BTN_CHANGENICK 	= 15; 	// 로그인 닉네임 변경 버튼;
	public static final int eUI_LOGIN_LOGIN_BTN_EXIT      	= 16;	// 로그인 나가기 버튼

//enum eUI_LOGIN_REGISTER
	public static final int eUI_LOGIN_REGISTER_BACK			= 17;	// 회원 가입 뒤 판
	public static final int eUI_LOGIN_REGISTER_TXT_1		= 18;	// 회원 가입 ID 텍스트
	public static final int eUI_LOGIN_REGISTER_TXT_2		= 19;	// 회원 가입 PW 텍스트
	public static final int eUI_LOGIN_REGISTER_TXT_3		= 20;	// 회원 가입 PWCHECK 텍스트
	public static final int eUI_LOGIN_REGISTER_TXT_4		= 21;	// 회원 가입 NICKNAME 텍스트
	public static final int eUI_LOGIN_REGISTER_RECV_BACK	= 22;	// 회원 가입 login 비보 받는 판
	public static final int eUI_LOGIN_REGISTER_RECV_CHECK	= 23;	// 회원 가입 login 비보 체크
	public static final int eUI_LOGIN_REGISTER_BTN_REGISTER	= 24;	// 회원 가입 버튼
	public static final int eUI_LOGIN_REGISTER_BTN_EXIT		= 25;	// 회원 가입 나가기 버튼

//enum eUI_LOGIN_CHANGEPW
	public static final int eUI_LOGIN_CHANGEPW_BACK   		= 26;	// 패스워드 변경 뒤 판
	public static final int eUI_LOGIN_CHANGEPW_TXT_1		= 27;	// 패스워드 변경 ID 텍스트
	public static final int eUI_LOGIN_CHANGEPW_TXT_2	    = 28;	// 패스워드 변경 이전 PASSWORD 텍스트
	public static final int eUI_LOGIN_CHANGEPW_TXT_3	    = 29;   // 패스워드 변경 새로운 PASSWORD 텍스트
	public static final int eUI_LOGIN_CHANGEPW_TXT_4    	= 30;   // 패스워드 변경 새로운 PASSWORD_CHECK 텍스트
	public static final int eUI_LOGIN_CHANGEPW_BTN_CHANGE 	= 31;	// 패스워드 변경 버튼
	public static final int eUI_LOGIN_CHANGEPW_BTN_EXIT		= 32;	// 패스워드 변경 나가기 버튼
	
//enum eUI_LOGIN_FORGETPW
	public static final int eUI_LOGIN_FORGETPW_BACK   		= 33;	// 패스워드 찾기 뒤 판
	public static final int eUI_LOGIN_FORGETPW_TXT_1   		= 34;	// 패스워드 찾기 ID 텍스트
	public static final int eUI_LOGIN_FORGETPW_BTN_TRY	 	= 35;	// 패스워드 찾기 버튼
	public static final int eUI_LOGIN_FORGETPW_BTN_EXIT 	= 36;	// 패스워드 찾기 나가기 버튼
	
//enum eUI_LOGIN_CHANGENICK
	public static final int eUI_LOGIN_CHANGENICK_BACK 		= 37;	// 닉네임 변경 뒤 판
	public static final int eUI_LOGIN_CHANGENICK_TXT_1 		= 38;	// 닉네임 변경 ID 텍스트
	public static final int eUI_LOGIN_CHANGENICK_TXT_2 		= 39;   // 닉네임 변경 PASSWORD 텍스트
	public static final int eUI_LOGIN_CHANGENICK_TXT_3	 	= 40;   // 닉네임 변경 NEW NICKNAME 택스트
	public static final int eUI_LOGIN_CHANGENICK_BTN_TRY	= 41;	// 닉네임 변경 버튼
	public static final int eUI_LOGIN_CHANGENICK_BTN_EXIT	= 42;	// 닉네임 변경 나가기 버튼
	
	public static final int eUI_LOGIN_COVER = 43;
	
//enum eUI_LOGIN_MSGBOX
	public static final int eUI_LOGIN_MSGBOX_BACK = 44;	
	public static final int eUI_LOGIN_MSGBOX_YES   	= 45;
	public static final int eUI_LOGIN_MSGBOX_NO   	= 46;
	public static final int eUI_LOGIN_MSGBOX_OK   	= 47;
	public static final int eUI_LOGIN_MSGBOX_CANCEL  = 48;

//enum eUI_LOGIN_MSG_FACEBOOK
	public static final int eUI_LOGIN_MSG_FACEBOOK_BACK 	= 49;
	public static final int eUI_LOGIN_MSG_FACEBOOK_BTN_EXIT = 50;
	public static final int eUI_LOGIN_MSG_FACEBOOK_BTN_LOGIN= 51;
	    
	public static final int eUI_LOGIN_MAX 					= 52;

	
	/**
	 * Main menu UI ids 0 to 342 with MAX 343. Several are declared after the opening ids instead
	 * of here: VOLCANO 9, WIND 20 to 22, TXT_RANK 34, TXT_ACHIEVE 35, the what's new set 116 to
	 * 120 and the first tutorial set 123 to 220.
	 */
	public static final int eUI_MAINMENU_BACK = 0;
	public static final int eUI_MAINMENU_MOUNTAIN_00 = 1;
	public static final int eUI_MAINMENU_MOUNTAIN_01 = 2;
	public static final int eUI_MAINMENU_DARKDOG_MANTO = 3;
	public static final int eUI_MAINMENU_SKY = 4;
	public static final int eUI_MAINMENU_SKY_02 = 5;
	public static final int eUI_MAINMENU_SKY_02_2 = 6;
	public static final int eUI_MAINMENU_SKY_03 = 7;
	public static final int eUI_MAINMENU_SKY_03_2 = 8;
	public static final int eUI_MAINMENU_DARK_CLOUD = 10;
	public static final int eUI_MAINMENU_DARK_CLOUD2 = 11;
	public static final int eUI_MAINMENU_LOGO = 12;
	public static final int eUI_MAINMENU_LOGO_02 = 13;
	public static final int eUI_MAINMENU_LOGO_CROWN = 14;
	public static final int eUI_MAINMENU_LOGO_EFF_GLOSS = 15;
	public static final int eUI_MAINMENU_LOGO_EFF_TWK_01 = 16;
	public static final int eUI_MAINMENU_LOGO_EFF_TWK_02 = 17;
	public static final int eUI_MAINMENU_LOGO_EFF_TWK_03 = 18;
	public static final int eUI_MAINMENU_COMPANY = 19;
	public static final int eUI_MAINMENU_CLOUD_00 = 23;
	public static final int eUI_MAINMENU_CLOUD_01 = 24;
	public static final int eUI_MAINMENU_CLOUD_02 = 25;
	public static final int eUI_MAINMENU_CLOUD_03 = 26;
	public static final int eUI_MAINMENU_LIGHTNING_00 = 27;
	public static final int eUI_MAINMENU_LIGHTNING_01 = 28;
	public static final int eUI_MAINMENU_LIGHTNING_02 = 29;
	/**
	 * Buttons 30 to 33 and 36; 34 and 35 are the rank and achievement texts declared further down.
	 */
	public static final int eUI_MAINMENU_BTN_PLAY = 30;
	public static final int eUI_MAINMENU_BTN_INFO = 31;
	public static final int eUI_MAINMENU_BTN_RANK = 32;
	public static final int eUI_MAINMENU_BTN_ACHIEVE = 33;
	public static final int eUI_MAINMENU_BTN_WHATSNEW = 36;
	
	public static final int eUI_MAINMENU_IMG_MOREGAMES = 37;
	
	/**
	 * Save screen, for slot k from 1: empty back 39 + k, back 42 + k, difficulty images 45 + k and
	 * 48 + k. Start and delete buttons alternate from 53: start 51 + 2k, delete 52 + 2k, so slot 3
	 * uses 57 and 58.
	 */
	public static final int eUI_MAINMENU_SAVE_BACK = 38;
	public static final int eUI_MAINMENU_SAVE_IMG_TITLE = 39;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_E_BACK = 40;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_E_BACK = 41;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_E_BACK = 42;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_BACK = 43;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_BACK = 44;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_BACK = 45;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_DFCT = 46;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_DFCT = 47;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_DFCT = 48;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT1_DFCT2= 49;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT2_DFCT2= 50;
	public static final int eUI_MAINMENU_SAVE_IMG_SLOT3_DFCT2= 51;
	public static final int eUI_MAINMENU_SAVE_BTN_EXIT = 52;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT1_START = 53;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT1_DEL = 54;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT2_START = 55;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT2_DEL = 56;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT3_START = 57;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT3_DEL = 58;
	
	/**
	 * Option panel 59 to 84; music level n (1 to 6) is 72 + n and effect level n is 78 + n.
	 */
	public static final int eUI_MAINMENU_OPTION_BACK = 59;
	public static final int eUI_MAINMENU_OPTION_PAPER = 60;
	public static final int eUI_MAINMENU_OPTION_DESC_TITLE = 61;
	public static final int eUI_MAINMENU_OPTION_MUSIC_VOL_PLUS = 62;
	public static final int eUI_MAINMENU_OPTION_MUSIC_VOL_MINUS = 63;
	public static final int eUI_MAINMENU_OPTION_EFF_VOL_PLUS = 64;
	public static final int eUI_MAINMENU_OPTION_EFF_VOL_MINUS = 65;
	public static final int eUI_MAINMENU_OPTION_HELP = 66;
	public static final int eUI_MAINMENU_OPTION_BTN_EXIT = 67;
	public static final int eUI_MAINMENU_OPTION_DESC_ANI = 68;
	public static final int eUI_MAINMENU_OPTION_BTNIMG_ANI = 69;
	public static final int eUI_MAINMENU_OPTION_DESC_BTN_ANI = 70;
	public static final int eUI_MAINMENU_OPTION_BTN_LOGIN = 71;
	public static final int eUI_MAINMENU_OPTION_BTN_LOGOUT = 72;
	public static final int eUI_MAINMENU_OPTION_MUSIC_LEVEL_1 = 73;
	public static final int eUI_MAINMENU_OPTION_MUSIC_LEVEL_2 = 74;
	public static final int eUI_MAINMENU_OPTION_MUSIC_LEVEL_3 = 75;
	public static final int eUI_MAINMENU_OPTION_MUSIC_LEVEL_4 = 76;
	public static final int eUI_MAINMENU_OPTION_MUSIC_LEVEL_5 = 77;
	public static final int eUI_MAINMENU_OPTION_MUSIC_LEVEL_6 = 78;
	public static final int eUI_MAINMENU_OPTION_EFF_LEVEL_1 = 79;
	public static final int eUI_MAINMENU_OPTION_EFF_LEVEL_2 = 80;
	public static final int eUI_MAINMENU_OPTION_EFF_LEVEL_3 = 81;
	public static final int eUI_MAINMENU_OPTION_EFF_LEVEL_4 = 82;
	public static final int eUI_MAINMENU_OPTION_EFF_LEVEL_5 = 83;
	public static final int eUI_MAINMENU_OPTION_EFF_LEVEL_6 = 84;
	
	/**
	 * Information panel 85 to 95; help button n is 89 + n for n = 1 to 5.
	 */
	public static final int eUI_MAINMENU_OT_BACK = 85;
	public static final int eUI_MAINMENU_OT_DESC_TITLE = 86;
	public static final int eUI_MAINMENU_OT_BACKLINE = 87;
	public static final int eUI_MAINMENU_OT_IMG_GALROVIO = 88;
	public static final int eUI_MAINMENU_OT_IMG_DARKDOG = 89;
	public static final int eUI_MAINMENU_OT_BTN_HELP01 = 90;
	public static final int eUI_MAINMENU_OT_BTN_HELP02 = 91;
	public static final int eUI_MAINMENU_OT_BTN_HELP03 = 92;
	public static final int eUI_MAINMENU_OT_BTN_HELP04 = 93;
	public static final int eUI_MAINMENU_OT_BTN_HELP05 = 94;
	public static final int eUI_MAINMENU_OT_BTN_EXIT = 95;
	
	/**
	 * Game mode selection 96 to 101: two hero buttons and the normal and survival buttons.
	 */
	public static final int eUI_MAINMENU_GMODE_IMG_BACK = 96;
	public static final int eUI_MAINMENU_GMODE_TXT_MODESEL = 97;
	public static final int eUI_MAINMENU_GMODE_BTN_GALROVIO = 98;
	public static final int eUI_MAINMENU_GMODE_BTN_DARKDOG = 99;
	public static final int eUI_MAINMENU_GMODE_BTN_NORMAL = 100;
	public static final int eUI_MAINMENU_GMODE_BTN_SURVIVAL = 101;
	
	public static final int eUI_MAINMENU_DARK_COVER = 102;
	
	/**
	 * Remove confirmation 103 to 107.
	 */
	public static final int eUI_MAINMENU_MSG_BACK = 103;
	public static final int eUI_MAINMENU_MSG_IMG_REMOVE_01 = 104;
	public static final int eUI_MAINMENU_MSG_IMG_REMOVE_02 = 105;
	public static final int eUI_MAINMENU_MSG_BTN_YES = 106;
	public static final int eUI_MAINMENU_MSG_BTN_NO = 107;
	
	//UI - Difficulty Popup 
		public static final int eUI_MAINMENU_DFCT_BACK = 108;
		/**
		 * Difficulty popup 108 to 115; the image for eDFCT_MODE_ d (0 to 3) is 110 + d, so HELL 3
		 * is 113.
		 */
		public static final int eUI_MAINMENU_DFCT_IMG_MSG = 109;
		public static final int eUI_MAINMENU_DFCT_IMG_EASY = 110;
		public static final int eUI_MAINMENU_DFCT_IMG_NORMAL = 111;
		public static final int eUI_MAINMENU_DFCT_IMG_HARD = 112;
		public static final int eUI_MAINMENU_DFCT_IMG_HELL = 113;
		public static final int eUI_MAINMENU_DFCT_BTN_CLOSE = 114;
		public static final int eUI_MAINMENU_DFCT_BTN_OK = 115;

	/**
	 * Achievement message box 121 and 122, between what's new (116 to 120) and the first tutorial
	 * at 123.
	 */
	public static final int eUI_MAINMENU_ACHIEVE_MSGBOX_BACK = 121;
	public static final int eUI_MAINMENU_ACHIEVE_MSGBOX_OK = 122;
	
	/**
	 * Second tutorial set from 221; its N group runs 221 to 247.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_N_BTN_NEXT = 221;
	public static final int eUI_MAINMENU_TUTORIAL2_N_BACK = 222;
	public static final int eUI_MAINMENU_TUTORIAL2_N_GALROVIO = 223;
	public static final int eUI_MAINMENU_TUTORIAL2_N_01_01 = 224;
	public static final int eUI_MAINMENU_TUTORIAL2_N_01_02 = 225;
	public static final int eUI_MAINMENU_TUTORIAL2_N_01_03 = 226;

	public static final int eUI_MAINMENU_TUTORIAL2_N_02_01 = 227;
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_02 = 228;
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_03 = 229;
	public static final int eUI_MAINMENU_TUTORIAL2_N_02_04 = 230;

	public static final int eUI_MAINMENU_TUTORIAL2_N_03_01 = 231;
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_02 = 232;
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_03 = 233;
	public static final int eUI_MAINMENU_TUTORIAL2_N_03_04 = 234;

	public static final int eUI_MAINMENU_TUTORIAL2_N_04_01 = 235;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_02 = 236;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_03 = 237;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_04 = 238;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_05 = 239;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_06 = 240;
	public static final int eUI_MAINMENU_TUTORIAL2_N_04_07 = 241;

	public static final int eUI_MAINMENU_TUTORIAL2_N_05_01 = 242;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_02 = 243;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_03 = 244;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_04 = 245;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_05_0 = 246;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_05 = 247;
	
	/**
	 * D group 248 to 268; the W group 269 to 288 is declared further down.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_D_BTN_NEXT = 248;
	public static final int eUI_MAINMENU_TUTORIAL2_D_BACK = 249;
	public static final int eUI_MAINMENU_TUTORIAL2_D_TITLE = 250;
	public static final int eUI_MAINMENU_TUTORIAL2_D_TOP = 251;
	public static final int eUI_MAINMENU_TUTORIAL2_D_GALROVIO = 252;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_01 = 253;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_02 = 254;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_03 = 255;
	public static final int eUI_MAINMENU_TUTORIAL2_D_01_04 = 256;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_01 = 257;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_02 = 258;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_03 = 259;
	public static final int eUI_MAINMENU_TUTORIAL2_D_02_04 = 260;
	public static final int eUI_MAINMENU_TUTORIAL2_D_03_01 = 261;
	public static final int eUI_MAINMENU_TUTORIAL2_D_03_02 = 262;
	public static final int eUI_MAINMENU_TUTORIAL2_D_03_03 = 263;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_01 = 264;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_02 = 265;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_03 = 266;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_04 = 267;
	public static final int eUI_MAINMENU_TUTORIAL2_D_04_05 = 268;
	
	/**
	 * T group 289 to 312.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_T_BTN_NEXT = 289;
	public static final int eUI_MAINMENU_TUTORIAL2_T_BACK = 290;
	public static final int eUI_MAINMENU_TUTORIAL2_T_TITLE = 291;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_01 = 292;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_02 = 293;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_03 = 294;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_04 = 295;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_05 = 296;
	public static final int eUI_MAINMENU_TUTORIAL2_T_01_06 = 297;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_01 = 298;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_02 = 299;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_03 = 300;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_04 = 301;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_05 = 302;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_06 = 303;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_07 = 304;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_08 = 305;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_09 = 306;
	public static final int eUI_MAINMENU_TUTORIAL2_T_02_10 = 307;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_01 = 308;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_02 = 309;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_03 = 310;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_04 = 311;
	public static final int eUI_MAINMENU_TUTORIAL2_T_03_05 = 312;
	
	/**
	 * U_S_01 313 to 319 and U_S_02 320 to 325 each end with their BACK; U_S_03 has NEXT 326, texts
	 * 327 to 333 declared further down, and BACK 334.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_BTN_NEXT = 313;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_01 = 314;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_02 = 315;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_03 = 316;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_04 = 317;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_TXT_05 = 318;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_01_BACK = 319;
	
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_BTN_NEXT = 320;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_TXT_01 = 321;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_TXT_02 = 322;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_TXT_03 = 323;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_TXT_04 = 324;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_02_BACK = 325;
	
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_BTN_NEXT = 326;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_BACK = 334;
	
	/**
	 * Cover and message box 336 to 341 and buy-full 342; SERVICE_INFO takes 335 though declared
	 * after them, and MAX 343 is one past 342.
	 */
	public static final int eUI_MAINMENU_COVER = 336;
	public static final int eUI_MAINMENU_MSGBOX_BACK = 337;
	public static final int eUI_MAINMENU_MSGBOX_YES = 338;
	public static final int eUI_MAINMENU_MSGBOX_NO = 339;
	public static final int eUI_MAINMENU_MSGBOX_OK = 340;
	public static final int eUI_MAINMENU_MSGBOX_CANCEL = 341;
	public static final int eUI_MAINMENU_BTN_BUYFULL = 342;
	public static final int eUI_MAINMENU_BTN_SERVICE_INFO  =  335;
	public static final int eUI_MAINMENU_MAX = 343;
	
	

// Integer constants that identify UI elements, covering the main menu tutorial screens,
// opening, ranking and equipment shop.

	public static final int eUI_OPENING_WALL = 0;
	/**
	 * Opening ids 0 to 58 with MAX 59: wall and dark layers, message pages 4 to 12 (MSG_0n is 4 +
	 * n), scene parts 13 to 27, shadows 28 to 33 and scenery 34 to 58.
	 */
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
	public static  final int eUI_OPENING_MAX = 59;

	/**
	 * Shop equip UI ids 47 to 128 with MAX 129, declared out of order. From 56 each button is
	 * followed by its text at the next odd id, e.g. BUY 64 and TXT_BUY 65; the TXT_ ids derived
	 * from eUI_SHOP_EQUIP_TXT_EQUIP are near the end of CM.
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
	 * Slot descriptions 80 to 85 follow the equip slot order: slot k (0 to 5) is 80 + k.
	 */
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_MACE_01 = 80;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_MACE_02 = 81;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_MACE_03 = 82;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_RING_01 = 83;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_RING_02 = 84;
	public static           final int eUI_SHOP_EQUIP_SLOT_DESC_RING_03 = 85;
	/**
	 * Buy info popup 86 to 98.
	 */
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
	 * Shop tutorial sets: campaign 99 to 104 with its back at 104, survival 105 to 113 with its
	 * back at 113.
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

	/**
	 * Gem shop 114 to 121, with three texts 115 to 117 and three buy buttons 118 to 120, the same
	 * count as the three eIAP_COUNT_GEM_ values.
	 */
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BACK = 114;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_1 = 115;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_2 = 116;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_TEXT_3 = 117;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BUY_1 = 118;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BUY_2 = 119;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_BUY_3 = 120;
	public static           final int eUI_SHOP_EQUIP_GEMSHOP_EXIT = 121;

	/**
	 * Cover and message box 122 to 128, then MAX 129.
	 */
	public static           final int eUI_SHOP_EQUIP_COVER = 122;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_COVER = 123;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_BACK = 124;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_YES = 125;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_NO = 126;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_OK = 127;
	public static           final int eUI_SHOP_EQUIP_MSGBOX_CANCEL = 128;


	public static           final int eUI_SHOP_EQUIP_MAX = 129;

	/**
	 * Ranking UI 0 to 13 with MAX 14; the scroll rows start directly at 14.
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
	public static  final int eUI_RANKING_MAX = 14;
	/**
	 * 100 scroll rows, 14 to 113, one per RANKING_MAX entry: row k from 0 is 14 + k.
	 */
	public static   final int eUI_RANKINGSCROLL_BACK_000 = 14;
	public static final int eUI_RANKINGSCROLL_BACK_099 = 113;
	public static final int eUI_RANKINGSCROLL_MAX = 114;

	/**
	 * Main menu ids declared apart from their list; they fill 9, 20 to 22, 34 and 35.
	 */
	public static final int eUI_MAINMENU_VOLCANO = 9;
	public static final int eUI_MAINMENU_TXT_RANK = 34;
	public static final int eUI_MAINMENU_TXT_ACHIEVE = 35;
	public static final int eUI_MAINMENU_WIND_00 = 20;
	public static final int eUI_MAINMENU_WIND_01 = 21;
	public static final int eUI_MAINMENU_WIND_02 = 22;

	/**
	 * What's new 116 to 120; IMG_NEW 117 is declared before BACK 116.
	 */
	public static final int eUI_MAINMENU_WHATSNEW_IMG_NEW = 117;
	public static final int eUI_MAINMENU_WHATSNEW_BACK = 116;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_LEFT = 118;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_RIGHT = 119;
	public static final int eUI_MAINMENU_WHATSNEW_BTN_OK = 120;

	/**
	 * First main menu tutorial, N group 123 to 148.
	 */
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

	/**
	 * D group 149 to 161.
	 */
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

	/**
	 * W group 162 to 171.
	 */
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

	/**
	 * T group 172 to 200; T_02_05 jumps from 184 to 195, so 185 to 194 carry no name in this set.
	 */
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
	public static final int eUI_MAINMENU_TUTORIAL_T_02_05 = 195;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_01 = 196;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_02 = 197;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_03 = 198;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_04 = 199;
	public static final int eUI_MAINMENU_TUTORIAL_T_03_05 = 200;

	/**
	 * Upgrade and shop tutorial pages U_S_01 201 to 207, U_S_02 208 to 211 and U_S_03 212 to 220,
	 * each ending with its BACK.
	 */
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
	 * Texts of the second tutorial's U_S_03, 327 to 333, between its NEXT 326 and BACK 334.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_01 = 327;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_02 = 328;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_03 = 329;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_04 = 330;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_05 = 331;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_06 = 332;
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_TXT_07 = 333;


    /**
     * Host for each SERVER_ADDRESS_ string; the system property game.server.host overrides the
     * default here. It is read once when CM is initialized, so setting the property afterwards has
     * no effect. This is not a compile-time constant and must stay declared above the addresses:
     * static fields initialize in textual order, and an address built first would format the host
     * as null.
     */
    public static final String SERVER_HOST				= System.getProperty("game.server.host", "play.server.example");
    /**
     * Each address joins "http:", "//", the host, "/svc_KorGG/" and a script name through the
     * format pattern; the _DK variants differ only in the script name. These are computed at class
     * load, not inlined, so callers read the current value without being recompiled.
     */
    public static final String SERVER_ADDRESS_LOGIN			= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "login003A.php");
    public static final String SERVER_ADDRESS_LOGIN_DK		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "login003A_DK.php");
    public static final String SERVER_ADDRESS_REGISTER		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "register001A.php");
    public static final String SERVER_ADDRESS_CHANGEPW		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "changePassword001A.php");
    public static final String SERVER_ADDRESS_FORGETPW		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "forgotPassword001A.php");
    public static final String SERVER_ADDRESS_CHANGENICK	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "changeNick001A.php");
    public static final String SERVER_ADDRESS_REGMYSCORE	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "myScore002A.php");
    public static final String SERVER_ADDRESS_REGMYSCORE_DK	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "myScore002A_DK.php");
    public static final String SERVER_ADDRESS_REQRANK		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "rankingList001A.php");
    public static final String SERVER_ADDRESS_REQRANK_DK	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "rankingList001A_DK.php");
    public static final String SERVER_ADDRESS_BUYITEM		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "buyItem001A.php");
    public static final String SERVER_ADDRESS_CHECKGEM		= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "checkGem001A.php");
    /**
     * RECVGEM and RECVGEM1 differ only in the _1 suffix of the script name.
     */
    public static final String SERVER_ADDRESS_RECVGEM    	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "recvGem001A.php");
    public static final String SERVER_ADDRESS_RECVGEM1   	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "recvGem001A_1.php");
    public static final String SERVER_ADDRESS_GETNOTICE    	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "getNotice001A.php");
    public static final String SERVER_ADDRESS_FRIENDSINFO	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "fb_uerInfoList001A.php");
    public static final String SERVER_ADDRESS_REGFBSCORE	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "fb_myScore001A.php");
    public static final String SERVER_ADDRESS_SURVIVAL_LOG	= String.format("%s//%s%s%s", "http:", SERVER_HOST, "/svc_KorGG/", "SurvivalLog001A.php");

    // 상점 장비 탭 텍스트 //
    public static final int eUI_SHOP_EQUIP_TXT_EQUIP = 52;
    /**
     * Tab texts derived from TXT_EQUIP 52: 53 to 55 follow it, UNEQUIP and its text take 56 and
     * 57, and the enchant, second enchant, next and sell texts take 59, 61, 63 and 67, each right
     * after its button.
     */
    public static final int eUI_SHOP_EQUIP_TXT_ITEMSHOP = eUI_SHOP_EQUIP_TXT_EQUIP + 1;    // 53
    public static final int eUI_SHOP_EQUIP_TXT_INVENTORY = eUI_SHOP_EQUIP_TXT_EQUIP + 2;    // 54
    public static final int eUI_SHOP_EQUIP_TXT_HEROEQUIP = eUI_SHOP_EQUIP_TXT_EQUIP + 3;    // 55
    public static final int eUI_SHOP_EQUIP_UNEQUIP = eUI_SHOP_EQUIP_TXT_EQUIP + 4;    // 56
    public static final int eUI_SHOP_EQUIP_TXT_UNEQUIP = eUI_SHOP_EQUIP_TXT_EQUIP + 5;    // 57
    public static final int eUI_SHOP_EQUIP_TXT_ENCHANT = eUI_SHOP_EQUIP_TXT_EQUIP + 7;    // 59
    public static final int eUI_SHOP_EQUIP_TXT_ENCHANT_2 = eUI_SHOP_EQUIP_TXT_EQUIP + 9;    // 61
    public static final int eUI_SHOP_EQUIP_TXT_NEXT = eUI_SHOP_EQUIP_TXT_EQUIP + 11;   // 63
    public static final int eUI_SHOP_EQUIP_TXT_SELL = eUI_SHOP_EQUIP_TXT_EQUIP + 15;   // 67

    // Unit Upgrade //
    public static final int eUI_STATE_UP = 0;
    public static final int eUI_STATE_DN = 1;
    public static final int eUI_STATE_DS = 2;

    public static final int eUI_STATE_MAX = 3;

    /**
     * Unit upgrade UI ids 0 to 45: names at 5 + n and lock buttons at 14 + n for unit n from 1 to
     * 9.
     */
    public static final int eUI_UNIT_UPGRADE_BACK = 0;
    public static final int eUI_UNIT_UPGRADE_TITLE = 1;
    public static final int eUI_UNIT_UPGRADE_NEXT = 2;
    public static final int eUI_UNIT_UPGRADE_UPGRADE = 3;

    public static final int eUI_UNIT_UPGRADE_TXT_NEXT = 4;
    public static final int eUI_UNIT_UPGRADE_TXT_UPGRADE = 5;

    public static final int eUI_UNIT_UPGRADE_NAME_01 = 6;
    public static final int eUI_UNIT_UPGRADE_NAME_02 = 7;
    public static final int eUI_UNIT_UPGRADE_NAME_03 = 8;
    public static final int eUI_UNIT_UPGRADE_NAME_04 = 9;
    public static final int eUI_UNIT_UPGRADE_NAME_05 = 10;
    public static final int eUI_UNIT_UPGRADE_NAME_06 = 11;
    public static final int eUI_UNIT_UPGRADE_NAME_07 = 12;
    public static final int eUI_UNIT_UPGRADE_NAME_08 = 13;
    public static final int eUI_UNIT_UPGRADE_NAME_09 = 14;

    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_01 = 15;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_02 = 16;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_03 = 17;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_04 = 18;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_05 = 19;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_06 = 20;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_07 = 21;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_08 = 22;
    public static final int eUI_UNIT_UPGRADE_UNITBTN_LK_09 = 23;

    /**
     * Stat captions and gauges 24 to 31, exit 32, tutorial 33 to 39, cover 40 and message box from
     * 41.
     */
    public static final int eUI_UNIT_UPGRADE_EC_ENEMY = 24;
    public static final int eUI_UNIT_UPGRADE_EC_SECOND = 25;
    public static final int eUI_UNIT_UPGRADE_EC_HEAL = 26;
    public static final int eUI_UNIT_UPGRADE_EC_ATT_PERCENT = 27;
    public static final int eUI_UNIT_UPGRADE_EC_DEF_PERCENT = 28;
    public static final int eUI_UNIT_UPGRADE_EC_GAUGE_ES = 29;
    public static final int eUI_UNIT_UPGRADE_EC_GAUGE_H = 30;
    public static final int eUI_UNIT_UPGRADE_EC_GAUGE_AD = 31;

    public static final int eUI_UNIT_UPGRADE_EXIT = 32;

    public static final int eUI_UNIT_UPGRADE_TUTORIAL_BTN_NEXT = 33;
    public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_01 = 34;
    public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_02 = 35;
    public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_03 = 36;
    public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_04 = 37;
    public static final int eUI_UNIT_UPGRADE_TUTORIAL_U_S_01_TXT_05 = 38;
    public static final int eUI_UNIT_UPGRADE_TUTORIAL_BACK = 39;

    public static final int eUI_UNIT_UPGRADE_COVER = 40;

    public static final int eUI_UNIT_UPGRADE_MSGBOX_BACK = 41;

    public static final int eUI_UNIT_UPGRADE_MSGBOX_YES = 42;
    public static final int eUI_UNIT_UPGRADE_MSGBOX_NO = 43;
    public static final int eUI_UNIT_UPGRADE_MSGBOX_OK = 44;
    /**
     * CANCEL is OK + 1 = 45 and eUI_STATE_UPGRADE_MAX is CANCEL + 1 = 46, so an id added after
     * CANCEL needs the MAX expression moved to follow it.
     */
    public static final int eUI_UNIT_UPGRADE_MSGBOX_CANCEL = eUI_UNIT_UPGRADE_MSGBOX_OK + 1;   // 45

    public static final int eUI_STATE_UPGRADE_MAX = eUI_UNIT_UPGRADE_MSGBOX_CANCEL + 1;         // 46



    /**
     * Upgrade message kinds 0 to 2 with MAX 3.
     */
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_NONE = 0;
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_SVV = 1;
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_DARK = 2;
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_MAX = 3;


    // Stage Select UI State //
    public static final int eUI_STATE_SELECT_BACK = 0;
    /**
     * Stage select UI ids 0 to 84. Map areas 01 to 05 take 9 to 13 and 11 to 15 take 14 to 18;
     * papers take 20 to 25 and areas 26 to 30.
     */
    public static final int eUI_STATE_SELECT_BOARD_TOP = 1;
    public static final int eUI_STATE_SELECT_BOARD_BTM = 2;
    public static final int eUI_STATE_SELECT_BOARD_LFT = 3;
    public static final int eUI_STATE_SELECT_BOARD_RGT = 4;

    public static final int eUI_STATE_SELECT_BUYFULL_BACK = 5;
    public static final int eUI_STATE_SELECT_BUYFULL_BUY = 6;
    public static final int eUI_STATE_SELECT_BUYFULL_LATER = 7;

    public static final int eUI_STATE_SELECT_MAP = 8;
    public static final int eUI_STATE_SELECT_MAP_AREA_01 = 9;
    public static final int eUI_STATE_SELECT_MAP_AREA_02 = 10;
    public static final int eUI_STATE_SELECT_MAP_AREA_03 = 11;
    public static final int eUI_STATE_SELECT_MAP_AREA_04 = 12;
    public static final int eUI_STATE_SELECT_MAP_AREA_05 = 13;
    public static final int eUI_STATE_SELECT_MAP_AREA_11 = 14;
    public static final int eUI_STATE_SELECT_MAP_AREA_12 = 15;
    public static final int eUI_STATE_SELECT_MAP_AREA_13 = 16;
    public static final int eUI_STATE_SELECT_MAP_AREA_14 = 17;
    public static final int eUI_STATE_SELECT_MAP_AREA_15 = 18;

    public static final int eUI_STATE_SELECT_NUM_BOARD = 19;
    public static final int eUI_STATE_SELECT_PAPER_01 = 20;
    public static final int eUI_STATE_SELECT_PAPER_02 = 21;
    public static final int eUI_STATE_SELECT_PAPER_03 = 22;
    public static final int eUI_STATE_SELECT_PAPER_04 = 23;
    public static final int eUI_STATE_SELECT_PAPER_05 = 24;
    public static final int eUI_STATE_SELECT_PAPER_06 = 25;

    public static final int eUI_STATE_SELECT_AREA_01 = 26;
    public static final int eUI_STATE_SELECT_AREA_02 = 27;
    public static final int eUI_STATE_SELECT_AREA_03 = 28;
    public static final int eUI_STATE_SELECT_AREA_04 = 29;
    public static final int eUI_STATE_SELECT_AREA_05 = 30;

    public static final int eUI_STATE_SELECT_PREV = 31;
    public static final int eUI_STATE_SELECT_NEXT = 32;

    public static final int eUI_STATE_SELECT_UPGRADE = 33;
    public static final int eUI_STATE_SELECT_TITLE = 34;
    public static final int eUI_STATE_SELECT_MAP_NOW = 35;

    public static final int eUI_STATE_SELECT_POINT_UP = 36;

    /**
     * From here each id is POINT_UP 36 plus an offset, so moving POINT_UP shifts the whole tail:
     * lock panel 37 to 45, IAP cover 46, gem shop 47 to 54, message box 55 to 60 and the stars
     * from 61.
     */
    public static final int eUI_STATE_SELECT_SLOCK_COVER = eUI_STATE_SELECT_POINT_UP + 1;   // 37

    public static final int eUI_STATE_SELECT_SLOCK_BACK = eUI_STATE_SELECT_POINT_UP + 2;
    public static final int eUI_STATE_SELECT_SLOCK_NUM_2_3 = eUI_STATE_SELECT_POINT_UP + 3;
    public static final int eUI_STATE_SELECT_SLOCK_NUM_4_5 = eUI_STATE_SELECT_POINT_UP + 4;
    public static final int eUI_STATE_SELECT_SLOCK_SURVIVAL = eUI_STATE_SELECT_POINT_UP + 5;

    public static final int eUI_STATE_SELECT_SLOCK_ICON_GEM = eUI_STATE_SELECT_POINT_UP + 6;
    public static final int eUI_STATE_SELECT_SLOCK_BTN_PREV = eUI_STATE_SELECT_POINT_UP + 7;

    public static final int eUI_STATE_SELECT_SLOCK_BTN_UNLOCK = eUI_STATE_SELECT_POINT_UP + 8;
    public static final int eUI_STATE_SELECT_SLOCK_BTN_EXIT = eUI_STATE_SELECT_POINT_UP + 9;    // 45

    public static final int eUI_STATE_SELECT_IAP_COVER = eUI_STATE_SELECT_POINT_UP + 10;          // 46

    public static final int eUI_STATE_SELECT_GEMSHOP_BACK = eUI_STATE_SELECT_POINT_UP + 11;   // 47

    public static final int eUI_STATE_SELECT_GEMSHOP_TEXT_1 = eUI_STATE_SELECT_POINT_UP + 12; // 48
    public static final int eUI_STATE_SELECT_GEMSHOP_TEXT_2 = eUI_STATE_SELECT_POINT_UP + 13; // 49
    public static final int eUI_STATE_SELECT_GEMSHOP_TEXT_3 = eUI_STATE_SELECT_POINT_UP + 14; // 50

    /**
     * Gem shop buy buttons 51 to 53, after the three texts 48 to 50.
     */
    public static final int eUI_STATE_SELECT_GEMSHOP_BUY_1 = eUI_STATE_SELECT_POINT_UP + 15;
    public static final int eUI_STATE_SELECT_GEMSHOP_BUY_2 = eUI_STATE_SELECT_POINT_UP + 16;
    public static final int eUI_STATE_SELECT_GEMSHOP_BUY_3 = eUI_STATE_SELECT_POINT_UP + 17;

    public static final int eUI_STATE_SELECT_GEMSHOP_EXIT = eUI_STATE_SELECT_POINT_UP + 18;

    public static final int eUI_STATE_SELECT_MSGBOX_COVER = eUI_STATE_SELECT_POINT_UP + 19;
    public static final int eUI_STATE_SELECT_MSGBOX_BACK = eUI_STATE_SELECT_POINT_UP + 20;

    public static final int eUI_STATE_SELECT_MSGBOX_YES = eUI_STATE_SELECT_POINT_UP + 21;
    public static final int eUI_STATE_SELECT_MSGBOX_NO = eUI_STATE_SELECT_POINT_UP + 22;
    public static final int eUI_STATE_SELECT_MSGBOX_OK = eUI_STATE_SELECT_POINT_UP + 23;
    public static final int eUI_STATE_SELECT_MSGBOX_CANCEL = eUI_STATE_SELECT_POINT_UP + 24;    // 60

    /**
     * STAR_01 is 61 and STAR_24 is 72, twelve ids, the same as STAGE_PER_PAGE.
     */
    public static final int eUI_STATE_SELECT_STAR_01 = eUI_STATE_SELECT_POINT_UP + 25;          // 61
    public static final int eUI_STATE_SELECT_STAR_24 = eUI_STATE_SELECT_POINT_UP + 36;          // 72

    /**
     * Lock ids follow the stars with the same count: LOCK_01 = 72 + 1 = 73 and LOCK_24 = 72 + 1 +
     * (72 − 61) = 84, so lock k is 72 + k for k from 1 to 12. The formula keeps locks matched to
     * stars if the star run changes.
     */
    public static final int eUI_STATE_SELECT_LOCK_24 = eUI_STATE_SELECT_STAR_24 + 1 + (eUI_STATE_SELECT_STAR_24 - eUI_STATE_SELECT_STAR_01);
    public static final int eUI_STATE_SELECT_LOCK_01 = eUI_STATE_SELECT_STAR_24 + 1;

    /**
     * One past LOCK_24: 84 + 1 = 85.
     */
    public static final int eUI_STATE_SELECT_MAX = eUI_STATE_SELECT_LOCK_24 + 1;   // 85

    /**
     * Save field keys for general game data, as numeric strings 1000 to 1045. Each nested key
     * class uses its own thousand (1000s here, 2000s slot, 3000s battle, 4000s character, 5000s
     * and 6000s local rank), so no key string appears in two classes, and within a class the
     * numbers have no repeats.
     */
    public static final class SAVE_GAMESAVEINFOETC {
        // Common //
        public static final String SAVE_VERSION = "1000";
        /**
         * SAVE_VERSION and SAVE_CHECKSUM take x000 and x001 in each key class that has them; the
         * character and rank info classes have neither.
         */
        public static final String SAVE_CHECKSUM = "1001";
        public static final String iSecret = "1002";

        public static final String iCountExecute = "1003";

        // Sound //
        public static final String iBGMSound = "1004";
        public static final String iEffSound = "1005";
        public static final String iQuality = "1006";
        public static final String iMusicVol = "1007";
        public static final String iEffVol = "1008";

        // Options  //
        public static final String iAniQuailty = "1009";
        public static final String iCruel = "1010";
        public static final String lExecuteCount = "1011";
        public static final String iAskCruelFirst = "1012";
        public static final String iVibrate = "1013";
        public static final String iAskReview = "1014";

        // Stage //
        public static final String iLastSlot = "1015";
        public static final String iAllowSurvival = "1016";

        // Rabbit & Gem System //
        public static final String ulCheckCode = "1017";
        public static final String iCurRebirth = "1018";
        public static final String iCurStone = "1019";
        public static final String iCurGem = "1020";
        public static final String iUnlockEquipSlot = "1021";

        // Last Score //
        public static final String iLastScoreNeedUpdate = "1022";
        /**
         * Last score keys 1022 to 1030; the hero kind of the last score has its key at 1043, near
         * the end of the class.
         */
        public static final String szLastScoreEMail = "1023";
        public static final String szLastScoreNick = "1024";
        public static final String iLastScoreUserID = "1025";
        public static final String iLastScoreWave = "1026";
        public static final String iLastScoreVersion = "1027";
        public static final String iLastScoreKill = "1028";
        public static final String iLastScoreGold = "1029";

        public static final String dwLastScorePlaySec = "1030";
        public static final String cAchieve = "1031";
        public static final String iLastKillForRestore = "1032";
        public static final String strPhoneNo = "1033";
        public static final String iChecksum = "1034";

        /**
         * Keys 1035 to 1043 cover the darkdog flags, the ForCalc values, FB login, the dark stage
         * flag and the dark equip slot.
         */
        public static final String iDarkdogAllow = "1035";
        public static final String iDarkdogAllowSurvival = "1036";
        public static final String ulDarkdogCheckCode = "1037";
        public static final String iGemForCalc = "1038";
        public static final String iStoneForCalc = "1039";
        public static final String iFBLogin = "1040";
        public static final String cDarkStageAllow = "1041";
        public static final String iUnlockEquipSlotDark = "1042";
        public static final String iLastScoreHeroKind = "1043";

        /**
         * strSave64 and intCheck64 are the last two keys of the info, slot, battle and local rank
         * save classes: 1044 and 1045 here, 2025 and 2026, 3061 and 3062, and 5009 and 5010.
         */
        public static final String strSave64 = "1044";
        public static final String intCheck64 = "1045";
    }

    /**
     * Slot keys 2000 to 2026.
     */
    public static final class SAVE_GAMESAVESLOTINFO {
        // Common //
        public static final String SAVE_VERSION = "2000";
        public static final String SAVE_CHECKSUM = "2001";

        // Slot Info //
        public static final String iDifficulty = "2002";
        public static final String iCurGold = "2003";
        public static final String iCurExp = "2004";
        public static final String dwPlaySec = "2005";
        public static final String iSkillLevelCur = "2006";
        public static final String iUnitLevel = "2007";
        public static final String iStageStar = "2008";
        public static final String dwInven = "2009";
        public static final String dwEquip = "2010";
        public static final String iStagePlaySec = "2011";
        public static final String iTutorialState = "2012";
        public static final String cNeedSkillUp = "2013";
        public static final String iLevel2Allow = "2014";
        /**
         * iNoUse01 and iNoUse02 keep keys 2015 and 2016, so the keys after them keep their
         * numbers.
         */
        public static final String iNoUse01 = "2015";
        public static final String iNoUse02 = "2016";
        public static final String dwCostume = "2017";
        public static final String iCostumeCur = "2018";
        public static final String iStartSlot = "2019";


        /**
         * iClassSize 2020 is followed by the phone, checksum and ForCalc keys.
         */
        public static final String iClassSize = "2020";
        public static final String strPhoneNo = "2021";

        public static final String iChecksum = "2022";

        public static final String iGoldForCalc = "2023";
        public static final String iExpForCalc = "2024";

        public static final String strSave64 = "2025";
        public static final String intCheck64 = "2026";
    }

    /**
     * Character keys 4002 to 4028. m_fMoveSpeed 4007 is declared after m_fDir 4008; fields are
     * looked up by name, so declaration order has no effect.
     */
    public static final class SAVE_GAMESAVECHARINFO {
        public static final String m_dwKind = "4002";
        public static final String m_dwKindCur = "4003";
        public static final String m_iIsBoss = "4004";
        public static final String m_iState = "4005";
        public static final String m_vPos = "4006";
        public static final String m_fDir = "4008";
        public static final String m_fMoveSpeed = "4007";

        public static final String m_fHPMax = "4009";
        public static final String m_fHPCur = "4010";
        public static final String m_fAttackPower = "4011";
        public static final String m_iSkillCount = "4012";

        public static final String m_bIced = "4013";
        public static final String m_fIceSec = "4014";
        public static final String m_fKnockDownMul = "4015";
        public static final String m_iLinkedFrogObjID = "4016";
        public static final String m_ctPastFrogTick = "4017";

        public static final String m_ctPastHealTick = "4018";
        public static final String m_ctNeedHealTick = "4019";
        public static final String m_iNeedHealCount = "4020";
        public static final String m_fHealPoint = "4021";
        public static final String m_bHoldPosition = "4022";

        public static final String m_fScale = "4023";
        public static final String m_fStatMulVal = "4024";
        public static final String m_fSpawn = "4025";
        public static final String m_ctPoisionPastTick = "4026";
        public static final String m_ctPoisionAccumTick = "4027";

        public static final String m_iLine = "4028";

    }


    /**
     * Battle keys 3000 to 3062.
     */
    public static final class SAVE_GAMESAVEBATTLEINFO {
        // battle info //
        public static final String SAVE_VERSION = "3000";
        public static final String SAVE_CHECKSUM = "3001";
        public static final String iUnitCount = "3002";
        public static final String fScaleAll = "3003";
        public static final String dwDestinyBox = "3004";

        // Destiny Info //
        public static final String iDestinyOrder = "3005";
        public static final String fDestinyX = "3006";

        public static final String dwEquipBackup = "3007";
        public static final String iUnitLevelBackup = "3008";
        public static final String bNeedRestoreEquipAndUnitLevel = "3009";
        public static final String iTowerPoint = "3010";
        public static final String iCastle50Mode = "3011";

        public static final String fFoodMax = "3012";
        public static final String fFoodCur = "3013";
        public static final String fManaMax = "3014";
        public static final String fManaCur = "3015";
        public static final String ctCooltimeAccum = "3016";

        public static final String iKillCount = "3017";
        public static final String iCurStage = "3018";
        public static final String iNextStage = "3019";
        public static final String iCreatedEnemyCount = "3020";
        public static final String iCreatedEnemyCountTotal = "3021";

        public static final String iEnemyCountForFifth = "3022";
        public static final String ctPastTickForCreateEnemy = "3023";
        public static final String ctNeedTickForCreateEnemy = "3024";

        public static final String iClearSecond = "3025";
        public static final String iClearSecondPlus = "3026";
        public static final String fPlayTime = "3027";
        public static final String ctPastTickForDestinyBox = "3028";
        public static final String ctNeedTickForDestinyBox = "3029";

        public static final String iDestinyMaceCountForFifth = "3030";
        public static final String iDestinyUnitCountForFifth = "3031";

        /**
         * Survival keys 3032 to 3046 sit between the destiny and FB groups.
         */
        public static final String iGameKind = "3032";
        public static final String iSVVCurWave = "3033";
        public static final String iSVVEndWaveNeedRestart = "3034";
        public static final String iSVVUserID = "3035";

        public static final String iSVVKill1st = "3036";
        public static final String iSVVUsersCount = "3037";
        public static final String iSVVMyScoreWave = "3038";
        public static final String iSVVMyScoreKill = "3039";
        public static final String iSVVMyScoreGold = "3040";

        public static final String dwSVVMyScorePlaySec = "3041";
        public static final String szSVVMyNick = "3042";
        public static final String iLastSkillUpNum = "3043";

        public static final String strPhoneNo = "3044";
        public static final String iChecksum = "3045";
        public static final String iSVVKillTen = "3046";
        public static final String iKillForCalc = "3047";
        public static final String iWaveForCalc = "3048";

        public static final String iFBDataExist = "3049";
        public static final String iDarkdogEvent = "3050";
        public static final String iSVVMode = "3051";

        /**
         * FB friend keys 3052 to 3058, then jump keys 3059 and 3060.
         */
        public static final String fbUID = "3052";
        public static final String fbName = "3053";
        public static final String fbPicURL = "3054";
        public static final String fbPic = "3055";

        public static final String fbiWave = "3056";
        public static final String fbiKill = "3057";
        public static final String fbdwPlaySec = "3058";

        public static final String iJumpHeart = "3059";
        public static final String iJumpRestartX = "3060";

        public static final String strSave64 = "3061";
        public static final String intCheck64 = "3062";
    }

    /**
     * Local rank save keys 5000 to 5010.
     */
    public static final class SAVE_LOCALRANKSAVE {
        // Common //
        public static final String SAVE_VERSION = "5000";
        public static final String SAVE_CHECKSUM = "5001";
        public static final String RANKING_VERSION = "5002";

        // Save Logined Rank //
        public static final String iUnitCount = "5003";
        public static final String iSaveID = "5004";
        public static final String iSavePW = "5005";
        public static final String szSavedEMail = "5006";
        public static final String szSavedPW = "5007";
        public static final String strPhoneNo = "5008";

        public static final String strSave64 = "5009";
        public static final String intCheck64 = "5010";
    }

    /**
     * Keys for one local ranking entry, 6000 to 6005; LOCAL_RANK_MAX is 10.
     */
    public static final class SAVE_LOCALRANKINFO {
        // Common //
        public static final String szNick = "6000";
        public static final String iWave = "6001";
        public static final String iKill = "6002";
        public static final String iGold = "6003";
        public static final String dwPlaySec = "6004";
        public static final String iChecksum = "6005";
    }

    /**
     * File format versions 100 to 104 in rising order. _XML_FILE_VERSION is 104, equal to
     * xml_encode64, so a comparison such as v >= xml_darkdog selects versions 103 and later.
     */
    public static final class SAVE_FILE_VERSION {
        public static final int xml		= 100;
        public static final int xml_japan_bug = 101;
        public static final int xml_japan_bug_release = 102;
        public static final int xml_darkdog = 103;
        public static final int xml_encode64 = 104;
    }
};
//---    END OBJECT    ---
