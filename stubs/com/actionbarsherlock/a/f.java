// Stand-in for ActionBarSherlock's ActionBar.TabListener (mangled name f).
package com.actionbarsherlock.a;

import android.support.v4.a.x;

public interface f {
	/** onTabSelected */
	void a(e tab, x ft);

	/** onTabUnselected */
	void b(e tab, x ft);

	/** onTabReselected */
	void c(e tab, x ft);
}
