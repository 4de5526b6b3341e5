/*
 * Shows the regional subcategories parsed from the raw resource regional and opens RegionalRecipes
 * for the tapped row. Parsing runs synchronously in onCreate, and the parsed list becomes the
 * adapter's data. RegionalRecipes receives nothing but the row position, so the order of entries
 * in the raw file must stay in step with it.
 */
package com.valrodex.recipes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valrodex.recipes.catdata.SubCatArrayAdapter;
import com.valrodex.recipes.catdata.SubCategory;
import com.valrodex.recipes.catdata.SubCategoryParser;
import com.valrodex.recipes.recipe.RegionalRecipes;

import java.io.InputStream;
import java.util.List;

public class RegionalCategory extends Activity {

	private TextView subcat_header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subcat_listview);
		setTitle(R.string.regional_category);

		subcat_header = (TextView) findViewById(R.id.subcategory_header);
		subcat_header.setText(R.string.subcat_header);
		SubCategoryParser subCatParser = new SubCategoryParser();
		InputStream inputStream = getResources().openRawResource(R.raw.regional);
		subCatParser.parse(inputStream);
		// The list is fetched only after parse has consumed the stream.
		List<SubCategory> subcategoryList = subCatParser.getList();

		SubCatArrayAdapter adapter = new SubCatArrayAdapter(
				getApplicationContext(), R.layout.subcategory_listview,
				subcategoryList);
		adapter.notifyDataSetChanged();
		ListView lv = (ListView) findViewById(R.id.listView);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent regnl = new Intent(RegionalCategory.this,
						RegionalRecipes.class);
				// "recipes" is the zero-based row index; for example, the second row sends 1.
				regnl.putExtra("recipes", position);
				startActivity(regnl);
			}
		});
	}
}
