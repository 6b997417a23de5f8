/*
 * Wraps one LoadingLayer2 as its base layer, drawn at z -1, and removes it with cleanup on exit.
 */
package com.my.Layer;

public class LoadingScene2 extends MSceneBase {

	LoadingLayer2 m_pLayer;
	
	public LoadingScene2() {
		super();
		m_pLayer = new LoadingLayer2();
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}
	
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}

}
