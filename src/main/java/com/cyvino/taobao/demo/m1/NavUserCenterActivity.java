/*
 * Loads the page named by the "webviewurl" extra into a WebView with JavaScript and zoom enabled.
 * The default zoom and initial scale are picked from the screen density. Refresh reloads the same
 * URL, and the back key steps through the page history before leaving.
 */
package com.cyvino.taobao.demo.m1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.apache.http.cookie.Cookie;

import unnamed.UserCenterChromeClient;
import unnamed.UserCenterHandler;
import unnamed.UserCenterWebViewClient;

public class NavUserCenterActivity extends BaseActivity {
	private WebView webView;
	private String url;
	private Handler handler;
	/**
	 * Initial scale in percent. It stays 150 for low density and for any density the switch does
	 * not list.
	 */
	private int initialScale = 150;

	public static Handler getHandler(NavUserCenterActivity activity) {
		return activity.handler;
	}

	@Override
	public void refresh() {
		super.showLoading();
		webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		currentActivity = this;
		hasBackButton = false;
		super.setupContent(savedInstanceState, R.layout.webview);

		Intent intent = this.getIntent();
		url = (String) intent.getSerializableExtra("webviewurl");

		handler = new UserCenterHandler(this);
		super.showLoading();

		webView = contentView.findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);

		WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
		// A high-density screen (240 dpi) gets FAR and 800, and a medium one gets MEDIUM and 400.
		// Low density gets CLOSE with 150, and any other density keeps MEDIUM and 150.
		switch (getResources().getDisplayMetrics().densityDpi) {
		case DisplayMetrics.DENSITY_HIGH:
			density = WebSettings.ZoomDensity.FAR;
			initialScale = 800;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			density = WebSettings.ZoomDensity.MEDIUM;
			initialScale = 400;
			break;
		case DisplayMetrics.DENSITY_LOW:
			density = WebSettings.ZoomDensity.CLOSE;
			break;
		}
		webView.getSettings().setDefaultZoom(density);
		webView.setInitialScale(initialScale); // 缩放比例

		webView.setWebChromeClient(new UserCenterChromeClient(this));

		webView.setWebViewClient(new UserCenterWebViewClient(this));

		webView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes back only while the page has history; otherwise normal back handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	public static Cookie sessionCookie = null;
}
