/*
 * Shows score tables in one layer as three sets of text rows: up to 10 saved local results, up to
 * 100 global entries and up to 100 friend entries. Each row has order, nickname, wave, kill and
 * play-time labels drawn over one of 100 striped row backgrounds registered with the shared UI
 * manager. The constructor registers the backgrounds and builds the local set; the other sets are
 * filled row by row through DispRankInfo, DispFriendInfo or DispRankInfoFriend, and RecalcList
 * picks the visible set and its row spacing. Labels are created lazily, on the first call for a
 * row, and are freed only in deallocForce, which also clears the shared UI and animation managers.
 * A scheduled tick performs a pending scene change whenever m_iNeedMove holds a scene index.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Library;
import com.my.Char.FriendInfo;
import com.my.Struct.LOCALRANKINFO;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * All three label sets share the same columns at x = 56, 182, 301, 363 and 432, and place row i at
 * fScreenH minus (76 + i*20) in the default layout.
 */
public class RankingScrollLayer extends MLayerBase {
	/**
	 * Index i holds rank slot i; a slot stays null until ShowLocal builds that row, and null is
	 * what the build, visibility and teardown code test for.
	 */
	CCLabel[]				m_pLabelOrder0 = new CCLabel[10];		//Local Ranking
	CCLabel[]				m_pLabelNick0 = new CCLabel[10];
	CCLabel[]				m_pLabelKill0 = new CCLabel[10];
	CCLabel[]				m_pLabelGold0 = new CCLabel[10];
	CCLabel[]				m_pLabelTime0 = new CCLabel[10];
	
	/**
	 * Filled one row at a time by DispRankInfo; repositioned by RecalcList for pages 0 and 1.
	 */
	CCLabel[]				m_pLabelOrder1 = new CCLabel[100];		//Global Ranking
	CCLabel[]				m_pLabelNick1 = new CCLabel[100];
	CCLabel[]				m_pLabelKill1 = new CCLabel[100];
	CCLabel[]				m_pLabelGold1 = new CCLabel[100];
	CCLabel[]				m_pLabelTime1 = new CCLabel[100];

	/**
	 * Filled by DispFriendInfo; repositioned by RecalcList for page 2.
	 */
	CCLabel[]				m_pLabelOrder2 = new CCLabel[100];		//Friends Ranking
	CCLabel[]				m_pLabelNick2 = new CCLabel[100];
	CCLabel[]				m_pLabelKill2 = new CCLabel[100];
	CCLabel[]				m_pLabelGold2 = new CCLabel[100];
	CCLabel[]				m_pLabelTime2 = new CCLabel[100];
	
	/**
	 * Pending scene index: -1 means nothing pending, and a value of 0 or more is copied into
	 * iReservedScene on the next RankingScrollProc tick.
	 */
	int						m_iNeedMove;
	
	public RankingScrollLayer() {
		// Loads the frame atlas so later lookups by frame name, as in RscToSpriteFromFrame2, can
		// find their rectangles.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ranking.plist");

		int lc_i;
		// Null marks a row that has not been built yet, so every slot starts out that way.
		for(lc_i = 0; lc_i < 10; lc_i++) {
			m_pLabelOrder0[lc_i] = null;
			m_pLabelNick0[lc_i] = null;
			m_pLabelKill0[lc_i] = null;
			m_pLabelGold0[lc_i] = null;
			m_pLabelTime0[lc_i] = null;
		}
		for(lc_i = 0; lc_i < 100; lc_i++) {
			m_pLabelOrder1[lc_i] = null;
			m_pLabelNick1[lc_i] = null;
			m_pLabelKill1[lc_i] = null;
			m_pLabelGold1[lc_i] = null;
			m_pLabelTime1[lc_i] = null;
		}
		for(lc_i = 0; lc_i < 100; lc_i++) {
			m_pLabelOrder2[lc_i] = null;
			m_pLabelNick2[lc_i] = null;
			m_pLabelKill2[lc_i] = null;
			m_pLabelGold2[lc_i] = null;
			m_pLabelTime2[lc_i] = null;
		}

		// Registers 100 row backgrounds with UI IDs 14 to 113, centred at x = 240, alternating two
		// images so even and odd rows differ; row 5, for example, gets ID 19 at y = 72 + 100 =
		// 172.
		for(lc_i = 0; lc_i < 100; lc_i++) {
			if(lc_i%2 == 0)AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(lc_i+14, 0, 480/2	, 72+(lc_i*20), -1, "ranking_list_01.png", "", "", this);
			else AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(lc_i+14, 0, 480/2	, 72+(lc_i*20), -1, "ranking_list_02.png", "", "", this);
		}
		
		// The local set is the one shown when the layer opens; global and friend labels do not
		// exist yet.
		ShowLocal();
		
		m_iNeedMove = -1;
		
		// Calls RankingScrollProc every frame from now on.
		schedule("RankingScrollProc");
	}

