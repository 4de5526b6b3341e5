/*
 * Robolectric tests of the Categories home screen. They check that the grid shows six tiles with
 * the right label, image and target screen, that the options menu opens AboutUs, and that the back
 * key asks before finishing. Each test builds a fresh activity, so no state carries over between
 * tests. Started activities are not launched: the tests read the recorded intents from the shadow.
 */
package com.valrodex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	/**
	 * The three arrays are parallel. Index i holds tile i's label, its drawable and the screen its
	 * click starts, so reordering the grid means reordering all three.
	 */
	private static final String[] NAMES = { "Vegetarian", "Non-Vegetarian", "Kid", "Special",
			"Regional", "Common" };
	private static final int[] IMAGES = { R.drawable.veg, R.drawable.non_veg, R.drawable.kid,
			R.drawable.special, R.drawable.regional, R.drawable.common };
	private static final Class<?>[] SCREENS = { VegCategory.class, NonVegCategory.class,
			KidCategory.class, SpecialCategory.class, RegionalCategory.class, CommonCategory.class };

	private Categories start() {
		// setup runs the activity through create, start and resume, so its views and menu exist
		// when the test uses them.
		return Robolectric.buildActivity(Categories.class).setup().get();
	}

	@Test
	public void homeGridShowsSixTilesAndEachOpensItsCategory() {
		Categories home = start();
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		assertEquals(6, grid.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			// A null convertView makes the adapter inflate a fresh tile, so each position is
			// checked on its own view rather than a recycled one.
			View tile = grid.getAdapter().getView(i, null, grid);
			assertEquals(NAMES[i], ((TextView) tile.findViewById(R.id.category_name)).getText().toString());
			ImageView image = (ImageView) tile.findViewById(R.id.category_image);
			// getCreatedFromResId tells which drawable resource produced the image.
			assertEquals(IMAGES[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			grid.performItemClick(tile, i, 0);
			// Each click's intent is read before the next click, so tile i is matched against the
			// intent that tile i started.
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void menuOpensAboutUsWithItsText() {
		Categories home = start();
		shadowOf(home).clickMenuItem(R.id.menu_button);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(AboutUs.class.getName(), next.getComponent().getClassName());
		// AboutUs is built from the captured intent, so it starts the same way the menu would
		// start it.
		AboutUs about = Robolectric.buildActivity(AboutUs.class, next).setup().get();
		assertEquals(about.getString(R.string.aboutUS),
				((TextView) about.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void backAsksBeforeExitingAndOnlyYesFinishes() {
		Categories home = start();
		// onKeyDown must return true. That means the back key was consumed, instead of the default
		// handling finishing the activity.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure, you want to exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Running the main looper lets the dismissal and any posted work happen before the dialog
		// and activity state are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		// The second press opens a new dialog, and getLatestAlertDialog picks it rather than the
		// one already dismissed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
