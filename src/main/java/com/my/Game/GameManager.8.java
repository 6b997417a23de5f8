package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfoS;

public class GameManager {
	public int m_iSVVCurWave;

	public float GetMulVal_SVVScale() {
		// Scale grows linearly with the repeat count, and a repeat count of 0 gives exactly 1.0.
		// With fSVVScaleMulVal 0.5 and repeat 3, it gives 2.5.
		return ((float) GetWaveRepeatNum(this.m_iSVVCurWave)) * AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal + 1.0f;
	}

	public float GetMulVal_SVVStat() {
		float lc_fRepeat = (float) GetWaveRepeatNum(this.m_iSVVCurWave);
		// Stat multiplier is (1 + fSVVStatMulVal * repeat * (wave - (iSVVWavePreCnt + 1))) *
		// fSVVStatBaseVal. With mul 0.1, repeat 2, wave 15 and pre-count 4, that is 1 + 0.1*2*10 =
		// 3.0 times the base. At wave pre-count + 1 the result is exactly the base.
		float lc_fVal = 1.0f + (AppDelegate.sharedAppDelegate().g_GI.fSVVStatMulVal * lc_fRepeat * ((float) (this.m_iSVVCurWave - (AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt + 1))));
		return lc_fVal * AppDelegate.sharedAppDelegate().g_GI.fSVVStatBaseVal;
	}

	public int GetStarCountAll() {
		int iCnt = 0;
		// Only positive entries are summed over all 120 stages.
		for (int i = 0; i < 120; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[i] > 0) {
				iCnt += AppDelegate.sharedAppDelegate().g_GI.iStageStar[i];
			}
		}
		return iCnt;
	}

	public boolean IsCleardAllStage() {
		// True only when every one of the 120 stages has at least one star.
		for (int i = 0; i < 120; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[i] <= 0) {
				return false;
			}
		}
		return true;
	}

	public void CheckAllowSurvival() {
		boolean bAllow;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
			// Once the flag is above 0 the method returns at once, so an unlock set below is never
			// cleared here.
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <= 0) {
				bAllow = false;
				// Unlocks when any one of slots 0 to 2 has a positive star count on every one of
				// its first 24 stages. The first full slot stops the search.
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

	public void ApplySkill() {
		// Hero kind 2 has its own table of 25 skills, with different indices for mana, food and
		// aura.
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
			// After the per-skill updates, the maxima are always recomputed and HP is refilled to
			// the new maximum.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxHP();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxMP();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax = AppDelegate.sharedAppDelegate().m_pGameManager.GetMaxFood();
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPLast = 0.0f;
		}
	}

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

	public void SetSurvivalValueFromDB() {
		DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(140);
		AppDelegate.sharedAppDelegate().g_GI.fSVVScaleMulVal = lc_pDBIS.m_fDBVerStage;
		// These DB columns hold hundredths, so a stored 150 becomes 1.5.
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

	public boolean UseManaForMace(int p_iIndex) {
		int lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(p_iIndex);
		long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iIndex);
		// Mana is spent unless the equipped item number is 11 outside play kind 3. In that case
		// the same amount is taken as gold. The method always returns true.
		if (AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID) != 11 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= (float) lc_iNeedMP;
		} else {
			AppDelegate.sharedAppDelegate().AddGold(-lc_iNeedMP);
		}
		return true;
	}

	public int GetUnitNumForTower() {
		int lc_iCnt = 0;
		for (int i = 0; ((long) i) < 9; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] > 0) {
				lc_iCnt++;
			}
		}
		// Picks a random index among units with a level above 0, using a value in 0..9999 modulo
		// the count. Needs at least one such unit, since a zero count makes the modulo throw
		// ArithmeticException.
		int lc_iSel = ((int) (Math.random() * 10000.0d)) % lc_iCnt;
		lc_iCnt = 0;
		for (int i = 0; ((long) i) < 9; i++) {
			if (AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[i] > 0 && lc_iSel == lc_iCnt) {
				// The returned unit number is 1-based, and 1 is the fallback.
				return i + 1;
			}
			lc_iCnt++;
		}
		return 1;
	}
}
