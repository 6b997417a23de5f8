/*
 * Holds one sound-effect record: its list index, its source file number, and the SoundPool sample
 * ID that LoadSoundFile gets by looking up the file name as a raw resource.
 */
package com.my.Sound;

import android.media.SoundPool;

import com.Galrovio.KorGG.Lite.AppDelegate;

public class SoundInfo 
{
	int    m_iSndFileID;
	int    m_iBufferID;
	int    m_iID;
	float  m_fLastTick;
	String m_fileName;
	int    m_sndID;
	
	public void Initialize(int p_iID)
	{
		m_iID       = p_iID;
		
		m_iSndFileID = -1;
		m_sndID      = -1;
		m_fileName   = "";
		m_iBufferID  = -1;
		
		m_fLastTick  = 0.0f;
	}
	
	public void ProcForRemove(SoundPool sp)
	{
		if( m_sndID >= 0 )
		{
			// Resetting to -1 makes later calls do nothing and makes PlaySound skip the sample.
			sp.unload(m_sndID);
			m_sndID = -1;
		}				
	}
	
	public void LoadSoundFile( SoundPool sp, int p_iSndFileID )
	{
		m_iSndFileID = p_iSndFileID;		
		
		// 버퍼 사용 중으로 표시.
		m_iBufferID  = 1;
		
		// A negative file number still marks the buffer used but loads nothing, so m_sndID stays
		// -1.
		if( p_iSndFileID < 0 )	
			return;				
		
		try
		{			
			m_fileName   = AppDelegate.sharedAppDelegate().g_szSndEff[p_iSndFileID];
			String lc_str = String.format("%s", "com.Galrovio.KorGG.Lite" );
			int sndID    = AppDelegate.sharedAppDelegate().m_res.getIdentifier( m_fileName, "raw", lc_str );

			m_sndID = sp.load( AppDelegate.sharedAppDelegate().m_context, sndID, 1 );
			
		}
		catch( Exception e )
		{}
	}
};
