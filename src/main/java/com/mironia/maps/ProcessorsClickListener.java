/*
 * On click, passes the text of the screen's second section, which ProcessorsTask fills from
 * getArea, to CommonUtils.showCallDialog.
 */
package com.mironia.maps;

import android.view.View;

import com.mironia.util.CommonUtils;

class ProcessorsClickListener implements View.OnClickListener {
	final FindHfthProcessors processors;

	ProcessorsClickListener(final FindHfthProcessors processors) {
		this.processors = processors;
	}

	@Override
	public void onClick(final View v) {

		CommonUtils.showCallDialog(processors,
				"" + processors.section2Text.getText());

	}
}
