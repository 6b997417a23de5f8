/*
 * Runs the ranking screen: it keeps a local top-ten table per hero, uploads a pending best score
 * to a ranking server, downloads the global top 100 and builds a friend ranking with downloaded
 * pictures. Touches, buttons and helpers such as RegMyScoreStart and ReqRankStart only set
 * m_iRankingMode, m_iFBProc or m_iNeedMove; the scheduled RankingProc then does the work one step
 * per tick, including HTTP calls whose reply is returned directly. MsgBox shows localized
 * three-line messages, and m_iMsgMode decides what its buttons do. Scores and ranks are shared
 * with the rest of the game through AppDelegate globals, while the parent RankingScene draws the
 * list rows.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.CM;
import com.my.Char.FriendInfo;
import com.my.Struct.LOCALRANKINFO;
import com.my.UI.UIInfo;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class RankingLayer extends MLayerBase
{
	/**
	 * Maximum scroll offset for the local list, fixed when the layer is built from fScreenScaleH,
	 * so that scale must already be set. It works out to 15 times the scale: with a scale of 1.0,
	 * 20*1*1 - 5*1 = 15; with 2.0 it is 30. The constructor and ChangePage copy it into
	 * g_GI.iScrollMaxRank, which Scroll uses as its upper clamp.
	 */
	int SCROLL_LOCAL_RANK_MAX		= (int)(20.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 1.0f - 5.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
	/**
	 * Global-list limit from the same formula with 91 rows of 20: at scale 1.0, 20*91 - 5 = 1815.
	 */
	int SCROLL_GLOBAL_RANK_MAX		= (int)(20.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 91.0f - 5.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);
	/**
	 * Friend-list limit with 91 rows of 40, which at scale 1.0 gives 40*91 - 5 = 3635.
	 */
	int SCROLL_FRIENDSINFO_RANK_MAX	= (int)(40.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH * 91.0f - 5.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH);

	/**
	 * Achievement banner sprites: indexes 0 and 1 are the shine, drawn with additive blending and
	 * spun in opposite directions, 2 is the icon that ShowAchieveDisp swaps, and 3 is the caption.
	 * deallocForce nulls them, and the achievement methods test index 0 for null before touching
	 * any of them.
	 */
	CCSprite []m_SpData 					= new CCSprite[4];

	/**
	 * Three text lines of the message box, added at z 30 and kept hidden until MsgBox fills and
	 * shows them.
	 */
	CCLabel	m_pLabelForRankingMsgBox[] 		= new CCLabel[3];

	/**
	 * Set by ReqRankTry as soon as a non-empty ranking reply arrives; from then on ReqRankTry
	 * sends no request and returns 0, and mode 4 skips the loading message, so the global list is
	 * fetched once per layer.
	 */
	boolean m_bLoad_global;

	/**
	 * Labels of the player's own row under the local list; DispMyInfoLocal creates them on first
	 * use, and they are hidden whenever the global set is shown.
	 */
	CCLabel m_pLabelOrderMine0;
	CCLabel m_pLabelNickMine0;
	CCLabel m_pLabelKillMine0;
	CCLabel m_pLabelGoldMine0;
	CCLabel m_pLabelTimeMine0;

	/**
	 * The same row for the global list, filled by DispMyInfoGlobal at the same screen positions;
	 * each Disp method hides the other set, so one set is visible at a time.
	 */
	CCLabel m_pLabelOrderMine1;
	CCLabel m_pLabelNickMine1;
	CCLabel m_pLabelKillMine1;
	CCLabel m_pLabelGoldMine1;
	CCLabel m_pLabelTimeMine1;

	/**
	 * Scene to move to, or -1 for none. Input handlers only set it, and the next RankingProc tick
	 * performs the replacement and resets it, so the scene change is carried out from the tick
	 * rather than inside touch handling.
	 */
	int 	m_iNeedMove;										//예약된 이동
	boolean	m_bScroll;											//스크롤 중
	/**
	 * Last touch y in top-down screen coordinates; Scroll turns the distance from it into an
	 * offset change and then stores the new y, so each move event applies only its own delta.
	 */
	int		m_iScrollStartY;

	/**
	 * Message currently shown; TouchEndUIProc reads it so that the yes and no buttons act only for
	 * message 19.
	 */
	int		m_iMsgMode;											//메시지 박스 내용
	boolean	m_bShowMsgBox;										//메시지 박스가 현제 보여지고 있는지 없는지?

	/**
	 * Tab being shown: 0 local, 1 global, 2 friends, as set by ChangePage; it selects the tab hit
	 * areas in ccTouchesBegan and the scroll limit.
	 */
	int		m_iRankingPage;										//랭킹 page
	/**
	 * Seconds into the five-second spin cycle of the achievement shine, wrapped by
	 * AchieveDispProc.
	 */
	float	m_fTimeForAchieveDisp;								//Archieve가 보여지고 있는 시간.. 5초마다 갱신하여 그만큼 회전 각이 변화 한다

	/**
	 * Step of the friend-ranking load while m_iRankingMode is 13: 0 is idle, 1 starts it, 4 jumps
	 * straight to 6, 7 and 8 alternate once per picture, and 9 finishes and resets it to 0.
	 */
	int		m_iFBProc;											//페이스 북 처리 상태 저장
	/**
	 * Time spent in step 8, used to wait at least half a second per picture.
	 */
	float	m_fFBTick;											//대기 시간..
	/**
	 * Index of the next friend picture to request; m_iFBDownMax is its limit, capped at 100 in
	 * step 6.
	 */
	int		m_iFBDownCnt;										//WebImage 다운로드 한 갯수
	int		m_iFBDownMax;										//WebImage 다운로드 MAX 갯수

	/**
	 * State of RankingProc's step machine: 9 is the start, 0 idle, 1-3 the score upload, 4-6 the
	 * global list fetch, 7-8 waiting on the unregistered-score question, 10-12 the friend score
	 * upload, and 13 the friend load driven by m_iFBProc.
	 */
	int		m_iRankingMode;										//랭킹 처리 상태 저장

	/**
	 * Builds every UI part up front and hides the optional ones, then prepares the local scores
	 * and starts the per-frame callback. The first state is 10 when a friend score upload is
	 * pending, otherwise 9; mode 12 hands over to 9, so both paths reach the normal registration
	 * check on later ticks.
	 */
	public RankingLayer()
	{
		isTouchEnabled_ = true;

		m_bLoad_global = false;

		m_pLabelOrderMine0 = null;
		m_pLabelNickMine0 = null;
		m_pLabelKillMine0 = null;
		m_pLabelGoldMine0 = null;
		m_pLabelTimeMine0 = null;

		m_pLabelOrderMine1 = null;
		m_pLabelNickMine1 = null;
		m_pLabelKillMine1 = null;
		m_pLabelGoldMine1 = null;
		m_pLabelTimeMine1 = null;

		for(int lc_i = 0 ; lc_i < 4 ; lc_i++)
		{
			m_SpData[lc_i] = null;
		}

		// UI 로딩
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ui_ranking.plist");
		// The sprite sheets must be in the frame cache before AddUI and RscToSpriteFromFrame2 look
		// up frames by name.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");

		// IDs 0-7 are the frame and buttons of the screen, all placed at 240,160, the centre of
		// the 480 by 320 layout that the touch areas in ccTouchesBegan also assume. TouchEndUIProc
		// reacts to ID 7 as exit and to 10-12 as the message-box buttons.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0,	0,	240.0f,	160.0f,	-1.0f,	"ranking_bg_top.png",			"",							"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1,	0,	240.0f,	160.0f,	-1.0f,	"ranking_bg_left.png",			"",							"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2,	0,	240.0f,	160.0f,	-1.0f,	"ranking_bg_right.png",			"",							"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3,	0,	240.0f,	160.0f,	-1.0f,	"ranking_bg_bottom.png",		"",							"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4,	0,	240.0f,	160.0f,	-1.0f,	"ranking_bg_bottom_global.png",	"",							"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5,	0,	240.0f,	160.0f,	-1.0f,	"ranking_bg_bottom_friends.png","",							"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(6,	0,	240.0f,	160.0f,	-1.0f,	"ranking_btn_galrovio.png",		"ranking_btn_darkdog.png",	"",						this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7,	1,	240.0f,	160.0f,	-1.0f,	"ranking_exit_up.png",			"ranking_exit_down.png",	"",						this);

		// The global and friend bottom bars (IDs 4 and 5) start in state 2, the same state MsgBox
		// uses to clear its parts; the global fetch and the friend load later switch 3, 4 and 5 so
		// only one bar is in state 0.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4,	2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5,	2);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(8,	0,	240.0f,	160.0f,	29.0f,	"back_msgbox_sys.png",	"",							"",						this);

		// The box backdrop (ID 8) is enlarged sevenfold and made partly transparent so it can
		// cover the screen behind the message.
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(8,			7.0f);
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(8,		200.0f);

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9,	0,	240.0f,	160.0f,	30.0f,	"msx_box_system.png",				"",									"",		this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10,	1,	240.0f,	160.0f,	30.0f,	"btn_msxbox_sys_yes_.png",			"btn_msxbox_sys_yes_down.png",		"",		this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11,	1,	240.0f,	160.0f,	30.0f,	"btn_msxbox_sys_no_up.png",			"btn_msxbox_sys_no_down.png",		"",		this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12,	1,	240.0f,	160.0f,	30.0f,	"btn_msxbox_sys_ok_up.png",			"btn_msxbox_sys_ok_down.png",		"",		this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(13,	1,	240.0f,	160.0f,	30.0f,	"btn_msxbox_sys_cancel_up.png",		"btn_msxbox_sys_cancel_down.png",	"",		this);

		// All message-box parts start in state 2 and stay there until MsgBox brings the needed
		// ones to state 0.
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8,	2);
		for(int lc_i = 9 ; lc_i <= 13 ; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,	2);
		}

		for(int lc_i = 0 ; lc_i < 3 ; lc_i++)
		{
			// Placeholder text; MsgBox replaces it with setString and moves each line before
			// making it visible.
			m_pLabelForRankingMsgBox[lc_i]	= CCLabel.makeLabel("asdfasefasefasefasefaesefaf", "DroidSans", 14.0f);
			addChild(m_pLabelForRankingMsgBox[lc_i], 30);
			m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 140)));
			m_pLabelForRankingMsgBox[lc_i].setVisible(false);
		}

		// This sheet is loaded right before the frame lookups below, which RscToSpriteFromFrame2
		// needs to find the frame rectangles.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ingame_archievements.plist");
		// The last argument is the z order, derived from the screen height so the shines (fScreenH
		// + 11) sit under the icon (+12) and the caption (+13).
		m_SpData[0]	= RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png"			, 428, 			(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56.0f), 		(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f));
		m_SpData[1]	= RscToSpriteFromFrame2("ingame_archievements.png", "eft_item_shine.png"			, 428, 			(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56.0f), 		(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 11.0f));
		m_SpData[2]	= RscToSpriteFromFrame2("ingame_archievements.png", "ingame_achieve_icon_000.png"	, 428, 			(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56.0f), 		(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f));
		m_SpData[3]	= RscToSpriteFromFrame2("ingame_archievements.png", "txt_new_archievements.png"		, 428, 			(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 83.0f), 		(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 13.0f));
		// GL_SRC_ALPHA with GL_ONE adds the shine colour onto what lies beneath, brightening it
		// instead of covering it.
		m_SpData[0].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		m_SpData[1].setBlendFunc(new ccBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE));

		for(int lc_i = 0 ; lc_i <= 3 ; lc_i++)
		{
			m_SpData[lc_i].setVisible(false);
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.LoadCommonForLayer(9);
		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);


		m_iNeedMove = -1;
		m_bScroll = false;
		m_iScrollStartY = 0;

		m_iMsgMode = 0;
		m_bShowMsgBox = false;

		m_iRankingPage = 0;
		m_fTimeForAchieveDisp = 0.0f;

		m_iFBProc = 0;
		m_fFBTick = 0.0f;
		m_iFBDownCnt = 0;
		m_iFBDownMax = 0;

		// A pending friend score goes first through modes 10-12, which hand over to mode 9;
		// otherwise mode 9 runs on the first tick.
		if( AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore )
		{
			m_iRankingMode = 10;
		}
		else
		{
			m_iRankingMode = 9;
		}
		
		// Resets the shared rank and scroll state so the local list opens at the top with its own
		// limit.
		AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = -1;
		AppDelegate.sharedAppDelegate().g_GI.iCurGlobalRank = -1;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_LOCAL_RANK_MAX;
		
		AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6, 1);
		}

		// When the previous layer was 1 or 8, the last play is not applied again. ApplyLastScore
		// must run before ShowMyScoreLocal because it sets iSVVLocalRankForShow, which the local
		// row reads.
		if( AppDelegate.sharedAppDelegate().g_GI.iLastLayer != 1 && AppDelegate.sharedAppDelegate().g_GI.iLastLayer != 8 )
		{
			ApplyLastScore();
		}
		ShowMyScoreLocal();

		// Registers RankingProc as a per-frame callback; every state change of the step machine
		// happens inside it.
		this.schedule("RankingProc");

	}

	public void dealloc()
	{
	}
	
	/**
	 * Tears the layer down: resets the shared UI and animation managers, removes every label and
	 * sprite it created and forces their textures to be released, then zeroes the last-play scores
	 * in g_GI, so the local-table step of ApplyLastScore is skipped on the next visit unless new
	 * scores are written.
	 */
	@Override
	public void deallocForce()
	{
		super.deallocForce();
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();

		// Labels render their text into textures, so each one is removed from the layer and its
		// texture loader released before the reference is dropped.
		for(int lc_i = 0 ; lc_i < 3 ; lc_i++)
		{
			this.removeChild(m_pLabelForRankingMsgBox[lc_i], true);
			if( m_pLabelForRankingMsgBox[lc_i].getTexture() != null ) m_pLabelForRankingMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForRankingMsgBox[lc_i] = null;
		}
	
		// Nulling the slots lets the null test on index 0 in ShowAchieveDisp and AchieveDispProc
		// see the cleared array.
		for(int lc_i = 0 ; lc_i < 4 ; lc_i++)
		{
			if( m_SpData[lc_i] != null)
			{
				this.removeChild(m_SpData[lc_i], true);
				m_SpData[lc_i] = null;
			}
		}

		if(m_pLabelOrderMine0 != null)
		{
			this.removeChild(m_pLabelOrderMine0, true);
			if( m_pLabelOrderMine0.getTexture() != null ) m_pLabelOrderMine0.getTexture().removeLoaderForce();
			m_pLabelOrderMine0 = null;
		}
		if(m_pLabelNickMine0 != null)
		{
			this.removeChild(m_pLabelNickMine0, true);
			if( m_pLabelNickMine0.getTexture() != null ) m_pLabelNickMine0.getTexture().removeLoaderForce();
			m_pLabelNickMine0 = null;
		}
		if(m_pLabelKillMine0 != null)
		{
			this.removeChild(m_pLabelKillMine0, true);
			if( m_pLabelKillMine0.getTexture() != null ) m_pLabelKillMine0.getTexture().removeLoaderForce();
			m_pLabelKillMine0 = null;
		}
		if(m_pLabelGoldMine0 != null)
		{
			this.removeChild(m_pLabelGoldMine0, true);
			if( m_pLabelGoldMine0.getTexture() != null ) m_pLabelGoldMine0.getTexture().removeLoaderForce();
			m_pLabelGoldMine0 = null;
		}
		if(m_pLabelTimeMine0 != null)
		{
			this.removeChild(m_pLabelTimeMine0, true);
			if( m_pLabelTimeMine0.getTexture() != null ) m_pLabelTimeMine0.getTexture().removeLoaderForce();
			m_pLabelTimeMine0 = null;
		}

		if(m_pLabelOrderMine1 != null)
		{
			this.removeChild(m_pLabelOrderMine1, true);
			if( m_pLabelOrderMine1.getTexture() != null ) m_pLabelOrderMine1.getTexture().removeLoaderForce();
			m_pLabelOrderMine1 = null;
		}
		if(m_pLabelNickMine1 != null)
		{
			this.removeChild(m_pLabelNickMine1, true);
			if( m_pLabelNickMine1.getTexture() != null ) m_pLabelNickMine1.getTexture().removeLoaderForce();
			m_pLabelNickMine1 = null;
		}
		if(m_pLabelKillMine1 != null)
		{
			this.removeChild(m_pLabelKillMine1, true);
			if( m_pLabelKillMine1.getTexture() != null ) m_pLabelKillMine1.getTexture().removeLoaderForce();
			m_pLabelKillMine1 = null;
		}
		if(m_pLabelGoldMine1 != null)
		{
			this.removeChild(m_pLabelGoldMine1, true);
			if( m_pLabelGoldMine1.getTexture() != null ) m_pLabelGoldMine1.getTexture().removeLoaderForce();
			m_pLabelGoldMine1 = null;
		}
		if(m_pLabelTimeMine1 != null)
		{
			this.removeChild(m_pLabelTimeMine1, true);
			if( m_pLabelTimeMine1.getTexture() != null ) m_pLabelTimeMine1.getTexture().removeLoaderForce();
			m_pLabelTimeMine1 = null;
		}
		
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();

		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill = 0;
		AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold = 0;
		AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec = 0;

	}

	/**
	 * Per-frame step machine. It first handles a pending scene change, then keeps the achievement
	 * banner running, then advances m_iRankingMode by one step. Most steps set the next mode
	 * before doing their work, so a step that shows a message box and the step that performs the
	 * network call fall on different ticks.
	 */
	public void	RankingProc(float t)
	{
		// Nothing may run after deallocForce has released the labels and sprites, so the scheduled
		// callback returns at once.
		if( m_bAfterDeallocForce )
		{
			return;
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);

		// 예약 이동
		if(m_iNeedMove >= 0)
		{
			// The scene switch happens before any ranking work, and returning afterwards keeps
			// this tick from touching the layer being replaced.
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();
			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;

			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);
			m_iNeedMove = -1;
			return;
		}

		// The game manager's own AchieveDispProc runs every tick, and this layer's AchieveDispProc
		// then shows and spins the banner sprites from the shared request fields.
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(t);		// 항상 가동 됨
		AchieveDispProc(t);

		//모드 관련 처리 시작
		if(m_iRankingMode == 9)
		{
			// Mode 0 is set first so this block runs once. It does more only when the player came
			// from layer 8 and has a server user ID.
			m_iRankingMode = 0;
			
			if(AppDelegate.sharedAppDelegate().g_GI.iLastLayer == 8
			&& AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)
			{
				boolean	lc_bNeedUpdate = false;

				// These three tests decide whether the saved last score beats the best score known
				// from the server: a higher wave wins; with equal waves, more kills win; with
				// equal waves and kills, the shorter play time wins. Example: saved wave 12 and
				// kill 300 against server wave 12 and kill 250 set the flag through the second
				// test.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
				{
					lc_bNeedUpdate = true;
				}
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
				{
					lc_bNeedUpdate = true;
				}
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
				{
					lc_bNeedUpdate = true;
				}
				
				// For a pending record of the current hero, a better score gets the current user
				// ID stamped on it, so RegMyScoreStart takes the upload path (mode 1) instead of
				// asking about an unregistered score; a score that is not better has its pending
				// flag cleared, so no upload happens and RegMyScoreStart goes straight to the
				// global list.
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate > 0
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
				{
					
					// 기록도 갱신 필요함, 로그인 정보도 갱신 필요
					if(lc_bNeedUpdate)
					{
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID = AppDelegate.sharedAppDelegate().g_GI.iSVVUserID;
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
					}
				}

				// Called only in this branch; for any other arrival the machine stays in mode 0
				// until a touch starts something.
				RegMyScoreStart();		//이전 플레이 기록 갱신 시도 (여부 판단)
			}

		}else
		if(m_iRankingMode == 1)
		{
			// Shows the registering box now and does the request on the next tick; because the
			// download call returns its reply directly, the box gets one frame to be drawn before
			// the call runs.
			m_iRankingMode = 2;
			MsgBox(1, true);
		}else
		if(m_iRankingMode == 2)
		{
			// Mode 3 is set before the call; after a failure it stays there, so the machine waits
			// until the OK button puts it back to 0.
			m_iRankingMode = 3;
			int lc_iRet = RegMyScoreTry();
			switch(lc_iRet)
			{
			// On success the pending flag is cleared so the same record is not sent again, and
			// achievements 15 and 30 are checked.
			case 0:			// 등록 성공
				{
				MsgBox(0, false);
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;
				
				AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(15);
				AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(30);
				//최신 정보로 업데이트
				boolean	lc_bNeedUpdate = false;

				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
				{
					lc_bNeedUpdate = true;
				}
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
				{
					lc_bNeedUpdate = true;
				}
				if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill
				&& AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
				{
					lc_bNeedUpdate = true;
				}

				// The uploaded record becomes the known best when it beats it, so the gTotalScore
				// sent by ReqRankTry and the row from ShowMyScoreGlobal use the new values.
				if(lc_bNeedUpdate)
				{
					AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave;

					AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill;

					AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreGold;

					AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec;
				}

				ReqRankStart();
				break;
				}

			// Server codes map to messages: -1 to 3, -2 to 4, -9 to 5, -98 to 6, -99 to 7 and -100
			// to 8; anything else, including the 8 that RegMyScoreTry returns for an empty or
			// unparsable reply, shows message 9.
			case -1:
				MsgBox(3, true);
				break;

			case -2:
				MsgBox(4, true);
				break;

			case  -9:
				MsgBox(5, true);
				break;

			case -98:
				MsgBox(6, true);
				break;

			case -99:
				MsgBox(7, true);
				break;

			case -100:
				MsgBox(8, true);
				break;

			default:
				MsgBox(9, true);
				break;
			}
		}else
		// 글로벌 랭킹 정보 가져오기
		if(m_iRankingMode == 4)
		{
			// When the list was already loaded in this layer, no loading box is shown, and
			// ReqRankTry returns 0 without a request.
			m_iRankingMode = 5;
			
			if(!m_bLoad_global)
			{
				MsgBox(10, true);
			}
		}else
		// 이제 읽자
		if(m_iRankingMode == 5)
		{
			// As with modes 1 and 2, the box from the previous tick has been drawn before
			// ReqRankTry runs its request.
			m_iRankingMode = 6;

			int lc_iRet = ReqRankTry();
			switch(lc_iRet)
			{
			// On success the global bottom bar (4) is the only one brought to state 0, the page
			// becomes the global tab, and the player's own global row replaces the local one.
			case 0:			// 로딩 성공
				MsgBox(0, false);
				m_iRankingMode = 0;
				
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3		, 2	);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4		, 0	);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5		, 2	);
				ChangePage(1);

				ShowMyScoreGlobal();
				break;

			// Failures map -1 to 12, -2 to 13, -3 to 14, -9 to 15, -99 to 16 and -100 to 17; the
			// 17 that ReqRankTry returns for an empty reply falls to the default and shows message
			// 18. The mode stays 6 until OK resets it.
			case -1:
				MsgBox(12, true);
				break;

			case -2:
				MsgBox(13, true);
				break;

			case -3:
				MsgBox(14, true);
				break;

			case -9:
				MsgBox(15, true);
				break;

			case -99:
				MsgBox(16, true);
				break;

			case -100:
				MsgBox(17, true);
				break;

			default:
				MsgBox(18, true);
				break;
			}
		}else
		// 로그인하지 않은 점수가 있음
		if(m_iRankingMode == 7)
		{
			// Message 19 has yes and no buttons. Mode 8 has no branch, so the machine idles until
			// TouchEndUIProc either leaves the screen (yes) or starts the global fetch (no).
			MsgBox(19, true);
			m_iRankingMode = 8;
		}else
		// FB 점수 등록
		if(m_iRankingMode == 10)
		{
			// Shows the friend-score box this tick and uploads on the next.
			m_iRankingMode = 11;
			MsgBox(20, true);
		}else
		if(m_iRankingMode == 11)
		{
			// Results 0 and -3 clear bNeedUpdateFBScore; any other result, including 1 when there
			// is no own friend entry and 8 for an empty or unparsable reply, leaves it set, so the
			// upload is tried again the next time this layer is built.
			int lc_iRet = RegFBScoreTry();
			switch(lc_iRet)
			{
			case -3:
				AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = false;
				break;
			case 0:
				AppDelegate.sharedAppDelegate().g_GI.bNeedUpdateFBScore = false;
				break;
			default:
				break;
			}
			m_iRankingMode = 12;
		}else
		if(m_iRankingMode == 12)
		{
			// Closes the box and hands over to mode 9, so the normal score check follows the
			// friend upload.
			MsgBox(20, false);
			m_iRankingMode = 9;
		}else
		// FB 처리 시작
		if(m_iRankingMode == 13)
		{
		
			// Friend ranking load, one step per tick. After step 9 resets m_iFBProc to 0, mode 13
			// stays in place and ticks do nothing here until a touch changes the mode.
			switch(m_iFBProc)
			{
			
			case 1:
				{
				MsgBox(21, true);
				m_iFBProc++;
				
				// Sprites of every current friend entry are released before the list itself is
				// dropped, while the entries can still be reached by index.
				int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
	
				for(int lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
				{
					FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
					if( lc_pFI != null)
					{
						lc_pFI.RemoveSprite();
					}
				}
				
				AppDelegate.sharedAppDelegate().FacebookRemoveFriendsList();					// 서버에서 불러온 FB 친구 리스트 삭제
				}
				break;
				
			case 2:
				// Asks for a fresh friend list; step 3 waits until FacebookGetRequestKind reports
				// 0 before using it.
				AppDelegate.sharedAppDelegate().FacebookGetFriendsList();						// 서버에서 불러온 FB 친구 리스트 가져오기
				m_iFBProc++;
				break;
				
			case 3:
				if( AppDelegate.sharedAppDelegate().FacebookGetRequestKind() == 0 )
				{
					m_iFBProc++;
				}

				break;
				
			case 4:
				{
				int lc_iRet = AppDelegate.sharedAppDelegate().FBFriendsInfoTry(false);			
				// A positive result skips to step 6; anything else stops the load and shows
				// message 18.
				if( lc_iRet > 0 )			// 성공시
				{
					m_iFBProc+=2;
				}
				else
				{
					m_iFBProc = 0;
					MsgBox(18, true);
				}
				}
				break;

			case 6:
				m_iFBProc++;
				m_fFBTick = 0.0f;
				m_iFBDownCnt = 0;

				m_iFBDownMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
				// At most 100 pictures are fetched, matching the 100 rows filled in step 9;
				// bDownloading is cleared so step 7 can start the first request.
				if(m_iFBDownMax > 100)
				{
					m_iFBDownMax = 100;
				}
				AppDelegate.sharedAppDelegate().g_GI.bDownloading = false;

				break;

			case 7:
				// The counter runs from 0 until it passes m_iFBDownMax, so with a limit of 3 the
				// indexes 0, 1, 2 and 3 are requested before step 9. A request starts only while
				// bDownloading is false.
				if(m_iFBDownCnt > m_iFBDownMax)
				{
					m_iFBProc += 2;
				}
				else
				{
					if(!AppDelegate.sharedAppDelegate().g_GI.bDownloading)					// 이미지 다운로드 이미 사용 중이면 기다려야함
					{
						AppDelegate.sharedAppDelegate().FacebookGetFriendPicOne(m_iFBDownCnt);
						m_iFBProc++;
						m_fFBTick = 0.0f;
					}
				}

				break;

			case 8:
				m_fFBTick += t;
				// Each picture takes at least half a second, and the next index starts only after
				// bDownloading is false again; the step then goes back to 7.
				if(m_fFBTick < 0.5f)		// 최소한 0.5초는 걸리도록 하자
					
				{
				}
				else
				{
					if(!AppDelegate.sharedAppDelegate().g_GI.bDownloading)					// 이미지 다운로드 이미 사용 중이면 기다려야함
					{
						m_iFBDownCnt++;
						m_iFBProc--;
						m_fFBTick = 0.0f;
					}
				}

				break;

			case 9:			// 끝
				{
					// The own sprite is reloaded and friend sprites are loaded now that the
					// pictures have been fetched.
					FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
					if(lc_pFI != null)
					{
						lc_pFI.RemoveSprite();
						lc_pFI.LoadSprite();
					}
	
					int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
					int lc_i;
	
					for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
					{
						lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
						if( lc_pFI != null)
						{
							lc_pFI.LoadSprite();
						}
					}
					
					// The friend load is started from ccTouchesBegan only when the page is not 2,
					// so ChangePage removes no friend pictures here; it sets the friend scroll
					// limit and scrolls to the top.
					ChangePage(2);
					m_iFBProc = 0;
					MsgBox(21, false);

					// getParent is cast to RankingScene, so this layer must be a child of a
					// RankingScene.
					RankingScene lc_pParent = (RankingScene)getParent();
	
					
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3		, 2	);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4		, 2	);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5		, 0	);
					AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankCalcMine(false, true);
	
					// Rows 0-99 are filled by merging the player into the friend order:
					// FriendRankGet(100) gives the player's row, and FriendRankGet(n) gives the
					// n-th friend ID until it is negative. Example: own row 1 and friend IDs 4
					// then 2 fill row 0 with friend 4, row 1 with the player, row 2 with friend 2,
					// and the walk stops at row 3.
					int lc_iCnt = 0;
					int iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
					for(lc_i = 0 ; lc_i < 100 ; lc_i++)
					{
						if(lc_i == iMyOrder)
						{
							lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
						}
						else
						{
							int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);
							if(lc_iID < 0) break;		// 더 이상 얻을 정보 없음
							lc_iCnt++;
							lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
						}
						if(lc_pFI != null)
						{
							lc_pParent.DispRankInfoFriend(lc_i, lc_pFI);
						}
					}
					// The parent lays out the rows for the current page after all of them have
					// been filled.
					lc_pParent.RecalcList(m_iRankingPage);
					
					// Friend-ranking achievements 31 to 40 are checked after the rows exist.
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(31);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(32);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(33);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(34);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(35);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(36);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(37);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(38);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(39);
					AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(40);
				}

				break;

			default:
				break;
			}
		}

	}

	/**
	 * The back key is ignored while a message box is up, returning false; otherwise it acts like
	 * the exit button and returns true.
	 */
	@Override
	public boolean onMyHardKeyPressed()
	{
		if( m_bShowMsgBox )
		{
			return false;
		}
		else
		{
			TouchEndUIProc(7);
		}
		
		return true;
	}
	
	/**
	 * Converts the touch to GL coordinates and handles one press. With a box shown, only the box
	 * buttons 10-13 are tested. Otherwise the first UI part hit wins; if none, a press in the list
	 * area starts scrolling, and a press on the tab strip may switch tabs. It returns false on
	 * every path.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		//터치 좌표 변환
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		//1. 우선적으로 걸리는 것은 처리
		boolean	lc_bProc = false;
		UIInfo	lc_pUI;
		int		lc_iRet;
		int		lc_iMax;
		int		lc_i;
		if(m_bShowMsgBox)
		{
			for(lc_i = 10 ; lc_i <= 13 ; lc_i++)
			{
				lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if(lc_pUI != null)
				{
					if(lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this))
					{
						TouchBeginUIProc(lc_i);
						lc_bProc = true;
						break;
					}
				}
			}

			if(lc_bProc)
			{
				return false;
			}
		}
		//UI 터치했는지?
		else
		{
			// The loop stops at the first part that reports a hit, so parts earlier in the
			// manager's order take the press.
			lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
			for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
			{
				lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin( lc_i, (int)convertedLocation.x, (int)convertedLocation.y,this);
				if( lc_iRet >= 0 )
				{
					TouchBeginUIProc(lc_iRet);
					lc_bProc = true;
					break;
				}
			}

			if(!lc_bProc)
			{
				//스크롤 영역시작 시작
				int lc_iX = (int)convertedLocation.x ;
				// The y axis is flipped to top-down coordinates, so the areas below read like a
				// 480 by 320 screen measured from the top-left corner.
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);

				int lc_iNeedPage = -1;

				// Example: a press at x 200 and top-down y 150 starts a scroll from 150; the same
				// x at y 300 falls through to the tab tests.
				if(lc_iX >= 15 && lc_iX <= 465
				&& lc_iY >= 70 && lc_iY <= 230)
				{
					m_bScroll = true;
					m_iScrollStartY = lc_iY;
				}
				//스크롤 영역 끝
				else
				{
					// The tab strip is y 278-320, and its borders move with the current tab. On
					// tab 0, x 0-220 is local, 220-355 friends and 355-480 global; at a shared
					// border such as x 220 the earlier test wins, so that press means local.
					if(m_iRankingPage == 0)
					{
						if(lc_iX >= 0 && lc_iX <= 220 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 0;
						}else
						if(lc_iX >= 220 && lc_iX <= 355 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 2;
						}else
						if(lc_iX >= 355 && lc_iX <= 480 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 1;
						}
					}
					else if(m_iRankingPage == 2)		// 친구순위
					{
						if(lc_iX >= 0 && lc_iX <= 150 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 0;
						}else
						if(lc_iX >= 150 && lc_iX <= 330 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 2;
						}else
						if(lc_iX >= 330 && lc_iX <= 480 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 1;
						}
					}
					else if(m_iRankingPage == 1)		// 글로벌 
					{
						if(lc_iX >= 0 && lc_iX <= 120 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 0;
						}else
						if(lc_iX >= 120 && lc_iX <= 260 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 2;
						}else
						if(lc_iX >= 260 && lc_iX <= 480 &&
						lc_iY >= 278 && lc_iY <= 320 )
						{
							lc_iNeedPage = 1;
						}
					}
					
					// 이동할 것인가
					if(lc_iNeedPage == 0 && m_iRankingPage != 0)
					{

						// Returning to the local tab brings back bottom bar 3 and lets the parent
						// show the local rows.
						ChangePage(0);

						RankingScene lc_pParent = (RankingScene)getParent();
						lc_pParent.ShowLocal();

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3		, 0	);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(4		, 2	);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(5		, 2	);
					}
					else if(lc_iNeedPage == 1 && m_iRankingPage != 1)
					{
						// Opening the global tab goes through RegMyScoreStart, so a pending score
						// is handled before the list is fetched.
						RegMyScoreStart();
					}
					else if(lc_iNeedPage == 2 && m_iRankingPage != 2)
					{
						// The friend load starts only with a Facebook session; otherwise message
						// 22 is shown.
						if( AppDelegate.sharedAppDelegate().FacebookIsLogined() )	// 페북 로그인 되어 있음?
						{
							m_iRankingMode = 13;		// 로딩 설정, 로딩과 관련된 각종 작업 가동
							m_iFBProc = 1;
						}
						else
						{
							MsgBox(22, true);
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Every UI part whose end check succeeds gets TouchEndUIProc; unlike ccTouchesBegan the loop
	 * does not stop at the first hit. Afterwards every part of kind 1 still in state 1 is put back
	 * to state 0, and the touch ends any scroll.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{		
		int lc_iMax;
		int lc_i;
		
		//터치 좌표 변환
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();

		for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd( lc_i, (int)convertedLocation.x, (int)convertedLocation.y ,this);
			if( lc_iRet >= 0 )
			{
				TouchEndUIProc(lc_iRet);
			}
		}
		
		
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for(lc_i = 0 ; lc_i < lc_iMax ; lc_i++)
		{
			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i);
			if(lc_iRet == 1)
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( lc_pUI != null )
				{
					if(lc_pUI.GetKind() == 1)
					{
						lc_pUI.ChangeState(0);
					}
				}
			}
		}

		
		//스크롤 종료
		if(m_bScroll)
		{
			m_bScroll = false;
		}

		return false;

	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		//터치 좌표 변환
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		// Uses the same top-down y as ccTouchesBegan so the deltas in Scroll match
		// m_iScrollStartY.
		int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - convertedLocation.y);

		//스크롤
		if(m_bScroll)
		{
			Scroll(lc_iY);
		}

		return false;
	}

	/**
	 * Every press on a UI part plays the click sound; actions wait for TouchEndUIProc.
	 */
	public void	TouchBeginUIProc(final int p_iUIID)
    {

		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);				//버튼 클릭

    }
    
    /**
     * Acts on a released UI part by ID. Exit (7) goes to scene 4 when gkGameKind is 2 and to scene
     * 1 otherwise; the move itself happens on the next RankingProc tick.
     */
    public void	TouchEndUIProc(final int p_iUIID)
    {

    	switch( p_iUIID )
    	{
    	case 7:		// 나가기
    		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
    		{
				m_iNeedMove = 4;
    		}
    		else
    		{
				m_iNeedMove = 1;
    		}
    		break;

    	// Yes and no act only for message 19, the unregistered-score question: yes leaves for
    	// scene 8, no skips the upload and fetches the global list.
    	case 10:	// 예
    		if(m_iMsgMode == 19)
    		{
				MsgBox(0, false);
				m_iNeedMove = 8;
    		}
    		break;

    	case 11:	// 아니오
    		if(m_iMsgMode == 19)
    		{
				MsgBox(0, false);

				ReqRankStart();
			}
    		break;
    		
    	// OK closes any box and puts the machine back to mode 0, whichever message was shown; this
    	// is how the waiting modes 3 and 6 end after an error.
    	case 12:	// 확인
			if(m_iMsgMode != 2 && m_iMsgMode != 3 && m_iMsgMode != 4 && m_iMsgMode != 5 && m_iMsgMode != 6
			&& m_iMsgMode != 7 && m_iMsgMode != 8 && m_iMsgMode != 9 && m_iMsgMode != 11 && m_iMsgMode != 12
			&& m_iMsgMode != 13 && m_iMsgMode != 14 && m_iMsgMode != 15 && m_iMsgMode != 16
			&& m_iMsgMode != 17)
			{
			}
			m_iRankingMode = 0;
			MsgBox(0, false);
			break;

    	default:
    		break;
    	}
    }

    /**
     * Cuts a rectangle out of a texture file, places it at the given point with cocos2d's default
     * centre anchor and adds it to this layer at z p_iZ; the returned sprite is what a caller
     * later removes.
     */
    public CCSprite RscToSprite2(final String	p_Filename,	// 파일
    		int	p_iRx,												// UI 영역 x
    		int	p_iRy,												// UI 영역 y
    		int	p_iRw,												// UI 영역 w
    		int	p_iRh,												// UI 영역 h
    		int	p_iPx,												// 좌표 x
    		int	p_iPy,													// 좌표 y
    		int	p_iZ													// Z
    		)
    {
    	CCSprite	lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx , p_iPy));
		this.addChild(lc_sSp,p_iZ);
		return lc_sSp;
    }

    // 윗면 맞춤
    public CCSprite RscToSpriteA2(final String	p_Filename,	// 파일
    		int	p_iRx,												// UI 영역 x
    		int	p_iRy,												// UI 영역 y
    		int	p_iRw,												// UI 영역 w
    		int	p_iRh,												// UI 영역 h
    		int	p_iPx,												// 좌표 x
    		int	p_iPy,													// 좌표 y
    		int	p_iZ													// Z
    		)
    {
    	// Anchor (0, 1) puts the given point at the sprite's top-left corner, so sprites can be
    	// lined up by their top edge.
    	CCSprite	lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0,1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx , p_iPy));
		this.addChild(lc_sSp,p_iZ);
		return lc_sSp;
    }

    /**
     * Looks up a named frame in the shared frame cache and cuts the same rectangle from p_Filename
     * with RscToSprite2; only the frame's rectangle is taken. The sheet's plist must have been
     * added first so the name can be found.
     */
    public CCSprite RscToSpriteFromFrame2(final String	p_Filename		// 파일
    		, final String		p_FrameName								// 프레임 이름
    		, int			p_iPx										// 좌표 x
    		, int			p_iPy											// 좌표 y
    		, int			p_iZ											// Z
    		)
    {
		CCSpriteFrame lc_pFrame	 = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSprite2(p_Filename,
		(int)lc_pFrame.getRect().origin.x,
		(int)lc_pFrame.getRect().origin.y,
		(int)lc_pFrame.getRect().size.width,
		(int)lc_pFrame.getRect().size.height,
		p_iPx,
		p_iPy,
		p_iZ
		);
    }
    
    // 윗면 맞춤
    public CCSprite RscToSpriteFromFrameA2(final String	p_Filename		// 파일
    		, final String		p_FrameName								// 프레임 이름
    		, int			p_iPx										// 좌표 x
    		, int			p_iPy											// 좌표 y
    		, int			p_iZ											// Z
    		)
    {

		// Same lookup as RscToSpriteFromFrame2, but the sprite is top-left anchored through
		// RscToSpriteA2.
		CCSpriteFrame lc_pFrame	 = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSpriteA2(p_Filename,
		(int)lc_pFrame.getRect().origin.x,
		(int)lc_pFrame.getRect().origin.y,
		(int)lc_pFrame.getRect().size.width,
		(int)lc_pFrame.getRect().size.height,
		p_iPx,
		p_iPy,
		p_iZ
		);
    	
    }

	/**
	 * Moves the shared list offset by the finger's travel and clamps it to 0..iScrollMaxRank
	 * before the parent redraws. Example: from y 100 to 130 the offset drops by 30; an offset of
	 * 20 would go to -10 and is clamped to 0.
	 */
	public void	Scroll(int p_iY)
	{
		//ypos 이동 및 적용
		int				lc_iMoved							= p_iY - m_iScrollStartY;

		m_iScrollStartY	= p_iY;
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank	-= lc_iMoved;
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank < 0)
		{
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank > AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank)
		{
			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank;
		}

		RankingScene lc_pParent = (RankingScene)getParent();
		lc_pParent.ScrollRanking(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
	}

	public void	ScrollToTop()
	{
		//ypos 이동 및 적용
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank = 0;
		// The parent applies the reset offset at once.
		RankingScene lc_pParent = (RankingScene)getParent();
		lc_pParent.ScrollRanking(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerYRank);
	}	

	public void ApplyLastScore()
	{
		//I. 가장 최근 플레이 기록 비교 (wave, kill, playsec)
		{
			boolean	lc_bNeedUpdate = false;

			if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave)
			{
				lc_bNeedUpdate = true;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave
			&& AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill > AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill)
			{
				lc_bNeedUpdate = true;
			}
			if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave
			&& AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill == AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill
			&& AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec < AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec)
			{
				lc_bNeedUpdate = true;
			}

			if(lc_bNeedUpdate)
			{
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;

				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;

				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;

				AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec = AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec;

				// Marks the record pending for RegMyScoreStart, together with the hero kind,
				// e-mail, nick and user ID it belongs to; the version 2 stored here is also the
				// value RegMyScoreTry sends.
				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 1;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.szLastScoreEMail = AppDelegate.sharedAppDelegate().m_lib.stringToByte(AppDelegate.sharedAppDelegate().m_pstrEMail);

				AppDelegate.sharedAppDelegate().g_GISaved.Info.szLastScoreNick = AppDelegate.sharedAppDelegate().m_lib.stringToByte(AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick);

				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID = AppDelegate.sharedAppDelegate().g_GI.iSVVUserID;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreVersion = 2;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreGold = AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold;

				AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec = AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
			}
			
			//II. 로컬 랭킹 비교
			if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave != 0
			|| AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill != 0
			|| AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec != 0
			)
			{
				// Hero kind 0 uses lriLocalRank and any other kind lriLocalRankDD. The ten entries
				// are copied by reference into a new array, so shifting does not disturb the
				// stored table until the array is written back.
				LOCALRANKINFO []lc_plriLocalRank = new LOCALRANKINFO[10];

				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
				{
					for(int lc_i = 0 ; lc_i < 10 ; lc_i++)
					{
						lc_plriLocalRank[lc_i] = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank[lc_i];
					}
				}
				else
				{
					for(int lc_i = 0 ; lc_i < 10 ; lc_i++)
					{
						lc_plriLocalRank[lc_i] = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD[lc_i];
					}
				}

				AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank  = -1;
				int lc_i;
				// The first entry the last play beats becomes its rank; an equal wave and kill
				// with a play time that is not longer also counts, so ties go ahead of older
				// entries. Example: entry waves 20, 15, 15 with the play at wave 15 and 200 kills
				// against entry 1's 180 kills give rank 1. No rank leaves -1.
				for(lc_i = 0 ; lc_i < 10 ; lc_i++)
				{
					if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave > lc_plriLocalRank[lc_i].iWave)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = lc_i;
						break;
					}
					else
					if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == lc_plriLocalRank[lc_i].iWave
					&& AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill > lc_plriLocalRank[lc_i].iKill)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = lc_i;
						break;
					}
					else
					if(AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave == lc_plriLocalRank[lc_i].iWave
					&& AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill == lc_plriLocalRank[lc_i].iKill
					&& AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec <= lc_plriLocalRank[lc_i].dwPlaySec)
					{
						AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank = lc_i;
						break;
					}
				}

				// Kept for ShowMyScoreLocal, which shows a blank place for -1.
				AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow = AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank;

				if(AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank >= 0)
				{
					//순위 업데이트
					for(lc_i = 9 ; lc_i >= AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank + 1 ; lc_i--)
					{
						// Entries from the new rank down to slot 8 move one place lower and slot 9
						// falls off; for rank 9 nothing moves.
						if(lc_i >= 0)
						{
							lc_plriLocalRank[lc_i] = lc_plriLocalRank[lc_i - 1];
						}
					}
					// After the shift the rank slot and the one below it point to the same object,
					// so a fresh object is needed; writing into the old one would change the
					// shifted entry too.
					lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank] = new LOCALRANKINFO();

					lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank]
					.iWave    = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreWave;
					lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank]
					.iKill    = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreKill;
					lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank]
					.iGold    = AppDelegate.sharedAppDelegate().g_GI.iSVVLastScoreGold;
					lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank]
					.dwPlaySec= AppDelegate.sharedAppDelegate().g_GI.dwSVVLastScorePlaySec; 
					// The nick is stored only for a registered player who has one; otherwise the
					// entry gets "noname".
					if(AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0
					&& AppDelegate.sharedAppDelegate().g_GI.iSVVUserID >= 0)	// 별명은 있고, 등록된 플레이어
					{
						lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank]
						.szNick   = AppDelegate.sharedAppDelegate().m_lib.stringToByte(AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick);
					}
					else
					{
						lc_plriLocalRank[AppDelegate.sharedAppDelegate().g_GI.iCurLocalRank]
						.szNick   = AppDelegate.sharedAppDelegate().m_lib.stringToByte("noname");
					}

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
					{
						AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank = lc_plriLocalRank;
					}
					else
					{
						AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD = lc_plriLocalRank;
					}

					// The new array has replaced the hero's table before it is written to the
					// file.
					AppDelegate.sharedAppDelegate().WriteLocalRankToFile();
				}
			}
		}
	}

	/**
	 * Chooses the next mode. A pending record for the current hero leads to mode 7 (ask, no user
	 * ID) or mode 1 (upload); anything else goes to the global fetch. It returns true on every
	 * path.
	 */
	public boolean RegMyScoreStart()
	{
		if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate > 0
		&& AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreHeroKind == AppDelegate.sharedAppDelegate().g_GI.hkHeroKind)
		{
			if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID < 0)		// 등록 된 플레이어인지?
			{
				m_iRankingMode = 7;
			}
			else
			{
				m_iRankingMode = 1;
			}
		}
		else
		{
			ReqRankStart();
		}
		
		return true;
	}

	/**
	 * Sends the pending record in g_GISaved to the ranking server for the current hero and returns
	 * the server's integer result, or 8 when the reply is empty or cannot be parsed. It runs
	 * within the calling tick and uses the reply that DownloadHtml_Apache returns directly.
	 */
	public int RegMyScoreTry()
	{
		int lc_iRet = 0;

		String lc_pStrResponse= "";
		String lc_pURLRequest= "";
		String lc_str;
		

		// Play time is subtracted from 2000000000 so that fewer seconds give a larger number; the
		// 30-digit gTotalScore then orders, digit by digit, by wave, then kills, then shorter
		// time. Example: 600 seconds becomes 1999999400.
		long lc_dwPlaySecForTotal = (long)2000000000 - AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec;


		{
			// Hero kind 0 uses the first server address and every other kind the second.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
				lc_str = CM.SERVER_ADDRESS_REGMYSCORE;
			}
			else
			{
				lc_str = CM.SERVER_ADDRESS_REGMYSCORE_DK;
			}
			lc_pURLRequest+= lc_str;
			
			// idStr holds the same user ID without the query prefix, for the check value below.
			lc_str = String.format("?id=%d",AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID);
			String idStr = Integer.toString(AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreUserID);
			lc_pURLRequest+= lc_str;

			lc_str = "&iphone=AN";
			lc_pURLRequest+= lc_str;

			lc_str = "&nation=KR";
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("&version=%d",2);
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("&gWave=%d",AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave);
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("&gKill=%d",AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill);
			lc_pURLRequest+=  lc_str;
			
			lc_str = String.format("&gGold=%d",AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreGold);
			lc_pURLRequest+=  lc_str;
			
			lc_str = String.format("&gTime=%d",AppDelegate.sharedAppDelegate().g_GISaved.Info.dwLastScorePlaySec);
			lc_pURLRequest+=  lc_str;
			
			// Each part is zero-padded to ten digits: wave 5, kill 100 and 600 seconds give
			// 0000000005, 0000000100 and 1999999400 joined without separators.
			lc_str = String.format("&gTotalScore=%010d%010d%010d",
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave,
			AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill,
			lc_dwPlaySecForTotal
			);
			lc_pURLRequest+=  lc_str;

			
			// 점수 문자열과 ID 문자열의 바이트 합으로 검증 값을 만든다
			{

				// The check value sums the bytes of the score string modulo 4096 and the bytes of
				// the ID string modulo 4095, then adds the two. Example: the string above has 30
				// digit characters, so 30*48 = 1440 plus the digit sum 65 gives 1505; ID 123 gives
				// 49+50+51 = 150; gSubScore is 1655.
				String lc_strFile = String.format("%010d%010d%010d",
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreWave,
						AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreKill,
						lc_dwPlaySecForTotal
						);
				int		lc_ulVal0 = 0;
				int		lc_ulVal1 = 0;
				int		lc_ulCnt;
				
				int		p_ulSize = lc_strFile.length();
				byte []	lc_chSrc = new byte[p_ulSize];
				
				lc_chSrc = AppDelegate.sharedAppDelegate().m_lib.stringToByte(lc_strFile);
				
		        for( lc_ulCnt = 0; lc_ulCnt < p_ulSize; lc_ulCnt++ )
		        {
		        	int		lc_cVal = (int)lc_chSrc[lc_ulCnt];
		        	
		        	lc_ulVal0 += lc_cVal;
		        	lc_ulVal0 %=	4096;
		        }    
		        
				p_ulSize = idStr.length();
				lc_chSrc = new byte[p_ulSize];
				
				lc_chSrc = AppDelegate.sharedAppDelegate().m_lib.stringToByte(idStr);

				
		        for( lc_ulCnt = 0; lc_ulCnt < p_ulSize; lc_ulCnt++ )
		        {
		        	int		lc_cVal = (int)lc_chSrc[lc_ulCnt];

		        	lc_ulVal1 += lc_cVal;
		        	lc_ulVal1 %=	4095;			//fff
		        }

		        int		lc_ulValTot = lc_ulVal0 + lc_ulVal1;

				lc_str = String.format("&gSubScore=%d",lc_ulValTot);
				lc_pURLRequest+=  lc_str;

			}

			// The phone number is query-encoded with LoginLayer.encodeQueryValue before it is
			// appended.
			lc_str = String.format("&gPhoneNo=%s",LoginLayer.encodeQueryValue(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));
			lc_pURLRequest+= lc_str;
			
			// 다운로드
			String lc_strURL = lc_pURLRequest;
			
			lc_pStrResponse = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_strURL);
			
			int sPos = 0;
			int ePos = 0;
			// The last character of the reply is dropped before parsing, so a reply of -99 plus
			// one trailing character parses as -99; empty or non-numeric replies become 8.
			if( lc_pStrResponse != null && lc_pStrResponse.length() != 0 )
			{
				sPos = 0;
				ePos = lc_pStrResponse.length() - 1;
				try
				{
					lc_iRet = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
				}
				catch(NumberFormatException e)
				{
					lc_iRet = 8;
				}

			}
			else
			{
				lc_iRet = 8;
			}

		}

		return lc_iRet;
	}	

	/**
	 * Only sets mode 4; the global fetch runs on later ticks. Returns true.
	 */
	public boolean ReqRankStart()
	{
		m_iRankingMode = 4;
		
		return true;
	}

	/**
	 * Fetches the first 100 global entries for the current hero, sending the best score known from
	 * the server (in g_GI, not the pending record), and hands each row to the parent. Returns 0 on
	 * success and 17 for an empty reply.
	 */
	public int ReqRankTry()
	{
		int lc_iRet = 0;
		// When the list is already loaded, nothing is sent and 0 is returned, which RankingProc
		// treats as a successful load.
		if(m_bLoad_global)
		{
		}
		else
		{
		String lc_pStrResponse = "";
		String lc_pURLRequest = "";
		String lc_str;

		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			lc_str = CM.SERVER_ADDRESS_REQRANK;
		}
		else
		{
			lc_str = CM.SERVER_ADDRESS_REQRANK_DK;
		}
		
		// Same inversion as in RegMyScoreTry, here applied to the server best.
		long lc_dwPlaySecForTotal = (long)2000000000 - AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec;
		
		lc_pURLRequest+= lc_str;
		
		lc_str = String.format("?id=%d",AppDelegate.sharedAppDelegate().g_GI.iSVVUserID);
		lc_pURLRequest+= lc_str;
		
		lc_str = String.format("&gTotalScore=%010d%010d%010d",
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave,
				AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill,
				lc_dwPlaySecForTotal
				);
		lc_pURLRequest+=  lc_str;
		
		// start 0 and pageCount 100 match the 100 rows filled below.
		lc_str = String.format("&start=%d",0);
		lc_pURLRequest+= lc_str;
		
		lc_str = String.format("&pageCount=%d",100);
		lc_pURLRequest+= lc_str;

		lc_str = "&iphone=AN";
		lc_pURLRequest+= lc_str;
		
		// 다운로드
		String lc_strURL = lc_pURLRequest;
		lc_pStrResponse = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_strURL);

		int sPos = 0;
		int ePos = 0;
		int i;

		int		lc_iPlayerMax;

		if( lc_pStrResponse != null && lc_pStrResponse.length() != 0 )
		{
			sPos = 0;
			RankingScene lc_pParent = (RankingScene)getParent();
			if(lc_iRet == 0)
			{		
				// Set before parsing, so later calls in this layer send no request.
				m_bLoad_global = true;

				// 버전 (사용 안 함)
				ePos = lc_pStrResponse.indexOf(",", sPos);
				// The reply is comma separated: a version field that is read and ignored, the
				// entry count, five fields per entry (nick, wave, kill, gold, seconds), and
				// finally the player's rank, which runs up to the last character.
				Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
				sPos=ePos+1;

				ePos = lc_pStrResponse.indexOf(",", sPos);
				lc_iPlayerMax = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
				sPos=ePos+1;
				// The count is capped at 100 to fit the rows.
				if(lc_iPlayerMax > 100)
				{
					lc_iPlayerMax = 100;
				}

				for(i = 0 ; i < lc_iPlayerMax ; i++)
				{
					String lc_strNick;
					int		lc_iWave;
					int		lc_iKill;
					int		lc_iGold;
					long		lc_dwPlaySec;

					ePos = lc_pStrResponse.indexOf(",", sPos);
					lc_strNick = lc_pStrResponse.substring(sPos, ePos);
					sPos=ePos+1;

					ePos = lc_pStrResponse.indexOf(",", sPos);
					lc_iWave = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
					sPos=ePos+1;

					ePos = lc_pStrResponse.indexOf(",", sPos);
					lc_iKill = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
					sPos=ePos+1;
					
					if(i == 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st = lc_iKill;
						AppDelegate.sharedAppDelegate().g_GI.iSVVKillTen[0] = lc_iKill;
					}

					ePos = lc_pStrResponse.indexOf(",", sPos);
					lc_iGold = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
					sPos=ePos+1;

					ePos = lc_pStrResponse.indexOf(",", sPos);
					lc_dwPlaySec = Long.valueOf(lc_pStrResponse.substring(sPos, ePos));
					sPos=ePos+1;

					lc_pParent.DispRankInfo(i,
					lc_strNick,
					lc_iWave,
					lc_iKill,
					lc_iGold,
					lc_dwPlaySec
					);
				}
				// Rows beyond the received count get "None" with zero scores, so all 100 rows are
				// written on every successful fetch.
				for( ; i < 100 ; i++)
				{
					lc_pParent.DispRankInfo(i,
					"None",
					0,
					0,
					0,
					(long)0
					);
				}

				// The own rank is read only when at least one entry arrived. A rank from 1 up is
				// stored, and when it lies within the received rows that row (rank minus one, so
				// rank 1 is row 0) is tinted yellow.
				if(lc_iPlayerMax > 0)
				{
					ePos = lc_pStrResponse.length() - 1;
					int lc_myRank = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
					if(lc_myRank >= 1)
					{
						AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank = lc_myRank;
						if(lc_myRank <= lc_iPlayerMax)
						{
							lc_pParent.DispRankInfoColor(lc_myRank - 1, ccColor3B.ccc3(0xff, 0xff, 0));
						}
					}
				}
			}

		}
		else
		{
			lc_iRet = 17;
		}
		}

		return lc_iRet;

	}

	/**
	 * Shows or hides the message box. It records the mode, first hides every box part and all
	 * three lines, and when p_bShow is set brings back the backdrop and panel, picks the buttons
	 * for the mode and fills the three lines for iLanguageKind. Calling it with p_bShow false
	 * therefore closes any box.
	 */
	public void MsgBox(int		p_iMode,
	boolean	p_bShow
	)
	{
		

		m_iMsgMode = p_iMode;
		m_bShowMsgBox = p_bShow;

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 2);
		int lc_i;
		for(lc_i = 9 ; lc_i <= 13 ; lc_i++)
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,	2	);
		}

		for(lc_i = 0 ; lc_i < 3 ; lc_i++)
		{
			m_pLabelForRankingMsgBox[lc_i].setVisible(false);
		}

		if(p_bShow)
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(8, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(9, 0);
			String lc_pStrWN;

			// Modes 1 and 10 are progress notices without buttons; they end when the next step
			// calls MsgBox again. Language kinds other than 1 to 4 leave all three lines blank
			// here.
			if(p_iMode == 1)		// 내 점수 등록
			{
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "내 점수를 등록합니다.";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "Register My Score.";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "スコアをランキングに登録します。";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "保存我的成绩";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					// Lines are laid out 20 apart from 125 below the top: fScreenH - 125, fScreenH
					// - 145 and fScreenH - 165.
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 10)	// 글로벌 랭킹 정보 불러오기 시도
			{
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "랭킹정보를 얻어옵니다.";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "Load Ranking information.";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "ランキング情報を取得します。";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;
						
					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "读取排名信息";
						break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 2)		// 점수 등록 성공
			{
				// Result and error modes show the OK button (12) moved to 295,160; its release
				// goes to TouchEndUIProc, which closes the box and sets mode 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "점수 등록을 성공했습니다.";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "Score register successed.";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "スコアの登録に成功しました。";
							break;
						default:
							lc_pStrWN = " ";
							break;

						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "成功保存成绩";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 11)		// 랭킹 정보 불러오기 성공
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "랭킹정보를 성공적으로 얻어왔습니다.";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "Successfully loaded Ranking";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "information.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "ランキング情報の取得に成功しました。";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "成功读取排名信息";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 3)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 점수 등록을 실패했습니다.(1)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Score register failed.(1)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "スコアの登録に失敗しました。(1)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "保存成绩信息失败(1)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 4)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 점수 등록을 실패했습니다.(2)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Score register failed.(2)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "スコアの登録に失敗しました。(2)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "保存成绩信息失败(2)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 5)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 점수 등록을 실패했습니다.(3)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Score register failed.(3)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "スコアの登録に失敗しました。(3)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "保存成绩信息失败(3)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 6)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 점수 등록을 실패했습니다.(4)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Score register failed.(4)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "スコアの登録に失敗しました。(4)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "保存成绩信息失败(4)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 7)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 점수 등록을 실패했습니다.(5)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Score register failed.(5)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "スコアの登録に失敗しました。(5)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "保存成绩信息失败(5)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 23)		// 비정상적인 등록으로 차단했습니다.
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "비정상적인 랭킹등록으로";
							break;
						case 1:
							lc_pStrWN = "등록이 제한됩니다.";
							break;
						default:
							lc_pStrWN = "문의: 02-0000-0000";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "Registration restricted due to";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "abnormal ranking registeration.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "異常なランキングの登録が確認され、";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "登録を制限します。";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "由于不正常的登陆顺序，";
								break;
							case 1:
								lc_pStrWN = " ";
								break;
							default:
								lc_pStrWN = "登陆被限制了";
								break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
					// Also clears the pending flag, so RegMyScoreStart stops trying to upload this
					// record.
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastScoreNeedUpdate = 0;					// 비정상 플레이이므로 더이상 동작 안함
				}
			}
			else if(p_iMode == 12)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "랭킹정보를 얻을 수 없습니다.(1)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Can not load Ranking information.(1)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "ランキングの情報を得ることができません。(1)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "无法读取排名信息(1)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 13)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 정보가 없습니다.";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Information do not exist.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "プレイヤー情報がありません。";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "我的资料不存在";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 14)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "갯수를 초과했습니다.";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "The number has been exceeded.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "制限数を超えています。";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "已超过数量";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 15)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "랭킹정보를 얻을 수 없습니다.(2)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Can not load Ranking information.(2)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "ランキングの情報を得ることができません。(2)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "无法读取排名信息(2)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 16)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "랭킹정보를 얻을 수 없습니다.(3)";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Can not load Ranking information.(3)";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "ランキングの情報を得ることができません。(3)";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "无法读取排名信息(3)";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 8 || p_iMode == 17)		// 서버 접속 불가
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "서버에 접속할 수 없습니다.";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Can not connect server.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "サーバーに接続することができません。";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "无法连接到服务器";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 9)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "내 점수 등록 실패.";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Score register fail.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "スコアの登録に失敗しました。";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "保存成绩失败";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 18)
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{


					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[오류]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "랭킹 정보 얻기 실패.";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[Error]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Rank info load fail.";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[エラー]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "ランキング情報の取得に失敗しました。";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "[错误]";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "无法读取排名信息";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 19)		// 로그인하지 않은 점수 등록 여부
			{
				// The only mode with yes (10) and no (11) instead of OK; TouchEndUIProc acts on
				// them only while m_iMsgMode is 19.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(10	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(11, 0);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

				lc_pStrWN = " ";
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
				case 1:
					switch(lc_i)
					{
					case 0:
							lc_pStrWN = "로그인을 하지 않은";
							break;
					case 1:
						lc_pStrWN = "점수가 존재합니다.";
						break;
					default:
						lc_pStrWN = "점수등록을 하시겠습니까?";
						break;
					}
					break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "Unregistered score exists.";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "Register the score?";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "登録されていない";
							break;
						case 1:
							lc_pStrWN = "スコアが存在します。";
							break;
						default:
							lc_pStrWN = "スコアを登録しますか？";
							break;
						}
						break;
						
					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = "未登录成绩存在";
							break;
						case 1:
							lc_pStrWN = " ";
							break;
						default:
							lc_pStrWN = "确认保存成绩？";
							break;
						}
						break;
					}

				m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 20)		// 친구 랭킹 점수 등록
			{
				// Friend notices 20 and 21 have no buttons; mode 12, step 9 of the friend load or
				// step 4's error box close them. Their default branch makes the English text the
				// fallback for any language other than 1, 3 and 4, including 2.
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("친구랭킹 점수를 등록합니다.");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("スコアを登録します。");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("保存我的成绩");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					default:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("Register My Score.");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 21)		// 친구 랭킹 정보 불러오기
			{
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("친구 랭킹정보를 얻어옵니다.");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("ランキングの情報を読み込みます。");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("读取排名信息");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					default:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("Load Ranking information.");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else if(p_iMode == 22)		// 로그인이 필요하다!
			{
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("Facebook 로그인을 해주세요.");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("BLANK!!!");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;
						
					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("BLANK!!!");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;

					default:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = String.format(" ");
							break;
						case 1:
							lc_pStrWN = String.format("BLANK!!!");
						break;
						default:
							lc_pStrWN = String.format(" ");
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
			else		// 알 수 없는 오류
			{
				// Any mode without its own branch ends here with the unknown-error text and the OK
				// button.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(12	, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(12, 295.0f, 160.0f);
				for(lc_i = 0 ; lc_i < 3 ; lc_i++)
				{

					lc_pStrWN = " ";
					switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
					case 1:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "알 수 없는 오류입니다.";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 2:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "Unknown error occurred.";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 3:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "不明なエラーです。";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;

					case 4:
						switch(lc_i)
						{
						case 0:
							lc_pStrWN = " ";
							break;
						case 1:
							lc_pStrWN = "未知的错误";
							break;
						default:
							lc_pStrWN = " ";
							break;
						}
						break;
					}

					m_pLabelForRankingMsgBox[lc_i].setString(lc_pStrWN);
					m_pLabelForRankingMsgBox[lc_i].setPosition(CGPoint.ccp(240.0f, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (lc_i * 20 + 125)));
					m_pLabelForRankingMsgBox[lc_i].setVisible(true);
				}
			}
		}
	}
	
	
	/**
	 * Hides all four banner sprites, or replaces the icon with the one for p_iIconNum and shows
	 * all four. Numbers outside 0-40 return without showing anything. Example: 7 selects the frame
	 * ingame_achieve_icon_007.png.
	 */
	public void ShowAchieveDisp(final boolean p_bShow,
	int p_iIconNum)
	{
		if( m_SpData[0] != null )
		{
			if( !p_bShow)
			{
				for(int lc_i = 0 ; lc_i <= 3 ; lc_i++)
				{
					m_SpData[lc_i].setVisible(false);
				}
			}
			else
			{
				if(p_iIconNum < 0 || p_iIconNum >= 41) return;
				// The old icon is removed from the layer before a new sprite is built, since
				// RscToSpriteFromFrame2 adds a fresh child on each call.
				removeChild(m_SpData[2], true);
				String		lc_pStrFN;
				lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);
				m_SpData[2] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN	// 파일
				, 428		// 좌표 x
				, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56.0f)
				, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12
				);

				for(int lc_i = 0 ; lc_i <= 3 ; lc_i++)
				{
					m_SpData[lc_i].setVisible(true);
				}
			}
		}
	}	

	/**
	 * Drives the banner each tick. A kind of 41 or more aimed at layer 2 hides the banner;
	 * otherwise, while the game manager's display list is not empty, a waiting kind is shown and
	 * the shines rotate. Each request kind is reset to -1 after use so it acts once.
	 */
	public void AchieveDispProc(float t)
	{
		if( m_SpData[0] != null )
		{
			if( AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 2
			&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)

			{
				ShowAchieveDisp(false, 0);
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			}
			else
			{
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();

				if(lc_iMax > 0)
				{

					if( AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 2
					&& AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind  >= 0)
					{
						ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
						AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
					}

					// One turn every five seconds: after 1.25 s the angle is 1.25*360/5 = 90, so
					// shine 0 is at 90 degrees and shine 1 at 270, turning the other way.
					float lc_fNeedT = 5.0f;
					float lc_fAng;
					m_fTimeForAchieveDisp+= t;
					if(m_fTimeForAchieveDisp >= lc_fNeedT)
					{
						m_fTimeForAchieveDisp-= lc_fNeedT;
					}
					// Adding 360 and subtracting it once keeps the angle within 0 to below 360.
					lc_fAng = m_fTimeForAchieveDisp * 360.0f / lc_fNeedT;
					lc_fAng+= 360.0f;
					if(lc_fAng >= 360.0f)
					{
						lc_fAng-= 360.0f;
					}
					m_SpData[0].setRotation(lc_fAng);
					m_SpData[1].setRotation(360.0f - lc_fAng);

				}
			}
		}
	}
	
	/**
	 * Creates the player's local row labels on the first call and shows them in gold, hiding the
	 * global row. Text is set only when a label is created; later calls change only visibility and
	 * colour. A rank of 0 or less leaves the place blank, and a negative rank blanks the other
	 * fields as well.
	 */
	public void DispMyInfoLocal(int		p_iRank,
	String p_strNick,
	int		p_iWave,
	int		p_iKill,
	int		p_iGold,
	long		p_dwPlaySec
	)
	{
		String lc_strN;
		long lc_dwVal;

		int posY;
		posY = 58;
		
		if(m_pLabelOrderMine0 == null)
		{
			// Example with rank 0, as ShowMyScoreLocal passes for a score outside the top ten: the
			// place is blank but nick, wave, kills and time are shown.
			if(p_iRank <= 0)
			{
				lc_strN =  String.format(" " );
			}else
			{
				lc_strN =  String.format("%d" , p_iRank );
			}

			m_pLabelOrderMine0 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelOrderMine0,-1);
			m_pLabelOrderMine0.setPosition(CGPoint.ccp(56, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelNickMine0 == null)
		{
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" ");
			}
			else
			{
				lc_strN = p_strNick;
			}

			m_pLabelNickMine0 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelNickMine0,-1);
			m_pLabelNickMine0.setPosition(CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelKillMine0 == null)
		{
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" ");
			}else
			{
				// The label held in m_pLabelKillMine0 shows the wave and m_pLabelGoldMine0 shows
				// the kill count; gold is not displayed in this row.
				lc_strN =  String.format("%d" , p_iWave );
			}
			m_pLabelKillMine0 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelKillMine0,-1);
			m_pLabelKillMine0.setPosition(CGPoint.ccp( 301, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelGoldMine0 == null)
		{
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" " );
			}else
			{
				lc_strN =  String.format("%d" , p_iKill);
			}
			m_pLabelGoldMine0 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelGoldMine0,-1);
			m_pLabelGoldMine0.setPosition(CGPoint.ccp( 363, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelTimeMine0 == null)
		{
			// 누적시간
			lc_dwVal = p_dwPlaySec;
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" " );
			}else
			{
				// Seconds become hours, minutes and seconds: 3725 gives 01:02:05.
				lc_strN =  String.format("%02d:%02d:%02d",
				lc_dwVal/60/60, ( lc_dwVal / 60 ) %60, lc_dwVal%60 );
			}

			m_pLabelTimeMine0 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelTimeMine0,-1);
			m_pLabelTimeMine0.setPosition(CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}

		m_pLabelOrderMine0.setVisible(true);
		m_pLabelNickMine0.setVisible(true);
		m_pLabelKillMine0.setVisible(true);
		m_pLabelGoldMine0.setVisible(true);
		m_pLabelTimeMine0.setVisible(true);

		DispMyInfoLocalColor(ccColor3B.ccc3(222, 178, 41));
		if(m_pLabelOrderMine1 != null) m_pLabelOrderMine1.setVisible(false);
		if(m_pLabelNickMine1  != null) m_pLabelNickMine1.setVisible(false);
		if(m_pLabelKillMine1  != null) m_pLabelKillMine1.setVisible(false);
		if(m_pLabelGoldMine1  != null) m_pLabelGoldMine1.setVisible(false);
		if(m_pLabelTimeMine1  != null) m_pLabelTimeMine1.setVisible(false);
	}

	/**
	 * Colours all five local labels; DispMyInfoLocal must have created them first.
	 */
	public void DispMyInfoLocalColor(final ccColor3B p_Color)
	{
		m_pLabelOrderMine0.setColor(p_Color);
		m_pLabelNickMine0 .setColor(p_Color);
		m_pLabelKillMine0 .setColor(p_Color);
		m_pLabelGoldMine0 .setColor(p_Color);
		m_pLabelTimeMine0 .setColor(p_Color);
	}
	
	
	/**
	 * Global counterpart of DispMyInfoLocal with the same rules, positions and field order, using
	 * the Mine1 labels and hiding the local ones.
	 */
	public void DispMyInfoGlobal(int		p_iRank,
	String p_strNick,
	int		p_iWave,
	int		p_iKill,
	int		p_iGold,
	long		p_dwPlaySec
	)
	{
		String lc_strN;
		long lc_dwVal;
		int posY;
		posY = 58;
		if(m_pLabelOrderMine1 == null)
		{
			if(p_iRank <= 0)
			{
				lc_strN =  String.format(" " );
			}else
			{
				lc_strN =  String.format("%d" , p_iRank );
			}

			m_pLabelOrderMine1 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelOrderMine1,-1);
			m_pLabelOrderMine1.setPosition(CGPoint.ccp( 56, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelNickMine1 == null)
		{
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" ");
			}
			else
			{
				lc_strN = p_strNick;
			}

			m_pLabelNickMine1 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelNickMine1,-1);
			m_pLabelNickMine1.setPosition(CGPoint.ccp(182, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelKillMine1 == null)
		{
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" ");
			}else
			{
				lc_strN =  String.format("%d" , p_iWave);
			}
			m_pLabelKillMine1 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelKillMine1,-1);
			m_pLabelKillMine1.setPosition(CGPoint.ccp( 301, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelGoldMine1 == null)
		{
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" " );
			}else
			{
				lc_strN =  String.format("%d" , p_iKill);
			}
			m_pLabelGoldMine1 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelGoldMine1,-1);
			m_pLabelGoldMine1.setPosition(CGPoint.ccp( 363, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}
		if(m_pLabelTimeMine1 == null)
		{
			// 누적시간
			lc_dwVal = p_dwPlaySec;
			if(p_iRank < 0)
			{
				lc_strN =  String.format(" " );
			}else
			{
				lc_strN =  String.format("%02d:%02d:%02d",
				lc_dwVal/60/60, ( lc_dwVal / 60 ) %60, lc_dwVal%60 );
			}

			m_pLabelTimeMine1 = CCLabel.makeLabel(lc_strN, "DroidSans", 12.0f);
			addChild(m_pLabelTimeMine1,-1);
			m_pLabelTimeMine1.setPosition(CGPoint.ccp(432, AppDelegate.sharedAppDelegate().g_GI.fScreenH - (posY+200)));
		}

		m_pLabelOrderMine1.setVisible(true);
		m_pLabelNickMine1.setVisible(true);
		m_pLabelKillMine1.setVisible(true);
		m_pLabelGoldMine1.setVisible(true);
		m_pLabelTimeMine1.setVisible(true);

		DispMyInfoGlobalColor(ccColor3B.ccc3(222, 178, 41));
		if(m_pLabelOrderMine0 != null) m_pLabelOrderMine0.setVisible(false);
		if(m_pLabelNickMine0  != null) m_pLabelNickMine0 .setVisible(false);
		if(m_pLabelKillMine0  != null) m_pLabelKillMine0 .setVisible(false);
		if(m_pLabelGoldMine0  != null) m_pLabelGoldMine0 .setVisible(false);
		if(m_pLabelTimeMine0  != null) m_pLabelTimeMine0 .setVisible(false);
	}
	
	/**
	 * Colours the global labels; DispMyInfoGlobal must have created them first.
	 */
	public void DispMyInfoGlobalColor(final ccColor3B p_Color)
	{
		m_pLabelOrderMine1.setColor(p_Color);
		m_pLabelNickMine1 .setColor(p_Color);
		m_pLabelKillMine1 .setColor(p_Color);
		m_pLabelGoldMine1 .setColor(p_Color);
		m_pLabelTimeMine1 .setColor(p_Color);
	}

	/**
	 * Shows the player's own local row from the for-show scores in g_GI. With no positive wave it
	 * shows an empty row. Otherwise it uses iSVVLocalRankForShow and the nick stored in that table
	 * entry, or szSVVNickForShow when the score is outside the top ten.
	 */
	public void ShowMyScoreLocal()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow <= 0)
		{
			DispMyInfoLocal(-1, "none", 0, 0, 0, 0);
		}
		else
		{
			String lc_strN;

			LOCALRANKINFO []lc_plriLocalRank;

			int   lc_iRank = AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow;
			// 로컬 순위 범위를 벗어나면 등록된 별명으로 보여준다
			{
				// An index outside 0-9 becomes -1, and the +1 below then passes 0, so the place is
				// blank but the score fields are filled.
				if(lc_iRank < 0 || lc_iRank >= 10)
				{
					lc_iRank = -1;
				}
			}

			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRank;
			}
			else
			{
				lc_plriLocalRank = AppDelegate.sharedAppDelegate().g_LocalRankSaved.lriLocalRankDD;
			}

			int   lc_iLen;
			
			if(lc_iRank >= 0 && lc_iRank < 10)
			{
				lc_iLen = lc_plriLocalRank[lc_iRank].szNick.length;
			}
			else
			{
				lc_iLen = AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow.length();
			}

			// A zero-length nick is shown as "None".
			if(lc_iLen == 0)
			{
				lc_strN = "None";
			}
			else
			if(lc_iRank >= 0 && lc_iRank < 10)
			{
				lc_strN = AppDelegate.sharedAppDelegate().m_lib.byteToString(lc_plriLocalRank[lc_iRank].szNick);
			}
			else
			{
				lc_strN = AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow;
			}

			DispMyInfoLocal(	lc_iRank + 1,
			lc_strN,
			AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow,
			AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow,
			AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow,
			AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow
			);
		}
	}

	/**
	 * Shows the player's global row only for a positive best wave, a non-empty nick, and a rank
	 * kind matching the current hero; otherwise the row is blank.
	 */
	public void ShowMyScoreGlobal()
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave > 0
		&& AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick.length() != 0
		&& AppDelegate.sharedAppDelegate().g_GI.hkSVVMyRankKind
		== AppDelegate.sharedAppDelegate().g_GI.hkHeroKind	// 표시 가능할 땐
		)
		{
			String lc_strN;
			lc_strN = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;

			DispMyInfoGlobal(
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyRank,
			lc_strN,
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreWave,
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill,
			AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreGold,
			AppDelegate.sharedAppDelegate().g_GI.dwSVVMyScorePlaySec
			);
		}
		else
		{
			DispMyInfoGlobal(-1, "none", 0, 0, 0, 0);
		}
	}

	/**
	 * Sends the player's own friend entry to the friend-score server and returns its integer
	 * result, 1 when there is no own entry, or 8 when the reply is empty or unparsable. The same
	 * one-character trim as in RegMyScoreTry applies.
	 */
	public int RegFBScoreTry()
	{
		int lc_iRet = 0;

		String lc_pStrResponse= "";
		String lc_pURLRequest= "";
		String lc_str;

		int		lc_iKind;

		FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
		if(lc_pFI == null)
		{
			lc_iRet = 1;
		}


		if(lc_iRet == 0)
		{
			lc_str = CM.SERVER_ADDRESS_REGFBSCORE;
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("?version=%d",2);
			lc_pURLRequest+= lc_str;
			
			// kind is 1 for hero kind 2 and 0 for every other kind.
			lc_iKind = 0;
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
			{
				lc_iKind = 1;
			}
			
			lc_str = String.format("&kind=%d",lc_iKind);
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("&fb_id=%s",lc_pFI.GetUID());
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("&gWave=%d",lc_pFI.m_iWave);
			lc_pURLRequest+= lc_str;
			
			lc_str = String.format("&gKill=%d",lc_pFI.m_iKill);
			lc_pURLRequest+=  lc_str;
			
			// Play seconds are cast to int for the query.
			lc_str = String.format("&gTime=%d",(int)lc_pFI.m_dwPlaySec);
			lc_pURLRequest+=  lc_str;

			lc_str = String.format("&gPhoneNo=%s",LoginLayer.encodeQueryValue(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum));
			lc_pURLRequest+= lc_str;

			// 다운로드
			String lc_strURL = lc_pURLRequest;
			lc_pStrResponse = AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_strURL);

			int sPos = 0;
			int ePos = 0;
			
			if( lc_pStrResponse != null && lc_pStrResponse.length() != 0 )
			{
				// Any non-empty reply records which hero's data was last sent, even when the
				// result is an error code.
				AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;		// 최근 FB 데이터 히어로 저장
				sPos = 0;
				ePos = lc_pStrResponse.length() - 1;
				try
				{
					lc_iRet = Integer.valueOf(lc_pStrResponse.substring(sPos, ePos));
				}
				catch(NumberFormatException e)
				{
					lc_iRet = 8;
				}
			}
			else
			{
				lc_iRet = 8;
			}
		}

		return lc_iRet;

	}
	
	/**
	 * Removes the friend pictures from the parent's rows by repeating the merge walk of step 9 in
	 * RankingProc, so each row index matches the one DispRankInfoFriend received, provided the
	 * friend ranking has not been recalculated in between.
	 */
	public void RemoveFriendPicAll()
	{

		RankingScene lc_pParent = (RankingScene)getParent();
		
		int lc_iCnt = 0;
		int lc_i;
		
		// FriendRankGet(100) gives the player's own row, as in step 9.
		int iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
		FriendInfo lc_pFI;
		
		for(lc_i = 0 ; lc_i < 100 ; lc_i++)
		{
			if(lc_i == iMyOrder)
			{
				lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
			}
			else
			{
				int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);
				if(lc_iID < 0) break;		// 더 이상 얻을 정보 없음
				lc_iCnt++;

				lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
			}

			if(lc_pFI != null)
			{
				lc_pParent.RemoveFriendPic(lc_i, lc_pFI);
			}
		}
	}

	/**
	 * Switches the tab, sets its scroll limit and has the parent relayout and scroll to the top.
	 */
	public void ChangePage(int p_iPage)
	{
		
		// Friend pictures are removed while m_iRankingPage still says 2; after the assignment the
		// old tab could no longer be told.
		if(m_iRankingPage == 2)
		{
			RemoveFriendPicAll();
		}
		
		m_iRankingPage = p_iPage;

		// Example at scale 1.0: tab 0 allows 15, tab 1 1815 and tab 2 3635. Any other value keeps
		// the previous limit.
		switch(m_iRankingPage)
		{
		case 0:
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_LOCAL_RANK_MAX;
			break;

		case 1:
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_GLOBAL_RANK_MAX;
			break;
			
		case 2:
			AppDelegate.sharedAppDelegate().g_GI.iScrollMaxRank = SCROLL_FRIENDSINFO_RANK_MAX;
			break;

		default:
			break;
		}

		RankingScene lc_pParent = (RankingScene)getParent();
		lc_pParent.RecalcList(m_iRankingPage);

		// Any tab change starts at the top of the list.
		ScrollToTop();

	}
}
