/*
 * Timer task whose each run posts a SunriseSunsetUpdateRunnable to the activity's UI thread, since
 * the timer thread must not touch views.
 */
package com.mironia.activity;

import java.util.TimerTask;

class SunriseSunsetTimerTask extends TimerTask {

	final SunriseSunsetActivity activity;
	
	SunriseSunsetTimerTask(SunriseSunsetActivity activity) {
		this.activity = activity;
	}

    @Override
    public void run() {
        this.activity.runOnUiThread(new SunriseSunsetUpdateRunnable(this));
    }
}
