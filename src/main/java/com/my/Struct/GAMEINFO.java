/*
 * Holds one mutable bundle of game state: mode and kind codes, screen sizes and scale factors,
 * scroll positions, gold and experience, unit and skill levels, fixed-length per-slot arrays,
 * per-stage results, SVV tuning values and scores, shop effect timers and many flags. The
 * constructor first allocates every array at a fixed length and then calls ClassInit. ClassInit
 * writes starting values into the scalar fields it names and resets the arrays it names in place.
 * There is no other logic, and nothing checks ranges, so any code holding the object reads and
 * writes the public fields directly.
 */
package com.my.Struct;

public class GAMEINFO {
	public int gmGameMode;
	public int gmLastGMForBack;
	public int gkGameKind;
	public int hkHeroKind;
	/**
	 * The screen sizes and scale factors are all 0 after ClassInit, so a float division by one of
	 * them before it is assigned gives Infinity or NaN, not an exception.
	 */
	public float fScreenW;
	public float fScreenH;
	public float fScreenW_NEW;
	public float fScreenH_NEW;
	public float fScreenScaleW;
	public float fScreenScaleH;
	public float fResizeScaleW;
	public float fScaleAll;
	public int iIDCount;
	public int iScrollMax;
	public int iScrollLayerX;
	public int iScrollLayerXShop;
	public int iScrollLayerXInven;
	public int iScrollMaxShop;
	public int iScrollMaxInven;
	public boolean bDownloadDB;
	public int iDownloadDBNum;

	public boolean bPause;
	public boolean bMemoryWarning;
	public boolean bSaveAllow;
	public int iReservedScene;

	public boolean bSkillLevelUp;
	public int iCurGold;
	public int iCurExp;
	public int[] iGoldForCalc;
	public int[] iUnitLevel;
	public int[] iSkillLevelCur;
	public int[] iSkillLevelMax;
	public int[] iSkillLevelLast;
	public float fDBVer;
	public float fDBVerStage;
	public int iShopSelected;
	public int iInvenSelected;
	public int iEquipSelected;
	public int iDeviceKind;
	public int iLanguageKind;
	public long[] dwInven;
	public long[] dwEquip;
	/**
	 * iStageStar and iStagePlaySec each hold 120 entries, indices 0 to 119, and an index of 120 or
	 * more throws ArrayIndexOutOfBoundsException.
	 */
	public int[] iStageStar;
	public int[] iStagePlaySec;
	public boolean bCastleDamage;
	public float fCastleDamagePastTick;
	public boolean bCastleDamageCheck;
	public long[] dwDestinyBox;
	public int[] iDestinyOrder;
	public float[] fDestinyX;

	public long[] dwEquipBackup;
	public int[] iUnitLevelBackup;
	public boolean bNeedRestoreEquipAndUnitLevel;
	public int iTowerCreateUnitMode;
	public int iTowerPoint;
	public boolean bDebugSuperMode;
	public int iCurSlot;
	public int iDifficulty;
	public long dwPlaySec;
	public boolean bNeedLoadBattle;
	public boolean bNeedReloadDestinyItem;
	public int iCurLayer;
	public int iLastLayer;
	public int[] iExpForCalc;

	public int iCastle50Mode;
	public int iLevelUpMode;
	public int iMoveMode;
	public int iMaceKillMode;
	public int iMaceKillPlusY;
	public int iCastleBrokenMode;
	public boolean bDoNotSaveForce;
	public boolean bNeedCheckSkillUp;
	public boolean bStageCleared;
	/**
	 * The short arrays hold values from -32768 to 32767, so an int expression stored into them
	 * needs a cast, and anything outside that range wraps.
	 */
	public short[] iTutorialState;
	/**
	 * Has 999 entries, indices 0 to 998, and is by far the largest array that ClassInit clears on
	 * every reset.
	 */
	public short[] cNeedSkillUp;
	public int[] iLoading;
	public int iLoadingCur;
	public float fAccelX;
	public float fAccelY;
	public float fAccelZ;
	public int[] iKillForCalc;
	public int iLeft;
	public int iSndHorse;
	public int[] iSndMace;
	public int iClearFirst;
	public boolean bNeedRefreshManaForMaces;
	public boolean bMemoryWarningAlert;
	public boolean bInfoMsg;
	public boolean bNeedSaveToFile;
	public boolean bNeedCheckBattleLoad;
	/**
	 * Also a short, so assigning an int expression here needs an explicit cast.
	 */
	public short iLevel2Allow;
	public float fSVVScaleMulVal;
	public float fSVVStatBaseVal;
	public float fSVVStatMulVal;
	public float fSVVExpMulVal;
	public float fSVVUnitUpgradeMulVal;
	public int iSVVWavePreCnt;
	public int iSVVWaveLoopCnt;
	public float fSVVBossHPMulVal;
	public float fSVVBoss10HPMulVal;
	public float fSVVBoss8AtkMulVal;
	public boolean bSVVNeedReset;
	public int iSortKind;

