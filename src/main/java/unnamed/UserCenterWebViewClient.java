/*
 * Keeps every link the page follows inside the same WebView by loading it there and reporting the
 * navigation as handled.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvino.taobao.demo.m1.NavUserCenterActivity;

public class UserCenterWebViewClient extends WebViewClient {
	public UserCenterWebViewClient(NavUserCenterActivity activity) {
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
