/*
 * Keeps a list of UIInfo buttons and passes calls to them by list index or by button ID.
 * Initialize creates the list and must run before anything else. LoadPList registers the sprite
 * frames that AddUI needs, because each button reads its Up frame from the shared cache. The touch
 * checks take an index, so a caller loops from 0 to GetCount() - 1 and gets back the button's ID,
 * or -1 when that button did not react. ResetAll removes every button's sprites from its layer and
 * empties the list.
 */
package com.my.UI;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;

public class UIManager
{
	/**
	 * Buttons in insertion order; index lookups follow this order, and AddUI keeps IDs unique.
	 */
	ArrayList<UIInfo> pUIInfoList;
	
	public void Initialize()
	{
		pUIInfoList = new ArrayList<UIInfo>();
	}

	void dealloc()
	{
	}
	
	/**
	 * Sprites are removed before the list is cleared, because afterwards no reference to them
	 * remains here.
	 */
	public void ResetAll()
	{
		int				lc_iMax = GetCount();
		UIInfo		lc_pUI;
		
		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			lc_pUI = GetUIInfoByIndex( lc_i );
			lc_pUI.RemoveSprite();
		}
		
		pUIInfoList.clear();	
	}
	
	void AddUIInfo( UIInfo pUIInfo )
	{
		pUIInfoList.add( pUIInfo );	
	}
	
	public UIInfo GetUIInfoByIndex( int iIndex )
	{
		int				lc_iMax = GetCount();
		
		// Negative indexes and indexes past the end give null.
		if( lc_iMax <= 0 || lc_iMax <= iIndex || iIndex < 0 ) return( null );
		return( pUIInfoList.get( iIndex ) );		
	}
	
	public UIInfo GetUIInfoByID( int p_iID )
	{
		// Tries the slot whose index equals the ID first, which matches at once when IDs were
		// added as 0, 1, 2 and so on; otherwise it scans the whole list and returns the first
		// match, or null.
		UIInfo lc_pUI = GetUIInfoByIndex(p_iID);
		if (lc_pUI != null && lc_pUI.GetID() == p_iID) return(lc_pUI);

		int				lc_iMax = GetCount();

		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			lc_pUI = GetUIInfoByIndex( lc_i );
			if( lc_pUI != null && lc_pUI.GetID() == p_iID ) 
			{
				return( lc_pUI );
			}
		}
		
		return( null );		
	}
		
	void LoadPList( String p_strFileName )
	{
        // Loads the frames listed in the given plist into the shared cache; this must run before
        // AddUI uses any of those frame names.
        CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames( p_strFileName );
	}
	
	public void AddUI(	int p_iID, int p_iKind, float p_fX, float p_fY, 
						float p_fZ, String p_strUp, String p_strDn, String p_strDs, CCLayer p_pLayer)
	{
		// If the ID is already present, the call does nothing: the new position, images and layer
		// are ignored.
		UIInfo lc_pUI = GetUIInfoByID(p_iID);

		if (lc_pUI == null)
		{
			lc_pUI = new UIInfo();
			lc_pUI.Initialize();
			lc_pUI.AddUI(p_iID, p_iKind, p_fX, p_fY, p_fZ, p_strUp, p_strDn, p_strDs, p_pLayer);
			AddUIInfo(lc_pUI);
		}
	}
	
	public int GetCount()
	{
		return( pUIInfoList.size() );		
	}
	
	/**
	 * Returns the button's ID when this press was taken; returns -1 for a bad index, another
	 * layer, a disabled or kind-0 button, a miss, or a button that is already pressed.
	 */
	public int CheckTouchBegin(int p_iIndex, int p_iX, int p_iY, CCLayer p_pLayer )
	{		
		UIInfo	lc_pUI = GetUIInfoByIndex( p_iIndex );
		
		if( lc_pUI != null )
		{
			if( lc_pUI.CheckTouchBegin( p_iX, p_iY, p_pLayer ) )
			{
				return( lc_pUI.GetID() );
			}
		}
		
		return( -1 );		
	}

	/**
	 * Returns the ID only when a pressed button is released inside its box; otherwise returns -1.
	 */
	public int CheckTouchEnd(int p_iIndex, int p_iX, int p_iY, CCLayer p_pLayer)
	{		
		UIInfo	lc_pUI = GetUIInfoByIndex( p_iIndex );
		
		if( lc_pUI != null )
		{
			if( lc_pUI.CheckTouchEnd( p_iX, p_iY, p_pLayer ) )
			{
				return( lc_pUI.GetID() );
			}
		}
		
		return( -1 );
	}

	public void SetPosByIndex(int p_iIndex, float p_iX, float p_iY)
	{
		UIInfo	lc_pUI = GetUIInfoByIndex( p_iIndex );
		
		if( lc_pUI != null )
		{
			lc_pUI.SetPos( p_iX, p_iY );
		}
	}

	public void ChangeStateByIndex(int p_iIndex, int p_iState)
	{
		UIInfo	lc_pUI = GetUIInfoByIndex( p_iIndex );
		
		if( lc_pUI != null )
		{
			lc_pUI.ChangeState( p_iState );
		}
		
	}

	public int GetCurStateByIndex(int p_iIndex)
	{
		UIInfo	lc_pUI = GetUIInfoByIndex( p_iIndex );
		
		// -1 means there is no entry at that index, so it cannot be confused with a real state
		// from 0 to 2.
		if( lc_pUI == null ) return( -1 );
		return( lc_pUI.GetCurState() );				
	}
	
	public void SetPosByID( int p_iID, float p_iX, float p_iY )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.SetPos( p_iX, p_iY );
		}
	}
	
	public void ChangeStateByID( int p_iID, int p_iState )
	{		
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.ChangeState( p_iState );
		}
		
	}
	
	public int GetCurStateByID( int p_iID )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI == null ) return( -1 );
		return( lc_pUI.GetCurState() );				
	}
	
	public void SetOpacityUpByID( int p_iID, float p_byOpacity )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			// The float is cut to short, so a fractional opacity is truncated.
			lc_pUI.m_pSpUp.setOpacity( (short)p_byOpacity );
		}
	}

	public void SetOpacityDnByID( int p_iID, short p_byOpacity )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.m_pSpDn.setOpacity( p_byOpacity );
		}
	}

	public void SetOpacityDsByID( int p_iID, short p_byOpacity )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.m_pSpDs.setOpacity( p_byOpacity );
		}
	}	
	
	/**
	 * Scales only the Up sprite and leaves m_fScale alone, so the touch box keeps its old size;
	 * SetScaleByID updates both.
	 */
	public void SetScaleUpByID( int p_iID, float p_fScale )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setScale( p_fScale );
		}		
	}

	/**
	 * Like SetScaleUpByID, this changes only the sprite's width scale, not the touch box.
	 */
	public void SetScaleXUpByID( int p_iID, float p_fScale )
	{
		UIInfo lc_pUI = GetUIInfoByID(p_iID);

		if (lc_pUI != null)
		{
			lc_pUI.m_pSpUp.setScaleX(p_fScale);
		}
	}

	public void SetScaleYUpByID( int p_iID, float p_fScale )
	{
		UIInfo lc_pUI = GetUIInfoByID(p_iID);

		if (lc_pUI != null)
		{
			lc_pUI.m_pSpUp.setScaleY(p_fScale);
		}
	}
	
	public void SetScaleByID( int p_iID, float p_fScale )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.SetScale( p_fScale );
		}						
	}

	/**
	 * Sets the width scale on every existing sprite; m_fScale is unchanged, so the touch box stays
	 * as it was.
	 */
	public void SetScaleXByID( int p_iID, float p_fScale )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );

		if( lc_pUI != null )
		{
			if( lc_pUI.m_pSpUp != null )
				lc_pUI.m_pSpUp.setScaleX( p_fScale );
			if( lc_pUI.m_pSpDn != null )
				lc_pUI.m_pSpDn.setScaleX( p_fScale );
			if( lc_pUI.m_pSpDs != null )
				lc_pUI.m_pSpDs.setScaleX( p_fScale );
			
		}
	}

	// Color는 UP에만 적용된다.
	void SetColorUpByID( int p_iID, ccColor3B p_color )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setColor( p_color );
		}
	}
	
	public void SetAnchorPointUpByID( int p_iID, CGPoint p_anchor )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			lc_pUI.m_pSpUp.setAnchorPoint( p_anchor );
		}
	}

	public void SetAdditiveUpByID( int p_iID )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{
			// GL_SRC_ALPHA, GL_ONE
			ccBlendFunc lc_pFunc;
			lc_pFunc = new ccBlendFunc( 770, 1 );
					
			lc_pUI.m_pSpUp.setBlendFunc( lc_pFunc );
		}		
	}
	
	/**
	 * Changes only the Up sprite's visibility; the stored state and touch handling stay as they
	 * were.
	 */
	public void SetVisibleUpByID( int p_iID, boolean p_bVisible )
	{
		UIInfo	lc_pUI = GetUIInfoByID( p_iID );
		
		if( lc_pUI != null )
		{			
			lc_pUI.m_pSpUp.setVisible( p_bVisible );
		}					
	}

	/**
	 * Hides all three sprites without changing the stored state, so the button still reacts to
	 * touches; a later ChangeState makes one sprite visible again.
	 */
	public void HideAllByID( int p_iID )
	{
		UIInfo lc_pUI = GetUIInfoByID(p_iID);

		if (lc_pUI != null)
		{
			if (lc_pUI.m_pSpUp != null) lc_pUI.m_pSpUp.setVisible( false );
			if (lc_pUI.m_pSpDn != null) lc_pUI.m_pSpDn.setVisible( false );
			if (lc_pUI.m_pSpDs != null) lc_pUI.m_pSpDs.setVisible( false );
		}
	}

	public void SetRotationUpByID( int p_iID, float p_fAng )
	{
		UIInfo lc_pUI = GetUIInfoByID(p_iID);

		if (lc_pUI != null)
		{
			lc_pUI.m_pSpUp.setRotation( p_fAng );
		}
	}
}
