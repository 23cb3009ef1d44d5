/*
 * Notice response read directly as a JSON object: the flags read false when absent, getUrl gives
 * null and getContent an empty string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyDetail extends JSONObject {
	/**
	 * Throws on malformed text; JsonParser.parseNotifyDetail turns that into null.
	 */
	NotifyDetail(String json) throws JSONException {
		super(json);
	}

	public boolean isSuccess() {
		return optBoolean("success");
	}

	public boolean isLink() {
		return optBoolean("link");
	}

	public boolean hasButton() {
		return optBoolean("button");
	}

	public String getUrl() {
		return optString("url", null);
	}

	public String getContent() {
		return optString("content");
	}
}
