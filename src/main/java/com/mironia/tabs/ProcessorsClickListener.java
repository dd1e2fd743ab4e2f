/*
 * Opens the processors location list when a network connection is available, and shows a message
 * dialog otherwise.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;
import com.mironia.util.CommonUtils;

class ProcessorsClickListener implements View.OnClickListener {

    final HuntTabFragment fragment;
    final Intent intent;

    ProcessorsClickListener(HuntTabFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // The connection check runs on each click, before anything is written to the intent.
        if (CommonUtils.isNetworkConnected(fragment.getActivity())) {
            intent.putExtra("viewAreaUrl", "http://backend.example/locations/processors");
            // No parentTabTitle extra is set here; only the URL and the button title go on the
            // reused intent.
            intent.putExtra("buttonTitle", fragment.getResources().getString(R.string.hunt_option5));
            fragment.startActivity(intent);
        } else {
            CommonUtils
                    .showMessageDialog(fragment.getActivity(), "No network connection",
                            "Please check your connections and try again later..");
        }
    }
}
