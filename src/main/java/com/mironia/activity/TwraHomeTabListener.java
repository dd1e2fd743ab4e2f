/*
 * Tab listener for the home action bar that moves the pager to the chosen tab's index and lets the
 * home activity restyle tabs, selected ones through showSelectedTab and deselected ones through
 * showNormalTab.
 */
package com.mironia.activity;

import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar.Tab;
import com.actionbarsherlock.app.ActionBar.TabListener;


class TwraHomeTabListener implements TabListener {
	
	final TwraHome home;
	
	TwraHomeTabListener(TwraHome home){
		this.home = home;
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		this.home.pager.setCurrentItem(tab.getPosition());
		home.showSelectedTab(tab.getPosition(), tab);
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		this.home.showNormalTab(tab.getPosition(), tab);
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
		
	}
}
