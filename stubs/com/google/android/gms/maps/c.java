// Stand-in for Play services' GoogleMap (mangled name c). A renderer is not rebuilt: this map
// keeps its markers (shown by SupportMapFragment as a list), its camera and its listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.gms.maps.b.n;
import com.google.android.gms.maps.b.o;

public class c {
	/** GoogleMap.CancelableCallback */
	public interface Callback {
		/** onFinish */
		void a();
	}

	public final ArrayAdapter<n> markers;
	public com.google.android.gms.maps.b.j target;
	public float zoom = 2;
	g infoWindowAdapter;
	OnInfoWindowClickListener infoWindowClickListener;

	c(Context context) {
		markers = new ArrayAdapter<n>(context, android.R.layout.simple_list_item_1);
	}

	/** addMarker */
	public n a(o options) {
		n marker = new n(options);
		markers.add(marker);
		return marker;
	}

	/** moveCamera */
	public void a(b_2 update) {
		if (update.target != null) {
			target = update.target;
		}
		if (update.zoom != null) {
			zoom = update.zoom;
		}
	}

	/** animateCamera: the stand-in has nothing to animate, so the camera is there at once */
	public void a(b_2 update, int durationMs, Callback callback) {
		a(update);
		if (callback != null) {
			callback.a();
		}
	}

	/** setMyLocationEnabled: no location layer to draw */
	public void a(boolean enabled) {
	}

	/** setMapType: no tiles to draw */
	public void a(int type) {
	}

	/** setInfoWindowAdapter */
	public void a(g adapter) {
		infoWindowAdapter = adapter;
	}

	/** setOnInfoWindowClickListener */
	public void a(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}
}
