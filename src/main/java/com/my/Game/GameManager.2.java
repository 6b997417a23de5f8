package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCSprite;

public class GameManager
{
	
	public CharInfo m_pPlayer;
	public int m_iPlayerID;
	
	
	public int m_iGameStep;
	
	
	
	public float m_fFoodCur;
	public float m_fFoodMax;
	public float m_fManaCur;
	public float m_fManaMax;
	
	
	
	/**
	 * There is one accumulator per unit slot, 0 to 8, and BtnEnableCalc walks the same range.
	 */
	public float m_ctCooltimeAccum[] = new float[9];
	

	
	public float m_ctHPRegenTime;
	public float m_ctMPRegenTime;
	public float m_ctFoodRegenTime;
	


	// 정보
	public float m_fRegenValue[];
	public float m_fSkillValue[];


	
	
	
	

	public void AniEndC05(Object Sender)
	{
		CCSprite lc_pSprite = (CCSprite)Sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
		
		// Setting the accumulator to 1000 makes any needed cooltime up to 1000 count as elapsed,
		// so slot 4 can be enabled again at once.
		SetCooltimeAccum( 4, 1000.0f );
		BtnEnableCalcOne( 4 );
	}
	
	public void AniEndC06(Object Sender)
	{
		CCSprite lc_pSprite = (CCSprite)Sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
		
		SetCooltimeAccum( 5, 1000.0f );
		BtnEnableCalcOne( 5 );
	}
	
	public void AniEndC07(Object Sender)
	{
		CCSprite lc_pSprite = (CCSprite)Sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
		
		SetCooltimeAccum( 6, 1000.0f );
		BtnEnableCalcOne( 6 );
	}
	
	public void AniEndC08(Object Sender)
	{
		CCSprite lc_pSprite = (CCSprite)Sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
		
		SetCooltimeAccum( 7, 1000.0f );
		BtnEnableCalcOne( 7 );
	}
	
	public void AniEndC09(Object Sender)
	{
		CCSprite lc_pSprite = (CCSprite)Sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
		
		SetCooltimeAccum( 8, 1000.0f );
		BtnEnableCalcOne( 8 );
	}	
	
	
	public int GetCooltimeAccum( int p_iNum )
	{
		// The value is truncated toward zero, so 2.9 reads as 2.
		return (int)m_ctCooltimeAccum[p_iNum];
	}
	public void SetCooltimeAccum( int p_iNum , float p_ctTime )
	{
		m_ctCooltimeAccum[p_iNum] = p_ctTime;
	}
	public void ResetCooltimeAccum( int p_iNum )
	{
		m_ctCooltimeAccum[p_iNum] = 0;
	}
	
	
	
	

	public void BtnEnableCalc()
	{
		for( int lc_i = 0 ; lc_i < 9L ; lc_i++ )
		{
			BtnEnableCalcOne( lc_i );
		}
	}
	
