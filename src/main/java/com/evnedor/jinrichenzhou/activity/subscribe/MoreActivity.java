package com.evnedor.jinrichenzhou.activity.subscribe;

import com.evnedor.jinrichenzhou.base.BaseActivity;

// TODO skeleton
public class MoreActivity extends BaseActivity {
}
