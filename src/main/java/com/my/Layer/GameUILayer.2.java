package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class GameUILayer extends MLayerBase{
	
	public CCSprite [] m_SpData = new CCSprite[60];
	public CCLabel [] m_lbMsgboxText = new CCLabel[4];
	public boolean m_bShowMsgboxExit;
	public CCLabel[]	m_lbDDEventSay = new CCLabel[3];
	
	public CCLabelAtlas		m_pLabelSVVWave;
	
	public CCLabelAtlas		m_pLabelGold;
	public CCLabelAtlas		m_pLabelManaCur;
	public CCLabelAtlas		m_pLabelManaMax;
	public CCLabelAtlas		m_pLabelFoodCur;
	public CCLabelAtlas		m_pLabelFoodMax;
	public CCLabelAtlas		m_pLabelLevel;
	public CCLabelAtlas		m_pLabelPlayTime;
	public CCLabelAtlas		m_pLabelReward;
	
	public int				m_iLastGold;
	public int				m_iLastManaCur;
	public int				m_iLastManaMax;
	public int				m_iLastFoodCur;
	public int				m_iLastFoodMax;
	public int				m_iLastLevel;
	public int				m_iLastReward;
	public int				m_iLastKillCount;
	
	public int				m_iLastResultTime;
	public int				m_iLastResultMin;
	public int				m_iLastResultSec;
	
	public int				m_iLastGaugePDogExp;
	int 					m_iChapterClear;
	
	public CCLabelAtlas		m_pLabelResultTime;
	public CCLabelAtlas		m_pLabelResultMin;
	public CCLabelAtlas		m_pLabelResultSec;
	
	public CCLabelAtlas		m_pLabelMaceMana01;
	public CCLabelAtlas		m_pLabelMaceMana02;
	public CCLabelAtlas		m_pLabelMaceMana03;
	

	public void deallocForce()
	{
		// Base cleanup runs first, then the UI manager is reset before this layer's own children
		// are removed.
		super.deallocForce();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();

		int lc_i;
		for(lc_i=0;lc_i<60;lc_i++){
			if(m_SpData[lc_i] != null){
				// The m_SpData entries are removed with cleanup, but the array slots keep their
				// references.
				removeChild(m_SpData[lc_i], true);
			}
		}
		
		
		if(m_pLabelGold != null){
			removeChild(m_pLabelGold, true);
			m_pLabelGold = null;
		}
		if(m_pLabelManaCur != null){
			removeChild(m_pLabelManaCur, true);
			m_pLabelManaCur = null;
		}
		if(m_pLabelManaMax != null){
			removeChild(m_pLabelManaMax, true);
			m_pLabelManaMax = null;
		}
		if(m_pLabelFoodCur != null){
			removeChild(m_pLabelFoodCur, true);
			m_pLabelFoodCur = null;
		}
		if(m_pLabelFoodMax != null){
			removeChild(m_pLabelFoodMax, true);
			m_pLabelFoodMax = null;
		}
		if(m_pLabelLevel != null){
			removeChild(m_pLabelLevel, true);
			m_pLabelLevel = null;
		}
		if(m_pLabelPlayTime != null){
			removeChild(m_pLabelPlayTime, true);
			m_pLabelPlayTime = null;
		}
		if(m_pLabelReward != null){
			removeChild(m_pLabelReward, true);
			m_pLabelReward = null;
		}

		
		if(m_pLabelResultTime != null){
			removeChild(m_pLabelResultTime, true);
			m_pLabelResultTime = null;
		}
		if(m_pLabelResultMin != null){
			removeChild(m_pLabelResultMin, true);
			m_pLabelResultMin = null;
		}
		if(m_pLabelResultSec != null){
			removeChild(m_pLabelResultSec, true);
			m_pLabelResultSec = null;
		}
		



		if(m_pLabelMaceMana01 != null){
			removeChild(m_pLabelMaceMana01, true);
			m_pLabelMaceMana01 = null;
		}
		if(m_pLabelMaceMana02 != null){
			removeChild(m_pLabelMaceMana02, true);
			m_pLabelMaceMana02 = null;
		}
		if(m_pLabelMaceMana03 != null){
			removeChild(m_pLabelMaceMana03, true);
			m_pLabelMaceMana03 = null;
		}
		if(m_pLabelSVVWave != null){
			removeChild(m_pLabelSVVWave, true);
			m_pLabelSVVWave = null;
		}
		
		for (lc_i = 0; lc_i < 3; lc_i++)
		{
			if (m_lbDDEventSay[lc_i] != null)
			{
				removeChild(m_lbDDEventSay[lc_i], true);
				m_lbDDEventSay[lc_i] = null;
			}
		}
	}
	
	public void dealloc()
	{

	}
	
    public boolean onMyHardKeyPressed(){
    	
    	// Only step 5 handles the key. Returning false leaves it unhandled.
    	if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5) {
			return false;
		}
		
    	if (!AppDelegate.sharedAppDelegate().g_GI.bPause) {
    		GameScene lc_pGameScene = (GameScene) AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
        	lc_pGameScene.ShowGameUILayer(true);  // UI Layer 켜고 
        	
        	// Both flags are set. bPause makes GameUIProc return before the gameplay updates.
        	AppDelegate.sharedAppDelegate().g_GI.bPause = true;
			CCDirector.sharedDirector().pause();
			
			// 버튼들
			for (int lc_i = 71; lc_i <= 71; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
			
			// 창 배경
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
			
			// Entries 0 to 2 of m_lbMsgboxText must already exist here.
			m_lbMsgboxText[0].setVisible(true);
			m_lbMsgboxText[1].setVisible(true);
			m_lbMsgboxText[2].setVisible(true);
			
			// 창 버튼
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
			
			m_bShowMsgboxExit = true;
			// True means the key opened the pause box and was consumed.
			return true;
    	}
		else {
			return false;
		}
    }
	

	
	public void GameUIProc(float t)
	{
		// Skipped once deallocForce has run, or while a memory warning is set.
		if(m_bAfterDeallocForce) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning) {
			return;
		}
		
		// Always gets a fixed step of 1/30 s, not the frame delta t.
		LevelUpProc(0.033333335f);
		
		TutorialProc(t);
	
			
		if(AppDelegate.sharedAppDelegate().g_GI.bBossEvent){
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += t;
			if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 4.7f){
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
			}
		}
		else{
			// While no boss event runs, the tick counts up only from zero or above, so a negative
			// value stops it. BossEventShow(true) is called on every frame once it passes 0.7 s.
			if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 0){		// 이벤트 중이 아닐 때
				AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += t;
				if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 0.7f){
					AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(true);
				}

			} 
		}
	
	
		
		// This tick keeps counting while paused, because it runs before the bPause return.
		AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick += t;
		
		if (AppDelegate.sharedAppDelegate().g_GI.bPause) {
			return;
		}
		
		AchieveDispProc(t);
		if(m_iChapterClear > 0) ChapterClearProc(t);
	
		// The result screen shows in step 15, or in step 14 after more than 2 s.
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime > 2.0f) || 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15){
			// The time labels are only refreshed inside this block, so they update only when the
			// reward value changes.
			if(m_pLabelReward != null && m_iLastReward != AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward){
				m_iLastReward = AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward;
				String str = String.format("%d", m_iLastReward);
				m_pLabelReward.setString(str);
				m_pLabelReward.setVisible(true);
				
				// The cast applies to m_fPlayTime before dividing, so all three parts use integer
				// math. For example, 3725.9 s gives 1 h, 2 min and 5 s.
				int lc_iTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime/3600;
				int lc_iMin = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime/60%60;
				int lc_iSec = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime%60;
				
				if(m_pLabelResultTime != null && m_iLastResultTime != lc_iTime){
					m_iLastResultTime = lc_iTime;
					str = String.format("%d", m_iLastResultTime);
					m_pLabelResultTime.setString(str);
					m_pLabelResultTime.setVisible(true);
				}
				
				if(m_pLabelResultMin != null && m_iLastResultMin != lc_iMin){
					m_iLastResultMin = lc_iMin;
					str = String.format("%d", m_iLastResultMin);
					m_pLabelResultMin.setString(str);
					m_pLabelResultMin.setVisible(true);
				}
				
				if(m_pLabelResultSec != null && m_iLastResultSec != lc_iSec){
					m_iLastResultSec = lc_iSec;
					str = String.format("%d", m_iLastResultSec);
					m_pLabelResultSec.setString(str);
					m_pLabelResultSec.setVisible(true);
				}
				
			}
			
		}
		else{
				
		
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5)
				ScrollXAuto();

			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 4 || 
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 8){
				LabelProc(t);
				GaugeProc(t);
				
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
					int lc_iPlayKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
				}
				
			}

			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 9 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6){
				DestinyProc(t);
				TowerProc(t);
				DungeonProc(t);
			}
		}
	}



	
	public void LabelProc(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
			
		}
		// Each label is rewritten only when the cached m_iLast value differs. A null label is
		// skipped.
		if(m_pLabelGold != null && m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold){
			m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
			String str = String.format("%d", m_iLastGold);
			
			m_pLabelGold.setString(str);
		}
		
		// The float is truncated, so the label and bar change only when the integer part changes.
		if(m_pLabelFoodCur != null && m_iLastFoodCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur){
			m_iLastFoodCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
			String str = String.format("%d", m_iLastFoodCur);
			m_pLabelFoodCur.setString(str);
			
			// Bar width follows the integer food value over the max, scaled to 131. For example,
			// 50 of 100 food gives a scaleX of 65.5, and a full bar gives 131.
			float lc_fVal = m_iLastFoodCur*131.0f/AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
			m_SpData[17].setScaleX(lc_fVal);
		}
		

		if(m_pLabelFoodMax != null && m_iLastFoodMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax){
			m_iLastFoodMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
			String str = String.format("%d", m_iLastFoodMax);
			m_pLabelFoodMax.setString(str);
			
		}
		
		if(m_pLabelManaCur != null && m_iLastManaCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur){
			m_iLastManaCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur;
			String str = String.format("%d", m_iLastManaCur);
			m_pLabelManaCur.setString(str);
			
			// Same 131 scale as the food bar. For example, 30 of 120 mana gives a scaleX of 32.75.
			float lc_fVal = m_iLastManaCur*131.0f/AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
			m_SpData[18].setScaleX(lc_fVal);
		}

		if(m_pLabelManaMax != null && m_iLastManaMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax){
			m_iLastManaMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
			String str = String.format("%d", m_iLastManaMax);
			m_pLabelManaMax.setString(str);
			
		}
		
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces){
			// Cleared before use, so the mace mana refresh runs once per request.
			AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
			DispManaForMaces();
			m_iLastGaugePDogExp = -1;
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1){
				UnitCreateEnable();
			}
			
		}
		
		if(m_pLabelLevel != null && m_iLastLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]){
			m_iLastLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			String str = String.format("%d", m_iLastLevel);
			m_pLabelLevel.setString(str);
		}
		

		
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 && m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount){
			m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;

			// The marker moves 134 units across 60 kills, starting at 173. For example, 30 kills
			// puts it at x = 240.
			float fX = 173.0f + 134.0f*m_iLastKillCount/60.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(31, fX, 32.0f);

			// 60 kills gives a scale of 1.0. Above 60 the scale goes past 1.
			float lc_fCalc =  m_iLastKillCount /60.f;
			m_SpData[21].setScaleX(lc_fCalc);
			
		}
		

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount){
			m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
			
			// In play kind 6 the marker uses UI ID 7 and starts at 165 instead of 173. The
			// 134-per-60-kills step is the same.
			float fX = 165.0f + 134.0f*m_iLastKillCount/60.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(7, fX, 32.0f);

			
			float lc_fCalc =  m_iLastKillCount /60.f;
			m_SpData[19].setScaleX(lc_fCalc);
			
		}
		
	}
	
}
