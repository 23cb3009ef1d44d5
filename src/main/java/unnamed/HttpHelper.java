/*
 * Posts a form body to a URL and returns the response text, or null on any failure.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class HttpHelper {
	public static String request(Map params, String url) {
		try {
			StringBuilder body = new StringBuilder();
			for (Object key : params.keySet()) {
				// Values are URL-encoded and keys are not, and a trailing & is left, so {q=a b}
				// becomes "q=a+b&".
				body.append(key).append('=').append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8")).append('&');
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Turning on output makes HttpURLConnection send a POST.
			conn.setDoOutput(true);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// The \A delimiter reads the whole body as one token. An empty body or an error status
			// throws, and the catch turns it into null.
			return new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