	public void BtnEnableCalcOne( int p_iNum )
	{
		int lc_i = p_iNum;
		
		// In play kind 6, slots 1, 4 and 8 read rows 170 to 172 and check mana only. Cooltime and
		// unit level are not checked, and the method returns before the normal path.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && ( p_iNum == 1 || p_iNum == 4 || p_iNum == 8 ) )
		{
			DBInfo lc_pDBI;
			
			int lc_iRow;
			if( p_iNum == 1 )
			{
				lc_iRow = 170;
			}
			else if( p_iNum == 4 )
			{
				lc_iRow = 171;
			}
			else
			{
				lc_iRow = 172;
			}
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( lc_iRow );
			
			if( lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur )
			{
				// Only states 0 and 2 are switched. A button in any other state is left as it is.
				if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i + 12 ) == 0 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 12 , 2 );
				}
			}
			else
			{
				// The sound plays only on the change from 2 to 0, so repeated calls while already
				// in state 0 stay silent.
				if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i + 12 ) == 2 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 12 , 0 );
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 17 );
				}
			}
			
			return;
		}
		
		
		DBInfo lc_pDBI;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{		
			// The row is slot + 87 for hero kind 0 and slot + 96 otherwise, so slot 3 reads row 90
			// or 99.
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( lc_i + 87 );
		}
		else
		{
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo( lc_i + 96 );
		}		
		
		float lc_ctTime = AppDelegate.sharedAppDelegate().m_pGameManager.GetCooltimeAccum( lc_i );
		float lc_ctNeedCooltime = (float)lc_pDBI.m_iCooltime;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Only hero kind 0 scales the needed cooltime.
			lc_ctNeedCooltime *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime( lc_i ); 			
		}
		
		// The cost field m_iMana is compared against food here, not mana, after food is truncated
		// to int. A unit also needs its cooltime elapsed and a level above 0 for slot + 1.
		if( lc_pDBI.m_iMana <= (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur && lc_ctNeedCooltime <= lc_ctTime && AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel( lc_i + 1 ) > 0 )
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i + 12 ) == 2 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 12 , 0 );
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 17 );
			}
		}
		else
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i + 12 ) == 0 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 12 , 2 );
			}
		}
	}
	
	public void BtnEnableCalcMace( int p_iIndex )
	{
		int lc_iUIID = p_iIndex + 1;
		
		
		if( AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace( p_iIndex ) == true )
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_iUIID ) == 2 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_iUIID , 0 );
			}
		}
		else
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_iUIID ) == 0 )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_iUIID , 2 );
			}
		}
	}
	
	
	
	

	
	public void HPRegenProc( float t )
	{
		// A dead player gets no HP regen. The mana and food procs test only the ID.
		if( m_iPlayerID < 0 || m_pPlayer.m_fHPCur <= 0 )
		{
			return;
		}
		
		// Debug mode refills HP before the timer check, so it applies on every call.
		if( AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true )
		{		
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
		}			
		
		m_ctHPRegenTime += t;
		
		if( m_ctHPRegenTime < 5.0f )
		{
			return;
		}
		// Reset to zero rather than reduced by 5, so time past 5 s is dropped. HP rises at most
		// once per call.
		m_ctHPRegenTime = 0.0f;
		
		
		
		float lc_fPlus;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
		{
			lc_fPlus = m_fRegenValue[0] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5] * m_fRegenValue[1];
		}
		else
		{
			lc_fPlus = m_fRegenValue[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5] * m_fRegenValue[1];
		}
		m_pPlayer.m_fHPCur += lc_fPlus;	
		
		
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
		{		
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 5 ) == true )
			{
				m_pPlayer.m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen( 3 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 5 ) == true )
			{
				m_pPlayer.m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen( 4 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 5 ) == true )
			{
				m_pPlayer.m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen( 5 );
			}			
		}
		else
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 5 ) == true )
			{
				m_pPlayer.m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen( 3 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 5 ) == true )
			{
				m_pPlayer.m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen( 4 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 5 ) == true )
			{
				m_pPlayer.m_fHPCur += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRegen( 5 );
			}			
		}
		
		
		// The clamp comes after all bonuses, so rings cannot push HP past the maximum.
		if( m_pPlayer.m_fHPCur > m_pPlayer.m_fHPMax )
		{
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
		}		
	}
	
	
	
	public void MPRegenProc( float t )
	{
		if( m_iPlayerID < 0 )
		{
			return;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true )
		{		
			m_fManaCur = m_fManaMax;
		}			
		
		m_ctMPRegenTime += t;
		
		// Mana and food tick every 0.1 s, while HP ticks every 5 s.
		if( m_ctMPRegenTime < 0.1f )
		{
			return;
		}
		
		
		
		float lc_fCalc;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9] * m_fRegenValue[4];
		}
		else
		{
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10] * m_fRegenValue[4];
		}
		
		
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
		{
			// This is applied before the ring bonuses, so ring gains are not scaled by this
			// multiplier.
			lc_fCalc *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraAPFast();
		}		
		
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{		
		
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 8 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray( 3 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 8 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray( 4 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 8 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray( 5 );
			}			
		}
		else
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 8 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray( 3 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 8 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray( 4 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 8 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingPray( 5 );
			}			
		}

		
		
		// lc_fCalc is the gain per 0.1 s, scaled by the time actually elapsed. A rate of 2 after
		// 0.12 s adds 2 * 10 * 0.12 = 2.4.
		lc_fCalc *= 10.0f * m_ctMPRegenTime;
		
		m_fManaCur += lc_fCalc;
		
		if( m_fManaCur > m_fManaMax )
		{
			m_fManaCur = m_fManaMax;
		}
		
		
		// Reset to zero after the gain, since the gain already used the full elapsed time.
		m_ctMPRegenTime = 0.0f;
		
		// Mace index i maps to UI ID i + 1, so these are IDs 1 to 3.
		BtnEnableCalcMace( 0 );
		BtnEnableCalcMace( 1 );
		BtnEnableCalcMace( 2 );
	}
	
	public void FoodRegenProc( float t )
	{
		if( m_iPlayerID < 0 )
		{
			return;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true )
		{		
			m_fFoodCur = m_fFoodMax;
		}			
		
		m_ctFoodRegenTime += t;
		if( m_ctFoodRegenTime < 0.1f )
		{
			return;
		}
		
		float lc_fCalc;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fCalc = m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[6] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11] * m_fRegenValue[7];
			
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 9 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood( 3 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 9 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood( 4 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 9 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood( 5 );
			}			
		}
		else
		{
			lc_fCalc = m_fRegenValue[5] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[6] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12] * m_fRegenValue[7];
			
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 3, 9 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood( 3 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 4, 9 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood( 4 );
			}
			if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum( 5, 9 ) == true )
			{
				lc_fCalc += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFood( 5 );
			}			
		}		

		lc_fCalc *= 10.0f * m_ctFoodRegenTime;
		
		m_fFoodCur += lc_fCalc;
		if( m_fFoodCur > m_fFoodMax )
		{
			m_fFoodCur = m_fFoodMax;
		}
		
		m_ctFoodRegenTime = 0.0f;
		
		// Food gates the unit buttons, so all nine are recomputed. Mana regen refreshes only the
		// mace buttons.
		BtnEnableCalc();
	}
	
	
	
	
	
	// 레벨업 체크 Proc
	public void LevelUpProc( float t )
	{
		if( m_iPlayerID < 0 )
		{
			return;
		}		
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] >= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[0] )
		{
			return;
		}
		
		int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		// The threshold grows with the square of the level: level 3 needs 900 and level 4 needs
		// 1600. iCurExp is never reduced, so it is compared as a running total.
		int lc_iNeedExp = ( lc_iLv * lc_iLv ) * 100;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iCurExp >= lc_iNeedExp )
		{
			// The flag is set at the index of the level being left, before the increment. At most
			// one level is gained per call.
			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_iLv] = 1;
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]++;				// 레벨 상승
			
			// Only the maxima are raised. Current HP, mana and food keep their values.
			m_pPlayer.m_fHPMax = GetMaxHP();
			m_fManaMax = GetMaxMP();
			m_fFoodMax = GetMaxFood();			
		}
	}
	
	
	public void CheckSkillUpProc( float t )
	{
		if( m_iGameStep != 5 && m_iGameStep != 10 && m_iGameStep != 11 )
		{
			return;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp == false )
		{
			return;
		}
		
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;
		
		
		int lc_iMax = 200;
		if( AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow > 0 )
		{
			lc_iMax = 999;
		}
		
		// Index 0 is never scanned. The last index is 199, or 998 when iLevel2Allow is above 0.
		// iLevelUpMode is only ever set here, never cleared.
		for( int lc_i=1 ; lc_i<lc_iMax ; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] == 1 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 1;
				break;
			}
		}
		
		
		// With nothing pending, steps 10 and 11 advance to 12 and restart the step timer. Step 5
		// stays as it is.
		if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0 && ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 10 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11 ) )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 12;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
		}
	}
	
	

	
	public float GetMulVal_AuraMove()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Hero kind 0 uses fixed coefficients, while other heroes read m_fSkillValue. Level 2
			// gives 1.5 + 2 * 0.5 = 2.5.
			lc_fVal = 1.5f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14] * 0.5f;
		}
		else
		{
			lc_fVal = m_fSkillValue[7] - ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18] * m_fSkillValue[8] );
		}		
		
		return lc_fVal;
	}
	
	public float GetMulVal_AuraWar()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			// Level 2 gives 1.0 + 2 * 0.3 = 1.6.
			lc_fVal = 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15] * 0.3f; 
		}
		else
		{
			lc_fVal = 1.0f - ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17] * m_fSkillValue[6] );
		}
		
		return lc_fVal;		
	}
	
	public float GetMulVal_Aura30War()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			// This is a product of two factors. Level 2 in slot 15 and level 1 in slot 21 give 1.6
			// * 2.0 = 3.2.
			lc_fVal = ( 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15] * 0.3f )* ( 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21] * 1.0f );
		}
		else
		{
			lc_fVal = 1.0f - ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17] * m_fSkillValue[6] );
		}
		
		return lc_fVal;		
	}	
	
	public float GetMulVal_AuraDefense()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			// For hero kind 0 the value shrinks with level, so level 3 gives 0.7. For other heroes
			// it grows.
			lc_fVal = 1.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16] * 0.1f;
		}
		else
		{
			lc_fVal = 1.0f + ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16] * m_fSkillValue[5] );
		}
		
		return lc_fVal;			

	}
	
	public float GetMulVal_AuraEnergy()
	{
		float lc_fVal = 1.0f;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			// Level 2 gives 0.6 and level 5 gives 0. Other heroes always get 1.0.
			lc_fVal = ( 5.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17] ) / 5.0f;
		}
		
		return lc_fVal;			

	}
	
	public float GetMulVal_AuraAbility()
	{
		float lc_fVal = 1.0f;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Level 2 gives 1.8. Other heroes always get 1.0.
			lc_fVal = 1.0f + ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18] * 0.4f );
		}
		
		return lc_fVal;
	}
	
	public float GetMulVal_AuraRegen()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			// The raw skill level is returned as the value, not as a ratio.
			lc_fVal = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];
		}
		else
		{
			lc_fVal = m_fSkillValue[12] + ( m_fSkillValue[11] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21] );
		}
		
		return lc_fVal;
	}
	
}
