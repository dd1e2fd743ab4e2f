/*
 * Starts the web view screen on the harvest lookup page under the hunt tab heading, with no
 * network check. Of the hunt options, it alone is given the WebViewDisplay Intent.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class HuntHarvestListener implements View.OnClickListener{
	final Intent launchDisplay ;
	final HuntTabFragment tab;
	HuntHarvestListener(HuntTabFragment tab, Intent _launchDisplay ){
		this.tab = tab;
		launchDisplay = _launchDisplay;
	}
	
	@Override
	public void onClick(View v) {
		launchDisplay.putExtra("url", "https://www.tn.wildlifelicense.com/harvestlkup_int.php");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraHuntHeading));
		tab.startActivity(launchDisplay);
	}
}
