/*
 * Tests the Services map screen through the MapTest helpers. It covers each service marker's icon,
 * the dialogs that named markers open, and the intents their two buttons start. It also covers the
 * default info window for other markers, and posting a new taxi suggestion that the server's
 * marker list must then contain.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	/**
	 * List endpoint that MapTest.serverRow reads back to find the suggested taxi row.
	 */
	static final String SERVICES_LIST = "http://backend.example/prijava/yachtsupport/get_all_services_markers.php";

	// Clicks a dialog button and returns the intent it started.
	static Intent press(Services activity, Dialog dialog, int button) {
		dialog.findViewById(button).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void iconsFollowCategoryAndPlaceno() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Services.class));
		Object[][] expected = {
				{"Taxi Alpha", R.drawable.taxipl}, {"Taxi Foxtrot", R.drawable.taxi},
				{"Auto-Taxi Bravo", R.drawable.taxiz}, {"Auto-Taxi Lima", R.drawable.taxi},
				{"Pro Yacht Support", R.drawable.serviceiconplaceno}, {"Gumi centar Charlie", R.drawable.serviceicon},
				{"Delta Echo", R.drawable.vucnapl}, {"Vuča India", R.drawable.vucna},
				{"Bravo", R.drawable.rentacarpl}, {"Hotel Rent Kilo", R.drawable.rentacar},
				{"European Coastal Airlines", R.drawable.planepl}, {"Air Golf", R.drawable.plane},
				{"M.A.G-D.D.", R.drawable.magdoo}};
		for (Object[] row : expected) {
			// The title is the assertion message, so a failing row names its marker.
			assertEquals((String) row[0], row[1], MapTest.marker(map, (String) row[0]).getIconResourceId());
		}
		Marker taxi = MapTest.marker(map, "Taxi Alpha");
		assertEquals("Taxi 0-24", taxi.getSnippet());
		assertEquals(new LatLng(43.8189, 15.6672), taxi.getPosition());
	}

	@Test
	public void namedMarkersOpenTheirDialogs() {
		Services activity = MapTest.start(Services.class);
		GoogleMap map = MapTest.mapOf(activity);
		String[] named = {"Taxi Alpha", "European Coastal Airlines", "Pro Yacht Support", "Bravo", "Auto-Taxi Bravo",
				"Gumi centar Charlie", "Delta Echo", "M.A.G-D.D."};
		for (String title : named) {
			// In the stub map, performMarkerClick returns true only when the app's marker listener
			// consumed the click, so each named marker must be handled by the app and not by the
			// info window.
			assertTrue(title, map.performMarkerClick(MapTest.marker(map, title)));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(title, dialog.isShowing());
			// button1 on every named dialog must start an ACTION_VIEW intent; which link it
			// carries varies, as the M.A.G-D.D. test shows.
			assertEquals(title, Intent.ACTION_VIEW, press(activity, dialog, R.id.button1).getAction());
		}
	}

	@Test
	public void taxiAlphaDialogOpensWebPageAndNavigation() {
		Services activity = MapTest.start(Services.class);
		GoogleMap map = MapTest.mapOf(activity);
		map.performMarkerClick(MapTest.marker(map, "Taxi Alpha"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Taxi Alpha", shadowOf(dialog).getTitle().toString());
		Intent web = press(activity, dialog, R.id.button1);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertTrue(web.hasCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals(Uri.parse("http://www.alpha-cab.example"), web.getData());
		Intent navigation = press(activity, dialog, R.id.button2);
		assertEquals(Intent.ACTION_VIEW, navigation.getAction());
		// The navigation query repeats the marker's coordinates, 43.8189 and 15.6672, separated by
		// a comma and a space.
		assertEquals(Uri.parse("google.navigation:q=43.8189, 15.6672"), navigation.getData());
	}

	@Test
	public void navigationWithoutAppKeepsTheScreen() {
		Services activity = MapTest.start(Services.class);
		GoogleMap map = MapTest.mapOf(activity);
		map.performMarkerClick(MapTest.marker(map, "Taxi Alpha"));
		// With activity checking on, starting an intent that no activity resolves throws
		// ActivityNotFoundException, so the app is expected to catch it, toast and stay open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
		assertEquals("No app found for this link", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void magDialogHasNavigationFirst() {
		Services activity = MapTest.start(Services.class);
		GoogleMap map = MapTest.mapOf(activity);
		map.performMarkerClick(MapTest.marker(map, "M.A.G-D.D."));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// For this marker the buttons are reversed: button1 navigates and button2 opens the web
		// page.
		assertEquals(Uri.parse("google.navigation:q=43.8195, 15.6688"), press(activity, dialog, R.id.button1).getData());
		assertEquals(Uri.parse("http://www.industrial.example/hrv/index.asp"), press(activity, dialog, R.id.button2).getData());
	}

	@Test
	public void otherMarkerGetsDefaultInfoWindow() {
		GoogleMap map = MapTest.mapOf(MapTest.start(Services.class));
		// An unconsumed click returns false, and the stub then fills getInfoWindow from the app's
		// adapter, whose title and snipet views are read below.
		assertFalse(map.performMarkerClick(MapTest.marker(map, "Marina Service Pirovac")));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Marina Service Pirovac", ((TextView) map.getInfoWindow().findViewById(R.id.title)).getText().toString());
		assertEquals("Engine repair", ((TextView) map.getInfoWindow().findViewById(R.id.snipet)).getText().toString());
	}

	@Test
	public void taxiSuggestionIsPosted() throws Exception {
		MapTest.suggest(MapTest.start(Services.class), R.id.newtaxy, new LatLng(43.81, 15.67), "Taxi Test", "Night rides");
		// The suggestion must reach the server. The row is looked up there, not on the map, and
		// its lat comes back as the string 43.81.
		JSONObject row = MapTest.serverRow(SERVICES_LIST, "title", "Taxi Test");
		assertNotNull(row);
		assertEquals("taxi", row.getString("category"));
		assertEquals("43.81", row.getString("lat"));
		assertEquals(MapTest.SAVED, ShadowToast.getTextOfLatestToast());
	}
}
