/*
 * Builds the hunt tab by inflating its layout, then, once the activity exists, attaching listeners
 * to five option rows and sliding them in from the left. The harvest option gets a WebViewDisplay
 * Intent. WMA, check stations and processors share one PlaceDetectActivity Intent, and regulations
 * builds its own Intent on click.
 */
package com.mironia.tabs;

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
import com.mironia.maps.PlaceDetectActivity;
import com.mironia.webview.WebViewDisplay;

public class HuntTabFragment extends SherlockFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container.
		return inflater.inflate(R.layout.hunt_tab, container,false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try{
			// Shifts x from -300 to 0 pixels over 200 ms. One Animation object is started on all
			// five rows.
			Animation huntOptionsAnimation = new  TranslateAnimation(-300,0,0,0);
			huntOptionsAnimation.setDuration(200);

			Intent showLocation = new Intent(getActivity().getApplicationContext(), PlaceDetectActivity.class);
			Intent launchHuntDisplay = new Intent(getActivity().getApplicationContext(), WebViewDisplay.class);
			
			//Get handles to title bars and add click listeners
			LinearLayout huntOptionLayout1 = (LinearLayout)getActivity().findViewById(R.id.huntOption1Layout);
			// A missing id gives null, and the NullPointerException from setOnClickListener is
			// caught below, so every later row is left without a listener and no row animates.
			LinearLayout huntOptionLayout2 = (LinearLayout)getActivity().findViewById(R.id.huntOption2Layout);
			LinearLayout huntOptionLayout3 = (LinearLayout)getActivity().findViewById(R.id.huntOption3Layout);
			LinearLayout huntOptionLayout4 = (LinearLayout)getActivity().findViewById(R.id.huntOption4Layout);
			LinearLayout huntOptionLayout5 = (LinearLayout)getActivity().findViewById(R.id.huntOption5Layout);


			huntOptionLayout1.setOnClickListener(new HuntRegulationDialogListener(this));

			huntOptionLayout2.setOnClickListener(new HuntHarvestListener(this,launchHuntDisplay));

			// This title is put once, before the location listeners are created, and the WMA and
			// check station listeners never rewrite it. Every launch from those rows therefore
			// carries the hunt heading, so the line must stay ahead of any click.
			showLocation.putExtra("parentTabTitle", getResources().getString(R.string.twraHuntHeading));
			huntOptionLayout3.setOnClickListener(new HuntWmaListener(this,showLocation));

			huntOptionLayout4.setOnClickListener(new HuntCheckStationsListener(this,showLocation));

			huntOptionLayout5.setOnClickListener(new ProcessorsClickListener(this,showLocation));

			getActivity().findViewById(R.id.huntOption1MnuItem).startAnimation(huntOptionsAnimation);
			getActivity().findViewById(R.id.huntOption2MnuItem).startAnimation(huntOptionsAnimation);
			getActivity().findViewById(R.id.huntOption3MnuItem).startAnimation(huntOptionsAnimation);
			getActivity().findViewById(R.id.huntOption4MnuItem).startAnimation(huntOptionsAnimation);
			getActivity().findViewById(R.id.huntOption5MnuItem).startAnimation(huntOptionsAnimation);
		}catch(Exception e) {				
			e.printStackTrace();
		}
	}
}
