package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

/**
 * Per-character state. The StateProc methods run once per tick with the elapsed seconds in
 * p_fTime. The first call after entering a state does the setup; later calls do the per-tick work.
 */
public class CharInfo {
	
	public DBInfo m_pDBI;
	
	public int m_iID;
	public long m_dwKind;
	public VEC3 m_vPos = VEC3.zero();
	public float m_fDir;
	public float m_fScale;
	public float m_ctPastTick;
	public int m_iFrameCount;
	
	public int m_iLine;
	
	public int m_iTargetID;
	public float m_fMoveSpeed;
	
	public CCSprite m_pSprite;
	public CCSprite m_pSpLeg;
	public CCSprite m_pSpManto;
	
	public int m_iStartCount;
	public int m_iProcCount;
	public boolean m_bHoldPosition;
	public boolean m_bPassSync;
	public boolean m_bPassSyncAtkEff;
	public int m_iLastAttackTick;
	public boolean m_bAura;
	public float m_fMulScale;
	public boolean m_bTransformed;
	public float m_fTimeForMoveCheck;
	public float m_fTimeForTTMAtk;
	
	
	
	public void StateProcIdle(float p_fTime){
		// m_iStartCount still 0 marks the first call in this state. Copying m_iProcCount into it
		// sends later calls to the per-tick branch, provided m_iProcCount is nonzero.
		if(m_iStartCount==0){
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			
			PlayAniIdle();
			
			// These kinds always face right when idle, whatever m_fDir was.
			if(m_dwKind==16842753){
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				
				MaceAni(394, true);
			}
			else if(m_dwKind==16842755){
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale*m_fMulScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				
				MaceAni(394, true);
			}
			else if(m_dwKind==34078733){
				// Unlike the kinds above, this kind keeps its current facing, and the leg, cloak
				// and mace sprites are mirrored the same way.
				float lc_fScaleX = m_fScale*m_fMulScale*m_fDir;
				m_pSprite.setScaleX(lc_fScaleX);
				
				m_pSpLeg.setScaleX(lc_fScaleX);
				m_pSpManto.setScaleX(lc_fScaleX);
				
				// The mace sprite changes only if it exists and animation 418 is loaded; otherwise
				// it is left as it was.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD!=null){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite!=null){
						int lc_iAniNum = 418;
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						if(pAI!=null&&pAI.IsLoaded()){
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setVisible(true);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(lc_fScaleX);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleY(m_fScale*m_fMulScale);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
						}
					}
				}
			}
		}
		else{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6){
				m_ctPastTick += p_fTime;
				// In play kind 6, an idle unit looks for a target every 0.5 s and switches to
				// state 24 when one is in attack range.
				if(m_ctPastTick>=0.5f){
					m_ctPastTick = 0.0f;
					
					CharInfo lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, false);
					
					if(lc_pCI!=null){
						ChangeState(24);
					}
				}
			}
		}
	}
	
	public void StateProcMove(float p_fTime){
		
		// These kinds ignore the move state entirely.
		if(m_dwKind==16842755||m_dwKind==34078731){
			// do nothing
		}
		else if(m_dwKind==16908301){
			
			if(m_iStartCount==0){
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0f;
				
				PlayAniMove();
			}
		}
		else{
			
			// These kinds never scan for targets; they only walk.
			if(CheckKind(65536L)||m_dwKind==34078732){
				// do nothing
			}
			else{
				m_fTimeForMoveCheck += p_fTime;
				m_fTimeForTTMAtk += p_fTime;
				
				CharInfo lc_pCI = null;
				float lc_fNeedTick;
				// The target scan is throttled: every 0.05 s on device kinds 2, 3, 6 and 7, every
				// 0.025 s otherwise. lc_pCI starts null each call, so a target is acted on only on
				// ticks when a scan ran.
				switch(AppDelegate.sharedAppDelegate().g_GI.iDeviceKind){
				case 2:
				case 3:
				case 6:
				case 7:
					lc_fNeedTick = 0.05f;
					break;
				default:
					lc_fNeedTick = 0.025f;
					break;
				}
				
				// This kind never walks on its own. It attacks only when both the attack delay and
				// the scan interval have passed; otherwise it trails the player 20 units to the
				// left.
				if(m_dwKind==16908304){
					if(m_iStartCount==0){
						m_iStartCount = m_iProcCount;
						m_ctPastTick = 0.0f;
						
						PlayAniMove();
					}
					
					if(m_fTimeForTTMAtk>=m_pDBI.m_fAttackDelay){
						if(m_fTimeForMoveCheck>=lc_fNeedTick){
							m_fTimeForMoveCheck = 0.0f;
							lc_pCI = GetNearChar(this, m_pDBI.m_iAttackDist, true, false, true);
						}
						
						if(lc_pCI!=null){
							m_fTimeForTTMAtk = 0.0f;
							
							m_iTargetID = lc_pCI.m_iID;
							ChangeState(6);
							
							return;
						}
					}
					
					if(	AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=6 &&
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer!=null){
						
						// follow player
						SetPos(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x-20.0f, m_vPos.y, m_vPos.z);
					}
					
					return;
				}
				
				
				
				float lc_fAttackDist = m_pDBI.m_iAttackDist;
				// In play kind 6 these two kinds get their attack range scaled by fScaleAll.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6){
					if(m_dwKind==16908305||m_dwKind==16842755){
						lc_fAttackDist = lc_fAttackDist*AppDelegate.sharedAppDelegate().g_GI.fScaleAll;
					}
				}
				
				if(m_fTimeForMoveCheck>=lc_fNeedTick){
					m_fTimeForMoveCheck = 0.0f;
					lc_pCI = GetNearChar(this, lc_fAttackDist, true, false, false);
				}
				
				if(lc_pCI!=null){
					m_iTargetID = lc_pCI.m_iID;
					ChangeState(7);
					
					return;
				}
			}
			
			
			
			if(m_iStartCount==0){
				m_iStartCount = m_iProcCount;
				m_ctPastTick = 0.0f;
				
				PlayAniMove();
				
				if(m_dwKind==16842753){
					MaceAni(395, true);
					if(m_fDir>0.0f){
						m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					}
					else{
						m_pSprite.setScaleX(-m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					}
				}			
				if(m_dwKind==16842754||m_dwKind==34078732){

					m_pSprite.resumeSchedulerAndActions();
					m_pSprite.setColor(ccColor3B.ccc3(255,255,255));
					
					if(m_dwKind==34078732&&m_pSpManto!=null){
						m_pSpManto.resumeSchedulerAndActions();
						m_pSpManto.setColor(ccColor3B.ccc3(255,255,255));
					}
				}
				if(m_dwKind==16842755){
					MaceAni(395, true);
				}
				if(m_dwKind==16842755){
					float lc_fScale = m_fScale*m_fMulScale;
					// A negative scale mirrors the sprite when it faces left.
					if((m_dwKind==16842755&&m_fDir<=0.0f) || (m_dwKind==34078733&&m_fDir>0.0f)){
						lc_fScale *= -1.0f;
					}
					m_pSprite.setScaleX(AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW * lc_fScale);
				}
				
				if(m_dwKind==34078732&&m_pSpManto!=null){
					
					m_pSpManto.stopAllActions();
					
					int lc_iAniNum = 315;
					AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if(pAI!=null&&pAI.IsLoaded()){
						m_pSpManto.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
					}
				}
			}
			else{
				
				if(m_dwKind==16842753){
					
					// m_ctPastTick at 0 marks the start of a footstep cycle, so the sound plays
					// once per cycle: 3 × 0.1333 ≈ 0.4 s here, 0.8 s below. iSndHorse alternates
					// 0/1.
					if(m_ctPastTick==0.0f){
						//sound
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(30);
						AppDelegate.sharedAppDelegate().g_GI.iSndHorse = (AppDelegate.sharedAppDelegate().g_GI.iSndHorse+1)%2;
					}
					
					m_ctPastTick += p_fTime;
					
					
					
					float lc_fCheckTick = 3.0f*0.133333333f;
					
					if(m_ctPastTick>=lc_fCheckTick){
						m_ctPastTick = 0.0f;
					}
				}
				if(m_dwKind==16842754||m_dwKind==34078732){
					
					if(m_ctPastTick==0.0f){
						//sound
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(21);
					}
					
					m_ctPastTick += p_fTime;
					
					
					
					float lc_fCheckTick = 8.0f*0.1f;
					
					if(m_ctPastTick>=lc_fCheckTick){
						m_ctPastTick = 0.0f;
					}
				}
				
				// Holding position still runs the sound timers but does not move the unit.
				if(m_bHoldPosition || (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6&&m_dwKind==16908300)){
					
				}
				else{
					float lc_fMS = m_fMoveSpeed;
					
					if(m_dwKind==16842753){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
					}
					else if(m_dwKind==16842755){
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(3);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(4);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 6)){
							lc_fMS += (float)AppDelegate.sharedAppDelegate().m_pGameManager.GetRingSpeed(5);
						}
						
						if(m_bTransformed && m_dwKind==16842755){
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed();
						}
						
					}
					else{
						if(m_bAura){
							lc_fMS *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraMove();
						}
					}
					
					
					// Displacement is speed × dt in the facing direction. For example, speed 60 at
					// dt 0.016 gives 0.96 units per tick.
					float lc_fCalc = lc_fMS*p_fTime;
					m_vPos.x += m_fDir*lc_fCalc;
					
					if(m_dwKind==16842754||m_dwKind==34078732){
						
					}
					else{
						if(m_dwKind==16842753){
							if(m_vPos.x<=-40.0f) m_vPos.x = -40.0f;
						}
						else if(m_dwKind==16842755){
							if(m_vPos.x<=-40.0f) m_vPos.x = -40.0f;
						}
						else if(m_vPos.x<=0.0f){
							// In play kind 6, a unit reaching the left edge drops to the previous
							// line and re-enters at the right edge, with y = (line − 1) × 80 + 68.
							// Line 3 gives 228.
							if(m_iLine>1&&AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6){
								m_iLine--;
								m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW;
								m_vPos.y = (m_iLine-1)*80+68;
							}
							else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind!=3){
								// Outside play kind 3, allies stop at 0. Enemies wrap to the right
								// edge: the screen width in play kind 1, iScrollMax otherwise.
								// Play kind 3 handles the edge through tower points below.
								if(IsAlly()){
									m_vPos.x = 0.0f;	
								}
								else{
									switch(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind){
									case 1:
										m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW; break;
									default:
										m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax; break;
									}
								}
							}
						}
						
						if(m_fDir<0.0f&&m_vPos.x>=AppDelegate.sharedAppDelegate().g_GI.iScrollMax){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;										
						}
					}
						
				
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1){
						if(m_fDir>0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.fScreenW-40.0f){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.fScreenW-40.0f;
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==2){
						if(m_fDir>0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==0 ||
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==4){
						// When both a castle and a boss exist, the castle stop at iScrollMax − 160
						// wins. After it, x can no longer exceed iScrollMax − 40.
						if(m_fDir>0.0f&&AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID>=0&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-160;
						}
						if(m_fDir>0.0f&&AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID>=0&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
					}
					
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==5){
						if(m_fDir>0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax-40;
						}
						if(m_fDir<0.0f&&m_vPos.x>AppDelegate.sharedAppDelegate().g_GI.iScrollMax){
							m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						}
					}
					
					
					
					// SetPos runs after every clamp, so the sprite gets the final position.
					SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
					
					
					// a unit that reaches the far edge scores a tower point and is removed
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3){
						
						// Tower points stay within −15..15. The goal effect's y is line × 35 + 78,
						// so line 2 gives 148.
						if(m_fDir>0.0f&&m_vPos.x>=AppDelegate.sharedAppDelegate().g_GI.fScreenW){
							AppDelegate.sharedAppDelegate().g_GI.iTowerPoint++;
							if(AppDelegate.sharedAppDelegate().g_GI.iTowerPoint>15){
								AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 15;
							}
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0){
								int lc_iY = (m_iLine-0)*35+78;
								
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097183, "eft_unit_goal_01.png", 480.0f, lc_iY, 1.0f);
							}
							
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5){
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);
							}
						}
						else if(m_fDir<0.0f&&m_vPos.x<=0.0f){
							AppDelegate.sharedAppDelegate().g_GI.iTowerPoint--;
							if(AppDelegate.sharedAppDelegate().g_GI.iTowerPoint<-15){
								AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = -15;
							}
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0){
								int lc_iY = (m_iLine-0)*35+78;
								
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097184, "eft_enemy_goal_01.png", 0.0f, lc_iY, 1.0f);
							}
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
							
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==5){
								AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 1;
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(46);
							}
						}
					}
				}
			}
		}
	}
	
	public void StateProcFist(float p_fTime){
		
		if(m_dwKind==16842753){
			
			if(m_iStartCount==0){
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				int lc_iAniNum = 0;
				
				m_pSprite.stopAllActions();
				
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI!=null&&pAI.IsLoaded()){
					// AniEnd is called back only when the animation was loaded and started. If it
					// was not, facing, mace animation and sound are skipped too.
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale*AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					MaceAni(391, false);
					
					//sound
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(31);
					// iSndMace[0] alternates between 0 and 1 on each punch.
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0]+1)%2;
				}
				
			}
			else{
				m_iFrameCount++;
				m_ctPastTick += p_fTime;
				
				ObjInfo lc_pOI;
				float lc_fCheckTick;
				
				// Attack frames are converted to seconds at 1/30 s per frame; frame 9 gives 0.3 s.
				// Both thresholds are equal, so both can fire on the same tick. The pass flags
				// keep each to once per punch.
				lc_fCheckTick = (m_pDBI.m_iAttack1Frame+0)*0.033333335f;
				if(!m_bPassSyncAtkEff&&m_ctPastTick>=lc_fCheckTick){
					m_bPassSyncAtkEff = true;
					
					lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825801, "m01_eff_b_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					if(lc_pOI!=null){
						lc_pOI.m_iLinkedMaceIndex = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
						
						lc_pOI.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceFistHP(lc_pOI.m_iLinkedMaceIndex);
						lc_pOI.m_fHPCur = lc_pOI.m_fHPMax;
					}

					
					// The fist spawns its own object, so the previous target is dropped.
					m_iTargetID = -1;
					m_iLastAttackTick = m_iProcCount;
				}
				lc_fCheckTick = (m_pDBI.m_iAttack1Frame)*0.033333335f;
				if(!m_bPassSync&&m_ctPastTick>=lc_fCheckTick){
					m_bPassSync = true;
				
					CreateMaceEff(2097167, "m01_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
				}
			}

			
		}
		
	}
	
	/**
	 * The effect kind is offset by the current mace: base + mace × 3, for mace 0..2. Base 2097167
	 * with mace 2 gives 2097173.
	 */
	public ObjInfo CreateMaceEff(int p_iBaseID, String p_szFrameName, float p_fX, float p_fY, float p_fZ){
		ObjInfo lc_pOI = null;
		int lc_iMaceCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		// Out of range returns null without consuming an ID, because iIDCount advances only inside
		// the call.
		if(lc_iMaceCur>=0&&lc_iMaceCur<3){
			int lc_iKind = p_iBaseID+lc_iMaceCur*3;
			lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, lc_iKind, p_szFrameName, p_fX, p_fY, p_fZ);
		}
		return lc_pOI;
	}
}
