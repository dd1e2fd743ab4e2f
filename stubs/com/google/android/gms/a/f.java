// Stand-in for Play services' GooglePlayServicesUtil (mangled name f): the device service is not
// rebuilt here, so it is always available, and an error gets a plain dialog naming it.
package com.google.android.gms.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class f {
	/** isGooglePlayServicesAvailable: 0 is SUCCESS */
	public static int a(Context context) {
		return 0;
	}

	/** getErrorDialog */
	public static Dialog a(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setTitle("Google Play services")
				.setMessage("Google Play services error " + errorCode)
				.setPositiveButton("OK", null)
				.create();
	}
}
