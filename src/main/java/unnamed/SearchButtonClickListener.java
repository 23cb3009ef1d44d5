/*
 * Starts a new search from the search screen's box, restarting at the first page.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvino.taobao.demo.m1.NavSearchActivity;

public class SearchButtonClickListener implements View.OnClickListener {
	private NavSearchActivity activity;

	public SearchButtonClickListener(NavSearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shared with the category search boxes: "  shoes " gives "shoes", and blank input shows a
	 * toast and gives null.
	 */
	static String readKeyword(TextView input) {
		String keyword = input.getText().toString().trim();
		if (keyword.length() == 0) {
			Toast.makeText(input.getContext(), "请输入关键字", Toast.LENGTH_SHORT).show();
			return null;
		}
		return keyword;
	}

	public void onClick(View v) {
		String keyword = readKeyword(NavSearchActivity.getSearchInput(activity));
		if (keyword != null) {
			NavSearchActivity.setKeyword(activity, keyword);
			// A new keyword starts again from page 1, which makes SearchHandler replace the list
			// instead of appending to it.
			NavSearchActivity.setPageNo(activity, 1);
			NavSearchActivity.loadProducts(activity);
		}
	}
}
