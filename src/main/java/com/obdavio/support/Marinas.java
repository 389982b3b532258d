/*
 * Marinas screen: its button opens the Marina Pirovac screen.
 */
package com.obdavio.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obdavio.support.marina.MarinaPirovac;

public class Marinas extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marinas);
		Button buttonn1 = (Button) findViewById(R.id.button1);
		buttonn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The intent names MarinaPirovac directly, so that screen needs no intent filter,
				// and MarinasTest checks exactly this component.
				Intent i = new Intent(getApplicationContext(), MarinaPirovac.class);
				startActivity(i);
			}
		});
	}
}
