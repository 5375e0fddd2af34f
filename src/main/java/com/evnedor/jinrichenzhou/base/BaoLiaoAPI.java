/*
 * Declares URLs, message names and int codes for one feature set, all URLs built on the inherited
 * PRTOCOL_URL. The three blocks match up by name stem, so API_BAOLIAO_DEL_BAOLIAO_URL goes with
 * BAOLIAO_DEL_BAOLIAO_MESSAGE and BAOLIAO_DEL_BAOLIAO__API (203). Adding an operation means adding
 * one entry to each block, with a code not used in API or its other sub-interfaces.
 */
package com.evnedor.jinrichenzhou.base;

public interface BaoLiaoAPI extends API {
	public final String API_BAOLIAO_ALL_BAOLIAO_UP_URL = PRTOCOL_URL
            + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";
	/**
	 * This second list URL pairs with the last message and code in their blocks,
	 * BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE and 210, while the first uses BAOLIAO_ALL_BAOLIAO_MESSAGE
	 * and 201.
	 */
	public final String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = PRTOCOL_URL
            + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";
	public final String API_BAOLIAO_MY_BAOLIAO_URL = PRTOCOL_URL
            + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";
	public final String API_BAOLIAO_DEL_BAOLIAO_URL = PRTOCOL_URL
            + "interface/RevelationManagementAPI.ashx?action=DelRevelation";
	public final String API_BAOLIAO_DETAIL_BAOLIAO_URL = PRTOCOL_URL
            + "interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";
	/**
	 * Its name puts DOWN after URL, unlike the other URLs; it matches BAOLIAO_COMM_BAOLIAO_MESSAGE
	 * and code 205.
	 */
	public final String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = PRTOCOL_URL
            + "interface/RevelationCommentAPI.ashx?action=GetUp";
	public final String API_BAOLIAO_ADDCOMM_BAOLIAO_URL = PRTOCOL_URL
			+ "interface/RevelationCommentAPI.ashx?action=InsertContent";
	public final String API_BAOLIAO_INSERT_BAOLIAO_URL = PRTOCOL_URL
            + "interface/RevelationManagementAPI.ashx?action=InsertRevelation";
	public final String API_BAOLIAO_GOODTOP_BAOLIAO_URL = PRTOCOL_URL
            + "interface/RevelationCommentAPI.ashx?action=DingRevelationComment";
	

	
	public final String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.all_baoliao.message";
	public final String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.my_baoliao.message";
	public final String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.del_baoliao.message";
	public final String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.detail_baoliao.message";
	public final String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.comm_baoliao.message";
	public final String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.addcomm_baoliao.message";
	public final String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.insert_baoliao.message";
	public final String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.goodstop_baoliao.message";
	public final String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE="com.evnedor.jinrichenzhou.baoliao.all_baoliao_down.message";
	
	/**
	 * Codes run 201 to 206 and 208 to 210; 207 is UPDATE_VERSION__API in AppUploadAPI, which also
	 * extends API.
	 */
	public final int BAOLIAO_ALL_BAOLIAO__API=201;
	public final int BAOLIAO_MY_BAOLIAO__API=202;
	public final int BAOLIAO_DEL_BAOLIAO__API=203;
	public final int BAOLIAO_DETAIL_BAOLIAO__API=204;
	public final int BAOLIAO_COMM_BAOLIAO__API=205;
	public final int BAOLIAO_ADDCOMM_BAOLIAO__API=206;
	public final int BAOLIAO_INSERT_BAOLIAO__API=208;
	public final int BAOLIAO_GOODTOP_BAOLIAO__API=209;
	public final int BAOLIAO_ALL_BAOLIAO_DOWN_API=210;
	

	
}
