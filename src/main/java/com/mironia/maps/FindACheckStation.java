/*
 * Shows check station details. onCreate binds two section text views and starts a
 * CheckStationTask. onResume replaces the action bar with a custom view holding a small back label
 * and a visible direction icon, then attaches a CheckStationClickListener to the second section.
 * callDirection sends the destination from the launching intent's extras to the maps application.
 */
package com.mironia.maps;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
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

public class FindACheckStation extends SherlockActivity {
	
	/**
	 * Bound in onCreate, which runs before onResume reads section2Text.
	 */
	TextView section1Text, section2Text;
	
	/**
	 * Reads both extras at click time and defaults each to 0, so a missing extra sends the
	 * coordinate 0.0; with 36.1 and -86.7 the daddr parameter becomes 36.1,-86.7.
	 */
	public void callDirection(View v) {
		Intent callIntent = getIntent();
		double latitude = callIntent.getDoubleExtra("destinationLatitude", 0);
		double longitude = callIntent.getDoubleExtra("destinationLongitude", 0);
		Intent directionIntent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse("http://maps.google.com/maps?f=d&daddr="+latitude+","+longitude+""));
		// The explicit component opens the maps application's MapsActivity directly, so no other
		// handler is offered.
		directionIntent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
		startActivity(directionIntent);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	public void onBackPressed(View v) {
		onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_checkstation_details);
		section1Text = (TextView) findViewById(R.id.section1Content);
		section2Text = (TextView) findViewById(R.id.section2Content);
		// Started after the view lookups, with an empty argument array; the same activity is
		// passed as both constructor arguments.
		new CheckStationTask(this, FindACheckStation.this).execute(new String[0]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent receivedIntent = getIntent();
		// Any exception here is printed and the later steps are skipped, so the second section can
		// be left without its listener.
		try {
			com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
			View actionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar_title_layout, null);
			TextView backButton = (TextView) actionBarView.findViewById(R.id.ab_back);
			TextView backText = (TextView) actionBarView.findViewById(R.id.ab_title);
			ImageView direction = (ImageView) actionBarView.findViewById(R.id.directionView);
			direction.setVisibility(View.VISIBLE);
			backButton.setText(Html.fromHtml("<small>"+getResources().getString(R.string.hunt_option4)+"</small>"));
			backText.setText("");
			com.actionbarsherlock.app.ActionBar.LayoutParams layoutParams = new com.actionbarsherlock.app.ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			actionBar.setCustomView(actionBarView, layoutParams);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);
			getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			section2Text.setOnClickListener(new CheckStationClickListener(FindACheckStation.this));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
