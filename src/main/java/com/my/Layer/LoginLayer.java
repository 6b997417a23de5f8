/*
 * Runs the game's online account screen: a login view plus sign-up, change-password,
 * reset-password and change-nickname views. The constructor builds all of them once as numbered
 * elements in the shared UI manager, and ChangeView shows or hides them per view. Touches resolve
 * to element IDs, which TouchEndUIProc turns into view changes or into a *Start call; each *Start
 * validates the typed fields and only sets m_iLoginMode. LoginProc runs every tick and walks
 * m_iLoginMode: it opens a progress popup through MsgBox, sends the HTTP request on the next tick,
 * and maps the reply code to a result popup whose buttons return the machine to idle. A successful
 * login may go through the Facebook friend fetch in m_iFBProc and the gift-gem offer in
 * CheckServerGem before m_iNeedMove asks LoginProc to replace the scene.
 */
package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import android.view.MotionEvent;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import com.Galrovio.KorGG.Lite.CM;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.Galrovio.KorGG.Lite.Library;

/**
 * Touch handling is switched on in the constructor; deallocForce and onMyHardKeyPressed override
 * hooks of MLayerBase, and LoginProc is the per-frame callback the constructor schedules.
 */
public class LoginLayer extends MLayerBase {

    /**
     * Three lines of the central popup text. MsgBox rewrites all three for every visible mode and
     * places line i at fScreenH minus (125 + 20i).
     */
    CCLabel[] m_pLabelForLoginMsgBox           = new CCLabel[3];
    /**
     * Two description lines under the form, rewritten for each view by ChangeView. At language 3
     * they are made at 12 points instead of 14.
     */
    CCLabel[] m_pLabelForLoginDesc             = new CCLabel[2];
    /**
     * Three lines of text beside the mail opt-in check box, made visible only by the sign-up view.
     */
    CCLabel[] m_pLabelForRecvEmail             = new CCLabel[3];
    /**
     * Labels that echo the typed fields. setDisplayEdit fills them for the current view and masks
     * password fields through changePassword.
     */
    CCLabel[] m_inputText                      = new CCLabel[5];

    /**
     * Scene to switch to on the next tick, or -1 for none. LoginProc performs the switch and sets
     * it back to -1; the values this class assigns are 1, 4 and 9.
     */
    int       m_iNeedMove;
    /**
     * Set to 0 at construction and again whenever keyboardWillHide runs.
     */
    int       m_iCurInput;
    /**
     * Step of the request state machine in LoginProc. 0 is idle; 1, 4, 7, 10 and 13 start sign-up,
     * login, password change, password reset and nickname change. The value after each sends the
     * request, and the one after that waits for the result popup to be dismissed. 16 waits for the
     * answer to the gem offer, and 17 and 18 send and then await the gem claim.
     */
    int       m_iLoginMode;
    /**
     * Current form: 0 login, 1 sign-up, 2 change password, 3 reset password, 4 change nickname. It
     * selects the edit-box hit areas, the hard-key target and the echo-label layout.
     */
    int       m_iViewMode;
    /**
     * View that was active before the last ChangeView call.
     */
    int       m_iViewLast;
    /**
     * Vertical view offset last passed to MoveView. It is replayed after orientation changes,
     * popup closes and view changes, and keyboardWillHide sets it to 0.
     */
    float     m_fViewPlusY;
    /**
     * Set when the OK button is pressed on a sign-up, password-change, reset or nickname-change
     * success popup. The next ChangeView(0) then keeps the ID typed in that form instead of
     * loading the saved one, and clears the flag.
     */
    boolean   m_bNeedRemainID;

    /**
     * Mail opt-in for sign-up: 1 sends mailRecv=Y and 0 sends N. It is forced back to 1 every time
     * the sign-up view opens, and its check box toggles it except at language 3.
     */
    int       m_iRecvEmail;

    /**
     * Facebook fetch step, 0 to 9 as listed in the comment above deallocForce. LoginProc advances
     * it only while m_iLoginMode is 6 and the popup is in mode 46.
     */
    public int m_iFBProc;

    /**
     * Seconds spent in step 8 since the last picture request. Step 8 waits at least 0.5 s before
     * it moves on.
     */
    float m_fFBTick;
    /**
     * Rank index of the next friend picture to fetch. It is also advanced past ranks that have no
     * friend ID.
     */
    int   m_iFBDownCnt;
    /**
     * Number of friend pictures to fetch: the friend count, capped at 5.
     */
    int   m_iFBDownMax;

