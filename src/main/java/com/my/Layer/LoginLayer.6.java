package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

/**
 * Login screen layer that drives a three-line message box through the shared UI manager and sound
 * manager reached via AppDelegate.
 */
public class LoginLayer extends MLayerBase
{
	/**
	 * Holds exactly three lines. Every loop in MsgBox runs 0 to 2 and indexes this array directly,
	 * so growing the box means changing the array size and every loop bound.
	 */
	CCLabel[]	m_pLabelForLoginMsgBox = new CCLabel[3];

	/**
	 * Last p_bShow passed to MsgBox. It is stored here and not read inside MsgBox.
	 */
	boolean m_bShowMsgBox;
	/**
	 * Last p_iMode passed to MsgBox, kept even when the box was hidden.
	 */
	int 	m_iMsgMode;

	/**
	 * Shows or clears the login message box. p_iMode picks the text and the extra widgets, and
	 * p_bShow false only resets. Progress modes 1, 9, 18, 35, 26, 46 and 58 set text but leave id
	 * 47 in state 2. Result and error modes also set 47 to state 0 at a fixed spot. Mode 45 only
	 * sets ids 49 to 51 to state 0. Mode 56 sets 45 and 46 instead of 47. Any mode number not
	 * listed falls through to the unknown-error text.
	 */
	public void MsgBox(int p_iMode,boolean p_bShow)
	{
		// Mode and flag are stored before any widget change, and even when hiding, so m_iMsgMode
		// keeps the last mode asked for after the box is cleared.
		m_iMsgMode		= p_iMode;
		m_bShowMsgBox	= p_bShow;
		// Every call first puts ids 43 to 51 into state 2 and hides the three labels, then the
		// show path switches on only what the chosen mode needs. Without this reset, widgets from
		// the previous mode would stay up. A call with p_bShow false therefore ends after the
		// reset. Id 43 is reset twice, once here and once in the 44 to 48 loop, which starts at
		// 44.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43,2);
		for(int lc_i = 44;lc_i <= 48;++lc_i)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
		// The array starts with three null slots and this line dereferences each one, so all three
		// labels must be assigned before the first call, even a call that only hides. This loop
		// also runs before any mode branch, so a mode that sets no text, such as 45, leaves all
		// three lines hidden.
		for(int lc_i = 0;lc_i < 3;++lc_i)m_pLabelForLoginMsgBox[lc_i].setVisible(false);
		// Ids 49 to 51 are reset last. Only mode 45 puts them back to state 0.
		for(int lc_i = 49;lc_i <= 51;++lc_i)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);

