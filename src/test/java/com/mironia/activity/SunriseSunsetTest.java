/*
 * Tests the sunrise/sunset screen. GPS fixes near two cities select the nearest one, and the
 * expected times come from HttpFetcher for the same city and date, so the checks follow whatever
 * the backend returns. Other tests cover the date picker's range and choice, the home item
 * clearing stored state, the placeholder for empty or null times, and the error dialog when every
 * location provider is off. Each test ends by pausing, stopping and destroying its controller.
 */
package com.mironia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.view.Window;

import com.mironia.AppTest;
import com.mironia.R;
import com.mironia.net.HttpFetcher;
import com.mironia.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SunriseSunsetTest extends AppTest {

	/** The sunrise/sunset screen opened from the home tab, with the device there. */
	static ActivityController<SunriseSunsetActivity> openNear(double latitude, double longitude) {
		// The fix is set before the screen is built, so its first location read finds it.
		deviceAt(latitude, longitude);
		ActivityController<SunriseSunsetActivity> controller = Robolectric
				.buildActivity(SunriseSunsetActivity.class, tapOnHome(0, R.id.homeOption4Layout, SunriseSunsetActivity.class)).setup();
		idle();
		return controller;
	}

	static String[] times(String city, Calendar day) {
		// Calendar months start at 0, so one is added; the reply holds sunrise and sunset, split
		// at the &&& separator.
		return HttpFetcher.fetchSunriseSunset(RuntimeEnvironment.getApplication(), "TN", city,
				day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR)).split("&&&");
	}

	@Test
	public void showsTodaysTimesForTheNearestCity() {
		ActivityController<SunriseSunsetActivity> controller = openNear(35.99, -83.95);
		SunriseSunsetActivity sun = controller.get();
		// Fetched after the screen has loaded, for the same city and today's date, so both sides
		// ask the same question.
		String[] times = times("Knoxville", Calendar.getInstance());
		assertEquals("Knoxville", text(sun.cityView));
		assertEquals(times[0], text(sun.sunriseText));
		assertEquals(times[1], text(sun.sunsetText));
		int icon = shadowOf(sun.sunIcon.getDrawable()).getCreatedFromResId();
		// Either icon can be right, depending on the hour the test runs, so the assertion ties it
		// to whichever message shows.
		assertEquals(text(sun.infoText).equals("The sun is up !") ? R.drawable.sunrise : R.drawable.sunset, icon);
		assertTrue(text(sun.infoText).matches("The sun is (up|down) !"));
		// Runs the rest of the lifecycle, so the screen's pause, stop and destroy code runs too.
		controller.pause().stop().destroy();
	}

	@Test
	public void pickedDateShowsItsTimesAndHomeClearsThem() {
		// A city of two words goes to the server with its space intact.
		ActivityController<SunriseSunsetActivity> controller = openNear(36.31, -82.35);
		SunriseSunsetActivity sun = controller.get();
		// Opening the picker goes through a dialog fragment, which idle lets commit.
		sun.findViewById(R.id.changeDateLink).performClick();
		idle();
		DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) sun.getSupportFragmentManager()
				.findFragmentByTag("DatePicker")).getDialog();
		// One day in milliseconds, used as the tolerance for the picker's bounds.
		long day = 24L * 3600 * 1000;
		// The earliest pickable date is today, within a day.
		assertEquals(System.currentTimeMillis(), picker.getDatePicker().getMinDate(), day);
		// The latest is a year ahead; two days of slack cover a leap day.
		assertEquals(System.currentTimeMillis() + 365 * day, picker.getDatePicker().getMaxDate(), 2 * day);

		Calendar later = Calendar.getInstance();
		later.add(Calendar.DAY_OF_MONTH, 40);
		// Forty days ahead, so the date text and the fetched times differ from today's.
		picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
		picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle();
		// Month, day and year without zero padding; month 3, day 7 gives 3/7/ followed by the
		// year.
		String date = (later.get(Calendar.MONTH) + 1) + "/" + later.get(Calendar.DAY_OF_MONTH) + "/" + later.get(Calendar.YEAR);
		assertEquals(date, text(sun.dateText));
		assertEquals(date, PreferenceStore.getDatePickerState(sun));
		String[] times = times("Johnson City", later);
		assertEquals(times[0], text(sun.sunriseText));
		assertEquals(times[1], text(sun.sunsetText));
		// For a date other than today, the up-or-down message stays empty.
		assertEquals("", text(sun.infoText));

		// android.R.id.home is the action bar's home item.
		sun.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
		assertTrue(sun.isFinishing());
		// The city and sunrise come back as empty strings, while the date state becomes null.
		assertEquals("", PreferenceStore.getCityName(sun));
		assertEquals("", PreferenceStore.getSunriseTime(sun));
		assertNull(PreferenceStore.getDatePickerState(sun));
		controller.pause().stop().destroy();
	}

	@Test
	public void emptyOrMissingTimesShowThePlaceholder() {
		ActivityController<SunriseSunsetActivity> controller = openNear(35.99, -83.95);
		SunriseSunsetActivity sun = controller.get();
		// Two empty strings, for a sunrise and a sunset with no value.
		sun.updateDisplay(new ArrayList(Arrays.asList("", "")), "Knoxville");
		assertEquals("Time", text(sun.sunriseText));
		assertEquals("Time", text(sun.sunsetText));
		assertEquals("", text(sun.infoText));
		sun.sunriseText.setText("6:00 a.m.");
		// A null list also resets an earlier time to the placeholder.
		sun.updateDisplay(null, "Knoxville");
		assertEquals("Time", text(sun.sunriseText));
		controller.pause().stop().destroy();
	}

	@Test
	public void locationClientThatCannotConnectShowsTheErrorDialog() {
		// GPS, network and fused providers are all off, so the screen gets no location at all.
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER }) {
			locationManager().setProviderEnabled(provider, false);
		}
		// A bare intent rather than one from the home tab, since only the screen's own start-up is
		// under test.
		ActivityController<SunriseSunsetActivity> controller = Robolectric.buildActivity(SunriseSunsetActivity.class, new Intent()).setup();
		idle();
		// TWRA is the tag of the error dialog fragment the screen shows.
		Dialog error = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("TWRA")).getDialog();
		assertTrue(error.isShowing());
		// With no location there is no nearest city, and the times are Nashville's.
		assertEquals(times("Nashville", Calendar.getInstance())[0], text(controller.get().sunriseText));
		controller.pause().stop().destroy();
	}
}
