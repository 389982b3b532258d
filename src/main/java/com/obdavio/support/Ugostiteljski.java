/*
 * Restaurants and caffe bars: a hybrid map at the default point with one marker per row of the
 * server's list, each with this screen's icon and a title and snippet info window. The rows are
 * loaded by loadpinslocation in the background. Charters reuses the screen with its own list and
 * icon.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Charters extends this class and changes only yourJsonStringUrl and ikona in an instance
 * initializer. That block runs at construction, before onCreate, so the loading task started there
 * already uses the subclass's list and icon.
 */
public class Ugostiteljski extends Activity {

	/**
	 * The response must be a JSON object with a products array, and each row holds title, snippet,
	 * lat and lng as strings.
	 */
	String yourJsonStringUrl = "http://backend.example/prijava/yachtsupport/get_all_ugostiteljski_markers.php";
	int ikona = R.drawable.ugostiteljski;
	GoogleMap mMap;
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ugostiteljski);
		// The task can start before mMap is set because onPostExecute, the only part that reads
		// mMap, runs on the main thread and cannot run until onCreate has returned.
		new loadpinslocation().execute();
		mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		// getInfoWindow returns null, so the map keeps its default window frame and asks
		// getInfoContents only for the inside: the marker's title and snippet.
		mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			@Override
			public View getInfoWindow(Marker arg0) {
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
				View v = getLayoutInflater().inflate(R.layout.infowindowmap, null);
				TextView tvTitle = (TextView) v.findViewById(R.id.title);
				TextView tvSnippet = (TextView) v.findViewById(R.id.snipet);
				tvTitle.setText(marker.getTitle());
				tvSnippet.setText(marker.getSnippet());
				return v;
			}
		});
		mMap.setMyLocationEnabled(true);
		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		LatLng pirovacstart = new LatLng(43.817578, 15.666169);
		mMap.moveCamera(CameraUpdateFactory.newLatLng(pirovacstart));
		mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
	}

	private class loadpinslocation extends AsyncTask<Void, Void, Void> {

		/**
		 * The list is written only in doInBackground and read only in onPostExecute, which runs
		 * after it, so the two threads never use it at once.
		 */
		ArrayList<MarkerOptions> pins = new ArrayList<MarkerOptions>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Ugostiteljski.this);
			pDialog.setMessage("Please wait...");
			// The dialog cannot be cancelled, so the screen waits until the rows are loaded.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// A JSONException from any row ends the loop. The pins built from earlier rows are
				// still drawn, and a body with no products array draws none.
				JSONArray dataJsonArr = new JsonParser().getJSONFromUrl(yourJsonStringUrl).getJSONArray("products");
				for (int i = 0; i < dataJsonArr.length(); i++) {
					JSONObject c = dataJsonArr.getJSONObject(i);
					LatLng point = new LatLng(Double.parseDouble(c.getString("lat")), Double.parseDouble(c.getString("lng")));
					// Only MarkerOptions are built off the main thread; the markers are added to
					// the map in onPostExecute, in the order of the server's rows.
					pins.add(new MarkerOptions().title(c.getString("title")).snippet(c.getString("snippet"))
							.position(point).icon(BitmapDescriptorFactory.fromResource(ikona)));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (pDialog.isShowing())
				pDialog.dismiss();
			for (int i = 0; i < pins.size(); i++) {
				mMap.addMarker(pins.get(i));
			}
		}
	}
}
