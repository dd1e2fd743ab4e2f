/*
 * Loads the places of one category in the background and puts them on a PlaceDetectActivity map.
 * The constructor builds a progress dialog, and onPreExecute shows it. doInBackground calls
 * LocationParser.parseLocations with the category. onPostExecute dismisses the dialog, adds one
 * marker per FieldSite, centres the camera on the device location, and installs the info-window
 * adapter and the click listener. The task writes the owner's map and marker fields and reads its
 * location and computeZoomLevel, so it relies on that shared state.
 */
package com.mironia.maps;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mironia.R;
import com.mironia.model.FieldSite;
import com.mironia.parse.LocationParser;

import java.util.ArrayList;

public class PlaceLoadTask extends AsyncTask {
	/**
	 * Holds the last parse result. It stays null if parsing throws before any assignment.
	 */
	ArrayList places;
	final PlaceDetectActivity owner;
	ProgressDialog progressDialog;
	String category;
	Context context;
	
	PlaceLoadTask(final PlaceDetectActivity owner, final Context context, final String category) {
		super();
		this.owner = owner;
		progressDialog = new ProgressDialog(this.owner);
		this.category = category;
		this.context = context;
	}

	protected ArrayList fetchPlaces(final String... params) {
		try {
			// The category string goes to the parser unchanged.
			places = LocationParser.parseLocations((category));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return places;
	}

	protected void showPlaces(final ArrayList places) {
		final int count = places.size();
		
		try {
			super.onPostExecute(places);
			// Dismisses only a showing dialog, so a dialog already closed is left alone.
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			
			final SupportMapFragment supportMap = (SupportMapFragment) owner
					.getSupportFragmentManager()
					.findFragmentById(R.id.map);
			// The map comes from the owner's fragment with id R.id.map.
			owner.map = supportMap.getMap();
			
			LatLng latlng;
			
			// Each marker's title is the site's address and its snippet is its category.
			// owner.marker ends up holding the last marker added.
			for (int i = 0; i < count; i++) {
				latlng = new LatLng(((FieldSite) places.get(i)).latitude,
						((FieldSite) places.get(i)).longitude);
				owner.marker = owner.map.addMarker(new MarkerOptions()
						.position(latlng)
						.title(((FieldSite) places.get(i)).address)
						.snippet(((FieldSite) places.get(i)).category));
				// Each place moves the camera to zoom 10 and then animates to zoom 5 over 1000 ms.
				// Later places replace earlier moves, so the camera ends on the last place until
				// the next block moves it.
				owner.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 10.0F));
				owner.map.animateCamera(CameraUpdateFactory.zoomTo(5.0F), 1000, null);
			}
			
				
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// A separate try keeps a marker failure from stopping the centring on the device. A null
		// owner.location throws here and leaves the camera where it is.
		try {
			owner.map.setMyLocationEnabled(true);
			owner.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			final double startLat = owner.location.getLatitude();
			final double startLng = owner.location.getLongitude();
			final LatLng latlng = new LatLng(startLat, startLng);
			
			owner.map.moveCamera(CameraUpdateFactory.newLatLng(latlng));
			// The zoom level comes from computeZoomLevel, for example 14 on a 1080-pixel screen,
			// and is animated over 4000 ms.
			owner.map.animateCamera(CameraUpdateFactory.zoomTo(owner
					.computeZoomLevel()), 4000, null);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// The adapter and listener receive this task to reach the owner. The listener also gets
		// the count and the list the markers were built from.
		owner.map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
		owner.map.setOnInfoWindowClickListener(new MarkerInfoClickListener(this, count, places));
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast works because PlaceDetectActivity calls execute with a String[].
		return fetchPlaces((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showPlaces((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		try {
			progressDialog.setMessage("Locating Places...Wait");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			// Shows the dialog only if it is not already showing. It is not cancelable, so it
			// stays until showPlaces dismisses it.
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}
