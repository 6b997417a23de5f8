/*
 * Runs one battle, one frame at a time. Process first calls GameStepProc, a numbered state machine
 * kept in m_iGameStep that moves a stage through setup, intro, play, victory or defeat, results
 * and scene change. Only when GameStepProc returns false does Process go on: it advances
 * cooldowns, regenerates HP, mana and food, handles level-ups, drop icons and achievement pop-ups,
 * and then tests the win and loss rule of the current play kind. In survival play a second
 * machine, GameStepSvvProc, keyed on m_iSVVMode, runs each wave. Stat getters turn g_GI skill
 * levels, equipped item grades and the tables filled by LoadMaceRingValueFromDB into numbers, and
 * most of them branch on hero kind 0 versus the other hero kinds. Initialize must run before
 * Process, because it creates the lists that Reset and the per-frame methods use.
 */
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
import com.my.DB.DBInfo;
import com.my.Layer.GameScene;
import org.cocos2d.actions.base.CCRepeatForever;
import com.my.Char.FriendInfo;
import com.my.DB.DBInfoS;
import org.cocos2d.types.CGPoint;
import com.my.Struct.GAMESAVESLOTINFO;

//-------------------------------------------------------------------------------------------------
public class GameManager {

	/**
	 * One accumulator per unit button, slots 0..8. In BtnEnableCalcOne, slot i pairs with UI id
	 * i+12 and with DB row 87+i or 96+i. Process adds each frame's time. Reset starts every slot
	 * at 100 so buttons are ready at once. The AniEndC callbacks set 1000 to force readiness, and
	 * ResetCooltimeAccum puts a slot back to 0.
	 */
	public float m_ctCooltimeAccum[] = new float[9];					// 쿨타임 관리용.
	
	/**
	 * Entries are made by AddItemDrop. m_dwVal holds the item id and m_iVal2 the count. m_iVal is
	 * the icon sprite slot, -1 until ItemDropProc places it. m_fVal is the number of seconds
	 * shown, and the entry is removed once it reaches 1.7.
	 */
	public ArrayList<DFInfo> m_pDropItemList;							// 드롭아이템 리스트.

	/**
	 * Entries are made by AddAchieveDisp. m_dwVal holds the achievement kind and m_iVal2 the
	 * display layer. m_iVal stays -1 until the pop-up is published, and m_fVal counts the seconds
	 * shown. Only the head entry is ever shown and timed.
	 */
	public ArrayList<DFInfo> m_pAchieveDispList;						// 업적 발생 관리용.
	
	/**
	 * ItemDropProc clears this list and refills it through ReserveRemove with indexes into
	 * m_pDropItemList. Anything stored here is therefore discarded whenever ItemDropProc gets past
	 * its layer check.
	 */
	public ArrayList<IntInfo> m_pRemoveReservedList;					// 지울 캐릭터 리스트.
	/**
	 * Step 6 fills this with each living ally's kind minus 16908289L in m_iVal and its line in
	 * m_dwVal. Step 23 clears it again when survival restarts with a new hero.
	 */
	public ArrayList<DFInfo> m_pTemporaryAllyList;						// 특수스킬로 생성된 임시 아군 저장.
	
	/**
	 * Each ID field holds -1 for none. The paired reference is looked up once by the matching Set
	 * method. Several game steps reset the IDs to -1 but keep the references, which is why the
	 * checks in Process test both.
	 */
	public int m_iPlayerID;												// 자신 캐릭터 등록용.
	public CharInfo m_pPlayer;
		
	public int m_iCastleID;												// 성 캐릭터 스프라이트 등록용.
	public CharInfo m_pCastle;
	
	/**
	 * Filled by SetBoss from the enemy list. Play kind 4 fills it when the castle falls, and the
	 * play-kind 4 and 7 checks in Process read it.
	 */
	public int m_iBossID;												// 보스 캐릭터 스프라이트 등록용.
	public CharInfo m_pBoss;
	
	/**
	 * Used only in play kind 2. SetWagon looks it up among the allies for hero kind 0 and among
	 * the enemies for the other hero kinds.
	 */
	public int m_iWagonID;												// 수레 전용.
	public CharInfo m_pWagon;

	/**
	 * Object IDs for mace slots 0..2, filled by SetMace. ChangeMace shows them one at a time. Step
	 * 6 backs them up into g_GI and step 23 restores them from there.
	 */
	public int m_iMace01ID;												// 모닝스타같은 무기 오브젝트.
	public ObjInfo m_pMace01;
	
	public int m_iMace02ID;												// 모닝스타같은 무기 오브젝트.
	public ObjInfo m_pMace02;
	
	public int m_iMace03ID;												// 모닝스타같은 무기 오브젝트.
	public ObjInfo m_pMace03;
	
	/**
	 * Object created on the player, with kind 34603018L, for the darkdog scenes of survival modes
	 * 9 and 10. Mode 10 reserves it for removal and sets this to null.
	 */
	public ObjInfo m_pMaceDD;
	
	/**
	 * m_iMaceCur is the slot 0..2 of the mace now shown, or -1. m_iMaceLast is the slot that
	 * ChangeMace must hide on its next call.
	 */
	public int m_iMaceCur;
	public int m_iMaceLast;
	
	/**
	 * Drives GameStepProc. 0 is idle, 1-3 set the stage up, 4 is the intro, 5 is play and 6 is
	 * defeat. 7-9 are the victory paths, 10-14 the level-up check and results, 16-17 clear
	 * everything and wait. 18, 19 and 24 change the scene, 20 is the defeat screen, 21 the
	 * tutorial, 22-23 the survival restart, 25 a delayed victory and 26 a hold.
	 */
	public int m_iGameStep;												// 스테이지 시작, 스테이지 진행중, 스테이지 클리어등.
	public int m_iGamePlayKind;											// 0:일반, 1:활묻기, 2:수레, 3:타워, 4:성파괴, 5:서바이벌, 6:던젼, 7:다크독	
	/**
	 * Step 17 copies this into m_iGameStep once every character and object is gone.
	 */
	public int m_iGameStepAfterClear;									// 클리어 후 어디로 가야하나에 대한 정보 저장.
	
	/**
	 * Set to 0 on most step changes. Each step tests for == 0 before adding t, so that its entry
	 * work runs exactly once.
	 */
	public float m_ctGameStepTime;										// 게임 단계가 바뀐 뒤 경과 시간.
											
	/**
	 * HP ticks every 5 s, mana and food every 0.1 s. Each timer starts again from 0 after its
	 * tick.
	 */
	public float m_ctHPRegenTime;										// hp 리젠 시간.
	public float m_ctMPRegenTime;										// mp 리젠 시간.
	public float m_ctFoodRegenTime;										// food 리젠 시간.

	public float m_fBGProcTime;											// 배경 이펙트 체크용.
	/**
	 * m_fManaMax and m_fFoodMax come from GetMaxMP and GetMaxFood in Reset, LevelUpProc and
	 * ApplySkill. The regen methods clamp the current values to them.
	 */
	public float m_fManaMax;											// 마나 최고치.
	public float m_fManaCur;											// 마나 현재.
	public float m_fFoodMax;											// food 최고치.
	public float m_fFoodCur;											// food 현재 먹은 양.
	
	public int m_iBGProc;												// 배경 효과 단계.
	
	/**
	 * Star-scaled clear gold, paid in step 13 and copied into the stage result in step 14.
	 */
	public int m_iRewardTemp;											// 골드 보상 계산용.
	public int m_iKillCount;											// 죽인 횟 수 저장용.
	/**
	 * Reset reads this too: in play kind 5, cooldowns restart only while it is 1 or less.
	 */
	public int m_iSVVCurWave;											// 서바이벌 현재 웨이브. (Reset에서 초기화하지 않음)
	public int m_iSVVEndWaveCnt;										// 서바이벌 웨이브 진행 횟 수.
	/**
	 * Seconds spent in the current m_iSVVMode. Each mode tests for == 0 to run its entry work
	 * once.
	 */
	public float m_fSVVModeTick;										// 서바이벌 모드 변경 타입용.
	/**
	 * Survival sub-step for GameStepSvvProc. 0 goes straight to 1, which loads the wave. 2 hides
	 * the previous tally and 3 plays the wave intro. 4 has no case and idles during the fight. 5-6
	 * tally the wave, 7 unloads it and 8 starts the next. 9 and 10 are the darkdog scenes.
	 */
	public int m_iSVVMode;												// 서바이벌 이벤트 모드.
	/**
	 * Set to 1 at the tally of mode 6. The next mode 2 then shrinks the rank panel and plays the
	 * countdown frames 183 to 178, and clears it afterwards.
	 */
	public int m_iSVVWavePaperAni;										// 웨이브 종이 나오는거.
	/**
	 * Pixels the player walks back during the tally, applied at this many pixels per second over
	 * one second of mode 6.
	 */
	public float m_fSVVPlayerMove;										// 서바이벌 유닛 원상복구 후에 전진 시킨다.
	public int m_fNeedTickPassSword;									// 서바이벌 zombi palsy 등의 처리를 할 시간.
	
	public int m_iVampireProc;											// 0:없음, 1:시작, 2:나타남, 3:사라짐.
	public int m_iSoulProc;												// 배경 소멸 2:d, 3:r, 4:a, 5:w.
	/**
	 * Multiplies the attack and mana-speed aura bonuses in GetMulVal_AuraPlusAtk and
	 * GetMulVal_AuraAPFast.
	 */
	public int m_iAuraCount;											// 서바이벌 아우라 나타날 횟 수.
	public int m_iCoinCount;											// 서바이벌 코인 날라오는 횟 수.

	/**
	 * Step counter of the scripted darkdog scenes in modes 9 and 10. m_iDarkEventCharID is the
	 * spawned darkdog, or -1 once it has been removed.
	 */
	public int m_iDarkEventCnt;											// 서바이벌 다크독 나오는 횟 수.
	public int m_iDarkEventCharID;										// 다크독 이벤트 캐릭터 ID 저장용.
		
	/**
	 * Indexed by item number - 1, 20 rows. LoadMaceRingValueFromDB fills the columns from DB
	 * fields in a fixed order. Columns 0-3 feed the per-effect stat getters, columns 4-5 give the
	 * base and per-grade mana cost, and column 6 the attack distance, which is loaded only for the
	 * non-zero hero kinds.
	 */
	public float[][] m_fMaceValue;										// 메스 능력치 데이터 f:0, 1, 2, 3, 4, 5, 6.
	/**
	 * The ring getters read columns 0 and 1 of each row as a base and a per-grade step. Row 0
	 * serves GetRingExp, 1 GetRingRich, 2 GetRingLuck, 3 GetRingHP, 4 GetRingRegen, 5
	 * GetRingSpeed, 6 GetRingMP, 7 GetRingPray, 8 GetRingFood and 9 GetRingFoodStorage.
	 */
	public float[][] m_fRingValue;										// 반지 능력치 데이터 f:0, 1, 2, 3, 4, 5.
	
	/**
	 * Eight coefficients from one DB row. Slots 0-1 are used by HPRegenProc, 2-4 by MPRegenProc
	 * and 5-7 by FoodRegenProc, each as a base plus per-skill-level factors.
	 */
	public float[] m_fRegenValue;										// 리젠 능력치 데이터.
	/**
	 * Filled only for the non-zero hero kinds, from DB rows 6 and 2. Hero kind 0 leaves every
	 * entry at 0, and its getters use literal constants instead.
	 */
	public float[] m_fSkillValue;										// 스킬 능력치 데이터 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15.
	
	/**
	 * Ranking built by FriendRankCalcMine. Entries 0-99 list friends in rank order and entry 100
	 * is the player's place.
	 */
	public int[] m_iFriendRank;											// 친밀도 증가후 랭킹, 감소후 rank.
	
	//-------------------------------------------------------------------------------------------------
	public GameManager() {
		// Construction only allocates the arrays. Initialize creates the lists, so it has to run
		// before Reset or Process touch them.
		m_fMaceValue= new float[20][7];
		m_fRingValue= new float[20][6];
		m_fRegenValue= new float[8];
		m_fSkillValue= new float[16];
		m_iFriendRank= new int[101];
	}
	
	public void Initialize() {
	
		// Initialize puts every ID at -1, drops all references and creates the four lists afresh.
		// It zeroes every stat table and the friend ranking, then calls Reset. The tables stay
		// zero until LoadMaceRingValueFromDB runs.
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
		
		// Reset runs last because it clears the lists created just above.
		FriendRankReset();
		
		Reset();
	}
	
	public void Reset() {
				
		// Reset prepares a new stage or wave. Mana and food start empty at freshly computed
		// maximums, the regen timers and event counters restart, kills return to 0 and cooldowns
		// restart at 100. It leaves m_iSVVCurWave, m_iGamePlayKind and the IDs as they are.
		// GetMaxMP for the non-zero hero kinds reads m_fSkillValue; with the tables still zero,
		// the base comes out as 1.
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
		// Passes the kill count, now zero, together with g_GI.iKillForCalc to CalcForHack. Step 23
		// does the same whenever it zeroes kills.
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
			// 100 seconds of credit, so every button whose cooldown is under 100 s is ready at the
			// start of the stage or of the first survival wave.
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
			return;
		}
		
		// Cooldowns only advance on frames that GameStepProc lets through, so the intro, result
		// and scene steps freeze them.
		for(int lc_i=0; lc_i<9; ++lc_i) {
			m_ctCooltimeAccum[lc_i] += t;
		}
		if(m_fNeedTickPassSword > 0) {
			// The field is an int, so the compound subtraction truncates. 3 - 0.016 stores 2,
			// which takes off one whole unit on every frame with t below 1.
			m_fNeedTickPassSword -= t;
			if(m_fNeedTickPassSword < 0) {
				m_fNeedTickPassSword= 0;
			}
		}
		
