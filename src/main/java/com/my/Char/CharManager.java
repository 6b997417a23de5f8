/*
 * Keeps ally and enemy characters in two lists, runs them each frame, and tracks each side's
 * lowest and highest reach along x. Process first applies removals queued by ReserveRemove, so
 * neither list changes during iteration. It then processes every character and rebuilds each
 * side's min and max from characters outside states 5 and 11. Initialize must run before any other
 * call, and ids are found by linear search with the first match winning.
 */
package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;

import java.util.ArrayList;

public class CharManager {

	public ArrayList<CharInfo> m_pAllyList;
	public ArrayList<CharInfo> m_pEnemyList;
	public ArrayList<IBInfo> m_pRemoveReservedList;
	public int m_iScrollX;
	/**
	 * These four bounds are reset to sentinels by InitMinMaxPosX and narrowed in Process; with no
	 * counted character they keep the sentinels, so min ends above max.
	 */
	public float m_fAllyMinPosX;
	public float m_fAllyMaxPosX;
	public float m_fEnemyMinPosX;
	public float m_fEnemyMaxPosX;

	public CharManager(){}
	
	public void Initialize(){	
		m_pAllyList = new ArrayList<CharInfo>();
		m_pEnemyList = new ArrayList<CharInfo>();		
		m_pRemoveReservedList = new ArrayList<IBInfo>();		
		m_iScrollX = 0;
		
		InitMinMaxPosX(true);
		InitMinMaxPosX(false);
		
		m_iScrollX = 0;		
	}

	public void dealloc(){      
	}
	
	
	public void AddCharInfo( CharInfo pCharInfo, boolean p_bAlly ){
		if(p_bAlly){
			m_pAllyList.add(pCharInfo);
		}else{
			m_pEnemyList.add(pCharInfo);	
		}
	}
	
	public CharInfo GetCharInfo( int p_iID, boolean p_bAlly ){
		CharInfo lc_pCI;
		int 	 lc_iMax;
		int 	 lc_i;
		if(p_bAlly){
			 lc_iMax = m_pAllyList.size();	
			 for(lc_i=0; lc_i<lc_iMax; lc_i++){
				 lc_pCI = m_pAllyList.get(lc_i);
				 if(lc_pCI.m_iID==p_iID){
					 return lc_pCI;
				 }
			 }
		}else{
			 lc_iMax = m_pEnemyList.size();	
			 for(lc_i=0; lc_i<lc_iMax; lc_i++){
				 lc_pCI = m_pEnemyList.get(lc_i);
				 if(lc_pCI.m_iID==p_iID){
					 return lc_pCI;
				 }
			 }
		}
		return null;
	}
	
	public CharInfo GetCharInfoByIndex( int p_iIndex, boolean p_bAlly ){
		CharInfo lc_pCI;		 
		if(p_bAlly){			 
			 lc_pCI = m_pAllyList.get(p_iIndex);	
		}else{
			 lc_pCI = m_pEnemyList.get(p_iIndex);
		}
		return lc_pCI;
	}


	public void Process(float t){
		CharInfo lc_pCI;
		int 	 lc_iMax;
		int 	 lc_i;
		float    lc_fHitDist;
		float    lc_fX;
		 
		// Removals queued since the last frame go first, so removed characters are neither
		// processed nor counted.
		RemoveProcess();
		
		// ally
		InitMinMaxPosX(true);
		lc_iMax = m_pAllyList.size();			 
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			 lc_pCI = m_pAllyList.get(lc_i);	
			 lc_pCI.Process(t);	

			 // states 5 and 11 are left out of the min/max range
			 if( lc_pCI.m_iState != 5 && lc_pCI.m_iState != 11){
	            lc_fHitDist = 0.0f;	
				if(lc_pCI.m_pDBI!=null){	            
					lc_fHitDist =  lc_pCI.m_pDBI.m_iHitDist;
				}
				// Allies reach forward by adding their hit distance: at x 100 with hit distance
				// 30, the counted x is 130.
				lc_fX = lc_pCI.m_vPos.x + lc_fHitDist;	             		
				if(m_fAllyMinPosX > lc_fX) m_fAllyMinPosX = lc_fX;
				if(m_fAllyMaxPosX < lc_fX) m_fAllyMaxPosX = lc_fX;
			 }
		}
		
		// enemy
		InitMinMaxPosX(false);
		lc_iMax = m_pEnemyList.size();			 
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			 lc_pCI = m_pEnemyList.get(lc_i);	
			 lc_pCI.Process(t);	
			 
			 if( lc_pCI.m_iState != 5 && lc_pCI.m_iState != 11){
	            lc_fHitDist = 0.0f;	
				if(lc_pCI.m_pDBI!=null){	            
					lc_fHitDist =  lc_pCI.m_pDBI.m_iHitDist;
				}
				// Enemies reach the other way, so hit distance is subtracted: x 400 with distance
				// 30 counts as 370.
				lc_fX = lc_pCI.m_vPos.x - lc_fHitDist;	             		
				if(m_fEnemyMinPosX > lc_fX) m_fEnemyMinPosX = lc_fX;
				if(m_fEnemyMaxPosX < lc_fX) m_fEnemyMaxPosX = lc_fX;
			 }
		}
		 
	}
	
	/**
	 * This only queues the id and side; the character stays in its list until the next
	 * RemoveProcess.
	 */
	public void ReserveRemove(int p_iID, boolean p_bAlly){
		IBInfo lc_pIB = new IBInfo();
		lc_pIB.m_iVal = p_iID;
		lc_pIB.m_bVal = p_bAlly;
		m_pRemoveReservedList.add(lc_pIB);		
	}
	
	public void RemoveProcess(){
		int lc_iMax = m_pRemoveReservedList.size();
		int lc_i;
		IBInfo    lc_pIB;	
		CharInfo  lc_pCI;
		// Each reservation is looked up by id on its side, so an id already removed or never added
		// is skipped.
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			lc_pIB = m_pRemoveReservedList.get(lc_i);
			lc_pCI = GetCharInfo(lc_pIB.m_iVal,lc_pIB.m_bVal);
			if(lc_pCI!=null){
				lc_pCI.ProcForRemove();
				if(lc_pIB.m_bVal)
					m_pAllyList.remove(lc_pCI);
				else
					m_pEnemyList.remove(lc_pCI);
			}
		}
		m_pRemoveReservedList.clear();
	}	
	
	public int GetCount(boolean p_bAlly) {
		int lc_iCount;
		if(p_bAlly){
			lc_iCount = m_pAllyList.size();
		}else{
			lc_iCount = m_pEnemyList.size();			
		}
		return lc_iCount;
	}
	
    public void InitMinMaxPosX(boolean p_bAlly){
        if(p_bAlly){
            // Sentinels are twice iScrollMax from AppDelegate's g_GI, so positions inside that
            // range narrow them; for example, iScrollMax 960 gives min 1920 and max -1920.
            m_fAllyMinPosX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
            m_fAllyMaxPosX =-AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
        }else{
            m_fEnemyMinPosX = AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
            m_fEnemyMaxPosX =-AppDelegate.sharedAppDelegate().g_GI.iScrollMax * 2;
        }
    }
    
    public float GetAllyMinPosX(){
    	return m_fAllyMinPosX;
    }
    
    public float GetAllyMaxPosX(){
    	return m_fAllyMaxPosX; 	
    }
    
    public float GetEnemyMinPosX(){
    	return m_fEnemyMinPosX; 	
    }
    
    public float GetEnemyMaxPosX(){
    	return m_fEnemyMaxPosX; 	
    }
}
