package com.MIVIVIO;

import com.my.Layer.MSceneBase;

/**
 * First scene: holds the boot loading layer in slot 1.
 */
public class LoadingScene extends MSceneBase {

	LoadingLayer m_pLayer;
	
	public LoadingScene() {
		super();
		m_pLayer = new LoadingLayer();
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
	}
	
	@Override
	public void onExit() {
		removeChild(m_pLayer, true);
		super.onExit();
	}

}
