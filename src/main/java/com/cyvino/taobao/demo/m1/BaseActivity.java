/*
 * Builds the frame every screen shares, routes its title-bar and nav-bar taps, and keeps one
 * loading dialog per screen. A subclass sets hasBackButton first, then calls setupContent from
 * onCreate before looking up any view; setupContent runs super.onCreate itself. All navigation
 * goes through openActivity, so a subclass can override that one method to change it.
 */
package com.cyvino.taobao.demo.m1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ApiUrls;

// 各画面共通: 标题栏, 导航栏, 加载中对话框
public abstract class BaseActivity extends Activity implements View.OnClickListener {
	protected Activity currentActivity;
	protected boolean hasBackButton = true;
	protected View contentView;
	protected Thread workerThread;
	private Dialog loadingDialog;

	/**
	 * With a non-null root the inflater attaches the layout and returns that root, so contentView
	 * is the R.id.content container itself.
	 */
	protected void setupContent(Bundle savedInstanceState, int layout) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base);
		contentView = getLayoutInflater().inflate(layout, (ViewGroup) findViewById(R.id.content));
		// True hides the nav bar and false hides the back button, so a screen shows one or the
		// other.
		findViewById(hasBackButton ? R.id.navBar : R.id.btnBack).setVisibility(View.GONE);
		// The base layout must contain all seven ids, or findViewById returns null and
		// setOnClickListener throws.
		for (int id : new int[] { R.id.btnBack, R.id.btnNotification, R.id.btnRefresh, R.id.navHome, R.id.navCategory,
				R.id.navUserCenter, R.id.navMore }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnBack) {
			finish();
		} else if (id == R.id.btnRefresh) {
			refresh();
		} else if (id == R.id.btnNotification) {
			openActivity(new Intent(this, NotifyDetailActivity.class).putExtra("appId", getString(R.string.app_key)));
		} else if (id == R.id.navUserCenter) {
			openActivity(new Intent(this, NavUserCenterActivity.class).putExtra("webviewurl", ApiUrls.getUserCenterUrl()));
		} else {
			Class target = id == R.id.navHome ? NavHomeActivity.class
					: id == R.id.navCategory ? NavMainCategoryActivity.class : NavMoreActivity.class;
			openActivity(new Intent(this, target));
		}
	}

	protected void showLoading() {
		// Created on first use and reused on later calls.
		if (loadingDialog == null) {
			loadingDialog = new Dialog(this, android.R.style.Theme_Translucent);
			loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loadingDialog.setContentView(R.layout.loading);
		}
		loadingDialog.show();
	}

	public void hideLoading() {
		// Does nothing if the dialog was never shown.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public void openActivity(Intent intent) {
		startActivity(intent);
	}

	/**
	 * Empty hook run by the refresh button; screens override it.
	 */
	public void refresh() {
	}
}
