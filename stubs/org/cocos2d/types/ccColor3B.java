// Stand-in for cocos2d-android's ccColor3B (draws nothing): a plain RGB value.
package org.cocos2d.types;

public class ccColor3B {
	public static final ccColor3B ccWHITE = new ccColor3B(255, 255, 255);
	public static final ccColor3B ccGREEN = new ccColor3B(0, 255, 0);

	public int r;
	public int g;
	public int b;

	public ccColor3B(int p_iR, int p_iG, int p_iB) {
		r = p_iR;
		g = p_iG;
		b = p_iB;
	}

	public static ccColor3B ccc3(int p_iR, int p_iG, int p_iB) {
		return new ccColor3B(p_iR, p_iG, p_iB);
	}
}
