/*
 * Holds a video's id, title and thumbnail address, all set through setters and null until set;
 * VideoListAdapter reads the title and thumbnail.
 */
package com.mironia.youtube;

/**
 * One upload of the video feed.
 */
public class VideoItem {
	String videoId;
	String title;
	String thumbnailUrl;

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
}
