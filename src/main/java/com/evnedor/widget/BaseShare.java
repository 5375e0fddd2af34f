/*
 * Shares one news item through ShareSDK to WeChat Moments, WeChat, Sina Weibo, QZone, QQ or SMS,
 * and reacts to the result. The constructor settles the title, content, page URL and image URL,
 * using defaults for missing values. Each share method copies these into one shared ShareParams
 * object, picks a platform and calls share. oneShare wires a ShareDialog so a list tap runs one
 * share method, dismisses the dialog and posts a notification that the handler cancels a second
 * later. This object is also the result listener: success shows a toast and may create a
 * ShowJiFen, while cancel and error are logged.
 */
package com.evnedor.widget;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evnedor.jinrichenzhou.activity.userscore.ShowJiFen;
import com.evnedor.jinrichenzhou.activity.userscore.UserScoreConstant;
import com.evnedor.jinrichenzhou.base.ShareDialog;
import com.evnedor.jinrichenzhou.util.Assistant;
import com.example.calendar.R;

import java.util.HashMap;

/**
 * 基于 ShareSDK 的多平台分享
 */
public class BaseShare implements PlatformActionListener {

	private Context mContext;
	private ShareDialog shareDialog;

	// 分享标题
	private String strTitle;
	// 分享内容
	private String strContent;
	// 分享回指URL
	private String strPageUrl;
	// 分享图片
	private String strLogoUrl;
	/**
	 * Shared by every share method and never reset, so a value set by one call stays for a later
	 * call that does not set it; for example, a Url set by ShareWeibo remains when ShareQQZone
	 * runs.
	 */
	private Platform.ShareParams sp = new Platform.ShareParams();
	/**
	 * The no-arg Handler runs on the Looper of the thread that builds this object. Any message
	 * cancels the notification whose manager and id showNotification stored.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			nm.cancel(id);
		}
	};
	private int id;
	private NotificationManager nm;

	public BaseShare(Context context, String strTitle, String strContent,
			String strPageUrl, String strLogoUrl, String strTypedir,
			String strID) {
		this.mContext = context;
		// A value counts as given only with at least two characters, so "A" or "" falls back to
		// the default title.
		if (!TextUtils.isEmpty(strTitle) && strTitle.length() > 1) {
			this.strTitle = strTitle;
		} else {
			this.strTitle = "示例资讯";
		}
		if (!TextUtils.isEmpty(strContent) && strContent.length() > 1) {
			this.strContent = strContent;
		} else {
			// Falls back to the title chosen above, the default when none was given.
			this.strContent = this.strTitle;
		}
		// Type "99" keeps the caller's page URL unchanged; any other type builds the page from
		// strID, so strID "42" ends the URL with guid=42.
		if ("99".equals(strTypedir)) {
			this.strPageUrl = strPageUrl;

		} else {
			this.strPageUrl = "http://share.example/Share/Shares.aspx?guid="
					+ strID;
		}

		if (!TextUtils.isEmpty(strLogoUrl) && strLogoUrl.length() > 1) {
			this.strLogoUrl = strLogoUrl;
		} else {
			this.strLogoUrl = "http://share.example/APP/ic_launcher.png";
		}
	}

	/**
	 * 分享到微博
	 */
	public void ShareWeibo() {
		// Weibo uses the content, not the title, as its title.
		sp.setTitle(strContent);
		if (!strPageUrl.isEmpty()) {
			sp.setTitleUrl(strPageUrl);
			sp.setSiteUrl(strPageUrl);
			sp.setUrl(strPageUrl);
		}
		sp.setText(strContent);
		if (!strLogoUrl.isEmpty()) {
			sp.setImageUrl(strLogoUrl);
		}
		sp.setSite(mContext.getString(R.string.app_name));
		// Unlike the other share methods, this one has no try/catch, so an exception reaches the
		// caller.
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		weibo.SSOSetting(true);
		weibo.setPlatformActionListener(this);
		weibo.share(sp);
	}

