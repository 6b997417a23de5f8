package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/*
 * Shop and inventory scrolling, the layer wiring, and the creation and removal
 * of item sprites and their grade markers.
 */
public class ShopEquipLayer extends MLayerBase
{
	public CCSprite m_SpData[] = new CCSprite[60];
	public CCLayer m_pScrollLayerShop = null;
	public CCLayer m_pScrollLayerEquip = null;
	public int m_iScrollStartXShop = 0, m_iScrollStartXInven = 0;

	public void ScrollXShop(int i)
	{
		if (m_pScrollLayerShop != null) {
			int iMoved;
			// Only the change since the last call is applied, so m_iScrollStartXShop must hold the
			// drag's starting X before the first move.
			iMoved = i - m_iScrollStartXShop;
			m_iScrollStartXShop = i;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop += iMoved;
			// The offset is clamped between -iScrollMaxShop and 116, both scaled by screen width;
			// at a scale of 1.5 the upper limit is 174.
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop > (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop < -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxShop*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

			m_pScrollLayerShop.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop,0));
		}
	}

	public void ScrollXInven(int i)
	{
		if (m_pScrollLayerEquip != null) {
			int iMoved;
			// Same delta rule as the shop: m_iScrollStartXInven must be set at drag start.
			iMoved = i - m_iScrollStartXInven;
			m_iScrollStartXInven = i;

			AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven += iMoved;
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven > (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = (int)(116.0f*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			if( AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven < -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW) ) AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = -(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollMaxInven*AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);

			m_pScrollLayerEquip.setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven,0));
		}
	}

	public void SetScrollLayerShopEquip(CCLayer p_pLayerShop, CCLayer p_pLayerEquip)
	{
		m_pScrollLayerShop = p_pLayerShop;
		m_pScrollLayerEquip = p_pLayerEquip;
	}

	public void CreateItem(int p_iIndex, long p_dwItemID)
	{
		String lc_pnsStringImgItem;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) lc_pnsStringImgItem = "item_s.png";
		else lc_pnsStringImgItem = "item_2_s.png";
		// Slots 0 to 5 use sprites 6 to 11 and grade markers 12 to 17.
		int lc_iSpID = p_iIndex+6;
		int lc_iSpIDGrade = p_iIndex+12;
		int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(p_dwItemID);
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(p_dwItemID);

		int lc_iPlusX = -19;
		// Slots 3 to 5 sit 7 units further right: slot 0 is at x 33 and slot 3 at x 205.
		if( p_iIndex >= 3 ) lc_iPlusX += 7;

		// A negative index uses the separate, enlarged item slot
		if( p_iIndex < 0 ) {
			lc_iSpID = 25;
			lc_iSpIDGrade = 26;
		}

		// The old sprite is detached before its array entry is overwritten.
		removeChild(m_SpData[lc_iSpID], true);
		String lc_pStrFN;
		if( lc_iItemNum == 0 ) {
			if( p_iIndex >= 0 && p_iIndex < 6 ) {
				// Slot 5 changes UI state only once the extra equip slot is unlocked for hero kind
				// 0 or 2.
				if( p_iIndex != 5 || ( (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot > 0)
									|| (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 2 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark > 0) ) ) {
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iIndex + 80, 0);
				}
			}
			lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
		} else {
			if( p_iIndex >= 0 && p_iIndex < 6 ) AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(p_iIndex+80,2);
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L) )
					lc_pStrFN = String.format("item_mace_s_%02d.png", lc_iItemNum);
				else lc_pStrFN = String.format("item_ring_s_%02d.png", lc_iItemNum);
			} else {
				if( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L) )
					lc_pStrFN = String.format("item_sword_s_%02d.png", lc_iItemNum);
				else lc_pStrFN = String.format("item_charm_s_%02d.png", lc_iItemNum);
			}
		}

		int lc_iX,lc_iY,lc_iZ;
		if (p_iIndex < 0) {
			lc_iX = 168;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-130f);
			lc_iZ = 70;
		} else {
			lc_iX = p_iIndex*55+52+lc_iPlusX;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-289f);
			lc_iZ = -1;
		}

		m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, lc_iX,lc_iY, lc_iZ);
		if( p_iIndex < 0 ) m_SpData[lc_iSpID].setScale(1.6f);
		// An empty slot still gets a hidden sprite, so later removal and DelItem find a sprite.
		if( lc_iItemNum == 0 ) m_SpData[lc_iSpID].setVisible(false);

		removeChild(m_SpData[lc_iSpIDGrade], true);
		String lc_pStrFN1;
		if( lc_iGrade == 0 ) {
			// Grade 0 borrows frame 01 so the marker exists; it is hidden below.
			lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
		} else lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGrade);
		if (p_iIndex < 0) {
			lc_iX = 200;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-98f);
			lc_iZ = 70;
		} else {
			lc_iX = p_iIndex*55+52+21+lc_iPlusX;
			lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-269f);
			lc_iZ = 0;
		}
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN1, 0, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-0f), lc_iZ);
		// With the anchor at the top-right, (lc_iX, lc_iY) becomes the marker's top-right corner.
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.f,1.f));
		m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(lc_iX,lc_iY));
		if( lc_iGrade == 0 ) m_SpData[lc_iSpIDGrade].setVisible(false);
	}

	public void DelItem(int p_iIndex)
	{
		// CreateItem must have filled both slots first, since a null entry here throws.
		int lc_iSpID = p_iIndex+6;
		int lc_iSpIDGrade = p_iIndex+12;
		m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpIDGrade].setVisible(false);

		AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(p_iIndex);
	}
}
