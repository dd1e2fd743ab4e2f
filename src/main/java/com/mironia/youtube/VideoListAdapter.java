/*
 * Binds VideoItem rows and loads thumbnails lazily. getView shows whatever bitmap the static cache
 * holds for the row's address and starts a ThumbnailLoadTask if that address was never loaded. The
 * task downloads and decodes off the UI thread, stores the result in the cache, and sets it only
 * if the ImageView is still tagged with the same address.
 */
package com.mironia.youtube;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironia.R;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per video: its title and its thumbnail, which is fetched off the UI thread once and
 * kept for the adapters that later pages build.
 */
public class VideoListAdapter extends ArrayAdapter<VideoItem> {

	/**
	 * Static, so it outlives any one adapter and grows with every distinct address; reads and
	 * writes all happen on the UI thread, in getView and onPostExecute.
	 */
	static final Map<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();
	final int rowLayout;

	public VideoListAdapter(Context context, int rowLayout, List<VideoItem> videos) {
		super(context, rowLayout, videos);
		this.rowLayout = rowLayout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
		VideoItem video = getItem(position);
		((TextView) row.findViewById(R.id.videoTitle)).setText(video.getTitle());
		ImageView thumbnail = (ImageView) row.findViewById(R.id.videoThumbnail);
		// A recycled row keeps the address it shows, so a late load for its old video is dropped.
		thumbnail.setTag(video.getThumbnailUrl());
		// Shows the cached bitmap, or clears the image while none is cached, so a recycled row
		// does not keep the old video's picture.
		thumbnail.setImageBitmap(thumbnails.get(video.getThumbnailUrl()));
		// containsKey rather than a null check: a failed load stores null, so it is not retried
		// and the row stays blank. Rows shown before the first load finishes each start their own
		// task.
		if (!thumbnails.containsKey(video.getThumbnailUrl())) {
			new ThumbnailLoadTask(thumbnail, video.getThumbnailUrl()).execute();
		}
		return row;
	}

	static class ThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
		final ImageView view;
		final String url;

		ThumbnailLoadTask(ImageView view, String url) {
			this.view = view;
			this.url = url;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			// Any failure, from a malformed address to a network error, is caught and yields null,
			// as does data BitmapFactory cannot decode.
			try {
				InputStream in = new URL(url).openStream();
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					// Closes the stream whether decoding succeeded or not.
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// Runs on the UI thread, so this write cannot race the reads in getView.
			thumbnails.put(url, bitmap);
			// A view whose tag is null or another address is skipped, so a reused row keeps the
			// picture of its current video.
			if (url.equals(view.getTag())) {
				view.setImageBitmap(bitmap);
			}
		}
	}
}
