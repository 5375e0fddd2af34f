/*
 * Hosts the app's main screen: a pager of five tab fragments (news, reading, services, activities,
 * user center) that changes only through five bottom text buttons, plus an optional splash-slide
 * animation, a network-state banner and a version check. onCreate loads the stored server version
 * and builds the views and pager through initView and initePager. It then registers the network
 * receiver and may start the update check, whose result comes back on the main-thread handler by
 * message code. Public static fields hold values other screens read and write, and
 * onActivityResult sets flags that onResume consumes to refresh the news fragment.
 */
package com.evnedor.test;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.active.V2_ActiveActivity;
import com.evnedor.jinrichenzhou.application.ExitApplication;
import com.evnedor.jinrichenzhou.application.MyApplication;
import com.evnedor.jinrichenzhou.base.BaseFragmentActivity;
import com.evnedor.jinrichenzhou.db.ParentChannelModel;
import com.evnedor.jinrichenzhou.db.UpdateVersionModel;
import com.evnedor.jinrichenzhou.db.index.StartPageModel;
import com.evnedor.jinrichenzhou.index.IndexNewsActivity;
import com.evnedor.jinrichenzhou.index.IndexRead;
import com.evnedor.jinrichenzhou.receiver.NetstateReceiver;
import com.evnedor.jinrichenzhou.setting.ActivityUserCenter;
import com.evnedor.jinrichenzhou.util.AppUploadUtil;
import com.evnedor.jinrichenzhou.util.Assistant;
import com.evnedor.jinrichenzhou.util.UpdateManager;
import com.evnedor.jinrichenzhou.view.CustomViewPager;
import com.evnedor.jinrichenzhou.view.ZDYProgressDialog;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要的Activity
 *
 */
public class MyHomeActivity extends BaseFragmentActivity {
    public static int ChaItem = 0;// 传递到新闻界面，看是进入哪个栏目
    public static String lanmuname = "新闻";// 传递到新闻界面，获取栏目的名字
    public static String lanmuID = null;// 传递到新闻界面，获取栏目的ID
    public static String TypeGo = "";
    // 更新APP文件使用
    public static Float localVersion = 1.0f;
    /**
     * Static, so the value lasts as long as the process does; it keeps its 1.0 default unless
     * onCreate finds a stored update record whose version number parses.
     */
    public static Float serverVersion = 1.0f;
    public static UpdateVersionModel versionModel = null;
    public List<ParentChannelModel> channelBeans;
    public SharedPreferences spAnimation;
    ListView lvParent;
    ListView lvSub;
    ExpandableListView mExpandableListView;
    FrameLayout my_content_view;
    private RuntimeExceptionDao<UpdateVersionModel, String> updateVersionDao;
    private RuntimeExceptionDao<StartPageModel, String> startPage;
    private String tag = "IndexNewsActivity";
    private UpdateVersionModel model;
    private SharedPreferences sp;
    /**
     * When true, an update check that finds no newer version shows a toast; it starts false.
     */
    private boolean isUpload = false;
    /**
     * isMoreChange and isAdd are set in onActivityResult from result codes 1 and 20, read in
     * onResume, and cleared in onPause so a stale flag cannot repeat the refresh on a later
     * resume.
     */
    private boolean isMoreChange = false;
    private boolean isAdd = false;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always only shows the hint.
     */
    private long exitTime = 0;
    /**
     * Created with the looper of the thread building the activity, so messages are handled on the
     * main thread. It dispatches three codes: 100 from the update check, 6666 from the delayed
     * message queued in onCreate and 654321 from initView.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {

                // AppUploadUtil posts this code with msg.obj as a Boolean that tells whether a
                // newer version exists.
                case 100:
                    if (null != dialog) {
                        dialog.dismissDialog();
                    }
                    boolean hasNewVersion = (Boolean) msg.obj;
                    // A newer version opens the update prompt and stores "Upload" under isUpload
                    // in the XGFLAG preferences; otherwise "notUpload" is stored.
                    if (hasNewVersion) {
                        // 系统更新提示框
                        UpdateManager update = new UpdateManager(
                                MyHomeActivity.this,
                                AppUploadUtil.getVersionModel());
                        update.Update("2131296256", AppUploadUtil
                                .getVersionModel().getDownLoadUrl());
                        // 更新提示使用
                        sp.edit().putString("isUpload", "Upload").commit();
                    }

                    // 没有新的更新
                    else {
                        sp.edit().putString("isUpload", "notUpload").commit();
                        if (isUpload) {
                            Toast.makeText(MyHomeActivity.this.getApplication(),
                                    "已经是最新的版本", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;

                // Fires 3000 ms after onCreate. The checks cover the case where no loading dialog
                // was created (no CHI extra) and the case where it is already closed.
                case 6666:
                    if (loading != null && loading.getDialog() != null
                            && loading.getDialog().isShowing()) {
                        loading.dismissDialog();
                    }
                    break;

                case 654321://开始动画
                    // home_iv is assigned in initView before this message is queued, and the
                    // message only runs after onCreate returns.
                    startIndexAnimation(home_iv);
                    break;

            }
        }
    };
    /**
     * Registered in onCreate and released in onDestroy; it is given the net_hint text view.
     */
    private NetstateReceiver netReceiver;
    private ZDYProgressDialog loading;
    private ZDYProgressDialog dialog;
    private AppUploadUtil appUploadUtil;
    private MyApplication myApp;
    /**
     * Index of the highlighted tab. It starts at 0 to match the home tab that initView draws as
     * selected, and setSelectColor uses it to know which tab to restore to its plain look.
     */
    private int tempSelect = 0;
    //5个Fragment
    private ArrayList<Fragment> fragmentList;
    private CustomViewPager mViewPager;
    private TextView tv_home, tv_read, tv_activity, tv_serve, tv_my;
    private ImageView home_iv;//启动页动画
    /**
     * These are the same instances added to fragmentList, kept as fields so onClick, onResume and
     * the animation listener can call into those fragments directly.
     */
    private IndexNewsActivity indexNewsActivity;
    private IndexRead indexRead;
    private V2_ActiveActivity activeActivity;

