/*
 * Holds a three-value header. FileToData reads the values in field order from AppDelegate's shared
 * reader, so that reader must already be at the header's start.
 */
package com.my.CharStruct;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class MAEHEADER {
	public long dwSecretCode;
	public long iVersion;
	public long iAniMax;
	
	public MAEHEADER(){
		ClassInit();
	}

	public void ClassInit(){
		dwSecretCode	=0;
		iVersion		=0;
		iAniMax			=0;
	}
	public void FileToData(){
		dwSecretCode	=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iVersion		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iAniMax			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
	}
}
