/*
 * Downloads one image per call on a new thread named after the cycler, then sets it on the view
 * from the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.net.URLConnection;
import java.net.URL;

public class ImageCycler {
	private String name;
	private int timeout;
	private Handler mainHandler;

	public ImageCycler(String name, int timeout, Context context) {
		this.name = name;
		this.timeout = timeout;
		mainHandler = new Handler(context.getMainLooper());
	}

	public void load(String url, ImageView view) {
		new Thread(() -> {
			try {
				URLConnection conn = new URL(url).openConnection();
				// The timeout is in milliseconds and applies to connecting and reading separately.
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
				Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());
				// Views may only change on the UI thread, so the bitmap is posted to the main
				// handler.
				mainHandler.post(() -> view.setImageBitmap(bitmap));
			} catch (Exception e) {
				// On failure the view keeps whatever it showed before.
				e.printStackTrace();
			}
		}, name).start();
	}
}
