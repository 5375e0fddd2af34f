package com.evnedor.jinrichenzhou.activity.userscore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.UsercenterAPI;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.evnedor.jinrichenzhou.service.UserCenterHttpService;

/**
 * 给用户加上一项积分任务的分数，成功后提示所加的分数（UserScoreConstant.ScoreMap）。
 */
public class ShowJiFen {
	private Context context;
	private String taskCode;

	public ShowJiFen(Context context, String taskCode, String type, String id, UserInfoModel user) {
		this.context = context;
		this.taskCode = taskCode;
		// The request of BaseActivity.add_userscore, which needs an activity; this class has a Context only.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_SCORE_ADD);
		intent.putExtra(UsercenterAPI.USER_SCORE_ADD_MESSAGE, new Messenger(handler));
		intent.putExtra("url", UsercenterAPI.USER_SCORE_ADD_URL);
		intent.putExtra("UserGUID", user.getUserGUID());
		intent.putExtra("UserName", user.getUserName());
		intent.putExtra("ScoreType", type);
		intent.putExtra("TaskCode", taskCode);
		intent.putExtra("ExchangeID", id);
		intent.putExtra("StID", "0");
		context.startService(intent);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				Toast.makeText(context, "积分 +" + UserScoreConstant.ScoreMap.get(taskCode),
						Toast.LENGTH_SHORT).show();
			}
		}
	};
}
