package com.my.Layer;

import org.cocos2d.layers.CCScene;

public class MSceneBase extends CCScene {

	public MLayerBase m_pLayerBase = null;	//이 클래스를 상속받는 Scene에서 다룬다..
	public MLayerBase m_pLayerBase2 = null;	//이 클래스를 상속받는 Scene에서 다룬다..
	public MLayerBase m_pLayerBase3 = null;	//이 클래스를 상속받는 Scene에서 다룬다..
	public MLayerBase m_pLayerBase4 = null;	//이 클래스를 상속받는 Scene에서 다룬다..
	public MLayerBase m_pLayerBase5 = null;	//이 클래스를 상속받는 Scene에서 다룬다..
	public MLayerBase m_pLayerBase6 = null;	//이 클래스를 상속받는 Scene에서 다룬다..

	/**
	 * Releases layers from slot 6 down to slot 1, nulling each, so a second call does nothing.
	 */
	public	void	ProcBeforeReplace() {
		if( m_pLayerBase6 != null ) {
			m_pLayerBase6.deallocForce();
			m_pLayerBase6 = null;
		}
		if( m_pLayerBase5 != null ) {
			m_pLayerBase5.deallocForce();
			m_pLayerBase5 = null;
		}
		if( m_pLayerBase4 != null ) {
			m_pLayerBase4.deallocForce();
			m_pLayerBase4 = null;
		}
		if( m_pLayerBase3 != null ) {
			m_pLayerBase3.deallocForce();
			m_pLayerBase3 = null;
		}
		if( m_pLayerBase2 != null ) {
			m_pLayerBase2.deallocForce();
			m_pLayerBase2 = null;
		}
		if( m_pLayerBase != null ) {
			m_pLayerBase.deallocForce();
			m_pLayerBase = null;
		}
	}
	
	/**
	 * The key is offered to slot 4, then 3, 2 and 1, and the first layer to return true stops it;
	 * slots 5 and 6 never receive it.
	 */
	public	void	onMyHardKeyPressed(){

		boolean	bPressed = false;
		if( m_pLayerBase4 != null ) {	bPressed = m_pLayerBase4.onMyHardKeyPressed();	}
		if( !bPressed && m_pLayerBase3 != null ) {	bPressed = m_pLayerBase3.onMyHardKeyPressed();	}
		if( !bPressed && m_pLayerBase2 != null ) {	bPressed = m_pLayerBase2.onMyHardKeyPressed();	}
		if( !bPressed && m_pLayerBase != null ) {	bPressed = m_pLayerBase.onMyHardKeyPressed();	}
	}
}
