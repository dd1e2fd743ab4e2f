/*
 * Fetches one wma record in the background and shows it on a FindAWma screen. onPreExecute stores
 * the screen's intent, and doInBackground builds a URL from its "Identifier" extra for
 * AreaParser.parseArea. onPostExecute fills the title from the intent's "markerName" extra and
 * five section views from the first entry. It also sets the screen's latitude and longitude
 * fields.
 */
package com.mironia.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.mironia.model.RegulationEntry;
import com.mironia.parse.AreaParser;

import java.util.ArrayList;

public class WmaTask extends AsyncTask {
	final FindAWma wma;
	Intent intent;
	Activity activity;

	public WmaTask(final FindAWma wma,
			final Activity activity) {
		super();
		this.wma = wma;
		this.activity = activity;
	}

	protected ArrayList fetchWmaList(final String... params) {
		ArrayList wmaList = null;
		try {
			// A missing extra puts -1 in the URL. Any failure is printed and null is returned.
			wmaList = AreaParser.parseArea(("http://service.example/location/wma/" + intent
					.getIntExtra("Identifier", -1)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return wmaList;
	}

	protected void showWma(final ArrayList wmaList) {
		super.onPostExecute(wmaList);

		try {
			// A null or empty result throws here. The catch leaves the screen unchanged.
			final RegulationEntry regulationEntry = (RegulationEntry) wmaList.get(0);
			wma.titleText.setText(intent.getStringExtra("markerName"));
			wma.section1Text.setText(regulationEntry.getNotes());
			// This text is what WmaClickListener later passes to the call dialog.
			wma.section2Text.setText(regulationEntry.getArea());
			wma.section3Text.setText(regulationEntry.getSpeciesName());
			wma.section4Text.setText(regulationEntry.getSpeciesCode());
			wma.section6Text.setText(regulationEntry.getRegionName());
			wma.latitude = regulationEntry.getWeeklyLimit();
			wma.longitude = regulationEntry.getTagNumber();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast holds because execute receives a String[]. The params are not used.
		return fetchWmaList((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showWma((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		intent = wma.getIntent();
		super.onPreExecute();
	}

}
