/*
 * Handler bound to the main looper, so every message it receives, whatever its contents, runs
 * activity.hideLoading on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvino.taobao.demo.m1.NavUserCenterActivity;

public class UserCenterHandler extends Handler {
	private NavUserCenterActivity activity;

	public UserCenterHandler(NavUserCenterActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideLoading();
	}
}
