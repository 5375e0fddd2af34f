/*
 * Helper that adds one score task for a user: constructing it sends the request with a Messenger
 * to its own handler. On success it toasts the points found for the task code.
 */
package com.evnedor.jinrichenzhou.activity.userscore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.UsercenterAPI;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;

/**
 * 给用户加上一项积分任务的分数，成功后提示所加的分数（UserScoreConstant.ScoreMap）。
 */
public class ShowJiFen {
	private Context context;
	/**
	 * Kept so the reply handler can look up this task's points.
	 */
	private String taskCode;

	/**
	 * user must not be null, because its GUID and name are read immediately.
	 */
	public ShowJiFen(Context context, String taskCode, String type, String id, UserInfoModel user) {
		this.context = context;
		this.taskCode = taskCode;
		// add_userscore uses only the context it is given, so any context can send it.
		new BaseActivity().add_userscore(context, UsercenterAPI.USER_SCORE_ADD_URL, user.getUserGUID(),
				user.getUserName(), type, taskCode, id, "0", new Messenger(handler));
	}

	/**
	 * Field initializers run before the constructor body, so this handler already exists when the
	 * constructor wraps it in a Messenger.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				// A task code absent from ScoreMap makes the toast read "积分 +null".
				Toast.makeText(context, "积分 +" + UserScoreConstant.ScoreMap.get(taskCode),
						Toast.LENGTH_SHORT).show();
			}
		}
	};
}
