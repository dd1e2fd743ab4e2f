/*
 * Shows the recipe list: onCreate inflates item_list, keeps its ListView in listView and starts
 * RecipeLoadTask with this activity, which fills that list and records the tapped row in layout.
 */
package com.mironia.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

/**
 * Lists the recipes that RecipeLoadTask loads; tapping one opens RecipeItemParticulars.
 */
public class FindARecipe extends SherlockActivity {

	/** The last tapped row. */
	static LinearLayout layout;
	/**
	 * Assigned before the task starts, because the task is handed this activity; the tests read
	 * its adapter.
	 */
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_list);
		listView = (ListView) findViewById(R.id.itemList);
		// The task gets an empty String array as its only argument.
		new RecipeLoadTask(this, this).execute(new String[0]);
	}
}
