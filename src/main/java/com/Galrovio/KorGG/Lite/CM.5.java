package com.Galrovio.KorGG.Lite;

public class CM {

	/**
	 * Value 0 means no language; eLANG_MAX counts every value including it, so an array sized
	 * eLANG_MAX holds five entries, one of them for NONE.
	 */
	public static final int eLANG_NONE = 0;
    public static final int eLANG_KO   = 1;
    public static final int eLANG_EN   = 2;
    public static final int eLANG_JA   = 3;
    public static final int eLANG_CH   = 4;
    public static final int eLANG_MAX  = 5;

    /** 레이어 종류 */
	public static final int eLAYER_KIND_LOADING           = 0;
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
	/**
	 * Equals the number of layer kinds, 13, because the values run from 0 to 12 without gaps;
	 * raise it whenever a kind is added.
	 */
	public static final int eLAYER_KIND__MAX              = 13;
	
	/** 메인메뉴 상태 */
	public static final int eMAINMENU_MODE_NONE             = 0x0000;
	/**
	 * These modes count up by one from 0x0001 to 0x000c. They are written in hex but are not bit
	 * flags (0x0003 equals 0x0001 | 0x0002), so they must not be combined with OR.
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
     * Each request is a READY, NEED_SEND, WAIT triple with consecutive values. Keep each triple
     * together when inserting steps, and keep eRANKING_MODE_MAX one past the last mode.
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
	 * Not one of the eRANKING_MODE values; 19 lies outside 0 to eRANKING_MODE_MAX and is the same
	 * number as eLOGIN_MSG_MODE_CHANGEPW_OK.
	 */
	public static final int eRANKING_MSG_MODE_ASK_LOGIN = 19;


	// FB 통신 시나리오
    public static final int eRANKING_FBPROC_NONE            = 0;
    /**
     * Steps 2 to 9 share names and values with the eLOGIN_FBPROC steps, but step 1 differs and
     * there is no SPRITE_WAIT, so this group ends at 10 instead of 11.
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
	public static final int eLOGIN_INPUT_ID           = 1;
	public static final int eLOGIN_INPUT_PWD          = 2;
	public static final int eLOGIN_INPUT_PWD_CONFIRM  = 3;
	public static final int eLOGIN_INPUT_NICK         = 4;
	public static final int eLOGIN_INPUT_MAX          = 5;

	/** 어떤 메세지를 보여줄 것인지 */
	public static final int eLOGIN_MSG_MODE_NONE                = 0;
	/**
	 * Message modes run in blocks per operation: WAIT, then OK, then one mode per error code, then
	 * a generic ERR. A new mode inserted here shifts every later value, including
	 * eLOGIN_MSG_MODE_MAX.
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
	public static final int eLOGIN_MSG_MODE_SERVERGEM_ASK               = 56;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_OVER_MAX          = 57;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_WAIT              = 58;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_OK                = 59;
	public static final int eLOGIN_MSG_MODE_SERVERGEM_ERR               = 60;
	public static final int eLOGIN_MSG_MODE_MAX                         = 61;

	/** 현재 어떤 상태인가? */
	public static final int eLOGIN_MODE_NONE                = 0;  // 대기.
	/**
	 * Each operation is a READY, NEED_SEND, WAIT triple starting at 1, 4, 7, 10 and 13; the server
	 * gem triple at 16 begins with ASK_WAIT instead of READY.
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
	 * Unlike most groups here, value 0 is a real view (eLOGIN_VIEW_LOGIN), so an int field left at
	 * the Java default of 0 already selects the login view.
	 */
	public static final int eLOGIN_VIEW_REGISTER            = 1;
	public static final int eLOGIN_VIEW_CHANGEPW            = 2;
	public static final int eLOGIN_VIEW_FORGETPW            = 3;
	public static final int eLOGIN_VIEW_CHANGENICK          = 4;
	public static final int eLOGIN_VIEW_MAX                 = 5;

	/** 로그인 에러코드 */
	public static final int eLOGIN_LOGIN_RET_CODE_OK            = 0;
	/**
	 * Return codes are sparse (-1, -2, -9, -99, -100), so they cannot index an array; each must be
	 * mapped to its message mode one by one. The same numbers repeat in the register,
	 * change-password, change-nickname and forgotten-password groups.
	 */
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_EMAIL     =-2;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_INSERT    =-9;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_DATA      =-99;
	public static final int eLOGIN_LOGIN_RET_CODE_ERR_CONNECT   =-100;




