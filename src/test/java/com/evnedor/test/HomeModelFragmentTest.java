package com.evnedor.test;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.news.NewsTheme;
import com.evnedor.jinrichenzhou.activity.news.NewsWebView;
import com.evnedor.jinrichenzhou.base.DataHelper;
import com.evnedor.jinrichenzhou.db.subscribe.IndexModel;
import com.evnedor.jinrichenzhou.index.CommonActivity;
import com.evnedor.jinrichenzhou.index.IndexRead;
import com.evnedor.jinrichenzhou.setting.LoginActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service grid of MyHomeActivity (tab 2) and the screens its modules open. */
public class HomeModelFragmentTest extends AppTest {
	private MyHomeActivity activity;

	private RuntimeExceptionDao<IndexModel, String> dao() {
		return OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class).get_index_model();
	}

	private GridView openServeTab() {
		activity = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
		activity.findViewById(R.id.tv_serve).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (GridView) activity.findViewById(R.id.gv_but);
	}

	private static List<String> names(GridView grid) {
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.tv_name)).getText().toString());
		}
		return names;
	}

	private int fetchRequests() {
		int n = 0;
		for (String request : server.requests()) {
			if (request.contains("action=GetIndexMouble")) {
				n++;
			}
		}
		return n;
	}

	private Intent tap(GridView grid, int position) {
		grid.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void storedModulesAreShownIsDelTrueFirstWithoutARequest() throws Exception {
		dao().executeRaw("INSERT INTO IndexModel (ID, ModuleName, IsDel) VALUES (?, ?, ?)", "1", "政务公开", "False");
		dao().executeRaw("INSERT INTO IndexModel (ID, ModuleName, IsDel) VALUES (?, ?, ?)", "2", "旧版爆料", "True");
		GridView grid = openServeTab();
		runServices();
		assertEquals(0, fetchRequests());
		assertEquals("[旧版爆料, 政务公开]", names(grid).toString());
	}

	@Test
	public void emptyTableIsFetchedStoredAndShown() throws Exception {
		GridView grid = openServeTab();
		runServices();
		assertEquals(1, fetchRequests());
		assertEquals(5, dao().countOf());
		assertEquals("[旧版爆料, 政务公开, 数字报, 专题, 生活缴费]", names(grid).toString());
	}

	@Test
	public void refreshReadsTheTableAgainAndFetchesWhenItIsEmpty() throws Exception {
		GridView grid = openServeTab();
		runServices();
		dao().deleteById("5");
		activity.findViewById(R.id.fuwu_refresh).performClick();
		runServices();
		assertEquals("[政务公开, 数字报, 专题, 生活缴费]", names(grid).toString());
		assertEquals(1, fetchRequests());
		dao().executeRaw("DELETE FROM IndexModel");
		activity.findViewById(R.id.fuwu_refresh).performClick();
		runServices();
		assertEquals(2, fetchRequests());
		assertEquals(5, names(grid).size());
	}

	@Test
	public void anEmptyModuleListIsAskedForOnceAndAgainOnRefresh() throws Exception {
		server.table("modules").clear();
		GridView grid = openServeTab();
		runServices();
		assertEquals(1, fetchRequests());
		assertEquals(0, grid.getAdapter().getCount());
		activity.findViewById(R.id.fuwu_refresh).performClick();
		runServices();
		assertEquals(2, fetchRequests());
	}

	@Test
	public void tapsOpenTheModulesScreens() throws Exception {
		Map<String, String> login = new HashMap<String, String>();
		login.put("ID", "6");
		login.put("ModuleName", "会员登录");
		login.put("IsInside", "True");
		login.put("IsHtml", "False");
		login.put("JumpTo", "Login");
		login.put("IsDel", "False");
		server.table("modules").add(login);
		Map<String, String> unmapped = new HashMap<String, String>(login);
		unmapped.put("ID", "7");
		unmapped.put("JumpTo", "Weather");
		server.table("modules").add(unmapped);
		GridView grid = openServeTab();
		runServices();

		Intent html = tap(grid, 1);
		assertEquals(NewsWebView.class.getName(), html.getComponent().getClassName());
		assertEquals("http://portal.example/zwgk/index.html", html.getStringExtra("PageUrl"));
		assertEquals("政务公开", html.getStringExtra("Title"));

		Intent read = tap(grid, 2);
		assertEquals(CommonActivity.class.getName(), read.getComponent().getClassName());
		assertEquals("读报", read.getStringExtra("name"));

		Intent theme = tap(grid, 3);
		assertEquals(NewsTheme.class.getName(), theme.getComponent().getClassName());
		assertEquals("10", theme.getStringExtra("LanMuId"));
		assertEquals("专题", theme.getStringExtra("LanMuName"));
		assertEquals("专 题", theme.getStringExtra("TitleName"));

		Intent external = tap(grid, 4);
		assertEquals(NewsWebView.class.getName(), external.getComponent().getClassName());
		assertEquals("http://portal.example/jiaofei/index.html", external.getStringExtra("PageUrl"));
		assertEquals("2", external.getStringExtra("Type"));
		assertEquals("http://news.example/upload/module/jf.png", external.getStringExtra("LogoUrl"));

		Intent mapped = tap(grid, 5);
		assertEquals(LoginActivity.class.getName(), mapped.getComponent().getClassName());
		assertEquals("会员登录", mapped.getStringExtra("Title"));

		assertNull(tap(grid, 6));
	}

	@Test
	public void newsThemeListsTheTopicsNews() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsTheme.class);
		intent.putExtra("LanMuId", "10");
		intent.putExtra("TitleName", "专 题");
		NewsTheme theme = Robolectric.buildActivity(NewsTheme.class, intent).setup().get();
		runServices();
		assertTrue(server.requests().contains("http://newsapp.example/Interface/ThemeAPI.ashx?action=GetNewByThemeID&top=10&chid=10&sign=&state="));
		assertEquals("专 题", ((TextView) theme.findViewById(R.id.title_bar_center)).getText().toString());
		ListAdapter adapter = ((ListView) theme.findViewById(R.id.list)).getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("专题：两会特别报道", ((Map<?, ?>) adapter.getItem(0)).get("Title"));
	}

	@Test
	public void commonActivityHostsIndexRead() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class);
		intent.putExtra("name", "读报");
		CommonActivity common = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
		assertEquals("读报", ((TextView) common.findViewById(R.id.title_bar_center)).getText().toString());
		IndexRead read = (IndexRead) common.getSupportFragmentManager().findFragmentById(R.id.common_content);
		assertEquals(View.GONE, ((View) read.getView().findViewById(R.id.title_bar_center).getParent()).getVisibility());
	}

	@Test
	public void newsWebViewLoadsThePage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebView.class);
		intent.putExtra("PageUrl", "http://portal.example/zwgk/index.html");
		intent.putExtra("Title", "政务公开");
		NewsWebView web = Robolectric.buildActivity(NewsWebView.class, intent).setup().get();
		assertEquals("政务公开", ((TextView) web.findViewById(R.id.title_bar_center)).getText().toString());
		assertEquals("http://portal.example/zwgk/index.html",
				shadowOf((WebView) web.findViewById(R.id.news_webview)).getLastLoadedUrl());
	}
}
