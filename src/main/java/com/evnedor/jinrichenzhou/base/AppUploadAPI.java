/*
 * Holds the version-check message name, request code 207 and endpoint URL, whose query fixes StID,
 * VersionType and sign.
 */
package com.evnedor.jinrichenzhou.base;

public interface AppUploadAPI extends API {
	public final String UPDATE_VERSION_MESSAGE="com.evnedor.jinrichenzhou.update.version.message";
	public final String API_UPDATE_VERSION_URL=PRTOCOL_URL
    + "Interface/VersionsAPI.ashx?action=GetVersion&StID=0&VersionType=Android&sign=1";
	
	public final int UPDATE_VERSION__API=207;
}
