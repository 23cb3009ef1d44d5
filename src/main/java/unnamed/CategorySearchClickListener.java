/*
 * Search box on a category screen: a tap opens the search screen with the typed keyword.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvino.taobao.demo.m1.BaseActivity;
import com.cyvino.taobao.demo.m1.NavCategoryActivity;
import com.cyvino.taobao.demo.m1.NavSearchActivity;

public class CategorySearchClickListener implements View.OnClickListener {
	private BaseActivity activity;
	private TextView searchInput;

	CategorySearchClickListener(BaseActivity activity, TextView searchInput) {
		this.activity = activity;
		this.searchInput = searchInput;
	}

	public CategorySearchClickListener(NavCategoryActivity activity) {
		this(activity, NavCategoryActivity.getSearchInput(activity));
	}

	public void onClick(View v) {
		// Blank input shows a prompt and returns null, so nothing opens; otherwise the trimmed
		// text goes out as searchword.
		String keyword = SearchButtonClickListener.readKeyword(searchInput);
		if (keyword != null) {
			activity.openActivity(new Intent(activity, NavSearchActivity.class).putExtra("searchword", keyword));
		}
	}
}
