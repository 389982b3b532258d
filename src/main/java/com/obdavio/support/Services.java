/*
 * Shows a hybrid Google map of service pins loaded from a backend and lets the user suggest new
 * pins. onCreate starts loadpinslocation, which fetches a JSON "products" array on a background
 * thread into parallel lists, then adds one icon marker per row in onPostExecute on the UI thread.
 * onCreate also wires marker clicks to per-title dialogs with website and navigation buttons, then
 * centres the camera on a last known location or on fixed default coordinates. The options menu
 * reloads or clears pins, or sets category and calls ploting, which arms a map-click listener. Its
 * dialog copies title, snippet and the tapped point into activity fields that newpinlocation then
 * posts as a form, so those fields must be filled before that task executes.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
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

public class Services extends Activity {
	
	/**
	 * Set by newpinlocation from the integer "code" in the server's JSON reply; 1 is logged as
	 * stored and any other value as not stored.
	 */
	int code;

    /**
     * Working state for newpinlocation.doInBackground, passed between its three try blocks: the
     * response stream, the whole response text, and the line currently being read.
     */
    InputStream is=null;
    String result=null;
    String line=null;
    
    /**
     * Filled by the suggestion dialog's button handler just before newpinlocation runs. category
     * is set by the menu item that called ploting. Together they become the posted form fields.
     */
    String title;
    String snippet;
    Double latitudebaza;
    Double longitudebaza;
    String category;
    
    ArrayList<LatLng> points;
    /**
     * Taken from the map fragment in onCreate and again in ploting; every marker, listener and
     * camera call in this class goes through it.
     */
    GoogleMap mMap;
    
    /**
     * Fallback camera coordinates, replaced by a last known fix when onCreate finds one.
     */
    double latitude=43.817578;
    double longitude=15.666169;
    LocationListener MyLocationListener;
    /**
     * Read in onCreate only when at least one of the GPS or network providers is enabled;
     * otherwise they keep their default false.
     */
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    /**
     * Stays null when no provider has a last known fix; the checks at the end of onCreate use this
     * to pick the default camera.
     */
    Location myLocation=null;
    
    /**
     * One progress dialog shared by both AsyncTasks: each onPreExecute creates and shows a new
     * instance, and each onPostExecute dismisses whichever instance the field holds at that
     * moment.
     */
    private ProgressDialog pDialog;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_services);
		
				
		//lm servis za lokaciju preko kojeg se ocitava trenutna lokacija, ukoliko je ukljuceno
		LocationManager locationmanager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				
		// The task starts before mMap is assigned on the next line. This works because
		// onPostExecute, where markers are added, is queued to the UI thread and cannot run until
		// onCreate has returned.
		new loadpinslocation().execute();
		mMap=((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Kreiranje korisnickog prozora sa detaljima pina
		
		mMap.setInfoWindowAdapter(new InfoWindowAdapter() {
		 
		    @Override
		    public View getInfoWindow(Marker marker) {
		        return null;
		    }
		 
		    @Override
		    public View getInfoContents(Marker marker) {
		        
		 
		        // A fresh view is inflated for every marker shown.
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
		//Klik na PIN na karti
		mMap.setOnMarkerClickListener(new OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker arg0) {
				// The return value tells the map whether the click was consumed. true means a
				// custom dialog was shown, so the map's default behaviour of opening the info
				// window and moving the camera is skipped. Titles with no branch return false and
				// get the default info window.
				boolean f=true;   // FALSE ako za kliknuti pin nema predefiniranog dijaloga
        
				// Each branch matches an exact marker title coming from the server data. A title
				// that differs by even one character falls through to the final else and gets only
				// the info window.
				if (arg0.getTitle().equals("Taxi Alpha")){
					// The clicked marker's position is captured in finals so the navigation
					// handler can build its URI. For example, 43.8 and 15.6 give
					// "google.navigation:q=43.8, 15.6".
					final Double markerlat=arg0.getPosition().latitude;
					final Double markerlng=arg0.getPosition().longitude;
					final Dialog dialog = new Dialog(Services.this);
					dialog.setContentView(R.layout.dialog_taxi_ivica);
					dialog.setTitle("Taxi Alpha");
					dialog.setCancelable (true);
					dialog.show();
					Button button = (Button) dialog.findViewById(R.id.button1);
					button.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View vg) {
							// ACTION_VIEW with CATEGORY_BROWSABLE hands the URL to any installed
							// browser-capable app.
							final String url = "http://www.alpha-cab.example";
							Intent intent = new Intent();
						    intent.setAction(Intent.ACTION_VIEW);
						    intent.addCategory(Intent.CATEGORY_BROWSABLE);
						    intent.setData(Uri.parse(url));
						    startActivity(intent);
							}
						});
					Button button1 = (Button) dialog.findViewById(R.id.button2);
					  button1.setOnClickListener(new OnClickListener() {
					      Intent intent;
						  @Override
						  public void onClick(View vg) {
					    	  //google maps navigacija
					    	  intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q="+markerlat+", "+markerlng));
					          startActivity(intent);
					        }
					  });
				}
				else
					if (arg0.getTitle().equals("European Coastal Airlines")){
						final Double markerlat=arg0.getPosition().latitude;
						final Double markerlng=arg0.getPosition().longitude;
						final Dialog dialog = new Dialog(Services.this);
						dialog.setContentView(R.layout.dialog_eca);
						dialog.setTitle("ECA");
						dialog.setCancelable (true);
						dialog.show();
						Button button = (Button) dialog.findViewById(R.id.button1);
						button.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								final String url = "http://www.seaplane.example/en";
								Intent intent = new Intent();
							    intent.setAction(Intent.ACTION_VIEW);
							    intent.addCategory(Intent.CATEGORY_BROWSABLE);
							    intent.setData(Uri.parse(url));
							    startActivity(intent);
								}
							});
						Button button1 = (Button) dialog.findViewById(R.id.button2);
							  button1.setOnClickListener(new OnClickListener() {
								  Intent intent;
								  @Override
								  public void onClick(View vg) {
							    	//google maps navigacija
							    	intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q="+markerlat+", "+markerlng));
							          startActivity(intent);
							        }
							  });
					  }
		else
		if (arg0.getTitle().equals("Pro Yacht Support")){
			final Dialog dialog = new Dialog(Services.this);
			dialog.setContentView(R.layout.pro_yacht_support);
			dialog.setTitle("Pro Yacht Support");
			dialog.setCancelable (true);
			dialog.show();
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vg) {
				final String url = "http://www.marine-support.example/";
					Intent intent = new Intent();
				    intent.setAction(Intent.ACTION_VIEW);
				    intent.addCategory(Intent.CATEGORY_BROWSABLE);
				    intent.setData(Uri.parse(url));
				    startActivity(intent);
				}
			});
			Button button1 = (Button) dialog.findViewById(R.id.button2);
			button1.setOnClickListener(new OnClickListener() {
			    Intent intent;
			    @Override
			    public void onClick(View vg) {
			        //google maps navigacija - Pro YAcht Support
			        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=43.821319, 15.670704"));
			          startActivity(intent);
			        }
			  });

		}
		else
			if (arg0.getTitle().equals("Bravo")){
				final Dialog dialog = new Dialog(Services.this);
				dialog.setContentView(R.layout.dialog_baco);
				dialog.setTitle("Rent a car Bravo");
				dialog.setCancelable (true);
				dialog.show();
				Button button = (Button) dialog.findViewById(R.id.button1);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						final String url = "http://www.bravo-cab.example/";
						Intent intent = new Intent();
					    intent.setAction(Intent.ACTION_VIEW);
					    intent.addCategory(Intent.CATEGORY_BROWSABLE);
					    intent.setData(Uri.parse(url));
					    startActivity(intent);
					}
				});
				Button button1 = (Button) dialog.findViewById(R.id.button2);
			    button1.setOnClickListener(new OnClickListener() {
			    Intent intent;
				  @Override
				  public void onClick(View vg) {
					  // Fixed destination, as in the branch above; it is independent of where the
					  // marker is drawn.
					  intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=43.756859, 15.747366"));
					  startActivity(intent);
				    }
				  });
			}
	else
		if (arg0.getTitle().equals("Auto-Taxi Bravo")){
			final Dialog dialog = new Dialog(Services.this);
			dialog.setContentView(R.layout.dialog_taxi_baco);
			dialog.setTitle("Taxi Bravo");
			dialog.setCancelable (true);
			dialog.show();
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vg) {
					final String url = "http://www.bravo-cab.example/";
					Intent intent = new Intent();
				    intent.setAction(Intent.ACTION_VIEW);
				    intent.addCategory(Intent.CATEGORY_BROWSABLE);
				    intent.setData(Uri.parse(url));
				    startActivity(intent);
				}
			});
			Button button1 = (Button) dialog.findViewById(R.id.button2);
			button1.setOnClickListener(new OnClickListener() {
			    Intent intent;
				@Override
				public void onClick(View v) {
					  // A separate fixed destination, a little apart from the one in the previous
					  // branch.
					  intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=43.756523, 15.745244"));
					  startActivity(intent);
				    }
				  });
			}
	else
		if (arg0.getTitle().equals("Gumi centar Charlie")){
			final Dialog dialog = new Dialog(Services.this);
			dialog.setContentView(R.layout.dialog_meic);
			dialog.setTitle("Gumi centar Pirovac");
			dialog.setCancelable (true);
			dialog.show();
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final String url = "http://www.tyre-centre.example/index.php/en/home-page-en";
					Intent intent = new Intent();
				    intent.setAction(Intent.ACTION_VIEW);
				    intent.addCategory(Intent.CATEGORY_BROWSABLE);
				    intent.setData(Uri.parse(url));
				    startActivity(intent);
				
				}
			});
			Button button1 = (Button) dialog.findViewById(R.id.button2);
			  button1.setOnClickListener(new OnClickListener() {
				  Intent intent;
				  @Override
				  public void onClick(View vg) {
					  intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=43.819560, 15.674079"));
					  startActivity(intent);
				    }
				  });
		}
		else
		if (arg0.getTitle().equals("Delta Echo")){
			final Dialog dialog = new Dialog(Services.this);
			dialog.setContentView(R.layout.dialog_zura);
			dialog.setTitle("Delta Echo Services");
			dialog.setCancelable (true);
			dialog.show();
			// This dialog wires only button1, and that button starts navigation to fixed
			// coordinates; it has no website handler.
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setOnClickListener(new OnClickListener() {
				Intent intent;
				@Override
				public void onClick(View v) {
					intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=43.818278, 15.672099"));
					startActivity(intent);
					
				}
			});
		}
		else
			if (arg0.getTitle().equals("M.A.G-D.D.")){
				final Double markerlat=arg0.getPosition().latitude;
				final Double markerlng=arg0.getPosition().longitude;
				final Dialog dialog = new Dialog(Services.this);
				dialog.setContentView(R.layout.dialog_mag);
				dialog.setTitle("M.A.G.");
				dialog.setCancelable (true);
				dialog.show();
				Button button = (Button) dialog.findViewById(R.id.button1);
				// In this branch the button roles are swapped compared with the others: button1
				// starts navigation to the marker's position and button2 opens the website.
				button.setOnClickListener(new OnClickListener() {
					Intent intent;
					
					@Override
					public void onClick(View v) {
						//pokretanje google maps navigacija ka M.a.g.-d.d.
						intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q="+markerlat+", "+markerlng));
				          startActivity(intent);
					}
				});
				Button button1 = (Button) dialog.findViewById(R.id.button2);
				button1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						final String url = "http://www.industrial.example/hrv/index.asp";
						Intent intent = new Intent();
					    intent.setAction(Intent.ACTION_VIEW);
					    intent.addCategory(Intent.CATEGORY_BROWSABLE);
					    intent.setData(Uri.parse(url));
					    startActivity(intent);
						
					}
				});
				}
			 	else {
			 		// No matching title, so the click is left to the map's default handling.
			 		f=false;
			 		
			 	}
			
        return f;
		 	}
         });
		// klik na info prozor ne radi nista
		mMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(Marker marker) {
				
				
			}
		});
		// Shows the device-location layer on the map. The camera position is still chosen by the
		// code below.
		mMap.setMyLocationEnabled(true);
		//Za slucaj da lokacija nije ukljucena od strane korisnika        
		if (!locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationmanager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			        Toast.makeText(getApplicationContext(),"Location is disabled, please enable it",Toast.LENGTH_LONG).show();
			        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			    	LatLng pirovacstart=new LatLng(latitude,longitude);
			    	mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
			        mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
			    } else {
			    	// Lookup order: take the GPS last fix, and fall back to the network fix only
			    	// when GPS has none. Each fix found copies its coordinates into latitude and
			    	// longitude.
			    	isGPSEnabled = locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			    	isNetworkEnabled = locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			        if (isGPSEnabled) {
			            myLocation = locationmanager
			                       .getLastKnownLocation(LocationManager.GPS_PROVIDER);
			            if (myLocation == null) {
			               if (isNetworkEnabled) {
			                     myLocation = locationmanager
			                               .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

			               if (myLocation != null) {
			                  latitude = myLocation.getLatitude();
			                  longitude = myLocation.getLongitude();
			               }
			            }
			          } else {
			               if (myLocation != null) {
			                   latitude = myLocation.getLatitude();
			                   longitude = myLocation.getLongitude();
			               }
			             }
			        }
			       else if (isNetworkEnabled) {
			           myLocation = locationmanager
			                       .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			           if (myLocation != null) {
			              latitude = myLocation.getLatitude();
			              longitude = myLocation.getLongitude();
			               }
			         }
			       // Whenever the network provider is enabled and has a fix, this lookup runs again
			       // and replaces myLocation.
			       if (isNetworkEnabled && locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
			               myLocation = locationmanager
			                         .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			                if (myLocation != null) {
			                    latitude = myLocation.getLatitude();
			                    longitude = myLocation.getLongitude();
			                }
			           }
			       // With a fix, the camera centres on latitude and longitude at zoom 10, closer
			       // than the zoom 8 used for the default location.
			       if (myLocation!=null){
			    	mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			    	LatLng pirovacstart=new LatLng(latitude,longitude);
			    	mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
			        mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
			       }
			       else {
			    	   mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				       LatLng pirovacstart=new LatLng(43.817578, 15.666169);
				       mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
				       mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
			       }    
			               
			    }
			       //ako je trenutna lokacija null....ne postoji.DEFAULTHOVATI NA PIROVAC!!!!
			       		if (myLocation==null){
			       			Toast.makeText(getApplicationContext(), "Location not found. Using defaulth location", Toast.LENGTH_LONG).show();
			       			mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
					       	LatLng pirovacstart=new LatLng(43.817578, 15.666169);
					       	mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
					        mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
			       	          }
				        //end of deflt na pirovac   
			       }

	// The dialogs' web and navigation buttons hand their links to other apps; with no installed
	// app to handle one, a toast says so.
	@Override
	public void startActivity(Intent intent) {
		try {
			super.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "No app found for this link", Toast.LENGTH_LONG).show();
		}
	}

		@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater=getMenuInflater();
		// Adds the items from the showhideservices menu resource; the ids handled below come from
		// it.
		inflater.inflate(R.menu.showhideservices, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		// show clears the map and fetches the pins again. hide removes every marker. Each of the
		// new... items records a category string and arms the suggest-a-pin tap listener.
		switch(item.getItemId()) {
		case R.id.show:
			mMap.clear();
			new loadpinslocation().execute();
			break;
		case R.id.hide:
			mMap.clear();
			break;
		case R.id.newservices:
		    // This string is sent as the "category" form field. Only the value from the most
		    // recent menu choice is posted, because newpinlocation reads the field when it runs.
		    category="services";
			ploting();
			break;
		case R.id.newtaxy:
			category="taxi";
			ploting();
			break;
		case R.id.newvucna:
			category="vucna";
			ploting();
			break;
		case R.id. newrentacar:
			category="rentacar";
			ploting();
			break;
		}
		
		
		
		
		return false;
	}
	
		  private void ploting() {
			// Fetches the map again and installs a new click listener, replacing any earlier one.
			// The listener stays active after the dialog closes, so every later tap opens the
			// suggestion dialog.
			mMap=((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
			points=new ArrayList<LatLng>();
			mMap.setOnMapClickListener(new OnMapClickListener() {
		  		@Override
				public void onMapClick(final LatLng point) {
		  			final Dialog dialog = new Dialog(Services.this);
					// The dialog has two text fields: editText1 holds the pin title and editText2
					// holds the snippet.
					dialog.setContentView(R.layout.sailinginfo_dialog);
					dialog.setTitle("Suggest new location");
					dialog.setCancelable (true);
					
					dialog.show();
					
					final EditText et1 = (EditText) dialog.findViewById(R.id.editText1);
					final EditText et2 = (EditText) dialog.findViewById(R.id.editText2);
					
					Button button = (Button) dialog.findViewById(R.id.button1);
					button.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// spremanja u bazu na click dugmeta
							new ServiceHandler();
							// The shared fields are filled here on the UI thread, before the task
							// that reads them is started.
							title=et1.getText().toString();
							snippet=et2.getText().toString();
							latitudebaza=point.latitude;
							longitudebaza=point.longitude;
												
							// A title is required and the snippet may be empty. Coordinates come
							// from the map tap, and both must be real numbers rather than NaN.
							if(!title.isEmpty() && !latitudebaza.isNaN() && !longitudebaza.isNaN() ){
								// The dialog closes only when a task is started; on failed
								// validation it stays open so the user can add a title.
								new newpinlocation().execute();
								dialog.dismiss();
								
								
							}
							else
								Toast.makeText(getApplicationContext(), "Please insert TITLE for new pin", Toast.LENGTH_LONG).show();
								
											
						}
					});
		  			
		  		}
			});
		}
	
	private class loadpinslocation extends AsyncTask<Void, Void, Void> {
		
		final String TAG = "loadpinslocation.java";
		
        /**
         * Expected reply: a JSON object with a "products" array. Each entry carries string fields
         * title, snippet, lat, lng, category and placeno.
         */
        String yourJsonStringUrl="http://backend.example/prijava/yachtsupport/get_all_services_markers.php";

        
        /**
         * Parallel lists: index i in each list belongs to the same server row, and onPostExecute
         * reads all of them with that same i.
         */
        ArrayList<LatLng> points2 = new ArrayList<LatLng>();
        ArrayList<String> titlebaza = new ArrayList<String>();
        ArrayList<String> snippetbaza = new ArrayList<String>();
        ArrayList<String> categorija = new ArrayList<String>();
        ArrayList<String> placeno = new ArrayList<String>();
        JSONArray dataJsonArr = null;
        int araylength;
        String latbaza,lngbaza; 
        Double latbaza2,lngbaza2;
        
        
		
		@Override
        protected void onPreExecute() {
                super.onPreExecute();
                // Non-cancelable, so the user cannot dismiss it while the fetch runs;
                // onPostExecute closes it.
                pDialog = new ProgressDialog(Services.this);
                pDialog.setMessage("Please wait...");
                pDialog.setCancelable(false);
                pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
                try {
                       JsonParser jParser = new JsonParser();
                       JSONObject json = jParser.getJSONFromUrl(yourJsonStringUrl);         
                       dataJsonArr = json.getJSONArray("products");
                       
                       // The row count is stored; onPostExecute loops over the rows read whole,
                       // which points2, filled last, holds.
                       araylength = dataJsonArr.length();
                       
                       for (int i = 0; i < dataJsonArr.length(); i++) {
                           JSONObject c = dataJsonArr.getJSONObject(i);
                           
                           titlebaza.add(c.getString("title"));
                           snippetbaza.add(c.getString("snippet"));
                           latbaza=c.getString("lat");
                           lngbaza=c.getString("lng");
                           
                           // Coordinates arrive as strings and are parsed here; for example,
                           // "43.8175" becomes 43.8175 in the LatLng added below.
                           latbaza2 = Double.parseDouble(latbaza);
                           lngbaza2 = Double.parseDouble(lngbaza);
                           
                           categorija.add(c.getString("category"));
                           placeno.add(c.getString("placeno"));
                           
                           	points2.add(new LatLng(latbaza2,lngbaza2));
                } 
               } catch (JSONException e) {
               // A JSON error ends parsing; rows already read stay in the lists.
               e.printStackTrace();
               }
               return null; 
        }
      
        
        @Override
        protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                
            	// The progress dialog is closed before the markers are drawn.
            	if (pDialog.isShowing())
                pDialog.dismiss();
            	
              // The icon depends on category and placeno. "yes" picks the pl-suffixed icon and
              // "no" the plain one; for example, taxi with "yes" gets taxipl. Any other placeno
              // value, or a category not listed, adds no marker for that row.
              for (int i = 0; i < points2.size(); i++) {
            	  
            	String titlebaza2 = titlebaza.get(i);
            	String snippetbaza2 = snippetbaza.get(i);
                String categorija2 = categorija.get(i);
                String placeno2 = placeno.get(i);
            	  
            	if (categorija2.equals("services")){
            		if (placeno2.equals("yes"))
            			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.serviceiconplaceno)));
                    		if (placeno2.equals("no"))
                    			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.serviceicon)));
            	}
            	
			if (categorija2.equals("taxi")){
            		if (placeno2.equals("yes"))
            			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.taxipl)));
                    	if (placeno2.equals("no"))
                    		mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.taxi)));
            	}
			// For taxiz, "yes" uses the taxiz icon, while "no" reuses the plain taxi icon shared
			// with the taxi category.
			if (categorija2.equals("taxiz")){
        		if (placeno2.equals("yes"))
        			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.taxiz)));
            	if (placeno2.equals("no"))
            		mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.taxi)));
        	}
			if (categorija2.equals("vucna")){
        		if (placeno2.equals("yes"))
        			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.vucnapl)));
            	if (placeno2.equals("no"))
            		mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.vucna)));
        	}
			if (categorija2.equals("rentacar")){
        		if (placeno2.equals("yes"))
        			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.rentacarpl)));
            	if (placeno2.equals("no"))
            		mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.rentacar)));
        	}
			if (categorija2.equals("plane")){
        		if (placeno2.equals("yes"))
        			mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.planepl)));
            	if (placeno2.equals("no"))
            		mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.plane)));
        	}
			// mag rows always use the magdoo icon, whatever placeno holds.
			if (categorija2.equals("mag")){
				mMap.addMarker(new MarkerOptions().title(titlebaza2).position(points2.get(i)).snippet(snippetbaza2).icon(BitmapDescriptorFactory.fromResource(R.drawable.magdoo)));                	
				}
			}
          
              }
          
  }

	//novi pin na mapi
	private class newpinlocation extends AsyncTask<Void, Void, Void> {
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Replaces the shared pDialog field, so onPostExecute here dismisses this task's
				// dialog as long as no other task has replaced it in the meantime.
				pDialog = new ProgressDialog(Services.this);
				pDialog.setMessage("Please wait...");
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				
				 // Form fields read from the activity fields set by the suggestion dialog and the
				 // menu; lat and lng are sent as Double.toString text, such as "43.8175".
				 ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					 nameValuePairs.add(new BasicNameValuePair("title",title));
					 nameValuePairs.add(new BasicNameValuePair("snippet",snippet)); 
					 nameValuePairs.add(new BasicNameValuePair("lat",latitudebaza.toString()));
					 nameValuePairs.add(new BasicNameValuePair("lng",longitudebaza.toString()));
					 nameValuePairs.add(new BasicNameValuePair("category",category));
					
					 
					 
					 is=null;
					 result=null;
					 code=0;
					 try {
			        		HttpClient httpclient = new DefaultHttpClient();
			        		HttpPost httppost = new HttpPost("http://backend.example/prijava/yachtsupport/services.php");
			        		// The body is URL-encoded as a form in UTF-8, so non-ASCII titles and
			        		// snippets keep their characters.
			        		httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));
			        		HttpResponse response = httpclient.execute(httppost);
			        		HttpEntity entity = response.getEntity();
			        		// The stream is kept in the is field because the next try block reads
			        		// it. If this block fails, is stays null and the next block reports its
			        		// own failure.
			        		is=entity.getContent();
			        		Log.e("pass 1", is.toString());
					 }catch(Exception e){
		    				Log.e("Fail 1", e.toString());
		    			}
			        	try{
			    			// Reads the reply one line at a time and rebuilds it with "\n" after
			    			// each line; the 8 is the reader's buffer size in characters.
			    			BufferedReader reader = new BufferedReader(new InputStreamReader(is,"utf-8"),8);
			    			StringBuilder sb = new StringBuilder();
			    			while ((line = reader.readLine())!= null){
			    				sb.append(line+"\n");
			    			}
			    			is.close();
			    			result = sb.toString();
			    			Log.e("pass 2","connection success ");
			    		}catch(Exception e){
			    			Log.e("Fail 2", e.toString());
			    		}
			    		
			    		try{
			    			
			    			// The reply must be a JSON object with an integer "code". A parse
			    			// failure lands in the catch and is only logged.
			    			JSONObject json_data = new JSONObject(result);
			    			code=(json_data.getInt("code"));
			    			
			    		if(code == 1){
		    		    	Log.e("Baza", "Upisano - code1 ");
		    		    }else{
		    		    	Log.e("Baza", "Nije upisano - code2 ");
		    		    	}
					
			    		}catch(Exception e){
			    			Log.e("Fail 3", e.toString());}
			    		return null;
							
						
			}

			@Override
			protected void onPostExecute(Void result) {
					super.onPostExecute(result);
					if (pDialog.isShowing())
						pDialog.dismiss();
					// Only a reply with code 1 means the server stored the pin.
					if (code == 1)
					Toast.makeText(getApplicationContext(), "Location saved, we will check on it and update this map. Thank You!", Toast.LENGTH_LONG).show();
					else
					Toast.makeText(getApplicationContext(), "Location not saved, please try again", Toast.LENGTH_LONG).show();
			}

		}
	// KRAJ BAZE
}
