package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

public class LoginLayer extends MLayerBase
{
	CCLabel[] m_pLabelForLoginMsgBox=new CCLabel[3];
	CCLabel[] m_pLabelForLoginDesc=new CCLabel[2];
	
	CCLabel[] m_pLabelForRecvEmail=new CCLabel[3];
	CCLabel[] m_inputText=new CCLabel[5];
	
	int m_iNeedMove;
	int m_iLoginMode;
	boolean m_bShowMsgBox;
	int m_iMsgMode;
	int m_iViewMode;
	float m_fViewPlusY;
	int m_iRecvEmail;

	
	public int m_iFBProc;
	//0:None 1:GetPermit Try 2:Request Friends List 3:WaitFriendList Recv 4:GetFriendInfoInit Try 5:WaitFriend Info Recv 6:Pic Init 7:Pic Get Try 8:Get Completed 9:Finished 
	float m_fFBTick;
	int m_iFBDownCnt;
	int m_iFBDownMax;

	/**
	 * Tears down the scene in order: the base class first, then the UI and animation managers,
	 * then the labels, and the sound manager last. The loop bounds must match the array sizes 2,
	 * 5, 3 and 3. Every label must be non-null here, or getTexture throws.
	 */
	@Override
	public void deallocForce()
	{
		super.deallocForce();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		
		for(int lc_i=0;lc_i<2;lc_i++)
		{
			removeChild(m_pLabelForLoginDesc[lc_i],true);
			if(m_pLabelForLoginDesc[lc_i].getTexture()!=null) m_pLabelForLoginDesc[lc_i].getTexture().removeLoaderForce();
			m_pLabelForLoginDesc[lc_i]=null;
		}
		for(int lc_i=0;lc_i<5;lc_i++)
		{
			removeChild(m_inputText[lc_i],true);
			if(m_inputText[lc_i].getTexture()!=null) m_inputText[lc_i].getTexture().removeLoaderForce();
			m_inputText[lc_i]=null;
		}		
		for(int lc_i=0;lc_i<3;lc_i++)
		{
			removeChild(m_pLabelForLoginMsgBox[lc_i],true);
			if(m_pLabelForLoginMsgBox[lc_i].getTexture()!=null) m_pLabelForLoginMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForLoginMsgBox[lc_i]=null;
		}
		for(int lc_i=0;lc_i<3;lc_i++)
		{
			removeChild(m_pLabelForRecvEmail[lc_i],true);
			if(m_pLabelForRecvEmail[lc_i].getTexture()!=null) m_pLabelForRecvEmail[lc_i].getTexture().removeLoaderForce();
			m_pLabelForRecvEmail[lc_i]=null;
		}
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	
	public void dealloc()
	{
	}
	
	
	/**
	 * Per-tick driver for the login scene. Most flows come in pairs: an odd mode shows a message
	 * box and advances, and on the next tick the following mode runs the blocking try and shows
	 * the result box. The try therefore always runs one tick after its message box was opened.
	 */
	public void LoginProc(float t)
	{
		// Stops all work once deallocForce has run, so no manager is used after it was reset.
		if(m_bAfterDeallocForce) return;
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		// A pending scene move takes priority over every login mode. It is reset to -1 afterwards
		// so the replace happens only once.
		if(m_iNeedMove>=0)
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene=m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode=9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove=-1;
		}
		else
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iNeedApplyEditOrientation>0)
			{
				// Cleared before MoveView so the orientation change is applied only once.
				AppDelegate.sharedAppDelegate().g_GI.iNeedApplyEditOrientation=0;
				MoveView(m_fViewPlusY);
			}
			