	/** 서버잼 받아오기 에러코드 */
	public static final int eLOGIN_SERVERGEM_OK             = 0;
	/**
	 * Only 0 and -2 are named for the server gem result; any other value matches neither.
	 */
	public static final int eLOGIN_SERVERGEM_ERR_HACK       =-2;

	/** 회원가입 에러코드 */
	public static final int eLOGIN_REGISTER_RET_CODE_OK            = 0;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_MYSQL     =-1;
	public static final int eLOGIN_REGISTER_RET_CODE_ERR_EMAIL     =-2;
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
	 * The steps count up from 0 to 10 in the order listed above; eLOGIN_FBPROC_MAX stays one past
	 * the last step.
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
	 * -2 here means the own record is missing, not an email error as in the login groups; the same
	 * number carries a different meaning in each group.
	 */
	public static final int eLOGIN_FBFRIENDSINFO_ERR_MYSQL     = -1;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_NONEMYINFO= -2;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_OVERMAX   = -3;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_INSERT    = -9;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_DATA      = -99;
	public static final int eLOGIN_FBFRIENDSINFO_ERR_CONNECT   = -100;

    /** Object States */
    public final static int eOBJ_STATE_IDLE = 0; // 대기상태
    public final static int eOBJ_STATE_MOVE = 1;
    public final static int eOBJ_STATE_ATTACK = 2;
    public final static int eOBJ_STATE_DEAD = 3;
    public final static int eOBJ_STATE_WAIT_FOR_REMOVE = 4;
	public final static int eOBJ_STATE_EFF_PLAY = 5;
	public final static int eOBJ_STATE_MAX = 6;

    /** 스테이지 선택창의 조작 */
    public final static int eMOVE_MODE_NONE  = 0;
    public final static int eMOVE_MODE_LEFT  = 1;
    public final static int eMOVE_MODE_RIGHT = 2;
    public final static int eMOVE_MODE_MAX   = 3;
    
    /** Item attributes */
    public static final long eITEM_ATTR_GRADE_05        = 0x00050000L; // Grade 5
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
     * Kind occupies the top byte of an attribute, bits 24 to 31. The field is a long so
     * 0xFF000000L stays positive (4278190080); as an int literal it would be negative and would
     * sign-extend when widened to long.
     */
    public static final long eITEM_ATTR_KIND_MASK        = 0xFF000000L;

    /**
     * The item number within its kind occupies the low 16 bits. Example: a mace of grade 5 with
     * number eITEM_MACE_NUM_HEAL is 0x01000000 | 0x00050000 | 0x0002 = 0x01050002, and 0x01050002
     * & this mask gives 2.
     */
    public static final long eITEM_ATTR_NUM_MASK        = 0x0000FFFFL;

    /**
     * Grade occupies bits 16 to 23, so (attr & this mask) >> 16 gives the grade: 0x01050002 yields
     * 5. A grade above 255 does not fit in this byte.
     */
    public static final long eITEM_ATTR_GRADE_MASK        = 0x00FF0000L;

    /**
     * Each kind is a single distinct bit inside the kind byte (0x01, 0x02, 0x04, 0x08, 0x10), so a
     * kind can be tested with a bitwise AND against the attribute.
     */
    public static final long eITEM_ATTR_KIND_MACE        = 0x01000000L;
    public static final long eITEM_ATTR_KIND_RING        = 0x02000000L;
    public static final long eITEM_ATTR_KIND_SELL        = 0x04000000L;
    public static final long eITEM_ATTR_KIND_AMULET        = 0x10000000L;
    /**
     * Declared after the amulet but holds the lower bit 0x08; declaration order does not follow
     * bit order.
     */
    public static final long eITEM_ATTR_KIND_SWORD        = 0x08000000L;


    /**
     * Item numbers restart at 1 for each kind, so a number means something only together with its
     * kind bits; mace, ring and sword all use 0x0001 and 0x0009 for different items.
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
     * Equipment slots run without gaps from 0 to 5, three maces then three rings; a ring slot
     * minus eITEM_EQUIP_SLOT_RING_01 gives its position 0 to 2 among the ring slots.
     */
    public static final int eITEM_EQUIP_SLOT_MACE_01    = 0;
    public static final int eITEM_EQUIP_SLOT_MACE_02    = 1;
    public static final int eITEM_EQUIP_SLOT_MACE_03    = 2;

    public static final int eITEM_EQUIP_SLOT_RING_01    = 3;
    public static final int eITEM_EQUIP_SLOT_RING_02    = 4;
    public static final int eITEM_EQUIP_SLOT_RING_03    = 5;
}
