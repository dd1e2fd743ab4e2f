// Stand-in for Play services' CameraUpdateFactory (mangled name b_2); its instances are the camera
// updates: a new target, a new zoom, or both.
package com.google.android.gms.maps;

import com.google.android.gms.maps.b.j;

public class b_2 {
	final j target;
	final Float zoom;

	b_2(j target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	/** newLatLngZoom */
	public static b_2 a(j target, float zoom) {
		return new b_2(target, zoom);
	}

	/** newLatLng */
	public static b_2 a(j target) {
		return new b_2(target, null);
	}

	/** zoomTo */
	public static b_2 a(float zoom) {
		return new b_2(null, zoom);
	}
}
