package com.evnedor.jinrichenzhou.index;

import com.evnedor.jinrichenzhou.base.BaseActivity;

// TODO skeleton
public class CommonActivity extends BaseActivity {
}
