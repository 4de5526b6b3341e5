/*
 * Shows one recipe in full: its title, numbered ingredients, numbered steps and a picture. The
 * recipe comes from RecipeArrayAdapter.recipeitem at the "position" extra, or from the saved state
 * when the screen is recreated, and onSaveInstanceState writes it back under the same "recipe"
 * key. Ingredients and steps are each one string, cut at every period into one row per piece.
 */
package com.valrodex.recipes.recipe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrodex.recipes.R;
import com.valrodex.recipes.recipe.data.Recipe;
import com.valrodex.recipes.recipe.data.RecipeArrayAdapter;

import java.io.InputStream;

public class Method extends Activity{
	
	private ImageView mImageView;
	private TextView method,ingredients,methodNum,ingredientsNum;
	private int position;
	private String name;
	private Recipe recipe;
	private LinearLayout mLinearLayoutIngredient,mLinearLayoutMethod;
	private String[] methodSteps;
	private static final String ASSETS_DIR = "images/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.method);
		
		mImageView = (ImageView) findViewById(R.id.imageView1);
		
		// This is read even when the saved state supplies the recipe, so the intent must still
		// carry extras.
		position = getIntent().getExtras().getInt("position");
		// The position from the list click indexes RecipeArrayAdapter.recipeitem, so that list
		// must still hold the recipes the user picked from. A screen that comes back after its
		// process was killed finds that list empty, so it shows the recipe from its saved state.
		recipe = savedInstanceState != null ? (Recipe) savedInstanceState.getSerializable("recipe")
				: RecipeArrayAdapter.recipeitem.get(position);
	
		name = recipe.getName().toString();
		this.setTitle(name);
		
		mLinearLayoutIngredient = (LinearLayout)findViewById(R.id.linearLayoutIngredients);
		// String.split drops trailing empty pieces, so "Rice. Salt." gives "Rice" and " Salt",
		// shown as "1. Rice." and "2. Salt."; two periods in a row still leave an empty piece that
		// shows as a lone ".".
		String[] ingredientItems = recipe.getIngredients().split("\\.");
		for(int j=0;j<ingredientItems.length;j++){
			
			// With a null parent, the root layout attributes of custom_ingredients are not
			// applied; addView then gives the row the container's default layout params.
			View v = getLayoutInflater().inflate(R.layout.custom_ingredients, null);
			ingredientsNum = (TextView) v.findViewById(R.id.ingredientNum);
			ingredients = (TextView) v.findViewById(R.id.ingredients);
			ingredientsNum.setText((j+1)+". ");
			ingredients.setText(ingredientItems[j].trim()+ ".");
			mLinearLayoutIngredient.addView(v);
			
		}
		
		mLinearLayoutMethod = (LinearLayout)findViewById(R.id.linearLayoutMethod);
		// Steps are split, trimmed and numbered the same way as the ingredients above.
		methodSteps = recipe.getMethod().split("\\.");
		for(int j=0;j<methodSteps.length;j++){
			
			View v = getLayoutInflater().inflate(R.layout.custom_method, null);
			methodNum = (TextView) v.findViewById(R.id.methodNum);
			method = (TextView) v.findViewById(R.id.method);
			methodNum.setText((j+1)+". ");
			method.setText(methodSteps[j].trim()+ ".");
			mLinearLayoutMethod.addView(v);
		}
		

		String imgFilePath = ASSETS_DIR + recipe.getResourceId();
		Bitmap bitmap;
		// This catches any Exception, not just IOException, so any failure while opening or
		// reading the asset falls back to no_image_icon.
		try (InputStream ims = getApplicationContext()
				.getResources().getAssets().open(imgFilePath)) {
			bitmap = BitmapFactory.decodeStream(ims);
			mImageView.setImageBitmap(bitmap);
		} catch (Exception e) {

			mImageView.setImageResource(R.drawable.no_image_icon);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// putSerializable requires Recipe to implement Serializable; onCreate casts the value back
		// from this same key.
		outState.putSerializable("recipe", recipe);
	}
	
}
