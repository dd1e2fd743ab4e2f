// Stand-in for Play services' LocationClient: a device service, so a plain one over
// android.location.LocationManager. connect succeeds while a location provider is enabled and
// fails, with no resolution, otherwise.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class LocationClient {
	final LocationManager locationManager;
	final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	final GooglePlayServicesClient.OnConnectionFailedListener failureListener;
	boolean connected;

	public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failureListener) {
		this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callbacks = callbacks;
		this.failureListener = failureListener;
	}

	/** The newest fix of the enabled providers, or null. */
	public Location getLastLocation() {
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

	/**
	 * This stub calls back before connect returns, while the real client connects asynchronously
	 * and calls back later on the main thread.
	 */
	public void connect() {
		if (enabledProviders().isEmpty()) {
			failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
		} else {
			connected = true;
			callbacks.onConnected(null);
		}
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
