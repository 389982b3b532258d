/*
 * Holds the shared helpers for every map screen test, together with the tests of the Map screen.
 * MarkerServer serves the marker lists over HTTP and keeps posted suggestions. Screens are started
 * with AsyncTasks run inline and the main looper idled, so their markers are on the map before a
 * test reads them. serverRow reads a list back to see what a suggestion stored. replace swaps
 * MarkerServer for a server with one fixed body, and each replace needs a restore in a finally, or
 * later tests run without the marker server.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.obdavio.support.server.MarkerServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	/**
	 * This is the map marker list; serverRow reads it back to find suggestions posted from the Map
	 * screen.
	 */
	static final String MAP_LIST = "http://markers.example/prijava/yachtsupport/get_all_map_markers.php";
	/**
	 * These are the toast texts checked after a suggestion is sent. SAVED follows a stored
	 * suggestion, and NOT_SAVED follows a stopped server or a reply with code 0.
	 */
	static final String SAVED = "Location saved, we will check on it and update this map. Thank You!";
	static final String NOT_SAVED = "Location not saved, please try again";

	// Starts a map screen with the marker server up and its AsyncTasks finished.
	static <T extends Activity> T start(Class<T> screen) {
		MarkerServer.start();
		return launch(screen);
	}

	// Starts a screen against whichever server is up, with its AsyncTasks finished.
	static <T extends Activity> T launch(Class<T> screen) {
		// Runnable::run runs each AsyncTask's background work on the calling thread when it
		// starts, so the list is fetched during setup. Idling the main looper then delivers
		// onPostExecute, which draws the markers.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		T activity = Robolectric.buildActivity(screen).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// Stops the marker server and answers every request with body instead, until restore.
	static HttpServer replace(String body) throws IOException {
		MarkerServer.stop();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		// The handler ignores the path and the method, so the lists and the uploads all get this
		// same body with status 200.
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}

	static void restore(HttpServer replacement) {
		// stop(0) closes the replacement at once without waiting for open exchanges, and then
		// MarkerServer is started again for the tests that follow.
		replacement.stop(0);
		MarkerServer.start();
	}

	static GoogleMap mapOf(Activity activity) {
		return ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	// The one marker with this title; fails when there is none or more than one.
	static Marker marker(GoogleMap map, String title) {
		// Every marker is checked, so a title drawn twice fails with the message "second marker",
		// and a missing one fails with "no marker".
		Marker found = null;
		for (Marker m : map.getMarkers()) {
			if (title.equals(m.getTitle())) {
				assertNull("second marker " + title, found);
				found = m;
			}
		}
		assertNotNull("no marker " + title, found);
		return found;
	}

	// Picks an options-menu item and lets any task it starts finish.
	static void choose(Activity activity, int item) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(item));
		// Idling lets any task the item starts, such as the reload after show, draw its result
		// before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Picks a menu item, taps the map at point and submits the suggestion dialog.
	static Dialog suggest(Activity activity, int item, LatLng point, String title, String snippet) {
		choose(activity, item);
		// Choosing the menu item first sets the category, and the map click then opens the
		// suggestion dialog. The title check makes sure the latest dialog is that one.
		mapOf(activity).performMapClick(point);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Suggest new location", shadowOf(dialog).getTitle().toString());
		((EditText) dialog.findViewById(R.id.editText1)).setText(title);
		((EditText) dialog.findViewById(R.id.editText2)).setText(snippet);
		// button1 submits the dialog, and idling lets the upload task finish and show its toast.
		dialog.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	// The server's row whose field key equals value, read over HTTP, or null.
	static JSONObject serverRow(String url, String key, String value) throws Exception {
		// The list is fetched with a plain URL stream rather than the app's JsonParser, so the
		// rows are read exactly as the server holds them.
		try (InputStream in = new URL(url).openStream()) {
			JSONArray rows = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("products");
			for (int i = 0; i < rows.length(); i++) {
				// getString throws when a row lacks the key, which fails the test. The first match
				// is returned, so a later duplicate row is never seen.
				if (rows.getJSONObject(i).getString(key).equals(value)) {
					return rows.getJSONObject(i);
				}
			}
		}
		// null means that no row matched, which suggestionWithoutTitleIsRefused relies on.
		return null;
	}

	@Test
	public void drawsBuiltInAndServerMarkersAtDefaultPoint() {
		GoogleMap map = mapOf(start(Map.class));
		// After loading, the latest dialog must no longer be showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
		assertTrue(map.isMyLocationEnabled());
		assertEquals(new LatLng(43.817578, 15.666169), map.getCameraTarget());
		assertEquals(8f, map.getZoom(), 0f);
		// No provider has a fix in this test, so the camera stays on the default point at zoom 8
		// and this toast appears.
		assertEquals("Location not found. Using defaulth location", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.infopin, marker(map, "Stipanska").getIconResourceId());
		// Several markers can share the title Anchorage, which marker() would reject, so the loop
		// counts those with the anchor icon instead.
		int anchorages = 0;
		for (Marker m : map.getMarkers()) {
			anchorages += m.getTitle().equals("Anchorage") && m.getIconResourceId() == R.drawable.anchoricon ? 1 : 0;
		}
		assertTrue(anchorages > 0);
		assertEquals(R.drawable.infopin, marker(map, "Uvala Zaton").getIconResourceId());
		assertEquals(R.drawable.windicon, marker(map, "Bura corridor").getIconResourceId());
		// This title holds a non-ASCII letter, so the list must come through as UTF-8 for it to
		// match.
		assertEquals(R.drawable.depthicon, marker(map, "Plićina Pirovac").getIconResourceId());
		Marker anchor = marker(map, "Sidrište Kosirina");
		assertEquals(R.drawable.anchoricon, anchor.getIconResourceId());
		assertEquals("Good holding, sand", anchor.getSnippet());
		assertEquals(new LatLng(43.8347, 15.6423), anchor.getPosition());
	}

	@Test
	public void cameraUsesNetworkFix() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Only the network provider is enabled and has a last known fix. The camera goes to that
		// fix at zoom 10, and no fallback toast is shown.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(43.51);
		fix.setLongitude(16.25);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
		GoogleMap map = mapOf(start(Map.class));
		assertEquals(new LatLng(43.51, 16.25), map.getCameraTarget());
		assertEquals(10f, map.getZoom(), 0f);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void suggestionIsPostedWithMenuCategory() throws Exception {
		// R.id.anchor makes the stored row's category anchor. The tapped point comes back as the
		// strings 43.7 and 15.75.
		Dialog dialog = suggest(start(Map.class), R.id.anchor, new LatLng(43.7, 15.75), "Uvala Test", "Sand, 5 m");
		assertFalse(dialog.isShowing());
		JSONObject row = serverRow(MAP_LIST, "title", "Uvala Test");
		assertNotNull(row);
		assertEquals("anchor", row.getString("category"));
		assertEquals("Sand, 5 m", row.getString("snippet"));
		assertEquals("43.7", row.getString("lat"));
		assertEquals("15.75", row.getString("lng"));
		assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void suggestionWithoutTitleIsRefused() throws Exception {
		Dialog dialog = suggest(start(Map.class), R.id.newinfo, new LatLng(43.7, 15.75), "", "No title here");
		// An empty title keeps the dialog open, shows a toast and posts nothing, so no row with
		// this snippet exists on the server.
		assertTrue(dialog.isShowing());
		assertEquals("Please insert TITLE for new pin", ShadowToast.getTextOfLatestToast());
		assertNull(serverRow(MAP_LIST, "snippet", "No title here"));
	}

	@Test
	public void hideClearsAndShowRedraws() {
		Map activity = start(Map.class);
		GoogleMap map = mapOf(activity);
		int drawn = map.getMarkers().size();
		choose(activity, R.id.hide);
		assertTrue(map.getMarkers().isEmpty());
		choose(activity, R.id.show);
		assertEquals(drawn, map.getMarkers().size());
		assertEquals(R.drawable.infopin, marker(map, "Stipanska").getIconResourceId());
		assertEquals(R.drawable.depthicon, marker(map, "Plićina Pirovac").getIconResourceId());
	}

	@Test
	public void rowMissingAKeyKeepsTheRowsReadBeforeIt() throws Exception {
		// The body holds three full rows, one each for the categories map, gas and taxi, and then
		// a row with no lat and lng. Each of the three screens gets this same body. The full rows
		// read before the broken one must still be drawn, and Taxi C, whose placeno is yes, is
		// expected with the taxipl icon.
		HttpServer server = replace("{\"products\":["
				+ "{\"title\":\"Uvala A\",\"snippet\":\"s\",\"lat\":\"43.8\",\"lng\":\"15.6\",\"category\":\"map\",\"placeno\":\"no\"},"
				+ "{\"title\":\"Pumpa B\",\"snippet\":\"s\",\"lat\":\"43.7\",\"lng\":\"15.7\",\"category\":\"gas\",\"placeno\":\"no\"},"
				+ "{\"title\":\"Taxi C\",\"snippet\":\"s\",\"lat\":\"43.6\",\"lng\":\"15.8\",\"category\":\"taxi\",\"placeno\":\"yes\"},"
				+ "{\"title\":\"Broken\",\"snippet\":\"no position\"}]}");
		try {
			assertEquals(R.drawable.infopin, marker(mapOf(launch(Map.class)), "Uvala A").getIconResourceId());
			assertEquals(R.drawable.gasstation, marker(mapOf(launch(Gasstation.class)), "Pumpa B").getIconResourceId());
			assertEquals(R.drawable.taxipl, marker(mapOf(launch(Services.class)), "Taxi C").getIconResourceId());
		} finally {
			restore(server);
		}
	}

	@Test
	public void suggestionWhileServerIsDownIsNotReportedSaved() {
		Map activity = start(Map.class);
		suggest(activity, R.id.wind, new LatLng(43.7, 15.75), "Bura Test", "Gusts");
		// The first suggestion confirms that the running server stores it. After the stop, the
		// same kind of submission must show NOT_SAVED, and the finally starts MarkerServer again.
		assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
		MarkerServer.stop();
		try {
			suggest(activity, R.id.wind, new LatLng(43.71, 15.76), "Bura Test 2", "Gusts");
			assertEquals(NOT_SAVED, ShadowToast.getTextOfLatestToast());
		} finally {
			MarkerServer.start();
		}
	}
}
