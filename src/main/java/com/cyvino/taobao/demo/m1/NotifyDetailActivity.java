/*
 * Shows one notification's details, extending plain Activity with its own loading dialog. onCreate
 * reads the "appId" extra and, only when it is non-empty, requests the detail with a
 * NotifyDetailCallback attached. The static showNotifyDetail and logDefaultData let outside code
 * pass response data in. A link detail opens in an external viewer and this screen closes; other
 * details render their HTML content in the WebView, and an optional action button is revealed.
 */
package com.cyvino.taobao.demo.m1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ApiUrls;
import unnamed.JsonParser;
import unnamed.NotifyActionClickListener;
import unnamed.NotifyBackClickListener;
import unnamed.NotifyDetail;
import unnamed.NotifyDetailCallback;

/**
 * 消息详细
 */
public class NotifyDetailActivity extends Activity {
	private WebView webView;
	private ApiResponse detailRequest;
	private final String mimeType = "text/html";
	private final String encoding = "utf-8";
	private String appId;
	private Button actionButton;
	Dialog loadingDialog;

	public static void showNotifyDetail(NotifyDetailActivity activity, Object obj) {
		activity.showNotifyDetail(obj);
	}

	public static void logDefaultData(NotifyDetailActivity activity, Object obj) {
		activity.logDefaultData(obj);
	}

	private void logDefaultData(Object obj) {
		System.out.println("|------------------------------|");
		System.out.println("onDefaultData");
		System.out.println(obj);
	}

	private void showNotifyDetail(Object obj) {
		System.out.println("|------------------------------|");
		System.out.println("notifyDetailData=" + obj);
		NotifyDetail notifyDetail = JsonParser
				.parseNotifyDetail(obj.toString());

		// A null or unsuccessful detail leaves the page blank and the button hidden.
		if (notifyDetail != null && notifyDetail.isSuccess()) {
			if (notifyDetail.isLink()) {
				String url = notifyDetail.getUrl();
				// A null link does nothing, leaving this screen open and blank.
				if (url != null) {
					if (!url.startsWith("http://") && !url.startsWith("https://")) {
						url = "http://" + url;
					}
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
					this.finish();
				}
			} else {
				// The API base URL lets relative references in the content resolve against it.
				webView.loadDataWithBaseURL(ApiUrls.getBaseUrl(),
						notifyDetail.getContent(), mimeType, encoding, "");

			}

			// Checked even after the link branch has called finish.
			if (notifyDetail.hasButton()) {
				actionButton.setVisibility(View.VISIBLE);
				actionButton.setOnClickListener(new NotifyActionClickListener(
						this, notifyDetail));
			}
		}
	}

	private void loadDetail() {
		showLoadingDialog();
		detailRequest = ApiClient.requestDetail(ApiUrls.getNotifyDetailUrl(),
				appId, this);
		System.out.println(ApiUrls.getNotifyDetailUrl());
		detailRequest.setCallback(new NotifyDetailCallback(this));
	}

	protected void showLoadingDialog() {
		// Reuses a dialog that is already showing, so repeated calls don't stack dialogs.
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			loadingDialog = new Dialog(this, android.R.style.Theme_Translucent);
			loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loadingDialog.setContentView(R.layout.loading);
			loadingDialog.show();
		}
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appId = getIntent().getStringExtra("appId");

		setContentView(R.layout.notify_detail);

		webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);

		actionButton = this.findViewById(R.id.btnAction);

		this.findViewById(R.id.btnNotification).setVisibility(View.GONE);
		this.findViewById(R.id.btnBack).setOnClickListener(new NotifyBackClickListener(this));

		// Without an appId nothing is requested and the page stays empty.
		if (appId != null && !appId.equals("")) {
			loadDetail();
		}

	}
}
