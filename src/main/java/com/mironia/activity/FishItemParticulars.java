/*
 * Fills the item_particulars layout, which RecipeItemParticulars also uses, from three string
 * extras: fishCommonName sets the title, and fishOtherName and fishDescription set the two detail
 * lines.
 */
package com.mironia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

/**
 * Shows the common name, other names and description that FishLoadTask hands over.
 */
public class FishItemParticulars extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_particulars);
		// Nothing is fetched here, so the screen shows only what the list task put into the
		// intent.
		Intent intent = getIntent();
		((TextView) findViewById(R.id.itemName)).setText(intent.getStringExtra("fishCommonName"));
		((TextView) findViewById(R.id.itemDetail1)).setText(intent.getStringExtra("fishOtherName"));
		((TextView) findViewById(R.id.itemDetail2)).setText(intent.getStringExtra("fishDescription"));
	}
}
