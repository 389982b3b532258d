/*
 * Sets up PushPoruke and expects its content view to hold exactly one view whose text contains "No
 * new messages.", matched case-insensitively by findViewsWithText.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushPorukeTest {

	@Test
	public void showsTheMessagesLayout() {
		PushPoruke activity = Robolectric.setupActivity(PushPoruke.class);
		ArrayList<View> found = new ArrayList<View>();
		activity.findViewById(android.R.id.content).findViewsWithText(found, "No new messages.", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
	}
}
