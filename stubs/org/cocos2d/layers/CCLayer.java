// Stand-in for cocos2d-android's CCLayer (draws nothing): a node that receives the touches when isTouchEnabled_ is set.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	public boolean isTouchEnabled_;

	public boolean ccTouchesBegan(MotionEvent p_Event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent p_Event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent p_Event) {
		return false;
	}
}
