/*
 * On click, passes the text of the screen's second section, which CheckStationTask fills from
 * getArea, to CommonUtils.showCallDialog.
 */
package com.mironia.maps;

import android.view.View;

import com.mironia.util.CommonUtils;

class CheckStationClickListener implements View.OnClickListener {
	final FindACheckStation station;

	CheckStationClickListener(final FindACheckStation station) {
		this.station = station;
	}

	@Override
	public void onClick(final View v) {

		CommonUtils.showCallDialog(station,
				"" + station.section2Text.getText());

	}
}
