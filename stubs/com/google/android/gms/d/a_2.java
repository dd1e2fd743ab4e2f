// Stand-in for Play services' LocationClient (mangled name a_2): a device service, so a plain
// one over android.location.LocationManager. connect succeeds while a location provider is
// enabled and fails, with no resolution, otherwise.
package com.google.android.gms.d;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import com.google.android.gms.a.c;
import com.google.android.gms.a.d;

public class a_2 {
	/** Play services' ConnectionResult.INTERNAL_ERROR */
	static final int INTERNAL_ERROR = 8;

	final LocationManager locationManager;
	final c callbacks;
	final d failureListener;
	boolean connected;

	public a_2(Context context, c callbacks, d failureListener) {
		this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callbacks = callbacks;
		this.failureListener = failureListener;
	}

	/** getLastLocation: the newest fix of the enabled providers, or null */
	public Location a() {
		Location newest = null;
		for (String provider : enabledProviders()) {
			Location fix = locationManager.getLastKnownLocation(provider);
			if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
				newest = fix;
			}
		}
		return newest;
	}

	/** The device's enabled providers, the passive one aside, which only relays the others. */
	List<String> enabledProviders() {
		List<String> providers = locationManager.getProviders(true);
		providers.remove(LocationManager.PASSIVE_PROVIDER);
		return providers;
	}

	/** connect */
	public void b() {
		if (enabledProviders().isEmpty()) {
			failureListener.a(new com.google.android.gms.a.a_2(INTERNAL_ERROR, null));
		} else {
			connected = true;
			callbacks.a(null);
		}
	}

	/** disconnect */
	public void c() {
		connected = false;
	}

	/** isConnected */
	public boolean d() {
		return connected;
	}
}
