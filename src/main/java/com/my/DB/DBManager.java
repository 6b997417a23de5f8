/*
 * Keeps unit records (DBInfo) and stage records (DBInfoS) in two separate lists, each indexed in
 * insertion order.
 */
package com.my.DB;

import java.util.ArrayList;

public class DBManager {
	
	ArrayList<DBInfo> pDBInfoList;
	ArrayList<DBInfoS> pDBInfoListS;
	
	/**
	 * Must run before any add or get call, since both lists are null until then; calling it again
	 * discards all stored records.
	 */
	public void Initialize(){
		pDBInfoList=new ArrayList<DBInfo>();
		pDBInfoListS=new ArrayList<DBInfoS>();
	}
	
	public void AddDBInfo(DBInfo pDBInfo){
		pDBInfoList.add(pDBInfo);
	}
	
	public DBInfo GetDBInfo(int iIndex){
		DBInfo pDBInfo=pDBInfoList.get(iIndex);
		return pDBInfo;
	}
	
	public void AddDBInfoS(DBInfoS pDBInfoS){
		pDBInfoListS.add(pDBInfoS);
	}
	
	public int GetDBInfoMax(){
		return pDBInfoList.size();
	}

	public DBInfoS GetDBInfoS(int iIndex){
		DBInfoS pDBInfo=pDBInfoListS.get(iIndex);
		return pDBInfo;
	}
	
	public int GetDBInfoSMax(){
		return pDBInfoListS.size();
	}
	
}
