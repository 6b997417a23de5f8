/*
 * Holds device and app details plus two resource counters, and only the counters pass through the
 * shared m_lib reader and writer on AppDelegate. DataToFile writes them and records how far the
 * write position moved, and FileToData reads them back in the same order.
 */
package com.my.Struct;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class ANDROIDSAVEINFO {
	public int iClassSize;
	public String strPhoneNum;
	public String strPhoneModel;
	public String strAppVersion;
	public String strPhoneSKT;
	public String strDispAppVersion;

	public int iARM_Res;
	public int iReal_DownRes;
	public int iReal_RecvRes;

	public int iCalcOne;
	public int[] iCalc;
	
	public boolean bLowCPUModel;

	public ANDROIDSAVEINFO() {
		iCalc = new int[10];
		ClassInit();
	}
	
	public int getSize() {
		return iClassSize;
	}

	public void ClassInit() {
		iClassSize = 0;
		strPhoneNum = null;
		strPhoneModel = null;
		strAppVersion = null;
		strDispAppVersion = null;
		iARM_Res = -1;
		iReal_DownRes = 0;
		iReal_RecvRes = 0;
		bLowCPUModel = false;
	}

	public void FileToData() {
		iReal_DownRes = AppDelegate.sharedAppDelegate().m_lib.readInt();
		iReal_RecvRes = AppDelegate.sharedAppDelegate().m_lib.readInt();
	}

	public void DataToFile() {
		int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;

		AppDelegate.sharedAppDelegate().m_lib.writeInt(iReal_DownRes);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iReal_RecvRes);
		
		// For example, nDBPos of 100 before and 108 after gives a size of 8.
		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
	}
}
