package com.evtator.dingzhi.xiaoniidingzhi.config;

import com.evtator.dingzhi.xiaoniidingzhi.entity.SelectImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Addresses of the backend. Every URL is built on BASE_URL, which points at the stand-in backend
 * on this machine (stubs/backend); the system property "backend.url" may point it elsewhere.
 */
public class CommonUrl {

    /** Base address of the backend, read once; it ends with "/". */
    public static final String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8765/");

    /** Key of the customer-service chat (IM) account. */
    public static final String APP_KEY = "YOUR_APP_KEY";

    /** Pictures and products picked for the scheme being made (TheSecondStepActivity). */
    public static List<SelectImageBean> finalList = new ArrayList<>();

    // 账号
    public static final String USER_LOGIN = BASE_URL + "api/user/login";
    public static final String QQ_LOGIN = BASE_URL + "api/user/oauthlogin";
    public static final String USER_BANGDING = BASE_URL + "api/user/bindphone";
    public static final String SENF_MEAAAGW_API = BASE_URL + "api/user/sendcode";
    public static final String USER_REGISTER_API = BASE_URL + "api/user/register";
    public static final String FIND_PASSWORD_API = BASE_URL + "api/user/findpassword";
    public static final String ED_PASSWORD_API = BASE_URL + "api/user/editpassword";
    public static final String GET_USERINFOR_PAI = BASE_URL + "api/user/info";
    public static final String EDIET_NICK = BASE_URL + "api/user/editnick";
    public static final String SUB_APPROVE = BASE_URL + "api/user/approve";
    public static final String UP_IMAGE = BASE_URL + "api/file/upload";
    /** The user id is appended to this address. */
    public static final String MORE_IMAGE = BASE_URL + "api/file/uploadmore?userid=";

    // 发现、评论、收藏、关注
    public static final String HOTANDATTENTION = BASE_URL + "api/find/list";
    public static final String RECOMMENTPEOPLE = BASE_URL + "api/user/recommend";
    public static final String DISCOVER_DETAILS = BASE_URL + "api/find/detail";
    public static final String COMMENT_LIKE = BASE_URL + "api/find/like";
    public static final String ADD_COMMENT = BASE_URL + "api/find/comment/add";
    public static final String DELE_COMMENT = BASE_URL + "api/find/comment/delete";
    public static final String DELETE_FIND = BASE_URL + "api/find/delete";
    public static final String COLLECTIONSCHEME = BASE_URL + "api/find/collect";
    public static final String COLLECTIONSCHEMELIST = BASE_URL + "api/find/collectlist";
    public static final String COLLECTIONIMAGEVIEW = BASE_URL + "api/image/collect";
    public static final String GETFOLLOWIMAGE = BASE_URL + "api/image/collectlist";
    public static final String DETFOLLOWIMAGE = BASE_URL + "api/image/uncollect";
    public static final String ISSUE = BASE_URL + "api/find/issue";
    public static final String ATTENTION = BASE_URL + "api/tag/follow";
    public static final String ATTEBTIONLIST = BASE_URL + "api/tag/followlist";
    public static final String MINE_ATTENTION = BASE_URL + "api/user/follow";
    public static final String USER_FOLLOWING = BASE_URL + "api/user/home";
    public static final String FANS_LIST = BASE_URL + "api/user/fans";
    public static final String ADDRESSBOOK = BASE_URL + "api/user/addressbook";
    public static final String SMS = BASE_URL + "api/user/invite";
    /** Web page of a post; the FindID is appended. */
    public static final String SHAREFINDURL = BASE_URL + "page/find?findid=";

    // 定制：方案、需求、门店、DIY
    public static final String MADWITEMSCHEME = BASE_URL + "api/scheme/categories";
    public static final String SCHEME = BASE_URL + "api/scheme/list";
    public static final String ALLINDUSTRY = BASE_URL + "api/scheme/filters";
    public static final String FETTYPE = BASE_URL + "api/scheme/types";
    public static final String UPSCHEME = BASE_URL + "api/scheme/add";
    public static final String SCHEMELIST = BASE_URL + "api/scheme/mine";
    public static final String GETSCHEMEINFO = BASE_URL + "api/scheme/info";
    public static final String DESIGNREQUIREMENT = BASE_URL + "api/demand/add";
    public static final String DESIGNLIST = BASE_URL + "api/demand/list";
    public static final String DETLEMENTLIST = BASE_URL + "api/demand/delete";
    public static final String SHOP_API = BASE_URL + "api/shop/list";
    public static final String USERBINDSHOP = BASE_URL + "api/shop/bind";
    public static final String SHOP_RECOMMENT = BASE_URL + "api/shop/goods";
    public static final String PERSONALMADE = BASE_URL + "api/diy/categories";
    public static final String CREATIVITYFONT = BASE_URL + "api/diy/types";
    public static final String PROVIDEIMAGE = BASE_URL + "api/diy/gallery";
    public static final String UPDIY = BASE_URL + "api/diy/save";

