/*
 * Emergency screen: its button opens the dialer with the emergency number 112.
 */
package com.obdavio.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Tapping the button opens the dialer with 112 already filled in through ACTION_DIAL, and the user
 * still has to press call, so the app needs no call permission.
 */
public class Emergency extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emergency);
		Button buttonn1 = (Button) findViewById(R.id.button1);
		buttonn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:112"));
				startActivity(intent);
			}
		});
	}
}
