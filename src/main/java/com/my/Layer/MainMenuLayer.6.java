package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;

// Main menu layer. MainMenuProc runs the per-frame update of the main menu:
// the message-box state machine, the character and logo animations, wind and cloud movement,
// lightning, and the slide-in and slide-out panels.
public class MainMenuLayer extends MLayerBase
{
    public float					m_fTickWindNext;				// 다음 휘날림 시작 시간
    int								m_giftGem;
    public int						m_iWhatsNewPage;
    /**
     * One entry per slot, 0 to 2, indexed together with m_fSlotTickSlide and m_fSlotPlusSlide.
     * Mode 1 is opening, 2 is open, 3 is closing and 0 is closed.
     */
    public int[]					m_iSlotSlideMode = new int[3];
	public float[]			m_fSlotTickSlide = new float[3];		
	public float[]								m_fSlotPlusSlide = new float[3];

    // 흐르는 글 관련
    public CCLabel[]				m_lbWhatsNew;					// 흐름글 컨트롤러
    public int						m_iWhatsNewMaxPage;
    public int						m_iSlideMode;
    public float					m_fTickSlide;
    public float					m_fPlusSlide;					// 버튼 패널을 움직일 x값 저장 수치
    /**
     * Message-box state. MainMenuProc advances 1, 2, 3, 5, 9, 10 and 11. Other values (0, 4, 6, 7,
     * 8, 12) have no branch here and stay until they are set elsewhere.
     */
    int								m_iMsgMode;
    public boolean					m_bShowWhatsNew;

    public int						m_iSlideModeForOption;
    public float					m_fTickSlideForOption;			// 옵션 덜미 이동 관련 틱
    public float					m_fPlusSlideForOption;			// 버튼 패널을 움직일 x값 저장 수치

    int								m_iSlideModeForOT;
    float							m_fTickSlideForOT;
    float							m_fPlusSlideForOT;

    public int						m_iSlideModeForGMode;
    public float					m_fTickSlideForGMode;			// 게임모드 선택 덜미 이동 관련 틱
    public float							m_fPlusSlideForGMode;		// 버튼 패널을 움직일 x값 저장 수치

    public int						m_iSnd02;						// 팔라독 등장 사운드
    public int						m_iSnd03;						// 다크독 등장 사운드
    /**
     * The speed factor applied to every menu timer below. The sound, character and object managers
     * are not scaled by it.
     */
    public float					m_fTickMul;
    /**
     * The scene index to move to. Any negative value means none, and MainMenuProc resets it to -1
     * after the move.
     */
    public int						m_iNeedMove;
    public int						m_iModeGalrovio;
    public float					m_fTickGalrovio;
    public int						m_iModeWind;
    public float					m_fTickWind;
    public int						m_iModeCloud;
    public float					m_fTickCloud;
    public int						m_iModeLightning;
    public float					m_fTickLightning;
    float							m_fTickLogo;
    int								m_iModeLogo;
    public CCLabel					m_lbVersion;

    int m_iIDBack;													// 배경
    int											m_iIDGalrovio;	// 팔라독
    int											m_iIDDarkdog;	// 다크독
	
	/**
	 * Called once per frame with the elapsed time t. Menu timers advance by m_fTickMul * t, while
	 * the sound, character and object managers get the unscaled t. On a frame with a pending scene
	 * change, only the change runs.
	 */
	public void MainMenuProc(float t)
	{
		// Once m_bAfterDeallocForce is set, nothing in this method runs, not even sound
		// processing.
		if (m_bAfterDeallocForce == true) return;		
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);

