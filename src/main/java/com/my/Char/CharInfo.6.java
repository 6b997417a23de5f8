package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

/**
 * Chooses and starts animations for a character's body sprite and its optional mantle and leg
 * overlay sprites, picked by m_dwKind. Idle and move animations loop; the attack animation plays
 * once.
 */
public class CharInfo {

	/**
	 * Selects the animation number in PlayAniIdle and PlayAniMove. A kind missing from their
	 * tables falls through to animation number 0.
	 */
	public long m_dwKind;

	
	
	public boolean m_bUsePartAni;
	
	
	
	/**
	 * Read only by PlayAniMove, where it makes kinds 34078721 to 34078730 use their idle numbers
	 * instead of their move numbers.
	 */
	public boolean m_bHoldPosition;
	
	/**
	 * Swaps the body and leg animations for kinds 16842755 and 34078733, and hides the mantle
	 * sprite in every play method.
	 */
	public boolean m_bTransformed;
	
	
	
	
	public CCSprite m_pSprite;
	public CCSprite m_pSpManto;
	public CCSprite m_pSpLeg;

	public void PlayAniIdle()
	{
		// Part-animated characters skip the kind table entirely.
		if(		m_bUsePartAni		)
		{
			PartAniChange(0, true, -1);
		}
		else
		{
			int lc_iAniNum = 0;
			// Most kinds use the same number here as in PlayAniMove. For kinds 34078721 to
			// 34078730 the idle number is the move number plus one, e.g. 34078721 idles on 263 and
			// moves on 262, so keep both tables in step.
			if( m_dwKind == 16842753L )				lc_iAniNum = 3;
			else if( m_dwKind == 16842754L )		lc_iAniNum = 7;
			else if( m_dwKind == 16842755L )		lc_iAniNum = 12;
			else if( m_dwKind == 34078733L )		lc_iAniNum = 12;
			else if( m_dwKind == 16908289L )		lc_iAniNum = 32;
			else if( m_dwKind == 16908290L )		lc_iAniNum = 36;
			else if( m_dwKind == 16908291L )		lc_iAniNum = 41;
			else if( m_dwKind == 16908292L )		lc_iAniNum = 46;
			else if( m_dwKind == 16908293L )		lc_iAniNum = 50;
			else if( m_dwKind == 16908294L )		lc_iAniNum = 54;
			else if( m_dwKind == 16908295L )		lc_iAniNum = 59;
			else if( m_dwKind == 16908296L )		lc_iAniNum = 63;
			else if( m_dwKind == 16908297L )		lc_iAniNum = 67;
			else if( m_dwKind == 16908298L )		lc_iAniNum = 69;
			else if( m_dwKind == 16908300L )		lc_iAniNum = 77;
			else if( m_dwKind == 16908301L )		lc_iAniNum = 83;
			else if( m_dwKind == 16908303L )		lc_iAniNum = 88;
			else if( m_dwKind == 16908304L )		lc_iAniNum = 90;
			else if( m_dwKind == 16908305L )		lc_iAniNum = 94;

			else if( m_dwKind == 33816577L )		lc_iAniNum = 102;
			else if( m_dwKind == 33816578L )		lc_iAniNum = 106;
			else if( m_dwKind == 33816579L )		lc_iAniNum = 110;
			else if( m_dwKind == 33816580L )		lc_iAniNum = 114;
			else if( m_dwKind == 33816581L )		lc_iAniNum = 118;
			else if( m_dwKind == 33816582L )		lc_iAniNum = 122;
			else if( m_dwKind == 33816583L )		lc_iAniNum = 126;
			else if( m_dwKind == 33816584L )		lc_iAniNum = 130;
			else if( m_dwKind == 33816585L )		lc_iAniNum = 134;
			else if( m_dwKind == 33816586L )		lc_iAniNum = 138;
			else if( m_dwKind == 33816587L )		lc_iAniNum = 142;
			else if( m_dwKind == 33816588L )		lc_iAniNum = 146;
			else if( m_dwKind == 33816589L )		lc_iAniNum = 150;
			else if( m_dwKind == 33816590L )		lc_iAniNum = 154;
			else if( m_dwKind == 33816591L )		lc_iAniNum = 158;
			else if( m_dwKind == 33816592L )		lc_iAniNum = 162;
			else if( m_dwKind == 33816593L )		lc_iAniNum = 166;
			else if( m_dwKind == 33816594L )		lc_iAniNum = 170;
			else if( m_dwKind == 33816595L )		lc_iAniNum = 174;
			else if( m_dwKind == 33816596L )		lc_iAniNum = 178;
			else if( m_dwKind == 33816597L )		lc_iAniNum = 182;
			else if( m_dwKind == 33816598L )		lc_iAniNum = 186;
			else if( m_dwKind == 33816599L )		lc_iAniNum = 190;
			else if( m_dwKind == 33816600L )		lc_iAniNum = 194;
			else if( m_dwKind == 33816601L )		lc_iAniNum = 198;
			else if( m_dwKind == 33816602L )		lc_iAniNum = 202;
			else if( m_dwKind == 33816603L )		lc_iAniNum = 206;
			else if( m_dwKind == 33816604L )		lc_iAniNum = 210;
			else if( m_dwKind == 33816605L )		lc_iAniNum = 214;
			else if( m_dwKind == 33816606L )		lc_iAniNum = 218;
			else if( m_dwKind == 33816607L )		lc_iAniNum = 222;
			else if( m_dwKind == 33816608L )		lc_iAniNum = 226;
			else if( m_dwKind == 33816609L )		lc_iAniNum = 230;
			else if( m_dwKind == 33816610L )		lc_iAniNum = 234;
			else if( m_dwKind == 33816611L )		lc_iAniNum = 238;
			else if( m_dwKind == 33816612L )		lc_iAniNum = 242;
			else if( m_dwKind == 33816613L )		lc_iAniNum = 246;
			else if( m_dwKind == 33816614L )		lc_iAniNum = 250;
			else if( m_dwKind == 33816615L )		lc_iAniNum = 254;
			else if( m_dwKind == 33816616L )		lc_iAniNum = 258;

			else if( m_dwKind == 34078721L )		lc_iAniNum = 263;
			else if( m_dwKind == 34078722L )		lc_iAniNum = 268;
			else if( m_dwKind == 34078723L )		lc_iAniNum = 273;
			else if( m_dwKind == 34078724L )		lc_iAniNum = 278;
			else if( m_dwKind == 34078725L )		lc_iAniNum = 283;
			else if( m_dwKind == 34078726L )		lc_iAniNum = 288;
			else if( m_dwKind == 34078727L )		lc_iAniNum = 293;
			else if( m_dwKind == 34078728L )		lc_iAniNum = 298;
			else if( m_dwKind == 34078729L )		lc_iAniNum = 303;
			else if( m_dwKind == 34078730L )		lc_iAniNum = 308;
			else if( m_dwKind == 34078732L )		lc_iAniNum = 312;


			// Applied after the table so it overrides the kind's normal number, e.g. 16842755 goes
			// from 12 to 16.
			if(		m_bTransformed	)
			{
				if(				m_dwKind == 16842755L		)		lc_iAniNum = 16;
				else if(		m_dwKind == 34078733L		)		lc_iAniNum = 16;
			}





			// The body is stopped before the lookup, so a missing or unloaded animation leaves it
			// frozen instead of keeping its previous animation.
			m_pSprite.stopAllActions(); 
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			// The overlays are only touched when the body animation started.
			if( pAI != null && pAI.IsLoaded() )
			{
				m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );



				//주머니 옷
				if(		m_pSpManto != null	)
				{
					if(		m_bTransformed	)
					{
						m_pSpManto.setVisible(false);
					}
					else
					{
						m_pSpManto.setVisible(true);
					}

					lc_iAniNum = 21;

					m_pSpManto.stopAllActions(); 
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if( pAI == null || !pAI.IsLoaded() )
					{
						// Returning here also skips the leg block, so a missing mantle animation
						// leaves the legs on their old animation.
						return;
					}
					m_pSpManto.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );

				}

				//다리
				if(		m_pSpLeg != null	&&		!m_bMoving		)
				{
					m_pSpLeg.setVisible(true);

					if(		m_bTransformed	)				lc_iAniNum = 26;
					else									lc_iAniNum = 24;

					m_pSpLeg.stopAllActions(); 
					pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
					if( pAI != null && pAI.IsLoaded() )
					{
						m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					}
				}


			}


		}
	}


	
	public void PlayAniMove()
	{
		if(		m_bUsePartAni		)
		{
			PartAniChange(0, true, -1);
		}
		else
		{
			int lc_iAniNum = 0;
			if( m_dwKind == 16842753L )				lc_iAniNum = 4;
			else if( m_dwKind == 16842754L )		lc_iAniNum = 7;
			else if( m_dwKind == 16842755L )		lc_iAniNum = 13;
			else if( m_dwKind == 34078733L )		lc_iAniNum = 13;
			else if( m_dwKind == 16908289L )		lc_iAniNum = 32;
			else if( m_dwKind == 16908290L )		lc_iAniNum = 36;
			else if( m_dwKind == 16908291L )		lc_iAniNum = 41;
			else if( m_dwKind == 16908292L )		lc_iAniNum = 46;
			else if( m_dwKind == 16908293L )		lc_iAniNum = 50;
			else if( m_dwKind == 16908294L )		lc_iAniNum = 54;
			else if( m_dwKind == 16908295L )		lc_iAniNum = 59;
			else if( m_dwKind == 16908296L )		lc_iAniNum = 63;
			else if( m_dwKind == 16908297L )		lc_iAniNum = 67;
			else if( m_dwKind == 16908298L )		lc_iAniNum = 69;
			else if( m_dwKind == 16908300L )		lc_iAniNum = 77;
			else if( m_dwKind == 16908301L )		lc_iAniNum = 83;
			else if( m_dwKind == 16908303L )		lc_iAniNum = 88;
			else if( m_dwKind == 16908304L )		lc_iAniNum = 90;
			else if( m_dwKind == 16908305L )		lc_iAniNum = 94;

			else if( m_dwKind == 33816577L )		lc_iAniNum = 102;
			else if( m_dwKind == 33816578L )		lc_iAniNum = 106;
			else if( m_dwKind == 33816579L )		lc_iAniNum = 110;
			else if( m_dwKind == 33816580L )		lc_iAniNum = 114;
			else if( m_dwKind == 33816581L )		lc_iAniNum = 118;
			else if( m_dwKind == 33816582L )		lc_iAniNum = 122;
			else if( m_dwKind == 33816583L )		lc_iAniNum = 126;
			else if( m_dwKind == 33816584L )		lc_iAniNum = 130;
			else if( m_dwKind == 33816585L )		lc_iAniNum = 134;
			else if( m_dwKind == 33816586L )		lc_iAniNum = 138;
			else if( m_dwKind == 33816587L )		lc_iAniNum = 142;
			else if( m_dwKind == 33816588L )		lc_iAniNum = 146;
			else if( m_dwKind == 33816589L )		lc_iAniNum = 150;
			else if( m_dwKind == 33816590L )		lc_iAniNum = 154;
			else if( m_dwKind == 33816591L )		lc_iAniNum = 158;
			else if( m_dwKind == 33816592L )		lc_iAniNum = 162;
			else if( m_dwKind == 33816593L )		lc_iAniNum = 166;
			else if( m_dwKind == 33816594L )		lc_iAniNum = 170;
			else if( m_dwKind == 33816595L )		lc_iAniNum = 174;
			else if( m_dwKind == 33816596L )		lc_iAniNum = 178;
			else if( m_dwKind == 33816597L )		lc_iAniNum = 182;
			else if( m_dwKind == 33816598L )		lc_iAniNum = 186;
			else if( m_dwKind == 33816599L )		lc_iAniNum = 190;
			else if( m_dwKind == 33816600L )		lc_iAniNum = 194;
			else if( m_dwKind == 33816601L )		lc_iAniNum = 198;
			else if( m_dwKind == 33816602L )		lc_iAniNum = 202;
			else if( m_dwKind == 33816603L )		lc_iAniNum = 206;
			else if( m_dwKind == 33816604L )		lc_iAniNum = 210;
			else if( m_dwKind == 33816605L )		lc_iAniNum = 214;
			else if( m_dwKind == 33816606L )		lc_iAniNum = 218;
			else if( m_dwKind == 33816607L )		lc_iAniNum = 222;
			else if( m_dwKind == 33816608L )		lc_iAniNum = 226;
			else if( m_dwKind == 33816609L )		lc_iAniNum = 230;
			else if( m_dwKind == 33816610L )		lc_iAniNum = 234;
			else if( m_dwKind == 33816611L )		lc_iAniNum = 238;
			else if( m_dwKind == 33816612L )		lc_iAniNum = 242;
			else if( m_dwKind == 33816613L )		lc_iAniNum = 246;
			else if( m_dwKind == 33816614L )		lc_iAniNum = 250;
			else if( m_dwKind == 33816615L )		lc_iAniNum = 254;
			else if( m_dwKind == 33816616L )		lc_iAniNum = 258;


			else if( m_dwKind == 34078721L )		lc_iAniNum = 262;
			else if( m_dwKind == 34078722L )		lc_iAniNum = 267;
			else if( m_dwKind == 34078723L )		lc_iAniNum = 272;
			else if( m_dwKind == 34078724L )		lc_iAniNum = 277;
			else if( m_dwKind == 34078725L )		lc_iAniNum = 282;
			else if( m_dwKind == 34078726L )		lc_iAniNum = 287;
			else if( m_dwKind == 34078727L )		lc_iAniNum = 292;
			else if( m_dwKind == 34078728L )		lc_iAniNum = 297;
			else if( m_dwKind == 34078729L )		lc_iAniNum = 302;
			else if( m_dwKind == 34078730L )		lc_iAniNum = 307;
			else if( m_dwKind == 34078732L )		lc_iAniNum = 312;

			


			// Puts back the idle numbers for these kinds while held in place. 34078732 is not
			// listed because idle and move both use 312 for it.
			if(		m_bHoldPosition		)
			{
				if( m_dwKind == 34078721L )				lc_iAniNum = 263;
				else if( m_dwKind == 34078722L )		lc_iAniNum = 268;
				else if( m_dwKind == 34078723L )		lc_iAniNum = 273;
				else if( m_dwKind == 34078724L )		lc_iAniNum = 278;
				else if( m_dwKind == 34078725L )		lc_iAniNum = 283;
				else if( m_dwKind == 34078726L )		lc_iAniNum = 288;
				else if( m_dwKind == 34078727L )		lc_iAniNum = 293;
				else if( m_dwKind == 34078728L )		lc_iAniNum = 298;
				else if( m_dwKind == 34078729L )		lc_iAniNum = 303;
				else if( m_dwKind == 34078730L )		lc_iAniNum = 308;
			}

			
			if(		m_bTransformed		)
			{
				if(				m_dwKind == 16842755L		)		lc_iAniNum = 17;
				else if(		m_dwKind == 34078733L		)		lc_iAniNum = 17;
			}

			
			m_pSprite.stopAllActions(); 
			AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
			if( pAI != null && pAI.IsLoaded() )
			{
				m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
				

				// Kind 34078732 gets no mantle, leg or mace update here, even when those sprites
				// exist.
				if(		m_dwKind != 34078732L	)
				{

					//주머니 옷
					if(		m_pSpManto != null	)
					{
						if(		m_bTransformed	)
						{
							m_pSpManto.setVisible(false);
						}
						else
						{
							m_pSpManto.setVisible(true);
						}

						lc_iAniNum = 22;

						m_pSpManto.stopAllActions(); 
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						if( pAI == null || !pAI.IsLoaded() )
						{
							return;
						}
						m_pSpManto.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );

					}

					//다리
					if(		m_pSpLeg != null	&&		!m_bMoving		)
					{
						m_pSpLeg.setVisible(true);

						if(		m_bTransformed	)				lc_iAniNum = 27;
						else									lc_iAniNum = 25;

						m_pSpLeg.stopAllActions(); 
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
						// Unlike PlayAniIdle, a missing leg animation returns here, which also
						// skips the mace block below.
						if( pAI == null || !pAI.IsLoaded() )
						{
							return;
						}
						m_pSpLeg.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
					}


					//망치 이동 애니
					if( 
							m_dwKind == 34078733L
							
						&&
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD != null && 
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite != null	
						)
					{

						
						pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(419); //이동
						if( pAI != null && pAI.IsLoaded() )
						{
							// Uses the same scale and direction factors as the character, e.g.
							// scale 1, mul 1.5 and dir -1 give -1.5, a mirrored mace.
							float lc_fScaleX = m_fScale * m_fMulScale * m_fDir;
							
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.stopAllActions(); 
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.setScaleX( lc_fScaleX );
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pMaceDD.m_pSprite.runAction( CCRepeatForever.action( CCAnimate.action(pAI.m_pAnimation, false) ) );
						}

						
					}
				}
				
				
				
			}


		}
	}

	

	/**
	 * Plays the attack once without checking m_dwKind. When it finishes, the body calls AniEnd,
	 * while the mantle and legs call AniEndPass.
	 */
	public void PlayAniHero2Attack(boolean p_bPlaySoundEff)
	{
		int lc_iAniNum;
		
		lc_iAniNum = 9;
		if(		m_bTransformed		)									lc_iAniNum = 15;
		
		

		m_pSprite.stopAllActions(); 
		AniInfo pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
		if( pAI != null && pAI.IsLoaded() )
		{
			// The callback is given by name as a string, so the compiler will not catch a rename
			// of AniEnd or AniEndPass.
			m_pSprite.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEnd" ) ) );



			//주머니 옷
			if(		m_pSpManto != null	)
			{
				if(		m_bTransformed	)
				{
					m_pSpManto.setVisible(false);
				}
				else
				{
					m_pSpManto.setVisible(true);
				}
				
				lc_iAniNum = 19;

				m_pSpManto.stopAllActions(); 
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if( pAI == null || !pAI.IsLoaded() )
				{
					// Returning here skips the leg animation, the direction reset, MaceAni and the
					// sound below, so an unloaded mantle animation leaves the character facing its
					// old way.
					return;
				}
				m_pSpManto.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndPass" ) ) );

			}

			//다리
			if(		m_pSpLeg != null	&&		!m_bMoving		)
			{
				m_pSpLeg.setVisible(true);

				if(		m_bTransformed	)				lc_iAniNum = 26;
				else									lc_iAniNum = 24;

				m_pSpLeg.stopAllActions(); 
				pAI = AppDelegate.sharedAppDelegate().m_pAniManager.GetAniInfo(lc_iAniNum);
				if( pAI == null || !pAI.IsLoaded() )
				{
					return;
				}
				m_pSpLeg.runAction( CCSequence.actions( CCAnimate.action(pAI.m_pAnimation, false), CCCallFuncN.action_2(this, "AniEndPass" ) ) );
			}



			// The attack always faces the positive direction. Only the body scale includes
			// fResizeScaleW; the overlays do not.
			m_fDir = 1.0f;		
			m_pSprite.setScaleX(m_fScale * m_fMulScale * AppDelegate.sharedAppDelegate().g_GI.fResizeScaleW);

			if(		m_pSpManto != null	)	m_pSpManto.setScaleX(m_fScale * m_fMulScale );
			if(		m_pSpLeg != null	&&		!m_bMoving		)		m_pSpLeg.setScaleX( m_fScale * m_fMulScale );




			MaceAni( 391, false );
			
			
			if(		p_bPlaySoundEff	)
			{
				//사운드 재생
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(20);


				// Alternates between 0 and 1 on each attack that plays sound, e.g. 0 -> 1 -> 0.
				AppDelegate.sharedAppDelegate().g_GI.iSndMace[0] = (AppDelegate.sharedAppDelegate().g_GI.iSndMace[0]+1)%2;
			}
		}
	}
	
	
	public boolean	m_bMoving;
	public float	m_fScale;
	public float	m_fMulScale;
	/**
	 * Sign multiplier for horizontal scale; a negative value mirrors the sprite.
	 */
	public float	m_fDir;

}
