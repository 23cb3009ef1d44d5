/*
 * Keeps the home screen's current index in step with the gallery and moves the dot highlight;
 * HomeHandler counts the next auto-slide from that index.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvino.taobao.demo.m1.NavHomeActivity;

public class GallerySelectedListener implements AdapterView.OnItemSelectedListener {
	private NavHomeActivity activity;

	public GallerySelectedListener(NavHomeActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		activity.currentIndex = position;
		NavHomeActivity.highlightDot(activity, position);
	}

	public void onNothingSelected(AdapterView parent) {
	}
}
