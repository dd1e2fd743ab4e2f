/*
 * Click handler that puts a hunting regulations address, wrapped in the Google Docs viewer, on the
 * caller's Intent as "url" and starts it; each click overwrites that extra.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;

class HuntingRegsClickListener implements View.OnClickListener {
	
	final RegulationActivity activity;
	final Intent intent;
	
	HuntingRegsClickListener(RegulationActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
	
	@Override
	public void onClick(View v) {
		intent.putExtra("url", "https://docs.google.com/viewer?url=http://regs-host.example/Regs/hunting.html");
		activity.startActivity(intent);
	}
}
