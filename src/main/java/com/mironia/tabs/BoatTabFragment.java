/*
 * Builds the boat tab by inflating its layout and, once the activity exists, wiring three option
 * rows to click listeners and sliding each row in from the left. Two Intents are built here and
 * handed to the listeners, which add extras only at click time. The regulations and renewal
 * options share one WebViewDisplay Intent, and ramps gets the PlaceDetectActivity Intent.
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

public class BoatTabFragment extends SherlockFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.boat_tab, container,false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try{
			// Moves x from -300 to 0 pixels over 200 ms, so the rows enter from the left. The one
			// Animation object is started on all three rows.
			Animation boatOptionsAnimation = new  TranslateAnimation(-300,0,0,0);
			boatOptionsAnimation.setDuration(200);
	
			Intent launchBoatDisplay = new Intent(getActivity().getApplicationContext(),WebViewDisplay.class);
			Intent showLocation = new Intent(getActivity().getApplicationContext(),PlaceDetectActivity.class);
			
			//Get handles to title bars and add click listeners			
			LinearLayout boatOptionLayout1 = (LinearLayout)getActivity().findViewById(R.id.boatOption1Layout);
			// Views are looked up through the activity, which works only after the fragment's
			// layout is attached. A missing id gives null here, and the resulting
			// NullPointerException lands in the catch below, leaving later rows without listeners
			// and every row without animation.
			LinearLayout boatOptionLayout2 = (LinearLayout)getActivity().findViewById(R.id.boatOption2Layout);
			LinearLayout boatOptionLayout3 = (LinearLayout)getActivity().findViewById(R.id.boatOption3Layout);
			
			boatOptionLayout1.setOnClickListener(new BoatRegsListener(this, launchBoatDisplay ));
			boatOptionLayout2.setOnClickListener(new BoatRampsListener(this, showLocation ));
			boatOptionLayout3.setOnClickListener(new BoatRenewalListener(this, launchBoatDisplay ));
			
			getActivity().findViewById(R.id.boatOption1MnuItem).startAnimation(boatOptionsAnimation);
			getActivity().findViewById(R.id.boatOption2MnuItem).startAnimation(boatOptionsAnimation);
			getActivity().findViewById(R.id.boatOption3MnuItem).startAnimation(boatOptionsAnimation);
			
		}catch(Exception e) {				
			e.printStackTrace();
		}
	}
	
}
