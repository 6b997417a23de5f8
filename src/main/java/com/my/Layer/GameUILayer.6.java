package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.DFInfo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

//------------------------------------------------------
public class GameUILayer extends MLayerBase {
	public CCSprite[] m_SpData=new CCSprite[60];

    public boolean UseMace(int p_iMaceIndex){
		int lc_iUnitNum;
    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3){
    		//보충하기 3종으로만 가능함
    		int lc_i;
    		if(p_iMaceIndex==0){
    			// Creates five units. The unit number is asked for again for each one.
    			for(lc_i=0; lc_i<5; lc_i++){
    				lc_iUnitNum= AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
    				AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1, lc_i+1, true, 0);
    			}
    			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
    		}
    		if(p_iMaceIndex==1){
    			TowerReadyCreateUnit(-1);
    		}
    		if(p_iMaceIndex==2){
    			int lc_iMax= AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
    			for(lc_i=0; lc_i<lc_iMax; lc_i++){
    				CharInfo lc_pCI= AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(lc_i, true);
    				// Characters in state 5 or 11 are skipped and keep their HP.
    				if(lc_pCI.m_iState==5 || lc_pCI.m_iState==11) continue;
    				lc_pCI.m_fHPCur=lc_pCI.m_fHPMax;
    				// The post-increment gives each effect its own ID.
    				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++, 2097199L, "m02_eff_b_0001.png", lc_pCI.m_vPos.x, lc_pCI.m_vPos.y, lc_pCI.m_vPos.z);
    			}
    			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
    		}
    	}
    	else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6/*연습*/){
    	}
    	else{
	    	// A negative player ID means the Ready state, so nothing is used.
	    	if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID<0){
	    		//Ready상태면 나간다.
	            return false;
	    	}
			// The mace is changed before the item check, so an empty slot still changes it but
			// returns false.
			AppDelegate.sharedAppDelegate().m_pGameManager.ChangeMace(p_iMaceIndex);

			long lc_dwItemID=AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iMaceIndex);
	    	if(lc_dwItemID==0)
	    	{
	    		return false;
	    	}
	        int lc_iItemNum=AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);

			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L)){
				//장착모양 변경
				switch(lc_iItemNum)
				{
				case 1:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(2);
		            break;
		        case 2:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(3);
		            break;
				case 3:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(4);
		            break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(14);
		            break;
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(15);
		            break;
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(16);
		            break;
				case 7:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(17);
		            break;
				case 8:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(18);
		            break;
				case 9:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(19);
		            break;
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(20);
		            break;
				case 11:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(23);
		            break;
		        // An unknown item number returns false after the mace has already been changed.
		        default:
		        	return false;
				}
			}
			else{
				// Each state's proc is run once with 0.1 straight after the change, so its first
				// step happens now.
				float lc_fTime=0.1f;
				//장착모양 변경
				switch(lc_iItemNum)
				{
				case 1:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(24);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordDark(lc_fTime);
					break;
				case 2:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(25);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWind(lc_fTime);
		            break;
				case 3:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(26);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordVampire(lc_fTime);
					break;
				case 4:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(27);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordPoison(lc_fTime);
					break;
				case 5:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(28);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGiant(lc_fTime);
					break;
				case 6:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(29);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordSoul(lc_fTime);
					break;
				case 7:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(30);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordWarp(lc_fTime);
					break;
				case 8:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(31);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordIce(lc_fTime);
					break;
				case 9:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(32);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordFire(lc_fTime);
					break;
				case 10:
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(33);
					AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordThor(lc_fTime);
					break;
		        case 11:
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.ChangeState(34);
		            AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.StateProcSwordGold(lc_fTime);
		            break;
		        default:
		        	return false;
				}
			}
    	}
        // Play kind 6 does nothing and still reports success.
        return true;
    }

	public void ItemIconLoad(int p_iSpID, int p_iSpIDGrade,
			long p_dwItemID, float p_fScale, int p_iX, int p_iY,
			int p_iGPX, int p_iGPY, int p_iZ, int p_iCount){
		String lc_pnsStringImgItem;
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
			lc_pnsStringImgItem="item_s.png";
		else
			lc_pnsStringImgItem="item_2_s.png";

		String lc_pStrFN;
		int lc_iGrade;
		String lc_pStrFN1;
		int lc_iSpID, lc_iSpIDGrade;
		long lc_dwItemID;

		lc_iSpID=p_iSpID;
		lc_iSpIDGrade=p_iSpIDGrade;
		lc_dwItemID=p_dwItemID;
		
		// Item 0 empties the slot by hiding both sprites and leaves them attached.
		if(lc_dwItemID==0){
			if(lc_iSpID>=0 && lc_iSpID<=60){
				m_SpData[lc_iSpID].setVisible(false);
				if(lc_iSpIDGrade>=0 && lc_iSpIDGrade<=60)
					m_SpData[lc_iSpIDGrade].setVisible(false);
			}
		}
		else{
			lc_iGrade= AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
			int lc_iItemNum= AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum==0) return;
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L))
				lc_pStrFN=String.format("item_mace_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L))
				lc_pStrFN=String.format("item_ring_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L))
				lc_pStrFN=String.format("item_sword_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L))
				lc_pStrFN=String.format("item_charm_s_%02d.png", lc_iItemNum);
			else if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L)){
				// Only items 5 and 6 of this kind have icons. Any other item leaves the slot as it
				// was.
				switch(lc_iItemNum){
				case 5:
					lc_pStrFN=String.format("item_mineral_s.png");
					break;
				case 6:
					lc_pStrFN=String.format("item_gem_s.png");
					break;
				default:
					return;
				}
			}
			else
				return;

			// Both old sprites are detached before new ones are made, so repeated loads into the
			// same slots do not stack children.
			removeChild(m_SpData[lc_iSpID], true);
			removeChild(m_SpData[lc_iSpIDGrade], true);
			m_SpData[lc_iSpID]= RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, p_iX, p_iY, p_iZ);
			m_SpData[lc_iSpID].setScale(p_fScale);

			// A positive count replaces the grade as the number shown.
			if(p_iCount>0){
				lc_iGrade=p_iCount;
			}
			// Values above 50 all show frame 50.
			if(lc_iGrade>50) lc_iGrade=50;
			// Grade 0 still loads frame 01 so the sprite exists, and it is hidden further down.
			if(lc_iGrade==0)
				lc_pStrFN1=String.format("mace_grade_num_%02d.png", lc_iGrade+1);
			else
				lc_pStrFN1=String.format("mace_grade_num_%02d.png", lc_iGrade);
			//아래 갯수
			m_SpData[lc_iSpIDGrade]=RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN1, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, p_iZ);
			// A count is drawn at 1.5 times scale, centred under the icon's point. A grade is
			// anchored by its top-right corner at the icon plus the offset.
			if(p_iCount>0){
				m_SpData[lc_iSpIDGrade].setScale(p_fScale*1.5f);
				m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(0.5f, 0f));
				m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX, p_iY));
			}
			else{
				m_SpData[lc_iSpIDGrade].setScale(p_fScale);
				m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1f, 1f));
				m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iX+p_iGPX, p_iY+p_iGPY));
			}
			if(lc_iGrade==0)
				m_SpData[lc_iSpIDGrade].setVisible(false);
		}
	}
	/**
	 * Drop icons use sprites 6 to 10. The return value is the offset from 6 (0 to 4), or -1 when
	 * all five are visible.
	 */
	public int DropItemGetEmptySpIndex(){
		int lc_i;
		for(lc_i=0; lc_i<5; lc_i++){
			if(!m_SpData[6+lc_i].getVisible())
				return lc_i;
		}
		return -1;
	}
	/**
	 * Visible drop entries are laid out right to left, so the last one sits at x=446 and each
	 * earlier one 55 further left. With three visible entries they land at x=336, 391 and 446.
	 */
	public void DropItemRecalcPos(){
		int lc_i;
		// Starting at -1 leaves this equal to the visible count minus one, which is the slot
		// offset of the first visible entry.
		int lc_iCntMax=-1;
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.size();
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			DFInfo lc_pDFI=AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			// A negative m_iVal marks an entry with no icon sprite, so it takes no slot.
			if(lc_pDFI.m_iVal>=0)
				lc_iCntMax++;
		}
		for(lc_i=0; lc_i<lc_iMax; lc_i++){
			DFInfo lc_pDFI=AppDelegate.sharedAppDelegate().m_pGameManager.m_pDropItemList.get(lc_i);
			if(lc_pDFI.m_iVal>=0){
				m_SpData[lc_pDFI.m_iVal].setPosition(CGPoint.ccp(446-lc_iCntMax*55, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160));
				// The sprite five places after an icon is its count or grade sprite. A positive
				// m_iVal2 puts it 25 below the icon; otherwise it goes 30 right and 22 up.
				if(lc_pDFI.m_iVal2>0){
					m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-lc_iCntMax*55, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160-25));
				}
				else{
					m_SpData[lc_pDFI.m_iVal+5].setPosition(CGPoint.ccp(446-lc_iCntMax*55+30, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160+22));
				}
				lc_iCntMax--;
			}
		}
	}
	//Clears all nine destiny slots.
	public void DestinyInit(){
		for(int lc_i=0; lc_i<9; lc_i++){
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_i]=-1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_i]=0.0f;
		}
	}
}
