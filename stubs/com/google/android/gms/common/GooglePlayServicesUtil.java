// Stand-in for Play services' GooglePlayServicesUtil: the device service is not rebuilt here, so it
// is always available, and an error gets a plain dialog naming it.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {
	public static int isGooglePlayServicesAvailable(Context context) {
		// Always SUCCESS in this stub; the real check reports missing, disabled or outdated
		// services.
		return ConnectionResult.SUCCESS;
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setTitle("Google Play services")
				.setMessage("Google Play services error " + errorCode)
				.setPositiveButton("OK", null)
				.create();
	}
}
