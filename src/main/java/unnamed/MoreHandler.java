/*
 * Reads the url field from the more response and opens it in the in-app web view.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvino.taobao.demo.m1.NavMoreActivity;
import com.cyvino.taobao.demo.m1.WebViewInClientActivity;

import org.json.JSONObject;

public class MoreHandler extends Handler {
	private NavMoreActivity activity;

	public MoreHandler(NavMoreActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// Malformed JSON or a missing url throws here, is logged, and opens nothing.
			WebViewInClientActivity.open(activity, new JSONObject((String) msg.obj).getString("url"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
