package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RuteTest {

	@Test
	public void dialogListsTheThreeRoutes() {
		Robolectric.setupActivity(Rute.class);
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
		assertEquals(3, list.getAdapter().getCount());
		// A null convertView makes the adapter build a fresh row for position 2, the third route.
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Šibenik - 7days", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		assertEquals("Šibenik - Kaprije - Kornati - Molat - Vrgada", ((TextView) row.findViewById(R.id.info)).getText().toString());
	}

	@Test
	public void eachRowDrawsItsRoute() {
		LatLng[] starts = {new LatLng(43.397171, 16.302805), new LatLng(43.50275518909392, 16.436757884670783), new LatLng(43.734204859, 15.889492035)};
		// Total marker count per route, with the start flag marker included.
		int[] stops = {8, 14, 8};
		for (int position = 0; position < 3; position++) {
			Rute activity = Robolectric.setupActivity(Rute.class);
			Dialog dialog = ShadowDialog.getLatestDialog();
			ListView list = (ListView) dialog.findViewById(R.id.listView1);
			shadowOf(list).performItemClick(position);
			GoogleMap map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
			assertFalse(dialog.isShowing());
			assertEquals(1, map.getPolylines().size());
			assertEquals(Color.RED, map.getPolylines().get(0).getColor());
			// The first marker added is expected at the route start with the startflag icon, and
			// the camera is expected to be centred on it at zoom 12.
			assertEquals(starts[position], map.getMarkers().get(0).getPosition());
			assertEquals(R.drawable.startflag, map.getMarkers().get(0).getIconResourceId());
			assertEquals(stops[position], map.getMarkers().size());
			assertEquals(starts[position], map.getCameraTarget());
			assertEquals(12f, map.getZoom(), 0f);
		}
	}
}
