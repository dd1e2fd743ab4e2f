// Stand-in for ActionBarSherlock's MenuItem (mangled name j): wraps the framework's MenuItem.
package com.actionbarsherlock.b;

import android.view.MenuItem;
import android.view.View;

public class j {
	final MenuItem item;

	public j(MenuItem item) {
		this.item = item;
	}

	/** getActionView */
	public View g() {
		return item.getActionView();
	}

	/** getItemId */
	public int c() {
		return item.getItemId();
	}

	/** setOnActionExpandListener */
	public j a(final k listener) {
		item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
			public boolean onMenuItemActionExpand(MenuItem expanded) {
				return listener.a(j.this);
			}

			public boolean onMenuItemActionCollapse(MenuItem collapsed) {
				return listener.b(j.this);
			}
		});
		return this;
	}
}
