package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.CM;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

// This file shows part of the class LoginLayer. This part holds the login check,
// the change-password, forgot-password and change-nickname flows, and their server requests.
// Members used here but declared elsewhere in the class:
//   public String checkEmail(String str)
//   public String checkPassWD(String str)
//   public String checkNickName(String str)
public class LoginLayer extends MLayerBase {
    String m_pInputID;              //아이디
    String m_pInputPWD;             //비번
    String m_pInputPWDConfirm;      //비번 확인
    String m_pInputNick;            //닉네임
    int m_iLoginMode;

    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
	
	public boolean LoginCheck() {
        boolean lc_bNeedMsg = false;
        String lc_strMsg = "NONE";

        // 0. 아이디/비번 적은 거 없으면 아래와 같이한다.
        if (m_pInputID.length() == 0) {
            lc_bNeedMsg = true;
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "메일 주소를 입력해 주세요."; break;
                case 3: lc_strMsg = "メールアドレスを入力してください。"; break;
                case 4: lc_strMsg = "请输入邮件地址"; break;
                default: lc_strMsg = "Please enter your email address."; break;
            }
        }
        else if (m_pInputPWD.length() == 0) {
            lc_bNeedMsg = true;
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "패스워드를 입력해 주세요."; break;
                case 3: lc_strMsg = "パスワードを入力してください。"; break;
                case 4: lc_strMsg = "请输入密码"; break;
                default: lc_strMsg = "Please enter your password."; break;
            }
        }

        // 1. 아이디/비번 형식이 맞는지 확인한다.
        if (!lc_bNeedMsg) {
            lc_strMsg = checkEmail(m_pInputID);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        if (!lc_bNeedMsg) {
            lc_strMsg = checkPassWD(m_pInputPWD);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        // 2. 실패 처리
        if (lc_bNeedMsg) {
            AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);
            return false;
        }
        return true;
    }
	
	public boolean ChangePWStart() {	
		if (!ChangePWCheck()) {
			return false;
		}
	
		m_iLoginMode = 7;       //ChangePW 타입으로 
		
		return true;
	}
	
	public int ChangePWTry() {
		String lc_pURLRequest;
		String lc_str;
		String lc_pString;
		int lc_iReturn;
		
		//먼저 데이터가 넘어갈 형식을 만들어 준다.
		lc_pURLRequest = "";
		
		lc_str = CM.SERVER_ADDRESS_CHANGEPW;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?email=%s", encodeQueryValue(m_pInputID));
		lc_pURLRequest += lc_str;
		lc_str = String.format("&passwd=%s", encodeQueryValue(m_pInputPWD));
		lc_pURLRequest += lc_str;
		lc_str = String.format("&passwd_n=%s", encodeQueryValue(m_pInputPWDConfirm));
		lc_pURLRequest += lc_str;
		
		lc_pString = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		
		if (lc_pString == null) lc_iReturn = -100;
		else if (lc_pString.length() == 0) lc_iReturn = -100;
		else {
			// 응답의 마지막 문자를 빼고 결과 코드로 변환한다.
			lc_iReturn = Integer.valueOf(lc_pString.substring(0, lc_pString.length()-1));
		}
		
		return lc_iReturn;
	}
	
	public boolean ChangePWCheck() {
        boolean lc_bNeedMsg = false;
        String lc_strMsg = "NONE";

        // 0. 옳바른 입력인지 여부를 판단한다.
        if (m_pInputID.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "메일 주소를 입력해 주세요."; break;
				case 3: lc_strMsg = "メールアドレスを入力してください。"; break;
				case 4: lc_strMsg = "请输入邮件地址"; break;
                default: lc_strMsg = "Please enter your email address."; break;
			}
        }
        else if (m_pInputPWD.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "이전 패스워드를 입력해 주세요."; break;
				case 3: lc_strMsg = "変更前のパスワードを入力してください。"; break;
				case 4: lc_strMsg = "请输入旧密码"; break;
                default: lc_strMsg = "Please enter your current password."; break;
			}
        }
        else if (m_pInputPWDConfirm.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "새로운 패스워드를 입력해 주세요."; break;
				case 3: lc_strMsg = "新しいパスワードを入力してください。"; break;
				case 4: lc_strMsg = "请输入新密码"; break;
                default: lc_strMsg = "Please enter your new password."; break;
			}
        }
        else if (m_pInputNick.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "새로운 패스워드 재확인을 입력해 주세요."; break;
				case 3: lc_strMsg = "新しいパスワードの再確認を入力してください。"; break;
				case 4: lc_strMsg = "请再次输入新密码"; break;
                default: lc_strMsg = "Please enter your new password again for confirmation."; break;
			}
        }

        // 1. 아이디/패스워드 길이 등이 적합한지 판단
        if (!lc_bNeedMsg) {
            lc_strMsg = checkEmail(m_pInputID);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        if (!lc_bNeedMsg) {
			lc_strMsg = checkPassWD(m_pInputPWD);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }
		
		if (!lc_bNeedMsg) {
            lc_strMsg = checkPassWD(m_pInputPWDConfirm);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        if (!lc_bNeedMsg) {
            // 새 패스워드와 재확인 입력(m_pInputNick)이 같은지 확인한다.
            if (!m_pInputPWDConfirm.equals(m_pInputNick)) {
                lc_bNeedMsg = true;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1: lc_strMsg = "패스워드 재확인을 실패했습니다."; break;
					case 3: lc_strMsg = "パスワードの再確認に失敗しました。"; break;
					case 4: lc_strMsg = "密码输入错误"; break;
					default: lc_strMsg = "Failed confirming the password."; break;
				}
            }
        }

        // 2. 실패 처리
        if (lc_bNeedMsg) {
            AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);
            return false;
        }
        return true;
    }
	
	public boolean ForgetPWStart() {
		if (!ForgetPWCheck()) {
			return false;
		}
	
		m_iLoginMode = 10;       //ForgetPW 타입으로
		
		return true;
	}
	
	public int ForgetPWTry() {
		String lc_pURLRequest;
		String lc_str;
		String lc_pString;
		int lc_iReturn;
		
		//먼저 데이터가 넘어갈 형식을 만들어 준다.
		lc_pURLRequest = "";
		
		lc_str = CM.SERVER_ADDRESS_FORGETPW;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?email=%s", encodeQueryValue(m_pInputID));
		lc_pURLRequest += lc_str;
		
		lc_pString = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		
		if (lc_pString == null) lc_iReturn = -100;
		else if (lc_pString.length() == 0) lc_iReturn = -100;
		else {
			// 응답의 마지막 문자를 빼고 결과 코드로 변환한다.
			lc_iReturn = Integer.valueOf(lc_pString.substring(0, lc_pString.length()-1));
		}
		
		return lc_iReturn;
	}
	
	public boolean ForgetPWCheck() {
        boolean lc_bNeedMsg = false;
        String lc_strMsg = "NONE";

        // 0. 옳바른 입력인지 여부를 판단한다.
        if (m_pInputID.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "메일 주소를 입력해 주세요."; break;
				case 3: lc_strMsg = "メールアドレスを入力してください。"; break;
				case 4: lc_strMsg = "请输入邮件地址"; break;
                default: lc_strMsg = "Please enter your email address."; break;
			}
        }
       

        // 1. 아이디 형식이 적합한지 판단
        if (!lc_bNeedMsg) {
            lc_strMsg = checkEmail(m_pInputID);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        // 2. 실패 처리
        if (lc_bNeedMsg) {
            AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);
            return false;
        }
        return true;
    }
	
	public boolean ChangeNickStart() {	
		if (!ChangeNickCheck()) {
			return false;
		}
	
		m_iLoginMode = 13;       //ChangeNick 타입으로 
		
		return true;
	}
	
	public int ChangeNickTry() {
		String lc_pURLRequest;
		String lc_str;
		String lc_pString;
		int lc_iReturn;
		
		//먼저 데이터가 넘어갈 형식을 만들어 준다.
		lc_pURLRequest = "";
		
		lc_str = CM.SERVER_ADDRESS_CHANGENICK;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?email=%s", encodeQueryValue(m_pInputID));
		lc_pURLRequest += lc_str;
		lc_str = String.format("&passwd=%s", encodeQueryValue(m_pInputPWD));
		lc_pURLRequest += lc_str;
		lc_str = String.format("&nick_n=%s", encodeQueryValue(m_pInputNick));
		lc_pURLRequest += lc_str;
		
		lc_pString = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		
		if (lc_pString == null) lc_iReturn = -100;
		else if (lc_pString.length() == 0) lc_iReturn = -100;
		else {
			// 응답의 마지막 문자를 빼고 결과 코드로 변환한다.
			lc_iReturn = Integer.valueOf(lc_pString.substring(0, lc_pString.length()-1));
		}
		
		return lc_iReturn;
	}
	
	public boolean ChangeNickCheck() {
        boolean lc_bNeedMsg = false;
        String lc_strMsg = "NONE";

        // 0. 옳바른 입력인지 여부를 판단한다.
        if (m_pInputID.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "메일 주소를 입력해 주세요."; break;
				case 3: lc_strMsg = "メールアドレスを入力してください。"; break;
				case 4: lc_strMsg = "请输入邮件地址"; break;
                default: lc_strMsg = "Please enter your email address."; break;
			}
        }
        else if (m_pInputPWD.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "패스워드를 입력해 주세요."; break;
				case 3: lc_strMsg = "パスワードを入力してください。"; break;
				case 4: lc_strMsg = "请输入密码"; break;
                default: lc_strMsg = "Please enter your password."; break;
			}
        }
        else if (m_pInputNick.length() == 0) {
            lc_bNeedMsg = true;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
                case 1: lc_strMsg = "닉네임을 입력해 주세요."; break;
				case 3: lc_strMsg = "ニックネームを入力してください。"; break;
				case 4: lc_strMsg = "请输入昵称"; break;
                default: lc_strMsg = "Please enter your nickname."; break;
			}
        }

        // 1. 아이디/패스워드/닉네임 길이 등이 적합한지 판단
        if (!lc_bNeedMsg) {
            lc_strMsg = checkEmail(m_pInputID);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        if (!lc_bNeedMsg) {
			lc_strMsg = checkPassWD(m_pInputPWD);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }
		
		if (!lc_bNeedMsg) {
            lc_strMsg = checkNickName(m_pInputNick);
            if (lc_strMsg.length() > 0) {
                lc_bNeedMsg = true;
            }
        }

        // 2. 실패 처리
        if (lc_bNeedMsg) {
            AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);
            return false;
        }
        return true;
    }
}
