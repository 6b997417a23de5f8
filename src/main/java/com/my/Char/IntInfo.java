/*
 * Mutable int holder; AniManager updates its table entries in place through it.
 */
package com.my.Char;

public class IntInfo {
	public int m_iVal;
	
	public IntInfo(){	
		ClassInit();
	}
	
	public void ClassInit(){
		m_iVal  = 0;
	}
}
