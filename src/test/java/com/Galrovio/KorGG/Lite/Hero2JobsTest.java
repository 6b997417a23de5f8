package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Hero2JobsTest {

	/** Writes the save an earlier run leaves: second hero allowed, slot 4 last played with stages 1 .. p_iStage open and the battle tutorials done; then starts to the title. */
	static AppDelegate startWithSecondHeroSave(int p_iStage) throws Exception {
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
		return Play.ad();
	}

	static void toStage(int p_iStage) throws Exception {
		for (int lc_i = 0; lc_i < 600 && Play.state(30) != 0; lc_i++)
			Play.frames(0.017);
		hits(30);
		Play.tap(30);
		Play.frames(1);
		System.out.println(Play.describe());
		Play.tapAt(300, 88);
		Play.frames(1);
		hits(53);
		Play.tap(53);
		System.out.println(Play.describe());
		for (int lc_i = 0; lc_i < 300 && !(Screen.scene() instanceof com.my.Layer.StageSelectScene); lc_i++)
			Play.frames(0.017);
		Play.frames(0.5);
		Play.tapAt(76 + ((p_iStage - 1) % 4) * 85 + 30, 79 + ((p_iStage - 1) / 4) * 62 + 23);
		for (int lc_i = 0; lc_i < 30 * 60 && (Play.ad().m_pGameManager.m_iGameStep != 5 || Play.ad().g_GI.iCurLayer != 2); lc_i++)
			Play.frames(0.017);
	}

	static void hits(int p_iID) {
		com.my.UI.UIInfo u = Play.ad().m_pUIManager.GetUIInfoByID(p_iID);
		float x = u.m_v2Pos.x + u.m_v2Size.x / 2, y = u.m_v2Pos.y + u.m_v2Size.y / 2;
		for (int i = 0; i < Play.ad().m_pUIManager.GetCount(); i++) {
			com.my.UI.UIInfo v = Play.ad().m_pUIManager.GetUIInfoByIndex(i);
			if (v != null && v.m_iCurState != 2 && x >= v.m_v2Pos.x && x <= v.m_v2Pos.x + v.m_v2Size.x && y >= v.m_v2Pos.y && y <= v.m_v2Pos.y + v.m_v2Size.y)
				System.out.println("hit " + p_iID + ": idx " + i + " id " + v.m_iID + " kind " + v.GetKind() + " st " + v.m_iCurState + " layer " + v.m_pLayer);
		}
	}

	@Test
	public void probeHero() throws Exception {
		AppDelegate lc_ad = startWithSecondHeroSave(Integer.parseInt(System.getProperty("stage", "1")));
		System.out.println("hero " + lc_ad.g_GI.hkHeroKind + " slot " + lc_ad.g_GI.iCurSlot + " allow " + lc_ad.g_GISaved.Info.iDarkdogAllow + " start4 " + lc_ad.g_GISaved.SlotInfo[4].iStartSlot);
		System.out.println(Play.describe());
		toStage(Integer.parseInt(System.getProperty("stage", "1")));
		for (int lc_i = 0; lc_i < 600 && Play.state(12) != 0; lc_i++)
			Play.frames(0.017);
		Play.tap(12);
		Play.frames(0.5);
		for (int lc_i = 0; lc_i < lc_ad.m_pCharManager.GetCount(true); lc_i++)
			System.out.println("ally " + Long.toHexString(lc_ad.m_pCharManager.GetCharInfoByIndex(lc_i, true).m_dwKind));
		Play.tap(6);
		Play.frames(0.5);
		System.out.println(Play.describe());
		Play.tap(74);
		for (int lc_i = 0; lc_i < 600 && lc_ad.g_GI.iCurLayer != 4; lc_i++)
			Play.frames(0.017);
		Play.frames(2);
		System.out.println(Play.describe());
		System.out.println("gold " + lc_ad.g_GI.iCurGold + " lv " + lc_ad.g_GI.iUnitLevel[0]);
	}

	@Test
	public void probeDungeon() throws Exception {
		AppDelegate lc_ad = startWithSecondHeroSave(9);
		toStage(9);
		System.out.println("kind " + lc_ad.m_pGameManager.m_iGamePlayKind + " step " + lc_ad.m_pGameManager.m_iGameStep);
		System.out.println(Play.describe());
		for (int lc_i = 0; lc_i < 600 && Play.state(12) != 0; lc_i++)
			Play.frames(0.017);
		Play.tap(12);
		System.out.println("mode " + lc_ad.g_GI.iDungeonCreateUnitMode);
		Play.frames(0.1);
		System.out.println("mode " + lc_ad.g_GI.iDungeonCreateUnitMode);
		Play.tapAt(90, 144);
		System.out.println("mode " + lc_ad.g_GI.iDungeonCreateUnitMode);
		Play.frames(0.2);
		for (int lc_i = 0; lc_i < lc_ad.m_pCharManager.GetCount(true); lc_i++)
			System.out.println("ally " + Long.toHexString(lc_ad.m_pCharManager.GetCharInfoByIndex(lc_i, true).m_dwKind) + " line " + lc_ad.m_pCharManager.GetCharInfoByIndex(lc_i, true).m_iLine + " x " + lc_ad.m_pCharManager.GetCharInfoByIndex(lc_i, true).m_vPos.x);
		lc_ad.AddKill(59);
		for (int lc_i = 0; lc_i < 60; lc_i++) {
			Play.frames(1);
			if (lc_ad.g_GI.iLevelUpMode == 7) Play.tapAt(90, 160);
			if (Play.state(50) == 0) { System.out.println(Play.describe()); Play.tap(50); }
			System.out.println("t=" + lc_i + " lvm=" + lc_ad.g_GI.iLevelUpMode + " step=" + lc_ad.m_pGameManager.m_iGameStep + " kills " + lc_ad.m_pGameManager.m_iKillCount + " chars " + lc_ad.m_pCharManager.GetCount(true) + "/" + lc_ad.m_pCharManager.GetCount(false) + " star9 " + lc_ad.g_GI.iStageStar[8] + "/" + lc_ad.g_GISaved.SlotInfo[4].iStageStar[8] + " layer " + lc_ad.g_GI.iCurLayer);
			if (lc_ad.g_GI.iCurLayer != 2) break;
		}
		System.out.println(Play.describe());
	}

	@Test
	public void probeJump() throws Exception {
		AppDelegate lc_ad = startWithSecondHeroSave(3);
		toStage(3);
		com.my.Char.TileManager tm = lc_ad.m_pTileManager;
		System.out.println("kind " + lc_ad.m_pGameManager.m_iGamePlayKind + " step " + lc_ad.m_pGameManager.m_iGameStep + " base " + tm.m_mjeHeader.iBaseMax + "x" + tm.m_mjeHeader.iBaseW + " holes " + tm.m_mjeHeader.iHoleMax + " holeW " + tm.m_mjeHeader.iHoleW + " blocks " + tm.m_mjeHeader.iBlockMax);
		boolean was = false;
		for (int x = 0; x < tm.m_mjeHeader.iBaseMax * tm.m_mjeHeader.iBaseW; x += 5) { boolean h = tm.CheckHole(x); if (h != was) System.out.print(" " + (h ? "[" : "") + x + (h ? "" : "]")); was = h; }
		System.out.println();
		System.out.println(Play.describe());
		com.my.UI.UIInfo lc_pSlide = lc_ad.m_pUIManager.GetUIInfoByID(7);
		for (int lc_i = 0; lc_i < 90 * 60 && lc_ad.g_GI.iCurLayer == 2; lc_i++) {
			com.my.Char.CharInfo p = lc_ad.m_pGameManager.m_pPlayer;
			boolean run = p != null && lc_ad.m_pGameManager.m_iGameStep == 5 && p.m_iState == 41 && !p.IsJump() && !p.IsSlide();
			com.my.Char.TileInfo ti = run ? tm.GetTileInfo((int)((p.m_vPos.x + 45) / 64)) : null;
			if (run && lc_ad.g_GI.iJumpHeart < 3 && ti != null && ti.m_iExistBase == 0) { System.out.println("jump at " + p.m_vPos.x); Play.tap(8); }
			else if (run && tm.CheckHole(p.m_vPos.x + 30)) {
				System.out.println("slide at " + p.m_vPos.x);
				Play.touch(android.view.MotionEvent.ACTION_DOWN, lc_pSlide.m_v2Pos.x + lc_pSlide.m_v2Size.x / 2, lc_pSlide.m_v2Pos.y + lc_pSlide.m_v2Size.y / 2);
				Play.frames(0.1);
				Play.touch(android.view.MotionEvent.ACTION_UP, lc_pSlide.m_v2Pos.x + lc_pSlide.m_v2Size.x / 2, lc_pSlide.m_v2Pos.y + lc_pSlide.m_v2Size.y / 2);
				Play.frames(0.017);
			}
			else Play.frames(0.017);
			if (lc_i % 60 == 0) System.out.println("f=" + lc_i + " step=" + lc_ad.m_pGameManager.m_iGameStep + " x " + (p == null ? -1 : p.m_vPos.x) + " y " + (p == null ? -1 : p.m_vPos.y) + " st " + (p == null ? -1 : p.m_iState) + " heart " + lc_ad.g_GI.iJumpHeart + " layer " + lc_ad.g_GI.iCurLayer);
			if (lc_ad.g_GI.iLevelUpMode == 7) Play.tapAt(90, 160);
			if (Play.state(50) == 0) { System.out.println(Play.describe()); Play.tap(50); }
		}
		System.out.println("star3 " + lc_ad.g_GI.iStageStar[2] + "/" + lc_ad.g_GISaved.SlotInfo[4].iStageStar[2]);
	}

	static void until(java.util.function.BooleanSupplier p_cond, double p_dSeconds) {
		for (int lc_i = 0; lc_i < p_dSeconds * 60 && !p_cond.getAsBoolean(); lc_i++)
			Play.frames(0.017);
	}

	@Test
	public void probeSurvival() throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		// what title button 101 puts for the first hero's survival slot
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
		System.out.println(Play.describe());
		Play.tap(11);
		until(() -> lc_ad.g_GI.iCurLayer == 4, 5);
		Play.frames(1);
		System.out.println(Play.describe());
		Play.tap(62);
		until(() -> lc_ad.g_GI.iCurLayer == 2, 10);
		for (int lc_i = 0; lc_i < 120 * 60 && lc_ad.g_GISavedBattle.iSVVEndWaveNeedRestart == 0; lc_i++) {
			for (int u = 12; u <= 20; u++) if (Play.state(u) == 0) Play.tap(u);
			if (lc_ad.g_GI.iLevelUpMode == 7) Play.tapAt(90, 160);
			Play.frames(0.017);
		}
		System.out.println("wave " + lc_ad.m_pGameManager.m_iSVVCurWave + " svv " + lc_ad.m_pGameManager.m_iSVVMode + " saved " + lc_ad.g_GISavedBattle.iGameKind + " " + lc_ad.g_GISavedBattle.iSVVCurWave + "/" + lc_ad.g_GISavedBattle.iSVVEndWaveNeedRestart + " kills " + lc_ad.m_pGameManager.m_iKillCount);
		Play.start();
		Play.allowLicence();
		AppDelegate lc_ad2 = Play.ad();
		System.out.println("need " + lc_ad2.g_GI.bNeedLoadBattle);
		for (int lc_i = 0; lc_i < 20 * 60 && lc_ad2.g_GI.gmGameMode != 5; lc_i++) {
			if (lc_ad2.g_GI.gmGameMode == 22 && Play.state(1004) == 0)
				Play.tap(1004);
			Play.frames(0.017);
		}
		System.out.println(Play.describe());
		Play.tap(1002);
		until(() -> lc_ad2.g_GI.iCurLayer == 2 && lc_ad2.m_pGameManager.m_iGameStep == 5, 20);
		for (int lc_i = 0; lc_i < 15; lc_i++) {
			Play.frames(1);
			com.my.Game.GameManager gm = lc_ad2.m_pGameManager;
			System.out.println("t=" + lc_i + " step=" + gm.m_iGameStep + " kind " + gm.m_iGamePlayKind + " svv " + gm.m_iSVVMode + " wave " + gm.m_iSVVCurWave + " kills " + gm.m_iKillCount + " chars " + lc_ad2.m_pCharManager.GetCount(true) + "/" + lc_ad2.m_pCharManager.GetCount(false) + " gold " + lc_ad2.g_GI.iCurGold + " slot " + lc_ad2.g_GI.iCurSlot);
		}
		System.out.println(Play.describe());
		lc_ad2.g_GISaved.Info.iCurRebirth = 1;
		for (int lc_i = 0; lc_i < 60 * 60 && !(lc_ad2.m_pGameManager.m_iGameStep == 20 && Play.state(81) == 0); lc_i++) {
			if (lc_ad2.m_pGameManager.m_iGameStep == 5) lc_ad2.m_pGameManager.m_pPlayer.m_fHPCur = 1;
			Play.frames(0.017);
		}
		System.out.println("step " + lc_ad2.m_pGameManager.m_iGameStep + " scroll " + lc_ad2.g_GI.iScrollLayerX);
		System.out.println(Play.describe());
		com.my.UI.UIInfo u81 = lc_ad2.m_pUIManager.GetUIInfoByID(81);
		Play.tapAt(u81.m_v2Pos.x + lc_ad2.g_GI.iScrollLayerX + u81.m_v2Size.x / 2, u81.m_v2Pos.y + u81.m_v2Size.y / 2);
		until(() -> lc_ad2.m_pGameManager.m_iGameStep == 5, 30);
		System.out.println("after rebirth step " + lc_ad2.m_pGameManager.m_iGameStep + " rebirth " + lc_ad2.g_GISaved.Info.iCurRebirth + " hp " + lc_ad2.m_pGameManager.m_pPlayer.m_fHPCur);
		Play.frames(2);
		for (int lc_i = 0; lc_i < 60 * 60 && !(lc_ad2.m_pGameManager.m_iGameStep == 20 && Play.state(82) == 0); lc_i++) {
			if (lc_ad2.m_pGameManager.m_iGameStep == 5) lc_ad2.m_pGameManager.m_pPlayer.m_fHPCur = 1;
			Play.frames(0.017);
		}
		System.out.println("step " + lc_ad2.m_pGameManager.m_iGameStep);
		com.my.UI.UIInfo u82 = lc_ad2.m_pUIManager.GetUIInfoByID(82);
		Play.tapAt(u82.m_v2Pos.x + lc_ad2.g_GI.iScrollLayerX + u82.m_v2Size.x / 2, u82.m_v2Pos.y + u82.m_v2Size.y / 2);
		until(() -> lc_ad2.g_GI.iCurLayer == 9, 30);
		Play.frames(2);
		System.out.println(Play.describe());
		System.out.println("last " + lc_ad2.g_GI.iSVVLastScoreWave + "/" + lc_ad2.g_GI.iSVVLastScoreKill + " info " + lc_ad2.g_GISaved.Info.iLastScoreWave + " rank0 " + lc_ad2.g_LocalRankSaved.lriLocalRank[0].iWave + "/" + lc_ad2.g_LocalRankSaved.lriLocalRank[0].iKill + " reqs " + Play.s_Server.m_requests);
	}

	@Test
	public void probeEndings() throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GISaved.Info.iAskReview = 2;
		for (int lc_iHero = 0; lc_iHero <= 2; lc_iHero += 2) {
			lc_ad.g_GI.hkHeroKind = lc_iHero;
			lc_ad.m_pStageManager.m_iCurStage = 120;
			lc_ad.g_GI.bStageCleared = true;
			lc_ad.ProcBeforeReplace();
			lc_ad.g_GI.iReservedScene = lc_iHero == 0 ? 7 : 11;
			lc_ad.g_GI.gmGameMode = 9;
			lc_ad.ReplaceScene(0);
			int lc_iSec = 0;
			for (; lc_iSec < 300 && !(lc_ad.g_GI.iCurLayer == 1 && Screen.scene() instanceof com.my.Layer.MainMenuScene); lc_iSec++) {
				Play.frames(1);
				if (lc_iSec % 10 == 0) System.out.println("t=" + lc_iSec + " layer " + lc_ad.g_GI.iCurLayer + " gm " + lc_ad.g_GI.gmGameMode + " " + Play.describe());
			}
			System.out.println("hero " + lc_iHero + " secs " + lc_iSec + " layer " + lc_ad.g_GI.iCurLayer + " ask " + lc_ad.g_GISaved.Info.iAskReview + " dialog " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}