/*
 * Opens the tapped search result's url in the in-app web view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvino.taobao.demo.m1.NavSearchActivity;
import com.cyvino.taobao.demo.m1.WebViewInClientActivity;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {
	private NavSearchActivity activity;

	public SearchItemClickListener(NavSearchActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position indexes the stored product list, which works while that list and the rows
		// stay in the same order.
		ProductType item = (ProductType) NavSearchActivity.getProductList(activity).get(position);
		WebViewInClientActivity.open(activity, item.getUrl());
	}
}