		// These run on every frame that gets this far: play, steps 10, 11, 14 and 15, and survival
		// play.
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
				// Kinds 16842753L and 16842755L are the ones CreateHero uses for the hero in step
				// 23. In gkGameKind 2, their death parks the game in step 26, which only returns
				// true, instead of taking the defeat flow of step 6.
				if((m_pPlayer.m_dwKind == 16842753L || m_pPlayer.m_dwKind == 16842755L) && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
					m_iGameStep= 26;
				}
				else {
					m_iGameStep= 6;
				}
			}
			
			// 성 파괴 처리
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) {
				// The checks below run in order and each one writes m_iGameStep, so a later match
				// in the same frame wins. If the player and the castle fall together in play kind
				// 0, the castle's step 7 replaces step 6. The crash effect is made only once,
				// because the step leaves 5 at once.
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
				// 60 kills clear play kind 1. UI 6 and the speed buttons are hidden before step 8
				// waits 0.5 s.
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
				// Hero kind 0 escorts the wagon: passing iScrollMax - 154 wins and wagon HP 0
				// loses, and the loss is checked second so it wins a tie. The other hero kinds
				// reverse this: the wagon dragged to x 140 or less loses, and its HP reaching 0
				// wins.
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
				// Tower points win at +15 and lose at -15. Both outcomes stop unit creation by
				// setting iTowerCreateUnitMode to 6.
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
				// m_iGameStep can be 6 here only if the player died earlier in this frame. In that
				// case creation stops; otherwise 60 kills give the step-9 victory.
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
					
					// In the flow shown, the boss of play kind 4 comes from the castle block
					// below. Its death then wins the stage through step 7.
					m_iGameStep= 7;
					m_ctGameStepTime= 0.0f;
				}
				
				// 성 파괴 처리. (ID를 지워 한 번만 들어오게 한다)
				if(m_iCastleID >= 0 && m_pCastle != null &&
						m_pCastle.m_fHPCur <= 0.0f) {
					
					// The castle ID goes to -1 right after this, so the block runs only once even
					// though m_pCastle keeps HP 0.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
					
					m_pCastle.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							2097181L, "crash_0001.png", m_pCastle.m_vPos.x + 35.0f, 190.0f, 400.0f);
					
					m_iCastleID= -1;
					
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode= 3;
				
					// 보스 소환.
					int m_iStageTableNum= AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage/12;
					
					// The boss number is fixed at 3. That gives the file name b03_walk_0001.png
					// and kind 34078721L + 2, spawned at iScrollMax - 80 with ID from iIDCount.
					int lc_iBossNum= 3;
					String lc_pStrFN= String.format("b%02d_walk_0001.png", lc_iBossNum);
					CharInfo lc_pBoss= AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							34078721L +lc_iBossNum -1L, lc_pStrFN,
							AppDelegate.sharedAppDelegate().g_GI.iScrollMax -80, 165.0f, -1.0f, (int)(AppDelegate.sharedAppDelegate().g_GI.fScaleAll), 1.0f, -1, null);
					AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pBoss.m_iID);
					lc_pBoss.ChangeState(1);
					// Restarts the boss event timer at 0. BossEventShow uses -1 to mean off.
					AppDelegate.sharedAppDelegate().g_GI.fBossEventTick= 0.0f;

					// 모두 기절 처리.
					int lc_iMax= AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
					CharInfo lc_pCI= null;
					// Every living ally that is not a hero (kind flag 65536L) and not in state 40
					// has its actions stopped. It then goes to state 9 with m_fKnockDownMul 3.
					for(int lc_i=0; lc_i<lc_iMax; ++lc_i) {
						lc_pCI= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
						if(!lc_pCI.CheckKind(65536L) &&						// 히어로 대상 제외.
								lc_pCI.m_fHPCur > 0.0f &&			
								lc_pCI.m_iState != 40) {			// 구르기 대상 패스.
							lc_pCI.m_pSprite.stopAllActions();
							lc_pCI.ChangeState(9);
							lc_pCI.m_fKnockDownMul= 3.0f;
						}
					}
				}
			}
			
			// 다크 독 사냥형 클리어 처리.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
				// Play kind 7, while the player lives. A boss 1 to 100 px ahead makes the player
				// jump. Once the boss is behind, the jump control is hidden and the boss is set
				// down where it stands. Passing the map end by 100 px then ends the stage through
				// step 25. A distance of exactly 0 does neither.
				if(m_iBossID >= 0 && m_pBoss != null) {
					if(m_iPlayerID >= 0 && m_pPlayer != null &&
							m_pPlayer.m_fHPCur > 0.0f) {
						int lc_iDist= (int)(m_pBoss.m_vPos.x- m_pPlayer.m_vPos.x);
						if(lc_iDist > 0 && lc_iDist <= 100) {					// 거리가 100 이내면 점프 한다.
							m_pPlayer.JumpStart();
						}
						else if(lc_iDist < 0) {
							// 클리어를 예약한다.
							if(AppDelegate.sharedAppDelegate().m_pCurLayer != null) {
					    		GameLayer lc_pGameLayer= (GameLayer) AppDelegate.sharedAppDelegate().m_pCurLayer;
					    		lc_pGameLayer.HideJumpDarkdog();
							}
							m_pBoss.SetPos(m_pBoss.m_vPos.x, m_pBoss.m_vPos.y, m_pBoss.m_vPos.z);													// 제자리에 떨군다.
							// Map width in pixels is iBaseMax tiles of iBaseW each. For example,
							// 40 tiles of 64 px give 2560, so the player must reach x 2660.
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
	
	/**
	 * The player is looked up in the ally list (second argument true), the castle and boss in the
	 * enemy list. The reference is taken once, so a character that is re-created needs another Set
	 * call.
	 */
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

		// Hero kind 0 gets the wagon as an ally. The other hero kinds chase one that step 23
		// creates as an enemy through CreateZombi.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			m_pWagon= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iWagonID, true);		// 원본
		}
		else {
			m_pWagon= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iWagonID, false);	// 히어로 수레.
		}
	}
	
	/**
	 * Slots 0..2 choose which ID and reference pair is filled; any other index is ignored.
	 */
	public void SetMace(int p_iIndex, int p_iID) {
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
		// Plays animation 389 over p_fTime seconds on the upper sprite of UI 21..29. CCCallFuncN
		// then calls AniEndC01..AniEndC09 by name, so those method names must match the strings.
		// No animation runs for any other UI id, or when animation 389 is missing.
		UIInfo lc_pUI= AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(p_iUIID);
		
	    CCSprite lc_pSprite= null;
	    CCSequence lc_pAction= null;
	    
	    AniInfo pAI= AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(389);
	    if(pAI != null) {
	        switch(p_iUIID) {
	        case 21:
	            lc_pSprite= lc_pUI.m_pSpUp;
			    // The sequence runs the animation once without restoring the original frame, then
			    // calls the callback with the sprite itself as sender.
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
 		// Callback target: casts the sender to CCSprite, stops and hides it, and re-evaluates all
 		// nine unit buttons.
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
 		BtnEnableCalc();
	}
	
	/**
	 * Each AniEndC0n hides the cooldown sprite and sets slot n-1 to 1000 s, so the slot counts as
	 * cooled down. It then refreshes only that one button.
	 */
	public void AniEndC01(Object sender) {
 		CCSprite lc_pSprite= (CCSprite)sender;
 		lc_pSprite.stopAllActions();
 		lc_pSprite.setVisible(false);
 		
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

	
	
	
	
	
	
	
	
	
	

	
	


	// 정보


	
	
	
	

	public void AniEndC05(Object Sender)
	{
		CCSprite lc_pSprite = (CCSprite)Sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible( false );
		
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
	
	
	/**
	 * Truncates to whole seconds, so BtnEnableCalcOne compares the cooldown with 4 when 4.9 s have
	 * passed.
	 */
	public int GetCooltimeAccum( int p_iNum )
	{
		return (int)m_ctCooltimeAccum[p_iNum];
	}
	public void SetCooltimeAccum( int p_iNum , float p_ctTime )
	{
		m_ctCooltimeAccum[p_iNum] = p_ctTime;
	}
	/**
	 * Setting 0 starts a fresh cooldown for the slot. Process frames, or an AniEndC callback,
	 * bring it back to ready.
	 */
	public void ResetCooltimeAccum( int p_iNum )
	{
		m_ctCooltimeAccum[p_iNum] = 0;
	}
	
	
	
	

	public void BtnEnableCalc()
	{
		// 9L makes the bound a long, but the comparison still covers slots 0..8.
		for( int lc_i = 0 ; lc_i < 9L ; lc_i++ )
		{
			BtnEnableCalcOne( lc_i );
		}
	}
	
	/**
	 * Enables (state 0) or disables (state 2) the unit button of slot p_iNum, UI id p_iNum+12. The
	 * state changes only from the opposite state, so sound 17 plays only on the edge from disabled
	 * to enabled.
	 */
	public void BtnEnableCalcOne( int p_iNum )
	{
		int lc_i = p_iNum;
		
		// In the dungeon play kind, slots 1, 4 and 8 use DB rows 170, 171 and 172 and depend on
		// mana alone, with no cooldown or unit level test.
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
				if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( lc_i + 12 ) == 0 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 12 , 2 );
				}
			}
			else
			{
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
			// Every other slot reads row 87+slot for hero kind 0 and row 96+slot otherwise. The
			// row's m_iMana is compared with food, not mana.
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
			// Worked case: a row cooldown of 12 with skill 13 at level 2 needs 12 * (6-2)/6 = 8 s.
			// The other hero kinds use the row value unchanged.
			lc_ctNeedCooltime *= AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Cooltime( lc_i ); 			
		}
		
		// All three must hold: food covers the cost, the cooldown has elapsed, and the unit is
		// owned, meaning GetUnitLevel of the 1-based unit number is above 0.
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
	
	/**
	 * Mace slot p_iIndex drives UI id p_iIndex + 1. It is enabled while CanUseMace passes, and no
	 * sound plays on the change.
	 */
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
		// Adds a flat heal every 5 s of gathered time while the player lives. The timer stands
		// still while the player is absent or dead, and any time beyond 5 s is lost when it
		// resets.
		if( m_iPlayerID < 0 || m_pPlayer.m_fHPCur <= 0 )
		{
			return;
		}
		
		// bDebugSuperMode refills HP to the maximum on every frame, before the tick test.
		if( AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == true )
		{		
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
		}			
		
		m_ctHPRegenTime += t;
		
		if( m_ctHPRegenTime < 5.0f )
		{
			return;
		}
		m_ctHPRegenTime = 0.0f;
		
		
		
		float lc_fPlus;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
		{
			// Hero kind 0 scales regen slot 0 by the player level (skill 0); the other hero kinds
			// add it as a flat base. Both add skill 5 times slot 1. Example for hero 0: slots 2
			// and 3, level 10 and skill 5 at 4 give 20 + 12 = 32 HP.
			lc_fPlus = m_fRegenValue[0] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5] * m_fRegenValue[1];
		}
		else
		{
			lc_fPlus = m_fRegenValue[0] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[5] * m_fRegenValue[1];
		}
		m_pPlayer.m_fHPCur += lc_fPlus;	
		
		
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) 
		{		
			// Rings in equip slots 3, 4 and 5 whose item number is 5 each add GetRingRegen. Both
			// hero branches do the same here.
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
		
		
		// The clamp comes after every addition, so ring bonuses cannot push HP above the maximum.
		if( m_pPlayer.m_fHPCur > m_pPlayer.m_fHPMax )
		{
			m_pPlayer.m_fHPCur = m_pPlayer.m_fHPMax;
		}		
	}
	
	
	
	/**
	 * Runs once at least 0.1 s has gathered, then scales the rate by the time actually gathered,
	 * so mana per second does not depend on frame rate. The rate is per 0.1 s: a rate of 1.5 over
	 * 0.1 s adds 1.5 * 10 * 0.1 = 1.5.
	 */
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
		
		if( m_ctMPRegenTime < 0.1f )
		{
			return;
		}
		
		
		
		float lc_fCalc;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Base slot 2, plus player level times slot 3, plus a skill level times slot 4. Hero
			// kind 0 uses skill 9 and the other hero kinds skill 10.
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9] * m_fRegenValue[4];
		}
		else
		{
			lc_fCalc = m_fRegenValue[2] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] * m_fRegenValue[3] + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10] * m_fRegenValue[4];
		}
		
		
		
		// Hero kind 2 multiplies the rate by the aura mana-speed factor before rings are added, so
		// ring bonuses are not scaled by it.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
		{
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

		
		
		// Example: a rate of 2 over a 0.25 s gather adds 2 * 10 * 0.25 = 5 mana.
		lc_fCalc *= 10.0f * m_ctMPRegenTime;
		
		m_fManaCur += lc_fCalc;
		
		if( m_fManaCur > m_fManaMax )
		{
			m_fManaCur = m_fManaMax;
		}
		
		
		m_ctMPRegenTime = 0.0f;
		
		// Mana has changed, so the three mace buttons (UI 1-3) are re-evaluated.
		BtnEnableCalcMace( 0 );
		BtnEnableCalcMace( 1 );
		BtnEnableCalcMace( 2 );
	}
	
	/**
	 * Same timing and *10 scaling as mana. It uses slots 5-7, skill 11 for hero kind 0 or skill 12
	 * for the others, and rings of item number 9.
	 */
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
		
		// Unit buttons cost food, so all nine are re-evaluated after each tick.
		BtnEnableCalc();
	}
	
	
	
	
	
	// 레벨업 체크 Proc
	public void LevelUpProc( float t )
	{
		// The player level is iSkillLevelCur[0]. Total iCurExp is compared with lv*lv*100, so
		// level 3 needs 900. At most one level is gained per call, so a large gain takes several
		// frames.
		if( m_iPlayerID < 0 )
		{
			return;
		}		
		
		if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] >= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[0] )
		{
			return;
		}
		
		int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		int lc_iNeedExp = ( lc_iLv * lc_iLv ) * 100;
		
		if( AppDelegate.sharedAppDelegate().g_GI.iCurExp >= lc_iNeedExp )
		{
			// The old level's slot in cNeedSkillUp marks a pending skill pick, and the flag makes
			// CheckSkillUpProc look for it.
			AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_iLv] = 1;
			AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
			AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]++;				// 레벨 상승
			
			// Only the maximums change; current HP, mana and food keep their values.
			m_pPlayer.m_fHPMax = GetMaxHP();
			m_fManaMax = GetMaxMP();
			m_fFoodMax = GetMaxFood();			
		}
	}
	
	
	public void CheckSkillUpProc( float t )
	{
		// Acts only during play (5) and the post-win steps 10 and 11, and only once per raised
		// flag, because the flag is consumed below.
		if( m_iGameStep != 5 && m_iGameStep != 10 && m_iGameStep != 11 )
		{
			return;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp == false )
		{
			return;
		}
		
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;
		
		
		// Scans pending markers from index 1 up to 199, or up to 998 when iLevel2Allow is
		// positive. Any marker turns on iLevelUpMode.
		int lc_iMax = 200;
		if( AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow > 0 )
		{
			lc_iMax = 999;
		}
		
		for( int lc_i=1 ; lc_i<lc_iMax ; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] == 1 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 1;
				break;
			}
		}
		
		
		// With nothing pending after a win, steps 10 and 11 move on to the results at step 12.
		// Otherwise the game stays in step 11 until a later check finds iLevelUpMode at 0 or
		// below.
		if( AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0 && ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 10 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11 ) )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 12;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
		}
	}
	
	

	
	/**
	 * Hero kind 0: 1.5 + 0.5 per level of skill 14, so level 2 gives 2.5. Other hero kinds:
	 * m_fSkillValue[7] minus the skill 18 level times m_fSkillValue[8].
	 */
	public float GetMulVal_AuraMove()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 1.5f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14] * 0.5f;
		}
		else
		{
			lc_fVal = m_fSkillValue[7] - ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18] * m_fSkillValue[8] );
		}		
		
		return lc_fVal;
	}
	
	/**
	 * Hero kind 0 rises by 0.3 per level of skill 15. The other hero kinds fall from 1 by the
	 * skill 17 level times m_fSkillValue[6].
	 */
	public float GetMulVal_AuraWar()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			lc_fVal = 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15] * 0.3f; 
		}
		else
		{
			lc_fVal = 1.0f - ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17] * m_fSkillValue[6] );
		}
		
		return lc_fVal;		
	}
	
	/**
	 * Hero kind 0 also multiplies by 1 + the skill 21 level: skill 15 at 2 and skill 21 at 1 give
	 * 1.6 * 2 = 3.2. The other hero kinds get the same value as GetMulVal_AuraWar.
	 */
	public float GetMulVal_Aura30War()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			lc_fVal = ( 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15] * 0.3f )* ( 1.0f + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21] * 1.0f );
		}
		else
		{
			lc_fVal = 1.0f - ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17] * m_fSkillValue[6] );
		}
		
		return lc_fVal;		
	}	
	
	/**
	 * Hero kind 0: 1 - 0.1 per level of skill 16, so level 3 gives 0.7. The other hero kinds grow
	 * 1 + the skill 16 level times m_fSkillValue[5].
	 */
	public float GetMulVal_AuraDefense()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			lc_fVal = 1.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16] * 0.1f;
		}
		else
		{
			lc_fVal = 1.0f + ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[16] * m_fSkillValue[5] );
		}
		
		return lc_fVal;			

	}
	
	/**
	 * Hero kind 0 only: (5 - skill 17 level) / 5, so level 2 gives 0.6 and level 5 gives 0. Other
	 * hero kinds get 1.
	 */
	public float GetMulVal_AuraEnergy()
	{
		float lc_fVal = 1.0f;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			lc_fVal = ( 5.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[17] ) / 5.0f;
		}
		
		return lc_fVal;			

	}
	
	/**
	 * Hero kind 0 only: 1 + 0.4 per level of skill 18. Other hero kinds get 1.
	 */
	public float GetMulVal_AuraAbility()
	{
		float lc_fVal = 1.0f;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_fVal = 1.0f + ( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[18] * 0.4f );
		}
		
		return lc_fVal;
	}
	
	/**
	 * Hero kind 0 returns the skill 20 level itself. The other hero kinds return m_fSkillValue[12]
	 * + m_fSkillValue[11] times the skill 21 level.
	 */
	public float GetMulVal_AuraRegen()
	{
		float lc_fVal;
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{	
			lc_fVal = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20];
		}
		else
		{
			lc_fVal = m_fSkillValue[12] + ( m_fSkillValue[11] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[21] );
		}
		
		return lc_fVal;
	}
	


	

	


/**
 * Hero kind 0: 2000 + 1000 per level of skill 4. Other hero kinds: DB row 2's m_iMaxHP +
 * (int)m_fSkillValue[0] per skill 4 level. The player-level term is multiplied by 0 and adds
 * nothing. Rings of item number 4 in slots 3-5 add GetRingHP, so hero 0 with skill 4 at 2 and one
 * ring of 150 gets 4150.
 */
public float GetMaxHP()
{
	float lc_fHPMax;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		lc_fHPMax = 2000+(int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4]*1000;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
	}
	else
	{
		 DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
		 lc_fHPMax = lc_pDBI.m_iMaxHP + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)m_fSkillValue[0]*(int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[4];	
		 if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(3);
		 if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(4);
		 if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,4) ) lc_fHPMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingHP(5);
	}
	return lc_fHPMax;
}
/**
 * Hero kind 0: 100 + 50 per level of skill 8. Other hero kinds: m_fSkillValue[13] + the skill 9
 * level times m_fSkillValue[14]. Rings of item number 7 are added last.
 */
public float GetMaxMP()
{
	float lc_fManaMax;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		lc_fManaMax = 100 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 +(int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8]*50;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);		
	}
	else
	{
		lc_fManaMax = m_fSkillValue[13] + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[9]*m_fSkillValue[14];
		// The 0-to-1 guard runs before the rings, so it covers only the base. One case is a
		// GetMaxMP call before the tables are loaded.
		if( lc_fManaMax == 0 ) lc_fManaMax = 1;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,7) ) lc_fManaMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingMP(5);		
	}
	return lc_fManaMax;
}
/**
 * 40 + 40 per level of the storage skill, which is skill 12 for hero kind 0 and skill 11
 * otherwise, plus rings of item number 10. Level 3 with no ring gives 160.
 */
public float GetMaxFood()
{
	float lc_fFoodMax;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		lc_fFoodMax = 40 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[12]*40;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);
	}
	else
	{
		lc_fFoodMax = 40 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]*0 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[11]*40;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(3);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(4);
		if( AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5,10) ) lc_fFoodMax += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingFoodStorage(5);			
	}
	return lc_fFoodMax;
}
/**
 * A base of 60 for hero kind 0 or 80 otherwise, plus 20 per level of skill 6.
 */
