/*
 * Holds one character part's settings and derives its size, offsets and anchor from a named sprite
 * frame in the shared cache. CalcSize reads the stored frame name and pivot, so both must be set
 * before it runs. ProcForRemove detaches the part's sprite from AppDelegate's current layer when
 * both exist.
 */
package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.VEC2;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class CharPart {
	
	
	int    m_iParent ;
	int    m_iIDForSave;
	int    m_iCurVisible;
	int    m_iCalcInvisible;
	int    m_iAlpha;
	int    m_iTextureAni;
	int    m_iLoop;
	int    m_iReverse;
	int    m_iFrameLen;
	int    m_iFrameRate;
	float  m_fPivotX;
	float  m_fPivotY;
	String m_szPngFrame;
	
	CCSprite m_pSpPart;	
	
	VEC2   m_v2Size;
	VEC2   m_v2PlusPos;
	VEC2   m_v2SPos;
	VEC2   m_v2Anchor;	
	
	public	CharPart(){
		m_v2Size   = VEC2.zero(); 
		m_v2PlusPos= VEC2.zero(); 
		m_v2SPos   = VEC2.zero(); 
		m_v2Anchor = VEC2.zero();		 
		ClassInit();		
	}
	
	
    public void ClassInit(){
    	m_szPngFrame = "";
	    m_iCalcInvisible = 0;
	    m_iAlpha = 0;
	    m_iTextureAni = 0;
	    m_iLoop = 0;
	    m_iReverse = 0; 
	    m_iFrameLen = 0;
		m_iFrameRate = 0;
	    m_fPivotX = 0;
	    m_fPivotY = 0; 	    
	    m_iParent = 0;	    
	    m_iIDForSave = 0;
	    m_iCurVisible = 0;
    }	
	
	void SetPngFrame( String p_szPng ){
	   m_szPngFrame = p_szPng;	
	}
           
    String GetPngFrame(){
      return m_szPngFrame;
    }
    
    void ProcForRemove(){
		if(AppDelegate.sharedAppDelegate().m_pCurLayer!=null){
			if(m_pSpPart!=null){
				AppDelegate.sharedAppDelegate().m_pCurLayer.removeChild(m_pSpPart,true);
				m_pSpPart = null;
			}
		}
    }
    
	
	void CalcSize(){
		// An empty frame name zeroes all four vectors instead of looking up a frame.
		if(m_szPngFrame.length()==0) {
	        
	        m_v2Size.x = 0.0f;
	        m_v2Size.y = 0.0f;
	        m_v2PlusPos.x = 0.0f;
	        m_v2PlusPos.y = 0.0f;
	        m_v2SPos.x = 0.0f;
	        m_v2SPos.y = 0.0f;
	        m_v2Anchor.x = 0.0f;
	        m_v2Anchor.y = 0.0f;	 	     
	    }else {
	    	String lc_strN = m_szPngFrame;
	    	CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( lc_strN );	
            
            m_v2Size.x = lc_pFrame.getRect().size.width;
            m_v2Size.y = lc_pFrame.getRect().size.height;

            // Worked example: with original width 100, rect width 60 and offset x 5, this gives
            // 50-30-5 = 15, and the next line turns it into 100-60-15 = 25.
            m_v2SPos.x = lc_pFrame.getOriginalSize().width /2.0f - lc_pFrame.getRect().size.width /2.0f - lc_pFrame.getOffset().x;
            m_v2SPos.x = lc_pFrame.getOriginalSize().width - lc_pFrame.getRect().size.width - m_v2SPos.x;
            // y uses the same half-difference minus offset without the second step: height 80,
            // rect 40 and offset 4 give 40-20-4 = 16.
            m_v2SPos.y = lc_pFrame.getOriginalSize().height /2.0f - lc_pFrame.getRect().size.height /2.0f - lc_pFrame.getOffset().y;

            // Pivot is a fraction of the trimmed size, so pivot 0.5 on width 60 adds 30.
            m_v2PlusPos.x = m_v2Size.x * m_fPivotX;
            m_v2PlusPos.y = m_v2Size.y * m_fPivotY;
            
            // The anchor is normalised to the original size, for example (25+30)/100 = 0.55; the y
            // ratio is then flipped to 1 minus itself.
            m_v2Anchor.x = ( m_v2SPos.x + m_v2PlusPos.x ) / lc_pFrame.getOriginalSize().width;
            m_v2Anchor.y = ( m_v2SPos.y + m_v2PlusPos.y ) / lc_pFrame.getOriginalSize().height; 
            m_v2Anchor.y = 1.0f - m_v2Anchor.y;        
	      }

	}
}
