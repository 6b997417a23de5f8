/*
 * Builds and drives the in-game HUD layer. The constructor loads sprite-frame sheets and registers
 * every button, gauge, panel and tutorial page with the shared UI manager under fixed numeric IDs.
 * It picks assets by play kind, hero kind, language kind and stage, and leaves most items hidden.
 * Once scheduled, GameUIProc runs each frame and calls per-mode procs for labels, gauges,
 * level-up, tutorial, destiny, tower, dungeon, achievement and chapter-clear animations; these
 * read global game state and mostly redraw only when a cached last value changes. The touch
 * callbacks turn screen points into UI IDs and pass them to TouchBeginUIProc and TouchEndUIProc,
 * which change game state, spend mana or create units. State is shared through the application
 * singleton's global info and managers, and the m_SpData array holds the sprites this layer adds
 * itself, each in a fixed slot.
 */
package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.AniInfo;
import com.my.UI.UIInfo;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.nodes.CCDirector;
import android.view.MotionEvent;
import com.my.Char.CharInfo;
import android.util.Log;
import com.my.Struct.VEC3;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGRect;
import com.my.Char.DFInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;

public class GameUILayer extends MLayerBase{
	/**
	 * Set while the quit message box opened by the hardware key is showing; the box's close button
	 * (ID 1003) clears it again.
	 */
	public boolean m_bShowMsgboxExit;
	/**
	 * Unit index chosen on a dungeon unit button and waiting for a cell tap. DungeonProc places it
	 * when the dungeon create mode reaches 5, and skips creation when the value is negative.
	 */
	public int m_iDungeonReadyUnitNum;
	/**
	 * Index 0-23 of the dungeon cell picked by DungeonTouchCheck. The cell's column is index % 8
	 * and its line is index / 8 + 1.
	 */
	public int m_iDungeonSel;
	/**
	 * Quit-box text lines; the constructor creates only slots 0-2.
	 */
	public CCLabel[] m_lbMsgboxText = new CCLabel[4];
	
	/**
	 * Wave number label, created only for play kind 5; ShowSVVWave and OpacitySVVWave check it for
	 * null because every other kind leaves it null.
	 */
	public CCLabelAtlas m_pLabelSVVWave;
	
	/**
	 * True while the buy panel (IDs 203-205) is on screen. ccTouchesBegan then tries touches only
	 * against those three IDs and swallows everything else.
	 */
	public boolean m_bShowFullVersion;
	/**
	 * Layer that drag scrolling works on. While it is null, ScrollX returns at once.
	 * SetScrollLayer assigns it.
	 */
	public CCLayer m_pScrollLayer;
	/**
	 * When true, ScrollXAuto stops following the player. It is set when a drag scroll ends and
	 * cleared when a move button is pressed.
	 */
	public boolean m_bAutoScrollPause;
	/**
	 * True from a touch that starts in the top scroll band until that touch ends; meanwhile
	 * ccTouchesMoved scrolls the view instead of steering the hero.
	 */
	public boolean m_bScroll;
	/**
	 * Last x passed to ScrollX; each call moves the view by the difference from this value and
	 * then stores the new x.
	 */
	public int m_iScrollStartX;
	public int m_iTestMode;
	public int m_iTestMode2;
	public boolean m_bNeedBtnCalc;
	/**
	 * Seconds spent in the current level-up phase; LevelUpProc sets it back to 0 at every phase
	 * change.
	 */
	public float m_fTickForLevelUp;
	/**
	 * Digit labels created in the constructor. The m_iLast fields below cache the value last
	 * written to each label, so a label is rebuilt only when its value changes.
	 */
	public CCLabelAtlas m_pLabelGold;
	public CCLabelAtlas m_pLabelManaCur;
	public CCLabelAtlas m_pLabelManaMax;
	public CCLabelAtlas m_pLabelFoodCur;
	public CCLabelAtlas m_pLabelFoodMax;
	public CCLabelAtlas m_pLabelLevel;
	public CCLabelAtlas m_pLabelPlayTime;
	public CCLabelAtlas m_pLabelReward;
	/**
	 * Cached values. The constructor sets them to -1, so the first LabelProc and GaugeProc pass
	 * finds a difference for any non-negative value and writes every label and gauge once.
	 */
	public int m_iLastGold;
	public int m_iLastManaCur;
	public int m_iLastManaMax;
	public int m_iLastFoodCur;
	public int m_iLastFoodMax;
	public int m_iLastLevel;
	public int m_iLastPlayTime;
	public int m_iLastReward;
	/**
	 * Shared by the kill-count gauges of play kinds 1 and 6 in LabelProc; only one of those kinds
	 * is active in a game.
	 */
	public int m_iLastKillCount;
	public int m_iLastResultTime;
	public int m_iLastResultMin;
	public int m_iLastResultSec;
	/**
	 * Last player HP drawn on the HP bar in play kinds 0 and 4.
	 */
	public float m_fLastGaugePDogHP;
	/**
	 * Last experience value drawn on the exp bar. LabelProc sets it back to -1 to make GaugeProc
	 * recompute the bar after mace mana changes.
	 */
	public int m_iLastGaugePDogExp;
	/**
	 * Last HP drawn on bar 21. The castle shares it with the boss: in play kind 4, once no castle
	 * exists, the boss HP is drawn on the same bar.
	 */
	public float m_fLastGaugeCastleHP;	
	/**
	 * Seconds into the current five-second turn of the achievement shine sprites.
	 */
	public float m_fTimeForAchieveDisp;
	/**
	 * 0 while no chapter-clear cutscene runs, otherwise the chapter number 1-4 passed to
	 * ChapterClearReady.
	 */
	int m_iChapterClear;
	/**
	 * Seconds since the cutscene began. It is set to 3000 once the final pose is drawn, which is
	 * also past every tap threshold in ccTouchesBegan.
	 */
	float m_fChapterClearPastTick;
	
	/**
	 * Result-screen labels for the hours, minutes and seconds of play time. They stay hidden until
	 * GameUIProc fills them on the result step.
	 */
	public CCLabelAtlas m_pLabelResultTime;
	public CCLabelAtlas m_pLabelResultMin;
	public CCLabelAtlas m_pLabelResultSec;
	/**
	 * Labels over the three mace buttons showing how much mana each mace needs; DispManaForMaces
	 * fills or hides them.
	 */
	public CCLabelAtlas m_pLabelMaceMana01;
	public CCLabelAtlas m_pLabelMaceMana02;
	public CCLabelAtlas m_pLabelMaceMana03;
	