        // 이동할 씬이 있으면 이동
        if (m_iNeedMove >= 0)
        {
            // The replacement runs once. The reserved scene and gmGameMode 9 are written before
            // ReplaceScene(0), and m_iNeedMove goes back to -1 so the next frame does not replace
            // again.
            AppDelegate.sharedAppDelegate().ProcBeforeReplace();    // 씬 교체 전에 해줄 것들

            AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
            AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
            AppDelegate.sharedAppDelegate().ReplaceScene(0);     // 씬 교체

            m_iNeedMove = -1;
        }
        else
        {
            if (m_iMsgMode == 1)
            {
                // The mode moves on before MsgBox is called, so box 2 is shown now and the gift
                // check runs on the next frame.
                m_iMsgMode = 2;
                MsgBox(m_iMsgMode, true);
            }
            else if (2 == m_iMsgMode)
            {
                // A three-way result: positive means a gift is waiting, 0 leads into the notice
                // flow through mode 9, and negative shows box 12.
                int rVal = checkGemGift();
                if (rVal > 0)
                {
                    // The gem total is capped at 9999. 9500 held plus a 499 gift is accepted; plus
                    // 500 gives 10000 and shows warning 8 instead.
                    if (m_giftGem + AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem > 9999)
                    {
                        // 더 이상 보석이 못들어감 경고창
                        m_iMsgMode = 8;
                        MsgBox(m_iMsgMode, true);
                    }
                    else
                    {
                        m_iMsgMode = 3;
                    }
                }
                else if (0 == rVal)
                {
                    m_iMsgMode = 9;
                }
                else
                {
                    m_iMsgMode = 12;
                    MsgBox(m_iMsgMode, true);
                }
            }
            else if (3 == m_iMsgMode)
            {
                // Box 3 is shown while the mode is still 3, and then the machine parks in 4, which
                // has no branch here.
                MsgBox(m_iMsgMode, true);
                m_iMsgMode = 4;
            }
            else if (5 == m_iMsgMode)
            {
                // Mode 5 is entered from outside this method. The claim result picks success box 6
                // or failure box 7, and neither has a branch here.
                if (recvGiftGem() > 0)
                {
                    // 수령 성공
                    m_iMsgMode = 6;
                    MsgBox(m_iMsgMode, true);
                }
                else
                {
                    // 수령 실패
                    m_iMsgMode = 7;
                    MsgBox(m_iMsgMode, true);
                }
            }
            else if (9 == m_iMsgMode)
            {
                m_iMsgMode = 10;
                MsgBox(m_iMsgMode, true);
            }
            else if (10 == m_iMsgMode)
            {
                // The mode is set to 11 before fetching, so a notice found here is displayed on
                // the next frame. If recvNotice leaves m_iWhatsNewMaxPage at 0, mode 12 overrides
                // it.
                m_iMsgMode = 11;

                // 공지를 받아온다.
                recvNotice();

                if (m_iWhatsNewMaxPage == 0)
                {
                    // 공지가 없음.
                    m_iMsgMode = 12;
                    MsgBox(m_iMsgMode, true);
                }
            }
            // 공지 창 표시
            else if (11 == m_iMsgMode)
            {
                // This closes the message box and shows notice UI IDs 116 through 120 inclusive.
                m_iMsgMode = 0;
                MsgBox(m_iMsgMode, false);

                // 공지 UI 표시
                for (int lc_i = 116; lc_i <= 120; lc_i++)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
                }

                // m_lbWhatsNew must hold at least eight labels.
                for (int lc_i = 0; lc_i < 8; lc_i++) m_lbWhatsNew[lc_i].setVisible(true);
                // Main buttons 30, 31 and 342 go to state 2 while the notice is open. The panel
                // slide-backs set them to 0 again.
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
                m_bShowWhatsNew = true;
                // Paging starts at the last page, index m_iWhatsNewMaxPage - 1. A count of 0 was
                // already routed to mode 12.
                m_iWhatsNewPage = m_iWhatsNewMaxPage - 1;
                ChangeWhatsnewMsg(m_iWhatsNewPage);
            }

