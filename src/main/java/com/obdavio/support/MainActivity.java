/*
 * Home screen that loads a banner ad, shows the license dialog through AppEULA and wires nine
 * buttons, each of which opens another activity. Every button first calls checknetwork, which
 * writes the status field that the handler then reads. "spojeno" lets the handler start its
 * activity, and "nijespojeno" shows a toast instead. onResume checks Google Play Services on each
 * return to the foreground. The options menu opens the about screen through an action intent, or
 * exits.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class MainActivity extends Activity {

	/**
	 * A shared string flag: checknetwork writes it and each button handler reads it right after
	 * the call.
	 */
	String status = "spojeno";
	private InterstitialAd interstitial;
	
	    /**
	     * Runs on every return to the foreground. The local int status here shadows the string
	     * field and holds the Play Services result code.
	     */
	    protected void onResume() 
	    {
	    super.onResume();
	    TextView tvStatus = (TextView) findViewById(R.id.textView1);
	    tvStatus.setText("");
	    int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());

	    if(status != ConnectionResult.SUCCESS) 
	    { // Google Play Services are not available
	    // The request code handed to the error dialog so that its result can be told apart from
	    // other requests.
	    int ERROR_DIALOG_REQUEST = 10;
	    tvStatus.setText("Google Play Services are not available");
	    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, ERROR_DIALOG_REQUEST);
	    dialog.show();
	    }
	    
	    
	   
	    
	    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		
		// adMob
		 AdView mAdView = (AdView) findViewById(R.id.adMob);
		 // Test-device entries make the emulator, and the listed device ID, receive test ads.
		 AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	        .addTestDevice("9764312558855279463164794631")//samsung galaxy s4
	        .build();
            mAdView.loadAd(adRequest);
		 //end adMob
		 
		TextView tvStatus = (TextView) findViewById(R.id.textView1);
	    tvStatus.setText("");
	  
	//licence
	    new AppEULA(this).show();
	    
        // Every button follows the same steps: refresh status, then either warn or start the
        // target activity with a toast naming it.
        Button buttonn9 = (Button) findViewById(R.id.button9);
		
		buttonn9.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// The check must come first, because status otherwise keeps the previous click's
				// result.
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Compas selected", Toast.LENGTH_LONG).show(); 
				Intent i = new Intent(getApplicationContext(), Compas.class);
				startActivity(i);
				 		 }
			}
		});
		
		Button buttonn1 = (Button) findViewById(R.id.button1);
		
        buttonn1.setOnClickListener(new View.OnClickListener() 
        {
			public void onClick(View v) {
				
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Sailing informations selected", Toast.LENGTH_LONG).show(); 
				Intent i = new Intent(getApplicationContext(), Map.class);
				startActivity(i);
				 }
			}
		});
		Button buttonn6 = (Button) findViewById(R.id.button6);
	
		buttonn6.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Restaurants and caffe bars", Toast.LENGTH_LONG).show(); 
				Intent i = new Intent(getApplicationContext(), Ugostiteljski.class);
				startActivity(i);
				 }
			}
		});
				
        Button buttonn7 = (Button) findViewById(R.id.button7);
		
		buttonn7.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Routes selected", Toast.LENGTH_LONG).show(); 
				Intent i = new Intent(getApplicationContext(), Rute.class);
				startActivity(i);
				 }
			}
		});
		Button buttonn3 = (Button) findViewById(R.id.button3);
		
		buttonn3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Charters selected", Toast.LENGTH_LONG).show(); 
				Intent i = new Intent(getApplicationContext(), Charters.class);
				startActivity(i);
				 }
			}
		});
        
		Button buttonn2 = (Button) findViewById(R.id.button2);
		
		buttonn2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Marinas selected", Toast.LENGTH_LONG).show(); 
				Intent i = new Intent(getApplicationContext(), Marinas.class);
				startActivity(i);
				 }
			}
		});
		Button buttonn5 = (Button) findViewById(R.id.button5);
		
		buttonn5.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Services selected", Toast.LENGTH_LONG).show();  
				Intent i = new Intent(getApplicationContext(), Services.class);
				startActivity(i);
				
				 }
			}
		});
		
		Button buttonn8 = (Button) findViewById(R.id.button8);
		
		buttonn8.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
				Toast.makeText(getApplicationContext(), "Plotter selected", Toast.LENGTH_LONG).show();  
				Intent i = new Intent(getApplicationContext(), Ploter.class);
				startActivity(i);
				 }
				
			}
			
		});
		Button buttonn4 = (Button) findViewById(R.id.button4);
		
		buttonn4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				checknetwork();
				if(status.equals("nijespojeno"))
				{ Toast.makeText(getApplicationContext(), "Please turn On your Internet connection and Location Service", Toast.LENGTH_LONG).show();}
			 		 else{
			    Toast.makeText(getApplicationContext(), "Emergency call", Toast.LENGTH_LONG).show();
				Intent i = new Intent(getApplicationContext(), Emergency.class);
				startActivity(i);
				 }
	    	}
		});
	}
	/**
	 * Resets status to "spojeno", then sets "nijespojeno" when there is no active connected
	 * network or when neither mobile nor Wi-Fi reports CONNECTED. For example, Wi-Fi connected
	 * with mobile off leaves "spojeno".
	 */
	private void checknetwork(){
		 ConnectivityManager cManager;
		 NetworkInfo nInfo;

		 status= "spojeno";
		 cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);              
		 nInfo = cManager.getActiveNetworkInfo();
		 if(nInfo != null && nInfo.isConnected()) {
		 if(cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()== NetworkInfo.State.CONNECTED ||
		 cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.CONNECTED){

		 if (cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()== NetworkInfo.State.DISCONNECTED && cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()== NetworkInfo.State.DISCONNECTING ||
		 cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.DISCONNECTED && cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.DISCONNECTING)
		 {
		 status= "nijespojeno";
		 }
		 }
		 else{
		 status= "nijespojeno";
		 }
		 }
		 else{
		 status= "nijespojeno";
		 }
		 }
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater m = getMenuInflater();
		m.inflate(R.menu.menu, menu);

		return true;
	}
		/**
		 * Always returns false. About starts an activity by its action string. Exit finishes this
		 * activity and then ends the process with System.exit(0).
		 */
		public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId())
		{
		 case R.id.about:
				Intent i = new Intent("com.obdavio.support.ABOUTUS");
				startActivity(i);
			 break;
		 case R.id.exit:
		     finish();
		     System.exit(0);
		default:
			break;
		}
		
		return false;

}
}
