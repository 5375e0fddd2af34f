/*
 * Shows a three-item menu in a fragment. The first item is either the login entry or the signed-in
 * user's nickname, rebuilt on every resume from the locally stored user. Tapping an item opens its
 * screen, but the first item opens login only while no user is stored.
 */
package com.evnedor.jinrichenzhou.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.BaseFragment;
import com.evnedor.jinrichenzhou.base.UserInfo;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.evnedor.jinrichenzhou.util.Assistant;

/**
 * 用户中心：登录用户的昵称（未登录时为登录入口）、修改资料、收货地址
 */
public class ActivityUserCenter extends BaseFragment implements AdapterView.OnItemClickListener {
	private String[] items = { "登录", "修改资料", "收货地址" };
	private ArrayAdapter<String> adapter;
	private UserInfoModel user;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.common_list, container, false);
		((TextView) view.findViewById(R.id.title_bar_center)).setText("我的");
		view.findViewById(R.id.title_bar_back).setVisibility(View.GONE);
		ListView list = (ListView) view.findViewById(R.id.list);
		// This ArrayAdapter wraps the items array itself, so writing items[0] later changes the
		// shown row once notifyDataSetChanged is called.
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-read on each resume, so coming back from the login or edit screens updates both the
		// label and the click handling.
		user = Assistant.getUserInfoByOrm(getActivity());
		// 修改资料后的新昵称在 UserInfo 里，重启后为空时用已存的用户
		items[0] = user == null ? "登录" : "".equals(UserInfo.USER_LOGINED_UserNickName) ? user.getUserNickName()
				: UserInfo.USER_LOGINED_UserNickName;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Class<?> target = null;
		// Once someone is signed in, tapping the name does nothing, because target stays null.
		if (position == 0 && user == null) {
			target = LoginActivity.class;
		} else if (position == 1) {
			target = Edit_UserInfoActivity.class;
		} else if (position == 2) {
			target = ModifyAddressActivity.class;
		}
		if (target != null) {
			startActivity(new Intent(getActivity(), target));
		}
	}
}
