/*
 * A ViewPager whose swiping can be switched off. With noScroll set, both touch methods return
 * false, so the pager neither takes gestures from its pages nor drags itself. setCurrentItem still
 * changes pages from code.
 */
package com.evnedor.jinrichenzhou.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * setNoScroll(true) 后不能左右滑动翻页
 */
public class CustomViewPager extends ViewPager {
	private boolean noScroll = false;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return !noScroll && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return !noScroll && super.onInterceptTouchEvent(event);
	}
}
