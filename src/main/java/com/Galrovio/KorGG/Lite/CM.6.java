package com.Galrovio.KorGG.Lite;

/**
 * Holds only int constants. Each group numbers from 0, and its trailing _MAX is one past the last
 * value. For example, eRANKING_PAGE_MAX = 3 covers pages 0 to 2, so it can serve as an array
 * length or loop bound.
 */
public class CM {
    //--- 랭킹 페이지
    public static final int eRANKING_PAGE_LOCAL 	= 0;
    public static final int eRANKING_PAGE_GLOBAL 	= 1;
    public static final int eRANKING_PAGE_FRIENDS	= 2;
    /**
     * Pages are 0 to 2; 3 is only a bound and not a page.
     */
    public static final int eRANKING_PAGE_MAX      	= 3;

    //--- 랭킹 메시지
    public static final int eRANKING_MSG_MODE_REGMYSCORE_WAIT			= 1;
    /**
     * Message modes are not derived from reply codes by arithmetic. Reply -1 pairs by name with
     * mode 3 and reply -98 with mode 6, so each code needs its own explicit case.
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

    public static final int eRANKING_MSG_MODE_REGFBSCORE_WAIT			= 20;
    public static final int eRANKING_MSG_MODE_NEEDFBLOGIN_OK			= 22;

    /**
     * Declared out of numeric order; 23 is the highest message mode.
     */
    public static final int eRANKING_MSG_MODE_REGMYSCORE_ERR_BLACKLIST	= 23;

    public static final int eRANKING_MSG_MODE_REQFRIENDLIST				= 21;

    public static final int eRANKING_MSG_MODE_NONE						= 0;
    /**
     * This is one above the highest mode, 23, so an array sized by it covers every mode. Value 19
     * has no name, and 21 is declared after 23.
     */
    public static final int eRANKING_MSG_MODE_MAX						= 24;

    //--- 랭킹 응답 코드
    public static final int eRANKING_REGMYSCORE_RET_CODE_OK				= 0;
    /**
     * These reply codes overlap with the other reply groups. Here -2 means no user id, but in
     * REQRANK it means no own record, and -3 is REQRANK over-max but REGFBSCORE blacklist. A code
     * must be read together with the request that returned it.
     */
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_MYSQL		= -1;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_NOUSERID	= -2;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_INSERT		= -9;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_CHECKSUM	= -98;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_DATA		= -99;
    public static final int eRANKING_REGMYSCORE_RET_CODE_ERR_CONNECT	= -100;

    public static final int eRANKING_REQRANK_RET_CODE_OK				= 0;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_MYSQL			= -1;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_NONEMYINFO	= -2;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_OVERMAX		= -3;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_INSERT		= -9;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_DATA			= -99;
    public static final int eRANKING_REQRANK_RET_CODE_ERR_CONNECT		= -100;

    public static final int eRANKING_REGFBSCORE_RET_CODE_OK				= 0;
    /**
     * Same value as eRANKING_REQRANK_RET_CODE_ERR_OVERMAX, so -3 alone does not say which error
     * occurred.
     */
    public static final int eRANKING_REGFBSCORE_RET_CODE_ERR_BLACKLIST	= -3;

    //--- 스크롤
    public static final int eSCROLLMODE_FOR_JUMP 		= 0;
    public static final int eSCROLLMODE_FOR_NORMAL		= 1;
    public static final int eSCROLLMODE_FOR_MAX			= 2;

    //--- 요청 종류
    public static final int eREQUEST_KIND_NONE			= 0;
    /**
     * 0 is reserved as NONE, as in the message-mode and shop groups, so real request kinds start
     * at 1.
     */
    public static final int eREQUEST_KIND_MYINFO		= 1;
    public static final int eREQUEST_KIND_FRIENDSLIST	= 2;
    public static final int eREQUEST_KIND_FRIENDPIC		= 3;
    public static final int eREQUEST_KIND_MAX			= 4;

    //--- 세이브 슬롯 슬라이드
    public static final int eSAVESLOT_SLIDE_MODE_HIDE	= 0;
    /**
     * Slide modes 0 to 3 are numbered in the listed order, so (3 + 1) % eSAVESLOT_SLIDE_MODE_MAX
     * gives 0, which is HIDE.
     */
    public static final int eSAVESLOT_SLIDE_MODE_H2S	= 1;
    public static final int eSAVESLOT_SLIDE_MODE_SHOWN	= 2;
    public static final int eSAVESLOT_SLIDE_MODE_S2H	= 3;
    public static final int eSAVESLOT_SLIDE_MODE_MAX	= 4;

