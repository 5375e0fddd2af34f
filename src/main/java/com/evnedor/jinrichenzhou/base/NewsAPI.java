/*
 * Defines the news-side constants: zero-valued ids, endpoint URLs, and URL prefixes that end in
 * action= or a question mark. It also pairs integer API codes with message strings for news lists,
 * details, live streams and their comments, topics, account verification and newspaper pages. Only
 * some features carry a full URL of their own. Others have just a code, a code and message, or a
 * shared prefix, leaving the caller to build the request. The integer codes are distinct within
 * this interface, but the message strings are not: both live-list codes use the same text.
 */
package com.evnedor.jinrichenzhou.base;

/**
 * 关于新闻接口
 */
public interface NewsAPI extends API{

    public static final String API_NEW_STID = "0";

    public static final String API_PARENTID_LANMU = "0";

    public static final String API_NEW_GET_LANMU_URL = "http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";

    public static final String API_NEW_UP_URL = "";
    public static final String API_NEW_DOWN_URL = "";
    /**
     * Ends with action=, so the caller must append the action name; no action is fixed here.
     */
    public static final String API_INDEX_MYSUB_NEW_URL = "http://api.news.example/Interface/UserAndChannelMTMAPI.ashx?action=";
    /**
     * Also a bare prefix ending in action=, on the JournalistAndUserCommentAPI handler.
     */
    public static final String API_INDEX_MYREP_NEW_URL = "http://api.news.example/Interface/JournalistAndUserCommentAPI.ashx?action=";

    public static final String NEWS_PARENTER = "";

    // 频道类型列表
    public final static int Channel_LIST_API = 5;
    /**
     * Same NewsChannelAPI handler as API_NEW_GET_LANMU_URL, with the GetNewChannelTypeList action.
     */
    public final static String Channel_LIST_API_URL = "http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewChannelTypeList";
    public final static String Channel_LIST_MESSAGE = "com.evnedor.jinrichenzhou.channel.list.message";

    // 视频直播列表
    public final static int LIVE_VIDEO_LIST_API = 60;
    public final static String LIVE_VIDEO_LIST_MESSAGE = "com.evnedor.jinrichenzhou.activity.livevideo.message";

    // 今日直播列表
    public final static int LIVE_TODAY_LIST_API = 61;
    /**
     * Same string as LIVE_VIDEO_LIST_MESSAGE, so a match on the message cannot separate codes 60
     * and 61; the code has to be checked.
     */
    public final static String LIVE_TODAY_LIST_MESSAGE = "com.evnedor.jinrichenzhou.activity.livevideo.message";

    // 搜索列表
    public final static int SEARCH_LIST_API = 705;
    public final static String SEARCH_LIST_MESSAGE = "com.evnedor.jinrichenzhou.setting.activitySearch.FragmentHUDONGList.message";

    // 直播详情列表
    public final static int ZHIBODETAIL_LIST_API = 701;
    public final static String ZHIBODETAIL_LIST_MESSAGE = "com.evnedor.jinrichenzhou.activity.zhibo.FragmentZhiboList.message";

    // 直播评论
    public final static String ZHIBOHUDONG_HUDONG_TEST = "http://api.news.example/Interface/NewsLiveCommentSubAPI.ashx?action=";
    /**
     * Identical to ZHIBOHUDONG_HUDONG_TEST; both are prefixes ending in action= and need an action
     * appended.
     */
    public final static String ZHIBOHUDONG_HUDONG = "http://api.news.example/Interface/NewsLiveCommentSubAPI.ashx?action=";


    // 直播评论增加赞
    public final static int ZHIBOHUDONG_AddGoodPoint_API = 704;

    // 直播上传评论
    public final static int ZHIBOHUDONG_ADDPINGLUN_API = 703;

    // 直播评论列表
    public final static int ZHIBOHUDONG_LIST_API = 702;
    public final static String ZHIBOHUDONG_LIST_MESSAGE = "com.evnedor.jinrichenzhou.activity.zhibo.FragmentHUDONGList.message";

    // 直播列表
    public final static int ZHIBO_LIST_API = 700;
    public final static String ZHIBO_LIST_MESSAGE = "com.evnedor.jinrichenzhou.activity.zhibo.ActivityZhiboList.message";

    // 我要推荐
    public final static int TUIJIAN = 5002;
    public final static String SETTING_TUIJIAN = "com.evnedor.jinrichenzhou.setting.SettingActivityNew.message";

    // 最新话题
    public final static int NEWTOPICE_API = 5003;
    public final static String NEWTOPICE_MESSAGE = "com.evnedor.jinrichenzhou.news.newtopice";

    // 最新话题更多
    public final static int NEWTOPICE_MORE_API = 5004;
    public final static String NEWTOPICE_MORE_MESSAGE = "com.evnedor.jinrichenzhou.news.newtopice.more";

