/*
 * Fills the item_particulars layout, which FishItemParticulars also uses, from three string
 * extras: recipeName sets the title, and recipeIngredients and recipePreparation set the two
 * detail lines.
 */
package com.mironia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.mironia.R;

/**
 * Shows the name, ingredients and preparation that RecipeLoadTask hands over.
 */
public class RecipeItemParticulars extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_particulars);
		// Nothing is fetched here, so the screen shows only what the list task put into the
		// intent.
		Intent intent = getIntent();
		((TextView) findViewById(R.id.itemName)).setText(intent.getStringExtra("recipeName"));
		((TextView) findViewById(R.id.itemDetail1)).setText(intent.getStringExtra("recipeIngredients"));
		((TextView) findViewById(R.id.itemDetail2)).setText(intent.getStringExtra("recipePreparation"));
	}
}
