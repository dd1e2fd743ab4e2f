/*
 * Loads one boat ramp record in the background and shows it on a FindBoatRamp screen. onPreExecute
 * stores the screen's intent, and doInBackground uses that intent's "Identifier" extra to build a
 * URL for AreaParser.parseArea. onPostExecute copies the first RegulationEntry into the screen's
 * nine section views and its latitude and longitude fields. The intent field is shared between the
 * steps, so it must be set in onPreExecute before the fetch runs.
 */
package com.mironia.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.mironia.model.RegulationEntry;
import com.mironia.parse.AreaParser;

import java.util.ArrayList;

public class BoatRampTask extends AsyncTask {
	final FindBoatRamp ramp;
	Intent intent;
	Activity activity;

	public BoatRampTask(final FindBoatRamp ramp, final Activity activity) {
		super();
		this.ramp = ramp;
		this.activity = activity;
	}

	protected ArrayList fetchBoatRamps(final String... params) {
		ArrayList boatRamps = null;
		try {
			// A missing extra gives the default -1, so the URL ends in "/-1". Any parse failure is
			// printed and null is returned.
			boatRamps = AreaParser.parseArea(("http://service.example/location/boat_ramps/" + intent
					.getIntExtra("Identifier", -1)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return boatRamps;
	}

	protected void showBoatRamps(final ArrayList boatRamps) {
		super.onPostExecute(boatRamps);

		try {
			// A null or empty result makes get(0) throw. The catch then leaves every view as it
			// was.
			final RegulationEntry regulationEntry = (RegulationEntry) boatRamps.get(0);
			// The title comes from the intent's "markerName" extra, not from the fetched entry.
			ramp.titleText.setText(intent.getStringExtra("markerName"));
			ramp.section1Text.setText(regulationEntry.getHarvestNote());
			ramp.section2Text.setText(regulationEntry.getHuntZone());
			ramp.section3Text.setText(regulationEntry.getWeaponType());
			ramp.section4Text.setText(regulationEntry.getAgeLimit());
			ramp.section5Text.setText(regulationEntry.getUnitCode());
			ramp.section6Text.setText(regulationEntry.getRuleText());
			ramp.section7Text.setText(regulationEntry.getDateRange());
			ramp.section8Text.setText(regulationEntry.getExtraInfo());
			ramp.section9Text.setText(regulationEntry.getBagNote());
			ramp.latitude = regulationEntry.getWeeklyLimit();
			ramp.longitude = regulationEntry.getTagNumber();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast succeeds only because callers pass a String[] to execute. The fetch ignores
		// these params.
		return fetchBoatRamps((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showBoatRamps((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		intent = ramp.getIntent();
		super.onPreExecute();
	}

}
