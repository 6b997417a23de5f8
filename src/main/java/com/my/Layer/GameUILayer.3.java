package com.my.Layer;
import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class GameUILayer extends MLayerBase
{
	public boolean m_bAutoScrollPause;
	public float m_fLastGaugePDogHP;
	public int m_iLastGaugePDogExp;
	public float m_fLastGaugeCastleHP;
	public boolean m_bScroll;
	public int m_iScrollStartX;
	public CCSprite[] m_SpData = new CCSprite[60];
	
	public boolean m_bShowFullVersion;
	
	public int m_iLastPlayTime;
	public CCLabelAtlas m_pLabelPlayTime;
	int m_iChapterClear;
	float m_fChapterClearPastTick;
	
	public void GaugeProc(float p_fDeltaTick)
	{
		// The label is rebuilt only when the whole-second play time changes, not every frame.
		if (m_pLabelPlayTime != null && m_iLastPlayTime != (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime) {
			m_iLastPlayTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
			String lc_sStr = String.format("%d", m_iLastPlayTime);
			m_pLabelPlayTime.setString(lc_sStr);
		}
		
		{
				// The gauge is rescaled only when exp changes, with the last value cached in
				// m_iLastGaugePDogExp.
				if (AppDelegate.sharedAppDelegate().g_GI.iCurExp != m_iLastGaugePDogExp) {
					m_iLastGaugePDogExp = AppDelegate.sharedAppDelegate().g_GI.iCurExp;
					int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
					int lc_iNeedExpNext = ((lc_iLv) * (lc_iLv)) * 100;
					int lc_iNeedExpPrev = ((lc_iLv - 1) * (lc_iLv - 1)) * 100;
					// Level L is reached at L*L*100 total exp, so the bar shows progress from the
					// current level's threshold to the next. At level 3 with 650 exp: (650 - 400)
					// / (900 - 400) = 0.5. Only the top end is clamped.
					float lc_fCalc = (float)(AppDelegate.sharedAppDelegate().g_GI.iCurExp - lc_iNeedExpPrev) / (float)(lc_iNeedExpNext - lc_iNeedExpPrev);
					if (lc_fCalc > 1) {
						lc_fCalc = 1;
					}
					m_SpData[20].setScaleY(lc_fCalc);
				} 
			}
		
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 || 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur != m_fLastGaugePDogHP) {
							m_fLastGaugePDogHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur;
							float lc_fCalc =  (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fHPMax);
							m_SpData[19].setScaleX(lc_fCalc);
						}
					} 
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
						// Maps the player's x onto a 138-pixel minimap track starting at x = 172.
						// With iScrollMax 2000 and x 1000, the offset is 69 and the marker sits at
						// 241.
						float lc_fPlusX = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x * 138) / AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, (int)(lc_fPlusX) + 240 - 68, -2.0f);
					} 
			} 
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur != m_fLastGaugeCastleHP) {
							m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur; 
							float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax; 
							m_SpData[21].setScaleX(lc_fCalc);
						} 
					} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID < 0) {
						// Without a castle, kind 0 hides the bar. Kind 4 reuses the same bar and
						// HP cache for the boss.
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) {
							m_SpData[21].setVisible(false);
						} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0) {
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur != m_fLastGaugeCastleHP) {
									// The bar is shown again only when the boss HP differs from
									// the cached value.
									m_SpData[21].setVisible(true);
									m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur; 
									float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPMax;
									m_SpData[21].setScaleX(lc_fCalc);
								} 
							} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID < 0) {
								m_SpData[21].setVisible(false);
							} 
						} 
					} 
			} 
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						// The +100 and -54 shift the wagon's range for hero kind 0. Only the top
						// is clamped, so a wagon left of -100 gives a negative scale.
						float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x + 100) / (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 54);
						if (lc_fCalc > 1) {
							lc_fCalc = 1;
						}
						m_SpData[21].setScaleX(lc_fCalc);
						// The marker travels 134 px, from 173 at the start to 307 at full
						// progress.
						float fX = 173 + 134 * lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, fX, 6.0f);
					} else {
						float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x) / (AppDelegate.sharedAppDelegate().g_GI.iScrollMax);
						if (lc_fCalc > 1) {
							lc_fCalc = 1;
						}
						if (lc_fCalc < 0) {
							lc_fCalc = 0;
						}
						// For this hero the wagon's progress runs right to left. The fraction is
						// clamped to 0..1 and inverted, and the negative scaleX makes the bar grow
						// the other way. The marker moves from 235 down to 101.
						lc_fCalc = 1 - lc_fCalc;
						m_SpData[21].setScaleX(-lc_fCalc);
						float fX = 235 - 134 * lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, fX, 160.0f);
					} 
				} 
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					// Unlike the wagon, the player marker is not clamped, so it can run past
					// either end of the track.
					float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x) / (AppDelegate.sharedAppDelegate().g_GI.iScrollMax);
					float fX = 173 + 134 * lc_fCalc;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, fX, 31.0f);
				} 
			} 
		} 
     
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					// Kind 7 measures progress against the tile map width (iBaseMax * iBaseW), not
					// iScrollMax.
					int lc_iScrollMax = (int) (AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax * AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
					float lc_fCalc = (float)(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x) / (float)(lc_iScrollMax);
					if (lc_fCalc > 1) {
						lc_fCalc = 1;
					}
					m_SpData[21].setScaleX(lc_fCalc);
					float fX = 240 + 134 * lc_fCalc;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, fX, 160.0f);
				} 
			} 
		} 
	} 
		
	@Override
	public boolean ccTouchesBegan(MotionEvent me)
	{
		CGPoint touchPoint;		
		touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(me.getX(), me.getY()));
		int lc_iTCnt;
		// At most two pointers are ever examined.
		if (me.getPointerCount() > 2) {
			lc_iTCnt = 2;
		} else {
			lc_iTCnt = me.getPointerCount();
		}
		int lc_iX = 0;
		int lc_iY = 320;
		boolean lc_bProc = false;
		int lc_iXSave = -1;
		int lc_iYSave = 0;
		
		// While a skill level-up is pending, every touch is ignored.
		if (AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp == true) return false;
		
		// With the full-version panel up, only UI 203-205 respond, and the first hit ends the
		// loop. Everything else is swallowed.
		if (m_bShowFullVersion == true) {
			for (int lc_i = 203; lc_i <= 205; lc_i++) {
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if (lc_pUI != null) {
					if (lc_pUI.CheckTouchBegin((int)touchPoint.x, (int)touchPoint.y, this)) {
						TouchBeginUIProc(lc_i);
						break;
					} 
				} 
			} 
			return false;
		} 
		
		if (AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true) {
			// A touch closes the boss event only after 1.2 ticks. Earlier touches are swallowed
			// too.
			if (AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 1.2f) {
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
			} 
			return false;
		} 
		
		// A touch leaves chapter clear only after each kind's delay, by moving to step 16 with 18
		// queued after it. Earlier touches do nothing. For kind 4 with a hero other than 0 or 2, a
		// touch never clears it here.
		if (m_iChapterClear > 0) {
			if (m_iChapterClear == 1 && m_fChapterClearPastTick >= 2.f) {
				m_iChapterClear = 0;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			} else if (m_iChapterClear == 2 && m_fChapterClearPastTick >= 2.5f) {
				m_iChapterClear = 0;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			} else if (m_iChapterClear == 3 && m_fChapterClearPastTick >= 2.f) {
				m_iChapterClear = 0;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			} else if (m_iChapterClear == 4 &&
						((AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && m_fChapterClearPastTick >= 2.5f) ||
						(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && m_fChapterClearPastTick >= 1.5f) )) {
				m_iChapterClear = 0;
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
			}
			return false;
		} 

		// during these dark event counts a touch only advances the event
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 9) {
				switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt) {
				case 3:
				case 5:
				case 7:
				case 9:
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
					return false;
				} 
			} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 10) {
				switch (AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt) {
				case 4:
				case 6:
				case 8:
				case 10:
				case 15:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCnt++;
					return false;
				} 
			} 
		} 
		
		// Step 21 checks only these four UIs. A single pointer may trigger several of them.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21) {
			for (int lc_iT = 0 ; lc_iT < lc_iTCnt ; lc_iT++) {
				touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(me.getX(lc_iT), me.getY(lc_iT)));

				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(83);
				if (lc_pUI != null) {
					if (lc_pUI.CheckTouchBegin((int)touchPoint.x, (int)touchPoint.y, this)) {
						TouchBeginUIProc(83);
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(110);
				if (lc_pUI != null) {
					if (lc_pUI.CheckTouchBegin((int)touchPoint.x, (int)touchPoint.y, this)) {
						TouchBeginUIProc(110);
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(131);
				if (lc_pUI != null) {
					if (lc_pUI.CheckTouchBegin((int)touchPoint.x, (int)touchPoint.y, this)) {
						TouchBeginUIProc(131);
					}
				}
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(151);
				if (lc_pUI != null) {
					if (lc_pUI.CheckTouchBegin((int)touchPoint.x, (int)touchPoint.y, this)) {
						TouchBeginUIProc(151);
					}
				}
			}
			return false;
		} 
		
		for (int lc_iT = 0 ; lc_iT < lc_iTCnt ; lc_iT++) {
			touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(me.getX(lc_iT), me.getY(lc_iT)));
			lc_iX = (int)touchPoint.x;
			// convertToGL gives a bottom-left origin, so y is flipped back to top-down screen rows
			// for the area tests below.
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - touchPoint.y);
			boolean lc_bProc2 = false;
			
			// Only the first pointer's position is saved for the mode-specific checks after the
			// loop.
			if (lc_iXSave < 0) {
				lc_iXSave = lc_iX;
				lc_iYSave = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - touchPoint.y);
			}

			int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for (int lc_i = 0 ; lc_i < lc_iMax ; lc_i++) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
				} else {
					// UI 4 and 5 are handled by the move area check below
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
					if (lc_pUI != null) {
						if (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5) continue;
					}
				}
				// Every UI is tested, so one pointer can fire more than one UI.
				int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)touchPoint.x, (int)touchPoint.y, this);
				if (lc_iRet >= 0) {
					TouchBeginUIProc(lc_iRet);
					lc_bProc = true;
					lc_bProc2 = true;
				} 
			}

			boolean lc_bCanMove = false;
			if (lc_bProc2 == false) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
				} else {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
							lc_bCanMove = true;
						}
					}
				}
				if (lc_bCanMove == true) {
					// In game kind 2, movement is allowed only in SVVMode 4.
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
								lc_bCanMove = false;
							}
						}
					}
					
					if (lc_bCanMove == true) {
						int lc_iDir = 0;
						// left and right move button areas
						if (lc_iX >= 7 && lc_iX <= 112 && lc_iY >= 271 && lc_iY <= 321) {
							lc_iDir = -1;
							
							// The two move buttons are kept mutually exclusive. iMoveMode 1 means
							// left and 2 means right.
							AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 1;
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(1);
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(0);
						} else if (lc_iX >= 117 && lc_iX <= 234 && lc_iY >= 271 && lc_iY <= 321) {
							lc_iDir = 1;
							AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 2;
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4).ChangeState(0);
							AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5).ChangeState(1);
						}
						if (lc_iDir != 0) {
							m_bAutoScrollPause = false;
							lc_bProc = true;
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
								if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
									CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
									// Hero 0 turns and starts walking only from state 0 or 1.
									// Other heroes always get MoveStart.
									if (lc_pCI.m_iState == 0 || lc_pCI.m_iState == 1) {
										lc_pCI.m_fDir = lc_iDir;
										lc_pCI.ChangeState(1);
									}
								} else {
									CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
									lc_pCI.MoveStart(lc_iDir);
								}
							}
						}
					}
				}
			}
		} 
		
		// Mode-specific touch checks run on the first pointer, and only when no UI or move button
		// took the touch.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1) {
			if (lc_bProc == true || DestinyTouchCheck(lc_iXSave, lc_iYSave) == true) {
				return false;
			}
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) {
			if (lc_bProc == true || TowerTouchCheck(lc_iXSave, lc_iYSave) == true) {
				return false;
			}
		} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) {
			if (lc_bProc == true || DungeonTouchCheck(lc_iXSave, lc_iYSave) == true) {
				return false;
			}
		} else {
			boolean lc_bCanMove = false;
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
				// Drag scrolling starts only with a single pointer, in step 5, when nothing else
				// handled the touch and no scroll is already active.
				if (lc_iTCnt == 1) {
					if (lc_bProc == false && m_bScroll == false) {
						lc_bCanMove = true;
					}
				}
			}
			if (lc_bCanMove == true) {
				if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
							lc_bCanMove = false;
						}
					}
				}
			}
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
				lc_bCanMove = false;
			}
			if (lc_bCanMove == true) {
				// Only the top 191 rows (y 0-190) start a drag scroll.
				if (lc_iY >= 0 && lc_iY <= 190) {
					m_bScroll = true;
					m_iScrollStartX = lc_iX;
				} 
				
			} 
		} 

		// The result is always false, whatever was handled.
		return false;
	}

}
