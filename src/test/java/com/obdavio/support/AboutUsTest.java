/*
 * Checks that the about screen shows both the app name and the about text. Robolectric builds the
 * activity, and the test searches its content view for views that hold each string.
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
public class AboutUsTest {

	@Test
	public void showsTheAppNameAndWhatItIs() {
		AboutUs activity = Robolectric.setupActivity(AboutUs.class);
		View content = activity.findViewById(android.R.id.content);
		ArrayList<View> found = new ArrayList<View>();
		content.findViewsWithText(found, activity.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
		content.findViewsWithText(found, activity.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
		// Both searches add to the same list, so 2 means one matching view for each string.
		assertEquals(2, found.size());
	}
}
