/*
 * Reuses the regulations layout with only the hunting and waterfowl entries. Fishing and boating
 * are hidden, and both listeners share one WebViewDisplay intent that already carries the hunt
 * tab's heading.
 */
package com.mironia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;
import com.mironia.webview.WebViewDisplay;

/**
 * The hunt tab's regulation choice, shown as a dialog: hunting or waterfowl, each opening its
 * page in WebViewDisplay through one shared intent.
 */
public class HuntingRegulationDialogActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regulations);
		// Both listeners share this intent, so the parent-tab title set next applies to both
		// pages.
		Intent intent = new Intent(this, WebViewDisplay.class);
		// WebViewDisplay shows this as its back label instead of the word Back.
		intent.putExtra("parentTabTitle", getString(R.string.twraHuntHeading));
		findViewById(R.id.huntingRegs).setOnClickListener(new HuntingRegulationClickListener(this, intent));
		findViewById(R.id.waterfowlRegs).setOnClickListener(new WaterfowlRegulationClickListener(this, intent));
		// GONE rather than INVISIBLE, so the hidden entries take no space in the layout.
		findViewById(R.id.fishingRegs).setVisibility(View.GONE);
		findViewById(R.id.boatingRegs).setVisibility(View.GONE);
	}
}
