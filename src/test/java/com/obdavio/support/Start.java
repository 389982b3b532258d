/*
 * Starts the app as a device would: the marker server replacement comes up, MainActivity is
 * launched under Robolectric, the licence is accepted as a new user accepts it, and the home
 * screen's texts are printed. Run with: mvn test -Dtest=Start
 */
package com.obdavio.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavio.support.server.MarkerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MarkerServer.start();
		MainActivityTest.installPlayServices();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Licence: " + shadowOf(eula).getTitle() + " - Accept");
		eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Home screen: " + activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
