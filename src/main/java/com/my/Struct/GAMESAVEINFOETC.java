/*
 * Holds one block of game settings, counters, last-score details and achievement flags, and moves
 * it between memory and two stores: a sequential binary stream kept by the app delegate's shared
 * Library (FileToData and DataToFile) and Android SharedPreferences (XMLToData and DataToXML). The
 * preference format written now is one comma-separated record built in the Library's text buffer,
 * encrypted, Base64-encoded and stored next to its checksum, while older per-key layouts below
 * version 104 can still be read. The binary and record paths keep their cursor or text buffer in
 * that shared Library object, so nothing else may use it between the start and end of one save or
 * load. Each reader must visit fields in exactly the order its writer emits them, and bGetCheckErr
 * judges the checksums left behind by the last load.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Base64;
import com.Galrovio.KorGG.Lite.Library;

import java.io.IOException;

/**
 * Instances are mutable and unsynchronized, and every public field is read and written directly by
 * the serializers below, so a field added here must be added to each reader and writer at the same
 * position.
 */
public class GAMESAVEINFOETC {

   /**
    * Stays 0 until DataToFile runs, then holds the number of bytes that call advanced the
    * Library's write position.
    */
   public int iClassSize;
   public int iSecret;
   public int iCountExecute;
   public int iBGMSound;
   public int iEffSound;
   public int iQuality;
   public short iMusicVol;
   public short iEffVol;
   public short iAniQuailty;
   public short iCruel;
   public long lExecuteCount;
   public short iAskCruelFirst;
   public short iVibrate;
   public short iAskReview;
   public int iLastSlot;
   public short iAllowSurvival;
   /**
    * Four 64-bit values stored and restored as a group in every format.
    */
   public long ulCheckCode[] = new long[4];
   public int iCurRebirth;
   public int iCurStone;
   public int iCurGem;
   public int iUnlockEquipSlot;
   public int iLastScoreNeedUpdate;
   /**
    * Fixed at 52 bytes by the initializer, but the preference loaders replace the array object, so
    * later code must use its length rather than assume 52.
    */
   public byte szLastScoreEMail[] = new byte[52];
   /**
    * Fixed at 80 bytes by the initializer, with the same replacement rule as the email buffer.
    */
   public byte szLastScoreNick[] = new byte[80];
   public int iLastScoreUserID;
   public int iLastScoreWave;
   public int iLastScoreVersion;
   public int iLastScoreKill;
   public int iLastScoreGold;
   public long dwLastScorePlaySec;
   public short cAchieve[] = new short[100];
   public int iLastKillForRestore;
   public short iDarkdogAllow;
   public short iDarkdogAllowSurvival;
   public long ulDarkdogCheckCode[] = new long[4];
   /**
    * Ten-slot companion of iCurGem, refreshed through CalcForHack from the gem count, or loaded
    * directly from preferences at version 103 and later.
    */
   public int iGemForCalc[] = new int[10];
   /**
    * Ten-slot companion of iCurStone, handled the same way as iGemForCalc.
    */
   public int iStoneForCalc[] = new int[10];
   public short iFBLogin;
   public String strPhoneNo;
   public short cDarkStageAllow[] = new short[40];
   public int iUnlockEquipSlotDark;
   public int iLastScoreHeroKind;
   /**
    * Set only by XMLToData from key 1000, and it selects both the load layout and which checks
    * bGetCheckErr applies.
    */
   public int iVersion;
   /**
    * Five checksums read back from storage, in the same order as iChecksum.
    */
   public int iSavesum[];
   /**
    * Five checksums computed locally from iCurRebirth, iCurStone, iCurGem, iUnlockEquipSlot and
    * iLastScoreNeedUpdate, in that order.
    */
   public int iChecksum[];
   /**
    * Checksum of the encrypted record bytes, computed on save and again after decoding on load.
    */
   public int iChecksum64;
   /**
    * Checksum stored with the record under key 1045; a mismatch with iChecksum64 marks a bad load.
    */
   public int iSavesum64;


   public GAMESAVEINFOETC() 
   {
      // Both five-slot arrays must exist before ClassInit runs, because ClassInit loops over them
      // and would throw NullPointerException on null arrays.
      iSavesum = new int[5];
      iChecksum = new int[5];
      ClassInit();
   }

   public int getSize()
   {
      // Returns 0 until DataToFile has run on this instance.
      return iClassSize;
   }
   
