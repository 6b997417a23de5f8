/*
 * Pairs an int with a boolean; CharManager queues removals with it by id and side.
 */
package com.my.Char;

public class IBInfo {
	public int   m_iVal;
	public boolean m_bVal;
	
	public IBInfo(){	
		ClassInit();
	}
	
	public void ClassInit(){
		m_iVal    = 0;
	}

}
