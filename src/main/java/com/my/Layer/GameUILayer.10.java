package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

//ゲーム画面用レイヤー
public class GameUILayer extends MLayerBase
{	
		
		public int m_iDungeonReadyUnitNum;
		public int m_iDungeonSel;
		
		public CCSprite[] m_SpData = new CCSprite[60];
		
		public CCLabelAtlas m_pLabelSVVWave;
		public float m_fTimeForAchieveDisp;
		
		public CCLabelAtlas m_pLabelMaceMana01;
		public CCLabelAtlas m_pLabelMaceMana02;
		public CCLabelAtlas m_pLabelMaceMana03;
		
	
	//メイスのマナの表示
	public void DispManaForMaces()
	{
		//特定のプレイモードでは見せない
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1
				||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3
				||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6
				||
			AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7)
		{
			m_pLabelMaceMana01.setVisible(false);
			m_pLabelMaceMana02.setVisible(false);
			m_pLabelMaceMana03.setVisible(false);
			return;
		}

		{
			String lc_pStr = null;
			int lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(0);
			
			if(lc_iNeedMP <= 0) {
				m_pLabelMaceMana01.setVisible(false);
			}else{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(0);
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				// An item count of 11 puts "/" before the cost. A cost of 0 or less hides that
				// label, and nothing here shows it again.
				if(lc_iItemNum == 11){
					lc_pStr = String.format("/%d",lc_iNeedMP); 
				}else{
					lc_pStr = String.format("%d",lc_iNeedMP); 
				}
				m_pLabelMaceMana01.setString(lc_pStr);
			}
			 
			lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(1);
			if(lc_iNeedMP <= 0) {
				m_pLabelMaceMana02.setVisible(false);
			}else{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(1);
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				if(lc_iItemNum == 11){
					lc_pStr = String.format("/%d",lc_iNeedMP); 
				}else{
					lc_pStr = String.format("%d",lc_iNeedMP); 
				}
				m_pLabelMaceMana02.setString(lc_pStr); 
			}
			 
			lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(2);
			if(lc_iNeedMP <= 0) {
				m_pLabelMaceMana03.setVisible(false);
			}else{
				long lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(2);
				int lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
				if(lc_iItemNum == 11){	
					lc_pStr = String.format("/%d",lc_iNeedMP); 
				}else{
					lc_pStr = String.format("%d",lc_iNeedMP); 
				}
				m_pLabelMaceMana03.setString(lc_pStr); 
			}
			
		}
	
	}
	
	//ユニット生成が可能なら設定
	public void UnitCreateEnable()
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{	
			//ユニットの影響を受けないで創造できるものはそのまま
			for(int lc_i=0;lc_i<9;lc_i++)
			{
				// In play kind 6, units 1, 4 and 8 are enabled even at level 0, because
				// DungeonProc places them as objects. Button IDs run 30..38.
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0 || lc_i == 1 || lc_i == 4 || lc_i == 8){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30 + lc_i,2);
				}
			}
			
		}else{
			for(int lc_i=0;lc_i<9;lc_i++)
			{
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(30 + lc_i,2);
				}
			}
		}

	}
	
	
	public void ShowSVVWave(boolean p_bShow,int p_iNum)
	{
		if(m_pLabelSVVWave != null)
		{
			m_pLabelSVVWave.setVisible(p_bShow);
			if(p_bShow)
			{
				// The text changes only when the label is shown. The old number stays while it is
				// hidden.
				String lc_pStr = String.format("%d",p_iNum); 
				m_pLabelSVVWave.setString(lc_pStr);
			}
		}
	}

	public void OpacitySVVWave(int p_byOpacity)
	{
		if(m_pLabelSVVWave != null) m_pLabelSVVWave.setOpacity(p_byOpacity);
	}

	public void ShowAchieveDisp(boolean p_bShow,int p_iIconNum)
	{
		// Only slot 52 is checked, but slots 53..55 are used as if they exist too.
		if(this.m_SpData[52] != null)
		{
			if(p_bShow == false)
			{
				for(int lc_i=52;lc_i <= 55;lc_i++)
				{
					this.m_SpData[lc_i].setVisible(false);
				}
			}else{
				//合っているかチェック
				if(p_iIconNum < 0 || p_iIconNum >= 41)
				{
					
				}else{

					//表示処理
					
					//アイコン画像の処理
					removeChild(this.m_SpData[52 +2],true);
					
					{
						// Icon 7 loads "ingame_achieve_icon_007.png". Icons outside 0..40 are
						// ignored.
						String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png",p_iIconNum);
						this.m_SpData[52 +2] = RscToSpriteFromFrame2("ingame_archievements.png",lc_pStrFN,
								428,
								(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56,
								(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12.0f));
					}
					
					for(int lc_i=52;lc_i <= 55;lc_i++)
					{
						this.m_SpData[lc_i].setVisible(true);
					}
					
				}
			}
		}
	}
	
	public void AchieveDispProc(float t)
	{
		if(this.m_SpData[52] != null)
		{
			// Kinds 41 and above mean hide. Either way the kind is reset to -1, so each request is
			// used only once.
			if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
				&&
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41)
			{
				ShowAchieveDisp(false, 0);
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			}else
			{
				int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();
						
				//表示待ちの実績がある場合のみ処理
				if(lc_iMax <= 0)
				{

				}else{
					
					//置き換え処理
					if(AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1
							&&
					AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0)
					{
						ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);
						AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;			
					}
					
					{
						float lc_fAng = 0.0f;
						
						float lc_fNeedT = 5.0f;
						
						m_fTimeForAchieveDisp += t;
						if(m_fTimeForAchieveDisp >= lc_fNeedT)
						{
							// This subtracts only once, so a single step of 5 s or more leaves the
							// timer at or above the period.
							m_fTimeForAchieveDisp -=  lc_fNeedT;
						}
						
						//360度まで回転
						lc_fAng =  360.0f * m_fTimeForAchieveDisp / lc_fNeedT;
						
						lc_fAng += 360.0f;//右回転
						if(lc_fAng >= 360.0f) lc_fAng -= 360.0f;
						this.m_SpData[52 +0].setRotation(lc_fAng); 
						
						// The second ring turns the other way.
						this.m_SpData[52 +1].setRotation( 360.0f - lc_fAng);
					}
					
				}
			}
		}
	}
	
	
	public void DungeonInit()
	{
		for(int lc_i=0;lc_i<24;lc_i++)
		{
			AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] = 0;
		}
		// Cell 0 starts occupied, so it can never be picked.
		AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[0] = 1;
		
		DungeonSelInit();
	}
	
	public void DungeonSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;
		
		this.m_iDungeonReadyUnitNum = 0;
		this.m_iDungeonSel = 0;
	}
	
	public void DungeonProc(float t)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6)
		{	
			// Mode 2 moves on to 3, the only mode in which DungeonTouchCheck takes a touch.
			if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 2)
			{
				AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 3;
			}
			
			//配置場所が選ばれたら生成する
			int g_iDungeonCreateUnitMode = AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode;
			// Mode 5 means a cell was chosen. Its row is m_iDungeonSel/8+1 and its x is the cell
			// centre: cell 9 gives row 2 and x = 1*60+30 = 90.
			if(g_iDungeonCreateUnitMode == 5)
			{
				if(this.m_iDungeonReadyUnitNum >= 0)
				{
					int lc_iUnitNum = this.m_iDungeonReadyUnitNum;
					int lc_iLine = this.m_iDungeonSel/8+1;
					int lc_iX = (this.m_iDungeonSel%8 * 60 + 30);
					AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[this.m_iDungeonSel] = 1;
					
					// Units 1, 4 and 8 become placed objects paid for from current mana, using DB
					// rows 170, 171 and 172. The other units go through CreateUnit with no mana
					// check here.
					if(lc_iUnitNum == 1 || lc_iUnitNum == 4 || lc_iUnitNum == 8)
					{
						//マナがあるかどうかのチェック
						boolean lc_bNeedCreate = true;
						
						int lc_iRow = 0;
						//マナが足りない場合は作成しない
						if(lc_iUnitNum == 1){lc_iRow = 170;}
						else if(lc_iUnitNum == 4){lc_iRow = 171;}
						else {lc_iRow = 172;}
			
						DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);
						// The mana is truncated before comparing, so with 49.9 mana a cost of 50
						// is refused.
						if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur)
						{
							lc_bNeedCreate = false;
						}
						
						if(lc_bNeedCreate)
						{
							AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -=(float)lc_pDBI.m_iMana;
							
							ObjInfo lc_pOI;
							// Row 2 gives y = 80+68 = 148. Z matches y, so depth follows the row.
							int lc_iY = (lc_iLine - 1) * 80 + 68;
							int lc_iZ = (int)(lc_iY);
							if(lc_iUnitNum == 1){
								lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										17825825L,
										"dungeon_item_01.png",
										lc_iX,
										lc_iY,
										lc_iZ);
							}else if(lc_iUnitNum == 4) {
								lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										17825826L,
										"dungeon_item_02.png",
										lc_iX,
										lc_iY,
										lc_iZ);
							}else {
								lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
										17825827L,
										"eff_burn_0001.png",
										lc_iX,
										lc_iY,
										lc_iZ);
							}
							
							if(lc_pOI != null)
							{
								lc_pOI.m_iDungeonLink = this.m_iDungeonSel;
								lc_pOI.m_iLine = lc_iLine;
								
								if(lc_iUnitNum == 8)
								{
									lc_pOI.Scale(1.4f); //拡大
								}else{
									lc_pOI.Scale(1.0f); //等倍
								}
								
							}
							
						}
					}else{
						CharInfo lc_pCI;
						lc_pCI = AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum,lc_iLine,false,lc_iX);
							
						if(lc_pCI != null)
						{
							lc_pCI.m_iDungeonLink = this.m_iDungeonSel;
						}
					}
					
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
				}
				
				// This runs whether or not anything was created, so every mode 5 ends back at mode
				// 0.
				DungeonSelInit();
			}
		}
		
	}
	
	
	public boolean DungeonReadyCreateUnit(int p_iNum)
	{
		this.m_iDungeonReadyUnitNum = p_iNum;
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 1;
		this.m_iDungeonSel = 0;

		return true;
	}
	
	/**
	 * Only mode 3 accepts touches. Cells form an 8x3 grid, and cell i covers x from (i%8)*60 to
	 * +60 and y from (i/8)*80+34 to +60. Cell 9 is x 60..120, y 114..174. Edges are inclusive, so
	 * a touch on a shared edge picks the lower index. Only free cells (value <= 0) match, and a
	 * hit moves the mode to 4.
	 */
	public boolean DungeonTouchCheck(int p_iX,int p_iY)
	{
		if(AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 3)
		{
		}else{
			return false;
		}
				
		int lc_iSel = -1;
			
		for(int lc_i=0;lc_i<24;lc_i++)
		{
			if(AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[lc_i] <= 0)
			{
				int lc_iX = (lc_i%8 * 60 + 30) - 30;
				int lc_iY = (lc_i/8 * 80 + 80 + 14) - 60;
				if(p_iX >= lc_iX && p_iX <= lc_iX + 60)
				{
					if(p_iY >= lc_iY && p_iY <= lc_iY + 60)
					{
						lc_iSel = lc_i;
						break;
					}
				}
			}
		}
		
		if(lc_iSel < 0)
		{
			return false;
		}else{
			this.m_iDungeonSel = lc_iSel;
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 4;
		}
		
		return true;
	}
	
	public void DungeonCreateUnitModeReset()
	{
		DungeonSelInit();
	}
}
