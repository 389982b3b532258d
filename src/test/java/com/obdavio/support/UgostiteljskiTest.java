/*
 * Checks two marker screens built through the MapTest helpers. Ugostiteljski is expected to open a
 * hybrid map centred at zoom 8 on a fixed point, with three restaurant markers and no open dialog,
 * and its marker clicks fall through to the info window. Charters is expected to show its own
 * three markers with the charter icon.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UgostiteljskiTest {

	@Test
	public void restaurantsAtDefaultPointWithInfoWindow() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Ugostiteljski.class));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
		assertTrue(map.isMyLocationEnabled());
		assertEquals(new LatLng(43.817578, 15.666169), map.getCameraTarget());
		assertEquals(8f, map.getZoom(), 0f);
		assertEquals(3, map.getMarkers().size());
		for (String title : new String[] {"Konoba Uvala", "Caffe bar Riva", "Pizzeria Mandrač"}) {
			assertEquals(title, R.drawable.ugostiteljski, MapTest.marker(map, title).getIconResourceId());
		}
		Marker riva = MapTest.marker(map, "Caffe bar Riva");
		assertEquals(new LatLng(43.8179, 15.6683), riva.getPosition());
		// false means the app did not consume the click, so the stub map built the info window
		// from the app's adapter.
		assertFalse(map.performMarkerClick(riva));
		assertEquals("Caffe bar Riva", ((TextView) map.getInfoWindow().findViewById(R.id.title)).getText().toString());
		assertEquals("Coffee on the waterfront", ((TextView) map.getInfoWindow().findViewById(R.id.snipet)).getText().toString());
	}

	@Test
	public void chartersDrawTheirOwnList() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Charters.class));
		assertEquals(3, map.getMarkers().size());
		for (String title : new String[] {"Charter Sierra", "Tango Sailing", "Yankee Yachts"}) {
			assertEquals(title, R.drawable.charter, MapTest.marker(map, title).getIconResourceId());
		}
		// Snippets come from each charter's own data; for Yankee Yachts the snippet is Motor
		// boats.
		assertEquals("Motor boats", MapTest.marker(map, "Yankee Yachts").getSnippet());
	}
}
