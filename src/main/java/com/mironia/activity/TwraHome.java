package com.mironia.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import com.mironia.R;
import com.mironia.adapter.HomePagerAdapter;

/**
 * Home screen with five tabs and a ViewPager. Positions 0 to 4 are home, hunt, fish, boat and
 * view, in the order setupTabs adds them.
 */
public class TwraHome extends com.actionbarsherlock.a.i{
	
	ImageView twitterIcon,facebookIcon,youtubeIcon,logoView,rssFeedIcon;
	ViewPager pager;
	com.actionbarsherlock.a.a_2 actionBar;
	Button headingButton;
	
	/**
	 * Sets the heading and the selected icon for a position. Positions outside 0 to 4 change
	 * nothing.
	 */
	void showSelectedTab(int pos,com.actionbarsherlock.a.e tab)
	  {
			if(pos==0)
			{
				headingButton.setText(getResources().getString(R.string.twraHomeHeading));
				tab.a(R.drawable.selected_home_tab);
			}
			else if(pos==1){
				headingButton.setText(getResources().getString(R.string.twraHuntHeading));
				tab.a(R.drawable.selected_hunt_tab);
			}
			else if(pos==2){
				headingButton.setText(getResources().getString(R.string.twraFishHeading));
				tab.a(R.drawable.selected_fish_tab);
			}
			else if(pos==3){
				headingButton.setText(getResources().getString(R.string.twraBoatHeading));
				tab.a(R.drawable.selected_boat_tab);
			}
			else if(pos==4){
				headingButton.setText(getResources().getString(R.string.twraViewHeading));
				tab.a(R.drawable.selected_view_tab);
			}
	  }
	
	/**
	 * Restores the normal icon, using the same position mapping as showSelectedTab.
	 */
	final void showNormalTab(int posittion, com.actionbarsherlock.a.e tab) {
		if(posittion==0)
		{
			tab.a(R.drawable.normal_home_tab);
		}
		else if(posittion==1){
			tab.a(R.drawable.normal_hunt_tab);
		}
		else if(posittion==2){
			tab.a(R.drawable.normal_fish_tab);
		}
		else if(posittion==3){
			tab.a(R.drawable.normal_boat_tab);
		}
		else if(posittion==4){
			tab.a(R.drawable.normal_view_tab);
		}

	}
	
	private void setupTabs() {

		actionBar = g();
		actionBar.c(2);
		actionBar.b(false);
		actionBar.a(false);
		android.support.v4.a.m manager = d();

		TwraHomePageChangeListener listener = new TwraHomePageChangeListener(
				this);
		pager.setOnPageChangeListener(listener);

		HomePagerAdapter pagerAdapter = new HomePagerAdapter(manager);
		pager.setAdapter(pagerAdapter);

		TwraHomeTabListener tabListener = new TwraHomeTabListener(this);

		// Tabs are added in position order 0 to 4. Reordering them here requires the same change
		// in showSelectedTab and showNormalTab.
		com.actionbarsherlock.a.e tab = actionBar.a()
				.a(R.drawable.normal_home_tab).a(tabListener);
		actionBar.a(tab);

		com.actionbarsherlock.a.e tab2 = actionBar.a()
				.a(R.drawable.normal_hunt_tab).a(tabListener);
		actionBar.a(tab2);

		com.actionbarsherlock.a.e tab3 = actionBar.a()
				.a(R.drawable.normal_fish_tab).a(tabListener);
		actionBar.a(tab3);

		com.actionbarsherlock.a.e tab4 = actionBar.a()
				.a(R.drawable.normal_boat_tab).a(tabListener);
		actionBar.a(tab4);

		com.actionbarsherlock.a.e tab5 = actionBar.a()
				.a(R.drawable.normal_view_tab).a(tabListener);
		actionBar.a(tab5);
		tab.e();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twra_home);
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
			// Runs after pager is looked up, since it attaches the listener and adapter to it. Any
			// exception is only printed, which can leave the screen partly set up.
			setupTabs(); 
		} catch (Exception exp) {
			exp.printStackTrace();
		}

	}
}
