/*
 * Sends the more request with an empty id on this thread, then posts the raw body, null on
 * failure, to the screen's handler.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavMoreActivity;

public class MoreLoadThread extends Thread {
	private NavMoreActivity activity;

	public MoreLoadThread(NavMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String data = ApiRequest.create(ApiUrls.getMoreUrl(), "", activity).send();
		NavMoreActivity.getHandler(activity).obtainMessage(0, data).sendToTarget();
	}
}
