/*
 * Opens YoutubePlayerActivity for the tapped row, passing its video id as the "VIDEO_ID" extra.
 * The row position indexes videosList.videos directly, so list rows must line up one-to-one with
 * that list.
 */
package com.mironia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mironia.youtube.VideoItem;
import com.mironia.youtube.YoutubePlayerActivity;

class YoutubeVideoItemClickListener implements AdapterView.OnItemClickListener {

	final YoutubeVideosList videosList;

	YoutubeVideoItemClickListener(YoutubeVideosList videoList) {
		this.videosList = videoList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		VideoItem item = (VideoItem) videosList.videos.get(position);
		String videoId = item.getVideoId();
		Intent intent = new Intent(videosList, YoutubePlayerActivity.class);
		intent.putExtra("VIDEO_ID", videoId);
		videosList.startActivity(intent);
	}

}
