package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfoS;
import com.my.Layer.GameLayer;
import com.my.Layer.GameScene;
import com.my.UI.UIInfo;
import org.cocos2d.types.CGPoint;

public class GameManager {
	public int				m_iSVVCurWave;
	public int				m_iSVVMode;
	public float			m_fSVVModeTick;
	public int				m_iSVVEndWaveCnt;
	public int				m_iSVVWavePaperAni;

	public int				m_iPlayerID;
	public CharInfo			m_pPlayer;
	public float			m_fSVVPlayerMove;
	
	public int				m_iDarkEventCnt;
	public int				m_iDarkEventCharID;
	public ObjInfo			m_pMaceDD;

	/**
	 * Advances the survival-mode state machine by one frame. m_iSVVMode picks the step and
	 * m_fSVVModeTick holds the seconds spent in it. Every transition resets the tick to 0.0f,
	 * because several steps run their one-time setup only while the tick is exactly zero. The flow
	 * is 0→1→2→3→4 (or 9), and 5→6→7→8→1 for the next wave; 9 and 10 both end in 4. Mode 4 and any
	 * other value have no case, so nothing changes. Always returns true.
	 */
	public boolean GameStepSvvProc( float p_fElapsed )
	{
		switch( m_iSVVMode )
		{
		case 0:
			{
				m_iSVVMode = 1;
				m_fSVVModeTick = 0.0f;
			}
			break;
		case 1:
			{
				// One-time setup. The tick only leaves zero when the line after this block adds
				// p_fElapsed, so a zero elapsed time would run the precache and BGM swap again
				// next frame.
				if( m_fSVVModeTick == 0.0f )
				{
					// Load monster and change background;
					boolean lc_bLoadedB01 = false;
					boolean lc_bLoadedE01 = false;
					boolean lc_bLoadedB04 = false;
					boolean lc_bLoadedE27 = false;
					
					int[] lc_iEnemyList = new int[5];
					// 기존에 깔린 녀석들 받고 로드된 게 있으면 그만큼 플러스 해줘서 해당 위치에서 시작해야한다.
					AppDelegate.sharedAppDelegate().m_pSoundManager.m_iSmartStart = AppDelegate.sharedAppDelegate().m_pSoundManager.GetCount();
					int lc_iDBPos = GetWaveDBPos( m_iSVVCurWave );
					lc_iDBPos += 140;
					DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( lc_iDBPos );
					lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
					lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
					lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
					lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
					lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
										
					AppDelegate.sharedAppDelegate().ResetPlist();

					// Slots of 0 or less are empty. Values above 100 are hero entries with index
					// value-100; the rest are enemy indices. Each kind id is base + (index - 1).
					// For example, entry 103 gives hero index 3 and kind 34078721 + 2.
					for( int lc_i = 0; lc_i < 5; ++lc_i )
					{
						int lc_iEnemy = lc_iEnemyList[lc_i];

						if( lc_iEnemy > 0 )
						{
							// Heroes. This can be a npc too.
							if( lc_iEnemy > 100 )
							{
								lc_iEnemy -= 100;
								AppDelegate.sharedAppDelegate().PrecacheForChar( 34078721L + ( lc_iEnemy - 1 ) );

								if( lc_iEnemy == 1 )
								{
									lc_bLoadedB01 = true;
								}
								if( lc_iEnemy == 4 )
								{
									lc_bLoadedB04 = true;
								}
							}
							else
							{
								AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L + ( lc_iEnemy - 1 ) );

								if( lc_iEnemy == 1 )
								{
									lc_bLoadedE01 = true;
								}

								if( lc_iEnemy == 27 )
								{
									lc_bLoadedE27 = true;
								}
							}
						}
					}

					// A hero index 1 in the wave also needs enemy index 1 loaded, and hero index 4
					// needs enemy index 27 (33816577 + 26 = 33816603). They are loaded only when
					// the wave list does not already hold them, so each is loaded once. Mode 7
					// mirrors this test.
					if( lc_bLoadedB01 && !lc_bLoadedE01 )
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );
					}

					if( lc_bLoadedB04 && !lc_bLoadedE27 )
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( 33816603L );
					}