public float GetMoveSpeed()
{
	float lc_fMoveSpeed;
	if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
	{
		lc_fMoveSpeed = 60 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6]*20;
	}
	else
	{
		lc_fMoveSpeed = 80 + (int)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[6]*20;
	}		
	return lc_fMoveSpeed;
}

	/**
	 * Units are numbered 1..9 and stored at index unit-1. Numbers out of range are ignored on set
	 * and read back as 0.
	 */
	public void SetUnitLevel(int p_iUnit, int p_iLevel)
	{
		if( p_iUnit < 1 || p_iUnit > 9 ) return;
		AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1] = p_iLevel;
	}
	public int GetUnitLevel(int p_iUnit)
	{
		if( p_iUnit < 1 || p_iUnit > 9 ) return 0;
		return AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[p_iUnit-1];
	}

    /**
     * Hides the mace of the previous slot and shows the one of pha_iIndex, skipping slots without
     * a live object. An index outside 0..2 hides the old mace and shows none.
     */
    public void ChangeMace( int pha_iIndex )
    {
		int lc_iMace = -1;
		// hide the previously selected mace
		if( m_iMaceLast >= 0 )
		{
			switch( m_iMaceLast )
			{
				case 0: lc_iMace = m_iMace01ID; break;
				case 1: lc_iMace = m_iMace02ID; break;
				case 2: lc_iMace = m_iMace03ID; break;
			}
			if( lc_iMace >= 0 ) 
			{
				ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(lc_iMace);
				if( lc_pOI != null )
				{
					lc_pOI.m_pSprite.setVisible( false );
				}
			}
		}
		
		// show the newly selected mace
		m_iMaceCur = pha_iIndex;
		switch( m_iMaceCur )
		{
			case 0: lc_iMace = m_iMace01ID; break;
			case 1: lc_iMace = m_iMace02ID; break;
			case 2: lc_iMace = m_iMace03ID; break;
			default: lc_iMace = -1; break;
		}
		if( lc_iMace >= 0 ) 
		{
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfo(lc_iMace);
			if( lc_pOI != null )
			{
				lc_pOI.m_pSprite.setVisible( true );
				// Re-applies the player's unchanged position through SetPos once the new mace is
				// visible.
				m_pPlayer.SetPos(
						m_pPlayer.m_vPos.x,
						m_pPlayer.m_vPos.y,
						m_pPlayer.m_vPos.z
				);
			}
		}		 
		// Recorded even when no mace was shown, so the next call hides from this slot.
		m_iMaceLast = m_iMaceCur;
    }
    /**
     * Mana cost of the mace in slot pha_iIndex, or -1 when it cannot be priced.
     */
    public int GetNeedMPForMace( int pha_iIndex )
    {
		int lc_iCost = -1;

		// The tower play kind uses fixed costs: 90, 90 and 30 for slots 0, 1 and 2. Any other slot
		// stays -1.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
		{
			if( pha_iIndex == 0 ) lc_iCost = 90;
			else if( pha_iIndex == 1 ) lc_iCost = 90;
			else if( pha_iIndex == 2 ) lc_iCost = 30;
		}
		else
		{
			long lc_dwItemID;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
			// An empty slot gives -1, which CanUseMace treats as unusable.
			if( lc_dwItemID == 0 ) return -1;
			
			float lc_fGrade;
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) lc_fGrade = GetMaceGrade(pha_iIndex);
			else lc_fGrade = GetSwordGrade(pha_iIndex);
			
			int lc_iItemType;		
			lc_iItemType =	AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			
			float lc_fBase, lc_fMul;
			// The item number indexes the table from 1, so item 1 reads row 0.
			lc_fBase = m_fMaceValue[lc_iItemType-1][4];
			lc_fMul = m_fMaceValue[lc_iItemType-1][5];
			if( lc_iItemType == 11 ) // flat cost, not scaled by grade or skills
			{
				lc_iCost = (int)lc_fBase;
			}
			else
			{
				float lc_fVal;
				// Example: base 20 and 2 per grade at grade 5 give 30. A discount skill at level 2
				// multiplies by 0.8, so the cost is 24. The discount uses skill 10 for hero kind 0
				// and skill 8 otherwise.
				lc_fVal = lc_fBase + lc_fMul *lc_fGrade;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					lc_fMul = 1.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[10]*0.1f;
				else
					lc_fMul = 1.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[8]*0.1f;

				lc_iCost = (int)(lc_fVal * lc_fMul);			
			}
		}

		return lc_iCost;
    }
    /**
     * A mace is usable when its cost is known (not negative), the player is not in state 39, and
     * the payer can cover it. UseManaForMace pays afterwards and does not check again.
     */
    public boolean CanUseMace( int pha_iIndex )
    {
		boolean lc_bResult = false;
		
		int lc_iNeedMP = GetNeedMPForMace(pha_iIndex);
    	if( lc_iNeedMP < 0 ) return false;
    	
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39 ) return false;
		}

		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
		// item 11 outside play kind 3 is paid with gold instead of mana
		if( AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == 11 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iNeedMP ) lc_bResult = true;
		}
		else
		{		
			if( m_fManaCur >= lc_iNeedMP ) lc_bResult = true;
		}

    	return lc_bResult;
    }
	/**
	 * The item grade plus skill 22 for hero kind 0, except in play kind 1 where the bonus is left
	 * out. Other hero kinds get the raw grade, and an empty slot gives 0.
	 */
	public int GetMaceGrade( int pha_iIndex )
	{
		int lc_iGradeNum = 0;
		long lc_dwItemID = 0;
		
		lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
		if( lc_dwItemID == 0 ) return 0;
		
		lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 )
				lc_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22];
		}
		
		return lc_iGradeNum;
	}
	/**
	 * The item grade plus skill 23 for any hero kind; an empty slot gives 0.
	 */
	public int GetRingGrade( int pha_iIndex )
	{
		int lc_iGradeNum = 0;
		long lc_dwItemID = 0;
		
		lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(pha_iIndex);
		if( lc_dwItemID == 0 ) return 0;
		
		lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
		lc_iGradeNum +=  AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
		
		return lc_iGradeNum;
	}
    
	/**
	 * Each mace stat reads its effect's row as base + per-grade * grade, truncated to int. For
	 * example, base 50 and 5 per grade at grade 4 give 70.
	 */
	public int GetMaceFistAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);
		lc_iVal = (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceFistHP(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);
		// Integer division: grade 7 with divisor 3 adds 2. The divisor column is truncated to int
		// first.
		lc_iVal = (int)(m_fMaceValue[0][2] + lc_iGrade / (int)m_fMaceValue[0][3]);
		return lc_iVal;
	}
	public int GetMaceHeal(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[1][0] + m_fMaceValue[1][1]*lc_iGrade) ;
		return lc_iVal;
	}
	public int GetMaceTurnUndeadAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[2][0] + m_fMaceValue[2][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceTurnUndeadDeadPercent(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		// Both terms are scaled by 10. Base 1.5 and 0.2 per grade at grade 5 give 15 + 10 = 25.
		lc_iVal =  (int)(m_fMaceValue[2][2]*10 + m_fMaceValue[2][3]*10*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceIceAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[3][0] + m_fMaceValue[3][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceIceSec(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[3][2] + lc_iGrade/(int)m_fMaceValue[3][3]);		
		return lc_iVal;
	}
	public int GetMaceLightningAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);
		lc_iVal =  (int)(m_fMaceValue[4][0] + m_fMaceValue[4][1]*lc_iGrade );
		return lc_iVal;
	}
	public int GetMaceFireAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[5][0] + m_fMaceValue[5][1]*lc_iGrade );
		return lc_iVal;
	}
	public int GetMaceMeteoAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[6][0] + m_fMaceValue[6][1]*lc_iGrade );
		return lc_iVal;
	}	
	public int GetMaceWindDist(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[7][0] + m_fMaceValue[7][1]*lc_iGrade );
		return lc_iVal;
	}
	public int GetMaceWindKnockdown(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[7][2] + lc_iGrade / (int)m_fMaceValue[7][3]);
		return lc_iVal;
	}
	public int GetMaceFoodVal(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[8][0] + m_fMaceValue[8][1]*lc_iGrade);
		return lc_iVal;
	}
	public int GetMaceCharmAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[9][2] + m_fMaceValue[9][3]*lc_iGrade);
		return lc_iVal;
	}	
	public int GetMaceGoldAtk(int pha_iIndex)
	{
		int lc_iVal;
		int lc_iGrade = GetMaceGrade(pha_iIndex);		
		lc_iVal =  (int)(m_fMaceValue[10][0] + m_fMaceValue[10][1]*lc_iGrade);
		return lc_iVal;
	}
	
    /**
     * Ring stats use the ring grade for hero kind 0 and the amulet grade otherwise. Exp, gold and
     * luck are divided by 100, so 5 + 1 per grade at grade 10 gives 0.15.
     */
    public float GetRingExp( int pha_iIndex )
    {
		int lc_iGrade = 0;
		float lc_fVal;

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);

		lc_fVal = (float)(m_fRingValue[0][0] + m_fRingValue[0][1]*lc_iGrade)/100f;
		return lc_fVal;
    }
    public float GetRingRich( int pha_iIndex )
    {
		int lc_iGrade = 0;
		float lc_fVal;;

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);

		lc_fVal = (float)(m_fRingValue[1][0] + m_fRingValue[1][1]*lc_iGrade)/ 100f; 
		return lc_fVal;
    }      
    public float GetRingLuck( int pha_iIndex )
    {
		int lc_iGrade = 0;
		float lc_fVal;	

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
		
		lc_fVal = (float)(m_fRingValue[2][0] + m_fRingValue[2][1]*lc_iGrade)/100f; 
		return lc_fVal;
    }    
    /**
     * Truncated to int after the sum. HP, speed and food storage come back as ints, the others as
     * floats.
     */
    public int GetRingHP( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = (float)(m_fRingValue[3][0] + m_fRingValue[3][1]*lc_iGrade);
		return (int)lc_fVal;
    }
    public float GetRingRegen( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[4][0] + m_fRingValue[4][1]*lc_iGrade;
		return lc_fVal;
    }    
    public int GetRingSpeed( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[5][0] + m_fRingValue[5][1]*lc_iGrade;
		return (int)lc_fVal;
    }
    public float GetRingMP( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[6][0] + m_fRingValue[6][1]*lc_iGrade;
		return (float)lc_fVal;
    }
    public float GetRingPray( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[7][0] + m_fRingValue[7][1]*lc_iGrade;
		return lc_fVal;
    }
    public float GetRingFood( int pha_iIndex )
    {
		int lc_iGrade = 0;;
		float lc_fVal;		

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iGrade = GetRingGrade(pha_iIndex);
		else lc_iGrade = GetAmuletGrade(pha_iIndex);
				
		lc_fVal = m_fRingValue[8][0] + m_fRingValue[8][1]*lc_iGrade;
		return lc_fVal;
    }

	
	
	public int GetRingFoodStorage(int p_iIndex)
	{
		int lc_iGrade;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_iGrade = GetRingGrade(p_iIndex);
		else
			lc_iGrade = GetAmuletGrade(p_iIndex);
		return (int)(m_fRingValue[9][0] + m_fRingValue[9][1] * lc_iGrade);
	}
	/**
	 * True when equip slot p_iIndex holds an item whose item number is p_iNum; an empty slot gives
	 * false. The stat code asks about slots 3-5.
	 */
	public boolean IsRingItemNum(int p_iIndex, int p_iNum)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0)
			return false;
		else
			return (AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) == p_iNum);
	}
	
	/**
	 * The sword grade adds skill 23 and the amulet grade adds skill 24 to the item grade. An empty
	 * slot gives 0.
	 */
	public int GetSwordGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		int lc_iGradeNum;
		if(lc_dwItemID == 0)
			lc_iGradeNum = 0;
		else
		{
			lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
			lc_iGradeNum += AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[23];
		}
		return lc_iGradeNum;
	}
	public int GetAmuletGrade(int p_iIndex)
	{
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if(lc_dwItemID == 0)
			return 0;
		else
			return AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID) + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[24];
	}
		
	/**
	 * Sword stats share m_fMaceValue with the maces. For the non-zero hero kinds,
	 * LoadMaceRingValueFromDB fills it from rows 47-66.
	 */
	public int GetSwordDarkAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[0][0] + m_fMaceValue[0][1] * lc_iGrade);
	}

	/**
	 * Reads row 430 + unit level - 1, with a floor of 0, for unit 2. With p_bForNextLevel the
	 * level is raised by one, up to 20. In gkGameKind 2 the level part is skipped, so row 430 is
	 * always read. The count is the row's m_iLvUpNewAP.
	 */
	public int GetShoutKnockdownCnt(boolean p_bForNextLevel)
	{
		int lc_iUnitNum = 2;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += 430;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewAP;
	}
	
	public float GetShoutKnockdownTick(boolean p_bForNextLevel)
	{
		int lc_iUnitNum = 2;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += 430;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		// The row's m_iLvUpNewHP divided by 100, so 250 becomes 2.5.
		return (float)lc_pDBI.m_iLvUpNewHP / 100;
	}
	
	/**
	 * Sword numbers 1..20 map to rows 0..19. Column 6 is loaded only for the non-zero hero kinds.
	 */
	public int GetSwordAttackDist(int p_iSwordNum)
	{
		if(p_iSwordNum <= 0 || p_iSwordNum > 20)
			return 0;
		return (int)(m_fMaceValue[p_iSwordNum - 1][6]);
	}

	public float GetMulVal_TransformedSpeed()
	{
		return 1.2f;
	}
	
	/**
	 * Turns unit 9's attack percent into a factor, so 150 gives 1.5.
	 */
	public float GetMulVal_TransformedAttack(boolean p_bForNextLevel)
	{
		float lc_fVal = GetTTMAttackPower(9, p_bForNextLevel) / 100.0f;
		return lc_fVal;
	}
	
	/**
	 * In gkGameKind 2, 1 % per unit level is taken off: 120 at level 10 gives 1.2 - 0.1 = 1.1.
	 */
	public float GetMulVal_TransformedDamage(boolean p_bForNextLevel)
	{
		float lc_fVal = GetTTMHPMax(9, p_bForNextLevel) / 100.0f;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(9);
			lc_fVal -= lc_iUnitLv / 100.0f;
		}
		return lc_fVal;
	}
	
	public float GetVal_TransformedTime()
	{
		return 30.0f;
	}
	public int GetSwordWindAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[1][0] + m_fMaceValue[1][1] * lc_iGrade);
	}
	/**
	 * Integer division of the grade by column 3, as in GetMaceFistHP.
	 */
	public int GetSwordWindHP(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[1][2] + (lc_iGrade / (int)(m_fMaceValue[1][3])));
	}
	public int GetSwordVampireAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[2][0] + m_fMaceValue[2][1] * lc_iGrade);
	}
	/**
	 * Values that do not depend on grade come straight from column 2 of the effect's row.
	 */
	public float GetSwordVampireMulVal()
	{
		return m_fMaceValue[2][2];
	}
	public int GetSwordPoisonAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[3][0] + m_fMaceValue[3][1] * lc_iGrade);
	}
	public float GetSwordPoisonTime()
	{
		return m_fMaceValue[3][2];
	}
	public int GetSwordGiantAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[4][0] + m_fMaceValue[4][1] * lc_iGrade);
	}
	public float GetSwordGiantKnockDownPercent()
	{
		return m_fMaceValue[4][2];
	}
	public int GetSwordSoulAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[5][0] + m_fMaceValue[5][1] * lc_iGrade);
	}
	public float GetSwordSoulMulVal()
	{
		return m_fMaceValue[5][2];
	}
	public int GetSwordWarpAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[6][0] + m_fMaceValue[6][1] * lc_iGrade);
	}
	public int GetSwordIceAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[7][0] + m_fMaceValue[7][1] * lc_iGrade);
	}
	public float GetSwordIceTime()
	{
		return m_fMaceValue[7][2];
	}
	public int GetSwordFireAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[8][0] + m_fMaceValue[8][1] * lc_iGrade);
	}
	public int GetSwordThorAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[9][0] + m_fMaceValue[9][1] * lc_iGrade);
	}
	public int GetSwordGoldAtk(int p_iIndex)
	{
		int lc_iGrade = GetSwordGrade(p_iIndex);
		return (int)(m_fMaceValue[10][0] + m_fMaceValue[10][1] * lc_iGrade);
	}
	
	/**
	 * (int)m_fSkillValue[9] times the aura count times the skill 19 level is a percent bonus: 5 *
	 * 2 * 3 = 30 gives 1.3.
	 */
	public float GetMulVal_AuraPlusAtk()
	{
		int     lc_iVal = (int)(m_fSkillValue[9]) * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] + 100; 
		return lc_iVal / 100.0f;
	}
	/**
	 * Same form with m_fSkillValue[10] and skill 20. MPRegenProc applies it for hero kind 2.
	 */
	public float GetMulVal_AuraAPFast()
	{
		int     lc_iVal = (int)(m_fSkillValue[10]) * AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[20] + 100; 
		return lc_iVal / 100.0f;
	}

	/**
	 * A percent: (int)m_fSkillValue[1] per level of skill 13.
	 */
	public int GetAttackMissPercent()
	{
		return (int)(m_fSkillValue[1]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13];
	}
	
	/**
	 * A base of (int)m_fSkillValue[15] plus (int)m_fSkillValue[2] per level of skill 14.
	 */
	public int GetCriticalPercent()
	{
		return (int)(m_fSkillValue[15]) + (int)(m_fSkillValue[2]) * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[14];
	}
	
	public float GetMulVal_CriticalPlus()
	{
		float lc_fVal = m_fSkillValue[3] + m_fSkillValue[4] * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[15];
		return lc_fVal;
	}
	
	/**
	 * Reads row 410 + (unit-1)*20 + level-1, so unit 9 at level 5 reads 410 + 160 + 4 = 574, and
	 * 575 with p_bForNextLevel. In gkGameKind 2 the level part is skipped.
	 */
	public float GetTTMAttackPower(int p_iUnitNum, boolean p_bForNextLevel)
	{
		int lc_iUnitNum = p_iUnitNum;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += (lc_iUnitNum - 1) * 20 + 410;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewAP;
	}
	
	/**
	 * Same row as GetTTMAttackPower, returning its m_iLvUpNewHP.
	 */
	public float GetTTMHPMax(int p_iUnitNum, boolean p_bForNextLevel)
	{
		int lc_iUnitNum = p_iUnitNum;
		int lc_iUnitLv = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnitNum);
		
		if(p_bForNextLevel == true && lc_iUnitLv < 20)
			lc_iUnitLv++;
		int lc_iDBRow = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			lc_iDBRow = lc_iUnitLv - 1;
			if(lc_iDBRow < 0)
				lc_iDBRow = 0;
		}
		
		lc_iDBRow += (lc_iUnitNum - 1) * 20 + 410;

		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iDBRow);
		return lc_pDBI.m_iLvUpNewHP;
	}

	/**
	 * Stores a plain int. ItemDropProc uses this for indexes into its drop list.
	 */
	public void ReserveRemove(int p_iID)
	{
		IntInfo lc_pI = new IntInfo();
		lc_pI.m_iVal = p_iID;
		m_pRemoveReservedList.add(lc_pI);
	}
	
	/**
	 * Rolls for an item drop. lc_iPercent is 0..999 and the bar is lc_fAllow percent times 10. So
	 * 3 % passes on rolls 0..29, and a boss's 100 % gives 1000, which every roll passes.
	 */
	public void ItemDropAndPick(boolean p_bBoss)
	{
		float lc_fAllow = 3.0f;
		int lc_iPercent = ((int)(Math.random() * 10000)) % 1000;
		if(p_bBoss == true)
			lc_fAllow = 100.0f;
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			// Skill 3 adds 0.5 % per level and each luck ring (item number 3) adds GetRingLuck.
			// Both hero branches compute the same thing.
			lc_fAllow += 0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3];
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
		}
		else
		{
			lc_fAllow += 0.5f * AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[3];
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(3);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(4);
			if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 3))
				lc_fAllow += AppDelegate.sharedAppDelegate().m_pGameManager.GetRingLuck(5);
		}
		if(lc_iPercent < (int)(lc_fAllow * 10))
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 && p_bBoss == true)
			{
				// Survival boss reward: one unit per 15 waves plus one, capped at 30. It is split
				// into stones, a third rounded up, and gems, the rest. Wave 45 gives 4, that is 2
				// stones and 2 gems; waves below 15 give a single stone.
				int lc_iAll = m_iSVVCurWave / 15 + 1 ;
				if(lc_iAll > 30)
					lc_iAll = 30;
				float lc_fStone = lc_iAll / 3.0f;
				int lc_iStone = (int)lc_fStone;
				if((lc_fStone - lc_iStone) > 0)
				{
					lc_iStone++;
				}
				int lc_iGem = lc_iAll - lc_iStone;
						
				if(lc_iStone > 0)
				{
					AppDelegate.sharedAppDelegate().AddStone(lc_iStone);
	
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(0x04000000L, 0, 5);
					AddItemDrop(lc_dwItemID, lc_iStone);
				}
				if(lc_iGem > 0)
				{
					AppDelegate.sharedAppDelegate().AddGem(lc_iGem);
	
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(0x04000000L, 0, 6);
					AddItemDrop(lc_dwItemID, lc_iGem);
				}
			}
			else
			{
				long lc_dwKind;
				// The item kind is one of two per hero kind, chosen 50/50. The item number is
				// 1..10.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					if((((int)(Math.random() * 10000)) % 1000) < 500)
						lc_dwKind = 0x01000000L;
					else
						lc_dwKind = 0x02000000L;
				}
				else
				{
					if((((int)(Math.random() * 10000)) % 1000) < 500)
						lc_dwKind = 0x08000000L;
					else
						lc_dwKind = 0x10000000L;
				}
				int lc_iNum = (((int)(Math.random() * 10000)) % 10) + 1;
				long lc_dwGrade = 0;
				int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
				// The base grade rises by 1 every 12 stages: stages 1-12 give 0, up to 9 for
				// stages 109-121. A random 0-2 is added, plus 3 for a boss, capped at 15. A boss
				// in stage 30 with a roll of 1 gives 2 + 1 + 3 = 6.
				if(lc_iStage <= 12)
					lc_dwGrade = 0;
				else if(lc_iStage <= 24)
					lc_dwGrade = 1;
				else if(lc_iStage <= 36)
					lc_dwGrade = 2;
				else if(lc_iStage <= 48)
					lc_dwGrade = 3;
				else if(lc_iStage <= 60)		
					lc_dwGrade = 4;
				else if(lc_iStage <= 72)
					lc_dwGrade = 5;
				else if(lc_iStage <= 84)
					lc_dwGrade = 6;
				else if(lc_iStage <= 96)
					lc_dwGrade = 7;
				else if(lc_iStage <= 108)
					lc_dwGrade = 8;
				else if(lc_iStage <= 121)
					lc_dwGrade = 9;
				
				lc_dwGrade += ((((int)(Math.random() * 10000)) % 3));
				if(p_bBoss == true)
					lc_dwGrade += 3;
				if(lc_dwGrade > 15)
					lc_dwGrade = 15;
				
				
				// Survival drops ignore the stage: lc_fVal is 0, so the grade becomes a random
				// 0-5. An item of the second hero-0 kind with number 1 is re-rolled to 2..10.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
				{
					float lc_fVal = 0.0f;
					lc_dwGrade = (long)lc_fVal * 5;
					lc_dwGrade += (((int)(Math.random() * 10000)) % 6);		
					if(lc_dwGrade > 15)
						lc_dwGrade = 15;
					if(lc_dwKind == 0x02000000L && lc_iNum == 1)
						lc_iNum = (((int)(Math.random() * 10000)) % 9) + 2;
				}
				
				// The grade goes into bits 16 and up of the value passed to GetItemID.
				lc_dwGrade = lc_dwGrade << 16;
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(lc_dwKind, lc_dwGrade, lc_iNum);
				int lc_iSpIndex = AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem(-1, lc_dwItemID);
				// Only items that fit into the inventory get a drop icon.
				if(lc_iSpIndex >= 0)
				{
					AddItemDrop(lc_dwItemID, 0);
				}
			}
		}
	}
	/**
	 * Queues an unplaced icon entry and plays sound 47. Survival stones and gems pass their count;
	 * inventory items pass 0.
	 */
	public void AddItemDrop(long p_dwItemID, int p_iCount)
    {
		DFInfo lc_pDFI = new DFInfo();
		lc_pDFI.m_dwVal = p_dwItemID;
		lc_pDFI.m_fVal = 0;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iCount;
		m_pDropItemList.add(lc_pDFI);
			
	    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(47);
    }
	/**
	 * Three passes per frame. It collects the indexes of icons shown for 1.7 s or more, clears
	 * their icons and removes them from the highest index down, then gives each unplaced entry a
	 * free sprite slot and ages the placed ones by t. Nothing runs without a current layer.
	 */
	public void ItemDropProc(float t)
	{
		GameScene lc_pGameScene;
		if(AppDelegate.sharedAppDelegate().m_pCurLayer == null)
			return;
		lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
		
		m_pRemoveReservedList.clear();
		DFInfo lc_pDFI;
		int lc_iMax = m_pDropItemList.size();
		int lc_i;
		for(lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			lc_pDFI = m_pDropItemList.get(lc_i);
			if(lc_pDFI.m_fVal >= 1.7f)
				ReserveRemove(lc_i);
		}
		lc_iMax = m_pRemoveReservedList.size();
		// Remove from the highest reserved index down so the lower indices stay valid
		for(lc_i = lc_iMax - 1; lc_i >= 0; lc_i--)
		{
			IntInfo lc_pI = m_pRemoveReservedList.get(lc_i);
			if(lc_pI.m_iVal >= 0 && lc_pI.m_iVal < m_pDropItemList.size())
			{
				lc_pDFI = m_pDropItemList.get(lc_pI.m_iVal);
				// The slot and slot+5 are passed as the pair of sprite IDs; item id 0 clears the
				// icon.
				lc_pGameScene.ItemIconLoad(lc_pDFI.m_iVal, lc_pDFI.m_iVal + 5, 0, 1.0f, 0, 0, 0, 0, 0, 0);
				m_pDropItemList.remove(lc_pDFI);
			}
		}
		lc_iMax = m_pDropItemList.size();
		for(lc_i = 0; lc_i < lc_iMax; lc_i++)
		{
			lc_pDFI = m_pDropItemList.get(lc_i);
			// Only unplaced entries have m_fVal 0 and a negative m_iVal. When no sprite slot is
			// free, the entry waits for a later frame.
			if(lc_pDFI.m_fVal == 0 && lc_pDFI.m_iVal < 0)
			{
				int lc_iSpID = lc_pGameScene.DropItemGetEmptySpIndex();
				if(lc_iSpID >= 0)
				{
					// Empty indexes count from 0 while icon sprites start at 6, the same slots
					// 6-10 that survival mode 6 clears.
					lc_iSpID += 6;
					lc_pDFI.m_iVal = lc_iSpID;
					lc_pGameScene.ItemIconLoad(lc_iSpID, lc_iSpID + 5, lc_pDFI.m_dwVal, 1.0f, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 10, 17, 17, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, lc_pDFI.m_iVal2);
					lc_pGameScene.DropItemRecalcPos();
				}
			}
			else if(lc_pDFI.m_iVal >= 0)
			{
				lc_pDFI.m_fVal += t;
			}
		}
	}


    /**
     * Returns true when the frame should stop after the step work, and false to let Process run
     * regen and the win checks. Steps 5, 10, 14, 19, 22 and 23, and the unlisted steps 0, 11 and
     * 15, return false.
     */
    public boolean GameStepProc(float t)
    {
    	switch(m_iGameStep)
    	{
    	// Steps 1 and 2 each take one frame before the stage is created.
    	case 1:
    		m_iGameStep = 2;
    		return true;
        case 2:
        	m_iGameStep = 3;
        	return true;
        case 3: // next stage start
        	// Resuming a saved survival battle loads the survival tuning and starts at the saved
        	// wave; otherwise the next stage starts. bNeedRefreshManaForMaces asks for the mace
        	// mana to be refreshed.
        	if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        	{
        		AppDelegate.sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
        		AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
        		AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave);
        	}
        	else
        	{
        		AppDelegate.sharedAppDelegate().m_pStageManager.StartStage(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage);
        	}
        	
        	AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
        	// After StartStage, a survival resume copies the wave number and its ten iWaveForCalc
        	// values. Other modes load the saved battle file.
        	if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
        	{
	        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	        	{
	        		m_iSVVCurWave = AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave;
	        		for(int c=0; c<10; c++)
	        		{
	        			AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc[c] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iWaveForCalc[c];
	        		}
	        	}
	        	else
	        		AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();
        	}
        	AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
        	AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
        	// A play kind whose tutorial entry is still 0 goes to the tutorial at step 21. Play
        	// kinds 1 and 7 share entry 2, and play kinds 3 and 6 share entry 4.
        	if((m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0)
        			|| (m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0)
        			|| (m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0)
        			|| (m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0)
        			|| (m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0)
        			|| (m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0) )
        		m_iGameStep = 21;
        	else
        		m_iGameStep = 4;
        	m_ctGameStepTime = 0;
        	// Each stage start resets the speed to 1x and shows the matching speed button.
        	PlayFast(1);
        	FastBtnShow(true);
        	
        	return true;
        case 4:
        	{
            	// Intro: banners 63-65 slide 700 px in from x -460, hold, then leave, while 66-70
            	// fade in, hold and fade out. The whole intro lasts NEEDTIME, 2.5 s. For a resumed
            	// or survival battle NEEDTIME is 0, so the first frame goes straight to step 5.
            	float MINX = -460;
            	float NEEDTIME = 2.5f;
	        	
	        	// The entry work needs m_ctGameStepTime == 0, which holds only before the first t
	        	// is added below.
	        	if(m_ctGameStepTime == 0 && !AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) //start
	        	{
	        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, MINX, 160);
	        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(64, MINX, 160);
	        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(65, MINX, 160);
	        		for(int c=63; c<=70; c++)
	        			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(c, 0);
	        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
	        	}
	        	if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle || AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	        		NEEDTIME = 0;
	        	m_ctGameStepTime += t;
	        	float PLUSX = 0;
	        	float INTERFACE_TIME = 0.6f;
	        	if(m_ctGameStepTime <= NEEDTIME)
	        	{
		        	float INTERFACE_TIME2 = 0.4f;
		    		float INTERFACE_TIME3 = 0.2f;
		    	if(m_ctGameStepTime <= INTERFACE_TIME)
		    	{
		    		// Banner 63 arrives in 0.6 s and leaves in the last 0.2 s. Banner 64 takes 0.4
		    		// s each way, and banner 65 arrives in 0.2 s and leaves in 0.6 s. At 0.3 s
		    		// banner 63 sits at -460 + 350 = -110.
		    		PLUSX = m_ctGameStepTime*700/INTERFACE_TIME;
		    	}
		    	else if(m_ctGameStepTime >= NEEDTIME-INTERFACE_TIME3)
		    	{
		    		PLUSX = 700 + (m_ctGameStepTime-(NEEDTIME-INTERFACE_TIME3))*700/INTERFACE_TIME3;
		    	}
		    	else
		    		PLUSX = 700;
	    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, (int)(MINX + PLUSX), 160);
		    	if(m_ctGameStepTime <= INTERFACE_TIME2)
		    	{
		    		PLUSX = m_ctGameStepTime*700/INTERFACE_TIME2;
		    	}
		    	else if(m_ctGameStepTime >= NEEDTIME-INTERFACE_TIME2)
		    	{
		    		PLUSX = 700 + (m_ctGameStepTime-(NEEDTIME-INTERFACE_TIME2))*700/INTERFACE_TIME2;
		    	}
		    	else
		    		PLUSX = 700;
	    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(64, (int)(MINX + PLUSX), 160);
		    	if(m_ctGameStepTime <= INTERFACE_TIME3)
		    	{
		    		PLUSX = m_ctGameStepTime*700/INTERFACE_TIME3;
		    	}
		    	else if(m_ctGameStepTime >= NEEDTIME-INTERFACE_TIME)
		    	{
		    		PLUSX = 700 + (m_ctGameStepTime-(NEEDTIME-INTERFACE_TIME))*700/INTERFACE_TIME;
		    	}
		    	else
		    		PLUSX = 700;
	    		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(65, (int)(MINX + PLUSX), 160);
	    		
	    		// fade in, hold, then fade out
	    		PLUSX = 0;
	    		// Opacity rises from 0 to 255 between 0.4 and 0.8 s, holds 255 until 1.7 s, and
	    		// falls back to 0 by 2.1 s. At 1.9 s it is 255 - 0.2*255/0.4, about 128.
	    		if(m_ctGameStepTime >= INTERFACE_TIME2 && m_ctGameStepTime <= 2.0f*INTERFACE_TIME2)
	    		{
	    			PLUSX = (m_ctGameStepTime-INTERFACE_TIME2)*255/INTERFACE_TIME2;
	    		}
	    		else if(m_ctGameStepTime >= 2.0f*INTERFACE_TIME2 && m_ctGameStepTime <= NEEDTIME-2.0f*INTERFACE_TIME2)
	    		{
	    			PLUSX = 255;
	    		}
	    		else if(m_ctGameStepTime >= NEEDTIME-2.0f*INTERFACE_TIME2 && m_ctGameStepTime <= NEEDTIME-1.0f*INTERFACE_TIME2)
	    		{
	    			PLUSX = 255-(m_ctGameStepTime-(NEEDTIME-2.0f*INTERFACE_TIME2))*255/INTERFACE_TIME2;
	    		}
	    		for(int c=66; c<=70; c++)
		    		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(c, PLUSX);
	    		return true;
	        	}
	        	else
	        	{
	        		// The BGM starts here except in gkGameKind 2, where GameStepSvvProc loads the
	        		// music for each wave.
	        		m_iGameStep = 5;
	        		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
	        		{
	        			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
	        		}
	        		for(int c=63; c<=70; c++)
	        			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(c, 2);
	        	}
        	}
        	return true;
        case 5: // in battle
        	// Outside gkGameKind 2 the resume flag is dropped on the first play frame. Survival
        	// clears it in mode 3 after loading.
        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
        		AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
        	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
        	{
        		// Survival runs its wave machine on every play frame; its return value is not
        		// used.
        		GameStepSvvProc(t);
        	}
        	break;
        case 6:
        	{
        	// Defeat. Mace IDs are backed up for step 23, along with the wagon x in play kind 2
        	// and the survival score in play kind 5. The IDs are then set to -1, but m_pPlayer is
        	// kept for the defeat screen of step 20.
        	AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
        	AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID = m_iMace01ID;
        	AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID = m_iMace02ID;
    		AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID = m_iMace03ID;
    		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
        	{
        		if(m_iWagonID < 0 || m_pWagon==null)
        			AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = 0;
        		else
        		{
        			AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX = m_pWagon.m_vPos.x;
        		}
        	}
            else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
            {
            	AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave;
            	AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
            	AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
            	AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
            	
            	AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
            	AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
            	AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
            	AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow = AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;
            	
            	AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = -1;
            	
            	// The nickname is shown only when it is set and a user ID exists; otherwise
            	// "noname" is shown.
            	if(AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
            		AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
            	else
            		AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow = "noname";
            }
    		
        	m_iPlayerID = -1;
        	m_iMace01ID = -1;
			m_iMace02ID = -1;
			m_iMace03ID = -1;
        	m_iWagonID = -1;
        	AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(5);
    		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);
    		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
    		AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
        	m_pTemporaryAllyList.clear();
        	CharInfo	lc_pCI;
        	DFInfo				lc_pIB;
        	int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        	// remember the surviving allies, then kill them
        	for(int c=0; c<lc_iMax; c++)
        	{
        		lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, true);
        		if(lc_pCI.m_fHPCur > 0)
        		{
        			lc_pIB = new DFInfo();
        			// The kind is stored relative to 16908289L, and the line number goes in
        			// m_dwVal.
        			lc_pIB.m_iVal = (int)(lc_pCI.m_dwKind - 16908289L);
        			lc_pIB.m_dwVal = lc_pCI.m_iLine;
        			m_pTemporaryAllyList.add(lc_pIB);
        			lc_pCI.m_fHPCur = 0;
                	lc_pCI.ChangeState(5);
        		}
        	}
        	
        	m_iGameStep = 20;
        	m_ctGameStepTime = 0;
        	}
        	return true;
        case 7:
        	// Victory, first frame: vibration except in play kinds 2 and 3, and the player idles
        	// (hero kind 0) or stops. The castle and boss IDs are cleared and every living enemy
        	// is killed. After 0.5 s the game goes to step 10.
        	if(m_ctGameStepTime == 0)
        	{
        		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
        			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
        		m_iCastleID = -1;
        		m_iBossID = -1;
        		if(m_iPlayerID >= 0)
        		{
        			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        				m_pPlayer.ChangeState(0);
        			else
        			{
        				m_pPlayer.MoveStop();
        			}
        		}
        		if(m_iGamePlayKind == 0)
        			AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode = 1;
        		
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
        		AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
        		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        		CharInfo	lc_pCI;
        		for(int c=0; c<lc_iMax; c++)
        		{
        			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, false);
        			if(lc_pCI.m_fHPCur > 0)
        			{
        				lc_pCI.m_fHPCur = 0;
                    	lc_pCI.ChangeState(5);
        			}
        		}
        	}
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 0.5f)
        	{
        		m_iGameStep = 10;
	        	m_ctGameStepTime = 0;
        	}
        	return true;
        case 8:
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 0.5f)
        	{
        		m_iGameStep = 10;
	        	m_ctGameStepTime = 0;
        	}
        	return true;
        case 9:
        	// A tower or dungeon win kills the remaining enemies on entry, as step 7 does, but
        	// leaves the player as it is.
        	if(m_ctGameStepTime == 0)
        	{
        		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        		CharInfo	lc_pCI;
        		for(int c=0; c<lc_iMax; c++)
        		{
        			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, false);
        			if(lc_pCI.m_fHPCur > 0)
        			{
        				lc_pCI.m_fHPCur = 0;
                    	lc_pCI.ChangeState(5);
        			}
        		}
        	}
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 0.5f)
        	{
        		m_iGameStep = 10;
	        	m_ctGameStepTime = 0;
        	}
        	return true;
        case 10:
        	// One more level check with t 0 and a forced skill-up scan. The frame then falls
        	// through to Process, so CheckSkillUpProc can move step 11 on to 12 in the same frame.
        	LevelUpProc(0);
        	AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
        	m_iGameStep = 11;
        	m_ctGameStepTime = 0;
        	break;
        case 12:
        	// The results music loads on the first frame, and the results start after 2 s.
        	if(m_ctGameStepTime == 0)
        	{
        		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(4);
        	}
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 2)
        	{
        		m_iGameStep = 13;
	        	m_ctGameStepTime = 0;
        	}
        	
        	return true;
        case 13:
            // Works out the stars and gold once and opens the next stage. The display follows in
            // step 14.
            AppDelegate.sharedAppDelegate().g_GI.bStageCleared = true;
        	if(AppDelegate.sharedAppDelegate().g_GI.iClearFirst == 0)
    			AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 1;
        	{
        		// Stage numbers are 1-based, so the arrays are indexed with stage-1.
        		int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage-1;
	        	int lc_iClearSecond = AppDelegate.sharedAppDelegate().m_pStageManager.m_iClearSecond + AppDelegate.sharedAppDelegate().m_pGameManager.GetPlusVal_ClearSecond_Dfct();
	        	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
	    		{
	    			if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 3)
	    				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 3;
	    			else if(AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2)
	    				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 2;
	    			else
	    				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 1;
	    		}
	    		else
	    		{
	    			// Example: a clear time of 90 s with a plus of 30, at difficulty 2 (which adds
	    			// 60). 150 s or less gives 3 stars, 180 s or less 2, anything slower 1.
	    			if((int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= lc_iClearSecond)
	    				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 3;
	    			else if((int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= lc_iClearSecond+AppDelegate.sharedAppDelegate().m_pStageManager.m_iClearSecondPlus)
	    				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 2;
	    			else
	    				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar = 1;
	    		}
	        	
	        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
	        	{
		        	AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(0);
	        	}
	        	// Gold is the clear reward times the difficulty factor, then halved, kept or
	        	// doubled for 1, 2 or 3 stars. 100 at difficulty 0 with 3 stars gives 400.
	        	m_iRewardTemp = (int)(AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iClearReward * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct());
	        	switch(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar)
	        	{
	        	case 1:
	        		m_iRewardTemp = (int)(m_iRewardTemp*0.5f);
	        		break;
	        	case 2:
	        		m_iRewardTemp = (int)(m_iRewardTemp*1.0f);
	        		break;
	        	case 3:
	        		m_iRewardTemp = (int)(m_iRewardTemp*2.0f);
	        		break;
	        	}
	
	        	AppDelegate.sharedAppDelegate().AddGold(m_iRewardTemp);
	        	
	        	// open the next stage
	        	if(lc_iCurStageCalc < 119)
	    		{
		        	// A negative star count is raised to 0. Only the entry after the cleared stage
		        	// changes, up to stage 120.
		        	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc+1] < 0)
		        		AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc+1] = 0;
	    		}
        	}
        	m_iGameStep = 14;
        	m_ctGameStepTime = 0;
        	return true;
        case 14:
        	// Entry: the IDs are cleared and this run's time is added to the total play time.
        	// After 2 s the result panel shows.
        	if(m_ctGameStepTime == 0)
        	{
        		m_iCastleID = -1;
        		m_iBossID = -1;
        		m_iPlayerID = -1;
            	m_iMace01ID = -1;
    			m_iMace02ID = -1;
    			m_iMace03ID = -1;
            	m_iWagonID = -1;
            	AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
        	}
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 2)
        	{
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, 240, 320);
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(63, 10);
           		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(63, 180);
           		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(63, 0);
           		
           		{
	        		int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage-1;
	        		for(int lc_a=49; lc_a<=55; lc_a++)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_a, 0);
	        		// The new-record mark (UI 56) is decided before iStagePlaySec is updated
	        		// below, so it compares against the old best time.
	        		if(AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc]==0 || AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime < AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc])
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);
	            	// UI 57-59 show the stars held before this run and UI 60-62 the stars just
	            	// earned. The stored count only ever goes up.
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 1)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 0);
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 2)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 0);
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] >= 3)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 0);
	            	if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 1)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 0);
	            	if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 2)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 0);
	            	if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar >= 3)
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(62, 0);
	            	AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward = m_iRewardTemp;
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] < AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar)
	            		AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar;
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc]==0 || AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] > AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime)
	            		AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
	    			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(26);
	    			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(29);
	        	}
        		
        		m_iGameStep = 15;
        		// The slot is saved and a file write is requested. Step 15 has no case, so Process
        		// keeps running there.
        		AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
        		AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
        	}
        	break;
        case 16: // remove all characters and objects
        	{
        	// Every character and object is only reserved for removal. Step 17 waits until all
        	// three counts reach 0, then jumps to m_iGameStepAfterClear.
        	m_iCastleID = -1;
        	m_iBossID = -1;
        	m_iPlayerID = -1;
        	m_iMace01ID = -1;
        	m_iMace02ID = -1;
        	m_iMace03ID = -1;
        	m_iWagonID = -1;
        	CharInfo	lc_pCI;
        	int 		lc_iMax;
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        	for(int c=0; c<lc_iMax; c++)
        	{
        		lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, true);
        		AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        	}
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        	for(int c=0; c<lc_iMax; c++)
        	{
        		lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, false);
        		AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        	}
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        	ObjInfo		lc_pOI;
        	for(int c=0; c<lc_iMax; c++)
        	{
        		lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(c);
        		AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
        	}
        	
        	m_iGameStep = 17; // wait
        	}
        	return true;
        case 17: // wait
        	{
        	int lc_iCount1 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        	int lc_iCount2 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        	int lc_iCount3 = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        	if(lc_iCount1==0 && lc_iCount2==0 && lc_iCount3==0)
        		m_iGameStep = m_iGameStepAfterClear;
        	}
        	return true;
        case 18: // change game scene
        	
        	AppDelegate.sharedAppDelegate().ProcBeforeReplace();
        	
        	// After stage 120 is cleared, the ending scene is reserved: 7 for hero kind 0, 11
        	// otherwise. Any other stage goes to scene 4.
        	if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 120 && AppDelegate.sharedAppDelegate().g_GI.bStageCleared)
        	{
	            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
	            	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 7;
	            else
	            	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 11;
        	}
        	else
        		AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 4;
        	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);
            m_iGameStep = 0;
        	return true;
        case 19: // retry stage
        	
        	// Retry: the next stage is set to the current one before the scene is replaced with
        	// scene 5.
        	AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
        	AppDelegate.sharedAppDelegate().ProcBeforeReplace();
        	
        	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 5;
        	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);
            m_iGameStep = 0;
        	break;
        case 20:
        	{
        	// Defeat screen, first frame: the game UI is hidden, UI 79 is set to scale 2.5, UI 77
        	// is placed at opacity 0, and animation 81 loops on the player. UI 77 fades in during
        	// 0-1 s. From 6 s (3.5 s in play kind 7), UI 79 fades in over 2 s. Buttons 78 and 82
        	// appear when that window ends and fade in during 8-9 s. From 10 s everything is
        	// pinned in place each frame.
        	if(m_ctGameStepTime == 0)
        	{
        		if(AppDelegate.sharedAppDelegate().m_pCurLayer != null)
        		{
	        		GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
	        		lc_pGameScene.ShowGameUILayer(false);
	        		GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
	        		lc_pGameLayer.ChangeSurvivalRankZForHide(true);
        		}
        		
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(79, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(79, 2.5f);
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(79, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(77, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(77, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
        		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(81);
                if (pAI != null)
                {
                	m_pPlayer.m_pSprite.stopAllActions();
                    m_pPlayer.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }
        	}
        	
        	float lc_fAlphaTime = 1.0f;
    		if(m_ctGameStepTime < lc_fAlphaTime)
    		{
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(77, (float)(255*m_ctGameStepTime/lc_fAlphaTime));
    		}
    		else if(m_ctGameStepTime < 1+lc_fAlphaTime)
    		{
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(77, 255);
    		}
        	
        	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
        	{
        		float lc_fWaitTime = 5.5f;
        		float lc_fDownTime = 0.5f;
        		// the player rises for a moment, then settles on its final height
        		if(m_ctGameStepTime >= lc_fWaitTime && m_ctGameStepTime < lc_fWaitTime + lc_fDownTime)
        		{
        			// Rises 436 px per second for 0.5 s, about 218 px, before y is fixed at 168.
        			float lc_fUpSpeed = 218;
        			float lc_fCalc = lc_fUpSpeed * t * 2;
        			m_pPlayer.SetPos(m_pPlayer.m_vPos.x, m_pPlayer.m_vPos.y + lc_fCalc, m_pPlayer.m_vPos.z);
        		}
        		else if(m_ctGameStepTime >= lc_fWaitTime + lc_fDownTime)
        		{
        			m_pPlayer.SetPos(m_pPlayer.m_vPos.x, 168, m_pPlayer.m_vPos.z);
        		}
        	}
        	
        	float lc_fSpotTimeStart = 6.0f;
        	float lc_fSpotTime = 2.0f;
        	
        	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
        	{
        		lc_fSpotTimeStart = 3.5f;
        	}
        	
        	if(m_ctGameStepTime >= lc_fSpotTimeStart && m_ctGameStepTime < lc_fSpotTimeStart + lc_fSpotTime)
        	{
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(79, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(79, (float)(255*(m_ctGameStepTime-lc_fSpotTimeStart)/lc_fSpotTime));
        	}
        	else if(m_ctGameStepTime >= lc_fSpotTimeStart && AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(78) == 2)
        	{
            	// Runs once, because UI 78 is still at state 2 only until this sets it to 0.
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(79, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83);
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(79, 255);
            	
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(78, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(82, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(78, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 0);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82, 0);
        	
        		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        		{
        			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(81, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(80, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(81, 0);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(80, 0);
            		// With rebirths left, UI 80 and 81 are shown. Otherwise 81 is hidden and 80
            		// goes to state 1.
            		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth > 0)
            		{
            			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(81, 0);
                		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(80, 0);
                	}
            		else
            		{
            			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(81, 2);
                		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(80, 1);
                	}
        			if(AppDelegate.sharedAppDelegate().m_pCurLayer != null)
            		{
        				GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
        				lc_pGameLayer.SetRebirthCnt(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth, true);
            		}
        		}
        	}
        	
        	float lc_fBtnTimeStart = 8.0f;
        	float lc_fBtnTime = 1.0f;
        	if(m_ctGameStepTime >= lc_fBtnTimeStart && m_ctGameStepTime < lc_fBtnTimeStart + lc_fBtnTime)
        	{
        		int lc_byVal = (int)(255.0f*(m_ctGameStepTime-lc_fBtnTimeStart)/lc_fBtnTime);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, lc_byVal);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82, lc_byVal);
        		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        		{
        			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(81, lc_byVal);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(80, lc_byVal);
        		}
        	}
        	else if(m_ctGameStepTime >= lc_fBtnTimeStart + lc_fBtnTime && m_ctGameStepTime <= lc_fBtnTimeStart + lc_fBtnTime + 1) // wait
        	{
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 255);
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82, 255);
        		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        		{
        			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(81, 255);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(80, 255);
        		}
        	}
        	else if(m_ctGameStepTime > lc_fBtnTimeStart + lc_fBtnTime + 1)
        	{
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(79, 0);
            	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(77, 0);
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
            	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(79, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(78, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(82, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(77, 255);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(79, 255);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(78, 255);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(82, 255);
			    if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
        		{
        			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(81, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(80, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(81, 255);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(80, 255);
            		
            		if(AppDelegate.sharedAppDelegate().m_pCurLayer != null)
            		{
    					GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
    					lc_pGameLayer.SetRebirthCnt(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth, true);
            		}
	            }
    			// Play kind 7 clears the IDs here, after the screen has settled.
    			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
    			{
    				m_iPlayerID = -1;
    				m_iMace01ID = -1;
    				m_iMace02ID = -1;
    				m_iMace03ID = -1;
    				m_iWagonID = -1;
    			}
        	}
        	
        	// Time is added at the end, so the entry block sees exactly 0 on the first frame.
        	m_ctGameStepTime += t;
        	}
        	return true;
        
        case 21: // tutorial -> play
    		// Each play kind leaves the tutorial when its tutorial entry reaches its end value,
    		// then plays the intro of step 4.
    		if(m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 13)
    		{
	    		m_iGameStep = 4;
	        	m_ctGameStepTime = 0;
    		}
    		if(m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 7)
    		{
	    		m_iGameStep = 4;
	        	m_ctGameStepTime = 0;
    		}
    		if(m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 11)
    		{
	    		m_iGameStep = 4;
	        	m_ctGameStepTime = 0;
    		}
    		if(m_iGamePlayKind == 2)
    		{
    			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 5)
    			{
		    		m_iGameStep = 4;
		        	m_ctGameStepTime = 0;
    			}
    			else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 9)
    			{
		    		m_iGameStep = 4;
		        	m_ctGameStepTime = 0;
    			}
    		}
    		if(m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 9)
    		{
	    		m_iGameStep = 4;
	        	m_ctGameStepTime = 0;
    		}
    		if(m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 9)
    		{
	    		m_iGameStep = 4;
	        	m_ctGameStepTime = 0;
    		}
            return true;
        case 22: // remove all allies
        	{
        	CharInfo	lc_pCI;
        	// Survival restart: every ally, the hero included, is reserved for removal. Step 23
        	// waits for the ally count to reach 0.
        	int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        	for(int c=0; c<lc_iMax; c++)
        	{
        		lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, true);
        		AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, true);
        	}
        	m_iGameStep = 23;
        	}
        	break;
        case 23: // once the allies are gone, restart with a new hero
        	{
        	int lc_iHeroCount = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        	if(lc_iHeroCount == 0)
        	{
        		if(AppDelegate.sharedAppDelegate().m_pCurLayer != null)
        		{
	        		GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
	        		GameLayer lc_pGameLayer = (GameLayer)AppDelegate.sharedAppDelegate().m_pCurLayer;
	        		lc_pGameScene.ShowGameUILayer(true);
	        		lc_pGameLayer.ChangeSurvivalRankZForHide(false);
	        		lc_pGameLayer.SetRebirthCnt(0, false);
        		}
        		
        		for(int c=77; c<=82; c++)
        			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(c, 2);
        		
        		// A new hero is created at x 100, y 165. The mace objects come back from the IDs
        		// backed up in step 6, and mana and food are filled.
        		int adfY = 165;
            	CharInfo	pHero = null;
            	int lc_iLineForOne = -1;
        		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        			pHero = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842753L, "hero_wait_0001.png", 100, adfY, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLineForOne, null);
            	else
            	{
                	pHero = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842755L, "hero2_wait_body_0001.png", 100, adfY, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLineForOne, null);
                }
        		
        		AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(pHero.m_iID);
        		
        		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
        		AppDelegate.sharedAppDelegate().m_pGameManager.SetMace(0, AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID);
    			AppDelegate.sharedAppDelegate().m_pGameManager.SetMace(1, AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID);
    			AppDelegate.sharedAppDelegate().m_pGameManager.SetMace(2, AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID);
    			pHero.SetPos(pHero.m_vPos.x, pHero.m_vPos.y, pHero.m_vPos.z);
        		AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = true;
        		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
        		
        		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
        		AppDelegate.sharedAppDelegate().g_GI.bStageCleared = false;
        		m_iGameStep = 5;
        		
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
        		m_pTemporaryAllyList.clear();
        		
            	// Play kind 2 re-creates the wagon at the x saved by step 6: a wagon ally for hero
            	// kind 0, or an enemy of kind 34078732L otherwise.
            	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
            	{
            		CharInfo	pWagon = null;
            		int adfY2 = 145;
            		int lc_iLineForOne2 = -1;
            		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                	{
            			pWagon = AppDelegate.sharedAppDelegate().CreateWagon(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, adfY2, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLineForOne2);
                		AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(pWagon.m_iID);
                	}
                	else
                	{
                		pWagon = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.fBackupWagonX, adfY2, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLineForOne2, null);
                		AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(pWagon.m_iID);
                	}
            	}
        		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
        		AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
        		
        		CharInfo	lc_pCI;
        		int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        		for(int c=0; c<lc_iMax; c++)
        		{
        			lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(c, false);
        			// Kind 34078733L, the darkdog of the survival scenes, is moved to the screen
        			// width instead of being removed. Every other living enemy is removed.
        			if(lc_pCI.m_dwKind == 34078733L)
        			{
        				lc_pCI.SetPos(AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
        			}
        			else
        			{
	        			if(lc_pCI.m_fHPCur > 0)
	        			{
        					lc_pCI.RemoveForceAllLinkedEffect();
                			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        					lc_pCI.ChangeState(11);
	        			}
        			}
        		}
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0;
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0;
        		// Wave 1 restarts kills at 0. Later waves restore the count saved at the end of
        		// the wave: 120 saved with 80 now calls AddKill(40).
        		if(m_iSVVCurWave == 1)
        		{
        			AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;
        			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc);
        		}
        		else
        		{
        			AppDelegate.sharedAppDelegate().AddKill(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore-AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
        		}
        		// Below the personal record, the new-record image is turned off.
        		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount < AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill+1)
        			AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(false);
            }
        	}
            break;
        case 24: // save and change scene
        	// Requests a save, then replaces the scene with scene 9.
        	AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
        	AppDelegate.sharedAppDelegate().ProcBeforeReplace();
        	
        	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
        	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);
            m_iGameStep = 0;
        	return true;
        case 25:
        	// A play-kind 7 clear waits 0.5 s, then joins the win path at step 10.
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 0.5f)
        	{
        		m_iGameStep = 10;
	        	m_ctGameStepTime = 0;
        	}
        	return true;
        case 26:
        	// Returns true without changing the step, so regen and the win checks stay off while
        	// the game is held here.
        	return true;
        default:
        	break;
    	}
    	return false;
    }


	
	
	/**
	 * Ignores p_iNum. Takes 1/6 off per level of skill 13: level 3 gives 0.5 and level 6 gives 0.
	 */
	public float GetMulVal_Cooltime(int p_iNum)
	{
		return (6.0f - AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[13]) / 6.0f;
	}
	
	/**
	 * Hero kind 0: 75 + 25 per level of skill 19. Other hero kinds: 110 + 33 per level of skill
	 * 22.
	 */
	public int GetAuraDistance()
	{
		float lc_fVal;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fVal = 75 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 25;
		else
			lc_fVal = 110 + AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 33;
		return (int)lc_fVal;
	}
	
	/**
	 * Half the aura size formula: hero kind 0 with skill 19 at level 2 gives (1.5 + 1) * 0.5 =
	 * 1.25.
	 */
	public float GetAuraSpriteScale()
	{
		float lc_fVal;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fVal = (1.5f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[19] * 0.5f)) * 0.5f;
		else
			lc_fVal = (1.0f + (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[22] * 0.3f)) * 0.5f;
		return lc_fVal;
	}
	
	/**
	 * Both hero kinds use 1 - 0.1 per level of skill 7, so level 3 gives 0.7.
	 */
	public float GetMulVal_Damage()
	{
		float lc_fVal;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_fVal = 1.0f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.1f);
		else
			lc_fVal = 1.0f - (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[7] * 0.1f);
		return lc_fVal;
	}
	
	/**
	 * Copies DB rows into the tables by position; only the column each value lands in matters to
	 * the getters. Hero kind 0 reads maces from rows 7-26, rings from 27-46 and regen from row 4.
	 * Other hero kinds read swords from rows 47-66 (with attack distance), amulets from 67-86,
	 * regen from row 5 and skill values from rows 6 and 2.
	 */
	public void LoadMaceRingValueFromDB()
	{
		int lc_i;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(7 + lc_i);
				m_fMaceValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fMaceValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fMaceValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fMaceValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fMaceValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(27 + lc_i);
				m_fRingValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fRingValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fRingValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fRingValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fRingValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(4);
			m_fRegenValue[0] = lc_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = lc_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = lc_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = lc_pDBI.m_fShadowScale;
			m_fRegenValue[5] = lc_pDBI.m_fBigScale;
			m_fRegenValue[6] = lc_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = lc_pDBI.m_fZombieExtStatMul;
		}
		else
		{
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(47 + lc_i);
				m_fMaceValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fMaceValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fMaceValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fMaceValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fMaceValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fMaceValue[lc_i][5] = lc_pDBI.m_fBigScale;
				m_fMaceValue[lc_i][6] = lc_pDBI.m_iAttackDist;
			}
			for (lc_i = 0 ; lc_i < 20 ; lc_i ++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(67 + lc_i);
				m_fRingValue[lc_i][0] = lc_pDBI.m_fAttackDelay;
				m_fRingValue[lc_i][1] = lc_pDBI.m_fSkillDamage;
				m_fRingValue[lc_i][2] = lc_pDBI.m_fSkillPercent;
				m_fRingValue[lc_i][3] = lc_pDBI.m_fSkillKnockdownPercent;
				m_fRingValue[lc_i][4] = lc_pDBI.m_fShadowScale;
				m_fRingValue[lc_i][5] = lc_pDBI.m_fBigScale;
			}
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(5);
			m_fRegenValue[0] = lc_pDBI.m_fAttackDelay;
			m_fRegenValue[1] = lc_pDBI.m_fSkillDamage;
			m_fRegenValue[2] = lc_pDBI.m_fSkillPercent;
			m_fRegenValue[3] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fRegenValue[4] = lc_pDBI.m_fShadowScale;
			m_fRegenValue[5] = lc_pDBI.m_fBigScale;
			m_fRegenValue[6] = lc_pDBI.m_fBigStatMul;
			m_fRegenValue[7] = lc_pDBI.m_fZombieExtStatMul;
			
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(6);
			m_fSkillValue[0] = lc_pDBI.m_iMaxHP;
			m_fSkillValue[1] = lc_pDBI.m_iMoveSpeed;
			m_fSkillValue[2] = lc_pDBI.m_iAttackDist;
			m_fSkillValue[3] = lc_pDBI.m_fAttackDelay;
			m_fSkillValue[4] = lc_pDBI.m_fSkillDamage;
			m_fSkillValue[5] = lc_pDBI.m_fSkillPercent;
			m_fSkillValue[6] = lc_pDBI.m_fSkillKnockdownPercent;
			m_fSkillValue[7] = lc_pDBI.m_fShadowScale;
			m_fSkillValue[8] = lc_pDBI.m_fBigScale;
			m_fSkillValue[9] = lc_pDBI.m_iHitDist;
			m_fSkillValue[10] = lc_pDBI.m_iTargetDist;
			m_fSkillValue[11] = lc_pDBI.m_fZombieExtStatMul;
			m_fSkillValue[12] = lc_pDBI.m_iAttackPower;
			// Index 15 comes from row 6, and 13-14 from row 2, which GetMaxMP reads.
			m_fSkillValue[15] = lc_pDBI.m_iCooltime;
			
			lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(2);
			m_fSkillValue[13] = lc_pDBI.m_iMana;
			m_fSkillValue[14] = lc_pDBI.m_iCooltime;
		}
	}
	
	// 얻어맞고 밀릴수 있는 놈
	public boolean NeedToSlideBack(CharInfo p_pCI)
	{
		// The checks run in order, so kind 34078733L slides back before any flag test. The rest
		// return false for kind flags 0x10000L or 0x80000L, a fixed list of kinds, states 9 and
		// 10, and, in play kind 6, kinds with flag 131072L.
		if (p_pCI.m_dwKind == 34078733L)
			return true;
		// 종류 플래그가 있으면 밀리지 않음
		if ((p_pCI.m_dwKind & 0x10000L) != 0)
			return false;
		if ((p_pCI.m_dwKind & 0x80000L) != 0)
			return false;
		// 밀리지 않는 개별 종류
		if (p_pCI.m_dwKind == 16908294L ||
				p_pCI.m_dwKind == 33816588L ||
				p_pCI.m_dwKind == 33816596L ||
				p_pCI.m_dwKind == 33816608L ||
				p_pCI.m_dwKind == 33816616L ||
				p_pCI.m_dwKind == 33816593L ||
				p_pCI.m_dwKind == 33816613L)
			return false;
		if (p_pCI.m_dwKind == 16908303L)
			return false;
		// 특정 상태이거나 특정 게임 모드의 특정 종류면 NO!
		if (p_pCI.m_iState == 9 ||
				p_pCI.m_iState == 10 ||
				(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && (p_pCI.CheckKind(131072L))))
			return false;
		return true;
	}
	
	/**
	 * Difficulties 0-2 map to 0.7, 1.0 and 1.4, and any other value keeps 1.0. Unlike the gold and
	 * exp factors, survival does not force difficulty 1 here.
	 */
	public float GetMulVal_HP_Dfct()
	{
		float lc_fVal = 1.0f;
		switch (AppDelegate.sharedAppDelegate().g_GI.iDifficulty)
		{
		case 0:
			lc_fVal = 0.7f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 1.4f; break;
		}
		return lc_fVal;
	}
	
	/**
	 * Survival (gkGameKind 2) always counts as difficulty 1. Difficulties 0-3 map to 2.0, 1.0, 0.8
	 * and 0.6.
	 */
	public float GetMulVal_Gold_Dfct()
	{
		float lc_fVal = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch (lc_iDfct)
		{
		case 0:
			lc_fVal = 2.0f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 0.8f; break;
		case 3:
			lc_fVal = 0.6f; break;
		}
		return lc_fVal;
	}
	
	/**
	 * Same scheme as gold, with 1.5, 1.0, 0.5 and 0.4.
	 */
	public float GetMulVal_Exp_Dfct()
	{
		float lc_fVal = 1.0f;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch (lc_iDfct)
		{
		case 0:
			lc_fVal = 1.5f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 0.5f; break;
		case 3:
			lc_fVal = 0.4f; break;
		}
		return lc_fVal;
	}
	
	/**
	 * Difficulties 2 and 3 allow 60 s more for the 3-star time of step 13.
	 */
	public int GetPlusVal_ClearSecond_Dfct()
	{
		int lc_iVal = 0;
		int lc_iDfct = AppDelegate.sharedAppDelegate().g_GI.iDifficulty;
		if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
			lc_iDfct = 1;
		switch (lc_iDfct)
		{
		case 0:
			lc_iVal = 0; break;
		case 1:
			lc_iVal = 0; break;
		case 2:
			lc_iVal = 60; break;
		case 3:
			lc_iVal = 60; break;
		}
		return lc_iVal;
	}
	


	

	/**
	 * Survival wave machine, run from play step 5; it always returns true. Each wave goes 1 (load,
	 * 1 s), then 2 (hide the last tally, 1 s), then 3 (start the stage, 2.5 s intro), then 4 (no
	 * case here). Modes 5 and 6 tally, 7 unloads and 8 starts the next wave. Mode 3 can branch to
	 * the darkdog scenes 9 and 10, which return to 4.
	 */
	public boolean GameStepSvvProc( float p_fElapsed )
	{
		switch( m_iSVVMode )
		{
		case 0:
			{
				m_iSVVMode = 1;
				m_fSVVModeTick = 0.0f;
			}
			break;
		case 1:
			{
				if( m_fSVVModeTick == 0.0f )
				{
					// Load monster and change background;
					boolean lc_bLoadedB01 = false;
					boolean lc_bLoadedE01 = false;
					boolean lc_bLoadedB04 = false;
					boolean lc_bLoadedE27 = false;
					
					// The wave's five enemy slots. 0 means empty, a value above 100 names boss
					// kind 34078721L + n - 101, and other values name enemy kind 33816577L + n -
					// 1. Mode 7 walks the same table to unload, so both places must change
					// together.
					int[] lc_iEnemyList = new int[5];
					// 기존에 깔린 녀석들 받고 로드된 게 있으면 그만큼 플러스 해줘서 해당 위치에서 시작해야한다.
					AppDelegate.sharedAppDelegate().m_pSoundManager.m_iSmartStart = AppDelegate.sharedAppDelegate().m_pSoundManager.GetCount();
					// Waves after the first iSVVWavePreCnt reuse a loop of DB rows, as
					// GetWaveDBPos works out. Wave rows start at 140.
					int lc_iDBPos = GetWaveDBPos( m_iSVVCurWave );
					lc_iDBPos += 140;
					DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( lc_iDBPos );
					lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
					lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
					lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
					lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
					lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
										
					AppDelegate.sharedAppDelegate().ResetPlist();

					for( int lc_i = 0; lc_i < 5; ++lc_i )
					{
						int lc_iEnemy = lc_iEnemyList[lc_i];

						if( lc_iEnemy > 0 )
						{
							// Heroes. This can be a npc too.
							if( lc_iEnemy > 100 )
							{
								lc_iEnemy -= 100;
								AppDelegate.sharedAppDelegate().PrecacheForChar( 34078721L + ( lc_iEnemy - 1 ) );

								if( lc_iEnemy == 1 )
								{
									lc_bLoadedB01 = true;
								}
								if( lc_iEnemy == 4 )
								{
									lc_bLoadedB04 = true;
								}
							}
							else
							{
								AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L + ( lc_iEnemy - 1 ) );

								if( lc_iEnemy == 1 )
								{
									lc_bLoadedE01 = true;
								}

								if( lc_iEnemy == 27 )
								{
									lc_bLoadedE27 = true;
								}
							}
						}
					}

					// Boss 1 also brings enemy kind 33816577L, and boss 4 brings kind 33816603L.
					// Each is loaded when the wave does not list it itself.
					if( lc_bLoadedB01 && !lc_bLoadedE01 )
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );
					}

					if( lc_bLoadedB04 && !lc_bLoadedE27 )
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( 33816603L );
					}

					// For hero kind 0, wave 4 sets up the darkdog scene until iDarkdogAllow is
					// set, which mode 10 does.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && m_iSVVCurWave == 4 )
					{
						if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 )
						{
							AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
						}
					}

					if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true )
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( 34078733L );
					}

					// At any speed other than 1x, all animation delays are rescaled by 1/fTimeMul,
					// as PlayFast does.
					if( AppDelegate.sharedAppDelegate().g_GI.fTimeMul != 1.0f )
					{
						AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll( 1.0f / AppDelegate.sharedAppDelegate().g_GI.fTimeMul );
					}

					// Change layer
					GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
					lc_pGameLayer.ChangeBGForSurvival();
					
					// sound load
					{
						int lc_iWaveForCalc = m_iSVVCurWave;
						// Waves 1-30 cycle in threes: wave%3 == 0 loads BGM 2, == 1 loads BGM 1,
						// and == 2 keeps the current music unless none is loaded. From wave 31,
						// even waves load BGM 2 and odd waves BGM 1.
						if( lc_iWaveForCalc <= 30 )
						{
							if( lc_iWaveForCalc % 3 == 0 )
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 2 );
							}
							else if( lc_iWaveForCalc % 3 == 1 )
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
							}
							else if( lc_iWaveForCalc % 3 == 2 )
							{
								if( AppDelegate.sharedAppDelegate().m_pSoundManager.m_iBGMKind < 0 )
								{
									AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
								}
							}
						}
						else if( lc_iWaveForCalc >= 31 )
						{
							if( lc_iWaveForCalc % 2 == 0 )
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 2 );
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
							}
						}
					}
				}

				m_fSVVModeTick += p_fElapsed;

				// Loading gets 1 s before mode 2.
				if( m_fSVVModeTick >= 1.0f )
				{
					m_iSVVMode = 2;
					m_fSVVModeTick = 0.0f;
				}
			}
			break;
		case 2:
			{
				GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
				GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
				int			lc_i;
				int			lc_iID; 

				// Set pos for sliding paper
				if( m_fSVVModeTick == 0.0f )
				{
					// Mode 2 entry: scrolling resumes and the player returns to x 100 with the
					// layer at 0. When the last tally's paper animation is pending, the rank panel
					// starts at its full size of 0.327.
					lc_pGameScene.SetAutoScrollPause( false );
					
					// set player init pos
					if( m_iPlayerID >= 0 && m_pPlayer != null )
					{
						m_pPlayer.SetPos( 100.0f, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
					}
					
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					lc_pGameLayer.ScrollLayer( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0 );
				
					// Apply scale
					if( m_iSVVWavePaperAni == 1 )
					{
						lc_pGameLayer.ApplyScaleToSurvivalRank( 0.327f );
					}

					// wave paper
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 77, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );

					// wave paper - wave
					for( lc_i = 178; lc_i <= 184; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					}

					// label for time(player's kill & time to kill)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 189, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 190, 2 );
					lc_pGameLayer.ShowLabelSVVKill( false );
					lc_pGameLayer.ShowLabelSVVTime( false );
					lc_pGameLayer.ShowSVVPercent( false );

					// Facebook rank
					if( AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						// With friend data, friend rows 192-202 are hidden, along with the sprites
						// of up to five ranked friends and the player.
						for( lc_i = 192; lc_i <= 202; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
						}

						{
							lc_pGameLayer.ShowSVVFriend( false );
							{
								int lc_iCnt = 0;
								for( int lc_i2 = 0; lc_i2 < 5; ++lc_i2 )
								{
									// A -1 entry leaves lc_iCnt unchanged, so the remaining passes
									// read the same slot and skip as well.
									lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet( lc_iCnt );
									if( lc_iID >= 0 )
									{
										++lc_iCnt;
									}
									else
									{
										continue;
									}

									FriendInfo lc_pFI;
									lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
									if( lc_pFI != null && lc_pFI.m_pSprite != null )
									{
										lc_pFI.m_pSprite.setVisible( false );
									}
								}

								FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
								if( lc_pFI != null && lc_pFI.m_pSprite != null )
								{
									lc_pFI.m_pSprite.setVisible( false );
								}
							}
						}
					}
				}


				m_fSVVModeTick += p_fElapsed;

				// Paper 77 and the wave label 178-184 hold full opacity until 0.75 s, then fade by
				// 255 per second: 216 at 0.9 s and 191 at 1.0 s. After that they are hidden.
				if( m_fSVVModeTick < 1.0f )
				{
					float lc_fVal = m_fSVVModeTick - 0.75f; 
				
					if( lc_fVal < 0.0f )
					{
						lc_fVal = 0.0f;
					}

					// alpha
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 255 - 255 * lc_fVal );
					
					// fade the wave label
					for( lc_i = 178; lc_i <= 184; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, 255 - 255 * lc_fVal );
					}

					// Shrink scale
					if( m_iSVVWavePaperAni == 1 )
					{
						for( lc_i = 178; lc_i <= 183; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
						}

						{
							lc_fVal = m_fSVVModeTick;
							if( lc_fVal >= 0.8f )
							{
								if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( 184 ) == 0 )
								{
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 2 );
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 2 );
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 45 );
								}

								lc_fVal = ( lc_fVal - 0.8f ) * 6.0f / 0.2f; // ( it will make fval to 0 ~ 6 )
								if( lc_fVal >= 6.0f )
								{
									lc_fVal = 5.0f;
								}

								// After 0.8 s the frame counts down. At 0.9 s, 0.1 * 30 = 3 shows
								// 178 + 2 = 180; at 1.0 s the value reaches 6, is held at 5, and
								// shows 178.
								lc_fVal = 5.0f - lc_fVal;

								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178 + (int)lc_fVal, 0 );
							}
						}
						{
							lc_fVal = m_fSVVModeTick;
							// The rank panel shrinks from 0.327 toward 0 over the second.
							float lc_fScale = 0.327f * lc_fVal;

							if( lc_fVal >= 1.0f )
							{
								lc_fScale = 0.327f;
							}

							lc_pGameLayer.ApplyScaleToSurvivalRank( 0.327f - lc_fScale );
						}
					}
				}
				else
				{
					if( m_iSVVWavePaperAni == 1 )
					{
						m_iSVVWavePaperAni = 0;
						lc_pGameLayer.ApplyScaleToSurvivalRank( 0.0f );
					}

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 2 );
				
					for( lc_i = 178; lc_i <= 184; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					}
					
					lc_pGameScene.ShowGameUILayer( true );

					// Change the player's z order
					if( m_iPlayerID >= 0 && m_pPlayer != null )
					{
						// The mace, shadow, m_pSpManto and leg sprites go back to z 165, with the
						// extras at 165 - screen height. This undoes the raised z set in mode 5.
						switch( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur )
						{
						case 0:
							{
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite, 165 );
							}
							break;
						case 1:
							{
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite, 165 );
							}
							break;
						case 2:
							{
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite, 165 );
							}
							break;
						}
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null )
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( m_pPlayer.m_pSpShadow, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						}

						// manto
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null )
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						}

						// leg
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null )
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						}

						// body
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( m_pPlayer.m_pSprite, 165 );
					}
					
					m_iSVVMode = 3;
					m_fSVVModeTick = 0.0f;
				}
			}
			break;
		case 3:
			{
				// Starts true. A resume that has already finished or skipped the darkdog scene
				// sets it false.
				boolean lc_bNeedDarkdogEvent = true;
				
				float lc_fX = 0.0f;
				float				lc_fPlusX;
				int					lc_i;
				GameScene			lc_pGameScene;

				// Set pos for time slice
				if( m_fSVVModeTick == 0.0f )
				{
					// Mode 3 entry: UI 6 and the speed buttons show, banners 63-66 and wave alarm
					// 191 are placed, the wave number is shown, and the wave's stage is created.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
				
					// Fast button
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( true );

					// time
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 65, -460, 160 );
					for( lc_i = 63; lc_i <= 66; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
					}

					// wave alarm
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 191, 0 );
					
					lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
					lc_pGameScene.ShowSVVWave( true, m_iSVVCurWave );
				
					// create stage
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage( m_iSVVCurWave );

					// Fresh wave: living non-hero allies restart walking from x 0, and heroes
					// stand at x 100.
					if( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false )
					{
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
						for( lc_i = 0; lc_i < lc_iMax; ++lc_i )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );

							if( !lc_pCI.CheckKind( 65536L ) && lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.m_pSprite.stopAllActions();
								lc_pCI.ChangeState( 1 );

								lc_pCI.SetPos( 0.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							}
							else if( lc_pCI.CheckKind( 65536L ) )
							{
								lc_pCI.SetPos( 100.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							}
						}

						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 14 );
					}
					else
					{
						// Resume: the saved battle is loaded and the intro is skipped by jumping
						// the tick to 2.5 s. The darkdog scene follows the saved mode: 9 replays
						// it, 10 re-creates a dead darkdog and its object without the scene, and
						// any other mode skips it.
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
						AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();

						m_fSVVModeTick = 2.5f;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
						
						// 새 기록 달성 처리
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
						{
							AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord( true );
						}

						// 더금이 이벤트 처리
						if( AppDelegate.sharedAppDelegate().g_GISavedBattle.iDarkdogEvent == 1 )
						{
							AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
							
							if( AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 9 )
							{
								// 넘어가도 됨.
							}
							else if( AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 10 )
							{
								lc_bNeedDarkdogEvent = false;
								// 이벤트 다시 만들어주고
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD = m_pPlayer.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										34603018L, 
										"s01_wait_0001.png",
										0.0f, 0.0f, 165.0f );
								
								// The re-created darkdog stands 180 px inside the right screen
								// edge, with HP 0 and in state 5.
								lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 180;
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
									34078733L, // 더금
									"hero2_wait_body_0001.png",
									lc_fX, 165.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null );

								AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID = lc_pCI.m_iID;
								lc_pCI.m_fHPCur = 0.0f;
								lc_pCI.ChangeState( 5 );
							}
							else
							{
								lc_bNeedDarkdogEvent = false;
							}
						}
						else
						{
							AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
						}

						AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
					}
					// Rank
					if( AppDelegate.sharedAppDelegate().FacebookHasData() == false || AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0 )
					{
						for( lc_i = 186; lc_i <= 190; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( lc_i, 1.0f );
						}
					}

					// Best Rank
					GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
					lc_pGameLayer.SetPosSVVRankMyBest();
				}

				m_fSVVModeTick += p_fElapsed;
				{
					// Same banner slide and fade timings as step 4 of GameStepProc. The alpha also
					// drives wave alarm 191 and the wave count.
					float lc_fNeedTime = 2.5f; // The time slide paper need( sec );
					float lc_fNeedTime1 = 0.6f;
					float lc_fNeedTime2 = 0.4f;
					float lc_fNeedTime3 = 0.2f;
					
					if( m_fSVVModeTick <= lc_fNeedTime )
					{
						// Set pos
						// base x == -460 ~ -460 + 700;
						// 1st
						lc_fX = -460.0f;
						lc_fPlusX = 0.0f; // 0 ~ 700;
						if( m_fSVVModeTick <= lc_fNeedTime1 )
						{
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeedTime1;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - lc_fNeedTime3 )
						{
							lc_fPlusX = 700.0f + 
								( ( m_fSVVModeTick - ( lc_fNeedTime - lc_fNeedTime3 ) ) * 700.0f / lc_fNeedTime3 );
						}
						else
						{
							lc_fPlusX = 700.0f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, lc_fX + lc_fPlusX, 160 );
						// 2nd
						lc_fPlusX = 0.0f; // 0 ~ 700;
						if( m_fSVVModeTick <= lc_fNeedTime2 )
						{
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeedTime2;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - lc_fNeedTime2 )
						{
							lc_fPlusX = 700.0f + 
								( ( m_fSVVModeTick - ( lc_fNeedTime - lc_fNeedTime2 ) ) * 700.0f / lc_fNeedTime2 );
						}
						else
						{
							lc_fPlusX = 700.0f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, lc_fX + lc_fPlusX, 160 );
						// 3rd
						lc_fPlusX = 0.0f; // 0 ~ 700;
						if( m_fSVVModeTick <= lc_fNeedTime3 )
						{
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeedTime3;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - lc_fNeedTime1 )
						{
							lc_fPlusX = 700.0f + 
								( ( m_fSVVModeTick - ( lc_fNeedTime - lc_fNeedTime1 ) ) * 700.0f / lc_fNeedTime1 );
						}
						else
						{
							lc_fPlusX = 700.0f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 65, lc_fX + lc_fPlusX, 160 );

						// Alpha
						lc_fPlusX = 0; // 0 ~ 255;
						if( m_fSVVModeTick >= lc_fNeedTime2 && m_fSVVModeTick <= 2 * lc_fNeedTime2 )
						{
							lc_fPlusX = ( m_fSVVModeTick - lc_fNeedTime2 ) * 255.0f / lc_fNeedTime2;
						}
						else if( m_fSVVModeTick >= 2 * lc_fNeedTime2 && m_fSVVModeTick <= lc_fNeedTime - 2 * lc_fNeedTime2 )
						{
							lc_fPlusX = 255.0f;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - 2 * lc_fNeedTime2 && m_fSVVModeTick <= lc_fNeedTime - 1 * lc_fNeedTime2 )
						{
							lc_fPlusX = 255.0f - ( ( m_fSVVModeTick - ( lc_fNeedTime - 2 * lc_fNeedTime2 ) ) * 255.0f / lc_fNeedTime2 );
						}

						for( lc_i = 66; lc_i <= 70; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, lc_fPlusX );
						}

						// Wave alarm
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 191, lc_fPlusX );

						// wave count
						lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.OpacitySVVWave( (int)lc_fPlusX );
					}
					else
					{
						// Deactivate the paper
						for( lc_i = 63; lc_i <= 70; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
						}

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 191, 2 );

						lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.ShowSVVWave( false, m_iSVVCurWave );

						// Fighting runs in mode 4. A pending darkdog scene that no resume has
						// overridden goes to mode 9 instead, with its counter and character reset.
						m_iSVVMode = 4;
						
						// 더금이 이벤트 처리
						if( lc_bNeedDarkdogEvent == true )
						{
							if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true )
							{
								m_iSVVMode = 9;

								m_iDarkEventCnt = 0;
								m_iDarkEventCharID = -1;
							}
						}
					}
				}
			}
			break;
		case 5:
			{
				// Tally entry: saves the kill count for restoring a later wave, hides UI 6 and the
				// speed buttons, and ranks the current kills among friends.
				if( m_fSVVModeTick == 0.0f )
				{
					// Save kill Count
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );

					// Fast button
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );

					// Register the temp rank
					FriendRankCalcMine( true, false );
				}

				m_fSVVModeTick += p_fElapsed;

				// A 1.5 s pause before the tally paper appears.
				if( m_fSVVModeTick < 1.5f )
				{
				}
				else
				{
					m_iSVVMode = 6;
					m_fSVVModeTick = 0.0f;

					// end wave
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 52 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 0 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 77, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 185, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 400, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 185, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 185, 255 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 186, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 187, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 188, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 189, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 190, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );

					// Rank // Friends
					if( AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						// With friend data, the rank labels move to the top left and the five
						// friend rows sit 40 px apart from y 160.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 186, 67 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 232 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 187, 79 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 232 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 188, 70 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 228 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 189, 87 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 218 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 190, 87 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 218 );

						// Friends
						int lc_i;
						for( lc_i = 192; lc_i <= 196; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 + ( lc_i - 192 ) * 40 );
						}
						for( lc_i = 197; lc_i <= 202; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
						}
					}

					GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
					lc_pGameScene.ShowGameUILayer( false );
				
					lc_pGameScene.SetAutoScrollPause( true );
					
					// The player's sprites are raised to z screen height + 100, above the tally
					// paper.
					float lc_fZ = AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100;

					// Change the player's z order
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null )
					{
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow, (int)lc_fZ );
					}

					switch( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur )
					{
					case 0:
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite, (int)lc_fZ );
						}
						break;
					case 1:
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite, (int)lc_fZ );
						}
						break;
					case 2:
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite, (int)lc_fZ );
						}
						break;
					}
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null )
					{
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, (int)lc_fZ );
					}
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null )
					{
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, (int)lc_fZ );
					}

					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite, (int)lc_fZ );
					
					// distance the player moves back while the paper slides
					m_fSVVPlayerMove = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - ( 100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX );

					// Tally stages count up in m_iSVVEndWaveCnt: 1 at 2 s, 2 after 3 s, 3 after
					// 3.5 s and 4 after 4 s.
					m_iSVVEndWaveCnt = 0;
				}
			}
			break;
		case 6:
			{
				m_fSVVModeTick += p_fElapsed;
				int lc_i;

				GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
				
				// Paper 77 fades in over 2 s. At 2 s the wave's non-hero allies are removed, drop
				// icons 6-10 are cleared and the countdown frames start.
				if( m_fSVVModeTick < 2.0f )
				{
					float lc_fVal = m_fSVVModeTick / 2.0f;

					// Alpha of wave paper
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 255 * lc_fVal );
				}
				else if( m_iSVVEndWaveCnt == 0 )
				{
					m_iSVVEndWaveCnt = 1;
					m_iSVVWavePaperAni = 1;

					for( lc_i = 178; lc_i <= 183; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, 255 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178, 0 );

					// remove all the characters except hero
					{
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
						for( lc_i = 0; lc_i < lc_iMax; ++lc_i )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );

							if( !lc_pCI.CheckKind( 65536L ) && lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.RemoveForceAllLinkedEffect();

								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
								lc_pCI.ChangeState( 11 );
							}
						}

						if( m_pPlayer != null )
						{
							m_pPlayer.RemoveForceAllLinkedEffect();
						}
					}

					AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();

					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );

						for( lc_i = 0; lc_i < 5; ++lc_i )
						{
							int lc_iSpID = 6 + lc_i;
							lc_pGameScene.ItemIconLoad( lc_iSpID, 
								lc_iSpID + 5, 0L, 1.0f, 0, 0, 0, 0, 0, 0 );
						}
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 45 );
				}
				else
				{
					float lc_fVal;
					for( lc_i = 178; lc_i <= 183; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					}

					// Show rank img
					lc_fVal = m_fSVVModeTick - 2.0f;
					if( lc_fVal > 0.2f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 184, 255 );
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 0 );

						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 184, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					}
					else
					{
						// Frames count up from 178 to 183 within 0.2 s: 0.1 s gives 3, which shows
						// UI 181. After 0.2 s, UI 184 stays.
						lc_fVal = 6.0f * lc_fVal / 0.2f; // it will make fval to 0 ~ 6

						if( lc_fVal >= 6.0f )
						{
							lc_fVal = 5.0f;
						}

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178 + (int)lc_fVal, 0 );
					}
				}

				// Scale up of rank panel
				if( m_fSVVModeTick >= 2.0f && m_fSVVModeTick <= 3.5f )
				{
					// The panel scale grows by 0.327 per second from 2 s and holds at 0.327 from 3
					// s to 3.5 s.
					float lc_fVal = m_fSVVModeTick - 2.0f;
					float lc_fScale = 0.327f * lc_fVal;

					if( lc_fVal >= 1.0f )
					{
						lc_fScale = 0.327f;
					}

					lc_pGameLayer.ApplyScaleToSurvivalRank( lc_fScale );
				}

				// slice of paper
				if( m_fSVVModeTick < 1.0f )
				{
					// Paper slice 185 slides in 400 px during the first second. During the second
					// it fades while the player walks back m_fSVVPlayerMove px per second. After
					// that it hides and the player is pinned at 100 - scroll.
					float lc_fVal = m_fSVVModeTick;

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 185, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 400 + (int)( 400 * lc_fVal ), 90 );
				}
				else if( m_fSVVModeTick < 2.0f )
				{
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 185 );

					if( lc_pUI != null && lc_pUI.m_pSpUp.getOpacity() == 255 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 185, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 90 );
					}

					{
						float lc_fVal = m_fSVVModeTick - 1.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 185, 255 - 255 * lc_fVal );
					}

					m_pPlayer.SetPos( m_pPlayer.m_vPos.x - ( m_fSVVPlayerMove * p_fElapsed ), m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 185, 2 );

					m_pPlayer.SetPos( 100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
				}
				

				// Tested from the latest threshold down, so each stage fires once. Between 3 and
				// 3.5 s the time label counts up, between 3.5 and 4 s the kills count up, and
				// after 4 s the kill total is set and the percent shown. At 3.75 s, 120 kills show
				// as 60.
				if( m_fSVVModeTick > 4.0f )
				{
					if( m_iSVVEndWaveCnt == 3 )
					{
						m_iSVVEndWaveCnt = 4;
						lc_pGameLayer.ShowSVVPercent( true );
						lc_pGameLayer.SetNumLabelSVVKill( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
					}
				}
				else if( m_fSVVModeTick > 3.5f )
				{
					if( m_iSVVEndWaveCnt == 2 )
					{
						m_iSVVEndWaveCnt = 3;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 189, 0 );
						lc_pGameLayer.ShowLabelSVVKill( true );
						lc_pGameLayer.SetNumLabelSVVTime( (long)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime ) );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
					}

					float lc_fVal = ( m_fSVVModeTick - 3.5f ) * 2.0f;

					lc_pGameLayer.SetNumLabelSVVKill( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount * lc_fVal ) );
				}
				else if( m_fSVVModeTick > 3.0f )
				{
					if( m_iSVVEndWaveCnt == 1 )
					{
						m_iSVVEndWaveCnt = 2;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 190, 0 );
						lc_pGameLayer.ShowLabelSVVTime( true );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
						
						// friend
						if( AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 202, 0 );
							lc_pGameLayer.ShowSVVFriend( true );	

							// All friends
							{
								int lc_iID;
								int lc_iCnt = 0;

								// Entry 100 of the ranking is the player's row among the five. The
								// other rows take friends in rank order.
								int lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet( 100 );
								for( int lc_i2 = 0; lc_i2 < 5; ++lc_i2 )
								{
									FriendInfo lc_pFI;

									if( lc_i2 == lc_iMyOrder )
									{
										lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
									}
									else
									{
										lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet( lc_iCnt );
										if( lc_iID >= 0 )
										{
											++lc_iCnt;
										}
										else
										{
											continue;
										}

										lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
									}
									

									if( lc_pFI != null && lc_pFI.m_pSprite != null )
									{
										// Rows sit 40 px apart, starting at screen height - 111.
										lc_pFI.m_pSprite.setPosition( CGPoint.ccp( 266 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( 111.0f + lc_i2 * 40 ) ) );
										lc_pFI.m_pSprite.setVisible( true );
										// Combine bg with name
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i2 + 192, 0 );
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i2 + 197, 0 );
									}
								}
							}
						}
					}

					float lc_fVal = ( m_fSVVModeTick - 3.0f ) * 2.0f;

					lc_pGameLayer.SetNumLabelSVVTime( (long)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime * lc_fVal ) );
				}
				
				// From 6 s, once no enemy remains, the battle and save info are written unless
				// bDoNotSaveForce is set, and mode 7 unloads the wave.
				if( m_fSVVModeTick < 6.0f )
				{
				}
				else
				{
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
					if( lc_iMax > 0 )
					{
					}
					else
					{
						if( AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false )
						{
							AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile( true );
							AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
						}

						m_iSVVMode = 7;
					}
				}

			}
			break;
		case 7:
			{
				boolean lc_bLoadedB01 = false;
				boolean lc_bLoadedE01 = false;
				boolean lc_bLoadedB04 = false;
				boolean lc_bLoadedE27 = false;

				// Mirrors the load of mode 1, so every asset loaded for the wave is released
				// again.
				int[] lc_iEnemyList = new int[5];
				int lc_iDBPos = GetWaveDBPos( m_iSVVCurWave );
				lc_iDBPos += 140;
				DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( lc_iDBPos );
				lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
				lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
				lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
				lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
				lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;

				for( int lc_i = 0; lc_i < 5; ++lc_i )
				{
					int lc_iEnemy = lc_iEnemyList[lc_i];

					if( lc_iEnemy > 0 )
					{
						// Heroes. This can be a npc too.
						if( lc_iEnemy > 100 )
						{
							lc_iEnemy -= 100;

							AppDelegate.sharedAppDelegate().UnloadForChar( (int)( 34078721L + ( lc_iEnemy - 1 ) ) );
						
							if( lc_iEnemy == 1 )
							{
								lc_bLoadedB01 = true;
							}

							if( lc_iEnemy == 4 )
							{
								lc_bLoadedB04 = true;
							}
						}
						else
						{	
							AppDelegate.sharedAppDelegate().UnloadForChar( (int)( 33816577L + ( lc_iEnemy - 1 ) ) );

							if( lc_iEnemy == 1 )
							{
								lc_bLoadedE01 = true;
							}

							if( lc_iEnemy == 27 )
							{
								lc_bLoadedE27 = true;
							}
						}
					}
				}

				if( lc_bLoadedB01 && !lc_bLoadedE01 )
				{
					AppDelegate.sharedAppDelegate().UnloadForChar( 33816577L );
				}

				if( lc_bLoadedB04 && !lc_bLoadedE27 )
				{
					AppDelegate.sharedAppDelegate().UnloadForChar( 33816603L );
				}

				// 더금이 삭제
				if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true )
				{
					AppDelegate.sharedAppDelegate().UnloadForChar( 34078733L );

					AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
				}

				// sound cleanup
				AppDelegate.sharedAppDelegate().m_pSoundManager.BufferClearProcess();
				AppDelegate.sharedAppDelegate().m_pSoundManager.ClearEmptySoundInfo();
				
				m_iSVVMode = 8;
		}
			break;
		case 8:
			{
				// AddWave advances the wave before mode 1 loads it.
				m_iSVVMode = 1;
				m_fSVVModeTick = 0.0f;
				AppDelegate.sharedAppDelegate().AddWave( 1 );
			}
			break;

		case 9:// Darkdog's event. Create darkdog
			{
				// Once the darkdog has been spawned and later removed (ID -1), the scene ends and
				// play resumes in mode 4.
				if( m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0 )
				{
					m_iSVVMode = 4;
					break;
				}
				
				// Waiting steps only reset the tick; the counter is advanced elsewhere
				switch( m_iDarkEventCnt )
				{
				case 0:
					{
						// Step 0 creates the darkdog's object on the player and places the darkdog
						// 50 px inside the right screen edge.
						m_pMaceDD = m_pPlayer.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								34603018L, 
								"s01_wait_0001.png",
								0.0f, 0.0f, 165.0f );
						
						float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f;
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							34078733L, // 더금
							"hero2_wait_body_0001.png",
							lc_fX, 165.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null );

						m_iDarkEventCharID = lc_pCI.m_iID;
						++m_iDarkEventCnt;
					}
					break;
				case 1:
					{
						float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 80.0f;
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
						// Step 1 waits until the darkdog has walked to 80 px inside the edge, then
						// idles it.
						if( lc_pCI.m_vPos.x <= lc_fX )
						{
							lc_pCI.ChangeState( 0 );
							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 2:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 1.0f )
						{
							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.DDEventSay( 1 );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 3:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 4:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 2 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 5:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 6:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 3 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 7:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 8:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 4 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 9:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 10:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 5 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 11:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 12:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 0 );
						AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false ).ChangeState( 35 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 13:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 1.0f )
						{
							AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false ).ChangeState( 1 );
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt = 0;
							m_iSVVMode = 4;
						}
					}
					break;
				}
			}
			break;
		case 10:// Tutorial about DD
			{
				// 하다 실패해도 더금 스포너를 띄워주기 위한 것~
				if( m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0 )
				{
					m_iSVVMode = 4;
					break;
				}

				switch( m_iDarkEventCnt )
				{
				case 0:
					{
						// Tutorial entry: sets iDarkdogAllow, pauses scrolling and idles the
						// player.
						if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0 )
						{
							AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 1;
						}

						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.SetAutoScrollPause( true );

						m_pPlayer.ChangeState( 0 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 1:
					{
						m_fSVVModeTick += p_fElapsed;
						
						if( m_fSVVModeTick < 1.0f )
						{
							// UI 71 fades in over 1 s. At full opacity the scroll returns to 0,
							// the player moves to x 100 and the darkdog to 280 px ahead.
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 );
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, m_fSVVModeTick * 255 );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, 255 );

							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.ScrollGameLayer( 0, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY );
							lc_pGameScene.ScrollJumpBGLayer( 0 );	

							AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
							m_pPlayer.SetPos( 100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );

								// 플레이어 앞쪽에 배치
								lc_pCI.SetPos( m_pPlayer.m_vPos.x + 280.0f,
									lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							}
							{
								// Scroll x is set so that the player sits at screen x 100; a
								// player at x 100 gives 0.
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)( -m_pPlayer.m_vPos.x + 100.0f );
								GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
								lc_pGameLayer.ScrollLayer( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0 );
							}

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 2:
					{
						m_fSVVModeTick += p_fElapsed;

						if( m_fSVVModeTick < 1.0f )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, 255 - m_fSVVModeTick * 255 );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, 255 );
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 2 );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 3:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 6 );
					
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 4:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 5:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 7 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 6:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 7:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 8 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 8:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 9:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 9 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 10:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 11:
					{
						m_pPlayer.ChangeState( 6 );

						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 12: // Explosion effect on darkdog
					{
						m_fSVVModeTick += p_fElapsed;
						// 0.4 s later, an explosion effect is created at the darkdog.
						if( m_fSVVModeTick >= 0.4f )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
							float lc_fX = lc_pCI.m_vPos.x;
							float lc_fY = lc_pCI.m_vPos.y;
						
							lc_pCI.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								2097176L, 
								"eff_explosion_b_0001.png",
								lc_fX, lc_fY, lc_pCI.m_vPos.z );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 13:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 0.2f )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
							// 0.2 s later the darkdog leaves its transformed form: the timer is
							// reset and the scale multiplier set to 1. Every sprite and the object
							// are rescaled, with the facing sign applied in X.
							lc_pCI.m_bTransformed = false;
							lc_pCI.m_fTFPastTick = 0.0f;
							lc_pCI.SetMulScale( 1.0f );

							// Scale
							{
								float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
								float lc_fScaleY = lc_pCI.GetScale() * lc_pCI.GetMulScale();

								lc_pCI.m_pSprite.setScaleX( lc_fScaleX );
								lc_pCI.m_pSpLeg.setScaleX( lc_fScaleX );
								lc_pCI.m_pSpManto.setScaleX( lc_fScaleX );

								lc_pCI.m_pSprite.setScaleY( lc_fScaleY );
								lc_pCI.m_pSpLeg.setScaleY( lc_fScaleY );
								lc_pCI.m_pSpManto.setScaleY( lc_fScaleY );

								m_pMaceDD.m_pSprite.setScaleX( lc_fScaleX );
								m_pMaceDD.m_pSprite.setScaleY( lc_fScaleY );
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
							}

							lc_pCI.ChangeState( 0 );
							lc_pCI.PlayAniIdle();
							lc_pCI.SetPos( lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 14:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 1.0f )
						{
							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.DDEventSay( 10 );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 15:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 16:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 0 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 17:
					{
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
						// Restore direction
						lc_pCI.m_fDir = 1.0f;

						// Restore scale
						{
							float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
							lc_pCI.m_pSprite.setScaleX( lc_fScaleX );
							lc_pCI.m_pSpLeg.setScaleX( lc_fScaleX );
							lc_pCI.m_pSpManto.setScaleX( lc_fScaleX );
						}

						// The darkdog faces right, walks, and gets 1,000,000,000 HP.
						lc_pCI.ChangeState( 1 );
						lc_pCI.m_fHPMax = 1000000000;
						lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
					
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 18:
					{
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
						float lc_fX = m_pPlayer.m_vPos.x + ( AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f  );

						// HP is refilled every frame. Once the darkdog reaches the player x +
						// screen width - 50, it is removed with its object and play resumes in
						// mode 4.
						lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;

						if( lc_pCI.m_vPos.x >= lc_fX )
						{
							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.SetAutoScrollPause( false );

							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
							lc_pCI.ChangeState( 11 );

							// Remove stuffs
							AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_pMaceDD.m_iID );

							m_iDarkEventCharID = -1;
							m_pMaceDD = null;
							m_iSVVMode = 4;
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt = 0;
						}
					}
					break;
				}
			}
			break;
		}

		return true;
	}



	/**
	 * The current wave's repeat count times fSVVScaleMulVal, plus 1. Prefix waves give 1, and
	 * waves of the first loop give 1 + fSVVScaleMulVal.
	 */
	public float GetMulVal_SVVScale() {
		return ((float) GetWaveRepeatNum(this.m_iSVVCurWave)) * AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal + 1.0f;
	}

	/**
	 * 1 + fSVVStatMulVal * repeat * (wave - iSVVWavePreCnt - 1), times fSVVStatBaseVal. With 10
	 * prefix waves, a loop of 20, a multiplier of 0.05 and a base of 1, wave 31 gives 1 + 0.05 * 2
	 * * 20 = 3.
	 */
	public float GetMulVal_SVVStat() {
		float lc_fRepeat = (float) GetWaveRepeatNum(this.m_iSVVCurWave);
		float lc_fVal = 1.0f + (AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal * lc_fRepeat * ((float) (this.m_iSVVCurWave - (AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt + 1))));
		return lc_fVal * AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal;
	}

	/**
	 * Sums the positive star counts over the 120 stages; negative entries are skipped.
	 */
	public int GetStarCountAll() {
		int iCnt = 0;
		for (int i = 0; i < 120; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[i] > 0) {
				iCnt += AppDelegate.sharedAppDelegate().g_GI.iStageStar[i];
			}
		}
		return iCnt;
	}

	/**
	 * True only when every one of the 120 stages holds at least one star.
	 */
	public boolean IsCleardAllStage() {
		for (int i = 0; i < 120; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[i] <= 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Unlocks survival once any save slot has stars on each of its first 24 stages: slots 0-2 for
	 * hero kind 0, slots 4-6 for the other hero kinds. If survival is already unlocked, it returns
	 * at once.
	 */
	public void CheckAllowSurvival() {
		boolean bAllow;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) {
				bAllow = false;
				for (int i = 0; i < 3; i++) {
					bAllow = true;
					int j = 0;
					while (true) {
						if (j >= 24) {
							break;
						} else if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i].iStageStar[j] <= 0) {
							bAllow = false;
							break;
						} else {
							j++;
						}
					}
					if (bAllow) {
						break;
					}
				}
			} else {
				return;
			}
		} else if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0) {
			bAllow = false;
			for (int i = 4; i < 7; i++) {
				bAllow = true;
				int j = 0;
				while (true) {
					if (j >= 24) {
						break;
					} else if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i].iStageStar[j] <= 0) {
						bAllow = false;
						break;
					} else {
						j++;
					}
				}
				if (bAllow) {
					break;
				}
			}
		} else {
			return;
		}
		if (bAllow) {
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival = 1;
			} else {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival = 1;
			}
		}
	}

	/**
	 * For hero kind 0, each skill raised since iSkillLevelLast refreshes its own stat: 4 HP, 6
	 * speed, 8 mana, 12 food, 19 aura sprite. Then every maximum is recomputed anyway and HP is
	 * refilled. Hero kind 2 goes to ApplySkillDark.
	 */
	public void ApplySkill() {
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
			ApplySkillDark();
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
			for (int i = 0; i < 24; i++) {
				if (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i] > AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[i]) {
					float lc_fScale = 0.0f;
					switch (i) {
						case 4:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
							break;
						case 6:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_pGameManager.GetMoveSpeed();
							break;
						case 8:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
							break;
						case 12:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
							break;
						case 19:
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura != null) {
								lc_fScale = AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale(lc_fScale);
							}
							break;
					}
				}
			}
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0.0f;
		}
	}

	/**
	 * Same flow over 25 skills, with 9 for mana, 11 for food and 22 for the aura sprite.
	 */
	public void ApplySkillDark() {
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
			for (int i = 0; i < 25; i++) {
				if (AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i] > AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[i]) {
					float lc_fScale = 0.0f;
					switch (i) {
						case 4:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
							break;
						case 6:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fMoveSpeed = AppDelegate.sharedAppDelegate().m_pGameManager.GetMoveSpeed();
							break;
						case 9:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
							break;
						case 11:
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
							break;
						case 22:
							lc_fScale = AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale() * AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.GetScale();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpEffAura.setScale(lc_fScale);
							break;
					}
				}
			}
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0.0f;
		}
	}

	/**
	 * Survival tuning from DB rows 140-146; row 143 is not read. Integer percents are divided by
	 * 100.
	 */
	public void SetSurvivalValueFromDB() {
		DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(140);
		AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal = lc_pDBIS.m_fDBVerStage;
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal = ((float) lc_pDBIS.m_iClearSecond) / 100.0f;
		AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal = ((float) lc_pDBIS.m_iClearSecondPlus) / 100.0f;
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(141);
		AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal = lc_pDBIS.m_fDBVerStage;
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(142);
		AppDelegate.sharedAppDelegate().g_GI.fSVVUnitUpgradeMulVal = lc_pDBIS.m_fDBVerStage;
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(144);
		AppDelegate.sharedAppDelegate().g_GI.fSVVBossHPMulVal = lc_pDBIS.m_fDBVerStage;
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(145);
		AppDelegate.sharedAppDelegate().g_GI.fSVVBoss10HPMulVal = lc_pDBIS.m_fDBVerStage;
		lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(146);
		AppDelegate.sharedAppDelegate().g_GI.fSVVBoss8AtkMulVal = lc_pDBIS.m_fDBVerStage;
	}

	/**
	 * Pays without checking: mana normally, gold for item number 11 outside play kind 3. Always
	 * returns true, so callers use CanUseMace first.
	 */
	public boolean UseManaForMace(int p_iIndex) {
		int lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(p_iIndex);
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		if (AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) != 11 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= (float) lc_iNeedMP;
		} else {
			AppDelegate.sharedAppDelegate().AddGold(-lc_iNeedMP);
		}
		return true;
	}

	/**
	 * Picks one owned unit (level above 0) at random with equal odds and returns its 1-based
	 * number. With units 1, 4 and 7 owned and a roll of 1, it returns 4. At least one unit must be
	 * owned, because the roll is taken modulo that count.
	 */
	public int GetUnitNumForTower() {
		int lc_iCnt = 0;
		for (int i = 0; i < 9; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] > 0) {
				lc_iCnt++;
			}
		}
		int lc_iSel = ((int) (Math.random() * 10000.0d)) % lc_iCnt;
		lc_iCnt = 0;
		for (int i = 0; i < 9; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] > 0) {
				if (lc_iSel == lc_iCnt) {
					return i + 1;
				}
				lc_iCnt++;
			}
		}
		return 1;
	}

	
	//----------------------------------------------------------------------------------
	// 업적 
	//----------------------------------------------------------------------------------

	
	//----------------------------------------------------------------------------------
	// 업적 실행 
	//----------------------------------------------------------------------------------
	public	void	AchieveCheckAndShow( int p_iKind ) {
		
		// Handles kinds 0-40; a kind already earned is never tested again. On success the flag is
		// set, the kind's gems are paid, and a pop-up is queued for the layer chosen below.
		if( p_iKind < 0 || p_iKind >= 41 )
			return;
		
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] > 0 )
			return;
		
		int			lc_iShowLayer = 0;
		boolean		lc_bAchieve = false;

		switch( p_iKind ) {
		case 0:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= 60.0f ) { lc_bAchieve = true; }
			break;
		case 1:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve >= 2 ) { lc_bAchieve = true; }
			break;
		case 2:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve >= 100 ) { lc_bAchieve = true; }
			break;
		case 3:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078721L ) { lc_bAchieve = true; }
			break;
		case 4:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078722L ) { lc_bAchieve = true; }
			break;
		case 5:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078723L ) { lc_bAchieve = true; }
			break;
		case 6:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078724L ) { lc_bAchieve = true; }
			break;
		case 7:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078725L ) { lc_bAchieve = true; }
			break;
		case 8:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078726L ) { lc_bAchieve = true; }
			break;
		case 9:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078727L ) { lc_bAchieve = true; }
			break;
		case 10:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078728L ) { lc_bAchieve = true; }
			break;
		case 11:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078729L ) { lc_bAchieve = true; }
			break;
		case 12:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078730L ) { lc_bAchieve = true; }
			break;
		case 13:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] >= 200 ) { lc_bAchieve = true; }
			break;
		case 14:
			// Gold achievements pop up on layer 1 when iCurLayer is 2, and on layer 4 otherwise.
			lc_iShowLayer = (AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2) ? 1 : 4;
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 1000000 ) { lc_bAchieve = true; }
			break;
		case 15:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				lc_bAchieve = true;
				lc_iShowLayer = 2;
			}
			break;
		case 16:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				// The loop stops at the first unit with level 0. lc_bAchieve is therefore true
				// only when it reaches unit index 8 with all nine units owned.
				for( int lc_i = 0 ; lc_i < 9 && AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0; lc_i++ ) { lc_bAchieve = ( lc_i == 8 ); }
				lc_iShowLayer = 3;
			}
			break;
		case 17:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[0] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 18:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[1] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 19:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[2] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 20:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[3] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 21:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 22:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 23:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[6] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 24:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[7] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 25:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[8] >= 20 ) { lc_bAchieve = true; }
				lc_iShowLayer = 3;
			}
			break;
		case 26:
			// 360 stars means three on each of the 120 stages.
			if( GetStarCountAll( ) >= 360 ) { lc_bAchieve = true; }
			lc_iShowLayer = 1;
			break;
		case 27:
			lc_iShowLayer = (AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2) ? 1 : 4;
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 10000000 ) { lc_bAchieve = true; }
			break;
		case 28:
			lc_iShowLayer = (AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2) ? 1 : 4;
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 100000000 ) { lc_bAchieve = true; }
			break;
		case 29:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
				if( IsCleardAllStage( ) ) { lc_bAchieve = true; }
				lc_iShowLayer = 1;
			}
			break;
		case 30:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
				lc_bAchieve = true;
				lc_iShowLayer = 2;
			}
			break;
		case 31:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 1 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 32:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 2 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 33:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 3 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 34:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 4 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 35:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 5 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 36:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 6 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 37:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 7 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 38:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 8 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 39:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 9 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		case 40:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 10 ) { lc_bAchieve = true; }
			lc_iShowLayer = 2;
			break;
		}

		if( lc_bAchieve ) {
			AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] = 1;
			AppDelegate.sharedAppDelegate().AddGem( AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[p_iKind] );
			
			AddAchieveDisp( p_iKind, lc_iShowLayer );
		}
	}

	//----------------------------------------------------------------------------------
	// 업적 - 보여줄것 있는지 체크 추가 
	//----------------------------------------------------------------------------------
	public	void		AddAchieveDisp( int p_iKind, int p_iShowLayer ) {
		
		// The entry waits unshown, with m_fVal 0 and m_iVal -1, until AchieveDispProc reaches it
		// at the head.
		DFInfo			lc_pDFI = new DFInfo( );
		lc_pDFI.m_dwVal = p_iKind;
		lc_pDFI.m_fVal = 0.0f;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iShowLayer;
		m_pAchieveDispList.add( lc_pDFI );
	}

	//----------------------------------------------------------------------------------
	// 업적 - 보여주기 체크 
	//----------------------------------------------------------------------------------
	public	void	AchieveDispProc( float t ) {
		
		// Only the head entry is ever timed, so only it can reach 4 s. It is then removed and
		// iNeedShowAchieveKind is set to 41, one past the last kind. The next head is published in
		// the same frame.
		int		lc_iMax = m_pAchieveDispList.size( );
		if( lc_iMax <= 0 )
			return;
		
		int			lc_i;
		DFInfo		lc_pDFI;

		for( lc_i = 0; lc_i < lc_iMax; lc_i++ ) {
			lc_pDFI = m_pAchieveDispList.get( lc_i );
			if( lc_pDFI.m_fVal < 4.0f )
				continue;
			
			// 종료, 삭제 
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = 41;
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
			m_pAchieveDispList.remove( lc_pDFI );
			break;
		}
		
		lc_iMax = m_pAchieveDispList.size( );
		if( lc_iMax > 0 ) {
			lc_pDFI = m_pAchieveDispList.get( 0 );
			
			if( lc_pDFI.m_fVal == 0.0f && lc_pDFI.m_iVal < 0 ) {
				// 업적 보여준다. 
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = (int)lc_pDFI.m_dwVal;
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
				
				// m_iVal takes the kind to mark the entry as shown. Kind 0 still counts, because
				// the later test is >= 0.
				lc_pDFI.m_iVal = (int)lc_pDFI.m_dwVal;
			}
			else if( lc_pDFI.m_iVal >= 0 ) {
				// 보여주는 중 
				lc_pDFI.m_fVal += t;
			}
		}
	}
	
	//----------------------------------------------------------------------------------
	// 업적 - 슬롯용 체크. 
	//----------------------------------------------------------------------------------
	public	boolean	AchieveCheckForSavedSlot( int p_iSlot ) {
		
		// Checks the saved stats of slot 0-2 for unearned achievements that a save can prove:
		// stage stars, level, gold, units and total stars. Earned ones are flagged and their gems
		// paid, but no pop-up is queued. Returns true if any was earned.
		if( p_iSlot < 0 || p_iSlot >= 3 )
			return false;
		
		boolean				lc_bRet = false;
		GAMESAVESLOTINFO	lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
		
		int			lc_i, lc_j, lc_iCnt;
		boolean		lc_bAchieve;
		
		for( lc_i = 0; lc_i < 41; lc_i++ ) {
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_i] > 0 )
				continue;
			
			lc_bAchieve = false;
			
			switch( lc_i ) {
			// 3 ~ 12 : 각 12 스테이지 묶음의 마지막 스테이지 별 획득 
			case 3:
				// Index (k+1)*12-1 is the last stage of block k: 11, 23, and so on up to 119.
				if( lc_pSlot.iStageStar[( 0 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 4:
				if( lc_pSlot.iStageStar[( 1 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 5:
				if( lc_pSlot.iStageStar[( 2 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 6:
				if( lc_pSlot.iStageStar[( 3 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 7:
				if( lc_pSlot.iStageStar[( 4 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 8:
				if( lc_pSlot.iStageStar[( 5 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 9:
				if( lc_pSlot.iStageStar[( 6 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 10:
				if( lc_pSlot.iStageStar[( 7 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 11:
				if( lc_pSlot.iStageStar[( 8 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 12:
				if( lc_pSlot.iStageStar[( 9 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;

			case 13:
				if( lc_pSlot.iSkillLevelCur[0] >= 200 )
					lc_bAchieve = true;
				break;
			case 14:		// 골드 100만 
				if( lc_pSlot.iCurGold >= 1000000 )
					lc_bAchieve = true;
				break;

			case 16:		// 모든 유닛 보유 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
					lc_bAchieve = true;
					
					for( lc_j = 0; lc_j < 9; lc_j++ ) {
						if( lc_pSlot.iUnitLevel[lc_j] > 0 )
							continue;
						
						lc_bAchieve = false;
						break;
					}
				}
				break;
			case 17:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[0] >= 20 )
					lc_bAchieve = true;
				break;
			case 18:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[1] >= 20 )
					lc_bAchieve = true;
				break;
			case 19:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[2] >= 20 )
					lc_bAchieve = true;
				break;
			case 20:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[3] >= 20 )
					lc_bAchieve = true;
				break;
			case 21:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[5] >= 20 )
					lc_bAchieve = true;
				break;
			case 22:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[4] >= 20 )
					lc_bAchieve = true;
				break;
			case 23:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[6] >= 20 )
					lc_bAchieve = true;
				break;
			case 24:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[7] >= 20 )
					lc_bAchieve = true;
				break;
			case 25:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[8] >= 20 )
					lc_bAchieve = true;
				break;
				
			case 26:		// 별 360개 이상 
				lc_iCnt = 0;
				for( lc_j = 0; lc_j < 120; lc_j++ ) {
					if( lc_pSlot.iStageStar[lc_j] > 0 )
						lc_iCnt += lc_pSlot.iStageStar[lc_j];
				}
				if( lc_iCnt >= 360 )
					lc_bAchieve = true;
				break;
			case 27:		// 골드 1000만 
				if( lc_pSlot.iCurGold >= 10000000 )
					lc_bAchieve = true;
				break;
			case 28:		// 골드 1억 
				if( lc_pSlot.iCurGold >= 100000000 )
					lc_bAchieve = true;
				break;
			}
			
			if( lc_bAchieve ) {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_i] = 1;
				AppDelegate.sharedAppDelegate().AddGem( AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_i] );
				lc_bRet = true;
			}
		}
		
		return lc_bRet;
	}
	
	//----------------------------------------------------------------------------------
	// 웨이브 체크 
	//----------------------------------------------------------------------------------
	public	int		GetWaveRepeatNum( int p_iCurWave ) {
		// p_iCurWave의 반복횟수를 구한다.
		
		int		lc_iPos = p_iCurWave - 1;
		// With 10 prefix waves and a loop of 20, wave 10 gives 0, wave 11 gives 1 and wave 31
		// gives 2.
		if( lc_iPos < AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt )
			return 0;
		
		return ( lc_iPos - AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt ) / AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + 1;
	}

	public	int		GetWaveDBPos( int p_iCurWave ) {
		// p_iCurWave의 DB 위치를 구한다.
		
		int		lc_iPos = p_iCurWave - 1;
		// Same example: wave 5 reads position 4, wave 11 position 10, and wave 31 wraps back to
		// 10. Callers add 140.
		if( lc_iPos >= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt ) {
			lc_iPos = ( lc_iPos - AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt ) % AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		}
		
		return lc_iPos;
	}

	public	boolean	IsCleardAllSkill( ) {
		// 현재 캐릭에서 배울수 있는 스킬을 모두 익혔는가를 체크한다.
		boolean		lc_bRet = true;
		
		int			lc_i, lc_iMax;
		// Skill 0 is the player level and is left out. Hero kind 0 checks skills 1-23, the other
		// hero kinds skills 1-24.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iMax = 24;
		else
			lc_iMax = 25;
		
		for( lc_i = 1; lc_i < lc_iMax; lc_i++ ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i] ) {
				lc_bRet = false;
				break;
			}
		}
		
		return lc_bRet;
	}

	public	boolean	IsCleardAllUnitLevel( ) {
		boolean		lc_bRet = true;
		
		// All nine units must be at level 20 or above.
		for( int lc_i = 0 ; lc_i < 9; lc_i++ ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] >= 20 )
				continue;
			
			lc_bRet = false;
			break;
		}

		return lc_bRet;
	}

	public void PlayFast(float p_fMul)
	{
		// MultiDelay scales each base delay, so animations follow the new speed.
		AppDelegate.sharedAppDelegate().g_GI.fTimeMul = p_fMul;
		AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll( 1.0f / p_fMul );
	}

	public void FastBtnShow(boolean p_bShow)
	{
		// Only the button for the current speed shows: 9 at 1x, 10 at 1.5x, 11 at 3x.
		float lc_fMul = AppDelegate.sharedAppDelegate().g_GI.fTimeMul;
		// The speed is compared with exactly 1.5, so any value below 1.5 shows button 9.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 9, (p_bShow && lc_fMul < 1.5f) ? 0 : 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 10, (p_bShow && lc_fMul == 1.5f) ? 0 : 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 11, (p_bShow && lc_fMul > 1.5f) ? 0 : 2 );
	}

	public void BossEventShow(boolean p_bShow)
	{
		// The boss box is due only once the boss of play kind 4 has spawned. A negative tick
		// keeps it from coming back.
		if( p_bShow && (m_iGamePlayKind != 4 || m_iBossID < 0) ) return;
		AppDelegate.sharedAppDelegate().g_GI.bBossEvent = p_bShow;
		AppDelegate.sharedAppDelegate().g_GI.fBossEventTick = p_bShow ? 0.0f : -1.0f;
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 176, p_bShow ? 0 : 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 177, p_bShow ? 0 : 2 );
	}

	public void DecideFBScore()
	{
		// A run with more kills than the Facebook record replaces it, and RankingLayer uploads it.
		FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		// An empty UID, or a kill count not above the stored record, changes nothing.
		if( lc_pFI.GetUID().length() == 0 || m_iKillCount <= lc_pFI.m_iKill ) return;
		lc_pFI.m_iWave = m_iSVVCurWave;
		lc_pFI.m_iKill = m_iKillCount;
		lc_pFI.m_dwPlaySec = (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
		AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = true;
	}

	public void FriendRankReset()
	{
		// 0..99: friend indexes in rank order, -1 ends them. 100: the player's row.
		for( int lc_i = 0; lc_i < 100; lc_i++ )
			m_iFriendRank[lc_i] = -1;
		m_iFriendRank[100] = 0;
	}

	public void FriendRankCalcMine(boolean p_bCurRun, boolean p_bSortFriend)
	{
		// Ranks by kill count, highest first. The player's score is this run's kills when
		// p_bCurRun, else the record. The friends are re-sorted on every call.
		int lc_iMyKill = p_bCurRun ? m_iKillCount : AppDelegate.sharedAppDelegate().GetMyInfo().m_iKill;
		// The friend count is capped at 100 to fit entries 0-99.
		int lc_iMax = Math.min( AppDelegate.sharedAppDelegate().GetFriendInfoCnt(), 100 );
		FriendRankReset();
		// Insertion sort: each friend shifts lower-ranked entries down until an entry with at
		// least as many kills is above it, so ties keep list order. Kills of 50, 80 and 80 give
		// the order 1, 2, 0, and with the player at 60, entry 100 becomes 2.
		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			int lc_iKill = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_i ).m_iKill;
			int lc_j = lc_i;
			while( lc_j > 0 && AppDelegate.sharedAppDelegate().GetFriendInfo( m_iFriendRank[lc_j - 1] ).m_iKill < lc_iKill )
			{
				m_iFriendRank[lc_j] = m_iFriendRank[lc_j - 1];
				lc_j--;
			}
			m_iFriendRank[lc_j] = lc_i;
			if( lc_iKill > lc_iMyKill ) m_iFriendRank[100]++;
		}
	}

	public int FriendRankGet(int p_iIndex)
	{
		// Indexes 0-99 return a friend index or -1; index 100 returns the player's 0-based place.
		return m_iFriendRank[p_iIndex];
	}

	public float GetSvvKillValue(int p_iKill)
	{
		// Share of the first place's kills; callers check iSVVKill1st first.
		return (float)p_iKill / AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st;
	}

	public float GetMulVal_JumpMoveSpeed_Dfct()
	{
		// Only difficulties 0-2 are mapped, so any other value keeps 1.0.
		float lc_fVal = 1.0f;
		switch (AppDelegate.sharedAppDelegate().g_GI.iDifficulty)
		{
		case 0:
			lc_fVal = 0.8f; break;
		case 1:
			lc_fVal = 1.0f; break;
		case 2:
			lc_fVal = 1.2f; break;
		}
		return lc_fVal;
	}

	public float JumpGetRestartPosX(float p_fX)
	{
		// Steps back one tile at a time until the x is off every hole and over ground.
		float lc_fX = p_fX;
		// Stops at 0 or below. For example, x 1000 over a hole with 64 px tiles tries 936, then
		// 872, and so on until a solid tile is found.
		while( lc_fX > 0 && (AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole( lc_fX )
				|| AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo( (int)(lc_fX / AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW) ).m_iExistBase == 0) )
			lc_fX -= AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
		return lc_fX;
	}
}
