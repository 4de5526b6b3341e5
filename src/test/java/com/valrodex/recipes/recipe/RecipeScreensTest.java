/*
 * Robolectric tests that follow the vegetarian list's second group (extra "recipes" = 1) into its
 * recipe list, and then into Method for the second recipe, Masala Dosa. The first test checks the
 * rows, images and numbered ingredient and step rows. The second test checks that Method can
 * rebuild itself from its saved state alone. It does this by emptying the shared static
 * RecipeArrayAdapter.recipeitem between saving and restoring, as a new process would.
 */
package com.valrodex.recipes.recipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valrodex.recipes.R;
import com.valrodex.recipes.recipe.data.Recipe;
import com.valrodex.recipes.recipe.data.RecipeArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

	/**
	 * Reads the text of the TextView with the given id under parent. It fails with a
	 * ClassCastException if that view is not a TextView.
	 */
	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void recipeListShowsItsGroupAndRowOpensMethodWithNumberedRows() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VegRecipes.class)
				.putExtra("recipes", 1);
		VegRecipes list = Robolectric.buildActivity(VegRecipes.class, intent).setup().get();
		assertEquals("Dosa Recipes", list.getTitle().toString());
		ListView lv = (ListView) list.findViewById(R.id.recipe_listItem);
		// The group has two recipes, so Masala Dosa at position 1 is the last row.
		assertEquals(2, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals("Masala Dosa", text(row, R.id.recipe_name));
		assertEquals("Dosa filled with spiced potato", text(row, R.id.recipe_descp));
		ImageView icon = (ImageView) row.findViewById(R.id.recipe_icon);
		assertEquals(R.drawable.no_image_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

		lv.performItemClick(row, 1, 0);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(Method.class.getName(), next.getComponent().getClassName());
		// The intent carries the row position under "position". Method has to turn that number
		// back into a recipe.
		assertEquals(1, next.getIntExtra("position", -1));

		Method method = Robolectric.buildActivity(Method.class, next).setup().get();
		assertEquals("Masala Dosa", method.getTitle().toString());
		LinearLayout ingredients = (LinearLayout) method.findViewById(R.id.linearLayoutIngredients);
		// There is one child per period-ended ingredient, so four children mean four items.
		// Numbering starts at 1 and adds ". ", so child 3 shows "4. ".
		assertEquals(4, ingredients.getChildCount());
		assertEquals("1. ", text(ingredients.getChildAt(0), R.id.ingredientNum));
		// The item text keeps its trailing period.
		assertEquals("2 cups dosa batter.", text(ingredients.getChildAt(0), R.id.ingredients));
		assertEquals("4. ", text(ingredients.getChildAt(3), R.id.ingredientNum));
		assertEquals("1 teaspoon mustard seeds.", text(ingredients.getChildAt(3), R.id.ingredients));
		LinearLayout steps = (LinearLayout) method.findViewById(R.id.linearLayoutMethod);
		// Three period-ended steps give three rows. Step rows are numbered the same way as
		// ingredients, so child 2 shows "3. ".
		assertEquals(3, steps.getChildCount());
		assertEquals("3. ", text(steps.getChildAt(2), R.id.methodNum));
		assertEquals("Fill with the potato and fold.", text(steps.getChildAt(2), R.id.method));
		ImageView image = (ImageView) method.findViewById(R.id.imageView1);
		assertEquals(R.drawable.no_image_icon, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void methodComesBackAfterItsProcessIsKilled() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VegRecipes.class)
				.putExtra("recipes", 1);
		// The list screen is built only so that it fills the shared static list before Method
		// starts.
		Robolectric.buildActivity(VegRecipes.class, intent).setup();
		Intent next = new Intent(RuntimeEnvironment.getApplication(), Method.class)
				.putExtra("position", 1);
		ActivityController<Method> shown = Robolectric.buildActivity(Method.class, next).setup();
		Bundle state = new Bundle();
		// This captures what Method saves, as the system would before it kills the process.
		shown.saveInstanceState(state);

		// A new process starts with the shared list empty, and only the saved state is left.
		RecipeArrayAdapter.recipeitem = new ArrayList<Recipe>();
		// setup(state) hands the bundle back to the new activity. With the shared list now empty,
		// the title and three steps can only come from that bundle.
		Method method = Robolectric.buildActivity(Method.class, next).setup(state).get();
		assertEquals("Masala Dosa", method.getTitle().toString());
		LinearLayout steps = (LinearLayout) method.findViewById(R.id.linearLayoutMethod);
		assertEquals(3, steps.getChildCount());
	}
}