					// The darkdog event is armed only on wave 4, with hkHeroKind 0 and
					// iDarkdogAllow still 0. Mode 10 raises iDarkdogAllow to 1, so after the
					// tutorial it is never armed here again. The flag stays set until mode 7
					// clears it.
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && m_iSVVCurWave == 4 )
					{
						if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow == 0 )
						{
							AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
						}
					}

					// 34078733 is 34078721 + 12, the same kind a hero entry of 113 would load.
					// Mode 7 unloads it while the flag is still set.
					if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true )
					{
						AppDelegate.sharedAppDelegate().PrecacheForChar( 34078733L );
					}

					// Animation delays are scaled by the inverse of the time multiplier. For
					// example, fTimeMul 2.0 halves every delay. A value of exactly 1.0 skips the
					// call.
					if( AppDelegate.sharedAppDelegate().g_GI.fTimeMul != 1.0f )
					{
						AppDelegate.sharedAppDelegate().m_pAniManager.MultiDelayAll( 1.0f / AppDelegate.sharedAppDelegate().g_GI.fTimeMul );
					}

					// Change layer
					GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
					lc_pGameLayer.ChangeBGForSurvival();
					
					// sound load
					{
						// Up to wave 30 the music cycles in threes: wave%3==1 loads BGM 1,
						// wave%3==0 loads BGM 2, and wave%3==2 keeps the current track, loading
						// BGM 1 only if none is loaded (m_iBGMKind < 0). So wave 4 gets 1, wave 5
						// keeps it, and wave 6 gets 2. From wave 31, odd waves get 1 and even
						// waves get 2.
						int lc_iWaveForCalc = m_iSVVCurWave;
						if( lc_iWaveForCalc <= 30 )
						{
							if( lc_iWaveForCalc % 3 == 0 )
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 2 );
							}
							else if( lc_iWaveForCalc % 3 == 1 )
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
							}
							else if( lc_iWaveForCalc % 3 == 2 )
							{
								if( AppDelegate.sharedAppDelegate().m_pSoundManager.m_iBGMKind < 0 )
								{
									AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
								}
							}
						}
						else if( lc_iWaveForCalc >= 31 )
						{
							if( lc_iWaveForCalc % 2 == 0 )
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 2 );
							}
							else
							{
								AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
								AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad( 1 );
							}
						}
					}
				}

				// Mode 1 holds for one second before the paper step.
				m_fSVVModeTick += p_fElapsed;

				if( m_fSVVModeTick >= 1.0f )
				{
					m_iSVVMode = 2;
					m_fSVVModeTick = 0.0f;
				}
			}
			break;
		case 2:
			{
				GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
				GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
				int			lc_i;
				int			lc_iID; 

				// Set pos for sliding paper
				if( m_fSVVModeTick == 0.0f )
				{
					lc_pGameScene.SetAutoScrollPause( false );
					
					// set player init pos
					if( m_iPlayerID >= 0 && m_pPlayer != null )
					{
						m_pPlayer.SetPos( 100.0f, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
					}
					
					// The scroll is reset first because the UI positions below are 240 -
					// iScrollLayerX, here 240.
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
					lc_pGameLayer.ScrollLayer( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0 );
				
					// Apply scale
					if( m_iSVVWavePaperAni == 1 )
					{
						lc_pGameLayer.ApplyScaleToSurvivalRank( 0.327f );
					}

					// wave paper
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 77, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );

					// wave paper - wave
					for( lc_i = 178; lc_i <= 184; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					}

					// label for time(player's kill & time to kill)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 189, 2 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 190, 2 );
					lc_pGameLayer.ShowLabelSVVKill( false );
					lc_pGameLayer.ShowLabelSVVTime( false );
					lc_pGameLayer.ShowSVVPercent( false );

					// Facebook rank
					if( AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						for( lc_i = 192; lc_i <= 202; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
						}

						{
							lc_pGameLayer.ShowSVVFriend( false );
							{
								int lc_iCnt = 0;
								// lc_iCnt advances only on a hit. After the first negative result,
								// every later pass asks for the same rank and skips it, so at most
								// five friend sprites are hidden.
								for( int lc_i2 = 0; lc_i2 < 5; ++lc_i2 )
								{
									lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet( lc_iCnt );
									if( lc_iID >= 0 )
									{
										++lc_iCnt;
									}
									else
									{
										continue;
									}

									FriendInfo lc_pFI;
									lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
									if( lc_pFI != null && lc_pFI.m_pSprite != null )
									{
										lc_pFI.m_pSprite.setVisible( false );
									}
								}

								FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
								if( lc_pFI != null && lc_pFI.m_pSprite != null )
								{
									lc_pFI.m_pSprite.setVisible( false );
								}
							}
						}
					}
				}


				m_fSVVModeTick += p_fElapsed;

				if( m_fSVVModeTick < 1.0f )
				{
					// The paper stays opaque until 0.75 s. Because the branch ends at 1.0 s,
					// lc_fVal stays below 0.25 and opacity only falls to about 191 before the
					// state-2 hide below.
					float lc_fVal = m_fSVVModeTick - 0.75f; 
				
					if( lc_fVal < 0.0f )
					{
						lc_fVal = 0.0f;
					}

					// alpha
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 255 - 255 * lc_fVal );
					
					// fade the wave label
					for( lc_i = 178; lc_i <= 184; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, 255 - 255 * lc_fVal );
					}

					// Shrink scale
					if( m_iSVVWavePaperAni == 1 )
					{
						for( lc_i = 178; lc_i <= 183; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
						}

						{
							lc_fVal = m_fSVVModeTick;
							// From 0.8 s the frames 178..183 play backwards: (t - 0.8) * 30 maps
							// 0.2 s onto 0..6, which is clamped to 5 and reversed. At t = 0.9 this
							// gives 5 - 3 = 2, shown as id 180. The loop above hides all six every
							// frame, so only one is visible.
							if( lc_fVal >= 0.8f )
							{
								if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID( 184 ) == 0 )
								{
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 2 );
									AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 2 );
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 45 );
								}

								// The 184 state check makes the hide of 184 and 77 and sound 45
								// happen once.
								lc_fVal = ( lc_fVal - 0.8f ) * 6.0f / 0.2f; // ( it will make fval to 0 ~ 6 )
								if( lc_fVal >= 6.0f )
								{
									lc_fVal = 5.0f;
								}

								lc_fVal = 5.0f - lc_fVal;

								AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178 + (int)lc_fVal, 0 );
							}
						}
						{
							// The rank panel shrinks linearly from 0.327 to 0 over the first
							// second. At t = 0.5 the scale is 0.1635.
							lc_fVal = m_fSVVModeTick;
							float lc_fScale = 0.327f * lc_fVal;

							if( lc_fVal >= 1.0f )
							{
								lc_fScale = 0.327f;
							}

							lc_pGameLayer.ApplyScaleToSurvivalRank( 0.327f - lc_fScale );
						}
					}
				}
				else
				{
					if( m_iSVVWavePaperAni == 1 )
					{
						m_iSVVWavePaperAni = 0;
						lc_pGameLayer.ApplyScaleToSurvivalRank( 0.0f );
					}

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 2 );
				
					for( lc_i = 178; lc_i <= 184; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					}
					
					lc_pGameScene.ShowGameUILayer( true );

					// Change the player's z order
					if( m_iPlayerID >= 0 && m_pPlayer != null )
					{
						// The body and the current mace go to z 165, and the shadow, manto and leg
						// go to 165 - screenH so they draw behind them. An m_iMaceCur outside 0..2
						// reorders no mace.
						switch( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur )
						{
						case 0:
							{
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite, 165 );
							}
							break;
						case 1:
							{
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite, 165 );
							}
							break;
						case 2:
							{
								AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite, 165 );
							}
							break;
						}
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null )
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( m_pPlayer.m_pSpShadow, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						}

						// manto
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null )
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						}

						// leg
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null )
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, 165 - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						}

						// body
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( m_pPlayer.m_pSprite, 165 );
					}
					
					m_iSVVMode = 3;
					m_fSVVModeTick = 0.0f;
				}
			}
			break;
		case 3:
			{
				boolean lc_bNeedDarkdogEvent = true;
				
				float lc_fX = 0.0f;
				float				lc_fPlusX;
				int					lc_i;
				GameScene			lc_pGameScene;

				// Set pos for time slice
				if( m_fSVVModeTick == 0.0f )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
				
					// Fast button
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( true );

					// time
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, -460, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 65, -460, 160 );
					for( lc_i = 63; lc_i <= 66; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
					}

					// wave alarm
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 191, 0 );
					
					lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
					lc_pGameScene.ShowSVVWave( true, m_iSVVCurWave );
				
					// create stage
					AppDelegate.sharedAppDelegate().m_pStageManager.StartStage( m_iSVVCurWave );

					// On a fresh wave, every living non-65536 character is stopped and put at x =
					// 0, and 65536-kind characters are put at x = 100.
					if( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false )
					{
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
						for( lc_i = 0; lc_i < lc_iMax; ++lc_i )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );

							if( !lc_pCI.CheckKind( 65536L ) && lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.m_pSprite.stopAllActions();
								lc_pCI.ChangeState( 1 );

								lc_pCI.SetPos( 0.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							}
							else if( lc_pCI.CheckKind( 65536L ) )
							{
								lc_pCI.SetPos( 100.0f, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							}
						}

						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 14 );
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
						AppDelegate.sharedAppDelegate().LoadSavedBattleInfoFromFile();

						// A restored battle jumps the tick to 2.5. The += p_fElapsed below then
						// pushes it past lc_fNeedTime, so the paper slide is skipped and mode 3
						// ends this frame.
						m_fSVVModeTick = 2.5f;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 0 );
						
						// 새 기록 달성 처리
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount >= AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill + 1 )
						{
							// A new record needs strictly more kills than the saved best, i.e. at
							// least best + 1.
							AppDelegate.sharedAppDelegate().SVVImgYou2NewRecord( true );
						}

						// 더금이 이벤트 처리
						if( AppDelegate.sharedAppDelegate().g_GISavedBattle.iDarkdogEvent == 1 )
						{
							AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = true;
							
							// Saved darkdog state. Saved mode 9 lets the normal check below replay
							// the event from step 0. Saved mode 10 rebuilds the mace and the
							// darkdog here with 0 HP in state 5, and skips mode 9. Any other saved
							// mode keeps the flag set but skips mode 9.
							if( AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 9 )
							{
								// 넘어가도 됨.
							}
							else if( AppDelegate.sharedAppDelegate().g_GISavedBattle.iSVVMode == 10 )
							{
								lc_bNeedDarkdogEvent = false;
								// 이벤트 다시 만들어주고
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD = m_pPlayer.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										34603018L, 
										"s01_wait_0001.png",
										0.0f, 0.0f, 165.0f );
								
								lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 180;
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
									34078733L, // 더금
									"hero2_wait_body_0001.png",
									lc_fX, 165.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null );

								AppDelegate.sharedAppDelegate().m_pGameManager.m_iDarkEventCharID = lc_pCI.m_iID;
								lc_pCI.m_fHPCur = 0.0f;
								lc_pCI.ChangeState( 5 );
							}
							else
							{
								lc_bNeedDarkdogEvent = false;
							}
						}
						else
						{
							AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
						}

						AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = true;
					}
					// Rank
					if( AppDelegate.sharedAppDelegate().FacebookHasData() == false || AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0 )
					{
						for( lc_i = 186; lc_i <= 190; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( lc_i, 1.0f );
						}
					}

					// Best Rank
					GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
					lc_pGameLayer.SetPosSVVRankMyBest();
				}

				m_fSVVModeTick += p_fElapsed;
				{
					float lc_fNeedTime = 2.5f; // The time slide paper need( sec );
					float lc_fNeedTime1 = 0.6f;
					float lc_fNeedTime2 = 0.4f;
					float lc_fNeedTime3 = 0.2f;
					
					// Three strips start at x = -460, slide 700 to x = 240 and later slide another
					// 700 off to 940. Strip 63 enters in 0.6 s and leaves in the last 0.2 s. Strip
					// 64 enters in 0.4 s and leaves in the last 0.4 s. Strip 65 enters in 0.2 s
					// and leaves in the last 0.6 s. At t = 0.3 they sit at -110, 65 and 240.
					if( m_fSVVModeTick <= lc_fNeedTime )
					{
						// Set pos
						// base x == -460 ~ -460 + 700;
						// 1st
						lc_fX = -460.0f;
						lc_fPlusX = 0.0f; // 0 ~ 700;
						if( m_fSVVModeTick <= lc_fNeedTime1 )
						{
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeedTime1;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - lc_fNeedTime3 )
						{
							lc_fPlusX = 700.0f + 
								( ( m_fSVVModeTick - ( lc_fNeedTime - lc_fNeedTime3 ) ) * 700.0f / lc_fNeedTime3 );
						}
						else
						{
							lc_fPlusX = 700.0f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 63, lc_fX + lc_fPlusX, 160 );
						// 2nd
						lc_fPlusX = 0.0f; // 0 ~ 700;
						if( m_fSVVModeTick <= lc_fNeedTime2 )
						{
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeedTime2;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - lc_fNeedTime2 )
						{
							lc_fPlusX = 700.0f + 
								( ( m_fSVVModeTick - ( lc_fNeedTime - lc_fNeedTime2 ) ) * 700.0f / lc_fNeedTime2 );
						}
						else
						{
							lc_fPlusX = 700.0f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 64, lc_fX + lc_fPlusX, 160 );
						// 3rd
						lc_fPlusX = 0.0f; // 0 ~ 700;
						if( m_fSVVModeTick <= lc_fNeedTime3 )
						{
							lc_fPlusX = m_fSVVModeTick * 700.0f / lc_fNeedTime3;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - lc_fNeedTime1 )
						{
							lc_fPlusX = 700.0f + 
								( ( m_fSVVModeTick - ( lc_fNeedTime - lc_fNeedTime1 ) ) * 700.0f / lc_fNeedTime1 );
						}
						else
						{
							lc_fPlusX = 700.0f;
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 65, lc_fX + lc_fPlusX, 160 );

						// Alpha
						lc_fPlusX = 0; // 0 ~ 255;
						// lc_fPlusX is reused as alpha. It is 0 before 0.4 s, rises to 255 by 0.8
						// s, holds until 1.7 s, falls to 0 by 2.1 s, and stays 0 until 2.5 s.
						if( m_fSVVModeTick >= lc_fNeedTime2 && m_fSVVModeTick <= 2 * lc_fNeedTime2 )
						{
							lc_fPlusX = ( m_fSVVModeTick - lc_fNeedTime2 ) * 255.0f / lc_fNeedTime2;
						}
						else if( m_fSVVModeTick >= 2 * lc_fNeedTime2 && m_fSVVModeTick <= lc_fNeedTime - 2 * lc_fNeedTime2 )
						{
							lc_fPlusX = 255.0f;
						}
						else if( m_fSVVModeTick >= lc_fNeedTime - 2 * lc_fNeedTime2 && m_fSVVModeTick <= lc_fNeedTime - 1 * lc_fNeedTime2 )
						{
							lc_fPlusX = 255.0f - ( ( m_fSVVModeTick - ( lc_fNeedTime - 2 * lc_fNeedTime2 ) ) * 255.0f / lc_fNeedTime2 );
						}

						for( lc_i = 66; lc_i <= 70; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, lc_fPlusX );
						}

						// Wave alarm
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 191, lc_fPlusX );

						// wave count
						lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.OpacitySVVWave( (int)lc_fPlusX );
					}
					else
					{
						// Deactivate the paper
						for( lc_i = 63; lc_i <= 70; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
						}

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 191, 2 );

						lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.ShowSVVWave( false, m_iSVVCurWave );

						// Ends at 2.5 s. Mode 9 is chosen only when the darkdog flag is set and no
						// saved-battle restore has already handled the event.
						m_iSVVMode = 4;
						
						// 더금이 이벤트 처리
						if( lc_bNeedDarkdogEvent == true )
						{
							if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true )
							{
								m_iSVVMode = 9;

								// Both must be reset before mode 9, whose early-exit test fires on
								// a counter of 2 or more with a negative id.
								m_iDarkEventCnt = 0;
								m_iDarkEventCharID = -1;
							}
						}
					}
				}
			}
			break;
		case 5:
			{
				if( m_fSVVModeTick == 0.0f )
				{
					// Save kill Count
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastKillForRestore = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
					
					// The kill count is stored for restore before the temporary rank is
					// registered.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );

					// Fast button
					AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( false );

					// Register the temp rank
					FriendRankCalcMine( true, false );
				}

				m_fSVVModeTick += p_fElapsed;

				// Holds the wave-end pause for 1.5 s.
				if( m_fSVVModeTick < 1.5f )
				{
				}
				else
				{
					m_iSVVMode = 6;
					m_fSVVModeTick = 0.0f;

					// end wave
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 52 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 77, 0 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 77, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );

					// Slice 185 starts 400 to the left of the paper and slides in during mode 6.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 185, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 400, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 185, 0 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 185, 255 );

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 186, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 187, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 188, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 189, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 190, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );

					// Rank // Friends
					if( AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
					{
						// With friend ranks the summary labels move to the top-left, and friend
						// rows 192..196 stack from y = 160 in steps of 40 (160, 200, … 320).
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 186, 67 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 232 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 187, 79 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 232 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 188, 70 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 228 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 189, 87 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 218 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 190, 87 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 218 );

						// Friends
						int lc_i;
						for( lc_i = 192; lc_i <= 196; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 + ( lc_i - 192 ) * 40 );
						}
						for( lc_i = 197; lc_i <= 202; ++lc_i )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
						}
					}

					GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
					lc_pGameScene.ShowGameUILayer( false );
				
					lc_pGameScene.SetAutoScrollPause( true );
					
					// The player parts are lifted above the scene for the wave summary. With
					// fScreenH 320 the z would be 420.
					float lc_fZ = AppDelegate.sharedAppDelegate().g_GI.fScreenH + 100;

					// Change the player's z order
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow != null )
					{
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpShadow, (int)lc_fZ );
					}

					switch( AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur )
					{
					case 0:
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace01.m_pSprite, (int)lc_fZ );
						}
						break;
					case 1:
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace02.m_pSprite, (int)lc_fZ );
						}
						break;
					case 2:
						{
							AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pMace03.m_pSprite, (int)lc_fZ );
						}
						break;
					}
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto != null )
					{
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpManto, (int)lc_fZ );
					}
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg != null )
					{
						AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSpLeg, (int)lc_fZ );
					}

					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild( AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_pSprite, (int)lc_fZ );
					
					// distance the player moves back while the paper slides
					m_fSVVPlayerMove = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x - ( 100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX );

					// Restarts the one-shot counter for mode 6. It goes 0→1 at 2 s, 1→2 after 3 s,
					// 2→3 after 3.5 s and 3→4 after 4 s.
					m_iSVVEndWaveCnt = 0;
				}
			}
			break;
		case 6:
			{
				m_fSVVModeTick += p_fElapsed;
				int lc_i;

				GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
				
				if( m_fSVVModeTick < 2.0f )
				{
					float lc_fVal = m_fSVVModeTick / 2.0f;

					// Alpha of wave paper
					AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 77, 255 * lc_fVal );
				}
				else if( m_iSVVEndWaveCnt == 0 )
				{
					m_iSVVEndWaveCnt = 1;
					m_iSVVWavePaperAni = 1;

					for( lc_i = 178; lc_i <= 183; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( lc_i, 255 );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( lc_i, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178, 0 );

					// remove all the characters except hero
					{
						int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( true );
						for( lc_i = 0; lc_i < lc_iMax; ++lc_i )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex( lc_i, true );

							// Only living non-65536 characters are removed. The player keeps its
							// place and only drops its linked effects.
							if( !lc_pCI.CheckKind( 65536L ) && lc_pCI.m_fHPCur > 0.0f )
							{
								lc_pCI.RemoveForceAllLinkedEffect();

								AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
								lc_pCI.ChangeState( 11 );
							}
						}

						if( m_pPlayer != null )
						{
							m_pPlayer.RemoveForceAllLinkedEffect();
						}
					}

					AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();

					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );

						// Item icon slots 6..10 are loaded with ids 11..15 and kind 0.
						for( lc_i = 0; lc_i < 5; ++lc_i )
						{
							int lc_iSpID = 6 + lc_i;
							lc_pGameScene.ItemIconLoad( lc_iSpID, 
								lc_iSpID + 5, 0L, 1.0f, 0, 0, 0, 0, 0, 0 );
						}
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 45 );
				}
				else
				{
					float lc_fVal;
					for( lc_i = 178; lc_i <= 183; ++lc_i )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
					}

					// Show rank img
					lc_fVal = m_fSVVModeTick - 2.0f;
					if( lc_fVal > 0.2f )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 184, 255 );
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 0 );

						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 184, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 160 );
					}
					else
					{
						// Same frame strip as in mode 2, now played forwards over 0.2 s. At t =
						// 2.1 it shows 178 + 3 = 181. Past 2.2 s, id 184 is held fully opaque.
						lc_fVal = 6.0f * lc_fVal / 0.2f; // it will make fval to 0 ~ 6

						if( lc_fVal >= 6.0f )
						{
							lc_fVal = 5.0f;
						}

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178 + (int)lc_fVal, 0 );
					}
				}

				// Scale up of rank panel
				if( m_fSVVModeTick >= 2.0f && m_fSVVModeTick <= 3.5f )
				{
					// The rank panel grows from 0 to 0.327 between 2 s and 3 s, then holds until
					// 3.5 s.
					float lc_fVal = m_fSVVModeTick - 2.0f;
					float lc_fScale = 0.327f * lc_fVal;

					if( lc_fVal >= 1.0f )
					{
						lc_fScale = 0.327f;
					}

					lc_pGameLayer.ApplyScaleToSurvivalRank( lc_fScale );
				}

				// slice of paper
				if( m_fSVVModeTick < 1.0f )
				{
					// Slice 185 slides 400 right during the first second at y = 90. From 1 s to 2
					// s it fades out while the player walks left by m_fSVVPlayerMove per second.
					// That covers about the full distance, and after 2 s the player is snapped
					// exactly to 100 - scroll.
					float lc_fVal = m_fSVVModeTick;

					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 185, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX - 400 + (int)( 400 * lc_fVal ), 90 );
				}
				else if( m_fSVVModeTick < 2.0f )
				{
					UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID( 185 );

					// The slice is snapped to its end x only while it is still fully opaque, which
					// is before the fade below first lowers it.
					if( lc_pUI != null && lc_pUI.m_pSpUp.getOpacity() == 255 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 185, 240 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 90 );
					}

					{
						float lc_fVal = m_fSVVModeTick - 1.0f;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 185, 255 - 255 * lc_fVal );
					}

					m_pPlayer.SetPos( m_pPlayer.m_vPos.x - ( m_fSVVPlayerMove * p_fElapsed ), m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 185, 2 );

					m_pPlayer.SetPos( 100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
				}
				

				// The one-shot steps run highest threshold first, and each needs m_iSVVEndWaveCnt
				// left at the previous value. The 3.0–3.5 and 3.5–4.0 windows must each get at
				// least one frame, or the later steps never fire.
				if( m_fSVVModeTick > 4.0f )
				{
					if( m_iSVVEndWaveCnt == 3 )
					{
						m_iSVVEndWaveCnt = 4;
						lc_pGameLayer.ShowSVVPercent( true );
						lc_pGameLayer.SetNumLabelSVVKill( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
					}
				}
				else if( m_fSVVModeTick > 3.5f )
				{
					if( m_iSVVEndWaveCnt == 2 )
					{
						m_iSVVEndWaveCnt = 3;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 189, 0 );
						lc_pGameLayer.ShowLabelSVVKill( true );
						lc_pGameLayer.SetNumLabelSVVTime( (long)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime ) );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
					}

					// The kill count counts up from 0 to the full value over 0.5 s. At 3.75 s it
					// shows half.
					float lc_fVal = ( m_fSVVModeTick - 3.5f ) * 2.0f;

					lc_pGameLayer.SetNumLabelSVVKill( (int)( AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount * lc_fVal ) );
				}
				else if( m_fSVVModeTick > 3.0f )
				{
					if( m_iSVVEndWaveCnt == 1 )
					{
						m_iSVVEndWaveCnt = 2;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 190, 0 );
						lc_pGameLayer.ShowLabelSVVTime( true );
						AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon( 51 );
						
						// friend
						if( AppDelegate.sharedAppDelegate().FacebookHasData() == true && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 202, 0 );
							lc_pGameLayer.ShowSVVFriend( true );	

							// All friends
							{
								int lc_iID;
								int lc_iCnt = 0;

								// Five rows, 40 apart. The player's own entry takes the row
								// returned by FriendRankGet(100) and friends fill the other rows
								// in rank order. Row 2 sits at y = screenH - 191.
								int lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet( 100 );
								for( int lc_i2 = 0; lc_i2 < 5; ++lc_i2 )
								{
									FriendInfo lc_pFI;

									if( lc_i2 == lc_iMyOrder )
									{
										lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
									}
									else
									{
										lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet( lc_iCnt );
										if( lc_iID >= 0 )
										{
											++lc_iCnt;
										}
										else
										{
											continue;
										}

										lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
									}
									

									if( lc_pFI != null && lc_pFI.m_pSprite != null )
									{
										lc_pFI.m_pSprite.setPosition( CGPoint.ccp( 266 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ( 111.0f + lc_i2 * 40 ) ) );
										lc_pFI.m_pSprite.setVisible( true );
										// Combine bg with name
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i2 + 192, 0 );
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i2 + 197, 0 );
									}
								}
							}
						}
					}

					// The play time counts up over 3.0–3.5 s. The step at 3.5 s then sets the
					// exact value.
					float lc_fVal = ( m_fSVVModeTick - 3.0f ) * 2.0f;

					lc_pGameLayer.SetNumLabelSVVTime( (long)( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime * lc_fVal ) );
				}
				
				if( m_fSVVModeTick < 6.0f )
				{
				}
				else
				{
					// After 6 s the step waits until GetCount(false) reaches zero. Only then does
					// it save (unless bDoNotSaveForce is set) and move on to unloading.
					int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount( false );
					if( lc_iMax > 0 )
					{
					}
					else
					{
						if( AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce == false )
						{
							AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile( true );
							AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
						}

						m_iSVVMode = 7;
					}
				}

			}
			break;
		case 7:
			{
				boolean lc_bLoadedB01 = false;
				boolean lc_bLoadedE01 = false;
				boolean lc_bLoadedB04 = false;
				boolean lc_bLoadedE27 = false;

				int[] lc_iEnemyList = new int[5];
				// This must use the same wave and the same 140 offset as the precache in mode 1,
				// or the unload would release different characters than were loaded.
				int lc_iDBPos = GetWaveDBPos( m_iSVVCurWave );
				lc_iDBPos += 140;
				DBInfoS lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS( lc_iDBPos );
				lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
				lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
				lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
				lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
				lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;

				for( int lc_i = 0; lc_i < 5; ++lc_i )
				{
					int lc_iEnemy = lc_iEnemyList[lc_i];

					if( lc_iEnemy > 0 )
					{
						// Heroes. This can be a npc too.
						if( lc_iEnemy > 100 )
						{
							lc_iEnemy -= 100;

							AppDelegate.sharedAppDelegate().UnloadForChar( (int)( 34078721L + ( lc_iEnemy - 1 ) ) );
						
							if( lc_iEnemy == 1 )
							{
								lc_bLoadedB01 = true;
							}

							if( lc_iEnemy == 4 )
							{
								lc_bLoadedB04 = true;
							}
						}
						else
						{	
							AppDelegate.sharedAppDelegate().UnloadForChar( (int)( 33816577L + ( lc_iEnemy - 1 ) ) );

							if( lc_iEnemy == 1 )
							{
								lc_bLoadedE01 = true;
							}

							if( lc_iEnemy == 27 )
							{
								lc_bLoadedE27 = true;
							}
						}
					}
				}

				if( lc_bLoadedB01 && !lc_bLoadedE01 )
				{
					AppDelegate.sharedAppDelegate().UnloadForChar( 33816577L );
				}

				if( lc_bLoadedB04 && !lc_bLoadedE27 )
				{
					AppDelegate.sharedAppDelegate().UnloadForChar( 33816603L );
				}

				// 더금이 삭제
				if( AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent == true )
				{
					AppDelegate.sharedAppDelegate().UnloadForChar( 34078733L );

					// Clearing the flag here stops the next wave from precaching the darkdog or
					// entering mode 9 again.
					AppDelegate.sharedAppDelegate().g_GI.bDarkdogEvent = false;
				}

				// sound cleanup
				AppDelegate.sharedAppDelegate().m_pSoundManager.BufferClearProcess();
				AppDelegate.sharedAppDelegate().m_pSoundManager.ClearEmptySoundInfo();
				
				m_iSVVMode = 8;
		}
			break;
		case 8:
			{
				// Resetting the tick to zero is what makes mode 1 run its setup for the new wave.
				m_iSVVMode = 1;
				m_fSVVModeTick = 0.0f;
				AppDelegate.sharedAppDelegate().AddWave( 1 );
			}
			break;

		case 9:// Darkdog's event. Create darkdog
			{
				// Once the darkdog has been created (counter 2 or more) and its id has been
				// cleared to -1, the event is abandoned and play returns to mode 4. This break
				// leaves the outer switch.
				if( m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0 )
				{
					m_iSVVMode = 4;
					break;
				}
				
				// Waiting steps only reset the tick; the counter is advanced elsewhere
				switch( m_iDarkEventCnt )
				{
				case 0:
					{
						m_pMaceDD = m_pPlayer.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								34603018L, 
								"s01_wait_0001.png",
								0.0f, 0.0f, 165.0f );
						
						// X is in scrolled layer coordinates. The darkdog spawns 50 inside the
						// right edge, and step 1 waits until it has walked to 80 inside.
						float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f;
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHero( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
							34078733L, // 더금
							"hero2_wait_body_0001.png",
							lc_fX, 165.0f, -1.0f, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null );

						m_iDarkEventCharID = lc_pCI.m_iID;
						++m_iDarkEventCnt;
					}
					break;
				case 1:
					{
						float lc_fX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX + AppDelegate.sharedAppDelegate().g_GI.fScreenW - 80.0f;
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
						if( lc_pCI.m_vPos.x <= lc_fX )
						{
							lc_pCI.ChangeState( 0 );
							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 2:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 1.0f )
						{
							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.DDEventSay( 1 );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 3:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 4:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 2 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 5:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 6:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 3 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 7:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 8:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 4 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 9:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 10:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 5 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 11:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 12:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 0 );
						// GetCharInfo is assumed to return the darkdog here and in step 13. It
						// stays in play after mode 9 ends, since its id is not cleared.
						AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false ).ChangeState( 35 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 13:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 1.0f )
						{
							AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false ).ChangeState( 1 );
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt = 0;
							m_iSVVMode = 4;
						}
					}
					break;
				}
			}
			break;
		case 10:// Tutorial about DD
			{
				// 하다 실패해도 더금 스포너를 띄워주기 위한 것~
				if( m_iDarkEventCnt >= 2 && m_iDarkEventCharID < 0 )
				{
					m_iSVVMode = 4;
					break;
				}

				switch( m_iDarkEventCnt )
				{
				case 0:
					{
						// Raising the value to 1 keeps mode 1 from arming the event on later
						// wave-4 runs.
						if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow <= 0 )
						{
							AppDelegate.sharedAppDelegate().g_GISaved.Info.iDarkdogAllow = 1;
						}

						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.SetAutoScrollPause( true );

						m_pPlayer.ChangeState( 0 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 1:
					{
						m_fSVVModeTick += p_fElapsed;
						
						if( m_fSVVModeTick < 1.0f )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 0 );
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, m_fSVVModeTick * 255 );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, 255 );

							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.ScrollGameLayer( 0, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY );
							lc_pGameScene.ScrollJumpBGLayer( 0 );	

							AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
							m_pPlayer.SetPos( 100 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, m_pPlayer.m_vPos.y, m_pPlayer.m_vPos.z );
							{
								CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );

								// 플레이어 앞쪽에 배치
								lc_pCI.SetPos( m_pPlayer.m_vPos.x + 280.0f,
									lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );
							}
							{
								// The player was just placed at 100 with a scroll of 0, so this
								// works out to a scroll of 0 again.
								AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)( -m_pPlayer.m_vPos.x + 100.0f );
								GameLayer lc_pGameLayer = (GameLayer)( AppDelegate.sharedAppDelegate().m_pCurLayer );
								lc_pGameLayer.ScrollLayer( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, 0 );
							}

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 2:
					{
						m_fSVVModeTick += p_fElapsed;

						if( m_fSVVModeTick < 1.0f )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, 255 - m_fSVVModeTick * 255 );
						}
						else
						{
							// Opacity is restored to 255 before hiding, so the next show starts
							// opaque.
							AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID( 71, 255 );
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 71, 2 );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 3:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 6 );
					
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 4:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 5:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 7 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 6:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 7:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 8 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 8:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 9:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 9 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 10:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 11:
					{
						m_pPlayer.ChangeState( 6 );

						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 12: // Explosion effect on darkdog
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 0.4f )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
							float lc_fX = lc_pCI.m_vPos.x;
							float lc_fY = lc_pCI.m_vPos.y;
						
							lc_pCI.CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								2097176L, 
								"eff_explosion_b_0001.png",
								lc_fX, lc_fY, lc_pCI.m_vPos.z );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 13:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 0.2f )
						{
							CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
							lc_pCI.m_bTransformed = false;
							lc_pCI.m_fTFPastTick = 0.0f;
							lc_pCI.SetMulScale( 1.0f );

							// Scale
							{
								// These scale writes require the leg, manto and mace sprites to be
								// non-null.
								float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
								float lc_fScaleY = lc_pCI.GetScale() * lc_pCI.GetMulScale();

								lc_pCI.m_pSprite.setScaleX( lc_fScaleX );
								lc_pCI.m_pSpLeg.setScaleX( lc_fScaleX );
								lc_pCI.m_pSpManto.setScaleX( lc_fScaleX );

								lc_pCI.m_pSprite.setScaleY( lc_fScaleY );
								lc_pCI.m_pSpLeg.setScaleY( lc_fScaleY );
								lc_pCI.m_pSpManto.setScaleY( lc_fScaleY );

								m_pMaceDD.m_pSprite.setScaleX( lc_fScaleX );
								m_pMaceDD.m_pSprite.setScaleY( lc_fScaleY );
								AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions();
							}

							lc_pCI.ChangeState( 0 );
							lc_pCI.PlayAniIdle();
							lc_pCI.SetPos( lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 14:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 1.0f )
						{
							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.DDEventSay( 10 );

							m_fSVVModeTick = 0.0f;
							++m_iDarkEventCnt;
						}
					}
					break;
				case 15:
					{
						m_fSVVModeTick += p_fElapsed;
						if( m_fSVVModeTick >= 2.0f )
						{
							m_fSVVModeTick = 0.0f;
						}
					}
					break;
				case 16:
					{
						GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
						lc_pGameScene.DDEventSay( 0 );
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 17:
					{
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
						// Restore direction
						lc_pCI.m_fDir = 1.0f;

						// Restore scale
						{
							float lc_fScaleX = lc_pCI.GetScale() * lc_pCI.GetMulScale() * lc_pCI.m_fDir;
							lc_pCI.m_pSprite.setScaleX( lc_fScaleX );
							lc_pCI.m_pSpLeg.setScaleX( lc_fScaleX );
							lc_pCI.m_pSpManto.setScaleX( lc_fScaleX );
						}

						lc_pCI.ChangeState( 1 );
						// The HP of 1e9 is refilled every frame in the next step, so the darkdog
						// cannot die while walking off.
						lc_pCI.m_fHPMax = 1000000000;
						lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;
					
						m_fSVVModeTick = 0.0f;
						++m_iDarkEventCnt;
					}
					break;
				case 18:
					{
						CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfo( m_iDarkEventCharID, false );
						float lc_fX = m_pPlayer.m_vPos.x + ( AppDelegate.sharedAppDelegate().g_GI.fScreenW - 50.0f  );

						lc_pCI.m_fHPCur = lc_pCI.m_fHPMax;

						// Once it is a screen width (minus 50) ahead of the player, the darkdog
						// and its mace are removed and all event fields are reset for mode 4.
						if( lc_pCI.m_vPos.x >= lc_fX )
						{
							GameScene lc_pGameScene = (GameScene)( AppDelegate.sharedAppDelegate().m_pCurLayer.getParent() );
							lc_pGameScene.SetAutoScrollPause( false );

							AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCI.m_iID, lc_pCI.IsAlly() );
							lc_pCI.ChangeState( 11 );

							// Remove stuffs
							AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove( m_pMaceDD.m_iID );

							m_iDarkEventCharID = -1;
							m_pMaceDD = null;
							m_iSVVMode = 4;
							m_fSVVModeTick = 0.0f;
							m_iDarkEventCnt = 0;
						}
					}
					break;
				}
			}
			break;
		}

		return true;
	}

}
