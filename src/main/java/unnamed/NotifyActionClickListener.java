/*
 * Opens the notice's url outside the app with an ACTION_VIEW intent, letting the system pick the
 * app that handles it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class NotifyActionClickListener implements View.OnClickListener {
	private Activity activity;
	private NotifyDetail notifyDetail;

	public NotifyActionClickListener(Activity activity, NotifyDetail notifyDetail) {
		this.activity = activity;
		this.notifyDetail = notifyDetail;
	}

	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notifyDetail.getUrl())));
	}
}
