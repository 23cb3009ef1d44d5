/*
 * Builds the category request when constructed and sends it on its own thread when started; the
 * callback then posts the result to the main thread.
 */
package unnamed;

import android.content.Context;

import com.cyvino.taobao.demo.m1.NavCategoryActivity;

public class CategoryLoadThread extends Thread {
	private ApiRequest request;
	private ApiCallback callback;

	CategoryLoadThread(Context context, long categoryId, ApiCallback callback) {
		// The id goes out as a decimal string, so 42 becomes "42".
		request = ApiRequest.create(ApiUrls.getCategoryUrl(), categoryId + "", context);
		this.callback = callback;
	}

	public CategoryLoadThread(NavCategoryActivity activity) {
		this(activity, NavCategoryActivity.getCategoryId(activity), new CategoryCallback(activity));
	}

	@Override
	public void run() {
		request.send(callback);
	}
}
