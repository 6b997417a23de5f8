package com.Galrovio.KorGG.Lite;

//-------------------------------------------------------------------------------------------------------
public class CM {
    //--------------------------------------------------------------------------
	public static final int 		PDW_VERSION					= 20;
	public static final int 		PDW_PRE_VERSION				= 10;
    public static final int         PDW_RANK_VERSION            = 2;
    public static final int         PDW_SECRET                  = 138;

    /**
     * MAX_CHECKSUM and CHECKSUM_SIZE are separate constants that both hold 5; changing one does
     * not change the other.
     */
    public static final int			MAX_CHECKSUM				= 5;
    public static final int			MAX_CHECKSUM2				= 375;

	public static final int			STR_NICK_SIZE				= 80;
	public static final int			STR_PASSWD_SIZE				= 52;
	public static final int			STR_EMAIL_SIZE				= 52;
	public static final String		STR_HTTP					= "http:";
	
	/**
	 * These flags, like every primitive and String constant here, are compile-time constants, so
	 * Java copies their values into each class that reads them. A change only takes effect in
	 * classes that are recompiled.
	 */
	public static final boolean		M_DEBUG_PRINTF				= false;
	public static final boolean		M_DEBUG_SURVIVAL			= false;
	public static final boolean		M_DISP_FPS					= false;

	public static final boolean		M_LOAD_SOUND_ONCE			= true;
	public static final boolean		M_ARM_CHECK					= true;
	public static final boolean		M_SPEED_BTN					= true;
	public static final boolean		M_DATE_LIMIT				= false;
	public static final int 		M_RATING_VERSION			= 0;
	
	public static final int 		CHECKSUM_SIZE				= 5;
	public static final String 		_SAVE_FILE					= "PDWSave.sav";
	public static final String 		_SAVE_FILE_BACKUP			= "PDWSaveBackup.sav";
	 
	//メール
	public static final int 		ACTIVITY_REGIST_NICKNAME		= 0;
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
	public static final int 		ACTIVITY_MESSAGEBOX				= 14;
	public static final int 		ACTIVITY_INPURCHASE				= 15;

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
	public static final String		_XML_BATTLE_FILE				= "PDWXMLBattle";
	public static final String		_XML_SLOT_FILE					= "PDWXMLSlot";
	public static final String		_XML_LOCAL_RANK_FILE			= "PDWXMLLocalRank";
	public static final int			_XML_FILE_VERSION				= 104;

	public static final int 		SAVESLOT_MAX					= 3;

	//---	ローカルランキング	------------
	public static final String 		_SAVE_LOCAL_RANK_FILE			= "PDWSaveLocalRank.sav";

	public static final int			LOCAL_RANK_MAX					= 10;
	/**
	 * Same number as GAMESAVEINFO_SIZE but not derived from it, so changing one leaves the other
	 * as it is.
	 */
	public static final int			LOCAL_RANK_SIZE					= 30000;
	public static final int 		GAMESAVEBATTLEINFO_SIZE			= 2000;
	public static final int 		GAMESAVEANDROIDINFO_SIZE		= 150;
	public static final int 		GAMESAVECHARINFO_SIZE			= 150;

	public static final int 		FB_FRIEND_NAME_LEN				= 100;
	public static final int 		FB_FRIEND_UID_LEN				= 30;

	//--------------------------------------------------------------------------
	public static final int  		TOUCH_POINT					=  2;
	/**
	 * Stored string sizes are larger than these input limits: 52 against 50 for email, 52 against
	 * 16 for the password and 80 against 12 for the nickname.
	 */
	public static final int  		INPUT_EMAIL_MAX				=  50;
	public static final int  		INPUT_PW_MAX			 	=  16;
	public static final int  		INPUT_NICK_MAX				=  12;
	public static final int  		LOGIN_REGISTER_INPUT_MAX	= 4;

	public static final int			RANKING_MAX					= 100;

	public static final int			GEM_MAX						= 9999;
	public static final int			STONE_MAX					= 9999;
	public static final int			EQUIP_SLOT_MAX				= 6;
	/**
	 * 999999999 fits in an int, whose maximum is 2147483647. Two amounts at this cap add to
	 * 1999999998 without overflow, but three would not fit.
	 */
	public static final int 		GOLD_MAX					= 999999999;
	public static final int 		LEVEL_MAX					= 200;
	/**
	 * Below LEVEL_MAX_SAVE, 999 against 1000.
	 */
	public static final int 		LEVEL_2_MAX					= 999;
	public static final int 		INVEN_SLOT_MAX				= 100;
	public static final int 		INVEN_SLOT_BACK_MAX			= 34;

