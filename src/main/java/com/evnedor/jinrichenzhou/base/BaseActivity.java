/*
 * Serves as the shared base for the app's screens. On creation it picks the day or night theme,
 * locks portrait orientation, takes an ORMLite database helper and registers with ExitApplication;
 * on destruction it gives the helper back, and around resume and pause it reports page start and
 * end to Umeng analytics. A subclass calls initeTitle after inflating its layout, so the back icon
 * finishes the screen and setTitle can write the centre title. Most methods are request helpers:
 * each builds an explicit Intent for one background service, puts an integer "api" code, usually a
 * "url", the request fields and the caller's Messenger under a request-specific key, then calls
 * startService. "api" numbers repeat across service classes, so a code means something only
 * together with the service class it is sent to.
 */
package com.evnedor.jinrichenzhou.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.weather.WeatherService;
import com.evnedor.jinrichenzhou.application.ExitApplication;
import com.evnedor.jinrichenzhou.db.goods.GoodsAreaListModel;
import com.evnedor.jinrichenzhou.service.ADHttpService;
import com.evnedor.jinrichenzhou.service.ActiveHttpService;
import com.evnedor.jinrichenzhou.service.BaoLiaoHttpService;
import com.evnedor.jinrichenzhou.service.DianBoService;
import com.evnedor.jinrichenzhou.service.GoodsHttpService;
import com.evnedor.jinrichenzhou.service.HttpService;
import com.evnedor.jinrichenzhou.service.MyGiftService;
import com.evnedor.jinrichenzhou.service.NewsHttpService;
import com.evnedor.jinrichenzhou.service.StartPageHttpService;
import com.evnedor.jinrichenzhou.service.UserCenterHttpService;
import com.evnedor.jinrichenzhou.service.UserReadTimeService;
import com.evnedor.jinrichenzhou.service.WenZhengHttpService;
import com.evnedor.jinrichenzhou.setting.SettingActivityNew;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类为各Activity提供标题栏事件及各网络服务的请求方法
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * 左边图标
     */
    private ImageView iv_left;
    /**
     * 中间标题
     */
    private TextView tv_title;
    /**
     * Read once in onCreate from the default display and not updated afterwards.
     */
    private int screenWidth;
    Animation shake;

    /**
     * Public, so subclasses can read it directly, but it is null before onCreate and after
     * onDestroy. getHelper is the way to get an instance that is sure to be usable.
     */
    public DataHelper dataHelper;

    /**
     * 初始化标题栏
     */
    public void initeTitle() {
        // Order matters: the views must be found before a listener is attached to them. Both steps
        // need the subclass layout already set, because findViewById returns null before
        // setContentView and initeListener would then throw NullPointerException.
        initeTitleView();
        initeListener();
    }

    /**
     * 实例化控件
     */
    private void initeTitleView() {

        // Both ids must exist in the subclass layout. A layout without title_bar_back leaves
        // iv_left null, and the next step fails; a layout without title_bar_center makes setTitle
        // fail later.
        iv_left = (ImageView) findViewById(R.id.title_bar_back);
        tv_title = (TextView) findViewById(R.id.title_bar_center);
    }

    /**
     * 设置控件事件
     */
    private void initeListener() {
        // The activity itself is the listener, so a tap on the back icon lands in onClick below,
        // which finishes the screen for this id.
        iv_left.setOnClickListener(this);
    }

    /**
     * Generic form of the fixed helpers below: the caller names both the service class and the
     * extra key for the Messenger. For example, requestData(ctx, address, m, 505,
     * "com.evnedor.jinrichenzhou.activity.weather", WeatherService.class) builds the same Intent
     * as getAllWeather(ctx, address, m).
     */
    public <T> void requestData(Context context, String receive,
                                Messenger messenger, int api, String MESSENGE_URL,
                                Class<T> clazz) {
        // The service is started from the passed context rather than from this activity, so any
        // context can issue the request. The target class must be declared in the manifest for
        // startService to reach it.
        Intent intent = new Intent(context, clazz);
        intent.putExtra("api", api);
        intent.putExtra(MESSENGE_URL, messenger);
        intent.putExtra("url", receive);
        context.startService(intent);
    }

    /**
     * Overloads Activity.setTitle(CharSequence); it does not override it. A String argument
     * resolves here and changes the custom title bar, while a CharSequence or resource id goes to
     * the framework's window title. A null title is ignored and the old text stays. tv_title is
     * set only by initeTitle, so calling this before that throws NullPointerException.
     */
    public void setTitle(String title) {
        if (title != null)
            this.tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The shown code wires only the back icon to this listener. Other ids fall to default and
        // do nothing, so a subclass that registers more views with this activity as listener must
        // override onClick to handle them.
        switch (v.getId()) {
            case R.id.title_bar_back:
                // finish ends only this screen. The framework then calls onDestroy, which gives
                // back the database helper.
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * OpenHelperManager keeps one shared helper and counts getHelper calls. Caching the instance
     * in the field means this activity takes at most one count, and onDestroy returns it with a
     * single releaseHelper.
     */
    public DataHelper getHelper() {
        if (dataHelper == null) {
            dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
        }
        return dataHelper;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check pairs each release with an earlier getHelper, so an activity that never
        // took the helper does not lower the shared count. Clearing the field afterwards makes a
        // later getHelper fetch a fresh reference instead of reusing the released one.
        if (dataHelper != null) {
            OpenHelperManager.releaseHelper();
            dataHelper = null;
        }
    }

    /**
     * Api 505 here goes to WeatherService. visit_section also sends 505, but to
     * UserCenterHttpService, so only the class and code together identify the request.
     */
    public void getAllWeather(Context context, String receive, Messenger msg) {
        Intent intent = new Intent(context, WeatherService.class);
        intent.putExtra("api", 505);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.weather", msg);
        intent.putExtra("url", receive);
        context.startService(intent);
    }

    // //////////////////////////////////////网络服务详情//////////////////////////////////////////////////////////
    public void IsGuanZhu(Context context, String receive, String id,
                          String userGuid, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 318);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.guanzhu.message", msg);
        intent.putExtra("url", receive);
        // The three GuanZhu helpers differ only in api (318, 319, 320) and in the messenger key.
        // in api (318, 319, 320) and in the messenger key.
        intent.putExtra("ID", id);
        // Here the keys are the capitalised "ID" and "UserGUID". get_leaderIndex sends its id to
        // the same service under lower-case "id".
        intent.putExtra("UserGUID", userGuid);
        context.startService(intent);
    }

    public void AddGuanZhu(Context context, String receive, String id,
                           String userGuid, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 319);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.addguanzhu.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ID", id);
        intent.putExtra("UserGUID", userGuid);
        context.startService(intent);
    }

    public void DeleteGuanZhu(Context context, String receive, String id,
                              String userGuid, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 320);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.deleteguanzhu.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ID", id);
        intent.putExtra("UserGUID", userGuid);
        context.startService(intent);
    }

    /**
     * The BaoLiao detail and comment requests spell the signature key "Sign", as this one does.
     * The list requests get_all_baoliao and get_all_baoliao_down use lower-case "sign".
     */
    public void get_my_baoliao(Context context, String receive, String userID, String sign,
                               Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 202);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.my_baoliao.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("Sign", sign);
        context.startService(intent);
    }

    /**
     * top and dtop are passed on as strings. The paging variant get_all_baoliao_down sends its
     * single index under the same "top" key and sends no "dtop".
     */
    public void get_all_baoliao(Context context, String receive, String top,
                                String dtop, String StID, String sign, Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 201);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.all_baoliao.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("StID", StID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The Messenger goes under the short key "setting_info" rather than a dotted name. The request
     * carries only the address and api 879.
     */
    public void get_all_settinginfo(Context context, String receive, Messenger msg) {
        Intent intent = new Intent(context, UserReadTimeService.class);
        intent.putExtra("setting_info", msg);
        intent.putExtra("url", receive);
        intent.putExtra("api", 879);
        context.startService(intent);
    }

    /**
     * The area argument travels under the lower-case key "id". get_insitutionData uses the same
     * Messenger key; the two differ in api (315 versus 314) and in sending "id" versus "DeptID".
     */
    public void get_leaderIndex(Context context, String receive, String area,
                                Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.area.message", msg);
        intent.putExtra("id", area);
        intent.putExtra("url", receive);
        intent.putExtra("api", 315);
        context.startService(intent);
    }

    /**
     * Api 210 is also sent by get_AreaList_Cache, but that goes to GoodsHttpService, not
     * BaoLiaoHttpService.
     */
    public void get_all_baoliao_down(Context context, String receive, String index,
                                     String stID, String sign, Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 210);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.all_baoliao_down.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("top", index);
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }


    /**
     * The twelve request fields go in as given, each under a key spelled like its parameter. The
     * Messenger key uses the com.evnedor.congzuo prefix shared by the other HttpService video
     * requests.
     */
    public void insert_video(Context context, String receive, String ChannelID,
                             String UserName, String Name, String ImageUrl, String Detail,
                             String UploadType, String FileDate, String UserGUID, String StID,
                             String sign, String FileName, String FileExt, Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 26);
        intent.putExtra("com.evnedor.congzuo.setting.VIDEOINSERT.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ChannelID", ChannelID);
        intent.putExtra("UserName", UserName);
        intent.putExtra("Name", Name);
        intent.putExtra("ImageUrl", ImageUrl);
        intent.putExtra("Detail", Detail);
        intent.putExtra("UploadType", UploadType);
        intent.putExtra("FileDate", FileDate);
        intent.putExtra("UserGUID", UserGUID);
        intent.putExtra("StID", StID);
        intent.putExtra("sign", sign);
        intent.putExtra("FileName", FileName);
        intent.putExtra("FileExt", FileExt);
        context.startService(intent);
    }

    public void video_search(Context context, String receive, String userID, String sign,
                             Messenger msg) {
    }

    /**
     * The user id goes under "UserGUID" and the signature under lower-case "sign". get_my_baoliao
     * sends the capitalised "Sign".
     */
    public void get_myupload_video(Context context, String receive, String userID, String sign,
                                   Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 21);
        intent.putExtra("com.evnedor.congzuo.setting.MYUPLOADVIDEO.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }


    /**
     * Looks up one video by "VideoID" with api 11. No signature is sent with this request.
     */
    public void get_video_detail(Context context, String receive, String VideoID,
                                 Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 11);
        intent.putExtra("com.evnedor.congzuo.setting.VideoDetail.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("VideoID", VideoID);
        context.startService(intent);
    }

    /**
     * The comment target goes under "MID" and the user under lower-case "userGUID".
     * add_BaoliaoComm uses the same spelling; most other requests use the capitalised "UserGUID".
     */
    public void insert_video_comments(Context context, String receive, String content,
                                      String userID, String id, Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 20);
        intent.putExtra("com.evnedor.congzuo.setting.VideoiNSERTComments.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("commentContent", content);
        intent.putExtra("userGUID", userID);
        intent.putExtra("MID", id);
        context.startService(intent);
    }

    /**
     * MyGiftService receives the user under lower-case "userid". Api 555 is the only code this
     * class sends to that service.
     */
    public void get_all_myGift(Context context, String receive, String userid,
                               Messenger msg) {
        Intent intent = new Intent(context, MyGiftService.class);
        intent.putExtra("api", 555);
        intent.putExtra("com.evnedor.jinrichenzhou.gift.messeger", msg);
        intent.putExtra("url", receive);
        intent.putExtra("userid", userid);
        context.startService(intent);
    }

    /**
     * Api 301 is also used by getWenZhengLeaderByArea, but on WenZhengHttpService, so the two
     * Intents reach different services.
     */
    public void get_all_groupsList(Context context, String receive, String userid,
                                   Messenger msg) {
        Intent intent = new Intent(context, UserReadTimeService.class);
        intent.putExtra("api", 301);
        intent.putExtra("com.evnedor.jinrichenzhou.yueli.allchild.messeger", msg);
        intent.putExtra("url", receive);
        intent.putExtra("userid", userid);
        context.startService(intent);
    }

    /**
     * Sends the group id and the user id as separate extras. The group codes on
     * UserReadTimeService run 301 for the list, 302 for delete and 303 for insert_yueli.
     */
    public void del_groups(Context context, String receive, String groupid,
                           String userid, Messenger msg) {
        Intent intent = new Intent(context, UserReadTimeService.class);
        intent.putExtra("api", 302);
        intent.putExtra("com.evnedor.jinrichenzhou.yueli.group.messeger", msg);
        intent.putExtra("url", receive);
        intent.putExtra("groupid", groupid);
        intent.putExtra("userid", userid);
        context.startService(intent);
    }

    /**
     * reid and remark are forwarded unchanged with the user id. This Messenger key differs from
     * del_groups' key only by the plural "groups".
     */
    public void insert_yueli(Context context, String receive, String userid,
                             String reid, String remark, Messenger msg) {
        Intent intent = new Intent(context, UserReadTimeService.class);
        intent.putExtra("api", 303);
        intent.putExtra("com.evnedor.jinrichenzhou.yueli.groups.messeger", msg);
        intent.putExtra("url", receive);
        intent.putExtra("userid", userid);
        intent.putExtra("reid", reid);
        intent.putExtra("remark", remark);
        context.startService(intent);
    }

    /**
     * This request (api 18) pages with a top and dtop pair, while the xiala request below (api 19)
     * sends a single "num". Both send the video under "MID" with a lower-case "sign".
     */
    public void get_video_comments_shangla(Context context, String receive,
                                           String top, String dtop, String mid, String sign,
                                           Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 18);
        intent.putExtra("com.evnedor.congzuo.setting.VideoCommentsShangLa.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("MID", mid);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void get_video_comments_xiala(Context context, String receive, String num,
                                         String mid, String sign, Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 19);
        intent.putExtra("com.evnedor.congzuo.setting.VideoCommentsXiaLa.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("num", num);
        intent.putExtra("MID", mid);
        intent.putExtra("sign", sign);
        context.startService(intent);

    }

    /**
     * Ding (17) and cai (16) both send the video under "ID"; they differ only in the api code and
     * the Messenger key.
     */
    public void video_ding(Context context, String receive, String videoID,
                           Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 17);
        intent.putExtra("com.evnedor.congzuo.setting.VideoDing.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ID", videoID);
        context.startService(intent);
    }

    public void video_cai(Context context, String receive, String videoID,
                          Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 16);
        intent.putExtra("com.evnedor.congzuo.setting.VideocCai.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ID", videoID);
        context.startService(intent);
    }


    /**
     * The photo set goes under "PhotosID" with a lower-case "sign". Api 15 is sent here to
     * UserCenterHttpService.
     */
    public void get_photos_tuji(Context context, String receive, String photosID,
                                String sign, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 15);
        intent.putExtra("com.evnedor.jinrichenzhou.PhotosTuji.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("PhotosID", photosID);
        intent.putExtra("sign", sign);
        context.startService(intent);

    }

    /**
     * The news item is keyed by lower-case "guid". The newspaper request getNewspaperDetail (api
     * 855) uses "NewsGUID" instead.
     */
    public void get_new_detail(Context context, String receive, String guid,
                               String sign, Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 2);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.news.NewsDetailActivity.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("guid", guid);
        intent.putExtra("sign", sign);

        context.startService(intent);
    }

    /**
     * StID and ParentID go under capitalised keys. get_news_lanmu sends the same pair to
     * NewsHttpService under lower-case "stID" and "parentID".
     */
    public void get_video_channe(Context context, String receive, String stID,
                                 String parentID, Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 9);
        intent.putExtra("com.evnedor.congzuo.setting.VideoChanne.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("ParentID", parentID);
        context.startService(intent);
    }

    /**
     * The credentials go under "UserName" and "UserPassWord", together with "StID". Api 7 is
     * paired with this Messenger key on UserCenterHttpService.
     */
    public void user_login(Context context, String receive, String stID,
                           String userName, String userPassWord, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 7);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.UserLogin.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("UserName", userName);
        intent.putExtra("UserPassWord", userPassWord);
        context.startService(intent);
    }

    /**
     * 获取新闻栏目消息
     */
    public void get_news_lanmu(Context context, String receive, String stID,
                               String parentID, String sign, Messenger msg) {
        // Unlike most requests here, the station and parent ids use the lower-case keys "stID" and
        // "parentID".
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 1);
        intent.putExtra("com.evnedor.jinrichenzhou.news.lanmu.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("stID", stID);
        intent.putExtra("parentID", parentID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static IS_NIGHT flag is read only here, so a mode change affects screens created
        // afterwards, not ones already shown. The theme must be set before any view is inflated; a
        // subclass inflates its layout after this super call returns, so the order holds.
        if (SettingActivityNew.IS_NIGHT == true)
            this.setTheme(R.style.NightTheme);
        else
            this.setTheme(R.style.AppTheme);


        // 禁用横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Width is taken from the default display on each creation.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        display.getHeight();
        // Taking the helper here means every screen holds one reference from creation to
        // destruction, even if it never queries. This keeps the single release in onDestroy
        // balanced.
        getHelper();
        // Registers this activity with ExitApplication's shared instance.
        ExitApplication.getInstance().addActivity(this);
    }


    /**
     * "url" is put before "api" here. The order of extras has no effect, since an Intent's extras
     * are a keyed bundle. The collect type, lower-case "stid" and "UserGUID" go with api 14.
     */
    public void get_collects_list(Context context, String receive,
                                  String collectType, String stid, String userID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("api", 14);
        intent.putExtra("com.evnedor.jinrichenzhou.GetCollectsList.message", msg);
        intent.putExtra("CollectType", collectType);
        intent.putExtra("stid", stid);
        intent.putExtra("UserGUID", userID);
        context.startService(intent);
    }

    /**
     * The Messenger key prefix com.evnedor.stabdard is shared by the theme, journalist and
     * subscription requests in this class.
     */
    public void get_myTheme_list(Context context, String receive, String userID,
                                 Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("api", 31);
        intent.putExtra("com.evnedor.stabdard.GetThemeList.message", msg);
        context.startService(intent);
    }

    /**
     * The user goes under "userGuid", unlike the "UserGUID" in get_myTheme_list. The theme id goes
     * under "ThemeID".
     */
    public void del_user_theme(Context context, String receive,
                               String themeID, String userID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("userGuid", userID);
        intent.putExtra("api", 32);
        intent.putExtra("com.evnedor.stabdard.DelThemeList.message", msg);
        intent.putExtra("ThemeID", themeID);
        context.startService(intent);
    }

    /**
     * Journalist requests on UserCenterHttpService use 41 for the list, 43 to add and 44 to
     * delete, and isSubReporter uses 998.
     */
    public void get_journalistInfo(Context context, String receive, String userID,
                                   Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("api", 41);
        intent.putExtra("com.evnedor.stabdard.GetJournaList.message", msg);
        context.startService(intent);
    }

    /**
     * Add (43) and delete (44) send the same "JournaID" and "UserGUID" pair. They differ only in
     * the api code and the Messenger key.
     */
    public void add_journalistInfo(Context context, String receive, String id,
                                   String userID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("JournaID", id);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("api", 43);
        intent.putExtra("com.evnedor.stabdard.GetJournabeList.message", msg);
        context.startService(intent);
    }

    public void del_journalistInfo(Context context, String receive, String id,
                                   String userID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("JournaID", id);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("api", 44);
        intent.putExtra("com.evnedor.stabdard.DelJournaList.message", msg);
        context.startService(intent);
    }

    /**
     * Shares its Messenger key with del_journalistInfo and sends the same extras. Only the api
     * value, 998 versus 44, tells the two requests apart.
     */
    public void isSubReporter(Context context, String receive, String id,
                              String userID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("JournaID", id);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("api", 998);
        intent.putExtra("com.evnedor.stabdard.DelJournaList.message", msg);
        context.startService(intent);
    }


    /**
     * Deletes by the collect record id alone, under "ID". No user id or signature goes with it.
     */
    public void del_user_collects(Context context, String receive, String id,
                                  Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("api", 13);
        intent.putExtra("com.evnedor.jinrichenzhou.userDelCollects.message", msg);
        intent.putExtra("ID", id);
        context.startService(intent);
    }

    /**
     * Api 12 pairs with del_user_collects' 13. The user name goes under lower-case "userName",
     * while the id uses "UserGUID".
     */
    public void add_user_collects(Context context, String receive,
                                  String collectType, String stid, String collectID, String userID,
                                  String userName, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", receive);
        intent.putExtra("api", 12);
        intent.putExtra("com.evnedor.jinrichenzhou.userCollects.message", msg);
        intent.putExtra("CollectType", collectType);
        intent.putExtra("stid", stid);
        intent.putExtra("CollectID", collectID);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("userName", userName);
        context.startService(intent);
    }

    /**
     * Argument order differs from most helpers: the user id comes before the request address. Both
     * are Strings, so swapping them compiles but sends each value under the other key.
     */
    public void user_center(Context context, String userID, String receive,
                            Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 5);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.UserCenterModel.message", msg);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("url", receive);
        context.startService(intent);
    }

    /**
     * As in user_center, userid comes before the address. The method also takes UserGUID as a
     * separate argument and sends both, under "userid" and "UserGUID".
     */
    public void user_modify(Context context, String userid, String receive,
                            String UserGUID, String UserAddress, String UserEmail,
                            String UserZipPost, String UserPhone, String UserNickName,
                            String UserRealName, String DeptName, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 6);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.UserModify.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", UserGUID);
        intent.putExtra("UserAddress", UserAddress);
        intent.putExtra("UserEmail", UserEmail);
        intent.putExtra("UserRealName", UserRealName);
        intent.putExtra("UserNickName", UserNickName);
        intent.putExtra("UserPhone", UserPhone);
        intent.putExtra("UserZipPost", UserZipPost);
        intent.putExtra("userid", userid);
        intent.putExtra("DeptName", DeptName);
        context.startService(intent);
    }

    /**
     * Old and new passwords are sent as given under "UserOldPassWord" and "UserNewPassWord", with
     * the user under "UserGUID".
     */
    public void user_modify_pwd(Context context, String receive, String userID,
                                String oldPassWord, String newPassWord, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 8);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.UserModifyPwd.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("UserOldPassWord", oldPassWord);
        intent.putExtra("UserNewPassWord", newPassWord);
        context.startService(intent);
    }

    /**
     * Sends the profile fields together with "UserSource" and "ThirdUser". Unlike user_login, no
     * password is sent.
     */
    public void user_thread_login(Context context, String receive, String stID,
                                  String userName, String nickName, String userIcon, String userSex,
                                  String userSource, String thirdUser, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 27);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.USERTHREADMESSAGE.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("UserName", userName);
        intent.putExtra("UserNickName", nickName);
        intent.putExtra("UserIcon", userIcon);
        intent.putExtra("UserSex", userSex);
        intent.putExtra("UserSource", userSource);
        intent.putExtra("ThirdUser", thirdUser);
        context.startService(intent);
    }

    /**
     * The parameter order, password first and then zip code and names, differs from the order of
     * the keys. Every parameter except the context and Messenger is a String, so a misplaced
     * argument compiles silently.
     */
    public void user_register(Context context, String receive, String userPassWord,
                              String userZipPost, String userName, String userRealName, String userNickName,
                              String stID, String userEmail, String userAddress,
                              String userPhone, String userSource, String userSex, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 4);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.RegisterActivity.message", msg);
        intent.putExtra("url", receive);
        // Only UserPassWord, UserSource and UserSex start with a capital letter.
        intent.putExtra("UserPassWord", userPassWord);
        intent.putExtra("userZipPost", userZipPost);
        intent.putExtra("userName", userName);
        intent.putExtra("userRealName", userRealName);
        intent.putExtra("userNickName", userNickName);
        intent.putExtra("stID", stID);
        intent.putExtra("userEmail", userEmail);
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("UserSource", userSource);
        intent.putExtra("UserSex", userSex);
        context.startService(intent);
    }

    /**
     * Detail (204), comment list (205) and add-comment (206) all use the capitalised "Sign" key.
     */
    public void get_BaoliaoDetail(Context context, String receive, String id,
                                  String sign, Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 204);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.detail_baoliao.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ID", id);
        intent.putExtra("Sign", sign);
        context.startService(intent);
    }

    /**
     * Paging here uses "drop" and "num" instead of the top and dtop pair of the BaoLiao list
     * requests. The record id goes under "rid".
     */
    public void get_BaoliaoComm(Context context, String receive, String drop,
                                String num, String rid, String sign, Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 205);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.comm_baoliao.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("drop", drop);
        intent.putExtra("num", num);
        intent.putExtra("rid", rid);
        intent.putExtra("Sign", sign);
        context.startService(intent);
    }

    /**
     * goodPoint travels under "GetGoodPoint", and pid is sent alongside rid. The user id uses
     * lower-case "userGUID".
     */
    public void add_BaoliaoComm(Context context, String receive, String rid,
                                String commentContent, String goodPoint, String pid, String userGuid,
                                String sign, Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 206);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.addcomm_baoliao.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("rid", rid);
        intent.putExtra("commentContent", commentContent);
        intent.putExtra("GetGoodPoint", goodPoint);
        intent.putExtra("pid", pid);
        intent.putExtra("userGUID", userGuid);
        intent.putExtra("Sign", sign);
        context.startService(intent);
    }

    /**
     * 用戶積分記錄
     */
    public void get_userscore_list(Context context, String receive,
                                   String stID, String userID, Messenger msg) {
        // The score requests form one group on UserCenterHttpService: 22 for the list, 23 to add,
        // 24 for history and 25 for the total.
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 22);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.USERSCORE.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("UserGUID", userID);
        context.startService(intent);
    }

    /**
     * 重载所有activity的onResumr
     */
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart comes before onResume, and onPageEnd before onPause. Each page interval is
        // reported under the runtime class name, so every subclass shows up under its own name.
        MobclickAgent.onPageStart(getClass().getName()); // 统计页面
        Log.i("tag", getClass().getName() + "?");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
    }

    /**
     * Coordinates arrive as strings and are put in unchanged, as is FileDate. The request uses api
     * 208 on BaoLiaoHttpService.
     */
    public void insert_Baoliao(Context context, String receive, String StID,
                               String RevelationContent, String UserPhone, String RevelationType,
                               String PicUrl, String VideoUrl, String Longitude, String Latitude,
                               String Sign, String UserGUID, String FileDate, Messenger msg) {
        Intent intent = new Intent(context, BaoLiaoHttpService.class);
        intent.putExtra("api", 208);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.insert_baoliao.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", StID);
        intent.putExtra("RevelationContent", RevelationContent);
        intent.putExtra("UserGUID", UserGUID);
        intent.putExtra("UserPhone", UserPhone);
        intent.putExtra("RevelationType", RevelationType);
        intent.putExtra("PicUrl", PicUrl);
        intent.putExtra("VideoUrl", VideoUrl);
        intent.putExtra("Longitude", Longitude);
        intent.putExtra("Latitude", Latitude);
        intent.putExtra("Sign", Sign);
        intent.putExtra("FileDate", FileDate);
        context.startService(intent);
    }

    /**
     * 积分总数
     */
    public void get_user_score_count(Context context, String receive,
                                     String stID, String userID, String taskCode, Messenger msg) {
        // TaskCode is sent together with StID and UserGUID; add_userscore uses the same "TaskCode"
        // key.
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 25);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.USERSCORECOUNT.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("TaskCode", taskCode);
        context.startService(intent);
    }

    /**
     * 用戶积分领取记录
     */
    public void get_userscore_history(Context context, String receive,
                                      String stID, String userID, String scoreType, Messenger msg) {
        // Shares the USERSCOREADD Messenger key with add_userscore. The api, 24 versus 23, tells
        // them apart; add_userscore also sends UserName, TaskCode and ExchangeID.
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 24);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.USERSCOREADD.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("ScoreType", scoreType);
        context.startService(intent);
    }

    /**
     * 用戶积分添加和兑换记录
     */
    public void add_userscore(Context context, String receive, String userID,
                              String userName, String type, String taskCode, String id,
                              String stID, Messenger msg) {
        // type is sent under "ScoreType" and id under "ExchangeID".
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 23);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.USERSCOREADD.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("UserName", userName);
        intent.putExtra("ScoreType", type);
        intent.putExtra("TaskCode", taskCode);
        intent.putExtra("ExchangeID", id);
        intent.putExtra("StID", stID);
        context.startService(intent);
    }

    /**
     * ADHttpService receives 1000 for the list, 1001 for compare and 1002 for a click report. The
     * channel key is "Chid" here but "ChID" in get_ad_compare.
     */
    public void get_ad_list(Context context, String receive, String StID,
                            String Chid, String ADType, String ADFor, String IsIndexAD,
                            String sign, Messenger msg) {
        Intent intent = new Intent(context, ADHttpService.class);
        intent.putExtra("api", 1000);
        intent.putExtra("com.evnedor.jinrichenzhou.ad.list.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("ADType", ADType);
        intent.putExtra("ADFor", ADFor);
        intent.putExtra("Chid", Chid);
        intent.putExtra("sign", sign);
        intent.putExtra("StID", StID);
        intent.putExtra("IsIndexAD", IsIndexAD);
        context.startService(intent);
    }

    public void get_ad_compare(Context context, String receive, String StID,
                               String ChID, String ADType, String sign, Messenger msg) {
        Intent intent = new Intent(context, ADHttpService.class);
        intent.putExtra("api", 1001);
        intent.putExtra("com.evnedor.jinrichenzhou.ad.compare.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", StID);
        intent.putExtra("ADType", ADType);
        intent.putExtra("ChID", ChID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The parameter named System hides java.lang.System inside this method. A call such as
     * System.currentTimeMillis() added here would not compile, because System would resolve to
     * this String.
     */
    public void get_ad_click(Context context, String receive, String OPType,
                             String OPID, String OPName, String UserGUID, String Device,
                             String System, String Resolution, String Network,
                             String CarrierOperator, String StID, String sign, Messenger msg) {
        Intent intent = new Intent(context, ADHttpService.class);
        intent.putExtra("api", 1002);
        intent.putExtra("com.evnedor.jinrichenzhou.ad.click.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("OPType", OPType);
        intent.putExtra("OPID", OPID);
        intent.putExtra("OPName", OPName);
        intent.putExtra("UserGUID", UserGUID);
        intent.putExtra("Device", Device);
        intent.putExtra("System", System);
        intent.putExtra("Resolution", Resolution);
        intent.putExtra("Network", Network);
        intent.putExtra("CarrierOperator", CarrierOperator);
        intent.putExtra("StID", StID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void get_openpic_list(Context context, String receive, String stID,
                                 String sign, String forApp, Messenger msg) {
        Intent intent = new Intent(context, StartPageHttpService.class);
        // The start-page list uses api 100 on StartPageHttpService. get_active_list sends 100 as
        // well, but to ActiveHttpService.
        intent.putExtra("api", 100);
        intent.putExtra("com.evnedor.jinrichenzhou.openpic.list.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        // get_openpic_compare takes these two arguments in the opposite order.
        // order for these two arguments.
        intent.putExtra("sign", sign);
        intent.putExtra("ForApp", forApp);
        context.startService(intent);
    }

    public void get_openpic_compare(Context context, String receive,
                                    String stID, String forApp, String sign, Messenger msg) {
        Intent intent = new Intent(context, StartPageHttpService.class);
        intent.putExtra("api", 101);
        intent.putExtra("com.evnedor.jinrichenzhou.openpic.compare.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("StID", stID);
        intent.putExtra("ForApp", forApp);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The query text goes under "Search" with api 28 to HttpService. get_Search_GoodsList uses the
     * same key for goods.
     */
    public void video_search(Context context, String receive, String search,
                             String sign, String stID, Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 28);
        intent.putExtra("com.evnedor.congzuo.setting.VIDEOSEARCH.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("Search", search);
        intent.putExtra("sign", sign);
        intent.putExtra("StID", stID);
        context.startService(intent);
    }

    /**
     * 新闻列表解析
     */
    public void getNewsPagerByPull(Context context, String receive, String num,
                                   String top, String dtop, String kindsId, Messenger msg) {
        // Sends both "num" and the top and dtop pair, with the kind id under "KindsId". The
        // newspaper requests 852 to 856 use short Messenger keys without the ".message" suffix.
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 852);
        intent.putExtra("com.evnedor.jinrichenzhou.newspage", msg);
        intent.putExtra("num", num);
        intent.putExtra("url", receive);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("KindsId", kindsId);
        context.startService(intent);
    }

    /**
     * The newspaper id goes under "NewspaperID" with api 853.
     */
    public void getNewsPagerBanMian(Context context, String receive, String newspaperID,
                                    Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 853);
        intent.putExtra("com.evnedor.jinrichenzhou.newspagebanmian", msg);
        intent.putExtra("NewspaperID", newspaperID);
        intent.putExtra("url", receive);
        context.startService(intent);
    }

    /**
     * Sends the page size "num", the page id "PagesID" and the top and dtop pair with api 854.
     */
    public void getNewspaperInfo(Context context, String receive, String num,
                                 String pagesID, String top, String dtop, Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 854);
        intent.putExtra("com.evnedor.jinrichenzhou.NEWSLIST", msg);
        intent.putExtra("url", receive);
        intent.putExtra("num", num);
        intent.putExtra("PagesID", pagesID);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        context.startService(intent);
    }

    public void getNewspaperDetail(Context context, String receive, String newsGUID,
                                   Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 855);
        intent.putExtra("com.evnedor.jinrichenzhou.NEWSDETAIL", msg);
        intent.putExtra("url", receive);
        intent.putExtra("NewsGUID", newsGUID);
        context.startService(intent);
    }

    /**
     * The Messenger travels under the short key "zhucejiekou", and api 1111 goes to
     * NewsHttpService.
     */
    public void get_code_tel(Context context, String receive, Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 1111);
        intent.putExtra("url", receive);
        intent.putExtra("zhucejiekou", msg);
        context.startService(intent);
    }

    public void get_tel_code(Context context, String phone, Messenger msg) {
        // The request address is fixed here; phone is the number, not an address.
        String url = "http://api.example/Interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd";
        Intent intent = new Intent(context, NewsHttpService.class);
        // Only the phone number varies from call to call. The "url" extra always carries the
        // constant above.
        intent.putExtra("api", 6001);
        intent.putExtra("com.evnedor.jinrichenzhou.setting.ActivityMsgYanzheng.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("Phone", phone);
        context.startService(intent);
    }

    /**
     * Starts from the window's decor view, so the walk covers the title bar and content alike. It
     * returns every descendant but not the decor view itself. As a side effect it applies the font
     * at fontPath to each TextView found, including subclasses such as Button and EditText.
     */
    public List<View> getAllChildViews(String fontPath) {
        View view = getWindow().getDecorView();
        return getAllChildViews(view, fontPath);
    }

    /**
     * Worked example: a root holding a LinearLayout that contains a TextView A and a Button B
     * returns [LinearLayout, A, B]. A and B get the font; the LinearLayout and the root do not.
     */
    private List<View> getAllChildViews(View view, String fontPath) {
        List<View> allchildren = new ArrayList<View>();
        // The font file is loaded again at the start of every call, leaf views included. A
        // path that cannot be loaded makes createFromFile throw a RuntimeException.
        Typeface tf = Typeface.createFromFile(fontPath);

        // A view that is not a ViewGroup has no children, so the else branch returns an empty
        // list.
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;

            // Each child is added before its own descendants, which gives a depth-first pre-order
            // list. The recursive call also applies the font inside the child's subtree.
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild, fontPath));
                // The font is set on each child, never on the view passed in. A TextView given
                // directly to this overload comes back with an empty list and its typeface
                // unchanged.
                if (viewchild instanceof TextView) {
                    TextView tv = (TextView) viewchild;
                    tv.setTypeface(tf);
                }

            }

            return allchildren;
        } else {

            return allchildren;
        }

    }

    /**
     * Only the address and api 856 are sent, with the Messenger under
     * "com.evnedor.jinrichenzhou.NEWSPAGERSINFO".
     */
    public void GetNewspaperKindInfo(Context context, String receive,
                                     Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 856);
        intent.putExtra("com.evnedor.jinrichenzhou.NEWSPAGERSINFO", msg);
        intent.putExtra("url", receive);
        context.startService(intent);
    }

    /**
     * flag is passed through unchanged. AddUserDingYue sends the same shape with "ChannelID" in
     * place of "ThemeID", as api 102 instead of 101.
     */
    public void AddUserGenZong(Context context, String url, String flag,
                               String userGUID, String ThemeID, String StID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 101);
        intent.putExtra("com.evnedor.jinrichenzhou.addgenzong.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("flag", flag);
        intent.putExtra("UserGUID", userGUID);
        intent.putExtra("ThemeID", ThemeID);
        intent.putExtra("StID", StID);
        context.startService(intent);
    }

    public void AddUserDingYue(Context context, String url, String flag,
                               String userGUID, String ChannelID, String StID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 102);
        intent.putExtra("com.evnedor.jinrichenzhou.adddingyue.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("flag", flag);
        intent.putExtra("UserGUID", userGUID);
        intent.putExtra("ChannelID", ChannelID);
        intent.putExtra("StID", StID);
        context.startService(intent);
    }


    /**
     * 获取新闻消息
     *
     * @param num     top
     * @param chid    state为空时为chid，否则为dtop
     * @param sign    state为空时为sign，否则为chid
     * @param signAlt state不为空时的sign
     */
    public void get_new_list(Context context, String receive, String num,
                             String chid, String sign, String signAlt, String state,
                             Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 3);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.news.news_activity.message", msg);
        intent.putExtra("state", state);
        intent.putExtra("url", receive);
        // Worked example: with num "10", chid "5", sign "s" and signAlt "x", state "" sends
        // top=10, chid=5 and sign=s. State "up" sends top=10, dtop=5, chid=s and sign=x. A null
        // state is not equal to "", so it takes the second branch.
        if ("".equals(state)) {
            intent.putExtra("top", num);
            intent.putExtra("chid", chid);
            intent.putExtra("sign", sign);
        } else {
            intent.putExtra("top", num);
            intent.putExtra("dtop", chid);
            intent.putExtra("chid", sign);
            intent.putExtra("sign", signAlt);
        }
        context.startService(intent);
    }

    /**
     * The request carries no user or station fields of its own, only the address, api 42 and the
     * Messenger.
     */
    public void get_subscribe_list(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", url);
        intent.putExtra("api", 42);
        intent.putExtra("com.evnedor.stabdard.GetSubscribeList.message", msg);
        context.startService(intent);
    }

    /**
     * The parent id goes under lower-case "parentID" and the station under "StID", with api 5 on
     * NewsHttpService.
     */
    public void get_channel_list(Context context, String url, String parentID,
                                 String StID, Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 5);
        intent.putExtra("com.evnedor.jinrichenzhou.channel.list.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("parentID", parentID);
        intent.putExtra("StID", StID);
        context.startService(intent);
    }

    /**
     * The user id key here is "UserGuid", a third spelling beside "UserGUID" and "userGuid".
     */
    public void del_subscribe_list(Context context, String url, String UserGuid,
                                   String Chid, String StID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", url);
        intent.putExtra("UserGuid", UserGuid);
        intent.putExtra("StID", StID);
        intent.putExtra("Chid", Chid);
        intent.putExtra("api", 45);
        intent.putExtra("com.evnedor.stabdard.DELSubscribeList.message", msg);
        context.startService(intent);
    }

    /**
     * The reporter id goes under "JournalistGUID" and the page size under the capitalised "Num",
     * with api 46.
     */
    public void get_upArticleList(Context context, String url,
                                  String reporterID, String Num, String dtop, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("url", url);
        intent.putExtra("JournalistGUID", reporterID);
        intent.putExtra("Num", Num);
        intent.putExtra("dtop", dtop);
        intent.putExtra("api", 46);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.reporter.ReporterDetailsInfoActivity.message", msg);
        context.startService(intent);
    }

    /**
     * The token requests (500, 501) and the visit reports (502, 503, 505, 506) carry no url and no
     * Messenger, so the caller gets no reply channel from them.
     */
    public void get_app_token(Context context) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 500);
        context.startService(intent);
    }

    public void modify_app_token(Context context) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 501);
        context.startService(intent);
    }

    /**
     * The event name passed as incident is sent under "type".
     */
    public void visit_app(Context context, String incident) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 502);
        intent.putExtra("type", incident);
        context.startService(intent);
    }

    /**
     * incident goes under "type", while the section's own type goes under "ctype". tianjiaID is
     * sent as "cpid".
     */
    public void visit_section(Context context, String incident, String id,
                              String tianjiaID, String name, String type) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 505);
        intent.putExtra("type", incident);
        intent.putExtra("cid", id);
        intent.putExtra("cpid", tianjiaID);
        intent.putExtra("cname", name);
        intent.putExtra("ctype", type);
        context.startService(intent);
    }

    /**
     * The parameter order here is (id, name, tianjiaID), while visit_section uses (id, tianjiaID,
     * name). tianjiaID is sent as "mid".
     */
    public void visit_broke(Context context, String incident, String id,
                            String name, String tianjiaID) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 506);
        intent.putExtra("type", incident);
        intent.putExtra("rid", id);
        intent.putExtra("rname", name);
        intent.putExtra("mid", tianjiaID);
        context.startService(intent);
    }

    /**
     * Uses the same "rid" and "rname" keys as visit_broke, without the third id, as api 503.
     */
    public void visit_report(Context context, String incident, String id,
                             String name) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 503);
        intent.putExtra("type", incident);
        intent.putExtra("rid", id);
        intent.putExtra("rname", name);
        context.startService(intent);
    }

    /**
     * Sends the user, channel and theme ids under "UserGUID", "ChID" and "ThemeID" with api 103.
     */
    public void get_user_exist_theme(Context context, String receive,
                                     String userID, String chID, String themeID, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 103);
        intent.putExtra("com.evnedor.jinrichenzhou.user.exist.theme.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("ChID", chID);
        intent.putExtra("ThemeID", themeID);
        context.startService(intent);
    }

    /**
     * Sends only the api code 200: no address, ids or Messenger.
     */
    public void get_action_detail(Context context) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 200);
        context.startService(intent);
    }

    /**
     * Everything beyond the api code and the Messenger travels inside the url string.
     */
    public void send_user_pinglun(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 104);
        intent.putExtra("com.evnedor.test.TestNewsDetailActivity.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * Like send_user_pinglun, only the address goes in, here with api 10086.
     */
    public void news_dianzan(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, UserCenterHttpService.class);
        intent.putExtra("api", 10086);
        intent.putExtra("com.evnedor.test.dianzan.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * state is fixed to "up" here and to "down" in getWenZhengListByDown. num is sent under "top".
     */
    public void getWenZhengListByUp(Context context, String url, String num,
                                    String dtop, String stID, String sign, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 305);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.list_up_wenzheng.message", msg);
        intent.putExtra("state", "up");
        intent.putExtra("url", url);
        intent.putExtra("top", num);
        intent.putExtra("dtop", dtop);
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The parent area goes under "ParentID" with api 301 on WenZhengHttpService.
     */
    public void getWenZhengLeaderByArea(Context context, String url,
                                        String ParentID, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 301);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.all_wenzheng.message", msg);
        intent.putExtra("ParentID", ParentID);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    public void addWenZheng(Context context, String url, String StID,
                            String PoliticsTitle, String PoliticsContent, String UserGUID,
                            String UserPhone, String PoliticsType, String PoliticsTypeOne,
                            String PoliticsTypeTwo, String IsNoName, String PoliticsAreaCode,
                            String UserRealName, String PicUrl, String VideoUrl,
                            String UploadType, String FileDate, String sign, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 302);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.add_wenzheng.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("StID", StID);
        intent.putExtra("PoliticsTitle", PoliticsTitle);
        intent.putExtra("PoliticsContent", PoliticsContent);
        intent.putExtra("UserGUID", UserGUID);
        intent.putExtra("UserPhone", UserPhone);
        intent.putExtra("PoliticsType", PoliticsType);
        intent.putExtra("PoliticsTypeOne", "0");
        intent.putExtra("PoliticsTypeTwo", "0");
        intent.putExtra("IsNoName", IsNoName);
        intent.putExtra("PoliticsAreaCode", PoliticsAreaCode);
        intent.putExtra("UserRealName", UserRealName);
        intent.putExtra("PicUrl", PicUrl);
        intent.putExtra("VideoUrl", VideoUrl);
        intent.putExtra("UploadType", UploadType);
        intent.putExtra("FileDate", FileDate);
        intent.putExtra("sign", sign);
        context.startService(intent);

    }


    public void getWenZhengListByDown(Context context, String url, String top,
                                      String stID, String sign, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 304);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.list_down_wenzheng.message", msg);
        intent.putExtra("state", "down");
        intent.putExtra("url", url);
        intent.putExtra("top", top);
        // No "dtop" extra is sent.
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * Fetches one item by capitalised "ID" with api 306.
     */
    public void getWenZhengDetail(Context context, String url, String id,
                                  Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 306);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.detail_wenzheng.message", msg);
        intent.putExtra("ID", id);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * The user goes under "UserGUID" with api 303.
     */
    public void getWenZhengProgress(Context context, String url, String userID,
                                    Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 303);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.my_wenzheng.message", msg);
        intent.putExtra("UserGUID", userID);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * The area code goes under "PoliticsAreaCode", the same key addWenZheng uses.
     */
    public void getAreaWenZheng(Context context, String url, String top,
                                String dtop, String areaCode, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 308);
        intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.area.down.message", msg);
        intent.putExtra("top", top);
        intent.putExtra("url", url);
        intent.putExtra("dtop", dtop);
        intent.putExtra("PoliticsAreaCode", areaCode);
        context.startService(intent);
    }

    /**
     * Pages goods comments with top and dtop. The goods id key is "GID", which get_GoodsDetail
     * shares.
     */
    public void get_goodscomm(Context context, String url, String top,
                              String dtop, String gid, String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 408);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.comment.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("GID", gid);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * Sends "StID", "Type" and "sign" with api 409.
     */
    public void get_GoodsCompare(Context context, String url, String stID,
                                 String type, String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 409);
        intent.putExtra("com.evnedor.jinrichenzhou.goodstype.compare.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("StID", stID);
        intent.putExtra("Type", type);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void get_GoodsIndexMore(Context context, String url, String num,
                                   String stID, String areaCode, String showOrder, String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 410);
        intent.putExtra("com.evnedor.jinrichenzhou.goodsmore.goodsindex.message", msg);
        intent.putExtra("url", url);
        // The api 411 variant below sends "top" and "dtop" instead of "num".
        intent.putExtra("num", num);
        intent.putExtra("StID", stID);
        intent.putExtra("AreaCode", areaCode);
        intent.putExtra("ShowOrder", showOrder);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void get_GoodsIndexMore_UP(Context context, String url, String top,
                                      String dtop, String StID, String AreaCode, String ShowOrder,
                                      String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 411);
        intent.putExtra("com.evnedor.jinrichenzhou.goodsmore.goodsindex_up.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("StID", StID);
        intent.putExtra("AreaCode", AreaCode);
        intent.putExtra("ShowOrder", ShowOrder);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The address book requests on GoodsHttpService run 111 for the list, 112 to delete, 113 to
     * set the default, 114 to add and 115 to modify.
     */
    public void get_Contacts_AddressList(Context context, String url,
                                         String stID, String userID, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 111);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.contacts_address.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("StID", stID);
        intent.putExtra("UserGUID", userID);
        context.startService(intent);
    }

    public ArrayList get_AreaList_Cache(Context context, String url,
                                        String cityName, String sign, Messenger msg) {
        // queryForAll runs on the calling thread and returns the rows stored at call time; an
        // empty table gives an empty list. The cast relies on the returned List being an
        // ArrayList.
        ArrayList<GoodsAreaListModel> list = (ArrayList<GoodsAreaListModel>) getHelper()
                .get_goods_area_list().queryForAll();
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 210);
        intent.putExtra("com.evnedor.jinrichenzhou.baoliao.goodstop_baoliao.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("CityName", cityName);
        intent.putExtra("sign", sign);
        context.startService(intent);
        // The returned list reflects the table before the service started above has done anything
        // with this request.
        return list;
    }

    public void defalt_address(Context context, String url, String id,
                               String userID, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 113);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.default_contacts_address.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("ID", id);
        intent.putExtra("UserGUID", userID);
        context.startService(intent);
    }

    public void del_address(Context context, String url, String id,
                            String userID, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 112);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.del_contacts_address.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("ID", id);
        intent.putExtra("UserGUID", userID);
        context.startService(intent);
    }

    /**
     * is_default comes before guid here, while add_goods_address puts guid before is_defalt. Both
     * are Strings, so swapped arguments compile.
     */
    public void modify_address(Context context, String url, String ID,
                               String address, String area, String email, String name,
                               String phone, String zipcode, String is_default, String guid,
                               String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 115);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.update_contacts_address.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("ID", ID);
        intent.putExtra("ContactsAddress", address);
        intent.putExtra("ContactsArea", area);
        intent.putExtra("ContactsEmail", email);
        intent.putExtra("ContactsName", name);
        intent.putExtra("ContactsPhone", phone);
        intent.putExtra("ContactsZipPost", zipcode);
        intent.putExtra("IsDefault", is_default);
        intent.putExtra("UserGUID", guid);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void add_goods_address(Context context, String url, String StID,
                                  String address, String area, String email, String name,
                                  String phone, String zipcode, String guid, String is_defalt,
                                  String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 114);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.add_contacts_address.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("StID", StID);
        intent.putExtra("ContactsAddress", address);
        intent.putExtra("ContactsArea", area);
        intent.putExtra("ContactsEmail", email);
        intent.putExtra("ContactsName", name);
        intent.putExtra("ContactsPhone", phone);
        intent.putExtra("ContactsZipPost", zipcode);
        intent.putExtra("UserGUID", guid);
        intent.putExtra("IsDefault", is_defalt);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The array must hold at least three entries: the order id, the pay status and the signature,
     * in that order. A shorter array throws ArrayIndexOutOfBoundsException before startService.
     */
    public void del_GoodsOrder(Context context, String url, String[] top,
                               Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 107);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodssubmit.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("ID", top[0]);
        intent.putExtra("PayStatus", top[1]);
        intent.putExtra("sign", top[2]);
        context.startService(intent);
    }

    public void get_GoodsDetail(Context context, String url, String gid,
                                String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 102);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodsdetail.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("GID", gid);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * The array supplies the parent id at index 0 and the signature at index 1, while dtop is sent
     * as "StID". An array of fewer than two entries throws ArrayIndexOutOfBoundsException.
     */
    public void get_GoodsAllType(Context context, String url, String[] top,
                                 String dtop, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 104);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodstype.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("ParentID", top[0]);
        intent.putExtra("StID", dtop);
        intent.putExtra("sign", top[1]);
        context.startService(intent);
    }

    /**
     * Sends "StID", "num" and "sign" with api 116.
     */
    public void get_GoodsIndex(Context context, String url, String num,
                               String StID, String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 116);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodsindex.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("StID", StID);
        intent.putExtra("num", num);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void get_GoodsType_GoodsList(Context context, String url,
                                        String num, String areaCode, String goodsType, String stID, String sign,
                                        String all, String showOrder, String loadStatic, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 109);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodstype_goodslist.message", msg);
        intent.putExtra("url", url);
        // Same api and messenger key as get_GoodsType_GoodsList_UP, which sends "top" and "dtop".
        intent.putExtra("num", num);
        intent.putExtra("AreaCode", areaCode);
        intent.putExtra("GoodsType", goodsType);
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        intent.putExtra("ALL", all);
        intent.putExtra("ShowOrder", showOrder);
        // load_static is forwarded unchanged; its key is lower-case with an underscore, unlike the
        // other keys here.
        intent.putExtra("load_static", loadStatic);
        context.startService(intent);
    }

    public void get_GoodsList(Context context, String url, String num,
                              String stID, String goodsType, String all, String areaCode, String showOrder,
                              String sign, String loadStatic, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        // Same api and messenger key as get_GoodsList_Shangla, which sends "top" and "dtop".
        intent.putExtra("api", 101);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodslist.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("num", num);
        intent.putExtra("StID", stID);
        intent.putExtra("GoodsType", goodsType);
        intent.putExtra("ALL", all);
        intent.putExtra("AreaCode", areaCode);
        intent.putExtra("ShowOrder", showOrder);
        intent.putExtra("sign", sign);
        intent.putExtra("load_static", loadStatic);
        context.startService(intent);
    }

    public void get_GoodsList_Shangla(Context context, String url, String top,
                                      String dtop, String StID, String goodsType, String all,
                                      String areaCode, String showOrder, String sign, String loadStatic,
                                      Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 101);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodslist.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("StID", StID);
        intent.putExtra("GoodsType", goodsType);
        intent.putExtra("ALL", all);
        intent.putExtra("AreaCode", areaCode);
        intent.putExtra("ShowOrder", showOrder);
        intent.putExtra("sign", sign);
        intent.putExtra("load_static", loadStatic);
        context.startService(intent);
    }

    public void get_GoodsType_GoodsList_UP(Context context, String url,
                                           String top, String dtop, String areaCode, String goodsType, String stID,
                                           String sign, String all, String showOrder, String loadStatic,
                                           Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 109);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.goodstype_goodslist.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("AreaCode", areaCode);
        intent.putExtra("GoodsType", goodsType);
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        intent.putExtra("ALL", all);
        intent.putExtra("ShowOrder", showOrder);
        intent.putExtra("load_static", loadStatic);
        context.startService(intent);
    }

    /**
     * The search text goes under "Search" with api 110.
     */
    public void get_Search_GoodsList(Context context, String url, String search,
                                     String stID, String sign, Messenger msg) {
        Intent intent = new Intent(context, GoodsHttpService.class);
        intent.putExtra("api", 110);
        intent.putExtra("com.evnedor.jinrichenzhou.goods.search_goodslist.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("Search", search);
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    /**
     * week, dtop and the channel id go under "week", "dtop" and "LChID" with api 61 on
     * NewsHttpService.
     */
    public void get_today_list(Context context, String url, String week,
                               String lChID, String dtop, Messenger msg) {
        Intent intent = new Intent(context, NewsHttpService.class);
        intent.putExtra("api", 61);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.livevideo.message", msg);
        intent.putExtra("url", url);
        intent.putExtra("dtop", dtop);
        intent.putExtra("week", week);
        intent.putExtra("LChID", lChID);
        context.startService(intent);
    }

    /**
     * Api 304 here goes to UserReadTimeService. The same number selects the down list on
     * WenZhengHttpService.
     */
    public void get_guangbo_list(Context context, String url, String id,
                                 String week, Messenger msg) {
        Intent intent = new Intent(context, UserReadTimeService.class);
        intent.putExtra("api", 304);
        intent.putExtra("com.evnedor.guangbo.messager", msg);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("week", week);
        context.startService(intent);
    }

    public void get_reporter_news_list(Context context, String url, String top,
                                       String dtop, String userId, String state, Messenger msg) {
        Intent intent = new Intent(context, WenZhengHttpService.class);
        // Worked example: state "up" sends api 51 with top, dtop and userId. Any other state, null
        // included, sends api 52 with top and userId but no dtop. state is sent in both cases.
        if ("up".equals(state)) {
            intent.putExtra("api", 51);
            intent.putExtra("com.evnedor.jinrichenzhou.report_up_news.message", msg);
            intent.putExtra("state", state);
            intent.putExtra("url", url);
            intent.putExtra("top", top);
            intent.putExtra("dtop", dtop);
            intent.putExtra("userId", userId);
        } else {
            intent.putExtra("api", 52);
            intent.putExtra("com.evnedor.jinrichenzhou.report_down_news.message", msg);
            intent.putExtra("state", state);
            intent.putExtra("url", url);
            intent.putExtra("top", top);
            intent.putExtra("userId", userId);
        }
        context.startService(intent);
    }

    /**
     * 兑换信息
     *
     * @param msg 回调刷新界面
     */
    public void send_exchange(Context context, String url, Messenger msg) {
        // Api 31 here goes to HttpService. get_myTheme_list sends 31 to UserCenterHttpService.
        Intent intent = new Intent(context, HttpService.class);
        intent.putExtra("api", 31);
        intent.putExtra("com.evnedor.congzuo.yaoyaole.SENDEXCHANGE.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * 获取机构信息
     */
    public void get_insitutionData(Context context, String receive, Messenger msg, String deptID) {
        // Unlike the other helpers, the Messenger comes before the last argument, deptID.
        Intent intent = new Intent(context, WenZhengHttpService.class);
        intent.putExtra("api", 314);
        intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.area.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("DeptID", deptID);
        context.startService(intent);
    }

    /***
     * 今日天气
     */
    public void get_weather(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, HttpService.class);
        // Api 32 is also used by del_user_theme, but with UserCenterHttpService.
        intent.putExtra("api", 32);
        intent.putExtra("com.evnedor.congzuo.weather.GETWEATHER.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /***
     * 点播评论
     */
    public void get_dianbo_comment(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, DianBoService.class);
        // The DianBo helpers send only the request address, the api and the messenger.
        intent.putExtra("api", 104);
        intent.putExtra("com.evnedor.jinrichenzhou.dianbo.ALLCOMMENT.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * The reply request uses api 105 on DianBoService, next to the comment list's 104.
     */
    public void insert_dianbo_replay(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, DianBoService.class);
        intent.putExtra("api", 105);
        intent.putExtra("com.evnedor.jinrichenzhou.dianbo.REPLAY.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    /**
     * The bus-line requests 107 to 110 also go to DianBoService, each with "bus" in its Messenger
     * key.
     */
    public void isCollection(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, DianBoService.class);
        intent.putExtra("api", 110);
        intent.putExtra("com.evnedor.jinrichenzhou.bus.ISCOLLECTION.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    public void get_bus_collection(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, DianBoService.class);
        intent.putExtra("api", 109);
        intent.putExtra("com.evnedor.jinrichenzhou.bus.GETBUSLINE.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    public void delete_bus_collection(Context context, String url, Messenger msg) {
        Intent intent = new Intent(context, DianBoService.class);
        intent.putExtra("api", 108);
        intent.putExtra("com.evnedor.jinrichenzhou.bus.DELETEBUSLINE.message", msg);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    public void get_active_list(Context context, String receive,
                                String state, String num, String top, String dtop, String stID, String sign,
                                Messenger msg) {
        // Sends state, num, top and dtop all at once. The up and down helpers elsewhere choose a
        // subset in code.
        Intent intent = new Intent(context, ActiveHttpService.class);
        intent.putExtra("api", 100);
        intent.putExtra("com.evnedor.jinrichenzhou.active.list.message", msg);
        intent.putExtra("url", receive);
        intent.putExtra("state", state);
        intent.putExtra("num", num);
        intent.putExtra("top", top);
        intent.putExtra("dtop", dtop);
        intent.putExtra("StID", stID);
        intent.putExtra("sign", sign);
        context.startService(intent);
    }

    public void send_busline_collection(Context context, String receive,
                                        String[] id, Messenger msg) {
        Intent intent = new Intent(context, DianBoService.class);
        intent.putExtra("api", 107);
        intent.putExtra("com.evnedor.jinrichenzhou.bus.SENDBUS.message", msg);
        intent.putExtra("url", receive);
        // The ids go in as a String array under "array", with api 107.
        intent.putExtra("array", id);
        context.startService(intent);
    }


}
