/*
 * Shows a localized Facebook login screen and returns a result code to the activity that started
 * it. The login button first checks the shared Facebook session held by AppDelegate. If the
 * session is valid, it finishes at once with RESULT_OK; otherwise it starts authorization, and the
 * outcome arrives in LoginDialogListener. On success, that listener requests "/me", and
 * MyInfoRequestListener stores the returned id and name as a FriendInfo before finishing with
 * RESULT_OK. The close button finishes with RESULT_CANCELED.
 */
package com.Galrovio.KorGG.Lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionEvents;
import com.my.Char.FriendInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceBookActivity extends Activity {
	
	/**
	 * Rebuilt on each login press that finds no valid session, then passed to authorize as the
	 * permission array.
	 */
	private String[]				mPermissions;
	private Context					mContext;
	/**
	 * These labels are set by the language switch in onCreate; an iLanguageKind outside 1 to 4
	 * leaves all three empty, so the title and buttons show blank text.
	 */
	String		strTitle = "";
	String		strOK = "";
	String		strClose = "";
	Activity	myActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		setContentView(R.layout.facebook);
		
		mContext = this;
		// Kept so the anonymous click listener can pass the activity itself to authorize, since
		// inside the listener "this" is the listener.
		myActivity = this;
		
		switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind ) {
			case 1 :
				strTitle = "Facebook";
				strOK = "로그인";
				strClose = "닫기";
				break;
			case 2 :
				strTitle = "Facebook";
				strOK = "Login";
				strClose = "Exit";
				break;
			case 3 :
				strTitle = "Facebook";
				strOK = "ログイン";
				strClose = "閉じる";
				break;
			case 4 :
				strTitle = "Facebook";
				strOK = "登陆";
				strClose = "关闭";
				break;
		}
		
		TextView TV_purchase_Title = (TextView)findViewById(R.id.main_facebook_Title);
		TV_purchase_Title.setText(strTitle);
		
		Button Btn_purchase_OK = (Button)findViewById(R.id.main_facebook_Login);
		Btn_purchase_OK.setText(strOK);
		Btn_purchase_OK.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
	
				// A user who is already logged in skips the dialog and gets RESULT_OK straight
				// away.
				if (AppDelegate.sharedAppDelegate().gFacebook.getFaceBook().isSessionValid()) {					
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();					
		        } else {
		        	mPermissions = new String[] {"publish_stream, user_photos, email"};
					
					// FORCE_DIALOG_AUTH asks for the dialog form of authorization; the call
					// returns before login finishes, so the activity stays open until a listener
					// acts.
					AppDelegate.sharedAppDelegate().gFacebook.getFaceBook().authorize(myActivity, mPermissions, Facebook.FORCE_DIALOG_AUTH, new LoginDialogListener());
		        }
		        
			}
		});		
		
		Button Btn_Close = (Button)findViewById(R.id.main_facebook_Close);
		Btn_Close.setText(strClose);
		Btn_Close.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent intent = new Intent();
				setResult(RESULT_CANCELED, intent);
				finish();
			}
		});
		
	}
	
	/**
	 * On success, the title becomes "Wait..." and both buttons are hidden, so nothing can be
	 * pressed while the "/me" request runs; an error or cancel only reports through
	 * SessionEvents.onLoginError and leaves the screen as it was.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
        	((TextView)findViewById(R.id.main_facebook_Title)).setText("Wait...");
			
			Button Btn_purchase_OK = (Button)findViewById(R.id.main_facebook_Login);
			Btn_purchase_OK.setVisibility(View.INVISIBLE);
			
			Button Btn_Close = (Button)findViewById(R.id.main_facebook_Close);
			Btn_Close.setVisibility(View.INVISIBLE);  
        	
        	// The request runs asynchronously, and the profile reply is handled by
        	// MyInfoRequestListener.onComplete.
        	AppDelegate.sharedAppDelegate().gFacebook.getFaceBookRunner().request("/me", new FaceBookActivity.MyInfoRequestListener());
        }

        public void onFacebookError(FacebookError error) {
            SessionEvents.onLoginError(error.getMessage());
        }
        
        public void onError(DialogError error) {
            SessionEvents.onLoginError(error.getMessage());
        }

        public void onCancel() {
            SessionEvents.onLoginError("Action Canceled");
        }
    }
	
	/**
	 * Turns the "/me" reply into the stored user info and is the only place where a successful
	 * login finishes the activity.
	 */
	public class MyInfoRequestListener implements AsyncFacebookRunner.RequestListener {
		
		public void onComplete(String response, Object state) {
			try {
				String fid; 
				String fname;				

				JSONObject json = new JSONObject(response);
				// optString yields "" for a missing key, so a reply without id or name gives empty
				// fields rather than an exception.
				fid = json.optString("id");
				fname = json.optString("name");

				FriendInfo lc_pFI = new FriendInfo();
				lc_pFI.SetUID(fid);
				lc_pFI.SetName(fname);
				lc_pFI.SavePicNameFromURL();
				
				// 친구 데이터에 넣는다.
				AppDelegate.sharedAppDelegate().gFacebook.setMyInfo(lc_pFI);
				
				// The result is sent only after setMyInfo, so the caller can read the user info
				// from gFacebook as soon as RESULT_OK arrives.
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
			} 
			catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			}
		}

		/**
		 * This and the following callbacks have empty bodies, so these request failures neither
		 * report anything nor finish the activity.
		 */
		@Override
		public void onFacebookError(FacebookError e, Object state) {

		}

		@Override
		public void onIOException(IOException e, Object state) {

		}

		@Override
		public void onFileNotFoundException(FileNotFoundException e,
				Object state) {

		}

		@Override
		public void onMalformedURLException(MalformedURLException e,
				Object state) {

		}
	}

}
