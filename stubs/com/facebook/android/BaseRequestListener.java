// Stand-in for the old Facebook Android SDK sample's BaseRequestListener: a RequestListener that ignores every error.
package com.facebook.android;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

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
