/*
 * Groups one GAMESAVEINFOETC record with an array of GAMESAVESLOTINFO records, all created in
 * ClassInit. Saving, loading and sizing visit Info first and then the slots by ascending index, so
 * the binary layout is Info followed by slot data.
 */
package com.my.Struct;

public class GAMESAVEINFO 
{
	public GAMESAVEINFOETC Info;
	public GAMESAVESLOTINFO[] SlotInfo = new GAMESAVESLOTINFO[8];
	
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
	
	public GAMESAVEINFO()
	{
		ClassInit();	
	}
	
	public void ClassInit()
	{
		Info = null;
		Info = new GAMESAVEINFOETC();
		
		for(int i = 0; i < 8; i++)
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
