/*
 * Licence agreement shown over the home screen on first start. Accept remembers the choice in
 * SharedPreferences, so the dialog is not shown again; Decline closes the activity.
 */
package com.obdavio.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppEULA {

	private static final String EULA_ACCEPTED = "eula_accepted";
	private Activity mActivity;

	public AppEULA(Activity context) {
		mActivity = context;
	}

	public void show() {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
		if (prefs.getBoolean(EULA_ACCEPTED, false)) {
			return;
		}
		new AlertDialog.Builder(mActivity)
				.setTitle(R.string.eula_title)
				.setMessage(R.string.eula_text)
				.setCancelable(false)
				.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(EULA_ACCEPTED, true).commit();
						dialog.dismiss();
					}
				})
				.setNegativeButton(R.string.decline, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.finish();
					}
				})
				.show();
	}
}
