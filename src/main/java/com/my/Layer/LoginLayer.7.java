package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.CM;
import com.Galrovio.KorGG.Lite.Library;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCLabel;

/**
 * Switches one layer between five views: login (0), sign-up (1), password change (2), password
 * reset (3) and nickname change (4). It also handles the server gem request.
 */
public class LoginLayer extends MLayerBase {

	//////////////////////////////////////////////////////////////////////////////
	// Members

	// Components
	CCLabel[] m_pLabelForLoginDesc = new CCLabel[2];
	CCLabel[] m_pLabelForRecvEmail = new CCLabel[3];

	// Outputs
	String m_pInputID;
	String m_pInputPWD;
	String m_pInputPWDConfirm;
	String m_pInputNick;
	
	// Logic
	int m_iLoginMode;
	int m_iViewMode;
	int m_iViewLast;
	float m_fViewPlusY;
	boolean m_bNeedRemainID;
	int m_iRecvEmail;
	
	//////////////////////////////////////////////////////////////////////////////
	// Functions
	
	// '회원가입' 등에서 보여지는 화면 단위 전환
	public void ChangeView(int p_iMode) {
		// Declare
		int lc_i;
		
		// These resets must run before the per-mode block, which overrides them. Ids 5..42 go to
		// state 2, the opt-in labels are hidden, and ids 1..4 go to state 0. Mode 0, for example,
		// then moves ids 1 and 4 to state 2.
		for(lc_i = 5; lc_i <= 42; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		for(lc_i = 0; lc_i < 3; lc_i++)
			m_pLabelForRecvEmail[lc_i].setVisible(false);
		for(lc_i = 1; lc_i <= 4; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

		// The outgoing mode is kept in m_iViewLast before it is overwritten.
		m_iViewLast = m_iViewMode;
		m_iViewMode = p_iMode;
		
		// Modes 0 to 4 are handled. Any other value leaves only the reset above, with the inputs
		// and labels untouched.
		if(m_iViewMode == 0) {
			String lc_pStrWN = " ";
			// Login keeps the ID and password fields, which are refilled below, and clears only
			// the confirm and nickname fields.
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
			for(lc_i = 5; lc_i <= 16; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

			for(lc_i = 0; lc_i < 2; lc_i++) {
				lc_pStrWN = " ";
				// iLanguageKind 1 to 4 pick a text. Any other value leaves a single space, and the
				// label is still made visible.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "이메일 주소와 패스워드를 입력해 주세요.";
						break;
					default:
						lc_pStrWN = "서바이벌을 처음 시작한다면, 가입을 해주세요.";
						break;
					}
					break;
				case 2:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "Please enter your E-mail and password.";
						break;
					default:
						lc_pStrWN = "Please Sign-up if this is your first time for Survival.";
						break;
					}
					break;
				case 3:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "サバイバルモードを初めてプレイする場合は、";
						break;
					default:
						lc_pStrWN = "先にエントリーをお願いします。";
						break;
					}
					break;
				case 4:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "请输入邮件地址和密码";
						break;
					default:
						lc_pStrWN = "若第一次登录生存模式，请注册";
						break;
					}
					break;
				}
				// Both label arrays hold null elements until filled elsewhere. Every entry must
				// exist before ChangeView runs.
				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
			
			if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 2);
			
