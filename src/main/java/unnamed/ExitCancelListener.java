/*
 * Dialog button that only cancels the dialog; the activity argument is not kept.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitCancelListener implements DialogInterface.OnClickListener {
	public ExitCancelListener(Activity activity) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
