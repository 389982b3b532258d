package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PloterTest {

	// One minute of latitude apart: 1852 m, one nautical mile.
	static final LatLng A = new LatLng(43.8, 15.6);
	static final LatLng B = new LatLng(43.8 + 1.0 / 60, 15.6);
	/**
	 * C is three minutes of latitude north of A and two north of B, on the same meridian, so a
	 * route A-B-C measures 3 nautical miles and B-C measures 2.
	 */
	static final LatLng C = new LatLng(43.8 + 3.0 / 60, 15.6);

	ActivityController<Ploter> controller;
	Ploter activity;
	GoogleMap map;
	RoboMenu menu;

	@Before
	public void setUp() {
		// setup() runs the activity through create, start and resume, so its map listeners and
		// menu handling are in place before any test body runs.
		controller = Robolectric.buildActivity(Ploter.class).setup();
		activity = controller.get();
		// The stub MapFragment creates its GoogleMap once and returns that same object on every
		// getMap call, which is what lets the test read and drive the map the activity draws on.
		map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
		menu = new RoboMenu(activity);
		// Fills the menu so that findItem in select can resolve the route item ids.
		activity.onCreateOptionsMenu(menu);
	}

	String text() {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	Polyline lastLine() {
		List<Polyline> lines = map.getPolylines();
		// Throws on an empty list, so where no line is expected the tests check
		// getPolylines().isEmpty() instead.
		return lines.get(lines.size() - 1);
	}

	void select(int id) {
		activity.onOptionsItemSelected(menu.findItem(id));
	}

	@Test
	public void startOpensAssistOverAnEmptyPlotter() {
		assertEquals(new ComponentName(activity, PloterAssist.class), shadowOf(activity).getNextStartedActivity().getComponent());
		assertEquals("Click on map to find location", text());
	}

	@Test
	public void tapsDrawTheRouteAndItsLength() {
		map.performMapClick(A);
		map.performMapClick(B);
		assertEquals(Arrays.asList(A, B), lastLine().getPoints());
		assertEquals(Color.RED, lastLine().getColor());
		assertEquals("Latitude:" + B.latitude + ", Longitude:" + B.longitude, text());
		// A to B is one minute of latitude, so the title reads 1; C then adds two more minutes,
		// for 3.
		assertEquals("1 Nautical Miles", activity.getTitle().toString());
		map.performMapClick(C);
		assertEquals("3 Nautical Miles", activity.getTitle().toString());
	}

	@Test
	public void longPressUndoesTheLastPointUntilNoneIsLeft() {
		map.performMapClick(A);
		map.performMapClick(B);
		map.performMapClick(C);
		map.performMapLongClick(C);
		assertEquals(1, map.getPolylines().size());
		assertEquals(Arrays.asList(A, B), lastLine().getPoints());
		assertEquals("1 Nautical Miles", activity.getTitle().toString());
		// Undo trace: A-B-C (3) goes to A-B (1), then to A alone (0); the third press finds
		// nothing left to remove, so it toasts and leaves the map empty.
		map.performMapLongClick(C);
		assertEquals("0 Nautical Miles", activity.getTitle().toString());
		map.performMapLongClick(C);
		assertEquals("Can't go back any more. Start plotting", ShadowToast.getTextOfLatestToast());
		assertTrue(map.getPolylines().isEmpty());
		assertTrue(map.getMarkers().isEmpty());
		// A new B-C route gives 2, so nothing of the undone route, A included, is counted again.
		map.performMapClick(B);
		map.performMapClick(C);
		assertEquals("2 Nautical Miles", activity.getTitle().toString());
	}

	@Test
	public void gpsFixShowsMyLocation() {
		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(43.81);
		fix.setLongitude(15.67);
		shadowOf(lm).simulateLocation(fix);
		// Runs the main-looper tasks queued by the simulated fix, so the text is updated before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("My Location: 43.81, 15.67", text());
	}

	@Test
	public void destroyStopsGpsUpdates() {
		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// Exactly one listener is registered during setup, and none should remain after destroy.
		assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
		controller.destroy();
		assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void hideClearsAndShowRedrawsTheRoute() {
		map.performMapClick(A);
		map.performMapClick(B);
		select(R.id.hideroute);
		assertTrue(map.getPolylines().isEmpty());
		select(R.id.show);
		assertEquals(Arrays.asList(A, B), lastLine().getPoints());
	}

	@Test
	public void savedRouteIsReloadedUntilDeleted() {
		map.performMapClick(A);
		map.performMapClick(B);
		select(R.id.saveroute);
		select(R.id.hideroute);
		select(R.id.reloadroute);
		assertEquals(Arrays.asList(A, B), lastLine().getPoints());

		select(R.id.deleteroute);
		assertTrue(map.getPolylines().isEmpty());
		select(R.id.reloadroute);
		// After delete, reload still draws a polyline, but an empty one, and the next tap starts a
		// new route at C alone.
		assertTrue(lastLine().getPoints().isEmpty());
		map.performMapClick(C);
		assertEquals(Arrays.asList(C), lastLine().getPoints());
	}
}
