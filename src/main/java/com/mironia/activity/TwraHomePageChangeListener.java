package com.mironia.activity;

import android.support.v4.view.am;

class TwraHomePageChangeListener extends am {
	
	final TwraHome home;
	
	TwraHomePageChangeListener(TwraHome home){
		this.home = home;
	}

	@Override
	public void a(int position) {
		// Keeps the base behaviour, then forwards the same position to home.actionBar.
		super.a(position);
		home.actionBar.a(position);
	}
}
