package com.Galrovio.KorGG.Lite;

/**
 * Shared integer constants. Each group ending in a MAX entry numbers its members from 0 upward and
 * sets MAX one past the last, so MAX can size an array indexed by that group. eANI_ID_MAX is 420,
 * while the highest animation ID given below is 410.
 */
public class CM {


	/***
	 * app setting
	 ***/

	public static final int eAPP_MODE_NONE = 0;

	/**
	 * One past eAPP_MODE_NONE, the only mode listed, so a loop from 0 to MAX - 1 visits exactly
	 * one mode.
	 */
	public static final int eAPP_MODE_MAX = 1;

		/** ref size margine. */
		public final static int eAPP_MARGINE_W = 0;
		/** ref size margine. */
		public final static int eAPP_MARGINE_H = 1;


	// hero
	public static final int		eANI_ID_HERO_ATTACK					= 0;
	/**
	 * Animation IDs are not assigned in declaration order. The enemy block from 116 follows the
	 * object block ending at 410, and IDs 361 to 366 come after 388. Check a new ID against the
	 * whole list, not just the line above it, because two constants with the same value cannot be
	 * told apart wherever the ID is compared or used as an index.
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
	/**
	 * This is 98, and the enemy numbering resumes at 116, so no constant here uses 99 to 115.
	 */
	public static final int		eANI_ID_TTM09_WALK					= 98;

	// etc
	public static final int		eANI_ID_UI_COOLTIME					= 389;
	public static final int		eANI_ID_UI_POINTER					= 390;

	// mace
	public static final int		eANI_ID_MACE01_ATTACK				= 391;
	/**
	 * The three mace groups take five consecutive IDs each, in the order attack, attack delay,
	 * dead, wait, walk. An ID is 391 + 5 * (group - 1) + offset, so MACE03_WAIT is 391 + 10 + 3 =
	 * 404.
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
	 * These suffixed object IDs, 406 to 410, are separate from the unsuffixed ones at 381 to 385.
	 * eANI_ID_OBJ_BONE is 381 and eANI_ID_OBJ_BONE_22 is 406, so swapping one name for the other
	 * picks a different ID.
	 */
	public static final int		eANI_ID_OBJ_BONE_22					= 406;
	public static final int		eANI_ID_OBJ_SK_ARROW_26				= 407;
	public static final int		eANI_ID_OBJ_SPIT_30					= 408;
	public static final int		eANI_ID_OBJ_PUMPKIN_34				= 409;
	public static final int		eANI_ID_OBJ_LAZER_38				= 410;
	/**
	 * Enemy IDs run four per enemy in the order attack, attack delay, down, walk. Enemy n's walk
	 * ID is 4 * n + 98, so ENE05 walk is 118 and ENE40 walk is 258. ENE05 has no attack constant
	 * here, so its block starts at the attack delay, 116. No constant in this class uses 259 to
	 * 360.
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
	 * IDs 361 to 390 are covered by this block, the two UI IDs and the mace IDs above. They are
	 * declared out of order, with 361 to 366 on the last lines of the block.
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
	/**
	 * N and S variants sit in adjacent pairs: arrow 361/362, bomb 363/364, ice 365/366.
	 */
	public static final int		eANI_ID_OBJ_ICE_N					= 365;
	public static final int		eANI_ID_OBJ_ICE_S					= 366;
	public static final int		eANI_ID_OBJ_ARROW_N					= 361;
	public static final int		eANI_ID_OBJ_ARROW_S					= 362;
	public static final int		eANI_ID_OBJ_BOMB_N					= 363;
	public static final int		eANI_ID_OBJ_BOMB_S					= 364;

	// max
	public static final int		eANI_ID_MAX							= 420;

	//////
	public static final int		eANI_MACE_ID_01_A					= 0;
	/**
	 * Mace sub-IDs are numbered separately from the eANI_ID constants, three per mace (A, B, C).
	 * The index is 3 * (mace - 1) + letter, so 02_B is 3 + 1 = 4, and eANI_MACE_ID_MAX is 3 * 3 =
	 * 9. Values 0 to 8 coincide with hero and wagon animation IDs, so the two sets must not be
	 * mixed.
	 */
	public static final int		eANI_MACE_ID_01_B					= 1;
	public static final int		eANI_MACE_ID_01_C					= 2;

