/*
 * A touch-inert layer whose constructor writes the save data file and then starts the full-version
 * purchase through the shared application delegate. Both steps happen once per new instance, and
 * its touch and hardware-key handlers return false.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class GoWebLayer extends MLayerBase {

	//-----------------------------------
	//--- method
	//-----------------------------------
	public GoWebLayer(){

		//構成
		isTouchEnabled_ = true;

		//----- SaveData Write
		AppDelegate.sharedAppDelegate().m_Galrovio.SaveDataFile();

		//フル版購入処理
		AppDelegate.sharedAppDelegate().m_Galrovio.BuyFullVersion();
	}

	@Override
	public void deallocForce() {
		super.deallocForce();

	}

	public void dealloc()
	{
	}

	@Override
	public boolean onMyHardKeyPressed() { return false; }

	@Override
	public boolean ccTouchesBegan(MotionEvent event) { return false; }

	@Override
	public boolean ccTouchesEnded(MotionEvent event) { return false; }
}
