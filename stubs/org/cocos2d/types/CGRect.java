// Stand-in for cocos2d-android's CGRect (draws nothing): a plain rectangle value.
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin;
	public CGSize size;

	public CGRect(float p_fX, float p_fY, float p_fW, float p_fH) {
		origin = new CGPoint(p_fX, p_fY);
		size = new CGSize(p_fW, p_fH);
	}

	public static CGRect make(float p_fX, float p_fY, float p_fW, float p_fH) {
		return new CGRect(p_fX, p_fY, p_fW, p_fH);
	}
}
