/*
 * Activity wrapping a single WebView. onCreate calls initeTitle before setTitle, then loads the
 * address from the intent once, on creation.
 */
package com.evnedor.jinrichenzhou.activity.news;

import android.os.Bundle;
import android.webkit.WebView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.BaseActivity;

/**
 * 网页：标题为 Title，显示 PageUrl
 */
public class NewsWebView extends BaseActivity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_webview);
		initeTitle();
		setTitle(getIntent().getStringExtra("Title"));
		webView = (WebView) findViewById(R.id.news_webview);
		webView.loadUrl(getIntent().getStringExtra("PageUrl"));
	}
}
