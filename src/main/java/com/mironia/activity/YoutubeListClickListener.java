/*
 * Click handler that opens the YoutubeVideosList activity, with no extras, using the home
 * activity's context.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;

class YoutubeListClickListener implements View.OnClickListener {
	
	final TwraHome home;
	
	YoutubeListClickListener(TwraHome home){
		this.home = home;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(home.getApplicationContext(), YoutubeVideosList.class);
		home.startActivity(intent);
	}
}
