/*
 * Application subclass that sets up the global image loader with default settings when the process
 * starts, before any activity runs. It also holds the per-run update-check flag.
 */
package com.evnedor.jinrichenzhou.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {
	/** 本次启动是否还要检查版本更新 */
	private boolean upload = true;

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public boolean isUpload() {
		return upload;
	}

	public void setUpload(boolean upload) {
		this.upload = upload;
	}
}
