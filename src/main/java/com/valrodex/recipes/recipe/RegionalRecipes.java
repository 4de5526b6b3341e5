/*
 * Lists recipes from one region. The int extra "recipes", 0 to 8, chooses one of nine raw files
 * (reg_andhra through reg_southindian) and sets the matching title. RecipeParser turns that stream
 * into Recipe objects, a RecipeArrayAdapter shows them in recipe_listItem, and tapping a row
 * starts Method with that row's index.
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

public class RegionalRecipes extends Activity{
	
	/**
	 * Set only by the switch in onCreate and read once by the parser after it.
	 */
	private InputStream inputStream;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		
	super.onCreate(savedInstanceState);
	setContentView(R.layout.recipes);
	// The launching intent must carry extras, because getExtras() returns null otherwise and this
	// line throws.
	int item = getIntent().getExtras().getInt("recipes");
	RecipeParser recipeParser = new RecipeParser();
	// Cases run in the order Andhra, Bengali, Bihari, reg_gujrati, Maharashtrian, Punjabi,
	// Rajasthani, Sindhi and South Indian; item 3, for example, opens reg_gujrati under the
	// gujrati_recipe title.
	switch (item) {
	case 0:
		inputStream = getResources().openRawResource(R.raw.reg_andhra);
		this.setTitle(R.string.andhra_recipe);
		break;
	case 1:
		inputStream = getResources().openRawResource(R.raw.reg_bengali);
		this.setTitle(R.string.bengali_recipe);
		break;
	case 2:
		inputStream = getResources().openRawResource(R.raw.reg_bihari);
		this.setTitle(R.string.bihari_recipe);
		break;
	case 3:
		inputStream = getResources().openRawResource(R.raw.reg_gujrati);
		this.setTitle(R.string.gujrati_recipe);
		break;
	case 4:
		inputStream = getResources().openRawResource(R.raw.reg_maharashtrian);
		this.setTitle(R.string.maharashtrian_recipes);
		break;
	case 5:
		inputStream = getResources().openRawResource(R.raw.reg_punjabi);
		this.setTitle(R.string.punjabi_recipes);
		break;
	case 6:
		inputStream = getResources().openRawResource(R.raw.reg_rajasthani);
		this.setTitle(R.string.rajasthani_recipes);
		break;
	case 7:
		inputStream = getResources().openRawResource(R.raw.reg_sindhi);
		this.setTitle(R.string.sindhi_recipes);
		break;
	case 8:
		inputStream = getResources().openRawResource(R.raw.reg_southindian);
		this.setTitle(R.string.southindian_recipes);
		break;
	
	default:
	
	
	}

	// Parsing has to come before getList, because the adapter is built from the list it fills.
	recipeParser.parse(inputStream);
	List<Recipe> recipeList = recipeParser.getList();

	RecipeArrayAdapter adapter = new RecipeArrayAdapter(
			getApplicationContext(), R.layout.recipe_listview, recipeList);

	ListView lv = (ListView) findViewById(R.id.recipe_listItem);
	lv.setAdapter(adapter);
	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Intent method = new Intent(RegionalRecipes.this, Method.class);
			// Method reads this index from the "position" extra to pick a recipe out of
			// RecipeArrayAdapter.recipeitem.
			method.putExtra("position", position);
			startActivity(method);
		}

	});
	
	}
}
