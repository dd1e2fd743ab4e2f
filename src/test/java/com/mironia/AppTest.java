package com.mironia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the tests share: the stand-in server, and background tasks run as soon as they start, so
 * that idling the main looper delivers their results.
 */
public abstract class AppTest {

	@BeforeClass
	public static void startBackend() throws Exception {
		BackendServer.start();
	}

	@Before
	public void runTasksAtOnce() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Takes every network down. */
	public static void offline(Context context) {
		ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false,
					NetworkInfo.State.DISCONNECTED));
		}
	}

	/** Starts the activity as the intent asks and lets its first loads finish. */
	public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** The intent of the activity that the screen started last, which must be of that class. */
	public static Intent started(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