		// Only an exact true enters. With false nothing below runs, and the reset above is the
		// whole effect.
		if(p_bShow == true)
		{
			// The sound plays on every show, including mode 45, which sets no text, and repeated
			// calls with the same mode.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			// Ids 43 and 44 go to state 0 for every shown mode. The per-mode branches below only
			// add to these two.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44,0);
			// Progress mode: unlike the result modes further on, it does not touch id 47.
			if(p_iMode == 1)
			{
				//	로그인 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// Starts as a single space, so a case that only breaks, as case 0 does here,
					// still hands setString a non-null string.
					String lc_pStrWN = " ";
					// This switch has no default, so a language value outside 1 to 4 leaves all
					// three lines as the single space set above. The box then appears with the
					// sound and widgets but no readable text. The same holds for every language
					// switch below that lacks a default branch.
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "로그인을 시도합니다.";			break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "Processing Log-in.";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "ログインします。";			break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "登录中…";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					// Each line sits at x 240, and y drops 20 per line from 125 below the screen
					// height. With fScreenH 320, lines 0, 1 and 2 land at y 195, 175 and 155. The
					// position is recomputed on every call, so a change in screen height is picked
					// up the next time the box is shown.
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					// Visibility is set after text and position, so a label shows up already
					// updated rather than with the previous mode's text.
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 9)
			{
				//	가입 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "새로운 아이디 가입을 시도합니다.";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "Processing the Sign-up";break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "新しいIDを作成します。";			break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "注册中…";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 18)
			{
				//	암호 변경 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "암호 변경을 시도합니다.";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "Processing the password change.";break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "パスワードを変更します。";			break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "正在修改密码…";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 35)
			{
				//	닉네임 변경 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "닉네임 변경을 시도합니다.";	break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "Processing the nickname change.";break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "ニックネームを変更します。";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "正在修改昵称…";		break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 26)
			{
				//	암호 리셋 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// In-progress text for mode 26 is the only progress message that fills lines 0
					// and 2 rather than line 1 alone.
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						// Languages 1 to 3 split this message over lines 0 and 2 with line 1
						// blank, while language 4 uses line 1 alone. Each label is still written,
						// so no text from an earlier mode survives.
						case 0:	lc_pStrWN = "암호 리셋 후 메일 보내기를";		break;
						case 1:	lc_pStrWN = " ";				break;
						default:lc_pStrWN = "시도합니다.";				break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "Sending the E-mail";	break;
						case 1:	lc_pStrWN = " ";				break;
						default:lc_pStrWN = "after password reset.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "パスワードをリセットして";			break;
						case 1:	lc_pStrWN = " ";				break;
						default:lc_pStrWN = "メールの転送を試行します。";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "复位密码，正在发送邮件…";	break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 2)
			{
				//	로그인 성공
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				// Id 47 is placed at a fixed 295,160 in every result mode, unlike the labels,
				// which follow fScreenH. On a different screen height the two can drift apart.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				// The nickname is read once before the loop, so all four language formats use the
				// same value. A null nickname prints as the word null under %s rather than
				// throwing.
				String	lc_strNick=AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						// Line 2 of the login-success text depends on where the player came from.
						// iLastLayer equal to 9 gives the score-registration text, and any other
						// value gives the survival-start text. Lines 0 and 1 are the same in both
						// cases.
						if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("[%s]님 환영합니다.",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";															break;
							default:
								lc_pStrWN = "점수 등록을 시도합니다.";											break;
							}
						}
						else
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("[%s]님 환영합니다.",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";															break;
							default:lc_pStrWN = "서바이벌을 시작합니다.";										break;
							}
						}
						break;
					case 2:
						if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("Welcome, [%s]",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";															break;
							default:
								lc_pStrWN = "Processing the Score Registration.";								break;
							}
						}
						else
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("Welcome, [%s]",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";																break;
							default:lc_pStrWN = "Starting Survival.";											break;
							}
						}
						break;
					case 3:
						if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("[%s]さん、ようこそ。",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";															break;
							default:
								lc_pStrWN = "スコアを登録します。";												break;
							}
						}
						else
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("[%s]さん、ようこそ。",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";																break;
							default:lc_pStrWN = "サバイバルモードを開始します。";										break;
							}
						}
						break;
					case 4:
						if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("欢迎用户[%s]",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";															break;
							default:
								lc_pStrWN = "正在保存成绩…";											break;
							}
						}
						else
						{
							switch(lc_i)
							{
							case 0:
								lc_pStrWN=String.format("欢迎用户[%s]",lc_strNick);break;
							case 1:
								lc_pStrWN = " ";															break;
							default:lc_pStrWN = "现在开始生存模式";											break;
							}
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 10)
			{
				// 가입 성공
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";				break;
						case 1:	lc_pStrWN = "가입을 성공했습니다.";	break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";				break;
						case 1:	lc_pStrWN = "Sign-up success.";break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";				break;
						case 1:	lc_pStrWN = "登録が完了しました。";	break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";				break;
						case 1:	lc_pStrWN = "您已成功注册！";	break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 19)
			{
				//	암호 변경 성공
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";					break;
						case 1:	lc_pStrWN = "암호변경을 성공했습니다.";	break;
						default:lc_pStrWN = " ";					break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";					break;
						case 1:	lc_pStrWN = "Password change success.";break;
						default:lc_pStrWN = " ";					break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";					break;
						case 1:	lc_pStrWN = "パスワードを変更しました。";	break;
						default:lc_pStrWN = " ";					break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";					break;
						case 1:	lc_pStrWN = "已成功修改密码！";		break;
						default:lc_pStrWN = " ";					break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 27)
			{
				//	암호 리셋 성공
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "암호를 리셋하여";		break;
						case 1:	lc_pStrWN = "메일로 전송했습니다.";	break;
						default:lc_pStrWN = "메일을 확인해 주세요.";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "Password got reset,";		break;
						case 1:	lc_pStrWN = "and sent to your E-mail.";	break;
						default:lc_pStrWN = "Please check your E-mail.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0: lc_pStrWN = "パスワードをリセットして、";		break;
						case 1: lc_pStrWN = "メールを転送しました。";			break;
						default:lc_pStrWN = "メールを確認してください。";		break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0: break;
						case 1:	lc_pStrWN = "复位密码，正在发送邮件…";	break;
						default:lc_pStrWN = " ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 36)
			{
				//	닉네임 변경 성공
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";					break;
						case 1:	lc_pStrWN = "닉네임변경을 성공했습니다.";	break;
						default:lc_pStrWN = " ";					break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "  ";							break;
						case 1:	lc_pStrWN = "Nickname change success.";	break;
						default:lc_pStrWN = " ";						break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "  ";								break;
						case 1:	lc_pStrWN = "ニックネームの変更に成功しました。";		break;
						default:lc_pStrWN = " ";							break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = " ";					break;
						case 1:	lc_pStrWN = "已成功修改昵称！";		break;
						default:lc_pStrWN = " ";					break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 44)
			{
				// 이미 존재하는 닉네임 오류(1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "이미 존재하는 닉네임입니다.(1)";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error] ";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Nickname is already in use.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー] ";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "存在しているニックネームです。(1)";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误] ";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "已存在的昵称(1)";	break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 3)
			{
				//	로그인 실패(1)
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "로그인을 실패했습니다.(1)";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Log-in failed.(1)";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "ログインに失敗しました。(1)";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登录失败(1)";	break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 4)
			{
				//	아이디 혹은 패스워드 오류
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "아이디 혹은 패스워드 오류입니다.";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						// English splits this message across lines 1 and 2, where the other
						// languages leave line 1 blank. Label 1 must be wide enough for it.
						case 1:	lc_pStrWN = "ID or password is typed";	break;
						default:lc_pStrWN = "incorrectly.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "IDやパスワードのエラーです。";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "账号或密码有误";	break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 5)
			{
				//	로그인 실패(2)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "로그인을 실패했습니다.(2)";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Log-in failed.(2)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "ログインに失敗しました。(2)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登录失败(2)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 6)
			{
				//	로그인 실패(3)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "로그인을 실패했습니다.(3)";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Log-in failed.(3)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "ログインに失敗しました。(3)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登录失败(3)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 11)
			{
				//	가입 실패(1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "가입을 실패했습니다.(1)";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Sign-up failed.(1)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登録に失敗しました。(1)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "注册失败(1)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 12)
			{
				// 이미 존재하는 이메일 오류
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "오류";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "이미 존재하는 이메일입니다.";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";		break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "E-mail is already in use.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";		break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "既に登録されているメールアドレスです。";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";		break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "已存在的邮件地址";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 13)
			{
				// 이미 존재하는 닉네임 오류
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "이미 존재하는 닉네임니다.";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Nickname is already in use.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "既に登録されているニックネームです。";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "已存在的昵称";break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 14)
			{
				// 가입 실패(2)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "가입을 실패했습니다.(2)";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Sign-up failed.(2)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登録に失敗しました。(2)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "注册失败(2)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 15)
			{
				// 가입 실패(3)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "가입을 실패했습니다.(3)";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Sign-up failed.(3)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登録に失敗しました。(3)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "注册失败(3)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 20)
			{
				// 암호 변경 실패(1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "암호 변경을 실패했습니다.(1)";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Password change failed.(1)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "パスワードの変更に失敗しました。(1)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "修改密码失败(1)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 21)
			{
				// 아이디 혹은 패스워드 오류
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "아이디 혹은 패스워드 오류입니다.";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = "ID or password is typed";	break;
						default:lc_pStrWN = "incorrectly.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "IDやパスワードのエラーです。";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "账号或密码有误";	break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 22)
			{
				// 암호 변경 실패(2)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "암호 변경을 실패했습니다.(2)";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Password change failed.(2)";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "パスワードの変更に失敗しました。(2)";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "修改密码失败(2)";	break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 23)
			{
				// 암호 변경 실패(3)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "암호 변경을 실패했습니다.(3)";		break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Password change failed.(3)";		break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "パスワードの変更に失敗しました。(3)";		break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "修改密码失败(3)";		break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 28)
			{
				// 암호 리셋 실패(1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";					break;
						case 1:	lc_pStrWN = "암호 리셋 후 메일 전송을";	break;
						default:lc_pStrWN = "실패했습니다.(1)";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN = "Sending E-mail after";		break;
						default:lc_pStrWN = "the password reset failed.(1)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";						break;
						case 1:	lc_pStrWN = "パスワードのリセット後、";		break;
						default:lc_pStrWN = "メールの転送に失敗しました。(1)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "复位密码， 发送邮件失败(1)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 45)
			{
				// 버튼 49~51 표시
				for(int lc_i = 49;lc_i <= 51;++lc_i)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
			}
			else if(p_iMode == 46)
			{
				// 페이스북 친구 정보를 가져오는 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// No initial value here, so Java's definite-assignment rule needs every path
					// to write lc_pStrWN. That is why this switch has a default branch, unlike the
					// ones above. Language 2 has no case in this mode and takes the default text.
					String lc_pStrWN;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("[Facebook]");		break;
						case 1:	lc_pStrWN=String.format(" ");break;
						default:lc_pStrWN=String.format("친구들의 정보를 얻습니다.");	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("[Facebook]");		break;
						case 1:	lc_pStrWN=String.format(" ");break;
						default:lc_pStrWN=String.format("Friend");	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("[Facebook]");		break;
						case 1:	lc_pStrWN=String.format(" ");break;
						default:lc_pStrWN=String.format("Friend");	break;
						}
						break;
					default:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("[Facebook]");		break;
						case 1:	lc_pStrWN=String.format(" ");break;
						default:lc_pStrWN=String.format("Friend");	break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					// Only this branch casts fScreenH to int before subtracting, so the y value is
					// truncated to a whole number here. The other branches pass the subtraction as
					// computed.
					m_pLabelForLoginMsgBox[lc_i].setPosition(
										CGPoint.ccp(240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}	
			}
			else if(p_iMode == 29)
			{
				// 이메일 없음
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";					break;
						case 1:	lc_pStrWN =" ";									break;
						default:lc_pStrWN = "존재하지 않는 이메일입니다.";		break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN =" ";									break;
						default:lc_pStrWN = "E-mail address does not exist.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";					break;
						case 1:	lc_pStrWN = " ";						break;
						default:lc_pStrWN = "不正なメールアドレスです。";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";					break;
						case 1:	lc_pStrWN =" ";							break;
						default:lc_pStrWN = "不存在的邮件地址";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 30)
			{
				// 이메일 전송 실패
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";					break;
						case 1:	lc_pStrWN =" ";								break;
						default:lc_pStrWN = "이메일 전송을 실패했습니다.";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN =" ";									break;
						default:lc_pStrWN = "Failed sending an E-mail.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";						break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "メール転送に失敗しました。";			break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN =" ";	break;
						default:lc_pStrWN = "发送邮件失败";	break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 31)
			{
				// 이메일 전송 실패(2)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";					break;
						case 1:	lc_pStrWN = "암호 리셋 후 메일 전송을";	break;
						default:lc_pStrWN = "실패했습니다.(2)";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN = "Sending E-mail after";		break;
						default:lc_pStrWN = "the password reset failed.(2)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";						break;
						case 1:	lc_pStrWN = "パスワードのリセット後、";		break;
						default:lc_pStrWN = "メールの転送に失敗しました。(2)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "复位密码， 发送邮件失败(2)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 32)
			{
				// 이메일 전송 실패(3)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";					break;
						case 1:	lc_pStrWN = "암호 리셋 후 메일 전송을";	break;
						default:lc_pStrWN = "실패했습니다.(3)";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";		break;
						case 1:	lc_pStrWN = "Sending E-mail after";break;
						default:lc_pStrWN = "the password reset failed.(3)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";					break;
						case 1:	lc_pStrWN = "パスワードのリセット後、";		break;
						default:lc_pStrWN = "メールの転送に失敗しました。(3)";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "复位密码， 发送邮件失败(3)";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 37)
			{
				// 닉네임 변경 실패(1)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";					break;
						case 1:	lc_pStrWN = "닉네임  변경을 ";	break;
						default:lc_pStrWN = "실패했습니다.(1)";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "Nickname change failed.(1)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";						break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "ニックネームの変更に失敗しました。(1)";		break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "修改昵称失败(1)";		break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 38)
			{	
				// 아이디 혹은 패스워드 오류
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "아이디 혹은 패스워드 오류입니다.";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = "ID or password is typed";	break;
						default:lc_pStrWN = "incorrectly.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "IDやパスワードのエラーです。";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "账号或密码有误";	break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 40)
			{
				// 닉네임 변경 실패(2)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";				break;
						case 1:	lc_pStrWN = "닉네임  변경을 ";	break;
						default:lc_pStrWN = "실패했습니다.(2)";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "Nickname change failed.(2)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";						break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "ニックネームの変更に失敗しました。(2)";		break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "修改昵称失败(2)";		break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 41)
			{
				// 닉네임 변경 실패(3)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";				break;
						case 1:	lc_pStrWN = "닉네임  변경을 ";	break;
						default:lc_pStrWN = "실패했습니다.(3)";			break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";					break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "Nickname change failed.(3)";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";						break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "ニックネームの変更に失敗しました。(3)";		break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";		break;
						default:lc_pStrWN = "修改昵称失败(3)";		break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 7 || p_iMode == 16 || p_iMode == 24 || p_iMode == 33 || p_iMode == 42)
			{
				//	접속 오류
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				// One block serves modes 7, 16, 24, 33 and 42. All five show the same
				// cannot-connect-server text, so the caller cannot tell them apart from the box.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "서버에 접속할 수 없습니다.";	break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Can not connect server.";	break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "サーバーに接続できません。";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "无法连接到服务器";	break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 8)
			{
				// 로그인 실패
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:lc_pStrWN = " ";		break;
						default:lc_pStrWN = "로그인 실패.";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:lc_pStrWN = " ";		break;
						default:lc_pStrWN = "Log-in failed.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";		break;
						case 1:lc_pStrWN = " ";		break;
						default:lc_pStrWN = "ログインに失敗しました。";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";		break;
						case 1:lc_pStrWN = " ";		break;
						default:lc_pStrWN = "登录失败";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 17)
			{
				// 가입 실패
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "가입 실패.";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Sign-up failed.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "登録に失敗に失敗しました。";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "注册失败";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 25)
			{
				// 암호 변경 실패
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "암호 변경 실패.";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "Password change failed.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "パスワードの変更に失敗に失敗しました。";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "修改密码失败";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
									CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 34)
			{
				// 암호 리셋 실패
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[오류]";	break;
						case 1:	lc_pStrWN = " ";	break;
						default:lc_pStrWN = "암호 리셋 후 메일 전송 실패.";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[Error]";	break;
						case 1:	lc_pStrWN = "Sending E-mail after";	break;
						default:lc_pStrWN = "the password reset failed.";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[エラー]";	break;
						case 1:	lc_pStrWN = "パスワードのリセットの後に";	break;
						default:lc_pStrWN = "メール転送が失敗";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN = "[错误]";	break;
						case 1:	lc_pStrWN = "复位密码，";	break;
						default:lc_pStrWN = "发送邮件失败";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 56)
			{
				//	gem 받고 수령 여부(예, 아니오)를 택하는 버튼 생성.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45,0); //	yes 버튼
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46,0); //	no  버튼
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// The gift prompt uses the ids marked yes and no just above instead of 47. The
					// string has no initial value, so the default branch is required for it to
					// compile. Language 2 lands there and gets the English text.
					String	lc_pStrWN;
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						// The count is read from g_GI at the moment the box opens and is formatted
						// with %d, so the field must stay an integer type or String.format throws.
						case 0:	lc_pStrWN=String.format("[%d]GEM 선물이 도착했습니다",AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);break;
						case 1:	lc_pStrWN=" ";break;
						default:lc_pStrWN="받으시겠습니까?";			break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("GEM[%d] がプレゼントされています。",AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);		break;
						case 1:	lc_pStrWN=" ";break;
						default:lc_pStrWN="受けますか？";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("GEM[%d] is presented.",AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);		break;
						case 1:	lc_pStrWN=" ";break;
						default:lc_pStrWN="Receive the gift?";	break;
						}
						break;
					default:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("GEM[%d] is presented.",AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);		break;
						case 1:	lc_pStrWN=" ";break;
						default:lc_pStrWN="Receive the gift?";	break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 58)
			{
				//	데이타 가져오는 중.
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// Like mode 46, this declares the string without a value, so the default
					// branch must stay. Language 2 falls into it. This is a progress message, so
					// id 47 stays in the state-2 reset.
					String	lc_pStrWN;
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="서버에서 데이타를 수신중 입니다.";			break;
						default:lc_pStrWN=" ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="サーバーのデータを受信中です。";		break;
						default:lc_pStrWN=" ";	break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="服务器正在接收数据中.";		break;
						default:lc_pStrWN=" ";	break;
						}
						break;
					default:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="Loading data from Server.";		break;
						default:lc_pStrWN=" ";	break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 57)
			{
				//	gem 최대 보유량 초과
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				// Mode 57 writes all three lines in each language, so none of them keeps the
				// single-space filler.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// The default branch is what lets the uninitialised string compile. Language 2
					// reaches it and gets the English lines.
					String	lc_pStrWN;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						// The cap shown is the literal 9999 in each of the four formats and is not
						// read from g_GI. Any change to the figure must be made in every language
						// branch.
						case 0:	lc_pStrWN=String.format("최대 GEM 보유량은 %d입니다",9999);break;
						case 1:	lc_pStrWN="보유하신 GEM을 사용 후";					break;
						default:lc_pStrWN="다시 시도해주세요.";						break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("GEMの最大保有可能量は%dです。",9999);break;
						case 1:	lc_pStrWN="お持ちのGEMを使用して";								break;
						default:lc_pStrWN="再試行してください。";							break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("The maximum GEM you can have is %d",9999);break;
						case 1:	lc_pStrWN="Please try again after using";	break;
						default:lc_pStrWN="the GEM you have.";				break;
						}
						break;
					default:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=String.format("The maximum GEM you can have is %d",9999);break;
						case 1:	lc_pStrWN="Please try again after using";	break;
						default:lc_pStrWN="the GEM you have.";				break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 59)
			{
				//	Gem 받기 성공
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// The default branch must stay for the uninitialised string to compile.
					// Language 2 takes it.
					String	lc_pStrWN;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN="선물받기에 성공했습니다.";break;
						case 1:	lc_pStrWN=" ";				break;
						// The success text shows iGemFromServerDisp, not iGemFromServer as in the
						// mode-56 prompt. The number shown after receipt comes from a separate
						// field, and the two can differ.
						default:lc_pStrWN=String.format("[%d]GEM",AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN="プレゼントを受けるに成功しました。";break;
						case 1:	lc_pStrWN=" ";				break;
						default:lc_pStrWN=String.format("[%d]GEM",AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN="Gift was successfully received.";break;
						case 1:	lc_pStrWN=" ";				break;
						default:lc_pStrWN=String.format("[%d]GEM",AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);break;
						}
						break;
					default:
						switch(lc_i)
						{
						case 0:	lc_pStrWN="Gift was successfully received.";break;
						case 1:	lc_pStrWN=" ";				break;
						default:lc_pStrWN=String.format("[%d]GEM",AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp);break;
						}
						break;
					}
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 60)
			{
				//	Gem 받기 실패
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// The default branch must stay for the uninitialised string to compile.
					// Language 2 takes it.
					String	lc_pStrWN;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="선물받기에 실패했습니다.";break;
						default:lc_pStrWN=" ";				break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="プレゼントを受けるに失敗しました。";break;
						default:lc_pStrWN=" ";				break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="Failed receiving the gift.";break;
						default:lc_pStrWN=" ";				break;
						}
						break;
					default:
						switch(lc_i)
						{
						case 0:	lc_pStrWN=" ";break;
						case 1:	lc_pStrWN="Failed receiving the gift.";break;
						default:lc_pStrWN=" ";				break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else
			{
				//	알 수 없는 오류
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				// Any p_iMode not matched above, including negative values and gaps such as 39,
				// 43, 47 to 55 and above 60, ends here. It still plays the sound, sets 47 to state
				// 0 and shows the generic unknown-error line.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:lc_pStrWN = " ";	break;
						case 1:lc_pStrWN = "알 수 없는 오류입니다.";break;
						default:lc_pStrWN = " ";break;
						}
						break;
					case 2:
						switch(lc_i)
						{
						case 0:lc_pStrWN = " ";	break;
						case 1:lc_pStrWN = "Unknown Error.";break;
						default:lc_pStrWN = " ";break;
						}
						break;
					case 3:
						switch(lc_i)
						{
						case 0:lc_pStrWN = " ";	break;
						case 1:lc_pStrWN = "不明なエラーです。";break;
						default:lc_pStrWN = " ";break;
						}
						break;
					case 4:
						switch(lc_i)
						{
						case 0:lc_pStrWN = " ";	break;
						case 1:lc_pStrWN = "未知错误";break;
						default:lc_pStrWN = " ";break;
						}
						break;
					}
					
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}
	
}
