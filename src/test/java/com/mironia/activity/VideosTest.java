/*
 * Drives the video list screen: the first page of rows, loading more by dragging past the end, a
 * tapped row opening the player at that video's embed address, a page fetched off the UI thread
 * reaching the list only once the main looper runs, and the offline dialog. dragToTheEnd builds
 * the touch stream itself so the list's scroll state leaves idle, because the load-more list loads
 * nothing while idle.
 */
package com.mironia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.mironia.AppTest;
import com.mironia.R;
import com.mironia.youtube.YoutubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class VideosTest extends AppTest {

	/** A finger drags the list up, one step a frame, well past its end, and lifts. */
	static void dragToTheEnd(ListView list) {
		// Every event shares the down time. Each move comes 16 ms later, about one frame, and 100
		// px higher, so 60 moves travel 6000 px, far more than the list's height.
		long down = SystemClock.uptimeMillis();
		// The drag starts at the horizontal middle of the list's bottom pixel row, so every later
		// point is at or above it.
		int x = list.getWidth() / 2, y = list.getHeight() - 1;
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 60; step++) {
			list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y - step * 100, 0));
			// Idling after each move lets the scroll and layout passes run, along with any
			// load-more they trigger, before the next event arrives.
			idle();
		}
		// The lift comes one frame after the last move and at the same point, y - 6000.
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 61 * 16, MotionEvent.ACTION_UP, x, y - 6000, 0));
		idle();
	}

	@Test
	public void listsLoadsMoreAndPlaysTheTappedVideo() {
		YoutubeVideosList videos = launch(YoutubeVideosList.class, tapOnHome(0, R.id.youtubeIcon, YoutubeVideosList.class));
		assertEquals(10, videos.videoList.getAdapter().getCount());
		View first = videos.videoList.getChildAt(0);
		assertEquals("Deer season opener", text(first.findViewById(R.id.videoTitle)));
		assertNotNull(((ImageView) first.findViewById(R.id.videoThumbnail)).getDrawable());

		// Dragging to the end loads page 2 and then one empty page; laying the list out again and
		// dragging at its end load nothing more.
		dragToTheEnd(videos.videoList);
		assertEquals(14, videos.videoList.getAdapter().getCount());
		assertEquals(21, videos.pageNumber);
		// The counts stay at 14 and 21 after the fresh layout and the second drag, so neither
		// fetched another page.
		videos.videoList.requestLayout();
		dragToTheEnd(videos.videoList);
		assertEquals(14, videos.videoList.getAdapter().getCount());
		assertEquals(21, videos.pageNumber);

		// Positions count from 0, so row 12 is the thirteenth video, and the player must load that
		// video's embed address with autoplay on.
		videos.videoList.performItemClick(null, 12, 12);
		YoutubePlayerActivity player = launch(YoutubePlayerActivity.class, started(videos, YoutubePlayerActivity.class));
		// The player's web view is the first child of the content frame.
		WebView page = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://www.youtube.com/embed/vid13?autoplay=1", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void pageFetchedOnAWorkerReachesTheShownRowsOnTheUiThread() throws InterruptedException {
		YoutubeVideosList videos = launch(YoutubeVideosList.class, new Intent());
		List<Runnable> background = new ArrayList<>();
		// From here every AsyncTask is queued into the list instead of being run, so the page
		// fetch that the drag starts waits.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		dragToTheEnd(videos.videoList);
		// Running the queued tasks on another thread, then joining it, does the fetch off the main
		// thread; the AsyncTask result is posted back to the main looper.
		Thread worker = new Thread(() -> background.forEach(Runnable::run));
		worker.start();
		worker.join();
		// Until the UI thread takes the page, the shown adapter keeps the rows the list was told of.
		assertEquals(10, videos.videoList.getAdapter().getCount());
		// Idling the main looper runs the posted result, which adds the four new rows.
		idle();
		assertEquals(14, videos.videoList.getAdapter().getCount());
	}

	@Test
	public void offlineShowsTheDialogAndLoadsNothing() {
		// The application is marked offline before the launch, so the screen never has a network.
		offline(RuntimeEnvironment.getApplication());
		YoutubeVideosList videos = launch(YoutubeVideosList.class, new Intent());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No network connection", shadowOf(dialog).getTitle().toString());
		// A dialog needs an activity's window: the dialog's context wraps the screen itself.
		Context context = dialog.getContext();
		// Unwraps ContextWrapper layers until the activity is reached; the cast assumes that every
		// layer that is not an activity is a wrapper.
		while (!(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		assertSame(videos, context);
		// A missing adapter shows that no page was loaded.
		assertNull(videos.videoList.getAdapter());
	}
}
