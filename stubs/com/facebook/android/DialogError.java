package com.facebook.android;

/**
 * Stand-in for the old Facebook Android SDK's DialogError (com.facebook.android), which no registry serves.
 */
public class DialogError extends Throwable
{
	public DialogError(String p_strMsg)
	{
		super(p_strMsg);
	}
}
