package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class MainMenuLayer extends MLayerBase {
	/**
	 * Tutorial step code read by TutorialProc. -1 matches no branch, so the tutorial stays idle at
	 * that value.
	 */
	public int  m_iReservedHelp;

	// Advances the pending help step: each step shows (0) or hides (2) a range of UI elements by ID
	public void TutorialProc( float dt )
	{
		int lc_i;
		
			// Each handled value moves the field to a value this method never handles (an odd
			// number, or -1), so the step runs once and then waits until the field is changed
			// again. Unlisted values, including -1, do nothing.
			if( m_iReservedHelp == 0 )
		{
			// The field is advanced before any UI call, so the step counts as done even if a later
			// call fails partway through.
			m_iReservedHelp = 1;
			for( lc_i = 123; lc_i <= 128; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 2 )
		{
			m_iReservedHelp = 3;
			for( lc_i = 126; lc_i <= 128; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 129; lc_i <= 132; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 4 )
		{
			m_iReservedHelp = 5;
			for( lc_i = 129; lc_i <= 132; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 133; lc_i <= 136; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 6 )
		{
			m_iReservedHelp = 7;
			for( lc_i = 133; lc_i <= 136; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 137; lc_i <= 143; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 8 )
		{
			m_iReservedHelp = 9;
			for( lc_i = 137; lc_i <= 143; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 144; lc_i <= 148; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
			
			// 147 gets the same scale and position as 245 in step 41: 0.38 at (325, 160).
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 147, 0.38f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 147, 325.0f, 160.0f );
		}
		else if( m_iReservedHelp == 10 )
		{
			m_iReservedHelp = -1;
			// The closing sweep hides the whole range 123..148, so elements left visible by
			// earlier steps (such as 123..125 from step 0) are hidden here.
			for( lc_i = 123; lc_i <= 148; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 11 )
		{
			m_iReservedHelp = 12;
			for( lc_i = 149; lc_i <= 153; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 154, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 155, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 156, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 157, 0 );
			
			// 152 is first shown by the loop above and then hidden here. Swapping the two would
			// leave 152 visible; step 13 shows it again.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 152, 2 );
		}
		else if( m_iReservedHelp == 13 )
		{
			m_iReservedHelp = 14;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 155, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 156, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 157, 2 );
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 152, 0 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 158, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 159, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 160, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 161, 0 );
		}
		else if( m_iReservedHelp == 15 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 149; lc_i <= 161; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 16 )
		{
			m_iReservedHelp = 17;
			for( lc_i = 162; lc_i <= 171; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 18 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 162; lc_i <= 171; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 19 )
		{
			m_iReservedHelp = 20;
			for( lc_i = 172; lc_i <= 180; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 21 )
		{
			m_iReservedHelp = 22;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 175, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 176, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 177, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 178, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 179, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 180, 2 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 181, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 182, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 183, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 0 );
			// 195 is the only ID above 184 shown in this step. 185..194 are not shown by any step,
			// but the sweep in step 25 (172..200) still sets them to 2.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 195, 0 );
		}
		else if( m_iReservedHelp == 23 )
		{
			m_iReservedHelp = 24;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 181, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 182, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 183, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 184, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 195, 2 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 196, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 197, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 198, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 199, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 200, 0 );
		}
		else if( m_iReservedHelp == 25 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 172; lc_i <= 200; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 26 )
		{
			m_iReservedHelp = 27;
			for( lc_i = 201; lc_i <= 207; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 28 )
		{
			m_iReservedHelp = 29;
			for( lc_i = 201; lc_i <= 207; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 208; lc_i <= 211; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 30 )
		{
			m_iReservedHelp = -1;
			for( lc_i = 208; lc_i <= 211; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		else if( m_iReservedHelp == 32 )
		{
			// Step 32 hides 212..220, but no branch here ever shows them, and no branch here
			// writes 32.
			m_iReservedHelp = -1;
			for( lc_i = 212; lc_i <= 220; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		
		// This chain is separate from the one above, so a value written there is acted on again in
		// the same call. None of the values written above falls in 33..75, so each call still runs
		// at most one step.
		if( m_iReservedHelp == 33 )
		{
			m_iReservedHelp = 34;
			for( lc_i = 221; lc_i <= 226; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 35 )
		{
			m_iReservedHelp = 36;
			// Only 224..226 are hidden, so 221..223 stay visible until the sweep in step 45.
			for( lc_i = 224; lc_i <= 226; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 227; lc_i <= 230; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 37 )
		{
			m_iReservedHelp = 38;
			for( lc_i = 227; lc_i <= 230; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 231; lc_i <= 234; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 39 )
		{
			m_iReservedHelp = 40;
			for( lc_i = 231; lc_i <= 234; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 235; lc_i <= 241; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 41 )
		{
			m_iReservedHelp = 42;
			for( lc_i = 235; lc_i <= 241; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
			for( lc_i = 242; lc_i <= 247; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );

			// 245 is scaled and placed while its state is still 0. It is then hidden together with
			// 244 and 247 below, and step 43 shows 244, 245 and 247 again.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID( 245, 0.38f );
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 245, 325.0f, 160.0f );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 244, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 245, 2 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 247, 2 );
		}
		else if( m_iReservedHelp == 43 )
		{
			m_iReservedHelp = 44;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 246, 2 );
			// 246 is hidden and 247 is shown again after being hidden in step 41.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 247, 0 );

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 244, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 245, 0 );
		}
		else if( m_iReservedHelp == 45 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 221; lc_i <= 247; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );

		}
		else if( m_iReservedHelp == 46 )
		{
			m_iReservedHelp = 47;
			
			for( lc_i = 248; lc_i <= 253; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 48 )
		{
			m_iReservedHelp = 49;
						
			// This loop covers a single ID, 253. 249..252 stay visible, and 254..256 and 260 are
			// not shown by any step; the sweep in step 54 hides all of 248..268.
			for( lc_i = 253; lc_i <= 253; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 257; lc_i <= 259; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 50 )
		{
			m_iReservedHelp = 51;
						
			for( lc_i = 257; lc_i <= 259; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 261; lc_i <= 263; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 52 )
		{
			m_iReservedHelp = 53;
						
			for( lc_i = 261; lc_i <= 263; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 264; lc_i <= 268; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
		}
		else if( m_iReservedHelp == 54 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 248; lc_i <= 268; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		}
		else if( m_iReservedHelp == 55 )
		{
			m_iReservedHelp = 56;
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 273, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 269, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 271, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 275, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 276, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 277, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 278, 0 );	
		}
		else if( m_iReservedHelp == 57 )
		{
			m_iReservedHelp = 58;
						
			for( lc_i = 275; lc_i <= 278; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );		

			// 269 and 271 were already set to 0 in step 55 and are set to 0 again here. 270, 272
			// and 274 are not shown by any step, but the sweep in step 61 covers them.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 269, 0 );		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 271, 0 );		
			
			for( lc_i = 279; lc_i <= 283; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
	
		}
		else if( m_iReservedHelp == 59 )
		{
			m_iReservedHelp = 60;
			
			for( lc_i = 279; lc_i <= 283; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );		
			
			for( lc_i = 284; lc_i <= 288; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
		}
		else if( m_iReservedHelp == 61 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 269; lc_i <= 288; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		
		}
		else if( m_iReservedHelp == 62 )
		{
			m_iReservedHelp = 63;
			
			for( lc_i = 289; lc_i <= 294; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );		
		}
		else if( m_iReservedHelp == 64 )
		{
			m_iReservedHelp = 65;
			
			// 289..291 stay visible past this step. The sweep in step 68 hides them with the rest
			// of 289..312.
			for( lc_i = 292; lc_i <= 294; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 298; lc_i <= 307; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );
		}
		else if( m_iReservedHelp == 66 )
		{
			m_iReservedHelp = 67;
			
			for( lc_i = 298; lc_i <= 307; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 308; lc_i <= 312; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 68 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 289; lc_i <= 312; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		}
		else if( m_iReservedHelp == 69 )
		{
			m_iReservedHelp = 70;
			
			for( lc_i = 313; lc_i <= 319; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 71 )
		{
			m_iReservedHelp = 72;
			
			for( lc_i = 313; lc_i <= 319; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
	
			for( lc_i = 320; lc_i <= 325; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 73 )
		{
			m_iReservedHelp = 74;
			
			for( lc_i = 320; lc_i <= 325; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
			
			for( lc_i = 326; lc_i <= 334; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 0 );	
		}
		else if( m_iReservedHelp == 75 )
		{
			m_iReservedHelp = -1;
			
			for( lc_i = 326; lc_i <= 334; ++lc_i )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );	
		}
	}

	/**
	 * Queries the game manager for slots 0..2. The message is shown at most once per call, no
	 * matter how many slots report true.
	 */
	public void AchieveCheckForSavedSlot() {
		boolean lc_bCheck = false;

		// The loop has no early exit, so all three slots are queried even after one returns true.
		for (int lc_i = 0; lc_i < 3; lc_i++) {
			if (AppDelegate.sharedAppDelegate().m_pGameManager
					.AchieveCheckForSavedSlot(lc_i) == true)
				lc_bCheck = true;
		}

		if (lc_bCheck == true)
			ShowAchieveMsg(true);
	}
}
