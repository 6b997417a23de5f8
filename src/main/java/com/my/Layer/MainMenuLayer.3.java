package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends MLayerBase {
	CCLabel[]		m_pLabelForMainMenuMsgBox;
	public CCSprite		m_sprServiceInfo;
	public CCLabel			m_pLabelForAchieve01;
	public CCLabel			m_pLabelForAchieve02;

	public String			m_strTitle[]; 
	public String			m_strCont[]; 

	public CCLabel[] m_lbWhatsNew;
	public CCLabel[] m_lbMsgboxText;

	public CCLabel	m_lbVersion;

	public CCLabel	m_lbHelpMenu[];
	public CCLabel	m_lbDarkLock[];

	public CCLabelAtlas m_pLabelLevel[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelStar[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelGold[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelTime[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelMin[] = new CCLabelAtlas[3];
	public CCLabelAtlas m_pLabelSec[] = new CCLabelAtlas[3];


	/**
	 * Does nothing; this layer's nodes are released only through deallocForce.
	 */
	public void dealloc(){
	}
	
	/**
	 * Tears down the main menu. Apart from m_lbMsgboxText and the six CCLabelAtlas arrays, every
	 * label and array read here must already be set, since their entries are used without a null
	 * check.
	 */
	public void deallocForce()
	{
		super.deallocForce();
		int lc_iMax=0;
		int lc_i=0;
		// 캐릭터 reserve 리스트 검사
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			CharInfo lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, false);
			AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
		}
		// 오브젝트 reserve 리스트 검사
		lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			ObjInfo lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(lc_i);

			AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
		}
		
		// RemoveProcess runs only after every character and object has gone through ReserveRemove.
		AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
		AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();
		
		// 메인메뉴용 메세지 박스 텍스트 제거
		for(lc_i=0; lc_i<4; lc_i++)
		{
			if(m_lbMsgboxText[lc_i]!=null){
				removeChild(m_lbMsgboxText[lc_i],true);
				if ( m_lbMsgboxText[lc_i].getTexture() != null)
					m_lbMsgboxText[lc_i].getTexture().removeLoaderForce();
				m_lbMsgboxText[lc_i] = null;
			}
		}
		
		// All three entries are required, because a null one throws here.
		for(lc_i=0; lc_i<3; lc_i++)
		{
			removeChild(m_pLabelForMainMenuMsgBox[lc_i],true);
			// The texture loader is released after the label has been detached from the layer.
			if ( m_pLabelForMainMenuMsgBox[lc_i].getTexture() != null)
				m_pLabelForMainMenuMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMainMenuMsgBox[lc_i] = null;
		}


		if(m_sprServiceInfo != null){
			removeChild(m_sprServiceInfo,true);
		}
		
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
		
		// 메인메뉴 도움말 텍스트 제거
		for(lc_i=0; lc_i<5; lc_i++){
			removeChild(m_lbHelpMenu[lc_i],true);
			m_lbHelpMenu[lc_i] = null;
		}
		// 메인메뉴 다크 스크린의 텍스트 제거
		for(lc_i=0; lc_i<4; lc_i++){
			removeChild(m_lbDarkLock[lc_i],true);
			m_lbDarkLock[lc_i] = null;
		}
		
		// 버전정보
		removeChild(m_lbVersion,true);
		if ( m_lbVersion.getTexture() != null)
			m_lbVersion.getTexture().removeLoaderForce();
		m_lbVersion = null;
		
		// 메인메뉴의 Whats New
		for(lc_i=0; lc_i<8; lc_i++)
		{
			removeChild(m_lbWhatsNew[lc_i],true);
			if ( m_lbWhatsNew[lc_i].getTexture() != null)
				m_lbWhatsNew[lc_i].getTexture().removeLoaderForce();
			m_lbWhatsNew[lc_i]=null;
		}

		// 업적
		removeChild(m_pLabelForAchieve01, true);
		if ( m_pLabelForAchieve01.getTexture() != null)
			m_pLabelForAchieve01.getTexture().removeLoaderForce();
		m_pLabelForAchieve01 = null;
		removeChild(m_pLabelForAchieve02, true);
		if ( m_pLabelForAchieve02.getTexture() != null)
			m_pLabelForAchieve02.getTexture().removeLoaderForce();
		m_pLabelForAchieve02 = null;
		
		for(lc_i=0; lc_i<3; lc_i++){
			if(m_pLabelLevel[lc_i]!=null){
				removeChild(m_pLabelLevel[lc_i], true);
				m_pLabelLevel[lc_i] = null; 
			}
			if(m_pLabelStar[lc_i]!=null){
				removeChild(m_pLabelStar[lc_i], true);
				m_pLabelStar[lc_i] = null;
			}
			if(m_pLabelGold[lc_i]!=null){
				removeChild(m_pLabelGold[lc_i], true);
				m_pLabelGold[lc_i] = null;
			}
			if(m_pLabelTime[lc_i]!=null){
				removeChild(m_pLabelTime[lc_i], true);
				m_pLabelTime[lc_i] = null;
			}
			if(m_pLabelMin[lc_i]!=null){
				removeChild(m_pLabelMin[lc_i], true);
				m_pLabelMin[lc_i] = null;
			}
			if(m_pLabelSec[lc_i]!=null){
				removeChild(m_pLabelSec[lc_i], true);
				m_pLabelSec[lc_i] = null;
			}
		}

		// m_strTitle and m_strCont each need at least 3 slots.
		for(lc_i=0; lc_i<3; lc_i++){
			m_strTitle[lc_i] = null;
			m_strCont[lc_i] = null;
		}
	}

}
