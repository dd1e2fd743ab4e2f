// Stand-in for Play services' GoogleMap. A renderer is not rebuilt: this map keeps its markers
// (shown by SupportMapFragment as a list), its camera and its listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
	public static final int MAP_TYPE_NORMAL = 1;

	public interface CancelableCallback {
		void onFinish();
	}

	public interface InfoWindowAdapter {
		/** A whole window, or null for the default frame. */
		View getInfoWindow(Marker marker);

		/** The contents inside the default frame. */
		View getInfoContents(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	/**
	 * These public fields are absent from the real class, which exposes the camera only through
	 * getCameraPosition.
	 */
	public final ArrayAdapter<Marker> markers;
	public LatLng target;
	public float zoom = 2;
	InfoWindowAdapter infoWindowAdapter;
	OnInfoWindowClickListener infoWindowClickListener;

	GoogleMap(Context context) {
		markers = new ArrayAdapter<Marker>(context, android.R.layout.simple_list_item_1);
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public void moveCamera(CameraUpdate update) {
		if (update.target != null) {
			target = update.target;
		}
		if (update.zoom != null) {
			zoom = update.zoom;
		}
	}

	/** The stand-in has nothing to animate, so the camera is there at once. */
	public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
		moveCamera(update);
		// The real CancelableCallback also has onCancel for an interrupted animation, and its
		// onFinish comes only after the animation ends.
		if (callback != null) {
			callback.onFinish();
		}
	}

	/** No location layer to draw. */
	public void setMyLocationEnabled(boolean enabled) {
	}

	/** No tiles to draw. */
	public void setMapType(int type) {
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}
}
