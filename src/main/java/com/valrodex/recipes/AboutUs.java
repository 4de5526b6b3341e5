/*
 * Shows the aboutus layout and nothing else: it keeps no state and handles no input or result.
 */
package com.valrodex.recipes;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the about text. Opened from the options menu of Categories.
 */
public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
	}
}
