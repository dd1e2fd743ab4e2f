/*
 * Reacts to the search menu item on PlaceDetectActivity expanding and collapsing. On expand it
 * focuses the search box and forces the soft keyboard open; the collapse handler undoes that. Both
 * handlers return true, so the item is allowed to expand and collapse.
 */
package com.mironia.maps;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.actionbarsherlock.view.MenuItem;

class SearchMenuListener implements MenuItem.OnActionExpandListener {
	final PlaceDetectActivity activity;
	final EditText searchBox;

	SearchMenuListener(final PlaceDetectActivity activity, final EditText searchBox) {
		this.activity = activity;
		this.searchBox = searchBox;
	}

	@Override
	public boolean onMenuItemActionExpand(final MenuItem item) {
		try {
			searchBox.requestFocus();

			final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput flips the keyboard state, so a keyboard already open would close
			// here. SHOW_FORCED keeps it open until collapse hides it explicitly.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
					0);
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	@Override
	public boolean onMenuItemActionCollapse(final MenuItem item) {
		// Clears the text and focus so the box is empty the next time it opens, and closes the
		// forced keyboard.
		searchBox.setText("");
		searchBox.clearFocus();
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
		return true;
	}

}
