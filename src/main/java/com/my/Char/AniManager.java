/*
 * Maps animation indexes to slots in a list of AniInfo objects through a fixed-size table of
 * IntInfo holders, where -1 marks an empty index. Initialize sizes the table and must run first.
 * AddAniInfo fills or replaces slots, GetAniInfo and IsCached read them, and ResetAll empties the
 * list and marks every index empty again.
 */
package com.my.Char;

import java.util.ArrayList;

public class AniManager {

	public ArrayList<AniInfo> pAniInfoList;
	public ArrayList<IntInfo> m_pIndexToIDList;
	 
	
	
	public AniManager(){
		 
	}
	
	
	public void Initialize(int p_iMaxIndex){
	    IntInfo   lc_pI;

	    pAniInfoList = new ArrayList<AniInfo>();    
		m_pIndexToIDList = new ArrayList<IntInfo>();
		for(int lc_i=0; lc_i<p_iMaxIndex; lc_i++ ){
			lc_pI = new IntInfo();
			lc_pI.m_iVal = -1;
			m_pIndexToIDList.add(lc_pI);
		}
		
		 
	}
	 
	public void dealloc(){
		
	
		
	}
	
	public void ResetAll(){
	    AniInfo lc_pAI;
	    IntInfo lc_pI;	
	    int     lc_i;
	    int     lc_iMax;
	  
	    while(pAniInfoList.size()>0){
	      lc_pAI = pAniInfoList.get(0);
	      pAniInfoList.remove(lc_pAI);
	    }	
	    pAniInfoList.clear();
	     
	    lc_iMax = m_pIndexToIDList.size();	    
	    for(lc_i=0; lc_i<lc_iMax; lc_i++){
	      lc_pI = m_pIndexToIDList.get(lc_i);
	      lc_pI.m_iVal = -1;
	      m_pIndexToIDList.set(lc_i,lc_pI);
	    }   
	}
	
	
	/**
	 * The AniInfo's m_iID is the table index, so it must be below the size given to Initialize or
	 * get throws.
	 */
	public void AddAniInfo( AniInfo pAniInfo ){
		 IntInfo lc_pI;
		 // check index avail
	     lc_pI = m_pIndexToIDList.get(pAniInfo.m_iID) ;
		 if(lc_pI==null)
			 return;
		 
	     // An index that is already mapped keeps its slot, and the new AniInfo replaces the old
	     // one. Otherwise it is appended and the index records its position; for example, a third
	     // distinct add lands in slot 2.
	     if(lc_pI.m_iVal >= 0) {    
	        pAniInfoList.set(lc_pI.m_iVal, pAniInfo);	    	  
	     }else{	    	 	     
	    	 // add
	    	 pAniInfoList.add(pAniInfo); 	    	  
	         lc_pI.m_iVal = pAniInfoList.size()-1;	         
	         m_pIndexToIDList.set(pAniInfo.m_iID,lc_pI);    
	     }
	}
	
	
	public AniInfo GetAniInfo( int iIndex ){
	   IntInfo lc_pI = m_pIndexToIDList.get(iIndex) ;
	   if(lc_pI==null)
		   return null;
	   
	   if(lc_pI.m_iVal < 0) {
	       return null;
	   }  
	   return pAniInfoList.get(lc_pI.m_iVal);
	}


    public boolean   IsCached( int iIndex ) {
	   IntInfo lc_pI = m_pIndexToIDList.get(iIndex) ;
	   if(lc_pI==null)
		   return false;
	   
	   if(lc_pI.m_iVal < 0) {
	       return false;
	   }
	   return true;
	}

        
	public void MultiDelayAll(float p_fMul){
		IntInfo lc_pI;
		AniInfo lc_pAI;
		int lc_iMax = m_pIndexToIDList.size();
		for(int lc_i=0; lc_i<lc_iMax; lc_i++){
			lc_pI = m_pIndexToIDList.get(lc_i);
			// Only mapped indexes are visited, and each scales from its own base delay.
			if(lc_pI.m_iVal >= 0) {
				lc_pAI = pAniInfoList.get(lc_pI.m_iVal);
				lc_pAI.MultiDelay(p_fMul);
			}
		}
	}
}
