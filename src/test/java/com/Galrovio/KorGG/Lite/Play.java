package com.Galrovio.KorGG.Lite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.my.UI.UIInfo;

import java.time.Duration;
import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.Screen;
import org.cocos2d.types.CGRect;
import org.robolectric.Robolectric;

import server.GameServer;

/** Test helper: starts the game in Robolectric as a player does, steps its frames and taps its UI. */
public class Play {
	public static GameServer s_Server;
	public static Galrovio s_Act;

	public static AppDelegate ad() {
		return AppDelegate.sharedAppDelegate();
	}

	public static Galrovio start() throws Exception {
		if (s_Server == null)
			s_Server = GameServer.start(Integer.parseInt(CM.SERVER_HOST.substring(CM.SERVER_HOST.indexOf(':') + 1)));
		s_Act = Robolectric.buildActivity(Galrovio.class).setup().get();
		return s_Act;
	}

	public static void frames(double p_dSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(p_dSeconds * 1000)));
	}

	/** Steps one frame at a time until the game mode is reached, at most p_dSeconds. */
	public static boolean untilMode(int p_iMode, double p_dSeconds) {
		for (int lc_i = 0; lc_i < p_dSeconds * 60; lc_i++) {
			if (ad().g_GI.gmGameMode == p_iMode)
				return true;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
		}
		return ad().g_GI.gmGameMode == p_iMode;
	}

	/** The licensing stand-in refuses; this puts the state that its allow() callback would have put. */
	public static void allowLicence() {
		if (!untilMode(19, 10))
			throw new AssertionError("no licence answer");
		ad().g_GISavedAndroid.iARM_Res = 0;
		ad().g_GISavedAndroid.iCalcOne = (int)((Math.random()*10000))%10000;
		ad().CalcForHack(ad().g_GISavedAndroid.iCalcOne, ad().g_GISavedAndroid.iCalc);
	}

	/** Starts the game behind the licence check and goes on to the title screen. */
	public static Galrovio startToTitle() throws Exception {
		start();
		allowLicence();
		for (int lc_i = 0; lc_i < 20 * 60 && !(Screen.scene() instanceof com.my.Layer.MainMenuScene); lc_i++) {
			if (ad().m_pUIManager != null && ad().g_GI.gmGameMode == 22 && state(1004) == 0)
				tap(1004);
			frames(0.017);
		}
		return s_Act;
	}

	public static int state(int p_iID) {
		UIInfo lc_pUI = ad().m_pUIManager.GetUIInfoByID(p_iID);
		return lc_pUI == null ? -1 : lc_pUI.m_iCurState;
	}

	public static void touch(int p_iAction, float p_fX, float p_fY) {
		DisplayMetrics lc_Metrics = s_Act.getResources().getDisplayMetrics();
		float lc_fX = p_fX * lc_Metrics.widthPixels / 480.0f;
		float lc_fY = p_fY * lc_Metrics.heightPixels / 320.0f;
		long lc_lNow = SystemClock.uptimeMillis();
		MotionEvent lc_Event = MotionEvent.obtain(lc_lNow, lc_lNow, p_iAction, lc_fX, lc_fY, 0);
		View lc_View = ((ViewGroup)s_Act.findViewById(android.R.id.content)).getChildAt(0);
		lc_View.dispatchTouchEvent(lc_Event);
		lc_Event.recycle();
	}

	/** Taps a UI id at its place on screen (x from the left, y from the top, in the game's 480 x 320), then steps a frame. */
	public static void tap(int p_iID) {
		UIInfo lc_pUI = ad().m_pUIManager.GetUIInfoByID(p_iID);
		if (lc_pUI == null)
			throw new AssertionError("no UI " + p_iID);
		tapAt(lc_pUI.m_v2Pos.x + lc_pUI.m_v2Size.x / 2, lc_pUI.m_v2Pos.y + lc_pUI.m_v2Size.y / 2);
	}

	/** Taps the centre of stage p_iStage's cell on stage select page 0 (cells 61x47 from (76,79), steps 85 and 62). */
	public static void tapStage(int p_iStage) {
		tapAt(76 + ((p_iStage - 1) % 4) * 85 + 30, 79 + ((p_iStage - 1) / 4) * 62 + 23);
	}

	public static void tapAt(float p_fX, float p_fY) {
		touch(MotionEvent.ACTION_DOWN, p_fX, p_fY);
		frames(0.05);
		touch(MotionEvent.ACTION_UP, p_fX, p_fY);
		frames(0.05);
	}

	/** What shows: the running scene, its layers, the visible labels' text and the UI ids in state 0. */
	public static String describe() throws Exception {
		CCNode lc_pScene = Screen.scene();
		StringBuilder lc_sb = new StringBuilder();
		lc_sb.append("scene: ").append(lc_pScene == null ? "none" : lc_pScene.getClass().getSimpleName()).append('\n');
		if (lc_pScene == null)
			return lc_sb.toString();
		lc_sb.append("layers:");
		for (CCNode lc_pNode : Screen.children(lc_pScene))
			lc_sb.append(' ').append(lc_pNode.getClass().getSimpleName());
		lc_sb.append("\nlabels:");
		for (String lc_str : Screen.labels(lc_pScene))
			if (lc_str.trim().length() > 0)
				lc_sb.append(" [").append(lc_str.trim()).append(']');
		lc_sb.append("\nui:");
		for (int lc_id : uiShown())
			lc_sb.append(' ').append(lc_id);
		return lc_sb.append('\n').toString();
	}

	/** The running scene's first layer of the class. */
	public static CCNode layer(Class<?> p_cls) throws Exception {
		for (CCNode lc_p : Screen.children(Screen.scene()))
			if (p_cls.isInstance(lc_p))
				return lc_p;
		return null;
	}

	/** The achievement banner (sprites p_iFirst to p_iFirst+3 of a layer, the icon third) shows achievement p_iKind. */
	public static boolean bannerShows(CCSprite[] p_SpData, int p_iFirst, int p_iKind) {
		for (int lc_i = p_iFirst; lc_i <= p_iFirst + 3; lc_i++)
			if (!Screen.shows(p_SpData[lc_i]))
				return false;
		CGRect lc_rc = p_SpData[p_iFirst + 2].getTextureRect();
		CGRect lc_rcIcon = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(String.format("ingame_achieve_icon_%03d.png", p_iKind)).getRect();
		return lc_rc.origin.x == lc_rcIcon.origin.x && lc_rc.origin.y == lc_rcIcon.origin.y;
	}

	public static ArrayList<Integer> uiShown() throws Exception {
		ArrayList<Integer> lc_arr = new ArrayList<Integer>();
		if (ad().m_pUIManager == null)
			return lc_arr;
		for (int lc_i = 0; lc_i < ad().m_pUIManager.GetCount(); lc_i++) {
			UIInfo lc_pUI = ad().m_pUIManager.GetUIInfoByIndex(lc_i);
			if (lc_pUI != null && lc_pUI.m_iCurState == 0 && Screen.shows(lc_pUI.m_pSpUp) && inScene(lc_pUI.m_pLayer))
				lc_arr.add(lc_pUI.m_iID);
		}
		return lc_arr;
	}

	private static boolean inScene(CCNode p_pNode) throws Exception {
		CCNode lc_pScene = Screen.scene();
		for (CCNode lc_p = p_pNode; lc_p != null; lc_p = lc_p.getParent())
			if (lc_p == lc_pScene)
				return true;
		return false;
	}
}
