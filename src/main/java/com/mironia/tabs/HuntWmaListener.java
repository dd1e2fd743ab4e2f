/*
 * Sends the user to the location screen for the WMA page, with the area URL and button title as
 * extras. While offline, it shows a dialog instead.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;
import com.mironia.util.CommonUtils;

class HuntWmaListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final HuntTabFragment tab ;
	HuntWmaListener(HuntTabFragment tab, Intent _launchDisplay ){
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

		// These two keys overwrite whatever the check stations option last wrote on the shared
		// location Intent. The title extra set by the fragment is left as is.
		launchDisplay.putExtra("viewAreaUrl", "http://outdoors-data.example/locations/wma");
		launchDisplay.putExtra("buttonTitle", tab.getResources().getString(R.string.hunt_option3));
		tab.startActivity(launchDisplay);
	}
}
