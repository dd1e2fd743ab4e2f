/*
 * Starts the recipe search screen when the network is up and shows a no-connection dialog
 * otherwise. The fragment's Intent is started unchanged, with no extras added.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.util.CommonUtils;

class HomeRecipeListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final HomeTabFragment tab;
	HomeRecipeListener(HomeTabFragment tab, Intent _launchDisplay ){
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
