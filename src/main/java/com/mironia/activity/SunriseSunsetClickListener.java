/*
 * Click handler that asks the SunriseSunsetActivity to show its date picker.
 */
package com.mironia.activity;

import android.view.View;

class SunriseSunsetClickListener implements View.OnClickListener {
	
	final SunriseSunsetActivity activity;
	
	SunriseSunsetClickListener(SunriseSunsetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showDatePicker();
	}

}
