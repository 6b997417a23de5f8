package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class ShopEquipLayer extends MLayerBase
{
	public CCSprite		m_SpData[] = new CCSprite[60];
	public CCLabelAtlas m_pLabelForBuyInfo;
	public CCLabelAtlas m_pLabelStone;
	public CCLabelAtlas m_pLabelRebirth;

	public boolean m_bBuyInfoShow = false;
	public float m_fTimeForBuyInfoEff;
	public float m_fTimeForAchieveDisp = 0.0f;

	public void ShowBuyInfo(boolean p_bShow, int p_iKind, int p_iVal)
	{
		int i;

		m_bBuyInfoShow = p_bShow;

		// state 2 hides/disables a UI element, state 0 shows it
		for(i = 86; i <= 98; i++) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i, 2);
		}
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);

		// Everything is hidden first, so elements from a previous kind never stay visible.
		m_SpData[23].setVisible(false);
		m_SpData[24].setVisible(false);
		m_SpData[25].setVisible(false);
		m_SpData[26].setVisible(false);
		m_SpData[27].setVisible(false);
		m_pLabelForBuyInfo.setVisible(false);

		if(p_bShow == true) {
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(86, 0);

			m_SpData[23].setVisible(true);
			m_SpData[24].setVisible(true);
			m_SpData[23].setRotation(0.0f);
			m_SpData[24].setRotation(0.0f);
			m_fTimeForBuyInfoEff = 0.0f;

			String lc_str = String.format("%d", p_iVal);
			m_pLabelForBuyInfo.setString(lc_str);
			m_pLabelForBuyInfo.setVisible(true);

			switch(p_iKind)
			{
			case 0:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(92, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(93, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(94, 0);
				break;
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(87, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(91, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
				break;
			case 2:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(90, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(88, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(89, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(96, 0);
				break;
			}
		}
	}

	public void EquipItemEffOne(int p_iIndex, float p_fValue)
	{
		// Item index 0 maps to sprite slot 12, so the index must stay below 48 to fit the 60-slot
		// array.
		int lc_iSpID = p_iIndex + 12;

		if(p_fValue <= 0.0f)
		{
			m_SpData[lc_iSpID].setScale(1.0f);
		}
		else
		{
			// Shrinks from near 4x toward 1x as the value rises to 1; for example 0.5 gives 2.5.
			// At zero or below it rests at 1x.
			m_SpData[lc_iSpID].setScale(4.0f - 3.0f * p_fValue);
		}

		return;
	}

	public void UIEffOne(int p_iUIID, float p_fValue)
	{
		// UI id 72 drives the rebirth label; any other id drives the stone label.
		if(p_iUIID == 72) 
		{
			if(p_fValue <= 0.0f)
			{
				m_pLabelRebirth.setScale(1.0f);
			}
			else
			{
				m_pLabelRebirth.setScale(4.0f - p_fValue * 3.0f);
			}
		}
		else
		{
			if(p_fValue <= 0.0f)
			{
				m_pLabelStone.setScale(1.0f);
			}
			else
			{
				m_pLabelStone.setScale(4.0f - p_fValue * 3.0f);
			}
		}
		
		return;
	}

	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum)
	{
		int i;

		if(m_SpData[28] == null)
		{
			return;
		}

		if(p_bShow == false)
		{
			for(i = 28; i <= 31; i++)
			{
				m_SpData[i].setVisible(false);
			}
		}
		else
		{
			// Icons 0 to 40 are valid, matching the 41-and-above hide case in AchieveDispProc.
			if(p_iIconNum < 0 || p_iIconNum >= 41)
			{
				return;
			}

			// The old icon is detached before slot 30 is overwritten, so repeated calls do not
			// stack sprites.
			this.removeChild(m_SpData[30], true);

			// For example icon 7 gives "ingame_achieve_icon_007.png".
			String lc_pStrFN = "ingame_achieve_icon_" + String.format("%03d.png", p_iIconNum);

			m_SpData[30] =
				RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN, 428, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56.0f), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f));

			for(i = 28; i <= 31; i++)
			{
				m_SpData[i].setVisible(true);
			}
		}
		
		return;
	}

	public void AchieveDispProc(float t)
	{
		if(m_SpData[28] == null)
		{
			return;
		}

		float lc_fAng, lc_fNeedT;
		int lc_iMax;

		// layer 4 is this shop equip layer
		if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 &&
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
		{
			ShowAchieveDisp(false, 0);

			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}
		else
		{
			lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();

			// A pending icon request is consumed only while the display list is non-empty;
			// otherwise it waits.
			if(lc_iMax > 0)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 4 &&
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
				{
					ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);

					// Resetting the kind to -1 makes each request show only once.
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
				}

				lc_fNeedT = 5.0f;
				m_fTimeForAchieveDisp += t;

				if(m_fTimeForAchieveDisp >= lc_fNeedT)
				{
					m_fTimeForAchieveDisp -= lc_fNeedT;
				}

				// Five seconds make one full turn; for example 2.5 s gives 180 degrees. The timer
				// wraps only once per call, so a frame step over 5 s can push the angle past 360.
				lc_fAng = (360.0f * m_fTimeForAchieveDisp) / lc_fNeedT;
				lc_fAng += 360.0f;

				if(lc_fAng >= 360.0f) lc_fAng -= 360.0f;

				m_SpData[28].setRotation(lc_fAng);
				// Slot 29 turns the opposite way to slot 28.
				m_SpData[29].setRotation(360.0f - lc_fAng);
			}
		}

		return;
	}
}
