package com.evnedor.jinrichenzhou.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.userscore.UserScoreConstant;
import com.evnedor.jinrichenzhou.base.UserInfo;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.evnedor.jinrichenzhou.util.Assistant;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login stores the user and loads the score tasks; refusals and failures toast. */
public class LoginActivityTest extends AppTest {

	/** Logs in as the seed user through the login screen, as the app does. */
	public static LoginActivity login(String name, String password) throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.login_name)).setText(name);
		((EditText) activity.findViewById(R.id.login_password)).setText(password);
		activity.findViewById(R.id.login_btn).performClick();
		runServices();
		return activity;
	}

	/** Undoes the statics that a login leaves behind. */
	public static void logout(Context context) {
		UserScoreConstant.ScoreMap.clear();
		UserInfo.USER_LOGINED_USERNAME = "";
		UserInfo.USER_LOGINED_PHONE = "";
		UserInfo.USER_LOGINED_GUID = "";
		UserInfo.USER_LOGINED_UserNickName = "";
	}

	private LoginActivity activity;

	@After
	public void tearDown() {
		if (activity != null) {
			logout(activity);
		}
	}

	@Test
	public void successStoresTheUserAndLoadsTheScoreTasks() throws Exception {
		activity = login("test", "123456");
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		UserInfoModel user = Assistant.getUserInfoByOrm(activity);
		assertEquals("8F2B6C1A-3D4E-4F5A-9B7C-1E2D3F4A5B6C", user.getUserGUID());
		assertEquals("测试用户", user.getUserNickName());
		SharedPreferences sp = activity.getSharedPreferences("UserInfo", 0);
		assertEquals("test", sp.getString("username", ""));
		assertEquals("8F2B6C1A-3D4E-4F5A-9B7C-1E2D3F4A5B6C", sp.getString("userguid", ""));
		assertEquals("test", UserInfo.USER_LOGINED_USERNAME);
		assertEquals("13800138000", UserInfo.USER_LOGINED_PHONE);
		assertEquals("8F2B6C1A-3D4E-4F5A-9B7C-1E2D3F4A5B6C", UserInfo.USER_LOGINED_GUID);
		assertEquals("测试用户", UserInfo.USER_LOGINED_UserNickName);
		Map<String, String> scores = UserScoreConstant.ScoreMap;
		assertEquals(3, scores.size());
		assertEquals("5", scores.get("100103"));
	}

	@Test
	public void emptyFieldsAndAWrongPasswordToast() throws Exception {
		activity = login("test", "");
		assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requests().isEmpty());
		activity = login("test", "wrong");
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertNull(Assistant.getUserInfoByOrm(activity));
		assertTrue(UserScoreConstant.ScoreMap.isEmpty());
	}
}
