// Stand-in for cocos2d-android's ccMacros (draws nothing): logging through android.util.Log.
package org.cocos2d.config;

import android.util.Log;

public class ccMacros {
	public static void CCLOG(String p_strTag, String p_strMsg) {
		Log.d(p_strTag, p_strMsg);
	}

	public static void CCLOGERROR(String p_strTag, String p_strMsg) {
		Log.e(p_strTag, p_strMsg);
	}
}