	/**
	 * Builds every HUD element for the current play kind, hero kind, language and stage in one
	 * pass. Most registered UI entries are left in state 2, which this layer uses for hidden
	 * items; later procs switch them to 0 to show them. Order matters here: a sprite-frame sheet
	 * must be in the shared cache before any frame lookup uses it, and the labels and entries that
	 * LabelProc and DispManaForMaces touch must exist before those methods are first called near
	 * the end.
	 */
	public GameUILayer()
	{
		// Turns on the ccTouchesBegan, ccTouchesMoved and ccTouchesEnded callbacks below.
		isTouchEnabled_ = true;
		int lc_i;
		// m_SpData is a field whose initialiser runs before this body. Clearing all 60 slots lets
		// deallocForce skip any slot this play kind never fills.
		for( lc_i=0; lc_i<60; lc_i++ ) m_SpData[lc_i] = null;
		
		m_pLabelSVVWave = null;
		for( lc_i=0; lc_i<3; lc_i++ ) m_lbDDEventSay[lc_i] = null;

		for( lc_i=0; lc_i<4; lc_i++ ) m_lbMsgboxText[lc_i] = null;
		
		// Each sheet goes into the shared frame cache because RscToSpriteFromFrame2 and the UI
		// manager look frames up by name. A sheet has to be loaded before any frame in it is used.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_exit.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_pause.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_timespeed.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "enemybase.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "get_ready.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "result.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "game_option.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_game_info.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "eff_normal_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "option_msg_01.plist" );
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_result_buy.plist" );
		// Hero kind 0 loads the unit-button and first item sheets; every other hero kind loads the
		// totem buttons and the second item sheet. ItemIconLoad and the drop-item slots make the
		// same choice.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_unit.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "item_s.plist" );
		}
		else
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "btn_totem.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "item_2_s.plist" );
		}
		
		// Level-up text sheet chosen by language kind. Values 1, 3 and 4 select the _kor, _jp and
		// _ch variants and any other value the _eng one; most language switches in this file
		// follow the same mapping.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_kor.plist" );	break;
			case 3:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_jp.plist" );	break;
			case 4:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_ch.plist" );	break;
			default:	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_eng.plist" );	break;
			}
		}
		else
		{
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog.plist" );	break;
			case 3:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog_jp.plist" );	break;
			case 4:		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog_ch.plist" );	break;
			default:	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_level_up_darkdog_eng.plist" );	break;
			}
		}
		
		// Extra y added to the unit button bar, cooldown gauges, lock icons, food and mana gauges
		// and their labels in play kinds 3 and 6, whose layout is 52 px lower; every other kind
		// uses 0.
		int lc_iUIPlusY = 0;
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
		{
			lc_iUIPlusY = 52;
		}
		
		// Play kind 7 gets only the slide and jump controls of the else branch. Every other kind
		// builds a mode board, and all of them except play kind 1 also get the unit button bar.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			// Play kind 1 builds the board, the kill-count pointer (UI 31), the kill-count bar
			// (sprite 21) and the nine destiny box slots.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 )
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "destiny_mode.plist" );
				// Clears the destiny order and x arrays before DestinyProc first reads them.
				DestinyInit();
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
						"ui_destiny_board.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 30, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 10,
						"ui_nyam_char.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 31, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
						"pointer_0000.png", "", "", this );
				// The pointer is anchored at its top centre and flipped vertically by the negative
				// y scale. LabelProc moves it along the bar as kills rise.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 31, CGPoint.ccp( 0.5f, 1f ) );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 31, 0.5f );
				AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 31, -0.5f );
				// The entry is fetched right after it is added so an animation can run on its
				// up-state sprite.
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(31);
				// Animation 390 is looped forever on the pointer sprite when the animation manager
				// has it; otherwise the pointer stays still.
				AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
				if( pAI != null )
				{
					lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
				}
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 32, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 0,
						"d_mode_top_back.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 33, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
						"d_mode_top.png", "", "", this );
				String lc_pnsDestinyMode = "destiny_mode.png";
				// Creates three hidden placeholder sprites per destiny slot: board 22-30, item
				// 31-39 and grade 40-48. DestinyProc can then always remove or hide a slot's
				// sprites, even before the slot holds a box.
				for( lc_i=0; lc_i<9; lc_i++ )
				{
					int lc_iSpID = lc_i + 22;
					int lc_iSpIDItem = lc_i + 31;
					int lc_iSpIDGrade = lc_i + 40;
					// All placeholders use the same board frame; only their visibility and later
					// replacement matter.
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
					m_SpData[lc_iSpID].setVisible(false);
					m_SpData[lc_iSpIDItem] = RscToSpriteFromFrame2( lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
					m_SpData[lc_iSpIDItem].setVisible(false);
					m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsDestinyMode, "unit_01_board.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
					m_SpData[lc_iSpIDGrade].setVisible(false);
				}
				// Kill-count bar: a 134 x 6 region of test01.png anchored at its left end, so
				// LabelProc can grow it rightwards by setting scaleX to kills / 60.
				m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 173, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
				m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
			}
			else
			{
				// Every play kind other than 1, 3, 6 and 7 uses the dashboard with the three mace
				// buttons (IDs 1-3) and the left and right move buttons (IDs 4 and 5).
				// ccTouchesBegan resolves touches on 4 and 5 by screen area, not by UI hit test.
				if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
						AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_gameplay.plist" );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_game_dashboard.png", "", "", this );
					// AddUI gets an ID, a kind, x, y, z, three image names and this layer. Kind 1
					// is used for every pressable entry, with up, down and disabled images, and
					// kind 0 for display-only images.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_fist_up.png", "btn_fist_down.png", "btn_fist_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_heal_up.png", "btn_heal_down.png", "btn_heal_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_turnundead_up.png", "btn_turnundead_down.png", "btn_turnundead_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 4, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_left_up.png", "btn_left_down.png", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 5, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_right_up.png", "btn_right_down.png", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 42, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3f, "ui_macebtn_case.png", "", "", this );
					
					// Food and mana icons sit 10 above the base z so they draw over the gauges.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "gauge_icon_food.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 41, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "gauge_icon_mana.png", "", "", this );
					
					// Position pointer 45 is added for every one of these kinds except the wave
					// mode 5. GaugeProc moves it in play kinds 0, 2 and 4.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 5 )
					{
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
								"pointer_0000.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 45, CGPoint.ccp( 0.5f, 1f ) );
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
						if( pAI != null )
						{
							lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
						}
					}
					
					// Play kind 2 shows wagon progress. Sprite 21 is the bar, UI 46 the wagon
					// marker and sprite 19 the flag; GaugeProc drives the bar and marker.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 )
					{
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_wagon.plist" );
						// The pointer is halved in width and flipped vertically, as in the other
						// modes that use it.
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 45, 0.5f );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 45, -0.5f );
						
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"ui_wagon_back.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
								"ui_wagon.png", "", "", this );
						
						// Hero kind 0 grows the bar rightwards from x 173. Other hero kinds start
						// it at x 307 with a tiny negative scale, so the bar is mirrored and grows
						// leftwards as GaugeProc sets a negative scaleX.
						if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 172f, 6f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
									"wagon_pointer.png", "", "", this );
							AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 46, 0.5f );
							
							m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 173, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
							m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
							m_SpData[19] = RscToSpriteFromFrame2( "ui_wagon.png", "ui_wagon_flag.png", 315, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
						}
						else
						{
							AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 172f, 6f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
									"woodhorse_pointer.png", "", "", this );
							
							m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 307, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
							m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
							m_SpData[21].setScaleX(-0.01f);
							
							m_SpData[19] = RscToSpriteFromFrame2( "ui_wagon.png", "ui_wagon_flag.png", 188, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
						}
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 5 )
					{
						// Play kind 5 instead gets a hidden "wave" banner (ID 191) and a hidden
						// number label for the wave count.
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_ingame_ranking.plist" );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 191, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12f, "getready_txt_wave.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 191, 2 );
						// The atlas's first glyph is '.', so CCLabelAtlas maps each character to
						// its offset from '.': '/' follows it, then the digits. This label is
						// scaled 1.3 times and anchored at its bottom centre.
						m_pLabelSVVWave = CCLabelAtlas.label( "0", "num_blue_21x22.png", 42, 44, '.');
						addChild( m_pLabelSVVWave, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+12 );
						m_pLabelSVVWave.SetCustomSize( 21, 22 );
						m_pLabelSVVWave.setPosition( CGPoint.ccp( 296f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 121 ) );
						m_pLabelSVVWave.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
						m_pLabelSVVWave.setScale(1.3f);
						m_pLabelSVVWave.setVisible(false);
					}
					else
					{
						// HP Info
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 45, 0.5f );
						
						// All remaining kinds (0, 4 and any other) get the HP panel. Sprite 19 is
						// anchored at its right end at x 229 and is the player HP bar; sprite 21
						// is anchored at its left end at x 251 and is the castle or boss HP bar.
						// Each bar shrinks toward the gap between them as GaugeProc lowers its
						// scaleX.
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"ui_hp_info_back.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2f,
								"ui_hp_info_layout.png", "", "", this );
						
						m_SpData[19] = RscToSprite2( "test01.png", 0, 12, 56, 8, 229, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-6, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
						m_SpData[21] = RscToSprite2( "test01.png", 0, 21, 56, 8, 251, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-6, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
						m_SpData[19].setAnchorPoint( CGPoint.ccp( 1f, 1f ) );
						m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
					}
				}
				else
				{
					// Play kinds 3 and 6 share the tower board. TowerInit or DungeonInit resets
					// that mode's selection state before any button can reach it.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_tower_mode.plist" );
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )	TowerInit();
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )	DungeonInit();
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 0, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "ui_tower_board.png", "", "", this );
					
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
					{
						// Only tower mode gets the three skill buttons; dungeon mode has no IDs
						// 1-3.
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_tower_skill_01_up.png", "btn_tower_skill_01_down.png", "btn_tower_skill_01_disable.png", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 2, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_tower_skill_02_up.png", "btn_tower_skill_02_down.png", "btn_tower_skill_02_disable.png", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 3, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH, "btn_tower_skill_03_up.png", "btn_tower_skill_03_down.png", "btn_tower_skill_03_disable.png", this );
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "t_icon_food.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 41, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+10, "t_icon_mana.png", "", "", this );
					
					// Sprite 22 is the hidden "select one" prompt in the player's language.
					// TowerProc shows it when the create mode goes from 2 to 3, and
					// TowerCreateUnitModeReset or a placement hides it.
					String lc_pnsTowerMode = "ui_tower_mode.png";
					switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
					{
					case 1:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					case 3:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one_jp.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					case 4:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one_ch.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					default:
						m_SpData[22] = RscToSpriteFromFrame2( lc_pnsTowerMode, "msg_select_one_eng.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-35, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						break;
					}
					
					m_SpData[22].setVisible(false);
					// Tower bar 19 starts at half width. That matches TowerProc's scale of (points
					// + 15) / 30 at zero points, so the first redraw does not jump.
					if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
					{
						m_SpData[23] = RscToSpriteFromFrame2( lc_pnsTowerMode, "tower_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						m_SpData[24] = RscToSpriteFromFrame2( lc_pnsTowerMode, "tower_top.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
						m_SpData[19] = RscToSprite2( "test01.png", 68, 20, 160, 9, 160, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-4, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
						m_SpData[19].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
						m_SpData[19].setScaleX(0.5f);
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						// Dungeon bar 19 and pointer 7 follow the kill count in LabelProc, with
						// the same 134 px span and the same 60-kill full scale as play kind 1.
						m_SpData[19] = RscToSprite2( "test01.png", 60, 0, 134, 6, 165, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-15, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						m_SpData[19].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
						m_SpData[19].setScaleX(1f);
						
						m_SpData[23] = RscToSpriteFromFrame2( lc_pnsTowerMode, "d_mode_top_01.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-12, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
						// The dungeon pointer is animated and flipped in the same way as the other
						// pointers.
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
								"pointer_0000.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 7, CGPoint.ccp( 0.5f, 1f ) );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 7, 0.5f );
						AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 7, -0.5f );
						UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(7);
						AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
						if( pAI != null )
						{
							lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
						}
					}
				}
				
				// Unit button IDs 12-20 map to unit index ID - 12 in TouchBeginUIProc. Hero kind 0
				// uses unit art; the other hero kinds use totem art, and in dungeon mode a mix of
				// totem and dungeon buttons.
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_00_up.png", "btn_unit_00_down.png", "btn_unit_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_01_up.png", "btn_unit_01_down.png", "btn_unit_01_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_02_up.png", "btn_unit_02_down.png", "btn_unit_02_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_03_up.png", "btn_unit_03_down.png", "btn_unit_03_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_04_up.png", "btn_unit_04_down.png", "btn_unit_04_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_05_up.png", "btn_unit_05_down.png", "btn_unit_05_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_06_up.png", "btn_unit_06_down.png", "btn_unit_06_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_07_up.png", "btn_unit_07_down.png", "btn_unit_07_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_unit_08_up.png", "btn_unit_08_down.png", "btn_unit_08_disable.png", this );
				}
				else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
				{
					// In dungeon mode the dungeon buttons take IDs 13, 16 and 20, that is unit
					// indices 1, 4 and 8. DungeonProc builds those as paid objects and
					// UnitCreateEnable always unlocks them. The totem buttons get other x values
					// to fill the gaps.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_00_up.png", "btn_totem_00_down.png", "btn_totem_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 189f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_02_up.png", "btn_totem_02_down.png", "btn_totem_02_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 189f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_03_up.png", "btn_totem_03_down.png", "btn_totem_03_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 1, 138f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_05_up.png", "btn_totem_05_down.png", "btn_totem_05_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 138f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_06_up.png", "btn_totem_06_down.png", "btn_totem_06_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 138f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_07_up.png", "btn_totem_07_down.png", "btn_totem_07_disable.png", this );
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_dungeon_00_up.png", "btn_dungeon_00_down.png", "btn_dungeon_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_dungeon_01_up.png", "btn_dungeon_01_down.png", "btn_dungeon_01_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_dungeon_02_up.png", "btn_dungeon_02_down.png", "btn_dungeon_02_disable.png", this );
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 12, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_00_up.png", "btn_totem_00_down.png", "btn_totem_00_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 13, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_01_up.png", "btn_totem_01_down.png", "btn_totem_01_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 14, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_02_up.png", "btn_totem_02_down.png", "btn_totem_02_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 15, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_03_up.png", "btn_totem_03_down.png", "btn_totem_03_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 16, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_04_up.png", "btn_totem_04_down.png", "btn_totem_04_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 17, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_05_up.png", "btn_totem_05_down.png", "btn_totem_05_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 18, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_06_up.png", "btn_totem_06_down.png", "btn_totem_06_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 19, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_07_up.png", "btn_totem_07_down.png", "btn_totem_07_disable.png", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 20, 1, 240f, lc_iUIPlusY + 160, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"btn_totem_08_up.png", "btn_totem_08_down.png", "btn_totem_08_disable.png", this );
				}
				
				//쿨다운 게이지
				for( lc_i=0; lc_i<9; lc_i++ )
				{
					// Cooldown gauges (IDs 21-29) sit 51 px apart from x 36, one per unit button,
					// and start hidden. Hero kind 0 swaps slots 4 and 5: slot 4 goes from 240 to
					// 291 and slot 5 from 291 to 240. Dungeon mode moves each slot to its button's
					// place; slot 1, for example, goes from 87 to 342.
					int lc_iX = (51*lc_i) + 36;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						if( lc_i == 4 ) lc_iX += 51;
						if( lc_i == 5 ) lc_iX -= 51;
					}
					else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
					{
						switch( lc_i )
						{
						case 1: lc_iX += 255; break;
						case 2: lc_iX -= 51; break;
						case 3: lc_iX -= 51; break;
						case 4: lc_iX += 153; break;
						case 5: lc_iX -= 102; break;
						case 6: lc_iX -= 102; break;
						case 7: lc_iX -= 102; break;
						default : break;
						}
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( lc_i + 21, 0, lc_iX, lc_iUIPlusY + 242, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
							"cooltime_gauge_00.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 21, 2 );
				}
				
				//UI 잠금 설정
				for( lc_i=0; lc_i<9; lc_i++ )
				{
					// Lock icons (IDs 30-38) use the same 51 px spacing from a base of 240 and the
					// same slot swaps. The dungeon offsets differ from the gauge offsets by a few
					// pixels. UnitCreateEnable hides a lock once its unit has a level.
					int lc_iX = (51*lc_i) + 240;
					if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					{
						if( lc_i == 4 ) lc_iX += 51;
						if( lc_i == 5 ) lc_iX -= 51;
						
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
								AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"btn_unit_lock.png", "", "", this );
					}
					else
					{
						if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
						{
							switch( lc_i )
							{
							case 1: lc_iX += 255; break;
							case 2: lc_iX -= 50; break;
							case 3: lc_iX -= 49; break;
							case 4: lc_iX += 153; break;
							case 5: lc_iX -= 99; break;
							case 6: lc_iX -= 99; break;
							case 7: lc_iX -= 99; break;
							default : break;
							}
						}
						
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( lc_i + 30, 0, lc_iX, lc_iUIPlusY + 160,
								AppDelegate.sharedAppDelegate().g_GI.fScreenH,
								"btn_totem_lock.png", "", "", this );
					}
				}
				
				// Hides the locks of units that already have a level. This runs before the
				// game-kind-2 override below.
				UnitCreateEnable();
				
				// In game kind 2 the lock over slot 0 is hidden and every other lock is shown, so
				// only the first unit looks available, whatever UnitCreateEnable decided.
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
				{
					for( lc_i=0; lc_i<9; lc_i++ )
					{
						if( lc_i == 0 )
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 30, 2 );
						else
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i + 30, 0 );
					}
				}
			}
		}
		else
		{
			// Play kind 7 gets slide (7) and jump (8) buttons, pointer 45, the wagon-style
			// progress panel with marker 46, the three-state heart display at ID 40 and progress
			// bar 21 starting at x 173.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ui_wagon.plist" );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 7, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					"btn_pigdash_slide_up.png", "btn_pigdash_slide_down.png", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 8, 1, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					"btn_pigdash_jump_up.png", "btn_pigdash_jump_down.png", "", this );
			
			// Pointer 45 is built and animated as in the other modes, but ends up hidden (state 2)
			// in this mode.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 45, 0, 172f, -2f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 4,
					"pointer_0000.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetAnchorPointUpByID( 45, CGPoint.ccp( 0.5f, 1f ) );
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(45);
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo( 390 );
			if( pAI != null )
			{
				lc_pUI.m_pSpUp.runAction( CCRepeatForever.action( CCAnimate.action( pAI.m_pAnimation, false) ) );
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID( 45, 0.5f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleYUpByID( 45, -0.5f );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 45, 2 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 43, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH,
					"ui_wagon_back.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 44, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 2,
					"ui_wagon.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 46, 0, 240f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
					"pigdash_pointer.png", "", "", this );
			// ID 40 is one of the IDs that ccTouchesEnded never resets from state 1 when it clears
			// pressed entries.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 40, 0, 280f, 160f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 3,
					"heart_01.png", "heart_02.png", "heart_03.png", this );
			
			m_SpData[21] = RscToSprite2( "test01.png", 60, 0, 134, 6, 173, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-15f), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
			m_SpData[21].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
			m_SpData[19] = RscToSpriteFromFrame2( "ui_wagon.png", "ui_wagon_flag.png", 315, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-9, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f) );
		}
		
		// The pause button (6) and the three time-speed buttons (9-11) exist in every mode.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 6, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_pause_up.png", "btn_pause_down.png", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 9, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_timespeed_01_up.png", "btn_timespeed_01_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 10, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_timespeed_02_up.png", "btn_timespeed_02_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 11, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"btn_timespeed_03_up.png", "btn_timespeed_03_down.png", "", this );
		
		// Lets the game manager choose which of the speed buttons is visible.
		AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow( true );
		
		// Gold icon; the gold label created further down sits next to it.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 39, 0, 578f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"gold_icon.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 47, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH,
				"ui_exp_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 48, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+2f,
				"ui_exp.png", "", "", this );
		// Exp bar: a 17 x 6 region anchored at its bottom centre, so GaugeProc's scaleY grows it
		// upwards.
		m_SpData[20] = RscToSprite2( "test01.png", 41, 3, 17, 6, 13, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-20, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
		m_SpData[20].setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		
		//보상표시
		int lc_iStage = AppDelegate.sharedAppDelegate().m_pStageManager.m_iNextStage;
		
		// Level-clear panel, IDs 49-62: background, next and buy buttons, stage digits, record
		// badge and small and big stars. The loop below hides all of them.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 49, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"level_clear_back.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 50, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_next_btn_up.png", "lv_clear_next_btn_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 51, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_buy_btn_up.png", "lv_clear_buy_btn_down.png", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"stage_num_-.png", "", "", this );
		
		// Stages come 12 per chapter. The first digit image is the chapter, (stage - 1) / 12 + 1;
		// the next two are the tens and ones of the stage within the chapter, (stage - 1) % 12 +
		// 1. For stage 26 that is chapter 3 and stage 2, so the images are stage_num_03,
		// stage_num_00 and stage_num_02.
		String lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( ((lc_iStage-1)/12)+1 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0, 236f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				lc_pStrFN, "", "", this );
		
		// The tens digit is 0 for in-chapter stages 1-9 and 1 for 10-12.
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) / 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 0, 288f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				lc_pStrFN, "", "", this );
		
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) % 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 0, 316f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				lc_pStrFN, "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"new_record.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_small_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 58, 0, 268f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_small_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 59, 0, 295f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_small_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 60, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_big_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 61, 0, 303f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_big_star.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 62, 0, 366f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"lv_clear_big_star.png", "", "", this );
		
		for( lc_i=49; lc_i<=62; lc_i++ )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		
		// Get-ready banner, IDs 63-70, repeating the same stage digits at another place. The three
		// backs are stretched 3.5 times wide and made translucent below.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 63, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"getready_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 64, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"getready_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 65, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"getready_back.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 66, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"msg_getready.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 67, 0, 319f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				"stage_num_-.png", "", "", this );
		
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( ((lc_iStage-1)/12)+1 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 68, 0, 315f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				lc_pStrFN, "", "", this );
		
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) / 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 69, 0, 367f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				lc_pStrFN, "", "", this );
		
		lc_pStrFN = String.format( "stage_num_%02d.png", Integer.valueOf( (((lc_iStage-1)%12)+1) % 10 ) );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 70, 0, 395f, 214f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+10f,
				lc_pStrFN, "", "", this );
		
		UIInfo lc_pUI;
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(63);
		// Opacity 90 out of 255 keeps the stretched banner backs see-through.
		lc_pUI.m_pSpUp.setScaleX( 3.5f );
		lc_pUI.m_pSpUp.setOpacity( 90 );
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(64);
		lc_pUI.m_pSpUp.setScaleX( 3.5f );
		lc_pUI.m_pSpUp.setOpacity( 90 );
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(65);
		lc_pUI.m_pSpUp.setScaleX( 3.5f );
		lc_pUI.m_pSpUp.setOpacity( 90 );
		
		for( lc_i=63; lc_i<=70; lc_i++ )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		
		// Pause overlay. ID 71 is a full-screen dimmer, 72 and 73 the board and its text, 74 quit
		// and 75 resume. The tutorial steps also show 71 on its own as a backdrop.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 71, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
				"back_alpha.png", "", "", this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 72, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"gameplay_option_board.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 73, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"msg_pause.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 74, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"gp_option_btn_quit_up.png", "gp_option_btn_quit_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 75, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f,
				"gp_option_btn_resume_up.png", "gp_option_btn_resume_down.png", "", this );
		
		lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(71);
		// The dimmer image is scaled 11 times to cover the screen, at opacity 220.
		lc_pUI.m_pSpUp.setScale( 11f );
		lc_pUI.m_pSpUp.setOpacity( 220 );
		
		for( lc_i=71; lc_i<=75; lc_i++ )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		
		// Level-up effect sprites for LevelUpProc: 49 a full-screen dimmer, 50 a glow band and 51
		// the level-up text. All three stay hidden until iLevelUpMode becomes 1.
		m_SpData[49] = RscToSpriteFromFrame2( "game_option.png", "back_alpha.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		m_SpData[50] = RscToSpriteFromFrame2( "ui_level_up.png", "eft_level_up_glow.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		m_SpData[51] = RscToSpriteFromFrame2( "eff_normal_01.png", "hero_levelup.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-50, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		
		m_SpData[49].setOpacity(220);
		m_SpData[49].setScale(11f);
		// additive blending (GL_SRC_ALPHA, GL_ONE)
		m_SpData[50].setBlendFunc(new ccBlendFunc(770, 1));
		// The glow starts five times wide and two times tall and hangs from its top centre;
		// LevelUpProc later drives its width from 0.001 up to 3.
		m_SpData[50].setScaleX(5f);
		m_SpData[50].setScaleY(2f);
		m_SpData[50].setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		for( lc_i=49; lc_i<=51; lc_i++ )
			m_SpData[lc_i].setVisible(false);
		
		// Item sheet for the icons below; it matches the sheet loaded at the top for the same hero
		// kind.
		String lc_pnsStringImgItem;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			lc_pnsStringImgItem = "item_s.png";
		else
			lc_pnsStringImgItem = "item_2_s.png";
		
		String lc_pnsStringUI = "ui_gameplay.png";
		String lc_pnsStringUITower = "ui_tower_mode.png";
		
		// Mace icons exist only where the mace buttons do, so not in play kinds 1, 3, 6 and 7.
		// Slots 0-2 hold the icons and 3-5 their grade badges. Both start as hidden placeholders
		// because ItemIconLoad removes the old sprite in each slot before building the new one.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			for( lc_i=0; lc_i<3; lc_i++ )
			{
				int lc_iSpID = lc_i + 0;
				int lc_iSpIDGrade = lc_i + 3;
				m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
				m_SpData[lc_iSpID].setVisible(false);
				m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
				m_SpData[lc_iSpIDGrade].setVisible(false);
			}
			
			for( lc_i=0; lc_i<3; lc_i++ )
			{
				int lc_iSpID = lc_i + 0;
				int lc_iSpIDGrade = lc_i + 3;
				// Reads the item equipped in mace slot lc_i; 0 means nothing is equipped, and
				// ItemIconLoad then hides both sprites.
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_i);
				float lc_fScale = 1f;
				// Icons sit 76 px apart starting at x 282 near the bottom. Each grade badge is
				// offset by (25, 17) from its icon.
				int lc_iX = 282 + (76*lc_i);
				int lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-290;
				int lc_iGPX = 25;
				int lc_iGPY = 17;
				int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;
				// A final count of 0 makes ItemIconLoad draw the grade badge, not a count.
				ItemIconLoad( lc_iSpID, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ, 0 );
			}
		}
		
		// Drop-item slots: icons 6-10 and their grade or count badges 11-15, paired by an offset
		// of 5. All start hidden, and DropItemGetEmptySpIndex finds a free slot by visibility.
		for( lc_i=0; lc_i<5; lc_i++ )
		{
			int lc_iSpID = lc_i + 6;
			int lc_iSpIDGrade = lc_i + 11;
			m_SpData[lc_iSpID] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
			m_SpData[lc_iSpID].setVisible(false);
			m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2( lc_pnsStringImgItem, "mace_grade_num_01.png", 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1f) );
			m_SpData[lc_iSpIDGrade].setVisible(false);
		}
		
		// Food and mana gauges. Sprite 16 is the back, 17 the food fill anchored at its left end
		// at x 37, and 18 the mana fill anchored at its right end at x 443, so each fill grows
		// toward the middle as LabelProc sets scaleX. Play kinds 1 and 7 have none.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 )
			{
				m_SpData[16] = RscToSpriteFromFrame2( lc_pnsStringUI, "ui_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+209), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2f) );
				m_SpData[17] = RscToSpriteFromFrame2( lc_pnsStringUI, "gauge_food.png", 37, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
				m_SpData[18] = RscToSpriteFromFrame2( lc_pnsStringUI, "gauge_mana.png", 443, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
			}
			else
			{
				m_SpData[16] = RscToSpriteFromFrame2( lc_pnsStringUITower, "t_ui_gauge_back.png", 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+209), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-2f) );
				m_SpData[17] = RscToSpriteFromFrame2( lc_pnsStringUITower, "t_gauge_food.png", 37, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
				m_SpData[18] = RscToSpriteFromFrame2( lc_pnsStringUITower, "t_gauge_mana.png", 443, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+203), (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-1f) );
			}
			// The anchors set which end stays fixed as LabelProc changes scaleX.
			m_SpData[17].setAnchorPoint( CGPoint.ccp( 0f, 1f ) );
			m_SpData[18].setAnchorPoint( CGPoint.ccp( 1f, 1f ) );
			m_SpData[17].setScaleX(1f);
			m_SpData[18].setScaleX(1f);
		}
		
		// Achievement popup. 52 and 53 are shine sprites that AchieveDispProc turns in opposite
		// directions, 54 is the icon that ShowAchieveDisp replaces and 55 the caption.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "ingame_archievements.plist" );
		m_SpData[52] = RscToSpriteFromFrame2( "ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f) );
		m_SpData[53] = RscToSpriteFromFrame2( "ingame_archievements.png", "eft_item_shine.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f) );
		m_SpData[54] = RscToSpriteFromFrame2( "ingame_archievements.png", "ingame_achieve_icon_000.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-56, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+12f) );
		m_SpData[55] = RscToSpriteFromFrame2( "ingame_archievements.png", "txt_new_archievements.png", 428, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-83, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+13f) );
		// The two shine sprites use the same additive blend as the level-up glow.
		m_SpData[52].setBlendFunc(new ccBlendFunc(770, 1));
		m_SpData[53].setBlendFunc(new ccBlendFunc(770, 1));
		for( lc_i=52; lc_i<=55; lc_i++ )
			m_SpData[lc_i].setVisible(false);
		
		// Exactly one tutorial set at most is built per game. This one is the first-play tutorial
		// for play kind 0 while iTutorialState[1] is 0: IDs 83-109, all hidden. TutorialProc
		// reveals them page by page at game step 21, and the next button 83 advances the state.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 && AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] == 0 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_txt_eng.plist" );
				break;
			}
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
				break;
			}
			// Hero kind 0 and the other hero kinds share the ID layout but use different art. Only
			// the other-hero branch adds the extra message page 107, which TutorialProc shows
			// before 108.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio.plist" );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_kor.plist" );
					break;
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_jp.plist" );
					break;
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_ch.plist" );
					break;
				default :
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_galrovio_txt_eng.plist" );
					break;
				}
				
				// Tutorial pages use z values from fScreenH + 200 to + 310, above every other
				// entry this layer registers, including the quit box at + 221.
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 83, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 84, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_galrovio.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 85, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_move.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 86, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_msg_move.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 88, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 89, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food_01.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 90, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut2_unit_icon.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 92, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 93, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut3_mace_icon.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 94, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 96, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut4_msg_top.png", "", "", this );
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 103, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 104, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_msg.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 105, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+301f,
						"tut5_unit_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 106, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_eng.png", "", "", this );
					break;
				}
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_eng.png", "", "", this );
					break;
				}
				
				// Both aura images use additive blending.
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(103);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetAdditiveUpByID(106);
			}
			else
			{
				// Other hero kinds: the same pages with their own art and text sheets.
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog.plist" );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_kor.plist" );
					break;
				case 3:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_jp.plist" );
					break;
				case 4:
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_ch.plist" );
					break;
				default :
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_01_darkdog_txt_eng.plist" );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 83, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 84, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+305f,
						"tut_darkdog.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 85, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_move.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 86, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut1_msg_move.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 87, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut1_txt_move_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 88, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 89, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut2_food_01.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 90, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut2_unit_icon_darkdog.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_darkdog.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_jp_darkdog.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_ch_darkdog.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 91, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut2_txt_food_eng_darkdog.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 92, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 93, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+309f,
						"tut3_mace_icon_darkdog.png", "", "", this );
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 94, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut3_mana.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_darkdog.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_jp_darkdog.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_ch_darkdog.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 95, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut3_txt_mana_01_eng_darkdog.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 96, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
						"tut4_msg_top.png", "", "", this );
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_jp.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_ch.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 97, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 98, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut_txt_top_gauge_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 99, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_gold_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 100, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_01_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 101, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_level_02_eng.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 102, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+310f,
							"tut4_txt_pause_eng.png", "", "", this );
					break;
				}
				
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 103, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura_darkdog.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 104, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_msg.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 105, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+301f,
						"tut5_unit_01_darkdog.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 106, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
						"tut5_aura_darkdog.png", "", "", this );
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_darkdog_01.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_jp_darkdog_01.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_ch_darkdog_01.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 107, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_eng_darkdog_01.png", "", "", this );
					break;
				}
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_darkdog_02.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_jp_darkdog_02.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_ch_darkdog_02.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 108, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+300f,
							"tut5_txt_eng_darkdog_02.png", "", "", this );
					break;
				}
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting.png", "", "", this );
					break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_jp.png", "", "", this );
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_ch.png", "", "", this );
					break;
				default:
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 109, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_msg_fighting_eng.png", "", "", this );
					break;
				}
			}
			// All pages start hidden; TutorialProc shows them one group at a time.
			for( lc_i=83; lc_i<=109; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 ||
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] != 0 )
		{
			// This branch is taken when the play kind is neither 1 nor 7, or when
			// iTutorialState[2] is not 0, because && binds tighter than ||. Inside it, play kind 2
			// gets the wagon or horse tutorial while iTutorialState[3] is 0.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2 &&
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] == 0 )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					// Hero kind 0: wagon tutorial on IDs 131-140, advanced by the next button 131.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_wagon_mode_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					
					// The wagon tutorial uses z values fScreenH + 200 to + 210.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 131, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_wagon_eng.png", "", "", this );
						break;
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 133, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_wagon.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 134, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_wagon_galrovio.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 135, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_wagon_gauge.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_wagon_msg_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 137, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_wagon_msg_02.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 138, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 139, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_wagon_txt_02_eng.png", "", "", this );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					for( lc_i=131; lc_i<=140; lc_i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
				}
				else
				{
					// Other hero kinds: horse tutorial on IDs 131-150, with a backdrop at 134
					// drawn twice its size. TutorialProc's second play-kind-2 branch steps through
					// its pages.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_rocking_horse_alert_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					
					// The backdrop sits at z fScreenH + 11, below the other pages of this set.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 134, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+11f,
							"tut_horse_back.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 134, 2f );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 131, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 132, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 136, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
								"tut_msg_horse_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 143, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 144, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse2_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 148, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 149, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+202f,
								"tut_txt_horse3_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 150, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 140, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_horse2_horse.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 141, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse2_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 142, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse2_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 145, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_horse3_gauge.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 146, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse3_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 147, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
							"tut_msg_horse3_02.png", "", "", this );
					for( lc_i=131; lc_i<=150; lc_i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
				}
			}
			else if( (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6) &&
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] == 0 )
			{
				// Tower and dungeon tutorials share IDs 151-175 and iTutorialState[4]. Hero kind 0
				// gets the tower version; other hero kinds get the dungeon version, with a
				// backdrop at 153 drawn twice its size.
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_battle_field_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					
					// Next button 151 advances iTutorialState[4].
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 151, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_next_up.png", "tut_btn_next_down.png", "", this );
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
								"tut_msg_battle1_field_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_icon_battle1.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_battle1_01_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_msg_battle1_02.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 157, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 158, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 159, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle1_03_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 160, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_battle2_gauge.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 161, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_msg_battle2_01.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle2_03_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 170, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_msg_battle3_01.png", "", "", this );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_03_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_txt_battle3_04_eng.png", "", "", this );
						break;
					}
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					
					for( lc_i=151; lc_i<=175; lc_i++ )
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
				}
				else
				{
					// Dungeon version: its page groups differ from the tower version, and
					// TutorialProc's play-kind-6 branch walks through them.
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense.plist" );
					CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_dungeon_defense_txt_eng.plist" );
						break;
					}
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
						break;
					case 3:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
						break;
					case 4:
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
						break;
					default :
						CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
						break;
					}
					// The backdrop is scaled 2 times; the top-style next button follows.
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 153, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_dungeon_back.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 153, 2f );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 151, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
							"tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this );
					
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
					case 1:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting.png", "", "", this );
						break;
					case 3:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02_jp.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting_jp.png", "", "", this );
						break;
					case 4:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02_ch.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting_ch.png", "", "", this );
						break;
					default:
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 152, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 154, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_dungeon_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 156, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon1_txt_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 164, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 165, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 166, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 167, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_03_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 168, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_04_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 169, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon2_txt_05_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 173, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_01_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 174, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_dungeon3_txt_02_eng.png", "", "", this );
						AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 175, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+211f,
								"tut_msg_fighting_eng.png", "", "", this );
						break;
					}
					
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 155, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon1_msg.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 160, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_icon_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 161, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_icon_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 162, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_msg_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 163, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon2_msg_02.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 170, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon3_darkdog.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 171, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon3_msg_01.png", "", "", this );
					AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 172, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
							"tut_dungeon3_msg_02.png", "", "", this );
				}
				// Hides 151-175 for both variants.
				for( lc_i=151; lc_i<=175; lc_i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			}
		}
		else if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			// Reached only when the play kind is 1 or 7 and iTutorialState[2] is 0. Hero kind 0
			// gets the pages on IDs 110-122, advanced by the top next button 110.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_02_txt_eng.plist" );
				break;
			}
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
				break;
			}
			
			// The top next button 110 is the one ccTouchesBegan checks at step 21.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 110, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this );
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_destiny_eng.png", "", "", this );
				break;
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 112, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_destiny_top.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 113, 0, 55f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut2_galrovio.png", "", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d1_img.png", "", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 116, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d1_msg_02.png", "", "", this );
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 115, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_msg_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 117, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d1_txt_01_eng.png", "", "", this );
				break;
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 118, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d2_msg_01.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 119, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					"tut_d2_msg_02.png", "", "", this );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 121, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_d2_txt_02_eng.png", "", "", this );
				break;
			}
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_eng.png", "", "", this );
				break;
			}
			
			for( lc_i=110; lc_i<=122; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else
		{
			// Other hero kinds get the pages on IDs 110-130, with a backdrop at 113.
			// TutorialProc's play-kind-7 branch steps through them.
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash.plist" );
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc.plist" );
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_boar_dash_txt_eng.plist" );
				break;
			}
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "tutorial_etc_eng.plist" );
				break;
			}
			
			// The backdrop sits at the same z as the pages that follow it.
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 113, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar_back.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 110, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_btn_top_next_up.png", "tut_btn_top_next_down.png", "", this );
			
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting.png", "", "", this );
				break;
			case 3:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02_jp.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_jp.png", "", "", this );
				break;
			case 4:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02_ch.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_ch.png", "", "", this );
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 111, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
						"tut_msg_boar_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 114, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_msg_boar_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 120, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar1_txt_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 124, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar2_txt_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 128, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_01_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 129, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+201f,
						"tut_boar3_txt_02_eng.png", "", "", this );
				AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 130, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
						"tut_msg_fighting_eng.png", "", "", this );
				break;
			}
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 118, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar1_icon.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 119, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar1_msg.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 122, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar2_icon.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 123, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar2_msg.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 125, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar3_gauge.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 126, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar3_msg_01.png", "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 127, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+200f,
					"tut_boar3_msg_02.png", "", "", this );
			
			for( lc_i=110; lc_i<=130; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		// Speech bubble 176 and three text labels used by DDEventSay; all start hidden.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_msgbox.plist" );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 176, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
				"boss_msg.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 176, 2 );
		for( lc_i=0; lc_i<3; lc_i++ )
		{
			// Each label starts as a single space and is anchored at its bottom centre, so
			// DDEventSay only has to set text, colour and position.
			m_lbDDEventSay[lc_i] = CCLabel.makeLabel( " ", "DroidSans", 14f );
			addChild( m_lbDDEventSay[lc_i], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+210 );
			m_lbDDEventSay[lc_i].setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
			m_lbDDEventSay[lc_i].setVisible(false);
		}
		
		// Play kind 4 shows a boss name banner (ID 177) in the player's language, hidden at first.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4 )
		{
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_kor.plist" );
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_jp.plist" );
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_ch.plist" );
				break;
			default :
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "boss_txt_eng.plist" );
				break;
			}
			
			// Boss Type Display
			int stageNum = 3;
			// The boss number is fixed at 3; %02d formats it as 03, for example
			// boss_txt_03_eng.png.
			String lc_pStrF;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:		lc_pStrF = String.format( "boss_txt_%02d.png", Integer.valueOf(stageNum) );	break;
			case 3:		lc_pStrF = String.format( "boss_txt_%02d_jp.png", Integer.valueOf(stageNum) );	break;
			case 4:		lc_pStrF = String.format( "boss_txt_%02d_ch.png", Integer.valueOf(stageNum) );	break;
			default :	lc_pStrF = String.format( "boss_txt_%02d_eng.png", Integer.valueOf(stageNum) );	break;
			}
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 177, 0, 250f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+210f,
					lc_pStrF, "", "", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 177, 2 );
		}
		
		// When bNeedLoadBattle is set in game kind 2, the pause button starts hidden.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle && AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 6, 2 );
		}
		
		// The buy panel (203-205) is built only when the next stage is 12; TouchEndUIProc case 50
		// shows it after stage 12 is cleared.
		if( lc_iStage == 12 )
		{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( "buy_fullver.plist" );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 203, 0, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100f,
					"buy_full_back.png", "", "", this );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 204, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100f,
					"btn_buy_bullversion_up.png",
					"btn_buy_bullversion_down.png",
					"", this );
			AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 205, 1, 240f, 160f, AppDelegate.sharedAppDelegate().g_GI.fScreenH+100f,
					"btn_buy_later_up.png",
					"btn_buy_later_down.png",
					"", this );
			
			for( lc_i=203; lc_i<=205; lc_i++ )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			m_bShowFullVersion = false;
		}
		
		// Resets scroll, pause and HUD state before the first frame. The global game mode becomes
		// 6 and the scroll position is zeroed.
		m_pScrollLayer = null;
		m_bAutoScrollPause = false;
		AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 6;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		
		// Clears the global flags that gameplay, level-up, movement, achievement and slide
		// handling read, so no state carries over from an earlier game.
		AppDelegate.sharedAppDelegate().g_GI.bPause = false;
		AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;
		AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iMoveMode = 0;
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
		m_bScroll = false;
		m_iScrollStartX = 0;
		m_iTestMode = 0;
		m_iTestMode2 = 0;
		m_bNeedBtnCalc = false;
		m_fTickForLevelUp = 0f;
		m_pLabelGold = null;
		m_pLabelManaCur = null;
		m_pLabelManaMax = null;
		m_pLabelFoodCur = null;
		m_pLabelFoodMax = null;
		m_pLabelLevel = null;
		m_pLabelPlayTime = null;
		m_pLabelReward = null;
		m_iLastGold = -1;
		m_iLastManaCur = -1;
		m_iLastManaMax = -1;
		m_iLastFoodCur = -1;
		m_iLastFoodMax = -1;
		m_iLastLevel = -1;
		m_iLastPlayTime = -1;
		m_iLastReward = -1;
		m_iLastKillCount = -1;
		m_iLastResultTime = -1;
		m_iLastResultMin = -1;
		m_iLastResultSec = -1;
		m_fLastGaugePDogHP = -1f;
		m_iLastGaugePDogExp = -1;
		m_fLastGaugeCastleHP = -1f;
		m_fTimeForAchieveDisp = 0f;
		m_iChapterClear = 0;
		m_fChapterClearPastTick = 0f;
		// Once the buttons exist, asks the game manager to recompute the general button states and
		// those of each of the three maces.
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalc();
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(0);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(1);
		AppDelegate.sharedAppDelegate().m_pGameManager.BtnEnableCalcMace(2);
		ScrollX(0);
		
		// The gold label uses a yellow atlas whose first glyph is '.'. SetCustomSize gets half of
		// the cell size passed to label().
		m_pLabelGold = CCLabelAtlas.label( "0", "num_yel_12x15.png", 24, 30, '.');
		addChild( m_pLabelGold, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
		m_pLabelGold.SetCustomSize( 12, 15 );
		m_pLabelGold.setPosition( CGPoint.ccp( 358f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 18 ) );
		
		// Food and mana labels exist only where the gauges do (play kinds other than 1 and 7).
		// Current values are right-aligned and maxima left-aligned on either side of a small gap:
		// the current mana ends at x 398 and the maximum starts at 406.
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 )
		{
			m_pLabelManaCur = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelManaCur, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelManaCur.SetCustomSize( 11, 12 );
			m_pLabelManaCur.setPosition( CGPoint.ccp( 398f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelManaCur.setAnchorPoint( CGPoint.ccp( 1f, 0f ) );
			
			m_pLabelManaMax = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelManaMax, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelManaMax.SetCustomSize( 11, 12 );
			m_pLabelManaMax.setPosition( CGPoint.ccp( 406f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelManaMax.setAnchorPoint( CGPoint.ccp( 0f, 0f ) );
			
			m_pLabelFoodCur = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelFoodCur, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelFoodCur.SetCustomSize( 11, 12 );
			m_pLabelFoodCur.setPosition( CGPoint.ccp( 73f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelFoodCur.setAnchorPoint( CGPoint.ccp( 1f, 0f ) );
			
			m_pLabelFoodMax = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
			addChild( m_pLabelFoodMax, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH );
			m_pLabelFoodMax.SetCustomSize( 11, 12 );
			m_pLabelFoodMax.setPosition( CGPoint.ccp( 81f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_iUIPlusY+205) ) );
			m_pLabelFoodMax.setAnchorPoint( CGPoint.ccp( 0f, 0f ) );
		}
		
		// The level label shows skill slot 0's level, near the top-left corner.
		m_pLabelLevel = CCLabelAtlas.label( "0", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelLevel, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelLevel.SetCustomSize( 11, 12 );
		m_pLabelLevel.setPosition( CGPoint.ccp( 14f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 12 ) );
		
		// Reward and result-time labels stay hidden until GameUIProc fills them on the result
		// step.
		m_pLabelReward = CCLabelAtlas.label( "0", "num_yel_12x15.png", 24, 30, '.');
		addChild( m_pLabelReward, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelReward.SetCustomSize( 12, 15 );
		m_pLabelReward.setPosition( CGPoint.ccp( 253f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130 ) );
		m_pLabelReward.setVisible(false);
		
		// The three result labels are top-centre anchored at x 139, 186 and 237 on the same row.
		m_pLabelResultTime = CCLabelAtlas.label( "0", "num_wht_13x14.png", 26, 28, '.');
		addChild( m_pLabelResultTime, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelResultTime.SetCustomSize( 13, 14 );
		m_pLabelResultTime.setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		m_pLabelResultTime.setPosition( CGPoint.ccp( 139f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ) );
		m_pLabelResultTime.setVisible(false);
		
		m_pLabelResultMin = CCLabelAtlas.label( "0", "num_wht_13x14.png", 26, 28, '.');
		addChild( m_pLabelResultMin, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelResultMin.SetCustomSize( 13, 14 );
		m_pLabelResultMin.setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		m_pLabelResultMin.setPosition( CGPoint.ccp( 186f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ) );
		m_pLabelResultMin.setVisible(false);
		
		m_pLabelResultSec = CCLabelAtlas.label( "0", "num_wht_13x14.png", 26, 28, '.');
		addChild( m_pLabelResultSec, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+11 );
		m_pLabelResultSec.SetCustomSize( 13, 14 );
		m_pLabelResultSec.setAnchorPoint( CGPoint.ccp( 0.5f, 1f ) );
		m_pLabelResultSec.setPosition( CGPoint.ccp( 237f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 138 ) );
		m_pLabelResultSec.setVisible(false);
		
		// Mace mana labels start as 99 and are centred over the three mace icons at x 269, 346 and
		// 421. DispManaForMaces sets or hides them right away.
		m_pLabelMaceMana01 = CCLabelAtlas.label( "99", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelMaceMana01, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelMaceMana01.SetCustomSize( 11, 12 );
		m_pLabelMaceMana01.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		m_pLabelMaceMana01.setPosition( CGPoint.ccp( 269f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ) );
		
		m_pLabelMaceMana02 = CCLabelAtlas.label( "99", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelMaceMana02, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelMaceMana02.SetCustomSize( 11, 12 );
		m_pLabelMaceMana02.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		m_pLabelMaceMana02.setPosition( CGPoint.ccp( 346f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ) );
		
		m_pLabelMaceMana03 = CCLabelAtlas.label( "99", "num_wht_11x12.png", 22, 24, '.');
		addChild( m_pLabelMaceMana03, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+3 );
		m_pLabelMaceMana03.SetCustomSize( 11, 12 );
		m_pLabelMaceMana03.setAnchorPoint( CGPoint.ccp( 0.5f, 0f ) );
		m_pLabelMaceMana03.setPosition( CGPoint.ccp( 421f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 310 ) );
		
		// Fills the mace costs and all HUD numbers now, so nothing shows placeholder values for a
		// frame.
		DispManaForMaces();
		LabelProc(0f);
		
		// Quit confirmation box (1000) with yes (1002) and no (1003) buttons and three text lines.
		// onMyHardKeyPressed shows them; until then all are hidden.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1000, 0, 240f, 160f,
			AppDelegate.sharedAppDelegate().g_GI.fScreenH+221f,
			"msg_box_01.png",
			"",
			"",
			this );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1000, 2 );
		// Each line starts as a single space, which language kinds without a case below keep.
		String strMsg[] = new String[3];
		strMsg[0] = " ";
		strMsg[1] = " ";
		strMsg[2] = " ";
		
		// Language kinds 1, 2, 3 and 4 each supply three lines; any other value keeps the spaces.
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
		case 1:
			strMsg[0] = "\uc885\ub8cc\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
			strMsg[1] = "(\uc9c4\ud589\uc911\uc778 \uc804\ud22c\ub294 \uc790\ub3d9\uc73c\ub85c \uc800\uc7a5\ub418\uba70,";
			strMsg[2] = "\uc774\ud6c4\uc5d0 \uc774\uc5b4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4)";
			break;
		case 2:
			strMsg[0] = "Are you sure to quit? (The ongoing battle";
			strMsg[1] = "will be automatically saved,";
			strMsg[2] = "and can be resumed later.)";
			break;
		case 3:
			strMsg[0] = "\u7d42\u4e86\u3057\u307e\u3059\u304b\uff1f";
			strMsg[1] = "(\u9032\u884c\u4e2d\u306e\u6226\u95d8\u306f\u81ea\u52d5\u7684\u306b\u4fdd\u5b58\u3055\u308c\u3001";
			strMsg[2] = "\u6b21\u56de\u8d77\u52d5\u6642\u306b\u7d9a\u304d\u304b\u3089\u30d7\u30ec\u30a4\u3067\u304d\u307e\u3059\u3002)";
			break;
		case 4:
			strMsg[0] = "\u8981\u7ed3\u675f\u6e38\u620f\u4e48\uff1f";
			strMsg[1] = "(\u8fdb\u884c\u4e2d\u7684\u6e38\u620f\u5185\u5bb9\u5c06\u81ea\u52a8";
			strMsg[2] = "\u4fdd\u5b58\uff0c\u4ee5\u540e\u53ef\u4ee5\u7ee7\u7eed\u8fdb\u884c\uff09";
			break;
		default:
			break;
		}
		
		// The lines sit 20 px apart at y 200, 180 and 160, white, at the same z as the box.
		m_lbMsgboxText[0] = CCLabel.makeLabel( strMsg[0], "DroidSans", 14f );
		m_lbMsgboxText[0].setPosition( CGPoint.ccp( 240f, 200f ) );
		m_lbMsgboxText[0].setColor( ccColor3B.ccc3( 255, 255, 255 ) );
		m_lbMsgboxText[0].setVisible(false);
		addChild( m_lbMsgboxText[0], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
		m_lbMsgboxText[1] = CCLabel.makeLabel( strMsg[1], "DroidSans", 14f );
		m_lbMsgboxText[1].setPosition( CGPoint.ccp( 240f, 180f ) );
		m_lbMsgboxText[1].setColor( ccColor3B.ccc3( 255, 255, 255 ) );
		m_lbMsgboxText[1].setVisible(false);
		addChild( m_lbMsgboxText[1], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
		m_lbMsgboxText[2] = CCLabel.makeLabel( strMsg[2], "DroidSans", 14f );
		m_lbMsgboxText[2].setPosition( CGPoint.ccp( 240f, 160f ) );
		m_lbMsgboxText[2].setColor( ccColor3B.ccc3( 255, 255, 255 ) );
		m_lbMsgboxText[2].setVisible(false);
		addChild( m_lbMsgboxText[2], (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 221);
		
		// Yes and no buttons of the quit box, handled by TouchBeginUIProc for the click sound and
		// by TouchEndUIProc for the action.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1002, 1, 240f, 160f,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH+221f,
				"btn_msgbox_yes_up.png",
				"btn_msgbox_yes_down.png",
				"",
				this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 1003, 1, 240f, 160f,
				AppDelegate.sharedAppDelegate().g_GI.fScreenH+221f,
				"btn_msgbox_no_up.png",
				"btn_msgbox_no_down.png",
				"",
				this );
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1002, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 1003, 2 );
		
		// Registers GameUIProc by name with the cocos2d scheduler, so it is called every frame
		// from now on.
		schedule("GameUIProc");
	}

	
	/**
	 * Tears down the HUD. Parent cleanup runs first, then every UI manager entry is reset, then
	 * each child this layer added itself is removed. Labels are set to null so later null checks
	 * skip them; m_SpData slots are removed but keep their references.
	 */
	public void deallocForce()
	{
		super.deallocForce();
		
		// Removes every UI entry the constructor registered, for all modes at once.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();

		int lc_i;
		// Null slots are the ones this play kind never filled.
		for(lc_i=0;lc_i<60;lc_i++){
			if(m_SpData[lc_i] != null){
				removeChild(m_SpData[lc_i], true);
			}
		}
		
		
		if(m_pLabelGold != null){
			removeChild(m_pLabelGold, true);
			m_pLabelGold = null;
		}
		if(m_pLabelManaCur != null){
			removeChild(m_pLabelManaCur, true);
			m_pLabelManaCur = null;
		}
		if(m_pLabelManaMax != null){
			removeChild(m_pLabelManaMax, true);
			m_pLabelManaMax = null;
		}
		if(m_pLabelFoodCur != null){
			removeChild(m_pLabelFoodCur, true);
			m_pLabelFoodCur = null;
		}
		if(m_pLabelFoodMax != null){
			removeChild(m_pLabelFoodMax, true);
			m_pLabelFoodMax = null;
		}
		if(m_pLabelLevel != null){
			removeChild(m_pLabelLevel, true);
			m_pLabelLevel = null;
		}
		if(m_pLabelPlayTime != null){
			removeChild(m_pLabelPlayTime, true);
			m_pLabelPlayTime = null;
		}
		if(m_pLabelReward != null){
			removeChild(m_pLabelReward, true);
			m_pLabelReward = null;
		}

		
		if(m_pLabelResultTime != null){
			removeChild(m_pLabelResultTime, true);
			m_pLabelResultTime = null;
		}
		if(m_pLabelResultMin != null){
			removeChild(m_pLabelResultMin, true);
			m_pLabelResultMin = null;
		}
		if(m_pLabelResultSec != null){
			removeChild(m_pLabelResultSec, true);
			m_pLabelResultSec = null;
		}
		



		if(m_pLabelMaceMana01 != null){
			removeChild(m_pLabelMaceMana01, true);
			m_pLabelMaceMana01 = null;
		}
		if(m_pLabelMaceMana02 != null){
			removeChild(m_pLabelMaceMana02, true);
			m_pLabelMaceMana02 = null;
		}
		if(m_pLabelMaceMana03 != null){
			removeChild(m_pLabelMaceMana03, true);
			m_pLabelMaceMana03 = null;
		}
		if(m_pLabelSVVWave != null){
			removeChild(m_pLabelSVVWave, true);
			m_pLabelSVVWave = null;
		}
		
		// Removes the three speech labels used by DDEventSay.
		for (lc_i = 0; lc_i < 3; lc_i++)
		{
			if (m_lbDDEventSay[lc_i] != null)
			{
				removeChild(m_lbDDEventSay[lc_i], true);
				m_lbDDEventSay[lc_i] = null;
			}
		}
	}
	
	/**
	 * Does nothing; teardown is done in deallocForce.
	 */
	public void dealloc()
	{

	}
	
    /**
     * Handles the device hardware key during play. It acts only at game step 5 and only when the
     * game is not already paused; then it pauses the director, opens the quit box and returns
     * true. In every other case it returns false and changes nothing.
     */
    public boolean onMyHardKeyPressed(){
    	
    	if ( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5) {
			return false;
		}
		
    	if (!AppDelegate.sharedAppDelegate().g_GI.bPause) {
    		// The current layer's parent is cast to GameScene so this UI layer can be made visible
    		// before the box is drawn on it.
    		GameScene lc_pGameScene = (GameScene) AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
        	lc_pGameScene.ShowGameUILayer(true);  // UI Layer 켜고 
        	
        	AppDelegate.sharedAppDelegate().g_GI.bPause = true;
			CCDirector.sharedDirector().pause();
			
			// 버튼들
			for (int lc_i = 71; lc_i <= 71; lc_i++) {
				// Shows only the dimmer 71 behind the quit box, not the rest of the pause board.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			}
			// The pause and speed buttons are hidden while the box is open; closing it with ID
			// 1003 brings them back.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
			AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
			
			// 창 배경
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 0);
			
			m_lbMsgboxText[0].setVisible(true);
			m_lbMsgboxText[1].setVisible(true);
			m_lbMsgboxText[2].setVisible(true);
			
			// 창 버튼
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 0);
			
			// Set together with the visible box; ID 1003 clears it when closing.
			m_bShowMsgboxExit = true;
			return true;
    	}
		else {
			return false;
		}
    }
	

	
	/**
	 * Per-frame driver that the constructor schedules. It runs level-up and tutorial logic and
	 * boss-event timing even while paused; then, when not paused, it runs achievements, the
	 * chapter-clear cutscene, and either the result labels or the gameplay HUD and mode procs,
	 * chosen by game step.
	 */
	public void GameUIProc(float t)
	{
		// Stops all work once deallocForce has run or while a memory warning is flagged.
		if(m_bAfterDeallocForce) return;
		if (AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning) {
			return;
		}
		
		// LevelUpProc and TutorialProc run before the pause check because the level-up sequence
		// sets bPause itself. LevelUpProc gets a fixed 1/30 s (0.033333335) step per call instead
		// of the real frame time t, so its 0.5 s phases always last 15 calls.
		LevelUpProc(0.033333335f);
		
		TutorialProc(t);
	
			
		// Boss event timing. While bBossEvent is set the tick counts up and the event is hidden
		// after 4.7 s. When it is not set, a non-negative tick means an event is waiting, and it
		// is shown once 0.7 s have passed.
		if(AppDelegate.sharedAppDelegate().g_GI.bBossEvent){
			AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += t;
			if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 4.7f){
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
			}
		}
		else{
			if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 0){		// 이벤트 중이 아닐 때
				AppDelegate.sharedAppDelegate().g_GI.fBossEventTick += t;
				if(AppDelegate.sharedAppDelegate().g_GI.fBossEventTick > 0.7f){
					AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(true);
				}

			} 
		}
	
	
		
		// Time since the last accepted button press. TouchBeginUIProc ignores presses while it is
		// below -0.10 and sets it to 0 when it accepts a press.
		AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick += t;
		
		if (AppDelegate.sharedAppDelegate().g_GI.bPause) {
			return;
		}
		
		// Everything below this point stops while paused.
		AchieveDispProc(t);
		if(m_iChapterClear > 0) ChapterClearProc(t);
	
		// Result screen: at step 14 after 2 s, or at step 15, the reward and play-time labels are
		// filled. They are refreshed only when the reward value changes, and each time label only
		// when its own part changes.
		if((AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 14 && AppDelegate.sharedAppDelegate().m_pGameManager.m_ctGameStepTime > 2.0f) || 
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 15){
			if(m_pLabelReward != null && m_iLastReward != AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward){
				m_iLastReward = AppDelegate.sharedAppDelegate().m_pStageManager.m_iReward;
				String str = String.format("%d", m_iLastReward);
				m_pLabelReward.setString(str);
				m_pLabelReward.setVisible(true);
				
				// The cast applies to m_fPlayTime before the division, so these are whole hours,
				// minutes within the hour and seconds within the minute; 3725.6 s gives 1, 2 and
				// 5.
				int lc_iTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime/3600;
				int lc_iMin = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime/60%60;
				int lc_iSec = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime%60;
				
				if(m_pLabelResultTime != null && m_iLastResultTime != lc_iTime){
					m_iLastResultTime = lc_iTime;
					str = String.format("%d", m_iLastResultTime);
					m_pLabelResultTime.setString(str);
					m_pLabelResultTime.setVisible(true);
				}
				
				if(m_pLabelResultMin != null && m_iLastResultMin != lc_iMin){
					m_iLastResultMin = lc_iMin;
					str = String.format("%d", m_iLastResultMin);
					m_pLabelResultMin.setString(str);
					m_pLabelResultMin.setVisible(true);
				}
				
				if(m_pLabelResultSec != null && m_iLastResultSec != lc_iSec){
					m_iLastResultSec = lc_iSec;
					str = String.format("%d", m_iLastResultSec);
					m_pLabelResultSec.setString(str);
					m_pLabelResultSec.setVisible(true);
				}
				
			}
			
		}
		else{
				
		
			// During play step 5 the view follows the player, unless a drag is active or
			// auto-follow is paused.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5)
				ScrollXAuto();

			// Labels and gauges update in steps 4-8 and 26.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 4 || 
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 8){
				LabelProc(t);
				GaugeProc(t);
				
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
					int lc_iPlayKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
				}
				
			}

			// The mode procs run in steps 5-7, 9 and 26. Each returns at once or does nothing
			// outside its own play kind (1 for destiny, 3 for tower, 6 for dungeon).
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 9 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 7 || 
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26 ||
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6){
				DestinyProc(t);
				TowerProc(t);
				DungeonProc(t);
			}
		}
	}



	
	/**
	 * Writes the gold, food, mana, level and kill-count numbers and scales the matching bars, each
	 * only when the value differs from its cached copy. It also handles the mace mana refresh
	 * flag.
	 */
	public void LabelProc(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
			
		}
		// Labels are rebuilt only on change; setString regenerates the label's glyph quads each
		// time it is called.
		if(m_pLabelGold != null && m_iLastGold != AppDelegate.sharedAppDelegate().g_GI.iCurGold){
			m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;
			String str = String.format("%d", m_iLastGold);
			
			m_pLabelGold.setString(str);
		}
		
		// Food is compared as an int, so changes smaller than one whole unit do not redraw.
		if(m_pLabelFoodCur != null && m_iLastFoodCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur){
			m_iLastFoodCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodCur;
			String str = String.format("%d", m_iLastFoodCur);
			m_pLabelFoodCur.setString(str);
			
			// The fill is current * 131 / max, used as scaleX, so a full gauge is 131 times the
			// sprite's own width; 30 of 60 food gives 65.5. Sprite 17 exists whenever the food
			// label does.
			float lc_fVal = m_iLastFoodCur*131.0f/AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
			m_SpData[17].setScaleX(lc_fVal);
		}
		

		if(m_pLabelFoodMax != null && m_iLastFoodMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax){
			m_iLastFoodMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fFoodMax;
			String str = String.format("%d", m_iLastFoodMax);
			m_pLabelFoodMax.setString(str);
			
		}
		
		if(m_pLabelManaCur != null && m_iLastManaCur != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur){
			m_iLastManaCur = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur;
			String str = String.format("%d", m_iLastManaCur);
			m_pLabelManaCur.setString(str);
			
			// Mana uses the same scaling on sprite 18, which is right-anchored and so grows
			// leftwards.
			float lc_fVal = m_iLastManaCur*131.0f/AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
			m_SpData[18].setScaleX(lc_fVal);
		}

		if(m_pLabelManaMax != null && m_iLastManaMax != (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax){
			m_iLastManaMax = (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaMax;
			String str = String.format("%d", m_iLastManaMax);
			m_pLabelManaMax.setString(str);
			
		}
		
		// When the flag is raised, the cost labels are redrawn and the exp cache is cleared so
		// GaugeProc redraws that bar. Locks are re-checked in every play kind except 1, which has
		// no lock icons.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces){
			AppDelegate.sharedAppDelegate().g_GI.bNeedRefreshManaForMaces = false;
			DispManaForMaces();
			m_iLastGaugePDogExp = -1;
			
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1){
				UnitCreateEnable();
			}
			
		}
		
		// The level shown is skill slot 0's current level.
		if(m_pLabelLevel != null && m_iLastLevel != AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0]){
			m_iLastLevel = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
			String str = String.format("%d", m_iLastLevel);
			m_pLabelLevel.setString(str);
		}
		

		
		// Play kind 1: the pointer runs over a 134 px span from x 173, and the bar reaches full
		// scale at 60 kills. 30 kills put the pointer at x 240 and the bar at scale 0.5.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 && m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount){
			m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;

			float fX = 173.0f + 134.0f*m_iLastKillCount/60.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(31, fX, 32.0f);

			float lc_fCalc =  m_iLastKillCount /60.f;
			m_SpData[21].setScaleX(lc_fCalc);
			
		}
		

		// Play kind 6 uses the same mapping from x 165, with pointer 7 and bar 19.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 && m_iLastKillCount != AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount){
			m_iLastKillCount = AppDelegate.sharedAppDelegate().m_pGameManager.m_iKillCount;
			
			float fX = 165.0f + 134.0f*m_iLastKillCount/60.0f;
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(7, fX, 32.0f);

			
			float lc_fCalc =  m_iLastKillCount /60.f;
			m_SpData[19].setScaleX(lc_fCalc);
			
		}
		
	}
	
	/**
	 * Updates the exp bar, then the gauges of the current mode: HP bars and the player marker in
	 * play kinds 0 and 4, the wagon and player markers in 2 and run progress in 7.
	 */
	public void GaugeProc(float p_fDeltaTick)
	{
		// Runs only when a play-time label has been assigned; the constructor leaves it null.
		if (m_pLabelPlayTime != null && m_iLastPlayTime != (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime) {
			m_iLastPlayTime = (int)AppDelegate.sharedAppDelegate().m_pStageManager.m_fPlayTime;
			String lc_sStr = String.format("%d", m_iLastPlayTime);
			m_pLabelPlayTime.setString(lc_sStr);
		}
		
		{
				// Reaching level L needs L * L * 100 exp, so the bar shows progress between (L -
				// 1)^2 * 100 and L^2 * 100, capped at 1. At level 3 with 650 exp: (650 - 400) /
				// (900 - 400) = 0.5.
				if (AppDelegate.sharedAppDelegate().g_GI.iCurExp != m_iLastGaugePDogExp) {
					m_iLastGaugePDogExp = AppDelegate.sharedAppDelegate().g_GI.iCurExp;
					int lc_iLv = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0];
					int lc_iNeedExpNext = ((lc_iLv) * (lc_iLv)) * 100;
					int lc_iNeedExpPrev = ((lc_iLv - 1) * (lc_iLv - 1)) * 100;
					float lc_fCalc = (float)(AppDelegate.sharedAppDelegate().g_GI.iCurExp - lc_iNeedExpPrev) / (float)(lc_iNeedExpNext - lc_iNeedExpPrev);
					if (lc_fCalc > 1) {
						lc_fCalc = 1;
					}
					m_SpData[20].setScaleY(lc_fCalc);
				} 
			}
		
			// m_iPlayerID >= 0 is the check used throughout this file for the player object being
			// present.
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
						// Maps the player's world x onto a 138 px track as x * 138 / iScrollMax,
						// then adds 172; a player halfway through the level lands at 241.
						float lc_fPlusX = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x * 138) / AppDelegate.sharedAppDelegate().g_GI.iScrollMax;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, (int)(lc_fPlusX) + 240 - 68, -2.0f);
					} 
			} 
			// Castle HP ratio goes on bar 21. When no castle exists, play kind 0 hides the bar,
			// and play kind 4 shows the boss HP on it instead, or hides it when there is no boss
			// either.
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0 ||
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
					if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID >= 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur != m_fLastGaugeCastleHP) {
							m_fLastGaugeCastleHP = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur; 
							float lc_fCalc = AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPCur / AppDelegate.sharedAppDelegate().m_pGameManager.m_pCastle.m_fHPMax; 
							m_SpData[21].setScaleX(lc_fCalc);
						} 
					} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iCastleID < 0) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0) {
							m_SpData[21].setVisible(false);
						} else if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 4) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iBossID >= 0) {
								// Castle and boss share m_fLastGaugeCastleHP, so the bar is
								// redrawn whenever the value being shown differs from the last one
								// drawn.
								if (AppDelegate.sharedAppDelegate().m_pGameManager.m_pBoss.m_fHPCur != m_fLastGaugeCastleHP) {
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
		// Play kind 2 markers move only up to step 5.
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon != null) {
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						// Hero kind 0: progress is (wagon x + 100) / (iScrollMax - 54), capped at
						// 1, and the marker moves 134 px from x 173. With iScrollMax 1054 and the
						// wagon at 400 that gives 500 / 1000 = 0.5, so the marker is at 240.
						float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x + 100) / (AppDelegate.sharedAppDelegate().g_GI.iScrollMax - 54);
						if (lc_fCalc > 1) {
							lc_fCalc = 1;
						}
						m_SpData[21].setScaleX(lc_fCalc);
						float fX = 173 + 134 * lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, fX, 6.0f);
					} else {
						// Other hero kinds run right to left. x / iScrollMax is clamped to 0..1
						// and inverted, the mirrored bar gets a negative scale, and the marker
						// moves left from 235. A wagon a quarter of the way gives 0.75 and a
						// marker at 134.5.
						float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.x) / (AppDelegate.sharedAppDelegate().g_GI.iScrollMax);
						if (lc_fCalc > 1) {
							lc_fCalc = 1;
						}
						if (lc_fCalc < 0) {
							lc_fCalc = 0;
						}
						lc_fCalc = 1 - lc_fCalc;
						m_SpData[21].setScaleX(-lc_fCalc);
						float fX = 235 - 134 * lc_fCalc;
						AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(46, fX, 160.0f);
					} 
				} 
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					// Player marker 45 uses the same 173 + 134 * ratio mapping at y 31, without
					// clamping.
					float lc_fCalc = (AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x) / (AppDelegate.sharedAppDelegate().g_GI.iScrollMax);
					float fX = 173 + 134 * lc_fCalc;
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(45, fX, 31.0f);
				} 
			} 
		} 
     
		if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep <= 5) {
				if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null) {
					// Play kind 7 takes the level length from the tile header, base count times
					// base width, instead of iScrollMax; the marker moves right from 240.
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
		
	/**
	 * Handles a touch-down. Overlays are checked first and each one swallows the touch: skill
	 * level-up, the buy panel, a boss event, a chapter-clear cutscene, certain dark-event counts
	 * and tutorial step 21. Otherwise each of up to two pointers is hit-tested against every UI
	 * entry, and a touch no entry claimed may steer the hero through the move areas. Finally the
	 * first pointer goes to the mode's own touch check or may start a drag scroll. Always returns
	 * false.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent me)
	{
		CGPoint touchPoint;		
		touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(me.getX(), me.getY()));
		int lc_iTCnt;
		// Only the first two pointers are looked at.
		if (me.getPointerCount() > 2) {
			lc_iTCnt = 2;
		} else {
			lc_iTCnt = me.getPointerCount();
		}
		int lc_iX = 0;
		int lc_iY = 320;
		boolean lc_bProc = false;
		// Position of the first pointer in top-left coordinates, used after the loop for the mode
		// touch checks; -1 means not yet set.
		int lc_iXSave = -1;
		int lc_iYSave = 0;
		
		// While the skill level-up layer is open, touches here are ignored entirely.
		if (AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp == true) return false;
		
		// While the buy panel is up, only IDs 203-205 are tried, and the first hit ends the
		// search.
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
		
		// During a boss event a tap dismisses it, but taps before 1.2 s are ignored.
		if (AppDelegate.sharedAppDelegate().g_GI.bBossEvent == true) {
			if (AppDelegate.sharedAppDelegate().g_GI.fBossEventTick >= 1.2f) {
				AppDelegate.sharedAppDelegate().m_pGameManager.BossEventShow(false);
			} 
			return false;
		} 
		
		// While a chapter-clear cutscene plays, a tap after the minimum time ends it and moves the
		// game to step 16, with 18 as the step after clear. The minimum is 2.0 s for chapters 1
		// and 3, 2.5 s for chapter 2, and for chapter 4 either 2.5 s with hero kind 0 or 1.5 s
		// with hero kind 2. Earlier taps do nothing; ChapterClearProc sets the tick to 3000 when
		// it finishes, which is past every threshold.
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
			// SVV mode 9 waits on the odd counts 3-11 and mode 10 on counts 4, 6, 8, 10 and 15. At
			// any other count the touch falls through to normal handling.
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
		
		// Tutorial step 21: each pointer is tried only against the four tutorial next buttons (83,
		// 110, 131, 151); IDs whose lookup returns null are skipped.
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
			// y is flipped to a top-left origin here. The move areas, scroll band and mode touch
			// checks all use it, while UI hit tests still get the GL point.
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - touchPoint.y);
			boolean lc_bProc2 = false;
			
			// Only the first pointer's position is kept for the mode checks after the loop.
			if (lc_iXSave < 0) {
				lc_iXSave = lc_iX;
				lc_iYSave = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - touchPoint.y);
			}

			// CheckTouchBegin returns the hit entry's UI ID or a negative value. Every hit is
			// processed, so overlapping entries can all fire from one touch.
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
				int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)touchPoint.x, (int)touchPoint.y, this);
				if (lc_iRet >= 0) {
					TouchBeginUIProc(lc_iRet);
					lc_bProc = true;
					lc_bProc2 = true;
				} 
			}

			// A touch that no UI entry claimed can steer the hero only in the dashboard modes, at
			// step 5, with a player present; in game kind 2 only while SVV mode is 4.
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
					if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
						if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4) {
								lc_bCanMove = false;
							}
						}
					}
					
					// In top-left coordinates the left area is x 7-112 and the right area x
					// 117-234, both y 271-321. iMoveMode and the pressed images of 4 and 5 follow
					// the chosen side.
					if (lc_bCanMove == true) {
						int lc_iDir = 0;
						// left and right move button areas
						if (lc_iX >= 7 && lc_iX <= 112 && lc_iY >= 271 && lc_iY <= 321) {
							lc_iDir = -1;
							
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
							// A move press turns auto-follow back on after the end of a drag
							// scroll paused it.
							m_bAutoScrollPause = false;
							lc_bProc = true;
							if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0) {
								// Hero kind 0 changes direction and enters state 1 only from state
								// 0 or 1; other hero kinds call MoveStart directly.
								if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
									CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer;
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
		
		// The mode touch checks use the first pointer's top-left position. Because ||
		// short-circuits, they are skipped when a UI entry already took the touch.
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
			// In the other modes, a single finger that hit nothing at step 5 may start a drag
			// scroll if it lands in the top 190 px. Game kind 2 outside SVV mode 4, and play kind
			// 7, never scroll by hand.
			boolean lc_bCanMove = false;
			if (AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5) {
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
				// The drag's start x is stored so the first ScrollX call measures from it.
				if (lc_iY >= 0 && lc_iY <= 190) {
					m_bScroll = true;
					m_iScrollStartX = lc_iX;
				} 
				
			} 
		} 

		return false;
	}




		/**
		 * Handles a touch-up. Every UI entry gets a touch-end test at the released point, and a
		 * release inside a move area stops the hero. When only one pointer was down, all pressed
		 * entries are reset and any hero movement still going is stopped. It also ends a drag
		 * scroll and pauses auto-follow. Always returns false.
		 */
		@Override
		public boolean ccTouchesEnded(MotionEvent event) 
		   {
				int lc_iTCnt ;
		        if(event.getPointerCount() > 2) lc_iTCnt = 2 ;
		        else
		        {
		        	lc_iTCnt = event.getPointerCount() ;
		        }
				
				int nTouchAction = event.getAction();
			    CGPoint tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			    int nAction = (nTouchAction & MotionEvent.ACTION_MASK) ;        
			    
				// When a secondary pointer goes up, the action word carries that pointer's index.
				// Masking and shifting extract it, so the position used is the lifted finger's and
				// not pointer 0's.
				if(nAction == MotionEvent.ACTION_POINTER_UP){
				     int pointerIndex = (nTouchAction & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
				     tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(pointerIndex), event.getY(pointerIndex)));
				}
			    
				
				
				// Top-left coordinates for the move-area test below; the UI tests still use the GL
				// point.
				int lc_iX = (int)tPosition.x ;
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-tPosition.y) ;

				
				int lc_i, lc_iMax ;
				int lc_iRet;
				
				UIInfo lc_pUI;
	    			  
			   // UI 상태
			   //////////////////////////////////////////////////
				lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount() ;
				for(lc_i=0; lc_i<lc_iMax; lc_i++)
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
						if(lc_pUI != null)
						{
							if(lc_pUI.GetID() == 4 || lc_pUI.GetID() == 5)
							{
								continue;
							}
						}
					}
					
					// CheckTouchEnd returns the UI ID released over, or a negative value. In
					// dashboard modes 4 and 5 are skipped here too.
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
							// Releasing over either move area resets both move button images and
							// stops the hero: hero kind 0 goes from walking state 1 to 0, other
							// hero kinds call MoveStop.
							if(   (lc_iX >= 7   && lc_iX <= 112 && lc_iY >= 271 && lc_iY <= 321)
								|| (lc_iX >= 117 && lc_iX <= 234 && lc_iY >= 271 && lc_iY <= 321))
							{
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
			   
			   
			   // With a single pointer down this was the last finger. Every entry still in pressed
			   // state 1 goes back to 0, except IDs 40, 80, 81 and 82; in dashboard modes 4 and 5
			   // are left for the hero check below.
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
					 // A hero still moving when the last finger lifts is stopped, even if the
					 // finger left the move area before lifting.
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

		       // Ending a drag keeps the view where the user left it: auto-follow stays paused
		       // until the next move-button press.
		       if(m_bScroll==true)
		       {
		    	   m_bScroll = false;
		    	   m_bAutoScrollPause = true;
		       }
				
				return(false) ;
		   }    

		/**
		 * Follows finger drags. During a drag scroll a single finger scrolls the view. Otherwise,
		 * while the hero is moving, sliding a finger onto the opposite move area turns the hero
		 * around. Always returns false.
		 */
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
			   
				// Each pointer's position is converted and flipped to top-left coordinates in
				// turn.
				for(lc_iT=0; lc_iT<lc_iTCnt; lc_iT++)
				{
					tPosition = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(lc_iT), event.getY(lc_iT)));
					
					lc_iX = (int)tPosition.x ;
					lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-tPosition.y) ;

			   
			   
					// A drag scroll takes the whole event; with two fingers down the move is
					// ignored and nothing scrolls.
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
							// Steering needs the player present; play kind 7 has no move areas.
							if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
							{
								if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
								{
									continue;
								}
								
								// Turning only happens while hero kind 0 is in walking state 1 or
								// hero kind 2 reports m_bMoving.
								if(   (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 1)
								   || (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bMoving == true))
								{
									if((lc_iX >=7 && lc_iX <=112 && lc_iY>=271 && lc_iY <=321))
									{
										// The direction changes only if the finger is on the side
										// opposite the current m_fDir, so repeated move events on
										// the same side do nothing.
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
		 * Acts on a UI ID pressed in ccTouchesBegan. While paused only the pause, resume, quit and
		 * quit-box IDs are handled. Mace buttons spend mana and fire the mace; unit buttons create
		 * or queue units with sounds; 7 and 8 start slide and jump; several panel buttons only
		 * play a sound. The mace and unit buttons share a press throttle on fBtnDnPastTick.
		 */
		public void TouchBeginUIProc(int p_iUIID) 
		   {
		       float lc_fX;
		      
		       // Paused or not, IDs 6, 74, 75, 1002 and 1003 always get through.
		       if((AppDelegate.sharedAppDelegate().g_GI.bPause == false) || (p_iUIID == 6) || (p_iUIID == 75) || (p_iUIID == 74) || (p_iUIID == 1002) || (p_iUIID == 1003))
		       {
			       switch(p_iUIID)
			       {
			           case	1:
						      // Since step 5 is required, the game-kind test comes down to: game
						      // kind not 2, or SVV mode 4.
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
			    	  					// A press while fBtnDnPastTick is below -0.10 is dropped,
			    	  					// and for mace 0 it is logged; an accepted press sets the
			    	  					// tick to 0.
			    	  					if(AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick < -0.10f)
			    	  					{
				    	  					String	tStr;

				    	  					tStr= String.format("%f", AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick);
				    	  					Log.e("Touch!!!","ccTouchesBegan 1:" + tStr);
				    	  					break;
			    	  					}
			    	  					
			    	  					AppDelegate.sharedAppDelegate().g_GI.fBtnDnPastTick = 0;
					    	  			
				    	  				// Mana is spent first, then BtnEnableCalcMace recomputes
				    	  				// the button state with the new mana, then the mace takes
				    	  				// effect.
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
	    	  							
					    	  	// In tower mode mace 1 does not pay here. UseMace(1) only queues a
					    	  	// line choice, and TowerProc pays with UseManaForMace(1) when a
					    	  	// line is picked, if the mace can still be used then.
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
			           
						// These buttons only play the click sound on press; TouchEndUIProc does
						// their work.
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
							// Unit buttons 12-20 create unit index ID - 12, under the same step,
							// game-kind and throttle rules as the maces.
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
								 // Hero kind 2: dungeon mode only queues a cell choice for the
								 // unit.
								 if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)	// 아처
						  		 {
									if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
									{
										
										DungeonReadyCreateUnit(p_iUIID-12);
										break;
									}
									

									// IDs 13 and 16 are refused while the player is in state 39.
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
									
									// IDs other than 13, 16 and 20 play sound 19 on about 20% of
									// presses: (int)(random * 10000) % 1000 spreads over 0-999,
									// and values below 200 pass. Sound 18 plays on every accepted
									// press.
									if(p_iUIID != 13 && p_iUIID != 16 && p_iUIID != 20)
									if((int)(Math.random()*10000)%1000 < 200)
									{
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19) ;
									}
									
									// The unit appears at the player's x.
									lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
									AppDelegate.sharedAppDelegate().CreateUnit(p_iUIID-12, -1, false, lc_fX) ;
								  }
								 else
								 {
									// Other hero kinds: tower mode queues a line choice; otherwise
									// the unit is created with -1 and x 0 for CreateUnit's other
									// arguments.
									if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 
										&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 
										&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4 
									) return;
					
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
						      // A slide starts only at step 5 with the player in state 41 and not
						      // in a jump. bNeedSlide is set either way, so the held button is
						      // remembered.
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41
						    		    )
						    		   {
						    			        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsJump() == false   )
						    			        {
						    			        	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideStart() ;
						    			        }
						    		   }
					    		  	 AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = true;
						break;
			           // A jump also needs state 41 at step 5.
			           case  8:
						      if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
						    		     && AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41)
						    		   {
			    			        	AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.JumpStart() ;
						    		   }
			           break;
			           // Level-clear, quit and buy buttons only play their click sound on press.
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


	/**
	 * Acts on a UI ID released in ccTouchesEnded: pause and resume, slide end, game speed, the
	 * level-clear next and menu buttons, tutorial next buttons, the buy panel and the quit box.
	 * While paused only ID 6 and IDs above 20 are handled, so the mace, move and unit buttons do
	 * nothing.
	 */
	public void TouchEndUIProc(int p_iUIID)
	{
		if(!AppDelegate.sharedAppDelegate().g_GI.bPause || p_iUIID == 6 || p_iUIID > 20)
		{
			switch(p_iUIID)
			{
			// Pausing stops the cocos2d director, shows the pause overlay 71-75 and hides the
			// pause and speed buttons; IDs 74 and 75 undo this.
			case 6:				// PAUSE
				AppDelegate.sharedAppDelegate().g_GI.bPause = true;
				CCDirector.sharedDirector().pause();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 2);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(false);
				break;
			// A slide ends on release only if the player is sliding in state 41 at step 5;
			// bNeedSlide is cleared in every case.
			case 7:
				if(
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer != null
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_iState == 41
					&& AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.IsSlide()
					)
				{
					// 구멍 위에서는 슬라이드를 바로 끝내지 않고 나중에 다시 확인한다.
					if(AppDelegate.sharedAppDelegate().m_pTileManager.CheckHole(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x))
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_bNeedSlideUpCheck = true;
					else
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SlideEnd();
				}
				AppDelegate.sharedAppDelegate().g_GI.bNeedSlide = false;
				break;
			// ID 9 switches the game to 1.5x speed, 10 to 3.0x and 11 back to 1.0x;
			// FastBtnShow(true) then refreshes which speed button is shown.
			case 9:
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.5f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 10:
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(3.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;
			case 11:
				AppDelegate.sharedAppDelegate().m_pGameManager.PlayFast(1.0f);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;

			// Level-clear next button. Current stage 12 opens the buy panel, stages 24, 48, 72 and
			// 96 start the chapter 1-4 cutscene, and any other stage goes straight to step 16 with
			// 18 as the step after clear.
			case 50:
				if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 12)
				{
					m_bShowFullVersion = true;
					for(int lc_i = 203; lc_i <= 205; lc_i++)
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				// 챕터 마지막 스테이지 클리어
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 24)
				{
					ChapterClearReady(1);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 48)
				{
					ChapterClearReady(2);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 72)
				{
					ChapterClearReady(3);
				}
				else if(AppDelegate.sharedAppDelegate().m_pStageManager.m_iCurStage == 96)
				{
					ChapterClearReady(4);
				}
				else
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
					AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				}
				break;

			// Menu (51), buy (204) and the quit-box yes (1002) all copy the six equipment IDs and
			// nine unit levels back from their backups when bNeedRestoreEquipAndUnitLevel is set,
			// clearing the flag.
			case 51:			// 메뉴로
				// 백업해 둔 장비와 유닛 레벨 복원
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					for(int lc_i = 0; lc_i < 6; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
					for(int lc_i = 0; lc_i < 9; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
				// Reserves scene 12, sets game mode 9 and replaces the current scene.
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 12;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				break;

			// Quit from the pause board: unpauses, closes the overlay, then sends the game to step
			// 16 with 18 after, the same change the next button makes.
			case 74:
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;
			// Resume unpauses, closes the overlay and brings back the pause and speed buttons.
			case 75:			// 계속
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().onResume();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				break;

			// 튜토리얼 처리 위한 것
			case 83:
				// Each tutorial next button moves its state from an odd waiting value to the next
				// even one. TutorialProc then changes the page and makes the state odd again; 1
				// becomes 2, then 3.
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]++;
				break;
			case 110:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]++;
				break;
			case 131:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]++;
				break;
			case 151:
				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]++;
				break;

			// Same as ID 51.
			case 204:			// 메뉴로
				// 백업해 둔 장비와 유닛 레벨 복원
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					for(int lc_i = 0; lc_i < 6; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
					for(int lc_i = 0; lc_i < 9; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 12;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				break;
			// Continue from the buy panel: hides 71-75, shows the pause button and moves on to
			// step 16 with 18 after.
			case 205:			// 계속
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStepAfterClear = 18;
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 16;
				break;

			// Quit-box yes.
			case 1002:		// 게임 종료 메세지 창 -> YES
				// 백업해 둔 장비와 유닛 레벨 복원
				if(AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel)
				{
					AppDelegate.sharedAppDelegate().g_GI.bNeedRestoreEquipAndUnitLevel = false;
					for(int lc_i = 0; lc_i < 6; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwEquipBackup[lc_i];
					for(int lc_i = 0; lc_i < 9; lc_i++)
					AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevelBackup[lc_i];
				}
				// Saves the data file, then calls finish() on the main object.
				AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();
				AppDelegate.sharedAppDelegate().m_Galrovio.finish();
				break;
			// Closing the quit box resumes the director and restores the pause and speed buttons,
			// then hides the box, its three lines and both of its buttons.
			case 1003:		// 게임 종료 메세지 창 닫기
				AppDelegate.sharedAppDelegate().g_GI.bPause = false;
				CCDirector.sharedDirector().resume();
				for(int lc_i = 71; lc_i <= 75; lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 0);
				AppDelegate.sharedAppDelegate().m_pGameManager.FastBtnShow(true);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1000, 2);

				m_lbMsgboxText[0].setVisible(false);
				m_lbMsgboxText[1].setVisible(false);
				m_lbMsgboxText[2].setVisible(false);
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1002, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(1003, 2);
				
				m_bShowMsgboxExit = false;
				break;
			default:
				break;
			}
		}
	}

	
	/****************************/
	// 리소스에서 Sprite 직접 표시하기 위한 함수
	/****************************/
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		// Builds a sprite from a rectangle of the texture file and centres it at (p_iPx, p_iPy) in
		// GL coordinates, where callers pass fScreenH minus a top-down y. It is added at z p_iZ.
		// Callers that replace a slot remove the old sprite first.
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
	/**
	 * Same as RscToSprite2, but anchored at the top-left corner, so (p_iPx, p_iPy) is that corner.
	 */
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
	/**
	 * Looks the frame up in the shared cache and cuts only its rectangle out of p_Filename; the
	 * frame's own texture is not used. So p_Filename has to be the image the frame's sheet
	 * describes, and the sheet has to be loaded already.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
			(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	/**
	 * Frame-based version of RscToSpriteA2.
	 */
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
			(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	/**
	 * Moves the view by the x change since the last call, clamps the result, and applies it to the
	 * game layer and the jump background layer.
	 */
	public void ScrollX(int p_iX)
	{
		if(m_pScrollLayer == null)
		return;
		
		// The delta is taken from the previous x, so the first call of a drag measures from the
		// start x that ccTouchesBegan stored in m_iScrollStartX.
		int lc_iMoved = p_iX - m_iScrollStartX;
		m_iScrollStartX = p_iX;
		
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX += lc_iMoved;
		
		// The scroll range is 0 down to -(iScrollMax - screen width); with iScrollMax 1440 on a
		// 480 px screen that is -960 to 0. Dragging from x 300 to 260 moves it by -40.
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0)
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX <
			-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX =
		-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
		
		int lc_iCalcX = AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
		
		// The parent is assumed to be a GameScene. The game layer also gets the mace kill y
		// offset; both layers get the same x.
		GameScene lc_pParent = (GameScene)getParent();
		lc_pParent.ScrollGameLayer(lc_iCalcX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
		lc_pParent.ScrollJumpBGLayer(lc_iCalcX);
	}
	/**
	 * Keeps the player a third of the way in from the left edge while no drag is active and
	 * auto-follow is not paused.
	 */
	public void ScrollXAuto()
	{
		if(!m_bScroll && !m_bAutoScrollPause)
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
			{
				// 플레이어가 화면 왼쪽 1/3 지점에 오도록 스크롤
				VEC3 lc_vPos = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos;
				// A player at x 800 on a 480 px screen gives -(800 - 160) = -640, which is then
				// clamped to the same range as in ScrollX.
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = (int)-(lc_vPos.x -
					AppDelegate.sharedAppDelegate().g_GI.fScreenW / 3.0f);
				if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX > 0)
				AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX = 0;
				// Play kind 7 takes the range from the tile header, base count times base width.
				if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
				{
					int lc_iScrollMax = (int)(AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseMax *
						AppDelegate.sharedAppDelegate().m_pTileManager.m_mjeHeader.iBaseW);
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX <
						-(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX =
					-(lc_iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
				}
				else
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX <
						-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW))
					AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX =
					-(AppDelegate.sharedAppDelegate().g_GI.iScrollMax - (int)AppDelegate.sharedAppDelegate().g_GI.fScreenW);
				}
				GameScene lc_pParent = (GameScene)getParent();
				lc_pParent.ScrollGameLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX, AppDelegate.sharedAppDelegate().g_GI.iMaceKillPlusY);
				lc_pParent.ScrollJumpBGLayer(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX);
			}
		}
	}
	public void SetAutoScrollPause(boolean p_bPause)	{	m_bAutoScrollPause = p_bPause;	}

	/**
	 * Empty; the layer draws nothing itself beyond its children.
	 */
	public void draw()
	{
	}

	public void SetScrollLayer(CCLayer p_pLayer)		{	m_pScrollLayer = p_pLayer;		}

