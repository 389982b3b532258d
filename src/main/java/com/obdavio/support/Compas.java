/*
 * Compass: shows the heading from the orientation sensor in degrees and turns the compass rose
 * to match. The sensor listener is registered in onResume and removed in onPause.
 */
package com.obdavio.support;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class Compas extends Activity {

	SensorManager sensorManager;
	TextView tvHeading;
	ImageView ivRose;

	SensorEventListener kompasListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			// values[0] is the azimuth: degrees clockwise from north.
			float degree = Math.round(event.values[0]);
			tvHeading.setText("Heading: " + Float.toString(degree) + " degrees");
			ivRose.setRotation(-degree);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compas);
		tvHeading = (TextView) findViewById(R.id.textView1);
		ivRose = (ImageView) findViewById(R.id.imageView1);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(kompasListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(kompasListener);
	}
}
