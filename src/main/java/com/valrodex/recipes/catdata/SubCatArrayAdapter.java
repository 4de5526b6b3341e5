/*
 * Fills each row of a list with one SubCategory. getView reuses or inflates a row, sets its name
 * and description text, and loads its icon from the app's assets, falling back to a bundled
 * placeholder image when the file cannot be opened. The row count and the items come straight from
 * the list handed to the constructor.
 */
package com.valrodex.recipes.catdata;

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

public class SubCatArrayAdapter extends ArrayAdapter<SubCategory> {

	private TextView subCatName;
	private TextView descp;
	private ImageView subCatIcon;
	/**
	 * The constructor replaces this with the caller's own list reference, so getCount and getItem
	 * always read that list and later changes to it show on the next redraw.
	 */
	private List<SubCategory> subcategories = new ArrayList<SubCategory>();
	private Context context;
	/**
	 * Prefix for icon paths inside the assets folder: a resourceId of "tea.png" is read from
	 * "images/tea.png".
	 */
	private static final String ASSETS_DIR = "images/";

	public SubCatArrayAdapter(Context context, int textViewResourceId,
			List<SubCategory> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.subcategories = objects;
	}

	public int getCount() {
		return subcategories.size();
	}

	public SubCategory getItem(int index) {

		return subcategories.get(index);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row already holds the layout, so only a fresh row is inflated; attachToRoot
		// is false because the ListView adds the returned row itself.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) this.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.subcategory_listview, parent, false);
		}
		SubCategory subCat = getItem(position);
		subCatIcon = (ImageView) row.findViewById(R.id.subcategory_icon);
		subCatName = (TextView) row.findViewById(R.id.subcategory_name);
		descp = (TextView) row.findViewById(R.id.category_descp);
		subCatName.setText(subCat.name);
		descp.setText(subCat.getDescp());

		String imgFilePath = ASSETS_DIR + subCat.resourceId;
		Bitmap bitmap;
		// try-with-resources closes the asset stream once decoding ends; a missing file throws
		// IOException and the row shows no_image_icon instead.
		try (InputStream ims = context.getResources()
				.getAssets().open(imgFilePath)) {
			bitmap = BitmapFactory.decodeStream(ims);
			subCatIcon.setImageBitmap(bitmap);
		} catch (IOException e) {

			subCatIcon.setImageResource(R.drawable.no_image_icon);
		}
		return row;
	}

}
