/*
 * Lists one group of non-vegetarian recipes. The int extra "recipes", 0 to 7, chooses the chicken,
 * dosa, egg, mutton, pickle, rice, seafood or soup raw file and sets the matching title.
 * RecipeParser turns that stream into Recipe objects, a RecipeArrayAdapter shows them in
 * recipe_listItem, and a tap starts Method with the tapped row index.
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

public class NonVegRecipes extends Activity{
	
	/**
	 * Set only by the switch in onCreate and read once by the parser.
	 */
	private InputStream inputStream;
	
		@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.recipes);
			// The launching intent must carry extras, because getExtras() returns null otherwise
			// and this line throws.
			int item = getIntent().getExtras().getInt("recipes");
			RecipeParser recipeParser = new RecipeParser();

			// Each case only picks the stream and the title; case 5, for example, opens nv_rice
			// and titles the screen nvrice_recipe. Parsing happens once, after the switch.
			switch (item) {
			case 0:
				inputStream = getResources().openRawResource(R.raw.nv_chicken);
				this.setTitle(R.string.chicken_recipe);
				break;
			case 1:
				inputStream = getResources().openRawResource(R.raw.nv_dosa);
				this.setTitle(R.string.nvdosa_recipe);
				break;
			case 2:
				inputStream = getResources().openRawResource(R.raw.nv_egg);
				this.setTitle(R.string.egg_recipe);
				break;
			case 3:
				inputStream = getResources().openRawResource(R.raw.nv_mutton);
				this.setTitle(R.string.nvmutton_recipe);
				break;
			case 4:
				inputStream = getResources().openRawResource(R.raw.nv_pickle);
				this.setTitle(R.string.nvpickle_recipe);
				break;
			case 5:
				inputStream = getResources().openRawResource(R.raw.nv_rice);
				this.setTitle(R.string.nvrice_recipe);
				break;
			case 6:
				inputStream = getResources().openRawResource(R.raw.nv_seafood);
				this.setTitle(R.string.seafood_recipe);
				break;
			case 7:
				inputStream = getResources().openRawResource(R.raw.nv_soup);
				this.setTitle(R.string.nvsoup_recipe);
				break;
			
			default:
			
			
			}
		
			// Parsing has to run before getList, since the list it fills is what the adapter
			// shows.
			recipeParser.parse(inputStream);
			List<Recipe> recipeList = recipeParser.getList();

			RecipeArrayAdapter adapter = new RecipeArrayAdapter(
					getApplicationContext(), R.layout.recipe_listview, recipeList);

			ListView lv = (ListView) findViewById(R.id.recipe_listItem);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent method = new Intent(NonVegRecipes.this, Method.class);
					// Method uses this index into RecipeArrayAdapter.recipeitem, so the order of
					// the rows shown here decides which recipe opens.
					method.putExtra("position", position);
					startActivity(method);
				}

			});
			
	}

}
