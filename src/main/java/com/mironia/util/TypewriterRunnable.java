/*
 * Animates CommonUtils.typingView by showing one more character of fullText every 10 ms.
 */
package com.mironia.util;

final class TypewriterRunnable implements Runnable {
	
	@Override
	synchronized public void run() {
		// For abc it shows "", a, ab, abc, then stops.
		CommonUtils.typingView.setText(CommonUtils.fullText.subSequence(0, CommonUtils.typingIndex++));
        if(CommonUtils.typingIndex <= CommonUtils.fullText.length()) {
          CommonUtils.typingHandler.postDelayed(CommonUtils.typingRunnable, 10);
        }
	}
}
