/*
 * Runs enemy spawning and related timers for a stage, with behaviour switched by the game
 * manager's play kind and the hero kind. StartStage loads the stage's DBInfoS row into m_pDBIS,
 * sets castle or wagon HP, prepares the destiny rows or boss, and calls CalcNextTime to schedule
 * the first spawn. Process is then called with elapsed seconds and runs three timers: regular
 * enemy creation, castle reinforcements once its HP drops below half, and destiny box filling.
 * CreateEnemyProc rolls a slot from 1 to 5 against the row's per-slot percentages and CreateEnemy
 * turns that slot into a CreateZombi call. Initialize leaves m_pDBIS null, so StartStage must run
 * before any spawning method.
 */
package com.my.Game;

import static com.Galrovio.KorGG.Lite.AppDelegate.sharedAppDelegate;

import com.my.Char.CharInfo;
import com.my.DB.DBInfo;
import com.my.DB.DBInfoS;

public class StageManager {
	/**
	 * Stage number used to pick DB rows; for play kind 5 it is the wave DB position plus one, not
	 * the raw argument.
	 */
	public int m_iCurStage;
	public int m_iNextStage;
	/**
	 * Spawns in the current cycle: the first m_iUnitCount use speed set 1 in CalcNextTime, the
	 * rest set 2; it wraps to 0 at twice m_iUnitCount except in play kinds 5 and 6.
	 */
	public int m_iCreatedEnemyCount;
	/**
	 * Cleared only by Initialize; paces play kinds 1 and 6 and caps them at 60 spawns.
	 */
	public int m_iCreatedEnemyCountTotal;
	/**
	 * Spawns since slot 5 was last forced; set to -1 on a forced pick so the increment after the
	 * spawn leaves it at 0.
	 */
	public int m_iEnemyCountForFifth;
	/**
	 * Seconds accumulated since the last spawn, and the randomly chosen delay it must reach.
	 */
	public float m_ctPastTickForCreateEnemy, m_ctNeedTickForCreateEnemy;
	public int m_iClearSecond, m_iClearSecondPlus;
	public float m_fPlayTime;
	public int m_iCurStar;
	public int m_iReward;
	public DBInfoS m_pDBIS;

	/**
	 * Need tick starts at 0, so the first DestinyBoxProc call after StartStage fills a box at
	 * once.
	 */
	public float m_ctPastTickForDestinyBox, m_ctNeedTickForDestinyBox;
	/**
	 * Destiny01 drives the mace pick and the box delay; Destiny02 drives the unit pick.
	 */
	public DBInfoS m_pDBIS_Destiny01;
	public DBInfoS m_pDBIS_Destiny02;
	/**
	 * Same forced-fifth counters as m_iEnemyCountForFifth, one per destiny pick.
	 */
	public int m_iDestinyMaceCountForFifth;
	public int m_iDestinyUnitCountForFifth;

	/**
	 * Stays -1 until StartStage sets it for play kinds 0 and 4.
	 */
	public float m_fLastCastleHP;
	public float m_fTickForCastle50;

	public void dealloc()
	{
	}

	/**
	 * Nulls the DB rows, so any spawn or destiny method called before the next StartStage would
	 * dereference null.
	 */
	public void Initialize()
	{
		m_iCurStage = 0;
		m_iNextStage = 1;
		m_iCreatedEnemyCount = 0;
		m_iCreatedEnemyCountTotal = 0;
		m_iEnemyCountForFifth = 0;
		m_ctPastTickForCreateEnemy = 0;
		m_ctNeedTickForCreateEnemy = 0;
		m_iClearSecond = 0;
		m_iClearSecondPlus = 0;
		m_fPlayTime = 0;
		m_iCurStar = -1;
		m_iReward = 0;
		m_pDBIS = null;
		m_pDBIS_Destiny01 = null;
		m_pDBIS_Destiny02 = null;
		m_ctPastTickForDestinyBox = 0;
		m_ctNeedTickForDestinyBox = 0;
		m_iDestinyMaceCountForFifth = 0;
		m_iDestinyUnitCountForFifth = 0;
		m_fLastCastleHP = -1;
		m_fTickForCastle50 = 0;
	}

