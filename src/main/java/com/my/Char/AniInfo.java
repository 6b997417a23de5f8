/*
 * Builds a cocos2d animation from sprite frames looked up by number in the shared frame cache, and
 * records whether it loaded. Initialize fills the frame list and sets the loaded flag, ResetAni
 * releases the animation and clears the flag, and MultiDelay rescales from the stored base delay,
 * so repeated calls never compound.
 */
package com.my.Char;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AniInfo {
	
	public boolean m_bAniLoaded; 
	public int m_iID;
	public int m_iMaxFrame;
	public float m_fDelay;
	public CCAnimation m_pAnimation;
	
	ArrayList<CCSpriteFrame> m_pAniFrames;	 
	
	public AniInfo(){
		m_pAniFrames = new ArrayList<CCSpriteFrame>();
	}
	
	public void Initialize(int iID, int iStartFrame, int iMaxFrame, String strNameFormat, String strAniName, float fDelay ){
		CCSpriteFrame lc_pFrame; 
		String lc_pStrFN ;
		m_iID      = iID;
		m_iMaxFrame = iMaxFrame;
		m_fDelay    = fDelay;
		
		// Frame names come from formatting each number into the format string; with start 3 and
		// max 4, the numbers 3 to 6 are formatted.
		for(int i = iStartFrame; i < m_iMaxFrame + iStartFrame; i++ ) {
			lc_pStrFN = String.format(strNameFormat, i);
			lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(lc_pStrFN);
	        // A missing frame ends loading early, so no animation is built and the loaded flag is
	        // not set.
	        if( lc_pFrame == null ) {
	        	return;
	        }
	        m_pAniFrames.add(lc_pFrame);
	    }
		// With a max of zero, the loop adds nothing, and the format string itself is used as one
		// frame name.
		if(m_iMaxFrame==0){
			lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(strNameFormat);	 
	        m_pAniFrames.add(lc_pFrame);
	    }
		m_pAnimation   = CCAnimation.animation(strAniName, m_fDelay, m_pAniFrames);

	    m_bAniLoaded = true;
	}
	
	public void ResetAni(){
		if(m_bAniLoaded==true){
			m_pAnimation.resetFrameAll();
			m_pAnimation = null;
		}
		m_pAniFrames.clear();
		m_bAniLoaded = false;		
	}
	
	public void dealloc(){
		
	}
	
	public boolean IsLoaded(){
		return m_bAniLoaded;
	}
	
	public void MultiDelay(float p_fMul){
		if(m_bAniLoaded){
			m_pAnimation.setDelay(m_fDelay * p_fMul );
		}
	}
}
