// Stand-in for Play services' MarkerOptions (mangled name o).
package com.google.android.gms.maps.b;

public class o {
	j position;
	String title;
	String snippet;

	/** position */
	public o a(j position) {
		this.position = position;
		return this;
	}

	/** title */
	public o a(String title) {
		this.title = title;
		return this;
	}

	/** snippet */
	public o b(String snippet) {
		this.snippet = snippet;
		return this;
	}
}
