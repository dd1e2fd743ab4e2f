/*
 * Checks the fish guide and recipe screens against the backend's data: list sizes, row content,
 * and that a tap stores the row in the screen's static layout and starts the particulars screen,
 * which shows the extras. A species without an image falls back to no_image, and an empty recipe
 * result while offline shows the toast and an empty list.
 */
package com.mironia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.mironia.AppTest;
import com.mironia.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideAndRecipesTest extends AppTest {

	static String text(View row, int id) {
		return text(row.findViewById(id));
	}

	/** Taps the list's row as a user would and gives the row. */
	static View tapRow(ListView list, int position) {
		// The row comes from the adapter with no recycled view, and the click passes that same
		// object on.
		View row = list.getAdapter().getView(position, null, list);
		// The position doubles as the row id; performItemClick calls the list's item click
		// listener with this row.
		list.performItemClick(row, position, position);
		return row;
	}

	@Test
	public void fishGuideListsTheSpeciesAndOpensOne() {
		FishIdGuide guide = launch(FishIdGuide.class, tapOnHome(2, R.id.fishOption4Layout, FishIdGuide.class));
		// Four species come back; the first is Bluegill, and index 3 is Banded Sculpin.
		assertEquals(4, guide.listView.getAdapter().getCount());
		View first = guide.listView.getAdapter().getView(0, null, guide.listView);
		assertEquals("Bluegill", text(first, R.id.fishName));
		assertEquals(R.drawable.bluegill, shadowOf(((ImageView) first.findViewById(R.id.fishImage)).getDrawable()).getCreatedFromResId());

		View row = tapRow(guide.listView, 1);
		// assertSame: the static field must hold this exact view, not an equal one.
		assertSame(row, FishIdGuide.layout);
		// The started intent is launched by hand, because Robolectric records started activities
		// without creating them.
		FishItemParticulars fish = launch(FishItemParticulars.class, started(guide, FishItemParticulars.class));
		assertEquals("Largemouth Bass", text(fish.findViewById(R.id.itemName)));
		assertEquals("Bigmouth, green bass", text(fish.findViewById(R.id.itemDetail1)));
		assertEquals("Its jaw reaches past the eye; the state's most sought game fish.",
				text(fish.findViewById(R.id.itemDetail2)));
	}

	@Test
	public void speciesWithoutAnImageGetsNoImage() {
		// A bare intent is enough, as the guide reads no extras.
		FishIdGuide guide = launch(FishIdGuide.class, new Intent());
		View sculpin = guide.listView.getAdapter().getView(3, null, guide.listView);
		assertEquals("Banded Sculpin", text(sculpin, R.id.fishName));
		// The row shows no_image, the drawable used when a species has no image of its own.
		assertEquals(R.drawable.no_image, shadowOf(((ImageView) sculpin.findViewById(R.id.fishImage)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void recipesListAndOpenOne() {
		// Tab 0 is home; its fifth option opens the recipes.
		FindARecipe recipes = launch(FindARecipe.class, tapOnHome(0, R.id.homeOption5Layout, FindARecipe.class));
		// Three recipes come back, and index 2 is the baked duck checked below.
		assertEquals(3, recipes.listView.getAdapter().getCount());
		View row = tapRow(recipes.listView, 2);
		assertEquals("Grandma's Roast Duck", text(row, R.id.recipeName));
		assertEquals("Baked", text(row, R.id.recipeType));
		assertSame(row, FindARecipe.layout);
		RecipeItemParticulars recipe = launch(RecipeItemParticulars.class, started(recipes, RecipeItemParticulars.class));
		assertEquals("Grandma's Roast Duck", text(recipe.findViewById(R.id.itemName)));
		assertEquals("1 duck, 1 apple, 1 onion sautéed in butter, salt", text(recipe.findViewById(R.id.itemDetail1)));
		assertEquals("Stuff the duck with apple and onion and roast at 350 F for two hours.",
				text(recipe.findViewById(R.id.itemDetail2)));
	}

	@Test
	public void nothingLoadedOfflineShowsTheToast() {
		// Launched while still online, so the normal load fills the list first; going offline
		// affects only the task driven below.
		FindARecipe screen = launch(FindARecipe.class, new Intent());
		offline(screen);
		// Driven step by step instead of through execute, so no fetch happens.
		RecipeLoadTask task = new RecipeLoadTask(screen, screen);
		// onPreExecute runs first, as execute would call it.
		task.onPreExecute();
		// What fetchRecipes keeps when the fetch fails: RecipeParser's empty list.
		task.recipes = new ArrayList();
		task.showRecipes(task.recipes);
		assertEquals("No Internet Connections are available", ShadowToast.getTextOfLatestToast());
		// The list was full before, so zero shows that showRecipes replaced its adapter with the
		// empty result.
		assertEquals(0, screen.listView.getAdapter().getCount());
	}
}
