// Stand-in for cocos2d-android's CCAction (draws nothing): the base of every action a node runs frame by frame.
package org.cocos2d.actions.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode m_pTarget;

	public void start(CCNode p_pTarget) {
		m_pTarget = p_pTarget;
	}

	public abstract void step(float p_fDt);

	public abstract boolean isDone();

	// The public method Name(one argument of the given type) on the object's class: a selector, as the engine names them.
	protected static Method selector(Object p_pObj, String p_strName, Class<?> p_ArgType) {
		Method lc_Method;
		try {
			lc_Method = p_pObj.getClass().getMethod(p_strName, p_ArgType);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
		lc_Method.setAccessible(true);
		return lc_Method;
	}

	// What the selector throws goes on as it was thrown.
	protected static void call(Method p_Method, Object p_pObj, Object p_pArg) {
		try {
			p_Method.invoke(p_pObj, p_pArg);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			if (e.getCause() instanceof Error)
				throw (Error)e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
