package com.evnedor.jinrichenzhou.index;

import com.evnedor.jinrichenzhou.base.BaseFragment;

// TODO skeleton
public class IndexNewsActivity extends BaseFragment {
	public CjNews cjNewsActivity;

	public static class CjNews {
		public void resultFromMore() {
		}
	}

	public void addSub() {
	}

	public void setflag(boolean flag) {
	}
}
