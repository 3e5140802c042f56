/*
 * Holds only public static final String constants, grouped by their comments into message and
 * notification types, IM connection states, newer content types, group scopes, account and contact
 * events, and chat file types. Each is a compile-time constant, so its value is copied into every
 * class that reads it when that class is compiled, and changing a value needs all users
 * recompiled. Several values differ from their field names, so code comparing strings must match
 * the value itself, not something inferred from the name.
 */
package com.dradanex.netty.util.constant;

/**
 * The class has no instance members; it is only read through its static fields.
 */
public class NettyClientConstant {

   
    
    /**
     * Paired with FAIL further down as a success/failure string.
     */
    public static final String SUCCESS = "success";
    
    public static final String RENEWALREMINDER = "renewalReminder";//到期提醒
    
    public static final String EXPIRATIONREMINDER = "expirationReminder";//过期提醒
    
    /**
     * The value is just "function", not built from renewalReminder; likewise
     * MEMBER_RENEWALREMINDER below holds only "member".
     */
    public static final String FUNCTION_RENEWALREMINDER = "function";//功能释放
    
    public static final String MEMBER_RENEWALREMINDER = "member";//功能快到期提醒
    
    public static final String REGULARREMINDER = "regularReminder";//定期提醒
    
    public static final String UNSALABLEREMINDER = "unsalableReminder";//滞销提醒
    
    /**
     * The field name drops the final "e" but the value is the full "priceChange";
     * PRICECHANGENOTICE below shares the same description yet carries a distinct value.
     */
    public static final String PRICECHANG = "priceChange";//价格变动提醒
    
    public static final String PRICECHANGENOTICE = "priceChangeNotice";//价格变动提醒通知
    
    public static final String SURPLUSMSG = "surplusMsg";//剩余留言提醒
    
    public static final String SURPLUSMSGNOTICE = "surplusMsgNotice";//剩余留言提醒通知
    
    public static final String CONTACTMSG = "contactMsg";//联系人消息
    
    public static final String CONTACTMSGNOTICE = "contactMsgNotice";//联系人消息通知
    
    public static final String WITHDRAWMSG = "withdrawMsg";//消息撤回
    
    public static final String SENDMSG = "sendMsg";//发送消息
    
    public static final String RECEIVEMSG = "receiveMsg";//接收消息
    
    /**
     * The value is all lower case, "atmsg", unlike the camel-case values around it.
     */
    public static final String ATMSG = "atmsg";//@消息
    
    public static final String ANSWERMSG = "answerMsg";//回应消息
    
    public static final String GROUPREOPEN = "groupReopen";//群重新开启
    
    public static final String BROADCAST = "broadcast";//群广播
    
    public static final String MYTEAM = "myTeam";//我的团队
    
    public static final String CREATEGROUP = "createGroup";//提交设置群信息
    
    public static final String CREATEINTERNALGROUP = "createInternalGroup";//提交同行群信息
    
    public static final String DISSOLUTIONGROUP = "dissolutionGroup";//解散群
    
    public static final String MODIFYGROUP = "modifyGroup";//修改（群名，群介绍）
    
    public static final String MODIFYGROUPMEMBER = "modifyGroupMember";//修改群成员
    
    public static final String MODIFYNAME = "modifyName";//修改名称
    
    public static final String SHAREGOODS = "shareGoods";//分享商品
    
    /**
     * ORDER and WORK have no description here; only their bare-word string values are defined.
     */
    public static final String ORDER = "order";
    
    public static final String ORDERPUSH = "orderPush";//订单推送

    public static final String WORK = "work";

    public static final String RECEIVEORDERCENTER = "receiveOrderCenter";//接收订单中心推送

    public static final String GOODSSIGNFORWARD = "goodsSignForward";//商品登记转发

    /**
     * Name and value diverge: the string is "fastOrderSystemMsg".
     */
    public static final String RECEIVEINGORDERNOTIFICATION = "fastOrderSystemMsg";//收快单通知

    /**
     * The value contains an underscore, "businessCard_share", the only value in this class that
     * does.
     */
    public static final String BUSINESSCARD = "businessCard_share";//名片通知

    /**
     * im连接状态
     */
    public static final String IMCONNECT_STATUS_CONNECTING = "connecting";// im连接中

    /**
     * With CONNECTING above and FAIL below, the three IM connection states are distinct strings,
     * so equality checks can tell them apart.
     */
    public static final String IMCONNECT_STATUS_SUCCESS = "connectSuccess";// im连接成功

    public static final String IMCONNECT_STATUS_FAIL = "connectFail";// im连接失败

    public static final String ORDERPUSHFORWARD = "orderPushForward";//广播 群消息转发订单转发提醒

    public static final String NOTIFYGROUPISAT = "notifyGroupIsAt";//是否开启@功能

    public static final String NOTIFYGROUPPROHIBITION = "notifyGroupProhibition";//群成员禁言

    public static final String NOTIFYGROUPFORWARDAUTH = "notifyGroupForwardAuth";//转发权限

    public static final String NOTIFYGROUPALLPROHIBITION = "notifyGroupAllProhibition";//全员禁言

    public static final String NOTIFYGROUPLEADERTRANSFER = "notifyGroupLeaderTransfer";//群主转让

