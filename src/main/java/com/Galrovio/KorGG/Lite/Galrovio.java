/*
 * Hosts the game's single cocos2d GL surface and connects Android to the shared AppDelegate state.
 * onCreate builds a fullscreen landscape view, starts the billing service, fills device and screen
 * fields, checks installed data, then loads saves and runs the first scene. Lifecycle callbacks
 * pause and resume the director, background music and the in-game pause flag. Child activities for
 * purchases, message boxes, text input and Facebook are launched with fixed request codes, and
 * onActivityResult routes their results back. Results from billing, licensing and Facebook arrive
 * asynchronously and are written into AppDelegate fields for the game loop to read, not returned.
 */
package com.Galrovio.KorGG.Lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.MIVIVIO.LoadingScene;
import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.FacebookError;
import com.my.Char.FriendInfo;
import com.my.Game.GameManager;
import com.my.Layer.GameScene;
import com.my.Layer.LoginLayer;
import com.my.Layer.ShopEquipLayer;

import dalvik.system.VMRuntime;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Galrovio extends Activity {

	/**
	 * Created by Google_LVL and released in onDestroy only when it is non-null.
	 */
	private LicenseChecker mChecker;
	private LicenseCheckerCallback mLicenseCheckerCallback;
	private static final byte[] SALT =
		{	(byte)0, (byte)0, (byte)0, (byte)0, (byte)0,
			(byte)0, (byte)0, (byte)0, (byte)0, (byte)0,
			(byte)0, (byte)0, (byte)0, (byte)0, (byte)0,
			(byte)0, (byte)0, (byte)0, (byte)0, (byte)0 };


	/**
	 * Created in onCreate on the UI thread; LogoutRequestListener posts to it so logout state
	 * changes run on that thread rather than on the request's background thread.
	 */
	private Handler m_Handler;
	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * Set by BuyItemActivity; mTransactionHandler reports billing results only while this layer is
	 * non-null and its gem shop is showing, so results that arrive while the shop is closed are
	 * dropped.
	 */
	public ShopEquipLayer m_ShopEquipLayer;//GemShop
	/**
	 * Set by OpenInputActivity; onActivityResult passes input text and Facebook cancellation to
	 * it, so it must be set before any result for request codes 0–13 or 17 comes back.
	 */
	public LoginLayer m_LoginLayer;
	public String m_pstrIAP_Item01 = "pal001";
	public String m_pstrIAP_Item02 = "pal002";
	public String m_pstrIAP_Item03 = "pal003";



    /**
     * Registered with BillingHelper in onCreate. For what 0 it stores latestPurchase's product id
     * and sets message box code 10 when purchased or 11 otherwise; for what 1 it sets
     * g_bPurchaseOK, which BuyItemActivity resets to false.
     */
    public Handler mTransactionHandler = new Handler() {
        public void handleMessage(Message msg) {
			if( msg.what == 0 )
			{
				// 코드숫자가 0 이면 Complete 이다. 1이면 Error이다.
				if (BillingHelper.latestPurchase != null) {
					if (BillingHelper.latestPurchase.isPurchased()) {
						// 구매가 진행되었을 경우...
						if(m_ShopEquipLayer != null && m_ShopEquipLayer.m_bGemShopShow == true )
						{
							AppDelegate.sharedAppDelegate().g_strPurchaseCode = BillingHelper.latestPurchase.getProductID();
							AppDelegate.sharedAppDelegate().g_iMsgBoxCode = 10;
						}
					}
					else
					{
						//에러창 보이게...
						if(m_ShopEquipLayer != null && m_ShopEquipLayer.m_bGemShopShow == true )
						{
							AppDelegate.sharedAppDelegate().g_strPurchaseCode = BillingHelper.latestPurchase.getProductID();
							AppDelegate.sharedAppDelegate().g_iMsgBoxCode = 11;
						}
					}
				}
			}
			else if (msg.what == 1 ) // 업데이트 에러시 발생...
			{
				if(m_ShopEquipLayer != null && m_ShopEquipLayer.m_bGemShopShow == true )
				{
					AppDelegate.sharedAppDelegate().g_bPurchaseOK = true;
				}
			}
        }
    };

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
		// Tunes the heap and runs pending finalizers before the GL surface and game data are
		// allocated.
		VMRuntime.getRuntime().setTargetHeapUtilization((float) 0.7);
		VMRuntime.getRuntime().runFinalizationSync();
		System.gc();

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The view must exist before it is set as content and attached to the director below.
		mGLSurfaceView = new CCGLSurfaceView(this);
		m_Handler= new Handler();
				setContentView(mGLSurfaceView);
				// 가로보기 구현
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				CCDirector.sharedDirector().attachInView(mGLSurfaceView);
				CCDirector.sharedDirector().setDeviceOrientation(2);
		
				// SaveDataFile writes nothing while g_bLoad is false, so no save happens until
				// other code sets it.
				AppDelegate.sharedAppDelegate().g_bLoad = false;
				CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
				// Runs before the billing, language and save setup below, all of which read or
				// write AppDelegate fields.
				AppDelegate.sharedAppDelegate().Initialize(this,this);
				// Start up the billing service
				
				Intent billingService = new Intent(this, BillingService.class);
				// The service is started before its completion handler is registered on the next
				// call.
				startService(billingService);

				// Initialize the helper with the service
				BillingHelper.setCompletedHandler(mTransactionHandler);

				DisplayMetrics	metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);

				// CheckLanguage sets iLanguageKind; kind 4 is then remapped to 2, so on such
				// devices the startup dialog below shows its case 2 text.
				AppDelegate.sharedAppDelegate().CheckLanguage();
				// 언어 미번역시.. 영어로...
				if(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind == 4)
					AppDelegate.sharedAppDelegate().g_GI.iLanguageKind = 2;

		
				TelephonyManager mTelephonyMgr = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
	
				// getLine1Number can return null. A number such as "+82105551234" becomes
				// "0105551234" through replaceFirst on the escaped plus sign, and null is replaced
				// by the fixed number below.
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum = mTelephonyMgr.getLine1Number();
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneModel = Build.MODEL;
				// Version strings are fixed here and kept in g_GISavedAndroid along with the phone
				// model.
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.strAppVersion = "200";
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.strDispAppVersion = "2.0.0";
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneSKT = "GL";
				
				if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum != null) {					
					if(AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum.startsWith("+82"))
					{
						AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum = AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum.replaceFirst("\\+82", "0");
					}
				}
				else
				{
					AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum = new String("01012345678");
				}


		
				// 스크린 사이즈 세팅
				AppDelegate.sharedAppDelegate().g_GI.fScreenW_NEW = metrics.widthPixels;
				AppDelegate.sharedAppDelegate().g_GI.fScreenH_NEW = metrics.heightPixels;
		
				
				AppDelegate.sharedAppDelegate().g_GI.fAccelX = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.fAccelY = 0.0f;
				AppDelegate.sharedAppDelegate().g_GI.fAccelZ = 0.0f;
		
				AppDelegate.sharedAppDelegate().g_GI.iLeft = 1;

				// When the data checksum fails, a localized dialog is shown whose button finishes
				// the activity, and no scene is started. A language kind outside 1–4 leaves the
				// dialog with no title or message.
				if(false == AppDelegate.sharedAppDelegate().DBInfoCheckSum()	)
				{
					AlertDialog.Builder adb = new AlertDialog.Builder(this);
		
					switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
						case 1:
							adb.setTitle("오류");
							adb.setMessage("게임이 정상적으로 설치되지 않았습니다");
							break;
						case 2:
							adb.setTitle("Error");
							adb.setMessage("Game is not installed properly.");
							break;
						case 3:
							adb.setTitle("エラー");
							adb.setMessage("ゲームが正常にインストールされていません。");
							break;
						case 4:
							adb.setTitle("错误");
							adb.setMessage("游戏安装错误");
					}
		
					adb.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
		
						public void onClick(DialogInterface dialog, int which) {
							Galrovio.this.finish();
						}
					});
		
					adb.show();
		
				}
				else {
					// bNeedCheckBattleLoad is set true before the loads so that loading can clear
					// it; its value afterwards decides whether CheckNeedLoadBattle runs.
					// bSaveAllow false blocks SaveDataFile until other code allows saving.
					AppDelegate.sharedAppDelegate().LoadSavedAndoridInfoFromFile();
					
					AppDelegate.sharedAppDelegate().g_GI.bNeedCheckBattleLoad = true;
					AppDelegate.sharedAppDelegate().g_GI.bSaveAllow = false;

					AppDelegate.sharedAppDelegate().LoadSavedInfoFromFile();

					AppDelegate.sharedAppDelegate().LoadLocalRankFromFile();
		

					if(AppDelegate.sharedAppDelegate().g_GI.bNeedCheckBattleLoad)
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = AppDelegate.sharedAppDelegate().CheckNeedLoadBattle();
					else
						AppDelegate.sharedAppDelegate().g_GI.bNeedLoadBattle = false;
		
					// Restores the last slot; slot 4 or higher selects hero kind 2, and lower
					// slots keep the hero kind they already had.
					AppDelegate.sharedAppDelegate().g_GI.iCurSlot =	AppDelegate.sharedAppDelegate().g_GISaved.Info.iLastSlot;
					if( AppDelegate.sharedAppDelegate().g_GI.iCurSlot >= 4 )
					{
						AppDelegate.sharedAppDelegate().g_GI.hkHeroKind = 2;
					}

					AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = 3;
					AppDelegate.sharedAppDelegate().g_GI.hkLastFBRankKind = 3;
					AppDelegate.sharedAppDelegate().g_GISaved.Info.iAllowSurvival=1;

					//DBInfoCheckSum 이 함수보다 먼저 실행되어야 한다.
					AppDelegate.sharedAppDelegate().DBInfoCheckSum();


					AppDelegate.sharedAppDelegate().InitJustOne();
		
					AppDelegate.sharedAppDelegate().InitBeforeDB();
		
					AppDelegate.sharedAppDelegate().g_GI.iCurLayer = 0;
					AppDelegate.sharedAppDelegate().g_GI.iLastLayer = 0;

					// Game mode 17 is set before the LoadingScene runs. The scene is kept in
					// m_pLastScene, which onBackPressed forwards key presses to.
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 17;
					AppDelegate.sharedAppDelegate().m_pLastScene = new LoadingScene();
					CCDirector.sharedDirector().runWithScene(AppDelegate.sharedAppDelegate().m_pLastScene);
				}
	}
	

	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		// Only raises a flag; the game code reads bMemoryWarning to respond.
		AppDelegate.sharedAppDelegate().g_GI.bMemoryWarning = true;
	}

	/**
	 * Pauses the director when focus is lost and resumes it when focus returns. Unlike onPause and
	 * onResume, it leaves background music and bPause unchanged.
	 */
	public void onWindowFocusChanged(boolean hasFocus) 
    {
        if (!hasFocus) 
        {
    		CCDirector.sharedDirector().onPause(); 
    		super.onPause(); 
        } 
        else 
        {
            super.onResume(); 
    		CCDirector.sharedDirector().onResume();
        }
    }
	
	@Override
	public void onPause()
	{
		CCDirector.sharedDirector().onPause();	
		super.onPause();

		// If a game is at step 5 and not yet paused, this shows the game UI, sets UI elements
		// 71–75 to state 0 and element 6 to state 2. It casts the current layer's parent to
		// GameScene.
		if(AppDelegate.sharedAppDelegate().m_pGameManager != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().g_GI.bPause == false )
		{
			GameScene lc_pGameScene = (GameScene)AppDelegate.sharedAppDelegate().m_pCurLayer.getParent();
			lc_pGameScene.ShowGameUILayer(true);
			for(int lc_i=71;lc_i<=75;lc_i++)
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i,0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(6,2);
		}
	
		if(AppDelegate.sharedAppDelegate().m_pSoundManager != null)
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMPause();
		// Set after the check above, so the check sees the pause state from before this call.
		AppDelegate.sharedAppDelegate().g_GI.bPause = true;
	}

	@Override
	public void onResume()
	{
		super.onResume();	
		CCDirector.sharedDirector().onResume();
		
		// When checkCheatApp reports true, a message is chosen by language; for other kinds str
		// stays empty. If m_pAniManager exists, the game first switches to mode 16 and scene 0.
		// Either way the box opens with request code 21, whose RESULT_OK finishes the activity.
		if(AppDelegate.sharedAppDelegate().checkCheatApp() == true ) // 해킹 어플 감지 시 종료
		{
			String str = new String();

			switch (AppDelegate.sharedAppDelegate().g_GI.iLanguageKind) {
				case 1:
					str = "해킹을 시도하는 어플 사용이 감지되어 팔라독을 강제 종료합니다.(-1)";
					break;
				case 2:
					str = "Game modulating attempt detected. Galrovio will be closed.(-1)";
					break;
				case 3:
					str = "ハッキングのアプリケーションが検知され、Paladogを強制終了します。(-1)";
					break;
				case 4:
					str = "报警提示】检测到有程序视图修改您的游戏数据，客户端即将关闭。(-1)";
					break;
			}

			if (AppDelegate.sharedAppDelegate().m_pAniManager != null) {
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 16;
				AppDelegate.sharedAppDelegate().ProcBeforeReplace();
				AppDelegate.sharedAppDelegate().ReplaceScene(0);
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(str);

			} else {
				AppDelegate.sharedAppDelegate().m_Galrovio.OpenARM_ErrorMessageBoxActivity(str);
			}
		}

		// If a game at step 5 was already paused, bSkip keeps bPause true so the pause UI set in
		// onPause stays up. In every other case bPause is cleared.
		boolean bSkip = false;
		
		if(AppDelegate.sharedAppDelegate().m_pSoundManager != null)
			AppDelegate.sharedAppDelegate().m_pSoundManager.BGMResume();
		
		if(AppDelegate.sharedAppDelegate().m_pGameManager != null && AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 5 && AppDelegate.sharedAppDelegate().g_GI.bPause == true )
		{
			bSkip = true;
		}

		if(bSkip == false)
			AppDelegate.sharedAppDelegate().g_GI.bPause = false;		
	}
	
	 @Override
	  protected void onDestroy() {
		  
		  // Stops billing first. When the activity is finishing, System.exit ends the process, so
		  // static AppDelegate state does not carry over into the next launch.
		  BillingHelper.stopService();
		  GameManager m_pGameManager = AppDelegate.sharedAppDelegate().m_pGameManager;	
		  if (isFinishing()) {
		   super.onDestroy();
		   System.exit(0);
		  } else {
		   super.onDestroy();
		  }
		  
		  if (mChecker != null)
			  mChecker.onDestroy();
	}

	   
    @Override 
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {

		// The back key is only forwarded to the current scene's handler; super is never called, so
		// back does not close the activity by default.
		if (AppDelegate.sharedAppDelegate().m_pLastScene != null) {
			AppDelegate.sharedAppDelegate().m_pLastScene.onMyHardKeyPressed();
		}
    }

	
	/**
	 * Writes battle info and then save info only when g_bLoad is true, saving is allowed, and, for
	 * game kind 2, the game step is not 6, 20 or 26. g_bLoad is cleared whether or not anything
	 * was written, so repeated calls do nothing until it is set again.
	 */
	public void SaveDataFile()
	{
		boolean lc_bNeedSave = true;
		
		if( AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 )// 페어리 타워일때.
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 6)
				lc_bNeedSave = false;
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 20)
				lc_bNeedSave = false;
			else if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep == 26)
				lc_bNeedSave = false;
		}
		
		if( AppDelegate.sharedAppDelegate().g_GI.bSaveAllow == false )
			lc_bNeedSave = false;
		
		if(AppDelegate.sharedAppDelegate().g_bLoad == true )
		{
			if(lc_bNeedSave)
			{
				AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
				AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			}
			AppDelegate.sharedAppDelegate().g_bLoad = false;
		}		
	}
	


	
	public boolean Google_LVL()
	{
		// Try to use more data here. ANDROID_ID is a single point of attack.
		
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		
		// Construct the LicenseChecker with a Policy.
		mChecker = new LicenseChecker(this,
				new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(), deviceId)),
				"YOUR_BASE64_PUBLIC_KEY");
		mChecker.checkAccess(mLicenseCheckerCallback);
		return true;
	}
	
	/**
	 * Records the license result in iARM_Res as 0 for allow, -1 for don't allow and -2 for an
	 * application error. Each path advances game mode 18 to 19 so a mode waiting on the check can
	 * continue; allow and dontAllow do nothing once the activity is finishing.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback
	{	
		public void allow() 
		{
			if( !isFinishing() )
			{
				// Should allow user access.
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = 0;
				// Math.random()*10000 lies in [0,10000) and the int cast truncates it, so 0.12345
				// gives 1234.5 and then 1234. The value stays within 0–9999, and the modulo leaves
				// it unchanged.
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne = (int)((Math.random()*10000))%10000;
				AppDelegate.sharedAppDelegate().CalcForHack(AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalcOne,AppDelegate.sharedAppDelegate().g_GISavedAndroid.iCalc);

				if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18 )
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
				}
			}
		}
	
		public void dontAllow() 
		{
			if( !isFinishing() )
			{
				AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -1;

				if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18 )
				{
					AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
				}
			}
		}
		
		
		public void applicationError(LicenseCheckerCallback.ApplicationErrorCode errorCode) 
		{
			AppDelegate.sharedAppDelegate().g_GISavedAndroid.iARM_Res = -2;

			if(AppDelegate.sharedAppDelegate().g_GI.gmGameMode == 18 )
			{
				AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 19;
			}
		}
		
	}
    


	/**
	 * Resets g_bPurchaseOK, marks buying in progress and remembers the layer for
	 * mTransactionHandler. Request code 15 clears g_bBuying in onActivityResult only on RESULT_OK.
	 */
	public void BuyItemActivity(ShopEquipLayer aLayer,String PID ){
		AppDelegate.sharedAppDelegate().g_bPurchaseOK = false;
		AppDelegate.sharedAppDelegate().g_bBuying =  true;
		m_ShopEquipLayer = aLayer;
		final Intent aBuyItemIntent = new Intent(this, InPurchaseActivity.class);
		aBuyItemIntent.putExtra("PID", PID);
		this.startActivityForResult(aBuyItemIntent, 15);
	}
	
	/**
	 * Request code 14 has no branch in onActivityResult, so the box's result is ignored.
	 */
	public void MessageBoxActivity(String title, String msg){
		Intent aMsgBoxIntent = new Intent(this, MessageBoxActivity.class);
		aMsgBoxIntent.putExtra("TITLE", title);
		aMsgBoxIntent.putExtra("MESSAGE", msg);
		this.startActivityForResult(aMsgBoxIntent, 14);
	}
	
	/**
	 * Opens the box without a title; RESULT_OK for code 21 finishes this activity.
	 */
	public void OpenARM_ErrorMessageBoxActivity( String msg )
	{
		Intent aMsgBoxIntent = new Intent(this, MessageBoxActivity.class);
		aMsgBoxIntent.putExtra("MESSAGE", msg);
		this.startActivityForResult(aMsgBoxIntent, 21);
	}

	/**
	 * Codes 16 and 17 open FaceBookActivity with the code as the request code. Code 18 logs out
	 * asynchronously, and code 20 requests the friend list only when the session is valid. Any
	 * other code does nothing.
	 */
	public void OpenFacebookActivity(int code)
	{
		switch (code) {
		case 16:
		case 17:
			
			final Intent FBIntent = new Intent(this, FaceBookActivity.class);
			this.startActivityForResult(FBIntent, code);
			break;
			
		case 18:
		{
			AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(AppDelegate.sharedAppDelegate().gFacebook.getFaceBook());
			mAsyncRunner.logout(AppDelegate.sharedAppDelegate().m_context, new LogoutRequestListener());

		}
			break;

		case 20:
		{
			
			if (AppDelegate.sharedAppDelegate().gFacebook.getFaceBook().isSessionValid()) 
			{
				AppDelegate.sharedAppDelegate().gFacebook.getFaceBookRunner().request("me/friends", 
						new FriendsRequestListener());
			}
		}
			break;
		}
	}
	
	/**
	 * onComplete parses the friend list and rebuilds gFacebook's list from it.
	 * FacebookResetRequestKind runs after success and after a JSON failure; the other error
	 * callbacks do nothing.
	 */
	public class FriendsRequestListener implements AsyncFacebookRunner.RequestListener {
	    @Override
	    public void onComplete(final String response, final Object state) {
	        JSONObject jsonObject;
	        try {
	            // process the response here: (executed in background thread)

	            jsonObject = new JSONObject(response);
	            final JSONArray friends = jsonObject.getJSONArray("data");

	            // getJSONArray throws JSONException when "data" is missing rather than returning
	            // null, so that case goes to the catch block.
	            int count = (friends != null ? friends.length() : 0);

	            // The old list is cleared before parsing each entry, so a JSON error partway
	            // through leaves only the friends added so far.
	            AppDelegate.sharedAppDelegate().gFacebook.RemoveFriendList();
	            
	            for (int i = 0; i < count; i++) 
	            {
	                JSONObject f = friends.getJSONObject(i);
	                String fname = f.getString("name");
	                String fid = f.getString("id");
	                
	                FriendInfo lc_pFI = new FriendInfo();
	                
	                lc_pFI.SetUID(fid);
	                lc_pFI.SetName(fname);
	                lc_pFI.SavePicNameFromURL();
	                
	                AppDelegate.sharedAppDelegate().gFacebook.addFriend(lc_pFI);
	            }
	            AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();

	        } catch (JSONException e) {
	            AppDelegate.sharedAppDelegate().gFacebook.FacebookResetRequestKind();
	        }
	    }

		@Override
		public void onFacebookError(FacebookError e, Object state) {
			
		}

		@Override
		public void onFileNotFoundException(FileNotFoundException e,
				Object state) {
			
		}

		@Override
		public void onIOException(IOException e, Object state) {
			
		}

		@Override
		public void onMalformedURLException(MalformedURLException e,
				Object state) {
			
		}
	}

	private class LogoutRequestListener extends BaseRequestListener {
	    public void onComplete(String response, final Object state) {
			// Logout changes the saved login flag and Facebook state, so they run through
			// m_Handler on the thread that created it.
			m_Handler.post(new Runnable()
			{
				public void run() {
					           // callback should be run in the original thread, 
					           // not the background thread

					AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 0;
					AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate(true);
					AppDelegate.sharedAppDelegate().gFacebook.FacebookLogouted();
				}
			});
	    }
	}

	/**
	 * The type picks the dialog title and password masking, and also serves as the request code.
	 * onActivityResult routes codes 0–13 back to m_LoginLayer with the OUTPUTBOX text. Types
	 * outside 0–13 get no title or password extra, and their results are not routed as input.
	 */
	public void OpenInputActivity(LoginLayer aLayer,int type,String strVal){
	  m_LoginLayer = aLayer;
	  Intent aInputIntent = new Intent(this, InputActivity.class);
	  switch (type) {
	   case 0:
	    aInputIntent.putExtra("TITLE", "NICK");
	    aInputIntent.putExtra("PASSWORD", "NO");
	    break;
	   case 1:
	    aInputIntent.putExtra("TITLE", "E-MAIL");
	    aInputIntent.putExtra("PASSWORD", "NO");
	    break;
	   case 2:
	   
	    aInputIntent.putExtra("TITLE", "Password");
	    aInputIntent.putExtra("PASSWORD", "YES");
	    break;
	   case 3:
		    aInputIntent.putExtra("TITLE", "Confirm Password");
		    aInputIntent.putExtra("PASSWORD", "YES");
		    break;
	   case 4:
		    aInputIntent.putExtra("TITLE", "E-MAIL");
		    aInputIntent.putExtra("PASSWORD", "NO");
		    break;
	   case 5:
		    aInputIntent.putExtra("TITLE", "Password");
		    aInputIntent.putExtra("PASSWORD", "YES");
		    break;
	   case 6:
		    aInputIntent.putExtra("TITLE", "E-MAIL");
		    aInputIntent.putExtra("PASSWORD", "NO");
		    break;
	   case 7:
		   aInputIntent.putExtra("TITLE", "E-MAIL");
		   aInputIntent.putExtra("PASSWORD", "NO");
		   break;
	   case 8:
		    aInputIntent.putExtra("TITLE", "Old Password");
		    aInputIntent.putExtra("PASSWORD", "YES");
		    break;
	   case 9:
			aInputIntent.putExtra("TITLE", "new Password");
		    aInputIntent.putExtra("PASSWORD", "YES");
		    break;
	   case 10:
		   aInputIntent.putExtra("TITLE", "Confirm Password");
		    aInputIntent.putExtra("PASSWORD", "YES");
		    break;
	   case 11:
		   aInputIntent.putExtra("TITLE", "NICK");
		   aInputIntent.putExtra("PASSWORD", "NO");
		   break;
	   case 12:
		   aInputIntent.putExtra("TITLE", "E-MAIL");
		   aInputIntent.putExtra("PASSWORD", "NO");
		   break;
	   case 13:
		   aInputIntent.putExtra("TITLE", "Password");
		   aInputIntent.putExtra("PASSWORD", "YES");
		   break;
	  }

	  // Prefills the input box with the current value.
	  aInputIntent.putExtra("INPUTBOX", strVal);
	  this.startActivityForResult(aInputIntent, type);
	 }

	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);

	  // On RESULT_OK, codes 0–13 return input text, 15 ends buying, 16 and 17 mark Facebook as
	  // logged in, and 21 finishes the activity. A cancelled 15 leaves g_bBuying true. Only a
	  // cancelled 17 is handled, by resetting the login layer's Facebook step and showing message
	  // box 2.
	  if(resultCode == RESULT_OK){
	   if(requestCode >= 0 && requestCode <= 13)
	   {
	    // data is read without a null check, so input activities must return an intent with
	    // RESULT_OK.
	    String str = data.getStringExtra("OUTPUTBOX");
	    
		m_LoginLayer.textFieldDidBeginEditing(requestCode, str);
	   }
		else if(requestCode == 15)
		{
		    AppDelegate.sharedAppDelegate().g_bBuying =  false;
		}
	   else if(requestCode == 16 || requestCode == 17 )
	   {
	    AppDelegate.sharedAppDelegate().g_GISaved.Info.iFBLogin = 1;
		AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate(true);
	   }
		else if( requestCode == 21)
		{
			this.finish();
		}

	  }

	  else if (resultCode == RESULT_CANCELED )
	  {
		  if(requestCode == 17)
		{
			 m_LoginLayer.m_iFBProc = 0; // 연결 취소...
			 m_LoginLayer.MsgBox( 2, true );
		}
	  }
	 }

	/**
	 * Opens the store page in a viewer and then finishes this activity, so the game closes once
	 * the page is opened.
	 */
	public void BuyFullVersion()
	{
		Uri uri = Uri.parse("https://market.android.com/details?id=com.Galrovio.KorGG&feature=top-games#?t=W251bGwsMSwyLDIwOCwiY29tLlBhbGFkb2cuS29yR0ciXQ..");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
		finish();        
	}
	
}
