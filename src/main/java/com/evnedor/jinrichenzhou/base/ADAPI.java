/*
 * Declares the ad requests: each of three operations has a message name, an endpoint built on the
 * inherited PRTOCOL_URL and an int code, and AD_GET_ERROR adds a fourth code, 1003, with no URL.
 */
package com.evnedor.jinrichenzhou.base;

public interface ADAPI extends API {

	String AD_LIST_MESSAGE = "com.evnedor.jinrichenzhou.ad.list.message";
	
	String AD_COMPARE_MESSAGE = "com.evnedor.jinrichenzhou.ad.compare.message";
	String AD_CLICK_COUNT_MESSAGE = "com.evnedor.jinrichenzhou.ad.click.message";
	String AD_LIST_API_URL = PRTOCOL_URL
            + "interface/ADsAPI.ashx?action=ListAd";
	String AD_COMPARE_API_URL = PRTOCOL_URL
            + "interface/CompareAPI.ashx?action=CompareData";
	String AD_CLICK_COUNT_URL = PRTOCOL_URL
            + "interface/StatisticsAPI.ashx?action=InsertADStatistics";// 记录广告点击次数
	
	int AD_LIST_API = 1000;//广告列表
	int AD_COMPARE_API = 1001;//比较广告数据
	int AD_CLICK_COUNT_API = 1002;//广告点击次数
	int AD_GET_ERROR = 1003;//获取广告列表失败
	
}