   public void ClassInit()
   {
    // Resetting iVersion to 0 further down also makes bGetCheckErr skip the 64-bit comparison
    // until a load sets a newer version.
    iClassSize = 0;
    iSecret = 0;
    iCountExecute = 0;
    iBGMSound = 0;
    iEffSound = 0;
    iQuality = 0;
    iMusicVol = 0;
    iEffVol = 0;
    iAniQuailty = 0;
    iCruel = 0;
    lExecuteCount = 0;
    iAskCruelFirst = 0;
    iVibrate = 0;
    iAskReview = 0;
    iLastSlot = 0;
    iAllowSurvival = 0;
    for (int i = 0 ; i < 4 ; i++) 
    {
       ulCheckCode[i] = 0;
    }
    iCurRebirth = 0;
    iCurStone = 0;
    iCurGem = 0;
    iUnlockEquipSlot = 0;
    iLastScoreNeedUpdate = 0;
    for (int i = 0 ; i < 52 ; i++) 
    {
       // Name buffers are blanked with 32, the ASCII space, rather than zero.
       szLastScoreEMail[i] = 32;
    }
    for (int i = 0 ; i < 80 ; i++) 
    {
       szLastScoreNick[i] = 32;
    }
    iLastScoreUserID = 0;
    iLastScoreWave = 0;
    iLastScoreVersion = 0;
    iLastScoreKill = 0;
    iLastScoreGold = 0;
    dwLastScorePlaySec = 0;
    for (int i = 0 ; i < 100 ; i++) 
    {
       cAchieve[i] = 0;
    }
    iLastKillForRestore = 0;
    iDarkdogAllow = 0;
    iDarkdogAllowSurvival = 0;
    for (int i = 0 ; i < 4 ; i++) 
    {
         ulDarkdogCheckCode[i] = 0;
    }
    for (int i = 0 ; i < 10 ; i++) 
    {
       iGemForCalc[i] = 0;
    }
    for (int i = 0 ; i < 10 ; i++) 
    {
       iStoneForCalc[i] = 0;
    }
    iFBLogin = 0;
    for (int i = 0 ; i < 40 ; i++) 
    {
       cDarkStageAllow[i] = 0;
    }
    iUnlockEquipSlotDark = 0;
    iLastScoreHeroKind = 0;
    iVersion = 0;

    for (int i = 0 ; i < 5 ; i++) 
    {
       iSavesum[i] = 0;
    }
    for (int i = 0 ; i < 5 ; i++) 
    {
       iChecksum[i] = 0;
    }

    {
       // Runs after iCurGem and iCurStone are zeroed, so the companion arrays are derived from
       // counts of 0.
       AppDelegate.sharedAppDelegate().CalcForHack(iCurGem, iGemForCalc);
       AppDelegate.sharedAppDelegate().CalcForHack(iCurStone, iStoneForCalc);
    }
    // Both record checksums start equal at 0, so a fresh instance never fails the 64-bit
    // comparison.
    iChecksum64 = 0;
    iSavesum64  = 0;
    
   }

