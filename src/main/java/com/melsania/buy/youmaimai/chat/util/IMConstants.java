/*
 * Collects the fixed codes the chat module compares against. Two int codes give the side a chat
 * item sits on and three give its send state. The strings name a session type, the subtype within
 * several session kinds, and the content type of a message, including group notices. There are no
 * methods or mutable state, and every field is a public static final compile-time constant, which
 * Java copies into each class that reads it, so changing a value means recompiling those readers
 * as well.
 */
package com.melsania.buy.youmaimai.chat.util;

/**
 * A match against these values is only as strict as the caller's comparison: String.equals is
 * exact and case-sensitive, so "NewFriendCustom" and "newFriendCustom", both defined below, never
 * equal each other.
 */
public class IMConstants {
    /**
     * Nothing in this class reads this string.
     */
    public static final String TAG = "rance";
   /**
    * The five int codes are all different, 1 and 2 for the side and 3 to 5 for the send state, so
    * a plain == test can tell any one of them from the others.
    */
   public static final int CHAT_ITEM_TYPE_LEFT = 1;
   public static final int CHAT_ITEM_TYPE_RIGHT = 2;

   /**
    * The send-state codes carry on from the side codes rather than starting again at 1.
    */
   public static final int CHAT_ITEM_SENDING = 3;
   public static final int CHAT_ITEM_SEND_ERROR = 4;
   public static final int CHAT_ITEM_SEND_SUCCESS = 5;

   //对话类型
   public static final String SESSION_TYPE_BUDDY = "buddy";//好友
   /**
    * Every session-type value in this group differs from the others, so an equals test picks out
    * exactly one constant.
    */
   public static final String SESSION_TYPE_TRANS = "trans";//转账
   public static final String SESSION_TYPE_GROUP = "group";//群聊
   public static final String SESSION_TYPE_BROADCAST = "broadcast";//广播
   /**
    * The name and the value part ways here: what a comparison sees is "myTeam", not "manyou".
    */
   public static final String SESSION_TYPE_MANYOU = "myTeam";
   public static final String SESSION_TYPE_WORK = "work";//工作
   public static final String SESSION_TYPE_SYSTEM = "system";//系统消息
   public static final String SESSION_TYPE_LOGISTICS = "logistics";//物流
   public static final String SESSION_TYPE_RENEWALREMINDER = "renewalReminder";//续费提醒
   public static final String SESSION_TYPE_NEW_FRIEND = "newFriend";//新朋友
   public static final String SESSION_TYPE_SYSTEMWARNING = "systemWarning";//系统警告
   public static final String SESSION_TYPE_PRICECHANGE = "priceChange";//调价
   public static final String SESSION_TYPE_RECEIVABLE = "receivable";//应收
   public static final String SESSION_TYPE_PAYABLE = "payable";//应付
   public static final String SESSION_TYPE_RECEIVEORDERCENTER = "receiveOrderCenter";//接单中心
   /**
    * "news" does not equal the longer values "sendNews" or "mutualSendNews" defined further down,
    * even though all three contain the word.
    */
   public static final String SESSION_TYPE_NEWS = "news";

    //新朋友类型
    public static final String SESSION_TYPE_NEW_FRIEND_CUSTOM = "NewFriendCustom";//新朋友
    /**
     * These four start with a capital N, while the NEWFRIEND_TYPE_ group further down holds the
     * same words starting in lower case, so a value from one group never equals a constant from
     * the other.
     */
    public static final String SESSION_TYPE_NEW_FRIEND_SINGLE = "NewFriendSingle";//新朋友
    public static final String SESSION_TYPE_NEW_FRIEND_SUPPLIER = "NewFriendSupplier";//新朋友
    public static final String SESSION_TYPE_NEW_FRIEND_LOGISTICS = "NewFriendLogistics";//新朋友

