/*
 * Loads the next page of ten uploads from the YouTube JSON feed and appends it to the
 * YoutubeVideosList. In the background fetchNextPage advances the activity's pageNumber and fills
 * result with VideoItems, then a YoutubeAdapterRefreshRunnable is posted to the UI thread to add
 * them to videos and reset the adapter. onPostExecute then notifies the feed adapter and ends the
 * list's loading state. The task shares pageNumber, videos, feed and videoList with the activity.
 */
package com.mironia.activity;

import android.os.AsyncTask;

import com.mironia.youtube.VideoItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeLoadMoreTask extends AsyncTask {

	final YoutubeVideosList videosList;
	/** The page fetchNextPage read, which the adapter refresh adds on the UI thread. */
	ArrayList result;
	
	public YoutubeLoadMoreTask(YoutubeVideosList activity) {
		this.videosList = activity;
	}
	
	protected String loadMoreInBackground(String... params) {
		// result must be filled before the runnable is posted, as the runnable reads it.
		fetchNextPage();
		videosList.runOnUiThread(new YoutubeAdapterRefreshRunnable(this));
		return null;
	}

	public void fetchNextPage() {
		// fetch a data
		videosList.pageNumber += 10;
		String next = "http://gdata.youtube.com/feeds/api/users/examplechannel/uploads?start-index="
				+ videosList.pageNumber + "&max-results=10&v=2&alt=json";
		// A fresh list per call, so only this page is appended.
		result = new ArrayList();
		HttpClient httpclient = new DefaultHttpClient();

		HttpGet httpGet = null;
		try {
			httpGet = new HttpGet(next);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		try {
			HttpResponse response = httpclient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream instream = entity.getContent();
				String json = videosList.readStream(instream);
				JSONObject jsonObject = new JSONObject(json);
				JSONObject object1 = jsonObject.getJSONObject("feed");
				JSONArray entries = object1.getJSONArray("entry");
				// A missing key throws JSONException, which ends the loop; entries already parsed
				// stay in result.
				for (int i = 0; i < entries.length(); i++) {
					JSONObject object = entries.getJSONObject(i);
					JSONObject dateObj = object.getJSONObject("title");
					String title = dateObj.getString("$t");
					JSONArray obj = object.getJSONArray("link");
					for (int j = 0; j < obj.length(); j++) {
						String youtubeUrl = obj.getJSONObject(0).getString(
								"href");
					}
					JSONObject metaInformation = object
							.getJSONObject("media$group");
					JSONArray mediaThumbnail = metaInformation
							.getJSONArray("media$thumbnail");
					JSONObject videoObj = metaInformation
							.getJSONObject("yt$videoid");
					String videoId = videoObj.getString("$t");
					// Only the first thumbnail of each entry is kept.
					String thumbnailUri = mediaThumbnail.getJSONObject(0)
							.getString("url");

					VideoItem vObj = new VideoItem();
					vObj.setVideoId(videoId);
					vObj.setTitle(title);
					vObj.setThumbnailUrl(thumbnailUri);

					result.add(vObj);
				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected void updateVideoList(String result) {
		videosList.feed.notifyDataSetChanged();
		// tell the list view that the data fetching is done
		videosList.videoList.onLoadMoreComplete();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The cast needs execute to receive a String[], as YoutubeLoadMoreListener passes; the
		// values are not read.
		return loadMoreInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		// loadMoreInBackground returns null, so the value passed on here is null and unused.
		updateVideoList((String) result);
	}
}
