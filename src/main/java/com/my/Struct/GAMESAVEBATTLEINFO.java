/*
 * Holds one battle's saved state and moves it between three forms: a binary stream through the
 * shared AppDelegate library's read and write calls, legacy SharedPreferences entries with one key
 * per field, and a single encrypted, Base64-encoded, comma-separated record under one preferences
 * key. FileToData and DataToFile must visit fields in the same order, and so must DataToXML2 and
 * XML2ToData. XMLToData uses the stored version value to pick the legacy path or the record path.
 * Saving the record takes two calls in order: DataToXML or DataToXML2 builds the text in the
 * library's string buffer, then convNsave encrypts that buffer and stores it with its checksum.
 * Loading recomputes per-field checksums and a whole-record checksum, and bGetCheckErr compares
 * them with the stored ones.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Base64;

import java.io.IOException;
import java.util.Locale;

/**
 * All fields are public and used directly by other code. The array lengths declared here are the
 * counts every loop below assumes, so changing one means changing each matching loop and both
 * stored layouts.
 */
public class GAMESAVEBATTLEINFO {
	/**
	 * Number of bytes written by the last DataToFile call, measured from the library's stream
	 * position. It stays 0 until DataToFile runs, so getSize returns 0 before then.
	 */
	public int		iClassSize;
	
	public int		iUnitCount;
	public float	fScaleAll;
	/**
	 * Fixed 20-slot arrays; each save and load loop below runs exactly 20 times over them.
	 */
	public long	dwDestinyBox[] = new long[20];
	public int		iDestinyOrder[] = new int[20];
	public float	fDestinyX[] = new float[20];
	public long	dwEquipBackup[] = new long[20];
	public int		iUnitLevelBackup[] = new int[50];
	/**
	 * Stored as a short 1 or 0 in the binary stream and as "1," or "0," in the record; on load
	 * only the value 1 gives true.
	 */
	public boolean bNeedRestoreEquipAndUnitLevel;
	public int		iTowerPoint;
	public int		iCastle50Mode;
	public float	fFoodMax;
	public float	fFoodCur;
	public float	fManaMax;
	public float	fManaCur;
	public float	ctCooltimeAccum[] = new float[50];
	public int		iKillCount;
	public int		iCurStage;
	public int		iNextStage;
	public int		iCreatedEnemyCount;
	public int		iCreatedEnemyCountTotal;
	public int		iEnemyCountForFifth;
	public float	ctPastTickForCreateEnemy;
	public float	ctNeedTickForCreateEnemy;
	public int		iClearSecond;
	public int		iClearSecondPlus; //플러스 시간 별도 저장.
	public float	fPlayTime;
	public float	ctPastTickForDestinyBox;
	public float	ctNeedTickForDestinyBox;
	public int		iDestinyMaceCountForFifth;
	public int		iDestinyUnitCountForFifth;
	public int		iGameKind;
	public int		iSVVCurWave;
	public int		iSVVEndWaveNeedRestart;	//이 웨이브 끝나고 다시 시작하라...
	public int		iSVVUserID;
	public int		iSVVKill1st;
	public int		iSVVUsersCount;
	public int		iSVVMyScoreWave;
	public int		iSVVMyScoreKill;
	public int		iSVVMyScoreGold;
	public long	dwSVVMyScorePlaySec;
	/**
	 * ClassInit fills the 80 slots with spaces, but XMLToData and XML2ToData replace the whole
	 * array with one returned by the library, so after a load its length comes from that call.
	 */
	public byte	szSVVMyNick[] = new byte[80];
	/**
	 * ClassInit resets these to -1, so a legacy load that lacks the "3043_" keys leaves -1 in each
	 * slot.
	 */
	public int iLastSkillUpNum[] = new int[3];
	
	public int iSVVKillTen[] = new int[10];
	/**
	 * Filled either from storage or, on the binary path and the oldest preference path, by
	 * CalcForHack from iKillCount and iSVVCurWave.
	 */
	public int		iKillForCalc[] = new int[10];
	public int		iWaveForCalc[] = new int[10];
	
