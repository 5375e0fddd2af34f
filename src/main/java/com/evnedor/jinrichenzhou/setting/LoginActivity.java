package com.evnedor.jinrichenzhou.setting;

import com.evnedor.jinrichenzhou.base.BaseActivity;

// TODO skeleton
public class LoginActivity extends BaseActivity {
}
