package com.evnedor.jinrichenzhou.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.BaseActivity;

import java.util.ArrayList;

/**
 * Reads the logged-in name and GUID from the "UserInfo" preferences.
 */
public class ModifyAddressActivity extends BaseActivity{
	private EditText ContactsName,ContactsPhone,ContactsArea,ContactsAddress,ContactsZipPost,ContactsEmail;//姓名，手机，省份，地址，邮编，邮箱
	private String name,phone,area,adress,zippost,email;
	private Button btn;//提交按钮
	SharedPreferences sp;
	String uname,userguid;//用户名，用户唯一标识
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView() {
		ContactsName=(EditText) findViewById(R.id.aboutus_bar);
		ContactsPhone=(EditText) findViewById(R.id.aboutus_bar);
		ContactsArea=(EditText) findViewById(R.id.aboutus_bar);
		ContactsAddress=(EditText) findViewById(R.id.aboutus_bar);
		ContactsZipPost=(EditText) findViewById(R.id.aboutus_bar);
		btn=(Button) findViewById(R.id.aboutus_bar);
		ContactsEmail=(EditText) findViewById(R.id.aboutus_bar);
		// These values are captured once at setup, so later typing is not reflected in them.
		name=ContactsName.getText().toString();
		phone=ContactsPhone.getText().toString();
		area=ContactsArea.getText().toString();
		adress=ContactsAddress.getText().toString();
		zippost=ContactsZipPost.getText().toString();
		email=ContactsEmail.getText().toString();
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			}
			
		});
	}
	private Handler handler = new Handler() {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10000:
				// On 10000, expects a "list" parcelable list whose first element is itself a list.
				ArrayList list = msg.getData().getParcelableArrayList("list");
				ArrayList mlist = (ArrayList) list.get(0);
				break;
			}
		}
	};
	@Override
	public void onResume() {
		super.onResume();
		// Read again on every resume so changes made while paused are picked up. Missing keys
		// yield "".
		sp=getSharedPreferences("UserInfo", MODE_PRIVATE);
		uname=sp.getString("username", "");
		userguid=sp.getString("userguid", "");
	}
}
