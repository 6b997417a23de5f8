package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Struct.VEC3;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class CharInfo {

	public DBInfo m_pDBI = null;
	public VEC3 m_vPos = VEC3.zero(); //이슬링의 발 위치. 현재 위치는 중앙밑면이다.
	public float m_fScale = 0.0f;
	public int m_iState = 0;
	public int m_iStartCount = 0; //스테이트 들어갔을때 카운트 값.
	public int m_iProcCount = 0; //스테이트 들어갔을때 부터 지금까지 프로세스 카운트.
	public float m_ctPastTick = 0.0f; //스테이트 들어갔을때 부터 지금까지의 틱 시간
	public float m_fTimeForTTM = 0.0f;
	public float m_fTimeForTTMAtk = 0.0f;
	public boolean m_bMoving = false;
	public boolean m_bSlide = false; //!< 중력무시. 슬라이드 상태일때는 하단면 체크
	public boolean m_bNeedSlideUpCheck = false; //슬라이드 한이후 일어서야 하는지 체크.
	public boolean m_bJump = false; //!< 중력적용 점프.
	public boolean m_bHoldPosition = false; //! 현재유닛 포지션 변경 불가하도록.
	public CCSprite m_pSprite = null;
	public CCSprite m_pSpLeg = null; //다리
	public CCSprite m_pSpManto = null; //망또
	public float m_fDir; //바라보는 방향.
	public float m_fDirMove; //이동방향. 실제 이동 체크에 갖는 월드 단위 방향임.
	public float m_fMulScale; //이슬링 스케일 배속도 변동.
	public float m_fJumpStartY = 0.0f; //점프 스타트시의 y값.
	public float m_ctJumpPastTick = 0.0f; //점프 상태일때 지난 시간.
	public int m_iFrameCount = 0; //애니메이션 돌리던거 카운트.
	public long m_dwKind = 0;
	public boolean m_bTransformed = false; //변신 상태??
	public char[] m_cPassSyncAtkSnd = new char[10];
	
	//달리기 정지.
	public void MoveStop() {
		m_bMoving = false;
		// Direction is forced to +1, so a stop always faces right.
		m_fDirMove = +1.0f;

		int lc_iAniNum = 0;
		if (m_bTransformed == true) {
			lc_iAniNum = 26; //망또움직임(다리)
		} else {
			lc_iAniNum = 24; //움직임(다리)
		}

		m_pSpLeg.stopAllActions();
		AniInfo lc_pAniInfo2 = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		// If the leg animation is not loaded, the state handling below is skipped too.
		if (lc_pAniInfo2 != null && lc_pAniInfo2.IsLoaded() == true) {
			m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action( lc_pAniInfo2.m_pAnimation, false )));
	        
			//공중 대기.
			if (m_iState == 0) {
		        m_fDir = m_fDirMove;
		        
		        PlayAniIdle();
		        MaceAni(394, true);

				//방향에 따라 좌우 변동.
				if (m_fDir > 0.0f) {
					// A negative scaleX mirrors the sprite. The body includes fResizeScaleW, but
					// the cape and legs do not.
					m_pSprite.setScaleX(m_fScale *m_fMulScale *AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);
				} else {
					m_pSprite.setScaleX( -1.0f *(m_fScale *m_fMulScale *AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW));
				}
				if (m_pSpManto != null) {
					if (m_fDir > 0.0f) {
						m_pSpManto.setScaleX(m_fScale *m_fMulScale);
					} else {
						m_pSpManto.setScaleX( -1.0f *(m_fScale *m_fMulScale));
					}
				}
			}
			else if (m_iState == 35) {
				ChangeState(0);
			}
			
	    	if (m_fDirMove > 0.0f) {
	    		m_pSpLeg.setScaleX(m_fScale *m_fMulScale);
	    	} else {
	    		m_pSpLeg.setScaleX( -1.0f *(m_fScale *m_fMulScale));
	    	}
		}
	}

	/**
	 * Only kind 34078732 is handled; any other kind returns false. It cycles state 1 (charging),
	 * then 6 (throw), then 7 (delay), then back to 1.
	 */
	public boolean WoodHorseProc(float ctTick)
	{
		if(m_dwKind != 34078732L)
			return false;
		
		//충전된 상태일때
		if ( this.m_iState == 1 )
		{
			this.m_fTimeForTTM += ctTick;

			// m_iSkillDist is compared against summed tick time, so here it acts as the charge
			// time in seconds.
			if ( this.m_fTimeForTTM >= m_pDBI.m_iSkillDist ) {
				this.m_fTimeForTTM = 0.0f;
		        ChangeState(6);
			}
		}
	
		if ( this.m_iState == 6 )
		{
			this.m_fTimeForTTMAtk += ctTick;
			if ( m_fTimeForTTMAtk >= 3.0f  && m_fTimeForTTMAtk < 500.0f) {//메이스를 던진지 3초 후 다시 컨테이너로
				// Jumping to 500 latches the throw so it fires once. The timer then only needs to
				// grow from 500 to 501, one more second, before state 7.
				m_fTimeForTTMAtk = 500.0f;
                CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097206L, "eff_u09_att2_0001.png", m_vPos.x -50.0f, m_vPos.y -5.0f, m_vPos.z);	
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(37);
				AttackArea(false);
            } else if (m_fTimeForTTMAtk >= 501.0f) {
                m_fTimeForTTMAtk = 0.0f;
            	ChangeState(7);
            }
			
		}
		if (m_iState == 7)
		{	
			this.m_fTimeForTTMAtk += ctTick;
			float lc_fSkillDelay = m_pDBI.m_fAttackDelay;
			
			if ( m_fTimeForTTMAtk >= lc_fSkillDelay ) {
				m_fTimeForTTMAtk = 0.0f;
				ChangeState(1);
			}
		}
		
		return true;

	}
	
	
	//충돌 체크..
	public void StateProcJumpModeMove(float ctTick)
	{
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 && 
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5)
		{
			return;
		}
		// The first call after entering the state only starts the move animation. Movement begins
		// on the next call.
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_ctPastTick = 0.0f;
			
	        PlayAniMove();
	        return;
		}
		
		if (m_bHoldPosition == true) return;
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5) return;
			
		float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 *AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct(); //이동 속도.
		// Distance uses a fixed 1/60 s, not ctTick, so speed per second depends on the frame rate.
		// With speed 286 this is about 4.77 per frame.
		float lc_fCalc = lc_fMS *(1.0f /60); //1프레임에서 갈수잇는 거리.
		m_vPos.x += m_fDir *lc_fCalc;
		
	    //점프 처리.
	    if (m_bJump == true) {
	    	float lc_fJumpHeight = 90.0f;
	    	m_ctJumpPastTick += 1.0f /60;
	    	// Each of the three jump phases lasts 0.2333 s at speed 286. Faster speeds shorten the
	    	// jump, so its ground distance stays about the same.
	    	float lc_fNeedTick = 0.23333333f *(286.0f /lc_fMS);
	    	
	        //점프 중임. 임시 처리
	    	float lc_fY = 0.0f;
	        if (m_ctJumpPastTick < lc_fNeedTick) {
	        	// Phase 1 moves 90 away from the start y. Phase 2 moves 10 further. Phase 3
	        	// returns all 100. Each phase ends where the next begins, and phase 3 ends exactly
	        	// on m_fJumpStartY.
	        	lc_fY = lc_fJumpHeight *m_ctJumpPastTick /lc_fNeedTick;
	        	lc_fY = m_fJumpStartY -lc_fY;
	        }
	        else if (m_ctJumpPastTick < 2.0f *lc_fNeedTick) {
	        	lc_fY = 10.0f *(m_ctJumpPastTick -1.0f *lc_fNeedTick) /lc_fNeedTick;
	        	lc_fY = m_fJumpStartY -lc_fJumpHeight -lc_fY;
	        }
	        else if (m_ctJumpPastTick < 3.0f *lc_fNeedTick) {
	        	lc_fY = (lc_fJumpHeight +10.0f) *(m_ctJumpPastTick -2.0f *lc_fNeedTick) /lc_fNeedTick;
	        	lc_fY += m_fJumpStartY -(lc_fJumpHeight +10.0f);
	        }
	        else {
	        	lc_fY = m_fJumpStartY;
	        	
	        	m_bJump = false;
	        	// If control 7 is still held when the jump lands, the character goes straight into
	        	// a slide.
	        	int iSlideState = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(7);
	        	
	        	if (iSlideState == 1) { //아직 업버튼을 눌르고 있기 때문에.
	        		SlideStart();
	        	}
	        	else {
	        		PlayAniMove();
	        	}
	        }
	        m_vPos.y = lc_fY;
	    }
	    
		SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
	    
	    /** 구멍 체크 및 장애물, 몬스터 체크하기. */
		int iCurBase = (int)(m_vPos.x /AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
		// The hole-under-feet check is skipped while airborne. A base index outside 0..iBaseMax-1
		// is ignored, not treated as a hole.
		if (m_bJump == false) {
			
			if (iCurBase < 0 || iCurBase >= AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax) {
			} else {
				TileInfo pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(iCurBase);
	
				//구멍 체크
				if (pTI.m_iExistBase == 0) {
					if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == false) {
						//죽음 상태 진입
						ChangeState(42);
					}
					return;
				}
			}
		}
	
		int iPlusHW = 30;
		int iPlusBW = 10; //장애물 가장자리 좌표.
		int iPlusGHOrg = 50; //코인 습득 높이 체크.
		// Only the current base and its two neighbours are scanned for objects.
		for (int i=0; i < 3; i++) {
			int iTID = iCurBase -1 +i;
			if (iTID < 0 || iTID >= AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax) {
				continue;
			}
			TileInfo pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(iTID);
			
			int iMax = pTI.GetCount();
		    for (int j=0; j < iMax; j++)
		    {
		    	TObjInfo pTOI = pTI.GetTObjInfo(j);
		    	//홀 이동 금지.
		    	if (pTOI.CheckKind(2L) == true) {
		    		if (m_bSlide == false) {
		    			int iS = (int)pTOI.m_vPos.x;
		    			int iE = (int)(pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW);
		    			int iP = iPlusBW;
		    			// Subkind 1 moves the hole start 40% into its width. Subkind 2 ends the
		    			// hole at 30% of its width. Other holes use a margin of 23 instead of 10.
		    			if (pTOI.m_iSubKind == 1) { //배경이 작은 구멍.
		    				iS = (int)(pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW *0.4f);
		    			} else if (pTOI.m_iSubKind == 2) { //배경이 좌측 반만 있는 구멍. 이슬링은 우측으로 옴.
		    				iE = (int)(pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iHoleW *0.3f);
		    			} else {
		    				iP = iPlusHW -7;
		    			}

		    			// The character spans x±iP and dies if that overlaps the hole span [iS,
		    			// iE). Sliding characters are exempt.
		    			if ((m_vPos.x +iP) > iS && (m_vPos.x -iP) < iE) {
		    				if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == false) {
		    					ChangeState(42);
		    				}
		    				return;
		    			}
		    		}
		    	}
		    	
		    	//블럭 이동시 안겹치게.
				if (pTOI.CheckKind(4L) == true) {
					if ((m_vPos.x +iPlusBW) > pTOI.m_vPos.x && (m_vPos.x -iPlusBW) < (pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW)) {
						// Touching a block is fatal only when the character is more than 10 above
						// the block's y.
						if (m_vPos.y > (pTOI.m_vPos.y +10.0f)) { //내가 더높은 위치일때만.
							if (AppDelegate.sharedAppDelegate().g_GI.bDebugSuperMode == false) {
								ChangeState(42);
							}
							return;
						}
					}
				}
				
			    //코인 먹기 체크.
				if (pTOI.CheckKind(8L) == true) {
					// m_bChecked stops a coin from being collected twice.
					if (pTOI.m_bChecked == false) {
						int iPlusGH = iPlusGHOrg;
						if (m_bSlide == true) {
							// While sliding, the vertical reach drops from 50 to 12 (integer
							// division).
							iPlusGH /= 4;
						}
						
						if ((m_vPos.x +iPlusHW) > pTOI.m_vPos.x && (m_vPos.x -iPlusHW) < (pTOI.m_vPos.x +AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBlockW)
							&& (m_vPos.y -iPlusGH) < (pTOI.m_vPos.y +iPlusHW) && m_vPos.y > pTOI.m_vPos.y
							) {
								pTOI.m_bChecked = true;
								pTOI.m_pSprite.setVisible(false);
								AppDelegate.sharedAppDelegate().m_pGameManager.m_iCoinCount++;
								//골드 획득.
								AppDelegate.sharedAppDelegate().AddGold(AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed12);
								
								//코인 먹는 사운드.
								AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(64);
								// Cycles 0, 1, 2.
								AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd = (AppDelegate.sharedAppDelegate().g_GI.iJumpCoinSnd +1) %3;
								
								//획득 이펙트.
								CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097208L, "coin_01_eff0001.png", pTOI.m_vPos.x, pTOI.m_vPos.y, m_vPos.z -1.0f);
						}
					}
				}
				
		    } //for (int j=0; j < iMax; j++)
		}
		
		if (m_bSlide == true) {
			if (m_bNeedSlideUpCheck == true) {
				//머리 위 구간 블럭 존재 체크?? 방해물 체크 방식은 별도 정의할것.
				if (AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x) == false) {
					SlideEnd();
				}
			}
		}
	}
	
  	public void StateProcJumpModeDrop(float ctTick)
	{
  		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
			int lc_iAniNum = 80;
	        m_pSprite.stopAllActions();
	        
	        AniInfo lc_pAniInfo = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
	        if (lc_pAniInfo != null && lc_pAniInfo.IsLoaded() == true) {
		        // The drop sound, the vibration and the heart UI change only happen if animation
		        // 80 is loaded.
		        m_pSprite.runAction( CCSequence.actions(
		        		CCAnimate.action(lc_pAniInfo.m_pAnimation, false),
		        		CCCallFuncN.action_2(this, "AniEndPass") 
		        		));
		        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(66);
		        AppDelegate.sharedAppDelegate().m_pSoundManager.PlayVibrate();
		        
		        //하트 캣수 처리.
		        AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
	        }
		}
  		else {
  			m_ctPastTick += ctTick;

  	  		// After 2 s, a spare heart is spent and the character restarts. On the last heart, the
  	  		// defeat setup runs only once, guarded by step 20.
  	  		if (m_ctPastTick >= 2.0f) {
  	  			if (AppDelegate.sharedAppDelegate().g_GI.iJumpHeart > 1) {
  	  				AppDelegate.sharedAppDelegate().g_GI.iJumpHeart--;
  	  				
  	  	  			ChangeState(43);
  	  			} else {
  	  	  			//패배 처리.
  	  				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 20) {
  	  					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 20;
  	  					AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime = 0.0f;
  	  					AppDelegate.sharedAppDelegate().m_pCurLayer.reorderChild(m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH +100);
  				  		SetPos(245.0f -AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, -50.0f, m_vPos.z);
  	  					ChangeState(44);
  	  					
  	  					//패배사운드.
  	  					AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
  	  					
  	  	  				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(16);
  	  				}
  	  			}
  	  		}
  	  		else if (m_ctPastTick >= 1.0f) {
  	  			// Between 1 s and 2 s the character moves at 500 units per second of real tick
  	  			// time.
  	  			float lc_fMS = 500.0f;
  		        float lc_fCalc = lc_fMS *ctTick;
  		        m_vPos.y += lc_fCalc;
  		        
				SetPos(m_vPos.x, m_vPos.y, m_vPos.z);
  	  		}
  		}
	}

  	//재시작 처리.
  	public void StateProcJumpModeRestart(float ctTick)
	{
		if (m_iStartCount == 0) {
			m_iStartCount = m_iProcCount;
			m_iFrameCount = 0;
			m_ctPastTick = 0.0f;
			
	        m_cPassSyncAtkSnd[0] = 0;
	        m_cPassSyncAtkSnd[1] = 0;
	        m_bJump = false;
	        m_bSlide = false;
	        m_bNeedSlideUpCheck = false;
	        // The current x becomes the scroll start. JumpGetRestartPosX derives the restart point
	        // from it.
	        AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart = m_vPos.x;
	        
	        if (AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 2) {
	        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 1);
	        } else if (AppDelegate.sharedAppDelegate().g_GI.iJumpHeart == 1) {
	        	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(40, 2);
	        }
	        
	        return;
		}
		
		m_ctPastTick += ctTick;

		int iBaseMax = (int)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax;
		int iBaseW = (int)AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW;
		// iCur is taken before this tick's move.
		int iCur = (int)m_vPos.x /iBaseW;
		
		float lc_fDestX = (int)AppDelegate.sharedAppDelegate().m_pGameManager.JumpGetRestartPosX(AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart);
		AppDelegate.sharedAppDelegate().g_GI.iJumpRestartX = (int)lc_fDestX;
		if (m_ctPastTick < 2.0f) {
			// Speed is set so the full distance is covered in 2 s. For example, start 1000 and
			// destination 600 give 200 per second.
			float lc_fMS = (AppDelegate.sharedAppDelegate().g_GI.fJumpScrollStart -lc_fDestX) /2;
			
			float lc_fCalc = lc_fMS *ctTick;

			SetPos(m_vPos.x -lc_fCalc, m_vPos.y, m_vPos.z);
			
			// Tiles ahead of the character are hidden and the three behind it are shown again as
			// it slides back.
			if (AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt +iCur < iBaseMax) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt +iCur, false);
			}
			if (iCur -1 >= 0) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(iCur -1, true);
			}
			if (iCur -2 >= 0) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(iCur -2, true);
			}
			if (iCur -3 >= 0) {
				AppDelegate.sharedAppDelegate().m_pTileManager.TileShow(iCur -3, true);
			}
		}
		else if (m_ctPastTick >= 2.0f && m_ctPastTick < 3.0f) {
			SetPos(lc_fDestX, -100.0f, m_vPos.z);
			
            PlayAniMove();
		}
		else if (m_ctPastTick >= 3.0f && m_ctPastTick < 3.5f) {
			float lc_fMS = 656.0f; //속도
			
			// 656 × 0.5 s = 328, so y climbs from -100 to 228. That matches the fixed y of the
			// next phase.
			float lc_fCalc = lc_fMS *(m_ctPastTick -3.0f); //현재 속도 적용.

			SetPos(lc_fDestX, -100.0f +lc_fCalc, m_vPos.z);
		} else if (m_ctPastTick >= 3.5f && m_ctPastTick < 4.5f) {
			SetPos(lc_fDestX, 228.0f, m_vPos.z);
			
			// m_cPassSyncAtkSnd[0] and [1] are one-shot flags, cleared on entry, so each sound
			// plays once per restart.
			if (m_cPassSyncAtkSnd[0] == 0) {
        		m_cPassSyncAtkSnd[0] = 1;
                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(57);
            }
		} else if (m_ctPastTick >= 4.5f && m_ctPastTick < 5.0f) {
			if (m_cPassSyncAtkSnd[1] == 0) {
				m_cPassSyncAtkSnd[1] = 1;
        		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(14);
        	}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(66, true);
			
			float lc_fMS = 510.0f; //속도
			// 510 × 0.5 s = 255, so the fade-in reaches full opacity at 5 s. The fade-out at 6 s
			// mirrors it.
			float lc_fCalc = lc_fMS *(m_ctPastTick -4.5f); //현재 속도 적용.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, lc_fCalc);
		} else if (m_ctPastTick >= 5.0f && m_ctPastTick < 6.0f) {
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, 255.0f);
		} else if (m_ctPastTick >= 6.0f && m_ctPastTick < 6.5f) {
			float lc_fMS = 510.0f; //속도
			float lc_fCalc = lc_fMS *(m_ctPastTick -6.0f); //현재 속도 적용.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, 255.0f -lc_fCalc);
		} else if (m_ctPastTick >= 6.5f) {
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(66, 0.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetVisibleUpByID(66, false);
			ChangeState(41);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
		}
	}

  	//점프 실행.
	public boolean JumpStart()
	{
	    // A jump already in progress is not restarted.
	    if (m_bJump == true) {
	        return false;
	    }
	    
	    m_bJump = true;
	    
	    m_fJumpStartY = m_vPos.y;
	    m_ctJumpPastTick = 0.0f;
	    
	    // Jumping cancels any slide.
	    m_bSlide = false; //점프 모션을 위해 슬라이드 해제해야 함.
	    PlayAniJump();
	    
	    //점프 소리.
  		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(65);
		
	    return true;
	}
	
	public boolean IsJump()
	{
	    return m_bJump;
	}
	
	///////////////////////////
	//슬라이드 관련.
	///////////////////////////
	public boolean SlideStart()
	{
	    if (m_bSlide == true) return false;
	    
	    PlayAniSlide();
	    
	    m_bSlide = true;
	    m_bNeedSlideUpCheck = false;
	    
	    return true;
	}

	public boolean SlideEnd()
	{
	    if (m_bSlide == false) return false;
	    
	    PlayAniMove();
	    
	    m_bSlide = false;
	    m_bNeedSlideUpCheck = false;
	    return true;
	}

	public boolean IsSlide() 
	{
	    return m_bSlide;
	}

	// 애니메이션 슬라이드 플레이.
	public void PlayAniSlide()
	{
		//슬라이드 애니.
		int lc_iAniNum = 78;
        m_pSprite.stopAllActions();
        
        AniInfo lc_pAniInfo = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
        if (lc_pAniInfo != null && lc_pAniInfo.IsLoaded() == true) {
	        m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(lc_pAniInfo.m_pAnimation, false) ));
        }
	}
	// 애니메이션 점프 플레이.
	public void PlayAniJump()
	{
		//점프 애니.
		int lc_iAniNum = 79;
        m_pSprite.stopAllActions();
        
        AniInfo lc_pAniInfo = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
        if (lc_pAniInfo != null && lc_pAniInfo.IsLoaded() == true) {
        	float lc_fMS = AppDelegate.sharedAppDelegate().m_pStageManager.m_pDBIS.m_iCreateSpeed11 *AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct(); //이동 속도.
    		// The animation lasts 0.8 × (286/speed) s, slightly longer than the 0.7 × (286/speed)
    		// s jump arc.
    		float lc_fNeedTick = 0.8f *(286.0f /lc_fMS);
			
	        m_pSprite.runAction( CCSequence.actions(
	        		CCAnimate.action(lc_fNeedTick, lc_pAniInfo.m_pAnimation, false),
	        		CCCallFuncN.action_2(this, "AniEndPass") 
	        		));
        }
	}
} //CharInfo
