/*
 * Checks both launch paths. With the refusing licence checker, Play.start ends at error box 1004,
 * and a tap there finishes the activity. Play.startToTitle instead reaches the title and has sent
 * a certify request to the test server.
 */
package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.Layer.MainMenuScene;

import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void refusedStartEndsAtTheLicenceErrorBox() throws Exception {
		Play.start();
		Play.frames(3);
		// The refused check leaves iARM_Res at -1.
		assertEquals(-1, Play.ad().g_GISavedAndroid.iARM_Res);
		assertEquals(20, Play.ad().g_GI.gmGameMode);
		assertTrue(Play.uiShown().contains(1004));
		Play.tap(1004);
		assertTrue(Play.s_Act.isFinishing());
	}

	@Test
	public void startBehindTheLicenceReachesTheTitle() throws Exception {
		Play.startToTitle();
		assertTrue(Screen.scene() instanceof MainMenuScene);
		assertTrue(Play.s_Server.m_requests.stream().anyMatch(r -> r.startsWith("certify001A.php?hs_PhoneNumer=")));
	}
}