    //系统消息类型
    public static final String SYSTEM_TYPE_LOGINPOWER = "loginPower";//登录权限
    /**
     * Account and payment-code changes get a separate string for each add, edit and delete, for
     * example "accountAdd" and "accountEdit", so a single equals check covers only one of the
     * three actions.
     */
    public static final String SYSTEM_TYPE_SESSIONPOWER = "sessionPower";//站内信权限
    public static final String SYSTEM_TYPE_ORDERPOWER = "orderPower";//下单权限
    public static final String SYSTEM_TYPE_ACCOUNTEDIT = "accountEdit";//账户修改
    public static final String SYSTEM_TYPE_ACCOUNTDEL = "accountDel";//账户删除
    public static final String SYSTEM_TYPE_ACCOUNTADD = "accountAdd";//账户添加
    public static final String SYSTEM_TYPE_PAYMENTCODEEDIT = "paymentCodeEdit";//金额码修改
    public static final String SYSTEM_TYPE_PAYMENTCODEDEL = "paymentCodeDel";//金额码删除
    public static final String SYSTEM_TYPE_PAYMENTCODEADD = "paymentCodeAdd";//金额码添加
    public static final String SYSTEM_TYPE_FASTORDERSYSTEMMSG = "fastOrderSystemMsg";//快速下单失败
    public static final String SYSTEM_TYPE_DISMISSBUDDY = "dismissBuddy";//解除好友
    public static final String SYSTEM_TYPE_MODIFYUSERINFO = "modifyUserInfo";//修改个人信息
    public static final String SYSTEM_TYPE_DEPART = "depart";//部门
    public static final String SYSTEM_TYPE_SALEDATA = "saleData";//查看相关销售数据
    public static final String SYSTEM_TYPE_TYPECHANGE = "typeChange";//类型变更
    public static final String SYSTEM_TYPE_MODIFYOSS = "modifyOss";//OSS信息修改
    public static final String SYSTEM_TYPE_GOODSDATA = "goodsData";
    public static final String SYSTEM_TYPE_STOREEXPANSION = "storeExpansion";//扩容信息
    public static final String SYSTEM_TYPE_STATIONCHANGE = "stationChange";//多站点


    //系统警告类型
    public static final String SYSTEMWARNING_TYPE_REGULARREMINDER = "regularReminder";//定时提醒
    /**
     * Warning subtypes share no common prefix or suffix, so each has to be matched in full.
     */
    public static final String SYSTEMWARNING_TYPE_EXPIRATIONREMINDER = "expirationReminder";//保质期提醒
    public static final String SYSTEMWARNING_TYPE_CHECKGOODSCOST = "checkGoodsCost";//核对商品成本
    /**
     * Only this value starts with a capital C; "checkGoodsCost" and "CheckGoodsNoCost" differ both
     * in that letter and in the inserted "No".
     */
    public static final String SYSTEMWARNING_TYPE_CHECKGOODSNOCOST = "CheckGoodsNoCost";//商品无成本
    public static final String SYSTEMWARNING_TYPE_UNSALABLEREMINDER = "unsalableReminder";//滞销提醒

    //物流消息类型
    public static final String LOGISTICS_TYPE_TRUCKAPPOINT = "truckAppoint";//车约定
    public static final String LOGISTICS_TYPE_REACH = "reach";//当前司机已到达
    public static final String LOGISTICS_TYPE_INCEPTORDER = "inceptOrder";//接受订单
    public static final String LOGISTICS_TYPE_REJECTORDER = "rejectOrder";//拒绝订单
    public static final String LOGISTICS_TYPE_SHIPBACK = "shipBack";//退货单
    /**
     * Holds the same string as WORK_TYPE_GOODSSIGNFORWARD, so equals treats the two constants as
     * one value, and a switch over a single string can hold only one case label for it.
     */
    public static final String LOGISTICS_TYPE_GOODSSIGNFORWARD = "goodsSignForward";//转发物流单
    public static final String LOGISTICS_TYPE_START = "start";//启运

    //漫友消息类型
    public static final String MANYOU_TYPE_NOGOODSSALE = "noGoodsSale";//无货销售
    /**
     * "points" is also the start of "pointsRedemption", so a startsWith("points") test would match
     * both, while equals keeps them apart.
     */
    public static final String MANYOU_TYPE_NOGOODSPURCHASE = "noGoodsPurchase";//无货采购
    public static final String MANYOU_TYPE_PRODUCER = "producer";//生产商
    public static final String MANYOU_TYPE_WHOLESALER = "wholesaler";//批发商
    public static final String MANYOU_TYPE_RETAILER = "retailer";//零售商
    public static final String MANYOU_TYPE_RESTAURANT = "restaurant";//餐饮店
    public static final String MANYOU_TYPE_COMMUNICATE = "communicate";//交流
    public static final String MANYOU_TYPE_FASTSHIPPING = "fastShipping";//高速物流
    public static final String MANYOU_TYPE_POINTS = "points";//积分
    public static final String MANYOU_TYPE_GOODSCHANNELFLOW = "goodsChannelFlow";//商品渠道流
    public static final String MANYOU_TYPE_POINTSREDEMPTION = "pointsRedemption";//兑换积分
    public static final String MANYOU_TYPE_FASTORDERGOODS = "fastOrderGoods";//随时报单
    public static final String MANYOU_TYPE_SIMPLEORDERFLOW = "simpleOrderFlow";//简单下单
    public static final String MANYOU_TYPE_RECEIVECUSTOMERORDER = "receiveCustomerOrder";//得到客户的订单

