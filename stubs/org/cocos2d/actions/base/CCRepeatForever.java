// Stand-in for cocos2d-android's CCRepeatForever (draws nothing): restarts its inner action each time it ends.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private CCFiniteTimeAction m_pInner;

	public static CCRepeatForever action(CCFiniteTimeAction p_pAction) {
		CCRepeatForever lc_pRet = new CCRepeatForever();
		lc_pRet.m_pInner = p_pAction;
		return lc_pRet;
	}

	@Override
	public void start(CCNode p_pTarget) {
		super.start(p_pTarget);
		m_pInner.start(p_pTarget);
	}

	@Override
	public void step(float p_fDt) {
		m_pInner.step(p_fDt);
		if (m_pInner.isDone())
			m_pInner.start(m_pTarget);
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
