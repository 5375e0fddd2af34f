/*
 * Hosts the app's main screen: a pager of four fragments (IndexNewsActivity, IndexRead,
 * V2_ActiveActivity, ActivityUserCenter) that the four bottom tab labels switch between. Each tab
 * click moves the pager and calls setSelectColor, which recolors the new and previous tabs using
 * the index stored in tempSelect. onCreate loads the stored server version, registers a
 * connectivity receiver that stays registered until onDestroy, and may start an update check. The
 * shared handler receives the update result (100), the entry animation trigger (654321) and the
 * delayed dismissal of the loading dialog (6666). onActivityResult sets flags that onResume
 * applies to the news fragment and onPause clears.
 */
package com.evnedor.jinrichenzhou.index;

import android.content.Context;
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

public class HomeActivity extends BaseFragmentActivity {
	private String tag = "IndexNewsActivity";
	/** 默认选中第一项频道 */
	public static int ChaItem = 0;
	public List<ParentChannelModel> channelBeans;
	ListView lvSub;// 子频道列表
	ListView lvParent;
	ExpandableListView mExpandableListView;
	FrameLayout my_content_view;// 菜单界面容器
	public static String  lanmuID;
	public static String lanmuname = "新闻";// 默认栏目名称为“新闻”
	public static String TypeGo = "";
	private boolean isUpload = false;
	private AppUploadUtil appUploadUtil;
	/** 是否是跳转更多 判断我的频道是否改变 */
	private boolean isMoreChange = false;
	/**
	 * Set when a returning screen reports result code 20; onResume then calls addSub on the news
	 * fragment, and onPause clears it.
	 */
	private boolean isAdd = false;
	private NetstateReceiver netReceiver;
	private ZDYProgressDialog dialog;
	/**
	 * Kept at 1.0 by onCreate; serverVersion is overwritten only when a stored UpdateVersionModel
	 * row parses as a float.
	 */
	public static Float localVersion = 1.0f;
	public static Float serverVersion = 1.0f;
	private SharedPreferences sp;
	private RuntimeExceptionDao<UpdateVersionModel, String> updateVersionDao;
	public static UpdateVersionModel versionModel;
	private UpdateVersionModel model;
	private ImageView home_iv;
	private MyApplication myApp;
	public SharedPreferences spAnimation;
	private ZDYProgressDialog loading;
	private ArrayList<Fragment> fragmentList;
	private CustomViewPager mViewPager;
	private TextView tv_home;
	private TextView tv_read;
	private TextView tv_activity;
	private TextView tv_my;
	private RuntimeExceptionDao<StartPageModel, String> startPage;
	private IndexNewsActivity indexNewsActivity;
	private V2_ActiveActivity activeActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// 引导页
		setGuideResId(R.drawable.dt_startand_index_zheceng);
		Log.e(tag,"onCreate" );
		myApp = (MyApplication) getApplication();
		spAnimation = getSharedPreferences("spAnimation", MODE_PRIVATE);
		sp = getSharedPreferences("XGFLAG", MODE_PRIVATE);
		updateVersionDao = getHelper().get_UpdateVersion();
		// 获取本地版本号
		localVersion = Float
				.valueOf("1.0").floatValue();
		// Queued before the loading dialog may exist, which works because case 6666 checks loading
		// for null only when the message arrives three seconds later.
		Message msg = new Message();
		msg.what = 6666;
		handler.sendMessageDelayed(msg, 3000);
		// Reads only the first UpdateVersionModel row. A missing table, an empty table or an
		// unparsable version number leaves serverVersion at its previous static value, and every
		// exception is swallowed.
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
		initView();
		// The receiver is given the net_hint view to update; onDestroy unregisters it.
		netReceiver = new NetstateReceiver(this, (TextView) findViewById(R.id.net_hint));
		registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		String parterid = sp.getString("parterid", "");
		// A non-empty stored "parterid" replaces Assistant.NEWS_PARENTER; an absent or empty value
		// keeps the existing one.
		if (parterid != null && !"".equals(parterid)) {
			Assistant.NEWS_PARENTER = parterid;
		}
		try {
			// Runs the update check only while the application flag is set, then clears the flag
			// so later creations skip it; the handler is passed so results can be posted back
			// here.
			if (myApp != null && myApp.isUpload()) {
				appUploadUtil = new AppUploadUtil(HomeActivity.this, handler);
				appUploadUtil.updateVersion();
				myApp.setUpload(false);
			}
		} catch (Exception e) {
		}
		// The loading dialog appears only when the launching intent carries "CHI" under the key
		// "CHI"; message 6666 later dismisses it.
		if ("CHI".equals(getIntent().getStringExtra("CHI"))) {
			loading = new ZDYProgressDialog(HomeActivity.this);
			loading.createDialog("正在加载...");
			loading.showDialog();
		}
	}

	private void initView() {
		home_iv = (ImageView) findViewById(R.id.home_iv);
		mViewPager = (CustomViewPager) findViewById(R.id.viewpager);
		mViewPager.setNoScroll(true);
		tv_home = (TextView) findViewById(R.id.tv_home);
		tv_read = (TextView) findViewById(R.id.tv_read);
		tv_activity = (TextView) findViewById(R.id.tv_activity);
		tv_my = (TextView) findViewById(R.id.tv_my);
		// The shared layout also holds the service tab, which only MyHomeActivity uses.
		findViewById(R.id.tv_serve).setVisibility(View.GONE);
		tv_home.setOnClickListener(this);
		tv_activity.setOnClickListener(this);
		tv_read.setOnClickListener(this);
		tv_my.setOnClickListener(this);
		// Paints the home tab as selected here because tempSelect already starts at 0, so
		// setSelectColor(0) would return without drawing anything.
		Drawable drawableHome = getResources().getDrawable(
				R.drawable.dt_standard_index_shouye1);
		drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(),
				drawableHome.getMinimumHeight());
		tv_home.setCompoundDrawables(null, drawableHome, null, null);
		tv_home.setTextColor(getResources().getColor(
				R.color.common_color));
		// When the extra is "True", the preference is stored as false and the entry animation is
		// posted; any other value, or no extra, stores true instead.
		String isAnimation = getIntent().getStringExtra("isAnimation");
		startPage = getHelper().get_startPage();
		// Must run before the animation message is handled, because onAnimationEnd calls into
		// indexNewsActivity.
		initePager();
		if (isAnimation != null && isAnimation.equals("True")) {
			spAnimation.edit().putBoolean("isAnimation", false).commit();
			handler.sendEmptyMessage(654321);
		} else {
			spAnimation.edit().putBoolean("isAnimation", true).commit();

		}

	}

	/**
	 * The order of this list fixes the page indices 0 to 3 that onClick and setSelectColor use.
	 * With only four pages, a limit of 4 keeps every page attached once created.
	 */
	private void initePager() {
		fragmentList = new ArrayList<Fragment>();
		indexNewsActivity = new IndexNewsActivity();
		fragmentList.add(indexNewsActivity);
		fragmentList.add(new IndexRead());
		activeActivity = new V2_ActiveActivity();
		fragmentList.add(activeActivity);
		fragmentList.add(new ActivityUserCenter());


		mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
		mViewPager.setOffscreenPageLimit(4);
		mViewPager.setCurrentItem(0);
	}


	@Override
	protected void onDestroy() {
		// 网络监听广播反注册
		if (netReceiver != null) {
			this.unregisterReceiver(netReceiver);
			netReceiver = null;
		}
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 20 requests adding a subscription and 1 signals a change from the "more"
		// screen; onResume consumes both.
		if (20 == resultCode) {
			isAdd = true;
		}
		if (1 == resultCode) {
			isMoreChange = true;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Relies on the news fragment's cjNewsActivity field being set by the time the activity
		// resumes.
		if (isMoreChange) {
			indexNewsActivity.cjNewsActivity.resultFromMore();
			isMoreChange = false;
		}
		if (isAdd) {
			indexNewsActivity.addSub();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Clearing here limits each flag to the onResume that immediately follows its
		// onActivityResult, since results are delivered before resume.
		isAdd = false;
		isMoreChange = false;
	}

	/**
	 * Serves the fragments built once in initePager, by position, so the pager never creates new
	 * instances.
	 */
	class MyFragmentAdapter extends FragmentPagerAdapter {

		public MyFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

	}

	/**
	 * Time of the last back press that showed the exit toast; it starts at 0, so the first press
	 * always shows the toast.
	 */
	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Two presses within 2000 ms exit. For example, a press at 10,000 ms shows the toast,
			// and a second press at 11,500 ms (a gap of 1,500) exits. A second press at 12,500
			// instead shows the toast again and restarts the window.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				ExitApplication.getInstance().exit();
			}
			// The back key is consumed on both paths, so the default back handling never runs.
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_read:
			// The entry animation image is hidden on the non-home tabs so it cannot overlay them;
			// the home tab leaves its visibility unchanged.
			home_iv.setVisibility(View.GONE);
			mViewPager.setCurrentItem(1);
			setSelectColor(1);
			break;
		case R.id.tv_home:
			mViewPager.setCurrentItem(0);
			setSelectColor(0);
			break;
		case R.id.tv_activity:
			home_iv.setVisibility(View.GONE);
			mViewPager.setCurrentItem(2);
			setSelectColor(2);
			break;
		case R.id.tv_my:
			home_iv.setVisibility(View.GONE);
			setSelectColor(3);
			mViewPager.setCurrentItem(3);
			break;

		default:
			break;
		}
	}

	/**
	 * Highlights the tab at select, then resets the tab at tempSelect to grey, then stores select.
	 * Going from 0 to 2, for example, turns the activity tab to common_color and the home tab to
	 * grey. Clicking the current tab does nothing, and an index outside 0 to 3 changes no view but
	 * is still stored.
	 */
	private void setSelectColor(int select) {
		if (tempSelect != select) {
			switch (select) {
			case 0:
				Drawable drawableHome = getResources().getDrawable(
						R.drawable.dt_standard_index_shouye1);
				drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(),
						drawableHome.getMinimumHeight());
				tv_home.setCompoundDrawables(null, drawableHome, null,
						null);
				tv_home.setTextColor(getResources().getColor(
						R.color.common_color));
				break;
			case 1:
				Drawable drawableRead = getResources().getDrawable(
						R.drawable.dt_standard_index_read1);
				drawableRead.setBounds(0, 0, drawableRead.getMinimumWidth(),
						drawableRead.getMinimumHeight());
				tv_read.setCompoundDrawables(null, drawableRead, null, null);
				tv_read.setTextColor(getResources().getColor(
						R.color.common_color));
				break;
			case 2:
				Drawable drawableHuodong = getResources().getDrawable(
						R.drawable.dt_standard_shouye_huodongdi1);
				drawableHuodong.setBounds(0, 0,
						drawableHuodong.getMinimumWidth(),
						drawableHuodong.getMinimumHeight());
				tv_activity.setCompoundDrawables(null, drawableHuodong, null,
						null);
				tv_activity.setTextColor(getResources().getColor(
						R.color.common_color));

				break;
			case 3:
				Drawable drawableUser = getResources().getDrawable(
						R.drawable.dt_standard_index_user1);
				drawableUser.setBounds(0, 0, drawableUser.getMinimumWidth(),
						drawableUser.getMinimumHeight());
				tv_my.setCompoundDrawables(null, drawableUser, null, null);
				tv_my.setTextColor(getResources().getColor(
						R.color.common_color));
				break;

			default:
				break;
			}
			switch (tempSelect) {
			case 0:
				Drawable drawableHome = getResources().getDrawable(
						R.drawable.dt_standard_index_shouye);
				drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(),
						drawableHome.getMinimumHeight());
				tv_home.setCompoundDrawables(null, drawableHome, null, null);
				tv_home.setTextColor(getResources().getColor(R.color.Text40GreyColor));
				break;
			case 1:
				Drawable drawableRead = getResources().getDrawable(
						R.drawable.dt_standard_index_read);
				drawableRead.setBounds(0, 0, drawableRead.getMinimumWidth(),
						drawableRead.getMinimumHeight());
				tv_read.setCompoundDrawables(null, drawableRead, null, null);
				tv_read.setTextColor(getResources().getColor(R.color.Text40GreyColor));
				break;
			case 2:
				Drawable drawableHuodong = getResources().getDrawable(
						R.drawable.dt_standard_shouye_huodongdi);
				drawableHuodong.setBounds(0, 0,
						drawableHuodong.getMinimumWidth(),
						drawableHuodong.getMinimumHeight());
				tv_activity.setCompoundDrawables(null, drawableHuodong, null,
						null);
				tv_activity.setTextColor(getResources().getColor(R.color.Text40GreyColor));
				break;
			case 3:
				Drawable drawableUser = getResources().getDrawable(
						R.drawable.dt_standard_index_user);
				drawableUser.setBounds(0, 0, drawableUser.getMinimumWidth(),
						drawableUser.getMinimumHeight());
				tv_my.setCompoundDrawables(null, drawableUser, null, null);
				tv_my.setTextColor(getResources().getColor(R.color.Text40GreyColor));
				break;
			default:
				break;
			}
			tempSelect = select;

		}
	}

	// 检查版本升级Handler
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message codes: 100 carries the update-check result, 654321 starts the entry
			// animation, and 6666 dismisses the loading dialog.
			switch (msg.what) {
			case 100:
				if (dialog != null) {
					dialog.dismissDialog();
				}
				// msg.obj must be a Boolean; any other object, or null, throws when cast or
				// unboxed.
				boolean hasNewVersion = (Boolean) msg.obj;
				if (hasNewVersion) {
					UpdateManager update = new UpdateManager(HomeActivity.this,
							AppUploadUtil.getVersionModel());
					update.Update("2131296256",
							AppUploadUtil.getVersionModel().getDownLoadUrl());
					// Records in the "XGFLAG" preferences whether an update was offered ("Upload")
					// or not ("notUpload").
					sp.edit().putString("isUpload", "Upload").commit();
				} else {
					sp.edit().putString("isUpload", "notUpload").commit();
					if (isUpload) {
						Toast.makeText(getApplication(), "已经是最新的版本", Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;
			case 654321:
				startIndexAnimation(home_iv);
				break;
			case 6666:
				// Does nothing when no loading dialog was created or it is already closed.
				if (loading != null && loading.getDialog() != null
						&& loading.getDialog().isShowing()) {
					loading.dismissDialog();
				}
				break;

			default:
				break;
			}
		}

	};

	/**
	 * Index of the highlighted tab; it starts at 0 to match the home tab that initView paints as
	 * selected.
	 */
	private int tempSelect = 0;// 底部栏目索引条目

	// 获取网络连接类型
	public String getNetType() {
		// Returns "1" for Wi-Fi and "2" for any other active network. With no active network,
		// getActiveNetworkInfo returns null and the resulting exception leaves "0".
		String netType = "0";
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getActiveNetworkInfo();
			int nType = networkInfo.getType();
			if (nType == ConnectivityManager.TYPE_WIFI) {
				netType = "1";
			} else {
				netType = "2";
			}
		} catch (Exception e) {
		}
		return netType;
	}



	// 启动首页动画
	public void startIndexAnimation(ImageView iv) {
		TranslateAnimation tran = (TranslateAnimation) AnimationUtils
				.loadAnimation(HomeActivity.this, R.anim.home_page_animation);
		// Overrides the duration from the XML animation with 2000 ms.
		tran.setDuration(2000);
		tran.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
				home_iv.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// After hiding the image, the news fragment is told the entry animation has
				// finished through setflag(true).
				home_iv.setVisibility(View.GONE);
				indexNewsActivity.setflag(true);
			}
		});
		iv.startAnimation(tran);

	}
}
