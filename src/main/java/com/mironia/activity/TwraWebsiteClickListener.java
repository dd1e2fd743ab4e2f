/*
 * Click handler that opens WebViewDisplay on the fixed main website address, passed under the
 * "url" extra and started from the home activity.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;

import com.mironia.webview.WebViewDisplay;

class TwraWebsiteClickListener implements View.OnClickListener {
	
	final TwraHome home;
	
	TwraWebsiteClickListener(TwraHome home){
		this.home = home;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(home.getApplicationContext(), WebViewDisplay.class);
		intent.putExtra("url", "http://www.dept-home.example/main");
		home.startActivity(intent);
	}
}
