// Stand-in for Play services' LatLng (mangled name j).
package com.google.android.gms.maps.b;

public class j {
	public final double latitude;
	public final double longitude;

	public j(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