    /**
     * 个个Fragment的适配器
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions map straight to fragmentList order, so the tab indices 0 to 4 used in
            // onClick and setSelectColor must match the add order in initePager.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /**
     * Preferences are opened before initView because initView writes to spAnimation. The 6666
     * message is queued before the loading dialog may be created; this works because the handler
     * only runs it after onCreate has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setGuideResId(R.drawable.dt_startand_index_zheceng);
        Log.e(tag, "onCreate");
        myApp = (MyApplication) getApplication();
        spAnimation = getSharedPreferences("spAnimation", MODE_PRIVATE);
        // 版本更新
        sp = getSharedPreferences("XGFLAG", MODE_PRIVATE);
        updateVersionDao = getHelper().get_UpdateVersion();
        localVersion = Float.valueOf("1.0");
        //6666 3秒后关闭加载框
        Message msg = new Message();
        msg.what = 6666;
        handler.sendMessageDelayed(msg, 3000);

        // The first row of the update-version table, if the table exists, gives the last known
        // server version. A missing table, an empty table or an unparsable number leaves
        // serverVersion unchanged, because the catch swallows the error.
        try {
            if (updateVersionDao.isTableExists()) {
                List<UpdateVersionModel> queryForAll = updateVersionDao
                        .queryForAll();
                if (queryForAll != null && queryForAll.size() > 0) {
                    model = queryForAll.get(0);
                }
                if (model != null) {
                    serverVersion = Float.parseFloat(model.getVersionNo());
                }
            }
        } catch (Exception e) {
        }
        //初始化view
        initView();
        netReceiver = new NetstateReceiver(this, (TextView) findViewById(R.id.net_hint));
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // A non-empty stored parterid overrides Assistant.NEWS_PARENTER; an empty or missing one
        // keeps its current value.
        String parterid = sp.getString("parterid", "");
        if (parterid != null && !"".equals(parterid)) {
            Assistant.NEWS_PARENTER = parterid;
        }
        //版本更新信息
        try {
            // The application-level flag is cleared right after the check starts, so recreating
            // this activity in the same process does not check again. If updateVersion throws, the
            // flag stays set and the error is ignored. The result arrives as message 100 on
            // handler.
            if (myApp != null && myApp.isUpload()) {
                //系统更新
                appUploadUtil = new AppUploadUtil(this, handler);
                appUploadUtil.updateVersion();
                myApp.setUpload(false);
            }
        } catch (Exception e) {
        }

        // 带有CHI标记进入时显示加载框
        if ("CHI".equals(getIntent().getStringExtra("CHI"))) {
            loading = new ZDYProgressDialog(this);
            loading.createDialog("正在加载...");
            loading.showDialog();
        }
    }

    /**
     * 初始化view控件
     */
    private void initView() {
        // Each bottom tab routes its clicks to onClick. The home tab is drawn as selected up
        // front, which matches tempSelect's initial value of 0.
        home_iv = (ImageView) findViewById(R.id.home_iv);
        mViewPager = (CustomViewPager) findViewById(R.id.viewpager);
        mViewPager.setNoScroll(true);//禁止ViewPager滑动
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_read = (TextView) findViewById(R.id.tv_read);
        tv_activity = (TextView) findViewById(R.id.tv_activity);
        tv_serve = (TextView) findViewById(R.id.tv_serve);
        tv_serve.setOnClickListener(this);

        tv_my = (TextView) findViewById(R.id.tv_my);
        tv_home.setOnClickListener(this);
        tv_activity.setOnClickListener(this);
        tv_read.setOnClickListener(this);
        tv_my.setOnClickListener(this);
        // setCompoundDrawables uses the drawable's existing bounds, so without setBounds the icon
        // would have zero size and not show.
        Drawable drawable = getResources().getDrawable(
                R.drawable.dt_standard_index_shouye1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv_home.setCompoundDrawables(null, drawable, null, null);
        tv_home.setTextColor(getResources().getColor(R.color.common_color));

        String isAnimation = getIntent().getStringExtra("isAnimation");

        startPage = getHelper().get_startPage();
        initePager();

        // Only an isAnimation extra of exactly "True" plays the splash slide, and spAnimation then
        // stores false. Any other value, or no extra, stores true.
        if (isAnimation != null && isAnimation.equals("True")) {
            spAnimation.edit().putBoolean("isAnimation", false).commit();
            //发送消息（开始播放动画）
            handler.sendEmptyMessage(654321);
        } else {
            spAnimation.edit().putBoolean("isAnimation", true).commit();
        }
    }

    /**
     * Builds the five tab fragments in tab order; these indices are the ones onClick passes to
     * setCurrentItem. An offscreen limit of 5 covers all four non-current pages, so no tab
     * fragment is torn down when the user switches tabs.
     */
    private void initePager() {
        fragmentList = new ArrayList<Fragment>();
        //首页
        indexNewsActivity = new IndexNewsActivity();
        fragmentList.add(indexNewsActivity);
        //悦读
        indexRead = new IndexRead();
        fragmentList.add(indexRead);
        //服务
        fragmentList.add(new HomeModelFragment());
        //活动
        activeActivity = new V2_ActiveActivity();
        fragmentList.add(activeActivity);
        //用户中心
        fragmentList.add(new ActivityUserCenter());
        //开始载入
        mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setCurrentItem(0);
    }


    /*
     * 销毁时注销广播
     */
    @Override
    protected void onDestroy() {

        // Set to null after unregistering so a second pass cannot unregister it again, which would
        // throw IllegalArgumentException.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        super.onDestroy();
    }

    /*
     * 栏目增加或者编辑后返回时调用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When returning from another activity, Android calls this before onResume, so these flags
        // are already set for the onResume that follows.
        if (20 == resultCode) {
            //添加
            isAdd = true;
        }
        if (1 == resultCode) {
            //编辑
            isMoreChange = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        //调用编辑方法
        if (isMoreChange) {

            // The edit flag is cleared here at once.
            indexNewsActivity.cjNewsActivity.resultFromMore();
            isMoreChange = false;

        }

        // 调用添加方法
        if (isAdd) {
            // The add flag stays set until onPause clears it, so each refresh runs once per
            // return.
            indexNewsActivity.addSub();

        }


    }

    @Override
    public void onPause() {
        super.onPause();
        isAdd = false;
        isMoreChange = false;
    }


    /**
     * Worked example: a first back press at time t shows the hint and sets exitTime to t. Another
     * press before t + 2000 ms exits through ExitApplication; a later one only shows the hint
     * again. Back presses are always consumed, so the default finish never runs.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        //双击返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ExitApplication.getInstance().exit();
            }

            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every tab except home hides the splash image home_iv, and only the reading tab calls its
        // fragment's loading() on each click. A repeated click on the current tab still calls
        // setCurrentItem, but setSelectColor then changes nothing because the index is the same.
        switch (v.getId()) {
            case R.id.tv_read:
                home_iv.setVisibility(View.GONE);
                mViewPager.setCurrentItem(1);
                setSelectColor(1);
                indexRead.loading();
                break;

            case R.id.tv_home:
                mViewPager.setCurrentItem(0);
                setSelectColor(0);
                break;
            //服务
            case R.id.tv_serve:
                home_iv.setVisibility(View.GONE);
                setSelectColor(2);
                mViewPager.setCurrentItem(2);
                break;

            case R.id.tv_activity:
                home_iv.setVisibility(View.GONE);
                mViewPager.setCurrentItem(3);
                setSelectColor(3);
                break;

            case R.id.tv_my:
                home_iv.setVisibility(View.GONE);
                setSelectColor(4);
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }


    /**
     * Draws tab i with its selected icon and common_color text, then returns the previous tab
     * (tempSelect) to its plain icon and grey text, and records i. Example: moving from 0 to 3
     * gives tv_activity the selected icon, returns tv_home to its plain icon in grey, and sets
     * tempSelect to 3.
     */
    private void setSelectColor(int i) {
        if (tempSelect != i) {
            Log.i("venson", "i=" + i);
            switch (i) {
                case 0:
                    Drawable drawableHome = getResources().getDrawable(
                            R.drawable.dt_standard_index_shouye1);
                    drawableHome.setBounds(0, 0, drawableHome
                            .getMinimumWidth(), drawableHome
                            .getMinimumHeight());
                    tv_home.setCompoundDrawables(null, drawableHome, null, null);
                    tv_home.setTextColor(getResources().getColor(R.color.common_color));
                    break;
                case 1:
                    Drawable drawableRead = getResources().getDrawable(
                            R.drawable.dt_standard_index_read1);
                    drawableRead.setBounds(0, 0,
                            drawableRead.getMinimumWidth(),
                            drawableRead.getMinimumHeight());
                    tv_read.setCompoundDrawables(null, drawableRead, null, null);
                    tv_read.setTextColor(getResources().getColor(R.color.common_color));
                    break;
                //服务
                case 2:
                    Drawable drawableFuWu = getResources().getDrawable(
                            R.drawable.dt_standard_shouye_huodongdi1);
                    drawableFuWu.setBounds(0, 0,
                            drawableFuWu.getMinimumWidth(),
                            drawableFuWu.getMinimumHeight());
                    tv_serve.setCompoundDrawables(null, drawableFuWu, null, null);
                    tv_serve.setTextColor(getResources().getColor(R.color.common_color));
                    break;

                case 3:
                    Drawable drawableHuodong = getResources().getDrawable(
                            R.drawable.dt_standard_shouye_zhuanti1);
                    drawableHuodong.setBounds(0, 0,
                            drawableHuodong.getMinimumWidth(),
                            drawableHuodong.getMinimumHeight());
                    tv_activity.setCompoundDrawables(null, drawableHuodong, null, null);
                    tv_activity.setTextColor(getResources().getColor(R.color.common_color));
                    break;
                case 4:
                    Drawable drawableUser = getResources().getDrawable(
                            R.drawable.dt_standard_index_user1);
                    drawableUser.setBounds(0, 0,
                            drawableUser.getMinimumWidth(),
                            drawableUser.getMinimumHeight());
                    tv_my.setCompoundDrawables(null, drawableUser, null, null);
                    tv_my.setTextColor(getResources().getColor(R.color.common_color));
                    break;
                default:
                    break;
            }
            // Runs after the new tab is drawn. Since i differs from tempSelect here, the two
            // switches never touch the same view.
            switch (tempSelect) {
                case 0:
                    Drawable drawableHome = getResources().getDrawable(
                            R.drawable.dt_standard_index_shouye);
                    drawableHome.setBounds(0, 0, drawableHome
                            .getMinimumWidth(), drawableHome
                            .getMinimumHeight());
                    tv_home.setCompoundDrawables(null, drawableHome, null, null);
                    tv_home.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;
                case 1:
                    Drawable drawableRead = getResources().getDrawable(
                            R.drawable.dt_standard_index_read);
                    drawableRead.setBounds(0, 0,
                            drawableRead.getMinimumWidth(),
                            drawableRead.getMinimumHeight());
                    tv_read.setCompoundDrawables(null, drawableRead, null, null);
                    tv_read.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;
                case 2:
                    Drawable drawableFuwu = getResources().getDrawable(
                            R.drawable.dt_standard_shouye_huodongdi);
                    drawableFuwu.setBounds(0, 0,
                            drawableFuwu.getMinimumWidth(),
                            drawableFuwu.getMinimumHeight());
                    tv_serve.setCompoundDrawables(null, drawableFuwu, null, null);
                    tv_serve.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;

                case 3:
                    Drawable drawableHuodong = getResources().getDrawable(
                            R.drawable.dt_standard_shouye_zhuanti);
                    drawableHuodong.setBounds(0, 0,
                            drawableHuodong.getMinimumWidth(),
                            drawableHuodong.getMinimumHeight());
                    tv_activity.setCompoundDrawables(null, drawableHuodong, null, null);
                    tv_activity.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;

                case 4:
                    Drawable drawableUser = getResources().getDrawable(
                            R.drawable.dt_standard_index_user);
                    drawableUser.setBounds(0, 0,
                            drawableUser.getMinimumWidth(),
                            drawableUser.getMinimumHeight());
                    tv_my.setCompoundDrawables(null, drawableUser, null, null);
                    tv_my.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;
                default:
                    break;
            }
            tempSelect = i;
        }
    }

    // 网络类型：1 WIFI，2 其他，0 获取失败
    public String getNetType() {
        // Starts at "0", so any exception in the lookup, such as from a null active network info
        // when there is no connection, returns "0". Otherwise a Wi-Fi type gives "1" and every
        // other type gives "2".
        String type = "0";
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "1";
            } else {
                type = "2";
            }
        } catch (Exception e) {

        }
        return type;
    }


    /**
     * 打开启动页动画
     */
    public void startIndexAnimation(ImageView iv) {
        // The cast requires the home_page_animation resource to be a translate animation; the 2000
        // ms set here overrides any duration in the resource.
        TranslateAnimation tran = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.home_page_animation);
        tran.setDuration(2000);
        tran.setAnimationListener(new Animation.AnimationListener() {

            // 动画开始

            @Override
            public void onAnimationStart(Animation animation) {
                home_iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }

            // 动画结束

            @Override
            public void onAnimationEnd(Animation animation) {
                // The image is visible only while the slide runs. Once it ends, the news
                // fragment's setflag(true) is called.
                home_iv.setVisibility(View.GONE);
                //滚动
                indexNewsActivity.setflag(true);
            }
        });

        // 开始播放动画
        iv.startAnimation(tran);
    }


}
