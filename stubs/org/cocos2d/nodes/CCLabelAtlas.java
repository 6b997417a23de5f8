// Stand-in for cocos2d-android's CCLabelAtlas (draws nothing): a line of text drawn from a char map image in assets.
package org.cocos2d.nodes;

public class CCLabelAtlas extends CCNode {
	String m_strText;
	String m_strCharMap;
	int m_iItemW;
	int m_iItemH;
	char m_cStartChar;
	int m_iCustomW;
	int m_iCustomH;
	int m_iOpacity = 255;

	// The char map must be in assets.
	public static CCLabelAtlas label(String p_strText, String p_strCharMap, int p_iItemW, int p_iItemH, char p_cStartChar) {
		CCTextureCache.sharedTextureCache().addImage(p_strCharMap);
		CCLabelAtlas lc_pRet = new CCLabelAtlas();
		lc_pRet.m_strText = p_strText;
		lc_pRet.m_strCharMap = p_strCharMap;
		lc_pRet.m_iItemW = p_iItemW;
		lc_pRet.m_iItemH = p_iItemH;
		lc_pRet.m_cStartChar = p_cStartChar;
		lc_pRet.m_iCustomW = p_iItemW;
		lc_pRet.m_iCustomH = p_iItemH;
		return lc_pRet;
	}

	// Cells are read at the item size but drawn at this size.
	public void SetCustomSize(int p_iW, int p_iH) {
		m_iCustomW = p_iW;
		m_iCustomH = p_iH;
	}

	public void setString(String p_strText) {
		m_strText = p_strText;
	}

	public void setOpacity(int p_iOpacity) {
		m_iOpacity = p_iOpacity;
	}
}
