/*
 * Reads a header from AppDelegate's shared reader in this order: two integers, two fixed 120-byte
 * name fields, then a count. ClassInit gives empty defaults until FileToData runs.
 */
package com.my.CharStruct;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Library;

public class MCEHEADER {
	public long	dwSecretCode;
	public long	iVersion;
	public String szPlistName;
	public String szPngName;
	public long iPartMax;
	
	public MCEHEADER(){
		ClassInit();
	}

	public void ClassInit(){
		dwSecretCode	=0;
		iVersion		=0;
		szPlistName		="";
		szPngName		="";
		iPartMax		=0;
	}
	public void FileToData(){
		// Both names share one 120-byte buffer, so each is turned into a String on the same line,
		// before the next read overwrites it.
		byte btTemp[] = new byte[120];
		dwSecretCode	=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iVersion		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 120);szPlistName=Library.byteToString(btTemp);
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(btTemp, 120);szPngName=Library.byteToString(btTemp);
		iPartMax		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
	}
}
