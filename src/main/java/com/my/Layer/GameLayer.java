/*
 * Builds and runs the battle layer. The constructor reads AppDelegate's shared game info and stage
 * manager to choose a play kind from 0 to 7. It then loads that kind's background, props,
 * precached characters, player, enemy base, maces and UI, and schedules GameProc. Each frame,
 * GameProc scales the frame time, steps the shared managers, then advances small state machines
 * for the castle, the fade panel, the tower rails, the screen shake, the survival rank marks and
 * the dungeon tiles. Their mode values live in the shared game info and are also changed by other
 * code. deallocForce removes every owned sprite, restores any equipment and unit levels the
 * constructor backed up, and saves the current slot.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.Char.CharInfo;
import com.my.Char.FriendInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfoS;
import com.my.Struct.VEC2;
import com.my.UI.UIInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

/**
 * Each feature owns a fixed range of m_SpData slots. Slot 0 is the tower background, 1 and 2 the
 * enemy base front and back, 3 the wagon goal, 4 to 6 the barricade shadows and 7 to 9 the
 * barricades. Slots 10 to 19 are tower rails, 20 to 25 survival rank marks and 26 to 28 percent
 * digits. Slots 29 to 60 are dungeon floor and top pieces, 61 to 84 dungeon tile effects, and 84
 * and 85 the jump props. Slots 61 to 84 are filled only in kind 6 and 84 to 85 only in kind 7, so
 * shared slot 84 never holds both. Any method touching a range assumes the constructor filled it
 * for the current kind.
 */
public class GameLayer extends MLayerBase{
	
	//**************************************************
	// Variables
	//**************************************************
	public CCSprite[]		m_SpData				= new CCSprite[86];
	//Backup Val.
	public float[]			m_fTowerCreateRailX		= new float[5];
	/**
	 * m_fTowerCreateRailX holds each of the five rails' scroll offset, which stays in 0..480. This
	 * array holds each rail's speed in units per second. Both are reset every time tower unit mode
	 * 1 is entered.
	 */
	public float[]			m_fTowerCreateRailSpeed	= new float[5];

	//survival mode
	public VEC2[]			m_vSPos					= new VEC2[6];

	/**
	 * There is one name label and one kill label per friend-ranking row, five rows in all. They
	 * stay null unless survival mode found friend data or a pending battle load. ShowSVVFriend
	 * therefore checks slot 0 before touching them.
	 */
	public CCLabel[]		m_lbSVVFriendName		= new CCLabel[5];
	public CCLabel[]		m_lbSVVFriendKill		= new CCLabel[5];
	/**
	 * The kill, time and rebirth atlas labels stay null when their mode does not create them.
	 * Every setter below returns early on null.
	 */
	public CCLabelAtlas		m_pLabelSVVKill			= null;
	public CCLabelAtlas		m_pLabelSVVTime			= null;
	public CCLabelAtlas		m_pLabelRebirthCnt		= null;

	public int				m_iNeedAction			= 0;
	/**
	 * Last seen value of iSkillLevelCur[0]. GameProc copies the global value in whenever it
	 * differs.
	 */
	public int				m_iLastHeroLevel		= 0;
	/**
	 * A negative value means the castle's HP has not been sampled yet. CastleProc then stores the
	 * maximum on its first eligible frame, and afterwards the last current HP it saw.
	 */
	public float			m_fLastCastleRemain		= 0.0f;
	public int				m_iLastTowerCreateUnitMode		= 0;
	/**
	 * Time since the last screen-shake step in MaceKillProc. Each step after the first waits for
	 * at least 1/60 s to build up here.
	 */
	public float			m_fTickForMaceKill		= 0.0f;
	public float			m_fTickForItemDebug		= 0.0f;
	public int				m_iTickForNeedAction	= 0;

