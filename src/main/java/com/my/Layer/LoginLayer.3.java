package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.CM;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LoginLayer extends MLayerBase
{
    CCLabel[]           m_inputText = new CCLabel[5];
    String  		    m_pInputID, m_pInputPWD, m_pInputPWDConfirm, m_pInputNick;
    int m_iNeedMove;

    int m_iCurInput;

    int m_iLoginMode;
    int m_iMsgMode;

    int    m_iViewMode;
    float m_fViewPlusY;

    boolean m_bNeedRemainID;

    int     m_iRecvEmail;

    public int     m_iFBProc;

    public void TouchEndUIProc(int p_iUIID)
    {
        switch (p_iUIID)
        {
            case 10:
                {
                    LoginStart();
                    break;
                }
            case 11:
                {
                    // Resets all survival ranking state before moving to 4. User ID and rank use
                    // -1 as "none", and the scores use 0.
                    AppDelegate.sharedAppDelegate().g_GI.iSVVUserID = -1;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVUsersCount = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = 0;
                    AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = 0L;
                    AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank = -1;
                    AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = 3;
                    AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = "";
                    // Clears ten entries, so iSVVKillTen must hold at least ten elements.
                    for ( int lc_i = 0 ; lc_i < 10 ; lc_i++ )
                        AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i] = 0;

                    m_iNeedMove = 4;
                    break;
                }
            case 12:
                ChangeView(1);
                break;
            case 13:
                ChangeView(2);
                break;
            case 14:
                ChangeView(3);
                break;
            case 15:
                ChangeView(4);
                break;
            case 16:
                // Goes back to 9 when that was the last layer, otherwise goes to 1.
                if ( AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9 )
                    m_iNeedMove = 9;
                else
                    m_iNeedMove = 1;
                break;
            case 24:
                {
                    RegisterStart();
                    break;
                }
            case 25:
                ChangeView(0);
                break;
            case 31:
                {
                    ChangePWStart();
                    break;
                }
            case 32:
                ChangeView(0);
                break;
            case 35:
                {
                    ForgetPWStart();
                    break;
                }
            case 36:
                ChangeView(0);
                break;
            case 41:
            {
                ChangeNickStart();
                break;
            }
            case 42:
	            ChangeView(0);
	            break;

            case 45:
                //-- 구매 시작
                if ( m_iMsgMode == 56 )
                {
	                // The saved gem count plus the pending server gems must stay at or under 9999.
	                // For example, 9990 + 20 = 10010 shows message 57 and does not start the
	                // purchase.
	                if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem +
			                AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 9999 )
	                    MsgBox(57, true);
	                else
	                {
		                // The login mode is set to 17 before message 58 is shown, so the mode is
		                // already set while that message is up.
		                m_iLoginMode = 17;
		                MsgBox(58, true);
	                }
                }
                break;

            case 46:
            {
	            if ( m_iMsgMode == 56 )
	            {
		            AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
		            CheckServerGem();
	            }
	            break;
            }

            case 47:
	            {
		            boolean lc_bNeedFBLogin = false;

		            if ( m_iMsgMode == 2 )
		            {
			            boolean lc_bNeedUpdate = false;
			            // The local score counts as better on a higher wave, on an equal wave with
			            // more kills, or on equal wave and kills with fewer play seconds. For
			            // example, local 10/50/120 s against server 10/50/150 s needs an update.
			            if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave )
			            {
				            lc_bNeedUpdate = true;
			            }
			            if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave &&
					            AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill )
			            {
				            lc_bNeedUpdate = true;
			            }
			            if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave &&
					            AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill &&
					            AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec  )
			            {
				            lc_bNeedUpdate = true;
			            }
			            // This only acts while an update is pending and the saved hero kind
			            // matches the current one. A better score stamps the current user ID, and
			            // anything else clears the pending flag.
			            if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate > 0 &&
					            AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind )
			            {
				            if ( lc_bNeedUpdate )
				            {
					            AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID = AppDelegate.sharedAppDelegate().g_GI.iSVVUserID;
				            }
				            else
				            {
					            AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
				            }
			            }

			            // Returns to 9 when that was the last layer, otherwise goes to 4.
			            if ( AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9 )
				            m_iNeedMove = 9;
			            else
				            m_iNeedMove = 4;
		            }
		            else if ( m_iMsgMode == 10 ||
				            m_iMsgMode == 19 ||
				            m_iMsgMode == 27 ||
				            m_iMsgMode == 36 )
		            {
			            // keep the entered ID and go back to the login view
			            m_bNeedRemainID = true;
			            ChangeView(0);
		            }
		            else if ( m_iMsgMode == 45 )
		            {
			            lc_bNeedFBLogin = true;
		            }
                    else if ( m_iMsgMode == 59 ||
                            m_iMsgMode == 60 ||
                            m_iMsgMode == 57 )
                    {
                        AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
                        CheckServerGem();

	                    // This break leaves the whole switch, so these three modes skip both the
	                    // Facebook login and the login-mode reset below.
	                    break;
                    }

		            if ( lc_bNeedFBLogin )
		            {
			            AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
			            // m_iFBProc is set to 1 only after the login attempt starts, and message
			            // 46 is shown while it runs.
			            m_iFBProc = 1;

			            MsgBox(46, true);
		            }
		            else
		            {
			            // Resets the login mode, calls MsgBox(0,false), then restores the view to
			            // the offset kept in m_fViewPlusY.
			            m_iLoginMode = 0;

			            MsgBox(0,false);
			            MoveView(m_fViewPlusY);
		            }
	            }
	            break;

            case 48:
	            if ( m_iMsgMode == 45 )
	            {
		            // The Facebook login flag is set to 2 before the server gem check runs.
		            AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 2;
		            CheckServerGem();
	            }
	            else
	            {
		            m_iLoginMode = 0;

		            MsgBox(0,false);
		            MoveView(m_fViewPlusY);
	            }
                break;

            case 50:
                AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 2;
                CheckServerGem();
                break;

            case 51:
                AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
                m_iFBProc = 1;
                MsgBox(46, true);
                break;
        }
    }




    public void TouchCheckEditBox(int lc_iX, int lc_iY)
    {
        if (m_iViewMode == 0)
        {
            // Every field spans x 184 to 424 and is 28 units tall, with rows 36 apart. The code
            // passed to OpenInputActivity must match the case in textFieldDidBeginEditing that
            // stores the text in the same field.
            if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 84 && lc_iY <= 112)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 4, m_pInputID);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 120 && lc_iY <= 148)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 5, m_pInputPWD);
            }
        }
        else if ( m_iViewMode == 1 )
        {
            if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 50 && lc_iY <= 78)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 0, m_pInputNick);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 86 && lc_iY <= 114)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 1, m_pInputID);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 122 && lc_iY <= 150)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 2, m_pInputPWD);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 158 && lc_iY <= 186)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 3, m_pInputPWDConfirm);
            }
        }
        else if ( m_iViewMode == 2 )
        {
            if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 50 && lc_iY <= 78)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 7, m_pInputID);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 86 && lc_iY <= 114)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 8, m_pInputPWD);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 122 && lc_iY <= 150)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 9, m_pInputPWDConfirm);
            }
            else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 158 && lc_iY <= 186)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 10, m_pInputNick);
            }
        }
        else if ( m_iViewMode == 3)
        {
            if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 87 && lc_iY <= 115)
            {
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 6, m_pInputID);
            }
        }
        else if ( m_iViewMode == 4)
        {
	        if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 50 && lc_iY <= 78)
	        {
		        AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 11, m_pInputNick);
	        }
	        else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 86 && lc_iY <= 114)
	        {
		        AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 12, m_pInputID);
	        }
	        else if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 122 && lc_iY <= 150)
	        {
		        AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 13, m_pInputPWD);
	        }
        }
    }



    public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSprite lc_sSp;
        lc_sSp =CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
        lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
        addChild(lc_sSp, p_iZ);
        return lc_sSp;
    }

    public CCSprite RscToSpriteA2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSprite lc_sSp;
        lc_sSp =CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
        // Anchor (0,1) places the sprite's top-left corner at the given position. RscToSprite2
        // keeps the default centre anchor.
        lc_sSp.setAnchorPoint(CGPoint.ccp(0,1));
        lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
        addChild(lc_sSp, p_iZ);
        return lc_sSp;
    }

    public CCSprite RscToSpriteFromFrame2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSpriteFrame lc_pFrame;
        lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
        // The frame's rectangle is cut from p_Filename, so the named frame must come from that
        // same texture. Fractional rect values are truncated by the int casts.
        return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
                (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
    }

    public CCSprite RscToSpriteFromFrameA2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSpriteFrame lc_pFrame;
        lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
        return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
                (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
    }


    public void keyboardWasShown()
    {
    }

    /**
     * Clears the active input and scrolls the view back to offset 0.
     */
    public void keyboardWillHide()
    {
        m_iCurInput = 0;

        MoveView(0);
    }

    /**
     * The type codes mirror those opened in TouchCheckEditBox. An unknown code changes no field
     * but still redraws the labels.
     */
    public void textFieldDidBeginEditing(int type, String text)
    {
        switch (type) {
            case 0:
                m_pInputNick = text;
                break;
            case 1:
                m_pInputID = text;
                break;
            case 2:
                m_pInputPWD = text;
                break;
            case 3:
                m_pInputPWDConfirm = text;
                break;
            case 4:
                m_pInputID = text;
                break;
            case 5:
                m_pInputPWD = text;
                break;
            case 6:
	            m_pInputID = text;
	            break;

            case 7:
                m_pInputID = text;
	            break;

            case 8:
            	m_pInputPWD = text;
	            break;

            case 9:
                m_pInputPWDConfirm = text;
	            break;

            case 10:
                m_pInputNick = text;
	            break;

            case 11:
	            m_pInputNick = text;
                break;
            case 12:
		        m_pInputID = text;
		        break;
            case 13:
                m_pInputPWD = text;
                break;
        }
        setDisplayEdit();
    }

    public void setDisplayEdit()
    {
        int pX = 190;
        // The four labels are blanked first, so a label the current view does not fill shows
        // nothing. Only labels 0 to 3 are ever used here.
        m_inputText[0].setString(" ");
        m_inputText[1].setString(" ");
        m_inputText[2].setString(" ");
        m_inputText[3].setString(" ");

        if ( m_iViewMode == 0 )
        {
            // All four input strings must be non-null before any view is drawn, because length()
            // is called on them directly.
            if (m_pInputID.length() > 0)
                m_inputText[0].setString(m_pInputID);
            // Label rows sit 36 units apart, the same spacing as the touch rows in
            // TouchCheckEditBox.
            m_inputText[0].setPosition(CGPoint.ccp(pX, 213));

            if (m_pInputPWD.length() > 0)
                m_inputText[1].setString(changePassword(m_pInputPWD));
            m_inputText[1].setPosition(CGPoint.ccp(pX, 177));
        }
        else if ( m_iViewMode == 1 )
        {
            if (m_pInputNick.length() > 0)
                m_inputText[0].setString(m_pInputNick);
            m_inputText[0].setPosition(CGPoint.ccp(pX, 247));

            if (m_pInputID.length() > 0)
                m_inputText[1].setString(m_pInputID);
            m_inputText[1].setPosition(CGPoint.ccp(pX, 211));

            if (m_pInputPWD.length() > 0)
                m_inputText[2].setString(changePassword(m_pInputPWD));
            m_inputText[2].setPosition(CGPoint.ccp(pX, 175));

            if (m_pInputPWDConfirm.length() > 0)
                m_inputText[3].setString(changePassword(m_pInputPWDConfirm));
            m_inputText[3].setPosition(CGPoint.ccp(pX, 139));
        }
        else if ( m_iViewMode == 2 )
        {
            if (m_pInputID.length() > 0)
                m_inputText[0].setString(m_pInputID);
            m_inputText[0].setPosition(CGPoint.ccp(pX, 247));

            if (m_pInputPWD.length() > 0)
                m_inputText[1].setString(changePassword(m_pInputPWD));
            m_inputText[1].setPosition(CGPoint.ccp(pX, 211));

            if (m_pInputPWDConfirm.length() > 0)
                m_inputText[2].setString(changePassword(m_pInputPWDConfirm));
            m_inputText[2].setPosition(CGPoint.ccp(pX, 175));

            if (m_pInputNick.length() > 0)
                m_inputText[3].setString(changePassword(m_pInputNick));
            m_inputText[3].setPosition(CGPoint.ccp(pX, 139));
        }
        else if ( m_iViewMode == 3 )
        {
            if (m_pInputID.length() > 0)
                m_inputText[0].setString(m_pInputID);
            m_inputText[0].setPosition(CGPoint.ccp(pX, 210));
        }
        else if ( m_iViewMode == 4 )
        {
	        if (m_pInputNick.length() > 0)
		        m_inputText[0].setString(m_pInputNick);
	        m_inputText[0].setPosition(CGPoint.ccp(pX, 247));

            if (m_pInputID.length() > 0)
                m_inputText[1].setString(m_pInputID);
            m_inputText[1].setPosition(CGPoint.ccp(pX, 211));

            if (m_pInputPWD.length() > 0)
                m_inputText[2].setString(changePassword(m_pInputPWD));
            m_inputText[2].setPosition(CGPoint.ccp(pX, 175));
        }

    }

    /**
     * Returns one asterisk per character, so "abc" gives "***" and an empty string gives "".
     */
    public String changePassword(String password) {
        String tStr = "";
        for (int index=0; index<password.length(); index++)
            tStr += "*";

        return tStr;
    }


    /**
     * This only validates the input and sets mode 1 when RegisterCheck passes. The request itself
     * is sent by RegisterTry.
     */
    public boolean RegisterStart()
    {
        if ( !RegisterCheck() )
            return false;

        m_iLoginMode = 1;
        return true;
    }

    public int RegisterTry()
    {
        String lc_pURLRequest = "";
        String lc_str;
        lc_pURLRequest += CM.SERVER_ADDRESS_REGISTER;

        // Each value is URL-encoded as UTF-8, so "a b@c" becomes "a+b%40c". A null value reaches
        // String.format as null and is written as the text "null".
        lc_str = String.format("?email=%s", encodeQueryValue(m_pInputID));
        lc_pURLRequest += lc_str;
        lc_str = String.format("&passwd=%s", encodeQueryValue(m_pInputPWD));
        lc_pURLRequest += lc_str;
        lc_str = String.format("&nickname=%s", encodeQueryValue(m_pInputNick));
        lc_pURLRequest += lc_str;

        // mailRecv is "Y" only when m_iRecvEmail is exactly 1, and "N" for every other value.
        if(m_iRecvEmail == 1) {
            lc_str = String.format("&mailRecv=%s", "Y");
            lc_pURLRequest += lc_str;
        }
        else {
            lc_str = String.format("&mailRecv=%s", "N");
            lc_pURLRequest += lc_str;
        }

        // recvCode is -100 when the download returns null or an empty string, otherwise the code
        // parsed from the reply.
        int recvCode;
        String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
        if (recvData != null && recvData.length() != 0) {
            // the reply code is the response without its last character
            int sPos = 0;
            int ePos = recvData.length() - 1;
            // Everything but the last character is parsed, so a reply of "12X" gives 12. If what
            // is left is not an integer, including a one-character reply that leaves "",
            // Integer.valueOf throws NumberFormatException out of this method.
            recvCode = Integer.valueOf(recvData.substring(sPos, ePos));
        }
        else
            recvCode = -100;
        return recvCode;
    }

    private static String encodeQueryValue(String p_str)
    {
        if (p_str == null)
            return null;
        try {
            // Every Java platform must support UTF-8, so the catch below is not reached in
            // practice.
            return URLEncoder.encode(p_str, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            // The checked exception is wrapped so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

}
