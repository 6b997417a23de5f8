// Stand-in for cocos2d-android's CCCallFuncN (draws nothing): calls public void Name(Object sender) on its target, sender being the node.
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCFiniteTimeAction {
	private Object m_pTargetObj;
	private Method m_Method;
	private boolean m_bDone;

	public static CCCallFuncN action_2(Object p_pTarget, String p_strSelector) {
		CCCallFuncN lc_pRet = new CCCallFuncN();
		lc_pRet.m_pTargetObj = p_pTarget;
		lc_pRet.m_Method = selector(p_pTarget, p_strSelector, Object.class);
		return lc_pRet;
	}

	@Override
	public void start(CCNode p_pTarget) {
		super.start(p_pTarget);
		m_bDone = false;
	}

	@Override
	public void step(float p_fDt) {
		m_bDone = true;
		call(m_Method, m_pTargetObj, m_pTarget);
	}

	@Override
	public boolean isDone() {
		return m_bDone;
	}
}
