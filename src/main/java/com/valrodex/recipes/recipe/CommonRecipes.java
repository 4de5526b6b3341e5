/*
 * Shows a list of common recipes. The int extra "recipes" picks which raw resource to parse, 0 for
 * the veg file and 1 for the non-veg one, and sets the matching title. The parsed recipes feed a
 * RecipeArrayAdapter, and tapping a row opens Method with that row's index.
 */
package com.valrodex.recipes.recipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valrodex.recipes.R;
import com.valrodex.recipes.recipe.data.Recipe;
import com.valrodex.recipes.recipe.data.RecipeArrayAdapter;
import com.valrodex.recipes.recipe.data.RecipeParser;

import java.io.InputStream;
import java.util.List;

public class CommonRecipes extends Activity {

	/**
	 * Set only by the switch in onCreate and read once by the parser.
	 */
	private InputStream inputStream;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipes);
		// The launching intent must carry extras, since getExtras() returns null otherwise and
		// this line throws.
		int item = getIntent().getExtras().getInt("recipes");
		RecipeParser recipeParser = new RecipeParser();

		switch (item) {
		case 0:
			inputStream = getResources().openRawResource(R.raw.common_vegrecipes);
			this.setTitle(R.string.commonveg_recipe);
			break;
		case 1:
			inputStream = getResources().openRawResource(R.raw.common_nvegrecipes);
			this.setTitle(R.string.commonnveg_recipe);
			break;
		
		default:
		
		
		}
		
		// Parsing must finish before getList is read, because the adapter is built from that list.
		recipeParser.parse(inputStream);
		List<Recipe> recipeList = recipeParser.getList();

		RecipeArrayAdapter adapter = new RecipeArrayAdapter(
				getApplicationContext(), R.layout.recipe_listview, recipeList);

		ListView lv = (ListView) findViewById(R.id.recipe_listItem);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent method = new Intent(CommonRecipes.this, Method.class);
				// Method uses this index to pick a recipe out of RecipeArrayAdapter.recipeitem, so
				// the row order here decides which recipe opens.
				method.putExtra("position", position);
				startActivity(method);
			}

		});
		
	}

}
