/*
 * Tests the Weather map screen. Each city gets one infopin marker, titled with the weather's main
 * condition, with a snippet built from description, temperature, pressure and cloudiness. List
 * entries without a description are left out, and the camera follows the GPS last known location
 * when the network provider has none. The second test swaps the data source through
 * MapTest.replace and puts it back in a finally block.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

	@Test
	public void oneMarkerPerCityWithForecastSnippet() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Weather.class));
		// Keyed by LatLng, so lookups rely on the stub's exact equals and hashCode; remove also
		// drops each city it finds, so a second marker at the same spot gets null and fails.
		HashMap<LatLng, String> cities = new HashMap<LatLng, String>();
		cities.put(new LatLng(43.53, 15.97), "Clear");
		cities.put(new LatLng(43.82, 15.59), "Clouds");
		cities.put(new LatLng(43.80, 15.65), "Clear");
		cities.put(new LatLng(43.73, 15.89), "Clouds");
		cities.put(new LatLng(42.65, 18.09), "Clouds");
		cities.put(new LatLng(43.59, 15.92), "Clouds");
		cities.put(new LatLng(43.76, 15.78), "Rain");
		cities.put(new LatLng(44.12, 15.23), "Clouds");
		assertEquals(8, map.getMarkers().size());
		Marker rogoznica = null;
		for (Marker m : map.getMarkers()) {
			assertEquals(m.getPosition().toString(), cities.remove(m.getPosition()), m.getTitle());
			assertEquals(R.drawable.infopin, m.getIconResourceId());
			if (m.getPosition().equals(new LatLng(43.53, 15.97))) {
				rogoznica = m;
			}
		}
		// Example: the 43.53, 15.97 entry gives clear sky, 24.5, 1015 and 20, in that fixed order.
		assertEquals("Desc: clear sky, Temperatura: 24.5, Tlak: 1015, Oblacnost %: 20", rogoznica.getSnippet());
		assertFalse(map.performMarkerClick(rogoznica));
		assertEquals("Clear", ((TextView) map.getInfoWindow().findViewById(R.id.title)).getText().toString());
		assertEquals(rogoznica.getSnippet(), ((TextView) map.getInfoWindow().findViewById(R.id.snipet)).getText().toString());
	}

	@Test
	public void entryWithoutDescriptionIsSkipped() throws Exception {
		String entry = "{\"coord\":{\"lat\":43.5,\"lon\":15.9},\"main\":{\"temp\":20,\"pressure\":1010,\"humidity\":50,"
				+ "\"temp_min\":19,\"temp_max\":21},\"wind\":{\"speed\":3,\"deg\":90},\"clouds\":{\"all\":10},\"weather\":[{\"id\":800,\"main\":\"Clear\"";
		// entry stops inside its weather object, so the first copy is closed with a description
		// and icon while the second is closed straight away without one; only the first should
		// become a marker.
		HttpServer server = MapTest.replace("{\"list\":[" + entry + ",\"description\":\"clear sky\",\"icon\":\"01d\"}]}," + entry + "}]}]}");
		try {
			GoogleMap map = MapTest.mapOf(MapTest.launch(Weather.class));
			assertEquals(1, map.getMarkers().size());
			// Values come from the entry's main temp, main pressure and clouds all fields.
			assertEquals("Desc: clear sky, Temperatura: 20, Tlak: 1010, Oblacnost %: 10", map.getMarkers().get(0).getSnippet());
		} finally {
			MapTest.restore(server);
		}
	}

	@Test
	public void cameraKeepsGpsFixWhenNetworkHasNone() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(43.6);
		fix.setLongitude(15.9);
		// Only GPS gets a last known fix, although both providers are enabled.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		GoogleMap map = MapTest.mapOf(MapTest.start(Weather.class));
		assertEquals(new LatLng(43.6, 15.9), map.getCameraTarget());
		assertEquals(10f, map.getZoom(), 0f);
	}
}
