package com.mironia.activity;

import android.support.v4.a.x;

import com.actionbarsherlock.a.e;
import com.actionbarsherlock.a.f;

class TwraHomeTabListener implements f {
	
	final TwraHome home;
	
	TwraHomeTabListener(TwraHome home){
		this.home = home;
	}

	@Override
	public void a(e tab, x ft) {
		// Moves the pager to the tab's index before showSelectedTab restyles that tab.
		this.home.pager.setCurrentItem(tab.a());
		
		int i = tab.a();
		home.showSelectedTab(i, tab);
	}

	@Override
	public void b(e tab, x ft) {
		int i = tab.a();
		this.home.showNormalTab(i, tab);
	}

	@Override
	public void c(e tab, x ft) {
		
	}
}
