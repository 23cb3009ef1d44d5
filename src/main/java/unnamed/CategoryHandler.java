/*
 * Main-thread end of a category load: always hides the loading dialog, then passes the data on
 * only when the request returned a body.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvino.taobao.demo.m1.NavCategoryActivity;

public class CategoryHandler extends Handler {
	private NavCategoryActivity activity;

	public CategoryHandler(NavCategoryActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideLoading();
		if (msg.obj != null) {
			NavCategoryActivity.onDataLoaded(activity, msg.obj);
		}
	}
}
