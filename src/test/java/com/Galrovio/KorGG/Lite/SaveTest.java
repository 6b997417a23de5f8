package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saves written by AppDelegate and read back by a fresh run of Galrovio (its onCreate loads them again). */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	@Test
	public void slotAndLocalRankKeepTheirValuesInAFreshRun() throws Exception {
		Play.start();
		Play.allowLicence();
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GI.iCurGold = 1234;
		lc_ad.g_GI.iCurExp = 567;
		lc_ad.g_GI.iDifficulty = 2;
		lc_ad.g_GI.iStageStar[0] = 3;
		lc_ad.g_GI.iStageStar[1] = 1;
		lc_ad.SaveSlot(1);
		lc_ad.WriteSaveInfoToFile();
		lc_ad.g_LocalRankSaved.lriLocalRank[0].iWave = 7;
		lc_ad.g_LocalRankSaved.lriLocalRank[0].iKill = 88;
		lc_ad.g_LocalRankSaved.lriLocalRank[0].iGold = 999;
		lc_ad.WriteLocalRankToFile();

		Play.start();
		lc_ad = Play.ad();
		assertEquals(1, lc_ad.g_GI.iCurSlot);
		lc_ad.LoadSlot(1);
		assertEquals(1234, lc_ad.g_GI.iCurGold);
		assertEquals(567, lc_ad.g_GI.iCurExp);
		assertEquals(2, lc_ad.g_GI.iDifficulty);
		assertEquals(3, lc_ad.g_GI.iStageStar[0]);
		assertEquals(1, lc_ad.g_GI.iStageStar[1]);
		assertEquals(7, lc_ad.g_LocalRankSaved.lriLocalRank[0].iWave);
		assertEquals(88, lc_ad.g_LocalRankSaved.lriLocalRank[0].iKill);
		assertEquals(999, lc_ad.g_LocalRankSaved.lriLocalRank[0].iGold);

		// a slot whose stored checksum doesn't match its data is not taken
		SharedPreferences lc_prefs = Play.s_Act.getSharedPreferences(CM._XML_SLOT_FILE + 1, Context.MODE_PRIVATE);
		lc_prefs.edit().putInt("2026", lc_prefs.getInt("2026", 0) + 1).commit();
		Play.start();
		assertEquals(1, Play.ad().g_GI.iCurSlot);
		Play.ad().LoadSlot(1);
		assertEquals(0, Play.ad().g_GI.iCurGold);
		assertEquals(0, Play.ad().g_GI.iCurExp);
	}

	@Test
	public void aBattleInProgressIsResumableInAFreshRun() throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GI.iCurSlot = 0;
		lc_ad.g_GI.gkGameKind = 1;
		lc_ad.g_GI.iStageStar[0] = 0;
		lc_ad.g_GI.iTutorialState[1] = 2;
		lc_ad.SaveSlot(0);
		lc_ad.m_pStageManager.m_iNextStage = 1;
		lc_ad.ProcBeforeReplace();
		lc_ad.g_GI.iReservedScene = 2;
		lc_ad.g_GI.gmGameMode = 9;
		lc_ad.ReplaceScene(0);
		for (int lc_i = 0; lc_i < 30 * 60 && (lc_ad.m_pGameManager == null || lc_ad.m_pGameManager.m_iGameStep != 5); lc_i++)
			Play.frames(0.017);
		assertEquals(5, lc_ad.m_pGameManager.m_iGameStep);
		// on until the first enemy of the stage has come (the castle is made again by the game, not saved)
		for (int lc_i = 0; lc_i < 20 * 60 && lc_ad.m_pCharManager.GetCount(false) < 2; lc_i++)
			Play.frames(0.017);
		// written on a device whose locale puts a comma in 1,5
		Locale lc_locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			lc_ad.WriteSaveBattleInfoToFile(false);
			lc_ad.WriteSaveInfoToFile();
		} finally {
			Locale.setDefault(lc_locale);
		}
		int lc_iUnits = lc_ad.g_GISavedBattle.iUnitCount;
		float lc_fMana = lc_ad.m_pGameManager.m_fManaCur;

		Play.start();
		lc_ad = Play.ad();
		assertTrue(lc_ad.g_GI.bNeedLoadBattle);
		assertEquals(1, lc_ad.g_GISavedBattle.iCurStage);
		assertEquals(1, lc_ad.g_GISavedBattle.iGameKind);
		assertEquals(lc_fMana, lc_ad.g_GISavedBattle.fManaCur, 0.001f);
		assertEquals(lc_iUnits, lc_ad.g_GISavedBattle.iUnitCount);
		assertTrue(lc_iUnits > 0);

		// outside a battle the saved battle is cleared
		lc_ad.WriteSaveBattleInfoToFile(false);
		assertFalse(lc_ad.CheckNeedLoadBattle());
	}
}
