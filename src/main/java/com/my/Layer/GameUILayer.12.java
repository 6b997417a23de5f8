package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class GameUILayer  extends MLayerBase 
{

	/**
	 * Slots 56 to 59 hold the chapter clear scene. 56 is the cutscene, 57 is the second cutscene
	 * or the flash point, and 58 and 59 are the two texts.
	 */
	public CCSprite[] 				m_SpData = new CCSprite[60];
    

	int			m_iChapterClear;
	float		m_fChapterClearPastTick;
	
	
	
	/**
	 * Builds the sprites for chapters 1 to 4 and resets the tick to 0. Any other value plays no
	 * sound and creates no sprites. The texts start hidden at scale 3.5 and appear in
	 * ChapterClearProc.
	 */
	public void	ChapterClearReady(int p_iChapter)
	{
		
		
		m_iChapterClear = p_iChapter;
		m_fChapterClearPastTick = 0;
		
		
		// The frames are registered before the text sprites below are built from
		// chapter_clear_txt.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("chapter_clear_txt.plist");
		
		if(m_iChapterClear == 1){
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(77);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
			
			m_SpData[56] = RscToSpriteA2("cutscene_galrovio_01.png",  0, 0, 480, 320
					,   240
					,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
					,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_01.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			
			m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
			m_SpData[56].setScale(3);
			m_SpData[56].setRotation(90.f);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			// Start of the text slide, matching the first frame of the slide in ChapterClearProc.
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			// Slot 57 is only created for hero kind 2. ChapterClearProc touches slot 57 in
			// chapters 1 to 3 only under the same check.
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
				
				m_SpData[57] = RscToSpriteA2("cutscene_darkdog_01.png",  0, 0, 480, 320
						,   240
						,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
						,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

				
				m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
				m_SpData[57].setScale(3);
				m_SpData[57].setRotation(90.f);
				
			}
			
			
			
		}else if(m_iChapterClear == 2){
			
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(76);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
			
			m_SpData[56] = RscToSpriteA2("cutscene_galrovio_03.png",  0, 0, 480, 320
					,   480
					,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0
					,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

			

			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_02.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			// The anchor at the top right corner, placed at (480, H), keeps that corner fixed
			// while the scale shrinks from 1.7 to 1.
			m_SpData[56].setAnchorPoint(CGPoint.ccp(1.f , 1.f ));
			m_SpData[56].setScale(1.7f);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
				
				m_SpData[57] = RscToSpriteA2("cutscene_darkdog_03.png",  0, 0, 480, 320
						,   480
						,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0
						,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

				
				m_SpData[57].setAnchorPoint(CGPoint.ccp(1.f , 1.f ));
				m_SpData[57].setScale(1.7f);
				
				
			}
			
			
			
		}else if(m_iChapterClear == 3){
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(75);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);

            m_SpData[56] = RscToSpriteA2("cutscene_galrovio_02.png",  0, 0, 480, 320
					,   240
					,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
					,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

			
			
			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_03.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			
			m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
			m_SpData[56].setScale(3);
			m_SpData[56].setRotation(45.f);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			
			
			if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2){
				
				m_SpData[57] = RscToSpriteA2("cutscene_darkdog_02.png",  0, 0, 480, 320
						,   240
						,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160
						,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));

				
				m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f , 0.5f ));
				m_SpData[57].setScale(3);
				m_SpData[57].setRotation(45.f);
			}
			
			
		}else if(m_iChapterClear == 4){
			int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(79);
	        AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);

            // Hero kind 0 gets the galrovio image and every other kind the darkdog one. Chapter 4
            // shows a single cutscene sprite.
            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
            {
            	m_SpData[56] = RscToSpriteA2("cutscene_galrovio_04.png",  0, 0, 480, 320
				,   480
				,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 320
				,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));
                
            }else{
            	m_SpData[56] = RscToSpriteA2("cutscene_darkdog_04.png",  0, 0, 480, 320
				,   480
				,   (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 320
				,   (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50));
			}
            
			// In chapter 4, slot 57 is always created. It is a hidden, greatly enlarged point that
			// only the fade phase shows.
			m_SpData[57] = RscToSpriteFromFrame2("ui_gameplay.png" , "radar_point_animal.png" , 
					240 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 55));
			
			
			
			m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_clear.png" , 
					472 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 312 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png" , "chapter_txt_04.png" , 
					465 , (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266 , (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 51));
			
			
			// The bottom right corner is anchored at (480, H-320), so the shrink keeps it in
			// place.
			m_SpData[56].setAnchorPoint(CGPoint.ccp(1 , 0));
			m_SpData[56].setScale(1.7f);
			
			
			m_SpData[57].setScale(150);
			m_SpData[57].setVisible(false);
			
			m_SpData[58].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			m_SpData[59].setAnchorPoint(CGPoint.ccp(1.f , 0.f ));
			
			m_SpData[58].setScale(3.5f);
			m_SpData[59].setScale(3.5f);
			m_SpData[59].setPosition(CGPoint.ccp( 451	,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 169  ));
			
			m_SpData[58].setVisible(false);
			m_SpData[59].setVisible(false);
			
			
			
			
			
		}
		
		
		
	}
	
	
	
	/**
	 * Advances the scene set up by ChapterClearReady by t. Phase lengths are in the same units as
	 * t. A chapter value of 0 or below does nothing, not even advancing the tick.
	 */
	public void ChapterClearProc(float t){
		
		
		
		
		
		if( m_iChapterClear > 0 )
		{
			
			if(m_iChapterClear == 1){
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;
				
				
				
				
				if( m_fChapterClearPastTick < lc_fNeed ){
					
					// Rotation goes from 90 to 0 and scale from 3 to 1 over 1.5. At 0.75 the
					// rotation is 45 and the scale is 2.
					float lc_fVal = 90 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setRotation(90-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						
						m_SpData[57].setRotation(90-lc_fVal);
						
					}
					
					lc_fVal = 2 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setScale(3-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(3-lc_fVal);
						
					}
					
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					m_SpData[56].setRotation(0);
					m_SpData[56].setScale(1);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setRotation(0);
						m_SpData[57].setScale(1);
						
					}
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					// Both texts shrink from 3.5 to 1 over lc_fNeed2. Halfway (0.15 into 0.3) the
					// scale is 2.25.
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					// The text slides from (451, H-169), its start position set in
					// ChapterClearReady, to (465, H-266), the position fixed by the final branch.
					// Halfway it is at (458, H-217.5).
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));
					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					// Jumping the tick to 3000 makes this branch run only once, so the sound plays
					// once. Later frames match no branch and the text stays at its final scale and
					// position.
					m_fChapterClearPastTick = 3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}
				
			}else if(m_iChapterClear == 2){
				
				float lc_fNeed =  1.f;
				float lc_fNeed2 = 1.f;
				float lc_fNeed3 = 0.3f;
				
				// Chapter 2 runs three phases: 1 of shake, 1 of zoom from 1.7 to 1, then 0.3 of
				// text.
				if(m_fChapterClearPastTick < lc_fNeed){
					
					// shake the layer by a random offset that grows with time
					int fPlusX = (int)( ( (int)(Math.random() * 10000 ) % 10 - 5 ) * ( 2 + (   m_fChapterClearPastTick / 5.5f  )  ) );
					int fPlusY = (int)( ( (int)(Math.random() * 10000 ) % 10 - 5 ) * ( 2 + (   m_fChapterClearPastTick / 5.5f  )  ) );
					
					setPosition(CGPoint.ccp(  fPlusX, fPlusY));

					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					// The shake moved the whole layer, so it is put back at the origin before the
					// zoom starts.
					setPosition(CGPoint.ccp(  0, 0));

					
					// At 1.5 the value is 0.35, giving a scale of 1.35.
					float lc_fVal = 0.7f * ( m_fChapterClearPastTick - lc_fNeed ) / lc_fNeed2;
					m_SpData[56].setScale(1.7f - lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(1.7f - lc_fVal);
						
					}
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 + lc_fNeed3 ){
					
					m_SpData[56].setScale(1);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(1);
						
					}
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					// The text phase starts after both earlier phases, so their lengths are
					// subtracted before scaling.
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));

					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}


				
				
			}else if(m_iChapterClear == 3){
				float lc_fNeed = 1.5f;
				float lc_fNeed2 = 0.3f;
				
				if( m_fChapterClearPastTick < lc_fNeed ){
					
					float lc_fVal = 45 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setRotation(45-lc_fVal);
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						
						m_SpData[57].setRotation(45-lc_fVal);
						
					}
					
					lc_fVal = 2 * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setScale(3-lc_fVal);
					
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setScale(3-lc_fVal);
						
					}
					
					
					
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					m_SpData[56].setRotation(0);
					m_SpData[56].setScale(1);
					

					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2)
					{
						m_SpData[57].setRotation(0);
						m_SpData[57].setScale(1);
						
					}
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));
					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick =3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}
				
				
				
				
				
					
				
				
			}else if(m_iChapterClear == 4){
				
				// Chapter 4 runs 1 of zoom, an optional 0.1 fade, then 0.3 of text.
				float lc_fNeed = 1.f;
				
				float lc_fNeed2 = 0;
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
				{
				 // For any hero kind other than 0 this stays 0, so the fade phase is skipped: the
				 // tick can never be at least 1 and below 1 + 0. The division by lc_fNeed2 in that
				 // phase is therefore never reached.
				 lc_fNeed2 = 0.1f;
				}
				
				float lc_fNeed3 = 0.3f;
				
				
				if( m_fChapterClearPastTick < lc_fNeed ){
					
					float lc_fVal = 0.7f * m_fChapterClearPastTick / lc_fNeed;
					m_SpData[56].setScale(1.7f-lc_fVal);
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 ){
					
					m_SpData[57].setVisible(true);

					
					// Opacity falls from 255 to 0 across the fade phase. For example, 0.05 into
					// the 0.1 phase gives 127.
					float lc_fVal = 255 * (m_fChapterClearPastTick - lc_fNeed) / lc_fNeed2;
					m_SpData[57].setOpacity((int)(255 - lc_fVal) );
					
					
					
				}else if(m_fChapterClearPastTick < lc_fNeed + lc_fNeed2 + lc_fNeed3 ){
					
					m_SpData[56].setScale(1);
					
					m_SpData[57].setVisible(false);
					
					m_SpData[58].setVisible(true);
					m_SpData[59].setVisible(true);
					
					
					float lc_fVal = 2.5f * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[58].setScale(3.5f - lc_fVal);
					m_SpData[59].setScale(3.5f - lc_fVal);
					
					lc_fVal = 14 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					
					float lc_fVal2 = 97 * (m_fChapterClearPastTick - lc_fNeed - lc_fNeed2) / lc_fNeed3;
					m_SpData[59].setPosition(CGPoint.ccp( 465		-( 14 - lc_fVal ),	 (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH -( 266 - ( 97 - lc_fVal2 ) )  ));
					
					
					
					
					
				}else if( m_fChapterClearPastTick < 1000 ){
					
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
					m_fChapterClearPastTick = 3000;
					
					m_SpData[58].setScale(1);
					m_SpData[59].setScale(1);
					m_SpData[59].setPosition(CGPoint.ccp( 465,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266  ));
					
					
					
				}
				
				
			}

			// The tick advances after the branches, so the first call after ChapterClearReady sees
			// 0. It also advances for chapter values that no branch handles.
			m_fChapterClearPastTick += t;
		}
		
		
	}
	
	
}
