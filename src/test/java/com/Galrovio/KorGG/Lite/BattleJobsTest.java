package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.GameUILayer;
import com.my.Layer.GoWebScene;
import com.my.Layer.MainMenuScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;

import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stage select, a won and a lost stage, pause and speed, maces, level up in battle. */
@RunWith(RobolectricTestRunner.class)
public class BattleJobsTest {

	static GameManager gm() {
		return Play.ad().m_pGameManager;
	}

	/** Steps frames until the running scene is of the class, at most p_dSeconds. */
	static boolean untilScene(Class<?> p_cls, double p_dSeconds) throws Exception {
		for (int lc_i = 0; lc_i < p_dSeconds * 60 && !p_cls.isInstance(Screen.scene()); lc_i++)
			Play.frames(0.017);
		return p_cls.isInstance(Screen.scene());
	}

	/** Steps frames until the battle step is reached, at most p_dSeconds. */
	static boolean untilStep(int p_iStep, double p_dSeconds) {
		for (int lc_i = 0; lc_i < p_dSeconds * 60 && gm().m_iGameStep != p_iStep; lc_i++)
			Play.frames(0.017);
		return gm().m_iGameStep == p_iStep;
	}

	/** Steps frames until the UI id shows, at most p_dSeconds. */
	static boolean waitShown(int p_iID, double p_dSeconds) throws Exception {
		for (int lc_i = 0; lc_i < p_dSeconds * 4 && !Play.uiShown().contains(p_iID); lc_i++)
			Play.frames(0.25);
		return Play.uiShown().contains(p_iID);
	}

	/** The standard scene change, as the game's buttons make it. */
	static void enter(int p_iScene, Class<?> p_cls) throws Exception {
		Play.ad().g_GI.iReservedScene = p_iScene;
		Play.ad().g_GI.gmGameMode = 9;
		Play.ad().ReplaceScene(0);
		assertTrue(untilScene(p_cls, 5));
		Play.frames(0.2);
	}