    //工作消息类型
    public static final String WORK_TYPE_ADDNEWFRIENDS = "addNewFriends";//加新朋友
    public static final String WORK_TYPE_SENDNEWS = "sendNews";//发送简讯
    public static final String WORK_TYPE_WAYBILLASSISTANCE = "waybillAssistance";//司机请求协助
    public static final String WORK_TYPE_WAYBILLBINDCONTACTS = "waybillBindContacts";//绑定的联系人
    public static final String WORK_TYPE_COOPERATE = "cooperate";//司机请求协作
    /**
     * The value is all lower case, unlike its camel-case neighbours, so "workCheck" would not
     * equal it.
     */
    public static final String WORK_TYPE_CHECK = "workcheck";//审批
    public static final String WORK_TYPE_FEEAUDIT = "feeAudit";//费用审批
    public static final String WORK_TYPE_OTHERAUDIT = "otherAudit";//其他审批
    public static final String WORK_TYPE_ENTRYAUDIT = "entryAudit";//进入审计
    public static final String WORK_TYPE_INVITESUPPLIER = "inviteSupplier";//邀请供应商
    public static final String WORK_TYPE_INVITECUSTOM = "inviteCustom";//邀请客户
    /**
     * The value contains "Im", which the constant's name leaves out; comparisons see
     * "createImConversation".
     */
    public static final String WORK_TYPE_CREATECONVERSATION = "createImConversation";//创建IM
    /**
     * Same value as LOGISTICS_TYPE_GOODSSIGNFORWARD.
     */
    public static final String WORK_TYPE_GOODSSIGNFORWARD = "goodsSignForward";//转发物流单

    //会员类型
    public static final String MEMBER_TYPE_MEMBEREXPIRE = "memberExpire";//会员到期
    /**
     * Comparisons use this exact spelling, "memeberExpireCharge", as written in both the name and
     * the value.
     */
    public static final String MEMBER_TYPE_MEMEBEREXPIRECHARGE = "memeberExpireCharge";//续费到期
    public static final String MEMBER_TYPE_MEMBERRECHARGE = "memberRecharge";//会员续费
    public static final String MEMBER_TYPE_VOICECHARGE = "voiceCharge";//语音收费
    public static final String MEMBER_TYPE_COMMISSIONCHARGE = "commissionCharge";//提成收费
    public static final String MEMBER_TYPE_PHOTOEXPIRECHARGE = "photoExpireCharge";//图片到期收费

    //新朋友类型
    public static final String NEWFRIEND_TYPE_NEWFRIENDCUSTOM = "newFriendCustom";
    public static final String NEWFRIEND_TYPE_NEWFRIENDSINGLE = "newFriendSingle";
    public static final String NEWFRIEND_TYPE_NEWFRIENDSUPPLIER = "newFriendSupplier";
    public static final String NEWFRIEND_TYPE_NEWFRIENDLOGISTICS = "newFriendLogistics";

    //接单中心类型
    public static final String RECEIVEORDERCENTER_TYPE_SHOPINCEPT = "shopIncept";//接单中心
    public static final String RECEIVEORDERCENTER_TYPE_PLATFORMINCEPT = "platformIncept";//平台接单

