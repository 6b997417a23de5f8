/*
 * Combines an upgrade layer with a shop and equipment view made of three layers: two scrolling
 * lists and the layer that drives them. The three shop and equipment layers start hidden and are
 * shown or hidden together by ShowShopEquipLayer. When gkGameKind is 2, the scene opens straight
 * on that view. Most methods forward to one layer; InvenAddItem updates the shared item manager
 * first and only then creates the item's sprite.
 */
package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.types.CGPoint;

public class UnitUpgradeScene extends MSceneBase {
	UnitUpgradeLayer	m_pLayer;
	ShopScrollLayer		m_pShopScrollLayer;
	EquipScrollLayer	m_pEquipScrollLayer;
	ShopEquipLayer		m_pShopEquipLayer;
	
	public UnitUpgradeScene() {
		super();
		//데이터 로딩..
		m_pLayer = new UnitUpgradeLayer();
		addChild(m_pLayer, -1);
		m_pLayerBase = m_pLayer;
		
		m_pShopScrollLayer = new ShopScrollLayer();		
		addChild(m_pShopScrollLayer, -1);
		m_pLayerBase2 = m_pShopScrollLayer;
		m_pShopScrollLayer.setVisible(false);
		
		m_pEquipScrollLayer = new EquipScrollLayer();		
		addChild(m_pEquipScrollLayer, -1);
		m_pLayerBase3 = m_pEquipScrollLayer;
		m_pEquipScrollLayer.setVisible(false);
		
		m_pShopEquipLayer = new ShopEquipLayer();
		addChild(m_pShopEquipLayer, -1);
		// As m_pLayerBase4, the shop-equip layer is the first layer MSceneBase offers the hardware
		// key to.
		m_pLayerBase4 = m_pShopEquipLayer;		
		m_pShopEquipLayer.setVisible(false);
		
		// Hands both scroll layers to the shop-equip layer, which needs all three to exist first.
		m_pShopEquipLayer.SetScrollLayerShopEquip(m_pShopScrollLayer, m_pEquipScrollLayer);
		// Both scroll layers start at 116 design units scaled by screen width, stored in the
		// shared game info; the cast truncates, e.g. a scale of 1.3 gives 150.8, stored as 150.
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop = (int) (116.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		m_pShopScrollLayer.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXShop, 0) );
		AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven = (int) (116.0f * AppDelegate.sharedAppDelegate().g_GI.fScreenScaleW);
		m_pEquipScrollLayer.setPosition( CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.iScrollLayerXInven, 0) );
		
		// This mode skips the upgrade layer, arranges the inventory, clears all three selections
		// and scrolls the inventory to slot 0.
		if(AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2){
			ShowUnitUpgradeLayer(false);
			ShowShopEquipLayer(true);
			InvenArrangeItem();
			ShopSelectNone();
			InvenSelectNone();
			EquipSelectNone();
			ScrollXInvenToSlot(0,0);
		}
	}

	public	void	ShowUnitUpgradeLayer( boolean	p_bShow ) {
		m_pLayer.setVisible(p_bShow);
		// Upgrade availability is rechecked only when the layer is shown.
		if(p_bShow)m_pLayer.UpgradeEnableCheck();
	}
	public	void	ShowShopEquipLayer( boolean	p_bShow ) {
		m_pShopEquipLayer.setVisible(p_bShow);
		m_pShopScrollLayer.setVisible(p_bShow);
		m_pEquipScrollLayer.setVisible(p_bShow);
		
		// The tutorial check runs only when the view is shown, not when it is hidden.
		if( p_bShow )m_pShopEquipLayer.CheckAndShowTutorial();
	}

	public	void	ShopSelectNone( ) { m_pShopScrollLayer.SelectNone(); }
	public	void	InvenSelectNone( ) { m_pEquipScrollLayer.SelectNone(); }
	public	void	EquipSelectNone( ) { m_pShopEquipLayer.SelectNone(); }

	public	int		InvenAddItem( int	p_iIndex, long	p_dwItemID ) {
		// The item manager picks the slot; a negative result creates no sprite and is returned to
		// the caller unchanged.
		int	lc_iSlot =	AppDelegate.sharedAppDelegate().m_pItemManager.InvenAddItem( p_iIndex, p_dwItemID );
		if( lc_iSlot >= 0 ) m_pEquipScrollLayer.CreateItem(lc_iSlot, p_dwItemID);

		return lc_iSlot;
	}
	public	void	InvenDelItem( int	p_iIndex ) {
		
		m_pEquipScrollLayer.SelectNone();
		m_pEquipScrollLayer.DelItem(p_iIndex);
		
		// switch the selected item's UI elements to state 2
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 66, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 67, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 58, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 59, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 60, 2 );
		AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 61, 2 );
		}
	public	void	InvenArrangeItem() {
		m_pEquipScrollLayer.InvenArrangeItem();
	}
	public	void	ScrollXInvenToSlot (	int	p_iSlot,	int	p_iPlusX	) {
		m_pShopEquipLayer.ScrollXInvenToSlot(p_iSlot, p_iPlusX);
	}

	public	void	Shop_Force_TouchesBegan( int	p_iX,	int	p_iY ) {
		m_pShopScrollLayer.Force_TouchesBegan(p_iX, p_iY);
	}

	public	void	Inven_Force_TouchesBegan( int	p_iX,	int	p_iY ) {
		m_pEquipScrollLayer.Force_TouchesBegan(p_iX, p_iY);
	}

	public 	void	InvenSort (	int		p_iSortKind		)	{
		m_pEquipScrollLayer.InvenSort(p_iSortKind);
		// After sorting, the inventory scrolls back to slot 0 and all three selections are
		// cleared, the same reset the gkGameKind 2 start uses.
		ScrollXInvenToSlot(0,0) ;
		ShopSelectNone() ;
		InvenSelectNone() ;
		EquipSelectNone() ;
	}

	public 	void	InvenItemEffOne(	int			p_iIndex,
			 							float		p_fValue	) 
	{
		m_pEquipScrollLayer.InvenItemEffOne(p_iIndex, p_fValue);
	}

	public 	void	EquipItemEffOne (	int			p_iIndex,
			 							float		p_fValue	) 
	{
		m_pShopEquipLayer.EquipItemEffOne(p_iIndex, p_fValue);
	}

	@Override
	public void onExit(){
		// All four layers are removed with cleanup before the base onExit runs.
		removeChild(m_pEquipScrollLayer, true);
		removeChild(m_pShopScrollLayer, true);
		removeChild(m_pShopEquipLayer, true);
		removeChild(m_pLayer, true);
		super.onExit();
	}

}
