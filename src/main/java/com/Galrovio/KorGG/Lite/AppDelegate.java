package com.Galrovio.KorGG.Lite;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.MIVIVIO.LoadingScene;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.FacebookError;
import com.my.Char.AniInfo;
import com.my.Char.AniManager;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.FriendInfo;
import com.my.Char.ObjManager;
import com.my.Char.TileManager;
import com.my.DB.DBInfo;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.Game.GameManager;
import com.my.Game.ItemManager;
import com.my.Game.StageManager;
import com.my.Layer.AchieveScene;
import com.my.Layer.EndingDarkScene;
import com.my.Layer.EndingScene;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import com.my.Layer.GoWebScene;
import com.my.Layer.LoadingScene2;
import com.my.Layer.LoginLayer;
import com.my.Layer.LoginScene;
import com.my.Layer.MSceneBase;
import com.my.Layer.MainMenuScene;
import com.my.Layer.OpeningScene;
import com.my.Layer.RankingScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.Sound.SoundManager;
import com.my.Struct.ANDROIDSAVEINFO;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEBATTLEINFO;
import com.my.Struct.GAMESAVECHARINFO;
import com.my.Struct.GAMESAVEINFO;
import com.my.Struct.LOCALRANKSAVE;
import com.my.UI.UIInfo;
import com.my.UI.UIManager;

/**
 * Holds the game state, the managers and the scene changes for the whole program.
 */
public class AppDelegate {

	/**
	 * Created by the first sharedAppDelegate call and then kept for the life of the process;
	 * nothing in this class sets it back to null.
	 */
	static AppDelegate m_pInstance = null;

	/**
	 * Live state of the running game; LoadSlot and SaveSlot copy it to and from one slot of
	 * g_GISaved.
	 */
	public GAMEINFO				g_GI;
	/**
	 * Account record plus the eight slot records, stored as nine preference files by
	 * WriteSaveInfoToFile.
	 */
	public GAMESAVEINFO			g_GISaved;
	/**
	 * Stored in the 150-byte binary file, not in preferences; see LoadSavedAndoridInfoFromFile.
	 */
	public ANDROIDSAVEINFO		g_GISavedAndroid;
	/**
	 * The in-progress battle; a record whose iGameKind is 0 or less counts as nothing loaded in
	 * LoadSavedBattleInfoFromFile.
	 */
	public GAMESAVEBATTLEINFO	g_GISavedBattle;
	public LOCALRANKSAVE		g_LocalRankSaved;
	/**
	 * Made in InitJustOne, so every Facebook method below needs InitJustOne to have run or it
	 * fails on a null reference.
	 */
	public FacebookManager		gFacebook;

	/**
	 * Set true when IAP_BuyItem starts and false when the billing handler receives a message whose
	 * what is not 0.
	 */
	public boolean	g_bBuying;
	public boolean	g_bLoad;
	public boolean	g_bPurchaseOK;
	/**
	 * Set to CM.PDW_VERSION on each Initialize.
	 */
	public int		g_fileVersion;
	public int		g_iMsgBoxCode;
	/**
	 * Cleared by Initialize.
	 */
	public String	g_strPurchaseCode = "";

	// shop tables (item numbers)
	public int g_iShopItemNumSell_Survival[]		= { 2, 4, 5 };
	public int g_iShopItemNumMace[]					= { 1, 2, 3, 4, 5 };
	public int g_iShopItemNumRing[]					= { 1, 2, 3, 4, 5 };
	public int g_iShopDarkItemNumSell_Survival[]	= { 2, 4, 5 };
	public int g_iShopDarkItemNumSell_Normal[]		= { 1, 7 };
	public int g_iShopDarkItemNumMace[]				= { 1, 2, 3, 4, 5 };
	public int g_iShopDarkItemNumRing[]				= { 1, 2, 3, 4, 5 };

	// unit-upgrade NPC positions {x, y from top}
	public int g_iUUNpcPos[][]		= new int[9][2];
	/**
	 * Same {x, y} layout as g_iUUNpcPos; InitJustOne puts all nine entries of both tables on the
	 * same default spot.
	 */
	public int g_iUUNpcPosDark[][]	= new int[9][2];

	// sound file id -> raw resource name
	public String g_szSndEff[] = {
		"", "start", "button", "ok_button", "equip_mace", "equip_ring", "unequip", "buy",
		"start_battle", "stage_clear", "stage_fail", "unit_active", "horse_run", "unit_create", "movemove", "sword_01",
		"arrow", "armor_att", "b01", "hit_metal", "explosion_01", "b02", "b03", "b04",
		"burn", "b06", "b08", "b09", "b10", "beholder", "ice", "freeze",
		"c_dead", "fistofgod", "heal", "turnundead", "lighting_01", "lighting_02", "fire", "chicken",
		"explosion_02", "meteo", "wind", "food", "heart", "temptation", "cyclops", "die_ghost",
		"die_galrovio", "die_u01", "die_u02", "die_u03", "die_u04", "die_u05", "die_u06", "die_u07",
		"die_u08", "die_u09", "dragon", "cloaking", "eagle", "franken_att", "ghost_att", "mace",
		"miner_att", "pumpkin_att", "punch", "b05", "spear", "sword_02", "totem_01_dead", "totem_04_dead",
		"b10_eff", "hit_01", "hit_02", "hit_03", "die_man", "die_woman", "totem_06_dead", "die_monster",
		"wagon_move", "totem_08_dead", "c_hit", "c_crash", "tozombie_att", "bombghost_att", "tv_att", "u01_skill",
		"u02_skill", "u03_skill", "u04_skill", "cold_wind", "horse_cry", "ending_eft_01", "ending_eft_02", "horse_run",
		"fistofgod", "heal", "turnundead", "ice", "fire", "wind", "food", "heart",
		"rail_select", "tmode_skill_btn", "paper", "t_lost", "t_score", "coin_mace", "coin_mace", "buy_coin",
		"buy_jam", "popup_01", "popup_02", "u05_skill", "newrecord", "cat", "hero2_dead", "hero2_walk",
		"u07_skill", "totem_set", "change", "u08_skill", "u09_skill", "shout", "spike", "hit_04",
		"hit_05", "hit_back", "sword_01", "j_coin", "j_coin", "j_coin", "j_jump", "t03_dead",
		"hero2_walk", "hit_critical", "gold_sword", "gold_sword", "hit_01", "hit_metal", "hit_01", "wagon_dead",
		"wave_clear", "zombie_att",
	};

	/**
	 * The activity: used for runOnUiThread, dialogs, starting activities and the error box of
	 * HackDetected.
	 */
	public Galrovio			m_Galrovio;
	public Context			m_context;
	public Resources		m_res;
	/**
	 * Owns the byte buffer (dataBase, nDBSize, nDBPos) used by the binary save, the XML existence
	 * checks and the HTTP downloads.
	 */
	public Library			m_lib;

	public DBManager		m_pDBManager;
	public DataController	m_pDataController;
	public GameManager		m_pGameManager;
	public ItemManager		m_pItemManager;
	public StageManager		m_pStageManager;
	public CharManager		m_pCharManager;
	public ObjManager		m_pObjManager;
	public TileManager		m_pTileManager;
	public UIManager		m_pUIManager;
	public SoundManager		m_pSoundManager;
	public AniManager		m_pAniManager;
	/**
	 * Holds only the mace or sword hit effects, with its own ids counted from 0 (slot * 3 +
	 * letter), apart from the ids of m_pAniManager.
	 */
	public AniManager		m_pAniManagerForMace;

	/**
	 * Default layer for new characters when MakeChar gets no layer; SVVImgYou2NewRecord forwards
	 * only when it is a GameLayer.
	 */
	public CCLayer			m_pCurLayer;
	/**
	 * The scene last passed to the director; ReplaceScene stores it so the next ReplaceScene can
	 * call its ProcBeforeReplace first.
	 */
	public MSceneBase		m_pLastScene;
	public String			m_pstrEMail = "";

	// sheets already in the frame cache
	HashSet<String>			m_pLoadedPlist = new HashSet<String>();
	// character records of the saved battle, read by CheckNeedLoadBattle
	ArrayList<GAMESAVECHARINFO>	m_pSavedCharList = new ArrayList<GAMESAVECHARINFO>();

	// animation lengths: one frame each, the delay is the whole length
	static final float		ANI_LOOP	= 0.4f;
	/**
	 * Ani picks ANI_ONCE for animations flagged to play once and ANI_LOOP for the rest;
	 * PrecacheMace and PrecacheSwordDD use ANI_ONCE only for positions 0 and 2 of their five ids.
	 */
	static final float		ANI_ONCE	= 1.0f;

	public static AppDelegate sharedAppDelegate()
	{
		// No fields are set here, so until Initialize and the Init steps run, the managers and
		// structs are still null.
		if( m_pInstance == null )
			m_pInstance = new AppDelegate();
		return m_pInstance;
	}

	// The structs call back into the singleton while they are built, so they are made in Initialize.
	AppDelegate()
	{
	}

	//-------------------------------------------------------------------------------------------------
	// Lifecycle
	//-------------------------------------------------------------------------------------------------
	public void Initialize(Context p_context, Galrovio p_act)
	{
		// The Init steps and the save and load methods all read m_context, m_lib and the structs
		// made below, so this call comes before them.
		m_context = p_context;
		m_Galrovio = p_act;
		m_res = p_context.getResources();
		m_lib = new Library(p_context);

		g_GI = new GAMEINFO();
		g_GISavedAndroid = new ANDROIDSAVEINFO();
		g_GISaved = new GAMESAVEINFO();
		g_GISavedBattle = new GAMESAVEBATTLEINFO();
		g_LocalRankSaved = new LOCALRANKSAVE();

		// Clearing the strings here makes a second Initialize start from empty values rather than
		// keeping the old ones.
		g_strPurchaseCode = "";
		m_pstrEMail = "";
		g_fileVersion = CM.PDW_VERSION;
	}

	public void CheckLanguage()
	{
		// Only the two-letter language code is compared, so every region of a language maps the
		// same way (every "zh" locale becomes Chinese) and any language not listed becomes
		// English.
		String lc_str = Locale.getDefault().getLanguage();
		if( lc_str.equals("ko") )		g_GI.iLanguageKind = CM.eLANG_KO;
		else if( lc_str.equals("ja") )	g_GI.iLanguageKind = CM.eLANG_JA;
		else if( lc_str.equals("zh") )	g_GI.iLanguageKind = CM.eLANG_CH;
		else							g_GI.iLanguageKind = CM.eLANG_EN;
	}

	public boolean DBInfoCheckSum()
	{
		// Both asset sums must equal their constants; an asset that can't be opened or read gives
		// -1 and so does not count as a match.
		return GetAssetSum(CM._DB_FILE) == CM.CHECKSUM_DB && GetAssetSum(CM._DB_STAGE_FILE) == CM.CHECKSUM_DB_STAGE;
	}

	// sum of the unsigned bytes of an asset file, -1 when it can't be read
	int GetAssetSum(String p_szFile)
	{
		// The sum is kept in a long and cast to int at the end, which keeps its low 32 bits; for
		// example the bytes 0xFF and 0x01 add up to 255 + 1 = 256.
		long lc_lSum = 0;
		try {
			InputStream lc_is = m_context.getAssets().open(p_szFile);
			byte lc_buf[] = new byte[8192];
			int lc_n;
			// read returns -1 at end of stream; the test "> 0" ends the loop on that and also on a
			// zero-length read.
			while( (lc_n = lc_is.read(lc_buf)) > 0 ) {
				for( int lc_i = 0; lc_i < lc_n; lc_i++ )
					lc_lSum += (lc_buf[lc_i] & 0xff);
			}
			lc_is.close();
		} catch (Exception e) {
			// Any error while opening or reading, including a missing asset, turns into -1 instead
			// of an exception.
			return -1;
		}
		return (int)lc_lSum;
	}

	public void InitJustOne()
	{
		int lc_i;
		// 480 x 320 is the layout size all positions are written for; the scale factors are the
		// new screen size over it, so a fScreenW_NEW of 960 gives fScreenScaleW = 960 / 480 = 2.
		g_GI.fScreenW = 480.0f;
		g_GI.fScreenH = 320.0f;
		g_GI.fScreenScaleW = g_GI.fScreenW_NEW / g_GI.fScreenW;
		g_GI.fScreenScaleH = g_GI.fScreenH_NEW / g_GI.fScreenH;
		g_GI.fResizeScaleW = 1.0f;
		g_GI.iScrollMax = 960;
		g_GI.fScaleAll = 1.0f;
		g_GI.fTimeMul = 1.0f;
		g_GI.iDeviceKind = CM.eDEVICE_PHONE_4G;
		g_GI.iSVVWavePreCnt = CM.WAVE_PRE_CNT;
		g_GI.iSVVWaveLoopCnt = CM.WAVE_LOOP_CNT;

		// loading pictures 1..12 in a shuffled order
		for( lc_i = 0; lc_i < 12; lc_i++ )
			g_GI.iLoading[lc_i] = lc_i + 1;
		// Fisher-Yates shuffle: going down from index 11 to 1, each slot swaps with a random index
		// 0..i, so every order of the pictures 1..12 is equally likely; for i = 11, Math.random()
		// * 12 truncated gives j in 0..11.
		for( lc_i = 11; lc_i > 0; lc_i-- ) {
			int lc_j = (int)(Math.random() * (lc_i + 1));
			int lc_t = g_GI.iLoading[lc_i];
			g_GI.iLoading[lc_i] = g_GI.iLoading[lc_j];
			g_GI.iLoading[lc_j] = lc_t;
		}

		// every unit-upgrade NPC at the default spot
		for( lc_i = 0; lc_i < 9; lc_i++ ) {
			g_iUUNpcPos[lc_i][0] = CM.UNIT_UPGRADE_NPC_POS_X;
			g_iUUNpcPos[lc_i][1] = CM.UNIT_UPGRADE_NPC_POS_Y;
			g_iUUNpcPosDark[lc_i][0] = CM.UNIT_UPGRADE_NPC_POS_X;
			g_iUUNpcPosDark[lc_i][1] = CM.UNIT_UPGRADE_NPC_POS_Y;
		}
		// gems given by each achievement
		for( lc_i = 0; lc_i < 41; lc_i++ )
			g_GI.iGemCountForAchieve[lc_i] = 10;

		// The Facebook manager is made only here, not in Initialize.
		gFacebook = new FacebookManager();
		// Both run counters grow by one per call; they live in the account record and so reach
		// storage only when WriteSaveInfoToFile runs.
		g_GISaved.Info.iCountExecute++;
		g_GISaved.Info.lExecuteCount++;
	}

