// Stand-in for ActionBarSherlock's ActionBar.LayoutParams (mangled name b_2): the framework's own.
package com.actionbarsherlock.a;

import android.app.ActionBar;

public class b_2 extends ActionBar.LayoutParams {
	public b_2(int width, int height) {
		super(width, height);
	}
}
