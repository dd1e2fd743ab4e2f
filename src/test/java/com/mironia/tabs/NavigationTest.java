/*
 * Checks where each tappable view leads on the home tabs, the two regulation screens and the web
 * page screen. tap clicks a view and takes the intent Robolectric recorded as the next started
 * activity, folding its target class and one chosen extra into one string so each check is a
 * single assert. getNextStartedActivity removes the intent from the queue, so each tap sees only
 * what its own click started, and null means nothing started. The web page test also checks the
 * loaded URL and the back label, and the offline test checks that an option shows the dialog
 * instead of starting a screen.
 */
package com.mironia.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mironia.AppTest;
import com.mironia.R;
import com.mironia.activity.FindARecipe;
import com.mironia.activity.FishIdGuide;
import com.mironia.activity.HuntingRegulationDialogActivity;
import com.mironia.activity.RegulationActivity;
import com.mironia.activity.SunriseSunsetActivity;
import com.mironia.activity.TwraHome;
import com.mironia.activity.YoutubeVideosList;
import com.mironia.maps.PlaceDetectActivity;
import com.mironia.webview.WebViewDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTest {

	/**
	 * The expected strings begin with the full class name of the target screen, either the web
	 * page or the map.
	 */
	static final String PAGE = WebViewDisplay.class.getName(), MAP = PlaceDetectActivity.class.getName();

	/** Taps the view on the screen and gives what it started as "class key=extra", or null. */
	static String tap(Activity screen, int viewId, String key) {
		screen.findViewById(viewId).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// For example, tapping twraLogo with the key "url" gives WebViewDisplay's class name, a
		// space, then "url=" and the address. With a null key only the class name is given, and an
		// extra that is absent prints as "key=null".
		return intent == null ? null : intent.getComponent().getClassName()
				+ (key == null ? "" : " " + key + "=" + intent.getStringExtra(key));
	}

	@Test
	public void headerIconsOpenTheirPages() {
		TwraHome home = homeOnTab(0);
		assertEquals(PAGE + " url=http://www.dept-home.example/main", tap(home, R.id.twraLogo, "url"));
		assertEquals(PAGE + " url=http://www.facebook.com/pages/Example-Page/000000000", tap(home, R.id.facebookIcon, "url"));
		assertEquals(PAGE + " url=https://www.twitter.com/exampleaccount", tap(home, R.id.twitterIcon, "url"));
		assertEquals(PAGE + " url=http://news.dept-home.example/taxonomy/term/41", tap(home, R.id.rssFeedIcon, "url"));
		// The video icon passes no URL, so it is checked by class alone.
		assertEquals(YoutubeVideosList.class.getName(), tap(home, R.id.youtubeIcon, null));
	}

	@Test
	public void everyTabOptionStartsItsScreen() {
		TwraHome home = homeOnTab(0);
		assertEquals(PAGE + " url=https://www.tn.wildlifelicense.com", tap(home, R.id.homeOption1Layout, "url"));
		// This option passes the tab title that the page's back label shows instead of a URL, so
		// parentTabTitle is the key read.
		assertEquals(PAGE + " parentTabTitle=Home", tap(home, R.id.homeOption2Layout, "parentTabTitle"));
		assertEquals(RegulationActivity.class.getName(), tap(home, R.id.homeOption3Layout, null));
		assertEquals(SunriseSunsetActivity.class.getName(), tap(home, R.id.homeOption4Layout, null));
		assertEquals(FindARecipe.class.getName(), tap(home, R.id.homeOption5Layout, null));
		assertEquals(PAGE + " url=http://form.jotform.us/form/YOUR_FORM_ID", tap(home, R.id.homeOption6Layout, "url"));

		home = homeOnTab(1);
		assertEquals(HuntingRegulationDialogActivity.class.getName(), tap(home, R.id.huntOption1Layout, null));
		assertEquals(PAGE + " parentTabTitle=Hunt", tap(home, R.id.huntOption2Layout, "parentTabTitle"));
		// The WMA option is checked by its button title; the other map options are checked by
		// their data address.
		assertEquals(MAP + " buttonTitle=Wildlife Management Areas", tap(home, R.id.huntOption3Layout, "buttonTitle"));
		assertEquals(MAP + " viewAreaUrl=http://outdoors-data.example/locations/check_stations", tap(home, R.id.huntOption4Layout, "viewAreaUrl"));
		assertEquals(MAP + " viewAreaUrl=http://backend.example/locations/processors", tap(home, R.id.huntOption5Layout, "viewAreaUrl"));

		home = homeOnTab(2);
		// Regulation documents open through the Google Docs viewer, with the source address
		// appended unescaped as its url parameter.
		assertEquals(PAGE + " url=https://docs.google.com/viewer?url=http://outdoors-data.example/Regs/fishing.html", tap(home, R.id.fishOption1Layout, "url"));
		assertEquals(PAGE + " url=http://fieldreports.example/text_field_reports", tap(home, R.id.fishOption2Layout, "url"));
		assertEquals(MAP + " viewAreaUrl=http://outdoors-data.example/locations/places_to_fish", tap(home, R.id.fishOption3Layout, "viewAreaUrl"));
		assertEquals(FishIdGuide.class.getName(), tap(home, R.id.fishOption4Layout, null));

		home = homeOnTab(3);
		assertEquals(PAGE + " parentTabTitle=Boat", tap(home, R.id.boatOption1Layout, "parentTabTitle"));
		assertEquals(MAP + " viewAreaUrl=http://outdoors-data.example/locations/boat_ramps", tap(home, R.id.boatOption2Layout, "viewAreaUrl"));
		assertEquals(PAGE + " url=https://www.tn.wildlifelicense.com/custlkup.php?boat_renewal=1", tap(home, R.id.boatOption3Layout, "url"));

		home = homeOnTab(4);
		assertEquals(PAGE + " url=http://www.nature-viewing.example", tap(home, R.id.viewOption1Layout, "url"));
		// The View tab's map option is checked by the tab title it returns to.
		assertEquals(MAP + " parentTabTitle=View", tap(home, R.id.viewOption2Layout, "parentTabTitle"));
	}

	@Test
	public void regulationMenusOpenTheirPages() {
		// Every regulation item opens a web page through the document viewer, so each expected
		// value shares this prefix.
		String viewer = PAGE + " url=https://docs.google.com/viewer?url=";
		RegulationActivity regulations = launch(RegulationActivity.class, new Intent());
		assertEquals(viewer + "http://regs-host.example/Regs/hunting.html", tap(regulations, R.id.huntingRegs, "url"));
		assertEquals(viewer + "http://regs-host.example/Regs/waterfowl.html", tap(regulations, R.id.waterfowlRegs, "url"));
		assertEquals(viewer + "http://outdoors.example/Regs/fishing.html", tap(regulations, R.id.fishingRegs, "url"));
		assertEquals(viewer + "http://outdoors.example/Regs/boating.html", tap(regulations, R.id.boatingRegs, "url"));

		// The hunting dialog's buttons share their ids with the regulation menu, but their hunting
		// and waterfowl pages come from a different host than that menu's.
		HuntingRegulationDialogActivity hunting = launch(HuntingRegulationDialogActivity.class, new Intent());
		assertEquals(viewer + "http://outdoors.example/Regs/hunting.html", tap(hunting, R.id.huntingRegs, "url"));
		assertEquals(viewer + "http://outdoors.example/Regs/waterfowl.html", tap(hunting, R.id.waterfowlRegs, "url"));
	}

	@Test
	public void webPageLoadsItsUrlAndGoesBack() {
		WebViewDisplay page = launch(WebViewDisplay.class,
				new Intent().putExtra("url", "http://fieldreports.example/text_field_reports").putExtra("parentTabTitle", "Fish"));
		// The web view is the first child of the content frame.
		WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://fieldreports.example/text_field_reports", shadowOf(webView).getLastLoadedUrl());
		// The back control in the custom action bar shows the title of the tab it returns to.
		TextView back = (TextView) page.getActionBar().getCustomView().findViewById(R.id.ab_back);
		assertEquals("Fish", back.getText().toString());
		back.performClick();
		// Back finishes the page screen itself.
		assertTrue(page.isFinishing());

		// Opened through the header logo's own intent, the back label reads "Back" rather than a
		// tab title.
		WebViewDisplay header = launch(WebViewDisplay.class, tapOnHome(0, R.id.twraLogo, WebViewDisplay.class));
		assertEquals("Back", text(header.getActionBar().getCustomView().findViewById(R.id.ab_back)));
	}

	@Test
	public void offlineOptionShowsTheDialogAndStartsNothing() {
		TwraHome home = homeOnTab(1);
		// The offline state is set after the home screen is up, so it is seen when the option is
		// tapped. tap gives null because no intent was started.
		offline(home);
		assertNull(tap(home, R.id.huntOption3Layout, null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No network connection", shadowOf(dialog).getTitle().toString());
	}
}
