/*
 * Wires all four entries of the regulations layout to click listeners, each holding the same
 * WebViewDisplay intent labelled with home_option3. Unlike HuntingRegulationDialogActivity, it
 * keeps fishing and boating visible and uses its own listener classes for hunting and waterfowl.
 */
package com.mironia.activity;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;
import com.mironia.webview.WebViewDisplay;

/**
 * The regulation menu of the home tab: hunting, waterfowl, fishing and boating, each opening its
 * page in WebViewDisplay through one shared intent.
 */
public class RegulationActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regulations);
		Intent intent = new Intent(this, WebViewDisplay.class);
		// WebViewDisplay shows this string as its back label; it is set once here and carried by
		// all four listeners.
		intent.putExtra("parentTabTitle", getString(R.string.home_option3));
		findViewById(R.id.huntingRegs).setOnClickListener(new HuntingRegsClickListener(this, intent));
		findViewById(R.id.waterfowlRegs).setOnClickListener(new WaterfowlRegsClickListener(this, intent));
		findViewById(R.id.fishingRegs).setOnClickListener(new FishingRegulationClickListener(this, intent));
		findViewById(R.id.boatingRegs).setOnClickListener(new BoatingRegulationClickListener(this, intent));
	}
}
