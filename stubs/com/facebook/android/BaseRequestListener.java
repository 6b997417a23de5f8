package com.facebook.android;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Stand-in for the old Facebook Android SDK sample's BaseRequestListener, which no registry serves:
 * a RequestListener that ignores every error, so a subclass gives only onComplete.
 */
public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener
{
	public void onFacebookError(FacebookError p_e, Object p_state)
	{
	}

	public void onFileNotFoundException(FileNotFoundException p_e, Object p_state)
	{
	}

	public void onIOException(IOException p_e, Object p_state)
	{
	}

	public void onMalformedURLException(MalformedURLException p_e, Object p_state)
	{
	}
}
