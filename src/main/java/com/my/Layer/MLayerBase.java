/*
 * Base for the game's layers: it anchors at the origin and scales by the shared screen scale
 * factors. deallocForce sets a flag that subclasses such as LoadingLayer2 check to stop per-frame
 * work.
 */
package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class MLayerBase extends CCLayer {
	
	public	boolean	m_bAfterDeallocForce;
	
	public MLayerBase() {
		super();		
		this.setAnchorPoint( CGPoint.ccp(0,0) );
		this.setScaleX( AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW );
		this.setScaleY( AppDelegate.sharedAppDelegate().g_GI.fScreenScaleH );
		m_bAfterDeallocForce = false;
	}
	
	public void	deallocForce () {
		m_bAfterDeallocForce = true;
	}

	public boolean	onMyHardKeyPressed(){	return false;	}

}
