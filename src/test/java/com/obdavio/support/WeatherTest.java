package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

	@Test
	public void oneMarkerPerCityWithForecastSnippet() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Weather.class));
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
		assertEquals("Desc: clear sky, Temperatura: 24.5, Tlak: 1015, Oblacnost %: 20", rogoznica.getSnippet());
		assertFalse(map.performMarkerClick(rogoznica));
		assertEquals("Clear", ((TextView) map.getInfoWindow().findViewById(R.id.title)).getText().toString());
		assertEquals(rogoznica.getSnippet(), ((TextView) map.getInfoWindow().findViewById(R.id.snipet)).getText().toString());
	}
}
