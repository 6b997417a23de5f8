// Stand-in for cocos2d-android's CCAction (draws nothing): the base of every action a node runs frame by frame.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode m_pTarget;

	public void start(CCNode p_pTarget) {
		m_pTarget = p_pTarget;
	}

	public abstract void step(float p_fDt);

	public abstract boolean isDone();
}
