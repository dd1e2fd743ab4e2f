/*
 * Fetches one viewing area record in the background and shows it on a FindViewingArea screen.
 * onPreExecute stores the screen's intent, and doInBackground builds a URL from its "Identifier"
 * extra for AreaParser.parseArea. onPostExecute writes the first entry's getSeason and
 * getReportUrl into the two section views that FindViewingArea bound in onCreate.
 */
package com.mironia.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.mironia.model.RegulationEntry;
import com.mironia.parse.AreaParser;

import java.util.ArrayList;

public class ViewingAreaTask extends AsyncTask {
	final FindViewingArea area;
	Intent intent;
	Activity activity;

	public ViewingAreaTask(FindViewingArea area, Activity activity) {
		super();
		this.area = area;
		this.activity = activity;
	}

	protected ArrayList fetchViewingAreas(String... params) {
		ArrayList viewingArea = null;
		try {
			// A missing extra gives -1 in the URL. Failures are printed and null is returned.
			viewingArea = AreaParser.parseArea(("http://service.example/location/places_to_watch/" + intent
					.getIntExtra("Identifier", -1)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return viewingArea;
	}

	protected void showViewingAreas(final ArrayList viewingArea) {
		super.onPostExecute(viewingArea);

		try {
			// A null or empty list throws and is caught, so both views stay as they were.
			final RegulationEntry regulationEntry = (RegulationEntry) viewingArea.get(0);
			area.sectionOneView.setText(regulationEntry.getSeason());
			area.sectionTwoView.setText(regulationEntry.getReportUrl());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast works because FindViewingArea calls execute with a String[].
		return fetchViewingAreas((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showViewingAreas((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		intent = area.getIntent();
		super.onPreExecute();
	}

}
