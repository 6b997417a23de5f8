/*
 * Holds the touch-handling AchieveLayer at z 0 and the AchieveScrollLayer beneath it at z -1,
 * registered as m_pLayerBase and m_pLayerBase2. AchieveLayer computes the offset and ScrollAchieve
 * applies it; the remaining methods forward display calls to the scroll layer.
 */
package com.my.Layer;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class AchieveScene extends MSceneBase {
	AchieveLayer m_pLayer = new AchieveLayer();
	AchieveScrollLayer m_pScrollLayer;
	
	public AchieveScene()
	{
		addChild(m_pLayer,0);
		m_pLayerBase = m_pLayer;
		
    	m_pScrollLayer = new AchieveScrollLayer();
		addChild(m_pScrollLayer,-1);
		m_pLayerBase2 = m_pScrollLayer;
	}
	
	public void ScrollAchieve(int p_iY)
	{
		// The offset becomes the layer's y position, so an offset of 200 shifts the list up by
		// 200.
		if(m_pScrollLayer!=null) m_pScrollLayer.setPosition(CGPoint.ccp(0.0f, p_iY));
	}
	
	public void ReadyShow()
	{
		if(m_pScrollLayer!=null) m_pScrollLayer.ReadyShow();
	}
	
	public void DispAchieveInfo(int p_iIndex, String p_strTitle, String p_strDesc, int p_iReward)
	{
		if(m_pScrollLayer!=null) m_pScrollLayer.DispAchieveInfo(p_iIndex, p_strTitle, p_strDesc, p_iReward);
	}
	
	public void DispAchieveInfoColor(int p_iIndex, ccColor3B p_titleColor, ccColor3B p_Color)
	{
		if(m_pScrollLayer!=null) m_pScrollLayer.DispAchieveInfoColor(p_iIndex, p_titleColor, p_Color);
	}
	
	@Override
	public void onExit() 
	{
		// Both children are removed with cleanup before the base exit runs.
		removeChild(m_pLayer, true);
		removeChild(m_pScrollLayer, true);
		
		super.onExit();
	}	
}
