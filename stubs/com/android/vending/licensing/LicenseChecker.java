// Stand-in for the old Android licensing library's LicenseChecker: no licence server, every check is refused at once.
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker
{
	public LicenseChecker(Context p_context, ServerManagedPolicy p_policy, String p_strPublicKey)
	{
	}

	public void checkAccess(LicenseCheckerCallback p_callback)
	{
		p_callback.dontAllow();
	}

	public void onDestroy()
	{
	}
}
