/*
 * Holds one local ranking entry (a nickname buffer plus wave, kill, gold and play-time values) and
 * moves it between memory and three stores through the shared library object reached via
 * AppDelegate: a binary stream, SharedPreferences keys tagged with a slot index, and a
 * comma-separated text record. Each save or load path recomputes iChecksum from the current
 * values, and the load paths also fill iSavesum with the stored sums so bGetCheckErr can compare
 * the two. ClassInit resets the entry to blank and is used both at construction and to discard an
 * entry that fails that check.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class LOCALRANKINFO {
	/**
	 * ClassInit fills these 80 bytes with spaces (byte 32), not zeros.
	 */
	public byte[] szNick = new byte[80];
	public int iWave;
	public int iKill;
	public int iGold;
	public long dwPlaySec;
	/**
	 * Count of bytes the last DataToFile call moved nDBPos by; it stays 0 until that call runs.
	 */
	public int iClassSize;
	public int[] iSavesum = new int[5];
	/**
	 * Recomputed sums: slots 0 to 3 cover wave, kill, gold and the play seconds cast to int, and
	 * slot 4 always holds the sum of 0.
	 */
	public int[] iChecksum = new int[5];
	
	public LOCALRANKINFO() {
		ClassInit();
	}
	
	public int getSize() {
		return(iClassSize);
	}

	/**
	 * A fresh 80-byte array is allocated because the load paths may have replaced szNick with an
	 * array of another length.
	 */
	public void ClassInit() {
		szNick = null;
		szNick = new byte[80];
		for(int i=0; i<80; i++) {
			szNick[i] = 32;
		}
		iWave = 0;
		iKill = 0;
		iGold = 0;
		dwPlaySec = 0;
		iClassSize = 0;
		for(int i=0; i<5; i++) {
			iSavesum[i] = 0;
		}
		for(int i=0; i<5; i++) {
			iChecksum[i] = 0;
		}
	}
	
	public void FileToData() {
		int iStrSize =  0;
		// The length prefix from DataToFile is read first so readByteArray knows how many bytes to
		// copy into szNick.
		iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
		AppDelegate.sharedAppDelegate().m_lib.readByteArray(szNick, iStrSize);

		// The read order must match DataToFile exactly (wave, kill, gold, then the long play
		// time), or every later field shifts.
		iWave = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iKill = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iGold = AppDelegate.sharedAppDelegate().m_lib.readInt();
		dwPlaySec = AppDelegate.sharedAppDelegate().m_lib.readLong();
	}
	
	public void DataToFile() {
		// The stream position before writing; subtracting it afterwards gives iClassSize.
		int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;

		AppDelegate.sharedAppDelegate().m_lib.writeInt(szNick.length);
		AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szNick);
		
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iWave);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iKill);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iGold);
		AppDelegate.sharedAppDelegate().m_lib.writeLong(dwPlaySec);

		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos-iSize;
	}
	
	public void DataToXML(SharedPreferences.Editor ed, int idx) {
		String str = AppDelegate.sharedAppDelegate().m_lib.byteToString(szNick);
		
		// Each key is a fixed number, an underscore and the slot, so slot 3's wave goes under
		// "6001_3".
		ed.putString("6000" + "_" + idx, str);
		ed.putInt("6001" + "_" + idx, iWave);
		ed.putInt("6002" + "_" + idx, iKill);
		ed.putInt("6003" + "_" + idx, iGold);
		ed.putLong("6004" + "_" + idx, dwPlaySec);
		
		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGold);
		// The play time is truncated to int before summing, so only its low 32 bits are checked.
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwPlaySec);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(0);
		
		for(int i=0; i<5; i++) {
			ed.putInt("6005"+"_"+i, iChecksum[i]);
		}
	}
	
	public void XMLToData(SharedPreferences prefs, int idx) {
		String str = "";
		str = prefs.getString("6000" + "_" + idx, str);
		szNick = AppDelegate.sharedAppDelegate().m_lib.stringToByte(str);
		
		// Each read falls back to the field's current value, so a missing key keeps what ClassInit
		// set.
		iWave = prefs.getInt("6001" + "_" + idx, iWave);
		iKill = prefs.getInt("6002" + "_" + idx, iKill);
		iGold = prefs.getInt("6003" + "_" + idx, iGold);
		dwPlaySec = prefs.getLong("6004" + "_" + idx, dwPlaySec);
		
		for(int i=0; i<5; i++) {
			iSavesum[i] = prefs.getInt("6005"+"_"+i, iSavesum[i]);
		}
		
		// The sums are recomputed from the loaded values so bGetCheckErr can compare them with the
		// iSavesum values just read.
		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwPlaySec);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(0);
	}

	/**
	 * The comparison itself is done by the library; LOCALRANKSAVE blanks the entry when this
	 * returns true.
	 */
	public boolean bGetCheckErr(int iVersion) {
		return AppDelegate.sharedAppDelegate().m_lib.bGetCheckErr(5, iVersion, iChecksum, iSavesum);
	}


	public String DataToXML2(int idx) {
		String buff="";
		
		String str = AppDelegate.sharedAppDelegate().m_lib.byteToString(szNick);
		
		// The record reads nick, wave, kill, gold and seconds, then five checksums, each followed
		// by a comma.
		buff+= String.format("%s,", str);
		buff+= String.format("%d,", iWave);
		buff+= String.format("%d,", iKill);
		buff+= String.format("%d,", iGold);
		buff+= String.format("%d,", dwPlaySec);

		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwPlaySec);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(0);
		
		for(int i=0; i<5; i++) {
			buff+= String.format("%d,", iChecksum[i]);
		}

		return(buff);
	}
	
	public void XML2ToData(int idx) {
		// This reads from the library's current position in the text loaded by initData64, so
		// entries must be parsed in the order DataToXML2 wrote them.
		szNick = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(80);
		
		iWave = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		iKill = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		iGold = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		dwPlaySec = AppDelegate.sharedAppDelegate().m_lib.getInt64();
			
		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum((int)dwPlaySec);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(0);
				
		for(int i=0; i<5; i++) {
			// The stored sums follow the five fields, matching the layout DataToXML2 writes.
			iSavesum[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		}
	}

}
