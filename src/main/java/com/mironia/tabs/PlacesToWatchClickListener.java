/*
 * Opens the places-to-watch location screen when the device has a network connection, and shows a
 * message dialog otherwise.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;
import com.mironia.util.CommonUtils;

class PlacesToWatchClickListener implements View.OnClickListener{

    final ViewTabFragment fragment;
    /**
     * The same Intent is reused on every click, and putExtra overwrites the same three keys each
     * time, so repeated clicks send identical extras.
     */
    final Intent intent;

    PlacesToWatchClickListener(ViewTabFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent   = intent;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isNetworkConnected(fragment.getActivity())) {
            intent.putExtra("viewAreaUrl","http://backend.example/locations/places_to_watch");
            intent.putExtra("parentTabTitle",fragment.getResources().getString(R.string.twraViewHeading));
            intent.putExtra("buttonTitle",fragment.getResources().getString(R.string.view_option2));
            fragment.startActivity(intent);

        } else {
            CommonUtils.showMessageDialog(fragment.getActivity(),"No network connection", "Please check your connections and try again later..");
        }
    }
}
