/*
 * Holds one on-screen button made of up to three cocos2d sprites, one each for the up, down and
 * disabled states, and tests touches against it. AddUI reads the Up frame from the shared
 * sprite-frame cache to size the touch box, adds the sprites to the given layer and starts in
 * state 0. ChangeState then shows only the sprite for the current state. CheckTouchBegin moves a
 * touched button to state 1 and CheckTouchEnd returns it to state 0, so a press is reported once
 * when it starts and once when it is released inside the box. Initialize must run before AddUI,
 * and the Up frame must already be in the cache.
 */
package com.my.UI;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.VEC2;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class UIInfo
{
	public int				m_iID;				// 식별자 
	public int				m_iKind;			// 종류, 0 : Dummy
	public int				m_iCurState;		// 0 : Up, 1 : Dn, 2 : Ds
	/**
	 * Position passed to AddUI or SetPos; the sprites are placed at (x, screen height - y), so
	 * this y is counted down from the top of the screen.
	 */
	public VEC2			m_v2BasePos = VEC2.zero();		// 주 좌표
	public VEC2			m_v2PlusPos = VEC2.zero();		// 좌표 보정값
	/**
	 * Corner of the touch box, set in AddUI and SetPos to base.x + correction.x and base.y -
	 * correction.y.
	 */
	public VEC2			m_v2Pos = VEC2.zero();			// 최종 좌표
	public VEC2			m_v2Size = VEC2.zero();			// 크기

	public CCSprite		m_pSpUp;			// Up 상태일 때
	public CCSprite		m_pSpDn;			// Dn 상태일 때
	public CCSprite		m_pSpDs;			// Ds 상태일 때
	public CCLayer			m_pLayer;			// Layer

	public VEC2            m_v2ScreenSize = VEC2.zero();
	/**
	 * Factor that shrinks or grows the touch box around its centre in the touch checks; SetScale
	 * keeps it in step with the sprites, and 1.0 leaves the box as stored.
	 */
	public float			m_fScale;

	/**
	 * UIManager calls this before AddUI; ID -1 marks an unset entry, and scale 1.0 turns off box
	 * scaling in the touch checks.
	 */
	void Initialize()
	{
		m_iID		= -1;
		m_iCurState = 0;

		m_v2BasePos.set(0, 0);
		m_v2PlusPos.set(0, 0);
		m_v2Pos.set(0, 0);
		m_v2Size.set(0, 0);

		m_pSpUp = null;
		m_pSpDn = null;
		m_pSpDs = null;
        
		m_pLayer = null;
        
        m_v2ScreenSize.set(0, 0);
        
        m_fScale = 1.0f;
	}

	void dealloc()
	{
	}

	void Process()
	{

	}

	void AddUI(	int p_iID, int p_iKind, float p_fX, float p_fY,
					float p_fZ, String p_strUp, String p_strDn, String p_strDs, CCLayer p_pLayer)
	{
		
		// Only the Up frame sets the correction and size, so the Dn and Ds images share its touch
		// box; the name must already be registered in the cache, for example through
		// UIManager.LoadPList.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_strUp);
		
		m_iID		= p_iID;

		m_iKind		= p_iKind;
		m_iCurState = 0;

		m_v2BasePos.set(p_fX, p_fY);

		// The correction comes from the frame offset and half the frame size: offset (0, 0) with a
		// 40 x 20 frame gives (-20, 10).
		float tX = lc_pFrame.getOffset().x - lc_pFrame.getRect().size.width / 2.0f;
		float tY = lc_pFrame.getOffset().y + lc_pFrame.getRect().size.height / 2.0f;
		m_v2PlusPos.set(tX, tY);

		tX = m_v2BasePos.x + m_v2PlusPos.x;
		// The screen height cancels out, leaving base.y - correction.y; with base (100, 50) and
		// the correction above, m_v2Pos becomes (80, 40).
		tY = AppDelegate.sharedAppDelegate().g_GI.fScreenH - (AppDelegate.sharedAppDelegate().g_GI.fScreenH -  m_v2BasePos.y + m_v2PlusPos.y);
		m_v2Pos.set(tX, tY);
		
		m_v2Size.set(lc_pFrame.getRect().size.width, lc_pFrame.getRect().size.height);

		m_pLayer	= p_pLayer;

		m_pSpUp		= CCSprite.sprite(p_strUp, true);
		// Sprites sit at the base point with y flipped against the screen height, because cocos2d
		// counts y upward from the bottom.
		m_pSpUp.setPosition(CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y));
		p_pLayer.addChild(m_pSpUp, (int)p_fZ);

		// Dn and Ds sprites are made only for non-empty names, so either may stay null and later
		// uses check for that; Up is always created.
		if (!"".equals(p_strDn))
		{
			m_pSpDn = CCSprite.sprite(p_strDn, true);
			m_pSpDn.setPosition(CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y));
			p_pLayer.addChild(m_pSpDn, (int)p_fZ);
		}

		if (!"".equals(p_strDs))
		{
			m_pSpDs = CCSprite.sprite(p_strDs, true);
			m_pSpDs.setPosition(CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y));
			p_pLayer.addChild(m_pSpDs, (int)p_fZ);
		}

		ChangeState(0);
	}

	/**
	 * Stores the state and shows exactly one sprite for 0, 1 or 2; any other value is stored but
	 * leaves visibility unchanged, and the touch checks then treat it as neither pressed nor
	 * disabled.
	 */
	public void ChangeState(int p_iState)
	{
		m_iCurState = p_iState;

		switch (p_iState)
		{
		case 0:
		{
			m_pSpUp.setVisible(true);
			if (m_pSpDn != null) m_pSpDn.setVisible(false);
			if (m_pSpDs != null) m_pSpDs.setVisible(false);
		}
		break;
		case 1:
		{
			m_pSpUp.setVisible(false);
			if (m_pSpDn != null) m_pSpDn.setVisible(true);
			if (m_pSpDs != null) m_pSpDs.setVisible(false);
		}
		break;
		case 2:
		{
			m_pSpUp.setVisible(false);
			if (m_pSpDn != null) m_pSpDn.setVisible(false);
			if (m_pSpDs != null) m_pSpDs.setVisible(true);
		}
		break;

		}
	}
	
	public boolean CheckTouchBegin(int p_iX, int p_iY, CCLayer p_pLayer)
	{
		boolean lc_bRet = false;
		
		// Touches are tested only for the layer the button was added to; kind-0 and disabled
		// (state 2) buttons never react.
		if( m_pLayer != p_pLayer ) return( false );
		if (m_iKind == 0) return false;
		
		if( m_iCurState == 2 ) return( false );
		
		int  lc_iPX = (int)p_iX;
		// The touch y is flipped against the screen height before it is compared with the box
		// corner; both are cut to int, so fractions are dropped.
		int  lc_iPY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (int)p_iY;
		
		int  lc_iX = (int)m_v2Pos.x;
		int  lc_iY = (int)m_v2Pos.y;

		float  lc_fW = m_v2Size.x;
		float  lc_fH = m_v2Size.y;
		
		// Scaling resizes the box around its centre: a 40-wide button at scale 0.5 gets width 20,
		// and its left edge moves right by (40 - 20) / 2 = 10.
		if( m_fScale != 1.0f )
		{
			lc_fW = (m_v2Size.x * m_fScale);
			lc_fH = (m_v2Size.y * m_fScale);
			
			lc_iX += (int)((m_v2Size.x - lc_fW) / 2.0f);
			lc_iY += (int)((m_v2Size.y - lc_fH) / 2.0f);
		}
		
		if( lc_iPX >= lc_iX && lc_iPX <= lc_iX + lc_fW )
		{
			if( lc_iPY >= lc_iY && lc_iPY <= lc_iY + lc_fH )
			{
				// A touch on a button that is already pressed returns false, so a press is
				// reported only on the change into state 1.
				if( m_iCurState == 1 ) return( false );
				
				ChangeState( 1 );
				lc_bRet = true;
			}
		}
		
		return( lc_bRet );
	}

	public boolean CheckTouchEnd(int p_iX, int p_iY, CCLayer p_pLayer)
	{
		boolean lc_bRet = false;
		
		if( m_pLayer != p_pLayer ) return( false );
		if (m_iKind == 0) return false;
		
		if( m_iCurState == 2 ) return( false );
		
		int  lc_iPX = (int)p_iX;
		int  lc_iPY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH) - (int)p_iY;
		
		int  lc_iX = (int)m_v2Pos.x;
		int  lc_iY = (int)m_v2Pos.y;

		float  lc_fW = m_v2Size.x;
		float  lc_fH = m_v2Size.y;
		
		if( m_fScale != 1.0f )
		{
			lc_fW = (m_v2Size.x * m_fScale);
			lc_fH = (m_v2Size.y * m_fScale);
			
			lc_iX += (int)((m_v2Size.x - lc_fW) / 2.0f);
			lc_iY += (int)((m_v2Size.y - lc_fH) / 2.0f);
		}

		// A release counts only if CheckTouchBegin pressed the button and the release is inside
		// the box; a release outside returns false and leaves the state at 1.
		if( m_iCurState == 1 )
		{
			if( lc_iPX >= lc_iX && lc_iPX <= lc_iX + lc_fW )
			{
				if( lc_iPY >= lc_iY && lc_iPY <= lc_iY + lc_fH )
				{
					ChangeState( 0 );
					lc_bRet = true;
				}
			}	
		}
		
		return( lc_bRet );		
	}

	public int GetID()
	{
		return m_iID;
	}

	public int GetCurState()
	{
		return m_iCurState;
	}

	public int GetKind()
	{
		return m_iKind;
	}

	void SetPos(float p_iX, float p_iY)
	{
		m_v2BasePos.set(p_iX, p_iY);
		
		// Uses the same formula as AddUI with the stored correction, which is not recomputed here.
		m_v2Pos.set(m_v2BasePos.x + m_v2PlusPos.x,
				         (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (AppDelegate.sharedAppDelegate().g_GI.fScreenH -  m_v2BasePos.y + m_v2PlusPos.y ) );
		
		m_pSpUp.setPosition(CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y));
	
		if (m_pSpDn != null)
		{
			m_pSpDn.setPosition(CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y ));
		}

		if (m_pSpDs != null)
		{
			m_pSpDs.setPosition(CGPoint.ccp(m_v2BasePos.x, AppDelegate.sharedAppDelegate().g_GI.fScreenH - m_v2BasePos.y));
		}
	}

	/**
	 * Disables the button after stopping the Up sprite's actions; both touch checks then return
	 * false until ChangeState sets another state.
	 */
	void AniEnd(Object sender)
	{
		m_pSpUp.stopAllActions();
		ChangeState(2);
	}

	/**
	 * Detaches the sprites from the layer with cleanup, but the fields keep their references;
	 * UIManager.ResetAll clears its list right after calling this.
	 */
	void RemoveSprite()
	{
		if( m_pLayer != null )
		{
			if(m_pSpUp != null ) m_pLayer.removeChild(m_pSpUp, true);
			if (m_pSpDn != null) m_pLayer.removeChild(m_pSpDn, true);
			if (m_pSpDs != null) m_pLayer.removeChild(m_pSpDs, true);
		}
	}


	/**
	 * Returns the touch-box corner, not the sprite position.
	 */
	float GetPosX()
	{
		return( m_v2Pos.x );
	}

	float GetPosY()
	{
		return( m_v2Pos.y );
	}
	
	/**
	 * Applies one scale to every existing sprite and stores it in m_fScale so that the touch box
	 * follows.
	 */
	public void SetScale( float p_fScale )
	{
		m_fScale = p_fScale;
		if( m_pSpUp != null ) m_pSpUp.setScale(m_fScale);
		if( m_pSpDn != null ) m_pSpDn.setScale(m_fScale);
		if( m_pSpDs != null ) m_pSpDs.setScale(m_fScale);
	}
}
