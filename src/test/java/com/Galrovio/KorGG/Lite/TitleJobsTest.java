/*
 * Works the title menu by tapping UI ids and screen points. Each test then checks the saved slot
 * info, game info, UI manager, running scene or activity. Most tests first call title(), then
 * ready a slot with usedSlot and open a row with openSlot. backKey sends a full press of the back
 * key. usedSlot must run while the title's layer is the first child of the scene, because it
 * refreshes that layer.
 */
package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.my.Layer.MainMenuLayer;
import com.my.Layer.OpeningLayer;
import com.my.Layer.OpeningScene;
import com.my.Layer.StageSelectScene;
import com.my.Struct.GAMESAVESLOTINFO;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs on the title screen: save slots, opening, options, help, quit, full version. */
@RunWith(RobolectricTestRunner.class)
public class TitleJobsTest {

	/** The title with its intro played out, so that its buttons take taps. */
	private static void title() throws Exception {
		Play.startToTitle();
		// Seven seconds of frames play out the intro before any tap.
		Play.frames(7);
	}

	/** New Game, then a tap on slot row p_iRow (0..2) slides out that slot's start and delete buttons. */
	private static void openSlot(int p_iRow) {
		Play.tap(30);
		Play.frames(1);
		// Rows are 91 pixels apart from y 88: row 0 is at 88, row 1 at 179 and row 2 at 270.
		Play.tapAt(300, 88 + 91 * p_iRow);
		Play.frames(1);
	}

	/** Slot p_iSlot as a played game leaves it: stages 1..4 cleared, stage 5 open. */
	private static void usedSlot(int p_iSlot) throws Exception {
		GAMESAVESLOTINFO lc_pSI = Play.ad().g_GISaved.SlotInfo[p_iSlot];
		lc_pSI.iStartSlot = 1;
		lc_pSI.iDifficulty = 2;
		lc_pSI.iCurGold = 1234;
		lc_pSI.iSkillLevelCur[0] = 3;
		lc_pSI.iUnitLevel[0] = 1;
		for (int lc_i = 0; lc_i < 120; lc_i++)
			lc_pSI.iStageStar[lc_i] = lc_i < 4 ? 2 : (lc_i == 4 ? 0 : -1);
		((MainMenuLayer)Screen.children(Screen.scene()).get(0)).ApplySavedInfoToUI();
	}

	private static void backKey() {
		Play.s_Act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Play.s_Act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// The 0.1 s of frames lets the game handle the press before the caller checks.
		Play.frames(0.1);
	}

	@Test
	public void newGameAsksDifficultyShowsTheOpeningAndSavesTheSlot() throws Exception {
		title();
		openSlot(0);
		Play.tap(53);
		assertTrue(Play.uiShown().contains(115));
		// Tap 114 closes the box without writing the slot, so iStartSlot stays 0.
		Play.tap(114);
		assertFalse(Play.uiShown().contains(115));
		assertEquals(0, Play.ad().g_GISaved.SlotInfo[0].iStartSlot);

		Play.tap(53);
		// This point must set UI 113's state to 1 before 115 confirms, and the slot must then
		// record difficulty 3.
		Play.tapAt(389, 150);
		assertEquals(1, Play.state(113));
		Play.tap(115);
		GAMESAVESLOTINFO lc_pSI = Play.ad().g_GISaved.SlotInfo[0];
		assertEquals(1, lc_pSI.iStartSlot);
		assertEquals(3, lc_pSI.iDifficulty);
		assertEquals(0, lc_pSI.iCurGold);
		assertEquals(0, Play.ad().g_GI.iCurSlot);

		// At most 100 steps of 0.1 s, that is 10 seconds, for the opening scene.
		for (int lc_i = 0; lc_i < 100 && !(Screen.scene() instanceof OpeningScene); lc_i++)
			Play.frames(0.1);
		assertTrue(Screen.scene() instanceof OpeningScene);
		int lc_iSkips = 0;
		for (int lc_i = 0; lc_i < 600 && !(Screen.scene() instanceof StageSelectScene); lc_i++) {
			if (Screen.scene() instanceof OpeningScene && Play.uiShown().contains(3)) {
				// the story layer scrolls by m_fScrollX; its button 3 is placed in the unscrolled layout
				UIInfo lc_pUI = Play.ad().m_pUIManager.GetUIInfoByID(3);
				float lc_fScrollX = ((OpeningLayer)Screen.children(Screen.scene()).get(0)).m_fScrollX;
				// For example, a button at x 400, width 80, with the layer scrolled -300, is
				// tapped at x 400 - 300 + 40 = 140.
				Play.tapAt(lc_pUI.m_v2Pos.x + lc_fScrollX + lc_pUI.m_v2Size.x / 2, lc_pUI.m_v2Pos.y + lc_pUI.m_v2Size.y / 2);
				lc_iSkips++;
			}
			Play.frames(0.1);
		}
		// At least one skip tap must have been needed on the way to stage select.
		assertTrue(lc_iSkips > 0);
		assertTrue(Screen.scene() instanceof StageSelectScene);
	}

