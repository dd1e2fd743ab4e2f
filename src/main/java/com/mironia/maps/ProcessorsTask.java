/*
 * Fetches one processor record in the background and shows its title and area on a
 * FindHfthProcessors screen. onPreExecute stores the screen's intent, and doInBackground builds a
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

public class ProcessorsTask extends AsyncTask {
	final FindHfthProcessors processors;
	Intent intent;
	Activity activity;

	public ProcessorsTask(final FindHfthProcessors processors, final Activity activity) {
		super();
		this.processors = processors;
		this.activity = activity;
	}

	protected ArrayList fetchProcessors(final String... params) {
		ArrayList processor = null;
		try {
			// A missing extra puts -1 in the URL. Errors are printed and null is returned.
			processor = AreaParser.parseArea(("http://service.example/location/processors/" + intent
					.getIntExtra("Identifier", -1)));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return processor;
	}

	protected void showProcessors(final ArrayList processor) {
		super.onPostExecute(processor);

		try {
			// A null or empty list throws here and is caught, so the views keep their earlier
			// text.
			final RegulationEntry regulationEntry = (RegulationEntry) processor.get(0);
			processors.section1Text.setText(regulationEntry.getTitle());
			processors.section2Text.setText(regulationEntry.getArea());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// The cast holds because execute is given a String[].
		return fetchProcessors((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showProcessors((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		intent = processors.getIntent();
		super.onPreExecute();
	}

}
