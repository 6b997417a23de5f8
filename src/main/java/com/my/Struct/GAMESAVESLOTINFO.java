/*
 * Holds one save slot's progress in fixed-size arrays and moves it between three forms: a
 * sequential binary stream on the shared library object (FileToData/DataToFile), one
 * SharedPreferences key per field for versions below 104, and a single encrypted Base64 string
 * under key "2025" with a whole-blob checksum under "2026". Each reader takes fields in the same
 * fixed order its writer uses, so each pair must change together. The preference loaders fill
 * iChecksum from the loaded values and iSavesum from the stored sums, and bGetCheckErr compares
 * them, so it is only meaningful after XMLToData.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Base64;
import com.Galrovio.KorGG.Lite.Library;

import java.io.IOException;

public class GAMESAVESLOTINFO {

	/**
	 * Array lengths are repeated as literal loop bounds in every method below, so resizing one
	 * array means updating each of those loops.
	 */
	public int iSkillLevelCur[]	= new int[100];
	public int iUnitLevel[]		= new int[50];
	public int iStageStar[]		= new int[300];
	public int iClassSize;
	public int iDifficulty;
	public int iCurGold;
	public int iCurExp;
	public long dwPlaySec;
	public long dwInven[]		= new long[200];
	public long dwEquip[]		= new long[20];
	public int iStagePlaySec[]	= new int[300];
	public short iTutorialState[]	= new short[20];
	public short cNeedSkillUp[]		= new short[1000];
	public short iLevel2Allow;
	public int iNoUse01;
	public int iNoUse02;
	public long dwCostume[]	= new long[20];
	public int iCostumeCur;
	public int iStartSlot;
	public int iGoldForCalc[]	= new int[10];
	public int iExpForCalc[]	= new int[10];
	public int iVersion;
	/**
	 * iSavesum64 holds the blob checksum read from key "2026"; iChecksum64 holds the checksum
	 * computed from the bytes actually loaded or saved.
	 */
	public int iSavesum64;
	public int iChecksum64;
	/**
	 * Set only by the loaders; DataToXML2 writes the delegate's strPhoneNum instead of this field.
	 */
	public String strPhoneNo;

	/**
	 * 375 equals 5 scalars + 100 skill levels + 50 unit levels + 200 inventory + 20 equipment
	 * entries, one slot per checksummed value.
	 */
	public int[] iSavesum	= new int[375];
	public int[] iChecksum	= new int[375];

	public GAMESAVESLOTINFO()
	{
		ClassInit();
	}
	
	/**
	 * Returns the byte span recorded by the last DataToFile, or 0 after construction or ClassInit.
	 */
	public int getSize()
	{		
		return iClassSize;
	}

	/**
	 * Zeroes every numeric field and array; strPhoneNo is not reset.
	 */
	public void ClassInit()
	{
		iClassSize	= 0;
		iDifficulty	= 0;
		iCurGold	= 0;
		iCurExp		= 0;
		dwPlaySec	= 0;
		
		for(int i=0; i<100; i++) 
			iSkillLevelCur[i] = 0;
		for(int i=0; i<50; i++) 
			iUnitLevel[i] = 0;
		for(int i=0; i<300; i++) 
			iStageStar[i] = 0;
		for(int i=0; i<200; i++) 
			dwInven[i] = 0;
		for(int i=0; i<20; i++) 
			dwEquip[i] = 0;
		for(int i=0; i<300; i++) 
			iStagePlaySec[i] = 0;
		for(int i=0; i<20; i++) 
			iTutorialState[i] = 0;
		for(int i=0; i<1000; i++) 
			cNeedSkillUp[i] = 0;
		
		iLevel2Allow	= 0;
		iNoUse01		= 0;
		iNoUse02		= 0;
		for(int i=0; i<20; i++) 
			dwCostume[i] = 0;

		iCostumeCur = 0;
		iStartSlot	= 0;
		
		for(int i=0; i<20; i++) 
			dwCostume[i] = 0;	

		for(int i=0; i<10; i++) 
			iGoldForCalc[i] = 0;

		for(int i=0; i<10; i++) 
			iExpForCalc[i] = 0;

		iVersion = 0;
		
		for(int i=0; i<375; i++) 
			iSavesum[i]  = 0;
		for(int i=0; i<375; i++) 
			iChecksum[i]  = 0;

		iChecksum64 = 0;
		iSavesum64 = 0;

	}
	
	/**
	 * Reads from the library's current stream position in exactly the order DataToFile writes; the
	 * gold and exp calc arrays are not in the stream.
	 */
	public void FileToData()
	{
		int i;
		iDifficulty			= AppDelegate.sharedAppDelegate().m_lib.readInt();
		iCurGold			= AppDelegate.sharedAppDelegate().m_lib.readInt();
		iCurExp				= AppDelegate.sharedAppDelegate().m_lib.readInt();
		dwPlaySec			= AppDelegate.sharedAppDelegate().m_lib.readLong();
		for(i=0; i<100; i++) iSkillLevelCur[i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
		for(i=0; i<50; i++) iUnitLevel[i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
		for(i=0; i<300; i++) iStageStar[i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
		for(i=0; i<200; i++) dwInven[i] = AppDelegate.sharedAppDelegate().m_lib.readLong();
		for(i=0; i<20; i++) dwEquip[i] = AppDelegate.sharedAppDelegate().m_lib.readLong();
		for(i=0; i<300; i++) iStagePlaySec[i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
		for(i=0; i<20; i++) iTutorialState[i] = AppDelegate.sharedAppDelegate().m_lib.readShort();
		for(i=0; i<1000; i++) cNeedSkillUp[i] = AppDelegate.sharedAppDelegate().m_lib.readShort();
		iLevel2Allow		= AppDelegate.sharedAppDelegate().m_lib.readShort();
		iNoUse01			= AppDelegate.sharedAppDelegate().m_lib.readInt();
		iNoUse02			= AppDelegate.sharedAppDelegate().m_lib.readInt();
		for(i=0; i<20; i++) dwCostume[i] = AppDelegate.sharedAppDelegate().m_lib.readLong();	
		iCostumeCur			= AppDelegate.sharedAppDelegate().m_lib.readInt();
		iStartSlot			= AppDelegate.sharedAppDelegate().m_lib.readInt();

		// The calc arrays are rebuilt from the freshly read gold and exp rather than loaded.
		AppDelegate.sharedAppDelegate().CalcForHack(iCurGold, iGoldForCalc);
		AppDelegate.sharedAppDelegate().CalcForHack(iCurExp, iExpForCalc);
	}

	public void DataToFile()
	{
		int i;
		// Start position, so the span of bytes written by this slot can be measured at the end.
		int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iDifficulty);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurGold);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurExp);
		AppDelegate.sharedAppDelegate().m_lib.writeLong(dwPlaySec);
		for(i=0; i<100; i++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iSkillLevelCur[i]);
		for(i=0; i<50; i++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iUnitLevel[i]);
		for(i=0; i<300; i++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iStageStar[i]);
		for(i=0; i<200; i++) AppDelegate.sharedAppDelegate().m_lib.writeLong(dwInven[i]);
		for(i=0; i<20; i++) AppDelegate.sharedAppDelegate().m_lib.writeLong(dwEquip[i]);
		for(i=0; i<300; i++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iStagePlaySec[i]);
		for(i=0; i<20; i++) AppDelegate.sharedAppDelegate().m_lib.writeShort(iTutorialState[i]);
		for(i=0; i<1000; i++) AppDelegate.sharedAppDelegate().m_lib.writeShort(cNeedSkillUp[i]);
		AppDelegate.sharedAppDelegate().m_lib.writeShort(iLevel2Allow);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iNoUse01);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iNoUse02);
		for(i=0; i<20; i++) AppDelegate.sharedAppDelegate().m_lib.writeLong(dwCostume[i]);	
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iCostumeCur);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iStartSlot);

		// Size is end position minus start position, which getSize later reports.
		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
	}

	public void DataToXML(SharedPreferences.Editor ed)
	{
		// Saving always uses the version 104 blob format.
		DataToXML2(ed);
	}

	public void XMLToData(SharedPreferences prefs)
	{
		int i, j = 0;

		// When the key is absent the current iVersion is kept, so a fresh object (version 0) takes
		// the legacy per-key path.
		iVersion = prefs.getInt("2000", iVersion);

		// Versions below 104 store each field under its own key, with array elements as
		// "prefix_index"; missing keys leave the current value.
		if (iVersion < 104) {
			iDifficulty			= prefs.getInt("2002", iDifficulty);
			iCurGold			= prefs.getInt("2003", iCurGold);
			iCurExp				= prefs.getInt("2004", iCurExp);
			dwPlaySec			= prefs.getLong("2005", dwPlaySec);
			for(i=0; i<100; i++) iSkillLevelCur[i] = prefs.getInt("2006_"+i, iSkillLevelCur[i]);
			for(i=0; i<50; i++) iUnitLevel[i] = prefs.getInt("2007_"+i, iUnitLevel[i]);
			for(i=0; i<300; i++) iStageStar[i] = prefs.getInt("2008_"+i, iStageStar[i]);
			for(i=0; i<200; i++) dwInven[i] = prefs.getLong("2009_"+i, dwInven[i]);
			for(i=0; i<20; i++) dwEquip[i] = prefs.getLong("2010_"+i, dwEquip[i]);
			for(i=0; i<300; i++) iStagePlaySec[i] = prefs.getInt("2011_"+i, iStagePlaySec[i]);
			// Shorts are stored as ints in preferences and narrowed back here.
			for(i=0; i<20; i++) iTutorialState[i] = (short)prefs.getInt("2012_"+i, iTutorialState[i]);
			for(i=0; i<1000; i++) cNeedSkillUp[i] = (short)prefs.getInt("2013_"+i, cNeedSkillUp[i]);
			iLevel2Allow		= (short)prefs.getInt("2014", iLevel2Allow);
			iNoUse01			= prefs.getInt("2015", iNoUse01);
			iNoUse02			= prefs.getInt("2016", iNoUse02);
			for(i=0; i<20; i++) dwCostume[i] = prefs.getLong("2017_"+i, dwCostume[i]);	
			iCostumeCur			= prefs.getInt("2018", iCostumeCur);
			iStartSlot			= prefs.getInt("2019", iStartSlot);

			// Before version 103 the calc arrays were not stored, so they are recomputed from gold
			// and exp.
			if (iVersion < 103) {
				AppDelegate.sharedAppDelegate().CalcForHack(iCurGold, iGoldForCalc);
				AppDelegate.sharedAppDelegate().CalcForHack(iCurExp, iExpForCalc);
			}
			else {
				for (i=0; i<10; i++) iGoldForCalc[i] = prefs.getInt("2023_"+i, iGoldForCalc[i]);
				for (i=0; i<10; i++) iExpForCalc[i] = prefs.getInt("2024_"+i, iExpForCalc[i]);
				strPhoneNo = prefs.getString("2021", strPhoneNo);

				// Stored sums are read and current sums recomputed so bGetCheckErr can compare
				// them entry by entry.
				for (i=0; i<375; i++) iSavesum[i]  = prefs.getInt("2022_"+i, iSavesum[i]);

				// Checksum order puts exp before gold, unlike the storage order; DataToXML2 and
				// XML2ToData use this same order and must stay aligned with it.
				iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iDifficulty);
				iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurExp);
				iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurGold);
				iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iLevel2Allow);
				iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCostumeCur);

				for(i=0; i<100; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSkillLevelCur[i]);
				for(i=0; i<50; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iUnitLevel[i]);
				// The cast keeps only the low 32 bits of each long, so the higher bits are not
				// covered by its checksum.
				for(i=0; i<200; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwInven[i]);
				for(i=0; i<20; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwEquip[i]);
			}
		} else {
			// Version 104 and above is handled entirely by the blob reader.
			XML2ToData(prefs);
		}
	}

	public boolean bGetCheckErr() {
		// For blob saves a mismatched whole-blob checksum is reported at once, including the case
		// where XML2ToData skipped loading.
		if ((iVersion >= 104) && (iChecksum64 != iSavesum64)) {
            return true;
		}
		// Otherwise the library compares the 375 recomputed sums against the stored ones, given
		// the version.
		return AppDelegate.sharedAppDelegate().m_lib.bGetCheckErr(375, iVersion, iChecksum, iSavesum);
	}

	public void DataToXML2(SharedPreferences.Editor ed)
	{
		int i, j = 0;
		// Clearing first removes any legacy per-field keys, so only the version, "2001" and the
		// blob keys remain.
		ed.clear();
		ed.putInt("2000", 104);		// Version
		ed.putInt("2001", 0);
		// Resets the library's shared string buffer; each value is appended followed by a comma,
		// which getInt64 later consumes in the same order.
		AppDelegate.sharedAppDelegate().m_lib.setString("");
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDifficulty));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurGold));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurExp));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwPlaySec));
		for(i=0; i<100; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSkillLevelCur[i]));
		for(i=0; i<50; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnitLevel[i]));
		for(i=0; i<300; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iStageStar[i]));
		for(i=0; i<200; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwInven[i]));
		for(i=0; i<20; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwEquip[i]));
		for(i=0; i<300; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iStagePlaySec[i]));
		for(i=0; i<20; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iTutorialState[i]));
		for(i=0; i<1000; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", cNeedSkillUp[i]));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLevel2Allow));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iNoUse01));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iNoUse02));
		for(i=0; i<20; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwCostume[i]));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCostumeCur));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iStartSlot));

		for(i=0; i<10; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iGoldForCalc[i]));
		for(i=0; i<10; i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iExpForCalc[i]));
		// The phone number is written with %s, so it is the only non-numeric entry in the list.
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));

		// Recomputes the 375 per-value sums from current data, in the same index layout the
		// loaders use: 0–4 scalars, 5–104 skills, 105–154 units, 155–354 inventory, 355–374
		// equipment.
		iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iDifficulty);
		iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurExp);
		iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurGold);
		iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iLevel2Allow);
		iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCostumeCur);

		for(i=0; i<100; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSkillLevelCur[i]);
		for(i=0; i<50; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iUnitLevel[i]);
		for(i=0; i<200; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwInven[i]);
		for(i=0; i<20; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwEquip[i]);

		// The sums go at the end of the buffer, after the phone number, where XML2ToData reads
		// them last.
		for (i=0; i<375; i++) {
			AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iChecksum[i]));
		}

		// convNsave reads the buffer built above, so it must follow all addString calls.
		convNsave(ed);
	}

	/**
	 * Encrypts the buffer, checksums the encrypted bytes, and puts the Base64 text and checksum
	 * into the editor; nothing here calls commit or apply, so the caller must.
	 */
	public void convNsave(SharedPreferences.Editor ed) {
		String strBuffAll, strBuffOrg = ""; 
		byte[] btBuff64;		

		strBuffAll = AppDelegate.sharedAppDelegate().m_lib.getString();
		// Uses the same 561 argument that XML2ToData passes to Decrypt.
		strBuffOrg =  AppDelegate.sharedAppDelegate().m_lib.m_enc.Encrypt(strBuffAll.getBytes(), 561);

		btBuff64 = Library.stringToByte(strBuffOrg);

		// The checksum covers the encrypted bytes before Base64, matching how XML2ToData checks
		// the decoded bytes.
		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);

		strBuffOrg = Base64.encodeBytes(btBuff64);
		ed.putString("2025", strBuffOrg);		// Data
		ed.putInt("2026", iChecksum64);			// CheckSum
	}

	public void XML2ToData(SharedPreferences prefs)
	{
		int i, j = 0;
		String strBuff64, strBuffOrg0, strBuffOrg1; 
		byte[] btBuff64 = null;
		strBuff64 = "";
		strBuff64 = prefs.getString("2025", strBuff64);		// Data
		// If "2026" is missing, the current iChecksum64 is used as the stored value.
		iSavesum64 = prefs.getInt("2026", iChecksum64);		// CheckSum

		try {
			// If decoding throws, the error is only printed and btBuff64 stays null for the
			// checksum call below.
			btBuff64 = Base64.decode(strBuff64, 561);
		} catch (IOException e) {	
			e.printStackTrace();
		}
		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);

		// Fields are replaced only when the stored and computed blob checksums match; otherwise
		// every field keeps its previous value and bGetCheckErr reports the mismatch.
		if (iSavesum64 == iChecksum64) {
			strBuffOrg0 = Library.byteToString(btBuff64);
			strBuffOrg1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Decrypt(strBuffOrg0.getBytes(), 561);
			AppDelegate.sharedAppDelegate().m_lib.initData64(strBuffOrg1);

			// Values are consumed in exactly the order DataToXML2 appended them; a change to
			// either side shifts every later field.
			iDifficulty			= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iCurGold			= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iCurExp				= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			dwPlaySec			= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<100; i++) iSkillLevelCur[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<50; i++) iUnitLevel[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<300; i++) iStageStar[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<200; i++) dwInven[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<20; i++) dwEquip[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<300; i++) iStagePlaySec[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<20; i++) iTutorialState[i] = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<1000; i++) cNeedSkillUp[i] = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iLevel2Allow		= (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iNoUse01			= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iNoUse02			= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for(i=0; i<20; i++) dwCostume[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();	
			iCostumeCur			= AppDelegate.sharedAppDelegate().m_lib.getInt64();
			iStartSlot			= AppDelegate.sharedAppDelegate().m_lib.getInt64();

			for (i=0; i<10; i++) iGoldForCalc[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			for (i=0; i<10; i++) iExpForCalc[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			// The phone string sits after the calc arrays and before the 375 stored sums.
			strPhoneNo = AppDelegate.sharedAppDelegate().m_lib.getString64();

			// Recomputed from the values just loaded, for comparison with the stored sums read
			// next.
			iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iDifficulty);
			iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurExp);
			iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurGold);
			iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iLevel2Allow);
			iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCostumeCur);

			for(i=0; i<100; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSkillLevelCur[i]);
			for(i=0; i<50; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iUnitLevel[i]);
			for(i=0; i<200; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwInven[i]);
			for(i=0; i<20; i++) iChecksum[j++] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwEquip[i]);

			// The final 375 entries of the blob are the sums that were current when the slot was
			// saved.
			for (i=0; i<375; i++)
				iSavesum[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		}
	}

}
