/*
 * Sends CONNECTIVITY_ACTION to a running HomeActivity after setting the mobile and Wi-Fi
 * NetworkInfo by hand. It then checks net_hint's visibility and WutuSetting.isWifi. The hint shows
 * only while neither network is connected, and isWifi follows the Wi-Fi state. The second test
 * leaves the mobile entry null and checks that Wi-Fi alone still drives both.
 */
package com.evnedor.jinrichenzhou.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.index.HomeActivity;
import com.evnedor.jinrichenzhou.util.WutuSetting;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's hint follows the connectivity broadcasts, and Wi-Fi is recorded. */
public class NetstateReceiverTest extends AppTest {

	/**
	 * isWifi is static, so a test that ends on Wi-Fi would otherwise leak true into the next one.
	 */
	@After
	public void resetWifi() {
		WutuSetting.isWifi = false;
	}

	/** A null mobile stands for a device without a mobile radio. */
	private static void network(HomeActivity a, Boolean mobile, boolean wifi) {
		// Both entries are set before the broadcast; idle() then delivers it on the main looper,
		// so the hint and isWifi are updated before the caller asserts.
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE));
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile == null ? null : info(ConnectivityManager.TYPE_MOBILE, mobile));
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
		a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The detailed state and isConnected come from the same flag, so the two never disagree;
	 * isAvailable is always true.
	 */
	private static NetworkInfo info(int type, boolean connected) {
		return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
	}

	@Test
	public void hintShownOnlyWithoutNetworkAndWifiRecorded() {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View hint = a.findViewById(R.id.net_hint);
		network(a, false, false);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertFalse(WutuSetting.isWifi);
		network(a, false, true);
		assertEquals(View.GONE, hint.getVisibility());
		assertTrue(WutuSetting.isWifi);
		// Dropping both networks before the mobile-only case shows that mobile hides the hint
		// again, rather than it staying hidden from the Wi-Fi state.
		network(a, false, false);
		network(a, true, false);
		assertEquals(View.GONE, hint.getVisibility());
		assertFalse(WutuSetting.isWifi);
	}

	@Test
	public void aDeviceWithoutAMobileRadioStillFollowsWifi() {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View hint = a.findViewById(R.id.net_hint);
		network(a, null, false);
		assertEquals(View.VISIBLE, hint.getVisibility());
		network(a, null, true);
		assertEquals(View.GONE, hint.getVisibility());
		assertTrue(WutuSetting.isWifi);
	}
}
