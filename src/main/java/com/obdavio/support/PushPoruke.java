/*
 * Activity whose only work is showing the activity_push_poruke layout.
 */
package com.obdavio.support;

import android.app.Activity;
import android.os.Bundle;

public class PushPoruke extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_poruke);
	} 

}
