/*
 * Shows each category as one line of text from its toString, which for ProductType is the name.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter {
	public CategoryAdapter(Context context, ListView listView, List categories) {
		super(context, android.R.layout.simple_list_item_1, categories);
	}
}
