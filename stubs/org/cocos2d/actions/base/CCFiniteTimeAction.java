// Stand-in for cocos2d-android's CCFiniteTimeAction (draws nothing): an action that ends.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction {
}
