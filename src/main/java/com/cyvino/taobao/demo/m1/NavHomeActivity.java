/*
 * Builds the home screen: an image gallery with a row of dot indicators, an auto-slide timer, and
 * two item lists. requestHomeData fetches featured, hot and new items in three sequential HTTP
 * calls whose response text comes back directly, so it blocks the thread it runs on. It then hands
 * the three lists to handler as messages, which keeps the widget updates on the handler's thread.
 * The many static accessors let the listeners, handler, timer task and load thread, each built
 * with this activity, reach its private fields.
 */
package com.cyvino.taobao.demo.m1;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvino.taobao.demo.m1.ui.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ApiUrls;
import unnamed.AutoSlideTask;
import unnamed.BottomListClickListener;
import unnamed.ExitCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.GalleryAdapter;
import unnamed.GalleryItemClickListener;
import unnamed.GallerySelectedListener;
import unnamed.HomeHandler;
import unnamed.HomeLoadThread;
import unnamed.HttpHelper;
import unnamed.ImageCycler;
import unnamed.JsonParser;
import unnamed.SignUtil;
import unnamed.TopListClickListener;

public class NavHomeActivity extends BaseActivity {
	/**
	 * One wrap_content layout params object shared by every instance and exposed through
	 * getWrapParams.
	 */
	private static LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	private LinearLayoutForListView topList;
	private LinearLayoutForListView bottomList;
	private String logTag = "NavHomeActivity";
	private Gallery gallery;
	private LinearLayout dotContainer;
	private ImageCycler imageCycler;
	private Timer slideTimer;
	private Bitmap placeholderBitmap;
	public String[] imageUrls = {};
	private List featuredItems;
	private List hotItems;
	private List newItems;
	private Handler handler;
	/**
	 * Message what codes that dispatchHomeData tags each list with, so the handler can tell the
	 * three lists apart.
	 */
	private final int typeFeatured = 1;
	private final int typeHot = 2;
	private final int typeNew = 3;
	private final int requestCodeExit = 999;
	/**
	 * Public so outside code can track the gallery position and the number of dots. highlightDot
	 * walks ids 0 to dotCount - 1.
	 */
	public int currentIndex = 0;
	public int dotCount = 1;

	public static LinearLayoutForListView getTopList(NavHomeActivity activity) {
		return activity.topList;
	}

	public static List setHotItems(NavHomeActivity activity, List items) {
		activity.hotItems = items;
		return items;
	}

	public static void highlightDot(NavHomeActivity activity, int position) {
		activity.highlightDot(position);
	}

	public static void setGalleryImages(NavHomeActivity activity, String[] imageUrls) {
		activity.setGalleryImages(imageUrls);
	}

	public static List getNewItems(NavHomeActivity activity) {
		return activity.newItems;
	}

	public static LinearLayoutForListView getBottomList(NavHomeActivity activity) {
		return activity.bottomList;
	}

	public static List getHotItems(NavHomeActivity activity) {
		return activity.hotItems;
	}

	public static List getFeaturedItems(NavHomeActivity activity) {
		return activity.featuredItems;
	}

	public static ImageCycler getImageCycler(NavHomeActivity activity) {
		return activity.imageCycler;
	}

	public static LinearLayout getDotContainer(NavHomeActivity activity) {
		return activity.dotContainer;
	}

	public static String getImageSizeSuffix(NavHomeActivity activity) {
		return activity.getImageSizeSuffix();
	}

	public static void startAutoSlide(NavHomeActivity activity) {
		activity.startAutoSlide();
	}

	public static Gallery getGallery(NavHomeActivity activity) {
		return activity.gallery;
	}

	public static void requestHomeData(NavHomeActivity activity) {
		activity.requestHomeData();
	}

	public static Handler getHandler(NavHomeActivity activity) {
		return activity.handler;
	}

	// 按屏幕密度选择图片尺寸后缀
	private String getImageSizeSuffix() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int densityDpi = metrics.densityDpi;
		System.out.println("densityDpi=" + densityDpi);

