/*
 * Tests the home screen with Robolectric: the licence dialog on first start, accepting and
 * declining it, the Play Services check, the section buttons with and without a network, and the
 * about menu item. Play Services count as present when a package with their name is installed.
 * startAccepted gives the other tests a started screen whose licence is already accepted.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Robolectric's package manager starts without this package, so a test that skips this call
	 * sees the services as missing.
	 */
	static void installPlayServices() {
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
	}

	static MainActivity startAccepted() {
		installPlayServices();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Accept writes the flag to the default SharedPreferences, and idling the main looper lets
		// the click's work finish before the test goes on.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void firstStartShowsLicenceAndRequestsBanner() {
		installPlayServices();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(eula.isShowing());
		assertFalse(shadowOf(eula).isCancelable());
		// The dialog cannot be cancelled, so it can be left only through Accept or Decline.
		assertEquals(activity.getString(R.string.eula_text), shadowOf(eula).getMessage().toString());
		assertNotNull(((AdView) activity.findViewById(R.id.adMob)).getAdRequest());
		// With the services present, textView1 stays empty; the missing-services message is not
		// written.
		assertEquals("", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void acceptedLicenceIsNotShownAgain() {
		startAccepted();
		// This clears the record of the first start's dialog, so a null latest dialog shows that
		// the second start opened none.
		ShadowDialog.reset();
		MainActivity again = Robolectric.setupActivity(MainActivity.class);
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(again.isFinishing());
	}

	@Test
	public void decliningLicenceClosesApp() {
		installPlayServices();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Decline calls finish on the activity, so isFinishing becomes true once the looper runs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingPlayServicesAreReportedOnResume() {
		// No package is installed here, so the services check fails when the screen resumes.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("Google Play Services are not available", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Two dialogs were shown in all, the licence dialog and the one for the missing services,
		// and the latest of them is still showing.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void sectionButtonOpensItsScreenWithNetwork() {
		MainActivity activity = startAccepted();
		activity.findViewById(R.id.button1).performClick();
		// The toast names the section, and button1 starts Map.
		assertEquals("Sailing informations selected", ShadowToast.getTextOfLatestToast());
		assertEquals(new ComponentName(activity, Map.class), shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void sectionButtonWarnsWithoutNetwork() {
		MainActivity activity = startAccepted();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as offline, so the button only shows the warning toast and
		// starts no activity.
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.findViewById(R.id.button9).performClick();
		assertEquals("Please turn On your Internet connection and Location Service", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void sectionButtonOpensItsScreenOnWifiOnlyDevice() {
		MainActivity activity = startAccepted();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi is connected and there is no mobile network info, so the button's check must pass
		// on Wi-Fi alone and open Ploter.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		activity.findViewById(R.id.button8).performClick();
		assertEquals(new ComponentName(activity, Ploter.class), shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void aboutMenuOpensTheAboutScreen() {
		MainActivity activity = startAccepted();
		RoboMenu menu = new RoboMenu(activity);
		// The menu has to be inflated on the activity first, so that findItem can find the about
		// item.
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(R.id.about));
		Intent about = shadowOf(activity).getNextStartedActivity();
		// The intent carries only the action, and resolving it through the package manager shows
		// that the manifest maps this action to AboutUs.
		assertEquals("com.obdavio.support.ABOUTUS", about.getAction());
		ResolveInfo screen = activity.getPackageManager().resolveActivity(about, 0);
		assertEquals(AboutUs.class.getName(), screen.activityInfo.name);
	}
}
