/*
 * Handles editor actions on the place search box of PlaceDetectActivity. Every action copies the
 * box text into the activity's searchText. Only IME_ACTION_SEARCH maps the intent's "buttonTitle"
 * to a category name and starts PlaceSearchTask with that category and the text. The title is
 * compared case-insensitively with six string resources in turn.
 */
package com.mironia.maps;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mironia.R;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final PlaceDetectActivity activity;
	final EditText searchBox;

	SearchEditorActionListener(final PlaceDetectActivity activity, final EditText searchBox) {
		this.activity = activity;
		this.searchBox = searchBox;
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		try {
			activity.searchText = searchBox.getText().toString();
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				final Intent intent = activity.getIntent();
				// If the extra is missing, this is null and the comparison below throws. The catch
				// then stops the search from starting.
				final String parentTabTitle = intent.getStringExtra("buttonTitle");
				// Stays null when no resource matches, and PlaceSearchTask then gets a null
				// category. Example: a title equal to the boat_option2 text gives "boat_ramps".
				String searchField = null;
				if (parentTabTitle.equalsIgnoreCase(activity.getResources()
						.getString(R.string.hunt_option3))) {
					searchField = "wma";
				} else if (parentTabTitle.equalsIgnoreCase(activity.getResources()
						.getString(R.string.hunt_option4))) {
					searchField = "check_stations";
				} else if (parentTabTitle.equalsIgnoreCase(activity.getResources()
						.getString(R.string.hunt_option5))) {
					searchField = "processors";
				} else if (parentTabTitle.equalsIgnoreCase(activity.getResources()
						.getString(R.string.fish_option3))) {
					searchField = "places_to_fish";
				} else if (parentTabTitle.equalsIgnoreCase(activity.getResources()
						.getString(R.string.boat_option2))) {
					searchField = "boat_ramps";
				} else if (parentTabTitle.equalsIgnoreCase(activity.getResources()
						.getString(R.string.view_option2))) {
					searchField = "places_to_watch";
				}
				new PlaceSearchTask(activity, activity
						.getApplicationContext(), searchField, activity.searchText).execute(new String[0]);
			}
		} catch (final Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Returning false does not consume the action, so the editor's default handling still
		// runs.
		return false;
	}

}