	public static final int		eANI_MACE_ID_02_A					= 3;
	public static final int		eANI_MACE_ID_02_B					= 4;
	public static final int		eANI_MACE_ID_02_C					= 5;

	public static final int		eANI_MACE_ID_03_A					= 6;
	public static final int		eANI_MACE_ID_03_B					= 7;
	public static final int		eANI_MACE_ID_03_C					= 8;

	public static final int		eANI_MACE_ID_MAX					= 9;

	/////////// graphic quality
	public static final int	eANI_QLT_LOW = 0;
	/**
	 * Quality levels are contiguous from eANI_QLT_LOW = 0, and eANI_QLT_MAX = 3 is their count.
	 */
	public static final int	eANI_QLT_MID = 1;
	public static final int	eANI_QLT_HI = 2;
	public static final int	eANI_QLT_MAX = 3;

	//////////
	public static final int	eBUYINFO_KIND_UPGRADE = 0;
	public static final int	eBUYINFO_KIND_UPGRADE_NEED_STONES = 1;
	public static final int	eBUYINFO_KIND_BUY = 2;
	public static final int	eBUYINFO_KIND_BUY_NEED_GEMS = 3;
	public static final int	eBUYINFO_KIND_MAX = 4;

	/** char kind. */
	public final static long		eCHAR_KIND_ALLY = 0x01000000;
	/**
	 * Character kinds are bit fields, with flag bits at 0x00080000 and above and a per-kind index
	 * in the low bits. eCHAR_KIND_BOSS_01 is 0x02000000 | 0x00080000 | 0x1 = 0x02080001. kind &
	 * eCHAR_KIND_BOSS is nonzero for every boss constant, and the eCHAR_KIND_ALLY bit, 0x01000000,
	 * is set in none of them. Low indices must stay below 0x00080000 or they would set a flag bit.
	 */
	public final static long		eCHAR_KIND_BOSS = 0x00080000;
	/**
	 * These literals are int and are widened to long. All stay below 0x80000000. A literal with
	 * bit 31 set would be negative as an int and would sign-extend into the upper 32 bits, so such
	 * a value needs an L suffix.
	 */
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
	public final static long		eCHAR_KIND_BOSS_13 = (0x02000000 | eCHAR_KIND_BOSS | 0x0000000D);

	/**
	 * Effect kinds reuse low indices that boss kinds also use. eCHAR_KIND_EFF_B07_SKILL is
	 * 0x0020000B and eCHAR_KIND_BOSS_11 is 0x0208000B. Compare whole values or the flag bit, never
	 * the low bits alone.
	 */
	public final static long		eCHAR_KIND_EFF = 0x00200000;

	public final static long		eCHAR_KIND_EFF_CASTLE_50 = (eCHAR_KIND_EFF | 0x0000001B);

	public final static long		eCHAR_KIND_EFF_B07_SKILL = (eCHAR_KIND_EFF | 0x0000000B);
	public final static long		eCHAR_KIND_EFF_B08_BREATH = (eCHAR_KIND_EFF | 0x0000000C);
	public final static long		eCHAR_KIND_EFF_B09_POISON = (eCHAR_KIND_EFF | 0x0000000D);
	public final static long		eCHAR_KIND_EFF_B10_LOOP = (eCHAR_KIND_EFF | 0x0000001E);

	public final static long		eCHAR_KIND_EFF_AURA = (eCHAR_KIND_EFF | 0x0000000E);
	public final static long		eCHAR_KIND_EFF_BG_FRONT_A = (eCHAR_KIND_EFF | 0x00000030);
	public final static long		eCHAR_KIND_EFF_BG_FRONT_B = (eCHAR_KIND_EFF | 0x00000031);

	/**
	 * 0x36 is the highest effect index here, giving 0x00200036, still well below the lowest flag
	 * bit.
	 */
	public final static long		eCHAR_KIND_EFF_BOSS12_FIRE = (eCHAR_KIND_EFF | 0x00000036);

}
