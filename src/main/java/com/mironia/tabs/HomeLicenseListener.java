/*
 * Starts the web view screen on the license site under the home tab heading. On each click it
 * writes "url" and "parentTabTitle" onto the home tab's shared WebViewDisplay Intent.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class HomeLicenseListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final HomeTabFragment tab;
	HomeLicenseListener(HomeTabFragment tab,Intent _launchDisplay ){
		this.launchDisplay = _launchDisplay;
		this.tab = tab;
	}
	
	@Override
	public void onClick(View v) {
		launchDisplay.putExtra("url", "https://www.tn.wildlifelicense.com");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraHomeHeading));
		tab.startActivity(launchDisplay); 
	}
}