	/**
	 * Refers to eACHIEVE_KIND_MAX through the class name because that constant is declared further
	 * down. A bare name here would be an illegal forward reference. Both are compile-time
	 * constants, so the value is 41 whatever the order.
	 */
	public static final int 		ACHIEVE_MAX					= (CM.eACHIEVE_KIND_MAX);
	public static final int 		ACHIEVE_SCROLL_DOT_MAX		= 1728;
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
	 * Effect id declared apart from the other effect ids; its value sits between 321 and 323 in
	 * their sequence.
	 */
	public static final int 	eANI_ID_EFF_FIRE_N				= 322;
	
	//-------------------------------------------------------------------------------------------------------
	public static final int 		STAGE_MAX 					= 120;
	/**
	 * Live limits in this block are padded up to fixed totals: 120 + 180 = 300 here, 200 + 800 =
	 * 1000 for levels, 9 + 41 = 50 for cooltimes and 6 + 14 = 20 for equip slots. Changing a live
	 * limit without adjusting its padding changes the total as well.
	 */
	public static final int 		STAGE_MAX_SAVE				= (STAGE_MAX + 180);
	public static final int 		LEVEL_MAX_SAVE  			= (LEVEL_MAX + 800);
	public static final int 		REBIRTH_MAX  				= 99;
	public static final int 		ITEM_GRADE_MAX 				= 50;
	public static final int 		COOLTIME_MAX				= 9;
	public static final int 		COOLTIME_MAX_SAVE  			= (COOLTIME_MAX + 41);
	public static final int 		EQUIP_SLOT_MAX_SAVE			= ((EQUIP_SLOT_MAX) + 14);
	public static final int 		SHOP_SLOT_MAX  				= 20;
	/**
	 * 41 + 59 = 100. A new achievement kind raises this to 101 unless the 59 is lowered by the
	 * same amount.
	 */
	public static final int 		ACHIEVE_MAX_SAVE  			= (ACHIEVE_MAX + 59);
	public static final int 		DESTINY_BOX_MAX				= 9;
	/**
	 * This save size and COSTUME_SLOT_MAX_SAVE are written out as 20 rather than derived, so
	 * raising DESTINY_BOX_MAX does not move DESTINY_BOX_MAX_SAVE.
	 */
	public static final int 		DESTINY_BOX_MAX_SAVE		= 20;
	public static final int 		COSTUME_SLOT_MAX_SAVE		= 20;
	public static final int 		DESTINY_ZOMBIE_MAX			= 60;

	public static final int 		SWORD_KIND_MAX				= 20;
	public static final int 		MACE_KIND_MAX				= 20;
	public static final int 		RING_KIND_MAX				= 20;
	public static final int 		AMULET_KIND_MAX				= 20;

	public static final int 		STAGE_SURVIVAL_DB_PLUS		= 50;
	public static final int 		STAGE_DESTINY_DB_PLUS		= 20;
	public static final int 		STAGE_DUNGEON_DB_PLUS		= 10;
	public static final int 		STAGE_JUMP_DB_PLUS			= 10;
	public static final int 		STAGE_WOODHORSE_DB_PLUS		= 10;

	public static final int 		SURVIVAL_SLOT_NUM			= 3;
	public static final int 		SVV_FRIEND_MAX				= 5;
	public static final int 		SVV_FRIEND_RANK_MAX			= 100;

	public static final int 		WAVE_PRE_CNT				= 30;
	public static final int 		WAVE_LOOP_CNT				= 20;

	public static final int 		DUNGEON_SPACE_MAX			= 24;
	public static final int 		DROP_ITEM_DISP_MAX			= 5;
	public static final float 		DARK_TRANSFORM_SCALE		= 1.2f;

	/**
	 * Marker value rather than a position. Any y built from CHAR_CREATE_Y_BASE 145 and
	 * CHAR_CREATE_Y_RANGE 40 lies far from -999, so the two cannot be confused.
	 */
	public static final int 		CHAR_CREATE_Y_AUTO			= -999;
	public static final int 		CHAR_CREATE_Y_BASE			= 145;
	public static final int 		CHAR_CREATE_Y_RANGE			= 40;

	public static final int 		UNIT_UPGRADE_NPC_POS_X		= 288;
	public static final int 		UNIT_UPGRADE_NPC_POS_Y		= 120;

	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_2 = 200;
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_3 = 200;
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_4 = 200;
	public static final int         NEED_DD_UNLOCK_GEMS_CHAPTER_5 = 200;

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
	 * 100 × 2 = 200. Unlike the other *_SAVE values, this one scales with INVEN_SLOT_MAX rather
	 * than adding a fixed margin.
	 */
	public static final int			INVEN_SLOT_MAX_SAVE				= (INVEN_SLOT_MAX *2);
	public static final float 		SAVESLOT_PLUS_MAX				= 342.0f; 
	public static final float 		SAVESLOT_PLUS_GMODE_MAX			= -260.0f;
	public static final float 		SAVESLOT_SLOT_PLUS_MAX			= 65.0f;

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
	public static final int 	GAMESAVEINFO_SIZE				= 30000;
	/**
	 * 30001 and 30002, one and two past GAMESAVEINFO_SIZE, so both follow it if it changes.
	 */
	public static final int		GAMESAVEINFO_SIZE_1				= (GAMESAVEINFO_SIZE+1);
	public static final int		GAMESAVEINFO_SIZE_2				= (GAMESAVEINFO_SIZE+2);

