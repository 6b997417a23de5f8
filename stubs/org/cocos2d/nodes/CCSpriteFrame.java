// Stand-in for cocos2d-android's CCSpriteFrame (draws nothing): a frame's rect in its texture, its offset and its untrimmed size.
package org.cocos2d.nodes;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSpriteFrame {
	private CGRect m_Rect;
	private CGPoint m_ptOffset;
	private CGSize m_OriginalSize;

	CCSpriteFrame(CGRect p_Rect, CGPoint p_ptOffset, CGSize p_OriginalSize) {
		m_Rect = p_Rect;
		m_ptOffset = p_ptOffset;
		m_OriginalSize = p_OriginalSize;
	}

	public CGRect getRect() {
		return m_Rect;
	}

	public CGPoint getOffset() {
		return m_ptOffset;
	}

	public CGSize getOriginalSize() {
		return m_OriginalSize;
	}
}
