/*
 * Lists one group of vegetarian recipes. The int extra "recipes", 0 to 9, chooses the curry, dosa,
 * masala, paratha, pickle, raita, rice, roti, salad or soup raw file and sets the matching title.
 * RecipeParser turns that stream into Recipe objects, a RecipeArrayAdapter shows them in
 * recipe_listItem, and tapping a row starts Method with that row's index.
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

public class VegRecipes extends Activity {

	/**
	 * Set only by the switch in onCreate and read once by the parser after it.
	 */
	private InputStream inputStream;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipes);
		// The launching intent must carry extras, because getExtras() returns null otherwise and
		// this line throws.
		int item = getIntent().getExtras().getInt("recipes");
		RecipeParser recipeParser = new RecipeParser();

		// Each of the ten cases only chooses a stream and a title; item 7, for example, opens
		// veg_roti under the roti_recipe title. Parsing happens once, after the switch.
		switch (item) {
		case 0:
			inputStream = getResources().openRawResource(R.raw.veg_curry);
			this.setTitle(R.string.curry_recipe);
			break;
		case 1:
			inputStream = getResources().openRawResource(R.raw.veg_dosa);
			this.setTitle(R.string.dosa_recipe);
			break;
		case 2:
			inputStream = getResources().openRawResource(R.raw.veg_masala);
			this.setTitle(R.string.masala_recipe);
			break;
		case 3:
			inputStream = getResources().openRawResource(R.raw.veg_paratha);
			this.setTitle(R.string.paratha_recipe);
			break;
		case 4:
			inputStream = getResources().openRawResource(R.raw.veg_pickle);
			this.setTitle(R.string.pickle_recipe);
			break;
		case 5:
			inputStream = getResources().openRawResource(R.raw.veg_raita);
			this.setTitle(R.string.raita_recipe);
			break;
		case 6:
			inputStream = getResources().openRawResource(R.raw.veg_rice);
			this.setTitle(R.string.rice_recipe);
			break;
		case 7:
			inputStream = getResources().openRawResource(R.raw.veg_roti);
			this.setTitle(R.string.roti_recipe);
			break;
		case 8:
			inputStream = getResources().openRawResource(R.raw.veg_salad);
			this.setTitle(R.string.salad_recipe);
			break;
		case 9:
			inputStream = getResources().openRawResource(R.raw.veg_soup);
			this.setTitle(R.string.soup_recipe);
			break;
		
		default:
		
		
		}

		// Parsing has to run before getList, since the adapter is built from the list it fills.
		recipeParser.parse(inputStream);
		List<Recipe> recipeList = recipeParser.getList();

		RecipeArrayAdapter adapter = new RecipeArrayAdapter(
				getApplicationContext(), R.layout.recipe_listview, recipeList);

		ListView lv = (ListView) findViewById(R.id.recipe_listItem);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent method = new Intent(VegRecipes.this, Method.class);
				// Method reads this row index from the "position" extra and looks the recipe up in
				// RecipeArrayAdapter.recipeitem, so the row order here decides which recipe opens.
				method.putExtra("position", position);
				startActivity(method);
			}

		});
	
	
	
}
}
