/*
 * CategorySearchClickListener that reads the main category screen's search box.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavMainCategoryActivity;

public class MainCategorySearchClickListener extends CategorySearchClickListener {
	public MainCategorySearchClickListener(NavMainCategoryActivity activity) {
		super(activity, NavMainCategoryActivity.getSearchInput(activity));
	}
}
