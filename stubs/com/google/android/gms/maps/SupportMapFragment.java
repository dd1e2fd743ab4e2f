// Stand-in for Play services' SupportMapFragment: a support-v4 Fragment whose map shows its
// markers as a list; tapping one shows its info window from the map's adapter, and tapping that
// calls the map's info-window click listener.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

public class SupportMapFragment extends Fragment {
	GoogleMap map;
	FrameLayout infoWindow;

	public GoogleMap getMap() {
		// The real getMap gives null until the fragment's view exists; this one builds the map on
		// its first call.
		if (map == null) {
			map = new GoogleMap(getActivity());
		}
		return map;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		infoWindow = new FrameLayout(getActivity());
		ListView markerList = new ListView(getActivity());
		markerList.setAdapter(getMap().markers);
		markerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showInfoWindow(map.markers.getItem(position));
			}
		});
		layout.addView(infoWindow);
		layout.addView(markerList);
		return layout;
	}

	void showInfoWindow(final Marker marker) {
		View window = map.infoWindowAdapter == null ? null : map.infoWindowAdapter.getInfoWindow(marker);
		if (window == null && map.infoWindowAdapter != null) {
			// The contents appear without the default frame the real map draws around them.
			window = map.infoWindowAdapter.getInfoContents(marker);
		}
		if (window == null) {
			TextView title = new TextView(getActivity());
			title.setText(marker.getTitle());
			window = title;
		}
		window.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (map.infoWindowClickListener != null) {
					map.infoWindowClickListener.onInfoWindowClick(marker);
				}
			}
		});
		infoWindow.removeAllViews();
		infoWindow.addView(window);
	}
}
