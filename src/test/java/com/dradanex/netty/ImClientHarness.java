package com.dradanex.netty;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.IGroupInfo;
import com.dradanex.netty.event.IPersonInfo;
import com.dradanex.netty.event.IReceiveMessage;
import com.dradanex.netty.event.ISession;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test support: one IM client, i.e. the project's com.dradanex.netty code loaded in its own class
 * loader (ImTestSupport.client), so several clients with their static state share one JVM. Session
 * rows are kept in memory; the texts of the messages this client receives are collected, and each
 * message whole, as its type and content ("image {\"url\":...}"), for messages that carry no text.
 */
public class ImClientHarness {

    private final String userId;
    private final String personalId;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();

    public ImClientHarness(String userId, String personalId) {
        this.userId = userId;
        this.personalId = personalId;
        // as the app does: callbacks first, before any other IM class loads
        MXClient.bulidEvent.buidEvent((ISession) proxy(ISession.class))
                .buidEvent((IPersonInfo) proxy(IPersonInfo.class))
                .buidEvent((IGroupInfo) proxy(IGroupInfo.class))
                .buidEvent(new IReceiveMessage<JSONObject>() {
                    @Override
                    public void withdrawMsg(JSONObject message) {
                    }

                    @Override
                    public void buddyMsg(JSONObject message, String messageType) {
                        if (message != null && message.containsKey("latest_msg_content")) {
                            messages.add(message.getString("msg_type") + " " + message.getString("latest_msg_content"));
                            received.add(JSONObject.parseObject(message.getString("latest_msg_content")).getString("content"));
                        }
                    }
                });
    }

    public void login() throws Exception {
        JSONObject params = new JSONObject();
        params.put("loginUserId", userId);
        params.put("appKey", Config.MY_APP_KEY);
        params.put("phoneKey", "device-" + userId);
        params.put("personalId", personalId);
        MXClient.mxClient.login(params);
    }

    public void logout() throws Exception {
        MXClient.mxClient.logout(userId);
    }

    public void sendBuddy(String receiverPersonalId, String text) throws Exception {
        JSONObject msg = message("buddy", text);
        msg.put("groupId", "");
        msg.put("receiverIds", Collections.singletonList(receiverPersonalId));
        msg.put("senderPersonalId", personalId);
        msg.put("receiverPersonalId", receiverPersonalId);
        MXClient.mxClient.sendMsg(msg);
    }

    public void sendGroup(String groupId, List<String> memberIds, String text) throws Exception {
        JSONObject msg = message("group", text);
        msg.put("groupId", groupId);
        msg.put("receiverIds", memberIds);
        MXClient.mxClient.sendMsg(msg);
    }

    public List<String> received() {
        return received;
    }

    public List<String> messages() {
        return messages;
    }

    private JSONObject message(String type, String text) {
        JSONObject content = new JSONObject();
        content.put("content", text);
        JSONObject msg = new JSONObject();
        msg.put("msgContent", content);
        msg.put("msgType", "text");
        msg.put("type", type);
        msg.put("version", "1");
        msg.put("senderId", userId);
        msg.put("senderPid", "owner-" + userId);
        msg.put("offMessageSaveType", "saveMsgRenewSession");
        return msg;
    }

    /** In-memory sessions; person and group lookups find a current record. */
    private Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            switch (method.getName()) {
                case "addSession":
                    JSONObject row = (JSONObject) args[0];
                    row.put("session_id", String.valueOf(sessions.size() + 1));
                    sessions.put(row.getString("session_type") + ":" + ("group".equals(row.getString("session_type"))
                            ? row.getString("group_id") : row.getString("other_personal_id")), row);
                    return 1;
                case "selectGroupSession":
                    return sessions.get("group:" + args[0]);
                case "selectBuddySession":
                    return sessions.get("buddy:" + args[0]);
                case "selectCountByCondition":
                    return 0;
                default:
                    break;
            }
            Class<?> returns = method.getReturnType();
            if (returns == int.class) {
                return 1;
            } else if (returns == boolean.class) {
                return false;
            } else if (returns == JSONArray.class) {
                return new JSONArray();
            } else if (returns == JSONObject.class && type != ISession.class) {
                JSONObject record = new JSONObject();
                record.put("version", Integer.MAX_VALUE);
                return record;
            }
            return null;
        });
    }
}
