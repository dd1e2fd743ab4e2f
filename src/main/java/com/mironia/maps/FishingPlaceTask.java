/*
 * Loads one fishing place record in the background and shows it on a FindAFishingPlace screen.
 * onPreExecute stores the screen's intent, and doInBackground turns its "Identifier" extra into a
 * URL for AreaParser.parseArea. onPostExecute copies the first RegulationEntry into the screen's
 * nine section views and its latitude and longitude fields. The intent field carries the id from
 * the UI thread to the background step.
 */
package com.mironia.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.mironia.model.RegulationEntry;
import com.mironia.parse.AreaParser;

import java.util.ArrayList;

public class FishingPlaceTask extends AsyncTask {
	final FindAFishingPlace place;
	Intent intent;
	Activity activity;

	public FishingPlaceTask(final FindAFishingPlace place, final Activity activity) {
		super();
		this.place = place;
		this.activity = activity;
	}

	protected ArrayList fetchFishingPlaces(final String... params) {
		ArrayList fishingPlace = null;
		try {
			// An absent extra gives the default -1 in the URL. Parse errors are printed and null
			// is returned.
			fishingPlace = AreaParser.parseArea(("http://service.example/location/places_to_fish/" + intent
					.getIntExtra("Identifier", -1)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return fishingPlace;
	}

	protected void showFishingPlaces(final ArrayList fishingPlace) {
		super.onPostExecute(fishingPlace);

		try {
			// A null or empty result throws at get(0). The catch leaves the screen unchanged.
			final RegulationEntry regulationEntry = (RegulationEntry) fishingPlace.get(0);
			// The title is taken from the intent's "markerName" extra, not from the entry.
			place.titleText.setText(intent.getStringExtra("markerName"));
			place.section1Text.setText(regulationEntry.getHarvestNote());
			place.section2Text.setText(regulationEntry.getHuntZone());
			place.section3Text.setText(regulationEntry.getWeaponType());
			place.section4Text.setText(regulationEntry.getAgeLimit());
			place.section5Text.setText(regulationEntry.getUnitCode());
			place.section6Text.setText(regulationEntry.getRuleText());
			place.section7Text.setText(regulationEntry.getDateRange());
			place.section8Text.setText(regulationEntry.getExtraInfo());
			place.section9Text.setText(regulationEntry.getBagNote());
			place.latitude = regulationEntry.getWeeklyLimit();
			place.longitude = regulationEntry.getTagNumber();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast holds because execute is called with a String[]. The fetch does not use the
		// params.
		return fetchFishingPlaces((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showFishingPlaces((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		intent = place.getIntent();
		super.onPreExecute();
	}

}