	public static final String 	_NEW_INFOFILE					= "PDWNewInfo.sav";
	public static final String 	_NEW_EACHFILE					= "PDWNewEach";
	public static final int		GAMESAVE_NEWINFO_SIZE_2			= 484;
	public static final int		GAMESAVE_NEWSLOT_SIZE_2			= 7006;

			
	//[アチーブ]
	public static final int 	eACHIEVE_KIND_1_MIN_CLEAR		= 0;
	public static final int 	eACHIEVE_KIND_2_LEVEL_UP		= 1;
	public static final int 	eACHIEVE_KIND_100_KILL			= 2;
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
	 * Must stay one past the last achievement kind. Kinds run from 0 to 40 without gaps, so this
	 * is 41. Adding a kind means updating this line, which also moves ACHIEVE_MAX,
	 * ACHIEVE_SCROLL_LINE_MAX and ACHIEVE_MAX_SAVE.
	 */
	public static final int 	eACHIEVE_KIND_MAX 				= (eACHIEVE_KIND_10_FRIEND + 1);

	public static final int 	eACHIEVE_SHOW_LAYER_NONE		= 0;
	public static final int 	eACHIEVE_SHOW_LAYER_GAME		= 1;
	public static final int 	eACHIEVE_SHOW_LAYER_RANK  		= 2;
	public static final int 	eACHIEVE_SHOW_LAYER_UNIT_UPGRADE= 3;
	public static final int 	eACHIEVE_SHOW_LAYER_SHOP		= 4;
	/**
	 * Count of the show layers 0 to 4, one past the last.
	 */
	public static final int 	eACHIEVE_SHOW_LAYER_MAX 		= 5;

	//-------------------------------------------------------------------------------------------------------
	public static final int 	STAGE_PER_PAGE					=	12;

	//CCSprite操作
	public static final int		eANI_ID_ENE01_ATTACK			= 99;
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
	 * Names go from EBS10 to EBS12, while the values carry straight on from 308 to 309.
	 */
	public static final int		eANI_ID_EBS12_ATTACK			= 309;
	public static final int		eANI_ID_EBS12_ATTACK_DLY		= 310;
	public static final int		eANI_ID_EBS12_DEAD				= 311;
	public static final int		eANI_ID_EBS12_WALK				= 312;
	public static final int		eANI_ID_EBS12_ATTACK_HD			= 313;

	public static final int		eANI_ID_EBS12_ATTACK_DLY_HD		= 314;
	public static final int		eANI_ID_EBS12_WALK_HD			= 315;

	public static final int		eANI_ID_BOSS13_SWD_ATTACK		= 415;
	public static final int		eANI_ID_BOSS13_SWD_ATTACK_DLY	= 416;
	public static final int		eANI_ID_BOSS13_SWD_DEAD			= 417;
	public static final int		eANI_ID_BOSS13_SWD_WAIT			= 418;
	public static final int		eANI_ID_BOSS13_SWD_WALK			= 419;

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
	 * These entries fill the gaps 320, 337, 339 and 351 in the effect run above. Together with
	 * eANI_ID_EFF_FIRE_N = 322 near the top of the class, effect ids 316 to 360 are all taken, so
	 * a new effect id has to be checked against every one of them, not only its neighbours.
	 */
	public static final int 	eANI_ID_EFF_TRANSFORM			= 351;		//変身エフェクト
	public static final int 	eANI_ID_EFF_CASTLE_HIT			= 339;		//城　ヒット
	public static final int 	eANI_ID_EFF_MACE10_POISON		= 337;		//ポイズン
	public static final int 	eANI_ID_EFF_SPIT_DMG			= 320;
	public static final int 	eANI_ID_EFF_JCOIN				= 360;		//コイン

	/**
	 * With the background effects 413 and 414 and the boss ids 415 to 419, the values 411 to 419
	 * form one more fully occupied run.
	 */
	public static final int 	eANI_ID_EFF_PUMPKIN_34			= 412;
    public static final int 	eANI_ID_EFF_SPIT_DMG_30			= 411;


	
    //-------------------------------------------------------------------------------------------------------
};
//---    END OBJECT    ---
