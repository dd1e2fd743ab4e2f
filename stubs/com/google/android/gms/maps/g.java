// Stand-in for Play services' GoogleMap.InfoWindowAdapter (mangled name g).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.b.n;

public interface g {
	/** getInfoWindow: a whole window, or null for the default frame */
	View a(n marker);

	/** getInfoContents: the contents inside the default frame */
	View b(n marker);
}
