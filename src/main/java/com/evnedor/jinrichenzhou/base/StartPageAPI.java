/*
 * Pairs an integer code, message and URL for the start-picture list and its data comparison;
 * fields without modifiers are still public static final because they belong to an interface.
 */
package com.evnedor.jinrichenzhou.base;

/**
 * 关于启动页接口
 */
public interface StartPageAPI extends API {

    // 启动图列表
    final static String OPENPIC_LIST_MESSAGE = "com.evnedor.jinrichenzhou.openpic.list.message";
    final static int OPENPIC_LIST_API = 100;
    public final static String OPENPIC_LIST_API_URL = "http://api.news.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";

    // 启动图数据比对
    final static String OPENPIC_COMPARE_MESSAGE = "com.evnedor.jinrichenzhou.openpic.compare.message";
    final static int OPENPIC_COMPARE_API = 101;
    final static String OPENPIC_COMPARE_API_URL = "http://api.news.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
}
