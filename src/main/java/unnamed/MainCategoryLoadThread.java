/*
 * CategoryLoadThread using the main category screen's id and callback.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavMainCategoryActivity;

public class MainCategoryLoadThread extends CategoryLoadThread {
	public MainCategoryLoadThread(NavMainCategoryActivity activity) {
		super(activity, NavMainCategoryActivity.getCategoryId(activity), new MainCategoryCallback(activity));
	}
}
