/*
 * Walks all six category screens. For each one it checks the title, the header and the row count,
 * then clicks every row and follows the intent into the matching recipe screen. That screen's
 * recipes are read from the static RecipeArrayAdapter.recipeitem right after the screen starts.
 * For every row, the test requires the recipe screen's title to contain the row's name and
 * requires every recipe's text to be splittable into items at periods.
 */
package com.valrodex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valrodex.recipes.recipe.CommonRecipes;
import com.valrodex.recipes.recipe.KidRecipes;
import com.valrodex.recipes.recipe.NonVegRecipes;
import com.valrodex.recipes.recipe.RegionalRecipes;
import com.valrodex.recipes.recipe.SpecialRecipes;
import com.valrodex.recipes.recipe.VegRecipes;
import com.valrodex.recipes.recipe.data.Recipe;
import com.valrodex.recipes.recipe.data.RecipeArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

	/**
	 * Each pair is a category screen and the recipe screen its rows open. The pairs line up by
	 * index with TITLES and GROUPS.
	 */
	private static final Class<?>[][] SCREENS = { { VegCategory.class, VegRecipes.class },
			{ NonVegCategory.class, NonVegRecipes.class }, { KidCategory.class, KidRecipes.class },
			{ SpecialCategory.class, SpecialRecipes.class },
			{ RegionalCategory.class, RegionalRecipes.class },
			{ CommonCategory.class, CommonRecipes.class } };
	private static final String[] TITLES = { "Vegetarian Recipes", "Non-Vegetarian Recipes",
			"Kid Recipes", "Special Recipes", "Regional Recipes", "Common" };
	/**
	 * The expected row count per category: for example, 10 for Vegetarian and 2 for Common. Adding
	 * a group to a category's file means changing the matching number here.
	 */
	private static final int[] GROUPS = { 10, 8, 4, 4, 9, 2 };

	@SuppressWarnings("unchecked")
	private static Activity start(Class<?> screen, Intent intent) {
		// The cast is unchecked because the arrays hold Class<?> while buildActivity needs a class
		// of Activity. Category screens get a null intent, since they read no extras.
		return Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
	}

	/**
	 * Every row N of every category screen opens case N of its recipe list, whose title names the
	 * row, and every recipe there ends its ingredients and steps with a period.
	 */
	@Test
	public void eachCategoryListsItsGroupsAndRowNOpensCaseN() {
		for (int c = 0; c < SCREENS.length; c++) {
			Activity category = start(SCREENS[c][0], null);
			assertEquals(TITLES[c], category.getTitle().toString());
			assertEquals(category.getString(R.string.subcat_header),
					((TextView) category.findViewById(R.id.subcategory_header)).getText().toString());
			ListView lv = (ListView) category.findViewById(R.id.listView);
			assertEquals(GROUPS[c], lv.getAdapter().getCount());
			for (int n = 0; n < GROUPS[c]; n++) {
				View row = lv.getAdapter().getView(n, null, lv);
				String name = ((TextView) row.findViewById(R.id.subcategory_name)).getText().toString();
				assertFalse(((TextView) row.findViewById(R.id.category_descp)).getText().toString().isEmpty());
				ImageView icon = (ImageView) row.findViewById(R.id.subcategory_icon);
				// Every row icon is expected to be no_image_icon in this environment.
				assertEquals(R.drawable.no_image_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

				lv.performItemClick(row, n, 0);
				Intent next = shadowOf(category).getNextStartedActivity();
				assertEquals(SCREENS[c][1].getName(), next.getComponent().getClassName());
				// The row position travels as the int extra "recipes". The default of -1 makes a
				// missing extra fail the check instead of passing as row 0.
				assertEquals(n, next.getIntExtra("recipes", -1));
				Activity recipes = start(SCREENS[c][1], next);
				// The failure message names both the title and the row, so a mismatched case is
				// easy to spot.
				assertTrue(recipes.getTitle() + " for " + name, recipes.getTitle().toString().contains(name));
				assertFalse(RecipeArrayAdapter.recipeitem.isEmpty());
				for (Recipe recipe : RecipeArrayAdapter.recipeitem) {
					for (String text : new String[] { recipe.getIngredients(), recipe.getMethod() }) {
						// Every ingredients and method string must end in a period and contain no
						// digit-period-digit. For example, "Add 2 cups." passes, while "Add 1.5
						// cups." fails.
						assertTrue(recipe.getName(), text.endsWith(".") && !text.matches(".*\\d\\.\\d.*"));
					}
				}
			}
		}
	}
}
