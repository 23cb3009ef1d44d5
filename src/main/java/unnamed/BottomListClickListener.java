/*
 * Opens the tapped entry of the new-items list; only the item source differs from
 * GalleryItemClickListener.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavHomeActivity;

import java.util.List;

public class BottomListClickListener extends GalleryItemClickListener {
	public BottomListClickListener(NavHomeActivity activity) {
		super(activity);
	}

	@Override
	protected List getItems() {
		return NavHomeActivity.getNewItems(activity);
	}
}
