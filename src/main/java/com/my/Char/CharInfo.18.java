package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.Galrovio.KorGG.Lite.Library;
import com.my.CharStruct.MAEHEADER;
import com.my.CharStruct.MCEHEADER;
import com.my.CharStruct.PARTDATA;
import com.my.Struct.VEC3;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class CharInfo
{
		public int m_iState;
		
		public float m_ctPastTick;
		
		public int m_iDarkSlide;
		
		public float m_fHPCur;
		
		public int m_iBurnCnt;						// 불타는횟수
		public float m_ctBurnPastTick;				// Buring - 마지막으로 데미지 준 후 지난시간
		public float m_fBurnAttack;				// Burning - 매번 깍여지는 HP
		
		
		public MCEHEADER  				m_mceHeader;
		public ArrayList<CharPart>		m_pPartList = null;
		public ArrayList<IntInfo> 		m_pZOrderList = null;
		
		public MAEHEADER  				m_maeHeader;
		public ArrayList<PartAni> m_pPartAniList = null;
		
		public boolean m_bUsePartAni;			// true 면 파츠애니
		public int m_iPartAniCur;				// 파츠애니인 경우. 애니 번호
		public float m_fPartAniCurFrame;		// 파츠애니인 경우. 애니매이션 프레임
		public float m_fPartAniPastTick;
		public float m_fPartAniPastTickForCalc;
		public boolean m_bPartAniLoop;			// 파츠애니인 경우. 반복플레이
		public int m_iPartAniEndEventID;		// 파츠애니 끝났을때 이벤트 id
		public boolean m_bPartAniPlaying;		// 파츠애니플레이중
		
		public float m_fPartScaleX;
		public float m_fPartScaleY;
		
		public VEC3 m_vPos = VEC3.zero();
		
		public float m_fDir;
		public float m_fScale;
		
		
		/**
		 * m_iBurnCnt below 0 means no burn is active. Starting from 0, one hit lands every 0.3 s
		 * until 4 hits have landed. For example, m_fBurnAttack 5 removes 20 HP over about 1.2 s.
		 */
		public boolean BurnProc(float p_fTick)
		{
			if( m_iBurnCnt<0 )
				return true;
			
	        m_ctBurnPastTick += p_fTick;
	        if( m_ctBurnPastTick >= 0.3f ) {
	        	// The timer is reset to zero rather than reduced by 0.3, so time beyond 0.3 in a
	        	// long tick is dropped.
	        	m_ctBurnPastTick = 0.0f;
	        	m_iBurnCnt++;
	        	m_fHPCur -= m_fBurnAttack;
	    		
	    		CreateObj( AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097157L, "eff_burn_0001.png", m_vPos.x, m_vPos.y, m_vPos.z );
	    		AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(4);
	    		
	    		if( m_fHPCur<=0)
	    		{
	    			// State 5 is entered only once. A character already in state 5 or 11 is left
	    			// alone.
	    			if( m_iState!=5 && m_iState!=11 )
	    				ChangeState(5);
	    		}
	        }
	        
	        if( m_iBurnCnt>=4) 
	        {
	        	m_iBurnCnt = -1;
	        	m_ctBurnPastTick = 0;
	        	m_fBurnAttack = 0;
	        }
			
			return true;
		}
	
		/**
		 * A four-step shake, one step per call: two steps of 3 units against m_fDir, then two
		 * steps back. The net movement is zero, for example x -3, -3, +3, +3 with a direction of
		 * 1.
		 */
		boolean DarkSlideProc(float p_fTick)
		{
			if( m_iDarkSlide==0 )
				return true;
			
			float lc_fDist = 3.f;
			lc_fDist *= -1;
			
			if( m_iDarkSlide==1 )
			{
				SetPos( m_vPos.x + (lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide++;
			}
			else if( m_iDarkSlide==2 )
			{
				SetPos( m_vPos.x + (lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide++;
			}
			else if( m_iDarkSlide==3 )
			{
				SetPos( m_vPos.x + (-lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide++;
			}
			else if( m_iDarkSlide==4 )
			{
				SetPos( m_vPos.x + (-lc_fDist*m_fDir), m_vPos.y, m_vPos.z);
				m_iDarkSlide=0;
			}
		
			return true;
		}
	
		public boolean LoadMCE( String p_szFile, float p_fZ, CCLayer p_pLayer )
		{
			try 
			{
				boolean bRetVal = false;
	    		
	    		// All FileToData and read calls parse from the shared m_lib buffer in order: the
	    		// header, then iPartMax part records, then iPartMax z-order ints.
	    		InputStream is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
	    		int fSize = is.available();
	            
	    		AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
	         	AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
	            
	         	is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase, 0, AppDelegate.sharedAppDelegate().m_lib.dataBase.length);         
	            
	         	
	         	m_pPartList = new ArrayList<CharPart>();
	         	m_pZOrderList = new ArrayList<IntInfo>();
	         	
	         	// header
	         	m_mceHeader = new MCEHEADER();
	         	m_mceHeader.FileToData();
	         	// The plist must be registered before any part sprite is created from its frame
	         	// name.
	         	CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(m_mceHeader.szPlistName);
	         	
	         	// part
	         	int lc_i;
	         	for( lc_i=0; lc_i<m_mceHeader.iPartMax; lc_i++ )
	         	{
	         		PARTDATA lc_PD = new PARTDATA();
	         		CharPart lc_pCP = new CharPart();
	         		
	         		lc_PD.FileToData();
	         		lc_pCP.SetPngFrame( lc_PD.m_szPngFrame );
	         		lc_pCP.m_iCalcInvisible = lc_PD.m_iCalcInvisible;
	         		lc_pCP.m_iAlpha = lc_PD.m_iAlpha;
	         		lc_pCP.m_iTextureAni = lc_PD.m_iTextureAni;
	         		lc_pCP.m_iLoop = lc_PD.m_iLoop;
	         		lc_pCP.m_iReverse = lc_PD.m_iReverse;
	         		lc_pCP.m_iFrameLen = lc_PD.m_iFrameLen;
	         		lc_pCP.m_iFrameRate = lc_PD.m_iFrameRate;
	         		lc_pCP.m_fPivotX = lc_PD.m_fPivotX;
	         		lc_pCP.m_fPivotY = lc_PD.m_fPivotY;
	         		lc_pCP.m_iParent = lc_PD.m_iParent;
	         		lc_pCP.m_iIDForSave = lc_PD.m_iIDForSave;
	         		
	         		// This matches the sprite being hidden when it is added below.
	         		lc_pCP.m_iCurVisible = 0;	// 초기값은 보이지 않음
	         		
	         		String lc_szPng = lc_pCP.GetPngFrame();
					if( lc_szPng.length()>0 )
					{
						lc_pCP.m_pSpPart = CCSprite.sprite(lc_szPng, true);
					}
	         		
	         		lc_pCP.CalcSize();
	         		
	         		m_pPartList.add(lc_pCP);
	         	}
	        	
        		// zorder
	        	for( lc_i=0; lc_i<m_mceHeader.iPartMax; lc_i++ )
	         	{
	        		IntInfo lc_pOrder = new IntInfo();
	        		int lc_iOrder = AppDelegate.sharedAppDelegate().m_lib.readInt();
	        		lc_pOrder.m_iVal = lc_iOrder;
	        		
	        		m_pZOrderList.add(lc_pOrder);
	         	}
	        	
	        	// Every sprite shares one z value, so drawing order follows insertion order. The
	        	// z-order list is walked backward, so its first entry is added last and ends up on
	        	// top.
	        	for( lc_i=(int)m_mceHeader.iPartMax-1; lc_i>=0; lc_i-- )
	         	{
	        		IntInfo lc_pOrder = m_pZOrderList.get(lc_i);
	        		CharPart lc_pCP = m_pPartList.get( lc_pOrder.m_iVal );
	        		
	        		if( lc_pCP.m_pSpPart!=null )
	        		{
	        		p_pLayer.addChild( lc_pCP.m_pSpPart, (int)p_fZ );
	        		lc_pCP.m_pSpPart.setAnchorPoint( CGPoint.ccp( lc_pCP.m_v2Anchor.x, lc_pCP.m_v2Anchor.y));
	        		// Parts stay off-screen and hidden until an animation positions them and shows
	        		// them.
	        		lc_pCP.m_pSpPart.setPosition( CGPoint.ccp(-2000,-2000) );
	        		lc_pCP.m_pSpPart.setVisible(false);
	        		}
	        	} 	
	        	is.close();
	        	
	        	// The shared buffer is released after parsing. On an exception the method returns
	        	// before this line and the buffer remains allocated.
	        	AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	        	
	        	return bRetVal;
	        }
	        catch (FileNotFoundException e) 
			{
				return false;
			}
	        catch (Exception e)
			{
				return false;
			}
		}
		
		public boolean LoadMAE( String p_szFile )
		{
			boolean bRetVal = false;
			try 
			{
	    		InputStream is = AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(p_szFile);
	    		int fSize = is.available();
	            
	    		AppDelegate.sharedAppDelegate().m_lib.nDBSize = fSize;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	    		AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
	         	AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
	            
	         	is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase, 0, AppDelegate.sharedAppDelegate().m_lib.dataBase.length);         
	            
	         	
	         	m_pPartAniList = new ArrayList<PartAni>();
	         	
	         	// header
	         	m_maeHeader = new MAEHEADER();
	         	m_maeHeader.FileToData();
	         	
	         	// Layout of each animation: a 260-byte name, the frame count, the used-part count,
	         	// one ignored int, the (part, flag) pairs, then the frames. Each frame holds its
	         	// number, its key count, and keys of id, x, y, angle, scaleX and scaleY.
	         	byte[] lc_szName = new byte[260];
	         	int lc_i, lc_j, lc_k;
	         	for( lc_i=0; lc_i<m_maeHeader.iAniMax; lc_i++ )
	         	{
	         		PartAni lc_pPA = new PartAni();
	         		lc_pPA.Initialize();
	         		
	         		AppDelegate.sharedAppDelegate().m_lib.readByteArray( lc_szName, 260);
					String szName = Library.byteToString(lc_szName);
					lc_pPA.SetName( szName );
					
					lc_pPA.m_iFrameMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
					lc_pPA.m_iUsedPartMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
					AppDelegate.sharedAppDelegate().m_lib.readInt();	// value not used
	         		
	        		for( lc_j=0; lc_j<lc_pPA.m_iUsedPartMax; lc_j++ )
	        		{
	        			DFInfo lc_pUP = new DFInfo();
	        			
	        			lc_pUP.m_iVal = AppDelegate.sharedAppDelegate().m_lib.readInt();
	        			lc_pUP.m_iVal2 = AppDelegate.sharedAppDelegate().m_lib.readInt();
	        			
	        			lc_pPA.m_pUsedPartList.add(lc_pUP);
	        		}
	        		     
	        		// frame - keylist
	            	for( lc_j=0; lc_j<lc_pPA.m_iFrameMax; lc_j++ )
	            	{
	            		AniFrame lc_pAF = new AniFrame();
	              		lc_pAF.Initialize();
	            		
	              		lc_pAF.m_iFrameNum = AppDelegate.sharedAppDelegate().m_lib.readInt();
	              		lc_pAF.m_iPartAniKeyMax = AppDelegate.sharedAppDelegate().m_lib.readInt();
	              		for( lc_k=0; lc_k<lc_pAF.m_iPartAniKeyMax; lc_k++ )
	              		{
	              			PartAniKey lc_pPAK = new PartAniKey();
	              			lc_pPAK.Initialize();
	              			
	              			lc_pPAK.m_iPartID = AppDelegate.sharedAppDelegate().m_lib.readInt();
	              			lc_pPAK.m_fX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			lc_pPAK.m_fY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			
	              			lc_pPAK.m_fAng = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			
	              			lc_pPAK.m_fScX = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			lc_pPAK.m_fScY = AppDelegate.sharedAppDelegate().m_lib.readnFloat();
	              			
	              			lc_pAF.m_pPartAniKeyList.add( lc_pPAK );
	              		}
	            		
	            		lc_pPA.m_pAniFrameList.add(lc_pAF);
	            	}
	            	
	            	m_pPartAniList.add(lc_pPA);
	         	}
	         	
	         	
	         	is.close();
	        	
	         	
	        	AppDelegate.sharedAppDelegate().m_lib.dataBase = null;
	        }
			catch (FileNotFoundException e) 
			{
				return false;
			}
			catch (Exception e) 
			{
				return false;
			}
			
			// This is reached only when loading succeeds, because every exception returns first.
			// The value -1 keeps PartAniProc idle until PartAniChange is called.
			m_bUsePartAni = true;
			m_iPartAniCur = -1;
			
			return bRetVal;
		}	
		
		/**
		 * Part visibility codes: 0 hidden, 1 shown. Adding 2 to every part marks it as undecided
		 * for the new animation, so 3 means it was shown before and 2 means it was hidden before.
		 * p_iAni must be a valid index into m_pPartAniList, because ArrayList.get throws on an
		 * out-of-range index.
		 */
		public boolean PartAniChange( int p_iAni, boolean p_bLoop, int p_iEndEventID )
		{
			if( m_bUsePartAni==false )
				return false;
			
			m_iPartAniCur = p_iAni;
			m_fPartAniCurFrame = 0;
			m_fPartAniPastTick = 0;
			m_fPartAniPastTickForCalc = 0;
			m_bPartAniLoop = p_bLoop;
			m_iPartAniEndEventID = p_iEndEventID;
			
			
			PartAni lc_pPA = m_pPartAniList.get( m_iPartAniCur );
			if(lc_pPA!=null)
			{
				// part visible
				int lc_k;
				for( lc_k=0; lc_k<m_pPartList.size(); lc_k++ )
				{
					CharPart lc_pCP = m_pPartList.get(lc_k);
					lc_pCP.m_iCurVisible += 2;
				}
				
				int lc_j;
	        	for( lc_j=0; lc_j<lc_pPA.m_iUsedPartMax; lc_j++ )
	        	{
	        		if( lc_j==20 )
	        			lc_j = 20;
	        		
	        		DFInfo lc_pUP = lc_pPA.m_pUsedPartList.get(lc_j);
	        		// m_iVal is a part index and m_iVal2 is its flag for this animation: 1 shows
	        		// the part, 0 hides it only if it was shown before.
	        		CharPart lc_pCP = m_pPartList.get(lc_pUP.m_iVal);
	        		if( lc_pUP.m_iVal2==1 )
	        		{
	        			if( lc_pCP.m_pSpPart!=null )
	        				lc_pCP.m_pSpPart.setVisible(true);
	        			lc_pCP.m_iCurVisible = 1;
	        		}
	        		else if( lc_pUP.m_iVal2==0 )
	        		{
	        			if( lc_pCP.m_iCurVisible==3 )
	        			{
							if( lc_pCP.m_pSpPart!=null )
	        					lc_pCP.m_pSpPart.setVisible(false);
		        			lc_pCP.m_iCurVisible = 0;
	        			}
	        		}
	        		
	        		// Used parts that were left undecided go back to their previous state: 3
	        		// becomes 1 (shown) and 2 becomes 0 (hidden).
	        		if( lc_pCP.m_iCurVisible==3 )
	        			lc_pCP.m_iCurVisible = 1;
	        		if( lc_pCP.m_iCurVisible==2 )
	        			lc_pCP.m_iCurVisible = 0;
	        	}  
	        	
	        	// Any part still at 3 was shown under the old animation but is not listed in this
	        	// one, so it is hidden.
	        	for( lc_k=0; lc_k<m_pPartList.size(); lc_k++ )
				{
					CharPart lc_pCP = m_pPartList.get(lc_k);
					if( lc_pCP.m_iCurVisible==3 )
	        		{
						if( lc_pCP.m_pSpPart!=null )
	        				lc_pCP.m_pSpPart.setVisible(false);
	        			lc_pCP.m_iCurVisible = 0;
	        		}
				}
			}
			else
				return false;
			
			return true;
		}
	
		public boolean PartAniProc( float p_fTick )
		{
			m_bPartAniPlaying = false;
			
			if( m_bUsePartAni==false )
				return true;
			
			if( m_iPartAniCur<0 )
				return true;
			
			m_fPartAniPastTick+=p_fTick;
			m_fPartAniPastTickForCalc+=p_fTick;
			
			m_fPartAniPastTickForCalc = 0.f;
			
			
			PartAni lc_pPA = m_pPartAniList.get( m_iPartAniCur );
			if(lc_pPA==null)
				return false;
			
			
			// The animation runs at 30 frames per second. For example, 1.27 s gives frame 38.1.
			// With m_iFrameMax 30 and looping, the loop below wraps this to 8.1, and the part is
			// drawn 10% of the way from frame 8 to frame 9.
			m_fPartAniCurFrame = m_fPartAniPastTick * 30.f;
			
			// A non-looping animation past its end fires the end event on every tick until
			// PartAniChange resets the clock.
			if( m_fPartAniCurFrame>=lc_pPA.m_iFrameMax && m_bPartAniLoop==false )
			{
				if( m_iPartAniEndEventID >= 0 )
		        {
					PartAniEndEvent( m_iPartAniEndEventID, m_iPartAniCur );
		        }
	        	return true;
			}
			
			while( m_fPartAniCurFrame>=lc_pPA.m_iFrameMax )
				m_fPartAniCurFrame-=lc_pPA.m_iFrameMax;
			
			
			
			int lc_iNextFrame = (int)m_fPartAniCurFrame+1;
			// On the last frame the next frame is clamped to the current one, so the last key is
			// held rather than blended toward frame 0.
			if( lc_iNextFrame>=lc_pPA.m_pAniFrameList.size() )
			{
				lc_iNextFrame=(int)m_fPartAniCurFrame;
			}
			
			AniFrame lc_pAFPrev = lc_pPA.m_pAniFrameList.get( (int)m_fPartAniCurFrame );
			AniFrame lc_pAFNext = lc_pPA.m_pAniFrameList.get( lc_iNextFrame );
			if( lc_pAFPrev==null )
				return false;
			if( lc_pAFNext==null )
				lc_pAFNext = lc_pAFPrev;
			
			m_bPartAniPlaying = true;
			
			float lc_fVal = m_fPartAniCurFrame-(int)m_fPartAniCurFrame;
			
			int lc_k;
			// Keys are paired by position, not by part ID, so both frames must list their parts in
			// the same order.
			for( lc_k=0; lc_k<lc_pAFPrev.m_iPartAniKeyMax; lc_k++ )
			{
				if( lc_k>=lc_pAFPrev.m_pPartAniKeyList.size() )
					continue;
				if( lc_k>=lc_pAFNext.m_pPartAniKeyList.size() )
					continue;
				
				try
				{
				PartAniKey lc_pPAKPrev = lc_pAFPrev.m_pPartAniKeyList.get(lc_k);
				PartAniKey lc_pPAKNext = lc_pAFNext.m_pPartAniKeyList.get(lc_k);
			
				CharPart lc_pCP = m_pPartList.get( lc_pPAKPrev.m_iPartID );
				
				float lc_fPrevX = lc_pPAKPrev.m_fX;
				float lc_fPrevY = lc_pPAKPrev.m_fY;
				float lc_fNextX = lc_pPAKNext.m_fX;
				float lc_fNextY = lc_pPAKNext.m_fY;

				// Only the key offsets are scaled. m_vPos is added afterward unscaled, so the
				// character is scaled around its own position.
				if( m_fScale != 1 || m_fPartScaleX!=1 || m_fPartScaleY!=1)
				{
					lc_fPrevX = lc_fPrevX * (m_fScale * m_fPartScaleX);
					lc_fPrevY = lc_fPrevY * (m_fScale * m_fPartScaleY);
					lc_fNextX = lc_fNextX * (m_fScale * m_fPartScaleX);
					lc_fNextY = lc_fNextY * (m_fScale * m_fPartScaleY);
				}
				
				float lc_fX2 = m_vPos.x + lc_fPrevX + ( (lc_fNextX-lc_fPrevX)*lc_fVal );
				float lc_fY2 = m_vPos.y + lc_fPrevY + ( (lc_fNextY-lc_fPrevY)*lc_fVal );
				
				
				if( lc_pCP.m_pSpPart!=null )
					lc_pCP.m_pSpPart.setPosition( CGPoint.ccp( lc_fX2, AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_fY2) );
				
				float lc_fAng = lc_pPAKPrev.m_fAng + ( (lc_pPAKNext.m_fAng-lc_pPAKPrev.m_fAng)*lc_fVal );
				
				if( lc_pCP.m_pSpPart!=null )
					lc_pCP.m_pSpPart.setRotation( 360.f-lc_fAng );
				}
				catch(Exception ex )
				{
					
				}
			}
			
			
			return true;
		}
	
		public boolean PartAniEndEvent( int p_iEventID, int p_iAniID )
		{
			AniEnd( null );
			return true;
		}
		
		public float GetStatePastTick()
		{
			return m_ctPastTick;
		}
		
}
