/*
 * List adapter for the route dialog: row i shows image i, name i and info line i of the three
 * parallel arrays.
 */
package com.obdavio.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Customlistadapter extends ArrayAdapter<String> {

	private final Integer[] images;
	private final String[] names;
	private final String[] infos;

	public Customlistadapter(Context context, Integer[] images, String[] names, String[] infos) {
		super(context, R.layout.list_single, names);
		this.images = images;
		this.names = names;
		this.infos = infos;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View row = LayoutInflater.from(getContext()).inflate(R.layout.list_single, parent, false);
		((ImageView) row.findViewById(R.id.img)).setImageResource(images[position]);
		((TextView) row.findViewById(R.id.txt)).setText(names[position]);
		((TextView) row.findViewById(R.id.info)).setText(infos[position]);
		return row;
	}
}
