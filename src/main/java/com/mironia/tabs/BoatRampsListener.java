/*
 * Opens the location screen for boat ramps when its row is clicked, but only while a network
 * connection is reported. Offline, it shows a dialog and starts nothing.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;
import com.mironia.util.CommonUtils;

class BoatRampsListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final BoatTabFragment tab ;
	BoatRampsListener(BoatTabFragment tab, Intent _launchDisplay ){
		launchDisplay = _launchDisplay ;
		this.tab = tab;
	}
	@Override
	public void onClick(View v) {
		if(CommonUtils.isNetworkConnected(tab.getActivity())){
			 // The extras go onto the Intent the fragment passed in, so each click overwrites the
			 // same three keys before the activity starts.
			 launchDisplay.putExtra("viewAreaUrl", "http://outdoors-data.example/locations/boat_ramps");
			 launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraBoatHeading));
			 launchDisplay.putExtra("buttonTitle", tab.getResources().getString(R.string.boat_option2));
	         tab.startActivity(launchDisplay);
		}else{
			CommonUtils.showMessageDialog(tab.getActivity(), "No network connection", "Please check your connections and try again later..");
	    } 
		
	}
}
