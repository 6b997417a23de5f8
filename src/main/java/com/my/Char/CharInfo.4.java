package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

/**
 * Per-character combat state. m_iTargetID of -1 means no target, and m_dwKind is tested both by
 * exact value and by CheckKind flags.
 */
public class CharInfo
{
	//Val
	public long		m_dwKind;
	public int		m_iState;
	public int		m_iProcCount;
	public int		m_iLastAttackTick;
	public float	m_fHPCur;
	public float	m_fDir;
	public float	m_fAttackPower;
	public float	m_fHPMax;
	public float	m_fKnockDownMul;
	public int		m_iCritical;
	public boolean m_bTransformed;
	public boolean m_bAura;
	//Ref
	public DBInfo		m_pDBI;
	public VEC3			m_vPos	= VEC3.zero();
	public int			m_iTargetID;

	/**
	 * Applies one normal hit to the current target and updates the target's state. The target is
	 * dropped by setting m_iTargetID to -1.
	 */
	public void
	AttackToTarget()
	{
		if(	m_iTargetID	>= 0	)
		{
			// The lookup flag is the inverse of IsAlly(), so an ally searches with false and
			// anything else searches with true.
			boolean		lc_bAllyForCheck	= true;
			if(	IsAlly()	)
				lc_bAllyForCheck	= false;
			
			CharInfo		lc_pCITarget		= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID,lc_bAllyForCheck);		//타겟 객체
			if(	lc_pCITarget	== null	)
			{
				// The target no longer exists. The target is cleared without recording
				// m_iLastAttackTick.
				m_iTargetID		= -1;
				return;
			}

			//Check gap
			if(	(CheckKind(16777216L) && lc_pCITarget.CheckKind(33554432L) && lc_pCITarget.m_vPos.x - m_vPos.x < 0)	||
				(CheckKind(33554432L) && lc_pCITarget.CheckKind(16777216L) && m_vPos.x - lc_pCITarget.m_vPos.x < 0)	)
			{
				// Two opposite kind flags face each other here and the target lies on the wrong
				// side in x. The target is dropped without a hit, but the dead and state checks
				// below still run on it.
				m_iTargetID			= -1;
				m_iLastAttackTick	= m_iProcCount;
			}
			else if(	lc_pCITarget.m_dwKind	== 16908292L	&&
				lc_pCITarget.m_iState	== 8		)
			{
				m_iTargetID			= -1;
				m_iLastAttackTick	= m_iProcCount;
			}
			//Proc
			else if(	lc_pCITarget.m_fHPCur	> 0.0f	)
			{
				// This counts the fifths of max HP left before the hit. For example, HPMax 100 and
				// HPCur 25 give 1.25. A hit of 10 makes the after-value at 205 equal 0.75, and
				// that crossing below 1 triggers knockdown.
				float		lc_fHPDiv5		= lc_pCITarget.m_fHPMax / 5.0f;
				float		lc_fKnockCalc	= lc_pCITarget.m_fHPCur / lc_fHPDiv5;
				float		lc_fAtkPwr		= m_fAttackPower;
				if(	m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
				if(	lc_pCITarget.m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();
				
				//Check special state
				if(	m_iState	== 16	)
				{
					// This replaces the power outright, so the aura multipliers applied above are
					// discarded in state 16.
					lc_fAtkPwr		= AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFireAtk(
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur
					);
				}

				//Check Grament
				if(	lc_pCITarget.m_dwKind == 16842753L	||
					lc_pCITarget.m_dwKind == 16842755L	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
				if( lc_pCITarget.m_dwKind == 16908294L &&
					lc_pCITarget.m_bAura                                  )
					lc_fAtkPwr	*= 0.5f;
				
				if(	lc_pCITarget.m_dwKind == 16908303L		)
				{
					lc_fAtkPwr	*= 0.5f;
				}
				
				// This kind takes no damage, except in play kind 6 while it is in state 1.
				if(	lc_pCITarget.m_dwKind == 16908304L	)
				{
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					{
						if(	lc_pCITarget.m_iState != 1	)
							lc_fAtkPwr	= 0;
					}else	
						lc_fAtkPwr	= 0;
				}				
				if(lc_pCITarget.m_iState	== 39)
					lc_fAtkPwr	= 0;
				
				//new character
				if(m_bTransformed	)
				{
					if(	m_dwKind	== 16842755L	)
						lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
					else if(	m_dwKind	== 34078733L	)
						lc_fAtkPwr	*= m_pDBI.m_fSkillDamage;
				}
				// In the normal attack, the transformed-damage multiplier applies to this one kind
				// only. The skill path applies it to any transformed target.
				if(	lc_pCITarget.m_bTransformed	&&
					lc_pCITarget.m_dwKind	== 16842755L	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
				
				//evade
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2 &&
					lc_pCITarget.CheckKind(65536L)		)
				{	
					int		lc_iMissPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
					// The roll is 0..999, and the check is inclusive. A miss percent of 5 gives
					// 50, so 51 of the 1000 values miss.
					if( (((int)(Math.random()*10000))%1000)	<= lc_iMissPercent	)
					{
						lc_fAtkPwr	= 0;
						// iIDCount is post-incremented, so each spawned effect takes a new id.
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097203L,"txt_miss.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffMiss
					}		
				}

				//critical
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2&&
				CheckKind(65536L)				)
				{
					int		lc_iCriticalPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
					// m_iCritical is compared against a per-mille threshold, the same scale as the
					// miss roll.
					if( m_iCritical	<= lc_iCriticalPercent	)
					{	
						lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097204L,"txt_critical.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffCritical
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
		
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}	
					// This multiplier applies to every hit that passes the check above, not only
					// to critical hits.
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
				}
				//성공 
 				lc_pCITarget.m_fHPCur	-= lc_fAtkPwr;

				//Blood effect
				if(	lc_fAtkPwr	> 0	)
					EffPlayBlood(lc_pCITarget);		//피격 효과
				
				//Push back.
				if(	AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget)	)
				{
					// lc_vPos refers to the target's own VEC3, so changing x here already moves
					// the target before SetPos.
					VEC3	lc_vPos	= lc_pCITarget.m_vPos;
					// The push is -5 times the facing, so a target facing +1 moves 5 to the left.
					float	lc_fSD	= -5.0f;
					lc_vPos.x	+= lc_pCITarget.m_fDir * lc_fSD;

					// In game kind 2, a target pushed toward +x is clamped at iScrollMax.
					if(	AppDelegate.sharedAppDelegate().g_GI.gkGameKind	== 2	&&
						lc_pCITarget.m_fDir  <0	&&
						lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax	)
						lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

					lc_pCITarget.SetPos(lc_vPos.x,lc_vPos.y,lc_vPos.z);
				}
	
				
				//check sound
					if(	lc_pCITarget.m_dwKind == 16908294L			||
							lc_pCITarget.m_dwKind == 33816588L		||
							lc_pCITarget.m_dwKind == 33816596L		||
							lc_pCITarget.m_dwKind == 33816608L		||
							lc_pCITarget.m_dwKind == 33816616L		||
							lc_pCITarget.m_dwKind == 16908303L		)
							{	
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(27);
							// These counters only alternate between 0 and 1.
							AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt +1)%2;
						}else
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(1);
							AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt = (AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt+1)%2;
						}
						
						if(	m_dwKind	== 16908297L	||
							m_iState	== 16				||
							m_dwKind	== 16908305L			)		//fire
						{
							lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097157L,"eff_burn_0001.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
						}
						
						//Check Knock down
						if( m_dwKind	==  34078723L	&&
							!lc_pCITarget.CheckKind(65536L)	&&
							lc_pCITarget.m_iState != 9	)
						{
							lc_pCITarget.ChangeState(9);
							lc_pCITarget.m_fKnockDownMul	= 3.0f;
						}
						//knock down when HP drops below one fifth
						if( lc_pCITarget.CheckKind(131072L)	&&
							lc_pCITarget.m_iState != 9   &&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6	&&
							lc_pCITarget.m_dwKind != 16908298L &&
							lc_pCITarget.m_dwKind != 16908301L	&&
							lc_pCITarget.m_dwKind != 16908303L  &&
							lc_pCITarget.m_dwKind != 16908305L  &&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
						{	
							float	lc_fKnockCalc2	= lc_pCITarget.m_fHPCur / lc_fHPDiv5;
							
							// Knockdown fires only when this hit crosses from at least one fifth
							// to below it, not on every hit below one fifth.
							if(	lc_fKnockCalc	>= 1.0f	&&
								lc_fKnockCalc2	< 1.0f		)
							{
							lc_pCITarget.ChangeState(9);
							}
						}
			
					}
				//Check Dead
				if(	lc_pCITarget.m_fHPCur	<= 0.0f	)
				{
				
						// Entering state 5 happens once. Later hits on a dead target only clear
						// the target.
						if(	lc_pCITarget.m_iState	!= 5	)
						{
							lc_pCITarget.ChangeState(5);
							
							if(	m_dwKind	== 34078723L	)
							{
								lc_pCITarget.m_fKnockDownMul	= 3.0f;
							}
							
							// Killing a target with this flag sets iMaceKillMode, except in play
							// kind 3.
							if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3       && lc_pCITarget.CheckKind(33554432L)	)
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode	= 1;
						}

					m_iTargetID			= -1;
					m_iLastAttackTick	= m_iProcCount;
				}else	
				{
					// A surviving target of these kinds enters state 21. Kind 34078732 does so
					// only from state 1.
					if(	lc_pCITarget.m_dwKind == 16842754L	||
						lc_pCITarget.m_dwKind == 34078731L	)
						lc_pCITarget.ChangeState(21);
					else if(	lc_pCITarget.m_dwKind == 34078732L	&&
							lc_pCITarget.m_iState	== 1			)
						lc_pCITarget.ChangeState(21);
				
				}
					

		}
	}

	/**
	 * This works like AttackToTarget, with these differences: there is no side check, some
	 * attacker kinds use m_fSkillDamage, and knockdown goes through KnockdownFromSkill. The push
	 * is applied after the fire effect.
	 */
	public void			
	SkillAttackToTarget()
	{
		if(	m_iTargetID	>= 0	)
		{
			boolean		lc_bAllyForCheck	= true;
			if(	IsAlly()	)
				lc_bAllyForCheck	= false;
			
			CharInfo		lc_pCITarget		= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID,lc_bAllyForCheck);
			if(	lc_pCITarget	== null	)
			{
				m_iTargetID		= -1;
				return;
			}
			
			//Proc
			if(	lc_pCITarget.m_fHPCur	> 0	)
			{
				float		lc_fAtkPwr		= m_fAttackPower;
				
				if(m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraWar();
				if(lc_pCITarget.m_bAura	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraDefense();

				//Check spcial kill method
				if( m_dwKind	== 16908289L		||	
					  m_dwKind	== 16908290L	||
					  m_dwKind	== 16908291L		||	
					  m_dwKind	== 16908293L		||
					  m_dwKind	== 16908295L		||
					  m_dwKind	== 16908297L	)
					lc_fAtkPwr		*= m_pDBI.m_fSkillDamage;

				//Check Grament
				if(lc_pCITarget.m_dwKind == 16842753L	||
					 lc_pCITarget.m_dwKind == 16842755L		)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Damage();
				if(lc_pCITarget.m_dwKind == 16908294L	&&
					 lc_pCITarget.m_bAura                                  )
					lc_fAtkPwr	*= 0.5f;
				if(	lc_pCITarget.m_dwKind == 16908303L		)
				{
					lc_fAtkPwr	*= 0.5f;
				}
				
				if(	lc_pCITarget.m_dwKind == 16908304L	)
				{
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
					{
						if(	lc_pCITarget.m_iState != 1	)
							lc_fAtkPwr	= 0;
					}else	
						lc_fAtkPwr	= 0;
				}
				if(lc_pCITarget.m_iState	== 39)
					lc_fAtkPwr	= 0;
				
				//new character
				if(	m_bTransformed	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false);
				// Unlike the normal attack, this applies to any transformed target.
				if(	lc_pCITarget.m_bTransformed	)
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false);
				
				//evade
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2 &&
					lc_pCITarget.CheckKind(65536L)		)
				{	
					int		lc_iMissPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetAttackMissPercent() * 10;
					if( (((int)(Math.random()*10000))%1000)	<= lc_iMissPercent	)
					{
						lc_fAtkPwr	= 0;
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097203L,"txt_miss.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffMiss
					}		
				}

				//critical
				if(	AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	== 2&&
					CheckKind(65536L)				)
				{
					int		lc_iCriticalPercent	= AppDelegate.sharedAppDelegate().m_pGameManager.GetCriticalPercent() * 10;
					if( m_iCritical	<= lc_iCriticalPercent	)
					{	
						lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_CriticalPlus();
						lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097204L,"txt_critical.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z); //프레임 EffCritical
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(68);
		
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					}	
					lc_fAtkPwr	*= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraPlusAtk();
				}
				
				//Execute
 				lc_pCITarget.m_fHPCur	-= lc_fAtkPwr;

				//Blood effect
				if(	lc_fAtkPwr	> 0	)
					EffPlayBlood(lc_pCITarget);
				
				//Check Knock down from skill
				KnockdownFromSkill(lc_pCITarget);

				//fire
				if( m_dwKind	== 16908297L	)
				{
					lc_pCITarget.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,2097157L,"eff_burn_0001.png",lc_pCITarget.m_vPos.x,lc_pCITarget.m_vPos.y,lc_pCITarget.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);					
				}				
				//Push back
				if(	AppDelegate.sharedAppDelegate().m_pGameManager.NeedToSlideBack(lc_pCITarget)	)
				{
					VEC3	lc_vPos	= lc_pCITarget.m_vPos;
					float	lc_fSD	= -5.0f;
					lc_vPos.x	+= lc_pCITarget.m_fDir * lc_fSD;
					

					if(	AppDelegate.sharedAppDelegate().g_GI.gkGameKind	== 2	&&
						lc_pCITarget.m_fDir  <0	&&
						lc_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax	)
						lc_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

					lc_pCITarget.SetPos(lc_vPos.x,lc_vPos.y,lc_vPos.z);
				}
			
			}

			//Check Dead
			if(	lc_pCITarget.m_fHPCur	<= 0.0f	)
				{			
					// This check also runs when the target was already at 0 HP before the call.
					if(	lc_pCITarget.m_iState	!= 5	)
					{
						lc_pCITarget.ChangeState(5);
								if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3       && lc_pCITarget.CheckKind(33554432L)	)
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode	= 1;
					}
					m_iTargetID			= -1;
					m_iLastAttackTick	= m_iProcCount;
				}
				else	
				{
					if(	lc_pCITarget.m_dwKind == 16842754L	||
						lc_pCITarget.m_dwKind == 34078731L	)
						lc_pCITarget.ChangeState(21);
					else if(	lc_pCITarget.m_dwKind == 34078732L	&&
							lc_pCITarget.m_iState	== 1			)
						lc_pCITarget.ChangeState(21);
				}
					
		}
	
	}

	/**
	 * This spawns an object at its own position and ends the attack at once. No damage is dealt
	 * here.
	 */
	public void
	SkillAttackNpc02()
	{
		CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,17825794L,"u02_arrow_02.png",m_vPos.x,m_vPos.y,m_vPos.z);

			m_iTargetID			= -1;
			m_iLastAttackTick	= m_iProcCount;
	}
}
//class CharInfo
