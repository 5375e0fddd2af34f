/*
 * Serves as the shared base for fragment activities: it applies the day or night theme, locks
 * portrait, registers itself with ExitApplication, reports resume and pause to MobclickAgent and
 * lazily holds an ORMLite DataHelper that onDestroy releases. Its many request helpers each build
 * an explicit Intent for one HTTP service class, fill it with an integer "api" code, a Messenger
 * under a request-specific key, the url and string parameters, and call startService without
 * waiting. initeTitle wires the title bar and must run after the subclass sets its layout. On each
 * onStart, addGuideImage may lay a full-screen guide picture over the content until the user taps
 * it.
 */
package com.evnedor.jinrichenzhou.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.application.ExitApplication;
import com.evnedor.jinrichenzhou.service.ADHttpService;
import com.evnedor.jinrichenzhou.service.HttpService;
import com.evnedor.jinrichenzhou.service.NewsHttpService;
import com.evnedor.jinrichenzhou.service.UserCenterHttpService;
import com.evnedor.jinrichenzhou.service.WenZhengHttpService;
import com.evnedor.jinrichenzhou.setting.SettingActivityNew;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as its own click listener, so a subclass that overrides onClick must call super for the
 * back icon to keep finishing the activity.
 */
public class BaseFragmentActivity extends FragmentActivity implements OnClickListener {

	/**
	 * Null until getHelper first runs and again after onDestroy, so read it through getHelper
	 * rather than directly.
	 */
	public DataHelper dataHelper;
	/**
	 * Filled in onCreate from the default display, in pixels as measured at creation time.
	 */
	private int screenWidth;
	private int screenHeight;


	private ImageView iv_left;
	private TextView tv_title;

	Animation shake;

	/**
	 * Creates the helper on the first call and reuses it afterwards, so each activity instance
	 * makes one OpenHelperManager.getHelper call, balanced by the single releaseHelper in
	 * onDestroy.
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
		// Releasing only when a helper was obtained keeps the manager's usage count balanced;
		// clearing the field lets a later getHelper call obtain a fresh one.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}

	/**
	 * Must run after the subclass has set a layout containing title_bar_back and title_bar_center,
	 * because both views are looked up here and setTitle depends on tv_title being assigned.
	 */
	public void initeTitle() {
		initeTitleView();
		initeListener();
	}

	private void initeTitleView() {
		iv_left = (ImageView) findViewById(R.id.title_bar_back);
		tv_title = (TextView) findViewById(R.id.title_bar_center);
	}

	/**
	 * Only the back icon gets a listener; the title text is not clickable.
	 */
	private void initeListener() {
		iv_left.setOnClickListener(this);
	}