    /**
     * The field name spells PADMINISTRATOR, while the value is "notifyGroupAdministrator".
     */
    public static final String NOTIFYGROUPPADMINISTRATOR = "notifyGroupAdministrator";//管理员移交

    public static final String NOTIFYGROUPORDERAUTH = "notifyGroupOrderAuth";//群订单权限

    /**
     * This and NOTIFYGROUPNAMENOTICE share one description but are different strings, so they
     * remain distinct events.
     */
    public static final String NOTIFYCREATOREDITGROUPNAME = "notifyCreatorEditGroupName";//群主修改群名称通知

    public static final String NOTIFYGROUPNAMENOTICE = "notifyGroupNameNotice";//群主修改群名称通知

    /**
     * The only value here starting with an upper-case letter, "NotifyGroupMutualSendNews"; string
     * equality is case-sensitive, so it does not equal "notifyGroupMutualSendNews".
     */
    public static final String NOTIFYGROUPMUTUALSENDNEWS = "NotifyGroupMutualSendNews";//是否开启群互传

    public static final String NOTIFYGROUPISOPEN = "notifyGroupIsOpen";//公开群设置

    public static final String NOTIFYGROUPISLURK = "notifyGroupIsLurk";//隐蔽群设置

    public static final String NOTIFYGROUPISHIDE = "notifyGroupIsHide";//私密群设置

    public static final String NOTIFYGROUPFRIENDSAUTH = "notifyGroupFriendsAuth";//群添加好友验证

    /**
     * The SET prefix exists only in the field name; the value starts with "notifyGroup" like its
     * neighbours.
     */
    public static final String SETGROUPSTATIONLINKAUTH = "notifyGroupStationLinkAuth";//群免验证散发快站链接

    public static final String NOTIFYWORKSIGN = "notifyWorkSign";//群免验证商品登记

    /**
     * Distinct from SYSTEM further down, whose value is just "system".
     */
    public static final String SYSTEMWARNING = "systemWarning";//系统警告

    /**
     * 运单协助
     */
    public static final String WORK_WAYBILL_ASSISTANCE = "waybillAssistance";

    /**
     * 创建IM会话
     */
    public static final String WORK_CREATE_CONVERSATION = "createImConversation";


//    ------------------------------------------------------------新的消息类型值------------------------------------------------------------

    public static final String IMAGE = "image";

    /**
     * With IMAGE above, TEXT through LINK name content kinds; each value is its field name in
     * lower case.
     */
    public static final String TEXT = "text";

    public static final String VIDEO = "video";

    public static final String VOICE = "voice";

    public static final String FILE = "file";

    public static final String MAP = "map";

    /**
     * The next sections add group scopes, account events and contact events; among them
     * CHANGEPHONE's value is "isChangePhone" and UPDATEOSS's is "modifyOss", neither matching its
     * field name.
     */
    public static final String LINK = "link";

    /**
     * 群
     */
    public static final String GROUP = "group";
    /**
     * 内部群
     */
    public static final String MANAGE = "manage";
    /**
     * 群和内部群
     */
    public static final String LOCAL_AND_MANAGE = "localAndManage";
    /**
     * 本地消息
     */
    public static final String LOCAL = "local";

    /**
     * 登录
     */
    public static final String LOGIN = "login";

    /**
     * 退出登录
     */
    public static final String LOGINOUT = "loginOut";

    /**
     * 修改用户信息
     */
    public static final String MODIFYUSERINFO = "modifyUserInfo";

    /**
     * 更换手机号
     */
    public static final String CHANGEPHONE = "isChangePhone";

    /**
     * 修改OSS
     */
    public static final String UPDATEOSS = "modifyOss";

    /**
     * 联系人
     */
    public static final String CONTACT = "contact";
    /**
     * 绑定联系人
     */
    public static final String BINDCONTACTS = "bindContacts";
    /**
     * 解绑联系人
     */
    public static final String UNTIECONTACTS = "untieContacts";
    /**
     * 新的好友
     */
    public static final String NEWFRIEND = "newFriend";
    /**
     * 解除好友
     */
    public static final String DISMISSSBUDDY = "dismissBuddy";
    /**
     * 群成员操作
     */
    public static final String OPERATEGROUPPERSON = "operateGroupPerson";

    public static final String FAIL = "fail";

    public static final String HEART = "heart";

    public static final String SESSION_TYPE_TRANS = "trans";

    /**
     * 商品登记文件
     */
    public static final String CHAT_FILE_TYPE_QUICKSALES = "quickPurchaseAndSalesShare";

    /**
     * 快单接单中转文件
     */
    public static final String CHAT_FILE_TYPE_QUICKORDERSHARE = "quickOrderShare";

    /**
     * 快单申请文件
     */
    public static final String CHAT_FILE_TYPE_QUICKORDERAPPLY = "quickOrderApply";

    /**
     * 添加好友审核
     */
    public static final String CHAT_FILE_TYPE_ADDFRIENDAUDIT = "addFriendAudit";

    /**
     * 快速广播
     */
    public static final String CHAT_FILE_TYPE_FASTBROADCAST = "fastBroadcast";

    /**
     * 系统提示
     */
    public static final String SYSTEM = "system";

    /**
     * 会员到期扣费通知
     */
    public static final String MEMEBER_EXPIRE_CHARGE = "memeberExpireCharge";

    /**
     * 群买家通知
     */
    public static final String BUDDY = "buddy";

}
