package com.mironia.webview;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mironia.R;

/**
 * Shows the page of the "url" extra, with "parentTabTitle" as the action bar's back label, or
 * "Back" when no parent tab is given.
 */
public class WebViewDisplay extends com.actionbarsherlock.a.g {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this screen rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.actionbarsherlock.a.a_2 actionBar = b();
		View customView = LayoutInflater.from(this).inflate(R.layout.actionbar_title_layout, null);
		TextView back = (TextView) customView.findViewById(R.id.ab_back);
		String parentTabTitle = getIntent().getStringExtra("parentTabTitle");
		back.setText(Html.fromHtml("<small>" + (parentTabTitle == null ? "Back" : parentTabTitle) + "</small>"));
		actionBar.a(customView, new com.actionbarsherlock.a.b_2(-1, -1));
		actionBar.c(true);
		actionBar.a(false);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	}

	public void onBackPressed(View v) {
		onBackPressed();
	}
}
