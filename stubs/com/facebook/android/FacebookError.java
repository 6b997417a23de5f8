// Stand-in for the old Facebook Android SDK's FacebookError.
package com.facebook.android;

public class FacebookError extends Throwable
{
	public FacebookError(String p_strMsg)
	{
		super(p_strMsg);
	}
}
