/*
 * Shows a hybrid map of gas-station markers loaded from a remote server and lets the user suggest
 * a new station by tapping the map. onCreate starts loadpinslocation before it obtains the map,
 * then centers the camera on the device's last known fix or on a fixed default point. The options
 * menu arms tap-to-suggest mode (ploting), reloads markers or clears the map. A suggestion reaches
 * newpinlocation only through the activity fields title, snippet, latitudebaza, longitudebaza and
 * category, which the background thread reads. Both AsyncTasks create, show and dismiss the one
 * shared pDialog field.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gasstation extends Activity {
	GoogleMap mMap;
	private ProgressDialog pDialog; 
	ArrayList<LatLng> points;
	LocationListener MyLocationListener;
	/**
	 * The menu handler and the dialog's click handler set these before newpinlocation starts, and
	 * its doInBackground reads them on a worker thread.
	 */
	String category,title,snippet;
	Double latitudebaza,longitudebaza;
	/**
	 * newpinlocation uses these three fields to carry the response stream, the full body and the
	 * current line between its three separate try blocks.
	 */
	InputStream is=null;
	String result=null;
	String line=null;
	/**
	 * Holds the integer "code" from the last submission's JSON reply; only the value 1 is logged
	 * as stored.
	 */
	int code;
	/**
	 * The default camera center; the provider branches in onCreate overwrite it with the last
	 * known fix when one exists.
	 */
	double latitude = 43.817578; // latitude
	double longitude = 15.666169; // longitude
	boolean isGPSEnabled;
	boolean isNetworkEnabled;
	/**
	 * Stays null when no provider has a cached fix; the camera choice and the "default location"
	 * toast both test it.
	 */
	Location myLocation = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gasstation);
		LocationManager locationmanager = (LocationManager)getSystemService(LOCATION_SERVICE);
		//*****************provjera je li ukljucen gps i internetkonekcija i prikaz mape*********************
		new loadpinslocation().execute();
		mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			
			@Override
			public View getInfoWindow(Marker arg0) {
				return null;
			}
			
			@Override
			public View getInfoContents(Marker marker) {
				  // A new view is inflated each time a marker's window opens, and is filled with
				  // that marker's title and snippet.
				  View v = getLayoutInflater().inflate(R.layout.infowindowmap, null);

			       String naziv = marker.getTitle();
			       String podtext = marker.getSnippet();
			      

			       TextView tvTitle = (TextView) v.findViewById(R.id.title);
			       TextView tvSnippet = (TextView) v.findViewById(R.id.snipet);
			       
			       tvTitle.setText(naziv);
			       tvSnippet.setText(podtext);

			       return v;
			}
		});
	    mMap.setMyLocationEnabled(true);
		// This branch runs only when both GPS and network providers are off, and sets the default
		// center at zoom 8.
		if(!locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
				Toast.makeText(getApplicationContext(), "Location is disabled, please enable it", Toast.LENGTH_LONG).show();
				mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				LatLng pirovacstart = new LatLng(43.817578,15.666169);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
				
		}else{
			
			 this.isGPSEnabled = locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			 this.isNetworkEnabled = locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	      
	      // GPS is read first, and the network fix is read only when GPS has no cached location.
	      if (isGPSEnabled)  {
	         
	          myLocation = locationmanager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	          if(myLocation==null)
	          {
	              if(isNetworkEnabled){
	                 myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	                 if (myLocation != null) {
	                       latitude = myLocation.getLatitude();
	                       longitude = myLocation.getLongitude();
	                   }
	              }

	          }else{
	            
	              latitude = myLocation.getLatitude();
	              longitude = myLocation.getLongitude();
	          }
	      } else if (isNetworkEnabled){
	          myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	          if (myLocation != null) {
	                latitude = myLocation.getLatitude();
	                longitude = myLocation.getLongitude();
	            }
	      }

	    
	      // This block runs after the chain above, so when the network provider is on and has a
	      // last fix, that fix replaces the GPS one.
	      if (isNetworkEnabled && locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
	          // from Network Provider

	          myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	          if (myLocation != null) {
	              latitude = myLocation.getLatitude();
	              longitude = myLocation.getLongitude();
	          }
	      }
	      // With a fix the camera goes to it at zoom 10; without one it goes to the default at
	      // zoom 8.
	      if(myLocation!=null){
	    	  mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				LatLng pirovacstart = new LatLng(latitude,longitude);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
	      }else{
	    	  mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				LatLng pirovacstart = new LatLng(43.817578,15.666169);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
	      }
		}
		   
          
          // This check also runs after the providers-disabled branch, so in that case the user
          // sees both toasts and the camera is set to the default twice.
          if(myLocation==null){
        	  Toast.makeText(getApplicationContext(), "Location not found. Using defaulth location", Toast.LENGTH_LONG).show();
        	  mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				LatLng pirovacstart = new LatLng(43.817578,15.666169);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
          }
          

		//*****************kraj provjere je li ukljucen gps st prikaz mape*********************
		
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater m = getMenuInflater();
		m.inflate(R.menu.showhidegas, menu);

		return true;
	}
    /**
     * Always returns false. The hide case clears every marker and falls through to default.
     */
    public boolean onOptionsItemSelected(MenuItem item){
	switch(item.getItemId())
	{
	 case R.id.newgas:
		  // category must be set before ploting so that newpinlocation posts "gas" with the
		  // suggestion.
		  category="gas";
		  ploting();
		 break;
	 case R.id.show:
	
		 mMap.clear();
		 new loadpinslocation().execute();
		 break;
	 case R.id.hide:
		 mMap.clear();
	default:
		break;
	}
		
	return false;
	}
    /**
     * Installs a map-click listener that stays active after a submission, so every later tap opens
     * a new suggestion dialog until the activity ends.
     */
    private void ploting(){
    	mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		points = new ArrayList<LatLng>();
		
		mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
			
			@Override
			public void onMapClick(final LatLng point) {
				
				final Dialog dialog = new Dialog(Gasstation.this);
				dialog.setContentView(R.layout.sailinginfo_dialog);
				dialog.setTitle("Suggest new location");
				dialog.setCancelable(true);
				
				dialog.show();
				final EditText   et1 = (EditText) dialog.findViewById(R.id.editText1); 
				final EditText   et2 = (EditText) dialog.findViewById(R.id.editText2); 
			
				Button button = (Button) dialog.findViewById(R.id.button1);
	              button.setOnClickListener(new View.OnClickListener() {

					
					@Override
					public void onClick(View v) {
						new ServiceHandler();
						
						title=et1.getText().toString();
						snippet = et2.getText().toString();
						// The tapped coordinates are captured from the closure's point, so each
						// dialog submits the spot that opened it.
						latitudebaza=point.latitude;
						longitudebaza=point.longitude;
						
						// Only an empty title blocks submission; an empty snippet is sent as is.
						if(title.isEmpty()||latitudebaza.isNaN()||longitudebaza.isNaN()){
							Toast.makeText(getApplicationContext(), "Please insert TITLE for new pin", Toast.LENGTH_LONG).show();
							}else{
								// The fields are written before execute, so the task reads this
								// dialog's values. A second submission before the first finishes
								// would overwrite them.
								new newpinlocation().execute();
								dialog.dismiss();
							}
						
					}
				});
							
			}
		});
	
	
	}
    /**
     * Posts one suggestion as a UTF-8 form and logs the server's reply, behind a non-cancelable
     * progress dialog.
     */
    private class newpinlocation extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
          //showing progressdialog before doing anything
           
            pDialog = new ProgressDialog(Gasstation.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
            
         }
		
		@Override
		protected Void doInBackground(Void... params) {
			        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			        nameValuePairs.add(new BasicNameValuePair("title",title));
			        nameValuePairs.add(new BasicNameValuePair("snippet",snippet));
			        // Coordinates are sent as Double.toString text, for example 43.8 becomes
			        // "43.8".
			        nameValuePairs.add(new BasicNameValuePair("lat",latitudebaza.toString()));
			        nameValuePairs.add(new BasicNameValuePair("lng",longitudebaza.toString()));
			        nameValuePairs.add(new BasicNameValuePair("category",category));
				//http post
			        is=null;
			        result=null;
			        code=0;
			        try{
			        	HttpClient httpclient = new DefaultHttpClient();
			        	HttpPost httppost = new HttpPost("http://yachtmaps.example/prijava/yachtsupport/gas.php");
			        	httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			        	HttpResponse response = httpclient.execute(httppost);
			        	HttpEntity entity = response.getEntity();
			        	is = entity.getContent();
			        	Log.e("pass 1", is.toString());
			}
			catch(Exception e)
			{
					Log.e("Fail 1", e.toString());
			}
			try{
			// Each line read gets "\n" appended, so result is the whole body as text.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,"utf-8"),8);
			StringBuilder sb = new StringBuilder();
			while ((line = reader.readLine()) != null)
			{
					sb.append(line + "\n");
			}
			is.close();
			result = sb.toString();
			Log.e("pass 2", "connection success ");
			}
			catch(Exception e)
			{
					Log.e("Fail 2", e.toString());
			}
			try
			{
			// Expects a JSON object with an integer "code". onPostExecute shows the thank-you
			// toast only when it is 1.
			JSONObject json_data = new JSONObject(result);
				 code=(json_data.getInt("code")); 
				if(code==1)
				{
                       Log.e("Baza","Upisano - code1 ");
                      
				}
				else
				{
						Log.e("Baza", "Nije upisano - code2 ");
						
				}
			 }
			catch(Exception e)
			{
					Log.e("Fail 3", e.toString());
			}

			
			return null;
		}
		
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			if (pDialog.isShowing())
				pDialog.dismiss();
			
			if(code==1)
			Toast.makeText(getApplicationContext(), "Location saved, we will check on it and update this map. Thank You!", Toast.LENGTH_LONG).show();
			else
			Toast.makeText(getApplicationContext(), "Location not saved, please try again", Toast.LENGTH_LONG).show();
		}
		
		
		
	}
    //*****************asnchtas za punjenje markera sa baze  a da se upise u array
    private class loadpinslocation extends AsyncTask<Void, Void, Void> {
    	 
        final String TAG =  "loadpinslocation.java";
        String yourJsonStringUrl =  "http://yachtmaps.example/prijava/yachtsupport/get_all_gas_markers.php";
        /**
         * These five lists are filled in step, so index i in each of them describes the same
         * marker.
         */
        ArrayList<LatLng> points2 = new ArrayList<LatLng>();
        ArrayList<String> titlebaza=new ArrayList<String>();
        ArrayList<String> snippetbaza = new ArrayList<String>();
        ArrayList<String> categorija = new ArrayList<String>();
        ArrayList<String> placeno = new ArrayList<String>();
       
        JSONArray dataJsonArr = null;
        String latbaza,lngbaza;
        Double latbaza2,lngbaza2;
        /**
         * Set to the JSON array's length before the loop. onPostExecute loops over the rows read
         * whole, which points2, filled last, holds.
         */
        int araylength;
        
        
        @Override
        protected void onPreExecute() {
        	
            super.onPreExecute();
            //showing progressdialog before doing anything
             
            pDialog = new ProgressDialog(Gasstation.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
			
         }
 
        @Override
        protected Void doInBackground(Void... arg0) {
        	
        	
            try {
            	
                JsonParser jParser = new JsonParser();
                // Expects a top-level object whose "products" array holds objects with title,
                // snippet, placeno, lat, lng and category. lat and lng arrive as strings and are
                // parsed, so "43.81" becomes 43.81. A JSONException stops the loop, and entries
                // already read are kept.
                dataJsonArr = jParser.getJSONFromUrl(yourJsonStringUrl).getJSONArray("products");
                araylength=dataJsonArr.length(); 
                
                for (int i = 0; i < dataJsonArr.length(); i++) 
                {
                    JSONObject c = dataJsonArr.getJSONObject(i);
                    // Storing each json item in variable
                    titlebaza.add(c.getString("title"));
                    snippetbaza.add(c.getString("snippet"));
                    placeno.add(c.getString("placeno"));
                   
                    latbaza = c.getString("lat");
                    lngbaza = c.getString("lng");
                    latbaza2=Double.parseDouble(latbaza);
                    lngbaza2=Double.parseDouble(lngbaza);
                    categorija.add(c.getString("category"));
                    
                    points2.add(new LatLng(latbaza2,lngbaza2));
                   
                }
                
            } 
            
            catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pDialog.isShowing())
				pDialog.dismiss();
            
     
  // show clears the map before this task runs, so each pin is drawn once.
  for(int i=0;i<points2.size();i++){
	  String titlebaza2 = titlebaza.get(i);
      String snippetbaza2 = snippetbaza.get(i);
      String categorija2 = categorija.get(i);
      String placeno2 = placeno.get(i);
      
  // Only category "gas" is drawn. placeno "yes" uses the gasstationpl icon and "no" uses the
  // gasstation icon, and any other value adds no marker.
  if(categorija2.equals("gas")){
	  if(placeno2.equals("yes")){ 
			 mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.gasstationpl)));}

   
  if(placeno2.equals("no")){ 
	  mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2)
			  .icon(BitmapDescriptorFactory.fromResource(R.drawable.gasstation)));}
  
  
  }
			 
			 
	
  }


     //********************kraj markera sa baze  a da se upise u array
            
        }
        
        
     
        
        
    }


}
