/*
 * Declares the active list's request code, message name and endpoint URL built on the inherited
 * PRTOCOL_URL.
 */
package com.evnedor.jinrichenzhou.base;

public interface ActiveAPI extends API {
	public final int ACTIVE_LIST_API=100;
	public final String ACTIVE_LIST_MESSAGE="com.evnedor.jinrichenzhou.active.list.message";
	public final String ACTIVE_LIST_URL=PRTOCOL_URL+"Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	
}
