package com.android.vending.licensing;

/**
 * Stand-in for the old Android licensing library's LicenseCheckerCallback
 * (com.android.vending.licensing), which no registry serves.
 */
public interface LicenseCheckerCallback
{
	public void allow();
	public void dontAllow();
	public void applicationError(ApplicationErrorCode p_errorCode);

	public enum ApplicationErrorCode
	{
		INVALID_PACKAGE_NAME, NON_MATCHING_UID, NOT_MARKET_MANAGED, CHECK_IN_PROGRESS, INVALID_PUBLIC_KEY, MISSING_PERMISSION
	}
}
