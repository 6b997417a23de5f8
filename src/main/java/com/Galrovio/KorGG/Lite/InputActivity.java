/*
 * Provides a reusable text-entry screen configured by the TITLE, INPUTBOX and PASSWORD extras. OK
 * returns the typed text under OUTPUTBOX with RESULT_OK; Cancel returns an empty OUTPUTBOX with
 * RESULT_CANCELED.
 */
package com.Galrovio.KorGG.Lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class InputActivity extends Activity {
	
	private TextView	TV_title;
	private EditText	ET_InputBox;
	private Context		context; 

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input);
		
		context = this;
		
		Intent intent = getIntent();  
		String strTitle = intent.getStringExtra("TITLE"); 
		String strInputData = intent.getStringExtra("INPUTBOX");
		// PASSWORD must be supplied, because equals is called on it below; a missing extra would
		// throw NullPointerException.
		String strPassword = intent.getStringExtra("PASSWORD");
		
		TV_title = (TextView)findViewById(R.id.TV_TITLE);
		TV_title.setText(strTitle);
		
		ET_InputBox = (EditText)findViewById(R.id.ET_INPUT);
		ET_InputBox.setText(strInputData);
		ET_InputBox.requestFocus();
		// IME_FLAG_NO_EXTRACT_UI keeps the keyboard from replacing the layout with a full-screen
		// editor in landscape.
		ET_InputBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		
		// Only the exact string "YES" masks the input; any other value shows plain text.
		if( strPassword.equals("YES") ) {
			PasswordTransformationMethod passwdtm=new PasswordTransformationMethod();
			ET_InputBox.setTransformationMethod(passwdtm);
		}
		
		InputMethodManager imm = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE ); 
		// Toggling the soft keyboard here opens it for the focused box without a tap;
		// HIDE_NOT_ALWAYS lets it close again normally.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS );
		
		Button Btn_Ok = (Button)findViewById(R.id.BTN_OK);
		Btn_Ok.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.putExtra("OUTPUTBOX", ET_InputBox.getText().toString()); 
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
		Button Btn_Cancel = (Button)findViewById(R.id.BTN_CANCEL);
		Btn_Cancel.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent intent = new Intent();
				// Cancel still puts OUTPUTBOX, as "", so a caller reading that extra gets an empty
				// string rather than null.
				intent.putExtra("OUTPUTBOX", ""); 
				setResult(RESULT_CANCELED, intent);
				finish();
			}
		});
	}
	
}
