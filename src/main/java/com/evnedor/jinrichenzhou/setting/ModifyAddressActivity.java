/*
 * Collects the name, phone, area, address, zip code and email from six fields and submits them as
 * a new address through add_goods_address, with a Messenger that wraps handler. onResume reads
 * userguid from the "UserInfo" preferences, and the lifecycle runs it before the user can press
 * submit. handler closes the screen when the add succeeds.
 */
package com.evnedor.jinrichenzhou.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.GoodsAPI;

import java.util.ArrayList;

public class ModifyAddressActivity extends BaseActivity{
	private EditText ContactsName,ContactsPhone,ContactsArea,ContactsAddress,ContactsZipPost,ContactsEmail;//姓名，手机，省份，地址，邮编，邮箱
	private String name,phone,area,address,zippost,email;
	private Button btn;//提交按钮
	SharedPreferences sp;
	/**
	 * Both hold "" when the preferences have no stored value.
	 */
	String uname,userguid;//用户名，用户唯一标识
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_address);
		initView();
	}
	
	private void initView() {
		ContactsName=(EditText) findViewById(R.id.ContactsName);
		ContactsPhone=(EditText) findViewById(R.id.ContactsPhone);
		ContactsArea=(EditText) findViewById(R.id.ContactsArea);
		ContactsAddress=(EditText) findViewById(R.id.ContactsAddress);
		ContactsZipPost=(EditText) findViewById(R.id.ContactsZipPost);
		btn=(Button) findViewById(R.id.address_submit);
		ContactsEmail=(EditText) findViewById(R.id.ContactsEmail);
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The values are read when submit is pressed, so they are what was typed last.
				name=ContactsName.getText().toString();
				phone=ContactsPhone.getText().toString();
				area=ContactsArea.getText().toString();
				address=ContactsAddress.getText().toString();
				zippost=ContactsZipPost.getText().toString();
				email=ContactsEmail.getText().toString();
				// userguid is the value onResume read from the preferences, so it is "" if no user
				// GUID was saved.
				add_goods_address(ModifyAddressActivity.this, GoodsAPI.API_GOODS_ADD_CONTACTSADDRESS_URL, "0", address,
						area, email, name, phone, zippost, userguid, "False", "", new Messenger(handler));
			}
			
		});
	}
	private Handler handler = new Handler() {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// Only the success case is handled; any other message leaves the screen open and shows
			// nothing.
			switch (msg.what) {
			case API.HANDLER_GETDATA_SUCCESS:
				ArrayList list = msg.getData().getParcelableArrayList("list");
				ArrayList mlist = (ArrayList) list.get(0);
				Toast.makeText(ModifyAddressActivity.this, "添加地址成功！", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	};
	@Override
	public void onResume() {
		super.onResume();
		// Reads the preferences again on every resume, so a user saved by another screen is seen
		// on return.
		sp=getSharedPreferences("UserInfo", MODE_PRIVATE);
		uname=sp.getString("username", "");
		userguid=sp.getString("userguid", "");
	}
}
