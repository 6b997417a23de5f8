package com.Galrovio.KorGG.Lite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches Galrovio as a new user does, runs its frames and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		Play.start();
		Play.frames(Double.parseDouble(System.getProperty("seconds", "5")));
		System.out.println(Play.describe());
	}
}
