package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class CharInfo {
	//Base Info
	public DBInfo m_pDBI;
	public VEC3 m_vPos = VEC3.zero();
	public int m_iLine;
	public long m_dwKind;
	public float m_fDir;
	public float m_fHPMax;
	public float m_fHPCur;

	//Sync
	public int m_iStartCount; //선처리 된 카운터
	public int m_iProcCount; //후처리 된 카운터
	public int m_iFrameCount; //프레임 카운터
	public float m_ctPastTick; //지난 시간 틱(1/60.0f = 1프레임)
	public boolean m_bPassSync;
	public boolean m_bPassSyncAtkEff;

	//State
	public int m_iState;

	//Atk
	public float m_fScale;
	
	//Sprite
	public CCSprite m_pSprite;

	public void StateProcHeal(float dt) {
		if(m_dwKind == 16842753L) {
			// A zero m_iStartCount marks the first call in this state. It is set from m_iProcCount
			// so later calls take the else branch, but if m_iProcCount is 0 the setup runs again
			// on the next call.
			if(m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				// If the animation is not loaded, the whole setup is skipped but the start count
				// stays set. The heal below still runs.
				if(pAI != null && pAI.IsLoaded()) {
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				
					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					
					MaceAni(391, false);
					CreateMaceEff(2097167, "m02_eff_a_0001.png", 
							m_vPos.x, m_vPos.y, m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
					// Flips iSndMace[1] between 0 and 1 on each cast.
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[1] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[1] + 1) % 2;
				}
			} else {
				m_iFrameCount++;
				m_ctPastTick += dt;
								
				// The heal fires once, on the first update where the accumulated tick reaches two
				// frames (2 × 1/60). m_bPassSync stops it from repeating.
				float lc_fCheckTick = 0.033333335f;
				if(m_bPassSync == false && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSync = true;
					//Skill Effect
					ObjInfo lc_pOI = CreateMaceEff(2097169, 
							"m02_eff_c_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					if(lc_pOI != null) {
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pOI.m_pSprite, (int)(m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						// Scale 조절
						lc_pOI.m_pSprite.setScale(2.0f);
					}

					float lc_fHeal = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaceHeal(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur);
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(IsAlly());
					for(int lc_i=0;lc_i<lc_iMax;lc_i++) {
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, IsAlly());
						if(lc_pCI.m_iState != 5 && lc_pCI.m_iState != 13) {
							if(lc_pCI.m_iLine == m_iLine) {
								if(lc_pCI.CheckKind(131072L) || lc_pCI.CheckKind(65536L)) {
									float lc_fDist = Math.abs(lc_pCI.m_vPos.x - m_vPos.x);
									// Only targets within 150 plus their own hit distance on x are
									// healed. A hit distance of 30 gives a reach of 180 either
									// side.
									if(!(lc_fDist > 150.0f + lc_pCI.m_pDBI.m_iHitDist)) {
										//Acting
										CreateMaceEff(2097168, 
												"m02_eff_b_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
										
										lc_pCI.m_fHPCur += lc_fHeal;
										// Clamp so healing never raises HP above m_fHPMax.
										if(lc_pCI.m_fHPCur > lc_pCI.m_fHPMax) {
											lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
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
	
	public void StateProcTurnUndead(float dt) {
		if(m_dwKind == 16842753L) {
			if(m_iStartCount == 0) {
				m_iStartCount = m_iProcCount;
				m_iFrameCount = 0;
				m_ctPastTick = 0.0f;
				m_bPassSync = false;
				m_bPassSyncAtkEff = false;
				
				int lc_iAniNum = 0;
				m_pSprite.stopAllActions();
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if(pAI != null && pAI.IsLoaded()) {
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				
					//Skill Effect
					ObjInfo lc_pOI = CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 17825807L, "m03_eff_c_0001.png", 
							m_vPos.x + 170.0f, 167.0f, 1.0f);
					if(lc_pOI != null) {
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(lc_pOI.m_pSprite, (int)(m_vPos.z - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
						// Scale 조절
						lc_pOI.m_pSprite.setScale(4.0f);
					}

					//Mace Effect!!!!
					lc_pOI = CreateMaceEff(2097167, 
							"m03_eff_a_0001.png", m_vPos.x, m_vPos.y, m_vPos.z);
					if(lc_pOI != null) {
						lc_pOI.m_pSprite.setScale(2.0f);
					}
									
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 1;

					m_fDir = 1.0f;
					m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
					
					MaceAni(391, false);
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(33);
					AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[2] + 1) % 2;
				}
			} else {
				// After setup, this state only advances its counters and has no timed step.
				m_iFrameCount++;
				m_ctPastTick += dt;
			}
		}
	}

}
