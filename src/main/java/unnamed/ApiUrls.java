/*
 * Endpoint addresses, all built on one base, so changing BASE_URL moves every call.
 */
package unnamed;

public class ApiUrls {
	private static final String BASE_URL = "http://localhost:8089/";

	public static String getBaseUrl() {
		return BASE_URL;
	}

	public static String getFeaturedUrl() {
		return BASE_URL + "featured";
	}

	public static String getHotUrl() {
		return BASE_URL + "hot";
	}

	public static String getNewUrl() {
		return BASE_URL + "new";
	}

	public static String getCategoryUrl() {
		return BASE_URL + "category";
	}

	public static String getSearchUrl() {
		return BASE_URL + "search";
	}

	public static String getNotifyDetailUrl() {
		return BASE_URL + "notice";
	}

	public static String getMoreUrl() {
		return BASE_URL + "more";
	}

	/**
	 * A page rather than a data endpoint: it is passed as the webviewurl extra and shown in a web
	 * view.
	 */
	public static String getUserCenterUrl() {
		return BASE_URL + "usercenter.html";
	}
}
