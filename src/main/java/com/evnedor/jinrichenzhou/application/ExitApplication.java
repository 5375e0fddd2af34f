/*
 * Process-wide registry of activities. Callers register screens, and exit finishes each one not
 * already finishing, then empties the list. getInstance creates the single instance lazily under a
 * lock.
 */
package com.evnedor.jinrichenzhou.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存打开的界面，退出时全部关闭
 */
public class ExitApplication {
	private static ExitApplication instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
