/*
 * Shows the first user row from the local user table in six text fields, lets the user edit them,
 * and on submit checks the nickname, phone and email before passing every field to user_modify
 * with a Messenger that wraps handler. handler closes the progress dialog for both outcomes; on
 * success it copies the new nickname and phone into the UserInfo statics and closes the screen.
 * When a field gains focus, onFocusChange colours its label and underline and shows its clear icon
 * if it holds text; the text watchers also keep each clear icon in step with typing.
 * dispatchTouchEvent hides the keyboard when a press lands outside the focused EditText. onCreate
 * adds the watchers before initData fills the fields, so fields loaded with text show their clear
 * icons at once.
 */
package com.evnedor.jinrichenzhou.setting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.UserInfo;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.evnedor.jinrichenzhou.view.ZDYProgressDialog;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Edit_UserInfoActivity extends BaseActivity implements
		OnFocusChangeListener, OnClickListener {
	/**
	 * color1 is the highlight for the focused field's label and underline; color2 is the grey used
	 * for all the others.
	 */
	private int color1, color2;
	/**
	 * Stays null when the user table is missing or empty, so the submit path then sends empty
	 * UserGUID and userid.
	 */
	private UserInfoModel userInfo;
	private RuntimeExceptionDao<UserInfoModel, String> user_mode;
	private Intent intent;
	private EditText et1, et2, et3, et4, et5, et6;
	private View v1, v2, v3, v4, v5, v6;
	/**
	 * The m… fields hold the values loaded by initData; the mNew… fields hold what was read from
	 * the form on submit, and handler publishes those after a successful update.
	 */
	private String mPhone, mNewPhone;
	private String mEmail, mNewEmail;
	private String mDept, mNewDept;
	private TextView tv1, tv2, tv3, tv4, tv5, tv6;
	private String mNickName, mNewNickName;
	private ImageView iv1, iv2, iv3, iv4, iv5;
	private ZDYProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or the window refuses the
		// feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_edit__userinfo);
		color1 = getResources().getColor(R.color.common_color);
		color2 = Color.parseColor("#D9D9D9");
		((TextView) findViewById(R.id.command_title)).setText("用户资料修改");
		findViewById(R.id.command_return).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		tv1 = (TextView) findViewById(R.id.editInfo_tv1);
		tv2 = (TextView) findViewById(R.id.editInfo_tv2);
		tv3 = (TextView) findViewById(R.id.editInfo_tv3);
		tv4 = (TextView) findViewById(R.id.editInfo_tv4);
		tv5 = (TextView) findViewById(R.id.editInfo_tv5);
		tv6 = (TextView) findViewById(R.id.editInfo_tv6);

		et1 = (EditText) findViewById(R.id.editInfo_et1);
		et2 = (EditText) findViewById(R.id.editInfo_et2);
		et3 = (EditText) findViewById(R.id.editInfo_et3);
		et4 = (EditText) findViewById(R.id.editInfo_et4);
		et5 = (EditText) findViewById(R.id.editInfo_et5);
		et6 = (EditText) findViewById(R.id.editInfo_et6);

		v1 = findViewById(R.id.userinfo_view1);
		v2 = findViewById(R.id.userinfo_view2);
		v3 = findViewById(R.id.userinfo_view3);
		v4 = findViewById(R.id.userinfo_view4);
		v5 = findViewById(R.id.userinfo_view5);
		v6 = findViewById(R.id.userinfo_view6);

		iv1 = (ImageView) findViewById(R.id.imgdelete);
		iv2 = (ImageView) findViewById(R.id.img2delete);
		iv3 = (ImageView) findViewById(R.id.img3delete);
		iv4 = (ImageView) findViewById(R.id.img4delete);
		iv5 = (ImageView) findViewById(R.id.img5delete);

		iv1.setOnClickListener(this);
		iv2.setOnClickListener(this);
		iv3.setOnClickListener(this);
		iv4.setOnClickListener(this);
		iv5.setOnClickListener(this);
		// Each watcher ties one field to one clear icon: et2 to iv1, et3 to iv2, et4 to iv3, et5
		// to iv4 and et6 to iv5. et1 has no icon. The icon shows for any non-empty text, spaces
		// included.
		et2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					iv1.setVisibility(View.VISIBLE);
				} else {
					iv1.setVisibility(View.GONE);
				}
			}
		});
		et3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					iv2.setVisibility(View.VISIBLE);
				} else {
					iv2.setVisibility(View.GONE);
				}
			}
		});
		et4.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					iv3.setVisibility(View.VISIBLE);
				} else {
					iv3.setVisibility(View.GONE);
				}
			}
		});
		et5.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					iv4.setVisibility(View.VISIBLE);
				} else {
					iv4.setVisibility(View.GONE);
				}
			}
		});
		et6.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					iv5.setVisibility(View.VISIBLE);
				} else {
					iv5.setVisibility(View.GONE);
				}
			}
		});

		findViewById(R.id.send_userinfo).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							mNewPhone = et3.getText().toString();
							mNewEmail = et4.getText().toString();
							mNewNickName = et2.getText().toString();
							mNewDept = et6.getText().toString();
							// Removes all whitespace, so "138 0013 8000" becomes "13800138000"
							// before it is matched.
							mNewPhone = mNewPhone.replaceAll("\\s*", "");

							// The phone must be a 1, then one digit from 3 to 8, then exactly
							// nine digits. For example, 13800138000 passes. An empty field fails,
							// so a phone number is always required.
							String check_phone = "^[1][3-8]\\d{9}$";
							Pattern regex = Pattern.compile(check_phone);
							Matcher matcher = regex.matcher(mNewPhone);
							boolean isMatched = matcher.matches();
							String check_email = "^[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)*@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
							Pattern emailRegex = Pattern.compile(check_email);
							Matcher emailMatcher = emailRegex.matcher(mNewEmail);
							boolean isEmailMatched = emailMatcher.matches();
							if(mNewNickName.equals(mNickName)
									&& mEmail.equals(mNewEmail)
									&& mPhone.equals(mNewPhone)){
									}
							// The checks run in order and only the first failure shows a toast;
							// nothing is sent until all pass. The email is checked only when it is
							// non-empty, so the email field is optional.
							if ("".equals(mNewNickName)) {
								Toast.makeText(Edit_UserInfoActivity.this,
										"昵称不能为空！", 1000).show();
							} else if (isMatched == false) {
								Toast.makeText(Edit_UserInfoActivity.this,
										"手机号格式不正确！", 1000).show();
							} else if ((!TextUtils.isEmpty(mNewEmail))
									&& (isEmailMatched == false)) {
								Toast.makeText(Edit_UserInfoActivity.this,
										"邮箱格式不正确！", 1000).show();
							} else {
								// The dialog opens before the request starts, and handler
								// dismisses it whatever the result.
								dialog = new ZDYProgressDialog(
										Edit_UserInfoActivity.this);
								dialog.createDialog("正在修改...");
								dialog.showDialog();
								final String url = "https://news-api.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdateInfo";
								String UserGUID = "";
								// The service URL-encodes each field as it builds the request.
								String UserAddress = et5.getText().toString();
								String UserEmail = et4.getText().toString();
								String UserRealName = "";
								String UserNickName = et2.getText().toString();
								String UserPhone = et3.getText().toString();
								String UserDept = et6.getText().toString();
								String UserZipPost = "";
								String userid="";
								// Without a stored user, the GUID and id go out as empty strings.
								if (userInfo != null) {
									UserGUID = userInfo.getUserGUID();
									userid=userInfo.getID();
								}
								// The Messenger around handler lets the request code report its
								// outcome as a message, which handler then processes.
								user_modify(Edit_UserInfoActivity.this,userid, url,
										UserGUID, UserAddress, UserEmail,
										UserZipPost, UserPhone, UserNickName,
										UserRealName, UserDept,
										new Messenger(handler));
							}
						} catch (Exception e) {
							// Any exception while reading or sending goes down the error path,
							// which shows the failure toast and closes the dialog if it was
							// already open.
							handler.sendEmptyMessage(API.HANDLER_GETDATA_ERROR);
						}
					}
				});

		et1.setOnFocusChangeListener(this);
		et2.setOnFocusChangeListener(this);
		et3.setOnFocusChangeListener(this);
		et4.setOnFocusChangeListener(this);
		et5.setOnFocusChangeListener(this);
		et6.setOnFocusChangeListener(this);

		user_mode = getHelper().get_user_mode();
		intent = getIntent();
		initData();

	}

	private void initData() {
		ArrayList<UserInfoModel> users = new ArrayList<UserInfoModel>();
		// Reads the table only if it exists, so on a first run the list stays empty and no field
		// is filled.
		if (user_mode.isTableExists()) {
			users = (ArrayList<UserInfoModel>) user_mode.queryForAll();
		}
		if (users.size() > 0) {
			// Only the first stored row is used, even if the table holds more.
			userInfo = users.get(0);
		}
		if (userInfo != null) {
			try {
				// A value the stored user lacks shows as an empty field, not as "null".
				mPhone = userInfo.getUserPhone() == null ? "" : userInfo.getUserPhone();
				mNickName = userInfo.getUserNickName() == null ? "" : userInfo.getUserNickName();
				mEmail = userInfo.getUserEmail() == null ? "" : userInfo.getUserEmail();
				// These setText calls fire the watchers added in onCreate, so the clear icons
				// match the loaded text.
				et1.setText(userInfo.getUserName());
				et2.setText(mNickName);
				et3.setText(mPhone);
				et4.setText(mEmail);
				et5.setText(userInfo.getUserAddress());
				et6.setText(userInfo.getDeptName() == null ? "" : userInfo.getDeptName());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The handler is created while the activity is built on the main thread, so handleMessage runs
	 * there and can touch views and show toasts.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case API.HANDLER_GETDATA_SUCCESS:
				if (dialog != null) {
					dialog.dismissDialog();
					dialog = null;
				}
				// The shared login values change only after the server reports success, and they
				// take the validated new values; the phone has its whitespace already removed.
				UserInfo.USER_LOGINED_UserNickName=mNewNickName;
				UserInfo.USER_LOGINED_PHONE=mNewPhone;
				Toast.makeText(Edit_UserInfoActivity.this, "修改信息成功！", 1000)
						.show();
				Edit_UserInfoActivity.this.finish();
				break;
			case API.HANDLER_GETDATA_ERROR:
				if (dialog != null) {
					dialog.dismissDialog();
					dialog = null;
				}
				Toast.makeText(Edit_UserInfoActivity.this, "修改信息失败！", 1000)
						.show();
				break;
			}
		};
	};

	/**
	 * On a press, hides the soft keyboard if it lands outside the focused EditText, then
	 * dispatches the event as usual. Other actions go to the window first and fall back to
	 * onTouchEvent.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {

				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					// v is non-null here because isShouldHideInput returns true only for a
					// non-null EditText.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * Returns true when the focused view is an EditText and the touch falls outside its box in
	 * window coordinates. The bounds are strict, so a touch on the edge counts as outside. For
	 * example, a field at left 40, top 200, width 300 and height 50 keeps the keyboard for a touch
	 * at (100, 220) and hides it for one at (100, 260).
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		// With no focus, or with focus on a view that is not an EditText, the keyboard is left
		// alone.
		return false;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (view.getId() == et1.getId() && hasFocus) {
			v1.setBackgroundColor(color1);
			v2.setBackgroundColor(color2);
			v3.setBackgroundColor(color2);
			v4.setBackgroundColor(color2);
			v5.setBackgroundColor(color2);
			v6.setBackgroundColor(color2);
			tv1.setTextColor(color1);
			tv2.setTextColor(color2);
			tv3.setTextColor(color2);
			tv4.setTextColor(color2);
			tv5.setTextColor(color2);
			tv6.setTextColor(color2);
		}
		if (view.getId() == et2.getId() && hasFocus) {
			// Unlike the text watchers, this checks the trimmed text, so a field holding only
			// spaces gets no clear icon on focus.
			if (et2.getText().toString().trim() != null
					&& !"".equals(et2.getText().toString().trim())) {
				iv1.setVisibility(View.VISIBLE);
			} else {
				iv1.setVisibility(View.GONE);
			}
			v1.setBackgroundColor(color2);
			v2.setBackgroundColor(color1);
			v3.setBackgroundColor(color2);
			v4.setBackgroundColor(color2);
			v5.setBackgroundColor(color2);
			v6.setBackgroundColor(color2);
			tv1.setTextColor(color2);
			tv2.setTextColor(color1);
			tv3.setTextColor(color2);
			tv4.setTextColor(color2);
			tv5.setTextColor(color2);
			tv6.setTextColor(color2);
		} else {
			iv1.setVisibility(View.GONE);
		}
		if (view.getId() == et3.getId() && hasFocus) {
			if (et3.getText().toString().trim() != null
					&& !"".equals(et3.getText().toString().trim())) {
				iv2.setVisibility(View.VISIBLE);
			} else {
				iv2.setVisibility(View.GONE);
			}
			v1.setBackgroundColor(color2);
			v2.setBackgroundColor(color2);
			v3.setBackgroundColor(color1);
			v4.setBackgroundColor(color2);
			v5.setBackgroundColor(color2);
			v6.setBackgroundColor(color2);
			tv1.setTextColor(color2);
			tv2.setTextColor(color2);
			tv3.setTextColor(color1);
			tv4.setTextColor(color2);
			tv5.setTextColor(color2);
			tv6.setTextColor(color2);
		} else {
			iv2.setVisibility(View.GONE);
		}
		if (view.getId() == et4.getId() && hasFocus) {
			if (et4.getText().toString().trim() != null
					&& !"".equals(et4.getText().toString().trim())) {
				iv3.setVisibility(View.VISIBLE);
			} else {
				iv3.setVisibility(View.GONE);
			}
			v1.setBackgroundColor(color2);
			v2.setBackgroundColor(color2);
			v3.setBackgroundColor(color2);
			v4.setBackgroundColor(color1);
			v5.setBackgroundColor(color2);
			v6.setBackgroundColor(color2);
			tv1.setTextColor(color2);
			tv2.setTextColor(color2);
			tv3.setTextColor(color2);
			tv4.setTextColor(color1);
			tv5.setTextColor(color2);
			tv6.setTextColor(color2);
		} else {
			iv3.setVisibility(View.GONE);
		}
		if (view.getId() == et5.getId() && hasFocus) {
			if (et5.getText().toString().trim() != null
					&& !"".equals(et5.getText().toString().trim())) {
				iv4.setVisibility(View.VISIBLE);
			} else {
				iv4.setVisibility(View.GONE);
			}
			v1.setBackgroundColor(color2);
			v2.setBackgroundColor(color2);
			v3.setBackgroundColor(color2);
			v4.setBackgroundColor(color2);
			v5.setBackgroundColor(color1);
			v6.setBackgroundColor(color2);
			tv1.setTextColor(color2);
			tv2.setTextColor(color2);
			tv3.setTextColor(color2);
			tv4.setTextColor(color2);
			tv5.setTextColor(color1);
			tv6.setTextColor(color2);
		} else {
			iv4.setVisibility(View.GONE);
		}
		if (view.getId() == et6.getId() && hasFocus) {
			if (et6.getText().toString().trim() != null
					&& !"".equals(et6.getText().toString().trim())) {
				iv5.setVisibility(View.VISIBLE);
			} else {
				iv5.setVisibility(View.GONE);
			}
			v1.setBackgroundColor(color2);
			v2.setBackgroundColor(color2);
			v3.setBackgroundColor(color2);
			v4.setBackgroundColor(color2);
			v5.setBackgroundColor(color2);
			v6.setBackgroundColor(color1);
			tv1.setTextColor(color2);
			tv2.setTextColor(color2);
			tv3.setTextColor(color2);
			tv4.setTextColor(color2);
			tv5.setTextColor(color2);
			tv6.setTextColor(color1);
		} else {
			iv5.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgdelete:
			et2.setText("");
			iv1.setVisibility(View.GONE);
			break;
		case R.id.img2delete:
			et3.setText("");
			iv2.setVisibility(View.GONE);
			break;
		case R.id.img3delete:
			et4.setText("");
			iv3.setVisibility(View.GONE);
			break;
		case R.id.img4delete:
			et5.setText("");
			iv4.setVisibility(View.GONE);
			break;
		case R.id.img5delete:
			et6.setText("");
			iv5.setVisibility(View.GONE);
			break;
		}
	}
}
