/*
 * Shows a hybrid Google map centred on the device's last known location, or on a fixed fallback
 * point, and marks it with current weather for a group of cities. In onCreate the weatherinfo task
 * is started first. The task fetches the OpenWeatherMap group endpoint on a background thread and
 * parses each list entry into parallel string lists. Back on the main thread, it adds one marker
 * per fully parsed entry to the map held in mMap. Marker info windows use a custom layout built in
 * onCreate.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Weather extends Activity{

	InputStream is=null;
	String result=null;
	String line=null;
	/**
	 * These feed the pirovac LatLng below, and field initializers run top to bottom, so they must
	 * stay declared above it.
	 */
	Double latpir=43.815410;
	Double lngpir=15.662174;
	Double latitudebaza;
	Double longitudebaza;
	String title;
	String snippet;
	LocationListener MyLocationListener;
	boolean isGPSEnabled;
	boolean isNetworkEnabled;
	
	LatLng pirovac=new LatLng(latpir,lngpir);
	String urlpirovac="http://api.openweathermap.org/data/2.5/weather?q=pirovac&units=metric";
	/**
	 * The group query returns one JSON object whose list array holds current weather per city id,
	 * with temperatures in metric units.
	 */
	String prognoza="http://api.openweathermap.org/data/2.5/group?id=3191648,3195674,3188326,3190941,3201047,3192224,3199180,3186952&units=metric";
	/**
	 * These are the fallback coordinates, overwritten only when a last known fix is read in
	 * onCreate.
	 */
	double latitude=43.817578, longitude=15.666169;
	Location myLocation=null;
	
	/**
	 * The map is assigned in onCreate and read again by the task's onPostExecute to add markers.
	 */
	GoogleMap mMap;
	ArrayList<LatLng> points;
	JSONObject jsonobject;
	JSONArray jsonarray;

	/**
	 * The dialog is created in onPreExecute and dismissed in onPostExecute, so it blocks the
	 * screen for the whole fetch.
	 */
	private ProgressDialog pDialog;
	int code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather);
		LocationManager locationmanager= (LocationManager)getSystemService(Context.LOCATION_SERVICE); //Location manager

		// onPostExecute is posted to the main thread, which is busy running onCreate, so markers
		// are added only after mMap below has been assigned.
		new weatherinfo().execute();
		mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter(){

			@Override
			public View getInfoWindow(Marker marker) {
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
				// A fresh view is inflated each time a window opens, filled from that marker's
				// title and snippet.
				View v = getLayoutInflater().inflate(R.layout.infowindowmap, null);
				String naziv= marker.getTitle();
				String podtext= marker.getSnippet();

				TextView tvTitle = (TextView) v.findViewById(R.id.title);
				TextView tvSnippet = (TextView) v.findViewById(R.id.snipet);
				tvTitle.setText(naziv);
				tvSnippet.setText(podtext);

				return v;
			}
		});

		mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener(){

			@Override
			public boolean onMarkerClick(Marker arg0) {
				return false;
			}
		});

		mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){

			@Override
			public void onInfoWindowClick(Marker arg0) {

			}
		});


		mMap.setMyLocationEnabled(true);
		
		//if no location available ask the user to enable it
		if(!locationmanager.isProviderEnabled( LocationManager.GPS_PROVIDER ) && !locationmanager.isProviderEnabled( LocationManager.NETWORK_PROVIDER )){
			Toast.makeText(getApplicationContext(), "Location is disabled, please enable it", Toast.LENGTH_LONG).show();
			mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        	LatLng pirovacstart=new LatLng(43.817578, 15.666169);
        	mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
        	mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		}else{
			// flag for GPS status
			isGPSEnabled = locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER);

			// flag for network status
			isNetworkEnabled = locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


			//get gps location
			if (isGPSEnabled){
				// GPS is tried first, and the network provider only when GPS has no cached fix.
				myLocation = locationmanager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if(myLocation==null){
					if(isNetworkEnabled){
						myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						if (myLocation!=null){
							latitude= myLocation.getLatitude();
							longitude= myLocation.getLongitude();
						}
					}
				}else if(myLocation!=null){
					latitude= myLocation.getLatitude();
					longitude= myLocation.getLongitude();
				}
			}else{
				// getting network location
				if (isNetworkEnabled){
					myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (myLocation!=null){
						latitude= myLocation.getLatitude();
						longitude= myLocation.getLongitude();
					}
				}
			}
			//get location
			if (isNetworkEnabled && locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)!=null){
				myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (myLocation!=null){
					latitude= myLocation.getLatitude();
					longitude= myLocation.getLongitude();
				}
			}
			// A real fix is shown closer, at zoom 10, than the fallback at zoom 8.
			if (myLocation==null){
	        	mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
	        	LatLng pirovacstart=new LatLng(43.817578, 15.666169);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				mMap.animateCamera(CameraUpdateFactory.zoomTo(8));

			}else{
				mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				LatLng pirovacstart=new LatLng(latitude, longitude);
				mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
			}
		}
		// When both providers were off, myLocation is still null, so that path also reaches here
		// and shows this second toast.
		if(myLocation==null){
			Toast.makeText(getApplicationContext(), "Location not found. Using defaulth location", Toast.LENGTH_LONG).show();
        	mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);  
        	LatLng pirovacstart=new LatLng(43.817578, 15.666169);
        	mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
        	mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		}
	}

	/**
	 * The background half only fills lists; all map work waits for onPostExecute on the main
	 * thread.
	 */
	private class weatherinfo extends AsyncTask<Void,Void,Void>{

		/**
		 * Index i in every list describes the same list entry. These latitude and longitude lists
		 * shadow the activity's double fields inside the task.
		 */
		ArrayList<String>latitude=new ArrayList<String>();
		ArrayList<String>longitude=new ArrayList<String>();
		ArrayList<String>mjesto=new ArrayList<String>();
		ArrayList<String>opis=new ArrayList<String>();
		ArrayList<String>ikona=new ArrayList<String>();
		ArrayList<String>temperatura=new ArrayList<String>();
		ArrayList<String>tlak=new ArrayList<String>();
		ArrayList<String>vlaznost=new ArrayList<String>();
		ArrayList<String>brzinavjetra=new ArrayList<String>();
		ArrayList<String>stupnjevi=new ArrayList<String>();
		ArrayList<String>oblacnost=new ArrayList<String>();
		ArrayList<String> idd=new ArrayList<String>();
		ArrayList<String> glavniopis=new ArrayList<String>();
		ArrayList<String> tempmin=new ArrayList<String>();
		ArrayList<String> tempmax=new ArrayList<String>();
		int a;
		int araylength;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Weather.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}
		@Override
		protected Void doInBackground(Void... params) {
			JsonParser jParser=new JsonParser();
			// The URL is the prognoza group query, so each element of list is one city.
			JSONObject json=jParser.getJSONFromUrl(prognoza);

			try{
				// A missing key throws JSONException, which ends the loop at that entry but keeps
				// whatever was already added.
				jsonarray=json.getJSONArray("list");
				for(int i=0;i<jsonarray.length();i++){
					JSONObject OBJ=jsonarray.getJSONObject(i);
					JSONObject coordd=OBJ.getJSONObject("coord");
					// getString gives the numeric values as text, and onPostExecute parses the
					// coordinates back with parseDouble.
					latitude.add(coordd.getString("lat"));
					longitude.add(coordd.getString("lon"));

					JSONObject main=OBJ.getJSONObject("main");
					temperatura.add(main.getString("temp"));
					tlak.add(main.getString("pressure"));
					vlaznost.add(main.getString("humidity"));
					tempmin.add(main.getString("temp_min"));
					tempmax.add(main.getString("temp_max"));
					
					JSONObject wind=OBJ.getJSONObject("wind");
					brzinavjetra.add(wind.getString("speed"));
					stupnjevi.add(wind.getString("deg"));
					
					JSONObject clouds=OBJ.getJSONObject("clouds");
					oblacnost.add(clouds.getString("all"));
					
					JSONArray weatherarray=OBJ.getJSONArray("weather");
					// Only the first weather condition of each city is kept.
					JSONObject weather=weatherarray.getJSONObject(0);
					Log.e("id",String.valueOf(weatherarray.length()));
					idd.add(weather.getString("id"));
					glavniopis.add(weather.getString("main"));
					opis.add(weather.getString("description"));
					// ikona is filled last, so its size counts only entries whose every field
					// parsed. For example, if entry 3 lacked wind deg, latitude through
					// brzinavjetra would hold 4 items while stupnjevi onward hold 3.
					ikona.add(weather.getString("icon"));
					
				}
			}
			catch(JSONException e){
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(Void result){
			super.onPostExecute(result);

			// The check guards against dismissing a dialog that is no longer on screen.
			if(pDialog.isShowing()){
				pDialog.dismiss();
			}
			// only entries that were parsed completely
			for(int c=0;c<ikona.size();c++){
				// Indices below ikona.size() exist in every list, because every list gets its item
				// before ikona does.
				Double weatherlat=Double.parseDouble(latitude.get(c));
				Double weatherlng=Double.parseDouble(longitude.get(c));
				
				String weathertitle=glavniopis.get(c);
				// getInfoContents later shows this text under the title.
				String weathersnippet="Desc: "+opis.get(c)+", Temperatura: "+temperatura.get(c)+", Tlak: "+tlak.get(c)+", Oblacnost %: "+oblacnost.get(c);
				LatLng lokacija=new LatLng(weatherlat,weatherlng);
				mMap.addMarker(new MarkerOptions().title(weathertitle)
						.position(lokacija)
						.snippet(weathersnippet)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.infopin)));
			}
			Log.e("id",String.valueOf(idd.size()));
			
		}

	}

 }
