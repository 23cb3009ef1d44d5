/*
 * Fetches one search page on its own thread, reading keyword, page, page size and sort from the
 * screen when it runs.
 */
package unnamed;

import com.cyvino.taobao.demo.m1.NavSearchActivity;

public class SearchLoadThread extends Thread {
	private NavSearchActivity activity;

	public SearchLoadThread(NavSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Tells the handler first, so the sort buttons are disabled before the request goes out.
		NavSearchActivity.getHandler(activity).sendEmptyMessage(SearchHandler.LOADING);
		String keyword = NavSearchActivity.getKeyword(activity);
		ApiRequest request = ApiRequest.create(ApiUrls.getSearchUrl(),
				activity.getIntent().getLongExtra("catid", 0) + "", activity);
		// A search with no keyword sends an empty q.
		request.params.put("q", keyword == null ? "" : keyword);
		request.params.put("pageno", NavSearchActivity.getPageNo(activity) + "");
		request.params.put("pagesize", NavSearchActivity.getPageSize(activity) + "");
		request.params.put("sort", NavSearchActivity.getSortField(activity));
		request.params.put("order", NavSearchActivity.getSortOrder(activity));
		// Sent synchronously on this thread; SearchListener carries the result to the main thread.
		request.send(NavSearchActivity.getSearchListener(activity));
	}
}