   public void FileToData()
   {
      // Each readX call takes the next value from the Library's stream, so this sequence must
      // mirror DataToFile field for field.
      iSecret = AppDelegate.sharedAppDelegate().m_lib.readInt();
      iCountExecute = AppDelegate.sharedAppDelegate().m_lib.readInt();
      iBGMSound = AppDelegate.sharedAppDelegate().m_lib.readInt();
      iEffSound = AppDelegate.sharedAppDelegate().m_lib.readInt();
      iQuality = AppDelegate.sharedAppDelegate().m_lib.readInt();
      iMusicVol = AppDelegate.sharedAppDelegate().m_lib.readShort();
      iEffVol = AppDelegate.sharedAppDelegate().m_lib.readShort();
      iAniQuailty = AppDelegate.sharedAppDelegate().m_lib.readShort();
      iCruel = AppDelegate.sharedAppDelegate().m_lib.readShort();
      lExecuteCount = AppDelegate.sharedAppDelegate().m_lib.readLong();
      iAskCruelFirst = AppDelegate.sharedAppDelegate().m_lib.readShort();
      iVibrate = AppDelegate.sharedAppDelegate().m_lib.readShort();
      iAskReview = AppDelegate.sharedAppDelegate().m_lib.readShort();
      iLastSlot = AppDelegate.sharedAppDelegate().m_lib.readInt();
      iAllowSurvival = AppDelegate.sharedAppDelegate().m_lib.readShort();
      
      for (int i = 0 ; i < 4 ; i++) 
      {
         ulCheckCode[i] = AppDelegate.sharedAppDelegate().m_lib.readLong();
      }
      // A stream of file version 10 ends after the check codes; the later fields then keep
      // whatever values they held before this call.
      if(AppDelegate.sharedAppDelegate().g_fileVersion != 10)
      {
         iCurRebirth = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iCurStone = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iCurGem = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iUnlockEquipSlot = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iLastScoreNeedUpdate = AppDelegate.sharedAppDelegate().m_lib.readInt();
         
         // Each name is stored as a length followed by that many bytes, and DataToFile always
         // writes the array length, normally 52 or 80.
         int iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
         AppDelegate.sharedAppDelegate().m_lib.readByteArray(szLastScoreEMail, iStrSize);
         iStrSize = AppDelegate.sharedAppDelegate().m_lib.readInt();
         AppDelegate.sharedAppDelegate().m_lib.readByteArray(szLastScoreNick, iStrSize);
         
         iLastScoreUserID = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iLastScoreWave = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iLastScoreVersion = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iLastScoreKill = AppDelegate.sharedAppDelegate().m_lib.readInt();
         iLastScoreGold = AppDelegate.sharedAppDelegate().m_lib.readInt();
         dwLastScorePlaySec = AppDelegate.sharedAppDelegate().m_lib.readLong();

         for (int i = 0 ; i < 100 ; i++) 
         {
            cAchieve[i] = AppDelegate.sharedAppDelegate().m_lib.readShort();
         }
         iLastKillForRestore = AppDelegate.sharedAppDelegate().m_lib.readInt();

         // The companion arrays are not in the binary stream, so they are rebuilt here from the
         // freshly read gem and stone counts.
         AppDelegate.sharedAppDelegate().CalcForHack(iCurGem, iGemForCalc);
         AppDelegate.sharedAppDelegate().CalcForHack(iCurStone, iStoneForCalc);
      }

   }
   
