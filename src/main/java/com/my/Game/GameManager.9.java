package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.DFInfo;
import com.my.Struct.GAMESAVESLOTINFO;
import java.util.ArrayList;

/**
 * Achievement checks, the achievement display queue, survival wave index math and completion
 * checks. All state is read through AppDelegate.sharedAppDelegate().
 */
public class GameManager {
	
	//----------------------------------------------------------------------------------
	// 업적 
	//----------------------------------------------------------------------------------
	public	ArrayList<DFInfo>	m_pAchieveDispList;

	
	//----------------------------------------------------------------------------------
	// 업적 실행 
	//----------------------------------------------------------------------------------
	public	void	AchieveCheckAndShow( int p_iKind ) {
		
		// Valid kinds are 0 to 40, matching the 41 entries of cAchieve. Out of range kinds return
		// before any array is indexed.
		if( p_iKind < 0 || p_iKind >= 41 )
			return;
		
		// An achievement already flagged in the saved info is skipped, so its gems are not granted
		// twice.
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] > 0 )
			return;
		
		int			lc_iShowLayer = 0;
		// 조건은 평가만 하고 업적 달성 처리는 하지 않는다.
		boolean		lc_bAchieve = false;

		switch( p_iKind ) {
		case 0:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime <= 60.0f ) { }
			break;
		case 1:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve >= 2 ) { }
			break;
		case 2:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve >= 100 ) { }
			break;
		case 3:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078721L ) { }
			break;
		case 4:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078722L ) { }
			break;
		case 5:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078723L ) { }
			break;
		case 6:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078724L ) { }
			break;
		case 7:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078725L ) { }
			break;
		case 8:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078726L ) { }
			break;
		case 9:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078727L ) { }
			break;
		case 10:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078728L ) { }
			break;
		case 11:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078729L ) { }
			break;
		case 12:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve == 34078730L ) { }
			break;
		case 13:
			lc_iShowLayer = 1;
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] >= 200 ) { }
			break;
		case 14:
			// The display layer is 1 while iCurLayer is 2, otherwise 4.
			lc_iShowLayer = (AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2) ? 1 : 4;
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 1000000 ) { }
			break;
		case 15:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				lc_iShowLayer = 2;
			}
			break;
		case 16:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				for( int lc_i = 0 ; lc_i < 9 && AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0; lc_i++ ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 17:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[0] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 18:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[1] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 19:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[2] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 20:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[3] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 21:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 22:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 23:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[6] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 24:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[7] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 25:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[8] >= 20 ) { }
				lc_iShowLayer = 3;
			}
			break;
		case 26:
			if( GetStarCountAll( ) >= 360 ) { }
			lc_iShowLayer = 1;
			break;
		case 27:
			lc_iShowLayer = (AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2) ? 1 : 4;
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 10000000 ) { }
			break;
		case 28:
			lc_iShowLayer = (AppDelegate.sharedAppDelegate().g_GI.iCurLayer == 2) ? 1 : 4;
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 100000000 ) { }
			break;
		case 29:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
				if( IsCleardAllStage( ) ) { }
				lc_iShowLayer = 1;
			}
			break;
		case 30:
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 ) {
				lc_iShowLayer = 2;
			}
			break;
		case 31:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 1 ) { }
			lc_iShowLayer = 2;
			break;
		case 32:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 2 ) { }
			lc_iShowLayer = 2;
			break;
		case 33:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 3 ) { }
			lc_iShowLayer = 2;
			break;
		case 34:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 4 ) { }
			lc_iShowLayer = 2;
			break;
		case 35:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 5 ) { }
			lc_iShowLayer = 2;
			break;
		case 36:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 6 ) { }
			lc_iShowLayer = 2;
			break;
		case 37:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 7 ) { }
			lc_iShowLayer = 2;
			break;
		case 38:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 8 ) { }
			lc_iShowLayer = 2;
			break;
		case 39:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 9 ) { }
			lc_iShowLayer = 2;
			break;
		case 40:
			if( AppDelegate.sharedAppDelegate().GetFriendInfoCnt( ) >= 10 ) { }
			lc_iShowLayer = 2;
			break;
		}

		// The saved flag is set before the gems are added and the display is queued, so a later
		// call for the same kind returns at the check above.
		if( lc_bAchieve ) {
			AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[p_iKind] = 1;
			AppDelegate.sharedAppDelegate().AddGem( AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[p_iKind] );
			
			AddAchieveDisp( p_iKind, lc_iShowLayer );
		}
	}

	//----------------------------------------------------------------------------------
	// 업적 - 보여줄것 있는지 체크 추가 
	//----------------------------------------------------------------------------------
	public	void		AddAchieveDisp( int p_iKind, int p_iShowLayer ) {
		
		// Queue entry layout: m_dwVal is the kind, m_fVal is the time shown so far, m_iVal stays
		// -1 until the entry is shown and then holds the kind, and m_iVal2 is the display layer.
		DFInfo			lc_pDFI = new DFInfo( );
		lc_pDFI.m_dwVal = p_iKind;
		lc_pDFI.m_fVal = 0.0f;
		lc_pDFI.m_iVal = -1;
		lc_pDFI.m_iVal2 = p_iShowLayer;
		m_pAchieveDispList.add( lc_pDFI );
	}

	//----------------------------------------------------------------------------------
	// 업적 - 보여주기 체크 
	//----------------------------------------------------------------------------------
	public	void	AchieveDispProc( float t ) {
		
		// Called each frame with the elapsed time t. Only the head entry is shown and timed, and
		// the others wait in order.
		int		lc_iMax = m_pAchieveDispList.size( );
		if( lc_iMax <= 0 )
			return;
		
		int			lc_i;
		DFInfo		lc_pDFI;

		for( lc_i = 0; lc_i < lc_iMax; lc_i++ ) {
			lc_pDFI = m_pAchieveDispList.get( lc_i );
			// An entry is finished once it has been shown for 4.0 time units. At most one finished
			// entry is removed per call.
			if( lc_pDFI.m_fVal < 4.0f )
				continue;
			
			// 종료, 삭제 
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = 41;
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
			// The loop breaks right after the removal, so it never keeps indexing the list it just
			// shrank.
			m_pAchieveDispList.remove( lc_pDFI );
			break;
		}
		
		// The size is read again because an entry may have been removed above.
		lc_iMax = m_pAchieveDispList.size( );
		if( lc_iMax > 0 ) {
			lc_pDFI = m_pAchieveDispList.get( 0 );
			
			// m_fVal at 0 with m_iVal below 0 means the entry has not been shown yet. Setting
			// m_iVal to the kind marks it shown, so later frames add time instead. Kind 0 gives
			// m_iVal 0, which still counts as shown.
			if( lc_pDFI.m_fVal == 0.0f && lc_pDFI.m_iVal < 0 ) {
				// 업적 보여준다. 
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = (int)lc_pDFI.m_dwVal;
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer = lc_pDFI.m_iVal2;
				
				lc_pDFI.m_iVal = (int)lc_pDFI.m_dwVal;
			}
			else if( lc_pDFI.m_iVal >= 0 ) {
				// 보여주는 중 
				lc_pDFI.m_fVal += t;
			}
		}
	}
	
	//----------------------------------------------------------------------------------
	// 업적 - 슬롯용 체크. 
	//----------------------------------------------------------------------------------
	public	boolean	AchieveCheckForSavedSlot( int p_iSlot ) {
		
		// Only slots 0 to 2 are checked.
		if( p_iSlot < 0 || p_iSlot >= 3 )
			return false;
		
		boolean				lc_bRet = false;
		GAMESAVESLOTINFO	lc_pSlot = AppDelegate.sharedAppDelegate().g_GISaved.SlotInfo[p_iSlot];
		
		int			lc_i, lc_j, lc_iCnt;
		boolean		lc_bAchieve;
		
		// Every unearned achievement is tested against the slot data. Kinds with no case below
		// stay unearned here.
		for( lc_i = 0; lc_i < 41; lc_i++ ) {
			if( AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_i] > 0 )
				continue;
			
			lc_bAchieve = false;
			
			switch( lc_i ) {
			// 3 ~ 12 : 각 12 스테이지 묶음의 마지막 스테이지 별 획득 
			case 3:
				// Stage index (n + 1) * 12 - 1 is the last stage of block n. Case 3 reads index
				// 11, and case 12 reads (9 + 1) * 12 - 1 = 119.
				if( lc_pSlot.iStageStar[( 0 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 4:
				if( lc_pSlot.iStageStar[( 1 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 5:
				if( lc_pSlot.iStageStar[( 2 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 6:
				if( lc_pSlot.iStageStar[( 3 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 7:
				if( lc_pSlot.iStageStar[( 4 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 8:
				if( lc_pSlot.iStageStar[( 5 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 9:
				if( lc_pSlot.iStageStar[( 6 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 10:
				if( lc_pSlot.iStageStar[( 7 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 11:
				if( lc_pSlot.iStageStar[( 8 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;
			case 12:
				if( lc_pSlot.iStageStar[( 9 + 1 ) * 12 - 1] > 0 )
					lc_bAchieve = true;
				break;

			case 13:
				if( lc_pSlot.iSkillLevelCur[0] >= 200 )
					lc_bAchieve = true;
				break;
			case 14:		// 골드 100만 
				if( lc_pSlot.iCurGold >= 1000000 )
					lc_bAchieve = true;
				break;

			case 16:		// 모든 유닛 보유 
				// The hero kind comes from the current g_GI, not from the slot.
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
					lc_bAchieve = true;
					
					for( lc_j = 0; lc_j < 9; lc_j++ ) {
						if( lc_pSlot.iUnitLevel[lc_j] > 0 )
							continue;
						
						lc_bAchieve = false;
						break;
					}
				}
				break;
			case 17:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[0] >= 20 )
					lc_bAchieve = true;
				break;
			case 18:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[1] >= 20 )
					lc_bAchieve = true;
				break;
			case 19:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[2] >= 20 )
					lc_bAchieve = true;
				break;
			case 20:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[3] >= 20 )
					lc_bAchieve = true;
				break;
			case 21:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[5] >= 20 )
					lc_bAchieve = true;
				break;
			case 22:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[4] >= 20 )
					lc_bAchieve = true;
				break;
			case 23:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[6] >= 20 )
					lc_bAchieve = true;
				break;
			case 24:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[7] >= 20 )
					lc_bAchieve = true;
				break;
			case 25:		// 유닛 레벨 20 달성 
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && lc_pSlot.iUnitLevel[8] >= 20 )
					lc_bAchieve = true;
				break;
				
			case 26:		// 별 360개 이상 
				lc_iCnt = 0;
				// Stars are summed over stages 0 to 119, and only positive entries are counted.
				for( lc_j = 0; lc_j < 120; lc_j++ ) {
					if( lc_pSlot.iStageStar[lc_j] > 0 )
						lc_iCnt += lc_pSlot.iStageStar[lc_j];
				}
				if( lc_iCnt >= 360 )
					lc_bAchieve = true;
				break;
			case 27:		// 골드 1000만 
				if( lc_pSlot.iCurGold >= 10000000 )
					lc_bAchieve = true;
				break;
			case 28:		// 골드 1억 
				if( lc_pSlot.iCurGold >= 100000000 )
					lc_bAchieve = true;
				break;
			}
			
			// One call may grant several achievements. The method returns true if any was granted.
			if( lc_bAchieve ) {
				AppDelegate.sharedAppDelegate().g_GISaved.Info.cAchieve[lc_i] = 1;
				AppDelegate.sharedAppDelegate().AddGem( AppDelegate.sharedAppDelegate().g_GI.iGemCountForAchieve[lc_i] );
				lc_bRet = true;
			}
		}
		
		return lc_bRet;
	}
	
	//----------------------------------------------------------------------------------
	// 웨이브 체크 
	//----------------------------------------------------------------------------------
	public	int		GetWaveRepeatNum( int p_iCurWave ) {
		// p_iCurWave의 반복횟수를 구한다.
		
		int		lc_iPos = p_iCurWave - 1;
		// Waves are numbered from 1. The first iSVVWavePreCnt waves play once, and later waves
		// cycle through iSVVWaveLoopCnt entries. For example, with pre 10 and loop 5, wave 18
		// gives pos 17 and repeat (17 - 10) / 5 + 1 = 2. A loop count of 0 throws
		// ArithmeticException in either method.
		if( lc_iPos < AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt )
			return 0;
		
		return ( lc_iPos - AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt ) / AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + 1;
	}

	public	int		GetWaveDBPos( int p_iCurWave ) {
		// p_iCurWave의 DB 위치를 구한다.
		
		int		lc_iPos = p_iCurWave - 1;
		// Using the same numbers, wave 18 maps to DB position (17 - 10) % 5 + 10 = 12. Waves up to
		// the pre count map to wave - 1.
		if( lc_iPos >= AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt ) {
			lc_iPos = ( lc_iPos - AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt ) % AppDelegate.sharedAppDelegate().g_GI.iSVVWaveLoopCnt + AppDelegate.sharedAppDelegate().g_GI.iSVVWavePreCnt;
		}
		
		return lc_iPos;
	}

	public	boolean	IsCleardAllSkill( ) {
		// 현재 캐릭에서 배울수 있는 스킬을 모두 익혔는가를 체크한다.
		boolean		lc_bRet = true;
		
		int			lc_i, lc_iMax;
		// Skill index 0 is never checked. Hero kind 0 checks skills 1 to 23, and any other kind
		// checks 1 to 24.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_iMax = 24;
		else
			lc_iMax = 25;
		
		for( lc_i = 1; lc_i < lc_iMax; lc_i++ ) {
			// A skill counts as learned only when its current level has reached its max.
			if( AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i] ) {
				lc_bRet = false;
				break;
			}
		}
		
		return lc_bRet;
	}

	public	boolean	IsCleardAllUnitLevel( ) {
		boolean		lc_bRet = true;
		
		// All nine units must be at level 20 or higher, and the loop stops at the first one below.
		for( int lc_i = 0 ; lc_i < 9; lc_i++ ) {
			if( AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] >= 20 )
				continue;
			
			lc_bRet = false;
			break;
		}

		return lc_bRet;
	}
}