            // 2초 대기 후 배경 캐릭터 애니 변경
            if (0 == m_iModeGalrovio)
            {
                // Intro sequence: 0 waits 2 s, 1 slides the characters in for 2 s, 2 fades the
                // logo base in for 1 s, 3 fades the buttons in for 1 s, and 4 applies the final
                // layout once. Mode 5 has no branch, so it is terminal.
                if (m_fTickGalrovio >= 2)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 1;

                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
                    if (lc_pCI != null)
                    {
                        lc_pCI.PartAniChange(1, false, -1);
                    }
                }
            }
            else if (1 == m_iModeGalrovio)
            {
                // On completion every slid sprite is snapped to its end point, because the last
                // frame of the sweep stops short of tick 2.
                if (m_fTickGalrovio >= 2)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 2;

                    CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDBack, true);
                    if (lc_pCI != null)
                    {
                        lc_pCI.PartAniChange(2, true, -1);
                    }

                    // 원래 위치로 돌아간다
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 91, 160);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461, 160);

                    // 위치 재조정
                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        // hkHeroKind 0 uses the Galrovio sprite and sound m_iSnd02. Every other
                        // value uses the Darkdog, sound m_iSnd03 and the extra UI ID 3.
                        CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
                        if (lc_pCIP != null)
                        {
                            lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
                            lc_pCIP.PartAniChange(1,false, 3001);
                        }

                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd02, false);
                    }
                    else
                    {
                        CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
                        if (lc_pCID != null)
                        {
                            lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
                            lc_pCID.PartAniChange(1, false, 3002);
                        }
                        
                        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(m_iSnd03, false);

                        UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
                        AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(6);
                        if (lc_pUI != null && pAI != null)
                        {
                            // The earlier actions are stopped first, so animation 6 replaces the
                            // earlier loop on ID 3 instead of running alongside it.
                            lc_pUI.m_pSpUp.stopAllActions();
                            lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                        }
                    }
                }
                else
                {
                    // The offsets reach 171 and 82 at tick 2. ID 1 then ends at (262-171, 242-82)
                    // = (91, 160), the Galrovio at (-16, -59), the Darkdog at (-43, -59) and ID 3
                    // at (69, 31). The snap positions in this mode's end branch and in mode 4 must
                    // equal these end values, or the sprites jump.
                    float lc_fCalcX = (float) (171 * m_fTickGalrovio / 2);
                    float lc_fCalcY = (float) (82 * m_fTickGalrovio / 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 262 - lc_fCalcX, 242 - lc_fCalcY);

                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
                        if (lc_pCIP != null)
                        {
                            lc_pCIP.SetPos(155 - lc_fCalcX, 23 - lc_fCalcY, lc_pCIP.m_vPos.z);
                        }
                    }
                    else
                    {
                        CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
                        if (lc_pCID != null)
                        {
                            lc_pCID.SetPos(128 - lc_fCalcX, 23 - lc_fCalcY, lc_pCID.m_vPos.z);
                        }
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 240 - lc_fCalcX, 113 - lc_fCalcY);
                    }

                    // ID 2 uses the same 2-second sweep. At tick 1 it is at (236, 215), and at
                    // tick 2 it reaches (461, 160), the value the snap uses.
                    lc_fCalcX = (float) (450 * m_fTickGalrovio / 2);
                    lc_fCalcY = (float) (110 * m_fTickGalrovio / 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 11 + lc_fCalcX, 270 - lc_fCalcY);
                }
            }
            // 로고 배경 페이드 인 (1초)
            else if (2 == m_iModeGalrovio)
            {
                if (m_fTickGalrovio >= 1)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 3;

                    // 로고 동작 시작
                    m_fTickLogo = 0;
                    m_iModeLogo = 1;

                    // 로고 제일 아래 애들 등장
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255);

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(10);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
                    if (pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }

                    lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
                    pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
                    if (pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }
                    // 다음 번개가 시작한다 + 버튼 나타남도 동시에.
                    m_iModeLightning = 1;
                    // The buttons are turned on at opacity 0 here so that mode 3 can fade them to
                    // 255. Lightning mode 1 starts at the same moment.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(342, 0);
                }
                else
                {
                    // A linear fade over 1 s: tick 0.5 gives 127.5, which the cast makes 127. ID
                    // 11 is left out here and is set straight to 255 at the end.
                    float lc_fCalc = (float) (255 * m_fTickGalrovio / 1);

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, (short) lc_fCalc);
                }
            }
            // 버튼 페이드 인 (1초)
            else if (3 == m_iModeGalrovio)
            {
                if (m_fTickGalrovio >= 1)
                {
                    m_fTickGalrovio = 0;
                    m_iModeGalrovio = 4;

                }
                else
                {
                    float lc_fCalc = (float) (255 * m_fTickGalrovio / 1);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, (short) lc_fCalc);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(342, (short) lc_fCalc);
                }
            }
            // 최종 상태로 설정
            else if (4 == m_iModeGalrovio)
            {
                // This mode runs for a single frame and then moves to 5, so the background music
                // is loaded and started only once. It also places the clouds at their start
                // positions and switches ID 3 to animation 7.
                m_fTickGalrovio = 0;
                m_iModeGalrovio = 5;

                // 원래 위치로 돌아간다
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(1, 91, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(2, 461, 160);

                // 위치 재조정
                if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    CharInfo lc_pCIP = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDGalrovio, true);
                    if (lc_pCIP != null)
                    {
                        lc_pCIP.SetPos(-16, -59, lc_pCIP.m_vPos.z);
                    }
                }
                else
                {
                    CharInfo lc_pCID = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo(m_iIDDarkdog, true);
                    if (lc_pCID != null)
                    {
                        lc_pCID.SetPos(-43, -59, lc_pCID.m_vPos.z);
                    }
                    // (69, 31) equals the end of the Darkdog sweep in mode 1: 240-171 and 113-82.
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(3, 69, 31);
                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(3);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(7);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.stopAllActions();
                        lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                    }

                }

                // 로고 제일 아래 애들 등장
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(5, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(7, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(9, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(10, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(11, 255);

                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(10);
                AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(0);
                if (pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }

                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(11);
                pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(8);
                if (pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCRepeatForever.action(CCAnimate.action(pAI.m_pAnimation, false)));
                }

                // 번개 시작, 버튼 표시
                m_iModeLightning = 1;
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(30, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(31, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(342, 255);

                // 구름 위치 설정
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(23, -50, 160);  // 좌측
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, -110, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 530, 160);  // 우측
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 590, 160);

                // 배경음 재생
                AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
                AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPlay(true);
            }

            // The timer is advanced after the mode checks. A transition is therefore seen one
            // frame after the threshold is crossed, and each new mode starts from 0 plus this
            // frame's increment.
            m_fTickGalrovio += m_fTickMul * t;

            // 로고 동작관련 처리
            if (0 == m_iModeLogo)
            {
            }
            // 메쉬 등장
            else if (1 == m_iModeLogo)
            {
                // Logo mode 1 lasts 1 s. Crack ID 13 fades to 0.2 × 255 = 51 and shrinks from 1.2
                // to 0.8 over 0.6 s, then is hidden. Mesh ID 12 waits 0.2 s, then fades from 0 to
                // 255 while shrinking from 0.8 to 0.6 until 0.7 s. It grows back to 0.7 by 0.9 s
                // and then holds.
                if (m_fTickLogo >= 1)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 2;

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);

                    // Sword ID 14 starts 55 below its resting y of 28, which is where mode 2's
                    // rise begins (28 - 55 = -27).
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, -27);
                }
                else
                {
                    if (m_fTickLogo < 0.6f)
                    {
                        float lc_fCalc = (float) (0.2f * m_fTickLogo / 0.6f);
                        lc_fCalc *= (float) (255);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(13, (short) lc_fCalc);

                        lc_fCalc = (float) (0.4f * m_fTickLogo / 0.6f);
                        lc_fCalc = 1.2f - lc_fCalc;
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(13, lc_fCalc);
                    }
                    else
                    {

                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(13, 2);
                    }

                    // 메쉬 0.5초 등장, 크기 크게->작게, 작게->원래대로
                    if (m_fTickLogo < 0.2f)
                    {
                    }
                    else if (m_fTickLogo >= 0.2f && m_fTickLogo < 0.7f)
                    {
                        float lc_fCalc = (float) (1.0f * ((float) (m_fTickLogo - 0.2f) / 0.5f));

                        lc_fCalc *= (float) (255);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, (short) lc_fCalc);

                        lc_fCalc = (float) (0.2f * (m_fTickLogo - 0.2f) / 0.5f);
                        lc_fCalc = 0.8f - lc_fCalc;
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, lc_fCalc);
                    }
                    else if (m_fTickLogo >= 0.7f && m_fTickLogo < 0.9f)
                    {

                        float lc_fCalc = (float) (0.1f * (m_fTickLogo - 0.7f) / 0.2f);

                        lc_fCalc += 0.6f;

                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, lc_fCalc);
                    }
                    else
                    {
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255);
                        AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);
                    }
                }
            }
            // 검 등장 후 흔들림
            else if (2 == m_iModeLogo)
            {
                if (m_fTickLogo >= 0.7f)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 3;

                    // 검 위치 고정
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, 28);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(14, 0);
                }
                else if (m_fTickLogo < 0.2f)
                {
                    // The sword rises 55 over 0.2 s. At tick 0.1, lc_fCalc is 27.5 and the sword
                    // is at y 0.5.
                    float lc_fCalc = (float) (55 * m_fTickLogo / 0.2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, (float) (28 - (55 - lc_fCalc)));
                }
                else
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, 28);

                    float lc_fCalc = 0;
                    // The wobble is in degrees: 0 to -30 by 0.3 s, -30 to 30 by 0.5 s, then back
                    // to 0 by 0.6 s. From 0.6 to 0.7 s lc_fCalc stays 0.
                    if (m_fTickLogo >= 0.2f && m_fTickLogo <= 0.3f)
                        lc_fCalc = (float) -(30 * (m_fTickLogo - 0.2f) / 0.1f);
                    else if (m_fTickLogo >= 0.3f && m_fTickLogo <= 0.5f)
                        lc_fCalc = (float) (-30 + 60 * (m_fTickLogo - 0.3f) / 0.2f);
                    else if (m_fTickLogo >= 0.5f && m_fTickLogo <= 0.6f)
                        lc_fCalc = (float) (30 - 30 * (m_fTickLogo - 0.5f) / 0.1f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(14, lc_fCalc);
                }
            }
            // 로고 최종 상태
            else if (3 == m_iModeLogo)
            {
                // Mesh, crack and sword are settled in one frame, and then the power loop begins.
                m_fTickLogo = 0;
                m_iModeLogo = 4;

                // 초기화
                // 메쉬
                AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(12, 255);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleByID(12, 0.7f);

                // 크랙
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(13, 2);

                // 검
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(14, 186, 28);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetRotationUpByID(14, 0);
            }
            // 파워 1 시작
            else if (4 == m_iModeLogo)
            {
                // 1. 이미지 고르고 등장시킨 후 동작 시작
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(16, 0);
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(16);
                AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(9);
                if (lc_pUI != null && lc_pAI != null)
                {
                    // AniEndHide is passed by name and looked up when the animation ends. Renaming
                    // that method breaks every power, wind and flag sequence at run time, and the
                    // compiler does not catch it.
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }
                // 2. 파워1 등장
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(15, 0);
                lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(15);
                lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(2);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }

                // Power loop: mode 4 starts power 1, 5 waits 0.3 s, 6 starts power 2, 7 waits 0.3
                // s, 8 starts power 3, and 9 waits 3 s and returns to 4. One cycle lasts about 3.6
                // s plus frame overshoot.
                m_fTickLogo = 0;
                m_iModeLogo = 5;
            }
            // 0.3초 대기
            else if (5 == m_iModeLogo)
            {
                if (m_fTickLogo >= 0.3f)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 6;
                }
            }
            // 파워 2 시작
            else if (6 == m_iModeLogo)
            {
                // 1. 이미지 고르고 등장시킨 후 동작 시작
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(17, 0);
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(17);
                AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(10);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }

                m_fTickLogo = 0;
                m_iModeLogo = 7;
            }
            // 0.3초 대기
            else if (7 == m_iModeLogo)
            {
                if (m_fTickLogo >= 0.3f)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 8;
                }
            }
            // 파워 3 시작
            else if (8 == m_iModeLogo)
            {
                // 1. 이미지 고르고 등장시킨 후 동작 시작
                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(18, 0);
                UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(18);
                AniInfo lc_pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(11);
                if (lc_pUI != null && lc_pAI != null)
                {
                    lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(lc_pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                }

                m_fTickLogo = 0;
                m_iModeLogo = 9;
            }
            // 3초 대기 후 다시 파워 1로
            else if (9 == m_iModeLogo)
            {
                if (m_fTickLogo >= 3)
                {
                    m_fTickLogo = 0;
                    m_iModeLogo = 4;
                }
            }

            m_fTickLogo += m_fTickMul * t;

            // 휘날림 동작관련
            if (0 == m_iModeWind)
            {
                // Wind opening: flags 21, 22, 20 and 21 again play at 0.7 s intervals with
                // animations 4, 5, 3 and 4. After that, mode 4 switches to random waits.
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 1;

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(21, 0);

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (1 == m_iModeWind)
            {
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 2;

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(22, 0);

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(22);
                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(5);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (2 == m_iModeWind)
            {
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 3;

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(20);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(3);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (3 == m_iModeWind)
            {
                if (m_fTickWind >= 0.7f)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 4;

                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(21);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(4);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            else if (4 == m_iModeWind)
            {
                // 랜덤 대기 시간 (3~6초)
                m_fTickWind = 0;
                // Mode 4 runs for one frame to pick the wait. Mode 5 plays a flag and returns
                // here, so the random loop never ends.
                m_iModeWind = 5;

                // The wait is whole seconds only. The remainder mod 4 is 0 to 3, so the wait is 3
                // to 6 s.
                m_fTickWindNext = (int) (Math.random() * 10000) % 4 + 3;
            }
            // 지정된 랜덤 타임만큼 기다린다.
            else if (5 == m_iModeWind)
            {
                if (m_fTickWind >= m_fTickWindNext)
                {
                    m_fTickWind = 0;
                    m_iModeWind = 4;

                    // 랜덤 깃발 등장
                    int lc_iWind = (int) (Math.random() * 10000) % 3;

                    // UI IDs 20 to 22 pair with animation IDs 3 to 5 by the same offset, so both
                    // ranges must stay aligned.
                    UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iWind + 20);
                    lc_pUI.m_pSpUp.setVisible(true);

                    AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iWind + 3);
                    if (lc_pUI != null && pAI != null)
                    {
                        lc_pUI.m_pSpUp.runAction(CCSequence.actions(CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndHide")));
                    }
                }
            }
            m_fTickWind += m_fTickMul * t;

            // 배경 구름 동작관련
            if (0 == m_iModeCloud)
            {
                // 2초간 천천히 벌어짐
                if (m_fTickCloud < 2)
                {
                    // 왼쪽 것들
                    float lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    // Phase 1 lasts 2 s. Each cloud drifts 10 from the centre at 240, so the left
                    // ones reach 230 and the right ones 250, where phase 2 starts.
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(23, 240 - lc_fCalcX, 160);
                    lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 240 - lc_fCalcX, 160);

                    // 오른쪽 것들
                    lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 240 + lc_fCalcX, 160);
                    lc_fCalcX = (float) (10 * m_fTickCloud / 2f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 240 + lc_fCalcX, 160);
                }
                // 1.5초간 화면 밖으로
                else if (m_fTickCloud >= 2 && m_fTickCloud <= 3.5f)
                {
                    // 왼쪽 것들
                    float lc_fCalcX = (float) (290 * (m_fTickCloud - 2) / 1.5f);

                    // Phase 2 lasts 1.5 s. IDs 23 and 24 travel 290 and IDs 25 and 26 travel 350,
                    // ending at x -60, 540, -120 and 600.
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(23, 230 - lc_fCalcX, 160);
                    lc_fCalcX = (float) (350 * (m_fTickCloud - 2) / 1.5f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(25, 230 - lc_fCalcX, 160);

                    // 오른쪽 것들
                    lc_fCalcX = (float) (290 * (m_fTickCloud - 2) / 1.5f);

                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(24, 250 + lc_fCalcX, 160);
                    lc_fCalcX = (float) (350 * (m_fTickCloud - 2) / 1.5f);
                    AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(26, 250 + lc_fCalcX, 160);
                }
                else
                {
                    m_fTickCloud = 0;
                    m_iModeCloud = 1;
                }
            }
            // 팔라독 연출이 3단계 이상이면 다음으로
            else if (1 == m_iModeCloud)
            {
                // The cloud waits until the intro reaches the button fade (mode 3) before the
                // endless drift starts.
                if (m_iModeGalrovio >= 3)
                {
                    m_fTickCloud = 0;
                    m_iModeCloud = 2;
                }
            }
            // 구름이 15초 주기로 계속 흐른다
            else if (2 == m_iModeCloud)
            {
                // The reset uses > 15, so a tick of exactly 15 is still drawn at offset 480.
                if (m_fTickCloud > 15)
                    m_fTickCloud = 0;

                // A 15 s cycle over 480. ID 5 goes from 240 to -240 while ID 6 goes from 720 to
                // 240, so the pair wraps without a gap; IDs 7 and 8 do the same in the other
                // direction. At 7.5 s the offset is 240.
                float lc_fCalc = (float) (480 * m_fTickCloud / 15f);

                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(5, 240 - lc_fCalc, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(6, 720 - lc_fCalc, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(7, 240 + lc_fCalc, 160);
                AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(8, -240 + lc_fCalc, 160);
            }

            m_fTickCloud += m_fTickMul * t;

            // 번개 처리
            if (0 == m_iModeLightning)
            {
                // 없음
            }
            else if (1 == m_iModeLightning)
            {
                // 1. 2.5초간 대기 후 번개 표현
                if (m_fTickLightning >= 2.5f)
                {
                    // Lightning cycle: wait 2.5 s, flash 27 for 0.3 s, wait 1.2 s, flash 28 for
                    // 0.3 s, wait 2.0 s, flash 29 for 0.3 s. That is 6.6 s per loop plus frame
                    // overshoot. The flashing ID is the one set to 0; the others are set to 2.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 2;
                }
            }
            else if (2 == m_iModeLightning)
            {
                // 2. 0.3 동안 보여주고.
                if (m_fTickLightning >= 0.3f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 3;
                }
            }
            // 3. 1.2초 후에 2번째 보여주고.
            else if (3 == m_iModeLightning)
            {
                if (m_fTickLightning >= 1.2f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 4;
                }
            }
            // 4. 0.3 동안 보여주고
            else if (4 == m_iModeLightning)
            {
                if (m_fTickLightning >= 0.3f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 5;
                }
            }
            // 5. 2.0초 후에 3번째 보여주고.
            else if (5 == m_iModeLightning)
            {
                if (m_fTickLightning >= 2)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 0);

                    m_fTickLightning = 0;
                    m_iModeLightning = 6;
                }
            }
            // 6. 0.3 동안 보여주고, 1부터 다시 반복.
            else if (6 == m_iModeLightning)
            {
                if (m_fTickLightning >= 0.3f)
                {
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(27, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(28, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(29, 2);

                    m_fTickLightning = 0;
                    m_iModeLightning = 1;
                }
            }

            m_fTickLightning += m_fTickMul * t;

            // 슬라이드 관련
            if (m_iSlideMode == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                // The panel offset moves 342 in 0.5 s, so at tick 0.25 lc_fPlusX is 171. This
                // method never resets m_fTickSlide, so whatever sets m_iSlideMode to 1 or 3 must
                // zero it first.
                float lc_fPlusX = (float) (342 * m_fTickSlide / lc_fNeedTick);
                SaveSlotFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlide <= 0)
                {
                    // The final call pins the offset to exactly 0, since the last step can
                    // overshoot. Mode 2 means open and enables the slot slides below.
                    SaveSlotFramePlusX(0, true);
                    m_iSlideMode = 2;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(52, 0);
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideMode)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlide / lc_fNeedTick);
                SaveSlotFramePlusX(lc_fPlusX, false);
                if (m_fPlusSlide >= 342)
                {
                    // This pins the closed offset at 342 and sets buttons 30, 31 and 342 back to
                    // state 0.
                    SaveSlotFramePlusX(342, true);
                    m_iSlideMode = 0;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                }
            }

            m_fTickSlide += m_fTickMul * t;

            // 개별 슬롯 슬라이드 관련
            if (m_iSlideMode == 2)
            {
                // Slot slides run only while the frame is fully open (mode 2), and their ticks do
                // not advance otherwise. Slot i uses buttons 53+2i and 54+2i, state ID 43+i and
                // slot 40+i, so slot 2 uses 57, 58, 45 and 42.
                for (int lc_i = 0; lc_i < 3; lc_i++)
                {
                    if (m_iSlotSlideMode[lc_i] == 1)
                    {
                        // 해당 시간안에 가야된다.
                        float lc_fNeedTick = 0.5f;
                        // Each slot moves 65 in 0.5 s. Each slot keeps its own tick, which this
                        // method never resets.
                        float lc_fPlusX = (float) (65 * m_fSlotTickSlide[lc_i] / lc_fNeedTick);
                        SaveSlotPlusX(lc_i, -lc_fPlusX, false);
                        if (m_fSlotPlusSlide[lc_i] <= 0)
                        {
                            SaveSlotPlusX(lc_i, 0, true);
                            m_iSlotSlideMode[lc_i] = 2;
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(53 + lc_i * 2, 0);

                            // A slot's second button is turned on only when state ID 43+i is 0.
                            if (AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(43 + lc_i) == 0)
                            {
                                AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(54 + lc_i * 2, 0);
                            }
                        }
                    }
                    // 0.5초안에 와야된다.
                    else if (3 == m_iSlotSlideMode[lc_i])
                    {
                        float lc_fNeedTick = 0.5f;
                        float lc_fPlusX = (float) (65 * m_fSlotTickSlide[lc_i] / lc_fNeedTick);
                        SaveSlotPlusX(lc_i, lc_fPlusX, false);
                        if (m_fSlotPlusSlide[lc_i] >= 65)
                        {
                            SaveSlotPlusX(lc_i, 65, true);
                            m_iSlotSlideMode[lc_i] = 0;

                            // 버튼 감춤
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(53 + lc_i * 2, 2);
                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(54 + lc_i * 2, 2);

                            // 슬롯 반투명 표시
                            UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(40 + lc_i);
                            // 178 of 255 is about 70 % opacity for a closed slot.
                            lc_pUI.m_pSpUp.setOpacity(178);
                        }
                    }
                    m_fSlotTickSlide[lc_i] += m_fTickMul * t;
                }
            }

            // 개별 슬라이드 관련
            if (m_iSlideModeForOption == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOption / lc_fNeedTick);
                OptionFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlideForOption <= 0)
                {
                    OptionFramePlusX(0, true);
                    m_iSlideModeForOption = 2;

                    // The version label is turned on only once the option panel is fully open.
                    m_lbVersion.setVisible(true);
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideModeForOption)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOption / lc_fNeedTick);
                OptionFramePlusX((lc_fPlusX), false);
                if (m_fPlusSlideForOption >= 342)
                {
                    OptionFramePlusX(342, true);
                    m_iSlideModeForOption = 0;
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);
                }
            }

            m_fTickSlideForOption += m_fTickMul * t;

            // 개별 슬라이드 관련
            if (m_iSlideModeForOT == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOT / lc_fNeedTick);
                OTFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlideForOT <= 0)
                {
                    OTFramePlusX(0, true);
                    m_iSlideModeForOT = 2;
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideModeForOT)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (342 * m_fTickSlideForOT / lc_fNeedTick);
                OTFramePlusX((lc_fPlusX), false);
                if (m_fPlusSlideForOT >= 342)
                {
                    OTFramePlusX(342, true);
                    m_iSlideModeForOT = 0;
                }
            }

            m_fTickSlideForOT += m_fTickMul * t;

            // 게임모드 버튼 슬라이드 관련
            if (m_iSlideModeForGMode == 1)
            {
                // 해당 시간안에 가야된다.
                float lc_fNeedTick = 0.5f;
                // lc_fPlusX is negative here. Opening passes -lc_fPlusX, so the offset rises from
                // -260 to 0; closing passes it unchanged, so the offset falls to -260.
                float lc_fPlusX = (float) (-260 * m_fTickSlideForGMode / lc_fNeedTick);

                GModeFramePlusX(-lc_fPlusX, false);
                if (m_fPlusSlideForGMode >= 0)
                {
                    GModeFramePlusX(0, true);
                    m_iSlideModeForGMode = 2;
                    // Game-mode buttons 32 to 35 stay off only when hkHeroKind is 2 and
                    // iDarkdogAllow is 0 or less.
                    if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind != 2 || AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow > 0)
                    {
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
                        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
                    }
                }
            }
            // 0.5초안에 와야된다.
            else if (3 == m_iSlideModeForGMode)
            {
                float lc_fNeedTick = 0.5f;
                float lc_fPlusX = (float) (-260 * m_fTickSlideForGMode / lc_fNeedTick);
                GModeFramePlusX(lc_fPlusX, false);
                if (m_fPlusSlideForGMode <= -260)
                {
                    GModeFramePlusX(-260, true);

                    m_iSlideModeForGMode = 0;
                }
            }

            m_fTickSlideForGMode += m_fTickMul * t;

            // Called after all menu timers, on every frame without a pending scene change.
            TutorialProc(t);
            GModeProc(t);

            // These two managers receive the raw t, not m_fTickMul * t.
            AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
            AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
        }

	}
}
