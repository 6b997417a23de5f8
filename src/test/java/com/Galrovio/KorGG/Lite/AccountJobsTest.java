/*
 * Drives the whole app through Play, tapping UI ids and screen points and stepping frames, to
 * check local and online ranking, the account forms, server gems and Facebook login. The helpers
 * chain into paths: start() reaches the title, toLogin() the login scene, logIn() fills and sends
 * the form, and skipFacebookToShop() or toShop() carry on to the upgrade scene. server() seeds
 * accounts and scores by sending the same query files the app uses, and Play.s_Server.m_requests
 * is searched for the exact URL-encoded query the app sent. Text fields and message boxes open as
 * activities for result, which type() and messageBox() pop and answer one at a time.
 */
package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.my.Layer.LoginScene;
import com.my.Layer.MainMenuLayer;
import com.my.Layer.MainMenuScene;
import com.my.Layer.RankingScene;
import com.my.Layer.UnitUpgradeScene;
import com.my.Struct.LOCALRANKINFO;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Ranking, account and Facebook jobs against the server and Facebook stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/** Behind the licence on the title, as a player not yet asked about Facebook. */
	static void start() throws Exception {
		Play.startToTitle();
		Play.ad().g_GISaved.Info.iFBLogin = 0;
	}

	/** Title → survival (its button lies off screen, so its handler runs as the tap would) → the login scene. */
	static void toLogin() throws Exception {
		((MainMenuLayer)Play.layer(MainMenuLayer.class)).TouchEndUIProc(101);
		// The handler only starts the change; the login scene is in place some frames later, hence
		// the wait.
		until(() -> scene() instanceof LoginScene);
	}

	/** Steps frames (letting the game's own threads run) until p_cond holds. */
	static void until(BooleanSupplier p_cond) throws Exception {
		// At most 900 steps of 0.017 s, about 15.3 s of game time, stopping as soon as the
		// condition holds; the 2 ms sleep adds wall-clock time for work done off the frame loop.
		for (int lc_i = 0; lc_i < 900 && !p_cond.getAsBoolean(); lc_i++) {
			Play.frames(0.017);
			Thread.sleep(2);
		}
		// A timeout fails with Play.describe() as the message, so the report shows the game's
		// state.
		assertTrue(Play.describe(), p_cond.getAsBoolean());
		// A further 0.1 s after success lets the new state settle before the caller taps.
		Play.frames(0.1);
	}

	static CCNode scene() {
		try {
			// Wrapped unchecked so scene() can be called inside the BooleanSupplier lambdas that
			// until() takes.
			return Screen.scene();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static boolean shows(String p_str) {
		try {
			// Matches a substring of any label in the current scene, so part of a message is
			// enough.
			return Screen.labels(Screen.scene()).stream().anyMatch(s -> s.contains(p_str));
		} catch (Exception e) {
			// A failed read counts as not shown, so polling with until() just keeps stepping.
			return false;
		}
	}

	/** Taps a text field at (x, y) and types p_str into the InputActivity it opens. */
	static void type(float p_fX, float p_fY, String p_str) {
		Play.tapAt(p_fX, p_fY);
		// Robolectric returns the oldest pending activity-for-result and removes it; a tap that
		// opens none leaves null and fails on the next line.
		ShadowActivity.IntentForResult lc_r = shadowOf(Play.s_Act).getNextStartedActivityForResult();
		assertEquals(InputActivity.class.getName(), lc_r.intent.getComponent().getClassName());
		// The typed text comes back under the OUTPUTBOX extra with RESULT_OK.
		shadowOf(Play.s_Act).receiveResult(lc_r.intent, Activity.RESULT_OK, new Intent().putExtra("OUTPUTBOX", p_str));
	}

	/** The message of the MessageBoxActivity the game opened last. */
	static String messageBox() {
		ShadowActivity.IntentForResult lc_r = shadowOf(Play.s_Act).getNextStartedActivityForResult();
		// Null when no activity for result was started since the last pop; tests compare the text
		// exactly.
		return lc_r == null ? null : lc_r.intent.getStringExtra("MESSAGE");
	}

	/** A request sent straight to the server stand-in, as another player's client would. */
	static String server(String p_strFileQuery) throws Exception {
		// The query goes out unencoded, while the app's own requests are matched with %40 for @
		// and + for a space.
		InputStream lc_is = new URL("http://" + CM.SERVER_HOST + "/svc_KorGG/" + p_strFileQuery).openStream();
		// The whole body is read as UTF-8; callers split it when they need a field, such as the
		// login answer's user id.
		String lc_str = new String(lc_is.readAllBytes(), "UTF-8");
		lc_is.close();
		return lc_str;
	}

	/** Login view: e-mail and password typed, log-in tapped. */
	static void logIn(String p_strEMail, String p_strPW) throws Exception {
		// The two fields are found only by position, e-mail above password.
		type(300, 98, p_strEMail);
		type(240, 134, p_strPW);
		Play.tap(10);
		// 0.2 s lets the request start; callers still poll for its answer.
		Play.frames(0.2);
	}

	/** After a log-in: the Facebook box closed, the "done" box confirmed → the upgrade scene. */
	static void skipFacebookToShop() throws Exception {
		// Each box is tapped only once its UI id reports state 0, the same ready condition the
		// other tests poll before a tap.
		until(() -> Play.state(50) == 0);
		Play.tap(50);
		until(() -> Play.state(47) == 0);
		Play.tap(47);
		toShop();
	}

	/** Waits for the upgrade/shop scene and closes its first-visit tutorial as a player does. */
	static void toShop() throws Exception {
		until(() -> scene() instanceof UnitUpgradeScene);
		// Any value other than 1 skips the tap, so toShop() also serves later visits.
		if (Play.ad().g_GI.iTutorialState[8] == 1)
			Play.tap(105);
	}

	@Test
	public void localRankingListsTheSavedRecordsInOrder() throws Exception {
		start();
		toLogin();
		Play.tap(11);			// play offline
		toShop();
		String[] lc_nicks = { "Alpha", "Bravo", "Charlie" };
		for (int lc_i = 0; lc_i < 3; lc_i++) {
			// The three saved rows get waves 30, 20 and 10 (30 - i * 10) with equal kills, so wave
			// alone orders them.
			LOCALRANKINFO lc_r = Play.ad().g_LocalRankSaved.lriLocalRank[lc_i];
			lc_r.szNick = Play.ad().m_lib.stringToByte(lc_nicks[lc_i]);
			lc_r.iWave = 30 - lc_i * 10;
			lc_r.iKill = 100;
		}
		// the survival run that just ended: wave 15, between Bravo and Charlie
		Play.ad().g_GI.iSVVLastScoreWave = 15;
		Play.ad().g_GI.iSVVLastScoreKill = 50;
		Play.ad().g_GI.dwSVVLastScorePlaySec = 600;
		// Tap 78 opens the ranking, which files the last run among the saved rows.
		Play.tap(78);
		until(() -> scene() instanceof RankingScene);
		String lc_str = String.join("|", Screen.labels(Screen.scene()));
		// Positions in the joined label text give the row order; the unnamed last run shows as
		// noname.
		int lc_iA = lc_str.indexOf("Alpha"), lc_iB = lc_str.indexOf("Bravo"), lc_iN = lc_str.indexOf("noname"), lc_iC = lc_str.indexOf("Charlie");
		assertTrue(lc_str, lc_iA >= 0 && lc_iA < lc_iB && lc_iB < lc_iN && lc_iN < lc_iC);
		// The new entry is the third row, index 2: wave 15 lies below Bravo's 20 and above
		// Charlie's 10.
		assertEquals(2, Play.ad().g_GI.iCurLocalRank);
	}

	@Test
	public void onlineRankingAsksForLoginThenUploadsAndShowsTheTopList() throws Exception {
		start();
		// Top is registered and given wave 40, above the 12 this run uploads, so Ranker ends
		// second.
		server("register001A.php?email=top@example.com&passwd=pw1&nickname=Top&mailRecv=N");
		// The second comma-separated field of the login answer serves as Top's user id for the
		// score upload.
		String lc_strID = server("login003A.php?email=top@example.com&passwd=pw1").split(",")[1];
		server("myScore002A.php?id=" + lc_strID + "&gWave=40&gKill=400&gGold=1&gTime=100&gTotalScore=000000004000000004001999999900");
		// Ranker exists on the server but is logged into only through the UI below.
		server("register001A.php?email=rank@example.com&passwd=pw2&nickname=Ranker&mailRecv=N");
		toLogin();
		// Starting offline means the global tab first has to ask for a login.
		Play.tap(11);
		toShop();
		Play.ad().g_GI.iSVVLastScoreWave = 12;
		Play.ad().g_GI.iSVVLastScoreKill = 80;
		Play.ad().g_GI.dwSVVLastScorePlaySec = 300;
		Play.tap(78);
		until(() -> scene() instanceof RankingScene);
		Play.tapAt(420, 300);	// the global tab
		until(() -> Play.state(10) == 0);
		Play.tap(10);			// "log in?" yes
		until(() -> scene() instanceof LoginScene);
		logIn("rank@example.com", "pw2");
		until(() -> Play.state(50) == 0);
		Play.tap(50);			// no Facebook
		until(() -> Play.state(47) == 0);
		Play.tap(47);			// back to the ranking, which uploads
		// Both conditions are needed: the scene is back before the top list has arrived and been
		// drawn.
		until(() -> scene() instanceof RankingScene && shows("Top"));
		// The & after the id keeps a longer id with the same leading digits from matching.
		assertTrue(Play.s_Server.m_requests.stream().anyMatch(r -> r.startsWith("myScore002A.php?id=" + Play.ad().g_GI.iSVVUserID + "&") && r.contains("gWave=12&gKill=80")));
		assertEquals(0, Play.ad().g_GISaved.Info.iLastScoreNeedUpdate);
		// Rank 2: Top's wave 40 beats this run's 12, and no other score is seeded.
		assertEquals(2, Play.ad().g_GI.iSVVMyRank);
		assertTrue(shows("Ranker"));
	}

	@Test
	public void registerChecksTheInputAndTheServerAnswer() throws Exception {
		start();
		// Taken's address is registered first so the server can refuse it later.
		server("register001A.php?email=taken@example.com&passwd=pw&nickname=Taken&mailRecv=N");
		toLogin();
		// Tap 12 opens the sign-up form with nickname, e-mail, password and confirm fields from
		// top to bottom.
		Play.tap(12);
		type(300, 64, "New one");
		type(300, 100, "no-at-sign.com");
		type(240, 136, "secret1");
		type(300, 172, "secret1");
		Play.tap(24);
		// Each submission mends the previous bad field and breaks one other, so each message comes
		// from a single check.
		assertEquals("Please enter a valid e-mail address. (Ex] user@company.com)", messageBox());
		type(300, 100, "taken@example.com");
		type(300, 64, "a.b");
		Play.tap(24);
		assertEquals("Disallowed characters are used in the nickname.", messageBox());
		type(300, 64, "New one");
		// Password and confirmation are typed alike, so only the | is at fault.
		type(240, 136, "sec|ret1");
		type(300, 172, "sec|ret1");
		Play.tap(24);
		assertEquals("Disallowed characters are used in the password. (Numbers and Alphabet only. Case sensitive.)", messageBox());
		type(240, 136, "secret1");
		type(300, 172, "secret1");
		Play.tap(24);
		// The form now passes the input checks; the refusal comes from the server's answer, shown
		// as a label.
		until(() -> shows("E-mail is already in use."));
		Play.tap(47);
		type(300, 100, "new@example.com");
		Play.tap(24);
		until(() -> shows("Sign-up success."));
		// The app URL-encodes the form, @ as %40 and the space of New one as +, and sends
		// mailRecv=Y, unlike the N of the seeded accounts.
		assertTrue(Play.s_Server.m_requests.contains("register001A.php?email=new%40example.com&passwd=secret1&nickname=New+one&mailRecv=Y"));
	}

	@Test
	public void logInAfterAWrongPassword() throws Exception {
		start();
		server("register001A.php?email=me@example.com&passwd=right1&nickname=Me&mailRecv=N");
		toLogin();
		logIn("me@example.com", "wrong1");
		until(() -> shows("ID or password is typed"));
		Play.tap(47);
		// Only the password is retyped; the e-mail typed before stays in its field.
		type(240, 134, "right1");
		Play.tap(10);
		skipFacebookToShop();
		assertEquals("Me", Play.ad().g_GI.szSVVMyNick);
		assertTrue(Play.ad().g_GI.iSVVUserID > 0);
		assertEquals("me@example.com", Play.ad().m_pstrEMail);
	}

	@Test
	public void changePasswordThenLogInWithTheNewOne() throws Exception {
		start();
		server("register001A.php?email=pw@example.com&passwd=old1&nickname=Pw&mailRecv=N");
		toLogin();
		// Tap 13 opens the change form: e-mail, old password, new password and its confirmation.
		Play.tap(13);
		type(300, 64, "pw@example.com");
		type(300, 100, "old1");
		type(240, 136, "new2");
		type(300, 172, "new2");
		Play.tap(31);
		until(() -> shows("Password change success."));
		Play.tap(47);
		// Only the new password is typed; logging in as Pw shows the e-mail from the change form
		// carried into the login view.
		type(240, 134, "new2");
		Play.tap(10);
		skipFacebookToShop();
		assertEquals("Pw", Play.ad().g_GI.szSVVMyNick);
	}

	@Test
	public void forgotPasswordSendsTheRequest() throws Exception {
		start();
		server("register001A.php?email=lost@example.com&passwd=pw&nickname=Lost&mailRecv=N");
		toLogin();
		Play.tap(14);
		type(300, 101, "lost@example.com");
		Play.tap(35);
		until(() -> shows("Please check your E-mail."));
		// The app's request carries only the e-mail, URL-encoded.
		assertTrue(Play.s_Server.m_requests.contains("forgotPassword001A.php?email=lost%40example.com"));
	}

	@Test
	public void changeNicknameThenLogInWithIt() throws Exception {
		start();
		server("register001A.php?email=nick@example.com&passwd=pw1&nickname=OldNick&mailRecv=N");
		server("register001A.php?email=other@example.com&passwd=pw2&nickname=Taken&mailRecv=N");
		toLogin();
		Play.tap(15);
		// The first try asks for the nickname already held by the other account.
		type(300, 64, "Taken");
		type(300, 100, "nick@example.com");
		type(240, 136, "pw1");
		Play.tap(41);
		until(() -> shows("Nickname is already in use."));
		Play.tap(47);
		// Only the nickname changes; e-mail and password stay in the form.
		type(300, 64, "NewNick");
		Play.tap(41);
		until(() -> shows("Nickname change success."));
		Play.tap(47);
		type(240, 134, "pw1");
		Play.tap(10);
		skipFacebookToShop();
		assertEquals("NewNick", Play.ad().g_GI.szSVVMyNick);
	}

	@Test
	public void serverGemsAreOfferedAfterLogin() throws Exception {
		start();
		server("register001A.php?email=gem@example.com&passwd=pw1&nickname=Gem&mailRecv=N");
		// Thirty gems wait on the server for this address, to be offered once the account logs in.
		Play.s_Server.addWaitingGem("gem@example.com", 30);
		toLogin();
		// The gem count before any offer is the base for both checks.
		int lc_iGems = Play.ad().g_GISaved.Info.iCurGem;
		logIn("gem@example.com", "pw1");
		until(() -> Play.state(50) == 0);
		Play.tap(50);
		until(() -> Play.state(46) == 0);
		Play.tap(46);			// No: dropped, nothing received
		until(() -> Play.state(47) == 0);
		assertEquals(lc_iGems, Play.ad().g_GISaved.Info.iCurGem);
		Play.tap(47);
		toShop();
		Play.tap(79);			// leave survival → title, and back in
		until(() -> scene() instanceof MainMenuScene);
		toLogin();
		logIn("gem@example.com", "pw1");
		// The gems are offered again on the next login, since declining did not receive them.
		until(() -> Play.state(45) == 0);
		Play.tap(45);			// Yes
		until(() -> Play.state(47) == 0);
		// Accepting adds exactly the 30 waiting gems and sends the receive request with the
		// address encoded.
		assertEquals(lc_iGems + 30, Play.ad().g_GISaved.Info.iCurGem);
		assertTrue(Play.s_Server.m_requests.contains("recvGem001A_1.php?gEmail=gem%40example.com&gGem=30"));
	}

	@Test
	public void facebookLogInFriendsRankingAndMyScore() throws Exception {
		start();
		// The temporary profile file is removed when the JVM exits.
		File lc_file = File.createTempFile("fbprofiles", ".json");
		lc_file.deleteOnExit();
		// Me is 900; the friends are 901 Low and 902 High, and only High has a picture file.
		Files.write(lc_file.toPath(), ("{\"me\":{\"id\":\"900\",\"name\":\"Myself\"},\"friends\":["
			+ "{\"id\":\"901\",\"name\":\"Low\"},{\"id\":\"902\",\"name\":\"High\",\"picture\":\"src/main/res/drawable/icon.png\"}]}").getBytes("UTF-8"));
		// The Facebook side reads its user and friends from the file named by this property.
		System.setProperty("facebook.profiles", lc_file.getPath());
		// Friends' earlier scores: Low wave 3, High wave 9; the run below puts Myself at wave 5,
		// between them.
		server("fb_myScore001A.php?version=2&kind=0&fb_id=901&gWave=3&gKill=10&gTime=60");
		server("fb_myScore001A.php?version=2&kind=0&fb_id=902&gWave=9&gKill=90&gTime=60");
		server("register001A.php?email=fb@example.com&passwd=pw1&nickname=Fb&mailRecv=N");
		toLogin();
		logIn("fb@example.com", "pw1");
		until(() -> Play.state(51) == 0);
		Play.tap(51);
		// Tap 51 starts FaceBookActivity for result; the test builds that activity from the same
		// intent, clicks its login button and hands its result back to the main activity.
		ShadowActivity.IntentForResult lc_r = shadowOf(Play.s_Act).getNextStartedActivityForResult();
		FaceBookActivity lc_fb = Robolectric.buildActivity(FaceBookActivity.class, lc_r.intent).setup().get();
		lc_fb.findViewById(R.id.main_facebook_Login).performClick();
		until(() -> lc_fb.isFinishing());
		shadowOf(Play.s_Act).receiveResult(lc_r.intent, shadowOf(lc_fb).getResultCode(), shadowOf(lc_fb).getResultIntent());
		until(() -> Play.state(47) == 0);
		assertEquals(1, Play.ad().g_GISaved.Info.iFBLogin);
		assertEquals("900", Play.ad().GetMyInfo().m_szUID);
		Play.tap(47);
		toShop();
		// a survival run that beat my Facebook record (DecideFBScore)
		Play.ad().GetMyInfo().m_iWave = 5;
		Play.ad().GetMyInfo().m_iKill = 50;
		// With the flag set the ranking scene sends my score; the flag is cleared once sent, which
		// the wait below checks.
		Play.ad().g_GI.bNeedUpdateFBScore = true;
		Play.tap(78);
		until(() -> scene() instanceof RankingScene && !Play.ad().g_GI.bNeedUpdateFBScore);
		assertTrue(Play.s_Server.m_requests.stream().anyMatch(r -> r.startsWith("fb_myScore001A.php?version=2&kind=0&fb_id=900&gWave=5&gKill=50")));
		Play.tapAt(290, 300);	// the friends tab
		until(() -> shows("High"));
		String lc_str = String.join("|", Screen.labels(scene()));
		// Ordered by wave: High 9, Myself 5, Low 3.
		assertTrue(lc_str, lc_str.indexOf("High") < lc_str.indexOf("Myself") && lc_str.indexOf("Myself") < lc_str.indexOf("Low"));
		// FriendRankGet(0) gives the top friend, High, whose picture arrives after the rows are
		// shown.
		until(() -> Play.ad().GetFriendInfo(Play.ad().m_pGameManager.FriendRankGet(0)).m_Images != null);	// High's picture
		Play.tapAt(100, 300);	// the local tab: its row backs go back to the 20-unit pitch
		// Rows 14 and 15 lie 20 units apart, within 0.5, after leaving the friends tab.
		assertEquals(20, Play.ad().m_pUIManager.GetUIInfoByID(15).m_v2Pos.y - Play.ad().m_pUIManager.GetUIInfoByID(14).m_v2Pos.y, 0.5f);
	}
}
