/*
 * Starts HuntingRegulationDialogActivity from the hosting activity on each click, using a newly
 * built Intent with no extras and no network check.
 */
package com.mironia.tabs;

import android.content.Intent;
import android.view.View;

import com.mironia.activity.HuntingRegulationDialogActivity;

class HuntRegulationDialogListener implements View.OnClickListener {
	final HuntTabFragment tab ;
	HuntRegulationDialogListener(HuntTabFragment tab){
		this.tab = tab;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(tab.getActivity(),HuntingRegulationDialogActivity.class);
		tab.startActivity(intent);
	}
}
