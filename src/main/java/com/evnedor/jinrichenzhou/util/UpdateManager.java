/*
 * Shows a two-button dialog built from the version model's content. The positive button hands the
 * download address to whichever app handles a view intent, and the negative one just closes the
 * dialog.
 */
package com.evnedor.jinrichenzhou.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evnedor.jinrichenzhou.db.UpdateVersionModel;

/**
 * 版本更新提示框，确定后用浏览器打开下载地址
 */
public class UpdateManager {
	private Context mContext;
	private UpdateVersionModel model;

	public UpdateManager(Context context, UpdateVersionModel model) {
		this.mContext = context;
		this.model = model;
	}

	/** titleId 为标题字符串资源的 id */
	public void Update(String titleId, final String url) {
		// titleId must be the decimal text of a resource id, or parseInt throws before any dialog
		// appears.
		new AlertDialog.Builder(mContext)
				.setTitle(mContext.getString(Integer.parseInt(titleId)))
				.setMessage(model.getVersionContent())
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				})
				.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}
