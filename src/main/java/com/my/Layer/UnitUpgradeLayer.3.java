package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class UnitUpgradeLayer extends MLayerBase
{
	public CCSprite[] m_SpData = new CCSprite[60];
	public int m_iSelectedUnit;
	
	
	public void SetNumDamageHealth(int p_iUnit)
	{
		if(p_iUnit<1||p_iUnit>9) return;
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(p_iUnit);

		// Each unit owns 20 rows, so at level 20 the "next" row would be the next unit's first
		// row; zeros are shown instead.
		if(lc_iLevel==20)
		{
			SetNumDamage(0);
			SetNumHealth(0);
		}
		else
		{
			DBInfo lc_pDBICur = null;

			// Upgrade rows start at 230 (hero kind 0) or 410 (others), 20 levels per unit
			if(lc_iLevel>0)
			{
				int lc_i;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
					lc_i = lc_iLevel-1 + 230+((p_iUnit-1)*20);
				else
					lc_i = lc_iLevel-1 + 410+((p_iUnit-1)*20);

				lc_pDBICur = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			}
			int lc_i;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				lc_i = lc_iLevel + 230+((p_iUnit-1)*20);
			else
				lc_i = lc_iLevel + 410+((p_iUnit-1)*20);

			DBInfo lc_pDBINext = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			
			// The shown values are the gain from the current level to the next one. At level 0
			// there is no current row, so the next row's full values are shown.
			int lc_iDamage = lc_pDBINext.m_iLvUpNewAP;
			int lc_iHealth = lc_pDBINext.m_iLvUpNewHP;
			if(lc_pDBICur!=null)
			{
				lc_iDamage-=lc_pDBICur.m_iLvUpNewAP;
				lc_iHealth-=lc_pDBICur.m_iLvUpNewHP;
			}
			// For hero kind 2, units 2 and 9 show other stats in place of attack and health, which
			// replaces the row difference.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
			{
				if(p_iUnit==2)
				{
					lc_iDamage = AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(true)-
							AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownCnt(false);
					// The tick difference is scaled by 10 before truncation, so 0.5 shows as 5.
					lc_iHealth = (int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(true)-
							AppDelegate.sharedAppDelegate().m_pGameManager.GetShoutKnockdownTick(false))*10.0f);
				}
				else if(p_iUnit==9)
				{
					lc_iDamage = (int)((AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(true)*100.0f)-
							(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedAttack(false)*100.0f));
					float lc_fA = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(true)*100.0f;
					float lc_fB = AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedDamage(false)*100.0f;
					// Each side is truncated before subtracting, so 1.25 and 1.10 give 125 - 110 =
					// 15.
					lc_iHealth = ((int)lc_fA)-((int)lc_fB);
				}
			}
			
			// Unit 1 never shows a damage gain of 0. It shows at least 1, which is displayed as
			// 10.
			if(p_iUnit==1&&lc_iDamage==0) lc_iDamage=1;

			// The special values are already scaled, so only the other units are multiplied by 10.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2&&(p_iUnit==2||p_iUnit==9))
				SetNumDamage(lc_iDamage);
			else
				SetNumDamage(lc_iDamage*10);
			SetNumHealth(lc_iHealth);
		}
		
	}
	public void SetNumSkillLevel(int p_iUnit, int p_iNum)
	{
		int lc_iSX = 21; 
		int lc_iSY = 116; 
		String lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
		
		int [] lc_iN = new int[2];
		if(p_iNum<0) return;
		
		// Only the last two digits are drawn, so 105 shows as "05".
		lc_iN[0] = (p_iNum%100)/10;
		lc_iN[1] = (p_iNum%10)/1;
		int lc_iPlusX = 0, lc_iPlusY = 0;
		// Units sit in a grid of 3 columns, 55 px apart, with rows 70 px apart.
		lc_iPlusX = ((p_iUnit-1)%3)*55;
		lc_iPlusY = ((p_iUnit-1)/3)*70;
		// For hero kind 0, units 5 and 6 swap columns. SelectUnit must apply the same swap so that
		// sprite 36 lines up.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
		{
			if(p_iUnit==5)
			{
				lc_iPlusX+=55;
			}
			else if(p_iUnit==6)
			{
				lc_iPlusX-=55;
			}
		}
		String lc_pStrFN;
		CCSpriteFrame lc_pFrame;
		int lc_i, lc_iPlusID = 0;
		// Two digit sprites per unit
		lc_iPlusID = (p_iUnit-1)*2;
		for(lc_i=0; lc_i<2; lc_i++)
		{
			lc_pStrFN = String.format("skill_level_num_%d.png", lc_iN[lc_i]);
			lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_pStrFN);
			// The old digit sprite is removed first so that children do not pile up on each
			// refresh.
			removeChild(m_SpData[lc_i+lc_iPlusID], true);
			m_SpData[lc_i+lc_iPlusID] = RscToSprite2(lc_pnsStringImgUpgradeEquip, 
					(int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, 
					120*2, 80*2, -1);
			// Y is measured down from the top of the screen.
			m_SpData[lc_i+lc_iPlusID].setPosition(CGPoint.ccp(lc_iSX+lc_i*9+lc_iPlusX, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iSY+lc_iPlusY)));
		}
		return;
	}
	public void SelectUnit(int p_iUnit)
	{
		int lc_i;
		int lc_iPlusX = 0, lc_iPlusY = 0;
		
		lc_iPlusX = ((p_iUnit-1)%3)*55;
		lc_iPlusY = ((p_iUnit-1)/3)*70;

		// Set before the loop, because the loop compares against it.
		m_iSelectedUnit = p_iUnit;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			UnitDescChange(p_iUnit);
		else
			UnitDescChangeDark(p_iUnit);
		

		// Show the selected unit's NPC sprite, move the others off screen
		for(lc_i = 0; lc_i < 9; lc_i++)
		{
			if(lc_i==m_iSelectedUnit-1)
			{
				for(int lc_j = 0; lc_j<4;  lc_j++)
				{
				}
				// UI IDs 6 to 14 map to units 1 to 9. The selected unit gets state 0 and the rest
				// get state 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+lc_i,0);
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					m_SpData[38+lc_i].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPos[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPos[lc_i][1]));
					
				}
				else
				{
					m_SpData[38+lc_i].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
					
					// Hero kind 2 has extra sprites: 47 and 48 for unit 2, and 49 for unit 9.
					if(lc_i==1)
					{
						m_SpData[47].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
						m_SpData[48].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
					}
					else if(lc_i==8)
					{
						m_SpData[49].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][0], (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-AppDelegate.sharedAppDelegate().g_iUUNpcPosDark[lc_i][1]));
					}

					
				}
			}
			else
			{
				for(int lc_j = 0; lc_j<4;  lc_j++)
				{
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6+lc_i,2);
				

				// Unselected NPC sprites are parked off screen at x = -500 instead of being
				// hidden.
				m_SpData[38+lc_i].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
				{
					if(lc_i==1)
					{
						m_SpData[47].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
						m_SpData[48].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
					}
					else if(lc_i==8)
					{
						m_SpData[49].setPosition(CGPoint.ccp(-500, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-120));
					}

				}
				
			}
		}
		
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind!=0)
		{
			// All of IDs 24 to 31 are reset to state 2 first, then only the selected unit's IDs
			// are set back to 0.
			for(lc_i = 24; lc_i <= 31; lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
			}
			if(m_iSelectedUnit==2)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(24,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(25,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29,0);
			}
			else if(m_iSelectedUnit==4)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(26,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30,0);
			}
			else if(m_iSelectedUnit==9)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31,0);
			}
		}
		else
		{
			if(m_iSelectedUnit==5)
			{
				lc_iPlusX+=55;
			}
			else if(m_iSelectedUnit==6)
			{
				lc_iPlusX-=55;
			}
		}
		m_SpData[36].setPosition(CGPoint.ccp(lc_iPlusX+7, (int) AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_iPlusY+51)));
		int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
		// At max level the cost shows 0 and no row is read.
		if(lc_iLevel==20)
		{
			SetNumNeedGold(0);
			SetNumDamageHealth(m_iSelectedUnit);
			SetNumSkillLevel(m_iSelectedUnit, lc_iLevel);
			UpgradeEnableCheck();
			UnitEnableCheck();
			UnitStatusBar();
		}
		else
		{
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				lc_i = lc_iLevel + 230+((m_iSelectedUnit-1)*20);
			else
				lc_i = lc_iLevel + 410+((m_iSelectedUnit-1)*20);
			DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_i);
			// If the row is missing, none of the displays are refreshed.
			if(lc_pDBI!=null)
			{
				SetNumNeedGold(lc_pDBI.m_iLvUpCost);
				SetNumDamageHealth(m_iSelectedUnit);
				SetNumSkillLevel(m_iSelectedUnit, lc_iLevel);
				UpgradeEnableCheck();
				UnitEnableCheck();
				UnitStatusBar();
			}
		}
	}

	public void UnitEnableCheck()
	{
		int lc_i;
		int lc_iLevel = 0;
		// Lock sprites start at index 27, unit select buttons at ID 15
		for(lc_i = 1; lc_i<=9; lc_i++)
		{
			lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i);
			if(lc_iLevel>=1)
			{
				m_SpData[27+lc_i-1].setVisible(false);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
			}
			else
			{
				m_SpData[27+lc_i-1].setVisible(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,0);
			}
			
			// An unowned unit whose prerequisite is owned keeps its lock visible but gets button
			// state 2. With no prerequisite owned, it stays at state 0.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i)<=0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
				{
					// For hero kind 0, unit 5 needs unit 6, unit 6 needs unit 4, and unit 7 needs
					// unit 5. Every other unit needs the one before it.
					if(lc_i == 5)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(6)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
					else if(lc_i == 6)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(4)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
					else if(lc_i == 7)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(5)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
					else
					{
						if(lc_i > 1&&AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i-1)>=1)
						{
							m_SpData[27+lc_i-1].setVisible(true);
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
						}
					}
				}
				else
				{
					if(lc_i > 1&&AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_i-1)>=1)
					{
						m_SpData[27+lc_i-1].setVisible(true);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15+lc_i-1,2);
					}
				}
			}
		}
	}
}
