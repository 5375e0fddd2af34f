/*
 * Collects the constants for the goods, order, comment, search and contact-address calls. For each
 * feature it defines a message string, an integer API code and one or two endpoint URLs. Interface
 * fields are implicitly public static final, so these compile-time constants are inlined into
 * callers, and changing a value means recompiling them. Each feature keeps its constants side by
 * side. The integer codes in this interface are all distinct, so a caller can switch on the code
 * to tell replies apart.
 */
package com.evnedor.jinrichenzhou.base;

public interface GoodsAPI extends API {

    // 当前城市地区
    public final static String GOODS_CITY_AREA_MESSAGE = "com.evnedor.jinrichenzhou.baoliao.goodstop_baoliao.message";
    /**
     * Code 210 sits outside the 1xx range used by most goods calls; whatever number a new feature
     * takes must stay distinct from every other code here.
     */
    public final static int GOODS_CITY_AREA__API = 210;
    public final static String API_GOODS_CITY_AREA_URL = "http://api.news.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";

    public final static String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.jinrichenzhou.goodsmore.goodsindex.message";
    public final static int GOODSMORE_GOODSINDEX_API = 410;
    public final static String API_GOODSMORE_GOODSINDEX_URL = "http://api.news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";

    /**
     * Same GoodsIndexAPI handler as the entry above; the UP variant changes only the action name,
     * inserting ShangLa before ForAllGoods.
     */
    public final static String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.jinrichenzhou.goodsmore.goodsindex_up.message";
    /**
     * Kept adjacent to 410 so the pair reads as one feature with two directions.
     */
    public final static int GOODSMORE_GOODSINDEX_UP_API = 411;
    public final static String API_GOODSMORE_GOODSINDEX_UP_URL = "http://api.news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";

    public final static String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodsindex.message";
    public final static int GOODS_GOODSINDEX_API = 116;
    /**
     * Same URL text as API_GOODS_GOODSLIST_DOWN_URL below, yet the two carry different codes (116
     * and 101) and different messages.
     */
    public final static String API_GOODS_GOODSINDEX_URL = "http://api.news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";

    // 商品列表
    public final static String GOODS_GOODSLIST_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodslist.message";
    public final static int GOODS_GOODSLIST_API = 101;
    /**
     * The list feature has one code and one message but two URLs; the caller picks DOWN or UP, and
     * nothing in the code 101 records which one was used.
     */
    public final static String API_GOODS_GOODSLIST_DOWN_URL = "http://api.news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
    public final static String API_GOODS_GOODSLIST_UP_URL = "http://api.news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";

    //商品类型列表
    public final static String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodstype_goodslist.message";
    public final static int GOODS_GOODSTYEP_GOODSLIST__API = 109;
    /**
     * The UP URL is declared before the plain one here, the reverse of the goods list above; both
     * go to the GoodsListAPI handler.
     */
    public final static String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL = "http://api.news.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";
    public final static String API_GOODS_GOODSTYEP_GOODSLIST_URL = "http://api.news.example/interface/GoodsListAPI.ashx?action=GetGoodsList";

    // 商品详情
    public final static String GOODS_GOODSDETAIL_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodsdetail.message";
    public final static int GOODS_GOODSDETAIL_API = 102;
    public final static String API_GOODS_GOODSDETAIL_URL = "http://api.news.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";

    // 商品类型
    public final static String GOODS_GOODSTYPE_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodstype.message";
    public final static int GOODS_GOODSTYPE_API = 104;
    public final static String API_GOODS_GOODSTYPE_URL = "http://api.news.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";

    // 订单提交
    public final static String GOODS_GOODSORDER_INSERT_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodssubmit.message";
    public final static int GOODS_GOODSORDER_INSERT_API = 103;
    /**
     * Orders, deletion and the per-user order list all share the GoodsOrdersAPI handler and differ
     * only in the action parameter.
     */
    public final static String API_GOODS_GOODSORER_INSERT_URL = "http://api.news.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";

