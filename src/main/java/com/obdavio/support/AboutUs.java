/*
 * About screen, started by the home screen's menu through the action com.obdavio.support.ABOUTUS.
 */
package com.obdavio.support;

import android.app.Activity;
import android.os.Bundle;

public class AboutUs extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