			// ID 리멤버 버튼
			if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 1);

			// PW 리멤버 버튼
			if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 1);
			
			// m_bNeedRemainID keeps whatever ID is already entered and clears only the password.
			// It acts once and is reset below.
			if(m_bNeedRemainID == true) {
				m_pInputPWD = "";
			} else {
				// Saved e-mail and password are loaded only when their save flags are nonzero.
				// Otherwise the field starts empty.
				if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 0)
					m_pInputID = "";
				else
					m_pInputID = Library.byteToString(AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedEMail);
				if(AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 0)
					m_pInputPWD = "";
				else
					m_pInputPWD = Library.byteToString(AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedPW);
			}
			m_bNeedRemainID = false;
		} else if(m_iViewMode == 1) {
			String lc_pStrWN = " ";
			m_pInputID = "";
			m_pInputPWD = "";
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			for(lc_i = 17; lc_i <= 25; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			
			for(lc_i = 0; lc_i < 2; lc_i++) {
				lc_pStrWN = " ";
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "이메일 주소는 비밀번호 분실 시 본인 확인을 위해 사용됩니다.";
						break;
					default:
						lc_pStrWN = "유효한 이메일을 사용해 주세요.";
						break;
					}
					break;
				case 2:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "E-mail address is used to verify the owner when password";
						break;
					default:
						lc_pStrWN = "is lost. Please use a valid E-mail address.";
						break;
					}
					break;
				case 3:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "メールアドレスは、パスワードを忘れた時に";
						break;
					default:
						lc_pStrWN = "再発行しまして、メールでお送り致します。";
						break;
					}
					break;
				case 4:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "丢失密码通过本人邮件查找";
						break;
					default:
						lc_pStrWN = "请输入正确的邮箱地址";
						break;
					}
					break;
				}
				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}

			// RECV_EMAIL
			m_iRecvEmail = 1;
			if(m_iRecvEmail == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 1);
			// For language 3, the id 23 sprites are hidden while the three labels below are still
			// shown. GetUIInfoByID(23) must return an entry.
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) {
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDn.setVisible(false);
			}
			
			// RECV_EMAIL_DESC
			for(lc_i = 0; lc_i < 3; lc_i++) {
				lc_pStrWN = " ";
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "NimbusSoft의 소식을 수신하시겠습니까?";
						break;
					case 1:
						lc_pStrWN = "팔라독 업데이트 정보, 이벤트 소식이나 당첨여부,";
						break;
					default:
						lc_pStrWN = "신규 게임 소식등을 받으실 수 있습니다.";
						break;
					}
					break;
				case 2:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "Would you like to receive news from NimbusSoft?";
						break;
					case 1:
						lc_pStrWN = "You can receive informations about Galrovio,";
						break;
					default:
						lc_pStrWN = "Events, and new game arrivements.";
						break;
					}
					break;
				case 3:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "無限に続くステージに挑戦だ！";
						break;
					case 1:
						lc_pStrWN = "敵を多く倒して、ランキングの上位を目指せ！";
						break;
					default:
						lc_pStrWN = "ハイスコアをオンラインに登録しよう！";
						break;
					}
					break;
				case 4:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "是否接收NimbusSoft邮件？";
						break;
					case 1:
						lc_pStrWN = "可以收到关于骑士小狗更新内容、";
						break;
					default:
						lc_pStrWN = "活动及获奖信息、最新游戏信息等。";
						break;
					}
					break;
				}
				m_pLabelForRecvEmail[lc_i].setString(lc_pStrWN);
				m_pLabelForRecvEmail[lc_i].setVisible(true);
			}
		} else if(m_iViewMode == 2) {
			String lc_pStrWN = " ";
			m_pInputID = "";
			m_pInputPWD = "";
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			for(lc_i = 26; lc_i <= 32; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

			for(lc_i = 0; lc_i < 2; lc_i++) {
				lc_pStrWN = " ";
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "암호를 변경할 수 있습니다.";
						break;
					default:
						lc_pStrWN = "이전 암호와 새로운 암호를 입력해 주세요.";
						break;
					}
					break;
				case 2:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "You can change your password.";
						break;
					default:
						lc_pStrWN = "Enter your current password and new password.";
						break;
					}
					break;
				case 3:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "パスワードを変更することができます。";
						break;
					default:
						lc_pStrWN = "変更前のパスワードと新しいパスワードを入力してください。";
						break;
					}
					break;
				case 4:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "可以更改密码";
						break;
					default:
						lc_pStrWN = "请输入旧密码与新密码";
						break;
					}
					break;
				}
				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
		} else if(m_iViewMode == 3) {
			String lc_pStrWN = " ";
			m_pInputID = "";
			m_pInputPWD = "";
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
			for(lc_i = 33; lc_i <= 36; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

			for(lc_i = 0; lc_i < 2; lc_i++) {
				lc_pStrWN = " ";
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "암호를 자동 리셋하여 해당 이메일로 전송합니다.";
						break;
					default:
						lc_pStrWN = "이메일이 유효하지 않으면 사용할 수 없습니다.";
						break;
					}
					break;
				case 2:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "Password is automatically reset and sent to the E-mail.";
						break;
					default:
						lc_pStrWN = "You can not use E-mail address invalid.";
						break;
					}
					break;
				case 3:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "パスワードを自動的にリセットしてメールを転送します。";
						break;
					default:
						lc_pStrWN = "メールが有効でない場合は使用できません。";
						break;
					}
					break;
				case 4:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "密码自动复位并发送到相关邮件";
						break;
					default:
						lc_pStrWN = "邮件地址不正确将无法使用";
						break;
					}
					break;
				}
				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
		} else if(m_iViewMode == 4) {
			String lc_pStrWN = " ";
			m_pInputID = "";
			m_pInputPWD = "";
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);

			for(lc_i = 37; lc_i <= 42; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

			for(lc_i = 0; lc_i < 2; lc_i++) {
				lc_pStrWN = " ";
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "닉네임을 변경할 수 있습니다.";
						break;
					default:
						lc_pStrWN = "새로운 닉네임과 이메일, 암호를 입력해 주세요.";
						break;
					}
					break;
				case 2:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "You can change your nickname.";
						break;
					default:
						lc_pStrWN = "Enter the new nickname, your e-mail and password in use.";
						break;
					}
					break;
				case 3:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "新しいニックネーム、メールアドレス、";
						break;
					default:
						lc_pStrWN = "パスワードを入力してください。";
						break;
					}
					break;
				case 4:
					switch(lc_i) {
					case 0:
						lc_pStrWN = "可以更改昵称";
						break;
					default:
						lc_pStrWN = "请输入新昵称";
						break;
					}
					break;
				}
				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
		}
		
		// The stored offset is passed back in, so switching views keeps the current vertical
		// offset.
		setDisplayEdit();
		MoveView(m_fViewPlusY);
	}

	// View Vertical Offset Setter
	public void MoveView(float p_fPlusY) {
		// Only the offset is recorded here. ChangeView relies on this value persisting between
		// calls.
		m_fViewPlusY = p_fPlusY;
	}
	
	// Basic Verify Server Gem
	public void CheckServerGem() {
		// Only a positive pending server amount switches m_iLoginMode to 16. Zero or negative
		// shows message 2 and leaves the mode unchanged.
		if( AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 0 ) {
			m_iLoginMode = 16;
			MsgBox(56, true);
		} else {
			MsgBox(2, true);
		}
	}

	// Server Gem Save Request
	public int ServerGemTry() {
		// Declare
		int recvCode = 0;
		String recvData = null;

		String lc_pURLRequest = "";
		String lc_str = CM.SERVER_ADDRESS_RECVGEM1;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?gEmail=%s", AppDelegate.sharedAppDelegate().m_pstrEMail);
		lc_pURLRequest += lc_str;
		
		// With iGemFromServer at 30, this appends "&gGem=30" after the base address and the gEmail
		// query.
		lc_str = String.format("&gGem=%d", AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
		lc_pURLRequest += lc_str;

		recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		// A null or empty reply gives -100 without parsing or changing any gem values.
		if( recvData == null || recvData.length() == 0 ) {
			recvCode = -100;
		} else {
			int sPos = 0;
			int ePos = -1;
		
			ePos = recvData.indexOf(",", sPos);
			// no comma: take everything but the last character
			if(ePos == -1){
				ePos = recvData.length()-1;
			}
			// Example: a reply of "0,ok" gives ePos 1 and code 0. A reply of "7;" has no comma, so
			// it parses "7". A non-numeric prefix makes Integer.valueOf throw
			// NumberFormatException, which this method does not catch.
			recvCode = Integer.valueOf(recvData.substring(sPos, ePos));
			sPos = ePos + 1;

			// Only code 0 credits the gems. The amount is copied to iGemFromServerDisp before
			// iGemFromServer is zeroed, so the shown amount survives. A later CheckServerGem then
			// skips its positive branch, and a retry would send gGem=0.
			if( recvCode == 0) {
				AppDelegate.sharedAppDelegate().AddGem( AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = AppDelegate.sharedAppDelegate().g_GI.iGemFromServer;
				
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
			}
		}
		
		return recvCode;
	}

}
