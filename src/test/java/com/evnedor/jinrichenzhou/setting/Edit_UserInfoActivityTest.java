/*
 * Edits the logged-in user's data in Edit_UserInfoActivity and sends it to the test server.
 * storeUser logs the seed user in through BaseActivity and saves the answered row in the local
 * user table, which the activity reads to fill its six fields. A submit first checks nickname,
 * phone and email, each refusal showing a toast and sending nothing. A valid submit goes to the
 * update endpoint and updates the server row and the UserInfo statics. The last test covers focus
 * colours and the clear icons.
 */
package com.evnedor.jinrichenzhou.setting;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.UserInfo;
import com.evnedor.jinrichenzhou.base.UsercenterAPI;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's data edited and sent to the server. */
public class Edit_UserInfoActivityTest extends AppTest {
	/**
	 * The UserGUID the server row must still carry after the update, taken from the stored user.
	 */
	private static final String GUID = "8F2B6C1A-3D4E-4F5A-9B7C-1E2D3F4A5B6C";

	/**
	 * A successful submit writes these UserInfo statics, so they are reset to keep the next test
	 * clean.
	 */
	@After
	public void resetStatics() {
		UserInfo.USER_LOGINED_UserNickName = "";
		UserInfo.USER_LOGINED_PHONE = "";
	}

