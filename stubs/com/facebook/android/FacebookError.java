package com.facebook.android;

/**
 * Stand-in for the old Facebook Android SDK's FacebookError (com.facebook.android), which no registry serves.
 */
public class FacebookError extends Throwable
{
	public FacebookError(String p_strMsg)
	{
		super(p_strMsg);
	}
}
