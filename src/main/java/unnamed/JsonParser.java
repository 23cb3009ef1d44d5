/*
 * Turns response JSON into ProductType lists and notice details; every list endpoint shares one
 * item format.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {
	public static List parseItemList(String json) {
		List list = new ArrayList();
		try {
			// Expects an object that holds an items array.
			JSONArray items = new JSONObject(json).getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				ProductType p = new ProductType();
				// id and name are required; missing optional fields read as false or an empty
				// string.
				p.id = item.getLong("id");
				p.name = item.getString("name");
				p.leaf = item.optBoolean("leaf");
				p.picture = item.optString("pic");
				p.price = item.optString("price");
				p.url = item.optString("url");
				list.add(p);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List parseCategoryList(String json) {
		return parseItemList(json);
	}

	public static List parseFeaturedList(ApiResponse response) {
		return parseItemList(response.data);
	}

	public static List parseHotList(ApiResponse response) {
		return parseItemList(response.data);
	}

	public static List parseNewList(ApiResponse response) {
		return parseItemList(response.data);
	}

	public static NotifyDetail parseNotifyDetail(String json) {
		try {
			return new NotifyDetail(json);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
