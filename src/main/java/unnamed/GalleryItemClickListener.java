/*
 * Opens the tapped product's url in the in-app web view. The featured list is the default, and
 * subclasses swap in the hot or new list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvino.taobao.demo.m1.NavHomeActivity;
import com.cyvino.taobao.demo.m1.WebViewInClientActivity;

import java.util.List;

// 打开精选商品页; 热卖, 新品列表继承此类
public class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	protected NavHomeActivity activity;

	public GalleryItemClickListener(NavHomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The list must be in the same order as the adapter, since the tap position indexes it
	 * directly.
	 */
	protected List getItems() {
		return NavHomeActivity.getFeaturedItems(activity);
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		WebViewInClientActivity.open(activity, ((ProductType) getItems().get(position)).getUrl());
	}
}
