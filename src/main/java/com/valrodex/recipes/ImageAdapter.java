/*
 * Builds each cell of the category grid from two parallel arrays read at the same index: one for
 * the image and one for the label. The cell count comes from the image array. Because getItem and
 * getItemId return placeholders, click handlers can rely only on the position.
 */
package com.valrodex.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter {
	/**
	 * Used only to get the layout inflater service in getView.
	 */
	private Context mContext;
	/**
	 * Add all the images to this integer array
	 */
	private Integer[] mThumbIds = { R.drawable.veg, R.drawable.non_veg,
			R.drawable.kid, R.drawable.special, R.drawable.regional, R.drawable.common};

	/**
	 * Add all the text which are to be associated with images
	 */
	private Integer[] mText = { R.string.veg, R.string.non_veg, R.string.kid,
			R.string.special, R.string.regional,R.string.common_category };

	public ImageAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// Both arrays must have the same length, because mText is indexed with every position
		// below this count.
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Always returns null and id 0, so the grid's click listener switches on position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View myView = convertView;
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each cell is inflated from the categories layout, and convertView is not reused.
		myView = inflater.inflate(R.layout.categories, null);
		ImageView imageView = (ImageView) myView
				.findViewById(R.id.category_image);
		imageView.setSoundEffectsEnabled(true);
		TextView textView = (TextView) myView.findViewById(R.id.category_name);
		// For example, position 4 shows R.drawable.regional with the label R.string.regional.
		imageView.setImageResource(mThumbIds[position]);
		textView.setText(mText[position]);
		return myView;
	}
}
