// Stand-in for cocos2d-android's CCLabel (draws nothing): a sprite that holds a line of text in a font and size.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCLabel extends CCSprite {
	String m_strText;
	String m_strFont;
	float m_fFontSize;
	CCTexture2D m_pTexture = new CCTexture2D();

	public static CCLabel makeLabel(String p_strText, String p_strFont, float p_fSize) {
		CCLabel lc_pRet = new CCLabel();
		lc_pRet.m_strText = p_strText;
		lc_pRet.m_strFont = p_strFont;
		lc_pRet.m_fFontSize = p_fSize;
		return lc_pRet;
	}

	public void setString(String p_strText) {
		m_strText = p_strText;
	}

	public CCTexture2D getTexture() {
		return m_pTexture;
	}
}
