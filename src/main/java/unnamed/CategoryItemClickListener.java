/*
 * Opens a category screen for the tapped entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvino.taobao.demo.m1.BaseActivity;
import com.cyvino.taobao.demo.m1.NavCategoryActivity;

public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	private BaseActivity activity;

	public CategoryItemClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(activity, NavCategoryActivity.class);
		// The adapter's items must be ProductType; the entry travels as a Serializable extra.
		intent.putExtra("producttype", (ProductType) parent.getItemAtPosition(position));
		activity.openActivity(intent);
	}
}
