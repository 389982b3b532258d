/*
 * Shows a hybrid map with built-in sailing-info and anchorage markers, adds markers downloaded
 * from a server, and lets the user submit new markers. onCreate starts the background download,
 * builds the map and its custom info window, adds the built-in markers, then centres the camera on
 * a last-known device location or a fixed default point. The options menu redisplays or clears
 * markers, or arms a map-tap listener through ploting() that collects a title and snippet in a
 * dialog and posts them, with the chosen category, through newpinlocation. The submit path passes
 * its data through activity fields (category, title, snippet, latitudebaza, longitudebaza) rather
 * than parameters. Both background tasks keep their progress dialog in the one shared pDialog
 * field.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

/**
 * Holds the GoogleMap, the camera fallback values and the state that the menu, the tap dialog and
 * the two AsyncTasks hand to each other. Most fields are touched only on the main thread. The
 * upload task's doInBackground is the exception: it reads the submit fields and writes is, result,
 * line and code from a worker thread.
 */
public class Map extends Activity {
	
	int i = 0, total = 0; 
	String brojac = null;

	/**
	 * Set by the menu to one of map, anchor, wind or depth before ploting() runs. It is read only
	 * when the upload task builds its form, so the server receives the value current at submit
	 * time, not the value current at tap time.
	 */
	String category; //category of new point inserted
	String title; //title of new point inserted
	String snippet; //snippet of inserted new point
	/**
	 * latitudebaza and longitudebaza hold the tapped map point. They are boxed as Double so the
	 * dialog can test isNaN and the upload task can send their toString() text, such as 43.5.
	 */
	Double latitudebaza;
	Double longitudebaza;
	String url;
	
	//Library
	GoogleMap mMap;
	
	//Pins
	ArrayList<LatLng> points;
			
	// Server response
	InputStream is = null;
	/**
	 * result, line and code are written by newpinlocation on its background thread. line is the
	 * read cursor, result is the whole response text, and code is the integer the server returns.
	 */
	String result = null;
	String line = null;
	int code;
	
	// Progress Dialog
	private ProgressDialog pDialog;
			
	// Tracker
	LocationListener MyLocationListener;
	
    /**
     * Provider flags, filled only in onCreate's else branch, so they stay false when both
     * providers are off.
     */
    boolean isGPSEnabled; 
    boolean isNetworkEnabled;
    
	//Map starting from Pirovac
	double latitude = 43.817578; 
	/**
	 * Default camera target. onCreate overwrites latitude and longitude with a last-known fix when
	 * one is found, which is why the later fallback branches use literal coordinates instead of
	 * these fields.
	 */
	double longitude = 15.666169;
	
	String lokacija[];	
	
	//Last known location
	Location myLocation = null;	
	
	//ArrayList 
	ArrayList<String> mylist = new ArrayList<String>();
		
