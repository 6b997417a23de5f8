// Stand-in for cocos2d-android's CCSpriteFrameCache (draws nothing): reads sprite-sheet plists from assets into named frames.
package org.cocos2d.nodes;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import android.util.Xml;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSpriteFrameCache {
	private static CCSpriteFrameCache s_pCache;

	private HashMap<String, CCSpriteFrame> m_mapFrames = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		if (s_pCache == null)
			s_pCache = new CCSpriteFrameCache();
		return s_pCache;
	}

	// The plist's frames/<name>/{frame, offset, sourceSize}; its texture is <base>.png beside it, and either file
	// missing from assets fails.
	@SuppressWarnings("unchecked")
	public void addSpriteFrames(String p_strPlist) {
		HashMap<String, Object> lc_mapRoot;
		try (InputStream lc_In = CCDirector.theApp.getAssets().open(p_strPlist)) {
			XmlPullParser lc_Parser = Xml.newPullParser();
			lc_Parser.setInput(lc_In, null);
			lc_Parser.nextTag();
			lc_Parser.nextTag();
			lc_mapRoot = (HashMap<String, Object>)parseValue(lc_Parser);
		} catch (Exception e) {
			throw new RuntimeException("sprite frames not loaded: " + p_strPlist, e);
		}
		CCTextureCache.sharedTextureCache().addImage(p_strPlist.substring(0, p_strPlist.lastIndexOf('.')) + ".png");
		HashMap<String, Object> lc_mapFrames = (HashMap<String, Object>)lc_mapRoot.get("frames");
		for (Map.Entry<String, Object> lc_Entry : lc_mapFrames.entrySet()) {
			HashMap<String, Object> lc_mapFrame = (HashMap<String, Object>)lc_Entry.getValue();
			float[] lc_arrRect = numbers((String)lc_mapFrame.get("frame"));
			float[] lc_arrOffset = numbers((String)lc_mapFrame.get("offset"));
			float[] lc_arrSize = numbers((String)lc_mapFrame.get("sourceSize"));
			m_mapFrames.put(lc_Entry.getKey(), new CCSpriteFrame(CGRect.make(lc_arrRect[0], lc_arrRect[1], lc_arrRect[2], lc_arrRect[3]),
				CGPoint.ccp(lc_arrOffset[0], lc_arrOffset[1]), new CGSize(lc_arrSize[0], lc_arrSize[1])));
		}
	}

	public CCSpriteFrame spriteFrameByName(String p_strName) {
		return m_mapFrames.get(p_strName);
	}

	// "{{x,y},{w,h}}" or "{x,y}" to its numbers.
	private static float[] numbers(String p_str) {
		String[] lc_arrParts = p_str.replace("{", "").replace("}", "").split(",");
		float[] lc_arrRet = new float[lc_arrParts.length];
		for (int lc_i = 0; lc_i < lc_arrParts.length; lc_i++)
			lc_arrRet[lc_i] = Float.parseFloat(lc_arrParts[lc_i].trim());
		return lc_arrRet;
	}

	// The parser stands on a value's start tag and is left on its end tag: dict to a map, the rest (string, integer) as text.
	private static Object parseValue(XmlPullParser p_Parser) throws Exception {
		if (!p_Parser.getName().equals("dict"))
			return p_Parser.nextText();
		HashMap<String, Object> lc_map = new HashMap<String, Object>();
		String lc_strKey = null;
		while (p_Parser.nextTag() == XmlPullParser.START_TAG) {
			if (p_Parser.getName().equals("key"))
				lc_strKey = p_Parser.nextText();
			else
				lc_map.put(lc_strKey, parseValue(p_Parser));
		}
		return lc_map;
	}
}
