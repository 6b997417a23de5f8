// Stand-in for cocos2d-android's CCAnimate (draws nothing): sets the sprite's display frame to each animation frame in turn.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCFiniteTimeAction {
	private CCAnimation m_pAnimation;
	private float m_fDuration;
	private float m_fElapsed;

	// One pass of the animation: frame count times its delay, fixed when the action is made.
	public static CCAnimate action(CCAnimation p_pAnimation, boolean p_bRestoreOriginalFrame) {
		return action(p_pAnimation.frames().size() * p_pAnimation.delay(), p_pAnimation, p_bRestoreOriginalFrame);
	}

	public static CCAnimate action(float p_fDuration, CCAnimation p_pAnimation, boolean p_bRestoreOriginalFrame) {
		CCAnimate lc_pRet = new CCAnimate();
		lc_pRet.m_pAnimation = p_pAnimation;
		lc_pRet.m_fDuration = p_fDuration;
		return lc_pRet;
	}

	@Override
	public void start(CCNode p_pTarget) {
		super.start(p_pTarget);
		m_fElapsed = 0;
		showFrame();
	}

	@Override
	public void step(float p_fDt) {
		m_fElapsed += p_fDt;
		showFrame();
	}

	@Override
	public boolean isDone() {
		return m_fElapsed >= m_fDuration;
	}

	private void showFrame() {
		ArrayList<CCSpriteFrame> lc_arrFrames = m_pAnimation.frames();
		int lc_iCount = lc_arrFrames.size();
		if (lc_iCount == 0)
			return;
		int lc_iIdx = lc_iCount - 1;
		if (m_fDuration > 0)
			lc_iIdx = Math.min((int)(m_fElapsed / m_fDuration * lc_iCount), lc_iCount - 1);
		((CCSprite)m_pTarget).setDisplayFrame(lc_arrFrames.get(lc_iIdx));
	}
}
