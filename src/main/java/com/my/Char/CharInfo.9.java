package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class CharInfo {
	public int             m_iID, m_iProcCount, m_iFrameCount, m_iSndDeadID;
	public boolean         m_bSpawnByBoss;
	/**
	 * -1 means none for both; the death setup resets each to -1 after releasing it.
	 */
	public int             m_iDungeonLink, m_iLinkedLoopEffID;

	public DBInfo          m_pDBI;
	public CCSprite        m_pSprite, m_pSpManto, m_pSpLeg, m_pSpHP, m_pSpHPBack;

	public long            m_dwKind;
	public VEC3            m_vPos = VEC3.zero();
	public float           m_fHPCur, m_fTickForDead;
	public float           m_fKnockDownMul;
	public boolean         m_bOneGoldForce;
	public boolean         m_bPassSyncSndEff1, m_bPassSyncSndEff2;
	public int             m_iBurnCnt;
	public float           m_fMulScale;
	public float           m_fStatMulVal;

	public float           m_ctPastTick, m_fScale, m_fDir;
	public boolean         m_bUsePartAni;
	
	public boolean         m_bAura, m_bIced;
	/**
	 * 0 means death setup has not run. In the delayed save path, 1 and 2 are the waiting steps;
	 * setup then stores m_iProcCount.
	 */
	public int             m_iStartCount;
	
	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////
	public void StateProcDead(float p_fTick) {
		// Runs once per tick while the character is dead. The first call for a death
		// (m_iStartCount 0) does the one-time setup: rewards, death animation and cleanup. Later
		// calls slide, scroll, fade and finally remove the character. For kinds 16842753 and
		// 16842755 when gkGameKind is 2, setup waits two calls: the first writes the save files,
		// the second only waits, and the third runs setup.
		boolean lc_bNeedFirstProc = false;
		if( (m_dwKind != 16842753L && m_dwKind != 16842755L) ||
			AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
			if(m_iStartCount == 0) {
				lc_bNeedFirstProc = true;
			}
		} else {
			if(m_iStartCount == 0) {
				if(!AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce) {
					AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
					AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
				} // if
				m_iStartCount = 1;
				m_ctPastTick  = 0.0f;
				// Returning here keeps the save write on a call of its own, before any reward,
				// animation or game-step change.
				return;
			} else if(m_iStartCount == 1) {
				m_ctPastTick  += p_fTick;
				m_iStartCount = 2;
				return;
			} else if(m_iStartCount == 2) {
				lc_bNeedFirstProc = true;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 6;
			} // if
		} // if

		if(lc_bNeedFirstProc) {
			// Later calls take the per-tick branch only if m_iProcCount leaves m_iStartCount
			// outside the values tested above. With 0 (or 1 or 2 in the delayed path), the setup
			// path is entered again.
			m_iStartCount      = m_iProcCount;
			
			m_iFrameCount      = 0;
			m_ctPastTick       = 0.0f;
			m_fTickForDead     = 0.0f;
			m_bPassSyncSndEff1 = false;
			m_bPassSyncSndEff2 = false;
			m_iBurnCnt         = -1;

			// 체력바 제거
			if(m_pSpHPBack != null && m_pSpHP != null) {
				m_pSpHPBack.setVisible(false);
				m_pSpHP.setVisible(false);
			} // if

			// -1 marks no linked effect; resetting it keeps the effect from being removed twice.
			if(m_iLinkedLoopEffID >= 0) {
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iLinkedLoopEffID);
				m_iLinkedLoopEffID = -1;
			} // if
			// 던전 스페이스 해제
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && m_iDungeonLink >= 0) {
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonLink] = 0;
				m_iDungeonLink = -1;
			} // if

			// 결과 처리
			if(CheckKind(33554432L)) {
				// 적 죽음
				float lc_fSVVGoldMulVal = 0.0f;
				float lc_fSVVExpMulVal  = 0.0f;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
					// 생존모드
					// 적 생성이 끝났는가?
					if(AppDelegate.sharedAppDelegate().m_pStageManager.IsEndedSurvivalCreateEnemy()) {
						// Survival only. Once spawning has ended and no character from
						// GetCount(false) has HP above 0, the mode changes to 5.
						boolean lc_bNeedPlay = true;
						int     lc_iMax      = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
						for(int lc_i = 0; lc_i < lc_iMax; lc_i++) {
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
							if(lc_pCI.m_fHPCur > 0) {
								lc_bNeedPlay = false;
								break;
							} // if
						} // for lc_i

						if(lc_bNeedPlay) {
							// This check keeps m_fSVVModeTick from restarting when more deaths
							// come after the switch to mode 5.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5) {
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode    = 5;
								AppDelegate.sharedAppDelegate().m_pGameManager.m_fSVVModeTick= 0.0f;
							} // if
						} // if
					} // if

					float fWaveRepeatNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetWaveRepeatNum(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave);
					// These multipliers are read only in the play-kind-5 formulas below, so their
					// 0 default outside that mode never reaches a reward.
					lc_fSVVGoldMulVal    = 1.0f;
					lc_fSVVExpMulVal     = 1.0f;
				} // if
				
				// Gold
			    boolean lc_bForceOne = false;
				
				float lc_fMulCleared = 1.0f;
				if(m_bSpawnByBoss && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
					lc_bForceOne = true;
				} // if
				
				int lc_iCurStageCalc = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage - 1;
				// The range check keeps the iStageStar lookup within indices 0..118; m_iCurStage 1
				// reads index 0. A starred stage halves gold and exp outside survival, so a reward
				// of 10 becomes 5.
				if(lc_iCurStageCalc >= 0 && lc_iCurStageCalc < 119 &&
				   AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] > 0 &&
				   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 ) {
					lc_fMulCleared = 0.5f;
				} // if
				
				// m_iCurStage 0 or below gives a negative index and forces the 1-gold reward.
				if(lc_iCurStageCalc < 0) {
					lc_bForceOne = true;
				} // if 

				// 60 × 15 = 900, so from a play time of 900 on, each kill outside survival gives 1
				// gold only.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 &&
				   AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime >= (60.0f * 15.0f)) {
				   lc_bForceOne = true;	
				} // if
				
				// 킬 셈
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 ||
				   !m_bSpawnByBoss) {
					AppDelegate.sharedAppDelegate().AddKill(1);
					
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind             == 2 &&
					   AppDelegate.sharedAppDelegate().g_GI.iSVVUserID             >= 0 &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount == (AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1)) {
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(53);
						AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(true);
					} // if
				} // if

				// 업적 셈
				if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) {
					AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve++;
					// 업적 체크
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(2);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) {
						// This is set before checks 3 to 12 so those checks run with this
						// character's kind in place.
						AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = m_dwKind;
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(3);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(4);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(5);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(6);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(7);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(8);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(9);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(10);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(11);
						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(12);
					} // if
				} // if
				
				// 최종 리워드
				if(lc_bForceOne || m_bOneGoldForce) {
					AppDelegate.sharedAppDelegate().AddGold(1);
				} else {
					float lc_fRewardGold = 0;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
						lc_fRewardGold = (float)m_pDBI.m_iRewardGold * lc_fSVVGoldMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();	
					} else {
						// Example: m_iRewardGold 10, m_fStatMulVal 1.5, GetMulVal_Gold_Dfct 1.0 on
						// a starred stage gives 10 × 1.5 × 1.0 × 0.5 = 7.5, added as 7.
						lc_fRewardGold = (float)m_pDBI.m_iRewardGold * m_fStatMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Gold_Dfct();
					} // if
					lc_fRewardGold = lc_fRewardGold * lc_fMulCleared;
					
					AppDelegate.sharedAppDelegate().AddGold((int)lc_fRewardGold);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						// Bonuses use the untruncated base and are each truncated on their own.
						// Skill level 3 gives 0.2 × 3 × 7.5 = 4.5, added as 4.
						AppDelegate.sharedAppDelegate().AddGold((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[2] * lc_fRewardGold));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(3)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(4)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(5)) * lc_fRewardGold));
						} // if
					} else {
						AppDelegate.sharedAppDelegate().AddGold((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[2] * lc_fRewardGold));
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(3)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(4)) * lc_fRewardGold));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 2)) {
							AppDelegate.sharedAppDelegate().AddGold((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingRich(5)) * lc_fRewardGold));
						} // if
					} // if
				} // if

				// Exp
				if(!lc_bForceOne) {
					float lc_fRewardExp = 0;

					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) {
						// Survival exp is also scaled by g_GI.fSVVExpMulVal. The exp bonuses below
						// read skill slot 1, while gold read slot 2.
						lc_fRewardExp = (float)m_pDBI.m_iRewardExp * lc_fSVVExpMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct() *
								        AppDelegate.sharedAppDelegate().g_GI.fSVVExpMulVal;	
					} else {
						lc_fRewardExp = (float)m_pDBI.m_iRewardExp * m_fStatMulVal * AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_Exp_Dfct();	
					} // if

					lc_fRewardExp = lc_fRewardExp * lc_fMulCleared;
					AppDelegate.sharedAppDelegate().AddExp((int)lc_fRewardExp);
			
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						AppDelegate.sharedAppDelegate().AddExp((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp));
					} else {
						AppDelegate.sharedAppDelegate().AddExp((int)(0.20f * (float)AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[1] * lc_fRewardExp));
					} // if
				
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(3)) * lc_fRewardExp));
						} // if 
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(4)) * lc_fRewardExp));
						} // if 
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(5)) * lc_fRewardExp));
						} // if
					} else {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(3, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(3)) * lc_fRewardExp));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(4, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(4)) * lc_fRewardExp));
						} // if
						if(AppDelegate.sharedAppDelegate().m_pGameManager.IsRingItemNum(5, 1)) {
							AppDelegate.sharedAppDelegate().AddExp((int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetRingExp(5)) * lc_fRewardExp));
						} // if
					} // if
				} // if
				
				// Item Drop
				if(!lc_bForceOne) {
					boolean lc_bBoss = false;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 &&
					   CheckKind(524288L) && m_iID == AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID) {
						// 보스가 죽음
						lc_bBoss = true;
					} // if
					
					// In gkGameKind 2 any 524288 kind counts as a boss drop; in play kind 4 it
					// must also match m_iBossID.
					if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && CheckKind(524288L)) {
						// SVV 보스
						lc_bBoss = true;
					} // if
					
					// 아이템 드랍 테스트 하고
					AppDelegate.sharedAppDelegate().m_pGameManager.ItemDropAndPick(lc_bBoss);
				} // if
			} // if

			// 종류별 죽음 애니 번호
			int lc_iAniNum = 0;
			// Kinds not listed keep animation 0.
			if(m_dwKind == 16842753L) {
				lc_iAniNum = 2;
			} else if(m_dwKind == 16842754L) {
				lc_iAniNum = 5;
			} else if(m_dwKind == 16842755L) {
				lc_iAniNum = 11;
			} else if(m_dwKind == 34078733L) {
				lc_iAniNum = 11;
			} else if(m_dwKind == 16908289L) {
				lc_iAniNum = 31;
			} else if(m_dwKind == 16908290L) {
				lc_iAniNum = 35;
			} else if(m_dwKind == 16908291L) {
				lc_iAniNum = 40;
			} else if(m_dwKind == 16908292L) {
				lc_iAniNum = 45;
			} else if(m_dwKind == 16908293L) {
				lc_iAniNum = 49;
			} else if(m_dwKind == 16908294L) {
				lc_iAniNum = 53;
			} else if(m_dwKind == 16908295L) {
				lc_iAniNum = 58;
			} else if(m_dwKind == 16908296L) {
				lc_iAniNum = 62;
			} else if(m_dwKind == 16908297L) {
				lc_iAniNum = 66;
			} else if(m_dwKind == 16908298L) {
				lc_iAniNum = 69;
			} else if(m_dwKind == 16908300L) {
				lc_iAniNum = 76;
			} else if(m_dwKind == 16908301L) {
				lc_iAniNum = 83;
			} else if(m_dwKind == 16908303L) {
				lc_iAniNum = 88;
			} else if(m_dwKind == 16908304L) {
				lc_iAniNum = 90;
			} else if(m_dwKind == 16908305L) {
				lc_iAniNum = 93;
			} else if(m_dwKind == 33816577L) {
				lc_iAniNum = 101;
			} else if(m_dwKind == 33816578L) {
				lc_iAniNum = 105;
			} else if(m_dwKind == 33816579L) {
				lc_iAniNum = 109;
			} else if(m_dwKind == 33816580L) {
				lc_iAniNum = 113;
			} else if(m_dwKind == 33816581L) {
				lc_iAniNum = 117;
			} else if(m_dwKind == 33816582L) {
				lc_iAniNum = 121;
			} else if(m_dwKind == 33816583L) {
				lc_iAniNum = 125;
			} else if(m_dwKind == 33816584L) {
				lc_iAniNum = 129;
			} else if(m_dwKind == 33816585L) {
				lc_iAniNum = 133;
			} else if(m_dwKind == 33816586L) {
				lc_iAniNum = 137;
			} else if(m_dwKind == 33816587L) {
				lc_iAniNum = 141;
			} else if(m_dwKind == 33816588L) {
				lc_iAniNum = 145;
			} else if(m_dwKind == 33816589L) {
				lc_iAniNum = 149;
			} else if(m_dwKind == 33816590L) {
				lc_iAniNum = 153;
			} else if(m_dwKind == 33816591L) {
				lc_iAniNum = 157;
			} else if(m_dwKind == 33816592L) {
				lc_iAniNum = 161;
			} else if(m_dwKind == 33816593L) {
				lc_iAniNum = 165;
			} else if(m_dwKind == 33816594L) {
				lc_iAniNum = 169;
			} else if(m_dwKind == 33816595L) {
				lc_iAniNum = 173;
			} else if(m_dwKind == 33816596L) {
				lc_iAniNum = 177;
			} else if(m_dwKind == 33816597L) {
				lc_iAniNum = 181;
			} else if(m_dwKind == 33816598L) {
				lc_iAniNum = 185;
			} else if(m_dwKind == 33816599L) {
				lc_iAniNum = 189;
			} else if(m_dwKind == 33816600L) {
				lc_iAniNum = 193;
			} else if(m_dwKind == 33816601L) {
				lc_iAniNum = 197;
			} else if(m_dwKind == 33816602L) {
				lc_iAniNum = 201;
			} else if(m_dwKind == 33816603L) {
				lc_iAniNum = 205;
			} else if(m_dwKind == 33816604L) {
				lc_iAniNum = 209;
			} else if(m_dwKind == 33816605L) {
				lc_iAniNum = 213;
			} else if(m_dwKind == 33816606L) {
				lc_iAniNum = 217;
			} else if(m_dwKind == 33816607L) {
				lc_iAniNum = 221;
			} else if(m_dwKind == 33816608L) {
				lc_iAniNum = 225;
			} else if(m_dwKind == 33816609L) {
				lc_iAniNum = 229;
			} else if(m_dwKind == 33816610L) {
				lc_iAniNum = 233;
			} else if(m_dwKind == 33816611L) {
				lc_iAniNum = 237;
			} else if(m_dwKind == 33816612L) {
				lc_iAniNum = 241;
			} else if(m_dwKind == 33816613L) {
				lc_iAniNum = 245;
			} else if(m_dwKind == 33816614L) {
				lc_iAniNum = 249;
			} else if(m_dwKind == 33816615L) {
				lc_iAniNum = 253;
			} else if(m_dwKind == 33816616L) {
				lc_iAniNum = 257;
			} else if(m_dwKind == 34078721L) {
				lc_iAniNum = 261;
			} else if(m_dwKind == 34078722L) {
				lc_iAniNum = 266;
			} else if(m_dwKind == 34078723L) {
				lc_iAniNum = 271;
			} else if(m_dwKind == 34078724L) {
				lc_iAniNum = 276;
			} else if(m_dwKind == 34078725L) {
				lc_iAniNum = 281;
			} else if(m_dwKind == 34078726L) {
				lc_iAniNum = 286;
			} else if(m_dwKind == 34078727L) {
				lc_iAniNum = 291;
			} else if(m_dwKind == 34078728L) {
				lc_iAniNum = 296;
			} else if(m_dwKind == 34078729L) {
				lc_iAniNum = 301;
			} else if(m_dwKind == 34078730L) {
				lc_iAniNum = 306;
			} else if(m_dwKind == 34078732L) {
				lc_iAniNum = 311;
			} // if
			
			// Ani 죽음
			if(m_bUsePartAni) {
				PartAniChange(3, false, 3);
			} else {
				// Stops running actions so they do not overlap the death animation.
				m_pSprite.stopAllActions();

				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				// Returning here also skips the aura release, scale reset, mace animation and
				// explosion below. m_iStartCount is already changed, so this setup is not tried
				// again for this death.
				if(pAI == null || !pAI.IsLoaded()) {
					return;
				} // if

				if(m_dwKind == 16842753L) {
					// 맨 위로 올림
					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + (float)100));
					// Duration is 6 / fTimeMul, so fTimeMul 2 plays it in 3 s. AniEnd is called
					// when the animation finishes.
					m_pSprite.runAction(CCSequence.actions(CCAnimate.action((float)6 / AppDelegate.sharedAppDelegate().g_GI.fTimeMul, pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
				} else if(m_dwKind != 16842755L &&
						  m_dwKind != 34078733L) {
					// These five kinds get no death animation. m_iFrameCount 1 skips the
					// knock-back slide and starts the frame counting below at once. 16908304 is
					// not in the list at 645, so it takes the branch at 657; the other four take
					// the one-second fade.
					if(m_dwKind != 16908298L &&
					   m_dwKind != 16908301L &&
					   m_dwKind != 16908303L &&
					   m_dwKind != 16908304L &&
					   m_dwKind != 16908305L) {
						m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					} else {
						m_iFrameCount = 1;
					} // if
				} else {
					if(m_dwKind == 16842755L) {
						// 맨 위로 올림
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + (float)100));
						m_pSprite.runAction(CCSequence.actions(CCAnimate.action((float)6 / AppDelegate.sharedAppDelegate().g_GI.fTimeMul, pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					} else {
						m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd")));
					} // if

					if(m_pSpManto != null) {
						m_pSpManto.setVisible(false);
					} // if

					if(m_pSpLeg != null) {
						m_pSpLeg.setVisible(false);
					} // if

					if(m_dwKind == 34078733L &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null) {
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(417);
						if(pAI != null && pAI.IsLoaded()) {
							// The mace sprite takes the same scale and facing sign as this
							// character.
							float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
							
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX(lc_fScaleX);
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndMace")));
						} // if
					} // if
				} // if
				
				// 얼음 일경우
				if(m_bIced) {
					// A white tint is no tint, which clears the ice colour.
					m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				} // if
			} // if
			
			// 오라 해제
			if(m_bAura) {
				// The flag is cleared first so m_iAuraCount drops once per death, and only when
				// hkHeroKind is 2.
				m_bAura = false;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount--;
				} // if
			} // if
			
			if(m_dwKind == 16842753L) {
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				MaceAni(393, false); 
			} // if

			if(m_dwKind == 16842754L || 
			   m_dwKind == 34078732L) {
				// Resumes actions and resets the tint on these two kinds before the explosion
				// effect is made.
				m_pSprite.resumeSchedulerAndActions();
				m_pSprite.setColor(ccColor3B.ccc3(255, 255, 255));
				
				if(m_dwKind == 34078732L &&
				   m_pSpManto != null) {
					m_pSpManto.resumeSchedulerAndActions();
					m_pSpManto.setColor(ccColor3B.ccc3(255, 255, 255));
				} // if
				
				// Post-increment gives the effect the current id and advances the counter for the
				// next object.
				CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
						  2097176L, "eff_explosion_b_0001.png", 
						  m_vPos.x, m_vPos.y, m_vPos.z);
			} // if

			if(m_dwKind == 16842755L) {
				m_fDir = 1.0f;
				m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
			} // if
			
			if(m_dwKind == 16842755L) {
				MaceAni(393, false); 
			} // if

			if(m_dwKind == 34078732L &&
			   m_pSpManto != null) {
				m_pSpManto.setVisible(false);
			} // if
		} else {
			// Ani 가지고 Remove 하는 부분 
			m_ctPastTick += p_fTick;
			// Within this method m_iFrameCount leaves 0 only for the five kinds at 443 and for
			// 34078733 at 655. The step is per call, not per second: m_fDir 1 and m_fKnockDownMul
			// 2 move x back by 6 each call. The two kinds below instead move 33 units per second.
			if(m_iFrameCount == 0) {
				float lc_fCalc = 3.0f * m_fKnockDownMul;
				if(m_dwKind == 16842753L) {
					lc_fCalc = 33.0f * p_fTick;
				} else if(m_dwKind == 16842755L) {
					lc_fCalc = 33.0f * p_fTick;
				} // if
				
				m_vPos.x += (m_fDir * lc_fCalc * (-1.0f));
				if(m_vPos.x <= 0.0f) {
					m_vPos.x = 0.0f;
				} // if
				
				if(m_vPos.x >= AppDelegate.sharedAppDelegate().g_GI.iScrollMax) {
					m_vPos.x = AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
				} // if
				
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
			} // if

			if(m_dwKind == 16842753L) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
					// Scale grows from fScaleAll by 0.4 over 6 s, capped at 1.0; fScaleAll 0.6 at
					// 3 s gives 0.8. Over the same 6 s the position moves from (32, 55) to (240,
					// 165).
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (0.40f * (m_ctPastTick / 6.00f));
					if(lc_fScale > 1.0f) {
						lc_fScale = 1.0f;
					} // if 
					m_pSprite.setScale(lc_fScale);

					float lc_fPlusX = 208.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusX > 208.0f) {
						lc_fPlusX = 208.0f;
					} // if 

					float lc_fPlusY = 110.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusY > 110.0f) {
						lc_fPlusY = 110.0f;
					} // if 

					float fPosX = 32.0f + lc_fPlusX;
					float fPosY = 55.0f + lc_fPlusY;
					SetPos(fPosX, fPosY, m_vPos.z);			
				} else {
					// The target layer X puts the character at mid-screen. fScreenW 480 and x 1000
					// give -760.
					int lc_iNeedX  = (int)(-(m_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2))); 
					// The scroll moves at most 200 units per second, truncated to whole units, so
					// a tick of 0.016 gives 3. Under 0.005 the step truncates to 0 and the scroll
					// does not move that call.
					int lc_iMoveX  = (int)(200.00f * p_fTick);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX) {
						if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX) {
							// Snapping when the gap is under one step keeps the scroll from
							// overshooting the target.
							if(Math.abs(lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
							} // if
						} else {
							if(Math.abs(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
							} // if
						} // if
						
						// 스크롤 변경
						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp((float)AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));	
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, (240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), 160.00f);
					} // if			
				} // if
			} else if(m_dwKind == 16842755L) {
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
					// Same 6-second zoom and move as for 16842753, here in play kind 6.
					float lc_fScale = AppDelegate.sharedAppDelegate().g_GI.fScaleAll + (0.40f * (m_ctPastTick / 6.00f));
					if(lc_fScale > 1.0f) {
						lc_fScale = 1.0f;
					} // if 
					m_pSprite.setScale(lc_fScale);

					float lc_fPlusX = 208.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusX > 208.0f) {
						lc_fPlusX = 208.0f;
					} // if 

					float lc_fPlusY = 110.0f * (m_ctPastTick / 6.00f);
					if(lc_fPlusY > 110.0f) {
						lc_fPlusY = 110.0f;
					} // if 

					float fPosX = 32.0f + lc_fPlusX;
					float fPosY = 55.0f + lc_fPlusY;
					SetPos(fPosX, fPosY, m_vPos.z);			
				} else {
					int lc_iNeedX  = (int)(-(m_vPos.x - (AppDelegate.sharedAppDelegate().g_GI.fScreenW / 2))); 
					int lc_iMoveX  = (int)(200.00f * p_fTick);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX != lc_iNeedX) {
						if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX < lc_iNeedX) {
							if(Math.abs(lc_iNeedX - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoveX;
							} // if
						} else {
							if(Math.abs(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - lc_iNeedX) < lc_iMoveX) {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = lc_iNeedX;
							} else {
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX -= lc_iMoveX;
							} // if
						} // if

						// 스크롤 변경
						AppDelegate.sharedAppDelegate().m_pCurLayer.setPosition(CGPoint.ccp((float)AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY));				
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, (240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), 160.00f);
					} // if			
				} // if
			} // if
			
			if(m_dwKind != 16908298L &&
			   m_dwKind != 16908301L &&
			   m_dwKind != 16908303L &&
			   m_dwKind != 16908305L) {
				// The SVVMode check makes the mode change and the frame step happen once, after 2
				// s.
				if(m_dwKind == 34078733L) {
					m_fTickForDead += p_fTick;
					
					if(m_fTickForDead >= 2.0f &&
					   AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 10) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 10;
						m_iFrameCount++;
					} // if 
				} else if(m_dwKind != 16842753L &&
						  m_dwKind != 16842755L &&
						  m_iFrameCount > 0) {
					m_iFrameCount++;
					
					if(CheckKind(33554432L) &&
					   m_dwKind != 34078732L) {
						// 적 사망 처리
						if(AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 11) {
							// On layer 11 the enemy keeps drifting back 96 units per second and is
							// not removed here.
							SetPos(m_vPos.x - (96.0f * p_fTick), m_vPos.y, m_vPos.z);
						} else {
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
							
							int iDeviceKind = AppDelegate.sharedAppDelegate().g_GI.iDeviceKind;

							CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 
									  2097205L, "eff_enemydie_0001.png", 
									  m_vPos.x, m_vPos.y, m_vPos.z);
							
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(63);	
						} // if	
					} else {
						// Fades from 2 s to 3 s: at 2.5 s opacity is 255 - 127 = 128, and the
						// character is removed at 3 s. m_fTickForDead grows after the checks, so
						// each call tests the previous total.
						if(m_fTickForDead >= 2.00f &&
						   m_fTickForDead <  3.00f) {
							// 서서히 사라진다.
							m_pSprite.setOpacity(255 - (int)((m_fTickForDead - 2.00f) * 255));
						} // if 
						
						if(m_fTickForDead >= 3.00f) {
							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
							ChangeState(11);
						} // if
						
						m_fTickForDead += p_fTick;
					} // if
				} // if
			} else {
				m_iFrameCount++;

				// 서서히 사라진다.
				if(m_fTickForDead < 1.0f) {
					// One-second fade: at 0.5 s opacity is 128.
					m_pSprite.setOpacity(255 - (int)(m_fTickForDead * 255));
				} // if

				if(m_fTickForDead >= 1.0f) {
					AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
					ChangeState(11);
				} // if 

				m_fTickForDead += p_fTick;
			} // if
			
			// 사망 사운드 처리
			if(m_pDBI.m_iSndDead > 0) {
				// Converts the frame number to seconds at 30 frames per second, so frame 15 plays
				// 0.5 s after setup reset m_ctPastTick. m_bPassSyncSndEff1, cleared in setup,
				// limits the sound to once per death.
				float lc_fCheckTick = (float)(m_pDBI.m_iSndDeadFr) * 0.0333333333333333333333333333333f;
				if(!m_bPassSyncSndEff1 && m_ctPastTick >= lc_fCheckTick) {
					m_bPassSyncSndEff1 = true;
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSndDeadID, false);	
				} // if
			} // if
		} // if
	} // StateProcDead()
	////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
  
} // CharInfo
