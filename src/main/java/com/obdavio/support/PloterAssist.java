/*
 * Activity that only shows the activity_ploter_assist layout, opened over Ploter when it starts.
 */
package com.obdavio.support;

import android.app.Activity;
import android.os.Bundle;

public class PloterAssist extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   setContentView(R.layout.activity_ploter_assist);
	}

}
