/*
 * Runs on the UI thread at each timer tick and, when the current minute equals the stored sunrise
 * or sunset time, swaps the sun icon, animates it with the info text and clears autoLocate so the
 * change happens once.
 */
package com.mironia.activity;

import com.mironia.R;
import com.mironia.util.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class SunriseSunsetUpdateRunnable implements Runnable {
	
	final SunriseSunsetTimerTask task;
	
	SunriseSunsetUpdateRunnable(SunriseSunsetTimerTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
	
    	String rSetime = PreferenceStore.getSunriseTime(task.activity.getApplicationContext());
    	String sunSetTime = PreferenceStore.getSunsetTime(task.activity.getApplicationContext());
    	
    	if(rSetime == null || sunSetTime == null || rSetime.length() == 0 || sunSetTime.length() == 0) {
    		return;
    	}
    	
    	// Stored times need a space before the suffix: "6:42 a.m." splits into "6:42" and "a.m.".
    	String[] h = rSetime.split(" ", 2);
		String[] h2 = sunSetTime.split(" ", 2);
		String sTime = "";
		String sunsetTime = "";
		
		final Date currentTime = Calendar.getInstance().getTime();
		SimpleDateFormat parser = new SimpleDateFormat("h:mm a");
		String dCurrTime = parser.format(currentTime);
		
		// The a.m./p.m. suffix is rewritten to AM/PM so the string matches the h:mm a form of
		// dCurrTime, as in "6:42 AM"; a sunrise not ending in a.m., or a sunset not ending in
		// p.m., stays empty.
		if(h[1].equalsIgnoreCase("a.m.")) {
			sTime = h[0].toString() + " " +"AM";
		}

		if(h2[1].equalsIgnoreCase("p.m.")) {
			sunsetTime = h2[0].toString() + " " + "PM";
		}
		
		if(task.activity.isSameTime(dCurrTime, sTime) && task.activity.autoLocate) {
			task.activity.sunIcon.setImageResource(R.drawable.sunrise);
			task.activity.sunIcon.startAnimation(task.activity.sunRiseAnimation);
			task.activity.infoText.startAnimation(task.activity.slideDownAnimation);
			task.activity.infoText.setText("The sun is up !");
			// Clearing autoLocate also blocks the sunset branch below until it is set again.
			task.activity.autoLocate = false;
		} 
		
		if(task.activity.isSameTime(dCurrTime, sunsetTime) && task.activity.autoLocate) {
			task.activity.sunIcon.setImageResource(R.drawable.sunset);
			task.activity.sunIcon.startAnimation(task.activity.slideDownAnimation);
			task.activity.infoText.setText("The sun is down !");
			task.activity.infoText.startAnimation(task.activity.sunRiseAnimation);
			task.activity.autoLocate = false;
		} 
	}
}
