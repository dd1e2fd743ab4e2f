package com.mironia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mironia.AppTest;
import com.mironia.R;
import com.mironia.youtube.YoutubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideosTest extends AppTest {

	@Test
	public void listsLoadsMoreAndPlaysTheTappedVideo() {
		YoutubeVideosList videos = launch(YoutubeVideosList.class, tapOnHome(0, R.id.youtubeIcon, YoutubeVideosList.class));
		assertEquals(10, videos.videoList.getAdapter().getCount());
		View first = videos.videoList.getChildAt(0);
		assertEquals("Deer season opener", text(first.findViewById(R.id.videoTitle)));
		assertNotNull(((ImageView) first.findViewById(R.id.videoThumbnail)).getDrawable());

		videos.videoList.setSelection(9);
		idle();
		assertEquals(14, videos.videoList.getAdapter().getCount());
		assertEquals(11, videos.pageNumber);

		videos.videoList.performItemClick(null, 12, 12);
		YoutubePlayerActivity player = launch(YoutubePlayerActivity.class, started(videos, YoutubePlayerActivity.class));
		WebView page = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://www.youtube.com/embed/vid13?autoplay=1", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void offlineShowsTheDialogAndLoadsNothing() {
		offline(RuntimeEnvironment.getApplication());
		YoutubeVideosList videos = launch(YoutubeVideosList.class, new Intent());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No network connection", shadowOf(dialog).getTitle().toString());
		assertNull(videos.videoList.getAdapter());
	}
}