	/**
	 * Generic form of the helpers below: clazz names the service to start, flag becomes the api
	 * extra, and messengerKey is the extra that carries the Messenger, so the caller and the
	 * service must agree on that key.
	 */
	public <T> void requestData(Context context, String url, Messenger messenger, int flag, String messengerKey,
			Class<T> clazz) {
		Intent intent = new Intent(context, clazz);
		intent.putExtra("api", flag);
		intent.putExtra(messengerKey, messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	/**
	 * Shares its Messenger key with get_insitutionData; the two requests differ only in api code
	 * (315 versus 314) and in sending id instead of DeptID.
	 */
	public void get_leaderIndex(Context context, String url, String id, Messenger messenger) {
		final Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.area.message", messenger);
		intent.putExtra("id", id);
		intent.putExtra("url", url);
		intent.putExtra("api", 315);
		context.startService(intent);
	}

	/**
	 * Overloads Activity.setTitle for String arguments and writes straight to the custom title
	 * view; a null title leaves the current text unchanged.
	 */
	public void setTitle(String title) {
		if (title != null) {
			tv_title.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back icon is handled; any other view id falls through with no action.
		switch (v.getId()) {
		case R.id.title_bar_back:
			finish();
			break;
		}
	}

	/**
	 * Sends the id under the upper-case key ID; extra keys are case-sensitive, so HttpService must
	 * read that exact spelling.
	 */
	public void get_video_detail(Context context, String url, String id, Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 11);
		intent.putExtra("com.evnedor.congzuo.setting.VideoDetail.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", id);
		context.startService(intent);
	}

	public void get_photos_tuji(Context context, String url, String PhotosID, String sign,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 15);
		intent.putExtra("com.evnedor.jinrichenzhou.PhotosTuji.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	public void get_new_detail(Context context, String url, String guid, String sign, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 2);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.news.NewsDetailActivity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("guid", guid);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	public void get_video_channe(Context context, String url, String StID, String ParentID,
			Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 9);
		intent.putExtra("com.evnedor.congzuo.setting.VideoChanne.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		context.startService(intent);
	}

	/**
	 * All parameters are strings in the order url, stid, name, password, so swapped arguments
	 * compile without complaint and send the wrong fields.
	 */
	public void user_login(Context context, String url, String stid, String UserName, String UserPassWord,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 7);
		intent.putExtra("com.evnedor.jinrichenzhou.setting.UserLogin.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserPassWord", UserPassWord);
		context.startService(intent);
	}

	public void del_user_collects(Context context, String url, String ID, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", 13);
		intent.putExtra("com.evnedor.jinrichenzhou.userDelCollects.message", messenger);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}

	public void get_insitutionData(Context context, String url, Messenger messenger, String deptID) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", 314);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.area.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("DeptID", deptID);
		context.startService(intent);
	}

	/**
	 * Key styles are mixed within one Intent (stid, UserGUID, userName), and each must match the
	 * spelling the service reads.
	 */
	public void add_user_collects(Context context, String url, String CollectType, String stid, String CollectID,
			String UserGUID, String userName, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", 12);
		intent.putExtra("com.evnedor.jinrichenzhou.userCollects.message", messenger);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}

	public void get_news_lanmu(Context context, String url, String stID, String parentID, String sign,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 1);
		intent.putExtra("com.evnedor.jinrichenzhou.news.lanmu.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	/**
	 * Identical to get_news_lanmu except for api code 333 and a different Messenger key.
	 */
	public void get_news_parent_lanmu(Context context, String url, String stID, String parentID, String sign,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 333);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.newsPARENTRT.news_activity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	
	
	

	/**
	 * setTheme affects only views inflated afterwards, so subclasses must call setContentView
	 * after super.onCreate for the chosen theme to apply.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static night flag is read once per creation, so toggling it changes only activities
		// created afterwards.
		if (SettingActivityNew.IS_NIGHT) {
			setTheme(R.style.NightTheme);
		} else {
			setTheme(R.style.AppTheme);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Display display = getWindowManager().getDefaultDisplay();
		this.screenWidth = display.getWidth();
		this.screenHeight = display.getHeight();
		// Every subclass instance is registered here as it is created.
		ExitApplication.getInstance().addActivity(this);
	}

	public void user_center(Context context, String userGuid, String url, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.jinrichenzhou.setting.UserCenterModel.message", messenger);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * Unlike most helpers, userid comes before url; the nine strings are positional, so a mismatch
	 * compiles and sends the wrong fields.
	 */
	public void user_modify(Context context, String userid, String url, String UserGUID, String UserAddress,
			String UserEmail, String UserZipPost, String UserPhone, String UserNickName, String UserRealName,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 6);
		intent.putExtra("com.evnedor.jinrichenzhou.setting.UserModify.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", UserAddress);
		intent.putExtra("UserEmail", UserEmail);
		intent.putExtra("UserRealName", UserRealName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("UserZipPost", UserZipPost);
		intent.putExtra("userid", userid);

		context.startService(intent);
	}

	public void user_modify_pwd(Context context, String url, String UserGUID, String UserOldPassWord,
			String UserNewPassWord, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 8);
		intent.putExtra("com.evnedor.jinrichenzhou.setting.UserModifyPwd.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intent);
	}

	/**
	 * Eleven positional strings with the password before the zip code and user name; callers must
	 * follow this exact order.
	 */
	public void user_register(Context context, String url, String UserPassWord, String userZipPost,
			String userName, String userRealName, String userNickName, String stID, String userEmail,
			String userAddress, String userPhone, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 4);
		intent.putExtra("com.evnedor.jinrichenzhou.setting.RegisterActivity.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserPassWord", UserPassWord);
		intent.putExtra("userZipPost", userZipPost);
		intent.putExtra("userName", userName);
		intent.putExtra("userRealName", userRealName);
		intent.putExtra("userNickName", userNickName);
		intent.putExtra("stID", stID);
		intent.putExtra("userEmail", userEmail);
		intent.putExtra("userAddress", userAddress);
		intent.putExtra("userPhone", userPhone);
		context.startService(intent);
	}

