package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.IntInfo;
import com.my.Char.ObjInfo;
import com.my.Layer.GameLayer;
import com.my.UI.UIInfo;

import java.util.ArrayList;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

//-------------------------------------------------------------------------------------------------
public class GameManager {

	/**
	 * There are nine slots, indexed 0 to 8. UI IDs 21 to 29 in CooltimeAni map to these slots
	 * through the AniEndC01.. callbacks, e.g. UI 23 → AniEndC03 → slot 2.
	 */
	public float m_ctCooltimeAccum[] = new float[9];					// 쿨타임 관리용.
	
	public ArrayList<DFInfo> m_pDropItemList;							// 드롭아이템 리스트.

	public ArrayList<DFInfo> m_pAchieveDispList;						// 업적 발생 관리용.
	
	public ArrayList<IntInfo> m_pRemoveReservedList;					// 지울 캐릭터 리스트.
	public ArrayList<DFInfo> m_pTemporaryAllyList;						// 특수스킬로 생성된 임시 아군 저장.
	
	public int m_iPlayerID;												// 자신 캐릭터 등록용.
	public CharInfo m_pPlayer;
		
	public int m_iCastleID;												// 성 캐릭터 스프라이트 등록용.
	public CharInfo m_pCastle;
	
	public int m_iBossID;												// 보스 캐릭터 스프라이트 등록용.
	public CharInfo m_pBoss;
	
	public int m_iWagonID;												// 수레 전용.
	public CharInfo m_pWagon;

	public int m_iMace01ID;												// 모닝스타같은 무기 오브젝트.
	public ObjInfo m_pMace01;
	
	public int m_iMace02ID;												// 모닝스타같은 무기 오브젝트.
	public ObjInfo m_pMace02;
	
	public int m_iMace03ID;												// 모닝스타같은 무기 오브젝트.
	public ObjInfo m_pMace03;
	
	public ObjInfo m_pMaceDD;
	
	public int m_iMaceCur;
	public int m_iMaceLast;
	
	public int m_iGameStep;												// 스테이지 시작, 스테이지 진행중, 스테이지 클리어등.
	public int m_iGamePlayKind;											// 0:일반, 1:활묻기, 2:수레, 3:타워, 4:성파괴, 5:서바이벌, 6:던젼, 7:다크독	
	public int m_iGameStepAfterClear;									// 클리어 후 어디로 가야하나에 대한 정보 저장.
	
	public float m_ctGameStepTime;										// 게임 단계가 바뀐 뒤 경과 시간.
											
	public float m_ctHPRegenTime;										// hp 리젠 시간.
	public float m_ctMPRegenTime;										// mp 리젠 시간.
	public float m_ctFoodRegenTime;										// food 리젠 시간.

	public float m_fBGProcTime;											// 배경 이펙트 체크용.
	public float m_fManaMax;											// 마나 최고치.
	public float m_fManaCur;											// 마나 현재.
	public float m_fFoodMax;											// food 최고치.
	public float m_fFoodCur;											// food 현재 먹은 양.
	
	public int m_iBGProc;												// 배경 효과 단계.
	
	public int m_iRewardTemp;											// 골드 보상 계산용.
	public int m_iKillCount;											// 죽인 횟 수 저장용.
	/**
	 * Reset leaves this alone because it uses this value to decide whether to refill the
	 * cooldowns. It must already hold the current wave before Reset is called.
	 */
	public int m_iSVVCurWave;											// 서바이벌 현재 웨이브. (Reset에서 초기화하지 않음)
	public int m_iSVVEndWaveCnt;										// 서바이벌 웨이브 진행 횟 수.
	public float m_fSVVModeTick;										// 서바이벌 모드 변경 타입용.
	public int m_iSVVMode;												// 서바이벌 이벤트 모드.
	public int m_iSVVWavePaperAni;										// 웨이브 종이 나오는거.
	public float m_fSVVPlayerMove;										// 서바이벌 유닛 원상복구 후에 전진 시킨다.
	public int m_fNeedTickPassSword;									// 서바이벌 zombi palsy 등의 처리를 할 시간.
	
	public int m_iVampireProc;											// 0:없음, 1:시작, 2:나타남, 3:사라짐.
	public int m_iSoulProc;												// 배경 소멸 2:d, 3:r, 4:a, 5:w.
	public int m_iAuraCount;											// 서바이벌 아우라 나타날 횟 수.
	public int m_iCoinCount;											// 서바이벌 코인 날라오는 횟 수.

	public int m_iDarkEventCnt;											// 서바이벌 다크독 나오는 횟 수.
	public int m_iDarkEventCharID;										// 다크독 이벤트 캐릭터 ID 저장용.
		
