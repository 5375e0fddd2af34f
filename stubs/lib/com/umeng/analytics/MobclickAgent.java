// Stand-in for the analytics SDK: it only logs the page and session events that the screens report.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onPageStart(String page) {
		Log.i(TAG, "page start " + page);
	}

	public static void onPageEnd(String page) {
		Log.i(TAG, "page end " + page);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "session resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "session pause " + context.getClass().getName());
	}
}
