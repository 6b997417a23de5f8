// Stand-in for the old Facebook Android SDK sample's SessionEvents: no listener is registered, so a login error goes nowhere.
package com.facebook.android;

public class SessionEvents
{
	public static void onLoginError(String p_strError)
	{
	}
}
