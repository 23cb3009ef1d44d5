/*
 * Signs request parameters as an MD5 digest of the secret, the sorted key-value pairs and the
 * secret again, written as 32 uppercase hex digits.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
	public static String sign(Map params, String secret) {
		StringBuilder text = new StringBuilder(secret);
		// TreeMap sorts by key, so insertion order does not matter: {v=1.0, format=json} gives
		// secret+"formatjson"+"v1.0"+secret.
		for (Object entry : new TreeMap(params).entrySet()) {
			Map.Entry e = (Map.Entry) entry;
			text.append(e.getKey()).append(e.getValue());
		}
		text.append(secret);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
				// Byte -1 prints as FF, so each byte gives exactly two digits.
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
