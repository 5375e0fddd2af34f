/*
 * Declares int request ids, endpoint URLs and message names for requests to the PoliticsAPI and
 * PoliticsCommentAPI handlers. Ids and URLs are declared in pairs first, and all message names
 * follow in one block at the end, so one group's members sit far apart. For example,
 * WENZHENG_DETAIL_API (306) and WENZHENG_DETAIL_API_URL are near the top, while
 * WENZHENG_DETAIL_MESSAGE is near the bottom. Each value is a compile-time constant, inlined into
 * every class that uses it.
 */
package com.evnedor.jinrichenzhou.base;

public interface WenZhengAPI extends API {

    /**
     * The value 0 lies outside the range of every request id below (301 to 325), so it never
     * equals one of them within this interface.
     */
    int WENZHENG_GET_ERROR = 0;
    /**
     * 领导信箱地区部分
     */
    int WENZHENG_PROVINCE_AREA_LIST_API = 301;
    /**
     * Request ids here are 301 and 303 to 325, each used once; 302 is not used. Each URL already
     * contains "?action=", so extra parameters are joined with "&".
     */
    String WENZHENG_PROVINCE_AREA_LIST_API_URL =
            "http://newsapp.example//Interface/PoliticsAPI.ashx?action=GetLeaderInfo";
    /**
     * 我的问政api地址
     */
    int WENZHENG_MY_API = 303;
    String WENZHENG_MY_API_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID";
    /**
     * 问政列表下拉地址
     */
    int WENZHENG_LIST_DOWN_API = 304;
    String WENZHENG_LIST_DOWN_API_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListXiaLa";
    /**
     * 问政列表上拉地址
     */
    int WENZHENG_LIST_UP_API = 305;
    /**
     * 305 is also the value of UsercenterAPI.YUE_LI, so code that dispatches on ids from both
     * interfaces sees the same number for both.
     */
    String WENZHENG_LIST_UP_API_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListShangLa";
    /**
     * 问政详情地址
     */
    int WENZHENG_DETAIL_API = 306;
    String WENZHENG_DETAIL_API_URL = "http://newsapp.example/interface/PoliticsAPI.ashx?action=GetPoliticsInfoByID";
    /**
     * 按地区问政列表
     */
    int WENZHENG_AREA_UP_LIST_API = 307;
    String WENZHENG_AREA_UP_LIST_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListForAreaShangLa";
    /**
     * Paged lists come as separate up and down requests, each with its own id, URL and message.
     * Examples are 307 and 308 for the area list, and 309 and 310 for comments.
     */
    int WENZHENG_AREA_DOWN_LIST_API = 308;
    String WENZHENG_AREA_DOWN_LIST_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListForAreaXiaLa";
    /**
     * 评论列表接口
     */
    int WENZHENG_COMMENT_DOWN_LIST_API = 309;
    String WENZHENG_COMMENT_DOWN_LIST_URL = "http://newsapp.example/Interface/PoliticsCommentAPI.ashx?action=GetCommentList";
    int WENZHENG_COMMENT_UP_LIST_API = 310;
    String WENZHENG_COMMENT_UP_LIST_URL = "http://newsapp.example/Interface/PoliticsCommentAPI.ashx?action=GetUp";
    /**
     * 评论添加
     */
    int WENZHENG_COMMENT_ADD_API = 311;
    String WENZHENG_COMMENT_ADD_URL = "http://newsapp.example/Interface/PoliticsCommentAPI.ashx?action=InsertContent";

    int WENZHENG_COMMENT_ZAN_API = 312;
    String WENZHENG_COMMENT_ZAN_URL = "http://newsapp.example/Interface/PoliticsCommentAPI.ashx?action=DingPoliticsComment";

