package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import com.my.Char.ObjInfo;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;

/**
 * Holds the stage flow state: m_iGameStep is the current step and m_ctGameStepTime the seconds
 * spent in it. Character ID fields use -1 for "none".
 */
public class GameManager 
{
	public float m_ctGameStepTime;
	public int m_iBossID;
	public int m_iCastleID;
	public int m_iGamePlayKind;
	public int m_iGameStep;
	/**
	 * Step entered by step 17 once every character and object is gone.
	 */
	public int m_iGameStepAfterClear;
	public int m_iMace01ID;
	public int m_iMace02ID;
	public int m_iMace03ID;
	public int m_iPlayerID;
	public int m_iRewardTemp;
	public int m_iSVVCurWave;
	public int m_iWagonID;
	public CharInfo	m_pPlayer;
	/**
	 * Filled with surviving allies in step 6 and cleared in step 23.
	 */
	public ArrayList<DFInfo>	m_pTemporaryAllyList;
	public CharInfo	m_pWagon;

    /**
     * Advances the stage flow by one frame. t is the frame time in seconds and is added to
     * m_ctGameStepTime. Steps 5, 10, 14, 19, 22, 23 and any step without a case (such as 0, 11 or
     * 15) return false; every other step returns true. Timed steps treat m_ctGameStepTime == 0 as
     * their first frame, so every jump into one of them must reset the timer to 0.
     */
    public boolean GameStepProc(float t)
    {
    	switch(m_iGameStep)
    	{
    	// Steps 1 and 2 each use one call, so the stage starts on the third call.
    	case 1:
    		m_iGameStep = 2;
    		return true;
        case 2:
        	m_iGameStep = 3;
        	return true;
        case 3: // next stage start
        	// A loaded battle in game kind 2 resumes at the saved survival wave. Everything else
        	// starts m_iNextStage, which step 19 sets to the current stage for a retry.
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
        	if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
        	{
	        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	        	{
	        		m_iSVVCurWave = AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVCurWave;
	        		// All 10 iWaveForCalc entries are copied from the saved battle.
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
        	// Play kinds 1 and 7 share tutorial slot 2, and kinds 3 and 6 share slot 4. A slot at
        	// 0 routes through step 21 before the intro.
        	if((m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0)
        			|| (m_iGamePlayKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0)
        			|| (m_iGamePlayKind == 7 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] == 0)
        			|| (m_iGamePlayKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0)
        			|| (m_iGamePlayKind == 3 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0)
        			|| (m_iGamePlayKind == 6 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0) )
        		m_iGameStep = 21;
        	else
        		m_iGameStep = 4;
        	// This reset makes step 4 (or 21) see its first frame.
        	m_ctGameStepTime = 0;
        	PlayFast(1);
        	FastBtnShow(true);
        	
        	return true;
        case 4:
        	{
            	float MINX = -460;
            	float NEEDTIME = 2.5f;
	        	
	        	// The intro is set up only on the first frame, and only for a fresh start outside
	        	// game kind 2. Loaded battles and kind 2 skip it.
	        	if(m_ctGameStepTime == 0 && !AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) //start
	        	{
	        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(63, MINX, 160);
	        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(64, MINX, 160);
	        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(65, MINX, 160);
	        		for(int c=63; c<=70; c++)
	        			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(c, 0);
	        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
	        	}
	        	// With NEEDTIME 0, the first frame with t > 0 already fails the check below and
	        	// goes straight to step 5 without moving any element.
	        	if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle || AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
	        		NEEDTIME = 0;
	        	m_ctGameStepTime += t;
	        	float PLUSX = 0;
	        	float INTERFACE_TIME = 0.6f;
	        	// Elements 63, 64 and 65 slide in over 0.6, 0.4 and 0.2 s, hold at +700, and slide
	        	// out over the last 0.2, 0.4 and 0.6 s. Example: at 0.3 s element 63 is at -460 +
	        	// 0.3*700/0.6 = -110; while holding it is at 240; at 2.5 s it reaches 940.
	        	if(m_ctGameStepTime <= NEEDTIME)
	        	{
		        	float INTERFACE_TIME2 = 0.4f;
		    		float INTERFACE_TIME3 = 0.2f;
		    	if(m_ctGameStepTime <= INTERFACE_TIME)
		    	{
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
	    		// With NEEDTIME 2.5, elements 66 to 70 fade in from 0.4 to 0.8 s, hold until 1.7
	    		// s, fade out until 2.1 s, and stay at 0 for the rest.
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
	        		// Elements 63 to 70 are switched to state 2 once the intro time is over.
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
        	// Outside game kind 2 the load flag is cleared only once battle starts, after steps 3
        	// and 4 have read it. Game kind 2 keeps it set.
        	if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 && AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
        		AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
        	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5)
        	{
        		GameStepSvvProc(t);
        	}
        	break;
        case 6:
        	{
        	AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
        	// Keep the mace IDs and the wagon position before the IDs are reset below. Step 23
        	// rebuilds the hero from these backups.
        	AppDelegate.sharedAppDelegate().g_GI.iBackupMace01ID = m_iMace01ID;
        	AppDelegate.sharedAppDelegate().g_GI.iBackupMace02ID = m_iMace02ID;
    		AppDelegate.sharedAppDelegate().g_GI.iBackupMace03ID = m_iMace03ID;
    		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
        	{
        		// With no wagon the backup is 0, so the wagon recreated in step 23 starts at x 0.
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
            	
            	// An empty nick or a negative user ID falls back to "noname".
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
        	// Everything in this block runs on the first frame only: enemies (GetCount(false)) are
        	// killed through HP 0 and state 5. After 0.5 s the flow goes to step 10.
        	if(m_ctGameStepTime == 0)
        	{
        		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
        			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
        		m_iCastleID = -1;
        		m_iBossID = -1;
        		// m_pPlayer is used only while m_iPlayerID marks a player as present.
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
        // Step 8 is only a 0.5 s pause before step 10. Step 25 does the same.
        case 8:
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 0.5f)
        	{
        		m_iGameStep = 10;
	        	m_ctGameStepTime = 0;
        	}
        	return true;
        case 9:
        	// Same as step 7 but only kills enemies, then waits 0.5 s.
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
        // This advances to step 11, which has no case here, so the method returns false from then
        // on.
        case 10:
        	LevelUpProc(0);
        	AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
        	m_iGameStep = 11;
        	m_ctGameStepTime = 0;
        	break;
        case 12:
        	if(m_ctGameStepTime == 0)
        	{
        		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(4);
        	}
        	m_ctGameStepTime += t;
        	// Two-second pause before the results are calculated.
        	if(m_ctGameStepTime > 2)
        	{
        		m_iGameStep = 13;
	        	m_ctGameStepTime = 0;
        	}
        	
        	return true;
        case 13:
            AppDelegate.sharedAppDelegate().g_GI.bStageCleared = true;
        	if(AppDelegate.sharedAppDelegate().g_GI.iClearFirst == 0)
    			AppDelegate.sharedAppDelegate().g_GI.iClearFirst = 1;
        	{
        		// m_iCurStage counts from 1, while the iStageStar and iStagePlaySec arrays are
        		// indexed from 0.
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
	    			// Play time is truncated before comparing. Example with a clear second of 60
	    			// and m_iClearSecondPlus of 30: 60.9 s gives 3 stars, 85 s gives 2, and 95 s
	    			// gives 1.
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
	        	// Example: a clear reward of 100 with a gold multiplier of 1.2 gives 120. The
	        	// switch below turns that into 60, 120 or 240 for 1, 2 or 3 stars.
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
		        	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc+1] < 0)
		        		AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc+1] = 0;
	    		}
        	}
        	m_iGameStep = 14;
        	m_ctGameStepTime = 0;
        	return true;
        case 14:
        	// First frame: forget all tracked IDs and add the truncated play time to the total
        	// once.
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
        	// The results appear after 2 s. Saving happens in the same frame as the switch to step
        	// 15.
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
	        		// These checks read the stored record before it is overwritten below. Element
	        		// 56 shows when no time was recorded (0) or this run was faster; 57 to 59 show
	        		// the old stars and 60 to 62 the stars of this run.
	        		if(AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc]==0 || AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime < AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc])
	            		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);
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
	            	// Records are updated only after the display above has read the old values.
	            	// Stars only ever rise and the best time only ever falls. A stored 0 counts as
	            	// "no time", so the first clear always sets it.
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] < AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar)
	            		AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_iCurStageCalc] = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStar;
	            	if(AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc]==0 || AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] > AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime)
	            		AppDelegate.sharedAppDelegate().g_GI.iStagePlaySec[lc_iCurStageCalc] = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
	    			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(26);
	    			AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(29);
	        	}
        		
        		m_iGameStep = 15;
        		AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
        		AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
        	}
        	break;
        case 16: // remove all characters and objects
        	{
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
        	
        	// ReserveRemove only queues removal. Step 17 polls the managers until they are empty,
        	// then jumps to m_iGameStepAfterClear, which must be set before entering step 16.
        	m_iGameStep = 17; // wait
        	}
        	return true;
        case 17: // wait
        	{
        	int lc_iCount1 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        	int lc_iCount2 = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        	int lc_iCount3 = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        	// If any character or object is never removed, the flow stays in this step.
        	if(lc_iCount1==0 && lc_iCount2==0 && lc_iCount3==0)
        		m_iGameStep = m_iGameStepAfterClear;
        	}
        	return true;
        case 18: // change game scene
        	
        	AppDelegate.sharedAppDelegate().ProcBeforeReplace();
        	
        	// Clearing stage 120 leads to a scene chosen by hero kind; every other case returns to
        	// scene 4.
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
            // Step 0 has no case, so the flow idles until it is set again.
            m_iGameStep = 0;
        	return true;
        case 19: // retry stage
        	
        	AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage;
        	AppDelegate.sharedAppDelegate().ProcBeforeReplace();
        	
        	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 5;
        	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);
            m_iGameStep = 0;
        	break;
        case 20:
        	{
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
        		// Subtracting iScrollLayerX keeps the element at screen x 240 whatever the layer
        		// scroll. Example: a scroll of 100 places it at 140.
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(77, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160);
        		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(81);
                if (pAI != null)
                {
                	m_pPlayer.m_pSprite.stopAllActions();
                    m_pPlayer.m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }
        	}
        	
        	// Element 77 fades in over the first second and is held at 255 for the next.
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
        		// Play kind 7 starts the spotlight at 3.5 s instead of 6.0 s. It fades in over 2
        		// s.
        		lc_fSpotTimeStart = 3.5f;
        	}
        	
        	if(m_ctGameStepTime >= lc_fSpotTimeStart && m_ctGameStepTime < lc_fSpotTimeStart + lc_fSpotTime)
        	{
        		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(79, 240-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 83);
    			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(79, (float)(255*(m_ctGameStepTime-lc_fSpotTimeStart)/lc_fSpotTime));
        	}
        	else if(m_ctGameStepTime >= lc_fSpotTimeStart && AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(78) == 2)
        	{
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
            		// With no rebirths left, 81 and 80 are put into states 2 and 1 instead of 0.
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
        	// Buttons fade in from 8 to 9 s and hold until 10 s. After that every element is
        	// pinned to its final position and opacity on every frame.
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
    			// For play kind 7 the tracked IDs are cleared only after the sequence ends.
    			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
    			{
    				m_iPlayerID = -1;
    				m_iMace01ID = -1;
    				m_iMace02ID = -1;
    				m_iMace03ID = -1;
    				m_iWagonID = -1;
    			}
        	}
        	
        	m_ctGameStepTime += t;
        	}
        	return true;
        
        // The flow waits here until the tutorial for the current play kind reaches its end state,
        // then restarts the intro with a zero timer. For play kind 2 only hero kinds 0 and 2 have
        // an exit.
        case 21: // tutorial -> play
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
        // The removal is only queued here. Step 23 waits for the ally count to reach 0.
        case 22: // remove all allies
        	{
        	CharInfo	lc_pCI;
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
        	// Nothing is rebuilt until every ally is gone, so the new hero never shares the list
        	// with the old ones.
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
        		
        		int adfY = 165;
            	CharInfo	pHero = null;
            	int lc_iLineForOne = -1;
        		// iIDCount++ hands each new character a fresh ID. The hero starts at x 100, y 165.
        		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        			pHero = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842753L, "hero_wait_0001.png", 100, adfY, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLineForOne, null);
            	else
            	{
                	pHero = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842755L, "hero2_wait_body_0001.png", 100, adfY, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLineForOne, null);
                }
        		
        		AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(pHero.m_iID);
        		
        		// The scroll reset and the mace restore use the backups taken in step 6.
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
        		
        		// Food and mana are refilled and the ally list from step 6 is dropped.
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
        		AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur = AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
        		m_pTemporaryAllyList.clear();
        		
            	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
            	{
            		CharInfo	pWagon = null;
            		int adfY2 = 145;
            		int lc_iLineForOne2 = -1;
            		// The wagon comes back at the x saved in step 6. Hero kind 0 gets a wagon; any
            		// other hero kind gets a zombi of the listed kind.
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
        			// One enemy kind is moved to the screen width and kept. Every other living
        			// enemy loses its linked effects, is queued for removal and is set to state
        			// 11.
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
        		// Enemy spawn counters restart so the wave spawns again from the beginning.
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_iCreatedEnemyCount = 0;
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_iEnemyCountForFifth = 0;
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_ctPastTickForCreateEnemy = 0;
        		AppDelegate.sharedAppDelegate().m_pStageManager.m_ctNeedTickForCreateEnemy = 0;
        		// On wave 1 the kill count starts at 0. Otherwise AddKill is given the difference
        		// to iLastKillForRestore; for example, a stored 120 with 90 current adds 30.
        		if(m_iSVVCurWave == 1)
        		{
        			AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount = 0;
        			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount, AppDelegate.sharedAppDelegate().g_GI.iKillForCalc);
        		}
        		else
        		{
        			AppDelegate.sharedAppDelegate().AddKill(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore-AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
        		}
        		// The condition m_iKillCount < iSVVMyScoreKill+1 holds while the kill count has
        		// not passed the best, that is, while it is at or below it.
        		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount < AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill+1)
        			AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord(false);
            }
        	}
            break;
        case 24: // save and change scene
        	// The save flag is set before the scene change.
        	AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
        	AppDelegate.sharedAppDelegate().ProcBeforeReplace();
        	
        	AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
        	AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);
            m_iGameStep = 0;
        	return true;
        case 25:
        	m_ctGameStepTime += t;
        	if(m_ctGameStepTime > 0.5f)
        	{
        		m_iGameStep = 10;
	        	m_ctGameStepTime = 0;
        	}
        	return true;
        // Step 26 does nothing and returns true.
        case 26:
        	return true;
        default:
        	break;
    	}
    	return false;
    }

}
