/*
 * Builds the contents of marker info windows on the PlaceDetectActivity map. getInfoWindow returns
 * null, so the map keeps its default frame and asks getInfoContents for the inner view.
 * getInfoContents inflates info_window_layout through the activity, reached via the owning
 * PlaceLoadTask, then fills in the marker's title and snippet.
 */
package com.mironia.maps;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.mironia.R;

class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	final PlaceLoadTask owner;

	MarkerInfoWindowAdapter(final PlaceLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public View getInfoWindow(final Marker marker) {
		return null;
	}

	@Override public View getInfoContents(final Marker marker) {
		View view = null;
		try {
			view = owner.owner
					.getLayoutInflater()
					.inflate(R.layout.info_window_layout, null);
			final TextView name = (TextView) view.findViewById(R.id.name);
			final TextView snippet = (TextView) view.findViewById(R.id.snippet);
			// A null marker leaves the inflated layout with its default text.
			if (marker != null) {
				name.setText(marker.getTitle());
				snippet.setText(marker.getSnippet());

			}
		} catch (final Exception e) {
			// If inflation fails, view stays null and that null is returned.
			e.printStackTrace();
		}
		return view;
	}
}
