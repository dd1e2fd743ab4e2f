/*
 * Starts the web view screen on the boat renewal lookup page under the boat tab heading. It reuses
 * the same Intent as the boat regulations option and overwrites its "url" and "parentTabTitle"
 * extras on each click.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class BoatRenewalListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final BoatTabFragment tab;
	BoatRenewalListener(BoatTabFragment tab, Intent _launchDisplay ){
		launchDisplay = _launchDisplay ;
		this.tab = tab;
	}
	@Override
	public void onClick(View v) {
		launchDisplay.putExtra("url", "https://www.tn.wildlifelicense.com/custlkup.php?boat_renewal=1");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraBoatHeading));
		tab.startActivity(launchDisplay);
	}
}
