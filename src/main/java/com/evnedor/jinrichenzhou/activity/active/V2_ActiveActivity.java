package com.evnedor.jinrichenzhou.activity.active;

import com.evnedor.jinrichenzhou.base.BaseFragment;

// TODO skeleton
public class V2_ActiveActivity extends BaseFragment {

}
