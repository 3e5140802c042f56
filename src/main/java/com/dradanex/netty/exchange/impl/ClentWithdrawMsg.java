/*
 * Withdraws a chat message. It sends the withdrawal to the server as a sendMsg exchange with a
 * fresh msg id and registers it with the send delay queue. It then updates the local session and
 * session-message records and pushes the session to the send-message listener. Both steps share
 * params, which withdrawMsg changes first: msgContent becomes a string and latest_msg_time is set
 * to the new id.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.ISendMessage;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.exchange.AbsWithdrawMsg;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.CommonUtils;
import com.dradanex.netty.util.delayqueue.SendMsgDelayQueue;
import com.dradanex.netty.util.delayqueue.SendMsgDelayTask;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 客户端撤回消息
 */
public class ClentWithdrawMsg extends AbsWithdrawMsg {
    public static final ClentWithdrawMsg clentWithdrawMsg = new ClentWithdrawMsg();
    /**
     * The session store and listener are read once, when the static instance is built, so
     * EventBuild must be ready before this class loads.
     */
    private ISession session = EventBuild.getEventBuild().getSession();
    private ISendMessage sendMessage = EventBuild.getEventBuild().getSendMessage();


    @Override
    public void withdrawMsg(JSONObject params) throws Exception {
        // msgContent arrives as an object and is flattened to a string, so the whole params object
        // serialises into the exchange's msgContent. Later getJSONObject calls reparse that
        // string.
        params.put("msgContent", params.getJSONObject("msgContent").toJSONString());
        String msgId = CommonUtils.msgId();
        ExchangeData.Exchange.Builder bulid = ExchangeData.Exchange.newBuilder();
        bulid.setMsgId(msgId);
        bulid.setMsgType("sendMsg");
        String string = params.toJSONString();
        bulid.setMsgContent(string);
        SendMsgDelayTask sendTask = new SendMsgDelayTask(bulid.getMsgId(), bulid.build());
        // The task is queued before the write, so it already exists when an acknowledgement for
        // this msg id is processed.
        SendMsgDelayQueue.sendMsgDelayQueue.put(sendTask);
        NettyClient.client.getChannel().writeAndFlush(bulid.build());

        // The new outgoing msg id also serves as the latest_msg_time value used below.
        params.put("latest_msg_time", msgId);

        //回话信息
        saveSessionMessage(params);

    }
    private void saveSessionMessage(JSONObject params) {
        String type = params.getString("type");
        //更改会话信息
        LogUtils.systemOutLog("撤回传的到的session" + params.toJSONString());
        String receiverId = params.getString("receiverId");
        String senderPersonalId = params.getString("senderPersonalId");
        String receiverPersonalId = params.getString("receiverPersonalId");
        JSONObject session_json = null;
        // Only the group, buddy and priceChange types locate a session. group looks up by groupId,
        // buddy by receiverPersonalId, and priceChange by the type string itself.
        if ("group".equals(type)) {
            String group_id = params.getString("groupId");
            session_json = session.selectGroupSession(group_id, Config.USER_NAME);
        }
        if ("buddy".equals(type)) {
            session_json = session.selectBuddySession(receiverPersonalId, Config.USER_NAME);
        }
        if ("priceChange".equals(type)) {
            session_json = session.selectPriceChangeSession(type, Config.USER_NAME);
        }
        JSONObject msgContent = params.getJSONObject("msgContent");
        //更改会话信息
        String msgId = msgContent.getString("msgId");
        String person_name = "";
        if (msgContent.containsKey("person_name")) {
            person_name = msgContent.getString("person_name");
        }
        String version_content = "";
        if (msgContent.containsKey("version_content")) {
            version_content = msgContent.getString("version_content");
        }
        String latest_msg_time = session_json.getString("latest_msg_time");
        String latest_msg_time_new = params.getString("latest_msg_time");
        params.put("session_id", session_json.getString("session_id"));
        // If the withdrawn message is the session's latest (its id equals latest_msg_time), the
        // stored session is marked withdrawMsg, moved to the new id and saved.
        if (latest_msg_time.equals(msgId)) {
            session_json.put("msg_type", "withdrawMsg");
            session_json.put("receiver_id", receiverId);
            session_json.put("sender_personal_id", senderPersonalId);
            session_json.put("receiver_personal_id", receiverPersonalId);
            session_json.put("latest_msg_time", latest_msg_time_new);
            session.updateSession(session_json);
        } else {

            // Otherwise session_json is changed only in memory and sent at the end. msg_type ends
            // as params' msgType, because the later put replaces withdrawMsg.
            String senderId = params.getString("senderId");
            String msgType = params.getString("msgType");
            String msgContent1 = params.getString("msgContent");
            session_json.put("session_type", type);
            session_json.put("sender_personal_id", senderPersonalId);
            session_json.put("receiver_personal_id", receiverPersonalId);
            session_json.put("receiver_id", receiverId);
            session_json.put("msg_type", "withdrawMsg");
            session_json.put("latest_msg_time", msgId);
            session_json.put("latest_msg_content", msgContent1);
            session_json.put("latest_sender_id", senderId);
            session_json.put("msg_id", msgId);
            session_json.put("msg_type", msgType);
        }
        // session_id was added to params above, so this lookup receives it.
        JSONObject session_content = session.selectOneSessionMessage(params);
        session_content.put("msg_type", "withdrawMsg");
        session_content.put("latest_msg_time", latest_msg_time_new);
        session_content.put("receiver_id", receiverId);
        // getJSONObject reparses the string into a new object. Adding person_name and
        // version_content here, defaulting to empty strings, therefore leaves params unchanged.
        JSONObject msgContent1 = params.getJSONObject("msgContent");
        msgContent1.put("person_name", person_name);
        msgContent1.put("version_content", version_content);
        session_content.put("latest_msg_content", msgContent1.toJSONString());
        session_content.put("sender_personal_id", senderPersonalId);
        session_content.put("receiver_personal_id", receiverPersonalId);
        session.updateSessionMessage(session_content);
        sendMessage.sendMessage(session_json);
    }
}
