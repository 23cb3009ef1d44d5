/*
 * Main-thread end of a search page load; the LOADING message arrives from the worker before the
 * request is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvino.taobao.demo.m1.NavSearchActivity;

import java.util.List;

// 第1页替换列表, 以后各页追加; 空页时页码退回
public class SearchHandler extends Handler {
	static final int LOADING = 0;
	static final int LOADED = 1;
	private NavSearchActivity activity;

	public SearchHandler(NavSearchActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == LOADING) {
			// The sort buttons stay off while a page loads, so the order cannot change
			// mid-request.
			NavSearchActivity.disableSortButtons(activity);
			return;
		}
		activity.hideLoading();
		NavSearchActivity.enableSortButtons(activity);
		// An unparsable response parses to an empty list.
		List more = NavSearchActivity.setMoreProductList(activity, JsonParser.parseItemList((String) msg.obj));
		if (NavSearchActivity.getPageNo(activity) == 1) {
			ProductListAdapter adapter = new ProductListAdapter(activity, NavSearchActivity.setProductList(activity, more));
			NavSearchActivity.getListView(activity).setAdapter(NavSearchActivity.setAdapter(activity, adapter));
		} else if (more.isEmpty()) {
			// An empty later page undoes the increment LoadMoreClickListener made: page 3 empty
			// sets it back to 2, so the next tap asks for page 3 again.
			NavSearchActivity.decrementPageNo(activity);
		} else {
			NavSearchActivity.getProductList(activity).addAll(more);
			NavSearchActivity.getAdapter(activity).notifyDataSetChanged();
		}
	}
}
