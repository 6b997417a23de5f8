package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends MLayerBase
{

	/**
	 * One entry per visible save slot, indexed 0..2 in the same order as slot buttons 53/55/57.
	 */
	public int[] m_iSlotSlideMode = new int[3];
	public float[] m_fSlotTickSlide = new float[3];
	public float[] m_fSlotPlusSlide = new float[3];

	public boolean m_bServiceInfo;
	public CCSprite m_sprServiceInfo;

	public int m_iSlideMode;
	public float m_fTickSlide;
	public boolean m_bShowMsgboxExit;
	public CCLabel[] m_lbMsgboxText;
	int m_iMsgMode;

	public int m_iWhatsNewPage;
	public int m_iWhatsNewMaxPage;
	public boolean m_bShowWhatsNew;
	public CCLabel[] m_lbWhatsNew;

	public int m_iSlideModeForOption;
	public float m_fTickSlideForOption;
	int m_iSlideModeForOT;
	float m_fTickSlideForOT;
	public int m_iSlideModeForGMode;
	public float m_fTickSlideForGMode;
	public float m_fPlusSlideForGMode;

	int m_iGModeSelect;
	float m_fGModeSelTick;
	public int m_iNeedMove;
	/**
	 * -1 means nothing is reserved, as set by cases 114, 106 and 107; the other values index
	 * g_GISaved.SlotInfo.
	 */
	public int m_iReservedStartSlot;
	public int m_iReservedDfct;
	/**
	 * While this is 0 or more, slot buttons 53/55/57 are ignored until the delete is confirmed
	 * (106) or cancelled (107).
	 */
	public int m_iReservedDelSlot;
	public int m_iReservedHelp;
	public CCLabel m_lbVersion;

	/**
	 * Handles the end of a touch on the UI element with the given ID. Slide modes set here always
	 * restart their tick at 0.0f, and m_iNeedMove carries the chosen follow-up value out of this
	 * method.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		// button 30 is handled like button 100
		if (p_iUIID == 30) {
			p_iUIID = 100;
		}

		switch (p_iUIID) {
			case 52:
			{
				// Closes IDs 52..58 and resets all three slots' slide state. Slots whose first
				// skill level is 0 get their button (slot + 40) at opacity 178.
				m_iSlideMode = 3;
				m_fTickSlide = 0.0f;
				int lc_i;
				for (lc_i = 52; lc_i <= 58; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);
				for (lc_i = 0; lc_i < 3; lc_i++) {
					m_iSlotSlideMode[lc_i] = 0;
					m_fSlotTickSlide[lc_i] = 0.0f;
					m_fSlotPlusSlide[lc_i] = 0.0f;
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[lc_i].iSkillLevelCur[0] == 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(lc_i + 40, 178.0f);
					}
				}
				break;
			}
			case 67:
				m_iSlideModeForOption = 3;
				m_fTickSlideForOption = 0.0f;
				m_lbVersion.setVisible(false);
				break;
			case 122:
				ShowAchieveMsg(false);
				break;
			case 100:
				// Hero kind 2 without iDarkdogAllow leaves every field untouched.
				if ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) &&
						(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0)) {
					break;
				}

				m_iSlideModeForGMode = 3;
				m_fTickSlideForGMode = 0.0f;

				m_iSlideMode = 1;
				m_fTickSlide = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);

				SaveSlotPlusX(0, 65.0f, true);
				SaveSlotPlusX(1, 65.0f, true);
				SaveSlotPlusX(2, 65.0f, true);

				// Normal play uses game kind 1 with iLevel2Allow 0 and DefineMaxValue(false); case
				// 101 uses 2, 1 and true.
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 1;
				AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 0;
				AppDelegate.sharedAppDelegate().DefineMaxValue(false);

				break;
			case 101:
				{
					if ((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) &&
							(AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllowSurvival <= 0)) {
						break;
					}

					AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 2;

					// Survival uses the slot right after each hero's three normal slots: 3 for
					// hero 0 (slots 0..2) and 7 for hero 2 (slots 4..6).
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						m_iReservedStartSlot = 3;
					} else {
						m_iReservedStartSlot = 7;
					}

					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
					// The first entry into the survival slot creates it at difficulty 1. The
					// started flag and the 10000 gold are applied after ResetForNewGame and before
					// SaveSlot, so the saved slot holds both.
					if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0) {
						AppDelegate.sharedAppDelegate().g_GI.iDifficulty = 1;
						AppDelegate.sharedAppDelegate().ResetForNewGame();
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[ AppDelegate.sharedAppDelegate().g_GI.iCurSlot ].iStartSlot = 1;
						AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold ,
								AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
						AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp ,
								AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
						AppDelegate.sharedAppDelegate().AddGold(10000);
						AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
					} else {
						AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
					}

					AppDelegate.sharedAppDelegate().g_GI.iLevel2Allow = 1;
					AppDelegate.sharedAppDelegate().DefineMaxValue(true);
					m_iNeedMove = 4;
					m_iNeedMove = 8;
					break;
				}
			case 110:
				// Radio group: exactly one of 110..113 gets state 1, and m_iReservedDfct = ID -
				// 110, giving 0..3. Start button 115 goes to state 0 with every choice.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
				m_iReservedDfct = 0;
				break;
			case 111:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
				m_iReservedDfct = 1;
				break;
			case 112:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 1);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
				m_iReservedDfct = 2;
				break;
			case 113:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 1);
				m_iReservedDfct = 3;
				break;
			case 114:
			{
				// Cancels the new-game panel. Both reservations go back to -1, which case 115
				// cannot use.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
				for (int lc_i = 108; lc_i <= 115; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(115);
				lc_pUI.m_pSpUp.setVisible(false);
				lc_pUI.m_pSpDs.setVisible(false);

				m_iReservedStartSlot = -1;
				m_iReservedDfct = -1;
				break;
			}
			case 115:
			{
				// Needs m_iReservedStartSlot and m_iReservedDfct from cases 53/55/57. With -1 the
				// SlotInfo[-1] access throws ArrayIndexOutOfBoundsException.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;
				AppDelegate.sharedAppDelegate().g_GI.iDifficulty = m_iReservedDfct;
				AppDelegate.sharedAppDelegate().ResetForNewGame();
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[ AppDelegate.sharedAppDelegate().g_GI.iCurSlot ].iStartSlot = 1;
				// A new game always begins at stage 0.
				AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = 0;
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurGold ,
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iGoldForCalc);
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iCurExp ,
						AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[AppDelegate.sharedAppDelegate().g_GI.iCurSlot].iExpForCalc);
				AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

				// Only the very first new game takes m_iNeedMove 6 and advances tutorial state 0;
				// later games use 3.
				if (AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0] == 0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[0]++;
					m_iNeedMove = 6;
				} else {
					m_iNeedMove = 3;
				}
				break;
			}
			case 53:
			case 55:
			case 57:
				// Ignored while a slot delete is waiting for confirmation.
				if (m_iReservedDelSlot < 0) {
				// Button to slot: 53→0, 55→1, 57→2. For hero 2, 57 ends up as slot 6.
				if (p_iUIID == 53) {
					m_iReservedStartSlot = 0;
				} else if (p_iUIID == 55) {
					m_iReservedStartSlot = 1;
				} else if (p_iUIID == 57) {
					m_iReservedStartSlot = 2;
				}

				// the second hero's slots start at index 4
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
					m_iReservedStartSlot += 4;
				}

				// An empty slot opens the new-game panel. The call with 111 preselects difficulty
				// 1 through the radio-group case.
				if (AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedStartSlot].iStartSlot == 0) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
					for (int lc_i = 108; lc_i <= 115; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}

					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(115);
					lc_pUI.m_pSpUp.setVisible(true);

					m_iReservedDfct = 1;
					TouchEndUIProc( m_iReservedDfct + 110 );
				} else {
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot = m_iReservedStartSlot;

					AppDelegate.sharedAppDelegate().LoadSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);

					// Current stage is one past the highest index whose star value is
					// non-negative. For example, a last entry of 4 gives stage 5. If none is 0 or
					// more, m_iCurStage keeps its old value.
					for (int lc_i = 119; lc_i >= 0; lc_i--) {
						if (AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i] >= 0) {
							AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage = lc_i + 1;
							break;
						}
					}

					m_iNeedMove = 3;
				}
				}
				break;
			case 54:
			case 56:
			case 58:
			{
				// Clears the current slot before the deletion is even confirmed.
				AppDelegate.sharedAppDelegate().g_GI.iCurSlot = -1;

				int lc_iDelSlot = -1;
				// Button to slot: 54→0, 56→1, 58→2, plus 4 for hero 2. The chosen slot waits in
				// m_iReservedDelSlot for case 106 or 107.
				if (p_iUIID == 54) {
					lc_iDelSlot = 0;
				} else if (p_iUIID == 56) {
					lc_iDelSlot = 1;
				} else if (p_iUIID == 58) {
					lc_iDelSlot = 2;
				}

				if (lc_iDelSlot >= 0) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) {
						lc_iDelSlot += 4;
					}

					m_iReservedDelSlot = lc_iDelSlot;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 0);
					for (int lc_i = 103; lc_i <= 107; lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}
				break;
			}
			case 106:
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
				for (int lc_i = 103; lc_i <= 107; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}

				// % 4 maps both heroes' slots to 0..2. For example, reserved slot 5 gives 1, so
				// delete button 1*2+54 = 56 and slot button 41 are updated.
				int lc_iSlot = m_iReservedDelSlot % 4;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( (lc_iSlot * 2) + 54, 2);

				// Needs a pending delete. With -1, the index is -1 % 4 = -1 in Java and the array
				// access throws.
				AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[m_iReservedDelSlot].ClassInit();
				// Slots below 4 keep their check code in ulCheckCode and hero-2 slots in
				// ulDarkdogCheckCode, both indexed 0..2 and re-encoded from 0.
				if (m_iReservedDelSlot < 4) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.ulCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode(0L, lc_iSlot);
				} else {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.ulDarkdogCheckCode[lc_iSlot] = AppDelegate.sharedAppDelegate().EncodeCheckCode(0L, lc_iSlot);
				}
				// Runs after ClassInit so the UI shows the cleared slot.
				ApplySavedInfoToUI();

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_iSlot + 40);
				lc_pUI.m_pSpUp.setOpacity(255);


				// Resetting to -1 re-enables slot buttons 53/55/57.
				m_iReservedDelSlot = -1;
				break;
			}
			case 107:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(102, 2);
				for (int lc_i = 103; lc_i <= 107; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}

				m_iReservedDelSlot = -1;
				break;
			case 32:
				m_iNeedMove = 9;
				break;
			case 33:
				m_iNeedMove = 10;
				break;
			case 36:
				// Only moves from mode 0, so an open message is not replaced.
				if (m_iMsgMode == 0) {
					m_iMsgMode = 9;
				}
				break;
			case 30:
				AppDelegate.sharedAppDelegate().CheckHack( AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne ,
						AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc, 999);

				m_iSlideModeForGMode = 1;
				m_fTickSlideForGMode = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);

				m_iGModeSelect = 0;
				GModeBtnApply(false);
				break;
			case 31:
				m_iSlideModeForOption = 1;
				m_fTickSlideForOption = 0.0f;

				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 2);
				break;
			case 62:
				// Music volume is clamped to 0..6 and pushed to the sound manager at once. Effect
				// volume (64/65) is only stored and shown.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol > 6) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 6;
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				ApplyOptionToUI();
				break;
			case 63:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol < 0) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol = 0;
				}
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMVolume(AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol);
				ApplyOptionToUI();
				break;
			case 64:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol++;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol > 6) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 6;
				}
				ApplyOptionToUI();
				break;
			case 65:
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol--;
				if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol < 0) {
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol = 0;
				}
				ApplyOptionToUI();
				break;
			case 66:
				m_iSlideModeForOT = 1;
				m_fTickSlideForOT = 0.0f;
				break;
			case 95:
				m_iSlideModeForOT = 3;
				m_fTickSlideForOT = 0.0f;
				break;
			case 118:
				m_iWhatsNewPage--;
				if (m_iWhatsNewPage < 0) {
					m_iWhatsNewPage = 0;
				}
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			case 119:
				m_iWhatsNewPage++;
				// Page stays within 0..m_iWhatsNewMaxPage - 1.
				if (m_iWhatsNewPage >= m_iWhatsNewMaxPage) {
					m_iWhatsNewPage = m_iWhatsNewMaxPage - 1;
				}
				ChangeWhatsnewMsg(m_iWhatsNewPage);
				break;
			case 120:
			{
				for (int lc_i = 116; lc_i <= 120; lc_i++) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(118);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(119);
				AppDelegate.sharedAppDelegate().m_pUIManager.HideAllByID(120);
				// m_lbWhatsNew must hold at least 8 labels.
				for (int lc_i = 0; lc_i < 8; lc_i++) {
					m_lbWhatsNew[lc_i].setVisible(false);
				}

				// Closing What's New re-enables the main buttons 30, 31 and 342.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(31, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(342, 0);

				m_bShowWhatsNew = false;

				break;
			}
			case 1003:
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);
				m_lbMsgboxText[0].setVisible( false );
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
				m_bShowMsgboxExit = false;
				break;
			case 1002:
				// The data file is saved before finish() so the stored state is written first.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			case 340:
				// Only these message modes are closed by this button.
				if ((m_iMsgMode == 6) || (m_iMsgMode == 7) || (m_iMsgMode == 12) || (m_iMsgMode == 8)) {
					m_iMsgMode = 0;
					MsgBox(0, false);
				}
				break;
			case 335:
			{
				if (m_bServiceInfo) {
					m_bServiceInfo = false;
				} else {
					m_bServiceInfo = true;
				}

				m_sprServiceInfo.setVisible( m_bServiceInfo );
			}
			case 338:
				// Both answers only act on mode 4: 338 moves to 5, 339 to 9.
				if (m_iMsgMode == 4) {
					m_iMsgMode = 5;
				}
				break;
			case 339:
				if (m_iMsgMode == 4) {
					m_iMsgMode = 9;

				}

				break;
			case 342:
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyFullVersion();
				break;

			case 123:
			case 149:
			case 172:
			case 289:
			case 221:
			case 162:
			case 201:
			case 212:
			case 313:
			case 269:
			case 248:
			case 208:
			case 326:
			case 320:
				// Each of these IDs advances the help index by one. Buttons 90..94 jump straight
				// to indexes 0, 11, 16, 19 and 26.
				m_iReservedHelp++;
				break;
			case 90:
				m_iReservedHelp = 0;
				break;
			case 91:
				m_iReservedHelp = 11;
				break;
			case 92:
				m_iReservedHelp = 16;
				break;
			case 93:
				m_iReservedHelp = 19;
				break;
			case 94:
				m_iReservedHelp = 26;
				break;

			case 98:
				// A touch while m_iGModeSelect is 2 only moves it to 3 and skips the hero switch.
				if (m_iGModeSelect == 2) {
					m_iGModeSelect = 3;
				} else {
					m_iGModeSelect = 1;

					// The hero kind is set first, so every step after it in this branch sees the
					// new hero.
					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 0;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();

					SaveSlotFramePlusX(342.0f, true);

					// x = 240 + m_fPlusSlideForGMode - 52, so with no slide offset buttons 100/101
					// sit at x 188. Hero 2 uses -162, giving 78.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(100, 240.0f + m_fPlusSlideForGMode - 52.0f, 203.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(101, 240.0f + m_fPlusSlideForGMode - 52.0f, 265.0f);

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 0);
				}
				m_fGModeSelTick = 0.0f;
				break;
			case 99:
				if (m_iGModeSelect == 2) {
					m_iGModeSelect = 3;
				} else {
					m_iGModeSelect = 1;

					AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 2;
					GModeBtnApply(true);

					AppDelegate.sharedAppDelegate().m_pGameManager.LoadMaceRingValueFromDB();
					AppDelegate.sharedAppDelegate().m_pItemManager.LoadMaceRingPriceFromDB();
					AppDelegate.sharedAppDelegate().DefineReferValue();

					ApplySavedInfoToUI();

					SaveSlotFramePlusX(342.0f, true);

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(100, 240.0f + m_fPlusSlideForGMode - 162.0f, 203.0f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(101, 240.0f + m_fPlusSlideForGMode - 162.0f, 265.0f);

					// Hero 2 keeps buttons 32..35 closed without iDarkdogAllow. Hero 0 always
					// opens them.
					if (AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(32, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(33, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(34, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(35, 2);
					}
				}
				m_fGModeSelTick = 0.0f;
				break;
			default:
				;
		}
	}

}
