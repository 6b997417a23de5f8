// Stand-in for cocos2d-android's ccBlendFunc (draws nothing): a plain source/destination pair.
package org.cocos2d.types;

public class ccBlendFunc {
	public int src;
	public int dst;

	public ccBlendFunc(int p_iSrc, int p_iDst) {
		src = p_iSrc;
		dst = p_iDst;
	}
}
