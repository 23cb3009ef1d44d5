/*
 * Request factory: a response object preloaded with url, context and an id parameter, ready for
 * send.
 */
package unnamed;

import android.content.Context;

public class ApiRequest extends ApiResponse {
	public static ApiRequest create(String url, String id, Context context) {
		ApiRequest request = new ApiRequest();
		request.url = url;
		request.context = context;
		request.params.put("id", id);
		return request;
	}
}
