// Stand-in for Play services' Marker: what the map keeps of each marker.
package com.google.android.gms.maps.model;

public class Marker {
	final LatLng position;
	final String title;
	final String snippet;

	public Marker(MarkerOptions options) {
		this.position = options.position;
		this.title = options.title;
		this.snippet = options.snippet;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	/** The stand-in map lists its markers by title. */
	@Override
	public String toString() {
		return title;
	}
}
