package unnamed;

import com.cyvino.taobao.demo.m1.NavSearchActivity;

/**
 * Posts each search response to the search handler as LOADED; a failed request posts null the same
 * way, so the loading dialog still closes.
 */
public class SearchListener implements ApiCallback {
	private NavSearchActivity activity;

	public SearchListener(NavSearchActivity activity) {
		this.activity = activity;
	}

	public void onData(Object data) {
		NavSearchActivity.getHandler(activity).obtainMessage(SearchHandler.LOADED, data).sendToTarget();
	}

	public void onDefaultData(Object data) {
		onData(data);
	}
}
