/*
 * Declares two request groups, list (1000) and info (1001). Each group has an int id, a message
 * name and a URL on the same handler with a different action value.
 */
package com.evnedor.jinrichenzhou.base;

public interface ZhouBianAPI extends API {
    String ZHOUBIAN_LIST_MESSAGE="com.evnedor.jinrichenzhou.zhoubian.list.message";
    String ZHOUBIAN_LIST_URL="http://newsapp.example/Interface/SurroundAPI.ashx.ashx?action=GetSurroundChannelsInfo";
    int ZHOUBIAN_LIST_API=1000;
    String ZHOUBIAN_INFO_MESSAGE="com.evnedor.jinrichenzhou.zhoubian.info.message";
    String ZHOUBIAN_INFO_URL="http://newsapp.example/Interface/SurroundAPI.ashx.ashx?action=GetSurroundInfoBySCID";
    int ZHOUBIAN_INFO_API=1001;
}
