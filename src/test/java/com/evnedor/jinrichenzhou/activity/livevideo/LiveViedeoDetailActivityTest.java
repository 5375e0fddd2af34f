/*
 * Robolectric tests of the live video screen, run against the stub server that AppTest reseeds
 * before each test. Each test opens the screen with a fixed stream, live ID "1" and a name, then
 * runs the services it started so the first comment page is loaded. The screen is then driven
 * through real clicks, key presses and touch events. Time-based behavior is checked by advancing
 * the paused main looper, and server effects by reading the stub server's request log and tables.
 * Statics on the screen and the login are reset after every test.
 */
package com.evnedor.jinrichenzhou.activity.livevideo;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.setting.LoginActivity;
import com.evnedor.jinrichenzhou.setting.LoginActivityTest;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.LibVLC;
import org.videolan.vlc.util.VLCInstance;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live screen plays, pages its comments, takes comments, replies and likes, and shares. */
public class LiveViedeoDetailActivityTest extends AppTest {
	private ActivityController<LiveViedeoDetailActivity> controller;
	private LiveViedeoDetailActivity activity;
	private ListView comments;

	@Before
	public void open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveViedeoDetailActivity.class)
				.putExtra("videoUrl", "rtmp://live.example/live/1").putExtra("ID", "1")
				.putExtra("name", "新闻直播间").putExtra("logo", "");
		controller = Robolectric.buildActivity(LiveViedeoDetailActivity.class, intent).setup();
		activity = controller.get();
		comments = (ListView) activity.findViewById(R.id.lv_commnent);
		// Runs the services the screen started while opening, so the comment list is filled and
		// the server has logged exactly one request, which the no-network test relies on.
		runServices();
	}

	@After
	public void close() {
		// Skipped when a test has already destroyed the screen itself.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
		LoginActivityTest.logout(activity);
		// These statics outlive the activity. They are cleared so one test's fullscreen state or
		// name does not reach the next.
		LiveViedeoDetailActivity.name = "";
		LiveViedeoDetailActivity.orientation = false;
	}

	@Test
	public void playsAndPauseTogglesThePlayerTheIconAndTheClock() throws Exception {
		LibVLC player = VLCInstance.getLibVlcInstance();
		ImageButton play = (ImageButton) activity.findViewById(R.id.ib_video_play);
		TextView time = (TextView) activity.findViewById(R.id.mediacontroller_time_current);
		// Playback starts by itself once the screen is set up, with the loading view already
		// hidden.
		assertTrue(player.isPlaying());
		assertEquals(View.GONE, activity.findViewById(R.id.video_loading).getVisibility());
		// Advancing the main looper's clock drives the on-screen time; after 3.5 s it reads 0:03.
		idle(3500);
		assertEquals("0:03", time.getText().toString());
		assertEquals("0:00", ((TextView) activity.findViewById(R.id.mediacontroller_time_total)).getText().toString());
		play.performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.dt_standard_palys_zanting, shadowOf(play.getDrawable()).getCreatedFromResId());
		// While paused, 2 s pass without the time moving.
		idle(2000);
		assertEquals("0:03", time.getText().toString());
		play.performClick();
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.dt_standard_palys_bofang, shadowOf(play.getDrawable()).getCreatedFromResId());
		idle(2500);
		assertEquals("0:05", time.getText().toString());
	}

	@Test
	public void aVideoSizeFitsTheScreenAndTheClockRunsOnceUntilTheScreenCloses() {
		ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue());
		// idle(0) runs only what is due now. The count taken next is therefore the steady number
		// of pending messages, including the clock's polling.
		idle(0);
		int polling = queue.internalGetSize();
		// Two identical size reports must not add a second clock or leave extra messages behind.
		activity.setSurfaceSize(180, 320, 180, 320, 1, 1);
		idle(0);
		activity.setSurfaceSize(180, 320, 180, 320, 1, 1);
		idle(0);
		Display display = activity.getWindowManager().getDefaultDisplay();
		// A 180 by 320 video is sized from the display height scaled by 180/320, e.g. 360 px wide
		// on a 640 px tall display.
		assertEquals((int) (display.getHeight() * 180.0 / 320.0), activity.findViewById(R.id.video_view).getLayoutParams().width);
		assertEquals(polling, queue.internalGetSize());
		controller.pause().stop().destroy();
		// Five seconds after destruction the queue is empty, so the clock stopped with the screen.
		idle(5000);
		assertEquals(0, queue.internalGetSize());
	}

	@Test
	public void fullscreenHidesTheRestAndBackLeavesIt() {
		View fullscreen = activity.findViewById(R.id.ib_video_fullscreen);
		fullscreen.performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertAround(View.GONE, true);
		fullscreen.performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertAround(View.VISIBLE, false);
		fullscreen.performClick();
		// Back while in fullscreen leaves fullscreen instead of closing; only the next back
		// finishes the screen.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertAround(View.VISIBLE, false);
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void opensWithTheNewestTenAndPullUpLoadsTheRest() throws Exception {
		// The opening load shows ten comments, newest first, with ID 12 on top.
		assertEquals(10, comments.getAdapter().getCount());
		assertEquals("12", comment(0).getID());
		pullUp();
		// Request 0 was the opening load, so request 1 is the one this pull sent for older
		// comments.
		assertTrue(server.requests().get(1).contains("action=GetLiveCommentUp&StID=0&LID=1&dtop=10"));
		assertEquals(12, comments.getAdapter().getCount());
		// There are twelve comments in total now, ending with ID 1.
		assertEquals("1", comment(11).getID());
		// A further pull finds nothing: the toast shows, the count stays at 12, and the pull stops
		// refreshing.
		pullUp();
		assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
		assertEquals(12, comments.getAdapter().getCount());
		PullToRefreshScrollView pull = (PullToRefreshScrollView) activity.findViewById(R.id.pull_refresh_scrollview);
		assertFalse(pull.isRefreshing());
	}

	@Test
	public void aPullWithoutNetworkEndsTheRefresh() throws Exception {
		// With no active network, the pull must still end its refresh, and the server log keeps
		// just the opening request.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		pullUp();
		assertFalse(((PullToRefreshScrollView) activity.findViewById(R.id.pull_refresh_scrollview)).isRefreshing());
		assertEquals(1, server.requests().size());
	}

	@Test
	public void writingNeedsALoginAndSomeTextThenShowsTheComment() throws Exception {
		View write = activity.findViewById(R.id.ll_foots);
		// Writing while signed out shows a toast and opens the login screen instead of the editor.
		write.performClick();
		assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		LoginActivityTest.login("test", "123456");
		write.performClick();
		// The latest popup window is the comment editor, titled for a new comment.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("评论", ((TextView) popup.findViewById(R.id.news_luntan_pinglun_shenfen)).getText().toString());
		int requests = server.requests().size();
		// Empty text is refused on the screen: the toast appears and the request count is
		// unchanged.
		popup.findViewById(R.id.btn_ok).performClick();
		runServices();
		assertEquals("评论不能为空!", ShadowToast.getTextOfLatestToast());
		assertEquals(requests, server.requests().size());
		// The content view from the first opening is used again, so the screen must reuse its
		// editor popup between openings.
		write.performClick();
		((EditText) popup.findViewById(R.id.et_edit_content)).setText("现场直播真精彩");
		popup.findViewById(R.id.btn_ok).performClick();
		runServices();
		assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
		// After posting, the list again holds ten comments, now led by the new one with ID 15 and
		// the typed text.
		assertEquals(10, comments.getAdapter().getCount());
		assertEquals("15", comment(0).getID());
		assertEquals("现场直播真精彩", comment(0).getCommentContent());
	}

	@Test
	public void replyAndLikeGoThroughTheAdapterButtons() throws Exception {
		// This row is built straight from the adapter, so its reply and like buttons are the ones
		// the adapter wires up.
		View row = comments.getAdapter().getView(0, null, comments);
		row.findViewById(R.id.comment_reply).performClick();
		assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		LoginActivityTest.login("test", "123456");
		row.findViewById(R.id.comment_reply).performClick();
		// The looper is run so that anything the click posted is done before the popup is read.
		shadowOf(Looper.getMainLooper()).idle();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The reply editor's title names the author of the replied comment.
		assertEquals("回复:小张", ((TextView) popup.findViewById(R.id.news_luntan_pinglun_shenfen)).getText().toString());
		((EditText) popup.findViewById(R.id.et_edit_content)).setText("已经结束了");
		popup.findViewById(R.id.btn_ok).performClick();
		runServices();
		assertEquals("回复成功!", ShadowToast.getTextOfLatestToast());
		// The stored reply points at the first comment, ID 12, through PID, and at live 1 through
		// LID.
		List<Map<String, String>> rows = server.table("comments");
		assertEquals("12", rows.get(rows.size() - 1).get("PID"));
		assertEquals("1", rows.get(rows.size() - 1).get("LID"));
		TextView like = (TextView) row.findViewById(R.id.comment_zan);
		assertEquals("0", like.getText().toString());
		// A like raises the shown count from 0 to 1 once the looper has run.
		like.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1", like.getText().toString());
	}

	@Test
	public void shareFromTheTitleBarSendsTheItemAndAwardsTheShareTask() throws Exception {
		LoginActivityTest.login("test", "123456");
		// On this screen, the title bar's search button opens the share dialog.
		activity.findViewById(R.id.title_bar_search).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		// After layout, the dialog spans the full window width.
		assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());
		GridView items = (GridView) dialog.findViewById(R.id.share_gridview);
		assertEquals("QQ空间", items.getAdapter().getItem(3));
		// Position 3 is the "QQ空间" entry. Choosing it closes the dialog and starts an activity
		// whose wrapped intent carries the platform, the live name as subject and the share link.
		items.performItemClick(null, 3, 3);
		assertFalse(dialog.isShowing());
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("QZone", send.getStringExtra("platform"));
		assertEquals("新闻直播间", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://portal.example/Share/Live.aspx?id=1", send.getStringExtra("share.titleUrl"));
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification is posted while sharing.
		assertEquals(1, shadowOf(nm).size());
		runServices();
		List<Map<String, String>> scores = server.table("scores");
		// Running the services records the score. The table then has two rows, the second with the
		// share task's code, and a toast shows the 5 points.
		assertEquals(2, scores.size());
		assertEquals("100103", scores.get(1).get("TaskCode"));
		assertEquals("积分 +5", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dragsUpOnTheRightRaiseTheVolumeAndOnTheLeftTheBrightness() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// The volume starts at 1 so that a rise can be seen.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		View frame = activity.findViewById(R.id.fl_frame);
		View volume = activity.findViewById(R.id.gesture_volume_layout);
		// A drag at nine tenths of the width shows the volume panel and raises the music volume.
		dragUp(frame, frame.getWidth() * 0.9f);
		assertEquals(View.VISIBLE, volume.getVisibility());
		assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 1);
		// Lifting the finger hides the volume panel again.
		frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(View.GONE, volume.getVisibility());
		dragUp(frame, frame.getWidth() * 0.1f);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.gesture_bright_layout).getVisibility());
		// Brightness moves from 0.5 by the drag distance over the frame height: with a 600 px
		// frame, 60 px up gives 0.6.
		assertEquals(0.5f + 60f / frame.getHeight(), activity.getWindow().getAttributes().screenBrightness, 0.001f);
	}

	/** Drags a finger 60 pixels up from the middle of the view, in the window's coordinates as the screen delivers them. */
	private void dragUp(View view, float x) {
		// The events go through the activity, so coordinates are offset by the view's position in
		// the window.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float y = at[1] + view.getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, y, 0));
		// Six moves of 10 px each, 10 ms apart, add up to 60 px.
		for (int d = 10; d <= 60; d += 10) {
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, at[0] + x, y - d, 0));
		}
	}

	private LiveComment comment(int position) {
		return (LiveComment) comments.getAdapter().getItem(position);
	}

	private void assertAround(int visibility, boolean fullscreen) {
		assertEquals(visibility, activity.findViewById(R.id.il_head).getVisibility());
		assertEquals(visibility, activity.findViewById(R.id.pull_refresh_scrollview).getVisibility());
		assertEquals(visibility, activity.findViewById(R.id.ll_foots).getVisibility());
		// The screen's static orientation flag mirrors the fullscreen state.
		assertEquals(fullscreen, LiveViedeoDetailActivity.orientation);
	}

	private static void idle(long millis) {
		// Advances the paused main looper's clock by the given time and runs every task that falls
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Scrolls the comments to their end and drags up past the footer, as a finger does. */
	private void pullUp() throws Exception {
		PullToRefreshScrollView pull = (PullToRefreshScrollView) activity.findViewById(R.id.pull_refresh_scrollview);
		// Lays out first so that the heights and scroll range used below are real.
		shadowOf(Looper.getMainLooper()).idle();
		// A far-off y is clamped to the end of the scroll range, which puts the list at its
		// bottom.
		pull.getRefreshableView().scrollTo(0, Integer.MAX_VALUE >> 2);
		// The press starts on the bottom pixel row and moves up to the top in 10 px steps.
		int y = pull.getHeight() - 1;
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		for (; y > 0; y -= 10) {
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
		// Runs the load request the pull started.
		runServices();
	}
}
