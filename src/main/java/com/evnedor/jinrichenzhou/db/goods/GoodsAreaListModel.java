/*
 * ORMLite table of areas keyed by ID, each with an area and city name; GoodsHttpService stores its
 * rows here.
 */
package com.evnedor.jinrichenzhou.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 城市区域
 */
@DatabaseTable(tableName = "GoodsAreaListModel")
public class GoodsAreaListModel {
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String AreaName;
	@DatabaseField
	private String CityName;

	public String getAreaName() {
		return AreaName;
	}
}
