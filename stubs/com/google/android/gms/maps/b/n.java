// Stand-in for Play services' Marker (mangled name n): what the map keeps of each marker.
package com.google.android.gms.maps.b;

public class n {
	public final j position;
	final String title;
	final String snippet;

	public n(o options) {
		this.position = options.position;
		this.title = options.title;
		this.snippet = options.snippet;
	}

	/** getTitle */
	public String a() {
		return title;
	}

	/** getSnippet */
	public String b() {
		return snippet;
	}

	/** The stand-in map lists its markers by title. */
	@Override
	public String toString() {
		return title;
	}
}
