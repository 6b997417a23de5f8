/*
 * Plays game audio: short effects through a SoundPool and one background track through a
 * MediaPlayer. LoadSound turns a sound file number into an index in the SoundInfo list and reuses
 * an existing entry when it can. PlaySound and PlayCommon take that index, and m_iCommonIndex maps
 * fixed slot numbers to indices for each screen. Initialize must run before any loading or
 * playback, because it creates the pool and the play-history slots that CheckNowPlay reads. Sample
 * release is deferred: ReserveBufferClear queues indices, and BufferClearProcess unloads them
 * later.
 */
package com.my.Sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.IntInfo;

import java.util.ArrayList;

public class SoundManager 
{
	/**
	 * Maximum simultaneous streams given to the SoundPool, and also the number of play-history
	 * slots CheckNowPlay scans.
	 */
	public static final int  MAX_SOUND_POOL = 8;
	
	public SoundPool m_soundPool;	       
	public Vibrator  m_vibration;
	public MediaPlayer m_mpMusic;
	public float            m_fVolume;
	public int              m_iBGMKind;
	public boolean			 m_bBGMPlay;
	public boolean          m_bNeedPassBGM;
	public boolean          m_bNeedActiveBGM;
	public int              m_iSmartStart;
	
	/**
	 * The elements are null until Initialize fills them, so CheckNowPlay must not run before
	 * Initialize.
	 */
	public PLAY_EFFECT_INFO[] m_PlayEffectInfo = new PLAY_EFFECT_INFO[MAX_SOUND_POOL];
	
	static public final boolean ALL_LOAD_SOUND = true;
	
	public boolean m_bLoadSound = false;
	
	// 로드된 사운드 정보 목록.
	ArrayList<SoundInfo> pSoundInfoList = new ArrayList();
	ArrayList<IntInfo> m_pRemoveReservedList = new ArrayList();
	// 버퍼 해제 예약 목록.
	ArrayList<IntInfo> m_pBufferClearReservedList = new ArrayList();
	
	public int m_iBGMSndID;
	
	/**
	 * Minimum gap, in milliseconds, between two starts of the same sound index.
	 */
	static public final int MAX_SOUND_TERM = 100;	
	
	/**
	 * Seventy fixed slots, each holding a SoundInfo index, or -1 once ResetCommon has run; callers
	 * of PlayCommon pass these slot numbers.
	 */
	public int[] m_iCommonIndex = new int[70];	
	
	public float m_fCurTick;
	
