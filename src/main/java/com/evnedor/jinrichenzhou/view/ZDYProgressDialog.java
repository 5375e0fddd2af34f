/*
 * Wraps one ProgressDialog that the back key cannot cancel. createDialog must run before
 * showDialog, which needs the dialog to exist. Each createDialog replaces the earlier dialog, and
 * dismissDialog does nothing when none is showing.
 */
package com.evnedor.jinrichenzhou.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载提示框
 */
public class ZDYProgressDialog {
	private final Context context;
	private ProgressDialog dialog;

	public ZDYProgressDialog(Context context) {
		this.context = context;
	}

	public void createDialog(String message) {
		dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(false);
	}

	public void showDialog() {
		dialog.show();
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public Dialog getDialog() {
		return dialog;
	}
}
