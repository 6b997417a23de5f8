/*
 * Reads a fourteen-integer header from AppDelegate's shared reader. It holds a code and a version,
 * then a width, a height and a maximum for each of four groups: base, hole, block and gold.
 * FileToData takes values strictly in field order, so the reader must already sit at this header
 * when it is called.
 */
package com.my.CharStruct;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class MJEHEADER {
	public long	dwSecretCode;
	public long iVersion;
	
	public long iBaseW;
	public long iBaseH;
	public long iBaseMax;
	
	public long iHoleW;
	public long iHoleH;
	public long iHoleMax;

	// 블럭	
	public long iBlockW;
	public long iBlockH;
	public long iBlockMax;
	
	public long iGoldW;
	public long iGoldH;
	public long iGoldMax;
	
	public MJEHEADER(){
		ClassInit();
	}
	
	/**
	 * Zeroes every field, so an instance reads as empty until FileToData fills it; the constructor
	 * relies on this.
	 */
	public void ClassInit(){
		dwSecretCode	=0;
		iVersion		=0;
		iBaseW			=0;
		iBaseH			=0;
		iBaseMax		=0;

		iHoleW			=0;
		iHoleH			=0;
		iHoleMax		=0;
		
		iBlockW			=0;
		iBlockH			=0;
		iBlockMax		=0;
		
		iGoldW			=0;
		iGoldH			=0;
		iGoldMax		=0;
	}
	
	/**
	 * The order of these calls is the file layout, and moving or dropping one shifts every later
	 * field onto the wrong value.
	 */
	public void FileToData(){
		dwSecretCode	=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iVersion		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		
		iBaseW			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iBaseH			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iBaseMax		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();

		iHoleW			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iHoleH			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iHoleMax		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		
		iBlockW			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iBlockH			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iBlockMax		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		
		iGoldW			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iGoldH			=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
		iGoldMax		=(long)AppDelegate.sharedAppDelegate().m_lib.readInt();
	}

}
