/*
 * Holds one saved character's state and moves it between memory and three save layouts: a binary
 * stream written and read through AppDelegate's shared m_lib, a comma-separated text stream
 * appended to and parsed from that same m_lib, and an older per-key SharedPreferences layout that
 * is only read here. Each layout lists the fields in one fixed order, and the reader and writer of
 * a layout must keep that order in step. ClassInit zeroes everything, so a new object starts from
 * all-zero values before any load.
 */
package com.my.Struct;

import android.content.SharedPreferences;

import java.util.Locale;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class GAMESAVECHARINFO {	
	
	/**
	 * Number of bytes the last DataToFile call moved m_lib's position by; it is 0 after
	 * construction or ClassInit, and FileToData does not change it.
	 */
	public int iClassSize;
	
	/**
	 * Written as a long in the binary layout and as a %d decimal in the text layout, unlike the
	 * int fields beside it.
	 */
	public long m_dwKind;
	public long m_dwKindCur;

	/**
	 * Kept as an int rather than a boolean, so every layout stores the raw number.
	 */
	public int m_iIsBoss;
	public int m_iState;
	/**
	 * Created here rather than in ClassInit because ClassInit and the loaders set x, y and z on
	 * the existing object; field initializers run before the constructor body, so the VEC3 is
	 * already present when the constructor calls ClassInit.
	 */
	public VEC3 m_vPos = VEC3.zero();
	
	public float m_fMoveSpeed;
	public float m_fDir;
	public float m_fHPMax;
	public float m_fHPCur;
	public float m_fAttackPower;
	public int m_iSkillCount;
	
	/**
	 * Stored as the number 1 or 0 in the binary and text layouts; on load only exactly 1 turns it
	 * on.
	 */
	public boolean m_bIced;
	public float m_fIceSec;
	public float m_fKnockDownMul;
	public int m_iLinkedFrogObjID;				/* 연결된 캐릭터 OBJECTID */
	public float m_ctPastFrogTick;
	public float m_fReserved01;
	public float m_fReserved02;

	public int m_iDungeonLink;					/* 연결된 던젼 */
	public float m_fReserved03;
	/**
	 * Encoded like m_bIced: 1 or 0 on save, and only 1 reads back as true.
	 */
	public boolean m_bHoldPosition;
	public float m_fScale;
	public float m_fStatMulVal;
	public float m_fSpawn;
	public float m_ctPoisionPastTick;
	public float m_ctPoisionAccumTick;				/* 중독 공격 누적 수량 */
	public int m_iLine;								/* 속한 라인 */

	/**
	 * Returns the byte length recorded by the most recent DataToFile, not a computed size, so it
	 * is 0 until this object has been written.
	 */
	public int getSize() { return iClassSize; }
	
	public GAMESAVECHARINFO()
	{
		ClassInit();	
	}
	
	/**
	 * Resets every field to zero or false, including iClassSize, and zeroes m_vPos in place so the
	 * same VEC3 instance is kept.
	 */
	public void ClassInit()
	{
		iClassSize = 0;
		m_dwKind = 0;
		m_dwKindCur = 0;
		m_iIsBoss = 0;
		m_iState = 0;
		m_vPos.set(0.0f, 0.0f, 0.0f);
		m_fMoveSpeed = 0.0f;
		m_fDir = 0.0f;
		m_fHPMax = 0.0f;
		m_fHPCur = 0.0f;
		m_fAttackPower = 0.0f;
		m_iSkillCount = 0;
		m_bIced = false;
		m_fIceSec = 0.0f;
		m_fKnockDownMul = 0.0f;
		m_iLinkedFrogObjID = 0;
		m_ctPastFrogTick = 0.0f;
		m_fReserved01 = 0.0f;
		m_fReserved02 = 0.0f;
		m_iDungeonLink = 0;
		m_fReserved03 = 0.0f;
		m_bHoldPosition = false;
		m_fScale = 0.0f;
		m_fStatMulVal = 0.0f;
		m_fSpawn = 0.0f;
		m_ctPoisionPastTick = 0.0f;
		m_ctPoisionAccumTick = 0.0f;
		m_iLine = 0;
	}

    /**
     * Reads this record from m_lib's current position in the field order DataToFile writes;
     * reading one field too many or too few shifts every later value and every record after it.
     * Flags arrive as shorts and the position as three consecutive floats.
     */
    public void FileToData()
	{
    	m_dwKind = AppDelegate.sharedAppDelegate().m_lib.readLong();
		m_dwKindCur = AppDelegate.sharedAppDelegate().m_lib.readLong();

		m_iIsBoss = AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_iState = AppDelegate.sharedAppDelegate().m_lib.readInt();

		float x = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		float y = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		float z = AppDelegate.sharedAppDelegate().m_lib.readFloat();

		m_vPos.set(x, y, z);
		m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fDir = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fHPMax = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fHPCur = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fAttackPower = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_iSkillCount = AppDelegate.sharedAppDelegate().m_lib.readInt();

		// Any value other than 1, such as 2 or -1, leaves m_bIced false.
		short tempShort = AppDelegate.sharedAppDelegate().m_lib.readShort();
		if (tempShort == 1)
			m_bIced = true;
		else
			m_bIced = false;

		m_fIceSec = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fKnockDownMul = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_iLinkedFrogObjID = AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_ctPastFrogTick = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fReserved01 = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fReserved02 = AppDelegate.sharedAppDelegate().m_lib.readFloat();

		m_iDungeonLink = AppDelegate.sharedAppDelegate().m_lib.readInt();
		m_fReserved03 = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		tempShort = AppDelegate.sharedAppDelegate().m_lib.readShort();
		if (tempShort == 1)
			m_bHoldPosition = true;
		else
			m_bHoldPosition = false;

		m_fScale = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fStatMulVal = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_fSpawn = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_ctPoisionPastTick = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_ctPoisionAccumTick = AppDelegate.sharedAppDelegate().m_lib.readFloat();
		m_iLine = AppDelegate.sharedAppDelegate().m_lib.readInt();
	}
	/**
	 * Writes the fields at m_lib's current position and records how far that position moved, e.g.
	 * nDBPos 100 before and 210 after gives iClassSize 110.
	 */
	public void DataToFile()
	{
		// The position must be taken before the first write so the difference at the end covers
		// the whole record.
		int iSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos;
		
		AppDelegate.sharedAppDelegate().m_lib.writeLong(m_dwKind);
		AppDelegate.sharedAppDelegate().m_lib.writeLong(m_dwKindCur);

		AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iIsBoss);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iState);

		// x, y and z go out as three floats in the order FileToData reads them back.
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_vPos.x);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_vPos.y);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_vPos.z);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fMoveSpeed);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fDir);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fHPMax);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fHPCur);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fAttackPower);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iSkillCount);

		// The flag is written as a short to match the readShort in FileToData.
		short tempShort;
		if (m_bIced)
			tempShort = 1;
		else
			tempShort = 0;
		AppDelegate.sharedAppDelegate().m_lib.writeShort(tempShort);

		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fIceSec);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fKnockDownMul);
		AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iLinkedFrogObjID);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_ctPastFrogTick);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fReserved01);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fReserved02);

		AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iDungeonLink);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fReserved03);

		if (m_bHoldPosition) 
			tempShort = 1; 
		else 
			tempShort = 0;
		
		AppDelegate.sharedAppDelegate().m_lib.writeShort(tempShort);

		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fScale);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fStatMulVal);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_fSpawn);

		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_ctPoisionPastTick);
		AppDelegate.sharedAppDelegate().m_lib.writeFloat(m_ctPoisionAccumTick);
		
		AppDelegate.sharedAppDelegate().m_lib.writeInt(m_iLine);
		
		iClassSize = AppDelegate.sharedAppDelegate().m_lib.nDBPos - iSize;
	}
	
	/**
	 * Always writes the comma-separated text layout, never the per-key layout that XMLToData can
	 * still read.
	 */
	public void DataToXML(SharedPreferences.Editor ed, int Index)
	{
		DataToXML2(ed, Index);
	}
	
	/**
	 * Picks the reader by save version: 104 and above parse the comma-separated stream from m_lib,
	 * anything older reads one SharedPreferences key per field; e.g. version 103 takes the key
	 * path and 104 the stream path.
	 */
	public void XMLToData(SharedPreferences dlog, int iVersion, int Index)
	{
		if (iVersion >= 104)
		{
			XML2ToData(Index);
		}
		else
		{
			// Keys are a field code, an underscore and the record index, e.g. Index 3 gives
			// "4002_3"; each lookup falls back to the field's current value, so a missing key
			// leaves that field unchanged.
			m_dwKind = dlog.getLong("4002"+"_"+Index, m_dwKind);
			m_dwKindCur = dlog.getLong("4003"+"_"+Index, m_dwKindCur);
			m_iIsBoss = dlog.getInt("4004"+"_"+Index, m_iIsBoss);
			m_iState = dlog.getInt("4005"+"_"+Index, m_iState);
			
			// The position uses one code with suffixes _1, _2 and _3 for x, y and z, e.g.
			// "4006_3_2" for y of record 3.
			m_vPos.x = dlog.getFloat("4006"+"_"+Index+"_1", m_vPos.x);
			m_vPos.y = dlog.getFloat("4006"+"_"+Index+"_2", m_vPos.y);
			m_vPos.z = dlog.getFloat("4006"+"_"+Index+"_3", m_vPos.z);
			
			m_fMoveSpeed = dlog.getFloat("4007"+"_"+Index, m_fMoveSpeed);
			m_fDir = dlog.getFloat("4008"+"_"+Index, m_fDir);
			m_fHPMax = dlog.getFloat("4009"+"_"+Index, m_fHPMax);
			m_fHPCur = dlog.getFloat("4010"+"_"+Index, m_fHPCur);
			m_fAttackPower = dlog.getFloat("4011"+"_"+Index, m_fAttackPower);
			m_iSkillCount = dlog.getInt("4012"+"_"+Index, m_iSkillCount);
			// This layout stores the flags as real booleans, unlike the 1/0 numbers of the other
			// two layouts.
			m_bIced = dlog.getBoolean("4013"+"_"+Index, m_bIced);
			m_fIceSec = dlog.getFloat("4014"+"_"+Index, m_fIceSec);
			m_fKnockDownMul = dlog.getFloat("4015"+"_"+Index, m_fKnockDownMul);
			m_iLinkedFrogObjID = dlog.getInt("4016"+"_"+Index, m_iLinkedFrogObjID);
			m_ctPastFrogTick = dlog.getFloat("4017"+"_"+Index, m_ctPastFrogTick);
			m_fReserved01 = dlog.getFloat("4018"+"_"+Index, m_fReserved01);
			m_fReserved02 = dlog.getFloat("4019"+"_"+Index, m_fReserved02);
			m_iDungeonLink = dlog.getInt("4020"+"_"+Index, m_iDungeonLink);
			m_fReserved03 = dlog.getFloat("4021"+"_"+Index, m_fReserved03);
			m_bHoldPosition = dlog.getBoolean("4022"+"_"+Index, m_bHoldPosition);
			m_fScale = dlog.getFloat("4023"+"_"+Index, m_fScale);
			m_fStatMulVal = dlog.getFloat("4024"+"_"+Index, m_fStatMulVal);
			m_fSpawn = dlog.getFloat("4025"+"_"+Index, m_fSpawn);
			m_ctPoisionPastTick = dlog.getFloat("4026"+"_"+Index, m_ctPoisionPastTick);
			m_ctPoisionAccumTick = dlog.getFloat("4027"+"_"+Index, m_ctPoisionAccumTick);
			m_iLine = dlog.getInt("4028"+"_"+Index, m_iLine);
		}
	}
	
	/**
	 * Appends each field as text followed by a comma to m_lib, in the order XML2ToData reads them
	 * back; ints and longs use %d, floats use %f with six decimals, e.g. 1.5 becomes "1.500000,",
	 * and the two flags become "1," or "0,".
	 */
	public void DataToXML2(SharedPreferences.Editor ed, int Index) {
		// m_dwKind(long)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,",m_dwKind));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,",m_dwKindCur));
		
		// m_iIsBoss(int)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,",m_iIsBoss));
		
		// m_iState(int)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,",m_iState));
		
		// m_vPos (VEC3)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_vPos.x));
		// Locale.US forces a dot as the decimal separator, so a locale that writes a decimal comma
		// cannot split one float into two fields of this comma-separated stream.
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_vPos.y));
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_vPos.z));
		
		// m_fMoveSpeed(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,",m_fMoveSpeed));
		
		// m_fDir(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fDir));
		
		// m_fHPMax(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fHPMax));
		
		// m_fHPCur(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fHPCur));
		
		// m_fAttackPower(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fAttackPower));
		
		// m_iSkillCount(int)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_iSkillCount));
		
		// m_bIced(boolean)
		if (m_bIced) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 1));
		else AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 0));
		
		// m_fIceSec(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,",m_fIceSec));
		
		// m_fKnockDownMul(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,",m_fKnockDownMul));
		
		// m_iLinkedFrogObjID(int)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_iLinkedFrogObjID));
		
		// m_ctPastFrogTick(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_ctPastFrogTick));
		
		// m_fReserved01(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fReserved01));
		
		// m_fReserved02(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fReserved02));
		
		// m_iDungeonLink(int)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,",m_iDungeonLink));
		
		// m_fReserved03(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fReserved03));
		
		// m_bHoldPosition(boolean)
		if (m_bHoldPosition) AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 1));
		else AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", 0));
		
		// m_fScale(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fScale));
		
		// m_fStatMulVal(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fStatMulVal));
		
		// m_fSpawn(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_fSpawn));
	
		// m_ctPoisionPastTick(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_ctPoisionPastTick));
	
		// m_ctPoisionAccumTick(float)
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format(Locale.US, "%f,", m_ctPoisionAccumTick));

		/* 속한 라인 */
		AppDelegate.sharedAppDelegate().m_lib.addString(String.format("%d,", m_iLine));
	}

	/**
	 * Parses the values DataToXML2 appended, one per call, in the same order; ints come back as
	 * 64-bit values and are narrowed with a cast, which keeps only the low 32 bits, and floats
	 * come back as double and are rounded to float.
	 */
	public void XML2ToData(int Index) {
		m_dwKind = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		m_dwKindCur = AppDelegate.sharedAppDelegate().m_lib.getInt64();
		
		m_iIsBoss = (int)AppDelegate.sharedAppDelegate().m_lib.getInt64();
		m_iState = (int)AppDelegate.sharedAppDelegate().m_lib.getInt64();
		
		m_vPos.x = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_vPos.y = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_vPos.z = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fMoveSpeed = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fDir = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fHPMax = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fHPCur = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fAttackPower = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_iSkillCount = (int)AppDelegate.sharedAppDelegate().m_lib.getInt64();
		
		// Only a stored 1 sets the flag; 0 or any other number clears it.
		if (AppDelegate.sharedAppDelegate().m_lib.getInt64() == 1) m_bIced = true;
		else m_bIced = false;
		
		m_fIceSec = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fKnockDownMul = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_iLinkedFrogObjID = (int)AppDelegate.sharedAppDelegate().m_lib.getInt64();
		m_ctPastFrogTick = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fReserved01 = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fReserved02 = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
	
		m_iDungeonLink = (int)AppDelegate.sharedAppDelegate().m_lib.getInt64();
		m_fReserved03 = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		
		if (AppDelegate.sharedAppDelegate().m_lib.getInt64() == 1) m_bHoldPosition = true;
		else m_bHoldPosition = false;
		
		m_fScale = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fStatMulVal = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_fSpawn = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		
		m_ctPoisionPastTick = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_ctPoisionAccumTick = (float)AppDelegate.sharedAppDelegate().m_lib.getFloat64();
		m_iLine = (int)AppDelegate.sharedAppDelegate().m_lib.getInt64();
	}
}
