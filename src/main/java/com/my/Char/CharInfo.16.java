package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Per-tick state handlers for a character. Each StateProc treats m_iStartCount == 0 as the first
 * tick of a state and does its setup there. Later ticks only advance m_iFrameCount and
 * m_ctPastTick.
 */
public class CharInfo
{
	public boolean TransformProc(float t)
	{
		if(m_dwKind != 16842755 && m_dwKind != 34078733)
			return false;
		
		if(m_dwKind == 34078733 && m_iState == 39)
		{
			m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
			return false;
		}
		
		if(m_fHPCur <= 0.0f || m_iState == 39)
			return false;
		
		if(m_dwKind == 34078733)
		{
			// Transforms once HP falls to m_iSkillDist percent of max or below. For example, 30
			// triggers at 30% HP. It fires only while not already transformed.
			if(m_fHPCur <= m_fHPMax * ((float)m_pDBI.m_iSkillDist / 100.0f) && !m_bTransformed)
			{
				ChangeState(39);
				return true;
			}
		}
		
		// Only kind 16842755 reverts below. Kind 34078733 stays transformed as far as this method
		// goes.
		m_fTFPastTick += t;
		if(!m_bTransformed)
		{
			if(m_fMulScale > 1)
			{
				// Shrinks back from 1.2 to 1 over one second after reverting. For example, 0.5 s
				// gives 1.1. This relies on m_fTFPastTick having been reset to 0 at the revert.
				m_fMulScale = 1.2f - 0.2f * m_fTFPastTick;
				if(m_fMulScale < 1)
					m_fMulScale = 1;
				
				// sprite change
				m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
				m_pSprite.setScaleY(m_fScale * m_fMulScale);
				
				if(m_dwKind == 16842755)
				{
					MaceScaleDir(m_fScale * m_fMulScale, m_fDir);
				}
				else
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleY(m_fScale * m_fMulScale);
					}
				}
				
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
		}
		else // transformed
		{
			if(m_dwKind == 16842755)
			{
				float lc_fNeedTime = AppDelegate.sharedAppDelegate().m_pGameManager.GetVal_TransformedTime();
				if(m_fTFPastTick >= lc_fNeedTime)
				{
					m_bTransformed = false;
					m_fTFPastTick = 0;
					// Starting at 1.2 makes the branch above run the shrink on the following
					// ticks.
					m_fMulScale = 1.2f;
					
					// State 1 is re-entered. Any other state drops to 0 with the idle animation.
					if(m_iState == 1)
						ChangeState(1);
					else
					{
						ChangeState(0);
						PlayAniIdle();
					}
									
					// create finish effect
					CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097190, "hero2_chnage_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					
					AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcOne(0);
				}
			}
		}

