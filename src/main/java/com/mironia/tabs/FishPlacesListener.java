/*
 * Sends the user to the location screen for places to fish when the network is up, passing the
 * area URL, the fish tab heading and the button title as extras. Offline, it shows a dialog and
 * starts nothing.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;
import com.mironia.util.CommonUtils;

class FishPlacesListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final FishTabFragment tab;
	FishPlacesListener(FishTabFragment tab, Intent _launchDisplay ){
		this.tab = tab;
		launchDisplay = _launchDisplay;
	}

	@Override
	public void onClick(View v) {
		if(CommonUtils.isNetworkConnected(tab.getActivity())){
			// This is the fragment's location Intent, so these extras are rewritten on each click
			// before the launch.
			launchDisplay.putExtra("viewAreaUrl", "http://outdoors-data.example/locations/places_to_fish");
			launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraFishHeading));
			launchDisplay.putExtra("buttonTitle", tab.getResources().getString(R.string.fish_option3));
			tab.startActivity(launchDisplay);
		}else{
			CommonUtils.showMessageDialog(tab.getActivity(), "No network connection", "Please check your connections and try again later..");
		}
	}
}
