/*
 * Starts the web view screen on a form page under the home tab heading. Because the license and
 * boat renewal options use the same Intent, "url" is set again on every click before launch.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class HomeJotformListener implements View.OnClickListener {
	final Intent launchDisplay ;
	final HomeTabFragment tab;
	HomeJotformListener(HomeTabFragment tab, Intent _launchDisplay ) {
		launchDisplay = _launchDisplay;
		this.tab = tab;
	}
	
	@Override
	public void onClick(View v) {
		launchDisplay.putExtra("url", "http://form.jotform.us/form/YOUR_FORM_ID");
		launchDisplay.putExtra("parentTabTitle", tab.getResources().getString(R.string.twraHomeHeading));
		tab.startActivity(launchDisplay);
	}
}