    /**
     * Creates every element of all five views and both popups up front, so that later code only
     * switches element states. The order matters: ChangeView(0) at the end writes labels created
     * earlier in this constructor, and schedule must come last so LoginProc never sees a
     * half-built layer.
     */
    public LoginLayer() {
        super();
        isTouchEnabled_ = true;

        // Loads the shared sprite sheets into the frame cache ahead of the AddUI calls below.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");

        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("sign_in_up.plist");
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_facebook_login.plist");

        // Picks the text sheet by iLanguageKind. 1, 3 and 4 have their own sheets, and every other
        // value, 2 included, falls to the English one. Writing default before case 3 does not
        // change matching, because default is taken only when no case label equals the value.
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

        // Typed values start empty. ChangeView(0) at the end may replace the ID and password with
        // saved ones.
        m_pInputID = "";
        m_pInputPWD = "";
        m_pInputPWDConfirm = "";
        m_pInputNick = "";

        // Five echo labels in white, anchored at their bottom-left corner so that the positions
        // set in setDisplayEdit mark where the text starts.
        for (int lc_i = 0; lc_i < 5; lc_i++) {
            m_inputText[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 16);
            addChild(m_inputText[lc_i], 0);

            m_inputText[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
            m_inputText[lc_i].setAnchorPoint(CGPoint.ccp(0, 0));
        }

        // login view
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "sign_up_in_box.png", "", "", this);

        // Elements 1 to 4 are the four input boxes at y 160, 196, 232 and 268. ChangeView shows
        // all four and then hides the ones a view does not use.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, -1, "sign_text_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 196, -1, "sign_text_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 232, -1, "sign_text_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 268, -1, "sign_text_box.png", "", "", this);

        // Element 5 is the login title. Like every text image here, its file is chosen by
        // language, with English as the default.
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

        // Elements 6 and 7 label the e-mail and password rows. Elements 8 and 9 are the save-ID
        // and save-password check boxes; their second image is the one shown in state 1, which is
        // how ccTouchesBegan and ChangeView display a set box.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8, 0, 240, 196, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 232, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);

        // Login-view buttons 10 to 15 are created with kind 1, the kind ccTouchesEnded returns to
        // state 0 on release. TouchEndUIProc maps them to login, offline play, and the sign-up,
        // change-password, reset and nickname views.
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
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

        // Button 16 leaves the screen. onMyHardKeyPressed also routes the hard key to it while the
        // login view is up.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(16, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // sign-up view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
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

        // Sign-up rows 18 to 21 hold nickname, e-mail, password and confirmation. Element 22 is
        // the opt-in panel and 23 its check box; OK 24 and exit 25 follow.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(18, 0, 240, 160, -1, "sign_text_nick.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(19, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(20, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(21, 0, 240, 268, -1, "sign_text_confirm.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(22, 0, 240, 160, -1, "email_send_check_box.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, -168, 374, -1, "sign_check_box_0.png", "sign_check_box_1.png", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // account settings view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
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

        // Change-password view: title 26, rows 27 to 30, OK 31 and exit 32.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(27, 0, 240, 160, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(28, 0, 240, 196, -1, "sign_text_oldpass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(29, 0, 240, 232, -1, "sign_text_newpass.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(30, 0, 240, 268, -1, "sign_text_confirm.png", "", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(31, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(32, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // find password view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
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

        // The reset view has a single row, element 34, with OK 35 and exit 36.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(34, 0, 240, 196, -1, "sign_text_email.png", "", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(35, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(36, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this);

        // nickname view
        switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
            case 1://MACRO::Kor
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

        // Nickname view: rows 38 to 40 for nickname, e-mail and password, OK 41 and exit 42.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(38, 0, 240, 160, -1, "sign_text_nick.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(39, 0, 240, 196, -1, "sign_text_email.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(40, 0, 240, 232, -1, "sign_text_pass.png", "", "", this);

        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(41, 1, 240, 160, -1, "btn_signin_ok_up.png", "btn_signin_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(42, 1, 240, 160, -1, "btn_exit_up.png", "btn_exit_down.png", "", this
        );

        // message box
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(43, 0, 240, 160, 29, "back_msgbox_sys.png", "", "", this);
        // Element 43 is the popup backdrop, scaled 7 times and set to opacity 200 of 255. The
        // popup parts pass 29 or 30 where other elements pass -1, and 30 is also the z used for
        // the popup text lines.
        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(43, 7.0f);
        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(43, 200.0f);

        // Element 44 is the popup frame, and 45 to 48 are its yes, no, OK and cancel buttons.
        // MsgBox shows only the buttons a mode needs.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(44, 0, 240, 160, 30, "msx_box_system.png", "", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(45, 1, 240, 160, 30, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(46, 1, 240, 160, 30, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(47, 1, 240, 160, 30, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(48, 1, 240, 160, 30, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this);

        // State 2 is the state this class gives to elements that are not on screen, so the popup
        // starts closed.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(45, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(46, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(48, 2);

        // facebook login box
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(49, 0, 240, 160, 30, "bg_facebook_login.png", "", "", this);
        // Facebook prompt: panel 49, close 50 and login 51. Only MsgBox mode 45 shows them.
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(50, 1, 240, 160, 30, "btn_facebook_close_up.png", "btn_facebook_close_down.png", "", this);
        AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(51, 1, 240, 160, 30, "btn_facebook_login_up.png", "btn_facebook_login_down.png", "", this);

        // Hidden at start like the rest of the popup.
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(49, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(50, 2);
        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(51, 2);

        // Description lines sit 17 units apart, measured down from the top through fScreenH.
        // ChangeView fills and shows them.
        for (int lc_i = 0; lc_i < 2; lc_i++) {
            if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
                m_pLabelForLoginDesc[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 12);
            else
                m_pLabelForLoginDesc[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14);
            addChild(m_pLabelForLoginDesc[lc_i], 0);
            m_pLabelForLoginDesc[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (210 + lc_i * 17)));
            m_pLabelForLoginDesc[lc_i].setColor(ccColor3B.ccc3(153, 130, 97));
            m_pLabelForLoginDesc[lc_i].setVisible(false);
        }

        // Popup lines are added at z 30, above the form elements added at 0.
        for (int lc_i = 0; lc_i < 3; lc_i++) {
            m_pLabelForLoginMsgBox[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14);
            addChild(m_pLabelForLoginMsgBox[lc_i], 30);
            m_pLabelForLoginMsgBox[lc_i].setPosition(CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (140 + lc_i * 20)));
            m_pLabelForLoginMsgBox[lc_i].setVisible(false);
        }

