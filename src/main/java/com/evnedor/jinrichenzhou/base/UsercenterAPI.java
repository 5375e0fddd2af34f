/*
 * Declares the user-centre constants as groups of an int request id, a String message name and,
 * for many groups, a full endpoint URL. All of them are implicitly public static final members of
 * an interface that extends API. Callers use a group's members together, for example
 * USER_LOGIN_API (7), USER_LOGIN_MESSAGE and USER_LOGIN_URL, so changing one member means checking
 * its partners. The int and String values are compile-time constants, so Java copies them into
 * each class that reads them, and those classes must be recompiled after a value changes.
 */
package com.evnedor.jinrichenzhou.base;

/**
 * Ids are plain ints chosen by hand, not an enum, so the compiler does not stop a repeat. YUE_LI
 * uses 305, the same number as WenZhengAPI.WENZHENG_LIST_UP_API in this package.
 */
public interface UsercenterAPI extends API {
    int ADD_JOURNALISTINFO_API=43;
    String ADD_JOURNALISTINFO_MESSAGE="com.evnedor.stabdard.GetJournabeList.message";
    //修改用户积分
    String USER_SCORE_ADD_URL ="http://newsapp.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
    String USER_SCORE_ADD_MESSAGE =
            "com.evnedor.jinrichenzhou.setting.USERSCOREADD.message";
    int USER_SCORE_ADD = 23;
    //设置用户广播
    String ADD_BROADCAST = "add_dingyue";
    String DEL_BROADCAST = "del_dingyue";
    //上报广播
    String REPORT_BROADCAST = "report_broadcast";
    //第三方登陆地址
    String USER_THERAD_LOGIN_URL="http://newsapp.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
    String USER_THREAD_LOGIN_MESSAGE="com.evnedor.jinrichenzhou.setting.USERTHREADMESSAGE.message";
    //积分任务列表
    String USER_SCORE_MESSAGE =
            "com.evnedor.jinrichenzhou.setting.USERSCORE.message";
    /**
     * Score ids run from 22 to 25: task list 22, add 23, history 24 and count 25. The four URLs
     * use the same RegisterUserScoreAPI handler and differ only in the action value.
     */
    int USER_SCORE_API = 22;
    String USER_SCORE_URL =
            "http://newsapp.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";

    int USER_THREAD_LOGIN_API=27;
    int USER_SCORE_COUNT = 25;
    String USER_SCORE_COUNT_MESSAGE =
            "com.evnedor.jinrichenzhou.setting.USERSCORECOUNT.message";
    String USER_SCORE_COUNT_URL =
            "http://newsapp.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";

    int USER_SCORE_HISTORY = 24;
    String USER_SCORE_HISTORY_MESSAGE =
            "com.evnedor.jinrichenzhou.setting.USERSCOREHISTORY.message";
    String USER_SCORE_HISTORY_URL =
            "http://newsapp.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";

    /**
     * 我的专题获取地址
     */
    int GET_MYTHEME_API = 31;
    String GET_MYTHEME_MESSAGE = "com.evnedor.stabdard.GetThemeList.message";
    /**
     * 我的专题删除接口
     */
    int DEL_MYTHEME_API = 32;
    String DEL_MYTHEME_MESSAGE = "com.evnedor.stabdard.DelThemeList.message";
    /**
     * 我的订阅查询接口
     */
    int GET_SUBSCRIBE_API = 42;
    String GET_SUBSCRIBE_API_MESSAGE = "com.evnedor.stabdard.GetSubscribeList.message";
    /**
     * 记者查询接口
     */
    int GET_JOURNALISTINFO_API = 41;
    String GET_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.GetJournaList.message";
    /**
     * 订阅删除接口
     */
    int DEL_SUBSCRIBE_API = 45;
    String DEL_SUBSCRIBE_API_MESSAGE = "com.evnedor.stabdard.DELSubscribeList.message";
    /**
     * 删除记者
     */
    int DEL_JOURNALISTINFO_API = 44;
    String DEL_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.DelJournaList.message";

    /**
     * 图集列表页
     */
    int PHOTOS_TUJI_API = 15;
    String PHOTOS_TUJI_MESSAGE = "com.evnedor.jinrichenzhou.PhotosTuji.message";
    String PHOTOS_TUJI_URL = "http://newsapp.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";

    /**
     * 收藏接口
     */
    int ADD_COLLECTS_API = 12;
    String ADD_COLLECTS_MESSAGE = "com.evnedor.jinrichenzhou.userCollects.message";
    String ADD_COLLECTS_URL = "http://newsapp.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";

    /**
     * 删除收藏接口
     */
    int DEL_COLLECTS_API = 13;
    String DEL_COLLECTS_MESSAGE = "com.evnedor.jinrichenzhou.userDelCollects.message";
    String DEL_COLLECTS_URL = "http://newsapp.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";

    /**
     * 获取用户所有收藏
     */
    String GET_COLLECTS_LIST_URL = "http://newsapp.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";
    /**
     * The collect ids are 12 (add), 13 (delete) and 14 (list), each with its own URL on the
     * RegisterUserCollectAPI handler. PHOTOS_TUJI_API comes next at 15.
     */
    int GET_COLLECTS_LIST_API = 14;
    String GET_COLLECTS_LIST_MESSAGE = "com.evnedor.jinrichenzhou.GetCollectsList.message";
    /**
     * 添加评论接口
     */
    String SEND_USER_PINGLUN_MESSAGE = "com.evnedor.test.TestNewsDetailActivity.message";
    /**
     * 104 follows the block from 100 to 103 used by ACTIVE_LIST_API, ADD_USER_GENZONG_API,
     * ADD_USER_DINGYUE__API and USER_EXIST_THEME_API.
     */
    int SEND_USER_PINGLUN_API = 104;
    /**
     * 获取圈子中我的专题
     */
    String GET_THEME_LIST_URL ="http://newsapp.example/Interface/ThemeAPI.ashx?action=GetNewByThemeIDAndUserGuid&UserGUID";

