/*
 * Shows a grid of six category tiles supplied by ImageAdapter and, when a tile is tapped, starts
 * the category screen that matches its grid position. The Back key does not close the screen
 * directly; it opens a Yes/No dialog, and only Yes finishes the activity. Every options-menu
 * selection opens AboutUs.
 */
package com.valrodex.recipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class Categories extends Activity {
	private String TAG = "Indian Recipes";
	private GridView gridview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catgrid);
		Log.i(TAG, "Choose Categogy");

		gridview = (GridView) findViewById(R.id.gridView1);
		gridview.setAdapter(new ImageAdapter(this));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent nextScreen;
				// Positions follow the order of ImageAdapter's arrays: 0 veg, 1 non-veg, 2 kid, 3
				// special, 4 regional, 5 common. Reordering those arrays without changing these
				// cases opens the wrong screen, and a position with no case does nothing.
				switch (position) {
				case 0:
					nextScreen = new Intent(Categories.this, VegCategory.class);
					startActivity(nextScreen);
					break;

				case 1:
					nextScreen = new Intent(Categories.this,
							NonVegCategory.class);
					startActivity(nextScreen);
					break;

				case 2:
					nextScreen = new Intent(Categories.this, KidCategory.class);
					startActivity(nextScreen);
					break;

				case 3:
					nextScreen = new Intent(Categories.this,
							SpecialCategory.class);
					startActivity(nextScreen);
					break;

				case 4:
					nextScreen = new Intent(Categories.this,
							RegionalCategory.class);
					startActivity(nextScreen);
					break;
					
				case 5:
					nextScreen = new Intent(Categories.this,
							CommonCategory.class);
					startActivity(nextScreen);
					break;

				}
			}
		});
	}

	/**
	 * Yes calls finish() on this activity; No has a null listener, so it only dismisses the dialog
	 * and the user stays here.
	 */
	private void doExit() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				finish();
			}
		});
		alertDialog.setNegativeButton("No", null);
		alertDialog.setMessage("Are you sure, you want to exit?");
		alertDialog.setTitle("Indian Recipes");
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// AboutUs is started whatever item was chosen, and the superclass still receives the
		// selection afterwards.
		startActivity(new Intent(Categories.this, AboutUs.class));
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Back is consumed by returning true, so the dialog decides whether to exit; all other keys
	 * get default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isExecuted = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doExit();
			isExecuted = true;
		} else {
			isExecuted = super.onKeyDown(keyCode, event);
		}
		return isExecuted;
	}
}
