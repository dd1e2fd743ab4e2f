/*
 * Builds its WebView in code rather than from a layout and loads the url extra in onCreate. Each
 * resume rebuilds the action bar as a single custom view holding the back label. The
 * onBackPressed(View) overload gives a View-taking entry point to the ordinary back handling.
 */
package com.mironia.webview;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

/**
 * Shows the page of the "url" extra, with "parentTabTitle" as the action bar's back label, or
 * "Back" when no parent tab is given.
 */
public class WebViewDisplay extends SherlockActivity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		// JavaScript is on for every page this screen loads.
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this screen rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
		// Inflated with a null parent, because setCustomView below makes the action bar its
		// parent.
		View customView = LayoutInflater.from(this).inflate(R.layout.actionbar_title_layout, null);
		TextView back = (TextView) customView.findViewById(R.id.ab_back);
		String parentTabTitle = getIntent().getStringExtra("parentTabTitle");
		// The title is placed inside markup for Html.fromHtml, so the small tag shrinks it, and
		// any markup characters in the title are parsed too.
		back.setText(Html.fromHtml("<small>" + (parentTabTitle == null ? "Back" : parentTabTitle) + "</small>"));
		actionBar.setCustomView(customView, new com.actionbarsherlock.app.ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		// Also sets the platform action bar to show only the custom view, which clears its title
		// and home flags.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	}

	/**
	 * The View parameter matches the signature a layout's onClick attribute needs; the method just
	 * runs the normal back handling, which finishes this screen.
	 */
	public void onBackPressed(View v) {
		onBackPressed();
	}
}
