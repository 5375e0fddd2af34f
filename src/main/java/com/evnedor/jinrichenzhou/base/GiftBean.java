/*
 * Maps one row of the ORMLite table GiftBean; every column, including scores, counts and times, is
 * stored as a String, and Serializable allows instances to go into Intent extras or Bundles.
 */
package com.evnedor.jinrichenzhou.base;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "GiftBean")
public class GiftBean implements Serializable {

	private static final long serialVersionUID = 2135112894712534120L;

	@DatabaseField
	public String StID;

	/**
	 * ID is the primary key, so saving a second object with the same ID targets the existing row.
	 */
	@DatabaseField(id = true)
	public String ID;
	
	@DatabaseField
	public String ExchangeName;
	
	@DatabaseField
	public String ExchangeContent;
	
	@DatabaseField
	public String ExchangePic;
	
	@DatabaseField
	public String ExchangeRandom;
	
	@DatabaseField
	public String ExchangeProduct;
	
	@DatabaseField
	public String ExchangeScore;
	
	@DatabaseField
	public String ExchangeNum;
	
	@DatabaseField
	public String ExchangePeoples;
	
	@DatabaseField
	public String ReMark;
	
	@DatabaseField
	public String Status;
	
	@DatabaseField
	public String CreateTime;
	
	@DatabaseField
	public String EStatus;

}
