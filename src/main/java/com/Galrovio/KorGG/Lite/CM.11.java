package com.Galrovio.KorGG.Lite;

public class CM {
    public static final String SERVER_ADDRESS_LOGIN			= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "login003A.php");
    public static final String SERVER_ADDRESS_LOGIN_DK		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "login003A_DK.php");
    public static final String SERVER_ADDRESS_REGISTER		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "register001A.php");
    public static final String SERVER_ADDRESS_CHANGEPW		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "changePassword001A.php");
    public static final String SERVER_ADDRESS_FORGETPW		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "forgotPassword001A.php");
    public static final String SERVER_ADDRESS_CHANGENICK	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "changeNick001A.php");
    public static final String SERVER_ADDRESS_REGMYSCORE	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "myScore002A.php");
    public static final String SERVER_ADDRESS_REGMYSCORE_DK	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "myScore002A_DK.php");
    public static final String SERVER_ADDRESS_REQRANK		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "rankingList001A.php");
    public static final String SERVER_ADDRESS_REQRANK_DK	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "rankingList001A_DK.php");
    public static final String SERVER_ADDRESS_BUYITEM		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "buyItem001A.php");
    public static final String SERVER_ADDRESS_CHECKGEM		= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "checkGem001A.php");
    public static final String SERVER_ADDRESS_RECVGEM    	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "recvGem001A.php");
    public static final String SERVER_ADDRESS_RECVGEM1   	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "recvGem001A_1.php");
    public static final String SERVER_ADDRESS_GETNOTICE    	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "getNotice001A.php");
    public static final String SERVER_ADDRESS_FRIENDSINFO	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "fb_uerInfoList001A.php");
    public static final String SERVER_ADDRESS_REGFBSCORE	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "fb_myScore001A.php");
    public static final String SERVER_ADDRESS_SURVIVAL_LOG	= String.format("%s//%s%s%s", "http:", "play.server.example", "/svc_KorGG/", "SurvivalLog001A.php");

    // 상점 장비 탭 텍스트 //
    public static final int eUI_SHOP_EQUIP_TXT_EQUIP = 52;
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
    public static final int eUI_UNIT_UPGRADE_MSGBOX_CANCEL = eUI_UNIT_UPGRADE_MSGBOX_OK + 1;   // 45

    public static final int eUI_STATE_UPGRADE_MAX = eUI_UNIT_UPGRADE_MSGBOX_CANCEL + 1;         // 46



    public static final int eUNIT_UPGRADE_MSGBOX_KIND_NONE = 0;
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_SVV = 1;
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_UNLOCK_DARK = 2;
    public static final int eUNIT_UPGRADE_MSGBOX_KIND_MAX = 3;


    // Stage Select UI State //
    public static final int eUI_STATE_SELECT_BACK = 0;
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

    public static final int eUI_STATE_SELECT_STAR_01 = eUI_STATE_SELECT_POINT_UP + 25;          // 61
    public static final int eUI_STATE_SELECT_STAR_24 = eUI_STATE_SELECT_POINT_UP + 36;          // 72

    public static final int eUI_STATE_SELECT_LOCK_24 = eUI_STATE_SELECT_STAR_24;
    public static final int eUI_STATE_SELECT_LOCK_01 = eUI_STATE_SELECT_LOCK_24 + 1;

    public static final int eUI_STATE_SELECT_MAX = eUI_STATE_SELECT_LOCK_24 + 1;   // 73

    public static final class SAVE_GAMESAVEINFOETC {
        // Common //
        public static final String SAVE_VERSION = "1000";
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

        public static final String iDarkdogAllow = "1035";
        public static final String iDarkdogAllowSurvival = "1036";
        public static final String ulDarkdogCheckCode = "1037";
        public static final String iGemForCalc = "1038";
        public static final String iStoneForCalc = "1039";
        public static final String iFBLogin = "1040";
        public static final String cDarkStageAllow = "1041";
        public static final String iUnlockEquipSlotDark = "1042";
        public static final String iLastScoreHeroKind = "1043";

        public static final String strSave64 = "1044";
        public static final String intCheck64 = "1045";
    }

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
        public static final String iNoUse01 = "2015";
        public static final String iNoUse02 = "2016";
        public static final String dwCostume = "2017";
        public static final String iCostumeCur = "2018";
        public static final String iStartSlot = "2019";


        public static final String iClassSize = "2020";
        public static final String strPhoneNo = "2021";

        public static final String iChecksum = "2022";

        public static final String iGoldForCalc = "2023";
        public static final String iExpForCalc = "2024";

        public static final String strSave64 = "2025";
        public static final String intCheck64 = "2026";
    }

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

    public static final class SAVE_LOCALRANKINFO {
        // Common //
        public static final String szNick = "6000";
        public static final String iWave = "6001";
        public static final String iKill = "6002";
        public static final String iGold = "6003";
        public static final String dwPlaySec = "6004";
        public static final String iChecksum = "6005";
    }

    public static final class SAVE_FILE_VERSION {
        public static final int xml		= 100;
        public static final int xml_japan_bug = 101;
        public static final int xml_japan_bug_release = 102;
        public static final int xml_darkdog = 103;
        public static final int xml_encode64 = 104;
    }
}
