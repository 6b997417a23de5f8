package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class MainMenuLayer extends MLayerBase{
	// mode
	public int m_iModeGalrovio;		// 페이퍼독 로고 제어
	public int m_iModeCloud;		// 구름 이동모드
	int m_iModeLogo;				// 로고 등장 모드
	float m_fTickLogo;				// 로고 등장 시 컬러값을 조절하는 값
	int m_iIDBack;					// 피규어 정면
	
	
	// 버튼 UI
	public float m_fTickSlideForGMode;	// 게임모드 이동 진행값
	int m_iGModeSelect;					// 선택된 게임모드 (3: closing 중)
	public int[] m_iSlotSlideMode = new int[3];	// 0: base, 1: Selected, 3: return
	public float[] m_fSlotTickSlide = new float[3];	// 닫히고 열리는 진행률
	public int m_iSlideModeForGMode;	// 게임모드 slide모드 (2: open)
	
	public int m_iSlideMode;			// start slide모드 (2: start Open)

	public int m_iSlideModeForOption;	// option slide모드
	int m_iSlideModeForOT;				// OT slide모드 (2: open)
	
	public int m_iReservedStartSlot;	// 세이브 슬롯
	public boolean m_bShowAchieveMsg;	// 업적 메세지
	
	/**
	 * A negative value means no slot is pending; every check uses >= 0.
	 */
	public int m_iReservedDelSlot;		// 삭제할 슬롯번호(0 ~ 2)

	/**
	 * A negative value means no difficulty choice is pending; otherwise holds the chosen cell 0 to
	 * 3.
	 */
	public int m_iReservedDfct;
	public boolean m_bShowWhatsNew;		// whats new tab 

	/**
	 * A negative value means help is hidden.
	 */
	public int m_iReservedHelp;

	int m_iMsgMode;				// 기타 메세지 모드
	public boolean m_bShowMsgboxExit;	// yes no choice
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint ptTouchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		UIInfo pUI;
		boolean bProc = false, bSelected;
		
		// Modal states are checked in this fixed order, and each returns. Only the topmost active
		// one takes input, so reordering these blocks changes which dialog wins.
		if(m_bShowMsgboxExit)
		{
			for(int i = 1002; i <=1003; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		
		// Nothing in this block stops at the first hit, so overlapping buttons each get a press.
		// The block always returns, so lower modes never see the touch while help is shown.
		if(m_iReservedHelp >= 0)
		{
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(123);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(123);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(149);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(149);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(162);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(162);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(172);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(172);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(201);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(201);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(208);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(208);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(212);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(212);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(221);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(123);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(248);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(149);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(269);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(162);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(289);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(172);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(313);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(313);
				}
			}
				
				
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(320);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(320);
				}
			}
			
			
			pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(326);
			if(pUI != null)
			{
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(326);
				}
			}
			return false;
		}
		
		// OT가 열린 상태에서는 해당 버튼들만 터치 적용
		if(m_iSlideModeForOT == 2)
		{
			for(int i = 90; i <= 95; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		
		if(m_iReservedDfct >= 0)
		{
			int iTouchedX, iTouchedY;
			iTouchedX = (int)ptTouchPoint.x;
			// convertToGL gives a bottom-left origin, so y is flipped back to a top-left origin to
			// match the hard-coded boxes. With fScreenH 320 and a GL y of 250, iTouchedY is 70.
			iTouchedY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ptTouchPoint.y);
			
			for(int i = 114; i <= 115; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				bProc = pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this);
				if(bProc)
				{
					TouchBeginUIProc(i);
					break;
				}
			}
			if(bProc)
				return false;
			
			// 체크에 안걸린 경우
			if(iTouchedX >= 45 && iTouchedX <= 141 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				// Assigned first because the UI ID passed below is derived from it.
				m_iReservedDfct = 0;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			else if(iTouchedX >= 144 && iTouchedX <= 240 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 1;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			else if(iTouchedX >= 242 && iTouchedX <= 338 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 2;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			else if(iTouchedX >= 341 && iTouchedX <= 437 && iTouchedY >= 102 && iTouchedY <= 198)
			{
				m_iReservedDfct = 3;
				TouchEndUIProc(m_iReservedDfct + 110);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				return false;
			}
			return false;
		}
		else if(m_iReservedDelSlot >= 0)
		{
			for(int i = 106; i <= 107; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		else if(m_iReservedStartSlot >= 0)
		{
			for(int i = 114; i <= 115; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}
		else if(m_bShowAchieveMsg)
		{
			for(int i = 122; i <= 122; i++)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(i);
				if(pUI == null)
					continue;
				if(pUI.CheckTouchBegin((int)ptTouchPoint.x, (int)ptTouchPoint.y, this))
				{
					TouchBeginUIProc(i);
					return false;
				}
			}
			return false;
		}

		int iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int iRet;
		for(int i = 0; i < iMax; i++)
		{
			// With hero kind 2 and darkdog not allowed, IDs 99 to 101 cannot be pressed while game
			// mode 2 is selected.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 && m_iGModeSelect == 2)
			{
				pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(i);
				if(pUI != null)
				{
					if(pUI.GetID() == 99 || pUI.GetID() == 100 || pUI.GetID() == 101)
						continue;
				}
			}
			iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(i, (int)ptTouchPoint.x, (int)ptTouchPoint.y, this);
			if(iRet >= 0)
			{
				TouchBeginUIProc(iRet);
				bProc = true;
				// Only the first element hit by the touch gets the press.
				break;
			}
		}

		// 세이브슬롯 선택모드 slot1~3
		int iTouchedX, iTouchedY;
		iTouchedX = (int)ptTouchPoint.x;
		iTouchedY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ptTouchPoint.y);
		
		if(!bProc)
		{
			if(m_iSlideMode == 2)
			{
				bSelected = false;
				boolean[] bSelSlot = {false, false, false};

				// Slots are 91-px rows starting at y 43, inside x 140 to 450. Row i maps to UI ID
				// 40 + i.
				if(iTouchedX >= 140 && iTouchedX <= 450)		// Save Slot1
				{
					if(iTouchedY >= 43 && iTouchedY <= 133)
					{
						bSelSlot[0] = true;
						bSelected = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					}
					else if(iTouchedY >= 134 && iTouchedY <= 224)	// Save Slot2
					{
						bSelSlot[1] = true;
						bSelected = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					}
					else if(iTouchedY >= 225 && iTouchedY <= 315)	// Save Slot3
					{
						bSelSlot[2] = true;
						bSelected = true;
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					}
				}
				if(bSelected)
				{	// 선택된 슬롯은 Selected, 나머지 열린 슬롯은 닫히기 시작함.
					// Every tick restarts at 0. The chosen slot goes to 1 (Selected). Slots
					// already open go to 3 and close, and slots at 0 stay closed.
					for(int i = 0; i < 3; i++)
					{
						m_fSlotTickSlide[i] = 0f;
						if(bSelSlot[i])
						{
							m_iSlotSlideMode[i] = 1;
							UIInfo p2UIs = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(40 + i);
							p2UIs.m_pSpUp.setOpacity(255);
						}
						else
						{
							if(m_iSlotSlideMode[i] != 0)
								m_iSlotSlideMode[i] = 3;
						}
					}
					return false;
				}
				// While the slot list is open, every touch ends here, so the option and game-mode
				// checks below never run in that mode.
				return false;
			}

			if(!bProc)
			{				
				if(m_iSlideModeForOption == 2)
				{
					if(iTouchedX >= 306 && iTouchedX <= 470 && iTouchedY >= 228 && iTouchedY <= 303)
					{
						if(AppDelegate.sharedAppDelegate().m_lib.IsPhone())
						{
							// Flips 0 and 1. The option is only changed on phones, and the touch
							// is consumed either way.
							AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate = (short)((AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate + 1) % 2);
							ApplyOptionToUI();
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
						}
					}
					return false;
				}
			}

			// A tap on empty space while game modes are open closes them. A selected mode 2 is
			// closed first; otherwise the whole panel starts closing and its buttons are reset.
			if(!bProc && m_iSlideModeForGMode == 2)
			{	// select modes
				iTouchedY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ptTouchPoint.y);
				if(m_iGModeSelect == 2)
				{
					m_iGModeSelect = 3;	// closing수행하게
				}
				else
				{
					m_iSlideModeForGMode = 3;
					m_fTickSlideForGMode = 0f;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
				}
			}
		}

		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint ptTouchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int iRet, iMax;
		boolean bProc = false;

		iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int i = 0; i < iMax; i++)
		{
			// No break here, unlike the press loop: every element reporting a release is handled.
			iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(i, (int)ptTouchPoint.x, (int)ptTouchPoint.y, this);
			if(iRet >= 0)
			{
				TouchEndUIProc(iRet);
				bProc = true;
			}
		}
		
		iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Any element of kind 1 still in state 1 is put back to 0, so a button pressed and
		// released elsewhere does not stay down.
		for(int i = 0; i < iMax; i++)
		{
			iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(i);
			if(iRet == 1)
			{
				UIInfo pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(i);
				if(pUI != null)
				{
					if(pUI.GetKind() == 1)
					{
						pUI.ChangeState(0);
					}
				}
			}
		}
		if(!bProc)
		{
			// 메인메뉴가 다 닫혀있는 상태에서(not sliding) 의미없는 화면터치했을 때 처리용
			if(m_iSlideMode == 0 && m_iSlideModeForOption == 0 && m_iSlideModeForOT == 0 && m_iSlideModeForGMode == 0)
			{
				// Skipped while the what's-new tab is shown or the logo mode is already 5.
				if(!m_bShowWhatsNew && m_iModeGalrovio != 5)
				{
					m_iModeGalrovio = 4;
					m_iModeCloud = 1;
					m_fTickLogo = 0f;
					m_iModeLogo = 3;

					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
					CharInfo pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
					if(pCI != null)
						pCI.PartAniChange(2, true, -1);
				}
			}
		}
		return false;
	}

	/**
	 * Plays the press sound for a UI ID; only the sound differs between cases. 106, 115 and 335
	 * use the same sound as the default.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		case 30:
		case 53:
		case 55:
		case 57:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			break;

		case 36:
			// Sound 54 plays only when no other message mode is active.
			if(m_iMsgMode == 0)
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
			break;

		case 106:
		case 115:
		case 335:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;

		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		}
	}
}
