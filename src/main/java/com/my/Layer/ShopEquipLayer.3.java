package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class ShopEquipLayer extends MLayerBase
{
	//변수
	public boolean m_bScrollShop=false;
	public int m_iScrollStartXShop=0;
	public boolean m_bScrollInven=false;
	public int m_iScrollStartXInven=0;
	public boolean m_bGemShopShow=false;
	public boolean m_bBuyInfoShow=false;
	public boolean m_bShowMsgBox=false;
	// Touch 관련 변수
	public int m_iTouchX;
	
	
	/////////////
	// Touches //
	/////////////
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );

		if( getVisible()==false || AppDelegate.sharedAppDelegate().g_GI.iIAPMode!=0 || AppDelegate.sharedAppDelegate().g_bBuying==true )
			return false;

		int lc_iX=(int)convertedLocation.x;
		// Hit rectangles below use a top-down Y (0 at the top edge), so Y is flipped against
		// fScreenH; the UIInfo checks keep the GL coordinates.
		int lc_iY=(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);
		m_iTouchX=lc_iX;

		// While the message box is shown only UI IDs 125-128 react, and the first hit ends the
		// touch, so nothing behind the box is reached.
		if( m_bShowMsgBox==true )
		{
			for( int lc_i=125; lc_i<=128; lc_i++ )
			{
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI==null )
					continue;
				if( lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
				{
					TouchBeginUIProc(lc_i);
					return false;
				}
			}
		}
		else
		{
			// While tutorial step 7 or 8 is active, only the single button 99 or 105 is tested and
			// every other region is ignored.
			if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[7]==1 )
			{
				int lc_i=99;
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
					TouchBeginUIProc(lc_i);
			}
			else if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[8]==1 )
			{
				int lc_i=105;
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
				if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
					TouchBeginUIProc(lc_i);
			}
			else
			{
				if( m_bGemShopShow==true )
				{
					for( int lc_i=118; lc_i<=121; lc_i++ )
					{
						UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
						if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
						{
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
				else if( m_bBuyInfoShow==true )
				{
					for( int lc_i=93; lc_i<=98; lc_i++ )
					{
						UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
						if( lc_pUI!=null && lc_pUI.CheckTouchBegin((int)convertedLocation.x, (int)convertedLocation.y, this)==true )
						{
							TouchBeginUIProc(lc_i);
							return false;
						}
					}
				}
				else
				{
					boolean lc_bProc=false;

					int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
					for( int lc_i=0; lc_i<lc_iMax; lc_i++ )
					{
						int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchBegin(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
						if( lc_iRet>=0 )
						{
							TouchBeginUIProc(lc_iRet);
							lc_bProc=true;
							break;
						}
					}

					if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind!=2 )
					{
						// The top-left 230x45 area switches back to the unit upgrade layer, but
						// not when gkGameKind is 2.
						if( lc_iX>=0 && lc_iX<=230 && lc_iY>=0 && lc_iY<=45 )
						{
							AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
							// getParent() is cast to UnitUpgradeScene here and in the other
							// handlers, so this layer works only as a child of that scene.
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.ShowUnitUpgradeLayer(true);
							lc_pParent.ShowShopEquipLayer(false);
							lc_bProc=true;
						}
					}

					// A UI hit or the layer switch consumes the touch, so the shop, inventory and
					// equip regions below are skipped.
					if( lc_bProc==true )
					{
					}
					else
					{
						//Shop
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=80 && lc_iY<=148 )
						{
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.Shop_Force_TouchesBegan(lc_iX, lc_iY);
						}
						//Inven
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=190 && lc_iY<=259 )
						{
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.Inven_Force_TouchesBegan(lc_iX, lc_iY);
						}
						//Scroll Shop
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=49 && lc_iY<=150 )
						{
							m_bScrollShop=true;
							m_iScrollStartXShop=lc_iX;
						}
						//Scroll Inven
						if( lc_iX>=122 && lc_iX<=468 && lc_iY>=157 && lc_iY<=258 )
						{
							m_bScrollInven=true;
							m_iScrollStartXInven=lc_iX;
						}
						boolean lc_bNeedReset=false;
						// Equip
						if( lc_iY>=266 && lc_iY<=314 )
						{
							// Slots are 48 px wide. Slots 3-5 sit slightly further right. A touch
							// in a gap keeps -1, which later clears all selections.
							int lc_iSel=-1;
							if( lc_iX>=9 && lc_iX<=57 ) { lc_iSel=0; }
							if( lc_iX>=64 && lc_iX<=112 ) { lc_iSel=1; }
							if( lc_iX>=119 && lc_iX<=167 ) { lc_iSel=2; }
							if( lc_iX>=182 && lc_iX<=230 ) { lc_iSel=3; }
							if( lc_iX>=237 && lc_iX<=285 ) { lc_iSel=4; }
							if( lc_iX>=293 && lc_iX<=341 ) { lc_iSel=5; }

							// Item kind bits decide which slots (0-2 or 3-5) the selected inventory item may go into
							long lc_dwItemIDInven=AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
							if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2 )
							{
								if( ( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 134217728L)==true && lc_iSel>=3 ) ||
									( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 268435456L)==true && lc_iSel<3 ) )
									lc_iSel=-1;

								// Slot 5 stays locked until the unlock counter for the hero kind
								// is above 0.
								if( lc_iSel==5 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlotDark<=0 )
									lc_iSel=-1;
							}
							else
							{
								if( ( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 16777216L)==true && lc_iSel>=3 ) ||
									( AppDelegate.sharedAppDelegate().m_pItemManager.CheckKind(lc_dwItemIDInven, 33554432L)==true && lc_iSel<3 ) )
									lc_iSel=-1;

								if( lc_iSel==5 && AppDelegate.sharedAppDelegate().g_GISaved.Info.iUnlockEquipSlot<=0 )
									lc_iSel=-1;
							}

							if( lc_iSel>=0 )
							{
								if( AppDelegate.sharedAppDelegate().g_GI.iInvenSelected>=0 )
								{
									// The equipped item is read before EquipDelItem so it can be
									// handed back to the inventory. The inventory item is then
									// moved into the slot.
									long lc_dwItemIDEquip= AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);

									AppDelegate.sharedAppDelegate().m_pItemManager.EquipDelItem(lc_iSel);
									lc_dwItemIDInven=AppDelegate.sharedAppDelegate().m_pItemManager.InvenGetItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
									AppDelegate.sharedAppDelegate().m_pItemManager.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);
									AppDelegate.sharedAppDelegate().m_pItemManager.EquipAddItem(lc_iSel, lc_dwItemIDInven);

									CreateItem(lc_iSel, lc_dwItemIDInven);

									UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
									// A previously equipped item (ID > 0) takes the freed
									// inventory position. Otherwise that position is emptied.
									if( lc_dwItemIDEquip>0 )
										lc_pParent.InvenAddItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected, (int)lc_dwItemIDEquip);
									else
										lc_pParent.InvenDelItem(AppDelegate.sharedAppDelegate().g_GI.iInvenSelected);

									if( lc_iSel<3 )
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(10);
									else
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(11);

									lc_pParent.InvenSelectNone();
								}
								else
								{
									long lc_dwItemID=AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(lc_iSel);
									if( lc_dwItemID>0 )
									{
										AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
										AppDelegate.sharedAppDelegate().g_GI.iEquipSelected=lc_iSel;
										AppDelegate.sharedAppDelegate().g_GI.iSelSIEKind=2;
										UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
										lc_pParent.ShopSelectNone();
										lc_pParent.InvenSelectNone();

										// Marker X is slot*55+25, plus 8 for slots 3-5, and never
										// below 37. For example, slot 0 gives 25, raised to 37,
										// and slot 4 gives 253.
										lc_iX=AppDelegate.sharedAppDelegate().g_GI.iEquipSelected*55+25;
										if( AppDelegate.sharedAppDelegate().g_GI.iEquipSelected>=3 ) lc_iX+=8;

										if( lc_iX<37 ) lc_iX=37;
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(56, lc_iX+0, 323.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(58, lc_iX+0, 323.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(60, lc_iX+0, 323.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(57, lc_iX+0-7, 301.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(59, lc_iX+0+17, 301.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(61, lc_iX+0-8, 301.0f);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(56, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(58, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(60, 2);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(57, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(59, 0);
										AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(61, 2);
									}
									else
										lc_bNeedReset=true;
								}
							}
							else
								lc_bNeedReset=true;
						}

						if( lc_bNeedReset==true )
						{
							UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
							lc_pParent.ShopSelectNone();
							lc_pParent.InvenSelectNone();
							lc_pParent.EquipSelectNone();
						}
					}
				}
			}
		}

		// This handler always returns false.
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );

		if( getVisible()==false || AppDelegate.sharedAppDelegate().g_bBuying==true )
			return false;
		
		int lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Every UI entry gets the end check with no break, so more than one handler can fire for a
		// single release.
		for( int lc_i=0; lc_i<lc_iMax; lc_i++ )
		{
			int lc_iRet=AppDelegate.sharedAppDelegate().m_pUIManager.CheckTouchEnd(lc_i, (int)convertedLocation.x, (int)convertedLocation.y, this);
			if( lc_iRet>=0 )
				TouchEndUIProc(lc_iRet);
		}
		
		lc_iMax=AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		int lc_i;
		for( lc_i=0; lc_i<lc_iMax; lc_i++ )
		{
			// Any UI still in state 1 is returned to state 0, even if the release happened outside
			// it.
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i)==1 )
			{
				UIInfo lc_pUI=AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( lc_pUI!=null ) lc_pUI.ChangeState(0);
			}
		}

		// Scrolling lasts only from touch-down to release.
		if( m_bScrollShop==true )
			m_bScrollShop=false;
		if( m_bScrollInven==true )
			m_bScrollInven=false;

		return false;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY() ) );

		int lc_iX=(int)convertedLocation.x;

		// The 10 px threshold is measured from the touch-down X, not from the previous move. Shop
		// scrolling takes precedence over inventory scrolling, and the matching selection is
		// cleared first.
		if( Math.abs(m_iTouchX-lc_iX)>=10 )
		{
			if( m_bScrollShop==true )
			{
				UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
				lc_pParent.ShopSelectNone();
				ScrollXShop(lc_iX);
			}
			else if( m_bScrollInven==true )
			{
				UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
				lc_pParent.InvenSelectNone();
				ScrollXInven(lc_iX);
			}
		}
		return false;
	}

	///////////////
	// Interface //
	///////////////
	
	// Common
	public CCSprite RscToSprite2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp=CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
	
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp=CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		// Anchor (0,1) makes the position the sprite's top-left corner.
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		// Only the frame's rectangle is used. The texture comes from p_Filename, so the frame must
		// belong to that file.
		CCSpriteFrame lc_pFrame=CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
	    return RscToSprite2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}
	
	public CCSprite RscToSpriteFromFrameA2(String p_Filename, String p_FrameName, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSpriteFrame lc_pFrame=CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(p_FrameName);
	    return RscToSpriteA2(p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y, (int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ);
	}

	/**
	 * Unlike RscToSpriteA2, this sprite is not added to the layer, so the caller has to add it.
	 */
	public CCSprite RscToSpriteA3(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp=CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0, 1));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		return lc_sSp;
	}
	

	public void TouchBeginUIProc(int p_iUIID)
	{
		// These IDs only play sound 9 on touch-down.
		switch( p_iUIID )
		{
			case 125:
			case 127:
			case 118:
			case 95:
			case 97:
			case 120:
			case 93:
			case 119:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
				break;
			case 71:
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					UnitUpgradeScene lc_pParent=(UnitUpgradeScene)getParent();
					// The sort uses the current kind, and then the kind toggles between 0 and 1,
					// so the next press sorts the other way.
					lc_pParent.InvenSort(AppDelegate.sharedAppDelegate().g_GI.iSortKind);
					AppDelegate.sharedAppDelegate().g_GI.iSortKind=(AppDelegate.sharedAppDelegate().g_GI.iSortKind+1)%2;
				}
				break;
			case 98:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(54);
				break;
			case 62:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
				break;
			default:
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
				break;
		}
	}
}