	public void Process(float dt)
	{
		// All per-frame work, play time included, pauses outside game step 5.
		if (sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
			return;

		m_fPlayTime += dt;
		CreateEnemyProc(dt, -1);
		CreateEnemyForCastle50Proc(dt);
		DestinyBoxProc(dt);
	}

	public void StartStage(int iStage)
	{
		// For play kind 5 without a pending reset, these hold mana, food, kill count and play time
		// across Initialize and the game manager's Reset, and are restored after the row is
		// loaded.
		float lc_fManaCurBk = 0, lc_fFoodCurBk = 0;
		float lc_iKillCountBk = 0;
		float lc_fPlayTime = 0;
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
		{
			if (sharedAppDelegate().g_GI.bSVVNeedReset)
			{
				sharedAppDelegate().g_GI.bSVVNeedReset = false;
				sharedAppDelegate().m_pGameManager.SetSurvivalValueFromDB();
				sharedAppDelegate().ResetForSurvival();
			}
			else
			{
				lc_fManaCurBk = sharedAppDelegate().m_pGameManager.m_fManaCur;
				lc_fFoodCurBk = sharedAppDelegate().m_pGameManager.m_fFoodCur;
				lc_iKillCountBk = sharedAppDelegate().m_pGameManager.m_iKillCount;
				lc_fPlayTime = m_fPlayTime;
			}
		}
		Initialize();
		sharedAppDelegate().m_pGameManager.Reset();
		m_iCurStage = iStage;

		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
			m_iCurStage = sharedAppDelegate().m_pGameManager.GetWaveDBPos(iStage) + 1;
		m_iNextStage = m_iCurStage + 1;

		if (sharedAppDelegate().g_GI.hkHeroKind == 2 && sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
		{
			// Integer division groups stages into blocks of twelve from base row 190; stage 18
			// gives (12)/12 = 1, so row 191, and stages 6 to 17 share row 190.
			int lc_iS = (m_iCurStage - 6) / 12 + 120 + 20 + 50;
			m_pDBIS = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		}
		else if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			// Base row 200 with blocks starting at stage 9; stage 21 gives row 201.
			int lc_iS = (m_iCurStage - 9) / 12 + 120 + 20 + 50 + 10;
			m_pDBIS = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		}
		else if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			// Base row 210 with blocks starting at stage 3; stage 15 gives row 211.
			int lc_iS = (m_iCurStage - 3) / 12 + 120 + 20 + 50 + 10 + 10;
			m_pDBIS = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		}
		else if (sharedAppDelegate().g_GI.hkHeroKind == 2 &&
				(m_iCurStage == 1 || m_iCurStage == 2 || m_iCurStage == 4 || m_iCurStage == 5 || m_iCurStage == 7 || m_iCurStage == 8 || m_iCurStage == 10 || m_iCurStage == 11 ||
						m_iCurStage == 36 || m_iCurStage == 65 || m_iCurStage == 67 || m_iCurStage == 72 || m_iCurStage == 82 || m_iCurStage == 84 || m_iCurStage == 108 || m_iCurStage == 113 ||
						m_iCurStage == 115 || m_iCurStage == 116 || m_iCurStage == 118 || m_iCurStage == 119 || m_iCurStage == 120))
		{
			// hero-specific stage rows are stored from DB position 220 on
			int lc_iS = 220;
			// The listed stages map in order to rows 220 to 240; for example stage 36 reads row
			// 228.
			switch (m_iCurStage)
			{
			case 1: lc_iS += 0; break;
			case 2: lc_iS += 1; break;
			case 4: lc_iS += 2; break;
			case 5: lc_iS += 3; break;
			case 7: lc_iS += 4; break;
			case 8: lc_iS += 5; break;
			case 10: lc_iS += 6; break;
			case 11: lc_iS += 7; break;
			case 36: lc_iS += 8; break;
			case 65: lc_iS += 9; break;
			case 67: lc_iS += 10; break;
			case 72: lc_iS += 11; break;
			case 82: lc_iS += 12; break;
			case 84: lc_iS += 13; break;
			case 108: lc_iS += 14; break;
			case 113: lc_iS += 15; break;
			case 115: lc_iS += 16; break;
			case 116: lc_iS += 17; break;
			case 118: lc_iS += 18; break;
			case 119: lc_iS += 19; break;
			case 120: lc_iS += 20; break;
			default: lc_iS += 0; break;
			}
			m_pDBIS = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
		}
		else
			m_pDBIS = sharedAppDelegate().m_pDBManager.GetDBInfoS(m_iCurStage - 1);

		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
		{
			// Overrides the row chosen above: play kind 5 reads row 140 plus the wave position of
			// the already mapped m_iCurStage.
			int lc_iDBPos = sharedAppDelegate().m_pGameManager.GetWaveDBPos(m_iCurStage);
			lc_iDBPos += 140;
			m_pDBIS = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDBPos);
			// On a repeated wave the row's clear seconds become a stat base; 250 gives 2.5.
			if (sharedAppDelegate().m_pGameManager.GetWaveRepeatNum(iStage) > 0)
				sharedAppDelegate().g_GI.fSVVStatBaseVal = m_pDBIS.m_iClearSecond / 100.0f;

			sharedAppDelegate().m_pGameManager.m_fManaCur = lc_fManaCurBk;
			sharedAppDelegate().m_pGameManager.m_fFoodCur = lc_fFoodCurBk;
			// Kill count is restored through AddKill by the difference; a backup of 40 against a
			// count of 0 after Reset adds 40.
			sharedAppDelegate().AddKill(((int)lc_iKillCountBk) - sharedAppDelegate().m_pGameManager.m_iKillCount);
			m_fPlayTime = lc_fPlayTime;

		}

