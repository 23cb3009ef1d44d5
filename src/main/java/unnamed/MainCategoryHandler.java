/*
 * Main-thread end of the main category load: like CategoryHandler, it hides the loading dialog
 * every time and forwards only non-null data.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvino.taobao.demo.m1.NavMainCategoryActivity;

public class MainCategoryHandler extends Handler {
	private NavMainCategoryActivity activity;

	public MainCategoryHandler(NavMainCategoryActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideLoading();
		if (msg.obj != null) {
			NavMainCategoryActivity.onDataLoaded(activity, msg.obj);
		}
	}
}
