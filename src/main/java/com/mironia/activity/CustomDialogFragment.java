package com.mironia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Class for wrapping any dialogs as a fragment
 */
public class CustomDialogFragment extends DialogFragment {

	private Dialog dialog = null;
	
	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Returns whatever setDialog stored, or null if it was never called.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return dialog;
	}
}
