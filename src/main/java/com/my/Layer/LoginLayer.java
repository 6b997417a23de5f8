package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Login screen layer. The constructor builds every view up front: login, sign-up, account
 * settings, find password, nickname, message box and Facebook box. It registers them all with the
 * UI manager under fixed IDs 0 to 51, then shows view 0 and schedules LoginProc.
 */
public class LoginLayer extends MLayerBase {

    /**
     * Each label array's size must match the loop that fills it below: 3 here, 2 for the
     * description labels, 3 for the email labels and 5 for the input labels.
     */
    CCLabel[] m_pLabelForLoginMsgBox           = new CCLabel[3];
    CCLabel[] m_pLabelForLoginDesc             = new CCLabel[2];
    CCLabel[] m_pLabelForRecvEmail             = new CCLabel[3];
    CCLabel[] m_inputText                      = new CCLabel[5];

    String    m_pInputID;
    String    m_pInputPWD;
    String    m_pInputPWDConfirm;
    String    m_pInputNick;
    int       m_iNeedMove;
    int       m_iCurInput;
    int       m_iLoginMode;
    boolean   m_bShowMsgBox;
    int       m_iMsgMode;
    int       m_iViewMode;
    int       m_iViewLast;
    float     m_fViewPlusY;
    boolean   m_bNeedRemainID;

    int       m_iRecvEmail;

    public int m_iFBProc;

    float m_fFBTick;
    int   m_iFBDownCnt;
    int   m_iFBDownMax;

    public LoginLayer() {
        super();
        isTouchEnabled_ = true;

        // The frame sheets are registered before any AddUI call below, so all image names the
        // views use are in the sprite frame cache first.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_facebook_login.plist");

        // The default branch sits before cases 3 and 4, but Java still matches those cases first.
        // Kind 1, 3 and 4 get their own sheet, and every other value, 2 included, falls back to
        // English. The later language switches repeat this mapping and must be kept in step with
        // it.
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up_txt_kor.plist");

                break;
            default:
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up_txt_eng.plist");

                break;
            case 3://MACRO::JP
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up_txt_jp.plist");

                break;
            case 4://MACRO::China
                CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up_txt_ch.plist");

                break;
        }

        m_pInputID = "";
        m_pInputPWD = "";
        m_pInputPWDConfirm = "";
        m_pInputNick = "";

        // Five input labels, one per index of m_inputText. They start as a single space rather
        // than empty, are white, and are anchored at the bottom-left so text grows rightward from
        // its position.
        for (int lc_i = 0; lc_i < 5; lc_i++) {
            m_inputText[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 16);
            addChild(m_inputText[lc_i], 0);

            m_inputText[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
            m_inputText[lc_i].setAnchorPoint(CGPoint.ccp(0, 0));
        }

        // login view
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "sign_up_in_box.png", "", "", this);

