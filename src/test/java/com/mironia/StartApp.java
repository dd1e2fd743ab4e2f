/*
 * Prints the home screen's heading, the resource name of each action bar tab's icon, and the text
 * of every TextView under the home options' parent, walking nested groups depth first. It does not
 * extend AppTest, so it starts the server itself and leaves AsyncTasks on Robolectric's default
 * executor.
 */
package com.mironia;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.mironia.activity.TwraHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: Robolectric, the app's host here, takes TwraHome through its lifecycle with
 * the stand-in server running, and this prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Started here because this class does not extend AppTest, whose BeforeClass would do it.
		BackendServer.start();
		TwraHome home = Robolectric.buildActivity(TwraHome.class).setup().get();
		// Delivers what the home screen posted before anything is read.
		shadowOf(Looper.getMainLooper()).idle();
		ActionBar bar = home.getActionBar();
		System.out.println("Heading: " + ((TextView) home.findViewById(R.id.heading)).getText());
		for (int i = 0; i < bar.getTabCount(); i++) {
			// getCreatedFromResId gives the icon's resource id, which getResourceEntryName turns
			// into its name for printing.
			int icon = shadowOf(bar.getTabAt(i).getIcon()).getCreatedFromResId();
			System.out.println("Tab " + i + ": " + home.getResources().getResourceEntryName(icon));
		}
		System.out.println("Options:");
		// Starts from the parent of the first option, so all sibling options print in layout
		// order.
		print((ViewGroup) home.findViewById(R.id.homeOption1Layout).getParent());
	}

	static void print(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// A TextView subclass such as a Button also prints here and is not descended into.
			if (child instanceof TextView) {
				System.out.println("  " + ((TextView) child).getText());
			} else if (child instanceof ViewGroup) {
				print((ViewGroup) child);
			}
		}
	}
}
