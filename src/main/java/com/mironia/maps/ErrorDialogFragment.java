package com.mironia.maps;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Dialog fragment that only holds a Google Play services error dialog
 * handed over by the activity and shows it.
 */
class ErrorDialogFragment extends android.support.v4.app.DialogFragment {

	/**
	 * A fragment rebuilt through this constructor has no dialog until setDialog is called.
	 */
	public ErrorDialogFragment() {
		super();
	}

	private Dialog dialog = null;

	public void setDialog(final Dialog dialog) {
		this.dialog = dialog;
	}

	// Returns the dialog that was handed over by the activity.
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		return dialog;

	}
}
