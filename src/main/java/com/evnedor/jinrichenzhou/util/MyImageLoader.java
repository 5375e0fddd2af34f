/*
 * Each call builds a new options object. The launcher icon also covers an empty URI, and decoded
 * images are cached in memory.
 */
package com.evnedor.jinrichenzhou.util;

import com.evnedor.jinrichenzhou.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class MyImageLoader {
	/** 图片显示配置：加载中和失败时显示默认图 */
	public static DisplayImageOptions option() {
		return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher)
				.cacheInMemory(true).build();
	}
}
