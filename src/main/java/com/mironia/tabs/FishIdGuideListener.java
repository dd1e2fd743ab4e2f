/*
 * Starts FishIdGuide when the identification guide row is tapped. When offline, the early return
 * means only the dialog appears.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.activity.FishIdGuide;
import com.mironia.util.CommonUtils;

class FishIdGuideListener implements View.OnClickListener{
	final FishTabFragment tab;
	FishIdGuideListener(FishTabFragment tab) {
		this.tab = tab;
	}
	
	//Open fish identification guide
	@Override
	public void onClick(View v) {
		//Show dialog if network not connected
		if(!CommonUtils.isNetworkConnected(tab.getActivity())){
			CommonUtils.showMessageDialog(tab.getActivity(), "No network connection", "Please check your connections and try again later..");
			return;
		}
		// A new Intent is built on each click, so nothing is shared with or carried over from
		// another fish option.
		Intent fishIntent = new Intent(tab.getActivity().getApplicationContext(),FishIdGuide.class);
		tab.startActivity(fishIntent);
	}
}
