package com.evnedor.jinrichenzhou.activity.news;

import com.evnedor.jinrichenzhou.base.BaseActivity;

// TODO skeleton
public class NewsWebView extends BaseActivity {
}
