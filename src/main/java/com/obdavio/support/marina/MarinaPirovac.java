package com.obdavio.support.marina;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obdavio.support.R;

/**
 * Screen for the marina with a button that starts turn-by-turn navigation to fixed coordinates.
 */
public class MarinaPirovac extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marina_pirovac);
		Button buttonn2 = (Button) findViewById(R.id.button2);
		buttonn2.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// The google.navigation scheme hands the destination to a navigation app, and
	        	// startActivity fails if no installed app handles it.
	        	Intent intent = new Intent(Intent.ACTION_VIEW,
            
		        	      Uri.parse("google.navigation:q=43.817216, 15.664375"));
		        	      startActivity(intent);
		        	  
			}
	    });	
	}
}
