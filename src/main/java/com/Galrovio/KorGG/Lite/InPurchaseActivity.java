/*
 * Asks the user to confirm buying the product whose id arrives in the "PID" extra. onCreate sets
 * localized labels, and the buy button calls showPopUp, which builds a confirmation dialog whose
 * text depends on both language and PID. Yes hands the PID to BillingHelper.requestPurchase when
 * billing is supported. Yes, No and Close all finish with RESULT_OK. Because the back key is
 * ignored, one of the buttons is the only way out.
 */
package com.Galrovio.KorGG.Lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class InPurchaseActivity extends Activity {
	
	private static final String TAG = "BillingService";
	private Context mContext;	
	/**
	 * Read once in onCreate and used later by showPopUp and mYesClick; if the extra is absent it
	 * stays null, and the equals calls in showPopUp would then throw NullPointerException.
	 */
	private String strPID;
	
	String		strTitle = "";
	String		strOK = "";
	String		strClose = "";
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		strPID = getIntent().getStringExtra("PID");
		
		setContentView(R.layout.in_app);
		
		mContext = this;
		
		// Any language value other than 1 to 4 leaves the title and both button labels empty.
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind ) {
			case 1 :
				strTitle = "아이템 구매";
				strOK = "구매하기";
				strClose = "닫기";
				break;
			case 2 :
				strTitle = "Purchase Item";
				strOK = "Buy";
				strClose = "Exit";
				break;
			case 3 :
				strTitle = "アイテム購入";
				strOK = "購入する";
				strClose = "閉じる";
				break;
			case 4 :
				strTitle = "购买道具";
				strOK = "购买";
				strClose = "关闭";
				break;
		}
				
		TextView TV_purchase_Title = (TextView)findViewById(R.id.main_Title);
		TV_purchase_Title.setText(strTitle);
		
		Button Btn_purchase_OK = (Button)findViewById(R.id.main_purchase_OK);
		Btn_purchase_OK.setText(strOK);
		Btn_purchase_OK.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {				
				showPopUp();
			}
		});
		
		Button Btn_Close = (Button)findViewById(R.id.main_purchase_CLOSE);
		Btn_Close.setText(strClose);
		Btn_Close.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent intent = new Intent();
				// Close reports the same RESULT_OK as a purchase request, so the result code alone
				// does not tell the caller which button ended the screen.
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
	}
	

	@Override
	public void onBackPressed() { 

		// Back키는 무시한다
	}
	
	/**
	 * If billing is not supported nothing happens here; the dialog closes and the activity stays
	 * open, so the user can press buy again. For example, PID "pal002" with billing available
	 * calls requestPurchase(mContext, "pal002") and finishes without waiting for the purchase
	 * outcome.
	 */
	DialogInterface.OnClickListener mYesClick = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {

			if (BillingHelper.isBillingSupported()) {
				BillingHelper.requestPurchase(mContext, strPID);
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	};
	
	DialogInterface.OnClickListener mNoClick = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		}
	};
	
	/**
	 * The local strTitle shadows the field. The message is picked first by language, then by PID.
	 * For example, language 2 with "pal003" gives "GEM 3,600" and then "Buy at 2.97$ ?" on the
	 * next line. A PID outside the three listed, or an unknown language, leaves the message empty.
	 */
	public void showPopUp() {
		
		String		msg = "";
		String		strTitle = "";
		String 		strYes = "";
		String 		strNo = "";	
		
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind ) {
			case 1 :
				strTitle = "알림";
				strYes = "예";
				strNo = "아니오";				
				
				if( strPID.equals("pal001") ) {
					msg = "GEM 1,000\n\r1,000원에 구매하시겠습니까?";
				}
				else if( strPID.equals("pal002") ) {
					msg = "GEM 2,200\n\r2,000원에 구매하시겠습니까?";
				}
				else if( strPID.equals("pal003") ) {
					msg = "GEM 3,600\n\r3,000원에 구매하시겠습니까?";
				}				
				break;
			case 2 :
				strTitle = "Notice";
				strYes = "Yes";
				strNo = "No";
				
				if( strPID.equals("pal001") ) {
					msg = "GEM 1,000\n\rBuy at 0.99$?";
				}
				else if( strPID.equals("pal002") ) {
					msg = "GEM 2,200\n\rBuy at 1.98$ ?";
				}
				else if( strPID.equals("pal003") ) {
					msg = "GEM 3,600\n\rBuy at 2.97$ ?";
				}				
				
				break;
			case 3 :
				strTitle = "お知らせ";
				strYes = "はい";
				strNo = "いいえ";
				
				if( strPID.equals("pal001") ) {
					msg = "GEM 1,000\n\r0.99$で購入しますか？";
				}
				else if( strPID.equals("pal002") ) {
					msg = "GEM 2,200\n\r1.98$で購入しますか？";
				}
				else if( strPID.equals("pal003") ) {
					msg = "GEM 3,600\n\r2.97$で購入しますか？";
				}				
				break;
			case 4 :
				strTitle = "提示";
				strYes = "同意";
				strNo = "不同意";
				
				if( strPID.equals("pal001") ) {
					msg = "GEM 1,000\n\r您要以0.99$购买该道具吗？";
				}
				else if( strPID.equals("pal002") ) {
					msg = "GEM 2,200\n\r您要以1.98$购买该道具吗？";
				}
				else if( strPID.equals("pal003") ) {
					msg = "GEM 3,600\n\r您要以2.97$购买该道具吗？";
				}				
				break;
		}
		
	
		// show() returns immediately, and the choice is handled later by mYesClick or mNoClick.
		new AlertDialog.Builder(this)
		.setTitle(strTitle)
		.setMessage(msg)
		.setIcon(R.drawable.icon)
		.setPositiveButton(strYes, mYesClick)
		.setNegativeButton(strNo, mNoClick).show();
	}
	
	@Override
	protected void onPause() {
		Log.i(TAG, "onPause())");
		super.onPause();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
