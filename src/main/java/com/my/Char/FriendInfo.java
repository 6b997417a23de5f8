/*
 * Holds a friend entry's id, name, picture fields, wave, kill and play-time values, plus an
 * optional bitmap that LoadSprite turns into a scaled sprite. Initialize sets the defaults: empty
 * id and name, null picture fields and sprite, -1 for wave and kill, and no image.
 */
package com.my.Char;

import android.graphics.Bitmap;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class FriendInfo {

	public String m_szUID;  
	public String m_szName;
	public String m_szPicURL; 
	public String m_szPic;
	public CCSprite m_pSprite;
	public int     m_iWave;
	public int     m_iKill;
	public long    m_dwPlaySec;
	
	public Bitmap m_Images;
	public boolean m_bImage;

	public void Initialize(){
		m_szUID = "";
		m_szName = "";
		m_szPicURL = null;
		m_szPic  = null;
		m_pSprite = null;
		m_iWave = -1;
		m_iKill = -1;
		m_dwPlaySec = 0;
		
		m_Images = null;
		
		m_bImage = false;
	}
	
	public void dealloc(){
	}

	public void RemoveSprite(){
	}

	public void SetUID( String p_szUID ){ m_szUID = p_szUID;}
	public String GetUID(){ return m_szUID;}	
	
	public void SetName( String p_szName ){m_szName = p_szName;}
	public String GetName(){ return m_szName; }

	public void SetPicURL( String p_szPicURL ){m_szPicURL = p_szPicURL;}
	public String GetPicURL(){return m_szPicURL; }

	public void SetPic( String p_szPic ){m_szPic = p_szPic;}
	public String GetPic(){ return m_szPic; }

    public void SavePicNameFromURL(){
    }

    public void resetSprite(){
		m_pSprite = null;    	
    }
    
    /**
     * Returns false and leaves the sprite untouched when no bitmap is set. Otherwise it builds a
     * centred sprite, sets m_bImage and returns true.
     */
    public boolean LoadSprite(){
		boolean lc_bResult; 	
		if(m_Images==null){
			lc_bResult = false; 
		}else{
			m_pSprite = CCSprite.sprite(m_Images);
		    m_pSprite.setAnchorPoint( CGPoint.ccp(0.5f, 0.5f) );
		     
		    // scale the picture to 32 pixels wide
		    float lc_fScale = 32.0f / m_pSprite.getTextureRect().size.width;
		    m_pSprite.setScale(lc_fScale);  
			
			m_bImage = true;	
			
			lc_bResult = true;
		}
		return lc_bResult;
    }
    
}