	/**
	 * Tears the layer down eagerly: the superclass first, then the shared managers, then every
	 * label in all three sets.
	 */
	public void deallocForce() {
		super.deallocForce();
		
		// Clears the whole shared UI manager, which includes the 100 row backgrounds registered by
		// the constructor.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		
		int lc_i;
		for(lc_i = 0; lc_i < 10; lc_i++) {
			// Each label is detached with cleanup, its texture loader released, and its slot
			// nulled so a second call skips it.
			if(m_pLabelOrder0[lc_i] != null) {
				removeChild(m_pLabelOrder0[lc_i], true);
				if(m_pLabelOrder0[lc_i].getTexture() != null)m_pLabelOrder0[lc_i].getTexture().removeLoaderForce();
				m_pLabelOrder0[lc_i] = null;
			}
			if(m_pLabelNick0[lc_i] != null) {
				removeChild(m_pLabelNick0[lc_i], true);
				if(m_pLabelNick0[lc_i].getTexture() != null)m_pLabelNick0[lc_i].getTexture().removeLoaderForce();
				m_pLabelNick0[lc_i] = null;
			}
			if(m_pLabelKill0[lc_i] != null) {
				removeChild(m_pLabelKill0[lc_i], true);
				if(m_pLabelKill0[lc_i].getTexture() != null)m_pLabelKill0[lc_i].getTexture().removeLoaderForce();
				m_pLabelKill0[lc_i] = null;
			}
			if(m_pLabelGold0[lc_i] != null) {
				removeChild(m_pLabelGold0[lc_i], true);
				if(m_pLabelGold0[lc_i].getTexture() != null)m_pLabelGold0[lc_i].getTexture().removeLoaderForce();
				m_pLabelGold0[lc_i] = null;
			}
			if(m_pLabelTime0[lc_i] != null) {
				removeChild(m_pLabelTime0[lc_i], true);
				if(m_pLabelTime0[lc_i].getTexture() != null)m_pLabelTime0[lc_i].getTexture().removeLoaderForce();
				m_pLabelTime0[lc_i] = null;
			}
		}
		// Same teardown for the 100 global rows.
		for(lc_i = 0; lc_i < 100; lc_i++) {
			if(m_pLabelOrder1[lc_i] != null) {
				removeChild(m_pLabelOrder1[lc_i], true);
				if(m_pLabelOrder1[lc_i].getTexture() != null)m_pLabelOrder1[lc_i].getTexture().removeLoaderForce();
				m_pLabelOrder1[lc_i] = null;
			}
			if(m_pLabelNick1[lc_i] != null) {
				removeChild(m_pLabelNick1[lc_i], true);
				if(m_pLabelNick1[lc_i].getTexture() != null)m_pLabelNick1[lc_i].getTexture().removeLoaderForce();
				m_pLabelNick1[lc_i] = null;
			}
			if(m_pLabelKill1[lc_i] != null) {
				removeChild(m_pLabelKill1[lc_i], true);
				if(m_pLabelKill1[lc_i].getTexture() != null)m_pLabelKill1[lc_i].getTexture().removeLoaderForce();
				m_pLabelKill1[lc_i] = null;
			}
			if(m_pLabelGold1[lc_i] != null) {
				removeChild(m_pLabelGold1[lc_i], true);
				if(m_pLabelGold1[lc_i].getTexture() != null)m_pLabelGold1[lc_i].getTexture().removeLoaderForce();
				m_pLabelGold1[lc_i] = null;
			}
			if(m_pLabelTime1[lc_i] != null) {
				removeChild(m_pLabelTime1[lc_i], true);
				if(m_pLabelTime1[lc_i].getTexture() != null)m_pLabelTime1[lc_i].getTexture().removeLoaderForce();
				m_pLabelTime1[lc_i] = null;
			}
		}
		// Same teardown for the 100 friend rows.
		for(lc_i = 0; lc_i < 100; lc_i++) {
			if(m_pLabelOrder2[lc_i] != null) {
				removeChild(m_pLabelOrder2[lc_i], true);
				if(m_pLabelOrder2[lc_i].getTexture() != null)m_pLabelOrder2[lc_i].getTexture().removeLoaderForce();
				m_pLabelOrder2[lc_i] = null;
			}
			if(m_pLabelNick2[lc_i] != null) {
				removeChild(m_pLabelNick2[lc_i], true);
				if(m_pLabelNick2[lc_i].getTexture() != null)m_pLabelNick2[lc_i].getTexture().removeLoaderForce();
				m_pLabelNick2[lc_i] = null;
			}
			if(m_pLabelKill2[lc_i] != null) {
				removeChild(m_pLabelKill2[lc_i], true);
				if(m_pLabelKill2[lc_i].getTexture() != null)m_pLabelKill2[lc_i].getTexture().removeLoaderForce();
				m_pLabelKill2[lc_i] = null;
			}
			if(m_pLabelGold2[lc_i] != null) {
				removeChild(m_pLabelGold2[lc_i], true);
				if(m_pLabelGold2[lc_i].getTexture() != null)m_pLabelGold2[lc_i].getTexture().removeLoaderForce();
				m_pLabelGold2[lc_i] = null;
			}
			if(m_pLabelTime2[lc_i] != null) {
				removeChild(m_pLabelTime2[lc_i], true);
				if(m_pLabelTime2[lc_i].getTexture() != null)m_pLabelTime2[lc_i].getTexture().removeLoaderForce();
				m_pLabelTime2[lc_i] = null;
			}
		}
	}
	
