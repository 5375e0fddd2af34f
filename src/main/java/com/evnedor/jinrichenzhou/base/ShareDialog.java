package com.evnedor.jinrichenzhou.base;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

// TODO skeleton
public class ShareDialog {
	public ShareDialog(Context context) {
	}

	public void setCancelButtonOnClickListener(View.OnClickListener listener) {
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
	}

	public void dismiss() {
	}
}
