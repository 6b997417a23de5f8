/*
 * Handles item IDs, prices and three slot arrays: the 100-slot inventory and 6-slot equipment in
 * the app's shared g_GI state, and a shop list held here. An item ID is a bitfield with the item
 * number in the low 16 bits, the grade in bits 16–23 and kind flags above that, tested with
 * CheckKind. Buy prices come from per-number base/multiplier tables that LoadMaceRingPriceFromDB
 * fills from DB rows; Initialize zeroes them, so prices are 0 until that load. Both inventory
 * sorts first compact the inventory with InvenNoSpace and then reorder it with an insertion-style
 * pass.
 */
package com.my.Game;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.DB.DBInfo;

import org.cocos2d.actions.CCTimer;

public class ItemManager {

	/**
	 * Shop slots, where 0 means empty; the Shop methods reach only the first GetCurShopMax()
	 * entries, 10 or 20.
	 */
	long[] m_dwShop = new long[20];
	
	/**
	 * Indexed by item number minus one, with item numbers 1–20: [0] is the base price and [1] is
	 * the grade multiplier.
	 */
	float[][] m_fMacePrice = new float[20][2];
	float[][] m_fRingPrice = new float[20][2];
	
	public ItemManager()
	{
		
	}
	public void Initialize()
	{
		for(int lc_i = 0; lc_i < 20; lc_i++)
		{
			m_fMacePrice[lc_i][0] = 0;
			m_fMacePrice[lc_i][1] = 0;
		}
		for(int lc_i = 0; lc_i < 20; lc_i++)
		{
			m_fRingPrice[lc_i][0] = 0;
			m_fRingPrice[lc_i][1] = 0;
		}
		Reset();
	}
	public void Reset()
	{
		
	}
	public void Process(CCTimer _timer)
	{
		
	}
	/**
	 * The fields must already be shifted into place, and then the sum equals a bitwise OR.
	 * Example: 16777216 + (3<<16 = 196608) + 5 = 16973829, which decodes to grade 3 and number 5.
	 */
	public long GetItemID(long p_dwKind,long p_dwGrade,long p_dwNum)
	{
		long lc_dwID = p_dwKind + p_dwGrade + p_dwNum;
		return lc_dwID;
	}
	public boolean CheckKind(long p_dwItemID,long p_dwCheck)
	{
		// True if any bit of the mask is set in the ID.
		if( (p_dwItemID & p_dwCheck) != 0 ) return true;
		return false;
	}
	public int GetGradeNum(long p_dwItemID)
	{
		int lc_iGrade = (int)((p_dwItemID & 0xff0000L) >> 16);
		return lc_iGrade;
	}
	public int GetItemNum(long p_dwItemID)
	{
		long lc_dwNum = (p_dwItemID & 0xffffL);
		return (int)lc_dwNum;
	}
	/**
	 * Price is base + grade² × multiplier, truncated to an int. Example: base 100, multiplier 2.5,
	 * grade 3 gives 100 + 22.5 = 122. ID 0 returns 0 before any lookup; any other ID needs an item
	 * number of 1–20 to index the tables.
	 */
	public int GetItemPriceBuy(long p_dwItemID)
	{
		int lc_iGrade = GetGradeNum(p_dwItemID);
		int lc_iNum = GetItemNum(p_dwItemID);
		if(p_dwItemID == 0)
			return 0;
		float lc_iBase, lc_iMulti;
		// Hero kind chooses which bit marks the Mace table: bit 24 (16777216) for kind 0,
		// otherwise bit 27 (134217728).
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			if( CheckKind(p_dwItemID, 16777216L) )
			{
				lc_iBase	= m_fMacePrice[lc_iNum-1][0];
				lc_iMulti	= m_fMacePrice[lc_iNum-1][1];
			}
			else
			{
				lc_iBase	= m_fRingPrice[lc_iNum-1][0];
				lc_iMulti	= m_fRingPrice[lc_iNum-1][1];
			}
		}
		else
		{
			if( CheckKind(p_dwItemID, 134217728L) )
			{
				lc_iBase	= m_fMacePrice[lc_iNum-1][0];
				lc_iMulti	= m_fMacePrice[lc_iNum-1][1];
			}
			else
			{
				lc_iBase	= m_fRingPrice[lc_iNum-1][0];
				lc_iMulti	= m_fRingPrice[lc_iNum-1][1];
			}
		}
		return (int)(lc_iBase + (lc_iGrade * lc_iMulti * lc_iGrade));
	}
	public int GetItemPriceSell(long p_dwItemID)
	{
		// Integer division rounds down, so a buy price of 123 sells for 61.
		return GetItemPriceBuy(p_dwItemID) / 2;
	}
	/**
	 * A negative index picks the first empty slot and returns -1 if all 100 are full. An explicit
	 * index from 0 to 99 overwrites whatever is already in that slot.
	 */
	public int InvenAddItem(int p_iIndex,long p_dwItemID)
	{
		int lc_iIndex = p_iIndex;
		if(lc_iIndex < 0)
		{
			for(int lc_i = 0; lc_i < 100; lc_i++)
			{
				if( AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] == 0)
				{
					lc_iIndex = lc_i;
					break;
				}
			}
		}
		if(lc_iIndex >= 0 && lc_iIndex < 100)
			AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iIndex] = p_dwItemID;
		else
			lc_iIndex = -1;
		return lc_iIndex;
	}
	public boolean InvenDelItem(int p_iIndex)
	{
		int lc_iIndex = p_iIndex;
		boolean lc_bReturn = false;
		if(lc_iIndex >= 0 && lc_iIndex < 100)
		{
			AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iIndex] = 0;
			lc_bReturn = true;
		}
		return lc_bReturn;
	}
	public long InvenGetItem(int p_iIndex)
	{
		int lc_iIndex = p_iIndex;
		// An out-of-range index returns 0, which is the same as an empty slot.
		if(lc_iIndex >= 0 && lc_iIndex < 100)
			return AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iIndex];
		else 
			return 0;
	}
	/**
	 * Finds the last occupied slot, then fills each gap before it with the next occupied item
	 * after it, keeping their order. Example: [A,0,0,B,C] becomes [A,B,0,0,C] and then
	 * [A,B,C,0,0]. With an empty inventory the end index stays 0 and nothing moves.
	 */
	public void InvenNoSpace()
	{
		int lc_iEnd = 0;
		for(int lc_iE = 100-1; lc_iE >= 0; lc_iE--)
		{
			if( AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iE] > 0 )
			{
				lc_iEnd = lc_iE;
				break;
			}
		}
		for(int lc_i = 0; lc_i <= lc_iEnd; lc_i++)
		{
			if( AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] == 0)
			{
				for(int lc_j = lc_i + 1; lc_j <= lc_iEnd; lc_j++)
				{
					if( AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] > 0)
					{
						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_i] = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = 0;
						break;
					}
				}
			}
		}
		// 물건은 가지고 있고 앞쪽에 있는 슬롯에 빈자리가 있는 경우 그 자리로 아이템을 땡겨 채운다.
	}
	/**
	 * After compaction, slots 0..lc_iEnd are all occupied. Each pass compares the item at lc_k
	 * with every earlier slot, swaps whenever the earlier item ranks after it, and then follows
	 * the item to its new slot.
	 */
	public void InvenSortItem()
	{
		int lc_iEnd = 0;
		
		InvenNoSpace();
		
		for(int lc_iE = 100-1; lc_iE >= 0; lc_iE--)
		{
			if( AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iE] > 0 )
			{
				lc_iEnd = lc_iE;
				break;
			}
		}
		// 종류, 번호, 등급 순으로 비교한다.
		for(int lc_i = 1; lc_i <= lc_iEnd; lc_i++)
		{
			int		lc_k = lc_i;
			for(int lc_j = lc_i-1; lc_j >= 0; lc_j--)
			{
				long	lc_dwItem = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k];
				int		lc_iNum = GetItemNum(lc_dwItem);
				int		lc_iGrade = GetGradeNum(lc_dwItem);
				boolean	lc_bMace;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					lc_bMace = CheckKind(lc_dwItem, 16777216L);
				else
					lc_bMace = CheckKind(lc_dwItem, 134217728L);
				long	lc_dwItemPrev = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
				int		lc_iNumPrev = GetItemNum(lc_dwItemPrev);
				int		lc_iGradePrev = GetGradeNum(lc_dwItemPrev);
				boolean	lc_bMacePrev;
				if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
					lc_bMacePrev = CheckKind(lc_dwItemPrev, 16777216L);
				else
					lc_bMacePrev = CheckKind(lc_dwItemPrev, 134217728L);
				// Ranking puts Mace-flagged items first, then lower item numbers, and among equal
				// numbers the lower grades.
				if(lc_bMacePrev == false && lc_bMace == true)
				{
					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
					lc_k = lc_j;
				}
				else if(lc_bMacePrev == lc_bMace)
				{
					if(lc_iNumPrev > lc_iNum)
					{
						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
						lc_k = lc_j;
					}
					else if(lc_iNumPrev == lc_iNum && lc_iGradePrev > lc_iGrade)
					{
						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
						AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
						lc_k = lc_j;
					}
				}
			}
		}
	}
	/**
	 * Uses the same pass scheme as InvenSortItem but ranks by grade alone, with lower grades
	 * first.
	 */
	public void InvenSortGrade()
	{
		int lc_iEnd = 0;
		
		InvenNoSpace();
		
		for(int lc_iE = 100-1; lc_iE >= 0; lc_iE--)
		{
			if( AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_iE] > 0 )
			{
				lc_iEnd = lc_iE;
				break;
			}
		}

		for(int lc_i = 1; lc_i <= lc_iEnd; lc_i++)
		{
			int		lc_k = lc_i;
			for(int lc_j = lc_i-1; lc_j >= 0; lc_j--)
			{
				long	lc_dwItem = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k];
				boolean	lc_bMace = CheckKind(lc_dwItem, 16777216L);
				int		lc_iNum = GetItemNum(lc_dwItem);
				int		lc_iGrade = GetGradeNum(lc_dwItem);
				long	lc_dwItemPrev = AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j];
				boolean	lc_bMacePrev = CheckKind(lc_dwItemPrev, 16777216L);
				int		lc_iNumPrev = GetItemNum(lc_dwItemPrev);
				int		lc_iGradePrev = GetGradeNum(lc_dwItemPrev);
				if(lc_iGradePrev > lc_iGrade)
				{
					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_k] = lc_dwItemPrev;
					AppDelegate.sharedAppDelegate().g_GI.dwInven[lc_j] = lc_dwItem;
					lc_k = lc_j;
				}
			}
		}
	}
	/**
	 * Equipment has 6 slots; a valid index overwrites that slot and is returned, and any other
	 * index gives -1.
	 */
	public int EquipAddItem(int p_iIndex,long p_dwItemID)
	{
		int lc_iIndex = p_iIndex;
		if(lc_iIndex >= 0 && lc_iIndex < 6)
			AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_iIndex] = p_dwItemID;
		else
			lc_iIndex = -1;
		return lc_iIndex;
	}
	public boolean EquipDelItem(int p_iIndex)
	{
		int lc_iIndex = p_iIndex;
		boolean	lc_bReturn = false;
		if(lc_iIndex >= 0 && lc_iIndex < 6)
		{
			AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_iIndex] = 0;
			lc_bReturn = true;
		}
		return lc_bReturn;
	}
	public long EquipGetItem(int p_iIndex)
	{
		int lc_iIndex = p_iIndex;
		if(lc_iIndex >= 0 && lc_iIndex < 6)
			return AppDelegate.sharedAppDelegate().g_GI.dwEquip[lc_iIndex];
		else
			return 0;
	}
	public int ShopAddItem(int p_iIndex,long p_dwItemID)
	{
		int lc_iIndex = p_iIndex;
		if(lc_iIndex >= 0 && lc_iIndex < GetCurShopMax())
			m_dwShop[lc_iIndex] = p_dwItemID;
		else
			lc_iIndex = -1;
		return lc_iIndex;
	}
	public boolean ShopDelItem(int p_iIndex)
	{
		int lc_iIndex = p_iIndex;
		boolean lc_bReturn = false;
		if(lc_iIndex >= 0 && lc_iIndex < GetCurShopMax())
		{
			m_dwShop[lc_iIndex] = 0;
			lc_bReturn = true;
		}
		return lc_bReturn;
	}
	public long ShopGetItem(int p_iIndex)
	{
		int lc_iIndex = p_iIndex;
		if(lc_iIndex >= 0 && lc_iIndex < GetCurShopMax())
			return m_dwShop[lc_iIndex];
		else
			return 0;
	}
	public int GetCurShopMax()
	{
		// Game kind 2 opens all 20 shop slots; every other kind allows 10.
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )
			return 20;
		else
			return 10;
	}
	/**
	 * For hero kind 0, DB rows 7–26 fill the Mace table and rows 27–46 the Ring table; other kinds
	 * use rows 47–66 and 67–86. m_fBigStatMul becomes the base and m_fZombieExtStatMul the
	 * multiplier, so the tables match the hero kind at the time of this call.
	 */
	public void LoadMaceRingPriceFromDB()
	{
		if( AppDelegate.sharedAppDelegate().g_GI.hkHeroKind == 0 )
		{
			for(int lc_i = 0; lc_i < 20; lc_i++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(7 + lc_i);
				m_fMacePrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
				m_fMacePrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
			}
			for(int lc_i = 0; lc_i < 20; lc_i++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(27 + lc_i);
				m_fRingPrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
				m_fRingPrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
			}
		}
		else
		{
			for(int lc_i = 0; lc_i < 20; lc_i++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(47 + lc_i);
				m_fMacePrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
				m_fMacePrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
			}
			for(int lc_i = 0; lc_i < 20; lc_i++)
			{
				DBInfo lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(67 + lc_i);
				m_fRingPrice[lc_i][0] = lc_pDBI.m_fBigStatMul;
				m_fRingPrice[lc_i][1] = lc_pDBI.m_fZombieExtStatMul;
			}
		}
	}
	public int GetGemItemPrice(int p_iKind)
	{
		int lc_iPrice = 0;
		// Kinds not listed cost 0.
		switch(p_iKind)
		{
		case 3:
		case 7: lc_iPrice = 1;		break;
		case 4: lc_iPrice = 20;		break;
		case 5: lc_iPrice = 200;	break;
		case 1:
		case 2: lc_iPrice = 1000;	break;
		}
		return lc_iPrice;
	}
	public int GetGemItemCount(int p_iKind)
	{
		int lc_iCount = 0;
		// Kinds not listed give a count of 0; kind 2 gives 1000000 for a price of 1000.
		switch(p_iKind)
		{
		case 1:
		case 3:
		case 4:
		case 7: lc_iCount = 1;		break;
		case 2: lc_iCount = 1000000;break;
		case 5: lc_iCount = 100;	break;
		}
		return lc_iCount;
	}
}
