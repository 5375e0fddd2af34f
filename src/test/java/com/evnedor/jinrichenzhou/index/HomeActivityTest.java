/*
 * Drives HomeActivity under Robolectric against the shared test server. runServices delivers the
 * server's answers before assertions are made. The tests cover the first start, with its theme,
 * guide overlay and loading dialog, and the intro animation. They also cover tab switching and the
 * four tab pages, the version check and its update dialog, the double back press, and choosing a
 * news channel through MoreActivity and the result it returns. The looper clock is advanced by
 * hand through idle, so delayed posts run only when a test allows them.
 */
package com.evnedor.jinrichenzhou.index;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.subscribe.MoreActivity;
import com.evnedor.jinrichenzhou.application.MyApplication;
import com.evnedor.jinrichenzhou.base.DataHelper;
import com.evnedor.jinrichenzhou.base.MyPreferences;
import com.evnedor.jinrichenzhou.db.UpdateVersionModel;
import com.evnedor.jinrichenzhou.setting.LoginActivity;
import com.evnedor.jinrichenzhou.setting.ModifyAddressActivity;
import com.evnedor.jinrichenzhou.setting.SettingActivityNew;
import com.evnedor.jinrichenzhou.util.AppUploadUtil;
import com.evnedor.jinrichenzhou.view.CustomViewPager;
import com.evnedor.test.MyHomeActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HomeActivity: start, tabs, update check, double back, channels and the tab pages. */
public class HomeActivityTest extends AppTest {

	/**
	 * The chosen channel and the night flag live in static fields of HomeActivity, MyHomeActivity
	 * and SettingActivityNew, so they are reset after each test to keep one test's channel or
	 * theme out of the next.
	 */
	@After
	public void resetStatics() {
		HomeActivity.lanmuID = null;
		HomeActivity.lanmuname = "新闻";
		MyHomeActivity.lanmuID = null;
		MyHomeActivity.lanmuname = "新闻";
		SettingActivityNew.IS_NIGHT = false;
	}

