// Stand-in for the old Facebook Android SDK's AsyncFacebookRunner: answers from a local profile file, on a background thread.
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
 * The profiles come from the file that the system property "facebook.profiles" names:
 *   {"me": {"id": "...", "name": "..."}, "friends": [{"id": "...", "name": "...", "picture": "a.png"}, ...]}
 * Without the property the profile is DEFAULT_ME and there are no friends.
 * "/me" answers {"id","name"}; "me/friends" answers {"data":[{"id","name"},...]}; "ID/picture" answers the
 * bytes (ISO-8859-1) of the image file that the profile's optional "picture" names.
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
					if (p_strGraphPath.equals("/me")) {
						lc_strResponse = lc_profiles.getJSONObject("me").toString();
					} else if (p_strGraphPath.equals("me/friends")) {
						JSONArray lc_friends = lc_profiles.optJSONArray("friends");
						lc_strResponse = new JSONObject().put("data", lc_friends == null ? new JSONArray() : lc_friends).toString();
					} else if (p_strGraphPath.endsWith("/picture") && picture(lc_profiles, p_strGraphPath.split("/")[0]) != null) {
						lc_strResponse = new String(Files.readAllBytes(Paths.get(picture(lc_profiles, p_strGraphPath.split("/")[0]))), "ISO-8859-1");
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

	// the picture file of the profile with this id, or null
	static String picture(JSONObject p_profiles, String p_strID) throws JSONException
	{
		JSONArray lc_all = new JSONArray().put(p_profiles.getJSONObject("me"));
		JSONArray lc_friends = p_profiles.optJSONArray("friends");
		for (int lc_i = 0; lc_friends != null && lc_i < lc_friends.length(); lc_i++)
			lc_all.put(lc_friends.get(lc_i));
		for (int lc_i = 0; lc_i < lc_all.length(); lc_i++)
			if (lc_all.getJSONObject(lc_i).getString("id").equals(p_strID))
				return lc_all.getJSONObject(lc_i).optString("picture", null);
		return null;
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
