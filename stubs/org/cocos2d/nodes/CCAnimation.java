// Stand-in for cocos2d-android's CCAnimation (draws nothing): a named list of frames and the delay between them.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private float m_fDelay;
	private ArrayList<CCSpriteFrame> m_arrFrames;

	// The list is copied: callers clear theirs afterwards.
	public static CCAnimation animation(String p_strName, float p_fDelay, ArrayList<CCSpriteFrame> p_arrFrames) {
		CCAnimation lc_pRet = new CCAnimation();
		lc_pRet.m_fDelay = p_fDelay;
		lc_pRet.m_arrFrames = new ArrayList<CCSpriteFrame>(p_arrFrames);
		return lc_pRet;
	}

	public void resetFrameAll() {
		m_arrFrames.clear();
	}

	public void setDelay(float p_fDelay) {
		m_fDelay = p_fDelay;
	}

	public float delay() {
		return m_fDelay;
	}

	public ArrayList<CCSpriteFrame> frames() {
		return m_arrFrames;
	}
}
