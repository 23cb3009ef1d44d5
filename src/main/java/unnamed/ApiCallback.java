package unnamed;

public interface ApiCallback {
	void onData(Object data);

	// 没有取得数据时
	void onDefaultData(Object data);
}