    /**
     * 问政的新接口
     */
    int POLITICS_INDEX_API = 313;
    /**
     * The POLITICS_* ids run from 313 to 325. Their message names are declared in the last block
     * of this interface, from POLITICS_INDEX_MESSAGE onward.
     */
    String POLITICS_INDEX_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsIndex";
    int POLITICS_AREA_API = 314;
    String POLITICS_AREA_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsInfoNewsArea";
    int POLITICS_LEADER_API = 315;
    String POLITICS_LEADER_URL = "http://newsapp.example//Interface/PoliticsAPI.ashx?action=GetLeaderIndex";
    int POLITICS_MINE_API = 316;
    /**
     * POLITICS_MINE_URL has the same text as WENZHENG_MY_API_URL. The two requests differ only by
     * id (316 and 303) and by message name.
     */
    String POLITICS_MINE_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID";
    int POLITICS_FOLLOW_API = 317;
    String POLITICS_FOLLOW_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=MyfollowDown";
    int POLITICS_GUANZHU_API = 318;
    String POLITICS_GUANZHU_URL = "http://newsapp.example/interface/PoliticsAPI.ashx?action=ExistMyfollow";
    int POLITICS_ADDGUANZHU_API = 319;
    String POLITICS_ADDGUANZHU_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=InserMyfollow";
    int POLITICS_DELETEGUANZHU_API = 320;
    String POLITICS_DELETEGUANZHU_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=DeleteMyfollow";
    int POLITICS_FOLLOWUP_API = 321;
    String POLITICS_FOLLOWUP_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=MyfollowUp";
    int POLITICS_INSITITUTION_QUESTION_UP_API = 322;
    String POLITICS_INSITITUTION_QUESTION_UPURL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetUpQuestionList";
    int POLITICS_INSITITUTION_QUESTION_DOWN_API = 323;
    String POLITICS_INSITITUTION_QUESTION_DOWN_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetDownQuestionList";
    int POLITICS_INSITITUTION_NEWS_UP_API = 324;
    String POLITICS_INSITITUTION_NEWS_UP_URL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetUpNewsByDeptID";
    /**
     * The institution requests also come as up and down pairs: questions 322 and 323, news 324 and
     * 325.
     */
    int POLITICS_INSITITUTION_NEWS_DOWNAPI = 325;
    String POLITICS_INSITITUTION_NEWS_DOWNURL = "http://newsapp.example/Interface/PoliticsAPI.ashx?action=GetDownNewsByDeptID";
    String WENZHENG_PROVINCE_AREA_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.all_wenzheng.message";
    String WENZHENG_MY_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.my_wenzheng.message";
    String WENZHENG_LIST_DOWN_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.list_down_wenzheng.message";
    String WENZHENG_LIST_UP_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.list_up_wenzheng.message";
    String WENZHENG_DETAIL_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.detail_wenzheng.message";
    String WENZHENG_AREA_UP_LIST_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.area.up.message";
    String WENZHENG_AREA_DOWN_LIST_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.area.down.message";
    String WENZHENG_COMMENT_DOWN_LIST_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.comment.down.message";
    String WENZHENG_COMMENT_UP_LIST_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.comment.up.message";
    /**
     * WENZHENG_ADD_MESSAGE has no matching id or URL in this interface.
     */
    String WENZHENG_ADD_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.add_wenzheng.message";
    String WENZHENG_COMMENT_ADD_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.comment.add.message";
    String WENZHENG_COMMENT_ZAN_MESSAGE = "com.evnedor.jinrichenzhou.wenzheng.comment.zan.message";

    String POLITICS_INDEX_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.HallFragment.message";
    String POLITICS_AREA_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.area.message";
    /**
     * POLITICS_LEADER_MESSAGE holds the same text as POLITICS_AREA_MESSAGE, so this string alone
     * does not separate leader from area requests. Their ids, 315 and 314, do.
     */
    String POLITICS_LEADER_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.area.message";
    String POLITICS_MINE_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.mine.message";
    String POLITICS_FOLLOW_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.follow.message";
    String POLITICS_GUANZHU_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.guanzhu.message";
    String POLITICS_ADDGUANZHU_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.addguanzhu.message";
    String POLITICS_FOLLOWUP_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.followup.message";
    String POLITICS_DELETEGUANZHU_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.deleteguanzhu.message";
    String POLITICS_INSITITUTION_QUESTION_UP_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.institutionqup.message";
    String POLITICS_INSITITUTION_QUESTION_DOWN_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.institutionqdown.message";
    String POLITICS_INSITITUTION_NEWS_UP_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.institutionnup.message";
    String POLITICS_INSITITUTION_NEWS_DOWN_MESSAGE = "com.evnedor.jinrichenzhou.activity.wenzheng.institutionndown.message";
}
