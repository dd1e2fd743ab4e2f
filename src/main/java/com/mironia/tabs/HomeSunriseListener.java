/*
 * Starts the sunrise and sunset screen with the fragment's Intent unchanged, but only while a
 * network connection is reported. Offline, it shows a dialog and stays on the home tab.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.util.CommonUtils;

class HomeSunriseListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final HomeTabFragment tab;
	HomeSunriseListener(HomeTabFragment tab, Intent _launchDisplay ) {
		launchDisplay = _launchDisplay;
		this.tab = tab;
	}
	
	@Override
	public void onClick(View v) {
		if(CommonUtils.isNetworkConnected(tab.getActivity())){
			tab.startActivity(launchDisplay);
		}else{
	        CommonUtils.showMessageDialog(tab.getActivity(), "No network connection", "Please check your connections and try again later..");
		}
	}
}