	public void InitBeforeDB()
	{
		// The DB and both data sets are parsed, and the parser dropped, before any of the managers
		// below is made.
		m_pDBManager = new DBManager();
		m_pDBManager.Initialize();
		m_pDataController = new DataController();
		m_pDataController.parse();
		m_pDataController.parseS();
		m_pDataController.RemoveParser();

		// Each manager is made and initialised in turn; the order here is item, game, stage,
		// character, object, tile.
		m_pItemManager = new ItemManager();
		m_pItemManager.Initialize();
		m_pGameManager = new GameManager();
		m_pGameManager.Initialize();
		m_pStageManager = new StageManager();
		m_pStageManager.Initialize();
		m_pCharManager = new CharManager();
		m_pCharManager.Initialize();
		m_pObjManager = new ObjManager();
		m_pObjManager.Initialize();
		m_pTileManager = new TileManager();
		m_pTileManager.Initialize();
	}

	public void InitAfterDB()
	{
		// Sound, UI and the two animation managers are made only after the DB step; the second
		// animation manager is sized for the mace ids, the first for all others.
		m_pSoundManager = new SoundManager();
		m_pSoundManager.Initialize();
		m_pUIManager = new UIManager();
		m_pUIManager.Initialize();
		m_pAniManager = new AniManager();
		m_pAniManager.Initialize(CM.eANI_ID_MAX);
		m_pAniManagerForMace = new AniManager();
		m_pAniManagerForMace.Initialize(CM.eANI_MACE_ID_MAX);

		// Takes the music volume from the account record, so the saved info has to be loaded
		// before this call for the stored volume to apply.
		m_pSoundManager.BGMVolume(g_GISaved.Info.iMusicVol);
		DefineMaxValue(false);
	}

	public void EndProc(boolean p_bReload)
	{
		// Only the animation, tile, UI and sound managers are reset, and the loaded sheet names
		// forgotten so the next PrecacheForChar adds the frames again; the DB, item, game, stage,
		// character and object managers keep their state.
		m_pAniManager.ResetAll();
		m_pAniManagerForMace.ResetAll();
		m_pTileManager.ResetAll();
		m_pUIManager.ResetAll();
		m_pSoundManager.ResetAll();
		ResetPlist();
	}

	public void DefineMaxValue(boolean p_bLevel2)
	{
		// Only skill 0 gets the level-2 cap when p_bLevel2 is true; the other skills are always
		// set by DefineReferValue.
		g_GI.iSkillLevelMax[0] = p_bLevel2 ? CM.LEVEL_2_MAX : CM.LEVEL_MAX;
		DefineReferValue();
	}

	public void DefineReferValue()
	{
		// Skills 1..23 get a cap of 20 for every hero; skill 24 gets 20 only when hkHeroKind is 2
		// and 0 otherwise, e.g. hero kind 0 ends with iSkillLevelMax[24] = 0.
		int lc_iLast = (g_GI.hkHeroKind == 2) ? 24 : 23;
		for( int lc_i = 1; lc_i < 25; lc_i++ )
			g_GI.iSkillLevelMax[lc_i] = (lc_i <= lc_iLast) ? 20 : 0;
	}

	public void ResetForNewGame()
	{
		int lc_i;
		g_GI.iCurGold = 0;
		g_GI.iCurExp = 0;
		// The check arrays are refreshed right after zeroing, else a later CheckHack would compare
		// 0 against the old values and report it.
		CalcForHack(g_GI.iCurGold, g_GI.iGoldForCalc);
		CalcForHack(g_GI.iCurExp, g_GI.iExpForCalc);
		for( lc_i = 0; lc_i < 25; lc_i++ ) {
			g_GI.iSkillLevelCur[lc_i] = 0;
			g_GI.iSkillLevelLast[lc_i] = 0;
		}
		// After the clear, skill 0 and unit 0 start at level 1, so a new game always owns the
		// first skill and first unit.
		g_GI.iSkillLevelCur[0] = 1;
		for( lc_i = 0; lc_i < 9; lc_i++ )
			g_GI.iUnitLevel[lc_i] = 0;
		g_GI.iUnitLevel[0] = 1;
		for( lc_i = 0; lc_i < 120; lc_i++ ) {
			// Only stage 0 gets 0 stars; every other stage gets -1, marking it apart from a played
			// stage with no stars.
			g_GI.iStageStar[lc_i] = (lc_i == 0) ? 0 : -1;
			g_GI.iStagePlaySec[lc_i] = 0;
		}
		for( lc_i = 0; lc_i < 100; lc_i++ )
			g_GI.dwInven[lc_i] = 0;
		for( lc_i = 0; lc_i < 6; lc_i++ )
			g_GI.dwEquip[lc_i] = 0;
		for( lc_i = 0; lc_i < 10; lc_i++ )
			g_GI.iTutorialState[lc_i] = 0;
		for( lc_i = 0; lc_i < 999; lc_i++ )
			g_GI.cNeedSkillUp[lc_i] = 0;
		g_GI.dwPlaySec = 0;
		// Only the slot record is cleared here; the zeroed g_GI reaches the slot when SaveSlot
		// copies it back.
		g_GISaved.SlotInfo[g_GI.iCurSlot].ClassInit();
		// deleting a slot leaves its bought chapters set, so a new game locks them again
		for( lc_i = 0; lc_i < 5; lc_i++ )
			g_GISaved.Info.cDarkStageAllow[g_GI.iCurSlot * 5 + lc_i] = 0;
	}

	public void ResetForSurvival()
	{
		// Wave restarts at 1 and kills at 0, and both check arrays are rebuilt from the new values
		// so CheckHack stays quiet.
		m_pGameManager.m_iSVVCurWave = 1;
		CalcForHack(m_pGameManager.m_iSVVCurWave, g_GI.iWaveForCalc);
		m_pGameManager.m_iKillCount = 0;
		CalcForHack(m_pGameManager.m_iKillCount, g_GI.iKillForCalc);
		g_GI.iSVVLastScoreWave = 0;
		g_GI.iSVVLastScoreKill = 0;
		g_GI.iSVVLastScoreGold = 0;
		g_GI.dwSVVLastScorePlaySec = 0;
		for( int lc_i = 0; lc_i < 9; lc_i++ )
			g_GI.dwDestinyBox[lc_i] = 0;
		g_GISaved.Info.iLastKillForRestore = 0;
		// The battle record and the saved character list are both emptied, so a later
		// LoadSavedBattleInfoFromFile has nothing old to restore.
		g_GISavedBattle.ClassInit();
		m_pSavedCharList.clear();
		g_GI.bSVVNeedReset = false;
	}

	//-------------------------------------------------------------------------------------------------
	// Scenes
	//-------------------------------------------------------------------------------------------------
	public void ProcBeforeReplace()
	{
		// On the first scene change there is no previous scene, so the hook is skipped.
		if( m_pLastScene != null )
			m_pLastScene.ProcBeforeReplace();
	}

	public void ReplaceScene(int p_iKind)
	{
		MSceneBase lc_pScene;
		ProcBeforeReplace();
		// Only kinds 1..12 are recorded as the current layer, with the old one kept as iLastLayer;
		// e.g. ReplaceScene(3) from the main menu leaves iLastLayer = 1 and iCurLayer = 3. Any
		// other kind, such as the 0 from HackDetected, shows LoadingScene and leaves the layer
		// record alone.
		if( p_iKind > 0 && p_iKind <= 12 ) {
			g_GI.iLastLayer = g_GI.iCurLayer;
			g_GI.iCurLayer = p_iKind;
		}
		switch( p_iKind ) {
		case 1:		lc_pScene = new MainMenuScene();	break;
		// Kind 2 is the battle scene; WriteSaveBattleInfoToFile tests iCurLayer == 2 to decide
		// whether a battle is on.
		case 2:		lc_pScene = new GameScene();		break;
		case 3:		lc_pScene = new StageSelectScene();	break;
		case 4:		lc_pScene = new UnitUpgradeScene();	break;
		case 5:		lc_pScene = new LoadingScene2();	break;
		case 6:		lc_pScene = new OpeningScene();		break;
		case 7:		lc_pScene = new EndingScene();		break;
		case 8:		lc_pScene = new LoginScene();		break;
		case 9:		lc_pScene = new RankingScene();		break;
		case 10:	lc_pScene = new AchieveScene();		break;
		case 11:	lc_pScene = new EndingDarkScene();	break;
		case 12:	lc_pScene = new GoWebScene();		break;
		default:	lc_pScene = new LoadingScene();		break;
		}
		// Stored before the director swaps scenes, so the next ReplaceScene reaches this scene's
		// ProcBeforeReplace.
		m_pLastScene = lc_pScene;
		CCDirector.sharedDirector().replaceScene(lc_pScene);
	}

	public CCSprite RscToSpriteFromFrame2(String p_file, String p_frame, int p_iX, int p_iY, int p_iZ, CCLayer p_layer)
	{
		// The cached frame gives only the rectangle; the texture comes from p_file, and a frame
		// name that isn't in the cache gives null and fails at getRect.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_frame);
		CCSprite lc_pSprite = CCSprite.sprite(p_file, lc_pFrame.getRect());
		lc_pSprite.setPosition(CGPoint.ccp(p_iX, p_iY));
		p_layer.addChild(lc_pSprite, p_iZ);
		return lc_pSprite;
	}

	public void SVVImgYou2NewRecord(boolean p_bNew)
	{
		// Calls while another layer type is current do nothing.
		if( m_pCurLayer instanceof GameLayer )
			((GameLayer)m_pCurLayer).SVVImgYou2NewRecord(p_bNew);
	}

	//-------------------------------------------------------------------------------------------------
	// Saving / loading
	//-------------------------------------------------------------------------------------------------
	SharedPreferences GetPrefs(String p_szName)
	{
		// Each name is its own private preferences file; the slot files add the slot index to the
		// base name.
		return m_context.getSharedPreferences(p_szName, Context.MODE_PRIVATE);
	}

	public void LoadSavedAndoridInfoFromFile()
	{
		try {
			// The whole file is read into memory; a missing file on first run throws, is caught
			// below, and leaves the defaults of g_GISavedAndroid in place.
			FileInputStream lc_fis = m_context.openFileInput(CM._SAVE_ANDROID_FILE);
			ByteArrayOutputStream lc_bos = new ByteArrayOutputStream();
			byte lc_buf[] = new byte[1024];
			int lc_n;
			while( (lc_n = lc_fis.read(lc_buf)) > 0 )
				lc_bos.write(lc_buf, 0, lc_n);
			lc_fis.close();
			byte lc_data[] = lc_bos.toByteArray();
			// A file shorter than 150 bytes is ignored and the struct keeps its current values.
			if( lc_data.length < 150 )
				return;
			m_lib.dataBase = lc_data;
			// Only the first 150 bytes are treated as the record, even if the file is longer.
			m_lib.nDBSize = 150;
			// The stored checksum must match the value DecodeData2 returns, otherwise the struct
			// stays untouched.
			if( m_lib.readCheckSum() != m_lib.DecodeData2() )
				return;
			// The fields are read from offset 8 on, the same offset WriteSaveAndroidInfoToFile
			// writes them from.
			m_lib.nDBPos = 8;
			g_GISavedAndroid.FileToData();
		} catch (Exception e) {
		}
	}

	public void WriteSaveAndroidInfoToFile()
	{
		// A fresh zeroed 150-byte buffer each time, with the write position at 8, matching the
		// reader.
		m_lib.dataBase = new byte[150];
		m_lib.nDBSize = 150;
		m_lib.nDBPos = 8;
		g_GISavedAndroid.DataToFile();
		// The checksum takes the EncodeData2 result computed once DataToFile has filled the
		// buffer.
		m_lib.writeCheckSum(m_lib.EncodeData2());
		try {
			FileOutputStream lc_fos = m_context.openFileOutput(CM._SAVE_ANDROID_FILE, Context.MODE_PRIVATE);
			// Exactly 150 bytes are written, the length the loader needs; a failed write is
			// ignored and the old file may stay.
			lc_fos.write(m_lib.dataBase, 0, 150);
			lc_fos.close();
		} catch (Exception e) {
		}
	}

