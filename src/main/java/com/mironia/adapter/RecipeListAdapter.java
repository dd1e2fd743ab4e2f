/*
 * Pairs the recipe names, which are the adapter's items, with the recipe types array by position
 * to fill recipe_row views.
 */
package com.mironia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mironia.R;

/**
 * One recipe_row per recipe: its name and type, at the same index.
 */
public class RecipeListAdapter extends ArrayAdapter<String> {

	final Activity activity;
	/**
	 * Read by the same index as the names, so it must be at least as long or getView throws for
	 * the later rows.
	 */
	final String[] recipeTypes;

	public RecipeListAdapter(Activity activity, String[] recipeNames, String[] recipeTypes) {
		// The names become the items, so the list's row count is their length.
		super(activity, R.layout.recipe_row, recipeNames);
		this.activity = activity;
		this.recipeTypes = recipeTypes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both texts are set on every call, so a recycled row never keeps the previous recipe's
		// name or type.
		View row = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.recipe_row, parent, false);
		((TextView) row.findViewById(R.id.recipeName)).setText(getItem(position));
		((TextView) row.findViewById(R.id.recipeType)).setText(recipeTypes[position]);
		return row;
	}
}
