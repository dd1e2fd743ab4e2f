/*
 * Loads the recipe list in the background and then handles clicks on it. onPreExecute shows a
 * non-cancelable progress dialog. doInBackground stores the parsed entries in the recipes field.
 * onPostExecute fills the list adapter with each entry's name and description and registers this
 * task as the item click listener. A click highlights nothing itself: it restores the previous
 * row's background through the static FindARecipe.layout, stores the new row there, and starts the
 * recipe detail screen with the chosen entry's fields.
 */
package com.mironia.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mironia.R;
import com.mironia.adapter.RecipeListAdapter;
import com.mironia.model.GameListEntry;
import com.mironia.parse.RecipeParser;
import com.mironia.util.CommonUtils;

import java.util.ArrayList;

public class RecipeLoadTask extends AsyncTask implements AdapterView.OnItemClickListener{
	
	ArrayList recipes;
	final FindARecipe recipeScreen;
	Activity activity;
	ProgressDialog progressDialog;
	
	public RecipeLoadTask(FindARecipe recipe,Activity activity)
	{
		this.recipeScreen=recipe;
		this.activity=activity;
	}
	
	/**
	 * The arguments are ignored and a fixed address is parsed. If parsing throws, recipes keeps
	 * its previous value, which is null on a first run.
	 */
	protected ArrayList fetchRecipes(String... requestUrls)
	{
		try{
	    recipes = RecipeParser.parseRecipes("http://outdoors.example/recipes");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	    return recipes;
	}
	
	protected void showRecipes(ArrayList results)
	{
		super.onPostExecute(results);
		try{
		  // progressDialog comes from onPreExecute; if that step failed, this throws and the catch
		  // leaves the list unfilled.
		  if(progressDialog.isShowing()) {progressDialog.dismiss();}
		  // The toast appears only when nothing loaded and there is no network. RecipeParser gives an
		  // empty list when the fetch fails; a null results fails at size() and the list is left
		  // unchanged.
		  if((recipes==null || recipes.isEmpty()) && (!CommonUtils.isNetworkConnected((Context) activity)))
	      Toast.makeText(activity, "No Internet Connections are available",Toast.LENGTH_SHORT).show();
		  // The arrays are sized from results while the toast check reads the recipes field; these
		  // are the same list whenever fetchRecipes returned it.
		  String [] recipeNames = new String[results.size()];
		  String [] recipeTypes = new String[results.size()];
		  
		  for(int i=0;i<results.size();i++)
		  {
			recipeNames[i]= ((GameListEntry) results.get(i)).getName();
			recipeTypes[i]=((GameListEntry) results.get(i)).getDescription(); 
		  }
		  
		  recipeScreen.listView.setAdapter(new RecipeListAdapter(activity,recipeNames,recipeTypes));
		  recipeScreen.listView.setOnItemClickListener(this);
		  }
		  catch(Exception e)
		  {
		  	e.printStackTrace();
		  }
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast succeeds only when the varargs array itself is a String[], such as the one
		// execute(new String[...]) passes.
		return fetchRecipes((String []) params);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,	int position, long id) 
	{
	      try{
	    	   // Puts the list background back on the row clicked last, so only the newest row is
	    	   // kept in the static field. Recipe rows must be LinearLayouts; any other view type
	    	   // fails the cast and is printed.
	    	   if(FindARecipe.layout!=null)
		       {
			  	FindARecipe.layout.setBackgroundDrawable(recipeScreen.getResources().getDrawable(R.drawable.listbg));
				FindARecipe.layout = null; 	 
		       }
		        FindARecipe.layout = (LinearLayout) view;
		        // position indexes recipes directly, the same list the adapter arrays were built
		        // from.
		        GameListEntry r =  (GameListEntry) recipes.get(position);
		        Intent intent  = new Intent(recipeScreen.getApplicationContext(),RecipeItemParticulars.class);
		        intent.putExtra("recipeName", r.getName());
		        intent.putExtra("recipeIngredients", r.getCategory());
		        intent.putExtra("recipePreparation", r.getImageUrl());
		        recipeScreen.startActivity(intent);
	      }
	      catch(Exception e)
	      {
	    	  e.printStackTrace();
	      }
	}

	@Override
	protected void onPostExecute(Object result) {
		showRecipes((ArrayList) result);
	}
	
	protected void onPreExecute()
	{
		try{
		  progressDialog = new ProgressDialog(recipeScreen);
		  progressDialog.setMessage("Loading Recipes..Wait");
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