    //--- 상점 이펙트
    public static final int eSHOPEFF_MODE_NONE			= 0;
    /**
     * NONE is 0, so a zeroed field reads as no effect.
     */
    public static final int eSHOPEFF_MODE_NEED_START	= 1;
    public static final int eSHOPEFF_MODE_PROCESS		= 2;
    public static final int eSHOPEFF_MODE_MAX			= 3;

    //--- 상점 장비 메시지박스
    public static final int eSHOP_EQUIP_MSGBOX_KIND_NONE				= 0;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_GOLD			= 1;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_GEM			= 2;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_GOLD_BY_GEM	= 3;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_REBIRTH		= 4;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_OVER_STONE			= 5;
    /**
     * MAX_ITEM_GRADE is an ordinary message kind with value 6. The bound for this group is
     * eSHOP_EQUIP_MSGBOX_KIND_MAX, 12.
     */
    public static final int eSHOP_EQUIP_MSGBOX_KIND_MAX_ITEM_GRADE		= 6;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_UNLOCK_DARK			= 7;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_NOT_SALE			= 8;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_WAIT_RECV			= 9;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_PURCHASE_OK0		= 10;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_PURCHASE_OK1		= 11;
    public static final int eSHOP_EQUIP_MSGBOX_KIND_MAX					= 12;

    //--- 무기 상점
    public static final int eSIE_KIND_SHOP			= 0;
    public static final int eSIE_KIND_INVEN			= 1;
    public static final int eSIE_KIND_EQUIP			= 2;
    public static final int eSIE_KIND_BUYINFO		= 3;
    public static final int eSIE_KIND_MAX			= 4;

    //--- 스킬
    public static final int eSKILL_KIND_HERO		= 0;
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
     * The DD list reuses values 0 to 5 with the same names as the list above. From 6 on they
     * differ: 6 is RIDEHORSE there but DD_RUN here. A skill value only has meaning once its list
     * is known.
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
     * This bounds the first skill list, 0 to 23, not the DD list, whose bound is
     * eSKILL_KIND_DD_MAX = 25.
     */
    public static final int eSKILL_KIND_MAX				= 24;
    /**
     * A fixed 100, not derived from either skill list. It sits above both 24 and 25, so it stays
     * the same when either list grows within that room.
     */
    public static final int eSKILL_KIND_MAX_SAVE		= 100;
    //--- 사운드
    public static final int eSND_BGM_KIND_TITLE			= 0;
    public static final int eSND_BGM_KIND_STAGE			= 1;
    public static final int eSND_BGM_KIND_BOSS			= 2;
    /**
     * This is a background-music kind, 3, and is unrelated to the effect id eSND_EFF_CLOUD_WIND,
     * 91.
     */
    public static final int eSND_BGM_CLOUD_WIND			= 3;
    public static final int eSND_BGM_STAGE_CLEAR		= 4;
    public static final int eSND_BGM_STAGE_FAIL			= 5;
    public static final int eSND_BGM_KIND_MAX			= 6;
    //--- 사운드 이펙트
    public static final int eSND_EFF_NONE		= 0;
    public static final int eSND_EFF_START		= 1;
    public static final int eSND_EFF_BUTTON		= 2;
    public static final int eSND_EFF_OK_BUTTON	= 3;
    public static final int eSND_EFF_EQUIP_MACE	= 4;
    public static final int eSND_EFF_EQUIP_RING	= 5;
    /**
     * Ids 6, 11 and 13 have no name in this group, so values here cannot be assumed contiguous.
     */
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
     * Effect ids are sparse and declared out of order. 146 is above the largest id in this group,
     * 142, so it bounds the id range rather than counting the named effects.
     */
    public static final int eSND_EFF_MAX		= 146;
    /**
     * The MP3 names are aliases. 9, 10 and 8 are the same values as eSND_EFF_STAGE_CLEAR,
     * eSND_EFF_STAGE_FAIL and eSND_EFF_START_BATTLE.
     */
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
     * These indexes are a separate dense numbering from 0 to 69, not effect ids. DAMAGE is index 1
     * here but id 73 above, so an index must never be passed where an id is expected, or the
     * reverse.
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
    /**
     * The count of common indexes 0 to 69.
     */
    public static final int eSND_EFF_COMMON_INDEX_MAX				= 70;
}
