/*
 * Shows boat ramp details. onCreate binds a title and nine section text views, then starts a
 * BoatRampTask. onResume builds a custom action bar with a small back label and a visible
 * direction icon. callDirection opens directions to the latitude and longitude string fields as
 * they stand when the user clicks.
 */
package com.mironia.maps;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

public class FindBoatRamp extends SherlockActivity {
	
	TextView titleText;
	TextView section1Text, section2Text, section3Text, section4Text, section5Text, section6Text, section7Text;
	TextView section8Text, section9Text;
	
	/**
	 * Text values placed unchanged into the daddr parameter, so they need a form such as 36.1 and
	 * -86.7.
	 */
	String latitude;
	String longitude;
	
	/**
	 * Sends an ACTION_VIEW intent with f=d and daddr=latitude,longitude to the maps application's
	 * MapsActivity; for example 36.1 and -86.7 produce daddr=36.1,-86.7.
	 */
	public void callDirection(View v) {
		Intent directionIntent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse("http://maps.google.com/maps?f=d&daddr="+latitude+","+longitude+""));
		directionIntent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
		startActivity(directionIntent);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Accepts a View so it can serve as a click handler, and runs the standard back behavior.
	 */
	public void onBackPressed(View v) {
		onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_boatramp_details);
		// The title view is looked up by the fishTitle id inside the boat ramp layout.
		titleText = (TextView) findViewById(R.id.fishTitle);
		section1Text = (TextView) findViewById(R.id.section1Content);
		section2Text = (TextView) findViewById(R.id.section2Content);
		section3Text = (TextView) findViewById(R.id.section3Content);
		section4Text = (TextView) findViewById(R.id.section4Content);
		section5Text = (TextView) findViewById(R.id.section5Content);
		section6Text = (TextView) findViewById(R.id.section6Content);
		section7Text = (TextView) findViewById(R.id.section7Content);
		section8Text = (TextView) findViewById(R.id.section8Content);
		section9Text = (TextView) findViewById(R.id.section9Content);
		// Started after all view lookups, with an empty argument array; the same activity fills
		// both constructor arguments.
		new BoatRampTask(this, FindBoatRamp.this).execute(new String[0]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent receivedIntent = getIntent();
		// Only Resources.NotFoundException is caught; other exceptions leave onResume uncaught.
		try {
			com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
			View actionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar_title_layout, null);
			TextView backButton = (TextView) actionBarView.findViewById(R.id.ab_back);
			TextView backText = (TextView) actionBarView.findViewById(R.id.ab_title);
			ImageView direction = (ImageView) actionBarView.findViewById(R.id.directionView);
			direction.setVisibility(View.VISIBLE);
			// The boat_option2 string is wrapped in small tags and parsed as HTML so the back
			// label is rendered smaller.
			backButton.setText(Html.fromHtml("<small>"+getResources().getString(R.string.boat_option2)+"</small>"));
			backText.setText("");
			com.actionbarsherlock.app.ActionBar.LayoutParams layoutParams = new com.actionbarsherlock.app.ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			actionBar.setCustomView(actionBarView, layoutParams);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);
			// Leaves only the custom view display flag set on the platform action bar.
			getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		} catch(Resources.NotFoundException e) {
			e.printStackTrace();
		}
		
	}
}