    //聊天类型常量
    public static final String CHAT_FILE_TYPE_TEXT = "text";
    /**
     * Plain media kinds use a single lower-case word; most of the business-record shares below end
     * in "Share", though the two goods shares start with "share" instead.
     */
    public static final String CHAT_FILE_TYPE_IMAGE = "image";
    public static final String CHAT_FILE_TYPE_FILE = "file";
    public static final String CHAT_FILE_TYPE_VOICE = "voice";
    public static final String CHAT_FILE_TYPE_MAP = "map";
    public static final String CHAT_FILE_TYPE_ORDER = "order";
    public static final String CHAT_FILE_TYPE_IMCHECKORDER = "imCheckOrder";//商品管理-点击商品核对
    public static final String CHAT_FILE_TYPE_ORDERRECOMMEND = "orderRecommend";//请发送商品订单详情再次购买商品
    public static final String CHAT_FILE_TYPE_STORE = "store";
    public static final String CHAT_FILE_TYPE_OUTBOUNDSHARE = "outboundShare";
    public static final String CHAT_FILE_TYPE_PROCESSSHARE = "processShare";
    public static final String CHAT_FILE_TYPE_INBOUNDSHARE = "inboundShare";
    public static final String CHAT_FILE_TYPE_LOSESHARE = "loseShare";
    public static final String CHAT_FILE_TYPE_INCOMESHARE = "incomeShare";
    /**
     * "shareGoods" is a prefix of "shareGoodsAlbum", so startsWith("shareGoods") would match both
     * of these, while equals separates them.
     */
    public static final String CHAT_FILE_TYPE_GOODSAlbum = "shareGoodsAlbum";
    public static final String CHAT_FILE_TYPE_GOODS = "shareGoods";
    public static final String CHAT_FILE_TYPE_PAYINFOSHARE = "payInfoShare";
    public static final String CHAT_FILE_TYPE_RECEIVEINFOSHARE = "receiveInfoShare";
    public static final String CHAT_FILE_TYPE_SALEINFOSHARE = "saleInfoShare";
    /**
     * Despite the name being close to CHAT_FILE_TYPE_SALEINFOSHARE, this holds "saleDataShare", so
     * the two constants never compare equal.
     */
    public static final String CHAT_FILE_TYPE_SALEINFO_SHARE = "saleDataShare";
    public static final String CHAT_FILE_TYPE_PURCHASEINFOSHARE = "purchaseInfoShare";
    public static final String CHAT_FILE_TYPE_SALERETURNINFOSHARE = "saleReturnInfoShare";
    public static final String CHAT_FILE_TYPE_PURCHASERETURNINFOSHARE = "purchaseReturnInfoShare";
    public static final String CHAT_FILE_TYPE_FEESHARE = "feeShare";
    public static final String CHAT_FILE_TYPE_OTHERPAYSHARE = "otherPayShare";
    public static final String CHAT_FILE_TYPE_OTHERRECEIVESHARE = "otherReceiveShare";
    public static final String CHAT_FILE_TYPE_ALLOCATESHARE = "allocateShare";
    public static final String CHAT_FILE_TYPE_ADJUSTSHARE = "adjustShare";
    public static final String CHAT_FILE_TYPE_INCREASESHARE = "increaseShare";
    public static final String CHAT_FILE_TYPE_FIXEDSHARE = "fixedShare";
    public static final String CHAT_FILE_TYPE_WAYBILLSHARE = "waybillShare";
    public static final String CHAT_FILE_TYPE_REGULAR_SHARE = "regularShare";
    public static final String CHAT_FILE_TYPE_BUSINESSCARD_SHARE = "businessCardShare";

    //邀请成为好友
    public static final String CHAT_FILE_TYPE_MUTUALSENDNEWS = "mutualSendNews";
    //添加请求好友
    public static final String CHAT_FILE_TYPE_ADDFRIENDAUDIT = "addFriendAudit";

    /**
     * These audit types share the "Audit" ending with the work subtypes but are different strings:
     * "feeListAudit" does not equal "feeAudit".
     */
    public static final String CHAT_FILE_TYPE_FEELISTAUDIT = "feeListAudit";

    public static final String CHAT_FILE_TYPE_ADJUSTAUDIT = "adjustAudit";

    public static final String CHAT_FILE_TYPE_INCOMEAUDIT = "incomeAudit";
    /**
     * The value is all lower case, so "atMsg" would not equal it.
     */
    public static final String CHAT_FILE_TYPE_ATMSG = "atmsg";
    public static final String CHAT_FILE_TYPE_LINK = "link";
    public static final String CHAT_FILE_TYPE_VIDEO = "video";
    public static final String CHAT_FILE_TYPE_QUOTE = "quote";
    public static final String CHAT_FILE_TYPE_CONTACT = "contact";
    public static final String CHAT_FILE_TYPE_QUICKORDERAPPLY = "quickOrderApply";
    public static final String CHAT_FILE_TYPE_FASTPLATFORM = "fastPlatform";
    public static final String CHAT_FILE_TYPE_FASTBROADCAST = "fastBroadcast";
    public static final String CHAT_FILE_TYPE_QUICKORDERSHARE = "quickOrderShare";
    public static final String CHAT_FILE_TYPE_QUICKSALES = "quickPurchaseAndSalesShare";
    public static final String CHAT_FILE_TYPE_SHOP = "shop";
    public static final String CHAT_FILE_TYPE_TRUCKSTORE = "truckStore";
    public static final String CHAT_FILE_TYPE_MANYOUSTORE = "manyouStore";

