/*
 * Drives the game through the Play helpers to check the shop scene's jobs. Each test first reaches
 * the title screen, because Play.ad() needs a running AppDelegate. Next, slot() writes a slot in
 * its state after stage 1 with the given gold, and toShop() switches to UnitUpgradeScene. The test
 * then taps by UI id or by 480 x 320 coordinates and checks gold, inventory, stones, gems,
 * achievements and scene changes. Both the game state and the activity live on the Robolectric
 * main looper, so every step only takes effect once Play.frames advances time.
 */
package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.my.Layer.AchieveScene;
import com.my.Layer.ShopEquipLayer;
import com.my.Layer.StageSelectScene;
import com.my.Layer.UnitUpgradeLayer;
import com.my.Layer.UnitUpgradeScene;

import java.util.Arrays;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs of the upgrade and shop scene (4) and the achievements list it opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

	/** The slot of the game kind as after stage 1. */
	static void slot(int p_iGameKind, int p_iGold) throws Exception {
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GI.gkGameKind = p_iGameKind;
		// Picks the slot: hero kind 2 gives 4, otherwise game kind 2 gives 3, otherwise 0. For
		// example, gemItems sets hkHeroKind to 2 and then calls slot(1, 0), which uses slot 4.
		lc_ad.g_GI.iCurSlot = lc_ad.g_GI.hkHeroKind == 2 ? 4 : p_iGameKind == 2 ? 3 : 0;
		lc_ad.g_GI.iDifficulty = 1;
		// The reset runs first, so the stars, gold and tutorial states written below are the
		// values SaveSlot stores.
		lc_ad.ResetForNewGame();
		lc_ad.g_GISaved.SlotInfo[lc_ad.g_GI.iCurSlot].iStartSlot = 1;
		lc_ad.g_GI.iStageStar[0] = 3;
		lc_ad.g_GI.iStageStar[1] = 0;
		lc_ad.AddGold(p_iGold);
		// Sets tutorial entries 6, 7 and 8 (inclusive) to state 2.
		for (int lc_i = 6; lc_i <= 8; lc_i++)
			lc_ad.g_GI.iTutorialState[lc_i] = 2;
		lc_ad.SaveSlot(lc_ad.g_GI.iCurSlot);
	}

	/** The result panel's Next (→4). */
	static void toShop() throws Exception {
		AppDelegate lc_ad = Play.ad();
		lc_ad.g_GI.iReservedScene = 4;
		lc_ad.g_GI.gmGameMode = 9;
		// This is the same path the result panel's Next takes: reserve scene 4, set game mode 9,
		// then ReplaceScene(0).
		lc_ad.ReplaceScene(0);
		untilScene(UnitUpgradeScene.class);
	}

	static void untilScene(Class<?> p_cls) throws Exception {
		// Polls for at most 600 frames of 0.017 s, about 10.2 s, and stops as soon as the scene
		// matches.
		for (int lc_i = 0; lc_i < 600 && !p_cls.isInstance(Screen.scene()); lc_i++)
			Play.frames(0.017);
		// The extra half second lets the new scene finish opening before any taps; the assert
		// fails if the scene never arrived.
		Play.frames(0.5);
		assertTrue(p_cls.isInstance(Screen.scene()));
	}

	static ShopEquipLayer shopLayer() throws Exception {
		return (ShopEquipLayer)Play.layer(ShopEquipLayer.class);
	}

	@Test
	public void upgradeUnitWithGold() throws Exception {
		Play.startToTitle();
		int lc_iCost = Play.ad().m_pDBManager.GetDBInfo(231).m_iLvUpCost;
		assertTrue(lc_iCost > 0);
		// The slot gets exactly one upgrade's cost from DB entry 231.
		slot(1, lc_iCost);
		toShop();
		Play.tap(3);
		assertEquals(2, Play.ad().g_GI.iUnitLevel[0]);
		assertEquals(0, Play.ad().g_GI.iCurGold);
		// The second tap, with 0 gold left, leaves the level at 2 and the gold at 0.
		Play.tap(3);
		assertEquals(2, Play.ad().g_GI.iUnitLevel[0]);
		assertEquals(0, Play.ad().g_GI.iCurGold);
	}

	@Test
	public void itemsForGold() throws Exception {
		Play.startToTitle();
		slot(1, 1500);
		toShop();
		// This keeps the array reference taken before the taps. The later asserts read through it,
		// so they hold only while the game keeps writing into this same array.
		long[] lc_dwInven = Play.ad().g_GI.dwInven;
		Play.tap(2);
		Play.tapAt(233, 114);
		Play.tap(64);
		Play.tapAt(160, 114);
		Play.tap(64);
		// A drag from x 450 to x 20 along y 60, with two move events between down and up, comes
		// before the third item is picked.
		Play.touch(MotionEvent.ACTION_DOWN, 450, 60);
		Play.frames(0.05);
		Play.touch(MotionEvent.ACTION_MOVE, 300, 60);
		Play.touch(MotionEvent.ACTION_MOVE, 20, 60);
		Play.touch(MotionEvent.ACTION_UP, 20, 60);
		Play.frames(0.05);
		Play.tapAt(300, 114);
		Play.tap(64);
		// 1500 gold minus three purchases leaves 600, so 900 was spent.
		assertEquals(600, Play.ad().g_GI.iCurGold);
		assertEquals(0x2000003L, lc_dwInven[2]);
		Play.tap(71);
		assertEquals(0x1000001L, lc_dwInven[0]);
		assertEquals(0x1000002L, lc_dwInven[1]);
		Play.tapAt(160, 225);
		Play.tap(66);
		// Selling the item at (160,225) raises gold from 600 to 700.
		assertEquals(700, Play.ad().g_GI.iCurGold);
		assertEquals(0, lc_dwInven[0]);
		// equip slot 0 takes a tap at its centre; its unequip button shows below it
		Play.tapAt(233, 225);
		Play.tapAt(33, 290);
		assertEquals(0x1000002L, Play.ad().g_GI.dwEquip[0]);
		assertEquals(0, lc_dwInven[1]);
		// The second tap on equip slot 0 shows its unequip button at (87,312). Unequipping puts
		// the item back in inventory slot 0.
		Play.tapAt(33, 290);
		Play.tapAt(87, 312);
		assertEquals(0, Play.ad().g_GI.dwEquip[0]);
		assertEquals(0x1000002L, lc_dwInven[0]);
	}

	@Test
	public void enchantItemWithStones() throws Exception {
		Play.startToTitle();
		slot(1, 0);
		// The item goes into inventory slot 0 before the scene opens.
		Play.ad().g_GI.dwInven[0] = 0x1020001L;
		toShop();
		Play.ad().AddStone(3);
		Play.tap(2);
		Play.tapAt(160, 225);
		Play.tap(60);
		// Button 94 leaves both the item and the 3 stones unchanged. Button 93 changes the item
		// and uses all 3 stones.
		Play.tap(94);
		assertEquals(0x1020001L, Play.ad().g_GI.dwInven[0]);
		assertEquals(3, Play.ad().g_GISaved.Info.iCurStone);
		Play.tapAt(160, 225);
		Play.tap(60);
		Play.tap(93);
		assertEquals(0x1030001L, Play.ad().g_GI.dwInven[0]);
		assertEquals(0, Play.ad().g_GISaved.Info.iCurStone);
	}

	@Test
	public void gemItems() throws Exception {
		Play.startToTitle();
		slot(2, 0);
		toShop();
		Play.ad().AddGem(1200);
		Play.ad().AddRebirth(99);
		Play.tapAt(233, 114);
		Play.tap(64);
		// Item (233,114) opens a message box here; button 127 closes it.
		assertTrue(shopLayer().m_bShowMsgBox);
		Play.tap(127);
		Play.tapAt(160, 114);
		Play.tap(64);
		Play.tap(97);
		// The gold item brings the gold to exactly 1,000,000, which is also the amount achievement
		// 14 checks below.
		assertEquals(1000000, Play.ad().g_GI.iCurGold);
		Play.tapAt(306, 114);
		Play.tap(64);
		Play.tap(97);
		assertEquals(100, Play.ad().g_GISaved.Info.iCurStone);
		assertEquals(99, Play.ad().g_GISaved.Info.iCurRebirth);
		// The gold bought reaches 1,000,000: achievement 14 pays its gems.
		assertEquals(Play.ad().g_GI.iGemCountForAchieve[14], Play.ad().g_GISaved.Info.iCurGem);
		// Hero kind 2 makes slot() choose slot 4.
		Play.ad().g_GI.hkHeroKind = 2;
		slot(1, 0);
		toShop();
		Play.ad().AddGem(1000);
		Play.tap(2);
		Play.tapAt(160, 114);
		Play.tap(64);
		Play.tap(97);
		assertEquals(1, Play.ad().g_GISaved.Info.iUnlockEquipSlotDark);
		// The balance was reward + 1000 before the purchase and is back to reward after it, so
		// this item cost 1000 gems.
		assertEquals(Play.ad().g_GI.iGemCountForAchieve[14], Play.ad().g_GISaved.Info.iCurGem);
	}

	@Test
	public void buyGemsUnpaid() throws Exception {
		Play.startToTitle();
		slot(2, 0);
		toShop();
		// a gem item with too few gems: its box moves to the gem shop
		Play.tapAt(160, 114);
		Play.tap(64);
		Play.tap(98);
		ShopEquipLayer lc_pShop = shopLayer();
		assertTrue(lc_pShop.m_bGemShopShow);
		assertTrue(Play.uiShown().containsAll(Arrays.asList(114, 118, 119, 120, 121)));
		assertFalse(Play.uiShown().contains(86));
		for (CCNode lc_pLabel : new CCNode[] { lc_pShop.m_pLabelGemForShop, lc_pShop.m_gemShopLable1, lc_pShop.m_gemShopLable2, lc_pShop.m_gemShopLable3 })
			assertTrue(Screen.shows(lc_pLabel));
		assertTrue(Screen.labels(Screen.scene()).contains("0"));
		// Button 118 starts a purchase activity for a result with request code 15. The test builds
		// that activity from the same intent, confirms OK and the dialog, then hands RESULT_OK
		// back to the game with an empty intent.
		Play.tap(118);
		Play.frames(0.1);
		ShadowActivity.IntentForResult lc_req = shadowOf(Play.s_Act).getNextStartedActivityForResult();
		assertEquals(15, lc_req.requestCode);
		assertEquals("pal001", lc_req.intent.getStringExtra("PID"));
		InPurchaseActivity lc_act = Robolectric.buildActivity(InPurchaseActivity.class, lc_req.intent).setup().get();
		lc_act.findViewById(R.id.main_purchase_OK).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.frames(0.1);
		assertTrue(lc_act.isFinishing());
		shadowOf(Play.s_Act).receiveResult(lc_req.intent, Activity.RESULT_OK, new Intent());
		assertFalse(Play.ad().g_bBuying);
		Play.frames(4);
		assertEquals(11, lc_pShop.m_iMsgBoxKind);
		// After that result the gem count stays 0 and message box 11 shows.
		assertEquals(0, Play.ad().g_GISaved.Info.iCurGem);
		Play.tap(127);
		// past the cap of 9999: refused, no purchase
		Play.ad().AddGem(9004);
		Play.tap(120);
		Play.frames(0.1);
		assertEquals(2, lc_pShop.m_iMsgBoxKind);
		assertEquals(null, shadowOf(Play.s_Act).getNextStartedActivityForResult());
		Play.tap(127);
		// the back key closes it; the shop takes touches again
		Play.s_Act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Play.s_Act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Play.frames(0.1);
		assertFalse(lc_pShop.m_bGemShopShow);
		assertFalse(Play.uiShown().contains(114));
		assertFalse(Screen.shows(lc_pShop.m_gemShopLable1));
		Play.tapAt(160, 114);
		Play.tap(64);
		// Once the gem shop is closed, the same gem item shows button 97 again, proving touches
		// reach the shop once more.
		assertTrue(Play.uiShown().contains(97));
	}

	@Test
	public void achievementsFromTheShop() throws Exception {
		Play.startToTitle();
		int lc_iGold = 0;
		// Sums the costs of DB entries 231 to 249: 19 upgrades, from level 1 to 20.
		for (int lc_iLevel = 1; lc_iLevel < 20; lc_iLevel++)
			lc_iGold += Play.ad().m_pDBManager.GetDBInfo(230 + lc_iLevel).m_iLvUpCost;
		slot(1, lc_iGold);
		Play.ad().g_GISaved.Info.cAchieve[0] = 1;
		toShop();
		// unit 1 raised to level 20: achievement 17, its gems and the upgrade screen's banner for 4 s
		UnitUpgradeLayer lc_pLayer = (UnitUpgradeLayer)Play.layer(UnitUpgradeLayer.class);
		// 18 taps raise the unit from level 1 to 19.
		for (int lc_iLevel = 1; lc_iLevel < 19; lc_iLevel++)
			Play.tap(3);
		Play.frames(0.5);
		assertEquals(19, Play.ad().g_GI.iUnitLevel[0]);
		assertEquals(0, Play.ad().g_GISaved.Info.cAchieve[17]);
		// Sprite 58 is the banner icon, index 56 + 2, which bannerShows also checks.
		assertFalse(Screen.shows(lc_pLayer.m_SpData[58]));
		int lc_iGem = Play.ad().g_GISaved.Info.iCurGem;
		// The 19th upgrade reaches level 20, which grants achievement 17 and adds its gems.
		Play.tap(3);
		assertEquals(1, Play.ad().g_GISaved.Info.cAchieve[17]);
		assertEquals(lc_iGem + Play.ad().g_GI.iGemCountForAchieve[17], Play.ad().g_GISaved.Info.iCurGem);
		assertTrue(Play.bannerShows(lc_pLayer.m_SpData, 56, 17));
		// 5 s outlasts the banner's 4 s, so the icon is hidden again.
		Play.frames(5);
		assertFalse(Screen.shows(lc_pLayer.m_SpData[58]));
		// the list, from the survival shop
		slot(2, 0);
		toShop();
		Play.tap(77);
		untilScene(AchieveScene.class);
		assertEquals(2, Play.state(87));
		assertEquals(0, Play.state(88));
		assertTrue(Screen.labels(Screen.scene()).contains("" + Play.ad().g_GI.iGemCountForAchieve[0]));
		// Button 4 leaves the list and goes back to the upgrade scene.
		Play.tap(4);
		untilScene(UnitUpgradeScene.class);
	}

	@Test
	public void nextGoesToStageSelect() throws Exception {
		Play.startToTitle();
		slot(1, 0);
		toShop();
		// Button 2 and then button 62 lead to stage select.
		Play.tap(2);
		Play.tap(62);
		untilScene(StageSelectScene.class);
	}
}
