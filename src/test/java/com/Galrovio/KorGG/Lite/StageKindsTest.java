/*
 * Plays whole battles of stages 3, 6, 9 and 12 under Robolectric, then a battle stopped by the
 * back key and a low-memory warning. Each test enters its stage through toStage, which writes and
 * saves a campaign slot before entering the battle through stage select. The tests then call play,
 * which steps frames in quarter seconds until a condition holds. Game step 5 is treated as the
 * battle running. Step 15 goes with a cleared stage and step 20 with a lost one. All state is read
 * back through Play.ad() after the frames have run.
 */
package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.MainMenuScene;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.Struct.GAMEINFO;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stage kinds of stages 1-12, resuming a stopped battle and the memory-warning reload. */
@RunWith(RobolectricTestRunner.class)
public class StageKindsTest {

	/**
	 * Each accessor reads through Play.ad() on every call, so after the app restarts or reloads
	 * the test never holds an old object.
	 */
	static GAMEINFO gi() { return Play.ad().g_GI; }
	static GameManager gm() { return Play.ad().m_pGameManager; }
	/**
	 * The count is compared before and after a summon, so each test tracks a change in it rather
	 * than a fixed value.
	 */
	static int allies() { return Play.ad().m_pCharManager.GetCount(true); }

	/** A campaign slot with the stages before p_iStage cleared and the battle tutorials done; then stage select and a tap on the stage's cell. */
	static void toStage(int p_iStage) throws Exception {
		// Starting from the title gives each test the same launched app before the slot is
		// written.
		Play.startToTitle();
		gi().gkGameKind = 1;
		gi().iCurSlot = 0;
		Play.ad().ResetForNewGame();
		Play.ad().g_GISaved.SlotInfo[0].iStartSlot = 1;
		// For p_iStage 3, entries 0 and 1 get 3 stars and entry 2, the stage itself, gets 0, which
		// leaves it open. Entries at p_iStage and later are not touched.
		for (int lc_i = 0; lc_i < p_iStage; lc_i++)
			gi().iStageStar[lc_i] = (short)(lc_i < p_iStage - 1 ? 3 : 0);
		gi().iTutorialState[1] = 13;
		gi().iTutorialState[2] = 7;
		gi().iTutorialState[3] = 5;
		gi().iTutorialState[4] = 9;
		// SaveSlot(0) must come after all the writes above, or the saved slot would not carry
		// them.
		Play.ad().SaveSlot(0);
		gi().iReservedScene = 3;
		gi().gmGameMode = 9;
		Play.ad().ReplaceScene(0);
		assertTrue(play(() -> Play.ad().m_pLastScene instanceof StageSelectScene, 2, null));
		Play.tapStage(p_iStage);
		// Up to 10 seconds for the battle scene to reach step 5.
		assertTrue(play(() -> Play.ad().m_pLastScene instanceof GameScene && gm().m_iGameStep == 5, 10, null));
		Play.tap(9);
		Play.tap(10);
		// The delta of 0 makes the check exact: taps 9 and 10 must leave fTimeMul at 3.
		assertEquals(3.0f, gi().fTimeMul, 0);
	}

	/** Steps the game a quarter second at a time until p_done, at most p_iSecs; a level-up takes the first card, else p_each runs. */
	static boolean play(BooleanSupplier p_done, int p_iSecs, Runnable p_each) {
		// p_iSecs * 4 steps of 0.25 s; for example, 20 seconds gives 80 steps. The condition is
		// checked before each step.
		for (int lc_i = 0; lc_i < p_iSecs * 4; lc_i++) {
			if (p_done.getAsBoolean())
				return true;
			// On a step where the level-up mode reads 7, p_each is skipped.
			if (gi().iLevelUpMode == 7)
				Play.tapAt(90, 175);
			else if (p_each != null)
				p_each.run();
			Play.frames(0.25);
		}
		// The check after the loop lets a condition that the last step met still count.
		return p_done.getAsBoolean();
	}

	/** The destiny box in the first place of the row, or -1. */
	static int front() {
		// Only the nine iDestinyOrder entries are scanned.
		for (int lc_i = 0; lc_i < 9; lc_i++)
			if (gi().iDestinyOrder[lc_i] == 0)
				return lc_i;
		return -1;
	}