	@Test
	public void continueOpensStageSelectAtTheNextStage() throws Exception {
		title();
		usedSlot(1);
		openSlot(1);
		Play.tap(55);
		for (int lc_i = 0; lc_i < 100 && !(Screen.scene() instanceof StageSelectScene); lc_i++)
			Play.frames(0.1);
		assertTrue(Screen.scene() instanceof StageSelectScene);
		assertEquals(1, Play.ad().g_GI.iCurSlot);
		assertEquals(1234, Play.ad().g_GI.iCurGold);
		// Stage 5 is the one usedSlot left at 0 stars, at index 4.
		assertEquals(5, Play.ad().m_pStageManager.m_iCurStage);
	}

	@Test
	public void deleteSlotAsksFirstAndEmptiesItOnYes() throws Exception {
		title();
		usedSlot(2);
		openSlot(2);
		Play.tap(58);
		assertTrue(Play.uiShown().contains(106));
		// Tap 107 closes the question and leaves the slot used.
		Play.tap(107);
		assertFalse(Play.uiShown().contains(106));
		assertEquals(1, Play.ad().g_GISaved.SlotInfo[2].iStartSlot);

		Play.tap(58);
		Play.tap(106);
		assertEquals(0, Play.ad().g_GISaved.SlotInfo[2].iStartSlot);
		assertEquals(0, Play.ad().g_GISaved.SlotInfo[2].iCurGold);
		// After the delete, UI 45's state must read 2.
		assertEquals(2, Play.state(45));
	}

	@Test
	public void optionsChangeVolumesWithinRangeAndVibration() throws Exception {
		title();
		Play.tap(31);
		Play.frames(1);
		Play.tap(62);
		assertEquals(6, Play.ad().g_GISaved.Info.iMusicVol);
		// Eight taps on each button are enough to reach the ends of the range. The volumes must
		// stop there: music 0 and effects 1.
		for (int lc_i = 0; lc_i < 8; lc_i++)
			Play.tap(63);
		for (int lc_i = 0; lc_i < 8; lc_i++)
			Play.tap(65);
		Play.tap(64);
		// Vibration is read before its toggle, and 1 - v requires the toggle to flip 0 to 1 or 1
		// to 0.
		int lc_iVibrate = Play.ad().g_GISaved.Info.iVibrate;
		Play.tapAt(388, 265);
		Play.tap(67);
		Play.frames(1);
		assertEquals(0, Play.ad().g_GISaved.Info.iMusicVol);
		assertEquals(1, Play.ad().g_GISaved.Info.iEffVol);
		assertEquals(1 - lc_iVibrate, Play.ad().g_GISaved.Info.iVibrate);
		assertTrue(Play.uiShown().contains(30));
	}

	@Test
	public void helpOpensTurnsItsPagesAndCloses() throws Exception {
		title();
		// UI 90's x is read while help is closed, and it must come back within 0.5 after closing.
		float lc_fClosedX = Play.ad().m_pUIManager.GetUIInfoByID(90).m_v2Pos.x;
		Play.tap(31);
		Play.frames(1);
		Play.tap(66);
		Play.frames(1);
		Play.tap(90);
		assertTrue(Play.uiShown().contains(123));
		// Five taps must page past the last help page, which hides UI 123.
		for (int lc_i = 0; lc_i < 5; lc_i++)
			Play.tap(123);
		assertFalse(Play.uiShown().contains(123));
		Play.tap(95);
		Play.frames(1);
		assertEquals(lc_fClosedX, Play.ad().m_pUIManager.GetUIInfoByID(90).m_v2Pos.x, 0.5f);
	}

	@Test
	public void backKeyAsksToQuitNoStaysYesSavesAndEnds() throws Exception {
		title();
		backKey();
		assertTrue(Play.uiShown().contains(1002));
		Play.tap(1003);
		assertFalse(Play.uiShown().contains(1002));
		assertFalse(Play.s_Act.isFinishing());
		// Answering No writes nothing to the preferences; answering Yes must leave them non-empty.
		assertTrue(Play.s_Act.getSharedPreferences("PDWXMLInfo", 0).getAll().isEmpty());

		backKey();
		Play.tap(1002);
		assertTrue(Play.s_Act.isFinishing());
		assertFalse(Play.s_Act.getSharedPreferences("PDWXMLInfo", 0).getAll().isEmpty());
	}

	@Test
	public void buyButtonOpensTheMarketLink() throws Exception {
		title();
		Play.tap(342);
		Intent lc_Intent = shadowOf(Play.s_Act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, lc_Intent.getAction());
		assertTrue(lc_Intent.getDataString().startsWith("https://market.android.com/details?id="));
		// Opening the market view also finishes the activity.
		assertTrue(Play.s_Act.isFinishing());
	}
}
