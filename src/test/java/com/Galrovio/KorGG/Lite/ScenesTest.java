package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every scene of the scene map opens and runs with its data and art in place (the engine stand-in throws on a missing one). */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

	@Test
	public void everySceneOpensAndRuns() throws Exception {
		Play.startToTitle();
		AppDelegate lc_ad = Play.ad();
		assertTrue(lc_ad.DBInfoCheckSum());
		lc_ad.g_GI.gkGameKind = 1;
		lc_ad.g_GI.iStageStar[0] = 0;
		for (int lc_iScene = 1; lc_iScene <= 11; lc_iScene++) {
			// as the callers set it: stage 1 to play, stage 120 cleared by each hero for the endings
			lc_ad.m_pStageManager.m_iNextStage = 1;
			lc_ad.m_pStageManager.m_iCurStage = lc_iScene == 7 || lc_iScene == 11 ? 120 : 1;
			lc_ad.g_GI.bStageCleared = lc_iScene == 7 || lc_iScene == 11;
			lc_ad.g_GI.hkHeroKind = lc_iScene == 11 ? 2 : 0;
			lc_ad.ReplaceScene(lc_iScene);
			Play.frames(3);
			assertEquals("scene " + lc_iScene, lc_iScene == 5 ? 2 : lc_iScene, lc_ad.g_GI.iCurLayer);
		}
	}
}
