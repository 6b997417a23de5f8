// Stand-in for cocos2d-android's CCSequence (draws nothing): runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCFiniteTimeAction {
	private CCFiniteTimeAction[] m_arrActions;
	private int m_iCur;

	public static CCSequence actions(CCFiniteTimeAction... p_arrActions) {
		CCSequence lc_pRet = new CCSequence();
		lc_pRet.m_arrActions = p_arrActions;
		return lc_pRet;
	}

	@Override
	public void start(CCNode p_pTarget) {
		super.start(p_pTarget);
		m_iCur = 0;
		if (m_arrActions.length > 0)
			m_arrActions[0].start(p_pTarget);
	}

	// An action that ends hands on at once: the next one starts and takes a step of 0 in the same frame.
	@Override
	public void step(float p_fDt) {
		while (m_iCur < m_arrActions.length) {
			m_arrActions[m_iCur].step(p_fDt);
			if (!m_arrActions[m_iCur].isDone())
				return;
			m_iCur++;
			p_fDt = 0;
			if (m_iCur < m_arrActions.length)
				m_arrActions[m_iCur].start(m_pTarget);
		}
	}

	@Override
	public boolean isDone() {
		return m_iCur >= m_arrActions.length;
	}
}
