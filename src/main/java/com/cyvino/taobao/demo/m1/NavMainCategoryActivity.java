/*
 * Does the same category drill-down as the other category screen, but as a top-level tab:
 * hasBackButton is false, and its own Main* handler, callback, listeners and load thread are wired
 * to this activity. Without a "producttype" extra it requests the root level with id "0". A leaf
 * category opens ProductListActivity and finishes; any other category requests its children, and
 * onDataLoaded builds the list adapter from the parsed reply.
 */
package com.cyvino.taobao.demo.m1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiRequest;
import unnamed.ApiUrls;
import unnamed.CategoryAdapter;
import unnamed.JsonParser;
import unnamed.MainCategoryCallback;
import unnamed.MainCategoryHandler;
import unnamed.MainCategoryItemClickListener;
import unnamed.MainCategoryLoadThread;
import unnamed.MainCategorySearchClickListener;
import unnamed.ProductType;

// 淘商城分类导航 ,实现类(列表)
public class NavMainCategoryActivity extends BaseActivity {
	private ListView listView;
	private CategoryAdapter adapter;
	private String logTag = "NavCategoryActivity";
	private List categories = new ArrayList();
	private ProductType productType;
	/**
	 * Read by outside code through getCategoryId. It is 0 when the activity opens without a
	 * category.
	 */
	private long categoryId = 0;
	private AutoCompleteTextView searchInput;
	private ImageButton searchButton;

	public static long getCategoryId(NavMainCategoryActivity activity) {
		return activity.categoryId;
	}

	public static void onDataLoaded(NavMainCategoryActivity activity, Object obj) {
		activity.onDataLoaded(obj);
	}

	public static List getCategories(NavMainCategoryActivity activity) {
		return activity.categories;
	}

	public static AutoCompleteTextView getSearchInput(NavMainCategoryActivity activity) {
		return activity.searchInput;
	}

	private void onDataLoaded(Object obj) {
		System.out.println("api处理的数据" + obj);
		categories = JsonParser.parseCategoryList(obj
				.toString());
		// An empty or failed parse leaves the old adapter in place, while categories may already
		// be null.
		if (categories != null && categories.size() > 0) {
			adapter = new CategoryAdapter(this,
					listView, categories);
			listView.setAdapter(adapter);
		}
	}

	private void openCategory() {
		super.showLoading();
		if (productType != null) {
			Long catid = productType.getId();
			// For a leaf, the product list replaces this screen, so the callback is never
			// attached.
			if (productType.isLeaf()) {
				Intent i = new Intent(currentActivity, ProductListActivity.class);
				i.putExtra("catid", catid);
				openActivity(i);
				currentActivity.finish();
			} else {
				String url = ApiUrls.getCategoryUrl();
				ApiRequest request = ApiRequest.create(url,
						catid + "", currentActivity);
				request.setCallback(callback);
			}
		} else {
			String url = ApiUrls.getCategoryUrl();
			ApiRequest request = ApiRequest.create(url, "0",
					currentActivity);
			request.setCallback(callback);
		}
	}

	/**
	 * Built during field initialization, before onCreate, so callback is ready when openCategory
	 * runs.
	 */
	public Handler handler = new MainCategoryHandler(this);

	ApiCallback callback = new MainCategoryCallback(this);

	private void initViews() {
		listView = this.findViewById(R.id.productTypeList);
		listView.setOnItemClickListener(new MainCategoryItemClickListener(this));

		searchInput = this.findViewById(R.id.etKeyword);
		searchButton = this.findViewById(R.id.btnSearch);
		searchButton.setOnClickListener(new MainCategorySearchClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		currentActivity = this;
		Intent intent = this.getIntent();
		productType = (ProductType) intent.getSerializableExtra("producttype");
		if (productType != null) {
			categoryId = productType.getId();
		}
		// Marks this as a tab screen with no back button. It is set before setupContent runs.
		hasBackButton = false;
		super.setupContent(savedInstanceState, R.layout.category);
		// initViews needs the layout from setupContent, and openCategory needs listView for its
		// reply.
		initViews();
		openCategory();
	}

	@Override
	public void refresh() {
		super.showLoading();
		// Reloads through a new MainCategoryLoadThread stored in the inherited workerThread.
		workerThread = new MainCategoryLoadThread(this);
		workerThread.start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
