/*
 * Dialog button handler that dismisses its dialog without raising a cancel event.
 */
package com.mironia.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