	public float[][] m_fMaceValue;										// 메스 능력치 데이터 f:0, 1, 2, 3, 4, 5, 6.
	public float[][] m_fRingValue;										// 반지 능력치 데이터 f:0, 1, 2, 3, 4, 5.
	
	public float[] m_fRegenValue;										// 리젠 능력치 데이터.
	public float[] m_fSkillValue;										// 스킬 능력치 데이터 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15.
	
	public int[] m_iFriendRank;											// 친밀도 증가후 랭킹, 감소후 rank.
	
	//-------------------------------------------------------------------------------------------------
	public GameManager() {
		// These sizes must match the loop bounds in Initialize (20×7, 20×6, 8, 16). Changing one
		// without the other either leaves entries unzeroed or goes out of bounds.
		m_fMaceValue= new float[20][7];
		m_fRingValue= new float[20][6];
		m_fRegenValue= new float[8];
		m_fSkillValue= new float[16];
		m_iFriendRank= new int[101];
	}
	
	public void Initialize() {
	
		m_iPlayerID= -1;
		m_iCastleID= -1;		
		m_iBossID= -1;
		m_iWagonID= -1;
		m_iMace01ID= -1;
		m_iMace02ID= -1;	
		m_iMace03ID= -1;
				
		m_pPlayer= null;
		m_pCastle= null;
		m_pBoss= null;
		m_pWagon= null;
		m_pMace01= null;
		m_pMace02= null;
		m_pMace03= null;
		m_pMaceDD= null;
		
		m_iMaceCur= -1;
		m_iMaceLast= -1;
		
		m_iGameStep= 0;
		m_iGamePlayKind= 0;
		m_iGameStepAfterClear= 0;
		
		m_pDropItemList= new ArrayList<DFInfo>();
		
		m_pRemoveReservedList= new ArrayList<IntInfo>();
		m_pTemporaryAllyList= new ArrayList<DFInfo>();
		
		m_pAchieveDispList= new ArrayList<DFInfo>();
			
		for(int lc_i=0; lc_i<20; ++lc_i) {
			for(int lc_j=0; lc_j<7; ++lc_j) {
				m_fMaceValue[lc_i][lc_j]= 0.0f;
			}
		}
		
		for(int lc_i=0; lc_i<20; ++lc_i) {
			for(int lc_j=0; lc_j<6; ++lc_j) {
				m_fRingValue[lc_i][lc_j]= 0.0f;
			}
		}
		
		for(int lc_i=0; lc_i<8; ++lc_i) {
			m_fRegenValue[lc_i]= 0.0f;
		}
		
		for(int lc_i=0; lc_i<16; ++lc_i) {
			m_fSkillValue[lc_i]= 0.0f;
		}
		
		FriendRankReset();
		
		// Reset clears the three lists, so it must run after they are created above. Reset reads
		// m_iGamePlayKind and m_iSVVCurWave through the shared AppDelegate manager, not through
		// this object directly.
		Reset();
	}
	
	public void Reset() {
				
		m_fManaMax= GetMaxMP();
		m_fManaCur= 0.0f;
						
		m_fFoodMax= GetMaxFood();
		m_fFoodCur= 0.0f;
				
		m_ctHPRegenTime= 0.0f;
		m_ctMPRegenTime= 0.0f;
		m_ctFoodRegenTime= 0.0f;
		
		m_iBGProc= 0;
		m_fBGProcTime= 0.0f;
				
		m_iRewardTemp= 0;
		m_iKillCount= 0;
		// This runs after m_iKillCount is zeroed, so it receives the reset count together with
		// g_GI.iKillForCalc.
		AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc);
		
		m_iSVVWavePaperAni= 0;
		m_iVampireProc= 0;
		m_iSoulProc= 0;
		m_iAuraCount= 0;
		m_iCoinCount= 0;	

		m_iDarkEventCnt= 0;
		m_iDarkEventCharID= -1;
		
		m_fNeedTickPassSword= 0;
		
