/*
 * Saves and restores the local ranking state: the saved login flags, e-mail and password buffers,
 * two tables of ten LOCALRANKINFO entries, and a phone number. DataToFile writes to the binary
 * stream, while preferences output always uses the packed form from DataToXML2: all fields are
 * joined into one comma-separated string in the library, then encrypted, checksummed and stored in
 * Base64 next to the sum. XMLToData reads the stored version and takes either the older per-key
 * layout or XML2ToData, which checks the sum before it decrypts and parses the fields in the order
 * they were written. In both load paths, the first rank entry that fails its check is reset, and
 * the scan of that table stops.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Base64;

import java.io.IOException;

public class LOCALRANKSAVE {
	/**
	 * Read from key "5000"; it picks the load path and is passed to each entry's check.
	 */
	public int iVersion;
	
	public int iRankVersion;		// 저장된 랭크버전
	public int iSaveID;			// 현재 저장된 아이디가 있는지 없는지 확인
	public int iSavePW;			// 자동로그인 확인
	public byte[] szSavedEMail = new byte[52];
	public byte[] szSavedPW = new byte[52];
	public LOCALRANKINFO[] lriLocalRank;
	/**
	 * Only the preferences paths read and write this table; the binary stream covers lriLocalRank
	 * alone.
	 */
	public LOCALRANKINFO[] lriLocalRankDD;
	/**
	 * Set only on load; DataToXML2 writes g_GISavedAndroid.strPhoneNum instead of this field.
	 */
	public String strPhoneNo;
		
	public int iClassSize;
	/**
	 * Sum of the encrypted bytes, computed on save and again after decoding on load.
	 */
	public int iChecksum64;
	public int iSavesum64;
	
	public LOCALRANKSAVE() {
		// Both arrays must exist before ClassInit, which fills every slot with a new entry.
		lriLocalRank = new LOCALRANKINFO[10];
		lriLocalRankDD = new LOCALRANKINFO[10];
		ClassInit();
	}
	
	public int getSize() {
		return(iClassSize);
	}

	public void ClassInit() {
		iRankVersion = 0;		// 저장된 랭크버전
		iSaveID = 0;			// 현재 저장된 아이디가 있는지 없는지 확인
		iSavePW = 0;			// 자동로그인 확인
		for(int i=0; i<52; i++) {
			szSavedEMail[i] = 32;
		}
		for(int i=0; i<52; i++) {
			szSavedPW[i] = 32;
		}
		
		for(int i=0; i<10; i++) {
			lriLocalRank[i] = null;
			lriLocalRank[i] = new LOCALRANKINFO();
			lriLocalRankDD[i] = null;
			lriLocalRankDD[i] = new LOCALRANKINFO();
		}
			
		iClassSize = 0;
		iChecksum64 = 0;
		iSavesum64 = 0;
	}
	
	public void FileToData() {
		// The read order must mirror DataToFile: ID flag, password flag, e-mail with its length,
		// password with its length, then the ten entries.
		iSaveID = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iSavePW = AppDelegate.sharedAppDelegate().m_lib.readInt();
		
		int iStrSize =  0;
		iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(szSavedEMail, iStrSize);
		
		iStrSize =  0;
		iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(szSavedPW, iStrSize);

		for(int i=0; i<10; i++) {
			lriLocalRank[i].FileToData();
		}
	}
	
	public void DataToFile() {
		int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;

		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSaveID);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iSavePW);

		AppDelegate.sharedAppDelegate().m_lib.writeInt(szSavedEMail.length);
		AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szSavedEMail);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(szSavedPW.length);
		AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szSavedPW);
		
		for(int i=0; i<10; i++) {
			lriLocalRank[i].DataToFile();
		}

		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos-iSize;
	}
	
	public void DataToXML(SharedPreferences.Editor ed) {
		DataToXML2(ed);
	}
	
	public void XMLToData(SharedPreferences prefs) {
		iVersion = prefs.getInt("5000", iVersion);
		// Versions below 104 keep each field under its own key; DataToXML2 always writes 104, so
		// new saves take the packed path.
		if(iVersion < 104) {
			iSaveID = prefs.getInt("5004", iSaveID);
			iSavePW = prefs.getInt("5005", iSavePW);
			
			String str = "";
			str = prefs.getString("5006", str);
			szSavedEMail = AppDelegate.sharedAppDelegate().m_lib.stringToByte(str);
					
			str = prefs.getString("5007", str);
			szSavedPW = AppDelegate.sharedAppDelegate().m_lib.stringToByte(str);
			
			for(int i=0; i<10; i++) {
				lriLocalRank[i].XMLToData(prefs, i);
					// Only the failing entry is blanked, and the loop stops there, so the entries
					// after it keep their ClassInit values.
					if(lriLocalRank[i].bGetCheckErr(iVersion)) {
						lriLocalRank[i].ClassInit();
						break;
					}
			}
			for(int i=0; i<10; i++) {
				// Slots 10 to 19 keep this table's keys apart from the first table's keys.
				lriLocalRankDD[i].XMLToData(prefs, i+10);
				if(lriLocalRankDD[i].bGetCheckErr(iVersion)) {
					lriLocalRankDD[i].ClassInit();
					break;
				}
			}
			
			strPhoneNo = prefs.getString("5008", strPhoneNo);
		} else {
			XML2ToData(prefs);
		}
	}
	
	
	public void DataToXML2(SharedPreferences.Editor ed) {
		// clear removes every key, including any old per-key fields, before the packed record is
		// written.
		ed.clear();
		
		ed.putInt("5000", 104);
		ed.putInt("5001", 0);
		
		AppDelegate.sharedAppDelegate().m_lib.setString("");
		// This first field is read back into iRankVersion by XML2ToData.
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 2));
		
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSaveID));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSavePW));
		
		String str = AppDelegate.sharedAppDelegate().m_lib.byteToString(szSavedEMail);
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", str));
		str = AppDelegate.sharedAppDelegate().m_lib.byteToString(szSavedPW);
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", str));
		
		for(int i=0; i<10; i++) {
			// Each entry appends its five fields and five checksums.
			AppDelegate.sharedAppDelegate().m_lib.addString(lriLocalRank[i].DataToXML2(i));
		}
		for(int i=0; i<10; i++) {
			AppDelegate.sharedAppDelegate().m_lib.addString(lriLocalRankDD[i].DataToXML2(i+10));
		}
		
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));
		
		convNsave(ed);
	}
	
	public void convNsave(SharedPreferences.Editor ed) {
		String str0 = AppDelegate.sharedAppDelegate().m_lib.getString();
		// The sum is taken over the encrypted bytes, so a load can reject a damaged record before
		// decrypting it.
		String str1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Encrypt(str0.getBytes(), 561);
		byte[] btBuff64 = AppDelegate.sharedAppDelegate().m_lib.stringToByte(str1);
		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
		
		String strBuff64 = Base64.encodeBytes(btBuff64);
		ed.putString("5009", strBuff64);
		ed.putInt("5010", iChecksum64);
	}
	
	public void XML2ToData(SharedPreferences prefs) {
		String strBuff64 = "";
		strBuff64 = prefs.getString("5009", strBuff64);
		// If "5010" is missing, the fallback is the current iChecksum64.
		iSavesum64 = prefs.getInt("5010", iChecksum64);

		byte[] btBuff64 = null;
		try {
			// If decoding fails, the method returns and every field keeps its current value.
			btBuff64 = Base64.decode(strBuff64, 561);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
		
		// If the sums differ, nothing is parsed and all fields stay as they were.
		if(iSavesum64 == iChecksum64) {
			String strBuffOrg0 = AppDelegate.sharedAppDelegate().m_lib.byteToString(btBuff64);
			String strBuffOrg1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Decrypt(strBuffOrg0.getBytes(), 561);
			
			// initData64 makes the decrypted text the source for the getInt64 and getStringByte64
			// calls that follow, so the reads must follow DataToXML2's order.
			AppDelegate.sharedAppDelegate().m_lib.initData64(strBuffOrg1);
			
			iRankVersion = AppDelegate.sharedAppDelegate().m_lib.getInt64();		// 저장된 랭크버전
			iSaveID = AppDelegate.sharedAppDelegate().m_lib.getInt64();			// 현재 저장된 아이디가 있는지 없는지 확인
			iSavePW = AppDelegate.sharedAppDelegate().m_lib.getInt64();			// 자동로그인 확인
			szSavedEMail = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(52);
			szSavedPW = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(52);

			for(int i=0; i<10; i++) {
				lriLocalRank[i].XML2ToData(i);
				// iVersion here is the value XMLToData read from "5000".
				if(lriLocalRank[i].bGetCheckErr(iVersion)) {
					lriLocalRank[i].ClassInit();
					break;
				}
			}
			for(int i=0; i<10; i++) {
				lriLocalRankDD[i].XML2ToData(i+10);
				if(lriLocalRankDD[i].bGetCheckErr(iVersion)) {
					lriLocalRankDD[i].ClassInit();
					break;
				}
			}
			
			strPhoneNo = AppDelegate.sharedAppDelegate().m_lib.getString64();
		}
	}

}
