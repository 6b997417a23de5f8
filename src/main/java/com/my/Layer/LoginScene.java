/*
 * Hosts one LoginLayer as its base layer, re-applies its stored m_fViewPlusY offset on request,
 * and removes it on exit.
 */
package com.my.Layer;

public class LoginScene extends MSceneBase {
	
	public LoginLayer m_pLayer;
	
	public	LoginScene() {
		super();
		m_pLayer = new LoginLayer();
		addChild(m_pLayer);
		m_pLayerBase = m_pLayer;		
	}

	//세로스크롤
	public void ApplyEditOrientation(){
		if(m_pLayer!=null)m_pLayer.MoveView(m_pLayer.m_fViewPlusY);	
		
	}

	@Override 
	public void onExit(){
		removeChild(m_pLayer, true);
		super.onExit();		
	}
	
}
