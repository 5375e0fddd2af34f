/*
 * Gives fragments a shared way to ask background services for remote data, along with analytics
 * page tracking and a database helper lifecycle. Each request method builds an explicit Intent for
 * one service class and adds an integer "api" code, the request URL, the caller's Messenger under
 * a method-specific key, and the query fields. It then hands the Intent to Context.startService
 * and returns at once. No result comes back through these methods, so the Messenger is the only
 * handle the caller gives the service for anything it sends back. getHelper creates the ORMLite
 * helper lazily and onDestroy releases it, and both work on the one dataHelper field.
 */
package com.evnedor.jinrichenzhou.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evnedor.jinrichenzhou.service.ADHttpService;
import com.evnedor.jinrichenzhou.service.BaoLiaoHttpService;
import com.evnedor.jinrichenzhou.service.DianBoService;
import com.evnedor.jinrichenzhou.service.GoodsHttpService;
import com.evnedor.jinrichenzhou.service.HttpService;
import com.evnedor.jinrichenzhou.service.IndexHttpService;
import com.evnedor.jinrichenzhou.service.NewsHttpService;
import com.evnedor.jinrichenzhou.service.UserCenterHttpService;
import com.evnedor.jinrichenzhou.service.UserReadTimeService;
import com.evnedor.jinrichenzhou.service.WenZhengHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Subclasses that override onResume, onPause or onDestroy must call super, because the analytics
 * start/end pairing and the helper release happen only in these overrides.
 */
public class BaseFragment extends Fragment {

	public View view;
	/**
	 * This field is null until getHelper first runs, and null again after onDestroy releases the
	 * helper. Only a helper obtained through getHelper is matched by the release in onDestroy.
	 */
	public DataHelper dataHelper;

	/**
	 * serviceClass fixes which component the intent starts. The type parameter T only types that
	 * Class object and adds no check, so the caller must pass an api code, messengerKey and url
	 * that the chosen service actually reads.
	 */
	public <T> void requestData(Context context,
			String url,
			Messenger messenger,
			int api,
			String messengerKey,
			Class<T> serviceClass) {
		Intent intent = new Intent(context, serviceClass);
		// api travels as an int extra, and the service must read it as an int. The same number can
		// mean different things in different services.
		intent.putExtra("api", api);
		// The Messenger goes under the caller-supplied messengerKey, not a fixed name, so the
		// target service must look it up with the same string. serviceClass is the explicit
		// component the intent targets.
		intent.putExtra(messengerKey, messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	public void onResume() {
		super.onResume();
		// The runtime class name is used instead of a fixed string, so each subclass is reported
		// as its own page.
		MobclickAgent.onPageStart(this.getClass().getName());
	}

	public void onPause() {
		super.onPause();
		// The page name must match onPageStart exactly. A subclass that skips super.onPause leaves
		// its page open in the analytics session.
		MobclickAgent.onPageEnd(this.getClass().getName());
	}

	/**
	 * 获取网络消息
	 * 首次加载时 chid、sign 按原意传递；分页加载时 chid 作为 dtop，sign 作为 chid，str 作为 sign
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param chid
	 * @param sign
	 * @param str
	 * @param state
	 * @param messenger
	 * @param parentId
	 */
	public void get_new_list(Context context, String url, String top,
			String chid, String sign, String str, String state,
			Messenger messenger, String parentId) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 3);
		// The receiving service can find the Messenger only under this exact literal key. Extra
		// keys are case-sensitive strings.
		intent.putExtra("com.evnedor.jinrichenzhou.activity.news.news_activity.message",
				messenger);
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		// parentId is sent on every call, outside the branch, spelled with a lower-case d.
		// get_channel_list sends "parentID" instead, which is a different key.
		intent.putExtra("parentId", parentId);
		// Only an empty state counts as a first load; a null state fails "".equals and takes the
		// paging branch. Example: state "", chid "12", sign "s" sends chid=12 and sign=s with no
		// dtop. State "up", chid "12", sign "34", str "s" sends dtop=12, chid=34, sign=s.
		if ("".equals(state)) {
			// 首次加载
			intent.putExtra("top", top);
			intent.putExtra("chid", chid);
			intent.putExtra("sign", sign);
		} else {
			// top is sent the same way in both branches; only the keys that chid, sign and str go
			// out under change.
			intent.putExtra("top", top);
			intent.putExtra("dtop", chid);
			intent.putExtra("chid", sign);
			intent.putExtra("sign", str);
		}
		context.startService(intent);
	}

