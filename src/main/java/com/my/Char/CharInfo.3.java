package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;
import com.my.UI.UIInfo;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

public class CharInfo
{
	public long m_dwKind;
	public VEC3 m_vPos = VEC3.zero();
	public int m_iID;
	public float m_fHPCur;
	public float m_fHPMax;
	public float m_fHPLast;
	public int m_iTargetID;
	public float m_fAttackPastTick;
	public int m_iState;
	public CCSprite m_pSprite;
	public CCSprite m_pSpHP;
	public CCSprite m_pSpHPBack;
	public CCSprite m_pSpShadow;
	public float m_fDir;
	public int m_iFrameCount;
	public DBInfo m_pDBI;
	public float m_fScale;
	public int m_iLine;
	public boolean m_bAura;
	public float m_ctPastAuraHealTick;
	public float m_fMulScale;
	public int m_iEffBloodCount;
	public int m_iEffBloodPlusX;
	public VEC2 m_vEffBloodPos = VEC2.zero();
	public CCSprite m_pSpEffBlood;
	public CCSprite m_pSpEffDie;
	public CCSprite m_pSpEffAura;
	public int m_iStunEffID;
	public int m_iLastAttackTick;
	public int m_iProcCount;
	public int m_iPartAniEndEventID;

	public void AniEnd(Object p_pObj)
	{
		if(m_pSprite != null)
		{
			// All running actions stop first, so the next state's animation starts from a clean
			// sprite.
			m_pSprite.stopAllActions();
		}

		switch(m_iState)
		{
		case 2:
		case 3:
		case 4:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 39:
			{
				// Keep moving if a move button is still held down
				boolean lc_bChange = false;
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4);
				if(lc_pUI != null && lc_pUI.GetCurState() == 1)
				{
					m_fDir = -1.0f;
					lc_bChange = true;
				}
				// If both buttons are held, this check runs second, so direction 1 wins.
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5);
				if(lc_pUI != null && lc_pUI.GetCurState() == 1)
				{
					m_fDir = 1.0f;
					lc_bChange = true;
				}

				if(m_iState == 39)
				{
					m_fMulScale = 1.0f;
					if(m_dwKind == 16842755L)
					{
						MaceShow(true);
						MaceScale(1.2f);
						m_pSprite.setScale(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					}
					else
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(true);
							// The shared mace is mirrored with the current m_fDir before the next
							// lines force it to -1, so this order decides which way the mace
							// faces.
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(1.2f * m_fDir);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleY(1.2f);
						}
						m_fDir = -1.0f;
						m_pSprite.setScaleX(m_fScale * m_fDir);
						m_pSprite.setScaleY(m_fScale);
						SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
						lc_bChange = true;
					}
				}

