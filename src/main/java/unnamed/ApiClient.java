/*
 * Adds the parameters every request carries and hands out detail requests.
 */
package unnamed;

import android.content.Context;

import com.cyvino.taobao.demo.m1.R;

import java.util.Map;

public class ApiClient {
	/**
	 * Same-named keys are overwritten; the timestamp is milliseconds since the epoch, so it
	 * changes on every send.
	 */
	public static void addCommonParams(Map params, Context context) {
		params.put("app_key", context.getString(R.string.app_key));
		params.put("timestamp", String.valueOf(System.currentTimeMillis()));
		params.put("v", "1.0");
		params.put("format", "json");
	}

	/**
	 * Returns the request unsent; the caller must send it.
	 */
	public static ApiResponse requestDetail(String url, String id, Context context) {
		return ApiRequest.create(url, id, context);
	}
}
