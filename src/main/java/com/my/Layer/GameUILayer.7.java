package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Destiny boxes use three sprite slots each for i in 0..8: the board at 22+i, the item icon at
 * 31+i and the grade mark at 40+i, so indices 22..48 of m_SpData.
 */
public class GameUILayer extends MLayerBase
{
	public CCSprite	[]m_SpData = new CCSprite[60];

	public int			m_iLastTowerPoint = 0;
	
	public int			m_iTowerReadyUnitNum = 0;
	public int			m_iTowerSelLine = 0;
	
	public void	DestinyProc(float time)
	{
		final int	_iYBase = 269;

		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 1)	return;
		
		String	lc_pnsDestinyMode;
		lc_pnsDestinyMode = "destiny_mode.png";
		int	lc_iNext = 0,i;
		int	lc_iSpID,lc_iSpIDItem,lc_iSpIDGrade;
		long lc_dwItemID;
		float lc_fScale;
		int lc_iX,lc_iY,lc_iGPX,lc_iGPY,lc_iZ;

		if(AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem)
		{
			AppDelegate.sharedAppDelegate().g_GI.bNeedReloadDestinyItem = false;

			for(i=0; i<9; i++)
			{
				lc_iSpID = 22+i;
				lc_iSpIDItem = 31+i;
				lc_iSpIDGrade = 40+i;

				// Only occupied slots are rebuilt: order -1 marks an empty slot, and a box value
				// of 0 means nothing is held.
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0 || AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]<=0)	continue;
				removeChild(m_SpData[lc_iSpID], true);
				if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i] < 10)
				{
					m_SpData[lc_iSpIDItem].setVisible(false);
					m_SpData[lc_iSpIDGrade].setVisible(false);
					// Values below 10 are unit numbers, so 3 loads "unit_03_board.png"; values of
					// 10 or more are item ids and get the mace board plus an icon.
					String	lc_pStrFN = String.format("unit_%02d_board.png",AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]);

					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,lc_pStrFN,0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				}
				else
				{
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,"mace_board.png",0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
					lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i];
					lc_fScale = 1.0f;
					lc_iX = (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i];
					lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase;
					lc_iGPX = 30;
					lc_iGPY = 30;
					lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1;
					ItemIconLoad(lc_iSpIDItem, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ,0);
				}
				m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				m_SpData[lc_iSpIDItem].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				// The grade mark sits 17 right of and 17 above the board's centre.
				m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]+17,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(_iYBase-17)));
			}
		}
		
		// Orders stay packed as 0..n-1, so the count of occupied slots is the next free order.
		for(i=0; i<9; i++)
			if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]>=0)	{lc_iNext++;}
		
		// new boxes enter from the right edge and take the next free order slot
		for(i=0; i<9; i++)
		{
			lc_iSpID = 22+i;
			lc_iSpIDItem = 31+i;
			lc_iSpIDGrade = 40+i;

			if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0 && AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]>0)
			{
				AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i] = lc_iNext;
				lc_iNext++;
				// A new box starts 25 past the right edge and slides in from there.
				AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i] = AppDelegate.sharedAppDelegate().g_GI.fScreenW+25;

				removeChild(m_SpData[lc_iSpID], true);
				if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i] < 10)
				{
					m_SpData[lc_iSpIDItem].setVisible(false);
					m_SpData[lc_iSpIDGrade].setVisible(false);
					String	lc_pStrFN = String.format("unit_%02d_board.png",AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i]);

					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,lc_pStrFN,0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
				}
				else
				{
					m_SpData[lc_iSpID] = RscToSpriteFromFrame2(lc_pnsDestinyMode,"mace_board.png",0,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+1));
					m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
					lc_dwItemID = AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[i];
					lc_fScale = 1.0f;
					lc_iX = (int)AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i];
					lc_iY = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase;
					lc_iGPX = 30;
					lc_iGPY = 30;
					lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH+1;
					ItemIconLoad(lc_iSpIDItem, lc_iSpIDGrade, lc_dwItemID, lc_fScale, lc_iX, lc_iY, lc_iGPX, lc_iGPY, lc_iZ,0);
				}
			}
		}

		// slide every box left until it reaches the stop position of its order slot
		for(i=0; i<9; i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0)	continue;
			lc_iSpID = 22+i;
			lc_iSpIDItem = 31+i;
			lc_iSpIDGrade = 40+i;

			float	lc_fMove = 250 * time;
			// Each order slot stops 49 apart from x=43, so order 0 stops at 43 and order 2 at 141.
			float	lc_fStopX = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]*49+43;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]-=lc_fMove;
			// Clamping keeps a large frame time from carrying a box past its stop.
			if(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]<lc_fStopX)	AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]=lc_fStopX;
			
			
			m_SpData[lc_iSpID].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
			m_SpData[lc_iSpIDItem].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i],(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-_iYBase));
			m_SpData[lc_iSpIDGrade].setPosition(CGPoint.ccp(AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]+17,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(_iYBase-17)));
		}
	}

	public boolean	DestinyTouchCheck(int p_iX,int p_iY)
	{
		// Only this screen band counts; inside it, a box is hit within 23 of its centre, and the
		// lowest index wins on overlap.
		if(p_iY>=250 && p_iY<=305)
		{
			float	lc_fRad = 23;
			int		lc_iCheck = -1;
			int		i;
			
			for(i=0; i<9; i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0)	continue;
				
				if(p_iX>=AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]-lc_fRad && p_iX<=AppDelegate.sharedAppDelegate().g_GI.fDestinyX[i]+lc_fRad)
				{
					lc_iCheck = i;
					break;
				}
			}
			
			if(lc_iCheck<0)	return	false;

			if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] < 10)
			{
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(18);

				// The extra sound plays on roughly 20% of unit taps.
				if(((int)(Math.random()*10000))%1000<200)
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(19);
				}
				
				// Unit boxes hold 1-based numbers, and CreateUnit takes them 0-based.
				AppDelegate.sharedAppDelegate().CreateUnit((int)AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck]-1,-1,false,0);
			}
			else
			{
				// An item box uses the mace of the matching equip slot; if none matches, nothing
				// is used but the box is still cleared below.
				if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[0])	this.UseMace(0);
				else if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[1])	this.UseMace(1);
				else if(AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] == AppDelegate.sharedAppDelegate().g_GI.dwEquip[2])	this.UseMace(2);
			}
			
			int	lc_iSpID = 22+lc_iCheck;
			int	lc_iSpIDItem = 31+lc_iCheck;
			int lc_iSpIDGrade = 40+lc_iCheck;
			// The sprites are only hidden here; DestinyProc removes and rebuilds the board when
			// the slot is filled again.
			m_SpData[lc_iSpID].setVisible(false);
			m_SpData[lc_iSpIDItem].setVisible(false);
			m_SpData[lc_iSpIDGrade].setVisible(false);
			
			int		lc_iCheckOrder = AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_iCheck];

			AppDelegate.sharedAppDelegate().g_GI.dwDestinyBox[lc_iCheck] = 0;
			AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[lc_iCheck] = -1;
			AppDelegate.sharedAppDelegate().g_GI.fDestinyX[lc_iCheck] = 0;
			
			// Boxes behind the removed one move up one order, so they slide left to close the gap
			// and the orders stay packed.
			for(i=0; i<9; i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]<0)	continue;
				if(AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]>lc_iCheckOrder)
				{
					AppDelegate.sharedAppDelegate().g_GI.iDestinyOrder[i]--;
				}
			}
			
			return	true;
		}
		
		return	false;
	}
	
	public void TowerInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerPoint = 0;
		// -1 differs from the reset point of 0, so the next TowerProc always redraws the gauge.
		m_iLastTowerPoint = -1;
		
		this.TowerSelInit();
	}
	
	public void TowerSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 0;
		m_iTowerReadyUnitNum = 0;
		m_iTowerSelLine = 0;
	}
	
	public void TowerProc(float fTime)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3)	return;

		int i,lc_iSpID;
		if(m_iLastTowerPoint!=AppDelegate.sharedAppDelegate().g_GI.iTowerPoint)
		{
			m_iLastTowerPoint = AppDelegate.sharedAppDelegate().g_GI.iTowerPoint;

			// Gauge width is (point+15)/30, so 0 points gives 0.5 and 15 points gives 1.0.
			float	lc_fScale = (float)(m_iLastTowerPoint+15) / (float)30;
			m_SpData[19].setScaleX(lc_fScale);
		}
		
		// Mode 2 becomes 3 so that sprite 22 is shown once, not every frame.
		if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode==2)
		{
			AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode = 3;
			lc_iSpID = 22;
			m_SpData[lc_iSpID].setVisible(true);
		}
		
		if(AppDelegate.sharedAppDelegate().g_GI.iTowerCreateUnitMode==5)
		{
			lc_iSpID = 22;
			m_SpData[lc_iSpID].setVisible(false);
			// A negative ready unit means the mace: five tower units are spawned 40 apart, from
			// offset 0 back to -160.
			if(m_iTowerReadyUnitNum<0)
			{
				if(AppDelegate.sharedAppDelegate().m_pGameManager.CanUseMace(1))
				{
					AppDelegate.sharedAppDelegate().m_pGameManager.UseManaForMace(1);

					for(i=0; i<5; i++)
					{
						int		lc_iUnitNum = AppDelegate.sharedAppDelegate().m_pGameManager.GetUnitNumForTower();
						AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum-1,m_iTowerSelLine,true,i*-40);
					}
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(44);
				}
			}
			else
			{
				AppDelegate.sharedAppDelegate().CreateUnit(m_iTowerReadyUnitNum,m_iTowerSelLine,false,0);
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
			}
			// Mode returns to 0 whether or not the mace could be used.
			this.TowerSelInit();
		}
	}
	

}
