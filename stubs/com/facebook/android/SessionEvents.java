package com.facebook.android;

/**
 * Stand-in for the old Facebook Android SDK sample's SessionEvents, which no registry serves. No
 * listener is ever registered here, so a login error goes nowhere.
 */
public class SessionEvents
{
	public static void onLoginError(String p_strError)
	{
	}
}
