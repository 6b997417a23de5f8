package com.Galrovio.KorGG.Lite;

/**
 * Holds plain int IDs for UI elements, grouped by screen. Each group is its own numbering space
 * and values collide across groups: 30 is eUI_GAME_UNIT_LOCK_01, eUI_LOGIN_CHANGEPW_TXT_4 and
 * eUI_MAINMENU_BTN_PLAY. An ID only has meaning together with the screen it belongs to.
 */
public class CM {
	
	public static final int eUI_KIND_IMG = 0;
	public static final int eUI_KIND_BTN = 1;
	/**
	 * Count of UI kinds, one past eUI_KIND_BTN.
	 */
	public static final int eUI_KIND_MAX = 2;

	/**
	 * The nine lock IDs are consecutive, so lock n (1 to 9) is eUI_GAME_UNIT_LOCK_01 + n - 1. Lock
	 * 4, for example, is 30 + 3 = 33.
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
	/**
	 * The register block continues from 17, right after eUI_LOGIN_LOGIN_BTN_EXIT (16). Every login
	 * sub-screen starts where the previous one ends, which keeps 0 to 51 gapless.
	 */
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
	/**
	 * YES, NO, OK and CANCEL sit at BACK + 1 to BACK + 4. The main menu message box uses the same
	 * layout at 337 to 341.
	 */
	public static final int eUI_LOGIN_MSGBOX_YES   	= 45;
	public static final int eUI_LOGIN_MSGBOX_NO   	= 46;
	public static final int eUI_LOGIN_MSGBOX_OK   	= 47;
	public static final int eUI_LOGIN_MSGBOX_CANCEL  = 48;

//enum eUI_LOGIN_MSG_FACEBOOK
	public static final int eUI_LOGIN_MSG_FACEBOOK_BACK 	= 49;
	public static final int eUI_LOGIN_MSG_FACEBOOK_BTN_EXIT = 50;
	public static final int eUI_LOGIN_MSG_FACEBOOK_BTN_LOGIN= 51;
	    
	/**
	 * One past the last login ID, eUI_LOGIN_MSG_FACEBOOK_BTN_LOGIN (51). Login IDs run 0 to 51
	 * with no gaps, so this also equals their count.
	 */
	public static final int eUI_LOGIN_MAX 					= 52;

	
	public static final int eUI_MAINMENU_BACK = 0;
	public static final int eUI_MAINMENU_MOUNTAIN_00 = 1;
	public static final int eUI_MAINMENU_MOUNTAIN_01 = 2;
	public static final int eUI_MAINMENU_DARKDOG_MANTO = 3;
	public static final int eUI_MAINMENU_SKY = 4;
	public static final int eUI_MAINMENU_SKY_02 = 5;
	public static final int eUI_MAINMENU_SKY_02_2 = 6;
	public static final int eUI_MAINMENU_SKY_03 = 7;
	public static final int eUI_MAINMENU_SKY_03_2 = 8;
	/**
	 * No main menu constant takes 9, so the sky and cloud layers are not one continuous run.
	 */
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
	/**
	 * 20 to 22 are skipped between eUI_MAINMENU_COMPANY and the cloud layers.
	 */
	public static final int eUI_MAINMENU_CLOUD_00 = 23;
	public static final int eUI_MAINMENU_CLOUD_01 = 24;
	public static final int eUI_MAINMENU_CLOUD_02 = 25;
	public static final int eUI_MAINMENU_CLOUD_03 = 26;
	public static final int eUI_MAINMENU_LIGHTNING_00 = 27;
	public static final int eUI_MAINMENU_LIGHTNING_01 = 28;
	public static final int eUI_MAINMENU_LIGHTNING_02 = 29;
	public static final int eUI_MAINMENU_BTN_PLAY = 30;
	public static final int eUI_MAINMENU_BTN_INFO = 31;
	public static final int eUI_MAINMENU_BTN_RANK = 32;
	public static final int eUI_MAINMENU_BTN_ACHIEVE = 33;
	/**
	 * 34 and 35 are skipped between eUI_MAINMENU_BTN_ACHIEVE and this button.
	 */
	public static final int eUI_MAINMENU_BTN_WHATSNEW = 36;
	
	public static final int eUI_MAINMENU_IMG_MOREGAMES = 37;
	