	/**
	 * Starts HomeActivity with one string extra, then runs the queued services so their answers
	 * are delivered before the caller asserts; a null value still puts the key in the intent.
	 */
	private static HomeActivity start(String key, String value) throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(key, value)).setup().get();
		runServices();
		return home;
	}

	/**
	 * Takes the fragment for tab i straight from the pager's adapter and returns its root view,
	 * which the tests search after setup has attached the pages.
	 */
	private static View page(HomeActivity home, int i) {
		CustomViewPager pager = (CustomViewPager) home.findViewById(R.id.viewpager);
		return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
	}

	/**
	 * Moves the main looper's clock forward by millis and runs everything due by then, so delayed
	 * posts and animations advance without real waiting; with 0 it runs only what is already due.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Counts requests to the news-list endpoint, so a test can tell whether a resume actually went
	 * back to the server.
	 */
	private static int newsRequests() {
		int n = 0;
		for (String uri : server.requests()) {
			n += uri.contains("GetIndexNewsList") ? 1 : 0;
		}
		return n;
	}

	/**
	 * Index 1 of getCompoundDrawables is the top drawable, the icon above the tab's label; the
	 * shadow reports the resource it was created from.
	 */
	private static int icon(TextView tab) {
		return shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId();
	}

	@Test
	public void startBuildsTabsShowsTheGuideOnceAndClosesTheLoadingDialog() throws Exception {
		// On the first start, guide and loading dialog both show, and the home tab is highlighted
		// with the "1" icon and the red text colour.
		HomeActivity home = start("CHI", "CHI");
		assertEquals(R.style.AppTheme, home.getThemeResId());
		assertEquals(4, ((CustomViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
		TextView tvHome = (TextView) home.findViewById(R.id.tv_home);
		assertEquals(R.drawable.dt_standard_index_shouye1, icon(tvHome));
		assertEquals(home.getResources().getColor(R.color.common_color), tvHome.getCurrentTextColor());
		assertEquals(View.GONE, home.findViewById(R.id.tv_serve).getVisibility());
		ViewGroup frame = (ViewGroup) home.findViewById(R.id.my_content_view).getParent();
		assertEquals(3, frame.getChildCount());
		View guide = frame.getChildAt(2);
		assertEquals(R.drawable.dt_startand_index_zheceng, shadowOf(((ImageView) guide).getDrawable()).getCreatedFromResId());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The loading dialog stays open until the looper clock moves; after 3000 ms it is closed.
		idle(3000);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Tapping the guide removes it from the frame and records in MyPreferences that
		// HomeActivity has been guided.
		guide.performClick();
		assertEquals(2, frame.getChildCount());
		assertTrue(MyPreferences.activityIsGuided(home, HomeActivity.class.getName()));

		// The second start finds the guided flag stored, so the frame keeps two children; IS_NIGHT
		// set beforehand switches the theme to NightTheme.
		SettingActivityNew.IS_NIGHT = true;
		HomeActivity again = start("CHI", null);
		assertEquals(R.style.NightTheme, again.getThemeResId());
		assertEquals(2, ((ViewGroup) again.findViewById(R.id.my_content_view).getParent()).getChildCount());
	}

	@Test
	public void animationPlaysThenTheNewsListGoesToTheTop() throws Exception {
		for (int i = 0; i < 10; i++) {
			// Inserting at index 0 puts ten extra rows ahead of the seeded news, enough for the
			// list to scroll to position 8.
			server.table("news").add(0, new HashMap<String, String>(Map.of("Title", "快讯" + i, "ChannelID", "1")));
		}
		// frames wait for the clock, so the animation stays under way while the list is scrolled
		ShadowChoreographer.setPaused(true);
		HomeActivity home = start("isAnimation", "True");
		// The first idle runs the start's posts, runServices answers the news request, and the
		// second idle lets the list lay out its rows before it is scrolled.
		idle(300);
		runServices();
		idle(300);
		ListView news = (ListView) page(home, 0).findViewById(R.id.list);
		news.setSelection(8);
		idle(300);
		View homeIv = home.findViewById(R.id.home_iv);
		assertEquals(View.VISIBLE, homeIv.getVisibility());
		// With frames paused, home_iv is still showing while the list sits away from the top.
		assertTrue(news.getFirstVisiblePosition() > 0);
		ShadowChoreographer.setPaused(false);
		// Once frames run again, 2.5 s of clock finishes the animation: home_iv is gone and the
		// list is back at position 0.
		idle(2500);
		assertEquals(View.GONE, homeIv.getVisibility());
		assertEquals(0, news.getFirstVisiblePosition());
	}

	@Test
	public void tabsChangeThePageAndTheHighlight() throws Exception {
		// The controller is kept so the activity can be paused and resumed later in the test.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		runServices();
		CustomViewPager pager = (CustomViewPager) home.findViewById(R.id.viewpager);
		TextView tvHome = (TextView) home.findViewById(R.id.tv_home);
		TextView tvRead = (TextView) home.findViewById(R.id.tv_read);
		TextView tvActivity = (TextView) home.findViewById(R.id.tv_activity);
		TextView tvMy = (TextView) home.findViewById(R.id.tv_my);
		int red = home.getResources().getColor(R.color.common_color);
		int grey = home.getResources().getColor(R.color.Text40GreyColor);

		// Each tab click moves the pager to that tab's index, gives the tab its "1" icon and the
		// red colour, and gives the previous tab its plain icon and grey.
		tvRead.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(R.drawable.dt_standard_index_read1, icon(tvRead));
		assertEquals(red, tvRead.getCurrentTextColor());
		assertEquals(R.drawable.dt_standard_index_shouye, icon(tvHome));
		assertEquals(grey, tvHome.getCurrentTextColor());
		ListView paper = (ListView) page(home, 1).findViewById(R.id.list);
		assertEquals("读报", ((TextView) page(home, 1).findViewById(R.id.title_bar_center)).getText().toString());
		assertEquals("头版：春风送暖万家", ((Map<?, ?>) paper.getAdapter().getItem(0)).get("Title"));

		tvActivity.performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(R.drawable.dt_standard_shouye_huodongdi1, icon(tvActivity));
		assertEquals(R.drawable.dt_standard_index_read, icon(tvRead));
		assertEquals(grey, tvRead.getCurrentTextColor());
		assertEquals(4, ((ListView) page(home, 2).findViewById(R.id.list)).getAdapter().getCount());

		tvMy.performClick();
		assertEquals(3, pager.getCurrentItem());
		assertEquals(R.drawable.dt_standard_index_user1, icon(tvMy));
		assertEquals(R.drawable.dt_standard_shouye_huodongdi, icon(tvActivity));
		ListView user = (ListView) page(home, 3).findViewById(R.id.list);
		// With no user stored, row 0 of the user page reads "登录" and opens LoginActivity; row 2
		// opens ModifyAddressActivity.
		assertEquals("登录", user.getAdapter().getItem(0));
		shadowOf(user).performItemClick(0);
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		shadowOf(user).performItemClick(2);
		assertEquals(ModifyAddressActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// The user row goes straight into the database; pause and resume make the user page read
		// it again, so row 0 then shows the nickname.
		home.getHelper().get_user_mode().executeRaw("INSERT INTO UserInfoModel (ID, UserNickName) VALUES (?, ?)", "1", "测试用户");
		controller.pause().resume();
		assertEquals("测试用户", user.getAdapter().getItem(0));

		tvHome.performClick();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(red, tvHome.getCurrentTextColor());
		assertEquals(R.drawable.dt_standard_index_user, icon(tvMy));
		assertEquals(grey, tvMy.getCurrentTextColor());
	}

	@Test
	public void updateDialogOnlyWhenTheServerVersionIsNewer() throws Exception {
		// On a plain start there is no alert, and the version table holds a single row whose
		// VersionNo is "1.0".
		start("CHI", null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		List<UpdateVersionModel> rows = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class)
				.get_UpdateVersion().queryForAll();
		assertEquals(1, rows.size());
		assertEquals("1.0", rows.get(0).getVersionNo());

		((MyApplication) RuntimeEnvironment.getApplication()).setUpload(true);
		server.table("version").get(0).put("VersionNo", "1.1");
		HomeActivity home = start("CHI", null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("示例资讯", shadowOf(dialog).getTitle().toString());
		assertEquals("1.1", AppUploadUtil.getVersionModel().getVersionNo());
		rows = OpenHelperManager.getHelper(home, DataHelper.class).get_UpdateVersion().queryForAll();
		assertEquals(1, rows.size());
		assertEquals("1.1", rows.get(0).getVersionNo());
		// idle(0) runs the work posted by the positive button, which starts an ACTION_VIEW intent
		// for the download URL.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://news.example/download/app.apk", view.getDataString());
	}

	@Test
	public void backTwiceWithinTwoSecondsFinishesEveryActivity() throws Exception {
		HomeActivity home = start("CHI", null);
		// MoreActivity is only opened to show that the second back press finishes other activities
		// too.
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press is consumed, returns true and shows the toast without finishing.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// The clock is not advanced between the presses, so the second press falls inside the
		// two-second window.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
		assertTrue(more.isFinishing());
	}

	@Test
	public void newsPageShowsTheChannelChosenInMoreActivity() throws Exception {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		runServices();
		View news = page(home, 0);
		ListView list = (ListView) news.findViewById(R.id.list);
		assertEquals("新闻", ((TextView) news.findViewById(R.id.title_bar_center)).getText().toString());
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("全省春耕生产全面展开", ((Map<?, ?>) list.getAdapter().getItem(0)).get("Title"));

		// The channel button starts MoreActivity for a result; that same intent is used to build
		// MoreActivity and to hand the result back to home.
		news.findViewById(R.id.btn_channel).performClick();
		Intent forResult = shadowOf(home).getNextStartedActivity();
		// Home is paused here so that receiving the result and resuming follows the order of a
		// real return.
		controller.pause();
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, forResult).setup().get();
		runServices();
		ListView channels = (ListView) more.findViewById(R.id.list);
		assertEquals(4, channels.getAdapter().getCount());
		assertEquals("本地", channels.getAdapter().getItem(1));
		// Picking row 1, "本地", sets result code 20 and finishes MoreActivity.
		shadowOf(channels).performItemClick(1);
		assertEquals(20, shadowOf(more).getResultCode());
		assertTrue(more.isFinishing());

		// After result 20 and a resume, the page shows the "本地" title and that channel's three
		// rows, and MyHomeActivity.lanmuID reads "2".
		shadowOf(home).receiveResult(forResult, 20, null);
		controller.resume();
		runServices();
		assertEquals("本地", ((TextView) news.findViewById(R.id.title_bar_center)).getText().toString());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("城区新增三条公交线路", ((Map<?, ?>) list.getAdapter().getItem(0)).get("Title"));
		assertEquals("2", MyHomeActivity.lanmuID);

		// Any other result code, here 1, still leads to exactly one new news request after the
		// resume.
		int requests = newsRequests();
		controller.pause();
		shadowOf(home).receiveResult(forResult, 1, null);
		controller.resume();
		runServices();
		assertEquals(requests + 1, newsRequests());
	}
}