	/**
	 * Sends the site id as StID, whereas get_news_lanmu sends stID; because keys are
	 * case-sensitive, each must match what NewsHttpService reads for its api code.
	 */
	public void get_channel_list(Context context, String url, String parentID, String StID,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.jinrichenzhou.channel.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("parentID", parentID);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * Carries nothing but the url and the Messenger, so any request parameters have to be part of
	 * url.
	 */
	public void send_user_pinglun(Context context, String url, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", 104);
		intent.putExtra("com.evnedor.test.TestNewsDetailActivity.message", messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 获取新闻列表
	 */
	public void get_new_list(Context context, String url, String num, String chid, String sign, String str,
			String state, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 3);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.news.news_activity.message", messenger);
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		// An empty state sends chid and sign under their own keys; any other value, null included,
		// shifts the arguments: chid goes out as dtop, sign as chid and str as sign, while num is
		// top in both cases. For example, state "up" with chid "20", sign "7" and str "abc" yields
		// dtop=20, chid=7, sign=abc.
		if ("".equals(state)) {
			intent.putExtra("top", num);
			intent.putExtra("chid", chid);
			intent.putExtra("sign", sign);

		} else {
			intent.putExtra("top", num);
			intent.putExtra("dtop", chid);
			intent.putExtra("chid", sign);
			intent.putExtra("sign", str);
		}
		context.startService(intent);
	}

	/**
	 * 根据栏目id和dtop获取政风的广播列表
	 */
	public void get_politics_new_list(Context context, String url, String num, String deptId, String dtop,
			String state, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		// Only the exact string "up" takes this branch, with api 324 and a dtop extra; any other
		// state, null included, sends api 325 under a different Messenger key and drops dtop.
		if ("up".equals(state)) {
			intent.putExtra("api", 324);
			intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.institutionnup.message", messenger);
			intent.putExtra("state", state);
			intent.putExtra("url", url);
			intent.putExtra("top", num);
			intent.putExtra("deptId", deptId);
			intent.putExtra("dtop", dtop);
		} else {
			intent.putExtra("api", 325);
			intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.institutionndown.message",
					messenger);
			intent.putExtra("state", state);
			intent.putExtra("url", url);
			intent.putExtra("top", num);
			intent.putExtra("deptId", deptId);
		}
		context.startService(intent);
	}
	/**
	 * 根据栏目id和dtop获取政风的问政列表
	 */
	public void get_politics_question_list(Context context, String url, String num, String deptId, String dtop,
			String state, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		// Same split as the broadcast list: "up" sends api 322 with dtop, and anything else sends
		// api 323 without it.
		if ("up".equals(state)) {
			intent.putExtra("api", 322);
			intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.institutionqup.message",
					messenger);
			intent.putExtra("state", state);
			intent.putExtra("url", url);
			intent.putExtra("top", num);
			intent.putExtra("deptId", deptId);
			intent.putExtra("dtop", dtop);
		} else {
			intent.putExtra("api", 323);
			intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.institutionqdown.message",
					messenger);
			intent.putExtra("state", state);
			intent.putExtra("url", url);
			intent.putExtra("top", num);
			intent.putExtra("deptId", deptId);
		}
		context.startService(intent);
	}
	
	//获取广告
	public void get_ad_compare(Context context, String url,String StID,String ChID,String ADType, String sign,Messenger messenger) {
		// Sends the channel as ChID, while get_ad_list sends Chid; the keys differ in case.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1001);
		intent.putExtra("com.evnedor.jinrichenzhou.ad.compare.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		intent.putExtra("ChID", ChID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	//广告点击量
	
	public void get_ad_click(Context context, String url,
			String OPType,String OPID,String OPName,
			String UserGUID,String Device,String System,
			String Resolution,String Network,
			String CarrierOperator,
			String StID,
			String sign,
			Messenger messenger) {
		// The parameter named System hides java.lang.System inside this method, so a call such as
		// System.currentTimeMillis() would not compile here.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1002);
		intent.putExtra("com.evnedor.jinrichenzhou.ad.click.message", messenger);
		intent.putExtra("url", url);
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
	
	//广告列表
	public void get_ad_list(Context context, String url,String StID, String Chid,String ADtype, 
			String ADFor, String IsIndexAD, String sign,Messenger messenger) {
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1000);
		intent.putExtra("com.evnedor.jinrichenzhou.ad.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ADType",ADtype);
		intent.putExtra("ADFor", ADFor);
		intent.putExtra("Chid", Chid);
		intent.putExtra("IsIndexAD", IsIndexAD);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}
	/**
	 * MobclickAgent.onResume here is balanced by MobclickAgent.onPause below, so a subclass
	 * overriding either method must call super.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so the guide check repeats until the overlay is tapped away; the
		// overlay itself is added once.
		addGuideImage();
	}
	
	/**
	 * Zero means no guide; setGuideResId has to run before onStart, for example from the
	 * subclass's onCreate, or addGuideImage adds nothing.
	 */
	private int guideResourceId = 0;
	/**
	 * Per instance only: it stops repeated onStart calls from stacking overlays, but a recreated
	 * activity starts with it false, so the overlay returns until the preference is set.
	 */
	private boolean guideAdded;

	public void addGuideImage() {
		View decorView = this.getWindow().getDecorView();
		// Needs a view with id my_content_view in the window; without it, or once MyPreferences
		// records this runtime class name as guided, nothing happens. Because the key is the
		// subclass's name, each subclass keeps its own flag.
		final View contentView = decorView.findViewById(R.id.my_content_view);
		if (contentView != null && !MyPreferences.activityIsGuided(this, getClass().getName())) {
			ViewParent parent = contentView.getParent();
			// When the content view's direct parent is not a FrameLayout, the search jumps three
			// levels up the view tree, and the overlay is added only if that ancestor is a
			// FrameLayout.
			if(parent instanceof FrameLayout){
				
			}else{
				parent = contentView.getParent().getParent().getParent();
			}
			if (parent instanceof FrameLayout) {
				final FrameLayout frameLayout = (FrameLayout) parent;
				if (guideResourceId != 0 && !guideAdded) {
					// The flag is set before the image is built, so the overlay is added at most
					// once per instance even if onStart runs again.
					guideAdded = true;
					final ImageView guideImage = new ImageView(this);
					// MATCH_PARENT makes the image cover the whole FrameLayout, and FIT_XY
					// stretches it to that size without keeping its aspect ratio.
					LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					guideImage.setLayoutParams(lp);
					guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
					guideImage.setImageResource(guideResourceId);
					guideImage.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Removing the view and then recording the class as guided makes later
							// starts skip the check entirely.
							frameLayout.removeView(guideImage);
							MyPreferences.setIsGuided(getApplicationContext(),
									BaseFragmentActivity.this.getClass().getName());
						}
					});
					// Added last, so it draws above the FrameLayout's existing children.
					frameLayout.addView(guideImage);
				}
			}
		}
	}
	
	
	/**
	 * Calling this after the overlay has been added has no effect on this instance, because
	 * guideAdded is already true.
	 */
	protected void setGuideResId(int resId){
		this.guideResourceId = resId;
	}
	
}
