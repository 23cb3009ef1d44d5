/*
 * Handles the three sort buttons of the search screen: a tap sets the sort field and order, marks
 * the tapped button, and reloads from page 1.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.cyvino.taobao.demo.m1.NavSearchActivity;

// 销量, 价格升序, 价格降序
public class SortClickListener implements View.OnClickListener {
	private NavSearchActivity activity;

	public SortClickListener(NavSearchActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Button[] buttons = { NavSearchActivity.getFirstSortButton(activity),
				NavSearchActivity.getSecondSortButton(activity), NavSearchActivity.getThirdSortButton(activity) };
		if (v == buttons[0]) {
			// The volume button toggles: it sorts descending unless the current sort is already
			// descending by volume, so repeated taps go desc, asc, desc.
			boolean desc = !"desc".equals(NavSearchActivity.getSortOrder(activity))
					|| !"appVolume".equals(NavSearchActivity.getSortField(activity));
			NavSearchActivity.setVolumeSortKey(activity, desc ? "-volume" : "volume");
			NavSearchActivity.setSortField(activity, "appVolume");
			NavSearchActivity.setSortOrder(activity, desc ? "desc" : "asc");
		} else {
			NavSearchActivity.setSortField(activity, "price");
			// The second button sorts by price ascending and the third by price descending.
			NavSearchActivity.setSortOrder(activity, v == buttons[1] ? "asc" : "desc");
		}
		for (Button button : buttons) {
			// Only the tapped button gets the selected icon, drawn at its right.
			int icon = button == v ? NavSearchActivity.getSelectedIcon(activity) : NavSearchActivity.getUnselectedIcon(activity);
			button.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
		}
		// A new order restarts paging, so SearchHandler replaces the list.
		NavSearchActivity.setPageNo(activity, 1);
		NavSearchActivity.loadProducts(activity);
	}
}