	public void LoadSavedInfoFromFile()
	{
		int lc_i;
		// The account file's existence decides both branches: if it is missing the eight slot
		// files are not read either.
		if( m_lib.bExistXML(CM._XML_INFO_FILE) ) {
			g_GISaved.Info.XMLToData(GetPrefs(CM._XML_INFO_FILE));
			// A bad account record is reset and given first-run values; a bad slot below resets
			// only that slot.
			if( g_GISaved.Info.bGetCheckErr() ) {
				g_GISaved.Info.ClassInit();
				SetInfoDefault();
			}
			for( lc_i = 0; lc_i < 8; lc_i++ ) {
				g_GISaved.SlotInfo[lc_i].XMLToData(GetPrefs(CM._XML_SLOT_FILE + lc_i));
				if( g_GISaved.SlotInfo[lc_i].bGetCheckErr() )
					g_GISaved.SlotInfo[lc_i].ClassInit();
			}
		} else {
			SetInfoDefault();
			// With no saved account there is also no battle to offer.
			g_GI.bNeedCheckBattleLoad = false;
		}
		// The check arrays are rebuilt from the loaded values, so the numbers from storage become
		// what CheckHack compares against; this runs in both branches.
		CalcForHack(g_GISaved.Info.iCurGem, g_GISaved.Info.iGemForCalc);
		CalcForHack(g_GISaved.Info.iCurStone, g_GISaved.Info.iStoneForCalc);
		for( lc_i = 0; lc_i < 8; lc_i++ ) {
			CalcForHack(g_GISaved.SlotInfo[lc_i].iCurGold, g_GISaved.SlotInfo[lc_i].iGoldForCalc);
			CalcForHack(g_GISaved.SlotInfo[lc_i].iCurExp, g_GISaved.SlotInfo[lc_i].iExpForCalc);
		}
	}

	// first-run account values
	void SetInfoDefault()
	{
		// Only these six fields are set; the rest keep whatever the struct already held.
		g_GISaved.Info.iSecret = CM.PDW_SECRET;
		g_GISaved.Info.iBGMSound = 1;
		g_GISaved.Info.iEffSound = 1;
		g_GISaved.Info.iMusicVol = 6;
		g_GISaved.Info.iEffVol = 6;
		g_GISaved.Info.iVibrate = 1;
	}

	public void WriteSaveInfoToFile()
	{
		// Nine commits per call, one for the account and one per slot, e.g. slot 3 goes to the
		// file named _XML_SLOT_FILE followed by "3"; commit writes before returning.
		SharedPreferences.Editor lc_ed = GetPrefs(CM._XML_INFO_FILE).edit();
		g_GISaved.Info.DataToXML(lc_ed);
		lc_ed.commit();
		for( int lc_i = 0; lc_i < 8; lc_i++ ) {
			lc_ed = GetPrefs(CM._XML_SLOT_FILE + lc_i).edit();
			g_GISaved.SlotInfo[lc_i].DataToXML(lc_ed);
			lc_ed.commit();
		}
	}

	public void LoadSlot(int p_iSlot)
	{
		int lc_i;
		// Slots run 0..7, as in the loops of LoadSavedInfoFromFile; the array lengths copied below
		// match those used by ResetForNewGame.
		com.my.Struct.GAMESAVESLOTINFO lc_pSI = g_GISaved.SlotInfo[p_iSlot];
		g_GI.iDifficulty = lc_pSI.iDifficulty;
		g_GI.iCurGold = lc_pSI.iCurGold;
		g_GI.iCurExp = lc_pSI.iCurExp;
		// Gold and exp come from the slot, so their check arrays are rebuilt right away.
		CalcForHack(g_GI.iCurGold, g_GI.iGoldForCalc);
		CalcForHack(g_GI.iCurExp, g_GI.iExpForCalc);
		g_GI.dwPlaySec = lc_pSI.dwPlaySec;
		// iSkillLevelLast is not loaded from the slot; only the current skill levels are.
		for( lc_i = 0; lc_i < 25; lc_i++ )	g_GI.iSkillLevelCur[lc_i] = lc_pSI.iSkillLevelCur[lc_i];
		for( lc_i = 0; lc_i < 9; lc_i++ )	g_GI.iUnitLevel[lc_i] = lc_pSI.iUnitLevel[lc_i];
		for( lc_i = 0; lc_i < 120; lc_i++ ) {
			g_GI.iStageStar[lc_i] = lc_pSI.iStageStar[lc_i];
			g_GI.iStagePlaySec[lc_i] = lc_pSI.iStagePlaySec[lc_i];
		}
		for( lc_i = 0; lc_i < 100; lc_i++ )	g_GI.dwInven[lc_i] = lc_pSI.dwInven[lc_i];
		for( lc_i = 0; lc_i < 6; lc_i++ )	g_GI.dwEquip[lc_i] = lc_pSI.dwEquip[lc_i];
		for( lc_i = 0; lc_i < 10; lc_i++ )	g_GI.iTutorialState[lc_i] = lc_pSI.iTutorialState[lc_i];
		for( lc_i = 0; lc_i < 999; lc_i++ )	g_GI.cNeedSkillUp[lc_i] = lc_pSI.cNeedSkillUp[lc_i];
		g_GI.iLevel2Allow = lc_pSI.iLevel2Allow;
		// Only the account record in memory changes; it reaches storage on the next
		// WriteSaveInfoToFile. g_GI.iCurSlot is not changed here.
		g_GISaved.Info.iLastSlot = p_iSlot;
	}

	public void SaveSlot(int p_iSlot)
	{
		int lc_i;
		// Copies g_GI into the slot record in memory only; storage is written by
		// WriteSaveInfoToFile.
		com.my.Struct.GAMESAVESLOTINFO lc_pSI = g_GISaved.SlotInfo[p_iSlot];
		lc_pSI.iDifficulty = g_GI.iDifficulty;
		lc_pSI.iCurGold = g_GI.iCurGold;
		lc_pSI.iCurExp = g_GI.iCurExp;
		// The slot's own check arrays are refreshed from the copied gold and exp.
		CalcForHack(lc_pSI.iCurGold, lc_pSI.iGoldForCalc);
		CalcForHack(lc_pSI.iCurExp, lc_pSI.iExpForCalc);
		lc_pSI.dwPlaySec = g_GI.dwPlaySec;
		for( lc_i = 0; lc_i < 25; lc_i++ )	lc_pSI.iSkillLevelCur[lc_i] = g_GI.iSkillLevelCur[lc_i];
		for( lc_i = 0; lc_i < 9; lc_i++ )	lc_pSI.iUnitLevel[lc_i] = g_GI.iUnitLevel[lc_i];
		for( lc_i = 0; lc_i < 120; lc_i++ ) {
			lc_pSI.iStageStar[lc_i] = g_GI.iStageStar[lc_i];
			lc_pSI.iStagePlaySec[lc_i] = g_GI.iStagePlaySec[lc_i];
		}
		for( lc_i = 0; lc_i < 100; lc_i++ )	lc_pSI.dwInven[lc_i] = g_GI.dwInven[lc_i];
		for( lc_i = 0; lc_i < 6; lc_i++ )	lc_pSI.dwEquip[lc_i] = g_GI.dwEquip[lc_i];
		for( lc_i = 0; lc_i < 10; lc_i++ )	lc_pSI.iTutorialState[lc_i] = g_GI.iTutorialState[lc_i];
		for( lc_i = 0; lc_i < 999; lc_i++ )	lc_pSI.cNeedSkillUp[lc_i] = g_GI.cNeedSkillUp[lc_i];
		lc_pSI.iLevel2Allow = g_GI.iLevel2Allow;
		g_GISaved.Info.iLastSlot = p_iSlot;
	}

	public boolean CheckNeedLoadBattle()
	{
		// Cleared first, so every false return leaves both the battle record and the character
		// list empty.
		g_GISavedBattle.ClassInit();
		m_pSavedCharList.clear();
		if( !m_lib.bExistXML(CM._XML_BATTLE_FILE) )
			return false;
		SharedPreferences lc_prefs = GetPrefs(CM._XML_BATTLE_FILE);
		g_GISavedBattle.XMLToData(lc_prefs);
		// A record failing its check is reset and treated as no saved battle.
		if( g_GISavedBattle.bGetCheckErr() ) {
			g_GISavedBattle.ClassInit();
			return false;
		}
		// the character records follow the battle record in the same stream
		for( int lc_i = 0; lc_i < g_GISavedBattle.iUnitCount; lc_i++ ) {
			GAMESAVECHARINFO lc_pSCI = new GAMESAVECHARINFO();
			// Each character record is read by its index with the battle record's iVersion, so
			// records written by WriteSaveBattleInfoToFile as 0..n-1 come back in that order.
			lc_pSCI.XMLToData(lc_prefs, g_GISavedBattle.iVersion, lc_i);
			m_pSavedCharList.add(lc_pSCI);
		}
		// Returns true only when the record names a stage above 0; the character list stays filled
		// even when it returns false.
		return g_GISavedBattle.iCurStage > 0;
	}

	public void WriteSaveBattleInfoToFile(boolean p_bWaveEnd)
	{
		int lc_i;
		GAMESAVEBATTLEINFO lc_pB = g_GISavedBattle;
		ArrayList<GAMESAVECHARINFO> lc_pList = new ArrayList<GAMESAVECHARINFO>();
		// The record is reset before filling, so outside a battle the write below stores an empty
		// record with no units, replacing any earlier battle.
		lc_pB.ClassInit();

		// A battle is saved only while the battle scene (layer 2) is current and the game step is
		// 5, or when the caller says a wave just ended.
		boolean lc_bInBattle = g_GI.iCurLayer == 2 && (m_pGameManager.m_iGameStep == 5 || p_bWaveEnd);
		if( lc_bInBattle ) {
			lc_pB.fScaleAll = g_GI.fScaleAll;
			for( lc_i = 0; lc_i < 9; lc_i++ ) {
				lc_pB.dwDestinyBox[lc_i] = g_GI.dwDestinyBox[lc_i];
				lc_pB.iDestinyOrder[lc_i] = g_GI.iDestinyOrder[lc_i];
				lc_pB.fDestinyX[lc_i] = g_GI.fDestinyX[lc_i];
				lc_pB.iUnitLevelBackup[lc_i] = g_GI.iUnitLevelBackup[lc_i];
				lc_pB.ctCooltimeAccum[lc_i] = m_pGameManager.m_ctCooltimeAccum[lc_i];
			}
			for( lc_i = 0; lc_i < 6; lc_i++ )
				lc_pB.dwEquipBackup[lc_i] = g_GI.dwEquipBackup[lc_i];
			lc_pB.bNeedRestoreEquipAndUnitLevel = g_GI.bNeedRestoreEquipAndUnitLevel;
			lc_pB.iTowerPoint = g_GI.iTowerPoint;
			lc_pB.iCastle50Mode = g_GI.iCastle50Mode;
			lc_pB.fFoodMax = m_pGameManager.m_fFoodMax;
			lc_pB.fFoodCur = m_pGameManager.m_fFoodCur;
			lc_pB.fManaMax = m_pGameManager.m_fManaMax;
			lc_pB.fManaCur = m_pGameManager.m_fManaCur;
			lc_pB.iKillCount = m_pGameManager.m_iKillCount;
			lc_pB.iCurStage = m_pStageManager.m_iCurStage;
			lc_pB.iNextStage = m_pStageManager.m_iNextStage;
			lc_pB.iCreatedEnemyCount = m_pStageManager.m_iCreatedEnemyCount;
			lc_pB.iCreatedEnemyCountTotal = m_pStageManager.m_iCreatedEnemyCountTotal;
			lc_pB.iEnemyCountForFifth = m_pStageManager.m_iEnemyCountForFifth;
			lc_pB.ctPastTickForCreateEnemy = m_pStageManager.m_ctPastTickForCreateEnemy;
			lc_pB.ctNeedTickForCreateEnemy = m_pStageManager.m_ctNeedTickForCreateEnemy;
			lc_pB.iClearSecond = m_pStageManager.m_iClearSecond;
			lc_pB.iClearSecondPlus = m_pStageManager.m_iClearSecondPlus;
			lc_pB.fPlayTime = m_pStageManager.m_fPlayTime;
			lc_pB.ctPastTickForDestinyBox = m_pStageManager.m_ctPastTickForDestinyBox;
			lc_pB.ctNeedTickForDestinyBox = m_pStageManager.m_ctNeedTickForDestinyBox;
			lc_pB.iDestinyMaceCountForFifth = m_pStageManager.m_iDestinyMaceCountForFifth;
			lc_pB.iDestinyUnitCountForFifth = m_pStageManager.m_iDestinyUnitCountForFifth;
			lc_pB.iGameKind = g_GI.gkGameKind;
			lc_pB.iSVVCurWave = m_pGameManager.m_iSVVCurWave;
			// Tells the loader whether this record was taken at a wave end rather than mid-wave.
			lc_pB.iSVVEndWaveNeedRestart = p_bWaveEnd ? 1 : 0;
			lc_pB.iSVVUserID = g_GI.iSVVUserID;
			lc_pB.iSVVKill1st = g_GI.iSVVKill1st;
			lc_pB.iSVVUsersCount = g_GI.iSVVUsersCount;
			lc_pB.iSVVMyScoreWave = g_GI.iSVVMyScoreWave;
			lc_pB.iSVVMyScoreKill = g_GI.iSVVMyScoreKill;
			lc_pB.iSVVMyScoreGold = g_GI.iSVVMyScoreGold;
			lc_pB.dwSVVMyScorePlaySec = g_GI.dwSVVMyScorePlaySec;
			// The nickname is stored as bytes; LoadSavedBattleInfoFromFile turns it back with
			// byteToString.
			lc_pB.szSVVMyNick = Library.stringToByte(g_GI.szSVVMyNick);
			for( lc_i = 0; lc_i < 3; lc_i++ )
				lc_pB.iLastSkillUpNum[lc_i] = g_GI.iLastSkillUpNum[lc_i];
			for( lc_i = 0; lc_i < 10; lc_i++ ) {
				lc_pB.iSVVKillTen[lc_i] = g_GI.iSVVKillTen[lc_i];
				lc_pB.iKillForCalc[lc_i] = g_GI.iKillForCalc[lc_i];
				lc_pB.iWaveForCalc[lc_i] = g_GI.iWaveForCalc[lc_i];
			}
			// These values are narrowed to short, and the boolean becomes 1 or 0.
			lc_pB.iDarkdogEvent = (short)(g_GI.bDarkdogEvent ? 1 : 0);
			lc_pB.iSVVMode = (short)m_pGameManager.m_iSVVMode;
			lc_pB.iJumpHeart = (short)g_GI.iJumpHeart;
			lc_pB.iJumpRestartX = (short)g_GI.iJumpRestartX;

			// units and enemies; GameLayer makes the player, castle, wagon and bosses again itself
			if( !p_bWaveEnd ) {
				for( int lc_iSide = 0; lc_iSide < 2; lc_iSide++ ) {
					boolean lc_bAlly = (lc_iSide == 0);
					int lc_iMax = m_pCharManager.GetCount(lc_bAlly);
					for( lc_i = 0; lc_i < lc_iMax; lc_i++ ) {
						CharInfo lc_pCI = m_pCharManager.GetCharInfoByIndex(lc_i, lc_bAlly);
						// Kinds outside the three ranges of IsSavedKind are left to be made again
						// by the game layer.
						if( !IsSavedKind(lc_pCI.m_dwKind) )
							continue;
						// Characters dying, waiting for removal or with no HP left are not stored.
						if( lc_pCI.m_iState == CM.eCHAR_STATE_DEAD || lc_pCI.m_iState == CM.eCHAR_STATE_WAIT_FOR_REMOVE || lc_pCI.m_fHPCur <= 0 )
							continue;
						GAMESAVECHARINFO lc_pSCI = new GAMESAVECHARINFO();
						lc_pSCI.m_dwKind = lc_pCI.m_dwKind;
						lc_pSCI.m_dwKindCur = lc_pCI.m_dwKindCur;
						lc_pSCI.m_iState = lc_pCI.m_iState;
						lc_pSCI.m_vPos.x = lc_pCI.m_vPos.x;
						lc_pSCI.m_vPos.y = lc_pCI.m_vPos.y;
						lc_pSCI.m_vPos.z = lc_pCI.m_vPos.z;
						lc_pSCI.m_fMoveSpeed = lc_pCI.m_fMoveSpeed;
						lc_pSCI.m_fDir = lc_pCI.m_fDir;
						lc_pSCI.m_fHPMax = lc_pCI.m_fHPMax;
						lc_pSCI.m_fHPCur = lc_pCI.m_fHPCur;
						lc_pSCI.m_fAttackPower = lc_pCI.m_fAttackPower;
						lc_pSCI.m_iSkillCount = lc_pCI.m_iSkillCount;
						lc_pSCI.m_fKnockDownMul = lc_pCI.m_fKnockDownMul;
						lc_pSCI.m_iDungeonLink = lc_pCI.m_iDungeonLink;
						lc_pSCI.m_bHoldPosition = lc_pCI.m_bHoldPosition;
						lc_pSCI.m_fScale = lc_pCI.m_fScale;
						lc_pSCI.m_fStatMulVal = lc_pCI.m_fStatMulVal;
						lc_pSCI.m_iLine = lc_pCI.m_iLine;
						lc_pList.add(lc_pSCI);
					}
				}
			}
		}
		// The count lets CheckNeedLoadBattle know how many indexed records to read back.
		lc_pB.iUnitCount = lc_pList.size();

		SharedPreferences.Editor lc_ed = GetPrefs(CM._XML_BATTLE_FILE).edit();
		// Clearing first removes leftover indexed keys from an earlier, longer list.
		lc_ed.clear();
		lc_pB.DataToXML(lc_ed);
		for( lc_i = 0; lc_i < lc_pList.size(); lc_i++ )
			lc_pList.get(lc_i).DataToXML(lc_ed, lc_i);
		// convNsave runs after every field and character has been put in the editor, then a single
		// commit writes them together.
		lc_pB.convNsave(lc_ed);
		lc_ed.commit();
		// The list just written stays in memory, so LoadSavedBattleInfoFromFile can use it without
		// reading the file again.
		m_pSavedCharList = lc_pList;
	}

