/*
 * Vertical LinearLayout that builds one child per Adapter item, all at once and with no view
 * recycling; row taps go to a stored item listener.
 */
package com.cyvino.taobao.demo.m1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public class LinearLayoutForListView extends LinearLayout {
	private AdapterView.OnItemClickListener itemClickListener;

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(Adapter adapter) {
		// Replaces all rows; later adapter changes appear only after setAdapter is called again.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View row = adapter.getView(i, null, this);
			// The listener gets a null parent and the position as both position and id. It is read
			// at tap time, so it may be set after setAdapter.
			row.setOnClickListener(v -> itemClickListener.onItemClick(null, v, position, position));
			addView(row);
		}
	}

	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}
}
