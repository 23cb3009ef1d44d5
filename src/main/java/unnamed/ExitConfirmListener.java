/*
 * Dialog button that closes the app's screens: finishAffinity finishes this activity and those
 * below it in the task with the same affinity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
	private Activity activity;

	public ExitConfirmListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finishAffinity();
	}
}
