/*
 * Any tap it receives is passed to the more screen's openWebPage.
 */
package unnamed;

import android.view.View;

import com.cyvino.taobao.demo.m1.NavMoreActivity;

public class MoreClickListener implements View.OnClickListener {
	private NavMoreActivity activity;

	public MoreClickListener(NavMoreActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		NavMoreActivity.openWebPage(activity);
	}
}
