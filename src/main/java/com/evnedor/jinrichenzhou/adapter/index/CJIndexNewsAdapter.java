package com.evnedor.jinrichenzhou.adapter.index;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

// TODO skeleton
public class CJIndexNewsAdapter {
	public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
	}
}
