package com.my.Layer;

import android.util.Log;
import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * Handles in-game touch: releases and drags over the two direction buttons (UI IDs 4 and 5), and
 * button presses dispatched by UI ID.
 */
public class GameUILayer extends MLayerBase
	{	



		public boolean m_bScroll ;
		public boolean m_bAutoScrollPause ;
		
		@Override
		public boolean ccTouchesEnded(MotionEvent event) 
		   {
				int lc_iTCnt ;
		        // At most two pointers are considered. A third finger is ignored here and in the
		        // move loop.
		        if(event.getPointerCount() > 2) lc_iTCnt = 2 ;
		        else
		        {
		        	lc_iTCnt = event.getPointerCount() ;
		        }
				
				int nTouchAction = event.getAction();
			    CGPoint tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			    int nAction = (nTouchAction & MotionEvent.ACTION_MASK) ;        
			    
				if(nAction == MotionEvent.ACTION_POINTER_UP){
				     // On a secondary finger's release, the position is taken from the lifted
				     // pointer, not pointer 0, so the hit tests below see the finger that actually
				     // left.
				     int pointerIndex = (nTouchAction & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
				     tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(pointerIndex), event.getY(pointerIndex)));
				}
			    
				
				
				int lc_iX = (int)tPosition.x ;
				// This flips the y value back to a top-down origin using the screen height. The
				// direction-button rectangles below are in this space, while CheckTouchEnd
				// receives the unflipped y.
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-tPosition.y) ;

				
				int lc_i, lc_iMax ;
				int lc_iRet;
				
				UIInfo lc_pUI;
	    			  
			   // UI 상태
			   //////////////////////////////////////////////////
				lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount() ;
				// Every UI index is tested, and each non-negative result is dispatched. One
				// release can therefore trigger several TouchEndUIProc calls.
				for(lc_i=0; lc_i<lc_iMax; lc_i++)
				{
					// In play kinds other than 1, 3, 6 and 7, UI IDs 4 and 5 are skipped here.
					// Their release comes from the rectangle test below instead.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
					|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
					|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
					|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
					{
					}
					else
					{
						lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i) ;
						if(lc_pUI != null)
						{
							if(lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
							{
								continue;
							}
						}
					}
					
					lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)tPosition.x, (int)tPosition.y, this) ;
					if(lc_iRet >= 0)
					{
						TouchEndUIProc(lc_iRet) ;
					}
				}

				 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
				         || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				         || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				         || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
				 {
				 }
				 else
				 {
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
						{
							// The left box (x 7–112) pairs with UI 4 and the right box (x 117–234)
							// with UI 5, both at y 271–321. x 113–116 is in neither.
							if(   (lc_iX >= 7   && lc_iX <= 112 && lc_iY >= 271 && lc_iY <= 321)
								|| (lc_iX >= 117 && lc_iX <= 234 && lc_iY >= 271 && lc_iY <= 321))
							{
								// The result is used without a null check, so UI IDs 4 and 5 must
								// exist whenever this branch runs.
								lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4) ;
								lc_pUI.ChangeState(0) ;
								lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5) ;
								lc_pUI.ChangeState(0) ;
							
							
								if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
								{
									CharInfo lc_pCI ;
									lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer ;
							
									if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	// 나이트 
									{
										if( lc_pCI.m_iState == 1)
										{
											lc_pCI.ChangeState(0) ;
										}				
									}
									else	// 아처
									{
										lc_pCI.MoveStop();	

									}
								}
							}
						}					
				 }
			   
			   
			   // The pointer count still includes the finger being lifted, so this runs only when
			   // the last single finger comes up. It releases pressed UI and stops the hero
			   // wherever the finger ends.
			   if(lc_iTCnt == 1)
			   {
			   // UI 상태
			   //////////////////////////////////////////////////
				lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount() ;
				for(lc_i=0; lc_i<lc_iMax; lc_i++)
				{
					lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) ;
					if(lc_iRet==1)
					{
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
						|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
						{
						}
						else
						{
							lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i) ;
							if(lc_pUI != null && (lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5))
							{
								continue;
							}
		
						}						
						
						lc_pUI = (UIInfo)AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i) ;
						if(lc_pUI != null)
						{
							// IDs 80, 81, 82 and 40 keep their pressed state across a full
							// release.
							if(lc_pUI.GetID() != 81
								&& lc_pUI.GetID() != 82
								&& lc_pUI.GetID() != 80
								&& lc_pUI.GetID() != 40)
							{
								lc_pUI.ChangeState(0) ;
							}
						}
					}
				}
				
				
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
				         || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				         || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				         || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
				 {
				 }
				 else
				 {
					 if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
					    && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
					    {
							CharInfo lc_pCI ;
							lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer ;
							if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)	// 나이트 
							{
								if( lc_pCI.m_iState == 1)
								{
									lc_pCI.ChangeState(0) ;
									
									lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4) ;
									lc_pUI.ChangeState(0) ;
									lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5) ;
									lc_pUI.ChangeState(0) ;
								}				
							}
							else	// 아처 
							{
							    if(lc_pCI.m_bMoving)
							    {
							    	lc_pCI.MoveStop();	
									lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4) ;
									lc_pUI.ChangeState(0) ;
									lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5) ;
									lc_pUI.ChangeState(0) ;
							    }
							}
						}
				 }
				
			   } 

		       // Ending a drag-scroll turns scrolling off and pauses auto-scroll. A later scroll
		       // has to set m_bScroll again.
		       if(m_bScroll==true)
		       {
		    	   m_bScroll = false;
		    	   m_bAutoScrollPause = true;
		       }
				
				return(false) ;
		   }    

		@Override
		public boolean ccTouchesMoved(MotionEvent event) 
		   {
			int lc_iTCnt ;
			     if(event.getPointerCount() > 2) lc_iTCnt = 2 ;
			     else
			     {
			    	 lc_iTCnt = event.getPointerCount() ;
			     }

			     int lc_iX, lc_iY;
			     int lc_iT ;
				CGPoint tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
				
				lc_iX = (int)tPosition.x ;
				lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-tPosition.y) ;
			   
				for(lc_iT=0; lc_iT<lc_iTCnt; lc_iT++)
				{
					tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
					
					lc_iX = (int)tPosition.x ;
					lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-tPosition.y) ;

			   
			   
					// While scrolling, only a one-finger drag scrolls. The loop stops after the
					// first pointer either way, so a scroll drag never changes direction.
					if(m_bScroll==true)
					{ 
						if(lc_iTCnt==1)
						{
							ScrollX(lc_iX) ;
						}
						break;
					}
					else
					{
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
							{
								// Play kind 7 ignores direction drags entirely.
								if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
								{
									continue;
								}
								
								// Dragging only steers a hero already moving: kind 0 in state 1,
								// kind 2 with m_bMoving. Other hero kinds never switch here.
								if(   (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 1)
								   || (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bMoving == true))
								{
									if((lc_iX >=7 && lc_iX <=112 && lc_iY>=271 && lc_iY <=321))
									{
										// The direction flips only when the finger crosses into
										// the opposite box. Sliding within the same box does not
										// restart the movement.
										if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir > 0.0f)
										{
											AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir = -1.0f ;
											
											if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
											{
												AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(1) ;
											}	
											else
											{
												AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MoveStart(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir) ;
											}
											
											UIInfo lc_pUI ;
											lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4) ;
											lc_pUI.ChangeState(1) ;
											lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5) ;
											lc_pUI.ChangeState(0) ;
										}
									}
									else if((lc_iX>=117 && lc_iX <=234 && lc_iY>=271 && lc_iY <=321))
									{
										if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir < 0.0f)
										{
											AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir = 1.0f ;
											
											if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
											{
												AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(1) ;
											}	
											else
											{
												AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.MoveStart(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_fDir) ;
											}
											
											UIInfo lc_pUI ;
											lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(4) ;
											lc_pUI.ChangeState(0) ;
											lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(5) ;
											lc_pUI.ChangeState(1) ;
										}
									}
								}
							}
					}
				}
			   return(false) ;
		   }    

		/**
		 * Runs the action for a pressed UI element, keyed by its ID.
		 */
		public void TouchBeginUIProc(int p_iUIID) 
		   {
		       float lc_fX;
		      
		       // While paused, only IDs 6, 74, 75, 1002 and 1003 get through, and these only play
		       // a sound.
		       if((AppDelegate.sharedAppDelegate().g_GI.bPause == false) || (p_iUIID == 6) || (p_iUIID == 75) || (p_iUIID == 74) || (p_iUIID == 1002) || (p_iUIID == 1003))
		       {
			       switch(p_iUIID)
			       {
			           case	1:
						      // The step is already required to be 5, so this reduces to: game
						      // kind not 2, or SVV mode 4. The same gate guards cases 2, 3 and
						      // 12–20.
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
								 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
								 && (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 
									|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 
									|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 4 
									) 
									)
						      {		      			    	  
			    	  				if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(0))
			    	  				{
			    	  					// A tick below -0.10 rejects the press, and an accepted
			    	  					// press resets it to 0. The mace and unit buttons all
			    	  					// share this field, so one accepted press gates the
			    	  					// others.
			    	  					if(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.10f)
			    	  					{
				    	  					String	tStr;

				    	  					tStr= String.format("%f", AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick);
				    	  					Log.e("Touch!!!","ccTouchesBegan 1:" + tStr);
				    	  					// This break leaves the switch, so no mana is spent on
				    	  					// a rejected press.
				    	  					break;
			    	  					}
			    	  					
			    	  					AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
					    	  			
				    	  				AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(0) ;
				    	  				AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
				    	  				UseMace(0) ;
			    	  				}
						      }
						break;
			           case	2:
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						    	&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
								 && (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 
									|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 
									|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 4 
								) 
							)
						      {	      			    	  
			    	  				if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1))
			    	  				{
			    	  					if(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.10f)
			    	  					{
			    	  						break ;
			    	  					}
			    	  					
			    	  					AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
	    	  							
					    	  	// In play kind 3, mace 1 is cast without spending mana.
					    	  	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)
					    	  	{
					    	  		AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1) ;
					    	  	}
					    	  	
					    	  	AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
					    	  	UseMace(1) ;
			    	  				}
						      }			    	 
						break ;
			           case	3:
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						    	 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
								 && (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 
									|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 
									|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 4 
								) 
							)
						      {	      			    	  
			    	  				if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(2))
			    	  				{
			    	  					if(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.10f)
			    	  					{
			    	  						break ;
			    	  					}
			    	  					
			    	  					AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
					    	  			AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(2) ;
												AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);
		
					    	  			UseMace(2) ;
			    	  				}
						      }			    	 
			           break ;
			           
						case 6:
						case 1002:
						case 1003:
						case 75:
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
						break;
	
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
								&& (AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 
								|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 
								|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 4 
								))
							{
								if(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.10f)
				    			{
				    				break ;
				    			}
				    			
				    			AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
								 if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)	// 아처
						  		 {
									if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
									{
										
										// IDs 12–20 map to unit indices 0–8, for example ID 15 to
										// index 3.
										DungeonReadyCreateUnit(p_iUIID-12);
										break;
									}
									

									// Units 13 and 16 cannot be summoned while the player is in
									// state 39. The press still consumed the tick above.
									if (p_iUIID == 13 || p_iUIID == 16)
									{
										if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
											&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
											&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 39
											)
										{
											break;
										}
									}
										
									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18) ;
									
									// (int)(random*10000) is 0..9999, and %1000 < 200 gives a 20%
									// chance. For example, 0.4321 gives 4321, then 321, so no
									// extra sound. IDs 13, 16 and 20 never play it on this path.
									if(p_iUIID != 13 && p_iUIID != 16 && p_iUIID != 20)
									if((int)(Math.random()*10000)%1000 < 200)
									{
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19) ;
									}
									
									// The archer's units spawn at the player's x. Other heroes
									// spawn at x 0.
									lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
									AppDelegate.sharedAppDelegate().CreateUnit(p_iUIID-12, -1, false, lc_fX) ;
								  }
								 else
								 {
									if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 
										&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 
										&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4 
									) return;
					
									// Play kind 3 hands the unit to TowerReadyCreateUnit with no
									// summon sound.
									if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
									{
										TowerReadyCreateUnit(p_iUIID-12);
										break;
									}

									AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18) ;
									if((int)(Math.random()*10000)%1000 < 200)
									{
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19) ;
									}
									AppDelegate.sharedAppDelegate().CreateUnit(p_iUIID-12, -1, false, 0.0f) ;
								}
							}
						break;
			           case	7:
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41
						    		    )
						    		   {
						    			        // A slide starts only from state 41 and not
						    			        // mid-jump.
						    			        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsJump() == false   )
						    			        {
						    			        	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideStart() ;
						    			        }
						    		   }
					    		  	 // This is set on every press of button 7, even when no slide
					    		  	 // started.
					    		  	 AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = true;
						break;
			           case  8:
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41)
						    		   {
			    			        	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.JumpStart() ;
						    		   }
			           break;
			           case	50:
			           case	74:
			        	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			           break;	           
			           case	51:
			        	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			           break;	           
			           case	204:
			        	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			           break;	           
			           case	205:
			        	   AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			           break;	           
			       }
		        }
		   }

	}