			if(m_iLoginMode==1)
			{
				m_iLoginMode=2;
				MsgBox(9,true);
			}
			else if(m_iLoginMode==2)
			{
				m_iLoginMode=3;
				int lc_iRet=RegisterTry();
				if(lc_iRet==0) MsgBox(10,true);
				else if(lc_iRet==-1) MsgBox(11,true);
				else if(lc_iRet==-2) MsgBox(12,true);
				else if(lc_iRet==-3) MsgBox(13,true);
				else if(lc_iRet==-9) MsgBox(14,true);
				else if(lc_iRet==-99) MsgBox(15,true);
				else if(lc_iRet==-100) MsgBox(16,true);
				else MsgBox(17,true);
			}
			else if(m_iLoginMode==3)
			{
				
			}
			else if(m_iLoginMode==4)
			{
				m_iLoginMode=5;
				MsgBox(1,true);
			}
			else if(m_iLoginMode==5)
			{
				m_iLoginMode=6;
				int lc_iRet=LoginTry();
				if(lc_iRet==0)
				{
					// After a successful login: iFBLogin 0 asks via box 45, 1 goes through the
					// Facebook steps, and any other value skips Facebook.
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin==0)
					{
						MsgBox(45,true);
					}
					else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin==1)
					{
						if(AppDelegate.sharedAppDelegate().FacebookIsLogined())
						{
							// Cached friend info is reused only when some exists and was fetched
							// for the current hero kind. Otherwise the friend list is fetched
							// again.
							if(AppDelegate.sharedAppDelegate().GetFriendInfoCnt() > 0 && AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind==AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
							{
								m_iFBProc=0;
								CheckServerGem();
							}
							else
							{
								m_iFBProc=2;
								MsgBox(46,true);
							}
						}
						else
						{
							m_iFBProc=1;
							MsgBox(46,true);
							AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
						}
					}
					else
					{
						if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer==9)
						{
							m_iNeedMove=9;
						}
						else
						{
							CheckServerGem();
						}
					}
				}
				else if(lc_iRet==-1) MsgBox(3,true);
				else if(lc_iRet==-2) MsgBox(4,true);
				else if(lc_iRet==-9) MsgBox(5,true);
				else if(lc_iRet==-99) MsgBox(6,true);
				else if(lc_iRet==-100) MsgBox(7,true);
				else MsgBox(8,true);
			}
			else if(m_iLoginMode==6)
			{
				// The Facebook steps advance only while box 46 is the current message.
				if(m_iMsgMode==46)
				{
					switch(m_iFBProc)
					{
					case 0://None 
						break;
					case 1://GetPermit Try 
						// Both checks run in the same tick. A pending login cancel overrides the
						// move to step 2 and goes straight to the gem check.
						if(AppDelegate.sharedAppDelegate().FacebookIsLogined() && AppDelegate.sharedAppDelegate().FacebookGetRequestKind()==0)
						{
							m_iFBProc=2;
						}
						 if(AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet())
						{
							AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset();
							m_iFBProc=0;
							CheckServerGem();
						}
						break;
					case 2://Request Friends List 
						AppDelegate.sharedAppDelegate().FacebookGetFriendsList();
						m_iFBProc=3;
						break;
					case 3://WaitFriendList Recv 
						if(AppDelegate.sharedAppDelegate().FacebookGetRequestKind()==0)
						{
							m_iFBProc=4;
						}
						break;
					case 4://GetFriendInfoInit Try
						{
							int lc_iRet=AppDelegate.sharedAppDelegate().FBFriendsInfoTry(true);
							if(lc_iRet>0)
							{
								m_iFBProc=6;
							}
							else
							{
								MsgBox(55,true);
								m_iFBProc=5;
							}
						}
						break;
					case 5://WaitFriend
						break;
					case 6://Pic Init 
						m_iFBProc=7;
						m_fFBTick=0;
						m_iFBDownCnt=0;
						m_iFBDownMax=AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
						// Caps the picture downloads. With 8 friends, m_iFBDownMax becomes 5.
						if(m_iFBDownMax>5) m_iFBDownMax=5;
						AppDelegate.sharedAppDelegate().g_GI.bDownloading=false;
						break;
					case 7://Pic Get Try 
						if(m_iFBDownCnt>m_iFBDownMax)
						{
							m_iFBProc=9;
						}
						else
						{
							if(!AppDelegate.sharedAppDelegate().g_GI.bDownloading)
							{
								int lc_iID=AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(m_iFBDownCnt);
								// A negative ID means no friend at this rank. The index is skipped
								// without starting a download.
								if(lc_iID<0)
								{
									m_iFBDownCnt++;
								}
								else
								{
									AppDelegate.sharedAppDelegate().FacebookGetFriendPicOne(lc_iID);
									m_iFBProc=8;
									m_fFBTick=0;
								}
							}
						}
						break;
					case 8://Get Completed 
						m_fFBTick+=t;
						// Waits at least 0.5 s and until the download flag clears before asking
						// for the next picture.
						if(m_fFBTick<0.5f) break;
						if(AppDelegate.sharedAppDelegate().g_GI.bDownloading) break;
						m_iFBDownCnt++;
						m_iFBProc=7;
						m_fFBTick=0;
						break;
					case 9://Finished 
						{
						AppDelegate.sharedAppDelegate().GetMyInfo();
						int lc_iMax=AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
						for(int lc_i=0;lc_i<lc_iMax;lc_i++) AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
						m_iFBProc=0;
						CheckServerGem();
						}
						break;
					}
				}
			}
			else if(m_iLoginMode==7)
			{
				m_iLoginMode=8;
				MsgBox(18,true);
			}
			else if(m_iLoginMode==8)
			{
				m_iLoginMode=9;
				int lc_iRet=ChangePWTry();
				if(lc_iRet==0) MsgBox(19,true);
				else if(lc_iRet==-1) MsgBox(20,true);
				else if(lc_iRet==-2) MsgBox(21,true);
				else if(lc_iRet==-9) MsgBox(22,true);
				else if(lc_iRet==-99) MsgBox(23,true);
				else if(lc_iRet==-100) MsgBox(24,true);
				else MsgBox(25,true);
			}
			else if(m_iLoginMode==9)
			{
				
			}
			else if(m_iLoginMode==10)
			{
				m_iLoginMode=11;
				MsgBox(26,true);
			}
			else if(m_iLoginMode==11)
			{
				m_iLoginMode=12;
				int lc_iRet=ForgetPWTry();
				if(lc_iRet==0) MsgBox(27,true);
				else if(lc_iRet==-1) MsgBox(28,true);
				else if(lc_iRet==-2) MsgBox(29,true);
				else if(lc_iRet==-3) MsgBox(30,true);
				else if(lc_iRet==-9) MsgBox(31,true);
				else if(lc_iRet==-99) MsgBox(32,true);
				else if(lc_iRet==-100) MsgBox(33,true);
				else MsgBox(34,true);
			}
			else if(m_iLoginMode==12)
			{
				
			}
			else if(m_iLoginMode==13)
			{
				m_iLoginMode=14;
				MsgBox(35,true);
			}
			else if(m_iLoginMode==14)
			{
				m_iLoginMode=15;
				int lc_iRet=ChangeNickTry();
				if(lc_iRet==0) MsgBox(36,true);
				else if(lc_iRet==-1) MsgBox(37,true);
				else if(lc_iRet==-2) MsgBox(38,true);
				else if(lc_iRet==-3) MsgBox(39,true);
				else if(lc_iRet==-9) MsgBox(40,true);
				else if(lc_iRet==-99) MsgBox(41,true);
				else if(lc_iRet==-100) MsgBox(42,true);
				else MsgBox(43,true);
			}
			else if(m_iLoginMode==15)
			{
				
			}
			else if(m_iLoginMode==16)
			{
				
			}
			else if(m_iLoginMode==17)
			{
				m_iLoginMode=18;
				int lc_iRet=ServerGemTry();
				if(lc_iRet==0) MsgBox(59,true);
				else if(lc_iRet==-2) AppDelegate.sharedAppDelegate().HackDetected(2);
				else MsgBox(60,true);
			}
		}
	}


	@Override
	public boolean onMyHardKeyPressed()
	{
		// The back key is ignored while a message box is open. Otherwise it acts like the close or
		// back button of the current view.
		if(m_bShowMsgBox) return false;
		if(m_iViewMode==0){TouchEndUIProc(16);return true;}
		else if(m_iViewMode==1){TouchEndUIProc(25);return true;}
		else if(m_iViewMode==2){TouchEndUIProc(32);return true;}
		else if(m_iViewMode==3){TouchEndUIProc(36);return true;}
		else if(m_iViewMode==4){TouchEndUIProc(42);return true;}
		return false;
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint lc_pos = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));		
		boolean lc_bProc=false;
		
		// While a message box is open, only its own buttons are tested: IDs 50-51 for box 45, or
		// 45-48 for any other box. The rest of the UI gets no touches.
		if(m_bShowMsgBox)
		{
			if(m_iMsgMode==45)
			{				
				for(int lc_i=50;lc_i<=51;lc_i++)
				{
					UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI==null) continue;
					if(lc_pUI.CheckTouchBegin((int)lc_pos.x,(int)lc_pos.y,this))
					{
						TouchBeginUIProc(lc_i);
						return false;
					}
				}
			}
			else
			{				
				for(int lc_i=45;lc_i<=48;lc_i++)
				{
					UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI==null) continue;
					if(lc_pUI.CheckTouchBegin((int)lc_pos.x,(int)lc_pos.y,this))
					{
						TouchBeginUIProc(lc_i);
						return false;
					}
				}
			}
			
			
			
			return false;
		}
		
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Only the first UI element that accepts the touch is handled.
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i,(int)lc_pos.x,(int)lc_pos.y,this);
			if(lc_iRet>=0)
			{
				TouchBeginUIProc(lc_iRet);
				lc_bProc=true;
				break;
			}
		}
		
		if(lc_bProc==false)
		{
			int lc_iX=(int)lc_pos.x;
			// Flips the GL y so the hit boxes below are measured from the top of the screen.
			int lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_pos.y);
			if(m_iViewMode==0)
			{
				// Each checkbox hit area is a 29 px square, for example x 432..460 inclusive. A
				// tap toggles the saved flag between 0 and 1, and UI 8 or 9 shows the new state.
				if(lc_iX>=432 && lc_iX<=460 && lc_iY>=84 && lc_iY<=112) // ID Check
				{
					AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID=(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID+1)%2;
					if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID==0)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8,0);
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8,1);
					}
				}
				else if(lc_iX>=432 && lc_iX<=460 && lc_iY>=120 && lc_iY<=148) // PW Check
				{
					AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW=(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW+1)%2;
					if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW==0)
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9,0);
					}
					else
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9,1);
					}
				}
			}
			else if(m_iViewMode==1)
			{
				if(lc_iX>=23 && lc_iX<=51 && lc_iY>=263 && lc_iY<=291) // Recv Email
				{
					// The receive-email checkbox cannot be toggled when iLanguageKind is 3.
					if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind!=3)
					{
						m_iRecvEmail=(m_iRecvEmail+1)%2;
						if(m_iRecvEmail==0)
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23,0);
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23,1);
						}
					}
				}
			}
			
			// Edit boxes are tested only when no UI element took the touch.
			TouchCheckEditBox(lc_iX,lc_iY);
		}
		
		return false;
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint lc_pos = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Unlike touch-begin, every element that reports a touch end is handled, with no break.
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i,(int)lc_pos.x,(int)lc_pos.y,this);
			if(lc_iRet>=0)
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		
		//Touch 中のresetのみ
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++)
		{
			int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet==1)
			{
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if(lc_pUI==null) continue;
				if(lc_pUI.GetKind()!=1)  continue;
				lc_pUI.ChangeState(0);
			}
		}
		
		return false;
	}
	
	public void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	



}
