/*
 * Binds a list of HeadingItem objects to list rows. Each row is inflated from heading_row_item and
 * shows the item's English text, its Arabic text in a separate typeface, and its image. The
 * adapter keeps its own reference to the list given to the constructor, and getView reads that
 * same list by position.
 */
package com.gallaza.duaforselfprotection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter<HeadingItem> {
	private final Context context;
	/**
	 * This is the same list handed to the ArrayAdapter superclass; getView indexes it directly, so
	 * position must be below its size.
	 */
	private final ArrayList<HeadingItem> itemsArrayList;

	public MyAdapter(Context context,
			ArrayList<HeadingItem> itemsArrayList) {
		super(context, R.layout.heading_row_item, itemsArrayList);
		this.context = context;
		this.itemsArrayList = itemsArrayList;
	}

	/**
	 * Inflates a new row on every call without using convertView, then fills it from the item at
	 * position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 1. Create inflater 
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 2. Get rowView from inflater
		View rowView = inflater.inflate(R.layout.heading_row_item, parent, false);
		// 3. Get text views from the rowView
		TextView labelView = (TextView) rowView.findViewById(R.id.english);
		TextView valueView = (TextView) rowView.findViewById(R.id.arabic);
		// The Arabic view's typeface is taken from the font field of a DataShowActivity instance.
		DataShowActivity da=new DataShowActivity();
		valueView.setTypeface(da.font);
		// 4. Get icon
		ImageView iv = (ImageView) rowView.findViewById(R.id.rowItemImageView);
		// 5. Set the text for textView 
		labelView.setText(itemsArrayList.get(position).getEnglish());
		valueView.setText(itemsArrayList.get(position).getArabic());
		// 6. Set the image resource of the item
		iv.setImageResource(itemsArrayList.get(position).getImageResource());
		// 7. return rowView
		return rowView;
	}

}
