/*
 * Builds the fish tab by inflating its layout, then, once the activity is created, attaching a
 * listener to each of four option rows and sliding the rows in from the left. Regulations and
 * field reports share one WebViewDisplay Intent, places to fish gets the PlaceDetectActivity
 * Intent, and the identification guide builds its own Intent on click. The Intents carry no extras
 * here, because the listeners add them only when clicked.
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

public class FishTabFragment extends SherlockFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container.
		return inflater.inflate(R.layout.fish_tab, container,false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);	
		try{
			// Shifts x from -300 to 0 pixels over 200 ms. The same Animation object is started on
			// all four rows.
			Animation fishOptionsAnimation = new  TranslateAnimation(-300,0,0,0);
			fishOptionsAnimation.setDuration(200);

			Intent showLocation = new Intent(getActivity().getApplicationContext(), PlaceDetectActivity.class);
			Intent launchFishDisplay = new Intent(getActivity().getApplicationContext(), WebViewDisplay.class);

			//Get handles to title bars and add click listeners			
			LinearLayout fishOptionLayout1 = (LinearLayout)getActivity().findViewById(R.id.fishOption1Layout);
			// A missing id yields null, and the NullPointerException from setOnClickListener is
			// caught below. Row 4 is wired first, so if row 1 is null, row 4 still responds but
			// rows 1 to 3 get no listener and no row animates.
			LinearLayout fishOptionLayout2 = (LinearLayout)getActivity().findViewById(R.id.fishOption2Layout);
			LinearLayout fishOptionLayout3 = (LinearLayout)getActivity().findViewById(R.id.fishOption3Layout);
			LinearLayout fishOptionLayout4 = (LinearLayout)getActivity().findViewById(R.id.fishOption4Layout);

			fishOptionLayout4.setOnClickListener(new FishIdGuideListener(this));
			fishOptionLayout1.setOnClickListener(new FishRegsListener(this, launchFishDisplay ));
			fishOptionLayout2.setOnClickListener(new FishReportListener(this, launchFishDisplay ));
			fishOptionLayout3.setOnClickListener(new FishPlacesListener(this, showLocation ));

			getActivity().findViewById(R.id.fishOption1MnuItem).startAnimation(fishOptionsAnimation);
			getActivity().findViewById(R.id.fishOption2MnuItem).startAnimation(fishOptionsAnimation);
			getActivity().findViewById(R.id.fishOption3MnuItem).startAnimation(fishOptionsAnimation);
			getActivity().findViewById(R.id.fishOption4MnuItem).startAnimation(fishOptionsAnimation);
		}catch(Exception e) {
			e.printStackTrace();
		} 		
	}
}