	/**
	 * 获取视频列表，仅在 type 为 up 时传递 dtop
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param dtop
	 * @param ChannelID
	 * @param type
	 * @param messenger
	 */
	public void get_video_list(Context context, String url, String StID,
			String top, String dtop, String ChannelID, String type,
			Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		// api 10 goes to HttpService, while the other list requests above use NewsHttpService. The
		// key pairing the api code with the service is fixed by the class passed to the Intent.
		intent.putExtra("api", 10);
		intent.putExtra("com.evnedor.congzuo.setting.VideoList.message",
				messenger);
		intent.putExtra("StID", StID);
		intent.putExtra("top", top);
		intent.putExtra("url", url);
		intent.putExtra("type", type);
		intent.putExtra("ChannelID", ChannelID);
		// dtop is added only when type is exactly "up". Any other value, including null or "down",
		// omits the dtop key entirely rather than sending an empty one.
		if ("up".equals(type)) {
			intent.putExtra("dtop", dtop);
		}
		context.startService(intent);
	}

	/**
	 * 直播和点播 获取初始化频道列表
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_all_channel_list(Context context, 
			String url,
			Messenger messenger) {
		Intent intent = new Intent(context, DianBoService.class);
		// get_all_channel_list and get_tuijian_programs differ only in api code (101 vs 102) and
		// messenger key. Both send nothing but url, so any query data can travel only inside the
		// URL.
		intent.putExtra("api", 101);
		intent.putExtra("com.evnedor.jinrichenzhou.dianbo.allchannel.messeger",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	/**
	 * 直播和点播 获取推荐节目
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_tuijian_programs(Context context, 
			String url,
			Messenger messenger) {
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", 102);
		intent.putExtra("com.evnedor.jinrichenzhou.dianbo.tuijian.messeger",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	/**
	 * 摇一摇 获取金币数
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_shake_gold(Context context, String url, Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		// The three shake methods use api 29, 33 and 30 on HttpService, each with its own
		// messenger key. Each sends only url.
		intent.putExtra("api", 29);
		intent.putExtra("com.evnedor.congzuo.yaoyaole.SHAKEGOLD.message",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	/**
	 * 摇一摇获取规则
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_shake_rule(Context context, String url, Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 33);
		intent.putExtra("com.evnedor.congzuo.weather.SHAKERULE.message",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	/**
	 * 摇一摇获取奖品列表信息
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_shake_prize(Context context, String url, Messenger messenger){
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", 30);
		intent.putExtra("com.evnedor.congzuo.yaoyaole.SHAKEPRIZE.message",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	public void get_all_baoliao(Context context, String url, String top,
			String dtop, String stid, String sign, Messenger messenger) {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		// Every argument is forwarded unconditionally. There is no first-load branch, so a null or
		// empty dtop is sent as given.
		intent.putExtra("api", 201);
		intent.putExtra("com.evnedor.jinrichenzhou.baoliao.all_baoliao.message",
				messenger);

		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		// stid goes out as "StID" and sign as lower-case "sign". get_my_baoliao below uses a
		// capital-S "Sign", which is a different key.
		intent.putExtra("StID", stid);
		intent.putExtra("sign", sign);

		context.startService(intent);

	}

	public void get_my_baoliao(Context context, String url, String guid,
			String sign, Messenger messenger) {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", 202);
		intent.putExtra("com.evnedor.jinrichenzhou.baoliao.my_baoliao.message",
				messenger);

		intent.putExtra("url", url);
		// guid and sign go out as "UserGUID" and "Sign", both capitalised.
		intent.putExtra("UserGUID", guid);
		intent.putExtra("Sign", sign);

		context.startService(intent);

	}


	/**
	 * 获取报纸资讯列表
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param pagesId
	 * @param top
	 * @param dtop
	 * @param messenger
	 */
	public void getNewspaperInfo(Context context, 
			String url,
			String num,
			String pagesId, 
			String top,
			String dtop,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		// api 854 on NewsHttpService. pagesId is sent as "PagesID", and dtop is put on every call,
		// even for a first page.
		intent.putExtra("api", 854);
		intent.putExtra("com.evnedor.jinrichenzhou.NEWSLIST", messenger);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("PagesID", pagesId);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}



