/*
 * Search screen that loads its first result page as soon as it is created, scoped by the catid
 * extra.
 */
package com.cyvino.taobao.demo.m1;

import android.os.Bundle;

// 分类商品列表: 搜索画面按 catid 加载
public class ProductListActivity extends NavSearchActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadProducts(this);
	}
}
