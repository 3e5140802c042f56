package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.event.IGroupInfo;
import com.dradanex.netty.event.IOtherMessage;
import com.dradanex.netty.event.IPersonInfo;
import com.dradanex.netty.event.IReceiveMessage;
import com.dradanex.netty.event.ISendMessage;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.thread.SendMsgAnswer;
import com.dradanex.netty.util.log.LogUtils;
import com.dradanex.netty.util.taskexecutor.ThreanameFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:消息处理父类
 **/
public abstract class MsgHandleParent {

    //接收消息的绑定事件
    public static IReceiveMessage receiveMessageEvent = MXClient.bulidEvent.getReceiveMessage();

    /**
     * Maps a message's msgType or type to the shared singleton handler, and several keys share one
     * handler. It is filled only in the static block below and only read afterwards. Each instance
     * field is read from MXClient.bulidEvent when a singleton is built, and the static block
     * triggers those builds. So bulidEvent must be set before this class loads, and later changes
     * to it are not seen by the handlers.
     */
    private static Map<String,MsgHandleParent> msgHandleMap= new HashMap<>();

    //会话的绑定事件
    public ISession sessionEvent = MXClient.bulidEvent.getSession();
    //发送消息的绑定事件
    public ISendMessage sendMessageEvent = MXClient.bulidEvent.getSendMessage();
    //群组信息的绑定事件
    public IGroupInfo groupEvent = MXClient.bulidEvent.getGroupInfo();
    //个人信息的绑定事件
    public IPersonInfo personEvent = MXClient.bulidEvent.getPersonInfo();
    //其他信息的绑定事件
    public IOtherMessage iOtherMessageEvent = MXClient.bulidEvent.getOtherMessage();

