/*
 * Shows a non-cancelable alert whose text comes from the "MESSAGE" extra, with the title and
 * button label taken from the language in iLanguageKind. Pressing the single button returns
 * RESULT_OK and closes the activity.
 */
package com.Galrovio.KorGG.Lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class MessageBoxActivity extends Activity {

	DialogInterface.OnClickListener mClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
              Intent intent = new Intent();
              // The result is set before finish so that a caller that started this activity for a
              // result receives RESULT_OK with an empty intent.
              setResult(Activity.RESULT_OK, intent);
              
              // 창을 닫는다
              finish();
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String msg = getIntent().getStringExtra("MESSAGE");
        String strTitle = "";
        String strClose = "";

        // Any value other than 1–4 leaves the title and button label empty.
        switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
        {
        case 1:					
			strTitle = "알림";
			strClose = "닫기";			
			break;
		case 2:
			strTitle = "Notice";
			strClose = "Exit";
			break;
		case 3:
			strTitle = "お知らせ";
			strClose = "閉じる";
			break;
		case 4:
			strTitle = "提示";
			strClose = "关闭";
			break;
		}
        
        // Cancelable is false, so the back key cannot dismiss the dialog and the button is the
        // only way to close it.
        new AlertDialog.Builder(this).setTitle(strTitle)
                                     .setMessage(msg)
                                     .setIcon(R.drawable.icon)
                                     .setCancelable( false )
                                     .setPositiveButton(strClose, mClick)
                                     .show();
    }
}
