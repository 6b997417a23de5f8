// Stand-in for cocos2d-android's CGSize (draws nothing): a plain size value.
package org.cocos2d.types;

public class CGSize {
	public float width;
	public float height;

	public CGSize(float p_fW, float p_fH) {
		width = p_fW;
		height = p_fH;
	}
}
