package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.CM;

public class LoginLayer extends MLayerBase // 로그인
{

	String m_pInputID;
	String m_pInputPWD;
	String m_pInputPWDConfirm;

	String m_pInputNick;
	int m_iLoginMode;

	public String checkEmail(String a_pData) {
		String lc_strMsg = "";

		if (a_pData.indexOf(".") == -1) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "올바른 형식의 이메일 주소를 입력해 주세요. (예시]user@company.com)";
				break;
			case 4:
				lc_strMsg = "请正确填写邮件地址（范例user@company.com)";
				break;
			case 3:
				lc_strMsg = "正しいメールアドレスを入力してください。([例] user@company.com)";
				break;
			default:
				lc_strMsg = "Please enter a valid e-mail address. (Ex] user@company.com)";
				break;
			}
		}
		else if (a_pData.indexOf("@") == -1) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "올바른 형식의 이메일 주소를 입력해 주세요. (예시]user@company.com)";
				break;
			case 4:
				lc_strMsg = "请正确填写邮件地址（范例user@company.com)";
				break;
			case 3:
				lc_strMsg = "正しい形式のメールアドレスを入力してください。([例示] user@company.com)";
				break;
			default:
				lc_strMsg = "Please enter a valid e-mail address. (Ex] user@company.com)";
				break;
			}
		}

		if (a_pData.length() >= 50) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "이메일 주소의 최대 길이를 초과했습니다.";
				break;
			case 4:
				lc_strMsg = "邮件地址过长";
				break;
			case 3:
				lc_strMsg = "メールアドレスは50文字以内で入力してください。";
				break;
			default:
				lc_strMsg = "Maximum length of email address exceeded.";
				break;
			}
		}

		if (lc_strMsg.length() == 0) {
			boolean bCheck = true;

			for( int i = 0 ; i < a_pData.length() ; ++i )
			{
				char aa = a_pData.charAt(i);

				if( (aa >= '0') && (aa <= '9'))
				{ // 0~9 는 허용
					continue;
				}
				else if( (aa >= 'a') && (aa <= 'z') )
				{ // a ~ z 허용
					continue;
				}
				else if( (aa >= 'A') && (aa <= 'Z') )
				{ // A ~ Z 허용
					continue;
				}
				else if( aa == '_' || aa == '-' || aa == '.' || aa == '@')
				{ // 특수문자 _ - . @ 허용
					continue;
				}
				else
				{ // 그외에는 전부 불허
					bCheck = false; 
					break;
				}
			}
			if (bCheck == false) {

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					return "이메일 주소에 허용되지 않는 문자를 사용했습니다.";
				case 4:
					return "邮件地址不能带有特殊字符";
				case 3:
					return "メールアドレスに使用できない文字があります。";
				default:
					return "The e-mail address has disallowed characters.";
				}
			}
		}

		return lc_strMsg;
	}

	public String checkPassWD(String a_pData) 
	{
		String lc_strMsg = "";

		if( a_pData.length() >= 16 ) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "패스워드의 최대 길이를 초과했습니다.";
				break;
			case 4:
				lc_strMsg = "密码已超过最大限制";
				break;
			case 3:
				lc_strMsg = "パスワードは16文字以内で入力してください。";
				break;
			default:
				lc_strMsg = "Maximum length of password exceeded.";
				break;
			}
		}

		if (!a_pData.matches("[0-9|a-z|A-Z]*")) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "패스워드에 허용되지 않는 문자를 사용했습니다.(숫자와 영문만 가능하며, 대소문자 구분합니다.)";
				break;
			case 4:
				lc_strMsg = "密码不能带特殊符号（只能使用数字、英文，区分大小写）";
				break;
			case 3:
				lc_strMsg = "パスワードに使用できない文字があります。(英数字が使用できます。大文字と小文字を区別します。)";
				break;
			default:
				lc_strMsg = "Disallowed characters are used in the password. (Numbers and Alphabet only. Case sensitive.)";
				break;
			}
		}

		return lc_strMsg;
	}

	public String checkNickName(String a_pData) 
	{
		String lc_strMsg = "";

		if( a_pData.length() > 12 ) {
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "닉네임의 최대 길이를 초과했습니다.";
				break;
			case 4:
				lc_strMsg = "昵称长度超过限制";
				break;
			case 3:
				lc_strMsg = "ニックネームは12文字以内で入力してください。";
				break;
			default:
				lc_strMsg = "Maximum length of nickname exceeded.";
				break;
			}


		}
		if( a_pData.indexOf("?")>=0 || 
				a_pData.indexOf("=")>=0 ||
				a_pData.indexOf("%")>=0 ||
				a_pData.indexOf(":")>=0 ||
				a_pData.indexOf("/")>=0 ||
				a_pData.indexOf(".")>=0 ||
				a_pData.indexOf("(")>=0 ||
				a_pData.indexOf(")")>=0 ||
				a_pData.indexOf("\\")>=0 || 
				a_pData.indexOf("#")>=0 )// 특수문자 제한
		{
			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "닉네임에 허용되지 않는 문자를 사용했습니다.";
				break;
			case 4:
				lc_strMsg = "昵称不能带特殊符号";
				break;
			case 3:
				lc_strMsg = "ニックネームに使用できない文字があります。";
				break;
			default:
				lc_strMsg = "Disallowed characters are used in the nickname.";
				break;
			}
		}

		return lc_strMsg;
	}

	public boolean RegisterCheck() 
	{
		boolean lc_bNeedMsg = false;
		String lc_strMsg = "NONE";
		
		if (m_pInputID.length() == 0) {
			lc_bNeedMsg = true;

			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "메일 주소를 입력해 주세요.";
				break;
			case 4:
				lc_strMsg = "请输入邮件地址";
				break;
			case 3:
				lc_strMsg = "メールアドレスを入力してください。";
				break;
			default:
				lc_strMsg = "Please enter your email address.";
				break;
			}	
		}
		else if (m_pInputPWD.length() == 0) {
			lc_bNeedMsg = true;

			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "패스워드를 입력해 주세요.";
				break;
			case 4:
				lc_strMsg = "请输入密码";
				break;
			case 3:
				lc_strMsg = "パスワードを入力してください。";
				break;
			default:
				lc_strMsg = "Please enter your password.";
				break;
			}
		}
		else if (m_pInputPWDConfirm.length() == 0) {
			lc_bNeedMsg = true;

			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "패스워드 재확인을 입력해 주세요.";
				break;
			case 4:
				lc_strMsg = "请再次输入密码";
				break;
			case 3:
				lc_strMsg = "パスワードの再確認を入力してください。";
				break;
			default:
				lc_strMsg = "Re-enter your password.";
				break;
			}
		}
		else if (m_pInputNick.length() == 0) {
			lc_bNeedMsg = true;

			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "닉네임을 입력해 주세요.";
				break;
			case 4:
				lc_strMsg = "请输入昵称";
				break;
			case 3:
				lc_strMsg = "ニックネームを入力してください。";
				break;
			default:
				lc_strMsg = "Please enter your nickname.";
				break;
			}
		}

		if (lc_bNeedMsg == false) {
			lc_strMsg = checkEmail(m_pInputID);
			if (lc_strMsg.length() > 0) {
				lc_bNeedMsg = true;
			}
		}

		if (lc_bNeedMsg == false) {
			lc_strMsg = checkPassWD(m_pInputPWD);
			if (lc_strMsg.length() > 0) {
				lc_bNeedMsg = true;
			}
		}

		// 패스워드 확인과 비교
		if ((lc_bNeedMsg == false) && !(m_pInputPWD.equals(m_pInputPWDConfirm))) {
			lc_bNeedMsg = true;

			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				lc_strMsg = "패스워드 재확인을 실패했습니다.";
				break;
			case 4:
				lc_strMsg = "密码输入错误";
				break;
			case 3:
				lc_strMsg = "パスワードの再確認に失敗しました。";
				break;
			default:
				lc_strMsg = "Failed confirming the password.";
				break;
			}
		}

		if (lc_bNeedMsg == false) {
			lc_strMsg = checkNickName(m_pInputNick);
			if (lc_strMsg.length() > 0) {
				lc_bNeedMsg = true;
			}
		}

		if (lc_bNeedMsg) {
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);
			return false;
		}
	
		return true;
	}

	public boolean LoginStart() 
	{
		if (!LoginCheck()) {
			return false;
		}

		m_iLoginMode = 4;
		return true;
	}

	public int LoginTry() 
	{
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
		String lc_pURLRequest = "";

		String lc_str;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_str = CM.SERVER_ADDRESS_LOGIN;
		}
		else
		{
			lc_str = CM.SERVER_ADDRESS_LOGIN_DK;
		}
		lc_pURLRequest += lc_str;

		lc_str = String.format("?email=%s", m_pInputID);
		lc_pURLRequest += lc_str;

		lc_str = String.format("&passwd=%s", m_pInputPWD);
		lc_pURLRequest += lc_str;

		lc_str = "&iphone=AN";
		lc_pURLRequest += lc_str;

		lc_str = String.format("&gPhoneNo=%s", AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);

		lc_pURLRequest += lc_str;

		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		int recvCode;

		if (recvData == null || recvData.length() == 0) {
			// Error (연결 실패)
			recvCode = -100;
		} else {
			int sPos = 0;
			int ePos = recvData.indexOf(",", sPos);
			if (ePos == -1) {
				ePos = recvData.length() - 1;
			}
			recvCode = Integer.valueOf(recvData.substring(sPos, ePos));

			sPos = ePos+ 1;
			if ( recvCode == 0) {
				// Success
				
				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = recvData.substring(sPos, ePos);
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos+1;

				ePos = recvData.indexOf(",", sPos);
				AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = Integer.valueOf(recvData.substring(sPos, ePos)).intValue();
				sPos = ePos+1;

				for (int i = 0; i < 10; ++i) {
					ePos = recvData.indexOf(",", sPos);
					if (ePos == -1) {
						ePos = recvData.length() - 1;
					}
					AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[i] = Integer.valueOf(recvData.substring(sPos, ePos));
					sPos = ePos + 1;
				}

				ePos = recvData.indexOf(",", sPos);
				if (ePos == -1) {
					ePos = recvData.length() - 1;
				}
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = Integer.valueOf(recvData.substring(sPos, ePos));
				sPos = ePos + 1;

				{
					AppDelegate.sharedAppDelegate().m_pstrEMail = m_pInputID;
					// 세이브
					if ( AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSaveID == 1 ) {
						AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedEMail = AppDelegate.sharedAppDelegate().m_lib.stringToByte( m_pInputID );
					}
					if ( AppDelegate.sharedAppDelegate().g_LocalRankSaved.iSavePW == 1 ) {
						AppDelegate.sharedAppDelegate().g_LocalRankSaved.szSavedPW = AppDelegate.sharedAppDelegate().m_lib.stringToByte( m_pInputPWD );
					}

					// 세이브
					AppDelegate.sharedAppDelegate().WriteLocalRankToFile();
				}

				AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
			}
		}

		return recvCode;
	}

}
