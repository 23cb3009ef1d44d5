/*
 * Carries the notice response from the worker thread onto the UI thread, closing the loading
 * dialog before it shows the notice or logs the fallback data.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NotifyDetailActivity;

public class NotifyDetailCallback implements ApiCallback {
	private NotifyDetailActivity activity;

	public NotifyDetailCallback(NotifyDetailActivity activity) {
		this.activity = activity;
	}

	public void onData(Object data) {
		activity.runOnUiThread(() -> {
			activity.dismissLoadingDialog();
			NotifyDetailActivity.showNotifyDetail(activity, data);
		});
	}

	public void onDefaultData(Object data) {
		activity.runOnUiThread(() -> {
			activity.dismissLoadingDialog();
			NotifyDetailActivity.logDefaultData(activity, data);
		});
	}
}
