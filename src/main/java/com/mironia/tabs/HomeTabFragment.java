/*
 * Builds the home tab by inflating its layout, then, after the activity is created, wiring six
 * option rows to listeners and sliding each row in from the left. One WebViewDisplay Intent is
 * shared by the license, boat renewal and form options, and each of those writes its own extras on
 * click. The sunrise/sunset and recipe Intents are launched as built. The regulation option builds
 * its own Intent when clicked.
 */
package com.mironia.tabs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.mironia.R;
import com.mironia.activity.FindARecipe;
import com.mironia.activity.SunriseSunsetActivity;
import com.mironia.webview.WebViewDisplay;

public class HomeTabFragment extends SherlockFragment {

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container.
		return inflater.inflate(R.layout.home_tab, container,false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);		
		try{
			// Shifts x from -300 to 0 pixels over 200 ms. One Animation object is started on all
			// six rows.
			Animation homeOptionsAnimation = new  TranslateAnimation(-300,0,0,0);
			homeOptionsAnimation.setDuration(200);

			Intent launchDisplay = new Intent(getActivity().getApplicationContext(), WebViewDisplay.class);
			Intent sunriseLaunch = new Intent(getActivity().getApplicationContext(), SunriseSunsetActivity.class);
			Intent recipeLaunch = new Intent(getActivity().getApplicationContext(), FindARecipe.class);
			
			//Get handles to title bars and add click listeners			
			LinearLayout homeOptionLayout1 = (LinearLayout)getActivity().findViewById(R.id.homeOption1Layout);
			// A missing id gives null, and the NullPointerException is caught below. Rows are
			// wired in the order 5, 6, 4, 1, 2, 3, so a null row 1 leaves rows 5, 6 and 4 working
			// while rows 1 to 3 get no listener and no row animates.
			LinearLayout homeOptionLayout2 = (LinearLayout)getActivity().findViewById(R.id.homeOption2Layout);
			LinearLayout homeOptionLayout3 = (LinearLayout)getActivity().findViewById(R.id.homeOption3Layout);
			LinearLayout homeOptionLayout4 = (LinearLayout)getActivity().findViewById(R.id.homeOption4Layout);
			LinearLayout homeOptionLayout5 = (LinearLayout)getActivity().findViewById(R.id.homeOption5Layout);
			LinearLayout homeOptionLayout6 = (LinearLayout)getActivity().findViewById(R.id.homeOption6Layout);//for jotform


			homeOptionLayout5.setOnClickListener(new HomeRecipeListener(this, recipeLaunch ));
			homeOptionLayout6.setOnClickListener(new HomeJotformListener(this, launchDisplay ));

			homeOptionLayout4.setOnClickListener(new HomeSunriseListener(this, sunriseLaunch));
			homeOptionLayout1.setOnClickListener(new HomeLicenseListener(this, launchDisplay ));
			homeOptionLayout2.setOnClickListener(new HomeBoatRenewalListener(this, launchDisplay ));
			homeOptionLayout3.setOnClickListener(new HomeRegulationListener(this));

			getActivity().findViewById(R.id.homeOption1MnuItem).startAnimation(homeOptionsAnimation);
			getActivity().findViewById(R.id.homeOption2MnuItem).startAnimation(homeOptionsAnimation);
			getActivity().findViewById(R.id.homeOption3MnuItem).startAnimation(homeOptionsAnimation);
			getActivity().findViewById(R.id.homeOption4MnuItem).startAnimation(homeOptionsAnimation);
			getActivity().findViewById(R.id.homeOption5MnuItem).startAnimation(homeOptionsAnimation);
			getActivity().findViewById(R.id.homeOption6MnuItem).startAnimation(homeOptionsAnimation);
		}catch(Exception e) {				
			e.printStackTrace();
		}
	}
}
