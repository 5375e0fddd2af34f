/*
 * Holds the constants for the convenience-list request: a Messenger key, an api code and the
 * request URL.
 */
package com.evnedor.jinrichenzhou.base;

public interface ConvenienceAPI extends API {
	public String CONVENIENCE_LIST_MESSAGE = "com.evnedor.jinrichenzhou.convenience.list.message";
	public int CONVENIENCE_LIST_API = 100;
	public String CONVENIENCE_LIST_URL = "http://server.example/"
			+ "interface/ConvenienceAPI.ashx?action=GetConvenienceList";
}
