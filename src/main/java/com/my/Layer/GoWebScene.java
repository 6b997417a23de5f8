/*
 * Scene holding a single GoWebLayer, so constructing the scene triggers that layer's
 * save-and-purchase work; onExit removes the layer with cleanup before the base exit.
 */
package com.my.Layer;

public class GoWebScene extends MSceneBase {

	//--- 変数 ---------------------------------
	GoWebLayer m_pLayer;

	//-- コンストラクタ --------------------------------------------------
	public GoWebScene(){

		//〈１層〉
		m_pLayer = new GoWebLayer();
		addChild( m_pLayer );
		m_pLayerBase = m_pLayer;
	}

	//------------------------------------------
	// 종료시 호출
	//------------------------------------------
	@Override
	public void onExit(){

		removeChild( m_pLayer, true );
		super.onExit();
	}
}