        // Opt-in lines are anchored at their left edge at x 60, beside check box 23, and stay
        // hidden until ChangeView(1).
        for (int lc_i = 0; lc_i < 3; lc_i++) {
            m_pLabelForRecvEmail[lc_i] = CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 11);
            addChild(m_pLabelForRecvEmail[lc_i], 0);
            m_pLabelForRecvEmail[lc_i].setPosition(CGPoint.ccp(60, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (263 + lc_i * 17)));
            m_pLabelForRecvEmail[lc_i].setColor(ccColor3B.ccc3(153, 130, 97));
            m_pLabelForRecvEmail[lc_i].setAnchorPoint(CGPoint.ccp(0, 0.5f));
            m_pLabelForRecvEmail[lc_i].setVisible(false);
        }

        // Sounds and the background track are loaded before the first tick, because LoginProc
        // calls m_pSoundManager.Process every frame.
        AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(8);

        AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);

        // Starts idle in the login view, with no pending scene change and no popup.
        m_iNeedMove = -1;
        m_iCurInput = 0;
        m_iLoginMode = 0;

        m_bShowMsgBox = false;
        m_iMsgMode = 0;

        m_iViewMode = 0;
        m_iViewLast = 0;
        m_fViewPlusY = 0;
        m_bNeedRemainID = false;

        // Opt-in defaults to yes; ChangeView(1) sets it again each time.
        m_iRecvEmail = 1;

        m_iFBProc = 0;
        m_fFBTick = 0;
        m_iFBDownCnt = 0;
        m_iFBDownMax = 0;

        // Gift gems from any earlier login are dropped, so CheckServerGem cannot offer an old
        // amount before LoginTry fills in a new one.
        AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
        AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = 0;

        // Must follow the label creation above, because it writes their text and positions.
        ChangeView(0);

        // From here on, LoginProc runs once per frame with the elapsed seconds.
        schedule("LoginProc");
    }

	//0:None 1:GetPermit Try 2:Request Friends List 3:WaitFriendList Recv 4:GetFriendInfoInit Try 5:WaitFriend Info Recv 6:Pic Init 7:Pic Get Try 8:Get Completed 9:Finished 

	@Override
	public void deallocForce()
	{
		// Runs the base teardown first, then empties the shared UI and animation managers that the
		// constructor filled.
		super.deallocForce();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		
		// Each label is removed from the layer with cleanup, its texture is released through
		// removeLoaderForce when it has one, and the reference is dropped. A label without a
		// texture skips the release.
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
		
		// Sounds are reset last, after the elements that used them are gone.
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}
	
	/**
	 * Left empty; release work is done in deallocForce.
	 */
	public void dealloc()
	{
	}
	
	
	/**
	 * Per-frame driver. It moves to a pending scene, reapplies the view offset after an
	 * orientation change, and advances m_iLoginMode by at most one step per call. Most steps only
	 * open a popup; the request steps block for their HTTP reply within the same tick.
	 */
	public void LoginProc(float t)
	{
		// Nothing runs once m_bAfterDeallocForce is true, because MsgBox and the calls below use
		// the labels that deallocForce has nulled.
		if(m_bAfterDeallocForce) return;
		
		// Sound processing runs on every tick, including the tick that switches scenes.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		
		// A scene switch replaces all other work this tick. m_iNeedMove goes back to -1, so the
		// switch happens only once.
		if(m_iNeedMove>=0)
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene=m_iNeedMove;
			// The target scene travels in iReservedScene with gmGameMode set to 9, and then
			// ReplaceScene(0) is called.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode=9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove=-1;
		}
		else
		{
			// The orientation flag is consumed here, and the stored offset is reapplied through
			// MoveView.
			if(AppDelegate.sharedAppDelegate().g_GI.iNeedApplyEditOrientation>0)
			{
				AppDelegate.sharedAppDelegate().g_GI.iNeedApplyEditOrientation=0;
				MoveView(m_fViewPlusY);
			}
			
			// Each request takes two ticks. The first step opens its progress popup and advances;
			// the next tick sends the request. The popup is therefore already set up when
			// DownloadHtml_Apache holds the tick while it waits for the reply.
			if(m_iLoginMode==1)
			{
				m_iLoginMode=2;
				// Sign-up progress popup. Mode 9 has no button, so it stays open until the result
				// popup replaces it.
				MsgBox(9,true);
			}
			else if(m_iLoginMode==2)
			{
				m_iLoginMode=3;
				// RegisterTry codes map to popups 10 to 17: 0 success, -1, -2 (e-mail in use), -3
				// (nickname in use), -9, -99, -100 (no reply), and any other code to 17.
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
				// Login follows the same two-tick path and ends in mode 6, where the Facebook
				// steps run.
				m_iLoginMode=5;
				MsgBox(1,true);
			}
			else if(m_iLoginMode==5)
			{
				m_iLoginMode=6;
				// On code 0, the next popup depends on the saved Facebook choice iFBLogin. 0 asks
				// the player with the Facebook prompt, 1 runs or resumes the friend fetch, and any
				// other value skips Facebook altogether.
				int lc_iRet=LoginTry();
				// Failure codes map to popups 3 to 8: -1, -2 (wrong ID or password), -9, -99, -100
				// (no reply), and any other code to 8.
				if(lc_iRet==0)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin==0)
					{
						MsgBox(45,true);
					}
					else if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin==1)
					{
						// Already logged in: the fetch is skipped only when friend info is present
						// and was loaded for the current hero kind. Otherwise the fetch restarts
						// at step 2, the friends-list request.
						if(AppDelegate.sharedAppDelegate().FacebookIsLogined())
						{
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
							// Not logged in: step 1 waits for the login started here, behind the
							// mode-46 progress popup.
							m_iFBProc=1;
							MsgBox(46,true);
							AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
						}
					}
					else
					{
						// With Facebook declined, a screen opened from layer 9 moves back there at
						// once, with no welcome or gem popup. Otherwise CheckServerGem chooses
						// between the gem offer and the welcome popup.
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
				// The Facebook steps advance only while the mode-46 progress popup is open. Any
				// other MsgBox call, such as the error popup 55, freezes them.
				if(m_iMsgMode==46)
				{
					switch(m_iFBProc)
					{
					case 0://None 
						break;
					case 1://GetPermit Try 
						// Step 1: once the login has completed and FacebookGetRequestKind returns
						// 0, the friends list is fetched next.
						if(AppDelegate.sharedAppDelegate().FacebookIsLogined() && AppDelegate.sharedAppDelegate().FacebookGetRequestKind()==0)
						{
							m_iFBProc=2;
						}
						 // Checked in the same tick as the test above. A cancelled Facebook login
						 // abandons the fetch and goes straight to the gem check.
						 if(AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelGet())
						{
							AppDelegate.sharedAppDelegate().FacebookNeedLoginCancelReset();
							m_iFBProc=0;
							CheckServerGem();
						}
						break;
					case 2://Request Friends List 
						// Step 2 issues the friends-list request once and moves to step 3. Step 3
						// polls until FacebookGetRequestKind returns 0.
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
							// Step 4: a positive result from FBFriendsInfoTry(true) leads to the
							// picture steps. Otherwise popup 55 opens, which MsgBox shows as an
							// unknown error with an OK button; because the mode-46 gate no longer
							// holds, that ends the fetch.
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
					// Step 5 takes no action.
					case 5://WaitFriend
						break;
					case 6://Pic Init 
						// Step 6 prepares the picture loop for at most 5 pictures: 8 friends give
						// m_iFBDownMax 5, and 2 friends give 2. bDownloading is cleared so that
						// step 7 can issue the first request.
						m_iFBProc=7;
						m_fFBTick=0;
						m_iFBDownCnt=0;
						m_iFBDownMax=AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
						if(m_iFBDownMax>5) m_iFBDownMax=5;
						AppDelegate.sharedAppDelegate().g_GI.bDownloading=false;
						break;
					case 7://Pic Get Try 
						// Step 7 finishes when every slot is done. Otherwise, when no download is
						// running, it looks up the friend at this rank; a negative ID is skipped
						// without any request.
						if(m_iFBDownCnt>=m_iFBDownMax)
						{
							m_iFBProc=9;
						}
						else
						{
							if(!AppDelegate.sharedAppDelegate().g_GI.bDownloading)
							{
								int lc_iID=AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(m_iFBDownCnt);
								if(lc_iID<0)
								{
									m_iFBDownCnt++;
								}
								else
								{
									// Only one picture is requested at a time; step 8 waits for
									// it.
									AppDelegate.sharedAppDelegate().FacebookGetFriendPicOne(lc_iID);
									m_iFBProc=8;
									m_fFBTick=0;
								}
							}
						}
						break;
					case 8://Get Completed 
						// Step 8 waits at least 0.5 s and until bDownloading is false, then
						// returns to step 7 for the next rank. With 5 pictures the loop takes at
						// least 2.5 s.
						m_fFBTick+=t;
						if(m_fFBTick<0.5f) break;
						if(AppDelegate.sharedAppDelegate().g_GI.bDownloading) break;
						m_iFBDownCnt++;
						m_iFBProc=7;
						m_fFBTick=0;
						break;
					case 9://Finished 
						{
						// Step 9 reads the player's info and each friend's info, resets the fetch
						// to 0, and continues to the gem check.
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
				// Password change: progress popup 18, then the request on the next tick.
				m_iLoginMode=8;
				MsgBox(18,true);
			}
			else if(m_iLoginMode==8)
			{
				m_iLoginMode=9;
				// Codes map to popups 19 to 25: 0 success, -1, -2 (wrong ID or password), -9, -99,
				// -100 (no reply), and any other code to 25.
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
				// Password reset: progress popup 26, then the request on the next tick.
				m_iLoginMode=11;
				MsgBox(26,true);
			}
			else if(m_iLoginMode==11)
			{
				m_iLoginMode=12;
				// Codes map to popups 27 to 34: 0 success, -1, -2 (unknown e-mail), -3 (mail not
				// sent), -9, -99, -100, and any other code to 34.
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
				// Nickname change: progress popup 35, then the request on the next tick.
				m_iLoginMode=14;
				MsgBox(35,true);
			}
			else if(m_iLoginMode==14)
			{
				m_iLoginMode=15;
				// Codes map to popups 36 to 43, except that -3 (nickname in use) maps to 44.
				// MsgBox has no branch of its own for 43, so it shows the unknown-error text.
				int lc_iRet=ChangeNickTry();
				if(lc_iRet==0) MsgBox(36,true);
				else if(lc_iRet==-1) MsgBox(37,true);
				else if(lc_iRet==-2) MsgBox(38,true);
				else if(lc_iRet==-3) MsgBox(44,true);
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
				// Mode 17 is set only by the yes button of the gem offer; mode 16 before it just
				// waits for that answer. Code 0 shows the received amount in popup 59, -2 goes to
				// HackDetected(2) without a popup, and any other code, including -100 for no
				// reply, shows popup 60.
				m_iLoginMode=18;
				int lc_iRet=ServerGemTry();
				if(lc_iRet==0) MsgBox(59,true);
				else if(lc_iRet==-2) AppDelegate.sharedAppDelegate().HackDetected(2);
				else MsgBox(60,true);
			}
		}
	}


	/**
	 * The hard key acts as the exit button of the current view by calling TouchEndUIProc with that
	 * button's ID. It is refused while a popup is open, and an unknown view also returns false.
	 */
	@Override
	public boolean onMyHardKeyPressed()
	{
		if(m_bShowMsgBox) return false;
		if(m_iViewMode==0){TouchEndUIProc(16);return true;}
		else if(m_iViewMode==1){TouchEndUIProc(25);return true;}
		else if(m_iViewMode==2){TouchEndUIProc(32);return true;}
		else if(m_iViewMode==3){TouchEndUIProc(36);return true;}
		else if(m_iViewMode==4){TouchEndUIProc(42);return true;}
		return false;
	}
	
	/**
	 * Converts the touch to GL coordinates and gives it to the first element that accepts it.
	 * While a popup is open, only that popup's buttons are tested. It returns false on every path.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint lc_pos = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));		
		boolean lc_bProc=false;
		
		if(m_bShowMsgBox)
		{
			// The Facebook prompt (mode 45) tests only its close and login buttons. Every other
			// popup tests the four popup buttons 45 to 48.
			if(m_iMsgMode==45)
			{				
				for(int lc_i=50;lc_i<=51;lc_i++)
				{
					UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
					if(lc_pUI==null) continue;
					if(lc_pUI.CheckTouchBegin((int)lc_pos.x,(int)lc_pos.y,this))
					{
						TouchBeginUIProc(lc_i);
						// Touch begin only plays the click sound; the action happens on touch end.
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
			
			
			
			// While a popup is open, touches outside its buttons are swallowed.
			return false;
		}
		
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Elements are tested by index in manager order, and the loop stops at the first hit, so
		// overlapping elements resolve to the earliest one.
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
		
		// The check boxes and edit rows are plain screen areas, tested only when no element took
		// the touch.
		if(lc_bProc==false)
		{
			int lc_iX=(int)lc_pos.x;
			// Flips y to a top-left origin for the hand-placed areas below. With fScreenH 320, a
			// GL y of 220 becomes 100, which falls inside the save-ID area 84 to 112.
			int lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_pos.y);
			if(m_iViewMode==0)
			{
				if(lc_iX>=432 && lc_iX<=460 && lc_iY>=84 && lc_iY<=112) // ID Check
				{
					// (x+1)%2 toggles between 0 and 1, and element 8 shows the matching unchecked
					// or checked image. A later successful LoginTry writes the value to file.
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
					// The same toggle for saving the password, shown on element 9.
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
					// At language 3 the opt-in box cannot be toggled, which matches ChangeView
					// hiding its sprites there.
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
			
			// Edit rows are checked after the check boxes. Their x range 184 to 424 does not
			// overlap the check areas at 432 to 460 or 23 to 51, so one touch never does both.
			TouchCheckEditBox(lc_iX,lc_iY);
		}
		
		return false;
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Calls TouchEndUIProc for every element whose CheckTouchEnd accepts the release. Unlike
		// touch begin, this loop does not stop at the first hit.
		CGPoint lc_pos = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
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
		// Then returns every kind-1 element (the two-image buttons) that is still in state 1 to
		// state 0. Kind-0 elements are skipped, so check boxes 8 and 9 keep state 1 as their
		// checked image.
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
	
	/**
	 * Plays the same common click sound whatever the element ID.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	



    /**
     * Acts on a released element ID. Buttons 10 to 16 work the login view, 24, 31, 35 and 41
     * submit the other forms, and 25, 32, 36 and 42 return to login. IDs 45 to 51 answer whichever
     * popup m_iMsgMode says is open.
     */
    public void TouchEndUIProc(int p_iUIID)
    {
        switch (p_iUIID)
        {
            case 10:
                {
                    // LoginStart only validates and sets mode 4; LoginProc sends the request on
                    // later ticks.
                    LoginStart();
                    break;
                }
            case 11:
                {
                    // Offline play clears the online profile so that the next scene sees no
                    // account. User ID and rank become -1, rank kind becomes 3, and every score,
                    // kill value and the nickname are reset.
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
                    for ( int lc_i = 0 ; lc_i < 10 ; lc_i++ )
                        AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[lc_i] = 0;

                    // Scene 4 is also the target after a login is acknowledged outside layer 9.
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
                // Exit returns to scene 9 when this screen was opened from layer 9, and to scene 1
                // otherwise.
                if ( AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 9 )
                    m_iNeedMove = 9;
                else
                    m_iNeedMove = 1;
                break;
            case 24:
                {
                    // Each form submit only validates and sets the next m_iLoginMode; the request
                    // itself runs in LoginProc.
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

            // Yes on the gem offer (mode 56) claims the gift unless the total would pass 9999.
            // With 9990 held and 20 offered, 10010 is above 9999, so popup 57 opens instead.
            case 45:
                //-- 구매 시작
                if ( m_iMsgMode == 56 )
                {
	                if ( AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem +
			                AppDelegate.sharedAppDelegate().g_GI.iGemFromServer > 9999 )
	                    MsgBox(57, true);
	                else
	                {
		                // Mode 17 makes LoginProc send the claim on the next tick, behind progress
		                // popup 58.
		                m_iLoginMode = 17;
		                MsgBox(58, true);
	                }
                }
                break;

            case 46:
            {
	            // No on the gem offer drops the gift; CheckServerGem then sees 0 and opens the
	            // welcome popup 2.
	            if ( m_iMsgMode == 56 )
	            {
		            AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
		            CheckServerGem();
	            }
	            break;
            }

            // The OK button's effect depends on which result popup is open.
            case 47:
	            {
		            boolean lc_bNeedFBLogin = false;

		            // Welcome popup after login: decides whether the locally saved last score is
		            // still due for upload, then leaves the screen.
		            if ( m_iMsgMode == 2 )
		            {
			            boolean lc_bNeedUpdate = false;
			            // The local score counts as better when it has more waves; at equal waves,
			            // when it has more kills; at equal waves and kills, when it has fewer play
			            // seconds. For example, local 12 waves and 300 kills against the server's
			            // 12 and 250 sets the flag.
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
			            // Only a pending update made with the current hero kind is considered. A
			            // better score gets the server user ID attached; a score that is not
			            // better clears the pending flag.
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

			            // After the scene is chosen, the code below the if-else chain still closes
			            // the popup and resets m_iLoginMode to 0.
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
			            // ChangeView(0) reads m_bNeedRemainID, so the flag has to be set before
			            // this call.
			            ChangeView(0);
		            }
		            else if ( m_iMsgMode == 45 )
		            {
			            // Accepting the Facebook prompt starts the login below instead of closing
			            // the popup.
			            lc_bNeedFBLogin = true;
		            }
                    else if ( m_iMsgMode == 59 ||
                            m_iMsgMode == 60 ||
                            m_iMsgMode == 57 )
                    {
                        // After the gem result or the over-limit popup, the gift is dropped and
                        // CheckServerGem opens the welcome popup. The break skips the generic
                        // close below.
                        AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
                        CheckServerGem();

	                    break;
                    }

		            // FacebookTryLogin1 runs, m_iFBProc becomes 1, and MsgBox(46) opens the gate
		            // that lets the mode-6 steps in LoginProc run.
		            if ( lc_bNeedFBLogin )
		            {
			            AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
			            m_iFBProc = 1;

			            MsgBox(46, true);
		            }
		            else
		            {
			            // Any other result popup closes, and the state machine returns to idle.
			            m_iLoginMode = 0;

			            MsgBox(0,false);
			            MoveView(m_fViewPlusY);
		            }
	            }
	            break;

            case 48:
	            // Cancel on the Facebook prompt stores iFBLogin 2, which later logins treat as
	            // Facebook skipped, and continues to the gem check.
	            if ( m_iMsgMode == 45 )
	            {
		            AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 2;
		            CheckServerGem();
	            }
	            else
	            {
		            // Cancel on any other popup just closes it and returns the state machine to
		            // idle.
		            m_iLoginMode = 0;

		            MsgBox(0,false);
		            MoveView(m_fViewPlusY);
	            }
                break;

            case 50:
                // Closing the Facebook panel is handled the same way as cancel on its prompt.
                AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 2;
                CheckServerGem();
                break;

            case 51:
                // The login button on the Facebook panel does the same as OK on mode 45.
                AppDelegate.sharedAppDelegate().FacebookTryLogin1(this);
                m_iFBProc = 1;
                MsgBox(46, true);
                break;
        }
    }




    /**
     * Opens the system text input for the row under the touch. The type code passed here comes
     * back in textFieldDidBeginEditing and decides which field receives the text. In views 1, 2
     * and 4 the rows are 28 units high and 36 apart, starting at y 50.
     */
    public void TouchCheckEditBox(int lc_iX, int lc_iY)
    {
        if (m_iViewMode == 0)
        {
            if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 84 && lc_iY <= 112)
            {
                // Login-view rows sit at y 84 to 112 and 120 to 148. The current value is passed
                // in so the input starts with it.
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
                // Sign-up uses types 0 to 3: nickname, e-mail, password and confirmation.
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
                // Change-password uses types 7 to 10: e-mail, the old password into m_pInputPWD,
                // the new password into m_pInputPWDConfirm, and its repeat into m_pInputNick.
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
                // The reset view has one row, e-mail type 6, at y 87 to 115.
                AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity(this, 6, m_pInputID);
            }
        }
        else if ( m_iViewMode == 4)
        {
	        if (lc_iX >= 184 && lc_iX <= 424 && lc_iY >= 50 && lc_iY <= 78)
	        {
		        // The nickname view uses types 11 to 13: new nickname, e-mail and password.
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



    /**
     * Creates a sprite from the sub-rectangle (x, y, w, h) of a texture file, centres it on the
     * given point and adds it to this layer at z.
     */
    public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSprite lc_sSp;
        lc_sSp =CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
        lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
        addChild(lc_sSp, p_iZ);
        return lc_sSp;
    }

    /**
     * Same as RscToSprite2, but anchored at the top-left corner (0,1), so the given position is
     * the sprite's top-left.
     */
    public CCSprite RscToSpriteA2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSprite lc_sSp;
        lc_sSp =CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
        lc_sSp.setAnchorPoint(CGPoint.ccp(0,1));
        lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
        addChild(lc_sSp, p_iZ);
        return lc_sSp;
    }

    /**
     * Takes the rectangle of a named frame from the shared frame cache and crops the given file
     * with it, truncating the float rectangle to ints. The frame's sheet must already be loaded,
     * as the constructor does for its sheets.
     */
    public CCSprite RscToSpriteFromFrame2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSpriteFrame lc_pFrame;
        lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
        return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
                (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
    }

    /**
     * Top-left anchored version of RscToSpriteFromFrame2.
     */
    public CCSprite RscToSpriteFromFrameA2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ)
    {
        CCSpriteFrame lc_pFrame;
        lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
        return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
                (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
    }


    /**
     * Nothing happens when the keyboard appears.
     */
    public void keyboardWasShown()
    {
    }

    /**
     * When the keyboard hides, clears m_iCurInput and sets the view offset back to 0.
     */
    public void keyboardWillHide()
    {
        m_iCurInput = 0;

        MoveView(0);
    }

    /**
     * Receives text from the input opened by TouchCheckEditBox. The type code, not the current
     * view, picks the field; then the echo labels are redrawn. An unknown type stores nothing but
     * still redraws.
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

    /**
     * Redraws the echo labels for the current view. Each of the first four labels first goes back
     * to a single space, then gets the field text when it is not empty, and is placed at x 190 at
     * the view's row height.
     */
    public void setDisplayEdit()
    {
        int pX = 190;
        m_inputText[0].setString(" ");
        m_inputText[1].setString(" ");
        m_inputText[2].setString(" ");
        m_inputText[3].setString(" ");

        if ( m_iViewMode == 0 )
        {
            if (m_pInputID.length() > 0)
                m_inputText[0].setString(m_pInputID);
            // Positions are GL coordinates with the origin at the bottom-left, and the labels are
            // anchored bottom-left, so the upper row has the larger y (213 above 177).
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

            // In this view m_pInputNick holds the repeated new password, so it is masked like the
            // other two.
            if (m_pInputNick.length() > 0)
                m_inputText[3].setString(changePassword(m_pInputNick));
            m_inputText[3].setPosition(CGPoint.ccp(pX, 139));
        }
        else if ( m_iViewMode == 3 )
        {
            if (m_pInputID.length() > 0)
                m_inputText[0].setString(m_pInputID);
            // The reset view echoes only the e-mail.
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
     * Returns one '*' per character: "abc12" gives "*****", and an empty string gives an empty
     * string.
     */
    public String changePassword(String password) {
        String tStr = "";
        for (int index=0; index<password.length(); index++)
            tStr += "*";

        return tStr;
    }


    /**
     * Validates the sign-up form, which shows its own message on failure, and on success only sets
     * mode 1 for LoginProc.
     */
    public boolean RegisterStart()
    {
        if ( !RegisterCheck() )
            return false;

        m_iLoginMode = 1;
        return true;
    }

    /**
     * Sends the sign-up request built from the URL-encoded e-mail, password and nickname plus the
     * opt-in flag. It returns the server's code, or -100 when no reply arrives.
     */
    public int RegisterTry()
    {
        String lc_pURLRequest = "";
        String lc_str;
        lc_pURLRequest += CM.SERVER_ADDRESS_REGISTER;

        lc_str = String.format("?email=%s", encodeQueryValue(m_pInputID));
        lc_pURLRequest += lc_str;
        lc_str = String.format("&passwd=%s", encodeQueryValue(m_pInputPWD));
        lc_pURLRequest += lc_str;
        lc_str = String.format("&nickname=%s", encodeQueryValue(m_pInputNick));
        lc_pURLRequest += lc_str;

        // m_iRecvEmail 1 sends Y; 0 sends N.
        if(m_iRecvEmail == 1) {
            lc_str = String.format("&mailRecv=%s", "Y");
            lc_pURLRequest += lc_str;
        }
        else {
            lc_str = String.format("&mailRecv=%s", "N");
            lc_pURLRequest += lc_str;
        }

        int recvCode;
        // The reply comes straight back from DownloadHtml_Apache, so the tick that calls this
        // method waits for it.
        String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
        if (recvData != null && recvData.length() != 0) {
            // the reply code is the response without its last character
            int sPos = 0;
            int ePos = recvData.length() - 1;
            // For example, a reply of "-2" followed by one trailing character gives -2. If the
            // remaining text is not a whole number, Integer.valueOf throws NumberFormatException.
            recvCode = Integer.valueOf(recvData.substring(sPos, ePos));
        }
        else
            recvCode = -100;
        return recvCode;
    }

    public static String encodeQueryValue(String p_str)
    {
        if (p_str == null)
            return null;
        try {
            return URLEncoder.encode(p_str, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only wraps a checked
            // exception that the encoding name cannot trigger.
            throw new IllegalStateException(e);
        }
    }


	/**
	 * Returns an empty string for an accepted address, or a message in the player's language. A
	 * missing '.' is reported before a missing '@', a length of 50 or more replaces either
	 * message, and the character scan runs only when nothing failed before it.
	 */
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

		// 49 characters pass and 50 fail; this test runs whether or not the two tests above
		// failed.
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
			// The character message is returned directly. This branch is reached only when
			// lc_strMsg was still empty.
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

	/**
	 * Returns an empty string for a password under 16 characters made only of ASCII letters and
	 * digits. When both tests fail, the character message wins because it is assigned last. An
	 * empty password passes here, so callers test for empty first.
	 */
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

		// matches requires the whole string to fit the pattern, so a single '!' anywhere fails.
		if (!a_pData.matches("[0-9a-zA-Z]*")) {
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

	/**
	 * Accepts up to 12 characters, so 13 fail. It rejects any of ? = % : / . ( ) backslash and #,
	 * and a character failure replaces a length failure. Other punctuation, spaces and non-ASCII
	 * letters pass.
	 */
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

	/**
	 * Validates the sign-up form in a fixed order and stops at the first problem: empty e-mail,
	 * password, confirmation or nickname, then e-mail format, password format, confirmation
	 * mismatch and nickname format. The one message found goes to MessageBoxActivity, and the
	 * method returns false.
	 */
	public boolean RegisterCheck() 
	{
		boolean lc_bNeedMsg = false;
		// "NONE" is never shown, because every path that sets lc_bNeedMsg also sets a message.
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
			// Exact, case-sensitive comparison, made only after the password has passed its own
			// format test.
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
			// The dialog title is a single space; only the body carries the message.
			AppDelegate.sharedAppDelegate().m_Galrovio.MessageBoxActivity(" ", lc_strMsg);
			return false;
		}
	
		return true;
	}

	/**
	 * Validates the e-mail and password and, on success, sets mode 4 so that LoginProc shows the
	 * progress popup and logs in on the following ticks.
	 */
	public boolean LoginStart() 
	{
		if (!LoginCheck()) {
			return false;
		}

		m_iLoginMode = 4;
		return true;
	}

	/**
	 * Sends the login request. On code 0 it copies the player's online profile from the
	 * comma-separated reply into g_GI and saves the remembered e-mail and password. It returns the
	 * server code, or -100 when there is no reply.
	 */
	public int LoginTry() 
	{
		// Cleared first, so a failed login leaves no gift for CheckServerGem to offer.
		AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
		String lc_pURLRequest = "";

		String lc_str;

		// Hero kind 0 uses SERVER_ADDRESS_LOGIN, and any other kind uses SERVER_ADDRESS_LOGIN_DK.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			lc_str = CM.SERVER_ADDRESS_LOGIN;
		}
		else
		{
			lc_str = CM.SERVER_ADDRESS_LOGIN_DK;
		}
		lc_pURLRequest += lc_str;

		lc_str = String.format("?email=%s", encodeQueryValue(m_pInputID));
		lc_pURLRequest += lc_str;

		lc_str = String.format("&passwd=%s", encodeQueryValue(m_pInputPWD));
		lc_pURLRequest += lc_str;

		// The platform tag AN and the stored phone number are sent along with the credentials.
		lc_str = "&iphone=AN";
		lc_pURLRequest += lc_str;

		lc_str = String.format("&gPhoneNo=%s", encodeQueryValue(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));

		lc_pURLRequest += lc_str;

		String recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		int recvCode;

		if (recvData == null || recvData.length() == 0) {
			// Error (연결 실패)
			recvCode = -100;
		} else {
			int sPos = 0;
			// The code ends at the first comma. A reply with no comma is read as a bare code with
			// one trailing character, as in the other requests. For example, "0,17,abc,..." gives
			// 0, and parsing continues after that comma.
			int ePos = recvData.indexOf(",", sPos);
			if (ePos == -1) {
				ePos = recvData.length() - 1;
			}
			recvCode = Integer.valueOf(recvData.substring(sPos, ePos));

			sPos = ePos+ 1;
			// A success reply lists, in this order: user ID, nickname, user count, kill-first
			// value, waves, kills, gold, play seconds, ten kill values and the gift gem count.
			// Every field up to play seconds must end with a comma.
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
				// Play seconds are parsed as an int and then widened into the long field.
				AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = Integer.valueOf(recvData.substring(sPos, ePos)).intValue();
				sPos = ePos+1;

				// Any of the ten kill values or the gem count may end the reply; in that case its
				// last character is dropped, as for a bare code.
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
					// ServerGemTry later sends m_pstrEMail.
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

				// The rank kind now follows the hero kind that logged in.
				AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
			}
		}

		return recvCode;
	}

// This file shows part of the class LoginLayer. This part holds the login check,
// the change-password, forgot-password and change-nickname flows, and their server requests.
// Members used here but declared elsewhere in the class:
//   public String checkEmail(String str)
//   public String checkPassWD(String str)
//   public String checkNickName(String str)
    String m_pInputID;              //아이디
    /**
     * These typed fields are shared by every view, and their meaning shifts with the view. In
     * change-password, m_pInputPWD is the old password, m_pInputPWDConfirm the new one and
     * m_pInputNick its repeat.
     */
    String m_pInputPWD;             //비번
    String m_pInputPWDConfirm;      //비번 확인
    String m_pInputNick;            //닉네임

	
	/**
	 * Checks the e-mail and then the password for empty, then the e-mail format and then the
	 * password format, and reports only the first problem. Unlike sign-up, there is no nickname or
	 * confirmation check.
	 */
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
	
	/**
	 * Validates the change-password form and, on success, sets mode 7 for LoginProc.
	 */
	public boolean ChangePWStart() {	
		if (!ChangePWCheck()) {
			return false;
		}
	
		m_iLoginMode = 7;       //ChangePW 타입으로 
		
		return true;
	}
	
	/**
	 * Sends the e-mail, the current password as passwd and the new one as passwd_n; the repeat in
	 * m_pInputNick is checked only locally. The reply is read as in RegisterTry: -100 for no
	 * reply, otherwise the text minus its last character.
	 */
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
	
	/**
	 * Reports the first of: an empty e-mail, old, new or repeated password; a bad e-mail; a bad
	 * old password; a bad new password; or a new password that differs from its repeat.
	 */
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
            // The new password must meet the same rule as the old one: fewer than 16 characters,
            // letters and digits only.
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
	
	/**
	 * On a valid e-mail, sets mode 10 for LoginProc.
	 */
	public boolean ForgetPWStart() {
		if (!ForgetPWCheck()) {
			return false;
		}
	
		m_iLoginMode = 10;       //ForgetPW 타입으로
		
		return true;
	}
	
	/**
	 * Sends only the URL-encoded e-mail; the reply is read as in RegisterTry.
	 */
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
	
	/**
	 * Only the e-mail is needed. An empty or badly formed address stops the request with a
	 * message.
	 */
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
	
	/**
	 * On a valid form, sets mode 13 for LoginProc.
	 */
	public boolean ChangeNickStart() {	
		if (!ChangeNickCheck()) {
			return false;
		}
	
		m_iLoginMode = 13;       //ChangeNick 타입으로 
		
		return true;
	}
	
	/**
	 * Sends the e-mail, the password and the new nickname as nick_n; the reply is read as in
	 * RegisterTry.
	 */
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
	
	/**
	 * Checks the e-mail, password and nickname for empty in that order, then runs the three format
	 * checks. The first failure is shown and stops the request.
	 */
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


	/**
	 * True while a popup is open. ccTouchesBegan then limits touches to the popup's buttons, and
	 * the hard key is refused.
	 */
	boolean m_bShowMsgBox;
	/**
	 * Mode of the open popup. TouchEndUIProc reads it to decide what the popup buttons do, and
	 * LoginProc uses it to gate the Facebook steps.
	 */
	int 	m_iMsgMode;

	/**
	 * Opens popup p_iMode, or, with p_bShow false, only closes everything. It first hides the
	 * backdrop, frame, all popup buttons, the three lines and the Facebook panel, so popups never
	 * stack. Progress modes 1, 9, 18, 26, 35, 46 and 58 show no button; result modes show OK moved
	 * to (295,160); 56 shows yes and no; 45 shows the Facebook panel.
	 */
	public void MsgBox(int p_iMode,boolean p_bShow)
	{
		m_iMsgMode		= p_iMode;
		m_bShowMsgBox	= p_bShow;
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43,2);
		for(int lc_i = 44;lc_i <= 48;++lc_i)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
		for(int lc_i = 0;lc_i < 3;++lc_i)m_pLabelForLoginMsgBox[lc_i].setVisible(false);
		for(int lc_i = 49;lc_i <= 51;++lc_i)AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);

		if(p_bShow == true)
		{
			// The opening sound, backdrop 43 and frame 44 are common to every mode.
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(43,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(44,0);
			// Progress text sits on the middle line. In branches whose language switch has no
			// default, a language outside 1 to 4 leaves every line as a single space.
			if(p_iMode == 1)
			{
				//	로그인 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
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
					
					// Line i goes to y = fScreenH - (125 + 20i). With fScreenH 320, the three
					// lines sit at 195, 175 and 155.
					m_pLabelForLoginMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForLoginMsgBox[lc_i].setPosition(
								CGPoint.ccp(240, AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 9)
			{
				//	가입 중
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					// Sign-up progress popup, laid out like the login one.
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
					// Password-change progress popup with no button; LoginProc replaces it with
					// the result on the next tick.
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
					// Nickname-change progress popup, same layout.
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
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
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
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				String	lc_strNick=AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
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
				// Success popups 10, 19, 27 and 36 share OK handling that keeps the typed ID and
				// returns to the login view.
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
				// Shown for password-change code 0.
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
				// Shown for reset code 0; for languages 1 to 3 the message fills all three lines.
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
				// Shown for nickname-change code 0.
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
				// Shown for nickname-change code -3.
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
				// Login errors 3, 5 and 6 differ only in the bracketed number, which tells codes
				// -1, -9 and -99 apart.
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
				// Login code -2. Popups 21 and 38 reuse this text for the password and nickname
				// changes.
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
				// Sign-up failures 11, 14 and 15 stand for codes -1, -9 and -99.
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
				// Sign-up code -2.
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
				// Sign-up code -3.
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
				// Password-change failures 20, 22 and 23 stand for codes -1, -9 and -99.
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
				// Password-change code -2, with the same text as popup 4.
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
				// Reset failures 28, 31 and 32 stand for codes -1, -9 and -99.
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
					// Facebook progress popup. Its switch has a default, so lc_pStrWN is assigned
					// on every path. Mode 45 just above shows panel 49 to 51 with no text lines
					// and no popup buttons, so only close and login act there.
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
					m_pLabelForLoginMsgBox[lc_i].setPosition(
										CGPoint.ccp(240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(lc_i*20+125)));
					m_pLabelForLoginMsgBox[lc_i].setVisible(true);
				}	
			}
			else if(p_iMode == 29)
			{
				// 이메일 없음
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(47,0);
				// Reset code -2.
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
				// Reset code -3.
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
				// Nickname-change failures 37, 40 and 41 stand for codes -1, -9 and -99; popup 38
				// reuses the wrong-credentials text for -2.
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
				// Shared by the five no-reply modes, one per request, each coming from code -100.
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
				// Catch-all for login codes that LoginProc does not list.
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
				// Catch-all for sign-up codes that LoginProc does not list.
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
				// Catch-all for password-change codes that LoginProc does not list.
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
				// Catch-all for reset codes that LoginProc does not list.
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
					String	lc_pStrWN;
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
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
					// Progress popup while the gem claim runs; it has no buttons.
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
				// Over-limit popup. The 9999 shown is the same cap that TouchEndUIProc tests.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String	lc_pStrWN;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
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
				// Shows iGemFromServerDisp, because ServerGemTry has already set iGemFromServer
				// back to 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
					String	lc_pStrWN;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:	lc_pStrWN="선물받기에 성공했습니다.";break;
						case 1:	lc_pStrWN=" ";				break;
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
				// The offered amount stays in iGemFromServer until OK on this popup clears it.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47,295,160);
				for(int lc_i = 0;lc_i < 3;++lc_i)
				{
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
				// Every mode without its own branch, such as 43 and 55, ends here with an OK
				// button.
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
	

	//////////////////////////////////////////////////////////////////////////////
	// Members

	// Components

	// Outputs
	
	// Logic
	
	//////////////////////////////////////////////////////////////////////////////
	// Functions
	
	// '회원가입' 등에서 보여지는 화면 단위 전환
	public void ChangeView(int p_iMode) {
		// Declare
		int lc_i;
		
		// Hides every view's elements 5 to 42 and the opt-in lines, then shows input boxes 1 to 4;
		// each view below hides the boxes it does not use.
		for(lc_i = 5; lc_i <= 42; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		for(lc_i = 0; lc_i < 3; lc_i++)
			m_pLabelForRecvEmail[lc_i].setVisible(false);
		for(lc_i = 1; lc_i <= 4; lc_i++)
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

		// The previous view is recorded before switching.
		m_iViewLast = m_iViewMode;
		m_iViewMode = p_iMode;
		
		if(m_iViewMode == 0) {
			String lc_pStrWN = " ";
			// The login view clears only the sign-up extras; the ID and password are decided
			// further down.
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			// Login keeps only boxes 2 and 3, for e-mail and password.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4, 2);
			for(lc_i = 5; lc_i <= 16; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);

			for(lc_i = 0; lc_i < 2; lc_i++) {
				lc_pStrWN = " ";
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
				m_pLabelForLoginDesc[lc_i].setString(lc_pStrWN);
				m_pLabelForLoginDesc[lc_i].setVisible(true);
			}
			
			// Offline play is hidden when the screen was opened from layer 9.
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
			
			// After a form flow has succeeded, the ID typed there stays and only the password is
			// cleared. Otherwise each field comes from the saved record when its save box is set,
			// and is empty when it is not.
			if(m_bNeedRemainID == true) {
				m_pInputPWD = "";
			} else {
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
			// The other views start with every field empty.
			m_pInputID = "";
			m_pInputPWD = "";
			m_pInputPWDConfirm = "";
			m_pInputNick = "";
			
			// Sign-up shows elements 17 to 25, including both of its buttons.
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
			// With m_iRecvEmail just set to 1, the box always opens in state 1.
			if(m_iRecvEmail == 0)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(23, 1);
			// At language 3 the check box sprites are hidden while the value stays 1, so those
			// sign-ups always send Y.
			if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3) {
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(23);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDn.setVisible(false);
			}
			
			// RECV_EMAIL_DESC
			for(lc_i = 0; lc_i < 3; lc_i++) {
				// Fills the three opt-in lines for the current language and shows them; the next
				// ChangeView hides them again.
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
			
			// Change-password shows elements 26 to 32 and keeps all four boxes.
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
			
			// The reset view keeps only box 2.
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
			
			// The nickname view hides box 4, leaving three rows.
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
		
		// The echo labels are redrawn for the new view's layout, and the stored offset is
		// reapplied.
		setDisplayEdit();
		MoveView(m_fViewPlusY);
	}

	// View Vertical Offset Setter
	public void MoveView(float p_fPlusY) {
		// Only records the offset. ChangeView, LoginProc and popup closes in TouchEndUIProc pass
		// the stored value back in, and keyboardWillHide passes 0.
		m_fViewPlusY = p_fPlusY;
	}
	
	// Basic Verify Server Gem
	public void CheckServerGem() {
		// A pending gift opens the yes/no offer and parks LoginProc in mode 16 until it is
		// answered. With no gift, the welcome popup 2 opens, and its OK leaves the screen.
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
		// Claims the gift for the e-mail saved by LoginTry, sending the amount as gGem.
		String lc_str = CM.SERVER_ADDRESS_RECVGEM1;
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("?gEmail=%s", encodeQueryValue(AppDelegate.sharedAppDelegate().m_pstrEMail));
		lc_pURLRequest += lc_str;
		
		lc_str = String.format("&gGem=%d", AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
		lc_pURLRequest += lc_str;

		recvData = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		// No reply gives -100, which LoginProc shows as popup 60.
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
			// For example, "0,..." gives 0, and a bare "0" plus one trailing character also gives
			// 0.
			recvCode = Integer.valueOf(recvData.substring(sPos, ePos));
			sPos = ePos + 1;

			// On success, the gems are added locally, the amount is kept for popup 59, and the
			// offer is cleared so CheckServerGem will not offer it again. A failure leaves the
			// offer in place.
			if( recvCode == 0) {
				AppDelegate.sharedAppDelegate().AddGem( AppDelegate.sharedAppDelegate().g_GI.iGemFromServer);
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServerDisp = AppDelegate.sharedAppDelegate().g_GI.iGemFromServer;
				
				AppDelegate.sharedAppDelegate().g_GI.iGemFromServer = 0;
			}
		}
		
		return recvCode;
	}

}
