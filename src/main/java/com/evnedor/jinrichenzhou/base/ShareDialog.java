/*
 * Dialog that lists fixed share target names in a grid, with a cancel button, pinned to the bottom
 * at full width. Callers attach the item and cancel listeners after construction, since by then
 * the dialog is already on screen.
 */
package com.evnedor.jinrichenzhou.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.evnedor.jinrichenzhou.R;

/**
 * 分享对话框：构造时即显示，在屏幕底部占满宽度。各项的顺序与 BaseShare 的 switch 一致。
 */
public class ShareDialog extends Dialog {
	/**
	 * The position passed to the item click listener indexes this array, so reordering it changes
	 * which target each position means.
	 */
	private static final String[] NAMES = { "微信朋友圈", "微信", "新浪微博", "QQ空间", "QQ", "短信" };
	private GridView gridView;
	private Button btn_cancel;

	public ShareDialog(Context context) {
		super(context);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.share_dialog);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.BOTTOM);
		gridView = (GridView) findViewById(R.id.share_gridview);
		gridView.setAdapter(new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_1, NAMES));
		btn_cancel = (Button) findViewById(R.id.share_cancel);
		show();
	}

	public void setCancelButtonOnClickListener(View.OnClickListener listener) {
		btn_cancel.setOnClickListener(listener);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		gridView.setOnItemClickListener(listener);
	}
}
