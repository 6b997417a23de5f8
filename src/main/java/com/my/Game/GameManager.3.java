package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;

/**
 * Derives the hero's stat caps, mace costs and item effects from skill levels, equipped item
 * grades and the value tables.
 */
public class GameManager {

	public float m_fManaCur;
	
	public CharInfo m_pPlayer;

	public int m_iMace01ID;
	public int m_iMace02ID;
	public int m_iMace03ID;
	
	/**
	 * Mace indices 0 to 2 select m_iMace01ID to m_iMace03ID. A negative m_iMaceLast means there is
	 * nothing to hide.
	 */
	public int m_iMaceCur;
	public int m_iMaceLast;

	/**
	 * Rows are indexed by item type minus one.
	 */
	public float[][] m_fMaceValue;
	public float[][] m_fRingValue;
	public float[] m_fSkillValue;

public float GetMaxHP()
{
	float lc_fHPMax;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		// Skill 0 is multiplied by 0 and adds nothing. Example: skill 4 at level 3 gives 2000 +
		// 3000 = 5000, before any ring bonuses.
		lc_fHPMax = 2000+(int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4]*1000;
		// Slots 3 to 5 add ring HP only when they hold item number 4.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
	}
	else
	{
		 DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
		 // The per-level HP value is truncated to an int before it is multiplied.
		 lc_fHPMax = lc_pDBI.m_iMaxHP + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)m_fSkillValue[0]*(int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];	
		 if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
		 if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
		 if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
	}
	return lc_fHPMax;
}
public float GetMaxMP()
{
	float lc_fManaMax;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		lc_fManaMax = 100 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 +(int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8]*50;
		// Slots 3 to 5 add ring mana only when they hold item number 7.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);		
	}
	else
	{
		lc_fManaMax = m_fSkillValue[13] + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9]*m_fSkillValue[14];
		// A zero total is raised to 1 before any ring bonus is added. The test is exact equality,
		// so only an exact 0 is changed.
		if( lc_fManaMax == 0 ) lc_fManaMax = 1;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);		
	}
	return lc_fManaMax;
}
public float GetMaxFood()
{
	float lc_fFoodMax;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		// Each level adds 40 food. Hero kind 0 uses skill 12, and the other kinds use skill 11.
		lc_fFoodMax = 40 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12]*40;
		// Slots 3 to 5 add storage only when they hold item number 10.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);
	}
	else
	{
		lc_fFoodMax = 40 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11]*40;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);			
	}
	return lc_fFoodMax;
}
public float GetMoveSpeed()
{
	float lc_fMoveSpeed;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		// Example: skill 6 at level 2 gives 60 + 40 = 100. The other hero kind starts at 80.
		lc_fMoveSpeed = 60 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6]*20;
	}
	else
	{
		lc_fMoveSpeed = 80 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6]*20;
	}		
	return lc_fMoveSpeed;
}

	public void SetUnitLevel(int p_iUnit, int p_iLevel)
	{
		// Units are numbered 1 to 9 and stored at index 0 to 8. Out-of-range units are ignored.
		if( p_iUnit < 1 || p_iUnit > 9 ) return;
		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1] = p_iLevel;
	}
	public int GetUnitLevel(int p_iUnit)
	{
		// An out-of-range unit reads as level 0.
		if( p_iUnit < 1 || p_iUnit > 9 ) return 0;
		return AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1];
	}

    public void ChangeMace( int pha_iIndex )
    {
		int lc_iMace = -1;
		// hide the previously selected mace
		if( m_iMaceLast >= 0 )
		{
			// An index outside 0 to 2 leaves lc_iMace at -1, and nothing is hidden.
			switch( m_iMaceLast )
			{
				case 0: lc_iMace = m_iMace01ID; break;
				case 1: lc_iMace = m_iMace02ID; break;
				case 2: lc_iMace = m_iMace03ID; break;
			}
			if( lc_iMace >= 0 ) 
			{
				ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(lc_iMace);
				if( lc_pOI != null )
				{
					lc_pOI.m_pSprite.setVisible( false );
				}
			}
		}
		
		// show the newly selected mace
		m_iMaceCur = pha_iIndex;
		switch( m_iMaceCur )
		{
			case 0: lc_iMace = m_iMace01ID; break;
			case 1: lc_iMace = m_iMace02ID; break;
			case 2: lc_iMace = m_iMace03ID; break;
			default: lc_iMace = -1; break;
		}
		if( lc_iMace >= 0 ) 
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(lc_iMace);
			if( lc_pOI != null )
			{
				lc_pOI.m_pSprite.setVisible( true );
				// Sets the player to its own unchanged position, after the new mace sprite is made
				// visible.
				m_pPlayer.SetPos(
						m_pPlayer.m_vPos.x,
						m_pPlayer.m_vPos.y,
						m_pPlayer.m_vPos.z
				);
			}
		}		 
		// Updated even when the new index is out of range. The next call then finds no mace to
		// hide.
		m_iMaceLast = m_iMaceCur;
    }
    public int GetNeedMPForMace( int pha_iIndex )
    {
		int lc_iCost = -1;

		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			// Play kind 3 uses fixed costs by slot and ignores the equipped item. A slot other
			// than 0 to 2 keeps -1, which CanUseMace treats as unusable.
			if( pha_iIndex == 0 ) lc_iCost = 90;
			else if( pha_iIndex == 1 ) lc_iCost = 90;
			else if( pha_iIndex == 2 ) lc_iCost = 30;
		}
		else
		{
			long lc_dwItemID;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
			// Returns -1 for an empty slot, so that CanUseMace refuses it.
			if( lc_dwItemID == 0 ) return -1;
			
			float lc_fGrade;
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) lc_fGrade = GetMaceGrade(pha_iIndex);
			else lc_fGrade = GetSwordGrade(pha_iIndex);
			
			int lc_iItemType;		
			lc_iItemType =	AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			
			float lc_fBase, lc_fMul;
			// The table row is item type minus one, so the item type must be at least 1. Columns 4
			// and 5 hold the cost base and the per-grade step.
			lc_fBase = m_fMaceValue[lc_iItemType-1][4];
			lc_fMul = m_fMaceValue[lc_iItemType-1][5];
			if( lc_iItemType == 11 ) // flat cost, not scaled by grade or skills
			{
				lc_iCost = (int)lc_fBase;
			}
			else
			{
				float lc_fVal;
				// The raw cost is taken before lc_fMul is reused as the skill discount below, so
				// this line must stay above that reassignment. Example: base 20, mul 2, grade 5
				// gives 30; skill level 3 gives 0.7, and the cost is (int)21.0 = 21.
				lc_fVal = lc_fBase + lc_fMul *lc_fGrade;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					lc_fMul = 1.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10]*0.1f;
				else
					lc_fMul = 1.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8]*0.1f;

				// Truncates toward zero. At discount skill level 10 the multiplier is 0 and the
				// cost is 0.
				lc_iCost = (int)(lc_fVal * lc_fMul);			
			}
		}

		return lc_iCost;
    }
    public boolean CanUseMace( int pha_iIndex )
    {
		boolean lc_bResult = false;
		
		int lc_iNeedMP = GetNeedMPForMace(pha_iIndex);
    	// Any negative cost, including -1 for an empty slot or an unknown index, makes the mace
    	// unusable.
    	if( lc_iNeedMP < 0 ) return false;
    	
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null )
		{
			// While the player is in state 39 no mace can be used, whatever mana or gold there is.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39 ) return false;
		}

		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
		// item 11 outside play kind 3 is paid with gold instead of mana
		if( AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == 11 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iNeedMP ) lc_bResult = true;
		}
		else
		{		
			if( m_fManaCur >= lc_iNeedMP ) lc_bResult = true;
		}

    	return lc_bResult;
    }
	public int GetMaceGrade( int pha_iIndex )
	{
		int lc_iGradeNum = 0;
		long lc_dwItemID = 0;
		
		lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
		if( lc_dwItemID == 0 ) return 0;
		
		lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Skill 22 adds to the mace grade only for hero kind 0 and outside play kind 1. An
			// empty slot still returns 0 with no skill bonus.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 )
				lc_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22];
		}
		
		return lc_iGradeNum;
	}
	public int GetRingGrade( int pha_iIndex )
	{
		int lc_iGradeNum = 0;
		long lc_dwItemID = 0;
		
		lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
		if( lc_dwItemID == 0 ) return 0;
		
		lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		// Skill 23 always adds to an equipped ring's grade.
		lc_iGradeNum +=  AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
		
		return lc_iGradeNum;
	}
    
	public int GetMaceFistAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);
		lc_iVal = (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceFistHP(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);
		// Integer division: the grade adds one point per full step in column 3. Example: grade 7
		// with step 3 adds 2. Column 3 must be non-zero or this throws.
		lc_iVal = (int)(m_fMaceValue[0][2] + lc_iGrade / (int)m_fMaceValue[0][3]);
		return lc_iVal;
	}
	public int GetMaceHeal(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[1][0] + m_fMaceValue[1][1]*lc_iGrade) ;
		return lc_iVal;
	}
	public int GetMaceTurnUndeadAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[2][0] + m_fMaceValue[2][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceTurnUndeadDeadPercent(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		// Both table values are scaled by ten. Example: 5 and 0.5 at grade 4 give 50 + 20 = 70.
		lc_iVal =  (int)(m_fMaceValue[2][2]*10 + m_fMaceValue[2][3]*10*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceIceAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[3][0] + m_fMaceValue[3][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceIceSec(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		// Same stepped integer division as GetMaceFistHP. Column 3 must be non-zero.
		lc_iVal =  (int)(m_fMaceValue[3][2] + lc_iGrade/(int)m_fMaceValue[3][3]);		
		return lc_iVal;
	}
	public int GetMaceLightningAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);
		lc_iVal =  (int)(m_fMaceValue[4][0] + m_fMaceValue[4][1]*lc_iGrade );
		return lc_iVal;
	}
	public int GetMaceFireAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[5][0] + m_fMaceValue[5][1]*lc_iGrade );
		return lc_iVal;
	}
	public int GetMaceMeteoAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[6][0] + m_fMaceValue[6][1]*lc_iGrade );
		return lc_iVal;
	}	
	public int GetMaceWindDist(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[7][0] + m_fMaceValue[7][1]*lc_iGrade );
		return lc_iVal;
	}
	public int GetMaceWindKnockdown(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		// Same stepped integer division as GetMaceFistHP. Column 3 must be non-zero.
		lc_iVal =  (int)(m_fMaceValue[7][2] + lc_iGrade / (int)m_fMaceValue[7][3]);
		return lc_iVal;
	}
	public int GetMaceFoodVal(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[8][0] + m_fMaceValue[8][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceCharmAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		// This row uses columns 2 and 3, unlike the other attack getters, which use columns 0 and
		// 1.
		lc_iVal =  (int)(m_fMaceValue[9][2] + m_fMaceValue[9][3]*lc_iGrade);
		return lc_iVal;
	}	
	public int GetMaceGoldAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[10][0] + m_fMaceValue[10][1]*lc_iGrade);
		return lc_iVal;
	}
	
    public float GetRingExp( int pha_iIndex )
    {
		int lc_iGrade = 0;
		float lc_fVal;

		// Hero kind 0 scales by ring grade, and every other kind scales by amulet grade. The later
		// ring getters follow the same rule.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);

		// Dividing by 100 turns the table value into a fraction. Example: 10 + 2 * 5 = 20 gives
		// 0.2.
		lc_fVal = (float)(m_fRingValue[0][0] + m_fRingValue[0][1]*lc_iGrade)/100f;
		return lc_fVal;
    }
    public float GetRingRich( int pha_iIndex )
    {
		int lc_iGrade = 0;
		float lc_fVal;;

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);

		lc_fVal = (float)(m_fRingValue[1][0] + m_fRingValue[1][1]*lc_iGrade)/ 100f; 
		return lc_fVal;
    }      
    public float GetRingLuck( int pha_iIndex )
    {
		int lc_iGrade = 0;
		float lc_fVal;	

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
		
		lc_fVal = (float)(m_fRingValue[2][0] + m_fRingValue[2][1]*lc_iGrade)/100f; 
		return lc_fVal;
    }    
    public int GetRingHP( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = (float)(m_fRingValue[3][0] + m_fRingValue[3][1]*lc_iGrade);
		return (int)lc_fVal;
    }
    public float GetRingRegen( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[4][0] + m_fRingValue[4][1]*lc_iGrade;
		return lc_fVal;
    }    
    public int GetRingSpeed( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[5][0] + m_fRingValue[5][1]*lc_iGrade;
		return (int)lc_fVal;
    }
    public float GetRingMP( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[6][0] + m_fRingValue[6][1]*lc_iGrade;
		return (float)lc_fVal;
    }
    public float GetRingPray( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[7][0] + m_fRingValue[7][1]*lc_iGrade;
		return lc_fVal;
    }
    public float GetRingFood( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[8][0] + m_fRingValue[8][1]*lc_iGrade;
		return lc_fVal;
    }
}
