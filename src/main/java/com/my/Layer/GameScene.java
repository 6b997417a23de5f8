/*
 * Builds the main play scene by stacking layers in z order: up to three background layers at -4 to
 * -2, the game layer at -1, the UI at 0 and a hidden skill-level-up layer at 1. Which backgrounds
 * exist depends on the play kind read from the game manager, and on low-CPU plain play only one is
 * made. Most public methods forward to the UI or game layer after a null check. Scroll, reload and
 * opacity calls fan out to whichever background layers exist, and onExit tears down the children
 * before the base class exits.
 */
package com.my.Layer;

import com.Galrovio.KorGG.Lite.AppDelegate;

import org.cocos2d.types.CGPoint;

//--------------------------------------------------------------------------------------
//---- 00. メインゲーム画面シーン
//--------------------------------------------------------------------------------------
public class GameScene extends MSceneBase {

	//--- 変数 ---------------------------------
	GameLayer m_pLayer;				//メインレイアウ

	GameUILayer m_pUILayer;			//ＵＩ表示レイアウ

	GameSkLvLayer m_pSkLvLayer;		//スキルレベルアップ画面のレイアウ

	GameJumpBGLayer m_pJumpBGLayer, m_pJumpBGLayer2, m_pJumpBGLayer3;	//最大3層表示

	//-- コンストラクタ --------------------------------------------
	public GameScene()
	{
		//〈１層〉基本ゲームレイヤー
		m_pLayer = new GameLayer();
		addChild( m_pLayer , -1 );
		// Each layer is also recorded in an inherited slot, m_pLayerBase through m_pLayerBase6,
		// alongside the scene's own field.
		m_pLayerBase = m_pLayer;

		//〈２層〉ゲームのＵＩ表示や操作レイヤー
		m_pUILayer = new GameUILayer();
		addChild( m_pUILayer , 0);
		m_pLayerBase2 = m_pUILayer;

		//スクロール対象レイヤーを設定
		m_pUILayer.SetScrollLayer(m_pLayer);

		//〈３層〉（スキルレベルアップ画面）
		m_pSkLvLayer = new GameSkLvLayer();
		addChild( m_pSkLvLayer , 1 );
		m_pLayerBase3 = m_pSkLvLayer;
		// Built up front but kept hidden until ShowSkillLevelUpLayer(true) is called.
		m_pSkLvLayer.setVisible(false);

		//ジャンプゲーム専用の処理
		if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7 ){

			//BG jump 1　Layer
			m_pJumpBGLayer = new GameJumpBGLayer();
			// Jump play uses repeating-scroll backgrounds with factors 0.75, 0.5 and 0.25, and the
			// slowest is placed farthest back, which gives the parallax.
			m_pJumpBGLayer.InitBG(0, 0.75f);
			addChild(m_pJumpBGLayer, -2 );
			m_pLayerBase4 = m_pJumpBGLayer;

			//BG jump 2　Layer
			m_pJumpBGLayer2 = new GameJumpBGLayer();
			m_pJumpBGLayer2.InitBG(1, 0.5f);
			addChild(m_pJumpBGLayer2, -3 );
			m_pLayerBase5 = m_pJumpBGLayer2;

			//BG jump 3　Layer
			m_pJumpBGLayer3 = new GameJumpBGLayer();
			m_pJumpBGLayer3.InitBG(2, 0.25f);
			addChild( m_pJumpBGLayer3, -4 );
			m_pLayerBase6 = m_pJumpBGLayer3;
		}

		//★★★ 그 외 일반 게임인 경우
		else if( AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 3 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6 &&
				AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 7 ){

			//BG 0①
			m_pJumpBGLayer = new GameJumpBGLayer();
			// Plain backgrounds: the front one follows the scroll at 1.0, the middle one at 0.5,
			// and the back one at 0.0 stays fixed.
			m_pJumpBGLayer.InitBGForNormal(0, 1.0f);
			addChild(m_pJumpBGLayer, -2 );
			m_pLayerBase4 = m_pJumpBGLayer;

			//저사양 기기에서는 2,3번째 배경을 생성하지 않는다.
			if( AppDelegate.sharedAppDelegate().g_GISavedAndroid.bLowCPUModel == false ){

				//BG 1②
				m_pJumpBGLayer2 = new GameJumpBGLayer();
				// Skipped on low-CPU devices, which leaves layers 2 and 3 null, so
				// IsAvailableBGLayers reports false there.
				m_pJumpBGLayer2.InitBGForNormal(1, 0.5f);
				addChild(m_pJumpBGLayer2, -3 );
				m_pLayerBase5 = m_pJumpBGLayer2;

				//BG 2③
				m_pJumpBGLayer3 = new GameJumpBGLayer();
				m_pJumpBGLayer3.InitBGForNormal(2, 0.0f);
				addChild( m_pJumpBGLayer3, -4 );
				m_pLayerBase6 = m_pJumpBGLayer3;
			}
		}

