package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.GAMESAVESLOTINFO;
import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class MainMenuLayer extends MLayerBase
{
	// 저장 슬롯 관련
	public float [] m_fSlotPlusSlide = new float [3];
	public CCLabelAtlas [] m_pLabelLevel = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelStar = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelGold = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelTime = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelMin = new CCLabelAtlas[3];
	public CCLabelAtlas [] m_pLabelSec = new CCLabelAtlas[3];
	public VEC2 [][] m_v2LabelPos; //[6][3];
	public CCLabel [] m_lbHelpMenu;
	public CCLabel [] m_lbDarkLock;
	public boolean m_bServiceInfo;

	public float m_fPlusSlide;
	public float m_fPlusSlideForOption;
	float m_fPlusSlideForOT;
	public float m_fPlusSlideForGMode;
	public CCSprite m_sprServiceInfo;

	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp;

		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp;

		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0,1) makes the given position the sprite's top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// FrameCache에서 렉트 받아 CCSprite 생성 리턴
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		// The rect comes from the cached frame but the texture is loaded from p_Filename, so the
		// file must be the sheet that frame was cut from; fractional rect values are truncated.
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width
											, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// FrameCache에서 렉트 받아 CCSprite 생성 리턴
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width
											, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	public void AniEnd(Object sender)
	{
	}

	public void AniEndHide(Object sender)
	{
		// The sender must be a CCSprite; actions are stopped so nothing re-shows it after hiding.
		CCSprite lc_pSprite = (CCSprite)sender;
		lc_pSprite.stopAllActions();
		lc_pSprite.setVisible(false);
	}

	public void SaveSlotFramePlusX(float p_fPlus, boolean p_bForce)
	{
		// With p_bForce the offset is set absolutely; otherwise it accumulates, which lets a slide
		// be driven by per-frame steps.
		if (p_bForce)
			m_fPlusSlide = p_fPlus;
		else
			m_fPlusSlide += p_fPlus;

		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(38, 240 + m_fPlusSlide, -40);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(39, 254 + m_fPlusSlide, 131);

		// IDs 40–42 and 43–45 are two layers of the same three slots, so each pair gets the same
		// position.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(40, 240 + m_fPlusSlide, 160);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(41, 240 + m_fPlusSlide, 251);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(42, 240 + m_fPlusSlide, 342);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(43, 240 + m_fPlusSlide, 160);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(44, 240 + m_fPlusSlide, 251);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, 240 + m_fPlusSlide, 342);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, 306 + m_fPlusSlide, 140);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(47, 306 + m_fPlusSlide, 231);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(48, 306 + m_fPlusSlide, 322);

		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(49, 306 + m_fPlusSlide, 140);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(50, 306 + m_fPlusSlide, 231);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(51, 306 + m_fPlusSlide, 322);
		SaveSlotFramePlusXLabel();
	}

	public void SaveSlotFramePlusXLabel()
	{
		for (int i=0; i<3; i++)
		{
			// Index order in m_v2LabelPos is level, star, gold, hours, minutes, seconds; the y
			// values are never changed by sliding.
			m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x + m_fPlusSlide, m_v2LabelPos[0][i].y));
			m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x + m_fPlusSlide, m_v2LabelPos[1][i].y));
			m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x + m_fPlusSlide, m_v2LabelPos[2][i].y));
			m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x + m_fPlusSlide, m_v2LabelPos[3][i].y));
			m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x + m_fPlusSlide, m_v2LabelPos[4][i].y));
			m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x + m_fPlusSlide, m_v2LabelPos[5][i].y));
		}
	}

	public void SaveSlotPlusX(int p_iIndex, float p_fPlus, boolean p_bForce)
	{
		if (p_iIndex >= 0 && p_iIndex <= 3)
		{
			if (p_bForce)
				m_fSlotPlusSlide[p_iIndex] = p_fPlus;
			else
				m_fSlotPlusSlide[p_iIndex] += p_fPlus;

			// Slots sit 91 apart in y (160, 251, 342), the same rows that SaveSlotFramePlusX uses;
			// the (int) cast truncates the x offset for these two IDs only.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 40, (int)(175+m_fSlotPlusSlide[p_iIndex]), p_iIndex * 91 + 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 43, (int)(175+m_fSlotPlusSlide[p_iIndex]), p_iIndex * 91 + 160);

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 46, 241+m_fSlotPlusSlide[p_iIndex], p_iIndex * 91 + 140);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(p_iIndex + 49, 241+m_fSlotPlusSlide[p_iIndex], p_iIndex * 91 + 140);

			SaveSlotPlusXLabel(p_iIndex);
		}
	}

	public void SaveSlotPlusXLabel(int p_iIndex)
	{
		if (p_iIndex < 0 || p_iIndex > 3) return;

		int i = p_iIndex;
		// The -65 matches the 175 base in SaveSlotPlusX (240 - 65), keeping the labels aligned
		// with their slot; the whole-frame offset m_fPlusSlide is not added here.
		m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[0][i].y));
		m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[1][i].y));
		m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[2][i].y));
		m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[3][i].y));
		m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[4][i].y));
		m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x - 65.0f + m_fSlotPlusSlide[p_iIndex], m_v2LabelPos[5][i].y));
	}

	public void ApplySavedInfoToUI()
	{
		GAMESAVESLOTINFO lc_pSI = new GAMESAVESLOTINFO();

		for (int i=0; i<3; i++)
		{
			// Hero kind 0 reads save slots 0–2 and any other hero reads 4–6, so the two heroes
			// never share slot records.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i];
			else
				lc_pSI = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[i+4];
			// A zero iStartSlot marks an empty slot: its labels are hidden and its frame is greyed
			// instead of filled.
			if (lc_pSI.iStartSlot != 0)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+43, 0);
				m_pLabelLevel[i].setVisible(true);
				m_pLabelStar[i].setVisible(true);
				m_pLabelGold[i].setVisible(true);
				m_pLabelTime[i].setVisible(true);
				m_pLabelMin[i].setVisible(true);
				m_pLabelSec[i].setVisible(true);
				// Difficulty 3 has its own badge (ID 49+i); other difficulties pick the state of
				// badge 46+i, so exactly one of the two stays visible.
				if (lc_pSI.iDifficulty == 3)
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+46);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+49, 0);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+46, lc_pSI.iDifficulty);
					AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+49);
				}

				String str = String.format("%d", lc_pSI.iSkillLevelCur[0]);
				m_pLabelLevel[i].setString(str);
				int len = str.length();
				// Labels are centred on a fixed point by subtracting half their width, assuming 16
				// px per digit; integer math makes this 8 per digit, so level 12 (two digits)
				// lands at 237 - 16 = 221.
				m_v2LabelPos[0][i].x = 237 - 16*len / 2;
				
				int lc_iCnt = 0;
				for (int j = 0; j < 120; j++)
				{
					// Only positive star counts are summed over the 120 stages, so negative
					// entries never lower the total.
					if (lc_pSI.iStageStar[j] > 0)
						lc_iCnt += lc_pSI.iStageStar[j];
				}
				str = String.format("%d", lc_iCnt);
				m_pLabelStar[i].setString(str);
				len = str.length();
				m_v2LabelPos[1][i].setX(422 - 16*len / 2);

				str = String.format("%d", lc_pSI.iCurGold);
				m_pLabelGold[i].setString(str);
				len = str.length();
				m_v2LabelPos[2][i].x = 323;

				// 플레이 타임
				str = String.format("%d", lc_pSI.dwPlaySec / 3600);
				m_pLabelTime[i].setString(str);
				len = str.length();
				m_v2LabelPos[3][i].x = 311 - 16*len / 2;

				str = String.format("%d", (lc_pSI.dwPlaySec / 60) % 60);
				m_pLabelMin[i].setString(str);
				len = str.length();
				m_v2LabelPos[4][i].x = 361 - 16*len / 2;

				str = String.format("%d", lc_pSI.dwPlaySec % 60);
				m_pLabelSec[i].setString(str);
				len = str.length();
				m_v2LabelPos[5][i].x = 410 - 16*len / 2;

				// 저장 정보 반영
				m_pLabelLevel[i].setPosition(CGPoint.ccp(m_v2LabelPos[0][i].x, m_v2LabelPos[0][i].y));
				m_pLabelStar[i].setPosition(CGPoint.ccp(m_v2LabelPos[1][i].x, m_v2LabelPos[1][i].y));
				m_pLabelGold[i].setPosition(CGPoint.ccp(m_v2LabelPos[2][i].x, m_v2LabelPos[2][i].y));
				m_pLabelTime[i].setPosition(CGPoint.ccp(m_v2LabelPos[3][i].x, m_v2LabelPos[3][i].y));
				m_pLabelMin[i].setPosition(CGPoint.ccp(m_v2LabelPos[4][i].x, m_v2LabelPos[4][i].y));
				m_pLabelSec[i].setPosition(CGPoint.ccp(m_v2LabelPos[5][i].x, m_v2LabelPos[5][i].y));
			}
			else
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i+43, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+46);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(i+49);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(i+40,  178.0f);
				m_pLabelLevel[i].setVisible(false);
				m_pLabelStar[i].setVisible(false);
				m_pLabelGold[i].setVisible(false);
				m_pLabelTime[i].setVisible(false);
				m_pLabelMin[i].setVisible(false);
				m_pLabelSec[i].setVisible(false);
			}
		}
	}

	public void OptionFramePlusX(float p_fPlus, boolean p_bForce)
	{
		int i, lc_iPlusX, lc_iPlusY;

		if (p_bForce)
			m_fPlusSlideForOption = p_fPlus;
		else
			m_fPlusSlideForOption += p_fPlus;

		for (i=59; i<=84; i++)
		{
			lc_iPlusX = lc_iPlusY = 0;
			// ID 61 gets both a 3 px x nudge and a -27 y shift; the earlier else-if branches never
			// match 61, so the order does not hide it.
			if (i == 61)
				lc_iPlusX = 3;
			if (i==59)
				lc_iPlusY = -210;
			else if (i == 64 || i == 65)
				lc_iPlusY = 75;
			else if (i >= 79 && i <= 84)
				lc_iPlusY = 75;
			else if (i == 61)
				lc_iPlusY = -27;
			
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 + m_fPlusSlideForOption +lc_iPlusX, 160 +lc_iPlusY);
		}

		// 옵션 창이 밀려나 있으면 서비스 정보 화면을 숨긴다.
		if (m_fPlusSlideForOption > 0)
		{
			m_bServiceInfo = false;
			m_sprServiceInfo.setVisible(m_bServiceInfo);
		}
	}

	public void OTFramePlusX(float p_fPlus, boolean p_bForce)
	{
		int i, lc_iPlusX, lc_iPlusY;

		if (p_bForce)
			m_fPlusSlideForOT = p_fPlus;
		else
			m_fPlusSlideForOT += p_fPlus;

		for (i=85; i<=95; i++)
		{
			lc_iPlusX = lc_iPlusY = 0;
			if (i==85)
				lc_iPlusY = -210;
			else if (i >= 90 && i <= 94)
			{
				// For IDs 90–94 (i-90)/5 is always 0, so only y changes, in 35 px steps: ID 92
				// sits 70 below ID 90's row.
				lc_iPlusX = ((i-90) / 5)*170;
				lc_iPlusY = (i-90) % 5 *35;
			}

			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 + m_fPlusSlideForOT +lc_iPlusX, 160 +lc_iPlusY);
		}

		// 도움말 라벨들
		for (i=0; i<5; i++)
		{
			lc_iPlusX = lc_iPlusY = 0;
			// 언어에 따라 X, Y 보정값 세팅

			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
			{
				if (i==7)
					lc_iPlusX = 5;
			}	
			else if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 3)
				lc_iPlusY = 2;

			// Label y is measured down from fScreenH, unlike the SetPosByID calls above; with i
			// below 5 the x term (i/5)*306 is always 0.
			m_lbHelpMenu[i].setPosition(CGPoint.ccp(
									(i/5)*306 + 160 +m_fPlusSlideForOT +lc_iPlusX, 
									AppDelegate.sharedAppDelegate().g_GI.fScreenH - (i%5*35 + 143)+lc_iPlusY));
		}
	}

	public void GModeFramePlusX(float p_fPlus, boolean p_bForce)
	{
		int i, lc_iPlusX, lc_iPlusY;

		if (p_bForce)
			m_fPlusSlideForGMode = p_fPlus;
		else
			m_fPlusSlideForGMode += p_fPlus;

		for (i=96; i<=101; i++)
		{
			if (i==98) {
				lc_iPlusX = -162;
				lc_iPlusY = 74;
			}
			else if (i==99) {
				lc_iPlusX = -52;
				lc_iPlusY = 74;
			}
			else if (i==100) {
				lc_iPlusX = -52;
				lc_iPlusY = 43;
			}
			else if (i==101) {
				lc_iPlusX = -52;
				lc_iPlusY = 105;
			}
			else if (i==97) {
				lc_iPlusX = -32;
				lc_iPlusY = -2;
			}
			else {
				lc_iPlusX = 0;
				lc_iPlusY = 0;
			}
	
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(i, 240 + m_fPlusSlideForGMode +lc_iPlusX, 160 +lc_iPlusY);
		}

		// 잠김 표지 라벨들
		for (i=0; i<4; i++)
		{
			// The four lock labels are stacked 20 px apart from 220, with a per-language y shift.
			int lc_iX = 136, lc_iY = i*20+220;
			lc_iPlusX = lc_iPlusY = 0;
			
			if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 2)
				lc_iPlusY = -3;
			else if (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 4)
				lc_iPlusY = 10;
			
			m_lbDarkLock[i].setPosition(CGPoint.ccp(
									lc_iX +m_fPlusSlideForGMode +lc_iPlusX,
									AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iY +lc_iPlusY)));
		}
	}

	public void ApplyOptionToUI()
	{
		for (int i=1; i<=6; i++)
		{
			// Bars 1–6 map to IDs 73–78 (music) and 79–84 (effects); a bar is lit (state 0) when
			// its number is at or below the volume, so volume 4 lights 73–76 and sets 77–78 to
			// state 2.
			if (i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 73 - 1, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 73 - 1, 2);

			if (i <= AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 79 - 1, 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(i + 79 - 1, 2);
		}

		// On devices that are not phones, the vibrate control (70) and ID 68 are both forced to
		// state 2.
		if (AppDelegate.sharedAppDelegate().m_lib.IsPhone())
		{
			if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate == 1)					// 진동
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);	// 활성화
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 1);	// 비활성화
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 0);
		}
		else
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 2);
		}
	}
}