		// Clear seconds come from the stage row but the bonus seconds always come from row 0.
		DBInfoS lc_pDBIS_1St = sharedAppDelegate().m_pDBManager.GetDBInfoS(0);
		{
			m_iClearSecond = m_pDBIS.m_iClearSecond;

		}
		m_iClearSecondPlus = lc_pDBIS_1St.m_iClearSecondPlus;
		
		int lc_iGamePlayKind = sharedAppDelegate().m_pGameManager.m_iGamePlayKind;

		if (lc_iGamePlayKind == 0 || lc_iGamePlayKind == 4)
		{
			// Castle HP is the row value times the difficulty multiplier, and max, current and
			// last are set alike so the half-HP check starts from full.
			float lc_fHPMax = m_pDBIS.m_iEnemyCastleHP * sharedAppDelegate().m_pGameManager.GetMulVal_HP_Dfct();
			sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax = lc_fHPMax;
			sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur = lc_fHPMax;
			sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPLast = lc_fHPMax;
			
			m_fLastCastleHP = sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;

			// Mode 0 arms the one-time half-HP trigger in CreateEnemyForCastle50Proc.
			sharedAppDelegate().g_GI.iCastle50Mode = 0;
			m_fTickForCastle50 = 0.0f;
		}

		if (lc_iGamePlayKind == 2)
		{
			// Wagon HP takes the row value without the difficulty multiplier; hero kind 2 also
			// reads attack power from m_fDBVerStage.
			float lc_fHPMax = m_pDBIS.m_iEnemyCastleHP;
			sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPMax = lc_fHPMax;
			sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPCur = lc_fHPMax;
			sharedAppDelegate().m_pGameManager.m_pWagon.m_fHPLast = lc_fHPMax;
			
			if (sharedAppDelegate().g_GI.hkHeroKind == 2)
				sharedAppDelegate().m_pGameManager.m_pWagon.m_fAttackPower = m_pDBIS.m_fDBVerStage;
		}

