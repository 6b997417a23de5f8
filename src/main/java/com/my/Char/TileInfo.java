/*
 * Represents a tile that owns a list of TObjInfo objects and runs a small per-frame state machine
 * dispatched by Process on m_iState. Object removal is two-phase: ReserveRemove queues IDs, and
 * RemoveProcess later finds each one, detaches its sprite and drops it from the list. Initialize
 * must run before any list method, since only it creates both lists.
 */
package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Struct.VEC2;
import com.my.Struct.VEC3;

import java.util.ArrayList;

public class TileInfo {

		int m_iID;
        long m_dwKind;
		int m_iState;
		VEC3	  m_vPos;
		VEC2    m_vSize;
		VEC2	m_vRscPos;

		int                 m_iProcCount;
		int                 m_iStartCount;
		int                 m_iFrameCount;
		float               m_ctPastTick;
		
		
		float               m_fScale;
		
		
		
		float   m_fScale2;
		
		public int m_iExistBase;
		boolean m_bShow;
		
		ArrayList<TObjInfo> pTObjInfoList;
	    
	    ArrayList<IntInfo> m_pRemoveReservedList;
	    
public TileInfo() {
		
		
		m_vPos = VEC3.zero();
		m_vSize = VEC2.zero();
		m_vRscPos = VEC2.zero();
	}
	
	void Initialize()
	{
		m_iID			= -1;
        m_dwKind		= 0x00000000;
		ChangeState(0);
		SetPos(0,0,0);
		SetSize(0,0);
		m_iProcCount	= 0;
		m_iStartCount	= 0;
		m_iFrameCount	= 0;
		m_ctPastTick	= 0;
		m_fScale		= 1.0f;
		m_iExistBase	= 0;
		m_bShow			= false;
		
		pTObjInfoList = new ArrayList();
		m_pRemoveReservedList = new ArrayList();
	}
	
	void dealloc(){
		
	}
	
	void ProcForRemove()
    {
		ResetAll();
    }
	
	void Process(float t)
	{
		m_iProcCount++;

		// 0: idle, 1: dead, 2: waiting for removal
		switch(m_iState)
		{
			case 0: StateProcIdle(t); break;
			case 1: StateProcDead(t); break;
			case 2: StateProcWaitForRemove(t); break;
		};
	}

	void SetPos(float p_fX, float p_fY, float p_fZ)
	{
		m_vPos.x        = p_fX;
		m_vPos.y        = p_fY;
		m_vPos.z        = p_fZ;
		
	}
	
	void SetSize(float p_fW, float p_fH)
	{
		m_vSize.x = p_fW;
		m_vSize.y = p_fH;
	}
	
	void SetRscPos(float p_fX, float p_fY)
	{
		m_vRscPos.x = p_fX;
		m_vRscPos.y = p_fY;
	}
	
	boolean CheckKind(long p_dwCheck)
	{
		if (0 != (m_dwKind & p_dwCheck))
        {
            return true;
        }
        return false;
	}

	
	void ChangeState(int p_iNewState)
	{
		m_iState = p_iNewState;
		m_iStartCount = 0;
	}
	
	void AniEnd(Object node){
		
		int m_iState = this.m_iState;
	}
	
	
	void StateProcIdle(float t)
	{
		
	}
	
	void StateProcDead(float t)
	{
		// m_iStartCount is zero right after ChangeState, so this block runs once on entering the
		// state, recording the entry proc count and resetting the frame and tick counters.
		if(0 == m_iStartCount)
        {
            m_iStartCount = m_iProcCount;
            m_iFrameCount = 0;
            m_ctPastTick  = 0.0f;
			
            
            AppDelegate.sharedAppDelegate().m_pTileManager.ReserveRemove(m_iID);
            
           
            // Process has no case for state 4, so StateProcDead is not entered again and the tile
            // manager reservation happens only once.
            ChangeState(4);
        }
		m_iFrameCount++;
		m_ctPastTick += t;
	}
	
