/*
 * Mutable holder for one long value, set to zero on construction.
 */
package com.my.Char;

public class DwordInfo {
	public long m_dwVal;
	
	public DwordInfo(){	
		ClassInit();
	}
	
	public void ClassInit(){
		m_dwVal  = 0;
	}	
}
