package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;

/**
 * Touch handling for the shop and equipment screen. Every branch that casts getParent() requires
 * this layer to sit inside a UnitUpgradeScene.
 */
public class ShopEquipLayer extends MLayerBase {
    /**
     * Goes from 0 to 1 when a gem pack is chosen. Nothing in this handler sets it back.
     */
    public int m_iBuyStep = 0;
    public boolean m_bGemShopShow = false;
    public CCLabel m_gemShopLable1;
    public CCLabel m_gemShopLable2;
    public CCLabel m_gemShopLable3;
    public CCLabelAtlas m_pLabelGemForShop;

    public float m_fLastGoldNeedTime = 0.0f;
    public float m_fLastGoldPastTime = 0.0f;

    public float m_fMessageBoxTime = 0.0f;

    /**
     * Acts on the id of the UI element the touch ended on. Ids not listed fall through and change
     * nothing.
     */
    public void TouchEndUIProc(int p_iUIID)
    {
        long lc_dwItemID;

        switch(p_iUIID)
        {
            case 62:
                // Game kind 2 returns to scene 2 and flags a reset, and every other kind returns
                // to scene 3.
                if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
                {
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
                    AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
                }
                else
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 3;

                // Mode, save flag and reserved scene are all set before ReplaceScene(0) is called.
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;

            // buy the selected shop item (gem items only open the purchase prompt)
            case 64:
                if(AppDelegate.sharedAppDelegate().g_GI.iShopSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iShopSelected < AppDelegate.sharedAppDelegate().m_pItemManager.GetCurShopMax())
                {
                    UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();

                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.ShopGetItem(AppDelegate.sharedAppDelegate().g_GI.iShopSelected);

                    if(AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemID, 67108864L) == true)
                    {
                        lc_pParent.ShopSelectNone();

                        int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
                        if(lc_iItemNum == 2)
                        {
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            // Written as add > cap - current so the sum is never formed and cannot
                            // overflow int. Example: 999,000,000 gold plus a 1,000,000 pack gives
                            // 1,000,000 > 999,999, so the purchase is refused.
                            if(lc_iAddGold > 999999999 - AppDelegate.sharedAppDelegate().g_GI.iCurGold)
                            {
                                this.MsgBox(3, true);
                                break;
                            }
                        }
                        else if(lc_iItemNum == 4)
                        {
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            // Same overflow-free check, against the rebirth cap of 99.
                            if(lc_iAdd > 99 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurRebirth)
                            {
                                this.MsgBox(4, true);
                                break;
                            }
                        }
                        else if(lc_iItemNum == 5)
                        {
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(lc_iItemNum);
                            // Same check, against the stone cap of 9999.
                            if(lc_iAdd > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone)
                            {
                                this.MsgBox(5, true);
                                break;
                            }
                        }

                        int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(lc_iItemNum);
                        // Remembered so the confirm handler (97) knows which gem item was chosen.
                        // Every confirm or cancel path resets it to 0.
                        AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = lc_iItemNum;

                        // The prompt opens even when gems are short. Mode 2 is used when the
                        // player can afford it, mode 3 when not, and the price is shown either
                        // way.
                        if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem)
                            ShowBuyInfo(true, 2, lc_iNeedGem);
                        else
                            ShowBuyInfo(true, 3, lc_iNeedGem);

                        ShowShopItemInfo(0, 3, lc_dwItemID);
                        break;
                    }


                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceBuy(lc_dwItemID);

                    if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= lc_iPrice)
                    {
                        // A negative slot means the item could not be placed. Gold is taken only
                        // after a successful add, so a full inventory costs nothing.
                        int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                        if(lc_iSlot >= 0)
                        {
                            AppDelegate.sharedAppDelegate().AddGold(-lc_iPrice);

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                            ScrollXInvenToSlot(lc_iSlot, -25);
                        }
                    }
                }
                break;

            // sell the selected inventory item
            case 66:
                if(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100)
                {
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
                    // The price is read before the item is deleted, while the index still refers
                    // to it.
                    int lc_iPrice = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemPriceSell(lc_dwItemID);

                    AppDelegate.sharedAppDelegate().AddGold(lc_iPrice);
                    UnitUpgradeScene lc_pParent= (UnitUpgradeScene)getParent();
                    lc_pParent.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                    // The sale is not blocked at the gold cap. A message is shown once gold has
                    // reached 999999999.
                    if(AppDelegate.sharedAppDelegate().g_GI.iCurGold >= 999999999)
                        this.MsgBox(1, true);
                }
                break;

            // ask to upgrade the selected inventory or equipped item with stones
            case 58:
            case 60:
            {
                int lc_iSel = -1;
                lc_dwItemID = 0;

                // iSelSIEKind picks the source: 1 means an inventory index from 0 to 99, 2 means
                // an equip slot from 0 to 5. Any other value leaves lc_iSel at -1 and nothing
                // happens.
                if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iInvenSelected < 100)
                {
                    lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iInvenSelected;
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
                }
                else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6)
                {
                    lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;
                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
                }

                if(lc_iSel >= 0)
                {
                    int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
                    if(lc_iGrade >= 50)
                    {
                        this.MsgBox(6, true);
                        break;
                    }

                    // Each upgrade costs one stone more than the current grade. Example: grade 7
                    // needs 8 stones.
                    int lc_iNeedStone = lc_iGrade + 1;
                    // Saved before the selections are cleared, because the confirm handler (93)
                    // reads the index from here.
                    AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = lc_iSel;

                    UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                    lc_pParent.ShopSelectNone();
                    lc_pParent.InvenSelectNone();
                    lc_pParent.EquipSelectNone();

                    ShowShopItemInfo(-1, 4, 0);

                    if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone >= lc_iNeedStone)
                        ShowBuyInfo(true, 0, lc_iNeedStone);
                    else
                        ShowBuyInfo(true, 1, lc_iNeedStone);

                    ShowShopItemInfo(0, 3, lc_dwItemID);
                }
                break;
            }

            // take the selected equipped item off into the inventory
            case 56:
                if(AppDelegate.sharedAppDelegate().g_GI.iEquipSelected >= 0 && AppDelegate.sharedAppDelegate().g_GI.iEquipSelected < 6)
                {
                    int lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iEquipSelected;

                    lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);

                    UnitUpgradeScene lc_pParent= (UnitUpgradeScene)getParent();

                    // A zero ID means the slot is empty, so nothing is moved.
                    if(lc_dwItemID > 0)
                    {
                        int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                        if(lc_iSlot >= 0)
                        {
                            // The equip slot is emptied only after the inventory has accepted the
                            // item.
                            DelItem(lc_iSel);

                            // Slots 0-2 and 3-5 play different sounds.
                            if(lc_iSel < 3)
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
                            else
                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);

                            AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(80 + lc_iSel, 0);
                            AppDelegate.sharedAppDelegate().g_GI.iEquipSelected = -1;

                        }
                    }

                    // These buttons change state even when the removal failed or the slot was
                    // empty.
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);

                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 2);
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
                }
                break;

            // confirm the stone upgrade of the item chosen before
            case 93:
                // Everything is checked again because stones, grade or selection may have changed
                // since the prompt. This also relies on iSelSIEKind being unchanged since 58/60.
                if(AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade >= 0)
                {
                    int lc_iSel = -1;
                    lc_dwItemID = 0;

                    if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade >= 0 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade < 100)
                    {
                        lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade;
                        lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(lc_iSel);
                    }
                    else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade >= 0 && AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade < 6)
                    {
                        lc_iSel = AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade;
                        lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
                    }

                    if(lc_iSel < 0)
                        break;

                    int lc_iGrade = AppDelegate.sharedAppDelegate().m_pItemManager.GetGradeNum(lc_dwItemID);
                    if(lc_iGrade >= 50)
                        break;

                    int lc_iNeedStone = lc_iGrade + 1;
                    if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurStone < lc_iNeedStone)
                        break;

                    // Stones are spent before the item is replaced. Every check that could abort
                    // has already passed.
                    AppDelegate.sharedAppDelegate().AddStone(-lc_iNeedStone);

                    // keep the kind byte and the low 16 bits, replace the grade field
                    long lc_dwGrade = (long)(lc_iGrade + 1) << 16;
                    // Bits 16-23 of the old ID are dropped and replaced by the new grade. Since
                    // the grade is below 50 here, the new value is at most 50 and fits in 8 bits.
                    // Example: ID 0x01030005 at grade 3 becomes 0x01000000 | 0x00040000 | 0x0005 =
                    // 0x01040005.
                    long lc_dwItemIDNew = (0xff000000L & lc_dwItemID) | lc_dwGrade | (0xffffL & lc_dwItemID);

                    if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 1)
                    {
                        UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                        // Removing and re-adding at the same index keeps the upgraded item in its
                        // original slot.
                        lc_pParent.InvenDelItem(lc_iSel);
                        lc_pParent.InvenAddItem(lc_iSel, lc_dwItemIDNew);

                        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 1;
                        // Upgrade effect targets use the inventory index, while equip slots are
                        // offset by 100 (266) so the two cannot collide.
                        AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade = lc_iSel;
                    }
                    else if(AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind == 2)
                    {
                        // For equipment, both the item manager entry and the displayed node are
                        // rebuilt.
                        DelItem(lc_iSel);
                        AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel, lc_dwItemIDNew);
                        CreateItem(lc_iSel, lc_dwItemIDNew);

                        AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Upgrade = 1;
                        AppDelegate.sharedAppDelegate().g_GI.iShopEffItemIndex_Upgrade = 100 + lc_iSel;
                    }
                    AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(32);
                }

                // The prompt is closed and pending state cleared whether or not the upgrade went
                // through.
                ShowBuyInfo(false, 0, 0);
                AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = -1;
                break;

            case 94:
            case 96:
                ShowBuyInfo(false, 0, 0);
                AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                AppDelegate.sharedAppDelegate().g_GI.iSelForUpgrade = -1;
                break;

            // confirm buying the chosen gem item
            case 97:
                ShowBuyInfo(false, 0, 0);

                // The price is checked again at confirm time. If it is short, only the pending
                // kind is cleared.
                int lc_iNeedGem = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemPrice(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);

                if(AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem >= lc_iNeedGem)
                {
                    switch(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind)
                    {
                        // Kinds 1, 2, 4 and 5 charge gems unconditionally. Kinds 3 and 7 charge
                        // only once an inventory slot is obtained. Any other kind charges nothing
                        // but is still reset.
                        case 1:
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);

                            // The unlock flag set here depends on the current hero kind.
                            if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0)
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot = 1;
                            else
                                AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark = 1;
                            break;

                        case 2:
                        {
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            // The gold cap is checked only when the item is chosen (64), not here.
                            int lc_iAddGold = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);
                            AppDelegate.sharedAppDelegate().AddGold(lc_iAddGold);

                            // Restarts the 0.7-second gold timer.
                            m_fLastGoldNeedTime = 0.7f;
                            m_fLastGoldPastTime = 0.0f;

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(48);
                            break;
                        }
                        case 3:
                        {
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(16777216L, 0L, 11L);

                            UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                            int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if(lc_iSlot >= 0)
                            {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);

                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                                ScrollXInvenToSlot(lc_iSlot, -25);
                            }
                            break;
                        }
                        case 4:
                        {
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);
                            AppDelegate.sharedAppDelegate().AddRebirth(lc_iAdd);

                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Rebirth = 1;

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            break;
                        }
                        case 5:
                        {
                            AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);
                            int lc_iAdd = AppDelegate.sharedAppDelegate().m_pItemManager.GetGemItemCount(AppDelegate.sharedAppDelegate().g_GI.iGemItemKind);
                            AppDelegate.sharedAppDelegate().AddStone(lc_iAdd);

                            AppDelegate.sharedAppDelegate().g_GI.iShopEffMode_Stone = 1;

                            AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(49);
                            break;
                        }
                        case 7:
                        {
                            lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemID(134217728L, 0L, 11L);

                            UnitUpgradeScene lc_pParent = (UnitUpgradeScene)getParent();
                            int lc_iSlot = lc_pParent.InvenAddItem(-1, lc_dwItemID);
                            if(lc_iSlot >= 0)
                            {
                                AppDelegate.sharedAppDelegate().AddGem(-lc_iNeedGem);

                                AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(13);

                                ScrollXInvenToSlot(lc_iSlot, -25);
                            }
                            break;
                        }
                    }
                    AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                }
                else
                    AppDelegate.sharedAppDelegate().g_GI.iGemItemKind = 0;
                break;

            case 98:
                ShowBuyInfo(false, 0, 0);
                break;

            case 77:
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 10;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;

            case 78:
                AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 9;
                AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                AppDelegate.sharedAppDelegate().ReplaceScene(0);
                break;

            case 79:
                // Acts only in game kind 2, which it clears to 0 before leaving.
                if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
                {
                    AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
                    AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
                    AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
                    AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
                    AppDelegate.sharedAppDelegate().ReplaceScene(0);
                }
                break;

            case 99:
                // Hides UI ids 99-104 and sets tutorial entry 7 to 2.
                for(int lc_i = 99; lc_i <= 104; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7] = 2;
                break;

            case 105:
                // Hides UI ids 105-113 and sets tutorial entry 8 to 2.
                for(int lc_i = 105; lc_i <= 113; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
                AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8] = 2;
                break;

            // gem packs: refuse when the gems would pass the limit of 9999
            case 118:
                // The pack would push gems past 9999. Example: with 9000 gems, 1000 > 999, so it
                // is refused.
                if(1000 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
                {
                    this.MsgBox(2, true);
                    break;
                }
                // A buy step already in progress is not restarted, but iIAPKind is still
                // overwritten with this pack.
                if(m_iBuyStep == 0)
                    m_iBuyStep = 1;
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 1;
                break;

            case 119:
                // Same cap check for the 2200 pack.
                if(2200 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
                {
                    this.MsgBox(2, true);
                    break;
                }
                if(m_iBuyStep == 0)
                    m_iBuyStep = 1;
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 2;
                break;

            case 120:
                // Same cap check for the 3600 pack.
                if(3600 > 9999 - AppDelegate.sharedAppDelegate().g_GISaved.Info.iCurGem)
                {
                    this.MsgBox(2, true);
                    break;
                }
                if(m_iBuyStep == 0)
                    m_iBuyStep = 1;
                AppDelegate.sharedAppDelegate().g_GI.iIAPKind = 3;
                break;

            // close the gem shop
            case 121:
                for(int lc_i = 114; lc_i <= 121; lc_i ++)
                    AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

                // These labels must already exist. They are used here without a null check.
                m_pLabelGemForShop.setVisible(false);

                m_gemShopLable1.setVisible(false);

                m_gemShopLable2.setVisible(false);

                m_gemShopLable3.setVisible(false);

                m_bGemShopShow = false;

                // Clears the purchase result and message code so a reopened shop starts clean.
                AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;

                AppDelegate.sharedAppDelegate().g_iMsgBoxCode = 0;

                m_fMessageBoxTime = 0;
                break;

            case 127:
                this.MsgBox(0, false);
                break;
        }
    }
}
