package com.evnedor.jinrichenzhou.index;

import com.evnedor.jinrichenzhou.base.BaseFragment;

// TODO skeleton
public class IndexRead extends BaseFragment {
	public void loading() {
	}
}
