/*
 * Mutable triple of float coordinates; zero() returns a new instance with x, y and z at 0.
 */
package com.my.Struct;

public class VEC3 {
	public float x;
	public float y;
	public float z;

	public static VEC3 zero() {
		return new VEC3();
	}

	public void set(float p_fX, float p_fY, float p_fZ) {
		x = p_fX;
		y = p_fY;
		z = p_fZ;
	}

	public void setX(float p_fX) { x = p_fX; }
	public void setY(float p_fY) { y = p_fY; }
	public void setZ(float p_fZ) { z = p_fZ; }
}
