/*
 * Shows a map of places for one category and lets the user search it. onCreate checks Google Play
 * services; if they are available, it creates a LocationClient and starts PlaceLoadTask with the
 * intent's "viewAreaUrl". That task later adds markers and reads this activity's map, location and
 * computeZoomLevel. onStart and onStop connect and disconnect the client, and onConnected stores
 * the last known location. The options menu wires the search box to SearchMenuListener and
 * SearchEditorActionListener, which write searchText and start PlaceSearchTask.
 */
package com.mironia.maps;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.mironia.R;
import com.mironia.util.CommonUtils;

public class PlaceDetectActivity extends SherlockFragmentActivity implements ConnectionCallbacks,
	OnConnectionFailedListener {
	ListView resultsList;
	RelativeLayout mainLayout;
	/**
	 * SearchEditorActionListener writes this on each editor action.
	 */
	String searchText;
	/**
	 * Stays null until onConnected runs. PlaceLoadTask centres the camera on it inside a try.
	 */
	Location location;
	/**
	 * Assigned by PlaceLoadTask once its places are loaded.
	 */
	GoogleMap map;
	Marker marker;
	/**
	 * Null when Play services are unavailable, which is why onStart and onStop check it first.
	 */
	LocationClient locationClient;
	MenuItem searchItem;

	private void showErrorDialog(final int errorCode) {
		// Request code 9000 is the same one onConnectionFailed uses for resolutions.
		final Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(
				errorCode, this, 9000);

		// When Play services has no dialog for this code, nothing is shown.
		if (errorDialog != null) {
			final ErrorDialogFragment errorFragment = new ErrorDialogFragment();
			errorFragment.setDialog(errorDialog);
			errorFragment.show(
					getSupportFragmentManager(), "TWRA");
		}
	}

	// Zooms in one level at a time until the screen width covers no more than the target distance.
	final int computeZoomLevel() {
		final double screenWidth = CommonUtils
				.getScreenWidth(this);

        final double equatorLength = 40075004; 
        // The start value is the equator length spread over one 256-pixel tile, used as meters per
        // pixel at zoom 1.
        double metersPerPixel = equatorLength / 256;
                final int radius=40225;
        int zoomLevel = 1;
        // Example: on a 1080-pixel-wide screen, 156543 m/px halves 13 times to about 19.1 m/px,
        // which spans about 20,600 m, under the 40225 limit. The method therefore returns 14. A
        // width of 0 skips the loop and returns 1.
        while((metersPerPixel * screenWidth)>radius)
        {
            metersPerPixel /= 2;
            ++zoomLevel;
        }
        return zoomLevel;
	}

	@Override
	public void onDisconnected() {
	}

	@Override
	public void onConnected(final Bundle connectionHint) {
		// getLastLocation may return null when no location is known yet.
		location = locationClient.getLastLocation();
	}

	@Override
	public void onConnectionFailed(final ConnectionResult connectionResult) {
		// With a resolution, Play services starts its own recovery activity under request code
		// 9000. Otherwise the matching error dialog is shown.
		if (connectionResult.hasResolution()) {
			try {
				connectionResult.startResolutionForResult(this, 9000);
			} catch (final IntentSender.SendIntentException e) {
				e.printStackTrace();
			}
		} else {
			showErrorDialog(connectionResult.getErrorCode());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final Intent intent = getIntent();
		getSupportMenuInflater().inflate(R.menu.place_detect, menu);
		// The action views are cast, so the menu layout must give these items an EditText and a
		// TextView.
		final EditText searchBox = (EditText) menu.findItem(R.id.menu_search).getActionView();
		final TextView titleView = (TextView) menu.findItem(R.id.menu_screenname).getActionView();
		searchItem = menu.findItem(R.id.menu_search);

		// Expanding the item focuses the box and opens the keyboard; collapsing it empties the box
		// and hides the keyboard.
		searchItem.setOnActionExpandListener(new SearchMenuListener(this, searchBox));
		
		// perform search operation through keyboard
		searchBox
				.setOnEditorActionListener(new SearchEditorActionListener(this, searchBox));
		
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onBackPressed(final View v) {
		this.onBackPressed();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// All setup sits in one try that only prints errors, so a failure can leave the screen
		// partly built.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.place_detect);

			resultsList = (ListView) findViewById(R.id.searchedLocationsListView);
			mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
			final Intent intent = getIntent();
			
			// This extra is the category that PlaceLoadTask passes to LocationParser.
			final String viewAreaUrl = intent.getStringExtra("viewAreaUrl");
			
			final int resultCode = GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(getApplicationContext());
			
			/*
			 * If Google Play services is available
			 */
			if (resultCode == ConnectionResult.SUCCESS) {
				// The client is only built here. It connects in onStart, which runs after
				// onCreate.
				locationClient = new LocationClient(this, this, this);
				new PlaceLoadTask(this, this, viewAreaUrl).execute(new String[0]);
			} else {
				// Without Play services, neither the client nor the task is created, so no places
				// are loaded.
				Toast.makeText(getApplicationContext(),
						"This Device Need to Update Google Play Services",
						Toast.LENGTH_LONG).show();
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			final Intent intent = getIntent();
			final ActionBar actionBar = getSupportActionBar();
			final LayoutInflater mInflater = LayoutInflater.from(this);
			final View mCustomView = mInflater.inflate(
					R.layout.actionbar_title_layout, null);
			final TextView mTitleBack = (TextView) mCustomView
					.findViewById(R.id.ab_back);
			final TextView mTitleText = (TextView) mCustomView
					.findViewById(R.id.ab_title);
			// The back label and title come from the "parentTabTitle" and "buttonTitle" extras. A
			// missing extra shows as the text "null".
			mTitleBack.setText(Html.fromHtml("<small>" + intent.getStringExtra("parentTabTitle") + "</small>"));
			mTitleText.setText(Html.fromHtml("<large>" + intent.getStringExtra("buttonTitle") + "</large>"));
			actionBar.setCustomView(mCustomView,
					new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.buttonstyle));
			// These options contain only DISPLAY_SHOW_CUSTOM, so every other display flag is
			// cleared.
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		} catch (final Exception e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (locationClient != null) {
			// The isConnected check avoids a second connect when the activity restarts.
			if (!locationClient.isConnected()) {
				locationClient.connect();
			}
		}
	}

	@Override
	public void onStop() {
		if (locationClient != null) {
			// The client is disconnected before super.onStop while the activity is still stopping.
			if (locationClient.isConnected()) {
				locationClient.disconnect();
			}
		}
		super.onStop();
	}
}
