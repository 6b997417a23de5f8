/*
 * Builds and manages a horizontal strip of 100 inventory slots for the upgrade screen, keeping all
 * its sprites in m_SpData: indices 0–33 are background tiles, and slot i uses index i+34 for its
 * item icon and i+134 for its grade badge. The constructor loads the sprite sheets chosen by hero
 * kind and language, fills every slot with a hidden placeholder, then calls CreateItem for each
 * non-empty slot reported by the item manager. Force_TouchesBegan maps a tap to a slot using the
 * shared scroll offset, records the selection in g_GI and moves popup elements through the UI
 * manager. The delete, arrange and sort methods change the item manager's inventory and then
 * redraw slots so the sprites stay in step with it.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class EquipScrollLayer extends MLayerBase {

	public EquipScrollLayer(){

		int lc_i;
		String lc_pnsStringImgUpgradeEquip;
		String lc_pnsStringImgItem;

		// ë³€ìˆ˜ ì´ˆê¸°í™”...
		m_SpData = new CCSprite[234];
		// Cleared here and again by SelectNone at the end, so no slot is selected while sprites
		// are being built.
		AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = (-1);

		// í„°ì¹˜ ì„¤ì •...
		isTouchEnabled_ = true;

		// ë¦¬ì†ŒìŠ¤ ë¡œë”©...
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_01.plist");
		// The frame lookups in RscToSpriteFromFrame2 and RscToSpriteFromFrameA2 read these cached
		// frames, so every sheet a frame name comes from must be loaded before any sprite is
		// created.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("upgrade_equip_02.plist");
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_s.plist");
		}
		else{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2.plist");
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("item_2_s.plist");
		}

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
			// Language kinds 1, 3 and 4 each load their own info sheet; any other value falls back
			// to the default sheet.
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind){
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_kor.plist");
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_jp.plist");
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_ch.plist");
				break;
			default:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_eng.plist");
				break;
			}
		}
		else{
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info.plist");
			switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind){
			case 1:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_kor.plist");
				break;
			case 3:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_jp.plist");
				break;
			case 4:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_ch.plist");
				break;
			default:
				CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("equip_unit_info_darkdog_eng.plist");
				break;
			}
		}

		// ìŠ¤í”„ë¼ì´íŠ¸ ê°ì²´ ìƒì„±..
		lc_pnsStringImgUpgradeEquip = "upgrade_equip_01.png";
		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			lc_pnsStringImgItem = "item.png";
		}
		else{
			lc_pnsStringImgItem = "item_2.png";
		}

		// The 34 tiles are 219 apart, starting at x=7 and ending at x=7+33*219=7234 plus one
		// tile's width. This covers the 100 slots at 73 apart, whose last icon sits at
		// x=10+99*73+34=7271.
		for(lc_i=0;lc_i<34;lc_i++){
			m_SpData[lc_i+0] = RscToSpriteFromFrameA2(lc_pnsStringImgUpgradeEquip, "scroll_back.png", 7+lc_i*219, (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-170), -1);
		}
		for(lc_i=0;lc_i<100;lc_i++){
			// Every slot gets a hidden placeholder sprite, so indices 34–233 are never null when
			// CreateItem removes them or DelItemDisp hides them.
			m_SpData[lc_i+34] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 10+lc_i*73+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-221, -1);		// ì•„ì´í…œ
			m_SpData[lc_i+34].setVisible(false);
			m_SpData[lc_i+134] = RscToSpriteFromFrame2(lc_pnsStringImgItem, "mace_grade_num_01.png", 10+lc_i*73+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-114, -1);	// ë“±ê¸‰..
			m_SpData[lc_i+134].setVisible(false);
		}

		for(lc_i=0;lc_i<100;lc_i++){
			long lc_dwItemID;
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if(lc_dwItemID == 0)continue;
			CreateItem(lc_i, lc_dwItemID);
		}

		// UI ì„ íƒ í•´ì œ..
		SelectNone();

		// ìŠ¤ì¼€ì¤„ëŸ¬ ë“±ë¡..
		schedule("EquipScrollProc");
	}
	public void deallocForce(){
		super.deallocForce();

		int lc_i;
		// Detaches and cleans up all 234 sprites, including whichever sprites CreateItem last
		// stored for each slot.
		for(lc_i=0;lc_i<234;lc_i++){
			removeChild(m_SpData[lc_i], true);
		}
	}
	public void dealloc(){
	}

	/**
	 * Returning false here and in the touch callbacks leaves these events unconsumed; taps reach
	 * this layer through Force_TouchesBegan, which takes coordinates that are already converted.
	 */
	public boolean onMyHardKeyPressed(){
		return false;
	}

	public boolean ccTouchesBegan(MotionEvent event){
		return false;
	}
	public boolean ccTouchesEnded(MotionEvent event){
		return false;
	}

	public void EquipScrollProc(float p_Delta){
		// ì´ ê°ì²´ëŠ” í•´ì œê°€ ì˜ˆì•½ëœ ê°ì²´ì…ë‹ˆë‹¤. í˜¸ì¶œë˜ë”ë¼ë„ ì—¬ê¸°ì„œ ì—…ë¬´ì²˜ë¦¬ë¥¼ ìˆ˜í–‰í•˜ë©´ ì•ˆë©ë‹ˆë‹¤!!
		if(m_bAfterDeallocForce == true){
			return;
		}

	}

	public void Force_TouchesBegan(int p_iX, int p_iY){
		int lc_iX, lc_iY, lc_iPX, lc_i, lc_iX2, lc_iYPlus;
		lc_iX = p_iX; lc_iY = p_iY;
		UnitUpgradeScene lc_pParent;

		// Only taps inside the strip's box (x 122–467, y 190–259) are handled; taps outside it
		// leave the selection unchanged.
		if(lc_iX >= 122 && lc_iX <= 467 && lc_iY >= 190 && lc_iY <= 259){
			SelectNone();

			// Removes the 10-pixel left margin and the scroll offset, scaled to screen units,
			// before dividing by the 73-pixel slot pitch. For example, x=200 with offset −146 and
			// scale 1 gives 200−10+146=336, which is slot 4. Integer division truncates toward
			// zero and the clamps keep the index within 0–99.
			lc_iPX = lc_iX-10-(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
			lc_i = (int)(lc_iPX/73);
			if(lc_i < 0)lc_i = 0;
			if(lc_i >= 100)lc_i = 99;
			if(AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i) > 0){
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = lc_i;
				AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind = 1;
				// The parent must be a UnitUpgradeScene, or the cast throws; the shop and
				// equipment selections are cleared so only one panel stays selected.
				lc_pParent = (UnitUpgradeScene)getParent();
				lc_pParent.ShopSelectNone();
				lc_pParent.EquipSelectNone();
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(66, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(67, 0);

				lc_iYPlus = 0;
				// Places the popup over the slot and clamps it to 37–390; past 324 it drops 40
				// pixels. For example, slot 5 with no scroll gives 18+365=383, so elements 58 and
				// 60 go to (383,294), 59 to (400,272) and 61 to (375,272).
				lc_iX2 = 18+AppDelegate.sharedAppDelegate().g_GI.iInvenSelected*73+(int)(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven/AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
				if(lc_iX2 < 37)lc_iX2 = 37;
				if(lc_iX2 > 390)lc_iX2 = 390;
				if(lc_iX2 > 324)lc_iYPlus = 40;
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(58, lc_iX2+0, lc_iYPlus+254);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(59, lc_iX2+0+17, lc_iYPlus+254-22);
				// Elements 58 and 59 keep state 2, the same state SelectNone sets, while 60, 61,
				// 66 and 67 switch to state 0.
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 2);

				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(60, lc_iX2+0, lc_iYPlus+254);
				AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(61, lc_iX2+0-8, lc_iYPlus+254-22);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 0);
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 0);
			}
			else{
				// Tapping an empty slot clears the inventory selection in the parent as well as
				// the shop and equipment selections.
				lc_pParent = (UnitUpgradeScene)getParent();
				lc_pParent.ShopSelectNone();
				lc_pParent.InvenSelectNone();
				lc_pParent.EquipSelectNone();
			}
		}

	}
	
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ){
		CCSprite lc_sSp;

		// Cuts a sub-rectangle out of the texture file, centres it on the given point and adds it
		// to this layer at depth p_iZ.
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));

		addChild(lc_sSp, p_iZ);

		return lc_sSp;
	}

	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ){
		CCSprite lc_sSp;

		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// An anchor of (0,1) puts the sprite's top-left corner at the given position.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));

		addChild(lc_sSp, p_iZ);

		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ){
		CCSpriteFrame lc_pFrame;

		// The frame must already be in the shared cache; only its rectangle is used, applied to
		// p_Filename's texture.
		lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
				 (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height,
				 p_iPx, p_iPy, p_iZ);
	}
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ){
		CCSpriteFrame lc_pFrame;

		lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);

		return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
				 (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height,
				 p_iPx, p_iPy, p_iZ);
	}
	public CCSprite RscToSpriteA3(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ){
		CCSprite lc_sSp;

		// Unlike RscToSpriteA2, the sprite is not added to this layer; the caller must add it.
		lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));

		return lc_sSp;
	}

	public void TouchBeginUIProc(int p_iUIID){
		switch(p_iUIID){
		default:
			break;
		}
	}

	public void TouchEndUIProc(int p_iUIID){
		switch(p_iUIID){
		default:
			break;
		}
	}

	public void SelectNone(){
		// Resets the shared selection and puts the six selection-related UI elements into state 2.
		AppDelegate.sharedAppDelegate().g_GI.iInvenSelected = (-1);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(66, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(67, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
	}
	public void CreateItem(int p_iIndex, long p_dwItemID){

		String lc_pStrFN;
		String lc_pnsStringImgItem;
		String lc_pnsStringImgGrade;
		int lc_iSpID, lc_iSpIDGrade, lc_iGrade, lc_iItemNum;

		if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			lc_pnsStringImgItem = "item.png";
			lc_pnsStringImgGrade = "item_s.png";
		}
		else{
			lc_pnsStringImgItem = "item_2.png";
			lc_pnsStringImgGrade = "item_2_s.png";
		}
		lc_iSpID = p_iIndex+34;
		lc_iSpIDGrade = p_iIndex+134;
		lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(p_dwItemID);
		lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(p_dwItemID);

		// ìŠ¤í”„ë¼ì´íŠ¸ ì œê±°..
		removeChild(m_SpData[lc_iSpID], true);

        // ì•„ì´í…œ ìŠ¤í”„ë¼ì´íŠ¸ ìƒì„±..
        if(lc_iItemNum == 0){
			// Item number 0 uses the placeholder frame; the format argument is ignored because the
			// pattern has no placeholder, and the sprite is hidden further down.
			lc_pStrFN = String.format("mace_grade_num_01.png", lc_iItemNum);
        }
        else if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0){
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 16777216L) == true){
				// The kind bit chooses between two frame families for each hero kind; %02d pads
				// the number, so item 7 becomes item_mace_07.png.
				lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);
			}
			else{
				lc_pStrFN = String.format("item_ring_%02d.png", lc_iItemNum);
			}
        }
		else{
			if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(p_dwItemID, 134217728L) == true){
				lc_pStrFN = String.format("item_sword_%02d.png", lc_iItemNum);
			}
			else{
				lc_pStrFN = String.format("item_charm_%02d.png", lc_iItemNum);
			}
        }

		// The icon sits at x=index*73+44 (slot 2 → 190), 221 below the top, and is drawn at 75%
		// size.
		m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, p_iIndex*73+10+34, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-221, -1);		// ì•„ì´í…œ
		if(lc_iItemNum == 0)m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpID].setScale(0.75f);

		// ìŠ¤í”„ë¼ì´íŠ¸ ì œê±°..
		removeChild(m_SpData[lc_iSpIDGrade], true);

        // Grade 0 borrows frame 01 only so a sprite exists; it is hidden further down.
        if(lc_iGrade == 0){
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade+1);
        }
		else{
			lc_pStrFN = String.format("mace_grade_num_%02d.png", lc_iGrade);
        }

		// Grade badges come from the small sheet at depth 0, above the icons at −1. The top-right
		// anchor pins each badge at x=index*73+76 (slot 2 → 222), 190 below the top.
		m_SpData[lc_iSpIDGrade] = RscToSpriteFromFrame2(lc_pnsStringImgGrade, lc_pStrFN, 0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0, 0);		// ë“±ê¸‰..
		m_SpData[lc_iSpIDGrade].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
		m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(p_iIndex*73+10+66, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-190));
		if(lc_iGrade == 0)m_SpData[lc_iSpIDGrade].setVisible(false);
	}
	public void DelItemDisp(int p_iIndex){
		int lc_iSpID, lc_iSpIDGrade;

		lc_iSpID = p_iIndex+34;
		lc_iSpIDGrade = p_iIndex+134;

		// Only hides the sprites; they stay in m_SpData so a later CreateItem can remove and
		// replace them.
		m_SpData[lc_iSpID].setVisible(false);
		m_SpData[lc_iSpIDGrade].setVisible(false);
	}
	public void DelItem(int p_iIndex){
		DelItemDisp(p_iIndex);
		AppDelegate.sharedAppDelegate().m_pItemManager.InvenDelItem(p_iIndex);
	}
	public void InvenArrangeItem(){
		int lc_i;
		long lc_dwItemID;

		// Reorders the inventory in the item manager first, then redraws all 100 slots: each is
		// hidden, and any non-empty one is rebuilt.
		AppDelegate.sharedAppDelegate().m_pItemManager.InvenNoSpace();

		for(lc_i=0;lc_i<100;lc_i++){
			DelItemDisp(lc_i);
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if(lc_dwItemID == 0)continue;
			CreateItem(lc_i, lc_dwItemID);
		}
	}
	public void InvenSort(int p_iSortKind){
		int lc_i;
		long lc_dwItemID;

		// Kind 0 calls InvenSortItem and kind 1 calls InvenSortGrade; any other value skips
		// sorting but still redraws every slot.
		switch(p_iSortKind){
		case 0:
			AppDelegate.sharedAppDelegate().m_pItemManager.InvenSortItem();
			break;
		case 1:
			AppDelegate.sharedAppDelegate().m_pItemManager.InvenSortGrade();
			break;
		}

		for(lc_i=0;lc_i<100;lc_i++){
			DelItemDisp(lc_i);
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_i);
			if(lc_dwItemID == 0)continue;
			CreateItem(lc_i, lc_dwItemID);
		}
	}
	public void InvenItemEffOne(int p_iIndex, float p_fValue){
		int lc_iSpIDGrade;

		lc_iSpIDGrade = p_iIndex+134;
		// Scales the grade badge by 4−3v for a value v above 0: v=0.5 gives 2.5, v=1 gives 1, and
		// larger values keep shrinking. Zero or less restores normal size.
		if(p_fValue <= 0){
			m_SpData[lc_iSpIDGrade].setScale(1.0f);
		}
		else{
			m_SpData[lc_iSpIDGrade].setScale(4.0f-3.0f*p_fValue);
		}
	}

	/**
	 * Holds every sprite this layer creates, using the index layout 0–33, 34–133 and 134–233; its
	 * length of 234 matches the loop in deallocForce.
	 */
	public CCSprite[]					m_SpData;

}
