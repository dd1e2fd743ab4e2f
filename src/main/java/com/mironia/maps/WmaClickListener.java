/*
 * On click, passes the text of the screen's second section, which WmaTask fills from getArea, to
 * CommonUtils.showCallDialog.
 */
package com.mironia.maps;

import android.view.View;

import com.mironia.util.CommonUtils;

class WmaClickListener implements View.OnClickListener {
	final FindAWma wma;

	WmaClickListener(final FindAWma wma) {
		this.wma = wma;
	}

	@Override
	public void onClick(final View v) {

		CommonUtils.showCallDialog(wma,
				"" + wma.section2Text.getText());

	}
}