    static {
        //群消息
        msgHandleMap.put("group", GroupMsgHandle.instance);
        //好友消息
        msgHandleMap.put("buddy", BuddyMsgHandle.instance);
        //系统消息
        msgHandleMap.put("system",SystemMsgHandle.instance);
        //工作通知
        msgHandleMap.put("work",SystemMsgHandle.instance);
        //新好友提醒
        msgHandleMap.put("newFriend",SystemMsgHandle.instance);
        //全球广播
        msgHandleMap.put("broadcast",SystemMsgHandle.instance);
        //订单派发
        msgHandleMap.put("fastOrderSystemMsg",SystemMsgHandle.instance);
        //系统警告
        msgHandleMap.put("systemWarning",SystemWarningMsgHandle.instance);
        // Has no label of its own and is routed to the same handler as the system notices above.
        msgHandleMap.put("goodsSignForward",SystemMsgHandle.instance);
        //订单推送
        msgHandleMap.put("orderPushForward",OrderPushHandle.instance);
        //接单通知
        msgHandleMap.put("receiveOrderCenter",SystemMsgHandle.instance);
        //群名与群公告修改通知
        msgHandleMap.put("modifyGroup", ModifyGroupHandle.instance);
        //修改备注与群名片通知
        msgHandleMap.put("modifyName", ModifyGroupHandle.instance);
        //撤回通知
        msgHandleMap.put("withdrawMsg",WithdrawMsgHandle.instance);
        //添加与删除群成员通知
        msgHandleMap.put("operateGroupPerson", OperateGroupPersonHandle.instance);
        //解除好友关系通知
        msgHandleMap.put("dismissBuddy", DismissBuddyHandle.instance);
        //修改群成员信息通知
        msgHandleMap.put("modifyGroupMember", ModifyGroupMemberHandle.instance);
        //修改oss配置通知
        msgHandleMap.put("modifyOss", UpdateOssConfigHandle.instance);
        //修改用户信息
        msgHandleMap.put("modifyUserInfo", ModifyUserInfoHandle.instance);
        //修改工作签名
        msgHandleMap.put("notifyWorkSign", NotifyWorkSignHandle.instance);
        //转让群主
        msgHandleMap.put("notifyGroupLeaderTransfer", NotifyGroupLeaderTransferHandle.instance);
        //群禁言请求
        msgHandleMap.put("notifyGroupProhibition", NotifyGroupProhibitionHandle.instance);
        //设置群管理员
        msgHandleMap.put("notifyGroupAdministrator", NotifyGroupAdministratorHandle.instance);
        //修改群设置相关
        msgHandleMap.put("notifyGroupIsAt", ModifyGroupSettingsHandle.instance);
        // These keys all share one ModifyGroupSettingsHandle. It receives only the message, so it
        // must tell the settings apart from the message content.
        msgHandleMap.put("notifyGroupIsOpen", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("notifyGroupAllProhibition", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("notifyCreatorEditGroupName", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("groupReopen", ModifyGroupSettingsHandle.instance);
        //修改群昵称群公告
        msgHandleMap.put("notifyGroupNameNotice", NotifyGroupNameNoticeHandle.instance);
        //修改渠道信息相关
        msgHandleMap.put("notifyGroupIsLurk", ModifyGroupSettingsHandle.instance);
        // These are listed under a separate heading but still go to ModifyGroupSettingsHandle.
        msgHandleMap.put("notifyGroupIsHide", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("notifyGroupFriendsAuth", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("notifyGroupForwardAuth", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("notifyGroupOrderAuth", ModifyGroupSettingsHandle.instance);
        msgHandleMap.put("notifyGroupStationLinkAuth", ModifyGroupSettingsHandle.instance);
        //订单组队通知
        msgHandleMap.put("myTeam", MyTeamHandle.instance);
        //改价详情
        msgHandleMap.put("priceChange", PriceChangeHandle.instance);
        //账单续费提醒
        msgHandleMap.put("renewalReminder", RenewalReminderHandle.instance);
        //剩余直属成员数通知
        msgHandleMap.put("surplusMsg", SurplusMsgHandle.instance);
        //直属成员欠费通知
        msgHandleMap.put("contactMsg", ContactMsgHandle.instance);
        //会员过期后一定天数后向客户发送扣费通知
        msgHandleMap.put("memeberExpireCharge", MemeberExpireChargeHandle.instance);
        //会员从过期到正常，发送已经为你正常处理的消息
        msgHandleMap.put("memeberExpireCharge", MemeberExpireChargeHandle.instance);
    }

    /**
     * 消息处理
     * @param msgList 消息列表
     * @param needAnswer 是否需要反馈
     * @throws Exception 异常
     */
    public static void execute(List<JSONObject> msgList,boolean needAnswer) throws Exception {
        // Each message is handled on its own. A handler exception is caught per message, so one
        // bad message does not stop the rest, and its acknowledgement is still queued.
        for (JSONObject msg:msgList) {
            final String msgType = msg.getString("msgType");
            MsgHandleParent handler;
            // msgType takes priority over type. For example, msgType "withdrawMsg" with type
            // "group" goes to WithdrawMsgHandle. type is used only when msgType is not a
            // registered key.
            if (msgHandleMap.containsKey(msgType)){
                handler = msgHandleMap.get(msgType);
            } else {
                String type = msg.getString("type");
                handler = msgHandleMap.get(type);
            }
            try {
                JSONObject result = handler.handle(msg,needAnswer);
                // This check reads type, not msgType. A message of type orderPushForward gets no
                // buddyMsg call on success, but the catch below still sends one with a null
                // result.
                if(!"orderPushForward".equals(msg.getString("type"))){
                    //通知
                    receiveMessageEvent.buddyMsg(result, handler.getClass().getName());
                }
            } catch (Exception e) {
                //消息处理异常
                receiveMessageEvent.buddyMsg(null, handler.getClass().getName());
                // The exception is logged and swallowed, not rethrown to the caller.
                LogUtils.systemOutLog("消息处理出现异常,消息内容:" + msg.toJSONString() + e.getMessage());
            }
            // The acknowledgement is queued whether handling succeeded or failed. It uses the
            // incoming msgId and runs on its own thread through the client executor.
            if (needAnswer) { //需要反馈
                //客户端需要反馈
                String msgId = msg.getString("msgId");
                //将信息放入反馈队列
                NettyClient.client.executor.executeCommon(
                        new ThreanameFactory("SendMsgAnswer")
                                .newThread(
                                        new SendMsgAnswer(msgId)));
            }
        }
    }

    /**
     * 添加会话消息
     * @param msg 消息
     * @return 会话消息
     */
    protected JSONObject addSessionConversion(JSONObject msg){
        LogUtils.systemOutLog("addSessionConversion,参数:" + msg.toJSONString());
        String groupId = msg.getString("groupId");
        String senderId = msg.getString("senderId");
        String type = msg.getString("type");
        String msgType = msg.getString("msgType");
        String msgContent = msg.getString("msgContent");
        String msgId = msg.getString("msgId");
        String receiverId = msg.getString("receiverId");
        String senderPersonalId = msg.getString("senderPersonalId");
        // Builds a fresh session row with unread_num fixed at 1. latest_msg_time is filled with
        // msgId, so message ids double as the ordering value. Both other_personal_id and
        // sender_personal_id take senderPersonalId.
        JSONObject sessionInfo = new JSONObject();
        if (msg.containsKey("atGroupPersons")) {
            // Stored as its string form, so an array becomes JSON text.
            sessionInfo.put("atGroupPersons", msg.get("atGroupPersons").toString());
        }
        sessionInfo.put("group_id", groupId);
        sessionInfo.put("session_type", type);
        sessionInfo.put("other_side_id", senderId);
        sessionInfo.put("latest_msg_time", msgId);
        sessionInfo.put("msg_id", msgId);
        sessionInfo.put("latest_msg_content", msgContent);
        sessionInfo.put("latest_sender_id", senderId);
        sessionInfo.put("unread_num", 1);
        sessionInfo.put("msg_type",msgType);
        sessionInfo.put("receiver_id", receiverId);
        sessionInfo.put("other_personal_id", senderPersonalId);
        sessionInfo.put("sender_personal_id", senderPersonalId);
        return sessionInfo;
    }

    /**
     * 更新会话消息
     * @param msg 消息
     * @return 会话消息
     */
    protected JSONObject updateSessionConversion(JSONObject msg,JSONObject sessionInfo){
        LogUtils.systemOutLog("addSessionConversion,参数:" + msg.toJSONString());
        LogUtils.systemOutLog("addSessionConversion,参数:" + sessionInfo.toJSONString());
        String senderId = msg.getString("senderId");
        String msgType = msg.getString("msgType");
        String msgContent = msg.getString("msgContent");
        String msgId = msg.getString("msgId");
        String type = msg.getString("type");
        // getIntValue yields 0 when unread_num is absent, so a row without a count ends at 1.
        int unReadNum = sessionInfo.getIntValue("unread_num");
        // A message without atGroupPersons clears the earlier one, so an @ mention does not carry
        // over to later messages. The passed sessionInfo is changed in place and returned.
        if (msg.containsKey("atGroupPersons")) {
            sessionInfo.put("atGroupPersons", msg.get("atGroupPersons").toString());
        } else {
            sessionInfo.remove("atGroupPersons");
        }
        sessionInfo.put("latest_msg_time", msgId);
        sessionInfo.put("latest_msg_content", msgContent);
        sessionInfo.put("latest_sender_id", senderId);
        sessionInfo.put("session_type", type);
        sessionInfo.put("msg_id", msgId);
        sessionInfo.put("msg_type",msgType);
        unReadNum = unReadNum + 1;
        sessionInfo.put("unread_num", unReadNum);
        return sessionInfo;
    }

    /**
     * 将消息转为会话消息结构
     * @param msg 消息内容
     * @return 转换后的消息
     */
    protected JSONObject msgConversion(JSONObject msg){
        LogUtils.systemOutLog("msgConversion,参数:" + msg.toJSONString());
        String type = msg.getString("type");
        String msgId = msg.getString("msgId");
        String msgType = msg.getString("msgType");
        String msgContent = msg.getString("msgContent");
        String groupId = msg.getString("groupId");
        String senderId = msg.getString("senderId");
        String sessionId = msg.getString("session_id");
        String version = msg.getString("version");
        String senderPid = msg.getString("senderPid");
        String receiverId = msg.getString("receiverId");
        String receiverPersonalId = msg.getString("receiverPersonalId");
        String senderPersonalId = msg.getString("senderPersonalId");
        // session_id is read in snake case, unlike the other keys. The caller is expected to have
        // put it on msg first, as MyTeamHandle does.
        JSONObject result = new JSONObject();
        result.put("session_type",type);
        result.put("msg_id",msgId);
        result.put("latest_msg_time",msgId);
        result.put("msg_type",msgType);
        result.put("latest_msg_content",msgContent);
        result.put("latest_sender_id",senderId);
        result.put("sender_id",senderId);
        result.put("session_id",sessionId);
        result.put("group_id",groupId);
        result.put("sender_pid", senderPid);
        result.put("receiver_id", receiverId);
        result.put("receiver_personal_id", receiverPersonalId);
        result.put("sender_personal_id", senderPersonalId);
        result.put("version", version);
        return result;
    }

    /**
     * 保存群成员信息
     * @param obj 服务器返回群信息
     * @param group_id 群id
     */
    protected void saveGroupMembers(JSONObject obj,String group_id){
        // 获取人员信息
        JSONArray personInfoArray = obj.getJSONArray("person_info");
        // person_info must be present, and every element must be a JSONObject, or the cast in the
        // loop fails.
        JSONArray finalPersonInfoArray = new JSONArray();
        for (JSONObject personInfo : (Iterable<JSONObject>) (Iterable) personInfoArray) {
            // person_id is copied from id. The same object is added to the array before
            // savePersonInfo changes it, so the station_name and owner_name it may add also appear
            // in addPerson.
            personInfo.put("person_id", personInfo.getString("id"));
            finalPersonInfoArray.add(personInfo);
            // 插入客户信息
            savePersonInfo(personInfo);
        }
        // 保存群成员
        JSONObject groupMembers = new JSONObject();
        groupMembers.put("group_id", group_id);
        groupMembers.put("addPerson", finalPersonInfoArray);
        // All members go in one call, after every person row has been checked.
        groupEvent.addGroupMembers(groupMembers);
    }

    /**
     * 保存客户信息
     * @param personInfo 客户信息
     */
    private void savePersonInfo(JSONObject personInfo){
        final String personId = personInfo.getString("person_id");
        final JSONObject personInDB = personEvent.selectPersonInfoById(personId);
        // Only persons not yet stored are inserted, and existing rows are left unchanged. station
        // and merchant_name are copied to the stored column names.
        if (personInDB == null || personInDB.isEmpty()) {
            // 用户不存在，保存用户信息
            personInfo.put("station_name", personInfo.getString("station"));
            personInfo.put("owner_name", personInfo.getString("merchant_name"));
            personEvent.savePersonInfo(personInfo);
        }
    }

    /**
     * 判断消息是否重复
     * @param msg 消息
     * @return 是否重复
     */
    protected boolean checkRepeat(JSONObject msg,JSONObject session){
        //消息id
        String msgId = msg.getString("msgId");
        //发送人id
        String senderId = msg.getString("senderId");
        //会话id
        String sessionId = session.getString("session_id");
        //查询sessionId,msgId,senderId是否存在
        JSONObject condition = new JSONObject();
        // A repeat needs the same session, msgId and sender. The same msgId from another sender is
        // not a repeat.
        condition.put("session_id",sessionId);
        condition.put("msg_id",msgId);
        condition.put("sender_id",senderId);
        long count = sessionEvent.selectCountByCondition(condition);
        return count > 0;
    }

    /**
     * 查询用户信息
     * @param personId 用户id
     * @param newVersion 新版本(服务器返回的版本)
     * @return 用户信息
     */
    protected JSONObject getPersonInfo(String personId, int newVersion){
        // The local row is kept only when its version is at least newVersion. For example, local 3
        // and new 3 keeps the local row, while new 4 triggers selectOnePersonInfo. A missing local
        // version reads as 0.
        boolean needReload = true;
        JSONObject personInfo = personEvent.selectPersonInfoById(personId);
        if (personInfo != null && !personInfo.isEmpty()) {
            int oldVersion = personInfo.getIntValue("version");
            if (newVersion <= oldVersion) {
                needReload = false;
            }
        }
        if (needReload) {
            personInfo = personEvent.selectOnePersonInfo(personId);
        }
        return personInfo;
    }

    /**
     * 保存会话，返回会话消息
     * @param msg 消息
     * @param unReadNumAdd 未读数量增加数量
     * @return 更新后的会话消息
     * @throws Exception 异常
     */
    public JSONObject handleSession(JSONObject msg,int unReadNumAdd) throws Exception {
        //消息id
        String msgId = msg.getString("msgId");
        //会话类型
        String type = msg.getString("type");
        //消息类型
        String msgType = msg.getString("msgType");
        //消息内容
        String msgContent = msg.getString("msgContent");
        //查询会话
        JSONObject session = sessionEvent.selectSessionByType(type);
        // There is one session per type, looked up by type alone. A new session starts at
        // unReadNumAdd. A failed insert throws, and execute catches it.
        if (session == null){
            session = new JSONObject();
            session.put("session_type", type);
            session.put("msg_type",msgType);
            session.put("latest_msg_time",msgId);
            session.put("msg_id",msgId);
            session.put("latest_msg_content",msgContent);
            session.put("unread_num",unReadNumAdd);
            int addSession = sessionEvent.addSession(session);
            if (addSession <= 0){
                throw new Exception("会话信息保存失败");
            }
        } else {
            // An existing count grows by unReadNumAdd. For example, 2 plus 1 gives 3.
            int unreadNum = session.getIntValue("unread_num");
            session.put("msg_type",msgType);
            session.put("latest_msg_time",msgId);
            session.put("msg_id",msgId);
            session.put("latest_msg_content",msgContent);
            session.put("session_type", type);
            session.put("unread_num",unreadNum + unReadNumAdd);
            sessionEvent.updateSession(session);
        }
        return session;
    }

    /**
     * 整理会话消息
     * @param sessionId 会话id
     * @param msg 消息
     * @return 处理后的消息
     */
    public JSONObject organizeSessionMsg(String sessionId, JSONObject msg) {
        //消息id
        String msgId = msg.getString("msgId");
        //会话类型
        String type = msg.getString("type");
        //消息类型
        String msgType = msg.getString("msgType");
        //消息内容
        String msgContent = msg.getString("msgContent");
        // A minimal message row with no sender or receiver fields.
        JSONObject sessionMessage = new JSONObject();
        //会话id
        sessionMessage.put("session_id",sessionId);
        sessionMessage.put("msg_id", msgId);
        sessionMessage.put("session_type", type);
        sessionMessage.put("msg_type", msgType);
        sessionMessage.put("latest_msg_content", msgContent);
        return sessionMessage;
    }


    /**
     * 消息处理
     * @param msg 消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     * @throws Exception 异常
     */
    public abstract JSONObject handle(JSONObject msg,final boolean needAnswer) throws Exception;

}
