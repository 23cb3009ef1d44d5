/*
 * Fetches the next search page; if it comes back empty, SearchHandler steps the page number back.
 */
package unnamed;

import android.view.View;

import com.cyvino.taobao.demo.m1.NavSearchActivity;

public class LoadMoreClickListener implements View.OnClickListener {
	private NavSearchActivity activity;

	public LoadMoreClickListener(NavSearchActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		NavSearchActivity.incrementPageNo(activity);
		NavSearchActivity.loadProducts(activity);
	}
}
