/*
 * Runs the compass screen against Robolectric's sensor shadows. The test adds an orientation
 * sensor, brings the activity to resumed and sends one reading, then checks the heading text and
 * the rotation of the rose. Last it pauses the activity and checks that the listener is gone.
 */
package com.obdavio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompasTest {

	@Test
	public void showsHeadingFromOrientationSensorWhileResumed() {
		SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		// The sensor must be added before setup, because onResume asks getDefaultSensor for it
		// during setup.
		shadowOf(sensorManager).addSensor(orientation);
		ActivityController<Compas> controller = Robolectric.buildActivity(Compas.class).setup();
		Compas activity = controller.get();
		assertTrue(shadowOf(sensorManager).hasListener(activity.kompasListener, orientation));

		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(orientation).setValues(new float[] {89.6f, 0f, 0f}).build());
		assertEquals("Heading: 90.0 degrees", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals(-90f, activity.findViewById(R.id.imageView1).getRotation(), 0f);

		controller.pause();
		// This form of hasListener matches the listener on any sensor, so it shows that onPause
		// removed every registration.
		assertFalse(shadowOf(sensorManager).hasListener(activity.kompasListener));
	}
}
