/*
 * ORMLite table of start-page pictures, one row per ID with its picture address.
 */
package com.evnedor.jinrichenzhou.db.index;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 启动页图片
 */
@DatabaseTable(tableName = "StartPageModel")
public class StartPageModel {
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String PicUrl;
}
