/*
 * Holds one placed object's ID, kind bit flags, sub-kind, position, size, scale and cocos2d
 * sprite, with ProcForRemove detaching that sprite from the app's current layer.
 */
package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class TObjInfo {
	
		int	m_iID;

		long m_dwKind;
		int	m_iSubKind;
		
		VEC3    m_vPos;
		VEC2    m_vSize;

		float           m_fScale;
		
		boolean m_bChecked;
		
		CCSprite m_pSprite;
	
/**
 * The vectors are allocated here, before Initialize, because SetPos and SetSize write into their
 * fields rather than replacing them.
 */
public TObjInfo() {
		
		
		m_vPos = VEC3.zero();
		m_vSize = VEC2.zero();
		
	}
	
	void Initialize()
	{
		m_iID			= -1;
        m_dwKind		= 0;
		SetPos(0,0,0);
		SetSize(0,0);
		m_pSprite		= null;
		m_fScale		= 1.0f;
		m_bChecked		= false;
		m_iSubKind		= 0;
	}
	
	void dealloc(){
		
	}
	
	void ProcForRemove()
    {
		
		CCLayer pLayer = AppDelegate.sharedAppDelegate().m_pCurLayer;
		// Detaches only when both a current layer and a sprite exist; nulling the sprite
		// afterwards makes a repeated call do nothing.
		if(null != AppDelegate.sharedAppDelegate().m_pCurLayer && null!= m_pSprite)
		{
			AppDelegate.sharedAppDelegate().m_pCurLayer.removeChild(m_pSprite, true);
			m_pSprite= null;
		}
    }
		
	void SetPos(float p_fX, float p_fY, float p_fZ)
	{
		m_vPos.x        = p_fX;
		m_vPos.y        = p_fY;
		m_vPos.z        = p_fZ;
	}
	void SetSize(float p_fW, float p_fH)
	{
		m_vSize.x = p_fW;
		m_vSize.y = p_fH;
	}
	
	void SetKind(long p_dwKind)
    {
        m_dwKind = p_dwKind;
    }
	
	boolean CheckKind(long p_dwCheck)
	{
		// True when any bit is shared: kind 0x5 checked with 0x4 gives 0x4, true; checked with 0x2
		// gives 0, false.
		if (0 != (m_dwKind & p_dwCheck))
        {
            return true;
        }
        return false;
	}
	
	boolean Scale(float p_fScale)
	{
		m_fScale = p_fScale;
		
		if(null!=m_pSprite)
		{
			m_pSprite.setScale(m_fScale);
		}
		
		return true;
	}
	float GetScale()
	{
		return m_fScale;
	}
}