	public int iIAPMode;
	public int iIAPKind;

	public int iGemItemKind;
	public int iSelSIEKind;
	public int iSelForUpgrade;

	public int iBackupMace01ID;
	public int iBackupMace02ID;
	public int iBackupMace03ID;
	public float fBackupWagonX;

	public int iShopEffMode_Upgrade;
	public float fShopEffTime_Upgrade;
	public int iShopEffItemIndex_Upgrade;
	public int iShopEffMode_Stone;
	public float fShopEffTime_Stone;
	public int iShopEffMode_Rebirth;
	public float fShopEffTime_Rebirth;
	public int iShopEffMode_Gold;
	public float fShopEffTime_Gold;

	public int iScrollLayerYRank;
	public int iScrollMaxRank;
	public int iScrollLayerYAchieve;
	public int iScrollMaxAchieve;

	public int[] iWaveForCalc;
	public int[] iGemCountForAchieve;
	public int iLvUpCntForAchieve;
	public int iKillCntForAchieve;
	public long dwCharKindForAchieve;
	public int iNeedShowAchieveKind;
	public int iNeedShowAchieveLayer;

	public int iNeedApplyEditOrientation;
	public int[] iLastSkillUpNum;

	public int iSVVUserID;
	public int iSVVKill1st;
	public int iSVVUsersCount;
	public int iSVVMyScoreWave;
	public int iSVVMyScoreKill;
	public int iSVVMyScoreGold;
	public long dwSVVMyScorePlaySec;
	public int iSVVMyRank;
	/**
	 * ClassInit sets this to an empty string, not null, so string methods can be called on it
	 * right after construction or a reset.
	 */
	public String szSVVMyNick;
	public int hkSVVMyRankKind;
	public int[] iSVVKillTen;
	public int iSVVLastScoreWave;
	public int iSVVLastScoreKill;
	public int iSVVLastScoreGold;
	public long dwSVVLastScorePlaySec;

	public int iCurLocalRank;
	public int iCurGlobalRank;
	public int iSVVScoreWaveForShow;
	public int iSVVScoreKillForShow;
	public int iSVVScoreGoldForShow;
	public long dwSVVScorePlaySecForShow;
	public int iSVVLocalRankForShow;
	public int hkLastFBRankKind;

	public String szSVVNickForShow;

	public int iSaveVersion;

	public float fTimeMul;

	public boolean bFBLogin;
	public int iHitOrder;

	public int iDungeonCreateUnitMode;
	public short[] cDungeonSpace;

	public int iJumpCoinSnd;

	public int iNeedShowTileCnt;

	public boolean bDownloading;

	public boolean bDarkdogEvent;
	public boolean bDDEndingNeedKill;
	public boolean bNeedUpdateFBScore;
	public boolean bNeedSlide;

	public boolean bBossEvent;
	public float fBossEventTick;
	public float fBtnDnPastTick;
	public int iHitSndCnt;
	public int iHitMetalSndCnt;

	public int hkLastFBLoginKind;

	public int iJumpHeart;
	public int iJumpRestartX;
	public float fJumpScrollStart;
	
	public int iGemFromServer;
	public int iGemFromServerDisp;
	
	/**
	 * The arrays must be allocated before ClassInit runs, because its loops index into them, and
	 * calling it first would throw NullPointerException.
	 */
	public GAMEINFO() {
		{
			iGoldForCalc = new int[10];
			iUnitLevel = new int[9];
			iSkillLevelCur = new int[25];
			iSkillLevelMax = new int[25];
			iSkillLevelLast = new int[25];
			dwInven = new long[100];
			dwEquip = new long[6];
			iStageStar = new int[120];
			iStagePlaySec = new int[120];
			dwDestinyBox = new long[9];
			iDestinyOrder = new int[9];
			fDestinyX = new float[9];

			dwEquipBackup = new long[6];
			iUnitLevelBackup = new int[9];
			iExpForCalc = new int[10];
			iTutorialState = new short[10];
			cNeedSkillUp = new short[999];
			iLoading = new int[12];
			iKillForCalc = new int[10];
			iSndMace = new int[20];
			iWaveForCalc = new int[10];
			iGemCountForAchieve = new int[41];
			iLastSkillUpNum = new int[3];
			iSVVKillTen = new int[10];
			cDungeonSpace = new short[24];
		}

		ClassInit();
	}

