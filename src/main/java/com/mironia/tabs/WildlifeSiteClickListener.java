/*
 * Opens a nature-viewing web page through the given intent, passing the page URL and the tab
 * title; unlike the other two listeners, it makes no network check first.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.R;

class WildlifeSiteClickListener implements View.OnClickListener{

    final ViewTabFragment fragment;
    final Intent intent;

    WildlifeSiteClickListener(ViewTabFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        intent.putExtra("url","http://www.nature-viewing.example");
        intent.putExtra("parentTabTitle",fragment.getResources().getString(R.string.twraViewHeading));
        fragment.startActivity(intent);
}
}
