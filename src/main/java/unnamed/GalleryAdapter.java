/*
 * Gallery adapter that turns each image URL into an ImageView loaded in the background.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.cyvino.taobao.demo.m1.NavHomeActivity;
import com.cyvino.taobao.demo.m1.R;

public class GalleryAdapter extends ArrayAdapter {
	public GalleryAdapter(Context context, Gallery gallery, String[] imageUrls) {
		// Resource 0 is never inflated because getView is overridden.
		super(context, 0, imageUrls);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view on every call, showing the placeholder until the home screen's ImageCycler
		// posts the bitmap; the context must be a NavHomeActivity for the cast.
		ImageView view = new ImageView(getContext());
		view.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
		view.setImageResource(R.drawable.placeholder);
		NavHomeActivity.getImageCycler((NavHomeActivity) getContext()).load((String) getItem(position), view);
		return view;
	}
}
