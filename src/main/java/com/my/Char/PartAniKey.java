/*
 * Holds one key's part id, angle, x and y position, and x and y scale within an animation frame.
 */
package com.my.Char;

public class PartAniKey {
	int   m_iPartID;
	float m_fAng;
	float m_fX;
	float m_fY;
	float m_fScX;
	float m_fScY;
	
	void Initialize(){
	}
	   
	void ProcForRemove(){		
	}
}
