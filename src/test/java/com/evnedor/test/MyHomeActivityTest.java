package com.evnedor.test;

import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.view.CustomViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MyHomeActivity: the service tab and the read tab that reloads the paper. */
public class MyHomeActivityTest extends AppTest {

	private static int icon(TextView tab) {
		return shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId();
	}

	private static int paperRequests() {
		int n = 0;
		for (String uri : server.requests()) {
			n += uri.contains("GetNewsContentInfoXiaLa") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void serveAndActivityTabsSwapTheHighlightAndTheReadTabReloads() throws Exception {
		MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
		runServices();
		CustomViewPager pager = (CustomViewPager) home.findViewById(R.id.viewpager);
		TextView tvServe = (TextView) home.findViewById(R.id.tv_serve);
		TextView tvActivity = (TextView) home.findViewById(R.id.tv_activity);
		TextView tvHome = (TextView) home.findViewById(R.id.tv_home);
		assertEquals(5, pager.getAdapter().getCount());

		tvServe.performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(R.drawable.dt_standard_shouye_huodongdi1, icon(tvServe));
		assertEquals(home.getResources().getColor(R.color.common_color), tvServe.getCurrentTextColor());
		assertEquals(R.drawable.dt_standard_index_shouye, icon(tvHome));
		tvActivity.performClick();
		assertEquals(3, pager.getCurrentItem());
		assertEquals(R.drawable.dt_standard_shouye_zhuanti1, icon(tvActivity));
		assertEquals(R.drawable.dt_standard_shouye_huodongdi, icon(tvServe));
		assertEquals(home.getResources().getColor(R.color.Text40GreyColor), tvServe.getCurrentTextColor());

		int before = paperRequests();
		home.findViewById(R.id.tv_read).performClick();
		runServices();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(before + 1, paperRequests());
	}
}
