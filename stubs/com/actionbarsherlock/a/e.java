// Stand-in for ActionBarSherlock's ActionBar.Tab (mangled name e): wraps the framework's tab,
// which carries this wrapper as its tag so that the tab listener gets it back.
package com.actionbarsherlock.a;

import android.app.ActionBar;
import android.app.FragmentTransaction;

public class e {
	final ActionBar.Tab tab;

	e(ActionBar.Tab tab) {
		this.tab = tab;
		tab.setTag(this);
	}

	/** setIcon */
	public e a(int resId) {
		tab.setIcon(resId);
		return this;
	}

	/** setTabListener */
	public e a(final f listener) {
		tab.setTabListener(new ActionBar.TabListener() {
			public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.a((e) t.getTag(), new android.support.v4.a.x());
			}

			public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.b((e) t.getTag(), new android.support.v4.a.x());
			}

			public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.c((e) t.getTag(), new android.support.v4.a.x());
			}
		});
		return this;
	}

	/** getPosition */
	public int a() {
		return tab.getPosition();
	}

	/** select */
	public void e() {
		tab.select();
	}
}
