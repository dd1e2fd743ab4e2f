/*
 * Fetches one check station record in the background and shows its title and area on a
 * FindACheckStation screen. onPreExecute stores the screen's intent, and doInBackground builds a
 * URL from its "Identifier" extra for AreaParser.parseArea. onPostExecute writes the first entry's
 * getTitle and getArea into the first two section views.
 */
package com.mironia.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.mironia.model.RegulationEntry;
import com.mironia.parse.AreaParser;

import java.util.ArrayList;

public class CheckStationTask extends AsyncTask {
	final FindACheckStation station;
	Intent intent;
	Activity activity;

	public CheckStationTask(final FindACheckStation station, final Activity activity) {
		super();
		this.station = station;
		this.activity = activity;
	}

	protected ArrayList fetchCheckStations(final String... params) {
		ArrayList checkStation = null;
		try {
			// A missing extra gives the default -1 in the URL. A failure is printed and null is
			// returned.
			checkStation = AreaParser.parseArea(("http://service.example/location/check_stations/" + intent
					.getIntExtra("Identifier", -1)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return checkStation;
	}

	protected void showCheckStations(final ArrayList checkStation) {
		super.onPostExecute(checkStation);

		try {
			// A null or empty list throws here and is caught, so the views keep their earlier
			// text.
			final RegulationEntry regulationEntry = (RegulationEntry) checkStation.get(0);
			station.section1Text.setText(regulationEntry.getTitle());
			station.section2Text.setText(regulationEntry.getArea());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast works because callers hand execute a String[].
		return fetchCheckStations((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showCheckStations((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		intent = station.getIntent();
		super.onPreExecute();
	}

}
