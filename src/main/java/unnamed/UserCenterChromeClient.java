/*
 * Watches the page's load progress and, once it reaches 100, sends an empty message with what 0 to
 * the handler that NavUserCenterActivity.getHandler returns for the stored activity.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cyvino.taobao.demo.m1.NavUserCenterActivity;

public class UserCenterChromeClient extends WebChromeClient {
	private NavUserCenterActivity activity;

	public UserCenterChromeClient(NavUserCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			NavUserCenterActivity.getHandler(activity).sendEmptyMessage(0);
		}
	}
}
