package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class ShopEquipLayer extends MLayerBase {
	//스프라이트
	public CCSprite [] m_SpData = new CCSprite[60];
	
	//글자
	public CCLabelAtlas m_pLabelGold;
	public CCLabelAtlas m_pLabelSelPrice;
	public CCLabelAtlas m_pLabelGem;
	public CCLabelAtlas m_pLabelStone;
	public CCLabelAtlas m_pLabelRebirth;	
	public CCLabelAtlas m_pLabelGemForShop;
	public CCLabelAtlas m_pLabelForBuyInfo;
	public CCLabel[] m_pLabelForMsgBox = new CCLabel[3];
	public CCLabel m_gemShopLable1;
	public CCLabel m_gemShopLable2;
	public CCLabel m_gemShopLable3;
	
	//구매
	public int m_iBuyStep = 0;
	public boolean m_bGemShopShow = false;
	public boolean m_bBuyInfoShow = false;
	
	public float m_fTimeForBuyInfoEff;
	
	public int m_iLastGold = -1;
	public int m_iLastGem = -1;
	public int m_iLastStone = -1;
	public int m_iLastRebirth = -1;
	public int m_iLastInvenSelected = -1;
	public int m_iLastShopSelectedForInfo = -1;
	public int m_iLastInvenSelectedForInfo = -1;
	public int m_iLastEquipSelectedForInfo = -1;
	public float m_fLastGoldNeedTime = 0.0f;
	public float m_fLastGoldPastTime = 0.0f;
	public int m_iLastGoldNeedPlus = 0;
	public boolean m_bShowMsgBox = false;
	public float m_fMessageBoxTime = 0.0f;
	
	public void dealloc() {	
		
	}
	
	@Override
	public void deallocForce() {
		super.deallocForce();		
		int lc_i;

		// Slots 0 to 30 are detached and cleared here.
		for(lc_i=0;lc_i<31;lc_i++) {
			removeChild(m_SpData[lc_i], true);
			m_SpData[lc_i] = null;			
		}
		
		removeChild(m_pLabelGold, true);
		m_pLabelGold = null;	
		removeChild(m_pLabelSelPrice, true);
		m_pLabelSelPrice = null;	
		removeChild(m_pLabelGem, true);
		m_pLabelGem = null;	
		removeChild(m_pLabelStone, true);
		m_pLabelStone = null;	
		removeChild(m_pLabelRebirth, true);
		m_pLabelRebirth = null;	
		
		removeChild(m_pLabelGemForShop, true);
		m_pLabelGemForShop = null;	
		removeChild(m_pLabelForBuyInfo, true);
		m_pLabelForBuyInfo = null;
		
		
		//튜토리얼 상태 초기화
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8]==1) {
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 0;
		}
		if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7]==1) {
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 0;
		}
		
		for(lc_i=0;lc_i<3;lc_i++) {		
			removeChild(m_pLabelForMsgBox[lc_i], true);
			// The texture is read before the field is nulled, because it is unreachable
			// afterwards.
			if(m_pLabelForMsgBox[lc_i].getTexture()!=null) m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}
		
		removeChild(m_gemShopLable1, true);
		if(m_gemShopLable1.getTexture()!=null) m_gemShopLable1.getTexture().removeLoaderForce();
		m_gemShopLable1=null;
		
		removeChild(m_gemShopLable2, true);
		if(m_gemShopLable2.getTexture()!=null) m_gemShopLable2.getTexture().removeLoaderForce();
		m_gemShopLable2=null;
		
		removeChild(m_gemShopLable3, true);
		if(m_gemShopLable3.getTexture()!=null) m_gemShopLable3.getTexture().removeLoaderForce();
		m_gemShopLable3=null;
	}
	

	public int m_iCountTimer=0;
	/**
	 * Called every frame with the elapsed time t. Labels are rewritten only when a value differs
	 * from the m_iLast* copy, and the -1 starting values force the first refresh.
	 */
	public void ShopEquipProc(float t) {
		// deallocForce has already nulled the sprites and labels, so nothing below may run.
		if(m_bAfterDeallocForce==true) return;		
		
		//타이머 카운트 업
		m_iCountTimer++;

		//타이머 오버플러우 체크
		if(m_iCountTimer>2000000000) {
			m_iCountTimer=0;
		}
		
		if(AppDelegate.sharedAppDelegate().g_bPurchaseOK==true) {
			// Box 9 opens only on the first frame, while the timer is still 0. A nonzero timer
			// also keeps the back key from closing the gem shop.
			if(m_fMessageBoxTime==0.0f) MsgBox(9, true);			
			m_fMessageBoxTime += t;		
			if(AppDelegate.sharedAppDelegate().g_iMsgBoxCode==10 || 
			   AppDelegate.sharedAppDelegate().g_iMsgBoxCode==11
			   ) {
				// Result codes 10 and 11 are held back until at least 3 seconds have passed. Any
				// other code closes the box after 60 seconds.
				if(m_fMessageBoxTime>=3.0f) {
					MsgBox(AppDelegate.sharedAppDelegate().g_iMsgBoxCode,true);
					AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;
					AppDelegate.sharedAppDelegate().g_iMsgBoxCode = 0;	
					m_fMessageBoxTime=0.0f;				
				}
			}else {
				if(m_fMessageBoxTime>60.0f) {					
					MsgBox(0,false);
					AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;
					m_fMessageBoxTime=0.0f;
				}
			}	
		}
        
        //업적 문열기
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc(t);
        		
        //업적 디스플레이
		AchieveDispProc(t);
		
		//구매 프로세스
		if(m_iBuyStep==1) {
			// The purchase activity starts one frame after the request. Step 2 always returns to
			// 0, even when iIAPKind is not 1, 2 or 3 and nothing is launched.
			m_iBuyStep=2;
		}else if(m_iBuyStep==2) {
			if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind==1) {
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity(this, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item01);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind==2) {
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity(this, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item02);
			}else if(AppDelegate.sharedAppDelegate().g_GI.iIAPKind==3) {
				AppDelegate.sharedAppDelegate().m_Galrovio.BuyItemActivity(this, AppDelegate.sharedAppDelegate().m_Galrovio.m_pstrIAP_Item03);
			}
			m_iBuyStep=0;
		}
		
		
		int lc_i;		
		long lc_dwItemID;
		boolean lc_bItemMace;

		//골드
		if(m_pLabelGold!=null && m_iLastGold!=AppDelegate.sharedAppDelegate().g_GI.iCurGold ) {    
			// With no duration set, the label jumps to the new gold at once.
			if(m_fLastGoldNeedTime==0.0f) { //시작
				m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;	
			}else {
				if(m_fLastGoldPastTime==0.0f) {
					// The gap is taken once, on the first frame of the count.
					m_iLastGoldNeedPlus = AppDelegate.sharedAppDelegate().g_GI.iCurGold-m_iLastGold;
				}	
				m_fLastGoldPastTime+=t;
				if(m_fLastGoldPastTime>=m_fLastGoldNeedTime) { //끝나는 시점
					m_fLastGoldNeedTime=0.0f;
					m_fLastGoldPastTime=0.0f;
					m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;	
				}else { //중간
					// Example: a gap of 300 over 1.0 s at t = 0.016 gives 4.8, which truncates to
					// 4 per frame. Steps under 1 add nothing, and the end snaps to iCurGold.
					float lc_fVal = (float)m_iLastGoldNeedPlus*t/m_fLastGoldNeedTime;
					m_iLastGold += (int)lc_fVal;
				}				
			}
			String buf = String.format("%d",m_iLastGold);
			m_pLabelGold.setString(buf);
		}
		
		//젬
		if(m_pLabelGem!=null && m_iLastGem!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem ) {
			m_iLastGem = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem;			
			String buf = String.format("%d",m_iLastGem);
			m_pLabelGem.setString(buf);
						
			// No null check here, so m_pLabelGemForShop must exist whenever m_pLabelGem does.
			m_pLabelGemForShop.setString(buf);
		}
		
		//스톤
		if(m_pLabelStone!=null && m_iLastStone!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone ) {
			m_iLastStone = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone;			
			String buf = String.format("%d",m_iLastStone);
			m_pLabelStone.setString(buf);						
		}
		
		//환생석
		if(m_pLabelRebirth!=null && m_iLastRebirth!=AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth ) {
			m_iLastRebirth = AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth;			
			String buf = String.format("%d",m_iLastRebirth);
			m_pLabelRebirth.setString(buf);						
		}
		
		if(m_iLastInvenSelected!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected) { //인벤 선택이 바뀌었는가
			m_iLastInvenSelected = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
			
			// All six slots are hidden so the blink starts fresh for the new selection.
			for(lc_i=0;lc_i<6;lc_i++) {
				m_SpData[0+lc_i].setVisible(false);
			}
			
		}	
		
		if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected>=0) { //인벤이 선택되었는가
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
			lc_bItemMace=false;
			if(lc_dwItemID>0) {
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					lc_bItemMace = AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,16777216L);	
				}else {
					lc_bItemMace = AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID,134217728L);	
				}				
				// The sprites show for 15 frames and hide for 15. Example: counts 0–14 shown,
				// 15–29 hidden. Mace items use slots 0–2 and others use 3–4.
				if(m_iCountTimer/15%2==0) {	
					if(lc_bItemMace==true) {
						m_SpData[0].setVisible(true);
						m_SpData[1].setVisible(true);
						m_SpData[2].setVisible(true);	
					}else {
						m_SpData[3].setVisible(true);
						m_SpData[4].setVisible(true);	
					}
					
				}else {
					if(lc_bItemMace==true) {
						m_SpData[0].setVisible(false);
						m_SpData[1].setVisible(false);
						m_SpData[2].setVisible(false);		
					}else {
						m_SpData[3].setVisible(false);
						m_SpData[4].setVisible(false);
					}					
				}
			}			
		}	
		
		
		//아이템 정보 디스플레이
		if( m_iLastShopSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iShopSelected
		 || m_iLastInvenSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected
		 || m_iLastEquipSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iEquipSelected
		) {
			// This must run before the three updates below. They overwrite the last values, after
			// which this change test would always be false.
			if(AppDelegate.sharedAppDelegate().g_GI.iShopSelected<0) {
				if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected<0) {
					if(AppDelegate.sharedAppDelegate().g_GI.iEquipSelected<0) {
						ShowShopItemInfo(-1, 4, 0);
					}
				}
			}
        }
		
		if(m_iLastShopSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iShopSelected) {
			m_iLastShopSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iShopSelected;
			if(m_iLastShopSelectedForInfo>=0) {
				ShowShopItemInfo(m_iLastShopSelectedForInfo, 0, 0);
			}
		}
		if(m_iLastInvenSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iInvenSelected) {
			m_iLastInvenSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
			if(m_iLastInvenSelectedForInfo>=0) {
				ShowShopItemInfo(m_iLastInvenSelectedForInfo, 1, 0);
			}
		}

		if(m_iLastEquipSelectedForInfo!=AppDelegate.sharedAppDelegate().g_GI.iEquipSelected) {
			m_iLastEquipSelectedForInfo = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
			if(m_iLastEquipSelectedForInfo>=0) {
				ShowShopItemInfo(m_iLastEquipSelectedForInfo, 2, 0);
			}
		}
		
		//주의 - 구매 확정이 아님		
		if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode==1) { //선택 해서 구매 확인창을 띄운다
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode=2;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 0);
		}else if(AppDelegate.sharedAppDelegate().g_GI.iIAPMode==3) { //취소          
			AppDelegate.sharedAppDelegate().g_GI.iIAPMode=0;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(122, 2);          
		}
		
		if(m_bBuyInfoShow==true) {
			float lc_fNeedT = 5.0f;
			m_fTimeForBuyInfoEff+=t;
			// Time wraps at 50000 s to keep float precision. One turn takes 5 s.
			if(m_fTimeForBuyInfoEff>=lc_fNeedT*10000) m_fTimeForBuyInfoEff=0;
			float lc_fAng;			
			// Example: 1.25 s gives 90 + 360 = 450, which reduces to 90. Sprite 23 is then at 90
			// and sprite 24 at 270, turning the opposite way.
			lc_fAng = 360*m_fTimeForBuyInfoEff/lc_fNeedT+360;
			while(lc_fAng>=360) lc_fAng-=360;
		    m_SpData[23].setRotation(lc_fAng);
		    m_SpData[24].setRotation(360-lc_fAng);
		}
		
		//샾 이펙트
		ShopEffectProc(t);
		
	}
	
	
	
	/**
	 * Each effect goes from mode 1 (reset, start next frame) to mode 2 (running) to 0. While
	 * running, the value rises from 0 to about 1 over 0.3 s. Example: 0.15 s × 3.33 = 0.4995. On
	 * the frame it ends, 0 is applied.
	 */
	public void ShopEffectProc(float t) {
		UnitUpgradeScene lc_pParent;
		int lc_iIndex;
		float lc_fVal;
		
		//코인 업그레이드
		if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade==1) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade = 0;
			AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 2;
		}else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade==2) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade += t;
			lc_fVal = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade > 0.3f) {
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 0;
			}else {
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Upgrade * 3.33f;
			}
			
			lc_iIndex = AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade;
			// Indexes of 100 and above refer to equip slots, offset by 100. Lower indexes refer to
			// inventory slots handled by the parent, which must be a UnitUpgradeScene or the cast
			// throws.
			if(lc_iIndex>=100) {	
				lc_iIndex-=100;
				EquipItemEffOne(lc_iIndex,lc_fVal);
			}else {
				lc_pParent = (UnitUpgradeScene)getParent();
				lc_pParent.InvenItemEffOne(lc_iIndex, lc_fVal);
			}
		}
		
		//스톤 업그레이드
		if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone==1) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone = 0;
			AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 2;
		}else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone==2) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone += t;
			lc_fVal = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone > 0.3f) {
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 0;
			}else {
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Stone * 3.33f;
			}
		}
		
		//환생
		if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth==1) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth = 0;
			AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 2;
		}else if(AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth==2) {
			AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth += t;
			lc_fVal = 0.0f;
			if(AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth > 0.3f) {
				AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 0;
			}else {
				lc_fVal = AppDelegate.sharedAppDelegate().g_GI.fShopEffTime_Rebirth * 3.33f;
			}
			
			UIEffOne(72, lc_fVal);
			
		}
		
	}

    /**
     * Returns true when the key is consumed. The checks run in priority order. During a purchase,
     * or while buy info or a message box is open, the key is swallowed with no action. Otherwise
     * only game kind 2 acts on it.
     */
    @Override
    public boolean onMyHardKeyPressed() {
        boolean lc_rkValue = false;

        if (AppDelegate.sharedAppDelegate().g_bBuying) {
            lc_rkValue = true;
        } else if (m_bGemShopShow && m_fMessageBoxTime == 0.0f) {
            TouchEndUIProc(121);
            lc_rkValue = true;
        } else if (m_bBuyInfoShow) {
            lc_rkValue = true;
        } else if (m_bShowMsgBox) {
            lc_rkValue = true;
        } else {
            if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2) {
                TouchEndUIProc(79);
                lc_rkValue = true;
            }
        }

        return lc_rkValue;
    }
}
