/*
 * Exercises the place screens. It follows the hunt tab's WMA option to the map, checks the markers
 * and the camera target, and goes from a marker's info window to the WMA details. It then checks
 * search results with their distances, the check station screen's directions and dial actions, the
 * other detail screens, and the error dialog shown when no location can be had. Screens are
 * launched from the intents the previous screen started, so a wrong extra fails at the next
 * launch.
 */
package com.mironia.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.SupportMapFragment;
import com.mironia.AppTest;
import com.mironia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends AppTest {

	/** The hunt tab's WMA option, as a user reaches it from the home screen. */
	static Intent wmaOption() {
		// Hunt is tab 1, and its third option opens the place map.
		return tapOnHome(1, R.id.huntOption3Layout, PlaceDetectActivity.class);
	}

	@Test
	public void mapMarkerOpensThePlaceDetails() {
		// The map is expected to centre on this device position.
		deviceAt(35.9606, -83.9207);
		Intent option = wmaOption();
		// The backend answers /locations/wma with the summary fields of every place in the wma
		// category.
		assertEquals("http://outdoors-data.example/locations/wma", option.getStringExtra("viewAreaUrl"));
		PlaceDetectActivity map = launch(PlaceDetectActivity.class, option);
		assertEquals(3, map.map.markers.getCount());
		assertEquals(35.9606, map.map.target.latitude, 1e-9);
		assertEquals(-83.9207, map.map.target.longitude, 1e-9);

		SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
		// support-v4 wraps the fragment's view: inside are the info window, then the marker list.
		ViewGroup mapView = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
		ListView markerList = (ListView) mapView.getChildAt(1);
		// Position 2 is the third marker, whose info window then opens.
		markerList.performItemClick(null, 2, 2);
		ViewGroup infoWindow = (ViewGroup) mapView.getChildAt(0);
		// The info window's own view is the first child of its container.
		View window = infoWindow.getChildAt(0);
		assertEquals("Chuck Swan WMA", text(window.findViewById(R.id.name)));
		assertEquals("Deer and turkey", text(window.findViewById(R.id.snippet)));

		// Clicking the window must start FindAWma with the place's identifier.
		window.performClick();
		Intent details = started(map, FindAWma.class);
		// The default of -1 makes a missing extra fail rather than match by chance.
		assertEquals(103, details.getIntExtra("Identifier", -1));
		// The backend's location path returns every field of the place whose identifier matches,
		// or an empty object.
		FindAWma wma = launch(FindAWma.class, details);
		assertEquals("Chuck Swan WMA", text(wma.titleText));
		assertEquals("Area manager: L. Price", text(wma.section1Text));
		assertEquals("865-555-0103", text(wma.section2Text));
		assertEquals("Hardwood ridges on the lake", text(wma.section3Text));
		assertEquals("Deer, turkey", text(wma.section4Text));
		assertEquals("Check in at the gate", text(wma.section6Text));
	}

	/**
	 * Opens the WMA map at a fixed position, types the text into the search action view, fires the
	 * keyboard's search action, idles so the results arrive, and returns the result list.
	 */
	static ListView search(String text) {
		deviceAt(35.9606, -83.9207);
		PlaceDetectActivity map = launch(PlaceDetectActivity.class, wmaOption());
		EditText searchBox = (EditText) map.searchItem.getActionView();
		// The text goes into the request path. The backend decodes %-escapes but keeps a '+' as it
		// is, so a space sent as '+' would match no place and give no rows.
		searchBox.setText(text);
		searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		return map.resultsList;
	}

	@Test
	public void searchListsThePlacesWithTheirDistance() {
		// The backend treats "knoxville" as a city matched case-insensitively. It returns every
		// place of the category, nearest first, each distance rounded to a tenth of a mile.
		ListView results = search("knoxville");
		assertEquals(View.VISIBLE, results.getVisibility());
		assertEquals(3, results.getAdapter().getCount());
		// A row reads as the name, " - ", the distance and " miles".
		assertEquals("Chuck Swan WMA - 25.8 miles", results.getAdapter().getItem(0));
		assertEquals("Cumberland Plateau WMA - 57.1 miles", results.getAdapter().getItem(1));
		// A name of two words reaches the server with its space intact.
		assertEquals(3, search("Johnson City").getAdapter().getCount());
	}

	@Test
	public void detailScreenGivesDirectionsAndDials() {
		Intent intent = new Intent().putExtra("Identifier", 201).putExtra("markerName", "Crossville Check Station")
				.putExtra("destinationLatitude", 35.949).putExtra("destinationLongitude", -85.027);
		// The extras carry the identifier, the name and the destination; the destination is what
		// the directions link uses.
		FindACheckStation station = launch(FindACheckStation.class, intent);
		assertEquals("12 Main St, Crossville", text(station.section1Text));

		// The directions button sits in the action bar's custom view, not in the content.
		station.getActionBar().getCustomView().findViewById(R.id.directionView).performClick();
		Intent directions = shadowOf(station).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, directions.getAction());
		// The destination goes into daddr as latitude,longitude, exactly as the extras gave it.
		assertEquals("http://maps.google.com/maps?f=d&daddr=35.949,-85.027", directions.getDataString());

		// Tapping the phone number asks first; only the positive button starts the dialer.
		station.section2Text.performClick();
		AlertDialog dial = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Dial 931-555-0201", shadowOf(dial).getTitle().toString());
		dial.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent call = shadowOf(station).getNextStartedActivity();
		// ACTION_DIAL opens the dialer with the number filled in, without placing the call.
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:931-555-0201", call.getDataString());
	}

	/**
	 * Builds the intent a map marker would give a detail screen: the identifier, and the name
	 * "Marker " followed by the identifier.
	 */
	static Intent place(int identifier) {
		return new Intent().putExtra("Identifier", identifier).putExtra("markerName", "Marker " + identifier);
	}

	@Test
	public void everyOtherDetailScreenShowsItsPlace() {
		FindHfthProcessors processor = launch(FindHfthProcessors.class, place(302));
		assertEquals("865-555-0302", text(processor.section2Text));
		FindAFishingPlace lake = launch(FindAFishingPlace.class, place(402));
		// The title comes from the markerName extra, not from the backend's data.
		assertEquals("Marker 402", text(lake.titleText));
		assertEquals("Clinch River", text(lake.section2Text));
		// The two fields, joined as strings, must read exactly 36.272,-83.971, so no rounding or
		// extra digits may appear.
		assertEquals("36.272,-83.971", lake.latitude + "," + lake.longitude);
		FindBoatRamp ramp = launch(FindBoatRamp.class, place(501));
		assertEquals("Not allowed", text(ramp.section9Text));
		FindViewingArea refuge = launch(FindViewingArea.class, place(601));
		assertEquals("East Tennessee", text(refuge.sectionOneView));
		assertEquals("Hiwassee Wildlife Refuge, 6,000 acres", text(refuge.sectionTwoView));
	}

	@Test
	public void locationClientThatCannotConnectShowsTheErrorDialog() {
		LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Turns off every provider the device knows of, so no location can be had.
		for (String provider : device.getAllProviders()) {
			locationManager().setProviderEnabled(provider, false);
		}
		PlaceDetectActivity map = launch(PlaceDetectActivity.class, wmaOption());
		// The error dialog is a DialogFragment that the screen adds under the tag "TWRA".
		Dialog error = ((DialogFragment) map.getSupportFragmentManager().findFragmentByTag("TWRA")).getDialog();
		assertTrue(error.isShowing());
		assertEquals("Google Play services error 8", text(error.findViewById(android.R.id.message)));
	}
}
