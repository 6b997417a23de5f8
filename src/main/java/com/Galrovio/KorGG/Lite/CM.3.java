package com.Galrovio.KorGG.Lite;

/**
 * These are shared constants for character kinds, states, database rows and check kinds. Being
 * static final primitives, they are compile-time constants copied into the classes that use them,
 * so changing a value needs every user rebuilt.
 */
public class CM
{
    /**
     * Kind values are laid out as follows. The top byte is the side: 0x01 on hero, wagon, NPC and
     * TTM kinds, and 0x02 on enemy and zombi kinds. The next bits are the group: 0x00010000 hero,
     * 0x00020000 NPC, 0x00040000 zombi, 0x00100000 object. The low 16 bits hold the index. The
     * bare group constants carry no side byte.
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
    /**
     * This is a count of NPC_01..NPC_09, not itself a kind value.
     */
    public static final long eCHAR_KIND_NPC_MAX = 9;
    public static final int eCHAR_KIND_NPC_MAX_SAVE = 50;

    /**
     * The wagon carries the hero group bits and index 2, between HERO_01 and HERO_02, so a test on
     * the eCHAR_KIND_HERO bits alone matches it too.
     */
    public static final long eCHAR_KIND_WAGON_01 = 0x01010002;

    public static final long eCHAR_KIND_HERO = 0x00010000;
    public static final long eCHAR_KIND_HERO_01 = 0x01010001;
    public static final long eCHAR_KIND_HERO_02 = 0x01010003;

    public static final long eCHAR_KIND_ENEMY = 0x02000000;

    //obj is used on both enemy and hero.
    public static final long eCHAR_KIND_OBJ = 0x00100000;

    /**
     * The two added values share no bits, so + acts as a bitwise OR: 0x00100000 + 0x0100000A =
     * 0x0110000A. The 0x01 top byte marks these as hero-side, and every object value keeps the OBJ
     * bit whatever side byte it carries.
     */
    public static final long eCHAR_KIND_OBJ_HERO_ICE = 							    (eCHAR_KIND_OBJ + 	0x0100000A);
    public static final long eCHAR_KIND_OBJ_HERO_LIGHTNING = 				        (eCHAR_KIND_OBJ + 	0x0100000B);
    public static final long eCHAR_KIND_OBJ_HERO_METEO = 			                (eCHAR_KIND_OBJ + 	0x0100000C);
    public static final long eCHAR_KIND_OBJ_HERO_WIND = 					        (eCHAR_KIND_OBJ + 	0x0100000D);
    public static final long eCHAR_KIND_OBJ_HERO_CHARM = 						    (eCHAR_KIND_OBJ + 	0x0100000E);
    public static final long eCHAR_KIND_OBJ_HERO_TU = 						        (eCHAR_KIND_OBJ + 	0x0100000F);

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
     * Enemy-side objects carry 0x02 in the top byte, the same byte as eCHAR_KIND_ENEMY, so
     * OBJ_PUMPKIN is 0x02100004. Their low indices repeat those of hero-side objects, so only the
     * top byte tells, say, BONE (0x02100001) from ARROW_N (0x01100001).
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
     * Zombi kinds carry side byte 0x02 plus group 0x00040000, with index 1–40 (0x01–0x28), e.g.
     * ZOMBI_10 = 0x0204000A.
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
     * Event ids lie in 3001–3005, far below every kind constant, so none can equal a kind value.
     */
    public static final int eCHAR_PARTANI_EVENT_TITLE_GALROVIO = 3001;
    public static final int eCHAR_PARTANI_EVENT_TITLE_DARKDOG = 3002;
    public static final int eCHAR_PARTANI_EVENT_OPENING_DARKDOG = 3003;
    public static final int eCHAR_PARTANI_EVENT_ENDING_DARKDOG = 3004;
    public static final int eCHAR_PARTANI_EVENT_ENDING_DARK_DARKDOG = 3005;

    /**
     * TTM kinds carry the NPC side and group bits and continue the NPC index past 0x09
     * (0x0A–0x12). They therefore never equal an NPC kind, but they do match the NPC group bits.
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
     * This is a count of TTM_01..TTM_09. Their indices start at 0x0A, so index minus 9 gives 1–9,
     * e.g. TTM_09 0x12 → 9.
     */
    public static final long eCHAR_KIND_TTM_MAX = 9;

