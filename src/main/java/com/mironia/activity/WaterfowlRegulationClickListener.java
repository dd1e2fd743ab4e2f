/*
 * Opens the waterfowl regulations: each click puts a document-viewer address for the waterfowl
 * page under the "url" extra of the given intent and starts it from the hunting regulation dialog
 * activity.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;

class WaterfowlRegulationClickListener implements View.OnClickListener
{
	final HuntingRegulationDialogActivity activity;
	final Intent intent;

	WaterfowlRegulationClickListener(HuntingRegulationDialogActivity activity, Intent intent)
	{
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onClick(View view) {
		String finalLink = "https://docs.google.com/viewer?url="+"http://outdoors.example/Regs/waterfowl.html";
		intent.putExtra("url", finalLink);
		activity.startActivity(intent);
	}

}
