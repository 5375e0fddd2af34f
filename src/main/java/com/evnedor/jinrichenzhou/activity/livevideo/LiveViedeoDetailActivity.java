/*
 * Plays a live stream through LibVLC in a SurfaceView, with a pull-to-refresh list of comments
 * below it and a popup where a logged-in user posts comments or replies. onCreate reads the stream
 * URL and channel id from the intent, binds the views, starts playback and requests the first page
 * of comments; player events and size reports arrive on two handlers that hide the loading view,
 * resize the surface and refresh the time display each second. Drags on the player frame change
 * volume or window brightness, and the fullscreen button and the back key switch between landscape
 * video and the portrait layout. Network replies come back as Messages to the public handler,
 * which uses the insertComment and insertRplay codes and the isDown flag to decide what to show
 * and whether to replace or append comments.
 */
package com.evnedor.jinrichenzhou.activity.livevideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.adapter.livevideo.LiveCommentAdapter;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.evnedor.jinrichenzhou.service.ActiveHttpService;
import com.evnedor.jinrichenzhou.setting.LoginActivity;
import com.evnedor.jinrichenzhou.util.Assistant;
import com.evnedor.jinrichenzhou.util.DateTool;
import com.evnedor.jinrichenzhou.util.DensityUtil;
import com.evnedor.jinrichenzhou.view.MyListView;
import com.evnedor.widget.BaseShare;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.videolan.libvlc.EventHandler;
import org.videolan.libvlc.IVideoPlayer;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcException;
import org.videolan.vlc.util.VLCInstance;

/**
 * Implements the surface callback so LibVLC can draw into the SurfaceView, IVideoPlayer so the
 * player can report the video size, and the touch and gesture listeners used by the overlay
 * controls.
 */
