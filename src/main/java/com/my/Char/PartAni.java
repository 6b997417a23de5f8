/*
 * Groups a named animation's used-part entries and its frames. Initialize creates both lists.
 * ProcForRemove clears the part list, lets each frame release its keys, and then drops both lists,
 * so a second call does nothing.
 */
package com.my.Char;

import java.util.ArrayList;

public class PartAni {
	  int  m_iUsedPartMax;
	  String    m_szName;
	    
	  ArrayList<DFInfo>  m_pUsedPartList;	  
	  ArrayList<AniFrame> m_pAniFrameList;
	 
	  int m_iFrameMax;
 

	  void SetName( String p_szName ){
	      m_szName = p_szName;
	  }
	  
	  String GetName(){
	     return m_szName;	   
	  }
	  
	  void Initialize(){
		  m_pUsedPartList = new ArrayList<DFInfo>(); 
		  m_pAniFrameList = new ArrayList<AniFrame>();
	  } 
	  void ProcForRemove(){
		 if(m_pUsedPartList!=null){
			 m_pUsedPartList.clear();
			 m_pUsedPartList = null;		 
		 } 
		 if(m_pAniFrameList!=null){
			 int lc_iMax = m_pAniFrameList.size();
			 AniFrame lc_pAF;
			 for(int lc_i=0; lc_i<lc_iMax; lc_i++){
				 lc_pAF = m_pAniFrameList.get(lc_i);
				 lc_pAF.ProcForRemove();
			 }
			 m_pAniFrameList.clear();
			 m_pAniFrameList = null;
		 }
	  }
}
