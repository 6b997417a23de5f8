/*
 * Builds the shop strip of an upgrade screen. The constructor fills the item manager's shop list
 * from hero kind, game kind and a grade derived from the last starred stage, then loads the frame
 * sheets. It lays out background strips, placeholder sprites and 20 price labels, and CreateItem
 * then replaces each slot's icon, grade badge and price from ShopGetItem. Selection is kept in the
 * shared g_GI.iShopSelected: SelectNone resets it to -1, and Force_TouchesBegan maps a touch to a
 * slot, clears the parent's selections and sets UI states 64, 65 and 68 by affordability.
 * deallocForce detaches the sprites and labels.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class ShopScrollLayer extends MLayerBase {

	//Data
	public CCSprite[] m_SpData;
	/**
	 * One price label per shop slot, indexed by the same slot number i as icon sprite 9+i and
	 * grade sprite 29+i.
	 */
	public CCLabelAtlas[] m_pLabelGold;
	
	
	public ShopScrollLayer() {

    	// Sprite slots 0 to 7 hold background strips, 9 to 28 item icons and 29 to 48 grade
    	// badges, each group indexed by shop slot; deallocForce walks all 49.
    	m_SpData = new CCSprite[49];
		m_pLabelGold = new CCLabelAtlas[20];
    	
    	// Clears the shared selection before the slots are built; SelectNone at the end sets it
    	// again together with the UI states.
    	AppDelegate.sharedAppDelegate().g_GI.iShopSelected = -1;

    	
		isTouchEnabled_ = true;
		
		
		
        //Shop Item 설정
		int lc_iStageClearLast = 0;	//마지막 클리어 스테이지 확인
		int lc_i;
		// Scans stages from the highest index down, so the first stage with at least one star
		// gives the clear count; for example, a starred stage 29 with nothing starred above it
		// yields 30, and no starred stage at all leaves 0.
		for(lc_i = 119; lc_i >= 0; lc_i--) {
			if( AppDelegate.sharedAppDelegate().g_GI.iStageStar[lc_i] >= 1 ) {
				lc_iStageClearLast = lc_i + 1;
				break;
			}
		}
		
		
		int lc_iGrade = 0;
		// Grade rises by 0x10000 for every 12 cleared stages and stops at 0x90000 from 108 on;
		// with 30 cleared stages the chain stops at the third test and gives 0x20000, which is
		// passed straight into GetItemID.
		if(lc_iStageClearLast < 12) lc_iGrade = 0x00000;
		else if(lc_iStageClearLast < 24) lc_iGrade = 0x10000;
		else if(lc_iStageClearLast < 36) lc_iGrade = 0x20000;
		else if(lc_iStageClearLast < 48) lc_iGrade = 0x30000;
		else if(lc_iStageClearLast < 60) lc_iGrade = 0x40000;
		else if(lc_iStageClearLast < 72) lc_iGrade = 0x50000;
		else if(lc_iStageClearLast < 84) lc_iGrade = 0x60000;
		else if(lc_iStageClearLast < 96) lc_iGrade = 0x70000;
		else if(lc_iStageClearLast < 108) lc_iGrade = 0x80000;
		else lc_iGrade = 0x90000;
		
		
		
		// Running shop slot index for ShopAddItem; the order of the loops below fixes each item's
		// slot and so its position on screen.
		int lc_iCnt = 0;
		
		// hkHeroKind 0 uses item kinds 16777216L and 33554432L, any other value uses 134217728L
		// and 268435456L; the sheet loading and CreateItem choose image files by the same test.
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
			//아이템 넣기
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {	//생존모드
				//여기서 골드가 아닌 다이아 소모 아이템들
				lc_iGrade = 0;
				// Survival forces grade 0, then lists three fixed entries of kind 67108864L, item
				// numbers 1 to 10 of the first kind and 2 to 10 of the second, 22 entries in all;
				// the display loop below reads only slots 0 to 19.
				for(lc_i = 0; lc_i < 3; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0L, AppDelegate.sharedAppDelegate().g_iShopItemNumSell_Survival[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				
				for(lc_i = 0; lc_i < 10; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, lc_iGrade, lc_i + 1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				for(lc_i = 1; lc_i < 10; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(33554432L, lc_iGrade, lc_i + 1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
			}
			else {	//일반 모드
				// Normal mode adds five entries of each kind, taking item numbers from the
				// g_iShopItemNumMace and g_iShopItemNumRing tables with the stage-derived grade.
				for(lc_i = 0; lc_i < 5; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopItemNumMace[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				for(lc_i = 0; lc_i < 5; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(33554432L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopItemNumRing[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
			}
		}
		else {	//검 들고 있을시
			//아이템 넣기
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ) {	//생존모드
				//여기서 골드가 아닌 다이아 소모 아이템들
				lc_iGrade = 0;
				// Same survival layout as the other hero, using the dark tables and the second
				// pair of kinds.
				for(lc_i = 0; lc_i < 3; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0L, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumSell_Survival[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				for(lc_i = 0; lc_i < 10; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, lc_iGrade, lc_i + 1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				for(lc_i = 1; lc_i < 10; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(268435456L, lc_iGrade, lc_i + 1);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
			}
			else {	//일반 모드
				//여기서 골드가 아닌 다이아 소모 아이템들
				for(lc_i = 0; lc_i < 2; lc_i++) {
					// Only this branch puts entries of kind 67108864L ahead of the five-and-five
					// list, so its slots run 0 to 11.
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(67108864L, 0L, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumSell_Normal[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				for(lc_i = 0; lc_i < 5; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumMace[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
				
				for(lc_i = 0; lc_i < 5; lc_i++) {
					long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(268435456L, lc_iGrade, AppDelegate.sharedAppDelegate().g_iShopDarkItemNumRing[lc_i]);
					AppDelegate.sharedAppDelegate().m_pItemManager.ShopAddItem(lc_iCnt, lc_dwItemID);
					lc_iCnt++;
				}
			}
		}
		
		
		
		// Frame sheets must be in the cache before any RscToSpriteFrom call below, because those
		// helpers look the frame rectangle up by name in the cache.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist");
		
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
		}
		else {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
		}
		//언어별 리소스 바뀌는거 추가
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
			// Language kinds 1, 4 and 3 load the _kor, _ch and _jp sheets; any other value falls
			// back to _eng.
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_kor.plist");
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_ch.plist");
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_jp.plist");
				break;
			default:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_eng.plist");
				break;
			}
		}
		else {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_kor.plist");
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_ch.plist");
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_jp.plist");
				break;
			default:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_eng.plist");
				break;
			}
		}
		
		
		
		// Texture files passed along with frame names; a frame only supplies a rectangle, so each
		// name must be the image its plist describes.
		String lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
		String lc_pnsStringImgItem;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
			lc_pnsStringImgItem = "item.png";
		}
		else {
			lc_pnsStringImgItem = "item_2.png";
		}
		//back
		m_SpData[0] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		// Background strips are anchored top-left at y fScreenH - 45 and step 219 pixels right, so
		// strip k starts at x = 7 + 219k, e.g. 883 for k 4.
		m_SpData[1] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		m_SpData[2] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		m_SpData[3] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219+219+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		m_SpData[4] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219+219+219+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		m_SpData[5] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219+219+219+219+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		m_SpData[6] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219+219+219+219+219+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		m_SpData[7] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+219+219+219+219+219+219+219, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 45, -1);
		
		//CreateItem에서 교체될 자리 스프라이트
		for(lc_i = 0; lc_i < 20; lc_i++) {
			//item icon
			m_SpData[9 + lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 10+34+(73*lc_i), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 114, -1);
			// Placeholders sit at x 44 + 73i, 73 pixels apart, and stay hidden; they exist so
			// CreateItem has a sprite to remove before creating the real icon and badge.
			m_SpData[9 + lc_i].setVisible(false);
			//item grade
			m_SpData[29 + lc_i] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 10+34+(73*lc_i), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 114, -1);
			m_SpData[29 + lc_i].setVisible(false);
		}
		
		
		//Gold
		for(lc_i = 0; lc_i < 20; lc_i++) {
			// Labels start as ".1" at the left edge and are rewritten and moved by CreateItem; the
			// atlas maps characters from '.' onward, so the '.' and '/' price prefixes are drawn
			// as glyphs like the digits.
			m_pLabelGold[lc_i] = CCLabelAtlas.label(".1", "num_wht_9x10.png", 18, 20, '.');
			addChild(m_pLabelGold[lc_i], 1);
			// Each character is drawn 9 by 10; CreateItem centers the price using this 9-pixel
			// width.
			m_pLabelGold[lc_i].SetCustomSize(9, 10);
			m_pLabelGold[lc_i].setPosition(CGPoint.ccp(0.0f, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0));
		}
		

		//가격 판매 표시여부 결정
		for(lc_i = 0; lc_i < 20; lc_i++) {
			// Reads shop slots 0 to 19 in order; slot i drives sprite 9+i, sprite 29+i and label
			// i.
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem( lc_i );
			
			CreateItem( lc_i, lc_dwItemID );
		}
		
		

		// Hides the selection UI states and clears iShopSelected now that all slots are built.
		SelectNone();

		// ShopScrollProc then runs once per frame.
		schedule( "ShopScrollProc" ); // Call Every Frame
	}
	
	
	@Override
	public void deallocForce() {
		// Base cleanup runs first; the loops below then detach every sprite slot and every price
		// label, and the label references are also nulled.
		super.deallocForce();
		
		//지울 sprite 지우기
		for(int lc_i = 0; lc_i < 49; lc_i++) removeChild(m_SpData[lc_i], true);
		//지울 label 지우기
		for(int lc_i = 0; lc_i < 20; lc_i++) {	
			removeChild(m_pLabelGold[lc_i], true);
			m_pLabelGold[lc_i] = null;
		}
		
	}
	
	public void dealloc() {
	}
	
	// callback key menu
	@Override
	public boolean onMyHardKeyPressed() {
		// Returns false so the hard key is not consumed by this layer.
		return false;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		// Touches are not consumed through these callbacks; slot selection goes through
		// Force_TouchesBegan.
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		return false;
	}


	
	
	
	
	public void ShopScrollProc(float t) {
		// Returns at once when m_bAfterDeallocForce is set, so no per-frame work touches released
		// children.
		if( m_bAfterDeallocForce ) return;
		
		
		
	}
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Takes a press in screen pixels; only the band x 122 to 467, y 80 to 148 reacts, anywhere
	 * else leaves selection and UI states unchanged.
	 */
	public void Force_TouchesBegan(int p_iX, int p_iY) {
		int lc_iX = p_iX;
		int lc_iY = p_iY;
		if( lc_iX >= 122 && lc_iX <= 467 && lc_iY >= 80 && lc_iY <= 148 ) {
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			SelectNone();
			
			// Converts the touch to strip coordinates by removing the 10-pixel left margin and the
			// scroll offset iScrollLayerXShop divided by fScreenScaleW; with x 200, offset -146
			// and scale 2 this gives 200 - 10 + 73 = 263, and 263 / 73 selects slot 3.
			int lc_iPX = lc_iX - 10 - (int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop / AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			int lc_i = lc_iPX / 73;
			// Only negative results are clamped, to slot 0.
			if( lc_i < 0 ) lc_i = 0;
			
			
			AppDelegate.sharedAppDelegate().g_GI.iShopSelected = lc_i;
			AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind = 0;
			// The parent is cast to UnitUpgradeScene without a check, so this layer must be added
			// to one; its inventory and equipment selections are cleared so the shop slot is the
			// only selection.
			UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
			lc_pParent.InvenSelectNone();
			lc_pParent.EquipSelectNone();

			//구매 / 판매에 따라서 살것인가 / 장착 아닌가 따라서 글자 다르게 표시
			long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem( AppDelegate.sharedAppDelegate().g_GI.iShopSelected );
			// The price is looked up again from the selected slot's item ID rather than read back
			// from the label.
			int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy( lc_dwItemID );
			
			// Gold is compared only for items not of kind 67108864L; those always take the else
			// branch. Too little gold sets states 2, 2, 0 on UI IDs 64, 65, 68, otherwise 0, 0, 2.
			if( AppDelegate.sharedAppDelegate().g_GI.iCurGold < lc_iPrice && !(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L)) ) {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(64, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(65, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 0);
			}
			else {
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(64, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(65, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 2);
			}
		}
		
	}
	
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		// Cuts the sprite from a rectangle of the texture file with the default center anchor, so
		// p_iPx and p_iPy place its center, and adds it to this layer at z p_iZ.
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
		
	}
	
	
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		
		// Top-left anchor: p_iPx and p_iPy give the sprite's upper-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		addChild(lc_sSp, p_iZ);
		
		return lc_sSp;
	}
	
	
	
	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		// Only the frame's rectangle is used; the texture comes from p_Filename, so the frame must
		// already be cached and describe that file.
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
		
		// Same lookup as RscToSpriteFromFrame2, but built with the top-left anchored helper.
		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	
	
	
	
	/**
	 * Like RscToSpriteA2 but never added to this layer; the caller must add it to a parent.
	 */
	public CCSprite RscToSpriteA3(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ) {
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		
		return lc_sSp;
	}
	
	public void TouchBeginUIProc(int p_iUIID) {
		
	}
	
	public void TouchEndUIProc(int p_iUIID) {
		
	}
	
	
	public void SelectNone() {
		// Clears the selection and puts UI IDs 64, 65 and 68 into state 2.
		AppDelegate.sharedAppDelegate().g_GI.iShopSelected = -1;
		
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(64, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(65, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(68, 2);
	}
	
	/**
	 * Rebuilds slot p_iIndex from p_dwItemID, replacing icon sprite 9+i and grade sprite 29+i and
	 * rewriting label i; item number 0 hides icon and price, and grade 0 hides the badge.
	 */
	public void CreateItem(int p_iIndex, long p_dwItemID) {
		String lc_pnsStringImgItem;
		String lc_pnsStringImgGrade;
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
			lc_pnsStringImgItem = "item.png";
			lc_pnsStringImgGrade = "item_s.png";
		}
		else {
			lc_pnsStringImgItem = "item_2.png";
			lc_pnsStringImgGrade = "item_2_s.png";
		}
		//sprite item
		int lc_iSpID = 9 + p_iIndex;
		int lc_iSpIDGrade = 29 + p_iIndex;
		int lc_iLbIDPrice = p_iIndex;
		
		
		//Gold Price
		String lc_pStrPrice;
		
		//기존 이미지 제거
		int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(p_dwItemID);
		// Grade, item number and buy price are all derived by the item manager from the one ID.
		int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(p_dwItemID);
		int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(p_dwItemID);
		
		// The old icon is detached before the slot is reassigned; on the first call this removes
		// the constructor's placeholder.
		removeChild(m_SpData[lc_iSpID], true);
		
		String lc_pStrFN;
		// Item number 0 still gets a frame name so a sprite can be built, then it is hidden.
		// Numbered kinds format the number with two digits, e.g. 7 gives item_ring_07.png; other
		// kinds map 1, 2, 3, 4 and 7 to fixed frames and anything else to item_mineral_01.png.
		if( lc_iItemNum == 0 ) {
			lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
		}
		else {
			if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 ) {
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L)) {
					lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);
				}
				else {
					if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 33554432L)) {
						lc_pStrFN = String.format("item_ring_%02d.png", lc_iItemNum);
					}
					else {
						switch(lc_iItemNum) {
						case 1:
							lc_pStrFN = String.format("item_more_slot.png");
							break;
						case 2:
							lc_pStrFN = String.format("item_gold.png");
							break;
						case 3:
							lc_pStrFN = String.format("item_mace_11.png");
							break;
						case 4:
							lc_pStrFN = String.format("item_rebirth_01.png");
							break;
						case 7:
							lc_pStrFN = String.format("item_sword_11.png");
							break;
						default:
							lc_pStrFN = String.format("item_mineral_01.png");
							break;
						}
					}
				}
			}
			else {
				if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L)) {
					lc_pStrFN = String.format("item_sword_%02d.png", lc_iItemNum);
				}
				else {
					if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 268435456L)) {
						lc_pStrFN = String.format("item_charm_%02d.png", lc_iItemNum);
					}
					else {
						switch(lc_iItemNum) {
						case 1:
							lc_pStrFN = String.format("item_more_slot.png");
							break;
						case 2:
							lc_pStrFN = String.format("item_gold.png");
							break;
						case 3:
							lc_pStrFN = String.format("item_mace_11.png");
							break;
						case 4:
							lc_pStrFN = String.format("item_rebirth_01.png");
							break;
						case 7:
							lc_pStrFN = String.format("item_sword_11.png");
							break;
						default:
							lc_pStrFN = String.format("item_mineral_01.png");
							break;
						}
					}
				}
			}
		}
		// Icon centered at x 44 + 73i, y fScreenH - 96, 18 pixels higher than the constructor's
		// placeholder.
		m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, 10+(73*p_iIndex) + 34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 96, -1);
		
		//구매상황이 아니면 지우기
		if( lc_iItemNum == 0 ) {
			m_SpData[lc_iSpID].setVisible( false );
		}
		m_SpData[lc_iSpID].setScale(0.75f);
		
		
		
		
		//grade 표시
		removeChild(m_SpData[lc_iSpIDGrade], true);
		//표시명
		String lc_pStrFN1;
		// Grade 0 is formatted like grade 1 as _01 and then hidden below.
		if( lc_iGrade == 0 )
			lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGrade + 1 );
		else
			lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGrade);
		
		// Created at a temporary spot, then anchored top-right so its upper-right corner sits at x
		// 76 + 73i, y fScreenH - 65; slot 2, for instance, ends at x 222.
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsStringImgGrade, lc_pStrFN1, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 0, 0);
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1f, 1f));
		m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(10+(73*p_iIndex) + 66, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 65));
		
		//구매상황이 아니면 지우기
		if( lc_iGrade == 0 ) {
			m_SpData[lc_iSpIDGrade].setVisible( false );
		}
		
		//Gold Price
		if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 67108864L)) {
			// Items of kind 67108864L take their price from GetGemItemPrice by item number with a
			// '/' prefix; all others show the buy price after '.'.
			lc_pStrPrice = String.format("/%d", AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum));
		}
		else {
			lc_pStrPrice = String.format(".%d", lc_iPrice);
		}
		m_pLabelGold[lc_iLbIDPrice].setString( lc_pStrPrice );
		
		//위치 새로 계산
		int len =  lc_pStrPrice.length();
		// Centers the label under the icon: at 9 pixels a character, ".150" (4 characters) shifts
		// left 18, putting slot 0 at x 44 - 18 = 26.
		int lc_iX = 10+(73*p_iIndex)+34 - ((len * 9) / 2); 
		
		m_pLabelGold[lc_iLbIDPrice].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 126));
		// Visibility is set in both branches, so a label hidden by an earlier call for this slot
		// shows again.
		if( lc_iItemNum == 0 ) {
			m_pLabelGold[lc_iLbIDPrice].setVisible( false );
		}
		else {
			m_pLabelGold[lc_iLbIDPrice].setVisible( true );
		}
	}
	
	
}
