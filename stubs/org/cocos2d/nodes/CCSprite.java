// Stand-in for cocos2d-android's CCSprite (draws nothing): a node showing a rect of an asset image, a sprite frame or a Bitmap.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode {
	CGRect m_TextureRect = CGRect.make(0, 0, 0, 0);
	CCSpriteFrame m_pFrame;
	int m_iOpacity = 255;
	ccColor3B m_Color = ccColor3B.ccWHITE;
	ccBlendFunc m_BlendFunc;

	CCSprite() {
	}

	public static CCSprite sprite(String p_strFile) {
		CGSize lc_Size = CCTextureCache.sharedTextureCache().addImage(p_strFile);
		return sprite(0, 0, lc_Size.width, lc_Size.height);
	}

	public static CCSprite sprite(String p_strFile, CGRect p_Rect) {
		CCTextureCache.sharedTextureCache().addImage(p_strFile);
		return sprite(p_Rect.origin.x, p_Rect.origin.y, p_Rect.size.width, p_Rect.size.height);
	}

	// The name is looked up in CCSpriteFrameCache.
	public static CCSprite sprite(String p_strFrameName, boolean p_bIsFrame) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_strFrameName);
		if (lc_pFrame == null)
			throw new RuntimeException("sprite frame not found: " + p_strFrameName);
		CCSprite lc_pRet = new CCSprite();
		lc_pRet.setDisplayFrame(lc_pFrame);
		return lc_pRet;
	}

	public static CCSprite sprite(Bitmap p_Bitmap) {
		return sprite(0, 0, p_Bitmap.getWidth(), p_Bitmap.getHeight());
	}

	// A sprite showing that rect of its texture.
	private static CCSprite sprite(float p_fX, float p_fY, float p_fW, float p_fH) {
		CCSprite lc_pRet = new CCSprite();
		lc_pRet.m_TextureRect = CGRect.make(p_fX, p_fY, p_fW, p_fH);
		return lc_pRet;
	}

	/**
	 * Only the frame and its rect are kept here, while cocos2d's setDisplayFrame also takes the
	 * frame's texture and offset; this stub has no texture to switch to.
	 */
	public void setDisplayFrame(CCSpriteFrame p_pFrame) {
		m_pFrame = p_pFrame;
		m_TextureRect = p_pFrame.getRect();
	}

	public void setColor(ccColor3B p_Color) {
		m_Color = p_Color;
	}

	public void setOpacity(int p_iOpacity) {
		m_iOpacity = p_iOpacity;
	}

	public int getOpacity() {
		return m_iOpacity;
	}

	public void setBlendFunc(ccBlendFunc p_BlendFunc) {
		m_BlendFunc = p_BlendFunc;
	}

	public CGRect getTextureRect() {
		return m_TextureRect;
	}
}
