// Stand-in for the old Facebook Android SDK's Facebook session: authorize always succeeds; logout ends the session.
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

public class Facebook
{
	public static final int FORCE_DIALOG_AUTH = -1;

	boolean	m_bSessionValid = false;

	public Facebook(String p_strAppID)
	{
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
