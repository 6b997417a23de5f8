package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

/**
 * UI layer whose TutorialProc drives the in-game tutorial. The tutorial progress it reads and
 * writes lives in the shared g_GI.iTutorialState array, not in this layer.
 */
public class GameUILayer extends MLayerBase{
	
	/** Advances the tutorial steps of the current play kind and shows or hides the matching tutorial UI.
	 * @param t frame time
	 */
	public void TutorialProc(float t)
	{
		int lc_i;
		// Everything is gated on game step 21, and in any other step a call changes nothing. Each
		// play kind runs a step machine in one slot of g_GI.iTutorialState. This method acts only
		// on even values, and each branch moves the slot to an odd value, so a step's UI changes
		// happen once. Odd values wait here until the slot is moved to the next even value
		// elsewhere. Kinds 1 and 7 share slot 2, and kinds 3 and 6 share slot 4.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21){
			// Slot 1 path: 0→1, 2→3, 4→5, 6→7, 8→9 or 14, 10→11, and 12→13, which ends it. 15 goes
			// back to 9. Throughout the method, a UI id gets state 0 when a step brings it in and
			// state 2 when a step retires it.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 1;
					// The player is moved only when m_iPlayerID is non-negative. With a negative
					// id, m_pPlayer is not touched.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
					// Opens the first group, 83..87. The next step retires only 85..87, so 83 and
					// 84 stay up.
					for(lc_i=83;lc_i<=87;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==2){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 3;
					for(lc_i = 85;lc_i<= 87;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 88;lc_i<= 91;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==4){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 5;
					for(lc_i = 88;lc_i<= 91;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 92;lc_i<= 95;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 7;
					for(lc_i = 92;lc_i<= 95;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 96;lc_i<= 102;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==8){
					// Hero kind 0 continues at 9. Any other hero kind parks at 14, which this
					// method does not handle, so it waits until the slot becomes 15.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 9;
					else
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 14;
					for(lc_i = 96;lc_i<= 102;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 103;lc_i<= 108;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
					
					// 106 gets scale 0.38 and position (325, 160) for every hero kind, including
					// kind 2, which closes it just below.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(106, 0.38f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 325.0f, 160.0f);

					// This must follow the open loop. For hero kind 2 it re-closes 105, 106 and
					// 108, leaving only 103, 104 and 107 of the new group up.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(108, 2);
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==10){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 11;
					// The sweep closes the whole 83..109 range, whatever earlier steps left open.
					// 109 and 83 must be reopened after it, or the sweep would close them again.
					for(int lc_i2 = 83;lc_i2<= 109;lc_i2++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i2,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(109, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==12){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 13;
					// Final step of slot 1: it closes 71 and the whole 83..109 range and moves the
					// player to x = 100.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71,2);
					for(int lc_i2 = 83;lc_i2<= 109;lc_i2++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i2,2);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==15){
					// Swaps 107 out for 105, 106 and 108, and drops the slot back to 9 rather than
					// moving it on.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 9;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(108,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106,0);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 1;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
					// 112 falls inside this loop but is closed again at the end of the step, so it
					// only comes up at step 2.
					for(lc_i=110;lc_i<=113;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
					// This close must come after the loop that opens 110..113, or 112 would stay
					// up.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 2);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 3;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(112, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==4){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 5;
					// Same sweep-then-reopen order as in slot 1: only 110 and 122 remain up after
					// this step.
					for(lc_i=110;lc_i<=122;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 7;
					// Ends kind 1 at 7 with the player at x = 45. Kind 7 uses the same slot and
					// runs up to 11, so whatever value one kind leaves there is what the other
					// kind sees.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71,2);
					for(int lc_i2 = 110;lc_i2<= 122;lc_i2++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i2,2);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(45.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7){
				// Kind 7 never opens or closes 71 and never moves the player.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 1;
					for(lc_i = 110;lc_i<= 114;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 3;
					// A single-id loop: only 114 is closed here.
					for(lc_i = 114;lc_i<= 114;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 118;lc_i<= 120;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==4){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 5;
					for(lc_i = 118;lc_i<= 120;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 122;lc_i<= 124;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 7;
					for(lc_i = 122;lc_i<= 124;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 125;lc_i<= 129;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==8){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 9;
					for(lc_i = 125;lc_i<= 129;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==10){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 11;
					// The final step for kind 7 closes every id from 110 to 130.
					for(lc_i=110;lc_i<=130;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2){
				// Hero kind 0 follows a three-step path (0→1, 2→3, 4→5). Any other hero kind runs
				// the five-step path in the else branch, 0 through 9. The wagon pin below runs on
				// every call for hero kind 0, ahead of the state checks and whatever the slot
				// holds.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					// keep the wagon held back while this tutorial runs
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==0){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 1;
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
						for(lc_i=131;lc_i<=139;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==2){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 3;
						// Sweep first, then reopen 131 and open 140. After this step those are the
						// only ids of the group still up.
						for(lc_i=131;lc_i<=139;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(140, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 5;
						// The player goes to x = 100 and the wagon to x = -100, each only if its
						// id is non-negative.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71,2);
						for(lc_i = 131;lc_i<= 140;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
						
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					}
				}
				else{
					// Opens 131, 132, 134 and 136..139. 133 and 135 are left out.
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==0){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 1;
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(134, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(136, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(137, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(138, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(139, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==2){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 3;
						for(lc_i = 136;lc_i<= 139;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(132, 0);
						for(lc_i = 140;lc_i<= 144;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 5;
						for(lc_i = 140;lc_i<= 144;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						for(lc_i = 145;lc_i<= 149;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==6){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 7;
						for(lc_i = 145;lc_i<= 149;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(150, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==8){
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 9;
						// Final step: it closes 131..150 and moves the wagon to g_GI.iScrollMax,
						// but only when m_iWagonID is non-negative.
						for(lc_i = 131;lc_i<= 150;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(AppDelegate.sharedAppDelegate().g_GI.iScrollMax, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					}
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 1;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
					// Opens 71 and 151..159. The next step closes only 154..159, so 151..153 stay
					// up until later steps.
					for(lc_i=151;lc_i<=159;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==2){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 3;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(155, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(156, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==4){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 5;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 2);
					// 165..169 are skipped here. Among the kinds shown, only kind 6 opens those
					// ids.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 7;
					// 152 is retired here, one step before 151 and 153.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(152, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 9;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 2);
					// The final step closes 71 and sweeps 151..175, which also covers 165..169
					// even though this kind never opened them.
					for(lc_i=151;lc_i<=175;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 1;
					// Kind 6 never touches 71 or the player. Its last step retires only 151..153
					// and 175, because every other id it opened was already closed by an earlier
					// step.
					for(lc_i=151;lc_i<=156;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==2){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 3;
					for(lc_i=154;lc_i<=156;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					for(lc_i=160;lc_i<=169;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==4){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 5;
					for(lc_i=160;lc_i<=169;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					for(lc_i=170;lc_i<=174;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 7;
					for(lc_i=170;lc_i<=174;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 9;
					for(lc_i=151;lc_i<=153;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 2);
				}
			}
		}
	}
}
