/*
 * Groups nine int slide fields, each zeroed by ClassInit, which only same-package code can call
 * besides the constructor.
 */
package com.my.Struct;

public class SLIDEINFO {
	public int iX;
	public int iY;
	public int iW;
	public int iH;
	public int iSPID;
	public int iLimit;
	public int iState;
	public int iCur;
	public int iDist;
			
	public SLIDEINFO() {
		ClassInit();
	}
	
	void ClassInit() {
		iX = 0;
		iY = 0;
		iW = 0;
		iH = 0;
		iSPID = 0;
		iLimit = 0;
		iState = 0;
		iCur = 0;
		iDist = 0;
	}
}