	void StateProcWaitForRemove(float t){
		
	}
	
	void SetScale2(float p_fScale)
	{
		m_fScale2 = p_fScale;
	}
	
	
	boolean Scale(float p_fScale)
	{
		m_fScale = p_fScale;
		
			
		
		return true;
	}
	float GetScale()
	{
		return m_fScale;
	}
	
	
	
	void AddTObjInfo(TObjInfo pTObjInfo)
	{
		pTObjInfoList.add(pTObjInfo);
	}
	
	
	
TObjInfo GetTObjInfo(int p_iID)
    {
        // Negative IDs return null. The slot at index p_iID is tried first; otherwise the list is
        // scanned backward. With IDs [0,2,5], asking for 5 skips the slot (5 ≥ size 3) and scans
        // from index 2; asking for 2 finds ID 5 in slot 2, so the scan starts at the end and
        // matches at index 1.
        if (0 <= p_iID)
        {
			TObjInfo lc_pTOI = null;
			int lc_i;
			
			int lc_iMax = pTObjInfoList.size();
			
			if (0 <= p_iID && p_iID < lc_iMax)
			{
				
				lc_pTOI = pTObjInfoList.get(p_iID);
				if (null != lc_pTOI && lc_pTOI.m_iID == p_iID)
				{
					return lc_pTOI;
				}
			}
			
			// 전부 뒤에서 검색
			if(null != lc_pTOI || p_iID >= lc_iMax)
			{
				lc_i = lc_iMax-1;
            }
            else
			{
                lc_i = p_iID;
            }
			
			for(; 0<=lc_i; --lc_i)
			{
				lc_pTOI = pTObjInfoList.get(lc_i);
				if (lc_pTOI.m_iID == p_iID)
				{
					return lc_pTOI;
				}
			}
			
			lc_pTOI = null;
			return lc_pTOI;
        }
		
        return null;
    }
	
	TObjInfo GetTObjInfoByIndex(int p_iIndex)
    {
		int lc_iMax = GetCount();
		TObjInfo lc_pTOI = null;
		
        // Returns null when the list is empty or the index is at or past the count.
        if (0 < lc_iMax && lc_iMax > p_iIndex)
        {
            lc_pTOI = pTObjInfoList.get(p_iIndex);
        }
		
        return lc_pTOI;
    }
	
	
	
	void RemoveProcess()
    {
		int lc_iMax = m_pRemoveReservedList.size();
		int lc_i;
		
		TObjInfo lc_pTOI;
		IntInfo lc_pI;
		for (lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_pI = m_pRemoveReservedList.get(lc_i);
			// A repeated ID finds nothing on its second lookup, since its object was already
			// removed, so it is skipped.
			lc_pTOI = GetTObjInfo(lc_pI.m_iVal);
			if (null != lc_pTOI)
			{
				lc_pTOI.ProcForRemove();
				pTObjInfoList.remove(lc_pTOI);
			}
        }
		
        m_pRemoveReservedList.clear();
    }

	
	void ReserveRemove(int p_iID)
    {
        IntInfo lc_pI = new IntInfo();
        lc_pI.m_iVal = p_iID;
        m_pRemoveReservedList.add(lc_pI);
    }
	int GetCount()
    {
        return pTObjInfoList.size();
    }
	
	
	/**
	 * Queues every object's ID, then runs RemoveProcess, which empties the list and detaches each
	 * sprite.
	 */
	void ResetAll()
    {
		
		int lc_iMax = GetCount();
		int lc_i;
		TObjInfo lc_pTOI = null;
		for(lc_i=0; lc_i<lc_iMax; lc_i++)
		{
			lc_pTOI = GetTObjInfoByIndex(lc_i);
			ReserveRemove(lc_pTOI.m_iID);
		}
		RemoveProcess();
    }
}