	@Test
	public void destinyBoxesSummonAndSixtyKillsClearStage3() throws Exception {
		toStage(3);
		assertEquals(1, gm().m_iGamePlayKind);
		// While waiting, each step taps the box spot whenever a front box exists. The wait ends
		// when the front box is at x 43 with a counter below 10.
		assertTrue(play(() -> front() >= 0 && gi().dwDestinyBox[front()] < 10 && gi().fDestinyX[front()] == 43, 20, () -> { if (front() >= 0) Play.tapAt(43, 269); }));
		int lc_iBox = front();
		int lc_iAllies = allies();
		// Exactly one tap must add exactly one ally and zero that box's counter.
		Play.tapAt(43, 269);
		assertEquals(lc_iAllies + 1, allies());
		assertEquals(0, gi().dwDestinyBox[lc_iBox]);
		// Up to 150 seconds of tapping; a loss (step 20) also ends the wait, so the next assert
		// tells a loss from a clear.
		assertTrue(play(() -> gm().m_iGameStep == 15 || gm().m_iGameStep == 20, 150, () -> Play.tapAt(43, 269)));
		assertEquals(15, gm().m_iGameStep);
		assertTrue(gm().m_iKillCount >= 60);
		// Index 3 is one past stage 3's own entry at index 2, and it must read 0 after the clear.
		assertEquals(0, gi().iStageStar[3]);
	}

	@Test
	public void wagonReachingTheEndClearsStage6() throws Exception {
		toStage(6);
		assertEquals(2, gm().m_iGamePlayKind);
		float lc_fStart = gm().m_pWagon.m_vPos.x;
		assertTrue(play(() -> gm().m_iGameStep != 5, 60, null));
		// The wagon must have started before iScrollMax - 154 and ended past it.
		assertTrue(gm().m_pWagon.m_vPos.x > gi().iScrollMax - 154 && lc_fStart < gi().iScrollMax - 154);
		assertTrue(play(() -> gm().m_iGameStep == 15 || gm().m_iGameStep == 20, 20, null));
		assertEquals(15, gm().m_iGameStep);
		assertEquals(0, gi().iStageStar[6]);
	}

	@Test
	public void towerUnitGoesOnTheTouchedRailAndMinus15LosesStage9() throws Exception {
		toStage(9);
		assertEquals(3, gm().m_iGamePlayKind);
		assertTrue(play(() -> Play.state(12) == 0, 5, null));
		Play.tap(12);
		assertTrue(play(() -> gi().iTowerCreateUnitMode == 3, 5, null));
		int lc_iAllies = allies();
		// y is 54 + 34 * 2 + 17 = 139, and the new unit must report m_iLine 3.
		Play.tapAt(240, 54 + 34 * 2 + 17);
		assertTrue(play(() -> allies() == lc_iAllies + 1, 2, null));
		// The new ally sits at the old count as its index, one past the last ally before the tap.
		assertEquals(3, Play.ad().m_pCharManager.GetCharInfoByIndex(lc_iAllies, true).m_iLine);
		assertTrue(play(() -> gm().m_iGameStep != 5, 120, null));
		assertTrue(gi().iTowerPoint <= -15);
		assertTrue(play(() -> gm().m_iGameStep == 20 && Play.state(82) == 0, 20, null));
	}

	@Test
	public void towerRefillDrawsAmongTheOpenUnitsOnly() throws Exception {
		toStage(9);
		// units 1 and 3 are open: four refills of all five rails draw each about half the time
		gi().iUnitLevel[2] = 1;
		Set<Long> lc_kinds = new HashSet<Long>();
		for (int lc_iRefill = 0; lc_iRefill < 4; lc_iRefill++) {
			int lc_iBefore = allies();
			// Mana is set to 90 and 0.1 s of frames run before each tap of button 1, and every tap
			// must add five allies.
			gm().m_fManaCur = 90;
			Play.frames(0.1);
			Play.tap(1);
			assertEquals(lc_iBefore + 5, allies());
			for (int lc_i = lc_iBefore; lc_i < allies(); lc_i++)
				lc_kinds.add(Play.ad().m_pCharManager.GetCharInfoByIndex(lc_i, true).m_dwKind);
		}
		// Twenty draws that never hit one of two even kinds happen with odds of 2 in 2^20, about 1
		// in 524,288.
		assertEquals(new HashSet<Long>(Arrays.asList(0x01020001L, 0x01020003L)), lc_kinds);
	}

