/*
 * Collects the shared network constants: endpoint URLs made by appending a path and action query
 * to a base address, int codes that tag requests and results, and dotted message-name strings
 * paired with many of those codes. Fields of an interface are implicitly public static final, and
 * the feature interfaces extend this one to reuse its base addresses and result codes.
 */
package com.evnedor.jinrichenzhou.base;

public interface API {
	public int ARG0 = 3;
	public int ARG1 = 4;
	/**
	 * Codes are not declared in value order; before adding one, check every value here and in the
	 * sub-interfaces, since one switch cannot hold two case labels with the same value.
	 */
	public int VIDEO_SEARCH_API = 28;
	public int VIDEO_INSERT_API = 26;
	public int SHAKE_PRIZE = 30;
	public int SHAKE_GOLD = 29;
	public int SHAKE_RULE = 33;
	public int SEND_EXCHANGE = 31;

	/**
	 * 请求成功
	 */
	public int SUCCESS = 1;
	public int GET_POLITICSAREA = 36;
	public int GET_LEADER_YEAR_BOOK = 38;



	/**
	 * Each code from here on sits beside a String with the same stem, as GET_INDEX (35) with
	 * GET_INDEX_MESSENGER.
	 */
	public int GET_INDEX = 35;
	public String GET_INDEX_MESSENGER = "com.evnedor.congzuo.GET.INDEX.message";

	public String GET_POLITICSAREA_MESSENGER = "com.evnedor.congzuo.GET.POLITICSAREA.MESSENGER.message";

	public int GET_LEADER = 37;

	public String GET_LEADER_MESSENGER = "com.evnedor.congzuo.GET.LEADER.MESSENGER.message";

	public String GET_LEADER_YEAR_BOOK_MESSENGER = "com.evnedor.congzuo.GET.LEADER.YEAR.BOOK.MESSENGER.message";
	public int GET_ACTIVE_LIST = 39;
	public String GET_ACTIVE_LIST_MESSENGER="com.evnedor.congzuo.GET_ACTIVE_LIST_MESSENGER.message";
	public int GET_LIVECOMMENT_LIST = 40;
	public String GET_LIVECOMMENT_MESSENGER="com.evnedor.congzuo.GET_LIVECOMMENT_MESSENGER.message";
	public int INSERT_COMMENT = 41;
	public String INSERT_COMMENT_MESSENGER="com.evnedor.congzuo.INSERT_COMMENT_MESSENGER.message";



	public String GET_WEATHER_MESSENGER = "com.evnedor.congzuo.weather.GETWEATHER.message";
	public String SHAKE_GOLD_MESSAGE = "com.evnedor.congzuo.yaoyaole.SHAKEGOLD.message";
	public String SHAKE_PRIZE_MESSAGE = "com.evnedor.congzuo.yaoyaole.SHAKEPRIZE.message";
	public String SEND_EXCHANGE_MESSENGER = "com.evnedor.congzuo.yaoyaole.SENDEXCHANGE.message";
	public String SHAKE_RULE_MESSAGE = "com.evnedor.congzuo.weather.SHAKERULE.message";
	/**
	 * 当前天气
	 */
	public int GET_WEATHER = 32;
	/**
	 * The upload target is a bare host and port, not a URL like the HTTP endpoints below.
	 */
	public int UPLOAD_FILE_PORT = 8888;
	public final String UPLOAD_FILE_IP_ADDRESS = "203.0.113.20";

	/**
	 * Holds 0, as HANDLER_GETDATA_ERROR does, so a test against one also matches the other.
	 */
	public int EXCEPTION = 0;

	/**
	 * 请求成功
	 */
	public int RESPONSE_SUCCESS = 2;

	/**
	 * 请求失败
	 */
	public int UNSUCCESS = -1;

	public int HANDLER_GETDATA_ERROR = 0;

	public int HANDLER_GETDATA_SUCCESS = 10000;