    /**
     * eCRUEL_QLT_MAX is the count of the two qualities above, one past the last value.
     */
    public static final int eCRUEL_QLT_CRUEL = 0;
    public static final int eCRUEL_QLT_NO_CRUEL = 1;
    public static final int eCRUEL_QLT_MAX = 2;

    /**
     * States run 0–43 without gaps, and eCHAR_STATE_MAX is one past the last. A new state takes
     * 44, and MAX moves up with it.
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
     * Effect kinds are 0x00200000 plus an index, with no side byte, unlike characters and objects.
     * The indices are unique but neither contiguous nor in declaration order. A new effect must
     * take an unused index, and its row then falls at 184 + index.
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

    public static final long eCHAR_KIND_EFF_TTM04_A = 			  			                (0x00200000 + 	0x00000022);
    public static final long eCHAR_KIND_EFF_TTM04_B = 			  			                (0x00200000 + 	0x00000023);
    public static final long eCHAR_KIND_EFF_TTM04_C = 			  			                (0x00200000 + 	0x00000024);
    public static final long eCHAR_KIND_EFF_TTM08_FIRE = 			  			              (0x00200000 + 	0x00000025);

    public static final long eCHAR_KIND_EFF_UNIT_GOAL =   		(0x00200000 + 0x0000001F);
    public static final long eCHAR_KIND_EFF_EXPL_A = (0x00200000 + 0x00000019);
    public static final long eCHAR_KIND_EFF_EXPL_B = (0x00200000 + 0x00000018);
    public static final long eCHAR_KIND_EFF_MACE10_POISON = (0x00200000 + 0x0000001A);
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
     * Row numbers are fixed positions, not derived from anything here. EBS_01–EBS_13 take rows
     * 125–137, ending just before ARROW_N at 138.
     */
    public static final int eDB_ROW_DARK_HERO = 2;
    public static final int eDB_ROW_DEBUG_VALUE = 3;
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
     * Object rows follow the object's low index. Hero-side objects use 137 + index (ARROW_N 0x01 →
     * 138, BANANA_COVER 0x21 → 170). Enemy-side ones use 172 + index (BONE 0x01 → 173, B10_SKILL
     * 0x09 → 181).
     */
    public static final int eDB_ROW_ARROW_N = 138;
    public static final int eDB_ROW_ARROW_S = 139;
    public static final int eDB_ROW_BOMB_N = 140;
    public static final int eDB_ROW_BOMB_S = 141;
    public static final int eDB_ROW_BONE = 173;
    public static final int eDB_ROW_BANANA_COVER = 170;
    public static final int eDB_ROW_B07_SKILL = 179;
    public static final int eDB_ROW_B09_KISS = 180;
    public static final int eDB_ROW_B10_SKILL = 181;
    /**
     * Effect rows keep a fixed offset from their kind's low index: row = 184 + index. For example,
     * SPIT_DMG 0x01 → 185, MACE_01_A 0x0F → 199 and SWD04_POISON 0x2C → 228. Rows 195–198, 211 and
     * 214 line up with indices 0x0B–0x0E, 0x1B and 0x1E, which no eCHAR_KIND_EFF_ constant uses.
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
    public static final int eDB_ROW_EFF_ENEMY_GOAL = 216;
    public static final int eDB_ROW_EFF_EGG_BREAK = 217;
    public static final int eDB_ROW_EFF_SWD04_GAS = 223;
    public static final int eDB_ROW_EFF_SWD03_B = 224;
    public static final int eDB_ROW_EFF_SWD04_POISON = 228;

    /**
     * Amulet n uses row 66 + n, e.g. AMULET_01 → 67 and AMULET_20 → 86.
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
     * Kinds 0–5 are contiguous, and ARM at 999 lies outside that run.
     */
    public static final int eCHECK_HACK_KIND_WAVE 			= 0;
    public static final int eCHECK_HACK_KIND_GOLD 			= 1;
    public static final int eCHECK_HACK_KIND_GEM 			= 2;
    public static final int eCHECK_HACK_KIND_STONE 			= 3;
    public static final int eCHECK_HACK_KIND_EXP 			= 4;
    public static final int eCHECK_HACK_KIND_KILL 			= 5;
    public static final int eCHECK_HACK_KIND_ARM 			= 999;
}
