/*
 * Offers one button that starts navigation to a fixed coordinate by sending a google.navigation
 * view intent. The destination is written directly into the URI string, so changing it means
 * editing that string.
 */
package com.obdavio.support.marina;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.obdavio.support.R;

public class MarinaPirovac extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marina_pirovac);
		Button buttonn2 = (Button) findViewById(R.id.button2);
		buttonn2.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// The google.navigation scheme hands the destination to a navigation app; with no
	        	// installed app to handle it, a toast says so.
	        	Intent intent = new Intent(Intent.ACTION_VIEW,
            
		        	      Uri.parse("google.navigation:q=43.817216, 15.664375"));
		        	      // startActivity throws ActivityNotFoundException when nothing resolves
		        	      // the intent, and catching it keeps the activity from crashing.
		        	      try {
		        	      startActivity(intent);
		        	      } catch (ActivityNotFoundException e) {
		        	      Toast.makeText(getApplicationContext(), "No navigation app found", Toast.LENGTH_LONG).show();
		        	      }
		        	  
			}
	    });	
	}
}
