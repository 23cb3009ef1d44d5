/*
 * Timer tick that asks the home handler to advance the gallery; that handler runs on the main
 * looper, so the view changes on the UI thread.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavHomeActivity;

import java.util.TimerTask;

public class AutoSlideTask extends TimerTask {
	private NavHomeActivity activity;

	public AutoSlideTask(NavHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		NavHomeActivity.getHandler(activity).sendEmptyMessage(HomeHandler.SLIDE);
	}
}
