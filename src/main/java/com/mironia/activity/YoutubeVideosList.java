/*
 * Lists channel videos in a list that can load more entries on demand. onCreate wires the
 * load-more and item-click listeners, which receive this activity, and starts the first page fetch
 * when the network is up. The videos, feed and pageNumber fields are state those helpers can
 * share, with pageNumber starting at the first page. readStream turns a response stream into text.
 */
package com.mironia.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.costum.android.widget.LoadMoreListView;
import com.mironia.R;
import com.mironia.util.CommonUtils;
import com.mironia.youtube.VideoListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class YoutubeVideosList extends SherlockActivity{

	LoadMoreListView videoList;
	VideoListAdapter feed;
	ArrayList videos;  
	int pageNumber=1;
	
	/**
	 * Reads line by line and appends "\n" after each line, so the result always ends with a
	 * newline unless it is empty. On an IOException it returns what was read so far, and the
	 * stream is closed either way.
	 */
	String readStream(InputStream inputStream)
	{
		BufferedReader buffReader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder s = new StringBuilder();
		String line;
		try{
			while((line = buffReader.readLine())!= null)
			{
				s.append(line + "\n");
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try{
			 inputStream.close();
			}
			catch(IOException e1)
			{
				e1.printStackTrace();
			}
		}
		return s.toString();
	}
	
	@Override
	public void onBackPressed() {
    	super.onBackPressed();
    }
	
  public void onBackPressed(View v)
  {
	   onBackPressed();
  }
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_list);
		videoList=(LoadMoreListView) this.findViewById(R.id.list);
		videoList.setOnLoadMoreListener(new YoutubeLoadMoreListener(this));
		videoList.setOnItemClickListener(new YoutubeVideoItemClickListener(this));
		// The first request asks for ten entries starting at index 1. Without a network, a message
		// dialog is shown and nothing loads until the screen is opened again.
		if(CommonUtils.isNetworkConnected(getApplicationContext()))
		{
		 new YoutubeVideoListLoadTask(this).execute(new String[]{"http://gdata.youtube.com/feeds/api/users/examplechannel/uploads?start-index=1&max-results=10&v=2&alt=json"});  
		}
		else
		{
			CommonUtils.showMessageDialog(this, "No network connection", "Please check your connections and try again later..");
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Uses the platform action bar, not the Sherlock one. DISPLAY_SHOW_CUSTOM replaces all
		// other display options, so only the "Back" custom view remains.
		ActionBar actionBar = this.getActionBar();
		LayoutInflater inflater =  LayoutInflater.from(this);
		View customActionBarView =  inflater.inflate(R.layout.actionbar_title_layout, null);
		TextView back = (TextView)customActionBarView.findViewById(R.id.ab_back);
		back.setText(Html.fromHtml("<small>Back</small>"));
		actionBar.setCustomView(customActionBarView,new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); 
	}

}
