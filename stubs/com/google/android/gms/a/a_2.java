// Stand-in for Play services' ConnectionResult (mangled name a_2): an error code and, when the
// user can fix it, a resolution to start.
package com.google.android.gms.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class a_2 {
	final int errorCode;
	final PendingIntent resolution;

	public a_2(int errorCode, PendingIntent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	/** hasResolution */
	public boolean a() {
		return resolution != null;
	}

	/** startResolutionForResult */
	public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}

	/** getErrorCode */
	public int b() {
		return errorCode;
	}
}
