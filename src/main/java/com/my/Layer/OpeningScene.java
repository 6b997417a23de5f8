/*
 * Hosts one OpeningLayer as its base layer at default z and removes it with cleanup on exit.
 */
package com.my.Layer;

public class OpeningScene extends MSceneBase {
	
	public OpeningLayer m_pLayer = null;
	
	public	OpeningScene() {
		super();
		m_pLayer = new OpeningLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;				
	}

	@Override 
	public void onExit(){
		
		removeChild(m_pLayer, true);
		super.onExit();		
	}
}
