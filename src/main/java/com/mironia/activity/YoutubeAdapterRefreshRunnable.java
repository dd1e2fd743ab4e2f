package com.mironia.activity;

import com.mironia.R;
import com.mironia.youtube.VideoListAdapter;

class YoutubeAdapterRefreshRunnable implements Runnable {

	final YoutubeLoadMoreTask task;
	
	YoutubeAdapterRefreshRunnable(YoutubeLoadMoreTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Get the current first item of the list
		int position = task.videosList.videoList.getFirstVisiblePosition();
		// The shown adapter's list changes only here, on the UI thread, as the new adapter is set.
		task.videosList.videos.addAll(task.result);
		task.videosList.videoList.setAdapter(new VideoListAdapter(
				task.videosList, R.layout.video_row, task.videosList.videos));
		// Move the cursor for new elements
		task.videosList.videoList.setSelectionFromTop(position + 1, 0);
	}
}
