/*
 * Launches InputActivity under Robolectric with a title, a password flag and starting text as
 * extras, then checks what the screen shows and what the activity returns. The OK button finishes
 * the activity with RESULT_OK and the typed text in "OUTPUTBOX", and a "YES" password flag masks
 * the input field.
 */
package com.Galrovio.KorGG.Lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {

	/**
	 * Each test goes through here. setup() runs the activity through create, start and resume, so
	 * its views exist before findViewById is called.
	 */
	private InputActivity start(String p_szPassword) {
		Intent lc_intent = new Intent();
		lc_intent.putExtra("TITLE", "E-MAIL");
		lc_intent.putExtra("PASSWORD", p_szPassword);
		lc_intent.putExtra("INPUTBOX", "old");
		ActivityController<InputActivity> lc_ctrl = Robolectric.buildActivity(InputActivity.class, lc_intent);
		return lc_ctrl.setup().get();
	}

	@Test
	public void okReturnsWhatWasTyped() {
		InputActivity lc_act = start("NO");
		assertEquals("E-MAIL", ((TextView)lc_act.findViewById(R.id.TV_TITLE)).getText().toString());
		EditText lc_et = (EditText)lc_act.findViewById(R.id.ET_INPUT);
		assertEquals("old", lc_et.getText().toString());
		lc_et.setText("me@example.com");
		lc_act.findViewById(R.id.BTN_OK).performClick();
		// isFinishing shows that the OK click called finish; the result code and intent are only
		// checked after that.
		assertTrue(lc_act.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(lc_act).getResultCode());
		assertEquals("me@example.com", shadowOf(lc_act).getResultIntent().getStringExtra("OUTPUTBOX"));
	}

	@Test
	public void passwordHidesWhatIsTyped() {
		EditText lc_et = (EditText)start("YES").findViewById(R.id.ET_INPUT);
		// The password flag shows only in the field's transformation method; the text itself is
		// not checked here.
		assertTrue(lc_et.getTransformationMethod() instanceof PasswordTransformationMethod);
	}
}
