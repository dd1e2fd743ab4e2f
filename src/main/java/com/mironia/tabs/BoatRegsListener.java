/*
 * Starts the web view screen on the boating regulations page under the boat tab heading, with no
 * network check first.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class BoatRegsListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final BoatTabFragment tab;
	BoatRegsListener(BoatTabFragment tab, Intent _launchDisplay ){
		this.tab = tab;
		launchDisplay = _launchDisplay;
	}
	
	@Override
	public void onClick(View v) {
		// This Intent is shared with the renewal option, so "url" must be set on every click to
		// replace whatever that listener left on it.
		launchDisplay.putExtra("url", "https://docs.google.com/viewer?url=http://outdoors-data.example/Regs/boating.html");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraBoatHeading));
		tab.startActivity(launchDisplay);
		
	}
}
