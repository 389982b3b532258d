/*
 * Taps the emergency button and checks that the next started activity is a dial intent for
 * tel:112. The intent is read from Robolectric's record, so no real dialer opens.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

	@Test
	public void buttonDials112() {
		Emergency activity = Robolectric.setupActivity(Emergency.class);
		activity.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:112", intent.getData().toString());
	}
}