	// units of both heroes and the plain enemies and bosses that a stage spawns
	boolean IsSavedKind(long p_dwKind)
	{
		// 0x01020001..0x01020012 are the 18 unit kinds (9 for each hero kind, as CreateUnit builds
		// them), 0x02040001..0x02040028 the 40 enemy kinds and 0x02080001..0x0208000A ten bosses;
		// 0x0208000B..0x0208000D fall outside and are not saved. For example 0x02040015 returns
		// true.
		if( p_dwKind >= 0x01020001L && p_dwKind <= 0x01020012L )
			return true;
		if( p_dwKind >= 0x02040001L && p_dwKind <= 0x02040028L )
			return true;
		if( p_dwKind >= 0x02080001L && p_dwKind <= 0x0208000AL )
			return true;
		return false;
	}

	public void LoadSavedBattleInfoFromFile()
	{
		int lc_i;
		// iGameKind <= 0 means no record in memory, so the file is read first; if it is still <= 0
		// there is nothing to restore.
		if( g_GISavedBattle.iGameKind <= 0 )
			CheckNeedLoadBattle();
		GAMESAVEBATTLEINFO lc_pB = g_GISavedBattle;
		if( lc_pB.iGameKind <= 0 )
			return;

		g_GI.fScaleAll = lc_pB.fScaleAll;
		for( lc_i = 0; lc_i < 9; lc_i++ ) {
			g_GI.dwDestinyBox[lc_i] = lc_pB.dwDestinyBox[lc_i];
			g_GI.iDestinyOrder[lc_i] = lc_pB.iDestinyOrder[lc_i];
			g_GI.fDestinyX[lc_i] = lc_pB.fDestinyX[lc_i];
			g_GI.iUnitLevelBackup[lc_i] = lc_pB.iUnitLevelBackup[lc_i];
			m_pGameManager.m_ctCooltimeAccum[lc_i] = lc_pB.ctCooltimeAccum[lc_i];
		}
		for( lc_i = 0; lc_i < 6; lc_i++ )
			g_GI.dwEquipBackup[lc_i] = lc_pB.dwEquipBackup[lc_i];
		g_GI.bNeedRestoreEquipAndUnitLevel = lc_pB.bNeedRestoreEquipAndUnitLevel;
		g_GI.iTowerPoint = lc_pB.iTowerPoint;
		g_GI.iCastle50Mode = lc_pB.iCastle50Mode;
		m_pGameManager.m_fFoodMax = lc_pB.fFoodMax;
		m_pGameManager.m_fFoodCur = lc_pB.fFoodCur;
		m_pGameManager.m_fManaMax = lc_pB.fManaMax;
		m_pGameManager.m_fManaCur = lc_pB.fManaCur;
		m_pGameManager.m_iKillCount = lc_pB.iKillCount;
		// The kill count comes from the record, so its check array is rebuilt immediately, as is
		// the wave's below.
		CalcForHack(m_pGameManager.m_iKillCount, g_GI.iKillForCalc);
		m_pStageManager.m_iCurStage = lc_pB.iCurStage;
		m_pStageManager.m_iNextStage = lc_pB.iNextStage;
		m_pStageManager.m_iCreatedEnemyCount = lc_pB.iCreatedEnemyCount;
		m_pStageManager.m_iCreatedEnemyCountTotal = lc_pB.iCreatedEnemyCountTotal;
		m_pStageManager.m_iEnemyCountForFifth = lc_pB.iEnemyCountForFifth;
		m_pStageManager.m_ctPastTickForCreateEnemy = lc_pB.ctPastTickForCreateEnemy;
		m_pStageManager.m_ctNeedTickForCreateEnemy = lc_pB.ctNeedTickForCreateEnemy;
		m_pStageManager.m_iClearSecond = lc_pB.iClearSecond;
		m_pStageManager.m_iClearSecondPlus = lc_pB.iClearSecondPlus;
		m_pStageManager.m_fPlayTime = lc_pB.fPlayTime;
		m_pStageManager.m_ctPastTickForDestinyBox = lc_pB.ctPastTickForDestinyBox;
		m_pStageManager.m_ctNeedTickForDestinyBox = lc_pB.ctNeedTickForDestinyBox;
		m_pStageManager.m_iDestinyMaceCountForFifth = lc_pB.iDestinyMaceCountForFifth;
		m_pStageManager.m_iDestinyUnitCountForFifth = lc_pB.iDestinyUnitCountForFifth;
		// The game kind is restored into g_GI, so the check at the top passes on a second call
		// while the record is still in memory.
		g_GI.gkGameKind = lc_pB.iGameKind;
		m_pGameManager.m_iSVVCurWave = lc_pB.iSVVCurWave;
		CalcForHack(m_pGameManager.m_iSVVCurWave, g_GI.iWaveForCalc);
		g_GI.iSVVUserID = lc_pB.iSVVUserID;
		g_GI.iSVVKill1st = lc_pB.iSVVKill1st;
		g_GI.iSVVUsersCount = lc_pB.iSVVUsersCount;
		g_GI.iSVVMyScoreWave = lc_pB.iSVVMyScoreWave;
		g_GI.iSVVMyScoreKill = lc_pB.iSVVMyScoreKill;
		g_GI.iSVVMyScoreGold = lc_pB.iSVVMyScoreGold;
		g_GI.dwSVVMyScorePlaySec = lc_pB.dwSVVMyScorePlaySec;
		g_GI.szSVVMyNick = Library.byteToString(lc_pB.szSVVMyNick);
		for( lc_i = 0; lc_i < 3; lc_i++ )
			g_GI.iLastSkillUpNum[lc_i] = lc_pB.iLastSkillUpNum[lc_i];
		for( lc_i = 0; lc_i < 10; lc_i++ )
			g_GI.iSVVKillTen[lc_i] = lc_pB.iSVVKillTen[lc_i];
		g_GI.bDarkdogEvent = lc_pB.iDarkdogEvent != 0;
		m_pGameManager.m_iSVVMode = lc_pB.iSVVMode;
		g_GI.iJumpHeart = lc_pB.iJumpHeart;
		g_GI.iJumpRestartX = lc_pB.iJumpRestartX;

		for( lc_i = 0; lc_i < m_pSavedCharList.size(); lc_i++ ) {
			GAMESAVECHARINFO lc_pSCI = m_pSavedCharList.get(lc_i);
			CharInfo lc_pCI;
			long lc_dwKind = lc_pSCI.m_dwKind;
			// Ally kinds map back to a unit index from the low byte: 0x01020004 gives 4 - 1 = 3,
			// and 0x0102000C gives 12 - 1 - 9 = 2; CreateUnit then rebuilds the kind from
			// hkHeroKind, so the hero kind must already match the saved battle.
			if( (lc_dwKind & CM.eCHAR_KIND_ALLY) != 0 ) {
				int lc_iIdx = (int)(lc_dwKind & 0xff) - 1;
				if( lc_dwKind >= 0x0102000AL ) lc_iIdx -= 9;
				// Units are made free, so no food is spent and no cooldown starts.
				lc_pCI = CreateUnit(lc_iIdx, lc_pSCI.m_iLine, true, lc_pSCI.m_vPos.x);
			} else {
				PrecacheForChar(lc_dwKind);
				// Enemies get a new id from iIDCount and their walk frame from BodyFrame; their
				// sheet and animations are loaded first.
				lc_pCI = CreateZombi(g_GI.iIDCount++, lc_dwKind, BodyFrame(lc_dwKind), lc_pSCI.m_vPos.x, lc_pSCI.m_vPos.y, lc_pSCI.m_vPos.z,
						lc_pSCI.m_fScale, lc_pSCI.m_fStatMulVal, lc_pSCI.m_iLine, null);
			}
			// The Create* calls set stats from the DB or unit level; the saved values then replace
			// them, so damage and buffs at save time come back as they were.
			lc_pCI.m_dwKindCur = lc_pSCI.m_dwKindCur;
			lc_pCI.m_fHPMax = lc_pSCI.m_fHPMax;
			lc_pCI.m_fHPCur = lc_pSCI.m_fHPCur;
			lc_pCI.m_fAttackPower = lc_pSCI.m_fAttackPower;
			lc_pCI.m_fMoveSpeed = lc_pSCI.m_fMoveSpeed;
			lc_pCI.m_fKnockDownMul = lc_pSCI.m_fKnockDownMul;
			lc_pCI.m_iSkillCount = lc_pSCI.m_iSkillCount;
			lc_pCI.m_iDungeonLink = lc_pSCI.m_iDungeonLink;
			lc_pCI.m_bHoldPosition = lc_pSCI.m_bHoldPosition;
			// The saved position is set again because CreateUnit picks its own y and z from the
			// line.
			lc_pCI.SetPos(lc_pSCI.m_vPos.x, lc_pSCI.m_vPos.y, lc_pSCI.m_vPos.z);
		}
		// Emptied so a second call cannot create the same characters twice.
		m_pSavedCharList.clear();
		// Equipment and unit levels are put back from the backups only after the units are
		// created, and the flag is cleared so this runs once.
		if( g_GI.bNeedRestoreEquipAndUnitLevel ) {
			for( lc_i = 0; lc_i < 6; lc_i++ )
				g_GI.dwEquip[lc_i] = g_GI.dwEquipBackup[lc_i];
			for( lc_i = 0; lc_i < 9; lc_i++ )
				g_GI.iUnitLevel[lc_i] = g_GI.iUnitLevelBackup[lc_i];
			g_GI.bNeedRestoreEquipAndUnitLevel = false;
		}
	}

	public void LoadLocalRankFromFile()
	{
		// Without the file the rank record keeps its current values.
		if( m_lib.bExistXML(CM._XML_LOCAL_RANK_FILE) )
			g_LocalRankSaved.XMLToData(GetPrefs(CM._XML_LOCAL_RANK_FILE));
	}

