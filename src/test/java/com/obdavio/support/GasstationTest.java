/*
 * Tests the fuel station map screen against the marker server that MapTest.start brings up. Rows
 * get one of two icons, and a suggestion must appear in the server's gas list with category gas.
 * Hide must clear the map and show must reload it, and a server that answers with code 0 must lead
 * to the not-saved toast.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GasstationTest {
	/**
	 * The test reads this gas list back over HTTP with serverRow to find the posted suggestion.
	 */
	static final String GAS_LIST = "http://yachtmaps.example/prijava/yachtsupport/get_all_gas_markers.php";

	@Test
	public void drawsGasRowsByPlaceno() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Gasstation.class));
		Marker paid = MapTest.marker(map, "Benzinska Pirovac");
		// The two rows expect different icons, gasstationpl here and gasstation for the Tisno
		// dock, so both icons are checked.
		assertEquals(R.drawable.gasstationpl, paid.getIconResourceId());
		assertEquals("Fuel station", paid.getSnippet());
		assertEquals(new LatLng(43.8142, 15.6743), paid.getPosition());
		assertEquals(R.drawable.gasstation, MapTest.marker(map, "Fuel dock Tisno").getIconResourceId());
	}

	@Test
	public void gasSuggestionIsPosted() throws Exception {
		MapTest.suggest(MapTest.start(Gasstation.class), R.id.newgas, new LatLng(43.79, 15.7), "Gas Test", "Diesel only");
		JSONObject row = MapTest.serverRow(GAS_LIST, "title", "Gas Test");
		assertNotNull(row);
		assertEquals("gas", row.getString("category"));
		assertEquals("Diesel only", row.getString("snippet"));
		// The server returns lng as the string of the tapped longitude, so 15.7 is compared as
		// text.
		assertEquals("15.7", row.getString("lng"));
		assertEquals(MapTest.SAVED, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hideClearsAndShowReloads() {
		Gasstation activity = MapTest.start(Gasstation.class);
		GoogleMap map = MapTest.mapOf(activity);
		int drawn = map.getMarkers().size();
		MapTest.choose(activity, R.id.hide);
		assertTrue(map.getMarkers().isEmpty());
		MapTest.choose(activity, R.id.show);
		// Show must rebuild the same number of markers and give each row its own icon again.
		assertEquals(drawn, map.getMarkers().size());
		assertEquals(R.drawable.gasstationpl, MapTest.marker(map, "Benzinska Pirovac").getIconResourceId());
	}

	@Test
	public void refusedSuggestionIsNotReportedSaved() throws Exception {
		// replace stops MarkerServer and answers every request with this body. The finally
		// restores MarkerServer, so later tests still have it.
		HttpServer server = MapTest.replace("{\"code\":0}");
		try {
			// The test uses launch rather than start, since start would bring MarkerServer back in
			// place of the replacement.
			MapTest.suggest(MapTest.launch(Gasstation.class), R.id.newgas, new LatLng(43.79, 15.7), "Gas Test", "Diesel only");
			assertEquals(MapTest.NOT_SAVED, ShadowToast.getTextOfLatestToast());
		} finally {
			MapTest.restore(server);
		}
	}
}