	public short	iFBDataExist;
	public short	iDarkdogEvent;
	public short	iSVVMode;
	public short	iJumpHeart;
	public short	iJumpRestartX;
	public String	strPhoneNo;
	/**
	 * Version read from key "3000". Below 104 it selects the per-key load path, and below 103 that
	 * path stops early. DataToXML2 always writes 104.
	 */
	public int		iVersion; //저장값
	/**
	 * iSavesum holds the checksums that were stored; iChecksum holds checksums recomputed from
	 * five loaded or saved fields. bGetCheckErr compares the two.
	 */
	public int		iSavesum[] = new int[5];
	public int		iChecksum[] = new int[5];
	/**
	 * Whole-record checksums: iChecksum64 is computed from the record bytes, and iSavesum64 is the
	 * value read from "3062".
	 */
	public int 	iChecksum64, iSavesum64;
	
	public GAMESAVEBATTLEINFO() {
		// Every field starts from ClassInit's values. The preference loaders pass the current
		// field values as defaults, so these are what missing keys produce.
		ClassInit();
	}
	
	public int getSize() {
		return iClassSize;
	}
	
	/**
	 * Also resets an existing instance. It writes values into the arrays that already exist,
	 * including a nickname array that an earlier load may have replaced, and it never allocates
	 * new ones.
	 */
	public void ClassInit() {
	iClassSize = 0;
	
	iUnitCount = 0;
	fScaleAll = 0.0f;
	for (int i=0; i<20; i++) dwDestinyBox[i] = 0;
	for (int i=0; i<20; i++) iDestinyOrder[i] = 0;
	for (int i=0; i<20; i++) fDestinyX[i] = 0.0f;
	for (int i=0; i<20; i++) dwEquipBackup[i] = 0; 
	for (int i=0; i<50; i++) iUnitLevelBackup[i] = 0;
    bNeedRestoreEquipAndUnitLevel = false;
	iTowerPoint = 0;
	iCastle50Mode = 0;
	fFoodMax = 0.0f;
	fFoodCur = 0.0f;
	fManaMax = 0.0f;
	fManaCur = 0.0f;
	for (int i=0; i<50; i++) ctCooltimeAccum[i] = 0.0f;
	iKillCount = 0;
	iCurStage = 0;
	iNextStage = 0;
	iCreatedEnemyCount = 0;
	iCreatedEnemyCountTotal = 0;
	iEnemyCountForFifth = 0;
	ctPastTickForCreateEnemy = 0;
	ctNeedTickForCreateEnemy = 0;
	iClearSecond = 0;
	iClearSecondPlus = 0;
	fPlayTime = 0;
	ctPastTickForDestinyBox	= 0;
	ctNeedTickForDestinyBox	= 0;
	iDestinyMaceCountForFifth = 0;
	iDestinyUnitCountForFifth = 0;
	// The game kind starts at 1, not 0.
	iGameKind = 1;
	iSVVCurWave = 0;
	iSVVEndWaveNeedRestart = 0;	//이 웨이브 끝나고 다시 시작하라...
	iSVVUserID = 0;
	iSVVKill1st = 0;
	iSVVUsersCount = 0;
	iSVVMyScoreWave = 0;
	iSVVMyScoreKill = 0;
	iSVVMyScoreGold = 0;
	dwSVVMyScorePlaySec = 0;
	for(int i=0; i<szSVVMyNick.length; i++) szSVVMyNick[i] = 32; //' ' 로 채움
	// With -1 in every slot, a load that supplies no skill slots leaves them all at -1.
	for(int i=0;i<3;i++) iLastSkillUpNum[i] = -1;
	for(int i=0; i<10; i++) iSVVKillTen[i] = 0;
	for(int i=0; i<10; i++) iKillForCalc[i] = 0;
	for(int i=0; i<10; i++) iWaveForCalc[i] = 0;
	
	iFBDataExist = 0;
	iDarkdogEvent = 0;
	iSVVMode = 0;
	iJumpHeart = 0;
	iJumpRestartX = 0;
	iVersion = 0; //저장값
	for (int i=0; i<5; i++) iSavesum[i] = 0;
	for (int i=0; i<5; i++) iChecksum[i] = 0;
	iChecksum64 = 0; iSavesum64 = 0;
	}
		
