/*
 * Shows a three-column level-up chooser over the game scene and applies the column the player
 * picks. ReadyForShow or ReadyForShowSurvival chooses up to three offers into m_iSkillNum,
 * rebuilds the per-column info sprites and labels, saves the offer in g_GI.iLastSkillUpNum and
 * sets the shared g_GI.iLevelUpMode to 5. The scheduled GameSkLvProc then drives LevelUpProc
 * through modes 5 to 11: lay out and fade in, wait in mode 7, fade out the other columns, then the
 * chosen one, and finally hide the layer. Both touch handlers act only in mode 7; a release over
 * the pressed column commits the offer and moves the mode to 8.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class GameSkLvLayer extends MLayerBase{
	/**
	 * Sprites by index: 0 to 6 form the frame (back, top, bottom, left, right, title,
	 * language-specific bottom text). Column c (0..2) uses c*3+7 for its paper, c*3+8 for its
	 * ui_levelup_lv sprite and c*3+9 for its info picture, so column 1 uses 10, 11 and 12. Index
	 * 16 is the upgrade caption, which only goes with column 0. Columns sit 149 units apart, from
	 * x 91 to 389.
	 */
	public CCSprite[]			m_SpData = new CCSprite[17];
	/**
	 * Labels 0..2 show the cap of columns 0..2 (iSkillLevelMax, or 20 for a unit) and labels 3..5
	 * the current value; labels c and c+3 belong to column c, which is why every fade pairs
	 * m_iSelSkill with m_iSelSkill+3.
	 */
	public CCLabelAtlas[] 		m_pLabelSkill = new CCLabelAtlas[6];
	/**
	 * Column pressed in ccTouchesBegan: 0..2, or -1. A press outside the three boxes sets -1.
	 */
	public int 					m_iSelSkill;
	/**
	 * Seconds spent in the current iLevelUpMode; LevelUpProc adds the fixed step every frame and
	 * zeroes it on each mode change, and the 0.5 s fades compare against it.
	 */
	public float				m_fTickForLevelUp;
	/**
	 * Offer per column: -1 for none, 1..lc_iMax-1 for a skill index into g_GI.iSkillLevelCur and
	 * iSkillLevelMax, or 10000 plus an iUnitLevel index for a unit upgrade, which
	 * ReadyForShowSurvival places in column 0.
	 */
	public int[]				m_iSkillNum = new int[3];
	
	/**
	 * Builds every sprite and label once, all hidden, and starts the per-frame update; later
	 * preparations replace only the info sprites 9, 12 and 15. Each piece is added at z 12 +
	 * screen height so it sorts above children given lower orders.
	 */
	public GameSkLvLayer()
	{
		// enable touches
		isTouchEnabled_ = true;
		// Frame rectangles are looked up by name in the shared frame cache but cut from the sheet
		// named here, so each named frame must belong to this sheet; see RscToSpriteFromFrame2.
		String lc_pnsStringImg = "ui_level_up.png";
		// Each y is an offset down from the top edge: fScreenH - 160 puts the back 160 units below
		// the top, because GL y grows upward.
		m_SpData[0] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_levelup_back.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_SpData[1] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_levelup_top.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_SpData[2] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_levelup_bottom.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 320), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_SpData[3] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_levelup_left.png", 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 174), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_SpData[4] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_levelup_right.png", 480, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 174), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		m_SpData[5] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_levelup_top_title.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 29), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		// The back is enlarged tenfold and the title shrunk to 0.8. The anchors pin each edge
		// piece to the side it is placed on: the top hangs from y = fScreenH, the bottom stands on
		// fScreenH - 320, and the left and right pieces hug x 0 and 480.
		m_SpData[0].setScale(10.0f);
		m_SpData[5].setScale(0.8f);
		m_SpData[1].setAnchorPoint(CGPoint.ccp(0.5f, 1.0f));
		m_SpData[2].setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		m_SpData[3].setAnchorPoint(CGPoint.ccp(0.0f, 0.5f));
		m_SpData[4].setAnchorPoint(CGPoint.ccp(1.0f, 0.5f));
		m_SpData[5].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		// iLanguageKind values 1, 3 and 4 each pick their own bottom-text frame; any other value
		// falls to the _eng frame. The same four-way choice recurs for every language-dependent
		// sheet and frame below.
		switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
		{
		case 1:
		      m_SpData[6] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_txt_levelup_bottom.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 298), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			break;
		case 3:
		      m_SpData[6] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_txt_levelup_bottom_jp.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 298), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		    	break;
		case 4:
		      m_SpData[6] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_txt_levelup_bottom_ch.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 298), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		    	break;
		default:
		      m_SpData[6] = this.RscToSpriteFromFrame2(lc_pnsStringImg, "ui_txt_levelup_bottom_eng.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 298), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		    	break;
		}
		// hkHeroKind 0 uses the ui_level_up_<language> sheet and any other value the darkdog
		// sheets. In each column the paper sits at fScreenH - 165, the lv sprite at fScreenH - 248
		// and the info sprite's top-left corner at fScreenH - 93; mode 5 of LevelUpProc resets
		// these positions before each showing.
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
			String lc_pnsStringImg2;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:
				lc_pnsStringImg2 = "ui_level_up_kor.png";
		    	 break;
			case 3:
				lc_pnsStringImg2 = "ui_level_up_jp.png";
		    	 break;
			case 4:
				lc_pnsStringImg2 = "ui_level_up_ch.png";
		    	 break;
		    default:
				lc_pnsStringImg2 = "ui_level_up_eng.png";
		    	break;
			}
        	m_SpData[7] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper.png", 91, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[10] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[13] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper.png", 389, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[8] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 91, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[11] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[14] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 389, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[9] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 17, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[12] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 166, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[15] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 315, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
			m_SpData[16] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "levelup_txt_upgrade.png", 93, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
        }
	    else
	    {
			String lc_pnsStringImg2;
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
			{
			case 1:
				lc_pnsStringImg2 = "ui_level_up_darkdog.png";
		    	 break;
			case 3:
				lc_pnsStringImg2 = "ui_level_up_darkdog_jp.png";
		    	 break;
			case 4:
				lc_pnsStringImg2 = "ui_level_up_darkdog_ch.png";
		    	 break;
		    default:
				lc_pnsStringImg2 = "ui_level_up_darkdog_eng.png";
		    	break;
			}
		    // Only iLanguageKind 1 uses the _darkdog-suffixed paper and lv frames; the other
		    // languages look up the plain frame names inside their darkdog sheet.
		    if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 1)
		    {
		    	m_SpData[7] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper_darkdog.png", 91, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[10] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper_darkdog.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[13] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper_darkdog.png", 389, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[8] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv_darkdog.png", 91, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[11] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv_darkdog.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[14] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv_darkdog.png", 389, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[9] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv_darkdog.png", 17, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[12] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv_darkdog.png", 166, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[15] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv_darkdog.png", 315, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		    }
		    else
		    {
		    	m_SpData[7] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper.png", 91, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[10] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[13] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_paper.png", 389, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[8] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 91, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[11] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 240, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[14] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 389, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[9] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 17, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[12] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 166, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
				m_SpData[15] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "ui_levelup_lv.png", 315, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
		    }
			m_SpData[16] = this.RscToSpriteFromFrame2(lc_pnsStringImg2, "levelup_txt_upgrade_darkdog.png", 93, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    }
		
		// Info sprites hang from their top-left corner so pictures of any height start at the same
		// point; each replacement made in the preparation methods gets this anchor again.
		m_SpData[9].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		m_SpData[12].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		m_SpData[15].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		
	    // Each label starts as "99" over a digit atlas with 32x36 cells starting at '.', then
	    // SetCustomSize gives 16x18; the yellow current-value labels use 36x42 cells sized 18x21.
	    // The positions match the rest positions of mode 5: cap at x 131 + 149c, current value at
	    // x 79 + 149c, both at fScreenH - 255.
	    m_pLabelSkill[0] = CCLabelAtlas.label("99","num_wht_16x18.png",32,36,'.');
	    this.addChild(m_pLabelSkill[0], 12 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    m_pLabelSkill[0].SetCustomSize(16, 18);
	    m_pLabelSkill[0].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	    m_pLabelSkill[0].setPosition(CGPoint.ccp(131,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	    m_pLabelSkill[1] = CCLabelAtlas.label("99","num_wht_16x18.png",32,36,'.');
	    this.addChild(m_pLabelSkill[1], 12 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    m_pLabelSkill[1].SetCustomSize(16, 18);
	    m_pLabelSkill[1].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	    m_pLabelSkill[1].setPosition(CGPoint.ccp(280,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	    m_pLabelSkill[2] = CCLabelAtlas.label("99","num_wht_16x18.png",32,36,'.');
	    this.addChild(m_pLabelSkill[2], 12 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    m_pLabelSkill[2].SetCustomSize(16, 18);
	    m_pLabelSkill[2].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	    m_pLabelSkill[2].setPosition(CGPoint.ccp(429,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	    m_pLabelSkill[3] = CCLabelAtlas.label("99","num_yell_18x21.png",36,42,'.');
	    this.addChild(m_pLabelSkill[3], 12 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    m_pLabelSkill[3].SetCustomSize(18, 21);
	    m_pLabelSkill[3].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	    m_pLabelSkill[3].setPosition(CGPoint.ccp(79,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	    m_pLabelSkill[4] = CCLabelAtlas.label("99","num_yell_18x21.png",36,42,'.');
	    this.addChild(m_pLabelSkill[4], 12 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    m_pLabelSkill[4].SetCustomSize(18, 21);
	    m_pLabelSkill[4].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	    m_pLabelSkill[4].setPosition(CGPoint.ccp(228,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	    m_pLabelSkill[5] = CCLabelAtlas.label("99","num_yell_18x21.png",36,42,'.');
	    this.addChild(m_pLabelSkill[5], 12 + (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    m_pLabelSkill[5].SetCustomSize(18, 21);
	    m_pLabelSkill[5].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	    m_pLabelSkill[5].setPosition(CGPoint.ccp(377,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	    // Everything starts hidden and with no offer; nothing shows until a preparation method
	    // sets mode 5 and LevelUpProc makes the needed pieces visible.
	    int lc_i;
	    for(lc_i=0;lc_i<=16;lc_i++)
	        m_SpData[lc_i].setVisible(false);
	    for(lc_i=0;lc_i<6;lc_i++)
	        m_pLabelSkill[lc_i].setVisible(false);
	    m_iSelSkill = -1;
	    m_iSkillNum[0] = -1;
	    m_iSkillNum[1] = -1;
	    m_iSkillNum[2] = -1;
		m_fTickForLevelUp = 0.0f;
		// GameSkLvProc now runs every frame.
		this.schedule("GameSkLvProc");
	}
	
	/**
	 * Detaches and drops all 17 sprites and every non-null label after the base cleanup. Each
	 * sprite slot holds a sprite at this point, because both preparation methods refill 9, 12 and
	 * 15 after clearing them.
	 */
	@Override
	public void deallocForce()
	{
		super.deallocForce();
		int lc_i;
		for(lc_i=0;lc_i<17;lc_i++)
		{
			this.removeChild(m_SpData[lc_i], true);
			m_SpData[lc_i] = null;
		}
		for(lc_i=0;lc_i<6;lc_i++)
		{
			if(m_pLabelSkill[lc_i] != null)
			{
				this.removeChild(m_pLabelSkill[lc_i], true);
				m_pLabelSkill[lc_i] = null;
			}
		}
	}
	public void dealloc()
	{
	}
	@Override
	public boolean onMyHardKeyPressed()
	{
		return false;
	}
	/**
	 * Per-frame callback. It stops once m_bAfterDeallocForce or g_GI.bMemoryWarning is set, so no
	 * sprite is touched then. Otherwise it steps LevelUpProc by 0.033333335 s, a thirtieth of a
	 * second, whatever dt is, so each 0.5 s fade takes 15 calls.
	 */
	public void GameSkLvProc(float dt)
	{
		if(m_bAfterDeallocForce || AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning)
			return;
		this.LevelUpProc(0.033333335f);
		if(AppDelegate.sharedAppDelegate().g_GI.bPause)
			return;
	}
	/**
	 * State machine on the shared g_GI.iLevelUpMode: 0 or below skips it, 5 lays out, 6 fades in,
	 * 7 waits, 8 starts the exit, 9 fades the other columns, 10 fades and lifts the chosen one,
	 * and 11 hides the layer and leaves 12. No branch handles 12, so the machine idles there until
	 * a preparation method sets 5 again. It runs only while m_pGameManager.m_iGameStep is 5, 10 or
	 * 11; in other steps the timer does not advance.
	 */
	public void LevelUpProc(float dt)
	{
	    if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode <= 0)
	        return;
	    if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 ||
	       AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 10 ||
	       AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 11)
	    {
	        float lc_fX = 0.0f;
	        if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID >= 0)
	            lc_fX = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x;
	        else
	            lc_fX = 0.0f;
	        
	        // The tick grows before the branch, so the first fading frame already counts one step:
	        // right after mode 5 zeroes it, mode 6 starts at 255 * 0.0333 / 0.5 = 17.
	        m_fTickForLevelUp += dt;
	        if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 5)
	        {
	            // Mode 5 runs once: it puts every column back at its rest position, which undoes
	            // the lift of mode 10, then shows the needed pieces at opacity 0 for mode 6 to
	            // fade in.
	            int lc_i;
	            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
	            m_fTickForLevelUp = 0.0f;
	            for(lc_i=0;lc_i<3;lc_i++)
	            {
	                m_SpData[lc_i*3+7].setPosition(CGPoint.ccp(lc_i*149+91, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 165));
	                m_SpData[lc_i*3+8].setPosition(CGPoint.ccp(lc_i*149+91, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 248));
	                // A unit picture is placed by its centre at x 92 + 149c, fScreenH - 178; a
	                // skill picture by its top-left corner at x 16 + 149c, fScreenH - 93.
	                if(m_iSkillNum[lc_i] >= 10000)
		                m_SpData[lc_i*3+9].setPosition(CGPoint.ccp(lc_i*149+92, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 178));
	                else
		                m_SpData[lc_i*3+9].setPosition(CGPoint.ccp(lc_i*149+16, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93));
	                m_pLabelSkill[lc_i].setPosition(CGPoint.ccp(lc_i*149+131, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	                m_pLabelSkill[lc_i+3].setPosition(CGPoint.ccp(lc_i*149+79, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 255));
	            }
	            // Frame and paper sprites (0 to 7, 10, 13) always show; a column's lv and info
	            // sprites show only when that column has an offer. Each test reads "not one of
	            // this column's two indices, or the column has an offer", since && binds tighter
	            // than ||. Example: m_iSkillNum {4, -1, 7} hides 11 and 12 and shows all the
	            // others.
	            for(lc_i=0;lc_i<=15;lc_i++)
	            {
	                if(lc_i != 9 && lc_i != 8 || m_iSkillNum[0] >= 0)
	                {
	                    if(lc_i != 12 && lc_i != 11 || m_iSkillNum[1] >= 0)
	                    {
	                        if(lc_i != 15 && lc_i != 14 || m_iSkillNum[2] >= 0)
	                            m_SpData[lc_i].setVisible(true);
	                        else
	                            m_SpData[lc_i].setVisible(false);
	                    }
	                    else
	                        m_SpData[lc_i].setVisible(false);
	                }
	                else
	                    m_SpData[lc_i].setVisible(false);
	                m_SpData[lc_i].setOpacity(0);
	            }
	            // lc_i % 3 maps labels 0..5 to columns 0, 1, 2, 0, 1, 2, so both labels of an
	            // empty column stay hidden.
	            for(lc_i=0;lc_i<6;lc_i++)
	            {
	                if(m_iSkillNum[lc_i%3] < 0)
	                    m_pLabelSkill[lc_i].setVisible(false);
	                else
	                    m_pLabelSkill[lc_i].setVisible(true);
	                m_pLabelSkill[lc_i].setOpacity(0);
	            }
	            // The caption joins only when column 0 holds a unit offer, placed at (93, fScreenH
	            // - 109) above that column's picture.
	            if(m_iSkillNum[0] >= 10000)
	            {
	                m_SpData[16].setPosition(CGPoint.ccp(93, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 109));
	                m_SpData[16].setVisible(true);
	                m_SpData[16].setOpacity(0);
	            }
	        }
	        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 6)
	        {
	            // Linear fade-in over 0.5 s: at tick 0.25 the opacity is 255 * 0.25 / 0.5 = 127.5,
	            // cast down to 127.
	            if(m_fTickForLevelUp < 0.5f)
	            {
	                float lc_fCalc = 255.0f * m_fTickForLevelUp / 0.5f;
	                int lc_i;
	                for(lc_i=0;lc_i<=15;lc_i++)
	                    m_SpData[lc_i].setOpacity((int)lc_fCalc);
	                for(lc_i=0;lc_i<6;lc_i++)
	                    m_pLabelSkill[lc_i].setOpacity((int)lc_fCalc);
	                if(m_iSkillNum[0] >= 10000)
	                    m_SpData[16].setOpacity((int)lc_fCalc);
	            }
	            else
	            {
	                // Past 0.5 s the last partial value is replaced by full opacity, so the fade
	                // always ends at 255, and the mode moves to 7 to wait for a press and release.
	                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
	                m_fTickForLevelUp = 0.0f;
	                int lc_i;
	                for(lc_i=0;lc_i<=15;lc_i++)
	                    m_SpData[lc_i].setOpacity(255);
	                for(lc_i=0;lc_i<6;lc_i++)
	                    m_pLabelSkill[lc_i].setOpacity(255);
	                if(m_iSkillNum[0] >= 10000)
	                    m_SpData[16].setOpacity(255);
	            }
	        }
	        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 7)
	        {
	        }
	        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 8)
	        {
	            // Mode 8 is set by ccTouchesEnded after a commit and only restarts the timer for
	            // mode 9; mode 7 itself has no per-frame work.
	            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
	            m_fTickForLevelUp = 0.0f;
	        }
	        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 9)
	        {
	            // Mode 9 fades everything except the chosen column, frame pieces 0 to 6 included.
	            // The chosen column's sprites start at lc_iStart: m_iSelSkill 2 keeps 13, 14 and
	            // 15 and labels 2 and 5. m_iSelSkill is 0..2 here, because only a release over the
	            // pressed column leads to mode 8.
	            int lc_iStart = m_iSelSkill * 3 + 7;
	            if(m_fTickForLevelUp < 0.5f)
	            {
	                float lc_fCalc = 255.0f * m_fTickForLevelUp / 0.5f;
	                int lc_i;
	                for(lc_i=0;lc_i<=15;lc_i++)
	                {
	                    if(lc_i < lc_iStart || lc_i >= lc_iStart+3)
	                        m_SpData[lc_i].setOpacity(255-(int)lc_fCalc);
	                }
	                for(lc_i=0;lc_i<6;lc_i++)
	                {
	                    if(lc_i != m_iSelSkill && lc_i != m_iSelSkill+3)
	                        m_pLabelSkill[lc_i].setOpacity(255-(int)lc_fCalc);
	                }
	                // The caption goes with column 0, so it fades here only when another column
	                // was chosen; otherwise mode 10 fades it with column 0.
	                if(m_iSkillNum[0] >= 10000 && m_iSelSkill != 0)
	                    m_SpData[16].setOpacity(255-(int)lc_fCalc);
	            }
	            else
	            {
	                // At 0.5 s the faded pieces are pinned to opacity 0, so no partial value
	                // remains when mode 10 begins.
	                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
	                m_fTickForLevelUp = 0.0f;
	                int lc_i;
	                for(lc_i=0;lc_i<=15;lc_i++)
	                {
	                    if(lc_i < lc_iStart || lc_i >= lc_iStart+3)
	                        m_SpData[lc_i].setOpacity(0);
	                }
	                for(lc_i=0;lc_i<6;lc_i++)
	                {
	                    if(lc_i != m_iSelSkill && lc_i != m_iSelSkill+3)
	                        m_pLabelSkill[lc_i].setOpacity(0);
	                }
	                if(m_iSkillNum[0] >= 10000 && m_iSelSkill != 0)
	                    m_SpData[16].setOpacity(0);
	            }
	        }
	        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 10)
	        {
	            // Mode 10 fades the chosen column while raising it by up to 34 units. lc_fCalc is
	            // reused as a distance, 34 * tick / 0.5, so at tick 0.25 each piece sits 17 units
	            // above its rest y; subtracting it inside fScreenH - (165 - lc_fCalc) raises y
	            // because GL y grows upward.
	            int lc_iStart = m_iSelSkill * 3 + 7;
	            if(m_fTickForLevelUp < 0.5f)
	            {
	                float lc_fCalc = 255.0f * m_fTickForLevelUp / 0.5f;
	                int lc_i;
	                for(lc_i=lc_iStart;lc_i<lc_iStart+3;lc_i++)
	                {
	                    m_SpData[lc_i].setOpacity(255-(int)lc_fCalc);
	                }
	                m_pLabelSkill[m_iSelSkill].setOpacity(255-(int)lc_fCalc);
	                m_pLabelSkill[m_iSelSkill+3].setOpacity(255-(int)lc_fCalc);
	                if(m_iSelSkill == 0)
	                    m_SpData[16].setOpacity(255-(int)lc_fCalc);
	                lc_fCalc = 34.0f * m_fTickForLevelUp / 0.5f;
	                lc_i = m_iSelSkill;
	                m_SpData[lc_i*3 + 7].setPosition(CGPoint.ccp(lc_i*149+91, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (165-lc_fCalc)));
	                m_SpData[lc_i*3 + 8].setPosition(CGPoint.ccp(lc_i*149+91, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (248-lc_fCalc)));
	                // A unit picture and the caption rise together from their mode-5 positions,
	                // fScreenH - 178 and fScreenH - 109; for column 0 the caption's x,
	                // lc_i*149+93, equals its rest x of 93.
	                if(m_iSkillNum[lc_i] >= 10000)
	                {
	                    m_SpData[lc_i*3 + 9].setPosition(CGPoint.ccp(lc_i*149+92, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (178-lc_fCalc)));
	                    m_SpData[16].setPosition(CGPoint.ccp(lc_i*149+93, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (109-lc_fCalc)));
	                }
	                else
	                    m_SpData[lc_i*3 + 9].setPosition(CGPoint.ccp(lc_i*149+16, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (93-lc_fCalc)));
	                m_pLabelSkill[lc_i].setPosition(CGPoint.ccp(lc_i*149+131, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (255-lc_fCalc)));
	                m_pLabelSkill[lc_i+3].setPosition(CGPoint.ccp(lc_i*149+79, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (255-lc_fCalc)));
	            }
	            else
	            {
	                // The mode becomes 11 with the chosen pieces at opacity 0; their lifted
	                // positions remain until the next mode 5 resets them.
	                AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
	                m_fTickForLevelUp = 0.0f;
	                int lc_i;
	                for(lc_i=lc_iStart;lc_i<lc_iStart+3;lc_i++)
	                    m_SpData[lc_i].setOpacity(0);
	                m_pLabelSkill[m_iSelSkill].setOpacity(0);
	                m_pLabelSkill[m_iSelSkill+3].setOpacity(0);
	                if(m_iSkillNum[0] >= 10000 && m_iSelSkill == 0)
	                    m_SpData[16].setOpacity(0);
	            }
	        }
	        else if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode == 11)
	        {
	            // Mode 11 runs once: it leaves mode 12, sets g_GI.bNeedCheckSkillUp, and HideLayer
	            // applies the choice and clears bSkillLevelUp.
	            AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode++;
	            m_fTickForLevelUp = 0.0f;
	            AppDelegate.sharedAppDelegate().g_GI.bNeedCheckSkillUp = true;
	            HideLayer();
	        }
	    }
	}
	/**
	 * Records which column a press lands on, only while g_GI.bSkillLevelUp is set and the mode is
	 * 7. The touch is converted to GL and then flipped back to a top-down y, so each box spans y
	 * 87..263 from the top edge and x 18..162, 169..311 or 317..460. Example: GL (200, fScreenH -
	 * 150) gives y 150 and x in the middle box, so column 1. It returns false in every case.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
	 	CGPoint location = CGPoint.make(event.getX(), event.getY());
	    location = CCDirector.sharedDirector().convertToGL(location);
	    if(!AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp)
	        return false;
	    if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode != 7)
	        return false;
	    if(event.getPointerCount() <= 0)
	    	return false;
	    int lc_iX = (int)location.x;
	    int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - location.y);
	    // Cleared first, so a press in a gap between boxes, such as x 165, or outside all three
	    // leaves -1 and no later release can match it.
	    m_iSelSkill = -1;
	    if(lc_iX >= 18 && lc_iY >= 87 && lc_iX <= 162 && lc_iY <= 263)
	        m_iSelSkill = 0;
	    if(lc_iX >= 169 && lc_iY >= 87 && lc_iX <= 311 && lc_iY <= 263)
	        m_iSelSkill = 1;
	    if(lc_iX >= 317 && lc_iY >= 87 && lc_iX <= 460 && lc_iY <= 263)
	        m_iSelSkill = 2;
	    if(m_iSelSkill < 0 || m_iSelSkill > 2)
	        return false;
	    // A column without an offer cannot be chosen, and PlayCommon(9) plays only for a column
	    // that has one.
	    if(m_iSkillNum[m_iSelSkill] < 0)
	    	m_iSelSkill = -1;
	    if(m_iSelSkill >= 0)
    	{
    		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
    	}
		return false;
	}
	/**
	 * Commits the choice when the release lands in the same box as the press; a release anywhere
	 * else leaves the mode at 7, so the player can press again.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
	 	CGPoint location = CGPoint.make(event.getX(), event.getY());
	    location = CCDirector.sharedDirector().convertToGL(location);

	    if(AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode != 7)
	        return false;
	    if(event.getPointerCount() <= 0)
	    	return false;
	    int lc_iX = (int)location.x;
	    int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - location.y);
	    int lc_iSel = -1;
	    if(lc_iX >= 18 && lc_iY >= 87 && lc_iX <= 162 && lc_iY <= 263)
	        lc_iSel = 0;
	    if(lc_iX >= 169 && lc_iY >= 87 && lc_iX <= 311 && lc_iY <= 263)
	        lc_iSel = 1;
	    if(lc_iX >= 317 && lc_iY >= 87 && lc_iX <= 460 && lc_iY <= 263)
	        lc_iSel = 2;
	    // A release outside every box does nothing, and m_iSelSkill keeps its value until the next
	    // press.
	    if(lc_iSel < 0)
	        return false;

	    // A match means m_iSelSkill is 0..2 and its offer is not -1, because ccTouchesBegan turns
	    // both other cases into -1.
	    if(lc_iSel == m_iSelSkill)
	    {
	        // Clearing iLastSkillUpNum marks the offer as used, so the next preparation keeps its
	        // freshly drawn set instead of restoring this one.
	        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = -1;
	        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = -1;
	        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = -1;
	        if(m_iSkillNum[m_iSelSkill] >= 10000)
	        {
	            // Unit offers hold 10000 plus an iUnitLevel index, and the game manager receives
	            // that index plus one: 10003 becomes unit 4, whose level is read and raised by
	            // one. The parent is cast to GameScene, so this layer must be a child of one.
	            int lc_iUnit = m_iSkillNum[m_iSelSkill] - 10000 + 1;
	            int lc_iLevel = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(lc_iUnit) + 1;
	            AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel(lc_iUnit, lc_iLevel);
	            GameScene lc_pParent = (GameScene)this.getParent();
	            lc_pParent.UnitCreateEnable();
	        }
	        else if (m_iSkillNum[m_iSelSkill] >= 0)
	            AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iSkillNum[m_iSelSkill]]++;
	        int lc_i;
	        // Only the first entry of g_GI.cNeedSkillUp from index 1 to 998 that equals 1 changes
	        // to 2, one entry per commit; if none equals 1, nothing changes.
	        for (lc_i = 1; lc_i < 999; lc_i++)
	        {
	        	if (AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] == 1)
	        	{
	        		AppDelegate.sharedAppDelegate().g_GI.cNeedSkillUp[lc_i] = 2;
	        		break;
	        	}
	        }
	        // Mode 8 starts the exit animation on the next frame.
	        AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 8;
	        return false;
	    }
		return false;
	}
	/**
	 * Cuts the rectangle (p_iRx, p_iRy, p_iRw, p_iRh) from image p_Filename, places the sprite at
	 * (p_iPx, p_iPy) and adds it to this layer at z p_iZ; the caller keeps the returned reference
	 * and is the one to remove it.
	 */
	public CCSprite RscToSprite2(String p_Filename, int p_iRx,int p_iRy, int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
	{
	    CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
		
		lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
	    this.addChild(lc_sSp, p_iZ);
	    
	    return lc_sSp;
	}
	/**
	 * Same as RscToSprite2 but anchored at the top-left corner, so (p_iPx, p_iPy) is where that
	 * corner lands.
	 */
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx,int p_iRy, int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ)
	{
	    CCSprite lc_sSp = CCSprite.sprite(p_Filename,CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh));
	    lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
	    lc_sSp.setPosition(CGPoint.ccp(p_iPx,p_iPy));
	    this.addChild(lc_sSp, p_iZ);

	    return lc_sSp;
	}
	/**
	 * Turns a frame name into its rectangle through the shared CCSpriteFrameCache and cuts that
	 * rectangle from p_Filename rather than from the frame's own texture, so the name must come
	 * from that sheet and already be in the cache; the getRect calls need a non-null frame.
	 */
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx,int p_iPy,int p_iZ) 
	{

	    CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
	    return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	/**
	 * Top-left-anchored counterpart of RscToSpriteFromFrame2, built on RscToSpriteA2.
	 */
	CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx,int p_iPy,int p_iZ) 
	{
	    CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
	    return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	/**
	 * Ends a showing: the game manager's ApplySkill runs before the layer is hidden, and clearing
	 * g_GI.bSkillLevelUp makes ccTouchesBegan ignore presses until the next showing.
	 */
	public void HideLayer()
    {
		AppDelegate.sharedAppDelegate().m_pGameManager.ApplySkill();
	    this.setVisible(false);
	    AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;
    }
	/**
	 * Chooses the offers for a normal level-up, rebuilds the info sprites and labels, saves the
	 * offer and sets mode 5 so LevelUpProc shows it. A skill is eligible while its iSkillLevelCur
	 * is below its iSkillLevelMax; indices run from 1 to 23 for hero kind 0 and from 1 to 24
	 * otherwise.
	 */
	public void ReadyForShow()
	{
        int lc_iCnt, lc_i, lc_j;
        String lc_pnsStringImgLang;
        // The sheet picked here holds the skill_info frames used for the replacement info sprites.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
            case 1:
                lc_pnsStringImgLang = "ui_level_up_kor.png";
                break;
            case 3:
                lc_pnsStringImgLang = "ui_level_up_jp.png";
                break;
            case 4:
                lc_pnsStringImgLang = "ui_level_up_ch.png";
                break;
            default:
                lc_pnsStringImgLang = "ui_level_up_eng.png";
                break;
            }
        }
        else
        {
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
            case 1:
                lc_pnsStringImgLang = "ui_level_up_darkdog.png";
                break;
            case 3:
                lc_pnsStringImgLang = "ui_level_up_darkdog_jp.png";
                break;
            case 4:
                lc_pnsStringImgLang = "ui_level_up_darkdog_ch.png";
                break;
            default:
                lc_pnsStringImgLang = "ui_level_up_darkdog_eng.png";
                break;
            }
        }
        // The old info sprites leave the layer now; every path below assigns new ones to 9, 12 and
        // 15.
        this.removeChild(m_SpData[9], true);
        this.removeChild(m_SpData[12], true);
        this.removeChild(m_SpData[15], true);

        lc_iCnt = 0;
        int lc_iMax;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            lc_iMax = 24;
        else
            lc_iMax = 25;
        for(lc_i=1;lc_i<lc_iMax;lc_i++)
        {
            if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] <
               AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i])
                lc_iCnt++;
        }
        m_iSkillNum[0] = -1;
        m_iSkillNum[1] = -1;
        m_iSkillNum[2] = -1;
        // With no eligible skill, every column gets "0" labels and a hidden placeholder, and the
        // method returns early, leaving iLevelUpMode and iLastSkillUpNum unchanged.
        if(lc_iCnt == 0)
        {
            for(lc_i=0;lc_i<3;lc_i++)
            {
                String lc_pnsStr;
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2("ui_level_up.png", "ui_levelup_back.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                m_SpData[lc_i*3+9].setVisible(false);
            }
            return;
        }

        lc_j = 0;
        // Up to three eligible skills all fit, taken in index order into columns 0, 1 and 2, and
        // the rest stay -1: only 3 and 17 eligible gives {3, 17, -1}.
        if(lc_iCnt <= 3)
        {
            for(lc_i=1;lc_i<lc_iMax;lc_i++)
            {
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] <
                   AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i])
                    m_iSkillNum[lc_j++] = lc_i;
            }
        }
        else
        {
            int lc_iVal, lc_iCheck;
            lc_i = 0;
            // With four or more eligible, entry 0 of iSkillLevelCur being a multiple of 5 forces
            // up to three picks: 11 then 9 for hero kind 0, 12 then 10 otherwise, then one from a
            // cycle. Each is added only if not maxed, so later picks move left when one is
            // skipped.
            if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] % 5 == 0)
            {
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    lc_iVal = 11;
                else
                    lc_iVal = 12;
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                    m_iSkillNum[lc_i++] = lc_iVal;
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    lc_iVal = 9;
                else
                    lc_iVal = 10;
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                    m_iSkillNum[lc_i++] = lc_iVal;
                // The third pick cycles with lc_iCheck = iSkillLevelCur[0] / 5 - 1: 5 gives 0 (19
                // or 17), 10 gives 1 (12 or 11), 15 gives 2 (20 or 22), and 20 gives 3, back to 0.
                // A value of 0 gives -1, and Java's -1 % 3 is -1, so it also takes the last
                // branch.
                lc_iCheck = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] / 5 - 1;
                if(lc_iCheck % 3 == 2)
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 20;
                    else
                        lc_iVal = 22;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
                else if(lc_iCheck % 3 == 1)
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 12;
                    else
                        lc_iVal = 11;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
                else
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 19;
                    else
                        lc_iVal = 17;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
            }
            // fill remaining slots with random, distinct, not yet maxed skills
            for(;lc_i<3;lc_i++)
            {
                // Draws 1..lc_iMax-1: for hero kind 0 the double product modulo 23 is below 23,
                // truncation gives 0..22 and adding 1 gives 1..23. A maxed or already-listed draw
                // undoes the loop step with lc_i-- and retries the same column; at least four
                // skills are eligible and at most two columns are filled, so a retry can always
                // succeed.
                lc_iVal = (int)((Math.random() * 10000) % (long)(lc_iMax-1)) + 1;
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                {
                    boolean lc_bOK = true;
                    for(int lc_k=0;lc_k<lc_i;lc_k++)
                    {
                        if(lc_iVal == m_iSkillNum[lc_k])
                        {
                            lc_bOK = false;
                            break;
                        }
                    }
                    if(lc_bOK == false)
                        lc_i--;
                    else
                        m_iSkillNum[lc_i] = lc_iVal;
                }
                else
                    lc_i--;
            }
        }

        // A saved offer that was never committed replaces the fresh draw, so reopening repeats the
        // same choices; ccTouchesEnded resets the saved values to -1 after a commit.
        if(AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] >= 0 ||
           AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] >= 0 ||
           AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] >= 0)
        {
            m_iSkillNum[0] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0];
            m_iSkillNum[1] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1];
            m_iSkillNum[2] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2];
        }

        // Empty columns get "0" labels and a hidden placeholder; offered ones get the cap in label
        // c, the current level in label c+3 and the skill_info picture for that index, e.g. skill
        // 7 with the default language becomes skill_info_07_eng.png, placed by its top-left corner
        // at x 16 + 149c.
        for(lc_i=0;lc_i<3;lc_i++)
        {
            if(m_iSkillNum[lc_i] < 0)
            {
                String lc_pnsStr;
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2("ui_level_up.png", "ui_levelup_back.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                m_SpData[lc_i*3+9].setVisible(false);
            }
            else
            {
                String lc_pnsStr;
                lc_pnsStr = String.format("%d", AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[m_iSkillNum[lc_i]]);
                m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                lc_pnsStr = String.format("%d", AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iSkillNum[lc_i]]);
                m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                String lc_pnsStr2;
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                {
                    switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                    {
                    case 1:
                         lc_pnsStr2 = String.format("skill_info_%02d.png", m_iSkillNum[lc_i]);
                        break;
                    case 3:
                        lc_pnsStr2 = String.format("skill_info_%02d_jp.png", m_iSkillNum[lc_i]);
                        break;
                    case 4:
                        lc_pnsStr2 = String.format("skill_info_%02d_ch.png", m_iSkillNum[lc_i]);
                        break;
                    default:
                        lc_pnsStr2 = String.format("skill_info_%02d_eng.png", m_iSkillNum[lc_i]);
                        break;
                    }
                }
                else
                {
                    // For hero kinds other than 0, only iLanguageKind 1 uses the darkdog-named
                    // frames; other languages use the shared names, looked up in the darkdog sheet
                    // chosen above.
                    switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                    {
                    case 1:
                        lc_pnsStr2 = String.format("skill_info_darkdog_%02d.png", m_iSkillNum[lc_i]);
                        break;
                    case 3:
                        lc_pnsStr2 = String.format("skill_info_%02d_jp.png", m_iSkillNum[lc_i]);
                        break;
                    case 4:
                        lc_pnsStr2 = String.format("skill_info_%02d_ch.png", m_iSkillNum[lc_i]);
                        break;
                    default:
                        lc_pnsStr2 = String.format("skill_info_%02d_eng.png", m_iSkillNum[lc_i]);
                        break;
                    }
                }
                m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, lc_pnsStr2, lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    		m_SpData[lc_i*3+9].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
            }
        }
        // Everything starts hidden and mode 5 decides what to show; sprite 16 is not touched here.
        for(lc_i=0;lc_i<=15;lc_i++)
            m_SpData[lc_i].setVisible(false);
        for(lc_i=0;lc_i<6;lc_i++)
            m_pLabelSkill[lc_i].setVisible(false);
        // Saving the offer lets a level-up left uncommitted come back with the same choices.
        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = m_iSkillNum[0];
        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = m_iSkillNum[1];
        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = m_iSkillNum[2];
        AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 5;
	}
	/**
	 * Survival variant of ReadyForShow: column 0 may become a unit upgrade, the method carries on
	 * when no skill is eligible, short lists fill from column 2 downward, and the second forced
	 * pick depends on parity. Unit offers are stored as 10000 plus an iUnitLevel index and shown
	 * with a cap of 20.
	 */
	public void ReadyForShowSurvival()
	{
        int lc_iCnt, lc_i, lc_j;
        String lc_pnsStringImgLang;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
            case 1:
                lc_pnsStringImgLang = "ui_level_up_kor.png";
                break;
            case 3:
                lc_pnsStringImgLang = "ui_level_up_jp.png";
                break;
            case 4:
                lc_pnsStringImgLang = "ui_level_up_ch.png";
                break;
            default:
                lc_pnsStringImgLang = "ui_level_up_eng.png";
                break;
            }
        }
        else
        {
            switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
            {
            case 1:
                lc_pnsStringImgLang = "ui_level_up_darkdog.png";
                break;
            case 3:
                lc_pnsStringImgLang = "ui_level_up_darkdog_jp.png";
                break;
            case 4:
                lc_pnsStringImgLang = "ui_level_up_darkdog_ch.png";
                break;
            default:
                lc_pnsStringImgLang = "ui_level_up_darkdog_eng.png";
                break;
                }
        }
        
        this.removeChild(m_SpData[9], true);
        this.removeChild(m_SpData[12], true);
        this.removeChild(m_SpData[15], true);
        // The slots are nulled so the final loop, which removes whatever non-null sprite each slot
        // holds, finds only sprites made during this call.
        m_SpData[9] = null;
        m_SpData[12] = null;
        m_SpData[15] = null;

        lc_iCnt = 0;
        int lc_iMax;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            lc_iMax = 24;
        else
            lc_iMax = 25;
        for(lc_i=1;lc_i<lc_iMax;lc_i++)
        {
            if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] <
               AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i])
                lc_iCnt++;
        }
        m_iSkillNum[0] = -1;
        m_iSkillNum[1] = -1;
        m_iSkillNum[2] = -1;
        // With nothing eligible, placeholders are built but there is no return: the next branch
        // adds nothing, the unit step can still fill column 0, and the final loop replaces these
        // placeholders.
        if(lc_iCnt == 0)
        {
            for(lc_i=0;lc_i<3;lc_i++)
            {
                String lc_pnsStr;
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2("ui_level_up.png", "ui_levelup_back.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                m_SpData[lc_i*3+9].setVisible(false);
            }
        }

        if(lc_iCnt <= 3)
        {
            // Short lists fill from column 2 toward column 0, which leaves column 0 free for a
            // unit upgrade: eligible 3 and 17 give {-1, 17, 3}.
            lc_j = 2;
            for(lc_i=1;lc_i<lc_iMax;lc_i++)
            {
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_i] <
                   AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_i])
                {
                    m_iSkillNum[lc_j] = lc_i;
                    if(--lc_j < 0)
                        break;
                }
            }
        }
        else
        {
            int lc_iVal, lc_iCheck;
            lc_iCheck = AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] / 5 - 1;
            lc_i = 0;
            // The second forced pick depends on lc_iCheck parity: odd gives 11 or 12 again, so it
            // stays offered when a unit upgrade takes column 0 below; even gives 9 or 10. The
            // third follows the same mod-3 cycle as ReadyForShow.
            if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[0] % 5 == 0)
            {
                if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    lc_iVal = 11;
                else
                    lc_iVal = 12;
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                    m_iSkillNum[lc_i++] = lc_iVal;
                if(lc_iCheck % 2 == 1)
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 11;
                    else
                        lc_iVal = 12;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
                else
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 9;
                    else
                        lc_iVal = 10;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
                if(lc_iCheck % 3 == 2)
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 20;
                    else
                        lc_iVal = 22;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
                else if(lc_iCheck % 3 == 1)
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 12;
                    else
                        lc_iVal = 11;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
                else
                {
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_iVal = 19;
                    else
                        lc_iVal = 17;
                    if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                        m_iSkillNum[lc_i++] = lc_iVal;
                }
            }
            // fill remaining slots with random, distinct, not yet maxed skills
            for(;lc_i<3;lc_i++)
            {
                lc_iVal = (int)((Math.random() * 10000) % (long)(lc_iMax-1)) + 1;
                if(AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] < AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal])
                {
                    boolean lc_bOK = true;
                    for(int lc_k=0;lc_k<lc_i;lc_k++)
                    {
                        if(lc_iVal == m_iSkillNum[lc_k])
                        {
                            lc_bOK = false;
                            break;
                        }
                    }
                    if(lc_bOK == false)
                        lc_i--;
                    else
                        m_iSkillNum[lc_i] = lc_iVal;
                }
                else
                    lc_i--;
            }
        }

	{
        // Decides whether column 0 becomes a unit upgrade; lc_bPass stays true only when every
        // candidate unit has reached level 20.
        boolean lc_bPass = true;
        int lc_iCntUnit = 0;
        int lc_iUnitLevel[] = new int[9];


        for(lc_i=0;lc_i<9;lc_i++)
            lc_iUnitLevel[lc_i] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i];
        // For hero kind 0, entries 4 and 5 trade places, so candidates are counted and tested in
        // that order; the chosen index is swapped back below so that it indexes iUnitLevel.
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
        {
            lc_iUnitLevel[4] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[5];
            lc_iUnitLevel[5] = AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[4];
        }
        // Units above level 0 are counted and, below 9, one more is added, so the candidates are
        // the first lc_iCntUnit entries of the reordered array. Example: levels {20, 5, 0, 0, ...}
        // give a count of 2, raised to 3, so entries 0 to 2 are candidates.
        for(lc_i=0;lc_i<9;lc_i++)
            if(lc_iUnitLevel[lc_i] > 0)
                lc_iCntUnit++;
        if(lc_iCntUnit < 9)
        	lc_iCntUnit++;
        for(lc_i=0;lc_i<lc_iCntUnit;lc_i++)
        {
            if(lc_iUnitLevel[lc_i] < 20)
            {
                lc_bPass = false;
                break;
            }
        }
        if(lc_bPass == false)
        {
    		int lc_iSelUnit;
    		// Random candidates are redrawn until one is below 20, and the loop ends because the
    		// check above found such a unit; in the example entry 0 is rejected and 1 or 2 is
    		// kept. The result overwrites column 0's skill offer.
    		lc_iSelUnit = (int)((Math.random() * 10000) % lc_iCntUnit);
    		while(lc_iUnitLevel[lc_iSelUnit] >= 20)
    			lc_iSelUnit = (int)((Math.random() * 10000) % lc_iCntUnit);
            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            {
            	if (lc_iSelUnit == 4)
            		lc_iSelUnit = 5;
            	else if (lc_iSelUnit == 5)
            		lc_iSelUnit = 4;
            }
            m_iSkillNum[0] = lc_iSelUnit + 10000;
        }
        else if(m_iSkillNum[0] >= 0 && m_iSkillNum[0] == m_iSkillNum[1])
        {
            // No unit upgrade takes column 0, so the skill that column 1 repeats is drawn again
            // there among the skills that are not maxed and not offered in the other columns.
            int lc_iVal;
            do
                lc_iVal = (int)((Math.random() * 10000) % (long)(lc_iMax-1)) + 1;
            while(lc_iVal == m_iSkillNum[1] || lc_iVal == m_iSkillNum[2] ||
                  AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[lc_iVal] >= AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[lc_iVal]);
            m_iSkillNum[0] = lc_iVal;
        }
        // As in ReadyForShow, an offer saved and never committed overrides everything drawn above,
        // unit offers included.
        if(AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] >= 0 ||
        		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] >= 0 ||
        		AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] >= 0)
        {
        	m_iSkillNum[0] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0];
        	m_iSkillNum[1] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1];
        	m_iSkillNum[2] = AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2];
        }
	}
        // Each column's previous info sprite is removed first; an empty column gets its language's
        // skill_info_01 frame as a hidden placeholder.
        for(lc_i=0;lc_i<3;lc_i++)
        {
            if(m_SpData[lc_i*3+9] != null)
                this.removeChild(m_SpData[lc_i*3+9], true);
            if(m_iSkillNum[lc_i] < 0)
            {
                String lc_pnsStr;
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                lc_pnsStr = "0";
                m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                {
                case 1:
                	m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, "skill_info_01.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                	break;
                case 3:
                	m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, "skill_info_01_jp.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                	break;
                case 4:
                	m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, "skill_info_01_ch.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                	break;
                default:
                	m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, "skill_info_01_eng.png", lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                	break;
                }
                m_SpData[lc_i*3+9].setVisible(false);
            }
            else
            {
                // Unit columns show 20 as the cap and the unit's iUnitLevel as the current value.
                // The frame number is the index plus one, so 10003 gives
                // levelup_upgrade_unit_04.png, placed at x 92 + 149c, fScreenH - 194 with no
                // top-left anchor; mode 5 moves it to fScreenH - 178.
                if(m_iSkillNum[lc_i] >= 10000)
                {
                    int lc_iUnitNum = m_iSkillNum[lc_i] - 10000;
                    String lc_pnsStr;
                    lc_pnsStr = String.format("%d", 20);
                    m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                    lc_pnsStr = String.format("%d", AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_iUnitNum]);
                    m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                    String lc_pnsStr2;
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                        lc_pnsStr2 = String.format("levelup_upgrade_unit_%02d.png", lc_iUnitNum+1);
                    else
                        lc_pnsStr2 = String.format("levelup_upgrade_unit_darkdog_%02d.png", lc_iUnitNum+1);
                    m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, lc_pnsStr2, lc_i*149+92, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 194), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
                }
                else
                {
                    // Skill columns are built exactly as in ReadyForShow: cap in label c, current
                    // level in label c+3, and a top-left-anchored skill_info picture.
                    String lc_pnsStr;
                    lc_pnsStr = String.format("%d", AppDelegate.sharedAppDelegate().g_GI.iSkillLevelMax[m_iSkillNum[lc_i]]);
                    m_pLabelSkill[lc_i+0].setString(lc_pnsStr);
                    lc_pnsStr = String.format("%d", AppDelegate.sharedAppDelegate().g_GI.iSkillLevelCur[m_iSkillNum[lc_i]]);
                    m_pLabelSkill[lc_i+3].setString(lc_pnsStr);
                    String lc_pnsStr2;
                    if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                    {
                        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                        {
                        case 1:
                            lc_pnsStr2 = String.format("skill_info_%02d.png", m_iSkillNum[lc_i]);
                            break;
                        case 3:
                            lc_pnsStr2 = String.format("skill_info_%02d_jp.png", m_iSkillNum[lc_i]);
                            break;
                        case 4:
                            lc_pnsStr2 = String.format("skill_info_%02d_ch.png", m_iSkillNum[lc_i]);
                            break;
                        default:
                            lc_pnsStr2 = String.format("skill_info_%02d_eng.png", m_iSkillNum[lc_i]);
                            break;
                        }
                    }
                    else
                    {
                        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
                        {
                        case 1:
                            lc_pnsStr2 = String.format("skill_info_darkdog_%02d.png", m_iSkillNum[lc_i]);
                            break;
                        case 3:
                            lc_pnsStr2 = String.format("skill_info_%02d_jp.png", m_iSkillNum[lc_i]);
                            break;
                        case 4:
                            lc_pnsStr2 = String.format("skill_info_%02d_ch.png", m_iSkillNum[lc_i]);
                            break;
                        default:
                            lc_pnsStr2 = String.format("skill_info_%02d_eng.png", m_iSkillNum[lc_i]);
                            break;
                        }
                    }
                    m_SpData[lc_i*3+9] = this.RscToSpriteFromFrame2(lc_pnsStringImgLang, lc_pnsStr2, lc_i*149+16, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH - 93), 12+(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH);
	    			m_SpData[lc_i*3+9].setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
                }
            }
        }
        // Everything starts hidden and mode 5 decides what to show.
        for(lc_i=0;lc_i<=15;lc_i++)
            m_SpData[lc_i].setVisible(false);
        for(lc_i=0;lc_i<6;lc_i++)
            m_pLabelSkill[lc_i].setVisible(false);
        // The saved offer is what a later call restores if this one is never committed.
        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[0] = m_iSkillNum[0];
        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[1] = m_iSkillNum[1];
        AppDelegate.sharedAppDelegate().g_GI.iLastSkillUpNum[2] = m_iSkillNum[2];
        AppDelegate.sharedAppDelegate().g_GI.iLevelUpMode = 5;
	}
}
