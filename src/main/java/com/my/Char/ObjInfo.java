/*
 * Runs one short-lived game object, such as a projectile, a weapon or skill swing, a floating text
 * or a visual effect, as a frame-driven state machine on a cocos2d sprite. Each frame Process
 * dispatches on m_iState to a state procedure. The first call after ChangeState sets up the
 * animation, and later calls advance timers. Hits go through GetNearChar for a single target or
 * AttackArea for a sweep, and both feed AttackProc, which computes damage from m_dwKind and global
 * game settings and applies it to a CharInfo. Objects finish in the dead state, which reserves
 * removal with the object manager and parks in a wait state.
 */
package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class ObjInfo {
	/**
	 * Identifier passed to the object manager's ReserveRemove when this object finishes dying.
	 */
	public int m_iID;
	/**
	 * Logical position with y growing downward. SetPos flips y against the screen height before
	 * moving the sprite.
	 */
	public VEC3	m_vPos = VEC3.zero();
	/**
	 * Half of the x extent is the reach used by GetNearChar. The full x extent is the margin past
	 * either scroll edge at which moving objects are dropped.
	 */
	public VEC2 m_vSize = VEC2.zero();
	/**
	 * Direction sign multiplied into every x step, so a negative value moves left.
	 */
	public float m_fDir;
	/**
	 * Selects the state procedure in Process. Values 0 to 5 have procedures, and any other value
	 * makes Process do nothing but count.
	 */
	public int m_iState;
	/**
	 * Counts completed one-shot idle animations for kind 17825827. AniEnd ends the object once the
	 * count reaches 30.
	 */
	public int m_iFireCount;
	/**
	 * Lane index. Characters are only hit when their m_iLine equals this value, and it starts at
	 * -1 after Initialize.
	 */
	public int m_iLine;
	/**
	 * Incremented before every dispatch, so it is at least 1 when a state procedure stores it into
	 * m_iStartCount.
	 */
	public int m_iProcCount;
	/**
	 * Zero means the current state has not run its setup yet. ChangeState zeroes it, and each
	 * state procedure sets it from m_iProcCount on its first call.
	 */
	public int m_iStartCount;
	/**
	 * Static stats read during hits and timing: attack frame, hit and attack distances, skill
	 * damage and percentages, and the y offset. It must be set before any state procedure or
	 * AttackProc runs.
	 */
	public DBInfo m_pDBI;
	public CCSprite m_pSprite;
	/**
	 * IDs of characters this object has already hit. AttackProc appends to it, and GetNearChar
	 * skips those IDs, so one target is picked at most once until the list is cleared.
	 */
	ArrayList<IntInfo> m_pPassCharList;
	/**
	 * Distance that the move-only kinds cover in half a second of move state.
	 */
	public int m_iNeedDist;
	/**
	 * Frame counter used by the dead state for fades and removal timing.
	 */
	public int m_iFrameCount;
	/**
	 * Seconds accumulated since the current state's setup. Each state procedure resets it to 0 on
	 * its first call.
	 */
	public float m_ctPastTick;
	/**
	 * When set, the attack is multiplied by one of two aura war factors. When the target's flag is
	 * set instead, the aura defense factor applies.
	 */
	public boolean m_bAura;
	public float m_fAttackPower;
	/**
	 * Character this object belongs to, or -1. AttackProc uses its transform, critical and kind
	 * state, and StateProcAttack spawns effects through it.
	 */
	public int m_iLinkedCharID;
	/**
	 * Weapon slot index passed to the game manager's per-slot attack getters and used to pick mace
	 * animations as index * 3 plus an offset. It is -1 after Initialize.
	 */
	public int m_iLinkedMaceIndex;
	/**
	 * Base scale. The sprite's scale is this value times m_fScale2, and it also scales
	 * m_pDBI.m_iPlusY when effects are placed.
	 */
	public float m_fScale;
	public float m_fScale2;
	public float m_fStatMulVal;
	/**
	 * For this object, it counts remaining hits rather than health. AttackProc subtracts one per
	 * hit and sends the object to the dead state once it reaches 0.
	 */
	public int m_fHPCur;
	public int m_fHPMax;
	/**
	 * Seconds since the last target search in the generic move branch. Initialize sets it to 1.0,
	 * so the first move frame searches at once instead of waiting 0.05 s.
	 */
	public float m_fTimeForMoveCheck;
	/**
	 * Latches once a timed action has fired in the current state, so the action runs once even
	 * though the tick check stays true on later frames.
	 */
	public boolean	m_bPassSync;
	public float m_fMoveSpeed;
	/**
	 * Bit flags tested with CheckKind, and also compared as whole values to select per-kind
	 * behaviour throughout this class.
	 */
	public long m_dwKind;
	/**
	 * One latch per spike spawned by kind 17825813, so each spike appears once as its delay
	 * passes.
	 */
	public boolean m_bPassSpike01;
	public boolean m_bPassSpike02;
	public boolean m_bPassSpike03;
	public boolean m_bPassSpike04;
	public boolean m_bPassSpike05;
	/**
	 * Slot index into g_GI.cDungeonSpace. The dead state clears that slot in play kind 6 and
	 * resets this to -1.
	 */
	public int m_iDungeonLink;
	
	/**
	 * Resets the per-use fields to their starting values. m_iState, m_dwKind, position and size
	 * are left to the caller. It must run before AttackProc or GetNearChar, because it allocates
	 * the pass list they use.
	 */
	public void Initialize()
	{
		m_iProcCount = 0;
		m_iStartCount = 0;
		m_pDBI = null;
		m_pSprite = null;
		// A fresh list per Initialize drops any hit history from a previous use of this object.
		m_pPassCharList = new ArrayList<IntInfo>();
		m_iNeedDist = 0;
		m_ctPastTick = 0.0f;
		m_bPassSync = false;
		m_bAura = false;
		m_fAttackPower = 0.0f;
		// -1 means no linked weapon slot or character. AttackProc only looks up the linked
		// character when the ID is 0 or greater.
		m_iLinkedMaceIndex = -1;
		m_iLinkedCharID = -1;
		m_fScale = 1.0f;
		m_fScale2 = 1.0f;
		m_fStatMulVal = 1.0f;
		m_iLine = -1;
		m_fTimeForMoveCheck = 1.0f;
		m_bPassSpike01 = false;
		m_bPassSpike02 = false;
		m_bPassSpike03 = false;
		m_bPassSpike04 = false;
		m_bPassSpike05 = false;
		m_iDungeonLink = -1;
		m_iFireCount = 0;
	}
	
	public void dealloc()
	{
		
	}
	
	/**
	 * Detaches this object's sprite from whichever layer the application currently shows, if there
	 * is one.
	 */
	public void ProcForRemove()
	{
		CCLayer lc_pCurLayer;
		lc_pCurLayer = AppDelegate.sharedAppDelegate().m_pCurLayer;
		if (AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
			RemoveSprite(AppDelegate.sharedAppDelegate().m_pCurLayer);
		}
	}
	
	/**
	 * Removes the sprite with cleanup and drops the reference. After that, SetPos and Scale skip
	 * the sprite update.
	 */
	public void RemoveSprite(CCLayer p_pLayer)
	{
		if (p_pLayer == null)
			return;
		if (m_pSprite != null) {
			// The second argument asks cocos2d to also stop the sprite's running actions.
			p_pLayer.removeChild(m_pSprite, true);
			m_pSprite = null;
		}
	}
	
	/**
	 * Runs one frame. The frame delta t is in seconds and is passed to the procedure for the
	 * current state.
	 */
	public void Process(float t)
	{
		// Counting before dispatch guarantees a nonzero value for m_iStartCount, which is how each
		// state procedure tells its setup frame from later frames.
		m_iProcCount++;
		switch (m_iState) {
		case 0:
			StateProcIdle(t);
			break;
		case 1:
			StateProcMove(t);
			break;
		case 2:
			StateProcAttack(t);
			break;
		case 3:
			StateProcDead(t);
			break;
		case 4:
			StateProcWaitForRemove(t);
			break;
		case 5:
			StateProcEffPlay(t);
			break;
		}
	}
	
	/**
	 * Stores the logical position and mirrors it onto the sprite. For example, with fScreenH 320
	 * and y 100, the sprite is placed at y 220.
	 */
	public void SetPos(float p_fX, float p_fY, float p_fZ)
	{
		m_vPos.setX(p_fX);
		m_vPos.setY(p_fY);
		m_vPos.setZ(p_fZ);
		if (m_pSprite != null) {
			m_pSprite.setPosition(CGPoint.ccp(
					m_vPos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH
					- m_vPos.y));
		}
	}
	
	public void SetSize(float p_fW, float p_fH)
	{
		m_vSize.setX(p_fW);
		m_vSize.setY(p_fH);
	}
	
	/**
	 * True when any bit of the mask is set in m_dwKind. For example, 17825801 contains 16777216,
	 * so kind 17825801 passes IsAlly.
	 */
	public boolean CheckKind(long p_dwCheck)
	{
		if ((m_dwKind & p_dwCheck) != 0)
			return true;
		return false;
	}
	
	/**
	 * Zeroing the start count makes the new state's procedure run its setup branch on the next
	 * Process call. Switching to the same state therefore restarts it.
	 */
	public void ChangeState(int p_iNewState)
	{
		m_iState = p_iNewState;
		m_iStartCount = 0;
	}
	
	public void PassCharListRemoveAll()
	{
		m_pPassCharList.clear();
	}
	
	/**
	 * Applies one hit to the target. It builds the attack power, applies side effects, handles
	 * death and state changes, records the target in the pass list and spends one hit. The damage
	 * block only runs while the target has health left, but the death check after it runs either
	 * way.
	 */
	public void AttackProc(CharInfo p_pCITarget)
	{
		CharInfo lc_pCITarget = p_pCITarget;
		float lc_fHPDiv5;
		float lc_fKnockCalc;
		float lc_fKnockCalc2;
		float lc_fAtkPwr;
		int lc_iKind;
		if (lc_pCITarget.m_fHPCur > 0.0f) {
			// for knock down
			lc_fHPDiv5 = lc_pCITarget.m_fHPMax / 5.0f;
			// Ratio before the hit, used to detect crossing the 20 % mark. For example, max 100
			// and current 25 gives 1.25.
			lc_fKnockCalc = lc_pCITarget.m_fHPCur / lc_fHPDiv5;
			// set attack power along aura, damage mul
			lc_fAtkPwr = m_fAttackPower;
			if (m_bAura) {
				// At or below 30 % of this object's own counter the stronger aura factor applies.
				if (m_fHPCur <= m_fHPMax * 0.3f) {
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager
							.GetMulVal_Aura30War();
				} else {
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager
							.GetMulVal_AuraWar();
				}
			}
			// A zero or negative skill damage is treated as no multiplier, not as zero damage.
			if (m_pDBI.m_fSkillDamage > 0.0f) {
				lc_fAtkPwr *= m_pDBI.m_fSkillDamage;
			}
			// target
			if (lc_pCITarget.m_bAura) {
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMulVal_AuraDefense();
			}
			if (m_dwKind == 17825801L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMaceFistAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825802L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMaceIceAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825803L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMaceLightningAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825804L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMaceMeteoAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825809L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMaceGoldAtk(m_iLinkedMaceIndex);
			// This kind deals no damage. It knocks the target into state 9 once, with a knock-down
			// multiplier of the wind distance over 96, so a distance of 192 gives 2.0.
			if (m_dwKind == 17825805L) {
				lc_fAtkPwr = 0.0f;
				if (lc_pCITarget.m_iState != 9) {
					lc_pCITarget.ChangeState(9);
					float lc_fWindDist = AppDelegate.sharedAppDelegate().m_pGameManager
							.GetMaceWindDist(m_iLinkedMaceIndex);
					lc_pCITarget.m_fKnockDownMul = lc_fWindDist / 96.0f;
				}
			}
			if (m_dwKind == 17825806L)
				lc_fAtkPwr = 0.0f;
			if (m_dwKind == 17825810L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordDarkAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825815L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordWindAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825817L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordVampireAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825816L)
				lc_fAtkPwr = 0.0f;
			if (m_dwKind == 17825819L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordGiantAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825820L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordSoulAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825821L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordWarpAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825822L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordIceAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825823L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordFireAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825814L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetTTMAttackPower(5, false);
			if (m_dwKind == 2097194L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordThorAtk(m_iLinkedMaceIndex);
			if (m_dwKind == 17825828L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetSwordGoldAtk(m_iLinkedMaceIndex);
			// These kinds do no direct damage. Their effect comes from other branches, such as the
			// shout knock-down, a poison start, or their own area attacks.
			if (m_dwKind == 17825812L
					|| m_dwKind == 2097191L
					|| m_dwKind == 17825824L)
				lc_fAtkPwr = 0.0f;
			if (m_dwKind == 2097202L)
				lc_fAtkPwr = AppDelegate.sharedAppDelegate().m_pGameManager
						.GetTTMAttackPower(7, false);
			// A target in state 39 takes no damage, and later multipliers keep it at 0.
			if (lc_pCITarget.m_iState == 39)
				lc_fAtkPwr = 0.0f;
			// target's status
			if (lc_pCITarget.m_dwKind == 16842753L) {
				lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager
						.GetMulVal_Damage();
			}
			if (lc_pCITarget.m_dwKind == 16908294L) {
				if (lc_pCITarget.m_bAura == true) {
					lc_fAtkPwr *= 0.5f;
				}
			}
			if (lc_pCITarget.m_dwKind == 16908303L) {
				lc_fAtkPwr *= 0.5f;
			}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
				if (lc_pCITarget.m_dwKind == 16908304L) {
					lc_fAtkPwr = 0.0f;
				}
			}
			// In play kind 6 the 16908304 kind is only damageable while in state 1. In other play
			// kinds it is never damaged.
			if (lc_pCITarget.m_dwKind == 16908304L) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
					if (lc_pCITarget.m_iState != 1)
						lc_fAtkPwr = 0.0f;
				} else {
					lc_fAtkPwr = 0.0f;
				}
			}
			if (lc_pCITarget.m_bTransformed) {
				if (lc_pCITarget.m_dwKind == 16842755L) {
					lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager
							.GetMulVal_TransformedDamage(false);
				}
			}
			// attacker's status
			if (m_iLinkedCharID >= 0) {
				CharInfo lc_pCI;
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager
						.GetCharInfo(m_iLinkedCharID, true);
				if (lc_pCI != null) {
					if (lc_pCI.m_bTransformed) {
						if (lc_pCI.m_dwKind == 16842755L) {
							lc_fAtkPwr *= AppDelegate.sharedAppDelegate().m_pGameManager
									.GetMulVal_TransformedAttack(false);
						} else {
							lc_fAtkPwr *= lc_pCI.m_pDBI.m_fSkillDamage;
						}
					}
					// Hero kind 2 adds a critical roll for characters with flag 65536, and then
					// always applies the aura-plus factor to them.
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						if (lc_pCI.CheckKind(65536L)) {
							// critical
							int lc_iCriticalPercent = AppDelegate
									.sharedAppDelegate().m_pGameManager
									.GetCriticalPercent();
							// The percent is scaled to tenths to match a 0 to 999 scale. For
							// example, 5 % becomes 50, and the critical fires when the linked
							// character's m_iCritical is 50 or less.
							lc_iCriticalPercent *= 10;
							if (lc_pCI.m_iCritical <= lc_iCriticalPercent) {
								lc_fAtkPwr *= AppDelegate
										.sharedAppDelegate().m_pGameManager
										.GetMulVal_CriticalPlus();
								// Critical hits spawn a text object at the target through the
								// target's CreateObj, taking the next global object ID, then play
								// sound 68 and vibrate.
								lc_pCITarget.CreateObj(
										AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										2097204L, "txt_critical.png",
										lc_pCITarget.m_vPos.x,
										lc_pCITarget.m_vPos.y,
										lc_pCITarget.m_vPos.z);
								AppDelegate.sharedAppDelegate().m_pSoundManager
										.PlayCommon(68);
								AppDelegate.sharedAppDelegate().m_pSoundManager
										.PlayVibrate();
							}
							lc_fAtkPwr *= AppDelegate
									.sharedAppDelegate().m_pGameManager
									.GetMulVal_AuraPlusAtk();
						}
					}
				}

			}
			if (m_dwKind == 34603017L) {
				lc_fAtkPwr += 1.0f;
				lc_fAtkPwr -= 1.0f;
			}
			// A random value from 0 to 999 is compared with the skill percent times 10. For
			// example, 15 % passes on 0 to 149. A pass deals lethal damage, except that
			// 65536-flagged targets are left at 1 health.
			if (m_dwKind == 34603017L
					&& (((int) (Math.random() * 10000)) % 1000 < m_pDBI.m_fSkillPercent * 10)) {
				if (lc_pCITarget.CheckKind(65536L)) {
					lc_fAtkPwr = lc_pCITarget.m_fHPCur - 1.0f; // remain 1 hp
				} else {
					lc_fAtkPwr = lc_pCITarget.m_fHPMax;
				}
			}
			// miss check
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
				if (lc_pCITarget.CheckKind(65536L)) {
					int lc_iMissPercent = AppDelegate.sharedAppDelegate().m_pGameManager
							.GetAttackMissPercent();
					lc_iMissPercent *= 10;
					if ((((int) (Math.random() * 10000)) % 1000) <= lc_iMissPercent) {
						lc_fAtkPwr = 0.0f;
						lc_pCITarget.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								2097203L, "txt_miss.png",
								lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
								lc_pCITarget.m_vPos.z);
					}
				}
			}
			// This kind deals no damage but forces a knock-down with multiplier 1 when the target
			// is not already in state 9.
			if (m_dwKind == 17825825L) {
				lc_fAtkPwr = 0.0f;
				if (lc_pCITarget.m_iState != 9) {
					lc_pCITarget.ChangeState(9);
					lc_pCITarget.m_fKnockDownMul = 1.0f;
				}
			}
			// The only place damage is applied. Everything after this line sees the target's
			// health after the hit.
			lc_pCITarget.m_fHPCur -= lc_fAtkPwr;
			// sword shout
			if (m_dwKind == 17825812L) {
				if (lc_pCITarget.m_fHPCur > 0.0f
						&& lc_pCITarget.CheckKind(65536L) != true
						&& lc_pCITarget.CheckKind(524288L) != true
						&& lc_pCITarget.m_iState != 10
						&& lc_pCITarget.m_iState != 9) {
					lc_pCITarget.m_pSprite.stopAllActions();
					lc_pCITarget.m_fKnockDownTickForce = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetShoutKnockdownTick(false);
					lc_pCITarget.ChangeState(10);
				}
			}
			// sword dark
			if (m_dwKind == 17825810L) {
				if (lc_fAtkPwr > 0.0f) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.m_iDarkSlide == 0) {
							lc_pCITarget.m_iDarkSlide = 1;
						}
					}
				}
			}
			// sword vampire
			if (m_dwKind == 17825817L) {
				if (lc_fAtkPwr > 0.0f) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
							// The shared vampire flag allows one heal per AttackArea sweep.
							// AttackArea clears it before scanning, this sets it after the first
							// heal, and the recover effect is spawned once after the scan.
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc == 0) {
								float lc_fMulVal = AppDelegate
										.sharedAppDelegate().m_pGameManager
										.GetSwordVampireMulVal();
								// The player heals by the dealt power times the vampire factor,
								// capped at the player's maximum health.
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur += (lc_fAtkPwr * lc_fMulVal);
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur > AppDelegate
										.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax) {
									AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate
											.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
								}
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc = 1;
							}
						}
					}
				}
			}
			// sword soul
			if (m_dwKind == 17825820L) {
				if (lc_fAtkPwr > 0.0f) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc == 0) {
								float lc_fMulVal = AppDelegate
										.sharedAppDelegate().m_pGameManager
										.GetSwordSoulMulVal();
								// Soul works like vampire but refills the game manager's food
								// value, capped at its maximum, once per sweep.
								AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur += (lc_fAtkPwr * lc_fMulVal);
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur > AppDelegate
										.sharedAppDelegate().m_pGameManager.m_fFoodMax) {
									AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate
											.sharedAppDelegate().m_pGameManager.m_fFoodMax;
								}
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc = 1;
							}
						}
					}
				}
			}
			// sword warp
			if (m_dwKind == 17825821L) {
				if (lc_fAtkPwr > 0.0f) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.CheckKind(524288L) != true) {
							// Warps a surviving non-524288 target to a random x in 0 up to
							// iScrollMax minus 161. For example, iScrollMax 960 gives 0 to 799,
							// and y and z are kept.
							int lc_iVal = ((int) (Math.random() * 10000))
									% (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 160);
							lc_pCITarget.SetPos(lc_iVal, lc_pCITarget.m_vPos.y,
									lc_pCITarget.m_vPos.z);
						}
					}
				}
			}
			// sword ice
			if (m_dwKind == 17825822L) {
				if (lc_fAtkPwr > 0.0f) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.CheckKind(524288L) != true) {
							lc_pCITarget.CreateObj(
									AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
									2097154L, "eff_freeze_0001.png",
									lc_pCITarget.m_vPos.x,
									lc_pCITarget.m_vPos.y,
									lc_pCITarget.m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager
									.PlayCommon(3);
							// Freezing sets the iced flag and duration, tints the sprite blue and
							// puts the target in state 12.
							lc_pCITarget.m_bIced = true;
							lc_pCITarget.m_fIceSec = AppDelegate
									.sharedAppDelegate().m_pGameManager
									.GetSwordIceTime();
							lc_pCITarget.m_pSprite.setColor(ccColor3B.ccc3(64,
									64, 255));
							lc_pCITarget.ChangeState(12);
						}
					}
				}
			}
			// sword fire
			if (m_dwKind == 17825823L) {
				if (lc_fAtkPwr > 0.0f) {
					lc_pCITarget.CreateObj(
							AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097157L, "eff_burn_0001.png",
							lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
							lc_pCITarget.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager
							.PlayCommon(4);
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						lc_pCITarget.m_iBurnCnt = 0;
						lc_pCITarget.m_ctBurnPastTick = 0.0f;
						// A surviving target gets a fresh burn: counter and timer reset, and the
						// burn strength set to this hit's power.
						lc_pCITarget.m_fBurnAttack = lc_fAtkPwr;
					}
				}
			}
			// sword thor
			if (m_dwKind == 2097194L) {
				if (lc_fAtkPwr > 0.0f) {
					lc_pCITarget.CreateObj(
							AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097195L, "s10_eff_b_0001.png",
							lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
							lc_pCITarget.m_vPos.z);
				}
			}
			// sword poison
			if (m_dwKind == 2097191L) {
				if (lc_pCITarget.m_dwKind != 34078732L) {
					int lc_iDmg = AppDelegate.sharedAppDelegate().m_pGameManager
							.GetSwordPoisonAtk(m_iLinkedMaceIndex);
					lc_pCITarget.PoisonStart(lc_iDmg, m_iLinkedMaceIndex);
				}
			}
			// sword giant
			if (m_dwKind == 17825819L) {
				// 20 % knock-down chance: values 0 to 199 of 0 to 999 pass. It only affects
				// surviving enemy-flagged targets without flag 524288 that are not already in
				// state 9.
				int lc_iVal = ((int) (Math.random() * 10000)) % 1000;
				if (lc_iVal < 200) {
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						if (lc_pCITarget.CheckKind(33554432L) == true) {
							if (lc_pCITarget.CheckKind(524288L) != true) {
								if (lc_pCITarget.m_iState != 9) {
									lc_pCITarget.ChangeState(9);
								}
							}
						}
					}
				}
			}
			// slide back
			if (m_dwKind != 2097191L)
				if (m_dwKind != 17825827L)
					if (m_dwKind != 17825810L)
						if (AppDelegate.sharedAppDelegate().m_pGameManager
								.NeedToSlideBack(lc_pCITarget)) {
							// Pushes the target 5 units against its own facing. For example,
							// m_fDir 1 moves it from x 300 to 295. Three attacker kinds are
							// excluded, and the game manager decides per target.
							lc_pCITarget.m_vPos.x += (lc_pCITarget.m_fDir * -5.0f);
							// In game kind 2 a left-facing target pushed right is clamped at the
							// scroll limit.
							if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
								if (lc_pCITarget.m_fDir < 0.0f) {
									if (lc_pCITarget.m_vPos.x >= AppDelegate
											.sharedAppDelegate().g_GI.iScrollMax) {
										lc_pCITarget.m_vPos.x = AppDelegate
												.sharedAppDelegate().g_GI.iScrollMax;
									}
								}
							}
							lc_pCITarget.SetPos(lc_pCITarget.m_vPos.x,
									lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
						}
			// hit effect and sound
			if (m_dwKind != 17825805L) {
				if (m_dwKind != 17825812L) {
					if (lc_fAtkPwr > 0.0f) {
						lc_pCITarget.EffPlayBlood(lc_pCITarget);
						if (lc_pCITarget.m_dwKind == 16908294L
								|| lc_pCITarget.m_dwKind == 33816588L
								|| lc_pCITarget.m_dwKind == 33816596L
								|| lc_pCITarget.m_dwKind == 33816608L
								|| lc_pCITarget.m_dwKind == 33816616L
								|| lc_pCITarget.m_dwKind == 16908303L) {
							AppDelegate.sharedAppDelegate().m_pSoundManager
									.PlayCommon(27);
							AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt += 1;
							AppDelegate.sharedAppDelegate().g_GI.iHitSndCnt %= 2;
						} else {
							AppDelegate.sharedAppDelegate().m_pSoundManager
									.PlayCommon(1);
							AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt += 1;
							AppDelegate.sharedAppDelegate().g_GI.iHitMetalSndCnt %= 2;
						}
					}
				}
			}
			// set effect on the class above hit effect
			if (m_dwKind == 34603011L) {
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097153L, "e10_eff_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
			} else if (m_dwKind == 34603023L) {
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097197L, "e30_eff_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
			} else if (m_dwKind == 17825798L
					|| m_dwKind == 17825802L) {
				if (lc_pCITarget.m_dwKind != 34078731L) {
					lc_pCITarget.CreateObj(
							AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097154L, "eff_freeze_0001.png",
							lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
							lc_pCITarget.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager
							.PlayCommon(3);
				}
			} else if (m_dwKind == 17825801L) {
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097177L, "eff_explosion_a_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
			} else if (m_dwKind == 17825803L) {
				// The effect kind is offset by the weapon slot. For example, slot 2 gives 2097168
				// + 6 = 2097174.
				lc_iKind = 2097168;
				lc_iKind += (m_iLinkedMaceIndex * 3);
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						lc_iKind, "m05_eff_b_0001.png", lc_pCITarget.m_vPos.x,
						lc_pCITarget.m_vPos.y, lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager
						.PlayCommon(36);
			} else if (m_dwKind == 17825806L) {
				if (lc_pCITarget.m_dwKind != 34078731L) {
					int lc_iDmg = AppDelegate.sharedAppDelegate().m_pGameManager
							.GetMaceCharmAtk(m_iLinkedMaceIndex);
					lc_pCITarget.PoisonStart(lc_iDmg, m_iLinkedMaceIndex);
				}
			} else if (m_dwKind == 34603016L) {
				lc_pCITarget.PoisonStart(m_pDBI.m_iAttackPower, -1);
			} else if (m_dwKind == 34603013L
					|| m_dwKind == 34603025L) {
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097177L, "eff_explosion_a_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager
						.PlayCommon(5);
			} else if (m_dwKind == 17825811L) {
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097185L, "t01_eff_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
			} else if (m_dwKind == 17825816L) {
				// The spawned gas object inherits this object's weapon slot so its own hits use
				// the same slot.
				ObjInfo lc_pOI = lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097191L, "s04_gas_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
				if (lc_pOI != null) {
					lc_pOI.m_iLinkedMaceIndex = m_iLinkedMaceIndex;
				}
			} else if (m_dwKind == 17825827L) {
				lc_pCITarget.CreateObj(
						AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
						2097157L, "eff_burn_0001.png",
						lc_pCITarget.m_vPos.x, lc_pCITarget.m_vPos.y,
						lc_pCITarget.m_vPos.z);
				AppDelegate.sharedAppDelegate().m_pSoundManager
						.PlayCommon(4);
			}
			// knock down when hp crosses a fifth of max
			if (lc_pCITarget.CheckKind(131072L) == true) {
				if (lc_pCITarget.m_iState != 9) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) {
						if (lc_pCITarget.m_dwKind != 16908298L) {
							if (lc_pCITarget.m_dwKind != 16908301L) {
								if (lc_pCITarget.m_dwKind != 16908303L) {
									if (lc_pCITarget.m_dwKind != 16908305L) {
										lc_fKnockCalc2 = lc_pCITarget.m_fHPCur
												/ lc_fHPDiv5;
										if (lc_fKnockCalc >= 1.0f) {
											if (lc_fKnockCalc2 < 1.0f) {
												lc_pCITarget.ChangeState(9);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// random knock down
			if (lc_pCITarget.m_fHPCur > 0.0f) {
				if (lc_pCITarget.CheckKind(65536L) != true
						&& lc_pCITarget.CheckKind(524288L) != true) {
					// General knock-down roll from the skill percent. 30 % passes on values 0 to
					// 299, and only surviving targets without flags 65536 and 524288 are eligible.
					int lc_iVal = ((int) (Math.random() * 10000)) % 1000;
					if (lc_pCITarget.m_iState != 9) {
						if (lc_iVal < m_pDBI.m_fSkillKnockdownPercent * 10) {
							lc_pCITarget.ChangeState(9);
						}
					}
				}
			}
			// freeze
			if (m_dwKind == 17825798L
					|| m_dwKind == 17825802L) {
				if (lc_pCITarget.CheckKind(65536L) != true
						&& lc_pCITarget.CheckKind(524288L) != true
						&& lc_pCITarget.m_iState != 40) {
					lc_pCITarget.m_bIced = true;
					// The ice weapon kind takes its freeze time from the slot, and the other
					// freeze kind uses a fixed 3 seconds. State 12 is only entered when the target
					// still has health.
					if (m_dwKind == 17825802L) {
						lc_pCITarget.m_fIceSec = AppDelegate
								.sharedAppDelegate().m_pGameManager
								.GetMaceIceSec(m_iLinkedMaceIndex);
					} else {
						lc_pCITarget.m_fIceSec = 3.0f;
					}
					lc_pCITarget.m_pSprite.setColor(ccColor3B.ccc3(64, 64, 255));
					if (lc_pCITarget.m_fHPCur > 0.0f) {
						lc_pCITarget.ChangeState(12);
					}
				}
			}
		}
		// Death is handled once per target. The state 5 check stops a second kill when later hits
		// land on an already dead target.
		if (lc_pCITarget.m_fHPCur <= 0.0f) {
			if (lc_pCITarget.m_iState != 5) {
				// Listed kinds keep their own animation running on a kill. For every other kind
				// this object's sprite actions stop.
				if (m_dwKind != 34603012L
						&& m_dwKind != 34603024L
						&& m_dwKind != 34603017L
						&& m_dwKind != 17825803L
						&& m_dwKind != 17825804L
						&& m_dwKind != 17825809L
						&& m_dwKind != 17825805L
						&& m_dwKind != 17825814L
						&& m_dwKind != 2097202L
						&& m_dwKind != 2097191L
						&& m_dwKind != 2097194L
						&& m_dwKind != 17825826L
						&& m_dwKind != 17825827L
						&& m_dwKind != 2097209L)
					m_pSprite.stopAllActions();
				lc_pCITarget.ChangeState(5);
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
					if (lc_pCITarget.CheckKind(33554432L) == true) {
						// Killing an enemy-flagged target outside play kind 3 sets the global mace
						// kill mode.
						AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
					}
				}
				if (m_dwKind == 17825809L
						|| m_dwKind == 17825828L) {
					// The gold weapon kinds mark the target so its drop is forced.
					lc_pCITarget.m_bOneGoldForce = true;
				}
			}
		} else if (lc_pCITarget.m_dwKind == 16842754L
				|| lc_pCITarget.m_dwKind == 34078731L) {
			lc_pCITarget.ChangeState(21);
		} else if (lc_pCITarget.m_dwKind == 34078732L) {
			if (lc_pCITarget.m_iState == 1) {
				lc_pCITarget.ChangeState(21);
			}
		}
		IntInfo lc_pI;
		// hit proc skip
		lc_pI = new IntInfo();
		lc_pI.m_iVal = lc_pCITarget.m_iID;
		m_pPassCharList.add(lc_pI);
		// Each call spends one hit from this object's counter.
		m_fHPCur = m_fHPCur - 1;
		// Objects outside this list end after their last hit (state 3) or restart the move state,
		// which replays the move setup. Listed kinds stay in their current state.
		if (m_dwKind != 17825795L
				&& m_dwKind != 17825796L
				&& m_dwKind != 34603011L
				&& m_dwKind != 34603023L
				&& m_dwKind != 34603012L
				&& m_dwKind != 34603024L
				&& m_dwKind != 34603017L
				&& m_dwKind != 17825803L
				&& m_dwKind != 17825804L
				&& m_dwKind != 17825809L
				&& m_dwKind != 17825805L
				&& m_dwKind != 17825814L
				&& m_dwKind != 2097202L
				&& m_dwKind != 2097191L
				&& m_dwKind != 2097194L
				&& m_dwKind != 17825826L
				&& m_dwKind != 17825827L
				&& m_dwKind != 2097209L) {
			// A counter of 1 allows a single hit. A counter of 3 lets the object pass through and
			// hit three different targets.
			if (m_fHPCur <= 0) {
				ChangeState(3);
			} else
				ChangeState(1);
		}
	}
	
	/**
	 * Finds the closest not yet hit, targetable character on the other side in this object's lane.
	 * Reach is half this object's width plus the target's hit distance. It returns null when none
	 * qualifies.
	 */
	public CharInfo GetNearChar()
	{
		CharInfo lc_pCI;
		int lc_iMax;
		int lc_i;
		int lc_iMax2;
		int lc_i2;
		boolean lc_bAllyForCheck;
		CharInfo lc_pCISave = null;
		float lc_fDist;
		// Starting best distance. A candidate must be both closer than the best so far and within
		// reach.
		float lc_fDistSave = 3000.0f;
		float lc_fDistCheck;
		boolean lc_bPass;
		IntInfo lc_pI;
		// Early exit: if the nearest opposing edge reported by the character manager is more than
		// half the width away, no target can be in reach.
		lc_fDistCheck = m_vSize.x / 2.0f;
		if (IsAlly()) {
			lc_fDist = AppDelegate.sharedAppDelegate().m_pCharManager
					.GetEnemyMinPosX() - m_vPos.x;
			if (lc_fDist > lc_fDistCheck) {
				return null;
			}
			// The flag names the list to scan. Objects of the ally side scan the list fetched with
			// false, and others the list fetched with true.
			lc_bAllyForCheck = false;
		} else {
			lc_fDist = m_vPos.x
					- AppDelegate.sharedAppDelegate().m_pCharManager
							.GetAllyMaxPosX();
			if (lc_fDist > lc_fDistCheck) {
				return null;
			}
			lc_bAllyForCheck = true;
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager
				.GetCount(lc_bAllyForCheck);
		for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager
					.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			// Only characters in the same lane are candidates. A lane of -1 only matches
			// characters also at -1.
			if (lc_pCI.m_iLine == m_iLine) {
				lc_bPass = false;
				lc_iMax2 = m_pPassCharList.size();
				// Linear scan of the pass list. Its length grows by one per AttackProc call and is
				// only reset by PassCharListRemoveAll or Initialize.
				for (lc_i2 = 0; lc_i2 < lc_iMax2; lc_i2++) {
					lc_pI = m_pPassCharList.get(lc_i2);
					if (lc_pI.m_iVal == lc_pCI.m_iID) {
						lc_bPass = true;
						break;
					}
				}
				if (lc_bPass == false) {
					// for object
					if (lc_pCI.m_dwKind != 34078727L
							|| (m_dwKind == 17825801L
									|| m_dwKind == 17825802L
									|| m_dwKind == 17825803L
									|| m_dwKind == 17825804L
									|| m_dwKind == 17825809L
									|| m_dwKind == 17825805L
									|| m_dwKind == 17825806L
									|| m_dwKind == 17825810L
									|| m_dwKind == 17825815L
									|| m_dwKind == 17825817L
									|| m_dwKind == 17825816L
									|| m_dwKind == 17825819L
									|| m_dwKind == 17825820L
									|| m_dwKind == 17825821L
									|| m_dwKind == 17825822L
									|| m_dwKind == 17825823L
									|| m_dwKind == 17825824L
									|| m_dwKind == 2097194L
									|| m_dwKind == 17825828L)) {
						// Kind 34078733 is untargetable in SVV mode 10, and the gas kind 17825816
						// never targets kind 34078732.
						if (lc_pCI.m_dwKind != 34078733L
								|| AppDelegate
										.sharedAppDelegate().m_pGameManager.m_iSVVMode != 10) {
							if (lc_pCI.m_dwKind != 34078732L
									|| m_dwKind != 17825816L) {
								// Skipped: kind 16908304 unless in play kind 6 and in state 1, and
								// any character in state 5, 11 or 13.
								if ((AppDelegate
										.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 && lc_pCI.m_dwKind == 16908304L)
										|| (AppDelegate
												.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
												&& lc_pCI.m_dwKind == 16908304L && lc_pCI.m_iState != 1)
										|| lc_pCI.m_iState == 5
										|| lc_pCI.m_iState == 11
										|| lc_pCI.m_iState == 13) {
									continue;
								}
								lc_fDist = Math
										.abs(lc_pCI.m_vPos.x
												- m_vPos.x);
								lc_fDistCheck = m_vSize.x / 2.0f;
								lc_fDistCheck += lc_pCI.m_pDBI.m_iHitDist;
								// For example, with width 40 and a hit distance of 10, the reach
								// is 30, so a target 25 away is taken if nothing closer was found.
								if (lc_fDist < lc_fDistSave) {
									if (lc_fDist <= lc_fDistCheck) {
										lc_pCISave = lc_pCI;
										lc_fDistSave = lc_fDist;
									}
								}
							}
						}
					}
				}
			}
		}
		return lc_pCISave;
	}
	
	/**
	 * Hits every eligible character in this object's lane whose distance fits the range for this
	 * object's kind. It calls AttackProc for each and then spawns at most one vampire and one soul
	 * recover effect. Unlike GetNearChar it ignores the pass list.
	 */
	public void AttackArea()
	{
		CharInfo lc_pCI;
		int lc_iMax;
		int lc_i;
		boolean lc_bAllyForCheck;
		float lc_fDist;
		// Caps on how many targets the wind and shout kinds may hit in one sweep, fetched from the
		// game manager. They stay 0 for other kinds.
		int lc_iWindMax = 0;
		int lc_iWindCnt = 0;
		int lc_iShoutMax = 0;
		int lc_iShoutCnt = 0;
		if (m_dwKind == 17825805L) {
			lc_iWindMax = AppDelegate.sharedAppDelegate().m_pGameManager
					.GetMaceWindKnockdown(m_iLinkedMaceIndex);
		}
		if (m_dwKind == 17825812L) {
			lc_iShoutMax = AppDelegate.sharedAppDelegate().m_pGameManager
					.GetShoutKnockdownCnt(false);
		}
		// Clearing the shared flags lets the first hit of this sweep heal or refill. AttackProc
		// sets them again so later hits do not.
		if (m_dwKind == 17825817L) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc = 0;
		}
		if (m_dwKind == 17825820L) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc = 0;
		}
		if (IsAlly())
			lc_bAllyForCheck = false;
		else
			lc_bAllyForCheck = true;
		// These three kinds always scan the list fetched with false, whatever side their own kind
		// bits give.
		if (m_dwKind == 2097202L
				|| m_dwKind == 2097191L
				|| m_dwKind == 2097194L)
			lc_bAllyForCheck = false;
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager
				.GetCount(lc_bAllyForCheck);
		for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager
					.GetCharInfoByIndex(lc_i, lc_bAllyForCheck);
			// Characters in states 5 and 13 and those in other lanes are skipped. Wind also skips
			// 524288-flagged characters.
			if (lc_pCI.m_iState == 5
					|| lc_pCI.m_iState == 13)
				continue;
			if (lc_pCI.m_iLine != m_iLine)
				continue;
			if (m_dwKind == 17825805L && lc_pCI.CheckKind(524288L))
				continue;
			// Same restriction as in GetNearChar: kind 34078727 can only be hit by the listed
			// weapon kinds.
			if (lc_pCI.m_dwKind == 34078727L
					&& !(m_dwKind == 17825801L || m_dwKind == 17825802L
							|| m_dwKind == 17825803L || m_dwKind == 17825804L
							|| m_dwKind == 17825809L || m_dwKind == 17825805L
							|| m_dwKind == 17825806L || m_dwKind == 17825810L
							|| m_dwKind == 17825815L || m_dwKind == 17825817L
							|| m_dwKind == 17825816L || m_dwKind == 17825819L
							|| m_dwKind == 17825820L || m_dwKind == 17825821L
							|| m_dwKind == 17825822L || m_dwKind == 17825823L
							|| m_dwKind == 17825824L || m_dwKind == 2097194L
							|| m_dwKind == 17825828L))
				continue;
			lc_fDist = Math.abs(lc_pCI.m_vPos.x - m_vPos.x);
			// Fixed ranges are added to the target's hit distance. For example, 35 + 10 means a
			// target up to 45 units away on either side is hit.
			if (m_dwKind == 17825803L) {
				if (lc_fDist <= 35.0f + lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 17825804L) {
				if (lc_fDist <= 60.0f + lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 17825809L) {
				if (lc_fDist <= 60.0f + lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 17825810L
					|| m_dwKind == 17825817L
					|| m_dwKind == 17825819L
					|| m_dwKind == 17825820L
					|| m_dwKind == 17825821L
					|| m_dwKind == 17825822L
					|| m_dwKind == 17825823L
					|| m_dwKind == 17825824L
					|| m_dwKind == 2097194L
					|| m_dwKind == 17825828L) {
				float lc_fAttackDist;
				// The cast to int is safe for these cases because every listed kind fits in an
				// int. The default case is never reached from inside this branch.
				switch ((int) m_dwKind) {
				case 2097194:
				case 17825824:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(10);
					break;
				case 17825810:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(1);
					break;
				case 17825817:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(3);
					break;
				case 17825819:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(5);
					break;
				case 17825820:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(6);
					break;
				case 17825821:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(7);
					break;
				case 17825822:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(8);
					break;
				case 17825823:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(9);
					break;
				case 17825828:
					lc_fAttackDist = AppDelegate
							.sharedAppDelegate().m_pGameManager
							.GetSwordAttackDist(11);
					break;
				default:
					lc_fAttackDist = 0.0f;
					break;
				}
				if (lc_fDist <= lc_pCI.m_pDBI.m_iHitDist
						+ lc_fAttackDist) {
					// Sword kinds only hit targets strictly to the right of the object.
					if (lc_pCI.m_vPos.x > m_vPos.x) {
						AttackProc(lc_pCI);
					}
				}
			}
			if (m_dwKind == 17825814L) {
				if (lc_fDist <= (float) m_pDBI.m_iAttackDist
						+ lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 2097202L) {
				if (lc_fDist <= 25.0f + lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 2097191L) {
				if (lc_fDist <= 25.0f + lc_pCI.m_pDBI.m_iHitDist) {
					if (lc_pCI.m_dwKind != 34078732L)
						AttackProc(lc_pCI);
				}
			}
			if (m_dwKind == 17825826L) {
				if (lc_fDist <= (float) m_pDBI.m_iAttackDist
						+ lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 17825827L) {
				if (lc_fDist <= (float) m_pDBI.m_iAttackDist
						+ lc_pCI.m_pDBI.m_iHitDist)
					AttackProc(lc_pCI);
			}
			if (m_dwKind == 17825805L) {
				// Wind hits up to lc_iWindMax characters within 150 plus their hit distance, in
				// list order rather than by distance.
				if (lc_iWindCnt < lc_iWindMax) {
					float lc_fWindDist = 150.0f;
					if (lc_fDist <= lc_pCI.m_pDBI.m_iHitDist
							+ lc_fWindDist) {
						lc_iWindCnt++;
						AttackProc(lc_pCI);
					}
				}
			}
			if (m_dwKind == 17825812L) {
				if (lc_iShoutCnt < lc_iShoutMax) {
					if (lc_pCI.m_dwKind != 34078731L) {
						if (lc_pCI.m_iState != 10) {
							if (lc_pCI.m_iState != 9) {
								float lc_fShoutDist = m_pDBI.m_iAttackDist;
								// Shout only counts targets to the right that are not kind
								// 34078731 and not already in state 9 or 10.
								if (m_vPos.x < lc_pCI.m_vPos.x
										&& lc_fDist <= lc_pCI.m_pDBI.m_iHitDist
												+ lc_fShoutDist) {
									lc_iShoutCnt++;
									AttackProc(lc_pCI);
								}
							}
						}
					}
				}
			}
		}
		// vampire recover effect
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc > 0) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					// Clearing the flag before spawning keeps the recover effect to one per sweep.
					// It is placed at this object's x with y raised by the scaled m_iPlusY.
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iVampireProc = 0;
					CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097192L,
							"s03_eff_b_0001.png", m_vPos.x, m_vPos.y
									- (m_pDBI.m_iPlusY * m_fScale), m_vPos.z);
				}
			}
		}
		// soul recover effect
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc > 0) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iSoulProc = 0;
					CharInfo lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097193L,
							"s06_eff_b_0001.png", m_vPos.x, m_vPos.y
									- (m_pDBI.m_iPlusY * m_fScale), m_vPos.z);
				}
			}
		}
	}
	
	/**
	 * Animation-finished callback passed by name to CCCallFuncN, so the name must match the string
	 * used in the action sequences. It stops the sprite's actions and advances the state according
	 * to kind and current state.
	 */
	public void AniEnd(Object sender)
	{
		// action end proc
		m_pSprite.stopAllActions();
		// These three kinds end on any animation end, whatever their state.
		if (m_dwKind == 2097202L || m_dwKind == 2097191L
				|| m_dwKind == 2097194L) {
			ChangeState(3);
		} else {
			switch (m_iState) {
			case 0:
				// Kind 17825827 replays its one-shot idle animation by re-entering state 0 and
				// ends after 30 plays. Other kinds ignore idle animation ends.
				if (m_dwKind == 17825827L) {
					m_iFireCount++;
					if (m_iFireCount >= 30) {
						ChangeState(3);
					} else
						ChangeState(0);
				}
				break;
			case 1:
				// Move-only projectiles switch to the attack state when their move animation ends.
				if (m_dwKind == 17825795L
						|| m_dwKind == 17825796L
						|| m_dwKind == 34603011L
						|| m_dwKind == 34603023L) {
					ChangeState(2);
				}
				// One-shot skill kinds end when their move animation finishes.
				if (m_dwKind == 34603012L
						|| m_dwKind == 34603024L
						|| m_dwKind == 34603017L
						|| m_dwKind == 17825803L
						|| m_dwKind == 17825804L
						|| m_dwKind == 17825809L
						|| m_dwKind == 17825805L
						|| m_dwKind == 17825807L
						|| m_dwKind == 17825808L
						|| m_dwKind == 17825814L) {
					ChangeState(3);
				}
				break;
			case 3:
				// For kind 17825800, finishing the death animation sets the frame counter to 1,
				// which starts the dead state's hold-and-fade timeline.
				if (m_dwKind == 17825800L) {
					m_iFrameCount = 1;
				}
				break;
			case 5:
				// Effects in state 5 end when their one-shot animation finishes. Looping effects
				// never get here.
				ChangeState(3);
				break;
			}
		}
	}
	
	/**
	 * Idle state. Three kinds do nothing, the two floating text kinds rise and fade, and the
	 * others start their kind's animation on setup. Sword-type kinds then fire their attack once
	 * after their attack frame.
	 */
	public void StateProcIdle(float t)
	{
		int lc_iAniNum;
		AniInfo pAI;
		float lc_fCheckTick;
		float lc_fVal;
		if (m_dwKind == 34603018L
				|| m_dwKind == 34603019L
				|| m_dwKind == 34603020L) {
			// do nothing
		} else if (m_dwKind == 2097203L
				|| m_dwKind == 2097204L) {
			// floating text
			if (m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0f;
			} else {
				m_ctPastTick += t;
				// Rises 50 units over the first 0.3 s, then drifts at 20 units per second. For
				// example, at t 0.03 the early step is 5 units.
				if (m_ctPastTick <= 0.3f) {
					lc_fVal = 50.0f * t;
					lc_fVal /= 0.3f;
				} else {
					lc_fVal = 20.0f * t;
				}
				SetPos(m_vPos.x, m_vPos.y - lc_fVal, m_vPos.z);
				// alpha
				if (m_ctPastTick <= 1.0f) {
					lc_fVal = 255.0f;
				} else {
					lc_fVal = 255.0f - 255.0f
							* (m_ctPastTick - 1.0f) / 0.3f;
				}
				if (lc_fVal < 0.0f)
					lc_fVal = 0.0f;
				m_pSprite.setOpacity((int) lc_fVal);
				if (m_ctPastTick >= 1.3f) {
					ChangeState(3);
				}
			}
		} else if (m_iStartCount == 0) {
			// Setup for every other kind. An unmatched kind keeps animation number 0.
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			m_bPassSync = false;
			// action run with state
			lc_iAniNum = 0;
			if (m_dwKind == 17825793L) {
				lc_iAniNum = 361;
			} else if (m_dwKind == 17825794L) {
				lc_iAniNum = 362;
			} else if (m_dwKind == 17825795L) {
				lc_iAniNum = 363;
			} else if (m_dwKind == 17825796L) {
				lc_iAniNum = 364;
			} else if (m_dwKind == 17825797L) {
				lc_iAniNum = 365;
			} else if (m_dwKind == 17825798L) {
				lc_iAniNum = 366;
			} else if (m_dwKind == 17825799L) {
				lc_iAniNum = 367;
			} else if (m_dwKind == 34603009L) {
				lc_iAniNum = 381;
			} else if (m_dwKind == 34603010L) {
				lc_iAniNum = 382;
			} else if (m_dwKind == 34603011L) {
				lc_iAniNum = 383;
			} else if (m_dwKind == 34603012L) {
				lc_iAniNum = 384;
			} else if (m_dwKind == 34603013L) {
				lc_iAniNum = 385;
			} else if (m_dwKind == 17825800L) {
				lc_iAniNum = 368;
			} else if (m_dwKind == 34603015L) {
				lc_iAniNum = 386;
			} else if (m_dwKind == 34603017L) {
				lc_iAniNum = 388;
			} else if (m_dwKind == 34603021L) {
				lc_iAniNum = 406;
			} else if (m_dwKind == 34603022L) {
				lc_iAniNum = 407;
			} else if (m_dwKind == 34603023L) {
				lc_iAniNum = 408;
			} else if (m_dwKind == 34603024L) {
				lc_iAniNum = 409;
			} else if (m_dwKind == 34603025L) {
				lc_iAniNum = 410;
			} else if (m_dwKind == 17825810L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825817L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825819L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825820L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825821L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825822L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825823L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825824L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825811L) {
				lc_iAniNum = 375;
			} else if (m_dwKind == 17825812L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825813L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825814L) {
				lc_iAniNum = 376;
			} else if (m_dwKind == 17825827L) {
				lc_iAniNum = 324;
			} else if (m_dwKind == 17825828L) {
				lc_iAniNum = 374;
			}
			m_pSprite.stopAllActions();
			pAI = AppDelegate.sharedAppDelegate().m_pAniManager
					.GetAniInfo(lc_iAniNum);
			if (pAI != null) {
				if (pAI.IsLoaded()) {
					// Kind 17825827 plays once and reports to AniEnd. Every other kind loops
					// forever.
					if (m_dwKind == 17825827L) {
						m_pSprite.runAction(CCSequence.actions(
								CCAnimate.action(pAI.m_pAnimation, false),
								CCCallFuncN.action_2(this, "AniEnd")));
					} else {
						m_pSprite.runAction(CCRepeatForever.action(
								CCAnimate.action(pAI.m_pAnimation, false)));
					}
					// Animation 374 is shared by the sword kinds, which stay invisible while their
					// timing runs.
					if (lc_iAniNum == 374) {
						m_pSprite.setVisible(false);
					}
				}
			}
		} else {
			m_ctPastTick += t;
			if (m_dwKind == 17825810L
					|| m_dwKind == 17825812L
					|| m_dwKind == 17825817L
					|| m_dwKind == 17825819L
					|| m_dwKind == 17825820L
					|| m_dwKind == 17825821L
					|| m_dwKind == 17825822L
					|| m_dwKind == 17825823L
					|| m_dwKind == 17825824L
					|| m_dwKind == 17825828L
					|| m_dwKind == 17825827L) {
				// The attack frame is converted to seconds at 30 frames per second. For example, 9
				// frames gives about 0.3 s, and the gold sword uses a fixed 1/3 s.
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_dwKind == 17825828L)
					lc_fCheckTick = 0.33333334f;
				// The attack fires once, and only when a player exists. With no player the latch
				// is still set, so the attack is skipped for this state.
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
								// Kind 17825824 does no sweep. It spawns a 2097194 object at the
								// player, linked to the current weapon slot and the player ID, and
								// that object sweeps through its own effect and attack states.
								if (m_dwKind == 17825824L) {
									float lc_fX = AppDelegate
											.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
									float lc_fY = AppDelegate
											.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y;
									// The spawned object's z is the player's z minus the screen
									// height.
									float lc_fZ = AppDelegate
											.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z
											- AppDelegate.sharedAppDelegate().g_GI.fScreenH;
									ObjInfo lc_pOI = AppDelegate
											.sharedAppDelegate().m_pGameManager.m_pPlayer
											.CreateObj(AppDelegate
													.sharedAppDelegate().g_GI.iIDCount++,
													2097194L,
													"s10_eff_a_0001.png",
													lc_fX, lc_fY, lc_fZ);
									if (lc_pOI != null) {
										lc_pOI.m_iLinkedMaceIndex = AppDelegate
												.sharedAppDelegate().m_pGameManager.m_iMaceCur;
										lc_pOI.m_iLinkedCharID = AppDelegate
												.sharedAppDelegate().m_pGameManager.m_iPlayerID;
									}
									AppDelegate.sharedAppDelegate().m_pSoundManager
											.PlayCommon(36);
								} else
									AttackArea();
								// Sword kinds end right after their single attack. Kind 17825827
								// stays idle and is ended by AniEnd's replay count.
								if (m_dwKind != 17825827L)
									ChangeState(3);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Move state. On setup it starts the kind's animation, from the main or the mace animation
	 * set. Afterwards each kind either fires a timed attack once, spawns spikes in sequence, flies
	 * while searching for a target, or moves a fixed distance.
	 */
	public void StateProcMove(float t)
	{
		int lc_iAniNum;
		AniInfo pAI;
		float lc_fCalc;
		boolean lc_bNeedDel;
		CharInfo lc_pCI;
		CharInfo lc_pPlayer;
		float lc_fCheckTick;
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			m_bPassSync = false;
			lc_iAniNum = -1;
			if (m_dwKind == 17825793L) {
				lc_iAniNum = 361;
			} else if (m_dwKind == 17825794L) {
				lc_iAniNum = 362;
			} else if (m_dwKind == 17825795L) {
				lc_iAniNum = 363;
			} else if (m_dwKind == 17825796L) {
				lc_iAniNum = 364;
			} else if (m_dwKind == 17825797L) {
				lc_iAniNum = 365;
			} else if (m_dwKind == 17825798L) {
				lc_iAniNum = 366;
			} else if (m_dwKind == 17825799L) {
				lc_iAniNum = 367;
			} else if (m_dwKind == 34603009L) {
				lc_iAniNum = 381;
			} else if (m_dwKind == 34603010L) {
				lc_iAniNum = 382;
			} else if (m_dwKind == 34603011L) {
				lc_iAniNum = 383;
			} else if (m_dwKind == 34603012L) {
				lc_iAniNum = 384;
			} else if (m_dwKind == 34603013L) {
				lc_iAniNum = 385;
			} else if (m_dwKind == 17825800L) {
				lc_iAniNum = 368;
			} else if (m_dwKind == 34603015L) {
				lc_iAniNum = 386;
			} else if (m_dwKind == 34603017L) {
				lc_iAniNum = 388;
			} else if (m_dwKind == 34603021L) {
				lc_iAniNum = 406;
			} else if (m_dwKind == 34603022L) {
				lc_iAniNum = 407;
			} else if (m_dwKind == 34603023L) {
				lc_iAniNum = 408;
			} else if (m_dwKind == 34603024L) {
				lc_iAniNum = 409;
			} else if (m_dwKind == 34603025L) {
				lc_iAniNum = 410;
			} else if (m_dwKind == 17825807L) {
				lc_iAniNum = 372;
			} else if (m_dwKind == 17825808L) {
				lc_iAniNum = 373;
			} else if (m_dwKind == 17825810L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825817L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825819L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825820L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825821L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825822L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825823L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825824L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825811L) {
				lc_iAniNum = 375;
			} else if (m_dwKind == 17825812L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825813L) {
				lc_iAniNum = 374;
			} else if (m_dwKind == 17825814L) {
				lc_iAniNum = 376;
			} else if (m_dwKind == 17825825L) {
				lc_iAniNum = 379;
			} else if (m_dwKind == 17825826L) {
				lc_iAniNum = 380;
			}
			pAI = null;
			// Kinds without a fixed number use the mace animation set, indexed by weapon slot
			// times 3 plus 0 or 1. For example, slot 2 gives 6 or 7. Kinds matching neither leave
			// no animation.
			if (lc_iAniNum >= 0) {
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager
						.GetAniInfo(lc_iAniNum);
			} else {
				// mace animations
				if (m_dwKind == 17825803L
						|| m_dwKind == 17825804L
						|| m_dwKind == 17825809L
						|| m_dwKind == 17825805L)
					lc_iAniNum = m_iLinkedMaceIndex * 3 + 0;
				else if (m_dwKind == 17825801L
						|| m_dwKind == 17825802L
						|| m_dwKind == 17825806L)
					lc_iAniNum = m_iLinkedMaceIndex * 3 + 1;
				if (lc_iAniNum >= 0) {
					pAI = AppDelegate.sharedAppDelegate().m_pAniManagerForMace
							.GetAniInfo(lc_iAniNum);
				}
			}
			m_pSprite.stopAllActions();
			if (pAI != null) {
				if (pAI.IsLoaded()) {
					if (lc_iAniNum >= 0) {
						// These kinds play once and let AniEnd move them on. All others loop their
						// animation.
						if (m_dwKind == 17825795L
								|| m_dwKind == 17825796L
								|| m_dwKind == 34603011L
								|| m_dwKind == 34603023L
								|| m_dwKind == 34603012L
								|| m_dwKind == 34603024L
								|| m_dwKind == 34603017L
								|| m_dwKind == 17825803L
								|| m_dwKind == 17825804L
								|| m_dwKind == 17825805L
								|| m_dwKind == 17825807L
								|| m_dwKind == 17825809L
								|| m_dwKind == 17825808L
								|| m_dwKind == 17825814L) {
							m_pSprite.runAction(CCSequence.actions(
									CCAnimate.action(pAI.m_pAnimation, false),
									CCCallFuncN.action_2(this, "AniEnd")));
						} else {
							m_pSprite
									.runAction(CCRepeatForever.action(CCAnimate
											.action(pAI.m_pAnimation, false)));
						}
						if (lc_iAniNum == 374) {
							m_pSprite.setVisible(false);
						}
					}
				}
			}
		} else {
			m_ctPastTick += t;
			// state calc
			if (m_dwKind == 17825800L) {
				// no process
			} else if (m_dwKind == 34603012L
					|| m_dwKind == 34603024L) {
				// These two kinds strike the nearest target once, after their attack frame.
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						lc_pCI = GetNearChar();
						if (lc_pCI != null) {
							// check attack
							AttackProc(lc_pCI);
						}
					}
				}
			} else if (m_dwKind == 17825803L) {
				lc_fCheckTick = 0.16666667f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						AttackArea();
					}
				}
			} else if (m_dwKind == 17825804L) {
				lc_fCheckTick = 0.33333334f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						// The explosion effect is only spawned when a player ID is set, but the
						// sweep runs either way.
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
							lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
							lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
									2097176L,
									"eff_explosion_b_0001.png", m_vPos.x,
									m_vPos.y
											- (m_pDBI.m_iPlusY * m_fScale),
									m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager
									.PlayCommon(6);
						}
						AttackArea();
					}
				}
			} else if (m_dwKind == 17825809L) {
				lc_fCheckTick = 0.33333334f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
							lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
							lc_pPlayer
									.CreateObj(
											AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											2097177L,
											"eff_explosion_a_0001.png",
											m_vPos.x,
											m_vPos.y + 73.0f,
											m_vPos.z);
							AppDelegate.sharedAppDelegate().m_pSoundManager
									.PlayCommon(5);
						}
						AttackArea();
					}
				}
			} else if (m_dwKind == 17825805L) {
				lc_fCheckTick = 0.5f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						AttackArea();
					}
				}
			} else if (m_dwKind == 17825807L) {
				// Kind 17825807 damages every eligible character in this lane that is at or ahead
				// of the player by up to 300 plus its hit distance, once per state entry.
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						float lc_fDmg = AppDelegate.sharedAppDelegate().m_pGameManager
								.GetMaceTurnUndeadAtk(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
						float lc_fDmgForBoss = lc_fDmg;
						float lc_iDead = AppDelegate.sharedAppDelegate().m_pGameManager
								.GetMaceTurnUndeadDeadPercent(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager
								.GetCount(false);
						for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
							lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager
									.GetCharInfoByIndex(lc_i, false);
							if (lc_pCI.m_iState == 5
									|| lc_pCI.m_iState == 11
									|| lc_pCI.m_iState == 13)
								continue;
							if (lc_pCI.m_iLine != m_iLine)
								continue;
							if (lc_pCI.m_dwKind == 34078731L)
								continue;
							// Distance is measured from the player, not from this object, and
							// characters behind the player are skipped.
							float lc_fDist = lc_pCI.m_vPos.x - lc_pPlayer.m_vPos.x;
							if (lc_fDist < 0.0f)
								continue;
							if (lc_fDist > 300.0f + lc_pCI.m_pDBI.m_iHitDist)
								continue;
							// Each affected character gets a double-size mace effect created
							// through the player.
							ObjInfo lc_pOI = lc_pPlayer.CreateMaceEff(2097168,
									"m03_eff_b_0001.png", lc_pCI.m_vPos.x,
									lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
							if (lc_pOI != null) {
								lc_pOI.m_pSprite.setScale(2.0f);
							}
							// Instant-death roll from 0 to 999 against the dead percent,
							// inclusive. Characters with flag 524288 never die instantly and
							// always take the plain damage.
							int lc_iVal = ((int) (Math.random() * 10000)) % 1000;
							// instant death
							if (!lc_pCI.CheckKind(524288L) && lc_iVal <= lc_iDead) {
								lc_fDmg = lc_pCI.m_fHPCur;
							}
							if (lc_pCI.CheckKind(524288L)) {
								lc_pCI.m_fHPCur -= lc_fDmgForBoss;
							} else {
								lc_pCI.m_fHPCur -= lc_fDmg;
							}
							lc_pPlayer.EffPlayBlood(lc_pCI);
							if (lc_pCI.m_fHPCur <= 0.0f && lc_pCI.m_iState != 5) {
								lc_pCI.ChangeState(5);
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
									AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
								}
							}
						}
					}
				}
			} else if (m_dwKind == 17825808L) {
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						// Kind 17825808 delegates its one attack to the player's own AttackArea.
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer
								.AttackArea(false);
					}
				}
			} else if (m_dwKind == 17825795L
					|| m_dwKind == 17825796L
					|| m_dwKind == 34603011L
					|| m_dwKind == 34603023L) { // move only
				// Covers m_iNeedDist in 0.5 s of move time. For example, 200 units at t 0.05 gives
				// 20 units per frame.
				lc_fCalc = m_iNeedDist * t / 0.5f;
				m_vPos.x += m_fDir * lc_fCalc;
				if (m_dwKind == 34603011L
						|| m_dwKind == 34603023L) {
					if (m_vPos.x <= 0.0f)
						m_vPos.x = 0.0f;
				}
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
				lc_bNeedDel = false;
				// The object ends once it is fully past the left edge or past the scroll limit by
				// its width.
				if (m_vPos.x <= -m_vSize.x) {
					lc_bNeedDel = true;
				}
				if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax
						+ m_vSize.x)
					lc_bNeedDel = true;
				if (lc_bNeedDel) {
					ChangeState(3);
				}
			} else if (m_dwKind == 34603017L) {
				// Hits the linked character found through the character manager, once, after the
				// attack frame.
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager
								.GetCharInfo(m_iLinkedCharID, true);
						if (lc_pCI != null) {
							AttackProc(lc_pCI);
						}
					}
				}
			} else if (m_dwKind == 17825813L) {
				// spikes appear one after another
				float lc_fNum = 1.0f;
				// Spike n appears 5n/60 s after setup at x + 50n, for n from 1 to 5. For example,
				// spike 3 appears at 0.25 s, 150 units ahead. The object ends with the fifth
				// spike.
				lc_fCheckTick = 5.0f * lc_fNum / 60.0f;
				if (!m_bPassSpike01 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSpike01 = true;
					lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					if (lc_pPlayer != null) {
						lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825814L, "t05_att_0001.png",
								m_vPos.x + 50.0f * lc_fNum, lc_pPlayer.m_vPos.y,
								m_vPos.z);
					}
				}
				lc_fNum = 2.0f;
				lc_fCheckTick = 5.0f * lc_fNum / 60.0f;
				if (!m_bPassSpike02 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSpike02 = true;
					lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					if (lc_pPlayer != null) {
						lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825814L, "t05_att_0001.png",
								m_vPos.x + 50.0f * lc_fNum, lc_pPlayer.m_vPos.y,
								m_vPos.z);
					}
				}
				lc_fNum = 3.0f;
				lc_fCheckTick = 5.0f * lc_fNum / 60.0f;
				if (!m_bPassSpike03 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSpike03 = true;
					lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					if (lc_pPlayer != null) {
						lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825814L, "t05_att_0001.png",
								m_vPos.x + 50.0f * lc_fNum, lc_pPlayer.m_vPos.y,
								m_vPos.z);
					}
				}
				lc_fNum = 4.0f;
				lc_fCheckTick = 5.0f * lc_fNum / 60.0f;
				if (!m_bPassSpike04 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSpike04 = true;
					lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					if (lc_pPlayer != null) {
						lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825814L, "t05_att_0001.png",
								m_vPos.x + 50.0f * lc_fNum, lc_pPlayer.m_vPos.y,
								m_vPos.z);
					}
				}
				lc_fNum = 5.0f;
				lc_fCheckTick = 5.0f * lc_fNum / 60.0f;
				if (!m_bPassSpike05 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSpike05 = true;
					lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
					if (lc_pPlayer != null) {
						lc_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825814L, "t05_att_0001.png",
								m_vPos.x + 50.0f * lc_fNum, lc_pPlayer.m_vPos.y,
								m_vPos.z);
					}
					ChangeState(3);
				}
			} else if (m_dwKind == 17825814L) {
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						AttackArea();
					}
				}
			} else {
				// Generic flying object: it searches for a target every 0.05 s and then moves by
				// m_fMoveSpeed per second.
				m_fTimeForMoveCheck += t;
				lc_pCI = null;
				if (m_fTimeForMoveCheck >= 0.05f) { // check every 0.05 sec
					m_fTimeForMoveCheck = 0.0f;
					lc_pCI = GetNearChar();
				}
				if (lc_pCI != null) {
					// Kind 17825826 explodes on the first target found, hitting the area and
					// ending. Other kinds hit the found target and keep flying unless AttackProc
					// ends them.
					if (m_dwKind == 17825826L) {
						lc_pPlayer = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
						if (lc_pPlayer != null) {
							lc_pPlayer
									.CreateObj(
											AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
											2097160L,
											"eff_explosion_s_0001.png",
											m_vPos.x, m_vPos.y + 16.0f,
											m_vPos.z);
						}
						AttackArea();
						ChangeState(3);
					} else {
						AttackProc(lc_pCI);
					}
				}
				// Movement still runs on the frame a hit ends the object, so its position advances
				// once more.
				lc_fCalc = m_fMoveSpeed * t;
				m_vPos.x += (m_fDir * lc_fCalc);
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
				lc_bNeedDel = false;
				if (m_vPos.x <= -m_vSize.x) {
					lc_bNeedDel = true;
				}
				if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax
						+ m_vSize.x) {
					lc_bNeedDel = true;
				}
				if (lc_bNeedDel) {
					ChangeState(3);
				}
			}
		}
	}
	
	/**
	 * Dead state. Most kinds hide at once and reserve removal. A few play out a death animation, a
	 * fade or a delay before reserving removal, then park in state 4.
	 */
	public void StateProcDead(float t)
	{
		AniInfo pAI;
		float lc_fCalc;
		int lc_iAniNum;
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			// In play kind 6 the object's dungeon slot is freed exactly once.
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
				if (m_iDungeonLink >= 0) {
					AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonLink] = 0;
					m_iDungeonLink = -1;
				}
			}
			// Kind 17825800 plays a one-shot death animation. AniEnd then sets m_iFrameCount to 1
			// to start the timed fade.
			if (m_dwKind == 17825800L) {
				lc_iAniNum = 369;
				m_pSprite.stopAllActions();
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager
						.GetAniInfo(lc_iAniNum);
				if (pAI != null) {
					if (pAI.IsLoaded()) {
						m_pSprite.runAction(CCSequence.actions(
								CCAnimate.action(pAI.m_pAnimation, false),
								CCCallFuncN.action_2(this, "AniEnd")));
					}
				}
			} else if (m_dwKind == 34603011L
					|| m_dwKind == 34603023L
					|| m_dwKind == 2097154L
					|| m_dwKind == 17825814L) {
				// These kinds count this setup frame and keep going in the else branch on later
				// frames.
				m_iFrameCount++;
			} else {
				m_pSprite.setVisible(false);
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
				ChangeState(4);
			}
		} else if (m_dwKind == 17825800L) {
			// Until the death animation ends, the object slides 3 units per frame against its
			// facing, kept within 0 and the scroll limit.
			if (m_iFrameCount == 0) { // slide
				lc_fCalc = 3.0f;
				m_vPos.setX(m_vPos.x + (m_fDir * lc_fCalc * -1));
				if (m_vPos.x <= 0.0f)
					m_vPos.setX(0.0f);
				if (m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax)
					m_vPos.setX(AppDelegate.sharedAppDelegate().g_GI.iScrollMax);
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			}
			// The object holds until frame 180, fades over the next 60 frames and is removed at
			// 240. At frame 210 the opacity is 255 - 127 = 128.
			if (m_iFrameCount > 0) {
				if (m_iFrameCount >= 180) {
					if (m_iFrameCount < 240) {
						m_pSprite
								.setOpacity(255
										- (short) (int) ((m_iFrameCount - 180)
												* 255 / 60.0f));
					}
				}
				if (m_iFrameCount == 240) {
					AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
					ChangeState(4);
				}
				m_iFrameCount++;
			}
		} else {
			if (m_dwKind == 34603011L
					|| m_dwKind == 34603023L) {
				// The opacity drops by 255/60 per frame, and the object is removed at frame 60.
				if (m_iFrameCount < 60) {
					m_pSprite
							.setOpacity(255
									- (short) (int) (m_iFrameCount * 255 / 60.0f));
				}
				if (m_iFrameCount == 60) {
					AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
					ChangeState(4);
				}
			} else if (m_dwKind == 2097154L) {
				// The frozen effect kind lingers 2.5 s after entering the dead state.
				if (m_ctPastTick >= 2.5f) {
					AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
					ChangeState(4);
				}
			} else if (m_dwKind == 17825814L) {
				// The spike kind fades out over 1/6 s before removal.
				if (m_ctPastTick < 0.16666667f) {
					m_pSprite
							.setOpacity(255
									- (int) ((m_ctPastTick * 255.0f) / 0.16666667f));
				}
				if (m_ctPastTick >= 0.16666667f) {
					AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
					ChangeState(4);
				}
			}
			m_iFrameCount++;
			m_ctPastTick += t;
		}
	}
	
	/**
	 * Attack state. The setup frame does all the work: two kinds hit everything in range and
	 * explode, two move-only kinds strike the nearest target, and three effect kinds sweep. Later
	 * frames only advance counters.
	 */
	public void StateProcAttack(float t)
	{
		CharInfo lc_pCI;
		int lc_iMax;
		int lc_i;
		float lc_fDist;
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			// Checks the list fetched with false and skips characters carrying flag 16777216,
			// those in state 5 or 13, other lanes and kind 34078727.
			if (m_dwKind == 17825795L || m_dwKind == 17825796L) {
				// atk area
				lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager
						.GetCount(false);
				for (lc_i = 0; lc_i < lc_iMax; lc_i++) {
					lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager
							.GetCharInfoByIndex(lc_i, false);
					if (lc_pCI.CheckKind(16777216L))
						continue;
					if (lc_pCI.m_iState == 5
							|| lc_pCI.m_iState == 13)
						continue;
					if (lc_pCI.m_iLine == m_iLine) {
						if (lc_pCI.m_dwKind != 34078727L) {
							lc_fDist = Math.abs(lc_pCI.m_vPos.x
									- m_vPos.x);
							if (lc_fDist <= (float) m_pDBI.m_iAttackDist
									+ lc_pCI.m_pDBI.m_iHitDist) {
								AttackProc(lc_pCI);
							}
						}
					}
				}
				// effect
				lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(
						m_iLinkedCharID, IsAlly());
				// The explosion effect is spawned through the linked character, looked up on this
				// object's side. If that character is gone, no effect or sound plays.
				if (lc_pCI != null) {
					if (m_dwKind == 17825795L) {
						lc_pCI.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								2097160L,
								"eff_explosion_s_0001.png", m_vPos.x, m_vPos.y
										- (m_pDBI.m_iPlusY * m_fScale),
								m_vPos.z);
						AppDelegate.sharedAppDelegate().m_pSoundManager
								.PlayCommon(5);
					} else {
						lc_pCI.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								2097176L,
								"eff_explosion_b_0001.png", m_vPos.x, m_vPos.y
										- (m_pDBI.m_iPlusY * m_fScale),
								m_vPos.z);
						AppDelegate.sharedAppDelegate().m_pSoundManager
								.PlayCommon(6);
					}
				}
				// Explosion kinds end right after their one sweep.
				ChangeState(3);
			} else if (m_dwKind == 34603011L
					|| m_dwKind == 34603023L) {
				lc_pCI = GetNearChar();
				if (lc_pCI != null) {
					// check attack
					AttackProc(lc_pCI);
				}
				ChangeState(3);
			} else if (m_dwKind == 2097202L
					|| m_dwKind == 2097191L
					|| m_dwKind == 2097194L) {
				// These effect kinds stay in state 2 after sweeping. Their animation keeps running
				// and AniEnd ends them.
				AttackArea();
			}
		}
		// These counters advance on every attack frame, including the setup frame.
		m_iFrameCount++;
		m_ctPastTick += t;
	}
	
	public void StateProcWaitForRemove(float t)
	{
		// waiting for remove
	}
	
	/**
	 * Effect state. Setup picks the effect animation from the main set by kind, or from the mace
	 * set for the mace effect kinds, and starts it looping or as a one-shot that reports to
	 * AniEnd. Kind 2097188 later heals allies once.
	 */
	public void StateProcEffPlay(float t)
	{
		int lc_iAniNum;
		AniInfo pAI;
		float lc_fCheckTick;
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			m_bPassSync = false;
			// action run with state
			lc_iAniNum = -1;
			if (m_dwKind == 2097153L) {
				lc_iAniNum = 320;
			} else if (m_dwKind == 2097154L) {
				lc_iAniNum = 321;
			} else if (m_dwKind == 2097155L) {
				lc_iAniNum = 322;
			} else if (m_dwKind == 2097156L) {
				lc_iAniNum = 323;
			} else if (m_dwKind == 2097157L) {
				lc_iAniNum = 324;
			} else if (m_dwKind == 2097158L) {
				lc_iAniNum = 325;
			} else if (m_dwKind == 2097159L) {
				lc_iAniNum = 326;
			} else if (m_dwKind == 2097160L) {
				lc_iAniNum = 327;
			} else if (m_dwKind == 2097161L) {
				lc_iAniNum = 330;
			} else if (m_dwKind == 2097162L) {
				lc_iAniNum = 331;
			} else if (m_dwKind == 2097163L) {
				lc_iAniNum = 332;
			} else if (m_dwKind == 2097164L) {
				lc_iAniNum = 333;
			} else if (m_dwKind == 2097165L) {
				lc_iAniNum = 334;
			} else if (m_dwKind == 2097166L) {
				lc_iAniNum = 335;
			} else if (m_dwKind == 2097176L) {
				lc_iAniNum = 328;
			} else if (m_dwKind == 2097177L) {
				lc_iAniNum = 329;
			} else if (m_dwKind == 2097197L) {
				lc_iAniNum = 411;
			} else if (m_dwKind == 2097198L) {
				lc_iAniNum = 412;
			} else if (m_dwKind == 2097178L) {
				lc_iAniNum = 337;
			} else if (m_dwKind == 2097179L) {
				lc_iAniNum = 338;
			} else if (m_dwKind == 2097180L) {
				lc_iAniNum = 339;
			} else if (m_dwKind == 2097181L) {
				lc_iAniNum = 340;
			} else if (m_dwKind == 2097182L) {
				lc_iAniNum = 341;
			} else if (m_dwKind == 2097183L) {
				lc_iAniNum = 342;
			} else if (m_dwKind == 2097184L) {
				lc_iAniNum = 343;
			} else if (m_dwKind == 2097199L) {
				lc_iAniNum = 344;
			} else if (m_dwKind == 2097200L) {
				lc_iAniNum = 413;
			} else if (m_dwKind == 2097201L) {
				lc_iAniNum = 414;
			} else if (m_dwKind == 2097205L) {
				lc_iAniNum = 345;
			} else if (m_dwKind == 2097185L) {
				lc_iAniNum = 346;
			} else if (m_dwKind == 2097186L) {
				lc_iAniNum = 347;
			} else if (m_dwKind == 2097187L) {
				lc_iAniNum = 348;
			} else if (m_dwKind == 2097188L) {
				lc_iAniNum = 349;
			} else if (m_dwKind == 2097189L) {
				lc_iAniNum = 350;
			} else if (m_dwKind == 2097202L) {
				lc_iAniNum = 327;
			} else if (m_dwKind == 2097190L) {
				lc_iAniNum = 351;
			} else if (m_dwKind == 2097191L) {
				lc_iAniNum = 352;
			} else if (m_dwKind == 2097192L) {
				lc_iAniNum = 353;
			} else if (m_dwKind == 2097193L) {
				lc_iAniNum = 354;
			} else if (m_dwKind == 2097194L) {
				lc_iAniNum = 355;
			} else if (m_dwKind == 2097195L) {
				lc_iAniNum = 356;
			} else if (m_dwKind == 2097196L) {
				lc_iAniNum = 357;
			} else if (m_dwKind == 2097206L) {
				lc_iAniNum = 358;
			} else if (m_dwKind == 2097207L) {
				lc_iAniNum = 359;
			} else if (m_dwKind == 2097208L) {
				lc_iAniNum = 360;
			}
			pAI = null;
			// The mace set is indexed 0 to 8 for kinds 2097167 to 2097175, or by weapon slot times
			// 3 for kind 2097209.
			if (lc_iAniNum >= 0) {
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager
						.GetAniInfo(lc_iAniNum);
			} else {
				// mace effects
				if (m_dwKind == 2097167L)
					lc_iAniNum = 0;
				else if (m_dwKind == 2097168L)
					lc_iAniNum = 1;
				else if (m_dwKind == 2097169L)
					lc_iAniNum = 2;
				else if (m_dwKind == 2097170L)
					lc_iAniNum = 3;
				else if (m_dwKind == 2097171L)
					lc_iAniNum = 4;
				else if (m_dwKind == 2097172L)
					lc_iAniNum = 5;
				else if (m_dwKind == 2097173L)
					lc_iAniNum = 6;
				else if (m_dwKind == 2097174L)
					lc_iAniNum = 7;
				else if (m_dwKind == 2097175L)
					lc_iAniNum = 8;
				else if (m_dwKind == 2097209L)
					lc_iAniNum = m_iLinkedMaceIndex * 3 + 0;
				if (lc_iAniNum >= 0) {
					pAI = AppDelegate.sharedAppDelegate().m_pAniManagerForMace
							.GetAniInfo(lc_iAniNum);
				}
			}
			m_pSprite.stopAllActions();
			if (lc_iAniNum >= 0) {
				if (pAI != null) {
					if (pAI.IsLoaded()) {
						// Only these kinds loop forever, so they never end through AniEnd from
						// this state.
						if (m_dwKind == 2097158L
								|| m_dwKind == 2097166L
								|| m_dwKind == 2097165L
								|| m_dwKind == 2097178L
								|| m_dwKind == 2097182L
								|| m_dwKind == 2097200L
								|| m_dwKind == 2097201L
								|| m_dwKind == 2097196L) {
							m_pSprite
									.runAction(CCRepeatForever
											.action(CCAnimate.action(
													pAI.m_pAnimation, false)));
						} else {
							m_pSprite.runAction(CCSequence.actions(CCAnimate
									.action(pAI.m_pAnimation, false),
									CCCallFuncN.action_2(this, "AniEnd")));
						}
						// Switching to state 2 without stopping actions keeps the effect animation
						// playing while StateProcAttack runs its sweep on the next frame.
						if (m_dwKind == 2097202L
								|| m_dwKind == 2097191L
								|| m_dwKind == 2097194L) {
							ChangeState(2);
						}
					}
				}
			}
		} else {
			m_ctPastTick += t;
			// Heal pulse, once after the attack frame: allies in this lane flagged 131072 or 65536
			// that are not kind 16908301 and are within reach gain the heal amount, capped at
			// their maximum health.
			if (m_dwKind == 2097188L) {
				lc_fCheckTick = m_pDBI.m_iAttack1Frame * 0.033333335f;
				if (m_bPassSync == false) {
					if (m_ctPastTick >= lc_fCheckTick) {
						m_bPassSync = true;
						float lc_fHeal = AppDelegate.sharedAppDelegate().m_pGameManager
								.GetTTMAttackPower(4, false);
						// Reach comes from DB record 99's attack distance plus each target's hit
						// distance, not from this object's own record.
						DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager
								.GetDBInfo(99);
						float lc_fAttackDist = lc_pDBI.m_iAttackDist;
						CharInfo lc_pCITarget;
						boolean lc_bAlly = true;
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager
								.GetCount(lc_bAlly);
						for (int lc_i = 0; lc_i < lc_iMax; lc_i++) {
							lc_pCITarget = AppDelegate.sharedAppDelegate().m_pCharManager
									.GetCharInfoByIndex(lc_i, lc_bAlly);
							if (lc_pCITarget.m_iState != 5
									&& lc_pCITarget.m_iState != 13) {
								if (lc_pCITarget.m_iLine == m_iLine) {
									if (lc_pCITarget.m_dwKind != 16908301L) {
										if (lc_pCITarget
												.CheckKind(131072L)
												|| lc_pCITarget
														.CheckKind(65536L)) {
											float lc_fDist = Math
													.abs(lc_pCITarget.m_vPos.x
															- m_vPos.x);
											if (lc_fDist <= lc_pCITarget.m_pDBI.m_iHitDist
													+ lc_fAttackDist) {
												// heal
												lc_pCITarget
														.CreateObj(
																AppDelegate
																		.sharedAppDelegate().g_GI.iIDCount++,
																2097187L,
																"t04_eff_b_0001.png",
																lc_pCITarget.m_vPos.x,
																lc_pCITarget.m_vPos.y,
																lc_pCITarget.m_vPos.z);
												lc_pCITarget.m_fHPCur += lc_fHeal;
												if (lc_pCITarget.m_fHPCur > lc_pCITarget.m_fHPMax) {
													lc_pCITarget.m_fHPCur = lc_pCITarget.m_fHPMax;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Stores the secondary factor only. The sprite is not rescaled until the next Scale call.
	 */
	public void SetScale2(float p_fScale)
	{
		m_fScale2 = p_fScale;
	}
	
	/**
	 * Sets the base scale and applies the product of both factors to the sprite. For example,
	 * factor 0.5 and base 2 give a sprite scale of 1.0. It returns true.
	 */
	public boolean Scale(float p_fScale)
	{
		m_fScale = p_fScale;
		if (m_pSprite != null) {
			m_pSprite.setScale(m_fScale2 * p_fScale);
		}
		return true;
	}
	
	public float GetScale()
	{
		return m_fScale;
	}
	
	/**
	 * Side test on flag 16777216. It decides which character list GetNearChar and AttackArea scan.
	 */
	public boolean IsAlly()
	{
		if (CheckKind(16777216L))
			return true;
		return false;
	}
	
	/**
	 * Tests flag 33554432. The kind 34603017 includes this bit, so it counts as an enemy.
	 */
	public boolean IsEnemy()
	{
		if (CheckKind(33554432L))
			return true;
		return false;
	}

}