		if (lc_iGamePlayKind == 1)
		{
			// Each block of twelve stages from stage 3 uses a pair of rows from 120; stage 15
			// gives (12)/12*2 = 2, so rows 122 and 123.
			int lc_iDStage = (m_iCurStage - 3) / 12 * 2 + 120;
			m_pDBIS_Destiny01 = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage);
			m_pDBIS_Destiny02 = sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage+1);
			for (int lc_i = 0; lc_i < 9; lc_i++)
			{
				sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = 0;
			}
		}

		if (lc_iGamePlayKind == 3)
		{
			int lc_iBossNum = 3;
			String lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iBossNum);
			// Boss number 3 is created at x 420 with a fresh id from iIDCount and is held in
			// place.
			CharInfo lc_pBoss = sharedAppDelegate().CreateZombi(sharedAppDelegate().g_GI.iIDCount++, 34078721L + lc_iBossNum - 1L, lc_pStrFN, 420.0f, 0, -1, sharedAppDelegate().g_GI.fScaleAll, 1.0f, 0, null);
			lc_pBoss.m_bHoldPosition = true;
		}
		
		// Schedules the first spawn from the row just loaded.
		CalcNextTime();
		if (sharedAppDelegate().g_GI.bNeedLoadBattle)
		{
		}
	}

	public void CalcNextTime()
	{
		int iRange, iStart;

		// Play kind 5 only gets a new delay while m_iSVVMode is 4; otherwise the old delay and
		// past tick stay.
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 || sharedAppDelegate().m_pGameManager.m_iSVVMode == 4)
		{
			if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 || sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
			{
				// Kinds 1 and 6 use speed set 1 for the first 10 total spawns and for totals 20 to
				// 30, set 2 otherwise.
				if (m_iCreatedEnemyCountTotal < 10 || (m_iCreatedEnemyCountTotal >= 20 && m_iCreatedEnemyCountTotal <= 30))
				{
					iRange = m_pDBIS.m_iCreateSpeed12 - m_pDBIS.m_iCreateSpeed11 + 1;
					iStart = m_pDBIS.m_iCreateSpeed11;
				}
				else
				{
					iRange = m_pDBIS.m_iCreateSpeed22 - m_pDBIS.m_iCreateSpeed21 + 1;
					iStart = m_pDBIS.m_iCreateSpeed21;
				}
			}
			else
			{
				if (m_iCreatedEnemyCount < m_pDBIS.m_iUnitCount)
				{
					iRange = m_pDBIS.m_iCreateSpeed12 - m_pDBIS.m_iCreateSpeed11 + 1;
					iStart = m_pDBIS.m_iCreateSpeed11;
				}
				else
				{
					iRange = m_pDBIS.m_iCreateSpeed22 - m_pDBIS.m_iCreateSpeed21 + 1;
					iStart = m_pDBIS.m_iCreateSpeed21;
				}
			}
			// Delay is iStart plus a tenth-second step below iRange; speeds 3 and 5 give range 3,
			// remainder 0 to 29, so 3.0 to 5.9 seconds. iRange*10 must not be 0, or the modulo
			// throws ArithmeticException.
			m_ctNeedTickForCreateEnemy = iStart + ((int)(Math.random() * 10000) % (iRange*10)) / 10.0f;
			if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 || sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
			{
				// At totals 10, 20 and 30 the random delay is replaced by a fixed 5 seconds, and
				// 10 and 30 also play sound 23 and vibrate.
				if (m_iCreatedEnemyCountTotal == 10 || m_iCreatedEnemyCountTotal == 20 || m_iCreatedEnemyCountTotal == 30)
					m_ctNeedTickForCreateEnemy = 5.0f;
				if (m_iCreatedEnemyCountTotal == 10 || m_iCreatedEnemyCountTotal == 30)
				{
					sharedAppDelegate().m_pSoundManager.PlayCommon(23);
					sharedAppDelegate().m_pSoundManager.PlayVibrate();
				}
			}
			m_ctPastTickForCreateEnemy = 0;
		}
	}

	public void CreateEnemyProc(float dt, int p_iForceIndex)
	{
		// While a dark event character is set, even the timer stops accumulating.
		if (sharedAppDelegate().m_pGameManager.m_iDarkEventCharID >= 0)
			return;

		m_ctPastTickForCreateEnemy += dt;
		// Play kind 7 keeps the timer running but never spawns here.
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			return;

		if (m_ctPastTickForCreateEnemy < m_ctNeedTickForCreateEnemy)
			return;

		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
		{
			if (sharedAppDelegate().m_pGameManager.m_iSVVMode != 4)
				return;
			// Play kind 5 stops creating after twice m_iUnitCount and moves to mode 5 once
			// GetCount(false) reaches 0.
			if (IsEndedSurvivalCreateEnemy())
			{
				// all enemies of the wave are out; finish once the field is clear
				int lc_iMax = sharedAppDelegate().m_pCharManager.GetCount(false);
				if (lc_iMax <= 0 && sharedAppDelegate().m_pGameManager.m_iSVVMode != 5)
				{
					sharedAppDelegate().m_pGameManager.m_iSVVMode = 5;
					sharedAppDelegate().m_pGameManager.m_fSVVModeTick = 0;
				}
				return;
			}
		}

		if ((sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ||
			sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) && m_iCreatedEnemyCountTotal >= 60)
			return;

		int lc_iIndex = 0;
		int lc_iEnemy = -1;
		int lc_iSum = 0;
		// Roll in 0 to 99: a value below 10000 modulo 1000 gives 0 to 999, divided by 10.
		int lc_iVal = ((int)(Math.random() * 10000) % 1000) / 10;
		// The slot 5 percent field acts as a count threshold: with 8, eight spawns raise the
		// counter to 8, so the ninth call picks slot 5.
		if(m_pDBIS.m_iEnemyUnit05Percent > 0 && m_iEnemyCountForFifth >= m_pDBIS.m_iEnemyUnit05Percent){lc_iIndex = 5; lc_iEnemy = m_pDBIS.m_iEnemyUnit05; m_iEnemyCountForFifth = -1; }
		else
		{
			// Cumulative bands: percents 40, 30, 20, 10 and roll 65 miss 40 but fall under 70,
			// giving slot 2. If the percents sum below the roll nothing spawns and, with the timer
			// unchanged, the roll repeats next frame.
			lc_iSum += m_pDBIS.m_iEnemyUnit01Percent;
			if(lc_iVal < lc_iSum){lc_iIndex = 1; lc_iEnemy = m_pDBIS.m_iEnemyUnit01;}
			lc_iSum += m_pDBIS.m_iEnemyUnit02Percent;
			if(lc_iEnemy < 0){if(lc_iVal < lc_iSum){lc_iIndex = 2; lc_iEnemy = m_pDBIS.m_iEnemyUnit02;}}
			lc_iSum += m_pDBIS.m_iEnemyUnit03Percent;
			if(lc_iEnemy < 0){if(lc_iVal < lc_iSum){lc_iIndex = 3; lc_iEnemy = m_pDBIS.m_iEnemyUnit03;}}
			lc_iSum += m_pDBIS.m_iEnemyUnit04Percent;
			if(lc_iEnemy < 0){if(lc_iVal < lc_iSum){lc_iIndex = 4; lc_iEnemy = m_pDBIS.m_iEnemyUnit04;}}
		}
		// A forced index from 1 to 5 overrides both the rolled unit and its slot; Process passes
		// -1 for none.
		switch (p_iForceIndex)
		{
		case 1: lc_iEnemy = m_pDBIS.m_iEnemyUnit01;	break;
		case 2:	lc_iEnemy = m_pDBIS.m_iEnemyUnit02;	break;
		case 3:	lc_iEnemy = m_pDBIS.m_iEnemyUnit03;	break;
		case 4:	lc_iEnemy = m_pDBIS.m_iEnemyUnit04;	break;
		case 5:	lc_iEnemy = m_pDBIS.m_iEnemyUnit05;	break;
		}
		if (p_iForceIndex >= 1 && p_iForceIndex <= 5)
			lc_iIndex = p_iForceIndex;

		if (lc_iEnemy > 0)
		{
			{
				CreateEnemy(lc_iIndex, 100, 0.0f);
				++m_iCreatedEnemyCount;
				++m_iCreatedEnemyCountTotal;
				++m_iEnemyCountForFifth;
				if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
				{
					if (m_iCreatedEnemyCount == m_pDBIS.m_iUnitCount || m_iCreatedEnemyCount == m_pDBIS.m_iUnitCount * 2)
					{
						sharedAppDelegate().m_pSoundManager.PlayCommon(23);
						sharedAppDelegate().m_pSoundManager.PlayVibrate();
						if ((int)(Math.random() * 10000) % 2 == 0)
						{
							for (int lc_i = 0; lc_i < 5; lc_i++)
							{
								lc_iIndex = TowerGetZombieIndex();
								CreateEnemy(lc_iIndex, lc_i + 1, 0.0f);
							}
						}
						else
						{
							for (int lc_i = 0; lc_i < 5; lc_i++)
							{
								lc_iIndex = TowerGetZombieIndex();
								CreateEnemy(lc_iIndex, ((int)(Math.random() * 10000) % 5) + 1, lc_i * 40);
							}
						}
					}
				}


				// Kinds 5 and 6 never wrap, so IsEndedSurvivalCreateEnemy can see the count reach
				// its limit.
				if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 && sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6)
				{
					if (m_iCreatedEnemyCount >= m_pDBIS.m_iUnitCount * 2)
						m_iCreatedEnemyCount = 0;
				}

				CalcNextTime();
			}
		}
	}

	/**
	 * Reinforcements are always big-scaled and big-stat, spawned at iScrollMax with line -1; the
	 * first five use slot 3's unit and later ones slot 2's.
	 */
	public void CreateEnemyForCastle50()
	{
		float lc_fScale = sharedAppDelegate().g_GI.fScaleAll;
		float lc_fStatMul = 1.0f;
		DBInfo lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(0);

		long lc_dwKind;
		int lc_iEnemy = 0;
		if(sharedAppDelegate().g_GI.iCastle50Mode < 5)
			lc_iEnemy = m_pDBIS.m_iEnemyUnit03;
		else
			lc_iEnemy = m_pDBIS.m_iEnemyUnit02;

		if (lc_iEnemy > 0)
		{
			String lc_pStrFN = null;
			// Unit values above 100 use the b sprite set numbered from the value less 100; others
			// use the e set.
			if(lc_iEnemy > 100){
				lc_iEnemy -= 100;
				lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iEnemy);
				lc_dwKind = 34078721L + (lc_iEnemy-1);
			}else{
				lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iEnemy);
				lc_dwKind = 33816577L + (lc_iEnemy-1);
			}
			lc_fScale *= lc_pDBI.m_fBigScale;
			lc_fStatMul *= lc_pDBI.m_fBigStatMul;
			// Kinds in this fixed range also get the extra stat multiplier, matching CreateEnemy.
			if (lc_dwKind >= 33816597L && lc_dwKind <= 33816616L)
				lc_fStatMul *= lc_pDBI.m_fZombieExtStatMul;

			sharedAppDelegate().CreateZombi(sharedAppDelegate().g_GI.iIDCount++, lc_dwKind, lc_pStrFN, sharedAppDelegate().g_GI.iScrollMax, -999, -1, lc_fScale, lc_fStatMul, -1, null);
		}
	}

	public void CreateEnemyForCastle50Proc(float dt)
	{
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 0 && sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 4)
			return;
		// Ten reinforcements in all: one when mode 0 sees HP under half, then one per second while
		// mode goes from 1 to 9.
		if (sharedAppDelegate().g_GI.iCastle50Mode < 10)
		{
			float lc_fMax = sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
			float lc_fCur = sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
			// For example HP max 1000 triggers once current HP is below 500.
			if ((sharedAppDelegate().g_GI.iCastle50Mode == 0 && lc_fCur < lc_fMax / 2))
			{
				sharedAppDelegate().m_pSoundManager.PlayCommon(23);
				sharedAppDelegate().m_pSoundManager.PlayVibrate();
				// The effect object is created only while a castle id is set.
				if (sharedAppDelegate().m_pGameManager.m_iCastleID >= 0)
					sharedAppDelegate().m_pGameManager.m_pCastle.CreateObj(sharedAppDelegate().g_GI.iIDCount++, 2097179L, "eft_enemy_base_01.png", sharedAppDelegate().m_pGameManager.m_pCastle.m_vPos.x - 50, 190, (int)sharedAppDelegate().g_GI.fScreenH - 3);
				sharedAppDelegate().m_pStageManager.CreateEnemyForCastle50();

				m_fTickForCastle50 = 0.0f;
				sharedAppDelegate().g_GI.iCastle50Mode++;
			}
			else if (sharedAppDelegate().g_GI.iCastle50Mode > 0)
			{
				m_fTickForCastle50 += dt;
				if (m_fTickForCastle50 >= 1.0f)
				{
					sharedAppDelegate().m_pStageManager.CreateEnemyForCastle50();
					// Resetting to zero drops any time past one second.
					m_fTickForCastle50 = 0.0f;
					sharedAppDelegate().g_GI.iCastle50Mode++;
				}
			}
		}
	}

	public void DestinyBoxProc(float dt)
	{
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)
			return;

		m_ctPastTickForDestinyBox += dt;
		if (m_ctPastTickForDestinyBox < m_ctNeedTickForDestinyBox)
			return;

		m_ctPastTickForDestinyBox = 0;
		// Difficulty 3 shortens the box delay to two thirds; a speed of 9 gives 6 seconds.
		if (sharedAppDelegate().g_GI.iDifficulty == 3)
			m_ctNeedTickForDestinyBox = m_pDBIS_Destiny01.m_iCreateSpeed11 * 0.6666667f;
		else
			m_ctNeedTickForDestinyBox = m_pDBIS_Destiny01.m_iCreateSpeed11;

		// fill only the first empty box
		for (int lc_i = 0; lc_i < 9; lc_i++)
		{
			if (sharedAppDelegate().g_GI.dwDestinyBox[lc_i] != 0)
				continue;
			int lc_iNum;
			// Coin flip between a unit and a mace; a pick of 0 leaves the box empty, but the break
			// still ends this tick.
			if ((int)(Math.random() * 10000) % 2 == 0)
			{
				lc_iNum = DestinyGetUnitNum();
				if (lc_iNum > 0)
					sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = lc_iNum;
			}
			else
			{
				lc_iNum = DestinyGetMaceNum();
				if (lc_iNum > 0)
				{
					long lc_dwGrade = DestinyGetMaceGrade(m_iCurStage);
					// The mace box holds an item id built from the stage's grade and the picked
					// number.
					sharedAppDelegate().g_GI.dwDestinyBox[lc_i] = sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_iNum);
				}
			}


			break;
		}
	}

	/**
	 * Same weighted pick as CreateEnemyProc on the Destiny01 row; returns 0 when nothing is
	 * picked, and the fifth counter rises only on a real pick.
	 */
	public int DestinyGetMaceNum()
	{
		int lc_iSum = 0;
		int lc_iVal = ((int)(Math.random() * 10000) % 1000) / 10;
		int lc_iMace = -1;
		if (m_pDBIS_Destiny01.m_iEnemyUnit05Percent > 0 && m_iDestinyMaceCountForFifth >= m_pDBIS_Destiny01.m_iEnemyUnit05Percent)
		{
			lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit05; 
			m_iDestinyMaceCountForFifth = -1; 
		}
		else
		{
			lc_iSum += m_pDBIS_Destiny01.m_iEnemyUnit01Percent;
			if (lc_iVal < lc_iSum){ lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit01; }
			lc_iSum += m_pDBIS_Destiny01.m_iEnemyUnit02Percent;
			if (lc_iMace < 0) { if (lc_iVal < lc_iSum){ lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit02; } }
			lc_iSum += m_pDBIS_Destiny01.m_iEnemyUnit03Percent;
			if (lc_iMace < 0) { if (lc_iVal < lc_iSum){ lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit03; } }
			lc_iSum += m_pDBIS_Destiny01.m_iEnemyUnit04Percent;
			if (lc_iMace < 0) { if (lc_iVal < lc_iSum){ lc_iMace = m_pDBIS_Destiny01.m_iEnemyUnit04; } }
		}

		if(lc_iMace <= 0){
			lc_iMace = 0;
		}else{
			m_iDestinyMaceCountForFifth++;
		}
		return lc_iMace;
	}

	/**
	 * Same pick on the Destiny02 row with its own fifth counter.
	 */
	public int DestinyGetUnitNum()
	{
		int lc_iSum = 0;
		int lc_iVal = ((int)(Math.random() * 10000) % 1000) / 10;
		int lc_iUnit = -1;
		if (m_pDBIS_Destiny02.m_iEnemyUnit05Percent > 0 && m_iDestinyUnitCountForFifth >= m_pDBIS_Destiny02.m_iEnemyUnit05Percent)
		{
			lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit05; 
			m_iDestinyUnitCountForFifth = -1;
		}
		else
		{
			lc_iSum += m_pDBIS_Destiny02.m_iEnemyUnit01Percent;
			if(lc_iVal < lc_iSum){lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit01;}
			lc_iSum += m_pDBIS_Destiny02.m_iEnemyUnit02Percent;
			if (lc_iUnit < 0) { if (lc_iVal < lc_iSum){ lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit02; } }
			lc_iSum += m_pDBIS_Destiny02.m_iEnemyUnit03Percent;
			if (lc_iUnit < 0) { if (lc_iVal < lc_iSum){ lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit03; } }
			lc_iSum += m_pDBIS_Destiny02.m_iEnemyUnit04Percent;
			if (lc_iUnit < 0) { if (lc_iVal < lc_iSum){ lc_iUnit = m_pDBIS_Destiny02.m_iEnemyUnit04; } }
		}
		if(lc_iUnit <= 0){
			lc_iUnit = 0;
		}else{
			m_iDestinyUnitCountForFifth++;
		}
		return lc_iUnit;
	}

	/**
	 * Grade rises one step per twelve stages, shifted left 17 bits; stage 30 gives 2 << 17 =
	 * 262144, and stages above 120 fall back to 0.
	 */
	public long DestinyGetMaceGrade(int p_iStage)
	{
		long lc_dwGrade = 0;
		if (p_iStage <= 12)
			lc_dwGrade = 0;
		else if (p_iStage <= 24)
			lc_dwGrade = (1 << 17);
		else if (p_iStage <= 36)
			lc_dwGrade = (2 << 17);
		else if (p_iStage <= 48)
			lc_dwGrade = (3 << 17);
		else if (p_iStage <= 60)
			lc_dwGrade = (4 << 17);
		else if (p_iStage <= 72)
			lc_dwGrade = (5 << 17);
		else if (p_iStage <= 84)
			lc_dwGrade = (6 << 17);
		else if (p_iStage <= 96)
			lc_dwGrade = (7 << 17);
		else if (p_iStage <= 108)
			lc_dwGrade = (8 << 17);
		else if (p_iStage <= 120)
			lc_dwGrade = (9 << 17);
		return lc_dwGrade;
	}

	/**
	 * Level rises by two per twelve stages, 1 up to 19; stages above 120 fall back to 1.
	 */
	public int DestinyGetUnitLevel(int p_iStage)
	{
		int lc_iLevel = 1;
		if (p_iStage <= 12)
			lc_iLevel = 1;
		else if (p_iStage <= 24)
			lc_iLevel = 3;
		else if (p_iStage <= 36)
			lc_iLevel = 5;
		else if (p_iStage <= 48)
			lc_iLevel = 7;
		else if (p_iStage <= 60)
			lc_iLevel = 9;
		else if (p_iStage <= 72)
			lc_iLevel = 11;
		else if (p_iStage <= 84)
			lc_iLevel = 13;
		else if (p_iStage <= 96)
			lc_iLevel = 15;
		else if (p_iStage <= 108)
			lc_iLevel = 17;
		else if (p_iStage <= 120)
			lc_iLevel = 19;
		return lc_iLevel;
	}

	/**
	 * Chained coin flips from slot 4 down, each skipped if that slot is empty; with all filled the
	 * odds are 1/2, 1/4, 1/8, 1/8 for slots 4, 3, 2, 1.
	 */
	public int TowerGetZombieIndex()
	{
		int lc_iRet = 0;
		if ((int)(Math.random() * 10000) % 2 == 1 && m_pDBIS.m_iEnemyUnit04 > 0)
			lc_iRet = 4;
		if (lc_iRet == 0 && (int)(Math.random() * 10000) % 2 == 1 && m_pDBIS.m_iEnemyUnit03 > 0)
			lc_iRet = 3;
		if (lc_iRet == 0 && (int)(Math.random() * 10000) % 2 == 1 && m_pDBIS.m_iEnemyUnit02 > 0)
			lc_iRet = 2;
		if (lc_iRet == 0)
			lc_iRet = 1;
		return lc_iRet;
	}

	/**
	 * Returns false when the index is outside 1 to 5 or its slot value is not positive; otherwise
	 * creates one zombie and returns true.
	 */
	public boolean CreateEnemy(int p_iIndex, int p_iLine, float p_fPlusX)
	{
		int lc_iEnemy = -1;
		switch (p_iIndex)
		{
		case 1:
			lc_iEnemy = m_pDBIS.m_iEnemyUnit01;
			break;
		case 2:
			lc_iEnemy = m_pDBIS.m_iEnemyUnit02;
			break;
		case 3:
			lc_iEnemy = m_pDBIS.m_iEnemyUnit03;
			break;
		case 4:
			lc_iEnemy = m_pDBIS.m_iEnemyUnit04;
			break;
		case 5:
			lc_iEnemy = m_pDBIS.m_iEnemyUnit05;
			break;
		}
		if (lc_iEnemy <= 0)
			return false;

		String lc_pStrFN = null;
		long lc_dwKind;
		// values above 100 denote boss units
		if(lc_iEnemy > 100){
			lc_iEnemy -= 100;
			lc_pStrFN = String.format("b%02d_walk_0001.png", lc_iEnemy);
			lc_dwKind = lc_iEnemy-1 + 34078721L;
		}else{
			lc_pStrFN = String.format("e%02d_walk_0001.png", lc_iEnemy);
			lc_dwKind = lc_iEnemy-1 + 33816577L;
		}
		float lc_fScale = sharedAppDelegate().g_GI.fScaleAll;
		float lc_fStatMul = 1.0f;
		DBInfo lc_pDBI = sharedAppDelegate().m_pDBManager.GetDBInfo(0);
		// Slot 3 units become big with odds 101 in 1000, since 0 to 100 pass.
		if (p_iIndex == 3 && (int)(Math.random() * 10000) % 1000 <= 100)
		{
			lc_fScale *= lc_pDBI.m_fBigScale;
			lc_fStatMul *= lc_pDBI.m_fBigStatMul;
		}
		if (lc_dwKind >= 33816597L && lc_dwKind <= 33816616L)
			lc_fStatMul *= lc_pDBI.m_fZombieExtStatMul;

		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
		{
			lc_fScale *= sharedAppDelegate().m_pGameManager.GetMulVal_SVVScale();
			lc_fStatMul *= sharedAppDelegate().m_pGameManager.GetMulVal_SVVStat();
		}

		int lc_iLine = -1;
		float lc_fX = sharedAppDelegate().g_GI.iScrollMax;
		if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
			lc_fX = sharedAppDelegate().g_GI.fScreenW;
		else if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
		{
			lc_fX = sharedAppDelegate().g_GI.fScreenW;
			lc_iLine = (int)(Math.random() * 10000) % 5 + 1;
		}
		else if (sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			lc_fX = sharedAppDelegate().g_GI.fScreenW;
			lc_iLine = 3;
		}
		else if (sharedAppDelegate().g_GI.hkHeroKind == 2 && sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
		{
			if (sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && sharedAppDelegate().m_pGameManager.m_pWagon != null)
				lc_fX = sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x;
		}
		// Only lines up to 5 override the default, so callers pass 100 to keep it.
		if (p_iLine <= 5)
			lc_iLine = p_iLine;
		sharedAppDelegate().CreateZombi(sharedAppDelegate().g_GI.iIDCount++, lc_dwKind, lc_pStrFN, lc_fX + p_fPlusX, -999, -1, lc_fScale, lc_fStatMul, lc_iLine, null);
		return true;
	}

	public boolean IsEndedSurvivalCreateEnemy()
	{
		// With m_iUnitCount 15, creation ends after 30 spawns.
		return m_iCreatedEnemyCount >= m_pDBIS.m_iUnitCount * 2;
	}

}
