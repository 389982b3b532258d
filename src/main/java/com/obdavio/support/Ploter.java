/*
 * Lets the user plot a route by tapping a hybrid Google map, drawing a red polyline through the
 * taps and showing the route length in nautical miles in the activity title. onCreate opens a
 * local SQLite table, installs the tap and long-press handlers through ploter(), centres the
 * camera on the last known device location or on fixed default coordinates, and then opens
 * PloterAssist. Taps append to the shared points list and the metrilista segment lengths, and long
 * presses undo the last point. The options menu shows, hides, saves, reloads or deletes the route,
 * with saved points stored one row per point in ploterTbl.
 */
package com.obdavio.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapLongClickListener;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ploter extends Activity{
	GoogleMap mMap;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ploter);
		
		   LocationManager locationmanager=(LocationManager) getSystemService(Context.LOCATION_SERVICE);
	        LocationListener locationListenermoj=new LocationListener(){

				public void onLocationChanged(Location location) {
					Ploter.this.onLocationChanged(location);
					
					
				}
				
				public void onProviderDisabled(String provider) {
					
					
				}
			

				public void onProviderEnabled(String provider) {
					
				}
				public void onStatusChanged(String provider, int status, Bundle extras) {
					
				}
	        	
				
	        };
	        // A minimum time of 0 ms and a minimum distance of 0 m ask for every GPS fix, each
	        // delivered to the listener above until onDestroy removes it.
	        locationmanager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,locationListenermoj);
	        MyLocationListener=locationListenermoj;
		
		
		//ZA BAZU
		 db=openOrCreateDatabase("ploterDb", Context.MODE_PRIVATE,null);
		 // Each row holds one route point, and saveroute writes the rows in plotting order.
		 db.execSQL("CREATE TABLE IF NOT EXISTS ploterTbl(dlatitude DOUBLE, dlongitude DOUBLE);");
	    TextView tlok=(TextView) findViewById(R.id.textView1);
	    
	    
	    tlok.setText("Click on map to find location");
		
		
	    // ploter runs before mMap is set below, so it fetches the map from the fragment itself
	    // before attaching the click handlers.
	    ploter();
		pratime();
		
		
		mMap=((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		// getInfoWindow returns null, so the map keeps its default frame and calls
		// getInfoContents, which fills the infowindow layout with the marker's title and snippet.
		mMap.setInfoWindowAdapter(new InfoWindowAdapter(){
			@Override
		    public View getInfoWindow(Marker arg0) {
		        return null;
		    }

		    @Override
		    public View getInfoContents(Marker arg0) {
		        View v = getLayoutInflater().inflate(R.layout.infowindow, null);
		        String naziv = arg0.getTitle();
		        String podtext=arg0.getSnippet();
		        TextView tvTitle = (TextView) v.findViewById(R.id.title);
		        TextView tvSnippet = (TextView) v.findViewById(R.id.snipet);
		      
		        tvTitle.setText(naziv);
		        tvSnippet.setText(podtext);

		        return v;
		    }

		});
		mMap.setMyLocationEnabled(true);
		mMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener(){

			@Override
			public void onInfoWindowClick(Marker marker) {
				
			}
			
		});
		
		// Camera start: with either provider on, the GPS last-known fix is tried first and the
		// network fix is the fallback, otherwise a toast is shown and the default coordinates are
		// used at zoom 8.
		if(locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER)||locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
			isGPSEnabled=locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			isNetworkEnabled=locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		
		
		if(isGPSEnabled){
			myLocation=locationmanager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if(myLocation==null){
				if(isNetworkEnabled){
					myLocation=locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if(myLocation!=null){
						latitude=myLocation.getLatitude();
						longitude=myLocation.getLongitude();
					}
						
					}
				}else{
					if(myLocation!=null){
						latitude=myLocation.getLatitude();
						longitude=myLocation.getLongitude();
					}
					
				} 
			
		}else if(isNetworkEnabled){
			myLocation=locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if(myLocation!=null){
				latitude=myLocation.getLatitude();
				longitude=myLocation.getLongitude();
			}
		}
		// When the network provider is on and has a last fix, it is read again here, so a
		// non-null network fix replaces any GPS coordinates chosen above.
		if(isNetworkEnabled && locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)!=null){
			myLocation=locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if(myLocation!=null){
				latitude=myLocation.getLatitude();
				longitude=myLocation.getLongitude();
			}
		}
		if(myLocation!=null){
		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);	
		LatLng pirovacstart=new LatLng(latitude,longitude);
		mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
		}else{
			mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);	
			LatLng pirovacstart=new LatLng(43.817578,15.666169);
			mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
	        mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		}
			}else{
			Toast.makeText(getApplicationContext(),"Location is disabled, please enable it",Toast.LENGTH_LONG).show();	
			mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);	
			LatLng pirovacstart=new LatLng(43.817578,15.666169);
			mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
	        mMap.animateCamera(CameraUpdateFactory.zoomTo(8));	
     }
		// In the disabled-provider branch myLocation keeps its initial null, so this block also
		// runs there, showing a second toast and repeating the default camera move.
		if(myLocation==null){
			Toast.makeText(getApplicationContext(),"Location not found. Using defaulth location",Toast.LENGTH_LONG).show();
			mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);	
			LatLng pirovacstart=new LatLng(43.817578,15.666169);
			mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
	        mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		}

	  // PloterAssist is opened on top as soon as the map is set up.
	  Intent d=new Intent(getApplicationContext(),PloterAssist.class);
	  startActivity(d);
	 
		
		
	}
	private void pratime() {
		
	}
	private void ploter() {

		// Each tap appends to points, which must exist before the first tap reaches the handler.
		mMap=((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		points = new ArrayList<LatLng>();
		
		
		mMap.setOnMapClickListener(new OnMapClickListener(){
			
			
			@Override
			public void onMapClick(LatLng point) {
				
				
				
				TextView t=(TextView) findViewById(R.id.textView1);
				t.setText("Latitude:" + point.latitude + ", Longitude:" + point.longitude);
			    // Both totals are zeroed on every tap because metri is rebuilt below from the
			    // whole metrilista; without this the old total would be counted again.
			    miles=0;
			    metri=0;
			    
			   
			    MarkerOptions markerOptions = new MarkerOptions();
                
                // Setting position for the marker
                markerOptions.position(point);
                markerOptions.title("Starting Position");
                
                markerOptions.snippet("Latitude:"+point.latitude+",Longitude:"+point.longitude);
                 
                brojac=Integer.toString(i);
                
                
                
			    
			    // Every tap adds a new polyline through all points so far on top of the earlier
			    // ones, which are not removed.
			    PolylineOptions polylineOptions = new PolylineOptions();
			    points.add(point);
			    polylineOptions.color(Color.RED);
			    polylineOptions.addAll(points);
			    mMap.addPolyline(polylineOptions);
			    
			    // The extra marker and toast appear only while novipin equals 1, after which
			    // novipin moves on to 2.
			    if(novipin==1){
			    mMap.addMarker(markerOptions);
		     	    Toast.makeText(getApplicationContext(), "novi pin marker dodan", Toast.LENGTH_LONG).show();
			    novipin++;	
			    metri=0;
			    setTitle("0 Nautical Miles");
			    }
			    
			   
			    
			    // Any tap after the first measures from locationA, the previous point, to the new
			    // point, stores that segment in metrilista, sums all segments and then moves
			    // locationA forward so the next tap measures a fresh segment.
			    if (i!=0){
			    	latB=point.latitude;
			    	lonB=point.longitude;
			    	slatB=Double.toString(latB);
			    	slonB=Double.toString(lonB);
			    	 locationB.setLatitude(latB);
					 locationB.setLongitude(lonB);
					 float distance=locationA.distanceTo(locationB);
					 metrilista.add(distance);
					  index=0;
					 while(index<metrilista.size()){
					 metri+=metrilista.get(index);
					 index++;	
					 }
					 
					 // Multiplying by 0.000539956803 turns metres into nautical miles: 1852 m
					 // gives about 1.00, and the "#.##" pattern keeps at most two decimals, so
					 // that shows as "1".
					 miles=metri*0.000539956803;
					 DecimalFormat df = new DecimalFormat("#.##");
				      
				        String sMiles = df.format(miles);
					  locationA.setLatitude(latB);
					  locationA.setLongitude(lonB);
					 
				        setTitle(sMiles + " Nautical Miles");
			    	
			    }else{
			    	
			    	// The first tap only records the start in locationA and drops the "Starting
			    	// Position" marker, as there is no segment yet.
			    	latA=point.latitude;
			    	lonA=point.longitude;
			    	slatA=Double.toString(latA);
			    	slonA=Double.toString(lonA);
			        locationA.setLatitude(latA);
			        locationA.setLongitude(lonA);
			    	mMap.addMarker(markerOptions);
			    	
			    }
			    
				  // i counts taps since the last reset, and i equal to 0 is what marks the next
				  // tap as the start.
				  i++;  
			}
			
		});
		mMap.setOnMapLongClickListener(new OnMapLongClickListener(){

			@Override
			public void onMapLongClick(LatLng point) {
				// A long press undoes the last point, ignoring where it was pressed.
				PolylineOptions polylineOptions = new PolylineOptions();
				miles=0;
				metri=0;
				  // With two or more points, the map is cleared of every marker and polyline, the
				  // shortened path is redrawn, locationA moves back to the new last point and the
				  // last segment length is dropped, keeping metrilista one shorter than points.
				  if (points.size() >= 2){
					   points.remove(points.size()-1);
					   mMap.clear();
					   polylineOptions.addAll(points);
					   polylineOptions.color(Color.RED);
					   mMap.addPolyline(polylineOptions);
					   
					   LatLng lokacija=points.get(points.size()-1);
					   
					   latA=lokacija.latitude;
					   lonA=lokacija.longitude;
					   
					   locationA.setLatitude(latA);
					   locationA.setLongitude(lonA);
					   
					   metrilista.remove(metrilista.size()-1);
					   
					    index=0;
						 while(index<metrilista.size()){
						 metri+=metrilista.get(index);
						 index++;	
						 }
						 
						 miles=metri*0.000539956803;
						 DecimalFormat df = new DecimalFormat("#.##");
					      
						 String sMiles = df.format(miles);
						 
						
						 
					     setTitle(sMiles + " Nautical Miles");
					  
					  }else if (points.size()<2){
					  
						  
						  points.clear();
						  novipin=1;
						  metri=0;
						  metrilista.clear();
						  Toast.makeText(getApplicationContext(),"Can't go back any more. Start plotting",Toast.LENGTH_LONG).show();
						  
						  locationA.reset();
						  locationB.reset();
						  metrilista.clear();
						  slatA=null;
						  slonA=null;
						  slatB=null;
						  slonB=null;
						  
						
						  i=0;
						  index=0;
						  novipin=0;
						  mMap.clear();
						  
					  }
				
				
			}
			
		});
		
		
		
		
	}
	

	/**
	 * Replaces the whole ploterTbl content with the current points, one row per point in list
	 * order.
	 */
	private void saveroute(){
		Cursor cursor=db.rawQuery("select * from ploterTbl", null);
       
if (cursor !=null){
  
	db.execSQL("DELETE FROM ploterTbl");
	cursor.close();
}
       db.execSQL("DELETE FROM ploterTbl");
		
		index = 0;
		
		while(index<points.size()){
		
		LatLng saveroute=points.get(index);

		double sLatitude=saveroute.latitude;
	    double sLongitude=saveroute.longitude;
	
		// Each coordinate is written as quoted text, and SQLite's REAL affinity for a DOUBLE
		// column stores it as a number, so reloadroute can read it with getDouble.
		db.execSQL("INSERT INTO ploterTbl VALUES ('" + sLatitude + "','" + sLongitude + "');");
				
		
		index++;
		
		}
		  Toast.makeText(getApplicationContext(),"Route saved",Toast.LENGTH_LONG).show();
		
	}

	/**
	 * Draws the saved rows as a red polyline on top of whatever the map shows, without changing
	 * points or the distance totals; with no rows an empty polyline is added.
	 */
	private void reloadroute(){
		
		
		
		mMap=((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		PolylineOptions polylineOptionsroute = new PolylineOptions();
		Cursor cursor=db.rawQuery("select * from ploterTbl", null);
		ArrayList<LatLng> route = new ArrayList<LatLng>();
		if (cursor.moveToFirst()){
			while(!cursor.isAfterLast()){
				double rlatitude=cursor.getDouble(0);
				double rlongitude=cursor.getDouble(1);
				route.add(new LatLng(rlatitude,rlongitude));
				
				cursor.moveToNext();
			}
			polylineOptionsroute.addAll(route);
			polylineOptionsroute.color(Color.RED);
			
			
		}
		cursor.close();
		mMap.addPolyline(polylineOptionsroute);
		Toast.makeText(getApplicationContext(), "Route restored", Toast.LENGTH_LONG).show();
		
		
		
		
	}
	
	
	/**
	 * Shows the given location as latitude and longitude text in textView1.
	 */
	public void onLocationChanged(Location olclocation) {
       double olclat=olclocation.getLatitude();
       double olclon=olclocation.getLongitude();
       String latituda=Double.toString(olclat);
       String longituda=Double.toString(olclon);
        TextView t=(TextView) findViewById(R.id.textView1);
		t.setText("My Location: " + latituda + ", " + longituda);
		}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.ploter, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected (MenuItem item){
        switch(item.getItemId()){
		case R.id.show:
			// Redraws the in-memory route, so a route hidden with hideroute can be shown again
			// because points is left intact.
			PolylineOptions polylineOptions = new PolylineOptions();
		    polylineOptions.addAll(points);
		    polylineOptions.color(Color.RED);
		    
		    mMap.addPolyline(polylineOptions);
			break;
		case R.id.hideroute:
			
			// Hiding only clears the map, keeping points and distances so plotting continues from
			// the same state.
			mMap.clear();
			break;
			case R.id.saveroute:
				saveroute();
				break;
				
			case R.id.reloadroute:
				reloadroute();
			break;
				
			// Deleting empties both the saved table and the in-memory route, resetting the
			// counters so the next tap starts a new route.
			case R.id.deleteroute:
				
				Cursor cursor=db.rawQuery("select * from ploterTbl", null);
			       
				if (cursor !=null){
				  
					db.execSQL("DELETE FROM ploterTbl");
					cursor.close();
				}
			
			
			points.clear();
			mMap.clear();
			
			
			locationA.reset();
			  locationB.reset();
			  metrilista.clear();
			  slatA=null;
			  slonA=null;
			  slatB=null;
			  slonB=null;
			
			  i=0;
			  index=0;
			  novipin=0;
			  Toast.makeText(getApplicationContext(), "Route deleted", Toast.LENGTH_LONG).show();
			
			
		}
		
		// The handler returns false for every item, including those handled above.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(MyLocationListener);
		db.close();
	}
	
	    
	
		
		String slatA;
		String slonA;
		String slatB;
		String slonB;
		/**
		 * locationA always holds the previous plotted point, the start of the next segment;
		 * locationB is reused for each new point.
		 */
		Location locationA = new Location("A");
		Location locationB= new Location("B");
		float metri=0;
		double miles=0;
		double latA;
		double lonA;
		double latB;
		double lonB;
		/**
		 * These start at the same fixed default coordinates the camera falls back to.
		 */
		double latitude = 43.817578;
		double longitude = 15.666169;
		Location myLocation = null;
		int i=0;
		int novipin=0;
		/**
		 * A loop counter that is shared and reset by several methods.
		 */
		int index;
		int total=0;
		String brojac =null;
		LocationListener MyLocationListener;
		boolean isGPSEnabled;
		boolean isNetworkEnabled;
		String[] lokacija;
		ArrayList<String> mylist =new ArrayList<String>();
		
		ArrayList<LatLng> points ;
		SQLiteDatabase db;
		/**
		 * Metres for each segment in plotting order; once a start is set its size is one less than
		 * points.
		 */
		ArrayList<Float> metrilista=new ArrayList<Float>();
		
		 


		}