		// 서바이벌 모드에서는 첫 웨이브에서만 쿨타임을 초기화한다.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave <= 1) {
			// Process adds elapsed seconds to every slot each frame, so 100 starts each slot as if
			// 100 seconds had already passed. In survival mode this refill only happens while
			// m_iSVVCurWave is 1 or less.
			for(int lc_i=0; lc_i<9; ++lc_i) {
				m_ctCooltimeAccum[lc_i]= 100.0f;
			}
		}
	
		m_pDropItemList.clear();
		m_pRemoveReservedList.clear();
		m_pTemporaryAllyList.clear();
	}
	
	public void dealloc() {
		
	}
	
	//-------------------------------------------------------------------------------------------------
	public void Process(float t) {
		// 스테이지 시작, 클리어, 실패 등의 이벤트 처리 관리.
		// true면 이번 프레임은 더 진행하지 않는다.
		if(GameStepProc(t) == true) {
			// When GameStepProc returns true, nothing below runs this frame: no cooldown
			// accumulation, regen, level-up, drops or win/loss checks.
			return;
		}
		
		for(int lc_i=0; lc_i<9; ++lc_i) {
			m_ctCooltimeAccum[lc_i] += t;
		}
		if(m_fNeedTickPassSword > 0) {
			m_fNeedTickPassSword -= t;
			if(m_fNeedTickPassSword < 0) {
				m_fNeedTickPassSword= 0;
			}
		}
		
		HPRegenProc(t);
		MPRegenProc(t);
		FoodRegenProc(t);
		LevelUpProc(t);
		CheckSkillUpProc(t);
		ItemDropProc(t);
		AchieveDispProc(t);
		
		// 승패 판정.
		if(m_iGameStep == 5) {						// 인게임 중일때.
			// 플레이어 사망 처리
			if(m_iPlayerID >= 0 && m_pPlayer != null &&
					m_pPlayer.m_fHPCur <= 0.0f) {
				// The win/loss checks below are separate ifs, not else-ifs, so a later check in
				// the same frame can overwrite the step set here. For example, a player death
				// setting 6 is replaced by 7 if the castle also falls in that frame.
				if((m_pPlayer.m_dwKind == 16842753L || m_pPlayer.m_dwKind == 16842755L) && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
					m_iGameStep= 26;
				}
				else {
					m_iGameStep= 6;
				}
			}
			
			// 성 파괴 처리
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) {
				if(m_iCastleID >= 0 && m_pCastle != null &&
						m_pCastle.m_fHPCur <= 0.0f) {
					// 이펙트.
					m_pCastle.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097181L, "crash_0001.png", m_pCastle.m_vPos.x + 35.0f, 190.0f, 400.0f);
					
					m_iGameStep= 7;
					m_ctGameStepTime=	0.0f;
				}
			}
			
			// 활묻기 형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
				// The kill-count target of 60 is shared with the dungeon mode below.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
					m_iGameStep= 8;
					m_ctGameStepTime= 0.0f;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					// 배속 숨기기.
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				}
			}
			
			// 수레 형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
					if(m_iWagonID >= 0 && m_pWagon != null &&
							m_pWagon.m_vPos.x > (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 154)) {
						m_iGameStep= 7;
						m_ctGameStepTime=	0.0f;
					}
					
					// 수레 파괴 처리
					if(m_iWagonID >= 0 && m_pWagon != null &&
							m_pWagon.m_fHPCur <= 0.0f) {
						m_iGameStep= 6;
						m_ctGameStepTime=	0.0f;
					}
				}
				else {
					// 수레가 끌려가면 패배.
					if(m_iWagonID >= 0 && m_pWagon != null &&
							m_pWagon.m_vPos.x <= 140.0f) {
						m_iGameStep= 6;
						m_ctGameStepTime=	0.0f;
					}
					
					// 구출 완료 처리.
					if(m_iWagonID >= 0 && m_pWagon != null &&
							m_pWagon.m_fHPCur <= 0.0f) {
						m_iGameStep= 7;
						m_ctGameStepTime=	0.0f;
					}
				}
			}
			
			// 타워 형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
				// The tower score ends the fight at +15 (win) or -15 (loss). Both outcomes set
				// spawn mode 6.
				if(AppDelegate.sharedAppDelegate().g_GI.iTowerPoint >= 15) {
					m_iGameStep= 9;			// 전투승리.
					m_ctGameStepTime= 0.0f;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
					
					// 배속 숨기기.
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
					
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode= 6;		// 생성 루틴 죽임.
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTowerPoint <= -15) {
					// 전투패배.
					m_iGameStep= 6;
					m_ctGameStepTime= 0.0f;
					AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode= 6;		// 생성 루틴 죽임.
				}
			}
			
			// 던젼 형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
				// This relies on running after the player-death check, which may already have set
				// step 6 in this same frame. In that case spawning is stopped and the kill-count
				// clear is skipped.
				if(m_iGameStep == 6) {		// 지면 생성을 멈춘다.
					AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode= 6;		// 생성 루틴 죽임.
				}
				else {
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= 60) {
						m_iGameStep= 9;
						m_ctGameStepTime= 0.0f;
						AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode= 6;		// 생성 루틴 죽임.
					}
				}
			}
			
			// 성 부수기 형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
				// 보스 사망 처리.
				if(m_iBossID >= 0 && m_pBoss != null &&
						m_pBoss.m_fHPCur <= 0.0f) {
					
					m_iGameStep= 7;
					m_ctGameStepTime= 0.0f;
				}
				
				// 성 파괴 처리. (ID를 지워 한 번만 들어오게 한다)
				if(m_iCastleID >= 0 && m_pCastle != null &&
						m_pCastle.m_fHPCur <= 0.0f) {
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					
					m_pCastle.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097181L, "crash_0001.png", m_pCastle.m_vPos.x + 35.0f, 190.0f, 400.0f);
					
					// Only the ID is cleared and m_pCastle stays set. The ID check alone keeps
					// this block from running again.
					m_iCastleID= -1;
					
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode= 3;
				
					// 보스 소환.
					int m_iStageTableNum= AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage/12;
					
					// The boss number is fixed at 3, which gives the file name "b03_walk_0001.png"
					// and kind 34078721 + 3 - 1 = 34078723. The boss spawns 80 to the left of
					// iScrollMax.
					int lc_iBossNum= 3;
					String lc_pStrFN= String.format("b%02d_walk_0001.png", lc_iBossNum);
					CharInfo lc_pBoss= AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							34078721L +lc_iBossNum -1L, lc_pStrFN,
							AppDelegate.sharedAppDelegate().g_GI.iScrollMax -80, 165.0f, -1.0f, (int)(AppDelegate.sharedAppDelegate().g_GI.fScaleAll), 1.0f, -1, null);
					// The boss is registered right away so the boss-death check above can see it
					// on later frames.
					AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pBoss.m_iID);
					lc_pBoss.ChangeState(1);
					AppDelegate.sharedAppDelegate().g_GI.fBossEventTick= 0.0f;

					// 모두 기절 처리.
					int lc_iMax= AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					CharInfo lc_pCI= null;
					for(int lc_i=0; lc_i<lc_iMax; ++lc_i) {
						lc_pCI= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
						if(!lc_pCI.CheckKind(65536L) &&						// 히어로 대상 제외.
								lc_pCI.m_fHPCur > 0.0f &&			
								lc_pCI.m_iState != 40) {			// 구르기 대상 패스.
							// Running sprite actions are stopped before switching to state 9.
							// Knock-down is then scaled by 3 for every non-hero unit that is alive
							// and not in state 40.
							lc_pCI.m_pSprite.stopAllActions();
							lc_pCI.ChangeState(9);
							lc_pCI.m_fKnockDownMul= 3.0f;
						}
					}
				}
			}
			
			// 다크 독 사냥형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
				if(m_iBossID >= 0 && m_pBoss != null) {
					if(m_iPlayerID >= 0 && m_pPlayer != null &&
							m_pPlayer.m_fHPCur > 0.0f) {
						// The cast to int truncates toward zero, e.g. 350.7 - 250.2 gives 100,
						// which triggers the jump. Any gap strictly between -1 and 1 becomes 0, so
						// neither the jump nor the clear branch runs.
						int lc_iDist= (int)(m_pBoss.m_vPos.x- m_pPlayer.m_vPos.x);
						if(lc_iDist > 0 && lc_iDist <= 100) {					// 거리가 100 이내면 점프 한다.
							m_pPlayer.JumpStart();
						}
						else if(lc_iDist < 0) {
							// 클리어를 예약한다.
							if(AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
					    		// This cast assumes the current layer is a GameLayer whenever this
					    		// mode is running.
					    		GameLayer lc_pGameLayer= (GameLayer) AppDelegate.sharedAppDelegate().m_pCurLayer;
					    		lc_pGameLayer.HideJumpDarkdog();
							}
							m_pBoss.SetPos(m_pBoss.m_vPos.x, m_pBoss.m_vPos.y, m_pBoss.m_vPos.z);													// 제자리에 떨군다.
							// This limit comes from the tile header (iBaseMax * iBaseW), not from
							// g_GI.iScrollMax. The clear fires once the player is at least 100
							// past it.
							int lc_iScrollMax= (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
							if(m_pPlayer.m_vPos.x >= lc_iScrollMax +100) {
								m_iGameStep=25;
								m_ctGameStepTime=0.0f;
								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
							}
						}
					}
				}
			}
		}
	}
	
	public void SetPlayer(int p_iID) {
		m_iPlayerID= p_iID;
		m_pPlayer= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iPlayerID, true);
	}
	
	public void SetCastle(int p_iID) {
		m_iCastleID= p_iID;
		m_pCastle= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iCastleID, false);
	}
	
	public void SetBoss(int p_iID) {
		m_iBossID= p_iID;
		m_pBoss= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iBossID, false);
	}
	
	public void SetWagon(int p_iID) {
		m_iWagonID= p_iID;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			// The lookup flag depends on the hero kind. Player and wagon use true for hero kind 0,
			// while castle, boss and the hero-kind wagon use false.
			m_pWagon= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iWagonID, true);		// 원본
		}
		else {
			m_pWagon= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iWagonID, false);	// 히어로 수레.
		}
	}
	
	public void SetMace(int p_iIndex, int p_iID) {
		// Indexes other than 0 to 2 are ignored without any change.
		switch(p_iIndex) {
		case 0:
			m_iMace01ID= p_iID;
			m_pMace01= AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iMace01ID);
			break;
		case 1:
			m_iMace02ID= p_iID;
			m_pMace02= AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iMace02ID);
			break;
		case 2:
			m_iMace03ID= p_iID;
			m_pMace03= AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(m_iMace03ID);
			break;
		}
	}
	
	//-------------------------------------------------------------------------------------------------
	public void CooltimeAni(int p_iUIID, float p_fTime) {
		UIInfo lc_pUI= AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
		
	    CCSprite lc_pSprite= null;
	    CCSequence lc_pAction= null;
	    
	    AniInfo pAI= AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(389);
	    // If animation 389 is not found, no action runs and the end callback never fires, so the
	    // cooldown slot is not set to 1000. lc_pUI is used without a null check, so p_iUIID must
	    // name an existing UI in the 21 to 29 range.
	    if(pAI != null) {
	        switch(p_iUIID) {
	        case 21:
	            lc_pSprite= lc_pUI.m_pSpUp;
			    lc_pAction= CCSequence.actions(
			       	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
			       	CCCallFuncN.action_2(this, "AniEndC01"));		        

			    lc_pSprite.runAction(lc_pAction);
		       	break;
		    case 22:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		          	CCCallFuncN.action_2(this, "AniEndC02"));		        

		    	lc_pSprite.runAction(lc_pAction);
		       	break;
		    case 23:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		        	CCCallFuncN.action_2(this, "AniEndC03"));		        

		    	lc_pSprite.runAction(lc_pAction);
		    	break;
		    case 24:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		        	CCCallFuncN.action_2(this, "AniEndC04"));		        

		    	lc_pSprite.runAction(lc_pAction);
		        break;
		    case 25:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		         	CCCallFuncN.action_2(this, "AniEndC05"));		        

		    	lc_pSprite.runAction(lc_pAction);
		        break;
		    case 26:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		        	CCCallFuncN.action_2(this, "AniEndC06"));		        

		    	lc_pSprite.runAction(lc_pAction);
		        break;
		    case 27:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		        	CCCallFuncN.action_2(this, "AniEndC07"));		        

		    	lc_pSprite.runAction(lc_pAction);
		        break;
		    case 28:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		        	CCCallFuncN.action_2(this, "AniEndC08"));		        

		    	lc_pSprite.runAction(lc_pAction);
		        break;
		    case 29:
		        lc_pSprite= lc_pUI.m_pSpUp;
		    	lc_pAction= CCSequence.actions(
		        	CCAnimate.action(p_fTime, pAI.m_pAnimation, false),
		        	CCCallFuncN.action_2(this, "AniEndC09"));		        

		    	lc_pSprite.runAction(lc_pAction);
		        break;
	        }
	    }		
	}

	public void SkillCooltimeAni(int p_iUIID, float p_fTime) {
		UIInfo lc_pUI= AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
	    
	}	
	
	//-------------------------------------------------------------------------------------------------
	public void AniEnd(Object sender) {
 		// The sender must be the CCSprite that ran the sequence. It is hidden after its actions
 		// are stopped.
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
 		BtnEnableCalc();
	}
	
	public void AniEndC01(Object sender) {
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
 		// Slot 0 is pushed to 1000 when the animation ends, well past the 100 used by Reset.
 		// Process keeps adding elapsed time to it from there.
 		SetCooltimeAccum(0, 1000.0f);
 		BtnEnableCalcOne(0);
	}
	
	public void AniEndC02(Object sender) {
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
 		SetCooltimeAccum(1, 1000.0f);
 		BtnEnableCalcOne(1);
	}
	
	public void AniEndC03(Object sender) {
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
 		SetCooltimeAccum(2, 1000.0f);
 		BtnEnableCalcOne(2);
	}
	
	public void AniEndC04(Object sender) {
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
 		SetCooltimeAccum(3, 1000.0f);
 		BtnEnableCalcOne(3);
	}
}
