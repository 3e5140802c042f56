/*
 * Sends a client chat message and records it as the latest session entry. sendMsg turns the
 * caller's JSONObject into a protobuf Exchange builder, queues a delay task keyed by msgId, writes
 * the builder through NettyClient, and then calls saveSessionMessage. That method maps the same
 * object into a session map, updates or adds the session through ISession, saves the message and
 * passes the map to the ISendMessage callback. Both collaborators are read from EventBuild when an
 * instance is built. The static instance is created at class load, so EventBuild has to be
 * configured before the class is first used.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.ISendMessage;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.exchange.AbsSendMsg;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.CommonUtils;
import com.dradanex.netty.util.delayqueue.SendMsgDelayQueue;
import com.dradanex.netty.util.delayqueue.SendMsgDelayTask;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @describe 发送消息
 */
public class ClientSendMsg extends AbsSendMsg<JSONObject> {
    public static final ClientSendMsg clientSendMsg = new ClientSendMsg();

    private ISession session;
    private ISendMessage<JSONObject> sendMessage;

    public ClientSendMsg() {
        session = EventBuild.getEventBuild().getSession();
        sendMessage = EventBuild.getEventBuild().getSendMessage();
    }

    @Override
    public void sendMsg(JSONObject object) throws Exception {
        JSONObject failedMessage = new JSONObject();
        try {
            // msgContent must be a nested JSON object. It is turned into a string in the caller's
            // object, so saveSessionMessage stores it as text. If it is missing, this line throws
            // and the failure callback gets an empty failedMessage.
            object.put("msgContent", object.getJSONObject("msgContent").toJSONString());
            ExchangeData.Exchange.Builder builder = CommonUtils.protobufBuild(object,
                    "sendMsg");
            // failedMessage only holds the fields copied before a failure. If building fails, the
            // failure callback receives an empty object.
            failedMessage.put("msgId", builder.getMsgId());
            failedMessage.put("msgType", builder.getMsgType());
            failedMessage.put("msgContent", builder.getMsgContent());
            LogUtils.systemOutLog("获取到要发送的消息:" + object.toJSONString());
            // The delay task holds the built message under its msgId and is queued before the
            // network send.
            SendMsgDelayTask sendMsgDelayTask = new SendMsgDelayTask(builder.getMsgId(), builder.build());
            SendMsgDelayQueue.sendMsgDelayQueue.put(sendMsgDelayTask);
            NettyClient.client.sendMsg(builder);
            // This call is inside the try, so an exception while saving the session also reaches
            // faileMessage, after the message has already been queued and sent.
            saveSessionMessage(object);
        } catch (Exception e) {
            // Errors are logged and handed to the failure callback; sendMsg does not rethrow them
            // despite its throws clause.
            LogUtils.systemOutLog(e.toString());
            LogUtils.systemOutLog("发送消息的object:" + failedMessage.toJSONString());
            sendMessage.faileMessage(failedMessage);
        }
    }

    /**
     * 存储最近会话消息
     *
     * @param object 消息
     */
    public void saveSessionMessage(JSONObject object) {
        LogUtils.systemOutLog("saveSessionInfo2,参数:" + object.toJSONString());
        String type = object.getString("type");
        String msgId = object.getString("msgId");
        String msgContent = object.getString("msgContent");
        String senderId = object.getString("senderId");
        String senderPid = object.getString("senderPid");
        String msgType = object.getString("msgType");
        String version = object.getString("version");
        String groupId = object.getString("groupId");

        JSONObject onLineSession = null;
        // Keys use the session store's snake_case names, except receiverId, which keeps the
        // incoming name; msgId fills both latest_msg_time and msg_id.
        JSONObject session_Map = new JSONObject();
        if (object.containsKey("atGroupPersons")) {
            // atGroupPersons is stored as its string form, whatever JSON type it arrives as.
            session_Map.put("atGroupPersons", object.get("atGroupPersons").toString());
        }
        session_Map.put("session_type", type);
        session_Map.put("latest_msg_time", msgId);
        session_Map.put("latest_msg_content", msgContent);
        session_Map.put("latest_sender_id", senderId);
        session_Map.put("sender_id", senderId);
        session_Map.put("sender_pid", senderPid);
        session_Map.put("msg_id", msgId);
        session_Map.put("msg_content", msgContent);
        session_Map.put("msg_type", msgType);
        session_Map.put("version", version);
        if ("group".equals(type)) {
            session_Map.put("group_id", groupId);
            // 获取该会话是否存在
            onLineSession = this.session.selectGroupSession(groupId, Config.USER_NAME);
        }
        if ("buddy".equals(type)) {
            // 个人
            String receiverId = object.getString("receiverId");
            String senderPersonalId = object.getString("senderPersonalId");
            String receiverPersonalId = object.getString("receiverPersonalId");
            session_Map.put("receiverId", receiverId);
            // 多点登录其中一个收发件箱id
            JSONArray jSONArray = object.getJSONArray("receiverIds");
            LogUtils.systemOutLog("appkey,参数:" + Config.APP_KEY);
            // 按当前appkey选择对方收件箱id
            if (Config.MMC_APP_KEY.equals(Config.APP_KEY)) {
                for (Object receiverId2 : jSONArray) {
                    if (receiverId2.toString().contains("mmc")) {
                        // 替换对方收件箱id
                        session_Map.put("other_side_id", receiverId2.toString());
                    }
                }
            } else if (Config.MY_APP_KEY.equals(Config.APP_KEY)) {
                for (Object receiverId2 : jSONArray) {
                    if (!receiverId2.toString().contains("mmc")) {
                        // 替换对方收件箱id
                        session_Map.put("other_side_id", receiverId2.toString());
                    }
                }
            } else {
                session_Map.put("other_side_id", "暂无app");
            }
            session_Map.put("other_personal_id", receiverPersonalId);
            session_Map.put("receiver_personal_id", receiverPersonalId);
            session_Map.put("sender_personal_id", senderPersonalId);
            // The buddy session is looked up by the receiver's personal id together with the
            // current user.
            onLineSession = this.session.selectBuddySession(receiverPersonalId, Config.USER_NAME);
        }
        // 是否需要修改或者新增
        if (onLineSession != null) {
            // 会话已存在，进行修改
            this.session.updateSession(session_Map);
        }
        // 不存在
        else {
            this.session.addSession(session_Map);
        }
        // 保存会话消息
        this.session.saveSessionMessage(session_Map);
        // The same map is passed to the send callback only after it has been stored.
        sendMessage.sendMessage(session_Map);
    }
}