//------------------------------------------------------

    public boolean UseMace(int p_iMaceIndex){
		// Fires mace p_iMaceIndex (0-2). Tower mode turns the three maces into a five-unit
		// reinforcement, a line-choice reinforcement and a full heal. Dungeon mode does nothing.
		// Other modes switch the player's mace and put the player into the state for the equipped
		// item. Returns false when there is no player, no item or an unknown item number; mana is
		// not spent here.
		int lc_iUnitNum;
    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3){
    		//보충하기 3종으로만 가능함
    		int lc_i;
    		if(p_iMaceIndex==0){
    			for(lc_i=0; lc_i<5; lc_i++){
    				lc_iUnitNum= AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
    				AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1, lc_i+1, true, 0);
    			}
    			// Sound 44 plays once for the whole group.
    			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
    		}
    		if(p_iMaceIndex==1){
    			// -1 marks a mace reinforcement; TowerProc later spawns five units on the line the
    			// player picks.
    			TowerReadyCreateUnit(-1);
    		}
    		if(p_iMaceIndex==2){
    			int lc_iMax= AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
    			// Heals every character that GetCount(true) lists, except those in states 5 and
    			// 11, to full HP and spawns an effect object at each one's position.
    			for(lc_i=0; lc_i<lc_iMax; lc_i++){
    				CharInfo lc_pCI= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
    				if(lc_pCI.m_iState==5 || lc_pCI.m_iState==11) continue;
    				lc_pCI.m_fHPCur=lc_pCI.m_fHPMax;
    				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097199L, "m02_eff_b_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
    			}
    			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
    		}
    	}
    	else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6/*연습*/){
    	}
    	else{
	    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID<0){
	    		//Ready상태면 나간다.
	            return false;
	    	}
			// Switches the player's active mace slot before the equipped item is read.
			AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(p_iMaceIndex);

			// An empty slot (item 0) fires nothing.
			long lc_dwItemID=AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iMaceIndex);
	    	if(lc_dwItemID==0)
	    	{
	    		return false;
	    	}
	        int lc_iItemNum=AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);

			// Items with the first kind flag map item numbers 1-3 to states 2-4, 4-10 to states
			// 14-20 and 11 to state 23. Any other number returns false.
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L)){
				//장착모양 변경
				switch(lc_iItemNum)
				{
				case 1:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(2);
		            break;
		        case 2:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(3);
		            break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(4);
		            break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(14);
		            break;
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(15);
		            break;
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(16);
		            break;
				case 7:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(17);
		            break;
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(18);
		            break;
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(19);
		            break;
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(20);
		            break;
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(23);
		            break;
		        default:
		        	return false;
				}
			}
			else{
				// Items without that flag map numbers 1-11 to states 24-34 and run the matching
				// state step at once with 0.1 s.
				float lc_fTime=0.1f;
				//장착모양 변경
				switch(lc_iItemNum)
				{
				case 1:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(24);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordDark(lc_fTime);
					break;
				case 2:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(25);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWind(lc_fTime);
		            break;
				case 3:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(26);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordVampire(lc_fTime);
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(27);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordPoison(lc_fTime);
					break;
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(28);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGiant(lc_fTime);
					break;
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(29);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordSoul(lc_fTime);
					break;
				case 7:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(30);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWarp(lc_fTime);
					break;
				case 8:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(31);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordIce(lc_fTime);
					break;
				case 9:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(32);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordFire(lc_fTime);
					break;
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(33);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordThor(lc_fTime);
					break;
		        case 11:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(34);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGold(lc_fTime);
		            break;
		        default:
		        	return false;
				}
			}
    	}
        return true;
    }

	/**
	 * Replaces the icon sprite in slot p_iSpID and its badge in p_iSpIDGrade with the art for item
	 * p_dwItemID. Item 0 hides both; an item number of 0 or an unknown kind leaves both untouched.
	 * A p_iCount above 0 turns the badge into a count under the icon at 1.5x scale; otherwise the
	 * badge shows the grade at the icon's corner.
	 */
	public void ItemIconLoad(int p_iSpID, int p_iSpIDGrade,
			long p_dwItemID, float p_fScale, int p_iX, int p_iY,
			int p_iGPX, int p_iGPY, int p_iZ, int p_iCount){
		String lc_pnsStringImgItem;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			lc_pnsStringImgItem="item_s.png";
		else
			lc_pnsStringImgItem="item_2_s.png";

		String lc_pStrFN;
		int lc_iGrade;
		String lc_pStrFN1;
		int lc_iSpID, lc_iSpIDGrade;
		long lc_dwItemID;

		lc_iSpID=p_iSpID;
		lc_iSpIDGrade=p_iSpIDGrade;
		lc_dwItemID=p_dwItemID;
		
		// With no item, both slots are only hidden, if their indexes are in range.
		if(lc_dwItemID==0){
			if(lc_iSpID>=0 && lc_iSpID<=60){
				m_SpData[lc_iSpID].setVisible(false);
				if(lc_iSpIDGrade>=0 && lc_iSpIDGrade<=60)
					m_SpData[lc_iSpIDGrade].setVisible(false);
			}
		}
		else{
			// Grade and item number come from the item manager; number 0 means no art, so nothing
			// changes.
			lc_iGrade= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
			int lc_iItemNum= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum==0) return;
			// The kind flags choose the icon name: mace, ring, sword or charm with the two-digit
			// item number, so number 7 gives item_mace_s_07.png. The last kind has icons only for
			// numbers 5 and 6.
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L))
				lc_pStrFN=String.format("item_mace_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L))
				lc_pStrFN=String.format("item_ring_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L))
				lc_pStrFN=String.format("item_sword_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L))
				lc_pStrFN=String.format("item_charm_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L)){
				switch(lc_iItemNum){
				case 5:
					lc_pStrFN=String.format("item_mineral_s.png");
					break;
				case 6:
					lc_pStrFN=String.format("item_gem_s.png");
					break;
				default:
					return;
				}
			}
			else
				return;

			// Old sprites are removed before the new ones are created. Both slots must already
			// hold a sprite, which is why callers fill them with placeholders first.
			removeChild(m_SpData[lc_iSpID], true);
			removeChild(m_SpData[lc_iSpIDGrade], true);
			m_SpData[lc_iSpID]= RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, p_iX, p_iY, p_iZ);
			m_SpData[lc_iSpID].setScale(p_fScale);

			// In count mode the count replaces the grade for choosing the badge frame.
			if(p_iCount>0){
				lc_iGrade=p_iCount;
			}
			// The badge index is capped at 50. Grade 0 borrows frame 01 only so that a sprite
			// exists, and that sprite is hidden below.
			if(lc_iGrade>50) lc_iGrade=50;
			if(lc_iGrade==0)
				lc_pStrFN1=String.format("mace_grade_num_%02d.png", lc_iGrade+1);
			else
				lc_pStrFN1=String.format("mace_grade_num_%02d.png", lc_iGrade);
			//아래 갯수
			m_SpData[lc_iSpIDGrade]=RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN1, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, p_iZ);
			// A count badge is anchored at its bottom centre at the icon's position and drawn 1.5
			// times larger.
			if(p_iCount>0){
				m_SpData[lc_iSpIDGrade].setScale(p_fScale*1.5f);
				m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(0.5f, 0f));
				m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX, p_iY));
			}
			else{
				m_SpData[lc_iSpIDGrade].setScale(p_fScale);
				m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1f, 1f));
				// A grade badge hangs from its top-right corner at (x + p_iGPX, y + p_iGPY); an
				// icon at (282, H - 290) with offsets 25 and 17 puts it at (307, H - 273).
				m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX+p_iGPX, p_iY+p_iGPY));
			}
			if(lc_iGrade==0)
				m_SpData[lc_iSpIDGrade].setVisible(false);
		}
	}
	/**
	 * Returns the first drop slot 0-4 whose icon sprite (6-10) is hidden, or -1 when all five are
	 * in use.
	 */
	public int DropItemGetEmptySpIndex(){
		int lc_i;
		for(lc_i=0; lc_i<5; lc_i++){
			if(!m_SpData[6+lc_i].getVisible())
				return lc_i;
		}
		return -1;
	}
	/**
	 * Lays out the icons of all drop-list entries that have a sprite, in a right-aligned row 55 px
	 * apart, in list order from left to right. An entry's m_iVal is its m_SpData index (negative
	 * when it has none) and its badge is at m_iVal + 5.
	 */
	public void DropItemRecalcPos(){
		int lc_i;
		// Starts at -1 so it ends as the highest column index. With three entries it is 2, and the
		// entries go to x 336, 391 and 446.
		int lc_iCntMax=-1;
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.size();
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			DFInfo lc_pDFI=AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			if(lc_pDFI.m_iVal>=0)
				lc_iCntMax++;
		}
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			DFInfo lc_pDFI=AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			if(lc_pDFI.m_iVal>=0){
				m_SpData[lc_pDFI.m_iVal].setPosition(CGPoint.ccp(446-lc_iCntMax*55, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160));
				// When m_iVal2 is above 0 the badge goes 25 px below the icon; otherwise it goes
				// 30 px right and 22 px up, at the icon's corner.
				if(lc_pDFI.m_iVal2>0){
					m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-lc_iCntMax*55, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160-25));
				}
				else{
					m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-lc_iCntMax*55+30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160+22));
				}
				lc_iCntMax--;
			}
		}
	}
	//Clears all nine destiny slots.
	public void DestinyInit(){
		// Order -1 marks a slot with no box on screen; DestinyProc fills such slots once
		// dwDestinyBox gets a value.
		for(int lc_i=0; lc_i<9; lc_i++){
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]=-1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]=0.0f;
		}
	}

	/**
	 * Sprites this layer adds itself, by fixed slot: 0-5 mace icons and badges, 6-15 drop items
	 * and badges, 16-18 food and mana gauges, 19-21 mode bars (20 is the exp bar), 22-48 destiny
	 * boxes or the tower prompt and gauge parts, 49-51 level-up effect, 52-55 achievement popup
	 * and 56-59 chapter-clear cutscene.
	 */
	public CCSprite	[]m_SpData = new CCSprite[60];

	/**
	 * Last tower point count drawn on bar 19. TowerInit sets it to -1 to force a redraw.
	 */
	public int			m_iLastTowerPoint = 0;
	
	/**
	 * Unit index queued by a tower unit button, or -1 for the mace 1 reinforcement.
	 */
	public int			m_iTowerReadyUnitNum = 0;
	public int			m_iTowerSelLine = 0;
	
	/**
	 * Runs the destiny box conveyor in play kind 1. It rebuilds box sprites on request, gives
	 * newly filled slots the next order and starts them past the right edge, then slides every box
	 * left at 250 px/s until it reaches the stop position for its order.
	 */
	public void	DestinyProc(float time)
	{
		// Row of the boxes, 269 px from the top.
		final int	_iYBase = 269;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)	return;
		
		String	lc_pnsDestinyMode;
		lc_pnsDestinyMode = "destiny_mode.png";
		int	lc_iNext = 0,i;
		int	lc_iSpID,lc_iSpIDItem,lc_iSpIDGrade;
		long lc_dwItemID;
		float lc_fScale;
		int lc_iX,lc_iY,lc_iGPX,lc_iGPY,lc_iZ;

		// On reload every slot already in line with a box is rebuilt. A value below 10 is a unit
		// number, shown on its numbered board; anything else is an item ID, shown on the mace
		// board with its icon and grade.
		if(AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem)
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;

			for(i=0; i<9; i++)
			{
				lc_iSpID = 22+i;
				lc_iSpIDItem = 31+i;
				lc_iSpIDGrade = 40+i;

				// Slots out of line or without a box keep their current sprites.
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0 || AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]<=0)	continue;
				removeChild(m_SpData[lc_iSpID], true);
				if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i] < 10)
				{
					m_SpData[lc_iSpIDItem].setVisible(false);
					m_SpData[lc_iSpIDGrade].setVisible(false);
					String	lc_pStrFN = String.format("unit_%02d_board.png",AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]);

					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,lc_pStrFN,0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				}
				else
				{
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,"mace_board.png",0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
					lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i];
					lc_fScale = 1.0f;
					lc_iX = (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i];
					lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase;
					lc_iGPX = 30;
					lc_iGPY = 30;
					lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1;
					ItemIconLoad(lc_iSpIDItem, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ,0);
				}
				// Board, item and grade sprites are moved to the slot's current x after
				// rebuilding.
				m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				m_SpData[lc_iSpIDItem].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]+17,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(_iYBase-17)));
			}
		}
		
		// Counts the boxes already in line; that count is the order the next new box takes.
		for(i=0; i<9; i++)
			if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]>=0)	{lc_iNext++;}
		
		// new boxes enter from the right edge and take the next free order slot
		for(i=0; i<9; i++)
		{
			lc_iSpID = 22+i;
			lc_iSpIDItem = 31+i;
			lc_iSpIDGrade = 40+i;

			if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0 && AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]>0)
			{
				AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i] = lc_iNext;
				lc_iNext++;
				// A new box starts 25 px past the right edge of the screen.
				AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i] = AppDelegate.sharedAppDelegate().g_GI.fScreenW+25;

				// The slot's board sprite is always present (a placeholder at first), so it can be
				// removed unconditionally.
				removeChild(m_SpData[lc_iSpID], true);
				if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i] < 10)
				{
					m_SpData[lc_iSpIDItem].setVisible(false);
					m_SpData[lc_iSpIDGrade].setVisible(false);
					String	lc_pStrFN = String.format("unit_%02d_board.png",AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]);

					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,lc_pStrFN,0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				}
				else
				{
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,"mace_board.png",0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
					lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i];
					lc_fScale = 1.0f;
					lc_iX = (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i];
					lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase;
					lc_iGPX = 30;
					lc_iGPY = 30;
					lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1;
					ItemIconLoad(lc_iSpIDItem, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ,0);
				}
			}
		}

		// slide every box left until it reaches the stop position of its order slot
		for(i=0; i<9; i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0)	continue;
			lc_iSpID = 22+i;
			lc_iSpIDItem = 31+i;
			lc_iSpIDGrade = 40+i;

			float	lc_fMove = 250 * time;
			// The stop x is order * 49 + 43, so order 0 stops at 43 and order 2 at 141. At 250
			// px/s a 1/30 s frame moves a box 8.3 px.
			float	lc_fStopX = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]*49+43;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]-=lc_fMove;
			// Boxes only move left; a box already left of its stop snaps to it.
			if(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]<lc_fStopX)	AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]=lc_fStopX;
			
			
			m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
			m_SpData[lc_iSpIDItem].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
			// The grade badge rides 17 px right and 17 px up from its box.
			m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]+17,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(_iYBase-17)));
		}
	}

	/**
	 * Handles a tap on the destiny row, y 250-305 from the top. The first slot whose box centre is
	 * within 23 px in x is used: its unit is created, or the matching equipped mace fires. Then
	 * the box is removed and the boxes ordered after it close the gap. Returns true when a box was
	 * used.
	 */
	public boolean	DestinyTouchCheck(int p_iX,int p_iY)
	{
		if(p_iY>=250 && p_iY<=305)
		{
			float	lc_fRad = 23;
			int		lc_iCheck = -1;
			int		i;
			
			for(i=0; i<9; i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0)	continue;
				
				// Slots are scanned by index, not by screen order, and the first one in range
				// wins.
				if(p_iX>=AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]-lc_fRad && p_iX<=AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]+lc_fRad)
				{
					lc_iCheck = i;
					break;
				}
			}
			
			if(lc_iCheck<0)	return	false;

			if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] < 10)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);

				if(((int)(Math.random()*10000))%1000<200)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
				}
				
				// Unit boxes hold a 1-based unit number, so unit index box - 1 is created.
				AppDelegate.sharedAppDelegate().CreateUnit((int)AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]-1,-1,false,0);
			}
			else
			{
				// An item box fires whichever of the three equipped maces has the same ID; with no
				// match the box is used up with no effect.
				if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[0])	this.UseMace(0);
				else if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[1])	this.UseMace(1);
				else if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[2])	this.UseMace(2);
			}
			
			int	lc_iSpID = 22+lc_iCheck;
			int	lc_iSpIDItem = 31+lc_iCheck;
			int lc_iSpIDGrade = 40+lc_iCheck;
			m_SpData[lc_iSpID].setVisible(false);
			m_SpData[lc_iSpIDItem].setVisible(false);
			m_SpData[lc_iSpIDGrade].setVisible(false);
			
			// The removed box's order is kept so the boxes after it can be moved up.
			int		lc_iCheckOrder = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_iCheck];

			AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] = 0;
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_iCheck] = -1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_iCheck] = 0;
			
			// Each box ordered after the removed one moves up one order, so its stop x drops by 49
			// and it slides left. With orders 0, 1 and 2, removing order 1 moves the last box's
			// stop from 141 to 92.
			for(i=0; i<9; i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0)	continue;
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]>lc_iCheckOrder)
				{
					AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]--;
				}
			}
			
			return	true;
		}
		
		return	false;
	}
	
	/**
	 * Resets the tower point count and the selection. -1 in the cache makes TowerProc redraw the
	 * bar on its first call.
	 */
	public void TowerInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
		m_iLastTowerPoint = -1;
		
		this.TowerSelInit();
	}
	
	/**
	 * Puts the tower placement state machine back to idle (mode 0) with no queued unit and no
	 * line.
	 */
	public void TowerSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;
		m_iTowerReadyUnitNum = 0;
		m_iTowerSelLine = 0;
	}
	
	/**
	 * Tower mode only. Redraws the point bar when the count changes and moves iTowerCreateUnitMode
	 * along: at mode 2 it shows the line prompt, at mode 5 it places the queued unit.
	 */
	public void TowerProc(float fTime)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)	return;

		int i,lc_iSpID;
		if(m_iLastTowerPoint!=AppDelegate.sharedAppDelegate().g_GI.iTowerPoint)
		{
			m_iLastTowerPoint = AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;

			// The scale is (points + 15) / 30: 0 points give 0.5, 15 give full width and -15 give
			// 0.
			float	lc_fScale = (float)(m_iLastTowerPoint+15) / (float)30;
			m_SpData[19].setScaleX(lc_fScale);
		}
		
		// Mode 2 becomes 3, the mode in which TowerTouchCheck accepts a line tap.
		if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode==2)
		{
			AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 3;
			lc_iSpID = 22;
			m_SpData[lc_iSpID].setVisible(true);
		}
		
		// Mode 5 means a line was chosen and the unit should now be placed.
		if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode==5)
		{
			lc_iSpID = 22;
			m_SpData[lc_iSpID].setVisible(false);
			// A negative queued unit is the mace 1 reinforcement, paid here only if the mace can
			// still be used.
			if(m_iTowerReadyUnitNum<0)
			{
				if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1))
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);

					for(i=0; i<5; i++)
					{
						int		lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
						// Five units on the chosen line, placed 40 px behind one another: 0, -40,
						// -80, -120 and -160.
						AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1,m_iTowerSelLine,true,i*-40);
					}
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
				}
			}
			else
			{
				AppDelegate.sharedAppDelegate().CreateUnit(m_iTowerReadyUnitNum,m_iTowerSelLine,false,0);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
			}
			// Whether placement happened or was refused, the state goes back to idle.
			this.TowerSelInit();
		}
	}
	


    /**
     * Plays the level-up sequence as a state machine on g_GI.iLevelUpMode. Mode 1 starts and
     * pauses; 2 fades in the dimmer; 3 shows the text and glow and then either opens the skill
     * level-up layer or skips to 12; 12 prepares the exit; 13 fades out and unpauses. It runs only
     * at steps 5, 10 and 11.
     */
    public void LevelUpProc(float p_ft)
    {
        float _fCalc;

        // Mode 0 or below means no level-up is in progress.
        if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0)
            return;
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 5 &&
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 10 &&
                AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep != 11)
            return;

        // レベルアップ処理

        float _fX;
        _fX = 0;
        // Effects are placed at the player's on-screen x, which is world x plus the scroll offset
        // (0 or negative).
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
        {
            _fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x + AppDelegate.sharedAppDelegate().g_GI.iScrollLayerX;
        }

        // Tower and dungeon layouts move the effects by -(80 + 49).
        int _iPlusY = 0;
        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3)
        {
            _iPlusY = -(80 + 49);
        }
        else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
        {
            _iPlusY = -(80 + 49);
        }

        // The phase timer advances by the step GameUIProc passes, 1/30 s per call.
        m_fTickForLevelUp += p_ft;

        if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 1)  // 開始
        {
            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
            m_fTickForLevelUp = 0;

            // Pausing here stops gameplay; GameUIProc still calls this method because it does so
            // before its pause check.
            AppDelegate.sharedAppDelegate().g_GI.bPause = true;

            m_SpData[49].setVisible(true);
            m_SpData[49].setOpacity(0);
            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(24);

            // A level-up counts toward achievements 1 and 13 outside game kind 2.
            if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind != 2)
            {
                AppDelegate.sharedAppDelegate().g_GI.iLvUpCntForAchieve++;
                AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(1);
                AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(13);
            }
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 2)     // テキスト表示
        {
            if(m_fTickForLevelUp < 0.5f)
            {
                // Dimmer opacity ramps from 0 to 210 over 0.5 s; at 0.25 s it is 105.
                _fCalc = 210 * m_fTickForLevelUp / 0.5f;
                m_SpData[49].setOpacity((int)_fCalc);
            }
            else
            {
                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
                m_fTickForLevelUp = 0;

                // Ramp finished: the dimmer is fixed at 210, the glow starts almost zero-wide and
                // the text starts transparent.
                m_SpData[49].setOpacity(210);

                m_SpData[50].setVisible(true);
                m_SpData[50].setScaleX(0.001f);
                m_SpData[50].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((int)(0+_iPlusY) )));
                m_SpData[51].setVisible(true);
                m_SpData[51].setOpacity(0);
                m_SpData[51].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((int)(80+_iPlusY) )));
            }
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 3)     // 流れるテキスト
        {
            if(m_fTickForLevelUp < 0.3f)
            {
                // The text fades in to 255 and rises 30 px over 0.3 s, from 80 to 50 below the
                // effect base.
                _fCalc = 255 * m_fTickForLevelUp / 0.3f;
                m_SpData[51].setOpacity((int)_fCalc);
                float f = 30f * m_fTickForLevelUp / 0.3f;
                m_SpData[51].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (80-f+_iPlusY) ));
            }
            else
            {
                m_SpData[51].setOpacity(255);
                m_SpData[51].setPosition(CGPoint.ccp(_fX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - ((int)(50+_iPlusY) )));
            }

            // The glow widens from 0 to 3 over 0.5 s; when that is done the sequence moves on.
            if(m_fTickForLevelUp < 0.5f)
            {
                float f = (3 * m_fTickForLevelUp / 0.5f);
                m_SpData[50].setScaleX(f);
            }
            else
            {
                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
                m_fTickForLevelUp = 0;

                m_SpData[50].setScaleX(3);


                // 次に進む
                boolean bNextTime;
                bNextTime = true;

                // The skill-up layer is skipped when nothing is left to raise: all skills cleared,
                // and in game kind 2 all unit levels as well.
                if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
                {
                    if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill() &&
                            AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllUnitLevel())
                    {
                        bNextTime = false;
                    }
                }
                else
                {
                    if(AppDelegate.sharedAppDelegate().m_pGameManager.IsCleardAllSkill())
                    {
                        bNextTime = false;
                    }
                }

                if(!bNextTime)  // 全部上がりきっていたら、上がるブロックは無し
                {
                    // The first entry marked 1 in cNeedSkillUp is set to 2 so it is not raised;
                    // the scan starts at index 1.
                    for(int i = 1;i < 999; i++)
                    {
                        if(AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] == 1)   // 上がるブロック
                        {
                            AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[i] = 2;   // キャンセル
                            break;
                        }
                    }

                    AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 12;
                }
                else
                {
                    // ShowSkillLevelUp leaves the mode at 4, and no branch of this method handles
                    // 4, so the sequence waits until the mode is changed to 12.
                    ShowSkillLevelUp();
                }

                m_SpData[51].setVisible(false);
            }
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 12)    // 次の準備
        {
            // Mode 12 only resets the timer and moves to the fade-out.
            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
            m_fTickForLevelUp = 0;
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 13)    // 終了
        {
            if(m_fTickForLevelUp < 0.5f)
            {
                // The fade-out mirrors the fade-in: dimmer from 210 to 0 and glow from 3 to 0 over
                // 0.5 s.
                _fCalc = 210 * m_fTickForLevelUp / 0.5f;
                m_SpData[49].setOpacity(210-(int)_fCalc);
                _fCalc = 3 * m_fTickForLevelUp / 0.5f;
                m_SpData[50].setScaleX(3-_fCalc);
            }
            else
            {
                // When the fade-out ends, pause is lifted, the effects are hidden and the mace
                // costs are redrawn.
                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 0;
                AppDelegate.sharedAppDelegate().g_GI.bPause = false;
                m_SpData[49].setVisible(false);
                m_SpData[50].setVisible(false);

                DispManaForMaces();

                // At step 11 a new skill check is requested through bNeedCheckSkillUp.
                if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11)
                {
                    LevelUpProc(0);
                    AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
                }
            }
        }
    }

    /**
     * Copies all 25 current skill levels into the last-level array, opens the parent scene's skill
     * level-up layer, and sets bSkillLevelUp and bPause; while bSkillLevelUp is set,
     * ccTouchesBegan ignores touches on this layer.
     */
    public void ShowSkillLevelUp()
    {
        for(int i=0; i<25; i++)
        {
            AppDelegate.sharedAppDelegate().g_GI.iSkillLevelLast[i] = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[i];
        }

        GameScene _gSc = (GameScene)getParent();
        _gSc.ShowSkillLevelUpLayer(true);

        AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = true;
        AppDelegate.sharedAppDelegate().g_GI.bPause = true;
    }



    /**
     * Queues unit p_iNum, or -1 for the mace reinforcement, clears the line and moves the tower
     * create mode to 1. Always returns true.
     */
    public boolean TowerReadyCreateUnit(int p_iNum)
    {
        m_iTowerReadyUnitNum = p_iNum;
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 1;

        m_iTowerSelLine = 0;

        return true;
    }



    /**
     * In create mode 3, maps a tap's top-down y to one of five 34 px lines starting at y 54, then
     * moves to mode 4. Returns true when a line was taken.
     */
    public boolean TowerTouchCheck(int p_iX, int p_iY)
    {
        if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode != 3)
            return false;

        // Taps at or above y 54, or at or below y 224, are ignored.
        if(p_iY <= 54 || p_iY >= 224)
            return false;

        // 34ピクセルごとに1ライン
        int iTmpY = (p_iY - 54);
        int iIdx = iTmpY / 34;

        if(iIdx < 0 || iIdx >= 5)
            return false;

        m_iTowerSelLine = iIdx + 1;
        AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 4;

        return true;
    }


    /**
     * Hides the line prompt and returns to idle.
     */
    public void TowerCreateUnitModeReset()
    {
        int iSpID = 22;
        m_SpData[iSpID].setVisible(false);

        TowerSelInit();
    }

	
	/** Advances the tutorial steps of the current play kind and shows or hides the matching tutorial UI.
	 * @param t frame time
	 */
	public void TutorialProc(float t)
	{
		int lc_i;
		// Acts only at step 21. Each play kind's pages form a chain of states: an odd state waits
		// for the next button (TouchEndUIProc adds 1), and the even state that follows is handled
		// here by hiding the current page, showing the next and moving to the next odd state.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 21){
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 0){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==0){
					// Starting the tutorial shows dimmer 71 and the first page, and moves the
					// player to x -300.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 1;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
					for(lc_i=83;lc_i<=87;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==2){
					// Each later step hides one group of pages and shows the next.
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
					// From state 8, hero kind 0 goes to 9 and other hero kinds to 14. For hero
					// kind 2, 105, 106 and 108 are hidden again so only page 107 shows; the next
					// press (14 to 15) swaps it for 108, 105 and 106 and rejoins the chain at 9.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 9;
					else
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 14;
					for(lc_i = 96;lc_i<= 102;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,2);
					for(lc_i = 103;lc_i<= 108;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
					
					// The second aura is shrunk to 0.38 and moved to (325, 160).
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(106, 0.38f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(106, 325.0f, 160.0f);

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(108, 2);
					}
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==10){
					// State 10 hides everything except the closing message 109 and the next
					// button.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 11;
					for(int lc_i2 = 83;lc_i2<= 109;lc_i2++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i2,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(109, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(83, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==12){
					// State 12 ends this tutorial: the dimmer and all pages are hidden and the
					// player is placed at x 100. 13 is the final state.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 13;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71,2);
					for(int lc_i2 = 83;lc_i2<= 109;lc_i2++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i2,2);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==15){
					// Second page of the other-hero branch; the chain continues from 9.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1] = 9;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107,2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(108,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105,0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106,0);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1){
				// Play kind 1 pages are 110-122. The board top at 112 is hidden at first and shown
				// on the second page. The chain ends at state 7 with the player at x 45.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 1;
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
					for(lc_i=110;lc_i<=113;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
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
					for(lc_i=110;lc_i<=122;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(110, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 7;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71,2);
					for(int lc_i2 = 110;lc_i2<= 122;lc_i2++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i2,2);
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(45.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7){
				// Play kind 7 shows 110-130 in groups and ends at state 11.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 1;
					for(lc_i = 110;lc_i<= 114;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2] = 3;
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
					for(lc_i=110;lc_i<=130;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
			}
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 2){
				// Play kind 2 uses iTutorialState[3]; hero kind 0 gets the wagon pages 131-140,
				// and the wagon is put back at x -300 every frame while this step lasts.
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
					// keep the wagon held back while this tutorial runs
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0)
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					// First page: player at x -300, dimmer and pages 131-139 shown.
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
						for(lc_i=131;lc_i<=139;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(131, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(140, 0);
					}
					else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4){
						// At the end the player is placed at x 100 and the wagon at -100.
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 5;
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
					// Other hero kinds step through 131-150 in groups.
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
						// The horse tutorial ends at state 9 and places the wagon at iScrollMax.
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3] = 9;
						for(lc_i = 131;lc_i<= 150;lc_i++)
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0)
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(AppDelegate.sharedAppDelegate().g_GI.iScrollMax, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					}
				}
			}
			// Play kinds 3 and 6 share iTutorialState[4] and IDs 151-175 but show different page
			// groups; both end at state 9.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 1;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 0);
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
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 7;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(152, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
				}
				else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8){
					// Tower mode's last step also hides the dimmer.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 9;
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(71, 2);
					for(lc_i=151;lc_i<=175;lc_i++)
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
				}
			}
			// Dungeon mode never shows the dimmer; its backdrop 153 is among the IDs hidden at the
			// end.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0){
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4] = 1;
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

//ゲーム画面用レイヤー
		
	//メイスのマナの表示
	public void DispManaForMaces()
	{
		//特定のプレイモードでは見せない
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
				||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			// Destiny, tower, dungeon and play kind 7 have no mace buttons, so the three cost
			// labels are hidden.
			m_pLabelMaceMana01.setVisible(false);
			m_pLabelMaceMana02.setVisible(false);
			m_pLabelMaceMana03.setVisible(false);
			return;
		}

		{
			String lc_pStr = null;
			// A mace that needs 0 mana or less has its label hidden. Labels are never made visible
			// again in this method.
			int lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(0);
			
			if(lc_iNeedMP <= 0) {
				m_pLabelMaceMana01.setVisible(false);
			}else{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(0);
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				// Item number 11 gets a leading '/', which the atlas has as the glyph after '.'.
				if(lc_iItemNum == 11){
					lc_pStr = String.format("/%d",lc_iNeedMP); 
				}else{
					lc_pStr = String.format("%d",lc_iNeedMP); 
				}
				m_pLabelMaceMana01.setString(lc_pStr);
			}
			 
			lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(1);
			if(lc_iNeedMP <= 0) {
				m_pLabelMaceMana02.setVisible(false);
			}else{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(1);
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				if(lc_iItemNum == 11){
					lc_pStr = String.format("/%d",lc_iNeedMP); 
				}else{
					lc_pStr = String.format("%d",lc_iNeedMP); 
				}
				m_pLabelMaceMana02.setString(lc_pStr); 
			}
			 
			lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(2);
			if(lc_iNeedMP <= 0) {
				m_pLabelMaceMana03.setVisible(false);
			}else{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(2);
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				if(lc_iItemNum == 11){	
					lc_pStr = String.format("/%d",lc_iNeedMP); 
				}else{
					lc_pStr = String.format("%d",lc_iNeedMP); 
				}
				m_pLabelMaceMana03.setString(lc_pStr); 
			}
			
		}
	
	}
	
	//ユニット生成が可能なら設定
	public void UnitCreateEnable()
	{
		// Hides the lock icon (30 + index) of every unit with a level above 0. Locks are never
		// shown again here.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{	
			//ユニットの影響を受けないで創造できるものはそのまま
			for(int lc_i=0;lc_i<9;lc_i++)
			{
				// In dungeon mode indices 1, 4 and 8, the dungeon buttons, are always unlocked.
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0 || lc_i == 1 || lc_i == 4 || lc_i == 8){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30 + lc_i,2);
				}
			}
			
		}else{
			for(int lc_i=0;lc_i<9;lc_i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30 + lc_i,2);
				}
			}
		}

	}
	
	
	/**
	 * Shows or hides the wave label; the number is written only when showing. Outside play kind 5
	 * the label is null and this does nothing.
	 */
	public void ShowSVVWave(boolean p_bShow,int p_iNum)
	{
		if(m_pLabelSVVWave != null)
		{
			m_pLabelSVVWave.setVisible(p_bShow);
			if(p_bShow)
			{
				String lc_pStr = String.format("%d",p_iNum); 
				m_pLabelSVVWave.setString(lc_pStr);
			}
		}
	}

	/**
	 * Sets the wave label's opacity; does nothing when the label does not exist.
	 */
	public void OpacitySVVWave(int p_byOpacity)
	{
		if(m_pLabelSVVWave != null) m_pLabelSVVWave.setOpacity(p_byOpacity);
	}

	/**
	 * Hides the achievement popup, or shows it with icon p_iIconNum (0-40). Numbers out of that
	 * range leave the popup as it was.
	 */
	public void ShowAchieveDisp(boolean p_bShow,int p_iIconNum)
	{
		if(this.m_SpData[52] != null)
		{
			if(p_bShow == false)
			{
				for(int lc_i=52;lc_i <= 55;lc_i++)
				{
					this.m_SpData[lc_i].setVisible(false);
				}
			}else{
				//合っているかチェック
				if(p_iIconNum < 0 || p_iIconNum >= 41)
				{
					
				}else{

					//表示処理
					
					//アイコン画像の処理
					removeChild(this.m_SpData[52 +2],true);
					
					{
						// The icon sprite 54 is rebuilt from frame ingame_achieve_icon_%03d, so 7
						// gives ingame_achieve_icon_007.png.
						String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png",p_iIconNum);
						this.m_SpData[52 +2] = RscToSpriteFromFrame2("ingame_archievements.png",lc_pStrFN,
								428,
								(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56,
								(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f));
					}
					
					for(int lc_i=52;lc_i <= 55;lc_i++)
					{
						this.m_SpData[lc_i].setVisible(true);
					}
					
				}
			}
		}
	}
	
	/**
	 * Per-frame popup driver. A request for kind 41 or above hides the popup. Otherwise, while the
	 * achievement display list is not empty, a pending kind is shown and the two shine sprites
	 * turn once every 5 s in opposite directions.
	 */
	public void AchieveDispProc(float t)
	{
		if(this.m_SpData[52] != null)
		{
			// Kinds 41 and above are the value used to close the popup; the request is cleared
			// after hiding.
			if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
				&&
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
			{
				ShowAchieveDisp(false, 0);
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			}else
			{
				// Only entries waiting in the display list keep the popup animating.
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
						
				//表示待ちの実績がある場合のみ処理
				if(lc_iMax <= 0)
				{

				}else{
					
					//置き換え処理
					if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
							&&
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
					{
						// A pending kind is shown once and the request is cleared to -1.
						ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
						AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;			
					}
					
					{
						float lc_fAng = 0.0f;
						
						float lc_fNeedT = 5.0f;
						
						// Subtracting the period keeps the timer inside one turn without drift.
						m_fTimeForAchieveDisp += t;
						if(m_fTimeForAchieveDisp >= lc_fNeedT)
						{
							m_fTimeForAchieveDisp -=  lc_fNeedT;
						}
						
						//360度まで回転
						lc_fAng =  360.0f * m_fTimeForAchieveDisp / lc_fNeedT;
						
						// Adding 360 and then removing it once leaves the angle within 0-360; at
						// 1.25 s sprite 52 is at 90 degrees.
						lc_fAng += 360.0f;//右回転
						if(lc_fAng >= 360.0f) lc_fAng -= 360.0f;
						this.m_SpData[52 +0].setRotation(lc_fAng); 
						
						// The second shine turns the other way, at 270 degrees in the same
						// example.
						this.m_SpData[52 +1].setRotation( 360.0f - lc_fAng);
					}
					
				}
			}
		}
	}
	
	
	/**
	 * Clears all 24 dungeon cells (3 lines of 8) and marks cell 0 taken, so neither a tap nor a
	 * placement can use it; then resets the selection.
	 */
	public void DungeonInit()
	{
		for(int lc_i=0;lc_i<24;lc_i++)
		{
			AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] = 0;
		}
		AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[0] = 1;
		
		DungeonSelInit();
	}
	
	/**
	 * Puts the dungeon create mode back to idle with unit 0 and cell 0.
	 */
	public void DungeonSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;
		
		this.m_iDungeonReadyUnitNum = 0;
		this.m_iDungeonSel = 0;
	}
	
	/**
	 * Dungeon mode only. Moves create mode 2 to 3, in which taps are accepted, and at mode 5
	 * places the queued unit in the chosen cell.
	 */
	public void DungeonProc(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{	
			if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 2)
			{
				AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 3;
			}
			
			//配置場所が選ばれたら生成する
			int g_iDungeonCreateUnitMode = AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode;
			if(g_iDungeonCreateUnitMode == 5)
			{
				if(this.m_iDungeonReadyUnitNum >= 0)
				{
					int lc_iUnitNum = this.m_iDungeonReadyUnitNum;
					int lc_iLine = this.m_iDungeonSel/8+1;
					int lc_iX = (this.m_iDungeonSel%8 * 60 + 30);
					// The cell is marked taken before the mana check, and freed again if creation
					// is refused.
					AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[this.m_iDungeonSel] = 1;
					
					// Indices 1, 4 and 8 are objects, not units. Their mana cost comes from DB
					// rows 170, 171 and 172, and they are refused when current mana is below that
					// cost.
					if(lc_iUnitNum == 1 || lc_iUnitNum == 4 || lc_iUnitNum == 8)
					{
						//マナがあるかどうかのチェック
						boolean lc_bNeedCreate = true;
						
						int lc_iRow = 0;
						//マナが足りない場合は作成しない
						if(lc_iUnitNum == 1){lc_iRow = 170;}
						else if(lc_iUnitNum == 4){lc_iRow = 171;}
						else {lc_iRow = 172;}
			
						DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);
						if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur)
						{
							lc_bNeedCreate = false;
							AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[this.m_iDungeonSel] = 0;
						}
						
						if(lc_bNeedCreate)
						{
							// Mana is spent only when the object is built.
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -=(float)lc_pDBI.m_iMana;
							
							ObjInfo lc_pOI;
							int lc_iY = (lc_iLine - 1) * 80 + 68;
							int lc_iZ = (int)(lc_iY);
							if(lc_iUnitNum == 1){
								lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										17825825L,
										"dungeon_item_01.png",
										lc_iX,
										lc_iY,
										lc_iZ);
							}else if(lc_iUnitNum == 4) {
								lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										17825826L,
										"dungeon_item_02.png",
										lc_iX,
										lc_iY,
										lc_iZ);
							}else {
								lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										17825827L,
										"eff_burn_0001.png",
										lc_iX,
										lc_iY,
										lc_iZ);
							}
							
							if(lc_pOI != null)
							{
								lc_pOI.m_iDungeonLink = this.m_iDungeonSel;
								lc_pOI.m_iLine = lc_iLine;
								
								// Index 8's object is drawn 1.4 times larger; the others at normal
								// size.
								if(lc_iUnitNum == 8)
								{
									lc_pOI.Scale(1.4f); //拡大
								}else{
									lc_pOI.Scale(1.0f); //等倍
								}
								
							}
							
						}
					}else{
						CharInfo lc_pCI;
						// Regular units are created on the line at the cell's x and linked back to
						// the cell.
						lc_pCI = AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum,lc_iLine,false,lc_iX);
							
						if(lc_pCI != null)
						{
							lc_pCI.m_iDungeonLink = this.m_iDungeonSel;
						}
					}
					
					// The placement sound also plays when an object was refused for lack of mana.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
				}
				
				DungeonSelInit();
			}
		}
		
	}
	
	
	/**
	 * Queues unit p_iNum, resets the cell choice and moves to create mode 1. Always returns true.
	 */
	public boolean DungeonReadyCreateUnit(int p_iNum)
	{
		this.m_iDungeonReadyUnitNum = p_iNum;
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 1;
		this.m_iDungeonSel = 0;

		return true;
	}
	
	/**
	 * In create mode 3, finds the first free cell whose 60 x 60 box contains the tap (top-down
	 * coordinates), stores it and moves to mode 4. Returns true when a cell was chosen.
	 */
	public boolean DungeonTouchCheck(int p_iX,int p_iY)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 3)
		{
		}else{
			return false;
		}
				
		int lc_iSel = -1;
			
		for(int lc_i=0;lc_i<24;lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] <= 0)
			{
				// Cell boxes start at x = column * 60 and y = line * 80 + 34, so a tap at (100,
				// 200) hits column 1 of row 2, which is cell 17.
				int lc_iX = (lc_i%8 * 60 + 30) - 30;
				int lc_iY = (lc_i/8 * 80 + 80 + 14) - 60;
				if(p_iX >= lc_iX && p_iX <= lc_iX + 60)
				{
					if(p_iY >= lc_iY && p_iY <= lc_iY + 60)
					{
						lc_iSel = lc_i;
						break;
					}
				}
			}
		}
		
		if(lc_iSel < 0)
		{
			return false;
		}else{
			this.m_iDungeonSel = lc_iSel;
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 4;
		}
		
		return true;
	}
	
	public void DungeonCreateUnitModeReset()
	{
		DungeonSelInit();
	}

	/**
	 * The three speech lines used by DDEventSay, created by the constructor.
	 */
	public CCLabel[] m_lbDDEventSay = new CCLabel[3];

	/**
	 * Shows line set p_iMode of the boss dialogue in bubble 176 and the three labels, or hides
	 * them for any mode outside 1-10. Modes 1, 3, 5, 6, 8 and 10 are the opponent's lines (yellow
	 * text at x 233, bubble unflipped at x 240); modes 2, 4, 7 and 9 are the hero's (white text at
	 * x 260, bubble mirrored at x 252). Unused lines hold a single space.
	 */
	public void DDEventSay(int p_iMode)
	{
		// The default case comes first; every mode outside 1-10 ends the dialogue.
		switch(p_iMode)
		{
		default:// 종료하는부분 
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 2);
			for(int i=0; i<3; i++)
			{
				m_lbDDEventSay[i].setVisible(false);
			}	
			break;
		case 1://상대 대사
			// Opponent layout: bubble at (240, 160) with x scale 1, shown.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				// Language kinds 1, 3 and 4 pick their own text; any other kind uses the default
				// case.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:
					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="GRRRR… So you are Galrovio…"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" "; break;	
					case 1: pStrWN="크르르... 네 놈이 팔라독이냐...";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="グルルルッ…貴様がパラドッグか…";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" "; break;	
					case 1: pStrWN="呼呼～你就是Paladog？";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				// Lines are 18 px apart starting 38 px from the top, or 22 px apart from 46 px for
				// texts split over two longer lines.
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 2://주인공 대사
			// Hero layout: bubble moved to (252, 160) and mirrored with x scale -1.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="I can feel evil scent from you."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="너에게서 사악한 기운이 느껴지는군."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN=" "; break;	
					case 1: pStrWN="お前から邪悪な力が感じられる。"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="能感觉到你的邪气";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}

				iX=260;
				
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 3://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="GRRRR… I hear unstoppable";	break;
					case 1: pStrWN="voices telling me to kill you";	break;
					default: pStrWN=" ";	break;
					}
					// The two-line layout spreads the lines wider: 46 and 68 px from the top.
					iY=(int)46+i*22;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="크르르... 내 머릿속에서 널";break;
					case 1: pStrWN="죽이라는 소리가 멈추질 않아.";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="グルルルッ…頭の中でお前を";break;
					case 1: pStrWN="殺せという声が聞こえ続けているぞ"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="呼呼！我的耳边不停地传来要杀你的声音";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
			
		case 4://주인공 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="Wake up. You're not an undead."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" ";	break;					
					case 1: pStrWN="정신차려! 넌 언데드가 아니야!";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="しっかりしろ、";	break;	
					case 1: pStrWN="お前はアンデッドじゃない。"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="醒醒吧！你不是亡灵";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}

				iX=260;
				
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 5://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="That doesn't matter!"; break;
					case 1: pStrWN="GRRR.. I'LL KILL YOU AND"; break;
					default: pStrWN="STOP THIS VOICE!!";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="그런건 상관없어! 크르르...";break;
					case 1: pStrWN="널 죽이고 이 소릴 멈춰야 돼!!";break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="そんなことは関係ない！";	break;					
					case 1: pStrWN="グルルルッ…";	break;
					default: pStrWN="お前を殺してこの声を止めるんだ！！";	break;
					}
					iY=(int)38+i*18;
					break;
				case 4:
					switch(i)
					{
					case 0: pStrWN="不要紧！呼呼。。";	break;	
					case 1:pStrWN="把你杀了让这个声音停止";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 6://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="Uhh.. Kill me.."; break;
					case 1: pStrWN="PLEASE STOP THIS VOICE";	break;
					default: pStrWN="IN MY HEAD!!";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1: pStrWN="으으... 어서 날 죽여서 이소릴 멈춰줘!!";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="ウゥ…はやくオレを殺して";	break;	
					case 1: pStrWN="この声を止めてくれ！！";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="啊！快杀了我停住这个声音";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}

				iX=233;
				
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 7://주인공 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="You don't need to be killed to stop"; break;
					case 1: pStrWN="that evil voice, if I can get"; break;
					default: pStrWN="rid of the evil force inside you";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="널 죽이지 않아도 니안에 깃든 사악한";	break;					
					case 1: pStrWN="기운만 없애면 그 소릴 멈출 수 있어.";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="お前を殺さなくても邪悪な力を";	break;	
					case 1: pStrWN="消せばその声は止まる";break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="不用杀你，消除你心灵的恶气就可以停住声音";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				iX=260;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,
													(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 8://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="Uhh.."; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="으으...";break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN=" "; break;
					case 1: pStrWN="ウゥゥ…"; break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN=" ";	break;	
					case 1:pStrWN="呜呜";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)38+i*18;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		case 9://주인공 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176, 252, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, -1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX=0;
				int iY=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="Thy in heaven, lid a light to"; break;
					case 1: pStrWN="this poor dog, and chase away"; break;
					default: pStrWN="the evil.. Hyah!";	break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="신이여 이 불쌍한 어린 개에게";	break;					
					case 1: pStrWN="밝은 빛을 내리시어 사악한 영혼이";	break;
					default: pStrWN="물러가게 해주소서. 흐랴아압~";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="神よ。哀れな者に光を照らし、";	break;	
					case 1: pStrWN="悪より救いたまえ…ハァァァッ！";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN="神啊，可怜这只小狗请赐";	break;	
					case 1: pStrWN="予光芒让邪恶的恶灵离开";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				}
				
				iX=260;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}			
			break;
		case 10://상대 대사
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(176,  240, 160);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(176, 1);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(176, 0);
			
			for(int i=0; i<3; i++)
			{
				String pStrWN=null;
				int iX	=0;
				int iY	=0;
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				default:

					switch(i)
					{
					case 0: pStrWN="The voice stopped! Thank you,"; break;
					case 1: pStrWN="my friend!! But I have to go,";	break;
					default: pStrWN="I'm worried about my village."; break;
					}
					iY=(int)38+i*18;
					break;					
				case 1: 
					switch(i)
					{
					case 0: pStrWN="앗.. 소리가 멈췄다! 고맙군 친구!!"; break;
					case 1:pStrWN="하지만 난 내 마을이 걱정이라";break;
					default: pStrWN="이만 가봐야겠어.";	break;
					}
					iY=(int)38+i*18;
					break;
				case 3: 
					switch(i)
					{
					case 0: pStrWN="なにも聞こえなくなった！";	break;					
					case 1: pStrWN="ありがとう友よ！！";break;
					default: pStrWN="オレは故郷に帰らなければならない。"; break;
					}
					iY=(int)38+i*18;
					break;	
				case 4:
					switch(i)
					{
					case 0: pStrWN="哇！声音停住啦！谢谢你朋友！！";	break;	
					case 1:pStrWN="可我担心我的小镇，我得回去了";	break;
					default: pStrWN=" ";	break;
					}
					iY=(int)46+i*22;
					break;	
				}
				
				iX=233;
				
				m_lbDDEventSay[i].setString(pStrWN);
				m_lbDDEventSay[i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[i].setPosition(CGPoint.ccp(iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-iY));
				m_lbDDEventSay[i].setVisible(true);
			}
			break;
		}
		
	}


	/**
	 * Starts the cutscene for chapter p_iChapter (1-4). It plays the chapter's sound and builds
	 * the full-screen 480 x 320 cutscene sprite in slot 56, with a second one in 57 for hero kind
	 * 2 in chapters 1-3, plus the chapter-clear texts 58 and 59 at 3.5x and hidden. Everything
	 * starts in the pose ChapterClearProc animates from.
	 */
	public void	ChapterClearReady(int p_iChapter)
	{
		
		
		m_iChapterClear = p_iChapter;
		// Resetting the tick restarts ChapterClearProc's timeline; GameUIProc starts calling it
		// once m_iChapterClear is above 0.
		m_fChapterClearPastTick = 0;
		
		
		// The text frames have to be in the cache before the sprites below look them up.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("chapter_clear_txt.plist");
		
		if(m_iChapterClear == 1){
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(77);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
			
			m_SpData[56] = RscToSpriteA2("cutscene_galrovio_01.png",  0, 0, 480, 320
					,   240
					,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
					,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_01.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			
			// Chapter 1 starts centred, three times larger and turned 90 degrees; ChapterClearProc
			// unwinds both over 1.5 s.
			m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
			m_SpData[56].setScale(3);
			m_SpData[56].setRotation(90.f);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			// Text 59 starts at (451, H - 169). ChapterClearProc moves it to (465, H - 266) at
			// scale 1 by the end.
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			// Hero kind 2 lays a second cutscene image over it in slot 57, in the same pose.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
				
				m_SpData[57] = RscToSpriteA2("cutscene_darkdog_01.png",  0, 0, 480, 320
						,   240
						,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
						,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

				
				m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
				m_SpData[57].setScale(3);
				m_SpData[57].setRotation(90.f);
				
			}
			
			
			
		}else if(m_iChapterClear == 2){
			
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(76);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
			
			m_SpData[56] = RscToSpriteA2("cutscene_galrovio_03.png",  0, 0, 480, 320
					,   480
					,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0
					,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

			

			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_02.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			// Chapter 2 hangs from its top-right corner at the screen's top-right and shrinks from
			// 1.7 to 1.
			m_SpData[56].setAnchorPoint(CGPoint.ccp(1.f , 1.f ));
			m_SpData[56].setScale(1.7f);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
				
				m_SpData[57] = RscToSpriteA2("cutscene_darkdog_03.png",  0, 0, 480, 320
						,   480
						,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0
						,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

				
				m_SpData[57].setAnchorPoint(CGPoint.ccp(1.f , 1.f ));
				m_SpData[57].setScale(1.7f);
				
				
			}
			
			
			
		}else if(m_iChapterClear == 3){
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(75);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);

            m_SpData[56] = RscToSpriteA2("cutscene_galrovio_02.png",  0, 0, 480, 320
					,   240
					,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
					,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

			
			
			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_03.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			
			m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
			m_SpData[56].setScale(3);
			// Chapter 3 works like chapter 1 but starts turned 45 degrees.
			m_SpData[56].setRotation(45.f);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			
			
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
				
				m_SpData[57] = RscToSpriteA2("cutscene_darkdog_02.png",  0, 0, 480, 320
						,   240
						,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
						,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

				
				m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
				m_SpData[57].setScale(3);
				m_SpData[57].setRotation(45.f);
			}
			
			
		}else if(m_iChapterClear == 4){
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(79);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);

            // Hero kind 0 gets the galrovio image and every other kind the darkdog one. Chapter 4
            // shows a single cutscene sprite.
            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            {
            	m_SpData[56] = RscToSpriteA2("cutscene_galrovio_04.png",  0, 0, 480, 320
				,   480
				,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 320
				,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));
                
            }else{
            	m_SpData[56] = RscToSpriteA2("cutscene_darkdog_04.png",  0, 0, 480, 320
				,   480
				,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 320
				,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));
			}
            
			// In chapter 4 slot 57 is a radar point scaled 150 times, kept hidden until the flash
			// phase that ChapterClearProc runs for hero kind 0.
			m_SpData[57] = RscToSpriteFromFrame2("ui_gameplay.png" , "radar_point_animal.png" , 
					240 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 55));
			
			
			
			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_04.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			
			// The chapter 4 image is anchored at its bottom-right corner at (480, H - 320), 1.7
			// times larger.
			m_SpData[56].setAnchorPoint(CGPoint.ccp(1 , 0));
			m_SpData[56].setScale(1.7f);
			
			
			m_SpData[57].setScale(150);
			m_SpData[57].setVisible(false);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			
			
			
			
		}
		
		
		
	}
	
	
	
	/**
	 * Advances the cutscene started by ChapterClearReady by t per call. Each chapter has timed
	 * phases that end with the texts shrinking in over 0.3 s. After the last phase it plays sound
	 * 7, puts the texts in their final pose and sets the tick to 3000, so that phase never runs
	 * again and the tap check in ccTouchesBegan passes.
	 */
	public void ChapterClearProc(float t){
		
		
		
		
		
		if( m_iChapterClear > 0 )
		{
			
			if(m_iChapterClear == 1){
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;
				
				
				
				
				if( m_fChapterClearPastTick < lc_fNeed ){
					
					// Over 1.5 s the rotation goes from 90 to 0 and the scale from 3 to 1; at 0.75
					// s that is 45 degrees and scale 2.
					float lc_fVal = 90 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setRotation(90-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						
						m_SpData[57].setRotation(90-lc_fVal);
						
					}
					
					lc_fVal = 2 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setScale(3-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(3-lc_fVal);
						
					}
					
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					// After the first phase the image is fixed at rotation 0 and scale 1, and the
					// texts appear.
					m_SpData[56].setRotation(0);
					m_SpData[56].setScale(1);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setRotation(0);
						m_SpData[57].setScale(1);
						
					}
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					// Text phase, with p as progress 0..1 over 0.3 s: scale 3.5 - 2.5p, and 59
					// moves to x 465 - (14 - 14p), y H - (266 - (97 - 97p)). p = 0 gives (451, H -
					// 169) and p = 1 gives (465, H - 266).
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));
					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					// Final pose. 3000 stays above 1000 as the tick keeps growing, so this branch
					// runs once.
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}
				
			}else if(m_iChapterClear == 2){
				
				float lc_fNeed =  1.f;
				float lc_fNeed2 = 1.f;
				float lc_fNeed3 = 0.3f;
				
				if(m_fChapterClearPastTick < lc_fNeed){
					
					// shake the layer by a random offset that grows with time
					int fPlusX = (int)( ( (int)(Math.random() * 10000 ) % 10 - 5 ) * ( 2 + (   m_fChapterClearPastTick / 5.5f  )  ) );
					// Each offset is a value from -5 to 4 times (2 + t / 5.5), so the shake grows
					// from at most 10 px to about 10.9 px over the second.
					int fPlusY = (int)( ( (int)(Math.random() * 10000 ) % 10 - 5 ) * ( 2 + (   m_fChapterClearPastTick / 5.5f  )  ) );
					
					setPosition(CGPoint.ccp(  fPlusX, fPlusY));

					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					// The layer is put back at the origin once the shaking ends.
					setPosition(CGPoint.ccp(  0, 0));

					
					// Scale goes from 1.7 to 1.0 over the next second.
					float lc_fVal = 0.7f * ( m_fChapterClearPastTick - lc_fNeed ) / lc_fNeed2;
					m_SpData[56].setScale(1.7f - lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(1.7f - lc_fVal);
						
					}
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 + lc_fNeed3 ){
					
					m_SpData[56].setScale(1);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(1);
						
					}
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					// The text phase starts after both earlier phases, 2 s in.
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));

					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}


				
				
			}else if(m_iChapterClear == 3){
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;
				
				if( m_fChapterClearPastTick < lc_fNeed ){
					
					// Same rotation unwind as chapter 1, starting from 45 degrees.
					float lc_fVal = 45 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setRotation(45-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						
						m_SpData[57].setRotation(45-lc_fVal);
						
					}
					
					lc_fVal = 2 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setScale(3-lc_fVal);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(3-lc_fVal);
						
					}
					
					
					
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					m_SpData[56].setRotation(0);
					m_SpData[56].setScale(1);
					

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setRotation(0);
						m_SpData[57].setScale(1);
						
					}
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));
					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick =3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}
				
				
				
				
				
					
				
				
			}else if(m_iChapterClear == 4){
				
				// Chapter 4: the image shrinks from 1.7 to 1.0 in the first second.
				float lc_fNeed = 1.f;
				
				// Only hero kind 0 has the 0.1 s flash phase. With 0 the phase covers no time, so
				// the texts follow the zoom directly.
				float lc_fNeed2 = 0;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
				 lc_fNeed2 = 0.1f;
				}
				
				float lc_fNeed3 = 0.3f;
				
				
				if( m_fChapterClearPastTick < lc_fNeed ){
					
					float lc_fVal = 0.7f * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setScale(1.7f-lc_fVal);
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					m_SpData[57].setVisible(true);

					
					// The flash fades from opacity 255 to 0 over 0.1 s.
					float lc_fVal = 255 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[57].setOpacity((int)(255 - lc_fVal) );
					
					
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 + lc_fNeed3 ){
					
					// The flash is hidden again once the text phase begins.
					m_SpData[56].setScale(1);
					
					m_SpData[57].setVisible(false);
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));
					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}
				
				
			}

			// The tick advances after the drawing, including after it has been set to 3000.
			m_fChapterClearPastTick += t;
		}
		
		
	}
	
	
}
