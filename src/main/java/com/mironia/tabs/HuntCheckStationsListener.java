/*
 * Sends the user to the location screen for check stations, passing the area URL and button title.
 * While offline, the early return stops anything from starting.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;
import com.mironia.util.CommonUtils;

class HuntCheckStationsListener implements View.OnClickListener{
	final Intent launchDisplay ;
	final HuntTabFragment tab ;

	HuntCheckStationsListener(HuntTabFragment tab, Intent _launchDisplay ){
		launchDisplay = _launchDisplay ;
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		//Show dialog if network not connected
		if(!CommonUtils.isNetworkConnected(tab.getActivity())){
			CommonUtils.showMessageDialog(tab.getActivity(), "No network connection", "Please check your connections and try again later..");
			return;
		}
		// No "parentTabTitle" is put here. The fragment sets it once on this location Intent
		// before attaching listeners, and the same Intent is also handed to the WMA and processor
		// listeners.
		launchDisplay.putExtra("viewAreaUrl", "http://outdoors-data.example/locations/check_stations");
		launchDisplay.putExtra("buttonTitle", tab.getResources().getString(R.string.hunt_option4));
		tab.startActivity(launchDisplay);
	}
}