	/** Title, then what the new-game confirm puts for slot 0 (tutorials seen, stages up to p_iOpen open), then stage select. */
	static void toStageSelect(int p_iOpen) throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GI.gkGameKind = 1;
		lc_ad.g_GI.iCurSlot = 0;
		lc_ad.g_GI.iDifficulty = 1;
		lc_ad.ResetForNewGame();
		lc_ad.g_GI.iTutorialState[1] = 13;
		for (int lc_i = 1; lc_i < p_iOpen; lc_i++)
			lc_ad.g_GI.iStageStar[lc_i] = 0;
		lc_ad.g_GISaved.SlotInfo[0].iStartSlot = 1;
		lc_ad.SaveSlot(0);
		enter(3, StageSelectScene.class);
	}

	/** Taps the stage's cell and waits for the battle to begin. */
	static void playStage(int p_iStage) throws Exception {
		Play.tapStage(p_iStage);
		assertTrue(untilScene(GameScene.class, 5));
		assertTrue(untilStep(5, 10));
	}

	@Test
	public void chooseStage() throws Exception {
		toStageSelect(1);
		// stage 2 is shut: its cell takes no touch
		int lc_iNext = Play.ad().m_pStageManager.m_iNextStage;
		Play.tapAt(76 + 85 + 30, 79 + 23);
		Play.frames(1);
		assertTrue(Screen.scene() instanceof StageSelectScene);
		assertEquals(lc_iNext, Play.ad().m_pStageManager.m_iNextStage);
		// the page arrow opens the full-version box; later closes it
		Play.tap(32);
		assertTrue(Play.uiShown().contains(6) && Play.uiShown().contains(7));
		Play.tap(7);
		assertFalse(Play.uiShown().contains(6));
		// back goes to the upgrade/shop scene, exit to the title
		Play.tap(33);
		assertTrue(untilScene(UnitUpgradeScene.class, 5));
		enter(3, StageSelectScene.class);
		Play.tap(34);
		assertTrue(untilScene(MainMenuScene.class, 5));
		// every open stage takes a tap at the centre of its cell
		for (int lc_i = 1; lc_i < 12; lc_i++)
			Play.ad().g_GI.iStageStar[lc_i] = 0;
		for (int lc_iStage = 1; lc_iStage <= 12; lc_iStage++) {
			enter(3, StageSelectScene.class);
			Play.ad().m_pStageManager.m_iNextStage = 0;
			Play.tapStage(lc_iStage);
			assertEquals(lc_iStage, Play.ad().m_pStageManager.m_iNextStage);
		}
		// buy opens the market page
		enter(3, StageSelectScene.class);
		Play.tap(32);
		Play.tap(6);
		assertTrue(untilScene(GoWebScene.class, 5));
		Intent lc_intent = shadowOf(Play.s_Act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, lc_intent.getAction());
		assertTrue(lc_intent.getDataString().startsWith("https://market.android.com/details?id="));
	}

	@Test
	public void winStage() throws Exception {
		toStageSelect(1);
		playStage(1);
		assertEquals(1, Play.ad().m_pStageManager.m_iCurStage);
		// the speed button at x3 (x1.5 first)
		Play.tap(9);
		Play.tap(10);
		// 99 kills made before in this battle: the next one is the 100th (achievement 2, once)
		Play.ad().g_GI.iKillCntForAchieve = 99;
		int lc_iGem = Play.ad().g_GISaved.Info.iCurGem;
		boolean lc_bBanner = false;
		int lc_iSummoned = 0, lc_iEnemiesMax = 0;
		for (int lc_i = 0; lc_i < 40 * 4 && gm().m_iGameStep == 5; lc_i++) {
			if (!lc_bBanner && Play.ad().g_GISaved.Info.cAchieve[2] == 1)
				lc_bBanner = Play.bannerShows(((GameUILayer)Play.layer(GameUILayer.class)).m_SpData, 52, 2);
			if (Play.state(12) == 0) {
				float lc_fFood = gm().m_fFoodCur;
				int lc_iAllies = Play.ad().m_pCharManager.GetCount(true);
				Play.tap(12);
				assertTrue(gm().m_fFoodCur < lc_fFood - 5);
				assertEquals(lc_iAllies + 1, Play.ad().m_pCharManager.GetCount(true));
				// the button is off and the cooldown overlay runs until its end turns it on again
				assertEquals(2, Play.state(12));
				assertTrue(Screen.shows(Play.ad().m_pUIManager.GetUIInfoByID(21).m_pSpUp));
				Play.tap(12);
				assertTrue(Play.ad().m_pCharManager.GetCount(true) <= lc_iAllies + 1 && gm().m_fFoodCur >= 0);
				lc_iSummoned++;
			}
			lc_iEnemiesMax = Math.max(lc_iEnemiesMax, Play.ad().m_pCharManager.GetCount(false));
			Play.frames(0.25);
		}
		assertTrue(lc_iSummoned > 2);
		assertTrue(lc_iEnemiesMax > 1);
		assertTrue(gm().m_pCastle.m_fHPCur <= 0);
		int lc_iGold = Play.ad().g_GI.iCurGold;
		assertTrue(untilStep(15, 15));
		assertTrue(Play.uiShown().contains(50));
		// cleared within ClearSecond (65 s): 3 stars and twice the clear reward (150)
		assertTrue(Play.ad().m_pStageManager.m_fPlayTime <= 65);
		assertEquals(3, Play.ad().g_GI.iStageStar[0]);
		assertEquals(0, Play.ad().g_GI.iStageStar[1]);
		assertEquals(300, gm().m_iRewardTemp);
		assertTrue(Play.ad().g_GI.iCurGold >= lc_iGold + 300);	// kills still running may add theirs
		assertTrue(lc_bBanner);
		assertTrue(Play.ad().g_GI.iKillCntForAchieve > 100);
		int[] lc_iGemFor = Play.ad().g_GI.iGemCountForAchieve;
		assertEquals(lc_iGem + lc_iGemFor[2] + Play.ad().g_GISaved.Info.cAchieve[0] * lc_iGemFor[0], Play.ad().g_GISaved.Info.iCurGem);
		Play.tap(50);
		assertTrue(untilScene(UnitUpgradeScene.class, 5));
		com.my.Struct.GAMESAVESLOTINFO lc_slot = Play.ad().g_GISaved.SlotInfo[0];
		assertEquals(3, lc_slot.iStageStar[0]);
		assertEquals(0, lc_slot.iStageStar[1]);
		assertEquals(Play.ad().g_GI.iCurGold, lc_slot.iCurGold);
	}

	@Test
	public void loseStage() throws Exception {
		toStageSelect(11);
		playStage(11);
		// enemy 27, which boss 4 sends out, is the stronger enemy 7: it has enemy 7's stats, not a boss's
		AppDelegate lc_ad = Play.ad();
		assertEquals(lc_ad.m_pDBManager.GetDBInfo(CM.eDB_ROW_ENE_07), lc_ad.CreateZombi(lc_ad.g_GI.iIDCount++, 33816603L, "e27_walk_0001.png", lc_ad.g_GI.iScrollMax, -999, -1, lc_ad.g_GI.fScaleAll, 1.0f, -1, null).m_pDBI);
		// the hero walks right into the stage's hard hitters (the right move button held)
		Play.touch(MotionEvent.ACTION_DOWN, 175, 296);
		for (int lc_i = 0; lc_i < 60 * 4 && gm().m_iGameStep == 5; lc_i++)
			Play.frames(0.25);
		Play.touch(MotionEvent.ACTION_UP, 175, 296);
		assertTrue(gm().m_pPlayer.m_fHPCur <= 0);
		assertTrue(untilStep(20, 10));
		assertTrue(waitShown(82, 10));
		// the panel is on the scrolled battle layer
		com.my.UI.UIInfo lc_pUI = Play.ad().m_pUIManager.GetUIInfoByID(82);
		Play.tapAt(lc_pUI.m_v2Pos.x + Play.ad().g_GI.iScrollLayerX + lc_pUI.m_v2Size.x / 2, lc_pUI.m_v2Pos.y + lc_pUI.m_v2Size.y / 2);
		assertTrue(untilScene(UnitUpgradeScene.class, 5));
		assertEquals(-1, Play.ad().g_GISaved.SlotInfo[0].iStageStar[11]);
	}

	@Test
	public void pauseAndSpeed() throws Exception {
		toStageSelect(1);
		playStage(1);
		Play.tap(6);
		assertTrue(Play.ad().g_GI.bPause);
		float lc_fFood = gm().m_fFoodCur;
		Play.frames(1);
		assertEquals(lc_fFood, gm().m_fFoodCur, 0.001f);
		Play.tap(75);
		assertFalse(Play.ad().g_GI.bPause);
		Play.frames(1);
		assertTrue(gm().m_fFoodCur > lc_fFood);
		Play.tap(9);
		assertEquals(1.5f, Play.ad().g_GI.fTimeMul, 0.001f);
		Play.tap(10);
		assertEquals(3.0f, Play.ad().g_GI.fTimeMul, 0.001f);
		Play.tap(11);
		assertEquals(1.0f, Play.ad().g_GI.fTimeMul, 0.001f);
		Play.tap(6);
		Play.tap(74);
		assertTrue(untilScene(UnitUpgradeScene.class, 5));
	}

	@Test
	public void maces() throws Exception {
		toStageSelect(1);
		// a bought mace (fist, grade 0) in the first mace slot
		Play.ad().g_GI.dwEquip[0] = 16777216L + 1;
		playStage(1);
		for (int lc_i = 0; lc_i < 20 * 4 && Play.state(1) != 0; lc_i++)
			Play.frames(0.25);
		float lc_fMana = gm().m_fManaCur;
		int lc_iCost = gm().GetNeedMPForMace(0);
		assertTrue(lc_iCost > 0);
		Play.tap(1);
		assertEquals(lc_fMana - lc_iCost, gm().m_fManaCur, 1.0f);
		// no unit is out and the hero stays put: only the mace reaches the enemy castle
		for (int lc_i = 0; lc_i < 10 * 4 && gm().m_pCastle.m_fHPCur >= gm().m_pCastle.m_fHPMax; lc_i++)
			Play.frames(0.25);
		assertTrue(gm().m_pCastle.m_fHPCur < gm().m_pCastle.m_fHPMax);
	}

	@Test
	public void levelUpInBattle() throws Exception {
		toStageSelect(1);
		// the exp of the next hero level, earned before
		Play.ad().g_GI.iCurExp = 100;
		Play.ad().CalcForHack(100, Play.ad().g_GI.iExpForCalc);
		playStage(1);
		for (int lc_i = 0; lc_i < 5 * 4 && Play.ad().g_GI.iLevelUpMode != 7; lc_i++)
			Play.frames(0.25);
		assertEquals(7, Play.ad().g_GI.iLevelUpMode);
		assertEquals(2, Play.ad().g_GI.iSkillLevelCur[0]);
		int[] lc_iCards = Play.ad().g_GI.iLastSkillUpNum.clone();
		for (int lc_iCard : lc_iCards)
			assertTrue(lc_iCard >= 1);
		assertNotEquals(lc_iCards[0], lc_iCards[1]);
		// pressed on the middle card and let go between the cards, then pressed between them and let go on it: no pick
		Play.touch(MotionEvent.ACTION_DOWN, 240, 175);
		Play.touch(MotionEvent.ACTION_UP, 165, 175);
		Play.touch(MotionEvent.ACTION_DOWN, 165, 175);
		Play.touch(MotionEvent.ACTION_UP, 240, 175);
		assertEquals(7, Play.ad().g_GI.iLevelUpMode);
		// the middle card
		Play.tapAt(240, 175);
		assertEquals(1, Play.ad().g_GI.iSkillLevelCur[lc_iCards[1]]);
		for (int lc_i = 0; lc_i < 5 * 4 && Play.ad().g_GI.iLevelUpMode != 0; lc_i++)
			Play.frames(0.25);
		assertEquals(0, Play.ad().g_GI.iLevelUpMode);
		assertFalse(Play.ad().g_GI.bPause);
	}
}
