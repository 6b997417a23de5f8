// Stand-in for cocos2d-android's CCDirector (draws nothing): runs the scene, its frames on the main Looper, and the touches.
package org.cocos2d.nodes;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;

public class CCDirector {
	// The size the game lays its nodes out in; its layers scale it to the screen.
	private static final float DESIGN_W = 480.0f;
	private static final float DESIGN_H = 320.0f;

	private static CCDirector s_pDirector;

	public static Activity theApp;

	private Handler m_Handler = new Handler(Looper.getMainLooper());
	private CCScene m_pRunningScene;
	private CCScene m_pNextScene;
	private double m_dInterval = 1.0 / 60.0;
	private double m_dNextTime;
	private boolean m_bPaused;
	private float m_fViewW = DESIGN_W;
	private float m_fViewH = DESIGN_H;

	private Runnable m_Frame = new Runnable() {
		public void run() {
			frame();
		}
	};

	private Runnable m_Swap = new Runnable() {
		public void run() {
			swapScene();
		}
	};

	public static CCDirector sharedDirector() {
		if (s_pDirector == null)
			s_pDirector = new CCDirector();
		return s_pDirector;
	}

	// The screen size is read as the game reads it, from the default display's metrics.
	public void attachInView(View p_View) {
		theApp = (Activity)p_View.getContext();
		DisplayMetrics lc_Metrics = new DisplayMetrics();
		theApp.getWindowManager().getDefaultDisplay().getMetrics(lc_Metrics);
		m_fViewW = lc_Metrics.widthPixels;
		m_fViewH = lc_Metrics.heightPixels;
	}

	public void setDeviceOrientation(int p_iOrientation) {
	}

	public void setAnimationInterval(double p_dInterval) {
		m_dInterval = p_dInterval;
	}

	public void runWithScene(CCScene p_pScene) {
		m_pRunningScene = p_pScene;
		p_pScene.onEnter();
		if (!m_bPaused)
			startFrames();
	}

	// As in the engine, the swap waits until the running frame has ended.
	public void replaceScene(CCScene p_pScene) {
		m_pNextScene = p_pScene;
		m_Handler.post(m_Swap);
	}

	// A view point (origin top-left, screen pixels) to the game's layout (origin bottom-left, 480 x 320).
	public CGPoint convertToGL(CGPoint p_pt) {
		return CGPoint.ccp(p_pt.x * DESIGN_W / m_fViewW, DESIGN_H - p_pt.y * DESIGN_H / m_fViewH);
	}

	public void pause() {
		m_bPaused = true;
		m_Handler.removeCallbacks(m_Frame);
	}

	public void resume() {
		m_bPaused = false;
		startFrames();
	}

	public void onPause() {
		pause();
	}

	public void onResume() {
		resume();
	}

	// Touches go on whether or not the frames are paused.
	public void dispatchTouch(MotionEvent p_Event) {
		if (m_pRunningScene == null)
			return;
		ArrayList<CCNode> lc_arrNodes = new ArrayList<CCNode>();
		((CCNode)m_pRunningScene).collect(lc_arrNodes);
		int lc_iAction = p_Event.getActionMasked();
		for (CCNode lc_pNode : lc_arrNodes) {
			if (!(lc_pNode instanceof CCLayer) || !lc_pNode.m_bRunning || !((CCLayer)lc_pNode).isTouchEnabled_)
				continue;
			CCLayer lc_pLayer = (CCLayer)lc_pNode;
			if (lc_iAction == MotionEvent.ACTION_DOWN || lc_iAction == MotionEvent.ACTION_POINTER_DOWN)
				lc_pLayer.ccTouchesBegan(p_Event);
			else if (lc_iAction == MotionEvent.ACTION_MOVE)
				lc_pLayer.ccTouchesMoved(p_Event);
			else if (lc_iAction == MotionEvent.ACTION_UP || lc_iAction == MotionEvent.ACTION_POINTER_UP || lc_iAction == MotionEvent.ACTION_CANCEL)
				lc_pLayer.ccTouchesEnded(p_Event);
		}
	}

	private void startFrames() {
		m_Handler.removeCallbacks(m_Frame);
		m_dNextTime = SystemClock.uptimeMillis() + m_dInterval * 1000.0;
		m_Handler.postAtTime(m_Frame, (long)m_dNextTime);
	}

	// The next frame is posted first, so a pause() inside this frame takes it back.
	private void frame() {
		m_dNextTime += m_dInterval * 1000.0;
		if (m_dNextTime < SystemClock.uptimeMillis())
			m_dNextTime = SystemClock.uptimeMillis();
		m_Handler.postAtTime(m_Frame, (long)m_dNextTime);
		if (m_pRunningScene == null)
			return;
		ArrayList<CCNode> lc_arrNodes = new ArrayList<CCNode>();
		((CCNode)m_pRunningScene).collect(lc_arrNodes);
		for (CCNode lc_pNode : lc_arrNodes) {
			if (lc_pNode.m_bRunning && !lc_pNode.m_bPaused)
				lc_pNode.tick((float)m_dInterval);
		}
	}

	private void swapScene() {
		if (m_pNextScene == null)
			return;
		CCScene lc_pOld = m_pRunningScene;
		m_pRunningScene = m_pNextScene;
		m_pNextScene = null;
		if (lc_pOld != null)
			lc_pOld.onExit();
		m_pRunningScene.onEnter();
	}
}
