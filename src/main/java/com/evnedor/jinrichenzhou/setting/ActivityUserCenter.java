package com.evnedor.jinrichenzhou.setting;

import com.evnedor.jinrichenzhou.base.BaseFragment;

// TODO skeleton
public class ActivityUserCenter extends BaseFragment {

}