        // The text boxes sit on rows 36 apart: 160, 196, 232, 268. Each view below places its
        // field captions on these same rows.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, -1, "sign_text_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 196, -1, "sign_text_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 232, -1, "sign_text_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 268, -1, "sign_text_box.png", "", "", this);

        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, -1, "login_title_text.png", "", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, -1, "login_title_text_eng.png", "", "", this);
                break;
            case 3://MACRO::JP
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, -1, "login_title_text_jp.png", "", "", this);
                break;
            case 4://MACRO::China
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, -1, "login_title_text_ch.png", "", "", this);
                break;
        }

        // IDs 8 and 9 take two images but are added with type 0, like the plain images. Type 1 is
        // used only for the btn_ images.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240, 196, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 232, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);

        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                // Buttons 10 to 15 all start at the centre point 240,160, the same as every
                // element in these views.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 1, 240, 160, -1, "btn_signin_up.png", "btn_signin_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 1, 240, 160, -1, "btn_offlineplay_up.png", "btn_offlineplay_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1, 240, 160, -1, "btn_signup_up.png", "btn_signup_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1, 240, 160, -1, "btn_account_st_up.png", "btn_account_st_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1, 240, 160, -1, "btn_forget_pass_up.png", "btn_forget_pass_down.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1, 240, 160, -1, "btn_nickname_up.png", "btn_nickname_down.png", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 1, 240, 160, -1, "btn_signin_up_eng.png", "btn_signin_down_eng.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 1, 240, 160, -1, "btn_offlineplay_up_eng.png", "btn_offlineplay_down_eng.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1, 240, 160, -1, "btn_signup_up_eng.png", "btn_signup_down_eng.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1, 240, 160, -1, "btn_account_st_up_eng.png", "btn_account_st_down_eng.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1, 240, 160, -1, "btn_forget_pass_up_eng.png", "btn_forget_pass_down_eng.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1, 240, 160, -1, "btn_nickname_up_eng.png", "btn_nickname_down_eng.png", "", this);
                break;
            case 3://MACRO::JP
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 1, 240, 160, -1, "btn_signin_up_jp.png", "btn_signin_down_jp.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 1, 240, 160, -1, "btn_offlineplay_up_jp.png", "btn_offlineplay_down_jp.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1, 240, 160, -1, "btn_signup_up_jp.png", "btn_signup_down_jp.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1, 240, 160, -1, "btn_account_st_up_jp.png", "btn_account_st_down_jp.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1, 240, 160, -1, "btn_forget_pass_up_jp.png", "btn_forget_pass_down_jp.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1, 240, 160, -1, "btn_nickname_up_jp.png", "btn_nickname_down_jp.png", "", this);
                break;
            case 4://MACRO::China
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 1, 240, 160, -1, "btn_signin_up_ch.png", "btn_signin_down_ch.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 1, 240, 160, -1, "btn_offlineplay_up_ch.png", "btn_offlineplay_down_ch.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 1, 240, 160, -1, "btn_signup_up_ch.png", "btn_signup_down_ch.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13, 1, 240, 160, -1, "btn_account_st_up_ch.png", "btn_account_st_down_ch.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 1, 240, 160, -1, "btn_forget_pass_up_ch.png", "btn_forget_pass_down_ch.png", "", this);
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(15, 1, 240, 160, -1, "btn_nickname_up_ch.png", "btn_nickname_down_ch.png", "", this);
                break;
        }

        // The exit button has no language variant, so it stays outside the switch.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // sign-up view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                // Sign-up view, IDs 17 to 25.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, -1, "sign_title_text.png", "", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, -1, "sign_title_text_eng.png", "", "", this);
                break;
            case 3://MACRO::JP
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, -1, "sign_title_text_jp.png", "", "", this);
                break;
            case 4://MACRO::China
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(17, 0, 240, 160, -1, "sign_title_text_ch.png", "", "", this);
                break;
        }

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, -1, "sign_text_nick.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 268, -1, "sign_text_confirm.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, -1, "email_send_check_box.png", "", "", this);
        // ID 23 is the only element placed at a negative x, -168, away from the shared 240 column.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, -168, 374, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // account settings view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                // Account settings view, IDs 26 to 32.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, -1, "account_st_title_text.png", "", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, -1, "account_st_title_text_eng.png", "", "", this);
                break;
            case 3://MACRO::JP
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, -1, "account_st_title_text_jp.png", "", "", this);
                break;
            case 4://MACRO::China
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, -1, "account_st_title_text_ch.png", "", "", this);
                break;
        }

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240, 196, -1, "sign_text_oldpass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240, 232, -1, "sign_text_newpass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240, 268, -1, "sign_text_confirm.png", "", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // find password view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                // Find password view, IDs 33 to 36.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0, 240, 160, -1, "find_pass_title_text.png", "", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0, 240, 160, -1, "find_pass_title_text_eng.png", "", "", this);
                break;
            case 3://MACRO::JP
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0, 240, 160, -1, "find_pass_title_text_jp.png", "", "", this);
                break;
            case 4://MACRO::China
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(33, 0, 240, 160, -1, "find_pass_title_text_ch.png", "", "", this);
                break;
        }

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 196, -1, "sign_text_email.png", "", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // nickname view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
                // Nickname view, IDs 37 to 42.
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, -1, "nickname_title_text.png", "", "", this);
                break;
            default:
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, -1, "nickname_title_text_eng.png", "", "", this);
                break;
            case 3://MACRO::JP
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, -1, "nickname_title_text_jp.png", "", "", this);
                break;
            case 4://MACRO::China
                AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(37, 0, 240, 160, -1, "nickname_title_text_ch.png", "", "", this);
                break;
        }

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, -1, "sign_text_nick.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this
        );

        // message box
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, 29, "back_msgbox_sys.png", "", "", this);
        // The message box backdrop is added with 29 and the box and its buttons with 30. The
        // backdrop alone is scaled up 7 times and given opacity 200.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(43, 7.0f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(43, 200.0f);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 160, 30, "msx_box_system.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 1, 240, 160, 30, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 1, 240, 160, 30, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 1, 240, 160, 30, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 1, 240, 160, 30, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

        // All message box elements start in state 2, matching m_bShowMsgBox = false below. The
        // message box and Facebook box are the only groups put in state 2 here.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(48, 2);

        // facebook login box
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240, 160, 30, "bg_facebook_login.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 1, 240, 160, 30, "btn_facebook_close_up.png", "btn_facebook_close_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 1, 240, 160, 30, "btn_facebook_login_up.png", "btn_facebook_login_down.png", "", this);

        // The Facebook box, IDs 49 to 51, starts in state 2 like the message box.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(49, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(51, 2);

        for (int lc_i = 0; lc_i < 2; lc_i++) {
            // Japanese (kind 3) uses 12 pt for the description labels and every other language
            // uses 14 pt. The placeholder text only sizes the label, which starts hidden.
            if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
                m_pLabelForLoginDesc[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12);
            else
                m_pLabelForLoginDesc[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14);
            addChild(m_pLabelForLoginDesc[lc_i], 0);
            // The y value is measured down from the top of the screen: row 0 is at fScreenH - 210
            // and row 1 at fScreenH - 227.
            m_pLabelForLoginDesc[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (210 + lc_i * 17)));
            m_pLabelForLoginDesc[lc_i].setColor(ccColor3B.ccc3(153, 130, 97));
            m_pLabelForLoginDesc[lc_i].setVisible(false);
        }

        for (int lc_i = 0; lc_i < 3; lc_i++) {
            m_pLabelForLoginMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14);
            // Added at z 30, the same value given to the message box elements, while the other
            // labels use 0.
            addChild(m_pLabelForLoginMsgBox[lc_i], 30);
            // Rows are 20 apart from the top: fScreenH - 140, - 160 and - 180.
            m_pLabelForLoginMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140 + lc_i * 20)));
            m_pLabelForLoginMsgBox[lc_i].setVisible(false);
        }

        for (int lc_i = 0; lc_i < 3; lc_i++) {
            m_pLabelForRecvEmail[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 11);
            addChild(m_pLabelForRecvEmail[lc_i], 0);
            // Left-aligned at x 60 with the anchor at mid-height. Rows are fScreenH - 263, - 280
            // and - 297.
            m_pLabelForRecvEmail[lc_i].setPosition(CGPoint.ccp(60, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (263 + lc_i * 17)));
            m_pLabelForRecvEmail[lc_i].setColor(ccColor3B.ccc3(153, 130, 97));
            m_pLabelForRecvEmail[lc_i].setAnchorPoint(CGPoint.ccp(0, 0.5f));
            m_pLabelForRecvEmail[lc_i].setVisible(false);
        }

        AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(8);

        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);

        // m_iNeedMove starts at -1, not 0 like the other counters.
        m_iNeedMove = -1;
        m_iCurInput = 0;
        m_iLoginMode = 0;

        m_bShowMsgBox = false;
        m_iMsgMode = 0;

        m_iViewMode = 0;
        m_iViewLast = 0;
        m_fViewPlusY = 0;
        m_bNeedRemainID = false;

        // m_iRecvEmail starts at 1 while the other mode fields start at 0.
        m_iRecvEmail = 1;

        m_iFBProc = 0;
        m_fFBTick = 0;
        m_iFBDownCnt = 0;
        m_iFBDownMax = 0;

        // The server gem counters are reset every time this layer is built.
        AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
        AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = 0;

        // ChangeView runs only after all UI IDs and state fields above are set, since it switches
        // between the views registered here.
        ChangeView(0);

        // Scheduled last, so every field is set before LoginProc's first call.
        schedule("LoginProc");
    }

}