	/**
	 * 分享到QQ
	 */
	public void ShareQQ() {
		try {
			sp.setTitle(strTitle);
			if (!strPageUrl.isEmpty()) {
				sp.setTitleUrl(strPageUrl);
				sp.setSiteUrl(strPageUrl);
			}
			sp.setText(strContent);
			// The page URL becomes Url only when an image URL exists; the constructor always
			// supplies a non-empty image URL, so this branch runs.
			if (!strLogoUrl.isEmpty()) {
				sp.setImageUrl(strLogoUrl);
				sp.setUrl(strPageUrl);
			}
			sp.setSite(mContext.getString(R.string.app_name));
			sp.setShareType(Platform.SHARE_WEBPAGE);
			Platform qq = ShareSDK.getPlatform(QQ.NAME);
			qq.setPlatformActionListener(this);
			qq.share(sp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享到QQ空间
	 */
	public void ShareQQZone() {
		try {
			sp.setTitle(strTitle);
			if (!strPageUrl.isEmpty()) {
				sp.setTitleUrl(strPageUrl);
				sp.setSiteUrl(strPageUrl);
			}
			sp.setText(strContent);
			if (!strLogoUrl.isEmpty()) {
				sp.setImageUrl(strLogoUrl);
			}
			sp.setSite(mContext.getString(R.string.app_name));
			sp.setShareType(Platform.SHARE_WEBPAGE);
			Platform qzone = ShareSDK.getPlatform(QZone.NAME);
			qzone.setPlatformActionListener(this);
			qzone.share(sp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享到微信
	 */
	public void ShareWeiXin() {
		try {
			sp.setTitle(strTitle);
			if (!strPageUrl.isEmpty()) {
				sp.setTitleUrl(strPageUrl);
				sp.setSiteUrl(strPageUrl);
				sp.setUrl(strPageUrl);
			}
			sp.setText(strContent);
			if (!strLogoUrl.isEmpty()) {
				sp.setImageUrl(strLogoUrl);
			}
			sp.setSite(mContext.getString(R.string.app_name));
			sp.setShareType(Platform.SHARE_WEBPAGE);
			Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
			wechat.setPlatformActionListener(this);
			wechat.share(sp);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享到微信朋友圈
	 */
	public void ShareFriends() {
		try {
			sp.setTitle(strTitle);
			if (!strPageUrl.isEmpty()) {
				sp.setTitleUrl(strPageUrl);
				sp.setSiteUrl(strPageUrl);
				sp.setUrl(strPageUrl);
			}
			sp.setText(strContent);
			if (!strLogoUrl.isEmpty()) {
				sp.setImageUrl(strLogoUrl);
			}
			sp.setSite(mContext.getString(R.string.app_name));
			sp.setShareType(Platform.SHARE_WEBPAGE);
			Platform friends = ShareSDK.getPlatform(WechatMoments.NAME);
			friends.setPlatformActionListener(this);
			friends.share(sp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 短信分享
	 */
	public void shareShortMessage() {

		try {
			sp.setTitle(strTitle);
			if (!strPageUrl.isEmpty()) {
				sp.setTitleUrl(strPageUrl);
				sp.setSiteUrl(strPageUrl);
				sp.setUrl(strPageUrl);
			}
			// The URL is appended directly after the content with no separator, so content "News"
			// becomes "News" followed at once by the URL.
			sp.setText(strContent + strPageUrl);
			if (!strLogoUrl.isEmpty()) {
				sp.setImagePath(strLogoUrl);
				sp.setImageUrl(strLogoUrl);
			}
			sp.setSite(mContext.getString(R.string.app_name));
			sp.setShareType(Platform.SHARE_WEBPAGE);
			// No listener is set here, so this object's callbacks are not attached for SMS.
			Platform shortMessage = ShareSDK.getPlatform(ShortMessage.NAME);
			shortMessage.share(sp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void oneShare() {
		// Each call builds a fresh dialog and replaces shareDialog.
		shareDialog = new ShareDialog(mContext);

		shareDialog.setCancelButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shareDialog.dismiss();
			}
		});

		shareDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String type = "";
				// Positions 0 to 5 map to Moments, WeChat, Weibo, QZone, QQ and SMS. Any other
				// position shares nothing, but the dialog is still dismissed and a notification is
				// posted with an empty platform name.
				switch (position) {
				case 0:
					ShareFriends();
					type = "微信朋友圈";
					break;
				case 1:
					ShareWeiXin();
					type = "微信";
					break;
				case 2:
					ShareWeibo();
					type = "新浪微博";
					break;
				case 3:
					ShareQQZone();
					type = "QQ空间";
					break;
				case 4:
					ShareQQ();
					type = "QQ";
					break;
				case 5:
					shareShortMessage();
					type = "短信";
					break;

				default:
					break;
				}
				shareDialog.dismiss();
				showNotification(0, type + "分享操作正在后台进行...");

			}
		});
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Log.d("xf", "-------" + action);

	}

	@Override
	public void onComplete(Platform platform, int arg1,
			HashMap<String, Object> arg2) {
		Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();

		// Points are handled only when user info exists and ScoreMap contains key "100103"; user
		// info is fetched a second time to pass to ShowJiFen.
		if (Assistant.getUserInfoByOrm(mContext) != null) {
			if (UserScoreConstant.ScoreMap.containsKey("100103")) {
				new ShowJiFen(mContext, "100103", "1", "1",
						Assistant.getUserInfoByOrm(mContext));
			}
		}
	}

	@Override
	public void onError(Platform platform, int arg1, Throwable throwable) {
		// String.valueOf turns a null message into "null".
		Log.d("xf", String.valueOf(throwable.getMessage()));
	}

	@SuppressWarnings("deprecation")
	private void showNotification(long cancelTime, String text) {
		// Any failure while posting is printed and swallowed, so the share already started is
		// unaffected.
		try {
			Context appContext = mContext.getApplicationContext();
			nm = (NotificationManager) appContext
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// A fixed id lets a new notification replace the previous one, which is cancelled and
			// then reposted under the same id.
			id = 0x09D89D8A;
			nm.cancel(id);

			long when = System.currentTimeMillis();
			Notification notice = new Notification(R.drawable.ic_launcher,
					text, when);
			PendingIntent contentIntent = PendingIntent.getActivity(appContext,
					0, new Intent(), 0);
			notice.setLatestEventInfo(appContext, "分享操作正在后台进行...", text,
					contentIntent);
			// FLAG_AUTO_CANCEL replaces all other flags and removes the notification when it is
			// tapped.
			notice.flags = Notification.FLAG_AUTO_CANCEL;

			nm.notify(id, notice);
			// 一秒后由 handler 取消该通知
			handler.sendEmptyMessageDelayed(0x001, 1000);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