public class LiveViedeoDetailActivity extends BaseActivity implements
		OnClickListener, SurfaceHolder.Callback, IVideoPlayer,
		OnTouchListener, OnGestureListener {
	private InputMethodManager imm;
	private TextView tv_jiexi;
	private LinearLayout il_head;
	private SurfaceView mSurfaceView;
	private View mLoadingView;
	private SurfaceHolder mSurfaceHolder;
	private SeekBar videoBar;
	private LibVLC mMediaPlayer;
	private TextView time_start;
	private TextView time_length;
	/**
	 * Set from setSurfaceSize, but surfaceChanged also overwrites them with the surface's pixel
	 * size when its width is positive; changeSurfaceSize reads them for the aspect ratio and for
	 * setFixedSize.
	 */
	private int mVideoHeight;
	private int mVideoWidth;

	private int mVideoVisibleHeight;
	private int mVideoVisibleWidth;
	/**
	 * Sample aspect ratio from the player, stored and passed back into setSurfaceSize on
	 * configuration change; changeSurfaceSize does not read it.
	 */
	private int mSarNum;
	private int mSarDen;
	/**
	 * Channel id from the intent extra ID; it goes into the share link, comment posts and comment
	 * queries.
	 */
	private String LChID = "";
	private String videoUrl;

	/**
	 * Sizing modes for changeSurfaceSize; mCurrentSize is only ever assigned SURFACE_BEST_FIT in
	 * this class, and SURFACE_FILL has no case there, so it would keep the full display size.
	 */
	private static final int SURFACE_BEST_FIT = 0;
	private static final int SURFACE_FIT_HORIZONTAL = 1;
	private static final int SURFACE_FIT_VERTICAL = 2;
	private static final int SURFACE_FILL = 3;
	private static final int SURFACE_16_9 = 4;
	private static final int SURFACE_4_3 = 5;
	private static final int SURFACE_ORIGINAL = 6;
	private int mCurrentSize = SURFACE_BEST_FIT;
	/**
	 * Flipped on each tap of the frame; while false the next tap hides the controller bar, while
	 * true the next tap shows it.
	 */
	private boolean isMedia = false;
	private ImageButton start;
	private ImageButton fangda;
	private LinearLayout ll_mediacontroller;
	/**
	 * Static channel title; initView shortens it to seven characters plus an ellipsis when it is
	 * longer than eight.
	 */
	public static String name = "";
	private PopupWindow pwpl;
	private MyPopPlViewHolder mppvh;
	private ImageView title_bar_search;
	/**
	 * Message codes for mHandler; HANDLER_REFRESH_TIME (0) further down shares the same handler.
	 */
	private static final int HANDLER_BUFFER_START = 1;
	private static final int HANDLER_BUFFER_END = 2;
	private static final int HANDLER_SURFACE_SIZE = 3;

	private MyListView lv_commnent;
	private PullToRefreshScrollView mPullRefreshScrollView;
	private List<LiveComment> mComments;
	private LiveCommentAdapter adapter;
	private LinearLayout ll_foots;
	private FrameLayout fl_frame;
	private ViewTreeObserver observer;
	private int playerWidth;
	private int playerHeight;
	private GestureDetector detector;

	/**
	 * GESTURE_FLAG holds one of these during a drag and 0 otherwise; onTouch resets it on
	 * ACTION_UP.
	 */
	private static final int GESTURE_MODIFY_PROGRESS = 1;
	private static final int GESTURE_MODIFY_VOLUME = 2;
	private static final int GESTURE_MODIFY_BRIGHT = 3;
	/**
	 * Id of the comment being replied to, taken from the reply message and sent as PID in reply
	 * posts.
	 */
	protected String pid;
	/**
	 * 300 while a reply is being written, 0 otherwise; read by insertComment and by the
	 * post-result case in handler.
	 */
	protected int insertRplay;
	private AudioManager aManager;
	private RelativeLayout l_yinliang;
	private RelativeLayout l_liangdu;
	private int maxVolume;// maximum stream volume
	private int volume;
	private ImageView img_yinliang;
	private TextView t_yinliang;
	private TextView t_liangdu;
	private int GESTURE_FLAG;

	/**
	 * Not assigned in this class, so both stay 0 and the thresholds onScroll passes to dip2px
	 * start from 0.
	 */
	private float STEP_VOLUME;
	private int STEP_PROGRESS;
	/**
	 * Position moved by the horizontal drag gesture in steps of 3, kept between 0 and
	 * videoToTalTime minus 10.
	 */
	private int playingTime;
	private int videoToTalTime;
	private String logo = "";
	/**
	 * onTouch puts this back to -0.1 on ACTION_UP, so each new brightness drag reads the current
	 * window brightness as its base.
	 */
	private float mBrightness = -0.1f;// negative until read from the window

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_detail);
		// The GestureDetector and mComments must exist before initView, which enables long-press
		// on the detector, installs onTouch and hands mComments to the adapter.
		detector=new GestureDetector(getApplicationContext(), this);
		mComments = new ArrayList<LiveComment>();
		initIntent();
		initView();
		getData();
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/** Reads the stream URL and channel data from the intent; falls back to the RTMP URL. */
	private void initIntent() {
		Intent intent = getIntent();
		if ("".equals(intent.getStringExtra("videoUrl"))
				|| null == intent.getStringExtra("videoUrl")) {

			videoUrl = intent.getStringExtra("RTMPUrl");

		} else {
			videoUrl = intent.getStringExtra("videoUrl");
		}

		// ID, name and logo come straight from the extras; ID becomes LChID, used by every comment
		// request.
		LChID = intent.getStringExtra("ID");
		name = intent.getStringExtra("name");
		logo = intent.getStringExtra("logo");
	}

	private void initView() {
		initeTitle();
		// A ten-character name becomes its first seven characters followed by three dots; names of
		// eight or fewer characters are kept whole.
		if (!TextUtils.isEmpty(name) && name.length()>8) {
			name=name.substring(0, 7)+"...";
		}
		setTitle(name + "");
		title_bar_search = (ImageView) findViewById(R.id.title_bar_search);
		title_bar_search.setVisibility(View.VISIBLE);
		title_bar_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any exception thrown while building or sending the share is swallowed, so a
				// failing share does nothing visible.
				try {
				BaseShare bs = new BaseShare(LiveViedeoDetailActivity.this,name, "",
						"http://portal.example/Share/Live.aspx?id="+LChID, logo, "99", "");
				bs.oneShare();
				}catch(Exception e){
					
				}
			}
		});

		l_yinliang = (RelativeLayout) findViewById(R.id.gesture_volume_layout);
		l_liangdu = (RelativeLayout) findViewById(R.id.gesture_bright_layout);
		img_yinliang = (ImageView) findViewById(R.id.gesture_iv_player_volume);
		t_yinliang = (TextView) findViewById(R.id.geture_tv_volume_percentage);
		t_liangdu = (TextView) findViewById(R.id.geture_tv_bright_percentage);
		// Volume is read once here; onScroll reads it again on each move, so changes made with the
		// hardware keys are picked up.
		aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		maxVolume = aManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volume = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		ll_mediacontroller = (LinearLayout) findViewById(R.id.ll_mediacontroller);
		start = (ImageButton) findViewById(R.id.ib_video_play);
		start.setOnClickListener(this);
		fangda = (ImageButton) findViewById(R.id.ib_video_fullscreen);
		fangda.setOnClickListener(this);
		time_start = (TextView) findViewById(R.id.mediacontroller_time_current);
		time_length = (TextView) findViewById(R.id.mediacontroller_time_total);
		videoBar = (SeekBar) findViewById(R.id.fl_video_progress_bar);
		// Disabled here and not enabled again in this class, so the user cannot drag the bar to a
		// position.
		videoBar.setEnabled(false);
		mSurfaceView = (SurfaceView) findViewById(R.id.video_view);
		mLoadingView = findViewById(R.id.video_loading);
		tv_jiexi = (TextView) findViewById(R.id.tv_jiexi);
		il_head = (LinearLayout) findViewById(R.id.il_head);

		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		mPullRefreshScrollView.setOnRefreshListener(mOnRefreshListener);
		lv_commnent = (MyListView) findViewById(R.id.lv_commnent);
		// The adapter gets a Messenger wrapping handler, so anything it sends is handled by
		// handler's cases on the UI thread.
		adapter = new LiveCommentAdapter(this, mComments, new Messenger(handler));
		lv_commnent.setAdapter(adapter);
		ll_foots = (LinearLayout) findViewById(R.id.ll_foots);
		fl_frame = (FrameLayout) findViewById(R.id.fl_frame);
		View popplview = getLayoutInflater().inflate(
				R.layout.pinglun_popupwindow, null);
		// Bound before the PopupWindow is built, so the holder exists when ll_foots or a reply
		// message opens the popup.
		initpwpl(popplview, 1);
		pwpl = new PopupWindow(popplview, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// A focusable popup with a background drawable can take text input and closes on an
		// outside touch or the back key.
		pwpl.setFocusable(true);
		pwpl.setBackgroundDrawable(new BitmapDrawable());

		ll_foots.setOnClickListener(this);
		fl_frame.setOnClickListener(this);
		fl_frame.setLongClickable(true);
		detector.setIsLongpressEnabled(true);
		fl_frame.setOnTouchListener(this);
		observer = fl_frame.getViewTreeObserver();
		// The frame size is known only after layout; the listener removes itself after the first
		// pass and stores the size used for onScroll's fifths and brightness scale.
		observer.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				fl_frame.getViewTreeObserver().removeGlobalOnLayoutListener(
						this);
				playerWidth = fl_frame.getWidth();
				playerHeight = fl_frame.getHeight();
			}
		});
		try {
			// If LibVLC fails to load, mMediaPlayer stays null, and every player call in this
			// class is guarded by a null check.
			mMediaPlayer = VLCInstance.getLibVlcInstance();

		} catch (LibVlcException e) {
			e.printStackTrace();
		}

		mSurfaceHolder = mSurfaceView.getHolder();
		mSurfaceHolder.setFormat(PixelFormat.RGBX_8888);
		mSurfaceHolder.addCallback(this);
		if (mMediaPlayer != null) {
			mMediaPlayer.eventVideoPlayerActivityCreated(true);
			EventHandler eventHandler = EventHandler.getInstance();
			// mVlcHandler receives LibVLC player events until onDestroy removes it.
			eventHandler.addHandler(mVlcHandler);
		}
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mSurfaceView.setKeepScreenOn(true);
		// Playback starts before the surface exists; surfaceCreated attaches the surface later.
		if (mMediaPlayer != null)
			mMediaPlayer.playMRL(videoUrl);
		videoBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Only user drags seek; the once-per-second setProgress from mHandler reports
				// fromUser false and would otherwise call setTime on every refresh.
				if (fromUser) {
					if (mMediaPlayer != null) {
						if (!mMediaPlayer.isPlaying())
							mMediaPlayer.play();
						mMediaPlayer.setTime(progress);
					}
				}
			}
		});
	}

	/** Binds the views of the comment/reply popup. */
	private void initpwpl(View view, int type) {
		mppvh = new MyPopPlViewHolder();
		mppvh.huifu_ll = (LinearLayout) view.findViewById(R.id.huifu_ll);
		mppvh.plpop_btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		mppvh.plpop_btn_submit = (Button) view.findViewById(R.id.btn_ok);
		mppvh.ews_luntan_pinglun_shenfen = (TextView) view
				.findViewById(R.id.news_luntan_pinglun_shenfen);
		mppvh.plpop_edit_content = (EditText) view
				.findViewById(R.id.et_edit_content);
		// All three controls route to onClick, which has cases for btn_ok and btn_cancel but none
		// for huifu_ll.
		mppvh.plpop_btn_cancel.setOnClickListener(this);
		mppvh.plpop_btn_submit.setOnClickListener(this);
		mppvh.huifu_ll.setOnClickListener(this);
	}

	/**
	 * Holds the popup's views so onClick and handler can read the typed text and set the heading.
	 */
	static class MyPopPlViewHolder {
		public Button plpop_btn_cancel = null;
		public Button plpop_btn_submit = null;
		public EditText plpop_edit_content = null;
		public TextView ews_luntan_pinglun_shenfen=null;
		public LinearLayout huifu_ll =null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping pending messages stops the self-rescheduling time refresh from touching views
		// after destroy.
		mHandler.removeCallbacksAndMessages(null);
		if (mMediaPlayer != null) {
			mMediaPlayer.eventVideoPlayerActivityCreated(false);
			EventHandler eventHandler = EventHandler.getInstance();
			eventHandler.removeHandler(mVlcHandler);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Reruns the resize with the last stored values so the surface fits the new display size
		// after rotation.
		setSurfaceSize(mVideoWidth, mVideoHeight, mVideoVisibleWidth,
				mVideoVisibleHeight, mSarNum, mSarDen);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (mMediaPlayer != null) {
			mSurfaceHolder = holder;
			// Attaching with this activity registers it as the IVideoPlayer that receives
			// setSurfaceSize calls.
			mMediaPlayer.attachSurface(holder.getSurface(), this);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

		mSurfaceHolder = holder;
		if (mMediaPlayer != null) {
			mMediaPlayer.attachSurface(holder.getSurface(), this);
		}
		// Zero-width changes are ignored; otherwise the surface's pixel size replaces the stored
		// video size until the player reports again.
		if (width > 0) {
			mVideoHeight = height;
			mVideoWidth = width;
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mMediaPlayer != null) {
			mMediaPlayer.detachSurface();
		}
	}

	/**
	 * Called by the player when the video size is known; the resize runs on the UI thread.
	 */
	@Override
	public void setSurfaceSize(int width, int height, int visible_width,
			int visible_height, int sar_num, int sar_den) {
		mVideoHeight = height;
		mVideoWidth = width;
		mVideoVisibleHeight = visible_height;
		mVideoVisibleWidth = visible_width;
		mSarNum = sar_num;
		mSarDen = sar_den;
		// Removing a pending HANDLER_SURFACE_SIZE first makes rapid reports collapse into one
		// resize using the latest values.
		mHandler.removeMessages(HANDLER_SURFACE_SIZE);
		mHandler.sendEmptyMessage(HANDLER_SURFACE_SIZE);
	}

	private void changeSurfaceSize() {
		// Starts from the full display size and shrinks one side so the view keeps the chosen
		// aspect ratio.
		@SuppressWarnings("deprecation")
		int dw = getWindowManager().getDefaultDisplay().getWidth();
		@SuppressWarnings("deprecation")
		int dh = getWindowManager().getDefaultDisplay().getHeight();

		double ar;
		// For a 1280x720 video on a 1080x1920 portrait display, ar is about 1.78 and dar 0.56, so
		// BEST_FIT keeps dw 1080 and sets dh to 1080 / 1.78 = 607.
		ar = (double) mVideoWidth / (double) mVideoHeight;
		double dar = (double) dw / (double) dh;

		switch (mCurrentSize) {
		case SURFACE_BEST_FIT:
			if (dar < ar) {
				dh = (int) (dw / ar);
			} else {
				dw = (int) (dh * ar);
			}
			break;
		case SURFACE_FIT_HORIZONTAL:
			dh = (int) (dw / ar);
			break;
		case SURFACE_FIT_VERTICAL:
			dw = (int) (dh * ar);
			break;
		case SURFACE_16_9:
			ar = 16.0 / 9.0;
			if (dar < ar)
				dh = (int) (dw / ar);
			else
				dw = (int) (dh * ar);
			break;
		case SURFACE_4_3:
			ar = 4.0 / 3.0;
			if (dar < ar)
				dh = (int) (dw / ar);
			else
				dw = (int) (dh * ar);
			break;
		case SURFACE_ORIGINAL:
			dh = mVideoHeight;
			dw = mVideoWidth;
			break;
		}

		// The buffer keeps the video's own size while the layout params set the view to dw by dh,
		// so frames are scaled to the view.
		mSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
		ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
		lp.width = dw;
		lp.height = dh;
		mSurfaceView.setLayoutParams(lp);
		mSurfaceView.invalidate();
	}

	/**
	 * Matches no case in mHandler, so receiving it only runs the refresh block, which posts it
	 * again one second later.
	 */
	private static final int HANDLER_REFRESH_TIME = 0;

	private Handler mVlcHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Player events carry their type in the Bundle's event int; only MediaPlayerPlaying is
			// acted on, as a HANDLER_BUFFER_END that hides the loading view.
			if (msg == null || msg.getData() == null)
				return;
			switch (msg.getData().getInt("event")) {
			case EventHandler.MediaPlayerPlaying:
				mHandler.removeMessages(HANDLER_BUFFER_END);
				mHandler.sendEmptyMessage(HANDLER_BUFFER_END);
				break;
			default:
				break;
			}
		}
	};

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_BUFFER_START:
				showLoading();
				break;
			case HANDLER_BUFFER_END:
				hideLoading();
				break;
			case HANDLER_SURFACE_SIZE:

				changeSurfaceSize();
				break;
			}
			// Whichever case ran, when a player exists the bar and times are refreshed and
			// HANDLER_REFRESH_TIME is posted again, so after the first message a one-second loop
			// runs until onDestroy clears it.
			if (mMediaPlayer == null)
				return;
			int time = (int) mMediaPlayer.getTime();
			int length = (int) mMediaPlayer.getLength();
			// getTime and getLength are milliseconds cast to int; with the length as max, the
			// bar's progress is the position in ms.
			videoBar.setMax(length);
			videoBar.setProgress(time);
			showVideoTime(time, length);
			mHandler.removeMessages(HANDLER_REFRESH_TIME);
			mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH_TIME, 1000);
		}
	};

	private void showLoading() {
		mLoadingView.setVisibility(View.VISIBLE);
		// tv_jiexi is hidden in both the loading and the loaded state.
		tv_jiexi.setVisibility(View.GONE);
	}

	private void hideLoading() {
		mLoadingView.setVisibility(View.GONE);
		tv_jiexi.setVisibility(View.GONE);
	}

	/**
	 * Shows the current position and the total length.
	 * 
	 * @param time
	 * @param length
	 */
	private void showVideoTime(int time, int length) {
		time_start.setText(LiveViedeoDetailActivity.millisToString(time));
		time_length.setText(LiveViedeoDetailActivity.millisToString(length));
	}

	/**
	 * Formats milliseconds as m:ss or h:mm:ss.
	 * 
	 * @param millis
	 * @return
	 */
	public static String millisToString(long millis) {
		// Works on the absolute value and restores the sign at the end; -3723000 ms gives 3723 s,
		// so sec 3, min 2, hours 1, printed as -1:02:03.
		boolean negative = millis < 0;
		millis = Math.abs(millis);

		millis /= 1000;
		int sec = (int) (millis % 60);
		millis /= 60;
		int min = (int) (millis % 60);
		millis /= 60;
		int hours = (int) millis;

		String time;
		// Locale.US with pattern 00 pads minutes and seconds to two ASCII digits whatever the
		// device locale.
		DecimalFormat format = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		format.applyPattern("00");
		// millis now holds whole hours, so under an hour that field is dropped: 125000 ms prints
		// as 2:05.
		if (millis > 0) {
			time = (negative ? "-" : "") + hours + ":" + format.format(min)
					+ ":" + format.format(sec);
		} else {
			time = (negative ? "-" : "") + min + ":" + format.format(sec);
		}
		return time;
	}

	private void hideView() {
		// Waits three seconds on a new thread, then hides the controller bar and marks it hidden.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(3000);
					ll_mediacontroller.setVisibility(View.GONE);
					isMedia = true;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}).start();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mMediaPlayer != null) {
			// Stops rather than pauses, lets the screen sleep and shows the same icon onClick sets
			// after pausing.
			mMediaPlayer.stop();
			mSurfaceView.setKeepScreenOn(false);
			start.setImageDrawable(getResources().getDrawable(
					R.drawable.dt_standard_palys_zanting));
		}
	}

	/**
	 * True while in landscape fullscreen; the back key uses it to return to portrait instead of
	 * finishing.
	 */
	private boolean isState;

	/**
	 * Static mirror of isState, set at the same points.
	 */
	public static boolean orientation = false;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.fl_frame:
			// isMedia is flipped in both branches, so each tap alternates between showing and
			// hiding the bar.
			if (isMedia == true) {
				ll_mediacontroller.setVisibility(View.VISIBLE);
				isMedia = (isMedia == false) ? true : false;
			} else {
				ll_mediacontroller.setVisibility(View.GONE);
				isMedia = (isMedia == false) ? true : false;
			}
			break;
		case R.id.ib_video_play:
			if (mMediaPlayer == null)
				break;
			// The icon follows the new state: the paused icon after pausing, the other one after
			// playing.
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.pause();
				start.setImageDrawable(getResources().getDrawable(
						R.drawable.dt_standard_palys_zanting));

			} else {
				mMediaPlayer.play();
				start.setImageDrawable(getResources().getDrawable(
						R.drawable.dt_standard_palys_bofang));

			}
			break;
		case R.id.ib_video_fullscreen:
			// Any requested orientation other than landscape, including unspecified, counts as
			// portrait and switches to fullscreen.
			if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				mCurrentSize = SURFACE_BEST_FIT;
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				il_head.setVisibility(View.GONE);
				mPullRefreshScrollView.setVisibility(View.GONE);
				ll_foots.setVisibility(View.GONE);
				isState = true;
				fangda.setImageDrawable(getResources().getDrawable(
						R.drawable.dt_standard_bt_no_fullscreen));
				orientation = true;

			} else {
				mCurrentSize = SURFACE_BEST_FIT;
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				fangda.setImageDrawable(getResources().getDrawable(
						R.drawable.dt_standard_bt_fullscreen));
				il_head.setVisibility(View.VISIBLE);
				mPullRefreshScrollView.setVisibility(View.VISIBLE);
				ll_foots.setVisibility(View.VISIBLE);
				isState = false;
				orientation = false;
			}
			// changeSurfaceSize reads the display size at call time, which may still be the old
			// orientation; onConfigurationChanged resizes again when it is delivered.
			changeSurfaceSize();

			break;
		case R.id.ll_foots:
			// Commenting needs a logged-in user; without one, a toast and LoginActivity appear
			// instead of the popup.
			if (null == Assistant.getUserInfoByOrm(getApplicationContext())) {
				Toast.makeText(getApplicationContext(), "\u8bf7\u5148\u767b\u5f55!",
						Toast.LENGTH_SHORT).show();
				startActivity(new Intent(getApplicationContext(),
						LoginActivity.class));
			} else {
				// 200 marks a new comment for insertComment and for the post-result case in
				// handler.
				insertComment = 200;
				openpwpl();
				mppvh.ews_luntan_pinglun_shenfen.setText("\u8bc4\u8bba");
			}
			break;
		case R.id.btn_ok:
			// The field is cleared and the popup closed before the reply arrives; handler hides
			// the keyboard once the result comes in.
			String comment = mppvh.plpop_edit_content.getText().toString();
			insertComment(comment);
			mppvh.plpop_edit_content.setText("");
			pwpl.dismiss();
			break;
		case R.id.btn_cancel:
			// Cancel resets both mode codes, so neither a comment nor a reply is pending.
			insertRplay = 0;
			insertComment = 0;
			pwpl.dismiss();
			imm.hideSoftInputFromWindow(mppvh.plpop_edit_content.getWindowToken(), 0);
			break;
		}

	}

	private int insertComment;
	protected boolean isDown = true;

	/** Sends a new comment (insertComment == 200) or a reply (insertRplay == 300). */
	private void insertComment(String comment) {
		// Only the exact empty string is rejected; whitespace-only text is posted.
		if ("".equals(comment)) {
			Toast.makeText(getApplicationContext(), "\u8bc4\u8bba\u4e0d\u80fd\u4e3a\u7a7a!", Toast.LENGTH_SHORT)
					.show();
		} else {
			UserInfoModel user = Assistant
					.getUserInfoByOrm(getApplicationContext());
			String url = "";
			// insertComment takes precedence over insertRplay; comments carry LID and an empty
			// PID, while replies carry an empty LID and the parent pid.
			if (insertComment == 200) {

				try {
					url = "http://portal.example/interface/LiveActiveAPI.ashx?action=InserLiveComment&LID="
							+ LChID
							+ "&CommentContent="
							+ URLEncoder.encode(comment, "utf-8")
							+ "&UserGUID="
							+ user.getUserGUID() + "&UserIP=&StID=0&PID=";
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

			} else if (insertRplay == 300) {
				try {
					url = "http://portal.example/interface/LiveActiveAPI.ashx?action=InserLiveComment&LID=&CommentContent="
							+ URLEncoder.encode(comment, "utf-8")
							+ "&UserGUID="
							+ user.getUserGUID()
							+ "&UserIP=&StID=0&PID="
							+ pid;
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

			}
			// If neither code is set, url stays empty and is still passed to requestData.
			requestData(getApplicationContext(), url, new Messenger(handler),
					API.INSERT_COMMENT, API.INSERT_COMMENT_MESSENGER,
					ActiveHttpService.class);

		}
	}

	private void openpwpl() {
		// Shows the popup at the bottom centre of details_main; callers set the heading after
		// opening it.
		pwpl.showAtLocation((View) findViewById(R.id.details_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key press clears both comment modes, not only back.
		insertRplay = 0;
		insertComment = 0;
		// Back in fullscreen restores portrait and the header, list and footer; otherwise the
		// activity finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (isState) {// leave fullscreen instead of closing
				mCurrentSize = SURFACE_BEST_FIT;
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				changeSurfaceSize();
				il_head.setVisibility(View.VISIBLE);
				mPullRefreshScrollView.setVisibility(View.VISIBLE);
				ll_foots.setVisibility(View.VISIBLE);
				isState = false;
				orientation = false;
			} else {
				finish();

			}

		}

		// Returns false for every key without calling super.
		return false;
	}

	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// gesture finished: reset and hide the volume/brightness overlays
			GESTURE_FLAG = 0;
			mBrightness = -0.1f;
			l_yinliang.setVisibility(View.GONE);
			l_liangdu.setVisibility(View.GONE);
		}

		// onDown returns false, so the detector reports ACTION_DOWN as unhandled and fl_frame
		// still processes the tap itself, reaching onClick.
		return detector.onTouchEvent(event);
	}

	private boolean firstScroll;

	
	@Override
	public boolean onDown(MotionEvent arg0) {
		firstScroll = true;// the first scroll event decides the gesture type
		return false;
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// downX and downY come from the first touch of the drag; y is the current finger position.
		float downX = e1.getX();
		float downY = e1.getY();
		int y = (int) e2.getY();

		// Only the first scroll after onDown picks the gesture: a mostly horizontal move means
		// progress, otherwise the start point picks volume in the right two fifths or brightness
		// in the left two fifths; with playerWidth 1000, that is x above 600 or below 400, and a
		// start in the middle leaves GESTURE_FLAG at 0.
		if (firstScroll) {
			if (Math.abs(distanceX) >= Math.abs(distanceY)) {
				GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
			} else if (downX > playerWidth * 3.0 / 5.0) // right part: volume
			{
				l_yinliang.setVisibility(View.VISIBLE);
				l_liangdu.setVisibility(View.GONE);
				GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
			} else if (downX < playerWidth * 2.0 / 5.0) // left part: brightness
			{
				l_liangdu.setVisibility(View.VISIBLE);
				l_yinliang.setVisibility(View.GONE);
				GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
			}
		}
		if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
			if (Math.abs(distanceX) > Math.abs(distanceY)) {
				// distanceX is the previous x minus the current x, so a positive value is a move
				// left that steps back 3, and a move right steps forward 3 up to videoToTalTime
				// minus 10.
				if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {
					if (playingTime > 3) {
						playingTime -= 3;
					} else
						playingTime = 0;
				} else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {
					if (playingTime < videoToTalTime - 16) {
						playingTime += 3;
					} else
						playingTime = videoToTalTime - 10;
				}
				if (playingTime < 0) {
					playingTime = 0;
				}
			}

		} else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
			// distanceY is positive when the finger moves up, raising the volume one step up to
			// maxVolume; a downward move lowers it towards 0, showing the mute icon at 0.
			volume = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (Math.abs(distanceY) > Math.abs(distanceX)) {
				if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {
					if (volume < maxVolume) {
						volume++;
					}
					img_yinliang.setImageDrawable(getResources().getDrawable(
							R.drawable.dt_standard_palys_sound));
				} else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME) && volume > 0) {
					volume--;

					if (volume == 0) {
						img_yinliang.setImageDrawable(getResources()
								.getDrawable(R.drawable.dt_standard_palys_mute));
					}
				}
				// Integer division: volume 7 of maxVolume 15 shows 46%.
				int percentage = (volume * 100) / maxVolume;
				t_yinliang.setText(percentage + "%");
				aManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}

		} else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
			// The base is read once per drag; a negative screenBrightness, meaning the system
			// default, or 0 becomes 0.5.
			if (mBrightness < 0) {
				mBrightness = getWindow().getAttributes().screenBrightness;
				if (mBrightness <= 0.00f)
					mBrightness = 0.50f;
				if (mBrightness < 0.01f)
					mBrightness = 0.01f;

			}
			WindowManager.LayoutParams windowParams = getWindow().getAttributes();
			// Brightness follows the total drag from the start point, not each event: dragging up
			// half the player height from base 0.5 gives 1.0, and the result is clamped to 0.01 to
			// 1.0.
			windowParams.screenBrightness = mBrightness + (downY - y) / playerHeight;
			if (windowParams.screenBrightness > 1.0f) {
				windowParams.screenBrightness = 1.0f;
			} else if (windowParams.screenBrightness < 0.01f)
				windowParams.screenBrightness = 0.01f;
			getWindow().setAttributes(windowParams);
			t_liangdu.setText(((int) (windowParams.screenBrightness * 100)) + "%");
		}
		// Cleared after the first event so the rest of the drag keeps the chosen gesture.
		firstScroll = false;
		return false;
	}

	

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 404:
				// Case 404 ends the refresh animation and shows msg.obj as the message text.
				mPullRefreshScrollView.onRefreshComplete();
				Toast.makeText(LiveViedeoDetailActivity.this,
						(String) msg.obj,
						Toast.LENGTH_SHORT).show();
				break;
			case 1000:// result of posting a comment or reply
				// A post counts as done only when obj equals Success; isDown is then set so
				// getData reloads the first page and replaces the list.
				if ("Success".equals(msg.obj)) {
					isDown = true;
					if (insertComment == 200) {
						Toast.makeText(getApplicationContext(), "\u8bc4\u8bba\u6210\u529f!",
								Toast.LENGTH_SHORT).show();
					} else if (insertRplay == 300) {
						Toast.makeText(getApplicationContext(), "\u56de\u590d\u6210\u529f!",
								Toast.LENGTH_SHORT).show();
					}
					getData();
				}
				// The keyboard and both mode codes are reset whatever the result.
				imm.hideSoftInputFromWindow(mppvh.plpop_edit_content.getWindowToken(), 0);
				insertComment = 0;
				insertRplay = 0;
				break;
			case 300:// reply to a comment
				// Switches to reply mode with the pid and name from the message bundle, then opens
				// the popup headed with that name.
				insertRplay = 300;
				Bundle replyData = msg.getData();
				pid = replyData.getString("pid");
				openpwpl();
				mppvh.ews_luntan_pinglun_shenfen.setText("\u56de\u590d:"+replyData.getString("name"));

				break;
			case 2000:
				// The adapter is set again before jumping to the position carried in obj.
				lv_commnent.setAdapter(adapter);
				int position = (Integer) msg.obj;
				lv_commnent.setSelection(position);
				break;
			case 0:
				// obj is the TextView itself; its text must parse as an int or parseInt throws,
				// and the shown count rises by one locally.
				TextView tv_zan = (TextView) msg.obj;
				String zanText = tv_zan.getText().toString();
				int zanCount = Integer.parseInt(zanText);
				tv_zan.setText((zanCount + 1) + "");
				break;
			case 505:
				// Case 505 ends the refresh animation and shows a fixed toast.
				mPullRefreshScrollView.onRefreshComplete();
				Toast.makeText(LiveViedeoDetailActivity.this,
						"\u6682\u65e0\u66f4\u591a\u6570\u636e", Toast.LENGTH_SHORT).show();
				break;
			case 100:
				mPullRefreshScrollView.onRefreshComplete();
				// The loaded list arrives as the first element of the list extra; isDown replaces
				// mComments, otherwise the page is appended after the loaded entries.
				Bundle listData = msg.getData();
				ArrayList result = listData.getCharSequenceArrayList("list");
				List<LiveComment> loadedComments = (List<LiveComment>) result.get(0);
				if (isDown) {
					mComments.clear();
					mComments.addAll(loadedComments);
				} else {
					mComments.addAll(loadedComments);
				}
				adapter.setData(mComments);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	};

	/** Loads the newest comments (isDown) or the next page after the loaded ones. */
	private void getData() {
		String url = "";
		// With 20 comments loaded, the non-isDown branch sends dtop 20 and top 10, asking for the
		// next ten after those already shown.
		if (isDown == true) {
			isDown = true;
			String top = "10";
			url = "http://portal.example/interface/LiveActiveAPI.ashx?action=GetLiveCommentDown&StID=0&top="
					+ top + "&LID=" + LChID;

		} else {
			isDown = false;
			String top = "10";
			String dtop = mComments.size() + "";
			url = "http://portal.example/interface/LiveActiveAPI.ashx?action=GetLiveCommentUp&StID=0&LID="
					+ LChID + "&dtop=" + dtop + "&top=" + top;
		}
		// Results reach handler, where case 100 merges them using isDown as it stands when the
		// reply arrives.
		requestData(getApplicationContext(), url, new Messenger(handler), API.GET_LIVECOMMENT_LIST,
				API.GET_LIVECOMMENT_MESSENGER,
				ActiveHttpService.class);
	}

	private OnRefreshListener2<ScrollView> mOnRefreshListener = new OnRefreshListener2<ScrollView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			String updatedTime = DateTool.getCurrentTime();
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(updatedTime);
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setRefreshingLabel("\u6b63\u5728\u5237\u65b0");
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setPullLabel("\u4e0b\u62c9\u5237\u65b0");
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setReleaseLabel("\u91ca\u653e\u5f00\u59cb\u5237\u65b0");
			// Without a connection the refresh indicator is closed at once and no request is sent.
			if (Assistant.IsContectInterNet(LiveViedeoDetailActivity.this, false)) {
				isDown = true;
				getData();
			} else {
				mPullRefreshScrollView.onRefreshComplete();
			}
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			DateTool.getCurrentTime();
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setRefreshingLabel("\u6b63\u5728\u52a0\u8f7d");
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setPullLabel("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setReleaseLabel("\u91ca\u653e\u5f00\u59cb\u52a0\u8f7d");
			if (Assistant.IsContectInterNet(LiveViedeoDetailActivity.this, false)) {
				// Pull-up sets isDown false so getData asks for the page after the loaded comments
				// and case 100 appends it.
				isDown = false;
				getData();
			} else {
				mPullRefreshScrollView.onRefreshComplete();
			}
		}

	};

}
