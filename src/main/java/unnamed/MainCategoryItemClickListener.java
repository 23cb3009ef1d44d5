/*
 * Same as CategoryItemClickListener: a tap on a main category opens the category screen.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavMainCategoryActivity;

public class MainCategoryItemClickListener extends CategoryItemClickListener {
	public MainCategoryItemClickListener(NavMainCategoryActivity activity) {
		super(activity);
	}
}
