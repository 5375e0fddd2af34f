/*
 * Adapter for live comments that reports row actions to its owner through a Messenger instead of
 * handling them. The reply button checks for a stored user first, then either opens login or sends
 * the comment's id and nickname. The like view sends itself so the receiver can update the count.
 * Listeners are rebound on every getView call, so a recycled row always acts on its current
 * comment.
 */
package com.evnedor.jinrichenzhou.adapter.livevideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.livevideo.LiveComment;
import com.evnedor.jinrichenzhou.setting.LoginActivity;
import com.evnedor.jinrichenzhou.util.Assistant;
import com.evnedor.jinrichenzhou.util.ViewHolderUtils;

import java.util.List;

/**
 * 直播评论：每行昵称、内容、时间、回复和点赞。回复发给页面 what 300（"pid"、"name"），未登录时同写评论一样
 * 提示并打开登录页；
 * 点赞发 what 0，obj 为点赞数的 TextView，由页面加一。
 */
public class LiveCommentAdapter extends BaseAdapter {
	private final Context context;
	private final LayoutInflater inflater;
	private List<LiveComment> comments;
	/**
	 * Target of every reply and like message; the owner's handler decides what each what code
	 * means.
	 */
	private final Messenger messenger;

	public LiveCommentAdapter(Context context, List<LiveComment> comments, Messenger messenger) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.comments = comments;
		this.messenger = messenger;
	}

	public void setData(List<LiveComment> comments) {
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.live_comment_item, parent, false);
		}
		// Final so the click listeners created below capture this row's comment.
		final LiveComment comment = comments.get(position);
		TextView name = ViewHolderUtils.get(convertView, R.id.comment_name);
		TextView content = ViewHolderUtils.get(convertView, R.id.comment_content);
		TextView date = ViewHolderUtils.get(convertView, R.id.comment_date);
		Button reply = ViewHolderUtils.get(convertView, R.id.comment_reply);
		// Final so the like listener can pass this same view as the message obj.
		final TextView zan = ViewHolderUtils.get(convertView, R.id.comment_zan);
		name.setText(comment.getUserNickName());
		content.setText(comment.getCommentContent());
		date.setText(comment.getAddDate());
		// The like count is shown as the raw string, and a null count shows as empty text.
		zan.setText(comment.getZanCount());
		reply.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null stored user takes the login path, and nothing is sent.
				if (null == Assistant.getUserInfoByOrm(context)) {
					Toast.makeText(context, "请先登录!", Toast.LENGTH_SHORT).show();
					context.startActivity(new Intent(context, LoginActivity.class));
					return;
				}
				// The id and nickname travel in a Bundle attached to a pooled message.
				Message msg = Message.obtain(null, 300);
				Bundle data = new Bundle();
				data.putString("pid", comment.getID());
				data.putString("name", comment.getUserNickName());
				msg.setData(data);
				send(msg);
			}
		});
		zan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A view sent as obj can only be delivered within the same process, so this
				// Messenger must wrap a local Handler.
				send(Message.obtain(null, 0, zan));
			}
		});
		return convertView;
	}

	/**
	 * Delivery errors are printed and then dropped, so a failed send leaves the row unchanged and
	 * the caller is not told.
	 */
	private void send(Message msg) {
		try {
			messenger.send(msg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