    // YanZheng
    public final static String GET_TEL_CODE = "com.evnedor.jinrichenzhou.setting.ActivityMsgYanzheng.message";
    public final static int GET_TEL_CODE_API = 6001;

    // RESGISTER
    public final static int SEND_REGISTER_API = 6002;

    // 找回密码
    public final static String FORGET_PASSWORD = "com.evnedor.jinrichenzhou.setting.ActivityForgetPwd.message";
    public final static int FORGET_PASSWORD_API = 6003;


    // 找回密码获得手机验证码
    public final static int FORGET_GET_TEL_CODE_API = 6005;

    /**
     * 333 stands apart from the 1-to-3 codes used for the column, detail and list calls below.
     */
    public final static int NEW_LANMU_PARENT_API = 333;
    public final static String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.jinrichenzhou.activity.newsPARENTRT.news_activity.message";

    /**
     * 栏目
     */
    public final static String NEW_LANMU_MESSAGE = "com.evnedor.jinrichenzhou.news.lanmu.message";
    public final static int NEW_LANMU_API = 1;

    /**
     * 我的订阅
     */
    public final static String INDEX_MYSUB_NEW_MESSAGE = "com.evnedor.jinrichenzhou.activity.subscribe.message";
    public final static int INDEX_MYSUB_NEW_API = 1000;

    /**
     * 我的订阅2
     */
    public final static String INDEX_MYREP_NEW_MESSAGE = "com.evnedor.jinrichenzhou.setting.activity.subscribe.IndexMySubFragement.message";
    public final static int INDEX_MYREP_NEW_API = 5001;


    /**
     * 新闻详情
     */
    public final static int NEW_DETAIL_API = 2;
    public final static String NEW_DETAIL_MESSAGE = "com.evnedor.jinrichenzhou.activity.news.NewsDetailActivity.message";

    /**
     * 新闻列表
     */
    public final static int NEW_LIST_API = 3;
    public final static String NEW_LIST_MESSAGE = "com.evnedor.jinrichenzhou.activity.news.news_activity.message";

    /**
     * 精品点播 直播视频
     */
    public final static int DIAOBO_JINGPIN = 62;
    public final static String DIAOBO_JINGPIN_MESSAGE = "com.evnedor.jinrichenzhou.activity.dianbo.message";

    /**
     * These two search URLs use a different host and port from every other endpoint here. Each
     * ends with a question mark, so parameters are appended straight after it.
     */
    public final static String SEARCH_API_XIALA = "http://search.example:82/BIReport/solrweb/querysolrnews?";
    /**
     * Differs from the entry above only by the la at the end of the path.
     */
    public final static String SEARCH_API_SHANGLA = "http://search.example:82/BIReport/solrweb/querysolrnewsla?";

    public final static String NEWSPAGERSINFO_MESSAGE = "com.evnedor.jinrichenzhou.NEWSPAGERSINFO";
    public final static int NEWSPAGERSINFO_API = 856;
    /**
     * The only URL in this interface that already carries a StID parameter; other URLs leave all
     * parameters to the caller.
     */
    public final static String NEWSPAGERSINFO_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperKindInfo&StID= 0";

    public final static String NEWSPAPERS_BANMIAN_MESSAGE = "com.evnedor.jinrichenzhou.newspagebanmian";
    public final static int NEWSPAGERS_BANMIAN_API = 853;
    public final static String NEWSPAPERS_BANMIAN_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperPagesInfo";


    public final static String NEWSPAPERS_MESSAGE = "com.evnedor.jinrichenzhou.newspage";
    /**
     * One code and message serve both URLs below, so which direction was requested is not encoded
     * in 852.
     */
    public final static int NEWSPAPERS_API = 852;
    public final static String NEWSPAPERS_XIALA_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperInfoXiaLa";
    public final static String NEWSPAPERS_SHANGLA_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperInfoShangLa";


    public final static String NEWSPAPERS_NEWSLIST_MESSAGE = "com.evnedor.jinrichenzhou.NEWSLIST";
    /**
     * The newspaper codes run 852 to 856 but are declared out of numeric order; keep each one
     * distinct when adding more.
     */
    public final static int NEWSPAGERS_NEWSLIST_API = 854;
    public final static String NEWSPAPERS_NEWSLIST_XIALA_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfoXiaLa";
    public final static String NEWSPAPERS_NEWSLIST_SHANGLA_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfoShangLa";

    public final static String NEWSPAPERS_NEWSDETAIL_MESSAGE = "com.evnedor.jinrichenzhou.NEWSDETAIL";
    public final static int NEWSPAGERS_NEWSDETAIL_API = 855;
    /**
     * The detail call uses the same NewspaperInfoAPI handler as the list pair above, with the
     * GetNewsContentInfo action.
     */
    public final static String NEWSPAPERS_NEWSDETAIL_URL = "http://api.news.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfo";
}
