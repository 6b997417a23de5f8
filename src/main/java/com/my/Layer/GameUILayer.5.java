package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.VEC3;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * In-game UI layer that acts on touch-end events by UI ID and scrolls the game and jump background
 * layers horizontally.
 */
public class GameUILayer extends MLayerBase
{

	public boolean		m_bShowMsgboxExit;
	public CCLabel[]	m_lbMsgboxText = new CCLabel[4];
	
	public boolean		m_bShowFullVersion;

	public CCLayer			m_pScrollLayer;
	public boolean			m_bAutoScrollPause;
	public boolean			m_bScroll;
	public int				m_iScrollStartX;

	public void TouchEndUIProc(int p_iUIID)
	{
		// While paused, only ID 6 and IDs above 20 get through, so the slide release (7) and the
		// speed buttons (9-11) are ignored until play resumes.
		if(!AppDelegate.sharedAppDelegate().g_GI.bPause || p_iUIID == 6 || p_iUIID > 20)
		{
			switch(p_iUIID)
			{
			case 6:				// PAUSE
				AppDelegate.sharedAppDelegate().g_GI.bPause = true;
				CCDirector.sharedDirector().pause();
				// Pause sets IDs 71 to 75 to state 0 and ID 6 to state 2. Cases 74, 75, 205 and
				// 1003 set them back to 2 and 0.
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				break;
			case 7:
				if(
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsSlide()
					)
				{
					// 구멍 위에서는 슬라이드를 바로 끝내지 않고 나중에 다시 확인한다.
					if(AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bNeedSlideUpCheck = true;
					else
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideEnd();
				}
				// Cleared on every release, whether or not the slide ended.
				AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
				break;
			case 9:
				// Speed factors: 9 is 1.5x, 10 is 3x and 11 is back to 1x.
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.5f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 10:
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(3.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 11:
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;

			case 50:
				// Stage 12 shows the full-version prompt instead of clearing. Stages 24, 48, 72
				// and 96 end chapters 1 to 4, so stage 48 calls ChapterClearReady(2). Any other
				// stage goes to step 16, then step 18.
				if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 12)
				{
					m_bShowFullVersion = true;
					for(int lc_i = 203; lc_i <= 205; lc_i++)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				// 챕터 마지막 스테이지 클리어
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 24)
				{
					ChapterClearReady(1);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 48)
				{
					ChapterClearReady(2);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 72)
				{
					ChapterClearReady(3);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 96)
				{
					ChapterClearReady(4);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				break;

			case 51:			// 메뉴로
				// 백업해 둔 장비와 유닛 레벨 복원
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{
					// The flag is cleared first, so the backup is copied back once. Cases 51, 204
					// and 1002 hold the same six-equip, nine-level restore and must stay in step.
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					for(int lc_i = 0; lc_i < 6; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
					for(int lc_i = 0; lc_i < 9; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 12;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				break;

			case 74:
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;
			case 75:			// 계속
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;

			// 튜토리얼 처리 위한 것
			case 83:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]++;
				break;
			case 110:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]++;
				break;
			case 131:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]++;
				break;
			case 151:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]++;
				break;

			case 204:			// 메뉴로
				// 백업해 둔 장비와 유닛 레벨 복원
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					for(int lc_i = 0; lc_i < 6; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
					for(int lc_i = 0; lc_i < 9; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 12;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				break;
			case 205:			// 계속
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;

			case 1002:		// 게임 종료 메세지 창 -> YES
				// 백업해 둔 장비와 유닛 레벨 복원
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					for(int lc_i = 0; lc_i < 6; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
					for(int lc_i = 0; lc_i < 9; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
				// The restore runs before the save, so the file holds the backed-up equipment and
				// unit levels.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			case 1003:		// 게임 종료 메세지 창 닫기
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().resume();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

				// These labels must be set before this runs, because new array slots start as
				// null. Only labels 0 to 2 are hidden here; label 3 is left as it is.
				m_lbMsgboxText[0].setVisible(false);
				m_lbMsgboxText[1].setVisible(false);
				m_lbMsgboxText[2].setVisible(false);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
				
				m_bShowMsgboxExit = false;
				break;
			default:
				break;
			}
		}
	}

	
	/****************************/
	// 리소스에서 Sprite 직접 표시하기 위한 함수
	/****************************/
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0, 1) puts the given position at the sprite's top-left corner, not its center.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		// The frame must already be in the shared cache. Its rect is truncated to ints and cut
		// from p_Filename, so that file must be the frame's texture.
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
			(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
			(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public void ScrollX(int p_iX)
	{
		// Manual scrolling does nothing until SetScrollLayer has been called with a layer.
		if(m_pScrollLayer == null)
		return;
		
		// The move is relative to the last touch x, so m_iScrollStartX must hold the touch-down x
		// before the first call.
		int lc_iMoved = p_iX - m_iScrollStartX;
		m_iScrollStartX = p_iX;
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoved;
		
		// Keeps iScrollLayerX in [-(iScrollMax - screen width), 0]. For example, iScrollMax 1440
		// and width 480 give -960 to 0.
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0)
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX <
			-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX =
		-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
		
		int lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		
		// The parent must be a GameScene, or this cast throws.
		GameScene lc_pParent = (GameScene)getParent();
		lc_pParent.ScrollGameLayer(lc_iCalcX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
		lc_pParent.ScrollJumpBGLayer(lc_iCalcX);
	}
	public void ScrollXAuto()
	{
		// Auto scroll yields to a manual drag and to SetAutoScrollPause(true).
		if(!m_bScroll && !m_bAutoScrollPause)
		{
			// Only the player ID is checked here; m_pPlayer is read without a null test.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
			{
				// 플레이어가 화면 왼쪽 1/3 지점에 오도록 스크롤
				VEC3 lc_vPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos;
				// With width 480 and player x 400 this gives -(400 - 160) = -240. A player at x
				// 100 gives +60, which is clamped to 0 below.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)-(lc_vPos.x -
					AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f);
				if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0)
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
				{
					// Play kind 7 takes its right edge from the tile header, iBaseMax * iBaseW,
					// instead of iScrollMax.
					int lc_iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax *
						AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX <
						-(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX =
					-(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
				}
				else
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX <
						-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX =
					-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
				}
				GameScene lc_pParent = (GameScene)getParent();
				lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
				lc_pParent.ScrollJumpBGLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX);
			}
		}
	}
	public void SetAutoScrollPause(boolean p_bPause)	{	m_bAutoScrollPause = p_bPause;	}

	public void draw()
	{
	}

	public void SetScrollLayer(CCLayer p_pLayer)		{	m_pScrollLayer = p_pLayer;		}
}
