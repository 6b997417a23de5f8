/*
 * Keeps a list of ObjInfo objects, runs each one per frame, and removes objects in batches queued
 * by id. Process applies the queued removals before the update loop, so the list never changes
 * during updates. Initialize must run first.
 */
package com.my.Char;

import java.util.ArrayList;

public class ObjManager {
	public ArrayList<ObjInfo> pObjInfoList;
	
	public ArrayList<IntInfo> m_pRemoveReservedList;	
	
	public int  m_iScrollX;
	
	public ObjManager(){
		
	}
	
	public void Initialize(){
		pObjInfoList = new ArrayList<ObjInfo>();
		m_pRemoveReservedList = new ArrayList<IntInfo>();
		m_iScrollX = 0;
	}
	
	public void dealloc(){
		
	}
	
	public void AddObjInfo(ObjInfo pObjInfo){
		pObjInfoList.add(pObjInfo);
	}
	
	/**
	 * Tries the id as a list position first, which hits when ids match positions; otherwise it
	 * falls back to a backward search.
	 */
	public ObjInfo GetObjInfo(int p_iID){
		int i;
		int lc_iMax;
		ObjInfo lc_pOI = null; 
		lc_iMax =  pObjInfoList.size();
		// 그대로 리턴 가능?
		if( p_iID >= 0 && p_iID < lc_iMax){
			lc_pOI = pObjInfoList.get(p_iID);
			if( lc_pOI!=null && lc_pOI.m_iID == p_iID ){
				return lc_pOI;
			}
		}
		// 거꾸로 검색 가능?
		if(lc_pOI==null && p_iID < lc_iMax){
			i = p_iID;
		}else{
			i = lc_iMax-1;
		}
		for(; i>=0; i--){
		   lc_pOI = pObjInfoList.get(i);
		   if(lc_pOI.m_iID == p_iID){
			   return lc_pOI;
		   }
		}
		lc_pOI = null;
		return lc_pOI;
	}
	
	public ObjInfo GetObjInfoByIndex(int p_iIndex){
		ObjInfo lc_pOI = pObjInfoList.get(p_iIndex);
		return lc_pOI;
	}
		
	public void Process(float t){	
		int    lc_i;
		int    lc_iMax;
		ObjInfo lc_pOI;	 
		
		RemoveProcess();
		lc_iMax = pObjInfoList.size();
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			lc_pOI = pObjInfoList.get(lc_i);
			lc_pOI.Process(t);			 
		}	   	
	}
	
	public void ChangeState(int p_iID,int p_iNewState){
		ObjInfo lc_pOI;	    
		lc_pOI = GetObjInfo(p_iID);
		if(lc_pOI!=null)
			lc_pOI.ChangeState(p_iNewState);		 
	}
	
	public void ReserveRemove(int p_iID){
	    IntInfo lc_pI = new IntInfo();
	    lc_pI.m_iVal = p_iID;
	    m_pRemoveReservedList.add(lc_pI); 
	}
		
	public void RemoveProcess(){
		int lc_iMax = m_pRemoveReservedList.size();
		int lc_i;
		IntInfo lc_pI;	
		ObjInfo  lc_pOI;
		// Each queued id is looked up again, so ids already removed or never added are skipped.
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			lc_pI = m_pRemoveReservedList.get(lc_i);
			lc_pOI = GetObjInfo(lc_pI.m_iVal);
			if(lc_pOI!=null){
				lc_pOI.ProcForRemove();
				pObjInfoList.remove(lc_pOI);
			}
		}
		m_pRemoveReservedList.clear();
	}
	
	public int GetCount(){
		return pObjInfoList.size();
	}
}
