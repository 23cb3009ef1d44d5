/*
 * Main-thread end of the home screen loads. Message SLIDE advances the gallery, 1 fills the
 * featured gallery and its dots, 2 fills the hot list, and any other value fills the new-items
 * list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvino.taobao.demo.m1.NavHomeActivity;

import java.util.List;

public class HomeHandler extends Handler {
	static final int SLIDE = 0;
	private NavHomeActivity activity;

	public HomeHandler(NavHomeActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == SLIDE) {
			Gallery gallery = NavHomeActivity.getGallery(activity);
			// An empty gallery is skipped, which also avoids a modulo by zero.
			if (gallery.getCount() > 0) {
				// Wraps around: with 5 images and index 4, the next is (4+1)%5 = 0.
				gallery.setSelection((activity.currentIndex + 1) % gallery.getCount());
			}
			return;
		}
		// Only data messages close the loading dialog.
		activity.hideLoading();
		List items = (List) msg.obj;
		if (msg.what == 1) {
			String[] urls = new String[items.size()];
			LinearLayout dots = NavHomeActivity.getDotContainer(activity);
			dots.removeAllViews();
			for (int i = 0; i < urls.length; i++) {
				// Each image address is the picture plus the screen's size suffix.
				urls[i] = ((ProductType) items.get(i)).getPicture() + NavHomeActivity.getImageSizeSuffix(activity);
				ImageView dot = new ImageView(activity);
				// One dot per image, with its id set to the image index.
				dot.setId(i);
				dots.addView(dot, NavHomeActivity.getWrapParams());
			}
			activity.imageUrls = urls;
			activity.dotCount = urls.length;
			NavHomeActivity.setGalleryImages(activity, urls);
			NavHomeActivity.highlightDot(activity, 0);
			// Auto-slide starts only once the gallery has its images.
			NavHomeActivity.startAutoSlide(activity);
		} else if (msg.what == 2) {
			// The hot list is stored on the screen before use, so TopListClickListener reads the
			// same list the rows show.
			NavHomeActivity.getTopList(activity).setAdapter(new ProductListAdapter(activity, NavHomeActivity.setHotItems(activity, items)));
		} else {
			NavHomeActivity.getBottomList(activity).setAdapter(new ProductListAdapter(activity, items));
		}
	}
}
