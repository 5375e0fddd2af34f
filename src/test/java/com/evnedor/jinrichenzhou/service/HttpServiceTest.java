/*
 * Calls BaseActivity's request helpers for the area list, weather, login and the gift list. Each
 * helper starts work that runServices completes, and the answer comes back as a Message on the
 * test's Messenger. The handler copies every Message into answers in arrival order, and the tests
 * index that list by the order of their requests. Area rows are stored on the first answer and
 * returned straight from the helper on the next call; a refused login and a stopped server both
 * answer HANDLER_GETDATA_ERROR.
 */
package com.evnedor.jinrichenzhou.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.activity.weather.WeatherBean;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.GoodsAPI;
import com.evnedor.jinrichenzhou.db.goods.GoodsAreaListModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The request helpers reach their services, which answer the caller's Messenger. */
public class HttpServiceTest extends AppTest {
	private final List<Message> answers = new ArrayList<Message>();
	private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The looper recycles msg once handleMessage returns, so a copy is kept; storing msg
			// itself would leave a cleared Message in the list.
			Message copy = Message.obtain(msg);
			answers.add(copy);
		}
	});
	private BaseActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@Test
	public void areaListIsStoredAndReturnedFromTheCacheNextTime() throws Exception {
		// Nothing is stored yet, so the first call returns an empty list and the data arrives
		// later through the Messenger.
		List<?> first = activity.get_AreaList_Cache(activity, GoodsAPI.API_GOODS_CITY_AREA_URL, "长沙市", "1", messenger);
		assertEquals(0, first.size());
		runServices();
		// The area request must have reached the server with the city as its CityName parameter.
		assertTrue(server.requests().toString().contains("GetAreaListByCityName&CityName=%E9%95%BF%E6%B2%99%E5%B8%82"));
		assertEquals(API.HANDLER_GETDATA_SUCCESS, answers.get(0).what);
		// The rows arrive as the first element of the parcelable array list under "list".
		List<?> rows = (List<?>) answers.get(0).getData().getParcelableArrayList("list").get(0);
		assertEquals(3, rows.size());
		// The same arguments now return the three rows directly, without waiting for the
		// Messenger.
		List<?> cached = activity.get_AreaList_Cache(activity, GoodsAPI.API_GOODS_CITY_AREA_URL, "长沙市", "1", messenger);
		assertEquals(3, cached.size());
		assertEquals("岳麓区", ((GoodsAreaListModel) cached.get(0)).getAreaName());
	}

	@Test
	public void weatherFillsAWeatherBean() throws Exception {
		activity.getAllWeather(activity, "http://news.example/Interface/WeatherAPI.ashx?action=GetWeather", messenger);
		runServices();
		WeatherBean bean = (WeatherBean) answers.get(0).obj;
		assertEquals("长沙", bean.getChengshi());
		assertEquals(3, bean.getList().size());
	}

	@Test
	public void failAndServerDownAnswerTheErrorCode() throws Exception {
		activity.user_login(activity, "http://newsapp.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction",
				"0", "test", "wrong", messenger);
		runServices();
		assertEquals(API.HANDLER_GETDATA_ERROR, answers.get(0).what);
		assertEquals("用户名或密码错误", answers.get(0).obj);
		// With the server stopped the gift request cannot connect, yet the helper still answers,
		// with the error code.
		server.stop();
		try {
			activity.get_all_myGift(activity, "http://newsapp.example/Interface/ExchangeAPI.ashx?action=GetExchangeByUserID", "1", messenger);
			runServices();
			assertEquals(API.HANDLER_GETDATA_ERROR, answers.get(1).what);
		} finally {
			// The field is cleared in finally, so it is null even when an assertion above fails.
			server = null;
		}
	}
}
