// Stand-in for ActionBarSherlock's SherlockActivity (mangled name g): a framework Activity whose
// action bar is the framework's.
package com.actionbarsherlock.a;

import android.app.Activity;

public class g extends Activity {
	/** getSupportActionBar */
	public a_2 b() {
		return new a_2(getActionBar());
	}
}
