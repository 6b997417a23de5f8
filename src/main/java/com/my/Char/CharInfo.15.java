package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class CharInfo {
	public long m_dwKind;

	public DBInfo m_pDBI;

	public VEC3 m_vPos = VEC3.zero();

	public float m_fHPCur;

	public float m_fHPMax;

	public int m_iState;

	public boolean m_bPassSync, m_bPassSyncAtkEff; // obj와 같은 동기화와는 별도로 수행하는 State와의 동기화 패스
													// flag

	public CCSprite m_pSprite = null;

	public int m_iProcCount; // game 전체로 들어오는 절대적인 뎁스
	public int m_iLastAttackTick;

	public int m_iTargetID;

	public int m_iLinkedFrogObjID;

	public boolean m_bIced;

	public int m_iDmgColorMode; // 0==off, 1==ready, 2~4==빨강/흰색 깜빡임 단계

	public float m_fTickForDmgColor;

	public float m_fPoisionDmg;

	public float m_ctPastTick;

	public float m_ctPoisionPastTick;

	public float m_ctPoisionAccumTick;

	public int m_iPoisionEffID;

	public int m_iStunEffID;

	public int m_iLinkedLoopEffID;

	public float m_fTimeForTTM;
	public float m_fTimeForTTMAtk;

	public int m_iStartCount;

	public int m_iFrameCount;

	/**
	 * Returns false when there is no poison effect (an ID of 0 or less); otherwise queues its
	 * removal and clears the ID to 0.
	 */
	public boolean PoisonEnd() {
		if (m_iPoisionEffID <= 0)
			return false;

		AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iPoisionEffID);

		m_iPoisionEffID = 0;

		return true;
	}

	/**
	 * Returns true only on the calls that apply a poison tick, including the tick that ends the
	 * poison.
	 */
	public boolean PoisonProc(float t) {
		if (m_iPoisionEffID <= 0)
			return false;

		m_ctPoisionAccumTick += t;

		m_ctPoisionPastTick += t;

		// Damage lands once per whole second. The counter is reset to 0 rather than reduced by 1,
		// so any time past 1 s is dropped.
		if (m_ctPoisionPastTick < 1.f)
			return false;

		m_ctPoisionPastTick = 0.f;

		if (0.f < m_fHPCur) {
			m_fHPCur -= m_fPoisionDmg;

			// Poison never kills: HP is floored at 1. A character already at 0 or below takes no
			// poison damage.
			if (m_fHPCur <= 1.f)
				m_fHPCur = 1.f;
		}

		// The poison lasts up to 10 s in total. For example, 3 damage per tick from 40 HP gives
		// 37, 34, …, 13 after ten ticks. It ends earlier if HP reaches the floor of 1.
		final float lc_fNeedTime = 10.f;

		if (m_fHPCur <= 1.f || m_ctPoisionAccumTick >= lc_fNeedTime) {
			PoisonEnd();
		}

		return true;
	}

	/**
	 * Mode 1 tints the sprite red at once. Modes 2, 3 and 4 each wait 1/30 s and then switch to
	 * white, red and white in turn. The flash therefore lasts about 0.1 s and ends back in mode 0.
	 */
	public void DmgColorProc(float t) {
		if (m_iDmgColorMode == 0)
			return;

		// While iced, this only clears the counter and mode. It does not set the sprite colour.
		if (m_bIced) // 얼음상태면 무조건 리셋
		{
			m_fTickForDmgColor = 0.f;

			m_iDmgColorMode = 0;
		} else {
			m_fTickForDmgColor += t;

			if (m_iDmgColorMode == 1) {
				m_fTickForDmgColor = 0.f;

				m_iDmgColorMode++;

				m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
			} else if (m_iDmgColorMode == 2) {
				if (m_fTickForDmgColor >= 1.f / 30.f) {
					m_fTickForDmgColor = 0.f;

					m_iDmgColorMode++;

					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
			} else if (m_iDmgColorMode == 3) {
				if (m_fTickForDmgColor >= 1.f / 30.f) {
					m_fTickForDmgColor = 0.f;

					m_iDmgColorMode++;

					m_pSprite.setColor(ccColor3B.ccc3(200, 60, 60));
				}
			} else if (m_iDmgColorMode == 4) {
				if (m_fTickForDmgColor >= 1.f / 30.f) {
					m_fTickForDmgColor = 0.f;

					m_iDmgColorMode = 0;

					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				}
			}
		}
	}

	public void StartDmgColor() {
		// These three kinds never start the damage flash.
		if (m_dwKind == 16842754L || m_dwKind == 34078731L || m_dwKind == 34078732L)
			return; // 이 종류들에는 데미지 깜빡임을 적용하지 않음

		m_iDmgColorMode = 1;
	}

	public boolean IsAlly() // 아군
	{
		return (CheckKind(16777216L));
	}

	public boolean IsEnemy() // 적군
	{
		return (CheckKind(33554432L));
	}

	/**
	 * The frog, stun and loop IDs use -1 for "none", so 0 is a valid ID for them. The poison ID is
	 * cleared through PoisonEnd, which uses 0.
	 */
	public void RemoveForceAllLinkedEffect() {
		if (0 <= m_iLinkedFrogObjID) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedFrogObjID);

			m_iLinkedFrogObjID = -1;
		}

		PoisonEnd();

		if (0 <= m_iStunEffID) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iStunEffID);

			m_iStunEffID = -1;
		}

		if (0 <= m_iLinkedLoopEffID) {
			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedLoopEffID);

			m_iLinkedLoopEffID = -1;
		}
	}

	/**
	 * All StateProcSword* methods act only for kind 16842755. An m_iStartCount of 0 marks the
	 * first call of the state. That call does the one-time setup, and every later call only
	 * advances the frame and time counters.
	 */
	public void StateProcSwordDark(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				// PlayAniHero2Attack runs with both pass flags cleared. m_bPassSync is set only
				// after it returns.
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				// The post-increment gives the new object the current ID counter value and
				// advances the counter for the next object.
				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825810L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordWind(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825815L, "s02_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;

					// The spawned wind object's HP comes from the mace index just linked, so that
					// index must be assigned first.
					lc_pOI.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetSwordWindHP(lc_pOI.m_iLinkedMaceIndex);
					lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordVampire(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825817L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordPoison(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825816L, "s04_arrow.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(67);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordGiant(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825819L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordSoul(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825820L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordWarp(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825821L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(40);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordIce(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825822L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordFire(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825823L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordThor(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825824L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(35);
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcSwordGold(float t) {
		if (m_dwKind == 16842755L) {
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;

				m_iFrameCount = 0;
				m_ctPastTick = 0.f;

				m_bPassSync = false;
				m_bPassSyncAtkEff = false;

				PlayAniHero2Attack(true);

				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(69);

				// Toggles iSndMace[0] between 0 and 1 on each use.
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] + 1) % 2;

				m_bPassSync = true;

				ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825828L, "eff_burn_0010.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
					lc_pOI.m_iLinkedCharID = AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID;
				}

				m_iTargetID = -1;
				m_iLastAttackTick = m_iProcCount;

				// The second object gets only the mace index, not the player ID.
				lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097209L, "s11_eff_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);

				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
				}
			} else {
				m_iFrameCount++;

				m_ctPastTick += t;
			}
		}
	}

	public void StateProcAniForNext(float t) {
		// Unlike the sword states, this one runs for any kind.
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;

			m_iFrameCount = 0;
			m_ctPastTick = 0.f;

			m_bPassSync = false;
			m_bPassSyncAtkEff = false;

			int lc_iAniNum = 0;

			// Only kind 16908298 picks animation 69. Every other kind uses animation 0.
			if (m_dwKind == 16908298L) {
				lc_iAniNum = 69;
			}

			// Actions are stopped even when the new animation is missing or unloaded. In that case
			// nothing runs and the AniEnd callback never fires.
			m_pSprite.stopAllActions();

			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if (pAI != null && pAI.IsLoaded()) {
				m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
			}
		} else {
			m_iFrameCount++;

			m_ctPastTick += t;
		}
	}

	public boolean AniEndForNext() {
		return true;
	}

	/**
	 * Only these four kinds are processed. The method returns false for other kinds and once HP is
	 * 0 or below.
	 */
	public boolean TotemProc(float t) {
		if (m_dwKind != 16908298L && m_dwKind != 16908301L && m_dwKind != 16908303L && m_dwKind != 16908305L) {
			return false;
		}

		if (m_fHPCur <= 0.f) // 0으로 간 상태로 유지되는중
		{
			return false;
		}

		// HP drains once per full second, and the overshoot is dropped by the reset to 0. Each
		// drain is m_fHPMax / m_fBigStatMul. For example, 100 HP with a multiplier of 20 loses 5
		// per second and empties in 20 s.
		m_fTimeForTTM += t;

		if (m_fTimeForTTM >= 1.0f) {
			m_fTimeForTTM = 0.0f;

			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) // 이 플레이 모드에서는
																						// 시간에 따른 HP 감소 없음
			{
				m_fHPCur -= m_fHPMax / m_pDBI.m_fBigStatMul;
			}
		}

		// State 5 is entered on the call where HP first reaches 0. Later calls return early at the
		// HP check, so this does not repeat.
		if (m_fHPCur <= 0.f && m_iState != 5) {
			ChangeState(5);
		} else {
			// Only kind 16908301 attacks, by entering state 6 each time m_fAttackDelay seconds
			// have accumulated.
			if (m_dwKind == 16908301L) {
				m_fTimeForTTMAtk += t;

				if (m_fTimeForTTMAtk >= m_pDBI.m_fAttackDelay) {
					m_fTimeForTTMAtk = 0.f;

					ChangeState(6);
				}
			}
		}

		return true;
	}
}
