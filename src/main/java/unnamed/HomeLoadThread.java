/*
 * Runs the home data requests off the main thread, where Android forbids network calls.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavHomeActivity;

public class HomeLoadThread extends Thread {
	private NavHomeActivity activity;

	public HomeLoadThread(NavHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		NavHomeActivity.requestHomeData(activity);
	}
}
