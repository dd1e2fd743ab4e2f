// Stand-in for Play services' OnConnectionFailedListener (mangled name d).
package com.google.android.gms.a;

public interface d {
	/** onConnectionFailed */
	void a(a_2 result);
}
