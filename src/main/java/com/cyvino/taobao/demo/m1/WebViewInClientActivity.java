/*
 * User-center web screen reused to show any page passed in the webviewurl extra.
 */
package com.cyvino.taobao.demo.m1;

import android.content.Intent;

// 应用内网页: 用户中心画面打开任意 webviewurl
public class WebViewInClientActivity extends NavUserCenterActivity {
	public static void open(BaseActivity from, String url) {
		from.openActivity(new Intent(from, WebViewInClientActivity.class).putExtra("webviewurl", url));
	}
}
