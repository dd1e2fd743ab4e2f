/*
 * Click handler that puts the waterfowl regulations address, wrapped in the Google Docs viewer, on
 * the caller's Intent as "url" and starts it; each click overwrites that extra.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;

class WaterfowlRegsClickListener implements View.OnClickListener {
	
	final RegulationActivity activity;
	final Intent intent;
	
	WaterfowlRegsClickListener(RegulationActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
	
	@Override
	public void onClick(View v) {
		intent.putExtra("url", "https://docs.google.com/viewer?url=http://regs-host.example/Regs/waterfowl.html");
		activity.startActivity(intent);
	}
}