	/** Logs the seed user in through the login request and stores the row it answers, as a login does. */
	private void storeUser() throws Exception {
		// The answer's rows are collected from the Messenger; the first one is then saved locally
		// for Edit_UserInfoActivity to read on create.
		BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
		final List<Object> rows = new ArrayList<Object>();
		base.user_login(base, UsercenterAPI.USER_LOGIN_URL, "0", "test", "123456",
				new Messenger(new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message msg) {
						rows.addAll((List<?>) msg.getData().getParcelableArrayList("list").get(0));
					}
				}));
		runServices();
		// Must come after runServices, since rows is empty until the answer is delivered and
		// get(0) would then throw.
		base.getHelper().get_user_mode().create((UserInfoModel) rows.get(0));
	}

	private Edit_UserInfoActivity start() {
		return Robolectric.buildActivity(Edit_UserInfoActivity.class).setup().get();
	}

	private static EditText et(Edit_UserInfoActivity a, int id) {
		return (EditText) a.findViewById(id);
	}

	/**
	 * Sets only the nickname, phone and email before clicking send; the other fields keep their
	 * values.
	 */
	private static void submit(Edit_UserInfoActivity a, String nick, String phone, String email) {
		et(a, R.id.editInfo_et2).setText(nick);
		et(a, R.id.editInfo_et3).setText(phone);
		et(a, R.id.editInfo_et4).setText(email);
		a.findViewById(R.id.send_userinfo).performClick();
	}

	@Test
	public void fieldsShowTheStoredUser() throws Exception {
		storeUser();
		Edit_UserInfoActivity a = start();
		assertEquals("test", et(a, R.id.editInfo_et1).getText().toString());
		assertEquals("测试用户", et(a, R.id.editInfo_et2).getText().toString());
		assertEquals("13800138000", et(a, R.id.editInfo_et3).getText().toString());
		assertEquals("test@example.com", et(a, R.id.editInfo_et4).getText().toString());
		assertEquals("长沙市岳麓区麓山路1号", et(a, R.id.editInfo_et5).getText().toString());
		assertEquals("编辑部", et(a, R.id.editInfo_et6).getText().toString());
	}

	@Test
	public void eachCheckRefusesWithItsToast() throws Exception {
		Edit_UserInfoActivity a = start();
		// Each submit fixes the field refused before it, so the next check is reached: an empty
		// nickname, then a ten-digit phone, then an email without a dot after the "@".
		submit(a, "", "13800138000", "");
		assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
		submit(a, "小王", "1380013800", "");
		assertEquals("手机号格式不正确！", ShadowToast.getTextOfLatestToast());
		submit(a, "小王", "13800138000", "wang@example");
		assertEquals("邮箱格式不正确！", ShadowToast.getTextOfLatestToast());
		// Running the services first means any send that was queued would already have reached the
		// server.
		runServices();
		assertTrue(server.requests().isEmpty());
	}

	@Test
	public void validSubmitIsStoredByTheServer() throws Exception {
		storeUser();
		Edit_UserInfoActivity a = start();
		// The department field is changed directly, since submit leaves it untouched; the server
		// row must then show the new value.
		et(a, R.id.editInfo_et6).setText("新闻中心");
		submit(a, "新昵称", "13900001111", "new@example.com");
		runServices();
		List<String> requests = server.requests();
		assertTrue(requests.get(requests.size() - 1).startsWith("https://news-api.example/Interface/RegisterUserupdateAPI.ashx?"));
		Map<String, String> user = server.table("users").get(0);
		assertEquals(GUID, user.get("UserGUID"));
		assertEquals("新昵称", user.get("UserNickName"));
		assertEquals("13900001111", user.get("UserPhone"));
		assertEquals("new@example.com", user.get("UserEmail"));
		assertEquals("新闻中心", user.get("DeptName"));
		// On success the statics take the new values, a success toast shows and the activity
		// finishes.
		assertEquals("新昵称", UserInfo.USER_LOGINED_UserNickName);
		assertEquals("13900001111", UserInfo.USER_LOGINED_PHONE);
		assertEquals("修改信息成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		// A fresh ActivityUserCenter, added to a host activity, shows the new nickname in row 0,
		// so the update also reached the data the user page reads.
		ActivityUserCenter center = new ActivityUserCenter();
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, center).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		assertEquals("新昵称", ((ListView) center.getView().findViewById(R.id.list)).getAdapter().getItem(0));
	}

	@Test
	public void aUserWithoutEmailSeesAnEmptyFieldAndMaySaveADottedAddress() throws Exception {
		// With UserEmail removed before the login, the stored user has no email, and the field
		// shows an empty string.
		server.table("users").get(0).remove("UserEmail");
		storeUser();
		Edit_UserInfoActivity a = start();
		assertEquals("", et(a, R.id.editInfo_et4).getText().toString());
		// A dot in the part before the "@" passes the email check, and the address is saved on the
		// server.
		submit(a, "测试用户", "13800138000", "first.last@example.com");
		runServices();
		assertEquals("修改信息成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("first.last@example.com", server.table("users").get(0).get("UserEmail"));
	}

	@Test
	public void submitWithoutAStoredUserFails() throws Exception {
		// No user is stored here, yet one request is still sent; the failure toast shows, the
		// activity stays open, and the server row keeps its old nickname.
		Edit_UserInfoActivity a = start();
		submit(a, "小王", "13800138000", "");
		runServices();
		assertEquals(1, server.requests().size());
		assertEquals("修改信息失败！", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		assertEquals("测试用户", server.table("users").get(0).get("UserNickName"));
	}

	@Test
	public void clearIconsAndFocusColours() throws Exception {
		storeUser();
		Edit_UserInfoActivity a = start();
		// The focused field's label and underline take the red colour and the others the grey
		// #D9D9D9; a clear icon shows while its focused field has text.
		int red = a.getResources().getColor(R.color.common_color);
		int grey = Color.parseColor("#D9D9D9");
		View clearNick = a.findViewById(R.id.imgdelete);
		View clearPhone = a.findViewById(R.id.img2delete);
		et(a, R.id.editInfo_et2).requestFocus();
		assertEquals(View.VISIBLE, clearNick.getVisibility());
		assertEquals(red, ((TextView) a.findViewById(R.id.editInfo_tv2)).getCurrentTextColor());
		assertEquals(grey, ((TextView) a.findViewById(R.id.editInfo_tv1)).getCurrentTextColor());
		assertEquals(red, ((ColorDrawable) a.findViewById(R.id.userinfo_view2).getBackground()).getColor());
		assertEquals(grey, ((ColorDrawable) a.findViewById(R.id.userinfo_view3).getBackground()).getColor());
		// Clearing empties the field and hides the icon even though the field keeps its focus.
		clearNick.performClick();
		assertEquals("", et(a, R.id.editInfo_et2).getText().toString());
		assertEquals(View.GONE, clearNick.getVisibility());
		et(a, R.id.editInfo_et3).requestFocus();
		assertEquals(View.VISIBLE, clearPhone.getVisibility());
		assertEquals(red, ((TextView) a.findViewById(R.id.editInfo_tv3)).getCurrentTextColor());
		assertEquals(grey, ((TextView) a.findViewById(R.id.editInfo_tv2)).getCurrentTextColor());
		assertEquals(grey, ((ColorDrawable) a.findViewById(R.id.userinfo_view2).getBackground()).getColor());
		// Emptying the phone field through setText also hides its clear icon, so the icon follows
		// the text and not only the button.
		et(a, R.id.editInfo_et3).setText("");
		assertEquals(View.GONE, clearPhone.getVisibility());
	}
}
