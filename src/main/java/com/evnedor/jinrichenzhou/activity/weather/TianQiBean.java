/*
 * Holder for one day's forecast with every value as a string; only the date and weather text have
 * getters.
 */
package com.evnedor.jinrichenzhou.activity.weather;

/**
 * 一天的天气预报
 */
public class TianQiBean {
	private String riqi;// 日期
	private String gaowen;// 高温
	private String diwen;// 低温
	private String tianqi;// 天气
	private String fengxiang;// 风向

	public String getRiqi() {
		return riqi;
	}

	public String getTianqi() {
		return tianqi;
	}
}
