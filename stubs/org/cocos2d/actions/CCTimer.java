// Stand-in for cocos2d-android's CCTimer (draws nothing): named as a type only.
package org.cocos2d.actions;

public class CCTimer {
}