	@Test
	public void bossComesOutOfTheFallenCastleAndStage12OpensTheFullVersionBox() throws Exception {
		toStage(12);
		assertEquals(4, gm().m_iGamePlayKind);
		// Only ACTION_DOWN is sent at this point; no up event follows in this test.
		Play.touch(MotionEvent.ACTION_DOWN, 175, 296);
		assertTrue(play(() -> gm().m_pBoss != null, 60, () -> { if (Play.state(12) == 0) Play.tap(12); }));
		// The castle's HP must already be at or below 0 when the boss appears.
		assertTrue(gm().m_pCastle.m_fHPCur <= 0);
		assertTrue(play(() -> gm().m_iGameStep != 5, 60, () -> { if (Play.state(12) == 0) Play.tap(12); }));
		assertTrue(gm().m_pBoss.m_fHPCur <= 0);
		assertTrue(play(() -> gm().m_iGameStep == 15 && Play.state(50) == 0, 20, null));
		Play.tap(50);
		assertTrue(Play.uiShown().containsAll(java.util.Arrays.asList(203, 204, 205)));
		Play.tap(205);
		assertTrue(play(() -> Play.ad().m_pLastScene instanceof UnitUpgradeScene, 10, null));
		// each visit of the title checks the saved slots: stage 12 cleared grants achievement 3 and its gems, once
		int lc_iGem = Play.ad().g_GISaved.Info.iCurGem;
		for (int lc_iVisit = 0; lc_iVisit < 2; lc_iVisit++) {
			BattleJobsTest.enter(1, MainMenuScene.class);
			assertEquals(1, Play.ad().g_GISaved.Info.cAchieve[3]);
			assertEquals(lc_iGem + gi().iGemCountForAchieve[3], Play.ad().g_GISaved.Info.iCurGem);
			// The popup and its label show only on the first visit.
			assertEquals(lc_iVisit == 0, Play.uiShown().contains(122) && Screen.labels(Screen.scene()).contains("New Achivement gained."));
			if (lc_iVisit == 0)
				Play.tap(122);
			assertFalse(Play.uiShown().contains(122));
		}
	}

	/** Back key in battle, yes: the game saves and finishes; a new start behind the licence asks to resume. */
	static void stopAndStartAgain() throws Exception {
		Play.s_Act.onBackPressed();
		Play.tap(1002);
		assertTrue(Play.s_Act.isFinishing());
		// A fresh start must pass the licence through allowLicence before the game can go on.
		Play.start();
		Play.allowLicence();
		// During the wait, UI 1004 is tapped whenever the game mode reads 22 and that UI's state
		// reads 0.
		assertTrue(play(() -> gi().gmGameMode == 5, 20, () -> { if (gi().gmGameMode == 22 && Play.state(1004) == 0) Play.tap(1004); }));
	}

	@Test
	public void battleStoppedByTheBackKeyResumesOnYesAndGoesToTheTitleOnNo() throws Exception {
		toStage(3);
		// The result of play is not checked here; the later lc_iKills > 0 check covers it.
		play(() -> gm().m_iKillCount > 0, 30, () -> Play.tapAt(43, 269));
		int lc_iKills = gm().m_iKillCount;
		float lc_fTime = Play.ad().m_pStageManager.m_fPlayTime;
		stopAndStartAgain();
		// After the resume question, tap 1002 must bring back stage 3 with kills and play time no
		// lower than before.
		Play.tap(1002);
		assertTrue(play(() -> Play.ad().m_pLastScene instanceof GameScene && gm().m_iGameStep == 5, 20, null));
		assertEquals(3, Play.ad().m_pStageManager.m_iCurStage);
		assertTrue(gm().m_iKillCount >= lc_iKills && lc_iKills > 0);
		assertTrue(Play.ad().m_pStageManager.m_fPlayTime >= lc_fTime);
		stopAndStartAgain();
		// The second answer, 1003, goes to the title and must clear bNeedLoadBattle.
		Play.tap(1003);
		assertTrue(play(() -> Play.ad().m_pLastScene instanceof MainMenuScene, 20, null));
		assertFalse(gi().bNeedLoadBattle);
	}

	@Test
	public void memoryWarningInBattleReloadsTheDataAndGoesToTheTitle() throws Exception {
		toStage(1);
		// The old reference lets the last assert require a new, non-null DBManager.
		com.my.DB.DBManager lc_pDB = Play.ad().m_pDBManager;
		Play.s_Act.onLowMemory();
		assertTrue(play(() -> Play.ad().m_pLastScene instanceof MainMenuScene, 20, null));
		assertTrue(lc_pDB != Play.ad().m_pDBManager && Play.ad().m_pDBManager != null);
	}
}
