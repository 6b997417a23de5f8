// Stand-in for cocos2d-android's CGPoint (draws nothing): a plain point value.
package org.cocos2d.types;

public class CGPoint {
	public float x;
	public float y;

	public CGPoint(float p_fX, float p_fY) {
		x = p_fX;
		y = p_fY;
	}

	public static CGPoint ccp(float p_fX, float p_fY) {
		return new CGPoint(p_fX, p_fY);
	}

	public static CGPoint make(float p_fX, float p_fY) {
		return new CGPoint(p_fX, p_fY);
	}
}
