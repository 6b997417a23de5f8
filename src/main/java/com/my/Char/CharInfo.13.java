package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class CharInfo
{
	public long m_dwKind = 0;

	public VEC3 m_vPos = VEC3.zero();
	public float m_fDir = 0.0f;
	public float m_ctPastTick = 0.0f;
	public float m_fMoveSpeed = 0.0f;
	public CCSprite m_pSprite = null;
	public DBInfo m_pDBI = null;
	public float m_fScale = 0;

	public int m_iFrameCount = 0;
	public int m_iStartCount = 0;
	public int m_iProcCount = 0;
	public int m_iLastAttackTick = 0;
	public int m_iTargetID = 0;
	public boolean m_bPassSync = false;
	public boolean m_bPassSyncAtkEff = false;


	/**
	 * Per-tick ghost state. m_iFrameCount steps 1 to 4: fade out, relocate, fade in, then
	 * ChangeState(1). Kinds other than the three listed only run the entry block.
	 */
	public void StateProcGhost(float dt)
	{
		// m_iStartCount of zero marks a freshly entered state. It is set from m_iProcCount so
		// later ticks take the other branches; if m_iProcCount is itself 0, this entry block runs
		// again next tick.
		if(m_iStartCount == 0)
		{
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 1;
			m_ctPastTick = 0.0f;

			if(m_dwKind == 0x02040009 || m_dwKind == 0x0204001D)
			{
				// Clears running animations before the fade so only the opacity changes.
				m_pSprite.stopAllActions();
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(29);
			}

			if(m_dwKind == 0x02080005)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(28);
			}

		}
		else if(m_dwKind == 0x02040009 || m_dwKind == 0x0204001D)
		{
			// fade to translucent, move while translucent, then fade back in
			if(m_iFrameCount == 1)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 0.5f)
				{
					m_iFrameCount = 2;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)55);
					int lc_iAniNum = 0x86;
					if(m_dwKind == 0x0204001D) lc_iAniNum = 0xd6;
					m_pSprite.stopAllActions();
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					// A missing or unloaded animation returns after the phase is already 2 and the
					// opacity set, so the sprite stays translucent with no animation, and movement
					// starts next tick.
					if(pAI == null || pAI.IsLoaded() == false) return;
					CCRepeatForever action = CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false));
					m_pSprite.runAction(action);
				}
				else 
				{
					// Fades from 255 down by up to 200 over 0.5 s. At 0.25 s the offset is 100,
					// giving opacity 155; it reaches 55, matching the opacity set on switch.
					short lc_sTransRate = (short)(m_ctPastTick * 200.0f / 0.5f);
					lc_sTransRate = (short)(255 - lc_sTransRate);
					m_pSprite.setOpacity(lc_sTransRate);
				}

			}

			// The phase checks are plain ifs, not else-ifs, so a phase that ends this tick lets
			// the next one start in the same tick.
			if(m_iFrameCount == 2)
			{
				// m_ctPastTick accumulates the distance moved here
				float lc_fCalc = m_fMoveSpeed * dt;
				m_ctPastTick += lc_fCalc;
				m_vPos.setX(m_vPos.x + (m_fDir * lc_fCalc));
				if(m_vPos.x <= 0.0f)
					m_vPos.setX(0.0f);

				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
				// Here m_ctPastTick holds distance, not time. Distance still accrues while x is
				// clamped at 0, so the phase always ends after 150 units of travel.
				if(m_ctPastTick >= 150.0f)
				{
					m_iFrameCount = 3;
					m_ctPastTick = 0.0f;
					m_pSprite.stopAllActions();
				}
			}

			if(m_iFrameCount == 3)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 0.5f)
				{
					m_iFrameCount = 4;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)255);
					// Full opacity is restored before leaving the state, so the next state starts
					// fully visible.
					ChangeState(1);
				}
				else 
				{
					// Mirror of the fade-out. At 0.25 s the opacity is 55 + 100 = 155, and at 0.5
					// s it is set straight to 255.
					short lc_sTransRate = (short)(m_ctPastTick * 200.0f / 0.5f);
					lc_sTransRate = (short)(55 + lc_sTransRate);
					m_pSprite.setOpacity(lc_sTransRate);
				}
			}

		}
		else if(m_dwKind == 0x02080005)
		{
			// fade out, jump to a random x, then fade back in
			if(m_iFrameCount == 1)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 1.0f)
				{
					m_iFrameCount = 2;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)0);
				}
				else 
				{
					// Linear fade over 1 s. At 0.5 s the offset is 127, giving opacity 128.
					short lc_sTransRate = (short)(m_ctPastTick * 255.0f / 1.0f);
					lc_sTransRate = (short)(255 - lc_sTransRate);
					m_pSprite.setOpacity(lc_sTransRate);
				}

			}

			// Runs for exactly one tick and moves straight to phase 3, so the fade-in begins in
			// the same tick as the jump.
			if(m_iFrameCount == 2)
			{
				// Picks a random x in [400, iScrollMax - 329]. For example, iScrollMax 2000 gives
				// a modulus of 1272 and x from 400 to 1671. iScrollMax must exceed 728, or the
				// integer modulus is zero (ArithmeticException) or negative.
				int lc_iNewX = (int)(Math.random() * 10000) % (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 128 - 200 - 400) + 400;
				m_vPos.setX(lc_iNewX);
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);

				m_iFrameCount = 3;
				m_ctPastTick = 0.0f;
			}

			if(m_iFrameCount == 3)
			{
				m_ctPastTick += dt;
				if(m_ctPastTick >= 1.0f)
				{
					m_iFrameCount = 4;
					m_ctPastTick = 0.0f;
					m_pSprite.setOpacity((short)255);
					ChangeState(1);
				}
				else 
				{
					short lc_sTransRate = (short)(m_ctPastTick * 255.0f / 1.0f);
					m_pSprite.setOpacity(lc_sTransRate);
				}
			}

		}
	}

	/**
	 * Per-tick mace cast state; only kind 0x01010001 does anything. The entry tick starts the cast
	 * animation and later ticks fire effects once, guarded by the sync flags.
	 */
	public void StateProcMaceIce(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				// If the animation is unavailable, m_iStartCount is already set, so direction,
				// scale, MaceAni and sound are skipped for this whole state while later ticks
				// still run the timed effects.
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					// The end callback is named by string, so it must match the method name
					// AniEnd.
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					// Converts the attack frame to seconds at 30 frames per second; frame 12 fires
					// at 0.4 s. Both checks below use the same time, so they fire on the same
					// tick.
					lc_fCheckTick = (m_pDBI.m_iAttack1Frame + 0) * (1.0f / 30.0f);
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						// Post-increment hands out the current id and advances the shared counter
						// for the next object.
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000A, "m04_eff_b.png", m_vPos.x, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							// Clears the target and stamps the attack tick once per cast; the flag
							// above keeps this from repeating.
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(34);
						// Alternates this slot between 0 and 1 on every cast.
						AppDelegate.sharedAppDelegate().g_GI.iSndMace[3] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[3] + 1) % 2;

					}
					lc_fCheckTick = m_pDBI.m_iAttack1Frame * (1.0f / 30.0f);
					if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSync = true;
						CreateMaceEff(0x20000F, "m04_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					}

				}
			}
		}
	}

	public void StateProcMaceLightning(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					// Fires on the first tick after 1/30 s has passed, so it happens once per
					// cast, not on every frame.
					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						float lc_fX = 0;
						{
							// strike the nearest target, or a fixed distance ahead
							CharInfo lc_pCI = GetNearChar(this, 250.0f, true, true, true);
							if(lc_pCI != null)
								lc_fX = lc_pCI.m_vPos.x;
							else 
								lc_fX = m_vPos.x + 250.0f;
						}

						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000B, "m05_eff_a_0001.png", lc_fX, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceFire(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(37);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[5] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[5] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x01100010, "m06_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceMeteo(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(38);
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						float lc_fDist = 300.0f;
						{
							// land just past the nearest target, at most 300 ahead
							CharInfo lc_pCI = GetNearChar(this, 300.0f, false, false, true);
							if(lc_pCI != null)
							{
								lc_fDist = lc_pCI.m_vPos.x - m_vPos.x;
								// A target 200 away lands the effect at 240; anything beyond 260
								// lands at a flat 300, as does no target at all.
								if(lc_fDist > 260.0f) lc_fDist = 300.0f;
								else lc_fDist += 40.0f;
							}
						}
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000C, "m07_eff_a_0001.png", m_vPos.x + lc_fDist, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceWind(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(39);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[7] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[7] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000D, "m08_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
							// Doubles the effect's sprite scale after creation.
							lc_pOI.m_pSprite.setScale(2.0f);
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

	public void StateProcMaceFood(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					CreateMaceEff(0x20000F, "m09_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[8] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[8] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSync = true;
						// add food, capped at the maximum
						int lc_iFoodPlus = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFoodVal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
						// The integer bonus is added to the float total, then clamped so food
						// never exceeds its maximum.
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur += lc_iFoodPlus;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur > AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
						AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
					}
				}
			}
		}
	}

	public void StateProcMaceCharm(float dt)
	{
		if(m_dwKind == 0x01010001)
		{
			if(m_iStartCount == 0)
			{
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI == null || pAI.IsLoaded() == false) return;
				{
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

					MaceAni(0x187, false);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(41);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[9] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[9] + 1) % 2;
				}
			}
			else 
			{
				m_iFrameCount++;
				m_ctPastTick += dt;
				{
					float lc_fCheckTick = 0;

					lc_fCheckTick = 1.0f / 30.0f;
					if(m_bPassSyncAtkEff == false && m_ctPastTick >= lc_fCheckTick)
					{
						m_bPassSyncAtkEff = true;
						CreateMaceEff(0x20000F, "m10_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
						ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 0x0110000E, "m10_eff_b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
						if(lc_pOI != null)
						{
							lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						}

						{
							m_iTargetID = -1;
							m_iLastAttackTick = m_iProcCount;
						}

					}
				}
			}
		}
	}

}