    /**
     * "modifyGroup" lacks the "notify" start used by most of the group constants below.
     */
    public static final String CHAT_FILE_TYPE_MODIFYGROUP = "modifyGroup";

    /**
     * Most group notices here start with "notifyGroup", but createGroup, operateGroupPerson,
     * dissolutionGroup, imShopOrderSendMsg and groupReopen do not, so a startsWith("notifyGroup")
     * test would miss those five.
     */
    public static final String CHAT_FILE_TYPE_GROUPNAME = "notifyGroupName";//群名称修改
    public static final String CHAT_FILE_TYPE_GROUPPROHIBITION = "notifyGroupProhibition";//群禁言
    public static final String CHAT_FILE_TYPE_GROUPALLPROHIBITION = "notifyGroupAllProhibition";//群全员禁言
    public static final String CHAT_FILE_TYPE_GROUPADMINISTRATOR = "notifyGroupAdministrator";//群设置取消管理员
    public static final String CHAT_FILE_TYPE_GROUPNAMENOTICE = "notifyGroupNameNotice";//群主修改群名称和群公告
    public static final String CHAT_FILE_TYPE_CREATOREDITGROUPNAME = "notifyCreatorEditGroupName";//群主修改群名称
    public static final String CHAT_FILE_TYPE_GROUPLEADERTRANSFER = "notifyGroupLeaderTransfer";//转移群主
    public static final String CHAT_FILE_TYPE_GROUPISAT = "notifyGroupIsAt";//是否允许@消息
    public static final String CHAT_FILE_TYPE_GROUPISLURK = "notifyGroupIsLurk";//是否允许潜水消息
    public static final String CHAT_FILE_TYPE_GROUPISOPEN = "notifyGroupIsOpen";//是否允许群聊
    public static final String CHAT_FILE_TYPE_CREATEGROUP = "createGroup";
    /**
     * The name lacks the CHAT_FILE_TYPE_ prefix, yet the value follows the same "notifyGroup"
     * pattern as its neighbours.
     */
    public static final String NOTIFY_GROUP_STATION_LINK_AUTH = "notifyGroupStationLinkAuth";
    public static final String CHAT_FILE_TYPE_OPERATEGROUPPERSON = "operateGroupPerson";
    public static final String CHAT_FILE_TYPE_DISSOLUTIONGROUP = "dissolutionGroup";
    public static final String CHAT_FILE_TYPE_GROUPFRIENDSAUTH = "notifyGroupFriendsAuth";
    public static final String CHAT_FILE_TYPE_GROUPISHIDE = "notifyGroupIsHide";//静音消息
    public static final String CHAT_FILE_TYPE_GROUPFORWARDAUTH = "notifyGroupForwardAuth";//转发消息禁止或允许
    public static final String CHAT_FILE_TYPE_SHOP_MSG = "imShopOrderSendMsg";//接单中心分享到IM的名片信息
    public static final String CHAT_FILE_TYPE_GROUPORDERAUTH = "notifyGroupOrderAuth";//允许下单消息
    /**
     * Starts with "group" rather than "notifyGroup".
     */
    public static final String CHAT_FILE_TYPE_GROUPREOPEN = "groupReopen";//恢复群

    //撤回
    public static final String CHAT_FILE_TYPE_WITHDRAW = "withdrawMsg";
    /**
     * Starts with "notify" but not "notifyGroup", so a test for "notify" alone would also match
     * this value along with the group notices.
     */
    public static final String CHAT_FILE_TYPE_NOTIFYWORKSIGN = "notifyWorkSign";


    /**
     * Has the dotted shape of an Android content-provider authority; a content URI built with it
     * resolves only if a provider declares this same string.
     */
    public static final String AUTHORITY = "com.chatui.fileprovider";

}
