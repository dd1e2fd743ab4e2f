/*
 * Base for the Robolectric tests. The backend server starts once per class, and each test runs
 * AsyncTasks inline on the calling thread. Helpers build TwraHome on a chosen tab, tap a view and
 * check which activity it started, fake connectivity and a GPS fix, and launch screens with
 * main-looper work drained. Start screens through launch or homeOnTab, so posted results arrive
 * before assertions run.
 */
package com.mironia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.mironia.activity.TwraHome;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the tests share: the stand-in server, and background tasks run as soon as they start, so
 * that idling the main looper delivers their results.
 */
public abstract class AppTest {

	/**
	 * Static and run once before the class's tests, so the server is up before the first activity
	 * fetches.
	 */
	@BeforeClass
	public static void startBackend() throws Exception {
		BackendServer.start();
	}

	@Before
	public void runTasksAtOnce() {
		// Runnable::run executes doInBackground on the caller, so onPostExecute is already posted
		// to the main looper when execute returns, and idle then delivers it.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Runs every task due on the paused main looper, including the posted results of background
	 * tasks.
	 */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Takes every network down. */
	public static void offline(Context context) {
		ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Both wifi and mobile are marked disconnected, so a check of either reports no
		// connection.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false,
					NetworkInfo.State.DISCONNECTED));
		}
	}

	/**
	 * The tab index follows HomePagerAdapter's order, so 0 is home and 2 is fish; idle lets the
	 * selected tab's loads finish.
	 */
	public static TwraHome homeOnTab(int tab) {
		TwraHome home = Robolectric.buildActivity(TwraHome.class).setup().get();
		home.getActionBar().getTabAt(tab).select();
		idle();
		return home;
	}

	/** Taps the view on the home screen's tab and gives the intent of the screen it started. */
	public static Intent tapOnHome(int tab, int viewId, Class<? extends Activity> screen) {
		TwraHome home = homeOnTab(tab);
		// performClick runs the listener synchronously, so the started intent is recorded before
		// started reads it.
		home.findViewById(viewId).performClick();
		return started(home, screen);
	}

	public static ShadowLocationManager locationManager() {
		Context app = RuntimeEnvironment.getApplication();
		// Fine location is granted on every call, before the shadow is returned.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		return shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
	}

	/** Gives the device a fresh fix from an enabled GPS provider. */
	public static void deviceAt(double latitude, double longitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// A current timestamp, so the fix does not look stale to code that checks its age.
		fix.setTime(System.currentTimeMillis());
		locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	public static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** Starts the activity as the intent asks and lets its first loads finish. */
	public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		// setup runs create, start, postCreate, resume and visible; idle afterwards delivers what
		// the started tasks posted.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** The intent of the activity that the screen started last, which must be of that class. */
	public static Intent started(Activity from, Class<? extends Activity> screen) {
		// Consumes one recorded intent, so a second call gives a different one; with none recorded
		// it is null and the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Compares class names, so a wrong screen fails with both names in the message.
		org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
