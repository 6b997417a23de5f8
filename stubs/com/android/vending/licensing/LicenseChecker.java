package com.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for the old Android licensing library's LicenseChecker (com.android.vending.licensing),
 * which no registry serves. There is no licence server: every check is refused, by one dontAllow()
 * call, made at once.
 */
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
