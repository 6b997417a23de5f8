package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import java.util.ArrayList;

public class GameManager
{
	public ArrayList<DFInfo> m_pDropItemList;
	public ArrayList<IntInfo> m_pRemoveReservedList;
	public int			m_iSVVCurWave;
	
	public float[][] m_fRingValue;
	public float[][] m_fMaceValue;
	public float[] m_fSkillValue;
	
	/**
	 * Hero kind 0 takes its grade from the ring in this slot; every other hero kind takes it from
	 * the amulet. Row 9 of the ring table then gives base plus per-grade step.
	 */
	public int GetRingFoodStorage(int p_iIndex)
	{
		int lc_iGrade;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_iGrade = GetRingGrade(p_iIndex);
		else
			lc_iGrade = GetAmuletGrade(p_iIndex);
		// The float result is truncated toward zero by the int cast.
		return (int)(m_fRingValue[9][0] + m_fRingValue[9][1] * lc_iGrade);
	}
	/**
	 * An empty slot (item ID 0) is always false, whatever number is asked for.
	 */
	public boolean IsRingItemNum(int p_iIndex, int p_iNum)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0)
			return false;
		else
			return (AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == p_iNum);
	}
	
	/**
	 * An empty slot gives grade 0. Otherwise the item grade is raised by skill 23's current level.
	 */
	public int GetSwordGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		int lc_iGradeNum;
		if(lc_dwItemID == 0)
			lc_iGradeNum = 0;
		else
		{
			lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
			lc_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
		}
		return lc_iGradeNum;
	}
	/**
	 * Same rule as the sword grade, but the bonus comes from skill 24.
	 */
	public int GetAmuletGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0)
			return 0;
		else
			return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[24];
	}
		
	public int GetSwordDarkAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1] * lc_iGrade);
	}

	/**
	 * Rows start at 430, one per unit-2 level, so level 5 reads row 434. Game kind 2 always reads
	 * row 430 whatever the level.
	 */
	public int GetShoutKnockdownCnt(boolean p_bForNextLevel)
	{
		int lc_iUnitNum = 2;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		// The next-level preview is capped at 20 so the row never runs past the unit's last level.
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += 430;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewAP;
	}
	
	public float GetShoutKnockdownTick(boolean p_bForNextLevel)
	{
		int lc_iUnitNum = 2;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += 430;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		// The HP column holds hundredths here, so 150 gives a tick of 1.5.
		return (float)lc_pDBI.m_iLvUpNewHP / 100;
	}
	
	/**
	 * Only sword numbers 1..20 map to rows 0..19; anything else, including 0, gives distance 0.
	 */
	public int GetSwordAttackDist(int p_iSwordNum)
	{
		if(p_iSwordNum <= 0 || p_iSwordNum > 20)
			return 0;
		return (int)(m_fMaceValue[p_iSwordNum - 1][6]);
	}

	public float GetMulVal_TransformedSpeed()
	{
		return 1.2f;
	}
	
	public float GetMulVal_TransformedAttack(boolean p_bForNextLevel)
	{
		float lc_fVal = GetTTMAttackPower(9, p_bForNextLevel) / 100.0f;
		return lc_fVal;
	}
	
	public float GetMulVal_TransformedDamage(boolean p_bForNextLevel)
	{
		float lc_fVal = GetTTMHPMax(9, p_bForNextLevel) / 100.0f;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(9);
			// In game kind 2, one hundredth per unit-9 level is taken off. Level 10 turns 1.5 into
			// 1.4.
			lc_fVal -= lc_iUnitLv / 100.0f;
		}
		return lc_fVal;
	}
	
	public float GetVal_TransformedTime()
	{
		return 30.0f;
	}
	public int GetSwordWindAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[1][0] + m_fMaceValue[1][1] * lc_iGrade);
	}
	public int GetSwordWindHP(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		// Integer division: grade 7 with a column-3 value of 4 adds 1. Column 3 must not truncate
		// to 0, or this throws ArithmeticException.
		return (int)(m_fMaceValue[1][2] + (lc_iGrade / (int)(m_fMaceValue[1][3])));
	}
	public int GetSwordVampireAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[2][0] + m_fMaceValue[2][1] * lc_iGrade);
	}
	public float GetSwordVampireMulVal()
	{
		return m_fMaceValue[2][2];
	}
	public int GetSwordPoisonAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[3][0] + m_fMaceValue[3][1] * lc_iGrade);
	}
	public float GetSwordPoisonTime()
	{
		return m_fMaceValue[3][2];
	}
	public int GetSwordGiantAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[4][0] + m_fMaceValue[4][1] * lc_iGrade);
	}
	public float GetSwordGiantKnockDownPercent()
	{
		return m_fMaceValue[4][2];
	}
	public int GetSwordSoulAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[5][0] + m_fMaceValue[5][1] * lc_iGrade);
	}
	public float GetSwordSoulMulVal()
	{
		return m_fMaceValue[5][2];
	}
	public int GetSwordWarpAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[6][0] + m_fMaceValue[6][1] * lc_iGrade);
	}
	public int GetSwordIceAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[7][0] + m_fMaceValue[7][1] * lc_iGrade);
	}
	public float GetSwordIceTime()
	{
		return m_fMaceValue[7][2];
	}
	public int GetSwordFireAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[8][0] + m_fMaceValue[8][1] * lc_iGrade);
	}
	public int GetSwordThorAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[9][0] + m_fMaceValue[9][1] * lc_iGrade);
	}
	public int GetSwordGoldAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[10][0] + m_fMaceValue[10][1] * lc_iGrade);
	}
	
	public float GetMulVal_AuraPlusAtk()
	{
		// The skill value is truncated before multiplying. Value 5, 2 auras and level 3 give 130,
		// so the multiplier is 1.3.
		int     lc_iVal = (int)(m_fSkillValue[9]) * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] + 100; 
		return lc_iVal / 100.0f;
	}
	public float GetMulVal_AuraAPFast()
	{
		int     lc_iVal = (int)(m_fSkillValue[10]) * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20] + 100; 
		return lc_iVal / 100.0f;
	}

	public int GetAttackMissPercent()
	{
		return (int)(m_fSkillValue[1]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];
	}
	
	public int GetCriticalPercent()
	{
		return (int)(m_fSkillValue[15]) + (int)(m_fSkillValue[2]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
	}
	
	public float GetMulVal_CriticalPlus()
	{
		float lc_fVal = m_fSkillValue[3] + m_fSkillValue[4] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];
		return lc_fVal;
	}
	
	/**
	 * Each unit owns 20 consecutive rows from 410. Unit 9 at level 5 reads 410 + 160 + 4 = 574.
	 */
	public float GetTTMAttackPower(int p_iUnitNum, boolean p_bForNextLevel)
	{
		int lc_iUnitNum = p_iUnitNum;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += (lc_iUnitNum - 1) * 20 + 410;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewAP;
	}
	
	public float GetTTMHPMax(int p_iUnitNum, boolean p_bForNextLevel)
	{
		int lc_iUnitNum = p_iUnitNum;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += (lc_iUnitNum - 1) * 20 + 410;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewHP;
	}

	public void ReserveRemove(int p_iID)
	{
		IntInfo lc_pI = new IntInfo();
		lc_pI.m_iVal = p_iID;
		m_pRemoveReservedList.add(lc_pI);
	}
	
	public void ItemDropAndPick(boolean p_bBoss)
	{
		float lc_fAllow = 3.0f;
		// The roll is in 0..999, so the allowance is compared in tenths of a percent. The base 3.0
		// passes 30 of 1000 rolls, and a boss's 100 always passes.
		int lc_iPercent = ((int)(Math.random() * 10000)) % 1000;
		if(p_bBoss == true)
			lc_fAllow = 100.0f;
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_fAllow += 0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3];
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
		}
		else
		{
			lc_fAllow += 0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3];
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
		}
		if(lc_iPercent < (int)(lc_fAllow * 10))
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 && p_bBoss == true)
			{
				// One reward per 15 waves, from 1 up to a cap of 30. Stones take the rounded-up
				// third and gems the rest: wave 44 gives 3, as 1 stone and 2 gems.
				int lc_iAll = m_iSVVCurWave / 15 + 1 ;
				if(lc_iAll > 30)
					lc_iAll = 30;
				float lc_fStone = lc_iAll / 3.0f;
				int lc_iStone = (int)lc_fStone;
				if((lc_fStone - lc_iStone) > 0)
				{
					lc_iStone++;
				}
				int lc_iGem = lc_iAll - lc_iStone;
						
				if(lc_iStone > 0)
				{
					AppDelegate.sharedAppDelegate().AddStone(lc_iStone);
	
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(0x04000000L, 0, 5);
					AddItemDrop(lc_dwItemID, lc_iStone);
				}
				if(lc_iGem > 0)
				{
					AppDelegate.sharedAppDelegate().AddGem(lc_iGem);
	
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(0x04000000L, 0, 6);
					AddItemDrop(lc_dwItemID, lc_iGem);
				}
			}
			else
			{
				long lc_dwKind;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					if((((int)(Math.random() * 10000)) % 1000) < 500)
						lc_dwKind = 0x01000000L;
					else
						lc_dwKind = 0x02000000L;
				}
				else
				{
					if((((int)(Math.random() * 10000)) % 1000) < 500)
						lc_dwKind = 0x08000000L;
					else
						lc_dwKind = 0x10000000L;
				}
				// Item number is 1..10.
				int lc_iNum = (((int)(Math.random() * 10000)) % 10) + 1;
				long lc_dwGrade = 0;
				int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				// Grade rises by one per 12 stages.
				if(lc_iStage <= 12)
					lc_dwGrade = 0;
				else if(lc_iStage <= 24)
					lc_dwGrade = 1;
				else if(lc_iStage <= 36)
					lc_dwGrade = 2;
				else if(lc_iStage <= 48)
					lc_dwGrade = 3;
				else if(lc_iStage <= 60)		
					lc_dwGrade = 4;
				else if(lc_iStage <= 72)
					lc_dwGrade = 5;
				else if(lc_iStage <= 84)
					lc_dwGrade = 6;
				else if(lc_iStage <= 96)
					lc_dwGrade = 7;
				else if(lc_iStage <= 108)
					lc_dwGrade = 8;
				else if(lc_iStage <= 121)
					lc_dwGrade = 9;
				
				// Adds 0..2 at random and 3 more for a boss, capped at 15.
				lc_dwGrade += ((((int)(Math.random() * 10000)) % 3));
				if(p_bBoss == true)
					lc_dwGrade += 3;
				if(lc_dwGrade > 15)
					lc_dwGrade = 15;
				
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					float lc_fVal = 0.0f;
					// lc_fVal is 0, so in play kind 5 the stage grade is replaced by a random
					// 0..5.
					lc_dwGrade = (long)lc_fVal * 5;
					lc_dwGrade += (((int)(Math.random() * 10000)) % 6);		
					if(lc_dwGrade > 15)
						lc_dwGrade = 15;
					// Number 1 of kind 0x02000000 is rerolled to 2..10 in this mode.
					if(lc_dwKind == 0x02000000L && lc_iNum == 1)
						lc_iNum = (((int)(Math.random() * 10000)) % 9) + 2;
				}
				
				// The grade sits from bit 16 upward in the ID passed to GetItemID.
				lc_dwGrade = lc_dwGrade << 16;
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(lc_dwKind, lc_dwGrade, lc_iNum);
				// The drop is only shown when the inventory accepted the item (index >= 0).
				int lc_iSpIndex = AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, lc_dwItemID);
				if(lc_iSpIndex >= 0)
				{
					AddItemDrop(lc_dwItemID, 0);
				}
			}
		}
	}
	/**
	 * m_fVal is the display timer and m_iVal is the sprite slot, -1 until one is free. m_iVal2 is
	 * the count drawn with the icon, 0 for inventory items.
	 */
	public void AddItemDrop(long p_dwItemID, int p_iCount)
    {
		DFInfo lc_pDFI = new DFInfo();
		lc_pDFI.m_dwVal = p_dwItemID;
		lc_pDFI.m_fVal = 0;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iCount;
		m_pDropItemList.add(lc_pDFI);
			
	    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);
    }
	public void ItemDropProc(float t)
	{
		GameScene lc_pGameScene;
		if(AppDelegate.sharedAppDelegate().m_pCurLayer == null)
			return;
		lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
		
		// The reserved list is reused each frame, so earlier indices must not carry over.
		m_pRemoveReservedList.clear();
		DFInfo lc_pDFI;
		int lc_iMax = m_pDropItemList.size();
		int lc_i;
		for(lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			lc_pDFI = m_pDropItemList.get(lc_i);
			// Only entries with a slot advance their timer, so an entry leaves about 1.7 time
			// units after it was shown.
			if(lc_pDFI.m_fVal >= 1.7f)
				ReserveRemove(lc_i);
		}
		lc_iMax = m_pRemoveReservedList.size();
		// Remove from the highest reserved index down so the lower indices stay valid
		for(lc_i = lc_iMax - 1; lc_i >= 0; lc_i--)
		{
			IntInfo lc_pI = m_pRemoveReservedList.get(lc_i);
			if(lc_pI.m_iVal >= 0 && lc_pI.m_iVal < m_pDropItemList.size())
			{
				lc_pDFI = m_pDropItemList.get(lc_pI.m_iVal);
				lc_pGameScene.ItemIconLoad(lc_pDFI.m_iVal, lc_pDFI.m_iVal + 5, 0, 1.0f, 0, 0, 0, 0, 0, 0);
				m_pDropItemList.remove(lc_pDFI);
			}
		}
		lc_iMax = m_pDropItemList.size();
		for(lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			lc_pDFI = m_pDropItemList.get(lc_i);
			// Entries without a slot keep m_fVal at 0 and wait here until the scene has a free
			// slot.
			if(lc_pDFI.m_fVal == 0 && lc_pDFI.m_iVal < 0)
			{
				int lc_iSpID = lc_pGameScene.DropItemGetEmptySpIndex();
				if(lc_iSpID >= 0)
				{
					// Drop slots are numbered from 6 up in the scene's icon IDs.
					lc_iSpID += 6;
					lc_pDFI.m_iVal = lc_iSpID;
					lc_pGameScene.ItemIconLoad(lc_iSpID, lc_iSpID + 5, lc_pDFI.m_dwVal, 1.0f, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 10, 17, 17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pDFI.m_iVal2);
					lc_pGameScene.DropItemRecalcPos();
				}
			}
			else if(lc_pDFI.m_iVal >= 0)
			{
				lc_pDFI.m_fVal += t;
			}
		}
	}
}