    /**
     * app站点标示
     */
    String SYSTEM_ID_API = "1";

    /**
     * 获取token接口
     */
    int GET_TOKEN_API = 500;

    /**
     * 登陆获取token接口
     */
    int LOGIN_TOKEN_API = 501;
    /*
    * 用户行为信息
    * */
    int USER_ACTION = 200;
    /**
     * app访问次数
     */
    int APP_VISIT_API = 502;
   /**
    * Ids 500 to 506 are each used once: GET_TOKEN_API, LOGIN_TOKEN_API, APP_VISIT_API,
    * REPORT_VISIT_API, MANUSCRIPT_VISIT_API, SECTION_VISIT_API and this field. None of them has a
    * message name or URL in this interface.
    */
   int BROKE_VISIT_API=506;
    /*
   阅历次数
     */
    int YUE_LI=305;

    /*
    上报访问
     */
    int REPORT_VISIT_API=503;
    /*
    专题访问
     */
    int SECTION_VISIT_API=505;
    /**
     * 稿件访问
     */
    int MANUSCRIPT_VISIT_API=504;
    /**
     * 设备信息
     */
    String DEVICE_TYPE = "deviceType=1";
    /**
     * 用户中心
     */
    int USER_CENTER_API = 5;
    /**
     * Ids 4 to 8 cover register, user centre, modify, login and password change. Of these, only
     * login and password change have a URL here.
     */
    String USER_CENTER_MESSAGE = "com.evnedor.jinrichenzhou.setting.UserCenterModel.message";
    /**
     * 用户注册
     */
    int USER_REGIST_API = 4;
    String USER_REGIST_MESSAGE = "com.evnedor.jinrichenzhou.setting.RegisterActivity.message";
    /**
     * 修改用户信息
     */
    int USER_MODIFY_API = 6;
    String USER_MODIFY_MESSAGE = "com.evnedor.jinrichenzhou.setting.UserModify.message";
    /**
     * 用户登录接口
     */
    int USER_LOGIN_API = 7;
    String USER_LOGIN_MESSAGE = "com.evnedor.jinrichenzhou.setting.UserLogin.message";
    String USER_LOGIN_URL = "http://newsapp.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
    /**
     * 修改用户密码
     */
    int USER_MODIFY_PWD_API = 8;
    String USER_MODIFY_PWD_MESSAGE = "com.evnedor.jinrichenzhou.setting.UserModifyPwd.message";
    String USER_MODIFY_PWD_URL = "http://newsapp.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";

    /**
     * 反馈意见
     */
    String USER_SUGRESS_URL = "http://newsapp.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";

    /**
     * 添加关注栏目url
     */
    String ADD_USER_DINGYUE_URL = "http://newsapp.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
    /**
     * ADD_USER_DINGYUE_URL, ADD_USER_GENZONG_URL and USER_SCORE_ADD_URL hold the same text. These
     * three requests differ only in the id (102, 101, 23) and message name paired with them.
     */
    int ADD_USER_DINGYUE__API = 102;
    String ADD_USER_DINGYUE__MESSAGE = "com.evnedor.jinrichenzhou.adddingyue.message";

    /**
     * 添加关注圈子url
     */
    String ADD_USER_GENZONG_URL = "http://newsapp.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
    int ADD_USER_GENZONG_API = 101;
    String ADD_USER_GENZONG_MESSAGE = "com.evnedor.jinrichenzhou.addgenzong.message";

    /**
     * 用户是否订阅栏目和专题url
     */
    String USER_EXIST_THEME_API_URL = "http://newsapp.example/Interface/NewsChildAPI.ashx?action=ExistUserSubscribeChannelAndTheme";
    String USER_EXIST_THEME_API_MESSAGE = "com.evnedor.jinrichenzhou.user.exist.theme.message";
    int USER_EXIST_THEME_API = 103;

    /**
     * 活动列表
     */
    String ACTIVE_LIST_URL = "http://newsapp.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
    String ACTIVE_LIST_MESSAGE = "com.evnedor.jinrichenzhou.active.list.message";
    int ACTIVE_LIST_API = 100;

    /**
     * 用户组标识
     */
    public String USER_GROUPS= "com.evnedor.jinrichenzhou.service.UserReadTimeService";


    /**
     * 点赞统一交互接口
     */
    String  NEW_DIANZAN_MESSENGER="com.evnedor.test.dianzan.message";
    /**
     * 10086 is far above every other id in this interface.
     */
    int NEW_DIANZAN_API=10086;

    /**
     * 判断用户是否订阅了记者
     */
    int IS_JOURNALISTINFO_API=998;
    String IS_USER_SUB_MESSAGE ="com.evnedor.jinrichenzhou.activity.ReporterDetailsInfoActivity.message";
    //获取投稿列表
    int GET_UPARTICLELIST_API=46;
    /**
     * 46 completes the range from 41 to 46, shared with GET_JOURNALISTINFO_API, GET_SUBSCRIBE_API,
     * ADD_JOURNALISTINFO_API, DEL_JOURNALISTINFO_API and DEL_SUBSCRIBE_API.
     */
    String GET_UPARTICLELIST_MESSAGE="com.evnedor.jinrichenzhou.activity.reporter.ReporterDetailsInfoActivity.message";

}
