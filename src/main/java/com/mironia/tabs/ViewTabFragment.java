/*
 * Shows the view tab with two menu rows: one opens a web page in WebViewDisplay, and the other
 * opens PlaceDetectActivity for places to watch. Click handling lives in two listener classes,
 * each given this fragment and a prebuilt Intent.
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

public class ViewTabFragment extends SherlockFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.view_tab, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found through the activity, since the fragment's layout is part of the
        // activity's hierarchy by this point. A missing view throws inside the try and is only
        // printed.
        try {
            // One animation object slides both menu items in from 300 pixels to the left over 200
            // ms.
            Animation animation = new TranslateAnimation(-300, 0, 0, 0);
            animation.setDuration(200);

            Intent showLocation = new Intent(getActivity().getApplicationContext(), PlaceDetectActivity.class);
            Intent launchViewDisplay = new Intent(getActivity().getApplicationContext(), WebViewDisplay.class);

            LinearLayout wildlifeSiteLayout = (LinearLayout) getActivity().findViewById(R.id.viewOption1Layout);
            LinearLayout placesToWatchLayout = (LinearLayout) getActivity().findViewById(R.id.viewOption2Layout);

            wildlifeSiteLayout.setOnClickListener(new WildlifeSiteClickListener(this, launchViewDisplay));
            placesToWatchLayout.setOnClickListener(new PlacesToWatchClickListener(this, showLocation));

            getActivity().findViewById(R.id.viewOption1MnuItem).startAnimation(animation);
            getActivity().findViewById(R.id.viewOption2MnuItem).startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
