/*
 * Hosts the home screen: a ViewPager of five sections, an action bar with one icon tab per
 * section, a heading button, and logo and social icons that each get their own click listener. The
 * pager and tab listeners receive this activity, and showSelectedTab and showNormalTab are the
 * shared helpers that swap a tab's icon between its selected and normal drawable and set the
 * heading. Tab positions 0 to 4 mean home, hunt, fish, boat and view in every method here, so the
 * tab order in setupTabs and the pager adapter's pages must line up with them.
 */
package com.mironia.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.mironia.R;
import com.mironia.adapter.HomePagerAdapter;

public class TwraHome extends SherlockFragmentActivity{
	
	ImageView twitterIcon,facebookIcon,youtubeIcon,logoView,rssFeedIcon;
	ViewPager pager;
	ActionBar actionBar;
	Button headingButton;
	
	/**
	 * Sets the heading text and the selected icon for positions 0 to 4. Any other position changes
	 * nothing, so neither the heading nor the icon moves.
	 */
	void showSelectedTab(int pos,ActionBar.Tab tab)
	  {
			if(pos==0)
			{
				headingButton.setText(getResources().getString(R.string.twraHomeHeading));
				tab.setIcon(R.drawable.selected_home_tab);
			}
			else if(pos==1){
				headingButton.setText(getResources().getString(R.string.twraHuntHeading));
				tab.setIcon(R.drawable.selected_hunt_tab);
			}
			else if(pos==2){
				headingButton.setText(getResources().getString(R.string.twraFishHeading));
				tab.setIcon(R.drawable.selected_fish_tab);
			}
			else if(pos==3){
				headingButton.setText(getResources().getString(R.string.twraBoatHeading));
				tab.setIcon(R.drawable.selected_boat_tab);
			}
			else if(pos==4){
				headingButton.setText(getResources().getString(R.string.twraViewHeading));
				tab.setIcon(R.drawable.selected_view_tab);
			}
	  }
	
	/**
	 * Undoes showSelectedTab's icon for the same positions, leaving the heading as it is.
	 */
	final void showNormalTab(int position, ActionBar.Tab tab) {
		if(position==0)
		{
			tab.setIcon(R.drawable.normal_home_tab);
		}
		else if(position==1){
			tab.setIcon(R.drawable.normal_hunt_tab);
		}
		else if(position==2){
			tab.setIcon(R.drawable.normal_fish_tab);
		}
		else if(position==3){
			tab.setIcon(R.drawable.normal_boat_tab);
		}
		else if(position==4){
			tab.setIcon(R.drawable.normal_view_tab);
		}

	}
	
	/**
	 * The pager gets its page listener and adapter before any tab is added, because adding the
	 * first tab to an empty bar selects it and fires the tab listener. The five tabs share one
	 * listener and are added in position order 0 to 4.
	 */
	private void setupTabs() {

		actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		FragmentManager manager = getSupportFragmentManager();

		TwraHomePageChangeListener listener = new TwraHomePageChangeListener(
				this);
		pager.setOnPageChangeListener(listener);

		HomePagerAdapter pagerAdapter = new HomePagerAdapter(manager);
		pager.setAdapter(pagerAdapter);

		TwraHomeTabListener tabListener = new TwraHomeTabListener(this);

		ActionBar.Tab tab = actionBar.newTab()
				.setIcon(R.drawable.normal_home_tab).setTabListener(tabListener);
		actionBar.addTab(tab);

		ActionBar.Tab tab2 = actionBar.newTab()
				.setIcon(R.drawable.normal_hunt_tab).setTabListener(tabListener);
		actionBar.addTab(tab2);

		ActionBar.Tab tab3 = actionBar.newTab()
				.setIcon(R.drawable.normal_fish_tab).setTabListener(tabListener);
		actionBar.addTab(tab3);

		ActionBar.Tab tab4 = actionBar.newTab()
				.setIcon(R.drawable.normal_boat_tab).setTabListener(tabListener);
		actionBar.addTab(tab4);

		ActionBar.Tab tab5 = actionBar.newTab()
				.setIcon(R.drawable.normal_view_tab).setTabListener(tabListener);
		actionBar.addTab(tab5);
		// Selects the home tab explicitly so that position 0 is the starting state even if the
		// automatic first selection was missed.
		tab.select();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twra_home);
		// A missing view or listener failure is printed, and the screen stays partly wired;
		// setupTabs runs last, so the tabs are absent whenever anything before it throws.
		try {
			logoView = (ImageView) this.findViewById(R.id.twraLogo);
			facebookIcon =(ImageView) this.findViewById(R.id.facebookIcon);
			twitterIcon =(ImageView) this.findViewById(R.id.twitterIcon);
			youtubeIcon = (ImageView) this.findViewById(R.id.youtubeIcon);
			rssFeedIcon = (ImageView) this.findViewById(R.id.rssFeedIcon);
			headingButton =(Button) this.findViewById(R.id.heading);
			pager = (ViewPager) this.findViewById(R.id.fragmentslayout);

			logoView.setOnClickListener(new TwraWebsiteClickListener(this));
			facebookIcon.setOnClickListener(new FacebookClickListener(this));
			twitterIcon.setOnClickListener(new TwitterClickListener(this));
			youtubeIcon.setOnClickListener(new YoutubeListClickListener(this));
			rssFeedIcon.setOnClickListener(new NewsClickListener(this));
			setupTabs(); 
		} catch (Exception exp) {
			exp.printStackTrace();
		}

	}
}
