/*
 * Starts a version-check request through HttpService. On the reply, it saves the newest version
 * row and keeps it for getVersionModel. It then tells the caller's handler, with what 100, whether
 * the server version is above HomeActivity.localVersion.
 */
package com.evnedor.jinrichenzhou.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.AppUploadAPI;
import com.evnedor.jinrichenzhou.base.DataHelper;
import com.evnedor.jinrichenzhou.db.UpdateVersionModel;
import com.evnedor.jinrichenzhou.index.HomeActivity;
import com.evnedor.jinrichenzhou.service.HttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;

/**
 * 检查版本更新：取服务器最新版本，存入 UpdateVersionModel 表，给调用方发 100，obj 为是否有新版本
 */
public class AppUploadUtil {
	/**
	 * Shared by every instance. It is null until a reply succeeds and then holds the last version
	 * fetched.
	 */
	private static UpdateVersionModel versionModel;
	private Context context;
	private Handler handler;

	public AppUploadUtil(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void updateVersion() {
		Intent intent = new Intent(context, HttpService.class);
		// "url" is the only String extra, so the request goes out with no query parameters. The
		// Messenger is found by type, so its key name does not matter.
		intent.putExtra("api", AppUploadAPI.UPDATE_VERSION__API);
		intent.putExtra(AppUploadAPI.UPDATE_VERSION_MESSAGE, new Messenger(versionHandler));
		intent.putExtra("url", AppUploadAPI.API_UPDATE_VERSION_URL);
		context.startService(intent);
	}

	public static UpdateVersionModel getVersionModel() {
		return versionModel;
	}

	private Handler versionHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			boolean isNew = false;
			// Any failure leaves isNew false, including an empty list or a VersionNo that is not a
			// plain number. The caller still gets its message 100.
			try {
				if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
					List<UpdateVersionModel> list = (List<UpdateVersionModel>) msg.getData()
							.getParcelableArrayList("list").get(0);
					versionModel = list.get(0);
					RuntimeExceptionDao<UpdateVersionModel, String> dao = OpenHelperManager
							.getHelper(context, DataHelper.class).get_UpdateVersion();
					dao.delete(dao.queryForAll());
					dao.create(versionModel);
					// Example: against a local 1.2, VersionNo "1.3" gives true and "1.2" gives
					// false. "1.2.1" throws, so the result stays false.
					isNew = Float.parseFloat(versionModel.getVersionNo()) > HomeActivity.localVersion;
				}
			} catch (Exception e) {
			}
			handler.sendMessage(handler.obtainMessage(100, isNew));
		}
	};
}
