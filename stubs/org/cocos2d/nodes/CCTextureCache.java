// Stand-in for cocos2d-android's CCTextureCache (draws nothing): keeps the pixel size of each image read from assets.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import android.graphics.BitmapFactory;

import org.cocos2d.types.CGSize;

public class CCTextureCache {
	private static CCTextureCache s_pCache;

	private HashMap<String, CGSize> m_mapSizes = new HashMap<String, CGSize>();

	public static CCTextureCache sharedTextureCache() {
		if (s_pCache == null)
			s_pCache = new CCTextureCache();
		return s_pCache;
	}

	public void removeAllTextures() {
		m_mapSizes.clear();
	}

	public void removeTexture(String p_strFile) {
		m_mapSizes.remove(p_strFile);
	}

	// A file missing from assets fails here, as the engine fails to load it.
	CGSize addImage(String p_strFile) {
		CGSize lc_Size = m_mapSizes.get(p_strFile);
		if (lc_Size != null)
			return lc_Size;
		BitmapFactory.Options lc_Opts = new BitmapFactory.Options();
		lc_Opts.inJustDecodeBounds = true;
		try (InputStream lc_In = CCDirector.theApp.getAssets().open(p_strFile)) {
			BitmapFactory.decodeStream(lc_In, null, lc_Opts);
		} catch (IOException e) {
			throw new RuntimeException("texture not found: " + p_strFile, e);
		}
		lc_Size = new CGSize(lc_Opts.outWidth, lc_Opts.outHeight);
		m_mapSizes.put(p_strFile, lc_Size);
		return lc_Size;
	}
}
