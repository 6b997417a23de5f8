/*
 * A cocos2d layer shown at startup and between scenes. It puts up a splash or loading picture and
 * drives a per-frame state machine kept in the shared gmGameMode value on AppDelegate. The
 * constructor builds the sprites and four hidden text lines, chooses whether to reload background
 * music, and schedules LoadingProc. Each LoadingProc call reads the current mode, does that mode's
 * work and writes the next mode. The modes cover startup initialisation, a result check with an
 * error box, prompts followed by DownloadHtml requests, timed splash screens, waiting for data, an
 * optional battle resume, saving, and finally scene replacement. Prompts use message-box controls
 * registered with the shared UI manager under IDs 1000 to 1004, and the touch handlers turn button
 * releases into new mode values that the next LoadingProc call acts on.
 */
package com.MIVIVIO;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Layer.MLayerBase;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class LoadingLayer extends MLayerBase {
	/**
	 * Slot 0 holds the 225x24 strip and slot 1 the splash or loading picture, which is replaced by
	 * 15age.png in mode 14. Slot 2 holds the save indicator that mode 13 shows and hides; in the
	 * splash modes slots 0 and 2 stay null.
	 */
	public CCSprite[] m_SpData = new CCSprite[3];
	/**
	 * Created only when the constructor sees mode 17, 1, 3 or 7, so it is null in every other
	 * case; it is made visible when mode 14 swaps in the second splash image.
	 */
	public CCLabel m_lbVersion = null;
	/**
	 * Four message-box text lines, created once and hidden; each prompt branch sets their strings,
	 * positions and visibility from the matching resMsg entries.
	 */
	public CCLabel[] m_lbMsgboxText = new CCLabel[4];
	public String[] resMsg = new String[4];
	
	/**
	 * Frame counter for modes 9, 10 and 13; it counts LoadingProc calls, not seconds.
	 */
	public int m_iReservedCnt;
	/**
	 * Seconds accumulated from dt during the two timed splash modes, 14 and 15, and reset to 0
	 * when entering and leaving them.
	 */
	public float m_fLoadingTick;
	
	
	/**
	 * Everything built here is chosen by the gmGameMode, hkHeroKind and iLoading values that exist
	 * when the layer is created. LoadingProc then mutates gmGameMode itself.
	 */
	public LoadingLayer() {
		super();
		isTouchEnabled_ = true;
		
		// These sheets are added to the shared frame cache so their frames can be looked up by
		// name by later sprite creation.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");
		
		int lc_iFontSize = 12;
		// When the stored phone model string contains that model identifier, the message font
		// grows from 12 to 14; any other model keeps 12.
		if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel.indexOf("SHW-M110S") >= 0)
		{
			lc_iFontSize = 14;
		}
		
		for(int lc_i = 0; lc_i < 4; lc_i++)
		{
			m_lbMsgboxText[lc_i] = null;
			resMsg[lc_i] = null;
			resMsg[lc_i] = " ";
			// The labels sit at z 252, above the version label at 212 and the RscToSprite2 sprites
			// at z -1, so message text always draws over the pictures.
			m_lbMsgboxText[lc_i] = CCLabel.makeLabel(resMsg[lc_i],"DroidSans",lc_iFontSize);
			m_lbMsgboxText[lc_i].setColor(ccColor3B.ccc3(255,255,255));
			m_lbMsgboxText[lc_i].setVisible(false);
			addChild(m_lbMsgboxText[lc_i],252);
		}
		
		
		for(int lc_i = 0; lc_i < 3; lc_i++)
		{
			m_SpData[lc_i] = null;
		}
		// Startup and reload modes show the splash image, every other mode shows a loading picture
		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 17
				|| AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 1
				|| AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 3
				|| AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 7)
		{
			String lc_pnsStringImg = "Default.png";
			// Takes the full 480x320 image and centres it at 240,160, which is the middle of that
			// area.
			m_SpData[1] = RscToSprite2(lc_pnsStringImg, 0, 0, 480, 320, 240, 160, -1);
			
			m_lbVersion = CCLabel.makeLabel(" ","DroidSans",14);
			m_lbVersion.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fScreenW/2.0f, 10));
			m_lbVersion.setColor(ccColor3B.ccc3(0,0,255));
			m_lbVersion.setVisible(false);
			addChild(m_lbVersion,212);	
		}
		else
		{
			// Hero kind 0 takes every loading region from one atlas, and any other value takes
			// them from the second atlas at different coordinates.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				String lc_pnsStringImgloading = "nowloading_galrovio.png";
				m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 0, 324, 225, 24, 354, 20, -1);
				
				// Entries 1 to 11 each select a source rectangle for the picture, and any other
				// value falls to the default rectangle. Every choice is placed at 354,40.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLoading[AppDelegate.sharedAppDelegate().g_GI.iLoadingCur])
				{
				case 1:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 0, 172, 110, 354, 40, -1);
					break;
				case 2:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 211, 115, 167, 120, 354, 40, -1);
					break;
				case 3:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 338, 243, 168, 124, 354, 40, -1);
					break;
				case 4:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 112, 211, 102, 354, 40, -1);
					break;
				case 5:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 229, 202, 90, 354, 40, -1);
					break;
				case 6:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 367, 0, 145, 115, 354, 40, -1);
					break;
				case 7:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 207, 376, 167, 134, 354, 40, -1);
					break;
				case 8:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 172, 0, 193, 114, 354, 40, -1);
					break;
				case 9:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 0, 353, 205, 157, 354, 40, -1);
					break;
				case 10:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 379, 370, 131, 140, 354, 40, -1);
					break;
				case 11:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116, 128, 126, 354, 40, -1);
					break;
				default:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 383, 116, 128, 126, 354, 40, -1);
					break;
				}
				// The strip is centred on its point, while the picture and save indicator are
				// bottom-anchored, so their position gives the middle of their lower edge.
				m_SpData[0].setAnchorPoint(CGPoint.ccp(.5f,.5f));	
				m_SpData[1].setAnchorPoint(CGPoint.ccp(.5f,0.0f));	
				// The 100x90 save indicator starts hidden; only mode 13 in LoadingProc toggles it.
				m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 232, 251, 100, 90, 242, 148, -1);
				m_SpData[2].setAnchorPoint(CGPoint.ccp(.5f,0.0f));	
				m_SpData[2].setVisible(false);
			}
			else
			{
				String lc_pnsStringImgloading = "nowloading_darkdog.png";
				m_SpData[0] = RscToSprite2(lc_pnsStringImgloading, 234, 394, 225, 24, 354, 20, -1);
				switch(AppDelegate.sharedAppDelegate().g_GI.iLoading[AppDelegate.sharedAppDelegate().g_GI.iLoadingCur])
				{
				case 1:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 9, 3, 188, 134, 354, 40, -1);
					break;
				case 2:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 202, 2, 142, 141, 354, 40, -1);
					break;
				case 3:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2, 98, 144, 354, 40, -1);
					break;
				case 4:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 7, 143, 170, 115, 354, 40, -1);
					break;
				case 5:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 192, 152, 141, 115, 354, 40, -1);
					break;
				case 6:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355, 153, 135, 111, 354, 40, -1);
					break;
				case 7:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 13, 266, 172, 87, 354, 40, -1);
					break;
				case 8:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 236, 269, 107, 122, 354, 40, -1);
					break;
				case 9:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 368, 274, 114, 105, 354, 40, -1);
					break;
				case 10:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 8, 362, 220, 144, 354, 40, -1);
					break;
				case 11:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 396, 2, 98, 144, 354, 40, -1);
					break;
				default:
					m_SpData[1] = RscToSprite2(lc_pnsStringImgloading, 355, 153, 135, 111, 354, 40, -1);
					break;
				}
				m_SpData[0].setAnchorPoint(CGPoint.ccp(.5f,.5f));	
				m_SpData[1].setAnchorPoint(CGPoint.ccp(.5f,0.0f));	
				m_SpData[2] = RscToSprite2(lc_pnsStringImgloading, 411, 421, 100, 90, 242, 148, -1);
				m_SpData[2].setAnchorPoint(CGPoint.ccp(.5f,0.0f));	
				m_SpData[2].setVisible(false);
			}
		}
		
		// Advances the shared index so the next loading layer reads the next iLoading entry. The
		// modulo keeps the index in 0..11, so 11 wraps to 0.
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur = (AppDelegate.sharedAppDelegate().g_GI.iLoadingCur + 1) % 12;
		
		m_iReservedCnt = 0;
		m_fLoadingTick = 0;
		
		// Only the combination of mode 9 with reserved scene 5, 7 or 11 skips BGMLoad(0). Any
		// other mode or scene reloads it, but only when the sound manager exists.
		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 9
				&& (AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 5 || AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 7 || AppDelegate.sharedAppDelegate().g_GI.iReservedScene == 11)
				)
		{
			// these reserved scenes keep the current BGM
		}
		else
		{
			if(AppDelegate.sharedAppDelegate().m_pSoundManager != null)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
			}
		}
		
		
		// The callback is registered by method name, so LoadingProc must keep this name and its
		// single float parameter.
		schedule("LoadingProc");
	}
	
	@Override
	public void deallocForce() {
		super.deallocForce();
		
		for(int lc_i = 0; lc_i < 3; lc_i++)
		{
			if(m_SpData[lc_i] != null)
			{
				removeChild(m_SpData[lc_i], true);
			}
		}
		
		
		for(int lc_i = 0; lc_i < 4; lc_i++)
		{
			if(m_lbMsgboxText[lc_i] != null)
			{
				this.removeChild(m_lbMsgboxText[lc_i], true);
				if(m_lbMsgboxText[lc_i].getTexture() != null)
				{
					m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
				}
				m_lbMsgboxText[lc_i] = null;
			}						
		}
		if(m_lbVersion != null)
		{
			removeChild(m_lbVersion, true);
			if(m_lbVersion.getTexture() != null)
			{
				m_lbVersion.getTexture().removeLoaderForce();
			}
			m_lbVersion = null;
		}
		
		// Both shared managers are reset here after this layer's nodes are gone; the UI manager
		// holds the message-box controls that LoadingProc registered with this layer as owner.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}	
	
	void dealloc()
	{
		
	}
	
	
	@Override
	public boolean onMyHardKeyPressed()
	{
		return false;
	}


	// Scheduled each frame; advances the loading state machine held in gmGameMode
	public void LoadingProc(float dt)
	{
		// The inherited flag short-circuits every call once it is set, so no mode advances and no
		// global state changes.
		if(m_bAfterDeallocForce == true)
		{
			return;
		}
		
		// The mode is set to 18 before initialising, so if the check below passes, the layer idles
		// in mode 18. No code in this layer leaves mode 18.
		if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 17)
		{
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 18;
			AppDelegate.sharedAppDelegate().InitAfterDB();
			AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(0);
			
			
			// A false result stores -998 as the result code and routes to mode 19, which builds
			// the error box on the next call.
			if(AppDelegate.sharedAppDelegate().m_Galrovio.Google_LVL() == false)
			{
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -998;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18)
		{
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 19)
		{
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 20;
			// Built before the language switch so the unknown-result branches can show it as the
			// third line; for example, -998 gives "ErrorCode=-998".
			String str = String.format("ErrorCode=%d", AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res);
		
			resMsg[0] = " ";
			resMsg[1] = " ";
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:
				switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
				{
				case -2:
					resMsg[0] = " ";
					resMsg[1] = "알수없는 오류";
					resMsg[2] = str;
					break;
				case -1:
					resMsg[0] = " ";
					resMsg[1] = "정상적으로 구매하지 않았습니다.";
					resMsg[2] = " ";
					break;
				case 0:
					resMsg[0] = " ";
					resMsg[1] = " ";
					resMsg[2] = " ";
					break;
				default:
					resMsg[0] = " ";
					resMsg[1] = "알수없는 오류";
					resMsg[2] = str;
					break;
				}
				break;
			case 2:
				switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
				{
				case -2:
					resMsg[0] = " ";
					resMsg[1] = "Unknown Error Occurred.";
					resMsg[2] = str;
					break;
				case -1:
					resMsg[0] = " ";
					resMsg[1] = "Application purchase record is not found.";
					resMsg[2] = " ";
					break;
				case 0:
					resMsg[0] = " ";
					resMsg[1] = " ";
					resMsg[2] = " ";
					break;
				default:
					resMsg[0] = " ";
					resMsg[1] = "Unknown Error Occurred.";
					resMsg[2] = str;
					break;
				}
				break;
			case 3:
				switch(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res)
				{
				case -2:
					resMsg[0] = "確認されていない";
					resMsg[1] = "エラーが発生しました。";
					resMsg[2] = str;
					break;
				case -1:
					resMsg[0] = "アプリケーションの購入履歴を";
					resMsg[1] = " ";
					resMsg[2] = "確認することができません。";
					break;
				case 0:
					resMsg[0] = " ";
					resMsg[1] = " ";
					resMsg[2] = " ";
					break;
				default:
					resMsg[0] = "確認されていない";
					resMsg[1] = "エラーが発生しました。";
					resMsg[2] = str;
					break;
				}
				break;
			}
			
			m_lbMsgboxText[0].setString(resMsg[0]);
			m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
			m_lbMsgboxText[0].setVisible(true);
		
			m_lbMsgboxText[1].setString(resMsg[1]);
			m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,180));
			m_lbMsgboxText[1].setVisible(true);
			
			m_lbMsgboxText[2].setString(resMsg[2]);
			m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,160));
			m_lbMsgboxText[2].setVisible(true);
		
			
			// The box, OK, yes and no controls are registered here once, then all four are put in
			// state 2. Later branches switch individual IDs to state 0 to show a given prompt.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1000, 0, 240, 160, 250.0f, "msg_box_01.png", "", "", this);	
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1004, 1, 300, 140, 250.0f, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1002, 1, 240, 160, 250.0f, "btn_msgbox_yes_up.png", "btn_msgbox_yes_down.png", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1003, 1, 240, 160, 250.0f, "btn_msgbox_no_up.png", "btn_msgbox_no_down.png", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
		
			// A zero result skips the error box: it goes to the authentication prompt (21) while
			// iReal_DownRes is 0, or straight to splash timing (1) otherwise. A nonzero result
			// shows the box with OK, and pressing OK in mode 20 calls finish.
			if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res == 0) 
			{
				if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes == 0)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 21;
				}
				else 
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
				}
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 0);
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 21)
		{
			// Shows the prompt with only the box and OK. Pressing OK in mode 22 sets iReal_DownRes
			// to 1, so a later pass through mode 19 skips this prompt.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 22;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:
				resMsg[0] = "게임의 안정적인 실행을 위해 인증을 시작합니다.";
				resMsg[1] = " ";
				resMsg[2] = "인증을 진행하시겠습니까?";
				break;
			case 2:
				resMsg[0] = "Authentication is needed for stable game play.";
				resMsg[1] = " ";
				resMsg[2] = "Do you want to authenticate?";
				break;
			case 3:
				resMsg[0] = "ゲームの安定的な実行のため認証を開始します。";
				resMsg[1] = " ";
				resMsg[2] = "認証をしますか？";
				break;
			}
			
			m_lbMsgboxText[0].setString(resMsg[0]);
			m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
			m_lbMsgboxText[0].setVisible(true);
		
			m_lbMsgboxText[1].setString(resMsg[1]);
			m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,180));
			m_lbMsgboxText[1].setVisible(true);
		
			m_lbMsgboxText[2].setString(resMsg[2]);
			m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,160));
			m_lbMsgboxText[2].setVisible(true);
			
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 0);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 23)
		{
			// Mode 23 only steps to 24, so the request is issued one LoadingProc call after the OK
			// press that hid the box.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 24;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 24)
		{
			// The query is built from the stored phone number, model, app version and strPhoneSKT
			// appended to SP.SERVER_ADDRESS_CERTIFY. After the request the flow continues at mode
			// 1, whatever it returns.
			String lc_strTmp = SP.SERVER_ADDRESS_CERTIFY + "?hs_PhoneNumer=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum
					+ "&hs_PhoneModel=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel
					+ "&hs_AppVersion=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strAppVersion
					+ "&hs_Kind=" + AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT;
			
			AppDelegate.sharedAppDelegate().m_lib.DownloadHtml(lc_strTmp);
		
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 25)
		{
			// Four-line prompt with the box and the yes and no buttons. Yes in mode 26 moves to 27
			// and the request, while no in mode 26 skips straight to mode 1.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 26;
			resMsg[0] = "\uacbd\ud488 \ubc0f \ud560\uc778 \uc774\ubca4\ud2b8 \ub4f1 \ub2e4\uc591\ud55c \ud61c\ud0dd\uc774 \uc81c\uacf5\ub418\ub294";
			resMsg[1] = "SMS \uc218\uc2e0\uc744 \ub3d9\uc758\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
			resMsg[2] = "(\uc774\uc678\uc758 \ubaa9\uc801\uc73c\ub85c \uc0ac\uc6a9\ub418\uac70\ub098 \uc784\uc758\ub85c \ud0c0\uc0ac\uc5d0";
			resMsg[3] = "\uc815\ubcf4\ub97c \uc81c\uacf5\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.)";
			
			m_lbMsgboxText[0].setString(resMsg[0]);
			m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,210));
			m_lbMsgboxText[0].setVisible(true);
		
			m_lbMsgboxText[1].setString(resMsg[1]);
			m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,190));
			m_lbMsgboxText[1].setVisible(true);
		
			m_lbMsgboxText[2].setString(resMsg[2]);
			m_lbMsgboxText[2].setPosition(CGPoint.ccp(240,170));
			m_lbMsgboxText[2].setVisible(true);
			
			m_lbMsgboxText[3].setString(resMsg[3]);
			m_lbMsgboxText[3].setPosition(CGPoint.ccp(240,150));
			m_lbMsgboxText[3].setVisible(true);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 27)
		{
			// As with 23, this one-call step means the request runs on the call after the yes
			// press.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 28;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 28)
		{
			// The stored strPhoneSKT and phone number fill the two %s fields of the query string;
			// the flow then continues at mode 1.
			String lc_strTmp = String.format("http://attest.example:9001/marketing/attestation/smart/DB_process.php?p=2&g=A02&t=%s&h=%s&s=y",
					AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT,
					AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
			AppDelegate.sharedAppDelegate().m_lib.DownloadHtml(lc_strTmp);
			
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 1)
		{
			// Modes 1 and 3 each take one call; entering 14 zeroes the tick so the first splash is
			// timed from that moment.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 3;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 3)
		{
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 14;
			m_fLoadingTick = 0;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 14)
		{
			// At 60 frames per second, dt is about 0.0167, so roughly 180 calls pass before the
			// 3-second limit.
			m_fLoadingTick += dt;
			if(m_fLoadingTick >= 3.0f)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 15;
				m_fLoadingTick = 0;
				// The old splash sprite is removed from the layer before the slot is reused, then
				// the second image is drawn full screen at the same 240,160 centre.
				this.removeChild(m_SpData[1],true);
				m_SpData[1] = null;
				String lc_pnsStringImg = "15age.png";
				
				m_SpData[1] = RscToSprite2(lc_pnsStringImg, 0, 0, 480, 320, 240, 160, -1);
				m_lbVersion.setVisible(true);
			}
			
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 15)
		{
			m_fLoadingTick += dt;
			// Second timed step: after 2 more seconds the layer starts polling the data controller
			// in mode 4.
			if(m_fLoadingTick >= 2.0f)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 4;
				m_fLoadingTick = 0;
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 4)
		{
			// Polls every frame until the data controller reports completion. The DB version and
			// values are then copied out before the battle check.
			if(AppDelegate.sharedAppDelegate().m_pDataController.CheckComplete() == true)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(0);
				AppDelegate.sharedAppDelegate().g_GI.fDBVer = lc_pDBI.m_fDBVer;
				
				AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
				AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
				
				AppDelegate.sharedAppDelegate().g_bLoad = true;
				// With a pending battle, the layer shows the resume question with yes and no. Yes
				// in mode 5 goes to 29 and no goes to 31. Otherwise saving is allowed and scene 1
				// replaces this layer at once.
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == true)
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 5;
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						resMsg[0] = "진행중이던 전투가 있습니다.";
						resMsg[1] = "계속 이어서 하시겠습니까?";
						break;
					case 3:
						resMsg[0] = "以前の戦闘をロードしますか？";
						resMsg[1] = " ";
						break;
					case 4:
						resMsg[0] = "是否要继续？";
						resMsg[1] = " ";
						break;
					default:
						resMsg[0] = "Resume Last Battle?";
						resMsg[1] = " ";
						break;
					}
					
					m_lbMsgboxText[0].setString(resMsg[0]);
					m_lbMsgboxText[0].setPosition(CGPoint.ccp(240,200));
					m_lbMsgboxText[0].setVisible(true);
				
					m_lbMsgboxText[1].setString(resMsg[1]);
					m_lbMsgboxText[1].setPosition(CGPoint.ccp(240,160));
					m_lbMsgboxText[1].setVisible(true);
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);	
				}
				else
				{
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
					AppDelegate.sharedAppDelegate().ProcBeforeReplace();
					AppDelegate.sharedAppDelegate().ReplaceScene(1);
				}
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 29)
		{
			// One-call step before the slot is loaded in mode 30.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 30;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 30)
		{
			// The saved stage numbers are 1-based and the stage manager fields are 0-based, so a
			// saved stage 3 becomes index 2.
			AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastSlot);
			
			AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = AppDelegate.sharedAppDelegate().g_GISavedBattle.iCurStage - 1;
			AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = AppDelegate.sharedAppDelegate().g_GISavedBattle.iNextStage - 1;
			AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[0];
			AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[1];
			AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = AppDelegate.sharedAppDelegate().g_GISavedBattle.iLastSkillUpNum[2];
			
			// Game kind 2 sets the kind and level-2 flag and redefines maximum values; any other
			// kind only enables saving.
			if(AppDelegate.sharedAppDelegate().g_GISavedBattle.iGameKind == 2)
			{
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
				AppDelegate.sharedAppDelegate().DefineMaxValue(true);
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
			}
			
			// Both resume paths end by reserving a scene and entering mode 9; here the resumed
			// battle reserves scene 2.
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 31)
		{
			// One-call step before the pending battle is discarded in mode 32.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 32;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 32)
		{
			// Declining the resume clears bNeedLoadBattle and reserves scene 1 instead of 2.
			AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
		}	
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 7)
		{
			// Mode 8 is written before EndProc and InitBeforeDB run, then replaced by 3, so this
			// reload restarts the splash timing from mode 3.
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 8;
			
			AppDelegate.sharedAppDelegate().EndProc(true);

			AppDelegate.sharedAppDelegate().InitBeforeDB();
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 3;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 9)
		{
			// The save request flag is cleared as it is consumed, so a save through mode 13
			// happens once per request. Either path restarts the frame counter.
			if(AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile == true)
			{
				AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = false;
			
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 13;
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 10;
			}
			m_iReservedCnt = 0;
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 10)
		{
			// Waits 10 calls, then replaces the scene with the reserved one; from mode 13 the
			// counter starts again at 0 for these 10 calls.
			m_iReservedCnt++;
			if(m_iReservedCnt >= 10)
			{
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().ReplaceScene(AppDelegate.sharedAppDelegate().g_GI.iReservedScene);
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 13)
		{
			// Call 1 shows the indicator and call 2 writes both files, so the indicator has been
			// visible for a frame before the write. At call 60 it is hidden and the flow moves to
			// mode 10.
			m_iReservedCnt++;
			if(m_iReservedCnt == 1)
			{
				m_SpData[2].setVisible(true);	
			}
			else if(m_iReservedCnt == 2)
			{
				AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
				AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			}
			else if(m_iReservedCnt >= 60)
			{
				m_SpData[2].setVisible(false);
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 10;
				m_iReservedCnt = 0;
			}
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if(AppDelegate.sharedAppDelegate().m_pUIManager != null)
		{
			CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			UIInfo lc_pUI = null;
			int lc_i,lc_iMax;

			lc_iMax = 3;
			for(lc_i = 0; lc_i < lc_iMax; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(1002 + lc_i);
				if(lc_pUI != null)
				{
					if(lc_pUI.CheckTouchBegin((int)location.x, (int)location.y,this)==true)
					{
						lc_pUI.m_pSpUp.setVisible(false);
						lc_pUI.m_pSpDn.setVisible(true);

						TouchBeginUIProc(1002+lc_i);
						return false;
					}
				}
			}
			return false;
		}

		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if(AppDelegate.sharedAppDelegate().m_pUIManager != null)
		{
			CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			UIInfo lc_pUI = null;
			int lc_i,lc_iMax;
			int lc_iRet;
			

			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();

			for(lc_i = 0; lc_i < lc_iMax; lc_i++)
			{
				// CheckTouchEnd returns the ID of a control released at this point, or a negative
				// value otherwise. Each non-negative ID is handed to TouchEndUIProc, which may
				// change gmGameMode for the next LoadingProc call.
				lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i,(int)location.x, (int)location.y, this);
				if(lc_iRet >= 0)
				{
					TouchEndUIProc(lc_iRet);		
				}
			}

			// 아직 활성화 되어 있는 트랜지션 버튼들에 대한 처리
			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();

			for(lc_i = 0; lc_i < lc_iMax; lc_i++)
			{
				lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
				// State 1 together with kind 1 is reset to state 0 here for every such entry,
				// whether or not it was hit.
				if(lc_iRet == 1)
				{
					lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
					if(lc_pUI != null)
					{
						if(lc_pUI.GetKind() == 1)
						{
							lc_pUI.ChangeState(0);		
						}		
					}				
				}
			}

			return false;
		}

		return false;
	}	

	/**
	 * IDs 1002 to 1004 play common sound 9, and any other ID plays sound 8.
	 */
	public void TouchBeginUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		case 1002:
		case 1003:
		case 1004:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);	
			break;
		default:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);	
			break;
		}
	}

	/**
	 * Yes (1002) and no (1003) hide all four lines and the yes/no box, pick the next mode from the
	 * current one, and write the stored Android info. OK (1004) acts only in modes 20 and 22.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		switch(p_iUIID)
		{
		case 1002:
			for(int lc_i = 0; lc_i < 4; lc_i++)
			{
				m_lbMsgboxText[lc_i].setVisible(false);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 26)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 27;	
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 5)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 29;
			}
			
			AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();
			break;
		case 1003:
			for(int lc_i = 0; lc_i < 4; lc_i++)
			{
				m_lbMsgboxText[lc_i].setVisible(false);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
			
			// No in mode 26 goes to mode 1, and no in any other mode, such as the resume question
			// in mode 5, goes to 31.
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 26)
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 1;	
			}
			else
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 31;
			}
			

			AppDelegate.sharedAppDelegate().WriteSaveAndroidInfoToFile();
			break;
		case 1004:
			// In mode 20, after the error box, OK calls finish on m_Galrovio. In mode 22 it hides
			// the authentication box and moves to 23.
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 20)
			{
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 22)
			{
				for(int lc_i = 0; lc_i < 4; lc_i++)
				{
					m_lbMsgboxText[lc_i].setVisible(false);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1004, 2);

				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iReal_DownRes = 1;

				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 23;
			}
			break;
		}
	}



	/**
	 * Cuts the given source rectangle from the image file, places the sprite at the given point
	 * and adds it as a child at z. Every caller here passes z -1, which draws the sprite behind
	 * the text labels.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw,int p_iRh, int p_iPx,int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}	
}
