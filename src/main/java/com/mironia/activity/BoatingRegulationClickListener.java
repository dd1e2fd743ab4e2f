/*
 * Opens the boating regulations: each click puts a document-viewer address for the boating page
 * under the "url" extra of the given intent and starts it from the regulation activity.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;

class BoatingRegulationClickListener implements View.OnClickListener
{
	final RegulationActivity activity;
	final Intent intent;

	BoatingRegulationClickListener(RegulationActivity activity, Intent intent)
	{
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onClick(View view) {
		String finalLink = "https://docs.google.com/viewer?url="+"http://outdoors.example/Regs/boating.html";
		intent.putExtra("url", finalLink);
		activity.startActivity(intent);
	}

}
