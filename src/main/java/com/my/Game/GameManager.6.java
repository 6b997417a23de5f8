package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;

public class GameManager
{
	public float[][] m_fMaceValue;
	public float[][] m_fRingValue;
	public float[] m_fRegenValue;
	public float[] m_fSkillValue;
	
	
	public float GetMulVal_Cooltime(int p_iNum)
	{
		// p_iNum is not read. Level 0 gives 1.0, and each level removes one sixth: level 3 gives
		// 0.5 and level 6 gives 0. Levels above 6 go negative.
		return (6.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13]) / 6.0f;
	}
	
	public int GetAuraDistance()
	{
		float lc_fVal;
		// Kind 0 at level 2 gives 75+50=125, and any other kind at level 2 gives 110+66=176.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fVal = 75 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 25;
		else
			lc_fVal = 110 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 33;
		// The cast truncates toward zero.
		return (int)lc_fVal;
	}
	
	public float GetAuraSpriteScale()
	{
		float lc_fVal;
		// Kind 0 at level 2 gives (1.5+1.0)*0.5=1.25, and any other kind gives (1.0+0.6)*0.5=0.8.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fVal = (1.5f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 0.5f)) * 0.5f;
		else
			lc_fVal = (1.0f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 0.3f)) * 0.5f;
		return lc_fVal;
	}
	
	public float GetMulVal_Damage()
	{
		float lc_fVal;
		// Level 3 gives 0.7 and level 10 gives 0. Higher levels go negative.
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fVal = 1.0f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.1f);
		else
			lc_fVal = 1.0f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.1f);
		return lc_fVal;
	}
	
	/**
	 * Arrays must be allocated before this call. For hero kind 0, records 7-26 feed mace rows and
	 * 27-46 feed ring rows; otherwise it is 47-66 and 67-86. Rows need at least 6 columns, or 7
	 * for mace when the kind is not 0.
	 */
	public void LoadMaceRingValueFromDB()
	{
		int lc_i;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(7 + lc_i);
				m_fMaceValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fMaceValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fMaceValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fMaceValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fMaceValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(27 + lc_i);
				m_fRingValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fRingValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fRingValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fRingValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fRingValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(4);
			m_fRegenValue[0] = lc_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = lc_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = lc_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = lc_pDBI.m_fShadowScale;
			m_fRegenValue[5] = lc_pDBI.m_fBigScale;
			m_fRegenValue[6] = lc_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = lc_pDBI.m_fZombieExtStatMul;
		}
		else
		{
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(47 + lc_i);
				m_fMaceValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fMaceValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fMaceValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fMaceValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fMaceValue[lc_i][5] = lc_pDBI.m_fBigScale;
				// Only the non-zero hero kind writes mace column 6 and m_fSkillValue. With kind 0
				// they keep whatever they held before.
				m_fMaceValue[lc_i][6] = lc_pDBI.m_iAttackDist;
			}
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(67 + lc_i);
				m_fRingValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fRingValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fRingValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fRingValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fRingValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(5);
			m_fRegenValue[0] = lc_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = lc_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = lc_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = lc_pDBI.m_fShadowScale;
			m_fRegenValue[5] = lc_pDBI.m_fBigScale;
			m_fRegenValue[6] = lc_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = lc_pDBI.m_fZombieExtStatMul;
			
			// Integer fields widen to float here. Index 15 takes the cooltime from record 6, while
			// 13 and 14 come from record 2 below, so m_fSkillValue needs at least 16 slots.
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(6);
			m_fSkillValue[0] = lc_pDBI.m_iMaxHP;
			m_fSkillValue[1] = lc_pDBI.m_iMoveSpeed;
			m_fSkillValue[2] = lc_pDBI.m_iAttackDist;
			m_fSkillValue[3] = lc_pDBI.m_fAttackDelay;
			m_fSkillValue[4] = lc_pDBI.m_fSkillDamage;
			m_fSkillValue[5] = lc_pDBI.m_fSkillPercent;
			m_fSkillValue[6] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fSkillValue[7] = lc_pDBI.m_fShadowScale;
			m_fSkillValue[8] = lc_pDBI.m_fBigScale;
			m_fSkillValue[9] = lc_pDBI.m_iHitDist;
			m_fSkillValue[10] = lc_pDBI.m_iTargetDist;
			m_fSkillValue[11] = lc_pDBI.m_fZombieExtStatMul;
			m_fSkillValue[12] = lc_pDBI.m_iAttackPower;
			m_fSkillValue[15] = lc_pDBI.m_iCooltime;
			
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			m_fSkillValue[13] = lc_pDBI.m_iMana;
			m_fSkillValue[14] = lc_pDBI.m_iCooltime;
		}
	}
	
	// 얻어맞고 밀릴수 있는 놈
	public boolean NeedToSlideBack(CharInfo p_pCI)
	{
		// This exact kind is tested before the flag bits, so it slides back whatever bits it
		// carries.
		if (p_pCI.m_dwKind == 34078733L)
			return true;
		// 종류 플래그가 있으면 밀리지 않음
		if ((p_pCI.m_dwKind & 0x10000L) != 0)
			return false;
		if ((p_pCI.m_dwKind & 0x80000L) != 0)
			return false;
		// 밀리지 않는 개별 종류
		if (p_pCI.m_dwKind == 16908294L ||
				p_pCI.m_dwKind == 33816588L ||
				p_pCI.m_dwKind == 33816596L ||
				p_pCI.m_dwKind == 33816608L ||
				p_pCI.m_dwKind == 33816616L ||
				p_pCI.m_dwKind == 33816593L ||
				p_pCI.m_dwKind == 33816613L)
			return false;
		if (p_pCI.m_dwKind == 16908303L)
			return false;
		// 특정 상태이거나 특정 게임 모드의 특정 종류면 NO!
		if (p_pCI.m_iState == 9 ||
				p_pCI.m_iState == 10 ||
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && (p_pCI.CheckKind(131072L))))
			return false;
		return true;
	}
	
	public float GetMulVal_HP_Dfct()
	{
		// Only difficulties 0-2 are mapped, so 3 or any other value keeps 1.0.
		float lc_fVal = 1.0f;
		switch (AppDelegate.sharedAppDelegate().g_GI.iDifficulty)
		{
		case 0:
			lc_fVal = 0.7f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 1.4f; break;
		}
		return lc_fVal;
	}
	
	public float GetMulVal_Gold_Dfct()
	{
		// Difficulties outside 0-3 keep 1.0.
		float lc_fVal = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		// Game kind 2 forces difficulty 1, which gives 1.0 whatever difficulty was chosen.
		if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch (lc_iDfct)
		{
		case 0:
			lc_fVal = 2.0f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 0.8f; break;
		case 3:
			lc_fVal = 0.6f; break;
		}
		return lc_fVal;
	}
	
	public float GetMulVal_Exp_Dfct()
	{
		float lc_fVal = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch (lc_iDfct)
		{
		case 0:
			lc_fVal = 1.5f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 0.5f; break;
		case 3:
			lc_fVal = 0.4f; break;
		}
		return lc_fVal;
	}
	
	public int GetPlusVal_ClearSecond_Dfct()
	{
		// Difficulties 2 and 3 add 60, and all others add 0. Game kind 2 always adds 0.
		int lc_iVal = 0;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch (lc_iDfct)
		{
		case 0:
			lc_iVal = 0; break;
		case 1:
			lc_iVal = 0; break;
		case 2:
			lc_iVal = 60; break;
		case 3:
			lc_iVal = 60; break;
		}
		return lc_iVal;
	}
	
}
