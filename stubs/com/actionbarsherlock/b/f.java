// Stand-in for ActionBarSherlock's Menu (mangled name f): wraps the framework's Menu.
package com.actionbarsherlock.b;

import android.view.Menu;

public class f {
	final Menu menu;

	public f(Menu menu) {
		this.menu = menu;
	}

	/** findItem */
	public j a(int id) {
		return new j(menu.findItem(id));
	}
}
