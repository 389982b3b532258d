/*
 * Starts the marinas screen, taps its button and checks that the next started activity is
 * MarinaPirovac. The check compares component names from Robolectric's record, so that screen
 * never has to open.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.obdavio.support.marina.MarinaPirovac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarinasTest {

	@Test
	public void buttonOpensMarinaPirovac() {
		Marinas activity = Robolectric.setupActivity(Marinas.class);
		activity.findViewById(R.id.button1).performClick();
		assertEquals(new ComponentName(activity, MarinaPirovac.class), shadowOf(activity).getNextStartedActivity().getComponent());
	}
}
