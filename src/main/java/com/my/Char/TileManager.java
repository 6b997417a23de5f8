/*
 * Builds and keeps a row of ground columns for a scrolling level read from an asset file. LoadMJE
 * fills the header, then reads base, hole, block and coin sections in that order, making one
 * TileInfo per base column with its objects and hidden sprites. Process and TileShow reveal
 * columns ahead of the player and hide ones behind. CheckHole tests an x against nearby holes.
 * Deletions are queued by ReserveRemove and applied in RemoveProcess. Initialize must run before
 * any other call.
 */
package com.my.Char;

import com.Galrovio.KorGG.Lite.AppDelegate;
import com.my.CharStruct.MJEHEADER;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import org.cocos2d.types.CGPoint;

public class TileManager {
	/**
	 * Column tiles in load order; after LoadMJE each tile's list index equals its ID, which
	 * GetTileInfo uses as its fast path.
	 */
	public ArrayList<TileInfo> pTileInfoList;
	/**
	 * IDs queued by ReserveRemove, drained and cleared by RemoveProcess.
	 */
	public ArrayList<IntInfo> m_pRemoveReservedList;
	public int m_iGrpIDCount;
	
	/**
	 * Filled by FileToData in LoadMJE; its column width, counts and hole width drive every later
	 * step.
	 */
	public MJEHEADER m_mjeHeader;
	
	/**
	 * Calling this again replaces the lists and header, dropping existing tiles without
	 * ProcForRemove.
	 */
	public void Initialize(){
		pTileInfoList = new ArrayList<TileInfo>();
		m_pRemoveReservedList = new ArrayList<IntInfo>();
		m_iGrpIDCount = 0;
		m_mjeHeader = new MJEHEADER();
	}
	public void dealloc(){
		
	}
	
	public void AddTileInfo(TileInfo pTileInfo){
		pTileInfoList.add(pTileInfo);
	}
	
	//인덱스로 찾기.
	public TileInfo GetTileInfoByIndex(int iIndex){
		// Returns null when the list is empty or iIndex is past the end; negative indexes are not
		// checked.
		TileInfo lc_pTI = null;
		
		int lc_iMax = GetCount();
		if(lc_iMax > 0){
			if(lc_iMax > iIndex){
				lc_pTI = pTileInfoList.get(iIndex);
			}
		}
		
		return lc_pTI;
	}
	