				if(lc_bChange == false)
				{
					ChangeState(0);
				}
				else 
				{
					// For hkHeroKind 0 the move goes through state 1; otherwise the state is reset
					// by hand and MoveStart picks up the direction.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						ChangeState(1);
					}
					else 
					{
						m_iState = 0;
						MoveStart(m_fDir);
					}
				}
				break;
			}

		case 5:
			{
				if(m_pSpEffBlood != null)
				{
					m_pSpEffBlood.setVisible(false);
				}
				m_pSpShadow.setVisible(false);
				if(m_pSpEffAura != null)
				{
					m_pSpEffAura.setVisible(false);
				}
				m_iFrameCount = 1;

				if(m_pSpEffDie != null && CheckKind(16777216L) == true)
				{
					m_pSpEffDie.setVisible(true);
					m_pSpEffDie.setPosition(CGPoint.ccp(m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vPos.y));
					m_pSpEffDie.stopAllActions();
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(318);
					// The callback is looked up by the method name string, so renaming
					// AniEndEffDie breaks this call without any compile error.
					m_pSpEffDie.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndEffDie")));
				}
				break;
			}

		case 6:
		case 8:
			m_iLastAttackTick = m_iProcCount;
			m_fAttackPastTick = 0.0f;
			if(m_dwKind == 16842753L)
			{
				ChangeState(0);
				break;
			}
			else if(m_dwKind == 16908294L)
			{
				if(m_pSprite != null)
				{
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(52);
					m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
				}
				break;
			}
			else if(m_dwKind == 16908304L)
			{
				m_pSprite.setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
				ChangeState(38);
				break;
			}
			else if(m_dwKind == 34078732L || m_dwKind == 16908301L)
			{
				break;
			}

			// Allies look up their target among non-allies and the reverse.
			boolean lc_bAllyForCheck = true;
			if(IsAlly() == true)
			{
				lc_bAllyForCheck = false;
			}

			CharInfo lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iTargetID, lc_bAllyForCheck);
			// Targets that are gone or in state 5 or 11 are dropped.
			if(lc_pCITarget == null || lc_pCITarget.m_iState == 5 || lc_pCITarget.m_iState == 11)
			{
				m_iTargetID = -1;
			}

			int lc_iTargetID = m_iTargetID;
			// Only the local ID takes a found character; m_iTargetID stays -1 here. Kind 65536
			// never searches for a new target.
			if(lc_iTargetID < 0 && CheckKind(65536L) == false)
			{
				lc_pCITarget = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
				if(lc_pCITarget != null)
				{
					lc_iTargetID = lc_pCITarget.m_iID;
				}
			}

			if(lc_iTargetID >= 0)
			{
				ChangeState(7);
			}
			else 
			{
				ChangeState(1);
			}
			break;

		case 9:
			ChangeState(10);
			break;

		case 37:
			AniEndForNext();
			break;
		
		case 35:
			MaceShow(true);
			ChangeState(0);
			break;
		
		case 36:
			ChangeState(0);
			break;
		}

		// Part animation events run after the state switch, whatever the state was.
		switch(m_iPartAniEndEventID)
		{
		case 3001:
			PartAniChange(0, true, -1);
			break;

		case 3002:
			PartAniChange(0, true, -1);
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && lc_pAI != null)
				{
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
			break;

		case 3003:
			PartAniChange(0, true, -1);
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && lc_pAI != null)
				{
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
			break;

		case 3005:
			PartAniChange(0, true, -1);
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(14);
				AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
				if(lc_pUI != null && lc_pAI != null)
				{
					lc_pUI.m_pSpUp.stopAllActions();
					lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
			break;
		}
	}

	public void AniEndPass(Object p_pObj)
	{

	}

	public void AniEndMace(Object p_pObj) // Empty Method
	{

	}

	public void AniEndEffBlood(Object p_pObj)
	{
		if(m_pSpEffBlood != null)
		{
			m_pSpEffBlood.stopAllActions();
			m_iEffBloodCount = 1;
		}
	}

	public void AniEndEffDie(Object p_pObj)
	{
		if(m_pSpEffDie != null)
		{
			m_pSpEffDie.stopAllActions();
			m_pSpEffDie.setVisible(false);
		}
	}

	public void SetEffBloodPos(float p_fX, float p_fY)
	{
		m_vEffBloodPos.setX(p_fX);
		m_vEffBloodPos.setY(p_fY);
	}

	public void EffProcBlood()
	{
		if(m_pSpEffBlood != null && m_iEffBloodCount != 0)
		{
			// AniEndEffBlood sets the count to 1, so the next call hides the effect and returns to
			// 0, where nothing runs until EffPlayBlood plays it again.
			if(m_iEffBloodCount >= 1)
			{
				m_iEffBloodCount = 0;
				m_pSpEffBlood.setVisible(false);
			}
			else 
			{
				// Fade the blood effect out step by step
				int lc_iVal = (int)((m_iEffBloodCount * 255) / 60.0f);
				lc_iVal = 255 - lc_iVal;
				m_pSpEffBlood.setOpacity(lc_iVal);
				m_iEffBloodCount ++;
			}
		}
	}

	public void EffPlayBlood(CharInfo p_pCI)
	{
		if(p_pCI.m_pSpEffBlood != null)
		{
			p_pCI.m_iEffBloodCount = 0;
			p_pCI.SetEffBloodPos(p_pCI.m_vPos.x + p_pCI.m_iEffBloodPlusX, p_pCI.m_vPos.y);
			p_pCI.m_pSpEffBlood.setVisible(true);
			p_pCI.m_pSpEffBlood.setOpacity(255);
			// Game y is turned into sprite y with fScreenH - y; with fScreenH 480 and y 100 the
			// sprite sits at 380.
			p_pCI.m_pSpEffBlood.setPosition(CGPoint.ccp(p_pCI.m_vEffBloodPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_pCI.m_vEffBloodPos.y));
			p_pCI.m_pSpEffBlood.stopAllActions();
			AniInfo pAI = null;
			// Alternate between the two hit animations
			if(AppDelegate.sharedAppDelegate().g_GI.iHitOrder == 0)
			{
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(316);
			}
			else 
			{
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(317);
			}

			// Toggles between 0 and 1, so consecutive hits alternate animations 316 and 317.
			AppDelegate.sharedAppDelegate().g_GI.iHitOrder = (AppDelegate.sharedAppDelegate().g_GI.iHitOrder + 1) % 2;
			// AniEndEffBlood is also bound by name here, on p_pCI rather than this.
			p_pCI.m_pSpEffBlood.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(p_pCI, "AniEndEffBlood")));
		}

		if(p_pCI.m_dwKind == 34078731L)
		{
			// iIDCount++ uses the current ID, then advances it for the next object.
			p_pCI.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount ++, 2097180L, "tower_hit_0001.png", p_pCI.m_vPos.x + 35.0f, 150.0f, 400.0f);
		}

		p_pCI.StartDmgColor();
	}

	public void EffProcStun()
	{
		// A stun effect ID of -1 means none; the effect is removed once the state leaves 10.
		if(m_iStunEffID >= 0 && m_iState != 10)
		{
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);
			m_iStunEffID = -1;
		}
	}

	public boolean AuraProc(float p_fTick) 
	{
		boolean lc_bRet = false;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			lc_bRet = false;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && CheckKind(131072L) == false)
		{
			lc_bRet = false;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && CheckKind(262144L) == false && CheckKind(524288L) == false)
		{
			lc_bRet = false;
		}
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && m_pSpEffAura != null)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2  && m_fHPCur <= 0.0f)
			{
				lc_bRet = false;
			}
			else
			{
				if(m_dwKind == 34078731L || m_dwKind == 34078732L || m_iState == 5 || m_iState == 11)
				{
					lc_bRet = false;
				}
				else 
				{
					CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;

					// In range only when close enough on the same line
					boolean lc_bAura = false;
					float lc_fDist = (float)Math.abs(lc_pPlayer.m_vPos.x - m_vPos.x);
					if(lc_fDist <= AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraDistance())
					{
						lc_bAura = true;
					}
					// A different line cancels the aura even when the distance is in range, and
					// only x is measured.
					if(lc_pPlayer.m_iLine != m_iLine)
					{
						lc_bAura = false;
					}

					// m_iAuraCount changes only on entering or leaving, so it counts characters
					// inside the aura for hkHeroKind 2.
					if(m_bAura == false && lc_bAura == true)
					{
						int lc_iAniID = 336;

						m_pSpEffAura.setVisible(true);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniID);
						m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						m_ctPastAuraHealTick = 0.0f;

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount ++;
						}
					}
					else if(m_bAura == true && lc_bAura == false)
					{
						m_pSpEffAura.stopAllActions();
						m_pSpEffAura.setVisible(false);

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount --;
						}
					}

					m_bAura = lc_bAura;

					if(m_bAura == true)
					{
						m_ctPastAuraHealTick += p_fTick;

						if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						{
							// Heal a share of max HP every few seconds
							if(m_ctPastAuraHealTick >= 5.0f)
							{
								// The timer resets to zero, so time past 5 s is dropped. With
								// m_fHPMax 200 and multiplier 1 this heals 8 every 5 s, capped at
								// max.
								m_ctPastAuraHealTick = 0.0f;
								m_fHPCur += (m_fHPMax * 0.04f) * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();
								if(m_fHPCur > m_fHPMax)
								{
									m_fHPCur = m_fHPMax;
								}
							}
						}
						else 
						{
							// Drain HP every second
							if(m_fHPCur > 0.0f && m_ctPastAuraHealTick >= 1.0f)
							{
								m_ctPastAuraHealTick = 0.0f;
								// The state changes to 5 only once, and state 5 or 11 is never
								// re-entered.
								m_fHPCur -= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen();

								CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount ++, 2097207L, "eff_thorn_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

								if(m_fHPCur <= 0.0f)
								{
									if(m_iState != 5 && m_iState != 11)
									{
										ChangeState(5);				
									}
								}
							}
						}
					}
							

					// True means the aura was processed; every skipped case returns false.
					lc_bRet = true;
				}
			}
		}

		return lc_bRet;
	}

	public boolean HPBarProc(float p_fTick)
	{
		boolean lc_bRet = false;

		// Nothing changed, so the bar is left as is.
		if(m_fHPCur == m_fHPLast)
		{
			lc_bRet = true;
		}
		else if(m_pSpHP == null)
		{
			lc_bRet = false; 
		}
		else 
		{
			// The bar shows once HP first drops from full, and hides at death or when it fills up
			// again.
			if(m_fHPLast >= m_fHPMax && m_fHPCur > 0 && m_pSpHPBack != null && m_pSpHP != null)
			{
				m_pSpHPBack.setVisible(true);
				m_pSpHP.setVisible(true);
			}
			if((m_fHPCur <= 0.0f || (m_fHPLast != m_fHPMax && m_fHPCur >= m_fHPMax)) && m_pSpHPBack != null && m_pSpHP != null)
			{
				m_pSpHPBack.setVisible(false);
				m_pSpHP.setVisible(false);
			}

			m_fHPLast = m_fHPCur;
			float lc_fCalc = m_fHPCur / m_fHPMax;
			if(m_pSpHP != null)
			{
				// The width follows the HP ratio; scale 1 with 30 of 120 HP gives 0.25.
				m_pSpHP.setScaleX(m_fScale * lc_fCalc);
			}

			lc_bRet = true;
		}

		return lc_bRet;
	}

	public void KnockdownFromSkill(CharInfo p_pCITarget)
	{
		// Dead targets, targets already in state 9 and targets with kind 65536 or 524288 are never
		// knocked down.
		if(p_pCITarget.m_fHPCur <= 0.0f)
		{
		}
		else if(p_pCITarget.m_iState == 9)
		{
		}
		else if(p_pCITarget.CheckKind(65536L) == true)
		{
		}
		else if(p_pCITarget.CheckKind(524288L) == true)
		{
		}
		else
		{
			// Roll per mille against the knockdown percent
			int lc_iVal = (int)(Math.random() * 10000.0) % 1000;
			// The roll is 0..999, compared against percent times ten; a 25.0 percent gives 250, so
			// rolls 0..249 knock down.
			if(lc_iVal < m_pDBI.m_fSkillKnockdownPercent * 10.0f)
			{
				p_pCITarget.ChangeState(9);
			}
		}
	}

}
