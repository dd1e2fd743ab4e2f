/*
 * Shows the details of a viewing area and can open driving directions to it. onCreate binds two
 * text views and starts ViewingAreaTask, which fills them once its fetch ends. onResume puts a
 * custom view into the action bar, with a small back label, an empty title and a visible direction
 * icon. callDirection and onBackPressed(View) take a View argument, the signature layout onClick
 * attributes require.
 */
package com.mironia.maps;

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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

public class FindViewingArea extends SherlockActivity {
	TextView sectionOneView;
	TextView sectionTwoView;
	public void callDirection(final View v) {
		final Intent intent = getIntent();
		// Builds a Google Maps directions URL whose daddr is "lat,lng", taken from the intent
		// extras. Missing extras default to 0, giving "0.0,0.0".
		final Intent callDirection = new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://maps.google.com/maps?f=d&daddr="
						+ intent.getDoubleExtra("destinationLatitude", 0) + ","
						+ intent.getDoubleExtra("destinationLongitude", 0)));

		// Setting the component sends the intent only to the Maps app's MapsActivity, not to
		// whatever app would handle the URL.
		callDirection.setComponent(new ComponentName("com.google.android.apps.maps",
				"com.google.android.maps.MapsActivity"));

		startActivity(callDirection);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Lets a view trigger the normal back behaviour.
	 */
	public void onBackPressed(final View v) {
		this.onBackPressed();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_view_details);
		sectionOneView = (TextView) findViewById(R.id.section1Content);
		sectionTwoView = (TextView) findViewById(R.id.section2Content);
		// The empty array is only what execute is given. The task reads the record id from this
		// activity's intent.
		new ViewingAreaTask(this, this).execute(new String[0]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		final Intent intent = getIntent();

		try {
			final ActionBar actionBar = getSupportActionBar();
			final LayoutInflater mInflater = LayoutInflater.from(this);
			final View mCustomView = mInflater.inflate(
					R.layout.actionbar_title_layout, null);
			final TextView mTitleBack = (TextView) mCustomView
					.findViewById(R.id.ab_back);
			final TextView mTitleText = (TextView) mCustomView
					.findViewById(R.id.ab_title);
			final ImageView directionView = (ImageView) mCustomView
					.findViewById(R.id.directionView);
			directionView.setVisibility(View.VISIBLE);
			// The back label shows the view_option2 string in small text, and the title is
			// cleared.
			mTitleBack.setText(Html.fromHtml("<small>" + getResources().getString(R.string.view_option2) + "</small>"));
			mTitleText.setText("");
			actionBar.setCustomView(mCustomView,
					new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			actionBar.setDisplayShowCustomEnabled(true);
			// Hides the home icon so only the custom view fills the bar.
			actionBar.setDisplayShowHomeEnabled(false);
			
			// Makes the action bar show the inflated custom view.
			this.getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			
		} catch (final Resources.NotFoundException e) {
			// Only a missing resource is caught here. The bar then keeps the state it had before
			// this call.
			e.printStackTrace();
		}
	}
}
