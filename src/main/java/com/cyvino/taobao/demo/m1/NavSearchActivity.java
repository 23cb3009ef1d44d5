/*
 * Shows product search results with paging and three sort buttons. The keyword arrives as the
 * "searchword" extra; when it is present it triggers an immediate load, otherwise the screen waits
 * for the search button. Loading runs on a SearchLoadThread. The listeners, handler and thread
 * built with this activity read and change the keyword, page, sort settings, lists and adapter
 * through the static accessors.
 */
package com.cyvino.taobao.demo.m1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadMoreClickListener;
import unnamed.ProductListAdapter;
import unnamed.SearchButtonClickListener;
import unnamed.SearchHandler;
import unnamed.SearchItemClickListener;
import unnamed.SearchListener;
import unnamed.SearchLoadThread;
import unnamed.SortClickListener;

public class NavSearchActivity extends BaseActivity {
	private ListView listView;
	private ProductListAdapter adapter;
	private String logTag = "SearchProductListActivity";
	private List productList = new ArrayList();
	private List moreProductList = new ArrayList();

	/**
	 * Paging starts at page 1 with 10 items per page; incrementPageNo and decrementPageNo adjust
	 * it.
	 */
	private long pageNo = 1L;
	private long pageSize = 10;
	private long pageThreshold = 3;

	private View footerView;
	private int selectedIcon;
	private int unselectedIcon;

	private ImageButton searchButton;
	private AutoCompleteTextView searchInput;
	private Button firstSortButton;
	private Button secondSortButton;
	private Button thirdSortButton;

	private String keyword;
	private Handler handler;

	private SearchListener searchListener = new SearchListener(
			this);

	/**
	 * Default sort settings, kept until outside code changes them through the setters.
	 */
	private String volumeSortKey = "-volume";
	private String sortField = "appVolume";
	private String sortOrder = "asc";

	/**
	 * One listener instance serves all three sort buttons.
	 */
	View.OnClickListener sortClickListener = new SortClickListener(this);

	public static long getPageNo(NavSearchActivity activity) {
		return activity.pageNo;
	}

	public static long getPageSize(NavSearchActivity activity) {
		return activity.pageSize;
	}

	public static long setPageNo(NavSearchActivity activity, long pageNo) {
		activity.pageNo = pageNo;
		return pageNo;
	}

