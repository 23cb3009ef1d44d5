/*
 * A "more" tab with two buttons that share one click listener. Opening the page shows the more_url
 * resource in WebViewInClientActivity, or starts a MoreLoadThread when that string is empty. The
 * handler and openWebPage are exposed statically for outside callers.
 */
package com.cyvino.taobao.demo.m1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import unnamed.MoreClickListener;
import unnamed.MoreHandler;
import unnamed.MoreLoadThread;

// 更多实现类
public class NavMoreActivity extends BaseActivity {
	// Item1按钮
	private final int itemOneCode = 1;
	// Item2按钮
	private final int itemTwoCode = 2;
	private Handler handler = new MoreHandler(this);

	// 按钮单击监听
	View.OnClickListener clickListener = new MoreClickListener(this);

	public static void openWebPage(NavMoreActivity activity) {
		activity.openWebPage();
	}

	public static Handler getHandler(NavMoreActivity activity) {
		return activity.handler;
	}

	// 按钮处理函数
	private void bindButtons() {
		// 按钮1
		View itemOne = findViewById(R.id.itemOne);
		// 按钮2
		View itemTwo = findViewById(R.id.itemTwo);
		// 按钮1加入单击事件
		itemOne.setOnClickListener(clickListener);
		// 按钮2加入单击事件
		itemTwo.setOnClickListener(clickListener);
	}

	// 打开
	private void openWebPage() {
		String url = getString(R.string.more_url);
		// An empty more_url resource switches to the background load instead of the web page.
		if (url != null && !url.equals("")) {
			Intent intent = new Intent(currentActivity, WebViewInClientActivity.class);
			intent.putExtra("webviewurl", url);
			openActivity(intent);
		} else {
			startDownload();
		}
	}

	// 启动处理线程
	private void startDownload() {
		workerThread = new MoreLoadThread(this);
		workerThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		currentActivity = this;
		// The tab hides the back button before the layout is set up.
		hasBackButton = false;
		super.setupContent(savedInstanceState, R.layout.more);
		bindButtons();
	}
}
