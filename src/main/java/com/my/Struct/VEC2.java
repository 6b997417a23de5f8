/*
 * Mutable pair of float coordinates; zero() and make() each return a new instance, so callers may
 * change it freely.
 */
package com.my.Struct;

public class VEC2 {
	public float x;
	public float y;

	public static VEC2 zero() {
		return new VEC2();
	}

	public static VEC2 make(float p_fX, float p_fY) {
		VEC2 lc_v2 = new VEC2();
		lc_v2.set(p_fX, p_fY);
		return lc_v2;
	}

	public void set(float p_fX, float p_fY) {
		x = p_fX;
		y = p_fY;
	}

	public void setX(float p_fX) { x = p_fX; }
	public void setY(float p_fY) { y = p_fY; }
}