	/**
	 * 查询直播节目单
	 * @param context
	 * @param url
	 * @param sign
	 * @param messenger
	 */
	public void get_live_channels(Context context, String url, String sign, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		// get_live_channels (api 60) and get_today_list (api 61) share one messenger key. Only the
		// api code separates the two requests.
		intent.putExtra("api", 60);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.livevideo.message", messenger);
		
		intent.putExtra("url", url);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 单个频道节目单
	 * @param context
	 * @param url
	 * @param week
	 * @param chidID
	 * @param dtop
	 * @param messenger
	 */
	public void get_today_list(Context context, String url, String week, String chidID, String dtop,
			Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 61);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.livevideo.message", messenger);
		
		intent.putExtra("url", url);
		intent.putExtra("dtop", dtop);
		intent.putExtra("week", week);
		// chidID goes out as "LChID"; week and dtop are passed through unchanged.
		intent.putExtra("LChID", chidID);
		context.startService(intent);
		
	}
	/**
	 * 精品点播
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_jingpin(Context context,String url, Messenger messenger){
		Intent intent = new Intent(context, NewsHttpService.class);
		// Only url and the Messenger travel with this request; api 62 selects it.
		intent.putExtra("api", 62);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.dianbo.message",
				messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	
	
	/**
	 * 查询频道列表
	 * @param context
	 * @param url
	 * @param pId
	 * @param stId
	 * @param messenger
	 */
	public void get_channel_list(Context context, String url, String pId, String stId, Messenger messenger){
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 5);
		intent.putExtra("com.evnedor.jinrichenzhou.channel.list.message", messenger);
		intent.putExtra("url", url);
		// pId is sent as "parentID" and stId as "StID".
		intent.putExtra("parentID", pId);
		intent.putExtra("StID", stId);
		context.startService(intent);
	}
	
	/**
	 * 获取首页列表接口
	 * @param context
	 * @param url
	 * @param StID
	 * @param num
	 * @param top
	 * @param dtop
	 * @param sign
	 * @param state
	 * @param ID
	 * @param messenger
	 */
	public void get_index_list(Context context, 
			String url,
			String StID,
			String num,
			String top, 
			String dtop,
			String sign, 
			String state,
			String ID,
			Messenger messenger){
		Intent intent = new Intent(context, IndexHttpService.class);
		// Every argument is forwarded without any branching on state. The same set of keys goes
		// out for first and later pages, and dtop is sent even when empty.
		intent.putExtra("api", 100);
		intent.putExtra("com.evnedor.jinrichenzhou.index.list.message", messenger);
		intent.putExtra("state", state);
		intent.putExtra("ID", ID);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("num", num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 获取广告列表
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param Chid
	 * @param ADtype
	 * @param ADFor
	 * @param IsIndexAD
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_list(Context context, 
			String url,
			String StID,
			String Chid,
			String ADtype, 
			String ADFor, 
			String IsIndexAD,
			String sign,
			Messenger messenger){
		Intent intent = new Intent(context, ADHttpService.class);
		// api 1000 here targets ADHttpService. get_my_sub_new_list also sends 1000, but to
		// NewsHttpService, so a code is not unique across services.
		intent.putExtra("api", 1000);
		intent.putExtra("com.evnedor.jinrichenzhou.ad.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ADType", ADtype);
		intent.putExtra("ADFor", ADFor);
		// Chid is spelled with a lower-case d here. get_ad_compare sends "ChID", which is a
		// separate key.
		intent.putExtra("Chid", Chid);
		intent.putExtra("IsIndexAD", IsIndexAD);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}
	
	/**
	 *获取广告对比
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ChID
	 * @param ADType
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_compare(Context context,
			String url,
			String StID,
			String ChID, 
			String ADType, 
			String sign,
			Messenger messenger){
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", 1001);
		intent.putExtra("com.evnedor.jinrichenzhou.ad.compare.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		// ChID has a capital D here, unlike the "Chid" key in get_ad_list.
		intent.putExtra("ChID", ChID);
		
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 上报广告点击
	 * @param context
	 * @param url
	 * @param OPType
	 * @param OPID
	 * @param OPName
	 * @param UserGUID
	 * @param Device
	 * @param System
	 * @param Resolution
	 * @param Network
	 * @param CarrierOperator
	 * @param StID
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_click(Context context, 
			String url,
			String OPType,
			String OPID,
			String OPName, 
			String UserGUID,
			String Device,
			String System, 
			String Resolution,
			String Network,
			String CarrierOperator,
			String StID,
			String sign,
			Messenger messenger){
		Intent intent = new Intent(context, ADHttpService.class);
		// All twelve string arguments, url included, are forwarded under keys matching their
		// parameter names. Device, network and carrier details come from the caller rather than
		// being gathered here.
		intent.putExtra("api", 1002);
		intent.putExtra("com.evnedor.jinrichenzhou.ad.click.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("OPType", OPType);
		intent.putExtra("OPID", OPID);
		intent.putExtra("OPName", OPName);
		intent.putExtra("UserGUID", UserGUID);
		
		intent.putExtra("Device", Device);
		// Inside this method the String parameter System hides java.lang.System. Any System.* call
		// added here must be written as java.lang.System.
		intent.putExtra("System", System);
		intent.putExtra("Resolution", Resolution);
		intent.putExtra("Network", Network);
		intent.putExtra("CarrierOperator", CarrierOperator);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	// ------------------购物车-----------------------
	// 1 获取已提交订单
	public void get_order_list(Context context, String url, String userId,
			String typeId, String sign, Messenger messenger) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 105);
		intent.putExtra("com.evnedor.jinrichenzhou.goods.goodsorders.message",
				messenger);
		intent.putExtra("url", url);
		// userId goes out as "userGUID" with a lower-case u, and typeId goes out as "PayStatus".
		intent.putExtra("userGUID", userId);
		intent.putExtra("PayStatus", typeId);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	// 2 提交订单
	public void submit_order(Context context, String url, String[] param,
			Messenger messenger) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		// param is read by fixed position from index 0 to 12, so it needs at least 13 elements. A
		// shorter array throws ArrayIndexOutOfBoundsException before startService runs, a null
		// array throws NullPointerException, and elements past index 12 are ignored.
		intent.putExtra("api", 103);
		intent.putExtra("com.evnedor.jinrichenzhou.goods.goodssubmit.message",
				messenger);
		intent.putExtra("url", url);
		// The positions are the contract: for example, param[7] goes out as GoodsID and param[12]
		// as sign. Swapping two entries silently sends each value under the other's key.
		intent.putExtra("userGUID", param[0]);
		intent.putExtra("BuyNum", param[1]);
		intent.putExtra("ContactsPerson", param[2]);
		intent.putExtra("ContactsPhone", param[3]);
		intent.putExtra("IsRealObject", param[4]);
		intent.putExtra("DispatchingAddress", param[5]);
		intent.putExtra("DispatchingTime", param[6]);
		intent.putExtra("GoodsID", param[7]);
		intent.putExtra("SinglePrice", param[8]);
		intent.putExtra("TotalPrice", param[9]);
		intent.putExtra("StID", param[10]);
		intent.putExtra("ReMark", param[11]);
		intent.putExtra("sign", param[12]);
		context.startService(intent);
	}

	// 3 读取联系人地址信息
	public void get_Contacts_AddressList(Context context, String url,
			String stId, String userguid, Messenger messenger) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", 111);
		intent.putExtra(
				"com.evnedor.jinrichenzhou.goods.contacts_address.message",
				messenger);
		intent.putExtra("url", url);
		// stId goes out as "StID" and userguid as "UserGUID".
		intent.putExtra("StID", stId);
		intent.putExtra("UserGUID", userguid);

		context.startService(intent);
	}
	
	/**
	 * 获取内部机构列表
	 * 
	 * @param context
	 * @param url
	 * @param userId
	 * @param top
	 * @param dtop
	 * @param messenger
	 */
	public void get_my_sub_new_list(Context context,
			String url, 
			String userId, 
			String top,
			String dtop,
			Messenger messenger){
		Intent intent = new Intent(context, NewsHttpService.class);
		// This is the second use of api 1000, here on NewsHttpService. The service class in the
		// Intent is what keeps it apart from the advert list request.
		intent.putExtra("api", 1000);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.subscribe.message", messenger);
		intent.putExtra("UserGUID", userId);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}
	
	/**
	 * 获取我的配置列表
	 * 
	 * @param context
	 * @param url
	 * @param userId
	 * @param num
	 * @param dtop
	 * @param messenger
	 */
	public void get_my_rep_new_list(Context context,
			String url, 
			String userId, 
			String num,
			String dtop,
			Messenger messenger){
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 5001);
		intent.putExtra("com.evnedor.jinrichenzhou.setting.activity.subscribe.IndexMySubFragement.message", messenger);
		intent.putExtra("UserGUID", userId);
		intent.putExtra("url", url);
		// num goes out as "Num" with a capital N, while other methods here use lower-case "num".
		intent.putExtra("Num", num);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}
	
	/**
	 * 获取采集首页数据
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param dtop
	 * @param state
	 * @param stid
	 * @param messenger
	 */
	public void get_cj_index_news_list(Context context,
			String url,
			String id,
			String dtop,
			String state,
			String stid, 
			Messenger messenger){
		Intent intent = new Intent(context, IndexHttpService.class);
		intent.putExtra("api", 10001);
		intent.putExtra("com.evnedor.jinrichenzhou.index.new.news.list.message", messenger);
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		intent.putExtra("stid", stid);
		// Both branches put id under "num". Only a non-empty or null state also adds dtop.
		// Example: state "" with dtop "99" sends no dtop, while state "up" sends dtop=99. stid is
		// sent under lower-case "stid".
		if ("".equals(state)) {
			intent.putExtra("num", id);
		}else{
			intent.putExtra("num", id);
			intent.putExtra("dtop", dtop);
		}
		context.startService(intent);
	}
	
	/**
	 * 公交线路实时查询
	 * @param context
	 * @param url
	 * @param messenger
	 */
	public void get_bus_collection(Context context, String url, Messenger messenger){
		Intent intent = new Intent(context, DianBoService.class);
		// api 109 shares DianBoService with the channel and recommendation requests (101, 102),
		// and only url is sent.
		intent.putExtra("api", 109);
		intent.putExtra("com.evnedor.jinrichenzhou.bus.GETBUSLINE.message", messenger);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	/**
	 * 获取我的收藏列表
	 * 
	 * @param context
	 * @param url
	 * @param type
	 * @param st_id
	 * @param guid
	 * @param messenger
	 */
	public void get_collects_list(Context context,
			String url,
			String type,
			String st_id,
			String guid, 
			Messenger messenger){
		Intent intent = new Intent(context, UserCenterHttpService.class);
		// url is put before api here. The order of putExtra calls does not matter because extras
		// are looked up by key.
		intent.putExtra("url", url);
		intent.putExtra("api", 14);
		intent.putExtra("com.evnedor.jinrichenzhou.GetCollectsList.message", messenger);
		// type goes out as "CollectType", st_id as lower-case "stid", and guid as "UserGUID".
		intent.putExtra("CollectType", type);
		intent.putExtra("stid", st_id);
		intent.putExtra("UserGUID", guid);
		context.startService(intent);
	}
	
	/**
	 * 向后台添加用户收藏单个资讯操作
	 * 
	 * @param context
	 * @param url
	 * @param collectType
	 * @param stid
	 * @param collectID
	 * @param userGUID
	 * @param user_name
	 * @param messenger
	 */
	public void add_user_collects(Context context,
			String url,
			String collectType, 
			String stid,
			String collectID,
			String userGUID,
			String user_name,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		// Collection requests on UserCenterHttpService use api 12 to add, 13 to delete and 14 to
		// list, each with its own messenger key. user_name goes out as "userName".
		intent.putExtra("api", 12);
		intent.putExtra("com.evnedor.jinrichenzhou.userCollects.message", messenger);
		intent.putExtra("CollectType", collectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", collectID);
		intent.putExtra("UserGUID", userGUID);
		intent.putExtra("userName", user_name);
		context.startService(intent);
	}

	/**
	 * 向后台请求删除单个收藏
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void del_user_collects(Context context,
			String url,
			String id,
			Messenger messenger){
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", 13);
		intent.putExtra("com.evnedor.jinrichenzhou.userDelCollects.message", messenger);
		// Only the record id travels, under "ID"; no user or station id accompanies the delete.
		intent.putExtra("ID", id);
		context.startService(intent);
	}
	
	/**
	 * Acquires the helper once per fragment, using getActivity() as the context, so the first call
	 * must happen while the fragment is attached. Later calls return the cached instance without
	 * taking another reference.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = 
					OpenHelperManager.getHelper(getActivity(), DataHelper.class);
		}
		return dataHelper;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check releases only when getHelper actually acquired a helper, keeping
		// OpenHelperManager's acquire and release counts paired. Clearing the field makes any
		// later getHelper acquire again instead of returning a released helper.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}
	
	/*******************************政务*********************************/

	/**
	 * 获取问政列表接口
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param stid
	 * @param sign
	 * @param messenger
	 */
	public void getWenZhengListByUp(Context context, String url, String top,
			String dtop, String stid, String sign, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", 305);
		intent.putExtra("com.evnedor.jinrichenzhou.wenzheng.list_up_wenzheng.message",
				messenger);
		// state is fixed to "up" here with api 305, while getWenZhengListByDown uses "down" with
		// 304. Only this up variant carries dtop.
		intent.putExtra("state", "up");
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);

		intent.putExtra("StID", stid);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 获取问政列表接口
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param stid
	 * @param sign
	 * @param messenger
	 */
	public void getWenZhengListByDown(Context context, String url, String top,
			String stid, String sign, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", 304);
		intent.putExtra(
				"com.evnedor.jinrichenzhou.wenzheng.list_down_wenzheng.message",
				messenger);
		intent.putExtra("state", "down");
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("StID", stid);
		intent.putExtra("sign", sign);

		context.startService(intent);
	}
	
	public void getWenZhengProgress(Context context, String url, String guid, Messenger messenger){
		Intent intent = new Intent(context, WenZhengHttpService.class);
		// api 303 sends just the user GUID, as "UserGUID", plus url.
		intent.putExtra("api", 303);
		intent.putExtra(
				"com.evnedor.jinrichenzhou.wenzheng.my_wenzheng.message",
				messenger);
		intent.putExtra("UserGUID", guid);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	public void get_politicsIndex_info(Context context, String url, String stid, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		// api 313 sends only the station id, as "StID". The mine request below, api 316, sends the
		// user GUID instead.
		intent.putExtra("api", 313);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.HallFragment.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		context.startService(intent);
	}
	
	public void get_politicsMine_info(Context context, String url, String guid, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", 316);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.mine.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", guid);
		context.startService(intent);
	}
	
	public void get_politicsFollow_info(Context context, String url, String stid, String guid,
			String top, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		// This method and get_politicsFollowUp_info send the same api 317 and messenger key. The
		// only difference in their intents is whether a dtop extra is present.
		intent.putExtra("api", 317);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.follow.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserGUID", guid);
		intent.putExtra("top", top);
		context.startService(intent);
	}
	
	public void get_politicsFollowUp_info(Context context, String url, String stid, String guid,
			String top, String dtop, Messenger messenger) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", 317);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.follow.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserGUID", guid);
		intent.putExtra("top", top);
		// This dtop extra is the one key that distinguishes the follow-up request from
		// get_politicsFollow_info.
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}
	
	
	/**
	 * 获取单位列表
	 * @param context
	 * @param url
	 * @param messenger
	 * @param deptId
	 */
	public void get_insitutionData(Context context, String url, Messenger messenger,
			String deptId) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		// deptId goes out as "DeptID". Here the Messenger is the third parameter rather than the
		// last.
		intent.putExtra("api", 314);
		intent.putExtra("com.evnedor.jinrichenzhou.activity.wenzheng.area.message",messenger);
		intent.putExtra("url", url);
		intent.putExtra("DeptID", deptId);
		context.startService(intent);
	}
	
	/****************************设置*****************************/
	public void get_all_settinginfo(Context context,String url,
			Messenger messenger){
		Intent intent = new Intent(context, UserReadTimeService.class);
		// The messenger key is the short "setting_info" rather than a dotted name. The service has
		// to read it under exactly that string, and api 879 selects the request.
		intent.putExtra("setting_info", messenger);
		intent.putExtra("url", url);
		intent.putExtra("api", 879);
		context.startService(intent);
	}
}