	public void PlayVibrate()
	{
		// Vibrates for 100 ms, and only when the saved vibrate setting is positive.
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate > 0 )
		{
			m_vibration.vibrate(100);	
		}
	}
	
	public void dealloc()
	{   
		// The music player is released first, then the pool, then every list is emptied, so
		// indices handed out earlier make GetSoundInfoByIndex return null.
		RemoveBGM();
		if( m_soundPool != null )
		{
			m_soundPool.release();
			m_soundPool = null;
		}
		pSoundInfoList.clear();
		m_pRemoveReservedList.clear();
		m_pBufferClearReservedList.clear();
	}

	public void AddSoundInfo( SoundInfo pSoundInfo )
	{
		pSoundInfoList.add( pSoundInfo );
	}

	public SoundInfo GetSoundInfoByIndex( int p_iIndex )
	{
		SoundInfo lc_pSI;

		// Returns null for an index at or past the end of the list.
		if( p_iIndex >= pSoundInfoList.size() )
			return null;

		lc_pSI = pSoundInfoList.get( p_iIndex );

		return lc_pSI;
	}	
	
	/**
	 * A new entry's index is the current list size. For example, loading files 2 and then 1 into
	 * an empty list gives 0 and then 1, and loading file 2 again returns 0 without touching the
	 * pool. Index and position stay equal because entries are only appended, or removed from the
	 * tail by ClearEmptySoundInfo.
	 */
	public int LoadSound( int p_iSndFileID )
	{
		SoundInfo lc_pSI = GetSoundInfoBySndFileID( p_iSndFileID );
		
		if( lc_pSI != null )
			return lc_pSI.m_iID;
				
		int lc_iID = GetCount();			
		lc_pSI = new SoundInfo();
		lc_pSI.Initialize( lc_iID );	
		lc_pSI.LoadSoundFile( m_soundPool, p_iSndFileID );
		AddSoundInfo( lc_pSI );

		return lc_pSI.m_iID;
	}	
	
	// 같은 사운드가 MAX_SOUND_TERM(ms) 안에 다시 재생되지 않도록 조정한다
	public boolean CheckNowPlay(int p_iID)
	{
		long time;
		long nowTime = System.currentTimeMillis();
		
		boolean bPlaying = false;
		
		// First pass: report playing if any slot recorded this index less than 100 ms ago. For
		// example, a play at t=1000 followed by a request at t=1050 gives a gap of 50 and is
		// blocked.
		for(int lc_i=0; lc_i<MAX_SOUND_POOL; lc_i++)
		{
			if(m_PlayEffectInfo[lc_i].PlayIndex == p_iID)
			{
				time = nowTime - m_PlayEffectInfo[lc_i].PlayTime ;
				
				if (time < MAX_SOUND_TERM )
				{
					bPlaying = true;			
					break;
				}
			}
		}
		
		if( !bPlaying )
		{			
			// Otherwise claim the first slot older than the term and stamp it with now. Fresh
			// slots have time 0, so they always qualify. If all eight were used within the last
			// 100 ms, the play still goes ahead but is not recorded.
			for(int lc_i=0; lc_i<MAX_SOUND_POOL; lc_i++)
			{
				time =  nowTime - m_PlayEffectInfo[lc_i].PlayTime ;
				if(time > MAX_SOUND_TERM)
				{
					m_PlayEffectInfo[lc_i].PlayTime =  nowTime;
					m_PlayEffectInfo[lc_i].PlayIndex =  p_iID;
					break;
				}
			}
			
			// False means the caller may play the sound.
			return false;
		}
		
		return true;
	}

	public boolean PlaySound( int p_iID , boolean p_bLoop )
	{		
				
		// Returns true whenever the checks pass, even if the sample never loaded or play threw. It
		// returns false when effect volume is 0, when the same index played within 100 ms, or when
		// the index is out of range. CheckNowPlay runs before the range check, so an out-of-range
		// index still takes a history slot.
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol == 0 )
			return false;				

		if( CheckNowPlay(p_iID) )
			return false;

		SoundInfo lc_pSnd = GetSoundInfoByIndex( p_iID );		

		if( lc_pSnd == null )
			return false;

		// The volume setting is scaled by 1/6; for example, level 3 gives 0.5 and level 6 gives
		// 1.0.
		float lc_fVol = (float)(AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol) / 6.0f;
		if( lc_pSnd.m_sndID >= 0 )
		{
			try
			{
				// Same volume on both channels, priority 1, loop count 0 so the sound plays once,
				// normal rate.
				m_soundPool.play( lc_pSnd.m_sndID, lc_fVol, lc_fVol, 1, 0, 1.0f );
			}
			catch( Exception e ){}
		}
		return true;
	}		
	
	public void LoadCommonForLayer( int p_iLayerKind )
	{
		// Fills only the slots the given screen kind needs. Slots not written keep their previous
		// values. Kind 2 also branches on hero kind and on game play kind.
		switch( p_iLayerKind )
		{  	
		case 0:
		case 1:
			m_iCommonIndex[8]  = LoadSound( 2 );
			m_iCommonIndex[7]  = LoadSound( 1 );			
			m_iCommonIndex[9]  = LoadSound( 3 );			
			m_iCommonIndex[54] = LoadSound( 117 );
			m_iCommonIndex[51] = LoadSound( 114 );
			break;
		case 2:				
			m_iCommonIndex[8]  = LoadSound( 2 );			
			m_iCommonIndex[9]  = LoadSound( 3 );			
			m_iCommonIndex[7]  = LoadSound( 1 );			
			m_iCommonIndex[23] = LoadSound( 83 );			
			m_iCommonIndex[17] = LoadSound( 11 );			
			m_iCommonIndex[18] = LoadSound( 13 );			
			m_iCommonIndex[14] = LoadSound( 8 );			
			m_iCommonIndex[15] = LoadSound( 9 );			
			m_iCommonIndex[16] = LoadSound( 10 );		
			m_iCommonIndex[45] = LoadSound( 106 );			
			m_iCommonIndex[52] = LoadSound( 115 );			
			m_iCommonIndex[53] = LoadSound( 116 );			
			m_iCommonIndex[51] = LoadSound( 114 );			
			m_iCommonIndex[19] = LoadSound( 14 );			
			m_iCommonIndex[32] = LoadSound( 34 );			
			m_iCommonIndex[35] = LoadSound( 36 );			
			m_iCommonIndex[36] = LoadSound( 37 );			
			m_iCommonIndex[40] = LoadSound( 43 );			
			m_iCommonIndex[27] = LoadSound( 19 );				
			m_iCommonIndex[63] = LoadSound( 129 );			
			m_iCommonIndex[1]  = LoadSound( 73 );			 
			m_iCommonIndex[2]  = LoadSound( 74 );								
			m_iCommonIndex[3]  = LoadSound( 31 );								
			m_iCommonIndex[4]  = LoadSound( 24 );								
			m_iCommonIndex[5]  = LoadSound( 20 );			
			m_iCommonIndex[6]  = LoadSound( 40 );			
			m_iCommonIndex[24] = LoadSound( 45 );			
			m_iCommonIndex[47] = LoadSound( 108 );			
						
			// Hero kind 0 gets one set of slots; any other value gets a different set.
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
			{
			m_iCommonIndex[30] = LoadSound( 12 );			
			m_iCommonIndex[31] = LoadSound( 33 );			
			m_iCommonIndex[33] = LoadSound( 35 );			
			m_iCommonIndex[34] = LoadSound( 30 );			
			m_iCommonIndex[37] = LoadSound( 38 );			
			m_iCommonIndex[38] = LoadSound( 41 );			
			m_iCommonIndex[39] = LoadSound( 42 );			
			m_iCommonIndex[41] = LoadSound( 44 );			
			m_iCommonIndex[42] = LoadSound( 109 );			
			}
			else
			{
			m_iCommonIndex[67] = LoadSound( 16 );			
			m_iCommonIndex[68] = LoadSound( 137 );			
			m_iCommonIndex[69] = LoadSound( 138 );			
			m_iCommonIndex[57] = LoadSound( 121 );			
			m_iCommonIndex[20] = LoadSound( 15 );			
			m_iCommonIndex[61] = LoadSound( 125 );			
			m_iCommonIndex[62] = LoadSound( 126 );			
			m_iCommonIndex[55] = LoadSound( 119 );			
			m_iCommonIndex[58] = LoadSound( 122 );
			}
			
			// Play kinds 3, 6 and 7 each load extra slots; other kinds add none.
			if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 )
			{
				m_iCommonIndex[46] = LoadSound( 107 );
				m_iCommonIndex[44] = LoadSound( 105 );          
				m_iCommonIndex[43] = LoadSound( 104 );       
			}
			else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 )
			{
				m_iCommonIndex[43] = LoadSound( 104 );
			}
			else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 )
			{
				m_iCommonIndex[64] = LoadSound( 131 );
				m_iCommonIndex[65] = LoadSound( 134 );      
				m_iCommonIndex[66] = LoadSound( 135 );       
			}
			
			break;
						
		case 3:
			m_iCommonIndex[45] = LoadSound( 106 );
			m_iCommonIndex[7]  = LoadSound( 1 );
			m_iCommonIndex[8]  = LoadSound( 2 );
			m_iCommonIndex[9]  = LoadSound( 3 );
			m_iCommonIndex[51] = LoadSound( 114 );
			break;
			
		case 4:
			m_iCommonIndex[8]  = LoadSound( 2 );
			m_iCommonIndex[10] = LoadSound( 4 );
			m_iCommonIndex[11] = LoadSound( 5 );
			m_iCommonIndex[7]  = LoadSound( 1 );
			m_iCommonIndex[9]  = LoadSound( 3 );
			m_iCommonIndex[54] = LoadSound( 117 );
			m_iCommonIndex[13] = LoadSound( 7 );
			m_iCommonIndex[48] = LoadSound( 111 );
			m_iCommonIndex[32] = LoadSound( 34 );
			m_iCommonIndex[51] = LoadSound( 114 );
			break;
		case 8:
		case 9:
		case 10:
			m_iCommonIndex[9]  = LoadSound( 3 );
			m_iCommonIndex[51] = LoadSound( 114 );
			break;			
		}
		
		// Slot 49 is loaded for every layer kind, including kinds with no case above.
		m_iCommonIndex[49] = LoadSound( 112 );
	}
	
	public void LoadCommonForChar( long p_dwKind )
	{
		// The long is narrowed to int before matching, so only its low 32 bits count; kinds that
		// match no case load nothing.
		switch( (int)p_dwKind )
		{
		case android.R.attr.icon:
			m_iCommonIndex[21] = LoadSound( 80 );
			break;
		case 33816585:			
		case 33816605:
			m_iCommonIndex[29] = LoadSound( 59 );
			break;		
		case 33816593:
		case 33816613:
			m_iCommonIndex[26] = LoadSound( 85 );
			break;
		case 34078725:
			m_iCommonIndex[28] = LoadSound( 67 );
			break;
		case 34078730:
			m_iCommonIndex[25] = LoadSound( 72 );
			break;
		case 34078732:
			m_iCommonIndex[21] = LoadSound( 80 );
			m_iCommonIndex[37] = LoadSound( 38 );
			break;
		case 34078733:
			m_iCommonIndex[58] = LoadSound( 122 );			
			m_iCommonIndex[61] = LoadSound( 125 );			
			break;
		}
	}
	
	public void ResetCommon()
	{
		// -1 marks an empty slot, which PlayCommon skips.
		for( int lc_i = 0 ; lc_i < 70 ; ++lc_i )
			m_iCommonIndex[lc_i] = -1;
	}
	
	public void PlayCommon( int p_iCommonIndex )
	{
		// Slot numbers outside 0..69 are ignored without error.
		if( p_iCommonIndex < 0 || p_iCommonIndex >= 70 )
			return;

		if( m_iCommonIndex[p_iCommonIndex] < 0 )
			return;

		PlaySound( m_iCommonIndex[p_iCommonIndex], false );
	}	
	
	/**
	 * Linear search by file number; returns the first match or null.
	 */
	public SoundInfo GetSoundInfoBySndFileID( int p_iSndFileID )
	{
		SoundInfo lc_pData;
		
		int lc_iMax   = GetCount();
		
		for( int lc_i = 0 ; lc_i < lc_iMax ; ++lc_i )
		{
			lc_pData = pSoundInfoList.get( lc_i );
			if( lc_pData.m_iSndFileID == p_iSndFileID )
				return lc_pData;
		}		
		return null;
	}		
	
	public void Process(float p_fDelta)
	{
		// Accumulates frame time; Initialize starts it at 1.0.
		m_fCurTick += p_fDelta;
	}
	
	public void ReserveRemove( int p_iSndFileID )
	{				

	}

	public void RemoveProcess()
	{

	}

	public void ResetAll()
	{

	}

	public int GetCount()
	{
		return pSoundInfoList.size();
	}	
	
	public void BGMLoad( int p_iKind )
	{
		// Asking for the track already loaded does nothing, and unknown kinds return before the
		// current track is touched. Kinds 0 to 2 loop, while kinds 3 to 5 play once.
		if( p_iKind == m_iBGMKind )
			return;
		
		boolean lc_bLoop = true;
		String lc_pStrSnd;
		
		switch( p_iKind )
		{
		case 0: lc_pStrSnd = String.format("%s", "bg_title");   break;
		case 1: lc_pStrSnd = String.format("%s", "bg_stage");   break;
		case 2: lc_pStrSnd = String.format("%s", "bg_boss");    break;		
		case 3: lc_pStrSnd = String.format("%s", "cold_wind"); lc_bLoop = false; break;		
		case 4: lc_pStrSnd = String.format("%s", "stage_clear"); lc_bLoop = false; break;		
		case 5: lc_pStrSnd = String.format("%s", "stage_fail"); lc_bLoop = false; break;
		default: return;
		}
		
		// 재생 중인 음악이 있으면 멈추고 해제한다.
		if( m_mpMusic != null )
		{	
			if(m_mpMusic.isPlaying()) 
	        {
				BGMStop();
	        }
			// RemoveBGM sets m_iBGMKind to -1, which is why the new kind is stored only after
			// playback starts.
			RemoveBGM();
		}
		
		String lc_str = String.format("%s", "com.Galrovio.KorGG.Lite" );
		int sndID = AppDelegate.sharedAppDelegate().m_res.getIdentifier( lc_pStrSnd, "raw", lc_str );
		
		// MediaPlayer.create returns null on failure; BGMPlay then does nothing, but the kind is
		// still recorded below.
		m_mpMusic = MediaPlayer.create( AppDelegate.sharedAppDelegate().m_context , sndID );
		
		BGMPlay( lc_bLoop );

		m_iBGMKind = p_iKind;
	}

	public void BGMPlay( boolean p_bLoop )
	{
		if( m_mpMusic != null )
		{
			BGMVolume( AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol );
			m_mpMusic.setLooping( p_bLoop );
			m_mpMusic.start();
			m_bBGMPlay = true;			
		}
	}
	
	public void BGMVolume( int p_iVol )
	{
		if( m_mpMusic!=null )
		{
			// Same 1/6 scale as the effect volume.
			m_fVolume = (float)(p_iVol) / 6.0f;
			
			m_mpMusic.setVolume(m_fVolume, m_fVolume);       	
		}		
	}
	
	public void BGMResume()
	{
		// Restarts the player without setting m_bBGMPlay, unlike BGMPlay.
		if( m_mpMusic != null )
		{
			m_mpMusic.start();
		}
	}
	
	public void BGMPause()
	{
		if( m_mpMusic != null )
		{
			if(m_mpMusic.isPlaying()) 
				m_mpMusic.pause();
		}
		
		// The flag is cleared even when there is no player.
		m_bBGMPlay = false;				
	}
	
	public void BGMStop()
	{
		if( m_mpMusic != null )
		{
			if(m_mpMusic.isPlaying()) 
				m_mpMusic.stop();
		}		
		
		m_bBGMPlay = false;		
	}	

	public void RemoveBGM()
	{
		if(m_mpMusic != null)
		{		   
			m_mpMusic.release();
			m_mpMusic = null;
		}		
		
		m_bBGMPlay = false;		
		// Resetting the kind lets the next BGMLoad reload any valid track.
		m_iBGMKind = -1;
	}	
	
	public boolean CheckCanPlay( int p_iSndFileID )
    {
    	// 재생하지 않는 사운드 파일 목록
 		switch( p_iSndFileID )
 		{
		case 12: 
		case 15:
		case 17:
		case 18:             
		case 21:   
		case 23:
		case 25:
		case 26:
		case 27: 
		case 28:
		case 29:             
		case 32: 
		case 39: 
		case 46:
		case 47:
		case 48:             
		case 49:   
		case 50:
		case 51:
		case 52:  
		case 53:        
		case 54:   
		case 56:
		case 57:
		case 58:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:              
		case 65:
		case 66: 
		case 80:          
		case 85:  
		case 86:          
		case 95:
		case 119:
		case 120:                                     
		case 123:                                                       
		case 124:                                              
		case 130:                                     
		case 135:                                      
		case 136:                                     
		case 143:                                     
		case 144:                                    
		case 145:                                   
 			return false;
        }
        

        return true;
    }


    public void ActiveBGM ( boolean p_bActive )
    {
		// Deactivation sets m_bNeedActiveBGM only if music was playing, so reactivation restarts
		// only music that was interrupted. The restart always turns looping on, whatever the
		// track's original setting.
		if( p_bActive == false )
		{
			if( this.m_bBGMPlay == true )
			{
				BGMPause();
				m_bNeedActiveBGM = true;
			}
		}
		else
		{
			if( m_bNeedActiveBGM == true )
			{
				BGMPlay( true );
				m_bNeedActiveBGM = false;
			}
		}
    }


	public int GetEmptyBufferID()
	{
		// Starts at 1 because Initialize reserves slot 0. Marks the first free slot as used and
		// returns it, or returns -1 when slots 1..127 are all taken.
		for( int lc_i = 1 ; lc_i < 128 ; ++lc_i )
		{
			if( m_cUsedBuffer[lc_i] == 0 )
			{
				m_cUsedBuffer[lc_i] = 1;									
				
				return lc_i;
			}
		}
		
		return -1;
	}
	
	/**
	 * Use flags for each slot: 0 means free and 1 means taken.
	 */
	public char m_cUsedBuffer[] = new char[128];


	public void ClearBufferID( int p_iBufferID )
	{
		// Out-of-range IDs are ignored; slot 0 can also be freed here.
		if( p_iBufferID < 0 || p_iBufferID >= 128 )
			return;
		
		m_cUsedBuffer[p_iBufferID] = 0;
	}	
	
	public void UnloadBuffer( int p_iBufferID )
	{
	}
	
	public boolean LoadBuffer( int p_iBufferID, String p_strFile )
	{
		return true;		
	}		

	public boolean IsCommonSound( int p_iSndID )
	{
		// Checks whether the index sits in any of the 70 slots; an argument of -1 matches any
		// empty slot.
		for( int lc_i = 0 ; lc_i < 70 ; ++lc_i )
		{
			if( m_iCommonIndex[lc_i] == p_iSndID )
				return true;
		}

		return false;
	}
	
	public void ReserveBufferClear( int p_iSndID )
	{		
		
		// Duplicates are allowed; each one reaches BufferClearProcess, and a repeat unload does
		// nothing because m_sndID is already -1.
		IntInfo lc_pI = new IntInfo();
		lc_pI.m_iVal = p_iSndID;	
		m_pBufferClearReservedList.add( lc_pI );
	}
	
  public void Initialize()
	  {		  
          // At most 8 simultaneous streams on the music stream type.
          m_soundPool = new SoundPool( MAX_SOUND_POOL , AudioManager.STREAM_MUSIC, 0 );
          m_vibration = (Vibrator) AppDelegate.sharedAppDelegate().m_context.getSystemService( (Context.VIBRATOR_SERVICE) );
          
          ResetCommon();
          
          m_bBGMPlay = false;
          
          m_iBGMKind = -1;
          
          m_bNeedActiveBGM = false;
          m_bNeedPassBGM = false;
          
		  m_iBGMSndID = 0;
	        m_fCurTick = 1.0f;
	        
	        m_iSmartStart = 0;
	        
	        for( int lc_i = 0 ; lc_i < 128 ; ++lc_i )
			{
				m_cUsedBuffer[lc_i] = 0;
			}
	        
	        // Slot 0 is reserved so GetEmptyBufferID never returns it.
	        m_cUsedBuffer[0] = 1;
	      
	        // Fills the history slots with time 0 and index -1 so CheckNowPlay can read them.
	        for(int lc_i=0; lc_i<MAX_SOUND_POOL; ++lc_i)
	      	m_PlayEffectInfo[lc_i] = new PLAY_EFFECT_INFO();
	}
	
  
  
  
  /**
   * Queues the sample for release only if the file is loaded, its index is at or above
   * m_iSmartStart, and it is in no common slot. For example, with m_iSmartStart at 5, index 3 is
   * kept. Returns whether it queued the sample.
   */
  public boolean ReserveBufferClearSmart( int p_iSndFileID )
  {
	  SoundInfo lc_pSI = this.GetSoundInfoBySndFileID( p_iSndFileID );
      if ( lc_pSI == null )
          return false;

      if ( lc_pSI.m_iID < this.m_iSmartStart )
          return false;

      if ( IsCommonSound( lc_pSI.m_iID ) )
          return false;

      ReserveBufferClear( lc_pSI.m_iID );
      return true;
  }
  
  
  public void BufferClearProcess()
  {
	  // Unloads the sample of each queued index, skipping values outside the list, then empties
	  // the queue. The entries stay in the list with m_sndID -1, so their indices remain valid,
	  // and PlaySound on them returns true without making a sound.
	  int  lc_iMaxSI = pSoundInfoList.size();
	  final int lc_iMax = m_pBufferClearReservedList.size();
	for ( int lc_i = 0; lc_i < lc_iMax; ++lc_i )
      {
		final IntInfo lc_pI = m_pBufferClearReservedList.get( lc_i );
          if ( lc_pI.m_iVal < 0 )
              continue;

          if ( lc_pI.m_iVal >= lc_iMaxSI )
              continue;

          // 해당 SoundInfo가 가진 사운드버퍼 해제
          SoundInfo lc_pSI = pSoundInfoList.get( lc_pI.m_iVal );
          if ( lc_pSI == null )
              continue;

          lc_pSI.ProcForRemove(m_soundPool);
      }

	m_pBufferClearReservedList.clear();
  }
  
  
  
  public void ClearEmptySoundInfo()
  {
	  int lc_iMaxSI = pSoundInfoList.size();
	  if ( lc_iMaxSI <= 0 )
          return;

      SoundInfo lc_pSI = pSoundInfoList.get(lc_iMaxSI - 1);
    
      
      while ( lc_pSI != null && lc_pSI.m_iBufferID < 0 )
      {
    	  // SoundInfo does not override equals, so this removes the tail object by identity.
    	  pSoundInfoList.remove( lc_pSI );
          lc_iMaxSI = pSoundInfoList.size();
          if ( lc_iMaxSI <= 0 )
              break;

               lc_pSI = pSoundInfoList.get(lc_iMaxSI - 1);
          
      }


  }
  
  
}
