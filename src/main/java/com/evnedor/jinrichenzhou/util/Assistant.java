/*
 * Static helpers: one reads the stored signed-in user through the ORM helper, and one checks
 * network state, optionally with a toast.
 */
package com.evnedor.jinrichenzhou.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.base.DataHelper;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.List;

/**
 * 公共方法
 */
public class Assistant {
	/** 新闻站点标识，HomeActivity 用保存的 parterid 覆盖 */
	public static String NEWS_PARENTER = "0";

	/** 本地保存的登录用户，没有登录时为 null */
	public static UserInfoModel getUserInfoByOrm(Context context) {
		List<UserInfoModel> users = OpenHelperManager.getHelper(context, DataHelper.class)
				.get_user_mode().queryForAll();
		// Only the first row is used. The login screen clears the table before adding its user.
		return users.isEmpty() ? null : users.get(0);
	}

	/** 是否连网，showToast 为 true 时没有网络会提示 */
	public static boolean IsContectInterNet(Context context, boolean showToast) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network counts as offline. Showing the toast needs a thread with a Looper,
		// such as the main thread.
		boolean connected = info != null && info.isConnected();
		if (!connected && showToast) {
			Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
		}
		return connected;
	}
}