	public void WriteLocalRankToFile()
	{
		SharedPreferences.Editor lc_ed = GetPrefs(CM._XML_LOCAL_RANK_FILE).edit();
		g_LocalRankSaved.DataToXML(lc_ed);
		lc_ed.commit();
	}

	//-------------------------------------------------------------------------------------------------
	// Characters / animation
	//-------------------------------------------------------------------------------------------------
	public void CacheAni(int p_iID, int p_iStartFrame, int p_iFrameCount, String p_szFmt, String p_szAniName, float p_fDelay)
	{
		// An id that is already cached keeps its first animation, so a later call with other
		// frames does not replace it.
		if( m_pAniManager.IsCached(p_iID) )
			return;
		AniInfo lc_pAI = MakeAni(p_iID, p_iStartFrame, p_iFrameCount, p_szFmt, p_szAniName, p_fDelay);
		// When the first frame isn't in the cache yet nothing is stored, so a later call after the
		// sheet loads can still succeed.
		if( lc_pAI != null )
			m_pAniManager.AddAniInfo(lc_pAI);
	}

	// an animation whose first frame is in the cache, else null
	AniInfo MakeAni(int p_iID, int p_iStartFrame, int p_iFrameCount, String p_szFmt, String p_szAniName, float p_fDelay)
	{
		// With a frame count of 0 the format is taken as the frame name itself; otherwise the
		// start frame fills it in, e.g. "hero_att_%04d.png" with 1 gives "hero_att_0001.png".
		String lc_szFirst = (p_iFrameCount == 0) ? p_szFmt : String.format(p_szFmt, p_iStartFrame);
		if( CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_szFirst) == null )
			return null;
		AniInfo lc_pAI = new AniInfo();
		lc_pAI.Initialize(p_iID, p_iStartFrame, p_iFrameCount, p_szFmt, p_szAniName, p_fDelay);
		return lc_pAI;
	}

	// one-frame animation "<name>_0001.png"
	void Ani(int p_iID, String p_szName, boolean p_bOnce)
	{
		// Always frame 1 of a one-frame animation, named with a four-digit number after an
		// underscore.
		CacheAni(p_iID, 1, 1, p_szName + "_%04d.png", p_szName, p_bOnce ? ANI_ONCE : ANI_LOOP);
	}

	// single-frame animation from a whole frame name
	void AniOne(int p_iID, String p_szFrame)
	{
		// Start and count of 0 make MakeAni use the name as given.
		CacheAni(p_iID, 0, 0, p_szFrame, p_szFrame, ANI_LOOP);
	}

	void LoadPlist(String p_szPlist)
	{
		// Each sheet is added to the frame cache once until ResetPlist or UnloadForChar forgets
		// its name.
		if( m_pLoadedPlist.contains(p_szPlist) )
			return;
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(p_szPlist);
		m_pLoadedPlist.add(p_szPlist);
	}

	// sheet of a character kind
	String PlistForKind(long p_dwKind)
	{
		// Hero, wagon and units 1..9 use the first hero sheet; the second hero, its boss form
		// 0x0208000D and units 10..18 use the second; every 0x0204 kind uses the enemy sheet, and
		// everything else, including 0x0208000B and 0x0208000C, the boss sheet.
		if( p_dwKind == 0x01010001L || p_dwKind == 0x01010002L || (p_dwKind >= 0x01020001L && p_dwKind <= 0x01020009L) )
			return "char_hero.plist";
		if( p_dwKind == 0x01010003L || p_dwKind == 0x0208000DL || (p_dwKind >= 0x0102000AL && p_dwKind <= 0x01020012L) )
			return "char_hero2.plist";
		if( (p_dwKind & 0xffff0000L) == 0x02040000L )
			return "char_enemy.plist";
		return "char_boss.plist";
	}

	// first body frame of a kind
	String BodyFrame(long p_dwKind)
	{
		// The low byte is the number in the frame name: 0x02040015 gives "e21_walk_0001.png" and
		// 0x02080003 gives "b03_walk_0001.png".
		int lc_iNum = (int)(p_dwKind & 0xff);
		if( (p_dwKind & 0xffff0000L) == 0x02040000L )
			return String.format("e%02d_walk_0001.png", lc_iNum);
		if( p_dwKind == 0x0208000BL )
			return "eff_hit_01_0001.png";
		if( p_dwKind == 0x0208000CL )
			return "woodhorse_walk_0001.png";
		if( p_dwKind == 0x0208000DL )
			return "hero2_wait_body_0001.png";
		return String.format("b%02d_walk_0001.png", lc_iNum);
	}

	public void PrecacheForChar(long p_dwKind)
	{
		int lc_i;
		// The effect sheet and every effect animation are requested on each call; CacheAni's
		// IsCached test makes the repeats cheap.
		LoadPlist("char_eff.plist");
		LoadPlist(PlistForKind(p_dwKind));
		m_pSoundManager.LoadCommonForChar(p_dwKind);
		PrecacheEff();

		// The first hero also caches its nine units (kinds 0x01020001..0x01020009, by recursion)
		// and the equipped maces.
		if( p_dwKind == 0x01010001L ) {
			Ani(0, "hero_att", true);
			Ani(1, "hero_att_dly", true);
			Ani(2, "hero_dead", true);
			Ani(3, "hero_wait", false);
			Ani(4, "hero_walk", false);
			for( lc_i = 1; lc_i <= 9; lc_i++ )
				PrecacheForChar(0x01020000L + lc_i);
			PrecacheMace(true);
		}
		else if( p_dwKind == 0x01010002L ) {
			Ani(5, "wagon_dead", true);
			Ani(6, "wagon_wait", false);
			Ani(7, "wagon_walk", false);
		}
		else if( p_dwKind == 0x01010003L || p_dwKind == 0x0208000DL ) {
			Ani(8, "hero2_transform_body", true);
			Ani(9, "hero2_att_body", true);
			Ani(10, "hero2_att_dly_body", true);
			Ani(11, "hero2_dead_body", true);
			Ani(12, "hero2_wait_body", false);
			Ani(13, "hero2_walk_body", false);
			Ani(14, "hero2_shout_body", true);
			Ani(15, "hero2_change_att_body", true);
			Ani(16, "hero2_change_wait_body", false);
			Ani(17, "hero2_change_walk_body", false);
			Ani(18, "hero2_change_shout_body", true);
			Ani(19, "hero2_att_manto", true);
			Ani(20, "hero2_att_dly_manto", true);
			Ani(21, "hero2_wait_manto", false);
			Ani(22, "hero2_walk_manto", false);
			Ani(23, "hero2_shout_manto", true);
			Ani(24, "hero2_wait_leg", false);
			Ani(25, "hero2_walk_leg", false);
			Ani(26, "hero2_change_wait_leg", false);
			Ani(27, "hero2_change_walk_leg", false);
			if( p_dwKind == 0x01010003L ) {
				for( lc_i = 10; lc_i <= 18; lc_i++ )
					PrecacheForChar(0x01020000L + lc_i);
				PrecacheMace(false);
			}
			PrecacheSwordDD();
		}
		else if( p_dwKind >= 0x01020001L && p_dwKind <= 0x01020009L ) {
			// ids per unit: attack1, (attack2), attack delay, dead, walk
			int lc_iBase[] = { 28, 33, 37, 42, 47, 51, 55, 60, 64 };
			// Units with a second attack take five ids and the rest four, which is how the bases
			// step: 28 + 5 = 33, 33 + 4 = 37. Unit 4 (base 42, second attack) gets att1 42, att2
			// 43, att_dly 44, dead 45, walk 46.
			boolean lc_bAtk2[] = { true, false, true, true, false, false, true, false, false };
			int lc_iNum = (int)(p_dwKind & 0xff);
			String lc_sz = String.format("u%02d", lc_iNum);
			int lc_iID = lc_iBase[lc_iNum - 1];
			Ani(lc_iID++, lc_sz + "_att1", true);
			if( lc_bAtk2[lc_iNum - 1] )
				Ani(lc_iID++, lc_sz + "_att2", true);
			Ani(lc_iID++, lc_sz + "_att_dly", true);
			Ani(lc_iID++, lc_sz + "_dead", true);
			Ani(lc_iID, lc_sz + "_walk", false);
		}
		else if( p_dwKind >= 0x0102000AL && p_dwKind <= 0x01020012L ) {
			// Units of the second hero are numbered from 1 again (0x0102000A is t01), and each has
			// its own fixed set of ids 68..98.
			int lc_iNum = (int)(p_dwKind & 0xff) - 9;
			String lc_sz = String.format("t%02d", lc_iNum);
			switch( lc_iNum ) {
			case 1:	Ani(68, lc_sz + "_att1", true); Ani(69, lc_sz + "_wait", false); break;
			case 2:	Ani(70, lc_sz + "_att1", true); Ani(71, lc_sz + "_att_dly", true); Ani(72, lc_sz + "_dead", true); Ani(73, lc_sz + "_walk", false); break;
			case 3:
				Ani(74, lc_sz + "_att1", true); Ani(75, lc_sz + "_att_dly", true); Ani(76, lc_sz + "_dead", true); Ani(77, lc_sz + "_walk", false);
				Ani(78, lc_sz + "_slide", false); Ani(79, lc_sz + "_jump", false); Ani(80, lc_sz + "_jump_dead", true); Ani(81, lc_sz + "_jump_dead2", true);
				break;
			case 4:	Ani(82, lc_sz + "_att1", true); Ani(83, lc_sz + "_wait", false); break;
			case 5:	Ani(84, lc_sz + "_att1", true); Ani(85, lc_sz + "_att_dly", true); Ani(86, lc_sz + "_dead", true); Ani(87, lc_sz + "_walk", false); break;
			case 6:	Ani(88, lc_sz + "_wait", false); break;
			case 7:	Ani(89, lc_sz + "_att1", true); Ani(90, lc_sz + "_wait", false); break;
			case 8:	Ani(91, lc_sz + "_att1", true); Ani(92, lc_sz + "_att_dly", true); Ani(93, lc_sz + "_dead", true); Ani(94, lc_sz + "_wait", false); break;
			case 9:	Ani(95, lc_sz + "_att1", true); Ani(96, lc_sz + "_att_dly", true); Ani(97, lc_sz + "_dead", true); Ani(98, lc_sz + "_walk", false); break;
			}
		}
		else if( (p_dwKind & 0xffff0000L) == 0x02040000L ) {
			int lc_iNum = (int)(p_dwKind & 0xff);
			String lc_sz = String.format("e%02d", lc_iNum);
			// Four ids per enemy from 99: enemy 21 gets 179..182 and enemy 40 gets 255..258, the
			// last before the boss ids.
			int lc_iID = 99 + 4 * (lc_iNum - 1);
			Ani(lc_iID, lc_sz + "_att", true);
			Ani(lc_iID + 1, lc_sz + "_att_dly", true);
			Ani(lc_iID + 2, lc_sz + "_down", true);
			Ani(lc_iID + 3, lc_sz + "_walk", false);
		}
		else if( p_dwKind >= 0x02080001L && p_dwKind <= 0x0208000AL ) {
			int lc_iNum = (int)(p_dwKind & 0xff);
			String lc_sz = String.format("b%02d", lc_iNum);
			// Five ids per boss from 259: boss 10 gets 304..308, just before the wooden horse ids
			// 309..315.
			int lc_iID = 259 + 5 * (lc_iNum - 1);
			Ani(lc_iID, lc_sz + "_att", true);
			Ani(lc_iID + 1, lc_sz + "_att_dly", true);
			Ani(lc_iID + 2, lc_sz + "_dead", true);
			Ani(lc_iID + 3, lc_sz + "_wait", false);
			Ani(lc_iID + 4, lc_sz + "_walk", false);
		}
		else if( p_dwKind == 0x0208000CL ) {
			Ani(309, "woodhorse_att", true);
			Ani(310, "woodhorse_att_dly", true);
			Ani(311, "woodhorse_dead", true);
			Ani(312, "woodhorse_walk", false);
			Ani(313, "woodhorse_att_manto", true);
			Ani(314, "woodhorse_wait", false);
			Ani(315, "woodhorse_walk_manto", false);
		}
	}

	// effects and projectiles of every kind (sheet char_eff)
	void PrecacheEff()
	{
		// Effect ids run 316..411; the numbers skipped here are not used by this method, and
		// 391..405 belong to PrecacheMace.
		Ani(316, "eff_blood_01", true);
		Ani(317, "eff_blood_02", true);
		Ani(318, "eff_die", true);
		Ani(319, "eff_summon", true);
		Ani(320, "e10_eff", true);
		Ani(321, "eff_freeze", true);
		Ani(322, "eff_u09_att1", true);
		Ani(323, "eff_u09_att2", true);
		Ani(324, "eff_burn", true);
		Ani(325, "eff_stun", false);
		Ani(327, "eff_explosion_s", true);
		Ani(328, "eff_explosion_b", true);
		Ani(329, "eff_explosion_a", true);
		Ani(330, "b04_summon", true);
		Ani(331, "b02_magic", true);
		Ani(332, "b07_skill_1a", true);
		Ani(333, "b08_breath", true);
		Ani(334, "b09_poison", true);
		Ani(336, "eff_aura", false);
		Ani(337, "m10_eff_c", true);
		// These use two-digit frame numbers, unlike the four-digit names Ani builds.
		CacheAni(338, 1, 1, "eft_enemy_base_%02d.png", "eft_enemy_base", ANI_LOOP);
		Ani(339, "tower_hit", true);
		Ani(340, "crash", true);
		CacheAni(342, 1, 1, "eft_unit_goal_%02d.png", "eft_unit_goal", ANI_LOOP);
		CacheAni(343, 1, 1, "eft_enemy_goal_%02d.png", "eft_enemy_goal", ANI_LOOP);
		Ani(344, "m02_eff_b", true);
		Ani(345, "eff_enemydie", true);
		Ani(346, "t01_eff", true);
		Ani(347, "t04_eff_a", true);
		Ani(348, "t04_eff_b", true);
		Ani(349, "t04_eff_c", true);
		Ani(350, "t08_eff", true);
		Ani(351, "hero2_chnage_eff", true);
		Ani(352, "s04_gas", true);
		Ani(353, "s03_eff_b", true);
		Ani(354, "s06_eff_b", true);
		Ani(355, "s10_eff_a", true);
		Ani(356, "s10_eff_b", true);
		Ani(357, "s04_eff", true);
		Ani(358, "eff_u09_att2", true);
		Ani(359, "eff_thorn", true);
		// Four digits with no underscore before them, so Ani can't build this name.
		CacheAni(360, 1, 1, "coin_01_eff%04d.png", "coin_01_eff", ANI_ONCE);
		AniOne(361, "u02_arrow_01.png");
		AniOne(362, "u02_arrow_02.png");
		Ani(363, "u05_bomb_01", false);
		Ani(364, "u05_bomb_02", true);
		AniOne(365, "u08_ice.png");
		AniOne(366, "u08_ice.png");
		Ani(367, "u04_fist", true);
		Ani(368, "b02_frog_wait", false);
		Ani(369, "b02_frog_dead", true);
		Ani(372, "m03_eff_c", true);
		Ani(373, "m06_eff_a", true);
		AniOne(374, "eff_burn_0010.png");
		AniOne(375, "t01_egg.png");
		Ani(376, "t05_att", true);
		AniOne(377, "s02_arrow.png");
		AniOne(378, "s04_arrow.png");
		AniOne(379, "dungeon_item_01.png");
		AniOne(380, "dungeon_item_02.png");
		Ani(381, "e02_bone", false);
		AniOne(382, "e06_arrow.png");
		Ani(383, "e10_to", false);
		Ani(384, "e14_pumpkin", false);
		AniOne(385, "e18_lazer.png");
		Ani(386, "b07_skill_1b", true);
		Ani(387, "b09_kiss", false);
		Ani(388, "b10_magic", true);
		// Start frame 0 with count 1 gives a first frame ending in "_00.png".
		CacheAni(389, 0, 1, "cooltime_gauge_%02d.png", "cooltime", ANI_ONCE);
		CacheAni(390, 0, 1, "pointer_%04d.png", "pointer", ANI_LOOP);
		Ani(406, "e22_bone", false);
		AniOne(407, "e26_arrow.png");
		Ani(408, "e30_to", false);
		Ani(409, "e34_pumpkin", false);
		AniOne(410, "e38_lazer.png");
		Ani(411, "e30_eff", true);
	}

	// the equipped maces (hero 0) or swords (hero 2): ids 391.. and their effects
	void PrecacheMace(boolean p_bMace)
	{
		// Equip positions 0..2 are checked; an empty position (item id 0) gets no animations.
		for( int lc_i = 0; lc_i < 3; lc_i++ ) {
			long lc_dwItemID = m_pItemManager.EquipGetItem(lc_i);
			if( lc_dwItemID == 0 )
				continue;
			int lc_iNum = m_pItemManager.GetItemNum(lc_dwItemID);
			String lc_szFrame = String.format(p_bMace ? "m%02d_wait_0001.png" : "s%02d_wait_0001.png", lc_iNum);
			for( int lc_j = 0; lc_j < 5; lc_j++ ) {
				// Each position gets five ids, 391 + position * 5 + j, all showing the same wait
				// frame, e.g. position 1 uses 396..400; these go through MakeAni directly, without
				// the IsCached test of CacheAni.
				AniInfo lc_pAI = MakeAni(391 + lc_i * 5 + lc_j, 0, 0, lc_szFrame, lc_szFrame, (lc_j == 0 || lc_j == 2) ? ANI_ONCE : ANI_LOOP);
				if( lc_pAI != null )
					m_pAniManager.AddAniInfo(lc_pAI);
			}
			String lc_szLetter = "abc";
			for( int lc_j = 0; lc_j < 3; lc_j++ ) {
				// Letters a, b, c give three effect animations per position in the mace manager at
				// position * 3 + letter, e.g. position 2, letter c is id 8.
				String lc_szFmt = String.format(p_bMace ? "m%02d_eff_%c" : "s%02d_eff_%c", lc_iNum, lc_szLetter.charAt(lc_j)) + "_%04d.png";
				AniInfo lc_pAI = MakeAni(lc_i * 3 + lc_j, 1, 1, lc_szFmt, lc_szFmt, ANI_ONCE);
				if( lc_pAI != null )
					m_pAniManagerForMace.AddAniInfo(lc_pAI);
			}
		}
	}

	// the sword that Darkdog carries: ids 415..419
	void PrecacheSwordDD()
	{
		// Sword 1 is the default; only with hero kind 2 and an item in equip position 0 does that
		// item's number take over.
		int lc_iNum = 1;
		if( g_GI.hkHeroKind == 2 && m_pItemManager.EquipGetItem(0) != 0 )
			lc_iNum = m_pItemManager.GetItemNum(m_pItemManager.EquipGetItem(0));
		String lc_szFrame = String.format("s%02d_wait_0001.png", lc_iNum);
		// CacheAni keeps the first sword cached at ids 415..419 until the animation manager is
		// reset.
		for( int lc_j = 0; lc_j < 5; lc_j++ )
			CacheAni(415 + lc_j, 0, 0, lc_szFrame, lc_szFrame, (lc_j == 0 || lc_j == 2) ? ANI_ONCE : ANI_LOOP);
	}

	public void UnloadForChar(long p_dwKind)
	{
		// Only the sheet name is forgotten, so the next LoadPlist for this kind calls
		// addSpriteFrames again.
		m_pLoadedPlist.remove(PlistForKind(p_dwKind));
	}

	public void ResetPlist()
	{
		m_pLoadedPlist.clear();
	}

	public void PrecacheWagon()
	{
		PrecacheForChar(0x01010002L);
	}

	public void PrecacheForTower()
	{
		// Hero kind 0 loads units 0x01020001..0x01020009; any other hero kind loads
		// 0x0102000A..0x01020012.
		if( g_GI.hkHeroKind == 0 ) {
			for( int lc_i = 1; lc_i <= 9; lc_i++ )
				PrecacheForChar(0x01020000L + lc_i);
		} else {
			for( int lc_i = 10; lc_i <= 18; lc_i++ )
				PrecacheForChar(0x01020000L + lc_i);
		}
	}

	public void PrecacheForDungeon()
	{
		PrecacheForTower();
	}

	public void PrecacheForJump()
	{
		// 0x0102000C is t03, the unit whose set includes the slide and jump animations.
		PrecacheForChar(0x0102000CL);
	}

	public void PrecacheForSurvival()
	{
		PrecacheForTower();
		// Besides the hero's units only enemy 1 is loaded here; other enemies load when they are
		// made.
		PrecacheForChar(0x02040001L);
	}

	// DB row of a character kind; enemies 21-40 are the stronger forms of 1-20 (StageManager
	// multiplies their stats) and share their 20 rows
	int GetDBRow(long p_dwKind)
	{
		// Rows by group: 0x0101 kinds use n - 1 (0..2), units 86 + n (87..104), enemies 105..124,
		// and everything else 124 + n, so boss 1 is row 125. Enemy 25 gives 105 + 24 % 20 = 109,
		// the same row as enemy 5.
		int lc_iNum = (int)(p_dwKind & 0xff);
		if( (p_dwKind & 0xffff0000L) == 0x01010000L )	return lc_iNum - 1;
		if( (p_dwKind & 0xffff0000L) == 0x01020000L )	return 86 + lc_iNum;
		if( (p_dwKind & 0xffff0000L) == 0x02040000L )	return 105 + (lc_iNum - 1) % 20;
		return 124 + lc_iNum;
	}

	// common part of every Create*: sprite, stats from the DB, sounds, manager
	CharInfo MakeChar(int p_iID, long p_dwKind, String p_szFrame, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer, boolean p_bAlly)
	{
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.Initialize();
		lc_pCI.m_iID = p_iID;
		lc_pCI.m_dwKind = p_dwKind;
		lc_pCI.m_dwKindCur = p_dwKind;
		lc_pCI.m_pDBI = m_pDBManager.GetDBInfo(GetDBRow(p_dwKind));
		DBInfo lc_pDBI = lc_pCI.m_pDBI;
		// HP and attack are the DB values times the stat multiplier, e.g. 200 HP with 1.5 gives
		// 300; move speed is not scaled.
		lc_pCI.m_fHPMax = lc_pDBI.m_iMaxHP * p_fStatMul;
		lc_pCI.m_fAttackPower = lc_pDBI.m_iAttackPower * p_fStatMul;
		lc_pCI.m_fMoveSpeed = lc_pDBI.m_iMoveSpeed;
		lc_pCI.m_fScale = p_fScale;
		lc_pCI.m_fStatMulVal = p_fStatMul;
		lc_pCI.m_iLine = p_iLine;
		// Allies face +1 and enemies -1.
		lc_pCI.m_fDir = p_bAlly ? 1.0f : -1.0f;
		// Sound ids are looked up from the DB row for each character made.
		lc_pCI.m_iSndAtk1ID = m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk1);
		lc_pCI.m_iSndAtk2ID = m_pSoundManager.LoadSound(lc_pDBI.m_iSndAtk2);
		lc_pCI.m_iSndSk1ID = m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk1);
		lc_pCI.m_iSndSk2ID = m_pSoundManager.LoadSound(lc_pDBI.m_iSndSk2);
		lc_pCI.m_iSndDeadID = m_pSoundManager.LoadSound(lc_pDBI.m_iSndDead);

		float lc_fY = p_fY;
		if( p_iLine >= 0 && lc_fY == CM.CHAR_CREATE_Y_AUTO )
			lc_fY = CM.CHAR_CREATE_Y_BASE + p_iLine * 20;
		else if( lc_fY == CM.CHAR_CREATE_Y_AUTO )
			lc_fY = CM.CHAR_CREATE_Y_BASE + (float)(Math.random() * CM.CHAR_CREATE_Y_RANGE);
		// A z of -1 means use the chosen y as the draw order.
		float lc_fZ = (p_fZ == -1.0f) ? lc_fY : p_fZ;
		CCLayer lc_pLayer = (p_pLayer != null) ? p_pLayer : m_pCurLayer;

		lc_pCI.m_pSprite = CCSprite.sprite(p_szFrame, true);
		lc_pCI.m_pSprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		// Only the x scale takes fResizeScaleW, so a screen resize stretches characters sideways.
		lc_pCI.m_pSprite.setScaleX(p_fScale * g_GI.fResizeScaleW);
		lc_pCI.m_pSprite.setScaleY(p_fScale);
		lc_pCI.m_pSpShadow = CCSprite.sprite("shadow.png", true);
		// A DB shadow scale of 0 or less falls back to 1.
		lc_pCI.m_pSpShadow.setScale(p_fScale * (lc_pDBI.m_fShadowScale > 0 ? lc_pDBI.m_fShadowScale : 1.0f));
		lc_pCI.m_pSpShadow.setOpacity(128);
		lc_pCI.m_pSpEffBlood = CCSprite.sprite("eff_blood_01_0001.png", true);
		lc_pCI.m_pSpEffBlood.setVisible(false);
		lc_pCI.m_pSpEffDie = CCSprite.sprite("eff_die_0001.png", true);
		lc_pCI.m_pSpEffDie.setVisible(false);
		// allies show the aura effect while they stand in the hero's aura
		if( p_bAlly ) {
			lc_pCI.m_pSpEffAura = CCSprite.sprite("eff_aura_0001.png", true);
			lc_pCI.m_pSpEffAura.setVisible(false);
		}
		if( p_dwKind == 0x01010003L || p_dwKind == 0x0208000DL ) {
			lc_pCI.m_pSpManto = CCSprite.sprite("hero2_wait_manto_0001.png", true);
			lc_pCI.m_pSpManto.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
			lc_pCI.m_pSpLeg = CCSprite.sprite("hero2_wait_leg_0001.png", true);
			lc_pCI.m_pSpLeg.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		}
		else if( p_dwKind == 0x0208000CL ) {
			lc_pCI.m_pSpManto = CCSprite.sprite("woodhorse_walk_manto_0001.png", true);
			lc_pCI.m_pSpManto.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		}
		// With no layer given and no current layer, the sprites are not attached but the character
		// is still registered below.
		if( lc_pLayer != null ) {
			// Draw order: shadow at 1, cape and legs just below the body, effects just above; with
			// z = 150 the cape is 149, the body 150 and the blood 151.
			lc_pLayer.addChild(lc_pCI.m_pSpShadow, 1);
			if( lc_pCI.m_pSpManto != null )
				lc_pLayer.addChild(lc_pCI.m_pSpManto, (int)lc_fZ - 1);
			if( lc_pCI.m_pSpLeg != null )
				lc_pLayer.addChild(lc_pCI.m_pSpLeg, (int)lc_fZ - 1);
			lc_pLayer.addChild(lc_pCI.m_pSprite, (int)lc_fZ);
			lc_pLayer.addChild(lc_pCI.m_pSpEffBlood, (int)lc_fZ + 1);
			lc_pLayer.addChild(lc_pCI.m_pSpEffDie, (int)lc_fZ + 1);
			if( lc_pCI.m_pSpEffAura != null )
				lc_pLayer.addChild(lc_pCI.m_pSpEffAura, (int)lc_fZ + 1);
		}
		// The computed y and z are used, not the raw arguments, so automatic values reach the
		// character.
		lc_pCI.SetPos(p_fX, lc_fY, lc_fZ);
		m_pCharManager.AddCharInfo(lc_pCI, p_bAlly);
		return lc_pCI;
	}

	public CharInfo CreateHero(int p_iID, long p_dwKind, String p_szFrame, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer)
	{
		// The ally flag of the kind decides the side, facing and manager list.
		boolean lc_bAlly = (p_dwKind & CM.eCHAR_KIND_ALLY) != 0;
		CharInfo lc_pCI = MakeChar(p_iID, p_dwKind, p_szFrame, p_fX, p_fY, p_fZ, p_fScale, p_fStatMul, p_iLine, p_pLayer, lc_bAlly);
		// Ally heroes take their maximum HP from GameManager instead of the DB; every hero starts
		// at full HP.
		if( lc_bAlly )
			lc_pCI.m_fHPMax = m_pGameManager.GetMaxHP();
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.ChangeState(lc_bAlly ? CM.eCHAR_STATE_IDLE : CM.eCHAR_STATE_MOVE);
		return lc_pCI;
	}

	public CharInfo CreateUnit(int p_iUnitIdx, int p_iLine, boolean p_bFree, float p_fX)
	{
		long lc_dwKind;
		float lc_fHP, lc_fAP;
		// A unit level below 1 is treated as 1.
		int lc_iLv = m_pGameManager.GetUnitLevel(p_iUnitIdx + 1);
		if( lc_iLv < 1 ) lc_iLv = 1;
		if( g_GI.hkHeroKind == 0 ) {
			lc_dwKind = 0x01020001L + p_iUnitIdx;
			// Twenty DB rows per unit from row 230: unit index 2 at level 5 reads row 230 + 4 + 40
			// = 274.
			DBInfo lc_pDBILv = m_pDBManager.GetDBInfo(230 + (lc_iLv - 1) + p_iUnitIdx * 20);
			lc_fHP = lc_pDBILv.m_iLvUpNewHP;
			lc_fAP = lc_pDBILv.m_iLvUpNewAP;
		} else {
			lc_dwKind = 0x0102000AL + p_iUnitIdx;
			lc_fHP = m_pGameManager.GetTTMHPMax(p_iUnitIdx + 1, false);
			lc_fAP = m_pGameManager.GetTTMAttackPower(p_iUnitIdx + 1, false);
		}
		PrecacheForChar(lc_dwKind);
		// An x of 0 means the default start at 30.
		float lc_fX = (p_fX == 0) ? 30.0f : p_fX;
		String lc_szFrame = (g_GI.hkHeroKind == 0) ? String.format("u%02d_walk_0001.png", p_iUnitIdx + 1) : String.format("t%02d_walk_0001.png", p_iUnitIdx + 1);
		CharInfo lc_pCI = MakeChar(g_GI.iIDCount++, lc_dwKind, lc_szFrame, lc_fX, CM.CHAR_CREATE_Y_AUTO, -1.0f, g_GI.fScaleAll, 1.0f, p_iLine, null, true);
		// The level values replace the DB stats only when positive.
		if( lc_fHP > 0 ) lc_pCI.m_fHPMax = lc_fHP;
		if( lc_fAP > 0 ) lc_pCI.m_fAttackPower = lc_fAP;
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		// A paid unit costs its DB mana from the current food and restarts its cooldown and its
		// button state.
		if( !p_bFree ) {
			m_pGameManager.m_fFoodCur -= lc_pCI.m_pDBI.m_iMana;
			m_pGameManager.ResetCooltimeAccum(p_iUnitIdx);
			m_pGameManager.BtnEnableCalcOne(p_iUnitIdx);
			// the cooldown overlay of the unit bar (a destiny box stage has none) runs the cooltime at the play speed
			UIInfo lc_pGauge = m_pUIManager.GetUIInfoByID(p_iUnitIdx + 21);
			if( lc_pGauge != null ) {
				lc_pGauge.m_pSpUp.stopAllActions();
				lc_pGauge.m_pSpUp.setVisible(true);
				// Duration is the DB cooltime times the unit's cooldown multiplier (hero kind 0
				// only) divided by the play speed: 10 x 0.8 / 2 = 4.
				m_pGameManager.CooltimeAni(p_iUnitIdx + 21, lc_pCI.m_pDBI.m_iCooltime * (g_GI.hkHeroKind == 0 ? m_pGameManager.GetMulVal_Cooltime(p_iUnitIdx) : 1.0f) / g_GI.fTimeMul);
			}
		}
		lc_pCI.ChangeState(CM.eCHAR_STATE_MOVE);
		return lc_pCI;
	}

	public CharInfo CreateZombi(int p_iID, long p_dwKind, String p_szFrame, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, CCLayer p_pLayer)
	{
		CharInfo lc_pCI = MakeChar(p_iID, p_dwKind, p_szFrame, p_fX, p_fY, p_fZ, p_fScale, p_fStatMul, p_iLine, p_pLayer, false);
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		// Kind 0x0208000B starts idle; every other enemy starts moving.
		lc_pCI.ChangeState(p_dwKind == 0x0208000BL ? CM.eCHAR_STATE_IDLE : CM.eCHAR_STATE_MOVE);
		return lc_pCI;
	}

	public CharInfo CreateWagon(int p_iID, String p_szFrame, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine)
	{
		// The wagon is always an ally on the current layer, at full HP and moving.
		CharInfo lc_pCI = MakeChar(p_iID, 0x01010002L, p_szFrame, p_fX, p_fY, p_fZ, p_fScale, p_fStatMul, p_iLine, null, true);
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		lc_pCI.ChangeState(CM.eCHAR_STATE_MOVE);
		return lc_pCI;
	}

	public CharInfo CreateTTM(int p_iID, long p_dwKind, String p_szFrame, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fStatMul, int p_iLine, boolean p_bPlayer)
	{
		// Loads its own sheet and animations first, unlike CreateHero, CreateZombi and
		// CreateWagon.
		PrecacheForChar(p_dwKind);
		CharInfo lc_pCI = MakeChar(p_iID, p_dwKind, p_szFrame, p_fX, p_fY, p_fZ, p_fScale, p_fStatMul, p_iLine, null, true);
		if( p_bPlayer )
			lc_pCI.m_fHPMax = m_pGameManager.GetMaxHP();
		lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
		// The player starts in the jump-mode move state with GameManager's maximum HP; others just
		// move.
		lc_pCI.ChangeState(p_bPlayer ? CM.eCHAR_STATE_JUMPMODE_MOVE : CM.eCHAR_STATE_MOVE);
		return lc_pCI;
	}

	//-------------------------------------------------------------------------------------------------
	// Economy
	//-------------------------------------------------------------------------------------------------
	public void AddGold(int p_iGold)
	{
		// Summed in a long so a large gain can't wrap the int; the result is held to 0..GOLD_MAX,
		// e.g. 100 plus -250 becomes 0.
		long lc_l = (long)g_GI.iCurGold + p_iGold;
		if( lc_l < 0 ) lc_l = 0;
		if( lc_l > CM.GOLD_MAX ) lc_l = CM.GOLD_MAX;
		g_GI.iCurGold = (int)lc_l;
		CalcForHack(g_GI.iCurGold, g_GI.iGoldForCalc);
		// Three achievements are checked after every change, spending included.
		m_pGameManager.AchieveCheckAndShow(14);
		m_pGameManager.AchieveCheckAndShow(27);
		m_pGameManager.AchieveCheckAndShow(28);
	}

	public void AddExp(int p_iExp)
	{
		// Exp has no cap of its own besides Integer.MAX_VALUE and never goes below 0.
		long lc_l = (long)g_GI.iCurExp + p_iExp;
		if( lc_l < 0 ) lc_l = 0;
		if( lc_l > Integer.MAX_VALUE ) lc_l = Integer.MAX_VALUE;
		g_GI.iCurExp = (int)lc_l;
		CalcForHack(g_GI.iCurExp, g_GI.iExpForCalc);
	}

	public void AddGem(int p_iGem)
	{
		// Gems and stone are held to 0..9999 and live in the account record, not the slot.
		g_GISaved.Info.iCurGem = Clamp(g_GISaved.Info.iCurGem + p_iGem, 0, 9999);
		CalcForHack(g_GISaved.Info.iCurGem, g_GISaved.Info.iGemForCalc);
	}

	public void AddStone(int p_iStone)
	{
		g_GISaved.Info.iCurStone = Clamp(g_GISaved.Info.iCurStone + p_iStone, 0, 9999);
		CalcForHack(g_GISaved.Info.iCurStone, g_GISaved.Info.iStoneForCalc);
	}

	public void AddRebirth(int p_iRebirth)
	{
		// Rebirths have no check array, unlike the other counters.
		g_GISaved.Info.iCurRebirth = Clamp(g_GISaved.Info.iCurRebirth + p_iRebirth, 0, CM.REBIRTH_MAX);
	}

	public void AddKill(int p_iKill)
	{
		// Kills and waves stop at Integer.MAX_VALUE - 1.
		m_pGameManager.m_iKillCount = Clamp(m_pGameManager.m_iKillCount + p_iKill, 0, Integer.MAX_VALUE - 1);
		CalcForHack(m_pGameManager.m_iKillCount, g_GI.iKillForCalc);
	}

	public void AddWave(int p_iWave)
	{
		m_pGameManager.m_iSVVCurWave = Clamp(m_pGameManager.m_iSVVCurWave + p_iWave, 0, Integer.MAX_VALUE - 1);
		CalcForHack(m_pGameManager.m_iSVVCurWave, g_GI.iWaveForCalc);
	}

	int Clamp(int p_iVal, int p_iMin, int p_iMax)
	{
		if( p_iVal < p_iMin ) return p_iMin;
		if( p_iVal > p_iMax ) return p_iMax;
		return p_iVal;
	}

	// a chapter bought with gems counts only while the slot's check code still encodes its unlock mask
	public boolean IsAllowDarkStage(int p_iPage)
	{
		// Page 0 or below is always open.
		if( p_iPage <= 0 )
			return true;
		// Each slot owns five flags, e.g. slot 1 page 3 is flag 8; indexes outside 0..39 are
		// refused.
		int lc_iIdx = g_GI.iCurSlot * 5 + p_iPage;
		if( lc_iIdx < 0 || lc_iIdx >= 40 )
			return false;
		// The flag must be set and the stored check code for the slot must equal the code of the
		// slot's current mask, so changing a flag without EnableAllowDarkStage makes the slot's
		// pages fail.
		return g_GISaved.Info.cDarkStageAllow[lc_iIdx] != 0
			&& GetDarkStageCheckCodes()[g_GI.iCurSlot % 4] == EncodeCheckCode(GetDarkStageMask(), g_GI.iCurSlot % 4);
	}

	public void EnableAllowDarkStage(int p_iPage)
	{
		int lc_iIdx = g_GI.iCurSlot * 5 + p_iPage;
		if( lc_iIdx < 0 || lc_iIdx >= 40 )
			return;
		g_GISaved.Info.cDarkStageAllow[lc_iIdx] = 1;
		// The code is rebuilt from the whole new mask, so pages bought earlier in the slot still
		// match.
		GetDarkStageCheckCodes()[g_GI.iCurSlot % 4] = EncodeCheckCode(GetDarkStageMask(), g_GI.iCurSlot % 4);
		// Saved at once unless saving is forced off.
		if( !g_GI.bDoNotSaveForce )
			WriteSaveInfoToFile();
	}

	long GetDarkStageMask()
	{
		long lc_lMask = 0;
		// Bit i comes from flag slot * 5 + i, so in slot 1 flags 6 and 8 give the mask 0b01010 =
		// 10.
		for( int lc_i = 0; lc_i < 5; lc_i++ )
			if( g_GISaved.Info.cDarkStageAllow[g_GI.iCurSlot * 5 + lc_i] != 0 )
				lc_lMask |= (1L << lc_i);
		return lc_lMask;
	}

	long[] GetDarkStageCheckCodes()
	{
		// Slots 0..3 use ulCheckCode and slots 4..7 ulDarkdogCheckCode, both indexed by slot % 4,
		// so slot 5 uses entry 1 of the second array.
		return g_GI.iCurSlot >= 4 ? g_GISaved.Info.ulDarkdogCheckCode : g_GISaved.Info.ulCheckCode;
	}

	//-------------------------------------------------------------------------------------------------
	// Anti-cheat
	//-------------------------------------------------------------------------------------------------
	// [0] holds the value itself, [i] holds value ^ (key * i), so a changed value no longer matches.
	public void CalcForHack(int p_iValue, int[] p_iCalc)
	{
		// Must run after every change of a tracked value, else CheckHack reports it; the key times
		// i is computed in int and wraps on overflow.
		p_iCalc[0] = p_iValue;
		for( int lc_i = 1; lc_i < CM.CALC_FOR_HACK_MAX; lc_i++ )
			p_iCalc[lc_i] = p_iValue ^ (0x5A3C96E1 * lc_i);
	}

	public void CheckHack(int p_iValue, int[] p_iCalc, int p_iKind)
	{
		// The arrays are rebuilt from the value given and compared entry by entry; the first
		// mismatch reports once and stops. If gold changed to 500 without CalcForHack, entry 0
		// still holds the old value and fails.
		int lc_iCalc[] = new int[CM.CALC_FOR_HACK_MAX];
		CalcForHack(p_iValue, lc_iCalc);
		for( int lc_i = 0; lc_i < CM.CALC_FOR_HACK_MAX; lc_i++ ) {
			if( lc_iCalc[lc_i] != p_iCalc[lc_i] ) {
				HackDetected(p_iKind);
				return;
			}
		}
	}

	public void HackDetected(final int p_iKind)
	{
		// The mode is set on the caller's thread; the scene change and message box run on the UI
		// thread.
		g_GI.gmGameMode = 16;
		m_Galrovio.runOnUiThread(new Runnable() {
			public void run() {
				// Kind 0 leads to LoadingScene and leaves the layer record unchanged.
				ReplaceScene(0);
				String lc_str;
				// Chinese and any other language get the English text.
				switch( g_GI.iLanguageKind ) {
				case CM.eLANG_KO:	lc_str = String.format("비정상적인 데이터가 감지되었습니다. (%d)", p_iKind); break;
				case CM.eLANG_JA:	lc_str = String.format("不正なデータが検出されました。(%d)", p_iKind); break;
				default:			lc_str = String.format("Abnormal data was detected. (%d)", p_iKind); break;
				}
				m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_str);
			}
		});
	}

	public long EncodeCheckCode(long p_lValue, int p_iSlot)
	{
		// XOR with a fixed key, then add (slot + 1) * 7919: a mask of 10 in slot 1 gives (10 ^
		// 0x3C5A96E1) + 15838.
		return (p_lValue ^ 0x3C5A96E1L) + (p_iSlot + 1) * 7919L;
	}

	// memory editors and cheat tools
	static final String	g_szCheatApp[] = {
		"com.cih.gamecih", "com.cih.gamecih2", "cn.mc.sq", "org.sbtools.gamehack", "com.google.android.xyz",
	};

	public boolean checkCheatApp()
	{
		PackageManager lc_pm = m_context.getPackageManager();
		for( int lc_i = 0; lc_i < g_szCheatApp.length; lc_i++ ) {
			try {
				// getApplicationInfo throws NameNotFoundException for a package that isn't
				// installed, so reaching the next line means it is; the first one found returns
				// true.
				lc_pm.getApplicationInfo(g_szCheatApp[lc_i], 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return false;
	}

	//-------------------------------------------------------------------------------------------------
	// Facebook
	//-------------------------------------------------------------------------------------------------
	public boolean FacebookIsLogined()
	{
		// True only while the session is valid.
		return gFacebook.getFaceBook().isSessionValid();
	}

	public void FacebookTryLogin1(final LoginLayer p_pLayer)
	{
		m_Galrovio.runOnUiThread(new Runnable() {
			public void run() {
				// The login layer is stored on the activity before the login activity opens.
				m_Galrovio.m_LoginLayer = p_pLayer;
				m_Galrovio.OpenFacebookActivity(CM.ACTIVITY_FACEBOOK_LOGIN1);
			}
		});
	}

	public int FacebookGetRequestKind()
	{
		return gFacebook.m_iRequestKind;
	}

	// a cancelled login comes back through Galrovio.onActivityResult, never through this flag
	public boolean FacebookNeedLoginCancelGet()
	{
		return false;
	}

	public void FacebookNeedLoginCancelReset()
	{
	}

	public void FacebookGetFriendsList()
	{
		// Without a valid session the request kind is reset and no activity opens.
		if( !FacebookIsLogined() ) {
			gFacebook.FacebookResetRequestKind();
			return;
		}
		gFacebook.m_iRequestKind = CM.eREQUEST_KIND_FRIENDSLIST;
		m_Galrovio.runOnUiThread(new Runnable() {
			public void run() {
				m_Galrovio.OpenFacebookActivity(20);
			}
		});
	}

	public void FacebookRemoveFriendsList()
	{
		gFacebook.RemoveFriendList();
	}

	public void FacebookGetFriendPicOne(int p_iIdx)
	{
		// An index outside the friend list falls back to the player's own entry.
		final FriendInfo lc_pFI = (p_iIdx >= 0 && p_iIdx < GetFriendInfoCnt()) ? GetFriendInfo(p_iIdx) : GetMyInfo();
		if( lc_pFI.m_szUID.length() == 0 )
			return;
		// The flag stays true until one of the three callbacks below runs; an empty id leaves it
		// unchanged.
		g_GI.bDownloading = true;
		// the picture comes through the Facebook session, as the profile does
		gFacebook.getFaceBookRunner().request(lc_pFI.m_szUID + "/picture", new BaseRequestListener() {
			public void onComplete(String p_szResponse, Object p_state) {
				// ISO-8859-1 turns each char 0..255 into one byte of the same value, giving
				// BitmapFactory the raw bytes; undecodable data leaves the bitmap null.
				byte lc_buf[] = p_szResponse.getBytes(StandardCharsets.ISO_8859_1);
				lc_pFI.m_Images = BitmapFactory.decodeByteArray(lc_buf, 0, lc_buf.length);
				g_GI.bDownloading = false;
			}
			public void onFacebookError(FacebookError p_e, Object p_state) {
				g_GI.bDownloading = false;
			}
			public void onIOException(IOException p_e, Object p_state) {
				g_GI.bDownloading = false;
			}
		});
	}

	public boolean FacebookHasData()
	{
		return GetFriendInfoCnt() > 0 && GetMyInfo().m_szUID.length() > 0;
	}

	// GET ?version=2&kind=0|1&fb_id=<me>&friends=<id>,<id>...  reply: code,count,(fb_id,wave,kill,playSec,)*count
	public int FBFriendsInfoTry(boolean p_bFromLogin)
	{
		FriendInfo lc_pMe = GetMyInfo();
		// -1 when the player's own id is unknown.
		if( lc_pMe.m_szUID.length() == 0 )
			return -1;
		StringBuilder lc_sb = new StringBuilder();
		int lc_iCnt = GetFriendInfoCnt();
		for( int lc_i = 0; lc_i < lc_iCnt; lc_i++ ) {
			if( lc_i > 0 ) lc_sb.append(",");
			lc_sb.append(GetFriendInfo(lc_i).m_szUID);
		}
		// kind is 1 for hero kind 2 and 0 for the others; the friend ids go in one comma-joined
		// list.
		String lc_szURL = String.format("%s?version=2&kind=%d&fb_id=%s&friends=%s", CM.SERVER_ADDRESS_FRIENDSINFO,
				(g_GI.hkHeroKind == 2) ? 1 : 0, lc_pMe.m_szUID, lc_sb.toString());
		// The download blocks the calling thread; an empty or missing reply gives -100.
		String lc_szRes = m_lib.DownloadHtml_Apache(lc_szURL);
		if( lc_szRes == null || lc_szRes.trim().length() == 0 )
			return -100;
		try {
			String lc_szVal[] = lc_szRes.trim().split(",");
			int lc_iCode = Integer.valueOf(lc_szVal[0].trim());
			// A non-zero server code is returned as a negative number, e.g. 3 becomes -3 and -5
			// stays -5.
			if( lc_iCode != 0 )
				return lc_iCode < 0 ? lc_iCode : -lc_iCode;
			int lc_iNum = (lc_szVal.length > 1) ? Integer.valueOf(lc_szVal[1].trim()) : 0;
			// Record i sits at fields 2 + 4i .. 5 + 4i, and the loop stops if the count claims
			// more records than arrived: "0,2,A,5,30,600,B,7,41,900" fills A with wave 5, kill 30
			// and 600 seconds, then B.
			for( int lc_i = 0; lc_i < lc_iNum && 2 + lc_i * 4 + 3 < lc_szVal.length; lc_i++ ) {
				String lc_szUID = lc_szVal[2 + lc_i * 4].trim();
				// The player's own id is checked first, then each friend; ids that match nobody
				// are skipped.
				FriendInfo lc_pFI = lc_pMe.m_szUID.equals(lc_szUID) ? lc_pMe : null;
				for( int lc_j = 0; lc_pFI == null && lc_j < lc_iCnt; lc_j++ )
					if( lc_szUID.equals(GetFriendInfo(lc_j).m_szUID) )
						lc_pFI = GetFriendInfo(lc_j);
				if( lc_pFI == null )
					continue;
				lc_pFI.m_iWave = Integer.valueOf(lc_szVal[3 + lc_i * 4].trim());
				lc_pFI.m_iKill = Integer.valueOf(lc_szVal[4 + lc_i * 4].trim());
				lc_pFI.m_dwPlaySec = Long.valueOf(lc_szVal[5 + lc_i * 4].trim());
			}
		} catch (Exception e) {
			// A bad number anywhere gives -99; records parsed before it keep their new values.
			return -99;
		}
		// Success stores which hero kind the list was fetched for, on the login or the ranking
		// side.
		if( p_bFromLogin )
			g_GI.hkLastFBLoginKind = g_GI.hkHeroKind;
		else
			g_GI.hkLastFBRankKind = g_GI.hkHeroKind;
		return 1;
	}

	public FriendInfo GetFriendInfo(int p_iIdx)
	{
		List<FriendInfo> lc_pList = gFacebook.m_pFriendList;
		// null for an index outside the list.
		if( p_iIdx < 0 || p_iIdx >= lc_pList.size() )
			return null;
		return lc_pList.get(p_iIdx);
	}

	public int GetFriendInfoCnt()
	{
		return gFacebook.m_pFriendList.size();
	}

	public FriendInfo GetMyInfo()
	{
		return gFacebook.m_pMyInfo;
	}

	public void loadSpriteFB()
	{
		// Each sprite is reset before it is loaded again, for the player and every friend.
		GetMyInfo().resetSprite();
		GetMyInfo().LoadSprite();
		for( int lc_i = 0; lc_i < GetFriendInfoCnt(); lc_i++ ) {
			FriendInfo lc_pFI = GetFriendInfo(lc_i);
			lc_pFI.resetSprite();
			lc_pFI.LoadSprite();
		}
	}

	//-------------------------------------------------------------------------------------------------
	// Purchases / misc
	//-------------------------------------------------------------------------------------------------
	public void IAP_BuyItem(final String p_szPID)
	{
		// The flags are set on the calling thread before the UI thread replaces the billing
		// handler.
		g_GI.iIAPMode = CM.eIAP_MODE_NEED_COVER;
		g_bPurchaseOK = false;
		g_bBuying = true;
		m_Galrovio.runOnUiThread(new Runnable() {
			public void run() {
				BillingHelper.setCompletedHandler(new Handler() {
					public void handleMessage(Message msg) {
						// A message with what 0 grants gems only when the latest purchase is
						// bought and has this product id; the amount follows g_GI.iIAPKind, and a
						// kind not listed grants nothing but the account is still saved.
						if( msg.what == 0 ) {
							if( BillingHelper.latestPurchase != null && BillingHelper.latestPurchase.isPurchased()
									&& p_szPID.equals(BillingHelper.latestPurchase.getProductID()) ) {
								switch( g_GI.iIAPKind ) {
								case CM.eIAP_KIND_GEM_1_DOLLAR:	AddGem(CM.eIAP_COUNT_GEM_1); break;
								case CM.eIAP_KIND_GEM_2_DOLLAR:	AddGem(CM.eIAP_COUNT_GEM_2); break;
								case CM.eIAP_KIND_GEM_3_DOLLAR:	AddGem(CM.eIAP_COUNT_GEM_3); break;
								}
								WriteSaveInfoToFile();
							}
						} else {
							// Any other message ends the purchase: the flags and IAP mode are set
							// whatever the outcome, and the activity's own transaction handler is
							// put back.
							g_bPurchaseOK = true;
							g_bBuying = false;
							g_GI.iIAPMode = CM.eIAP_MODE_NEED_CLEAR;
							BillingHelper.setCompletedHandler(m_Galrovio.mTransactionHandler);
						}
					}
				});
				BillingHelper.requestPurchase(m_context, p_szPID);
			}
		});
	}

	public void SurvivalLogTry()
	{
		// The values are taken when the URL is built, with the phone number encoded and the play
		// time cut to whole seconds.
		final String lc_szURL = String.format("%s?gPhoneNo=%s&gWave=%d&gKill=%d&gGold=%d&gTime=%d", CM.SERVER_ADDRESS_SURVIVAL_LOG,
				LoginLayer.encodeQueryValue(g_GISavedAndroid.strPhoneNum), m_pGameManager.m_iSVVCurWave, m_pGameManager.m_iKillCount, g_GI.iCurGold,
				(int)m_pStageManager.m_fPlayTime);
		// The request runs on its own thread and its reply is ignored, so the caller never waits.
		new Thread(new Runnable() {
			public void run() {
				m_lib.DownloadHtml_Apache(lc_szURL);
			}
		}).start();
	}

	public void AskReview()
	{
		// The rating dialog is built on the UI thread in the current language, English for any
		// language but Korean and Japanese.
		m_Galrovio.runOnUiThread(new Runnable() {
			public void run() {
				String lc_szMsg, lc_szYes, lc_szLater;
				if( g_GI.iLanguageKind == CM.eLANG_KO ) {
					lc_szMsg = "게임이 재미있으셨다면 평가를 남겨 주세요!";
					lc_szYes = "평가하기";
					lc_szLater = "나중에";
				} else if( g_GI.iLanguageKind == CM.eLANG_JA ) {
					lc_szMsg = "ゲームを楽しんでいただけたら、評価をお願いします!";
					lc_szYes = "評価する";
					lc_szLater = "あとで";
				} else {
					lc_szMsg = "If you enjoy the game, please rate it!";
					lc_szYes = "Rate";
					lc_szLater = "Later";
				}
				new AlertDialog.Builder(m_Galrovio)
					.setMessage(lc_szMsg)
					.setPositiveButton(lc_szYes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								// Opens the store page of this package; if no activity can handle
								// it the exception is ignored.
								m_Galrovio.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + m_context.getPackageName())));
							} catch (Exception e) {
							}
						}
					})
					.setNegativeButton(lc_szLater, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Choosing later sets iAskReview to 2 and saves only when saving is
							// allowed and not forced off; the rate button leaves iAskReview
							// unchanged.
							g_GISaved.Info.iAskReview = 2;
							if( g_GI.bSaveAllow && !g_GI.bDoNotSaveForce )
								WriteSaveInfoToFile();
						}
					})
					.show();
			}
		});
	}
}
