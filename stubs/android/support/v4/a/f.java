// Stand-in for support-v4's DialogFragment under its mangled name f: r7's DialogFragment with the
// mangled calls handed on.
package android.support.v4.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class f extends DialogFragment {
	/** onCreateDialog */
	public Dialog c(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return c(savedInstanceState);
	}

	/** show */
	public void a(m manager, String tag) {
		show(manager.manager, tag);
	}

	/** getActivity */
	public Activity h() {
		return getActivity();
	}
}