		// 160 dpi is the medium-density baseline. For example, 240 dpi gets "_310x310.jpg" and
		// exactly 160 dpi gets "_160x160.jpg".
		if (densityDpi > 160) {
			return "_310x310.jpg";
		} else {
			return "_160x160.jpg";
		}
	}

	/**
	 * Dots are found by a view id equal to their index, so each dot in dotContainer must carry its
	 * index as its id. Any failure, such as a missing dot, is caught and only printed.
	 */
	private void highlightDot(int position) {
		try {
			Drawable dotNormal = getResources().getDrawable(R.drawable.dot);
			Drawable dotHighlight = getResources().getDrawable(R.drawable.dot_on);
			for (int i = 0; i < dotCount; i++) {
				ImageView dot = dotContainer.findViewById(i);
				dot.setImageDrawable(dotNormal);
			}
			ImageView toDot = dotContainer.findViewById(position);
			toDot.setImageDrawable(dotHighlight);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void dispatchHomeData(List featuredList, List hotList, List newList) {
		// Sent in the order new, featured, hot. Messages to one handler are delivered in the order
		// they were sent.
		handler.sendMessage(handler.obtainMessage(typeNew, newList));

		handler.sendMessage(handler.obtainMessage(typeFeatured, featuredList));

		handler.sendMessage(handler.obtainMessage(typeHot, hotList));
	}

	private void setGalleryImages(String[] imageUrls) {
		gallery.setAdapter(new GalleryAdapter(currentActivity, gallery, imageUrls));
	}

	private void requestHomeData() {
		// Each request gets its own map because the sign is computed over the map's contents at
		// that moment, so "sign" must be put after every other parameter.
		Map params = new HashMap();

		ApiClient.addCommonParams(params, currentActivity);
		// 全类型共通参数
		params.put("pageno", "1");
		params.put("pagesize", "5");
		params.put("sign", SignUtil.sign(params, currentActivity.getString(R.string.app_secret)));

		featuredItems = new ArrayList();
		hotItems = new ArrayList();
		newItems = new ArrayList();

		featuredItems = JsonParser.parseFeaturedList(ApiResponse.fromString(HttpHelper.request(params, ApiUrls.getFeaturedUrl())));

		Map params1 = new HashMap();

		ApiClient.addCommonParams(params1, currentActivity);
		// 全类型共通参数
		params1.put("pageno", "1");
		params1.put("pagesize", "5");
		// Only the hot request adds the type parameter.
		params1.put("type", "hot");
		params1.put("sign", SignUtil.sign(params1, currentActivity.getString(R.string.app_secret)));
		hotItems = JsonParser.parseHotList(ApiResponse.fromString(HttpHelper.request(params1, ApiUrls.getHotUrl())));

		Map params3 = new HashMap();

		ApiClient.addCommonParams(params3, currentActivity);
		// 全类型共通参数
		params3.put("pageno", "1");
		// The new-items request asks for 3 entries rather than 5.
		params3.put("pagesize", "3");
		params3.put("sign", SignUtil.sign(params3, currentActivity.getString(R.string.app_secret)));
		newItems = JsonParser.parseNewList(ApiResponse.fromString(HttpHelper.request(params3, ApiUrls.getNewUrl())));

		dispatchHomeData(featuredItems, hotItems, newItems);
	}

	private void startLoading() {
		super.showLoading();
		new HomeLoadThread(this).start();
	}

	private void startAutoSlide() {
		slideTimer = new Timer();
		// The first slide comes after 5 seconds, then one every 8 seconds. A cancelled Timer
		// cannot be reused, so each start creates a new one.
		slideTimer.schedule(new AutoSlideTask(this), 5000L, 8000L);
	}

	private void stopAutoSlide() {
		// The null check covers a pause before the timer was ever started, since onCreate does not
		// start it.
		if (slideTimer != null) {
			slideTimer.cancel();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		currentActivity = this;
		imageCycler = new ImageCycler("navhome", 5000, currentActivity);
		hasBackButton = false;
		super.setupContent(savedInstanceState, R.layout.home);

		placeholderBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.placeholder);
		gallery = findViewById(R.id.gallery);
		dotContainer = findViewById(R.id.dotContainer);

		topList = findViewById(R.id.topList);
		topList.setItemClickListener(new TopListClickListener(this));

		bottomList = findViewById(R.id.bottomList);
		bottomList.setItemClickListener(new BottomListClickListener(this));

		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
		gallery.setOnItemSelectedListener(new GallerySelectedListener(this));

		// Created before startLoading so the load's messages have a target.
		handler = new HomeHandler(this);

		startLoading();
	}

	@Override
	public void refresh() {
		super.showLoading();

		new HomeLoadThread(this).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The dialog's listeners decide whether to leave. The method returns false for every
			// key without calling super.
			new AlertDialog.Builder(NavHomeActivity.this)
					.setTitle("系统提示").setMessage("您确定退出吗？").setNeutralButton("是", new ExitConfirmListener(this))
					.setNegativeButton("否", new ExitCancelListener(this)).show();
		}
		return false;

	}

	@Override
	protected void onPause() {
		super.onPause();

		// 关闭时停止滚动
		stopAutoSlide();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// 重新回到画面时自动滚动重新开始
		startAutoSlide();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer stops further slide tasks from running against a destroyed
		// activity.
		stopAutoSlide();
	}

	public static LinearLayout.LayoutParams getWrapParams() {
		return wrapParams;
	}

}
