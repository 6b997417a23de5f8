package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

/**
 * Main menu layer. It tracks the slide states of the option, G-mode and slot panels, and the
 * message and exit boxes shown over them.
 */
public class MainMenuLayer extends MLayerBase 
{
	/**
	 * When this is not 0, the back key is swallowed and does nothing else.
	 */
	int 	m_iMsgMode;
	public int m_iSlideModeForOption;
	int		m_iSlideModeForOT;

	/**
	 * One entry per slot. The back-key search covers exactly these three, and 2 means the slot is
	 * open.
	 */
	public int[]			m_iSlotSlideMode = new int[3];
	public int				m_iSlideMode;
	
	boolean					m_bShowMsgBox;
	public CCLabel[] 		m_lbMsgboxText;
	/**
	 * Three lines of text, indexed 0 to 2, used by MsgBox. All three must exist before MsgBox
	 * runs.
	 */
	CCLabel[]				m_pLabelForMainMenuMsgBox;		//메뉴상의 메시지박스....
	int						m_giftGem;
	public boolean 			m_bShowMsgboxExit;
	public boolean 			m_bShowWhatsNew;

	public int				m_iSlideModeForGMode;	//2->슬라이드인된다...
	public float			m_fTickSlideForGMode;
	int						m_iGModeSelect;
	/**
	 * This and the next two fields use -1 for "none". The back key tests them with >= 0.
	 */
	public int				m_iReservedDelSlot;
	public int				m_iReservedStartSlot;
	/**
	 * When this is set, the back key is routed to the handler for UI 114.
	 */
	public int				m_iReservedDfct;

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//-------------------------------------------------------------------------
	//MsgBox --- 상황별메시지처리루틴
	/*
	 * 
	2 :"서버에서 데이타를 수신중 입니다."
	3 :선물받기 확인
	6 :"선물받기에 성공했습니다."
	7 :"선물받기에 실패했습니다." 
	8 :최대 GEM 보유량 초과
	10 :"서버에서 데이타를 수신중 입니다."
	12 :"서버 통신오류"
	 * 
	 */		
	public void MsgBox( int p_iMode, boolean p_bShow)
	{
		// Shows or hides the menu message box for mode p_iMode. Every call first hides UI 336 to
		// 341 and all three labels, so no text or button from a previous mode stays visible. With
		// p_bShow false, nothing is shown again. A mode without a branch below still plays sound
		// 51 and shows the frames 336 and 337, but no text.
		int lc_i;
		String lc_pStrWN;
		m_bShowMsgBox = p_bShow;
		
		//모두 끔.....
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 2);
		for(lc_i=337;lc_i<=341;lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		
		for(lc_i=0;lc_i<3;lc_i++)
				m_pLabelForMainMenuMsgBox[lc_i].setVisible(false);
		
		if(p_bShow)
		{
			//---실제메시지박스창을 켜는 안쪽만 처리한다.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(336, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(337, 0);
			
			if( p_iMode==2 )
			{
				// Every mode fills all three lines. A line left as " " keeps its slot empty, so a
				// message placed only on line 1 sits in the middle. A language kind with no case,
				// or with a case that only breaks, leaves all three lines as " ".
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "서버에서 데이타를 수신중 입니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Loading data from Server.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "サーバーのデータを受信中です。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "服务器正在接收数据中.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					// x is half of 480, so 240. y counts down from the top in steps of 20. For
					// example, with fScreenH 320 the lines sit at 195, 175 and 155.
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, 	(AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
				}
			} 
			else 
			if( p_iMode==3 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								// m_giftGem must be set before calling with mode 3, because its
								// value is printed here.
								case 0:		lc_pStrWN = String.format("GEM[%d]이 선물되었습니다",m_giftGem); break;
								case 1:		lc_pStrWN = " ";				break;
								default:	lc_pStrWN = "받으시겠습니까?"; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEM[%d] is presented.",m_giftGem); break;
								case 1:		lc_pStrWN = " ";				break;
								default:	lc_pStrWN = "Receive the gift?";	break; 
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEM[%d] がプレゼントされています。",m_giftGem); break;
								case 1:		lc_pStrWN = " ";				break;
								default:	lc_pStrWN = "受けますか？";	break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					// Mode 3 shows two buttons, 338 and 339. The single-button modes use 340
					// instead. Setting these on each of the three passes gives the same state as
					// setting them once.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(338, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(339, 0);						
				}
			}
			else
			if( p_iMode==6 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "선물받기에 성공했습니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Gift was successfully received.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "プレゼントを受けるに成功しました。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					// The single button 340 is moved to 295, 160 every time it is shown.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else
			if( p_iMode==7 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "선물받기에 실패했습니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Failed receiving the gift.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "プレゼントを受けるに失敗しました。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else
			if( p_iMode==10 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "서버에서 데이타를 수신중 입니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Downloading data from the server.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "サーバーからデータを受信中です。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					// Modes 2 and 10 turn on no button, so only the frame and text are shown while
					// data is being received.
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
				}
			} 
			else
			if( p_iMode==7 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "선물받기에 실패했습니다.";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "Failed receiving the gift.";		break;
								default:	lc_pStrWN = " "; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = " "; break;
								case 1:		lc_pStrWN = "プレゼントを受けるに失敗しました。";	break;
								default:	lc_pStrWN = " "; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else
			if( p_iMode==12 )
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = "서버 통신오류 "; break;
								case 1:		lc_pStrWN = " ";	break;
								default:	lc_pStrWN = "잠시후 다시 시도하십시오"; break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = "Server network error. "; break;
								case 1:		lc_pStrWN = " ";		break;
								default:	lc_pStrWN = "Please try again after awhile."; break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = "サーバー通信エラー。 "; break;
								case 1:		lc_pStrWN = "しばらくしてもう一度";	break;
								default:	lc_pStrWN = "やり直してください。"; break;
							};
							break;
							
						case 4: //----------------------------------------------------------------------------		중국
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
			else 
			if(p_iMode==8)
			{
				for(lc_i=0;lc_i<3;lc_i++)
				{
					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1: //----------------------------------------------------------------------------		한국
							switch(lc_i)
							{
								// The 9999 limit is written into the text as a literal in each
								// language, so a change to the limit must be made in all three
								// strings.
								case 0:		lc_pStrWN = String.format("최대 GEM은 보유량은 %d입니다",9999); 	break;
								case 1:		lc_pStrWN = "보유하신 GEM을 사용 후";					break;
								default:	lc_pStrWN = "다시 시도해주세요.";						break;
							};
							break;
						case 2: //----------------------------------------------------------------------------		미국
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("The maximum GEM you can have is %d",9999); 	break;
								case 1:		lc_pStrWN = "Please try again after using";		break;
								default:	lc_pStrWN = "the GEM you have.";				break;
							};
							break;
						case 3: //----------------------------------------------------------------------------		일본
							switch(lc_i)
							{
								case 0:		lc_pStrWN = String.format("GEMの最大保有可能量は%dです。",9999);	break;
								case 1:		lc_pStrWN = "お持ちのGEMを使用して";	break;
								default:	lc_pStrWN = "再試行してください。";	break;
							};
							break;
					}
					
					m_pLabelForMainMenuMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForMainMenuMsgBox[lc_i].setPosition(CGPoint.ccp(480*0.5f, (AppDelegate.sharedAppDelegate().g_GI.fScreenH- (125+lc_i*20))));
					m_pLabelForMainMenuMsgBox[lc_i].setVisible(true);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(340, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(340, 295.f, 160.f);							
				}
			} 
		} 
	}

    /**
     * Back-key handler. The checks run in a fixed order and only the first state that matches
     * acts, so an open message or sub-menu closes before the exit box can appear. Returning true
     * means the key was handled here. Returning false passes the key on, which happens while a
     * slot is sliding out and once the exit box is already showing.
     */
    @Override
       public boolean onMyHardKeyPressed()
    {
        //messagebox->options->slideIn....
        boolean lc_bIgnorthis = true;
        
         if( m_iMsgMode!=0 )
         {
            return lc_bIgnorthis;
         }
         else
         if(m_iReservedDelSlot>=0)		//현재슬라이드아웃중임
         {
            return false;
         }
         else
            if(m_iReservedDfct>=0)
            {
                TouchEndUIProc(114);
                return lc_bIgnorthis;
            }
            else
            if( m_iSlideModeForGMode==2 )
            {
                // When m_iGModeSelect is 2, the key only moves it to 3 and the G-mode panel stays
                // slid in. On any other value, the panel starts sliding out from tick 0.
                if( m_iGModeSelect==2 )
                {
                    m_iGModeSelect = 3;
                    return lc_bIgnorthis;
                }
                else
                {
                    m_iSlideModeForGMode = 3;
                    m_fTickSlideForGMode = 0.f;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(36, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);					
                    return lc_bIgnorthis;					
                }
            } 
            else
            if( m_iSlideMode==2 )
            {
                int lc_iTarget=-1;
                // Only the first slot found in mode 2 is closed. Setting it to 3 starts its
                // slide-out, and clearing m_iReservedStartSlot to -1 stops a pending start.
                for(int lc_i=0;lc_i<3;lc_i++)
                {
                    if( m_iSlotSlideMode[lc_i]==2 )
                    {
                        lc_iTarget = lc_i;//슬라이드아웃.....현재상태 기억한다.
                        break;
                    }
                }
                if(lc_iTarget>=0)
                {
                    m_iReservedStartSlot = -1;//슬라이드아웃해라
                    m_iSlotSlideMode[lc_iTarget] = 3;//ui모드의 코드를 바꾼다
                    return lc_bIgnorthis;
                }
                else
                {
                    // With no slot open, the key goes to the same handler as touching UI 52.
                    TouchEndUIProc(52); //기본은 계속 종료쪽으로...
                    return lc_bIgnorthis;
                }
            }
            else			
            if( m_bShowWhatsNew )
            {
                TouchEndUIProc(120); //기본은 계속 종료쪽으로...
                return lc_bIgnorthis;
            }
            else
            if( m_iSlideModeForOption==2 )	//현재 옵션상태가,,,,보이는상태.
            {
                // If m_iSlideModeForOT is neither 2 nor 0, no handler runs, but the key is still
                // reported as handled.
                if(m_iSlideModeForOT==2)
                    TouchEndUIProc(95); //기본은 계속 종료쪽으로...
                else
                if(m_iSlideModeForOT==0)
                    TouchEndUIProc(67); //기본은 계속 종료쪽으로...
                return lc_bIgnorthis;
            }
            else
            if( m_bShowMsgboxExit==false )
            {
                // 종료 확인 메시지박스를 띄운다
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
                // Only the first message-box label is shown for the exit question.
                m_lbMsgboxText[0].setVisible(true);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);                
                m_bShowMsgboxExit = true;
                return lc_bIgnorthis;
            }
        
        return false;
    }
    
}
