/*
 * Starts the web view screen on the fishing regulations page with no network check. Its Intent is
 * shared with the fishing report option.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class FishRegsListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final FishTabFragment tab ;
	
	FishRegsListener(FishTabFragment tab, Intent _launchDisplay ){
		launchDisplay = _launchDisplay ;
		this.tab = tab;
	}
	
	@Override
	public void onClick(View v) {
		//view the fishing regulations page through the Google Docs viewer
		launchDisplay.putExtra("url", "https://docs.google.com/viewer?url=http://outdoors-data.example/Regs/fishing.html");
		// Both extras are put on every click because the report listener writes "url" and
		// "parentTabTitle" on this same Intent.
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraFishHeading));
		tab.startActivity(launchDisplay);		
	}
}