   public void DataToFile()
   {
      // Captures the write position first so that the byte count of this block can be taken
      // afterwards.
      int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;

      AppDelegate.sharedAppDelegate().m_lib.writeInt(iSecret);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iCountExecute);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iBGMSound);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iEffSound);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iQuality);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iMusicVol);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iEffVol);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iAniQuailty);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iCruel);
      AppDelegate.sharedAppDelegate().m_lib.writeLong(lExecuteCount);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iAskCruelFirst);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iVibrate);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iAskReview);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastSlot);
      AppDelegate.sharedAppDelegate().m_lib.writeShort(iAllowSurvival);
      
      for (int i = 0 ; i < 4 ; i++) 
      {
         AppDelegate.sharedAppDelegate().m_lib.writeLong(ulCheckCode[i]);
      }
      // Unlike FileToData, this always writes the block that readers skip for file version 10, so
      // the output always has the fuller layout.
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurRebirth);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurStone);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iCurGem);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iUnlockEquipSlot);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastScoreNeedUpdate);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(szLastScoreEMail.length);
      AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szLastScoreEMail);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(szLastScoreNick.length);
      AppDelegate.sharedAppDelegate().m_lib.writeByteArray(szLastScoreNick);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastScoreUserID);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastScoreWave);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastScoreVersion);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastScoreKill);
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastScoreGold);
      AppDelegate.sharedAppDelegate().m_lib.writeLong(dwLastScorePlaySec);
      
      for (int i = 0 ; i < 100 ; i++) 
      {
         AppDelegate.sharedAppDelegate().m_lib.writeShort(cAchieve[i]);
      }
      AppDelegate.sharedAppDelegate().m_lib.writeInt(iLastKillForRestore);

      // For example, a start position of 100 and an end position of 700 give iClassSize 600.
      iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
   }

   public void DataToXML(SharedPreferences.Editor ed)
   {
      // Always produces the current record format, stamped version 104, whatever version was
      // loaded.
      DataToXML2(ed);
   }
   
   public void XMLToData(SharedPreferences prefs)
   {
      // Missing keys keep the field's current value as default, so anything absent from storage
      // stays as ClassInit or an earlier load left it.
      iVersion = prefs.getInt("1000", iVersion);
	   if( iVersion < 104 )
		{
         // older saves keep each field under its own key
         iSecret = prefs.getInt("1002", iSecret);
         iCountExecute = prefs.getInt("1003", iCountExecute);
         iBGMSound = prefs.getInt("1004", iBGMSound);
         iEffSound = prefs.getInt("1005", iEffSound);
         iQuality = prefs.getInt("1006", iQuality);
         iMusicVol = (short)prefs.getInt("1007", iMusicVol);
         iEffVol = (short)prefs.getInt("1008", iEffVol);
         iAniQuailty = (short)prefs.getInt("1009", iAniQuailty);
         iCruel = (short)prefs.getInt("1010", iCruel);
         lExecuteCount = prefs.getLong("1011", lExecuteCount);
         iAskCruelFirst = (short)prefs.getInt("1012", iAskCruelFirst);
         iVibrate = (short)prefs.getInt("1013", iVibrate);
         iAskReview = (short)prefs.getInt("1014", iAskReview);
         iLastSlot = prefs.getInt("1015", iLastSlot);
         iAllowSurvival = (short)prefs.getInt("1016", iAllowSurvival);
         for (int i = 0; i < 4; i++) {
            ulCheckCode[i] = prefs.getLong("1017_" + i, ulCheckCode[i]);
         }
         
         iCurRebirth = prefs.getInt("1018", iCurRebirth);
         iCurStone = prefs.getInt("1019", iCurStone);
         iCurGem = prefs.getInt("1020", iCurGem);
         iUnlockEquipSlot = prefs.getInt("1021", iUnlockEquipSlot);
         iLastScoreNeedUpdate = prefs.getInt("1022", iLastScoreNeedUpdate);
         
         String str = "";
         str = prefs.getString("1023", str);
         // Library.stringToByte replaces the buffer object instead of filling the existing 52-byte
         // array.
         szLastScoreEMail = Library.stringToByte(str);
         str = prefs.getString("1024", str);
         szLastScoreNick = Library.stringToByte(str);
         
         iLastScoreUserID = prefs.getInt("1025", iLastScoreUserID);
         iLastScoreWave = prefs.getInt("1026", iLastScoreWave);
         iLastScoreVersion = prefs.getInt("1027", iLastScoreVersion);
         iLastScoreKill = prefs.getInt("1028", iLastScoreKill);
         iLastScoreGold = prefs.getInt("1029", iLastScoreGold);
         dwLastScorePlaySec = prefs.getLong("1030", dwLastScorePlaySec);

         for (int i = 0; i < 100; i++) {
            cAchieve[i] = (short)prefs.getInt("1031_" + i, cAchieve[i]);
         }
         iLastKillForRestore = prefs.getInt("1032", iLastKillForRestore);
         
         // Version 102 and below stop after key 1032; the companion arrays are then rebuilt from
         // the counts, and the later fields and both checksum arrays are left untouched.
         if( iVersion < 103 )
         {
            AppDelegate.sharedAppDelegate().CalcForHack(iCurGem, iGemForCalc);
            AppDelegate.sharedAppDelegate().CalcForHack(iCurStone, iStoneForCalc);
            return;
         }
         
         iDarkdogAllow = (short)prefs.getInt("1035", iDarkdogAllow);
         iDarkdogAllowSurvival = (short)prefs.getInt("1036", iDarkdogAllowSurvival);
         for (int i = 0; i < 4; i++) 
         {
            ulDarkdogCheckCode[i] = prefs.getLong("1037_" + i, ulDarkdogCheckCode[i]);
         }
         
         for (int i = 0; i < 10; i++) {
            iGemForCalc[i] = prefs.getInt("1038_" + i, iGemForCalc[i]);
         }
         for (int i = 0; i < 10; i++) {
            iStoneForCalc[i] = prefs.getInt("1039_" + i, iStoneForCalc[i]);
         }

         iFBLogin = (short)prefs.getInt("1040", iFBLogin);
         // Key 1033 is read out of numeric order here; the key name, not its place in the
         // sequence, decides which value is fetched.
         strPhoneNo = prefs.getString("1033", strPhoneNo);

         for (int i = 0; i < 40; i++) 
         {
            cDarkStageAllow[i] = (short)prefs.getInt("1041_" + i, cDarkStageAllow[i]);
         }
         iUnlockEquipSlotDark = prefs.getInt("1042", iUnlockEquipSlotDark);
         iLastScoreHeroKind = prefs.getInt("1043", iLastScoreHeroKind);
         
         for (int i = 0; i < 5; i++) {
            iSavesum[i] = prefs.getInt("1034_" + i, iSavesum[i]);
         }

         // The local checksums are recomputed from the loaded values so bGetCheckErr can compare
         // them with the stored iSavesum entries.
         iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurRebirth);
         iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurStone);
         iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurGem);
         iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iUnlockEquipSlot);
         iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iLastScoreNeedUpdate);

      }
		else // iVersion >= 104 
		{
         // Version 104 and above keep everything inside one encrypted record, and this path also
         // fills iChecksum64 and iSavesum64.
         XML2ToData(prefs);
		}

   }

   public boolean bGetCheckErr()
   {
      // For version 104 and above, a record checksum mismatch alone is enough to report an error
      // before the per-field check runs.
      if( iVersion >= 104 )
      {
         if( iChecksum64 != iSavesum64 )
         {
            return true;
         }
      }

      // The Library decides from the count 5, the version and both arrays whether the five
      // per-field checksums disagree.
      return AppDelegate.sharedAppDelegate().m_lib.bGetCheckErr(5, iVersion, iChecksum, iSavesum);
   }

   public void DataToXML2(SharedPreferences.Editor ed)
   {
      // Clearing first removes every old per-key entry, so only keys 1000, 1001, 1044 and 1045
      // remain after the commit.
      ed.clear();
      // Writing 104 here makes the next XMLToData take the XML2ToData path.
      ed.putInt("1000", 104);
      ed.putInt("1001", 0);
      // Resets the Library's text buffer; each following addString appends one value plus a comma,
      // for example iSecret 7 and iCountExecute 3 give "7,3,".
      AppDelegate.sharedAppDelegate().m_lib.setString("");
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iSecret));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCountExecute));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iBGMSound));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iEffSound));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iQuality));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iMusicVol));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iEffVol));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iAniQuailty));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCruel));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", lExecuteCount));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iAskCruelFirst));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iVibrate));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iAskReview));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastSlot));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iAllowSurvival));
      for (int i = 0; i < 4; i++) {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", ulCheckCode[i]));
      }
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurRebirth));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurStone));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iCurGem));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnlockEquipSlot));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreNeedUpdate));
         
      // The byte buffers are turned into text and written with %s, so their length in the record
      // follows the buffer content.
      String str = Library.byteToString(szLastScoreEMail);
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", str));
      str = Library.byteToString(szLastScoreNick);
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", str));
         
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreUserID));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreWave));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreVersion));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreKill));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreGold));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", dwLastScorePlaySec));

      for (int i = 0; i < 100; i++) {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", cAchieve[i]));
      }
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastKillForRestore));

      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDarkdogAllow));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iDarkdogAllowSurvival));

      for (int i = 0; i < 4; i++) {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", ulDarkdogCheckCode[i]));
      }
      for (int i = 0; i < 10; i++) {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iGemForCalc[i]));
      }
      for (int i = 0; i < 10; i++) {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iStoneForCalc[i]));
      }
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iFBLogin));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%s,", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));

      for (int i = 0; i < 40; i++) 
      {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", cDarkStageAllow[i]));
      }

      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iUnlockEquipSlotDark));
      AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iLastScoreHeroKind));

      // Checksums are computed from the current values and appended last, which puts them at the
      // tail of the record where XML2ToData reads them into iSavesum.
      iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurRebirth);
      iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurStone);
      iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurGem);
      iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iUnlockEquipSlot);
      iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iLastScoreNeedUpdate);

      for (int i = 0; i < 5; i++) {
         AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", iChecksum[i]));
      }
      
      // Encrypts and stores the finished buffer; the editor still has to be committed or applied
      // by its owner.
      convNsave(ed);
   }

   // encrypts the collected comma-separated record and stores it Base64-encoded with its checksum
   public void convNsave(SharedPreferences.Editor ed)
   {
      // Takes the whole comma-separated text built by DataToXML2, so that method must have filled
      // the buffer first.
      String str0 = AppDelegate.sharedAppDelegate().m_lib.getString();
      String str1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Encrypt(str0.getBytes(), 561);
      byte[] btBuff64 = Library.stringToByte(str1);
      // The checksum covers the encrypted bytes before Base64 encoding, which matches what
      // XML2ToData checks after decoding.
      iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);
      String strBuff64 = Base64.encodeBytes(btBuff64);

      ed.putString("1044", strBuff64);
      ed.putInt("1045", iChecksum64);
   }

	public void XML2ToData(SharedPreferences prefs)
	{
      String strBuff64 = "";
      strBuff64 = prefs.getString("1044", strBuff64);
      // The stored checksum goes into iSavesum64 so bGetCheckErr can compare it later with the
      // value computed below.
      iSavesum64 = prefs.getInt("1045", iChecksum64);

      byte[] btBuff64;
		
      try
      {
         // On a decode failure the method returns with every field unchanged, and the two 64-bit
         // checksums keep their earlier values.
         btBuff64 = Base64.decode(strBuff64, 561);
      }
      catch (IOException e)
      {
         e.printStackTrace();
         return;
      }

      // Recomputed over the decoded, still encrypted bytes, mirroring the value convNsave computed
      // before encoding.
      iChecksum64 = AppDelegate.sharedAppDelegate().m_lib.GetCheckSum(btBuff64);

      // On a match the record is decrypted and loaded into the Library's read cursor; on a
      // mismatch the fields stay as they were, and bGetCheckErr then reports the mismatch because
      // iVersion is at least 104.
      if( iSavesum64 == iChecksum64 )
      {
         String strBuffOrg0 = Library.byteToString(btBuff64);
         String strBuffOrg1 = AppDelegate.sharedAppDelegate().m_lib.m_enc.Decrypt(strBuffOrg0.getBytes(), 561);
         AppDelegate.sharedAppDelegate().m_lib.initData64(strBuffOrg1);
      }
      else 
      {
         return;
      }

      // Each getInt64 consumes the next comma-separated value, so this order must match DataToXML2
      // exactly; a skipped or extra read shifts every later field.
      iSecret = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iCountExecute = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iBGMSound = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iEffSound = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iQuality = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iMusicVol = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iEffVol = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iAniQuailty = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iCruel = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      lExecuteCount = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iAskCruelFirst = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iVibrate = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iAskReview = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastSlot = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iAllowSurvival = (short) AppDelegate.sharedAppDelegate().m_lib.getInt64();
      for (int i = 0; i < 4; i++) {
         ulCheckCode[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }

      iCurRebirth = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iCurStone = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iCurGem = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iUnlockEquipSlot = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastScoreNeedUpdate = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      
      // The 52 and 80 passed here give the expected name sizes when the text is turned back into
      // byte arrays.
      szLastScoreEMail = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(52);
      szLastScoreNick = AppDelegate.sharedAppDelegate().m_lib.getStringByte64(80);
         
      iLastScoreUserID = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastScoreWave = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastScoreVersion = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastScoreKill = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastScoreGold = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      dwLastScorePlaySec = AppDelegate.sharedAppDelegate().m_lib.getInt64();

      for (int i = 0; i < 100; i++) {
         cAchieve[i] = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }
      iLastKillForRestore = AppDelegate.sharedAppDelegate().m_lib.getInt64();

      iDarkdogAllow = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iDarkdogAllowSurvival = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
      for (int i = 0; i < 4; i++) {
         ulDarkdogCheckCode[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }
      
      for (int i = 0; i < 10; i++) {
         iGemForCalc[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }
      for (int i = 0; i < 10; i++) {
         iStoneForCalc[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }

      iFBLogin = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
      // Restores strPhoneNo from the text value that DataToXML2 wrote at this position.
      strPhoneNo = AppDelegate.sharedAppDelegate().m_lib.getString64();

      for (int i = 0; i < 40; i++) 
      {
         cDarkStageAllow[i] = (short)AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }
      
      iUnlockEquipSlotDark = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      iLastScoreHeroKind = AppDelegate.sharedAppDelegate().m_lib.getInt64();

      // Local checksums are computed from the values just read, before the stored ones are taken
      // from the tail of the record.
      iChecksum[0] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurRebirth);
      iChecksum[1] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurStone);
      iChecksum[2] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iCurGem);
      iChecksum[3] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iUnlockEquipSlot);
      iChecksum[4] = AppDelegate.sharedAppDelegate().m_lib.getCheckSum(iLastScoreNeedUpdate);

      for (int i = 0; i < 5; i++) {
         // These last five values are the checksums DataToXML2 appended, so after this loop
         // iChecksum and iSavesum can be compared entry by entry.
         iSavesum[i] = AppDelegate.sharedAppDelegate().m_lib.getInt64();
      }
	}

}
