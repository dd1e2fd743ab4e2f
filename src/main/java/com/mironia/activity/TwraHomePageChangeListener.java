/*
 * Keeps the action bar in step with the pager: each swipe to a page selects the navigation tab at
 * the same index.
 */
package com.mironia.activity;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

class TwraHomePageChangeListener extends SimpleOnPageChangeListener {
	
	final TwraHome home;
	
	TwraHomePageChangeListener(TwraHome home){
		this.home = home;
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		home.actionBar.setSelectedNavigationItem(position);
	}
}
