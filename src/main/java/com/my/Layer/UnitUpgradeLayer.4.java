package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class UnitUpgradeLayer extends MLayerBase{	
	public CCSprite [] m_SpData = new CCSprite[60];
	public CCLabel  [] m_pLabelForMsgBox = new CCLabel[3];	
	public int m_iSelectedUnit;
	public boolean m_bShowMsgBox;	int m_iMsgBoxKind;
	float m_fTimeForAchieveDisp;

	public void UpgradeEnableCheck()
	{
		if(m_iSelectedUnit<=0 || m_iSelectedUnit>9L){ return; }		
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
		if(lc_iLevel==20)	// max level: upgrade is no longer possible
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2);
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
			if(lc_pUI!=null){ lc_pUI.m_pSpDs.setVisible(false); }
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(5,false);
			m_SpData[37].setVisible(true);
		}else{
			m_SpData[37].setVisible(false);
			int lc_i;
			// DB row holding the upgrade data for the unit's next level
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
				// For example, hero kind 0, unit 3 at level 4 reads row 230 + 4 + 40 = 274. Each
				// unit owns 20 consecutive rows.
				lc_i = 230 + (lc_iLevel) + (m_iSelectedUnit-1)*20;
			}else{
				lc_i = 410 + (lc_iLevel) + (m_iSelectedUnit-1)*20;
			}			
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			// With no data row, both buttons go to state 2, the same state used for every case
			// where an upgrade is not allowed.
			if(lc_pDBI==null){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
			// 1. enough gold for the upgrade
			if(AppDelegate.sharedAppDelegate().g_GI.iCurGold < lc_pDBI.m_iLvUpCost){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2);
			}else{
				// Buttons 3 and 5 are enabled here, but the prerequisite checks below can still
				// switch them to state 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,0);	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,0);
			}			
			// 2. the preceding unit must already be unlocked
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
				// For hero kind 0 the unlock chain is 4, 6, 5, 7 rather than numeric. Unit 1 has
				// no prerequisite.
				if(m_iSelectedUnit==5){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(6) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
				}else if(m_iSelectedUnit==6){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(4) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
				}else if(m_iSelectedUnit==7){
					if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(5) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }
				}else{
					if(m_iSelectedUnit>1){ if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit-1) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }}
				}
			}else{
				if(m_iSelectedUnit>1){ if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit-1) < 1){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3,2); AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,2); return; }}
			}
		}
	}
	public void UnitStatusBar()
	{
		if(m_iSelectedUnit<=0 || m_iSelectedUnit>9L){ return; }
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
		int lc_i;
		// DB row holding the upgrade data for the unit's current level
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
			// At level 0 this points one row back, into the previous unit's block or to 229/409
			// for unit 1. Line 130 then zeroes the current HP and attack bars.
			lc_i = 230 + (lc_iLevel-1) + (m_iSelectedUnit-1)*20;
		}else{
			lc_i = 410 + (lc_iLevel-1) + (m_iSelectedUnit-1)*20;
		}
		DBInfo lc_pDBIChar;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0){
			lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(m_iSelectedUnit-1 + 87);
		}else{
			lc_pDBIChar = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(m_iSelectedUnit-1 + 96);
		}
		DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
		DBInfo lc_pDBINew;
		// At level 20, lc_i+1 would be the first row of the next unit, so the current row is
		// reused and the new and current bars match.
		if(lc_iLevel==20){
			lc_pDBINew = lc_pDBI;
		}else{
			lc_pDBINew = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i+1);
		}
		if(lc_pDBIChar==null || lc_pDBI==null || lc_pDBINew==null){ return; }		
		// Bar width is value / max * 62.5. For example, HP 7000 against max 14000 gives scaleX
		// 31.25.
		float lc_fMaxBar = 62.5f;
		float lc_fMaxHP = 14000.0f;
		float lc_fMaxAttack = 400.0f;
		float lc_fMaxSpeed = 30.0f;
		float lc_fMaxDelay = 6.17f;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
			lc_fMaxHP = 24000.0f;
			lc_fMaxAttack = 1200.0f;
			lc_fMaxSpeed = 100.0f;
			lc_fMaxDelay = 15.67f;
			// For unit 2, these bars show the shout knockdown tick and count (lines 116-119), so
			// the maxima become 6 and 7.
			if(m_iSelectedUnit==2){
				lc_fMaxHP = 6.0f;
				lc_fMaxAttack = 7.0f;
			}else if(m_iSelectedUnit==4){
				lc_fMaxAttack = 400.0f;
			}else if(m_iSelectedUnit==9){
				lc_fMaxHP = 30.0f;
				lc_fMaxAttack = 400.0f;
			}
		}
		float lc_fHPNew = (lc_pDBINew.m_iLvUpNewHP) / lc_fMaxHP * lc_fMaxBar;
		float lc_fAttackNew = (lc_pDBINew.m_iLvUpNewAP) / lc_fMaxAttack * lc_fMaxBar;
		float lc_fHP = (lc_pDBI.m_iLvUpNewHP) / lc_fMaxHP * lc_fMaxBar;
		float lc_fAttack = (lc_pDBI.m_iLvUpNewAP) / lc_fMaxAttack * lc_fMaxBar;
		float lc_fSpeed = (lc_pDBIChar.m_iMoveSpeed) / lc_fMaxSpeed * lc_fMaxBar;
		// m_iAttack1Frame is divided by 30 and added to m_fAttackDelay before scaling.
		float lc_fDelay = (lc_pDBIChar.m_fAttackDelay + ((float)lc_pDBIChar.m_iAttack1Frame)/30.0f) / lc_fMaxDelay * lc_fMaxBar;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2){
			if(m_iSelectedUnit==2){
				lc_fHPNew = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)) / lc_fMaxHP * lc_fMaxBar;
				lc_fAttackNew = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true)) / lc_fMaxAttack * lc_fMaxBar;
				lc_fHP = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false)) / lc_fMaxHP * lc_fMaxBar;
				lc_fAttack = (AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false)) / lc_fMaxAttack * lc_fMaxBar;
				lc_fDelay = 0.0f * lc_fMaxBar;
			}else if(m_iSelectedUnit==9){
				// For example, a damage multiplier of 0.4 gives 60 - 40 = 20, and 20 / 30 * 62.5 ≈
				// 41.7.
				lc_fHPNew = ((60.0f-(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100.0f)) ) / lc_fMaxHP * lc_fMaxBar;
				// For example, an attack multiplier of 3.0 gives 300 - 200 = 100, and 100 / 400 *
				// 62.5 = 15.6.
				lc_fAttackNew = ((AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100.0f)-200.0f) / lc_fMaxAttack * lc_fMaxBar;
				lc_fHP = ((60.0f-(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100.0f))  )/ lc_fMaxHP * lc_fMaxBar;
				lc_fAttack = ((AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100.0f)-200.0f) / lc_fMaxAttack * lc_fMaxBar;
				lc_fDelay = 0.0f * lc_fMaxBar;				
			}
		}

		if(lc_iLevel==0){ lc_fHP=0.0f; lc_fAttack=0.0f; }	// not yet bought: no current stats
		m_SpData[50].setScaleX(lc_fHPNew);
		m_SpData[51].setScaleX(lc_fAttackNew);
		m_SpData[52].setScaleX(lc_fHP);
		m_SpData[53].setScaleX(lc_fAttack);
		m_SpData[54].setScaleX(lc_fSpeed);
		m_SpData[55].setScaleX(lc_fDelay);		
	}
	//--------------------------------------------------------------------------------------------
	public void MsgBox(int p_iKind, boolean p_bShow)
	{		
		String lc_pStrWN = " ";
		m_bShowMsgBox = p_bShow; m_iMsgBoxKind = p_iKind;
		// Everything is hidden first, so a call with p_bShow false simply closes the box.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
		for(int lc_i=41; lc_i<=45; lc_i++){ AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2); }
		for(int lc_i=0; lc_i<3; lc_i++){ m_pLabelForMsgBox[lc_i].setVisible(false); }
		if(p_bShow)
		{	
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(41, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 0);	AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44, 295.0f,160.0f);
			for(int lc_i=0; lc_i<3; lc_i++)	// one label per message line
			{
				if(m_iMsgBoxKind==1)
				{
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind){
						case 1:
							switch(lc_i){
								case 0:	lc_pStrWN = "서바이벌 모드가 열렸습니다."; break;
								case 1: lc_pStrWN = "이제 메인 메뉴에서 서바이벌"; break;
								// Any index past 2 falls back to the last line.
								case 2: default: lc_pStrWN = "모드를 선택하실 수 있습니다."; break;
							}
							break;
						case 3:
							switch(lc_i){
								case 0:	lc_pStrWN = "サバイバルモードがオープンしました。"; break;
								case 1: lc_pStrWN = "これで、メインメニューからサバイバル"; break;
								case 2: default: lc_pStrWN = "モードを選択することができます。"; break;
							}
							break;
						case 4:
							switch(lc_i){
								case 0:	lc_pStrWN = "开启了生存模式"; break;
								case 1: lc_pStrWN = " "; break;
								case 2: default: lc_pStrWN = "在上一页可以选择生存模式"; break;
							}
							break;
						default:
							switch(lc_i){
								case 0:	lc_pStrWN = "Survival mode is opened."; break;
								case 1: lc_pStrWN = "You can select survival mode"; break;
								case 2: default: lc_pStrWN = "from the main menu."; break;
							}
							break;
					}					
				}else if(m_iMsgBoxKind==2){
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind){
						case 1:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "다크독 모드가 열렸습니다."; break;
								case 2: default: lc_pStrWN = " "; break;
							}
							break;
						case 3:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "ダークドッグモードがオープンしました。"; break;
								case 2: default: lc_pStrWN = " "; break;
							}
							break;
						case 4:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "开启了Darkdog模式"; break;
								case 2: default: lc_pStrWN = " "; break;
							}							
							break;
						default:
							switch(lc_i){
								case 0:	lc_pStrWN = " "; break;
								case 1: lc_pStrWN = "Darkdog mode is opened."; break;
								case 2: default: lc_pStrWN = " "; break;
							}							
							break;
					}					
				}
				m_pLabelForMsgBox[lc_i].setString(lc_pStrWN);
				// Lines step down 20 points each from fScreenH - 125. With a height of 320 this
				// gives y = 195, 175 and 155.
				m_pLabelForMsgBox[lc_i].setPosition(CGPoint.ccp(240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));	m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}		
	}
	//--------------------------------------------------------------
	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		// The achievement sprites may not have been created for this layer. Slot 56 is the marker
		// for that.
		if(m_SpData[56]==null){ return; }
		if(p_bShow==false){
			for(int lc_i=56; lc_i<=59; lc_i++){ m_SpData[lc_i].setVisible(false); }
		}else{
			// Only icons 0-40 exist. Other numbers return and leave the display unchanged.
			if(p_iIconNum<0 || p_iIconNum>=41){ return; }
			// The old icon is removed before its slot is replaced, so it does not stay in the
			// layer. The %03d format pads the number, for example 7 becomes
			// ingame_achieve_icon_007.png.
			removeChild(m_SpData[58],true); String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png",p_iIconNum);
			m_SpData[58] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN ,428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12.0f));
			for(int lc_i=56; lc_i<=59; lc_i++){ m_SpData[lc_i].setVisible(true); }
		}
	}
	public void AchieveDispProc(float t)
	{
		if(m_SpData[56]==null){ return; }
		// Kinds 41 and above have no icon, so the display is hidden and the request is cleared.
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer==3 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			ShowAchieveDisp(false, 0);
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}
	
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
		// With nothing queued, the icon frame does not rotate.
		if(lc_iMax<=0){ return; }
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer==3 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind>=0)
		{
			ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
			// The request is cleared so each achievement is shown only once.
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}
		//--------------------------------------------------------------------------------------------
		float lc_fNeedT = (float)(5.0);
		float lc_fAng;
		m_fTimeForAchieveDisp += t;
		// This keeps the timer in [0, 5). For example, 5.2 s wraps to 0.2 s, which gives an angle
		// of 14.4°.
		if(m_fTimeForAchieveDisp >= lc_fNeedT){ m_fTimeForAchieveDisp -= lc_fNeedT; }	// one full turn per lc_fNeedT seconds
		lc_fAng = ((m_fTimeForAchieveDisp)*(float)360.0) / lc_fNeedT;
		lc_fAng += (float)360.0;
		if(lc_fAng >= 360.0f){ lc_fAng -= 360.0f; }
		m_SpData[56].setRotation(lc_fAng);
		// Sprite 57 turns opposite to sprite 56 at the same rate.
		m_SpData[57].setRotation(360.0f-lc_fAng);
	}
}
