/*
 * Lists recipes for a special diet. The int extra "recipes", 0 to 3, chooses the diabetic, jain,
 * low-calorie or no-onion raw file and sets the matching title. The parsed recipes go into a
 * RecipeArrayAdapter on recipe_listItem, and a tap starts Method with the tapped row index.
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

public class SpecialRecipes extends Activity{
	
	/**
	 * Set only by the switch in onCreate and read once by the parser.
	 */
	private InputStream inputStream;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipes);
		// The launching intent must carry extras, because getExtras() returns null otherwise and
		// this line throws.
		int item = getIntent().getExtras().getInt("recipes");
		RecipeParser recipeParser = new RecipeParser();

		// Each case only chooses a stream and a title; item 2, for example, opens sp_lowcal under
		// the lowcalorie_recipes title.
		switch (item) {
		case 0:
			inputStream = getResources().openRawResource(R.raw.sp_diabetic);
			this.setTitle(R.string.diabetic_recipe);
			break;
		case 1:
			inputStream = getResources().openRawResource(R.raw.sp_jain);
			this.setTitle(R.string.jain_recipe);
			break;
		case 2:
			inputStream = getResources().openRawResource(R.raw.sp_lowcal);
			this.setTitle(R.string.lowcalorie_recipes);
			break;
		case 3:
			inputStream = getResources().openRawResource(R.raw.sp_noonion);
			this.setTitle(R.string.noonion_recipe);
			break;
	
		default:
		}
		
		recipeParser.parse(inputStream);
		List<Recipe> recipeList = recipeParser.getList();

		RecipeArrayAdapter adapter = new RecipeArrayAdapter(
				getApplicationContext(), R.layout.recipe_listview, recipeList);

		ListView lv = (ListView) findViewById(R.id.recipe_listItem);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent method = new Intent(SpecialRecipes.this, Method.class);
				// Method uses this index into RecipeArrayAdapter.recipeitem, so the row order
				// shown here decides which recipe opens.
				method.putExtra("position", position);
				startActivity(method);
			}

		});
		
}
}
