/*
 * Hosts one StageSelectLayer as its base layer at z -1 and removes it with cleanup on exit.
 */
package com.my.Layer;

public class StageSelectScene extends MSceneBase{

	StageSelectLayer	m_pLayer;

	public	StageSelectScene() {
		super();
		
		m_pLayer = new StageSelectLayer();
		addChild( m_pLayer, -1);
		m_pLayerBase = m_pLayer;	
	}
	
	@Override 
	public void onExit(){
		 
		removeChild(m_pLayer, true);		
		super.onExit();		
	}
	
}
