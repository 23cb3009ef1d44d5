/*
 * Two-line product row: text1 gets the item's toString, which is its name, and text2 gets the
 * price after a yuan sign, so "12.50" shows as ￥12.50.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ProductListAdapter extends ArrayAdapter {
	public ProductListAdapter(Context context, List items) {
		// ArrayAdapter keeps the list it is given, so later additions to that list show after
		// notifyDataSetChanged.
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((TextView) view.findViewById(android.R.id.text2)).setText("￥" + ((ProductType) getItem(position)).getPrice());
		return view;
	}
}
