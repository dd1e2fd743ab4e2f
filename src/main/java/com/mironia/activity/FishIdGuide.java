/*
 * Shows the fish species list: onCreate inflates item_list, keeps its ListView in listView and
 * starts FishLoadTask with this activity, which fills that list and records the tapped row in
 * layout.
 */
package com.mironia.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

/**
 * Lists the fish species that FishLoadTask loads; tapping one opens FishItemParticulars.
 */
public class FishIdGuide extends SherlockActivity {

	/** The last tapped row. */
	static RelativeLayout layout;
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
		new FishLoadTask(this, this).execute(new String[0]);
	}
}
