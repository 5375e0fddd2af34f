package com.evnedor.jinrichenzhou.util;

import android.content.Context;

import com.evnedor.jinrichenzhou.db.UpdateVersionModel;

// TODO skeleton
public class UpdateManager {
	public UpdateManager(Context context, UpdateVersionModel model) {
	}

	public void Update(String titleId, String url) {
	}
}
