package com.evnedor.jinrichenzhou.adapter.livevideo;

import android.content.Context;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evnedor.jinrichenzhou.activity.livevideo.LiveComment;

import java.util.List;

// TODO skeleton
public class LiveCommentAdapter extends BaseAdapter {
	public LiveCommentAdapter(Context context, List<LiveComment> comments, Messenger messenger) {
	}

	public void setData(List<LiveComment> comments) {
	}

	public int getCount() {
		return 0;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
}
