/*
 * Runs LocationParser.searchLocations in doInBackground. On the UI thread, it turns each returned
 * FieldSite into an "address - phone" line, sets those lines on the activity's resultsList and
 * makes the list visible.
 */
package com.mironia.maps;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mironia.model.FieldSite;
import com.mironia.parse.LocationParser;

import java.util.ArrayList;

/**
 * Searches the category's places for the text off the UI thread and lists each match with its
 * distance in the activity's results list.
 */
public class PlaceSearchTask extends AsyncTask {
	/**
	 * Its resultsList receives the results, so it must already be inflated when the task finishes.
	 */
	final PlaceDetectActivity activity;
	final Context context;
	final String searchField;
	final String searchText;

	PlaceSearchTask(final PlaceDetectActivity activity, final Context context, final String searchField,
			final String searchText) {
		super();
		this.activity = activity;
		this.context = context;
		this.searchField = searchField;
		this.searchText = searchText;
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The text goes first and the field second, the reverse of this class's constructor order.
		return LocationParser.searchLocations(searchText, searchField);
	}

	@Override
	protected void onPostExecute(final Object result) {
		// A null result throws here; an empty list gives an empty but still visible list.
		final ArrayList places = (ArrayList) result;
		final String[] rows = new String[places.size()];
		for (int i = 0; i < rows.length; i++) {
			// phone holds the distance, e.g. "3.2 miles".
			rows[i] = ((FieldSite) places.get(i)).address + " - " + ((FieldSite) places.get(i)).phone;
		}
		// A new adapter replaces the old one, so each search shows only its own matches.
		activity.resultsList.setAdapter(new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_1, rows));
		activity.resultsList.setVisibility(View.VISIBLE);
	}
}