	//ID로 찾기.
	public TileInfo GetTileInfo(int p_iID){
		if(p_iID < 0){ return null; }
		
		TileInfo lc_pTI = null;
		
		int lc_iMax = pTileInfoList.size();
		
		// Fast path: the slot at index p_iID is tried first and returned only if its ID matches.
		if(p_iID >= 0 && p_iID < lc_iMax){
			lc_pTI = (TileInfo)pTileInfoList.get(p_iID);
			if(lc_pTI != null){
				if(lc_pTI.m_iID == p_iID){ return lc_pTI; }
			}
		}
		
		int lc_i;
		// Removals shift later tiles down, so a slot can hold another ID. Example: IDs 0..9 with 3
		// removed; asking for 5 finds ID 6 at index 5, so the scan starts at the last index 8 and
		// walks down to index 4.
		if(lc_pTI == null && p_iID < lc_iMax)	{ lc_i = p_iID; }
		else									{ lc_i = lc_iMax - 1; }
		
		for(;lc_i>=0;lc_i--){
			lc_pTI = (TileInfo)pTileInfoList.get(lc_i);
			if(lc_pTI.m_iID == p_iID){
				return lc_pTI;
			}
		}
		
		return null;
	}
	public TileInfo GetTileByIndex(int p_iIndex) {
		TileInfo lc_pTI = null;
		// No range check here; ArrayList.get throws outside 0..size-1.
		lc_pTI = (TileInfo)pTileInfoList.get(p_iIndex);
		return lc_pTI;
	}
	public void Process(float t) {
		// Needs a player and a nonzero column width, which is the divisor below.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0
				&&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer!=null
				&&
				m_mjeHeader.iBaseW != 0	) {
			// Column under the player, e.g. x=500 with width 100 gives column 5.
			int lc_iCur=(int)(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.x/m_mjeHeader.iBaseW);
			if(lc_iCur-4<m_mjeHeader.iBaseMax-AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt){
				// Hides the column four behind; a negative ID is ignored by TileShow.
				TileShow(lc_iCur-4,false);
			}
			// Shows the column just past the screen, e.g. column 5 with a count of 9 shows column
			// 14; each call touches at most these two columns.
			TileShow(lc_iCur+AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt,true);
		}
	}
	public void ChangeState(int p_iID,int p_iNewState){
		TileInfo lc_pTI = GetTileInfo(p_iID);
		if(lc_pTI != null){ lc_pTI.ChangeState(p_iNewState); }
	}
	public void ReserveRemove(int p_iID){
		// Only queues the ID; nothing changes until RemoveProcess. A duplicate ID finds no tile
		// the second time unless another tile shares it, and is skipped.
		IntInfo lc_pI = new IntInfo();
		lc_pI.m_iVal = p_iID;
		m_pRemoveReservedList.add(lc_pI);
	}
	//삭제할 유닛 처리..
	public void RemoveProcess(){
		IntInfo lc_pI;
		TileInfo lc_pTI;
		
		int lc_iMax = m_pRemoveReservedList.size();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++){
			lc_pI = (IntInfo)m_pRemoveReservedList.get(lc_i);
			lc_pTI = GetTileInfo(lc_pI.m_iVal);
			if(lc_pTI != null){
				// ProcForRemove runs before the tile leaves the list.
				lc_pTI.ProcForRemove();
				pTileInfoList.remove(lc_pTI);
			}
		}
		m_pRemoveReservedList.clear();
	}
	public int GetCount(){
		return pTileInfoList.size();
	}
	public void ResetAll(){
		TileInfo lc_pTI;
		
		int lc_iMax = GetCount();
		for(int lc_i=0;lc_i<lc_iMax;lc_i++){
			// Within 0..count-1 this never returns null.
			lc_pTI = GetTileInfoByIndex(lc_i);
			ReserveRemove(lc_pTI.m_iID);
		}
		
		RemoveProcess();
	}
	public boolean LoadMJE(String p_szFile,boolean p_bAutoPath){
		boolean lc_bRet = false;
		
		// The loop runs once; any exception breaks out with false and skips the initial TileShow,
		// leaving tiles added before the failure in the list.
		do{
			try {
				String lc_szFileName;
				lc_szFileName = p_szFile;
				InputStream is = (InputStream)AppDelegate.sharedAppDelegate().m_Galrovio.getAssets().open(lc_szFileName);
				// available() is taken as the whole file size; the shared reader's buffer and
				// position are reset before the header and sections are read from it.
				int fSize = is.available();
				AppDelegate.sharedAppDelegate().m_lib.nDBSize =  fSize;
				AppDelegate.sharedAppDelegate().m_lib.dataBase = new byte[AppDelegate.sharedAppDelegate().m_lib.nDBSize];
				AppDelegate.sharedAppDelegate().m_lib.nDBPos = 0;
				is.read(AppDelegate.sharedAppDelegate().m_lib.dataBase,0,AppDelegate.sharedAppDelegate().m_lib.dataBase.length);
				is.close();
				m_mjeHeader.FileToData();
				// Columns needed to cover the screen plus one, e.g. width 480 with column width
				// 100 gives 4+1=5.
				AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt = (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenW/m_mjeHeader.iBaseW)+1;
				long[] lc_pBuff;
				int lc_i,lc_j,lc_k,lc_l;
				//밑에 레이어
				if(m_mjeHeader.iBaseMax > 0){
					// One value per column; nonzero means the column has ground.
					lc_pBuff = new long[(int)m_mjeHeader.iBaseMax];
					for(lc_i=0;lc_i<m_mjeHeader.iBaseMax;lc_i++){
						lc_pBuff[lc_i] =  AppDelegate.sharedAppDelegate().m_lib.readInt();
					}
					for(lc_i=0;lc_i<m_mjeHeader.iBaseMax;lc_i++){
						TileInfo lc_pTI = new TileInfo();
						lc_pTI.Initialize();
						lc_pTI.m_iID = lc_i;
						lc_pTI.m_iExistBase = (int)lc_pBuff[lc_i];
						lc_pTI.m_bShow = false;
						
						AddTileInfo(lc_pTI);
						
						if(lc_pBuff[lc_i] != 0){
							String lc_pStrPng;
							// Choice of piece: example values {0,1,1,1,0} give column 1 the a
							// piece, column 2 b, column 3 c. A ground column that is last in the
							// level and follows ground gets b.
							if(lc_i == 0 || lc_pBuff[lc_i-1] == 0){								//<새로 꺾이는곳
								lc_pStrPng = "base_01_a.png";
							}else if(lc_i < m_mjeHeader.iBaseMax-1 && lc_pBuff[lc_i+1] == 0){		//<새로 마감되는곳
								lc_pStrPng = "base_01_c.png";
							}else{																//<중간에 존재하는곳
								lc_pStrPng = "base_01_b.png";
							}
							
							TObjInfo lc_pTOI = new TObjInfo();
							lc_pTOI.Initialize();
							// Object ID is its index in the tile's list when added.
							lc_pTOI.m_iID = lc_pTI.GetCount();
							lc_pTI.AddTObjInfo(lc_pTOI);
							
							lc_pTOI.m_pSprite = AppDelegate.sharedAppDelegate().RscToSpriteFromFrame2
							("minigame_dash.png",
							lc_pStrPng,
							(int)(lc_i*m_mjeHeader.iBaseW),(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-320),(int)(-1-AppDelegate.sharedAppDelegate().g_GI.fScreenH),
							AppDelegate.sharedAppDelegate().m_pCurLayer);
							lc_pTOI.m_pSprite.setAnchorPoint(CGPoint.ccp(0, 0));
							
							lc_pTOI.SetKind(1L);
							// Sprites stay hidden until TileShow shows the column.
							lc_pTOI.m_pSprite.setVisible(false);
						}
					}//for
					lc_pBuff = null;
				}//밑에 레이어
				//홀
				if(m_mjeHeader.iHoleMax > 0){
					// Holes come as (x, y) pairs.
					lc_pBuff = new long[(int)m_mjeHeader.iHoleMax*2];
					for(lc_i=0;lc_i<m_mjeHeader.iHoleMax*2;lc_i++){
						lc_pBuff[lc_i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
					}
					
					for(lc_i=0;lc_i<m_mjeHeader.iHoleMax;lc_i++){
						// Owning column is x divided by column width, e.g. x=250 with width 100
						// gives tile 2; x past the last column finds no tile and the hole is
						// dropped.
						int lc_iTID = (int)(lc_pBuff[lc_i*2+0]/m_mjeHeader.iBaseW);
						TileInfo lc_pTI = GetTileInfo(lc_iTID);
						if(lc_pTI != null){
							long lc_lx = lc_pBuff[lc_i*2+0];
							// y is lifted by 5, and the position is stored with y as screen height
							// minus it.
							long lc_ly = lc_pBuff[lc_i*2+1]-5;
							
							TObjInfo lc_pTOI = new TObjInfo();
							lc_pTOI.Initialize();
							lc_pTOI.m_iID = lc_pTI.GetCount();
							lc_pTI.AddTObjInfo(lc_pTOI);
							
							lc_pTOI.SetKind(2L);
							lc_pTOI.SetPos(lc_lx,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_ly,0);
						}
					}
					lc_pBuff = null;
					
					TileInfo lc_pTI;
					// Second pass, after every hole is placed: each hole finds the nearest hole to
					// its left and right in its own and neighbouring columns; 2000 stands when
					// none is found.
					for(lc_i=0;lc_i<m_mjeHeader.iBaseMax;lc_i++){
						lc_pTI = GetTileInfo(lc_i);
						
						int lc_iMaxO = lc_pTI.GetCount();
						TObjInfo lc_pTOI;
						TObjInfo lc_pTOI2;
						float lc_fWL,lc_fWR;
						
						for(lc_j=0;lc_j<lc_iMaxO;lc_j++){
							lc_fWL = lc_fWR = 2000;
							
							lc_pTOI = lc_pTI.GetTObjInfo(lc_j);
							if(lc_pTOI.CheckKind(2L)){
								for(lc_l=0;lc_l<3;lc_l++){
									TileInfo lc_pTI2;
									if(lc_l == 0){								//<왼쪽		
										if(lc_i == 0){ lc_pTI2 = null; }
										else{ lc_pTI2 = GetTileInfo(lc_i-1); }
									}else if(lc_l == 1){						//<현재
										lc_pTI2 = lc_pTI;	
									}else{										//<오른쪽
										if(lc_i < m_mjeHeader.iBaseMax-1){ lc_pTI2 = GetTileInfo(lc_i+1); }
										else{ lc_pTI2 = null; }
									}
									
									if(lc_pTI2 != null){
										int lc_iMaxO2 = lc_pTI2.GetCount();
										for(lc_k=0;lc_k<lc_iMaxO2;lc_k++){
											lc_pTOI2 = lc_pTI2.GetTObjInfo(lc_k);
											
											if(lc_pTOI2.CheckKind(2L) && lc_pTOI != lc_pTOI2){
												if(lc_pTOI2.m_vPos.x<lc_pTOI.m_vPos.x){
													float lc_fW = lc_pTOI.m_vPos.x-lc_pTOI2.m_vPos.x;//<L
													if(lc_fW < lc_fWL){ lc_fWL = lc_fW; }
												}
												if(lc_pTOI2.m_vPos.x>lc_pTOI.m_vPos.x){
													float lc_fW = lc_pTOI2.m_vPos.x-lc_pTOI.m_vPos.x;//<R
													if(lc_fW < lc_fWR){ lc_fWR = lc_fW; }
												}
											}
										}
									}
								}
								
								String lc_pStrPng;
								// Example with hole width 40 and holes at x 100, 140, 180: 100 has
								// no left neighbour and is a left end (1); 140 has gaps 40 and 40
								// and is a middle (3); 180 has left gap 40 and no right neighbour
								// and is a right end (2). A lone hole is a left end.
								if(lc_fWL > m_mjeHeader.iHoleW+1)		{ lc_pTOI.m_iSubKind = 1;lc_pStrPng = "hole_01_a.png"; }//<왼쪽이 구멍끝
								else if(lc_fWR > m_mjeHeader.iHoleW+1)	{ lc_pTOI.m_iSubKind = 2;lc_pStrPng = "hole_01_c.png"; }//<오른쪽이 구멍끝
								else									{ lc_pTOI.m_iSubKind = 3;lc_pStrPng = "hole_01_b.png"; }//<가운데
								
								lc_pTOI.m_pSprite = AppDelegate.sharedAppDelegate().RscToSpriteFromFrame2
								("minigame_dash.png",
								lc_pStrPng,
								(int)lc_pTOI.m_vPos.x,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_pTOI.m_vPos.y),(int)(-1-AppDelegate.sharedAppDelegate().g_GI.fScreenH),
								AppDelegate.sharedAppDelegate().m_pCurLayer
								);
								lc_pTOI.m_pSprite.setAnchorPoint(CGPoint.ccp(0, 1));
								
								lc_pTOI.m_pSprite.setVisible(false);
							}
						}
					}
				}//홀
				//블럭
				if(m_mjeHeader.iBlockMax > 0){
					lc_pBuff = new long[(int)m_mjeHeader.iBlockMax*2];
					for(lc_i=0;lc_i<m_mjeHeader.iBlockMax*2;lc_i++){
						lc_pBuff[lc_i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
					}
					
					for(lc_i=0;lc_i<m_mjeHeader.iBlockMax;lc_i++){
						int lc_iTID = (int)(lc_pBuff[lc_i*2+0]/m_mjeHeader.iBaseW);
						TileInfo lc_pTI = GetTileInfo(lc_iTID);
						if(lc_pTI != null){
							long lc_lx = lc_pBuff[lc_i*2+0];
							// Blocks are lifted by 18; the sprite takes the raw x and lifted y,
							// the position the flipped y.
							long lc_ly = lc_pBuff[lc_i*2+1]-18;
							
							TObjInfo lc_pTOI = new TObjInfo();
							lc_pTOI.Initialize();
							lc_pTOI.m_iID = lc_pTI.GetCount();
							lc_pTI.AddTObjInfo(lc_pTOI);
							
							lc_pTOI.m_pSprite = AppDelegate.sharedAppDelegate().RscToSpriteFromFrame2
							("minigame_dash.png",
							"block_01.png",
							(int)lc_lx,(int)lc_ly,(int)(-1-AppDelegate.sharedAppDelegate().g_GI.fScreenH),
							AppDelegate.sharedAppDelegate().m_pCurLayer
							);
							lc_pTOI.m_pSprite.setAnchorPoint(CGPoint.ccp(0, 1));
							
							lc_pTOI.SetKind(4L);
							lc_pTOI.SetPos(lc_lx,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_ly,0);
							
							lc_pTOI.m_pSprite.setVisible(false);
						}
					}
				}//블럭
				//동전
				if(m_mjeHeader.iGoldMax > 0){
					lc_pBuff = new long[(int)m_mjeHeader.iGoldMax*2];
					for(lc_i=0;lc_i<m_mjeHeader.iGoldMax*2;lc_i++){
						lc_pBuff[lc_i] = AppDelegate.sharedAppDelegate().m_lib.readInt();
					}
					
					for(lc_i=0;lc_i<m_mjeHeader.iGoldMax;lc_i++){
						int lc_iTID = (int)(lc_pBuff[lc_i*2+0]/m_mjeHeader.iBaseW);
						TileInfo lc_pTI = GetTileInfo(lc_iTID);
						if(lc_pTI != null){
							long lc_lx = lc_pBuff[lc_i*2+0];
							// Coins use their y as read, with no offset.
							long lc_ly = lc_pBuff[lc_i*2+1];
							
							TObjInfo lc_pTOI = new TObjInfo();
							lc_pTOI.Initialize();
							lc_pTOI.m_iID = lc_pTI.GetCount();
							lc_pTI.AddTObjInfo(lc_pTOI);
							
							lc_pTOI.m_pSprite = AppDelegate.sharedAppDelegate().RscToSpriteFromFrame2
							("minigame_dash.png",
							"coin_01.png",
							(int)lc_lx,(int)lc_ly,(int)(-1-AppDelegate.sharedAppDelegate().g_GI.fScreenH),
							AppDelegate.sharedAppDelegate().m_pCurLayer
							);
							lc_pTOI.m_pSprite.setAnchorPoint(CGPoint.ccp(0, 1));
							
							lc_pTOI.SetKind(8L);
							lc_pTOI.SetPos(lc_lx,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-lc_ly,0);
							
							lc_pTOI.m_pSprite.setVisible(false);
						}
					}
				}//동전

			}catch(FileNotFoundException e) {
				break;
			}catch(Exception e)	{
				break;
			}
			
			// After a full load the first screenful of columns is shown.
			for(int lc_i=0;lc_i<AppDelegate.sharedAppDelegate().g_GI.iNeedShowTileCnt;lc_i++){
				TileShow(lc_i,true);
			}
			lc_bRet = true;
		}while(false);
		
		return lc_bRet;
	}
	public void TileShow(int p_iTileID,boolean p_bShow){
		// Out-of-range IDs are ignored, and nothing happens when the column is already in the
		// asked state.
		if(p_iTileID >= 0 && p_iTileID < m_mjeHeader.iBaseMax){
			TileInfo lc_pTI = GetTileInfo(p_iTileID);
			if(lc_pTI != null){
				if(lc_pTI.m_bShow != p_bShow){
					lc_pTI.m_bShow = p_bShow;
					
					int lc_j,lc_iMaxO = lc_pTI.GetCount();
					TObjInfo lc_pTOI;
					for(lc_j=0;lc_j<lc_iMaxO;lc_j++){
						lc_pTOI = lc_pTI.GetTObjInfo(lc_j);
						if(lc_pTOI != null){
							
							// A coin with m_bChecked set keeps its current visibility; every other
							// object follows the column.
							if(!lc_pTOI.CheckKind(8L)
									||
									(lc_pTOI.CheckKind(8L) && !lc_pTOI.m_bChecked)	){
								if(lc_pTI.m_bShow){ lc_pTOI.m_pSprite.setVisible(true); }
								else{ lc_pTOI.m_pSprite.setVisible(false); }
							}
							
						}
					}
				}//변함?
			}//iID
		}//Range
	}
	//x좌표가 홀 범위안?
	public boolean CheckHole(float p_fX){
		int lc_iCurBase,lc_i;
		float lc_fX;
		
		// Tests the column holding the x and the ones on each side, e.g. x=250 with width 100
		// gives columns 1, 2 and 3; the original x is always what is compared.
		for(lc_i=-1;lc_i<2;lc_i++){
			lc_fX = p_fX;
			lc_fX += lc_i*m_mjeHeader.iBaseW;
			lc_iCurBase = (int)(lc_fX/m_mjeHeader.iBaseW);
			if(CheckHoleOne(p_fX,lc_iCurBase)){ return true; }
		}
		return false;
	}
	//x좌표가 p_iBase 홀 범위안?
	public boolean CheckHoleOne(float p_fX,int p_iBase){
		int lc_iCurBase = p_iBase;
		// Out-of-range columns report no hole. The tile is fetched through the shared
		// AppDelegate's manager, not this instance.
		if(lc_iCurBase >= 0 && lc_iCurBase < m_mjeHeader.iBaseMax){
			int lc_iPlusHW = 30;					//<너비 플러스
			int lc_iPlusBW = 10;					//<너비 플러스
			TileInfo lc_pTI = AppDelegate.sharedAppDelegate().m_pTileManager.GetTileInfo(lc_iCurBase);
			int lc_i,lc_iMax;
			lc_iMax = lc_pTI.GetCount();
			TObjInfo lc_pTOI;
			int lc_iS,lc_iE,lc_iP;
			for(lc_i=0;lc_i<lc_iMax;lc_i++){
				lc_pTOI = lc_pTI.GetTObjInfo(lc_i);
				if(lc_pTOI.CheckKind(2L)){
					//체크시의 데미지 판정 + 사이즈변경판정(넓이 짧게)
					lc_iS = (int)lc_pTOI.m_vPos.x;
					lc_iE = (int)(lc_pTOI.m_vPos.x+m_mjeHeader.iHoleW);
					lc_iP = lc_iPlusBW;
					if(lc_pTOI.m_iSubKind == 1)		{ lc_iS = (int)(lc_pTOI.m_vPos.x+m_mjeHeader.iHoleW*.4f); }
					else if(lc_pTOI.m_iSubKind == 2){ lc_iE = (int)(lc_pTOI.m_vPos.x+m_mjeHeader.iHoleW*.3f); }
					else							{ lc_iP = lc_iPlusHW-7; }
					// Hit when S-P < x < E+P. Example hole at 100, width 40: a left end (S=116,
					// E=140, P=10) hits for 106<x<150; a middle (S=100, E=140, P=23) for 77<x<163.
					if((lc_iP+p_fX)>lc_iS && (p_fX-lc_iP)<lc_iE){ return true; }
				}
			}
			return false;
		}
		return false;
	}
}
