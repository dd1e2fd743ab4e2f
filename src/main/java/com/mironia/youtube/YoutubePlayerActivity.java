/*
 * Loads the embed page for the VIDEO_ID extra, with autoplay requested, into a WebView that is
 * built in code and has JavaScript on.
 */
package com.mironia.youtube;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Plays the video of the "VIDEO_ID" extra on its embed page.
 */
public class YoutubePlayerActivity extends SherlockActivity {

	WebView player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		player = new WebView(this);
		player.getSettings().setJavaScriptEnabled(true);
		// Without a WebChromeClient, the WebView ignores the page's browser-level requests, such
		// as going full screen.
		player.setWebChromeClient(new WebChromeClient());
		setContentView(player);
		// A missing extra puts the text null into the address, since string concatenation turns
		// null into "null".
		player.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("VIDEO_ID") + "?autoplay=1");
	}
}
