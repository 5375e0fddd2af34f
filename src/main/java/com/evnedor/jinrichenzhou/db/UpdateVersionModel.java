/*
 * ORMLite table of version records, each keyed by its version number and carrying a download
 * address and change text; the fields are read-only from outside.
 */
package com.evnedor.jinrichenzhou.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 版本信息，服务器返回的最新版本
 */
@DatabaseTable(tableName = "UpdateVersionModel")
public class UpdateVersionModel {
	@DatabaseField(id = true)
	private String VersionNo;
	@DatabaseField
	private String DownLoadUrl;
	@DatabaseField
	private String VersionContent;

	public String getVersionNo() {
		return VersionNo;
	}

	public String getDownLoadUrl() {
		return DownLoadUrl;
	}

	public String getVersionContent() {
		return VersionContent;
	}
}
