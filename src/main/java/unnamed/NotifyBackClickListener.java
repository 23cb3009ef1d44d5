/*
 * Closes the notice screen when tapped.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class NotifyBackClickListener implements View.OnClickListener {
	private Activity activity;

	public NotifyBackClickListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
