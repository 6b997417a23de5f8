/*
 * Plain holder of a long, a float and two ints, all zeroed by ClassInit on construction.
 */
package com.my.Char;

public class DFInfo {
	public long  m_dwVal;
	public float m_fVal; 
	public int   m_iVal;
	public int   m_iVal2;
	
	public DFInfo(){	
		ClassInit();
	}
	
	public void ClassInit(){
		m_dwVal = 0;
		m_fVal  = 0.0f;
		m_iVal  = 0;
		m_iVal2 = 0;
	}

}
