package com.evnedor.test;

import android.content.Intent;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The test screen's button shares to QZone. */
public class TestActivityTest extends AppTest {

	@Test
	public void buttonSharesToQZone() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		activity.findViewById(R.id.btn_testQQQ).performClick();
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("QZone", send.getStringExtra("platform"));
		assertEquals("测试分享的标题", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://sharesdk.cn", send.getStringExtra("share.titleUrl"));
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}
}
