/*
 * Forwards the category response to the screen's handler as message 0. A failed request still
 * posts, with null, so the handler can hide the loading dialog.
 */
package unnamed;

import android.os.Handler;

import com.cyvino.taobao.demo.m1.NavCategoryActivity;

public class CategoryCallback implements ApiCallback {
	private Handler handler;

	CategoryCallback(Handler handler) {
		this.handler = handler;
	}

	public CategoryCallback(NavCategoryActivity activity) {
		this(activity.handler);
	}

	public void onData(Object data) {
		handler.obtainMessage(0, data).sendToTarget();
	}

	public void onDefaultData(Object data) {
		onData(data);
	}
}
