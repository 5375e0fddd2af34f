package com.evnedor.jinrichenzhou.util;

import android.content.Context;
import android.os.Handler;

import com.evnedor.jinrichenzhou.db.UpdateVersionModel;

// TODO skeleton
public class AppUploadUtil {
	public AppUploadUtil(Context context, Handler handler) {
	}

	public void updateVersion() {
	}

	public static UpdateVersionModel getVersionModel() {
		return null;
	}
}
