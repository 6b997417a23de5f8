/*
 * Plain record of per-stage settings, kept in DBManager's second list and fetched by index through
 * GetDBInfoS.
 */
package com.my.DB;

public class DBInfoS {
	public int m_iID;
	public float m_fDBVerStage; // db 버전
	public int m_iCreateSpeed11;
	public int m_iCreateSpeed12;
	public int m_iUnitCount;
	
	public int m_iCreateSpeed21;
	public int m_iCreateSpeed22;
	public int m_iEnemyCastleHP;
	
	/**
	 * There are five enemy unit fields, numbered 01 to 05, and each is followed by its own Percent
	 * field.
	 */
	public int m_iEnemyUnit01;
	public int m_iEnemyUnit01Percent;
	public int m_iEnemyUnit02;
	public int m_iEnemyUnit02Percent;
	public int m_iEnemyUnit03;
	public int m_iEnemyUnit03Percent;
	public int m_iEnemyUnit04;
	public int m_iEnemyUnit04Percent;
	public int m_iEnemyUnit05;
	public int m_iEnemyUnit05Percent;
	
	public int m_iClearReward;
	public int m_iClearSecond;
	public int m_iClearSecondPlus;
	
	
	public DBInfoS(){
		ClassInit();
	}
	
	/**
	 * Sets zero defaults. The constructor calls it, so any value that is never filled in stays
	 * zero.
	 */
	public void ClassInit(){
		m_iID=0;
		m_iCreateSpeed11=0;
		m_iCreateSpeed12=0;
		m_iUnitCount=0;
		
		m_iCreateSpeed21=0;
		m_iCreateSpeed22=0;
		m_iEnemyCastleHP=0;
		
		m_iEnemyUnit01=0;
		m_iEnemyUnit01Percent=0;
		m_iEnemyUnit02=0;
		m_iEnemyUnit02Percent=0;
		m_iEnemyUnit03=0;
		m_iEnemyUnit03Percent=0;
		m_iEnemyUnit04=0;
		m_iEnemyUnit04Percent=0;
		m_iEnemyUnit05=0;
		m_iEnemyUnit05Percent=0;
		
		m_iClearReward=0;
		m_iClearSecond=0;
		m_iClearSecondPlus=0;
	}


}