		//★★ 그 외의 경우는 생성하지 않는다.
		else
		{
			// Play kinds 3 and 6 get no background layers; the scene's methods null-check these
			// fields.
			m_pJumpBGLayer = null;
			m_pJumpBGLayer2 = null;
			m_pJumpBGLayer3 = null;
		}

		//レベルアップフラグＯＦＦ
		AppDelegate.sharedAppDelegate().g_GI.bSkillLevelUp = false;

		//ゲームステップ開始
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep = 1;
	}


	//=============================================
	// 받는 함수
	//=============================================
	//레벨업창 보여줄지 결정함
	public void ShowSkillLevelUpLayer(boolean p_bShow){

		if( m_pSkLvLayer != null ){

			// Preparation runs only when showing; hiding just flips visibility. Game kind 2 takes
			// the survival preparation path.
			if( p_bShow ){

				//★SURVIVALカードレベルアップ時の場合の処理
				if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 ){ m_pSkLvLayer.ReadyForShowSurvival(); }
				else{
					//演出準備
					m_pSkLvLayer.ReadyForShow();
				}
			}

			//レイアウ表示切替
			m_pSkLvLayer.setVisible( p_bShow );
		}
	}

	//게임창 보여줄지 여부 결정함
	public void ShowGameUILayer(boolean p_bShow){

		if( m_pUILayer != null ){
			// Hiding also moves the UI up by three screen heights, for example to y = 2400 on an
			// 800-high screen, so its controls are off screen; showing puts it back at the origin.
			m_pUILayer.setVisible( p_bShow );

			//입력도 막기 위해서 화면 밖으로 위치 변경한다
			if( p_bShow == false ){ m_pUILayer.setPosition( CGPoint.ccp(0, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH * 3) ); }
			else { m_pUILayer.setPosition( CGPoint.ccp(0, 0) ); }
		}
	}

	//GAMEUILAYER에 아이템 그림과 라벨을 읽어준다
	public void ItemIconLoad( int p_iSpID, int p_iSpIDGrade, long p_dwItemID, float p_fScale, int p_iX, int p_iY, int p_iGPX, int p_iGPY, int p_iZ, int p_iCount )
	{
		if( m_pUILayer != null )
		{
			m_pUILayer.ItemIconLoad( p_iSpID, p_iSpIDGrade, p_dwItemID, p_fScale, p_iX, p_iY, p_iGPX, p_iGPY, p_iZ, p_iCount );
		}
	}

	//GameUILAYER에서 비어있는 드롭아이템 스프라이트 인덱스를 가져온다
	public int DropItemGetEmptySpIndex()
	{
		// Returns 0 when there is no UI layer.
		int lc_iIndex = 0;

		if( m_pUILayer != null )
		{
			lc_iIndex = m_pUILayer.DropItemGetEmptySpIndex();
		}

		return lc_iIndex;
	}

	//GameUILAYER의 드롭아이템 위치를 재계산해줌
	public void DropItemRecalcPos()
	{
		if( m_pUILayer != null )
		{
			m_pUILayer.DropItemRecalcPos();
		}
	}

	//GAMELAYER 스크롤
	public void ScrollGameLayer(float p_fX, float p_fY)
	{
		if( m_pLayer != null ){ m_pLayer.ScrollLayer(p_fX, p_fY); }
	}

	//------------------------------------------
	// 배경화면 레이어 스크롤
	//------------------------------------------
	public void ScrollJumpBGLayer( float p_fX )
	{
		// All layers receive the same offset and apply their own factors; in jump play, p_fX =
		// -100 at screen scale 1 puts them at -75, -50 and -25.
		if( m_pJumpBGLayer != null ){ m_pJumpBGLayer.ScrollLayer(p_fX); }
		if( m_pJumpBGLayer2 != null ){ m_pJumpBGLayer2.ScrollLayer(p_fX); }
		if( m_pJumpBGLayer3 != null ){ m_pJumpBGLayer3.ScrollLayer(p_fX); }
	}

	//TOWER모드 리셋용
	public void TowerCreateUnitModeReset()
	{
		//GameLayer
		if( m_pLayer != null ){ m_pLayer.TowerCreateUnitModeReset(); }

		//GameUILayer
		if( m_pUILayer != null ){ m_pUILayer.TowerCreateUnitModeReset(); }
	}

	//Unit 생성 활성화
	public void UnitCreateEnable()
	{
		if( m_pUILayer != null ){ m_pUILayer.UnitCreateEnable(); }
	}

	//자동스크롤 일시정지
	public void SetAutoScrollPause(boolean p_bPause)
	{
		if( m_pUILayer != null ){ m_pUILayer.SetAutoScrollPause(p_bPause); }
	}

	//------------------------------------------
	// サバイバルモード 発現ＵＩ表示
	//------------------------------------------
	public void ShowSVVWave( boolean p_bShow, int p_iNum ){

		if( m_pUILayer != null ){ m_pUILayer.ShowSVVWave(p_bShow, p_iNum); }
	}
	//サバイバルモード 発現ＵＩ透過度
	public void OpacitySVVWave( int p_byOpacity ){

		if( m_pUILayer != null ){ m_pUILayer.OpacitySVVWave(p_byOpacity); }
	}
	//実績表示
	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum ){

		if( m_pUILayer != null ){ m_pUILayer.ShowAchieveDisp(p_bShow,p_iIconNum); }
	}

	//ダンジョンモード用初期化
	public void DungeonCreateUnitModeReset() {

		//GameLayer
		if( m_pLayer != null ){ m_pLayer.DungeonCreateUnitModeReset(); }

		//GameUILayer
		if( m_pUILayer != null ){ m_pUILayer.DungeonCreateUnitModeReset(); }
	}

	//UIへイベント通知
	public void DDEventSay( int p_iMode ){
		if( m_pUILayer != null ){ m_pUILayer.DDEventSay(p_iMode); }
	}

	//★ 보통 배경을 원하는 이미지로 바꾸어줄 때 사용한다 (다시 생성함)★ /////////////////////////////
	public void ReloadBGForNormal( int p_iMode, int p_iBGNum )
	{
		if( m_pJumpBGLayer != null)
		{
			// p_iMode picks which layer is rebuilt (0 the front, 1 the middle, 2 the back), and
			// the same value is passed on to choose the frame suffix.
			if(p_iMode == 0){ m_pJumpBGLayer.ReloadBGForNormal( p_iMode, p_iBGNum ); }
		}

		if( m_pJumpBGLayer2 != null)
		{
			if(p_iMode == 1){ m_pJumpBGLayer2.ReloadBGForNormal( p_iMode, p_iBGNum ); }
		}

		if( m_pJumpBGLayer3 != null)
		{
			if(p_iMode == 2){ m_pJumpBGLayer3.ReloadBGForNormal( p_iMode, p_iBGNum ); }
		}
	}


	public void SetBGOpacity( int p_Opacity )
	{
		if( m_pJumpBGLayer != null ){ m_pJumpBGLayer.SetOpacity( p_Opacity ); }
		if( m_pJumpBGLayer2 != null ){ m_pJumpBGLayer2.SetOpacity( p_Opacity ); }
		if( m_pJumpBGLayer3 != null ){ m_pJumpBGLayer3.SetOpacity( p_Opacity ); }
	}


	//★ 배경들이 세팅되었는지 여부를 결정한다 ★
	public boolean IsAvailableBGLayers()
	{
		boolean p_bFlag = true;

		// True only when all three layers exist, which is never the case for low-CPU plain play or
		// for kinds 3 and 6.
		if( m_pJumpBGLayer == null || m_pJumpBGLayer2 == null || m_pJumpBGLayer3 == null ){ p_bFlag = false; }

		return p_bFlag;
	}


	//------------------------------------------
	// 종료시 호출
	//------------------------------------------
	@Override
	public void onExit(){

		//現在レイヤー解除
		AppDelegate.sharedAppDelegate().m_pCurLayer = null;

		//ゲームデータクラス解放処理
		m_pLayer.deallocForce();

		// The game layer gets a forced cleanup before removal. The three layers the constructor
		// always creates are removed without null checks, the backgrounds only if they exist, and
		// the base onExit runs last.
		removeChild( m_pSkLvLayer, true );
		removeChild( m_pUILayer, true );
		removeChild( m_pLayer, true );

		if( m_pJumpBGLayer != null ){ removeChild( m_pJumpBGLayer, true ); }
		if( m_pJumpBGLayer2 != null ){ removeChild( m_pJumpBGLayer2, true ); }
		if( m_pJumpBGLayer3 != null ){ removeChild( m_pJumpBGLayer3, true ); }

		super.onExit();
	}
}
