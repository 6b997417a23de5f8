// Stand-in for the old Android licensing library's LicenseCheckerCallback.
package com.android.vending.licensing;

public interface LicenseCheckerCallback
{
	public void allow();
	public void dontAllow();
	public void applicationError(ApplicationErrorCode p_errorCode);

	// Named by the callback's signature only: the refusing checker never reports an error.
	public enum ApplicationErrorCode
	{
	}
}
