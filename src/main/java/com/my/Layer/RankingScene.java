/*
 * Builds a ranking screen from two layers: RankingLayer as the base layer at z 0 and
 * RankingScrollLayer at z -1, so the fixed layer draws over the scrolling list. Most methods
 * forward to the scroll layer and do nothing if it is null; ShowLocal also updates the fixed
 * layer's own score. Both layers are removed with cleanup on exit.
 */
package com.my.Layer;

import com.my.Char.FriendInfo;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class RankingScene extends MSceneBase {
	
	RankingLayer			m_pLayer;
	RankingScrollLayer		m_pScrollLayer;
		
	public RankingScene() {
		super();
	
		m_pLayer = new RankingLayer();
		addChild(m_pLayer, 0);
		m_pLayerBase = m_pLayer;
		
		m_pScrollLayer = new RankingScrollLayer();
		addChild(m_pScrollLayer, -1);
		// As m_pLayerBase2, the scroll layer is offered the hardware key by MSceneBase before
		// RankingLayer is.
		m_pLayerBase2 = m_pScrollLayer;
	}
	
	/**
	 * p_iY is an absolute vertical offset for the whole list, not a delta; x stays 0.
	 */
	public void	ScrollRanking( int p_iY ) {
		if( m_pScrollLayer!=null ) m_pScrollLayer.setPosition( CGPoint.ccp(0, p_iY) );
	}

	public	void	ShowLocal() {
		if( m_pScrollLayer != null ) m_pScrollLayer.ShowLocal();
		if( m_pLayer != null ) m_pLayer.ShowMyScoreLocal();
		
	}
	
	public	void	DispRankInfo(	int 	p_iIndex,
			 						final String	p_strNick,
			 						int		p_iWave,
			 						int		p_iKill,
			 						int		p_iGold,
			 						long	p_dwPlaySec	) 
	{
		if( m_pScrollLayer != null ) m_pScrollLayer.DispRankInfo(p_iIndex, p_strNick, p_iWave, p_iKill, p_iGold, p_dwPlaySec);
	}
	public	void	DispRankInfoColor(	int 	p_iIndex, ccColor3B p_Color	) {
		if( m_pScrollLayer != null ) m_pScrollLayer.DispRankInfoColor(p_iIndex, p_Color);
	}
	public	void	RecalcList(	int 	p_iRankPage ) {
		if( m_pScrollLayer != null ) m_pScrollLayer.RecalcList(p_iRankPage);
	}
	public	void	SetVisibleFriendPic( boolean	p_bFlag	) {
		if( m_pScrollLayer != null ) m_pScrollLayer.SetVisibleFriends( p_bFlag );
	}
	public	void	DispRankInfoFriend(	int 			p_iIndex,
										FriendInfo		p_pFI	) 
	{
		if( m_pScrollLayer != null ) m_pScrollLayer.DispRankInfoFriend(p_iIndex, p_pFI);
	}
	public	void	RemoveFriendPic(	int 			p_iIndex,
										FriendInfo		p_pFI	) 
	{
		if( m_pScrollLayer != null ) m_pScrollLayer.RemoveFriendPic(p_iIndex, p_pFI);
	}

	@Override 
	public void onExit(){
		removeChild(m_pLayer, true);
		removeChild(m_pScrollLayer, true);
		super.onExit();		
	}
	
}
