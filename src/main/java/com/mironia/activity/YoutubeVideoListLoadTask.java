/*
 * Loads the first video list from one or more YouTube JSON feed addresses and installs it in the
 * YoutubeVideosList. In the background fetchVideos replaces the activity's videos list and adds
 * each parsed VideoItem to both it and the returned list. On the UI thread showVideos wraps videos
 * in a new VideoListAdapter, stores it as feed and sets it on videoList. YoutubeLoadMoreTask later
 * works on these same fields.
 */
package com.mironia.activity;

import android.content.Context;
import android.os.AsyncTask;

import com.mironia.R;
import com.mironia.youtube.VideoItem;
import com.mironia.youtube.VideoListAdapter;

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

public class YoutubeVideoListLoadTask extends AsyncTask {

	final YoutubeVideosList videosList;
	final Context context = null;

	public YoutubeVideoListLoadTask(YoutubeVideosList activity) {
		this.videosList = activity;
	}

	protected ArrayList fetchVideos(String... uris) {
		ArrayList result = new ArrayList();
		// videos is replaced up front, so a reload drops all earlier items, including pages
		// appended by load-more.
		videosList.videos = new ArrayList<VideoItem>();
		HttpClient httpclient = new DefaultHttpClient();
		// Each address is requested in turn; a failure on one is printed and the loop moves on to
		// the next.
		for (String uri : uris) {
			HttpGet httpGet = null;
			try {
				httpGet = new HttpGet(uri);
			}
			catch (IllegalArgumentException e) {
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
					JSONObject totalResults = object1
							.getJSONObject("openSearch$totalResults");
					JSONArray entries = object1.getJSONArray("entry");
					// Entries are parsed in order; a missing key throws JSONException, which skips
					// the rest of this feed while keeping items already added.
					for (int i = 0; i < entries.length(); i++) {
						JSONObject object = entries.getJSONObject(i);
						JSONObject dateObj = object.getJSONObject("title");
						String title = dateObj.getString("$t");
						JSONArray obj = object.getJSONArray("link");
						for (int j = 0; j < obj.length(); j++) {
							String youtubeUrl = obj.getJSONObject(0)
									.getString("href");
						}
						JSONObject metaInformation = object
								.getJSONObject("media$group");
						JSONArray mediaThumbnail = metaInformation
								.getJSONArray("media$thumbnail");
						JSONObject videoObj = metaInformation
								.getJSONObject("yt$videoid");
						String videoId = videoObj.getString("$t");
						String thumbnailUri = mediaThumbnail.getJSONObject(0)
								.getString("url");

						VideoItem vObj = new VideoItem();
						vObj.setVideoId(videoId);
						vObj.setTitle(title);
						vObj.setThumbnailUrl(thumbnailUri);

						// Each item goes into both lists, so result and videos hold the same items
						// in the same order.
						result.add(vObj);

						videosList.videos.add(vObj);
					}
				}
			}
			catch (ClientProtocolException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected void showVideos(ArrayList result) {
		super.onPostExecute(result);
		// fetchVideos returns a list even when every request fails, so the adapter is set,
		// possibly over an empty list.
		if (result != null) {
			videosList.feed = new VideoListAdapter(videosList,
					R.layout.video_row, videosList.videos);
			videosList.videoList.setAdapter(videosList.feed);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchVideos((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showVideos((ArrayList) result);
	}
}
