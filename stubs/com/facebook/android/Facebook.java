package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the old Facebook Android SDK's Facebook session (com.facebook.android), which no
 * registry serves. authorize always succeeds with the local profile (see AsyncFacebookRunner), and
 * the session stays valid until AsyncFacebookRunner.logout.
 */
public class Facebook
{
	public static final int FORCE_DIALOG_AUTH = -1;

	String	m_strAppID;
	boolean	m_bSessionValid = false;

	public Facebook(String p_strAppID)
	{
		m_strAppID = p_strAppID;
	}

	public boolean isSessionValid()
	{
		return m_bSessionValid;
	}

	public void authorize(Activity p_activity, String[] p_permissions, int p_iActivityCode, DialogListener p_listener)
	{
		m_bSessionValid = true;
		p_listener.onComplete(new Bundle());
	}

	public static interface DialogListener
	{
		public void onComplete(Bundle p_values);
		public void onFacebookError(FacebookError p_e);
		public void onError(DialogError p_e);
		public void onCancel();
	}
}