	/**
	 * 网络请求成功，返回数据为空
	 */
	public int NODATA = 5;
	/**
	 * 网络请求成功，特殊
	 */
	public int SUCCESS_2 = 111;
	/**
	 * Equals VIDEO_DETAIL_API (11), so the two cannot be told apart by value.
	 */
	public int SUCCESS_1 = 11;
	/**
	 * Several base constants hold the same text but are separate fields, so changing one leaves
	 * the others, and every URL built on them, as they were.
	 */
	public String TEMP_URL = "http://news.example/";
	/**
	 * 公用
	 */
	public String COMMON_URL = "http://news.example/";
	/**
	 * Concatenating constants gives a compile-time constant that is copied into each class using
	 * it, so after changing COMMON_URL those classes must be recompiled too.
	 */
	public String SEND_REGISTER = COMMON_URL + "Interface/RegisterAPI.ashx?action=InsertRegister";
	/**
	 * 图标
	 */
	public String ICON_URL = "http://news.example/";
	/**
	 * 统计
	 */
	public String COUNT_URL = "http://203.0.113.10:82/BIReport/appimpldb/";
	public String THEME_URL = "http://news.example/";
	/**
	 * 分享
	 */
	public String SHARE_URL_GUID = "http://news.example/Share/Shares.aspx?guid=";
	public String SHARE_URL_PR = "http://news.example/";
	public String PRTOCOL_URL = "http://news.example/";
	public String COMMON_URL_ = "http://news.example/";
	/**
	 * 推荐应用
	 */
	public String TUIJIAN = COMMON_URL
			+ "interface/VersionsAPI.ashx?action=GetAbouts&StID=0&AboutsType=5&sign=1";
	/**
	 * TUIJIAN and the version URL in AppUploadAPI spell sign=1 and StID=0 as literal text, so
	 * changing sign or STID does not alter them.
	 */
	public String sign = "1";
	public String YUE_LI_URL = COMMON_URL
			+ "Interface/ReadAndUserMTMAPI.ashx?action=GetDownList";
	/**
	 * 忘记密码验证码URL
	 */
	public String FORGET_GET_TEL_CODE = COMMON_URL+ "Interface/PhoneRegisterNewAPI.ashx?action=PhoneRegisterWdAd";
	/**
	 * 注册验证码URL
	 */
	public String GET_TEL_CODE = COMMON_URL+ "Interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd";
	/**
	 * 忘记密码设置新密码
	 */
	public String FORGET_PASSWORD_SETNEW = COMMON_URL+"Interface/PhoneRegisterAPI.ashx?action=PhoneUserUpdateWjPSW";
	// 视频频道列表URL（获取数据）
	public String VIDEO_CHANNE_URL = COMMON_URL
            + "interface/MediaChannels.ashx?action=GetMediaChannelsList";
	/**
	 * Most video features below list their URL, then their request code, then their message name.
	 */
	public int VIDEO_CHANNE_API = 9;
	public String VIDEO_CHANNE_MESSAGE = "com.evnedor.congzuo.setting.VideoChanne.message";
	// 视频列表URL（获取数据）
	public String VIDEO_LIST_XIALA_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";
	/**
	 * Both list URLs share VIDEO_LIST_API and VIDEO_LIST_MESSAGE, so the code alone does not show
	 * which of them was called.
	 */
	public String VIDEO_LIST_SHANGLA_URL = COMMON_URL
            + "interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
	public int VIDEO_LIST_API = 10;
	public String VIDEO_LIST_MESSAGE = "com.evnedor.congzuo.setting.VideoList.message";
	// 视频信息发布
	public String VIDEO_INSERT_URL = COMMON_URL
            + "interface/MediaAPI.ashx?action=InsertMediaInfo";
	// 视频信息删除
	public String VIDEO_DELETE_URL = COMMON_URL
            + "interface/MediaAPI.ashx?action=DelMedia";
	/**
	 * Pairs with VIDEO_INSERT_API (26) at the top; the delete URL above has no code or message of
	 * its own.
	 */
	public String VIDEO_INSERT_MESSAGE = "com.evnedor.congzuo.setting.VIDEOINSERT.message";

	// 视频详情（获取数据）
	public String VIDEO_DETAIL_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoInfobyId";
	public int VIDEO_DETAIL_API = 11;
	public String VIDEO_DETAIL_MESSAGE = "com.evnedor.congzuo.setting.VideoDetail.message";
	// 我的上传
	public String VIDEO_MY_UPLOAD_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";
	public int VIDEO_MY_UPLOAD_API = 21;
	public String VIDEO_MY_UPLOAD_MESSAGE = "com.evnedor.congzuo.setting.MYUPLOADVIDEO.message";
	// 视频点踩（获取数据）
	public String VIDEO_CAI_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=CaiMedia";
	public int VIDEO_CAI_API = 16;
	public String VIDEO_CAI_MESSAGE = "com.evnedor.congzuo.setting.VideocCai.message";
	// 视频点赞（获取数据）
	public String VIDEO_DING_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=DingMedia";
	public int VIDEO_DING_API = 17;
	public String VIDEO_DING_MESSAGE = "com.evnedor.congzuo.setting.VideoDing.message";
	// 视频评论上拉（获取数据）
	public String VIDEO_COMMENTS_SHANGLA_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";
	public int VIDEO_COMMENTS_SHANGLA_API = 18;
	public String VIDEO_COMMENTS_SHANGLA_MESSAGE = "com.evnedor.congzuo.setting.VideoCommentsShangLa.message";

	// 视频评论下拉（获取数据）
	public String VIDEO_COMMENTS_XIALA_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=GetMediaCommentList";
	/**
	 * Unlike the video list, the two comment-list URLs each get their own code and message.
	 */
	public int VIDEO_COMMENTS_XIALA_API = 19;
	public String VIDEO_COMMENTS_XIALA_MESSAGE = "com.evnedor.congzuo.setting.VideoCommentsXiaLa.message";
	// 添加评论
	public String VIDEO_COMMENTS_INSERT_URL = COMMON_URL
            + "interface/MediaCommentAPI.ashx?action=InsertMediaComment";
	public int VIDEO_INSERT_COMMENTS_API = 20;
	public String VIDEO_INSERT_COMMENTS_MESSAGE = "com.evnedor.congzuo.setting.VideoiNSERTComments.message";

	// 视频搜索URL（获取数据）
	public String VIDEO_SEARCH_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoListbySearch";
	/**
	 * Pairs with VIDEO_SEARCH_API (28), declared at the top rather than here.
	 */
	public String VIDEO_SEARCH_MESSAGE = "com.evnedor.congzuo.setting.VIDEOSEARCH.message";

	String UP = "UP";
	String DOWN = "DOWN";

	int REPORTER_UP_API = 51;
	String REPORTER_UP_MESSAGE = "com.evnedor.jinrichenzhou.report_up_news.message";
	int REPORTER_DOWN_API = 52;
	String REPORTER_DOWN_MESSAGE = "com.evnedor.jinrichenzhou.report_down_news.message";
	int AddReadNo_API = 53;
	String AddReadNo_MESSAGE = "com.evnedor.jinrichenzhou.addreadno.message";

	String STID = "0";

}
