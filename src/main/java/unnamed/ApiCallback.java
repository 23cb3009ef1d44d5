package unnamed;

/**
 * Result of one request, called on the request's worker thread: onData with the body,
 * onDefaultData with null when the request failed.
 */
public interface ApiCallback {
	void onData(Object data);

	void onDefaultData(Object data);
}
