package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class ShopEquipLayer extends MLayerBase
{

	/**
	 * Sprites are kept by fixed slot id; this class uses 18-22 and 25-27.
	 */
	public CCSprite[]		m_SpData								= new CCSprite[60];

	public int				m_iScrollStartXInven					= 0;

	public CCLabelAtlas		m_pLabelSelPrice;

	public void ShowShopItemInfo(int p_iSel, int p_iKind, long p_dwItemID)
	{
		// A negative selection hides slots 18-22 and the price only; slots 25-27 stay as they are.
		if (p_iSel < 0)
		{
			for (int lc_i = 18; lc_i <= 22; lc_i++)
				m_SpData[lc_i].setVisible(false);

			m_pLabelSelPrice.setVisible(false);
			return;
		}

		long lc_dwItemID = 0;
		int lc_iZ = 3;

		if (p_iKind == 0)
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(p_iSel);
		else if (p_iKind == 1)
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(p_iSel);
		else if (p_iKind == 2)
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(p_iSel);
		else if (p_iKind == 3)
		{
			lc_dwItemID = p_dwItemID;
			lc_iZ = 70;
		}

		// An id of 0, or a kind outside 0..3, changes nothing and leaves the previous popup on
		// screen.
		if (lc_dwItemID != 0)
		{
			int lc_iSPID_SelItem;
			int lc_iSPID_SelItemGrade;
			int lc_iSPID_SelItemInfo;

			if (p_iKind == 3)
			{
				lc_iSPID_SelItem = 25;
				lc_iSPID_SelItemGrade = 26;
				lc_iSPID_SelItemInfo = 27;
			}
			else
			{
				lc_iSPID_SelItem = 19;
				lc_iSPID_SelItemGrade = 20;
				lc_iSPID_SelItemInfo = 21;
			}

			// Kind 3 uses slots 25-27 at z 70, so it never replaces the list popup held in slots
			// 19-21.
			removeChild(m_SpData[lc_iSPID_SelItem], true);
			removeChild(m_SpData[lc_iSPID_SelItemGrade], true);
			removeChild(m_SpData[lc_iSPID_SelItemInfo], true);

			String lc_pnsStringImgItem;
			String lc_pnsStringImgGrade;
			// Hero kind 0 uses the first sheets and any other value uses the _2 sheets.
			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				lc_pnsStringImgItem = "item.png";
				lc_pnsStringImgGrade = "item_s.png";
			}
			else
			{
				lc_pnsStringImgItem = "item_2.png";
				lc_pnsStringImgGrade = "item_2_s.png";
			}

			String lc_pnsStringImgEquipUnitInfo;

			if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
			{
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_kor.png";
						break;
					case 3:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_jp.png";
						break;
					case 4:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_ch.png";
						break;

					default:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_eng.png";
				}
			}
			else
			{
				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_kor.png";
						break;
					case 3:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_jp.png";
						break;
					case 4:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_ch.png";
						break;

					default:
						lc_pnsStringImgEquipUnitInfo = "equip_unit_info_darkdog_eng.png";
				}
			}

			int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			int lc_iGradeNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);

			String lc_pStrFN;
			String lc_pStrFNInfo;

			// The kind bits are tested in the order mace, ring, sword, charm, and the first match
			// wins. Everything else falls through to the common items.
			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L))
			{
				// %02d pads the item number, so 5 gives item_mace_05.png.
				lc_pStrFN = String.format("item_mace_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_mace_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_mace_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_mace_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_mace_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 33554432L))
			{
				lc_pStrFN = String.format("item_ring_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_ring_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_ring_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_ring_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_ring_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 134217728L))
			{
				lc_pStrFN = String.format("item_sword_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_sword_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_sword_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_sword_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_sword_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 268435456L))
			{
				lc_pStrFN = String.format("item_charm_%02d.png", lc_iItemNum);

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						lc_pStrFNInfo = String.format("item_info_charm_%02d.png", lc_iItemNum);
						break;

					case 3:
						lc_pStrFNInfo = String.format("item_info_charm_%02d_jp.png", lc_iItemNum);
						break;

					case 4:
						lc_pStrFNInfo = String.format("item_info_charm_%02d_ch.png", lc_iItemNum);
						break;

					default:
						lc_pStrFNInfo = String.format("item_info_charm_%02d_eng.png", lc_iItemNum);
						break;
				}
			}
			else
			{
				// items 3 and 7 keep the hero's unit info sheet; all other common items use the etc sheet
				if (lc_iItemNum != 3 && lc_iItemNum != 7)
				{
					switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
					{
						case 1:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_kor.png";
							break;

						case 3:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_jp.png";
							break;

						case 4:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_ch.png";
							break;

						default:
							lc_pnsStringImgEquipUnitInfo = "equip_unit_info_etc_eng.png";
							break;
					}
				}

				// These names have no extension yet; the language switch below adds the suffix.
				// Example: language 3 turns item_info_gold into item_info_gold_jp.png.
				switch (lc_iItemNum)
				{
					case 1:
						lc_pStrFN = String.format("item_more_slot.png");
						lc_pStrFNInfo = String.format("item_info_more_slot");
						break;

					case 2:
						lc_pStrFN = String.format("item_gold.png");
						lc_pStrFNInfo = String.format("item_info_gold");
						break;

					case 3:
						lc_pStrFN = String.format("item_mace_11.png");
						lc_pStrFNInfo = String.format("item_info_mace_11");
						break;

					case 4:
						lc_pStrFN = String.format("item_rebirth_01.png");
						lc_pStrFNInfo = String.format("item_info_phoenix");
						break;

					case 7:
						lc_pStrFN = String.format("item_sword_11.png");
						lc_pStrFNInfo = String.format("item_info_sword_11");
						break;

					default:
						lc_pStrFN = String.format("item_mineral_01.png");
						lc_pStrFNInfo = String.format("item_info_stone");
						break;
				}

				switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					// Language 1 adds no suffix, and languages other than 1, 3 and 4 fall back to
					// _eng.
					case 1:
						lc_pStrFNInfo = String.format("%s.png", lc_pStrFNInfo);
						break;

					case 3:
						lc_pStrFNInfo = String.format("%s_jp.png", lc_pStrFNInfo);
						break;

					case 4:
						lc_pStrFNInfo = String.format("%s_ch.png", lc_pStrFNInfo);
						break;

					default:
						lc_pStrFNInfo = String.format("%s_eng.png", lc_pStrFNInfo);
						break;
				}
			}

			// The y given here is replaced by setPosition below; the info and grade sprites use z
			// + 1 to draw above the item.
			m_SpData[lc_iSPID_SelItem] = RscToSpriteFromFrame2(lc_pnsStringImgItem, lc_pStrFN, 111, (int) (AppDelegate
					.sharedAppDelegate().g_GI.fScreenH - 190.0f), lc_iZ);

			m_SpData[lc_iSPID_SelItemInfo] = RscToSpriteFromFrame2(lc_pnsStringImgEquipUnitInfo, lc_pStrFNInfo, 111,
					(int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 210.0f), lc_iZ + 1);

			// A grade of 0 still builds a grade-01 sprite and hides it, so this slot always holds
			// a fresh sprite for the setPosition and removeChild calls.
			if (lc_iGradeNum == 0)
			{
				String lc_pStrFN1 = String.format("mace_grade_num_%02d.png", 1);

				m_SpData[lc_iSPID_SelItemGrade] = RscToSpriteFromFrame2(lc_pnsStringImgGrade, lc_pStrFN1, 111,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 190, lc_iZ + 1);

				m_SpData[lc_iSPID_SelItemGrade].setVisible(false);
			}
			else
			{
				String lc_pStrFN1 = String.format("mace_grade_num_%02d.png", lc_iGradeNum);

				m_SpData[lc_iSPID_SelItemGrade] = RscToSpriteFromFrame2(lc_pnsStringImgGrade, lc_pStrFN1, 111,
						(int) AppDelegate.sharedAppDelegate().g_GI.fScreenH - 190, lc_iZ + 1);
			}

			m_SpData[lc_iSPID_SelItem].setScale(1.0f);

			// Kind 3 shows no background or price, although slots 18 and 22 are still moved below.
			if (p_iKind != 3)
			{
				m_SpData[18].setVisible(true);
				m_SpData[22].setVisible(true);
				m_pLabelSelPrice.setVisible(true);
			}

			int lc_iPrice = 0;

			if (p_iKind == 0)
				lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);
			else if (p_iKind == 1)
				lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);

			// A gem-kind price replaces the buy or sell price, so gems show a price even for kinds
			// 2 and 3.
			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L))
				lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);

			if (lc_iPrice > 0)
			{
				String lc_pStrPrice;

				// Gem prices begin with a different atlas character than ordinary prices.
				if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L))
					lc_pStrPrice = String.format("/%d", lc_iPrice);
				else
					lc_pStrPrice = String.format(".%d", lc_iPrice);

				m_pLabelSelPrice.setString(lc_pStrPrice);
			}
			else
				m_pLabelSelPrice.setVisible(false);

			int lc_iX = 0;
			int lc_iY = 0;

			int lc_iPlusX2 = 0;

			// Half the info sprite's texture width, so the grade badge sits at the info sheet's
			// right half. This must run after the info sprite is created above. Example: a
			// 181-wide texture gives 90.
			int lc_iPlusX = (int) m_SpData[lc_iSPID_SelItemInfo].getTextureRect().size.width / 2 + 0;

			int lc_iPlusY = -10;

			if (p_iKind == 0)
			{
				// Slot centre in design units: a 73-wide pitch plus 44, plus the scroll offset
				// divided by fScreenScaleW. Example: slot 2 with no scroll gives 190.
				lc_iX = p_iSel * 73 + 10 + 34
						+ (int) (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop / AppDelegate
								.sharedAppDelegate().g_GI.fScreenScaleW);
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 94.0f);
			}
			else if (p_iKind == 1)
			{
				lc_iX = p_iSel * 73 + 10 + 34
						+ (int) (AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven / AppDelegate
								.sharedAppDelegate().g_GI.fScreenScaleW);
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 201.0f);
				// Inventory popups right of x 350 drop 40 lower.
				if (lc_iX > 350)
				{
					lc_iY -= 40;
				}
			}
			else if (p_iKind == 2)
			{
				lc_iX = p_iSel * 55 + 52;
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 270.0f);

				// Equip slots from index 3 on shift 8 right. This applies to every sprite except
				// the price label.
				if (p_iSel >= 3)
					lc_iPlusX2 += 8;
			}
			else if (p_iKind == 3)
			{
				lc_iX = 168;
				lc_iY = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenH - 130.0f);
			}

			// Clamps the popup x to 63..410. Example: equip slot 0 gives 0*55+52 = 52, which
			// becomes 63.
			if (lc_iX < 63)
				lc_iX = 63;

			if (lc_iX > 410)
				lc_iX = 410;

			if (AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 16777216L))
				lc_iPlusY = -5;

			m_SpData[18].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX2, lc_iY));
			m_SpData[lc_iSPID_SelItem].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX2, lc_iY));
			m_SpData[lc_iSPID_SelItemGrade].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX + lc_iPlusX2, lc_iY + lc_iPlusY));
			m_SpData[lc_iSPID_SelItemInfo].setPosition(CGPoint.ccp(lc_iX + lc_iPlusX2, lc_iY - 20));

			m_SpData[22].setPosition(CGPoint.ccp(lc_iX + 26 + lc_iPlusX2, lc_iY + 14));

			m_pLabelSelPrice.setPosition(CGPoint.ccp(lc_iX, lc_iY - 62));
		}
	}

	/**
	 * Clears the equip selection and sets UI ids 56-61 to state 2.
	 */
	public void SelectNone()
	{
		AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);

		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 2);
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
	}

	/**
	 * Resets the inventory scroll to 116 scaled units, then scrolls by the slot's offset from
	 * there. Example: scale 1, slot 5, no extra gives 5*73-116 = 249, passed as -249.
	 */
	public void ScrollXInvenToSlot(int p_iSlot, int p_iPlusX)
	{
		// p_iPlusX arrives in design units and is scaled to screen units here.
		p_iPlusX = (int) (p_iPlusX * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		int lc_iMoveX = (int) (73.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * p_iSlot)
				- (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * 116.0f) + p_iPlusX;

		// The global scroll and m_iScrollStartXInven must both hold the start value before
		// ScrollXInven runs.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * 116.0f);

		this.m_iScrollStartXInven = (int) (AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW * 116.0f);

		ScrollXInven(-lc_iMoveX);
	}

}
