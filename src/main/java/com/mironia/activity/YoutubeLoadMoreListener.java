/*
 * Answers the list's load-more request by starting a new YoutubeLoadMoreTask each time, since an
 * AsyncTask instance can run only once.
 */
package com.mironia.activity;

import com.costum.android.widget.OnLoadMoreListener;

class YoutubeLoadMoreListener implements OnLoadMoreListener {
	
	final YoutubeVideosList videosList;

	YoutubeLoadMoreListener(YoutubeVideosList videosList) {
		this.videosList = videosList;
	}

	@Override
	public void loadMore() {
		YoutubeLoadMoreTask videoTask = new YoutubeLoadMoreTask(videosList);
		videoTask.execute(new String[]{""});
	}

}
