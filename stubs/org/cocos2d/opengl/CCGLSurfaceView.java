// Stand-in for cocos2d-android's CCGLSurfaceView (draws nothing): a plain View that hands its touches to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context p_Context) {
		super(p_Context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent p_Event) {
		CCDirector.sharedDirector().dispatchTouch(p_Event);
		return true;
	}
}
