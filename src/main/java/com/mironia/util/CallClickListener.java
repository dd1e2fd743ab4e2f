/*
 * Dialog button listener that starts the dial action for its number; the button index is ignored.
 */
package com.mironia.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The "Yes" of the call dialog: opens the dialer with the number.
 */
final class CallClickListener implements DialogInterface.OnClickListener {

	final String number;
	final Context context;

	CallClickListener(String number, Context context) {
		this.number = number;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_DIAL only fills in the dialer, so the user still places the call and no call
		// permission is used.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}
}
