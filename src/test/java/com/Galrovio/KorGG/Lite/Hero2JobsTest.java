package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;

import com.my.Char.CharInfo;
import com.my.Char.TileInfo;
import com.my.Game.GameManager;
import com.my.Layer.MainMenuScene;
import com.my.Layer.StageSelectScene;
import com.my.UI.UIInfo;

import java.util.function.BooleanSupplier;

import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The second hero's campaign, dungeon and jump stages, survival, the endings and the cheat-app check. */
@RunWith(RobolectricTestRunner.class)
public class Hero2JobsTest {

	static void until(BooleanSupplier p_cond, double p_dSeconds) {
		for (int lc_i = 0; lc_i < p_dSeconds * 60 && !p_cond.getAsBoolean(); lc_i++)
			Play.frames(0.017);
	}

	static boolean showing(Class<?> p_cls) {
		try {
			return p_cls.isInstance(Screen.scene());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Taps a UI id of the game world layer, whose buttons sit in scrolled layer coordinates. */
	static void tapInWorld(int p_iID) {
		UIInfo lc_pUI = Play.ad().m_pUIManager.GetUIInfoByID(p_iID);
		Play.tapAt(lc_pUI.m_v2Pos.x + Play.ad().g_GI.iScrollLayerX + lc_pUI.m_v2Size.x / 2, lc_pUI.m_v2Pos.y + lc_pUI.m_v2Size.y / 2);
	}

	/** Writes the save an earlier run leaves (second hero allowed, slot 4 last played with stages 1 .. p_iStage open and the battle tutorials done), starts to the title, continues slot 4 and taps stage p_iStage. */
	static AppDelegate playSecondHeroStage(int p_iStage) throws Exception {
		AppDelegate lc_ad = AppDelegate.sharedAppDelegate();
		lc_ad.Initialize(RuntimeEnvironment.getApplication(), null);
		lc_ad.SetInfoDefault();
		lc_ad.g_GISaved.Info.iDarkdogAllow = 1;
		lc_ad.g_GI.iCurSlot = 4;
		lc_ad.g_GI.iDifficulty = 1;
		lc_ad.ResetForNewGame();
		lc_ad.g_GISaved.SlotInfo[4].iStartSlot = 1;
		for (int lc_i = 0; lc_i < p_iStage; lc_i++)
			lc_ad.g_GI.iStageStar[lc_i] = (short)(lc_i < p_iStage - 1 ? 3 : 0);
		int[] lc_iDone = { 1, 13, 11, 9, 9 };
		for (int lc_i = 0; lc_i <= 4; lc_i++)
			lc_ad.g_GI.iTutorialState[lc_i] = (short)lc_iDone[lc_i];
		lc_ad.SaveSlot(4);
		lc_ad.WriteSaveInfoToFile();

		Play.startToTitle();
		AppDelegate lc_adRun = Play.ad();
		assertEquals(2, lc_adRun.g_GI.hkHeroKind);
		until(() -> Play.state(30) == 0, 10);
		Play.tap(30);
		Play.frames(1);
		Play.tapAt(300, 88);
		Play.frames(1);
		Play.tap(53);
		until(() -> showing(StageSelectScene.class), 5);
		Play.frames(0.5);
		Play.tapStage(p_iStage);
		until(() -> lc_adRun.g_GI.iCurLayer == 2 && lc_adRun.m_pGameManager.m_iGameStep == 5, 30);
		return lc_adRun;
	}

	/** Steps frames until the upgrade scene, picking the first card of a level-up and tapping next on the result panel. */
	static void untilUpgradeScene(AppDelegate p_ad, double p_dSeconds) {
		for (int lc_i = 0; lc_i < p_dSeconds * 60 && p_ad.g_GI.iCurLayer != 4; lc_i++) {
			if (p_ad.g_GI.iLevelUpMode == 7)
				Play.tapAt(90, 160);
			if (Play.state(50) == 0)
				Play.tap(50);
			Play.frames(0.017);
		}
	}

	@Test
	public void aSaveOfTheSecondHerosSlotStartsAsTheSecondHeroWithTotems() throws Exception {
		AppDelegate lc_ad = playSecondHeroStage(1);
		assertEquals(4, lc_ad.g_GI.iCurSlot);
		until(() -> Play.state(12) == 0, 10);
		Play.tap(12);
		boolean lc_bTotem = false;
		for (int lc_i = 0; lc_i < lc_ad.m_pCharManager.GetCount(true); lc_i++)
			lc_bTotem |= lc_ad.m_pCharManager.GetCharInfoByIndex(lc_i, true).m_dwKind == 0x0102000AL;
		assertTrue(lc_bTotem);

		Play.tap(6);
		Play.tap(74);
		untilUpgradeScene(lc_ad, 10);
		Play.frames(1);
		assertTrue(Screen.labels(Screen.scene()).stream().anyMatch(s -> s.startsWith("Totem of")));
	}

	@Test
	public void dungeonUnitsGoOnTheTappedLineAndTheKillCountWins() throws Exception {
		AppDelegate lc_ad = playSecondHeroStage(9);
		assertEquals(6, lc_ad.m_pGameManager.m_iGamePlayKind);
		until(() -> Play.state(12) == 0, 10);
		Play.tap(12);
		Play.tapAt(330, 144);
		Play.frames(0.2);
		CharInfo lc_pUnit = lc_ad.m_pCharManager.GetCharInfoByIndex(lc_ad.m_pCharManager.GetCount(true) - 1, true);
		assertEquals(0x0102000AL, lc_pUnit.m_dwKind);
		assertEquals(2, lc_pUnit.m_iLine);
		assertEquals(13, lc_pUnit.m_iDungeonLink);

		// the kills of a long fight, the last one left to the totem
		lc_ad.AddKill(59);
		untilUpgradeScene(lc_ad, 120);
		assertTrue(lc_ad.m_pGameManager.m_iKillCount >= 60);
		assertEquals(3, lc_ad.g_GISaved.SlotInfo[4].iStageStar[8]);
	}

	@Test
	public void theJumpRunnerJumpsGapsSlidesOverHolesAndGetsAStarPerHeart() throws Exception {
		AppDelegate lc_ad = playSecondHeroStage(3);
		GameManager lc_gm = lc_ad.m_pGameManager;
		assertEquals(7, lc_gm.m_iGamePlayKind);
		UIInfo lc_pSlide = lc_ad.m_pUIManager.GetUIInfoByID(7);
		float lc_fSX = lc_pSlide.m_v2Pos.x + lc_pSlide.m_v2Size.x / 2, lc_fSY = lc_pSlide.m_v2Pos.y + lc_pSlide.m_v2Size.y / 2;
		int lc_iSlides = 0;
		for (int lc_i = 0; lc_i < 90 * 60 && lc_ad.g_GI.iCurLayer == 2 && lc_gm.m_iGameStep != 25; lc_i++) {
			CharInfo lc_p = lc_gm.m_pPlayer;
			boolean lc_bRun = lc_gm.m_iGameStep == 5 && lc_p != null && lc_p.m_iState == 41 && !lc_p.IsJump() && !lc_p.IsSlide();
			TileInfo lc_pAhead = lc_bRun ? lc_ad.m_pTileManager.GetTileInfo((int)((lc_p.m_vPos.x + 45) / 64)) : null;
			// the first gap is missed once, which costs a heart
			if (lc_pAhead != null && lc_pAhead.m_iExistBase == 0 && lc_ad.g_GI.iJumpHeart < 3)
				Play.tap(8);
			else if (lc_bRun && lc_ad.m_pTileManager.CheckHole(lc_p.m_vPos.x + 30)) {
				Play.touch(MotionEvent.ACTION_DOWN, lc_fSX, lc_fSY);
				until(() -> lc_ad.m_pTileManager.CheckHole(lc_gm.m_pPlayer.m_vPos.x), 1);
				Play.touch(MotionEvent.ACTION_UP, lc_fSX, lc_fSY);
				lc_iSlides++;
			}
			Play.frames(0.017);
		}
		assertEquals(25, lc_gm.m_iGameStep);
		assertEquals(3, lc_iSlides);
		assertEquals(2, lc_ad.g_GI.iJumpHeart);
		// the runner came back on ground before the gap it fell into
		assertTrue(lc_ad.m_pTileManager.GetTileInfo(lc_ad.g_GI.iJumpRestartX / 64).m_iExistBase != 0);
		untilUpgradeScene(lc_ad, 20);
		assertEquals(2, lc_ad.g_GISaved.SlotInfo[4].iStageStar[2]);
	}

	@Test
	public void survivalSavesAtWaveEndResumesRebirthsAndGivesUpToTheRanking() throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		// what title button 101 puts for the first hero's survival slot, with the shop tutorials done
		lc_ad.g_GI.gkGameKind = 2;
		lc_ad.g_GI.iCurSlot = 3;
		lc_ad.g_GI.iDifficulty = 1;
		lc_ad.ResetForNewGame();
		lc_ad.g_GISaved.SlotInfo[3].iStartSlot = 1;
		lc_ad.AddGold(10000);
		for (int lc_i = 6; lc_i <= 8; lc_i++)
			lc_ad.g_GI.iTutorialState[lc_i] = 2;
		lc_ad.SaveSlot(3);
		lc_ad.g_GI.iLevel2Allow = 1;
		lc_ad.DefineMaxValue(true);
		lc_ad.g_GI.iReservedScene = 8;
		lc_ad.g_GI.gmGameMode = 9;
		lc_ad.ReplaceScene(0);
		until(() -> lc_ad.g_GI.iCurLayer == 8, 5);
		Play.frames(1);
		Play.tap(11);
		until(() -> lc_ad.g_GI.iCurLayer == 4, 5);
		Play.frames(1);
		Play.tap(62);
		until(() -> lc_ad.g_GI.iCurLayer == 2, 10);

		// wave 1 fought with units; its end writes the battle, as the end of wave 3 would
		for (int lc_i = 0; lc_i < 120 * 60 && lc_ad.g_GISavedBattle.iSVVEndWaveNeedRestart == 0; lc_i++) {
			for (int lc_iUI = 12; lc_iUI <= 20; lc_iUI++)
				if (Play.state(lc_iUI) == 0)
					Play.tap(lc_iUI);
			if (lc_ad.m_pGameManager.m_iSVVMode >= 5)
				lc_ad.m_pGameManager.m_iSVVCurWave = 3;
			Play.frames(0.017);
		}
		int lc_iKills = lc_ad.m_pGameManager.m_iKillCount;
		assertTrue(lc_iKills > 0);

		// a fresh run finds it and resumes it: the kills come back and wave 4 begins
		Play.start();
		Play.allowLicence();
		AppDelegate lc_ad2 = Play.ad();
		assertTrue(lc_ad2.g_GI.bNeedLoadBattle);
		assertEquals(3, lc_ad2.g_GISavedBattle.iSVVCurWave);
		assertEquals(1, lc_ad2.g_GISavedBattle.iSVVEndWaveNeedRestart);
		for (int lc_i = 0; lc_i < 20 * 60 && lc_ad2.g_GI.gmGameMode != 5; lc_i++) {
			if (lc_ad2.g_GI.gmGameMode == 22 && Play.state(1004) == 0)
				Play.tap(1004);
			Play.frames(0.017);
		}
		Play.tap(1002);
		GameManager lc_gm = lc_ad2.m_pGameManager;
		until(() -> lc_ad2.g_GI.iCurLayer == 2 && lc_gm.m_iSVVMode == 9 && lc_gm.m_iDarkEventCnt == 1, 30);
		assertEquals(4, lc_gm.m_iSVVCurWave);
		assertEquals(lc_iKills, lc_gm.m_iKillCount);

		// its darkdog event: he walks in from the right edge and talks, a tap turns each page; he
		// fights, falls (weakened) and the tutorial after it unlocks the second hero
		CharInfo lc_pDD = lc_ad2.m_pCharManager.GetCharInfo(lc_gm.m_iDarkEventCharID, false);
		float lc_fX = lc_pDD.m_vPos.x;
		until(() -> lc_gm.m_iDarkEventCnt == 3, 10);
		assertTrue(lc_pDD.m_vPos.x < lc_fX);
		for (int lc_i = 0; lc_i < 60 * 60 && !(lc_gm.m_iSVVMode == 4 && lc_gm.m_iDarkEventCharID < 0); lc_i++) {
			if (Play.state(176) == 0)
				Play.tapAt(240, 160);
			else if (lc_ad2.g_GI.iLevelUpMode == 7)
				Play.tapAt(90, 160);
			else if (lc_gm.m_iSVVMode == 4 && lc_pDD.m_fHPCur > 0) {
				lc_pDD.m_fHPCur = Math.min(lc_pDD.m_fHPCur, 1);
				if (Play.state(12) == 0)
					Play.tap(12);
			}
			Play.frames(0.017);
		}
		assertEquals(4, lc_gm.m_iSVVMode);
		assertEquals(1, lc_ad2.g_GISaved.Info.iDarkdogAllow);

		// the hero falls (one hit from a weakened hero) and is reborn
		lc_ad2.g_GISaved.Info.iCurRebirth = 1;
		for (int lc_i = 0; lc_i < 120 * 60 && !(lc_gm.m_iGameStep == 20 && Play.state(81) == 0); lc_i++) {
			if (lc_gm.m_iGameStep == 5)
				lc_gm.m_pPlayer.m_fHPCur = 1;
			Play.frames(0.017);
		}
		tapInWorld(81);
		until(() -> lc_gm.m_iGameStep == 5, 30);
		assertEquals(0, lc_ad2.g_GISaved.Info.iCurRebirth);
		assertEquals(lc_gm.m_pPlayer.m_fHPMax, lc_gm.m_pPlayer.m_fHPCur, 0.001f);

		// with every unit at level 20 no upgrade is offered: level 10 offers three different skills
		java.util.Arrays.fill(lc_ad2.g_GI.iUnitLevel, 20);
		lc_ad2.g_GI.iSkillLevelCur[0] = 9;
		lc_ad2.g_GI.iCurExp = 8100;
		lc_ad2.CalcForHack(8100, lc_ad2.g_GI.iExpForCalc);
		until(() -> lc_ad2.g_GI.iLevelUpMode == 7, 10);
		int[] lc_iCards = lc_ad2.g_GI.iLastSkillUpNum;
		assertEquals(3, java.util.Arrays.stream(lc_iCards).filter(c -> c >= 1 && c < 10000).distinct().count());
		Play.tapAt(90, 160);

		// it falls again; giving up shows the run in the ranking
		for (int lc_i = 0; lc_i < 120 * 60 && !(lc_gm.m_iGameStep == 20 && Play.state(82) == 0); lc_i++) {
			if (lc_gm.m_iGameStep == 5)
				lc_gm.m_pPlayer.m_fHPCur = 1;
			Play.frames(0.017);
		}
		tapInWorld(82);
		until(() -> lc_ad2.g_GI.iCurLayer == 9, 30);
		Play.frames(1);
		assertEquals(lc_gm.m_iSVVCurWave, lc_ad2.g_LocalRankSaved.lriLocalRank[0].iWave);
		assertTrue(lc_gm.m_iSVVCurWave >= 4 && lc_gm.m_iKillCount >= lc_iKills);
		assertEquals(lc_gm.m_iKillCount, lc_ad2.g_LocalRankSaved.lriLocalRank[0].iKill);
		assertTrue(Screen.labels(Screen.scene()).contains(String.valueOf(lc_gm.m_iKillCount)));
	}

	@Test
	public void eachEndingPlaysThroughToTheTitle() throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GISaved.Info.iAskReview = 2;
		for (int lc_iHero = 0; lc_iHero <= 2; lc_iHero += 2) {
			// what game step 18 does after stage 120 is cleared
			lc_ad.g_GI.hkHeroKind = lc_iHero;
			lc_ad.m_pStageManager.m_iCurStage = 120;
			lc_ad.g_GI.bStageCleared = true;
			lc_ad.ProcBeforeReplace();
			lc_ad.g_GI.iReservedScene = lc_iHero == 0 ? 7 : 11;
			lc_ad.g_GI.gmGameMode = 9;
			lc_ad.ReplaceScene(0);
			int lc_iScene = lc_ad.g_GI.iReservedScene;
			until(() -> lc_ad.g_GI.iCurLayer == lc_iScene, 5);
			assertEquals(lc_iScene, lc_ad.g_GI.iCurLayer);
			until(() -> lc_ad.g_GI.iCurLayer == 1 && showing(MainMenuScene.class), 150);
			assertTrue(Screen.scene() instanceof MainMenuScene);
		}
		// the review is asked once, after the first ending
		assertEquals(3, lc_ad.g_GISaved.Info.iAskReview);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null);
	}

	@Test
	public void aCheatAppFoundOnResumeShowsTheMessageAndItsOkEndsTheGame() throws Exception {
		Play.startToTitle();
		PackageInfo lc_info = new PackageInfo();
		lc_info.packageName = "com.cih.gamecih";
		shadowOf(Play.s_Act.getPackageManager()).installPackage(lc_info);
		new Instrumentation().callActivityOnResume(Play.s_Act);
		assertEquals(16, Play.ad().g_GI.gmGameMode);

		Intent lc_intent = shadowOf(Play.s_Act).getNextStartedActivityForResult().intent;
		MessageBoxActivity lc_box = Robolectric.buildActivity(MessageBoxActivity.class, lc_intent).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.frames(0.1);
		assertTrue(lc_box.isFinishing());
		shadowOf(Play.s_Act).receiveResult(lc_intent, shadowOf(lc_box).getResultCode(), shadowOf(lc_box).getResultIntent());
		assertTrue(Play.s_Act.isFinishing());
	}
}
