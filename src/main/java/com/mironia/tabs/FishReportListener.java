/*
 * Starts the web view screen on the text field reports page under the fish tab heading, with no
 * network check. It reuses the Intent shared with the regulations option and overwrites its "url"
 * on each click.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class FishReportListener implements View.OnClickListener  {
	final Intent launchDisplay ;
	final FishTabFragment tab ;

	FishReportListener(FishTabFragment tab, Intent _launchDisplay ){
		launchDisplay = _launchDisplay ;
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		launchDisplay.putExtra("url", "http://fieldreports.example/text_field_reports");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraFishHeading));
		tab.startActivity(launchDisplay); 
	}
}
