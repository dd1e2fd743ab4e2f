/*
 * Loads the fish species list off the UI thread and then acts as that list's click handler.
 * onPreExecute shows a non-cancelable progress dialog, doInBackground fills the shared fishes
 * field from the parser, and onPostExecute builds the adapter arrays and registers this task as
 * the item click listener. Clicks index into that same fishes list to start the detail screen. The
 * static FishIdGuide.layout remembers the last clicked row so its background can be put back on
 * the next click.
 */
package com.mironia.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.mironia.R;
import com.mironia.adapter.FishListAdapter;
import com.mironia.model.GameItem;
import com.mironia.parse.SpeciesParser;
import com.mironia.util.CommonUtils;

import java.util.ArrayList;

public class FishLoadTask extends AsyncTask implements AdapterView.OnItemClickListener{
	
	ArrayList fishes;
	ProgressDialog progressDialog;
	final FishIdGuide guideScreen;
	Activity activity;
	
	public FishLoadTask(FishIdGuide guide,Activity activity)
	{
		this.guideScreen=guide;
		this.activity=activity;
	}
	
	/**
	 * The arguments are ignored and a fixed address is parsed. If parsing throws, fishes keeps its
	 * previous value, which is null on a first run.
	 */
	protected ArrayList fetchFishes(String... requestUrls)
	{
		try
		{
		fishes = SpeciesParser.parseSpecies("http://outdoors.example/fishguide");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	return fishes;
	}
	
	protected void showFishes(ArrayList results)
	{
		super.onPostExecute(results);
		try
		{
		  // progressDialog is created in onPreExecute; if that failed, this line throws and the
		  // list is never filled. A null results list also throws, at size(), and the list view
		  // keeps its old adapter.
		  if(progressDialog.isShowing()) {progressDialog.dismiss();}
		  String [] fishImageNames = new String[results.size()];
		  String [] fishNames = new String[results.size()];
		  for(int i=0;i<results.size();i++)
		  {
			fishImageNames[i]= CommonUtils.replaceWhitespace(((GameItem) results.get(i)).getName(),'_');
			fishNames[i]=((GameItem) results.get(i)).getName(); 
		  }
	   guideScreen.listView.setAdapter(new FishListAdapter(activity,fishImageNames,fishNames));
	   guideScreen.listView.setOnItemClickListener(this);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only when the varargs array itself is a String[], as it is when a caller
		// passes execute(new String[...]).
		return fetchFishes((String []) params);
	}
	
	 public void onItemClick (AdapterView<?> parent, View view, int position, long id) 
	 {		  	 	
		  try
		  {
		   // Puts the list background back on the previously clicked row before the new row is
		   // stored. A row that is not a RelativeLayout throws at the cast below, and the catch
		   // prints it.
		   if(FishIdGuide.layout!=null)
		   {
		  	  FishIdGuide.layout.setBackgroundDrawable(guideScreen.getResources().getDrawable(R.drawable.listbg));
		  	  FishIdGuide.layout = null; 	 
		   }
		   FishIdGuide.layout = (RelativeLayout) view;
		   // position indexes fishes directly; it is the same list object that showFishes built
		   // the adapter arrays from.
		   GameItem fish =  (GameItem) fishes.get(position);
		   Intent intent  = new Intent(guideScreen.getApplicationContext(),FishItemParticulars.class);
		   intent.putExtra("fishCommonName", fish.getName());
		   intent.putExtra("fishOtherName", fish.getCategory());
		   intent.putExtra("fishDescription", fish.getImageUrl());
		   guideScreen.startActivity(intent);
		  }
		  catch(Exception e)
		  {
			e.printStackTrace();
		  }
    }
	 
	@Override
	protected void onPostExecute(Object result) {
		showFishes((ArrayList) result);
	}
	
	protected void onPreExecute()
	{
		try
		{
		progressDialog = new ProgressDialog(guideScreen);
        progressDialog.setMessage("Loading Fishes..Wait");
        progressDialog.setIcon(R.drawable.appicon);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        
        if(!progressDialog.isShowing()) {progressDialog.show();}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