	/**
	 * Reads the binary stream in exactly the order DataToFile writes it. The stream position lives
	 * in the shared library, so the caller must position it at this record first, and the next
	 * reader continues right after this one.
	 */
	public void FileToData() {
        iUnitCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
        fScaleAll = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        for (int i=0; i<20; i++) { dwDestinyBox[i] = AppDelegate.sharedAppDelegate().m_lib.readLong(); }
        for (int i=0; i<20; i++) { iDestinyOrder[i] = AppDelegate.sharedAppDelegate().m_lib.readInt(); }
        for (int i=0; i<20; i++) { fDestinyX[i] = AppDelegate.sharedAppDelegate().m_lib.readFloat(); }
        for (int i=0; i<20; i++) { dwEquipBackup[i] = AppDelegate.sharedAppDelegate().m_lib.readLong(); }
        for (int i=0; i<50; i++) { iUnitLevelBackup[i] = AppDelegate.sharedAppDelegate().m_lib.readInt(); }
  
        //bNeedRestoreEquipAndUnitLevel 는 파일에 short 로 저장됨 (1 이면 true)
        short hogendon = AppDelegate.sharedAppDelegate().m_lib.readShort();
        // Example: a stored 1 gives true; a stored 0, 2 or -1 each gives false.
        if( hogendon == 1 ) {
              bNeedRestoreEquipAndUnitLevel = true;
        }else {
              bNeedRestoreEquipAndUnitLevel = false;
        }
        iTowerPoint = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iCastle50Mode = AppDelegate.sharedAppDelegate().m_lib.readInt();
        fFoodMax = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        fFoodCur = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        fManaMax = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        fManaCur = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        for (int i=0; i<50; i++) { ctCooltimeAccum[i] = AppDelegate.sharedAppDelegate().m_lib.readFloat(); }
        iKillCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iCurStage = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iNextStage = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iCreatedEnemyCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iCreatedEnemyCountTotal = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iEnemyCountForFifth = AppDelegate.sharedAppDelegate().m_lib.readInt();
        ctPastTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        ctNeedTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        iClearSecond = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iClearSecondPlus = AppDelegate.sharedAppDelegate().m_lib.readInt();
        fPlayTime = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        ctPastTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        ctNeedTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.readFloat();
        iDestinyMaceCountForFifth = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iDestinyUnitCountForFifth = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iGameKind = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVCurWave = AppDelegate.sharedAppDelegate().m_lib.readInt();
        
        // When the shared file version is 10, reading stops here. The remaining SVV fields, the
        // nickname and the skill slots keep their current values, and CalcForHack is not run, so
        // iKillForCalc and iWaveForCalc are not refreshed by this load.
        if( AppDelegate.sharedAppDelegate().g_fileVersion == 10 ) {
        	return;
        }
        
        iSVVEndWaveNeedRestart = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVUserID = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVKill1st = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVUsersCount = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVMyScoreWave = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVMyScoreKill = AppDelegate.sharedAppDelegate().m_lib.readInt();
        iSVVMyScoreGold = AppDelegate.sharedAppDelegate().m_lib.readInt();
        dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().m_lib.readLong();
        
        // The nickname is length-prefixed. DataToFile writes the array length first, and that
        // count tells readByteArray how many bytes to place into szSVVMyNick.
        int iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
        AppDelegate.sharedAppDelegate().m_lib.readByteArray(szSVVMyNick, iStrSize);
        for(int i=0;i<3;i++) iLastSkillUpNum[i] = AppDelegate.sharedAppDelegate().m_lib.readInt(); // <<직전 저장파일을 읽어서 iLastSkillUpNum 에 넣는다..
        
        //Hack Key Code
        AppDelegate.sharedAppDelegate().CalcForHack(iKillCount, iKillForCalc);
        // The same derivation is applied to the wave counter. iSVVKillTen is neither read nor
        // derived on this path.
        AppDelegate.sharedAppDelegate().CalcForHack(iSVVCurWave, iWaveForCalc);
	}

