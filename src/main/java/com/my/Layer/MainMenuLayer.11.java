package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class MainMenuLayer extends MLayerBase
{
	public CCLabel			m_lbWhatsNew[];
	public int				m_iWhatsNewMaxPage;
	public CCLabel 			m_lbDarkLock[];
	
	public String			m_strTitle[];
	public String			m_strCont[];
	
	int					m_iGModeSelect;
	float				m_fGModeSelTick;
	
	public int 			m_iSnd02;
	public int 			m_iSnd03;
	
	public CCLabel		m_pLabelForAchieve01;
	public CCLabel		m_pLabelForAchieve02;
	public boolean		m_bShowAchieveMsg;

	int 				m_iIDGalrovio;
	int					m_iIDDarkdog;


	public void GModeBtnApply(boolean p_bAni)
	{
		// 게임모드 적용
		if(m_iGModeSelect==0) // scenario
		{
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(97, 0);	
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(98, 0);
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(99, 0);
		    // 0.85 matches the final button scale that state 3 of GModeProc leaves.
		    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(98, 0.85f);
		    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(99, 0.85f);

		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 2);	
		    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
		    AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(100);
		    AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(101);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) // 페라독-survival
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 0);
		    // Survival button 101 gets state 2 while iAllowSurvival is 0 or less.
		    if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival <=0) // 생존모드 해금안됨
		    	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
		    else
		    	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 0);
		    
		    CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
			if (lc_pCIP != null)
			{
				lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
				lc_pCIP.PartAniChange(1, false, 3001);
				
			}
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02 , false);
			
			CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
			if (lc_pCID != null)
			{
				// Moves the hero that is not selected to x -300.
				lc_pCID.SetPos(-300, -59, lc_pCID.m_vPos.z);
			}
			
			
			// 3 탭 아래애니메이션 적용	    
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);	
			ShowDarkLockMsg(false);
		}
		else // 다크독-survival
		{
			CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
			if (lc_pCIP != null)
			{
				lc_pCIP.SetPos(-300, -59, lc_pCIP.m_vPos.z);				
			}
			
			CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
			if (lc_pCID != null)
			{
				lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);	
				lc_pCID.PartAniChange(1, false, 3002);
			}
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03 , false);
			
			
			// 3 탭 위애니메이션 적용
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);	
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 69, 31);
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
			AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
			if (lc_pUI!=null && lc_pAI!=null)
			{
				// Stops earlier actions first, so repeated calls do not stack endless animations.
				lc_pUI.m_pSpUp.stopAllActions();
				lc_pUI.m_pSpUp.runAction(
						CCRepeatForever.action(
								CCAnimate.action(lc_pAI.m_pAnimation, false)
								)
								);
			}		
			
			
		}
	}

	public void ShowAchieveMsg(boolean p_bShow)
	{
		m_bShowAchieveMsg = p_bShow;
		if (m_bShowAchieveMsg)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);	
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
			// IDs 121 and 122, inclusive.
			for (int lc_i=121; lc_i<=122; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			m_pLabelForAchieve01.setVisible(true);
			m_pLabelForAchieve02.setVisible(true);		
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);	
			for (int lc_i=121; lc_i<=122; lc_i++)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);				
			}
			m_pLabelForAchieve01.setVisible(false);
			m_pLabelForAchieve02.setVisible(false);
			
		}
	}
	
	public void ChangeWhatsnewMsg(int p_iPageNum)
	{
	    String lc_pStrWN ;
	    int sPos = 0, ePos,i,lc_iX,lc_iY;
	    ccColor3B lc_colorWordWN ;
	    ccColor3B lc_colorWordWN2 ;
	    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
	    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
	    // Button 118 takes state 2 on the first page and button 119 on the last; otherwise both
	    // are 0.
	    if (p_iPageNum == 0)
	        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 2);
		if (p_iPageNum==m_iWhatsNewMaxPage-1)
	        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 2);
	    
	    // Pages count from the end of the arrays. With m_iWhatsNewMaxPage 5, page 0 shows entry 4
	    // and page 4 shows entry 0.
	    i = m_iWhatsNewMaxPage-(p_iPageNum+1);
	    if (i < 0)
	        i = 0;
	    
	    // Assumes m_lbWhatsNew holds at least 8 labels.
	    for(int lc_i = 0; lc_i<8; lc_i++)
	    {
	        if (lc_i == 0)
	        {
				lc_pStrWN = m_strTitle[i];        		    	
		    }
	        else
	        {
	            // Labels 1 to 7 take successive lines of the body. An empty line, or a body with
	            // fewer lines, gives " ". Once sPos passes the end, indexOf returns -1, so ePos
	            // falls back to the length.
	            ePos = m_strCont[i].indexOf("\n",sPos);
	            if (ePos < 0)
	                ePos = m_strCont[i].length();
	            if (ePos > sPos)
	                lc_pStrWN = m_strCont[i].substring(sPos, ePos);
	            else
	            	lc_pStrWN = " ";
	        	sPos = ePos+1;
	        }
	        m_lbWhatsNew[lc_i].setString( lc_pStrWN);
	        lc_colorWordWN = ccColor3B.ccWHITE;
	        lc_colorWordWN2 = ccColor3B.ccGREEN;
	        if(lc_i==0)
	        	m_lbWhatsNew[lc_i].setColor(lc_colorWordWN2);
	        else	
	        	m_lbWhatsNew[lc_i].setColor(lc_colorWordWN);
	        m_lbWhatsNew[lc_i].setAnchorPoint(CGPoint.ccp(0, 1));
	        lc_iX = 50;
	        // Measured down from the top of the screen. Label 3 sits 125 px below the top. The
	        // title goes to x 257 and y 64, and labels 6 and 7 get 3 px extra.
	        lc_iY = lc_i*15+80;
	        		        
	        if (lc_i==0)
	        {
	            lc_iX += 207;lc_iY-=16;
	        }
	        if (lc_i >= 6)
	            lc_iY += 3;
	        m_lbWhatsNew[lc_i].setPosition(CGPoint.ccp(lc_iX,
				(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
	        
	    }	    
	}

	public void ShowDarkLockMsg(boolean p_bShow)
	{
    	// Assumes m_lbDarkLock holds at least 4 labels.
    	for(int lc_i=0; lc_i<4; lc_i++)
    		m_lbDarkLock[lc_i].setVisible(p_bShow);
		
	}

	/**
	 * Per-frame step for the mode animation. State 1 ends in state 2, and state 3 ends in state 4,
	 * each after 0.2 s. Any other state is left unchanged.
	 */
	public void GModeProc(float t)
	{		
		// Button 99 is used for hero kind 0 and button 98 for any other kind.
		int lc_iBtnID = 98;
		if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			// galrovio
			lc_iBtnID = 99;
		
		if (m_iGModeSelect==1) // 화면 중앙으로...
		{			
			if (m_fGModeSelTick < 0.1f) //0.1초안에
			{
				// Shrinks the selected hero button from 0.85 to 0 over the first 0.1 s; at tick
				// 0.05 the scale is 0.85 - 0.85*0.5 = 0.425.
				float lc_fVal = 0.85f - 0.85f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2
					    && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow>0 
					    && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival<=0)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
				else
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 0);
			    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 0);
				// Starts the survival buttons at zero width so the next phase can grow them from
				// 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, 0.0f);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, 0.0f);				
			}
			else if (m_fGModeSelTick < 0.2f) // 0.1초- 0.2초
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);	
				// Grows buttons 100 and 101 from 0 to 0.8 between 0.1 s and 0.2 s; at tick 0.15
				// the scale is 0.8*0.5 = 0.4.
				float lc_fVal = 0.8f*(m_fGModeSelTick-0.1f)/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, lc_fVal);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, lc_fVal);				
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 2);					
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, 0.8f);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, 0.8f);	
				
            	// Darkdog with iDarkdogAllow at 0 shows the lock text and dims 99 to 101 to
            	// opacity 50. State 3 undoes this under the same condition.
            	if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow==0)
            	{
            		ShowDarkLockMsg(true);
            		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(99, 50);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(100, 50);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(101, 50);
            	}
				m_iGModeSelect = 2;
				m_fGModeSelTick = 0;
			}	
		}
		else if (m_iGModeSelect == 3) // 화면 좌우로...
		{
			if (m_fGModeSelTick < 0.1f) //0.1초안에
			{
				float lc_fVal = 0.8f-0.8f*m_fGModeSelTick/0.1f;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(100, lc_fVal);				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXByID(101, lc_fVal);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_iBtnID, 0);					
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, 0.0f);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow==0)
				{
					ShowDarkLockMsg(false);
        			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(99, 255);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(100, 255);
    				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(101, 255);
            	}
				
				
			}
			else if (m_fGModeSelTick < 0.2f) // 0.1초- 0.2초
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(100, 2);	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(101, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(100);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(101);
								
				float lc_fVal = 0.85f*(m_fGModeSelTick-0.1f)/0.1f;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, lc_fVal);				
				
				
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(lc_iBtnID, 0.85f);				
				m_iGModeSelect = 4;
				m_fGModeSelTick = 0;
			}	
			
			
		}
		else
			return;
		// Runs after the tick is reset to 0, so the next state starts at t rather than 0. States 2
		// and 4 return above, so the tick stops there.
		m_fGModeSelTick += t;
	}

}