	public static final int eUI_MAINMENU_SAVE_BACK = 38;
	public static final int eUI_MAINMENU_SAVE_IMG_TITLE = 39;
	/**
	 * Each of the four per-slot rows holds slots 1 to 3 in order, so slot n is the row's SLOT1
	 * value + n - 1. Slot 2 in this row is 40 + 1 = 41.
	 */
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
	/**
	 * Start and delete buttons alternate per slot. Slot n start is 53 + 2(n - 1) and its delete is
	 * one more, so slot 3 gives 57 and 58.
	 */
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT1_START = 53;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT1_DEL = 54;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT2_START = 55;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT2_DEL = 56;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT3_START = 57;
	public static final int eUI_MAINMENU_SAVE_BTN_SLOT3_DEL = 58;
	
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
	/**
	 * The six music levels are consecutive, so level n is 73 + n - 1. The effect levels follow the
	 * same rule from 79, ending at 84.
	 */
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
	
	public static final int eUI_MAINMENU_GMODE_IMG_BACK = 96;
	public static final int eUI_MAINMENU_GMODE_TXT_MODESEL = 97;
	public static final int eUI_MAINMENU_GMODE_BTN_GALROVIO = 98;
	public static final int eUI_MAINMENU_GMODE_BTN_DARKDOG = 99;
	public static final int eUI_MAINMENU_GMODE_BTN_NORMAL = 100;
	public static final int eUI_MAINMENU_GMODE_BTN_SURVIVAL = 101;
	
	public static final int eUI_MAINMENU_DARK_COVER = 102;
	
	public static final int eUI_MAINMENU_MSG_BACK = 103;
	public static final int eUI_MAINMENU_MSG_IMG_REMOVE_01 = 104;
	public static final int eUI_MAINMENU_MSG_IMG_REMOVE_02 = 105;
	public static final int eUI_MAINMENU_MSG_BTN_YES = 106;
	public static final int eUI_MAINMENU_MSG_BTN_NO = 107;
	
	//UI - Difficulty Popup 
		public static final int eUI_MAINMENU_DFCT_BACK = 108;
		public static final int eUI_MAINMENU_DFCT_IMG_MSG = 109;
		public static final int eUI_MAINMENU_DFCT_IMG_EASY = 110;
		public static final int eUI_MAINMENU_DFCT_IMG_NORMAL = 111;
		public static final int eUI_MAINMENU_DFCT_IMG_HARD = 112;
		public static final int eUI_MAINMENU_DFCT_IMG_HELL = 113;
		public static final int eUI_MAINMENU_DFCT_BTN_CLOSE = 114;
		public static final int eUI_MAINMENU_DFCT_BTN_OK = 115;

	/**
	 * 116 to 120 are skipped after the difficulty popup, which ends at 115.
	 */
	public static final int eUI_MAINMENU_ACHIEVE_MSGBOX_BACK = 121;
	public static final int eUI_MAINMENU_ACHIEVE_MSGBOX_OK = 122;
	
	/**
	 * Tutorial IDs start at 221. No main menu constant here takes 123 to 220.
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
	/**
	 * 246 sits just below eUI_MAINMENU_TUTORIAL2_N_05_05 (247), so the _0 entry comes first in
	 * value order.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_05_0 = 246;
	public static final int eUI_MAINMENU_TUTORIAL2_N_05_05 = 247;
	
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
	 * 269 to 288 are not assigned here, and this block starts at 289.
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
	/**
	 * Jumps from 326 to 334. 327 to 333 are not assigned here, and 335 is taken further down.
	 */
	public static final int eUI_MAINMENU_TUTORIAL2_U_S_03_BACK = 334;
	
	public static final int eUI_MAINMENU_COVER = 336;
	/**
	 * Same offsets from BACK as the login message box: YES +1, NO +2, OK +3, CANCEL +4.
	 */
	public static final int eUI_MAINMENU_MSGBOX_BACK = 337;
	public static final int eUI_MAINMENU_MSGBOX_YES = 338;
	public static final int eUI_MAINMENU_MSGBOX_NO = 339;
	public static final int eUI_MAINMENU_MSGBOX_OK = 340;
	public static final int eUI_MAINMENU_MSGBOX_CANCEL = 341;
	public static final int eUI_MAINMENU_BTN_BUYFULL = 342;
	/**
	 * Declared out of numeric order. 335 sits between eUI_MAINMENU_TUTORIAL2_U_S_03_BACK (334) and
	 * eUI_MAINMENU_COVER (336), so reading the declarations top to bottom for a free number would
	 * miss it.
	 */
	public static final int eUI_MAINMENU_BTN_SERVICE_INFO  =  335;
	/**
	 * One past the highest main menu ID, 342. The range has gaps (9, 20 to 22, 34 and 35, 116 to
	 * 120, 123 to 220, 269 to 288, 327 to 333). So this bounds the values but does not count the
	 * declared constants. Keeping it one past the highest value means raising it whenever an ID of
	 * 343 or above is added.
	 */
	public static final int eUI_MAINMENU_MAX = 343;
	
	
}