	/**
	 * Writes the binary layout that FileToData reads. iSVVKillTen, the two calc arrays, the short
	 * flags, the phone number, the version and the checksums are not part of it.
	 */
	public void DataToFile() {
        // Captures the stream position before writing so that the difference at the end gives this
        // record's size.
        int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;
		AppDelegate.sharedAppDelegate().m_lib.writeInt(iUnitCount);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(fScaleAll);
        for (int i=0; i<20; i++) { AppDelegate.sharedAppDelegate().m_lib.writeLong(dwDestinyBox[i]); }
        for (int i=0; i<20; i++) { AppDelegate.sharedAppDelegate().m_lib.writeInt(iDestinyOrder[i]); }
        for (int i=0; i<20; i++) { AppDelegate.sharedAppDelegate().m_lib.writeFloat(fDestinyX[i]); }
        for (int i=0; i<20; i++) { AppDelegate.sharedAppDelegate().m_lib.writeLong(dwEquipBackup[i]); }
        for (int i=0; i<50; i++) { AppDelegate.sharedAppDelegate().m_lib.writeInt(iUnitLevelBackup[i]);}
        // The boolean is written as a short: true becomes 1 and false becomes 0.
        short hogendon = 0;
        if( bNeedRestoreEquipAndUnitLevel == true ) {
              hogendon = 1;
        }
        AppDelegate.sharedAppDelegate().m_lib.writeShort(hogendon);	
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iTowerPoint);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iCastle50Mode);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(fFoodMax);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(fFoodCur);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(fManaMax);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(fManaCur);
        for (int i=0; i<50; i++) { AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctCooltimeAccum[i]); }
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iKillCount);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurStage);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iNextStage);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iCreatedEnemyCount);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iCreatedEnemyCountTotal);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iEnemyCountForFifth);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctPastTickForCreateEnemy);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctNeedTickForCreateEnemy);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iClearSecond);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iClearSecondPlus);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(fPlayTime);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctPastTickForDestinyBox);
        AppDelegate.sharedAppDelegate().m_lib.writeFloat(ctNeedTickForDestinyBox);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iDestinyMaceCountForFifth);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iDestinyUnitCountForFifth);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iGameKind);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVCurWave);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVEndWaveNeedRestart);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVUserID);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVKill1st);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVUsersCount);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVMyScoreWave);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVMyScoreKill);
        AppDelegate.sharedAppDelegate().m_lib.writeInt(iSVVMyScoreGold);
        AppDelegate.sharedAppDelegate().m_lib.writeLong(dwSVVMyScorePlaySec);
        
        AppDelegate.sharedAppDelegate().m_lib.writeInt(szSVVMyNick.length); //닉네임 길이를 먼저 기록 (FileToData 에서 읽음)
        AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szSVVMyNick);
        
    	// The three skill slots are the last values written; FileToData reads them last too.
    	for(int i=0; i<3; i++) AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastSkillUpNum[i]);
        
        // Example: if nDBPos was 100 before and 1300 after, iClassSize becomes 1200.
        iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
	}


	/**
	 * Only delegates. The caller must still call convNsave with an editor afterwards for the
	 * record to reach preferences.
	 */
	public void DataToXML(SharedPreferences.Editor ed) {
		DataToXML2( ed );
    }
    
    public void XMLToData(SharedPreferences prefs) {
    	// With no "3000" key, the current iVersion (0 after ClassInit) is kept, which routes the
    	// load to the legacy branch and its oldest sub-path.
    	iVersion = prefs.getInt("3000", iVersion);
    	// Versions below 104 store one preference per field under numbered keys. Array elements
    	// use the key plus "_" and the index, for example iDestinyOrder[3] under "3005_3".
    	if( iVersion < 104 ) {
			iUnitCount = prefs.getInt("3002", iUnitCount);
			fScaleAll = prefs.getFloat("3003", fScaleAll);
			for(int i=0;i<20;i++) dwDestinyBox[i] = prefs.getLong("3004_"+i, dwDestinyBox[i]);
			for(int i=0;i<20;i++) iDestinyOrder[i] = prefs.getInt("3005_"+i, iDestinyOrder[i]);
			for(int i=0;i<20;i++) fDestinyX[i] = prefs.getFloat("3006_"+i, fDestinyX[i]);
			for(int i=0;i<20;i++) dwEquipBackup[i] = prefs.getLong("3007_"+i, dwEquipBackup[i]);
			for(int i=0;i<50;i++) iUnitLevelBackup[i] = prefs.getInt("3008_"+i, iUnitLevelBackup[i]);
			bNeedRestoreEquipAndUnitLevel = prefs.getBoolean("3009", bNeedRestoreEquipAndUnitLevel);
			iTowerPoint = prefs.getInt("3010", iTowerPoint);
			iCastle50Mode = prefs.getInt("3011", iCastle50Mode);
			fFoodMax = prefs.getFloat("3012", fFoodMax);
			fFoodCur = prefs.getFloat("3013", fFoodCur);
			fManaMax = prefs.getFloat("3014", fManaMax);
			fManaCur = prefs.getFloat("3015", fManaCur);
			for(int i=0;i<50;i++) ctCooltimeAccum[i] = prefs.getFloat("3016_"+i, ctCooltimeAccum[i]);
			iKillCount = prefs.getInt("3017", iKillCount);
			iCurStage = prefs.getInt("3018", iCurStage);
			iNextStage = prefs.getInt("3019", iNextStage);
			iCreatedEnemyCount = prefs.getInt("3020", iCreatedEnemyCount);
			iCreatedEnemyCountTotal = prefs.getInt("3021", iCreatedEnemyCountTotal);
			iEnemyCountForFifth = prefs.getInt("3022", iEnemyCountForFifth);
			ctPastTickForCreateEnemy = prefs.getFloat("3023", ctPastTickForCreateEnemy);
			ctNeedTickForCreateEnemy = prefs.getFloat("3024", ctNeedTickForCreateEnemy);
			iClearSecond = prefs.getInt("3025", iClearSecond);
			iClearSecondPlus = prefs.getInt("3026", iClearSecondPlus);
			fPlayTime = prefs.getFloat("3027", fPlayTime);
			ctPastTickForDestinyBox = prefs.getFloat("3028", ctPastTickForDestinyBox);
			ctNeedTickForDestinyBox = prefs.getFloat("3029", ctNeedTickForDestinyBox);
			iDestinyMaceCountForFifth = prefs.getInt("3030", iDestinyMaceCountForFifth);
			iDestinyUnitCountForFifth = prefs.getInt("3031", iDestinyUnitCountForFifth);
			iGameKind = prefs.getInt("3032", iGameKind);
			iSVVCurWave = prefs.getInt("3033", iSVVCurWave);
			iSVVEndWaveNeedRestart = prefs.getInt("3034",iSVVEndWaveNeedRestart);
			iSVVUserID = prefs.getInt("3035", iSVVUserID);
			iSVVKill1st = prefs.getInt("3036", iSVVKill1st);
			iSVVUsersCount = prefs.getInt("3037", iSVVUsersCount);
			iSVVMyScoreWave = prefs.getInt("3038", iSVVMyScoreWave);
			iSVVMyScoreKill = prefs.getInt("3039",iSVVMyScoreKill);
			iSVVMyScoreGold = prefs.getInt("3040", iSVVMyScoreGold);
			dwSVVMyScorePlaySec = prefs.getLong("3041", dwSVVMyScorePlaySec);

			String str = "";
			str = prefs.getString("3042", str);
			// The nickname is stored as text and converted to bytes by the library, replacing the
			// array.
			szSVVMyNick = AppDelegate.sharedAppDelegate().m_lib.stringToByte(str);

			for(int i=0;i<3;i++) iLastSkillUpNum[i] = prefs.getInt("3043_"+i, iLastSkillUpNum[i]);
			// Version 102 and below did not store the calc arrays or the later fields. The arrays
			// are therefore derived from the loaded counters and loading stops, so the short
			// flags, phone number and sums keep their prior values.
			if( iVersion < 103 ) {
				AppDelegate.sharedAppDelegate().CalcForHack(iKillCount, iKillForCalc); //Hack Key Encoder
				AppDelegate.sharedAppDelegate().CalcForHack(iSVVCurWave, iWaveForCalc);
				return;
			}else{
				// Version 103 stores the ten-slot arrays directly, so they are read rather than
				// derived.
				for(int i=0;i<10;i++) iSVVKillTen[i] = prefs.getInt("3046_"+i, iSVVKillTen[i]);
				for(int i=0;i<10;i++) iKillForCalc[i] = prefs.getInt("3047_"+i, iKillForCalc[i]);
				for(int i=0;i<10;i++) iWaveForCalc[i] = prefs.getInt("3048_"+i, iWaveForCalc[i]);
			}
			
			// The short fields are stored as ints and narrowed with a cast on load.
			iFBDataExist = (short)prefs.getInt("3049", iFBDataExist);
			iDarkdogEvent = (short)prefs.getInt("3050", iDarkdogEvent);
			iSVVMode = (short)prefs.getInt("3051", iSVVMode);
			iJumpHeart = (short)prefs.getInt("3059", iJumpHeart);
			iJumpRestartX = (short)prefs.getInt("3060", iJumpRestartX);
			
			// If no phone number is stored, the one currently held in g_GISavedAndroid is used.
			strPhoneNo = prefs.getString("3044", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);

			for(int i=0;i<5;i++) iSavesum[i] = prefs.getInt("3045_"+i, iSavesum[i]);
			// Checksums are recomputed from five loaded fields so that bGetCheckErr can compare
			// them with the iSavesum values read just above.
			iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreWave);
			iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreKill);
			iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreGold);
			iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGameKind);
			iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVCurWave);

    	}else{
    		// Version 104 and above: every field comes from the encrypted record.
    		XML2ToData(prefs);
    	}
    }
    
	/**
	 * Returns true when stored and recomputed checksums disagree. For version 104 and above, a
	 * whole-record mismatch returns true at once. Otherwise the count 5, the version and both
	 * per-field arrays go to the library's check, and its result is returned.
	 */
	public boolean bGetCheckErr() {
		if( iVersion >= 104 )
			if( iChecksum64 != iSavesum64 )
				return true;
				
		return AppDelegate.sharedAppDelegate().m_lib.bGetCheckErr(5, iVersion, iChecksum, iSavesum);
	}
	
    public void DataToXML2(SharedPreferences.Editor ed) {
    	// Marks the saved data as version 104 so that the next XMLToData takes the record path.
    	ed.putInt("3000", 104);
    	ed.putInt("3001", 0);
    	
		// Clears the library's shared string buffer. Each addString below appends one
		// comma-terminated value, and convNsave later reads the whole buffer, so any other use of
		// that buffer in between would change what is saved.
		AppDelegate.sharedAppDelegate().m_lib.setString("");
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnitCount));
    	// Floats use Locale.US, so the decimal separator is always '.'. For example, 1.5 becomes
    	// "1.500000,".
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fScaleAll));
		for(int i=0;i<20;i++) { AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwDestinyBox[i])); }
		for(int i=0;i<20;i++) { AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDestinyOrder[i])); }
		for(int i=0;i<20;i++) { AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fDestinyX[i])); }
		for(int i=0;i<20;i++) { AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwEquipBackup[i])); }
		for(int i=0;i<50;i++) { AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnitLevelBackup[i])); }
		// The boolean is written as "1," or "0,", which XML2ToData turns back into true only for
		// 1.
		if( bNeedRestoreEquipAndUnitLevel == true ) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 1));
		else AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 0));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iTowerPoint));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCastle50Mode));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fFoodMax));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fFoodCur));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fManaMax));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fManaCur));
		for(int i=0;i<50;i++) { AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctCooltimeAccum[i])); }
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iKillCount));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurStage));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iNextStage));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCreatedEnemyCount));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCreatedEnemyCountTotal));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iEnemyCountForFifth));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctPastTickForCreateEnemy));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctNeedTickForCreateEnemy));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iClearSecond));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iClearSecondPlus));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", fPlayTime));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctPastTickForDestinyBox));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", ctNeedTickForDestinyBox));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDestinyMaceCountForFifth));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDestinyUnitCountForFifth));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iGameKind));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVCurWave));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVEndWaveNeedRestart));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVUserID));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVKill1st));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVUsersCount));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMyScoreWave));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMyScoreKill));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMyScoreGold));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwSVVMyScorePlaySec));
    	
    	// The nickname bytes are converted to text and written as one comma-terminated field.
    	String str = AppDelegate.sharedAppDelegate().m_lib.byteToString(szSVVMyNick);
    	
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", str));
    	
    	for(int i=0;i<3;i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastSkillUpNum[i]));
    	
    	// These ten-slot arrays are saved in the record even though the binary layout leaves them
    	// out.
    	for(int i=0;i<10;i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVKillTen[i]));
    	for(int i=0;i<10;i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iKillForCalc[i]));
    	for(int i=0;i<10;i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iWaveForCalc[i]));

    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iFBDataExist));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDarkdogEvent));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSVVMode));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iJumpHeart));
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iJumpRestartX));
    	
    	// The phone number written is the one held in g_GISavedAndroid, not strPhoneNo.
    	AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));

		// Checksums are computed at save time from the current values and appended last.
		// XML2ToData reads them back into iSavesum as the final five values.
		iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGameKind);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVCurWave);

    	for(int i=0;i<5;i++) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iChecksum[i]));
    	
    }
    
    /**
     * Must follow DataToXML2. It takes the buffered text, encrypts it, converts the result to
     * bytes, checksums those bytes, and stores the Base64 text under "3061" with the checksum
     * under "3062". The editor is not committed here.
     */
    public void convNsave(SharedPreferences.Editor ed) {
		String str0 = AppDelegate.sharedAppDelegate().m_lib.getString();
    	String str1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Encrypt(str0.getBytes(), 561);
    	
    	byte[] btBuff64 = AppDelegate.sharedAppDelegate().m_lib.stringToByte(str1);
    	
    	// The checksum covers the encrypted bytes before Base64 encoding, which matches what
    	// XML2ToData computes after decoding.
    	iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
    	String strBuff64 = Base64.encodeBytes( btBuff64 );

    	ed.putString("3061", strBuff64);
    	ed.putInt("3062", iChecksum64);
   
    }
    
	/**
	 * Reverses convNsave in order: decode, verify the record checksum, decrypt, then parse values
	 * in DataToXML2's order with the library's sequential getters.
	 */
	public void XML2ToData(SharedPreferences prefs) {
    	String strBuff64 = "";
    	strBuff64 = prefs.getString("3061", strBuff64);
    	// If "3062" is missing, the stored sum defaults to the current iChecksum64.
    	iSavesum64 = prefs.getInt("3062", iChecksum64);
    	
    	byte[] btBuff64;
		try {
			// On a decode failure the stack trace is printed and the method returns with every
			// field unchanged.
			btBuff64 = Base64.decode(strBuff64, 561);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		
		iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
		
		// A mismatch also returns before any field is assigned. Because iChecksum64 and iSavesum64
		// now differ, bGetCheckErr reports an error for version 104 and above.
		if( iSavesum64 != iChecksum64 ) {
			return; //오류!!!!!
		}
		
		String strBuffOrg0 = AppDelegate.sharedAppDelegate().m_lib.byteToString( btBuff64 );
		String strBuffOrg1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Decrypt(strBuffOrg0.getBytes(), 561);
		
		// Loads the decrypted text into the library's parser. Each getInt64 or getFloat64 below
		// consumes the next comma-separated value, so this order must stay identical to
		// DataToXML2.
		AppDelegate.sharedAppDelegate().m_lib.initData64(strBuffOrg1);
	
    	iUnitCount = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	fScaleAll = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		for(int i=0;i<20;i++) { dwDestinyBox[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64(); }
		for(int i=0;i<20;i++) { iDestinyOrder[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64(); }
		for(int i=0;i<20;i++) { fDestinyX[i] = AppDelegate.sharedAppDelegate().m_lib.getFloat64(); }
		for(int i=0;i<20;i++) { dwEquipBackup[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64(); }
		for(int i=0;i<50;i++) { iUnitLevelBackup[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64(); }
		// Only a stored 1 makes the flag true.
		if( AppDelegate.sharedAppDelegate().m_lib.getInt64() == 1 ) bNeedRestoreEquipAndUnitLevel = true;
		else bNeedRestoreEquipAndUnitLevel = false;
    	iTowerPoint = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iCastle50Mode = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	fFoodMax = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	fFoodCur = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	fManaMax = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	fManaCur = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		for(int i=0;i<50;i++) { ctCooltimeAccum[i] = AppDelegate.sharedAppDelegate().m_lib.getFloat64(); }
    	iKillCount = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iCurStage = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iNextStage = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iCreatedEnemyCount = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iCreatedEnemyCountTotal = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iEnemyCountForFifth = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	ctPastTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		ctNeedTickForCreateEnemy = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	iClearSecond = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iClearSecondPlus = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		fPlayTime = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	ctPastTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	ctNeedTickForDestinyBox = AppDelegate.sharedAppDelegate().m_lib.getFloat64();
    	iDestinyMaceCountForFifth = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iDestinyUnitCountForFifth = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iGameKind = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVCurWave = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVEndWaveNeedRestart = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVUserID = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVKill1st = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVUsersCount = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVMyScoreWave = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVMyScoreKill = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVMyScoreGold = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	
    	// Passes 80, the same length the nickname array is created with, and replaces the array
    	// with the result.
    	szSVVMyNick = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(80);
    
    	for(int i=0;i<3;i++) iLastSkillUpNum[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	
    	for(int i=0;i<10;i++) iSVVKillTen[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	for(int i=0;i<10;i++) iKillForCalc[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	for(int i=0;i<10;i++) iWaveForCalc[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	
    	// The short fields are read as ints and narrowed with a cast.
    	iFBDataExist = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iDarkdogEvent = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iSVVMode = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iJumpHeart = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
    	iJumpRestartX = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();

    	// The phone number that DataToXML2 took from g_GISavedAndroid is loaded into strPhoneNo
    	// here.
    	strPhoneNo = AppDelegate.sharedAppDelegate().m_lib.getString64();
    	
    	// Recomputed from the loaded values. The stored sums follow as the last five record values
    	// and are compared later by bGetCheckErr.
    	iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreWave);
		iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreKill);
		iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVMyScoreGold);
		iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iGameKind);
		iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iSVVCurWave);

    	for(int i=0;i<5;i++) iSavesum[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		
	}

		
}
