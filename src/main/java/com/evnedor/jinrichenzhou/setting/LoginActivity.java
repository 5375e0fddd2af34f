/*
 * Sends the entered name and password with a Messenger for handler. A successful reply is applied
 * on the main thread, and a second request for score tasks is started whose reply goes to
 * scoreHandler. The stored user row, the "UserInfo" preferences and the UserInfo statics are all
 * written from the same reply, so other screens see one consistent user.
 */
package com.evnedor.jinrichenzhou.setting;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.userscore.UserScoreConstant;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.UserInfo;
import com.evnedor.jinrichenzhou.base.UsercenterAPI;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;
import java.util.Map;

/**
 * 登录：成功后保存用户（数据库、"UserInfo" 配置和 UserInfo），再取积分任务到 UserScoreConstant.ScoreMap。
 */
public class LoginActivity extends BaseActivity {
	private EditText et_name;
	private EditText et_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initeTitle();
		setTitle("登录");
		et_name = (EditText) findViewById(R.id.login_name);
		et_password = (EditText) findViewById(R.id.login_password);
		Button btn_login = (Button) findViewById(R.id.login_btn);
		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name is trimmed but the password is sent as typed, so spaces in a password
				// count.
				String name = et_name.getText().toString().trim();
				String password = et_password.getText().toString();
				if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
					Toast.makeText(LoginActivity.this, "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				user_login(LoginActivity.this, UsercenterAPI.USER_LOGIN_URL, "0", name, password,
						new Messenger(handler));
			}
		});
	}

	/**
	 * Field initializers run before onCreate, so handler already exists by the time the button can
	 * be clicked.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case API.HANDLER_GETDATA_SUCCESS:
				// The first row of the list is taken as the signed-in user.
				List<UserInfoModel> users = (List<UserInfoModel>) msg.getData()
						.getParcelableArrayList("list").get(0);
				UserInfoModel user = users.get(0);
				RuntimeExceptionDao<UserInfoModel, String> user_mode = getHelper().get_user_mode();
				// Every stored user is deleted before the new one is created, which leaves a
				// single row. That row is what Assistant.getUserInfoByOrm returns as the current
				// user.
				user_mode.delete(user_mode.queryForAll());
				user_mode.create(user);
				SharedPreferences sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
				// commit writes the preferences synchronously, before the screen closes.
				sp.edit().putString("username", user.getUserName())
						.putString("userguid", user.getUserGUID()).commit();
				UserInfo.USER_LOGINED_USERNAME = user.getUserName();
				UserInfo.USER_LOGINED_PHONE = user.getUserPhone();
				UserInfo.USER_LOGINED_GUID = user.getUserGUID();
				UserInfo.USER_LOGINED_UserNickName = user.getUserNickName();
				// The score request goes out before finish. scoreHandler runs on the main looper,
				// so its reply is still handled after this screen is gone.
				get_userscore_list(LoginActivity.this, UsercenterAPI.USER_SCORE_URL, "0",
						user.getUserGUID(), new Messenger(scoreHandler));
				Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case API.HANDLER_GETDATA_ERROR:
				// obj holds the server's message, or the network-failure text when the request
				// itself failed.
				Toast.makeText(LoginActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	/** 积分任务：TaskCode 对应 Score */
	@SuppressLint("HandlerLeak")
	private Handler scoreHandler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				List<Map<String, String>> tasks = (List<Map<String, String>>) msg.getData()
						.getParcelableArrayList("list").get(0);
				// Each task maps its TaskCode to its Score as text. A repeated code keeps the
				// later row's score, and a failed reply leaves the map untouched.
				for (Map<String, String> task : tasks) {
					UserScoreConstant.ScoreMap.put(task.get("TaskCode"), task.get("Score"));
				}
			}
		}
	};
}
