/*
 * Starts the web view screen on the boat renewal lookup page under the home tab heading, with no
 * network check. The Intent is shared with the license and form options, so both extras are
 * rewritten on each click.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class HomeBoatRenewalListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final HomeTabFragment tab;
	HomeBoatRenewalListener(HomeTabFragment tab, Intent _launchDisplay ){
		launchDisplay = _launchDisplay ;
		this.tab = tab;
	}	

	@Override
	public void onClick(View v) {
		launchDisplay.putExtra("url", "https://www.tn.wildlifelicense.com/custlkup.php?boat_renewal=1");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraHomeHeading) );
		tab.startActivity(launchDisplay);
	}
}
