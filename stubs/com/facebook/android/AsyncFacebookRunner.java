package com.facebook.android;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the old Facebook Android SDK's AsyncFacebookRunner (com.facebook.android), which no
 * registry serves. Requests answer on a background thread, as the SDK does, from a local file of
 * profiles whose path the system property "facebook.profiles" gives:
 *   {"me": {"id": "...", "name": "..."}, "friends": [{"id": "...", "name": "..."}, ...]}
 * Without the property the profile is DEFAULT_ME and there are no friends.
 * "/me" (or "me") answers {"id","name"}; "me/friends" answers {"data":[{"id","name"},...]}.
 */
public class AsyncFacebookRunner
{
	static final String DEFAULT_ME = "{\"id\":\"100000000000001\",\"name\":\"Player\"}";

	Facebook m_pFacebook;

	public AsyncFacebookRunner(Facebook p_pFacebook)
	{
		m_pFacebook = p_pFacebook;
	}

	public void request(final String p_strGraphPath, final RequestListener p_listener)
	{
		new Thread() {
			public void run() {
				if (!m_pFacebook.isSessionValid()) {
					p_listener.onFacebookError(new FacebookError("An active access token must be used"), null);
					return;
				}
				try {
					String lc_strFile = System.getProperty("facebook.profiles");
					JSONObject lc_profiles = new JSONObject(lc_strFile == null ? "{\"me\":" + DEFAULT_ME + "}"
						: new String(Files.readAllBytes(Paths.get(lc_strFile)), "UTF-8"));
					String lc_strResponse;
					if (p_strGraphPath.equals("/me") || p_strGraphPath.equals("me")) {
						lc_strResponse = lc_profiles.getJSONObject("me").toString();
					} else if (p_strGraphPath.equals("me/friends") || p_strGraphPath.equals("/me/friends")) {
						JSONArray lc_friends = lc_profiles.optJSONArray("friends");
						lc_strResponse = new JSONObject().put("data", lc_friends == null ? new JSONArray() : lc_friends).toString();
					} else {
						p_listener.onFacebookError(new FacebookError("Unknown path " + p_strGraphPath), null);
						return;
					}
					p_listener.onComplete(lc_strResponse, null);
				} catch (JSONException e) {
					p_listener.onFacebookError(new FacebookError(e.getMessage()), null);
				} catch (IOException e) {
					p_listener.onIOException(e, null);
				}
			}
		}.start();
	}

	public void logout(Context p_context, final RequestListener p_listener)
	{
		new Thread() {
			public void run() {
				m_pFacebook.m_bSessionValid = false;
				p_listener.onComplete("true", null);
			}
		}.start();
	}

	public static interface RequestListener
	{
		public void onComplete(String p_strResponse, Object p_state);
		public void onIOException(IOException p_e, Object p_state);
		public void onFileNotFoundException(FileNotFoundException p_e, Object p_state);
		public void onMalformedURLException(MalformedURLException p_e, Object p_state);
		public void onFacebookError(FacebookError p_e, Object p_state);
	}
}
