package com.mironia.maps;

import android.view.View;
import android.widget.TextView;

import com.mironia.R;

class MarkerInfoWindowAdapter implements com.google.android.gms.maps.g {
	final PlaceLoadTask owner;

	MarkerInfoWindowAdapter(final PlaceLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public View a(final com.google.android.gms.maps.b.n marker) {
		// Always returns null for every marker.
		return null;
	}

	@Override public View b(final com.google.android.gms.maps.b.n marker) {
		// A fresh layout is inflated on each call. If inflation fails, null is returned. A null
		// marker yields the layout with its default texts.
		View view = null;
		try {
			view = owner.owner
					.getLayoutInflater()
					.inflate(R.layout.info_window_layout, null);
			final TextView name = (TextView) view.findViewById(R.id.name);
			final TextView snippet = (TextView) view.findViewById(R.id.snippet);
			if (marker != null) {
				name.setText(marker.a());
				snippet.setText(marker.b());

			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return view;
	}
}
