package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;
import com.my.UI.UIInfo;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class UnitUpgradeLayer extends MLayerBase {
	// -------------------------------------------------------------------------------------------------------

	public CCSprite[] m_SpData = new CCSprite[60];

	public CCLabel[] m_pLabelForMsgBox = new CCLabel[3];
	public CCLabel[] m_pLabelForUnitDesc = new CCLabel[4];

	public int m_iSelectedUnit;

	public CCLabelAtlas m_pLabelGold;
	public CCLabelAtlas m_pLabelNeedGold;
	public int m_iLastGold;
	public CCLabelAtlas m_pLabelDamage;
	public CCLabelAtlas m_pLabelHealth;

	public boolean m_bShowMsgBox;

	public void dealloc() {
	}
	@Override
	public void deallocForce() {
		super.deallocForce();

		// Shared managers are reset before this layer's sprites are removed.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
		AppDelegate.sharedAppDelegate().m_pAniManagerForMace.ResetAll();

		int lc_i;
		for( lc_i=0 ; lc_i<60 ; lc_i++ ){
			if( m_SpData[lc_i]!=null ){
				this.removeChild( m_SpData[lc_i], true );
				m_SpData[lc_i] = null;
			}
		}

		this.removeChild( m_pLabelGold, true );
		m_pLabelGold = null;
		this.removeChild( m_pLabelNeedGold, true );
		m_pLabelNeedGold = null;
		this.removeChild( m_pLabelDamage, true );
		m_pLabelDamage = null;
		this.removeChild( m_pLabelHealth, true );
		m_pLabelHealth = null;

		for( lc_i=0 ; lc_i<3 ; lc_i++ ){
			this.removeChild( m_pLabelForMsgBox[lc_i], true );
			// All three message-box labels must exist here. Their textures are released explicitly
			// before the references are dropped.
			if( m_pLabelForMsgBox[lc_i].getTexture()!=null )
				m_pLabelForMsgBox[lc_i].getTexture().removeLoaderForce();
			m_pLabelForMsgBox[lc_i] = null;
		}
		for( lc_i=0 ; lc_i<4 ; lc_i++ ){
			this.removeChild( m_pLabelForUnitDesc[lc_i], true );
			if( m_pLabelForUnitDesc[lc_i].getTexture()!=null )
				m_pLabelForUnitDesc[lc_i].getTexture().removeLoaderForce();
			m_pLabelForUnitDesc[lc_i] = null;
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();

		if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6]==1 ){
			AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 0;
		}

		// The current slot is saved on every teardown, including after the tutorial flag change
		// above.
		AppDelegate.sharedAppDelegate().SaveSlot( AppDelegate.sharedAppDelegate().g_GI.iCurSlot );
	}

	// -------------------------------------------------------------------------------------------------------

	@Override
	public boolean onMyHardKeyPressed() {
		// The hardware back key acts like releasing UI 32 and is always reported as handled. It
		// only has an effect in game kind 2.
		TouchEndUIProc( 32 );
		return true;
	}

	// -------------------------------------------------------------------------------------------------------

	public void UnitUpgradeProc(float t) {
		// Scheduled ticks can still arrive after teardown, and this guard stops them from touching
		// released labels.
		if (m_bAfterDeallocForce)
			return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process(t);
		AppDelegate.sharedAppDelegate().m_pGameManager.AchieveDispProc( t );
		AchieveDispProc(t);

		// 골드
		if( m_pLabelGold!=null ){
			// The gold label is rebuilt only when the amount changes.
			if( m_iLastGold!=AppDelegate.sharedAppDelegate().g_GI.iCurGold ){
				m_iLastGold = AppDelegate.sharedAppDelegate().g_GI.iCurGold;

				SetNumGold( AppDelegate.sharedAppDelegate().g_GI.iCurGold );
			}
		}
	}

	// -------------------------------------------------------------------------------------------------------

    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
    	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

    	if( this.getVisible()==true ){
    		// While the message box is open, only UI ids 42..45 are hit-tested, and all other
    		// touches are swallowed.
    		if( m_bShowMsgBox==true ){
    			int lc_i;
        		for( lc_i=42 ; lc_i<=45 ; lc_i++ ){
            		// UI
        			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
        			if( lc_pUI!=null ) {
        				boolean lc_bProc = lc_pUI.CheckTouchBegin((int) convertedLocation.x, (int) convertedLocation.y, this);
        				if( lc_bProc==true ){
        	    			TouchBeginUIProc(lc_i);
        					break;
        				}
        			}
        		}
        		return false;
    		}

    		// Tutorial state 1 restricts input to UI 33. Ending a touch on 33 sets the state to 2,
    		// and deallocForce clears a leftover 1 back to 0.
    		if( AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6]!=1 ){
        		// UI
    			int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
        		for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ){
        			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.
        					CheckTouchBegin(lc_i,(int)convertedLocation.x,(int)convertedLocation.y,this); 
        			if( lc_iRet>=0 ){
        				TouchBeginUIProc(lc_iRet);
        				break;
        			}
        		}

				int lc_iX = (int)convertedLocation.x;
				// Y is flipped so that hit areas are measured from the top of the screen.
				int lc_iY = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-convertedLocation.y);
    			int lc_iSel = -1;
				if (lc_iX >= 6 && lc_iX <= 169 && lc_iY >= 46 && lc_iY <= 255) {
					// 3x3 유닛 칸 선택 (영웅 0은 5번과 6번 칸이 서로 바뀜)
					lc_iSel = ((lc_iY - 46) / 70) * 3 + (lc_iX - 6) / 55;
					if (lc_iSel < 0)
						lc_iSel = 0;
					if (lc_iSel >= 9)
						lc_iSel = 8;

					lc_iSel = lc_iSel + 1;

					// For hero kind 0 the on-screen order of units 5 and 6 is the reverse of their
					// numbering, so the two are swapped here.
					if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
						if (lc_iSel == 5)
							lc_iSel = 6;
						else if (lc_iSel == 6)
							lc_iSel = 5;
					}
	    		}

    			if( lc_iSel>0 ){
    				SelectUnit( lc_iSel );
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
    	    		return false;
    			}

	    		// These bounds are half of the listed values. This top strip does the same return
	    		// to the shop/equip layer as UI 2 outside game kind 2.
	    		if( lc_iX>=(460/2) && lc_iX<=(870/2) && lc_iY>=0 && lc_iY<=(90/2) ){
	        		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)this.getParent();
	        		lc_pParent.ShowUnitUpgradeLayer( false );
	        		lc_pParent.ShowShopEquipLayer( true );
	        		lc_pParent.InvenArrangeItem();
	        		lc_pParent.ShopSelectNone();
	        		lc_pParent.InvenSelectNone();
	        		lc_pParent.EquipSelectNone();
	        		lc_pParent.ScrollXInvenToSlot(0,0);

					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
	    		}
    		}
    		else {
    			int lc_i = 33;
    			// UI
    			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByID(lc_i);
    			if( lc_pUI!=null ) {
    				boolean lc_bProc = lc_pUI.CheckTouchBegin((int) convertedLocation.x, (int) convertedLocation.y, this);
    				if( lc_bProc==true ){
    	    			TouchBeginUIProc(lc_i);
    				}
    			}
    		}
    	}

        return false;
    }

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
    	CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

    	if( this.getVisible()==true ){
    		// UI
        	int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
    		// Unlike touch-begin, this loop does not stop at the first hit.
    		for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ){
    			int lc_iRet = AppDelegate.sharedAppDelegate().m_pUIManager.
    					CheckTouchEnd(lc_i,(int)convertedLocation.x,(int)convertedLocation.y,this); 
    			if( lc_iRet>=0 ){
    				TouchEndUIProc(lc_iRet);
    			}
    		}

    		// UI
        	lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
    		for( int lc_i=0 ; lc_i<lc_iMax ; lc_i++ ){
    			// Any button left pressed (state 1) is reset to 0 so that none stays highlighted
    			// after the finger lifts.
    			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i)==1 ){
        			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
        			if( lc_pUI!=null )
        				lc_pUI.ChangeState( 0 );
    			}
    		}
    	}

        return false;
    }

	// -------------------------------------------------------------------------------------------------------

	public CCSprite RscToSprite2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
	    CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh) );
	    lc_sSp.setPosition( CGPoint.ccp(p_iPx,p_iPy) );
	    this.addChild(lc_sSp,p_iZ);
	    return lc_sSp;
	}

	public CCSprite RscToSpriteA2(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
		// 좌상앵커임
	    CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh) );
	    lc_sSp.setAnchorPoint( CGPoint.ccp(0.0f,1.0f) );		// 좌상앵커
	    lc_sSp.setPosition( CGPoint.ccp(p_iPx,p_iPy) );
	    this.addChild(lc_sSp,p_iZ);
	    return lc_sSp;
	}

	public CCSprite RscToSpriteFromFrame2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ) {
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_FrameName );
		// The frame must be in the shared cache. Only its rectangle is used, and the texture comes
		// from p_Filename.
		return RscToSprite2( p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
							(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ );
	}

	public CCSprite RscToSpriteFromFrameA2(String p_Filename,String p_FrameName,int p_iPx,int p_iPy,int p_iZ) {
		// 좌상앵커임
		CCSpriteFrame lc_pFrame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName( p_FrameName );
		return RscToSpriteA2( p_Filename, (int)lc_pFrame.getRect().origin.x, (int)lc_pFrame.getRect().origin.y,
							(int)lc_pFrame.getRect().size.width, (int)lc_pFrame.getRect().size.height, p_iPx, p_iPy, p_iZ );
	}

	/**
	 * The sprite is not added as a child, so the caller must add it and later remove it.
	 */
	public CCSprite RscToSpriteA3(String p_Filename,int p_iRx,int p_iRy,int p_iRw,int p_iRh,int p_iPx,int p_iPy,int p_iZ) {
		// 좌상앵커임 (자식으로 추가하지 않음)
	    CCSprite lc_sSp = CCSprite.sprite( p_Filename, CGRect.make(p_iRx,p_iRy,p_iRw,p_iRh) );
	    lc_sSp.setAnchorPoint( CGPoint.ccp(0.0f,1.0f) );		// 좌상앵커
	    lc_sSp.setPosition( CGPoint.ccp(p_iPx,p_iPy) );
	    return lc_sSp;
	}

	// -------------------------------------------------------------------------------------------------------

	public void TouchBeginUIProc(int p_iUIID) {
		switch( p_iUIID ){
		case 2:
			if (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2)
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
			else
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		default :
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		}
	}

	public void TouchEndUIProc(int p_iUIID) {
		switch( p_iUIID ){
		case 2:
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 ){
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 2;
				AppDelegate.sharedAppDelegate().g_GI.bSVVNeedReset = true;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
			}
			else {
        		UnitUpgradeScene lc_pParent = (UnitUpgradeScene)this.getParent();
        		lc_pParent.ShowUnitUpgradeLayer( false );
        		lc_pParent.ShowShopEquipLayer( true );
        		lc_pParent.InvenArrangeItem();
        		lc_pParent.ShopSelectNone();
        		lc_pParent.InvenSelectNone();
        		lc_pParent.EquipSelectNone();
        		lc_pParent.ScrollXInvenToSlot(0,0);
			}
			break;
		case 3:
			{
    			int lc_i=0,lc_iIspellelvUp;

    			lc_i = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel(m_iSelectedUnit);
				if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
					// Each unit owns a block of 20 consecutive DB ids, offset by its current
					// level. For example, hero 0, unit 3, level 4 gives 230 + 4 + 40 = 274.
					lc_iIspellelvUp = 230 + lc_i + (m_iSelectedUnit - 1) * 20;
				}
				else {
					lc_iIspellelvUp = 410 + lc_i + (m_iSelectedUnit - 1) * 20;
				}

				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iIspellelvUp);
    			// Nothing is charged or raised when the DB row is missing or gold is short.
    			if( lc_pDBI!=null ){
    				if( lc_pDBI.m_iLvUpCost<=AppDelegate.sharedAppDelegate().g_GI.iCurGold ){
    	    			AppDelegate.sharedAppDelegate().AddGold( -(lc_pDBI.m_iLvUpCost) );
    	    			// The level is read again after AddGold, then stored as one higher.
    	    			lc_i = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitLevel( m_iSelectedUnit );
    	    			AppDelegate.sharedAppDelegate().m_pGameManager.SetUnitLevel( m_iSelectedUnit,lc_i+1 );

						// This redraws the selected unit's panel with the new level.
						SelectUnit(m_iSelectedUnit);

						AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(16);

						lc_i = m_iSelectedUnit - 1;
						if (AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0) {
							// This mirrors the 5/6 swap in ccTouchesBegan. For hero kind 0, unit 5
							// checks achievement 22 and unit 6 checks 21. Every other case uses
							// unit index + 17.
							if (lc_i == 4) {
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i + 1 + 17);
							} else if (lc_i == 5) {
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i - 1 + 17);
							} else
								AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i + 17);
						}
						else {
							AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow(lc_i + 17);
						}
    				}
    			}
			}
			break;
		case 32:
			if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind==2 ){
				AppDelegate.sharedAppDelegate().g_GI.gkGameKind = 0;
				AppDelegate.sharedAppDelegate().g_GI.iReservedScene = 1;
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
				AppDelegate.sharedAppDelegate().ReplaceScene( 0 );
			}
			break;
		case 33:
			{
				int lc_i;
				for( lc_i=33 ; lc_i<=39 ; lc_i++ )
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i,2 );

				AppDelegate.sharedAppDelegate().g_GI.iTutorialState[6] = 2;
			}
			break;
		case 44:
			MsgBox(0,false);
			break;
		}
	}

	// -------------------------------------------------------------------------------------------------------

	public void SetNumGold(int p_iNum) {
		String numText = String.format("%d", p_iNum);

		m_pLabelGold.setString( numText );
	}

	public void SetNumNeedGold(int p_iNum) {
		String numText = String.format(".%d", p_iNum);

		m_pLabelNeedGold.setString( numText );

		// Each character is taken as 14 px wide, centred on x=418. For example, ".250" is 4
		// characters, so x = 418 - 28 = 390.
		int lc_iX = 418 - ((numText.length()*14)/2);
		m_pLabelNeedGold.setPosition( CGPoint.ccp(lc_iX,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(306/2)) );
	}

	public void SetNumDamage(int p_iNum) {
		String numText;

		// Zero is drawn without the leading "." glyph.
		if( p_iNum==0 )
			numText = String.format("%d", p_iNum);
		else
			numText = String.format(".%d", p_iNum);

		m_pLabelDamage.setString( numText );
	}

	public void SetNumHealth(int p_iNum) {
		String numText;

		if( p_iNum==0 )
			numText = String.format("%d", p_iNum);
		else
			numText = String.format(".%d", p_iNum);

		m_pLabelHealth.setString( numText );
	}

	// -------------------------------------------------------------------------------------------------------

}
