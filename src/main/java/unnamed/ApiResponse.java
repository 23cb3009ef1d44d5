/*
 * One request and its result: params collects the fields, and send signs and posts them and keeps
 * the body in data.
 */
package unnamed;

import android.content.Context;

import com.cyvino.taobao.demo.m1.R;

import java.util.HashMap;
import java.util.Map;

public class ApiResponse {
	String url;
	Map params = new HashMap();
	Context context;
	String data;

	/**
	 * Wraps an existing body so JsonParser can read it; it has no url or context for sending.
	 */
	public static ApiResponse fromString(String data) {
		ApiResponse response = new ApiResponse();
		response.data = data;
		return response;
	}

	String send() {
		ApiClient.addCommonParams(params, context);
		// The signature covers every parameter added so far, so it must follow addCommonParams and
		// come before the post.
		params.put("sign", SignUtil.sign(params, context.getString(R.string.app_secret)));
		data = HttpHelper.request(params, url);
		return data;
	}

	/**
	 * Runs on the calling thread; a failed request passes null to onDefaultData.
	 */
	void send(ApiCallback callback) {
		if (send() != null) {
			callback.onData(data);
		} else {
			callback.onDefaultData(data);
		}
	}

	public void setCallback(final ApiCallback callback) {
		// Each call starts a new thread that sends the request and then calls back from that
		// thread.
		new Thread(() -> send(callback)).start();
	}
}
