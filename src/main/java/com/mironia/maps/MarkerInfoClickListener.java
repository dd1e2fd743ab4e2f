/*
 * Matches a tapped info window back to its place and starts the detail activity for the place's
 * category. The category is the text after the last slash of owner.category. The place is the
 * first of the first count entries of places whose address equals the marker title and whose
 * coordinates equal the marker position exactly. Its name, parsed as an integer, becomes the
 * Identifier extra, sent along with the address and coordinates.
 */
package com.mironia.maps;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.mironia.model.FieldSite;

import java.util.ArrayList;

/**
 * Opens the detail screen of the place whose info window was tapped. The screen follows the
 * category at the end of the task's viewAreaUrl.
 */
class MarkerInfoClickListener implements GoogleMap.OnInfoWindowClickListener {
	final PlaceLoadTask owner;
	/**
	 * How many entries of places are searched; it must not exceed places.size(), or get throws.
	 */
	final int count;
	final ArrayList places;

	MarkerInfoClickListener(final PlaceLoadTask owner, final int count, final ArrayList places) {
		this.owner = owner;
		this.count = count;
		this.places = places;
	}

	@Override
	public void onInfoWindowClick(final Marker marker) {
		// With no slash, lastIndexOf gives -1 and the whole string is used; "a/b/boat_ramps" gives
		// "boat_ramps".
		final String category = owner.category.substring(owner.category.lastIndexOf('/') + 1);
		// Any category not named in this chain, including an empty one, falls through to
		// FindViewingArea.
		final Class detailScreen = category.equals("wma") ? FindAWma.class
				: category.equals("check_stations") ? FindACheckStation.class
				: category.equals("processors") ? FindHfthProcessors.class
				: category.equals("places_to_fish") ? FindAFishingPlace.class
				: category.equals("boat_ramps") ? FindBoatRamp.class : FindViewingArea.class;
		// Coordinates are compared with ==, so a marker matches only if it was built from these
		// same double values; with no match, nothing starts.
		for (int i = 0; i < count; i++) {
			final FieldSite place = (FieldSite) places.get(i);
			// Markers carry the place's name as title and its coordinates as position.
			if (place.address.equals(marker.getTitle()) && place.latitude == marker.getPosition().latitude
					&& place.longitude == marker.getPosition().longitude) {
				final Intent intent = new Intent(owner.owner, detailScreen);
				// place.name must hold a decimal integer; otherwise parseInt throws
				// NumberFormatException and no screen opens.
				intent.putExtra("Identifier", Integer.parseInt(place.name));
				intent.putExtra("markerName", place.address);
				intent.putExtra("destinationLatitude", place.latitude);
				intent.putExtra("destinationLongitude", place.longitude);
				owner.owner.startActivity(intent);
				// Stops at the first match, so places that share address and coordinates all open
				// the earliest one.
				return;
			}
		}
	}
}
