/*
 * Binds a list of Recipe objects to list rows, one row per recipe, showing its name, description
 * and an icon read from the app's assets. Count and item lookups read the static recipeitem list
 * rather than the superclass's own storage, so the two must hold the same recipes. Rows are reused
 * when the list view passes one back.
 */
package com.valrodex.recipes.recipe.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrodex.recipes.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RecipeArrayAdapter extends ArrayAdapter<Recipe> {

	/**
	 * Static, so all adapters share one list; each constructor call replaces it with the objects
	 * it was given.
	 */
	public static List<Recipe> recipeitem = new ArrayList<Recipe>();

    // Image Location
    private static final String ASSETS_DIR = "images/";
    
    private Context context;

	private ImageView recipeIcon;

	private TextView recipeName;

	private TextView recipeDescp;

	public RecipeArrayAdapter(Context context, int textViewResourceId,
			List<Recipe> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		recipeitem = objects;
	}
	
	@Override
	public int getCount() {
		return recipeitem.size();
	}

	@Override
	public Recipe getItem(int index) {
		return recipeitem.get(index);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A null convertView means there is no row to recycle, so a new one is inflated; otherwise
		// the old row's views are refilled.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) this.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.recipe_listview, parent, false);
		}

        Recipe recipe = recipeitem.get(position);
		recipeIcon = (ImageView) row.findViewById(R.id.recipe_icon);
		recipeName = (TextView) row.findViewById(R.id.recipe_name);
		recipeDescp = (TextView) row.findViewById(R.id.recipe_descp);
		
		recipeName.setText(recipe.getName());
		recipeDescp.setText(recipe.getDescription());

        // The icon's asset path is the folder plus the recipe's resource id, e.g. "images/" +
        // "Pancakes.jpeg" gives "images/Pancakes.jpeg".
        String imgFilePath = ASSETS_DIR + recipe.getResourceId();
        try (InputStream ims = context.getResources().getAssets().open(imgFilePath))
        {
            Bitmap image = BitmapFactory.decodeStream(ims);
            recipeIcon.setImageBitmap(image);
        }
        catch (IOException ex)
        {
           // Any missing or unreadable asset falls back to the bundled placeholder drawable, so
           // the row still shows an image.
           recipeIcon.setImageResource(R.drawable.no_image_icon);
        }

		return row;
	}
}
