/*
 * Scene holding one EndingDarkLayer, registered as m_pLayerBase and removed with cleanup on exit.
 */
package com.my.Layer;

public class EndingDarkScene extends MSceneBase {
	public EndingDarkLayer m_pLayer = new EndingDarkLayer();
	
	public EndingDarkScene()
	{
		m_pLayerBase = m_pLayer;
		addChild(m_pLayer);
	}

	@Override
	public void onExit() 
	{
		removeChild(m_pLayer, true);
		
		super.onExit();
	}	
}