	/**
	 * Left empty; all release work is done in deallocForce.
	 */
	public void dealloc() {
	}
	
	public boolean onMyHardKeyPressed() {
		return false;
	}
	/**
	 * Scheduled per-frame tick that turns a pending m_iNeedMove into a scene replacement.
	 */
	public void RankingScrollProc(float t) {
		// Stops the tick from acting on a layer whose nodes and shared managers have already been
		// cleared.
		if(m_bAfterDeallocForce)return;

		// The scene index goes into iReservedScene and game mode 9 is set before ReplaceScene(0)
		// runs; ProcBeforeReplace comes first.
		if(m_iNeedMove >= 0) {
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			
			// Reset so the replacement happens once rather than on every later frame.
			m_iNeedMove = -1;
		}
	}
	/**
	 * Finds the first UI element hit by the touch, plays a sound for it, and lets the touch pass
	 * on.
	 */
	public boolean ccTouchesBegan(MotionEvent event) {
		// Android reports touches from the top-left corner; convertToGL turns them into cocos
		// coordinates, which start at the bottom-left, before they are compared with element
		// bounds.
		CGPoint	lc_pPt = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int		lc_iID;
		int		lc_i;
		int		lc_iMax;
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Stops at the first element that reports a hit, so overlapping elements never both react
		// on touch-down.
		for(lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_iID = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)lc_pPt.x, (int)lc_pPt.y, this);
			if(lc_iID >= 0) {
				TouchBeginUIProc(lc_iID);
				break;
			}
		}
		
		return false; 
	}
	
	/**
	 * Notifies every element that reports a touch end, then resets pressed buttons.
	 */
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint			lc_pPt = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		
		int				lc_iID;
		int				lc_i;
		int				lc_iMax;
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// There is no break here, unlike ccTouchesBegan, so each element that matches the release
		// point gets TouchEndUIProc.
		for(lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_iID = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)lc_pPt.x, (int)lc_pPt.y, this);
			if(lc_iID >= 0) {
				TouchEndUIProc(lc_iID);
			}
		}
		
		// buttons still in state 1 go back to state 0
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int				lc_iRet;
		for(lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet == 1) {
				UIInfo			lc_pUI;
				
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				// Only elements of kind 1 are returned to state 0; an element of another kind
				// keeps state 1.
				if(lc_pUI != null && lc_pUI.GetKind() == 1) lc_pUI.ChangeState(0);
			}
		}

		return false;
	}
	
	/**
	 * The same common sound 9 plays for whichever element was touched; the ID is not used.
	 */
	public void TouchBeginUIProc(int p_iUIID) {
		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
	}
	
	public void TouchEndUIProc(int p_iUIID) {
	}

	/**
	 * Builds a sprite from a rectangle of the given texture file, positions it by its default
	 * anchor, adds it to this layer at depth p_iZ, and returns it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite		lc_sSp;
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy) );
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	/**
	 * Same as RscToSprite2, except the anchor is (0, 1), so the position sets the sprite's
	 * top-left corner.
	 */
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite		lc_sSp;
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition( CGPoint.ccp( p_iPx, p_iPy) );
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	/**
	 * Takes the rectangle of a named frame from the shared frame cache, truncates its origin and
	 * size to whole pixels, and builds the sprite through RscToSprite2.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame	lc_pFrame;
		lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ); 
	}
	
	/**
	 * Frame-name version of RscToSpriteA2, with the top-left anchor.
	 */
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame	lc_pFrame;
		lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ); 
	}
	
	/**
	 * Builds and shows the 10 local rows from saved results and hides the global and friend sets.
	 */
	public void ShowLocal() {
		LOCALRANKINFO	lc_plriLocalRank[];
		// Hero kind 0 reads lriLocalRank; any other hero kind reads lriLocalRankDD.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank;
		else lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD;
		
		int				lc_i;
		
		SetVisibleGlobal(false);
		SetVisibleFriends(false);
		
		for(lc_i = 0; lc_i < 10; lc_i++) {
			String tStr = Library.byteToString(lc_plriLocalRank[lc_i].szNick);
			// A slot with an empty nickname is skipped, so its labels stay null and the row shows
			// nothing.
			if(tStr.equals("")) continue;
			
			String 	lc_strN;
			// A label is created only when its slot is empty; a slot already filled keeps the text
			// it was made with.
			if(m_pLabelOrder0[lc_i] == null) {
				lc_strN = String.format("%d", lc_i+1);
				m_pLabelOrder0[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
				addChild(m_pLabelOrder0[lc_i], -1);
				// Row 3, for example, lands at y = fScreenH - (76 + 60) = fScreenH - 136.
				m_pLabelOrder0[lc_i].setPosition(CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
			}
			if(m_pLabelNick0[lc_i] == null) {
				lc_strN = tStr;
				m_pLabelNick0[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 14);
				addChild(m_pLabelNick0[lc_i], -1);
				m_pLabelNick0[lc_i].setPosition(CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
			}
			if(m_pLabelKill0[lc_i] == null) {
				// The column at x = 301 shows the wave number.
				lc_strN = String.format("%d", lc_plriLocalRank[lc_i].iWave);
				m_pLabelKill0[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
				addChild(m_pLabelKill0[lc_i], -1);
				m_pLabelKill0[lc_i].setPosition(CGPoint.ccp(301, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
			}
			if(m_pLabelGold0[lc_i] == null) {
				// The column at x = 363 shows the kill count.
				lc_strN = String.format("%d", lc_plriLocalRank[lc_i].iKill);
				m_pLabelGold0[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
				addChild(m_pLabelGold0[lc_i], -1);
				m_pLabelGold0[lc_i].setPosition(CGPoint.ccp(363, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
			}
			if(m_pLabelTime0[lc_i] == null) {
				long lc_dwVal;
				lc_dwVal = lc_plriLocalRank[lc_i].dwPlaySec;
				// Seconds become hours, minutes and seconds: 3725 gives 01:02:05, and hours are
				// not wrapped, so 90000 gives 25:00:00.
				lc_strN = String.format("%02d:%02d:%02d", (long)(lc_dwVal/3600), (long)((lc_dwVal/60)%60), (lc_dwVal%60));
				m_pLabelTime0[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
				addChild(m_pLabelTime0[lc_i], -1);
				m_pLabelTime0[lc_i].setPosition(CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
			}
			
			m_pLabelOrder0[lc_i].setVisible(true);
			m_pLabelNick0[lc_i].setVisible(true);
			m_pLabelKill0[lc_i].setVisible(true);
			m_pLabelGold0[lc_i].setVisible(true);
			m_pLabelTime0[lc_i].setVisible(true);
			
			// The row matching iCurLocalRank is drawn yellow and all others white.
			if(lc_i == AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank) {
				DispLocalInfoColor(lc_i, ccColor3B.ccc3(255, 255, 0));
			} else {
				DispLocalInfoColor(lc_i, ccColor3B.ccc3(255, 255, 255));
			}
		}
	}
	
	/**
	 * Shows or hides every local label that exists; null slots are skipped.
	 */
	public void SetVisibleLocal(boolean bflag) {
		int				lc_i;
		for(lc_i = 0; lc_i < 10; lc_i++) {
			if(m_pLabelOrder0[lc_i] != null) m_pLabelOrder0[lc_i].setVisible(bflag);
			if(m_pLabelNick0[lc_i] != null) m_pLabelNick0[lc_i].setVisible(bflag);
			if(m_pLabelKill0[lc_i] != null) m_pLabelKill0[lc_i].setVisible(bflag);
			if(m_pLabelGold0[lc_i] != null) m_pLabelGold0[lc_i].setVisible(bflag);
			if(m_pLabelTime0[lc_i] != null) m_pLabelTime0[lc_i].setVisible(bflag);
		}
	}
	
	/**
	 * Shows or hides every global label that exists.
	 */
	public void SetVisibleGlobal(boolean bflag) {
		int				lc_i;
		for(lc_i = 0; lc_i < 100; lc_i++) {
			if(m_pLabelOrder1[lc_i] != null) m_pLabelOrder1[lc_i].setVisible(bflag);
			if(m_pLabelNick1[lc_i] != null) m_pLabelNick1[lc_i].setVisible(bflag);
			if(m_pLabelKill1[lc_i] != null) m_pLabelKill1[lc_i].setVisible(bflag);
			if(m_pLabelGold1[lc_i] != null) m_pLabelGold1[lc_i].setVisible(bflag);
			if(m_pLabelTime1[lc_i] != null) m_pLabelTime1[lc_i].setVisible(bflag);
		}
	}
	
	/**
	 * Shows or hides every friend label that exists, and the friend pictures with them.
	 */
	public void SetVisibleFriends(boolean bflag) {
		int				lc_i;
		for(lc_i = 0; lc_i < 100; lc_i++) {
			if(m_pLabelOrder2[lc_i] != null) m_pLabelOrder2[lc_i].setVisible(bflag);
			if(m_pLabelNick2[lc_i] != null) m_pLabelNick2[lc_i].setVisible(bflag);
			if(m_pLabelKill2[lc_i] != null) m_pLabelKill2[lc_i].setVisible(bflag);
			if(m_pLabelGold2[lc_i] != null) m_pLabelGold2[lc_i].setVisible(bflag);
			if(m_pLabelTime2[lc_i] != null) m_pLabelTime2[lc_i].setVisible(bflag);
		}
		
		SetVisibleFriendsPic(bflag);
	}
	
	/**
	 * Applies the flag to the player's own picture and then to each friend's picture, skipping
	 * entries with no sprite.
	 */
	public void SetVisibleFriendsPic(boolean bflag) {
		FriendInfo		lc_pFI;
		lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		if(lc_pFI.m_pSprite != null) lc_pFI.m_pSprite.setVisible(bflag);
		
		int				lc_iMax;
		int				lc_i;
		
		// The list size is read once before the loop.
		lc_iMax = AppDelegate.sharedAppDelegate().gFacebook.m_pFriendList.size();
		for(lc_i = 0; lc_i < lc_iMax; lc_i++) {
			lc_pFI = AppDelegate.sharedAppDelegate().gFacebook.m_pFriendList.get(lc_i);
			if(lc_pFI.m_pSprite != null) lc_pFI.m_pSprite.setVisible(bflag);
		}
	}
	
	/**
	 * Builds global row p_iIndex if needed and makes it visible; an index outside 0 to 99 is
	 * ignored.
	 */
	public void DispRankInfo(int p_iIndex, String p_strNick, int p_iWave, int p_iKill, int p_iGold, long p_dwPlaySec) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		int				lc_i;
		
		lc_i = p_iIndex;
		
		String 	lc_strN;
		if(m_pLabelOrder1[lc_i] == null) {
			// The order text is the row index plus one, so index 0 shows 1.
			lc_strN = String.format("%d", lc_i+1);
			m_pLabelOrder1[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelOrder1[lc_i], -1);
			m_pLabelOrder1[lc_i].setPosition(CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelNick1[lc_i] == null) {
			lc_strN = p_strNick;
			m_pLabelNick1[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 14);
			addChild(m_pLabelNick1[lc_i], -1);
			m_pLabelNick1[lc_i].setPosition(CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelKill1[lc_i] == null) {
			lc_strN = String.format("%d", p_iWave);
			m_pLabelKill1[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelKill1[lc_i], -1);
			m_pLabelKill1[lc_i].setPosition(CGPoint.ccp(301, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelGold1[lc_i] == null) {
			lc_strN = String.format("%d", p_iKill);
			m_pLabelGold1[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelGold1[lc_i], -1);
			m_pLabelGold1[lc_i].setPosition(CGPoint.ccp(363, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelTime1[lc_i] == null) {
			long lc_dwVal;
			lc_dwVal = p_dwPlaySec;
			lc_strN = String.format("%02d:%02d:%02d", (long)(lc_dwVal/3600), (long)((lc_dwVal/60)%60), (lc_dwVal%60));
			m_pLabelTime1[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelTime1[lc_i], -1);
			m_pLabelTime1[lc_i].setPosition(CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		
		m_pLabelOrder1[lc_i].setVisible(true);
		m_pLabelNick1[lc_i].setVisible(true);
		m_pLabelKill1[lc_i].setVisible(true);
		m_pLabelGold1[lc_i].setVisible(true);
		m_pLabelTime1[lc_i].setVisible(true);

		// Every global row is reset to white when it is shown.
		DispRankInfoColor(p_iIndex, ccColor3B.ccc3(255, 255, 255));
	}
	
	/**
	 * Builds friend row p_iIndex if needed and makes it visible, using the same columns and
	 * formats as the global rows.
	 */
	public void DispFriendInfo(int p_iIndex, String p_strNick, int p_iWave, int p_iKill, int p_iGold, long p_dwPlaySec) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		int				lc_i;
		
		lc_i = p_iIndex;
		
		String 	lc_strN;
		if(m_pLabelOrder2[lc_i] == null) {
			lc_strN = String.format("%d", lc_i+1);
			m_pLabelOrder2[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelOrder2[lc_i], -1);
			m_pLabelOrder2[lc_i].setPosition(CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelNick2[lc_i] == null) {
			lc_strN = p_strNick;
			m_pLabelNick2[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 14);
			addChild(m_pLabelNick2[lc_i], -1);
			m_pLabelNick2[lc_i].setPosition(CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelKill2[lc_i] == null) {
			lc_strN = String.format("%d", p_iWave);
			m_pLabelKill2[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelKill2[lc_i], -1);
			m_pLabelKill2[lc_i].setPosition(CGPoint.ccp(301, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelGold2[lc_i] == null) {
			lc_strN = String.format("%d", p_iKill);
			m_pLabelGold2[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelGold2[lc_i], -1);
			m_pLabelGold2[lc_i].setPosition(CGPoint.ccp(363, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		if(m_pLabelTime2[lc_i] == null) {
			long lc_dwVal;
			lc_dwVal = p_dwPlaySec;
			lc_strN = String.format("%02d:%02d:%02d", (long)(lc_dwVal/3600), (long)((lc_dwVal/60)%60), (lc_dwVal%60));
			m_pLabelTime2[lc_i] = CCLabel.makeLabel(lc_strN, "DroidSans", 12);
			addChild(m_pLabelTime2[lc_i], -1);
			m_pLabelTime2[lc_i].setPosition(CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*20))));
		}
		
		m_pLabelOrder2[lc_i].setVisible(true);
		m_pLabelNick2[lc_i].setVisible(true);
		m_pLabelKill2[lc_i].setVisible(true);
		m_pLabelGold2[lc_i].setVisible(true);
		m_pLabelTime2[lc_i].setVisible(true);

		// Friend rows are likewise reset to white.
		DispFriendInfoColor(p_iIndex, ccColor3B.ccc3(255, 255, 255));
	}
	
	/**
	 * Sets the colour of all five labels in one local row, which must already have been built.
	 */
	public void DispLocalInfoColor(int p_iIndex, ccColor3B p_Color) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		
		m_pLabelOrder0[p_iIndex].setColor(p_Color);
		m_pLabelNick0[p_iIndex].setColor(p_Color);
		m_pLabelKill0[p_iIndex].setColor(p_Color);
		m_pLabelGold0[p_iIndex].setColor(p_Color);
		m_pLabelTime0[p_iIndex].setColor(p_Color);
	}
	
	/**
	 * Colours one global row; all five of its labels must exist.
	 */
	public void DispRankInfoColor(int p_iIndex, ccColor3B p_Color) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		
		m_pLabelOrder1[p_iIndex].setColor(p_Color);
		m_pLabelNick1[p_iIndex].setColor(p_Color);
		m_pLabelKill1[p_iIndex].setColor(p_Color);
		m_pLabelGold1[p_iIndex].setColor(p_Color);
		m_pLabelTime1[p_iIndex].setColor(p_Color);
	}
	
	/**
	 * Colours one friend row; all five of its labels must exist.
	 */
	public void DispFriendInfoColor(int p_iIndex, ccColor3B p_Color) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		
		m_pLabelOrder2[p_iIndex].setColor(p_Color);
		m_pLabelNick2[p_iIndex].setColor(p_Color);
		m_pLabelKill2[p_iIndex].setColor(p_Color);
		m_pLabelGold2[p_iIndex].setColor(p_Color);
		m_pLabelTime2[p_iIndex].setColor(p_Color);
	}
	
	/**
	 * Hides all three sets, shows the set for the page, and then moves the row backgrounds and
	 * that page's labels to the page's row spacing.
	 */
	public void RecalcList(int p_iRankPage) {
		SetVisibleLocal(false);
		SetVisibleGlobal(false);
		SetVisibleFriends(false);
		
		int				lc_iH;
		float			lc_fScale;
		int				lc_iPlusX;
		int				lc_iPlusY;
		
		// Pages 0 and 1 keep 20-pixel rows at normal height; page 2 doubles both row spacing and
		// background height and shifts the order column 20 pixels left.
		switch(p_iRankPage) {
		case 0:
			lc_iH = 20;
			lc_fScale = 1;
			lc_iPlusX = 0;
			lc_iPlusY = 0;
			SetVisibleLocal(true);
			break;
		case 1:
			lc_iH = 20;
			lc_fScale = 1;
			lc_iPlusX = 0;
			lc_iPlusY = 0;
			SetVisibleGlobal(true);
			break;
		case 2:
			lc_iH = 20*2;
			lc_fScale = 1*2;
			lc_iPlusX = -20;
			lc_iPlusY = 5*2;
			SetVisibleFriends(true);
			break;
		// Any other page leaves all three sets hidden.
		default:
			lc_iH = 20;
			lc_fScale = 1;
			lc_iPlusX = 0;
			lc_iPlusY = 0;
			break;
		}
		
		int				lc_i;
		
		// Only pages 0, 1 and 2 move backgrounds and labels; other values leave positions
		// as they are. Example for page 2, row 3: the background goes to y = 72 + 3*40 + 10 = 202,
		// and the labels go to fScreenH - (76 + 120 + 10) = fScreenH - 206.
		if(p_iRankPage == 0 || p_iRankPage == 1) {
			// For pages 0 and 1 the label arrays moved are the global ones; local labels keep
			// their own positions.
			for(lc_i = 0; lc_i < 100; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i+14	, 240	, 72+(lc_i*lc_iH) + lc_iPlusY);
				// Stretches each background vertically by lc_fScale, so backgrounds match the
				// 40-pixel friend rows on page 2.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(lc_i+14		, lc_fScale);

				// Only the order column takes lc_iPlusX; the other columns keep their fixed x.
				if(m_pLabelOrder1[lc_i] != null) m_pLabelOrder1[lc_i].setPosition(CGPoint.ccp(56 + lc_iPlusX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelNick1[lc_i] != null) m_pLabelNick1[lc_i].setPosition(CGPoint.ccp(182, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelKill1[lc_i] != null) m_pLabelKill1[lc_i].setPosition(CGPoint.ccp(301, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelGold1[lc_i] != null) m_pLabelGold1[lc_i].setPosition(CGPoint.ccp(363, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelTime1[lc_i] != null) m_pLabelTime1[lc_i].setPosition(CGPoint.ccp(432, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
			}
		} else if(p_iRankPage == 2) {
			for(lc_i = 0; lc_i < 100; lc_i++) {
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(lc_i+14	, 240	, 72+(lc_i*lc_iH) + lc_iPlusY);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(lc_i+14		, lc_fScale);
				
				if(m_pLabelOrder2[lc_i] != null) m_pLabelOrder2[lc_i].setPosition(CGPoint.ccp(56 + lc_iPlusX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelNick2[lc_i] != null) m_pLabelNick2[lc_i].setPosition(CGPoint.ccp(182, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelKill2[lc_i] != null) m_pLabelKill2[lc_i].setPosition(CGPoint.ccp(301, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelGold2[lc_i] != null) m_pLabelGold2[lc_i].setPosition(CGPoint.ccp(363, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
				if(m_pLabelTime2[lc_i] != null) m_pLabelTime2[lc_i].setPosition(CGPoint.ccp(432, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(lc_i*lc_iH) + lc_iPlusY))));
			}
		}
	}
	
	/**
	 * Shows a friend's entry in friend row p_iIndex and, when the friend has a loaded picture,
	 * adds it beside that row.
	 */
	public void DispRankInfoFriend(int p_iIndex, FriendInfo p_pFI) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		if(p_pFI == null) return;
		
		String		lc_strN;
		lc_strN = p_pFI.GetName();
		
		// Gold is passed as 0 for every friend row.
		DispFriendInfo(p_iIndex, lc_strN, p_pFI.m_iWave, p_pFI.m_iKill, 0, p_pFI.m_dwPlaySec);
		
		if(p_pFI.m_pSprite != null && p_pFI.m_bImage) {
			// The picture sits at x = 70 and follows the 40-pixel spacing used by page 2; index 2,
			// for example, gives y = fScreenH - (76 + 80 + 6) = fScreenH - 162.
			p_pFI.m_pSprite.setPosition(CGPoint.ccp(140/2, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (76+(p_iIndex*40) + 12/2)));
			addChild(p_pFI.m_pSprite, 0);
		}
	}
	
	/**
	 * Detaches the friend's picture from this layer with cleanup; the FriendInfo keeps its sprite
	 * reference.
	 */
	public void RemoveFriendPic(int p_iIndex, FriendInfo p_pFI) {
		if(p_iIndex < 0 || p_iIndex >= 100) return;
		if(p_pFI == null) return;
		
		if(p_pFI.m_pSprite != null) {
			removeChild(p_pFI.m_pSprite, true);
		}
	}
}
