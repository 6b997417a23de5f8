/*
 * Scene wrapping a single EndingLayer, set as m_pLayerBase and removed with cleanup on exit.
 */
package com.my.Layer;

public class EndingScene extends MSceneBase {
	EndingLayer m_pLayer = new EndingLayer(); 
	
	public EndingScene()
	{
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;
	}
	
	@Override
	public void onExit() 
	{
		removeChild(m_pLayer, true);
		
		super.onExit();
	}	
}
