// Stand-in for cocos2d-android's CCNode (draws nothing): the node tree, its properties, scheduled selectors and running actions.
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;

public class CCNode {
	CCNode m_pParent;
	ArrayList<CCNode> m_arrChildren = new ArrayList<CCNode>();
	int m_iZOrder;
	boolean m_bRunning;
	boolean m_bPaused;
	ArrayList<CCAction> m_arrSelectors = new ArrayList<CCAction>();
	ArrayList<CCAction> m_arrActions = new ArrayList<CCAction>();

	CGPoint m_ptPosition = CGPoint.ccp(0, 0);
	CGPoint m_ptAnchor = CGPoint.ccp(0, 0);
	float m_fScaleX = 1.0f;
	float m_fScaleY = 1.0f;
	float m_fRotation;
	boolean m_bVisible = true;

	public void addChild(CCNode p_pChild) {
		addChild(p_pChild, p_pChild.m_iZOrder);
	}

	public void addChild(CCNode p_pChild, int p_iZ) {
		insert(p_pChild, p_iZ);
		p_pChild.m_pParent = this;
		if (m_bRunning)
			p_pChild.onEnter();
	}

	public void removeChild(CCNode p_pChild, boolean p_bCleanup) {
		if (!m_arrChildren.remove(p_pChild))
			return;
		if (p_pChild.m_bRunning)
			p_pChild.onExit();
		if (p_bCleanup)
			p_pChild.cleanup();
		p_pChild.m_pParent = null;
	}

	public void removeAllChildren(boolean p_bCleanup) {
		for (CCNode lc_pChild : new ArrayList<CCNode>(m_arrChildren))
			removeChild(lc_pChild, p_bCleanup);
	}

	public void reorderChild(CCNode p_pChild, int p_iZ) {
		if (m_arrChildren.remove(p_pChild))
			insert(p_pChild, p_iZ);
	}

	// Children stay sorted by z; a child goes after those of equal z.
	private void insert(CCNode p_pChild, int p_iZ) {
		int lc_i = 0;
		while (lc_i < m_arrChildren.size() && m_arrChildren.get(lc_i).m_iZOrder <= p_iZ)
			lc_i++;
		m_arrChildren.add(lc_i, p_pChild);
		p_pChild.m_iZOrder = p_iZ;
	}

	public CCNode getParent() {
		return m_pParent;
	}

	public void setPosition(CGPoint p_pt) {
		m_ptPosition = CGPoint.ccp(p_pt.x, p_pt.y);
	}

	public void setAnchorPoint(CGPoint p_pt) {
		m_ptAnchor = CGPoint.ccp(p_pt.x, p_pt.y);
	}

	public void setVisible(boolean p_bVisible) {
		m_bVisible = p_bVisible;
	}

	public boolean getVisible() {
		return m_bVisible;
	}

	public void setScale(float p_fScale) {
		m_fScaleX = p_fScale;
		m_fScaleY = p_fScale;
	}

	public void setScaleX(float p_fScale) {
		m_fScaleX = p_fScale;
	}

	public void setScaleY(float p_fScale) {
		m_fScaleY = p_fScale;
	}

	public void setRotation(float p_fDegrees) {
		m_fRotation = p_fDegrees;
	}

	public void runAction(CCAction p_pAction) {
		p_pAction.start(this);
		m_arrActions.add(p_pAction);
	}

	public void stopAllActions() {
		m_arrActions.clear();
	}

	public void pauseSchedulerAndActions() {
		m_bPaused = true;
	}

	public void resumeSchedulerAndActions() {
		m_bPaused = false;
	}

	// The selector is public void Name(float dt) on this node's class, run as an action that never ends: the director
	// calls it every frame while the node runs.
	public void schedule(final String p_strSelector) {
		m_arrSelectors.add(new CCAction() {
			Method m_Method = selector(CCNode.this, p_strSelector, float.class);

			public void step(float p_fDt) {
				call(m_Method, CCNode.this, p_fDt);
			}

			public boolean isDone() {
				return false;
			}
		});
	}

	public void onEnter() {
		for (CCNode lc_pChild : new ArrayList<CCNode>(m_arrChildren))
			lc_pChild.onEnter();
		m_bRunning = true;
	}

	public void onExit() {
		m_bRunning = false;
		for (CCNode lc_pChild : new ArrayList<CCNode>(m_arrChildren))
			lc_pChild.onExit();
	}

	void cleanup() {
		m_arrActions.clear();
		m_arrSelectors.clear();
		for (CCNode lc_pChild : new ArrayList<CCNode>(m_arrChildren))
			lc_pChild.cleanup();
	}

	// One frame: the scheduled selectors, then the actions. A selector or callback may change the tree or this node's
	// actions, so both lists are walked over copies and each entry is checked again before its turn.
	void tick(float p_fDt) {
		stepAll(m_arrSelectors, p_fDt);
		stepAll(m_arrActions, p_fDt);
	}

	private void stepAll(ArrayList<CCAction> p_arrActions, float p_fDt) {
		for (CCAction lc_pAction : new ArrayList<CCAction>(p_arrActions)) {
			if (!m_bRunning || m_bPaused || !p_arrActions.contains(lc_pAction))
				continue;
			lc_pAction.step(p_fDt);
			if (lc_pAction.isDone())
				p_arrActions.remove(lc_pAction);
		}
	}

	void collect(ArrayList<CCNode> p_arrOut) {
		p_arrOut.add(this);
		for (CCNode lc_pChild : m_arrChildren)
			lc_pChild.collect(p_arrOut);
	}
}
