/*
 * Starts RegulationActivity from the hosting activity, building a fresh Intent on each click and
 * making no network check.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.activity.RegulationActivity;

class HomeRegulationListener implements View.OnClickListener {
	final HomeTabFragment tab;
	HomeRegulationListener(HomeTabFragment tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {		
		Intent reglaunchIntent = new Intent(tab.getActivity(), RegulationActivity.class);
		tab.startActivity(reglaunchIntent);			
	}
}
