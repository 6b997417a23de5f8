/*
 * Hosts one MainMenuLayer as its base layer at z -1 and removes it with cleanup on exit.
 */
package com.my.Layer;

public class MainMenuScene extends MSceneBase {
	MainMenuLayer	m_pLayer;
	
	public MainMenuScene() {
		super();
		//데이터 로딩..
		m_pLayer = new MainMenuLayer();
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}

	@Override 
	public void onExit(){
		removeChild(m_pLayer, true);
		super.onExit();		
	}
	

}
