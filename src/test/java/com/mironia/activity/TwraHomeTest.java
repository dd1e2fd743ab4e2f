/*
 * Checks that the home screen's action-bar tabs and its pager stay in step both ways, and that
 * each move updates the heading text and swaps the icons between their selected and normal
 * drawables. The main looper is idled after each change so that the queued tab and page callbacks
 * have run before the asserts read the state.
 */
package com.mironia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;

import com.mironia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwraHomeTest {

	/**
	 * Reads, through Robolectric's shadow, the drawable resource id the tab's icon was built from,
	 * so a test can tell which icon variant is set.
	 */
	static int iconOf(ActionBar.Tab tab) {
		return shadowOf(tab.getIcon()).getCreatedFromResId();
	}

	@Test
	public void tabsAndPagerMoveTogether() {
		TwraHome home = Robolectric.buildActivity(TwraHome.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ActionBar bar = home.getActionBar();
		assertEquals(5, bar.getTabCount());
		assertEquals("Home", home.headingButton.getText().toString());
		assertEquals(R.drawable.selected_home_tab, iconOf(bar.getTabAt(0)));

		bar.getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, home.pager.getCurrentItem());
		assertEquals("Hunt", home.headingButton.getText().toString());
		assertEquals(R.drawable.selected_hunt_tab, iconOf(bar.getTabAt(1)));
		assertEquals(R.drawable.normal_home_tab, iconOf(bar.getTabAt(0)));

		home.pager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, bar.getSelectedNavigationIndex());
		assertEquals("Boat", home.headingButton.getText().toString());
		assertEquals(R.drawable.normal_hunt_tab, iconOf(bar.getTabAt(1)));
	}
}
