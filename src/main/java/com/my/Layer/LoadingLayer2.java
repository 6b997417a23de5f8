/*
 * Shows a loading screen and then replaces the current scene, saving game data on the way when the
 * shared game info asks for it. The constructor picks a sprite sheet by hero kind and cuts three
 * sprites from it: a strip, one illustration chosen by the rotating entry iLoading[iLoadingCur],
 * and a hidden save indicator. It then advances iLoadingCur and schedules Loading2Proc every
 * frame. Loading2Proc is a small state machine in m_iReservedCnt: it waits one second, runs an
 * optional timed save, then requests the scene replacement once. deallocForce raises the base flag
 * that stops Loading2Proc, then removes the sprites.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class LoadingLayer2 extends MLayerBase{
	/**
	 * Slot 0 is a 225 by 24 strip, slot 1 the chosen illustration and slot 2 the save indicator;
	 * deallocForce removes all three.
	 */
	public	CCSprite[] m_SpData = new CCSprite[3];
	/**
	 * Frame state for Loading2Proc: 0 is waiting, 1 replaces the scene, 2 is done, and 100 to 160
	 * is the save sequence.
	 */
	public	int			m_iReservedCnt;
	/**
	 * Seconds accumulated in state 0; it is only compared against 1.
	 */
	public	float		m_fWaitTime;

	public LoadingLayer2() {
		super();
		String lc_pnsStringImgloading;

		// hkHeroKind 0 uses the galrovio sheet; any other value uses the darkdog sheet.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )//팔라독
		{		
			lc_pnsStringImgloading = "nowloading_galrovio.png";
			m_SpData[0] = RscToSprite2(	lc_pnsStringImgloading, 
					0,	324,	225,	24,
					354,	20,	-1);
			// The value stored at the current rotation slot picks the illustration rect; values 1
			// to 11 each have a case, and anything else falls to default, which here reuses the
			// rect of case 11.
			switch( AppDelegate.sharedAppDelegate().g_GI.iLoading[ AppDelegate.sharedAppDelegate().g_GI.iLoadingCur ] ) {
				case 1:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							0,	0,	172,	110,
							354,	40,	-1);					
						break;			
				case 2:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							211,	115,	167,	120,
							354,	40,	-1);					
				break;
			case 3:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						338,	243,	168,	124,
						354,	40,	-1);					
					break;
			case 4:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						0,	112,	211,	102,
						354,	40,	-1);					
					break;
			case 5:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						0,	229,	202,	90,
						354,	40,	-1);					
					break;
			case 6:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						367,	0,	145,	115,
						354,	40,	-1);					
					break;
			case 7:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						207,	376,	167,	134,
						354,	40,	-1);					
					break;
			case 8:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading,
						172,	0,	193,	114,
						354,	40,	-1);					
					break;
			case 9:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						0,	353,	205,	157,
						354,	40,	-1);					
					break;
			case 10:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading,
						379,	370,	131,	140,
						354,	40,	-1);					
					break;
			case 11:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						383,	116,	128,	126,
						354,	40,	-1);					
				break;
			default:
				m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
						383,	116,	128,	126,
						354,	40,	-1);					
			}
			// Anchor (0.5, 0.5) centres the strip on (354, 20), while (0.5, 0) puts the
			// illustration's bottom-centre at (354, 40), so taller pictures extend upward.
			m_SpData[0].setAnchorPoint( CGPoint.ccp(0.5f,0.5f ));		
			m_SpData[1].setAnchorPoint( CGPoint.ccp(0.5f,0) );

			m_SpData[2] = RscToSprite2(	lc_pnsStringImgloading,
					232,251,100,90,
					120,8,-1);
			m_SpData[2].setAnchorPoint( CGPoint.ccp(0.5f,0) );	
			// The save indicator starts hidden; Loading2Proc shows it only during the save
			// sequence.
			m_SpData[2].setVisible(false);			
		}
		else//다크라입스카치
		{
			lc_pnsStringImgloading = "nowloading_darkdog.png";
			
			m_SpData[0] = RscToSprite2(	lc_pnsStringImgloading, 
					234,	394,	225,	24,
					354,	20,	-1);
			// Same selection on the other sheet; here default reuses the rect of case 6, and case
			// 11 repeats the rect of case 3.
			switch( AppDelegate.sharedAppDelegate().g_GI.iLoading[ AppDelegate.sharedAppDelegate().g_GI.iLoadingCur ] ) {
				case 1:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							9,	3,	188,	134,
							354,	40,	-1);					
					break;			
				case 2:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							202,	2,	142,	141,
							354,	40,	-1);					
						break;
				case 3:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							396,	2,	98,	144,
							354,	40,	-1);					
						break;
				case 4:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							7,143,	170,115,
							354,	40,	-1);					
						break;
				case 5:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							192,152,	141,115,
							354,	40,	-1);					
						break;
				case 6:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							355,153,135,111,
							354,	40,	-1);					
						break;
				case 7:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							13,266,	172,87,
							354,	40,	-1);					
						break;
				case 8:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading,
							236,269,	107,122,	
							354,	40,	-1);					
						break;
				case 9:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							368,274,	114,105,
							354,	40,	-1);					
						break;
				case 10:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading,
							8,362,	220,144,
							354,	40,	-1);					
						break;
				case 11:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							396,2,	98,144,
							354,	40,	-1);					
					break;
				default:
					m_SpData[1] = RscToSprite2(	lc_pnsStringImgloading, 
							355,153,135,111,
							354,	40,	-1);						
					break;
			}
			m_SpData[0].setAnchorPoint( CGPoint.ccp(0.5f,0.5f ));		
			m_SpData[1].setAnchorPoint( CGPoint.ccp(0.5f,0) );
	
			m_SpData[2] = RscToSprite2(	lc_pnsStringImgloading,
					411,421,100,90,
					120,8,-1);
			m_SpData[2].setAnchorPoint( CGPoint.ccp(0.5f,0) );	
			m_SpData[2].setVisible(false);
		
		}
		
		// The index is advanced after it is read, so the next loading screen shows the next entry;
		// modulo 12 keeps it in 0..11, e.g. 11 wraps to 0.
		AppDelegate.sharedAppDelegate().g_GI.iLoadingCur = (AppDelegate.sharedAppDelegate().g_GI.iLoadingCur+1)%12; 

		// Starting at 0 makes Loading2Proc begin with the one-second wait.
		m_iReservedCnt = 0;
		m_fWaitTime = 0f;
		
		this.schedule("Loading2Proc");
	}
	@Override
	public void	deallocForce(){
		// super runs first, so the flag stops Loading2Proc before the sprites go; removeChild with
		// true also cleans up each sprite.
		super.deallocForce();

		for(int lc_i=0;lc_i<3;lc_i++){
			if( m_SpData[lc_i]!=null ) removeChild( m_SpData[lc_i], true );
		}
	}

	public void	dealloc(){		
	}

	@Override
	public boolean	onMyHardKeyPressed(){	return false;	}
	@Override
	public boolean ccTouchesBegan(MotionEvent event){return false;}
	@Override
	public boolean ccTouchesEnded(MotionEvent event){return false;}

	public void Loading2Proc(float dt) {
		
		// Once deallocForce has run, no further state change, save or scene replacement happens.
		if( m_bAfterDeallocForce == false) {
			
			if( m_iReservedCnt == 0 ) {
				m_fWaitTime += dt;
				// At 60 frames per second dt is about 0.0167, so this passes after about 60
				// frames.
				if( m_fWaitTime >= 1.f ) {
					if( AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile ) {
						// The request flag is cleared before the save runs, so a later loading
						// screen saves again only if the flag is set again.
						AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = false;
						m_iReservedCnt = 100;
					} else m_iReservedCnt = 1;
				}
			} else if( m_iReservedCnt == 1 ) {
				// Moving to 2 before replacing means this branch runs once; states 2 to 99 do
				// nothing.
				m_iReservedCnt++;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().ReplaceScene( 2 );
			} else if( m_iReservedCnt >= 100 ) {
				// save sequence: show the save sprite, save, wait, then continue loading
				m_iReservedCnt++;

				// Counting frames from 100: frame 101 shows the indicator, and 102 writes the save
				// one frame later so the indicator has had a frame to be drawn. Frames up to 159
				// only count, and 160 hides the indicator and returns to state 1, about 60 frames
				// in all.
				if( m_iReservedCnt ==  101) {
					this.m_SpData[2].setVisible(true);
				} else if( m_iReservedCnt == 102 ) {
					// bDoNotSaveForce skips only the write; the indicator still shows and the wait
					// still runs.
					if(!AppDelegate.sharedAppDelegate().g_GI.bDoNotSaveForce) {
						AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
					}
				} else if( m_iReservedCnt == 103 ) {					
				} else if( m_iReservedCnt >= 160 ) {
					this.m_SpData[2].setVisible(false);
					m_iReservedCnt = 1;
				}
			}
		}
	}

	/**
	 * Cuts the rect (p_iRx, p_iRy, p_iRw, p_iRh) from the texture file and places it at (p_iPx,
	 * p_iPy) in layer coordinates. It adds the sprite at z p_iZ and returns it, so callers can set
	 * anchors and visibility.
	 */
	public CCSprite	RscToSprite2(String p_Filename,
								int	p_iRx,	int	p_iRy,	int	p_iRw,	int	p_iRh,		
								int	p_iPx,	int	p_iPy,	int	p_iZ	) {
		CCSprite	lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return	lc_sSp;
	}
}
