/*
 * Stores one boolean per screen class name in a private preferences file. An unknown name reads as
 * not yet guided, and setIsGuided writes true synchronously with commit.
 */
package com.evnedor.jinrichenzhou.base;

import android.content.Context;

/**
 * 记录各界面的引导图是否已经看过
 */
public class MyPreferences {
	private static final String NAME = "guide";

	public static boolean activityIsGuided(Context context, String className) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(className, true).commit();
	}
}