	public static ProductListAdapter setAdapter(NavSearchActivity activity, ProductListAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static String setKeyword(NavSearchActivity activity, String keyword) {
		activity.keyword = keyword;
		return keyword;
	}

	public static List getProductList(NavSearchActivity activity) {
		return activity.productList;
	}

	public static List setProductList(NavSearchActivity activity, List productList) {
		activity.productList = productList;
		return productList;
	}

	public static ProductListAdapter getAdapter(NavSearchActivity activity) {
		return activity.adapter;
	}

	public static String setSortOrder(NavSearchActivity activity, String sortOrder) {
		activity.sortOrder = sortOrder;
		return sortOrder;
	}

	public static List setMoreProductList(NavSearchActivity activity, List moreProductList) {
		activity.moreProductList = moreProductList;
		return moreProductList;
	}

	public static ListView getListView(NavSearchActivity activity) {
		return activity.listView;
	}

	public static String setSortField(NavSearchActivity activity, String sortField) {
		activity.sortField = sortField;
		return sortField;
	}

	public static String setVolumeSortKey(NavSearchActivity activity, String volumeSortKey) {
		activity.volumeSortKey = volumeSortKey;
		return volumeSortKey;
	}

	public static List getMoreProductList(NavSearchActivity activity) {
		return activity.moreProductList;
	}

	/**
	 * Returns the updated value: from page 2 it sets and returns 1.
	 */
	public static long decrementPageNo(NavSearchActivity activity) {
		return activity.pageNo -= 1L;
	}

	public static void enableSortButtons(NavSearchActivity activity) {
		activity.enableSortButtons();
	}

	public static String getKeyword(NavSearchActivity activity) {
		return activity.keyword;
	}

	public static String getSortField(NavSearchActivity activity) {
		return activity.sortField;
	}

	public static String getSortOrder(NavSearchActivity activity) {
		return activity.sortOrder;
	}

	public static Handler getHandler(NavSearchActivity activity) {
		return activity.handler;
	}

	/**
	 * Returns the new page number: page 1 becomes 2 and 2 is returned.
	 */
	public static long incrementPageNo(NavSearchActivity activity) {
		return activity.pageNo += 1L;
	}

	public static void loadProducts(NavSearchActivity activity) {
		activity.loadProducts();
	}

	public static AutoCompleteTextView getSearchInput(NavSearchActivity activity) {
		return activity.searchInput;
	}

	public static void disableSortButtons(NavSearchActivity activity) {
		activity.disableSortButtons();
	}

	public static SearchListener getSearchListener(NavSearchActivity activity) {
		return activity.searchListener;
	}

	public static int getSelectedIcon(NavSearchActivity activity) {
		return activity.selectedIcon;
	}

	public static int getUnselectedIcon(NavSearchActivity activity) {
		return activity.unselectedIcon;
	}

	public static Button getSecondSortButton(NavSearchActivity activity) {
		return activity.secondSortButton;
	}

	public static Button getThirdSortButton(NavSearchActivity activity) {
		return activity.thirdSortButton;
	}

	public static Button getFirstSortButton(NavSearchActivity activity) {
		return activity.firstSortButton;
	}

	/**
	 * Every load shows the loading indicator and replaces workerThread with a new
	 * SearchLoadThread.
	 */
	private void loadProducts() {
		showLoading();
		workerThread = new SearchLoadThread(this);
		workerThread.start();
	}

	private void initViews() {
		listView = this.findViewById(R.id.lstProductsList);
		// Inflated with no parent, then attached to the list as a footer below the results.
		footerView = LayoutInflater.from(currentActivity).inflate(R.layout.load_more,
				null);
		// Added before any adapter is set, because ListView on older platform versions accepts
		// footers only before setAdapter.
		listView.addFooterView(footerView);
		footerView.setOnClickListener(new LoadMoreClickListener(this));
		searchInput = this.findViewById(R.id.etKeyword);
		searchButton = this.findViewById(R.id.btnSearch);
		searchButton.setOnClickListener(new SearchButtonClickListener(this));

		firstSortButton = this.findViewById(R.id.btnFirstSort);
		secondSortButton = this.findViewById(R.id.btnSecondSort);
		thirdSortButton = this.findViewById(R.id.btnThirdSort);

		firstSortButton.setOnClickListener(sortClickListener);
		secondSortButton.setOnClickListener(sortClickListener);
		thirdSortButton.setOnClickListener(sortClickListener);

		// Drawable ids for the selected and unselected sort state, read by outside code through
		// the accessors.
		selectedIcon = R.drawable.sort_on;
		unselectedIcon = R.drawable.sort_off;
		listView.setOnItemClickListener(new SearchItemClickListener(this));
	}

	/**
	 * The three sort buttons are always disabled and enabled together.
	 */
	private void disableSortButtons() {
		firstSortButton.setEnabled(false);
		secondSortButton.setEnabled(false);
		thirdSortButton.setEnabled(false);
	}

	private void enableSortButtons() {
		firstSortButton.setEnabled(true);
		secondSortButton.setEnabled(true);
		thirdSortButton.setEnabled(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		currentActivity = this;
		// The layout is installed before the intent is read and the views are looked up.
		super.setupContent(savedInstanceState, R.layout.search);

		Intent intent = this.getIntent();
		keyword = (String) intent.getSerializableExtra("searchword");
		// The handler is created before initViews and the first load, so it exists whenever
		// outside code asks for it through getHandler.
		handler = new SearchHandler(this);
		initViews();
		// With no keyword, nothing loads until the user searches.
		if (keyword != null) {
			loadProducts();
		}
	}

	@Override
	public void refresh() {
		// Refresh repeats the load with whatever keyword, page and sort fields are current.
		loadProducts();
	}
}