	/**
	 * Background number currently shown in survival mode. ChangeBGForSurvival compares it with the
	 * wave-derived number so the parent only reloads on a change.
	 */
	public int				m_iLastBGNum			= 0;
	
	
	//**************************************************
	// Create Function
	//**************************************************
	public GameLayer(){
		// The constructor first removes all children and purges the whole texture cache. Every
		// texture and sprite frame used below must therefore be loaded again, which is why each
		// sprite group is preceded by its own addSpriteFrames call.
		int lc_i = 0;
		//----------------------------------------------
		//Set Layer
		//----------------------------------------------
		this.removeAllChildren(true);
		CCTextureCache.sharedTextureCache().removeAllTextures();
		//----------------------------------------------
		//Reload Sprite
		//----------------------------------------------
		reloadSprite();
		//----------------------------------------------
		//Variable Init
		//----------------------------------------------
		for(lc_i=0; lc_i<86; lc_i++)
		{
			// Slots start null so that deallocForce and the null checks in the helpers can tell
			// which features this play kind actually created.
			m_SpData[lc_i] = null;
		}
		for(lc_i=0; lc_i<6; lc_i++)
		{
			// Real vectors are needed here because the survival branch writes their x and y
			// fields, and ApplyScrollToSurvivalRank and SurvivalProc read them.
			m_vSPos[lc_i] = VEC2.zero();
		}
		m_pLabelSVVKill = null;
		m_pLabelSVVTime = null;
		m_pLabelRebirthCnt = null;
		
		// Touch must be on for ccTouchesBegan and ccTouchesEnded to receive the failure dialog's
		// retry and give-up buttons.
		isTouchEnabled_ = true;
		
		//----------------------------------------------
		//Remove Music
		//----------------------------------------------
		AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
		//----------------------------------------------
		//GameInfo
		//----------------------------------------------
		//Init Some Variable
		AppDelegate.sharedAppDelegate().m_pCurLayer = this;
		// Per-battle flags and the survival and achievement counters restart at zero for every new
		// layer, before any kind-specific setup reads them.
		AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning	= false;
		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp	= false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = false;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;
		AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve = 0;
		AppDelegate.sharedAppDelegate().g_GI.iKillCntForAchieve = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwCharKindForAchieve = 0;
		
		//GamePlay Kind
		int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;
		// Play kind follows a 12-stage cycle. Stage 15 gives 15%12 = 3, so hero kind 0 plays kind
		// 1 and any other hero kind plays kind 7. Stage 24 gives 0 and plays kind 4 for every
		// hero. Stage 6 or 9 gives kind 2, or kind 3 versus 6 depending on the hero. Stages whose
		// remainder is not 0, 3, 6 or 9 play kind 0.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
		{
			     if(lc_iStage%12 == 0) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 4;
			else if(lc_iStage%12 == 3) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 1;
			else if(lc_iStage%12 == 6) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 2;
			else if(lc_iStage%12 == 9) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 3;
			else AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 0;
		}
		else
		{
			     if(lc_iStage%12 == 0) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 4;
			else if(lc_iStage%12 == 3) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 7;
			else if(lc_iStage%12 == 6) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 2;
			else if(lc_iStage%12 == 9) AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 6;
			else AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 0;
		}
		// Outside survival games, battle music is loaded and paused at once. Track 2 is used when
		// stage%12 is 0, track 1 otherwise. Survival games (gkGameKind 2) skip this.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
		{
			//Battle BGM
			AppDelegate.sharedAppDelegate().m_pSoundManager.RemoveBGM();
			if(lc_iStage%12 == 0)
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(2);
			else
				AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		}
		//GamePlay Kind
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			// A survival game overrides whatever kind the stage chose, setting kind 5, SVV mode 0
			// and wave 1, and forces the stage manager's next stage to 1. The local lc_iStage
			// still holds the stage read earlier, and the code below keeps using that local value.
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind = 5;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode = 0;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave = 1;
			//Mod Set
			AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave, AppDelegate.sharedAppDelegate().g_GI.iWaveForCalc);
			//Stage Set
			AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage = 1;
		}
		//ScaleAll, BG
		if     (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 0.6f;
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 0.7f;
		else                                                          AppDelegate.sharedAppDelegate().g_GI.fScaleAll = 1.0f;
		//----------------------------------------------
		//Load BackGround Sprite
		//----------------------------------------------
		String	lc_pnsStringBg01	= "";
		// A value of -1 means no numbered background is chosen. Kind 3 names its own file instead,
		// and kind 5 always takes 0. Other kinds step up every 12 stages: stage 30 is at most 36
		// and gets 2, and any stage past 108 gets 9.
		int		lc_iBGNum			= -1;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) lc_pnsStringBg01 = "t_bg_01.png";
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5) lc_iBGNum = 0;
		else                                                          
		{
			     if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   12) lc_iBGNum = 0;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   24) lc_iBGNum = 1;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   36) lc_iBGNum = 2;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   48) lc_iBGNum = 3;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   60) lc_iBGNum = 4;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   72) lc_iBGNum = 5;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   84) lc_iBGNum = 6;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=   96) lc_iBGNum = 7;
			else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage <=  108) lc_iBGNum = 8;
			else                                                           lc_iBGNum = 9;
		}
		// %02d pads the number to two digits, so background number 2 yields names such as
		// background_02_a.png.
		if(lc_iBGNum>=0)
		{
			if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel)
			{
				String.format("background_%02d_l.plist", lc_iBGNum);
				String.format("background_%02d_l.png", lc_iBGNum);
			}
			else
			{
				String.format("background_%02d.plist", lc_iBGNum);
				String.format("background_%02d.png", lc_iBGNum);
			}
			lc_pnsStringBg01 = String.format("background_%02d_a.png", lc_iBGNum);
		}
		//Set Bg Sprite
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
		{
			// ---- BackGround Pos ----
			int lc_iPosX	= 0;
			// RscToSpriteA2 anchors the top-left corner, so placing the 480x270 rect at (0, screen
			// height) hangs it from the top-left of the screen. A z of -1 minus the screen height
			// keeps it under everything added with larger z.
			int lc_iPosY	= (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;
			int lc_iPosZ	= (int)(-1 - AppDelegate.sharedAppDelegate().g_GI.fScreenH);

			m_SpData[0] = RscToSpriteA2(lc_pnsStringBg01, 0, 0, 480, 270, lc_iPosX, lc_iPosY, lc_iPosZ);
			// The rail frames are looked up by name, so this plist must be in the frame cache
			// before RscToSpriteFromFrame2 runs in the loop below.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_tower_mode.plist");
			String  lc_pnsTowerMode	= "ui_tower_mode.png";

			for(lc_i=0; lc_i<5; lc_i++)
			{
				int lc_iSpID	= 10 +lc_i;
				int lc_iSpID2	= 15 +lc_i;

				int lc_iX		= 240;
				// Rail rows are 34 apart, starting 73 below the top: row 0 sits at H-73 and row 4
				// at H-209. Each row also gets a second copy one screen width to the left. As
				// TowerProc slides both copies right by the same offset, the pair keeps covering
				// the width with no gap.
				int lc_iY		= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*34 + 64 + 9));

				m_SpData[lc_iSpID]	= RscToSpriteFromFrame2(lc_pnsTowerMode, "rail.png", lc_iX						, lc_iY, -1);
				m_SpData[lc_iSpID2]	= RscToSpriteFromFrame2(lc_pnsTowerMode, "rail.png", (int)(lc_iX-AppDelegate.sharedAppDelegate().g_GI.fScreenW)	, lc_iY, -1);

				//Additive blend (src alpha, one)
				m_SpData[lc_iSpID].setBlendFunc(new ccBlendFunc(770, 1));
				m_SpData[lc_iSpID2].setBlendFunc(new ccBlendFunc(770, 1));
				// Rails stay hidden until TowerProc sees tower unit mode 1.
				m_SpData[lc_iSpID].setVisible(false);
				m_SpData[lc_iSpID2].setVisible(false);
			}
		}
		//Set Dungeon sprite
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			String lc_pnsDungeon = "bg_dungeon.png";
			String lc_pStr		= "";
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("bg_dungeon.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_tower_mode.plist");
			{
				//Tile Block
				for( lc_i=0;lc_i<24;lc_i++ )
				{
					// The dungeon grid has 8 columns and 3 rows on a 60 by 80 pitch; tile i sits
					// at column i%8 and row i/8. For i = 13 that gives x = 5*60+30 = 330 and y =
					// H-(80+80+14) = H-174. The bottom-centre anchor makes y the tile's lower
					// edge.
					int lc_iSpID	= 29+lc_i;
					int lc_iX		= (lc_i%8)*60+30;
					int lc_iY		= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i/8)*80+80+14));
					lc_pStr			= "bg_dungeon_tile.png";
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDungeon,lc_pStr,lc_iX,lc_iY,(int)(-1 - AppDelegate.sharedAppDelegate().g_GI.fScreenH) );
					m_SpData[lc_iSpID].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
					//Top
					if( lc_i<8 )
					{
						// Only the first pass through the row (i below 8) adds a top piece, one
						// per column in slots 53 to 60. Each sits 14 below the screen top with the
						// same bottom-centre anchor.
						lc_iSpID = 53+lc_i;
						lc_pStr	= "bg_dungeon_top.png";
						lc_iY	= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 14);
						m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDungeon,lc_pStr,lc_iX,lc_iY,(int)(-1 - AppDelegate.sharedAppDelegate().g_GI.fScreenH) );
						m_SpData[lc_iSpID].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
					}
				}
				//Tile Effect
				for( lc_i=0;lc_i<24;lc_i++ )
				{
					// Effect overlays reuse the tile positions in slots 61 to 84 with additive
					// blending. DungeonProc later shows only those whose cDungeonSpace entry is
					// zero or less.
					int lc_iSpID	= 61+lc_i;
					int lc_iX		= (lc_i%8)*60+30;
					int lc_iY		= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((lc_i/8)*80+80+14));
					lc_pStr			= "bg_dungeon_tile_effect.png";
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDungeon,lc_pStr,lc_iX,lc_iY,(int)(-1 - AppDelegate.sharedAppDelegate().g_GI.fScreenH) );
					m_SpData[lc_iSpID].setAnchorPoint(CGPoint.ccp(0.5f,0.0f));
					m_SpData[lc_iSpID].setBlendFunc(new ccBlendFunc(770, 1));
					//Default Hide
					m_SpData[lc_iSpID].setVisible(false);
				}
			}
		}
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("minigame_dash.plist");
			// The jump file number is stage/12 plus 1, so stage 15 loads dpj02.mje. The second
			// LoadMJE argument is true only when bDownloadDB is false.
			int lc_iJumpNum = (lc_iStage/12)+1;
			if(AppDelegate.sharedAppDelegate().g_GI.bDownloadDB)
			{
				String lc_szFileName = String.format("dpj%02d.mje", lc_iJumpNum);
				AppDelegate.sharedAppDelegate().m_pTileManager.LoadMJE(lc_szFileName,false);
			}
			else
			{
				String lc_szFileName = String.format("dpj%02d.mje", lc_iJumpNum);
				AppDelegate.sharedAppDelegate().m_pTileManager.LoadMJE(lc_szFileName,true);
			}
		}
		//Wagon!!!
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
		{
			int lc_iPlusY	= 0;
			// Six listed stages raise the goal by 11 units. The goal sits at x 980 unless hero
			// kind is 2, which moves it to x 44, and it is scaled to 0.3.
			if(lc_iStage==6   ) lc_iPlusY = 11;
			else if(lc_iStage==18  ) lc_iPlusY = 11;
			else if(lc_iStage==54  ) lc_iPlusY = 11;
			else if(lc_iStage==66  ) lc_iPlusY = 11;
			else if(lc_iStage==78  ) lc_iPlusY = 11;
			else if(lc_iStage==90  ) lc_iPlusY = 11;
			//
			int lc_iGX		= 980;
			     if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2) lc_iGX = 44;
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_wagon.plist");
			String lc_pnsWagonGoal	= "ui_wagon.png";
			m_SpData[3] = RscToSpriteFromFrame2(lc_pnsWagonGoal, "ui_wagon_goal.png", lc_iGX, 149 + lc_iPlusY, (int)(-1 - AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			m_SpData[3].setScale(0.3f);
		}
		//Destiny Barricade
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("destiny_mode.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_normal_01.plist");
			String lc_pnsDestinyMode	= "destiny_mode.png";
			String lc_pnsEffNormal1		= "eff_normal_01.png";
			// Three barricade rows sit 41 apart at 135, 176 and 217 below the top, all at x 458.
			// Each row uses its own offset as z, so a lower row draws over the one above it.
			int lc_iBY					= 135;
			m_SpData[4] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY, lc_iBY);
			m_SpData[7] = RscToSpriteFromFrame2(lc_pnsDestinyMode, "barricade.png", 458, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY, lc_iBY);
			lc_iBY += 41;
			m_SpData[5] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY, lc_iBY);
			m_SpData[8] = RscToSpriteFromFrame2(lc_pnsDestinyMode, "barricade.png", 458, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY, lc_iBY);
			lc_iBY += 41;
			m_SpData[6] = RscToSpriteFromFrame2(lc_pnsEffNormal1, "shadow.png", 458, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY, lc_iBY);
			m_SpData[9] = RscToSpriteFromFrame2(lc_pnsDestinyMode, "barricade.png", 458, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_iBY, lc_iBY);

			// Shadows are flattened to 0.17 by 0.085 and made half transparent. The barricades get
			// a bottom-centre anchor so their base rests on the row line.
			m_SpData[4].setScaleX(0.17f);
			m_SpData[5].setScaleX(0.17f);
			m_SpData[6].setScaleX(0.17f);

			m_SpData[4].setScaleY(0.085f);
			m_SpData[5].setScaleY(0.085f);
			m_SpData[6].setScaleY(0.085f);

			m_SpData[4].setOpacity(128);
			m_SpData[5].setOpacity(128);
			m_SpData[6].setOpacity(128);

			m_SpData[7].setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );
			m_SpData[8].setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );
			m_SpData[9].setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );
		}
		//Restore Weapon & Unit Level
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
		{
			// Six equipment slots and nine unit levels are put back first if a previous battle
			// left a flagged backup. That way the backup taken below starts from the player's own
			// values, not from an earlier kind 1 or 6 override.
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
			for(lc_i=0; lc_i<6; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
			}
			for(lc_i=0; lc_i<9; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
			}
		}
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
		{
			// Kinds 1 and 6 overwrite gear or unit levels for the battle, so they back both up and
			// raise the flag. deallocForce, or else the next constructor, copies the backup back.
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = true;
			//Backup
			for(lc_i=0; lc_i<6; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i];
			}
			for(lc_i=0; lc_i<9; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i];
			}
			//Set Destiny's InGame Stat
			int			lc_iDStage		= ((lc_iStage-3)/12)*2 + 120;
			DBInfoS		lc_pDBIS_D01	= AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iDStage);
			long		lc_dwGrade		= AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetMaceGrade(lc_iStage);
			long		lc_dwMaceID		= 0;
			//Mace
			if(lc_pDBIS_D01.m_iEnemyUnit01 > 0)
			{
				lc_dwMaceID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_pDBIS_D01.m_iEnemyUnit01);
				AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(0, lc_dwMaceID);
			}
			if(lc_pDBIS_D01.m_iEnemyUnit02 > 0)
			{
				lc_dwMaceID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_pDBIS_D01.m_iEnemyUnit02);
				AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(1, lc_dwMaceID);
			}
			if(lc_pDBIS_D01.m_iEnemyUnit05 > 0)
			{
				lc_dwMaceID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, (int)lc_dwGrade, lc_pDBIS_D01.m_iEnemyUnit05);
				AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(2, lc_dwMaceID);
			}
			for(lc_i=0; lc_i<9; lc_i++)
			{
				// All nine unit levels take the same value, the one DestinyGetUnitLevel returns
				// for this stage.
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().m_pStageManager.DestinyGetUnitLevel(lc_iStage);
			}
		}
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = true;
			//Backup
			for(lc_i=0; lc_i<6; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i];
			}
			for(lc_i=0; lc_i<9; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i];
			}
			//Set Dungeon's InGame Stat
			long lc_dwSwordID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 1L);
			AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(0, lc_dwSwordID);
		}
		//----------------------------------------------
		//PreCache
		//----------------------------------------------
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) AppDelegate.sharedAppDelegate().PrecacheForChar( 16842753L );
		else AppDelegate.sharedAppDelegate().PrecacheForChar( 16842755L );
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) AppDelegate.sharedAppDelegate().PrecacheForTower();
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) AppDelegate.sharedAppDelegate().PrecacheForDungeon();
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) AppDelegate.sharedAppDelegate().PrecacheForJump();
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5)
		{
			// These flags record whether boss 1, boss 4, enemy 1 and enemy 27 were precached. The
			// checks at the end use them to add enemy 1 or enemy 27 when the matching boss was
			// loaded without it.
			boolean lc_bLoadedB01 = false;
			boolean lc_bLoadedE01 = false;
			boolean lc_bLoadedB04 = false;
			boolean lc_bLoadedE27 = false;
			//
			DBInfoS	lc_pDBIS	= null;
			int		lc_iS		= 0;
			int[] lc_iEnemyList = new int[5];
			//
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
			{
				// Rows per case, checked in this order: hero kind 2 in kind 2 reads
				// 190+(stage-6)/12, so stage 18 gives 191. Kind 6 reads 200+(stage-9)/12, so stage
				// 21 gives 201. Kind 7 reads 210+(stage-3)/12, so stage 15 gives 211. Hero kind 2
				// on a listed stage reads 220 plus the stage's place in the list: stage 36 gives
				// 228 and stage 120 gives 240. Every other case reads row stage-1.
				lc_iS = ((lc_iStage -6)/12) + 120 + 20 + 50;
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
			{
				lc_iS = ((lc_iStage -9)/12) + 120 + 20 + 50 + 10;
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
			}
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			{
				lc_iS = ((lc_iStage -3)/12) + 120 + 20 + 50 + 10 + 10;
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 &&
					(lc_iStage ==   1 || lc_iStage ==   2 ||
				     lc_iStage ==   4 || lc_iStage ==   5 ||
				     lc_iStage ==   7 || lc_iStage ==   8 ||
				     lc_iStage == 	10 || lc_iStage == 	11 ||
				     lc_iStage ==  36 || lc_iStage == 	65 ||
				     lc_iStage ==  67 || lc_iStage == 	72 ||
				     lc_iStage ==  82 || lc_iStage == 	84 ||
				     lc_iStage == 108 || lc_iStage == 113 ||
					 lc_iStage == 115 || lc_iStage == 116 ||
					 lc_iStage == 118 || lc_iStage == 119 ||
					 lc_iStage == 120))
			{
				lc_iS = 220;
				switch(lc_iStage){
				case  1: lc_iS += 0; break;
				case  2: lc_iS += 1; break;
				case  4: lc_iS += 2; break;
				case  5: lc_iS += 3; break;
				case  7: lc_iS += 4; break;
				case  8: lc_iS += 5; break;
				case 10: lc_iS += 6; break;
				case 11: lc_iS += 7; break;
				case 36: lc_iS += 8; break;
				case 65: lc_iS += 9; break;
				case 67: lc_iS +=10; break;
				case 72: lc_iS +=11; break;
				case 82: lc_iS +=12; break;
				case 84: lc_iS +=13; break;
				case 108:lc_iS +=14; break;
				case 113:lc_iS +=15; break;
				case 115:lc_iS +=16; break;
				case 116:lc_iS +=17; break;
				case 118:lc_iS +=18; break;
				case 119:lc_iS +=19; break;
				case 120:lc_iS +=20; break;
				default: lc_iS +=0;
				}
				lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iS);
			}
			else lc_pDBIS = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfoS(lc_iStage-1);
			// The five enemy fields of whichever row was chosen feed both precache loops below.
			// The code assumes GetDBInfoS returns a row for each index computed above.
			lc_iEnemyList[0] = lc_pDBIS.m_iEnemyUnit01;
			lc_iEnemyList[1] = lc_pDBIS.m_iEnemyUnit02;
			lc_iEnemyList[2] = lc_pDBIS.m_iEnemyUnit03;
			lc_iEnemyList[3] = lc_pDBIS.m_iEnemyUnit04;
			lc_iEnemyList[4] = lc_pDBIS.m_iEnemyUnit05;
			for(lc_i=0; lc_i<5; lc_i++)
			{
				int lc_iEnemy = lc_iEnemyList[lc_i];
				// Zero or negative entries are empty. Above 100 means boss number value-100,
				// precached as 34078721 plus that number minus one; any other entry is an enemy
				// precached as 33816577 plus number minus one. For example, 104 gives boss 4, id
				// 34078724, and sets the boss 4 flag. An entry of 27 gives id 33816603 and sets
				// the enemy 27 flag.
				if(lc_iEnemy <= 0) continue;
				if(lc_iEnemy > 100)
				{
					lc_iEnemy -= 100;
					AppDelegate.sharedAppDelegate().PrecacheForChar( 34078721L+(lc_iEnemy-1) );
					if(lc_iEnemy==1) lc_bLoadedB01 = true;
					if(lc_iEnemy==4) lc_bLoadedB04 = true;
				}
				else
				{
					AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L+(lc_iEnemy-1) );
					if(lc_iEnemy==1) lc_bLoadedE01 = true;
					if(lc_iEnemy==27) lc_bLoadedE27 = true;
				}
			}
			// Kinds 4 and 3 precache one extra boss, numbered by lc_iBossNum. The loop skips this
			// when a list entry of 100 plus that number already loaded it, so the same character
			// is not precached twice.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
			{
				boolean lc_bNeed = true;
				int		lc_iBossNum	= 0;
				
				lc_iBossNum = (lc_iStage/12);
				//
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3) lc_iBossNum++;
				lc_iBossNum = 3;
				//
				if(lc_iBossNum ==1) lc_bLoadedB01 = true;
				if(lc_iBossNum ==4) lc_bLoadedB04 = true;
				for(lc_i=0; lc_i<5; lc_i++)
				{
					int lc_iEnemy = lc_iEnemyList[lc_i];
					if(lc_iEnemy <= 0) continue;
					if(lc_iEnemy > 100)
					{
						lc_iEnemy -= 100;
						if(lc_iEnemy == lc_iBossNum)
						{
							lc_bNeed = false;
							break;
						}
					}
				}
				if(lc_bNeed)
					AppDelegate.sharedAppDelegate().PrecacheForChar( 34078721L+(lc_iBossNum-1) );
			}
			// Under the numbering above, 33816577 is enemy 1 and 33816603 is enemy 27 (base plus
			// 26).
			if(lc_bLoadedB01 && !lc_bLoadedE01) AppDelegate.sharedAppDelegate().PrecacheForChar( 33816577L );
			if(lc_bLoadedB04 && !lc_bLoadedE27) AppDelegate.sharedAppDelegate().PrecacheForChar( 33816603L );
		}
		else AppDelegate.sharedAppDelegate().PrecacheForSurvival();
		//----------------------------------------------
		//Create Char
		//----------------------------------------------
		CharInfo lc_pWagon = null;
		// Kind 2 needs a carrier. Hero kind 0 gets a wagon starting at x -100; other heroes get a
		// zombi character at iScrollMax. Each call takes the next iIDCount value as its id, and
		// the id is stored with SetWagon before the mace loop attaches objects to it.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2)
		{
			AppDelegate.sharedAppDelegate().PrecacheWagon();
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				lc_pWagon = AppDelegate.sharedAppDelegate().CreateWagon(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, "wagon_walk_0001.png", -100, 145, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1);
			else
				lc_pWagon = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078732L, "woodhorse_walk_0001.png", AppDelegate.sharedAppDelegate().g_GI.iScrollMax, 145, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
			AppDelegate.sharedAppDelegate().m_pGameManager.SetWagon(lc_pWagon.m_iID);
		}
		//Enemy Base
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			// Kinds 0 and 4 draw the enemy base as two halves at x 791, 160 below the top. The
			// back half goes at z -1-H and the front at H-2, so children with z between those
			// values draw between them. CastleProc and CastleBroken recreate slots 1 and 2 with
			// the same position and z.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("enemybase.plist");
			String lc_pStrFN = "enemy_base_full_back.png";
			m_SpData[2] = CCSprite.sprite(lc_pStrFN, true);
			m_SpData[2].setPosition( CGPoint.ccp(791, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f) );
			this.addChild(m_SpData[2], -1-((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH));
			lc_pStrFN = "enemy_base_full_front.png";
			m_SpData[1] = CCSprite.sprite(lc_pStrFN, true);
			m_SpData[1].setPosition( CGPoint.ccp(791, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f) );
			this.addChild(m_SpData[1], (int)(-2+AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		}
		//Enemy Castle
		CharInfo lc_pCastle = null;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4)
		{
			// The castle is a zombi character at iScrollMax-120. SetCastle stores its id, and
			// CastleProc later reads it back through m_iCastleID and m_pCastle.
			AppDelegate.sharedAppDelegate().PrecacheForChar(34078731L);
			lc_pCastle = new CharInfo();
			lc_pCastle = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078731L, "eff_hit_01_0001.png", AppDelegate.sharedAppDelegate().g_GI.iScrollMax-120, 0, 0, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
			AppDelegate.sharedAppDelegate().m_pGameManager.SetCastle(lc_pCastle.m_iID);
		}
		//Create Unit
		CharInfo lc_pCITemp = null;
		// Up to three equip slots are turned into mace objects, except in kind 7. The first slot
		// with a nonzero item becomes both m_iMaceCur and m_iMaceLast; slots holding 0, A, B give
		// current 1. Every mace is registered with SetMace, and all but the current one start
		// hidden.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur = -1;
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceLast = -1;
		for(lc_i=0; lc_i<3 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7; lc_i++)
		{
			long		lc_dwItemID	= AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem( lc_i );
			//
			if(lc_dwItemID == 0) continue;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur < 0)
			{
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur = lc_i;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceLast = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
			}
			//
			int			lc_iItemNum	= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			String		lc_pStr		= "";
			// The frame name pads the item number to two digits: item 7 with hero kind 0 gives
			// m07_wait_0001.png, and any other hero kind gives s07_wait_0001.png.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) lc_pStr = String.format("m%02d_wait_0001.png", lc_iItemNum);
			else                                                        lc_pStr = String.format("s%02d_wait_0001.png", lc_iItemNum);
			//
			ObjInfo lc_pOI = null;
			// Each mace object needs an owning character. The castle is used first, then the
			// wagon; otherwise a temporary zombi is created on the first mace and reused for the
			// rest.
			if(lc_pCastle != null)
			{
				//Create Obj
				lc_pOI = lc_pCastle.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++ , 34603018L, lc_pStr, 0, 0, 165);
			}
			else if(lc_pWagon != null)
			{
				//Create Obj
				lc_pOI = lc_pWagon.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++ , 34603018L, lc_pStr, 0, 0, 165);
			}
			else
			{
				if(lc_pCITemp == null) lc_pCITemp = AppDelegate.sharedAppDelegate().CreateZombi(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078731L, "eff_hit_01_0001.png", AppDelegate.sharedAppDelegate().g_GI.iScrollMax-120, 0, 0, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
	
				if(lc_pCITemp != null)
				{
					lc_pOI = lc_pCITemp.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++ , 34603018L, lc_pStr, 0, 0, 165);
				}
			}
			if(lc_pOI != null)
			{
				//Save ObjInfo id
				AppDelegate.sharedAppDelegate().m_pGameManager.SetMace(lc_i, lc_pOI.m_iID);
				//Hide Other
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur != lc_i) lc_pOI.m_pSprite.setVisible(false);
			}
		}
		//Remove Temp Char
		if(lc_pCITemp != null)
		{
			// After the loop, the temporary owner is handed to the char manager's removal
			// reservation and switched to state 11.
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove( lc_pCITemp.m_iID, lc_pCITemp.IsAlly() );
			lc_pCITemp.ChangeState( 11 );
		}

		//Player
		int lc_iX		= 100;
		int lc_iLine	= -1;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1)
			lc_iX = 45;
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
		{
			lc_iX = 32;
			lc_iLine = 0;
		}
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
			lc_iX = 50;
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{
			lc_iX = 32;
			lc_iLine = 1;
		}
		//GamePlay Kind
		CharInfo lc_pPlayer = null;
		// Hero kind 0 always gets the first hero. Other hero kinds get the TTM character at y 228
		// in kind 7 and the second hero elsewhere. Whichever is made is registered through
		// SetPlayer.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842753L, "hero_wait_0001.png", lc_iX, 165, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null);
		else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			lc_pPlayer = AppDelegate.sharedAppDelegate().CreateTTM(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16908300L, "t03_walk_0001.png", lc_iX, 228, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, true);
		}
		else
			lc_pPlayer = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 16842755L, "hero2_wait_body_0001.png", lc_iX, 165, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, lc_iLine, null);
		AppDelegate.sharedAppDelegate().m_pGameManager.SetPlayer(lc_pPlayer.m_iID);
		//----------------------------------------------
		//Extra Sprite for JUMP
		//----------------------------------------------
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			// The jump finish x is (iBaseMax-3)*iBaseW from the loaded MJE header. With 100 bases
			// of width 32 that is 97*32 = 3104. Props 85 and 84 sit 12 left of and 14 right of it,
			// at z 1000.
			lc_iX = (int)((AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax-3L)*AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
			m_SpData[85] = RscToSpriteFromFrame2("minigame_dash.png", "food_dashmode.png", lc_iX+14-26, (int)(-130 + AppDelegate.sharedAppDelegate().g_GI.fScreenH), 1000);

			m_SpData[84] = RscToSpriteFromFrame2("minigame_dash.png", "hero2_dashmode.png", lc_iX+14, (int)(-189 + AppDelegate.sharedAppDelegate().g_GI.fScreenH), 1000);

			AppDelegate.sharedAppDelegate().PrecacheForChar( 34078733L );
			// The jump boss is created, registered with SetBoss and put into state 0. Its body,
			// cape and leg sprites are then moved to x -1000 so they start out of view.
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().CreateHero(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 34078733L, "hero2_wait_body_0001.png", lc_iX, 231, -1, AppDelegate.sharedAppDelegate().g_GI.fScaleAll, 1.0f, -1, null);
			AppDelegate.sharedAppDelegate().m_pGameManager.SetBoss(lc_pCI.m_iID);
			lc_pCI.ChangeState( 0 );
			lc_pCI.m_pSprite.setPosition( CGPoint.ccp(-1000, 0) );
			lc_pCI.m_pSpManto.setPosition( CGPoint.ccp(-1000, 0) );
			lc_pCI.m_pSpLeg.setPosition( CGPoint.ccp(-1000, 0) );
			//
			AppDelegate.sharedAppDelegate().g_GI.iJumpHeart = 3;
		}
		//----------------------------------------------
		//Load UI
		//----------------------------------------------
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("game_option.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("mission_failed.plist");

		// UI 76 is a back_alpha panel scaled 24 by 11 at z -1-H, with opacity 220, starting in
		// state 2. BGProc later fades it in and out.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 76	, 0, 550, 160,  -1 - ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "back_alpha.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(76	, 24.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID(76	, 11.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 220.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 76, 2);
		//
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 77	, 0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "back_alpha.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 78	, 0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "msg_mission_failed.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 79	, 0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "spot_light.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 81	, 1, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "btn_failed_retry_up.png", "btn_failed_retry_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 80	, 0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "item_retry.png", "item_retry_disable.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 82	, 1, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "btn_failed_giveup_up.png", "btn_failed_giveup_down.png", "", this);
		//
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(77, 11.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(77, 220.0f);
		for(lc_i=77; lc_i<=82; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		
		//Label for Rebirth Count
		m_pLabelRebirthCnt		= CCLabelAtlas.label("0","num_wht_9x10.png",18,20, '.');
		this.addChild( m_pLabelRebirthCnt, (int)(22 + AppDelegate.sharedAppDelegate().g_GI.fScreenH) );
		m_pLabelRebirthCnt.SetCustomSize(9, 10);
		m_pLabelRebirthCnt.setPosition( CGPoint.ccp(0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 250) );
		m_pLabelRebirthCnt.setAnchorPoint( CGPoint.ccp(1.0f, 0.0f) );
		m_pLabelRebirthCnt.setVisible(false);
		//----------------------------------------------
		//Load UI for SVV Mode
		//----------------------------------------------
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ingame_ranking.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("wave_paper.plist");
			//Etc
			String lc_pStrFN = String.format("ui_ingame_ranking.png");
			// Survival UIs: wave papers 178 to 183 scaled 3.1857, map 184 scaled 1.06, wave-clear
			// text 185, and rank texts 186 to 190. All start in state 2.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 178,		0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_paper_01.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 179,		0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_paper_02.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 180,		0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_paper_03.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 181,		0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_paper_04.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 182,		0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_paper_05.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 183,		0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_paper_06.png", "", "", this);

			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 184,	0, 240, 160, 20 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "wave_stage_select_map_00.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 185,			0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "txt_waveclear.png", "", "", this);
			//Rank Image
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 186,			0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "txt_no1.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 187,			0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "ingame_rank_txt_dot_per.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 188,			0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "ingame_rank_txt_rankintop.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 189,			0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "ingame_rank_txt_totalkills.png", "", "", this);
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 190,			0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "ingame_rank_txt_timeplayed.png", "", "", this);
			//
			for(lc_i=178; lc_i<=183; lc_i++ )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 3.1857f);
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(184, 1.06f);
			for(lc_i=178; lc_i<=190; lc_i++ )
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			}
			//Label
			m_pLabelSVVKill			= CCLabelAtlas.label("3780","num_wht_16x18.png",32,36, '.');
			this.addChild( m_pLabelSVVKill, (int)(21 + AppDelegate.sharedAppDelegate().g_GI.fScreenH) );
			m_pLabelSVVKill.SetCustomSize(16, 18);
			m_pLabelSVVKill.setPosition( CGPoint.ccp(385, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 233) );
			m_pLabelSVVKill.setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );

			m_pLabelSVVTime			= CCLabelAtlas.label("00/00/00","num_wht_16x18.png",32,36, '.');
			this.addChild( m_pLabelSVVTime, (int)(21 + AppDelegate.sharedAppDelegate().g_GI.fScreenH) );
			m_pLabelSVVTime.SetCustomSize(16, 18);
			m_pLabelSVVTime.setPosition( CGPoint.ccp(385, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 276) );
			m_pLabelSVVTime.setAnchorPoint( CGPoint.ccp(0.5f, 0.0f) );

			m_pLabelSVVKill.setVisible(false);
			m_pLabelSVVTime.setVisible(false);

			// Digit slots 26 to 28 start as hidden zero placeholders. ShowSVVPercent uses slot 26
			// as its null check and rebuilds all three.
			m_SpData[26] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png", 210, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101);
			m_SpData[27] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png", 270, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101);
			m_SpData[28] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_num_0.png", 343, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101);
			for(lc_i=26; lc_i<=28; lc_i++)
				m_SpData[lc_i].setVisible(false);
			//Label for Facebook User
			if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID>=0 ||
			   AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
			{
				for(lc_i=186; lc_i<=190; lc_i++)
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(lc_i, 0.6178f);
				m_pLabelSVVKill.setScale(0.7f);
				m_pLabelSVVTime.setScale(0.7f);
			}
			//Label for Friend Names, Kills
			for(lc_i=0; lc_i<5; lc_i++ )
			{
				m_lbSVVFriendName[lc_i] = null;
				m_lbSVVFriendKill[lc_i] = null;
			}
			if(AppDelegate.sharedAppDelegate().FacebookHasData() && AppDelegate.sharedAppDelegate().g_GI.iSVVUserID>=0 || 
			   AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle)
			{
				//----------------------------------------------
				//Load UI
				//----------------------------------------------
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 192	,0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_ranking_list.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 193	,0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_ranking_list.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 194	,0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_ranking_list.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 195	,0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_ranking_list.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 196	,0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_ranking_list.png", "", "", this);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 197	,0, 240, 160, 22 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_rank_num_1.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 198	,0, 240, 160, 22 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_rank_num_2.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 199	,0, 240, 160, 22 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_rank_num_3.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 200	,0, 240, 160, 22 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_rank_num_4.png", "", "", this);
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 201	,0, 240, 160, 22 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_rank_num_5.png", "", "", this);

				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 202	,0, 240, 160, 21 + ((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH), "friend_ranking_txt.png", "", "", this);
				//
				for(lc_i=192; lc_i<=202; lc_i++ )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
				for(lc_i=0; lc_i<5; lc_i++ )
				{
					m_lbSVVFriendName[lc_i] = CCLabel.makeLabel(" ","DroidSans",9.0f);
					addChild( m_lbSVVFriendName[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 21 );
					m_lbSVVFriendName[lc_i].setAnchorPoint( CGPoint.ccp(0.0f, 0.0f) );
					m_lbSVVFriendName[lc_i].setVisible(false);

					m_lbSVVFriendKill[lc_i] = CCLabel.makeLabel(" ","DroidSans",9.0f);
					addChild( m_lbSVVFriendKill[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 21 );
					m_lbSVVFriendKill[lc_i].setAnchorPoint( CGPoint.ccp(0.0f, 0.0f) );
					m_lbSVVFriendKill[lc_i].setVisible(false);
				}
				FriendInfo lc_pFI = null;
				int lc_iCnt = 0;
				int lc_iID = 0;
				// Each rank slot that returns a non-negative id has its friend picture adopted as
				// a hidden child. The rank index advances only on a hit, so after a miss the
				// remaining passes ask for the same index again.
				for( lc_i=0 ; lc_i<5 ; lc_i++ )
				{
					lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);
					if( lc_iID >= 0 )
					{
						lc_iCnt++;
						lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
						if(lc_pFI != null && lc_pFI.m_pSprite != null)
						{
							addChild( lc_pFI.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 21 );
							lc_pFI.m_pSprite.setVisible(false);
						}
					}
				}
				// The player's own picture is adopted the same way. deallocForce detaches these
				// pictures with cleanup false.
				lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
				if(lc_pFI != null && lc_pFI.m_pSprite != null)
				{
					addChild( lc_pFI.m_pSprite, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 21 );
					lc_pFI.m_pSprite.setVisible(false);
				} 
			}
			// Base positions of marks 20 to 25, measured from the top-left with y subtracted from
			// the screen height when placed. They are: global 212,14; offline 118,14; gauge
			// 240,14; best 156,9; you 156,34; pointer 156,20.
			m_vSPos[0].x	= 212.0f; m_vSPos[1].x	= 118.0f;
			m_vSPos[2].x	= 240.0f; m_vSPos[3].x	= 156.0f;
			m_vSPos[4].x	= 156.0f; m_vSPos[5].x	= 156.0f;
			m_vSPos[0].y	= 14.0f;  m_vSPos[1].y	= 14.0f;
			m_vSPos[2].y	= 14.0f;  m_vSPos[3].y	= 9.0f;
			m_vSPos[4].y	= 34.0f;  m_vSPos[5].y	= 20.0f;
			m_SpData[20] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_ranking_global.png", (int)m_vSPos[0].x, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[0].y), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101.0f));
			m_SpData[21] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_ranking_offline.png", (int)m_vSPos[1].x, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[1].y), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101.0f));
			m_SpData[22] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_ranking_gauge.png", (int)m_vSPos[2].x, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[2].y), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101.0f));
			m_SpData[23] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_best.png", (int)m_vSPos[3].x, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[3].y), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101.0f));
			m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_you.png", (int)m_vSPos[4].x, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101.0f));
			m_SpData[25] = RscToSpriteFromFrame2("ui_game_info.png", "pointer_0000.png", (int)m_vSPos[5].x, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[5].y), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101.0f));
			//
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(390);
			if(pAI != null)
				m_SpData[25].runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ));
			
			//
			float	lc_fMul = 0.673f;
			for(lc_i=20; lc_i<=24; lc_i++)
				m_SpData[lc_i].setScale(lc_fMul);
			m_SpData[25].setScaleX(0.7f);
			m_SpData[25].setScaleY(-0.7f);
			//
			SetPosSVVRankMyBest();
		}
		//----------------------------------------------
		//Process Variable
		//----------------------------------------------
		m_iNeedAction = -1;
		// m_fLastCastleRemain is reset to -1 so CastleProc samples the castle's maximum HP on its
		// first eligible frame.
		m_iLastHeroLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
		m_fLastCastleRemain = -1.0f;
		m_iLastTowerCreateUnitMode = 0;
		m_fTickForMaceKill = 0.0f;
		m_fTickForItemDebug = 0.0f;
		
		m_iLastBGNum = 0;
		//----------------------------------------------
		//GameInfo
		//----------------------------------------------
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode					= 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX				= 0;
		AppDelegate.sharedAppDelegate().g_GI.bPause						= false;
		AppDelegate.sharedAppDelegate().g_GI.bCastleDamage				= false;
		AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick		= 0.0f;
		AppDelegate.sharedAppDelegate().g_GI.bCastleDamageCheck			= false;
		// Screen-shake, castle-broken and castle-damage state are cleared so no effect carries
		// over from an earlier battle.
		AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode				= 0;
		AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY				= 0;
		AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode			= 0;
		//
		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(2);
		//----------------------------------------------
		//Set Schedule
		//----------------------------------------------
		this.schedule("GameProc");
	}
	
	/**
	 * The base teardown runs first. This method then resets the shared animation, sound and tile
	 * managers, and removes and nulls every owned sprite and label. Friend pictures are detached
	 * with cleanup false because the constructor adopted them from FriendInfo objects instead of
	 * creating them.
	 */
	@Override
	public void deallocForce() 
	{
		super.deallocForce();

		int lc_i=0;		
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pTileManager.ResetAll();
		for(lc_i=0; lc_i<86; lc_i++)
		{
			if(m_SpData[lc_i] != null)
			{
				removeChild(m_SpData[lc_i], true);
				m_SpData[lc_i] = null;
			}
		}

		FriendInfo lc_pFI;
		int lc_iID = 0;
		int lc_iCnt = 0;
		// This is the same rank walk the constructor used, so the same set of friend pictures it
		// added is detached.
		for( lc_i=0 ; lc_i<5 ; lc_i++ )
		{
			lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);
			if( lc_iID >= 0 )
			{
				lc_iCnt++;
				lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
				if(lc_pFI != null && lc_pFI.m_pSprite != null)
				{
					removeChild(lc_pFI.m_pSprite, false);
				}
			}
		}
		lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		if(lc_pFI != null && lc_pFI.m_pSprite != null)
		{
			removeChild(lc_pFI.m_pSprite, false);
		} 

		if(m_pLabelSVVKill != null)
		{
			removeChild(m_pLabelSVVKill, true);
			m_pLabelSVVKill = null;
		}
		if(m_pLabelSVVTime != null)
		{
			removeChild(m_pLabelSVVTime, true);
			m_pLabelSVVTime = null;
		}
		if(m_pLabelRebirthCnt != null)
		{
			removeChild(m_pLabelRebirthCnt, true);
			m_pLabelRebirthCnt = null;
		}
		//Remove Friend, My Name, Kill
		for(lc_i=0; lc_i<5; lc_i++ )
		{
			if(m_lbSVVFriendName[lc_i] != null)
			{
				removeChild(m_lbSVVFriendName[lc_i], true);
				m_lbSVVFriendName[lc_i] = null;
			}
			if(m_lbSVVFriendKill[lc_i] != null)
			{
				removeChild(m_lbSVVFriendKill[lc_i], true);
				m_lbSVVFriendKill[lc_i] = null;
			}
		}
		//Restore Weapon & Unit Level
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
			for(lc_i=0; lc_i<6; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
			}
			for(lc_i=0; lc_i<9; lc_i++)
			{
				AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
			}
		}
		//Save Slot
		AppDelegate.sharedAppDelegate().SaveSlot(AppDelegate.sharedAppDelegate().g_GI.iCurSlot);
	}
	
	public void dealloc()
	{
	}				

	//**************************************************
	// Key Control
	//**************************************************
	@Override
	public boolean onMyHardKeyPressed()
	{
		// Returns false for every hardware key; this layer has no key handling of its own.
		return false;
	}
	
	//**************************************************
	// Process
	//**************************************************
	public void reloadSprite()
	{
		// Facebook sprites are loaded only when no battle load is pending.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle == false)
			AppDelegate.sharedAppDelegate().loadSpriteFB();
	}
		
	/**
	 * The frame time is multiplied by fTimeMul first, so with fTimeMul 2 a 0.016 s frame runs as
	 * 0.032 everywhere below. Nothing runs once the inherited after-dealloc flag is set. Otherwise
	 * the managers step in order (char, obj, game, stage, and tile in kind 7), followed by this
	 * layer's own procs.
	 */
	public void GameProc(float t)
	{
		t *= AppDelegate.sharedAppDelegate().g_GI.fTimeMul;
		if(m_bAfterDeallocForce) return;
		// Sound keeps processing while paused and during a memory warning.
		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		if(AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning)
		{
			//Reload scene
			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 6)
			{
				// Mode moves from 6 to 7 before the scene is replaced, so later frames that still
				// see bMemoryWarning do not replace it again.
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 7;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
			}
		}
		else if(AppDelegate.sharedAppDelegate().g_GI.bPause==false)
		{
			//----------------------------------------------
			//Some Process
			//----------------------------------------------
			//Char
			AppDelegate.sharedAppDelegate().m_pCharManager.Process(t);
			//Obj
			AppDelegate.sharedAppDelegate().m_pObjManager.Process(t);
			//Game
			AppDelegate.sharedAppDelegate().m_pGameManager.Process(t);
			//Stage
			AppDelegate.sharedAppDelegate().m_pStageManager.Process(t);
			//Tile
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
				AppDelegate.sharedAppDelegate().m_pTileManager.Process(t);

			
			//----------------------------------------------
			//Castle
			//----------------------------------------------
			CastleProc(t);
			//----------------------------------------------
			//BackGround
			//----------------------------------------------
			BGProc(t);
			//----------------------------------------------
			//Tower
			//----------------------------------------------
			TowerProc(t);
			//----------------------------------------------
			//Mace Kill
			//----------------------------------------------
			MaceKillProc(t);
			//----------------------------------------------
			//SVV
			//----------------------------------------------
			SurvivalProc(t);
			//----------------------------------------------
			//Dungeon
			//----------------------------------------------
			DungeonProc(t);
			//----------------------------------------------
			//Process Variable
			//----------------------------------------------
			if(m_iLastHeroLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0])
			{
				m_iLastHeroLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			}
		}
	}

	//**************************************************
	// Touch Control
	//**************************************************
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		//Get touch
		CGPoint	convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		//
		//Key Routine
		UIInfo	lc_pUI = null;
		// The touch is converted to GL coordinates and shifted by -iScrollLayerX to match the
		// buttons' layer-space rects. Retry button 81 is checked only in survival games, give-up
		// 82 always; a press on either plays common sound 7. The handler returns false in every
		// case.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(81);
			if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this) == true)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			}
		}
		//
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(82);
		if(lc_pUI != null && lc_pUI.CheckTouchBegin((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this) == true)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
		}
		return false;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		//Get touch
		CGPoint	convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		//----------------------------------------------
		//Key Routine
		//----------------------------------------------
		//
		UIInfo lc_pUI = null;
		// In survival games, releasing on retry consumes one rebirth if any is left, sets game
		// step 22 and reloads track 1; with zero rebirths the tap does nothing. Releasing
		// elsewhere returns 81 to state 0, but only when it is not in state 2 and message 78 is in
		// state 0.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			//Retry
			lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(81);
			if(lc_pUI != null)
			{
				if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this) == true)
				{
					if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth > 0)
					{
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth--;
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 22;
						AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(1);
					}
				}
				else if(lc_pUI.GetCurState() != 2 &&
						AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(78) == 0)
				{
					lc_pUI.ChangeState(0);
				}
			}
		}
		//Give up
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(82);
		if(lc_pUI != null)
		{
			// Give up in a survival game logs a try unless the step is already 16, then sets
			// after-clear step 24 and calls DecideFBScore. Other games use after-clear step 18.
			// Both go to step 16 and add the play time truncated to whole seconds, so 12.9 s adds
			// 12.
			if(lc_pUI.CheckTouchEnd((int)(convertedLocation.x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX), (int)convertedLocation.y, this) == true)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 16)
					{
						AppDelegate.sharedAppDelegate().SurvivalLogTry();
					}
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 24;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
					AppDelegate.sharedAppDelegate().m_pGameManager.DecideFBScore();
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				AppDelegate.sharedAppDelegate().g_GI.dwPlaySec += (long)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
			}
			else if(AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByID(78) == 0)
			{
				lc_pUI.ChangeState(0);
			}
		}
		return false;
	}

	/**
	 * Each char becomes a one-character path through %s, and the source is copied through file
	 * channels in 512-byte chunks. The buffer is flipped so writes drain what read filled, and the
	 * inner loop repeats because one channel write may take fewer bytes. Clear readies the next
	 * read, and a read of -1 ends the copy. Exceptions are caught and ignored. Each stream closes
	 * in its own try, so a failure closing one still closes the other.
	 */
	public void CopyFile(char p_szDest, char p_szSrc)
	{
		String lc_szDest	= String.format("%s", p_szDest);
		String lc_szSrc		= String.format("%s", p_szSrc);
		FileInputStream fIS = null;
		FileOutputStream fOS = null;
		try
		{
			fIS = new FileInputStream(lc_szSrc);
			fOS = new FileOutputStream(lc_szDest);
			FileChannel cin = fIS.getChannel();
			FileChannel cout = fOS.getChannel();
		
			ByteBuffer buff = ByteBuffer.allocate( 512 );
			buff.clear();

			while(cin.read(buff) != -1)
			{
				buff.flip();
				while(buff.hasRemaining()) cout.write(buff);
				buff.clear();
			}
		}
		catch(FileNotFoundException e)	{}
		catch(Exception e)				{}
		finally
		{
			try { if(fIS != null) fIS.close(); } catch(Exception e) {}
			try { if(fOS != null) fOS.close(); } catch(Exception e) {}
		}
	}

	/**
	 * Cuts the rect at (x, y) of size w by h from the texture file, places it with the default
	 * centre anchor, adds it at the given z, and returns it for the caller to keep in m_SpData.
	 */
	public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,
							  int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite sp = CCSprite.sprite(p_Filename,
							CGRect.make(p_iRx,p_iRy,
							p_iRw,p_iRh));
		sp.setPosition( CGPoint.ccp(p_iPx, p_iPy) );
		addChild(sp, p_iZ);
		return sp;
	}

	/**
	 * Same as RscToSprite2 but with a top-left anchor, so the given position is the sprite's
	 * top-left corner.
	 */
	public CCSprite RscToSpriteA2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,
							  int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite sp = CCSprite.sprite(p_Filename,
							CGRect.make(p_iRx,p_iRy,
							p_iRw,p_iRh));
		sp.setAnchorPoint( CGPoint.ccp(0.0f, 1.0f) );
		sp.setPosition( CGPoint.ccp(p_iPx, p_iPy) );
		addChild(sp, p_iZ);
		return sp;
	}
	
	/**
	 * Looks up the frame by name in the shared cache and reuses its rect on the named texture
	 * file. The frame's plist must already be added, which each caller does with addSpriteFrames
	 * beforehand.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename ,String p_FrameName ,int p_iPx ,int p_iPy ,int p_iZ)
	{
		CCSpriteFrame frame;
		frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2 (p_Filename ,(int)frame.getRect().origin.x,(int)frame.getRect().origin.y, (int)frame.getRect().size.width, (int)frame.getRect().size.height,p_iPx,p_iPy,p_iZ);
	}

	/**
	 * Runs only in kinds 0 and 4. A broken mode of 1 or 3 advances by one and swaps in the broken
	 * art at once. Mode 4 waits 2 s before 5, mode 5 fades both halves over 2 s, and mode 6 hides
	 * them and moves to 7. Modes 2, 7 and above are left unchanged here.
	 */
	public void CastleProc(float t)
	{
		if(m_bAfterDeallocForce) return;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 0 &&
		   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 4) return;
		String lc_pStrFN_Back	= "";
		String lc_pStrFN_Front	= "";
		if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode > 0 )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 1 ||
				AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 3 )
			{
				AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
				AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
				CastleBroken();
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 4)
			{
				if( AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 2.0f)
				{
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
				}
				else
				{
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 5)
			{
				if( AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 2.0f)
				{
					AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
				}
				else
				{
					//Fade out
					float lc_fVal = (255.0f) * AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick / 2.0f;
					m_SpData[2].setOpacity( 255-(short)lc_fVal );
					m_SpData[1].setOpacity( 255-(short)lc_fVal );
					AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
				}
			}
			else if(AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode == 6)
			{
				AppDelegate.sharedAppDelegate().g_GI.iCastleBrokenMode++;
				AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick = 0.0f;
				//
				m_SpData[2].setVisible(false);
				m_SpData[1].setVisible(false);
			}
		}
		else
		{
			//Not Yet
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID < 0 ||
			   AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle == null) return;
			//Victory!!
			if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage <= 0) return;
			//Already Dead
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur <= 0.0f) return;
			//
			float lc_fMax	= AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax;
			float lc_fCur	= AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur;
			//
			if(m_fLastCastleRemain < 0.0f)
			{
				m_fLastCastleRemain = lc_fMax; 
			}
			else if(m_fLastCastleRemain != lc_fCur)
			{
				boolean lc_bNeedReload = false;
				// Only a downward crossing of half HP reloads the art. With max 1000, going from
				// 600 to 480 swaps to the damaged sprites; going from 480 to 300 does not, because
				// the last value was already below 500.
				if      (m_fLastCastleRemain >= lc_fMax / 2.0f 
					&& lc_fCur < lc_fMax / 2.0f)
				{
					lc_bNeedReload = true;
					lc_pStrFN_Back	= "enemy_base_damaged_back.png";
					lc_pStrFN_Front	= "enemy_base_damaged_front.png";
				}
				if(lc_bNeedReload)
				{
					// Both halves are removed with cleanup and recreated at the constructor's
					// position and z, so layering with other children does not change.
					this.removeChild(m_SpData[2], true);
					this.removeChild(m_SpData[1], true);
					m_SpData[2] = null;
					m_SpData[1] = null;
					m_SpData[2] = CCSprite.sprite(lc_pStrFN_Back, true);
					m_SpData[2].setPosition( CGPoint.ccp(791, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f) );
					this.addChild(m_SpData[2], -1-((int)AppDelegate.sharedAppDelegate().g_GI.fScreenH));
					m_SpData[1] = CCSprite.sprite(lc_pStrFN_Front, true);
					m_SpData[1].setPosition( CGPoint.ccp(791, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f) );
					this.addChild(m_SpData[1], (int)(-2+AppDelegate.sharedAppDelegate().g_GI.fScreenH)); 
				}
		
				m_fLastCastleRemain = lc_fCur;
			}
			// Damage flash: on a frame where the tick is exactly 0, both halves tint to
			// 255,128,128 and shift 5 right to x 796. After 0.1 s they return to white at 791 and
			// the flag clears. Because the tint needs a tick of exactly 0, whoever raises
			// bCastleDamage must also zero fCastleDamagePastTick.
			if(AppDelegate.sharedAppDelegate().g_GI.bCastleDamage)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick == 0.0f)
				{
					m_SpData[2].setColor(ccColor3B.ccc3(255, 128, 128));
					m_SpData[1].setColor(ccColor3B.ccc3(255, 128, 128));
					m_SpData[2].setPosition( CGPoint.ccp(796, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160) );
					m_SpData[1].setPosition( CGPoint.ccp(796, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160) );
				}
				if(AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick >= 0.1f)
				{
					m_SpData[2].setColor(ccColor3B.ccc3(255, 255, 255));
					m_SpData[1].setColor(ccColor3B.ccc3(255, 255, 255));
					m_SpData[2].setPosition( CGPoint.ccp(791, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160) );
					m_SpData[1].setPosition( CGPoint.ccp(791, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160) );
					AppDelegate.sharedAppDelegate().g_GI.bCastleDamage = false;
				}
				AppDelegate.sharedAppDelegate().g_GI.fCastleDamagePastTick += t;
			}
		}
	}
	
	/**
	 * Kinds 0 and 4 only. Replaces both halves with the broken art at the same position and z the
	 * constructor used.
	 */
	public void CastleBroken()
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 0 &&
		   AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 4) return;
		String lc_pStrFN_Back	= "enemy_base_broken_back.png";
		String lc_pStrFN_Front	= "enemy_base_broken_front.png";
		this.removeChild(m_SpData[2], true);
		this.removeChild(m_SpData[1], true);
		m_SpData[2] = null;
		m_SpData[1] = null;
		m_SpData[2] = CCSprite.sprite(lc_pStrFN_Back, true);
		m_SpData[2].setPosition( CGPoint.ccp(791, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f) );
		this.addChild(m_SpData[2], (int)(-1-AppDelegate.sharedAppDelegate().g_GI.fScreenH));
		m_SpData[1] = CCSprite.sprite(lc_pStrFN_Front, true);
		m_SpData[1].setPosition( CGPoint.ccp(791, AppDelegate.sharedAppDelegate().g_GI.fScreenH-160.0f) );
		this.addChild(m_SpData[1], (int)(-2+AppDelegate.sharedAppDelegate().g_GI.fScreenH)); 
	}
	/**
	 * Fades UI 76 through m_iBGProc. Step 1 shows it at opacity 0. Step 2 ramps it to 210 over 0.4
	 * s, so 0.2 s gives 105. Step 3 holds 0.6 s. Step 4 ramps back to 0 over 0.4 s, then returns
	 * it to state 2 and m_iBGProc to 0.
	 */
	public void BGProc(float t)
	{
		if(m_bAfterDeallocForce) return;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 0) return;
		if      (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 1) {
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 2;
			AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f;
			//
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, 0.0f);
		}else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 2) {
			float lc_fCalc = 0.0f;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.4f) {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 3;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f;
				lc_fCalc = 210.0f;
			}else{
				lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime * 210.0f / 0.4f;
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, lc_fCalc);
		}else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 3) {
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.6f) {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 4;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f;
			}
		}else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc == 4) {
			float lc_fCalc = 0.0f;
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime >= 0.4f) {
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iBGProc = 0;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime = 0.0f;
				lc_fCalc = 0.0f;
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(76, 2);
			}else{
				lc_fCalc = 210.0f -
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime * 210.0f / 0.4f;
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(76, lc_fCalc);
		}
		// Time is added after each step, including the frame a phase was reset. A new phase's
		// first frame therefore reads 0 and its next frame reads one t.
		AppDelegate.sharedAppDelegate().m_pGameManager.m_fBGProcTime += t;
	}

	/**
	 * Kind 3 only. Tower mode 1 becomes 2 and shows and places the rails with new speeds. Mode 3
	 * scrolls them, mode 4 becomes 5 and hides them, and mode 6 asks the GameScene parent to
	 * reset. Modes 2 and 5 do nothing here.
	 */
	public void TowerProc(float t)
	{
		if(m_bAfterDeallocForce) return;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3) return;
		if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 6) {	//End
			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.TowerCreateUnitModeReset();
		}else if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 1) {
			int lc_i = 0;
			AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 2;
			for(lc_i=0; lc_i<5; lc_i++)
			{
				int lc_iSpID	= 10 +lc_i;
				int lc_iSpID2	= 15 +lc_i;

				m_SpData[lc_iSpID ].setVisible(true);
				m_SpData[lc_iSpID2].setVisible(true);
				
				int lc_iX		= 240;
				int lc_iY		= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*34 + 64 + 9));
				
				m_SpData[lc_iSpID ].setPosition( CGPoint.ccp(lc_iX, lc_iY) );
				m_SpData[lc_iSpID2].setPosition( CGPoint.ccp(lc_iX-AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_iY) );
				//Random speed 20~39
				m_fTowerCreateRailX    [lc_i] = 0.0f;
				// (int)(random*10000) spans 0 to 9999; %20 gives 0 to 19, and adding 20 gives 20
				// to 39.
				m_fTowerCreateRailSpeed[lc_i] = (int)(Math.random()*10000)%20 + 20;
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 3) {
			int lc_i = 0;
			for(lc_i=0; lc_i<5; lc_i++)
			{
				int lc_iSpID	= 10+lc_i;
				int lc_iSpID2	= 15+lc_i;

				// The offset grows by speed times t and wraps to exactly 0 at 480. Speed 30 over
				// 0.5 s adds 15. An offset of 470 plus 15 reaches 485 and resets to 0, not 5.
				m_fTowerCreateRailX[lc_i] += m_fTowerCreateRailSpeed[lc_i]*t;
				if(m_fTowerCreateRailX[lc_i] >= 480.0f) m_fTowerCreateRailX[lc_i] = 0.0f;
				int lc_iX		= 240+(int)m_fTowerCreateRailX[lc_i];
				int lc_iY		= (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*34 + 64 + 9));
				
				m_SpData[lc_iSpID ].setPosition( CGPoint.ccp(lc_iX, lc_iY) );
				m_SpData[lc_iSpID2].setPosition( CGPoint.ccp(lc_iX-AppDelegate.sharedAppDelegate().g_GI.fScreenW, lc_iY) );
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode == 4) {	//Remove
			int lc_i = 0;
			AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 5;
			for(lc_i=0; lc_i<5; lc_i++)
			{
				int lc_iSpID	= 10+lc_i;
				int lc_iSpID2	= 15+lc_i;

				m_SpData[lc_iSpID ].setVisible(false);
				m_SpData[lc_iSpID2].setVisible(false);
			}
		}
	}
	
	/**
	 * Screen shake: mode 1 moves the layer up 4 at once. Modes 2 to 5 each wait at least 1/60 s,
	 * then set y offsets of 0, -4, 2 and 0, and mode 5 returns to mode 0. x stays at iScrollLayerX
	 * times fScreenScaleW, so only y shakes.
	 */
	public void MaceKillProc(float t)
	{
		if(m_bAfterDeallocForce) return;
		if(AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 0) return;
		// The tick builds up before the mode checks; mode 1 discards it by zeroing, so timing
		// starts from the first step.
		m_fTickForMaceKill += t;
		if      (AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 1) {
			m_fTickForMaceKill = 0.0f;
			AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode++;
			AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 4;
			this.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY) );
		}else if(AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 2) {
			if( m_fTickForMaceKill >= 1.0f/60.0f)
			{
				m_fTickForMaceKill = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode++;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 0;
				this.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY) );
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 3) {
			if( m_fTickForMaceKill >= 1.0f/60.0f)
			{
				m_fTickForMaceKill = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode++;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = -4;
				this.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY) );
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 4) {
			if( m_fTickForMaceKill >= 1.0f/60.0f)
			{
				m_fTickForMaceKill = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode++;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 2;
				this.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY) );
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode == 5) {
			if( m_fTickForMaceKill >= 1.0f/60.0f)
			{
				m_fTickForMaceKill = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillMode = 0;
				AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY = 0;
				this.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY) );
			}
		}
	}

	/**
	 * Places the layer at the scaled x and the unscaled y, then moves the rank marks to match the
	 * new scroll.
	 */
	public void ScrollLayer(float p_fX, float p_fY)
	{
		this.setPosition( CGPoint.ccp(p_fX*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW, p_fY) );
		ApplyScrollToSurvivalRank();
	}

	/**
	 * Clears tower unit mode and hides rails 10 to 19. Those slots exist only in kind 3.
	 */
	public void TowerCreateUnitModeReset()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;
		for(int lc_i=0; lc_i<5; lc_i++)
		{
			int lc_iSpID	= 10 +lc_i;
			int lc_iSpID2	= 15 +lc_i;

			m_SpData[lc_iSpID ].setVisible(false);
			m_SpData[lc_iSpID2].setVisible(false);
		}
	}

	/**
	 * Three waves share each background, cycling through ten: wave 7 gives (6/3)%10 = 2, and wave
	 * 31 gives 10%10 = 0. On a change, the parent's background layers are reloaded (only layer 0
	 * on low-CPU models). The previous number's texture is then dropped from the cache and the new
	 * number remembered.
	 */
	public void ChangeBGForSurvival()
	{
		GameScene lc_pParent = (GameScene)getParent();
		if(lc_pParent != null && lc_pParent.IsAvailableBGLayers())
		{
			int			lc_iBGNum	= 0;
			//Decide
			lc_iBGNum = (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVCurWave - 1) / 3;
			lc_iBGNum = lc_iBGNum % 10;
			//Change, IF Different!!!!
			if(lc_iBGNum != m_iLastBGNum)
			{
				//----------------------------------------------
				//ReLoad backGround
				//----------------------------------------------
				lc_pParent.ReloadBGForNormal( 0, lc_iBGNum );
				if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel==false)
				{
					lc_pParent.ReloadBGForNormal( 1, lc_iBGNum );
					lc_pParent.ReloadBGForNormal( 2, lc_iBGNum );
				}
				//----------------------------------------------
				//Unload Last BG Tex
				//----------------------------------------------
				String lc_pnsStringBg01 = String.format("background_%02d.png", m_iLastBGNum);
				
				CCTextureCache.sharedTextureCache().removeTexture(lc_pnsStringBg01);
				
				//----------------------------------------------
				//Reserve
				//----------------------------------------------
				m_iLastBGNum = lc_iBGNum;
			}
		}
	}

	/**
	 * Runs only in survival games with SVV mode 4 or 5 and a nonzero iSVVKill1st. The kill ratio,
	 * capped at 1, maps to x = 156 + 168*ratio, so 0.5 gives 240. The pointer takes the same x,
	 * and both are placed with the scroll subtracted.
	 */
	public void SurvivalProc(float t)
	{
		if(m_bAfterDeallocForce) return;
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 ||
			(AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4 &&
			 AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 5) ||
			AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st == 0 )	return;
		//
		float lc_fCalc = 0.0f;
		//Mine
		lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
		if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
		m_vSPos[4].x = 156.0f + (268 - 100)*lc_fCalc;
		//here
		m_vSPos[5].x = m_vSPos[4].x;
		//Move
		m_SpData[24].setPosition( CGPoint.ccp(m_vSPos[4].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y) );
		m_SpData[25].setPosition( CGPoint.ccp(m_vSPos[5].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[5].y) );
	}

	/**
	 * Skipped outside survival games and in SVV mode 2. Otherwise it places marks 20 to 25 from
	 * their base positions minus the scroll, so all six must exist.
	 */
	public void ApplyScrollToSurvivalRank()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 ||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode == 2) return;
		int lc_i=0;
		for(lc_i=0; lc_i<6; lc_i++)
		{
			m_SpData[20+lc_i].setPosition( CGPoint.ccp(m_vSPos[lc_i].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[lc_i].y) );
		}
	}
	
	/**
	 * p_fScale is added to the base scales, and each mark is pushed by an offset divided by 0.327
	 * and then multiplied by p_fScale. The full offset is reached at p_fScale 0.327, where the
	 * marks reach scale 1.0. For the global mark that means +28 in x and +14 down; at 0.1635 it is
	 * half of that.
	 */
	public void ApplyScaleToSurvivalRank(float p_fScale)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) return;
		int i=0;

		float lc_fMul = 0.673f;
		for(i=20; i<=24; i++)
			m_SpData[i].setScale(lc_fMul+p_fScale);
		m_SpData[25].setScaleX(0.70f+p_fScale);
		m_SpData[25].setScaleY(-0.70f-p_fScale);
		//
		float lc_fScaleMax	= 0.327f;
		//
		i=0;
		float lc_fPlusX = 28.0f;
		float lc_fPlusY = 14.0f;
		lc_fPlusX /= lc_fScaleMax;
		lc_fPlusY /= lc_fScaleMax;
		m_SpData[20+i].setPosition( CGPoint.ccp(m_vSPos[i].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+ lc_fPlusX*p_fScale, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[i].y + lc_fPlusY*p_fScale)) );
		//
		i=2;
		lc_fPlusX = 42.0f;
		lc_fPlusY = 14.0f;
		lc_fPlusX /= lc_fScaleMax;
		lc_fPlusY /= lc_fScaleMax;
		m_SpData[20+i].setPosition( CGPoint.ccp(m_vSPos[i].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+ lc_fPlusX*p_fScale, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[i].y + lc_fPlusY*p_fScale)) );
		//
		float lc_fCalc = 0.0f;
		//
		i=3;
		lc_fCalc = 0.0f;
		if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
			lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill);
		if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
		// The target x is 157 + 250*ratio, so ratio 0.4 gives 257. The mark's base x is
		// subtracted, so it slides from its base toward the target as the scale grows and lands on
		// it at p_fScale 0.327.
		lc_fPlusX = 157.0f + (407-157)*lc_fCalc;
		lc_fPlusX -= m_vSPos[i].x;	//Move
		lc_fPlusY = 11.0f;
		lc_fPlusX /= lc_fScaleMax;
		lc_fPlusY /= lc_fScaleMax;
		m_SpData[20+i].setPosition( CGPoint.ccp(m_vSPos[i].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+ lc_fPlusX*p_fScale, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[i].y + lc_fPlusY*p_fScale)) );
		//
		i=4;
		lc_fCalc = 0.0f;
		if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
			lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
		if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
		lc_fPlusX = 157.0f + (407-157)*lc_fCalc;
		lc_fPlusX -= m_vSPos[i].x;	//Move
		lc_fPlusY = 26.0f;
		lc_fPlusX /= lc_fScaleMax;
		lc_fPlusY /= lc_fScaleMax;
		m_SpData[20+i].setPosition( CGPoint.ccp(m_vSPos[i].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+ lc_fPlusX*p_fScale, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[i].y + lc_fPlusY*p_fScale)) );
		//Pointer follows the "you" mark
		i=5;
		lc_fPlusY = 21.0f;
		lc_fPlusY /= lc_fScaleMax;
		m_SpData[20+i].setPosition( CGPoint.ccp(m_vSPos[i].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX+ lc_fPlusX*p_fScale, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (m_vSPos[i].y + lc_fPlusY*p_fScale)) );
	}

	
	/**
	 * Hiding drops marks 20 to 25 to z 0, below the H+101 survival layer; showing puts them back
	 * at H+101.
	 */
	public void ChangeSurvivalRankZForHide(boolean p_bHide)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2) return;
		int i=0;
		if(p_bHide)
		{
			for(i=20; i<=25; i++)
				this.reorderChild( m_SpData[i], 0 );
		}
		else
		{
			for(i=20; i<=25; i++)
				this.reorderChild( m_SpData[i], (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101) );
		}
	}
	
	/**
	 * Defaults to x 385 minus the scroll at H-233. With friend data and a valid user id, the label
	 * moves 209 left and 31 down at scale 0.7; otherwise it returns to scale 1.
	 */
	public void ShowLabelSVVKill(boolean p_bShow)
	{
		if(m_pLabelSVVKill == null) return;
		int lc_iX = 385 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		int lc_iY =(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 233);
		if(AppDelegate.sharedAppDelegate().FacebookHasData() && 
		   AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
		{
			lc_iX -= 209;
			lc_iY -= 31;
			m_pLabelSVVKill.setScale(0.7f);
		}
		else
			m_pLabelSVVKill.setScale(1.0f);
		m_pLabelSVVKill.setPosition( CGPoint.ccp(lc_iX, lc_iY) );
		m_pLabelSVVKill.setVisible(p_bShow);
	}

	/**
	 * Same layout as the kill label, but at H-275. With friend data it moves 209 left and 16 down.
	 */
	public void ShowLabelSVVTime(boolean p_bShow)
	{
		if(m_pLabelSVVTime == null) return;
		int lc_iX = 385 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		int lc_iY =(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 275);
		if(AppDelegate.sharedAppDelegate().FacebookHasData() && 
		   AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
		{
			lc_iX -= 209;
			lc_iY -= 16;
			m_pLabelSVVTime.setScale(0.7f);
		}
		else
			m_pLabelSVVTime.setScale(1.0f);
		m_pLabelSVVTime.setPosition( CGPoint.ccp(lc_iX, lc_iY) );
		m_pLabelSVVTime.setVisible(p_bShow);
	}

	/**
	 * First hides digits 26 to 28 and UIs 186 to 188. When shown, a capped ratio of 1 or more
	 * shows only UI 186 and returns. The old digit sprites stay hidden in their slots, so the null
	 * check at the top still passes on later calls.
	 */
	public void ShowSVVPercent(boolean p_bShow)
	{
		if(m_SpData[26] == null) return;
		int i = 0;
		for(i=26; i<=28; i++)
			m_SpData[i].setVisible(false);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 2);
		if(p_bShow)
		{
			float lc_fCalc = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st != 0)
				lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount);
			if(lc_fCalc >= 1.0f)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 0);
				return;
			}
			else
			{
				for(i=26; i<=28; i++)
				{
					removeChild(m_SpData[i], true);
					m_SpData[i] = null;
				}
			}
			// The digits are (1-ratio)*1000 truncated. A ratio of 0.877 gives 123, shown as 1, 2
			// and 3. The hundreds digit is hidden when zero, so 45 shows only 4 and 5.
			lc_fCalc = 1.0f - lc_fCalc;
			i = (int)(lc_fCalc * 1000.0f);
			//
			String lc_pStrFN 	= String.format("ui_ingame_ranking.png");
			String lc_pStrFrame	= String.format("ingame_rank_num_%d.png", (i/100)%10 );
			m_SpData[26] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 210+16-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
			if((i/100)%10 == 0) m_SpData[26].setVisible(false);
			//
			lc_pStrFrame	= String.format("ingame_rank_num_%d.png", (i/10)%10 );
			m_SpData[27] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 270+5-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
			//
			lc_pStrFrame	= String.format("ingame_rank_num_%d.png", (i/1)%10 );
			m_SpData[28] = RscToSpriteFromFrame2(lc_pStrFN, lc_pStrFrame, 343-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 141), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
			// With friend data, the three digits shrink to 0.6178 and move to x 69, 100 and 142 at
			// H-220.
			if(AppDelegate.sharedAppDelegate().FacebookHasData() &&
			   AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
			{
				for(i=26; i<=28; i++)
					m_SpData[i].setScale(0.6178f);
				m_SpData[26].setPosition( CGPoint.ccp(69-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 220) );
				m_SpData[27].setPosition( CGPoint.ccp(100-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 220) );
				m_SpData[28].setPosition( CGPoint.ccp(142-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 220) );
			}
			//
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 0);
		}
	}
	
	/**
	 * Writes the count in plain decimal, such as 3780.
	 */
	public void SetNumLabelSVVKill(int p_iKill)
	{
		if(m_pLabelSVVKill == null) return;
		String str = String.format("%d", p_iKill);
		m_pLabelSVVKill.setString(str);
	}

	/**
	 * Seconds split into hours, minutes and seconds joined by slashes: 3725 gives 01/02/05. Hours
	 * are not wrapped, so 360000 gives 100/00/00.
	 */
	public void SetNumLabelSVVTime(long p_dwTime)
	{
		if(m_pLabelSVVTime == null) return;
		String str = String.format("%02d/%02d/%02d", p_dwTime / 3600, (p_dwTime/60)%60, p_dwTime%60);
		m_pLabelSVVTime.setString(str);
	}

	/**
	 * Shows the count at x 64 minus the scroll, 310 below the top, or hides the label when p_bShow
	 * is false.
	 */
	public void SetRebirthCnt(int p_iCnt, boolean p_bShow)
	{
		if(m_pLabelRebirthCnt == null) return;
		//
		if(!p_bShow) m_pLabelRebirthCnt.setVisible(false);
		else {
			m_pLabelRebirthCnt.setPosition( CGPoint.ccp(64 - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310) );
			m_pLabelRebirthCnt.setVisible(true);
			String str = String.format("%d", p_iCnt);
			m_pLabelRebirthCnt.setString(str);
		}
	}

	/**
	 * Requires mark slot 23. With no user id (negative), only the offline mark shows; otherwise
	 * marks 20 and 22 to 25 show. When iSVVKill1st is positive, the best mark moves to 156 + 168
	 * times the capped ratio of iSVVMyScoreKill.
	 */
	public void SetPosSVVRankMyBest()
	{
		if(m_SpData[23] == null) return;
		
		ApplyScrollToSurvivalRank();
		//
		if(AppDelegate.sharedAppDelegate().g_GI.iSVVUserID < 0 )
		{
			m_SpData[21].setVisible(true );
			m_SpData[20].setVisible(false);
			m_SpData[22].setVisible(false);
			m_SpData[23].setVisible(false);
			m_SpData[24].setVisible(false);
			m_SpData[25].setVisible(false);
		}
		else
		{
			m_SpData[21].setVisible(false);
			m_SpData[20].setVisible(true );
			m_SpData[22].setVisible(true );
			m_SpData[23].setVisible(true );
			m_SpData[24].setVisible(true );
			m_SpData[25].setVisible(true );
		}
		//
		if(AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st > 0)
		{
			float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.GetSvvKillValue(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill);
			if(lc_fCalc > 1.0f) lc_fCalc = 1.0f;
			m_vSPos[3].x = 156.0f + 168.0f*lc_fCalc;
			m_SpData[23].setPosition( CGPoint.ccp(m_vSPos[3].x-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[3].y) );
		}
	}

	/**
	 * Survival only. Replaces slot 24 with either the new-record text or the usual you mark at the
	 * you mark's current spot. It then applies scale 0 so every mark, including the new sprite,
	 * returns to base scale and position.
	 */
	public void SVVImgYou2NewRecord(boolean p_bChange)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2 || 
			m_SpData[24] == null) return;
		removeChild(m_SpData[24], true);
		m_SpData[24] = null;
		String lc_pStrFN = String.format("ui_ingame_ranking.png");
		float lc_fX = m_vSPos[4].x - AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		float lc_fY = (AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_vSPos[4].y);
		if(p_bChange)
			m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "txt_new_record.png", (int)lc_fX, (int)lc_fY, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
		else
			m_SpData[24] = RscToSpriteFromFrame2(lc_pStrFN, "ingame_rank_mark_you.png", (int)lc_fX, (int)lc_fY, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 101));
		ApplyScaleToSurvivalRank(0.0f);
	}
	
	/**
	 * Clears dungeon unit mode and hides effects 61 to 84. Those slots exist only in kind 6.
	 */
	public void DungeonCreateUnitModeReset()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;
		for(int lc_i=0; lc_i<24; lc_i++)
		{
			int lc_iSpID	= 61+lc_i;
			m_SpData[lc_iSpID].setVisible(false);
		}
	}

	/**
	 * Kind 6 only. Mode 1 becomes 2 and shows the effect on every tile whose cDungeonSpace entry
	 * is zero or less; mode 3 repeats that each frame. Both only turn effects on, never off. Mode
	 * 4 hides them all and becomes 5, and mode 6 asks the GameScene parent to reset.
	 */
	public void DungeonProc(float t)
	{
		if(m_bAfterDeallocForce) return;
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6) return;
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 6) {	//End
			GameScene lc_pParent = (GameScene)getParent();
			lc_pParent.DungeonCreateUnitModeReset();
		}else if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 1) {
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 2;
			for(int lc_i=0; lc_i<24; lc_i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] <= 0) {
					int lc_iSpID	= 61+lc_i; 
					m_SpData[lc_iSpID].setVisible(true);
				}
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 3) {
			for(int lc_i=0; lc_i<24; lc_i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] <= 0) {
					int lc_iSpID	= 61+lc_i; 
					m_SpData[lc_iSpID].setVisible(true);
				}
			}
		}else if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 4) {	//Remove
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 5;
			for(int lc_i=0; lc_i<24; lc_i++)
			{
				int lc_iSpID	= 61+lc_i;
				m_SpData[lc_iSpID].setVisible(false);
			}
		}
	}

	/**
	 * Works only with friend data, a valid user id and created labels. Each of the five rows shows
	 * either the player's own info or the next ranked friend. The row whose index equals
	 * FriendRankGet(100) gets the player; rows with no friend left are hidden.
	 */
	public void ShowSVVFriend(boolean p_bShow)
	{
		if(AppDelegate.sharedAppDelegate().FacebookHasData() && 
		   AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0 &&
		   m_lbSVVFriendName[0] != null)
		{
			int lc_i = 0;
			int lc_iMax = 5;
			for(lc_i=0; lc_i<lc_iMax; lc_i++)
			{
				m_lbSVVFriendName[lc_i].setVisible(p_bShow);
				m_lbSVVFriendKill[lc_i].setVisible(p_bShow);
			}
			if(p_bShow)
			{
				FriendInfo	lc_pFI;
				int			lc_iCnt		= 0;
				int			lc_iMyOrder	= AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
				String		lc_strN		= "";
				int			lc_iX		= 0;
				int			lc_iY		= 0;
				for(lc_i=0; lc_i<lc_iMax; lc_i++)
				{
					//
					lc_iX = 292-AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
					// Rows are 40 apart starting 119 below the top, so row 2 sits at H-199. The
					// kill label sits 13 below its name.
					lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i*40 + 119));
					m_lbSVVFriendName[lc_i].setPosition(CGPoint.ccp(lc_iX, lc_iY));
					m_lbSVVFriendKill[lc_i].setPosition(CGPoint.ccp(lc_iX, lc_iY - 13));

					//
					if(lc_i == lc_iMyOrder)
						lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
					else
					{
						int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);
						if( lc_iID < 0 ) {
							m_lbSVVFriendName[lc_i].setVisible(false);
							m_lbSVVFriendKill[lc_i].setVisible(false);
							continue;
						}
						lc_iCnt++;
						lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo( lc_iID );
					}
					//
					if(lc_pFI != null)
					{
						int lc_iKill = lc_pFI.m_iKill;
						lc_strN = lc_pFI.GetName();
						// An empty name keeps the label's previous text, and a kill count of zero
						// leaves the kill label unchanged. A null info writes None and 0.
						if(lc_strN.length()>0) m_lbSVVFriendName[lc_i].setString(lc_strN);
						if(lc_iKill > 0)
						{
							String pStr = String.format("%d", lc_iKill);
							m_lbSVVFriendKill[lc_i].setString(pStr);
						}
					}
					else
					{
						m_lbSVVFriendName[lc_i].setString("None");
						m_lbSVVFriendKill[lc_i].setString("0");
					}
					
				}
			}
		}
	}


	/**
	 * Kind 7 only. Hides jump props 85 and 84 when they exist.
	 */
	public void HideJumpDarkdog()
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7) return;
		if(m_SpData[85] != null) m_SpData[85].setVisible(false);
		if(m_SpData[84] != null) m_SpData[84].setVisible(false);
	}
}
