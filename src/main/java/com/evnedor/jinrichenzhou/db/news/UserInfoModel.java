/*
 * ORMLite table for the logged-in user's profile, keyed by ID, with every column a string exposed
 * through read-only getters.
 */
package com.evnedor.jinrichenzhou.db.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 登录用户信息
 */
@DatabaseTable(tableName = "UserInfoModel")
public class UserInfoModel {
	/**
	 * The primary key is this ID, not UserGUID; ShowJiFen sends the GUID and the UserName with its
	 * score requests.
	 */
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String UserGUID;
	@DatabaseField
	private String UserName;
	@DatabaseField
	private String UserNickName;
	@DatabaseField
	private String UserPhone;
	@DatabaseField
	private String UserEmail;
	@DatabaseField
	private String UserAddress;
	@DatabaseField
	private String DeptName;

	public String getID() {
		return ID;
	}

	public String getUserGUID() {
		return UserGUID;
	}

	public String getUserName() {
		return UserName;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public String getUserEmail() {
		return UserEmail;
	}

	public String getUserAddress() {
		return UserAddress;
	}

	public String getDeptName() {
		return DeptName;
	}
}
