package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class ShopEquipLayer extends MLayerBase{
	// On the first visit for the current game kind, records the tutorial step and sets the state of its UI elements.
	public void CheckAndShowTutorial()
    {
        // Game kind 2 uses slot 8 and IDs 105-113; all other kinds use slot 7 and IDs 99-104.
        if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 )
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] ==0 )
            {
                // Setting the flag makes later calls skip this block, so the reset runs once.
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] =1;

                for( int lc_i=105; lc_i<=113; lc_i++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,  0 );
            }
        }
        else
        {
            if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] ==0 )
            {
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] =1;
        
                for( int lc_i=99; lc_i<=104; lc_i++)    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,  0 );
            }
        }
    }
}