    // 商品、搜索、购物车、订单
    public static final String JINGXUAN_API = BASE_URL + "api/goods/tagged";
    public static final String COMPOSIT_LIST = BASE_URL + "api/goods/list";
    public static final String STAIR = BASE_URL + "api/category/tree";
    public static final String Reclassify_URL = BASE_URL + "api/category/children";
    public static final String HOT_SEARCH_API = BASE_URL + "api/search/hot";
    public static final String HSITORY_SEARCH_API = BASE_URL + "api/search/history";
    public static final String ADD_SEARCH_API = BASE_URL + "api/search/add";
    public static final String ALL = BASE_URL + "api/search/goods";
    public static final String SHOPPING_DEL_API = BASE_URL + "api/goods/detail";
    /** Web page with the description of a goods item; the GoodsID is appended. */
    public static final String EX_SHOP = BASE_URL + "page/goodsdesc?goodsid=";
    /** Web page of a goods item for sharing; the GoodsID is appended. */
    public static final String SHOPPING_API = BASE_URL + "page/goods?goodsid=";
    public static final String DEFULT_SKU_GROUP_API = BASE_URL + "api/sku/default";
    public static final String SKU_LIST = BASE_URL + "api/sku/groups";
    public static final String SKU_GROUP_API = BASE_URL + "api/sku/match";
    public static final String IS_COLLECTION = BASE_URL + "api/goods/isfollowed";
    public static final String ADD_COLLECTION = BASE_URL + "api/goods/follow";
    public static final String CANCLE_COLLECT = BASE_URL + "api/goods/unfollow";
    public static final String FOLLOW_SHOPPING = BASE_URL + "api/goods/followlist";
    public static final String ADD_SHOPPING_CART = BASE_URL + "api/cart/add";
    public static final String FROM_SKU_ATONCE_API = BASE_URL + "api/cart/buynow";
    public static final String SHOPPING_CART_API = BASE_URL + "api/cart/list";
    public static final String ADD_SHOPPING_API = BASE_URL + "api/cart/quantity";
    public static final String DELE_SHOPPING_API = BASE_URL + "api/cart/delete";
    public static final String CONFIRM_ORDER_API = BASE_URL + "api/order/lines";
    public static final String CONFRIM_ALL_PRICE_API = BASE_URL + "api/order/price";
    public static final String SUMBIT_ORDER_API = BASE_URL + "api/order/submit";
    public static final String MMEET_ORDER_DISCOUNT = BASE_URL + "api/order/coupons";
    public static final String MINE_ORDER_LIST = BASE_URL + "api/order/list";
    public static final String ORDER_API = BASE_URL + "api/order/detail";
    public static final String CANCEOL_ORDER = BASE_URL + "api/order/cancel";
    public static final String DELE_ORDER = BASE_URL + "api/order/delete";

    // 地址、发票
    public static final String DELFULT = BASE_URL + "api/address/default";
    public static final String DELFULT_ADDRESS_API = BASE_URL + "api/address/list";
    public static final String AREA_API = BASE_URL + "api/area/list";
    public static final String ADD_ADDRESS_API = BASE_URL + "api/address/add";
    public static final String REVAMP_ADDRESS_API = BASE_URL + "api/address/edit";
    public static final String DEFULT_API = BASE_URL + "api/address/setdefault";
    public static final String DELE_ADDRESS_API = BASE_URL + "api/address/delete";
    public static final String AINVOICE_LISTVIEW_API = BASE_URL + "api/invoice/list";
    public static final String ADD_VALUE = BASE_URL + "api/invoice/add";
    public static final String EDIT_INVOICE = BASE_URL + "api/invoice/edit";
    public static final String SETTING_AINVOICE_DEFULT_API = BASE_URL + "api/invoice/setdefault";
    public static final String DELE_AINVOICE = BASE_URL + "api/invoice/delete";

    // 优惠券、积分、礼品、消息
    public static final String DISCOUNT_STATISTICS = BASE_URL + "api/coupon/stats";
    public static final String DISCOUNT_LIST = BASE_URL + "api/coupon/mine";
    public static final String GET_DISCOUNT = BASE_URL + "api/coupon/available";
    public static final String USER_GET_DISCOUNT = BASE_URL + "api/coupon/claim";
    public static final String CONVERSIONLIST = BASE_URL + "api/points/gifts";
    public static final String GETGIFT = BASE_URL + "api/points/exchange";
    public static final String GETGIFT_POINT = BASE_URL + "api/points/exchanges";
    public static final String MINE_INTEGRAL = BASE_URL + "api/points/ledger";
    public static final String GET_GIFT_LIST = BASE_URL + "api/monthgift/list";
    public static final String GET_GIFT = BASE_URL + "api/monthgift/claim";
    public static final String MESSAGE_LIST = BASE_URL + "api/message/categories";
    public static final String MESSAGE_ISREAD = BASE_URL + "api/message/read";
    public static final String MESSAGE2_LIST = BASE_URL + "api/message/list";
}
