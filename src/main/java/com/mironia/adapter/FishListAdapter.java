/*
 * Adapts two parallel arrays to fish_row views. The names are the adapter's items, the image names
 * are read from a second array by the same position, and CommonUtils turns each image name into a
 * drawable id.
 */
package com.mironia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironia.R;
import com.mironia.util.CommonUtils;

/**
 * One fish_row per species: the image named by fishImageNames and the name, at the same index.
 */
public class FishListAdapter extends ArrayAdapter<String> {

	final Activity activity;
	/**
	 * Must be at least as long as the names array; a shorter one makes getView throw
	 * ArrayIndexOutOfBoundsException.
	 */
	final String[] fishImageNames;

	public FishListAdapter(Activity activity, String[] fishImageNames, String[] fishNames) {
		// The names become the items, so getCount is their length.
		super(activity, R.layout.fish_row, fishNames);
		this.activity = activity;
		this.fishImageNames = fishImageNames;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with parent and false takes layout params from the list without attaching the
		// row, which the ListView adds itself.
		View row = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.fish_row, parent, false);
		((ImageView) row.findViewById(R.id.fishImage))
				.setImageResource(CommonUtils.getFishImageResource(fishImageNames[position]));
		((TextView) row.findViewById(R.id.fishName)).setText(getItem(position));
		// Image and name are both set on every call, so a recycled row never keeps the previous
		// species.
		return row;
	}
}
