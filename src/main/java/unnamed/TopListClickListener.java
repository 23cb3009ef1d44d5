/*
 * Opens the tapped entry of the hot list stored by HomeHandler, indexed by position.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavHomeActivity;

import java.util.List;

public class TopListClickListener extends GalleryItemClickListener {
	public TopListClickListener(NavHomeActivity activity) {
		super(activity);
	}

	@Override
	protected List getItems() {
		return NavHomeActivity.getHotItems(activity);
	}
}