	/**
	 * Resets state in place, and arrays keep their identity and are overwritten element by
	 * element, so references to them held elsewhere see the cleared values. Each loop bound is a
	 * literal that repeats the length from the constructor, for example 25 for the three
	 * skill-level arrays. If an array is shrunk without changing its bound, the loop throws
	 * ArrayIndexOutOfBoundsException, and if it is grown, the extra slots keep their old values.
	 */
	public void ClassInit() {
		gmGameMode = 0;
		gmLastGMForBack = 0;
		gkGameKind = 0;
		fScreenW = 0;
		fScreenH = 0;
		fScreenW_NEW = 0;
		fScreenH_NEW = 0;
		fScreenScaleW = 0;
		fScreenScaleH = 0;
		fResizeScaleW = 0;
		iIDCount = 0;
		iScrollMax = 0;
		iScrollLayerX = 0;
		iScrollLayerXShop = 0;
		iScrollLayerXInven = 0;
		iScrollMaxShop = 0;
		iScrollMaxInven = 0;
		bDownloadDB = false;
		iDownloadDBNum = 0;

		bPause = false;
		bMemoryWarning = false;
		iReservedScene = 0;

		bSkillLevelUp = false;
		iCurGold = 0;
		iCurExp = 0;
		// The bound 9 matches the length of iUnitLevel, and iUnitLevelBackup, reset further down,
		// uses the same 9.
		for (int i = 0; i < 9; i++) iUnitLevel[i] = 0;
		for (int i = 0; i < 25; i++) iSkillLevelCur[i] = 0;
		for (int i = 0; i < 25; i++) iSkillLevelMax[i] = 0;
		for (int i = 0; i < 25; i++) iSkillLevelLast[i] = 0;
		fDBVer = 0;
		fDBVerStage = 0;
		iShopSelected = 0;
		iInvenSelected = 0;
		iEquipSelected = 0;
		iDeviceKind = 0;
		iLanguageKind = 0;
		// Clears all 100 slots of dwInven and then the 6 of dwEquip, the same length as
		// dwEquipBackup.
		for (int i = 0; i < 100; i++) dwInven[i] = 0;
		for (int i = 0; i < 6; i++) dwEquip[i] = 0;
		for (int i = 0; i < 120; i++) iStageStar[i] = 0;
		for (int i = 0; i < 120; i++) iStagePlaySec[i] = 0;
		bCastleDamage = false;
		fCastleDamagePastTick = 0;
		bCastleDamageCheck = false;
		// This line sits out of declaration order, but every assignment here is independent, so
		// the order inside ClassInit does not affect the result.
		fScaleAll = 0;
		for (int i = 0; i < 9; i++) dwDestinyBox[i] = 0;
		for (int i = 0; i < 9; i++) iDestinyOrder[i] = 0;
		for (int i = 0; i < 9; i++) fDestinyX[i] = 0;

		for (int i = 0; i < 6; i++) dwEquipBackup[i] = 0;
		for (int i = 0; i < 9; i++) iUnitLevelBackup[i] = 0;
		bNeedRestoreEquipAndUnitLevel = false;
		iTowerCreateUnitMode = 0;
		iTowerPoint = 0;

		bDebugSuperMode = false;
		iCurSlot = 0;
		iDifficulty = 0;
		dwPlaySec = 0;
		bNeedLoadBattle = false;
		bNeedReloadDestinyItem = false;
		iCurLayer = 0;
		iLastLayer = 0;
		for (int i = 0; i < 10; i++) iExpForCalc[i] = 0;

		iCastle50Mode = 0;
		iLevelUpMode = 0;
		iMoveMode = 0;
		iMaceKillMode = 0;
		iMaceKillPlusY = 0;
		iCastleBrokenMode = 0;
		bDoNotSaveForce = false;
		bNeedCheckSkillUp = false;
		bStageCleared = false;
		for (int i = 0; i < 10; i++) iTutorialState[i] = 0;
		// Runs 999 iterations on every reset, each storing a short 0.
		for (int i = 0; i < 999; i++) cNeedSkillUp[i] = 0;
		for (int i = 0; i < 12; i++) iLoading[i] = 0;
		iLoadingCur = 0;
		fAccelX = 0;
		fAccelY = 0;
		fAccelZ = 0;
		for (int i = 0; i < 10; i++) iKillForCalc[i] = 0;
		iLeft = 0;
		iSndHorse = 0;
		for (int i = 0; i < 20; i++) iSndMace[i] = 0;
		iClearFirst = 0;
		bNeedRefreshManaForMaces = false;
		bMemoryWarningAlert = false;
		bInfoMsg = false;
		bNeedSaveToFile = false;
		bNeedCheckBattleLoad = false;

		iLevel2Allow = 0;
		fSVVScaleMulVal = 0;
		fSVVStatBaseVal = 0;
		fSVVStatMulVal = 0;
		fSVVExpMulVal = 0;
		fSVVUnitUpgradeMulVal = 0;
		iSVVWavePreCnt = 0;
		iSVVWaveLoopCnt = 0;
		fSVVBossHPMulVal = 0;
		fSVVBoss10HPMulVal = 0;
		fSVVBoss8AtkMulVal = 0;
		bSVVNeedReset = false;
		iSortKind = 0;
		iIAPMode = 0;
		iIAPKind = 0;
		iGemItemKind = 0;
		iSelSIEKind = 0;
		iSelForUpgrade = 0;
		iBackupMace01ID = 0;
		iBackupMace02ID = 0;
		iBackupMace03ID = 0;
		fBackupWagonX = 0;

		iShopEffMode_Upgrade = 0;
		fShopEffTime_Upgrade = 0;
		iShopEffItemIndex_Upgrade = 0;
		iShopEffMode_Stone = 0;
		fShopEffTime_Stone = 0;
		iShopEffMode_Rebirth = 0;
		fShopEffTime_Rebirth = 0;
		iShopEffMode_Gold = 0;
		fShopEffTime_Gold = 0;

		iScrollLayerYRank = 0;
		iScrollMaxRank = 0;
		iScrollLayerYAchieve = 0;
		iScrollMaxAchieve = 0;

		for (int i = 0; i < 10; i++) iWaveForCalc[i] = 0;
		for (int i = 0; i < 41; i++) iGemCountForAchieve[i] = 0;
		iLvUpCntForAchieve = 0;
		iKillCntForAchieve = 0;
		dwCharKindForAchieve = 0;
		iNeedShowAchieveKind = 0;
		iNeedShowAchieveLayer = 0;

		iNeedApplyEditOrientation = 0;
		// This is the only array that ClassInit fills with -1 instead of 0, so code testing these
		// three slots for the reset state must compare with -1.
		for (int i = 0; i < 3; i++) iLastSkillUpNum[i] = -1;

		iSVVUserID = 0;
		iSVVKill1st = 0;
		iSVVUsersCount = 0;
		iSVVMyScoreWave = 0;
		iSVVMyScoreKill = 0;
		iSVVMyScoreGold = 0;
		dwSVVMyScorePlaySec = 0;
		iSVVMyRank = 0;
		// szSVVMyNick and, further down, szSVVNickForShow both reset to an empty string and never
		// to null.
		szSVVMyNick = "";
		for (int i = 0; i < 10; i++) iSVVKillTen[i] = 0;
		iSVVLastScoreWave = 0;
		iSVVLastScoreKill = 0;
		iSVVLastScoreGold = 0;
		dwSVVLastScorePlaySec = 0;

		iCurLocalRank = 0;
		iCurGlobalRank = 0;
		iSVVScoreWaveForShow = 0;
		iSVVScoreKillForShow = 0;
		iSVVScoreGoldForShow = 0;
		dwSVVScorePlaySecForShow = 0;
		iSVVLocalRankForShow = 0;

		szSVVNickForShow = "";

		iSaveVersion = 0;

		// At 0, any value multiplied by fTimeMul comes out 0 until something assigns this field.
		fTimeMul = 0f;
		
		bFBLogin = false;

		iHitOrder = 0;

		iDungeonCreateUnitMode = 0;
		for (int i = 0; i < 24; i++) cDungeonSpace[i] = 0;

		iJumpCoinSnd = 0;

		iNeedShowTileCnt = 0;

		bDownloading = false;

		bDarkdogEvent = false;
		bDDEndingNeedKill = false;
		bNeedUpdateFBScore = false;
		bNeedSlide = false;
		
		bBossEvent = false;
		fBossEventTick = 0f;
		fBtnDnPastTick = 0f;
		iHitSndCnt = 0;
		iHitMetalSndCnt = 0;
		
		hkLastFBLoginKind = 0;
		
		hkLastFBRankKind = 0;

		iJumpHeart = 0;
		
		iJumpRestartX = 0;
		fJumpScrollStart = 0f;
		
		// Both gem fields return to 0 on every reset, like the other counters.
		iGemFromServer = 0;
		iGemFromServerDisp = 0;
	}
}