    // 订单删除
    public final static String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodssubmit.message";
    public final static int GOODS_GOODSORDERDEL_API = 107;
    public final static String API_GOODS_GOODSORDERDEL_URL = "http://api.news.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";

    // 我的订单
    public final static String GOODS_GOODSORDERS_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodsorders.message";
    public final static int GOODS_GOODSORDERS_API = 105;
    public final static String API_GOODS_GOODSORDERS_URL = "http://api.news.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";

    // 提交评论
    public final static String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodscomm_insert.message";
    public final static int GOODS_GOODSCOMM_INSERT__API = 108;
    /**
     * Inserting a comment, listing comments and the pull-up comment list under GOODS_COMMENT all
     * use the GoodsCommentAPI handler.
     */
    public final static String API_GOODS_GOODSCOMM_INSERT_URL = "http://api.news.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";

    // 评论列表
    public final static String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.jinrichenzhou.goods.goodscommlist.message";
    public final static int GOODS_GOODSCOMMLIST_API = 106;
    public final static String API_GOODS_GOODSCOMMLIST_URL = "http://api.news.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";

    // 搜索商品
    public final static String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.jinrichenzhou.goods.search_goodslist.message";
    public final static int GOODS_SEARCH_GOODSLIST__API = 110;
    public final static String API_GOODS_SEARCH_GOODSLIST_URL = "http://api.news.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";

    // 收货地址列表
    public final static String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.jinrichenzhou.goods.contacts_address.message";
    public final static int GOODS_CONTACTS_ADDRESS__API = 111;
    /**
     * The contact-address endpoints use the path segment Interface with a capital I, while the
     * goods endpoints use interface. All five address calls share one handler and vary only by
     * action.
     */
    public final static String API_GOODS_CONTACTSADDRESS_URL = "http://api.news.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";

    // 设置默认地址
    public final static String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE = "com.evnedor.jinrichenzhou.goods.default_contacts_address.message";
    public final static int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
    public final static String API_GOODS_DEFAULT_CONTACTSADDRESS_URL = "http://api.news.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";

    // 删除地址
    public final static String GOODS_DEL_CONTACTSADDRESS_MESSAGE = "com.evnedor.jinrichenzhou.goods.del_contacts_address.message";
    /**
     * Codes 111 to 115 cover the address feature, but delete (112) and set-default (113) are
     * declared in the reverse order of their numbers.
     */
    public final static int GOODS_DEL_CONTACTSADDRESS__API = 112;
    public final static String API_GOODS_DELCONTACTSADDRESS_URL = "http://api.news.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";

    // 添加地址
    public final static String GOODS_ADD_CONTACTSADDRESS_MESSAGE = "com.evnedor.jinrichenzhou.goods.add_contacts_address.message";
    public final static int GOODS_ADD_CONTACTSADDRESS__API = 114;
    public final static String API_GOODS_ADD_CONTACTSADDRESS_URL = "http://api.news.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";

    // 更新地址
    public final static String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE = "com.evnedor.jinrichenzhou.goods.update_contacts_address.message";
    public final static int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
    public final static String API_GOODS_UPDATE_CONTACTSADDRESS_URL = "http://api.news.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";


    public final static String GOODS_COMMENT_MESSAGE = "com.evnedor.jinrichenzhou.goods.comment.message";
    public final static int GOODS_COMMENT_API = 408;
    /**
     * Unlike its neighbours, this URL constant lacks the API_ prefix. It targets the Shangla
     * action of the handler used by API_GOODS_GOODSCOMMLIST_URL.
     */
    public final static String GOODS_COMMENT_URL = "http://api.news.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";

    // 商品类型数据比对
    public final static String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.jinrichenzhou.goodstype.compare.message";
    public final static int GOODSTYPE_COMPARE_API = 409;
    /**
     * CompareAPI is also the handler behind OPENPIC_COMPARE_API_URL in StartPageAPI; this entry
     * asks for the CompareChannelData action instead.
     */
    public final static String GOODSTYPE_COMPARE_API_URL = "http://api.news.example/interface/CompareAPI.ashx?action=CompareChannelData";

}
