// Stand-in for ActionBarSherlock's action bar (mangled name a_2): hands every call on to the
// framework's android.app.ActionBar of the activity.
package com.actionbarsherlock.a;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a_2 {
	final ActionBar bar;

	a_2(ActionBar bar) {
		this.bar = bar;
	}

	/** newTab */
	public e a() {
		return new e(bar.newTab());
	}

	/** addTab */
	public void a(e tab) {
		bar.addTab(tab.tab);
	}

	/** setSelectedNavigationItem */
	public void a(int position) {
		bar.setSelectedNavigationItem(position);
	}

	/** setDisplayShowHomeEnabled */
	public void a(boolean show) {
		bar.setDisplayShowHomeEnabled(show);
	}

	/** setCustomView */
	public void a(View view, b_2 layoutParams) {
		bar.setCustomView(view, layoutParams);
	}

	/** setBackgroundDrawable */
	public void a(Drawable drawable) {
		bar.setBackgroundDrawable(drawable);
	}

	/** setDisplayShowTitleEnabled */
	public void b(boolean show) {
		bar.setDisplayShowTitleEnabled(show);
	}

	/** setDisplayOptions */
	public void b(int options) {
		bar.setDisplayOptions(options);
	}

	/** setNavigationMode */
	public void c(int mode) {
		bar.setNavigationMode(mode);
	}

	/** setDisplayShowCustomEnabled */
	public void c(boolean show) {
		bar.setDisplayShowCustomEnabled(show);
	}
}
