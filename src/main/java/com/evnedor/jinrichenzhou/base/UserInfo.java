/*
 * Keeps the logged-in user's name, phone, GUID and nickname as mutable statics shared
 * process-wide.
 */
package com.evnedor.jinrichenzhou.base;

public class UserInfo {

    public static String USER_LOGINED_USERNAME = "";
    public static String USER_LOGINED_PHONE = "";
    public static String USER_LOGINED_GUID = "";
    public static String USER_LOGINED_UserNickName = "";

}
