/*
 * CategoryCallback bound to the main category screen's handler.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavMainCategoryActivity;

public class MainCategoryCallback extends CategoryCallback {
	public MainCategoryCallback(NavMainCategoryActivity activity) {
		super(activity.handler);
	}
}
