// Stand-in for Play services' GoogleMap.OnInfoWindowClickListener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.b.n;

public interface OnInfoWindowClickListener {
	/** onInfoWindowClick */
	void a(n marker);
}