		return true;
	}
	
	public void StateProcShout(float t)
	{
		if(m_dwKind != 16842755 && m_dwKind != 34078733)
			return;
		
		if(m_iStartCount == 0)
		{
			// m_iProcCount must be nonzero here, or the setup runs again next tick.
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0;
				
			int lc_iAniNum = 14;
			if(m_bTransformed)
				lc_iAniNum = 18;
			
			m_pSprite.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			// Returning here leaves m_iStartCount set. The sound, effect and target reset below
			// are then skipped for this state and not retried.
			if(pAI == null || pAI.IsLoaded() == false)
				return;
			
			m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					
			if(m_dwKind == 16842755)
			{
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				MaceShow(false);
			}
			else
			{
				float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
				m_pSprite.setScaleX(lc_fScaleX);
				m_pSpLeg.setScaleX(lc_fScaleX);
				m_pSpManto.setScaleX(lc_fScaleX);
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(false);
				}
			}
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(61);
			
			// leg, manto
			if(m_pSpManto != null)
			{
				if(m_bTransformed)
					m_pSpManto.setVisible(false);
				else
					m_pSpManto.setVisible(true);

				lc_iAniNum = 23;
				m_pSpManto.stopAllActions();
				
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				// A missing manto animation also skips the leg setup, m_bPassSync and the effect.
				if(pAI == null || pAI.IsLoaded() == false)
					return;
				
				m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			
			// While moving, MoveProc owns the leg animation, so it is left alone here.
			if(m_pSpLeg != null && !m_bMoving)
			{
				m_pSpLeg.setVisible(true);
				lc_iAniNum = 24;
				if(m_bTransformed)
					lc_iAniNum = 26;
				
				m_pSpLeg.stopAllActions();
				
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false)
					return;
				
				m_pSpLeg.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
			}
			
			m_bPassSync = true;
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825812, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);
			
			m_iTargetID = -1;
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
		}
	}
	
	public void StateProcSpike(float t)
	{
		if(m_dwKind != 16842755)
			return;
		
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fNeedTickPassSword = 0;
				
			PlayAniHero2Attack(true);
			
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(62);
			
			m_bPassSync = true;
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825813, "eff_burn_0010.png", m_vPos.x + 60.0f, m_vPos.y, m_vPos.z);
			
			m_iTargetID = -1;
			m_iLastAttackTick = m_iProcCount;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
		}
	}
	
	public void StateProcReturnToHero(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == null)
			return;

		if(m_iStartCount == 0)
		{
			// Phase marker: 0 does setup, 1 lifts, anything else descends. m_iProcCount must then
			// be neither 0 nor 1, or a phase repeats.
			m_iStartCount = 1;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			PlayAniIdle();
			
			CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097202, "eff_explosion_s_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
		}
		else if(m_iStartCount == 1)
		{
			// Lifts by 75 * m_fScale and then descends by the same amount back to the starting
			// height. For example, scale 1 lifts 75 units.
			float lc_fPlusVal = 75 * m_fScale; 
			
			m_iStartCount = m_iProcCount;
			SetPos(m_vPos.x, m_vPos.y + lc_fPlusVal, m_vPos.z);
			
			m_fEagleStartY = m_vPos.y;
			m_fEagleTargetY = m_vPos.y - lc_fPlusVal;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			float lc_fSpeed = 40;
			boolean lc_bOKx = false;
			boolean lc_bOKy = false;
			
			float lc_fDx;
			
			// Play kind 6 returns to m_fEagleStartX instead of 20 units left of the player.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
				lc_fDx = m_fEagleStartX;
			else
				lc_fDx = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - 20.0f;
			
			float lc_fX;

			if(m_vPos.x > lc_fDx)
			{
				// The step is total elapsed time times speed, so each tick moves farther. At 0.5 s
				// each tick moves 20 units. Both axes clamp at their targets.
				lc_fX = m_vPos.x - (m_ctPastTick * lc_fSpeed);
				if(lc_fX < lc_fDx)
				{
					lc_fX = lc_fDx;
					lc_bOKx = true;
				}
			}
			else
			{
				lc_fX = m_vPos.x + (m_ctPastTick * lc_fSpeed);
				if(lc_fX > lc_fDx)
				{
					lc_fX = lc_fDx;
					lc_bOKx = true;
				}
			}
			
			float lc_fY = m_vPos.y - (m_ctPastTick * lc_fSpeed);
			
			if(lc_fY < m_fEagleTargetY)
			{
				lc_fY = m_fEagleTargetY;
				lc_bOKy = true;
			}
			
			SetPos(lc_fX, lc_fY, m_vPos.z);
			
			if(lc_bOKx && lc_bOKy)
			{
				// Arrival costs HP outside play kind 6. For example, max 100, delay 0.5 and mul 1
				// cost 58.35. m_fBigStatMul must not be 0.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
					m_fHPCur -= m_fHPMax * m_pDBI.m_fAttackDelay * 1.167f / m_pDBI.m_fBigStatMul;
				
				// State 5 is not re-entered if already active.
				if(m_fHPCur <= 0 && m_iState != 5)
					ChangeState(5);
				else
					ChangeState(1);
			}
		}
	}
	
	public void StateProcTransform(float t)
	{
		if(m_dwKind != 16842755 && m_dwKind != 34078733)
			return;
		
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
			
			if(!m_bTransformed)
			{
				int lc_iAniNum = 8;
				
				m_pSprite.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false)
					return;
				
				m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				
				if(m_dwKind == 16842755)
				{
					// For kind 16842755, m_fDir carries fResizeScaleW, so it is not just ±1.
					m_fDir = 1 * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW;
					MaceShow(false);
				}
				else
				{
					m_fDir = -1;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
					{
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(false);
					}
				}

				m_pSprite.setScaleX(m_fScale * m_fMulScale * m_fDir);
				
				if(m_pSpManto != null)
					m_pSpManto.setVisible(false);
				if(m_pSpLeg != null)
					m_pSpLeg.setVisible(false);
				
				// Set only after the animation was found. The else branch below still grows the
				// scale either way.
				m_bTransformed = true;
				m_fTFPastTick = 0;
				
				// create start effect
				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097190, "hero2_chnage_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(58);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12, 2);
			}
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			// Grows m_fMulScale from 1.0 to 1.2 over 0.5 s. For example, 0.25 s gives 1.1.
			float lc_fScale = m_ctPastTick * 0.2f / 0.5f;
			if(lc_fScale >= 0.2f)
				lc_fScale = 0.2f;
			
			m_fMulScale = 1.0f + lc_fScale;
			
			// sprite change
			m_pSprite.setScale(m_fScale * m_fMulScale);
		}
	}
	
	public void StateProcAppear(float t)
	{
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0;
			m_bPassSync = false;
			m_bPassSyncAtkEff = false;
		}
		else
		{
			m_iFrameCount++;
			m_ctPastTick += t;
			
			// Rises for 0.3 s at about 666.67 units/s, roughly 200 units, then snaps to
			// m_fAppearTargetY.
			if(m_ctPastTick >= 0.3f)
			{
				SetPos(m_vPos.x, m_fAppearTargetY, m_vPos.z);
				ChangeState(1);
				
				if(m_dwKind != 16908298 || m_dwKind != 16908305)
					m_fAttackPastTick = m_pDBI.m_fAttackDelay;
				if(m_dwKind != 16908301 || m_dwKind != 16908304)
					m_fTimeForTTMAtk = m_pDBI.m_fAttackDelay;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57);
			}
			else
			{
				final float lc_fSpeed = 666.6666f;
				float lc_fVal = t * lc_fSpeed;
				SetPos(m_vPos.x, m_vPos.y + lc_fVal, m_vPos.z);
				
				// The shadow stays at the target height. Screen y is flipped against fScreenH.
				if(m_pSpShadow != null)
					m_pSpShadow.setPosition(CGPoint.ccp(m_vPos.x, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_fAppearTargetY));
			}
		}
	}
	
	public boolean MoveProc(float t)
	{
		if(m_dwKind != 16842755)
			return false;
		
		if(m_fHPCur <= 0.0f || m_iState == 39)
			return false;

		if(m_pSpLeg == null)
			return false;
		
		if(!m_bMoving)
			return false;
		
		// Leaving game step 5 stops any movement.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
		{
			if(m_bMoving)
				MoveStop();
			
			return false;
		}
		
		// One-shot setup after MoveStart.
		if(m_bNeedMoveStart)
		{
			m_bNeedMoveStart = false;
			
			m_ctMovePastTick = 0;
			m_pSpLeg.setVisible(true);
			int lc_iAniNum;
			
			if(m_bTransformed)
				lc_iAniNum = 27;
			else
				lc_iAniNum = 25;
			
			m_pSpLeg.stopAllActions();
			
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if(pAI == null)
				return false;
			if(pAI.IsLoaded() == false)
				return false;
			
			m_pSpLeg.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));				
			
			// The body turns only in states 0 and 35. The leg always faces m_fDirMove, and the
			// manto follows m_fDir.
			if(m_iState == 0 || m_iState == 35)
			{
				if(m_iState == 35)
				{
					MaceShow(true);
				}
				m_fDir = m_fDirMove;
				PlayAniMove();
				MaceAni(395, true);
				if(m_fDir > 0)
					m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				else
					m_pSprite.setScaleX(-(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW));
			}
						
			if(m_fDirMove > 0)
				m_pSpLeg.setScaleX(m_fScale * m_fMulScale);
			else
				m_pSpLeg.setScaleX(-(m_fScale * m_fMulScale));
			
			if(m_pSpManto != null)
			{
				if(m_fDir > 0)
					m_pSpManto.setScaleX(m_fScale * m_fMulScale);
				else
					m_pSpManto.setScaleX(-(m_fScale * m_fMulScale));
			}
		}
		
		float lc_fCalc;
		float lc_fMS = m_fMoveSpeed;
		
		if(m_dwKind == 16842755)
		{
			// Ring bonuses are added before the transform multiplier, so it scales them too. For
			// example, (100 + 20) × 1.5 = 180.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6))
				lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6))
				lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6))
				lc_fMS += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
			if(m_bTransformed)
				lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
		}
		lc_fCalc = lc_fMS * t;
			
		m_vPos.x = m_vPos.x + m_fDirMove * lc_fCalc;
		
		// Hard left limit at -40.
		if(m_vPos.x <= -40)
			m_vPos.x = -40;
		
		// Moving left past iScrollMax snaps back to it.
		if(m_fDirMove < 0 && m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
			m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
		{
			if(m_fDirMove > 0 && m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40)
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
		}
		
		// With a castle the right limit is iScrollMax - 160. The boss limit of -40 cannot loosen
		// it.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			if(m_fDirMove > 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0)
			{
				if(m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160)
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160;
			}
			if(m_fDirMove > 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0)
			{
				if(m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40)
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
			}
		}
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
		{
			if(m_fDirMove > 0 && m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40)
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 40;
			if(m_fDirMove < 0 && m_vPos.x > AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
				m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
		}

		SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
		
		// Plays once per 0.4 s cycle. iSndHorse alternates between 0 and 1.
		if(m_ctMovePastTick == 0)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(55);
			AppDelegate.sharedAppDelegate().g_GI.iSndHorse = (AppDelegate.sharedAppDelegate().g_GI.iSndHorse + 1) % 2;
		}
		
		m_ctMovePastTick += t;
		float lc_fCheckTick = 0.40000004f;

		// Reset to 0 rather than subtracting, so overshoot past 0.4 s is dropped.
		if(m_ctMovePastTick >= lc_fCheckTick)
			m_ctMovePastTick = 0;

		return true;
	}
	
	/**
	 * Only flags the start. MoveProc does the animation and facing setup on its next run.
	 */
	public void MoveStart(float p_fDir)
	{
		m_fDirMove = p_fDir;
		
		m_bMoving = true;
		m_bNeedMoveStart = true;
	}
	
	public VEC3 m_vPos = VEC3.zero();
	public DBInfo m_pDBI;
	public long m_dwKind;
	
	public int m_iState;
	public int m_iProcCount;
	public int m_iStartCount;
	public int m_iFrameCount;
	
	public int m_iTargetID;
	public int m_iLastAttackTick;
	
	public boolean m_bPassSync, m_bPassSyncAtkEff;

	public float m_ctPastTick;
	public float m_fAttackPastTick;
	
	public float m_fTimeForTTMAtk;
	
	public float m_fHPMax, m_fHPCur;
	
	public float m_fAppearTargetY;
	
	public CCSprite m_pSprite;
	public CCSprite m_pSpManto;
	public CCSprite m_pSpLeg;
	public CCSprite m_pSpShadow;
	
	public float m_fDir;
	public float m_fDirMove;
	public float m_fScale;
	public float m_fMulScale;
	
	public boolean m_bMoving;
	public float m_fMoveSpeed;
	public boolean m_bNeedMoveStart;
	
	public float m_ctMovePastTick;
	
	public float m_fTFPastTick;
	public boolean m_bTransformed;

	public float m_fEagleStartX;
	public float m_fEagleStartY;
	public float m_fEagleTargetY;
}