	/**
	 * Runs once when the activity is created. In order, it starts the server download, sets up the
	 * map and its info window, adds the built-in markers, and picks the starting camera position
	 * from the best last-known location it can get.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView inflates the layout before the map fragment is looked up by id further
		// down; the lookup depends on this order.
		setContentView(R.layout.activity_map);
		// Fetched first because both the provider checks and the last-known-location lookups below
		// use it.
		LocationManager locationmanager = (LocationManager)getSystemService(Context.LOCATION_SERVICE); //Location Manager
		
		// execute() runs onPreExecute right here, so the progress dialog appears before the map is
		// even set up. onPostExecute, which uses mMap, is posted to the main thread and cannot run
		// until onCreate returns, by which time mMap has been assigned below.
		new loadpinslocation().execute();
		
		points = new ArrayList<LatLng>();
        
		//Map, MarkerInfo library
		mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Keeps the default info-window frame and supplies only its contents, built from the
		// tapped marker's title and snippet.
		mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			
			// Returning null here tells the Maps API to draw its standard frame and call
			// getInfoContents for the inside.
			@Override
			public View getInfoWindow(Marker arg0) {
				return null;
			}
			
			// Called each time an info window opens. The view is inflated fresh for every marker,
			// so nothing carries over from one marker's window to the next.
			@Override
			public View getInfoContents(Marker marker) {
				// Getting view from the layout file infowindowmap
	            View v = getLayoutInflater().inflate(R.layout.infowindowmap, null);
	 
	            // Getting the title of the marker
	            String naziv = marker.getTitle();
	            // Getting the snippet of the marker
	            String podtext = marker.getSnippet();
	            // Markers added without a snippet pass null, which TextView shows as empty text.
	            TextView tvTitle = (TextView) v.findViewById(R.id.title);
	            TextView tvSnippet = (TextView) v.findViewById(R.id.snipet);
	            
	            // Setting the title
	            tvTitle.setText(naziv);
	 
	            // Setting the snippet
	            tvSnippet.setText(podtext);
	 			
	            // Returning the view containing InfoWindow contents
	            return v;
			}
		});
		//Listener info window on marker click
		mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
		        @Override
		        public void onInfoWindowClick(Marker marker) {
		        }
		});
		
		
		
		// The built-in markers are added synchronously here, info markers first and anchorages
		// second. They are therefore on the map before any server markers arrive in
		// loadpinslocation.onPostExecute.
		sailinginfo();
		anchorages();
		

		
		//Enable My location Button
		mMap.setMyLocationEnabled(true);
		
		//Check if provicer is enabled
		if (!locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER) && 
	        !locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) //If no provider enabled
	        	{
	        		// Both providers are off, so the camera goes to the default point still held
	        		// in latitude and longitude, which nothing has changed yet. myLocation stays
	        		// null, so the check at the end of onCreate also runs and shows its own toast.
	        		Toast.makeText(getApplicationContext(), "Location is disabled, please enable it", Toast.LENGTH_LONG).show();
	        		// Hybrid type (satellite imagery with labels) is set on every path through
	        		// onCreate, so the map always opens in that mode.
	        		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID); //Maptype
		    		LatLng pirovacstart = new LatLng(latitude, longitude);
		    		mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
		    		// moveCamera centres instantly and animateCamera then zooms to level 8, a
		    		// wider view than the level 10 used when a real fix is found.
		    		mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
	        	} //IF
		else
			{
			//Loading gps or network provider
			isGPSEnabled = locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER); //Get status of gps provider
	 		isNetworkEnabled = locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER); //Get Status of network provider
		         
		        	// Fallback order: the GPS last-known fix first, then the network fix if GPS
		        	// has none.
		        	if (isGPSEnabled) //gps enabled
        			{
		        		myLocation = locationmanager .getLastKnownLocation(LocationManager.GPS_PROVIDER);
		        		// getLastKnownLocation returns only a cached fix and can be null, for
		        		// example when the provider has not produced one yet. Each result is
		        		// therefore tested before its coordinates are copied.
		        		if (myLocation == null) //If gps not finding location then use network
		        		{
		        			// The network cache is read only when that provider is enabled; a
		        			// disabled provider is never asked.
		        			if(isNetworkEnabled)
		        			{
						        myLocation = locationmanager .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if (myLocation != null) { //If Network provider location is O.K.
									 //Get latitude
						            latitude = myLocation.getLatitude();
						            //Get longitude
						            longitude = myLocation.getLongitude();
						        } //IF
		        			} //isNetworkEnabled
		        		} //mylocation==null
						else //using gps provider when location O.K.
							{
						 		// myLocation is already known to be non-null in this branch; the
						 		// test mirrors the other branches.
						 		if (myLocation != null) { //If GPS provider location is O.K.
									 //Get latitude
						            latitude = myLocation.getLatitude();
						            //Get longitude
						            longitude = myLocation.getLongitude();
			        		} //if
		        		} //else
        			} //IF gps provider enabled
				 else if (isNetworkEnabled) { //Only using Network provider
						 // GPS is off but network is on, so the network fix is the only source.
						 myLocation = locationmanager .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (myLocation != null) { 
						        //Get latitude
						        latitude = myLocation.getLatitude();
						        //Get longitude
						        longitude = myLocation.getLongitude();
						        } //IF location O.K.
					} //IF provider
				 	
				 	//Last Test for Network provider
		        	if (isNetworkEnabled && locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) { 
						 // Runs after the branches above whenever the network provider is on and
						 // has a fix. A non-null network fix therefore replaces a GPS fix.
						 myLocation = locationmanager .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (myLocation != null) { //If Network provider location is O.K.
						        //Get latitude
						        latitude = myLocation.getLatitude();
						        //Get longitude
						        longitude = myLocation.getLongitude();
						        } //IF location O.K.
					} //IF provider
		        			        	
		        	//Check if we have Final Location
		        	if (myLocation != null) //If Location is O.K.
		        	{
		        		// A final fix exists, so the camera centres on it at zoom 10. Example: a
		        		// fix of 43.51, 16.25 puts the camera there, closer in than the zoom 8
		        		// used for the default.
		        		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID); //Maptype
		        		LatLng pirovacstart = new LatLng(latitude, longitude);
		        		mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
		        		mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
		        	} //IF
		        	else //Wrong Location
		        		{
		        		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID); //Maptype
		        		// Literal default coordinates rather than the fields, because the fields
		        		// may already hold GPS values written above even though the final
		        		// myLocation is null.
		        		LatLng pirovacstart = new LatLng(43.817578, 15.666169);
		        		mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
		        		mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		        		} //Else
			} //Else
		
		// Final catch for every path that ended without a location. This includes the
		// both-providers-off case above, which therefore moves the camera a second time and shows
		// two toasts in a row.
		if (myLocation == null) //if no location found
		{
			Toast.makeText(getApplicationContext(), "Location not found. Using defaulth location", Toast.LENGTH_LONG).show();
    		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID); //Maptype
    		LatLng pirovacstart = new LatLng(43.817578, 15.666169);
    		mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
    		mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		} //IF

	} //OnCreate
	
	/**
	 * Adds the fixed anchorage markers. Each has the title Anchorage, the anchor icon and no
	 * snippet, so its info window shows the title over an empty second line. The markers are not
	 * stored anywhere: only mMap.clear() removes them, and calling this again adds another copy of
	 * each.
	 */
	private void anchorages(){

		// Every call below follows the same pattern: a new MarkerOptions with title, position and
		// icon, passed to addMarker, which draws it at once. Position is always LatLng(latitude,
		// longitude), latitude first.
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng( 43.847971483786424, 15.511654080200179))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.861247430818814, 15.503274859237655))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.86266304797031, 15.50090378646849))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.926083756257, 15.4522055995941))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.83942875267325, 15.576638640212996))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng( 43.90700588954632, 15.49841469650267))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(  43.903654942088934, 15.515446723747237))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.89779516199682, 15.4509449613571))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.913374875164806, 15.38102513675688))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.92431804493296, 15.36180979137419))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.93189825566058, 15.351885618019088))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.93515876270786, 15.346800149726851))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.95450951428191, 15.43324774627684))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.01926356003112, 15.253110588836654))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.7782281471837, 15.68464583282469))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.71447949908669, 15.679855407524093))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.6971568233779, 15.664840401458724))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		// This position differs from the one above only in the fifth decimal place, roughly a
		// metre, so the two icons overlap at every practical zoom.
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.69716651958187, 15.664848448085769))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.68989004727075, 15.67928409700392))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.6863562179959, 15.708431662368758))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.686775168019544, 15.725522698211654))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.679691415802544, 15.718334378051741))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.66501693136961, 15.622075260925277))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.63552519460287, 15.6834227455139))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.71534996036944, 15.77178543930052))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.723848410087264, 15.79779213790892))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.69976892404174, 15.832070769119246))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.58524176874131, 15.926033915328963))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.53196062338549, 15.970435203361495))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.526826725654274, 15.968412817764266))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.44395502925902, 16.080271662521344))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.440060082380235, 16.17672389869688))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.35302840706002, 16.46068400268553))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.3514681187524, 16.459825695800763))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.31183896001991, 16.43590039138792))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.310628919695596, 16.444043577957135))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.3115345005293, 16.446833075332624))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.31012928311512, 16.4509529483795))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.30706891943616, 16.455797017860395))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		
		// Across the whole list, the anchorages span about 42.7 to 45.4 degrees latitude and 13.5
		// to 16.9 degrees longitude. They are not sorted by position, so new entries can go
		// anywhere in the method.
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.25858220963631, 16.641985238838178))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21357561995423, 16.539422930526715))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21481886715714, 16.54132193450926))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21560858963855, 16.548370779800397))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21697689645833, 16.550741852569562))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21799333307724, 16.5522975337982))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.218532819476636, 16.555730761337262))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21833735394133, 16.556932390975934))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.21699253407324, 16.55731862907408))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.200797636064884, 16.572864712524396))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.157164983275855, 16.390195549774152))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.09440751909821, 16.70063442115782))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(42.73395698394017, 16.886709989356977))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(42.97192203809802, 16.676285327720624))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(42.982495292936484, 16.61746984844206))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.339405736652964, 16.795096458244306))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.69700750164884, 15.668069781112655))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.69537075587418, 15.663906992721541))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.727849087681705, 15.431262911605819))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.752924766461526, 15.365591706085189))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.80998991012591, 15.30415839080809))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.87221371741463, 15.22200769309996))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.885167231153495, 15.259622992324813))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.890054034150225, 15.214583338546737))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.891944469844226, 15.15921449785231))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.89887168860284, 15.150298835086806))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.90966680169799, 15.163237811374648))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.917376398248216, 15.151548744487746))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.97349300522726, 15.119217397022231))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.016705925167386, 15.066723884391768))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.028798746539934, 15.06118780498503))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.03882215318274, 15.054863156127913))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.03490400905538, 15.131263197708114))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.035922134411656, 15.134567679214461))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.13580990961008, 15.068907202529891))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.08133431697618, 14.995929659652694))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.074412944202486, 15.007538260269149))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.07029673287332, 15.00526374702452))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.132086846434895, 14.874092997360213))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.14195803261156, 14.865788878250106))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.140872436895435, 14.860059679794295))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.13720744150417, 14.856111468124373))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.14688145905993, 14.835147322463973))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.157985569222824, 14.82674664382933))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.22648458120381, 14.834289015579207))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.26081372307639, 14.799307645606978))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.260298914730456, 14.797435463714583))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.26659924417493, 14.792886437225325))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.267805449749, 14.795740307617171))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.27035607046883, 14.767346442985518))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.278913669756186, 14.713860513019545))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.353520865898695, 14.774360419559462))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.38165334513772, 14.775733710575087))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.384429045934375, 14.795592786121352))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.35840743769475, 14.70100736742018))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.3565587198343, 14.705374003696425))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.37353251452325, 14.70451569681166))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.37724415758932, 14.703480364131911))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.383455265338775, 14.70401144151686))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.38965804736951, 14.679860831546767))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.55787088156933, 14.87802243356703))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.464874777131406, 14.549280167865737))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.49140775332771, 14.503403664875014))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.500139714262886, 14.4942519677162))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.64487177432051, 14.255041838932021))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.01866878636207, 14.057534695911391))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.817413429245555, 13.931674720096572))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(44.830011351615006, 13.859759331989272))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.07039076683401, 13.633659840869887))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.093026677459925, 13.63760805253981))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.224119968573056, 13.592949272441848))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.22674208280518, 13.585176230716689))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.31713473121949, 13.556744815158828))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.32246077468782, 13.558246852207168))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(45.43824987584679, 13.522112132358535))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		
		

		
		// Lies about 210 m from the default camera point used in onCreate. The 0.0018 degrees of
		// latitude is about 200 m and the 0.0009 degrees of longitude about 70 m at this latitude,
		// so the marker sits near the centre of the default view.
		mMap.addMarker(new MarkerOptions()
				.title("Anchorage")
				.position(new LatLng(43.81580219828615, 15.667085410404189))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
		
		
	} //anchorages
	
	/**
	 * Adds the fixed information markers. Each has a title, a free-text snippet shown by the
	 * custom info window, and the info-pin icon. Like anchorages(), it keeps no references and
	 * adds duplicates when called again, as the show menu item does.
	 */
	private void sailinginfo(){

		// Snippet text goes straight into the info window's second TextView. That view is built
		// only when a marker's window opens, so long text here costs nothing until the marker is
		// tapped.
		mMap.addMarker(new MarkerOptions()
				.title("Stipanska")
				.snippet("Nice Anchorage - Can get busy during the season with other Yachts and Tourist boats.  Most people tie off to a tree.  Not much space peak season")
				.position(new LatLng(43.739713, 15.451598))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		// Trailing spaces in titles, as here, are kept and shown exactly as typed.
		mMap.addMarker(new MarkerOptions()
				.title("Nice little spot ")
				.snippet("Nice little spot to stop off for a few hours for some lunch or a swim.  Only room for 1 or 2 boats.  Only exposed from the north.")
				.position(new LatLng(43.389064, 16.430782))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Swiming Spot")
				.snippet("Another little spot to stop off for a swim or lunch.  There can be some swell from Passing Ferrys every 10 or 15 mins.  But a good spot if Stipanska is full")
				.position(new LatLng(43.385302, 16.430685))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Milna")
				.snippet("Fantastic little village - great protection from the wind.  There are 2 Marinas - I usually stay in the ACI one as its right in the center.  But the other one isnt that far either.  ACI rarely answer on ch 17.  Just go on in and they'll spot you.")
				.position(new LatLng(43.325563, 16.448793))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Mala Luka")
				.snippet("Good protection from the wind here - but no facilities - I usually stop off for lunch in this place.  Not very busy normally and usually quiet at night.")
				.position(new LatLng(43.441952, 16.122608))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vinisce")
				.snippet("Great protection from the wind here - water can be a bit cloudy but nice little village with a number of bars & restaurants")
				.position(new LatLng(43.487428, 16.112823))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Marina")
				.snippet("Nice marina and quiet little village.  Went here early in the season (feb) and there wasnt much hapening.  But probably not a bad little place to stop off if Trogir is  full.")
				.position(new LatLng(43.512518, 16.114969))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Trogir - ACI")
				.snippet("This is a must stop - fantastic little town.  I've found the ACI staff very helpful.")
				.position(new LatLng(43.514074, 16.248865))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Krknjas")
				.snippet("Beautiful Anchorage but extremely busy - Lots of boats - Crystal clear water - Highly recommended to spend some time here.  But watch your approaches as it gets very shallow near the island.")
				.position(new LatLng(43.437340, 16.173935))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		// A value like 16.246505000000003 carries a binary floating-point tail. Its difference
		// from 16.246505 is far below a millimetre on the map.
		mMap.addMarker(new MarkerOptions()
				.title("Camping Site")
				.snippet("Decent spot to stop off for a couple of hours.  Can be a bit exposed to winds.  Camping park is located here so a lot of people are on the beaches.")
				.position(new LatLng(43.481044, 16.246505000000003))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Movarstica")
				.snippet("Ok place to stop off for a bit - lots of holiday homes.  Depth approx 6m - Dive boats operate out of here.")
				.position(new LatLng(43.491989000000004, 16.272597))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Day Spot")
				.snippet("Lots of yachts anchor here for the day but generally move off in the evening.  Can get shallow approx (4m) in one place between the island and mainland.  Picturesque Spot.")
				.position(new LatLng(43.480951, 16.235733))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Stari Trogir")
				.snippet("Lots of boats here during the day - very clear water.  6M - Not much in terms of facilities")
				.position(new LatLng(43.488735, 16.042442))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Borovica")
				.snippet("Pituresque place.  Very Narrow.  Not much room for swinging, Tie ashore if you can.  Only go in if there is no wind or very little.")
				.position(new LatLng(43.50455000000001, 15.984850))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Marina Frapa")
				.snippet("Top end marina (Frapa).  Great facilities.  Visiting boats go on the outside of the pier. Can get busy in peak season for showers etc. 15/20 min walk to the town. ")
				.position(new LatLng(43.530380, 15.963049000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Rogoznica")
				.snippet("Limited space for boats.  Laid Moorings.   Plenty of bars and restaurants.")
				.position(new LatLng(43.524142, 15.968006000000003))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Primosten")
				.snippet("Fantastic little town Plenty of bars and restaurants.  There are some laid moorings on the quayside but you have to get there early as it gets very busy.  Lots of mooring bouys you can pick up and when they are full there is plenty of space to drop anchor by the beach")
				.position(new LatLng(43.583873, 15.927172000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Marina Kremik")
				.snippet("Very safe marina - well protected - plenty of facilities.  But you have to take a short taxi into Primosten for bars / food.  Reasonably priced as well.")
				.position(new LatLng(43.570131, 15.940475))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Tijat")
				.snippet("Mooring bouys here.  Plenty of space but no facilities.  I tend stay here during the day then head into Vodice for the night.  If Vodice is full then this is a good spot for refuge")
				.position(new LatLng(43.715287, 15.771475))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vodice")
				.snippet("Very lively nightspot - can be loud at night.  Lots of bars.  Good Fun but may not be ideal for families  Fuel station here as well")
				.position(new LatLng(43.756651, 15.777224999999998))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Kakan")
				.snippet("Lots of mooring bouys and plenty of space to drop anchor.  Well protected.  I used it for protection when I got caught in a NW of 45 kts.  Nice place but not much in terms of facilities.  There only a couple of resturants on the island")
				.position(new LatLng(43.695059, 15.665388))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Kaprije")
				.snippet("A few laid moorings but a good few mooring bouys.  Small little village")
				.position(new LatLng(43.685688, 15.709140))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Necujam")
				.snippet("Extremely popular place. Lots of Yachts here.  Good protection")
				.position(new LatLng(43.382439, 16.313324))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Rogac")
				.snippet("Never stayed here, use it for fuel.  Looks nice though.")
				.position(new LatLng(43.395568, 16.300106))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("D. Krusica")
				.snippet("I usually stop off here for a swim during the day, not much room here so only one or two boats fit here.")
				.position(new LatLng(43.410254, 16.270452))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Muna")
				.snippet("Small little village.  Some laid mooring.")
				.position(new LatLng(43.661663, 15.657105))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Scedro")
				.snippet("Fantastic little spot.  2 or 3 restaurants.  Some mooring buoys owned by a restaurant on the west side. Little boat comes out with groceries and products of the island.")
				.position(new LatLng(43.091613, 16.699347))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Hvar")
				.snippet("If you like to Party then this is the place in Croatia.  Very busy.  Very big motor yachts come in here.  Limited space on the quayside.  If you want to get a place on the quayside then get here early (before 1pm - peak season).  There are also mooring buoys here.   I wouldn't recommend dropping anchor here as lots of boats come here and there is very little swinging room...")
				.position(new LatLng(43.171257, 16.440182))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("ACI Palmizana")
				.snippet("Nice Marina (seasonal) - Can get very busy though peak season (queue for showers) - A few bars and restaurants.  Water Taxis operate to Hvar.  If Hvar is full this is a good stop off.")
				.position(new LatLng(43.16211800000001, 16.393490))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Very busy anchorage")
				.snippet("Very busy anchorage.  Lots of boats during the day and lots of passing traffic. 5-10m.  Clear water.  A few restaurants on the island.")
				.position(new LatLng(43.158612, 16.416836))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vinogradisce")
				.snippet("The other side of the island from ACI marina.  Short walk over there.  There are a couple of restaurants in the bay.  Although they closed around 11pm when I was there - could have been that it was late in the season.  This anchorage gets very busy")
				.position(new LatLng(43.157109, 16.389542))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Tarsce")
				.snippet("Only stopped for a swim.  A bit more private than the next bay")
				.position(new LatLng(43.15648300000001, 16.380615000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vis")
				.snippet("Lots of laid moorings.  Nice Town, Definitely worth a visit.  Toilets and shower very poor though.")
				.position(new LatLng(43.059842, 16.186337))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Kut")
				.snippet("More laid moorings if Vis is full.")
				.position(new LatLng(43.058431, 16.197388))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Ravni Zakan")
				.snippet("Small Jetty here with laid mooring.  Although a public jetty the Restaurant does expect you to eat there. It is a top class restaurant but very expensive.  Fantastic scenery.  There is another Restaurant on the island as well.  Also a small shop.")
				.position(new LatLng(43.725568, 15.432615))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vrulje")
				.snippet("Good place to stop over night.  There are a few laid moorings and a good few mooring buoys.  This is the biggest village I came across.  Saying that theres not much here apart from a few restaurants and 1 shop (which was closed when I was there)")
				.position(new LatLng(43.810004, 15.304469999999998))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Kornati national park")
				.snippet("Just some info about Kornati.  Its a must see.  Unbelievable scenery - very little tourism, only other yachts are around.  You have to pay to cruise in here and its cheaper to buy a ticket outside the park.  Make sure you have water tanks filled and money as no ATM machines here")
				.position(new LatLng(43.763408, 15.375366000000001))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Lopatica")
				.snippet("1 restaurant here and that it.  Stopped off for lunch and a walk to the top of the hill.  Great views.  I think there were a couple of mooring buoys (not sure).  Very secluded (even for Kornati)")
				.position(new LatLng(43.788724, 15.335004))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Striznja")
				.snippet("Small but nice place.  2 restaurants, the one on the south side only serves fish.  A few laid moorings on the jetty.  Not sure about the north jetty.")
				.position(new LatLng(43.819284, 15.285426))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Levrnaka")
				.snippet("Only stopped for a swim, mooring buoys.")
				.position(new LatLng(43.822019, 15.253314999999999))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Mir")
				.snippet("Just outside the Kornati national park. This is another National park.  60kn per person per day but it entitles you to use mooring buoys.  Salt lake worth a visit.  As soon as you arrive, someone will come out to pick up the fee.  Lots or mooring Buoys.")
				.position(new LatLng(43.892573, 15.158729999999998))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Tucepi")
				.snippet("Worth a visit - Small resort town.  Jetty (30 berths) Jetty directly across from main part of town so it can get loud.")
				.position(new LatLng(43.263386, 17.057787))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Makarska")
				.snippet("Lively resort town fairly large, Only stayed for 1 night but will be back.  Can be noisy.  But plenty of bars / restaurants.")
				.position(new LatLng(43.293911, 17.019153))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Sumartin")
				.snippet("Never stayed here. but have picked up fuel a few times.  Picturesque, probably worth stopping off.  This spot marks the fuel station.  Jetty is over to the east.")
				.position(new LatLng(43.286922, 16.862876))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Zlatni Rat")
				.snippet("The most famous beach in Croatia.  Good spot to stop off for lunch or a swim.  Some mooring buoys.  But extremely busy.  Doesnt offer much protection.")
				.position(new LatLng(43.257096, 16.635854))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Sucuraj")
				.snippet("Looks like a nice little village.  Only went in for a look and turned and went back out again.  On my list of places to visit in 2013")
				.position(new LatLng(43.125074, 17.188711))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Drvenik")
				.snippet("Small resort town - Quiet, family orientated.  Just stopped off to meet a friend who was staying here.  Not a place I would normally go.")
				.position(new LatLng(43.154792, 17.246990000000004))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Zrnovska Banja")
				.snippet("Closest anchorage west of Korcula. Shallow close to shore and good holding. One or two restaurants here but 30 minutes walk on coast road to Korcula which is beautiful.")
				.position(new LatLng(42.959720, 17.113523))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Badija Monastery")
				.snippet("Excellent mud anchorage off the old monastery. No obvious facilities although there may be something at the campsite east of the monastery. Korcula probably too far by tender and crossing quite exposed. Do not attempt to sail through the well-marked shallow gap.")
				.position(new LatLng(42.949449, 17.163219))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Gubesa")
				.snippet("Probably the best Bora-protected anchorage on Korcula. Holding is variable - sand and rocks but shallow and clear throughout so bottom is visible. Southern part of bay probably best holding. Excellent restaurant with stunning sunset view on west shore. Vela Luka, with full facilities, is 20 minutes by tender. Mooring buoys installed by restaurant but still plenty of anchor room.")
				.position(new LatLng(42.97140300000001, 16.676559))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Sucuraj Anchorage")
				.snippet("Anchor just outside swimming area. Sandy and good holding. Short walk to town. Plenty of restaurants and reasonable prices but harbour itself was a bit smelly in August 2012.")
				.position(new LatLng(43.124808, 17.183068))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Tri Luke Bay")
				.snippet("Picturesque bay but busy in season. Pipo and the other restaurant very good but expensive. Restaurants have mooring buoys. If all buoys taken then anchoring in the northern bay is reasonable except for the very shallow area where the mud is very soft. Povlja has much cheaper restaurants and is 15 minutes by tender.")
				.position(new LatLng(43.340130, 16.798439))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Pasadur, Lastovo")
				.snippet("Well-protected anchorage in mud although, apart from sail in, not very picturesque . A few local restaurants and hotels in the village. Village quay lazy lines are available but approach is from south side of very low bridge. Old military pen on western arm of main bay is interesting. Ubli is 15 minutes by tender (tender will pass under bridge) and has fuel dock but otherwise also rather uninteresting.")
				.position(new LatLng(42.767746, 16.824660))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Hvar Town Anchorage")
				.snippet("Small bay with one mooring buoy. Useful anchorage for 2 or 3 boats if Hvar Town full. 10m deep but holding OK if wind not from south.15 minute coastal walk to Hvar Town.")
				.position(new LatLng(43.162634, 16.455138))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Stoncica Anchorage")
				.snippet("Sandy bay with a good restaurant. Shallow swimming area was buoyed across in 2012. Pretty but can get busy (book restaurant as soon as you arrive) and quickly deepens beyond 10m away from the beach but holding is good if you have enough chain. Mooring buoys installed 2014 but not related to the restaurant so HRK200 even if you decide to eat at restaurant.")
				.position(new LatLng(43.065784, 16.242642))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Komiza")
				.snippet("Anchorage a bit iffy - aim for the dark weed patches. Many retaurants in town including a subterranean one that you can dinghy into. Town quay has water and electric but gets busy in season. Night life is good and, although not too noisy as main disco is around the corner, does attract large flotillas.")
				.position(new LatLng(43.046107, 16.085207))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Blue Cave - Modra Spilja")
				.snippet("A must see. Enter by tender around midday when sunny for best effect. Oars only inside cave. Pay man in rib at entrance,")
				.position(new LatLng(42.980084, 16.022090))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Blue Grotto Anchorage")
				.snippet("Anchor here on dark week patches and dignhy round to Blue Grotto at midday. Local bbq restaurant and bar on beach. Gets busy in season and other boats will anchor very close!")
				.position(new LatLng(42.981717, 16.019944))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Budikovac Anchorage")
				.snippet("Pretty anchorage on weed patches. No facilities. Nearest restaurants are in Rukavac but it's a 20 minute tender ride and quite exposed - take bearings for night return crossing. Do not enter Budikovac cove from the shallows to the north. The Green Cave is on the south side of Ravnik Island.")
				.position(new LatLng(43.025655, 16.239531))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		// The only built-in info marker without a snippet, so getInfoContents receives null and
		// the window's second line stays empty.
		mMap.addMarker(new MarkerOptions()
				.title("Green Cave - Zelena Spilja")
				.position(new LatLng(43.01541900000001, 16.224382))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Splitska Anchorage")
				.snippet("Tried unsuccessfully to anchor here! Western bay was buoyed off for swimming where it shallows and eastern bay was deep and holidng poor. With a northerly breeze it was not safe. May be OK in calm conditions.")
				.position(new LatLng(43.379912, 16.602874))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Trogir Anchorage")
				.snippet("Good holding in mud but shallows quickly towards north shore. Always seems to be pleny of room even in high season because water is cloudy and view is of shipyard opposite. It is rather grim but ideal for a tender ride into town down the (smelly) canal benind the Castle.Harbour Master may collect fees of E15 per night.")
				.position(new LatLng(43.515086, 16.240582))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Split Airport Anchorage")
				.snippet("Anchor here if you need to collect crew from airport - 10 minutes walk to terminal. Pipeline heading out to sea is marked by inverted anchor sign. Holding is poor with a lot of large rocks and murky water but OK in setlled weather. Location is terrible but cheapest cafe/resturant in Croatia is the only one in the village - E25 for meal for four!")
				.position(new LatLng(43.530100, 16.303217))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Skradin and Krka Falls")
				.snippet("A stunning sail up the river from Sibenik and across the freshwater lake to Skradin.Many restaurants in Skradin. Use the marina or anchor in one of the three bays opposite. There are inverted anchor signs but there are usually plenty of boats anchored in the good-holding mud. Krka Falls is a must-see but the low bridge make it inaccessible to sailing boats. There are frequent passenger boats from Skradin or you can walk although possibly an hour.")
				.position(new LatLng(43.814928, 15.924768))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Krka Falls")
				.snippet("Passenger boat access from Skradin. Cafes and facilities. Swimming in certain areas but may be subject to river level. Take swmming trunks and towel!")
				.position(new LatLng(43.804429, 15.964293))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Bol Town")
				.snippet("Very busy port with ferries, tripper boats, bars, restaurants and noisy late-night discos. A veritable party town but it might be just what you are looking for. Lazy lines on the quay put you in the middle of the action!")
				.position(new LatLng(43.261296, 16.657119))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Rogoznica Anchorage")
				.snippet("Close to town but quiet although fairly deep -10m- in places but holding good. There are no anchoring signs closer to the causeway but we have seen boats in there, presumably looking for shallower water.")
				.position(new LatLng(43.531236, 15.969529))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Brodarica Jadrtovac Anchorage")
				.snippet("Pass under the bridge (20m clearance) to find several anchoring spots in mud but with some sea grass. Lake at end is less than 1m. Water throughout is murky. Facilities in Brodarica but nothing in Jadrtovac. Not very interesting!")
				.position(new LatLng(43.672497, 15.936398999999998))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vela Stupica")
				.snippet("Laid moorings in main channel and anchorages in the northern bays although quite deep. One local -fish or meat- restaurant. Ruins of Roman fort on hilltop are worth exploring.")
				.position(new LatLng(43.634973, 15.688004))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Kaprije Moorings")
				.snippet("Paid moorings between Kaprije and small island. Do not pass directly between the two as very shallow. We were not allowed to achor overnight so took mooring. I would guess that restaurants are in Kaprije village on other side of island.")
				.position(new LatLng(43.695579, 15.713153000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Kosirina Anchorage")
				.snippet("Sandy, good holding, clear sea. Pictureque apart from large campsite and bar/restaurant on shore. Eastern shore for nudist campers! Hour north walk over the top of the hills and down to Murter Town where many restaurants, shops and, in main square, ticket office for overnight stops in Kornati National Park. Lovely views from top of hill with Kornatis in distance. Take a torch as very dark on way back if no moon!")
				.position(new LatLng(43.794239, 15.607710000000003))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		// Sits about 16 m from the first marker in this method (0.000144 degrees of latitude is
		// about 16 m), so at most zooms one icon covers the other.
		mMap.addMarker(new MarkerOptions()
				.title("Opat")
				.snippet("Picturesque bay with very expensive restaurant. Small quay or anchorage. Marked winding path from behind restaurant leads to summit in south-east. Stunning 360 views from the top along the Kornatis as the sun goes down. Allow 45 minutes each way with some rocky and loose terrain underfoot.")
				.position(new LatLng(43.739569, 15.451627000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Sipnate")
				.snippet("Good holding in mud. One restaurant which had closed down in 2010. Beautiful moonscape - deserted and peaceful. We were totally on our own.")
				.position(new LatLng(43.849848, 15.246062))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Vrulje Anchorage")
				.snippet("Anchor outside the line of mooring buoys which might be full. more than 10m depth but good holding once secure.")
				.position(new LatLng(43.810081, 15.301423))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Mana Island")
				.snippet("Film set built for the film -The Vikings- in 1958 starring Kirk Douglas and still in good condition. Can be seen from the sea to the south or anchor in bay to north and visit on foot.")
				.position(new LatLng(43.801278, 15.262917))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Maslinica")
				.snippet("Picturesque little village with several restaurants. Quay on south side in front of large chateaux. Boats also anchor around and between the two small islands but there is a lot of rock although the sea is clear. Might be difficult in unsettled weather.")
				.position(new LatLng(43.398188, 16.204190))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Milna Anchorage")
				.snippet("Gravelly bottom so holding in the 4 bays is a bit hit and miss. Can take a line to shore as quite busy in season.")
				.position(new LatLng(43.324428, 16.428251))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Lucica")
				.snippet("Anchorage and mooring buoys belonging to local -fish or meat- restaurants. One or both open in season - good value.")
				.position(new LatLng(43.309878, 16.445847))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Bobovisca")
				.snippet("Moorings laid in north bay. Village and restaurants in south bay. Mooring buoys have a mooring line and a lazy line attached which pulls up another mooring line in the centre of the bay so boats can be moored diagonally with one line at bow and one at stern. The buoys are very close so if you do not do this you will drift into neighbouring boats. The water is murky and the residences spoil the atmosphere but it is very secure.")
				.position(new LatLng(43.352738, 16.459880))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));				
		mMap.addMarker(new MarkerOptions()
				.title("Bobovisca Anchorage")
				.snippet("Shallow enough to anchor in clear water although bay is not very pictureque. Pebble beach but a few houses and rubbish on sea bed.")
				.position(new LatLng(43.352099, 16.452799))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));				
		mMap.addMarker(new MarkerOptions()
				.title("Rab HistoricTown")
				.snippet("Free swing anchor just inside the harbour walls, plenty of depth and lots of options for a small area. Great swimming with purpose built swim area close by. The town is superb with good views from the towers. Small supermarket with mobile top up facilities. Pilotage, straight forward; beware of the channel marker just outside, depth info was not up to date on our 2011 charts. Channel marker appears to be built on reef.")
				.position(new LatLng(44.753164, 14.765325))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));	
		// About 90 m from the later Rovinj marker with a different snippet: 0.0003 degrees of
		// latitude is about 34 m and 0.0011 degrees of longitude about 84 m. Both stay visible
		// only when zoomed in.
		mMap.addMarker(new MarkerOptions()
				.title("Rovinj town")
				.snippet("Free swing anchorage, good holding. Can get busy with day boats. Over night very few. Great for swimming. Town is lovely, lots of little shops to visit and restaurants galore. Anchor to the North if you wish to have more shelter. upto 10 minute dinghy ride ashore from this location.")
				.position(new LatLng(45.069914, 13.633218))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));	
		// About 365 m from the later Customs Dock marker. Both describe customs points, and they
		// separate on screen only at close zoom.
		mMap.addMarker(new MarkerOptions()
				.title("Cavtat Customs Anchorage")
				.snippet("Free Swing, good holding, good swimming. Planning on arrival or departure. Check in to Croatia here. Stay over night on this side to keep out of the way of new arrivals to customs. Good restaurants in the town itself. Some big Superyachts too. Stern to at customs.")
				.position(new LatLng(42.585160, 18.219302))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));	
		mMap.addMarker(new MarkerOptions()
				.title("Korcula ")
				.snippet("Stern to in locations further out due to deep 20metre depth channel. Good holding once you get it. Some smaller yachts were able to anchor is company further in. Town, like Harry Potter's Diagon Alley. Nice restaurants. Big Cruise ships do come here as well as Superyachts.")
				.position(new LatLng(42.945680, 17.163734))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));								
		mMap.addMarker(new MarkerOptions()
				.title("Svetojanj V")
				.snippet("Beautiful anchorage with nothing on shore except very sharp rocks - looks like a lunar landscape. Great for swimming/lunch. Excellent view from top of headland to the SE - wear sturdy shoes. - Aug 2012")
				.position(new LatLng(44.602874, 14.909906))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));							
		mMap.addMarker(new MarkerOptions()
				.title("Pag")
				.snippet("Possible to tie up along harbour wall but space limited. Not suitable if wind from North due to build up of waves and being funneled into harbour - narrow channel with markers. Town typical of Croatia with plenty of restaurants and shops/supermarkets. Electricity/Water available quayside.To anchor go to the other side (SW) but don't cut the corner it's very shallow. Anchor outside the swimming areas, holding good. - Aug 2012")
				.position(new LatLng(44.443463, 15.052503000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));						
		mMap.addMarker(new MarkerOptions()
				.title("Rab")
				.snippet("Excellent holding and great view of Rab town. Possible to walk in but a fair distance. A couple of Restaurants/Pubs signposted  - Aug 2012")
				.position(new LatLng(44.764531, 14.741925))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));						
		mMap.addMarker(new MarkerOptions()
				.title("Punat")
				.snippet("Excellent free anchorage with good holding. Short dinghy ride over to Punat town with restaurants, bars and night-life. - Aug 2012")
				.position(new LatLng(45.026890, 14.613490))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));						
		mMap.addMarker(new MarkerOptions()
				.title("Krk")
				.snippet("Tie up on the town quay and there is an excellent collection of supermarkets, restaurants and bars. Good swimming a short dinghy ride to opposite headland (due East). Fuel and supermarket in the western corner of the harbour. Get there early to avoid dissapointment. - Aug 2012")
				.position(new LatLng(45.024990, 14.573573))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Malinska")
				.snippet("Small marina with water/power. Very touristy, old soviet era ruined hotels to the North. Pleantly of restaurants and coffee bars along the harbour front and supermarket in the town centre. - Aug 2012")
				.position(new LatLng(45.125905, 14.525996000000001))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Supetarska Draga Marina")
				.snippet("Good bolt hole, expensive but with excellent shower blocks. Small collection of shops and a marina restaurant (untried). - Aug 2012")
				.position(new LatLng(44.803812, 14.724147000000002))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Simuni Marina")
				.snippet("Marina has good facilities (shower block) and makes a good bolt hole. If weather good anchor in the small bay to the left of the entrance where anyone feeling brave can leap from the rocks into the sea. - Aug 2012")
				.position(new LatLng(44.469776, 14.955096))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Silba")
				.snippet("Interesting Island with plenty of restaurants and a bit of historic interest. When using the harbour wall tie up bows to due to nasty rocky rudder destroying shelf. Beach and bar to the south are very nice. - Aug 2012")
				.position(new LatLng(44.374791, 14.702325))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));

		mMap.addMarker(new MarkerOptions()
				.title("Mala Lavsa")
				.snippet("Pretty anchorage with fish/meat restaurant (that's basically the menu) ashore. Nice walks and views from the surrounding hills. Very sheltered, good holding or mooring buoys. - June 2009")
				.position(new LatLng(43.752125, 15.365496))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Donji Skolj")
				.snippet("Very quiet but they will find you and charge for anchoring. Dinghy ride to the North and a pleasant walk over to Sali. Gets quite shallow behind the two islands. - June 2009")
				.position(new LatLng(43.916830, 15.138494999999999))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Zadar")
				.snippet("One of my favourite towns in Croatia. Very lively with plenty to see and do. Don't miss the sea organ on the NW tip of the peninsula with the old town on it. Marina space limited. - Oct 2011")
				.position(new LatLng(44.119049, 15.228853))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Cres")
				.snippet("Get in early and tie up along the old town quay. Lovely little town with ample restaurants and bars. - June 2012")
				.position(new LatLng(44.958573, 14.408162))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Martinscica")
				.snippet("Small sheltered pier with electricity, a few restaurants and a shop. Stay away from the east side of the pier as the high speed ferry docks there. - Aug 2012")
				.position(new LatLng(44.818483, 14.350532))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Osor")
				.snippet("Swing bridge opens in the morning and the evening. Town is very pretty with a few restaurants and shops. Be careful in the channel as the water can flood through quite quickly. Tie up here or in the small harbour on the other side of the bridge. - June 2012")
				.position(new LatLng(44.693552, 14.391306999999998))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Mali Losinj")
				.snippet("Another of my favourite stops. Modernised pontoons but no washing facilities as yet. Plenty of restaurants and bars/cafes. - Aug 2012")
				.position(new LatLng(44.533503, 14.466290000000003))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Prklog")
				.snippet("Good holding, good shelter. Nothing much here but a nice little bolt-hole. - Aug 2012")
				.position(new LatLng(45.053075, 14.143717))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Luka Kuje")
				.snippet("Good holding and good shelter. Interesting beach bar in the SW corner of the bay complete with pole dancing and hot-tub. - Aug 2012")
				.position(new LatLng(44.819320, 13.981948))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Medulin")
				.snippet("Very shallow, mud bottom. Pomer Marina probably a better bet. Nice walk ashore. - Aug 2012")
				.position(new LatLng(44.818377, 13.918648))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Portic")
				.snippet("Nice anchorage in park. Nothing ashore apart from day trippers. Good for lunch/swimming. Shetered with good holding. - Aug 2012")
				.position(new LatLng(44.776017, 13.915257))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Pula Marina")
				.snippet("Small marina with great access to down-town Pula. Amphitheatre provides historic interest. Pleanty of restaurants tucked in the back streets. - May 2012")
				.position(new LatLng(44.873572, 13.845134))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Banjole")
				.snippet("Good holding and shelter. Hotel on north shore can get noisy. Small marina on south shore. - June 2012")
				.position(new LatLng(44.818392, 13.869209))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Uvala Soline")
				.snippet("Sheltered and pleasant anchorage with good holding. Not much ashore but possible to walk to the small vilage to the NW where there are restaurants along the shore. - Aug 2012")
				.position(new LatLng(44.830552, 13.856850))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Marina Veruda")
				.snippet("Fully equipped marina with good restaurant. - Aug 2012")
				.position(new LatLng(44.839682, 13.841958))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Rovinj")
				.snippet("Nice lunch stop but a bit exposed. Fuel berth on the North of the town but for night life better in Marina or anchorage to the south of the town. - Aug 2012")
				.position(new LatLng(45.094671, 13.636780))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Porec")
				.snippet("Nice little town but a bit of a reputation for 18-30 like activities. Discos and bars. Old town nice, get there early to tie up along the town quay. - May 2012")
				.position(new LatLng(45.226909, 13.590710))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Bavanida")
				.snippet("Beautiful anchorage, anchor in sand with a line taken ashore. Restaurant ashore very isolated. Great for swimming/lunch but due to the cave at the entrance can get busy with tourist boats around mid day/early afternoon. - June 2012")
				.position(new LatLng(44.490765, 14.502853999999997))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("U Podkujni")
				.snippet("Great lunch stop for swimming. Sheltered from the north but due to the relatively low height of the land, the wind can still whistle through. - June 2012")
				.position(new LatLng(44.657573, 14.256864))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Zaton")
				.snippet("Little village with a few restaurants and bars. Tie up along the waterfront. - Apr 2011")
				.position(new LatLng(43.785688, 15.823751))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Marina Kastella")
				.snippet("All the usual facilities, big supermarket on main road to the east. - Nov 2011")
				.position(new LatLng(43.545718, 16.401966))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Split Customs")
				.snippet("Check in / out here all year round. - Nov 2011")
				.position(new LatLng(43.503072, 16.440589))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Mali Losinj Customs Pier")
				.snippet("Check in/out here all year round. - Nov 2011")
				.position(new LatLng(44.544377000000004, 14.460196))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Majiska")
				.snippet("Very secluded - very shallow and buoyed to the NW. More buoys round the corner to the NW. Holding good, shelter good. Nothing ashore apart from deer. - June 2012")
				.position(new LatLng(44.632566, 14.520750000000001))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Olib")
				.snippet("Pretty little sheltered harbour. Town interesting but not much in the way of restaurants, small coffee shop. - June 2009")
				.position(new LatLng(44.38035000000001, 14.775774))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("U Zaklopica")
				.snippet("Nice little anchorage, tight and crowded so need lines ashore. Small beach bar in the southern end. - June 2009")
				.position(new LatLng(43.898217, 15.450767999999998))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("U Cifnata")
				.snippet("Nice lunch stop for swimming. Holding good, pretty but full of day trippers in small motor boats. - Aug 2012.")
				.position(new LatLng(44.761666, 14.709684999999999))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("BrBinj")
				.snippet("Pretty anchorage, fairly secluded and large enough for plenty of visiting yachts. - June 2009")
				.position(new LatLng(44.081543, 14.994965))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Rovinj")
				.snippet("Nice anchorage, the buoys are charged, was also charged for anchoring but only on a Saturday night? Beautiful town. - Aug 2012")
				.position(new LatLng(45.070217, 13.634291))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Osor")
				.snippet("Nice lunch stop but exposed. Steep shelves so need to get in close, but not enough depth to moor alongside properly. Lines taken ashore. - Jun 2012")
				.position(new LatLng(44.697457, 14.394793999999997))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		// Same title, snippet and position as the first marker titled Bobovisca in this method, so
		// two identical markers lie on the same spot and one hides the other.
		mMap.addMarker(new MarkerOptions()
				.title("Bobovisca")
				.snippet("Moorings laid in north bay. Village and restaurants in south bay. Mooring buoys have a mooring line and a lazy line attached which pulls up another mooring line in the centre of the bay so boats can be moored diagonally with one line at bow and one at stern. The buoys are very close so if you do not do this you will drift into neighbouring boats. The water is murky and the residences spoil the atmosphere but it is very secure.")
				.position(new LatLng(43.352738, 16.459880))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));				
		mMap.addMarker(new MarkerOptions()
				.title("Placemark 126")
				.snippet("Nice Anchorage, good holding in sand.  No restaurants or bars.")
				.position(new LatLng(43.356889, 16.365509))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Tatinja")
				.snippet("Peaceful anchorage but >10m deep unless you get close in, We used a shore line. In August there were a lot of wasps until evening. No facilities or restaurants.")
				.position(new LatLng(43.370398, 16.283541))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Dobri")
				.snippet("Anchorage in shallow area in channel. A lot of wasps and some distance from restaurant north.")
				.position(new LatLng(43.154229, 16.364994))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Garska")
				.snippet("Anchoring in 8m in all three bays. West bay has a fore-and-aft lazy line system using one line. Free if you eat at restaurant which has good food. Exposed to wind from South.")
				.position(new LatLng(43.183588, 16.407523))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Loviste - Mirce")
				.snippet("Large, shallow anchorage, well protected apart from West. Plenty of room in NW or NE bays on sand. More rocky in south. A couple of restaurants in north end and several in Loviste itself but can be busy due to holidays camps.")
				.position(new LatLng(43.028651, 17.025762))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Trstenik")
				.snippet("Deep in places and rolly from southerly swell when we were there. A few restaurants and bars and a supermarket in West. Bay itself not very atttractive although high hills are impressive.")
				.position(new LatLng(42.915955, 17.400670))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Pomena")
				.snippet("Anchor between island and Mljet. Was a strong current when we were there and 10m unless close to land. Many restaurants etc in Pomena and a short walk to National Park. Fee required for anchoring unless visiting NP. Swimming in clear, warm, brackish water is excellent. Giant clams can be found near monastery.")
				.position(new LatLng(42.790771, 17.344880))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Saplunara")
				.snippet("Anchoring and many mooring buoys. Free if you eat at the relevant restaurant. Kod Ante had excellent lamb peka (slow cooked in iron pot) but order several hours in advance. Plastic mooring buoys at Kod Ante replaced by metal buoys on a short ground chain in 2014. These are not easy to stop banging on hull, Not recommended.")
				.position(new LatLng(42.698964, 17.738929))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Sesula")
				.snippet("Lazy line / shore line system which restaurant owner will assist with. Free if you eat at restaurant. Good food at reasonable price. 15 minute walk to Maslinica bars and supermarkets.")
				.position(new LatLng(43.394056, 16.210821))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("East Lastovo")
				.snippet("Deserted bay. No facilities and very quiet.")
				.position(new LatLng(42.770581, 16.968985))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Okuklje")
				.snippet("Very sheltered. Four restaurants with quays and lasy lines. Anchoring in centre but marked shoal area.")
				.position(new LatLng(42.726327, 17.671208))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Customs Dock")
				.snippet("Clear out of and into Croatia here. Anchor on the other side of the headland until you are ready to leave. Once you have cleared out through customs you have to leave Croatian waters immediately.")
				.position(new LatLng(42.582980, 18.215976))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Zavlatica")
				.snippet("No visitor moorings in small harbour. Anchoring outside pier is good holding but 20m deep, Exposed to swell from south.")
				.position(new LatLng(42.912843, 16.935039))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
		mMap.addMarker(new MarkerOptions()
				.title("Zavlatika East")
				.snippet("Potentiallly a good shallow, sheltered anchorage but can be full of swimmers and holidaymakers.")
				.position(new LatLng(42.915189, 16.939952))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));				
		} //sailinginfo
			
	//Ploting on Map by user
	private void ploting(){ 
		// Fetches the map from the fragment again and replaces points with an empty list. The tap
		// listener below is then attached to the map returned here.
		mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
	    points = new ArrayList<LatLng>();
	    
	    //Map Listener
		mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
		    
		    // Each tap on the map opens a new dialog for that point. setOnMapClickListener
		    // replaces any earlier listener and none is ever removed, so after one menu choice
		    // every later tap opens the dialog again.
		    @Override
		    public void onMapClick(final LatLng point) {
		        
		        // The tapped LatLng is declared final so the button handler can still read it
		        // after this tap callback has returned.
		        final Dialog dialog = new Dialog(Map.this);
				// The sailinginfo_dialog layout must contain editText1, editText2 and button1,
				// because the lookups below use those ids directly.
				dialog.setContentView(R.layout.sailinginfo_dialog);
				dialog.setTitle("Suggest new location");
				// Cancelable, so the back key closes the dialog without submitting, and the tapped
				// point is simply dropped.
				dialog.setCancelable(true);
				// Shown before the views are looked up; findViewById still works because
				// setContentView has already inflated the layout.
				dialog.show();
			    // set the custom dialog components - text and button
				final EditText et1 = (EditText) dialog.findViewById(R.id.editText1);
				// et1 holds the title and et2 the snippet, matching the fields they are copied
				// into below.
				final EditText et2 = (EditText) dialog.findViewById(R.id.editText2);
			    Button button = (Button) dialog.findViewById(R.id.button1);
		    	
			    // Each dialog gets its own click handler on its own button, so a dialog submits
			    // only the point it was opened for.
			    button.setOnClickListener(new View.OnClickListener() {
				
			    	@Override
					public void onClick(View v) {
						new ServiceHandler();
						// The form values are copied into activity fields rather than passed to
						// the task. newpinlocation reads them later on its background thread, so
						// they must be set before execute() is called.
						title = et1.getText().toString();
						snippet = et2.getText().toString();
						latitudebaza = point.latitude;
						longitudebaza = point.longitude;

						// Only an empty title blocks submission; an empty snippet is sent as is.
						// The NaN tests cover the coordinates, which come from the map tap. On
						// rejection the dialog stays open so the user can type a title and press
						// the button again.
						if (title.isEmpty() || latitudebaza.isNaN() || longitudebaza.isNaN()){
							Toast.makeText(getApplicationContext(), "Please insert TITLE for new pin", Toast.LENGTH_LONG).show();
	    	         	}
						else{
		        			// The category sent is whatever the field holds at this moment, set by
		        			// the most recent menu choice. The dialog is dismissed right after the
		        			// upload starts, without waiting for its result.
		        			new newpinlocation().execute();
		        			dialog.dismiss();
						} // if
				   	} //onClick
				}); //button.setOnListener
		    } //OnMapClick
		  }); //setOnMapClickListener
	} //ploting()
	
	/**
	 * Inflates the menu whose items onOptionsItemSelected handles. Returning true makes the menu
	 * visible.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	 	super.onCreateOptionsMenu(menu);
	 	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.showhidemap, menu);
		return true;
	 } //OnCreateOptionsMenu

	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	 // Handle item selection
	      switch (item.getItemId()) {
	    	  
	      // Clears the map, then re-adds both built-in lists and downloads the server markers
	      // again, so each marker is shown once.
	      case R.id.show:
	      
	    	  	mMap.clear();
	    	  	sailinginfo();
	    	  	anchorages();
	    	  	new loadpinslocation().execute(); //load from server
	    	  	break;
	    	  
	    	  
	      case  R.id.hide:
	    	  
	    	  	// Removes every marker, built-in and downloaded alike, since none are tracked
	    	  	// separately.
	    	  	mMap.clear();
	    	  	break;
	    	  	  
	      // The four new-pin items differ only in the category string. That string later picks the
	      // icon in loadpinslocation: map gives the info pin, anchor the anchor icon, wind the
	      // wind icon and depth the depth icon.
	      case R.id.newinfo:
	    	  
	    	  // The toast only prompts the user; the tap listener itself is armed by ploting() a
	    	  // moment later.
	    	  Toast.makeText(getApplicationContext(), "Now click on map somewhere...", Toast.LENGTH_LONG).show();
	    	  // Set before ploting() but read only when the dialog is submitted, so a later menu
	    	  // choice made before the tap changes what is sent.
	    	  category = "map";
	    	  ploting();
	    	  break;	
	    	  	  
	      case R.id.anchor:

	    	  Toast.makeText(getApplicationContext(), "Now click on map somewhere...", Toast.LENGTH_LONG).show();
	    	  category = "anchor";
	    	  ploting();
	    	  break;	    		
	    	  
	      case R.id.wind:

	    	  Toast.makeText(getApplicationContext(), "Now click on map somewhere...", Toast.LENGTH_LONG).show();
	    	  category = "wind";
	    	  ploting();
	    	  break;	 
	    	  
	      case R.id.depth:

	    	  Toast.makeText(getApplicationContext(), "Now click on map somewhere...", Toast.LENGTH_LONG).show();
	    	  category = "depth";
	    	  ploting();
	    	  break;	    		  
	      // Unknown items fall through with no effect.
	      default:
			break;
	      } //switch
		// Returns false for every item, handled or not.
		return false;
	 } //onOptionsItemSelected()
	 
	 /**
		 * Async task class to get json by making HTTP call (loading pin locations)
		 * */
		
		 private class loadpinslocation extends AsyncTask<Void, Void, Void> {
			
		 	/**
		 	 * araylength is the number of entries in the products array. onPostExecute loops over
		 	 * the entries read whole, points2 being the last of the four lists below to get one,
		 	 * in array order.
		 	 */
		 	int araylength;
		 	String latbaza;
		 	/**
		 	 * latbaza and lngbaza hold the text of the current entry's coordinates, and latbaza2
		 	 * and lngbaza2 hold their parsed values. They are scratch values overwritten on each
		 	 * pass of the loop.
		 	 */
		 	Double latbaza2;
		 	String lngbaza;
		 	Double lngbaza2;
		 	final String TAG = "loadpinslocation.java"; 
		 	
		 	/**
		 	 * Endpoint queried for the stored markers. The reply is read as a JSON object whose
		 	 * products array lists them.
		 	 */
		 	String yourJsonStringUrl = "http://markers.example/prijava/yachtsupport/get_all_map_markers.php";
		 	
		 	/**
		 	 * Parallel lists: index i of points2, titlebaza, snippetbaza and categorybaza all
		 	 * describe the same products entry. They are filled on the background thread and read
		 	 * only in onPostExecute, which runs after doInBackground has finished.
		 	 */
		 	ArrayList<LatLng> points2 = new ArrayList<LatLng>();
			ArrayList<String> titlebaza = new ArrayList<String>();
			ArrayList<String> snippetbaza = new ArrayList<String>();
			ArrayList<String> categorybaza = new ArrayList<String>();
		      
			/**
			 * Stays null until the products array has been read.
			 */
			JSONArray dataJsonArr = null;

			@Override
			protected void onPreExecute() {
			      super.onPreExecute();
			      // Showing progress dialog
			      pDialog = new ProgressDialog(Map.this);
			      pDialog.setMessage("Please wait...");
			      // Not cancelable, so the back key cannot close it; it closes only in
			      // onPostExecute.
			      pDialog.setCancelable(false);
			      pDialog.show();
			   }
			@Override
			protected Void doInBackground(Void... arg0) {
				// Runs off the main thread, so it may make the network request. It writes only
				// this task's own lists and araylength and never touches the map.
				try {
					JsonParser jParser = new JsonParser(); 
					// Getting JSON from URL
					JSONObject json = jParser.getJSONFromUrl(yourJsonStringUrl);
					
					// Each products element must supply title, snippet, lat, lng and category.
					// getString throws JSONException when a key is missing.
					dataJsonArr = json.getJSONArray("products");
					// Set from the array size before any entry is read.
					araylength = dataJsonArr.length();
					// Putting data into variables
					for (int i = 0; i < dataJsonArr.length(); i++) {
							JSONObject c = dataJsonArr.getJSONObject(i);   // c holds the current marker
							titlebaza.add(c.getString("title"));
							snippetbaza.add(c.getString("snippet"));
							latbaza = c.getString("lat");
							lngbaza = c.getString("lng");
							categorybaza.add(c.getString("category"));
							// Coordinates arrive as text and are parsed here. For example, the
							// strings 43.51 and 16.25 become the LatLng (43.51, 16.25).
							latbaza2 = Double.parseDouble(latbaza);
							lngbaza2 = Double.parseDouble(lngbaza);
							points2.add(new LatLng(latbaza2, lngbaza2));
					}
				} catch (JSONException e) {
		           // A JSONException is printed and the method still returns normally, so
		           // onPostExecute runs in every case.
		           e.printStackTrace();
					}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
		     super.onPostExecute(result);
		     // Dismiss the progress dialog
		     if (pDialog.isShowing())
		     pDialog.dismiss();
		     
		     // Runs on the main thread, so adding markers is allowed here. Example: with three
		     // entries whose categories are map, wind and boat, the first gets the info pin, the
		     // second the wind icon, and the third no marker at all.
		     for (int index3 = 0; index3 < points2.size(); index3++){
		    	 // All three values come from the same index, which keeps one entry's title,
		    	 // snippet, category and position together.
		    	 String titlebaza2 = titlebaza.get(index3);
		    	 String snippetbaza2 = snippetbaza.get(index3);
		    	 String category2 = categorybaza.get(index3);
			    	
			    // Category matching is exact and case-sensitive against the four strings the menu
			    // sends with new pins. The tests are separate ifs, but a string can equal only one
			    // of them, so each entry adds at most one marker.
			    if (category2.equals("map")) {
			    mMap.addMarker(new MarkerOptions()
					.title(titlebaza2)
					.position(points2.get(index3))
					.snippet(snippetbaza2)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
								
			    } //if
				if (category2.equals("anchor")) {
					mMap.addMarker(new MarkerOptions()
						.title(titlebaza2)
						.position(points2.get(index3))
						.snippet(snippetbaza2)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.anchoricon)));
									
				    } //if
				if (category2.equals("wind")) {
					mMap.addMarker(new MarkerOptions()
						.title(titlebaza2)
						.position(points2.get(index3))
						.snippet(snippetbaza2)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.windicon)));
								
				    } //if
					
					if (category2.equals("depth")) {
						mMap.addMarker(new MarkerOptions()
							.title(titlebaza2)
							.position(points2.get(index3))
							.snippet(snippetbaza2)
							.icon(BitmapDescriptorFactory.fromResource(R.drawable.depthicon)));					
					    } //if
			    } //for
		} //onPostExecute
	} //loadpinslocation
	 
	//NEW PIN LOCATION SCRIPT
	private class newpinlocation extends AsyncTask<Void, Void, Void> {
	
		 /**
		  * Shows the same non-cancelable progress dialog as the download task, stored in the same
		  * pDialog field.
		  */
		 @Override
		 protected void onPreExecute() {
		      super.onPreExecute();
		      // Showing progress dialog
		      pDialog = new ProgressDialog(Map.this);
		      pDialog.setMessage("Please wait...");
		      pDialog.setCancelable(false);
		      pDialog.show();
		   }
		 /**
		  * Sends the new pin in three independent stages (post, read, parse), each in its own try.
		  * A failure in one stage is logged, and the next stage then fails on the cleared fields.
		  */
		 @Override 
		 protected Void doInBackground(Void... arg0) {
			//Creating arraylist to store the new pin data 
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			//Adding value in the Arraylist 
			nameValuePairs.add(new BasicNameValuePair("title", title));
			nameValuePairs.add(new BasicNameValuePair("snippet", snippet));
			// Double.toString gives the decimal text the server receives; for example, 43.817578
			// is sent as the string 43.817578.
			nameValuePairs.add(new BasicNameValuePair("lat",latitudebaza.toString())); //latitude
			nameValuePairs.add(new BasicNameValuePair("lng",longitudebaza.toString())); //longitude
			// The menu's string (map, anchor, wind or depth). If the server later returns this pin
			// in products, loadpinslocation uses the same string to pick its icon.
			nameValuePairs.add(new BasicNameValuePair("category",category)); 
			
			// A failure here, such as having no network, is only logged. The is field then stays
			// null, and the read stage below fails on it.
			is = null;
			result = null;
			code = 0;
			try{
			//Making http connection 
				HttpClient httpclient=new DefaultHttpClient();
				// Posts to the insert endpoint. The form is URL-encoded as UTF-8 so titles with
				// non-ASCII letters arrive intact.
				HttpPost httppost=new HttpPost("http://markers.example/prijava/yachtsupport/map.php");
				//Encoding the url for Special Characters 
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8")); 
				//Making http response 
			    HttpResponse response=httpclient.execute(httppost); 
			    HttpEntity entity=response.getEntity();
			    // The response stream is kept in the activity field is, where the read stage picks
			    // it up.
			    is=entity.getContent();
			    // Logged at error level even on success. The message is only the stream object's
			    // text, not the reply.
			    Log.e("pass 1",is.toString());
			}catch(Exception e){
				Log.e("Fail 1", e.toString());
			}

			try {
				//Reading the response data 
				BufferedReader reader=new BufferedReader(new InputStreamReader(is,"utf-8"),8);
				StringBuilder sb=new StringBuilder();

				// line is an activity field used as the loop variable, so it ends every read as
				// null.
				while ((line=reader.readLine())!=null) { 

					// readLine strips line endings, so each line gets a newline put back. A reply
					// of a then b becomes a, newline, b, newline.
					sb.append(line+"\n"); 
				}	
			    is.close();
				// result keeps the whole reply for the parse stage. If reading failed, result
				// stays null.
				result=sb.toString();
				Log.e("pass 2", "connection success ");
			}catch(Exception e){
				Log.e("Fail 2", e.toString());
			}
			
			try{
				// The reply must be a JSON object with a code. Its value 1 is logged as written,
				// and any other value as not written.
				JSONObject jObject = new JSONObject(result);
			    // getInt also accepts a numeric string such as "1". A missing code key throws and
			    // is logged as Fail 3.
			    code = jObject.getInt("code"); //get the returned code from the server
			   
			    if(code == 1)
			    {		    	
			    	Log.e("Baza", "Upisano - code1 ");
			    }
			    else
			    {
			    	Log.e("Baza", "Nije upisano - code2 ");
			    }
			}catch(Exception e){
			       Log.e("Fail 3", e.toString());
			} 
			return null;
		 	} //doinbackground
		
		 @Override
		    protected void onPostExecute(Void result) {
		        // The isShowing check avoids dismissing a dialog that is already gone.
		        super.onPostExecute(result);
		        // Dismiss the progress dialog
		        if (pDialog.isShowing())
		        pDialog.dismiss();
				
				    // Only a reply with code 1 means the server stored the pin.
				    if (code == 1)
				    Toast.makeText(getApplicationContext(), "Location saved, we will check on it and update this map. Thank You!", Toast.LENGTH_LONG).show();
				    else
				    Toast.makeText(getApplicationContext(), "Location not saved, please try again", Toast.LENGTH_LONG).show();
			
		 	} //onPostExecute
	 	} //newpinlocation
} //Map
