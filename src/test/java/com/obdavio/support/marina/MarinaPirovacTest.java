/*
 * Checks MarinaPirovac's navigation button. It should start an ACTION_VIEW intent with a
 * google.navigation query for the marina's coordinates, and when no app resolves that intent it
 * should toast and keep the screen open.
 */
package com.obdavio.support.marina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdavio.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarinaPirovacTest {

	@Test
	public void buttonStartsNavigationToTheMarina() {
		MarinaPirovac activity = Robolectric.setupActivity(MarinaPirovac.class);
		activity.findViewById(R.id.button2).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("google.navigation:q=43.817216, 15.664375", intent.getData().toString());
	}

	@Test
	public void buttonWithoutNavigationAppKeepsTheScreen() {
		MarinaPirovac activity = Robolectric.setupActivity(MarinaPirovac.class);
		// Robolectric then throws ActivityNotFoundException for intents that no installed activity
		// resolves, and the button handler is expected to catch it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.button2).performClick();
		assertEquals("No navigation app found", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
