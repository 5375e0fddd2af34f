package com.evnedor.jinrichenzhou.activity.userscore;

import android.content.Context;

import com.evnedor.jinrichenzhou.db.news.UserInfoModel;

// TODO skeleton
public class ShowJiFen {
	public ShowJiFen(Context context, String taskCode, String type, String id, UserInfoModel user) {
	}
}
