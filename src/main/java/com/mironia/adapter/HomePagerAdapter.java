/*
 * Creates each tab's fragment when the pager asks for a position: 1 to 4 map to hunt, fish, boat
 * and view.
 */
package com.mironia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mironia.tabs.BoatTabFragment;
import com.mironia.tabs.FishTabFragment;
import com.mironia.tabs.HomeTabFragment;
import com.mironia.tabs.HuntTabFragment;
import com.mironia.tabs.ViewTabFragment;

/**
 * The five tab pages in TwraHome's position order: home, hunt, fish, boat and view.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

	public HomePagerAdapter(FragmentManager manager) {
		super(manager);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a page it has not added yet, so a new fragment
		// each call is expected.
		switch (position) {
		case 1:
			return new HuntTabFragment();
		case 2:
			return new FishTabFragment();
		case 3:
			return new BoatTabFragment();
		case 4:
			return new ViewTabFragment();
		// Position 0, and any position outside 1 to 4, gives the home tab.
		default:
			return new HomeTabFragment();
		}
	}

	@Override
	public int getCount() {
		// Must agree with the cases above; the pager never asks for a position at or past this
		// count.
		return 5;
	}
}
