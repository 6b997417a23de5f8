/*
 * Same shape as GAMESAVEINFO but with a four-entry slot array that every loop covers in full. The
 * binary record is Info followed by slots 0 to 3, and getSize adds up the sizes these parts
 * report.
 */
package com.my.Struct;

public class GAMESAVEINFO_V10 
{
	public GAMESAVEINFOETC Info;
	public GAMESAVESLOTINFO[] SlotInfo = new GAMESAVESLOTINFO[4];
	
	public int getSize()
	{
		int rSize = 0;

		rSize = Info.getSize();
		
		for(int i = 0; i < 4; i++)
		{
			rSize += SlotInfo[i].getSize();
		}
		
		return rSize;
	}
	
	public GAMESAVEINFO_V10()
	{
		ClassInit();	
	}
	
	public void ClassInit()
	{
		Info = null;
		Info = new GAMESAVEINFOETC();
		
		for(int i = 0; i < 4; i++)
		{
			SlotInfo[i] = null;
			SlotInfo[i] = new GAMESAVESLOTINFO();
		}
	}

    public void FileToData()
	{
		Info.FileToData();
		
		for(int i = 0; i < 4; i++)
		{
			SlotInfo[i].FileToData();
		}
	}
	
	public void DataToFile()
	{
		Info.DataToFile();
		
		for(int i = 0; i < 4; i++)
		{
			SlotInfo[i].DataToFile();
		}		
	}
}
