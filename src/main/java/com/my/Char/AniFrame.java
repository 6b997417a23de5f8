/*
 * Holds one animation frame's list of part keys. Initialize creates the list before use, and
 * ProcForRemove lets each key release itself, then empties and drops the list, so a second call
 * does nothing.
 */
package com.my.Char;

import java.util.ArrayList;

public class AniFrame {
	int m_iPartAniKeyMax;
	int m_iFrameNum;

	ArrayList<PartAniKey> m_pPartAniKeyList;
	
	void Initialize(){
		m_pPartAniKeyList = new ArrayList<PartAniKey>();
	}
	
	void ProcForRemove(){
		if(m_pPartAniKeyList != null){
			int lc_iMax = m_pPartAniKeyList.size();
			PartAniKey lc_pPAK;
			for(int lc_i=0; lc_i<lc_iMax; lc_i++){
				lc_pPAK = m_pPartAniKeyList.get(lc_i);
				lc_pPAK.ProcForRemove();
			}
			m_pPartAniKeyList.clear();
			m_pPartAniKeyList = null;
		}
	}

}
