/*
 * Plain record for one unit entry. MyXMLReader creates one per Data element and sets each field
 * from the matching six-character child element. Integer fields take Integer.parseInt results and
 * float fields take Float.parseFloat results. The finished record is stored in DBManager.
 */
package com.my.DB;

public class DBInfo {
	
	/**
	 * Set from the id____ element.
	 */
	public int m_iID;
	public float m_fDBVer; // db 버전
	/**
	 * m_iPlusX and m_iPlusY are set from the iPlusX and iPlusY elements.
	 */
	public int m_iPlusX;
	public int m_iPlusY;
	public int m_iMana;
	public int m_iCooltime;
	public int m_iMaxHP;
	public int m_iMoveSpeed;
	public int m_iAttackDist;
	public int m_iHitDist;
	public int m_iTargetDist;
	public int m_iAttackPower;
	public float m_fAttackDelay;
	public int m_iSkillDist;
	public float m_fSkillDamage;
	public float m_fSkillPercent;
	public float m_fSkillKnockdownPercent;
	public int m_iLevel;
	public int m_iLevelUpCost;
	public int m_iRewardGold;
	public int m_iRewardExp;
	public int m_iAttack1Frame;
	public int m_iAttack2Frame;
	public int m_iCreateLine; // 생성 라인
	public float m_fShadowScale;
	/**
	 * Set from the iCost_ element; m_iLvUpNewHP and m_iLvUpNewAP come from iNewHP and iNewAP.
	 */
	public int m_iLvUpCost; // Lv upgrade
	public int m_iLvUpNewHP;
	public int m_iLvUpNewAP;
	/**
	 * Sound values come in pairs from elements such as iSAt1_ and iSAt1F, where the tag ending in
	 * F sets the matching Fr field.
	 */
	public int m_iSndAtk1;
	public int m_iSndAtk1Fr;
	public int m_iSndAtk2;
	public int m_iSndAtk2Fr;
	public int m_iSndSk1;
	public int m_iSndSk1Fr;
	public int m_iSndSk2;
	public int m_iSndSk2Fr;
	public int m_iSndDead;
	public int m_iSndDeadFr;
	public float m_fBigScale;
	public float m_fBigStatMul;
	public float m_fZombieExtStatMul;

	
	public DBInfo(){
		ClassInit();
	}
	
	/**
	 * Sets zero defaults. The constructor calls it, so any field whose element is missing from a
	 * Data entry stays zero.
	 */
	public void ClassInit(){
		m_iID=0;
		m_iPlusX=0;
		m_iPlusY=0;
		
		m_iMana=0;
		m_iCooltime=0;
		
		m_iMaxHP=0;
		m_iMoveSpeed=0;
		m_iAttackDist=0;
		m_iHitDist=0;
		m_iTargetDist=0;
		m_iAttackPower=0;
		m_fAttackDelay=0.0f;
		m_iSkillDist=0;
		m_fSkillDamage=0.0f;
		m_fSkillPercent=0.0f;
		m_fSkillKnockdownPercent=0.0f;
		
		m_iLevel=0;
		m_iLevelUpCost=0;
		m_iRewardGold=0;
		m_iRewardExp=0;
		
		m_iAttack1Frame=0;
		m_iAttack2Frame=0;
		m_iCreateLine=0;
		m_fShadowScale=0.0f;
		
		m_iLvUpCost=0;
		m_iLvUpNewHP=0;
		m_iLvUpNewAP=0;
		
		m_iSndAtk1=0;
		m_iSndAtk1Fr=0;
		m_iSndAtk2=0;
		m_iSndAtk2Fr=0;
		m_iSndSk1=0;
		m_iSndSk1Fr=0;
		m_iSndSk2=0;
		m_iSndSk2Fr=0;
		m_iSndDead=0;
		m_iSndDeadFr=0;
		
		m_fBigScale=0.0f;
		m_fBigStatMul=0.0f;
		m_fZombieExtStatMul=0.0f;
	}
	
}
